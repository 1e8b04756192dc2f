package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;
import oracle.apps.jtf.base.Logger;

/**
 * Each query method prepares, runs and closes its own statement on conn. Methods without a throws
 * clause log any SQLException and return what they have so far.
 */
public class GeneralResource
{
	/* variable for connection */
  private Connection conn = null;

  /*
   * Gets the email id given the user id
   */
  public String getUserEmailId(String empId)
  {
	StringBuffer query = new StringBuffer();
	String emailId ="";
	PreparedStatement ps = null;
	ResultSet rs = null;
	query.append(" SELECT email_address FROM fnd_user WHERE user_id = :1 ");
	try
	{
		ps = conn.prepareStatement(query.toString());
		ps.setString(1,empId);
		rs = ps.executeQuery();
		if(rs.next())
		{
		  emailId = rs.getString(1);	
		}
	}
	catch(SQLException e)
	{
		if (Logger.isEnabled(Logger.EXCEPTION))
                  Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
	}
	finally
	{
		// Closes the result set before the statement that produced it. A close failure is only
		// logged, so the value read is still returned.
		try
		{ 		
			if(rs!=null)
	 			rs.close();
			if(ps!=null)
				ps.close();
		}
		catch(SQLException e)
		{
			if (Logger.isEnabled(Logger.EXCEPTION))
                  Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
		}
	}
	return emailId;
  }

  /**
   * Each element is a String[2] of { name, object code }, with null columns turned into "".
   */
  public Vector getResourceTypes()
  {
          Vector resourceType =  new Vector();
          PreparedStatement ps = null;
          ResultSet rs = null;
          try
	  {
                ps = conn.prepareStatement("select name,OBJECT_CODE from JTF_OBJECTS_VL where OBJECT_CODE In( 'RS_EMPLOYEE','RS_SUPPLIER_CONTACT',' ') ");
                rs = ps.executeQuery();

                 while(rs.next())
		{
                       String typeValues[] = new String[2];
		       if(rs.getString(1)== null)
                           typeValues[0] = "";
                       else
                           typeValues[0] = rs.getString(1);

		       if(rs.getString(2)== null)
                           typeValues[1] = "";
                       else
                           typeValues[1] = rs.getString(2);

                       resourceType.add(typeValues);
		}
	  } catch(SQLException e)
          {
		if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
        }finally
	{
		try
		{ 		
			if(rs!=null)
	 			rs.close();
			if(ps!=null)
				ps.close();
		}
		catch(SQLException e)
		{
			if (Logger.isEnabled(Logger.EXCEPTION))
                  Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
		}
	}
	return resourceType;
  }


	/**
	 * Returns "N" when the task is not found or the query fails.
	 */
	public String isPartsSearchAllowed(long taskId)
	{
		String partPrivilege="N";
		ResultSet rs = null;
		PreparedStatement ps = null;
		
		try
		{
			// NVL makes a matched task whose type has no flag count as "N", so a found row never
			// gives null.
			StringBuffer query = new StringBuffer("SELECT NVL(JTT.SPARES_ALLOWED_FLAG,'N') AS SPARES_ALLOWED_FLAG");
			query.append(" from JTF_TASK_TYPES_B JTT,JTF_TASKS_B JTB");
			// Joins the task to its task type, because the flag is stored on the type.
			query.append(" WHERE JTB.TASK_TYPE_ID = JTT.TASK_TYPE_ID AND JTB.TASK_ID = :1");
			ps = conn.prepareStatement(query.toString());
			ps.setLong(1,taskId);
			rs = ps.executeQuery();
			  if(rs.next())
			  {
			    partPrivilege = rs.getString(1);
			  }
		}
		catch(SQLException e)
		{	
			if (Logger.isEnabled(Logger.EXCEPTION))
	                  Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
		}
		finally
		{
			
			try
			{
				if(rs!=null)
					rs.close();
				if(ps!=null)
					ps.close();
			}
			catch(SQLException e)
			{
				if (Logger.isEnabled(Logger.EXCEPTION))
          		        Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
			}
		}
		
		
		return partPrivilege;
	}


