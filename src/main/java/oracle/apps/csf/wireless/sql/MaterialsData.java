/*
 * Holds the values of one materials record as public mutable fields that callers read and write
 * directly; there are no methods or checks. String fields start as empty strings and boolean flags
 * as false, so an unset value reads as "" or false rather than null. The one int field, _quantity,
 * starts at Integer.MIN_VALUE instead.
 */
package oracle.apps.csf.wireless.sql;

import oracle.apps.fnd.common.VersionInfo;

public class MaterialsData {

	public static final String RCS_ID="$Header: MaterialsData.java 120.4 2005/08/11 06:01 devusrb noship $";
    public static final boolean RCS_ID_RECORDED =VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");
	

    /**
     * These four constants are instance fields rather than static ones, so each object carries its
     * own copy and they can be reached only through an instance.
     */
    public final String ORD_SAC_VAR    		   = "ORDERSAC";
	public final String RET_SAC_VAR    		   = "RETURNSAC";
	public final String US_SUB_VAR     		   = "USABLESUBINV";
	public final String DF_SUB_VAR     		   = "DEFECTIVESUBINV";


	public String _taskNumber 			   = "";
	public String _incidentId = "";
	public String _taskAssignmentId = "";
	public String _dbfNr = "";
	public String _partyId   			   = "";
	public String _proCategoryCode  	   ="";
	public String _proCategoryMean  =  "";
	public String _lineCategoryCode  	   ="";


	public String _billingTypeId = "";
	public String _txnTypeId = "";
	public String _txnTypeName = "";
	public String _revisionFlag 			=  "";
    
	public String _businessProcessId 	   ="";
	public String _busProcessName           =  "";

	public String _subTypeId 		  	   ="";       
	public String _updateIBFlag			   ="";        
	public String _srcChangeOwner			   ="";        
	public String _srcChangeOwnerToCode    ="";
	public String _srcReferenceReqd			   ="";        
	public String _srcReturnReqd			   ="";        
	public String _parentReferenceReqd		   ="";
	public String _srcStatusId 			   = "";
	public String _srcStatusName 			   = "";
	public String _csiTxnTypeId 			   = "";

	public String _subInvCode			   = "";
	public String _subInvOrgId  		   = "";
	
	public String _matItemId     			=  "";
	public String _matItemNumber            =  "";
	/**
	 * Starts at Integer.MIN_VALUE instead of 0, so a quantity that was never set can be told apart
	 * from a real zero.
	 */
	public int    _quantity 				= Integer.MIN_VALUE;
	public String _UOM                      =  "";

	public String _serialNo 				=  "";
	public String _lotNo 					=  "";
	public String _revisionNo 				=  "";

	public String _locatorId					= "";
	public String _locator					= "";

	public String _instanceId			   = "";
	public String _instanceNo			   = "";

	public String _retReason			   = "";
	public String _retReasonCode			   = "";
	public String _retDate				   = "";

	public String _parProdSerial		   = "";
	public String _parProdInstanceId	   = "";
	public String _parProdInstanceNo	   = "";

	public String _recProdSerial		   = "";
	public String _recProdInstance		   = "";

	public boolean _isLotCont			   = false;
	public boolean _isRevCont			   = false;
	public boolean _isLocCont			   = false;
	public boolean _isTrackable            = false;
	public boolean _isSerialized           = false;
	
	public boolean _subToNegBal            = false;
	/**
	 * Unlike the other string fields, this one starts with a non-empty default, which stays until
	 * a caller overwrites it.
	 */
	public String _passRequestTo = "csfwvMatSubGen1";

}
