/*
 * Sets up and handles a page for creating, updating, copying and deleting a personal task.
 * processRequest picks one setup call on the application module from request parameters (copy,
 * load for update, or create), then sets up the date pickers, the buttons and the time card
 * flexfield. processFormRequest reacts to buttons and partial page events by calling application
 * module methods by name, then forwards to the same page, to a dashboard function or to a stored
 * return URL. State between requests travels in the transaction values CsfTaskReturnURL and
 * CsfPoUpdateTaskId and in request parameters such as COPY_TASK_ID, TASK_DELETE and FlexFormEvent
 * that the forwards set for the next processRequest.
 */
package oracle.apps.csf.portal.task.personal.webui;

import com.sun.java.util.collections.HashMap;

import java.io.IOException;
import java.io.Serializable;

import oracle.apps.csf.portal.task.personal.server.CsfPersonalTaskAMImpl;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADateValidater;
import oracle.apps.fnd.framework.webui.OADialogPage;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OADescriptiveFlexBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;

public class CsfPersonalTaskCO extends OAControllerImpl
{
    public static final String RCS_ID = "$Header: CsfPersonalTaskCO.java 120.0.12020000.11 2015/10/21 08:54:52 devuser1 noship $";

    /**
     * Evaluated when the class loads, so the version string is registered as a side effect of
     * initializing this field.
     */
    public static final boolean RCS_ID_RECORDED = 
           VersionInfo.recordClassVersion(RCS_ID, 
                   "%packagename%");


    /**
     * Layout and page setup logic for a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processRequest(pageContext, webBean);
        // Every task operation below goes through this module's invokeMethod, by method name.
        OAApplicationModule resultAM = pageContext.getApplicationModule(webBean); 
        
    /* the task is set up only when the page is not recreated for the address flex form */
    if( pageContext.getParameter("FlexFormEvent") == null) {
		    Object err = null;
		    Object txnObj = null;
		    Object deletedId = null;

		    // Present only when an existing task is opened; its absence leads to the create path
		    // below.
		    final String updateTaskId = pageContext.getParameter("CsfPoUpdateTaskId");
		    final String contextResId = pageContext.getParameter("CsfPoContextResourceId");
		    final String contextResType = pageContext.getParameter("CsfPoContextResourceType");
		    
        // Kept in the transaction so a Cancel on a later request can read it; it is only
        // overwritten when the parameter comes in again.
        if ( (pageContext.getParameter("CsfTaskReturnURL") != null)) {
			      pageContext.putTransactionValue("CsfTaskReturnURL", pageContext.getParameter("CsfTaskReturnURL"));
		      }
        /* copy, update or create a task */
		      if(pageContext.getParameter("COPY_TASK_ID")!= null){
			        // Copy takes precedence: when COPY_TASK_ID is present the task is copied, even
			        // if CsfPoUpdateTaskId is also set.
			        resultAM.invokeMethod("copyTask", new Serializable[]{pageContext.getParameter("COPY_TASK_ID")});
		      }
		      else if ( (updateTaskId != null) && pageContext.getParameter("TASK_DELETE")== null)
		      {
			        // Skipped when TASK_DELETE is present, because after a delete the page is
			        // reloaded with that flag and the deleted task must not be loaded again, so
			        // that request falls through to create.
			        resultAM.invokeMethod("populateTaskDetails", new Serializable[] { updateTaskId });
			        // processFormRequest reads this value to choose the update message over the
			        // create message.
			        pageContext.putTransactionValue("CsfPoUpdateTaskId", updateTaskId);
		      }
		      else
		      {
			        // Default path: a new task for the context resource; either id is null when
			        // its parameter was not sent.
			        resultAM.invokeMethod("createPersonalTask", new Serializable[] { contextResId, contextResType });
		      }
		      
		      
        // setting the date format in date picker
			   String datefromatString = pageContext.getOANLSServices().getUserJavaDateFormat();
        // Appends hours and minutes to the user's date pattern so the time part passes validation,
        // e.g. "dd-MMM-yyyy" becomes "dd-MMM-yyyy HH:mm".
        String dateformat = datefromatString+" HH:mm";
        // The same pattern is used for both constructor arguments, and this one validator instance
        // is shared by the start and end fields.
        OADateValidater oadv = new OADateValidater(dateformat, dateformat);
        OAMessageDateFieldBean schStartDateBnd = (OAMessageDateFieldBean) webBean.findChildRecursive("scheduledStart");
        schStartDateBnd.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR,oadv);
        schStartDateBnd.setTimePickerEnabled(true);
        
