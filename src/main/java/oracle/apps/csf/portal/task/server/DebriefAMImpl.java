package oracle.apps.csf.portal.task.server;

import java.sql.SQLException;

import oracle.apps.csf.portal.wrappers.CsfDebriefUpdatePkg;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAExceptionUtils;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;

/**
 * Application module of the debrief details page and its labor, expense and material create and
 * material update pages. The details page lists the debrief lines of a task assignment. A create
 * page enters each line in a one-row entry view object, copies it into a new debrief line of the
 * header on Add, and commits on Apply.
 */
public class DebriefAMImpl extends OAApplicationModuleImpl
{
  public static final String RCS_ID="$Header: DebriefAMImpl.java 120.1 2005/06/14 12:06 builduser  $";
  /**
   * Runs when the class loads and registers RCS_ID under this package name.
   */
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /** Entry row attribute and debrief line attribute, for each value that Add copies. */
  private static final String[][] LABOR_COPY = {
    {"ServiceDate", "ServiceDate"}, {"InventoryItemId", "InventoryItemId"},
    {"ItemNumber", "LItemNumber"}, {"ItemDescription", "LItemDescription"},
    {"LaborStartDate", "LaborStartDate"}, {"LaborEndDate", "LaborEndDate"},
    {"Duration", "LQuantity"}, {"UomCode", "LUomCode"},
    {"BusinessProcessId", "BusinessProcessId"}, {"TransactionTypeId", "TransactionTypeId"},
    {"ServiceActivityName", "LServiceActivity"},
    {"LaborReasonCode", "LaborReasonCode"}, {"LaborMeaning", "LaborReason"}};

  private static final String[][] EXPENSE_COPY = {
    {"ServiceDate", "ExpServiceDate"}, {"InventoryItemId", "InventoryItemId"},
    {"ItemNumber", "ExpItemNumber"}, {"Quantity", "ExpenseQuantity"}, {"UomCode", "ExpenseUomCode"},
    {"ExpenseAmount", "ExpenseAmount"}, {"CurrencyCode", "CurrencyCode"},
    {"BusinessProcessId", "BusinessProcessId"}, {"TransactionTypeId", "TransactionTypeId"},
    {"ServiceActivityName", "ExpServiceActivity"}, {"BillingCategory", "BillingCategory"},
    {"ExpenseReasonCode", "ExpenseReasonCode"}, {"ExpenseMeaning", "ExpenseReason"}};

  private static final String[][] MATERIAL_COPY = {
    {"ServiceDate", "ServiceDate"}, {"InventoryItemId", "InventoryItemId"},
    {"ItemNumber", "ItemNumber"}, {"ItemDescription", "ItemDescription"},
    {"Quantity", "Quantity"}, {"UomCode", "UomCode"},
    {"BusinessProcessId", "BusinessProcessId"}, {"TransactionTypeId", "TransactionTypeId"},
    {"Name", "Name"}, {"LineOrderCategoryCode", "LineOrderCategoryCode"},
    {"MaterialReasonCode", "MaterialReasonCode"}, {"ReturnReasonCode", "ReturnReasonCode"},
    {"ReturnReason", "ReturnReason"}, {"ReturnDate", "ReturnDate"},
    {"InventoryOrgId", "InventoryOrgId"}, {"SubinventoryCode", "SubinventoryCode"},
    {"LocatorId", "IssuingLocatorId"}, {"Locator", "Locator"},
    {"Revision", "ItemRevision"}, {"ItemLotNumber", "ItemLotnumber"},
    {"ItemSerialNumber", "ItemSerialNumber"}, {"InstanceId", "InstanceId"},
    {"ParentProductId", "ParentProductId"}, {"RemovedProductId", "RemovedProductId"},
    {"RecoveredPartDisp", "RecoveredPartDisp"}, {"IbUpdateStatus", "IbUpdateStatus"},
    {"IbTrackableFlag", "IbTrackableFlag"}, {"UpdateIbFlag", "UpdateIbFlag"},
    {"SrcReturnReqd", "SrcReturnReqd"}, {"SerialNumberControlCode", "SerialNumberControlCode"},
    {"LotControlCode", "LotControlCode"}, {"LocationControlCode", "LocationControlCode"},
    {"RevisionQtyControlCode", "RevisionQtyControlCode"},
    {"RestrictLocatorsCode", "RestrictLocatorsCode"},
    {"RestrictSubinventoriesCode", "RestrictSubinventoriesCode"},
    {"OrgLocatorType", "OrgLocatorType"}, {"InventoryLocatorType", "InventoryLocatorType"},
    {"PartyAccountId", "PartyAccountId"}, {"ResourceId", "ResourceId"},
    {"CustomerId", "CustomerId"}, {"HeaderCustProdId", "HeaderCustProdId"}};

