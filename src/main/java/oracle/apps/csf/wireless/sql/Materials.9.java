package oracle.apps.csf.wireless.sql;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleConnection;

/**
 * Each query method prepares and closes its own statements on conn. close() handles only the
 * statement and result-set fields. No method here closes conn.
 */
public class Materials
{
    private OracleConnection conn;

    private String txnTypeName=""; // used in methods - not public
    private String categoryCode="";
    private long txnTypeId = 0;

    private PreparedStatement _psTxnType;
    private ResultSet _rsTxnType;
    private PreparedStatement _psItem;
    private ResultSet _rsItem;
    private PreparedStatement _psSub;
    private ResultSet _rsSub;
    private PreparedStatement _psReason;
    private ResultSet _rsReason;
    private PreparedStatement _psInstance;
    private ResultSet _rsInstance;
    private PreparedStatement _psParent;
    private ResultSet _rsParent;
    private PreparedStatement _psPartStatus;
    private ResultSet _rsPartStatus;
    private PreparedStatement _psReturnReason;
    private ResultSet _rsReturnReason;
    private PreparedStatement _psRecoveredProduct;
    private ResultSet _rsRecoveredProduct;
    private PreparedStatement _psLocator;
    private ResultSet _rsLocator;
    private PreparedStatement _psUOM;
    private ResultSet _rsUOM;
    private PreparedStatement _psMatLines;
    private ResultSet _rsMatLines;