  /*
   * getReasonCodes
   */
  public Vector getReasonCodes()
  {
         Vector reasonCodes = new Vector();
	 PreparedStatement ps = null;
	 ResultSet rs = null; 
	 try {
		// A null disable_date becomes sysdate and passes. Dates earlier than now drop the reason.
		ps = conn.prepareStatement("SELECT reason_id, reason_name, description FROM MTL_TRANSACTION_REASONS WHERE NVL(disable_date, sysdate) >= sysdate ORDER BY reason_name");
	 	rs = ps.executeQuery();
         	while(rs.next()){
				String values[] = new String[3];
		       if(rs.getString(1)== null)
                           values[0] = "";
                       else
                           values[0] = rs.getString(1);

	               if(rs.getString(2)== null)
                           values[1] = "";
                       else
                           values[1] = rs.getString(2);

        	       if(rs.getString(3)== null)
                           values[2] = "";
                       else
                           values[2] = rs.getString(3);
			reasonCodes.add(values);
		}
         	
	 } catch(SQLException e)
         {
		if (Logger.isEnabled(Logger.EXCEPTION))
                  Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
         }finally{
		try{
			if(rs!= null)
 				rs.close();
			if( ps != null)
				ps.close();
		}
		catch(SQLException e){
			if (Logger.isEnabled(Logger.EXCEPTION))
                  Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
		}
		
	 }
	  return reasonCodes;
  }



	/**
	 * getTechSubInvsForRes
	 *
	 * This method gets the technician assigned subinventories 
	 * for the given org id.
	 * @param resourceId	( Resource Id )
	 * @param condType	( Condition Type )
	 * @param orgId		( Organization Id )
	 *
	 * @returns subinventory	{ org id, subinv code }
	 *
	*/

	public Vector getTechSubInvsForRes(Long resourceId,String condType, String orgId) throws Exception {
	
		Vector subinventory = new Vector();

		String query =	
		  "Select subinventory_code "+
	 	  "from CSP_RS_SUBINVENTORIES_V "+
	 	  "where resource_id = :1 and condition_type = :2 and organization_id = :3";

		if( Logger.isEnabled(Logger.STATEMENT) )
		{
			Logger.out("Query: "+query, Logger.STATEMENT, GeneralResource.class);
			Logger.out("Input Params " +
				"-> resourceId: "+resourceId+" | condType: "+condType+
				" | orgId: "+orgId, Logger.STATEMENT, GeneralResource.class);
		}

		PreparedStatement ps = null;
		ResultSet rs = null; 

		try	
		{
			ps = conn.prepareStatement(query);
			ps.setLong(1,resourceId.longValue());
			ps.setString(2,condType);
			ps.setString(3,orgId);

			rs = ps.executeQuery();

			while( rs.next() ){
	
				String s = 	rs.getString(1) == null ? "":rs.getString(1);
				String data [] = new String[2];	// OrgId Subinv
				// The org id is copied from the argument, not read from the row, so every element
				// carries the same orgId.
				data[0] = orgId;
				data[1] = s;
				subinventory.add(data);
			}

		} catch(Exception e) {

			if( Logger.isEnabled(Logger.EXCEPTION) )
		  		Logger.out( e, Logger.EXCEPTION, GeneralResource.class);

			throw(e);

		} finally {

			if(rs!= null)
			  rs.close();

			if(ps!=null)
			  ps.close();
		}

		return subinventory;
	}	

	/**
	 * getTechOrgsForRes
	 *
	 * This method gets the technician assigned organizations
	 *
	 * @param resourceId	( Resource Id )
	 * @param condType	( Condition Type )
	 * @param orgId		( Organization Id )
	 *
	 * @returns organization { org id, org code }
	 *
	 */

