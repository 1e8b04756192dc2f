package oracle.apps.csf.portal.task.server;
import java.sql.SQLException;
import oracle.apps.csf.portal.poplist.server.CsfExpenseServiceActivityImpl;
import oracle.apps.csf.portal.poplist.server.CsfInstallServiceActivityVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfInstallSubinvVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfLaborServiceActivityVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfReturnServiceActivityVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfReturnSubinvVOImpl;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.jbo.Row;
import oracle.jbo.domain.Date;
import oracle.jbo.server.ViewLinkImpl;

public class CsfDebriefAMImpl extends OAApplicationModuleImpl {

  public String createDebriefHeader(String taskAssignmentId) {

    String debriefHeaderId = null;
    DebriefHeadersEOVOImpl debriefHeadersEOVO = getDebriefHeadersEOVO();
    CsfPoFndLookupVOImpl csfPoFndLookupVO = null;

    // create debrief header row, if no existing debrief header row
    oracle.jbo.domain.Number taskAsgnId = null;
    // Null, empty or non-numeric input leaves taskAsgnId null, and the header is then created
    // without a task assignment id.
    if((taskAssignmentId != null) && (!"".equals(taskAssignmentId))) {
      try {
        taskAsgnId = new oracle.jbo.domain.Number(taskAssignmentId);
      } catch (SQLException e) {
        // ignore
      }
    }

    // A header is created only when none has been fetched. Otherwise the current row's id is
    // returned and nothing is changed.
    if (debriefHeadersEOVO.getFetchedRowCount() <= 0) {
      // With a max fetch size of 0 the view object fetches no database rows, so the row inserted
      // below is the only one it holds.
      if(!debriefHeadersEOVO.isPreparedForExecution())
        debriefHeadersEOVO.setMaxFetchSize(0);

      DebriefHeadersEOVORowImpl debriefHeadersEORow =
        (DebriefHeadersEOVORowImpl)debriefHeadersEOVO.createRow();
      debriefHeadersEORow.setTaskAssignmentId(taskAsgnId);
      debriefHeadersEORow.setTravelDistanceUom(
              getOADBTransaction().getProfile("CSFW_DEFAULT_DISTANCE_UNIT"));


      csfPoFndLookupVO = getCsfPoFndLookupVO ();
      if (csfPoFndLookupVO != null)
      {
        //set Processed Flag Meaning
        csfPoFndLookupVO.initLookupQuery("DEBRIEF_CONCURRENT_STATUS",
                                         debriefHeadersEORow.getProcessedFlag());
        // Only the first lookup match supplies the meaning. With no match the meaning attribute is
        // left unset.
        if (csfPoFndLookupVO.hasNext())
        {
          csfPoFndLookupVO.next();
          debriefHeadersEORow.setProcessedFlagMeaning((String)
              csfPoFndLookupVO.getCurrentRow().getAttribute("Meaning"));
        }
        //set Distance Unit Meaning
        csfPoFndLookupVO.initLookupQuery("CSFW_DISTANCE_UNIT",
                                         debriefHeadersEORow.getTravelDistanceUom());
        if (csfPoFndLookupVO.hasNext())
        {
          csfPoFndLookupVO.next();
          debriefHeadersEORow.setTravelDistanceUomMeaning((String)
              csfPoFndLookupVO.getCurrentRow().getAttribute("Meaning"));
        }
      }

      debriefHeadersEOVO.insertRow(debriefHeadersEORow);
      // avoid locking non-existing db table row
      debriefHeadersEORow.setNewRowState(Row.STATUS_INITIALIZED);
    }
    // now get current row
    DebriefHeadersEOVORowImpl currRow =
      (DebriefHeadersEOVORowImpl)debriefHeadersEOVO.getCurrentRow();
    // Returns null when the view object has no current row.
    if (currRow != null)
      debriefHeaderId = currRow.getDebriefHeaderId().toString();
    return debriefHeaderId;
  }