  public DebriefAMImpl()
  {
  }

  /**Container's getter for LaborResultsVO1
   */
  public LaborResultsVOImpl getLaborResultsVO1()
  {
    return (LaborResultsVOImpl)findViewObject("LaborResultsVO1");
  }

  /**Container's getter for MaterialResultsVO1
   */
  public MaterialResultsVOImpl getMaterialResultsVO1()
  {
    return (MaterialResultsVOImpl)findViewObject("MaterialResultsVO1");
  }

  /**Container's getter for ExpenseResultsVO1
   */
  public ExpenseResultsVOImpl getExpenseResultsVO1()
  {
    return (ExpenseResultsVOImpl)findViewObject("ExpenseResultsVO1");
  }

  /**Container's getter for CsfDebriefHeadersVO1
   */
  public CsfDebriefHeadersVOImpl getCsfDebriefHeadersVO1()
  {
    return (CsfDebriefHeadersVOImpl)findViewObject("CsfDebriefHeadersVO1");
  }

  /**Container's getter for DebriefHeadersEOVO1
   */
  public DebriefHeadersEOVOImpl getDebriefHeadersEOVO1()
  {
    return (DebriefHeadersEOVOImpl)findViewObject("DebriefHeadersEOVO1");
  }

  /**Container's getter for LaborCreateEOVO1
   */
  public LaborCreateEOVOImpl getLaborCreateEOVO1()
  {
    return (LaborCreateEOVOImpl)findViewObject("LaborCreateEOVO1");
  }

  /**Container's getter for ExpenseCreateEOVO1
   */
  public ExpenseCreateEOVOImpl getExpenseCreateEOVO1()
  {
    return (ExpenseCreateEOVOImpl)findViewObject("ExpenseCreateEOVO1");
  }

  /**Container's getter for MaterialCreateEOVO1
   */
  public MaterialCreateEOVOImpl getMaterialCreateEOVO1()
  {
    return (MaterialCreateEOVOImpl)findViewObject("MaterialCreateEOVO1");
  }

  /**Container's getter for LaborCreateDummyVO1
   */
  public LaborCreateDummyVOImpl getLaborCreateDummyVO1()
  {
    return (LaborCreateDummyVOImpl)findViewObject("LaborCreateDummyVO1");
  }

  /**Container's getter for ExpenseCreateDummyVO1
   */
  public ExpenseCreateDummyVOImpl getExpenseCreateDummyVO1()
  {
    return (ExpenseCreateDummyVOImpl)findViewObject("ExpenseCreateDummyVO1");
  }

  /**Container's getter for MaterialCreateDummyVO1
   */
  public MaterialCreateDummyVOImpl getMaterialCreateDummyVO1()
  {
    return (MaterialCreateDummyVOImpl)findViewObject("MaterialCreateDummyVO1");
  }

  /**Container's getter for LaborDurationVO1
   */
  public LaborDurationVOImpl getLaborDurationVO1()
  {
    return (LaborDurationVOImpl)findViewObject("LaborDurationVO1");
  }

  // -- Debrief details page ---------------------------------------------------

  public void initTaskAssignmentIdQueryMaterial(String taskAssignmentId)
  {
    getMaterialResultsVO1().initQuery(taskAssignmentId);
  }

  public void initTaskAssignmentIdQueryLabor(String taskAssignmentId)
  {
    getLaborResultsVO1().initQuery(taskAssignmentId);
  }

  public void initTaskAssignmentIdQueryExpense(String taskAssignmentId)
  {
    getExpenseResultsVO1().initQuery(taskAssignmentId);
  }

