package oracle.apps.csf.portal.elocation.webui;

import oracle.apps.csf.portal.elocation.server.CsfeLocationMapAMImpl;
import oracle.apps.csf.portal.elocation.server.CsfeLocationPVORowImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAImageBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class eLocationPrintableCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: eLocationPrintableCO.java 120.0 2009/09/02 15:08:03 htank noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    OAImageBean mapImageBean = (OAImageBean)webBean.findChildRecursive("mapImage");

    if(mapImageBean != null)
    {
      OAApplicationModule am = pageContext.getApplicationModule(webBean);
      CsfeLocationMapAMImpl amImpl = (CsfeLocationMapAMImpl)am;
      CsfeLocationPVORowImpl   pvoRow    = (CsfeLocationPVORowImpl)amImpl.getCsfeLocationPVO1().first();
      mapImageBean.setSource(pvoRow. getmapURL());
    }
  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
  }
}
