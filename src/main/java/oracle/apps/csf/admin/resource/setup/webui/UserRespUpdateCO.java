/*
 * Controller for a page region that lists a resource's user-responsibility assignments and lets
 * the resource be linked to an application user. processRequest re-runs the query through the
 * application module, shows the AddRowBT footer button only when the root module reports a current
 * user id, and primes the create-user popup from transaction values. processFormRequest sends
 * posted events to module methods. A user LOV pick that would replace a different existing user
 * redirects to a Yes/No dialog, whose buttons post back as ChangeRespButton or NoChangeRespButton
 * for processRequest to handle.
 */
package oracle.apps.csf.admin.resource.setup.webui;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADialogPage;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPopupBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableFooterBean;
import oracle.jbo.domain.Number;

public class UserRespUpdateCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: UserRespUpdateCO.java 120.1 2011/03/07 06:45:58 devuser noship $";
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
    OAApplicationModule am = pageContext.getApplicationModule(webBean);

    // ChangeRespButton is present when the user answered Yes on the dialog built in
    // processFormRequest, so the query is refreshed for the newly linked user.
    String evt =  pageContext.getParameter("ChangeRespButton");
      if (evt!=null){

         am.invokeMethod("initUserRespQuery");
         // String.valueOf turns a null id into the text "null", which is why processFormRequest
         // also treats "null" as meaning no previous user.
         pageContext.putTransactionValue("UserId",
              String.valueOf(pageContext.getRootApplicationModule().
              invokeMethod("getCurrentUserId")));

      }
   // NoChangeRespButton means the user answered No, so the LOV and hidden UserId field are set
   // back to the previous user kept in the transaction, undoing the pick shown on screen.
   evt =  pageContext.getParameter("NoChangeRespButton");
   if (evt!=null){
             String userName = (String)pageContext.getTransactionValue("UserName");
             String userId = (String)pageContext.getTransactionValue("UserId");
             OAMessageLovInputBean userNameLov =  (OAMessageLovInputBean)webBean.findChildRecursive("UserNameLOV");
             OAFormValueBean userIdBean =  (OAFormValueBean)webBean.findChildRecursive("UserId");
             userIdBean.setValue(userId);
             userNameLov.setValue(pageContext,userName);
      }

      // The query is initialised only on a plain page load; popup returns and dialog answers are
      // left to the branches above and to processFormRequest.
      if (( pageContext.getParameter("popupEvent") == null) &&
          ( pageContext.getParameter("ChangeRespButton") == null) &&
          ( pageContext.getParameter("NoChangeRespButton") == null) ){
              am.invokeMethod("initUserRespQuery");
      }

      OAAdvancedTableBean userRespTable = (OAAdvancedTableBean)webBean.findChildRecursive("UserRespTbl");
      OATableFooterBean footer = (OATableFooterBean)userRespTable.getFooter();
      OASubmitButtonBean addRowButton=(OASubmitButtonBean)footer.findIndexedChild("AddRowBT") ;

         // Rows can be added only once the root module has a current user id; with no linked user
         // the button is hidden.
         if (null != pageContext.getRootApplicationModule().invokeMethod("getCurrentUserId", null))
         {
           addRowButton.setRendered(true);
         } else {
           addRowButton.setRendered(false);
         }

        String  ResourceId = (String) pageContext.getTransactionValue("ResourceId");
        String  ResourceCategory = (String) pageContext.getTransactionValue("ResourceCategory");
        String  ResourceSrcId = (String) pageContext.getTransactionValue("SourceId");
        String  ResourceName = (String) pageContext.getRootApplicationModule().invokeMethod("getCurrentResourceName");
        OAPopupBean userPopup = (OAPopupBean) webBean.findChildRecursive("CreateUserPopupId");

       if (userPopup != null)
       {

       userPopup.setParameters("ResourceId=" + ResourceId + "&ResourceCategory="+
                                ResourceCategory +
                                "&ResourceName=" + "&ResourceSrcId="+
                                ResourceSrcId +"&dummy={@dummy}");

       userPopup.setTitle("Create User Name for Resource: " + ResourceName);
       }

       // The popup event is kept in the transaction because processFormRequest reads it from
       // there, not from the request, and removes it once handled.
       String userPopupEvt = pageContext.getParameter("popupEvent");
        if (userPopupEvt!= null)
       {
          pageContext.putTransactionValue("UserPopupEvent", userPopupEvt);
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
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    String currentLOVId = pageContext.getLovInputSourceId();
    // Null unless processRequest saw a popupEvent parameter earlier in this transaction.
    String currentEvt = (String) pageContext.getTransactionValue("UserPopupEvent");

    if ("SAVE".equals(pageContext.getParameter("event")))
    {
       am.invokeMethod("initUserRespQuery");
    }

    // After the create-user popup is applied or cancelled, a ResUserId left in the session means a
    // user was created for this resource. That user is linked to the resource, and the session
    // keys are cleared so the link is made once.
    if ("ApplyUserBT".equals(currentEvt)||("CancelUserBT".equals(currentEvt)))
    {

      Number oaUserId = (Number) pageContext.getSessionValue("ResUserId");

      if ( oaUserId != null)
      {

          String oaUserName = (String) pageContext.getSessionValue("ResUserName");

          // The session keys are cleared before the module call, so a later request cannot repeat
          // the link from the same values.
          pageContext.removeSessionValue("ResUserName");
          pageContext.removeSessionValue("ResUserId");
          pageContext.removeSessionValue("UserResourceId");

          String oaResourceId = (String) pageContext.getTransactionValue("ResourceId");

          Serializable[] parameters = {oaResourceId, oaUserName, oaUserId};
          Class[] paramTypes = {String.class, String.class, Number.class};

          am.invokeMethod("associateResourceUser", parameters, paramTypes);

          OAAdvancedTableBean userRespTable = (OAAdvancedTableBean)webBean.findChildRecursive("UserRespTbl");
          OATableFooterBean footer = (OATableFooterBean)userRespTable.getFooter();
          OASubmitButtonBean addRowButton=(OASubmitButtonBean)footer.findIndexedChild("AddRowBT") ;

            if (null != pageContext.getRootApplicationModule().invokeMethod("getCurrentUserId", null))
            {
              addRowButton.setRendered(true);
              } else {
              addRowButton.setRendered(false);
            }
         }
       // Removed whether or not a user came back, so the popup result is acted on in one request
       // only.
       pageContext.removeTransactionValue("UserPopupEvent");

    }

    OAAdvancedTableBean userRespTable = (OAAdvancedTableBean)webBean.findChildRecursive("UserRespTbl");
    String event = pageContext.getParameter("event");

    if ("createUserRespLine".equals(event))
    {

      if (userRespTable!= null) {

        am.invokeMethod("createUserRespAssignment",
                         new Serializable[]{new Number(userRespTable.getNumberOfRowsDisplayed())},
                         new Class[]{Number.class});
      }

    } else if (("lovUpdate".equals(event) || "lovValidate".equals(event)) && ("Responsibility".equals(currentLOVId)))
    {

      // evtSrcRowRef identifies the table row whose Responsibility LOV fired, so
      // populateSecurityGroup works on that row.
      String rowRef = pageContext.getParameter("evtSrcRowRef");
      am.invokeMethod("populateSecurityGroup", new Serializable[]{rowRef});

    } else if (pageContext.isLovEvent() && ("UserNameLOV".equals(currentLOVId))) {

      String source = pageContext.getParameter("source");
      String userName = null;
      String userId = null;

      Hashtable lovResults = pageContext.getLovResultsFromSession(source);

      // With no LOV results, userName and userId stay null and no association is made below.
      if (lovResults != null)
      {

        userName     = (String) lovResults.get("UserNameLOV");
        userId       = (String) lovResults.get("UserId");
        pageContext.putSessionValue("lovUserId",userId);
        pageContext.putSessionValue("lovUserName",userName);

      }

    // lovUserId stays in the session across requests, so the AddRow button is re-evaluated
    // whenever a user pick has been stored, now or earlier.
    if ( pageContext.getSessionValue("lovUserId") != null) {

          OAAdvancedTableBean userRespTable1 = (OAAdvancedTableBean)webBean.findChildRecursive("UserRespTbl");
          OATableFooterBean userRespFooter = (OATableFooterBean)userRespTable1.getFooter();

          if (userRespFooter !=null)
          {
              OASubmitButtonBean addRowButton=(OASubmitButtonBean)userRespFooter.findIndexedChild("AddRowBT") ;

              if (null != pageContext.getRootApplicationModule().invokeMethod("getCurrentUserId", null))
              {
                addRowButton.setRendered(true);
              } else {
                addRowButton.setRendered(false);
              }

           }

        }

    // With no previous user (null or the text "null"), or with the same id picked again, the pick
    // is linked at once. For example, old "1005" and new "1005" links directly, while old "1005"
    // and new "2010" asks for confirmation. userId must be numeric text, since Integer.parseInt
    // throws NumberFormatException otherwise.
    String oldUserId =(String) pageContext.getTransactionValue("UserId");

     if ( (oldUserId == null) || (oldUserId.equalsIgnoreCase("null")) || (oldUserId.equalsIgnoreCase(userId)) ) {
      if (userId != null)

      am.invokeMethod("associateResourceUser",
                    new Serializable[]{(String) pageContext.getTransactionValue("ResourceId"), userName,
                                       new Number(Integer.parseInt(userId))},
                    new Class[]{String.class, String.class, Number.class});
     } else {

       // The dialog names the current user through the P_USER_NAME token. Its Yes and No buttons
       // post to this page under the names processRequest checks, and the application module is
       // retained so the pending state survives the round trip.
       String oldUserName = (String) pageContext.getTransactionValue("UserName");
       MessageToken tokens[]={ new MessageToken("P_USER_NAME",oldUserName)};
       OAException errMsg = new OAException("CSF", "CSF_REFRESH_RESP_TABLE",tokens);
       OADialogPage dialogP = new OADialogPage(
                               (byte) 1, errMsg, null, "", "");

       String okBtntxt = pageContext.getMessage("FND","FND_DIALOG_YES", null);
       String noBtntxt = pageContext.getMessage("FND","FND_DIALOG_NO", null);

       dialogP.setOkButtonItemName("ChangeRespButton");
       dialogP.setNoButtonItemName("NoChangeRespButton");
       dialogP.setOkButtonToPost(true);
       dialogP.setNoButtonToPost(true);
       dialogP.setPostToCallingPage(true);
       dialogP.setOkButtonLabel(okBtntxt);
       dialogP.setNoButtonLabel(noBtntxt);
       dialogP.setRetainAMValue(true);
       Hashtable formParams = new Hashtable(1);
       formParams.put("param_Mode", "CONDITIONS_RESET");
       dialogP.setFormParameters(formParams);
       dialogP.setReuseMenu(false);
       pageContext.redirectToDialogPage(dialogP);
  }
  } else if ("removeResponsibiltyRow".equals(pageContext.getParameter("event"))) {

    String rowRef = pageContext.getParameter("evtSrcRowRef");
    am.invokeMethod("removeResponsibiltyRow", new Serializable[]{rowRef});

  }  else if ("Responsibility".equals(pageContext.getLovInputSourceId())) {

          // Any other request raised from the Responsibility LOV refreshes the responsibility id
          // list kept in the session.
          populateRespIds(pageContext);

 }

}


  /**
   * Replaces the CSF_USER_RESP_IDS session value with the root module's getUserRespIds result, but
   * only while the active LOV is Responsibility. The caller already checks the source id, because
   * a null id here would throw NullPointerException.
   */
  public void populateRespIds(OAPageContext pageContext)
    {

      OAApplicationModule rootAM = pageContext.getRootApplicationModule();

      // This method gets the selected responsibility ids and puts them
      // in the session.

      // Get the current lov input.
      String sourceId = pageContext.getLovInputSourceId();
      String[]                parameters = null;

    if (sourceId.equals("Responsibility"))
    {
      pageContext.removeSessionValue("CSF_USER_RESP_IDS");

      String respids = (String) rootAM.invokeMethod("getUserRespIds");

       pageContext.putSessionValue("CSF_USER_RESP_IDS", respids);
    }
  }

  }