    /* Procedure:  getOthersFromSerialNumber
	Returns Array$0-Lot Number array$1-Revision array$2-Locator Id
	       array$3-Instance Id  array$4-Instance Number*/
    public String[] getOthersFromSerialNumber(String serialNumber, String category, long inventoryItemId) throws Exception
    {
	String returnValue[] = new String[5];
	returnValue[0] = "";
	returnValue[1] = "";
	returnValue[2] = "";
	returnValue[3] = "";
	returnValue[4] = "";
	PreparedStatement ps = null;
        PreparedStatement pstmtIB = null;
	ResultSet rs = null;
	ResultSet rsIB = null;
	StringBuffer sqlStmt = new StringBuffer();
        try
	{
            // A null category throws NullPointerException, which is logged and rethrown. Any
            // category other than "ORDER", "RETURN" included, returns five empty strings.
            if(category.trim().equals("ORDER"))
	    {

		// query for instance table from IB
                sqlStmt  = new StringBuffer(" select nvl(LOT_NUMBER,''), nvl(INVENTORY_REVISION,''), nvl(INV_LOCATOR_ID,0), INSTANCE_ID,INSTANCE_NUMBER "
                        + " from csi_item_instances where SERIAL_NUMBER= :1 and INVENTORY_ITEM_ID = :2 ");

		pstmtIB=conn.prepareStatement(sqlStmt.toString());
                pstmtIB.setString(1,serialNumber);
                pstmtIB.setLong(2,inventoryItemId);

		rsIB=pstmtIB.executeQuery();

		// The IB instance is tried first. The mtl_serial_numbers fallback fills only lot, revision
		// and locator, so slots 3 and 4 stay "".
		if ( rsIB.next() )
	        {
		   // Oracle reads '' as NULL, so nvl(...,'') still yields NULL and this slot can be null
		   // rather than "".
		   returnValue[0] = rsIB.getString(1);
		   returnValue[1] = rsIB.getString(2);
		   // The nvl default of 0 marks a missing locator, which leaves slot 2 as "".
		   if(rsIB.getLong(3) != 0)
		       	returnValue[2] = rsIB.getLong(3)+"";
		   returnValue[3] = rsIB.getLong(4)+"";
		   returnValue[4] = rsIB.getString(5);
		}
		else
		{
                    // not in IB: fall back to the inventory serial numbers
		    sqlStmt = new StringBuffer();
		    sqlStmt.append(" Select nvl(LOT_NUMBER,''), nvl(REVISION,''), nvl(CURRENT_LOCATOR_ID,0) ");
		    sqlStmt.append(" from  mtl_serial_numbers where SERIAL_NUMBER = :1 and INVENTORY_ITEM_ID = :2 ");
   
		    ps = conn.prepareStatement(sqlStmt.toString());
   		    ps.setString(1,serialNumber);
		    ps.setLong(2,inventoryItemId);

		    rs = ps.executeQuery();

		    // A serial number found in neither table is an error, not an empty result.
		    if (rs.next())
		    {
			returnValue[0] = rs.getString(1);
		   	returnValue[1] = rs.getString(2);
		   	if(rs.getLong(3) != 0)
		       		returnValue[2] = rs.getLong(3)+"";
		    }
		    else
		    	throw new Exception("Serial number entered is not a valid serial number");
		}
            }
	    else if (category.trim().equals("RETURN"))
	    {
	    }
	}
	catch (Exception exc)
	{
	    if (Logger.isEnabled(Logger.EXCEPTION))
	    {
		Logger.out(exc, Logger.EXCEPTION, Materials.class);
	    }
	    // The same exception is rethrown after logging, so the caller sees the original cause.
	    throw exc;
	}
        finally
        {
            // Close failures are only logged, so they never replace the returned array or an
            // exception already thrown.
            try
            {
                if (rs != null)
                {
                    rs.close();
		}
                if (ps != null)
                {
                    ps.close();
		}
                 if (rsIB != null)
                {
                    rsIB.close();
		}
                if (pstmtIB != null)
                {
                    pstmtIB.close();
		}

	     }
             catch (Exception exc)
             {
                if (Logger.isEnabled(Logger.EXCEPTION))
                {
                    Logger.out(exc, Logger.EXCEPTION, Materials.class);
		}
	     }
	}
	return returnValue;
    }
    /* End Procedure:  getOthersFromSerialNumber*/
    /* Procedure:  getOthersFromInstanceId
	Returns Array$0-Lot Number array$1-Revision array$2-Locator Id
	*/
    public String[] getOthersFromInstanceId(long instanceId, String category) throws Exception
    {
	String returnValue[] = new String[3];
	returnValue[0] = "";
	returnValue[1] = "";
	returnValue[2] = "";
	PreparedStatement ps = null;
	ResultSet rs = null;
	StringBuffer sqlStmt;
        try
	{
	    sqlStmt = new StringBuffer();
            // ORDER reads the instance table and RETURN reads the party view. Any other category
            // returns three empty strings.
            if(category.trim().equals("ORDER"))
	    {
	        sqlStmt.append(" select nvl(LOT_NUMBER,''), nvl(INVENTORY_REVISION,''), nvl(INV_LOCATOR_ID,0) ");
	        sqlStmt.append(" from csi_item_instances  ");
	        sqlStmt.append(" where INSTANCE_ID = :1 ");

		ps = conn.prepareStatement(sqlStmt.toString());
		ps.setLong(1,instanceId);

		rs = ps.executeQuery();
		if (rs.next())
		{
		    returnValue[0] = rs.getString(1);
		    returnValue[1] = rs.getString(2);
		    if(rs.getLong(3) != 0)
		       	returnValue[2] = rs.getLong(3)+"";
		}
		// The finally block closes these again. JDBC makes a second close a no-op.
		if (rs != null)
		{
		    rs.close();
		}
                if (ps != null)
		{
		    ps.close();
		}
	    }
            else if (category.trim().equals("RETURN"))
	    {
	    	sqlStmt.append(" select nvl(LOT_NUMBER,''), nvl(INVENTORY_REVISION,''), nvl(INV_LOCATOR_ID,0) ");	 
		sqlStmt.append(" from csi_instance_party_v  ");
		sqlStmt.append(" where INSTANCE_ID = :1 ");

		ps = conn.prepareStatement(sqlStmt.toString());
		ps.setLong(1,instanceId);

		rs = ps.executeQuery();
		if ( rs.next() )
		{
		   returnValue[0] = rs.getString(1);
		   returnValue[1] = rs.getString(2);
		   if(rs.getLong(3) != 0)
		       	returnValue[2] = rs.getLong(3)+"";
		}
		if (rs != null)
		{
		    rs.close();
		}
                if (ps != null)
		{
		    ps.close();
		}
	    }
	}
	catch (Exception exc)
	{
	    if (Logger.isEnabled(Logger.EXCEPTION))
	    {
		Logger.out(exc, Logger.EXCEPTION, Materials.class);
	    }
	    throw exc;
	}
        finally
        {
            try
            {
                if (rs != null)
                {
                    rs.close();
		}
                if (ps != null)
                {
                    ps.close();
		}
	     }
             catch (Exception exc)
             {
                if (Logger.isEnabled(Logger.EXCEPTION))
                {
                    Logger.out(exc, Logger.EXCEPTION, Materials.class);
		}
	     }
	}
	return returnValue;
    }
    /* End Procedure:  getOthersFromInstanceId*/
    /* Procedure:  getLocatorFromId*/
    public String getLocatorFromId(long locatorId) throws Exception
    {
	String returnValue = "";
	PreparedStatement ps = null;
        ResultSet rs = null;
	StringBuffer sqlStmt;
        try
	{
	    sqlStmt = new StringBuffer();
	    sqlStmt.append(" select nvl(CONCATENATED_SEGMENTS,'') from MTL_ITEM_LOCATIONS_KFV");
	    sqlStmt.append(" where inventory_location_id = :1 ");

	    ps = conn.prepareStatement(sqlStmt.toString());
	    ps.setLong(1,locatorId);

	    rs = ps.executeQuery();
	    // "" comes back when no locator row matches.
	    if (rs.next())
	    {
		returnValue = rs.getString(1);
	    }
	}
	catch (Exception exc)
	{
	    if (Logger.isEnabled(Logger.EXCEPTION))
	    {
		Logger.out(exc, Logger.EXCEPTION, Materials.class);
	    }
	    throw exc;
	}
        finally
        {
            try
            {
                if (rs != null)
                {
                    rs.close();
		}
                if (ps != null)
                {
                    ps.close();
		}
	     }
             catch (Exception exc)
             {
                if (Logger.isEnabled(Logger.EXCEPTION))
                {
                    Logger.out(exc, Logger.EXCEPTION, Materials.class);
		}
	     }
	}
	return returnValue;
    }
    /* End Procedure:  getLocatorFromId*/
    private String sacType="";
 
