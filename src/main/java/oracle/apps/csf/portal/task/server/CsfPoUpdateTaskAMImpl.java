/*
 * Backs a field service task update page. It loads the current task assignment, its service
 * request or depot repair source, and several lookup lists through view objects, and sets render
 * flags on the single row of the CsfPoUpdateTaskPVO1 properties VO. Methods share state through
 * transaction values such as CsfPoUpdateTaskAssignmentId, CsfPoIncidentId and CsfPoUpdateTaskId,
 * which must be stored before they are read. Many methods read the current row of
 * CsfPoUpdateTasksVO, so initTaskQuery or initTaskAssignmentQuery has to run first. PL/SQL APIs
 * and plain SQL checks run on the transaction's own connection. For electronic records,
 * getXMLForERES builds one document, fileApproval turns it into one e-record per debrief header,
 * and fileApprovalPostProcess checks the record statuses before acknowledging and cleaning up.
 */
package oracle.apps.csf.portal.task.server;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.HashMap;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.apps.csf.portal.poplist.server.CsfPoCustomerConfirmationVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfPoSrProblemCodeVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfPoSrResolutionCodeVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfPoSrSeveritiesVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfPoTaskAssignmentStatusVOImpl;
import oracle.apps.csf.portal.schema.server.CsfPoTaskAssignmentsEOImpl;
import oracle.apps.csf.portal.wrappers.CsfDebriefUpdatePkg;
import oracle.apps.csp.portal.order.server.RqmtFullVOImpl;
import oracle.apps.csp.portal.order.server.RqmtLineDetailsVOImpl;
import oracle.apps.csp.portal.order.server.RqmtLinesFullVOImpl;
import oracle.apps.csp.portal.requirement.server.RequirementUtil;
import oracle.apps.edr.framework.EresException;
import oracle.apps.edr.framework.EresManager;
import oracle.apps.edr.framework.server.ERecordImpl;
import oracle.apps.edr.framework.server.EresFrameworkAMImpl;
import oracle.apps.edr.framework.server.EresManagerImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAExceptionUtils;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.jtf.cac.notes.server.CacNotesHistoryVOImpl;
import oracle.jbo.Row;
import oracle.jbo.server.DBTransaction;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.jdbc.OracleTypes;
import oracle.sql.NUMBER;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

import org.w3c.dom.Node;

// ---------------------------------------------------------------------
// -------- Updatable Application Module CsfPoUpdateTaskAMImpl --------
// ---------------------------------------------------------------------

public class CsfPoUpdateTaskAMImpl extends OAApplicationModuleImpl {
  public static final String RCS_ID = "$Header: CsfPoUpdateTaskAMImpl.java 120.33.12020000.26 2016/01/27 13:06:31 htank ship $";
  /**
   * This static initializer registers RCS_ID with VersionInfo under this package once, when the
   * class is loaded, and the boolean result is stored here.
   */
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /**
   * This is the default constructor
   */
  public CsfPoUpdateTaskAMImpl() {
  }

  /**
   * Sample main for debugging Business Components code using the tester.
   */
  public static void main(String[] args) {
    // Opens the Business Components tester on this package using the CsfPoUpdateTaskAMLocal
    // configuration.
    launchTester("oracle.apps.csf.portal.task.server", /* package name */
                 "CsfPoUpdateTaskAMLocal"); /* Configuration Name */
  }

  /**
   * Container's getter for CsfPoTaskDescVO
   */
  public CsfPoTaskDescVOImpl getCsfPoTaskDescVO() {
    // findViewObject looks up a VO instance by name in this module's data model and returns null
    // when there is none, which is why several callers below test the result before using it.
    return (CsfPoTaskDescVOImpl)findViewObject("CsfPoTaskDescVO");
  }

  /**
   * Container's getter for CsfPoTaskAssigneeVO
   */
  public CsfPoTaskAssigneeVOImpl getCsfPoTaskAssigneeVO() {
    return (CsfPoTaskAssigneeVOImpl)findViewObject("CsfPoTaskAssigneeVO");
  }

  /**
   * Container's getter for CsfPoTaskAssignmentStatusVO
   */
  public CsfPoTaskAssignmentStatusVOImpl getCsfPoTaskAssignmentStatusVO() {
    return (CsfPoTaskAssignmentStatusVOImpl)findViewObject("CsfPoTaskAssignmentStatusVO");
  }

  /**
   * Container's getter for CsfPoPartsStatusVO
   */
  public CsfPoPartsStatusVOImpl getCsfPoPartsStatusVO() {
    return (CsfPoPartsStatusVOImpl)findViewObject("CsfPoPartsStatusVO");
  }

  /**
   * Container's getter for RqmtFullVO1
   */
  public RqmtFullVOImpl getRqmtFullVO1() {
    return (RqmtFullVOImpl)findViewObject("RqmtFullVO1");
  }

  /**
   * Container's getter for RqmtLinesFullVO1
   */
  public RqmtLinesFullVOImpl getRqmtLinesFullVO1() {
    return (RqmtLinesFullVOImpl)findViewObject("RqmtLinesFullVO1");
  }

  /**
   * Container's getter for RqmtLineDetailsVO1
   */
  public RqmtLineDetailsVOImpl getRqmtLineDetailsVO1() {
    return (RqmtLineDetailsVOImpl)findViewObject("RqmtLineDetailsVO1");
  }

  /**
   * Container's getter for RqmtHeaderToLinesVL1
   */
  public ViewLinkImpl getRqmtHeaderToLinesVL1() {
    // Looks up the RqmtHeaderToLinesVL1 view link instance by name and returns null when none is
    // defined.
    return (ViewLinkImpl)findViewLink("RqmtHeaderToLinesVL1");
  }

  /**
   * Container's getter for CsfPoDebriefConcProgVO
   */
  public CsfPoDebriefConcProgVOImpl getCsfPoDebriefConcProgVO() {
    return (CsfPoDebriefConcProgVOImpl)findViewObject("CsfPoDebriefConcProgVO");
  }

  /**
   * Creates the in progress charge lines for the given incident
   */
  public void createInProgressChargeLines(String incidentId) {

    // Declared outside the try so the finally block can close it even when prepareCall or execute
    // fails.
    OracleCallableStatement cstmt = null;
    OADBTransactionImpl trx = (OADBTransactionImpl) this.getDBTransaction();
    // Uses the JDBC connection of this module's transaction, so the PL/SQL call runs in the same
    // database session as the view objects.
    OracleConnection conn = (OracleConnection) trx.getJdbcConnection();

    oracle.jbo.domain.Number incId;

    try {
        // The incident id must be numeric text. A SQLException from the Number constructor becomes
        // an OAException before any database work starts.
        incId = new oracle.jbo.domain.Number(incidentId);
    } catch (java.sql.SQLException exc) {
        throw new OAException(exc.toString());
    }

    try {
        // Anonymous PL/SQL block that calls CSF_DEBRIEF_UPDATE_PKG.main by named parameters: :1 is
        // the incident id, :2 receives retcode and :3 receives errbuf.
        cstmt = (OracleCallableStatement)conn.prepareCall("BEGIN CSF_DEBRIEF_UPDATE_PKG.main(p_api_version => 1.0,p_incident_id => :1,retcode => :2,errbuf  => :3);END;");
        cstmt.setNUMBER(1, incId);
        // retcode - return code
        // errbuf - error detail
        cstmt.registerOutParameter(2, OracleTypes.NUMBER, 2, 0);
        // Out parameters must be registered before execute. errbuf is read back as a VARCHAR of at
        // most 2000 characters, and retcode as a NUMBER with precision 2 and scale 0.
        cstmt.registerOutParameter(3, OracleTypes.VARCHAR, 0, 2000);
        cstmt.execute();

        // Any non-null errbuf text counts as failure, and the messages are then raised through
        // OAExceptionUtils.checkErrors on the transaction.
        if (cstmt.getString(3) != null) {
            OAExceptionUtils.checkErrors(getOADBTransaction());
        }
    } catch (Exception e) {
      // Every exception from the call, including one thrown by checkErrors, leaves as an
      // OAException built by wrapperException.
      throw OAException.wrapperException(e);
    }
    finally {
      try {
        // Closing in finally releases the statement on both success and failure. An exception
        // raised while closing replaces whatever exception was already propagating.
        if (cstmt != null) cstmt.close();
      }
      catch (Exception c) {
        throw OAException.wrapperException(c);
      }
    }
  }

  /**
   * Updates the actual times of the task assignment
   */
  public void callUpdateActualTimes() {

    OADBTransactionImpl trx = (OADBTransactionImpl) this.getDBTransaction();
    OracleConnection conn = (OracleConnection) trx.getJdbcConnection();
        
    OracleCallableStatement cstmt = null;
    oracle.jbo.domain.Number taskAssignId;
    
    try {
        // Precondition: CsfPoUpdateTaskAssignmentId must already be in the transaction. Its string
        // form is parsed, so a non-numeric value ends in an OAException carrying the SQLException
        // text.
        taskAssignId = new oracle.jbo.domain.Number( getOADBTransaction().getValue("CsfPoUpdateTaskAssignmentId").toString());
    } catch (java.sql.SQLException exc) {
        throw new OAException(exc.toString());
    } 
    
    try {        
        // Named-parameter call to csf_debrief_pvt.update_actual_times for the assignment bound to
        // :1. Positions :2 to :4 return the status, the message count and the message text.
        cstmt = (OracleCallableStatement)conn.prepareCall("BEGIN csf_debrief_pvt.update_actual_times(p_task_assignment_id => :1,x_return_status => :2,x_msg_count => :3,x_msg_data  => :4);"+
                                                          "END;");
        cstmt.setNUMBER(1, taskAssignId);
        // This stored procedure returns the error in three variables
        // x_return_status - return code
        // x_msg_count - Message count for the number of the messages
        // x_msg_data - Message detail
        cstmt.registerOutParameter(2, OracleTypes.VARCHAR ,0,1);
        // The status is read as one character, the count as NUMBER(2,0) and the data as up to 2000
        // characters, matching how they are fetched after execute.
        cstmt.registerOutParameter(3, OracleTypes.NUMBER ,2,0);
        cstmt.registerOutParameter(4, OracleTypes.VARCHAR ,0,2000);
        // Execute the stored procedure
        cstmt.execute(); 
        
      // A null status is treated like success. Only a non-null value other than S sends the
      // returned count, status and data to OAExceptionUtils.checkErrors.
      if (cstmt.getString(2) != null && !cstmt.getString(2).equals("S")) { // Non "S" return code
            // Loop through the number of messages in the message stack
            while (cstmt.getNUMBER(3).intValue() > 0) {
              // Pull the messages off
              OAExceptionUtils.checkErrors(getOADBTransaction(),cstmt.getNUMBER(3).intValue(),cstmt.getString(2),cstmt.getString(4));
            }
    }
    } catch (Exception e) {
      // Failures, including the message exception, are rethrown through
      // OAException.wrapperException, and the statement is still closed in finally.
      throw OAException.wrapperException(e);
    }
    finally {
      try {
        if (cstmt != null) cstmt.close();
      }
      catch (Exception c) {
        throw OAException.wrapperException(c);
      }
    }
  }

  /**
   * Starts the debrief concurrent program when it is needed
   */
  public void CallDebriefConcProgram() {

    oracle.jbo.domain.Number setRespId = new oracle.jbo.domain.Number(1);
    // Read with a String cast, so the assignment id must have been put into the transaction as a
    // String.
    String strtaskAssignmentId = (String)getOADBTransaction().getValue("CsfPoUpdateTaskAssignmentId");
        // Passing null as the status makes the check depend on the assignment id alone, as
        // isDebriefConcProgramNeeded shows.
        if (isDebriefConcProgramNeeded(null)) {
          try {
            oracle.jbo.domain.Number taskAssignmentId = new oracle.jbo.domain.Number(strtaskAssignmentId);
            oracle.jbo.domain.Number respId = new oracle.jbo.domain.Number("1");
            // Submits the debrief program through CsfDebriefUpdatePkg.webCall on this transaction,
            // with responsibility id 1 and the parsed assignment id.
            CsfDebriefUpdatePkg.webCall(getDBTransaction(),
                                        respId, taskAssignmentId);           
            // Records Y under CsfDebriefConcProgramStarted only after webCall returns without an
            // exception.
            getOADBTransaction().putValue("CsfDebriefConcProgramStarted",
                                            "Y");            
          } catch (SQLException exc) {
              // A non-numeric assignment id or a SQLException from webCall becomes an OAException,
              // and the started flag is not set.
              throw new OAException(exc.toString());
          }   
    }
  }

