package oracle.apps.csf.portal.task.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class CsfPoCsiCountersCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: CsfPoCsiCountersCO.java 120.4.12020000.3 2015/08/21 09:23:10 devtwo ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion (RCS_ID, "%packagename%");

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest (OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest (pageContext, webBean);
    //Pass the instance id from the transaction to the counters region
     String sourceObjId =(String)pageContext.getTransactionValue("CsfPoUpadateInstanceId");
     
     if(sourceObjId!=null)
     {
          pageContext.putParameter("CSICurrentPage",pageContext.getCurrentUrlForRedirect());
          pageContext.putParameter("CSISourceObjectId",sourceObjId);
          pageContext.putParameter("CSISourceObjectCode","CP");          
          pageContext.putParameter("CSITransactionTypeId","82" );//has been hard coded to Task process
     }
        
  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest (OAPageContext pageContext, OAWebBean webBean)
 {
  super.processFormRequest (pageContext, webBean);
    if((pageContext.getParameter("Save")!=null) || (pageContext.getParameter("Apply")!=null) || (pageContext.getParameter("applyButton")!=null))
     {
        pageContext.putParameter("CSIUpdate","Y");
     // Auto commit the CSI transaction
        pageContext.putParameter("CSIAutoCommit","Y");
     }
  
 }
}