  public void initTaskAssignmentIdQueryHeader(String taskAssignmentId)
  {
    getCsfDebriefHeadersVO1().initQuery(taskAssignmentId);
  }

  /**
   * "Yes" while the debrief of the task assignment waits for the debrief concurrent program
   * (processed flag PENDING): no line may then be created. Else "No".
   */
  public String disableButtonsYesNo()
  {
    CsfDebriefHeadersVORowImpl row = (CsfDebriefHeadersVORowImpl)getCsfDebriefHeadersVO1().first();
    if (row != null && "PENDING".equals(row.getProcessedFlag()))
      return "Yes";
    return "No";
  }

  public void deleteLaborLine(String debriefLineId)
  {
    LaborCreateEOVOImpl vo = getLaborCreateEOVO1();
    vo.initQueryLineId(debriefLineId);
    deleteFirstRow(vo.first());
  }

  public void deleteMaterialLine(String debriefLineId)
  {
    MaterialCreateEOVOImpl vo = getMaterialCreateEOVO1();
    vo.initQueryLineId(debriefLineId);
    deleteFirstRow(vo.first());
  }

  public void deleteExpenseLine(String debriefLineId)
  {
    ExpenseCreateEOVOImpl vo = getExpenseCreateEOVO1();
    vo.initQueryLineId(debriefLineId);
    deleteFirstRow(vo.first());
  }

  /**
   * The delete was confirmed on a dialog page, so the removal is committed at once.
   */
  private void deleteFirstRow(Row row)
  {
    if (row != null)
    {
      row.remove();
      getTransaction().commit();
    }
  }

  // -- Debrief header --------------------------------------------------------

  /**
   * Creates the debrief header of the task assignment when none is fetched. The header stays
   * initialized, so it is posted only together with a line.
   */
  public void createHeader(String taskAssignmentId)
  {
    DebriefHeadersEOVOImpl vo = getDebriefHeadersEOVO1();
    if (vo.getFetchedRowCount() <= 0)
    {
      if (!vo.isPreparedForExecution())
        vo.setMaxFetchSize(0);
      DebriefHeadersEOVORowImpl row = (DebriefHeadersEOVORowImpl)vo.createRow();
      row.setTaskAssignmentId(toNumber(taskAssignmentId));
      vo.insertRow(row);
      // avoid locking non-existing db table row
      row.setNewRowState(Row.STATUS_INITIALIZED);
    }
  }

  public void initDebriefHeader(String debriefHeaderId)
  {
    getDebriefHeadersEOVO1().initQuery(debriefHeaderId);
  }

  // -- Labor -----------------------------------------------------------------

  public void initDebriefHeaderIdQueryLabor(String debriefHeaderId)
  {
    getLaborCreateEOVO1().initQuery(debriefHeaderId);
  }

  /**
   * Starts a new entry row of the header, dated today.
   */
  public void createLabor(String debriefHeaderId)
  {
    LaborCreateDummyVORowImpl row = (LaborCreateDummyVORowImpl)newEntryRow(getLaborCreateDummyVO1());
    row.setDebriefHeaderId(toNumber(debriefHeaderId));
    row.setServiceDate(getOADBTransaction().getCurrentDBDate());
  }

  /**
   * Adds the entry row as a new labor line of the header.
   */
  public void initCopyLabor(String debriefHeaderId)
  {
    copyEntryRow(getLaborCreateDummyVO1(), getLaborCreateEOVO1(), LABOR_COPY, debriefHeaderId);
  }