  /**
   * Returns whether the debrief header status should be set to pending
   */
  public Boolean setDebriefHeaderStatusPending() {

    // Local variable
    CsfPoUpdateTasksVOImpl updateVO = getCsfPoUpdateTasksVO();
    oracle.jbo.domain.Number statusID = null;
    boolean isDebriefProgramNeeded = false;
    // FWK variables
    OAApplicationModule debriefApp =
        (OAApplicationModule)findApplicationModule("CsfDebriefAM");
    // Both results start false, so a missing CsfDebriefAM or a missing CsfPoUpdateTasksVO yields
    // false.
    Boolean isDebriefChanged = new Boolean(false);
    Boolean returnValue = new Boolean(false);
    // Call function to invoke AM methods
    if (debriefApp != null) {
      // Delegates to the nested debrief module. Its isDebriefLineChanged method must return a
      // Boolean, because the result is cast.
      isDebriefChanged = (Boolean)debriefApp.invokeMethod("isDebriefLineChanged");
    }

    if (updateVO != null) {
      // Get the UPDATE TASK row
      OARow currentRow = (OARow)updateVO.getCurrentRow();
      if (currentRow != null)
        statusID = (oracle.jbo.domain.Number)currentRow.getAttribute("AssignmentStatusId");
      // The status check runs only when the current row has an AssignmentStatusId. Otherwise
      // isDebriefProgramNeeded stays false.
      if (statusID != null)
        isDebriefProgramNeeded = isDebriefConcProgramNeeded(statusID.toString());
      // if call debrief conc program flag is set by bean
      if ("Y".equals((String)getOADBTransaction().getValue("csfPoCallDebriefConc"))) {
        // A csfPoCallDebriefConc flag of Y wins over everything else, even when no debrief line
        // changed.
        returnValue = new Boolean(true);
      } else if (isDebriefProgramNeeded && isDebriefChanged) {
        // Otherwise both conditions are required. Example: a status that needs the program but
        // unchanged debrief lines returns false.
        returnValue = new Boolean(true);
      }
    }
    return returnValue;
  }

  /**
   * Checks whether the debrief concurrent program needs to run, based on changes
   * to the debrief lines and/or the task assignment status
   */
  public boolean isDebriefConcProgramNeeded(String strStatusId) {

    oracle.jbo.domain.Number setRespId = new oracle.jbo.domain.Number(1);
    String strtaskAssignmentId = (String)getOADBTransaction().getValue("CsfPoUpdateTaskAssignmentId");

    // Proceeds when the transaction holds a non-empty assignment id or a status id was passed.
    // With neither, it returns false without querying.
    if ((strtaskAssignmentId != null && !"".equals(strtaskAssignmentId)) ||
        (strStatusId != null)) {
      try {
        // A failure to parse the assignment id surfaces as a SQLException and is rethrown as an
        // OAException.
        oracle.jbo.domain.Number taskAssignmentId = new oracle.jbo.domain.Number(strtaskAssignmentId);
        oracle.jbo.domain.Number respId = new oracle.jbo.domain.Number("1");
        CsfPoDebriefConcProgVOImpl debriefconcProgVO =
          getCsfPoDebriefConcProgVO();
        if (debriefconcProgVO == null)
          return false;
        else {
          // intQuery filters CsfPoDebriefConcProgVO by assignment and status. The status may be
          // null when this is called from CallDebriefConcProgram.
          debriefconcProgVO.intQuery(strtaskAssignmentId, strStatusId);
          // reset places the iterator before the first row, so hasNext reports whether the query
          // returned anything.
          debriefconcProgVO.reset();
          if (debriefconcProgVO.hasNext()) {
            // Any returned row means the program is needed. The content of the row is not
            // inspected.
            return true;
          }
        }
      } catch (SQLException exc) {
        throw new OAException(exc.toString());
      }
    } else {
      return false;
    }
    // Reached when the query returns no rows.
    return false;
  }

  /**
     * Container's getter for DebriefHeadersEOVO
     */
  public DebriefHeadersEOVOImpl getDebriefHeadersEOVO() {
    return (DebriefHeadersEOVOImpl)findViewObject("DebriefHeadersEOVO");
  }

  /**
   * Fetches the SR Instance Details -
   */
  public String getSrInstanceNumber() {
    // local variable declaration
    CsfPoSrDetailsEOVOImpl SrDetVO = getCsfPoSrDetailsEOVO();
    // Three cases all give a null result: no SR details VO, no current row, or no InstanceNumber
    // on that row.
    if (SrDetVO == null ||
        SrDetVO.getCurrentRow() == null ||
        SrDetVO.getCurrentRow().getAttribute("InstanceNumber") ==
        null) {
      return null;
    } else {
      // Return the instance number
      return SrDetVO.getCurrentRow().getAttribute("InstanceNumber").toString();
    }
  }

  /**
   * This function is to fetch schedulable flag whether it is schedulable task or not
   */
  public String getSchedulableFlag() {
    // Local variable
    CsfPoUpdateTasksVOImpl updateTaskVo = getCsfPoUpdateTasksVO();
    // Row instance
    OARow taskRow = null;
    // The flag is read only when the VO has fetched rows and a current row exists. The handle
    // methods below compare it against nonSchedulable.
    if (updateTaskVo != null && updateTaskVo.getFetchedRowCount() > 0) {
      // Get the UPDATE TASK row
      taskRow = (OARow)updateTaskVo.getCurrentRow();
    }
    if (taskRow != null) {
      return (String)taskRow.getAttribute("SchedulableFlag");
    } else
      return null;
  }

  /**
   * Container's getter for CsfPoDepotRepairOrderVO
   */
  public CsfPoDepotRepairOrderVOImpl getCsfPoDepotRepairOrderVO() {
    return (CsfPoDepotRepairOrderVOImpl)findViewObject("CsfPoDepotRepairOrderVO");
  }

  /**
  * Container's getter for CsfPoUpdateTasksVO
  */
  public CsfPoUpdateTasksVOImpl getCsfPoUpdateTasksVO() {
    return (CsfPoUpdateTasksVOImpl)findViewObject("CsfPoUpdateTasksVO");
  }

  /**
   * Container's getter for CsfPoFndLookupVO
   */
  public CsfPoFndLookupVOImpl getCsfPoFndLookupVO() {
    return (CsfPoFndLookupVOImpl)findViewObject("CsfPoFndLookupVO");
  }

  /**
   * Loads lookup type CSI_DPL_TXN_TYPES into the CsfPoFndLookupVO1 instance, and does nothing when
   * that instance is absent.
   */
  public void initInstanceActionLookup() {
    CsfPoFndLookupVOImpl CsfPoFndLookupVO1 = getCsfPoFndLookupVO1();
    if (CsfPoFndLookupVO1 != null) {
      CsfPoFndLookupVO1.initLookupQuery("CSI_DPL_TXN_TYPES",
                                        null);
    }
  }

  /**
   * Same as initInstanceActionLookup, but for lookup type CSF_PO_INSTANCE_SELECTION and the
   * CsfPoFndLookupVO2 instance.
   */
  public void initInstanceSelectionLookup() {
    CsfPoFndLookupVOImpl CsfPoFndLookupVO2 = getCsfPoFndLookupVO2();
    if (CsfPoFndLookupVO2 != null) {
      CsfPoFndLookupVO2.initLookupQuery("CSF_PO_INSTANCE_SELECTION",
                                        null);
    }
  }

  /**
   * Container's getter for CsfPoFndLookupVO1
   */
  public CsfPoFndLookupVOImpl getCsfPoFndLookupVO1() {
    return (CsfPoFndLookupVOImpl)findViewObject("CsfPoFndLookupVO1");
  }

  /**
 * Container's getter for CsfPoFndLookupVO2
 */
  public CsfPoFndLookupVOImpl getCsfPoFndLookupVO2() {
    return (CsfPoFndLookupVOImpl)findViewObject("CsfPoFndLookupVO2");
  }

  /**
   * To initialize the App Properties bean if does not exists previously
   */
  public void initAppPropVO() {
    // CsfPoUpdateTaskPVO1 is the properties VO whose single row carries the render flags set by
    // the handle methods.
    OAViewObject viewObj = (OAViewObject)findViewObject("CsfPoUpdateTaskPVO1");
    if (viewObj != null) {
      // The row is created only when none is fetched, which keeps the VO at one row across
      // repeated calls.
      if (viewObj.getFetchedRowCount() == 0) {
        // A max fetch size of 0 stops the VO from fetching from the database, so it holds only the
        // row inserted here.
        viewObj.setMaxFetchSize(0);
        // The new row is given RowKey 1 right after insertion. first() returns it because it is
        // the only row.
        viewObj.insertRow(viewObj.createRow());
        ((OARow)viewObj.first()).setAttribute("RowKey",
                                              new oracle.jbo.domain.Number(1));
      }
    }
  }

  /**
   * Container's getter for CsfPoAllowPartsOrder1
   */
  public OAViewObjectImpl getCsfPoAllowPartsOrder1() {
    return (OAViewObjectImpl)findViewObject("CsfPoAllowPartsOrder1");
  }

  /**
 * Function to handle rendered and disabled property of app Properties bean for parts Order Button event
 */
  public void handlePartsOrderButton(String taskId) {
    oracle.jbo.domain.Number taskNumber = null;
    String allowPartsOrder = null;
    boolean renderedField = true;
    String schedulableFlag = null;

    try {
      // A non-numeric taskId is ignored here and leaves taskNumber null. The query then binds
      // null, TASK_ID = null matches no rows, and the button stays rendered unless the schedulable
      // check hides it.
      taskNumber = new oracle.jbo.domain.Number(taskId);

    } catch (Exception ex) {
    }
    OAViewObjectImpl allowPONoVO =
      getCsfPoAllowPartsOrder1();
    // Replaces any previous where clause on CsfPoAllowPartsOrder1 with a filter on the single task
    // id bound at index 0.
    allowPONoVO.setWhereClause("TASK_ID = :1");
    allowPONoVO.setWhereClauseParam(0, taskNumber);

    allowPONoVO.executeQuery();
    // reset puts the iterator before the first row, so the loop sees every fetched row.
    allowPONoVO.reset();

    while (allowPONoVO.hasNext()) {
      allowPONoVO.next();
      allowPartsOrder =
          allowPONoVO.getCurrentRow().getAttribute("AllowPartsOrder").toString();
      // A single N among the returned rows is enough to hide the button, and later Y rows do not
      // restore it.
      if ("N".equals(allowPartsOrder)) {
        renderedField = false;
      }

    }

    // for schedular settings
    // Local variable
    CsfPoUpdateTasksVOImpl updateTaskVo = getCsfPoUpdateTasksVO();
    // Row instance
    OARow taskRow = null;
    // Reads the schedulable flag from the current task row, the same way getSchedulableFlag does.
    if (updateTaskVo != null && updateTaskVo.getFetchedRowCount() > 0) {
      // Get the UPDATE TASK row
      taskRow = (OARow)updateTaskVo.getCurrentRow();
      if (taskRow != null)
        schedulableFlag = (String)taskRow.getAttribute("SchedulableFlag");
    }

    OAViewObject viewObj =
      (OAViewObject)findViewObject("CsfPoUpdateTaskPVO1");
    if (viewObj != null) {
      // Creates the properties row on demand, as initAppPropVO does, so the attribute can be set
      // even on a first call.
      if (viewObj.getFetchedRowCount() == 0) {
        viewObj.setMaxFetchSize(0);
        viewObj.insertRow(viewObj.createRow());
        ((OARow)viewObj.first()).setAttribute("RowKey",
                                              new oracle.jbo.domain.Number(1));
      }

      OARow appPropRow = (OARow)viewObj.first();
      // Example: rows Y and N for the task make renderedField false, so
      // PARTS_ORDER_BUTTON_RENDERED is FALSE. All Y with a schedulable task gives TRUE.
      if (renderedField == false ||
          "nonSchedulable".equals(schedulableFlag)) { // schedular with nonSchedulable task


        appPropRow.setAttribute("PARTS_ORDER_BUTTON_RENDERED", Boolean.FALSE);
      } else {
        appPropRow.setAttribute("PARTS_ORDER_BUTTON_RENDERED", Boolean.TRUE);
      }
    }
  }

