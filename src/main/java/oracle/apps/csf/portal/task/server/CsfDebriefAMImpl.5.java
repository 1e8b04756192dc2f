package oracle.apps.csf.portal.task.server;

import java.sql.SQLException;
import java.sql.Timestamp;
import oracle.apps.csf.portal.poplist.server.CsfBusinessProcessVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfExpenseServiceActivityImpl;
import oracle.apps.csf.portal.poplist.server.CsfLaborServiceActivityVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfReturnServiceActivityVOImpl;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.jbo.Row;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;

/**
 * Application module behind the debrief page. Each handler finds its labor or expense row by the
 * reference key the page passes in, then recalculates dependent fields and switches which page
 * fields are shown or required.
 */
public class CsfDebriefAMImpl extends OAApplicationModuleImpl {
  /**
   * Keeps start date, end date and quantity consistent after one of them changes, then validates
   * and sets the return-reason and project switchers. Start, end and quantity are read once here,
   * so the checks after the event branches test the values as they were on entry, not the
   * recalculated ones.
   */
  public void handleStartEndDtQtyUomEvent(String lReferenceKeyVal, String eventVal){
    getLaborCreateEOVO();
    //With the lReferenceKey value get the row from the VO
    LaborCreateEOVORowImpl laborCreateEOVORow =(LaborCreateEOVORowImpl)findRowByRef(lReferenceKeyVal);
    Date lStartDate   = laborCreateEOVORow.getLaborStartDate();// Labor Start Date
    Date systemDate  = (oracle.jbo.domain.Date)getOADBTransaction().getCurrentDBDate();
    Date lEndDate = laborCreateEOVORow.getLaborEndDate(); // Labor End Date
    Date serviceDt = laborCreateEOVORow.getServiceDate(); // Service date
    Number qty = laborCreateEOVORow.getLQuantity();
    // The source object id must already be stored in the transaction, or toString fails. The type
    // key below is spelled the same way in the other init methods.
    String sourceObjectId = getOADBTransaction().getValue("CsfPoUpdateSourceObjId").toString();
    String sourceObjectType = (String)getOADBTransaction().getValue("CsfPoUpadateSourceObjType");
    String incidentId = null;
    // The constant is compared first, so a missing type falls through to the depot-order lookup
    // instead of failing.
    if( "SR".equals(sourceObjectType) ) {
      incidentId = sourceObjectId;
    } else {
      // This is Depot Order. Update incidentId
      CsfPoDepotRepairOrderVOImpl csfPoDepotRepairOrderVO = getCsfPoDepotRepairOrderVO();
      if( csfPoDepotRepairOrderVO != null ) {
        csfPoDepotRepairOrderVO.initQuery(sourceObjectId);
        if( csfPoDepotRepairOrderVO.hasNext() ) {
          incidentId = csfPoDepotRepairOrderVO.next().getAttribute("IncidentId").toString();
        }
      }
    }
    CsfPoSrDetailsEOVOImpl vo = getCsfPoSrDetailsEOVO1();
    Row r = null;
    // SR details are queried only when nothing is fetched yet. Later calls reuse the first fetched
    // row even if the incident id has changed.
    if(vo.getFetchedRowCount() == 0)   {
      vo.initSrDetails(incidentId);
    }
    // The incident must return a row. With no row, first() gives null and reading IncidentDate
    // fails.
    r = vo.first();
    Date incidentDate = (oracle.jbo.domain.Date)r.getAttribute("IncidentDate");//SR Incident Date
    // The incident date is published in the transaction under CsfIncidentDate for use outside this
    // method.
    getOADBTransaction().putValue("CsfIncidentDate", incidentDate);

    String userTimezone = getOADBTransaction().getOANLSServices().getUserTimeZoneCode();
    String serverTimezone = getOADBTransaction().getOANLSServices().getServerTimeZoneCode();

    java.sql.Date localIncidentDate = null;
    java.sql.Date localSystemDate = null;

    if (incidentDate != null)
    {
      localIncidentDate = new java.sql.Date(((java.sql.Timestamp)incidentDate.timestampValue()).getTime());
    }

    if (systemDate != null)
    {
      localSystemDate = new java.sql.Date(((java.sql.Timestamp)systemDate.timestampValue()).getTime());
    }

    java.util.Date javaLocalIncidentDate = null;
    java.util.Date javaLocalSystemDate = null;

    if (localIncidentDate != null)
    {
      // Converts from the server time zone to the user's time zone, and only when a date is
      // present.
      javaLocalIncidentDate = getOADBTransaction().getOANLSServices().convertTimezone(localIncidentDate, serverTimezone, userTimezone);
    }

    if (localSystemDate != null)
    {
      javaLocalSystemDate = getOADBTransaction().getOANLSServices().convertTimezone(localSystemDate, serverTimezone, userTimezone);
    }

    oracle.jbo.domain.Date startDate = null;
    oracle.jbo.domain.Date endDate = null;

    if (javaLocalIncidentDate != null)
    {
      oracle.jbo.domain.Date date = new oracle.jbo.domain.Date(new Timestamp(javaLocalIncidentDate.getTime()));
    }

    if (javaLocalSystemDate != null)
    {
      oracle.jbo.domain.Date date = new oracle.jbo.domain.Date(new Timestamp(javaLocalSystemDate.getTime()));
    }

    // On a start change, a known end gives a new quantity. With no end, an end is derived from the
    // quantity. The service date always follows the new start.
    if (eventVal.equals("startDateChange") && lStartDate != null ) { // if the Event is change in start Date
      if (lEndDate != null){
        calculateDuration(laborCreateEOVORow);
      }
      else if(lEndDate == null && qty != null){
        calculateEndDate(laborCreateEOVORow);
      }
      laborCreateEOVORow.setServiceDate(lStartDate); // set the service Date = start date
    }
    else if(eventVal.equals("endDateChange") && lEndDate != null ){
      if(lStartDate != null){
        calculateDuration(laborCreateEOVORow);
      }
      else if(lStartDate == null && qty != null){
        calculateStartDate(laborCreateEOVORow);
      }
    }else if(eventVal.equals("durationChange") && qty != null) {
      // A duration of zero or less is rejected before any date is derived from it.
      if (qty.doubleValue() <= 0 ) {
        throw new OAException("CSF", "CSF_NEGATIVE_DURATION", null, (byte)0, null);
      }
      if(lStartDate != null){
        calculateEndDate(laborCreateEOVORow);
      }
      else if(lStartDate == null && lEndDate != null){
        calculateStartDate(laborCreateEOVORow);
      }
    }else if(eventVal.equals("uomChange")) {
      // Recomputes the quantity in the newly chosen unit. calculateDuration does nothing unless
      // both dates are set.
      calculateDuration(laborCreateEOVORow);
    }
    else if(eventVal.equals("serviceDateChange") && serviceDt != null){
      if(lStartDate != null && lEndDate != null){
        calculateDuration(laborCreateEOVORow);
      }
    }

    // Start must be strictly earlier than end. Equal start and end are rejected too.
    if(lStartDate != null && lEndDate != null && lStartDate.compareTo(lEndDate) != -1)
      throw new OAException("CSF", "CSF_LABOR_START_DATE_ERR", null, (byte)0, null);
    if(qty != null && qty.doubleValue() <= 0)
      throw new OAException("CSF", "CSF_NEGATIVE_DURATION", null, (byte)0, null);

    String returnReason = null;

    Number transactionTypeId = laborCreateEOVORow.getTransactionTypeId();
    CsfLaborServiceActivityVOImpl csfLaborServiceActivityVO = getCsfLaborServiceActivityVO1();
    //Filter on entered service activity
    if( csfLaborServiceActivityVO != null ) {

      OARow bpRow = (OARow)csfLaborServiceActivityVO.getFirstFilteredRow("TransactionTypeId",transactionTypeId);
      if(bpRow != null){
        String serviceActivityCode = (String)bpRow.getAttribute("LineOrderCategoryCode");

        // For a RETURN activity, the warning thrown below ends the method. The project switchers
        // further down are then left as they were.
        if (serviceActivityCode != null && serviceActivityCode.equals("RETURN"))
        {
          laborCreateEOVORow.setLReturnReasonCodeSwitcher("ReturnReasonCode");

          if(getOADBTransaction().getProfile("CSF_RETURN_REASON") != null) {
            laborCreateEOVORow.setReturnReasonCode(getOADBTransaction().getProfile("CSF_RETURN_REASON").toString());
          }

          // Raised with severity 1, unlike the 0 used for the validation errors above.
          throw new OAException("CSF", "CSF_DEBRIEF_CORRECTION_WARNING", null, (byte)1, null);
        } else {
          // Not a return activity: clear the return reason
          laborCreateEOVORow.setReturnReasonCode(null);
        }
      }

      // Project number, task and expenditure fields are enabled or disabled together.
      if(getProjectFieldSwitcherVal()){

        laborCreateEOVORow.setLaborProjectFieldSwitcher("LaborProjectNumEnabled");
        laborCreateEOVORow.setLaborProjectTaskSwitcher("LaborProjectTaskNumEnabled");
        laborCreateEOVORow.setLaborExpSwitcher("LaborExpEnabled");

      } else {

        laborCreateEOVORow.setLaborProjectFieldSwitcher("LaborProjectNumDisabled");
        laborCreateEOVORow.setLaborProjectTaskSwitcher("LaborProjectTaskNumDisabled");
        laborCreateEOVORow.setLaborExpSwitcher("LaborExpDisabled");

      }
    }
  }

