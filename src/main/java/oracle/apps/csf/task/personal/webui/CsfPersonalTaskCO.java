/*
 * Drives the personal task page through the nested CsfPersonalTaskAM application module. When the
 * page renders, it loads a task by id or creates one for a resource, shows any status message
 * passed to it, and puts the resource name in the title. When a form is submitted, it sends
 * field-change events and the Save, Apply and Cancel buttons to AM methods named after them.
 * processRequest checks the return URL and stores it as a transaction value, and
 * processFormRequest later reads it back for redirects and forwards. After Save, or Apply with no
 * return URL, the page forwards to itself with the task id and a message name, and the next render
 * shows them as a confirmation.
 */
package oracle.apps.csf.task.personal.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import java.net.URI;
import java.net.URISyntaxException;

import oracle.apps.csf.task.personal.server.CsfPersonalTaskVOImpl;
import oracle.apps.csf.task.personal.server.CsfPersonalTaskVORowImpl;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADialogPage;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;

/**
 * Controller for the personal task page.
 */
public class CsfPersonalTaskCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CsfPersonalTaskCO.java 120.0.12020000.6 2016/06/24 12:13:12 devuser noship $";
  public static final boolean RCS_ID_RECORDED =VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.webui");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);


    // Every data operation below reaches this module by method name through invokeMethod.
    OAApplicationModule am = (OAApplicationModule)pageContext.getRootApplicationModule().findApplicationModule("CsfPersonalTaskAM");

    String pertaskid=pageContext.getParameter(CsfPerTaskConstants.PER_TASK_ID);
    String resourceid = pageContext.getParameter(CsfPerTaskConstants.RESOURCE_ID);
    String resourcetype = pageContext.getParameter(CsfPerTaskConstants.RESOURCE_TYPE);   
    String returnUrl = pageContext.getParameter(CsfPerTaskConstants.RETURN_URL);
    // A URL that is not local is replaced with null. A null return URL hides Cancel, and it makes
    // Apply forward to this page instead of redirecting.
    if (returnUrl != null && !isLocalUrl(pageContext, returnUrl))
    {
      returnUrl = null;
    }
    
    // The value is stored even when it is null. This overwrites any URL kept from an earlier visit
    // in the same transaction before processFormRequest reads it.
    pageContext.putTransactionValue(CsfPerTaskConstants.RETURN_URL, returnUrl);

    String lStrFlexFormField = pageContext.getParameter("FlexFormEvent");
    String resourceName=null;
                                              
    // Skipped when the page is re-entered after the country LOV forward (FlexFormEvent=yes), so
    // the task row is neither reloaded nor recreated; resourceName then comes from the value kept
    // by the earlier load.
    if((lStrFlexFormField ==null)||("".equals(lStrFlexFormField)))
    {
      // The self-forward after Save or Apply sets this to a message name, either the create or the
      // update confirmation. The task number for the P_TASK_NUMBER token is looked up from the id
      // sent along with it.
      String txnStatus = pageContext.getParameter("CsfPerTaskTxnStatus");
      if(txnStatus !=null)
      {
        String taskNumber = (String)am.invokeMethod("getTaskNumber", new Serializable[]{pertaskid});
        MessageToken[] tk = new MessageToken[] {new MessageToken("P_TASK_NUMBER", taskNumber)  };
        OAException confirmMessage = new OAException("CSF", txnStatus, tk,
        (byte)3, null);
        pageContext.putDialogMessage(confirmMessage);
      }
      
      // With an id, the existing task is queried and the name is taken from it. Without one, a new
      // task is created for the resource id and type in the request, and the name is looked up
      // from those two values.
      if(pertaskid != null)
      {
        am.invokeMethod("populatePersonalTask", new Serializable[]{pertaskid});
        resourceName=(String)am.invokeMethod("getPerTaskResourceName");
      }  
      else
      {
        am.invokeMethod("createPersonalTask", new Serializable[]{resourceid,resourcetype});
          resourceName=(String)am.invokeMethod("getResourceName", new Serializable[]{resourceid, resourcetype});
      } 
    }
    
    // A normal load caches the name in the transaction. A FlexFormEvent re-entry reads that cached
    // name back, because the block above did not run.
    if((lStrFlexFormField ==null)||("".equals(lStrFlexFormField)))
    {
      pageContext.putTransactionValue("CsfPerTaskResourceName", resourceName);
    }
    else
    {
      resourceName = (String)pageContext.getTransactionValue("CsfPerTaskResourceName");
    }

    OAPageLayoutBean pageLayoutBean =   pageContext.getPageLayoutBean();
    String pageTitle = pageLayoutBean.getTitle();
    // A title T and a name N give "T(N)". A null name is shown as "(null)".
    pageLayoutBean.setTitle(pageTitle+"("+resourceName+")");

    
     // With no return URL there is nowhere to go back to, so the Cancel button is hidden if the
     // page has one.
     if ( returnUrl != null)
      {
        pageContext.putTransactionValue(CsfPerTaskConstants.RETURN_URL, returnUrl);
      }
    else
      {
        OASubmitButtonBean cancelButton = (OASubmitButtonBean)webBean.findChildRecursive("Cancel");
        if (cancelButton != null)
          {
            cancelButton.setRendered(false);
          }
      }
  }

  /**
   * Returns true if the url is relative to this server or points to the
   * same host as the current page.
   */
  private static boolean isLocalUrl(OAPageContext pageContext, String url)
  {
    try
    {
      URI target = new URI(url.trim());
      // A URL with neither a scheme nor an authority, such as "/OA_HTML/x.jsp" or "x.jsp", is
      // relative and is accepted.
      if (target.getScheme() == null && target.getRawAuthority() == null)
      {
        return true;
      }
      String scheme = target.getScheme();
      // Only absolute http and https URLs go on to the host check. A scheme-relative "//host/path"
      // also reaches this line with a null scheme and is refused.
      if (scheme == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)))
      {
        return false;
      }
      String currentUrl = pageContext.getCurrentUrl();
      // If either the current URL or the target host is missing, there is nothing to compare, so
      // the URL is refused.
      if (currentUrl == null || target.getHost() == null)
      {
        return false;
      }
      String currentHost = new URI(currentUrl.trim()).getHost();
      // Hosts are compared without regard to case, and ports are not compared. A different port on
      // the same host therefore still counts as local.
      return currentHost != null && currentHost.equalsIgnoreCase(target.getHost());
    }
    catch (URISyntaxException e)
    {
      // A string that cannot be parsed is treated as not local. This applies to both the target
      // URL and the current page URL.
      return false;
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
    OAApplicationModule am = (OAApplicationModule)pageContext.getRootApplicationModule().findApplicationModule("CsfPersonalTaskAM");	
  
    // This value is read from the transaction, where processRequest stored it. So only a URL that
    // passed isLocalUrl, or null, is used by the redirects below.
    String returnUrl = (String)pageContext.getTransactionValue(CsfPerTaskConstants.RETURN_URL);
    
    // Each event name maps to an AM method with a matching name. The checks are separate ifs, so
    // only the posted event name runs its handler.
    if("timeZoneSourceChangeEvent".equals(pageContext.getParameter("event")))
    {
      OADBTransactionImpl dbTxn = (OADBTransactionImpl)am.getOADBTransaction();
      String oldTimeZone = (String)dbTxn.getTransientValue("PerTaskTzTxn");
      // The current PerTaskTzTxn value is copied to PerTaskPrevTzTxn before
      // handleTimeZoneSourceChange is invoked.
      dbTxn.putTransientValue("PerTaskPrevTzTxn", oldTimeZone);
      am.invokeMethod("handleTimeZoneSourceChange");
    }
    
    if("addressTypeChangeEvent".equals(pageContext.getParameter("event")))
    {
      am.invokeMethod("handleAddressTypeChange");
    }
    if("scheduledEndDateChangeEvent".equals(pageContext.getParameter("event")))
    {
      am.invokeMethod("handleScheduledEndDateChange");
    }
    if("scheduledStartDateChangeEvent".equals(pageContext.getParameter("event")))
    {
      am.invokeMethod("handleScheduledStartDateChange");
    }
    if("plannedEffortChangeEvent".equals(pageContext.getParameter("event")))
    {
      am.invokeMethod("handlePlannedEffortChange");
    }

    if("taskTypeChangeEvent".equals(pageContext.getParameter("event")))
    {
      am.invokeMethod("handleTaskTypeChange");
    }
    
    if((pageContext.isLovEvent())&&("searchCountryLOV".equals(pageContext.getLovInputSourceId())))
    {
      HashMap params = new HashMap(1);
      params.put("FlexFormEvent", "yes");
      // The true flag keeps the AM, so the row being edited survives the forward back to this
      // page.
      pageContext.setForwardURLToCurrentPage(params, true, "N", (byte)99 );
    }
    
    // This block runs for the Save button and also for OK in the overlap dialog, which posts back
    // as DialogeSaveOKBtn.
    if(((pageContext.getParameter("Save")) != null)||((pageContext.getParameter("DialogeSaveOKBtn")) != null))
    {
      Object flag = null;
      CsfPersonalTaskVOImpl vo =  (CsfPersonalTaskVOImpl)am.findViewObject("CsfPersonalTaskVO1");
      CsfPersonalTaskVORowImpl currVORow  = (CsfPersonalTaskVORowImpl)vo.first();
      oracle.jbo.domain.Number taskId= currVORow.getTaskId();
      
      String msg=null;
      // The id is read before saving. A null id means the row is new, so the create message is
      // chosen; otherwise the update message is used.
      if(taskId==null)
      {
        msg="CSF_TASK_CREATE_CONFIRM";
      }
      else
      {
        msg="CSF_TASK_UPDATE_CONFIRM";
      }

     
        // The overlap check runs only on the first pass. After the user presses OK,
        // DialogeSaveOKBtn is present and the check is skipped.
        if((pageContext.getParameter("DialogeSaveOKBtn")) == null)
        {
        boolean overlapping = (Boolean)am.invokeMethod("isTaskOverlapping");
        if(overlapping) 
         {
          OADialogPage dialogPage = null;
          OAException confirmMessage = new OAException("CSF", "CSF_PER_TASK_CONFLICT");
            
        	dialogPage = new OADialogPage((byte)1, confirmMessage, null, "", "");                    
          dialogPage.setOkButtonToPost(true);
          dialogPage.setNoButtonToPost(true);
          dialogPage.setOkButtonItemName("DialogeSaveOKBtn");
          dialogPage.setNoButtonItemName("DialogSaveNOBtn");
          // The dialog posts back to this page, with its OK and No buttons named as set above.
          dialogPage.setPostToCallingPage(true);
          pageContext.redirectToDialogPage(dialogPage);
    
         }
        }
     
      am.invokeMethod("savePersonalTask");
      // The id is read after savePersonalTask has run, so a newly created task supplies its id
      // here.
      oracle.jbo.domain.Number tid = (oracle.jbo.domain.Number)am.getOADBTransaction().getTransientValue("CsfPerTaskId");
      HashMap inParams = new HashMap();
      inParams.put(CsfPerTaskConstants.PER_TASK_ID, tid);
      inParams.put(CsfPerTaskConstants.RETURN_URL, returnUrl);
      inParams.put("CsfPerTaskTxnStatus", msg);
      // An empty FlexFormEvent makes the next processRequest reload the task by id and show the
      // status message, rather than reuse the cached name.
      inParams.put("FlexFormEvent", "");
      // The forward passes the id, the return URL and the message name. The next render is then an
      // edit of the saved task with a confirmation.
      pageContext.setForwardURLToCurrentPage( inParams, false, "S", (byte)99);

    }

    // Apply takes the same steps as Save, with its own dialog button names. The difference is that
    // it leaves the page when a return URL is set.
    if(((pageContext.getParameter("Apply")) != null)||((pageContext.getParameter("DialogeApplyOKBtn")) != null))
    {
      Object flag = null;
      CsfPersonalTaskVOImpl vo1 =  (CsfPersonalTaskVOImpl)am.findViewObject("CsfPersonalTaskVO1");
      CsfPersonalTaskVORowImpl currVORow1  = (CsfPersonalTaskVORowImpl)vo1.first();
      oracle.jbo.domain.Number taskId= currVORow1.getTaskId();
      String msg=null;
      if(taskId==null)
        {
          msg="CSF_TASK_CREATE_CONFIRM";
        }
        else
        {
            msg="CSF_TASK_UPDATE_CONFIRM";
        }
   
        // After OK in the Apply dialog, DialogeApplyOKBtn is present and the overlap check is
        // skipped.
        if((pageContext.getParameter("DialogeApplyOKBtn")) == null)
        {
        boolean overlapping = (Boolean)am.invokeMethod("isTaskOverlapping");
        if(overlapping) 
         {
          OADialogPage dialogPage1 = null;
          OAException confirmMessage = new OAException("CSF", "CSF_PER_TASK_CONFLICT");
          dialogPage1 = new OADialogPage((byte)1, confirmMessage, null, "", "");
          dialogPage1.setOkButtonToPost(true);
          dialogPage1.setNoButtonToPost(true);
          dialogPage1.setOkButtonItemName("DialogeApplyOKBtn");
          dialogPage1.setNoButtonItemName("DialogApplyNOBtn");
          dialogPage1.setPostToCallingPage(true);
          pageContext.redirectToDialogPage(dialogPage1);
         }
        }
      am.invokeMethod("savePersonalTask");
      oracle.jbo.domain.Number tid = (oracle.jbo.domain.Number)am.getOADBTransaction().getTransientValue("CsfPerTaskId");
      // With a return URL, the root AM is released and the browser is redirected there. Any
      // exception from the redirect is caught and nothing further is done.
      if((returnUrl !=null))
      {
        pageContext.releaseRootApplicationModule();
        try{
        pageContext.sendRedirect(returnUrl);
        }
        catch(Exception e)
        {}
      }
      else
      {
        // With no return URL, the page forwards to itself as Save does, and the confirmation is
        // shown.
        HashMap inParams = new HashMap();
        inParams.put(CsfPerTaskConstants.PER_TASK_ID, tid);  
        inParams.put(CsfPerTaskConstants.RETURN_URL, returnUrl);
        inParams.put("CsfPerTaskTxnStatus", msg);
        inParams.put("FlexFormEvent", "");
        pageContext.setForwardURLToCurrentPage( inParams, false, "S", (byte)99);
      }
      
    }

    // processRequest hides Cancel when no return URL was kept. The root AM is released before the
    // redirect.
    if((pageContext.getParameter("Cancel")) != null)
      {
      pageContext.releaseRootApplicationModule();
      try {
        pageContext.sendRedirect(returnUrl);
      } catch (Exception ex) {
      }
      }

  }
}
