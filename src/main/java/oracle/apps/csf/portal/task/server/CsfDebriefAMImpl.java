package oracle.apps.csf.portal.task.server;

import java.sql.SQLException;
import java.util.Vector;
import oracle.apps.csf.portal.poplist.server.CsfBusinessProcessVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfInstallServiceActivityVOImpl;
import oracle.apps.csf.wireless.sql.AttachmentHelper;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.jbo.Row;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jdbc.OracleConnection;
import oracle.apps.csf.portal.poplist.server.CsfInstallSubinvVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfLaborServiceActivityVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfReturnServiceActivityVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfReturnSubinvVOImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.RowSetIterator;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import java.sql.Timestamp;
import oracle.apps.csf.portal.poplist.server.CsfExpenseServiceActivityImpl;
import oracle.apps.fnd.common.MessageToken;
import java.sql.ResultSet;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.NUMBER;
import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.flexj.DescriptiveFlexfield;
import oracle.apps.fnd.flexj.FlexException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import java.util.HashMap;
import oracle.apps.csf.portal.lov.server.ItemNumberMatVOImpl;
import java.math.BigDecimal;
import java.util.ArrayList;
import oracle.apps.csf.portal.schema.server.DebriefLinesImpl;
import oracle.apps.csp.wrappers.CspExcessListsPkg;
import oracle.apps.csp.wrappers.CspExcessPartsPvt;
import oracle.apps.fnd.framework.server.OAExceptionUtils;
import java.sql.Types;
import oracle.apps.csf.wireless.sql.LoadSignature;
import java.util.Iterator;

/*
 * Title       : Field Service
 * Description :  This application module is the data access for all the
 *                Debrief Headers and Lines of a Service Request and
 *                Depot Repair order.
 */
/*******************************************************************************
  This is the implementation for Debrief Detail Page application module
*******************************************************************************/
/**
 * Debrief application module: initialisation of the expense service-activity
 * query and the change events for material return and material install rows.
 */
public class CsfDebriefAMImpl extends OAApplicationModuleImpl 
{

    public static final String RCS_ID = 
        "$Header: CsfDebriefAMImpl.java 120.107.12020000.78 2017/11/03 10:40:09 jdoe ship $";                              

    /**
     * Evaluated when the class is initialised, so the header string in RCS_ID is registered with
     * VersionInfo under this package name as soon as the class loads, before any instance exists.
     */
    public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server"); 

    /**
     * Container's getter for DebriefHeadersEOVO.
     * @return DebriefHeadersEOVO View Object.
     */
    public DebriefHeadersEOVOImpl getDebriefHeadersEOVO()
    {
        return (DebriefHeadersEOVOImpl)findViewObject("DebriefHeadersEOVO");
    }

    /** 
     * Container's getter for LaborCreateEOVO.
     * @return LaborCreateEOVO View Object.
     */
    public LaborCreateEOVOImpl getLaborCreateEOVO()
    {
        return (LaborCreateEOVOImpl)findViewObject("LaborCreateEOVO");
    }

    /** 
     * Container's getter for ExpenseCreateEOVO.
     * @return ExpenseCreateEOVO View Object.
     */
    public ExpenseCreateEOVOImpl getExpenseCreateEOVO()
    {
        return (ExpenseCreateEOVOImpl)findViewObject("ExpenseCreateEOVO");
    }

    /**
     * Container's getter for CsfLaborVL1.
     * @return CsfLaborVL1 ViewLink
     */
    public ViewLinkImpl getCsfLaborVL1()
    {
        return (ViewLinkImpl)findViewLink("CsfLaborVL1");
    }

    /**
     * Container's getter for CsfExpenseVL1.
     * @return CsfExpenseVL1 ViewLink
     */
    public ViewLinkImpl getCsfExpenseVL1()
    {
        return (ViewLinkImpl)findViewLink("CsfExpenseVL1");
    }   

    /**
     * Entry point for running the module on its own: launchTester starts the tester for this
     * package with the CsfDebriefAMLocal configuration.
     */
    public static void main(String[] args)
    {
        launchTester("oracle.apps.csf.portal.task.server", 
                     "CsfDebriefAMLocal");
    }


    /**
     * Returns the ids of the document categories available for debrief headers,
     * or null when there are none.
     * @return Vector of Integer document category ids
     */
    public Vector getDebriefAttachCategoryList() {
      // Stays null until the first usable category appears, so a caller gets null rather than an
      // empty Vector when the helper returns nothing or only null entries.
      Vector docCategories = null;
      AttachmentHelper ah = new AttachmentHelper(); 
      // The helper runs its lookup over the JDBC connection of this module's transaction, so it
      // works in the same database session as the view objects.
      ah.setConnection((OracleConnection)this.getOADBTransaction().getJdbcConnection());
      
      Vector v=null;
      // Any exception from the category lookup is swallowed and leaves v null, which makes the
      // method return null.
      try {
    	  v=ah.getDocumentCategories("CSF_DEBRIEF_HEADERS");
          } 
      catch (Exception e){
          
          }
      
      if (v != null) {
    	  for (int i=0; i<v.size(); i++) {
          // Each entry is a String array whose element 0 is turned into an Integer id; a value
          // that is not an integer string throws NumberFormatException out of this method, since
          // only the lookup call is inside the try block.
          String[] t = (String[])v.elementAt(i);
          if (t != null) {
          if (docCategories == null)
              docCategories = new Vector();

          docCategories.add(new Integer(t[0]));
          }
        }
      }
     return docCategories;
    }  
    
	/**
	 * Loads the header rows for a task assignment and, for each one, re-executes the install,
	 * labor, return and expense line queries and fills TravelDistance in the unit named by profile
	 * CSFW_DEFAULT_DISTANCE_UNIT. Throws when the DebriefHeadersEOVO instance cannot be found.
	 * postSingleDebLine calls it again after a successful post so the page shows the posted state.
	 */
	public void initDebriefHeaderQuery(String taskAssignmentId) 
    {
        DebriefHeadersEOVOImpl debriefHeadersEOVO = getDebriefHeadersEOVO();
        // Runs before the header loop, so csfSRInventoryItemId, csfParentInstance and
        // CsfIncidentDate are in the transaction even when the assignment has no header row yet.
        initializeSRDetails();
        
        if (debriefHeadersEOVO!=null) {
        	debriefHeadersEOVO.initTaskAssignmentQuery(taskAssignmentId);
            // The loop visits every header returned for the assignment; the four line queries are
            // re-executed once per header row that is visited.
            while (debriefHeadersEOVO.hasNext()) {
                debriefHeadersEOVO.next();
                DebriefHeadersEOVORowImpl debriefHeadersEOVORowImpl = (DebriefHeadersEOVORowImpl)debriefHeadersEOVO.getCurrentRow();


				//add the labor, expense, and material lines for each debrief header
				MaterialInstallEOVOImpl mii=this.getMaterialInstallEOVO();
				// The install query is executed before the check, so hasNext reflects freshly
				// fetched install lines; when any exist the SR details are pushed into the
				// transaction again.
				mii.executeQuery();
				if(mii.hasNext())
				{
					initializeSRDetails();
				}
				
				getLaborCreateEOVO().executeQuery();

				// creating material return lines
				getMaterialReturnEOVO().executeQuery();
				
				// creating expense lines
				getExpenseCreateEOVO().executeQuery();
				
                // revert back to the debrief header
				debriefHeadersEOVORowImpl = (DebriefHeadersEOVORowImpl)debriefHeadersEOVO.getCurrentRow();

                // set the travel distance UOM
                String distanceUom = getOADBTransaction().getProfile("CSFW_DEFAULT_DISTANCE_UNIT");
                // The profile value is stored on the header even when it is null, and it also
                // decides below whether TravelDistanceInKm is converted or copied.
                debriefHeadersEOVORowImpl.setTravelDistanceUom(distanceUom);

                // Only the exact value MILE triggers conversion; any other unit, or no profile at
                // all, copies the kilometre value unchanged into TravelDistance.
                if (distanceUom != null && "MILE".equals(distanceUom)) {
                	if (debriefHeadersEOVORowImpl.getTravelDistanceInKm()!=null) {
                		// kilometres to miles
                		double val = 0.62137119;
                		// Math.round keeps only whole miles: 100 km times 0.62137119 is 62.137119
                		// and is stored as 62, while 5 km gives 3.1068595 and is stored as 3.
                		double convertedDistance = 
                			Math.round(debriefHeadersEOVORowImpl.getTravelDistanceInKm().doubleValue()*val);
                		// A failure building the Number is ignored, which leaves TravelDistance as
                		// it already was on the row.
                		try {
                			Number travelDistance = null;
                			travelDistance = new Number(convertedDistance);
                			debriefHeadersEOVORowImpl.setTravelDistance(travelDistance);
                		} catch (SQLException e) {
                			// do nothing
                		}
                	} 
            		else {
            			// In MILE mode with no kilometre value the null is copied, so
            			// TravelDistance ends up null as well.
            			debriefHeadersEOVORowImpl.setTravelDistance(debriefHeadersEOVORowImpl.getTravelDistanceInKm());
                	}
               } 
           	else {
           		// Non-MILE units take the stored kilometre value as is, with no rounding.
           		debriefHeadersEOVORowImpl.setTravelDistance(debriefHeadersEOVORowImpl.getTravelDistanceInKm());
            } 

           }
		} 
        
        else if (debriefHeadersEOVO==null) 
            throw new OAException("Not Able to find View Object: DebriefHeadersEOVO", (byte) 0);
        }
        
        
	
/**
 * Fills an install row with its business process, service activity (transaction type) and that
 * activity's install flags. The process comes from getSRbusProcId, else the SR business process
 * view, else the first process for the source object type. The activity comes from profile
 * CSF:DEFAULT DEBRIEF TRANSACTION TYPE when VO2 accepts it, else from the first install activity
 * of VO1. Any SQLException ends the method silently, leaving the row only partly filled.
 */
private void initInstallSACAttributes(MaterialInstallEOVORowImpl miip)
{
	
try{
	// resolve the incident of the current source object
	OADBTransaction txn = this.getOADBTransaction();
	Number updateSourceObjId = null;
	try {
		// A failed conversion is ignored here and leaves updateSourceObjId null, which for an SR
		// source also leaves the incident null.
		updateSourceObjId=new Number(txn.getValue("CsfPoUpdateSourceObjId"));
	} catch (SQLException e) {
		// do nothing
	}
	String updateSourceObjType=(String)txn.getValue("CsfPoUpadateSourceObjType");
	Number incidentId=null;
	// For an SR the source object id is the incident id; any other type is treated as a depot
	// repair order whose first row supplies IncidentId.
	if("SR".equals(updateSourceObjType))
	{
		incidentId=updateSourceObjId;
	}
	else{
		CsfPoDepotRepairOrderVOImpl porder= this.getCsfPoDepotRepairOrderVO();
		if(porder!=null)
		  {
			 porder.initQuery((String)txn.getValue("CsfPoUpdateSourceObjId"));
			 if(porder.hasNext())
			 {
				 Row row =porder.next();
				 try {
					String tmpIncidentId=row.getAttribute("IncidentId").toString();
					incidentId=new Number(tmpIncidentId);
				} catch (SQLException e) {
					// do nothing
				}
			 }
		 }
	}
	// Unlike the guarded conversion above, a failure here goes to the outer catch and abandons the
	// rest of the defaulting.
	Number serviceRequestId=new Number(txn.getValue("CsfPoUpdateSourceObjId"));
	CsfSRBusProcessVOImpl curSrBusProcessVOImpl1= this.getCsfSRBusProcessVO1();
	// getSRbusProcId returns a process only when the incident's process is flagged for field
	// service; when it does, the string is used directly and businessProcessIdNum stays null.
	String businessProcessId=getSRbusProcId(serviceRequestId);
	Number businessProcessIdNum=null;
	if(businessProcessId!=null)
	{
		miip.setBusinessProcessId(new Number(businessProcessId));
	}
	else{
		// Second choice: the SR business process view. reset is called before hasNext so iteration
		// starts at the first row of the new query.
		curSrBusProcessVOImpl1.initQuery(serviceRequestId,updateSourceObjType);
		curSrBusProcessVOImpl1.reset();
		if(curSrBusProcessVOImpl1.hasNext())
		{
			 businessProcessIdNum=(Number)(curSrBusProcessVOImpl1.first().getAttribute("BusinessProcessId"));
			 miip.setBusinessProcessId(businessProcessIdNum);
		}
		else{
			// Last choice: the first business process listed for the source object type; when none
			// is found the row keeps whatever BusinessProcessId it already had.
			CsfBusinessProcessVOImpl cbsovo= this.getCsfBusinessProcessVO1();
			cbsovo.initQueryBP((String)this.getOADBTransaction().getValue("CsfPoUpadateSourceObjType"));
			cbsovo.reset();
			if(cbsovo.hasNext())
			{
				 businessProcessIdNum=(Number)(cbsovo.first().getAttribute("BusinessProcessId"));
				 miip.setBusinessProcessId(businessProcessIdNum);
			}
		}
	}
// The profile value is parsed into a Number; a non-numeric profile throws SQLException and the
// outer catch ends the method before any activity is chosen.
String profTransType = this.getOADBTransaction().getProfile("CSF:DEFAULT DEBRIEF TRANSACTION TYPE");
if(profTransType!=null){
	miip.setTransactionTypeId(new Number(this.getOADBTransaction().getProfile("CSF:DEFAULT DEBRIEF TRANSACTION TYPE")));
}
// No default activity: take the first install activity for the process and incident.
// businessProcessIdNum is null when the process came from getSRbusProcId, and that null is what is
// passed to initSacQuery.
if(miip.getTransactionTypeId()==null){
	CsfInstallServiceActivityVOImpl csfvo=this.getCsfInstallServiceActivityVO1();
	csfvo.initSacQuery(businessProcessIdNum,incidentId);
	csfvo.reset();
	
		if (csfvo.hasNext()) {
			Row curRow =null;
			curRow = csfvo.next();
			miip.setTransactionTypeId(new Number(curRow.getAttribute(
					"TransactionTypeId").toString()));
		}
}
else{
	// A default activity exists: it is kept only if VO2 returns it for this process, incident and
	// source type; otherwise the first install activity from VO1 replaces it.
	Number transTypeId=miip.getTransactionTypeId();
	Number busProcId=miip.getBusinessProcessId();
	
	CsfInstallServiceActivityVOImpl csfvo2=this.getCsfInstallServiceActivityVO2();
	csfvo2.initQueryForSACInstall(transTypeId,busProcId,incidentId,updateSourceObjType);
	csfvo2.reset();
	if(!csfvo2.hasNext())
	{	
		CsfInstallServiceActivityVOImpl csfvo1=this.getCsfInstallServiceActivityVO1();
		csfvo1.initSacQuery(businessProcessIdNum,incidentId);
		csfvo1.reset();
		if (csfvo1.hasNext()) 
		{
			Row curRow = null;
			curRow = csfvo1.next();
			miip.setTransactionTypeId(new Number(curRow.getAttribute("TransactionTypeId").toString()));
		}
	}
}

// With an activity in place its flags are read from VO2: an accepted activity copies UpdateIbFlag
// and the source and parent requirement flags, while an activity VO2 does not return sets
// UpdateIbFlag to N and leaves the other flags as they were.
if(miip.getTransactionTypeId()!=null)
{
	Number transTypeId=miip.getTransactionTypeId();
	Number busProcId=miip.getBusinessProcessId();
	
	CsfInstallServiceActivityVOImpl csfvo2=this.getCsfInstallServiceActivityVO2();
	csfvo2.initQueryForSACInstall(transTypeId,busProcId,incidentId,updateSourceObjType);
	csfvo2.reset();
	if(csfvo2.hasNext())
	{
		miip.setUpdateIbFlag( (String)	(csfvo2.first().getAttribute("UpdateIbFlag")));
		miip.setSrcReferenceReqd( (String)	csfvo2.first().getAttribute("SrcReferenceReqd"));
		miip.setSrcChangeOwner((String) csfvo2.first().getAttribute("SrcChangeOwner"));
		miip.setSrcChangeOwnerToCode(( (String) csfvo2
				.first().getAttribute("SrcChangeOwnerToCode")));
		miip.setSrcReturnReqd((String) csfvo2.first()
				.getAttribute("SrcReturnReqd"));
		miip.setParentReferenceReqd( (String) csfvo2.first().getAttribute("ParentReferenceReqd"));
			// SrcReturnReqd of Y shows the return date field, any other value hides it; a null
			// SrcReturnReqd throws NullPointerException at this comparison.
			if (miip.getSrcReturnReqd().equals("Y")) {
				miip.setReturnDateRendered(Boolean.TRUE);
			} else {
				miip.setReturnDateRendered(Boolean.FALSE);
			}

	}
	else miip.setUpdateIbFlag("N");
}

}catch (SQLException ne)
{
}

}

    /**
     * Creates a debrief line without the extra flag set.
     */
    public void createDebriefLine(String assignmentId, String type)
    {
        // Delegates with switcherValue false and discards the row that comes back.
        createDebriefLine(assignmentId, type, false);
    }



  public Row createDebriefLine( String assignmentId, String type,
                                           boolean switcherValue )
  {

      MaterialInstallEOVORowImpl miCreateRow = null;

      DebriefHeadersEOVOImpl debHVo= getDebriefHeadersEOVO();
    oracle.jbo.domain.Number csfCurrentTaskAsgnId = null;
    // A null, empty or non-numeric assignment id leaves csfCurrentTaskAsgnId null, and a header
    // created below then has no task assignment.
    if (assignmentId != null && !"".equals(assignmentId))
    {
      try
      {
        csfCurrentTaskAsgnId = new oracle.jbo.domain.Number(assignmentId);
      }
      catch (java.sql.SQLException sqle) { }
    }

    // Create the debrief header when none has been fetched yet.
    if(debHVo.getFetchedRowCount() <= 0)
{
      // A max fetch size of 0 on a view object not yet prepared stops it from querying the
      // database, so createRow and insertRow work on an empty row set.
      if (!debHVo.isPreparedForExecution())
        debHVo.setMaxFetchSize(0);

      Row debHcRow = debHVo.createRow();
      ((DebriefHeadersEOVORowImpl)debHcRow).setTaskAssignmentId(csfCurrentTaskAsgnId);
      // The header is inserted and then put in the initialized state, so on its own it would not
      // be posted; the next step changes that once a line is being added.
      debHVo.insertRow(debHcRow);
      debHcRow.setNewRowState(Row.STATUS_INITIALIZED);

}

    DebriefHeadersEOVORowImpl debHcRow = (DebriefHeadersEOVORowImpl)debHVo.getCurrentRow();
    // For a header just created above this switches it from initialized to new, so it is posted
    // together with the line that follows.
    debHcRow.setNewRowState(Row.STATUS_NEW);

OADBTransaction oadbtransaction = getOADBTransaction();

    //Get the source object Id and Source Object type of po
    oracle.jbo.domain.Number sourceObjectId = null;

    try
    {
    // A failed conversion leaves sourceObjectId null; for an SR source the incident is then null
    // too.
    sourceObjectId = new oracle.jbo.domain.Number( oadbtransaction.getValue("CsfPoUpdateSourceObjId"));
    }
    catch (java.sql.SQLException sqException) { }

    //get the SourceObjectType
    String sourceObjectType = (String)oadbtransaction.getValue("CsfPoUpadateSourceObjType");

    oracle.jbo.domain.Number incidentId = null;
    // For an SR the source id is the incident; other types are looked up as depot repair orders.
    // incidentId feeds the SR details query below and the return service activity queries of the
    // return branch.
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

    // SR details are queried only when nothing is fetched yet, so the first SR loaded stays in
    // use; with a null incidentId the toString call throws NullPointerException.
    if (csfPoSrDetailsVo.getFetchedRowCount() == 0)
    {
      csfPoSrDetailsVo.initSrDetails(incidentId.toString());
      csfPoSrDetailsVo.reset();
    }

    // cpiRow is the first SR details row and supplies the parent product, account and project
    // defaults for every line type.
    Row cpiRow = csfPoSrDetailsVo.first();

    //get tha parent Instance details
    oracle.jbo.domain.Number parentinventoryItemid = (oracle.jbo.domain.Number)cpiRow.getAttribute("CustomerProductId");

    // Parent strings are filled only when profile CS_CHG_DEF_PARENT_INFO is DEF_SR_PROD; otherwise
    // they stay null, while the parent product id above comes from the SR in every case.
    String parentDefault = getOADBTransaction().getProfile("CS_CHG_DEF_PARENT_INFO");

    String parentinstancenumber = null;
    String parentprodno = null;
    String parentproditemdesc = null;
    String parentproductserialnumber = null;
    String instanceOperationalStatus = null;
    // A header with a LastParentProductId supplies the parent details; only when it has none is
    // the SR product used.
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
      // Saved in the transaction so the install item handlers can default the parent of later
      // lines from csfParentInstance.
      getOADBTransaction().putValue("csfParentInstance", parentinventoryItemid.toString());
}
}
    //for Labor
    if("L".equals(type))
    {
      // Labor branch: builds a labor row with every field switcher enabled, defaults its dates
      // from the task according to profile CSF_DEFAULT_LABOR_DEBRIEF_DATETIME, its business
      // process and service activity from the source object, and its parent and project values
      // from the SR.
      LaborCreateEOVOImpl laborCreateVo = getLaborCreateEOVO();
      laborCreateVo.getRangeSize();
      LaborCreateEOVORowImpl laborcreaterow = null;
      oracle.jbo.domain.Number taskid = null;

      try
      {
      // A missing or non-numeric task id is rethrown as OAException, so no labor line is created
      // without a task.
      taskid = new oracle.jbo.domain.Number(oadbtransaction.getValue("CsfPoUpdateTaskId"));
      }
      catch (java.sql.SQLException sqException)
    {
        throw new OAException(sqException.toString());

      }
      // get the task details.
      CsfTaskDetailsROVOImpl taskDetailsVo = getCsfTaskDetailsROVO1();

      // Task details supply scheduled start and end dates and the planned effort with its unit;
      // the first row returned is the one used.
      taskDetailsVo.initTaskDetails(taskid.toString());
      CsfTaskDetailsROVORowImpl taskdetailsRowImpl = (CsfTaskDetailsROVORowImpl)taskDetailsVo.first();
      if (!laborCreateVo.isPreparedForExecution())
        laborCreateVo.setMaxFetchSize(0);


      laborcreaterow = (LaborCreateEOVORowImpl)laborCreateVo.createRow();

      laborcreaterow.setLBusinessprocessswitcher("LBusinessProcess");
      laborcreaterow.setLServiceactivityswitcher("LServiceActivity");
      laborcreaterow.setLStarttimeswitcher("LStartTime");
      laborcreaterow.setLEndtimeswitcher("LEndTime");
      laborcreaterow.setLServicedateswitcher("LServiceDate");
      laborcreaterow.setLItemnumberswitcher("LItemNumber");
      laborcreaterow.setLaborreasonswitcher("LaborReason");
      laborcreaterow.setLQuantityswitcher("LQuantity");
      laborcreaterow.setLUomswitcher("LUOM");
      // Start and end times begin as required; handleLaborItemLovEvent sets this to no once a
      // labor item number is entered.
      laborcreaterow.setStartEndTimeRequired("yes");

       Date sd = null, ed = null;

        Date currdate = oadbtransaction.getCurrentDBDate();

    String createLaborDt = getOADBTransaction().getProfile("CSF_DEFAULT_LABOR_DEBRIEF_DATETIME");

    // SCHEDULE copies the scheduled start and end from the task, so sd and ed are set and the
    // duration is calculated further down.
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
      // SYSTEM mode starts the labor now and takes the planned effort as quantity in the planned
      // effort unit; sd and ed stay null, so the later calculateDuration call is skipped.
      laborcreaterow.setLUomCode(taskdetailsRowImpl.getPlannedEffortUom());
      laborcreaterow.setLQuantity(taskdetailsRowImpl.getPlannedEffort());
      // Needs start, quantity and unit already set, which is why the unit is assigned first;
      // calculateEndDate does nothing if any is null. Example: start 09:00 with a planned effort
      // of 2 in an hour unit ends at 11:00.
      calculateEndDate(laborcreaterow);
      laborcreaterow.setServiceDate(currdate);
    }

  else
  {
    //By default or Null value its considered as NONE

        laborcreaterow.setLaborStartDate(sd);
      // Any other profile value, or none, leaves start and end null, so the technician enters
      // them; unit and service date are still defaulted.
      laborcreaterow.setLaborEndDate(ed);
      laborcreaterow.setLUomCode(taskdetailsRowImpl.getPlannedEffortUom());
      laborcreaterow.setServiceDate(currdate);
    }

      //Calculate and set the Duration
    if(sd != null && ed != null)
    {
        // Only reached in SCHEDULE mode and converts the scheduled span into the line's unit.
        // Example: 09:00 to 10:30 is 5,400,000 ms, which is 1.5 hours before the unit conversion.
        calculateDuration(laborcreaterow);
    }

      //Keep the incident date for the time card.
      String srid1 = getOADBTransaction().getValue("CsfPoIncidentId").toString(); // incidentd

      // This lookup is keyed on CsfPoIncidentId and runs only when nothing is fetched yet; the
      // incident date of the first row is kept in the transaction as CsfIncidentDate.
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

      // Everything in this block that raises SQLException is rethrown as OAException below, which
      // stops the labor line before it is inserted.
      try
      {
      // Default the business process from the source object.
      incSourceObjId = new oracle.jbo.domain.Number(oadbtransaction.getValue("CsfPoUpdateSourceObjId"));
      sourceObjType = (String)oadbtransaction.getValue("CsfPoUpadateSourceObjType");

      CsfSRBusProcessVOImpl srBusProcessVo = getCsfSRBusProcessVO1();
      // Same three-step choice as for install rows: the field service process of the incident,
      // then the SR business process view, then the first process for the source object type.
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
          // The labor default activity profile is parsed into a Number; a non-numeric value ends
          // in the OAException of this block.
          oracle.jbo.domain.Number taid= new oracle.jbo.domain.Number(oadbtransaction.getProfile("CSF_DEBRIEF_LABOR_SAC"));
        laborcreaterow.setTransactionTypeId(taid);
}

      boolean flag = true;

      // A second instance built from the definition of CsfLaborServiceActivityVO1 is used, so
      // binding parameters here does not change the rows of VO1; it is created on the first call
      // and found by name afterwards.
      CsfLaborServiceActivityVOImpl createViewObj = (CsfLaborServiceActivityVOImpl)findViewObject("CsfLaborServiceActivityVO2");

      if (createViewObj == null)
      createViewObj = (CsfLaborServiceActivityVOImpl)createViewObject("CsfLaborServiceActivityVO2",getCsfLaborServiceActivityVO1().getViewDefinition());

      // Clearing all bind values before setting positions 0 and 1 drops parameters left from an
      // earlier call; the list is bound to the line's business process and the source object id.
      createViewObj.setWhereClauseParams(null);
      createViewObj.setWhereClauseParam(0,laborcreaterow.getBusinessProcessId());
      createViewObj.setWhereClauseParam(1,incSourceObjId);

      createViewObj.executeQuery();

      createViewObj.reset();

      // Searches the allowed activities for the defaulted one; a null default never equals a row
      // value, so it counts as not found.
      while (createViewObj.hasNext()) {
        Row rw = createViewObj.next();
        if (((oracle.jbo.domain.Number)rw.getAttribute("TransactionTypeId")).equals(laborcreaterow.getTransactionTypeId())) {
          flag = false;
          break;
}
  }

      // Not an allowed service activity: take the first one.
      if (flag)
      {
        // Not found: the first allowed activity replaces the default, or nothing is set when the
        // list is empty.
        createViewObj.reset();
        if (createViewObj.hasNext())
        {
        oracle.jbo.domain.Number transactiontypeid1 = (oracle.jbo.domain.Number)createViewObj.first().getAttribute("TransactionTypeId");

          laborcreaterow.setTransactionTypeId(transactiontypeid1);
      }
   }

// getProjectFieldSwitcherVal runs a query on each call and is true only when the SR has a project,
// a task of that project and an expenditure organization, which switches the project fields on.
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
    // Parent values are copied even when null, so the line always mirrors the parent chosen at the
    // top of the method.
    laborcreaterow.setParentInstanceNumber(parentinstancenumber);
    laborcreaterow.setParentProductItemNumber(parentprodno);
    laborcreaterow.setParentProdItemDesc(parentproditemdesc);

    laborcreaterow.setParentProductSerialNumber(parentproductserialnumber);

    // Default Project Details
    String projectName = (String)cpiRow.getAttribute("Projectname");
    // Project details are copied from the SR only when it has a project name and profile
    // CS_SR_DEFAULT_PROJECT_DTLS is YES.
    String projectDetailsDefaulting = getOADBTransaction().getProfile("CS_SR_DEFAULT_PROJECT_DTLS");

    if(projectName != null && "YES".equals(projectDetailsDefaulting))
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

    // Passing null makes the handler use the line's own transaction type to decide whether the
    // cost flexfield is rendered.
    handleLaborServiceActChange(laborcreaterow, null);


    // For OTHER or OTL time card creation, the line's time card context comes from profile
    // CSF_TIME_CARD_LAYOUT.
    String createTimecard = getOADBTransaction().getProfile("CSF_CREATE_TIMECARD");
    if ("OTHER".equals(createTimecard) || "OTL".equals(createTimecard))
    {
    laborcreaterow.setCteAttributeCategory(getOADBTransaction().getProfile("CSF_TIME_CARD_LAYOUT"));
    }

    //to enable expand for the create Row.
    laborcreaterow.setDetaildisclosureboolean(Boolean.TRUE);

      // Moving to the last row first brings the end of the data into the range, so
      // getRowCountInRange points just past it and the new row lands at the end of what is shown.
      laborCreateVo.last();

    laborCreateVo.insertRowAtRangeIndex(laborCreateVo.getRowCountInRange(),laborcreaterow);
}

    //for Material Install