	public Vector getTechOrgsForRes(long resourceId, String condType,
					long orgId, String lovType, boolean resInvOrgIds) throws Exception {
	
		Vector orgs = new Vector();

		String query =
			" SELECT DISTINCT rsorg.organization_id,    rsorg.organization_code "+
	   		" FROM csp_rs_subinventories_v rsorg "+
	   		" WHERE rsorg.resource_id   = :1 "+
	   		" AND rsorg.condition_type  = :2 "+
	   		" AND rsorg.organization_id = :3 "+
         		" UNION "+
			" SELECT DISTINCT rsorg.organization_id,    rsorg.organization_code "+
	   		" FROM csp_rs_subinventories_v rsorg, "+
			"   mtl_parameters mp, "+
			"   mtl_shipping_network_view ship "+
	   		" WHERE rsorg.resource_id                                                        = :4 "+
	   		" AND rsorg.condition_type                                                       = :5 "+
	   		" AND rsorg.organization_id                                                      = mp.organization_id "+
	   		" AND DECODE(:6, 'DEST', ship.to_organization_id, ship.from_organization_id) = rsorg.organization_id "+
	   		" AND DECODE(:7, 'DEST', ship.from_organization_id, ship.to_organization_id) = :8 ";

		// This extra condition joins the second branch's WHERE, so it must be appended before
		// ORDER BY.
		if( resInvOrgIds )
			query = query +
				" AND ship.internal_order_required_flag                                         != 1 ";

		// Sorts the whole union by organization code, the second column.
		query = query +
			" ORDER BY 2 ";

		if( Logger.isEnabled(Logger.STATEMENT) )
		{
			Logger.out("Query: "+query, Logger.STATEMENT, GeneralResource.class);
			Logger.out("Input Params " +
				"-> resourceId: "+resourceId+" | conditionType: "+condType+" | orgId: "+orgId+
				" | lovType: "+lovType+" | restrictIO: "+resInvOrgIds, Logger.STATEMENT, GeneralResource.class);
		}

		PreparedStatement ps = null;
		ResultSet rs = null; 

		try {
			ps = conn.prepareStatement(query);
			// The binds follow placeholder order. resourceId fills 1 and 4, condType 2 and 5,
			// orgId 3 and 8, and lovType both 6 and 7.
			ps.setLong(1,resourceId);
			ps.setString(2,condType);
			ps.setLong(3,orgId);
			ps.setLong(4,resourceId);
			ps.setString(5,condType);
			ps.setString(6,lovType);
			ps.setString(7,lovType);
			ps.setLong(8,orgId);
			rs = ps.executeQuery();

			while( rs.next() ){
  			
				String s = 	rs.getString(1) == null ? "":rs.getString(1);
				String l = 	rs.getString(2) == null ? "":rs.getString(2);
				String data [] = new String[2];	// OrgId OrgCode
				data[0] = s;
				data[1] = l;
				orgs.add(data);
			}

	} catch(Exception e) {

		if( Logger.isEnabled(Logger.EXCEPTION) )
		        Logger.out( e, Logger.EXCEPTION, GeneralResource.class);

		throw(e);

	} finally {

		if( rs  != null )
		 rs.close();

	        if(ps   != null)
		  ps.close();
	}

	return orgs;
	}


	/**
	 * getFilterByTypes
	 *
	 * This method is used in Portal Project - To get the list of filter choices
	 *
	 * @return vector { meaning, lookup_code } for the list of filter choices
	 *
	 */
	public Vector getFilterByTypes() throws Exception 
	{
		Vector filters = new Vector();

		String query = 
			"SELECT  meaning, lookup_code FROM fnd_lookups WHERE lookup_type='CSF_PORTAL_FILTER_BY_TYPES'";

		if( Logger.isEnabled(Logger.STATEMENT) )
			Logger.out("Query: "+query, Logger.STATEMENT, GeneralResource.class);

		PreparedStatement ps = null;
		ResultSet rs = null; 
	
		try 
		{
			ps = conn.prepareStatement(query);
			rs = ps.executeQuery();
	
			while( rs.next() )
			{
				String meaning 	= rs.getString(1);
				String lookup_code 	= rs.getString(2);
				String data [] = new String[2];
				data[0] = meaning;
				data[1] = lookup_code;
				filters.add(data);
			}
	
		} catch(Exception e) 
		{
			if( Logger.isEnabled(Logger.EXCEPTION) )
				Logger.out( e, Logger.EXCEPTION, GeneralResource.class);
	
			throw(e);
	
		} finally 
		{
			if( rs  != null )
			 	rs.close();
				
			if(ps   != null)
				ps.close();
		}
	
		return filters;
	
	
	}

