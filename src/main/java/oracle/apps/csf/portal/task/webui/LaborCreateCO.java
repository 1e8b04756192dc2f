/*
 * Adds labor lines to a field service debrief. When pgMode is "CRL", processRequest queries or
 * creates the debrief header through the application module, creates a blank labor row and sets
 * the Quantity column to number format; any other mode goes to a dialog page. processFormRequest
 * handles the Add, Apply and Cancel buttons. Add validates the current row of LaborCreateDummyVO1,
 * sends the hours between the start and end dates to initduration, then copies the entry and
 * creates a fresh row. Apply commits and updates task actuals, Cancel rolls back, and both forward
 * to the Debrief tab.
 */
package oracle.apps.csf.portal.task.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;
import java.sql.SQLException;

import oracle.apps.csf.portal.task.server.LaborCreateDummyVORowImpl;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADialogPage;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jbo.domain.Date;

/**
  * This class validates the portal parameters passed and adds a
  * new row into the Labor Transactions table.
  */

public class LaborCreateCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: LaborCreateCO.java 120.0 2005/05/24 17:55:00 appldev noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "LaborCreateCO.java");
  

  /**
   * Sets up the create page for one request. Every step depends on pgMode: any value other than
   * "CRL", including a missing one, sends the user to a dialog page instead.
   */
  public void processRequest(OAPageContext pageContext,
                             OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    String pgMode = pageContext.getParameter("pgMode");
    String key="L";
    if( "CRL".equals(pgMode) )
    {
       // Stores "L" under the key "L" in the transaction, so later requests in the same
       // transaction can read it.
       pageContext.putTransactionValue(key,"L"); 
      
      OAApplicationModule am = pageContext.getApplicationModule( webBean );
      String debriefHeaderId = pageContext.getParameter("debriefHeaderId");
      String taskAssignmentId = pageContext.getParameter("taskAssignmentId");

      Serializable[] parameters1 = {debriefHeaderId};
      Serializable[] parameters2 = {taskAssignmentId};

      // Runs before the header branch below and receives the incoming id, which may be null or
      // empty.
      am.invokeMethod("initDebriefHeaderIdQueryLabor",
                      parameters1
                      );

      // An absent or empty debriefHeaderId creates a header from the task assignment id. The next
      // test is the exact complement, so exactly one of createHeader and initDebriefHeader runs.
      if( debriefHeaderId == null || "".equals(debriefHeaderId) )
      {
         am.invokeMethod( "createHeader", parameters2);
      }

      if( debriefHeaderId != null && !"".equals(debriefHeaderId) )
      {
         am.invokeMethod( "initDebriefHeader", parameters1);
      }

      // Receives the original header id, which is still null or empty when a header was just
      // created.
      am.invokeMethod( "createLabor", parameters1);

      OATableBean laborTable = (OATableBean)webBean.findIndexedChildRecursive("LaborCreateTableRN");
      // The table is prepared for rendering before its column format list is read and changed.
      laborTable.prepareForRendering(pageContext);
      DataObjectList cur = laborTable.getColumnFormats();


      // The index of the Quantity child in the table selects its entry in the format list. Setting
      // columnDataFormat to numberFormat shows quantities as numbers.
      DictionaryData quantityFormat = (DictionaryData) cur.getItem(pageContext.findChildIndex(laborTable, "Quantity"));
      quantityFormat.put("columnDataFormat", "numberFormat");

    }
    else
    {
      pageContext.redirectToDialogPage( new OADialogPage((byte) 0));
    }
  }


  /**
   * Each button branch tests its own parameter. A request that carries more than one of Add, Apply
   * and Cancel runs every matching branch, in that order.
   */
  public void processFormRequest(OAPageContext pageContext,
                                 OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);

    // Both ids come from posted form fields, whose names differ in case from the request
    // parameters read in processRequest.
    String debriefHeaderId = pageContext.getParameter("DebriefHeaderId1");
    String taskAssignmentId = pageContext.getParameter("TaskAssignmentId");

    // Apply passes this array to csfStartConcProgram.
    Serializable[] parameters = {taskAssignmentId};



    if (pageContext.getParameter("Add") != null)
    {
      OAApplicationModule am = pageContext.getApplicationModule(webBean);
     
      // The user's entries are read from the current row of the dummy view object, not from
      // request parameters.
      OAViewObject vo = (OAViewObject)am.findViewObject("LaborCreateDummyVO1");
      LaborCreateDummyVORowImpl laborCreateDummyVORowImpl = 
                         (LaborCreateDummyVORowImpl)vo.getCurrentRow();
     
      String itemNumber = laborCreateDummyVORowImpl.getItemNumber();
      Date laborStartDate = laborCreateDummyVORowImpl.getLaborStartDate();
      Date laborEndDate = laborCreateDummyVORowImpl.getLaborEndDate();
      oracle.jbo.domain.Number quantity = laborCreateDummyVORowImpl.getDuration();
      Date serviceDate = laborCreateDummyVORowImpl.getServiceDate();


      // A duration of zero or less is rejected here. A missing one is left to the start and end
      // dates below.
      if (quantity != null && quantity.compareTo(0) <= 0)
      {
          throw new OAException("INV", "INV_GREATER_THAN_ZERO");
      }


     // Rejects an entry that has no item and neither date. All three operands of & are evaluated.
     if ((itemNumber == null) & (laborStartDate == null) & (laborEndDate == null))
     {
        throw new OAException("CSF", "CSF_DEBRIEF_LABOR_DATES_ITEM");
      }

     if ((laborStartDate != null) & (laborEndDate != null))
     {
       // start date should be less than end date
       if (laborStartDate.compareTo(laborEndDate) != -1)
       {
         throw new OAException("CSF", "CSF_LABOR_END_DATE_ERR");
       }

       // start and end date must not be before the service request date or after the current date
       try
       {
         // The user's current date only fills the P_SYSTEM_DATE token of the error messages.
         Date sysDate = new Date((Object) pageContext.getCurrentUserDate());
         String strServDate = pageContext.getParameter("IncidentDate");
         // The service date read from the row is replaced by the IncidentDate request parameter,
         // parsed with the user's NLS settings.
         serviceDate =
           new Date(pageContext.getOANLSServices().stringToDateTime(strServDate));

         // A date must fall on or after the service date and must not be later than the database's
         // current date. The start date is checked before the end date.
         if ((laborStartDate.compareTo(serviceDate) ==  -1 )||
             (laborStartDate.dateValue().after(pageContext.getCurrentDBDate())))
         {
           MessageToken[] tokens2 = { new MessageToken("P_SR_DATE",serviceDate.toString()),
                                      new MessageToken("P_SYSTEM_DATE",sysDate.dateValue().toString()) };
           throw new OAException("CSF", "CSFW_SERVICE_DATE", tokens2);
         }

         if ((laborEndDate.compareTo(serviceDate) == -1 )||
             (laborEndDate.dateValue().after(pageContext.getCurrentDBDate())))
         {
           
           MessageToken[] tokens2 = { new MessageToken("P_SR_DATE",serviceDate.toString()),
                                      new MessageToken("P_SYSTEM_DATE",sysDate.dateValue().toString()) };
           throw new OAException("CSF", "CSFW_SERVICE_DATE_END", tokens2);
         }


       }
       catch (SQLException e)
       {
         // A SQLException from the date handling is rethrown as an OAException that carries its
         // text.
         throw new OAException(e.toString());

       }

     }


     // Uses the same condition as the block above, so both dates have already passed validation
     // here.
     if ((laborStartDate != null)  & (laborEndDate != null))
     {
       String uom_code = laborCreateDummyVORowImpl.getUomCode();
       // Elapsed milliseconds from start to end. The value is positive because the start date has
       // already been shown to be earlier.
       long minusdate1 = laborEndDate.timestampValue().getTime() - laborStartDate.timestampValue().getTime();
       double diffdates = 0.00;

       oracle.jbo.domain.Number  diff_date = null;

       // duration in hours
       try
       {
          // Dividing by 3,600,000 converts milliseconds to hours. For example, 09:00 to 11:30 is
          // 9,000,000 ms, which gives 2.5.
          diff_date  = new oracle.jbo.domain.Number  (minusdate1 / (60*60*1000.0));
       }
       catch  (Exception e)
       {
       }

       // The hours are passed as a string, together with the row's unit of measure code and the
       // mode "Create".
       Serializable[] parameters2 = {diff_date.toString(),uom_code,"Create"};
       am.invokeMethod("initduration",parameters2);
     }


      // After each accepted entry, initCopyLabor and then createLabor run with the posted header
      // id, leaving a new row ready for the next entry.
      Serializable[] parameters1 = {debriefHeaderId};
      am.invokeMethod("initCopyLabor", parameters1);
      am.invokeMethod( "createLabor", parameters1);
    }

    if (pageContext.getParameter("Apply") != null)
    {
      OAApplicationModule am = pageContext.getApplicationModule(webBean);

      Serializable[] parameters1 = {debriefHeaderId};

      OAViewObject laborEoVO1 =(OAViewObject) am.findViewObject("LaborCreateEOVO1");
      String strstartConcProg = pageContext.getParameter("csfStartConcProg");
      // The program start is requested only when csfStartConcProg is exactly "Y", and it happens
      // before the commit.
      if (strstartConcProg != null && strstartConcProg.equals("Y"))
      {
        am.invokeMethod( "csfStartConcProgram", parameters);
      }
   
      am.getTransaction().commit();
      // updateTaskActuals runs after the commit and receives the header id.
      am.invokeMethod("updateTaskActuals", parameters1); 
     
     
      // Apply and Cancel both forward to CSF_PO_UPDATE_TASK with selectedTab set to Debrief.
      HashMap params = new HashMap(2);
      String selectedTab = "Debrief";
      params.put("selectedTab", selectedTab);
      pageContext.setForwardURL("CSF_PO_UPDATE_TASK",
                             (byte) 0,
                             null,
                             params,
                             true,
                             "Y",
                             (byte) 99);
    }

    if (pageContext.getParameter("Cancel") != null)
    {
      OAApplicationModule am = pageContext.getApplicationModule(webBean);
      // Discards the transaction's uncommitted changes before leaving the page.
      am.getTransaction().rollback();

      HashMap params = new HashMap(2);
      String selectedTab = "Debrief";
      params.put("selectedTab", selectedTab);
      pageContext.setForwardURL("CSF_PO_UPDATE_TASK",
                             (byte) 0,
                             null,
                             params,
                             true,
                             "Y",
                             (byte) 99);
    }

  }

}