  public boolean isUpdateTravelDistanceNeeded() {

    boolean update = false;
    DebriefHeadersEOVOImpl vo = getDebriefHeadersEOVO();
    // True only when a header row has been fetched and the view object holds pending changes.
    if (vo.getFetchedRowCount() > 0)
      if (vo.isDirty())
        update = true;
    return (update);
  }


  /**Container's getter for CsfLaborServiceActivityVO1
   */
  public CsfLaborServiceActivityVOImpl getCsfLaborServiceActivityVO1()
  {
    return (CsfLaborServiceActivityVOImpl)findViewObject("CsfLaborServiceActivityVO1");
  }

  /**Container's getter for CsfPoSRDetailsVO1
   */
  public CsfPoSRDetailsVOImpl getCsfPoSRDetailsVO1()
  {
    return (CsfPoSRDetailsVOImpl)findViewObject("CsfPoSRDetailsVO1");
  }


  /**Container's getter for LaborDurationVO1
   */
  public LaborDurationVOImpl getLaborDurationVO1()
  {
    return (LaborDurationVOImpl)findViewObject("LaborDurationVO1");
  }

  /**Container's getter for CsfSRBusProcessVO1
   */
  public CsfSRBusProcessVOImpl getCsfSRBusProcessVO1()
  {
    return (CsfSRBusProcessVOImpl)findViewObject("CsfSRBusProcessVO1");
  }

  /**Container's getter for CsfExpenseServiceActivity1
   */
  public CsfExpenseServiceActivityImpl getCsfExpenseServiceActivity1()
  {
    return (CsfExpenseServiceActivityImpl)findViewObject("CsfExpenseServiceActivity1");
  }

  /**Container's getter for MaterialReturnEOVO
   */
  public MaterialReturnEOVOImpl getMaterialReturnEOVO()
  {
    return (MaterialReturnEOVOImpl)findViewObject("MaterialReturnEOVO");
  }

  /**Container's getter for CsfPoSrDetailsEOVO1
   */
  public CsfPoSrDetailsEOVOImpl getCsfPoSrDetailsEOVO1()
  {
    return (CsfPoSrDetailsEOVOImpl)findViewObject("CsfPoSrDetailsEOVO1");
  }

  /**Container's getter for CsfMaterialReturnVL1
   */
  public ViewLinkImpl getCsfMaterialReturnVL1()
  {
    return (ViewLinkImpl)findViewLink("CsfMaterialReturnVL1");
  }

  /**Container's getter for CsfReturnServiceActivityVO1
   */
  public CsfReturnServiceActivityVOImpl getCsfReturnServiceActivityVO1()
  {
    return (CsfReturnServiceActivityVOImpl)findViewObject("CsfReturnServiceActivityVO1");
  }

  /**Container's getter for CsfReturnServiceActivityVO2
   */
  public CsfReturnServiceActivityVOImpl getCsfReturnServiceActivityVO2()
  {
    return (CsfReturnServiceActivityVOImpl)findViewObject("CsfReturnServiceActivityVO2");
  }

  /**Container's getter for CsfReturnSubinvVO1
   */
  public CsfReturnSubinvVOImpl getCsfReturnSubinvVO1()
  {
    return (CsfReturnSubinvVOImpl)findViewObject("CsfReturnSubinvVO1");
  }

  /**Container's getter for CsfReturnSubinvVO2
   */
  public CsfReturnSubinvVOImpl getCsfReturnSubinvVO2()
  {
    return (CsfReturnSubinvVOImpl)findViewObject("CsfReturnSubinvVO2");

  }

