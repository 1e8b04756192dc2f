/*
 * Drives the parts region of the task update page. On render it may reload the parts status query
 * for the current assignment and task, shows the need-by date in the resource's time zone, and
 * hides the create-order button when the application module reports that orders cannot be created.
 * On a post it keeps the task assignment id in the transaction, then acts on the button or event
 * that posted. It can forward to the parts requirement function to create or open a requirement,
 * delete a requirement line through the application module, or forward to the inbound orders
 * function. Task, assignment and resource ids are read from page transaction values.
 */
package oracle.apps.csf.portal.task.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;

public class CsfPoTaskPartsCO extends OAControllerImpl
{

  public static final String RCS_ID="$Header: CsfPoTaskPartsCO.java 120.7.12020000.8 2014/05/23 10:07:23 devuser1 ship $";
  public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.webui");

    public CsfPoTaskPartsCO()
    {
    }

/**
 * Layout and page setup logic for a region.
 * @param pageContext the current OA page context
 * @param webBean the web bean corresponding to the region
 */
    public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processRequest(pageContext, webBean);
                                    
        Serializable aParams[] = null;
        String taskId = (String)pageContext.getTransactionValue("CsfPoUpdateTaskId");
        String assignmentId = (String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");
        
        // aParams holds the assignment id first and the task id second, and both application
        // module calls below receive this same array, so their parameter order must match it.
        aParams = new Serializable[] {assignmentId, taskId };
        OAApplicationModule am = pageContext.getApplicationModule(webBean);
        
        Serializable aParamsarr[] = new Serializable[]{taskId};
        
               
        // The status query is reinitialized only when csfPoUpEvent is exactly UPDATE; on any other
        // request it is left as it is.
        if("UPDATE".equals(pageContext.getParameter("csfPoUpEvent"))) 
        {   
          am.invokeMethod("initPartsStatusQuery",aParams);
        }
        
        String strResourceTzCode = (String)pageContext.getTransactionValue("CsfPoResourceTZCode");
        OAMessageStyledTextBean nbdate = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("needByDate");
        // The time zone is applied only when the bean is found and a resource time zone code
        // exists; otherwise the bean's time zone setting is left unchanged.
        if(nbdate != null && strResourceTzCode != null)
           nbdate.setTimezoneCode(strResourceTzCode);
   
        OAMessageStyledTextBean nbdtV = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("needByDate");
        if(nbdtV != null && strResourceTzCode != null)
            nbdtV.setTimezoneCode(strResourceTzCode);
        
        String createOrderEnabled="N";
        createOrderEnabled =(String)am.invokeMethod("isCreateOrderButtonEnabled",aParams);
        
        // Only the exact string N hides the button; Y, any other value or null from the
        // application module leaves it rendered.
        if ("N".equals(createOrderEnabled))
        {          
          OASubmitButtonBean creOrderBtn = null;
          creOrderBtn         =
           (OASubmitButtonBean)webBean.findChildRecursive("createPartsOrder");
           if(creOrderBtn!=null)
           creOrderBtn.setRendered(false);  
          return;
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
     
     String taskAssignmentId = null;
     
     // A taskAssignmentId request parameter takes priority over the stored value, and either way
     // the id is written back to CsfPoUpdateTaskAssignmentId so later requests see the id this
     // post used.
     if(pageContext.getParameter("taskAssignmentId") != null)
        {   
         taskAssignmentId =pageContext.getParameter("taskAssignmentId");
         pageContext.putTransactionValue("CsfPoUpdateTaskAssignmentId", taskAssignmentId);
        }
     else
	{   
		taskAssignmentId = (String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");
		pageContext.putTransactionValue("CsfPoUpdateTaskAssignmentId", taskAssignmentId);
	} 
	    
     String resourceId 		=(String)pageContext.getTransactionValue("CsfPoUpdateResourceId");
     String resourceType	=(String)pageContext.getTransactionValue("CsfPoUpdateResourceTypeCode"); 

     HashMap param = null;
     String selectedTab = null;
     
     selectedTab = (String)pageContext.getTransactionValue("selectedTab");
     
     // Create order passes the caller, both return URLs, the resource context, task and assignment
     // ids and the current tab; unlike the other branches, resource id and type are put even when
     // null.
     if(pageContext.getParameter("createPartsOrder") != null)
     {
       param = new HashMap(5);
       param.put("caller","updateTask");
       param.put("callerReturnURL",pageContext.getCurrentUrlForRedirect());
       param.put("dBreturnURL",pageContext.getTransactionValue("CsfTaskReturnURL"));
       param.put("CsfPoContextResourceType",resourceType);
       param.put("CsfPoContextResourceId",resourceId);     
       param.put("taskId",(String)pageContext.getTransactionValue("CsfPoUpdateTaskId"));
       param.put("taskAssignmentId",taskAssignmentId);
       // Clears isConfirm and the reqHeaderId parameter before forwarding, so no header id from
       // this request goes along with the new order.
       pageContext.removeTransactionValue("isConfirm");
       pageContext.removeParameter("reqHeaderId");
       param.put("selectedTab",selectedTab);
       
       // Forwards to CSP_PARTS_REQ with false for retaining the application module and Y for the
       // breadcrumb.
       pageContext.setForwardURL(
         "CSP_PARTS_REQ",
          (byte)0,
          null,
           param,
           false,
           "Y",
           (byte)99 );
         
     }
            
     if("DELETE_PARTS".equals(pageContext.getParameter("tEvent"))) 
     {   
      String reqHeaderId = pageContext.getParameter("reqHeaderId");
      String reqLineId= pageContext.getParameter("reqLineId");
      String reqLineDetId = pageContext.getParameter("reqLineDetailId");
      String sourceType = pageContext.getParameter("sourceType");
      String sourceLineId = pageContext.getParameter("sourceLineId");
      
      // The array order is header, line, line detail, source line, then source type, which differs
      // from the order the values are read above; deleteRequirement receives them in array order.
      Serializable aParams[] = new Serializable[]{reqHeaderId, reqLineId,reqLineDetId,sourceLineId,sourceType};    
      
      pageContext.getApplicationModule(webBean).invokeMethod("deleteRequirement",aParams);
     }
     
           
     if("openRequirement".equals(pageContext.getParameter("event"))) 
     {           
     
        
     param = new HashMap(5);
     param.put("caller","updateTask");
     param.put("callerReturnURL",pageContext.getCurrentUrlForRedirect());
     param.put("dBreturnURL",pageContext.getTransactionValue("CsfTaskReturnURL"));  
     param.put("reqHeaderId",pageContext.getParameter("reqHeaderId"));
     // Resource id and type are passed only when both are non-null, so a partly set resource
     // context is left out.
     if (resourceId != null && resourceType !=null)
       {
         param.put("CsfPoContextResourceId",resourceId);
         param.put("CsfPoContextResourceType",resourceType);
       }
     param.put("selectedTab",selectedTab);
       
     pageContext.setForwardURL(
     "CSP_PARTS_REQ",
     (byte)0,
     null,
      param,
      false,
      "Y",
      (byte)99 );
       
     }
    
           
    
    
    // Both the receiveParts button and a stored task id are required; without a task id this post
    // does nothing here.
    if ((pageContext.getParameter("receiveParts") != null) &&                                  (pageContext.getTransactionValue("CsfPoUpdateTaskId") != null))
    {

		param = new HashMap(5);
		param.put("caller","updateTask");
    		param.put("callerReturnURL",pageContext.getCurrentUrlForRedirect());
		param.put("isPortal", "Y");
		param.put("taskId",(String)pageContext.getTransactionValue("CsfPoUpdateTaskId"));
		if (resourceId != null && resourceType !=null)
		{
			param.put("CsfPoContextResourceId",resourceId);
			param.put("CsfPoContextResourceType",resourceType);
		}

		// Unlike the parts requirement forwards, this one passes true for retaining the
		// application module and marks the target with isPortal Y.
		pageContext.setForwardURL(
		"CSP_INBOUND_ORDERS",
		(byte)0,
		null,
		param,
		true,
		"Y",
		(byte)99 );
    }

        
    }
}
