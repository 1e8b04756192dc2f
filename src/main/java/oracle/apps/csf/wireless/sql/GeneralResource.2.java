package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import oracle.apps.jtf.base.Logger;
import oracle.apps.jtf.base.resources.FrameworkException;
import oracle.apps.jtf.base.session.ServletSessionManager;
import oracle.apps.jtf.util.GeneralPreference;
import oracle.apps.jtf.util.GeneralUtil;
import oracle.jdbc.OracleDriver;

public class GeneralResource {
    private Connection conn = null;
    /**
     * Integer.MIN_VALUE means the person id has not been looked up yet; getLastName fetches it on
     * first use and reuses it afterwards.
     */
    private int personId = Integer.MIN_VALUE;
	
  public String getLastName() throws Exception {
		String lName = "";
		if(personId == Integer.MIN_VALUE)
			personId = getPersonId();
		PreparedStatement stmt = conn.prepareStatement
			(" Select last_name from per_people_f where "
			 + " person_id = :1 and sysdate between nvl(effective_start_date,sysdate) and nvl(effective_end_date,sysdate) ");
		stmt.setInt(1, personId);
		ResultSet rSet = stmt.executeQuery();
		if (rSet.next())
			lName = rSet.getString("last_name");
		stmt.close();
		rSet.close();
		return lName;
	}

	public String getLookUpMeaning(String lookUpCode) throws Exception {
		// If no meaning exists in the default language, the lookup code itself is returned
		// unchanged.
		String meaning = lookUpCode;
		String lang = GeneralPreference.getDefaultLanguage();
		PreparedStatement meaSt = conn.prepareStatement
			(" select b.meaning from fnd_lookups a, FND_LOOKUP_VALUES b where a.LOOKUP_CODE = b.LOOKUP_CODE "
			 + " and   a.LOOKUP_TYPE = b.LOOKUP_TYPE and   a.LOOKUP_TYPE = :1  and   a.LOOKUP_CODE = :2 and   b.LANGUAGE    = :3 ");
		meaSt.setString(1, "JTF_TERR_FLAGS");
		meaSt.setString(2, lookUpCode);
		meaSt.setString(3, lang);
		ResultSet rSet = meaSt.executeQuery();
		if (rSet.next())
			meaning = rSet.getString(1);
		meaSt.close();
		rSet.close();
		return meaning;
	}
	
	public String getApplicationName() throws Exception {
    final int applicationId = 513;
    final String languageCode = GeneralPreference.getDefaultLanguage();
    String applicationName = "";
		// With no connection this returns an empty string instead of throwing.
		if (conn == null)
			return "";
		String sql = "Select application_name from fnd_application_tl where application_id = :1 and language = :2 ";
		PreparedStatement pstmt = null;
		ResultSet rset  = null;
		try {
			pstmt = conn.prepareStatement(sql);
			pstmt.setInt(1,applicationId);
			pstmt.setString(2,languageCode);
			rset = pstmt.executeQuery();
			if (rset.next()) 				
				applicationName = rset.getString(1);					
		} catch (Exception e) {
			throw e;
		}
		finally {
			try {
				rset.close();
				pstmt.close();
			} catch (Exception e){
				throw e;
			}				
		}
		return applicationName;
	}

