/*
 * Sets up the task details page for the task named in the csfPoDbiTaskId parameter. The root
 * application module queries the task and returns its number and subject. These are stored as
 * transaction values and used to fill the CSF_PO_TASK_DETAILS_TITLE page title. The service
 * request details header is hidden when the module reports that the task is not a service request
 * task.
 */
package oracle.apps.csf.portal.task.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAHeaderBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;

public class CsfPoTaskDetailsCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: CsfPoTaskDetailsCO.java 120.1 2006/06/07 23:17:29 devfour noship $";
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion (RCS_ID, "%packagename%");
  
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
     String taskId = pageContext.getParameter("csfPoDbiTaskId");
     Serializable[] initArgs={taskId};
     OAApplicationModule am =pageContext.getRootApplicationModule();
    //Query the task and put its number and subject into the transaction.
	  am.invokeMethod("initTaskQuery",initArgs);
	  //Fetching the task number from the VO

	  String taskNumber =(String)am.invokeMethod("getTaskNumber");
	  //Fetching the task subject from the VO
	  String taskSubject =(String)am.invokeMethod("getTaskSubject");
      // The cast requires this controller to be attached to the page layout bean itself.
      OAPageLayoutBean oapl=(OAPageLayoutBean)webBean;
      //Setting the above values to the transaction object
	  pageContext.putTransactionValue("mesgTaskNumber",taskNumber);
	  pageContext.putTransactionValue("mesgTaskSubject",taskSubject);

      // The title reads the number and subject back from the transaction. If either lookup
      // returned null, toString throws NullPointerException here.
      oapl.setTitle(pageContext.getMessage("CSF","CSF_PO_TASK_DETAILS_TITLE",new MessageToken[] {new MessageToken("TASK_NUMBER",pageContext.getTransactionValue("mesgTaskNumber").toString()),new MessageToken("SUBJECT",pageContext.getTransactionValue("mesgTaskSubject").toString())}));
    String issr= (String)am.invokeMethod("isServiceRequestTask");
    // Only an exact "N" hides the SR details header. Any other value, including null, leaves it
    // shown.
    if("N".equals(issr)){
       OAHeaderBean hb= (OAHeaderBean)webBean.findChildRecursive("CsfPoSrDetails");
       if(hb!=null)hb.setRendered(false);
    }
  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
  }
}