  /**
   * Sets the quantity from the gap between start and end, converted from hours into the row's
   * unit. Example: 09:00 to 11:30 is 9,000,000 ms, which is 2.5 hours before conversion.
   */
  public void calculateDuration(LaborCreateEOVORowImpl laborCreateEOVORow)
  {
    Date lStartDate1 = laborCreateEOVORow.getLaborStartDate();
    Date lEndDate1 = laborCreateEOVORow.getLaborEndDate();
    Number duration = null;
    long dateDifference = 0L;

    if(lStartDate1 != null & lEndDate1 != null){
      dateDifference = lEndDate1.timestampValue().getTime()  - lStartDate1.timestampValue().getTime();
      try
      {
        duration = new Number((double)dateDifference / 3600000.0D);
      }
      catch(Exception e)
      {
        throw new OAException(e.toString());
      }
      LaborDurationVOImpl laborDurationVO = (LaborDurationVOImpl)getLaborDurationVO1();
      if(laborDurationVO == null)
      {
        MessageToken msgToken[] = new MessageToken[1];
        msgToken[0] = new MessageToken("OBJECT_NAME", "LaborDurationVO");
        throw new OAException("ICX", "FWK_TBX_OBJECT_NOT_FOUND", msgToken);
      }
      // A blank unit is filled from the default-UOM profile. If that profile is also empty, the
      // quantity is left unchanged.
      if((laborCreateEOVORow.getLUomCode() == null) || (laborCreateEOVORow.getLUomCode().equals("")))
      {
        laborCreateEOVORow.setLUomCode(getOADBTransaction().getProfile("CSF_LABOR_DEBRIEF_DEFAULT_UOM"));
      }

      if((laborCreateEOVORow.getLUomCode() != null) && (!laborCreateEOVORow.getLUomCode().equals("")))
      {
        // Converts from the hours unit named by the CSF_UOM_HOURS profile to the row's unit.
        // calculateEndDate and calculateStartDate convert the other way.
        laborDurationVO.initQuery(laborCreateEOVORow.getInventoryItemId(), duration, getOADBTransaction().getProfile("CSF_UOM_HOURS"), laborCreateEOVORow.getLUomCode());
        laborDurationVO.reset();
        // If several rows come back, the last non-null duration wins.
        while (laborDurationVO.hasNext())
        {
          LaborDurationVORowImpl laborDurationVORow = (LaborDurationVORowImpl)laborDurationVO.next();
          if(laborDurationVORow.getDuration() != null)
            if(laborDurationVORow.getDuration().intValue() == -99999) {
              throw new OAException("INV", "INV_UOM_CONV_ERROR");
            } else {
              laborCreateEOVORow.setLQuantity(laborDurationVORow.getDuration());
            }
        }
      }
    }
  }

