/*
 * Drives the debrief page for one task assignment. processRequest finds the assignment id and a
 * return URL from the request, or else from values an earlier request saved in the transaction. It
 * saves both back, has the application module load the debrief header and service request data,
 * and then shows, hides or re-prompts beans from the CSF_CAPTURE_TRAVEL profile and two read-only
 * checks. processFormRequest acts on the "event" parameter: CANCEL rolls back and APPLY applies,
 * and both clear the two transaction values and forward to the saved URL. SAVE applies and reloads
 * this page, and lovUpdate only reloads it, so on the reload the id can still come from the
 * transaction.
 */
package oracle.apps.csf.pda.debrief.webui;

import java.io.Serializable;

import oracle.apps.csf.pda.common.util.Utilities;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;

public class DebriefCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: DebriefCO.java 120.1 2005/09/01 17:07 devuser noship $";
  /**
   * Evaluated once, when the class is initialized, so RCS_ID is registered with VersionInfo before
   * any request is handled.
   */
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

    // Only NONE, BOTH, TIME and DISTANCE change the travel beans below; any other value, null
    // included, leaves them as the page defines them.
    String userOpr = pageContext.getProfile("CSF_CAPTURE_TRAVEL");

    String taskAssignmentId =
      pageContext.getParameter("taskAssignmentId");

    String backUrl = pageContext.getParameter("backURL");

    // With no id on the request, the Number saved under the same key by an earlier request is used
    // as text.
    if ( taskAssignmentId == null )
    {
      oracle.jbo.domain.Number numTxnAssignmentId = (oracle.jbo.domain.Number )pageContext.getTransactionValue("taskAssignmentId");
      if ( numTxnAssignmentId != null )
      {
        taskAssignmentId = numTxnAssignmentId.toString();
      }
    }   

    // A request URL is kept only if Utilities.isLocalUrl accepts it against the current redirect
    // URL; otherwise the saved value is used, which is null if none was saved.
    if ( backUrl == null || !Utilities.isLocalUrl(backUrl, pageContext.getCurrentUrlForRedirect()) )
    { 
      backUrl =  (String ) pageContext.getTransactionValue ("backURL");
    }

    try
    {
      // Any exception from turning the id into a Number, for example on non-numeric text, is
      // rethrown wrapped in an OAException.
      pageContext.putTransactionValue("taskAssignmentId",new oracle.jbo.domain.Number(taskAssignmentId));
      pageContext.putTransactionValue("backURL",backUrl);
    }

    catch  (Exception e)
    {
      throw OAException.wrapperException(e);
    }

    // These three calls run before any getter below reads header or service request data from the
    // application module.
    am.invokeMethod("initDebriefHeaderQuery");
    am.invokeMethod("createDebriefHeader");

    try
    {
      am.invokeMethod ("initSr");
    }

    catch (Exception ex)
    {
      throw OAException.wrapperException(ex);
    }

    String windowTitle = (String ) webBean.getAttributeValue("windowTitle");
    // The customer name is appended after a space, so a title "Debrief" becomes "Debrief" + " " +
    // the name.
    windowTitle = Utilities.getConcatenatedString(new Serializable[]{windowTitle," ", (String )am.invokeMethod("getCustomerName")});
    webBean.setAttributeValue ("windowTitle", windowTitle);

    try
    {
      String strAssignmentStatus = (String )am.invokeMethod("getAssignmentStatus");

      // The status comes back as text and is converted so the same Number fills both bind
      // positions of the AssignmentStatus poplist query.
      oracle.jbo.domain.Number numAssignmentStatus = new oracle.jbo.domain.Number(strAssignmentStatus);
      Serializable[] bindParams1 ={numAssignmentStatus,numAssignmentStatus};

      ((OAMessageChoiceBean) webBean.findIndexedChildRecursive ("AssignmentStatus")).setBindingParams(bindParams1);

      oracle.jbo.domain.Number numIncidentId = (oracle.jbo.domain.Number ) am.invokeMethod("getIncidentId");
      oracle.jbo.domain.Number numTaskId = (oracle.jbo.domain.Number )am.invokeMethod("getTaskId");

      am.invokeMethod ("initSrDetails", new Serializable[]{numIncidentId,numTaskId}, new Class[] {numIncidentId.getClass(),numTaskId.getClass()});

      String strProblemCode = (String )am.invokeMethod ("getProblemCode");
      OAMessageStyledTextBean problemBean = ((OAMessageStyledTextBean ) webBean.findIndexedChildRecursive ("ProblemRO"));
      OAMessageStyledTextBean resolutionBean = ((OAMessageStyledTextBean ) webBean.findIndexedChildRecursive ("ResolutionRO"));
      OAMessageStyledTextBean resolutionSummBean = ((OAMessageStyledTextBean ) webBean.findIndexedChildRecursive ("ResolutionSummRO"));
      // For the ResolutionCode poplist, the problem code fills the first six bind positions and
      // the incident id the seventh.
      Serializable[] bindParams2={strProblemCode,strProblemCode,strProblemCode,strProblemCode,strProblemCode,strProblemCode,numIncidentId};
      ((OAMessageChoiceBean) webBean.findIndexedChildRecursive ("ResolutionCode")).setBindingParams(bindParams2);

      String distanceUOM = (String )am.invokeMethod ("getDistanceUOMMeaning");

      // With no UOM meaning, both distance prompts keep their page-defined text.
      if (distanceUOM != null)
      {
        OAMessageTextInputBean travelDistBean = (OAMessageTextInputBean)webBean.findIndexedChildRecursive("TravelDist");
        travelDistBean.setPrompt(distanceUOM);
        OAMessageStyledTextBean travelDistROBean = (OAMessageStyledTextBean)webBean.findChildRecursive("TravelDistRO");
        travelDistROBean.setPrompt(distanceUOM);
      }

      String processFlag = (String )am.invokeMethod ("getProcessedFlagMeaning");

      // The ProcessFlag bean is hidden only when the application module returns no meaning for it.
      if ( processFlag == null)
      {
        OAMessageStyledTextBean processBean = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("ProcessFlag");
        processBean.setRendered(false);
      }

      // NONE hides all six travel beans, BOTH shows all six, TIME shows start and end only, and
      // DISTANCE shows distance only, in both editable and read-only forms.
      if ("NONE".equals(userOpr))
      {

        webBean.findChildRecursive("TravelStartRO").setRendered(false);
        webBean.findChildRecursive("TravelEndRO").setRendered(false);
        webBean.findChildRecursive("TravelDistRO").setRendered(false);

        webBean.findChildRecursive("TravelStart").setRendered(false);
        webBean.findChildRecursive("TravelEnd").setRendered(false);
        webBean.findChildRecursive("TravelDist").setRendered(false);
      }

      else

      {

        if ("BOTH".equals(userOpr))
        {

          webBean.findChildRecursive("TravelStartRO").setRendered(true);
          webBean.findChildRecursive("TravelEndRO").setRendered(true);
          webBean.findChildRecursive("TravelDistRO").setRendered(true);

          webBean.findChildRecursive("TravelStart").setRendered(true);
          webBean.findChildRecursive("TravelEnd").setRendered(true);
          webBean.findChildRecursive("TravelDist").setRendered(true);
        }

        else

        {

          if ("TIME".equals(userOpr))
          {

            webBean.findChildRecursive("TravelStartRO").setRendered(true);
            webBean.findChildRecursive("TravelEndRO").setRendered(true);
            webBean.findChildRecursive("TravelDistRO").setRendered(false);

            webBean.findChildRecursive("TravelStart").setRendered(true);
            webBean.findChildRecursive("TravelEnd").setRendered(true);
            webBean.findChildRecursive("TravelDist").setRendered(false);
          }

          else

          {

            if ("DISTANCE".equals(userOpr))
            {

              webBean.findChildRecursive("TravelStartRO").setRendered(false);
              webBean.findChildRecursive("TravelEndRO").setRendered(false);
              webBean.findChildRecursive("TravelDistRO").setRendered(true);

              webBean.findChildRecursive("TravelStart").setRendered(false);
              webBean.findChildRecursive("TravelEnd").setRendered(false);
              webBean.findChildRecursive("TravelDist").setRendered(true);
            }
          }
        }
      }

      //Now check whether the assignment status needs to be editable
      Boolean bStatusReadOnly = (Boolean) am.invokeMethod ("ifStatusReadOnly");

      // Exactly one of the editable poplist and its read-only twin is rendered.
      if ( bStatusReadOnly )
      {
        webBean.findChildRecursive("AssignmentStatus").setRendered(false);
        webBean.findChildRecursive("AssignmentStatusRO").setRendered(true);
      }
      else
      {
        webBean.findChildRecursive("AssignmentStatusRO").setRendered(false);
        webBean.findChildRecursive("AssignmentStatus").setRendered(true);
      }

      // A read-only status makes the whole assignment read-only without calling
      // ifAssignmentReadOnly.
      Boolean bReadOnly = null;
      //If status is read only then the complete assignment is read only
      if( bStatusReadOnly)
      {
        bReadOnly = Boolean.TRUE;
      }
      else
      {
        //now check  whether the assignment is readonly or not
        bReadOnly = (Boolean) am.invokeMethod ("ifAssignmentReadOnly");
      }

      // Read-only mode swaps the SrRN region for SrReadOnlyRN.
      if ( bReadOnly == true )
      {
        //this means that the assignment is readonly
        webBean.findChildRecursive("SrRN").setRendered(false);
        webBean.findChildRecursive("SrReadOnlyRN").setRendered(true);

        // Each listed read-only bean that has no value is hidden. A bean the page lacks is skipped
        // by the null check. This can undo the travel settings above: with TIME, TravelStartRO is
        // shown but then hidden here if its value is null.
        String ar[] = new String[] { "PCMeaningRO","ResolutionCodeRO","ResolutionSummaryRO","TravelStartRO","TravelEndRO","TravelDistRO","ProcessFlagRO"};
        for(int iterator = 0; iterator < ar.length; iterator++ )
        {
          OAMessageStyledTextBean Bean = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive(ar[iterator]);

          if (Bean !=null)
          {
            Object strValue =  Bean.getValue(pageContext);
            if ( strValue == null )
            {
              Bean.setRendered(false); 
            }
          }
        }
      }
      else
      {
        webBean.findChildRecursive("SrRN").setRendered(true);
        webBean.findChildRecursive("SrReadOnlyRN").setRendered(false);
      }
    }

    catch (Exception e)
    {
      // Any failure from the application module calls or bean casts above reaches the page as an
      // OAException.
      throw OAException.wrapperException(e);
    }
  }// processRequest

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);   

    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    // The requested action is taken from the "event" parameter, and only CANCEL, lovUpdate, SAVE
    // and APPLY are acted on.
    String strEvent = pageContext.getParameter("event");
    // The return URL comes from the transaction, where processRequest checked it with isLocalUrl,
    // not from this request.
    String backUrl = (String)pageContext.getTransactionValue("backURL");

    // CANCEL discards pending changes before returning.
    if ("CANCEL".equals(strEvent))
    {
      am.invokeMethod("rollbackTxn");
      pageContext.removeTransactionValue("taskAssignmentId");
      pageContext.removeTransactionValue("backURL");  
      pageContext.forwardImmediately(backUrl,null,(byte)2,null,null,false,"N");

    }

    else if ("lovUpdate".equals(strEvent))
      {
        // After a list-of-values update the page is reloaded, and the saved transaction values let
        // processRequest find the same assignment.
        pageContext.setForwardURLToCurrentPage(null,true,"N",(byte)99);
      }

      else if ("SAVE".equals(strEvent))      
        {          
          // SAVE commits through apply but stays on this page, so the transaction values are kept.
          am.invokeMethod("apply");
          pageContext.forwardImmediatelyToCurrentPage(null,true,"N");
        }


      // strEvent holds one value, so at most one branch in this method runs even though this test
      // is not chained to those above.
      if ("APPLY".equals(strEvent))
      {
        am.invokeMethod("apply");
        // Clearing both keys lets a later visit take its id and URL from its own request.
        pageContext.removeTransactionValue("taskAssignmentId");
        pageContext.removeTransactionValue("backURL");
        pageContext.forwardImmediately(backUrl,null,(byte)2,null,null,false,"N");
      }
  }// processFormRequest
}// DebriefCO