  /**
  * Function to handle rendered & disabled property of app Properties bean for Assignment Status Field
  */
  public void handleAssignmentStatusField() {
    // Local variable
    CsfPoUpdateTasksVOImpl updateTaskVO = getCsfPoUpdateTasksVO();
    // Row instance
    OARow taskRow = null;
    if (updateTaskVO != null && updateTaskVO.getFetchedRowCount() > 0) {
      // Get the UPDATE TASK row
      taskRow = (OARow)updateTaskVO.getCurrentRow();
    }
    // Without a current task row no flag is touched, and earlier values in the properties row
    // remain.
    if (taskRow != null) {
      // SR INput rendering
      String sbDebriefStatus =
        (String)taskRow.getAttribute("DebriefProcessedFlag");
      String schedulableFlag =
        (String)taskRow.getAttribute("SchedulableFlag");
      // A ClosedFlag of Y switches the SR field to read-only text for schedulable tasks.
      String closedFlag = (String)taskRow.getAttribute("ClosedFlag");
      String sourceObjectTypeCode =
        (String)taskRow.getAttribute("SourceObjectTypeCode");
      OAViewObject viewObj =
        (OAViewObject)findViewObject("CsfPoUpdateTaskPVO1");
      if (viewObj != null) {
        // Makes sure the properties row exists before any flag is set.
        if (viewObj.getFetchedRowCount() == 0) {
          viewObj.setMaxFetchSize(0);
          viewObj.insertRow(viewObj.createRow());
          ((OARow)viewObj.first()).setAttribute("RowKey",
                                                new oracle.jbo.domain.Number(1));
        }

        OARow appPropRow = (OARow)viewObj.first();
        // The status poplist and its read-only text are mutually exclusive. Debrief processing in
        // PENDING or RUNNING state, or a nonSchedulable task, shows the text only.
        if ("PENDING".equals(sbDebriefStatus) ||
            "RUNNING".equals(sbDebriefStatus) || "nonSchedulable".equals(schedulableFlag)) { // schedular with nonSchedulable
          // task
          appPropRow.setAttribute("ASSIGNMENT_STATUS_POPLIST_REND", Boolean.FALSE);
          appPropRow.setAttribute("ASSIGNMENT_STATUS_TEXT_REND", Boolean.TRUE);
        } else {
          appPropRow.setAttribute("ASSIGNMENT_STATUS_POPLIST_REND", Boolean.TRUE);
          appPropRow.setAttribute("ASSIGNMENT_STATUS_TEXT_REND", Boolean.FALSE);
        }
        // PARTS_ORDER_BUTTON_RENDERED is set in both branches, so it overwrites the value
        // handlePartsOrderButton computed. Whichever of the two methods runs later decides the
        // final value.
        if ("nonSchedulable".equals(schedulableFlag)) { // nonSchedulable task
          appPropRow.setAttribute("SR_INPUT_REND", Boolean.FALSE);
          appPropRow.setAttribute("SR_TEXT_REND", Boolean.TRUE);
          appPropRow.setAttribute("DEBRIEF_RN_REND", Boolean.FALSE);
          appPropRow.setAttribute("PARTS_ORDER_BUTTON_RENDERED",
                                  Boolean.FALSE);
        } else { // schedulable
          // Example: a schedulable, closed assignment gets SR_INPUT_REND FALSE and SR_TEXT_REND
          // TRUE, while the debrief region stays rendered.
          if ("Y".equals(closedFlag)) { // closed assignment shows the SR as text
            appPropRow.setAttribute("SR_INPUT_REND", Boolean.FALSE);
            appPropRow.setAttribute("SR_TEXT_REND", Boolean.TRUE);
          } else {
            appPropRow.setAttribute("SR_INPUT_REND", Boolean.TRUE);
            appPropRow.setAttribute("SR_TEXT_REND", Boolean.FALSE);
          }
          appPropRow.setAttribute("PARTS_ORDER_BUTTON_RENDERED",
                                  Boolean.TRUE);
          appPropRow.setAttribute("DEBRIEF_RN_REND", Boolean.TRUE);
        }
        // Source type DR shows the depot repair region and hides the SR region. Any other source,
        // including null, does the reverse.
        if (sourceObjectTypeCode != null &&
            "DR".equals(sourceObjectTypeCode)) { // DR
          appPropRow.setAttribute("SR_HIDE_SHOW_RENDERED", Boolean.FALSE);
          appPropRow.setAttribute("DRO_HIDE_SHOW_RENDERED", Boolean.TRUE);
        } else {
          appPropRow.setAttribute("SR_HIDE_SHOW_RENDERED", Boolean.TRUE);
          appPropRow.setAttribute("DRO_HIDE_SHOW_RENDERED", Boolean.FALSE);
        }
      }
    }

  }

  /**
   * Container's getter for CsfPoUpdateTaskPVO1
   */
  public OAViewObjectImpl getCsfPoUpdateTaskPVO1() {
    return (OAViewObjectImpl)findViewObject("CsfPoUpdateTaskPVO1");
  }

  /**
   * getter for SR summary
   */
  public String getSrSummary() {
    // Local variables
    String summary = null;
    CsfPoSrDetailsEOVOImpl srDetailsEOVOImplVO = getCsfPoSrDetailsEOVO();
    if (srDetailsEOVOImplVO != null) {
      // reset and next read the first row of the SR details VO and make it current, whichever row
      // was current before. The result is null when the VO is missing or empty.
      srDetailsEOVOImplVO.reset();
      if (srDetailsEOVOImplVO.hasNext()) {
        srDetailsEOVOImplVO.next();
        summary =
            (String)srDetailsEOVOImplVO.getCurrentRow().getAttribute("Summary");
      }
    }
    return summary;
  }

  /**
 * getter for Problem code
 */
  public String getProblemCode() {
    // Local variables
    String problemCode = null;
    CsfPoSrDetailsEOVOImpl srDetailsEOVOImplVO = getCsfPoSrDetailsEOVO();
    if (srDetailsEOVOImplVO != null) {
      // Same first-row read as getSrSummary, returning ProblemCode. initResolutionCodes uses this
      // as its fallback.
      srDetailsEOVOImplVO.reset();
      if (srDetailsEOVOImplVO.hasNext()) {
        srDetailsEOVOImplVO.next();
        problemCode =
            (String)srDetailsEOVOImplVO.getCurrentRow().getAttribute("ProblemCode");
      }
    }
    return problemCode;
  }

  /**
 * Container's getter for CsfPoSrDetailsEOVO
 */
  public CsfPoSrDetailsEOVOImpl getCsfPoSrDetailsEOVO() {
    return (CsfPoSrDetailsEOVOImpl)findViewObject("CsfPoSrDetailsEOVO");
  }

  /**
 * Container's getter for CsfPoSrProblemCodeVO
 */
  public CsfPoSrProblemCodeVOImpl getCsfPoSrProblemCodeVO() {
    return (CsfPoSrProblemCodeVOImpl)findViewObject("CsfPoSrProblemCodeVO");
  }

  /**
 * Container's getter for CsfPoSrResolutionCodeVO
 */
  public CsfPoSrResolutionCodeVOImpl getCsfPoSrResolutionCodeVO() {
    return (CsfPoSrResolutionCodeVOImpl)findViewObject("CsfPoSrResolutionCodeVO");
  }

  /**
 * This function is to initalize the depot repair order details
 */
  public void initDrDetails(String droId) {
    CsfPoDepotRepairOrderVOImpl droVo =
      getCsfPoDepotRepairOrderVO();
    // Queries the depot repair order by id and makes the first row current, so later getCurrentRow
    // reads find it. There is no null check, so the VO instance must exist.
    droVo.initQuery(droId);
    if (droVo.hasNext()) {
      droVo.next();
    }
  }
  /**
 * This function is to initalize the SR details and store them in the transaction
 */
  public void initSrDetails(String incId, String taskId) {
    CsfPoSrDetailsEOVOImpl srDetailsVo =
      getCsfPoSrDetailsEOVO();
    OADBTransaction transaction = getOADBTransaction();
    // Runs the SR query for the incident and task, then copies values from the first row into the
    // transaction for other methods to read.
    srDetailsVo.initSrDetails(incId, taskId);
    // When the query returns no row, nothing is stored and earlier transaction values stay as they
    // were.
    if (srDetailsVo.hasNext()) {
      srDetailsVo.next();

      // IncidentNumber, CustomerId and, when present, the contract attributes are converted with
      // toString, so they must be non-null on the row.
      transaction.putValue("serviceRequestNumber",
                           srDetailsVo.getCurrentRow().getAttribute("IncidentNumber").toString());

      // ContractId decides whether all three contract values are stored. When it is null, the
      // transaction keeps whatever contract values it held before.
      if (srDetailsVo.getCurrentRow().getAttribute("ContractId") != null) {
        transaction.putValue("ContractId",
                             srDetailsVo.getCurrentRow().getAttribute("ContractId").toString());
        transaction.putValue("ContractServiceId",
                             srDetailsVo.getCurrentRow().getAttribute("ContractServiceId").toString());
        transaction.putValue("BusinessProcessId",
                             srDetailsVo.getCurrentRow().getAttribute("BusinessProcessId").toString());
      }

      transaction.putValue("CustomerId",
                           srDetailsVo.getCurrentRow().getAttribute("CustomerId").toString());

      // Each disallow flag is stored as-is when it is null or empty, and otherwise as its string
      // form.
      String disallowRequestUpdate =
        (String)srDetailsVo.getCurrentRow().getAttribute("DisallowRequestUpdate");
      if (!((srDetailsVo.getCurrentRow().getAttribute("DisallowRequestUpdate") ==
             null) ||
            "".equals((srDetailsVo.getCurrentRow().getAttribute("DisallowRequestUpdate")).toString()))) {
        disallowRequestUpdate =
            (srDetailsVo.getCurrentRow().getAttribute("DisallowRequestUpdate")).toString();
      }
      String disallowActionUpdate =
        (String)srDetailsVo.getCurrentRow().getAttribute("DisallowActionUpdate");
      if (!((srDetailsVo.getCurrentRow().getAttribute("DisallowActionUpdate") ==
             null) ||
            "".equals((srDetailsVo.getCurrentRow().getAttribute("DisallowActionUpdate")).toString()))) {
        disallowActionUpdate =
            (srDetailsVo.getCurrentRow().getAttribute("DisallowActionUpdate")).toString();
      }

      // Both disallow keys are written on every call that finds a row.
      transaction.putValue("disallowRequestUpdate", disallowRequestUpdate);
      transaction.putValue("disallowActionUpdate", disallowActionUpdate);
    }

  }

  /**
 * SR Details
 */
  public HashMap getSRDetails() {
    HashMap srDetails = new HashMap(5);
    CsfPoSrDetailsEOVOImpl srDetailsVo =
      getCsfPoSrDetailsEOVO();
    if (srDetailsVo != null) {
      // When the iterator has no further row, the SR details are queried again from
      // CsfPoIncidentId and CsfPoUpdateTaskId in the transaction, which also makes the first row
      // current.
      if (!srDetailsVo.hasNext()) {
        String srIncId =
          (String)getOADBTransaction().getValue("CsfPoIncidentId");
        String taskId =
          (String)getOADBTransaction().getValue("CsfPoUpdateTaskId");
        initSrDetails(srIncId, taskId);
      }

      // The map stays empty when there is still no current row.
      OARow srRow = (OARow)srDetailsVo.getCurrentRow();
      if (srRow != null) {
        String instanceId = null;
        if (srRow.getAttribute("CustomerProductId") != null) {
          // A failing conversion leaves instanceId null, and the key is still put.
          try {
            instanceId = srRow.getAttribute("CustomerProductId").toString();
          } catch (Exception ex) {
          }
        }
        srDetails.put("instanceId", instanceId);
        // IncidentDate must be non-null, because toString is called on it directly.
        srDetails.put("instanceDate",
                      srRow.getAttribute("IncidentDate").toString());
        srDetails.put("itemNumber",
                      (String)srRow.getAttribute("ItemName"));
        srDetails.put("locationType",
                      (String)srRow.getAttribute("InstanceLocationType"));

        // itemId and locationId are put with a null value when the attribute is missing, so both
        // keys are present whenever a row exists.
        if (srRow.getAttribute("InventoryItemId") != null) {
          srDetails.put("itemId",
                        srRow.getAttribute("InventoryItemId").toString());
        } else {
          srDetails.put("itemId", null);
        }
        if (srRow.getAttribute("LocationId") != null) {
          srDetails.put("locationId",
                        srRow.getAttribute("LocationId").toString());
        } else {
          srDetails.put("locationId", null);
        }
      }
    }
    // A found row gives six keys: instanceId, instanceDate, itemNumber, locationType, itemId and
    // locationId.
    return srDetails;
  }

  /**
 * Query code to get problem Item
 */
  public void initProblemCodes(String incidentId) {
    // Delegates to the problem code VO. The VO instance must exist, since the getter result is
    // used directly.
    getCsfPoSrProblemCodeVO().initProblemCodes(incidentId);
  }

  /**
  * Query code to get the severity code
  */
  public void initSrSeverityCodes(String srId) {
    // Queries CsfPoSrSeveritiesVO1 for the given SR id. As with the problem codes, the instance
    // must exist.
    getCsfPoSrSeveritiesVO1().initQuery(srId);
  }

