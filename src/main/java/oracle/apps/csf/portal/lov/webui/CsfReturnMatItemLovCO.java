package oracle.apps.csf.portal.lov.webui;

import java.util.Dictionary;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * LOV controller for material return items. The flag is bound on render only, not on submit.
 */
public class CsfReturnMatItemLovCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: CsfReturnMatItemLovCO.java 120.0 2005/05/30 08:18:38 appldev noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    
    Dictionary lovCriteriaItems = pageContext.getLovCriteriaItems();
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    OAViewObjectImpl voi = (OAViewObjectImpl) am.findViewObject("CsfMatReturnItemVO1");
    String ibFlag = null;
    
    ibFlag = (String)lovCriteriaItems.get("MRLovUpdateIbFlag");
    // A null or blank flag leaves where-clause parameter 0 as it was, so the earlier binding stays
    // in effect.
    if(ibFlag != null && !ibFlag.trim().equals(""))
      voi.setWhereClauseParam(0, ibFlag);
    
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