  /**
   * This method calls the function to get the VO and areas that need to
   * be rendered, whether buttons and/or fields to rendered/disabled.
   *
   */
  public void handleUIComponents()
  {
    int errorFlag = 0;
    String pendingFlag = null;
    DebriefHeadersEOVORowImpl      debriefHeadersEORow  = null;

    OARow csfDebriefPVORow = getCsfDebriefPVORow();

    /* handle Debrief Error Discrepancy Report area */
    DebriefHeadersEOVOImpl vo = getDebriefHeadersEOVO();
    // With no fetched header, ERROR_RENDERED keeps its previous value and errorFlag stays 0.
    if (vo.getFetchedRowCount() > 0)
    {
      debriefHeadersEORow = (DebriefHeadersEOVORowImpl)vo.first();

      // errorFlag carries the error state to the closed-debrief check further down.
      if ("COMPLETED W/ERRORS".equals(debriefHeadersEORow.getProcessedFlag()))
      {
        csfDebriefPVORow.setAttribute("ERROR_RENDERED", new Boolean(true));
        errorFlag = 1;
      }else
      {
        csfDebriefPVORow.setAttribute("ERROR_RENDERED", new Boolean(false));
        errorFlag = 0;
      }

      // pendingFlag also skips the concurrent-request block below, so these read-only settings are
      // not overwritten there.
      if ("PENDING".equals(debriefHeadersEORow.getProcessedFlag()))
      {
        pendingFlag = "PENDING";
        csfDebriefPVORow.setAttribute("DEBRIEF_ACTION_BUTTONS_REND", new Boolean(false));
        csfDebriefPVORow.setAttribute("READ_ONLY_HEADER", new Boolean(true));
        csfDebriefPVORow.setAttribute("DEBRIEF_SELECTION_REND", new Boolean(false));
        csfDebriefPVORow.setAttribute("DEBRIEF_SELECTION_REND", new Boolean(false));
        csfDebriefPVORow.setAttribute("LINE_DUPLICATE_REND", new Boolean(false));
      }

    }

    /* handle Debrief header region */

    //Setting logic for travel start time end time
    String profileOption = getOADBTransaction().getProfile("CSF_CAPTURE_TRAVEL");

    // Each recognized value sets all four attributes, and each *_RENDERED value is always the
    // inverse of its *_REQUIRED_REN value. A non-null value other than these four leaves the
    // attributes as they were.
    if("BOTH".equals(profileOption)) {
      csfDebriefPVORow.setAttribute("TRAVEL_TIME_REQUIRED_REN", new Boolean(true));
      csfDebriefPVORow.setAttribute("TRAVEL_DISTANCE_REQUIRED_REN", new Boolean(true));
      csfDebriefPVORow.setAttribute("TRAVEL_TIME_RENDERED", new Boolean(false));
      csfDebriefPVORow.setAttribute("TRAVEL_DISTANCE_RENDERED", new Boolean(false));
    }
    if("NONE".equals(profileOption)) {
      csfDebriefPVORow.setAttribute("TRAVEL_TIME_REQUIRED_REN", new Boolean(false));
      csfDebriefPVORow.setAttribute("TRAVEL_DISTANCE_REQUIRED_REN", new Boolean(false));
      csfDebriefPVORow.setAttribute("TRAVEL_TIME_RENDERED", new Boolean(true));
      csfDebriefPVORow.setAttribute("TRAVEL_DISTANCE_RENDERED", new Boolean(true));
    }
    if("TIME".equals(profileOption)) {
      csfDebriefPVORow.setAttribute("TRAVEL_TIME_REQUIRED_REN", new Boolean(true));
      csfDebriefPVORow.setAttribute("TRAVEL_DISTANCE_REQUIRED_REN", new Boolean(false));
      csfDebriefPVORow.setAttribute("TRAVEL_TIME_RENDERED", new Boolean(false));
      csfDebriefPVORow.setAttribute("TRAVEL_DISTANCE_RENDERED", new Boolean(true));
    }
    if("DISTANCE".equals(profileOption)) {
      csfDebriefPVORow.setAttribute("TRAVEL_TIME_REQUIRED_REN", new Boolean(false));
      csfDebriefPVORow.setAttribute("TRAVEL_DISTANCE_REQUIRED_REN", new Boolean(true));
      csfDebriefPVORow.setAttribute("TRAVEL_TIME_RENDERED", new Boolean(true));
      csfDebriefPVORow.setAttribute("TRAVEL_DISTANCE_RENDERED", new Boolean(false));
    }
    // An unset profile behaves the same as NONE.
    if(profileOption == null) {
      csfDebriefPVORow.setAttribute("TRAVEL_TIME_REQUIRED_REN", new Boolean(false));
      csfDebriefPVORow.setAttribute("TRAVEL_DISTANCE_REQUIRED_REN", new Boolean(false));
      csfDebriefPVORow.setAttribute("TRAVEL_TIME_RENDERED", new Boolean(true));
      csfDebriefPVORow.setAttribute("TRAVEL_DISTANCE_RENDERED", new Boolean(true));
    }

    //setting IbCounterpageRegion render
    if(getOADBTransaction().getValue("CsfPoUpadateInstanceId") != null) {

      csfDebriefPVORow.setAttribute("IB_COUNTER_RENDERED", new Boolean(true));
    }else
       csfDebriefPVORow.setAttribute("IB_COUNTER_RENDERED", new Boolean(false));

    //setting debrief concurrent request status
    if(!"PENDING".equals(pendingFlag)) {

    // This block runs only when the header is not pending. It first resets the buttons and header
    // to editable, then the first concurrent-program row may override that.
    CsfPoDebriefConcProgVOImpl vo1 = (CsfPoDebriefConcProgVOImpl)getCsfPoDebriefConcProgVO();
    vo1.intQuery((String)getOADBTransaction().getValue("CsfPoUpdateTaskAssignmentId"), null);

    csfDebriefPVORow.setAttribute("DEBRIEF_ACTION_BUTTONS_REND", new Boolean(true));
    csfDebriefPVORow.setAttribute("READ_ONLY_HEADER", new Boolean(false));
    csfDebriefPVORow.setAttribute("DEBRIEF_SELECTION_REND", new Boolean(true));
    csfDebriefPVORow.setAttribute("LINE_DUPLICATE_REND", new Boolean(true));

    if (vo1.hasNext()) {
      Row r = vo1.next();
        String closedFlag = (String) r.getAttribute("ClosedFlag");

        // A closed debrief is read-only. If it also completed with errors, the selection area
        // stays shown but line duplication is hidden.
        if (closedFlag != null && "Y".equals(closedFlag)) {
          //Debrief has been closed and is Read Only
          csfDebriefPVORow.setAttribute("DEBRIEF_ACTION_BUTTONS_REND", new Boolean(false));
          csfDebriefPVORow.setAttribute("READ_ONLY_HEADER", new Boolean(true));
          csfDebriefPVORow.setAttribute("DEBRIEF_SELECTION_REND", new Boolean(false));
          if(errorFlag != 0)
          {
            csfDebriefPVORow.setAttribute("DEBRIEF_SELECTION_REND", new Boolean(true));
            csfDebriefPVORow.setAttribute("LINE_DUPLICATE_REND", new Boolean(false));
          }
        }

      }
    }

  }

