/*
 * Builds and drives the portal dashboard page on the OA Framework. processRequest restores filter
 * and resource choices from the session and checks that the user has a resource and the right
 * functions. It then calls handleUserContext to set the titles and search criteria, attaches the
 * quick search and user info regions, and shows one-time confirmation messages. processFormRequest
 * commits or rolls back the root application module on submit, forwards to the search function,
 * and clears the context resource when the filter changes. fwdUserRequest routes a functionToCall
 * parameter to the matching function. All state between these methods and across requests travels
 * through session values, transaction values and request parameters keyed by string names.
 */
package oracle.apps.csf.portal.dashboard.webui;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;

import java.io.Serializable;
import java.util.List;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADialogPage;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.OAUrl;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.layout.OACellFormatBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAContentContainerBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAFlowLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAHeaderBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OARowLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OASeparatorBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.nav.OALinkBean;


/**
 * Holds no instance state of its own, so a key written in one method must match the key read
 * elsewhere exactly; for example csfTaskUpdtSuccess is set after a commit and read and reset on
 * the next render.
 */
public class CsfPoDashboardMainCO extends OAControllerImpl
{

  public static final String RCS_ID =
    "$Header: CsfPoDashboardMainCO.java 120.42.12020000.39 2017/02/17 11:54:38 devuser ship $";
  /**
   * Evaluated once when the class is initialised, registering the version string under this
   * package name; the boolean keeps whatever the registration call returns.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
                                   "oracle.apps.csf.portal.dashboard.webui");
  /**
   * Runs on every render, and the order of steps matters. Pending changes are rolled back first,
   * then the resource and function checks may stop the render with an error dialog or a thrown
   * message. Only after that are the quick search and user info regions attached and the one-time
   * messages shown.
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {
    super.processRequest(pageContext, webBean);
    
    String popupEvent = pageContext.getParameter("popupEvent");
    
    // A popup posting saveBtn is answered by forwarding straight back to this page, keeping the
    // application module and adding no breadcrumb.
    if (popupEvent !=  null && "saveBtn".equals(popupEvent))
      {
        // Cleared before forwarding so the same event is not handled a second time.
        pageContext.removeParameter("popupEvent");
        pageContext.forwardImmediatelyToCurrentPage (null, true, "N");
      }  
          
     // Show the confirmation message left in the session
      String confirmMessage =
        (String)pageContext.getSessionValue("confirmMessage");
      // Removed as soon as it is read, so a message left by another page is shown on this render
      // only; an empty string counts as no message.
      pageContext.removeSessionValue("confirmMessage");
      if ((confirmMessage != null) && (!"".equals(confirmMessage)))
      {
        // The session value is used as a message name in the CSF application, not as literal text.
        pageContext.putDialogMessage(new OAException("CSF", confirmMessage,
                                                     null, OAException.CONFIRMATION,
                                                     null));
      }
      // handle function call from section or item
          if (pageContext.getParameter("functionToCall")!=null)
           {fwdUserRequest(pageContext);}
     // restore the filter values selected on the previous page
          String filterByType=(String)pageContext.getSessionValue("filterByType");
          // The filter choice, its display name and its id are restored one by one, and each is
          // skipped when its session value is absent or its bean is not on the page. The
          // filter-change event in processFormRequest removes filterByType and filterByTypeId, so
          // after such a change those two are not restored.
          if(filterByType!=null)
          {
              OAMessageChoiceBean mBean=(oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean)webBean.findChildRecursive("csfPoFilterBy");
              if(mBean  !=null)
              {
                  mBean.setValue(pageContext, filterByType);
              }

          }

          String filterByTypeName=(String)pageContext.getSessionValue("filterByTypeName");
          if(filterByTypeName!=null)
          {
              oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean mBean=(oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean)webBean.findChildRecursive("CsfPoFilterByLov");
              if(mBean  !=null)
              {
                  mBean.setValue(pageContext, filterByTypeName);
              }

          }
      String filterByTypeId = (String)pageContext.getSessionValue("filterByTypeId");
      if(filterByTypeId !=null)
      {
          oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean fBean=(oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean)webBean.findChildRecursive("formValueCsfPoFilterByTypeId");
          if(fBean !=null)
          {
                fBean.setValue(pageContext, filterByTypeId);
          }

      }

    // Get the root application module.
    OAApplicationModule am = pageContext.getRootApplicationModule();
    // Discards any uncommitted changes left in the root application module before the checks and
    // lookups below run.
    am.getTransaction().rollback();

    // A null result is treated further down as the user having no resource of their own.
    String intResource = (String)am.invokeMethod("intResource");
    
    // Called only for its side effect; the return value is ignored.
    am.invokeMethod("checkSchedulerOption");

    // Check if the Login user is a valid resource. If not show an error.
    if (intResource == null && !pageContext.testFunction("CSF_PO_SUP_REP"))
    {
      // Only users without the CSF_PO_SUP_REP function reach this error dialog, so support users
      // may work without a resource of their own.
      pageContext.redirectToDialogPage(OAException.ERROR,
                                       new OAException("CSF",
                                                       "CSF_PO_USER_NOT_RESOURCE"),
                                       new OAException("Please Logout and Login with proper login name"),
                                       null, null);
    }

    // Copies the user's resource id and type from the transaction into the session as strings,
    // where fwdUserRequest reads them on later requests. Each copy is skipped when the transaction
    // value is null, which leaves any older session value in place.
    if (pageContext.getTransactionValue("csfResourceId")!=null)
    pageContext.putSessionValue("csfResourceId",pageContext.getTransactionValue("csfResourceId").toString());
    if (pageContext.getTransactionValue("csfResourceType")!=null)
    pageContext.putSessionValue("csfResourceType",pageContext.getTransactionValue("csfResourceType").toString());

    // Turns on the framework's warning when the user leaves the page with unsaved changes.
    pageContext.activateWarnAboutChanges();

    // Check the custom Profiles and Function needs to be displayed to the user.
    handleUserContext(pageContext, webBean);

    // Check whether TP admin user has TP admin responsibility
      if(pageContext.testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL")){
        // The result is unboxed directly, so the method must return a non-null Boolean.
        boolean isUserHasTPAdminResp= (Boolean)am.invokeMethod("isUserHasTPAdminResp");

        if(!isUserHasTPAdminResp)
        {
            // An admin-portal user without the admin responsibility gets an error dialog with no
            // title message.
            pageContext.redirectToDialogPage(OAException.ERROR,null,
                            new OAException("CSF", "CSF_INVALID_TP_ADMIN_PORTAL"),
                            null, null);
        }
        // The filter by list of a TP admin user must have a value
        OAMessageChoiceBean mBean= (OAMessageChoiceBean) webBean.findChildRecursive("csfPoFilterBy");
        if(mBean!=null) {
            mBean.setAllowBlankValue(false);
        }
         // Invoked only for users with the third party admin portal function, after the blank
         // option has been removed from their filter list.
         am.invokeMethod("getFilterByTypeValues");
     
      }
    // A request carrying isSuccess=Y ends processRequest here by throwing a confirmation. None of
    // the layout steps below run on that request, including attaching the quick search and user
    // info regions.
    if(pageContext.getParameter("isSuccess")!=null&&
        "Y".equals(pageContext.getParameter("isSuccess")))
    { 
        throw new OAException("CSF","CSF_RESOURCE_SETUP_UPDATED",null,OAException.CONFIRMATION,null);
    }


    // The controller must be attached to a page layout bean; the cast fails on any other bean.
    OAPageLayoutBean plb = (OAPageLayoutBean)webBean;
    // The quick search and user info regions are created from their region paths on every render
    // and attached to the page layout; QSC1 and PortalUserInfo are the ids given to the created
    // beans.
    OAFlowLayoutBean quickSearch =
      (OAFlowLayoutBean)createWebBean(pageContext,
                                      "/oracle/apps/csf/portal/dashboard/webui/quickSearchRegion",
                                      "QSC1", true);
    OARowLayoutBean userInfo =
      (OARowLayoutBean)createWebBean(pageContext,
                                     "/oracle/apps/csf/portal/dashboard/webui/CsfPoUserInfoRN",
                                     "PortalUserInfo", true);

    plb.setQuickSearch(quickSearch);
    plb.setUserInfo(userInfo);

    // Second resource check, made after the regions are attached. A non-support user with no
    // csfResourceId in the transaction gets an information message thrown, which ends the render.
    // Here the function is tested through the application module rather than the page context.
    if ((!pageContext.getRootApplicationModule().testFunction("CSF_PO_SUP_REP")) &&
        ((pageContext.getTransactionValue("csfResourceId")==null))) {

         throw new OAException("CSF",
                               "CSF_PO_USER_NOT_RESOURCE",
                               null, OAException.INFORMATION, null);   
    }

    //The search list must have a value
    OAMessageChoiceBean mClb =
      (OAMessageChoiceBean)quickSearch.findIndexedChildRecursive("searchList");
      if(mClb!=null) {
        mClb.setAllowBlankValue(false);
    }
    
    // The incident number arrives once as a parameter and is removed after reading, so the
    // confirmation is built from this request only.
    String cszIncidentNumber = pageContext.getParameter("cszIncidentNumber");
    pageContext.removeParameter("cszIncidentNumber");
    
    // This URL becomes the return URL handed to other pages. The confirmation parameters are
    // stripped from it below, so coming back to the dashboard through it does not show the same
    // confirmation again.
    String url = pageContext.getCurrentUrlForRedirect();
    if(cszIncidentNumber != null && !"".equals(cszIncidentNumber))
    {
        // For an incident number 1234, the CSF_PO_SR_CONFIRM message gets the token
        // SERVICE_REQUEST_NUMBER=1234.
        MessageToken[] tokens ={new MessageToken("SERVICE_REQUEST_NUMBER",
                      cszIncidentNumber)};
        pageContext.putDialogMessage(new OAException("CSF",
                                                     "CSF_PO_SR_CONFIRM",
                                                     tokens,
                                                     OAException.CONFIRMATION,
                                                     null));
        url = OAUrl.removeParamFromUrlString(url, new String[]{"cszIncidentNumber"});
    }
    String cspExcessProcessed = pageContext.getParameter("cspExcessProcessed");
    String cspExcessDestOrg = pageContext.getParameter("cspExcessDestOrg");
    // Only the value Y triggers the message; the ORG_NAME token takes cspExcessDestOrg as passed,
    // which is null when that parameter is absent.
    if(cspExcessProcessed != null && "Y".equals(cspExcessProcessed))
    {
        MessageToken[] tokens ={new MessageToken("ORG_NAME",
                      cspExcessDestOrg)};
        pageContext.putDialogMessage(new OAException("CSF",
                                                     "CSF_EXCESS_RETURN_CONFIRM",
                                                     tokens,
                                                     OAException.CONFIRMATION,
                                                     null));
        pageContext.removeParameter("cspExcessProcessed");
        pageContext.removeParameter("cspExcessDestOrg");
        url = OAUrl.removeParamFromUrlString(url, new String[]{"cspExcessProcessed","cspExcessDestOrg"});
    }
    // When the service request container is present, its fourth and fifth search rows are hidden
    // and the cleaned URL is passed as that region's target page.
    OAContentContainerBean srContainer = (OAContentContainerBean)webBean.findIndexedChildRecursive("srContainer");
    if(srContainer != null)
    {
        OARowLayoutBean SISearchRow4 = (OARowLayoutBean)srContainer.findIndexedChildRecursive("SISearchRow4");
        OARowLayoutBean SISearchRow5 = (OARowLayoutBean)srContainer.findIndexedChildRecursive("SISearchRow5");
        if(SISearchRow4 != null)SISearchRow4.setRendered(false);
        if(SISearchRow5 != null)SISearchRow5.setRendered(false);
        pageContext.putParameter("CszTargetPage",url);
    }
    // Both return values are set as request parameters for this page's regions and stored in the
    // transaction for pages reached later. The parameter label comes from the page title, but the
    // transaction label comes from the window title that handleUserContext has already set.
    pageContext.putParameter("RETURN_LABEL", plb.getTitle());
    pageContext.putParameter("RETURN_URL", url);
    pageContext.putTransactionValue("csfPoReturnLabel" , plb. getWindowTitle());
    pageContext.putTransactionValue("csfPoReturnUrl" , url);


    // if Evidence - Store is enable then display Evidence region
    if ("Y".equals(pageContext.getProfile("EDR_ERES_ENABLED"))) {
      // enable Evidence link
      OACellFormatBean conContainersRN =
        (OACellFormatBean)webBean.findIndexedChildRecursive("conContainersRN");
      conContainersRN.setRendered(true);

      OALinkBean evidenceStoreLink =
        (OALinkBean)webBean.findIndexedChildRecursive("evidenceStoreLink");
      evidenceStoreLink.setRendered(true);
    }

   // The context resource chosen earlier is restored from three session values into the resource
   // name LOV, the hidden id field and the resource type choice. Only the id and type are also
   // written back to the transaction as CsfPoContextResourceId and CsfPoContextResourceType, the
   // names processFormRequest and handleUserContext use.
   String csfResourceIdSession =null;
   String resourceNameSession =null;
   String resourceTypeSession= null;
   OAMessageLovInputBean resName = null;
   OAFormValueBean resId = null;
 
     if (pageContext.getSessionValue("CsfPoContextResourceIdSession") != null)
     csfResourceIdSession =(String)pageContext.getSessionValue("CsfPoContextResourceIdSession");
     if (pageContext.getSessionValue("CsfPoContextResourceNameSession") != null)
     resourceNameSession = (String)pageContext.getSessionValue("CsfPoContextResourceNameSession");
     if (pageContext.getSessionValue("CsfPoContextResourceTypeSession") != null)
     resourceTypeSession =(String)pageContext.getSessionValue("CsfPoContextResourceTypeSession");

      resName =(OAMessageLovInputBean)webBean.findChildRecursive("csfPoResName");

      resId = (OAFormValueBean)webBean.findChildRecursive("CsfPoResId");

      OAMessageChoiceBean radioButtonBean = (OAMessageChoiceBean)webBean.findChildRecursive("csfPoResType");


            
      if(csfResourceIdSession!=null && resId!=null)
      {    
        pageContext.putTransactionValue("CsfPoContextResourceId", csfResourceIdSession);  
        resId.setValue(csfResourceIdSession);
      
      }
      if(resourceTypeSession!=null && radioButtonBean!=null)
      {   
          radioButtonBean.setValue(pageContext,resourceTypeSession);
          
          pageContext.putTransactionValue("CsfPoContextResourceType", resourceTypeSession);
      }
      if(resourceNameSession!=null && resName!=null)
           resName.setValue(pageContext,resourceNameSession);

      

    
    //printing necessary messages

    String schedulerConfirmation = pageContext.getParameter("schedulerConfirmation");

    // The parameter holds a message name in the CSF application; it is shown as a confirmation and
    // then removed.
    if(schedulerConfirmation != null)
    {
        pageContext.putDialogMessage(new OAException("CSF", schedulerConfirmation, null,
                                                     OAException.CONFIRMATION, null));
                     pageContext.removeParameter("schedulerConfirmation");
        }
            // Both session values are removed after use, so the task confirmation appears on one
            // render only. TASK_NUM fills the P_TASK_NUMBER token and is null if it was never
            // stored.
            String taskConfirmation = (String)pageContext.getSessionValue("taskConfirmation");
             if (taskConfirmation != null)
              {
                String taskNum =
                (String)pageContext.getSessionValue("TASK_NUM");
                MessageToken[] tokens =
                { new MessageToken("P_TASK_NUMBER", taskNum) };
                pageContext.putDialogMessage(new OAException("CSF",
                                   taskConfirmation, tokens,
                                   OAException.CONFIRMATION, null));
                pageContext.removeSessionValue("taskConfirmation");
                pageContext.removeSessionValue("TASK_NUM");
             }
            
              // When this profile is Y, in any letter case, the whole service request container is
              // hidden, including the rows handled above.
              String restrictScheduled = pageContext.getProfile("CSF_RESTRICT_SERVICE_REQUEST_CREATION_ TO_ SCHEDULED_SITES");
              if(restrictScheduled != null && restrictScheduled.equalsIgnoreCase("Y"))
              {
                  OAContentContainerBean srContainerBean =
                  (OAContentContainerBean)webBean.findChildRecursive("srContainer");
                  if(srContainerBean != null)
                  {
                    srContainerBean.setRendered(new Boolean(false));
                  }
              }

  String gmapKey = pageContext.getProfile("CSF_GOOGLE_MAP_KEY");
  String gmapClientId = pageContext.getProfile("CSF_GOOGLE_MAP_CLIENT_ID");
  // Exactly one of the two map buttons is rendered. A profile value that is null or only spaces
  // counts as unset, and the eLocation button shows only when both are unset. For example, a key
  // of three spaces with no client id shows eLocation, while setting either profile shows the
  // other button. Neither lookup is null-checked, so both buttons must be on the page.
  if((gmapKey == null || gmapKey.trim().equals("")) && (gmapClientId == null || gmapClientId.trim().equals("")))
  {
    OASubmitButtonBean eLocationMapBtn =
      (OASubmitButtonBean)webBean.findChildRecursive("eLocationMapBtn");
    OASubmitButtonBean gmapButton =
      (OASubmitButtonBean)webBean.findChildRecursive("csfGmapButton");
    eLocationMapBtn.setRendered(true);
    gmapButton.setRendered(false);
  }
  else
  {
    OASubmitButtonBean gmapButton =
      (OASubmitButtonBean)webBean.findChildRecursive("csfGmapButton");
    OASubmitButtonBean eLocationMapBtn =
      (OASubmitButtonBean)webBean.findChildRecursive("eLocationMapBtn");
    gmapButton.setRendered(true);
    eLocationMapBtn.setRendered(false);
  }
  
  
  // Consumes the flag that processFormRequest sets when a dirty transaction is committed. The
  // update confirmation is shown once and the flag is reset to N so later renders stay silent.
  if("Y".equals(pageContext.getTransactionValue("csfTaskUpdtSuccess")))
  {
    OAException msg = new OAException("CSF", "CSF_TASK_UPDATED",null,OAException.CONFIRMATION,null);
    pageContext.putTransactionValue("csfTaskUpdtSuccess", "N");
    pageContext.putDialogMessage(msg);
  }

    /*
      Avoid creating VO again once created.
     */
    String viewObjectName ="CsfPoTaskAssignmentsVO";
    // The instance is looked up by name first, so a root application module kept across requests
    // holds one CsfPoTaskAssignmentsVO and createViewObject is not called with a name already in
    // use.
    OAViewObject taskVOInstance = (OAViewObject)am.findViewObject(viewObjectName);
    if(taskVOInstance==null){
        taskVOInstance = (OAViewObject)am.createViewObject("CsfPoTaskAssignmentsVO",
                                                                                              "oracle.apps.csf.portal.dashboard.server.CsfPoTaskAssignmentsVO");
    }