  /**
   * Elements are { name, object code } for RS_EMPLOYEE and RS_GROUP, with nulls turned into "".
   */
  public Vector getOwnerTypes()
  {
	  Vector ownerType = new Vector();
		String query = "SELECT NAME,OBJECT_CODE FROM JTF_OBJECTS_VL WHERE OBJECT_CODE IN( 'RS_EMPLOYEE','RS_GROUP' )";
	  PreparedStatement ps = null;
	  ResultSet rs = null;

          try 
	  {
                ps = conn.prepareStatement(query);
                rs = ps.executeQuery();
				while(rs.next())
				{
					  String typeVals[] = new String[2];
			        if(rs.getString(1)== null)
                           typeVals[0] = "";
                        else
                           typeVals[0] = rs.getString(1);
				      
			   		if(rs.getString(2)== null)
                      typeVals[1] = "";
                    else
                      typeVals[1] = rs.getString(2);
                       ownerType.add(typeVals);

				}
		} 
		catch(SQLException e)
		{
			if (Logger.isEnabled(Logger.EXCEPTION))
                 Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
		}
		finally 
		{
			try {
				if(rs!=null)
					 rs.close();                                                                                             
				if(ps!=null)
						ps.close();
			} 
			catch(SQLException e) 
			{
					if (Logger.isEnabled(Logger.EXCEPTION))
                 	Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
			}
		}
    	return ownerType;
  	}

	/**
	 * ownerType must be non-null. Any value other than "RS_EMPLOYEE" reads a group name instead.
	 */
	public String getResourceName( String resourceId, String ownerType ) {

                String resourceName = null;
		StringBuffer resNameSQL = null;
		PreparedStatement ps =null;
		ResultSet rs =null;

		if( ownerType.equals("RS_EMPLOYEE") ) {
		  resNameSQL = new StringBuffer("SELECT SOURCE_NAME FROM JTF_RS_RESOURCE_EXTNS WHERE RESOURCE_ID = :1");
		} else {
		  resNameSQL = new StringBuffer("SELECT group_name from JTF_RS_GROUPS_VL where group_id = :1 ");
                }
		try {
			ps = conn.prepareStatement(resNameSQL.toString());
			ps.setString(1,resourceId);
			rs  = ps.executeQuery();
                        if(rs.next())
			  resourceName = rs.getString(1);
		}
		catch(SQLException e)
		{
			if (Logger.isEnabled(Logger.EXCEPTION))
				Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
		}finally
		{
			try
			{
				if(rs!=null)
					rs.close();
				if(ps!=null)
					ps.close();
			}
			catch(SQLException e)
			{
				if (Logger.isEnabled(Logger.EXCEPTION))
				  Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
			}

		}
		// Null when nothing matches or the query fails.
		return resourceName;
	}

	/**
	 * Returns { owner id, owner type code }. Both entries stay null when the task is not found or
	 * the query fails.
	 */
	public String[] getTaskOwner( String taskId ) {

        	String owner[] = new String[2];
		// no task given: fall back to the default owner profiles
		if( taskId == null || "".equals(taskId) ) {
		  owner[0] = getProfileName("INC_DEFAULT_INCIDENT_TASK_OWNER");
		  owner[1] = getProfileName("INC_DEFAULT_INCIDENT_TASK_OWNER_TYPE");
		} else {
		    StringBuffer sql = new StringBuffer("Select OWNER_ID, OWNER_TYPE_CODE from jtf_tasks_b where task_id = :1");
		    PreparedStatement ps = null;
		    ResultSet rs = null;
		    try {
		       ps = conn.prepareStatement(sql.toString());
		       ps.setString(1,taskId);
		       rs = ps.executeQuery();
		       if(rs.next()) {
			   owner[0] = rs.getString(1);
			   owner[1] = rs.getString(2);
		       }
		    } catch(SQLException e)
		     {
			if (Logger.isEnabled(Logger.EXCEPTION))
                         Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
		    } finally
		    {
			try
			{
				if(rs!=null)
		 			rs.close();
				if(ps!=null)
					ps.close();
			}
			catch(SQLException e)
			{
				if (Logger.isEnabled(Logger.EXCEPTION))
                  Logger.out(e,Logger.EXCEPTION,GeneralResource.class);
			}
		    }
		}
	return owner;

	}

}