  /**
   * To check the assignment status is closed or completed
   */
  public String isAssignmentStatusClosedOrComplated(String ASSIGNMENT_STATUS_ID) {
    //local variable declarations
    CsfPoTaskStatusVOImpl taskStatusVO = getCsfPoTaskStatusVO1();
    // Returns Y when the CsfPoTaskStatusVO1 query for the given status id yields at least one row,
    // and N otherwise. Which statuses match is decided by that VO's query.
    taskStatusVO.initQuery(ASSIGNMENT_STATUS_ID);
    if (taskStatusVO.hasNext()) {
      return "Y";
    } else {
      return "N";
    }
  }

  /**
* Query code to get the Resolution code
*/
  public void initResolutionCodes(String incidentId,
                                  String problemCode) {
    // Fall back to the current SR problem code when none is passed
    if (problemCode == null || "".equals(problemCode)) {
      problemCode = getProblemCode();
    }
    // The fallback may still be null when the SR details VO has no row, and the value is passed on
    // unchanged.
    getCsfPoSrResolutionCodeVO().initResolutionCodes(incidentId,
                                                     problemCode);
  }

  /**
 * Checks whether the changed assignment status is an accepted status and, if so,
 * returns Y or N depending on the part order check, else an empty string
 */
  public String isAssignmentStatusAccepted() {

    // Local variable
    CsfPoUpdateTasksVOImpl updateTaskVO = getCsfPoUpdateTasksVO();
    // An empty string means the part order check was not reached: there is no task VO, no current
    // row, or the status is not an accepted one that changed.
    String partOrder = "";

    if (updateTaskVO != null) {
      OARow taskRow = (OARow)updateTaskVO.getCurrentRow();
      // The same current row, seen as the row implementation, which is needed to reach the entity
      // behind AssignmentStatusId.
      CsfPoUpdateTasksVORowImpl taskRowImpl =
        (CsfPoUpdateTasksVORowImpl)updateTaskVO.getCurrentRow();
      if (taskRow != null) {
        // single DB connection
        OADBTransactionImpl trx = (OADBTransactionImpl)getDBTransaction();
        OracleConnection oracleconn =
          (OracleConnection)trx.getJdbcConnection();
        // Looks up the status id in jtf_task_statuses_vl with accepted_flag Y, using the
        // transaction's own connection.
        boolean acceptedAssignmentStatus =
          checkAssignmentStatusFlag((oracle.jbo.domain.Number)taskRow.getAttribute("AssignmentStatusId"),
                                    oracleconn);
        // Asks the task assignment entity behind AssignmentStatusId whether isAttrChanged reports
        // a change.
        boolean changedAssignmentStatus =
          ((CsfPoTaskAssignmentsEOImpl)taskRowImpl.getEntityForAttribute("AssignmentStatusId")).isAttrChanged();
        // Example: an accepted status chosen on the page gives Y or N from
        // RequirementUtil.partOrder, while an accepted status left unchanged returns the empty
        // string.
        if (acceptedAssignmentStatus && changedAssignmentStatus) {
          oracle.jbo.domain.Number taskId = (oracle.jbo.domain.Number)taskRow.getAttribute("TaskId");
          oracle.jbo.domain.Number taskAssignmentId =
            (oracle.jbo.domain.Number)taskRow.getAttribute("TaskAssignmentId");

          RequirementUtil requirementUtil = new RequirementUtil();
          // partOrder receives the task id, the assignment id and the same connection, so it runs
          // in this transaction's database session.
          if (requirementUtil.partOrder(taskId, taskAssignmentId,
                                        oracleconn)) {
            partOrder = "Y";
          } else {
            partOrder = "N";
          } //end if part order
        } //end if accepted and changed
      }
    }

    return partOrder;
  }

  /**
 * this method will check the assignment status flag
 */
  public static boolean checkAssignmentStatusFlag(oracle.jbo.domain.Number taskAssignmentStatus,
                                                  OracleConnection connection) {

    OraclePreparedStatement pstmt = null;
    OracleResultSet rs = null;

    // Define a variable for the query
    String query =
      "SELECT * from jtf_task_statuses_vl WHERE  task_status_id = :1 AND accepted_flag = 'Y'";
    int count = 0;
    try {

      // Static and connection-based, so it can run without this module instance. The caller keeps
      // ownership of the connection, and only the statement and result set are closed here.
      pstmt = (OraclePreparedStatement)connection.prepareStatement(query);

      pstmt.setNUMBER(1, taskAssignmentStatus);
      rs = (OracleResultSet)pstmt.executeQuery();
      // Counts the matching rows, and any count above zero means the status is accepted. Example:
      // a status with accepted_flag N yields 0 and returns false.
      while (rs.next()) {
        count = count + 1;
      }
      if (count == 0) {
        return false;
      } else {
        return true;
      }

    } catch (Exception ex) {
      // Any failure is rethrown through OAException.wrapperException once the finally block has
      // run.
      throw OAException.wrapperException(ex);
    } finally {
      try {

        // The result set is closed before its statement, and this finally block runs after either
        // return.
        if (rs != null) {
          rs.close();
        }

        if (pstmt != null) {
          pstmt.close();
        }

      } catch (Exception ex) {
        throw OAException.wrapperException(ex);
      }
    }
  }

  /**
  * Function to update customer confirmation status at task level
  */
  public void updateCustomerConfirmation() throws SQLException {
    CsfPoUpdateTasksVOImpl updateVO = getCsfPoUpdateTasksVO();
    if (updateVO != null) {
      OARow orow = (OARow)updateVO.getCurrentRow();
      if (orow != null) {
        String originalStatus =
          (String)orow.getAttribute("OriginalConfirmationStatus");
        String taskStatus =
          (String)orow.getAttribute("TaskConfirmationStatus");
        String custInited =
          (String)orow.getAttribute("CustomerConfInitiated");

        // Both codes stay null unless the branches below match, and the API is called only when
        // both are set.
        oracle.jbo.domain.Number status = null, init = null;

        // Acts only when a non-empty status differs from a non-null original value. An unchanged
        // confirmation or a missing original makes no call.
        if (taskStatus != null && !taskStatus.equals("")) {
          if (originalStatus != null && !taskStatus.equals(originalStatus)) {
            // Status codes map R to 1, C to 2 and N to 3. Any other code leaves status null.
            if (taskStatus != null && taskStatus.equals("R")) {
              status = new oracle.jbo.domain.Number("1");
            }

            if (taskStatus != null && taskStatus.equals("C")) {
              status = new oracle.jbo.domain.Number("2");
            }

            if (taskStatus != null && taskStatus.equals("N")) {
              status = new oracle.jbo.domain.Number("3");
            }
            // CustInited update
            if (custInited != null && !custInited.equals("")) {
              // The initiated flag maps Y to 2 and N to 1. Other values leave init null.
              if (custInited.equals("Y")) {
                init = new oracle.jbo.domain.Number("2");
              }
              if (custInited.equals("N")) {
                init = new oracle.jbo.domain.Number("1");
              }
            }
            if (status != null && init != null) {
              // Example: original R, new C and initiated Y call setCustomerConfirmation with 2 and
              // 2.
              setCustomerConfirmation(status, init);
            }
          }
        }
      }
    }
  }

  /**
   * Function to set customer confirmation on backend at task level
   */
  private void setCustomerConfirmation(oracle.jbo.domain.Number pCustomerConfirmation,
                                       oracle.jbo.domain.Number pCustomerConfInitiated) throws SQLException {
    // Reads the current task row again, because the API needs its TaskId and JtfTasksBOvn.
    CsfPoUpdateTasksVOImpl updateVO = getCsfPoUpdateTasksVO();
    if (updateVO != null) {
      OARow orow = (OARow)updateVO.getCurrentRow();
      if (orow != null) {
        DBTransaction tx_parent = getDBTransaction();
        // API version 1.0, with both commit and message-list initialization passed as F, so
        // committing is left to the surrounding transaction.
        oracle.jbo.domain.Number p_api_version = new oracle.jbo.domain.Number("1.0");
        String p_init_msg_list = "F";
        String p_commit = "F";
        // One-element arrays hold the three OUT values after execute.
        String[] x_return_status = new String[1];
        oracle.jbo.domain.Number[] x_msg_count = new oracle.jbo.domain.Number[1];
        String[] x_msg_data = new String[1];


        OracleCallableStatement cstmt = null;
        // The statement comes from the transaction with a prefetch size of 1 and binds ten
        // positions: version, commit, init flag, object version, task id, three outputs, action
        // and initiated.
        try {

          // Call the customer confirmation api
          cstmt =
              (OracleCallableStatement)tx_parent.createCallableStatement("begin csf_tasks_pub.update_cust_confirmation(  p_api_version            => :1, p_commit                 => :2, p_init_msg_list          => :3, p_object_version_number  => :4, p_task_id                => :5, x_return_status          => :6, x_msg_count              => :7, x_msg_data               => :8, p_action                 => :9, p_initiated              => :10); end;",
                                                            1);
          // Outputs 6 to 8 are registered before execute: 6 and 8 as VARCHAR of up to 1000
          // characters, and 7 as NUMBER.
          cstmt.registerOutParameter(6, java.sql.Types.VARCHAR, 0, 1000);
          cstmt.registerOutParameter(7, OracleTypes.NUMBER);
          cstmt.registerOutParameter(8, java.sql.Types.VARCHAR, 0, 1000);
          // set parameters
          cstmt.setNUMBER(1, p_api_version);
          cstmt.setString(2, p_commit);
          cstmt.setString(3, p_init_msg_list);
          // JtfTasksBOvn from the row is passed as p_object_version_number, and TaskId as
          // p_task_id.
          cstmt.setNUMBER(4,
                          (oracle.jbo.domain.Number)orow.getAttribute("JtfTasksBOvn")); //number
          cstmt.setNUMBER(5, (oracle.jbo.domain.Number)orow.getAttribute("TaskId")); //number
          cstmt.setNUMBER(9, pCustomerConfirmation);
          cstmt.setNUMBER(10, pCustomerConfInitiated);
          // Call the API
          cstmt.execute();
          if (x_return_status != null)
            x_return_status[0] = cstmt.getString(6);
          if (x_msg_count != null) {
            NUMBER tempnum = cstmt.getNUMBER(7);
            // The Oracle NUMBER is wrapped in a jbo Number, and null is kept when the API returned
            // no count.
            x_msg_count[0] =
                tempnum == null ? null : new oracle.jbo.domain.Number(tempnum);
          }

          if (x_msg_data != null)
            x_msg_data[0] = cstmt.getString(8);
          // A null or S status counts as success. Any other status reports its errors through
          // checkErrors with the returned count, using 0 when the count is null.
          if (x_return_status[0] != null && !x_return_status[0].equals("S")) {
            OAExceptionUtils.checkErrors(getOADBTransaction(),
                                         x_msg_count[0] == null ? 0 : x_msg_count[0].intValue(),
                                         x_return_status[0], x_msg_data[0]);
          }
        } catch (SQLException exc) {
          // SQLException reaches the caller as declared, and updateCustomerConfirmation propagates
          // it as well.
          throw exc;
        } finally {
          // The statement is closed in finally, and a SQLException raised by close also reaches
          // the caller.
          if (cstmt != null)
            cstmt.close();
        } // end of try

      }
    }
  }

  /**
   * Returns SPARES_ALLOWED_FLAG of the task's type for the given task id, with NVL turning a null
   * flag into N. The result is null when the task is not found or when any exception occurs,
   * because the catch block is empty.
   */
  public String checkPartsReqForTskType(String taskId) {
    OraclePreparedStatement stmt = null;
    ResultSet rs = null;
    String partFlag = null;
    try {
      oracle.jbo.domain.Number taskNum = new oracle.jbo.domain.Number(taskId);
      // Define a variable for the query
      // Prepare the parametrised query
      StringBuffer partStmt =
        new StringBuffer("SELECT NVL(JTT.SPARES_ALLOWED_FLAG,'N')" +
                         " AS SPARES_FLAG from JTF_TASK_TYPES_B JTT,JTF_TASKS_B JTB");
      // Joins task and task type on TASK_TYPE_ID and filters on the single task id bound at :1.
      partStmt.append(" WHERE JTB.TASK_TYPE_ID = JTT.TASK_TYPE_ID AND JTB.TASK_ID = :1");
      // Create a prepared statement
      stmt =
          (OraclePreparedStatement)getOADBTransaction().createPreparedStatement(partStmt.toString(),
                                                                                1);
      stmt.setNUMBER(1, taskNum);
      // Execute the prepared statement
      rs = stmt.executeQuery();
      // Process the rowset
      if (rs.next() != false) {
        // Only the first row of the result is read.
        partFlag = rs.getString(1);
      }
    } catch (Exception ex) {
    } finally {
      // Release the database resources
      try {
        // Errors during cleanup are ignored, so the flag computed above is still returned.
        if (rs != null) {
          rs.close();
        }
        if (stmt != null) {
          stmt.close();
        }
      } catch (Exception ex) {
      }
    }
    return partFlag;
  }

