package oracle.apps.csf.portal.lov.webui;

import java.io.Serializable;

import oracle.apps.csf.portal.lov.server.CsfPoLovAMImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller for the expenditure-org LOV. On both render and submit it reinitialises initExpOrgVO
 * with the service request org id.
 */
public class CsfExpOrgCO  extends OAControllerImpl
{

  public static final String RCS_ID="$Header: CsfExpOrgCO.java 120.0.12020000.1 2013/06/24 09:55:13 dev02 noship $";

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
     CsfPoLovAMImpl am = (CsfPoLovAMImpl)pageContext.getApplicationModule(webBean);

     // Get SR Org Id
     String iOrgId = (String)am.invokeMethod("getSROrgId");
     // The org id is passed on exactly as getSROrgId returns it, including null.
     Serializable[] params = {iOrgId};
     am.invokeMethod("initExpOrgVO",params);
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
     CsfPoLovAMImpl am = (CsfPoLovAMImpl)pageContext.getApplicationModule(webBean);
     // Get SR Org Id
     String iOrgId = (String)am.invokeMethod("getSROrgId");
     Serializable[] params = {iOrgId};
     // This repeats the processRequest setup on every submission, so searches inside the LOV keep
     // the same org restriction.
     am.invokeMethod("initExpOrgVO",params);
   }

}
