package oracle.apps.csf.portal.lov.webui;

import java.io.Serializable;

import oracle.apps.csf.portal.lov.server.CsfPoLovAMImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Project number LOV controller. The project view object is initialized for the service request
 * organization on every render and every submit.
 */
public class CsfProjectNoCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: CsfProjectNoCO.java 120.0.12020000.1 2013/06/24 10:00:24 devuser1 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.webui");
  
  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    CsfPoLovAMImpl am = (CsfPoLovAMImpl) pageContext.getApplicationModule(webBean);

    // The org id is taken from the application module and passed unchanged to initProjectVO.
    // processFormRequest repeats this so the query stays scoped after a submit.
    String orgId = (String)am.invokeMethod("getSROrgId");
    am.invokeMethod("initProjectVO", new Serializable[]{orgId});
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

    CsfPoLovAMImpl am = (CsfPoLovAMImpl) pageContext.getApplicationModule(webBean);

    String orgId = (String)am.invokeMethod("getSROrgId");
    am.invokeMethod("initProjectVO", new Serializable[]{orgId});
  }

}
