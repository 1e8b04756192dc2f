/*
 * Fetches contract coverage for a service request task through a stored procedure call and, when
 * coverage is found, loads the billing types of the returned transaction group. executeQuery first
 * fills in a resource id if none was set, binds the incident, task and resource ids, and reads the
 * out parameters. The error type in parameter 4 decides whether the contract fields or the error
 * text are stored. Billing rows are buffered in a list that next() walks, and the per-row getters
 * read the current row. The connection and ids must be set before executeQuery, and next() must be
 * called before the billing getters.
 */
package oracle.apps.csf.wireless.sql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OracleCallableStatement;

public class QueryContract
{	
	public static final String RCS_ID="$Header: QueryContract.java 120.8.12020000.2 2014/09/05 05:52:16 builder ship $";
        public static final boolean RCS_ID_RECORDED = 
               VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql" );

	private Connection conn;

	public void setIncidentId(long _incidentIdDB)
	{
		_incidentId = _incidentIdDB;
	}
	
	public void setTaskId(long _taskIdDB)
	{
		_taskId = _taskIdDB;
	}
	
	/**
	 * Replaces the default of -1, so executeQuery skips the resource lookup.
	 */
	public void setResourceId(long _resourceIdDB)
	{
		_resourceId = _resourceIdDB;
	}
	
	public void setIncidentId(String _incidentId)
	{
		setIncidentId(new Long(_incidentId).longValue());
	}
											
        public void setConnection(Connection _conn)
        {
           	conn = _conn;
        }
                             
	public void executeQuery()
		throws SQLException
	{
		// Resolve the resource id when none was set
		if (_resourceId == -1) {
			try
			{
				GeneralResource gResource = new GeneralResource();
                                gResource.setConnection(conn);
				// The first array element is taken as the resource id; a null array leaves -1,
				// which is then passed to the procedure unchanged.
				String[] arr = gResource.getResourceData();
				if (arr != null) {
					_resourceId = Long.parseLong(arr[0]);
				}	
			}
			catch (Exception e)
			{
				// Any failure in the lookup, including a non-numeric first element, is rethrown as
				// an SQLException that carries only the message.
				throw new SQLException(e.getMessage());
			}
		}
		
		OracleCallableStatement psCallableContract = null;	
		PreparedStatement psBillingTypes = null;
		ResultSet rsBillingTypes = null;
		try {
			// Cast to the driver's callable type to reach the length-limited registerOutParameter
			// overload used below.
			psCallableContract = (OracleCallableStatement)conn.prepareCall(_stmtContract);
		
			psCallableContract.setLong(1, _incidentId);	
			psCallableContract.setLong(2, _taskId);	
			psCallableContract.setLong(3, _resourceId);

			// Parameters 4 to 11 are outputs; for the VARCHAR ones the last argument caps the
			// returned length, for example 2000 characters for the error text.
			psCallableContract.registerOutParameter(4, java.sql.Types.BIGINT);
			psCallableContract.registerOutParameter(5, java.sql.Types.VARCHAR, 0, 2000);			
			psCallableContract.registerOutParameter(6, java.sql.Types.BIGINT);
			psCallableContract.registerOutParameter(7, java.sql.Types.VARCHAR, 0, 3);			
			psCallableContract.registerOutParameter(8, java.sql.Types.VARCHAR, 0, 25);			
			psCallableContract.registerOutParameter(9, java.sql.Types.BIGINT);
			psCallableContract.registerOutParameter(10, java.sql.Types.VARCHAR, 0, 120);			
			psCallableContract.registerOutParameter(11, java.sql.Types.BIGINT);									
		
			psCallableContract.executeQuery();
		
			// Zero means the contract outputs are valid; any other value takes the error branch.
			_contractExists = psCallableContract.getLong(4);	
		
			if (_contractExists == 0) {
				// Without a react-by date in parameter 8, the reaction is built from the amount
				// and unit joined with no space; for example, 4 and unit text U give "4U".
				if (psCallableContract.getString(8) == null) {
					_fixedBy = psCallableContract.getLong(6) + psCallableContract.getString(7);
				} else {
					_fixedBy = psCallableContract.getString(8);
				}
				// Read with scale 0, so the service id and group id hold whole numbers.
				_contractServiceId = psCallableContract.getBigDecimal(9,0);				
				_contractNumber = 	psCallableContract.getString(10);						
				_txnGroupId = psCallableContract.getBigDecimal(11,0);
		
				// Loads the billing types of the returned transaction group; rows are appended to
				// any list left from an earlier call.
				psBillingTypes = conn.prepareStatement(_qryBillingTypes);		
				psBillingTypes.setBigDecimal(1, _txnGroupId);
				rsBillingTypes = psBillingTypes.executeQuery();
			
				ResultBillingTypesClass rn = null;
	
				while (rsBillingTypes.next())
				{
					if (resultBillingTypesList == null) 
						resultBillingTypesList = new ArrayList();
					
					rn = new ResultBillingTypesClass();
					rn.billingType = rsBillingTypes.getString(1);				
					rn.billingName = rsBillingTypes.getString(2);
					rn.coveredAmount = rsBillingTypes.getString(3);
					rn.coveredPercent = rsBillingTypes.getString(4);
					resultBillingTypesList.add(rn);
				}
		
				if (resultBillingTypesList != null)
					resultBillingTypesIter = resultBillingTypesList.iterator();
		
			}
			else
			{
				// The error text is stored only on this branch; otherwise getError returns the
				// initial "No error" or text left from an earlier call.
				_errorAPI = psCallableContract.getString(5);
			}
		} finally {		
			// Closes the callable first, then the billing result set and statement, skipping any
			// that were never opened.
			if (psCallableContract != null)
				psCallableContract.close();
			if (rsBillingTypes != null)
				rsBillingTypes.close();
			if (psBillingTypes != null)
				psBillingTypes.close();
			
		}
	}
	