	public int getPersonId() throws FrameworkException {
		if (conn == null) {
			try {
				DriverManager.registerDriver(new OracleDriver());	
				conn = null;
			} catch (Exception e) {
				if (Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out("Error while setting up connection "+e,Logger.EXCEPTION,GeneralResource.class);
				}
			} 
		}
		/* Get the person ID of the logged in user */
		int userId;
		try {
			userId = GeneralUtil.getUserID();
		} catch (Exception e) {
			throw new FrameworkException(e,"Failed to get user ID for the current user.  Please contact your System Administrator. ");
		}
		
		final String query = "SELECT employee_id FROM fnd_user WHERE user_id = :1";
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			stmt = conn.prepareStatement(query);
			stmt.setInt(1, userId);
			rs = stmt.executeQuery();
			if (rs.next()) {
				// If fnd_user has no row, personId keeps its previous value, which is
				// Integer.MIN_VALUE on the first call. A NULL employee_id reads as 0 through
				// getInt.
				personId = rs.getInt(1);
			}
		} catch (Exception e) {
			if (Logger.isEnabled(Logger.EXCEPTION)) {
				Logger.out(e.getMessage(), Logger.EXCEPTION, GeneralResource.class);
			}
		} finally {
			try {
				rs.close();
				stmt.close();
			} catch (Exception e) {
				if (Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out("Error while closing resultset and preparedStatement"+e.getMessage(),Logger.EXCEPTION,GeneralResource.class);
				}	
			}		
		}
		return personId;		
	}
	public String getOne() {
		return "One";
	}
	public String getResponsibilityName(long responsibilityId) throws Exception {
		final int applicationId =513;
    PreparedStatement recordStatement = conn.prepareStatement("select responsibility_name from fnd_responsibility_VL where responsibility_id = :1 and application_id = :2");
    recordStatement.setLong(1, responsibilityId);
		recordStatement.setInt(2, applicationId);
    ResultSet rset = recordStatement.executeQuery();
    if (rset.next()) {
        String responsibilityName = rset.getString(1);
        recordStatement.close();
        rset.close();
        return responsibilityName;
    }
		recordStatement.close();
		rset.close();
		return "";
	}

	/**
	 * method to get the selected resource's default org and subinventory.
	 */

	public String[] getDefaultOrgAndSub() throws FrameworkException {
		if (conn == null) {
			try {
				DriverManager.registerDriver(new OracleDriver());	
				conn = null;
			} catch (Exception e) {
				if (Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out("Error while setting up connection "+e.getMessage(),Logger.EXCEPTION,GeneralResource.class);
				}
				return null;
			} 
		}
		// Slots hold organization id, subinventory code and organization code. They stay null when
		// no assignment matches, and the whole array becomes null on a query error.
		String [] defOrgSub = new String[3];
		String [] resData = getResourceData();
		// Without resource data, -1 and a null type are bound. A SQL comparison with null is never
		// true, so no row matches.
		int resId = -1;
		String resType = null;
		if(resData != null) {
			// A null or non-numeric resource id throws NumberFormatException out of this method.
			resId = new Integer (resData[0]).intValue();
			resType = resData[1];
		}	
		
		final String query = 
		" select invas.organization_id, invas.subinventory_code, mp.organization_code "
		+	"from csp_inv_loc_assignments invas, mtl_parameters mp "
		+	"where invas.resource_type = :1 and invas.resource_id = :2 "
		+	"and sysdate between nvl(invas.effective_date_start, sysdate) and nvl(invas.effective_date_end,sysdate) "
		+	"and invas.default_code = :3 "
		+ "and invas.organization_id  = mp.organization_id ";

		PreparedStatement stmt = null;
		ResultSet rs = null;
		
		try {
			stmt = conn.prepareStatement (query);
			stmt.setString (1, resType);
			stmt.setInt    (2, resId);
			// "IN" selects the default assignment used here; getDefaultOrgAndSubOUT binds "OUT"
			// against the same table.
			stmt.setString (3, "IN");
			rs = stmt.executeQuery();
			if (rs.next()) {
				// getLong returns 0 for a NULL organization_id, so a missing id becomes "0" rather
				// than null.
				defOrgSub[0] = new Long(rs.getLong(1)).toString();
				defOrgSub[1] = rs.getString(2);
				defOrgSub[2] = rs.getString(3);					
			}			
		} catch (Exception e) {
			if (Logger.isEnabled(Logger.EXCEPTION)) {
				Logger.out("Error getting resource id : "+e.getMessage(),Logger.EXCEPTION,GeneralResource.class);
			}
			defOrgSub = null;
		} finally {
			try {
				stmt.close();
				rs.close();
			} catch (Exception e) {
				if (Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out("Error caught while closing result set and prepared statement "+e.getMessage(),Logger.EXCEPTION,GeneralResource.class);
				}
			}
		}		
		return defOrgSub;
	}

	public String[] getDefaultOrgAndSubOUT() throws FrameworkException {
		// Two slots only, organization id and subinventory code; no organization code is joined
		// here.
		String [] defOrgSub = new String[2];
		String [] resData = getResourceData();
		int resId = -1;
		String resType = null;
		if(resData != null) {
			resId = new Integer (resData[0]).intValue();
			resType = resData[1];
		}		
		final 
		String query = 
		" select organization_id,subinventory_code "
		+	"from csp_inv_loc_assignments "
		+" where resource_type = :1 and resource_id = :2 "
		+"and sysdate between nvl(effective_date_start,sysdate) and nvl(effective_date_end,sysdate) "
		+"and default_code = :3 ";

		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			stmt = conn.prepareStatement (query);
			stmt.setString (1, resType);
			stmt.setInt    (2, resId);
			stmt.setString (3, "OUT");
			rs = stmt.executeQuery();
			if (rs.next()) {
				defOrgSub[0] = new Long(rs.getLong(1)).toString();
				defOrgSub[1] = rs.getString(2);					
			}
		} catch (Exception e) {
			if (Logger.isEnabled(Logger.EXCEPTION)) {
				Logger.out("Error getting resource id : "+e.getMessage(),Logger.EXCEPTION,GeneralResource.class);
			}
			defOrgSub = null;
		} finally {
			try {
				stmt.close();
				rs.close();
			} catch (Exception e) {
				if (Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out("Error caught while closing result set and prepared statement "+e.getMessage(),Logger.EXCEPTION,GeneralResource.class);
				}
			}
		}
		return defOrgSub;
	}