  /**
   * Gets CsfDebriefPVORow
   * returns OARow
   */
  public OARow getCsfDebriefPVORow()
  {
    OAViewObject pvo = (OAViewObject)
      this.findViewObject("CsfDebriefPVO1");
    Object key = null;
    OARow row = null;
    // One row per view object: the first call runs the query with max fetch 0 so no rows come
    // back, then inserts a single row with RowKey 1. Later calls return that same row.
    if (pvo.getFetchedRowCount() == 0)
    {
      pvo.setMaxFetchSize(0);
      pvo.executeQuery();
      pvo.insertRow(pvo.createRow());
      row = (OARow) pvo.first();
      row.setAttribute("RowKey", new oracle.jbo.domain.Number(1));
    }
    else
    {
      row = (OARow) pvo.first();
    }
    return row;
  }

  public void validateTravelTimes() {
    DebriefHeadersEOVOImpl vo = getDebriefHeadersEOVO();
    // The future-time checks below compare against the database's current date.
    Date systemDate = (Date)getOADBTransaction().getCurrentDBDate();

    if (vo.getFetchedRowCount() > 0)
    {
      DebriefHeadersEOVORowImpl headRow = (DebriefHeadersEOVORowImpl)vo.first();
      Date travelStartDate = headRow.getTravelStartTime();
      Date travelEndDate = headRow.getTravelEndTime();

      // compareTo returns -1 only when start is before end, so equal times are rejected too, for
      // example 09:00 to 09:00.
      if((travelStartDate != null) &&
         (travelEndDate != null) &&
         !("".equals(travelStartDate)) &&
         !("".equals(travelEndDate)) &&
          travelStartDate.compareTo(travelEndDate) != -1)
      {
        throw(new OAException("CSF",
                              "CSF_TRAVEL_START_AFTER_END",
                              null,
                              OAException.ERROR,
                              null));
      }

      oracle.jbo.domain.Number srId = null;
      try {
        // A conversion failure is rethrown as an OAException carrying the SQL error text.
        srId = new oracle.jbo.domain.Number((Object)getOADBTransaction().getValue("CsfPoIncidentId"));
      }
      catch (SQLException se) {
        throw new OAException(se.toString());
      }

      //get related service request
      CsfPoSrDetailsEOVOImpl eovo = getCsfPoSrDetailsEOVO1();
      // Service request details are queried only when none are fetched yet. reset puts the
      // iterator back so first() reads the first row.
      if (eovo.getFetchedRowCount() == 0)
      {
         eovo.initSrDetails(srId.toString());
         eovo.reset();
      }
      OARow row = null;
      row = (OARow)eovo.first();
      Date srCreationDate = (Date)row.getAttribute("IncidentDate");

      if (travelStartDate != null && !("".equals(travelStartDate)))
      {
        if (travelStartDate.dateValue().getTime() > systemDate.dateValue().getTime())
        {
          throw(new OAException("CSF",
                                "CSF_TRAVEL_START_CURR_DATE",
                                null,
                                OAException.ERROR,
                                null));
        }
        // Start must be strictly after the service request's incident date, because compareTo
        // returns 1 only when start is later. An equal value is rejected. The token carries only
        // the date part of the incident date.
        if(travelStartDate.compareTo(srCreationDate) != 1 )
        {
          MessageToken[] tokens = { new MessageToken("SR_CREATION_DATE",  srCreationDate.dateValue().toString()) };
          throw(new OAException("CSF",
                                "CSF_TRAVEL_END_SR_DATE",
                                tokens,
                                OAException.ERROR,
                                null));
        }

      }

      // An end time without a start time is rejected with the same start-after-end message.
      if(travelEndDate != null && !("".equals(travelEndDate)) ) {
        if(travelEndDate.dateValue().getTime() > systemDate.dateValue().getTime())
        {
          throw(new OAException("CSF",
                                "CSF_TRAVEL_END_CURR_DATE",
                                null,
                                OAException.ERROR,
                                null));
        }

        if(travelStartDate == null || "".equals(travelStartDate)) {
          throw(new OAException("CSF",
                                "CSF_TRAVEL_START_AFTER_END",
                                null,
                                OAException.ERROR,
                                null));

        }

      }
    } // end of validate


  }