        OAMessageDateFieldBean schEndDateBnd = (OAMessageDateFieldBean) webBean.findChildRecursive("scheduledEnd");
        schEndDateBnd.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR,oadv);
        schEndDateBnd.setTimePickerEnabled(true);
		    
		    
		    
        // hide Apply and Cancel when the page is called from a form
		      if ("Y".equalsIgnoreCase(pageContext.getParameter("CallFromForm")))
        {
			        // Matched case-insensitively, so "y" also hides both buttons.
			        OASubmitButtonBean apply = (OASubmitButtonBean) webBean.findChildRecursive("Apply");
			        apply.setRendered(false);
		        OASubmitButtonBean cancel = (OASubmitButtonBean) webBean.findChildRecursive("Cancel");
		        cancel.setRendered(false);
		      }
        // confirm a deleted task
		      if ("Y".equals(pageContext.getParameter("TASK_DELETE")))
		      {
			      pageContext.removeParameter("TASK_DELETE"); 
			      // Queues the deleted-task message from the CSF message set for the page being
			      // rendered after the delete forward.
			      OAException oae = new OAException("CSF", "CSF_DELETED_TASK", null, (byte) 3, null);
			      pageContext.putDialogMessage(oae);
		      }
	    }

	    /*for time card layout*/
	    OADescriptiveFlexBean tcdff = (OADescriptiveFlexBean)webBean.findChildRecursive("TimeEntryDFF");
	    // The flexfield is looked up by id and may be absent from the region, hence the null
	    // check.
	    if (tcdff != null) {
		      // The profile value chooses the time card kind; an unset profile gives null, which
		      // hides the section.
		      String createTimecard = pageContext.getProfile("CSF_CREATE_TIMECARD");
		      // time section is shown only for OTHER or OTL time cards
          if(!"OTHER".equals(createTimecard) && !"OTL".equals(createTimecard)) {
			        tcdff.setRendered(false);
		      }
		      else {	  
			        // The flexfield context comes from a second profile; hiding the context list
			        // stops the user from switching layouts, and merging places the segments in
			        // the parent layout.
			        tcdff.setFlexContextCode(pageContext,pageContext.getProfile("CSF_TIME_CARD_LAYOUT"));
			        tcdff.setContextListRendered(false);
			        tcdff.mergeSegmentsWithParent(pageContext);
		      }
	    }

	    // Outside the FlexFormEvent block, so the buttons are also hidden when the page is
	    // recreated for the address flexfield; only an exact "N" matches.
	    if("N".equals(pageContext.getParameter("renderCancelBtn"))) 
	    {
		      OASubmitButtonBean cancelButton = (OASubmitButtonBean)webBean.findChildRecursive("Cancel");
		      cancelButton.setRendered(false);
		      OASubmitButtonBean applyButton = (OASubmitButtonBean)webBean.findChildRecursive("Apply");
		      applyButton.setRendered(false);
	    }
  	}

    


    /**
     * Handles the form events of the personal task page.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processFormRequest(pageContext, webBean);
        CsfPersonalTaskAMImpl resultAM = (CsfPersonalTaskAMImpl)pageContext.getApplicationModule(webBean);
        // Also entered when the user confirms the overlap dialog, whose OK button posts back under
        // DialogeOKFromSave.
        if (pageContext.getParameter("Save")!=null || pageContext.getParameter("DialogeOKFromSave")!=null)
	      {
	        Object err = null;
	        String txnObj = null;
            String taskNumber = null;
            boolean isOverlapping = false;
		      // Set by processRequest only on the update path, so a null value means a new task
		      // was being created.
		      final Object updateTaskId = pageContext.getTransactionValue("CsfPoUpdateTaskId");
		      if (updateTaskId != null)
		      {
		        txnObj = "CSF_TASK_UPDATE_CONFIRM";
		      }
		      else
		      {
		        txnObj = "CSF_TASK_CREATE_CONFIRM";
		      }
		       
		      // The overlap check runs only on the first submit; after the user confirms through
		      // the dialog, it is skipped and the save goes ahead.
		      if(pageContext.getParameter("DialogeOKFromSave")== null) {
         isOverlapping = (Boolean)resultAM.invokeMethod("isTaskOverlapping");
			       if (isOverlapping) {
				        OAException oae = new OAException("CSF","CSF_PER_TASK_CONFLICT");
				        // Warning dialog posting back to this page: OK returns as
				        // DialogeOKFromSave to re-enter this branch, while DialogNO matches none
				        // of the handlers in this method, so nothing is saved.
				        OADialogPage dialog = new OADialogPage((byte) 1,oae,null,"","");
        dialog.setOkButtonToPost(true);
        dialog.setNoButtonToPost(true);
        dialog.setOkButtonItemName("DialogeOKFromSave");
        dialog.setNoButtonItemName("DialogNO");

        dialog.setPostToCallingPage(true);
        pageContext.redirectToDialogPage(dialog);
			       }
		    	}

		      // saveTask returns the task number, which fills the P_TASK_NUMBER token of the
		      // confirmation message.
		      taskNumber = (String)resultAM.invokeMethod("saveTask");
		      MessageToken[] tokens = { new MessageToken("P_TASK_NUMBER", taskNumber)};  
        OAException oae = new OAException("CSF", txnObj, tokens,(byte) 3,null);
        pageContext.putDialogMessage(oae);
		      // Passes COPY_TASK_ID and TASK_DELETE with null values; these are the two parameters
		      // processRequest checks to choose the copy and post-delete handling.
		      HashMap currParameters = new HashMap(1);
		      currParameters.put("COPY_TASK_ID", null);
		      currParameters.put("TASK_DELETE", null);
		      // The true flag retains the application module, so transaction values such as
		      // CsfPoUpdateTaskId stay available on the reloaded page.
		      pageContext.forwardImmediatelyToCurrentPage(currParameters,true, "S");
	      }
	      // A separate if, not chained to Save; it runs the same overlap flow with its own dialog
	      // item name.
	      if (pageContext.getParameter("Apply")!=null  || pageContext.getParameter("DialogeOKFromApply")!=null)
	      {   
    Object err = null;
    String txnObj = null; 
            String taskNumber = null;
            boolean isOverlapping = false;    
            final Object updateTaskId = pageContext.getTransactionValue("CsfPoUpdateTaskId"); 
            if (updateTaskId != null)
            {
              txnObj = "CSF_TASK_UPDATE_CONFIRM";
            }
            else
            {
              txnObj = "CSF_TASK_CREATE_CONFIRM";
            }
		      if(pageContext.getParameter("DialogeOKFromApply")== null) {

          isOverlapping = (Boolean)resultAM.invokeMethod("isTaskOverlapping");
			      if (isOverlapping) {
				       OAException oae = new OAException("CSF","CSF_PER_TASK_CONFLICT");
				       OADialogPage dialog = new OADialogPage((byte) 1,oae,null,"","");
        dialog.setOkButtonToPost(true);
        dialog.setNoButtonToPost(true);
        dialog.setOkButtonItemName("DialogeOKFromApply");
        dialog.setNoButtonItemName("DialogNO");
		
        dialog.setPostToCallingPage(true);
        pageContext.redirectToDialogPage(dialog);
			      }
    }
          // Instead of a message on this page, the task number and message name are handed to the
          // forwarded page through the session values TASK_NUM and taskConfirmation.
          taskNumber = (String)resultAM.invokeMethod("saveTask");
            
          String returningURL = (String) pageContext.getTransactionValue("CsfTaskReturnURL"); 

          pageContext.putSessionValue("TASK_NUM",taskNumber);
          pageContext.putSessionValue("taskConfirmation", txnObj);
          pageContext.setForwardURL("CSF_PO_DASHBOARD", (byte) 0, null, null, false, "Y",(byte) 99);
	      }
	      // Cancel returns to the calling page
	      else if (pageContext.getParameter("Cancel")!=null)
	      {
	        	// The URL stored by processRequest is used only if isLocalUrl accepts it; when it
	        	// is missing or rejected, Cancel goes to the dashboard function.
	        	final String returnURL = (String) pageContext.getTransactionValue("CsfTaskReturnURL"); 
        if (isLocalUrl(returnURL)) {
        try {
		          pageContext.sendRedirect(returnURL);
        } catch (IOException e) {
		          // processFormRequest declares no checked exceptions, so the IOException is
		          // rethrown wrapped in an OAException.
		          throw OAException.wrapperException(e);
	        }
        } else {
          pageContext.setForwardURL("CSF_PO_DASHBOARD", (byte) 0, null, null, false, "Y",(byte) 99);
        }
	      }
        else if (pageContext.getParameter("Delete")!=null)
	      {
	        // Reloads the page with TASK_DELETE=Y and the context resource values from the
	        // transaction; processRequest then starts a new task and shows the deleted message.
	        String deleteid=(String)resultAM.invokeMethod("deleteTask");
          HashMap forwardParam = new HashMap(1);
          forwardParam.put("CsfPoContextResourceId",pageContext.getTransactionValue("CsfPoContextResourceId"));
          forwardParam.put("CsfPoContextResourceType",pageContext.getTransactionValue("CsfPoContextResourceType"));
          forwardParam.put("TASK_DELETE","Y");
          pageContext.forwardImmediatelyToCurrentPage(forwardParam,false,"S");
	      }
	      else if(pageContext.getParameter("Copy")!=null){
		      // The currently loaded task id is sent as COPY_TASK_ID, so the reload takes the copy
		      // branch in processRequest.
		      String clonedTskid = (String)pageContext.getTransactionValue("CsfPoUpdateTaskId");
		      HashMap forwardParam = new HashMap (1);
		      forwardParam.put("COPY_TASK_ID",clonedTskid);
		      pageContext.forwardImmediatelyToCurrentPage(forwardParam,false,"S");
	      }
        else if ("SchStartDateUpdate".equals(pageContext.getParameter("event")))
        {
            // Partial page events are dispatched on the event parameter to the matching
            // application module handler.
            resultAM.invokeMethod("handleScheduledStartDateChange");
        } 
        else if ("PlannedEffChange".equals(pageContext.getParameter("event"))) 
        {
            resultAM.invokeMethod("handlePlannedEffChange"); 
        } 
        else if ("typeUpdate".equals(pageContext.getParameter("event"))) 
        {
            resultAM.invokeMethod("handleTaskTypeChange"); 
        }
        else if ("SchEndDateUpdated".equals(pageContext.getParameter("event"))) 
        {
            resultAM.invokeMethod("handleScheduledEndDateChange");
        }
        else if ("AddTypeUpdate".equals(pageContext.getParameter("event"))) 
        {  
            resultAM.invokeMethod("handleAdressTypeChange");
            
            // For a ONETIME address the page is recreated so the address style LOV is shown again.
        if("ONETIME".equals(pageContext.getParameter("addType")))
            {
              HashMap currParameters = new HashMap(1);
              currParameters.put("FlexFormEvent", "yes");
              pageContext.setForwardURLToCurrentPage(currParameters ,true,"N", (byte)99);
            }
        } 
        else if (pageContext.isLovEvent() && "addressStyleName".equals( pageContext.getLovInputSourceId()) ) 
        {
            // Choosing an address style from its LOV recreates the page the same way as a ONETIME
            // address type.
            HashMap currParameters = new HashMap(1);
            currParameters.put("FlexFormEvent", "yes");
            pageContext.setForwardURLToCurrentPage(currParameters ,true,"N", (byte)99);
        }
    }

    /**
     * Returns true if the URL points into this application, i.e. it has no
     * scheme and no host part.
     */
    private static boolean isLocalUrl(String url)
    {
        // A missing URL is rejected, which sends Cancel to the dashboard.
        if (url == null) {
            return false;
        }
        String u = url.trim();
        // An empty string, a value starting with "//" (a host without a scheme) and any backslash
        // are all rejected.
        if (u.length() == 0 || u.startsWith("//") || u.indexOf('\\') >= 0) {
            return false;
        }
        for (int i = 0; i < u.length(); i++) {
            // Control characters below 0x20 and DEL (0x7f) are rejected.
            if (u.charAt(i) < 0x20 || u.charAt(i) == 0x7f) {
                return false;
            }
        }
        // A scheme must appear before the first '/', '?' or '#', so only the text up to the
        // earliest of these is checked for a colon.
        int end = u.length();
        String delimiters = "/?#";
        for (int i = 0; i < delimiters.length(); i++) {
            int idx = u.indexOf(delimiters.charAt(i));
            if (idx >= 0 && idx < end) {
                end = idx;
            }
        }
        return u.substring(0, end).indexOf(':') < 0;
    }
}