  /**
   * Derives the end date as start plus the quantity converted to hours. Does nothing if start,
   * quantity or unit is missing. Example: 2 hours becomes 7,200,000 ms, so a start of 08:00 gives
   * an end of 10:00.
   */
  public void calculateEndDate(LaborCreateEOVORowImpl laborCreateEOVORow){
    Date lStartDate1 = laborCreateEOVORow.getLaborStartDate();
    Number duration = laborCreateEOVORow.getLQuantity();
    String uom = laborCreateEOVORow.getLUomCode();
    if(lStartDate1 != null && duration != null && uom != null)
    {
      LaborDurationVOImpl laborDurationVO = (LaborDurationVOImpl)getLaborDurationVO1();
      if(laborDurationVO == null)
      {
        MessageToken msgToken[] = new MessageToken[1];
        msgToken[0] = new MessageToken("OBJECT_NAME", "LaborDurationVO");
        throw new OAException("ICX", "FWK_TBX_OBJECT_NOT_FOUND", msgToken);
      }
      laborDurationVO.initQuery(laborCreateEOVORow.getInventoryItemId(), duration, laborCreateEOVORow.getLUomCode().toString(), getOADBTransaction().getProfile("CSF_UOM_HOURS"));
      laborDurationVO.reset();
      while (laborDurationVO.hasNext())
      {
        LaborDurationVORowImpl laborDurationVORow = (LaborDurationVORowImpl)laborDurationVO.next();
        if(laborDurationVORow.getDuration() != null){
          Number convertTime = laborDurationVORow.getDuration().multiply(3600000);
          // longValue drops any fraction of a millisecond.
          long millis = lStartDate1.timestampValue().getTime() +convertTime.longValue();
          java.sql.Timestamp newDate = new Timestamp(millis);
          Date lEndDate = new Date(newDate);
          laborCreateEOVORow.setLaborEndDate(lEndDate);
        }
      }
    }
  }