  /**Container's getter for		 CsfInstallSubinvVO1
   */
  public CsfInstallSubinvVOImpl getCsfInstallSubinvVO1() {
    return (CsfInstallSubinvVOImpl)findViewObject("CsfInstallSubinvVO1");
  }

  /**Container's getter for CsfInstallSubinvVO2
   */
  public CsfInstallSubinvVOImpl getCsfInstallSubinvVO2() {
    return (CsfInstallSubinvVOImpl)findViewObject("CsfInstallSubinvVO2");
  }

  

  /**
   * Container's getter for CsfInstallServiceActivityVO1.
   */
  public CsfInstallServiceActivityVOImpl getCsfInstallServiceActivityVO1() {
    return (CsfInstallServiceActivityVOImpl)findViewObject("CsfInstallServiceActivityVO1");
  }

  /**
   * Container's getter for CsfInstallServiceActivityVO2.
   */
  public CsfInstallServiceActivityVOImpl getCsfInstallServiceActivityVO2() {
    return (CsfInstallServiceActivityVOImpl)findViewObject("CsfInstallServiceActivityVO2");
  }

  public void handleInstallItemClearEvent(String rowRef) {
    getMaterialInstallEOVO();
    MaterialInstallEOVORowImpl row = (MaterialInstallEOVORowImpl) findRowByRef(rowRef);
    handleInstallItemClearEvent(row);
  }