/**
 * @param organizationId to supply to the where clause.
 * @param subinventoryCode to supply to the where clause.
 * @return true if the subinventory is assigned to the current resource
 */
  public boolean ifMySubinventory(long organizationId, String subinventoryCode) throws Exception {
		
		boolean found = false;
		String [] resData = getResourceData();

		int resId = -1;
		String resType = null;
		if(resData != null) {
			resId = new Integer (resData[0]).intValue();
			resType = resData[1];
		}
		final String query = 
		" select count(1)  "
		 + "from csp_inv_loc_assignments "
		 + "where resource_id = :1 "
		 + "and organization_id = :2 "
		 + "and subinventory_code = :3 "
		 + "and resource_type = :4 "
		 + "and sysdate between nvl(effective_date_start,sysdate) and nvl(effective_date_end,sysdate) ";
  
    PreparedStatement recordStatement = null;
    ResultSet         rs              = null;

    recordStatement = conn.prepareStatement(query);
    recordStatement.setInt(1, resId);
    recordStatement.setLong(2, organizationId);
    recordStatement.setString  (3, subinventoryCode);
		recordStatement.setString(4, resType);
    rs              = recordStatement.executeQuery();
    // count(1) always yields exactly one row, so found is true when at least one active assignment
    // matches all four values.
    while (rs.next()) {
        if( rs.getInt(1) > 0) {
						found = true;
				}
    }
	  recordStatement.close();
	  rs.close();
    return found;
	}
	
	/**
	 * @return resourceId and category of the resource of the given user
	 */
	public String[] getResourceData (String userName)
	{
		if (userName == null)
			return null;
		
		String[] result = null;
		final String query = "select USER_ID from FND_USER where USER_NAME = :1";
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		int userId = -1;
		
		try 
		{
			preparedStatement = conn.prepareStatement (query);
			// User names are matched trimmed and upper-cased, so " abc " is looked up as "ABC".
			preparedStatement.setString (1, userName.trim().toUpperCase());
			resultSet = preparedStatement.executeQuery();
			if (resultSet.next()) 
			{
				userId = resultSet.getInt(1);
			}
		}
		catch (SQLException e) 
		{
		    if (Logger.isEnabled(Logger.EXCEPTION))
		    {
		        Logger.out (e, Logger.EXCEPTION, GeneralResource.class);
		    }
		}
		finally 
		{
			try 
			{
                if (preparedStatement != null)
                    preparedStatement.close();
                           
                if (resultSet != null)
                    resultSet.close();
			}
			catch (SQLException e) 
			{	
			}
		}
		
		// -1 covers both an unknown user name and a failed query; either way the result is null.
		if (userId != -1)
		    result = getResourceData (userId);
		
		return result;
	}
	
	private String[] getResourceData (int userId)
	{
		String[] result = null;
		
		if (userId == -1)
			return null;
		
		// decode turns EMPLOYEE into RS_EMPLOYEE and SUPPLIER_CONTACT into RS_SUPPLIER_CONTACT,
		// the resource type code bound against csp_inv_loc_assignments. The third column keeps the
		// raw category. A null start date counts as started. A null end date counts as still
		// active, and the end date itself is excluded.
		final String query =
            "select J.RESOURCE_ID, " +
            "decode(J.CATEGORY, " +
                "'EMPLOYEE', 'RS_EMPLOYEE', " +
                "'SUPPLIER_CONTACT', 'RS_SUPPLIER_CONTACT', " +
                "J.CATEGORY), " +
            "J.CATEGORY " +
            "from JTF_RS_RESOURCE_EXTNS J " + 
            "where J.USER_ID = :1 " + 
            "AND J.CATEGORY in ('EMPLOYEE', 'SUPPLIER_CONTACT') " +
            "and nvl(START_DATE_ACTIVE, sysdate) <= sysdate " +
            "and nvl(END_DATE_ACTIVE, sysdate + 1) > sysdate";
		
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		
		try 
		{
			preparedStatement = conn.prepareStatement (query);
			preparedStatement.setInt (1, userId);
			resultSet = preparedStatement.executeQuery();
			// Only the first matching resource is used; with no ORDER BY, which one comes first is
			// not fixed.
			if (resultSet.next()) 
			{
				result = new String[3];
                          
                result[0] = resultSet.getString(1);
                result[1] = resultSet.getString(2);
				result[2] = resultSet.getString(3);
			}
		}
		catch (Exception e) 
		{
		    if (Logger.isEnabled(Logger.EXCEPTION))
		    {
		        Logger.out("Error getting resource id : "+e.getMessage(), Logger.EXCEPTION, GeneralResource.class);
		    }
		}
		finally 
		{
			try 
			{
                if (preparedStatement != null)
                    preparedStatement.close();
                           
                if (resultSet != null)
                    resultSet.close();
			} 
			catch (Exception e) 
			{
				if (Logger.isEnabled(Logger.EXCEPTION))
				{
					Logger.out("Error caught while closing record set and prepared statement "+e,Logger.EXCEPTION,GeneralResource.class);
				}
			}
		}
		return result;
	}

	public void setSelectedTaskResourceData (long taskAssignmentID)
	{
		StringBuffer query 
			= new StringBuffer("select jta.resource_id,jta.resource_type_code  from cs_jtf_rs_resource_extns_sec cjr , jtf_task_assignments jta");
		// The join to cs_jtf_rs_resource_extns_sec limits the result to resources present in that
		// view.
		query.append(" where jta.resource_id = cjr.resource_id and jta.task_assignment_id = :1");
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;

		try
		{
			preparedStatement = conn.prepareStatement (query.toString());
			preparedStatement.setLong (1, taskAssignmentID);
			resultSet = preparedStatement.executeQuery();
			if (resultSet.next())
			{
				// These attributes make getResourceData report the selected task's resource until
				// removeSelectedTaskResourceData clears them. When no row matches, existing
				// attributes are left as they were.
				ServletSessionManager.setAttribute("selectedTaskResId", resultSet.getString(1));
				ServletSessionManager.setAttribute("selectedTaskResType", resultSet.getString(2));
			}
		}
		catch (Exception e)
		{
			if (Logger.isEnabled(Logger.EXCEPTION))
			{
				Logger.out("Error getting resource data using taskAssignmentId : "+e.getMessage(), Logger.EXCEPTION, GeneralResource.class);
			}
		}
		finally
		{
			try
			{
				if (preparedStatement != null)
					preparedStatement.close();

				if (resultSet != null)
					resultSet.close();
			}
			catch (Exception e)
			{
				if (Logger.isEnabled(Logger.EXCEPTION))
				{
					Logger.out("Error caught while closing record set and prepared statement "+e,Logger.EXCEPTION,GeneralResource.class);
				}
			}
		}
	}

	public void removeSelectedTaskResourceData()
	{
		ServletSessionManager.removeAttribute("selectedTaskResId");
		ServletSessionManager.removeAttribute("selectedTaskResType");
	}
	
	public String[] getResourceData() throws FrameworkException
	{
		String[] result = null;
		int userId = -1;

		String selectedTaskResId = (String)ServletSessionManager.getAttribute("selectedTaskResId");
		String selectedTaskResType = (String)ServletSessionManager.getAttribute("selectedTaskResType");
		String resId = (String)ServletSessionManager.getAttribute("ResId");
		String ResType = (String)ServletSessionManager.getAttribute("ResType");
		// Precedence is the selected task's resource, then ResId/ResType from the session, then
		// the logged-in user's resource. One non-null attribute of a pair is enough, so the other
		// slot may be null.
		if(null != selectedTaskResId || null != selectedTaskResType)
		{
			// Session-based results have two slots, while the user lookup returns three; callers
			// rely only on slots 0 and 1.
			result = new String[]{selectedTaskResId, selectedTaskResType};
		}
		else
		if(null != resId || null != ResType)
		{
			result = new String[]{resId, ResType};
		}
		else
		{
			if (userId == -1)
			{
        try
        {
            userId = GeneralUtil.getUserID();
        }
        catch (Exception e) 
		    {
            // A failed user id lookup is logged and rethrown, so callers never get a null result
            // for that case.
            FrameworkException
					    me = new FrameworkException(e, "Failed to get user ID for the current user. Please contact your System Administrator.");
		        if (Logger.isEnabled(Logger.EXCEPTION))
		        {
		            Logger.out(me, Logger.EXCEPTION, GeneralResource.class);
		        }
		        throw me;
        }
			}

      if (userId != -1)
          result = getResourceData (userId);
		}
		return result;
	}

	/**
	 * Unlike getResourceData(), this ignores the selected-task and ResId/ResType session overrides
	 * and always resolves the logged-in user.
	 */
	public String[] getLoggedInResourceData() throws FrameworkException
		{
			String[] result = null;
			int userId = -1;
			
			if (userId == -1) 
			{
				try 
				{
					userId = GeneralUtil.getUserID();
				}
				
				catch (Exception e) 
		    {
					FrameworkException
							me = new FrameworkException(e, "Failed to get user ID for the current user. Please contact your System Administrator.");
		        if (Logger.isEnabled(Logger.EXCEPTION))
		        {
		            Logger.out(me, Logger.EXCEPTION, GeneralResource.class);
		        }
		        throw me;
		    }
			}
		    
			if (userId != -1)
				result = getResourceData (userId);
		
			return result;
		}
}