  // get the messages stored in the session
  ArrayList errMsg = (ArrayList)pageContext.getSessionValueDirect("MESSAGES");
  if(errMsg!=null && !errMsg.isEmpty()){
      pageContext.putDialogMessage(OAException.getBundledOAException(errMsg) );
      pageContext.removeSessionValueDirect("MESSAGES");
  }else{
      String updateFlag = pageContext.getParameter("updateFlag");
      String isConfirm = pageContext.getParameter("isConfirm");
      // With isConfirm=Y, an updateFlag of insert gives the created message and update gives the
      // updated message, each with REQ_NUM set to reqHeaderId. Any other updateFlag shows nothing
      // and leaves isConfirm in place.
      if( isConfirm != null && isConfirm.equals("Y")){
          String reqHeaderId = pageContext.getParameter("reqHeaderId");
          MessageToken[] tokens = {new MessageToken("REQ_NUM",reqHeaderId)};
          OAException reqException = null;
          if("insert".equals(updateFlag)){
              reqException = new OAException( "CSP","CSP_REQ_CREATED_NEW",tokens, OAException.CONFIRMATION, null);
          }else if( "update".equals(updateFlag)){
              reqException = new OAException("CSP", "CSP_REQ_UPDATED_NEW", tokens, OAException.CONFIRMATION, null);
          }
          if( reqException != null){
             pageContext.putDialogMessage(reqException);
             pageContext.removeParameter("isConfirm");
          }
        }
      } 

  }

   /**
    * Handles posts to the dashboard. The branches are tested one after another rather than as
    * alternatives, so one request can satisfy several conditions. Commit and rollback end with a
    * forward back to this page, the searches forward to the search function, and a filter change
    * resets the context resource.
    */
   public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
    {
     super.processFormRequest(pageContext, webBean);
          
      String contextResourceId = (String)pageContext.getTransactionValue("CsfPoContextResourceId");
      String contextResourceType = (String)pageContext.getTransactionValue("CsfPoContextResourceType");

      if(contextResourceId == null){
        String rsGroupResId1 = (String)pageContext.getSessionValue("RSGroupResId");
        String rsGroupResType1 = (String)pageContext.getSessionValue("RSGroupResType");
      }
      
      // Get the root application module of the application.
      OAApplicationModule am = pageContext.getRootApplicationModule();
      // Handle event when user presses Apply, Cancel or Go buttons

     if (pageContext.getParameter("applyButton") != null ||  pageContext.getParameter("topApplyButton") != null
       ||  pageContext.getParameter("Commit") != null
        )
     {
     // Labor debrief and resolution code mandatory check
     String mandatoryLaborDebrief = pageContext.getProfile("CSF_MANDATORY_LABOR_DEBRIEF");
     String mandatoryResolutionCode = pageContext.getProfile("CSF_MANDATORY_RESOLUTION_CODE");
     // Either profile set to Y, ignoring case, triggers the labor debrief and resolution code
     // check before the commit below.
     if((mandatoryLaborDebrief != null && mandatoryLaborDebrief.equalsIgnoreCase("Y"))||(mandatoryResolutionCode != null && mandatoryResolutionCode.equalsIgnoreCase("Y"))) 
        am.invokeMethod("checkLaborDebriefAndResolutionCode");
             
          if(am!=null){
          java.util.ArrayList<String> taskIds = new java.util.ArrayList<String>(5);
          // Collects the returned task numbers into one comma-separated string for the
          // confirmation token.
          String taskNums = new String("");
          
          // The accepted-status check runs only on the first submit. The warning dialog below
          // posts back with Commit or Rollback, and a post carrying Commit skips this check and
          // goes on to commit.
          if ((pageContext.getParameter("Commit") == null)){
            List<String> assignmentStatusList =(List<String>)am.invokeMethod("isAssignmentStatusAccepted");
            
            if(null != assignmentStatusList && !assignmentStatusList.isEmpty()){
                for(Object obj:assignmentStatusList){
                taskNums=taskNums.concat(obj.toString()).concat(", ") ;
                }
                // Each entry was followed by a comma and a space, so the last two characters are
                // cut: entries 101 and 102 give "101, 102, " and then "101, 102". The list is
                // non-empty here, so those two characters always exist.
                taskNums = taskNums.substring(0,taskNums.length()-2);
            }
              if(null != assignmentStatusList && !assignmentStatusList.isEmpty()){
                  MessageToken[] tokens =
                      { new MessageToken("P_TASK_NUMS", taskNums) };
                  OAException confirmException = new OAException("CSF",
                                     "CSF_CONFIRM_ACCEPT", tokens,
                                     OAException.WARNING, null);
                  OAException cancelMsg = new OAException("FND", "FND_CANCEL_ALERT22");

                  // The warning dialog posts back to this page. Its OK button sends a parameter
                  // named Commit and its No button one named Rollback, and the branches of this
                  // method handle them on that next post.
                  oracle.apps.fnd.framework.webui.OADialogPage dialogPage = new OADialogPage(
                                                                              OAException.WARNING, confirmException, null, "", "");
                  dialogPage.setOkButtonToPost(true);
                  dialogPage.setNoButtonToPost(true);
                  dialogPage.setOkButtonItemName("Commit");
                  dialogPage.setNoButtonItemName("Rollback");
                  dialogPage.setPostToCallingPage(true);
                  pageContext.redirectToDialogPage (dialogPage);
              }
          }
          }
          // The flag is set before commit because a successful commit leaves the transaction no
          // longer dirty; processRequest shows CSF_TASK_UPDATED on the next render and resets the
          // flag.
          if(am.getTransaction().isDirty()) {
              pageContext.putTransactionValue("csfTaskUpdtSuccess", "Y");
          }
          am.getTransaction().commit();
          // Re-renders this page, keeping the application module and adding a breadcrumb.
          pageContext.setForwardURLToCurrentPage(null, true, "Y",
                                               (byte)99);
          
     }
     if (pageContext.getParameter("Rollback") != null) {
       
       // Returns to this page without keeping the application module, so the module and its
       // pending state are released.
       pageContext.setForwardURLToCurrentPage(null, false, "Y",
                                               (byte)99);
     }

     if (pageContext.getParameter("cancelButton") != null ||  pageContext.getParameter("topApplyButton") != null )
     {
       // Discards pending changes but keeps the application module for the re-render.
       am.getTransaction().rollback();
       pageContext.setForwardURLToCurrentPage(null, true, "Y",
                                               (byte)99);
     }

     // Simple Search Go Button
     if (pageContext.getParameter("searchGoButton") != null)
       {

         //Get the search list choice from the search region
         OAMessageChoiceBean lB = (OAMessageChoiceBean)webBean.findChildRecursive("searchList");


         //get the selected value of the search list
         String selectionValue = lB.getSelectionValue(pageContext);
         // The search text is checked before the criterion, so a request missing both reports
         // CSF_PO_NO_SEARCH_PARTIAL.
         String searchCondition = pageContext.getParameter("searchInput");
          
         if(searchCondition == null || "".equals(searchCondition))
         {
           throw new OAException("CSF", "CSF_PO_NO_SEARCH_PARTIAL");
         }
         else if(selectionValue == null || "".equals(selectionValue))
         {
           throw new OAException("CSF", "CSF_PO_NO_SEARCH_CRITERIA");
         }
         
         // sEvent travels both as a parameter and in the session, and callerReturnURL carries the
         // current dashboard URL to the search function.
         HashMap params = new HashMap(8);
         
         params.put("sEvent", "SIMPLESEARCH");
         pageContext.putSessionValue("sEvent", "SIMPLESEARCH");
         params.put("searchOn", selectionValue);
         params.put("searchCondition", searchCondition);
         params.put("mode", "Query");
         params.put("callFrom", "FS");
         // pass the return URL to the search page
         params.put("caller", "dashBoard");
         params.put("callerReturnURL", pageContext.getCurrentUrlForRedirect());
         pageContext.setForwardURL("CSF_PO_SEARCH_TASK",
                                   (byte)0,
                                   null,
                                   params,
                                   false,
                                   "N",
                                   (byte)99);

       }


       // Advanced Search Button
     if ("ADVSEARCH".equals(pageContext.getParameter("sEvent")))
       {


         // Triggered by the sEvent parameter rather than by a button name. It forwards to the same
         // search function as the simple search, marked with searchType advancedSearch instead of
         // search terms.
         HashMap params = new HashMap(2);
         params.put("sEvent", "ADVSEARCH");
         pageContext.putSessionValue("sEvent", "ADVSEARCH");
         params.put("searchType", "advancedSearch");
         params.put("callFrom", "FS");
         // pass the return URL to the search page
         params.put("caller", "dashBoard");
         params.put("callerReturnURL", pageContext.getCurrentUrlForRedirect());
         pageContext.setForwardURL("CSF_PO_SEARCH_TASK",
                                   (byte)0,
                                   null,
                                   params,
                                   false,
                                   "N",
                                   (byte)99);

       }

     // A filter change clears the chosen resource. The type and name fields are emptied, the
     // context resource values are removed from the transaction and session, and the stored filter
     // type and id are removed so processRequest does not restore them.
     if ("csfPoFilterByChange".equals(pageContext.getParameter("event")))
       {
        

         /*
          get the value from filter by dropdown
          */

            String csfPoFilterBy =pageContext.getParameter("csfPoFilterBy");
            // An empty or missing filter value skips both puts and leaves the previous filter
            // context in place.
            if(csfPoFilterBy!=null && !csfPoFilterBy.equals("")){
                pageContext.putTransactionValue("CsfPoFilterByContext", csfPoFilterBy);
                pageContext.putSessionValue("CsfPoFilterByContextInSession", csfPoFilterBy);
            }

         OAMessageChoiceBean mClb = (OAMessageChoiceBean)webBean.findIndexedChildRecursive("csfPoResType");
         if(mClb!=null)
            mClb.setValue(pageContext, null);

         OAMessageLovInputBean resNameBean = (OAMessageLovInputBean)webBean.findChildRecursive("csfPoResName");
         if(resNameBean  !=null)
          {
            resNameBean.setValue(pageContext, null);
             
          }

         pageContext.removeTransactionValue("CsfPoContextResourceType");
         pageContext.removeSessionValue("CsfPoContextResourceTypeSession");
         pageContext.removeTransactionValue("CsfPoContextResourceId");
         pageContext.removeTransactionValue("resourceChanged");
         pageContext.removeTransactionValue("FilterByResourceIldsList");
         
         pageContext.removeSessionValue("filterByTypeId");
         pageContext.removeSessionValue("filterByType");
         }
    }





  /* Method sets the user context for the logged in user.
   * 1) Support : the user has the CSF_PO_SUP_REP function and not the third party
   *    technician portal function. The simple search criteria are populated for SUPPORT
   *    and the support (or third party admin) title is shown.
   *
   * 2) Technician : any other user. The resource row is hidden, the user's resource
   *    becomes the context resource, the simple search criteria are populated for TECH
   *    and the technician (or third party technician) title is shown.
   */

  public void handleUserContext(OAPageContext pageContext, OAWebBean webBean)
  {


  // Get the root application module
  OAApplicationModule am = pageContext.getRootApplicationModule();

  OAPageLayoutBean plb = (OAPageLayoutBean)webBean;
  OAHeaderBean header = (OAHeaderBean)webBean.findChildRecursive("DashboardHdrRN");
  String locaStr = null;
  String orgName = null;

  // CsfPoDashboardPVO1 must exist in the root module, since first() is called on the lookup result
  // directly.
  OAViewObjectImpl resourceVO = (OAViewObjectImpl)am.findViewObject("CsfPoDashboardPVO1");
  OARow mRow = (OARow)resourceVO.first();


  // A support user who also has the third party technician function is handled as a technician.
  if (pageContext.testFunction("CSF_PO_SUP_REP") && !pageContext.testFunction("CSF_THIRD_PARTY_TECH_PORTAL"))
  {
      pageContext.putSessionValue("csfPoAppContext", "CSF_ADMIN_PORTAL");
      
      am.invokeMethod("populateSimpleSearchCriteria", new Serializable[]{"SUPPORT"});

    String supportTitle = pageContext.getMessage("CSF", "CSF_PO_SUPPORT_TITLE", null);

    // The title is written to both the DashboardHdrRN header and the window title, so that header
    // must be on the page.
    header.setText(supportTitle);
    plb.setWindowTitle(supportTitle);

    // The third party admin title replaces the support title when that function is also granted.
    if (pageContext.testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL")){
    supportTitle = pageContext.getMessage("CSF", "CSF_PO_THIRD_PARTY_ADMIN_TITLE", null);

    header.setText(supportTitle);
    plb.setWindowTitle(supportTitle);
    }

  }
  else
  {
      // Technicians get no resource chooser; their own resource from the transaction becomes the
      // context resource instead.
      OARowLayoutBean resRow = (OARowLayoutBean)webBean.findIndexedChildRecursive("csfPoResourceRow");
      if(resRow!=null)
        resRow.setRendered(false);

      OASeparatorBean csfpoDashSep = (OASeparatorBean)webBean.findIndexedChildRecursive("csfpoDashSep");
      if(csfpoDashSep!=null)
        csfpoDashSep.setRendered(false);

      String resourceId = (String)pageContext.getTransactionValue("csfResourceId");
      // The type and id are copied as they stand, including null when the transaction holds no
      // resource.
      pageContext.putTransactionValue("CsfPoContextResourceType", ((String)pageContext.getTransactionValue("csfResourceType")));
      pageContext.putTransactionValue("CsfPoContextResourceId", resourceId);


      am.invokeMethod("populateSimpleSearchCriteria", new Serializable[]{"TECH"});

    String techTitle = (pageContext.getMessage("CSF", "CSF_PO_TECHNICIAN_TITLE", null));

    header.setText(techTitle);
    plb.setWindowTitle(techTitle);

    // Third party technicians get their own title in place of the technician title.
    if (pageContext.testFunction("CSF_THIRD_PARTY_TECH_PORTAL"))
    {
    techTitle = pageContext.getMessage("CSF", "CSF_PO_THIRD_PARTY_TECH_TITLE", null);

    header.setText(techTitle);
    plb.setWindowTitle(techTitle);
    
  }

}
  }


