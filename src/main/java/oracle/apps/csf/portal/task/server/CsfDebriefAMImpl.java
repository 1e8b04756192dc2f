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

public class CsfDebriefAMImpl extends OAApplicationModuleImpl 
{

    public static final String RCS_ID = 
        "$Header: CsfDebriefAMImpl.java 120.107.12020000.78 2017/11/03 10:40:09 jdoe ship $";                              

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
      Vector docCategories = null;
      AttachmentHelper ah = new AttachmentHelper(); 
      ah.setConnection((OracleConnection)this.getOADBTransaction().getJdbcConnection());
      
      Vector v=null;
      // Any failure of the lookup is treated the same as having no categories.
      try {
    	  v=ah.getDocumentCategories("CSF_DEBRIEF_HEADERS");
          } 
      catch (Exception e){
          
          }
      
      if (v != null) {
    	  for (int i=0; i<v.size(); i++) {
          String[] t = (String[])v.elementAt(i);
          if (t != null) {
          if (docCategories == null)
              docCategories = new Vector();

          // The first element of each entry is parsed as an integer. A non-numeric value throws
          // NumberFormatException, which is not caught here.
          docCategories.add(new Integer(t[0]));
          }
        }
      }
     // This is null, never an empty Vector, when the lookup fails or yields no non-null entries.
     return docCategories;
    }  
    
	public void initDebriefHeaderQuery(String taskAssignmentId) 
    {
        DebriefHeadersEOVOImpl debriefHeadersEOVO = getDebriefHeadersEOVO();
        initializeSRDetails();
        
        if (debriefHeadersEOVO!=null) {
        	debriefHeadersEOVO.initTaskAssignmentQuery(taskAssignmentId);
            // The child line queries run once per header row, after that row becomes current.
            while (debriefHeadersEOVO.hasNext()) {
                debriefHeadersEOVO.next();
                DebriefHeadersEOVORowImpl debriefHeadersEOVORowImpl = (DebriefHeadersEOVORowImpl)debriefHeadersEOVO.getCurrentRow();


				//add the labor, expense, and material lines for each debrief header
				MaterialInstallEOVOImpl mii=this.getMaterialInstallEOVO();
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
                debriefHeadersEOVORowImpl.setTravelDistanceUom(distanceUom);

                // Only the profile value MILE converts. A null or any other value copies the
                // kilometre figure unchanged, so the displayed unit and the number always agree
                // with the profile.
                if (distanceUom != null && "MILE".equals(distanceUom)) {
                	if (debriefHeadersEOVORowImpl.getTravelDistanceInKm()!=null) {
                		// kilometres to miles
                		double val = 0.62137119;
                		// Rounds to whole miles, so 10 km gives 6.2137119 and is stored as 6.
                		// Math.round returns a long, which is widened back to double here.
                		double convertedDistance = 
                			Math.round(debriefHeadersEOVORowImpl.getTravelDistanceInKm().doubleValue()*val);
                		// If the Number cannot be built, the travel distance for this header is
                		// left unset and the loop continues.
                		try {
                			Number travelDistance = null;
                			travelDistance = new Number(convertedDistance);
                			debriefHeadersEOVORowImpl.setTravelDistance(travelDistance);
                		} catch (SQLException e) {
                			// do nothing
                		}
                	} 
            		else {
            			debriefHeadersEOVORowImpl.setTravelDistance(debriefHeadersEOVORowImpl.getTravelDistanceInKm());
                	}
               } 
           	else {
           		debriefHeadersEOVORowImpl.setTravelDistance(debriefHeadersEOVORowImpl.getTravelDistanceInKm());
            } 

           }
		} 
        
        else if (debriefHeadersEOVO==null) 
            throw new OAException("Not Able to find View Object: DebriefHeadersEOVO", (byte) 0);
        }
        
        
	
/**
 * Defaults the business process, transaction type and install flags on a material install row from
 * the source object kept in the transaction values.
 */
private void initInstallSACAttributes(MaterialInstallEOVORowImpl miip)
{
	
// A SQLException anywhere below abandons the rest of the defaulting silently, keeping whatever was
// already set on the row.
try{
	// resolve the incident of the current source object
	OADBTransaction txn = this.getOADBTransaction();
	Number updateSourceObjId = null;
	try {
		// If the stored value cannot be converted, updateSourceObjId stays null.
		updateSourceObjId=new Number(txn.getValue("CsfPoUpdateSourceObjId"));
	} catch (SQLException e) {
		// do nothing
	}
	String updateSourceObjType=(String)txn.getValue("CsfPoUpadateSourceObjType");
	Number incidentId=null;
	// For an SR the source object id is the incident itself. Otherwise the incident comes from the
	// repair order's IncidentId.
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
	// Unlike the conversion above, a failure here propagates to the outer catch.
	Number serviceRequestId=new Number(txn.getValue("CsfPoUpdateSourceObjId"));
	CsfSRBusProcessVOImpl curSrBusProcessVOImpl1= this.getCsfSRBusProcessVO1();
	// The business process is chosen in this order: getSRbusProcId, then the first
	// CsfSRBusProcessVO1 row, then the first business process for the source type.
	String businessProcessId=getSRbusProcId(serviceRequestId);
	Number businessProcessIdNum=null;
	if(businessProcessId!=null)
	{
		miip.setBusinessProcessId(new Number(businessProcessId));
	}
	else{
		curSrBusProcessVOImpl1.initQuery(serviceRequestId,updateSourceObjType);
		curSrBusProcessVOImpl1.reset();
		if(curSrBusProcessVOImpl1.hasNext())
		{
			 businessProcessIdNum=(Number)(curSrBusProcessVOImpl1.first().getAttribute("BusinessProcessId"));
			 miip.setBusinessProcessId(businessProcessIdNum);
		}
		else{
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
// A profile transaction type takes precedence over one looked up from the service activity query.
String profTransType = this.getOADBTransaction().getProfile("CSF:DEFAULT DEBRIEF TRANSACTION TYPE");
if(profTransType!=null){
	miip.setTransactionTypeId(new Number(this.getOADBTransaction().getProfile("CSF:DEFAULT DEBRIEF TRANSACTION TYPE")));
}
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
	Number transTypeId=miip.getTransactionTypeId();
	Number busProcId=miip.getBusinessProcessId();
	
	CsfInstallServiceActivityVOImpl csfvo2=this.getCsfInstallServiceActivityVO2();
	csfvo2.initQueryForSACInstall(transTypeId,busProcId,incidentId,updateSourceObjType);
	csfvo2.reset();
	// The profile type is replaced when it has no install activity match for this business process
	// and incident.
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

// Install flags are copied from the first matching activity row. With no match only UpdateIbFlag
// is set, to N.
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
			// The return date is rendered only when SrcReturnReqd is exactly Y.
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
    public void createDebriefLine(String lineType, String lineKey)
    {
        // Delegates with the third argument false.
        createDebriefLine(lineType, lineKey, false);
    }

}