  /**
   * Derives the start date as end minus the quantity converted to hours. The service date is moved
   * along with it. Does nothing if end, quantity or unit is missing.
   */
  public void calculateStartDate(LaborCreateEOVORowImpl laborCreateEOVORow){
    Date lEndDate1 = laborCreateEOVORow.getLaborEndDate();
    Number duration = laborCreateEOVORow.getLQuantity();
    String uom = laborCreateEOVORow.getLUomCode();
    if(lEndDate1 != null && duration != null && uom != null)
    {
      LaborDurationVOImpl laborDurationVO = (LaborDurationVOImpl)getLaborDurationVO1();
      if(laborDurationVO == null)
      {
        MessageToken msgToken[] = new MessageToken[1];
        msgToken[0] = new MessageToken("OBJECT_NAME", "LaborDurationVO");
        throw new OAException("ICX", "FWK_TBX_OBJECT_NOT_FOUND", msgToken);
      }
      laborDurationVO.initQuery(laborCreateEOVORow.getInventoryItemId(), duration, laborCreateEOVORow.getLUomCode().toString(), getOADBTransaction().getProfile("CSF_UOM_HOURS"));
      laborDurationVO.reset();
      while (laborDurationVO.hasNext())
      {
        LaborDurationVORowImpl laborDurationVORow = (LaborDurationVORowImpl)laborDurationVO.next();
        if(laborDurationVORow.getDuration() != null){
          Number convertTime = laborDurationVORow.getDuration().multiply(3600000);//duration in milliseconds
          long millis = lEndDate1.timestampValue().getTime() - convertTime.longValue();//Subtract the required hours from the end date
          java.sql.Timestamp newDate = new Timestamp(millis); // CReate new date from the above millisecond
          Date lStartDate = new Date(newDate);
          laborCreateEOVORow.setLaborStartDate(lStartDate); //set the Labor start Date
          if(lStartDate != null)
            laborCreateEOVORow.setServiceDate(lStartDate); // set the service start date also
        }
      }
    }
  }

  /**
   * Without a labor item, start and end times become required. The uomChange path then recomputes
   * the quantity for the row.
   */
  public void handleLaborItemLovEvent(String currListLaborItems_lReferenceKeyVal)
  {
    getLaborCreateEOVO();
    LaborCreateEOVORowImpl laborCreateEOVORow = (LaborCreateEOVORowImpl)findRowByRef(currListLaborItems_lReferenceKeyVal);
    String laborItem = laborCreateEOVORow.getLItemNumber();
    if(laborItem == null){
      laborCreateEOVORow.setStartEndTimeRequired("yes");
    }
    else{
      laborCreateEOVORow.setStartEndTimeRequired("no");
    }
    handleStartEndDtQtyUomEvent(currListLaborItems_lReferenceKeyVal, "uomChange");
  }