  /**
 * Container's getter for CsfPoCustomerInitiatedVO1
 */
  public OAViewObjectImpl getCsfPoCustomerInitiatedVO1() {
    return (OAViewObjectImpl)findViewObject("CsfPoCustomerInitiatedVO1");
  }

  /**
   * Container's getter for CsfPoTaskStatusVO1
   */
  public CsfPoTaskStatusVOImpl getCsfPoTaskStatusVO1() {
    return (CsfPoTaskStatusVOImpl)findViewObject("CsfPoTaskStatusVO1");
  }

  /**
   * To know if the task is open or not.
   */
  public Boolean isTaskOpened() {
    CsfPoUpdateTasksVOImpl taskVo = getCsfPoUpdateTasksVO();
    Boolean taskFlag = new Boolean(false);
    // Row instance
    OARow taskRow = null;

    oracle.jbo.domain.Number taskStatusId = null;
    // Diagnostics are written at level 1 only when logging is enabled at that level, so the
    // messages below are built only then.
    if (getOADBTransaction().isLoggingEnabled(1)) {
      getOADBTransaction().writeDiagnostics(this,
                                            "in isTaskOpened",
                                            1);
      getOADBTransaction().writeDiagnostics(this,
                                            (taskVo == null) ?
                                            "tasksVo is null" :
                                            "tasksVo is not null",
                                            1);
    }

    // The status id stays null when the task VO is missing, is empty or has no current row, and
    // the status query still runs with that null.
    if (taskVo != null && taskVo.getFetchedRowCount() > 0) {
      taskRow = (OARow)taskVo.getCurrentRow();
    }

    if (getOADBTransaction().isLoggingEnabled(1)) {
      getOADBTransaction().writeDiagnostics(this,
                                            (taskRow == null) ?
                                            "tasksVORow is null" :
                                            "tasksVORow is not null",
                                            1);
    }

    if (taskRow != null) {
      taskStatusId = (oracle.jbo.domain.Number)taskRow.getAttribute("TaskStatusId");
      if (getOADBTransaction().isLoggingEnabled(1)) {
        getOADBTransaction().writeDiagnostics(this,
                                              "taskStatusId = " + taskStatusId,
                                              1);
      }
    }

    CsfPoTaskStatusVOImpl taskStatusVO = getCsfPoTaskStatusVO1();
    // initIsTaskOpenQuery filters CsfPoTaskStatusVO1 by the task status id. The sense is inverted:
    // any returned row yields false, and no row yields true.
    taskStatusVO.initIsTaskOpenQuery(taskStatusId);
    if (taskStatusVO.hasNext()) {
      taskFlag = new Boolean(false);
    } else {
      taskFlag = new Boolean(true);
    }

    return taskFlag;
  }
  
  /**
   * To know if the task is completed or not.
   */
  
  public Boolean isTaskCompleted() {
	    CsfPoUpdateTasksVOImpl taskVo = getCsfPoUpdateTasksVO();
	    Boolean completedFlag = new Boolean(false);
	    OARow taskRow = null;
	    oracle.jbo.domain.Number taskStatusId = null;
	    if (taskVo != null && taskVo.getFetchedRowCount() > 0) {
	      taskRow = (OARow)taskVo.getCurrentRow();
	    }
	    if (taskRow != null) {
	      taskStatusId = (oracle.jbo.domain.Number)taskRow.getAttribute("TaskStatusId");
	    }
	    CsfPoTaskStatusVOImpl taskStatusVO = getCsfPoTaskStatusVO1();
	    // Uses initIsTaskOpen, a different VO method from the one isTaskOpened calls, with the
	    // same inverted rule: any row gives false and no row gives true.
	    taskStatusVO.initIsTaskOpen(taskStatusId);
	    if (taskStatusVO.hasNext()) {
	      completedFlag = new Boolean(false);
	    } else {
	    	completedFlag = new Boolean(true);
	    }
	    return completedFlag;
	  }


  /**
   * To know if the SR is open or not.
   * 	Returns true/false
   */
  public Boolean isSROpen(String SRId) {
    Boolean SROpenFlag = new Boolean(false);
    String statusCode = null;
    //  Define a variable for the query
    String query =
      "select cisb.CLOSE_FLAG from cs_incident_statuses_b cisb,cs_incidents_all_b ciab where  cisb.incident_status_id = ciab.incident_status_id and ciab.incident_id = :1";
    oracle.jbo.domain.Number IncId;
    OraclePreparedStatement stmt = null;
    ResultSet rs = null;
    try {
      // Errors from parsing or querying are swallowed by the empty catch block and leave
      // statusCode null.
      IncId = new oracle.jbo.domain.Number(SRId);

      stmt =
          (OraclePreparedStatement)getOADBTransaction().createPreparedStatement(query,
                                                                                1);
      stmt.setNUMBER(1, IncId);
      rs = stmt.executeQuery();
      if (rs.next() != false) {
        statusCode = rs.getString(1);
      }
    } catch (Exception _ex) {
    } finally {
      // Release the database resources
      try {
        if (rs != null) {
          rs.close();
        }
        if (stmt != null) {
          stmt.close();
        }
      } catch (Exception ex) {
      }
    }
    // Only a CLOSE_FLAG of Y reports the SR as closed. N, null, a missing incident or a swallowed
    // error all give true.
    if ("Y".equals(statusCode))
      SROpenFlag = false;
    else
      SROpenFlag = true;

    return SROpenFlag;
  }

  /**
   * Container's getter for CsfPoSrSeveritiesVO1
   */
  public CsfPoSrSeveritiesVOImpl getCsfPoSrSeveritiesVO1() {
    return (CsfPoSrSeveritiesVOImpl)findViewObject("CsfPoSrSeveritiesVO1");
  }

  /**
 * Container's getter for CsfPoUpdateTasksVO1
 */
  public CsfPoUpdateTasksVOImpl getCsfPoUpdateTasksVO1() {
    return (CsfPoUpdateTasksVOImpl)findViewObject("CsfPoUpdateTasksVO1");
  }


  /**
   * Sample exportable method.
   */
  public void sampleCsfPoUpdateTaskAMImplExportable() {
  }

  /**
   * Sample exportable method taking one argument.
   */
  public void sampleCsfPoUpdateTaskAMImplExportable2(String firstArg) {
  }


  /**
   * Returns the first debrief header id for the assignment, or null when the VO is missing or the
   * query returns no rows.
   */
  public String getDebriefHeaderId(String assignmentId) {
    DebriefHeadersEOVOImpl dbfHeadersVO = getDebriefHeadersEOVO();
    if (dbfHeadersVO != null) {
      // initTaskAssignmentQuery queries the VO again for this assignment before the rows are
      // walked.
      dbfHeadersVO.initTaskAssignmentQuery(assignmentId);
    } else {
      return null;
    }
    while (dbfHeadersVO.hasNext()) {
      dbfHeadersVO.next();
      String headerId =
          ((DebriefHeadersEOVORowImpl)dbfHeadersVO.getCurrentRow()).getDebriefHeaderId().toString();
      // The first row reached returns its id, so later rows are never read.
      if (headerId != null) {
        return headerId;
      }

    }
    return null;
  }
  /**
   * Queries the task assignee
   */
  public void initTaskAssigneeQuery(String pTaskId) {

    CsfPoTaskAssigneeVOImpl taskAssigneeVO =
      getCsfPoTaskAssigneeVO();
    // intTaskAssigneeQuery is given the task id, then executeQuery runs the VO query. The VO must
    // exist, as there is no null check.
    taskAssigneeVO.intTaskAssigneeQuery(pTaskId);
    taskAssigneeVO.executeQuery();
  }

  /**
   * getter for task details
   */
  public String getTaskSubject() {
    // Local variables
    CsfPoUpdateTasksVOImpl updateTaskVO = getCsfPoUpdateTasksVO();
    updateTaskVO.getCurrentRow();
    // Needs a current row with a non-null Subject, since toString is called on it.
    return updateTaskVO.getCurrentRow().getAttribute("Subject").toString();
  }

  /**
   * getter for task details
   */
  public String getTaskNumber() {
    // Local variables
    CsfPoUpdateTasksVOImpl updateTaskVO = getCsfPoUpdateTasksVO();
    updateTaskVO.getCurrentRow();
    // Same precondition as getTaskSubject, here for TaskNumber.
    return updateTaskVO.getCurrentRow().getAttribute("TaskNumber").toString();
  }

  /**
   * Function to initalize the task query by task and task assignment
   */
  public void initTaskQuery(String taskId, String taskAssId) {
    oracle.jbo.domain.Number taskNum = null;
    oracle.jbo.domain.Number taskAssNum = null;
    OAViewObject updateTaskVO = getCsfPoUpdateTasksVO();
    // Non-numeric ids are ignored and stay null, so null is bound into the query.
    try {
      taskNum = new oracle.jbo.domain.Number(taskId);
      taskAssNum = new oracle.jbo.domain.Number(taskAssId);
    } catch (Exception ex) {
    }
    // The Vector only fills the two-element bind array: index 0 is the task id and index 1 the
    // assignment id.
    Vector params = new Vector(3);
    params.addElement(taskNum);
    params.addElement(taskAssNum);
    Object[] whereParams = new Object[2];
    params.copyInto(whereParams);
    // Replaces the VO's where clause, so any earlier filter on CsfPoUpdateTasksVO is dropped.
    updateTaskVO.setWhereClause("task_id =:1 and task_assignment_id =:2 ");
    updateTaskVO.setWhereClauseParams(whereParams);
    updateTaskVO.executeQuery();
    // reset then next makes the first matching row current. The status binding below reads that
    // row, so the ids must match a row.
    updateTaskVO.reset();
    updateTaskVO.next();
    OAViewObject taskAssignVO = getCsfPoTaskAssignmentStatusVO();
    // The current AssignmentStatusId is bound to both parameter 0 and parameter 1 of the
    // assignment status poplist VO before it is executed.
    taskAssignVO.setWhereClauseParam(0,
                                     updateTaskVO.getCurrentRow().getAttribute("AssignmentStatusId"));
    taskAssignVO.setWhereClauseParam(1,
                                     updateTaskVO.getCurrentRow().getAttribute("AssignmentStatusId"));
    taskAssignVO.executeQuery();
  }

  /**
 * Function to initalize the assignment query
 */
  public void initTaskAssignmentQuery(String taskAssId) {
    OARow taskAssRow = null;

    // Local variable
    CsfPoUpdateTasksVOImpl updateTaskVO = getCsfPoUpdateTasksVO();
    if (updateTaskVO != null) {
      // The VO method builds the query by assignment id, and reset then next makes its first row
      // current for the other methods here.
      updateTaskVO.initTaskAssignmentQuery(taskAssId);
      updateTaskVO.reset();
      // When no row matches, the status poplist query is left unchanged.
      if (updateTaskVO.hasNext()) {
        taskAssRow = (OARow)updateTaskVO.next();
        CsfPoTaskAssignmentStatusVOImpl taskAssignVO =
          getCsfPoTaskAssignmentStatusVO();
        // Same double binding of the status id as in initTaskQuery.
        taskAssignVO.setWhereClauseParam(0,
                                         taskAssRow.getAttribute("AssignmentStatusId"));
        taskAssignVO.setWhereClauseParam(1,
                                         taskAssRow.getAttribute("AssignmentStatusId"));
        taskAssignVO.executeQuery();
      }
    }
  }

  /**
   * Function to initalize the task description query if it is not yet prepared
   */
  public void initTaskDetailsQuery(String taskId) {
    oracle.jbo.domain.Number taskNum = null;
    OAViewObject taskDescVO = getCsfPoTaskDescVO();
    try {
      // A non-numeric id is ignored, and null is bound instead.
      taskNum = new oracle.jbo.domain.Number(taskId);
    } catch (Exception ex) {
    }
    // The query runs only while the VO reports that it is not prepared for execution, so a later
    // call with another task id keeps the rows already loaded.
    if (!taskDescVO.isPreparedForExecution()) {
      Vector params = new Vector(1);
      params.addElement(taskNum);
      Object[] whereParams = new Object[1];
      params.copyInto(whereParams);
      taskDescVO.setWhereClause("task_id =:1");
      taskDescVO.setWhereClauseParams(whereParams);
      taskDescVO.executeQuery();
    }
  }