   /**
    * The sacType given here stays in the field, so later calls to the no-argument overload filter
    * by it too.
    */
   public Vector getMaterialTransactionCodes(String sacType) throws Exception
    {
	this.sacType = sacType;
	return getMaterialTransactionCodes();
    }


    public Vector getMaterialTransactionCodes() throws Exception
    {
      // An empty Vector comes back when the count is 0 or every row is filtered out.
      Vector v = new Vector();
      txnTypeName = "";
      
 	long billingTypeId =0;
 		// This local hides the txnTypeId field, which this method leaves unchanged. txnTypeName,
 		// in contrast, is the field and ends up holding the last row's name.
 		long txnTypeId =0;
 		String ordercategoryCode = null;
 		String revisionFlag = null;
 		long businessProcessId=0;
 		long subTypeId=0;
 		String ibUpdateFlag = null;
 		String sourceChangeOwner = null;
 		String sourceChangeOwnerToCode = null;
 		String sourceReferenceRequired = null;
 		String sourceReturnRequired = null;
 		String parentReferenceRequired = null;
 		long   sourceStatusId =0;
 		String   statusName = null;
 		long csiTXnTypeId =0;
 		String businessProcessName =null;

      if ( countTxnTypes(false) > 0 )
      {
        executeTxnQuery(false);
        while ( nextTxn() )
        {
          String attributes[] = new String[3];

	  billingTypeId = getBillingTypeId();
	  txnTypeId = getTxnTypeId();
	  ordercategoryCode = getOrdercategoryCode();
	  txnTypeName = getTxnTypeName();
	  revisionFlag = getRevisionFlag();
	  businessProcessId = getBusinessProcessId();
	  subTypeId = getSubTypeId();
	  ibUpdateFlag = getIBUpdateFlag();
	  sourceChangeOwner = getSourceChangeOwner();
	  sourceChangeOwnerToCode = getSourceChangeOwnerToCode();
	  sourceReferenceRequired = getSourceReferenceRequired();
	  sourceReturnRequired = getSourceReturnRequired();
	  parentReferenceRequired = getParentReferenceRequired();
	  sourceStatusId = getSourceStatusId();
	  statusName = getStatusName();
	  csiTXnTypeId = getCSITxnTypeId();
	  businessProcessName = getBusinessProcessName();

	  // skip transaction types whose category does not match the requested type
	  if(!("ORDER".equals(sacType) && "RETURN".equals(ordercategoryCode)) && 
		!("RETURN".equals(sacType) && "ORDER".equals(ordercategoryCode))) 
		{
		  // null values are sent as "$$"
	  	if(ordercategoryCode == null)
			ordercategoryCode = "$$";
    	  	if(txnTypeName == null)
			txnTypeName = "$$";
    	  	if(revisionFlag == null)
			revisionFlag = "$$";
    	  	if(ibUpdateFlag == null)
			ibUpdateFlag = "$$";
    	  	if(sourceChangeOwner == null)
			sourceChangeOwner = "$$";
    	  	if(sourceChangeOwnerToCode == null)
			sourceChangeOwnerToCode = "$$";
    	  	if(sourceReferenceRequired == null)
			sourceReferenceRequired = "$$";
    	  	if(sourceReturnRequired == null)
			sourceReturnRequired = "$$";
    	  	if(parentReferenceRequired == null)
			parentReferenceRequired = "$$";
    	  	if(statusName == null)
			statusName = "$$";
    	  	if(businessProcessName == null)
			businessProcessName = "$$";

          	/* [0] name, [1] '#'-joined attributes, [2] "txnTypeId-businessProcessId" */
          	attributes[0] = txnTypeName;
		StringBuffer buffer = new StringBuffer();
    	  	// Seventeen fields joined by '#' in a fixed order, with ids as plain digits and nulls
    	  	// as "$$". Example: "12#34#ORDER#Issue#$$#5#...". Whoever splits this string depends
    	  	// on the field positions, so any reorder or new field shifts every later position.
    	  	buffer.append(billingTypeId);
    	  	buffer.append("#");
    	  	buffer.append(txnTypeId);
    	  	buffer.append("#");
    	  	buffer.append(ordercategoryCode);
    	  	buffer.append("#");
    	  	buffer.append(txnTypeName);
    	  	buffer.append("#");
    	  	buffer.append(revisionFlag);
    	  	buffer.append("#");
    	  	buffer.append(businessProcessId);
    	  	buffer.append("#");
    	  	buffer.append(subTypeId);
    	  	buffer.append("#");
    	  	buffer.append(ibUpdateFlag);
    	  	buffer.append("#");
    	  	buffer.append(sourceChangeOwner);
    	  	buffer.append("#");
    	  	buffer.append(sourceChangeOwnerToCode);
    	  	buffer.append("#");
    	  	buffer.append(sourceReferenceRequired);
    	  	buffer.append("#");
    	  	buffer.append(sourceReturnRequired);
    	  	buffer.append("#");
    	  	buffer.append(parentReferenceRequired);
    	  	buffer.append("#");
    	  	buffer.append(sourceStatusId);
    	  	buffer.append("#");
    	  	buffer.append(statusName);
    	  	buffer.append("#");
    	  	buffer.append(csiTXnTypeId);
    	  	buffer.append("#");
    	  	buffer.append(businessProcessName);
		  attributes[1] = buffer.toString();
          	// For example, txnTypeId 34 and businessProcessId 5 give "34-5".
          	attributes[2] = txnTypeId+"-"+businessProcessId;
          	v.addElement(attributes);
		  }
        }
      }
      return v;
    }
    