  /**
   * Loads labor service activities for the incident. For SR the source object id is the incident
   * id. Otherwise the depot order's IncidentId is used. If a value cannot be converted to a
   * Number, the incident id stays null and null is passed to the query.
   */
  public void initLaborSACQuery()
  {
    CsfLaborServiceActivityVOImpl csfLaborServiceActivityVO = getCsfLaborServiceActivityVO1();
    OADBTransaction transaction = getOADBTransaction();
    Number SourceObjectId = null;
    try
    {
      SourceObjectId = new Number(transaction.getValue("CsfPoUpdateSourceObjId"));
    }
    catch(SQLException e) { }
    String sourceObjectType = (String)transaction.getValue("CsfPoUpadateSourceObjType");
    Number incidentId = null;
    if( "SR".equals(sourceObjectType) ) {
      incidentId = SourceObjectId;
    } else {
      // This is Depot Order. Update incidentId
      CsfPoDepotRepairOrderVOImpl csfPoDepotRepairOrderVO = getCsfPoDepotRepairOrderVO();
      if( csfPoDepotRepairOrderVO != null ) {
        csfPoDepotRepairOrderVO.initQuery((String)transaction.getValue("CsfPoUpdateSourceObjId"));
        if( csfPoDepotRepairOrderVO.hasNext() ) {
          Row rs = csfPoDepotRepairOrderVO.next();
          try
          {
            incidentId = new Number(rs.getAttribute("IncidentId").toString());
          }
          catch(SQLException e){ };
        }
      }
    }
    csfLaborServiceActivityVO.initQuery(incidentId);
  }

  /**
   * Stores the first business process for the source type as csfBpId. Nothing is stored if the
   * query returns no rows.
   */
  public void initBusinessProcessQuery()
  {
    CsfBusinessProcessVOImpl csfBusinessProcessVO = getCsfBusinessProcessVO1();
    OADBTransaction transaction = getOADBTransaction();
    csfBusinessProcessVO.initQueryBP((String)transaction.getValue("CsfPoUpadateSourceObjType"));
    if( csfBusinessProcessVO.hasNext() ) {
      Row rs = csfBusinessProcessVO.first();
      // The attribute is read by index 1, so it depends on the attribute order of the view object.
      transaction.putValue("csfBpId", rs.getAttribute(1).toString());
    }
  }

  /**
   * Same incident resolution as initLaborSACQuery, but for return service activities.
   */
  public void initReturnSACQuery()
  {
    CsfReturnServiceActivityVOImpl csfReturnServiceActivityVO = getCsfReturnServiceActivityVO1();
    OADBTransaction transaction = getOADBTransaction();
    Number SourceObjectId = null;
    try
    {
      SourceObjectId = new Number(transaction.getValue("CsfPoUpdateSourceObjId"));
    }
    catch(SQLException e){}
    String sourceObjectType = (String)transaction.getValue("CsfPoUpadateSourceObjType");
    Number incidentId = null;
    if( "SR".equals(sourceObjectType) ) {
      incidentId = SourceObjectId;
    } else {
      // This is Depot Order. Update incidentId
      CsfPoDepotRepairOrderVOImpl csfPoDepotRepairOrderVO = getCsfPoDepotRepairOrderVO();
      if( csfPoDepotRepairOrderVO != null ) {
        csfPoDepotRepairOrderVO.initQuery((String)transaction.getValue("CsfPoUpdateSourceObjId"));
        if( csfPoDepotRepairOrderVO.hasNext() ) {
          Row rs = csfPoDepotRepairOrderVO.next();
          try
          {
            incidentId = new Number(rs.getAttribute("IncidentId").toString());
          }
          catch(SQLException e){};
        }
      }
    }
    csfReturnServiceActivityVO.initQuery(incidentId);
  }