// renders pages based on request from sub-section or item

 /* Methods Name : fwdUserRequest
     * Method Description : This method will be called to process functionToCall
     *                       and route to the corresponding function.
     *
     */
    private void fwdUserRequest(OAPageContext pageContext)
    {
      // These are the session copies that processRequest makes from the transaction on earlier
      // requests.
      String selResourceId = (String)pageContext.getSessionValue("csfResourceId");
      String selResourceType = (String)pageContext.getSessionValue("csfResourceType");

    String selectedFunct = pageContext.getParameter("functionToCall");

   //checking if user clicked on quick create
     if ("CSC_SR_QUICK_CREATE_FN".equals(selectedFunct))
     {
       HashMap params = new HashMap(4);
       params.put("caller", "dashBoard");
       params.put("callerReturnURL",pageContext.getCurrentUrlForRedirect());
       pageContext.forwardImmediately ("CSF_CREATE_SR_UI",
                                   (byte)0,
                                   null,
                                   params,
                                   false,
                                   "N");
     }
     
     if ("CS_KB_BROWSE_FN".equals(selectedFunct))
     {
     HashMap params = new HashMap(4);
     params.put("caller", "dashBoard");
     params.put("callerReturnURL",pageContext.getCurrentUrlForRedirect());
     pageContext.forwardImmediately ("CS_KB_BROWSE_FN",
                                   (byte)0,
                                   null,
                                   params,
                                   false,
                                   "N");
     }
         
      // checking if user is 3rd party
      if (selResourceId == null || selResourceType == null) {
           selResourceId = (String)pageContext.getSessionValue("CsfPoContextTPAResourceId");
           selResourceType = (String)pageContext.getSessionValue("CsfPoContextTPAResourceType");
      }
        
      // user selected a menu item
          if (selResourceId != null && selResourceType != null)
         {
           if ("CSP_PARTS_REQ".equals(selectedFunct))
           {
             HashMap params = new HashMap(3);
             params.put("caller", "menu");
             params.put("CsfPoContextResourceType", selResourceType);
             params.put("CsfPoContextResourceId", selResourceId);             
             // Clears leftover requisition confirmation values before opening the requisition
             // function.
             pageContext.removeTransactionValue("isConfirm");
             pageContext.removeParameter("reqHeaderId");
             pageContext.forwardImmediately("CSP_PARTS_REQ",
                                       (byte)0,
                                       null,
                                       params,
                                       false,
                                       "N");
           }
           
            if ("CSP_PARTS_REQ_SEARCH".equals(selectedFunct))
            {
              HashMap params = new HashMap(4);
              params.put("caller", "dashBoard");
              // Store the current url in the return value
              params.put("callerReturnURL",pageContext.getCurrentUrlForRedirect());
              params.put("CsfPoContextResourceType", selResourceType);
              params.put("CsfPoContextResourceId", selResourceId);
              pageContext.forwardImmediately("CSP_PARTS_REQ_SEARCH",
                                       (byte)0,
                                       null,
                                       params,
                                       false,
                                       "N");
            }
              if ("CSF_PO_TRUNK_STOCK_MGT".equals(selectedFunct))
                    {
                        HashMap params = new HashMap(2);
                        params.put("CsfPoContextResourceType", selResourceType);
                        params.put("CsfPoContextResourceId", selResourceId);
                        pageContext.forwardImmediately("CSF_PO_TRUNK_STOCK_MGT",
                                       (byte)0,
                                       null,
                                       params,
                                       false,
                                       "N");
                    }
              if ("CSF_PO_TRANSACTION_HISTORY".equals(selectedFunct))
          {
              HashMap params = new HashMap(2);
              params.put("CsfPoContextResourceType", selResourceType);
              params.put("CsfPoContextResourceId", selResourceId);
              pageContext.forwardImmediately("CSF_PO_TRANSACTION_HISTORY",
                                       (byte)0,
                                       null,
                                       params,
                                       false,
                                       "N");
          }
          
          //checking if user clicked on Create Personal Task
          if ("CSF_PO_CREATE_PERSONAL_TASK".equals(selectedFunct))
          {
      HashMap params = new HashMap(4);

      params.put("CsfPoContextResourceType",selResourceType);
      params.put("CsfPoContextResourceId",selResourceId);
      params.put("CsfTaskReturnURL",pageContext.getCurrentUrlForRedirect());
      params.put("renderCancelBtn", "N");
      pageContext.forwardImmediately("CSF_PO_CREATE_PERSONAL_TASK",
                                       (byte)0,
                                       null,
                                       params,
                                       false,
                                       "N");
      
          }

          if ("CSF_FS_UPDATE_RESOURCE".equals(selectedFunct))
          {
              HashMap params = new HashMap(2);
              // The category drops the first three characters of the type, so a type XX_ABC is
              // passed as ABC; the type must be at least three characters long.
              params.put("ResourceCategory", selResourceType.substring(3));
              params.put("ResourceId", selResourceId);
              params.put("ReqFrmFuncName", "CSF_PO_DASHBOARD");
              pageContext.forwardImmediately("CSF_FS_UPDATE_RESOURCE",
                                       (byte)0,
                                       null,
                                       params,
                                       false,
                                       "N");
          }
          
          //checking if user clicked on Inbound Orders
          if ("CSP_INBOUND_ORDERS".equals(selectedFunct))
          {
              HashMap params = new HashMap(2);
              params.put("CsfPoContextResourceType",selResourceType);
              params.put("CsfPoContextResourceId",selResourceId);
              pageContext.forwardImmediately("CSP_INBOUND_ORDERS",
                                       (byte)0,
                                       null,
                                       params,
                                       false,
                                       "N");
          }
          
          //To invoke "daily view" using menu buttons
          if ("CAC_VIEW_DAILY".equals(selectedFunct))
          {
            // The view opens with the initial style D and CacUseCalSec N for the selected
            // resource.
            HashMap params = new HashMap(3);
            params.put("cacViewQueryResourceType", selResourceType);
            params.put("cacViewQueryResourceId",selResourceId);
            params.put("cacViewInitialViewStyle", "D");
            params.put("CacUseCalSec", "N");
      
            pageContext.forwardImmediately("CAC_VIEW_DAILY",
                                       (byte)0,
                                       null,
                                       params,
                                       false,
                                       "N");
          }
          
          if ("CSP_EXC_RET_PARTS".equals(selectedFunct))
          {
            HashMap params = new HashMap(3);
            params.put("condType","G");
            params.put("CsfPoContextResourceType", selResourceType);
            params.put("CsfPoContextResourceId", selResourceId);
            pageContext.forwardImmediately("CSP_EXC_RET_PARTS",
                                       (byte)0,
                                       null,
                                       params,
                                       false,
                                       "N");
          }
          if ("CSP_PARTS_RETURN".equals(selectedFunct))
          {
            HashMap params = new HashMap(2);
            params.put("CsfPoContextResourceType", selResourceType);
            params.put("CsfPoContextResourceId", selResourceId);
            params.put("caller","DC");
            params.put("callerReturnURL",pageContext.getCurrentUrlForRedirect());
            pageContext.forwardImmediately("CSP_PARTS_RETURN",
                                       (byte)0,
                                       null,
                                       params,
                                       false,
                                       "N");
  }
}
else // Resource is not selected
  {
    // Without a resource, the menu context is reset from the home page menu. The admin portal menu
    // resets to CSF_PO_SUP_REP, the third party admin menu resets to CSF_THIRD_PARTY_ADMIN_PORTAL,
    // and any other menu is left as is.
    String homePageMenu = pageContext.getHomePageMenuName();
    if("CSF_ADMIN_PORTAL_HP_MENU".equals(homePageMenu))                                                     
    {
    pageContext.resetMenuContext("CSF_PO_SUP_REP");
    }
    else
    {
    if("CSF_THIRD_PARTY_AD_PO_HP_MENU".equals(homePageMenu))
    pageContext.resetMenuContext("CSF_THIRD_PARTY_ADMIN_PORTAL");
    }
    // An error asks the user to select a resource before using a resource-based menu item.
    OAException msg =new OAException("CSF","CSF_PO_SELECT_RESOURCE",null,OAException.ERROR,null);
    pageContext.putDialogMessage(msg);

  }

      }

  }