	/**
	 * Holds one billing-type row with its name, covered amount and covered percent as text.
	 */
	private class ResultBillingTypesClass
	{
		String billingType = null;
		String billingName = null;
		String coveredAmount = null;
		String coveredPercent = null;
	}
	
	private ArrayList resultBillingTypesList = null;
	private Iterator resultBillingTypesIter = null;
	private ResultBillingTypesClass currentResultBillingTypesClass = null;
	private long _contractExists;
	private long _incidentId;
	private long _taskId;
	
	/**
	 * The inner if is the whole body of the outer one. When the procedure reported an error, the
	 * iterator is not touched and the last nextBillingTypes is returned, which is false unless it
	 * was set earlier.
	 */
	public boolean next()
		throws SQLException
	{
		if (_contractExists == 0)
			if (resultBillingTypesIter != null) 
			{			
				nextBillingTypes = resultBillingTypesIter.hasNext();
				
				if (nextBillingTypes)
					currentResultBillingTypesClass = (ResultBillingTypesClass)resultBillingTypesIter.next();
				else
					currentResultBillingTypesClass = null;		
				
			}
		return nextBillingTypes;
	}

	/**
	 * Clears only the buffered billing rows; the contract fields and error text keep their values.
	 */
	public void close()
	{		
		resultBillingTypesList = null;
		resultBillingTypesIter = null;
		currentResultBillingTypesClass = null;
	}

	public String getError()
		throws SQLException
	{	
		return _errorAPI;
	}

	/**
	 * Returns the reaction text assembled in executeQuery.
	 */
	public String getContract()
		throws SQLException
	{	
		return _fixedBy;
	}
	
	public long getContractExists()
		throws SQLException
	{	
		return _contractExists;
	}

	public String getBillingType()
	{
		String billingType = null;
		
		if (currentResultBillingTypesClass != null)
			billingType = currentResultBillingTypesClass.billingType;
	 
		return billingType;
	}
	
	public String getBillingName()
	{
		String billingName = null;
		
		if (currentResultBillingTypesClass != null)
			billingName = currentResultBillingTypesClass.billingName;
		 
		return billingName;
	}
	
	public String getCoveredAmount()
	{
		String coveredAmount = null;
		
		if (currentResultBillingTypesClass != null)
			coveredAmount = currentResultBillingTypesClass.coveredAmount;
		 
		return coveredAmount;
	}
	
	public String getCoveredPercent()
	{
		String coveredPercent = null;
		
		if (currentResultBillingTypesClass != null)
			coveredPercent = currentResultBillingTypesClass.coveredPercent;
		 
		return coveredPercent;
	}

	/**
	 * Meaningful only after executeQuery reported error type 0, the only branch that assigns the
	 * service id and the transaction group id.
	 */
	public String getContractServiceId()
		throws SQLException
	{
	  return _contractServiceId.toString(); 
	}
	
	public BigDecimal getContractServiceIdNumeric()
		throws SQLException
	{
	  return _contractServiceId; 
	}

	public String getTxnGroupId()
		throws SQLException
	{
	  return _txnGroupId.toString(); 
	}

	public String getContractNumber()
		throws SQLException
	{
	  return _contractNumber; 
	}
	
	/**
	 * -1 marks the id as not set, which makes executeQuery look it up.
	 */
	private long _resourceId = -1;
	private BigDecimal _contractServiceId;
	private BigDecimal _txnGroupId;
	private String _fixedBy;
	private String _errorAPI = "No error";
	private String _contractNumber = "";
	private boolean nextBillingTypes = false;
	
	/**
	 * Named-notation call: positions 1 to 3 are inputs and 4 to 11 are outputs, matching the
	 * registrations in executeQuery.
	 */
	private String _stmtContract = 
"{call CSFW_SERVICEREQUEST_PUB.get_reaction_time ( P_INCIDENT_ID               => :1 " +
	",P_TASK_ID                   => :2 " +
	",P_RESOURCE_ID               => :3 " +
	",P_ERROR_TYPE                => :4 " +
	",P_ERROR                     => :5 " +
	",X_REACT_WITHIN              => :6 " +
	",X_REACT_TUOM                => :7 " +
	",X_REACT_BY_DATE             => :8 " +
	",X_CONTRACT_SERVICE_ID       => :9 " +
	",X_CONTRACT_NUMBER           => :10 " +
    ",X_TXN_GROUP_ID              => :11 " +
    ")}";	    	

	/**
	 * nvl turns a missing amount or percent into 0 in the query itself.
	 */
	private String _qryBillingTypes =
"SELECT billing_type, name, nvl(covered_amount,0), nvl(covered_percent,0) from OKS_ENT_BILL_TYPES_V where txn_group_id = :1 ";

}