  /**
   * Amount and quantity exclude each other. A positive amount clears quantity and unit. Zero or
   * negative is rejected. Amount and currency are marked required either way.
   */
  public void handleAmountQuantityEvent(String Param1, String Param2)
  {

    OADBTransaction oadbtransaction=getOADBTransaction();
    String currSelectedRowRef = Param1;
    String event = Param2;
    Number quantity = null;
    getExpenseCreateEOVO();
    ExpenseCreateEOVORowImpl expenseCreateEOVORow = (ExpenseCreateEOVORowImpl)findRowByRef(currSelectedRowRef);
    Number amount = expenseCreateEOVORow.getExpenseAmount();

    if ((amount != null ) && amount.doubleValue() <= 0)
      throw new OAException("CSF","CSF_AMOUNT_GREATER_THAN_ZERO", null, (byte)0, null);
    if(amount != null && amount.doubleValue() > 0 ){
      expenseCreateEOVORow.setExpenseQuantity(quantity);
      expenseCreateEOVORow.setExpenseUomCode(null);
      expenseCreateEOVORow.setExpUomswitcher("ExpUOMDisp");
      expenseCreateEOVORow.setExpcurrencyswitcher("ExpCurrency");
    }
    if(oadbtransaction.getProfile("JTF_PROFILE_DEFAULT_CURRENCY") != null) {
      // The default currency is applied only when the row has no currency yet.
      if(expenseCreateEOVORow.getCurrencyCode() == null)
      {
        expenseCreateEOVORow.setCurrencyCode(new String(oadbtransaction.getProfile("JTF_PROFILE_DEFAULT_CURRENCY")));
      }
    }
    if(amount != null){
      expenseCreateEOVORow.setAmountCurrencyRequired("yes");
      expenseCreateEOVORow.setQuantityUomRequired("no");
    }else if(amount == null){
      expenseCreateEOVORow.setAmountCurrencyRequired("yes");
      expenseCreateEOVORow.setQuantityUomRequired("no");
    }

    String reasonCode = null;
    Number transactionTypeId = expenseCreateEOVORow.getTransactionTypeId();
    CsfExpenseServiceActivityImpl csfExpenseServiceActivity = getCsfExpenseServiceActivity1();

    if( csfExpenseServiceActivity != null ) {
      //Filter on entered service activity
      OARow srvActRow = (OARow) csfExpenseServiceActivity.getFirstFilteredRow("TransactionTypeId",transactionTypeId);

      if (srvActRow != null) {
        reasonCode = (String) srvActRow.getAttribute("LineOrderCategoryCode");
      }
    }


    // A RETURN activity defaults the reason from the profile and then ends with the warning. The
    // project switchers below are not set on that path.
    if ((reasonCode != null)&&(reasonCode.equals("RETURN")))
    {
      expenseCreateEOVORow.setExpreturnreasoncodeswitcher("ReturnReasonCode");

      if (getOADBTransaction().getProfile("CSF_RETURN_REASON")!= null)
      {
        expenseCreateEOVORow.setReturnReasonCode(getOADBTransaction().getProfile("CSF_RETURN_REASON").toString());
      }
      throw new OAException("CSF", "CSF_DEBRIEF_CORRECTION_WARNING", null, (byte)1, null);
    }
    else
    {
      expenseCreateEOVORow.setReturnReasonCode(null);
    }

    if(getProjectFieldSwitcherVal()){

      expenseCreateEOVORow.setExpProjectFieldSwitcher("ExpProjectNumEnabled");
      expenseCreateEOVORow.setExpProjectTaskSwitcher("ExpProjectTaskNumEnabled");
      expenseCreateEOVORow.setExpenditureSwitcher("ExpEnabled");
    } else {

      expenseCreateEOVORow.setExpProjectFieldSwitcher("ExpProjectNumDisabled");
      expenseCreateEOVORow.setExpProjectTaskSwitcher("ExpProjectTaskNumDisabled");
      expenseCreateEOVORow.setExpenditureSwitcher("ExpDisabled");
    }


  }