    public String[] getPrimaryUOMForItem(long organizationId, long inventoryItemId) throws Exception
    {
	String[] returnValue = new String[2];
	returnValue[0]="";
	returnValue[1]="";
      
        // Initialize the JDBC objects.
        PreparedStatement ps = null;
        ResultSet rs = null;
        
        // Construct a SQL string to execute the SQL sentence.    
        StringBuffer sqlString = new StringBuffer("SELECT PRIMARY_UOM_CODE, PRIMARY_UNIT_OF_MEASURE");
			  sqlString.append(" FROM MTL_SYSTEM_ITEMS_VL ");
			  sqlString.append(" WHERE ORGANIZATION_ID = :1 ");
			  sqlString.append(" AND INVENTORY_ITEM_ID = :2 ");
        
        try
        {  
           // Prepare the string as a statement.
 	   ps = conn.prepareStatement(sqlString.toString());
	   ps.setLong(1,organizationId);
	   ps.setLong(2,inventoryItemId);
           
           // Execute the sql to retrieve UOM Code.
 	   rs = ps.executeQuery(); 
           
           if (rs.next())
           {
              returnValue[0]=rs.getString("PRIMARY_UOM_CODE"); 
	      returnValue[1]=rs.getString("PRIMARY_UNIT_OF_MEASURE"); 
           }             
            
        }
        catch (Exception exc)
        {
	    if (Logger.isEnabled(Logger.EXCEPTION)) {
	        Logger.out("Exception in getPrimaryUOMForItem.Materials.java : "
                           + exc.getMessage(), Logger.EXCEPTION, Materials.class);
		Logger.out(exc, Logger.EXCEPTION, Materials.class);
	    }
	    throw exc;
        }
        finally
        {
            try
            {
                // Closing the statement also closes its result set, so the later rs.close() has no
                // effect.
                if (ps != null)
                {
                    ps.close();
		} 
                if (rs != null)
                {
                    rs.close();
		} 
             }
             catch (Exception exc)
             {
                if (Logger.isEnabled(Logger.EXCEPTION)) {
	            Logger.out("Exception in finally.getPrimaryUOMForItem.Materials.java : "
                               + exc.getMessage(), Logger.EXCEPTION, Materials.class);
		    Logger.out(exc, Logger.EXCEPTION, Materials.class);
	        }
	        // Unlike getOthersFromSerialNumber, a close failure is rethrown here and takes the
	        // place of any earlier exception or the result.
	        throw exc;
             }
        }
        return returnValue;

    }