  /**
   * Sets IS_SCHEDULABLE of the app properties row from the CSFW_SCHEDULABLE_OPTIONS profile
   */
  public void checkSchedulerOption() {
    String schedulerOption =
      getOADBTransaction().getProfile("CSFW_SCHEDULABLE_OPTIONS");
    OAViewObjectImpl appPropVO = getCsfPoUpdateTaskPVO1();
    // first() returning null means the properties row is missing, so initAppPropVO creates it.
    if ((OARow)appPropVO.first() == null) {
      initAppPropVO();
    }
    OARow appPropRow = (OARow)appPropVO.first();
    // RowKey is set to 1 again on every call.
    appPropRow.setAttribute("RowKey", new oracle.jbo.domain.Number(1));
    appPropRow.setAttribute("IS_SCHEDULABLE", Boolean.TRUE);
    // A profile value that is null, blank, 0 or 1 after trimming turns scheduling off. Any other
    // value keeps the TRUE set just above. Example: " 1 " gives FALSE and 2 gives TRUE.
    if (schedulerOption == null || schedulerOption.trim().equals("") ||
        schedulerOption.trim().equals("0") ||
        schedulerOption.trim().equals("1")) {
      appPropRow.setAttribute("IS_SCHEDULABLE", Boolean.FALSE);
    }
  }

  /**
   * getter for task assignment details
   */
  public HashMap getTaskAssignmentDetails() {

    // Local variables to store the values of task assignment details
    HashMap taskAssignDetails = new HashMap(9);
    // Calling updateTask VO to get the task details
    CsfPoUpdateTasksVOImpl updateTaskVO = getCsfPoUpdateTasksVO();
    if (updateTaskVO != null) {
      // Getting current row and set the value to Map
      OARow updTaskRow = (OARow)updateTaskVO.getCurrentRow();
      // The map is empty when there is no VO or no current row. Otherwise it gets ten keys,
      // incidentId included.
      if (updTaskRow != null) {
        // TaskId, SourceObjectId and ResourceId go through toString and must be non-null. The
        // other values are put as they are.
        taskAssignDetails.put("taskId",
                              updTaskRow.getAttribute("TaskId").toString());
        taskAssignDetails.put("taskNumber",
                              (String)updTaskRow.getAttribute("TaskNumber"));
        taskAssignDetails.put("taskSubject",
                              (String)updTaskRow.getAttribute("Subject"));
        taskAssignDetails.put("sourceObjectTypeCode",
                              (String)updTaskRow.getAttribute("SourceObjectTypeCode"));
        taskAssignDetails.put("sourceObjectId",
                              updTaskRow.getAttribute("SourceObjectId").toString());
        taskAssignDetails.put("sourceObjectNumber",
                              (String)updTaskRow.getAttribute("SourceObjectName"));
        taskAssignDetails.put("resourceId",
                              updTaskRow.getAttribute("ResourceId").toString());
        taskAssignDetails.put("resourceTypeCode",
                              (String)updTaskRow.getAttribute("ResourceTypeCode"));
        taskAssignDetails.put("resourceTimeZoneCode",
                              (String)updTaskRow.getAttribute("TimezoneCode"));
        String srId = null;
        String sourceObjectTypeCode =
          (String)updTaskRow.getAttribute("SourceObjectTypeCode");
        String srIncidentId =
          updTaskRow.getAttribute("SourceObjectId").toString();
        // For a DR source, the source object id is passed to the depot repair order query and that
        // row's IncidentId is used. Without a matching row, incidentId is null.
        if (sourceObjectTypeCode != null &&
            "DR".equals(sourceObjectTypeCode)) { //DR
          CsfPoDepotRepairOrderVOImpl drVO =
            getCsfPoDepotRepairOrderVO();
          if (drVO != null) {
            drVO.initQuery(srIncidentId);
            if (drVO.hasNext()) {
              srId =
                  drVO.next().getAttribute("IncidentId").toString();
            }
          }
        } //endif for DR
        else { //SR
          // Any other source type uses SourceObjectId directly. Example: source SR with
          // SourceObjectId 1234 gives incidentId 1234.
          srId = srIncidentId;
        } //end if else for SR
        taskAssignDetails.put("incidentId", srId);
      }
    }
    return taskAssignDetails;
  }

  /**
   * Initializes the customer confirmation status query
   */
  public void initConfirmationStatus(String pTaskAssignmentId) {

    CsfPoCustomerConfirmationVOImpl taskConfStatusVO =
      getCsfPoCustomerConfirmationVO1();
    // Passes the assignment id to the customer confirmation VO query, so the VO must exist.
    taskConfStatusVO.initQuery(pTaskAssignmentId);
  }

  /**
   * Container's getter for CsfPoAccessHoursVO1
   */
  public CsfPoAccessHoursVOImpl getCsfPoAccessHoursVO1() {
    return (CsfPoAccessHoursVOImpl)findViewObject("CsfPoAccessHoursVO1");
  }

  /**
   * getter for After Access Hours flag
   */
  public String getAccessHoursDetails(String taskId) {

    // Local variable to store the after access hours flag
    String afterAccessHoursFlag = null;

    Row accessRow = null;

    // A null or empty task id returns null without querying.
    if (taskId != null && !taskId.equals("")) {
      CsfPoAccessHoursVOImpl accessHoursVO = getCsfPoAccessHoursVO1();

      accessHoursVO.initAccessHoursQuery(taskId);

      if (accessHoursVO.hasNext()) {

        accessRow = accessHoursVO.next();

        if (accessRow != null) {
          // The flag comes from the first row only and must be non-null there.
          afterAccessHoursFlag =
              accessRow.getAttribute("Accessafterhrsflag").toString();
        }

      }
    }
    return afterAccessHoursFlag;
  }


  /**
   * Container's getter for CsfPoCustomerConfirmationVO1
   */
  public CsfPoCustomerConfirmationVOImpl getCsfPoCustomerConfirmationVO1() {
    return (CsfPoCustomerConfirmationVOImpl)findViewObject("CsfPoCustomerConfirmationVO1");
  }

  /**
   * Sets the rendering of the installed base action region
   */
  public void handleIBActionRegion() {
    // local variable declaration
    oracle.jbo.domain.Number CustomerProductId = null;
    // Local variable
    CsfPoUpdateTasksVOImpl updateTaskVO = getCsfPoUpdateTasksVO();

    CsfPoSrDetailsEOVOImpl srVO =
      getCsfPoSrDetailsEOVO();
    Row srVORow = null;
    // Uses the current SR row when rows are already fetched. Otherwise it queries with
    // CsfPoIncidentId and CsfPoUpdateTaskId from the transaction and takes the first row.
    if (srVO != null) {
      // Get the fetched row
      if (srVO.getFetchedRowCount() > 0) {
        srVORow = srVO.getCurrentRow();
        if (srVORow != null) {
          CustomerProductId =
              (oracle.jbo.domain.Number)srVORow.getAttribute("CustomerProductId");
        }
      } else {
        srVO.initSrDetails((String)getOADBTransaction().getValue("CsfPoIncidentId"),
                           (String)getOADBTransaction().getValue("CsfPoUpdateTaskId"));
        // reset comes before first() so the newly queried rows are read from the start.
        srVO.reset();
        srVORow = srVO.first();
        if (srVORow != null) {
          CustomerProductId =
              (oracle.jbo.domain.Number)srVORow.getAttribute("CustomerProductId");
        }

      }

      if (CustomerProductId != null) {
        // Stores the instance id under the key CsfPoUpadateInstanceId, spelled exactly this way,
        // so readers must use the same string.
        getOADBTransaction().putValue("CsfPoUpadateInstanceId",
                                      CustomerProductId.toString());
      }
    }
    // Row instance
    OARow taskRow = null;
    String srcObjTypeCode = null;
    // Without fetched task rows, the IB render flag is left unchanged.
    if (updateTaskVO != null && updateTaskVO.getFetchedRowCount() > 0) {
      // Get the UPDATE TASK row
      taskRow = (OARow)updateTaskVO.getCurrentRow();
      if (taskRow != null) {
        srcObjTypeCode =
            (String)taskRow.getAttribute("SourceObjectTypeCode");

        // Makes sure the properties row exists before first() is called on it.
        initAppPropVO();
        OAViewObject viewObj =
          (OAViewObject)findViewObject("CsfPoUpdateTaskPVO1");
        OARow appPropRow = null;

        appPropRow = (OARow)viewObj.first();

        // The installed base action region is hidden for a DR source or when the SR has no
        // CustomerProductId. Example: an SR source with a product id renders it.
        if ("DR".equals(srcObjTypeCode) || CustomerProductId == null) {
          appPropRow.setAttribute("IB_ACTION_RENDERED", Boolean.FALSE);
        } else {
          appPropRow.setAttribute("IB_ACTION_RENDERED", Boolean.TRUE);
        }
      }

    }
  }

  /**
   * To get the XML for the ERES document
   */
  public Node getXMLForERES() {
    // Local variable
    CsfPoUpdateTasksVOImpl updateTaskVO = getCsfPoUpdateTasksVO();
    // modules
    OAApplicationModule debriefModule =
      (OAApplicationModule)findApplicationModule("CsfDebriefAM");

    OAApplicationModule notesAM =
      (OAApplicationModule)findApplicationModule("CacNotesHistoryAM");
    CsfPoSrDetailsEOVOImpl srDetailsVO = null;
    CsfPoDepotRepairOrderVOImpl droVO = null;
    DebriefHeadersEOVOImpl debriefVO = null;
    CacNotesHistoryVOImpl notesVO = null;

    // Only source type SR reads the SR details VO. Any other value, including null, uses the depot
    // repair order VO.
    if ("SR".equals(getOADBTransaction().getValue("CsfPoUpadateSourceObjType"))) {
      srDetailsVO = getCsfPoSrDetailsEOVO();
    } else {
      droVO = getCsfPoDepotRepairOrderVO();
    }
    if (debriefModule != null) {
      // Debrief headers come from the nested CsfDebriefAM and notes from CacNotesHistoryAM, and
      // each part is skipped when its module is not present.
      debriefVO =
          (DebriefHeadersEOVOImpl)debriefModule.findViewObject("DebriefHeadersEOVO");
    }
    if (notesAM != null) {
      notesVO =
          (CacNotesHistoryVOImpl)notesAM.findViewObject("JntsNotesHistoryVO");
    }

    // Some nodes as empty
    Node updateNode = null;
    Node debriefTempNode = null;
    Node notesNode = null;
    Node srNode = null;

    // Get all the required XML data;
    if (srDetailsVO != null) {
      if (srDetailsVO.getFetchedRowCount() > 0) {
        // Source, task and notes VOs are written with depth 1. The debrief VO is written with
        // depth 2, and cleanDebriefNode then edits the nested expense, labor and material elements
        // that come out of it.
        srNode = srDetailsVO.writeXML(1, 0);
      } else { // initialize the VO if it is not yet queried
        // When the SR VO has not fetched yet, it is queried with CsfPoUpdateSourceObjId and
        // CsfPoUpdateTaskId from the transaction before writing.
        String srIncId =
          (String)getOADBTransaction().getValue("CsfPoUpdateSourceObjId");
        String taskId =
          (String)getOADBTransaction().getValue("CsfPoUpdateTaskId");
        srDetailsVO.initSrDetails(srIncId, taskId);
        srNode = srDetailsVO.writeXML(1, 0);
      }
    } else if (droVO != null) {
      // initialize the VO if it is not yet queried
      if (droVO.getFetchedRowCount() > 0) {
        srNode = droVO.writeXML(1, 0);
      } else {
        // An unfetched depot repair VO is queried the same way, with CsfPoUpdateSourceObjId.
        droVO.initQuery((String)getOADBTransaction().getValue("CsfPoUpdateSourceObjId"));
        srNode = droVO.writeXML(1, 0);
      }
    }

    if (srNode != null) {
      // The source node is reshaped into the common CsfPoTaskSourceInfoVO form, so SR and DR
      // output share the same tags.
      srNode = buildCommonTaskSourceInfoXML(srNode);
    }

    if (updateTaskVO != null) {
      if (updateTaskVO.getFetchedRowCount() > 0) {
        updateNode = updateTaskVO.writeXML(1, 0);
      } else {
        // An unfetched task VO is filled by the assignment id from CsfPoUpdateTaskAssignmentId.
        updateTaskVO.initTaskAssignmentQuery((String)getOADBTransaction().getValue("CsfPoUpdateTaskAssignmentId"));
        updateNode = updateTaskVO.writeXML(1, 0);
      }
    }
    if (notesVO != null) {
      if (notesVO.getFetchedRowCount() > 0) {
        notesNode = notesVO.writeXML(1, 0);
      } else {
        // Unfetched notes are queried for the task id in CsfPoUpdateTaskId, with the arguments N,
        // null and TASK.
        notesVO.initQuery("N",
                          null,
                          "TASK",
                          (String)getOADBTransaction().getValue("CsfPoUpdateTaskId"));
        notesNode = notesVO.writeXML(1, 0);
      }
    }
    if (debriefVO != null) {
      if (debriefVO.getFetchedRowCount() > 0) {
        debriefTempNode = debriefVO.writeXML(2, 0);
      } else {
        // An unfetched debrief VO is queried for the assignment id before it is written.
        debriefVO.initTaskAssignmentQuery((String)getOADBTransaction().getValue("CsfPoUpdateTaskAssignmentId"));
        debriefTempNode = debriefVO.writeXML(2, 0);
      }
    }

    if (debriefTempNode != null) {
      debriefTempNode = cleanDebriefNode(debriefTempNode);
    }
    // Create a top node
    XMLDocument xmldoc = new XMLDocument();
    // A new document with root CsfPoEresDoc receives all the parts.
    org.w3c.dom.Node topTagNode = xmldoc.createElement("CsfPoEresDoc");
    xmldoc.appendChild(topTagNode);
    // Import only the rows tags
    Node tempNode = xmldoc.importNode(updateNode, true);
    // Nodes from the VO output must be imported into this document before they can be appended.
    // The task node is imported unconditionally, so updateNode must not be null.
    Node noteTempNode = notesNode == null ? null : xmldoc.importNode(notesNode, true);
    Node dsrTempNode = debriefTempNode == null ? null : xmldoc.importNode(debriefTempNode, true);
    Node srTempNode = null;
    srTempNode = srNode == null ? null : xmldoc.importNode(srNode, true);
    // Append all the TASK node to top
    topTagNode.appendChild(tempNode);
    // Resulting shape: the task node sits under the root, with the source, debrief and notes nodes
    // appended to it in that order when present.
    if (srTempNode != null)
      tempNode.appendChild(srTempNode);
    if (dsrTempNode != null)
      tempNode.appendChild(dsrTempNode);
    if (noteTempNode != null)
      tempNode.appendChild(noteTempNode);
    // Returns the task node itself, which is the root's first child, not the CsfPoEresDoc root.
    return xmldoc.getFirstChild().getFirstChild();
  }