  public void handleInstallItemClearEvent(MaterialInstallEOVORowImpl row) {
    row.setItemNumber(null);
    try {
      // The item id is set to a fixed number, not null, while the item number is cleared.
      row.setInventoryItemId(new oracle.jbo.domain.Number("9999999"));
    }
    catch (SQLException e) {
      throw (new OAException(e.toString()));
    }

    // The item number stays editable whenever a transaction type is set. Otherwise only 'USED'
    // disables it.
    if (row.getTransactionTypeId() != null) {
      row.setMiitemswitcher("MIItemNumberEnabled");
    }
    else if (row.getUsageType().equals("USED")) {
      row.setMiitemswitcher("MIItemNumberDisabled");
    }
    else {
      row.setMiitemswitcher("MIItemNumberEnabled");
    }

    row.setMiserialswitcher("MISerialNumberEnabled");

    row.setSerialSalesOrderRendered(Boolean.FALSE);

    row.setLotRendered(Boolean.FALSE);

    row.setRevisionRendered(Boolean.FALSE);

    row.setLocatorRendered(Boolean.FALSE);

    row.setItemDescRendered(Boolean.FALSE);

    row.setItemDispRendered(Boolean.FALSE);

    row.setParentRendered(Boolean.FALSE);

    row.setRemovedRendered(Boolean.FALSE);

    row.setMiquantityswitcher("MIQuantityEnabled");
    row.setQuantity(null);

    // The project, task and expenditure switchers follow getProjectFieldSwitcherVal.
    // handleMatInstTransTypeChange applies the same rule, so both must stay in step.
    if (getProjectFieldSwitcherVal()) {
      row.setProjectFieldSwitcher("MIProjectNumEnabled");
      row.setProjectTaskSwitcher("MIProjectTaskNumEnabled");
      row.setExpSwitcher("MIExpEnabled");
    }
    else {
      row.setProjectFieldSwitcher("MIProjectNumDisabled");
      row.setProjectTaskSwitcher("MIProjectTaskNumDisabled");
      row.setExpSwitcher("MIExpDisabled");
    }
  }