  /**
   * Mirror of handleAmountQuantityEvent. A positive quantity clears amount and currency and
   * restores the unit from the temporary copy. A missing quantity makes amount and currency
   * required.
   */
  public void handleQuantityAmountEvent(String Param1, String Param2)
  {

    String currSelectedRowRef = Param1;
    String event = Param2;
    Number amount = null;
    String currency = null;
    getExpenseCreateEOVO();
    ExpenseCreateEOVORowImpl expenseCreateEOVORow = (ExpenseCreateEOVORowImpl)findRowByRef(currSelectedRowRef);
    Number quantity = expenseCreateEOVORow.getExpenseQuantity();
    if ((quantity != null ) && quantity.doubleValue() <= 0)
      throw new OAException("INV","INV_GREATER_THAN_ZERO", null, (byte)0, null);
    if(quantity != null && quantity.doubleValue() > 0 ){
      expenseCreateEOVORow.setExpenseAmount(amount);
      expenseCreateEOVORow.setCurrencyCode(currency);
      //restore the UOM code from the temp value
      expenseCreateEOVORow.setExpenseUomCode(expenseCreateEOVORow.getExpuomcodetemp());
      expenseCreateEOVORow.setExpUomswitcher("ExpUOM");
      expenseCreateEOVORow.setExpcurrencyswitcher("ExpCurrencyDisp");
    }
    if(quantity != null){
      expenseCreateEOVORow.setAmountCurrencyRequired("no");
      expenseCreateEOVORow.setQuantityUomRequired("yes");
    }else if(quantity == null){
      expenseCreateEOVORow.setAmountCurrencyRequired("yes");
      expenseCreateEOVORow.setQuantityUomRequired("no");
    }

    String reasonCode = null;
    Number transactionTypeId = expenseCreateEOVORow.getTransactionTypeId();
    CsfExpenseServiceActivityImpl csfExpenseServiceActivity = getCsfExpenseServiceActivity1();

    if( csfExpenseServiceActivity != null ) {
      //Filter on entered service activity
      OARow srvActRow = (OARow) csfExpenseServiceActivity.getFirstFilteredRow("TransactionTypeId",transactionTypeId);
      if (srvActRow != null){
        reasonCode = (String)srvActRow.getAttribute("LineOrderCategoryCode");
      }
    }



    if ((reasonCode != null)&&(reasonCode.equals("RETURN"))) {

      expenseCreateEOVORow.setExpreturnreasoncodeswitcher("ReturnReasonCode");
      if (getOADBTransaction().getProfile("CSF_RETURN_REASON")!= null)
      {
        expenseCreateEOVORow.setReturnReasonCode(getOADBTransaction().getProfile("CSF_RETURN_REASON").toString());
      }
      throw new OAException("CSF", "CSF_DEBRIEF_CORRECTION_WARNING", null, (byte)1, null);


    } else {
      expenseCreateEOVORow.setReturnReasonCode(null);
    }

    if(getProjectFieldSwitcherVal()){

      expenseCreateEOVORow.setExpProjectFieldSwitcher("ExpProjectNumEnabled");
      expenseCreateEOVORow.setExpProjectTaskSwitcher("ExpProjectTaskNumEnabled");
      expenseCreateEOVORow.setExpenditureSwitcher("ExpEnabled");
    } else {

      expenseCreateEOVORow.setExpProjectFieldSwitcher("ExpProjectNumDisabled");
      expenseCreateEOVORow.setExpProjectTaskSwitcher("ExpProjectTaskNumDisabled");
      expenseCreateEOVORow.setExpenditureSwitcher("ExpDisabled");
    }

  }


  public void handleExpServiceDateEvent(String Param1, String Param2)
  {

    String currSelectedRowRef = Param1;
    String event = Param2;
    getExpenseCreateEOVO();
    ExpenseCreateEOVORowImpl expenseCreateEOVORow =(ExpenseCreateEOVORowImpl)findRowByRef(currSelectedRowRef);
    //With the reference key value get the row from the VO
    Date expServiceDt = expenseCreateEOVORow.getExpServiceDate(); // Expense Service Date
    Date systemDate  = (oracle.jbo.domain.Date)getOADBTransaction().getCurrentDBDate();
    // CsfPoIncidentId must already be stored in the transaction, or toString fails.
    String incidentId = getOADBTransaction().getValue("CsfPoIncidentId").toString();
    CsfPoSrDetailsEOVOImpl vo = getCsfPoSrDetailsEOVO1();
    Row r = null;
    // Unlike the labor handler, SR details are queried again on every call.
    vo.initSrDetails(incidentId);
    r = vo.first();
    Date incidentDate = (oracle.jbo.domain.Date)r.getAttribute("IncidentDate");//SR Incident Date


    if (event.equals("expServiceDateChange") && (expServiceDt != null ) )
    {
    }


  }
}