  /**
   * Sets the duration from the hours between the start and end times, converted into the unit.
   * Mode "Create" sets it on the entry row, any other mode on the current labor line. A blank
   * unit is taken from the profile CSF_LABOR_DEBRIEF_DEFAULT_UOM; without one the duration stays
   * as it is.
   */
  public void initduration(String hours, String uomCode, String mode)
  {
    Row row = "Create".equals(mode) ? getLaborCreateDummyVO1().getCurrentRow()
                                    : getLaborCreateEOVO1().getCurrentRow();
    if (uomCode == null || "".equals(uomCode))
      uomCode = getOADBTransaction().getProfile("CSF_LABOR_DEBRIEF_DEFAULT_UOM");
    if (row == null || uomCode == null || "".equals(uomCode))
      return;
    Number duration;
    try
    {
      duration = new Number(hours);
    }
    catch (SQLException e)
    {
      throw new OAException(e.toString());
    }
    LaborDurationVOImpl laborDurationVO = getLaborDurationVO1();
    // Converts from the hours unit named by the CSF_UOM_HOURS profile to the given unit.
    laborDurationVO.initQuery((Number)row.getAttribute("InventoryItemId"), duration,
                              getOADBTransaction().getProfile("CSF_UOM_HOURS"), uomCode);
    laborDurationVO.reset();
    while (laborDurationVO.hasNext())
    {
      LaborDurationVORowImpl laborDurationVORow = (LaborDurationVORowImpl)laborDurationVO.next();
      if (laborDurationVORow.getDuration() != null)
      {
        if (laborDurationVORow.getDuration().intValue() == -99999)
          throw new OAException("INV", "INV_UOM_CONV_ERROR");
        row.setAttribute("Create".equals(mode) ? "Duration" : "LQuantity", laborDurationVORow.getDuration());
      }
    }
  }

  /**
   * Updates the actual times of the task assignment of the header, after its lines are saved (the
   * pages commit before they call it), and commits them.
   */
  public void updateTaskActuals(String debriefHeaderId)
  {
    DebriefHeadersEOVOImpl vo = getDebriefHeadersEOVO1();
    // a header created on the page kept the view object from fetching (createHeader)
    vo.setMaxFetchSize(-1);
    vo.initQuery(debriefHeaderId);
    DebriefHeadersEOVORowImpl header = (DebriefHeadersEOVORowImpl)vo.first();
    if (header == null || header.getTaskAssignmentId() == null)
      return;

    OracleConnection conn = (OracleConnection)((OADBTransactionImpl)getDBTransaction()).getJdbcConnection();
    OracleCallableStatement cstmt = null;
    try {
      cstmt = (OracleCallableStatement)conn.prepareCall("BEGIN csf_debrief_pvt.update_actual_times(p_task_assignment_id => :1,x_return_status => :2,x_msg_count => :3,x_msg_data  => :4);"+
                                                        "END;");
      cstmt.setNUMBER(1, header.getTaskAssignmentId());
      cstmt.registerOutParameter(2, OracleTypes.VARCHAR ,0,1);
      cstmt.registerOutParameter(3, OracleTypes.NUMBER ,2,0);
      cstmt.registerOutParameter(4, OracleTypes.VARCHAR ,0,2000);
      cstmt.execute();
      if (cstmt.getString(2) != null && !cstmt.getString(2).equals("S"))
        OAExceptionUtils.checkErrors(getOADBTransaction(), cstmt.getNUMBER(3).intValue(), cstmt.getString(2), cstmt.getString(4));
      getTransaction().commit();
    } catch (SQLException e) {
      throw OAException.wrapperException(e);
    }
    finally {
      try {
        if (cstmt != null) cstmt.close();
      }
      catch (SQLException c) {
        throw OAException.wrapperException(c);
      }
    }
  }

  /**
   * Starts the debrief concurrent program for the task assignment (its lines of a closed,
   * completed, cancelled or rejected assignment were changed).
   */
  public void csfStartConcProgram(String taskAssignmentId)
  {
    try {
      CsfDebriefUpdatePkg.webCall(getDBTransaction(), new Number(1), new Number(taskAssignmentId));
    } catch (SQLException exc) {
      throw new OAException(exc.toString());
    }
  }

  // -- Expense ---------------------------------------------------------------

  public void initDebriefHeaderIdQueryExpense(String debriefHeaderId)
  {
    getExpenseCreateEOVO1().initQuery(debriefHeaderId);
  }

  public void createExpense(String debriefHeaderId)
  {
    ExpenseCreateDummyVORowImpl row = (ExpenseCreateDummyVORowImpl)newEntryRow(getExpenseCreateDummyVO1());
    row.setDebriefHeaderId(toNumber(debriefHeaderId));
    row.setServiceDate(getOADBTransaction().getCurrentDBDate());
  }