  /**
 * Function to clean up the debrief node
 */
  private Node cleanDebriefNode(Node debNode) {
    debNode.getFirstChild();
    // Create a top node
    XMLDocument xmldocDebrief = new XMLDocument();
    // A CsfPoDebrief wrapper gives the imported copy a document of its own, so the tag searches
    // and removals below do not touch the node that was passed in.
    org.w3c.dom.Node debriefTagNode =
      xmldocDebrief.createElement("CsfPoDebrief");
    xmldocDebrief.appendChild(debriefTagNode);
    // Import only the rows tags
    Node debriefTempNode = xmldocDebrief.importNode(debNode, true);
    debriefTagNode.appendChild(debriefTempNode);

    // remove the expense node
    Node cnode1 =
      xmldocDebrief.getElementsByTagName("ExpenseCreateEOVO").item(0);
    // Only the first ExpenseCreateEOVO element is removed, and likewise only the first
    // LaborCreateEOVO element below.
    if (cnode1 != null)
      cnode1.getParentNode().removeChild(cnode1);
    // remove the labor node
    Node cnode2 =
      xmldocDebrief.getElementsByTagName("LaborCreateEOVO").item(0);
    if (cnode2 != null)
      cnode2.getParentNode().removeChild(cnode2);

    // union the material install & return XML tags
    org.w3c.dom.Node cnode3 =
      xmldocDebrief.createElement("CsfPoMaterialEOVO");
    // cnode3 collects the rows of the material install and return elements under one
    // CsfPoMaterialEOVO element.
    org.w3c.dom.Node cnode5 =
      xmldocDebrief.getElementsByTagName("MaterialInstallEOVO").item(0);
    org.w3c.dom.Node node;
    if (cnode5 != null) {
      // appendChild moves each first child out of its parent, so the loop drains the element until
      // it is empty.
      while (cnode5.hasChildNodes()) {
        node = cnode5.getFirstChild();
        cnode3.appendChild(node);
      }
    }

    org.w3c.dom.Node cnode4 =
      xmldocDebrief.getElementsByTagName("MaterialReturnEOVO").item(0);
    if (cnode4 != null) {
      while (cnode4.hasChildNodes()) {
        node = cnode4.getFirstChild();
        cnode3.appendChild(node);
      }
    }

    if (cnode5 != null) {
      // The merged element takes the install element's place, and the emptied return element is
      // removed. With only a return element it takes that place instead, and with neither it is
      // never attached.
      cnode5.getParentNode().replaceChild(cnode3, cnode5);
      if (cnode4 != null)
        cnode4.getParentNode().removeChild(cnode4);
    } else if (cnode4 != null) {
      cnode4.getParentNode().replaceChild(cnode3, cnode4);
    }

    // need to append a row to each of the rows.
    if (cnode3 != null) {
      // The child count is taken once. replaceChild keeps each position, so item(i) stays valid
      // while rows are renamed.
      int count = cnode3.getChildNodes().getLength();

      for (int i = 0; i < count; i++) {
        Node mrowtags = null;
        // Each row, from install or return, is rebuilt as CsfPoMaterialEOVORow with the same
        // children. Example: two install rows and one return row become three CsfPoMaterialEOVORow
        // elements, install rows first.
        mrowtags =
            xmldocDebrief.createElement("CsfPoMaterialEOVORow");
        Node citem = cnode3.getChildNodes().item(i);
        while (citem.hasChildNodes()) {
          Node tempNode = citem.getFirstChild();
          mrowtags.appendChild(tempNode);
        }
        citem.getParentNode().replaceChild(mrowtags, citem);
      }
    }


    // Returns the imported debrief node, which is the wrapper's first child.
    return xmldocDebrief.getFirstChild().getFirstChild();
  }

  /**
 * To build the task source info node for ERES document
 */
  private Node buildCommonTaskSourceInfoXML(Node pXMLNode) {

    // Create a top node
    XMLDocument xmldocTaskSourceInfo = new XMLDocument();
    // Wraps an imported copy of the source node under CsfPoSourceTop so it can be restructured in
    // its own document.
    org.w3c.dom.Node taskSourceTagNode =
      xmldocTaskSourceInfo.createElement("CsfPoSourceTop");
    xmldocTaskSourceInfo.appendChild(taskSourceTagNode);
    // Import the node and append it to the top node
    taskSourceTagNode.appendChild(xmldocTaskSourceInfo.importNode(pXMLNode,
                                                                  true));

    // need to append a row to each of the rows.
    //Modify the Top ViewObject name
    org.w3c.dom.Node TopNode =
      xmldocTaskSourceInfo.createElement("CsfPoTaskSourceInfoVO");
    // citem is the imported source VO element. Its rows move under a new CsfPoTaskSourceInfoVO
    // element, which then replaces it.
    Node citem = xmldocTaskSourceInfo.getFirstChild().getFirstChild();
    Node tempNode1 = null;
    if (citem != null) {
      while (citem.hasChildNodes()) {
        tempNode1 = citem.getFirstChild();
        TopNode.appendChild(tempNode1);
      }
    }
    // Relies on pXMLNode being non-null, which getXMLForERES checks before calling.
    citem.getParentNode().replaceChild(TopNode, citem);

    if (TopNode != null) {
      int count = TopNode.getChildNodes().getLength();
      // Each row becomes a CsfPoTaskSourceInfoVORow with the same children, except
      // DebriefHeadersEOVO elements.
      for (int i = 0; i < count; i++) {
        org.w3c.dom.Node mrowtag =
          xmldocTaskSourceInfo.createElement("CsfPoTaskSourceInfoVORow");
        Node citemTemp = TopNode.getChildNodes().item(i);
        while (citemTemp.hasChildNodes()) {
          // Each pass takes away the first child, either by moving it into the new row or by
          // removing it, so the loop ends once the row is empty.
          if (!"DebriefHeadersEOVO".equals(citemTemp.getFirstChild().getNodeName().toString())) {
            Node tempNode2 = citemTemp.getFirstChild();
            mrowtag.appendChild(tempNode2);
          } else {
            // debrief headers are left out of the task source info
            citemTemp.removeChild(citemTemp.getFirstChild());
          }
        }
        citemTemp.getParentNode().replaceChild(mrowtag, citemTemp);
      }
    }
    // Returns the reshaped CsfPoTaskSourceInfoVO element.
    return xmldocTaskSourceInfo.getFirstChild().getFirstChild();
  }

  /**
   * Files the debrief headers for ERES approval
   */
  public EresManager fileApproval(String pReturnUrl) {
    // Check if the ERES framework AM is initialized
    EresFrameworkAMImpl rpiEresAM =
      (EresFrameworkAMImpl)findApplicationModule("EresFrameworkAM1");

    // Reuses the child module EresFrameworkAM1 when present and otherwise creates it under that
    // name, so getERESStatus and fileApprovalPostProcess can find it later.
    if (rpiEresAM == null) {
      rpiEresAM =
          (EresFrameworkAMImpl)createApplicationModule("EresFrameworkAM1",
                                                       "oracle.apps.edr.framework.server.EresFrameworkAM");
    }


    // List of the created eRecords
    com.sun.java.util.collections.ArrayList vDataViews =
      new com.sun.java.util.collections.ArrayList();


    // The ERES XML is built once, and the same node is handed to createRawXML for every debrief
    // header.
    Node xmlDoc = getXMLForERES();

    // Native XML Document
    XMLNode eresXMLNode = (XMLNode)xmlDoc;


    // Debrief App Module
    OAApplicationModule debriefAM =
      (OAApplicationModule)findApplicationModule("CsfDebriefAM");

    DebriefHeadersEOVOImpl debriefEOVO = null;

    EresManagerImpl eresMgr = null;

    // Headers come from the DebriefHeadersEOVO of the nested CsfDebriefAM, not from this module's
    // own instance of that name.
    if (debriefAM != null) {
      // Get the handle to the VO objects
      debriefEOVO =
          (DebriefHeadersEOVOImpl)debriefAM.findViewObject("DebriefHeadersEOVO");
    }

    if (debriefEOVO != null) {
      // Only rows already fetched are used, and nothing is queried here.
      int debriefCount = debriefEOVO.getFetchedRowCount();
      // Check if rows are there
      if (debriefCount > 0) {
        // Loop through the contents and create ERES records
        for (int debriefIndex = 0; debriefIndex < debriefCount;
             debriefIndex++) {
          DebriefHeadersEOVORowImpl currentRow = null;

          // Set the current row to first
          if (debriefIndex == 0) {
            // first() for index 0 and next() afterwards walk the fetched rows in order, moving the
            // current row along.
            currentRow = (DebriefHeadersEOVORowImpl)debriefEOVO.first();
          } else {
            currentRow = (DebriefHeadersEOVORowImpl)debriefEOVO.next();
          }
          // Create the ERES record for the debrief header
          ERecordImpl currentRecord = new ERecordImpl();
          // Each record is keyed by the transaction name oracle.apps.csf.dbrf.approve and the
          // debrief header id, and the debrief number is set as the user key.
          currentRecord.setTransactionName("oracle.apps.csf.dbrf.approve");
          currentRecord.setTransactionKey(currentRow.getDebriefHeaderId().toString());

          currentRecord.setPostOpAPI("NONE");
          currentRecord.setDeferredMode("N");
          currentRecord.setSourceApplication("SSWA");
          currentRecord.setUserKeyLabel("DebriefNumber");
          currentRecord.setUserKeyValue(currentRow.getDebriefNumber());
          currentRecord.setTransactionAuditId(new oracle.jbo.domain.Number(-1));
          currentRecord.setRequester(getOADBTransaction().getUserName());
          // createRawXML builds each record's payload from the shared XML node, keyed by the
          // header id. An EresException stops the whole loop as an OAException.
          try {
            // Call the API to create raw XMLs
            currentRecord.setPayload(rpiEresAM.createRawXML("oracle.apps.csf.dbrf.approve",
                                                         currentRow.getDebriefHeaderId().toString(),
                                                         eresXMLNode));
          } catch (EresException eresEx) {
            throw OAException.wrapperException(eresEx);
          }
          // Add the constructed record to the record arr
          vDataViews.add(currentRecord);

        }
      }
    }
    // If there are any records created, process
    if (vDataViews != null && vDataViews.size() > 0) {
      // Create the records array
      ERecordImpl[] eresRecords =
        (ERecordImpl[])vDataViews.toArray(new ERecordImpl[vDataViews.size()]);

      // Now call the ERES API to process the record
      try {
        // processERecords runs only when at least one record was built, with RETURN_URL in the
        // context map. With no debrief rows, the method returns null.
        HashMap aContextMap = new HashMap(1);
        aContextMap.put("RETURN_URL", pReturnUrl);
        eresMgr = rpiEresAM.processERecords(eresRecords, aContextMap);
      } catch (EresException e) {
        throw OAException.wrapperException(e);
      }
    }
    return eresMgr;
  }