  public void handleMatInstTransTypeChange(String rowRef) {
    getMaterialInstallEOVO();
    MaterialInstallEOVORowImpl row = (MaterialInstallEOVORowImpl) findRowByRef(rowRef);

    // Nothing happens when rowRef resolves to no row.
    if (row != null) {
      String usageType =  row.getUsageType();

      // if Item category is not = 'USED'
      if (usageType != null && usageType.trim().equals("USED") == false ) {
        //disable BP and SAC fields
        row.setMibusinessprocessswitcher("MIBusinessProcessDisabled");
        row.setMiserviceactivityswitcher("MIServiceActivityDisabled");
        row.setBusinessProcessId(null);
        row.setTransactionTypeId(null);
        row.setBusinessProcess(null);
        row.setName(null);

        //show/hide/init/default Return area fields for non 'USED' Usage Types

        String returnTransType = getOADBTransaction().getProfile("CSF_ENABLE_RETURN_ROUTING_DBF");
        // A null or empty profile counts as 'N', and only exactly 'Y' enables return routing.
        if (returnTransType == null || returnTransType.equals("")) {
          returnTransType = "N";
        }

        if (returnTransType.equals("Y")) {
          row.setMitoorgswitcher("MIToOrgEnabled");
          row.setMitosubinvswitcher("MIToSubinvEnabled");
          row.setifRenderReturnShipToAdd(Boolean.TRUE);
          handleMIDefaultReturnOrg(row);
        }
        else {
          row.setMitoorgswitcher("MIToOrgDisabled");
          row.setMitosubinvswitcher("MIToSubinvDisabled");
          row.setifRenderReturnShipToAdd(Boolean.FALSE);

          // The default return org and subinventory are looked up for 'DOA' only when return
          // routing is off.
          if (usageType.equals("DOA")) {
            //initialize Return Org and Subinventory lists for 'DOA'
            CsfReturnSubinvVOImpl serVO2 = getCsfReturnSubinvVO2();

            serVO2.initQueryForAssignment(
                                          null,
                                          row.getResourceType(),
                                          row.getResourceId(),
                                          "Default"
                                          );

            // Values come from the first matching row, and the ship-to address is shown only when
            // such a row exists.
            serVO2.reset();
            if (serVO2.hasNext()) {
                row.setReturnOrganizationId((oracle.jbo.domain.Number)serVO2.first().getAttribute("OrganizationId"));
                row.setReturnOrganizationCode((String)serVO2.first().getAttribute("OrganizationCode"));
                row.setReturnSubinventoryName((String)serVO2.first().getAttribute("SubinventoryCode"));
                row.setifRenderReturnShipToAdd(Boolean.TRUE);
            }
          }
        }

      } else {
        //render and init BP and SA region for 'USED' Usage Types
        row.setMibusinessprocessswitcher("MIBusinessProcessEnabled");
        row.setMiserviceactivityswitcher("MIServiceActivityEnabled");

        //hide return area fields for 'USED' Usage Types
        row.setMitoorgswitcher("MIToOrgDisabled");
        // 'USED' items keep no return destination or shipping details. These are cleared and the
        // shipping fields are left enabled.
        row.setReturnOrganizationId(null);
        row.setReturnOrganizationCode(null);
        row.setMitosubinvswitcher("MIToSubinvDisabled");
        row.setReturnSubinventoryName(null);

        row.setifRenderReturnShipToAdd(Boolean.FALSE);
        row.setCarrierCode(null);
        row.setisCarrierDisabled(Boolean.FALSE);
        row.setShippingMethod(null);
        row.setisShipMethodDisabled(Boolean.FALSE);
        row.setShippingNumber(null);
        row.setisShipNumberDisabled(Boolean.FALSE);
        row.setWaybill(null);
        row.setisWaybillDisabled(Boolean.FALSE);
        
        initInstallSACAttributes(row);
      }

      //show/hide parent and/or removed item fields
      if (row.getUsageType() != null && row.getUsageType().equals("USED")) {
        row.setRemovedRendered(Boolean.TRUE);
        row.setParentRendered(Boolean.TRUE);
        row.setOperationalPoplistRend(Boolean.TRUE);
      }
      else {
        row.setRemovedRendered(Boolean.FALSE);
        row.setParentRendered(Boolean.FALSE);
        row.setOperationalPoplistRend(Boolean.FALSE);
      }

      //enable/disable project fields
      if (getProjectFieldSwitcherVal()) {
        row.setProjectFieldSwitcher("MIProjectNumEnabled");
        row.setProjectTaskSwitcher("MIProjectTaskNumEnabled");
        row.setExpSwitcher("MIExpEnabled");
      }
      else {
        row.setProjectFieldSwitcher("MIProjectNumDisabled");
        row.setProjectTaskSwitcher("MIProjectTaskNumDisabled");
        row.setExpSwitcher("MIExpDisabled");
      }
    }

  } //method

  public void handleInstallItemLovEvent(String rowRef) {
    getMaterialInstallEOVO();
    MaterialInstallEOVORowImpl row = (MaterialInstallEOVORowImpl) findRowByRef(rowRef);
    handleInstallItemLovEvent(row);
  } //method


}