    public void close() throws Exception
    {
     if (_psTxnType != null )
	_psTxnType.close();
     if (_rsTxnType != null )
	_rsTxnType.close();
     if (_psItem != null )
	_psItem.close();
     if (_rsItem != null )
	_rsItem.close();
     if (_psSub != null )
	_psSub.close();
     if (_rsSub != null )
	_rsSub.close();
     if (_psReason != null)
	_psReason.close();
     if (_rsReason != null)
	_rsReason.close();
     if (_psInstance != null)
	_psInstance.close();
     if (_rsInstance != null)
	_rsInstance.close();
     if (_psParent != null)
	_psParent.close();
     if (_rsParent != null)
	_rsParent.close();
     if (_psPartStatus != null)
	_psPartStatus.close();
     if (_rsPartStatus != null)
	_rsPartStatus.close();
     if (_psReturnReason != null)
	_psReturnReason.close();
     if (_rsReturnReason != null)
	_rsReturnReason.close();
     if (_psRecoveredProduct != null)
	_psRecoveredProduct.close();
     if (_rsRecoveredProduct != null)
	_rsRecoveredProduct.close();
     if (_psLocator != null)
	_psLocator.close();
     if (_rsLocator != null)
	_rsLocator.close();
     if (_psUOM != null)
	_psUOM.close();		
     if (_rsUOM != null)
	_rsUOM.close();		
     if (_psMatLines != null)
	_psMatLines.close();
     if ( _rsMatLines != null)
	_rsMatLines.close();		
   }
   /* End Procedure:  close*/
    public String[] checkServiceDate(String serviceDate, String DateFormat, long incidentId) throws Exception
    {
	// A null result means the service date falls inside the range, and so does an incident id with
	// no row. A non-null array means the date is outside it: [0] is the incident date and [1] is
	// today, both in client time.
	String returnValue[] = null;
	PreparedStatement ps = null;
	ResultSet rs = null;
	try
	{
	    // returns a row only when the service date is outside the incident date .. today range
	    ps = conn.prepareStatement(" select    to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(nvl(incident_occurred_date, incident_date)), :1), "
                + "    to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate) , :2 ) "
                + " from    cs_incidents_all_b where    incident_id = :3 "
                + "   and to_date(:4, :5) "
                + "   NOT BETWEEN trunc(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(nvl(incident_occurred_date, incident_date))) "
                + "   and trunc(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(sysdate)) ");

	    // One format string is used to print both dates and to parse serviceDate. Both range ends
	    // are truncated to whole days, so the incident day and today count as inside the range.
	    ps.setString(1,DateFormat);
	    ps.setString(2,DateFormat);
	    ps.setLong(3,incidentId);
	    ps.setString(4,serviceDate);
	    ps.setString(5,DateFormat);

	    rs = ps.executeQuery();
	    // incident_id selects at most one incident, so this loop keeps only the last row read.
	    while ( rs.next() )
	    {
		returnValue = new String[2];
		returnValue[0] = "";
		returnValue[1] = "";
		returnValue[0] = rs.getString(1);
		returnValue[1] = rs.getString(2);
	    }
	}
	catch (Exception exc)
	{
	    if (Logger.isEnabled(Logger.EXCEPTION))
	    {
		Logger.out(exc, Logger.EXCEPTION, Materials.class);
	    }
	    throw exc;
	}
        finally
        {
            try
            {
                if (ps != null)
                {
                    ps.close();
		}
                if (rs != null)
                {
                    rs.close();
		}
	     }
             catch (Exception exc)
             {
                if (Logger.isEnabled(Logger.EXCEPTION))
                {
                    Logger.out(exc, Logger.EXCEPTION, Materials.class);
		}
		// A close failure is rethrown here, so it replaces any exception from the query and the
		// return value.
		throw exc;
	     }
	}
	return returnValue;
    }
    /* End Procedure:  checkServiceDate*/
   /* Function:  crossValidationFailed*/
    public boolean crossValidationFailed(long itemId, long instanceId, String instanceNumber) throws Exception
    {
	// The result stays true unless a matching row is found, so a missing instance and a mismatched
	// item both count as failed.
	boolean return_value = true;
	PreparedStatement ps = null;
	ResultSet rs = null;
	StringBuffer sqlStmt;

	try
	{
	    // query for instance table from IB
	    sqlStmt = new StringBuffer();

	    // Any categoryCode other than "ORDER", including the initial "", checks
	    // csi_instance_party_v.
	    if(categoryCode.trim().equals("ORDER"))
	    {
		sqlStmt.append(" Select  1  ");
		sqlStmt.append(" from csi_item_instances ");
		sqlStmt.append(" where upper(instance_number) = :1 and INVENTORY_ITEM_ID = :2 and instance_id = :3 ");
            }
            else
	    {
		sqlStmt.append(" select 1 ");
		sqlStmt.append(" from csi_instance_party_v ");
		sqlStmt.append(" where upper(instance_number) = :1  and INVENTORY_ITEM_ID = :2 and instance_id = :3 ");
	    }
	
	ps = conn.prepareStatement(sqlStmt.toString());
        // The number is trimmed and upper-cased to match upper(instance_number), so the match
        // ignores case. A null instanceNumber throws NullPointerException here.
        ps.setString(1,instanceNumber.trim().toUpperCase());
	ps.setLong(2,itemId);
        ps.setLong(3,instanceId);
	
	    rs = ps.executeQuery();
            if ( rs.next() )
	    {
		return_value = false;
            }
	}
	catch (Exception exc)
	{
	    if (Logger.isEnabled(Logger.EXCEPTION))
	    {
		Logger.out(exc, Logger.EXCEPTION, Materials.class);
	    }
	    throw exc;
        }
	finally
        {
	    try
            {
		if (ps != null)
                {
		    ps.close();
		}
		if (rs != null)
                {
		    rs.close();
		}
	     }
	     catch (Exception exc)
	     {
		if (Logger.isEnabled(Logger.EXCEPTION))
		{
		    Logger.out(exc, Logger.EXCEPTION, Materials.class);
		}
		throw exc;
	     }
	}
	return return_value;
    }
    /* End Function:  crossValidationFailed*/

  public long getAccountId(long incidentId) throws Exception
  {
    long accountId = (long) 0;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      StringBuffer sqlStmt = new StringBuffer();

      sqlStmt.append(" select nvl(account_id, 0)     ");
      sqlStmt.append("   from cs_incidents_all_b ");
      sqlStmt.append("  where incident_id = :1 ");
      ps = conn.prepareStatement(sqlStmt.toString());
      ps.setLong(1, incidentId);

      rs = ps.executeQuery();
      // 0 stands for both a missing incident and a null account.
      if (rs.next())
        accountId = rs.getLong(1);
    }
    catch (Exception exc)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(exc, Logger.EXCEPTION, Materials.class);
      throw exc;
    }
    finally
    {
      try
      {
        if (ps != null)
          ps.close();
        if (rs != null)
          rs.close();
      }
      catch (Exception exc)
      {
        if (Logger.isEnabled(Logger.EXCEPTION))
          Logger.out(exc, Logger.EXCEPTION, Materials.class);
        throw exc;
      }
    }
    return accountId;
  }

}
