/*
 * Loads the covered amount and percent for one billing type within a transaction group. The two
 * setters supply the bind values, executeQuery buffers every matching row in a list, and next()
 * walks that list so the two getters read the current row. The order is setConnection and the
 * setters, then executeQuery, then next() before each pair of getter calls.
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

public class QueryContractDetail
{	    
	public static final String RCS_ID="$Header: QueryContractDetail.java 120.4 2011/04/13 06:34:59 devuser ship $";
        public static final boolean RCS_ID_RECORDED = 
               VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql" );

	private Connection conn;
	
	private class ResultBillingTypesClass
	{
		String coveredAmount = null;
		String coveredPercent = null;
	}
	
	private ArrayList resultBillingTypesClassList = null;
	private Iterator resultBillingTypesClassIter = null;
	private ResultBillingTypesClass currentResultBillingTypesClass = null;
	
	public void setBillingType(String _billingTypeClass)
	{
		_billingType = _billingTypeClass;
	}
	
	public void setTxnGroupId(String _txnGroupIdClass)
	{
		// Parses the text as a decimal number; non-numeric text throws NumberFormatException and
		// null throws NullPointerException.
		_txnGroupId = new BigDecimal(_txnGroupIdClass);
	}
	
        public void setConnection(Connection _conn)
        {
           	conn = _conn;
        }
                             	
	/**
	 * Binds the group id and then the billing type, matching :1 and :2. The list is created only
	 * when a row arrives, so an empty result leaves next() returning false, and rows from a repeat
	 * call are appended unless close() ran first.
	 */
	public void executeQuery()
		throws SQLException
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		try	{			
			ps = conn.prepareStatement(_qryBillingTypes);	
			ps.setBigDecimal(1, _txnGroupId);
			ps.setString(2, _billingType);						
			rs = ps.executeQuery();
		
			ResultBillingTypesClass rn = null;
		
			while (rs.next())
			{
				if (resultBillingTypesClassList == null) 
					resultBillingTypesClassList = new ArrayList();
				
				rn = new ResultBillingTypesClass();
				// A missing (SQL NULL) amount or percent comes back as
				// "0".
				String amount = rs.getString(1);
				String percent = rs.getString(2);
				rn.coveredAmount = (amount == null) ? "0" : amount;
				rn.coveredPercent = (percent == null) ? "0" : percent;
				resultBillingTypesClassList.add(rn);
			}

			if (resultBillingTypesClassList != null)
				resultBillingTypesClassIter = resultBillingTypesClassList.iterator();
		}
		
		finally {
			if (rs != null)
				rs.close();
			
			if (ps != null)
				ps.close();	
		}
	}
	/**
	 * With no buffered rows, returns nextBillingTypes unchanged, which is false unless it was set
	 * earlier.
	 */
	public boolean next()
		throws SQLException
	{
		if (resultBillingTypesClassIter != null) 
		{			
			nextBillingTypes = resultBillingTypesClassIter.hasNext();
			
			if (nextBillingTypes)
				currentResultBillingTypesClass = (ResultBillingTypesClass)resultBillingTypesClassIter.next();
			else
				currentResultBillingTypesClass = null;		
				
		}
		return nextBillingTypes;
	}
	
	/**
	 * Drops the buffered rows so that a later executeQuery starts a fresh list.
	 */
	public void close()
		throws SQLException
	{		
		resultBillingTypesClassList = null;
		resultBillingTypesClassIter = null;
		currentResultBillingTypesClass = null;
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
	
	private BigDecimal _txnGroupId;
	private String _billingType;
	private boolean nextBillingTypes = false;
	/**
	 * No nvl is applied in this query; the substitution of "0" for a missing amount or percent
	 * happens in executeQuery.
	 */
	private String _qryBillingTypes = 
"SELECT covered_amount, covered_percent from OKS_ENT_BILL_TYPES_V where txn_group_id = :1 and billing_type = :2 ";
}