  /**
   * Returns REJECTED if any eRecord of the transaction was rejected, otherwise N
   */
  public String getERESStatus(String pTransactionKey) {
    //Check if the ERES framework AM is initialized
    EresFrameworkAMImpl rpiEresAM =
      (EresFrameworkAMImpl)findApplicationModule("EresFrameworkAM1");

    // Without EresFrameworkAM1, which fileApproval creates, statuses cannot be read, and
    // EDR_UTIL_UNEXPECTED_ERROR is raised.
    if (rpiEresAM == null) {

      throw new OAException("EDR",
                            "EDR_UTIL_UNEXPECTED_ERROR",
                            null, (byte) 0, null);
    }

    ERecordImpl[] recordArr = null;

    try {
      recordArr = rpiEresAM.getERecords(pTransactionKey);
    } catch (EresException eresEx) {
      // Throw and represent oracle exception
      throw new OAException(eresEx.getMessage());
    }
    // The first REJECTED record returns REJECTED. Any other mix, including PENDING records or an
    // empty array, returns N.
    for (int i = 0; i < recordArr.length; i++) {
      String eresStatus = recordArr[i].getStatus();
      if ("REJECTED".equals(eresStatus))
        return eresStatus;
    }

    return "N";
  }

  /**
   * Called from the callback URL handler of FILE. Rolls back and fails when a
   * record is still pending or no action was taken, else acknowledges and cleans up the records
   */
  public void fileApprovalPostProcess(String pTransactionKey) {

    // Handle to the VO
    OAViewObject debriefHeaderEOVO = null;
    // Get a handle to the VO object
    debriefHeaderEOVO = getDebriefHeadersEOVO();
    // Local variable to store the array of ERES records
    ERecordImpl[] recordArr = null;

    int debriefHeaderCnt = debriefHeaderEOVO.getFetchedRowCount();

    StringBuffer buf1 = new StringBuffer();
    StringBuffer buf2 = new StringBuffer();
    StringBuffer buf3 = new StringBuffer();
    StringBuffer buf4 = new StringBuffer();

    // Create an instance of the linked row iterator if has not yet been created
    if (debriefHeaderEOVO.findRowSetIterator("fileSelectIter") == null) {
      // Creates the fileSelectIter row set iterator on this module's debrief headers VO once, and
      // a later call finds the existing one.
      debriefHeaderEOVO.createRowSetIterator("fileSelectIter");
    }

    //Check if the ERES framework AM is initialized
    EresFrameworkAMImpl rpiEresAM =
      (EresFrameworkAMImpl)findApplicationModule("EresFrameworkAM1");

    // Same missing-module error as in getERESStatus.
    if (rpiEresAM == null) {

      throw new OAException("EDR",
                            "EDR_UTIL_UNEXPECTED_ERROR",
                            null, (byte) 0, null);
    }

    try {
      recordArr = rpiEresAM.getERecords(pTransactionKey);
    } catch (EresException eresEx) {
      throw new OAException(eresEx.getMessage());
    }

    // If there is any PENDING or NOACTION record, roll back and show an error
    for (int i = 0; i < recordArr.length; i++) {
      // Records are checked in order. The first PENDING or NOACTION record rolls back the whole
      // transaction and throws the matching CSF message, so no acknowledgement is sent.
      String eresStatus = recordArr[i].getStatus();
      if ("PENDING".equals(eresStatus)) {
        getTransaction().rollback();
        throw new OAException("CSF",
                              "CSF_ERES_ERECORD_PENDING",
                              null, (byte) 0, null);
      }

      if ("NOACTION".equals(eresStatus)) {
        getTransaction().rollback();
        throw new OAException("CSF",
                              "CSF_ERES_ERECORD_NO_ACTION_TAKEN",
                              null, (byte) 0, null);
      }
    }

    try {
      // Reached only when no record is pending or without action. A SUCCESS acknowledgement with
      // the EDR_FILE_ACKN_MESSAGE text is sent before doCleanup removes the records for the key.
      rpiEresAM.sendAcknowledgements(pTransactionKey,
                                    "SUCCESS",
                                    getOADBTransaction().getMessage("EDR",
                                                                    "EDR_FILE_ACKN_MESSAGE",
                                                                    null),
                                    null,
                                    "F");

      // Call the ERES cleanup API to remove the ERecords related to this call
      rpiEresAM.doCleanup(pTransactionKey);
    } catch (EresException e) {
      throw new OAException(e.getMessage());
    }
  }

  public String checkDataSecurityForAdmin(String taskAssignmentId) {
    // Convenience overload that uses this module's own transaction.
    return checkDataSecurityForAdmin(taskAssignmentId,
                                     (OADBTransactionImpl)getOADBTransaction());
  }

  /**
   * Returns Y if the task assignment belongs to a resource that the current user
   * administers through a group or territory, otherwise N
   */
  public String checkDataSecurityForAdmin(String taskAssignmentId,
                                          OADBTransactionImpl trx) {
    String accessFlag = "N";
    // Matches the assignment's resource id and type against resources the user reaches in three
    // ways: members of any group the user's resource belongs to, resources in territories the
    // user's resource is active in, and members of groups assigned to such territories. Territory
    // rows must be active at sysdate.
    String query =
      "SELECT 1\nFROM\n  (SELECT jg2.resource_id,\n    DECODE(jrs2.category, 'EMPLOYEE', 'RS_EMPLOYEE', 'SUPPLIER_CONTACT', 'RS_SUPPLIER_CONTACT') resource_type\n  FROM JTF_RS_GROUP_MEMBERS jg1,\n    JTF_RS_GROUP_MEMBERS jg2,\n    jtf_rs_resource_extns jrs1,\n    jtf_rs_resource_extns jrs2\n  WHERE jg1.resource_id         = jrs1.resource_id\n  AND jg1.group_id              = jg2.group_id\n  AND NVL(jg2.delete_flag, 'N') = 'N'\n  AND jrs2.resource_id          = jg2.resource_id\n  AND jrs2.category            IN ('EMPLOYEE', 'SUPPLIER_CONTACT')\n  AND jrs1.user_id              = :1\n  UNION\n  SELECT jtra2.resource_id,\n    jtra2.resource_type\n  FROM jtf_terr_rsc_all jtra1,\n    jtf_terr_rsc_all jtra2,\n    jtf_rs_resource_extns jrs\n  WHERE jtra1.terr_id = jtra2.terr_id\n  AND sysdate BETWEEN jtra1.START_DATE_ACTIVE AND jtra1.END_DATE_ACTIVE\n  AND sysdate BETWEEN jtra2.START_DATE_ACTIVE AND jtra2.END_DATE_ACTIVE\n  AND jrs.user_id     = :2\n  AND jrs.resource_id = jtra1.resource_id\n  AND 'RS_'\n    || jrs.category        = jtra1.resource_type\n  AND jtra2.resource_type IN ('RS_EMPLOYEE', 'RS_SUPPLIER_CONTACT')\n  UNION\n  SELECT jtra3.resource_id,\n    jtra3.resource_type\n  FROM jtf_terr_rsc_all jtra1,\n    jtf_terr_rsc_all jtra2,\n    jtf_terr_rsc_all jtra3,\n    jtf_rs_resource_extns jrs,\n    JTF_RS_GROUP_MEMBERS jg\n  WHERE jtra1.terr_id = jtra2.terr_id\n  AND sysdate BETWEEN jtra1.START_DATE_ACTIVE AND jtra1.END_DATE_ACTIVE\n  AND sysdate BETWEEN jtra2.START_DATE_ACTIVE AND jtra2.END_DATE_ACTIVE\n  AND sysdate BETWEEN jtra3.START_DATE_ACTIVE AND jtra3.END_DATE_ACTIVE\n  AND jrs.user_id     = :3\n  AND jrs.resource_id = jtra1.resource_id\n  AND 'RS_'\n    || jrs.category            = jtra1.resource_type\n  AND jtra2.resource_type      = 'RS_GROUP'\n  AND jg.group_id              = jtra2.resource_id\n  AND NVL(jg.delete_flag, 'N') = 'N'\n  AND jg.resource_id           = jtra3.resource_id\n  AND jtra3.resource_type     IN ('RS_EMPLOYEE', 'RS_SUPPLIER_CONTACT')\n  ) inq,\n  jtf_task_assignments jta\nWHERE jta.resource_id      = inq.resource_id\nAND jta.resource_type_code = inq.resource_type\nAND jta.task_assignment_id = :4";
    ResultSet rs = null;
    OraclePreparedStatement stmt = null;
    // A null transaction falls back to this module's own.
    if (trx == null) {
      trx = (OADBTransactionImpl)getOADBTransaction();
    }
    int userId = trx.getUserId();
    try {
      stmt = (OraclePreparedStatement)trx.createPreparedStatement(query, 1);
      // The same user id is bound to :1, :2 and :3, and the assignment id goes to :4.
      stmt.setInt(1, userId);
      stmt.setInt(2, userId);
      stmt.setInt(3, userId);
      // Long.parseLong throws NumberFormatException for a non-numeric id. It reaches the caller,
      // because only SQLException is caught here.
      stmt.setLong(4, Long.parseLong(taskAssignmentId));
      rs = stmt.executeQuery();
      // Any row grants access, and SQL errors are swallowed, leaving N. Example: the user's
      // resource shares a group with an EMPLOYEE resource that holds the assignment as
      // RS_EMPLOYEE, which gives Y.
      if (rs.next()) {
        accessFlag = "Y";
      }
    } catch (SQLException ex) {
    } finally {
      // Release the database resources
      try {
        if (rs != null) {
          rs.close();
        }
        if (stmt != null) {
          stmt.close();
        }
      } catch (SQLException ex) {
      }
    }
    return accessFlag;
  }

  public String checkDataSecurityForTech(String taskAssignmentId) {
    return checkDataSecurityForTech(taskAssignmentId,
                                    (OADBTransactionImpl)getOADBTransaction());
  }

  /**
   * Returns Y if the task assignment is assigned to the current user's resource, otherwise N
   */
  public String checkDataSecurityForTech(String taskAssignmentId,
                                         OADBTransactionImpl trx) {
    String accessFlag = "N";
    // Matches only when the assignment's resource is the user's own resource and its type equals
    // RS_ followed by that resource's category.
    String query =
      "SELECT 1\nFROM jtf_rs_resource_extns jrs,\n  jtf_task_assignments jta\nWHERE jta.resource_id      = jrs.resource_id\nAND jta.resource_type_code = 'RS_' || jrs.category\nAND jta.task_assignment_id = :1\nAND jrs.user_id = :2";
    ResultSet rs = null;
    OraclePreparedStatement stmt = null;
    if (trx == null) {
      trx = (OADBTransactionImpl)getOADBTransaction();
    }
    int userId = trx.getUserId();
    try {
      stmt = (OraclePreparedStatement)trx.createPreparedStatement(query, 1);
      // The binding order differs from the admin check: :1 is the assignment id and :2 is the user
      // id.
      stmt.setLong(1, Long.parseLong(taskAssignmentId));
      stmt.setInt(2, userId);
      rs = stmt.executeQuery();
      // Returns Y on any row. SQL errors leave N, while a non-numeric id throws
      // NumberFormatException.
      if (rs.next()) {
        accessFlag = "Y";
      }
    } catch (SQLException ex) {
    } finally {
      // Release the database resources
      try {
        if (rs != null) {
          rs.close();
        }
        if (stmt != null) {
          stmt.close();
        }
      } catch (SQLException ex) {
      }
    }
    return accessFlag;
  }

  /**
   * Returns the task number if the task of the given assignment has more than one
   * not cancelled assignment, otherwise null
   */
  public String isTaskAssigndToMultipleRes(String taskAssignmentId) {
    OraclePreparedStatement stmt = null;
    ResultSet rs = null;
    String taskNumber = null;
    try {
      // Counts all assignments of the task that owns the given assignment, skipping those whose
      // status has cancelled_flag Y, and groups them by task number.
      stmt =
          (OraclePreparedStatement)getOADBTransaction().createPreparedStatement(" select count(jtb.task_number), jtb.task_number from JTF_TASKS_B jtb, JTF_TASK_ASSIGNMENTS jta, \n jtf_task_statuses_vl jtsv where jtb.task_id=jta.task_id \n and jta.task_id = (select task_id  from JTF_TASK_ASSIGNMENTS where TASK_ASSIGNMENT_ID =:1) \n and jta.assignment_status_id = jtsv.task_status_id\n and nvl(cancelled_flag,'N') = 'N' group by jtb.task_number",
                                                                                1);
      // The assignment id is bound as a string and converted by the database.
      stmt.setString(1, taskAssignmentId);
      rs = stmt.executeQuery();
      // Only a count above one returns the task number. Example: three assignments with one
      // cancelled count 2 and return it, while a single live assignment returns null.
      if (rs.next() && rs.getInt(1) > 1) {
        taskNumber = rs.getString(2);
      }
    } catch (Exception ex) {
    } finally {
      // Release the database resources
      try {
        if (rs != null) {
          rs.close();
        }
        if (stmt != null) {
          stmt.close();
        }
      } catch (Exception ex) {
      }
    }
    // The result is also null when any exception occurs, because errors are swallowed.
    return taskNumber;
  }

}
