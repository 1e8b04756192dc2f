package oracle.apps.csf.portal.task.server;
import oracle.apps.csf.portal.poplist.server.CsfBusinessProcessVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfInstallSubinvVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfLaborServiceActivityVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfReturnServiceActivityVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfReturnSubinvVOImpl;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.jbo.Row;
import oracle.jbo.domain.Date;

/*
 * Title       : Field Service
 * Description :  This application module is the data access for all the
 *                Debrief Headers and Lines of a Service Request and
 *                Depot Repair order.
 */
public class CsfDebriefAMImpl extends OAApplicationModuleImpl
{


  public Row createDebriefLine( String assignmentId, String type,
                                           boolean switcherValue )
  {

      MaterialInstallEOVORowImpl miCreateRow = null;

      DebriefHeadersEOVOImpl debHVo= getDebriefHeadersEOVO();
    // A null, empty or non-numeric assignment id leaves the task assignment id of a new header
    // null, because the parse error is dropped.
    oracle.jbo.domain.Number csfCurrentTaskId = null;
    if (assignmentId != null && !"".equals(assignmentId))
    {
      try
      {
        csfCurrentTaskId = new oracle.jbo.domain.Number(assignmentId);
      }
      catch (java.sql.SQLException sqle) { }
    }

    // Create the debrief header when none has been fetched yet.
    if(debHVo.getFetchedRowCount() <= 0)
{
      // A maximum fetch size of 0 keeps the view object from querying the database, so it holds
      // only rows inserted here. It is set only before the first execution, so rows already
      // fetched are kept.
      if (!debHVo.isPreparedForExecution())
        debHVo.setMaxFetchSize(0);

      Row debHcRow = debHVo.createRow();
      ((DebriefHeadersEOVORowImpl)debHcRow).setTaskAssignmentId(csfCurrentTaskId);
      debHVo.insertRow(debHcRow);
      // The header is left initialized so that, on its own, it is not validated or posted when no
      // line is saved.
      debHcRow.setNewRowState(Row.STATUS_INITIALIZED);

}

    DebriefHeadersEOVORowImpl debHcRow = (DebriefHeadersEOVORowImpl)debHVo.getCurrentRow();
    // This turns the current header into a new row, so it is posted together with the line created
    // below. When the header was just created, insertRow has made it the current row.
    debHcRow.setNewRowState(Row.STATUS_NEW);

OADBTransaction oadbtransaction = getOADBTransaction();

    //Get the source object Id and Source Object type of po
    oracle.jbo.domain.Number sourceObjectId = null;

    try
    {
    // A missing or non-numeric value leaves sourceObjectId null, and for "SR" incidentId is then
    // null too.
    sourceObjectId = new oracle.jbo.domain.Number( oadbtransaction.getValue("CsfPoUpdateSourceObjId"));
    }
    catch (java.sql.SQLException sqException) { }

    //get the SourceObjectType
    String sourceObjectType = (String)oadbtransaction.getValue("CsfPoUpadateSourceObjType");

    oracle.jbo.domain.Number incidentId = null;
    // For a service request the source object id is the incident id. For any other source, the
    // incident id comes from the first depot repair order found for that id, and it stays null if
    // none is found.
    if("SR".equals(sourceObjectType))
    {
    incidentId = sourceObjectId;

}
    else
    {
    //get depot repair
    CsfPoDepotRepairOrderVOImpl csfPoDepotRepairVo = getCsfPoDepotRepairOrderVO();
    if(csfPoDepotRepairVo != null)
    {
      csfPoDepotRepairVo.initQuery((String)oadbtransaction.getValue("CsfPoUpdateSourceObjId"));
      if (csfPoDepotRepairVo.hasNext())
      {
        Row vr = csfPoDepotRepairVo.next();
        // The IncidentId attribute is turned into text and parsed back into a Number.
        String incidentIdString = vr.getAttribute("IncidentId").toString();
        try
        {
        incidentId = new oracle.jbo.domain.Number(incidentIdString);
        }
        catch (java.sql.SQLException sqException) { }
      }

    }//end if
    }//end else

    CsfPoSrDetailsEOVOImpl csfPoSrDetailsVo = getCsfPoSrDetailsEOVO1();

    // The SR details are queried only while the view object has fetched no rows, so later calls
    // reuse the first result. incidentId must be set by this point.
    if (csfPoSrDetailsVo.getFetchedRowCount() == 0)
    {
      csfPoSrDetailsVo.initSrDetails(incidentId.toString());
      csfPoSrDetailsVo.reset();
    }

    // This row supplies the parent product, account and project defaults for every line type
    // below.
    Row cpiRow = csfPoSrDetailsVo.first();

    //get tha parent Instance details
    oracle.jbo.domain.Number parentinventoryItemid = (oracle.jbo.domain.Number)cpiRow.getAttribute("CustomerProductId");

    // Parent fields are defaulted only when this profile is exactly DEF_SR_PROD.
    // parentinventoryItemid always holds the SR product, even when the other parent fields come
    // from the header.
    String parentDefault = getOADBTransaction().getProfile("CS_CHG_DEF_PARENT_INFO");

    String parentinstancenumber = null;
    String parentprodno = null;
    String parentproditemdesc = null;
    String parentproductserialnumber = null;
    String instanceOperationalStatus = null;
    if("DEF_SR_PROD".equals(parentDefault))
    {
    // Use the last parent of the header, else the product of the SR.
    if( debHcRow.getLastParentProductId() != null )
    {

      parentinstancenumber = debHcRow.getLastParentInstanceNumber();
      parentprodno = debHcRow.getLastParentItemNumber();
      parentproditemdesc = debHcRow.getLastParentItemDesc();
      parentproductserialnumber = debHcRow.getLastParentSerialNumber();

}
    else if(parentinventoryItemid != null)
{

      // get the parent product from the SR.
      parentinstancenumber = (String)cpiRow.getAttribute("InstanceNumber");
      parentprodno = (String)cpiRow.getAttribute("ItemName");
      parentproditemdesc = (String)cpiRow.getAttribute("ItemDescription");
      parentproductserialnumber = (String)cpiRow.getAttribute("CurrentSerialNumber");

      instanceOperationalStatus = (String)cpiRow.getAttribute("OperationalStatusCode");
      // The parent product id is stored in the transaction as text.
      getOADBTransaction().putValue("csfParentInstance", parentinventoryItemid.toString());
}
}
    //for Labor
    if("L".equals(type))
    {
      LaborCreateEOVOImpl laborCreateVo = getLaborCreateEOVO();
      laborCreateVo.getRangeSize();
      LaborCreateEOVORowImpl laborcreaterow = null;
      oracle.jbo.domain.Number taskid = null;

      try
      {
      // Unlike the source object id, a task id that cannot be parsed stops the call with an
      // OAException.
      taskid = new oracle.jbo.domain.Number(oadbtransaction.getValue("CsfPoUpdateTaskId"));
      }
      catch (java.sql.SQLException sqException)
    {
        throw new OAException(sqException.toString());

      }
      // get the task details.
      CsfTaskDetailsROVOImpl taskDetailsVo = getCsfTaskDetailsROVO1();

      // The task details are queried again on every call, using the parsed task id.
      taskDetailsVo.initTaskDetails(taskid.toString());
      CsfTaskDetailsROVORowImpl taskdetailsRowImpl = (CsfTaskDetailsROVORowImpl)taskDetailsVo.first();
      if (!laborCreateVo.isPreparedForExecution())
        laborCreateVo.setMaxFetchSize(0);


      laborcreaterow = (LaborCreateEOVORowImpl)laborCreateVo.createRow();

      // Each switcher attribute holds the name of the item to show for that field of the new labor
      // line.
      laborcreaterow.setLBusinessprocessswitcher("LBusinessProcess");
      laborcreaterow.setLServiceactivityswitcher("LServiceActivity");
      laborcreaterow.setLStarttimeswitcher("LStartTime");
      laborcreaterow.setLEndtimeswitcher("LEndTime");
      laborcreaterow.setLServicedateswitcher("LServiceDate");
      laborcreaterow.setLItemnumberswitcher("LItemNumber");
      laborcreaterow.setLaborreasonswitcher("LaborReason");
      laborcreaterow.setLQuantityswitcher("LQuantity");
      laborcreaterow.setLUomswitcher("LUOM");
      // Start and end times are required on a new labor line.
      laborcreaterow.setStartEndTimeRequired("yes");

       Date sd = null, ed = null;

        Date currdate = oadbtransaction.getCurrentDBDate();

    String createLaborDt = getOADBTransaction().getProfile("CSF_DEFAULT_LABOR_DEBRIEF_DATETIME");

    // The profile value is compared without regard to case. SCHEDULE copies the scheduled task
    // times and SYSTEM starts the labor at the current database date. Any other value, including
    // null, leaves both dates empty.
    if("SCHEDULE".equalsIgnoreCase(createLaborDt))
    {

      sd = taskdetailsRowImpl.getScheduledStartDate();
      ed = taskdetailsRowImpl.getScheduledEndDate();

      laborcreaterow.setLaborStartDate(sd);
      laborcreaterow.setLaborEndDate(ed);
      laborcreaterow.setLUomCode(taskdetailsRowImpl.getPlannedEffortUom());
      laborcreaterow.setServiceDate(currdate);
}
    else if("SYSTEM".equalsIgnoreCase(createLaborDt))
    {
    //If Profile Value is SYSTEM
      //Defaulting SysDate to Start Date and Planned Effort to Quantity.
      //Calculate and set EndDate.

    laborcreaterow.setLaborStartDate(currdate);
      laborcreaterow.setLUomCode(taskdetailsRowImpl.getPlannedEffortUom());
      laborcreaterow.setLQuantity(taskdetailsRowImpl.getPlannedEffort());
      // This is called only after the start date, UOM and planned effort quantity have been set on
      // the row.
      calculateEndDate(laborcreaterow);
      laborcreaterow.setServiceDate(currdate);
    }

  else
  {
    //By default or Null value its considered as NONE

        laborcreaterow.setLaborStartDate(sd);
      laborcreaterow.setLaborEndDate(ed);
      laborcreaterow.setLUomCode(taskdetailsRowImpl.getPlannedEffortUom());
      laborcreaterow.setServiceDate(currdate);
    }

      //Calculate and set the Duration
    if(sd != null && ed != null)
    {
        calculateDuration(laborcreaterow);
    }

      //Keep the incident date for the time card.
      String srid1 = getOADBTransaction().getValue("CsfPoIncidentId").toString(); // incidentd

      // This is the same view object queried at the top of the method, so it is normally filled
      // already. The incident date then comes from the rows fetched for incidentId, not from
      // srid1.
      CsfPoSrDetailsEOVOImpl csfPoSrDetailsVo1 = getCsfPoSrDetailsEOVO1();
      if (csfPoSrDetailsVo1.getFetchedRowCount() == 0)
      {
        csfPoSrDetailsVo1.initSrDetails(srid1);
      }

      Date incidentDate = (Date)csfPoSrDetailsVo1.first().getAttribute("IncidentDate");

      if (incidentDate != null)
      getOADBTransaction().putValue("CsfIncidentDate", incidentDate);

      oracle.jbo.domain.Number incSourceObjId = null;
      String sourceObjType = null;

      try
      {
      // Default the business process from the source object.
      incSourceObjId = new oracle.jbo.domain.Number(oadbtransaction.getValue("CsfPoUpdateSourceObjId"));
      sourceObjType = (String)oadbtransaction.getValue("CsfPoUpadateSourceObjType");

      CsfSRBusProcessVOImpl srBusProcessVo = getCsfSRBusProcessVO1();
      // The business process comes from the first of three sources that has a value:
      // getSRbusProcId, then the query by source object id and type, then the query by source
      // object type alone. If none has a value, it stays null.
      String bpid = getSRbusProcId(incSourceObjId);

      if (bpid != null)
      {
        laborcreaterow.setBusinessProcessId(new oracle.jbo.domain.Number(bpid));
      }
      else
      {
      srBusProcessVo.initQuery(incSourceObjId, sourceObjType);
        srBusProcessVo.reset();

        if (srBusProcessVo.hasNext())
        {
        oracle.jbo.domain.Number businessprocessid = (oracle.jbo.domain.Number)srBusProcessVo.first().getAttribute("BusinessProcessId");
            laborcreaterow.setBusinessProcessId(businessprocessid);

      }
        else  //Fall back to the business process of the source object type
        {
        CsfBusinessProcessVOImpl busProcessVo = getCsfBusinessProcessVO1();
          busProcessVo.initQueryBP((String)oadbtransaction.getValue("CsfPoUpadateSourceObjType"));
          busProcessVo.reset();

          if (busProcessVo.hasNext())
          {
            oracle.jbo.domain.Number businessprocessid = (oracle.jbo.domain.Number)busProcessVo.first().getAttribute("BusinessProcessId");
            laborcreaterow.setBusinessProcessId(businessprocessid);
          }
        }

      }

        // Default service activity from the profile, then check it against the allowed ones.
          if ( oadbtransaction.getProfile("CSF_DEBRIEF_LABOR_SAC") != null )
          {
          // The profile must hold a number. Any other text raises SQLException, which is rethrown
          // below as an OAException.
          oracle.jbo.domain.Number taid= new oracle.jbo.domain.Number(oadbtransaction.getProfile("CSF_DEBRIEF_LABOR_SAC"));
        laborcreaterow.setTransactionTypeId(taid);
}

      boolean flag = true;

      // A second instance is built from the definition of the first one and then reused by later
      // calls, so this query does not change the rows or binds of CsfLaborServiceActivityVO1.
      CsfLaborServiceActivityVOImpl createViewObj = (CsfLaborServiceActivityVOImpl)findViewObject("CsfLaborServiceActivityVO2");

      if (createViewObj == null)
      createViewObj = (CsfLaborServiceActivityVOImpl)createViewObject("CsfLaborServiceActivityVO2",getCsfLaborServiceActivityVO1().getViewDefinition());

      // The binds from the previous call are cleared before both positional parameters are set
      // again for this query.
      createViewObj.setWhereClauseParams(null);
      createViewObj.setWhereClauseParam(0,laborcreaterow.getBusinessProcessId());
      createViewObj.setWhereClauseParam(1,incSourceObjId);

      createViewObj.executeQuery();

      createViewObj.reset();

      while (createViewObj.hasNext()) {
        Row rw = createViewObj.next();
        // A null transaction type from the profile never matches, so flag stays true and the first
        // allowed activity is used.
        if (((oracle.jbo.domain.Number)rw.getAttribute("TransactionTypeId")).equals(laborcreaterow.getTransactionTypeId())) {
          flag = false;
          break;
}
  }

      // Not an allowed service activity: take the first one.
      if (flag)
      {
        createViewObj.reset();
        if (createViewObj.hasNext())
        {
        oracle.jbo.domain.Number transactiontypeid1 = (oracle.jbo.domain.Number)createViewObj.first().getAttribute("TransactionTypeId");

          laborcreaterow.setTransactionTypeId(transactiontypeid1);
      }
   }

// The same profile-driven switch is applied to the project, task and expenditure fields of every
// line type.
if (getProjectFieldSwitcherVal().booleanValue())
{
        laborcreaterow.setLaborProjectFieldSwitcher("LaborProjectNumEnabled");
    laborcreaterow.setLaborProjectTaskSwitcher("LaborProjectTaskNumEnabled");
    laborcreaterow.setLaborExpSwitcher("LaborExpEnabled");
}
      else
      {
        laborcreaterow.setLaborProjectFieldSwitcher("LaborProjectNumDisabled");
        laborcreaterow.setLaborProjectTaskSwitcher("LaborProjectTaskNumDisabled");
      laborcreaterow.setLaborExpSwitcher("LaborExpDisabled");
  }
    }
    catch (java.sql.SQLException sqException)
    {
  throw new OAException(sqException.toString());
}

    //setting the parentIns details and project details
laborcreaterow.setParentProductId(parentinventoryItemid);
    laborcreaterow.setParentInstanceNumber(parentinstancenumber);
    laborcreaterow.setParentProductItemNumber(parentprodno);
    laborcreaterow.setParentProdItemDesc(parentproditemdesc);

    laborcreaterow.setParentProductSerialNumber(parentproductserialnumber);

    // Default Project Details
    String projectNumber = (String)cpiRow.getAttribute("Projectname");
    String projectDetailsDefaulting = getOADBTransaction().getProfile("CS_SR_DEFAULT_PROJECT_DTLS");

    // The check reads the Projectname attribute, and the profile must equal "YES" exactly, with
    // case counted.
    if(projectNumber != null && "YES".equals(projectDetailsDefaulting))
    {
    laborcreaterow.setProjectId( (oracle.jbo.domain.Number)cpiRow.getAttribute("ProjectId"));
      laborcreaterow.setProjectnumber((String)cpiRow.getAttribute("Projectnumber"));

      laborcreaterow.setProjectname((String)cpiRow.getAttribute("Projectname"));
      laborcreaterow.setProjectTaskId((oracle.jbo.domain.Number)cpiRow.getAttribute("ProjectTaskId"));
      laborcreaterow.setProjecttasknumber((String)cpiRow.getAttribute("Projecttasknumber"));
      laborcreaterow.setProjecttaskname( (String)cpiRow.getAttribute("Projecttaskname"));
      laborcreaterow.setExpenditureOrgId((oracle.jbo.domain.Number)cpiRow.getAttribute("ExpenditureOrgId"));

      laborcreaterow.setExporgname((String)cpiRow.getAttribute("Exporgname"));
}

    // This runs after the business process, service activity and project fields are set, and
    // passes null as the second argument.
    handleLaborServiceActChange(laborcreaterow, null);


    String taleDefaulting = getOADBTransaction().getProfile("CSF_CREATE_TIMECARD");
    // The time card layout is copied only when the time card profile is exactly OTHER or OTL.
    if ("OTHER".equals(taleDefaulting) || "OTL".equals(taleDefaulting))
    {
    laborcreaterow.setCteAttributeCategory(getOADBTransaction().getProfile("CSF_TIME_CARD_LAYOUT"));
    }

    //to enable expand for the create Row.
    laborcreaterow.setDetaildisclosureboolean(Boolean.TRUE);

      // The view object is moved to its last row so that the insert index, the number of rows in
      // the range, places the new line after the existing ones.
      laborCreateVo.last();

    laborCreateVo.insertRowAtRangeIndex(laborCreateVo.getRowCountInRange(),laborcreaterow);
}

    //for Material Install
if("I".equals(type))
{
    MaterialInstallEOVOImpl materialinstallVo = getMaterialInstallEOVO();
    materialinstallVo.getRangeSize();

    if (!materialinstallVo.isPreparedForExecution())
      materialinstallVo.setMaxFetchSize(0);

    MaterialInstallEOVORowImpl materialinstallrow = (MaterialInstallEOVORowImpl)materialinstallVo.createRow();
    materialinstallrow.setMibusinessprocessswitcher("MIBusinessProcessEnabled");
    materialinstallrow.setMiserviceactivityswitcher("MIServiceActivityEnabled");
    materialinstallrow.setMisubinventoryswitcher("MISubinventoryEnabled");
    materialinstallrow.setMiuomswitcher("MIUOMEnabled");
    materialinstallrow.setMiquantityswitcher("MIQuantityEnabled");
    materialinstallrow.setMiitemswitcher("MIItemNumberEnabled");
    materialinstallrow.setMiserialswitcher("MISerialNumberEnabled");
    materialinstallrow.setMiusagetypeswitcher("MIUsageTypeEnabled");
    materialinstallrow.setMioperationstatusswitcher("MIOperationStatusEnabled");
    materialinstallrow.setMicarrierswitcher("MICarrierEnabled");
    materialinstallrow.setMishipmethodswitcher("MIShipMethodEnabled");
    materialinstallrow.setMishipnumberswitcher("MIShipNumberEnabled");
    materialinstallrow.setMiwaybillnumberswitcher("MIWayBillNumberEnabled");
    materialinstallrow.setSerialSalesOrderRendered(Boolean.FALSE);
    materialinstallrow.setLotRendered(Boolean.FALSE);
    materialinstallrow.setRevisionRendered(Boolean.FALSE);
    materialinstallrow.setLocatorRendered(Boolean.FALSE);
    materialinstallrow.setItemDescRendered(Boolean.FALSE);
    materialinstallrow.setItemDispRendered(Boolean.FALSE);
    materialinstallrow.setReturnDateRendered(Boolean.FALSE);
    materialinstallrow.setRemovedRendered(Boolean.FALSE);
    materialinstallrow.setParentRendered(Boolean.FALSE);

    materialinstallrow.setDetailAttrDisabled(Boolean.FALSE);

    materialinstallrow.setOperationalPoplistRend(Boolean.FALSE);
    materialinstallrow.setOperationalStatusTextRend(Boolean.FALSE);
    materialinstallrow.setisCarrierDisabled(Boolean.FALSE);
    materialinstallrow.setisShipMethodDisabled(Boolean.FALSE);
    materialinstallrow.setisShipNumberDisabled(Boolean.FALSE);
    materialinstallrow.setisWaybillDisabled(Boolean.FALSE);
    materialinstallrow.setifRenderReturnShipToAdd(Boolean.FALSE);

    try
    {
    // The fixed item id is set before initInstallSACAttributes runs, so the row already has an
    // item id during that call.
    oracle.jbo.domain.Number inventoryItemId = new oracle.jbo.domain.Number("9999999");
        materialinstallrow.setInventoryItemId(inventoryItemId);

        initInstallSACAttributes(materialinstallrow);

      materialinstallrow.setPartyAccountId((oracle.jbo.domain.Number)cpiRow.getAttribute("AccountId"));

      // setting the parent product
    materialinstallrow.setParentProductId(parentinventoryItemid);
      materialinstallrow.setParentInstanceNumber(parentinstancenumber);

      // This holds the status only when the parent came from the SR. Otherwise it is null.
      materialinstallrow.setItemOperationalStatusCode(instanceOperationalStatus);

    materialinstallrow.setParentProductItemNumber(parentprodno);
      materialinstallrow.setParentProductSerialNumber(parentproductserialnumber);
      materialinstallrow.setParentProdItemDesc(parentproditemdesc);

    oracle.jbo.domain.Number csfSRInventoryItemId = (oracle.jbo.domain.Number)cpiRow.getAttribute("InventoryItemId");
      // The SR item id is stored only when the SR has one, so a value left from an earlier call
      // stays when it is null.
      if(csfSRInventoryItemId != null)
       getOADBTransaction().putValue("csfSRInventoryItemId",csfSRInventoryItemId.toString());

       // The SR instance status is stored even when no parent defaulting took place.
       getOADBTransaction().putValue("csfSrInstanceOperationalStatusCode",(String)cpiRow.getAttribute("OperationalStatusCode"));


      // Default Project Details
    String projectNumber = (String)cpiRow.getAttribute("Projectname");
      String projectDetailsDefaulting = getOADBTransaction().getProfile("CS_SR_DEFAULT_PROJECT_DTLS");

    if(projectNumber != null && "YES".equals(projectDetailsDefaulting))
      {

      materialinstallrow.setProjectId( (oracle.jbo.domain.Number)cpiRow.getAttribute("ProjectId"));
        materialinstallrow.setProjectnumber((String)cpiRow.getAttribute("Projectnumber"));

        materialinstallrow.setProjectname((String)cpiRow.getAttribute("Projectname"));
        materialinstallrow.setProjectTaskId((oracle.jbo.domain.Number)cpiRow.getAttribute("ProjectTaskId"));
        materialinstallrow.setProjecttasknumber((String)cpiRow.getAttribute("Projecttasknumber"));
        materialinstallrow.setProjecttaskname( (String)cpiRow.getAttribute("Projecttaskname"));
        materialinstallrow.setExpenditureOrgId((oracle.jbo.domain.Number)cpiRow.getAttribute("ExpenditureOrgId"));

        materialinstallrow.setExporgname((String)cpiRow.getAttribute("Exporgname"));
      }

      // Default subinventory of the resource
      String resource_type_cd =  (String)getOADBTransaction().getValue("CsfPoUpdateResourceTypeCode");
      // The resource id is read from the transaction as an object. A value that is not numeric
      // raises SQLException and ends the call as an OAException.
      oracle.jbo.domain.Number resource_Id = new oracle.jbo.domain.Number((Object)getOADBTransaction().getValue("CsfPoUpdateResourceId"));
      materialinstallrow.setResourceType(resource_type_cd);
    materialinstallrow.setResourceId(resource_Id);

      CsfInstallSubinvVOImpl csfInstallSubinvLocAssignment = getCsfInstallSubinvVO2();
      // This looks up the resource's "Default" assignment. Only the first row found is used, and
      // without one the issuing organization and subinventory stay empty.
      csfInstallSubinvLocAssignment.initQueryForAssignment(null,resource_type_cd,resource_Id,"Default");
      csfInstallSubinvLocAssignment.reset();

      if(csfInstallSubinvLocAssignment.hasNext())
{
          oracle.jbo.domain.Number cspInvLocAssignmentYNId = new oracle.jbo.domain.Number(csfInstallSubinvLocAssignment.first().getAttribute("CspInvLocAssignmentId").toString());
          if(cspInvLocAssignmentYNId != null)
          {
        materialinstallrow.setInvLocAssignmentId(cspInvLocAssignmentYNId);


            materialinstallrow.setIssuingInventoryOrgId(new oracle.jbo.domain.Number(csfInstallSubinvLocAssignment.first().getAttribute("OrganizationId").toString()));
          materialinstallrow.setIssuingSubInventoryCode((String)csfInstallSubinvLocAssignment.first().getAttribute("SubinventoryCode"));


            materialinstallrow.setInventoryLocatorType(new oracle.jbo.domain.Number(csfInstallSubinvLocAssignment.first().getAttribute("InventoryLocatorType").toString()));


            materialinstallrow.setOrgLocatorType(new oracle.jbo.domain.Number(csfInstallSubinvLocAssignment.first().getAttribute("OrgLocatorType").toString()));

}
      }
}

    catch(java.sql.SQLException sqe)
    {
      throw new OAException(sqe.toString());
}

    //Adding a default service date.
    materialinstallrow.setServiceDate(getOADBTransaction().getCurrentDBDate());

    // The row is inserted before its project switchers are set below. Those setters then act on a
    // row that is already in the view object.
    materialinstallVo.last();
    materialinstallVo.insertRowAtRangeIndex(materialinstallVo.getRowCountInRange(),materialinstallrow);

    // to enable multiple projects.

    if (getProjectFieldSwitcherVal().booleanValue())
    {
      materialinstallrow.setProjectFieldSwitcher("MIProjectNumEnabled");
      materialinstallrow.setProjectTaskSwitcher("MIProjectTaskNumEnabled");
      materialinstallrow.setExpSwitcher("MIExpEnabled");
    }
    else
  {
      materialinstallrow.setProjectFieldSwitcher("MIProjectNumDisabled");
      materialinstallrow.setProjectTaskSwitcher("MIProjectTaskNumDisabled");
      materialinstallrow.setExpSwitcher("MIExpDisabled");
  }

    miCreateRow = materialinstallrow;
}

    //for Material Return
if("R".equals(type))
{
    MaterialReturnEOVOImpl materialReturnVo = getMaterialReturnEOVO();
    materialReturnVo.getRangeSize();

    if (!materialReturnVo.isPreparedForExecution())
      materialReturnVo.setMaxFetchSize(0);

    MaterialReturnEOVORowImpl materialreturnrow = (MaterialReturnEOVORowImpl)materialReturnVo.createRow();
    materialreturnrow.setMrbusinessprocessswitcher("MRBusinessProcessEnabled");
    materialreturnrow.setMrserviceactivityswitcher("MRServiceActivityEnabled");
    materialreturnrow.setMrsubinventoryswitcher("MRSubinventoryEnabled");
    materialreturnrow.setMruomswitcher("MRUOMEnabled");
    materialreturnrow.setMrquantityswitcher("MRQuantityEnabled");
    materialreturnrow.setMritemswitcher("MRItemNumberEnabled");
    materialreturnrow.setMrtoorgswitcher("MRToOrgEnabled");
    materialreturnrow.setMrtosubinvswitcher("MRToSubinvEnabled");
    materialreturnrow.setMrcarrierswitcher("MRCarrierEnabled");
    materialreturnrow.setMrshipmethodswitcher("MRShipMethodEnabled");
    materialreturnrow.setMrshipnumberswitcher("MRShipNumberEnabled");
    materialreturnrow.setMrwaybillnumberswitcher("MRWayBillNumberEnabled");

    materialreturnrow.setSerialRendered(Boolean.FALSE);
    materialreturnrow.setInstanceRendered(Boolean.FALSE);
    materialreturnrow.setLotRendered(Boolean.FALSE);
    materialreturnrow.setRevisionRendered(Boolean.FALSE);
    materialreturnrow.setLocatorRendered(Boolean.FALSE);
    materialreturnrow.setItemDescRendered(Boolean.FALSE);
    materialreturnrow.setItemDispRendered(Boolean.FALSE);
    materialreturnrow.setDetailAttrDisabled(Boolean.FALSE);
    materialreturnrow.setisCarrierRender(Boolean.FALSE);
    materialreturnrow.setisShipMethodRender(Boolean.FALSE);
    materialreturnrow.setisShipNumberRender(Boolean.FALSE);
    materialreturnrow.setisWaybillRender(Boolean.FALSE);
    materialreturnrow.setisReturnShipToAddRender(Boolean.FALSE);

    try
    {

      oracle.jbo.domain.Number  inventoryItemId = new oracle.jbo.domain.Number("9999999");
        materialreturnrow.setInventoryItemId(inventoryItemId);

      //Get the source object Id and Source Object type of po
      oracle.jbo.domain.Number sobjId = new oracle.jbo.domain.Number( oadbtransaction.getValue("CsfPoUpdateSourceObjId"));

      //get the SourceObjectType
      String sobjType = (String)oadbtransaction.getValue("CsfPoUpadateSourceObjType");

      CsfSRBusProcessVOImpl srBusProcessVo = getCsfSRBusProcessVO1();
      String bpid = getSRbusProcId(sobjId);

      if (bpid != null)
      {
        materialreturnrow.setBusinessProcessId(new oracle.jbo.domain.Number(bpid));
      }
      else
      {
      srBusProcessVo.initQuery(sobjId, sobjType);
        srBusProcessVo.reset();

        if (srBusProcessVo.hasNext())
        {
            materialreturnrow.setBusinessProcessId((oracle.jbo.domain.Number)srBusProcessVo.first().getAttribute("BusinessProcessId"));
      }
        else  //Fall back to the business process of the source object type
        {
        CsfBusinessProcessVOImpl busProcessVo = getCsfBusinessProcessVO1();
          busProcessVo.initQueryBP((String)oadbtransaction.getValue("CsfPoUpadateSourceObjType"));
          busProcessVo.reset();

          if (busProcessVo.hasNext())
          {
            materialreturnrow.setBusinessProcessId((oracle.jbo.domain.Number)busProcessVo.first().getAttribute("BusinessProcessId"));
          }
        }

      }

      //Default Transaction Type for Debrief.
      if (getOADBTransaction().getProfile("CSF:DEFAULT DEBRIEF TRANSACTION TYPE") != null )
      {
        // The profile name is passed exactly as written, including the colon and spaces.
        materialreturnrow.setTransactionTypeId(new oracle.jbo.domain.Number(getOADBTransaction().getProfile("CSF:DEFAULT DEBRIEF TRANSACTION TYPE")));
}

      // This runs only when the default debrief transaction type profile is not set.
      if ( materialreturnrow.getTransactionTypeId() == null  )
      {
    //If the profile is not Set get the transactiontype of the business process.
      CsfReturnServiceActivityVOImpl returnSACustomVO = getCsfReturnServiceActivityVO1();
        returnSACustomVO.initReturnSacQuery(materialreturnrow.getBusinessProcessId(), incidentId);
        returnSACustomVO.reset();
        if (returnSACustomVO.hasNext())
        {
          oracle.jbo.domain.Number returnTrxId = new oracle.jbo.domain.Number(returnSACustomVO.next().getAttribute("TransactionTypeId").toString());
          materialreturnrow.setTransactionTypeId(returnTrxId);
        }
      }
      // The transaction type is checked against the business process, the incident and the source
      // object type. If it is not found, the first activity of the business process replaces it
      // along with its flags. If the business process has none, the type is kept and UpdateIbFlag
      // becomes "N".
      if (materialreturnrow.getTransactionTypeId() != null)
      {
      CsfReturnServiceActivityVOImpl returnSACustomVO = getCsfReturnServiceActivityVO2();
      returnSACustomVO.initQueryForSAC( materialreturnrow.getTransactionTypeId(),
                                      materialreturnrow.getBusinessProcessId(),
                                      incidentId,
                                                        sourceObjectType);
      if (returnSACustomVO.hasNext())
      {
              materialreturnrow.setUpdateIbFlag((String)returnSACustomVO.first().getAttribute("UpdateIbFlag"));
              materialreturnrow.setSrcReferenceReqd((String)returnSACustomVO.first().getAttribute("SrcReferenceReqd"));
      }
            else
            {
              // Not found: take the first transaction type of the business process.
              CsfReturnServiceActivityVOImpl rsdvo = getCsfReturnServiceActivityVO1();
              rsdvo.initReturnSacQuery(materialreturnrow.getBusinessProcessId(), incidentId);
              rsdvo.reset();
              if (rsdvo.hasNext())
              {
                // next() makes this row current, and the three reads below use getCurrentRow.
                rsdvo.next();
                oracle.jbo.domain.Number returnTrxId = new oracle.jbo.domain.Number(rsdvo.getCurrentRow().getAttribute("TransactionTypeId").toString());
                materialreturnrow.setTransactionTypeId(returnTrxId);
                materialreturnrow.setUpdateIbFlag((String)rsdvo.getCurrentRow().getAttribute("UpdateIbFlag"));
                materialreturnrow.setSrcReferenceReqd((String)rsdvo.getCurrentRow().getAttribute("SrcReferenceReqd"));
      }
              else
              {
                materialreturnrow.setUpdateIbFlag("N" );
              }
  }
  }

    materialreturnrow.setPartyAccountId((oracle.jbo.domain.Number)cpiRow.getAttribute("AccountId"));

      // setting the parent product
    materialreturnrow.setParentProductId(parentinventoryItemid);
      materialreturnrow.setParentInstanceNumber(parentinstancenumber);

    materialreturnrow.setParentProductItemNumber(parentprodno);
      materialreturnrow.setParentProdItemDesc(parentproditemdesc);
      materialreturnrow.setParentProductSerialNumber(parentproductserialnumber);

      // Default Project Details
    String projectNumber = (String)cpiRow.getAttribute("Projectname");
      String projectDetailsDefaulting = getOADBTransaction().getProfile("CS_SR_DEFAULT_PROJECT_DTLS");

      if(projectNumber != null && "YES".equals(projectDetailsDefaulting))
      {
      materialreturnrow.setProjectId( (oracle.jbo.domain.Number)cpiRow.getAttribute("ProjectId"));
        materialreturnrow.setProjectnumber((String)cpiRow.getAttribute("Projectnumber"));

        materialreturnrow.setProjectname((String)cpiRow.getAttribute("Projectname"));
        materialreturnrow.setProjectTaskId((oracle.jbo.domain.Number)cpiRow.getAttribute("ProjectTaskId"));
        materialreturnrow.setProjecttasknumber((String)cpiRow.getAttribute("Projecttasknumber"));
        materialreturnrow.setProjecttaskname( (String)cpiRow.getAttribute("Projecttaskname"));
        materialreturnrow.setExpenditureOrgId((oracle.jbo.domain.Number)cpiRow.getAttribute("ExpenditureOrgId"));

        materialreturnrow.setExporgname((String)cpiRow.getAttribute("Exporgname"));
      }

      // +++++++++++++++++++ SubInventory Defaulting +++++++++++++++++++

        String resource_type_cd =  (String)getOADBTransaction().getValue("CsfPoUpdateResourceTypeCode");
      oracle.jbo.domain.Number resource_Id = new oracle.jbo.domain.Number((Object)getOADBTransaction().getValue("CsfPoUpdateResourceId"));
        materialreturnrow.setResourceType(resource_type_cd);
      materialreturnrow.setResourceId(resource_Id);
      CsfReturnSubinvVOImpl csfReturnSubinvLocAssignment = getCsfReturnSubinvVO2();
      // This mirrors the install lookup but fills the receiving organization and subinventory
      // instead of the issuing ones.
      csfReturnSubinvLocAssignment.initQueryForAssignment(null,resource_type_cd,resource_Id,"Default");

      csfReturnSubinvLocAssignment.reset();

      if (csfReturnSubinvLocAssignment.hasNext())
{
          oracle.jbo.domain.Number cspInvLocAssignmentYNId = new oracle.jbo.domain.Number(csfReturnSubinvLocAssignment.first().getAttribute("CspInvLocAssignmentId").toString());

          if(cspInvLocAssignmentYNId != null)
          {
        materialreturnrow.setInvLocAssignmentId(cspInvLocAssignmentYNId);


            materialreturnrow.setReceivingInventoryOrgId(new oracle.jbo.domain.Number(csfReturnSubinvLocAssignment.first().getAttribute("OrganizationId").toString()));

          materialreturnrow.setReceivingSubInventoryCode((String)csfReturnSubinvLocAssignment.first().getAttribute("SubinventoryCode"));


            materialreturnrow.setInventoryLocatorType(new oracle.jbo.domain.Number(csfReturnSubinvLocAssignment.first().getAttribute("InventoryLocatorType").toString()));


            materialreturnrow.setOrgLocatorType(new oracle.jbo.domain.Number(csfReturnSubinvLocAssignment.first().getAttribute("OrgLocatorType").toString()));

  }

  }

      // ++++++++++++++++++++ End SubInventory +++++++++++++++
    }
    catch(java.sql.SQLException sqe)
    {
    throw new OAException(sqe.toString());
  }

        //Adding a default service date and return reason.
      materialreturnrow.setServiceDate(getOADBTransaction().getCurrentDBDate());

      // A return reason is set only when the profile has a value.
      if (getOADBTransaction().getProfile("CSF_RETURN_REASON") != null ) {
        materialreturnrow.setReturnReasonCode(getOADBTransaction().getProfile("CSF_RETURN_REASON"));
      }

      // ******************** Project
if (getProjectFieldSwitcherVal().booleanValue())
{
        materialreturnrow.setMRProjectFieldSwitcher("MRProjectNumEnabled");
    materialreturnrow.setMRProjectTaskSwitcher("MRProjectTaskNumEnabled");
    materialreturnrow.setMRExpSwitcher("MRExpEnabled");
}
      else
      {
        materialreturnrow.setMRProjectFieldSwitcher("MRProjectNumDisabled");
        materialreturnrow.setMRProjectTaskSwitcher("MRProjectTaskNumDisabled");
      materialreturnrow.setMRExpSwitcher("MRExpDisabled");
  }
      // *******************************

    materialReturnVo.last();

    materialReturnVo.insertRowAtRangeIndex(materialReturnVo.getRowCountInRange(),materialreturnrow);

  }

  //for Expense
if("E".equals(type))
{
    ExpenseCreateEOVOImpl expenseCreateVo = getExpenseCreateEOVO();

    if (!expenseCreateVo.isPreparedForExecution())
      expenseCreateVo.setMaxFetchSize(0);

    ExpenseCreateEOVORowImpl expensecreaterow = (ExpenseCreateEOVORowImpl)expenseCreateVo.createRow();

    //setting EnableDiasble for
    //Service Activity,BusinessProcess,Quanitity,Uom,autoCalc,ItemNumber(InventoryItemId)
    expensecreaterow.setExpbusinessprocessswitcher("ExpBusinessProcess");
    expensecreaterow.setExpServiceactivityswitcher("ExpServiceActivity");
    expensecreaterow.setExpItemnumberswitcher("ExpItemNumber");
    expensecreaterow.setExpamountswitcher("ExpAmount");
    expensecreaterow.setExpcurrencyswitcher("ExpCurrency");
    expensecreaterow.setExpQuantityswitcher("ExpQuantity");
    expensecreaterow.setExpUomswitcher("ExpUOM");
    expensecreaterow.setExpservicedateswitcher("ExpServiceDate");
    expensecreaterow.setExpensereasonswitcher("ExpenseReason");

    // An amount and currency are required on an expense line, but quantity and UOM are not.
    expensecreaterow.setAmountCurrencyRequired("yes");
    expensecreaterow.setQuantityUomRequired("no");

    try
    {
    //Get the businessprocess based on the source object
      oracle.jbo.domain.Number sobjId1 = new oracle.jbo.domain.Number( oadbtransaction.getValue("CsfPoUpdateSourceObjId"));
      String sobjType1 = (String)oadbtransaction.getValue("CsfPoUpadateSourceObjType");

      CsfSRBusProcessVOImpl srBusProcessVo = getCsfSRBusProcessVO1();
      String bpid = getSRbusProcId(sobjId1);

      if (bpid != null)
      {
        expensecreaterow.setBusinessProcessId(new oracle.jbo.domain.Number(bpid));
      }
      else
      {
      srBusProcessVo.initQuery(sobjId1, sobjType1);
        srBusProcessVo.reset();

        if (srBusProcessVo.hasNext())
        {
        oracle.jbo.domain.Number businessprocessid1 = (oracle.jbo.domain.Number)srBusProcessVo.first().getAttribute("BusinessProcessId");
            expensecreaterow.setBusinessProcessId(businessprocessid1);

      }
        else  //Fall back to the business process of the source object type
        {
        CsfBusinessProcessVOImpl busProcessVo = getCsfBusinessProcessVO1();
          busProcessVo.initQueryBP((String)oadbtransaction.getValue("CsfPoUpadateSourceObjType"));
          busProcessVo.reset();

          if (busProcessVo.hasNext())
          {
            oracle.jbo.domain.Number businessprocessid1 = (oracle.jbo.domain.Number)busProcessVo.first().getAttribute("BusinessProcessId");
            expensecreaterow.setBusinessProcessId(businessprocessid1);
          }
        }

      }

      if ( oadbtransaction.getProfile("CSF_DEBRIEF_EXPENSE_SAC") != null )
      {
        // A non-integer profile value raises NumberFormatException. The catch below takes any
        // Exception, so it surfaces as an OAException.
        int sactypeid = Integer.parseInt( oadbtransaction.getProfile("CSF_DEBRIEF_EXPENSE_SAC"));
        oracle.jbo.domain.Number actypeid = new oracle.jbo.domain.Number(sactypeid);
        expensecreaterow.setTransactionTypeId(actypeid);

  }

      //By default setting default currency code
      if ( oadbtransaction.getProfile("JTF_PROFILE_DEFAULT_CURRENCY") != null )
      {
        // The currency code is copied from the profile only when the profile is set. Otherwise the
        // row keeps its own value.
        String defaultCurrencyCode = new java.lang.String(oadbtransaction.getProfile("JTF_PROFILE_DEFAULT_CURRENCY"));
        expensecreaterow.setCurrencyCode(defaultCurrencyCode);
  }

      // The current database date is wrapped in a new Date before it is stored as the expense
      // service date.
      expensecreaterow.setExpServiceDate(new Date(oadbtransaction.getCurrentDBDate()));
    // The UOM is cleared explicitly, so the expense line starts with no unit.
    expensecreaterow.setExpenseUomCode(null);

      oracle.jbo.domain.Number inventoryItemId = new oracle.jbo.domain.Number("9999999");
        expensecreaterow.setInventoryItemId(inventoryItemId);

    //Added for multiple projects navigation.
if (getProjectFieldSwitcherVal().booleanValue())
{
        expensecreaterow.setExpProjectFieldSwitcher("ExpProjectNumEnabled");
    expensecreaterow.setExpProjectTaskSwitcher("ExpProjectTaskNumEnabled");
    expensecreaterow.setExpenditureSwitcher("ExpEnabled");
}
      else
      {
        expensecreaterow.setExpProjectFieldSwitcher("ExpProjectNumDisabled");
        expensecreaterow.setExpProjectTaskSwitcher("ExpProjectTaskNumDisabled");
      expensecreaterow.setExpenditureSwitcher("ExpDisabled");
  }

    }
    catch(Exception sqe)
    {
        throw new OAException(sqe.toString());
}

    expensecreaterow.setParentProductId(parentinventoryItemid);
    expensecreaterow.setParentInstanceNumber(parentinstancenumber);
    expensecreaterow.setParentProductItemNumber(parentprodno);

    expensecreaterow.setParentProdItemDesc(parentproditemdesc);
    expensecreaterow.setParentProductSerialNumber(parentproductserialnumber);

    // Default Project Details
      String projectNumber = (String)cpiRow.getAttribute("Projectname");
      String projectDetailsDefaulting = getOADBTransaction().getProfile("CS_SR_DEFAULT_PROJECT_DTLS");

      if(projectNumber != null && "YES".equals(projectDetailsDefaulting))
{

      expensecreaterow.setProjectId( (oracle.jbo.domain.Number)cpiRow.getAttribute("ProjectId"));
        expensecreaterow.setProjectnumber((String)cpiRow.getAttribute("Projectnumber"));

        expensecreaterow.setProjectname((String)cpiRow.getAttribute("Projectname"));
        expensecreaterow.setProjectTaskId((oracle.jbo.domain.Number)cpiRow.getAttribute("ProjectTaskId"));
        expensecreaterow.setProjecttasknumber((String)cpiRow.getAttribute("Projecttasknumber"));
        expensecreaterow.setProjecttaskname( (String)cpiRow.getAttribute("Projecttaskname"));
        expensecreaterow.setExpenditureOrgId((oracle.jbo.domain.Number)cpiRow.getAttribute("ExpenditureOrgId"));

        expensecreaterow.setExporgname((String)cpiRow.getAttribute("Exporgname"));

  }

    expenseCreateVo.last();
    expenseCreateVo.insertRowAtRangeIndex(expenseCreateVo.getRowCountInRange(),expensecreaterow);
}

// Types are matched exactly and with case counted. Any type, even one with no branch, first
// ensures the header above.
if("T".equals(type))
{
      return null;
    }

    // Only a created material install row is returned.
    return miCreateRow;

  }

}