  public void initCopyExpense(String debriefHeaderId)
  {
    copyEntryRow(getExpenseCreateDummyVO1(), getExpenseCreateEOVO1(), EXPENSE_COPY, debriefHeaderId);
  }

  // -- Material --------------------------------------------------------------

  public void initDebriefHeaderIdQueryMaterial(String debriefHeaderId)
  {
    getMaterialCreateEOVO1().initQuery(debriefHeaderId);
  }

  public void initDebriefLineIdQueryMaterial(String debriefLineId)
  {
    getMaterialCreateEOVO1().initQueryLineId(debriefLineId);
  }

  /**
   * Starts a new entry row of the header, dated today, for the assignment, resource, account,
   * customer and product given.
   */
  public void createMaterial(String debriefHeaderId, String taskAssignmentId, String resourceId,
                             String partyAccountId, String customerId, String headerCustProdId)
  {
    MaterialCreateDummyVORowImpl row = (MaterialCreateDummyVORowImpl)newEntryRow(getMaterialCreateDummyVO1());
    row.setDebriefHeaderId(toNumber(debriefHeaderId));
    row.setTaskAssignmentId(toNumber(taskAssignmentId));
    row.setResourceId(toNumber(resourceId));
    row.setPartyAccountId(toNumber(partyAccountId));
    row.setCustomerId(toNumber(customerId));
    row.setHeaderCustProdId(toNumber(headerCustProdId));
    row.setServiceDate(getOADBTransaction().getCurrentDBDate());
  }

  public void initCopyMaterial(String debriefHeaderId)
  {
    Row line = copyEntryRow(getMaterialCreateDummyVO1(), getMaterialCreateEOVO1(), MATERIAL_COPY, debriefHeaderId);
    setSubinvOrg((MaterialCreateEOVORowImpl)line);
  }

  /**
   * Sets the organization and subinventory of the current material line as its issuing ones
   * (order lines) or its receiving ones (other lines).
   */
  public void updateSubinvOrg()
  {
    setSubinvOrg((MaterialCreateEOVORowImpl)getMaterialCreateEOVO1().getCurrentRow());
  }

  private void setSubinvOrg(MaterialCreateEOVORowImpl row)
  {
    if (row == null)
      return;
    if ("ORDER".equals(row.getLineOrderCategoryCode()))
    {
      row.setIssuingInventoryOrgId(row.getInventoryOrgId());
      row.setIssuingSubInventoryCode(row.getSubinventoryCode());
    }
    else
    {
      row.setReceivingInventoryOrgId(row.getInventoryOrgId());
      row.setReceivingSubInventoryCode(row.getSubinventoryCode());
    }
  }

  // -- Helpers ---------------------------------------------------------------

  /**
   * Empties the entry view object and inserts a new current row. The rows of an entry view object
   * are never fetched from the database.
   */
  private Row newEntryRow(OAViewObjectImpl vo)
  {
    vo.setMaxFetchSize(0);
    vo.executeQuery();
    Row row = vo.createRow();
    vo.insertRow(row);
    return row;
  }

  /**
   * Copies the current entry row into a new line of the header, after the lines already shown,
   * and has the header posted with it.
   */
  private Row copyEntryRow(OAViewObjectImpl entryVO, OAViewObjectImpl lineVO, String[][] attrs, String debriefHeaderId)
  {
    Row entry = entryVO.getCurrentRow();
    Row line = lineVO.createRow();
    for (int i = 0; i < attrs.length; i++)
      line.setAttribute(attrs[i][1], entry.getAttribute(attrs[i][0]));
    line.setAttribute("DebriefHeaderId", toNumber(debriefHeaderId));
    lineVO.last();
    lineVO.insertRowAtRangeIndex(lineVO.getRowCountInRange(), line);

    Row header = getDebriefHeadersEOVO1().getCurrentRow();
    if (header != null)
      header.setNewRowState(Row.STATUS_NEW);
    return line;
  }

  /**
   * A null, empty or non-numeric id gives null.
   */
  private static Number toNumber(String id)
  {
    if (id == null || "".equals(id))
      return null;
    try
    {
      return new Number(id);
    }
    catch (SQLException e)
    {
      return null;
    }
  }
}