if("I".equals(type))
{
    // Install branch: all field switchers enabled and item-dependent fields hidden until an item
    // is picked; the item id starts as a fixed value, the activity comes from
    // initInstallSACAttributes and the subinventory defaults to the resource's default assignment.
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
    // Set before initInstallSACAttributes and replaced when the user picks an item;
    // handleInstallItemClearEvent puts the same value back.
    oracle.jbo.domain.Number inventoryItemId = new oracle.jbo.domain.Number("9999999");
        materialinstallrow.setInventoryItemId(inventoryItemId);

        // Fills business process, activity and IB flags; it swallows SQL errors, so the line may
        // still be inserted without them.
        initInstallSACAttributes(materialinstallrow);

      materialinstallrow.setPartyAccountId((oracle.jbo.domain.Number)cpiRow.getAttribute("AccountId"));

      // setting the parent product
    materialinstallrow.setParentProductId(parentinventoryItemid);
      materialinstallrow.setParentInstanceNumber(parentinstancenumber);

      materialinstallrow.setItemOperationalStatusCode(instanceOperationalStatus);

    materialinstallrow.setParentProductItemNumber(parentprodno);
      materialinstallrow.setParentProductSerialNumber(parentproductserialnumber);
      materialinstallrow.setParentProdItemDesc(parentproditemdesc);

    // The SR item and operational status are saved for handleInstallItemLovEvent, which compares
    // the chosen item with csfSRInventoryItemId.
    oracle.jbo.domain.Number csfSRInventoryItemId = (oracle.jbo.domain.Number)cpiRow.getAttribute("InventoryItemId");
      if(csfSRInventoryItemId != null)
       getOADBTransaction().putValue("csfSRInventoryItemId",csfSRInventoryItemId.toString());

       getOADBTransaction().putValue("csfSrInstanceOperationalStatusCode",(String)cpiRow.getAttribute("OperationalStatusCode"));


      // Default Project Details
    String projectName = (String)cpiRow.getAttribute("Projectname");
      String projectDetailsDefaulting = getOADBTransaction().getProfile("CS_SR_DEFAULT_PROJECT_DTLS");

    if(projectName != null && "YES".equals(projectDetailsDefaulting))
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
      // Resource type and id come from transaction values; a non-numeric resource id throws and is
      // rethrown as OAException.
      oracle.jbo.domain.Number resource_Id = new oracle.jbo.domain.Number(getOADBTransaction().getValue("CsfPoUpdateResourceId"));
      materialinstallrow.setResourceType(resource_type_cd);
    materialinstallrow.setResourceId(resource_Id);

      CsfInstallSubinvVOImpl csfInstallSubinvLocAssignment = getCsfInstallSubinvVO2();
      // Default mode with no assignment id returns the resource's default subinventory assignment;
      // its first row supplies assignment, issuing org, subinventory and both locator types.
      csfInstallSubinvLocAssignment.initQueryForAssignment(null,resource_type_cd,resource_Id,"Default");
      csfInstallSubinvLocAssignment.reset();

      if(csfInstallSubinvLocAssignment.hasNext())
{
          // Locator types are carried onto the row because the locator rendering rules in the item
          // handlers read them once an item is chosen.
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

    // The row is inserted before the project switchers are set, and those setters then act on the
    // inserted row.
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
    // Return branch: mirrors the install branch but takes its activity from the return activity
    // views, its receiving subinventory from the resource default, and its return reason from
    // profile CSF_RETURN_REASON.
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
        // The shared default transaction type profile is tried first, as for install rows.
        materialreturnrow.setTransactionTypeId(new oracle.jbo.domain.Number(getOADBTransaction().getProfile("CSF:DEFAULT DEBRIEF TRANSACTION TYPE")));
}

      // Without it, the first return activity of the business process and incident is taken.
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
      // The chosen activity is checked in VO2 against process, incident and the source type read
      // at the top of the method; when accepted only its UpdateIbFlag and SrcReferenceReqd are
      // copied.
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
              // Activity not accepted: it is replaced by the first return activity with that
              // activity's flags, and with none at all UpdateIbFlag becomes N.
              rsdvo.initReturnSacQuery(materialreturnrow.getBusinessProcessId(), incidentId);
              rsdvo.reset();
              if (rsdvo.hasNext())
              {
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

    // Account and parent product follow the SR row read at the start, whichever path chose the
    // activity.
    materialreturnrow.setPartyAccountId((oracle.jbo.domain.Number)cpiRow.getAttribute("AccountId"));

      // setting the parent product
    materialreturnrow.setParentProductId(parentinventoryItemid);
      materialreturnrow.setParentInstanceNumber(parentinstancenumber);

    materialreturnrow.setParentProductItemNumber(parentprodno);
      materialreturnrow.setParentProdItemDesc(parentproditemdesc);
      materialreturnrow.setParentProductSerialNumber(parentproductserialnumber);

      // Default Project Details
    String projectName = (String)cpiRow.getAttribute("Projectname");
      String projectDetailsDefaulting = getOADBTransaction().getProfile("CS_SR_DEFAULT_PROJECT_DTLS");

      if(projectName != null && "YES".equals(projectDetailsDefaulting))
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
      oracle.jbo.domain.Number resource_Id = new oracle.jbo.domain.Number(getOADBTransaction().getValue("CsfPoUpdateResourceId"));
        materialreturnrow.setResourceType(resource_type_cd);
      materialreturnrow.setResourceId(resource_Id);
      CsfReturnSubinvVOImpl csfReturnSubinvLocAssignment = getCsfReturnSubinvVO2();
      // Default mode with no assignment id, as for install lines, but the values go to the
      // receiving org and subinventory.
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

      // The return reason is defaulted only when profile CSF_RETURN_REASON has a value.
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
    // Expense branch: amount and currency start as required and quantity and unit as optional;
    // handleAmountQuantityEvent and handleQuantityAmountEvent swap these once a value is entered.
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

    expensecreaterow.setAmountCurrencyRequired("yes");
    expensecreaterow.setQuantityUomRequired("no");

    // The catch of this block takes any Exception, so a NumberFormatException from
    // Integer.parseInt of a bad CSF_DEBRIEF_EXPENSE_SAC also becomes OAException.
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
        // Parsed as an int, so a profile value with a decimal point fails here, unlike the Number
        // parsing used for labor.
        int sactypeid = Integer.parseInt( oadbtransaction.getProfile("CSF_DEBRIEF_EXPENSE_SAC"));
        oracle.jbo.domain.Number actypeid = new oracle.jbo.domain.Number(sactypeid);
        expensecreaterow.setTransactionTypeId(actypeid);

  }

      //By default setting default currency code
      if ( oadbtransaction.getProfile("JTF_PROFILE_DEFAULT_CURRENCY") != null )
      {
        // The currency defaults to profile JTF_PROFILE_DEFAULT_CURRENCY when that profile is set.
        String defaultCurrencyCode = new java.lang.String(oadbtransaction.getProfile("JTF_PROFILE_DEFAULT_CURRENCY"));
        expensecreaterow.setCurrencyCode(defaultCurrencyCode);
  }

      // The service date is the database's current date; the unit is cleared because amount is the
      // required entry on a new expense.
      expensecreaterow.setExpServiceDate(new Date(oadbtransaction.getCurrentDBDate()));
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
      String projectName = (String)cpiRow.getAttribute("Projectname");
      String projectDetailsDefaulting = getOADBTransaction().getProfile("CS_SR_DEFAULT_PROJECT_DTLS");

      if(projectName != null && "YES".equals(projectDetailsDefaulting))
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

if("T".equals(type))
{
      // T stops here after the header, incident, SR details and parent work above, and creates no
      // line.
      return null;
    }

    // Only a created material install row is returned.
    return miCreateRow;

  }


    // Function to Delete a line of debrief from any entity
    public void removeDebriefLine(String debriefLineType) {
      
        // Selection is read from RowSelected for install and return lines and from SelectFlag for
        // labor and expense lines; an empty selection throws CSF_DEB_NO_ROW_SEL_DEL and an unknown
        // type removes nothing.
        if ("I".equals(debriefLineType)) {          
          Row[] rowsSelected = getMaterialInstallEOVO().getFilteredRows("RowSelected", "Y");
          if (rowsSelected == null || rowsSelected.length <= 0) 
          {
            throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_DEL", null, (byte) 0, null);
          } 
          
          
          // getFilteredRows returns an array, so removing rows while looping over it does not
          // shift the remaining entries.
          for (int i=0; i<rowsSelected.length; i++) {
            ((MaterialInstallEOVORowImpl)rowsSelected[i]).remove();
          }          
        }
        else if ("L".equals(debriefLineType)) {
          Row[] rowsSelected = getLaborCreateEOVO().getFilteredRows("SelectFlag", "Y");
          if (rowsSelected == null || rowsSelected.length <= 0) 
          {
            throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_DEL", null, (byte) 0, null);
          } 
            
            
          for (int i=0; i<rowsSelected.length; i++) {
            ((LaborCreateEOVORowImpl)rowsSelected[i]).remove();
          }          
        }
        else if ("R".equals(debriefLineType)) {
          Row[] rowsSelected = getMaterialReturnEOVO().getFilteredRows("RowSelected", "Y");
          if (rowsSelected == null || rowsSelected.length <= 0) 
          {
            throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_DEL", null, (byte) 0, null);
          } 
            
            
          for (int i=0; i<rowsSelected.length; i++) {
            ((MaterialReturnEOVORowImpl)rowsSelected[i]).remove();
          }          
        }
        else if ("E".equals(debriefLineType)) {
          Row[] rowsSelected = getExpenseCreateEOVO().getFilteredRows("SelectFlag", "Y");
          if (rowsSelected == null || rowsSelected.length <= 0) 
          {
            throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_DEL", null, (byte) 0, null);
          } 
            
            
          for (int i=0; i<rowsSelected.length; i++) {
            ((ExpenseCreateEOVORowImpl)rowsSelected[i]).remove();
          }          
      }
    }  

    // Function to copy the debrief lines from any entity.
    public void copyDebriefLine(String debriefLineType) {
      boolean rowSelected = false;
      // Copies each selected line of the given type into a new row and clears the selection flag
      // on the source. The flag is cleared before copying, so the copy carries N and is not copied
      // again when the loop reaches it. Throws CSF_DEB_NO_ROW_SEL_COPY when nothing was selected.
      if ("I".equals(debriefLineType)) {   
        // Get the view object for material installed
        MaterialInstallEOVOImpl materialInstallEOVO = getMaterialInstallEOVO();
        
        // Reset to the first row
        materialInstallEOVO.reset();
        materialInstallEOVO.getRangeSize();
        
        // Loop through all the retrieved records and find the records which need to be 
        // copied.
        while (materialInstallEOVO.hasNext()) {
          materialInstallEOVO.next();
          //Get the next row.
          RowSetIterator rsi = null;
          MaterialInstallEOVORowImpl debriefRow = (MaterialInstallEOVORowImpl)materialInstallEOVO.getCurrentRow();
          String rowSelctedInd = debriefRow.getRowSelected();
          if ("Y".equals(rowSelctedInd)) {
            // One row is selected for copy
            rowSelected = true;
            RowSetIterator rowIter = null;
            MaterialInstallEOVORowImpl newDebriefRow = (MaterialInstallEOVORowImpl)materialInstallEOVO.createRow();
            // Uncheck the row which is selected for copy and copy its values
            // to the new debrief row
            debriefRow.setRowSelected("N");
            newDebriefRow.getDebriefLineId();
            // Copies attributes from index 1 up to the count minus 2 and skips DebriefHeaderId1,
            // TaskAssignmentId, ProcessedFlag and ShippingNumber, so those keep their new-row
            // values.
            for (int index=1;index<debriefRow.getAttributeCount()-1;index++) {
              if (index != debriefRow.getAttributeIndexOf("DebriefHeaderId1") && index != debriefRow.getAttributeIndexOf("TaskAssignmentId") &&
                  index != debriefRow.getAttributeIndexOf("ProcessedFlag") && index != debriefRow.getAttributeIndexOf("ShippingNumber"))
                  newDebriefRow.setAttribute(index, debriefRow.getAttribute(index));
            }
            // Insert the new record at the end of the range
            materialInstallEOVO.setRowValidation(false);
            // Row validation is switched off on the view object just before, so navigating to the
            // last row does not validate the half-filled copy.
            materialInstallEOVO.last();
            materialInstallEOVO.insertRowAtRangeIndex(materialInstallEOVO.getRowCountInRange(), newDebriefRow);
          }
        }
        if (!rowSelected) {
          throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_COPY", null, (byte) 0, null);
        }        
      }
      else if ("L".equals(debriefLineType)) {
        // Get the view object for labor debrief
        LaborCreateEOVOImpl laborCreateEOVO = getLaborCreateEOVO();
        
        // Loop through all the retrieved records and find the
        // records which needs to be copied
        laborCreateEOVO.reset();
        laborCreateEOVO.getRangeSize();
        while (laborCreateEOVO.hasNext()) {
          laborCreateEOVO.next();
          //Get the next row.
          RowSetIterator rsi = null;
          LaborCreateEOVORowImpl debriefRow = (LaborCreateEOVORowImpl)laborCreateEOVO.getCurrentRow();
          String rowSelctedInd = debriefRow.getSelectFlag();
          if ("Y".equals(rowSelctedInd)) {
            rowSelected = true;
            RowSetIterator rowIter = null;
            LaborCreateEOVORowImpl newDebriefRow = (LaborCreateEOVORowImpl)laborCreateEOVO.createRow();
            // Uncheck the row which is selected for copy and copy its values
            // to the new debrief row
            debriefRow.setSelectFlag("N");
            newDebriefRow.getDebriefLineId();
            // Labor copies every attribute from index 1 up to the last one, including header and
            // assignment ids, and is inserted without calling last first.
            for (int index=1;index<debriefRow.getAttributeCount();index++) 
                  newDebriefRow.setAttribute(index, debriefRow.getAttribute(index));
           
            // Insert the new record into the range
            laborCreateEOVO.setRowValidation(false);
            laborCreateEOVO.insertRowAtRangeIndex(laborCreateEOVO.getRowCountInRange(), newDebriefRow);
          }
        }
        if (!rowSelected) {
          throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_COPY", null, (byte) 0, null);
        }             
      }
      else if ("R".equals(debriefLineType)) {  
        // Get the view object for material returned
        MaterialReturnEOVOImpl materialReturnEOVO = getMaterialReturnEOVO();
        
        // Loop through all the retrieved records and find the
        // records which needs to be copied
        materialReturnEOVO.reset();
        materialReturnEOVO.getRangeSize();
        while (materialReturnEOVO.hasNext()) {
          materialReturnEOVO.next();
          //Get the next row.
          RowSetIterator rsi = null;
          MaterialReturnEOVORowImpl tempDebriefRow = (MaterialReturnEOVORowImpl)materialReturnEOVO.getCurrentRow();
          String rowSelctedInd = tempDebriefRow.getRowSelected();
          if ("Y".equals(rowSelctedInd)) {
            rowSelected = true;
            RowSetIterator rowIter = null;
            MaterialReturnEOVORowImpl newDebriefRow = (MaterialReturnEOVORowImpl)materialReturnEOVO.createRow();
            // Uncheck the row which is selected for copy and copy its values
            // to the new debrief row
            tempDebriefRow.setRowSelected("N");
            newDebriefRow.getDebriefLineId();
            // Same exclusions as for install lines, but the excluded indexes are looked up on the
            // new row.
            for (int index=1;index<tempDebriefRow.getAttributeCount()-1;index++) {
              if (index != newDebriefRow.getAttributeIndexOf("DebriefHeaderId1") && index != newDebriefRow.getAttributeIndexOf("TaskAssignmentId") &&
                  index != newDebriefRow.getAttributeIndexOf("ProcessedFlag") && index != newDebriefRow.getAttributeIndexOf("ShippingNumber"))
                    newDebriefRow.setAttribute(index, tempDebriefRow.getAttribute(index));
            }
            // Insert the new record at the end of the range
            materialReturnEOVO.setRowValidation(false);
            materialReturnEOVO.last();
            materialReturnEOVO.insertRowAtRangeIndex(materialReturnEOVO.getRowCountInRange(), newDebriefRow);
          }
        }
        if (!rowSelected) {
          throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_COPY", null, (byte) 0, null);
        }             
      }
      else if ("E".equals(debriefLineType)) {  
        // Get the view object for expense debrief 
        ExpenseCreateEOVOImpl expenseCreateEOVO = getExpenseCreateEOVO();
        
        // Loop through all the retrieved records and find the
        // records which needs to be copied
        expenseCreateEOVO.reset();
        expenseCreateEOVO.getRangeSize();
        while (expenseCreateEOVO.hasNext()) {
          expenseCreateEOVO.next();
          //Get the next row.
          RowSetIterator rsi = null;
          ExpenseCreateEOVORowImpl tempDebriefRow = (ExpenseCreateEOVORowImpl)expenseCreateEOVO.getCurrentRow();
          String rowSelctedInd = tempDebriefRow.getSelectFlag();
          if ("Y".equals(rowSelctedInd)) {
            rowSelected = true;
            RowSetIterator rowIter = null;
            ExpenseCreateEOVORowImpl newDebriefRow = (ExpenseCreateEOVORowImpl)expenseCreateEOVO.createRow();
            // Uncheck the row which is selected for copy and copy its values
            // to the new debrief row
            tempDebriefRow.setSelectFlag("N");
            newDebriefRow.getDebriefLineId();
            // Expense copies every attribute from index 1 except LineOrderCategoryCode.
            for (int index=1;index<tempDebriefRow.getAttributeCount();index++) {
              if (index !=newDebriefRow.getAttributeIndexOf("LineOrderCategoryCode"))
                newDebriefRow.setAttribute(index, tempDebriefRow.getAttribute(index));
            }
            // Insert the new record at the end of the range
            expenseCreateEOVO.setRowValidation(false);
            expenseCreateEOVO.last();
            expenseCreateEOVO.insertRowAtRangeIndex(expenseCreateEOVO.getRowCountInRange(), newDebriefRow);
          }
        }
        if (!rowSelected) {
          throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_COPY", null, (byte) 0, null);
        }                                
      }
    }      

  /**
   * Turns each selected return line into a new install line with the same item, unit, quantity,
   * control codes and disposition, then applies the install defaults and the item-driven rendering
   * rules. A header is created first if none is fetched. Throws CSF_DEB_NO_ROW_SEL_ADD_INSTALL
   * when no return line is selected; the return lines themselves are not changed.
   */
  public void addInstallLine(String taskAssignmentId) {

    Row[] selectedRows = getMaterialReturnEOVO().getFilteredRows("RowSelected","Y");
    if(selectedRows == null || selectedRows.length <= 0) {
        throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_ADD_INSTALL", null, (byte) 0, null);
     }
    for (int i = 0; i < selectedRows.length; i++) {

      MaterialReturnEOVORowImpl sourceRow = (MaterialReturnEOVORowImpl)selectedRows[i];
      DebriefHeadersEOVOImpl dheads = getDebriefHeadersEOVO();
      Number taskAssignmentNumber = null;
      if(taskAssignmentId!=null && !"".equals(taskAssignmentId)){
        try {
          taskAssignmentNumber = new Number(taskAssignmentId);
        } catch (SQLException e) {
        }
      }
      // Header handling repeats for every selected row and creates a header only while none is
      // fetched.
      if (dheads.getFetchedRowCount() <= 0) {
        if (!dheads.isPreparedForExecution()){
          dheads.setMaxFetchSize(0);
        }
        DebriefHeadersEOVORowImpl drowIterator = (DebriefHeadersEOVORowImpl)dheads.createRow();
        drowIterator.setTaskAssignmentId(taskAssignmentNumber);
        dheads.insertRow(drowIterator);
        drowIterator.setNewRowState(Row.STATUS_INITIALIZED);
      }
      Number miSrc_ObjId = null;
      try {
        miSrc_ObjId = new Number(getOADBTransaction().getValue("CsfPoUpdateSourceObjId"));
      } catch (SQLException e) {
      }
      String miSrc_ObjType = (String)getOADBTransaction().getValue("CsfPoUpadateSourceObjType");
      Number miSrc_IncidentId = null;
      // Same incident resolution as elsewhere: an SR source id is the incident, otherwise the
      // depot repair order's IncidentId.
      if ("SR".equals(miSrc_ObjType)) {
        miSrc_IncidentId = miSrc_ObjId;
      } else {        
        CsfPoDepotRepairOrderVOImpl drvo = getCsfPoDepotRepairOrderVO();
        if (drvo != null) {
            drvo.initQuery((String)getOADBTransaction().getValue("CsfPoUpdateSourceObjId"));
            if (drvo.hasNext()) {
                Row drRow = drvo.next();
                try{
                    String rep_IncidentId = drRow.getAttribute("IncidentId").toString();
                    miSrc_IncidentId = new Number(rep_IncidentId);
                }
                catch(SQLException e){
                }
            }
        }
      }

      MaterialInstallEOVOImpl miEOVO = getMaterialInstallEOVO();
      oracle.jbo.server.ViewObjectImpl viewobject = null;
      MaterialInstallEOVORowImpl materialrow = (MaterialInstallEOVORowImpl)miEOVO.createRow();
      
      //setup default values
      materialrow.setMibusinessprocessswitcher("MIBusinessProcessEnabled");
      materialrow.setMiserviceactivityswitcher("MIServiceActivityEnabled");
      materialrow.setMisubinventoryswitcher("MISubinventoryEnabled");
      materialrow.setMiuomswitcher("MIUOMEnabled");
      materialrow.setMiquantityswitcher("MIQuantityEnabled");
      materialrow.setMiitemswitcher("MIItemNumberEnabled");
      materialrow.setMiusagetypeswitcher("MIUsageTypeEnabled");
      materialrow.setMioperationstatusswitcher("MIOperationStatusEnabled");
      materialrow.setMicarrierswitcher("MICarrierEnabled");
      materialrow.setMishipmethodswitcher("MIShipMethodEnabled");
      materialrow.setMishipnumberswitcher("MIShipNumberEnabled");
      materialrow.setMiwaybillnumberswitcher("MIWayBillNumberEnabled");
      materialrow.setSerialSalesOrderRendered(Boolean.FALSE);
      materialrow.setLotRendered(Boolean.FALSE);
      materialrow.setRevisionRendered(Boolean.FALSE);
      materialrow.setLocatorRendered(Boolean.FALSE);
      materialrow.setItemDescRendered(Boolean.FALSE);
      materialrow.setItemDispRendered(Boolean.FALSE);
      materialrow.setReturnDateRendered(Boolean.FALSE);
      materialrow.setRemovedRendered(Boolean.FALSE);
      materialrow.setParentRendered(Boolean.FALSE);
      materialrow.setDetailAttrDisabled(Boolean.FALSE);
      materialrow.setOperationalPoplistRend(Boolean.FALSE);
      materialrow.setOperationalStatusTextRend(Boolean.FALSE);
      materialrow.setisCarrierDisabled(Boolean.FALSE);
      materialrow.setisShipMethodDisabled(Boolean.FALSE);
      materialrow.setisShipNumberDisabled(Boolean.FALSE);
      materialrow.setisWaybillDisabled(Boolean.FALSE);
      materialrow.setifRenderReturnShipToAdd(Boolean.FALSE);

      
      
      try {
        //copy the selected return row to the install row
        materialrow.setInventoryItemId(sourceRow.getInventoryItemId());
        // The returned part's item attributes are copied as they are, so the install line needs no
        // item lookup.
        materialrow.setItemNumber(sourceRow.getItemNumber());
        materialrow.setUomCode(sourceRow.getUomCode());
        materialrow.setQuantity(sourceRow.getQuantity());
        materialrow.setOrgLocatorType(sourceRow.getOrgLocatorType());
        materialrow.setInventoryLocatorType(sourceRow.getInventoryLocatorType());
        materialrow.setLocationControlCode(sourceRow.getLocationControlCode());
        materialrow.setSerialNumberControlCode(sourceRow.getSerialNumberControlCode());
        materialrow.setRevisionQtyControlCode(sourceRow.getRevisionQtyControlCode());
        materialrow.setLotControlCode(sourceRow.getLotControlCode());
        materialrow.setIbTrackableFlag(sourceRow.getIbTrackableFlag());
        materialrow.setRecoveredPartDispCode(sourceRow.getRecoveredPartDispCode());
        materialrow.setItemDescription(sourceRow.getItemDescription());
        materialrow.setRecoveredPartDispCode(sourceRow.getRecoveredPartDispCode());
        materialrow.setRecoveredPartDisp(sourceRow.getRecoveredPartDisp());

        // Defaults business process, activity and IB flags as for a blank install line.
        initInstallSACAttributes(materialrow);
        // get SR details.
        CsfPoSrDetailsEOVOImpl srVO = getCsfPoSrDetailsEOVO1();
        // init the SR details VO with the incident id if nothing is fetched yet
        if (srVO.getFetchedRowCount() == 0){
          // SR details are queried only if none are fetched; a null incident makes toString throw
          // NullPointerException.
          srVO.initSrDetails((miSrc_IncidentId.toString()));
          srVO.reset() ;
        }
        Row srRow = srVO.first() ;
        Number partyAccountId = null;
        Number parentProductId = null;
        
        partyAccountId = (Number)srRow.getAttribute("AccountId");
        parentProductId = (Number)srRow.getAttribute("CustomerProductId");
        
        materialrow.setPartyAccountId(partyAccountId);
        materialrow.setParentProductId(parentProductId);
        
        Number sr_inv_item_id = (Number)srRow.getAttribute("InventoryItemId");
        // The SR item, parent instance and operational status are saved in the transaction for the
        // install item handlers.
        if (sr_inv_item_id != null) {
            getOADBTransaction().putValue("csfSRInventoryItemId", sr_inv_item_id.toString());
        }
        if (parentProductId != null) {
            getOADBTransaction().putValue("csfParentInstance", parentProductId.toString());
        }
        String sr_opl_status = (String)srRow.getAttribute("OperationalStatusCode");
        getOADBTransaction().putValue("csfSrInstanceOperationalStatusCode", sr_opl_status);
        //get the current resource type and resource id
        String currentResType = (String) getOADBTransaction().getValue("CsfPoUpdateResourceTypeCode");
        Number currentResId = new Number(getOADBTransaction().getValue("CsfPoUpdateResourceId"));
        materialrow.setResourceType(currentResType);
        materialrow.setResourceId(currentResId);
        
        //query the default subinventory assignment of the resource;
        //the inventory location id argument is passed as null
        CsfInstallSubinvVOImpl qresult = getCsfInstallSubinvVO2();
        // The resource's default subinventory replaces the locator types copied from the return
        // line with those of the default assignment.
        qresult.initQueryForAssignment(null, currentResType, currentResId, "Default");
        qresult.reset() ;
        
        //copy the assignment info from the first row to the install line
        if (qresult.hasNext()) {
            
          Number invLoc_Asmt_Id = new Number(qresult.first().getAttribute("CspInvLocAssignmentId").toString());   
         
          
          //only set InvLoc_Asmt_Id and other elements if it's not null:          
          if (invLoc_Asmt_Id != null) {
              
            materialrow.setInvLocAssignmentId(invLoc_Asmt_Id);
            materialrow.setIssuingInventoryOrgId(new Number(qresult.first().getAttribute("OrganizationId").toString()));
            materialrow.setIssuingSubInventoryCode((String)qresult.first().getAttribute("SubinventoryCode"));
            materialrow.setInventoryLocatorType(new Number(qresult.first().getAttribute("InventoryLocatorType").toString()));
            materialrow.setOrgLocatorType(new Number(qresult.first().getAttribute("OrgLocatorType").toString()));
          }        
        }
      } catch (SQLException e) {
        throw new OAException(e.toString());
      }
      materialrow.setServiceDate(getOADBTransaction().getCurrentDBDate());
      // Render input fields based on attributes of the item
      if (materialrow.getInventoryItemId() != null) {
        // Item-driven rendering runs only when the copied item id is not null; the page row of
        // CsfDebriefPVO1 is created on first use and its ReasonRendered is switched on.
        OAViewObject bpvo = (OAViewObject)findViewObject("CsfDebriefPVO1");
        OARow bprow = null;
        if (bpvo.getFetchedRowCount() == 0) {
          //there is no debrief panel,create one and give it a rowkey 1.
          bpvo.setMaxFetchSize(0);                
          // With a max fetch size of 0 the execute returns no rows, so exactly one row is inserted
          // and given RowKey 1.
          bpvo.executeQuery();        
          bpvo.insertRow(bpvo.createRow());
          bprow = (OARow)bpvo.first();
          bprow.setAttribute("RowKey", new Number(1));
        }
        else{
          bprow = (OARow)bpvo.first();
        }
        bprow.setAttribute("ReasonRendered", Boolean.TRUE);
        //Render locator field depending on the org and subinventory locator types
        if ((materialrow.getOrgLocatorType().intValue() == 2) || (materialrow.getOrgLocatorType().intValue() == 3)
            || ((materialrow.getOrgLocatorType().intValue() == 4) && 
            ((materialrow.getInventoryLocatorType().intValue() == 2) || (materialrow.getInventoryLocatorType().intValue() == 3))) 
            || ((materialrow.getOrgLocatorType().intValue() == 4) && 
            (materialrow.getInventoryLocatorType().intValue() == 5) && 
            ((materialrow.getLocationControlCode().intValue() == 2) || (materialrow.getLocationControlCode().intValue() == 3)))) {
          // Locator shows for org locator type 2 or 3, for org type 4 with inventory type 2 or 3,
          // or for org type 4, inventory type 5 and location control 2 or 3. Example: org 4,
          // inventory 5, control 1 hides it and clears the locator.
          materialrow.setLocatorRendered(Boolean.TRUE);
        } else {
          materialrow.setLocatorRendered(Boolean.FALSE);
          materialrow.setLocator(null);
        }
        //Enable serial field only for serial control codes 2 and 5
        if ((materialrow.getSerialNumberControlCode().intValue() == 2) || (materialrow.getSerialNumberControlCode().intValue() == 5)) {
          // Serial control 2 or 5 enables the serial number field and fixes the quantity at 1.
          materialrow.setMiserialswitcher("MISerialNumberEnabled");
          materialrow.setSerialSalesOrderRendered(Boolean.FALSE);
          materialrow.setQuantity(new oracle.jbo.domain.Number(1));
          materialrow.setMiquantityswitcher("MIQuantityDisabled");
        } else{
          materialrow.setMiserialswitcher("MISerialNumberDisabled");
          materialrow.setItemSerialNumber(null);
          materialrow.setMiquantityswitcher("MIQuantityEnabled");
        }
        //Serial control code 6 renders the serial sales order field
        if(materialrow.getSerialNumberControlCode().intValue() == 6){
            materialrow.setMiserialswitcher("MISerialNumberDisabled");
            // Serial control 6 shows the serial sales order field instead, also with quantity 1.
            materialrow.setSerialSalesOrderRendered(Boolean.TRUE);
            materialrow.setQuantity(new oracle.jbo.domain.Number(1));
            materialrow.setMiquantityswitcher("MIQuantityDisabled");
        }        
        else{
            materialrow.setSerialSalesOrderRendered(Boolean.FALSE);
            materialrow.setMiquantityswitcher("MIQuantityEnabled");
        }
        //Render Revision field for serial control codes 1 and 6 when revision control code is 2
        if (((materialrow.getSerialNumberControlCode().intValue() == 1) || 
        (materialrow.getSerialNumberControlCode().intValue() == 6)) && (materialrow.getRevisionQtyControlCode().intValue() == 2)) {
          // Revision shows only for serial control 1 or 6 together with revision control 2;
          // otherwise any revision is cleared.
          materialrow.setRevisionRendered(Boolean.TRUE);
          materialrow.setRevisionDisabled(Boolean.FALSE);
        } else {
          materialrow.setRevisionRendered(Boolean.FALSE);
          materialrow.setItemRevision(null);
        }
        //Same for Lot, render Lot field.
        if  (((materialrow.getSerialNumberControlCode().intValue() == 1) ||
            (materialrow.getSerialNumberControlCode().intValue() == 6)) &&  
            (materialrow.getLotControlCode().intValue() != 1)) {
          // Lot shows for serial control 1 or 6 when lot control is anything but 1; otherwise the
          // lot number is cleared.
          materialrow.setLotRendered(Boolean.TRUE);
          materialrow.setLotDisabled(Boolean.FALSE);
        } else {
          materialrow.setLotRendered(Boolean.FALSE);
          materialrow.setItemLotnumber(null);
        }
        //Render parent field if item is trackable
        if (materialrow.getIbTrackableFlag() != null) {
          // IB-trackable items show parent, removed product and the status poplist, whose lookup
          // initInstanceOplStatus re-runs; other items clear parent, removed product and status. A
          // null flag leaves all of these as they were.
          if (materialrow.getIbTrackableFlag().equals("Y")) {
            materialrow.setParentRendered(Boolean.TRUE);
            materialrow.setRemovedRendered(Boolean.TRUE);
            materialrow.setOperationalStatusTextRend(Boolean.FALSE);
            materialrow.setOperationalPoplistRend(Boolean.TRUE);
            initInstanceOplStatus();            
          } else {
            materialrow.setParentRendered(Boolean.FALSE);
            materialrow.setRemovedRendered(Boolean.FALSE);
            materialrow.setOperationalStatusTextRend(Boolean.TRUE);
            materialrow.setItemOperationalStatusCode(null);
            materialrow.setInstanceOperationalStatus(null);
            materialrow.setParentProductId(null);
            materialrow.setRemovedProductId(null);
            
          }
        }
        //Render Disposition if rpd code is not null
        if (materialrow.getRecoveredPartDispCode() == null) {
            // The disposition field shows only when the item has a recovered part disposition
            // code.
            materialrow.setItemDispRendered(Boolean.FALSE);
 
        } else {
            materialrow.setItemDispRendered(Boolean.TRUE);

        }
        //Render item description for UI
        materialrow.setItemDescRendered(Boolean.TRUE);
        //Disable Disclosure arrow and all fields
        materialrow.setDetaildisclosureboolean(Boolean.FALSE);
        // Return routing and shipping values are cleared and the fields reset for the copied line,
        // so no return destination is carried into it.
        materialrow.setMitoorgswitcher("MIToOrgDisabled");
        materialrow.setReturnOrganizationId(null);
        materialrow.setReturnOrganizationCode(null);
        materialrow.setMitosubinvswitcher("MIToSubinvDisabled");
        materialrow.setReturnSubinventoryName(null);
        materialrow.setifRenderReturnShipToAdd(Boolean.FALSE);
        
        materialrow.setCarrierCode(null);
        materialrow.setisCarrierDisabled(Boolean.FALSE);
      
        materialrow.setShippingMethod(null);
        materialrow.setisShipMethodDisabled(Boolean.FALSE);
        
        materialrow.setShippingNumber(null);
        materialrow.setisShipNumberDisabled(Boolean.FALSE);
        
        materialrow.setWaybill(null);
        materialrow.setisWaybillDisabled(Boolean.FALSE);
        
        //  Synch up project install line attributes from material return line row
        if(getProjectFieldSwitcherVal())
        {
            materialrow.setProjectFieldSwitcher("MIProjectNumEnabled");
            materialrow.setProjectTaskSwitcher("MIProjectTaskNumEnabled");
            materialrow.setExpSwitcher("MIExpEnabled");
            
            // With SR project details in place, project, task and expenditure org are taken from
            // the return line rather than from the SR.
            materialrow.setProjectId(sourceRow.getProjectId());
            materialrow.setProjectnumber(sourceRow.getProjectnumber());
            materialrow.setProjectname(sourceRow.getProjectname());
            materialrow.setProjectTaskId(sourceRow.getProjectTaskId());
            materialrow.setProjecttasknumber(sourceRow.getProjecttasknumber());
            materialrow.setProjecttaskname(sourceRow.getProjecttaskname());
            
            materialrow.setExpenditureOrgId(sourceRow.getExpenditureOrgId());
            materialrow.setExporgname(sourceRow.getExporgname());
              
        }
        else
        {
            materialrow.setProjectFieldSwitcher("MIProjectNumDisabled");
            materialrow.setProjectTaskSwitcher("MIProjectTaskNumDisabled");
            materialrow.setExpSwitcher("MIExpDisabled");
        }  
      }
      
      // As for new lines, the row is added at the end of the range after moving to the last row.
      miEOVO.last();
      miEOVO.insertRowAtRangeIndex(miEOVO.getRowCountInRange(), materialrow);      
    }
  }
  /**
   * Reacts to changes of labor start, end, quantity, unit or service date on the row named by
   * lReferenceKeyVal: it fills whichever of end date, start date or quantity can be derived from
   * the other two, then rejects a start not before the end and a non-positive quantity. A RETURN
   * service activity then sets the return reason switcher and stops with
   * CSF_DEBRIEF_CORRECTION_WARNING; other activities clear the return reason and reset the project
   * switchers.
   */
  public void handleStartEndDtQtyUomEvent(String lReferenceKeyVal, String eventVal){
    getLaborCreateEOVO();
    //With the lReferenceKey value get the row from the VO
    LaborCreateEOVORowImpl laborCreateEOVORow =(LaborCreateEOVORowImpl)findRowByRef(lReferenceKeyVal);
    // Values are read before any recalculation, so the final checks test the dates and quantity as
    // they were when the event arrived, not those derived below.
    Date lStartDate   = laborCreateEOVORow.getLaborStartDate();// Labor Start Date
    Date systemDate  = getOADBTransaction().getCurrentDBDate();
    Date lEndDate = laborCreateEOVORow.getLaborEndDate(); // Labor End Date
    Date serviceDt = laborCreateEOVORow.getServiceDate(); // Service date
    Number qty = laborCreateEOVORow.getLQuantity();
    String sourceObjectId = getOADBTransaction().getValue("CsfPoUpdateSourceObjId").toString();
    String sourceObjectType = (String)getOADBTransaction().getValue("CsfPoUpadateSourceObjType");
    String incidentId = null;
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
    // Incident details are queried only if none are fetched; the incident date of the first row is
    // saved as CsfIncidentDate.
    CsfPoSrDetailsEOVOImpl vo = getCsfPoSrDetailsEOVO1();
    Row r = null;
    if(vo.getFetchedRowCount() == 0)   {
      vo.initSrDetails(incidentId);
    }
    r = vo.first();
    Date incidentDate = (oracle.jbo.domain.Date)r.getAttribute("IncidentDate");//SR Incident Date
    getOADBTransaction().putValue("CsfIncidentDate", incidentDate);

    String userTimezone = getOADBTransaction().getOANLSServices().getUserTimeZoneCode();
    String serverTimezone = getOADBTransaction().getOANLSServices().getServerTimeZoneCode();

    java.sql.Date localIncidentDate = null;
    java.sql.Date localSystemDate = null;

    if (incidentDate != null)
    {
      localIncidentDate = new java.sql.Date(incidentDate.timestampValue().getTime());
    }

    if (systemDate != null)
    {
      localSystemDate = new java.sql.Date(systemDate.timestampValue().getTime());
    }

    java.util.Date javaLocalIncidentDate = null;
    java.util.Date javaLocalSystemDate = null;

    if (localIncidentDate != null)
    {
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

    // startDateChange: with an end, the quantity is recomputed; without one but with a quantity,
    // the end is derived; either way the service date follows the start.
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
      // endDateChange: with a start, the quantity is recomputed; otherwise the start is derived
      // from end and quantity.
      if(lStartDate != null){
        calculateDuration(laborCreateEOVORow);
      }
      else if(lStartDate == null && qty != null){
        calculateStartDate(laborCreateEOVORow);
      }
    }else if(eventVal.equals("durationChange") && qty != null) {
      // durationChange: a quantity of zero or less is rejected first; then the end is derived from
      // the start, or the start from the end.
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
      // uomChange recomputes the quantity in the new unit from start and end; calculateDuration
      // does nothing when either date is missing.
      calculateDuration(laborCreateEOVORow);
    }
    else if(eventVal.equals("serviceDateChange") && serviceDt != null){
      if(lStartDate != null && lEndDate != null){
        calculateDuration(laborCreateEOVORow);
      }
    }

    // compareTo returns -1 only when start is before end, so equal times fail too: 09:00 to 09:00
    // throws CSF_LABOR_START_DATE_ERR.
    if(lStartDate != null && lEndDate != null && lStartDate.compareTo(lEndDate) != -1)
      throw new OAException("CSF", "CSF_LABOR_START_DATE_ERR", null, (byte)0, null);
    if(qty != null && qty.doubleValue() <= 0)
      throw new OAException("CSF", "CSF_NEGATIVE_DURATION", null, (byte)0, null);

    String returnReason = null;

    Number transactionTypeId = laborCreateEOVORow.getTransactionTypeId();
    CsfLaborServiceActivityVOImpl csfLaborServiceActivityVO = getCsfLaborServiceActivityVO1();
    //Filter on entered service activity
    if( csfLaborServiceActivityVO != null ) {

      // Looks up the line's activity among the rows already in the labor activity list; a null
      // result skips the return handling.
      OARow bpRow = (OARow)csfLaborServiceActivityVO.getFirstFilteredRow("TransactionTypeId",transactionTypeId);
      if(bpRow != null){
        String serviceActivityCode = (String)bpRow.getAttribute("LineOrderCategoryCode");

        if (serviceActivityCode != null && serviceActivityCode.equals("RETURN"))
        {
          laborCreateEOVORow.setLReturnReasonCodeSwitcher("ReturnReasonCode");

          if(getOADBTransaction().getProfile("CSF_RETURN_REASON") != null) {
            laborCreateEOVORow.setReturnReasonCode(getOADBTransaction().getProfile("CSF_RETURN_REASON").toString());
          }

          // Severity 1 marks the message as a warning, yet throwing still ends the method here, so
          // for a RETURN activity the project switchers below are not reset.
          throw new OAException("CSF", "CSF_DEBRIEF_CORRECTION_WARNING", null, (byte)1, null);
        } else {
          // Not a return activity: clear the return reason
          laborCreateEOVORow.setReturnReasonCode(null);
        }
      }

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
   * Sets LQuantity from the time between start and end: the millisecond difference divided by
   * 3,600,000 gives hours, which LaborDurationVO converts from the unit in CSF_UOM_HOURS to the
   * line's unit. Example: 08:00 to 10:15 is 8,100,000 ms, or 2.25 hours before conversion.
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
        // An end before the start gives a negative duration, which is passed on unchanged.
        duration = new Number((double)dateDifference / 3600000.0D);
      }
      catch(Exception e)
      {
        throw new OAException(e.toString());
      }
      LaborDurationVOImpl laborDurationVO = getLaborDurationVO1();
      if(laborDurationVO == null)
      {
        MessageToken msgToken[] = new MessageToken[1];
        msgToken[0] = new MessageToken("OBJECT_NAME", "LaborDurationVO");
        throw new OAException("ICX", "FWK_TBX_OBJECT_NOT_FOUND", msgToken);
      }
      // An empty unit is first defaulted from CSF_LABOR_DEBRIEF_DEFAULT_UOM; if that is also empty
      // the quantity is left unchanged.
      if((laborCreateEOVORow.getLUomCode() == null) || (laborCreateEOVORow.getLUomCode().equals("")))
      {
        laborCreateEOVORow.setLUomCode(getOADBTransaction().getProfile("CSF_LABOR_DEBRIEF_DEFAULT_UOM"));
      }

      if((laborCreateEOVORow.getLUomCode() != null) && (!laborCreateEOVORow.getLUomCode().equals("")))
      {
        laborDurationVO.initQuery(laborCreateEOVORow.getInventoryItemId(), duration, getOADBTransaction().getProfile("CSF_UOM_HOURS"), laborCreateEOVORow.getLUomCode());
        laborDurationVO.reset();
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
   * Derives the end from start plus quantity: LaborDurationVO converts the quantity from the line
   * unit into the CSF_UOM_HOURS unit, the hours are multiplied by 3,600,000 and added to the
   * start. Does nothing when start, quantity or unit is null. Example: start 13:00 and 90 in a
   * minute unit converting to 1.5 hours adds 5,400,000 ms, ending at 14:30.
   */
  public void calculateEndDate(LaborCreateEOVORowImpl laborCreateEOVORow){
    Date lStartDate1 = laborCreateEOVORow.getLaborStartDate();
    Number duration = laborCreateEOVORow.getLQuantity();
    String uom = laborCreateEOVORow.getLUomCode();
    if(lStartDate1 != null && duration != null && uom != null)
    {
      LaborDurationVOImpl laborDurationVO = getLaborDurationVO1();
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
          // longValue drops any fraction of a millisecond left after the multiplication.
          Number convertTime = laborDurationVORow.getDuration().multiply(3600000);
          long millis = lStartDate1.timestampValue().getTime() +convertTime.longValue();
          java.sql.Timestamp newDate = new Timestamp(millis);
          Date lEndDate = new Date(newDate);
          laborCreateEOVORow.setLaborEndDate(lEndDate);
        }
      }
    }
  }

  /**
   * Mirror of calculateEndDate: the converted hours are subtracted from the end and the service
   * date moves to the new start. Example: end 17:00 with a quantity of 3 hours gives a start of
   * 14:00.
   */
  public void calculateStartDate(LaborCreateEOVORowImpl laborCreateEOVORow){
    Date lEndDate1 = laborCreateEOVORow.getLaborEndDate();
    Number duration = laborCreateEOVORow.getLQuantity();
    String uom = laborCreateEOVORow.getLUomCode();
    if(lEndDate1 != null && duration != null && uom != null)
    {
      LaborDurationVOImpl laborDurationVO = getLaborDurationVO1();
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
   * With no labor item number, start and end times are required; with one they are not. The
   * uomChange event then recomputes the quantity for the current dates.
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
   * Resolves the incident of the update source, directly for an SR or through the depot repair
   * order, and binds the labor activity poplist to it; an unresolved incident binds null.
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
   * Runs the business process poplist query for the source object type and stores attribute 1 of
   * its first row, as text, in transaction value csfBpId; no row leaves csfBpId as it was.
   */
  public void initBusinessProcessQuery()
  {
    CsfBusinessProcessVOImpl csfBusinessProcessVO = getCsfBusinessProcessVO1();
    OADBTransaction transaction = getOADBTransaction();
    csfBusinessProcessVO.initQueryBP((String)transaction.getValue("CsfPoUpadateSourceObjType"));
    if( csfBusinessProcessVO.hasNext() ) {
      Row rs = csfBusinessProcessVO.first();
      transaction.putValue("csfBpId", rs.getAttribute(1).toString());
    }
  }

  /**
   * Same incident resolution as initLaborSACQuery, binding the return activity poplist instead.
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
   * Handles an edited expense amount. A non-positive amount throws CSF_AMOUNT_GREATER_THAN_ZERO; a
   * positive one clears quantity and unit and shows the unit as display-only. A missing currency
   * is filled from JTF_PROFILE_DEFAULT_CURRENCY. The activity check and project switchers then
   * work as in handleStartEndDtQtyUomEvent.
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
      // quantity is always null here, so this clears the expense quantity.
      expenseCreateEOVORow.setExpenseQuantity(quantity);
      expenseCreateEOVORow.setExpenseUomCode(null);
      expenseCreateEOVORow.setExpUomswitcher("ExpUOMDisp");
      expenseCreateEOVORow.setExpcurrencyswitcher("ExpCurrency");
    }
    if(oadbtransaction.getProfile("JTF_PROFILE_DEFAULT_CURRENCY") != null) {
      if(expenseCreateEOVORow.getCurrencyCode() == null)
      {
        expenseCreateEOVORow.setCurrencyCode(new String(oadbtransaction.getProfile("JTF_PROFILE_DEFAULT_CURRENCY")));
      }
    }
    // Either way amount and currency end up required and quantity and unit optional.
    if(amount != null){
      expenseCreateEOVORow.setAmountCurrencyRequired("yes");
      expenseCreateEOVORow.setQuantityUomRequired("no");
    }else if(amount == null){
      expenseCreateEOVORow.setAmountCurrencyRequired("yes");
      expenseCreateEOVORow.setQuantityUomRequired("no");
    }

    String serviceActivityCode = null;
    Number transactionTypeId = expenseCreateEOVORow.getTransactionTypeId();
    CsfExpenseServiceActivityImpl csfExpenseServiceActivity = getCsfExpenseServiceActivity1();

    if( csfExpenseServiceActivity != null ) {
      //Filter on entered service activity
      OARow srvActRow = (OARow) csfExpenseServiceActivity.getFirstFilteredRow("TransactionTypeId",transactionTypeId);

      if (srvActRow != null) {
        serviceActivityCode = (String) srvActRow.getAttribute("LineOrderCategoryCode");
      }
    }


    // A RETURN activity shows the return reason, defaults it from CSF_RETURN_REASON and stops with
    // a warning, so the project switchers are not reset; other activities clear the reason.
    if ((serviceActivityCode != null)&&(serviceActivityCode.equals("RETURN")))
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
   * Counterpart for an edited quantity: a non-positive quantity throws INV_GREATER_THAN_ZERO; a
   * positive one clears amount and currency, restores the unit saved in Expuomcodetemp and shows
   * the currency as display-only. The RETURN handling and project switchers follow as for amounts.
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
    // A quantity makes quantity and unit required; clearing it makes amount and currency required
    // again.
    if(quantity != null){
      expenseCreateEOVORow.setAmountCurrencyRequired("no");
      expenseCreateEOVORow.setQuantityUomRequired("yes");
    }else if(quantity == null){
      expenseCreateEOVORow.setAmountCurrencyRequired("yes");
      expenseCreateEOVORow.setQuantityUomRequired("no");
    }

    String serviceActivityCode = null;
    Number transactionTypeId = expenseCreateEOVORow.getTransactionTypeId();
    CsfExpenseServiceActivityImpl csfExpenseServiceActivity = getCsfExpenseServiceActivity1();

    if( csfExpenseServiceActivity != null ) {
      //Filter on entered service activity
      OARow srvActRow = (OARow) csfExpenseServiceActivity.getFirstFilteredRow("TransactionTypeId",transactionTypeId);
      if (srvActRow != null){
        serviceActivityCode = (String)srvActRow.getAttribute("LineOrderCategoryCode");
      }
    }



    if ((serviceActivityCode != null)&&(serviceActivityCode.equals("RETURN"))) {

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
    Date systemDate  = getOADBTransaction().getCurrentDBDate();
    String incidentId = getOADBTransaction().getValue("CsfPoIncidentId").toString();
    CsfPoSrDetailsEOVOImpl vo = getCsfPoSrDetailsEOVO1();
    Row r = null;
    // Unlike the other handlers, this re-runs the SR details query on every call, keyed on
    // CsfPoIncidentId, and reads the incident date from its first row.
    vo.initSrDetails(incidentId);
    r = vo.first();
    Date incidentDate = (oracle.jbo.domain.Date)r.getAttribute("IncidentDate");//SR Incident Date


    if (event.equals("expServiceDateChange") && (expServiceDt != null ) )
    {
    }


  }

  // -- TXN --///////////////////////////////////////////////////
  // To Init transaction type in Expense
  public void initExpenseSACQuery()
  {
    // Binds the expense activity poplist to the incident of the update source, resolved as for
    // labor and return activities.
    CsfExpenseServiceActivityImpl vo = this.getCsfExpenseServiceActivity1();

    OADBTransaction dbTxn = this.getOADBTransaction();

    Number updateOjectId = null;
    Number srId = null; 
    try      
    {
      updateOjectId = new Number(dbTxn.getValue("CsfPoUpdateSourceObjId"));
      srId = new Number(dbTxn.getValue("csfBpId"));
    } 
    catch(SQLException exp)
    {
    }   

    String updateSourceType = (String)dbTxn.getValue("CsfPoUpadateSourceObjType");
    srId = null;

    if ("SR".equals(updateSourceType))
    {
      srId = updateOjectId;
    }
    else
    {
      CsfPoDepotRepairOrderVOImpl doVo = this.getCsfPoDepotRepairOrderVO();
      if (doVo != null)
      {
        doVo.initQuery((String)dbTxn.getValue("CsfPoUpdateSourceObjId"));
        if (doVo.hasNext())
        {
           Row doRow = doVo.next();

           try 
           {
             String tempSrId = doRow.getAttribute("IncidentId").toString();
             srId = new Number(tempSrId);
           }
           catch (SQLException exp)
           {
           }
        }
      }
    }

    vo.initQuery(srId);
  }

  
  // To display the material return SUBINV
  public void handleReturnSubinvList(String rowRef) 
  {  
    // Applies a subinventory chosen on a return line: the assignment's org, subinventory and
    // locator types are copied to the receiving fields, then the item is cleared and shipping
    // requirements and the default return org are recomputed.
    this.getMaterialReturnEOVO();
    MaterialReturnEOVORowImpl row = 
                             (MaterialReturnEOVORowImpl )(findRowByRef(rowRef));
    Number subInvAsgnId = row.getInvLocAssignmentId();
    Number resourceId = row.getResourceId();
    String resourceType = row.getResourceType();

    CsfReturnSubinvVOImpl subInvVo = getCsfReturnSubinvVO2();
    // PartialAction mode looks up the given assignment id for this resource; the first row
    // supplies the values.
    subInvVo.initQueryForAssignment(subInvAsgnId,
                                               resourceType, resourceId, "PartialAction");  
      
    
    try                
    {
      row.setReceivingInventoryOrgId(new Number((subInvVo.first()).getAttribute("OrganizationId").toString()));
      row.setReceivingSubInventoryCode((String)(subInvVo.first()).getAttribute("SubinventoryCode"));
      row.setInventoryLocatorType(new Number((subInvVo.first()).getAttribute("InventoryLocatorType").toString()));
      row.setOrgLocatorType(new Number((subInvVo.first()).getAttribute("OrgLocatorType").toString()));
      
        // Order matters: the clear sets the quantity to null before handleMRDefaultReturnOrg runs,
        // which then finds no quantity and returns without defaulting.
        this.handleReturnItemClearEvent(rowRef); 
        handleInvTransactionRequiredParams( row ); 
        handleMRDefaultReturnOrg( row ); 
    } 
    catch(SQLException ex)
    {
       throw new OAException(ex.toString());   
    } 

  }

  /**
   * Profile that switches return routing on; a null or N value turns off default return
   * organizations.
   */
  private static final String  CSF_ENABLE_RETURN_ROUTING_DBF = "CSF_ENABLE_RETURN_ROUTING_DBF";
  /**
   * Usage code passed for return lines; getDefaultReturnOrganization maps anything other than DOA
   * or UNUSED to condition B, so this value yields B.
   */
  private static final String  CSF_BAD_USAGE_TYPE_CODE       = "Bad";
  private static final String  NO                            = "N";
  
  /**
   * Fills the return organization, its code and return subinventory of a return line from
   * getDefaultReturnOrganization, using the receiving org and subinventory as source. Does nothing
   * unless routing is enabled and org, subinventory, item and quantity are all set, or when no
   * default is found.
   */
  private void handleMRDefaultReturnOrg( MaterialReturnEOVORowImpl row ) 
  {
    String defaultReturnOrgCode = null;
    String returnSubinvName = null;
    String defaultReturnOrgId = null;

    // check profile
    OADBTransaction txn = getOADBTransaction();
    String returnRoutingEnabled 
       = txn.getProfile(CSF_ENABLE_RETURN_ROUTING_DBF);
    
    // trim means a value such as ' N ' also disables routing; any other non-null value, not only
    // Y, enables it.
    if((returnRoutingEnabled == null) || (returnRoutingEnabled.trim().equals(NO))) 
      return;

    Number sourceOrganizationId 
           = row.getReceivingInventoryOrgId();
    String sourceSubInventory
           = row.getReceivingSubInventoryCode();
    Number inventoryItemId 
           = row.getInventoryItemId();
    Number inventoryQuantity 
           = row.getQuantity();
    
    // check source_organization
    // check source_subinventory
    // check inventory_item_id
    // check inventory_quantity
    if((sourceOrganizationId == null) || 
       (sourceSubInventory     == null) || 
       (inventoryItemId        == null) || 
       (inventoryQuantity      == null)) 
    {
      return;
    }
    
    // Each call runs a database procedure with the whole line quantity.
    String [] defaultReturnOrg = getDefaultReturnOrganization(CSF_BAD_USAGE_TYPE_CODE,
      sourceOrganizationId, sourceSubInventory, inventoryItemId, inventoryQuantity );

    if(defaultReturnOrg != null) 
    {
      defaultReturnOrgId    = defaultReturnOrg[0];
      defaultReturnOrgCode  = defaultReturnOrg[1];
      returnSubinvName      = defaultReturnOrg[2];
      
      // check default_return_org_id
      if(defaultReturnOrgId != null)  // if no default_return_org_id - do nothing
      {
        try
        {
          row.setReturnOrganizationId(new Number(defaultReturnOrgId));
        } 
        catch(SQLException ex)
        {
          // do nothing - should never happen
        }
        row.setReturnOrganizationCode(defaultReturnOrgCode);
        row.setReturnSubinventoryName(returnSubinvName); 
        // Shipping requirements depend on the new return org, so they are recomputed and carrier
        // and shipping values cleared.
        handleInvTransactionRequiredParams( row );
      }
    } 
  }   
  
  /**
   * Install-line version: uses the issuing org and subinventory and the line's usage type, skips
   * lines with no usage type or USED, and for DOA takes the source from the resource's default
   * subinventory. The found org id is also kept in ReturnOrgIdTemp, which handleMIToOrgChange
   * copies back. Project switchers are reset only when the method gets past the early returns.
   */
  private void handleMIDefaultReturnOrg( MaterialInstallEOVORowImpl row ) 
  {
    String defaultReturnOrgCode = null;
    String returnSubinvName = null;
    String defaultReturnOrgId = null;

    // check profile
    OADBTransaction txn = getOADBTransaction();
    String returnRoutingEnabled 
       = txn.getProfile(CSF_ENABLE_RETURN_ROUTING_DBF);
    
    if((returnRoutingEnabled == null) || (returnRoutingEnabled.trim().equals(NO))) 
      return;

    Number sourceOrganizationId 
           = row.getIssuingInventoryOrgId();
    String sourceSubInventory
           = row.getIssuingSubInventoryCode();
    Number inventoryItemId 
           = row.getInventoryItemId();
    Number inventoryQuantity 
           = row.getQuantity();
    String usageTypeCode 
           = row.getUsageType();    
    
    // check source_organization
    // check source_subinventory
    // check inventory_item_id
    // check inventory_quantity
    if((sourceOrganizationId == null) || 
       (sourceSubInventory     == null) || 
       (inventoryItemId        == null) || 
       (inventoryQuantity      == null) || 
       (usageTypeCode          == null) ||
       (usageTypeCode.equals("USED"))
       ) 
    {
      return;
    }
        
    // DOA returns from the resource's default subinventory rather than from the issuing location;
    // with no default assignment the issuing values stay.
    if ( usageTypeCode != null && usageTypeCode.equals("DOA") )
    {
      // DOA items return from the resource's default subinventory
      CsfReturnSubinvVOImpl subInvVo = getCsfReturnSubinvVO2();
      subInvVo.initQueryForAssignment(null, row.getResourceType(), 
                                  row.getResourceId(), "Default");  
      subInvVo.reset();       
      if (subInvVo.hasNext())  
      {
        sourceOrganizationId = 
            (Number)(subInvVo.first()).getAttribute("OrganizationId");
        sourceSubInventory = 
            (String)(subInvVo.first()).getAttribute("SubinventoryCode");
      } 
    }
    
    // usageTypeCode decides the condition code: DOA gives A, UNUSED gives G, anything else B.
    String [] defaultReturnOrg = getDefaultReturnOrganization(usageTypeCode, sourceOrganizationId, 
                                         sourceSubInventory, inventoryItemId, inventoryQuantity );

    if(defaultReturnOrg != null) 
    {
      defaultReturnOrgId    = defaultReturnOrg[0];
      defaultReturnOrgCode  = defaultReturnOrg[1];
      returnSubinvName      = defaultReturnOrg[2];
      
      // check default_return_org_id
      if(defaultReturnOrgId != null)  // if no default_return_org_id - do nothing
      {
         try
        {
          row.setReturnOrganizationId(new Number(defaultReturnOrgId));
          row.setReturnOrgIdTemp(new Number(defaultReturnOrgId));
        } 
        catch(SQLException ex)
        {
          // do nothing - should never happen
        }
        row.setReturnOrganizationCode(defaultReturnOrgCode);
        row.setReturnSubinventoryName(returnSubinvName);
        handleInvTransactionRequiredParams( row );
      }
    }
    
    // Handle Projects/Tasks
    if (this.getProjectFieldSwitcherVal())
    {
      row.setProjectFieldSwitcher("MIProjectNumEnabled");
      row.setProjectTaskSwitcher("MIProjectTaskNumEnabled");
      row.setExpSwitcher("MIExpEnabled");
    }
    else
    {
      row.setProjectFieldSwitcher("MIProjectNumDisabled");
      row.setProjectTaskSwitcher("MIProjectTaskNumDisabled");
      row.setExpSwitcher("MIExpDisabled");
    }      
    
  }
  


  
  // To display the Service Activity for Material Return

   public void handleReturnSACChange(String rowRef, String tp)
   {
      // Handles a change of business process or service activity on a return line. With tp
      // returnBusProcChange the activity resets to the first one for the new process; then the
      // activity is checked against process, incident and source type, copying its flags, or
      // replaced by the first activity when not accepted. The item is cleared at the end.
      this.getMaterialReturnEOVO();
      MaterialReturnEOVORowImpl row = (MaterialReturnEOVORowImpl)findRowByRef(rowRef);
      Number bsnPrc = row.getBusinessProcessId();
      Number srId = null;
      try
      {
	// CsfPoIncidentId is used directly here instead of resolving the source object; a non-numeric
	// value is rethrown as OAException.
	srId = new Number(getOADBTransaction().getValue("CsfPoIncidentId").toString());
      }
      catch(SQLException sqle)
      {
	throw new OAException(sqle.toString());
      }

      if(bsnPrc != null)
      {
         if("returnBusProcChange".equals(tp))
         {
	    CsfReturnServiceActivityVOImpl vo3 = 
		getCsfReturnServiceActivityVO1();
	    vo3.initReturnSacQuery(bsnPrc, srId);
	    // When the query returned rows, the first activity replaces the line's current one.
	    if(vo3.getFetchedRowCount() > 0)
	    {
	      row.setTransactionTypeId((Number)(vo3.first()).getAttribute("TransactionTypeId"));
	    }
         }
      }

      Number trnsTypId = row.getTransactionTypeId();
      OADBTransaction dbTxn = this.getOADBTransaction();
      String updateSourceType = 
	(String)dbTxn.getValue("CsfPoUpadateSourceObjType");
     
     if(trnsTypId != null)
      {
	CsfReturnServiceActivityVOImpl vo2 
	  = this.getCsfReturnServiceActivityVO2();
	// Accepted activity: copy its UpdateIbFlag and SrcReferenceReqd; otherwise fall back to the
	// first activity, or set UpdateIbFlag to N when there is none.
	vo2.initQueryForSAC(trnsTypId, bsnPrc, srId, updateSourceType);

	if (vo2.getFetchedRowCount() > 0) 
	{
	  row.setUpdateIbFlag((String) ((vo2.first()).getAttribute("UpdateIbFlag")));
	  row.setSrcReferenceReqd((String) ((vo2.first()).getAttribute("SrcReferenceReqd")));
	}
	else
	{
	  CsfReturnServiceActivityVOImpl vo1 =  this.getCsfReturnServiceActivityVO1();
          vo1.initReturnSacQuery(row.getBusinessProcessId(), srId);
          vo1.reset();        
          if (vo1.hasNext())  
          {
            Number tempActivityId = null;
            vo1.next();
            try 
            {
              tempActivityId = new Number(vo1.getCurrentRow().getAttribute("TransactionTypeId").toString());
            } 
            catch(SQLException ex)
            {
              //do nothing
            }
    
            row.setTransactionTypeId(tempActivityId);
            row.setUpdateIbFlag((String)vo1.getCurrentRow().getAttribute("UpdateIbFlag"));
            row.setSrcReferenceReqd((String)vo1.getCurrentRow().getAttribute("SrcReferenceReqd"));
          }
          else
          {
            row.setUpdateIbFlag("N");
          }
	}
      }

      //to handle cleared functionality
      this.handleReturnItemClearEvent(rowRef);
   }



  /**
   * Applies the rendering rules for a return item picked from the list: locator, serial or serial
   * receipt, revision, lot, instance and disposition fields follow the item's control codes and IB
   * flags. A null item id clears the row instead. Project switchers and the default return
   * organization are handled in both cases.
   */
  public void handleReturnItemLovEvent(String rowRef) 
  {  
    OAViewObject enabPVO = null;
 
    this.getMaterialReturnEOVO();
    MaterialReturnEOVORowImpl row = 
       (MaterialReturnEOVORowImpl )findRowByRef(rowRef);
    
    if ( row.getInventoryItemId() != null ) 
    {
      enabPVO = (OAViewObject)this.findViewObject("CsfDebriefPVO1");
      OARow dummyRow = null;
      if (enabPVO.getFetchedRowCount() == 0)
      {
        enabPVO.setMaxFetchSize(0);        
        enabPVO.executeQuery();
        enabPVO.insertRow(enabPVO.createRow());
        dummyRow = (OARow)enabPVO.first();
        dummyRow.setAttribute("RowKey", new Number(1));  
      }
      else
      {
        dummyRow = (OARow)enabPVO.first();
      }
      dummyRow.setAttribute("ReasonRendered", Boolean.TRUE);
    
      // Same locator rule as for install lines: org type 2 or 3, org 4 with inventory 2 or 3, or
      // org 4 with inventory 5 and location control 2 or 3.
      if((row.getOrgLocatorType().intValue() == 2) || 
        (row.getOrgLocatorType().intValue() == 3) ||
        ((row.getOrgLocatorType().intValue() == 4) && (row.getInventoryLocatorType().intValue() == 2)) ||
        ((row.getOrgLocatorType().intValue() == 4) && (row.getInventoryLocatorType().intValue() == 3)) ||
        ((row.getOrgLocatorType().intValue() == 4) && (row.getInventoryLocatorType().intValue() == 5) && 
           (row.getLocationControlCode().intValue() == 2)) ||
        ((row.getOrgLocatorType().intValue() == 4) && (row.getInventoryLocatorType().intValue() == 5) && 
           (row.getLocationControlCode().intValue() == 3)))
      {
        row.setLocatorRendered(Boolean.TRUE);
      }
      else
      {
        row.setLocatorRendered(Boolean.FALSE);     
        row.setLocator(null);
      } 

      // Serial control 2 or 5 fixes the quantity at 1 and disables it; 5 shows the serial receipt
      // field, 2 the serial field.
      if ((row.getSerialNumberControlCode().intValue() == 2) || 
          (row.getSerialNumberControlCode().intValue() == 5))
      {
          row.setQuantity( new Number(1));
          row.setMrquantityswitcher("MRQuantityDisabled");      
        if (row.getSerialNumberControlCode().intValue() == 5)
        {
          row.setSerialReceiptRendered(Boolean.TRUE);
          row.setSerialRendered(Boolean.FALSE);
          row.setSerialReceiptRendered(Boolean.TRUE);
        }
        else
        {
          row.setSerialRendered(Boolean.TRUE);
          row.setSerialReceiptRendered(Boolean.FALSE);
        }      
      }
      else
      {
        row.setMrquantityswitcher("MRQuantityEnabled");
        row.setSerialRendered(Boolean.FALSE);
        row.setSerialReceiptRendered(Boolean.FALSE);  
      }
      
      // Serial control 6 also fixes the quantity at 1 and shows the serial receipt field.
      if (row.getSerialNumberControlCode().intValue() == 6)
      {
        row.setQuantity(new Number(1));
        row.setMrquantityswitcher("MRQuantityDisabled");
        row.setSerialReceiptRendered(Boolean.TRUE);
        row.setSerialRendered(Boolean.FALSE);   
      }

      // Revision shows for serial 1 or 6 on non-trackable items, or for serial 5, in both cases
      // only with revision control 2; otherwise it is hidden and cleared.
      if (((row.getSerialNumberControlCode().intValue() == 1) || 
           (row.getSerialNumberControlCode().intValue() == 6)) && 
           (row.getIbTrackableFlag().equals("N")) && 
           (row.getRevisionQtyControlCode().intValue() == 2))
      {
        row.setRevisionRendered(Boolean.TRUE);      
        row.setRevisionDisabled(Boolean.FALSE);
      }  
      else if ((row.getSerialNumberControlCode().intValue() == 5) && 
               (row.getRevisionQtyControlCode().intValue() == 2))
      {
        row.setRevisionRendered(Boolean.TRUE);      
        row.setRevisionDisabled(Boolean.FALSE);      
      } 
      else
      {
        row.setRevisionRendered(Boolean.FALSE);      
        row.setItemRevision(null);
      }

      // Lot shows for serial 1, 5 or 6 when lot control is other than 1; otherwise both lot values
      // are cleared.
      if (((row.getSerialNumberControlCode().intValue() == 1) || 
           (row.getSerialNumberControlCode().intValue() == 6)) && 
           (row.getLotControlCode().intValue() != 1))
      {
        row.setLotRendered(Boolean.TRUE);      
        row.setLotDisabled(Boolean.FALSE);
      }      
      else if ((row.getSerialNumberControlCode().intValue() == 5) && 
       (row.getLotControlCode().intValue() != 1))                    
      {
        row.setLotRendered(Boolean.TRUE);      
        row.setLotDisabled(Boolean.FALSE);
      }
      else
      {
        row.setLotRendered(Boolean.FALSE);
        row.setItemLotnumber(null);
        row.setLotNumber(null);      
      }          

      // The instance field shows only for serial 1 or 6 when the item is IB trackable and the
      // activity requires a source reference.
      if (((row.getSerialNumberControlCode().intValue() == 1) || 
          (row.getSerialNumberControlCode().intValue() == 6)) && 
         (row.getIbTrackableFlag().equals("Y")) && 
         (row.getSrcReferenceReqd().equals("Y")))
      {
        row.setInstanceRendered(Boolean.TRUE);
      }
      else
      {
        row.setInstanceRendered(Boolean.FALSE);
      }   
      
      if(row.getRecoveredPartDispCode() == null)
      {
        row.setItemDispRendered(Boolean.FALSE);
      }
      else
      {
       row.setItemDispRendered(Boolean.TRUE);
      }     
      row.setItemDescRendered(Boolean.TRUE);
      //to display material return "show more" button
      row.setDetaildisclosureboolean(Boolean.TRUE);
    }
    else
    {
      this.handleReturnItemClearEvent(rowRef);
    }
   // Handle Projects/Tasks
    if (this.getProjectFieldSwitcherVal())
    {
      row.setMRProjectFieldSwitcher("MRProjectNumEnabled");
      row.setMRProjectTaskSwitcher("MRProjectTaskNumEnabled");
      row.setMRExpSwitcher("MRExpEnabled");
    }
    else
    {
      row.setMRProjectFieldSwitcher("MRProjectNumDisabled");      
      row.setMRProjectTaskSwitcher("MRProjectTaskNumDisabled");
      row.setMRExpSwitcher("MRExpDisabled");
    }   
    //handle the DRP Default Return Organization     
    handleMRDefaultReturnOrg( row );
  }
   
   // To handle restrictions for SERIAL LOV
  public void handleReturnSerialLovEvent(String rowRef) 
  {   
    // After a serial is chosen, lot and revision are shown for lot or revision controlled items,
    // each disabled when it already holds a value and editable when empty.
    this.getMaterialReturnEOVO();
    MaterialReturnEOVORowImpl row = 
                             (MaterialReturnEOVORowImpl )(findRowByRef(rowRef));                      
  
    if (row.getLotControlCode().intValue() != 1)
    {
      row.setLotRendered(Boolean.TRUE);
      if (row.getItemLotnumber() == null)
      {
        row.setLotDisabled(Boolean.FALSE);
      }
      else
      {
        row.setLotDisabled(Boolean.TRUE);
      }      
    } 
    else
    {
      row.setLotRendered(Boolean.FALSE);
    } 
    if (row.getRevisionQtyControlCode().intValue() == 2)
    {
     row.setRevisionRendered(Boolean.TRUE);
     if (row.getItemRevision() == null)
      {
        row.setRevisionDisabled(Boolean.FALSE);
      }
      else
      {
        row.setRevisionDisabled(Boolean.TRUE);
      }     
    } 
    else
    {
      row.setRevisionRendered(Boolean.FALSE);
    }     
  }

  // To handle restrictions for INSTANCE LOV
  public void handleReturnInstanceLovEvent(String rowRef) 
  {   
    // After an instance is chosen, lot and revision are shown read-only for lot or revision
    // controlled items.
    this.getMaterialReturnEOVO();
    MaterialReturnEOVORowImpl row = 
                             (MaterialReturnEOVORowImpl )(findRowByRef(rowRef));                     
                             
    if (row.getLotControlCode().intValue() != 1)
    {
      row.setLotRendered(Boolean.TRUE);
      row.setLotDisabled(Boolean.TRUE);
    }
    else
    {
      row.setLotRendered(Boolean.FALSE);
    }
    if (row.getRevisionQtyControlCode().intValue() == 2)
    {
      row.setRevisionRendered(Boolean.TRUE);
      row.setRevisionDisabled(Boolean.TRUE);
    }
    else
    {
      row.setRevisionRendered(Boolean.FALSE);
    }      
  }

  // To handle negative validation 
  public void handleReturnQtyEvent(String rowRef) 
  {  
    // Rejects negative quantities with INV_QTY_GR_OR_EQ_0 while allowing zero, then recomputes the
    // default return organization for the new quantity.
    this.getMaterialReturnEOVO();
    MaterialReturnEOVORowImpl row = 
                             (MaterialReturnEOVORowImpl )(findRowByRef(rowRef));                      

    Number temp = row.getQuantity();
    if(temp != null)
    {
      if(temp.doubleValue() < 0)
      {
         throw new OAException("INV", "INV_QTY_GR_OR_EQ_0");
      }
    } 
      
    handleMRDefaultReturnOrg( row );
  } 
  
  // To clear/nullify the entire row related to currently selected MR ITEM 
  public void handleReturnItemClearEvent(String rowRef) 
  {
       
    // Returns a return line to its no-item state: item number and all item-dependent values
    // cleared, detail fields hidden and quantity editable. The item id is set to the same fixed
    // value used for new lines rather than null.
    this.getMaterialReturnEOVO();
    MaterialReturnEOVORowImpl row = 
    (MaterialReturnEOVORowImpl )(findRowByRef(rowRef));   
    
    row.setItemNumber(null);
    try
    {
      row.setInventoryItemId( new Number("9999999") );
    }
    catch(SQLException ex)
    {
       throw new OAException(ex.toString());   
    }
    
    row.setSerialRendered(Boolean.FALSE);    
    row.setInstanceRendered(Boolean.FALSE);
    row.setLotRendered(Boolean.FALSE);
    row.setRevisionRendered(Boolean.FALSE);
    row.setLocatorRendered(Boolean.FALSE);
    row.setItemDescRendered(Boolean.FALSE);
    row.setItemDispRendered(Boolean.FALSE);
    row.setMrquantityswitcher("MRQuantityEnabled");
    row.setQuantity(null);
    row.setInstanceNumber(null);      
    row.setInstanceId(null);        
    row.setLotNumber(null);
    row.setItemLotnumber(null);
    row.setItemRevision(null); 
    
  }
  
  
  // To handle validation for Service Date
  public void handleReturnServiceDtChange(String rowRef)
  {
     // Checks the service date of a return line; the SR details query runs only if nothing is
     // fetched, as elsewhere.
     this.getMaterialReturnEOVO();
     MaterialReturnEOVORowImpl row = 
        (MaterialReturnEOVORowImpl )(findRowByRef(rowRef));
      
    if(row.getServiceDate() != null)     
    {
      CsfPoSrDetailsEOVOImpl srVO = this.getCsfPoSrDetailsEOVO1();
      OADBTransaction dbTxn = this.getOADBTransaction();
      Number incidentId = null;
      try
      {
        incidentId = new Number(dbTxn.getValue("CsfPoIncidentId"));
      }
      catch(SQLException ex)
      {
         throw new OAException(ex.toString());   
      }   
     
      if (srVO.getFetchedRowCount() == 0)
      {
        srVO.initSrDetails(incidentId.toString());      
        srVO.reset();
      }
      
      oracle.jbo.domain.Date incDate = null;   
      
      incDate = (oracle.jbo.domain.Date)(srVO.first()).getAttribute("IncidentDate");
      Date currDate = dbTxn.getCurrentDBDate(); 
      
      // A service date later than the database's current time fails with CSF_SERVICE_DATE_ERR; a
      // null date is not checked.
      if(row.getServiceDate().timestampValue().getTime() > currDate.timestampValue().getTime())
      {   
         throw new OAException("CSF", "CSF_SERVICE_DATE_ERR", null, OAException.ERROR, null);       
      }
    }   
  }
  

  /**
   * Returns the id of the current header row as text, first creating and inserting one for the
   * task assignment when none is fetched. A new header gets its distance unit from
   * CSFW_DEFAULT_DISTANCE_UNIT and meanings for its processed flag and distance unit from lookups
   * DEBRIEF_CONCURRENT_STATUS and CSFW_DISTANCE_UNIT. Returns null when there is no current row.
   */
  public String createDebriefHeader(String taskAssignmentId) {

    String debriefHeaderId = null;
    DebriefHeadersEOVOImpl debriefHeadersEOVO = getDebriefHeadersEOVO();
    CsfPoFndLookupVOImpl csfPoFndLookupVO = null;

    // create debrief header row, if no existing debrief header row
    oracle.jbo.domain.Number taskAsgnId = null;
    if((taskAssignmentId != null) && (!"".equals(taskAssignmentId))) {
      try {
        taskAsgnId = new oracle.jbo.domain.Number(taskAssignmentId);
      } catch (SQLException e) {
        // ignore
      }
    }

    if (debriefHeadersEOVO.getFetchedRowCount() <= 0) {
      if(!debriefHeadersEOVO.isPreparedForExecution())
        debriefHeadersEOVO.setMaxFetchSize(0);

      DebriefHeadersEOVORowImpl debriefHeadersEORow =
        (DebriefHeadersEOVORowImpl)debriefHeadersEOVO.createRow();
      debriefHeadersEORow.setTaskAssignmentId(taskAsgnId);
      debriefHeadersEORow.setTravelDistanceUom(
              getOADBTransaction().getProfile("CSFW_DEFAULT_DISTANCE_UNIT"));


      // The lookup view is reused for both meanings, each time taking the first row of a fresh
      // query.
      csfPoFndLookupVO = getCsfPoFndLookupVO ();
      if (csfPoFndLookupVO != null)
      {
        //set Processed Flag Meaning
        csfPoFndLookupVO.initLookupQuery("DEBRIEF_CONCURRENT_STATUS",
                                         debriefHeadersEORow.getProcessedFlag());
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

      // Inserted as an initialized row, so a header made only to obtain an id is not posted unless
      // something marks it new.
      debriefHeadersEOVO.insertRow(debriefHeadersEORow);
      // avoid locking non-existing db table row
      debriefHeadersEORow.setNewRowState(Row.STATUS_INITIALIZED);
    }
    // now get current row
    DebriefHeadersEOVORowImpl currRow =
      (DebriefHeadersEOVORowImpl)debriefHeadersEOVO.getCurrentRow();
    if (currRow != null)
      debriefHeaderId = currRow.getDebriefHeaderId().toString();
    return debriefHeaderId;
  }

  /**
   * True only when header rows were fetched and the header view object has pending changes.
   */
  public boolean isUpdateTravelDistanceNeeded() {

    boolean update = false;
    DebriefHeadersEOVOImpl vo = getDebriefHeadersEOVO();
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
    // errorFlag records a COMPLETED W/ERRORS header so a closed debrief can still offer line
    // selection; pendingFlag records a PENDING header, which skips the concurrent program check
    // below and keeps the page read-only.
    int errorFlag = 0;
    String pendingFlag = null;
    DebriefHeadersEOVORowImpl      debriefHeadersEORow  = null;

    OARow csfDebriefPVORow = getCsfDebriefPVORow();

    /* handle Debrief Error Discrepancy Report area */
    DebriefHeadersEOVOImpl vo = getDebriefHeadersEOVO();
    if (vo.getFetchedRowCount() > 0)
    {
      debriefHeadersEORow = (DebriefHeadersEOVORowImpl)vo.first();

      // Only the first header row is examined.
      if ("COMPLETED W/ERRORS".equals(debriefHeadersEORow.getProcessedFlag()))
      {
        csfDebriefPVORow.setAttribute("ERROR_RENDERED", new Boolean(true));
        errorFlag = 1;
      }else
      {
        csfDebriefPVORow.setAttribute("ERROR_RENDERED", new Boolean(false));
        errorFlag = 0;
      }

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

    // CSF_CAPTURE_TRAVEL: BOTH requires time and distance, TIME only time, DISTANCE only distance,
    // NONE or no value neither; each RENDERED flag is the inverse of its REQUIRED_REN flag. Any
    // other value leaves all four attributes as they were.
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
    if(profileOption == null) {
      csfDebriefPVORow.setAttribute("TRAVEL_TIME_REQUIRED_REN", new Boolean(false));
      csfDebriefPVORow.setAttribute("TRAVEL_DISTANCE_REQUIRED_REN", new Boolean(false));
      csfDebriefPVORow.setAttribute("TRAVEL_TIME_RENDERED", new Boolean(true));
      csfDebriefPVORow.setAttribute("TRAVEL_DISTANCE_RENDERED", new Boolean(true));
    }

    //setting IbCounterpageRegion render
    if(getOADBTransaction().getValue("CsfPoUpadateInstanceId") != null) {

      // The IB counter region shows only when the update source has an instance id.
      csfDebriefPVORow.setAttribute("IB_COUNTER_RENDERED", new Boolean(true));
    }else
       csfDebriefPVORow.setAttribute("IB_COUNTER_RENDERED", new Boolean(false));

    //setting debrief concurrent request status
    if(!"PENDING".equals(pendingFlag)) {

    // For any header not PENDING, actions, editing, selection and duplication are first enabled,
    // then taken back if the concurrent program row for this task assignment is closed.
    CsfPoDebriefConcProgVOImpl vo1 = getCsfPoDebriefConcProgVO();
    vo1.intQuery((String)getOADBTransaction().getValue("CsfPoUpdateTaskAssignmentId"), null);

    csfDebriefPVORow.setAttribute("DEBRIEF_ACTION_BUTTONS_REND", new Boolean(true));
    csfDebriefPVORow.setAttribute("READ_ONLY_HEADER", new Boolean(false));
    csfDebriefPVORow.setAttribute("DEBRIEF_SELECTION_REND", new Boolean(true));
    csfDebriefPVORow.setAttribute("LINE_DUPLICATE_REND", new Boolean(true));

    if (vo1.hasNext()) {
      Row r = vo1.next();
        String closedFlag = (String) r.getAttribute("ClosedFlag");

        if (closedFlag != null && "Y".equals(closedFlag)) {
          //Debrief has been closed and is Read Only
          csfDebriefPVORow.setAttribute("DEBRIEF_ACTION_BUTTONS_REND", new Boolean(false));
          csfDebriefPVORow.setAttribute("READ_ONLY_HEADER", new Boolean(true));
          csfDebriefPVORow.setAttribute("DEBRIEF_SELECTION_REND", new Boolean(false));
          // A closed debrief with errors shows line selection again but keeps duplication hidden.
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
    // Returns the single row of CsfDebriefPVO1, creating it on first use: with a max fetch size of
    // 0 the execute fetches nothing, one row is inserted and keyed 1. Later calls return that same
    // first row.
    OAViewObject pvo = (OAViewObject)
      this.findViewObject("CsfDebriefPVO1");
    Object key = null;
    OARow row = null;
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

  /**
   * Checks the first header's travel times: start before end, neither later than the database's
   * current time, start after the SR incident date, and no end without a start. Nothing is checked
   * when no header row is fetched.
   */
  public void validateTravelTimes() {
    DebriefHeadersEOVOImpl vo = getDebriefHeadersEOVO();
    Date systemDate = getOADBTransaction().getCurrentDBDate();

    if (vo.getFetchedRowCount() > 0)
    {
      DebriefHeadersEOVORowImpl headRow = (DebriefHeadersEOVORowImpl)vo.first();
      Date travelStartDate = headRow.getTravelStartTime();
      Date travelEndDate = headRow.getTravelEndTime();

      // compareTo returns -1 only for a start before the end, so equal times fail with
      // CSF_TRAVEL_START_AFTER_END.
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
        srId = new oracle.jbo.domain.Number(getOADBTransaction().getValue("CsfPoIncidentId"));
      }
      catch (SQLException se) {
        throw new OAException(se.toString());
      }

      //get related service request
      CsfPoSrDetailsEOVOImpl eovo = getCsfPoSrDetailsEOVO1();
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
        // compareTo must return 1, so a start equal to the incident date also fails; the message
        // token carries the incident's date part.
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

      if(travelEndDate != null && !("".equals(travelEndDate)) ) {
        if(travelEndDate.dateValue().getTime() > systemDate.dateValue().getTime())
        {
          throw(new OAException("CSF",
                                "CSF_TRAVEL_END_CURR_DATE",
                                null,
                                OAException.ERROR,
                                null));
        }

        // An end time with no start time reuses the start-after-end message.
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

  /**
   * Resolves the install row by reference and delegates to the row version.
   */
  public void handleInstallItemClearEvent(String rowRef) {
    getMaterialInstallEOVO();
    MaterialInstallEOVORowImpl row = (MaterialInstallEOVORowImpl) findRowByRef(rowRef);
    handleInstallItemClearEvent(row);
  }

  /**
   * Returns an install row to its no-item state: fixed item id, item-dependent fields hidden,
   * serial and quantity editable and quantity cleared. The item field stays enabled when an
   * activity is set; without one it is disabled for USED usage, and a null usage type throws
   * NullPointerException at that test.
   */
  public void handleInstallItemClearEvent(MaterialInstallEOVORowImpl row) {
    row.setItemNumber(null);
    try {
      row.setInventoryItemId(new oracle.jbo.domain.Number("9999999"));
    }
    catch (SQLException e) {
      throw (new OAException(e.toString()));
    }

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

  /**
   * Handles a change of usage type on an install line. Any usage other than USED disables and
   * clears business process and activity and, with return routing enabled, opens the return fields
   * and defaults the return org; without routing, DOA takes the return org from the resource's
   * default subinventory. USED re-enables process and activity, clears all return and shipping
   * values and re-defaults the activity. A null usage type takes the USED path.
   */
  public void handleMatInstTransTypeChange(String rowRef) {
    getMaterialInstallEOVO();
    MaterialInstallEOVORowImpl row = (MaterialInstallEOVORowImpl) findRowByRef(rowRef);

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
        // An empty or missing profile is treated as N, and only exactly Y opens the return fields
        // here; handleMIDefaultReturnOrg, called in that case, applies its own check of the same
        // profile.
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

          if (usageType.equals("DOA")) {
            //initialize Return Org and Subinventory lists for 'DOA'
            CsfReturnSubinvVOImpl serVO2 = getCsfReturnSubinvVO2();

            serVO2.initQueryForAssignment(
                                          null,
                                          row.getResourceType(),
                                          row.getResourceId(),
                                          "Default"
                                          );

            serVO2.reset();
            if (serVO2.hasNext()) {
                // The DOA return org, its code and subinventory are those of the resource's
                // default assignment, and the ship-to area is shown.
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
        
        // Re-runs the full business process and activity defaulting for USED lines.
        initInstallSACAttributes(row);
      }

      //show/hide parent and/or removed item fields
      if (row.getUsageType() != null && row.getUsageType().equals("USED")) {
        // Parent, removed product and status poplist show only for USED.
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

  /**
   * Resolves the install row by reference and applies the item rules to it.
   */
  public void handleInstallItemLovEvent(String rowRef) {
    getMaterialInstallEOVO();
    MaterialInstallEOVORowImpl row = (MaterialInstallEOVORowImpl) findRowByRef(rowRef);
    handleInstallItemLovEvent(row);
  } //method



    /**
     * Applies an install item picked from the list: the item rules for locator, serial, revision,
     * lot, IB fields and disposition follow the item's codes. The parent product is cleared when
     * the item is the SR item or among its supersessions and substitutes, else defaulted from the
     * SR instance under DEF_CHG_INST. USED handling, project switchers, account, DEF_SR_PROD
     * parent defaulting and the default return org follow. A null item clears the row.
     */
    public void handleInstallItemLovEvent(MaterialInstallEOVORowImpl impl) {
        // InventoryItemIdTemp and UOMCodeTemp hold what the list returned; copying them first lets
        // the rest of the method test the real item id.
        impl.setInventoryItemId(impl.getInventoryItemIdTemp());
        impl.setUomCode(impl.getUOMCodeTemp());
        if (impl.getInventoryItemId() != null) {
            OAViewObject pvo = (OAViewObject) this.findViewObject("CsfDebriefPVO1");
            OARow top = null;
            if (pvo.getFetchedRowCount() == 0) {
                pvo.setMaxFetchSize(0);
                pvo.executeQuery();
                pvo.insertRow(pvo.createRow());
                top = (OARow) pvo.first();
                top.setAttribute("RowKey", new Number(1));
            } else {
                top = (OARow) pvo.first();
            }
            top.setAttribute("ReasonRendered", Boolean.TRUE);
            // Same locator rule as the other handlers; null locator types or location control code
            // throw NullPointerException in this test.
            if (impl.getOrgLocatorType().intValue() == 2 ||
                impl.getOrgLocatorType().intValue() == 3 ||
                (impl.getOrgLocatorType().intValue() == 4 &&
                 (impl.getInventoryLocatorType().intValue() == 2 ||
                  impl.getInventoryLocatorType().intValue() == 3)) ||
                (impl.getOrgLocatorType().intValue() == 4 &&
                 impl.getInventoryLocatorType().intValue() == 5 &&
                 (impl.getLocationControlCode().intValue() == 2 ||
                  impl.getLocationControlCode().intValue() == 3))) {
                impl.setLocatorRendered(Boolean.TRUE);
            } else {
                impl.setLocatorRendered(Boolean.FALSE);
                impl.setLocator(null);
            }
            // Serial control 2 or 5 enables serial, 6 shows the serial sales order field, anything
            // else disables serial and clears it; the first two fix the quantity at 1.
            if (impl.getSerialNumberControlCode().intValue() == 2 || 
                impl.getSerialNumberControlCode().intValue() == 5) {
                impl.setMiserialswitcher("MISerialNumberEnabled");
                impl.setSerialSalesOrderRendered(Boolean.FALSE);
                impl.setQuantity(new Number(1));
                impl.setMiquantityswitcher("MIQuantityDisabled");
            } else if (impl.getSerialNumberControlCode().intValue() == 6) {
                impl.setMiserialswitcher("MISerialNumberDisabled");
                impl.setSerialSalesOrderRendered(Boolean.TRUE);
                impl.setQuantity(new Number(1));
                impl.setMiquantityswitcher("MIQuantityDisabled");
            } else {
                impl.setMiserialswitcher("MISerialNumberDisabled");
                impl.setItemSerialNumber(null);
                impl.setMiquantityswitcher("MIQuantityEnabled");
            }

            // Revision here also shows for serial control 5, again only with revision control 2.
            if ((impl.getSerialNumberControlCode().intValue() == 1 || 
                 impl.getSerialNumberControlCode().intValue() == 6 || 
                 impl.getSerialNumberControlCode().intValue() == 5) && 
                impl.getRevisionQtyControlCode().intValue() == 2) {
                impl.setRevisionRendered(Boolean.TRUE);
                impl.setRevisionDisabled(Boolean.FALSE);

            } else {
                impl.setRevisionRendered(Boolean.FALSE);
                impl.setItemRevision(null);
            }

            if ((impl.getSerialNumberControlCode().intValue() == 1 || 
                 impl.getSerialNumberControlCode().intValue() == 6) && 
                impl.getLotControlCode().intValue() != 1) {
                impl.setLotRendered(Boolean.TRUE);
                impl.setLotDisabled(Boolean.FALSE);
            } else {
                impl.setLotRendered(Boolean.FALSE);
                impl.setItemLotnumber(null);
            }
            // A null IB-trackable flag leaves parent, removed product and status fields untouched.
            if (impl.getIbTrackableFlag() != null) {
                if (impl.getIbTrackableFlag().equals("Y")) {
                    impl.setParentRendered(Boolean.TRUE);
                    impl.setRemovedRendered(Boolean.TRUE);
                    impl.setOperationalStatusTextRend(Boolean.FALSE);
                    impl.setOperationalPoplistRend(Boolean.TRUE);
                    initInstanceOplStatus();
                } else {
                    impl.setParentRendered(Boolean.FALSE);
                    impl.setRemovedRendered(Boolean.FALSE);
                    impl.setOperationalStatusTextRend(Boolean.TRUE);
                    impl.setItemOperationalStatusCode(null);
                    impl.setInstanceOperationalStatus(null);
                    impl.setParentProductId(null);
                    impl.setRemovedProductId(null);
                }
            }
            if (impl.getRecoveredPartDispCode() == null) {
                impl.setItemDispRendered(Boolean.FALSE);
            } else {
                impl.setItemDispRendered(Boolean.TRUE);
            }
            impl.setItemDescRendered(Boolean.TRUE);
            impl.setDetaildisclosureboolean(Boolean.TRUE);

            // csfSRInventoryItemId and the Vector from getSupAndSubs both hold item ids as
            // strings, so contains and equals compare like with like. Example: SR item 500 whose
            // list contains 501 clears the parent for a line with item 501.
            Boolean supOrSubory = false;
            if (this.getOADBTransaction().getValue("csfSRInventoryItemId") != 
                null) {
                supOrSubory = getSupAndSubs(impl.getInventoryItemId(), 
                                            impl.getIssuingInventoryOrgId()).contains(this.getOADBTransaction().getValue("csfSRInventoryItemId"));
                if (impl.getInventoryItemId().toString().equals(this.getOADBTransaction().getValue("csfSRInventoryItemId")) || 
                    supOrSubory) {
                    /*该条记录内部相关产品字段-设置 始*/
                    impl.setParentProductId(null);
                    impl.setParentInstanceNumber(null);
                    impl.setParentProductItemNumber(null);
                    impl.setParentProductSerialNumber(null);
                    impl.setParentProdItemDesc(null);
                    /*该条记录内部相关产品字段-设置 末*/
                } else {
                    /*若非产品或替换品*/
                    String paramvalue = 
                        this.getOADBTransaction().getProfile("CS_CHG_DEF_PARENT_INFO");
                    // Only with a stored csfParentInstance and profile value DEF_CHG_INST is the
                    // SR instance made the parent; its status is shown as text and its meaning is
                    // read from attribute index 2 of the status lookup.
                    if (this.getOADBTransaction().getValue("csfParentInstance") != 
                        null && "DEF_CHG_INST".equals(paramvalue)) {
                        /*SR中的产品, 相关产品默认*/
                        try {
                            impl.setParentProductId(new 
                                                    Number(this.getOADBTransaction().getValue("csfParentInstance").toString()));
                            impl.setItemOperationalStatusCode((String)this.getOADBTransaction().getValue("csfSrInstanceOperationalStatusCode"));
                        } catch (SQLException e) {
                            //Do nothing...
                        }
                        impl.setOperationalStatusTextRend(Boolean.TRUE);
                        impl.setOperationalPoplistRend(Boolean.FALSE);
                        CsfPoFndLookupVOImpl voImpl = 
                            getCsfPoInstanceOplStatusVO1();
                        if (voImpl != null) {
                            voImpl.initLookupQuery("CSI_OPERATIONAL_STATUS_CODE", 
                                                   impl.getItemOperationalStatusCode());
                            if (voImpl.hasNext()) {
                                impl.setInstanceOperationalStatus((String)voImpl.first().getAttribute(2));
                            }
                        }
                    }
                }
            }
        } else {
            handleInstallItemClearEvent(impl);
        }
        // USED lines show parent, removed product and status poplist, and all return and shipping
        // values are cleared with their fields reset.
        if (impl.getUsageType() != null && impl.getUsageType().equals("USED")) {
            impl.setRemovedRendered(Boolean.TRUE);
            impl.setParentRendered(Boolean.TRUE);
            impl.setOperationalPoplistRend(Boolean.TRUE);

            impl.setMitoorgswitcher("MIToOrgDisabled");
            impl.setReturnOrganizationId(null);
            impl.setReturnOrganizationCode(null);
            impl.setMitosubinvswitcher("MIToSubinvDisabled");
            impl.setReturnSubinventoryName(null);
            impl.setifRenderReturnShipToAdd(Boolean.FALSE);
            impl.setCarrierCode(null);
            impl.setisCarrierDisabled(Boolean.FALSE);
            impl.setShippingMethod(null);
            impl.setisShipMethodDisabled(Boolean.FALSE);
            impl.setShippingNumber(null);
            impl.setisShipNumberDisabled(Boolean.FALSE);
            impl.setWaybill(null);
            impl.setisWaybillDisabled(Boolean.FALSE);
        } else {
            impl.setRemovedRendered(Boolean.FALSE);
            impl.setParentRendered(Boolean.FALSE);
            impl.setOperationalPoplistRend(Boolean.FALSE);
        }
        if (getProjectFieldSwitcherVal()) {
            impl.setProjectFieldSwitcher("MIProjectNumEnabled");
            impl.setProjectTaskSwitcher("MIProjectTaskNumEnabled");
            impl.setExpSwitcher("MIExpEnabled");
        } else {
            impl.setProjectFieldSwitcher("MIProjectNumDisabled");
            impl.setProjectTaskSwitcher("MIProjectTaskNumDisabled");
            impl.setExpSwitcher("MIExpDisabled");
        }
        Number objid = null;
        try {
            // The SR details query, run only when nothing is fetched, is keyed on the raw source
            // object id.
            objid = 
                    new Number(getOADBTransaction().getValue("CsfPoUpdateSourceObjId"));
        } catch (SQLException e) {
            throw new OAException(e.toString());
        }
        CsfPoSrDetailsEOVOImpl srEo = getCsfPoSrDetailsEOVO1();
        if (srEo.getFetchedRowCount() == 0) {
            srEo.initSrDetails(objid.toString());
            srEo.reset();
        }
        Row srRow = srEo.first();
        Number tmpAccountId = (Number)srRow.getAttribute("AccountId");
        Number tmpProdId = (Number)srRow.getAttribute("CustomerProductId");
        String paramvalue = 
            this.getOADBTransaction().getProfile("CS_CHG_DEF_PARENT_INFO");
        impl.setPartyAccountId(tmpAccountId);
        // Runs after the parent branches above, so under DEF_SR_PROD with an SR product the SR's
        // parent replaces whatever they set.
        if (("DEF_SR_PROD".equals(paramvalue)) && (tmpProdId != null)) {
            impl.setParentProductId(tmpProdId);
            impl.setParentInstanceNumber((String)srRow.getAttribute("InstanceNumber"));
            impl.setItemOperationalStatusCode((String)srRow.getAttribute("OperationalStatusCode"));
            impl.setParentProductItemNumber((String)srRow.getAttribute("ItemName"));
            impl.setParentProductSerialNumber((String)srRow.getAttribute("CurrentSerialNumber"));
            impl.setParentProdItemDesc((String)srRow.getAttribute("ItemDescription"));
        }
        // Runs last so the default return org uses the item, quantity and usage type just applied.
        handleMIDefaultReturnOrg(impl);
    }


    /**
     * Asks csp_transactions_pub.getPartsReturnOrderType for the transfer type between two org and
     * subinventory pairs. Returns null when either org is null, no row comes back or the query
     * fails.
     */
    private String getTransactionType(Number fromOrgId, String fromSubinv,
                                      Number toOrgId, String toSubinv) {

        String tansType = null;
        if (fromOrgId == null || toOrgId == null)
            return tansType;
        String sql =
          "select csp_transactions_pub.getPartsReturnOrderType(:1, :2, :3, :4) from dual";

        OraclePreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps =
(OraclePreparedStatement)getDBTransaction().createPreparedStatement(sql, 1);

            ps.setNUMBER(1, fromOrgId);
            ps.setString(2, fromSubinv);
            ps.setNUMBER(3, toOrgId);
            ps.setString(4, toSubinv);
            rs = ps.executeQuery();

            if (rs.next()) {
                tansType = rs.getString(1);
            }
        } catch (SQLException e) {

        } finally {
            try {
                if (ps != null) {
                    ps.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
            }
        }

        return tansType;
    }


    /**
     * INTORG_I and IO in any letter case count as in transit.
     */
    private boolean isIntransit(String tranType) {
        boolean ifIntransit = false;
        if (tranType != null &&
            (tranType.equalsIgnoreCase("INTORG_I") || tranType.equalsIgnoreCase("IO")))
            ifIntransit = true;
        return ifIntransit;
    }

    /**
     * Only IO in upper case is an internal order; io passes isIntransit but not this test.
     */
    private boolean isInternalOrder(String tranType) {
        boolean ifIO = false;
        if (isIntransit(tranType)) {
            if (tranType != null && tranType.equals("IO"))
                ifIO = true;
        }
        return ifIO;
    }

    /**
     * Carrier applies to every in-transit type.
     */
    private boolean ifCarrierRequired(String tranType) {
        boolean ifCarrierRequired = false;
        if (isIntransit(tranType))
            ifCarrierRequired = true;
        return ifCarrierRequired;
    }

    /**
     * Ship method applies only to internal orders.
     */
    private boolean ifShipMethodRequired(String tranType) {
        boolean ifShipMethodRequired = false;
        if (isInternalOrder(tranType))
            ifShipMethodRequired = true;
        return ifShipMethodRequired;
    }

    /**
     * Shipment number applies to in-transit types other than internal orders, for example
     * INTORG_I.
     */
    private boolean ifShipNumRequired(String tranType) {
        boolean ifShipNumRequired = false;
        if (isIntransit(tranType) && !isInternalOrder(tranType))
            ifShipNumRequired = true;
        return ifShipNumRequired;
    }

    /**
     * Waybill follows the shipment number rule exactly. Result: INTORG_I needs carrier, shipment
     * number and waybill; IO needs carrier and ship method; any other type, or null, needs none.
     */
    private boolean ifWayBillNumRequired(String tranType) {
        boolean ifWayBillNumRequired = ifShipNumRequired(tranType);
        return ifWayBillNumRequired;
    }

    /**
     * Clearing form, used after org, subinventory or return org changes.
     */
    private void handleInvTransactionRequiredParams(MaterialInstallEOVORowImpl eoImpl) {
        handleInvTransactionRequiredParams(eoImpl, true);
    }

    /**
     * Resets the four isXDisabled flags to FALSE, then sets TRUE, and with clearValue also nulls
     * the value, for each shipping field the transfer type from issuing to return location calls
     * for. No transfer type is computed unless both orgs are set. Project switchers are reset in
     * every case except a null row.
     */
    private void handleInvTransactionRequiredParams(MaterialInstallEOVORowImpl eoImpl,
                                                    boolean clearValue) {
        if (eoImpl == null)
            return;
        eoImpl.setisCarrierDisabled(Boolean.FALSE);
        eoImpl.setisShipMethodDisabled(Boolean.FALSE);
        eoImpl.setisShipNumberDisabled(Boolean.FALSE);
        eoImpl.setisWaybillDisabled(Boolean.FALSE);
        Number fromOrg = eoImpl.getIssuingInventoryOrgId();
        String fromSubinv = eoImpl.getIssuingSubInventoryCode();
        Number toOrg = eoImpl.getReturnOrganizationId();
        String toSubinv = eoImpl.getReturnSubinventoryName();
        String usageType = eoImpl.getUsageType();
        /* DOA usage with return routing enabled: the source org and subinventory come from the resource's default subinventory */
        if (usageType != null && usageType.equals("DOA")) {
            String enablePv = 
                getOADBTransaction().getProfile("CSF_ENABLE_RETURN_ROUTING_DBF");
            if (enablePv == null || enablePv.trim().equals(""))
                enablePv = "N";
            if (enablePv.equals("Y")) {
                /*通过资源子库设置取资源的主库*/
                CsfReturnSubinvVOImpl voImpl = getCsfReturnSubinvVO2();
                voImpl.initQueryForAssignment(null, 
                                              eoImpl.getResourceType(), eoImpl.getResourceId(), 
                                              "Default");
                voImpl.reset();
                if (voImpl.hasNext()) {
                    fromOrg = 
                            (Number)voImpl.first().getAttribute("OrganizationId");
                    fromSubinv = 
                            (String)voImpl.first().getAttribute("SubinventoryCode");
                }
            }
        }
        // Example: a transfer that returns INTORG_I sets isCarrierDisabled, isShipNumberDisabled
        // and isWaybillDisabled to TRUE and leaves isShipMethodDisabled FALSE.
        if (fromOrg != null && toOrg != null) {
            String tranType = 
                getTransactionType(fromOrg, fromSubinv, toOrg, toSubinv);
            if (ifCarrierRequired(tranType)) {
                if (clearValue)
                    eoImpl.setCarrierCode(null);
                eoImpl.setisCarrierDisabled(Boolean.TRUE);
            }
            if (ifShipMethodRequired(tranType)) {
                if (clearValue)
                    eoImpl.setShippingMethod(null);
                eoImpl.setisShipMethodDisabled(Boolean.TRUE);
            }
            if (ifShipNumRequired(tranType)) {
                if (clearValue)
                    eoImpl.setShippingNumber(null);
                eoImpl.setisShipNumberDisabled(Boolean.TRUE);
            }
            if (ifWayBillNumRequired(tranType)) {
                if (clearValue)
                    eoImpl.setWaybill(null);
                eoImpl.setisWaybillDisabled(Boolean.TRUE);
            }
        }
        if (getProjectFieldSwitcherVal()) {
            eoImpl.setProjectFieldSwitcher("MIProjectNumEnabled");
            eoImpl.setProjectTaskSwitcher("MIProjectTaskNumEnabled");
            eoImpl.setExpSwitcher("MIExpEnabled");
        } else {
            eoImpl.setProjectFieldSwitcher("MIProjectNumDisabled");
            eoImpl.setProjectTaskSwitcher("MIProjectTaskNumDisabled");
            eoImpl.setExpSwitcher("MIExpDisabled");
        }
    }

    //查看相关的debrief line记录是否已保存
    private boolean isDebriefLineSaved(Number portalTempLineId,
                                       Number portalTempHeaderId) {

        // True when csf_debrief_lines has a row with this header and line id; false when it has
        // none or the query fails.
        boolean isDeblineSaved = false;

        String sql =
            "select 1 from csf_debrief_lines where debrief_header_id = :1 and debrief_line_id = :2";

        OraclePreparedStatement ps = null;
        ResultSet rs = null;
        try {
            ps =
(OraclePreparedStatement)getOADBTransaction().createPreparedStatement(sql, 1);

            ps.setNUMBER(1, portalTempHeaderId);
            ps.setNUMBER(2, portalTempLineId);
            rs = ps.executeQuery();

            if (rs.next()) {
                isDeblineSaved = true;
            }
        } catch (SQLException e) {

        } finally {
            try {
                if (rs != null) {
                    rs.close();
                }

                if (ps != null) {
                    ps.close();
                }
            } catch (SQLException e) {
            }
        }

        return isDeblineSaved;
    }

    //single debrief record post
    private boolean postSingleDebLine(Number portalTempLineId,
                                      Number portalTempHeaderId) {
        // Posts one line, which must already exist in the database, else CSF_DEB_LINE_NOT_SAVED is
        // thrown. Pending changes are committed, then csf_debrief_update_pkg.main runs for header
        // and line. A return code other than 0 re-queries all four line view objects and throws
        // CSF_DEB_POST_ERROR; success re-runs the header query for the saved task assignment and
        // returns true.
        boolean result = false;
        
        if (isDebriefLineSaved(portalTempLineId, portalTempHeaderId)) {
            OracleCallableStatement oraclecallablestatement = null;
            try {
                // The commit happens before the call, so edits made on the page stay committed
                // even if posting then fails.
                getOADBTransaction().commit();
                oraclecallablestatement =
                        (OracleCallableStatement)getOADBTransaction().createCallableStatement("begin csf_debrief_update_pkg.main(p_api_version => :1, p_debrief_header_id => :2, p_debrief_line_id => :3, retcode => :4, errbuf => :5);  end;", 
                                                                                              1);

                // Positions 4 and 5 receive retcode and errbuf; errbuf is sized for up to 4000
                // characters.
                oraclecallablestatement.registerOutParameter(4, 2);
                oraclecallablestatement.registerOutParameter(5, 12, 4000);
                oraclecallablestatement.setNUMBER(1, new Number(1));
                oraclecallablestatement.setNUMBER(2, portalTempHeaderId);
                oraclecallablestatement.setNUMBER(3, portalTempLineId);
                oraclecallablestatement.execute();

                Number b =
                    new Number(oraclecallablestatement.getNUMBER(4));
                // Only a retcode equal to 0 counts as success.
                if (!(b != null && b.equals(new Number(0)))) {
                // The line queries are re-executed before throwing so the page shows the database
                // state instead of pending rows.
                getMaterialInstallEOVO().executeQuery();
                getMaterialReturnEOVO().executeQuery();
                getExpenseCreateEOVO().executeQuery();
                getLaborCreateEOVO().executeQuery();
                throw new OAException("CSF", "CSF_DEB_POST_ERROR", null, (byte) 0, null);
            }
                result = true;
                String savedPoTaskAsgId = (String)getOADBTransaction().getValue("CsfPoUpdateTaskAssignmentId");
                if (savedPoTaskAsgId != null)
                    initDebriefHeaderQuery(savedPoTaskAsgId);
                return result;
            } catch (SQLException e) {
                throw new OAException(e.getMessage());
            } finally {
                try {
                    if (oraclecallablestatement != null)
                        oraclecallablestatement.close();
                } catch (SQLException e) {
                }
            }
        }else
            throw new OAException("CSF", "CSF_DEB_LINE_NOT_SAVED", null, (byte) 0, null);
    }
    
    //Post MI lines
    public String postMIRowsToCharges() {
        // Posts each selected install line and returns Y if at least one post succeeded. Throws
        // CSF_DEB_NO_ROW_SEL_POST when nothing is selected. A failing line throws and stops the
        // loop, leaving earlier lines posted and committed.
        String posted = "N";
        Row[] selectedRows =
            getMaterialInstallEOVO().getFilteredRows("RowSelected", "Y");
        if (selectedRows != null && selectedRows.length > 0) {
            // Runs first, so a negative balance that the profiles forbid throws before anything is
            // committed or posted.
            checkOnhandQty();
            MaterialInstallEOVORowImpl curRow;
            boolean tmpResult;
            for (int i = 0; i < selectedRows.length; i++) {
                curRow = (MaterialInstallEOVORowImpl)selectedRows[i];
                tmpResult = postSingleDebLine(curRow.getDebriefLineId(),
                                                      curRow.getDebriefHeaderId());
                if(tmpResult){
                    posted = "Y";
                }
            }
        }else{
            throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_POST", null, (byte) 0, null);
        }
        return posted;
    }

    //Post MR lines
    public String postMRRowsToCharges() {
        // Same as for install lines but without the on-hand check; selection is read from
        // RowSelected.
        String posted = "N";
        Row[] selectedRows = getMaterialReturnEOVO().getFilteredRows("RowSelected", "Y");
        if (selectedRows != null && selectedRows.length > 0) {
            MaterialReturnEOVORowImpl curRow;
            boolean tmpResult;
            for (int i = 0; i < selectedRows.length; i++) {
                curRow = (MaterialReturnEOVORowImpl)selectedRows[i];
                tmpResult = postSingleDebLine(curRow.getDebriefLineId(),
                                                      curRow.getDebriefHeaderId());
                if(tmpResult){
                    posted = "Y";
                }
            }
        }else{
            throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_POST", null, (byte) 0, null);
        }
        return posted;
    }

    //Post LAB lines
    public String postLabRowsToCharges() {
        // Labor lines are selected with SelectFlag; each goes through postSingleDebLine in turn.
        String posted = "N";
        Row[] selectedRows = getLaborCreateEOVO().getFilteredRows("SelectFlag", "Y");
        if (selectedRows != null && selectedRows.length > 0) {
            LaborCreateEOVORowImpl curRow;
            boolean tmpResult;
            for (int i = 0; i < selectedRows.length; i++) {
                curRow = (LaborCreateEOVORowImpl)selectedRows[i];
                tmpResult = postSingleDebLine(curRow.getDebriefLineId(),
                                                      curRow.getDebriefHeaderId());
                if(tmpResult){
                    posted = "Y";
                }
            }
        }else{
            throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_POST", null, (byte) 0, null);
        }
        return posted;
    }

    //Post EXP lines
    public String postExpRowsToCharges() {
        // Expense lines are selected with SelectFlag; each goes through postSingleDebLine in turn.
        String posted = "N";
        Row[] selectedRows = getExpenseCreateEOVO().getFilteredRows("SelectFlag", "Y");
        if (selectedRows != null && selectedRows.length > 0) {
            ExpenseCreateEOVORowImpl curRow;
            boolean tmpResult;
            for (int i = 0; i < selectedRows.length; i++) {
                curRow = (ExpenseCreateEOVORowImpl)selectedRows[i];
                tmpResult = postSingleDebLine(curRow.getDebriefLineId(),
                                                      curRow.getDebriefHeaderId());
                if(tmpResult){
                    posted = "Y";
                }
            }
        }else{
            throw new OAException("CSF", "CSF_DEB_NO_ROW_SEL_POST", null, (byte) 0, null);
        }
        return posted;
    }
  /**This method handles the event when Return related column is clicked and displayed
   * @param rowIndex
   */
  public void handleMRShowDetailEvent(
    String rowIndex)
  {
    // rowIndex is an index into the current range, not a key; a null index does nothing. Shipping
    // flags are recomputed without clearing entered values.
    if (rowIndex == null) return;
    MaterialReturnEOVOImpl returnVO =
      getMaterialReturnEOVO();
    MaterialReturnEOVORowImpl currRow =
      (MaterialReturnEOVORowImpl)returnVO.getRowAtRangeIndex(Integer.parseInt(rowIndex));
    handleInvTransactionRequiredParams(currRow,false);
  }
  
  /**This method handles the event when install row is clicked and displayed
   * @param rowIndex
   */
  public void handleMIShowDetailEvent(
    String rowIndex)
  {
    // For the install row at the given range index, shows the return ship-to area for usage types
    // other than USED (a null usage hides it), recomputes shipping flags without clearing values,
    // and decides whether the Others region opens.
    if (rowIndex == null) return;
    
    MaterialInstallEOVOImpl installVO = getMaterialInstallEOVO();
    MaterialInstallEOVORowImpl currRow = (MaterialInstallEOVORowImpl)installVO.getRowAtRangeIndex(Integer.parseInt(rowIndex));
     
    String usageType = currRow.getUsageType();
    if (usageType != null && !usageType.equals("USED"))
     currRow.setifRenderReturnShipToAdd(Boolean.TRUE);
    else
     currRow.setifRenderReturnShipToAdd(Boolean.FALSE);
    
    handleInvTransactionRequiredParams(currRow,false);
    // Starts closed; it opens when DetailAttrDisabled is false, or when the flexfield check below
    // finds a segment with a value.
    currRow.setInstallOtherRNRendered(false);
    
    // Expand the 'Others' region when any debrief line flexfield segment
    // already holds a value
    if (currRow.getDetailAttrDisabled())
    {
      DescriptiveFlexfield df = null;
      try 
      {
        // The flexfield is built from the apps context of this transaction; a FlexException while
        // reading it leaves the region closed.
        AppsContext ctx   = ((OADBTransactionImpl)this.getOADBTransaction()).getAppsContext();
        df = new DescriptiveFlexfield("CSF","CSF_DEBRIEF_LINES", ctx);
        if((df != null) && (df.getSegmentCount() > 0))
        {
          if((df.getDisplayedSegmentCount() > 0) )
          {
            for(int i = 0; i < df.getSegmentCount(); i++)
            {
              oracle.apps.fnd.flexj.FlexSegment curSeg = df.getSegment(i);
              if(curSeg.getValue() != null)
              {
                currRow.setInstallOtherRNRendered(true);
                break;
              }
            }
          }
        }
      }
      catch (FlexException e)
      {
        // Flexfield errors are ignored
      }
    }
    else
    {
        currRow.setInstallOtherRNRendered(true);
    }
		
	 // The transaction type comparisons are constant and never hold
	 if (currRow.getifRenderReturnShipToAdd() || 
	 160 == 1 || 
	 161 == 1 || 
	 162 == 1 || 
	 163 == 1 )
	 {
		  currRow.setInstallOtherRNRendered(true);
	 }
  }
  
  private void handleInvTransactionRequiredParams(
    MaterialReturnEOVORowImpl currRow)
  {
    handleInvTransactionRequiredParams(currRow,true);
  }
  
  /**This method displays/hides the Shipping/waybill number
   * @param currRow
   */
  private void handleInvTransactionRequiredParams(
    MaterialReturnEOVORowImpl currRow,boolean bClearFlag)
  {
    // Return-line version: the source is the receiving org and subinventory, each isXRender flag
    // is set true when its field applies, and the ship-to area is always rendered. bClearFlag
    // false keeps entered values.
    if (currRow == null) return;
    
    // These are just for saftey. They will be reset below
    currRow.setisCarrierRender(false);
    currRow.setisShipMethodRender(false);
    currRow.setisShipNumberRender(false);
    currRow.setisWaybillRender(false);
    
    oracle.jbo.domain.Number fromOrgId = currRow.getReceivingInventoryOrgId();
    String fromSubinv = currRow.getReceivingSubInventoryCode();
    oracle.jbo.domain.Number toOrgId = currRow.getReturnOrganizationId();
    String toSubinv = currRow.getReturnSubinventoryName();
    String transType = null;
    
    if(fromOrgId != null && toOrgId != null)
    {
      transType = getTransactionType(fromOrgId,fromSubinv,
                                     toOrgId,toSubinv);
      if(ifCarrierRequired(transType))
      {
        if(bClearFlag)
          currRow.setCarrierCode(null);
        currRow.setisCarrierRender(true);
      }
                                     
      if(ifShipMethodRequired(transType))
      {
        if(bClearFlag)
          currRow.setShippingMethod(null);
          
        currRow.setisShipMethodRender(true);
      }
      
      
      if(ifShipNumRequired(transType))
      {
        if(bClearFlag)
          currRow.setShippingNumber(null);
          
        currRow.setisShipNumberRender(true);
      }
      
      
      if(ifWayBillNumRequired(transType))
      {
          if(bClearFlag)
            currRow.setWaybill(null);
            
          currRow.setisWaybillRender(true);
      }
    }
    
    // Rendered for every row that reaches this point, whatever the transfer type.
    currRow.setisReturnShipToAddRender(true);
	
		if (getProjectFieldSwitcherVal())
		{
			currRow.setMRProjectFieldSwitcher("MRProjectNumEnabled");
			currRow.setMRProjectTaskSwitcher("MRProjectTaskNumEnabled");
			currRow.setMRExpSwitcher("MRExpEnabled");
		}
		else
		{	
			currRow.setMRProjectFieldSwitcher("MRProjectNumDisabled");
			currRow.setMRProjectTaskSwitcher("MRProjectTaskNumDisabled");
			currRow.setMRExpSwitcher("MRExpDisabled");
		}
  }
  
  /**This method handles the event of selection of Parent Product Id from LOV
   * @param rowRef
   */
  public void handleParentItemLovEvent(String rowRef)
  {
    getMaterialInstallEOVO();
    MaterialInstallEOVORowImpl currRow = (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
    // With a parent product the status is shown as text; without one the status poplist returns,
    // the status code is cleared and the status lookup re-runs.
    if(currRow.getParentProductId()!=null)
    {
      currRow.setOperationalStatusTextRend(Boolean.TRUE);
      currRow.setOperationalPoplistRend(Boolean.FALSE);
    }
    else
    {
      currRow.setOperationalStatusTextRend(Boolean.FALSE);
      currRow.setOperationalPoplistRend(Boolean.TRUE);
      currRow.setItemOperationalStatusCode(null);
      // When reseting the POPList (which is setup as a dropdown),
      // initialize the instance's LOV VO.
      initInstanceOplStatus();
    }  

  }
  
  /**This method handles the event when Install Lot column is changed
   * @param rowRef
   */
  public void handleInstallLotNumberLovEvent(
    String rowRef)
  {
    getMaterialInstallEOVO();
    MaterialInstallEOVORowImpl currRow =
      (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
    
    // After a lot is chosen, revision-controlled items show revision read-only.
    if(currRow.getRevisionQtyControlCode().intValue() ==2)
    {
      currRow.setRevisionRendered(Boolean.TRUE);
      currRow.setRevisionDisabled(Boolean.TRUE);
    }
    else
    {
      currRow.setRevisionRendered(Boolean.FALSE);
    }
    
  }
  
  /**This method handles the event when quantity column is changed
   * @param rowRef
  */
  public void handleInstallQtyEvent(
    String rowRef)
  {
    getMaterialInstallEOVO();
    MaterialInstallEOVORowImpl currRow =
      (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
    oracle.jbo.domain.Number qty = currRow.getQuantity();
    // Zero is allowed; only a negative quantity fails with INV_QTY_GR_OR_EQ_0.
    if(qty != null && qty.doubleValue()<0)
    {
       throw new OAException("INV","INV_QTY_GR_OR_EQ_0");
    }
    // The default return organization depends on quantity, so it is recomputed after each accepted
    // change.
    handleMIDefaultReturnOrg(currRow);
  }
  
  /**This method handles the event when the install service date is changed
   * @param rowRef
   */
  public void handleInstallServiceDtChange(
    String rowRef)
  {
    getMaterialInstallEOVO();
    
    MaterialInstallEOVORowImpl currRow =
      (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
    
    if(currRow.getServiceDate()!=null)
    {
      CsfPoSrDetailsEOVOImpl srDetailsVO = null;
      oracle.jbo.domain.Number srNumberVal = null;
      
      try
      {
        srNumberVal = new oracle.jbo.domain.Number(getOADBTransaction().getValue("CsfPoIncidentId"));
      }
      catch(SQLException e)
      {
        throw new OAException(e.toString());
      }
      srDetailsVO = getCsfPoSrDetailsEOVO1();
      if(srDetailsVO.getFetchedRowCount()==0)
      {
        srDetailsVO.initSrDetails(srNumberVal.toString());
        srDetailsVO.reset();
      }
      
      Row srRow = srDetailsVO.first();
      Date srDate = (Date)srRow.getAttribute("IncidentDate");
    
        OADBTransaction txn = this.getOADBTransaction();
        Date currDbDate = txn.getCurrentDBDate();
        Date serviceDate = currRow.getServiceDate();
        // A service date later than the database's current time fails with CSF_SERVICE_DATE_ERR.
        if(serviceDate!=null && serviceDate.timestampValue().getTime()> currDbDate.timestampValue().getTime())
          throw new OAException("CSF","CSF_SERVICE_DATE_ERR",null,OAException.ERROR,null);
    }
      
  }
  
  /**This method handles the event when Install Service activity column is changed
   * @param rowRef
   */
  public void handleInstallSACChange(String rowRef)
  {
    // Copies the flags of the chosen install activity from VO2 (IB update, source reference,
    // ownership change, return and parent reference) and shows the return date when SrcReturnReqd
    // is Y, then clears the item. With no activity only the clear happens.
    getMaterialInstallEOVO();
    
    MaterialInstallEOVORowImpl currRow =
      (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
    
    oracle.jbo.domain.Number txnId = currRow.getBusinessProcessId();
    oracle.jbo.domain.Number activityId = currRow.getTransactionTypeId();
	  OADBTransaction txn = getOADBTransaction();
    oracle.jbo.domain.Number sourceId = null;
    try
    {
        sourceId = new oracle.jbo.domain.Number(txn.getValue("CsfPoUpdateSourceObjId"));
    }
    catch(SQLException e)
    {}
    
    String sourceType ="";
    sourceType = (String)txn.getValue("CsfPoUpadateSourceObjType");
    oracle.jbo.domain.Number incidentId = null;
    if("SR".equals(sourceType))
    {
      incidentId = sourceId;
    }
    else
    {
 
      CsfPoDepotRepairOrderVOImpl depotRepairVO = getCsfPoDepotRepairOrderVO();
      if(depotRepairVO != null)
      {
        String UPDATE_SOURCE_OBJ_ID = (String)txn.getValue("CsfPoUpdateSourceObjId");
        
        depotRepairVO.initQuery(UPDATE_SOURCE_OBJ_ID);
        if(depotRepairVO.hasNext())
        {
          Row drRow = depotRepairVO.next();
          try
          {
            String incidentIdStr = drRow.getAttribute("IncidentId").toString();
            incidentId = new oracle.jbo.domain.Number(incidentIdStr);
          }
          catch(SQLException e)
          {}
        } 
      }
    }
    
    if(activityId!=null)
    {
      CsfInstallServiceActivityVOImpl saVo = getCsfInstallServiceActivityVO2();
      saVo.initQueryForSACInstall(activityId,txnId,incidentId,sourceType);
      // The flags come from the first row VO2 returns for the activity, process, incident and
      // source type.
      currRow.setUpdateIbFlag((String)saVo.first().getAttribute("UpdateIbFlag"));
      currRow.setSrcReferenceReqd((String)saVo.first().getAttribute("SrcReferenceReqd"));
      currRow.setSrcChangeOwner((String)saVo.first().getAttribute("SrcChangeOwner"));
      currRow.setSrcChangeOwnerToCode((String)saVo.first().getAttribute("SrcChangeOwnerToCode"));
      currRow.setSrcReturnReqd((String)saVo.first().getAttribute("SrcReturnReqd"));
      currRow.setParentReferenceReqd((String)saVo.first().getAttribute("ParentReferenceReqd"));
      
      // A null SrcReturnReqd throws NullPointerException at this comparison; Y shows the return
      // date field.
      if(currRow.getSrcReturnReqd().equals("Y"))
      {
        currRow.setReturnDateRendered(Boolean.TRUE);
      }
      else
      {
        currRow.setReturnDateRendered(Boolean.FALSE);
      }
    }
    
    handleInstallItemClearEvent(rowRef);
    
    
  }
  
  /**This method handles the event when Install Serial is selected from LOV
   * @param rowRef
   */
  public void handleInstallSerialLovEvent(
    String rowRef)
  {
    getMaterialInstallEOVO();
    
    MaterialInstallEOVORowImpl currRow =
      (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
                                                                
    // Lot and revision show for lot or revision controlled items; lot is read-only.
    if(currRow.getLotControlCode()!=null && currRow.getLotControlCode().intValue() != 1)
    {
      currRow.setLotRendered(Boolean.TRUE);
      currRow.setLotDisabled(Boolean.TRUE);
    }
    else
    {
      currRow.setLotRendered(Boolean.FALSE);
    }
    
    if(currRow.getRevisionQtyControlCode()!=null && currRow.getRevisionQtyControlCode().intValue()==2)
    {
      currRow.setRevisionRendered(Boolean.TRUE);
    }
    else
    {
      currRow.setRevisionRendered(Boolean.FALSE);
    }
    
    oracle.jbo.domain.Number qty = currRow.getQuantity();
    // A serial line must have quantity exactly 1, else CS message SERIAL_QTY_1; a null quantity
    // passes.
    if(qty!=null && qty.intValue()!=1)
    {
      throw new OAException("CS","SERIAL_QTY_1");
    }
    
    // Re-applies the item rules, which copy InventoryItemIdTemp into the item id, before the
    // locator and item number texts are refreshed.
    handleInstallItemLovEvent(rowRef);
      
    // The locator text is looked up only when the serial supplied an issuing locator.
    if (currRow.getIssuingLocatorId() != null )
      currRow.setLocator(getLocator(currRow.getIssuingLocatorId()));
    
    // The item number is the concatenated segments of the item in the issuing org.
    if(currRow.getInventoryItemIdTemp() !=null && currRow.getIssuingInventoryOrgId()!=null)
      currRow.setItemNumber(getItemNumber(currRow.getInventoryItemIdTemp(),
                                          currRow.getIssuingInventoryOrgId()));
                                                                      
  }
  
  /**This method returns the item number
   * @param inventoryItemId
   * @param orgId
   * @return
   */
  public String getItemNumber(oracle.jbo.domain.Number inventoryItemId,oracle.jbo.domain.Number orgId)
  {
    // Returns concatenated_segments of the item in the given org, or null when none is found or
    // the query fails.
    String result = null;
    OraclePreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      String query = "select  concatenated_segments  from mtl_system_items_b_kfv where inventory_item_id=:1 and organization_id=:2";
      stmt = (OraclePreparedStatement)getDBTransaction().createPreparedStatement(query,1);
      stmt.setNUMBER(1,inventoryItemId);
      stmt.setNUMBER(2,orgId);
      rs = stmt.executeQuery();
      if(rs.next())
        result = rs.getString(1);
    }
    catch(SQLException e)
    {
    }
    finally
    {
      try
      {
        if(stmt!=null)
          stmt.close();
        if(rs!=null)
          rs.close();
      }
      catch(SQLException c)
      {
      }
    }
    return result;
  }
  
  /**This method returns the install locator
   * @param locatorId
   * @return
   */
  public String getLocator(oracle.jbo.domain.Number locatorId)
  {
    // Returns concatenated_segments of the locator, or null when none is found or the query fails.
    String result = null;
    OraclePreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      String query = "select concatenated_segments from mtl_item_locations_kfv where inventory_location_id=:1";
      stmt = (OraclePreparedStatement)getDBTransaction().createPreparedStatement(query,1);
      stmt.setNUMBER(1,locatorId);
      rs = stmt.executeQuery();
      if(rs.next())
        result = rs.getString(1);
    }
    catch(SQLException e)
    {

    }
    finally
    {
      try
      {
        if(stmt!=null)
          stmt.close();
        if(rs!=null)
          rs.close();
      }
      catch(SQLException c)
      {
      }
    }
    return result;
  }
  
  /**This method handles the event when install subinventory column change
   * @param rowRef
   */
  public void handleInstallSubinvChange(
    String rowRef)
  {
    // Copies org, subinventory and locator types of the line's current assignment, then clears the
    // item, recomputes shipping flags with clearing and defaults the return org. The clear sets
    // the quantity to null, so the default return step finds no quantity and leaves the return org
    // alone.
    CsfInstallSubinvVOImpl subinvVO = null;
    getMaterialInstallEOVO();
    
    MaterialInstallEOVORowImpl currRow =
      (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
      
     // Get the drill down ids
      oracle.jbo.domain.Number invLocAssignmentId = currRow.getInvLocAssignmentId();
      oracle.jbo.domain.Number resourceId = currRow.getResourceId();
      String resourceType = currRow.getResourceType();
     // Obtain the subinventory VO
     subinvVO = getCsfInstallSubinvVO2();
     subinvVO.initQueryForAssignment(invLocAssignmentId,resourceType,resourceId,"PartialAction");
     
    try
    { 
     if(subinvVO.first()!=null)
     {
      currRow.setIssuingInventoryOrgId(new oracle.jbo.domain.Number(subinvVO.first().getAttribute("OrganizationId").toString()));
      currRow.setIssuingSubInventoryCode((String)subinvVO.first().getAttribute("SubinventoryCode"));
      currRow.setInventoryLocatorType(new oracle.jbo.domain.Number(subinvVO.first().getAttribute("InventoryLocatorType").toString()));
      currRow.setOrgLocatorType(new oracle.jbo.domain.Number(subinvVO.first().getAttribute("OrgLocatorType").toString()));
     }
      
     handleInstallItemClearEvent(rowRef);
      
      handleInvTransactionRequiredParams(currRow);
      handleMIDefaultReturnOrg(currRow);
    }
   catch(SQLException se)
   {
     throw new OAException(se.toString());
   }
  }
  
  /**This method handles the event when To Organization column change
   * @param rowRef
   */
  public void handleMIToOrgChange(String rowRef)
  {
   getMaterialInstallEOVO();
   MaterialInstallEOVORowImpl currRow = (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
   
    // ReturnOrgIdTemp holds the value from the list, or the one handleMIDefaultReturnOrg stored;
    // copying it makes it the real return org before shipping flags are recomputed.
    currRow.setReturnOrganizationId(currRow.getReturnOrgIdTemp());
    handleInvTransactionRequiredParams(currRow);
  }
  
  /**This method handles the event when To Subinventory column change
   * @param rowRef
   */
  public void handleMIToSubinvChange(String rowRef)
  {
    // A return subinventory change needs the same recalculation as a return org change.
    handleMIToOrgChange(rowRef);
  }
  
  /**This method handles the event when To Organization column change
   * @param rowRef
   */
  public void handleMRToOrgChange(String rowRef)
  {
   getMaterialReturnEOVO();
   MaterialReturnEOVORowImpl currRow = (MaterialReturnEOVORowImpl)findRowByRef(rowRef);
   // The return org is already on the row here, so only the shipping flags are recomputed,
   // clearing old values.
   handleInvTransactionRequiredParams(currRow);
  }
  
  /**This method handles the event when To Subinventory column change
   * @param rowRef
   */
  public void handleMRToSubinvChange(String rowRef)
  {
    handleMRToOrgChange(rowRef);
  }
  
  /**This method handles the event when subinventory column change
   * either through poplist or lov
   * @param subKey
   * @param rowRef
   */
  public void handleInstallSubinvChangeByItem(
    String subKey,
    String rowRef)
  {
    getMaterialInstallEOVO();
    
    MaterialInstallEOVORowImpl currRow =
      (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
    handleInstallSubinvChangeByItem(subKey,currRow);
  }
  
  /**This method handles the event when subinventory column change
   * either through poplist or lov
   * @param subKey
   * @param currRow
   */
  public void handleInstallSubinvChangeByItem(
    String subKey,
    MaterialInstallEOVORowImpl currRow)
  {
    // subKey is an inventory location assignment id in text form; the assignment's org,
    // subinventory and locator types are copied to the line without clearing the item, so
    // addInstallLines can set the item first and the subinventory after.
    CsfInstallSubinvVOImpl subinvVO = null;
    // Get the drill down ids
      try
      {
        // A non-numeric key throws SQLException, rethrown as OAException.
        oracle.jbo.domain.Number invLocAssignmentId = new oracle.jbo.domain.Number(subKey.toString());
        if(currRow !=null)
        {
          currRow.setInvLocAssignmentId(invLocAssignmentId);
        }
        
        // Obtain the subinventory VO
        subinvVO = getCsfInstallSubinvVO2();
        
        oracle.jbo.domain.Number resourceId = currRow.getResourceId();
        subinvVO.initQueryForAssignment(invLocAssignmentId,currRow.getResourceType(),resourceId,"PartialAction");
        if(subinvVO.first()!=null)
        {
          currRow.setIssuingInventoryOrgId(new oracle.jbo.domain.Number(subinvVO.first().getAttribute("OrganizationId").toString()));
          currRow.setIssuingSubInventoryCode((String)subinvVO.first().getAttribute("SubinventoryCode"));
          currRow.setInventoryLocatorType(new oracle.jbo.domain.Number(subinvVO.first().getAttribute("InventoryLocatorType").toString()));
          currRow.setOrgLocatorType(new oracle.jbo.domain.Number(subinvVO.first().getAttribute("OrgLocatorType").toString()));
        }
      }
    catch(SQLException e)
    {
      throw new OAException(e.toString());
    }
    
  }
  
  public OAViewObjectImpl getCsfDebriefPVO1()
  {
    return (OAViewObjectImpl)findViewObject("CsfDebriefPVO1");
  }
  
  /**Container's getter for MaterialInstallEOVO
   */
  public MaterialInstallEOVOImpl getMaterialInstallEOVO()
  {
    return (MaterialInstallEOVOImpl)findViewObject("MaterialInstallEOVO");
  }

  /**Container's getter for CsfMaterialVL1
   */
  public ViewLinkImpl getCsfMaterialVL1()
  {
    return (ViewLinkImpl)findViewLink("CsfMaterialVL1");
  }


  /**Container's getter for CsfPoDebriefConcProgVO
   */
  public CsfPoDebriefConcProgVOImpl getCsfPoDebriefConcProgVO()
  {
    return (CsfPoDebriefConcProgVOImpl)findViewObject("CsfPoDebriefConcProgVO");
  }

  /**Container's getter for CsfPoFndLookupVO
   */
  public CsfPoFndLookupVOImpl getCsfPoFndLookupVO()
  {
    return (CsfPoFndLookupVOImpl)findViewObject("CsfPoFndLookupVO");
  }
  
  /**
   *Container's getter for travel rate uom in Debrief header
   */
  public String getTravelUom()
  {
    // Returns the meaning of the current header's distance unit, or null without a header.
    String travelUom =null;
    DebriefHeadersEOVOImpl debriefVO = getDebriefHeadersEOVO();
    if(debriefVO !=null)
    {
      DebriefHeadersEOVORowImpl currRow = (DebriefHeadersEOVORowImpl)debriefVO.getCurrentRow();
      if(currRow !=null)
        return currRow.getTravelDistanceUomMeaning();
    }
    return travelUom;
  }
  
  /**
   *  Check that the return date is not in the past
   */
  public void handleInstallReturnDtChange(String rowRef)
  {
    getMaterialInstallEOVO();
    
    MaterialInstallEOVORowImpl currRow =
      (MaterialInstallEOVORowImpl)findRowByRef(rowRef);
    Date currDbDate = getOADBTransaction().getCurrentDBDate();
    
    if(currRow.getReturnDate()!=null)
    {
      // A return date before the database's current date fails with CSF_DEBRIEF_RETURN_DATE_ERR; a
      // null date is not checked.
      if (currRow.getReturnDate().dateValue().before(currDbDate.dateValue()))
        throw new OAException("CSF","CSF_DEBRIEF_RETURN_DATE_ERR");
    }
  }

	/**
	 * Binds the install activity poplist to the resolved incident and the source type.
	 */
	public void initInstallSACQuery()
  {
    // Source related details
    OADBTransaction txn = getOADBTransaction();
      oracle.jbo.domain.Number sourceId = null;
      try
      {
        sourceId = new oracle.jbo.domain.Number(txn.getValue("CsfPoUpdateSourceObjId"));
      }
      catch(SQLException e)
      {}
      String sourceType ="";
      sourceType = (String)txn.getValue("CsfPoUpadateSourceObjType");
      
      oracle.jbo.domain.Number srId = null;
    if("SR".equals(sourceType))
    {
      srId = sourceId;
    }
    else
    {
      
      CsfPoDepotRepairOrderVOImpl depotRepairVO = getCsfPoDepotRepairOrderVO();
      if(depotRepairVO != null)
      {
        
        
        String UPDATE_SOURCE_OBJ_ID = (String)txn.getValue("CsfPoUpdateSourceObjId");
        
        depotRepairVO.initQuery(UPDATE_SOURCE_OBJ_ID);
        if(depotRepairVO.hasNext())
        {
          Row row = depotRepairVO.next();
          try
          {
            String IncId = row.getAttribute("IncidentId").toString();
            srId = new oracle.jbo.domain.Number(IncId);
          }
          catch(SQLException e)
          {}
        } 
      }
    }
    
    CsfInstallServiceActivityVOImpl saVO =  getCsfInstallServiceActivityVO1();
    // An unresolved incident binds null together with the source type.
    saVO.initQuery(srId,sourceType);
   
  }


public CsfReqmtsVOImpl getCsfReqmtsVO1()
{
    return (CsfReqmtsVOImpl)findViewObject("CsfReqmtsVO1");
}

public ItemNumberMatVOImpl getItemNumberMatVO1()
{
    return (ItemNumberMatVOImpl)findViewObject("ItemNumberMatVO1");
}

/**
 * Creates install lines for required parts not yet installed. Requirement quantities are summed
 * per item number, installed quantities likewise, and for each item the shortfall becomes a new
 * line with the requirement's item, unit, revision and destination subinventory. Example:
 * requirements of 2 and 3 for one item with 1 installed give a line of 4; for a serial-controlled
 * item that line has quantity 1 and three copies follow, so four lines of 1.
 */
public void populatePartsReqmt(String taskAssId)
{
    DebriefHeadersEOVOImpl headerVO = getDebriefHeadersEOVO();
    int matiCount = 0;
    Number csfTAId = null;
    if ( taskAssId != null && !"".equals(taskAssId)){
      try{
        csfTAId = new Number(taskAssId);
        }
      catch(SQLException sqlE)
      {
      }
    }
    
    // make sure we have a row in the header
    if (headerVO.getFetchedRowCount() <= 0)
    {
      if (!headerVO.isPreparedForExecution())
      {
        headerVO.setMaxFetchSize(0);
      }
      DebriefHeadersEOVORowImpl headerRow =  
          (DebriefHeadersEOVORowImpl)headerVO.createRow();
      headerRow.setTaskAssignmentId(csfTAId);
      headerVO.insertRow(headerRow);
    }
    ((DebriefHeadersEOVORowImpl)headerVO.getCurrentRow()).setNewRowState((byte) 0);
      
    // get the list of parts required from inventory  
    OADBTransaction transaction=getOADBTransaction();
    
    Number poTaskId = null; 
 
    try
    {
      poTaskId = new Number(
                                   transaction.getValue("CsfPoUpdateTaskId"));
    }

    catch(SQLException a)
    {
      throw new OAException(a.toString()); 
    }
    
    // populate the CSFReqmtsVO  
    CsfReqmtsVOImpl csfReqmtsVO = getCsfReqmtsVO1();
    // The requirements are bound to the task from CsfPoUpdateTaskId; a missing task id throws
    // OAException before any line is built.
    csfReqmtsVO.initQuery(poTaskId);
    csfReqmtsVO.reset();
    csfReqmtsVO.getRangeSize();
    // add the fetched required parts to a HashMap 
    HashMap reqmtMap = new HashMap();
    Row reqmtRow;
    String itemNumber;
    while (csfReqmtsVO.hasNext())
    {
      reqmtRow = csfReqmtsVO.next();
      itemNumber = (String)reqmtRow.getAttribute("ConcatenatedSegments");
      if(reqmtMap.get(itemNumber) == null)
      {
        reqmtMap.put(itemNumber,reqmtRow.getAttribute("Quantity"));
      }
      else
      {
        // A repeated item number adds its quantity to the stored total.
        reqmtMap.put(itemNumber, ((Number)reqmtMap.get(itemNumber)).add(((Number)reqmtRow.getAttribute("Quantity"))));
      }
    }
      
    // add the quantities of the parts selected for installs to a HashMap 
      
    MaterialInstallEOVOImpl miVO = getMaterialInstallEOVO();
    HashMap partNumberList = new HashMap();
    miVO.reset();
    MaterialInstallEOVORowImpl miReqmtRow;
    String srChangeRequestItem; 
    while(miVO.hasNext())
    {  
        miReqmtRow = (MaterialInstallEOVORowImpl)miVO.next();
        // Install lines without a quantity are skipped, so they do not count against the
        // requirement.
        if (miReqmtRow.getQuantity() == null)
          continue;
        srChangeRequestItem = miReqmtRow.getItemNumber();
        if(partNumberList.get(srChangeRequestItem) == null)
        {
          matiCount = miReqmtRow.getQuantity().intValue() ;
          partNumberList.put(srChangeRequestItem,miReqmtRow.getQuantity());
        }
        else
        {
          partNumberList.put(srChangeRequestItem,  ((Number)partNumberList.get(srChangeRequestItem)).add(miReqmtRow.getQuantity()));
        }
    } 
              
    csfReqmtsVO.reset();
    Number qty;
    int inCount;
    while (csfReqmtsVO.hasNext())
    { 

      reqmtRow = csfReqmtsVO.next();
      miVO = getMaterialInstallEOVO();
      itemNumber = (String)reqmtRow.getAttribute("ConcatenatedSegments");
      qty = null;
      inCount = 0 ;
      if(reqmtMap.get(itemNumber) != null)
      {
        qty = (Number)reqmtMap.get(itemNumber);
        inCount = qty.intValue() ; 
        // Removing the item after its first occurrence makes later requirement rows for the same
        // item skip it, so each item yields at most one shortfall line.
        reqmtMap.remove(itemNumber); 
        
        int initMatiCount = 0 ; 
        if(partNumberList.get(itemNumber) != null)
        {   
          initMatiCount = ((Number)partNumberList.get(itemNumber)).intValue();
                    
        }
        // A line is created only when installed is less than required; equal or more creates
        // nothing.
        if(initMatiCount < inCount)
        {    
           Number newQty = new Number(inCount - initMatiCount);
             if (!miVO.isPreparedForExecution()){
               miVO.setMaxFetchSize(0);
             }
            MaterialInstallEOVORowImpl miRow =  
                (MaterialInstallEOVORowImpl)miVO.createRow();
            miRow.setMibusinessprocessswitcher("MIBusinessProcessEnabled");
            miRow.setMiserviceactivityswitcher("MIServiceActivityEnabled");
            miRow.setMisubinventoryswitcher("MISubinventoryEnabled");
            miRow.setMiuomswitcher("MIUOMEnabled");
            miRow.setMiquantityswitcher("MIQuantityEnabled");
            miRow.setMiitemswitcher("MIItemNumberEnabled");
            miRow.setMiusagetypeswitcher("MIUsageTypeEnabled");
            miRow.setMioperationstatusswitcher("MIOperationStatusEnabled");
            miRow.setMicarrierswitcher("MICarrierEnabled");
            miRow.setMishipmethodswitcher("MIShipMethodEnabled");
            miRow.setMishipnumberswitcher("MIShipNumberEnabled");
            miRow.setMiwaybillnumberswitcher("MIWayBillNumberEnabled");
            
            miRow.setReturnDateRendered(Boolean.FALSE);
            miRow.setisCarrierDisabled(Boolean.FALSE);
            miRow.setisShipMethodDisabled(Boolean.FALSE);
            miRow.setisShipNumberDisabled(Boolean.FALSE);
            miRow.setisWaybillDisabled(Boolean.FALSE);
            miRow.setifRenderReturnShipToAdd(Boolean.FALSE); 
            if(getProjectFieldSwitcherVal())
            {
                miRow.setProjectFieldSwitcher("MIProjectNumEnabled");
                miRow.setProjectTaskSwitcher("MIProjectTaskNumEnabled");
                miRow.setExpSwitcher("MIExpEnabled");
            }
            else{
                miRow.setProjectFieldSwitcher("MIProjectNumDisabled");
                miRow.setProjectTaskSwitcher("MIProjectTaskNumDisabled");
                miRow.setExpSwitcher("MIExpDisabled");
            }   
            try
            { 
              Number invItemId = new Number("9999999");
              miRow.setInventoryItemId(invItemId);
              Number incidentId = new Number(transaction.getValue("CsfPoIncidentId"));
                          
              // Activity defaulting runs before the item is known, as for a blank line.
              initInstallSACAttributes(miRow);   
              CsfPoSrDetailsEOVOImpl srVO  = getCsfPoSrDetailsEOVO1();
              if(srVO.getFetchedRowCount()==0)
              {
                 srVO.initSrDetails(incidentId.toString());
                 srVO.reset(); 
              }
              
              Row srDetail = srVO.first();
              miRow.setPartyAccountId((Number)srDetail.getAttribute("AccountId"));
              Number custProdId = (Number)srDetail.getAttribute("CustomerProductId");
              String srDef = transaction.getProfile("CS_CHG_DEF_PARENT_INFO");
              // Here the parent instance is defaulted under profile value DEF_CHG_INST and kept as
              // csfParentInstance.
              if (custProdId != null && "DEF_CHG_INST".equals(srDef))
              {
                  miRow.setParentProductId(custProdId);
                  miRow.setParentInstanceNumber((String)srDetail.getAttribute("InstanceNumber"));
                  miRow.setItemOperationalStatusCode((String)srDetail.getAttribute("OperationalStatusCode"));
                  miRow.setParentProductItemNumber((String)srDetail.getAttribute("ItemName"));
                  miRow.setParentProductSerialNumber((String)srDetail.getAttribute("CurrentSerialNumber"));
                  miRow.setParentProdItemDesc((String)srDetail.getAttribute("ItemDescription"));
                  getOADBTransaction().putValue("csfParentInstance", custProdId.toString());
              }

              String projectName = (String)srDetail.getAttribute("Projectname");
              String projDef = transaction.getProfile("CS_SR_DEFAULT_PROJECT_DTLS");
              if (projectName != null && "YES".equals(projDef))
              {
                 miRow.setProjectId((Number)srDetail.getAttribute("ProjectId"));
                 miRow.setProjectnumber((String)srDetail.getAttribute("Projectnumber"));
                 miRow.setProjectname((String)srDetail.getAttribute("Projectname"));
                 miRow.setProjectTaskId((Number)srDetail.getAttribute("ProjectTaskId")); 
                 miRow.setProjecttasknumber((String)srDetail.getAttribute("Projecttasknumber"));
                 miRow.setProjecttaskname((String)srDetail.getAttribute("Projecttaskname"));
                 miRow.setExpenditureOrgId((Number)srDetail.getAttribute("ExpenditureOrgId"));
                 miRow.setExporgname((String)srDetail.getAttribute("Exporgname"));
              }

              Number srivalue = (Number)srDetail.getAttribute("InventoryItemId");
              if(srivalue!=null)
              {
                 transaction.putValue("csfSRInventoryItemId",srivalue.toString());
              }
                
              transaction.putValue("csfSrInstanceOperationalStatusCode",(String)srDetail.getAttribute("OperationalStatusCode"));
          
              String resourceType = (String)transaction.getValue("CsfPoUpdateResourceTypeCode");
              Number resourceId = new Number(transaction.getValue("CsfPoUpdateResourceId"));
                          
              miRow.setResourceType(resourceType);
              miRow.setResourceId(resourceId);
                
              Number inventoryItemId = (Number)reqmtRow.getAttribute("InventoryItemId");
              Number organizationId = (Number)reqmtRow.getAttribute("DestinationOrganizationId");
              String subinvCode  = (String)reqmtRow.getAttribute("DestinationSubinventory");
              String uomCode = (String)reqmtRow.getAttribute("UomCode");
              String revision = (String)reqmtRow.getAttribute("Revision");
              String concSegs = (String)reqmtRow.getAttribute("ConcatenatedSegments");
                
              CsfInstallSubinvVOImpl csfInstallSubinvVOImpl = getCsfInstallSubinvVO2();
              // Checks whether the requirement's destination subinventory and org are assigned to
              // this resource.
              csfInstallSubinvVOImpl.initQueryIsSubinvOrgAssignedToEng(resourceType,resourceId, subinvCode, organizationId);
              Boolean flag = csfInstallSubinvVOImpl.hasNext();
             
              // When not assigned, both are replaced by the resource default; when assigned but
              // one part is missing, only that part is filled from the default.
              if(!flag || organizationId == null ||subinvCode == null )
                {
                  csfInstallSubinvVOImpl = getCsfInstallSubinvVO2();
                  csfInstallSubinvVOImpl.initQueryForAssignment(null, resourceType, resourceId, "Default");
                  if(csfInstallSubinvVOImpl.getFetchedRowCount() > 0)
                  {
                    if(organizationId == null )
                    {
                        organizationId = new Number(csfInstallSubinvVOImpl.first().getAttribute("OrganizationId").toString());
                    }
                    if(subinvCode == null )
                    {
                        subinvCode = csfInstallSubinvVOImpl.first().getAttribute("SubinventoryCode").toString();                  
                    }
                    if(!flag)
                    {
                        organizationId = new Number(csfInstallSubinvVOImpl.first().getAttribute("OrganizationId").toString());
                        subinvCode = csfInstallSubinvVOImpl.first().getAttribute("SubinventoryCode").toString();                  
                    }
                  }
                }
                           
                // find Inventory Location Assignment based on Subinv/Org
                csfInstallSubinvVOImpl = getCsfInstallSubinvVO2();
                // Finds the assignment for the chosen subinventory and org; its locator types are
                // copied along with the issuing location.
                csfInstallSubinvVOImpl.initQueryBasedOnSubinvOrg(resourceType,
                                                    resourceId, 
                                                    "FindCspInvLocAssignmentId", 
                                                     subinvCode, 
                                                     organizationId);
                Number invLocassignmentId =  new Number((csfInstallSubinvVOImpl.first()).getAttribute("CspInvLocAssignmentId").toString());
                if(invLocassignmentId != null)
                {
                  miRow.setInvLocAssignmentId(invLocassignmentId);   
                  Number invLocType =  new Number(csfInstallSubinvVOImpl.first().getAttribute("InventoryLocatorType").toString());
                  miRow.setInventoryLocatorType(invLocType);
                
                  Number orgLocType =  new Number(csfInstallSubinvVOImpl.first().getAttribute("OrgLocatorType").toString());
                  miRow.setOrgLocatorType(orgLocType); 
                  miRow.setIssuingInventoryOrgId(organizationId);
                  miRow.setIssuingSubInventoryCode(subinvCode);
                }
       
               miRow.setQuantity(newQty);
               miRow.setInventoryItemId(inventoryItemId);
               miRow.setUomCode(uomCode);
               miRow.setItemRevision(revision);
               miRow.setItemNumber(concSegs);

               if(miRow.getInventoryItemId()!=null)
               {
                  OARow detailsRow;
                  OAViewObject debriefPartsNoteVO = 
                      (OAViewObject)findViewObject("CsfDebriefPVO1");
                  if (debriefPartsNoteVO.getFetchedRowCount() == 0)
                  {
                    debriefPartsNoteVO.setMaxFetchSize(0);
                    debriefPartsNoteVO.executeQuery();
                    OARow ptnoteRow = (OARow)debriefPartsNoteVO.createRow();
                    debriefPartsNoteVO.insertRow(ptnoteRow);
                    detailsRow = (OARow)debriefPartsNoteVO.first();
                    detailsRow.setAttribute("RowKey", new Number(1));
                  }
                  else
                  {
                    detailsRow = (OARow)debriefPartsNoteVO.first();
                  }
                  detailsRow.setAttribute("ReasonRendered", Boolean.TRUE);
 
                  // check for item number validity
                  ItemNumberMatVOImpl itemNoVO = 
                      getItemNumberMatVO1();
                  // Validates the item for this org, resource, subinventory and activity; an
                  // invalid item removes this row and throws CSF_ITM_NT_VALID_SUBINV, while lines
                  // already inserted in this call stay.
                  itemNoVO.initAssignedPartItemCheck(inventoryItemId,
                                               organizationId,
                                               resourceType,
                                               resourceId,
                                               subinvCode, 
                                               miRow.getTransactionTypeId());
                  Row validRow = itemNoVO.first(); 
                  if(validRow == null)
                  {
                    MessageToken[] tokens = {new MessageToken("P_ITEM_NUMBER", concSegs)};
                    OAException oaException = new OAException("CSF", "CSF_ITM_NT_VALID_SUBINV", tokens);     
                    miRow.remove();
                    throw oaException;
                  }
                
                 // use the sub/sup function to check the items and SR item same
                 Vector SupSubList = this.getSupAndSubs(miRow.getInventoryItemId(),miRow.getIssuingInventoryOrgId());
                 Boolean SRItemPartItemSame = false;
                 // The parent is cleared when the part is the SR item or among its supersessions
                 // and substitutes.
                 SRItemPartItemSame = SupSubList.contains(getOADBTransaction().getValue("csfSRInventoryItemId"));
                 if(miRow.getInventoryItemId().toString().equals(getOADBTransaction().getValue("csfSRInventoryItemId")) || SRItemPartItemSame)
                 {
                     miRow.setParentProductId(null);
                     miRow.setParentInstanceNumber(null);
                     miRow.setParentProductItemNumber(null);
                     miRow.setParentProductSerialNumber(null);
                     miRow.setParentProdItemDesc(null);
                 }
                  // Control codes and IB flag come from the validated item row and drive the
                  // rendering rules below.
                  miRow.setLocationControlCode(new Number(validRow.getAttribute("LocationControlCode").toString()));
                  miRow.setRecoveredPartDisp((String)validRow.getAttribute("RecoveredPartDisp"));
                  miRow.setRecoveredPartDispCode((String)validRow.getAttribute("RecoveredPartDispCode")); 
                  miRow.setItemDescription((String)validRow.getAttribute("ItemDescription"));
                  miRow.setRestrictLocatorsCode(new Number(validRow.getAttribute("RestrictLocatorsCode").toString()));
                  miRow.setIbTrackableFlag((String)validRow.getAttribute("IbTrackable"));
                                
                  miRow.setLocationControlCode(new Number(validRow.getAttribute("LocationControlCode").toString()));
                   
                  miRow.setLotControlCode(new Number(validRow.getAttribute("LotControlCode").toString()));
                  miRow.setSerialNumberControlCode(new Number(validRow.getAttribute("SerialNumberControlCode").toString()));
                  miRow.setRevisionQtyControlCode(new Number(validRow.getAttribute("RevisionQtyControlCode").toString()));
                  miRow.setRestrictSubinventoriesCode(new Number(validRow.getAttribute("RestrictSubinventoriesCode").toString()));
                
                  // If Org Locator Type is 'Prespecified' or 'Dynamic Entry'
                  if ((miRow.getOrgLocatorType().intValue() ==2) || (miRow.getOrgLocatorType().intValue() ==3))
                     miRow.setLocatorRendered(Boolean.TRUE);

                  // If Org Locator Type is 'Restricted to inventory location' and Inventory Locator Type
                  // is 'Prespecified' or 'Dynamic Entry'
                  else if ((miRow.getOrgLocatorType().intValue() ==4) && 
                      ((miRow.getInventoryLocatorType().intValue() ==2) || (miRow.getInventoryLocatorType().intValue() ==3)))
                    miRow.setLocatorRendered(Boolean.TRUE);
                  else if ((miRow.getOrgLocatorType().intValue() ==4) && (miRow.getInventoryLocatorType().intValue() ==5) && (miRow.getLocationControlCode().intValue() == 2 || miRow.getLocationControlCode().intValue()== 3))
                    miRow.setLocatorRendered(Boolean.TRUE);
                  else
                  {
                    miRow.setLocatorRendered(Boolean.FALSE);
                    miRow.setLocator(null);
                  }

                // If Serial Controlled code attribute is equal to 2 or 5 make serialnumber field enabled

                if((miRow.getSerialNumberControlCode().intValue() ==2)||(miRow.getSerialNumberControlCode().intValue() ==5))
                {
 
                  miRow.setMiserialswitcher("MISerialNumberEnabled");
                  miRow.setQuantity(new Number(1));
                  miRow.setMiquantityswitcher("MIQuantityDisabled");
                }
                else{
                  miRow.setMiserialswitcher("MISerialNumberDisabled");             
                  miRow.setItemSerialNumber(null);
                  miRow.setMiquantityswitcher("MIQuantityEnabled");
                }
 
                if(miRow.getSerialNumberControlCode().intValue() ==6)
                {
                  miRow.setMiserialswitcher("MISerialNumberDisabled");
                  miRow.setSerialSalesOrderRendered(Boolean.TRUE);
                }
                else
                {
                  miRow.setSerialSalesOrderRendered(Boolean.FALSE);
                }

                // Revision is shown only for serial control code 1 or 6 with revision control code 2
                if((((miRow.getSerialNumberControlCode().intValue()) !=1) && ((miRow.getSerialNumberControlCode().intValue()) !=6))
                    || (miRow.getRevisionQtyControlCode().intValue() !=2))
                {
                   miRow.setRevisionRendered(Boolean.FALSE);
                   miRow.setItemRevision(null);
                }
                else
                {
                  miRow.setRevisionRendered(Boolean.TRUE);
                  miRow.setRevisionDisabled(Boolean.FALSE);    
                }

                // Lot is shown only for serial control code 1 or 6 with lot control code other than 1
                if((((miRow.getSerialNumberControlCode().intValue()) !=1) && ((miRow.getSerialNumberControlCode().intValue()) !=6))
                    || (miRow.getLotControlCode().intValue() ==1))
                  miRow.setLotRendered(Boolean.FALSE);
                else
                {
                  miRow.setLotRendered(Boolean.TRUE);
                  miRow.setLotDisabled(Boolean.FALSE);
                }
 
                //  If the item returned is of Trackable ib enable IB related fields

                if (miRow.getIbTrackableFlag() != null)
                {
                  if (miRow.getIbTrackableFlag().equals("Y"))
                  {
                    miRow.setParentRendered(Boolean.TRUE);
                    miRow.setRemovedRendered(Boolean.TRUE);
                    miRow.setOperationalPoplistRend(Boolean.TRUE);
                    miRow.setOperationalStatusTextRend(Boolean.FALSE);
                  }
                  else
                  {
                    miRow.setParentRendered(Boolean.FALSE);
                    miRow.setRemovedRendered(Boolean.FALSE);
                    miRow.setParentProductId(null);
                    miRow.setRemovedProductId(null);
                    miRow.setOperationalPoplistRend(Boolean.FALSE);
                    miRow.setOperationalStatusTextRend(Boolean.FALSE);
                  }
                }
                else
                {
                  miRow.setParentRendered(Boolean.FALSE);
                  miRow.setRemovedRendered(Boolean.FALSE);
                  miRow.setParentProductId(null);
                  miRow.setRemovedProductId(null);
                  miRow.setOperationalPoplistRend(Boolean.FALSE);
                  miRow.setOperationalStatusTextRend(Boolean.FALSE);
                }

    if(miRow.getRecoveredPartDispCode() == null)
      miRow.setItemDispRendered(Boolean.FALSE);
    else    
      miRow.setItemDispRendered(Boolean.TRUE);
    
    miRow.setItemDescRendered(Boolean.TRUE);
    miRow.setDetaildisclosureboolean(Boolean.TRUE);
    
            }
      }
                catch(SQLException b)
                {
                        throw new OAException(b.toString());
                }
                miRow.setServiceDate(getOADBTransaction().getCurrentDBDate());
                miVO.insertRow(miRow);
       
            // Serial-controlled lines were fixed at quantity 1 above, so the shortfall is made up
            // with newQty minus 1 extra rows; attribute 0, the last attribute and three fixed
            // indexes are not copied.
            if("MIQuantityDisabled".equals(miRow.getMiquantityswitcher()) && newQty.intValue() > 1)
            {
              for(int ii=0;ii<newQty.intValue()-1;ii++)
              {
                 MaterialInstallEOVORowImpl miRowNew = 
                 (MaterialInstallEOVORowImpl)miVO.createRow();
                 for (int jj=1 ; jj< miRow.getAttributeCount()-1 ; jj++){
                 if(jj != 123 && jj!= 124 && jj!=125) {
                   miRowNew.setAttribute(jj,miRow.getAttribute(jj));
                 }
                }
				miVO.insertRow(miRowNew);
              }
            }
        
        }
      }
    }
  
    }

public CsfBusinessProcessVOImpl getCsfBusinessProcessVO1()
{
                return (CsfBusinessProcessVOImpl)findViewObject("CsfBusinessProcessVO1");
  }



    public CsfOnhandQtyVOImpl getCsfOnhandQtyVO1() {
        return (CsfOnhandQtyVOImpl)findViewObject("CsfOnhandQtyVO1");
    }

  /* Clears the expense UOM code on every expense line that carries an amount.
   */
  public void checkExpUOMCode(){
    // Walks the whole row set from the start; lines with zero, negative or no amount keep their
    // unit.
    ExpenseCreateEOVOImpl expense_vo = getExpenseCreateEOVO();
    ExpenseCreateEOVORowImpl cur_row =  null;
    expense_vo.reset(); 
    while( expense_vo.hasNext() ) { 
      expense_vo.next();    
      cur_row =  (ExpenseCreateEOVORowImpl)expense_vo.getCurrentRow();
      oracle.jbo.domain.Number rowAmount = cur_row.getExpenseAmount();
      if ( (rowAmount != null) && (rowAmount.doubleValue()>0)  ) {
        cur_row.setExpenseUomCode(null);
      }
    }
  } 

  /* Private helper method to call return
   * organization procedure CSP_EXCESS_PARTS_PVT.
   * Returns { return org id, return org code, return subinventory }
   * or null when no return organization is found.
   */
  private String[] getDefaultReturnOrganization(String returnReason, Number orgId, String subInv, Number itemId, Number qty) {
    // Fills one excess record and lets CspExcessPartsPvt.populateExcessList set the return org and
    // subinventory on it; the org code is then read from mtl_parameters. A SQL error returns
    // whatever was filled so far, which may be an array with a null code, or null.
    String [] defaults = null;      
    CspExcessListsPkg.ExcessRecordType excessRec = new CspExcessListsPkg.ExcessRecordType();
    // Example: DOA sends condition A, UNUSED sends G, and Bad or any other reason sends B.
    excessRec.condition_code = (returnReason.equals("DOA")?"A":(returnReason.equals("UNUSED")?"G":"B"));
    excessRec.organization_id = orgId.getBigDecimalValue();
    excessRec.subinventory_code = subInv;
    excessRec.inventory_item_id = itemId.getBigDecimalValue();
    excessRec.returned_quantity = qty.getBigDecimalValue();     
    CspExcessListsPkg.ExcessRecordType[] excessRecs = new CspExcessListsPkg.ExcessRecordType[1];
    excessRecs[0] = excessRec;
    java.sql.PreparedStatement stmt = null;
    ResultSet rs = null;      
    try {  
      // Calls Return Organization procedure CSP_EXCESS_PARTS_PVT
      CspExcessPartsPvt.populateExcessList ( (OracleConnection)getOADBTransaction().getJdbcConnection(), excessRecs, "N");
      BigDecimal returnOrgId = excessRecs[0].return_organization_id;
      if (returnOrgId != null) {
        defaults = new String[3];                 
        // The org id is turned into text by concatenation; the callers turn it back into a Number.
        defaults[0] = excessRecs[0].return_organization_id+"";     
        defaults[2] = excessRecs[0].return_subinventory_name;
        Number oracleId = new Number(returnOrgId);
        stmt = (OraclePreparedStatement)getOADBTransaction().createPreparedStatement("select organization_code from mtl_parameters where organization_id = :1", 1);
        ((OraclePreparedStatement)stmt).setNUMBER(1, oracleId);
        rs = stmt.executeQuery();
        if ( rs.next() ) {
          defaults[1] = rs.getString(1);
        }                                                      
      } 
    } catch (SQLException e) {
      // ignore exception, incase of SQL error e.g NO DATA etc.
    } finally {
      try {
        if (rs != null) {
          rs.close();
        }
        if (stmt != null) {
          stmt.close();
        }
      } catch (SQLException e) {
        // ignore exception
      }      
    }
    return defaults;
  }
  
  /**
   * Checks on-hand stock for install lines not yet sent to spares successfully (status null or
   * FAILED). Lines with the same org, item, subinventory, locator, revision and lot are grouped,
   * their quantities summed into TempQuantity of the first. Each changed group whose org has a
   * negative-receipt setting is then checked: on-hand plus reserved minus issued below zero gives
   * a warning string or throws, per profiles. Returns an empty string when nothing needs
   * reporting.
   */
  public String checkOnhandQty() {
     String popupMsg = "";  
     CsfOnhandProfileVOImpl csfOnhandProfileVO1 = this.getCsfOnhandProfileVO1();
     CsfOnhandQtyVOImpl csfOnhandQtyVO1=this.getCsfOnhandQtyVO1();
     
     MaterialInstallEOVOImpl vo = this.getMaterialInstallEOVO();    
     ArrayList matInstallList = new ArrayList();
     vo.reset();
     while(vo.hasNext()){
        vo.next();
        MaterialInstallEOVORowImpl curRow = (MaterialInstallEOVORowImpl)vo.getCurrentRow();
        if (!(curRow.getSpareUpdateStatus() == null || 
              "FAILED".equals(curRow.getSpareUpdateStatus())))
        {
          //this is a material row, that has been already pushed to
          //Spares successfully, so dont do onhand check for this row.
          continue;
        }
     
        oracle.jbo.domain.Number rowQtyIssued;
        
        // The first candidate starts the list; its TempQuantity starts at its own quantity.
        if(matInstallList.size()==0){//First Row
           curRow.setTempQuantity(curRow.getQuantity());
           matInstallList.add(curRow);
        }
        else{//Not the first row
           int len = matInstallList.size();
           for(int i=0; i < len ;i++){
              MaterialInstallEOVORowImpl chkRow = (MaterialInstallEOVORowImpl)matInstallList.get(i);
              // Revision, locator and lot match when both are null or both equal; org, item and
              // subinventory are compared with equals and must be non-null on the current row.
              if( curRow.getIssuingInventoryOrgId().equals(chkRow.getIssuingInventoryOrgId()) &&
                  curRow.getInventoryItemId().equals(chkRow.getInventoryItemId()) &&
                  curRow.getIssuingSubInventoryCode().equals(chkRow.getIssuingSubInventoryCode()) &&
                  ((curRow.getIssuingLocatorId()==null && chkRow.getIssuingLocatorId()==null ) ||
                  (curRow.getIssuingLocatorId()!=null && curRow.getIssuingLocatorId().equals(chkRow.getIssuingLocatorId()))) &&
                  ((curRow.getItemRevision() == null && chkRow.getItemRevision() == null) ||
                  (curRow.getItemRevision() != null && curRow.getItemRevision().equals(chkRow.getItemRevision()))) &&
                  ((curRow.getItemLotnumber() == null && chkRow.getItemLotnumber() == null) ||
                  (curRow.getItemLotnumber() != null && curRow.getItemLotnumber().equals(chkRow.getItemLotnumber())))
              ){
                 // Sums as ints, so fractions are dropped: 1.5 plus 2 gives 3.
                 rowQtyIssued = new oracle.jbo.domain.Number(chkRow.getTempQuantity().intValue()+curRow.getQuantity().intValue());
                 chkRow.setTempQuantity(rowQtyIssued);
                 chkRow.setQuantity(chkRow.getQuantity());
                 break;
              }
              else if(i==len-1 ){//no more rows
                 // Added as a new group only when the comparison with the last existing group also
                 // fails.
                 curRow.setTempQuantity(curRow.getQuantity());
                 matInstallList.add(curRow);
              }
           }
        }    
     }
     //Once the above loop is over, matInstallList will have the temp rows to be validated
     for(int j=0,sz = matInstallList.size();j<sz;j++){
        MaterialInstallEOVORowImpl eov_row = (MaterialInstallEOVORowImpl)matInstallList.get(j);
        // Groups whose first row's entity is in state 1 are skipped; the first row's state stands
        // for the whole group.
        byte b = eov_row.getEntity(0).getEntityState();
        // unmodified rows (entity state 1) are not checked
        if(b != 1 && eov_row!=null){
           oracle.jbo.domain.Number orgId = eov_row.getIssuingInventoryOrgId();
           if(orgId==null){
              continue;
           }
           oracle.jbo.domain.Number profileValue=null;
           // NegativeInvReceiptCode of the org decides the handling; without a row profileValue
           // stays null and no shortfall is reported for the group.
           csfOnhandProfileVO1.initQuery(orgId);
           csfOnhandProfileVO1.reset(); 
           if (csfOnhandProfileVO1.hasNext()){
              Row r1 = csfOnhandProfileVO1.first();
              profileValue=(oracle.jbo.domain.Number)r1.getAttribute("NegativeInvReceiptCode");
              }
           
           oracle.jbo.domain.Number qtyOnhand;
           
           String subInv = eov_row.getIssuingSubInventoryCode();           
           
           oracle.jbo.domain.Number locatorId = eov_row.getIssuingLocatorId();
           
           oracle.jbo.domain.Number invItemId = eov_row.getInventoryItemId();
           
           String revision = eov_row.getItemRevision();           
           
           oracle.jbo.domain.Number qtyIssued = eov_row.getTempQuantity();
           
           String itemNumber = eov_row.getItemNumber();
           
           csfOnhandQtyVO1.initQuery(orgId,subInv,locatorId,invItemId,revision,eov_row.getItemLotnumber());
           csfOnhandQtyVO1.reset(); 
           if (csfOnhandQtyVO1.hasNext()){
              int rcvdQty_reservedQty = 0;
              Row r1 = csfOnhandQtyVO1.first();
              qtyOnhand=(oracle.jbo.domain.Number)r1.getAttribute("OnhandQty");
              // Reserved quantity sums reservations for this task, org, item and subinventory from
              // both requirement details and debrief lines, and is added to on-hand before the
              // comparison.
              String sql = "SELECT SUM(reservation_quantity)\n"
               +"FROM\n"
               +"  (SELECT res.reservation_quantity,\n"
               +"    h.task_id,\n"
               +"    res.organization_id,\n"
               +"    res.inventory_item_id,\n"
               +"    res.subinventory_code\n"
               +"  FROM csp_requirement_headers h,\n"
               +"    csp_requirement_lines l,\n"
               +"    csp_req_line_details dtl,\n"
               +"    mtl_reservations res\n"
               +"  WHERE h.requirement_header_id = l.requirement_header_id\n"
               +"  AND l.requirement_line_id     = dtl.requirement_line_id\n"
               +"  AND dtl.source_type           = 'RES'\n"
               +"  AND dtl.source_id             = res.reservation_id\n"
               +"  UNION ALL\n"
               +"  SELECT res.reservation_quantity,\n"
               +"    jta.task_id,\n"
               +"    res.organization_id,\n"
               +"    res.inventory_item_id,\n"
               +"    res.subinventory_code\n"
               +"  FROM mtl_reservations res,\n"
               +"    csf_debrief_lines cdl,\n"
               +"    csf_debrief_headers cdh,\n"
               +"    jtf_task_assignments jta\n"
               +"  WHERE cdh.task_assignment_id    = jta.task_assignment_id\n"
               +"  AND cdl.debrief_header_id       = cdh.debrief_header_id\n"
               +"  AND res.demand_source_name      = 'CSF_DBF'\n"
               +"  AND res.demand_source_header_id = cdh.debrief_header_id\n"
               +"  AND res.demand_source_line_id   = cdl.debrief_line_id\n"
               +"  AND res.inventory_item_id       = cdl.inventory_item_id\n"
               +"  ) r\n"
               +"WHERE r.task_id         = :1\n"
               +"AND r.organization_id   = :2\n"
               +"AND r.inventory_item_id = :3\n"
               +"AND r.subinventory_code = :4";                 

               OraclePreparedStatement prstmt=null;
               ResultSet rs = null;                 
               try {
                 prstmt = (OraclePreparedStatement)getOADBTransaction().createPreparedStatement(sql, 1);
                 String task_id = (String)getOADBTransaction().getValue("CsfPoUpdateTaskId");            
                 Number oracleTaskId =null;
                 try {
                   oracleTaskId = new Number(task_id);
                 } catch (Exception ex) {
                   /* ignore exception */
                 }
                 // A non-numeric task id binds null, so no row matches, the sum is null and getInt
                 // returns 0.
                 prstmt.setNUMBER(1, oracleTaskId);  
                 prstmt.setNUMBER(2, orgId);
                 prstmt.setNUMBER(3, invItemId);
                 prstmt.setString(4,  subInv);
                 rs = prstmt.executeQuery();
                 if ( rs.next() ) { 
                   rcvdQty_reservedQty = rs.getInt(1);
                 }
               } catch (SQLException e) {
                 //ignore this exception           
               } finally {
                 try {
                   if (rs != null) {
                     rs.close();
                   }
                   if (prstmt != null) {
                     prstmt.close();
                   }
                 } catch (SQLException e) {
                   //ignore this exception      
                 }
               }
              // Example: on-hand 3, reserved 2 and issued 6 gives -1, a shortfall; on-hand 3,
              // reserved 2 and issued 5 gives 0, which passes.
              if( (qtyOnhand.intValue()+rcvdQty_reservedQty-qtyIssued.intValue())<0 && profileValue!=null){
                 // With NegativeInvReceiptCode 1 the method returns at once with
                 // 'Warning%item*qty#' when CSF_DEBRIEF_PARTS_AVAILABILITY is Y or unset; any
                 // other value reports nothing.
                 if(profileValue.intValue()==1){
                    String msg = getOADBTransaction().getProfile("CSF_DEBRIEF_PARTS_AVAILABILITY");
                    if(msg!=null && "Y".equals(msg) || msg == null)
                       return "Warning%"+itemNumber+"*"+qtyIssued.toString()+"#";               
                 }
                 else{
                    // Otherwise a CSF_DEBRIEF_NEG_BAL_MSG value other than E collects item numbers
                    // into 'PopupWarning%item1, item2', and E or no value throws
                    // CSF_INV_NEG_INVENTORY with item and quantity.
                    String msg = getOADBTransaction().getProfile("CSF_DEBRIEF_NEG_BAL_MSG");
                    if(msg!=null && !msg.equals("E")){//Being set to always allowed
                       if(popupMsg.equals("")){
                          popupMsg = "PopupWarning%"+itemNumber;
                       }
                       else{
                          String tempMsg = ", "+itemNumber;
                          popupMsg = popupMsg + tempMsg ;
                       }
                    }
                    else{//Being set to not allowed
                       MessageToken[] tokens = { new MessageToken("P_ITEM_NUMBER",itemNumber),
                                                 new MessageToken("P_QUANTITY",qtyIssued.toString())
                                          };
                       throw new OAException("CSF", "CSF_INV_NEG_INVENTORY", tokens, OAException.ERROR, null);
                    }                 
                 }
              }
           }        
        }
     }
     return popupMsg;
  }
  
    public CsfOnhandProfileVOImpl getCsfOnhandProfileVO1() {
    return (CsfOnhandProfileVOImpl)findViewObject("CsfOnhandProfileVO1");
  }      
  
   /* Returns TRUE if any labor, expense or material
    * install/return line was added, updated or deleted, else FALSE.
    */
   public Boolean isDebriefLineChanged() {                          
       MaterialInstallEOVOImpl m_impl = getMaterialInstallEOVO(); // Material Install, Use, Charge
       LaborCreateEOVOImpl lab_impl = getLaborCreateEOVO();
       MaterialReturnEOVOImpl ret_impl = getMaterialReturnEOVO();
       ExpenseCreateEOVOImpl exp_impl = getExpenseCreateEOVO();
       
       if ( m_impl.isDirty() || lab_impl.isDirty() || ret_impl.isDirty() || exp_impl.isDirty() ) {
            return new Boolean (true);
       }
    
    return new Boolean(false);
  }
  
  /*
   Returns boolean value if material install/charge line changes exist in debrief
  */                    
  public Boolean isMaterialChanged() {
       // Only install and return lines are considered; a missing view object counts as unchanged.
       MaterialInstallEOVOImpl matImpl = getMaterialInstallEOVO(); // Material Install, Use, Charge
       MaterialReturnEOVOImpl retImpl  = getMaterialReturnEOVO();
        
       if (matImpl == null || retImpl == null) {
         return new Boolean(false);
       } else if (matImpl.isDirty() || retImpl.isDirty()) {
         return new Boolean(true);
       }
       return new Boolean(false);
  }  


/**
 * Container's getter for CsfPoInstanceOplStatusVO.
 */
public CsfPoFndLookupVOImpl getCsfPoInstanceOplStatusVO() {
  return (CsfPoFndLookupVOImpl)findViewObject("CsfPoInstanceOplStatusVO");
}

/*   Initialize instance operational status LOV VO for the page
 */
public void initInstanceOplStatus () {
  // Queries lookup CSI_OPERATIONAL_STATUS_CODE with a null code argument; nothing happens if the
  // view object is missing.
  CsfPoFndLookupVOImpl vo_status = getCsfPoInstanceOplStatusVO();
  if ( vo_status != null ) {
    vo_status.initLookupQuery("CSI_OPERATIONAL_STATUS_CODE", null);
  }
}


/**
 * Container's getter for CsfPoDepotRepairOrderVO.
 */
public CsfPoDepotRepairOrderVOImpl getCsfPoDepotRepairOrderVO() {
  return (CsfPoDepotRepairOrderVOImpl)findViewObject("CsfPoDepotRepairOrderVO");
}

/*   Initialize SR details of the update source and keep them in the transaction
 */
public void initializeSRDetails(){
  // Writes csfSRInventoryItemId, csfParentInstance, csfSrInstanceOperationalStatusCode and
  // CsfIncidentDate; null item or product ids leave their previous values, while status and date
  // are always overwritten. No resolvable incident changes nothing.
  OADBTransaction txn = getOADBTransaction();
  Number incidentId = null;  
  try {
    incidentId = new Number(txn.getValue("CsfPoUpdateSourceObjId"));           
  } catch (SQLException e) {
     // ignore, incidentId stays null
  }

  String objectType =  (String)txn.getValue("CsfPoUpadateSourceObjType");
  Number srId = null;
  if ("SR".equals(objectType) ) {
    srId = incidentId;            
  } else { // depot repaire order (DRO)
    CsfPoDepotRepairOrderVOImpl droVO =  getCsfPoDepotRepairOrderVO();
    if (droVO != null) {
      // query for incidentId and repairnumber for this object.
      droVO.initQuery((String)txn.getValue("CsfPoUpdateSourceObjId"));
      if ( droVO.hasNext() ) {
        Row droRow = droVO.next();
        try {
          String id = droRow.getAttribute("IncidentId").toString();
          srId = new Number(id);
        } catch (SQLException e) {
          // ignore, srId stays null
        } 
      }
    }
  }

  if ( srId!=null ) {
    CsfPoSrDetailsEOVOImpl sr_impl =  getCsfPoSrDetailsEOVO1();  
    // SR details are queried only when nothing is fetched, so later calls read the first incident
    // loaded.
    if (sr_impl.getFetchedRowCount() == 0 ) {
      sr_impl.initSrDetails(srId.toString());
      sr_impl.reset();
    }
    Row srdetail = sr_impl.first();
    Number custProdId = (Number)srdetail.getAttribute("CustomerProductId");        
    Number invItem = (Number)srdetail.getAttribute("InventoryItemId");
    if ( invItem != null ) {
      txn.putValue("csfSRInventoryItemId", invItem.toString());
    }
    if ( custProdId != null ) {
      txn.putValue("csfParentInstance", custProdId.toString());
    }
    txn.putValue("csfSrInstanceOperationalStatusCode",(String)srdetail.getAttribute("OperationalStatusCode"));
    Date  dttm = (Date)srdetail.getAttribute("IncidentDate");
    txn.putValue("CsfIncidentDate",dttm);
  }
}

/**
 * Container's getter for CsfPoInstanceOplStatusVO1.
 */
public CsfPoFndLookupVOImpl getCsfPoInstanceOplStatusVO1() {
  return (CsfPoFndLookupVOImpl)findViewObject("CsfPoInstanceOplStatusVO1");
}

public Boolean isDebriefHasLaborline() {
  // A current row exists only when the labor view object holds at least one row, so this reports
  // whether any labor line is loaded or created.
  OARow row_labor = (OARow)getLaborCreateEOVO().getCurrentRow();
  if ( row_labor != null ) {
    return new Boolean(true);
  }
  else {
    return new Boolean(false);
  }
}

/**
 * Returns the verdict of CSF_DEBRIEF_LINES_PKG.areEffortsReasonable for the total labor effort in
 * hours and the header's task assignment, Y when no row comes back. Before that every changed
 * labor line is validated by validate_labor_reasonability, whose errors are raised. RETURN
 * activities count negative. Example: 2 hours of ORDER and 30 minutes of RETURN give a total of
 * 1.5 hours.
 */
public String validateLaborDebriefReasonability() {
  LaborCreateEOVOImpl vo = getLaborCreateEOVO();
  // total labor effort in hours, validated against the task assignment below
  oracle.jbo.domain.Number totalLaborEffort = new Number(0);
  String stmt_str = "begin CSF_DEBRIEF_LINES_PKG.validate_labor_reasonability"
                    +" (p_LABOR_START_DATE => :1,"
                    +" p_LABOR_END_DATE => :2,"
                    +" p_duration => :3,"
                    +" p_uom => :4"
                    +" );  end;";
  OracleCallableStatement stmt=null;
  if ( vo != null ) {
    vo.reset();
    while ((vo != null) && vo.hasNext() ) {
      LaborCreateEOVORowImpl row = (LaborCreateEOVORowImpl)vo.next();
      if ( row != null ) {
        DebriefLinesImpl line = (DebriefLinesImpl)row.getEntity(0);
        Number transid = line.getTransactionTypeId();
        CsfLaborServiceActivityVOImpl txnTypeVo = getCsfLaborServiceActivityVO1();
        // Lines whose activity is not found in the list count as ORDER.
        String orderCat = "ORDER";
        if (txnTypeVo != null) {
          OARow txnTypeRow = (OARow)txnTypeVo.getFirstFilteredRow("TransactionTypeId", transid);
          if ( txnTypeRow != null ) {
            orderCat = (String) txnTypeRow.getAttribute("LineOrderCategoryCode");
          }                                
        }        
        Number effortForReasonability = null;
        if ("RETURN".equals(orderCat)) {
          try {
            // The quantity is negated so returned effort reduces the total.
            effortForReasonability = new Number(-1.0*line.getQuantity().doubleValue());
          } catch (SQLException e) {
            // ignore
          }         
        } else {
          effortForReasonability = line.getQuantity();
        }
        // getQtyInHR converts to the CSF_UOM_HOURS unit; a failed conversion adds 0.
        totalLaborEffort=totalLaborEffort.add(this.getQtyInHR(effortForReasonability,line.getUomCode()));

        // only lines not in the unmodified state (entity state 1) are validated
        if ( line != null && line.getEntityState() != 1 ) {
          try {
            stmt = (OracleCallableStatement) 
                   getOADBTransaction().createCallableStatement(stmt_str,1);
            stmt.setDATE(1, line.getLaborStartDate());
            stmt.setDATE(2, line.getLaborEndDate());
            stmt.setNUMBER(3, line.getQuantity());
            stmt.setString(4,line.getUomCode());     
            stmt.execute();
          } catch (SQLException e) {
            // Lets the framework raise errors reported by the procedure before falling back to the
            // SQL message.
            OAExceptionUtils.checkErrors(getOADBTransaction(), 1);
            throw new OAException(e.getMessage());
          } finally {
            try {
              if (stmt !=null ) {
                stmt.close();
              }
            } catch (SQLException e) {
              // Ignore
            }
          }      
        }
      }
    }
    
  }
   DebriefHeadersEOVOImpl header_vo =  this.getDebriefHeadersEOVO();   
   Number taskAssignId = null;
   if(header_vo!=null){
     DebriefHeadersEOVORowImpl row  = (DebriefHeadersEOVORowImpl)header_vo.getCurrentRow();
     if(row!=null){
       taskAssignId = row.getTaskAssignmentId();          
     }
   }
   // The total and the task assignment of the current header are checked together; a missing
   // header binds a null assignment.
   String validate_stmt_str = "select CSF_DEBRIEF_LINES_PKG.areEffortsReasonable"
                    +" (p_this_efforts => :1,"
                    +" p_task_assignment_id => :2"
                    +" ) from dual";
   OraclePreparedStatement validate_stmt=null;
   ResultSet rs = null;
   String effortValidateResult = "Y";  
   try {
      validate_stmt = (OraclePreparedStatement)getOADBTransaction().createPreparedStatement(validate_stmt_str, 1);
      validate_stmt.setNUMBER(1, totalLaborEffort);
      validate_stmt.setNUMBER(2, taskAssignId);
      rs = validate_stmt.executeQuery();
      if ( rs.next() ) {
        effortValidateResult = rs.getString(1);        
      }
     } catch (SQLException se) {
        throw new OAException(se.getMessage());
     } finally {
        try {
          if (rs != null) {
            rs.close();
          }
          if (validate_stmt != null) {  
            validate_stmt.close();
          }
        } catch (SQLException e) {
          // Ignore
        }
     }
     return effortValidateResult;
  }

    /*****************Helper Methods ****************************/

    private oracle.jbo.domain.Number getQtyInHR(oracle.jbo.domain.Number quantity,String uom)
    {
      // Converts a quantity to the unit in profile CSF_UOM_HOURS with four decimals through
      // inv_um_convert, returning 0 when no row comes back or the query fails.
      oracle.jbo.domain.Number qtyInHR = new oracle.jbo.domain.Number(0);
      ResultSet rs=null;
      OraclePreparedStatement stmt=null;
      String query = "select inv_convert.inv_um_convert\n" +
      "                        ( item_id      => null\n" +
      "                        , precision    => 4\n" +
      "                        , from_quantity => :1\n" +
      "                        , from_unit    => :2\n" +
      "                        , to_unit      => fnd_profile.value('CSF_UOM_HOURS')\n" +
      "                        , from_name    => null\n" +
      "                        , to_name      => null ) from dual";                
     try{
           stmt= (OraclePreparedStatement)getOADBTransaction().
           createPreparedStatement(query,1);      
           stmt.setNUMBER(1,quantity);
           stmt.setString(2,uom);
           rs =stmt.executeQuery();
           if(rs.next())
                qtyInHR = new oracle.jbo.domain.Number(rs.getDouble(1));
     }
     catch(SQLException e)
     {
       
     }
     finally
     {
     
        try{
             if( rs != null ) rs.close();            
             if( stmt != null ) stmt.close();            
        }catch(SQLException exc){}
     
     }
      return qtyInHR;
    }
    
  public void validateTravelDebriefLines()
  {
    // Only when the expense view object has changes, checks each expense line in range whose
    // activity has TravelFlag Y: quantity must be at least 1 once truncated and must convert to
    // KM. Lines whose activity is not in the list are skipped.
    ExpenseCreateEOVOImpl expCreateVO = getExpenseCreateEOVO();    
    String saCode=null;
    String travelFlag =null;
    ExpenseCreateEOVORowImpl row;
    CsfExpenseServiceActivityImpl expSaVo=null;
      /* Check any of the Expense line is Travel or not. If Yes then check the
       * associated SAC qty and its uom for the travel debrief distance uom.
       */   
      if((expCreateVO != null) && expCreateVO.isDirty())                            
      {      
        oracle.jbo.domain.Number expTTId = null,projectId = null;
        String uomCode =null;
        oracle.jbo.domain.Number qty=null;
        String SA=null;
        Row[] rows  = expCreateVO.getAllRowsInRange();      
        
        for (int i=0; i<rows.length; i++)
        {          
          row = (ExpenseCreateEOVORowImpl)rows[i];                
          oracle.jbo.domain.Number transTypeId = row.getTransactionTypeId();
          travelFlag = null;
          SA = null;
          expSaVo= getCsfExpenseServiceActivity1();
                
          if(expSaVo != null)
          {                  
            OARow activityRow = (OARow)expSaVo.getFirstFilteredRow("TransactionTypeId",transTypeId);
            if(activityRow != null)
            {
              SA = (String)activityRow.getAttribute("Serviceactivity");
              travelFlag = (String)activityRow.getAttribute("TravelFlag");
            }
          }

          if(travelFlag != null && travelFlag.equalsIgnoreCase("Y")  ) 
          {
            /*If travel expense line, then check if SA qty has been defined
             * and its uom can be converted to distance (KM)
             */
            try{
              MessageToken[] pTokens ={new MessageToken("SAC",SA)};
              // intValue truncates, so a quantity of 0.5 fails as well as 0 or null.
              if(row.getExpenseQuantity() ==null || row.getExpenseQuantity().intValue()<=0)
                      throw new OAException("CSF","CSF_DEBRIEF_TRAVEL_QTY_INVALID",pTokens,(byte)0,null);
              else if(!isUomConvertToDistance(row.getExpenseQuantity(),row.getExpenseUomCode()) )
                      throw new OAException("CSF","CSF_DEBRIEF_TRAVEL_UOM_CORRECT",pTokens,(byte)0,null);            
            }catch(SQLException se){ throw new OAException(se.getMessage());}          
            
          } 
        }//end expense lines for loop
      }//end if for expense Vo null and dirty check       
  }
    
    /**
     * Converts qty from uom to KM with two decimals and no item; true only when the result's
     * integer part is above 0. Example: 1 mile gives about 1.61 km, true; 500 m gives 0.5 km,
     * whose integer part 0 makes it false.
     */
    protected boolean isUomConvertToDistance(oracle.jbo.domain.Number qty,String uom) throws SQLException
    {
       boolean status = false;
       String plsQueryStmt = null;
    
       plsQueryStmt = "begin :1 := " +
                      "inv_convert.inv_um_convert(:2, " +
                      ":3, " +
                      ":4, " +
                      ":5, " +
                      ":6, " +
                      ":7, " +
                      ":8); "+            
                      "end; ";
        String distanceUom ="KM";
        oracle.jbo.domain.Number itemId=null;
        oracle.jbo.domain.Number precision=new oracle.jbo.domain.Number(2);
        String fromName=null;
        String toName=null;
        oracle.jdbc.OracleCallableStatement stmt = null;    
        
        try
        {
            stmt = (oracle.jdbc.OracleCallableStatement)this.getOADBTransaction().createCallableStatement(plsQueryStmt,
                                                                                          1);
            stmt.registerOutParameter(1, Types.NUMERIC);        
            stmt.setNUMBER(2,itemId);    
            stmt.setNUMBER(3,precision);
            stmt.setNUMBER(4,qty);
            stmt.setString(5,uom);
            stmt.setString(6,distanceUom);
            stmt.setString(7,fromName);
            stmt.setString(8,toName);
            stmt.execute();
            NUMBER tempAns = stmt.getNUMBER(1);
            /*If the qty after uom convert is null or 0 means uom convert failed.
              In any case flag the status accordingly.
            */      
            oracle.jbo.domain.Number qtyInDis = null == tempAns?null:new oracle.jbo.domain.Number(tempAns);
            // A null or failed conversion leaves status false.
            if(qtyInDis != null && qtyInDis.intValue()>0)
            {
              status = true;
            }
        } catch (SQLException sqle)
        {
             throw new OAException(sqle.getMessage());
        }        
        finally
        {
          if(stmt != null) stmt.close();
        }
                
        return status;
    }

  /**
   * Returns the text from csf_debrief_pvt.labor_auto_create for the given task id; a non-numeric
   * id or database error becomes OAException.
   */
  public String isLaborAutoreate(String jtfTsId) throws SQLException
  {
    /*PL/SQL call to check if the labor line is auto created or not.
    */    
    String autoCreate =null;
    oracle.jdbc.OracleCallableStatement stmt =null;
    ResultSet rs=null;
      try{
        stmt = (oracle.jdbc.OracleCallableStatement)getDBTransaction().createCallableStatement("begin :1 := csf_debrief_pvt.labor_auto_create( :2 ); end; ",1);
         int iArg = 1;
        stmt.registerOutParameter ( iArg++, Types.VARCHAR);
        
        stmt.setNUMBER(iArg++,new oracle.jbo.domain.Number(jtfTsId));
        stmt.execute();
        autoCreate = stmt.getString(1);
        
      }catch(SQLException e){throw new OAException(e.getMessage());}
      finally{if(stmt != null)stmt.close();}
  return autoCreate;
  }
  

  public String checkPartsReqRows()
  {
     // Returns 'true' when the task from CsfPoUpdateTaskId has any requirement rows and 'false'
     // otherwise; a bad task id throws OAException.
     String createdFromReq="true";
     OADBTransaction t= getOADBTransaction();
     oracle.jbo.domain.Number taskId1=null;     
     try{
        taskId1 = new oracle.jbo.domain.Number(t.getValue("CsfPoUpdateTaskId")); 
        CsfReqmtsVOImpl csfReqVO = getCsfReqmtsVO1();
        csfReqVO.initQuery(taskId1);
        csfReqVO.reset();
          if(csfReqVO.hasNext())
            createdFromReq = "true";
          else
            createdFromReq ="false";
      }catch(SQLException se){throw new OAException(se.toString());}
    
    return createdFromReq;
  }  

  public String checkPartsReqForTskType(String taskId) 
  {
    // Returns the task type's SPARES_ALLOWED_FLAG, N when it is null in the table, or null when
    // the task is not found or any error occurs.
    String partsAllowed=null;
    OraclePreparedStatement stmt=null;    
    ResultSet rs=null;
    try 
    {
         oracle.jbo.domain.Number jtfTaskId = new oracle.jbo.domain.Number(taskId);
         StringBuffer selectQuery = new StringBuffer("SELECT NVL(JTT.SPARES_ALLOWED_FLAG,'N') AS SPARES_FLAG ");
                      selectQuery.append("from JTF_TASK_TYPES_B JTT,JTF_TASKS_B JTB"); 
                      selectQuery.append(" WHERE JTB.TASK_TYPE_ID = JTT.TASK_TYPE_ID AND JTB.TASK_ID = :1");
         
         stmt = (OraclePreparedStatement)getOADBTransaction().createPreparedStatement(selectQuery.toString(),1);
         stmt.setNUMBER(1,jtfTaskId);
         rs = stmt.executeQuery();
         if(rs.next())
         {
            partsAllowed=rs.getString(1);
         }
    }
    catch(Exception e){}
    finally
    {
      try
      {
        if(rs != null)
          rs.close();
        if(stmt != null)
          stmt.close(); 
      }catch(Exception e){}
    }
    return partsAllowed;
  }
  
  public String getDbfHdrId(String taskAssignId) throws Exception
  {
    // Returns the stored header id for the task assignment; with none in the database one is
    // created through createDebriefHeader and saved before its id is returned.
    String dbfHdrId=null;
    OraclePreparedStatement  oraclepreparedstatement = null;
    ResultSet resultset=null; 
    try
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(" SELECT debrief_header_id ");
        buffer.append(" FROM     ");
          buffer.append(" csf_debrief_headers  ");
          buffer.append(" WHERE task_assignment_id  = :1     ");
      String sqlStmt = buffer.toString();  
      oraclepreparedstatement = (OraclePreparedStatement)getDBTransaction().
      createPreparedStatement(sqlStmt, 1);
      oraclepreparedstatement.setNUMBER(1, new oracle.jbo.domain.Number(taskAssignId));
      resultset = oraclepreparedstatement.executeQuery(); 
      if(resultset.next())
      {                
          dbfHdrId=resultset.getString(1);
      }        
      else
      {
        /*If the debrief header id is not there for this JTF Task Assignment
          then create a new one and start using this Debrief Header Id
        */         
        dbfHdrId=createDebriefHeader(taskAssignId);
        if( dbfHdrId != null )
        {
          DebriefHeadersEOVORowImpl activeRow =(DebriefHeadersEOVORowImpl)getDebriefHeadersEOVO().getCurrentRow(); 
          if( activeRow != null )
          {
            // The new header's row state is set and the transaction committed, so the header
            // exists in the table when the id is handed back.
            activeRow.setNewRowState((byte)0);
            getOADBTransaction().commit();
          }
        }        
      }        
    }catch(Exception e){ throw(e); }
    finally
    {
      try
      {
          if(oraclepreparedstatement != null)
            oraclepreparedstatement.close();
          if(resultset != null)
            resultset.close();                        
      }catch(Exception excep) { throw(excep); }
    }
    return dbfHdrId;
  }
  
  public boolean checkSignStatus() throws Exception
  {
    // Asks LoadSignature whether a signature exists for CsfPoUpdateTaskAssignmentId; a missing or
    // non-numeric id throws NumberFormatException out of the method.
    LoadSignature signAvailableObj = new LoadSignature();
    boolean status=true;
    try
    {      
      signAvailableObj.setConnection((oracle.jdbc.OracleConnection)getOADBTransaction().getJdbcConnection());
      status = signAvailableObj.signatureAlreadyCaptured(Long.parseLong((String)getOADBTransaction().getValue("CsfPoUpdateTaskAssignmentId")));        
    }
    catch(Exception e)
    {
        throw(e);
    }
 
    return status;
  }
  
  public Boolean getProjectFieldSwitcherVal()
  {
    // True when the SR named by CsfPoIncidentId joins to a project, a task of that project and an
    // expenditure organization; a missing part gives false. The query runs on every call, and any
    // error, including a bad incident id, becomes OAException.
    Boolean retVal = false;    
    OraclePreparedStatement  stmt=null;
    ResultSet resultset=null; 
    String incidentId = (String)getOADBTransaction().getValue("CsfPoIncidentId");
    try
    {
      StringBuffer buffer = new StringBuffer();
      
      buffer.append(" SELECT pp.segment1 as ProjectNumber, pp.name as ProjectName, pp.project_id, ");
      buffer.append("pt.task_number as ProjectTaskNumber, pt.task_name as ProjectTaskName, pt.project_id, hou.organization_id, hou.name as ExpOrgName ");
      buffer.append("from cs_incidents_all_vl sr, pa_projects_all pp, pa_tasks pt, Hr_organization_units hou ");
      buffer.append("where sr.project_id = pp.project_id and sr.project_task_id = pt.task_id and pp.project_id = pt.project_id and sr.expenditure_org_id = hou.organization_id and sr.incident_id =:1 ");     
      
      String sqlStmt = buffer.toString();  
      stmt = (OraclePreparedStatement)getDBTransaction().createPreparedStatement(sqlStmt, 1);
      stmt.setNUMBER(1, new oracle.jbo.domain.Number(incidentId));
      resultset = stmt.executeQuery();
                  
      if(resultset.next())
      {
        retVal=true;
      }        
        
      }catch(Exception e){ throw new OAException(e.toString());}
      finally
      {
        try
        {          
          if(stmt != null)
            stmt.close();            
          if(resultset != null)
            resultset.close();                        
        }catch(Exception exception) { throw new OAException(exception.toString()); }
      }
        
      return retVal;  
  }
  public void validateProjectDetails()
  {
    
    // Checks install, return, labor and expense lines in range, in that order, and throws on the
    // first bad line: name and task without org gives CSF_EXP_ORG_NOT_NULL, name and org without
    // task CSF_PRJ_TASK_NOT_NULL, org without name CSF_PRJ_NAME_NOT_NULL, name alone
    // CSF_EXP_ORG_PRJ_TASK_NOT_NULL. A task alone, or nothing, passes.
    MaterialInstallEOVOImpl matInsEOVO = getMaterialInstallEOVO(); 
    MaterialInstallEOVORowImpl matInsEOVORow = null;
    if(matInsEOVO !=null)
    {
      /*Check in material installed lines that project name, project task name
        and expenditure org name are given together
       */
      Row[] rows = matInsEOVO.getAllRowsInRange();
      for(int i=0; i<rows.length; i++)
      {
        matInsEOVORow = (MaterialInstallEOVORowImpl)rows[i];
        String projName = matInsEOVORow.getProjectname();
        String projTaskName = matInsEOVORow.getProjecttaskname();
        String expOrgName = matInsEOVORow.getExporgname();
        if(projName != null && projTaskName != null && expOrgName == null)
        {
          throw new OAException("CSF", "CSF_EXP_ORG_NOT_NULL", null, (byte)0, null);
        }
        else if(projName != null  && expOrgName != null && projTaskName == null)
        {
          throw new OAException("CSF", "CSF_PRJ_TASK_NOT_NULL", null, (byte)0, null);
        }
        else if(expOrgName != null && projName == null )
        {
          throw new OAException("CSF", "CSF_PRJ_NAME_NOT_NULL", null, (byte)0, null);
        }
        else if(projName != null  && projTaskName == null && expOrgName == null)
        {
          throw new OAException("CSF", "CSF_EXP_ORG_PRJ_TASK_NOT_NULL", null, (byte)0, null);
        }
      }
    }
    /*Check in material Return lines that project name, project task name
      and expenditure org name are given together
    */
        
    MaterialReturnEOVOImpl matReturnEOVO = getMaterialReturnEOVO();
    MaterialReturnEOVORowImpl matReturnEOVORow = null;
    if(matReturnEOVO !=null)
    {
      Row[] rows = matReturnEOVO.getAllRowsInRange();
      for(int i=0; i<rows.length; i++)
      {
        matReturnEOVORow = (MaterialReturnEOVORowImpl)rows[i];
        String projName = matReturnEOVORow.getProjectname();
        String projTaskName = matReturnEOVORow.getProjecttaskname();
        String expOrgName = matReturnEOVORow.getExporgname();
        if(projName != null && projTaskName != null && expOrgName == null)
        {
          throw new OAException("CSF", "CSF_EXP_ORG_NOT_NULL", null, (byte)0, null);
        }
        else if(projName != null  && expOrgName != null && projTaskName == null)
        {
          throw new OAException("CSF", "CSF_PRJ_TASK_NOT_NULL", null, (byte)0, null);
        }
        else if(expOrgName != null && projName == null)
        {
          throw new OAException("CSF", "CSF_PRJ_NAME_NOT_NULL", null, (byte)0, null);
        }
        else if(projName != null && projTaskName == null && expOrgName == null)
        {
          throw new OAException("CSF", "CSF_EXP_ORG_PRJ_TASK_NOT_NULL", null, (byte)0, null);
        }

      }
    }
    /*Check in labor lines that project name, project task name
      and expenditure org name are given together
    */
    
    LaborCreateEOVOImpl labCreateEOVO = getLaborCreateEOVO();
    LaborCreateEOVORowImpl labCreateEOVORow = null;
    if(labCreateEOVO !=null)
    {
      Row[] rows = labCreateEOVO.getAllRowsInRange();
      for(int i=0; i<rows.length; i++)
      {
        labCreateEOVORow = (LaborCreateEOVORowImpl)rows[i];
        String projName = labCreateEOVORow.getProjectname();
        String projTaskName = labCreateEOVORow.getProjecttaskname();
        String expOrgName = labCreateEOVORow.getExporgname();
        
        if(projName != null && projTaskName != null && expOrgName == null)
        {
          throw new OAException("CSF", "CSF_EXP_ORG_NOT_NULL", null, (byte)0, null);
        }
        else if(projName != null  && expOrgName != null && projTaskName == null)
        {
          throw new OAException("CSF", "CSF_PRJ_TASK_NOT_NULL", null, (byte)0, null);
        }
        else if(expOrgName != null && projName == null)
        {
          throw new OAException("CSF", "CSF_PRJ_NAME_NOT_NULL", null, (byte)0, null);
        }
        else if(projName != null && projTaskName == null && expOrgName == null)
        {
          throw new OAException("CSF", "CSF_EXP_ORG_PRJ_TASK_NOT_NULL", null, (byte)0, null);
        }
      }      
    }
    /*Check in expense lines that project name, project task name
      and expenditure org name are given together
    */
    
    ExpenseCreateEOVOImpl expCreateEOVO = getExpenseCreateEOVO();    
    ExpenseCreateEOVORowImpl expCreateEOVORow = null;
    if(expCreateEOVO!=null)
    {
      Row[] rows = expCreateEOVO.getAllRowsInRange();
      for(int i=0; i<rows.length; i++)
      {
        expCreateEOVORow = (ExpenseCreateEOVORowImpl)rows[i];
        String projName = expCreateEOVORow.getProjectname();
        String projTaskName = expCreateEOVORow.getProjecttaskname();
        String expOrgName = expCreateEOVORow.getExporgname();
        if(projName != null && projTaskName != null && expOrgName == null)
        {
          throw new OAException("CSF", "CSF_EXP_ORG_NOT_NULL", null, (byte)0, null);
        }
        else if(projName != null  && expOrgName != null && projTaskName == null)
        {
          throw new OAException("CSF", "CSF_PRJ_TASK_NOT_NULL", null, (byte)0, null);
        }
        else if(expOrgName != null && projName == null)
        {
          throw new OAException("CSF", "CSF_PRJ_NAME_NOT_NULL", null, (byte)0, null);
        }
        else if(projName != null && projTaskName == null && expOrgName == null)
        {
          throw new OAException("CSF", "CSF_EXP_ORG_PRJ_TASK_NOT_NULL", null, (byte)0, null);
        }
      }            
    }
  }

  public String getSRbusProcId(oracle.jbo.domain.Number incidentId)
  {
    // Returns, as text, the incident's business process when that process has FIELD_SERVICE_FLAG
    // Y; null when it does not, when nothing is found or when the query fails.
    String BusProcId = null;
    OraclePreparedStatement  oraclepreparedstatement = null;
    ResultSet resultset=null;
    try
    {
      oraclepreparedstatement = (OraclePreparedStatement)getDBTransaction().
      createPreparedStatement("select csi.business_process_id from cs_incidents_all_vl csi, CS_BUSINESS_PROCESSES CSBP  where CSI.BUSINESS_PROCESS_ID = CSBP.BUSINESS_PROCESS_ID and CSBP.FIELD_SERVICE_FLAG = 'Y' and incident_id = :1", 1);
      oraclepreparedstatement.setNUMBER(1, incidentId);
      resultset = oraclepreparedstatement.executeQuery(); 
      if(resultset.next())
      {                
        BusProcId = resultset.getString(1);
      }
    }catch(Exception e){ }
    finally
    {
      try
      {
        if(oraclepreparedstatement != null)
          oraclepreparedstatement.close();
        if(resultset != null)
          resultset.close();                        
      }catch(Exception excep) { throw new OAException(excep.toString()); }
    }
    
    return BusProcId;
  }

    


    
    /**
     * Creates one USED install line per bar code, where both parts are numeric: the item part is
     * an inventory item id and the part before '$' an inventory location assignment id. Each line
     * gets quantity 1 and the item's attributes from ItemNumberMatVO, then the item and
     * subinventory handlers run. Example: '101$5678/B' gives assignment 101, item 5678, revision
     * B. An item unknown for the line's issuing org throws CSF_ITM_NT_VALID_SUBINV.
     */
    public void addInstallLines(ArrayList barCodes){
    	
    	if ((barCodes != null) && (barCodes.size() > 0))
    		{
    		for (Iterator itr = barCodes.iterator(); itr.hasNext();) {
    			
    		   String barcode = (String) itr.next();
   			   String revision = null;
   			   // bar code format: subinventory$item[/revision]
   			   int itemPos = 	barcode.indexOf("$");
   			   // A bar code without '$' makes indexOf return -1 and substring(0, -1) throw
   			   // StringIndexOutOfBoundsException.
   			   String subinv = barcode.substring(0, itemPos);
   			   String item = barcode.substring(itemPos+1); 
   			   if(item.contains("/")){
   			    int revisionPos = item.indexOf("/");
	   			revision = item.substring(revisionPos+1);  
	   			item = item.substring(0, revisionPos);  
   			   }
		   	  // The line is created with the resource's default subinventory, whose issuing org is
		   	  // used to look up the item before handleInstallSubinvChangeByItem switches to the
		   	  // scanned assignment.
		   	  MaterialInstallEOVORowImpl li = (MaterialInstallEOVORowImpl)createDebriefLine(
		  		(String) getOADBTransaction().getValue("CsfPoUpdateTaskAssignmentId"),
		  		"I", true);
		   		li.getIssuingInventoryOrgId();
		   		ItemNumberMatVOImpl itemNumberMatVO1 = this.getItemNumberMatVO1();
		   		try{   			  
	   	           itemNumberMatVO1.initQueryItemProperties(new Number(item),li.getIssuingInventoryOrgId());
	   	           Row row = itemNumberMatVO1.first();
	   	           if (row == null)
	   	           {
	   	             MessageToken[] errTokens = { new MessageToken("P_ITEM_NUMBER", item) };
	   	             throw new OAException("CSF", "CSF_ITM_NT_VALID_SUBINV", errTokens, (byte) 0, null); 
	   	             
	   	           }
	             
		              li.setInventoryItemId(new Number(item));
	   	              li.setInventoryItemIdTemp(new Number(item));
	   	  			  li.setQuantity(new Number(1));
	   	  			  li.setUomCode((String) row.getAttribute("PrimaryUomCode"));
	   	  			  li.setUOMCodeTemp((String) row.getAttribute("PrimaryUomCode"));		
	   	 		    li.setItemRevision(revision);
	   	 		    li.setItemNumber((String) row.getAttribute("ItemNumber"));
	   	 	        li.setLocationControlCode(new Number(row.getAttribute("LocationControlCode").toString()));
	   	 		  li.setRecoveredPartDisp((String) row.getAttribute("RecoveredPartDisp"));
	   	 		 li.setRecoveredPartDispCode((String) row.getAttribute("RecoveredPartDispCode"));
	   	          li.setItemDescription((String) row.getAttribute("ItemDescription"));
	
	   	 	        li.setRestrictLocatorsCode(new Number(row.getAttribute("RestrictLocatorsCode").toString()));
	   	 			li.setIbTrackableFlag((String) row.getAttribute("IbTrackable"));
	   	 			li.setLocationControlCode(new Number(row.getAttribute("LocationControlCode").toString()));
	   	 			li.setLotControlCode(new Number(row.getAttribute("LotControlCode").toString()));
	   	 			li.setSerialNumberControlCode(new Number(row.getAttribute("SerialNumberControlCode").toString()));
	   	 			li.setRevisionQtyControlCode(new Number(row.getAttribute("RevisionQtyControlCode").toString()));
		   	        li.setRestrictSubinventoriesCode(new Number(row.getAttribute("RestrictSubinventoriesCode").toString()));
	   	 			// Scanned parts are always USED, so the item handler shows parent, removed
	   	 			// product and status fields and clears return routing.
	   	 			li.setUsageType("USED");
		   		    	            handleInstallItemLovEvent(li);
		   		                    handleInstallSubinvChangeByItem(subinv, li);
		 	    } catch (SQLException e) {
			      // A non-numeric item or code removes the new line before rethrowing.
			      li.remove();
			      throw new OAException(e.toString());
			    }
		}
    		}
    	
    }
	
  // method to get transaction_type_id and Update IB Flag
  
  public void getTransTypeIdandUpdateIBFlag()
    {
      // Computes the install activity and its IB update flag as initInstallSACAttributes does, but
      // stores them in transaction values TRANSACTION_TYPE_ID and UPDATE_IB_FLAG instead of a row.
      // An SQLException skips the rest of the search, while TRANSACTION_TYPE_ID is still written.
      oracle.jbo.domain.Number transactionTypeId = null;
      oracle.jbo.domain.Number businessProcessId = null;
      try {
      
      OADBTransaction s = getOADBTransaction();
      Number sourceId=null;
      try{
    sourceId = new Number(s.getValue("CsfPoUpdateSourceObjId"));
      } catch (SQLException e) {
      }
      String sourceType = (String) s.getValue("CsfPoUpadateSourceObjType");
	    Number incidentId = null;
			if("SR".equals(sourceType)) {
				incidentId =sourceId;
			} else {
			
				CsfPoDepotRepairOrderVOImpl poDepotRepairOrdervo = this.getCsfPoDepotRepairOrderVO();
			
				if(null != poDepotRepairOrdervo) {
					poDepotRepairOrdervo.initQuery((String)s.getValue("CsfPoUpdateSourceObjId"));
					if(poDepotRepairOrdervo.hasNext()) {
						Row row1 = poDepotRepairOrdervo.next();
						try{
						String tempIncidentId = row1.getAttribute("IncidentId").toString();
						  incidentId = new	Number(tempIncidentId);
						  } catch (SQLException e) {
						  }
					}
				}	
			
			}
			Number sourceId2 = new Number(getOADBTransaction().getValue("CsfPoUpdateSourceObjId"));
			
			String sourceType2 = (String)getOADBTransaction().getValue("CsfPoUpadateSourceObjType");
			CsfSRBusProcessVOImpl vo = this.getCsfSRBusProcessVO1();
		    String busProcIdStr = getSRbusProcId(sourceId2);
		    // only a business process id found by query is passed to the service activity lookup
		    oracle.jbo.domain.Number queriedBusinessProcessId = null;
		    if(null != busProcIdStr) {
		      businessProcessId = new oracle.jbo.domain.Number(busProcIdStr); 
		    } else {
			    vo.initQuery(sourceId2,sourceType2);
			    vo.reset();
			    if (vo.hasNext()){
			        Row row = vo.first();
			        queriedBusinessProcessId = (oracle.jbo.domain.Number) row.getAttribute("BusinessProcessId");
			        businessProcessId = queriedBusinessProcessId;
			    } else {
			      //getting Business Process Id from CSfBusinessProcessVo
			      CsfBusinessProcessVOImpl VO1 = this.getCsfBusinessProcessVO1();
			      VO1.initQueryBP((String)getOADBTransaction().getValue("CsfPoUpadateSourceObjType"));
			      VO1.reset();
			      if(VO1.hasNext()) {
			      Row row =VO1.first();
			      queriedBusinessProcessId = (oracle.jbo.domain.Number) row.getAttribute("BusinessProcessId");
			      businessProcessId = queriedBusinessProcessId;
			      } 
			    
			    }
		    }
	    
	  
	    // The shared default transaction type profile is tried first, as for install and return
	    // lines.
	    if(getOADBTransaction().getProfile("CSF:DEFAULT DEBRIEF TRANSACTION TYPE")!=null) {
	    	transactionTypeId = new Number(getOADBTransaction().getProfile("CSF:DEFAULT DEBRIEF TRANSACTION TYPE"));
	    }
	    
	    if(transactionTypeId == null) {
	        CsfInstallServiceActivityVOImpl VO = this.getCsfInstallServiceActivityVO1();
	        VO.initSacQuery(queriedBusinessProcessId,incidentId);
	        VO.reset();
	        Row row = null;
	        if(VO.hasNext()) {
	            row = VO.next();
            
	            transactionTypeId = new Number((row.getAttribute("TransactionTypeId")).toString());
	        }
	  
	      } else{
	        CsfInstallServiceActivityVOImpl VO2 = this.getCsfInstallServiceActivityVO2();
	        VO2.initQueryForSACInstall(transactionTypeId,businessProcessId,incidentId,sourceType2);
	        VO2.reset();
	        if (!(VO2.hasNext())) {
	          CsfInstallServiceActivityVOImpl VO = this.getCsfInstallServiceActivityVO1();
	          VO.initSacQuery(queriedBusinessProcessId,incidentId);
	          VO.reset();
	          Row row = null;
	          if(VO.hasNext()) {
	              row = VO.next();
	              transactionTypeId = new Number((row.getAttribute("TransactionTypeId")).toString());
	          }
	      }
	  }
	   // UPDATE_IB_FLAG is written only when an activity was found; it is N when VO2 does not
	   // return the activity.
	   if(null != transactionTypeId) {
	        CsfInstallServiceActivityVOImpl VO2 = this.getCsfInstallServiceActivityVO2();
	        VO2.initQueryForSACInstall(transactionTypeId,businessProcessId,incidentId,sourceType2);
	        VO2.reset();
	        if(VO2.hasNext()) {
	        Row row = VO2.first();
	        getOADBTransaction().putValue("UPDATE_IB_FLAG",(String)row.getAttribute("UpdateIbFlag"));
	      } else {
	        
	        getOADBTransaction().putValue("UPDATE_IB_FLAG" , "N");
	      }
	        
	    }
    
    	} catch (SQLException sqe)  {}
        
      // Written by concatenation, so with no activity the stored text is null spelled out.
      getOADBTransaction().putValue("TRANSACTION_TYPE_ID",transactionTypeId+"");
  
    }

 /* Returns the item ids of the supersessors and substitutes of an item */
	public Vector getSupAndSubs(oracle.jbo.domain.Number inventoryItemId,
			oracle.jbo.domain.Number invOrgId) {

		// Item ids come back as strings from three unioned branches: relationship type 8 followed
		// forward from the item, type 8 followed backward through reciprocal links, and type 2
		// related items, all in the master org of invOrgId and active today. Errors become
		// OAException.
		Vector subAndSup = new Vector();
		String query = null;
		OraclePreparedStatement statement = null;
		ResultSet rs = null;

		query = 
"SELECT related_item_id FROM mtl_related_items WHERE " +
"organization_id =   "+
"(SELECT master_organization_id   FROM mtl_parameters   WHERE organization_id = :1   ) " +
"AND TRUNC(sysdate) BETWEEN TRUNC(NVL(start_date,sysdate)) AND TRUNC(NVL(end_date,sysdate)) " +
"AND relationship_type_id                   = 8   START WITH inventory_item_id             = :2   " +
"CONNECT BY nocycle prior related_item_id = inventory_item_id " +
"UNION SELECT inventory_item_id AS related_item_id FROM mtl_related_items WHERE organization_id =   " +
"(SELECT master_organization_id   FROM mtl_parameters   " + "WHERE organization_id = :3   ) " +
"AND relationship_type_id = 8 " +
"AND TRUNC(sysdate) BETWEEN TRUNC(NVL(start_date,sysdate)) AND TRUNC(NVL(end_date,sysdate))   " +
"START WITH related_item_id = :4 AND reciprocal_flag          = 'Y'   " +
"CONNECT BY nocycle prior inventory_item_id   ||prior reciprocal_flag = related_item_id   ||reciprocal_flag " +
"UNION SELECT mriv.related_item_id FROM mtl_related_items_view mriv,   " +
"mtl_parameters mp WHERE mp.organization_id      = :5" +
" AND mriv.organization_id      = mp.master_organization_id AND mriv.relationship_type_id = 2 AND mriv." +
" inventory_item_id   = :6 AND TRUNC(sysdate) BETWEEN TRUNC(NVL(mriv.start_date,sysdate)) " +
"AND TRUNC(NVL(mriv.end_date,sysdate))";

try {
			statement = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement(query, 1);
statement.setNUMBER(1, invOrgId);
statement.setNUMBER(2, inventoryItemId);
statement.setNUMBER(3, invOrgId);
statement.setNUMBER(4, inventoryItemId);
statement.setNUMBER(5, invOrgId);
statement.setNUMBER(6, inventoryItemId);
rs = statement.executeQuery();
			while (rs.next()) {
				subAndSup.add(rs.getString(1));
			}
		} catch (SQLException e) {
			throw new OAException("Exception thrown in get SupsAndSubs", (byte) 0);
		} finally {
			try {
				if (statement != null) {
					statement.close();
				}
if (rs != null) {
					rs.close();
				}
			} catch (Exception e) {
				throw new OAException("Exception thrown in get SupsAndSubs", (byte) 0);
			}
		}
		return subAndSup;
		
	}

	/**
	 * A non-numeric activity id is ignored, so the line's own activity is used.
	 */
	public void handleLaborServiceActChange(String key,String serviceActId){
	  LaborCreateEOVORowImpl laborLineRow = (LaborCreateEOVORowImpl)findRowByRef(key);
	  Number serviceActIdN =  null;
	  if(serviceActId!=null){
	  try{
		  serviceActIdN = new Number(serviceActId);
	  	 } catch (SQLException e) {
	      }
	  }
	  handleLaborServiceActChange(laborLineRow,serviceActIdN);
	}
	
	/**
	 * FlexRender follows getCreateCostFlag for the given activity or, when null, for the line's
	 * activity.
	 */
	public void handleLaborServiceActChange(LaborCreateEOVORowImpl laborLine,Number serviceActId){
	 Boolean createCostFlag = false;
	 if(serviceActId==null) {
	  serviceActId = laborLine.getTransactionTypeId();
	 }
	  createCostFlag = getCreateCostFlag (serviceActId);
	  laborLine.setFlexRender(createCostFlag);
	}

	public Boolean getCreateCostFlag(Number serviceActId){
	  // True only when the transaction type has create_cost_flag Y and line category ORDER; false
	  // when not found or on any query error.
	  Boolean createCost = false;
	  ResultSet rs = null;
	  OraclePreparedStatement statement = null;
	  try{
	    statement = (OraclePreparedStatement) this.getDBTransaction().
	      createPreparedStatement("select create_cost_flag, line_order_category_code from cs_transaction_types where transaction_type_id=:1", 1);
	    statement.setNUMBER(1, serviceActId);
	    rs = statement.executeQuery();
	    if(rs.next()){
	      if("Y".equals(rs.getString(1)) && "ORDER".equals(rs.getString(2))){ 
	        createCost = true;
	      }
	    }
	  }
	  catch(Exception e){
	  }
	  finally{
	    try{
	      if(statement!=null)statement.close();
	      if(rs!=null)rs.close();
	    }
	    catch(Exception e){
	      throw new OAException(e.toString());
	    }
	  }
	  return createCost;
	}

	public Vector getParentInstance(String RemovedInstNum) {
	
	  // The argument is bound as text to csi_ii_relationships.subject_id, and the instance
	  // returned is the relationship's object_id. Returns the first match as 11 strings in query
	  // column order (item, description, serial, external reference, instance number, instance id,
	  // account, customer, status code, status meaning, Y), or an empty Vector.
	  String query = null;
	//query used to assign parent inst
	query =
	  "select  msibk.concatenated_segments item, msibk.description,  cii.serial_number, cii.external_reference,cii.instance_number,  cii.instance_id, cii.owner_party_account_id party_account_id, cii.owner_party_id customer_id, cii.operational_status_code, flv.meaning instance_operational_status, 'Y' as dummy_flag  from    csi_item_instances cii,         csi_ii_relationships cir,         mtl_system_items_b_kfv msibk,         fnd_lookup_values_vl  flv where   cii.creation_complete_flag = 'Y' and     cii.instance_id = cir.object_id and     cii.quantity = 1 and     cir.subject_id = :1  and     msibk.inventory_item_id = cii.inventory_item_id and     msibk.organization_id = cii.INV_MASTER_ORGANIZATION_ID and flv.lookup_type(+) = 'CSI_OPERATIONAL_STATUS_CODE' and flv.lookup_code(+) = cii.operational_status_code " ;
	
	  Vector parInst = new Vector();
	  OraclePreparedStatement statement = null;
	  ResultSet rs = null;
	  try {
	  statement = (OraclePreparedStatement) this.getDBTransaction().
	    createPreparedStatement(query, 1);
	  statement.setString(1,RemovedInstNum);
	  rs = statement.executeQuery();
	  
	  if(rs.next()) {
	    parInst.add(rs.getString(1) );
	    parInst.add(rs.getString(2) );
	    parInst.add(rs.getString(3) );
	    parInst.add(rs.getString(4) );
	    parInst.add(rs.getString(5) );
	    parInst.add(rs.getString(6) );
	    parInst.add(rs.getString(7) );
	    parInst.add(rs.getString(8) );
	    parInst.add(rs.getString(9) );
	    parInst.add(rs.getString(10) );
	    parInst.add(rs.getString(11) );
	  }
	  
	  } catch (SQLException e) {
	  throw new OAException("Exception thrown in get getParentInstance", (byte) 0);
	  } finally {
	  try {
	    if (statement != null) {
	      statement.close();
	    }
	    if (rs != null) {
	      rs.close();
	    }
	  } catch (Exception e) {
	    throw new OAException("Exception thrown in get getParentInstance", (byte) 0);
	  }
	  }
	  return parInst;
	    
	}

	/**
	* Defaults the parent instance details of the line from the parent of its
	* removed instance when the profile "CS_CHG_DEF_PARENT_INFO" is "DEF_CHG_INST".
	* @param key
	*/
	public void handleRecoveredItemLovEvent(String key) {
	  MaterialInstallEOVORowImpl rowConfig =
	    (MaterialInstallEOVORowImpl)findRowByRef(key);

	  // Copies item number, description, serial number, instance number and status code from the
	  // parent row; the parent product id itself is not set here.
	  String removedInstanceNumber = rowConfig.getRemovedInstanceNumber();
	  if ("DEF_CHG_INST".equals(this.
	                            getOADBTransaction().getProfile("CS_CHG_DEF_PARENT_INFO"))) {
	  // Reads fixed positions of getParentInstance and changes nothing when no parent is found.
	  // The parent instance number is taken from position 4, which holds instance_number.
	  Vector parInst = getParentInstance(removedInstanceNumber);
	  if (parInst.isEmpty())
	    return;
	  rowConfig.setParentInstanceNumber((String)parInst.get(4));
	  rowConfig.setItemOperationalStatusCode((String)parInst.get(8));
	  rowConfig.setParentProductItemNumber((String)parInst.get(0));                                    
	  rowConfig.setParentProductSerialNumber((String)parInst.get(2)); 
	  rowConfig.setParentProdItemDesc((String)parInst.get(1)); 
	}  
	  
	}

   public CsfTaskDetailsROVOImpl getCsfTaskDetailsROVO1() {
return (CsfTaskDetailsROVOImpl)findViewObject("CsfTaskDetailsROVO1");
    }
}
