/*
 * Reads and changes parts requirement data for field service tasks over one JDBC connection, which
 * setConnection stores and every other method uses. Query methods bind their inputs as positional
 * parameters and copy the rows into Vectors, Hashtables, HashMaps, lists or String arrays. Several
 * of them return null, 0 or an empty value rather than throwing when nothing matches. Requirement
 * header and line changes go through csfw_req_pub procedures called with OracleCallableStatement.
 * Each reads an error count and message from out parameters, then either throws the message or,
 * for the delete and line methods, commits the whole connection. Order line changes go through
 * CspPartsOrder, and MessageConverter turns their message output into text; calculateDistance
 * chains several queries and an address-resolve call before asking the spatial distance function
 * for a result.
 */
package oracle.apps.csf.wireless.sql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import oracle.apps.csp.wrappers.CspPartsOrder;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;

/**
 *  Query class for the Material Requirements  .
 *  It contains methods for creating, modifying and deleting the requirement
 *  headers, lines and related transactions for these operations.
 */

public class PartsRequirements
{
    /**
     * Fixed version literal handed to VersionInfo on the next line; no other member of this class
     * reads it.
     */
    public static final String RCS_ID = "$Header: PartsRequirements.java 120.26.12020000.8 2015/09/09 10:33:17 devuser ship $";
    /**
     * Runs when the class initializes, so the version is recorded through
     * VersionInfo.recordClassVersion before any method is called; the boolean result is only kept
     * in this constant.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

    /**
     * Shared by every method and null until setConnection is called, so any call made before that
     * fails with a NullPointerException. Several methods commit on it, which commits all pending
     * work on the connection, not only their own call.
     */
    private Connection conn = null;

    /**
     * Only stores the reference; nothing here opens, checks or closes the connection, so its
     * lifetime stays with the caller.
     */
    public void setConnection(Connection conn) throws SQLException
    {
        this.conn = conn;
    }

    /**
     *this method fetches the Requirement header id associated with the task
     *
     */
    public long getRequirementHeaderID(long taskID) throws Exception {
        // Stays 0 when the task has no requirement header, so callers get 0 rather than an
        // exception for a missing header.
        long reqHeaderID = 0;
        StringBuffer sb = new StringBuffer("select REQUIREMENT_HEADER_ID from csp_requirement_headers where task_id = :1 ");
        PreparedStatement csHeaderSel = conn.prepareStatement(sb.toString());
        csHeaderSel.setLong(1, taskID);
        ResultSet csHeaderResults = csHeaderSel.executeQuery();
        // Only the first row is read; the query has no ORDER BY, so if a task had several headers,
        // which one is returned depends on the row order from the database.
        if (csHeaderResults.next()) {
            reqHeaderID = csHeaderResults.getLong(1);
        }
        csHeaderSel.close();
        csHeaderResults.close();
        return reqHeaderID;
    }

    /**
     * This method fetches the Requests Details associated with a task.
     *
     */
    public Hashtable getTaskPartReqDetails(long taskID) throws Exception {
        PreparedStatement selCsHeader = null;
        PreparedStatement selCsLines  = null;
        ResultSet csHeaderResultsSelSet = null, csLinesResultsSelSet = null ;
        long reqHeaderID;
        String inventoryItemID = null, requiredQuantity = null, UOMCode = null;
        Hashtable reqResults = null;
        Vector    vec = null;
        // Each header of the task becomes a Vector of String[3] rows holding item id, required
        // quantity and UOM code, stored in the Hashtable under the header id as a Long.
        try {
            selCsHeader = conn.prepareStatement("select REQUIREMENT_HEADER_ID from CSP_REQUIREMENT_HEADERS where TASK_ID = :1 ");
            selCsHeader.setLong(1, taskID);
            csHeaderResultsSelSet = selCsHeader.executeQuery();
            while (csHeaderResultsSelSet.next()) {
                // The table is created lazily, so a task with no header at all gives null, not an
                // empty table.
                if (reqResults == null) {
                    reqResults = new Hashtable();
                }
                reqHeaderID = csHeaderResultsSelSet.getLong(1);
                // The line statement is prepared again for each header, so the previous statement
                // and result set are closed first and no cursors stay open across loop turns.
                if (selCsLines != null) selCsLines.close();
                if (csLinesResultsSelSet != null) csLinesResultsSelSet.close();
                selCsLines  = conn.prepareStatement("select A.INVENTORY_ITEM_ID, A.REQUIRED_QUANTITY, A.UOM_CODE from CSP_REQUIREMENT_LINES A where A.REQUIREMENT_HEADER_ID = :1 ");
                selCsLines.setLong(1, reqHeaderID);
                csLinesResultsSelSet = selCsLines.executeQuery();
                // A new Vector for each header keeps one header's lines out of another header's
                // entry.
                vec = new Vector();
                while (csLinesResultsSelSet.next()) {
                    inventoryItemID = csLinesResultsSelSet.getString(1);
                    requiredQuantity = csLinesResultsSelSet.getString(2);
                    UOMCode = csLinesResultsSelSet.getString(3);
                    String reqData[] = new String[3];
                    reqData[0] = inventoryItemID;
                    reqData[1] = requiredQuantity;
                    reqData[2] = UOMCode;
                    vec.add(reqData);
                    // The put sits inside the line loop, so a header with no lines never gets an
                    // entry. A header with lines has the same Vector put again on each row, which
                    // still leaves one entry. Example: header 7 with two lines maps to a Vector of
                    // two arrays, while header 8 with no lines is absent.
                    reqResults.put(new Long(reqHeaderID), vec);

                } // While (Requirement lines)
            } // While (Requirement headers)

        }
        catch (Exception e) {
            // Logs only when exception logging is enabled and then rethrows, so callers still
            // receive the original exception.
            if (Logger.isEnabled(Logger.EXCEPTION)) Logger.out(e, Logger.EXCEPTION, PartsRequirements.class);
            throw e;
        }
        finally {
			// Close failures are swallowed so they cannot replace an exception already thrown from
			// the try block.
			try {
				if (selCsHeader != null) selCsHeader.close();
				if (selCsLines  != null) selCsLines.close();
				if (csHeaderResultsSelSet != null)
				  csHeaderResultsSelSet.close();
				if (csLinesResultsSelSet != null)
					csLinesResultsSelSet.close();
			}
			catch (Exception e) {}
        }
        // Null when the task has no header; otherwise only headers that have at least one line
        // appear.
        return (reqResults);
    }

    /**
     *This method fetches all the existing requisition lines for the task ID
     *specified.
     *
     */
    public Vector getRequirementLines(long taskID, long inventoryOrgID) throws Exception {


        // Joins lines to their header by task and to the item master of the given organization, so
        // a line whose item is not defined in inventoryOrgID is left out.
        StringBuffer sb = new StringBuffer();
        sb.append(" select ");
        sb.append(" a.REQUIREMENT_LINE_ID, ");
        sb.append(" a.inventory_item_id, ");
        sb.append(" b.concatenated_segments, ");
        sb.append(" a.REQUIRED_QUANTITY, ");
        // In Oracle the empty string literal is NULL, so this nvl still leaves a missing revision
        // NULL, and getString returns null for it.
        sb.append(" nvl(a.revision, ''), ");
        sb.append(" a.UOM_CODE ");
        sb.append(" from   ");
        sb.append(" CSP_requirement_lines a, ");
        sb.append(" mtl_system_items_vl b, ");
        sb.append(" CSP_requirement_headers c ");
        sb.append(" where b.organization_id = :1 "); //p_organization_id
        sb.append(" AND   a.inventory_item_id = b.inventory_item_id ");
        sb.append(" AND   c.REQUIREMENT_HEADER_ID = a.REQUIREMENT_HEADER_ID ");
        sb.append(" AND   c.task_id = :2 ");     //p_repair_task_id

        PreparedStatement csBomSearch = conn.prepareStatement(sb.toString());
        csBomSearch.setLong(1, inventoryOrgID);
        csBomSearch.setLong(2, taskID);

        ResultSet csBomResults = csBomSearch.executeQuery();

        // Each row becomes one PartsRequirementsData; when nothing matches, an empty Vector is
        // returned, not null.
        Vector vecPartsBOM = new Vector();
        while (csBomResults.next()) {
        	PartsRequirementsData prdATemp = new PartsRequirementsData();
        	prdATemp.requirementID    = csBomResults.getLong(1);
        	prdATemp.invItemID  = csBomResults.getLong(2);
        	prdATemp.itemNumber = csBomResults.getString(3);
		    prdATemp.quantity         = csBomResults.getLong(4);
		    prdATemp.revision         = csBomResults.getString(5);
		    prdATemp.uomCode  =	csBomResults.getString(6);
		    vecPartsBOM.addElement(prdATemp);
        }
        csBomSearch.close();
        csBomResults.close();

        return vecPartsBOM;
    }

    /**
     * This method is for existing clients who would not like to use the
     * Extensible Attributes.
     *
     */
    public long createRequirementHeader(long taskId, long locationID) throws Exception {
        // Passing null sends every extensible attribute down the placeholder branch of the
        // three-argument overload.
        return createRequirementHeader(taskId, locationID, null);
    }



    /**
     * This method creates a requirement header for the task ID passed
     * and returns the new header id.
     * Attributes that are not passed are sent with a placeholder value.
     *
     */
    public long createRequirementHeader(long taskId, long locationID, String[][] extAttributesAll) throws Exception {

        // The order matters: the index j of each name maps to bind position j+3. ATTRIBUTE1 lands
        // on :3 and ATTRIBUTE_CATEGORY, at index 15, on :18, matching the named parameters built
        // below.
        String[] extAttributes = {"ATTRIBUTE1", "ATTRIBUTE2", "ATTRIBUTE3", "ATTRIBUTE4", "ATTRIBUTE5",
                			  "ATTRIBUTE6", "ATTRIBUTE7", "ATTRIBUTE8", "ATTRIBUTE9", "ATTRIBUTE10",
                			  "ATTRIBUTE11", "ATTRIBUTE12", "ATTRIBUTE13", "ATTRIBUTE14", "ATTRIBUTE15",
                			  "ATTRIBUTE_CATEGORY"};
		// Named notation lets the binds stay positional while the PL/SQL parameters are matched by
		// name. :19 to :21 are out parameters for the new header id, an error count and the error
		// text.
		StringBuffer sb = new StringBuffer("{call csfw_req_pub.CREATE_REQUIREMENT_HEADER(");
		sb.append("     p_task_id        => :1 ");
		sb.append("   , p_location_id    => :2 ");
		sb.append("   , p_ATTRIBUTE1     => :3 ");
		sb.append("   , p_ATTRIBUTE2     => :4 ");
		sb.append("   , p_ATTRIBUTE3     => :5 ");
		sb.append("   , p_ATTRIBUTE4     => :6 ");
		sb.append("   , p_ATTRIBUTE5     => :7 ");
		sb.append("   , p_ATTRIBUTE6     => :8 ");
		sb.append("   , p_ATTRIBUTE7     => :9 ");
		sb.append("   , p_ATTRIBUTE8     => :10 ");
		sb.append("   , p_ATTRIBUTE9     => :11 ");
		sb.append("   , p_ATTRIBUTE10    => :12 ");
		sb.append("   , p_ATTRIBUTE11    => :13 ");
		sb.append("   , p_ATTRIBUTE12    => :14 ");
		sb.append("   , p_ATTRIBUTE13    => :15 ");
		sb.append("   , p_ATTRIBUTE14    => :16 ");
		sb.append("   , p_ATTRIBUTE15    => :17 ");
		sb.append("   , p_ATTRIBUTE_CATEGORY    => :18 ");
		sb.append("   , x_header_id      => :19 ");
		sb.append("   , x_error_id       => :20 ");
		sb.append("   , x_error          => :21 ");
        sb.append(" )}");

        // The statement is prepared outside the try, so a failure in prepareCall propagates
        // without reaching the finally block.
        OracleCallableStatement cst = (OracleCallableStatement)conn.prepareCall( sb.toString() );
        try {

        cst.setLong(1, taskId);
        cst.setLong(2,locationID);


        int count = 0;
               // For each known attribute name, the caller's pairs are scanned in order; element 0
               // of a pair is the name, compared without regard to case, and element 1 is the
               // value. The first match wins, so a later pair with the same name is ignored.
               for(int j=0;j<extAttributes.length;j++)
        {
            boolean paramFound = false;
      	    int i = 0;
      	    while(extAttributesAll !=null && i < extAttributesAll.length)
      	    {
            	if (extAttributes[j].equalsIgnoreCase(extAttributesAll[i][0])) {
					// A null value is replaced inside the caller's own array, so after the call
					// the caller sees "" in that slot.
					if ( extAttributesAll[i][1] == null) {
						extAttributesAll[i][1] = "";
					}
					// A blank or all-space value is bound as SQL NULL, while an attribute the
					// caller never named gets the placeholder below, so supplied-but-blank and
					// absent reach the procedure as different binds.
					if ( extAttributesAll[i][1].trim().equals("")) {
				        cst.setNull(j+3, java.sql.Types.VARCHAR); //j+3 is the position of the first paramet.
					} else {
                   		cst.setString(j+3, extAttributesAll[i][1]); //j+3 is the position of the first paramet.
					}
                 	   	paramFound = true;
                 	   	break;
            	}
         	    i++;
      	    } //End While.
       		// Worked case: with pairs {"attribute3","X"} and {"ATTRIBUTE_CATEGORY",null}, position
       		// 5 gets X, position 18 gets NULL, and positions 3, 4 and 6 to 17 get the placeholder.
       		if (!paramFound)
       	    {
       	    	// Set the placeholder that is used in the stored procedure
       	    	// if the attribute is not found.
                cst.setString(j+3, "#%*%#");
            }
        } //End For

		cst.registerOutParameter(19, java.sql.Types.INTEGER);
		cst.registerOutParameter(20, java.sql.Types.INTEGER);
		// The error text out parameter is registered as VARCHAR with a maximum length of 255.
		cst.registerOutParameter(21, java.sql.Types.VARCHAR, 0, 255);
        // Unlike the delete and line methods, no commit follows here, so the new header stays in
        // the caller's open transaction until something commits the connection.
        cst.executeUpdate();
        int msgCount = cst.getInt(20);
        String msgData = cst.getString(21);
        long csHeaderID = cst.getLong(19);
        cst.close();
        // Success is a zero error count or an empty message, so a nonzero count with a blank
        // message also counts as success. Otherwise the procedure's message becomes the text of a
        // plain Exception and the header id is not returned.
        if ( msgCount == 0 ||
        	    msgData == null ||
        	    msgData.trim().equals("")) {
		    return csHeaderID;
        }
        // An exception has occured so throw a new exception.
		throw new Exception(msgData);
        } finally {
            cst.close();
        }
 	}

    /**
     *This method deletes the requirement header and all the related
     * material requirements.
     *
     */
    public void deleteRequirementHeader(long reqHeaderID) throws Exception {

	    StringBuffer sb = new StringBuffer("{call csfw_req_pub.DELETE_REQUIREMENT_HEADER(");
	    sb.append("    p_header_id         => :1 ");
	    sb.append("   , x_error_id       => :2 ");
	    sb.append("   , x_error          => :3 ");
	    sb.append(" )}");


	    // Same out-parameter contract as header creation: :2 is the error count and :3 the error
	    // text, up to 255 characters.
	    OracleCallableStatement cst = (OracleCallableStatement)conn.prepareCall( sb.toString() );
        try {
        cst.setLong(1,reqHeaderID);
        cst.registerOutParameter(2, java.sql.Types.INTEGER);
		cst.registerOutParameter(3, java.sql.Types.VARCHAR, 0, 255);
		cst.executeUpdate();
        int msgCount = cst.getInt(2);
        String msgData = cst.getString(3);
        cst.close();
        // On success the whole connection is committed, which also commits earlier uncommitted
        // work on it, such as a header from createRequirementHeader. On failure nothing is
        // committed or rolled back here, and the message is thrown.
        if ( msgCount == 0 ||
        	    msgData == null ||
        	    msgData.trim().equals("")) {
		    conn.commit();
		    return ;
        }
        // An exception has occured so throw a new exception.
		throw new Exception(msgData);
        } finally {
            cst.close();
        }
    }

    /***********************************************************************************************/
	/**********************Procedures to add and delete requirement lines for a parts requirement**/
    /***********************************************************************************************/

	 /**
    * This method is for existing clients who would not like to use the
    * Extensible Attributes.
    *
    */
   public void createRequirementLine(long requirementHeaderID,
									 long inventoryItemID,
									 String UOM,
									 long requiredQuantity,
									 String revision) throws Exception {
	   // Delegates with null attributes, so every extensible attribute gets the placeholder.
	   createRequirementLine(requirementHeaderID, inventoryItemID, UOM, requiredQuantity, revision, null);
   }

   /**
    * This method inserts the parts requirement line in to the table.
    * Throws exceptions.
    *
    */
   public void createRequirementLine(long requirementHeaderID,
									 long inventoryItemID,
									 String UOM,
									 long requiredQuantity,
									 String revision,
									 String[][] extAttributesAll) throws Exception {
	   // Index j maps to bind position j+6, so ATTRIBUTE1 goes to :6 and ATTRIBUTE_CATEGORY to
	   // :21, right after the five fixed line values.
	   String[] extAttributes = {"ATTRIBUTE1", "ATTRIBUTE2", "ATTRIBUTE3", "ATTRIBUTE4", "ATTRIBUTE5",
                                    "ATTRIBUTE6", "ATTRIBUTE7", "ATTRIBUTE8", "ATTRIBUTE9", "ATTRIBUTE10",
                                    "ATTRIBUTE11", "ATTRIBUTE12", "ATTRIBUTE13", "ATTRIBUTE14", "ATTRIBUTE15",
                                    "ATTRIBUTE_CATEGORY"};

        // :22 and :23 bring back the error count and text, and :24 the new line id.
        StringBuffer sb = new StringBuffer("{call csfw_req_pub.CREATE_REQUIREMENT_LINE(");
        sb.append("    p_header_id       => :1 ");
        sb.append("   , p_inv_item_id    => :2 ");
        sb.append("   , p_UOM            => :3 ");
        sb.append("   , p_quantity       => :4 ");
        sb.append("   , p_revision       => :5 ");
        sb.append("   , p_ATTRIBUTE1     => :6 ");
        sb.append("   , p_ATTRIBUTE2     => :7 ");
        sb.append("   , p_ATTRIBUTE3     => :8 ");
        sb.append("   , p_ATTRIBUTE4     => :9 ");
        sb.append("   , p_ATTRIBUTE5     => :10 ");
        sb.append("   , p_ATTRIBUTE6     => :11 ");
        sb.append("   , p_ATTRIBUTE7     => :12 ");
        sb.append("   , p_ATTRIBUTE8     => :13 ");
        sb.append("   , p_ATTRIBUTE9     => :14 ");
        sb.append("   , p_ATTRIBUTE10    => :15 ");
        sb.append("   , p_ATTRIBUTE11    => :16 ");
        sb.append("   , p_ATTRIBUTE12    => :17 ");
        sb.append("   , p_ATTRIBUTE13    => :18 ");
        sb.append("   , p_ATTRIBUTE14    => :19 ");
        sb.append("   , p_ATTRIBUTE15    => :20 ");
        sb.append("   , p_ATTRIBUTE_CATEGORY    => :21 ");
        sb.append("   , x_error_id       => :22 ");
        sb.append("   , x_error          => :23 ");
        sb.append("   , x_line_id        => :24 ");
        sb.append(" )}");


       // A null, empty or all-space revision is swapped for a fixed placeholder before binding, so
       // p_revision never receives NULL from this method.
       if (revision == null || revision.trim().equals(""))
       		revision = "$$#@";

       OracleCallableStatement cst = (OracleCallableStatement) conn.prepareCall(sb.toString());
       try {
       cst.setLong(1, requirementHeaderID);
       cst.setLong(2, inventoryItemID);
       cst.setString(3, UOM);
       cst.setLong(4, requiredQuantity);
       cst.setString(5, revision);
       int count = 0;
               // Same matching rules as in createRequirementHeader: names are compared without
               // case, the first match wins, null values become "" in the caller's array, blank
               // values go as NULL and unnamed attributes get the placeholder. Example: a single
               // pair {"ATTRIBUTE2","7"} binds 7 at :7 and the placeholder at every other position
               // from :6 to :21.
               for(int j=0;j<extAttributes.length;j++)
        {
            boolean paramFound = false;
            int i = 0;
            while(extAttributesAll !=null && i < extAttributesAll.length)
            {
                if(extAttributes[j].equalsIgnoreCase(extAttributesAll[i][0]))
                {
                   if ( extAttributesAll[i][1] == null) {
						extAttributesAll[i][1] = "";
				   }
                   if ( extAttributesAll[i][1].trim().equals("")) {
            			cst.setNull(j+6, java.sql.Types.VARCHAR);
                   } else {
	                   cst.setString(j+6, extAttributesAll[i][1]);
                   }
                   paramFound = true;
                   break;
               } //Endif.
               i++;
            } //End While.
            if(!paramFound)
            {
            	// Set the placeholder that is used in the stored procedure
            	// if the attribute is not found.
               	cst.setString(j+6, "#%*%#");
            }
       }  //end for.
       cst.registerOutParameter(22, java.sql.Types.INTEGER);
       cst.registerOutParameter(23, java.sql.Types.VARCHAR, 0, 255);
       cst.registerOutParameter(24, java.sql.Types.INTEGER);
       cst.executeUpdate();
        int msgCount = cst.getInt(22);
        String msgData = cst.getString(23);
		cst.close();
	    // Success commits the connection, including a header created earlier in the same
	    // transaction. A message with a nonzero count is thrown as an Exception instead, and
	    // nothing is committed.
	    if ( msgCount == 0 ||
        	msgData == null ||
        	msgData.trim().equals("")) {
			conn.commit();
		    return ;
		}
		throw new Exception(msgData);
       } finally {
           cst.close();
       }
   }

   /**
    * This method deletes the parts requirement line.
    * Throws an exception.
    *
    */
   public void deleteRequirementLine(long reqLineID) throws Exception {
	   StringBuffer sb = new StringBuffer("{call csfw_req_pub.DELETE_REQUIREMENT_LINE(");
	   sb.append("    p_LINE_ID       => :1 ");
	   sb.append("   , x_error_id       => :2 ");
	   sb.append("   , x_error          => :3 ");
	   sb.append(" )}");

       // Out parameters :2 and :3 follow the same error contract as the other procedure calls.
       OracleCallableStatement cst = (OracleCallableStatement) conn.prepareCall(sb.toString());
       try {
       cst.setLong(1, reqLineID);
       cst.registerOutParameter(2, java.sql.Types.INTEGER);
       cst.registerOutParameter(3, java.sql.Types.VARCHAR, 0, 255);
       cst.executeUpdate();
       int msgCount = cst.getInt(2);
       String msgData = cst.getString(3);
       cst.close();
       // Commits on success; otherwise the procedure's message is thrown and the transaction is
       // left uncommitted.
       if ( msgCount == 0 ||
        	    msgData == null ||
        	    msgData.trim().equals("")) {
		    conn.commit();
		    return ;
       }
       // An exception has occured so throw a new exception.
       throw new Exception(msgData);
       } finally {
           cst.close();
       }
   }



    /**
     *This method gives you all the addresses for a particular task
     * ID specified. Returns a Vector, with each element of type String[].
     * The first element in the String[] corresponds to the Location ID
     * and the second one to the Address.
     *
     */
    public Vector getAddressForCustAccount(long incidentID, long custAcctID, long taskID) throws Exception {
		// Candidate addresses come from three branches joined by UNION: the task's address on the
		// service request's customer account, the task's own location, and the service request's
		// ship-to site on that account.
		Vector vec = new Vector();
 		StringBuffer sb = new StringBuffer();
		sb.append(" Select loc.location_id ,  ");
		sb.append(" loc.address1||     ");
		// Each optional part is added with its separator only when present, so a location with
		// only address1 and city formats as "address1, city" with no doubled commas; the postal
		// code is joined with a hyphen.
		sb.append(" decode(loc.address2, null, '', ', '||loc.address2) ||     ");
		sb.append(" decode(loc.address3, null, '', ', '||loc.address3) ||     ");
		sb.append(" decode(loc.address4, null, '', ', '||loc.address4) ||     ");
		sb.append(" decode(loc.city, null, '', ', '||loc.city) ||     ");
		sb.append(" decode(loc.state, null, '', ', '||loc.state) ||     ");
		sb.append(" decode(loc.postal_code, null, '', '-'||loc.postal_code)      ");
		sb.append("   from hz_locations loc , hz_party_sites hps , cs_incidents_all_b ci_all , jtf_tasks_b jt_b, hz_cust_acct_sites_all hcas ");
		sb.append("  where ci_all.incident_id  = :1  ");
    	sb.append("    and jt_b.task_id        = :2  ");
    	sb.append("    and jt_b.source_object_id = ci_all.incident_id  ");
    	sb.append("    and ci_all.account_id is not null ");
    	sb.append("    and jt_b.SOURCE_OBJECT_TYPE_CODE = 'SR'  ");
    	sb.append("    and hps.party_site_id = jt_b.address_id  ");
    	sb.append("    and hcas.party_site_id =  hps.party_site_id ");
    	sb.append("    and hcas.cust_account_id = ci_all.account_id ");
    	sb.append("    and hps.location_id = loc.location_id  ");
    	sb.append("    and sysdate between nvl(ADDRESS_EFFECTIVE_DATE, sysdate) and nvl(ADDRESS_EXPIRATION_DATE, sysdate)  ");
        // Limits account sites to the operating unit read from the first ten characters of the
        // session's CLIENT_INFO. A blank first character makes the value NULL, and then no row of
        // this branch can match.
        sb.append("    and hcas.org_id = to_number(decode(substrb(userenv('CLIENT_INFO'), 1, 1), ' ',NULL, SUBSTRB(USERENV('CLIENT_INFO'), 1, 10))) ");
		sb.append(" UNION  ");
		sb.append(" Select loc.location_id ,  ");
		sb.append(" loc.address1||     ");
		sb.append(" decode(loc.address2, null, '', ', '||loc.address2) ||     ");
		sb.append(" decode(loc.address3, null, '', ', '||loc.address3) ||     ");
		sb.append(" decode(loc.address4, null, '', ', '||loc.address4) ||     ");
		sb.append(" decode(loc.city, null, '', ', '||loc.city) ||     ");
		sb.append(" decode(loc.state, null, '', ', '||loc.state) ||     ");
		sb.append(" decode(loc.postal_code, null, '', '-'||loc.postal_code)      ");
		// This branch needs no customer account, so it can still return the task's location when
		// the service request has no account.
		sb.append("   from hz_locations loc , cs_incidents_all_b ci_all , jtf_tasks_b jt_b ");
		sb.append("  where ci_all.incident_id  = :3  ");
		sb.append("    and jt_b.task_id        = :4  ");
    	sb.append("    and jt_b.source_object_id = ci_all.incident_id  ");
    	sb.append("    and jt_b.SOURCE_OBJECT_TYPE_CODE = 'SR'  ");
    	sb.append("    and jt_b.location_id = loc.location_id  ");
    	sb.append("    and sysdate between nvl(ADDRESS_EFFECTIVE_DATE, sysdate) and nvl(ADDRESS_EXPIRATION_DATE, sysdate)  ");

		sb.append(" UNION  ");
		sb.append(" Select loc.location_id ,  ");
		sb.append(" loc.address1||     ");
		sb.append(" decode(loc.address2, null, '', ', '||loc.address2) ||     ");
		sb.append(" decode(loc.address3, null, '', ', '||loc.address3) ||     ");
		sb.append(" decode(loc.address4, null, '', ', '||loc.address4) ||     ");
		sb.append(" decode(loc.city, null, '', ', '||loc.city) ||     ");
		sb.append(" decode(loc.state, null, '', ', '||loc.state) ||     ");
		sb.append(" decode(loc.postal_code, null, '', '-'||loc.postal_code)      ");
		// Only the incident id is bound here, so this branch returns the incident's ship-to site
		// whatever task id was passed.
		sb.append("   from hz_locations loc , hz_party_sites hps , cs_incidents_all_b ci_all , hz_cust_acct_sites_all hcas  ");
		sb.append("  where ci_all.incident_id = :5  and ci_all.account_id is not null ");
	    sb.append("    and hps.party_site_id = ci_all.ship_to_site_id  ");
		sb.append("    and hcas.party_site_id =  hps.party_site_id  ");
		sb.append("    and hcas.cust_account_id = ci_all.account_id ");
		sb.append("    and hps.location_id = loc.location_id  ");
		sb.append("    and sysdate between nvl(ADDRESS_EFFECTIVE_DATE, sysdate) and nvl(ADDRESS_EXPIRATION_DATE, sysdate)  ");
        sb.append("    and hcas.org_id = to_number(decode(substrb(userenv('CLIENT_INFO'), 1, 1), ' ',NULL, SUBSTRB(USERENV('CLIENT_INFO'), 1, 10))) ");

        // Five binds are needed because the incident id appears in all three branches and the task
        // id in the first two.
        PreparedStatement stmtAddr = conn.prepareStatement(sb.toString());
        try {
		stmtAddr.setLong(1, incidentID);
	    stmtAddr.setLong(2, taskID);
		stmtAddr.setLong(3, incidentID);
	    stmtAddr.setLong(4, taskID);
		stmtAddr.setLong(5, incidentID);

        ResultSet rsetAddr = stmtAddr.executeQuery();
        // Starting below any real id means the first row is always kept.
        long prevLocId = Long.MIN_VALUE;
        while (rsetAddr.next()) {
            String addresses[] = new String[2];
	        long currLocId = rsetAddr.getLong(1);
	        // Skip consecutive rows with the same location id.
	        if(currLocId!= prevLocId) {
		        // The id is stored as decimal text, so element 0 is a String such as "10".
		        addresses[0] = (currLocId)+"";
			    addresses[1] = rsetAddr.getString(2);
			    vec.addElement(addresses);
			}
			prevLocId = currLocId;
        } //end while.
		rsetAddr.close();
		return vec;
        } finally {
            stmtAddr.close();
        }

    }  //end method.



	/**
	 * This method returns the ship to location and address type from requirement header id
	 * for both customer and resource.
	 *
     */
    public String[] getShipToLocationandAddressType(long reqHeaderID) throws Exception {
 		StringBuffer sb = new StringBuffer();
		// Unlike getAddressForCustAccount, every part is followed by ", " whether or not it is
		// present. Oracle treats NULL as empty in ||, so missing parts leave runs such as ", , "
		// in the text.
		sb.append("SELECT hl.address1 || ', ' ");
		sb.append("|| hl.address2 || ', ' ");
		sb.append("|| hl.address3 || ', ' ");
		sb.append("|| hl.address4 || ', ' ");
		sb.append("|| hl.city || ', ' ");
		sb.append("|| hl.postal_code || ', ' ");
		sb.append("|| hl.state || ', ' ");
		sb.append("|| hl.country as Address, ");
		sb.append("rh.address_type ");
        sb.append("FROM fnd_territories_vl ftv, ");
        sb.append("hz_timezones_tl htt, ");
        sb.append("hz_locations hl, ");
        sb.append("hz_party_sites SITE, ");
        sb.append("hz_cust_acct_sites_all ACCT_SITE, ");
        sb.append("hz_cust_site_uses_all CUST_USE, ");
        sb.append("PO_LOCATION_ASSOCIATIONS_ALL ASSOC, ");
        sb.append("csp_requirement_headers rh ");
        sb.append("WHERE rh.REQUIREMENT_HEADER_ID = :1 ");
        // Address types C and S are resolved through the customer site associated with the
        // header's ship-to location, and the UNION branch below handles types R and A through the
        // resource ship-to view. A header therefore yields rows from at most one branch.
        sb.append("and rh.address_type in ('C', 'S') ");
        sb.append("and ftv.territory_code = hl.country ");
        // The (+) makes the timezone an outer join, so a location without a timezone is still
        // returned; no timezone column is selected.
        sb.append(" AND htt.timezone_id(+) = hl.timezone_id ");
        sb.append("AND hl.location_id = site.location_id ");
        sb.append("AND site.party_site_id = acct_site.party_site_id ");
        sb.append("AND acct_site.cust_acct_site_id = cust_use.cust_acct_site_id ");
        sb.append("AND cust_use.site_use_id = ASSOC.site_use_id ");
        sb.append("AND ASSOC.location_id = rh.SHIP_TO_LOCATION_ID ");
        sb.append("UNION ");
        sb.append("SELECT rs.address_line_1 || ', ' ");
        sb.append("|| rs.address_line_2 || ', ' ");
        sb.append("|| rs.address_line_3 || ', ' ");
        sb.append("|| rs.town_or_city || ', ' ");
        sb.append("|| rs.country || ', ' ");
        sb.append("|| rs.postal_code || ', ' ");
        sb.append("|| rs.region_1 || ', ' ");
        sb.append("|| rs.region_2 || ', ' ");
        sb.append("|| rs.region_3 as Address, ");
        sb.append("rh.address_type ");
        sb.append("FROM  csp_rs_ship_to_Addresses_v rs, ");
        sb.append("csp_requirement_headers rh ");
        sb.append("WHERE rh.REQUIREMENT_HEADER_ID = :2 ");
        sb.append("and rh.address_type in ('R', 'A') ");
        sb.append("and rs.inv_loc_id = rh.SHIP_TO_LOCATION_ID");

        PreparedStatement stmtAddr = conn.prepareStatement(sb.toString());
        try {
		stmtAddr.setLong(1, reqHeaderID);
		stmtAddr.setLong(2, reqHeaderID);
	    ResultSet rsetAddr = stmtAddr.executeQuery();
        // Both slots start as "", so a header with no matching address returns two empty strings
        // rather than null.
        String[] addressData = new String[2];
 		addressData[0] = "";
		addressData[1] = "";

        if (rsetAddr.next()) {
			// Appending "" turns a NULL column into the text "null" rather than an empty string.
			// Only the first row is used.
			addressData[0] = rsetAddr.getString(1)+"";
			addressData[1] = rsetAddr.getString(2)+"";
		}

		rsetAddr.close();
		return addressData;
        } finally {
            stmtAddr.close();
        }
    }



	/**
	 * Obtains the formatted 'Ship to location' address of the requirement header,
	 * assuming the Ship to location is for a customer account.
	 */
    public String getShipToLocation(long reqHeaderID) throws Exception {
 		StringBuffer sb = new StringBuffer();
        // Formatting is delegated to hz_format_pub.format_address, with ", " as the separator.
        sb.append("SELECT hz_format_pub.format_address(hl.location_id, NULL, NULL, ', ') AS formattedaddress ");
        sb.append(" FROM PO_LOCATION_ASSOCIATIONS_ALL pl, ");
        sb.append(" cs_incidents_all_b cs, ");
        sb.append(" jtf_tasks_b jtb, ");
        sb.append(" HZ_CUST_ACCT_SITES_ALL cas, ");
        sb.append(" hz_party_sites hps, ");
        sb.append(" hz_locations hl, ");
        sb.append(" csp_requirement_headers csp ");
        sb.append(" WHERE csp.requirement_header_id = :1 ");
        sb.append(" AND jtb.task_id                 = csp.task_id ");
        // Only resolves headers whose task comes from a service request and whose ship-to location
        // is linked, in the incident's operating unit, to a customer account site. Any other
        // header returns "".
        sb.append(" AND jtb.source_object_type_code = 'SR' ");
        sb.append(" AND jtb.source_object_id        = cs.incident_id ");
        sb.append(" AND cs.org_id                   = pl.org_id ");
        sb.append(" AND pl.location_id              = csp.ship_to_location_id ");
        sb.append(" AND pl.address_id               = cas.cust_acct_site_id ");
        sb.append(" AND cas.org_id                  = pl.org_id ");
        sb.append(" AND cas.party_site_id           = hps.party_site_id ");
        sb.append(" AND hps.location_id             = hl.location_id");

        PreparedStatement stmtAddr = conn.prepareStatement(sb.toString());
        try {
		stmtAddr.setLong(1, reqHeaderID);
	    ResultSet rsetAddr = stmtAddr.executeQuery();
        String address = "";

        if (rsetAddr.next()) {
			address = rsetAddr.getString(1);
		}

		rsetAddr.close();
		return address;
        } finally {
            stmtAddr.close();
        }
    }

/**
 * This function will return a concatenated address of the default primary address of the resource,
 * with the fields separated by commas.
 * If there is no address for the resource, this function will return a blank string.
 */
public String getResourceDefaultAddressFromTask(long requirementHeaderID) throws Exception {
	// Initialize the variables.
	String address = "";
	// Missing parts leave empty slots between the separators, and the text always ends with ", ".
	StringBuffer sb = new StringBuffer("SELECT    rs.address_line_1 ");
	sb.append("|| ', ' || rs.address_line_2 ");
	sb.append("|| ', ' || rs.address_line_3 ");
	sb.append("|| ', ' || rs.town_or_city   ");
	sb.append("|| ', ' || rs.country ");
	sb.append("|| ', ' || rs.postal_code ");
	sb.append("|| ', ' AS address ");
	sb.append("FROM csp_rs_ship_to_addresses_v rs, ");
	sb.append("csp_requirement_headers rh, ");
	sb.append("jtf_task_assignments jta ");
	sb.append("WHERE rh.requirement_header_id = :1 ");
	// Only headers with address type R are resolved. The address is the primary row of the ship-to
	// view for a resource assigned to the header's task. With several assignments the first row
	// returned wins, and with none the result is "".
	sb.append("AND rh.address_type = 'R' ");
	sb.append("AND rh.task_id = jta.task_id ");
	sb.append("AND rs.resource_type = jta.resource_type_code ");
	sb.append("AND rs.resource_id = jta.resource_id ");
	sb.append("AND rs.primary_flag = 'Y'");


    PreparedStatement stmtAddr = conn.prepareStatement(sb.toString());
    try {
	stmtAddr.setLong(1, requirementHeaderID);
    ResultSet rsetAddr = stmtAddr.executeQuery();

    if (rsetAddr.next()) {
		address = rsetAddr.getString(1);
	}
	rsetAddr.close();
	return address;
    } finally {
        stmtAddr.close();
    }
}


   /**
    * Obtains the 'Ship To Location ID'
    * This is stored in the requirement headers table.
    * Defaults to 0.
    */
   public long getShipToLocationID(long taskID) throws Exception
   {
		StringBuffer sbQuery = new StringBuffer();

	    // NVL maps a NULL location to 0, so 0 means either no header for the task or a header with
	    // no ship-to location.
	    sbQuery.append(" select NVL(SHIP_TO_LOCATION_ID, 0)  ");
	    sbQuery.append(" from csp_requirement_headers  ");
	    sbQuery.append(" WHERE TASK_ID = :1 ");

	    PreparedStatement psgetShipToLocationID = conn.prepareStatement(sbQuery.toString());
	    psgetShipToLocationID.setLong(1, taskID);

	    ResultSet rsShipToLocationID = psgetShipToLocationID.executeQuery();
	    long shipToLocationID = 0;
	    // Only the first header is used, in whatever order the database returns them.
	    if (rsShipToLocationID.next())
	    {
	    	shipToLocationID = rsShipToLocationID.getLong(1);

	    }

	    psgetShipToLocationID.close();
	    rsShipToLocationID.close();

	    return shipToLocationID;

   }

    /**
     *This method is used to get the need by date of the requirement header
     * for the id specified. If the date does not exist,then null is returned.
     *
     */
    public String getNeedByDate(long reqHeaderID, String dateFormat) throws Exception {

        PreparedStatement sel = null;
        ResultSet res = null;
        String needByDate = null;
        try {

            // DECODE keeps a NULL date NULL instead of passing it to GET_CLIENT_TIME. The caller's
            // format mask is bound as :1, so to_char uses it directly.
            sel = conn.prepareStatement("select decode(NEED_BY_DATE, null, null, to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(NEED_BY_DATE), :1)) " +
                "from CSP_REQUIREMENT_HEADERS " +
                "where REQUIREMENT_HEADER_ID = :2 ");
            // Required date format.
            sel.setString(1, dateFormat);
            sel.setLong(2, reqHeaderID);
            res = sel.executeQuery();
            // Returns null both when the header does not exist and when it has no need-by date.
            if (res.next()) {
                needByDate = res.getString(1);
            }

        }
        catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) Logger.out(e, Logger.EXCEPTION, PartsRequirements.class);
            throw e;
        }
        finally {
            // Close errors are ignored so they cannot replace an exception already thrown.
            try {
                if (sel != null) sel.close();
                if (res != null) res.close();
            }
            catch (Exception e) {}
        }
        return needByDate;
    }

    /**
     * This method will fetch the requirement line details for the requirement header id and will store them in the
     * Vector of String arrays
     * The order of the values fetched is reqLineID, invItemID, reqQty, UOM, sourceID, sourceNumber and sourcedFrom.
     *
     */
    public Vector getReqLineDetails(long reqHeaderID) throws Exception {
        PreparedStatement reqLineSel = null;
        ResultSet reqLineRes = null;
        Vector reqLineVec = null;
        try {

            // Each array follows the seven columns listed here, in this order. All values, numbers
            // included, come back as strings, with null for NULL columns.
            reqLineSel = conn.prepareStatement("select REQUIREMENT_LINE_ID, INVENTORY_ITEM_ID, REQUIRED_QUANTITY, UOM_CODE, SOURCE_ID, SOURCE_NUMBER, SOURCED_FROM " +
                "from CSP_REQ_LINE_DETAILS_V " +
                "where REQUIREMENT_HEADER_ID = :1");
            reqLineSel.setLong(1, reqHeaderID);
            reqLineRes = reqLineSel.executeQuery();
            String[] reqData = null;
            while (reqLineRes.next()) {
                // The Vector is created only on the first row, so no matching lines gives null,
                // not an empty Vector, and callers must check for null.
                if (reqLineVec == null)
                    reqLineVec = new Vector();

                reqData = new String[7];
                reqData[0] = reqLineRes.getString(1);
                reqData[1] = reqLineRes.getString(2);
                reqData[2] = reqLineRes.getString(3);
                reqData[3] = reqLineRes.getString(4);
                reqData[4] = reqLineRes.getString(5);
                reqData[5] = reqLineRes.getString(6);
                reqData[6] = reqLineRes.getString(7);
                reqLineVec.add(reqData);
            }
        }
        catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) Logger.out(e, Logger.EXCEPTION, PartsRequirements.class);
            throw e;
        }
        finally {
            try {
               if (reqLineSel != null )
                 reqLineSel.close();
               if (reqLineRes != null )
                 reqLineRes.close();
            }
            catch (Exception e) {}
        }
        return reqLineVec;
    }

	/**
	 * Returns the assigned quantity per inventory item of the task, keyed by item id,
	 * with the UOM code and the summed quantity as value.
	 */
	public HashMap getAllAssignedParts(long taskID) throws Exception {

		HashMap assignParts 	= new HashMap();
		ResultSet rs 			= null;
		PreparedStatement	stmt 	= null;

		// The inner query keeps only lines whose item exists in the header's destination
		// organization. The outer one sums required quantities across all of the task's headers,
		// per item and UOM.
		String sql =
		" SELECT qryrslt.inventory_item_id,    qryrslt.uom_code,    SUM(qryrslt.quantity) " +
		" FROM " +
		"   (SELECT crh.destination_organization_id,      crh.requirement_header_id,      crh.destination_subinventory,      crl.requirement_line_id,      crl.inventory_item_id,      crl.uom_code,      crl.required_quantity quantity,      crl.revision,      msibk.concatenated_segments " +
		"   FROM csp_requirement_lines crl,      csp_requirement_headers crh,      mtl_system_items_b_kfv msibk " +
		"   WHERE crh.task_id             = :1 " +
		"   AND crl.requirement_header_id = crh.requirement_header_id " +
		"   AND msibk.inventory_item_id = crl.inventory_item_id " +
		"   AND msibk.organization_id   = crh.destination_organization_id " +
		"   ) qryrslt " +
		" GROUP BY qryrslt.inventory_item_id,    qryrslt.uom_code ";


		try{
			stmt = conn.prepareStatement(sql);
			stmt.setLong(1,taskID);

			rs = stmt.executeQuery();
			while(rs.next()){

				String itemID      = rs.getString(1);
				String uomCode     = rs.getString(2);
				String qtyOrdered  = rs.getString(3);

				// Keyed by item id alone, so if one item is grouped under two UOM codes, the row
				// read later replaces the earlier one. Example: item 100 with EA summing to 3 and
				// BOX summing to 1 ends as a single entry holding whichever row came last.
				assignParts.put(itemID,new String[]{uomCode,qtyOrdered});
			}
		}
		catch(SQLException ex){
			// SQL errors are rethrown unchanged without logging; the finally block still closes rs
			// and stmt.
			throw ex;
		}
		finally{
			if(rs!=null) rs.close();
			if (stmt != null)stmt.close();
		}

		return assignParts;
	 }


	/**
	 * Returns true when at least one line detail of the task's header for this assignment has
	 * source type IO and points to an order line that is open, not booked and not cancelled;
	 * otherwise false.
	 */
	public boolean hasOpenOrders(long taskID, long taskAssignmentID) throws Exception {

		boolean hasOpen 	= false;
		ResultSet rs 		= null;
		PreparedStatement 	stmt = null;

		String sql =
		" SELECT 'YES' " +
		" FROM csp_requirement_headers ch,    csp_requirement_lines cl,    csp_req_line_details cld,    oe_order_lines_all oel " +
		" WHERE ch.task_id             = :1 " +
		" AND ch.task_assignment_id    = :2 " +
		" AND ch.requirement_header_id = cl.requirement_header_id " +
		" AND cl.requirement_line_id   = cld.requirement_line_id " +
		" AND cld.source_type          = 'IO' " +
		" AND cld.source_id            = oel.line_id " +
		" AND oel.booked_flag          = 'N' " +
		" AND oel.cancelled_flag       = 'N' " +
		" AND oel.open_flag            = 'Y' ";

		try{
			stmt = conn.prepareStatement(sql);

			stmt.setLong(1,taskID);
			stmt.setLong(2,taskAssignmentID);
			rs = stmt.executeQuery();

			// Any row sets the flag, so the loop only tests whether a row exists; further rows
			// change nothing.
			while ( rs.next()) {
				hasOpen = true;

			}

		}
		catch (Exception e) {
		    if (Logger.isEnabled(Logger.EXCEPTION)) Logger.out(e, Logger.EXCEPTION, QueryStatuses.class);
		    throw e;
		}
		finally {
			if (rs != null)
			  rs.close();
			if (stmt != null)
			  stmt.close();
		}

		return hasOpen;

	}

	/**
	 * Returns {shipToLocationId, addressType} for the header, or null when the header does not
	 * exist.
	 */
	public String[] getCurrentShipToLocationDtl(long reqHeaderID) throws Exception {

		String[]			reqDtl	=	null;
		String sql =
		 " SELECT ship_to_location_id,    address_type " +
		 " FROM csp_requirement_headers " +
		 " WHERE requirement_header_id = :1 ";

	     // The SQL text and the bind value are logged, before the query runs, only when statement
	     // logging is on.
	     if(Logger.isEnabled(Logger.STATEMENT))
	     {
	     	Logger.out("Query: "+sql,Logger.STATEMENT, PartsRequirements.class);
	     	Logger.out("Input Params -> reqHdrId: "+reqHeaderID, Logger.STATEMENT, PartsRequirements.class);
	     }

		PreparedStatement ps = null;
        ResultSet rs = null;

		try{
			ps = conn.prepareStatement(sql);
			ps.setLong(1, reqHeaderID);

			rs = ps.executeQuery();

			if(rs.next()){
				// A NULL location becomes "0" and a NULL address type becomes "", so a header that
				// is found always yields two non-null strings.
				String shipToLocationId     = ((rs.getString(1) == null) ? "0" : rs.getString(1));
    			String addressType          = ((rs.getString(2) == null) ? "" : rs.getString(2));

    			reqDtl 	= new String[]{shipToLocationId, addressType};
			}

		}catch(Exception ex){
			if(Logger.isEnabled(Logger.EXCEPTION)) Logger.out(ex,Logger.EXCEPTION, PartsRequirements.class);
			throw ex;
		}
		finally {
			if(rs != null)
				rs.close();
			if(ps != null)
				ps.close();
		}

		return reqDtl;
	}


	/**
	 * Returns one 34-element String array describing a requirement line detail and its order line,
	 * in the index order commented below, or null when no row matches.
	 */
	public String[] getReqAndOrderDtl(long reqLineID, long invItemID) throws Exception {

		String[] 	reqOrderDtls	= null;

		// The first bind is a date format that starts with hours and minutes, so column 25 comes
		// back as "HH24:MI " followed by the date text, which the split below relies on.
		String sql =
		 " SELECT req_headers.requirement_header_id,    req_line_dtls.requirement_line_id,    req_line_dtls.req_line_detail_id,    req_line_dtls_v.source_organization_id,    req_line_dtls_v.source_organization,    req_line_dtls_v.source_subinventory,    req_headers.destination_organization_id,    req_headers.destination_subinventory,    ord_lines.header_id               AS order_header_id,    req_line_dtls.source_type         AS order_type_code,    req_line_dtls.source_id           AS order_line_id,    req_line_dtls_v.source_number     AS order_number,    req_line_dtls_v.sourced_from_disp AS order_type,    req_line_dtls_v.status_code       AS order_status_code,    req_line_dtls_v.req_status        AS order_status,    req_line_dtls_v.supplied_item_id,    req_line_dtls_v.supplied_item,    req_line_dtls_v.supplied_item_desc,    req_line_dtls_v.supplied_quantity,    req_line_dtls_v.inventory_item_id,    req_line_dtls_v.inventory_item,    req_line_dtls_v.item_description,    req_line_dtls_v.required_quantity,    req_line_dtls_v.revision,    to_char(req_line_dtls_v.arrival_date, :1),    req_line_dtls_v.freight_code,    req_line_dtls_v.shipping_method_code,    req_line_dtls_v.shipping_method_meaning,    req_line_dtls_v.uom_code,    req_line_dtls.created_by,    req_line_dtls.creation_date,    req_line_dtls.last_updated_by,    req_line_dtls.last_update_date,    req_line_dtls.last_update_login,    req_line_dtls_v.arrival_date " +
		 " FROM csp_requirement_lines req_lines,    csp_req_line_details req_line_dtls,    csp_req_line_details_v req_line_dtls_v,    csp_requirement_headers req_headers,    oe_order_lines_all ord_lines " +
		 " WHERE req_line_dtls_v.requirement_line_id(+) = req_line_dtls.requirement_line_id " +
		 " AND req_line_dtls_v.req_line_detail_id(+)    = req_line_dtls.req_line_detail_id " +
  		 " AND req_lines.requirement_line_id            = req_line_dtls.requirement_line_id " +
		 " AND req_headers.requirement_header_id        = req_lines.requirement_header_id " +
		 " AND req_line_dtls.source_id                  = ord_lines.line_id " +
		 " AND req_line_dtls.requirement_line_id        = :2 " +
		 " AND req_line_dtls_v.inventory_item_id        = :3 ";

	     // The query text and both binds are logged only when statement logging is on.
	     if(Logger.isEnabled(Logger.STATEMENT))
	     {
	     	Logger.out("Query: "+sql,Logger.STATEMENT, PartsRequirements.class);
	     	Logger.out("Input Params -> reqLineId: "+reqLineID+" | invItemId: "+invItemID,Logger.STATEMENT, PartsRequirements.class);
	     }

		PreparedStatement ps = null;
        ResultSet rs = null;

		try{
			ps = conn.prepareStatement(sql);

			// GeneralResource, given this same connection, supplies the date mask profile here and
			// converts the arrival date further down.
			GeneralResource gRsc = new GeneralResource();
			gRsc.setConnection(conn);

			// Example: if the profile mask were DD-MON-RRRR, the bound format would be HH24:MI
			// DD-MON-RRRR.
			ps.setString(1,"HH24:MI "+gRsc.getProfileName("ICX_DATE_FORMAT_MASK"));
			ps.setLong(2, reqLineID);
			ps.setLong(3, invItemID);

			// The requirement line, header and order line are inner-joined, so a detail without a
			// matching oe_order_lines_all row returns nothing. The view is outer-joined, but the
			// filter on its inventory item id also excludes a detail that has no view row.
			rs = ps.executeQuery();

			if(rs.next()){
				// Every NULL column is mapped to "", so each slot of the returned array is
				// non-null.
				String reqHeaderID         = ((rs.getString(1) == null) ? "" : rs.getString(1));
    			String reqLineId           = ((rs.getString(2) == null) ? "" : rs.getString(2));
    			String reqLineDtlId        = ((rs.getString(3) == null) ? "" : rs.getString(3));
    			String sourceOrgId         = ((rs.getString(4) == null) ? "" : rs.getString(4));
    			String sourceOrg           = ((rs.getString(5) == null) ? "" : rs.getString(5));
    			String sourceSubInv        = ((rs.getString(6) == null) ? "" : rs.getString(6));
    			String destOrgId           = ((rs.getString(7) == null) ? "" : rs.getString(7));
    			String destSubInv          = ((rs.getString(8) == null) ? "" : rs.getString(8));
    			String orderHeaderId       = ((rs.getString(9) == null) ? "" : rs.getString(9));
    			String orderTypeCode       = ((rs.getString(10) == null) ? "" : rs.getString(10));
    			String orderLineId         = ((rs.getString(11) == null) ? "" : rs.getString(11));
    			String orderNumber         = ((rs.getString(12) == null) ? "" : rs.getString(12));
    			String orderType           = ((rs.getString(13) == null) ? "" : rs.getString(13));
    			String orderStatusCode     = ((rs.getString(14) == null) ? "" : rs.getString(14));
    			String orderStatus         = ((rs.getString(15) == null) ? "" : rs.getString(15));
    			String suppliedItemId      = ((rs.getString(16) == null) ? "" : rs.getString(16));
    			String suppliedItem        = ((rs.getString(17) == null) ? "" : rs.getString(17));

    			String suppliedItemDesc   = ((rs.getString(18) == null) ? "" : rs.getString(18));
    			String suppliedQty        = ((rs.getString(19) == null) ? "" : rs.getString(19));
    			String invItemId          = ((rs.getString(20) == null) ? "" : rs.getString(20));
    			String invItem            = ((rs.getString(21) == null) ? "" : rs.getString(21));

    			String itemDescription    = ((rs.getString(22) == null) ? "" : rs.getString(22));
    			String requiredQty        = ((rs.getString(23) == null) ? "" : rs.getString(23));
    			String revision           = ((rs.getString(24) == null) ? "" : rs.getString(24));
    			String arrivalDate        = ((rs.getString(25) == null) ? "" : rs.getString(25));
    			String freightCode        = ((rs.getString(26) == null) ? "" : rs.getString(26));
    			String shippingMethodCode = ((rs.getString(27) == null) ? "" : rs.getString(27));
    			String shippingMethod     = ((rs.getString(28) == null) ? "" : rs.getString(28));
    			String uomCode            = ((rs.getString(29) == null) ? "" : rs.getString(29));
    			String createdBy          = ((rs.getString(30) == null) ? "" : rs.getString(30));
    			String creationDate       = ((rs.getString(31) == null) ? "" : rs.getString(31));
    			String lastUpdatedBy      = ((rs.getString(32) == null) ? "" : rs.getString(32));
    			String last_update_date   = ((rs.getString(33) == null) ? "" : rs.getString(33));
    			String last_update_login  = ((rs.getString(34) == null) ? "" : rs.getString(34));
    			String sortDate           = ((rs.getString(35) == null) ? "" : rs.getString(35)); //not being used at the moment

                // The arrival date is formatted as "HH24:MI <date>"; split it into date and time.
                String arrivalDateHTML    = "";
                // Only a non-empty arrival date is converted; otherwise slot 24 stays "".
                if (!arrivalDate.equals("")) {
                // The time is the first five characters, and the date starts after the space at
                // index 5. Example: "14:30 " followed by the date passes the date text and 14:30
                // to convertTimeWithTimeZones, and its two results are joined with a space.
                String[] arrivDates       = gRsc.convertTimeWithTimeZones(arrivalDate.substring(6),arrivalDate.substring(0,5),2);

                String arrivalDateFull    = arrivDates[0] + " " + arrivDates[1];
                arrivalDateHTML           = arrivDates[0] + " " + arrivDates[1];
                }

    			// Index 24 holds the converted arrival date, not the raw text of column 25; every
    			// other slot holds its column as read.
    			reqOrderDtls              = new String[]{reqHeaderID,         //0
							 				             reqLineId,           //1
							 				             reqLineDtlId,        //2
							 				             sourceOrgId,         //3
									                     sourceOrg,           //4
									                     sourceSubInv,        //5
									                     destOrgId,           //6
									                     destSubInv,          //7
									                     orderHeaderId,       //8
									                     orderTypeCode,       //9
									                     orderLineId,         //10
									                     orderNumber,         //11
									                     orderType,           //12
									                     orderStatusCode,     //13
									                     orderStatus,         //14
									                     suppliedItemId,      //15
									                     suppliedItem,        //16
									                     suppliedItemDesc,    //17
									                     suppliedQty,         //18
									                     invItemId,           //19
									                     invItem,             //20
									                     itemDescription,     //21
									                     requiredQty,         //22
									                     revision,            //23
									                     arrivalDateHTML,     //24
									                     freightCode,         //25
									                     shippingMethodCode,  //26
									                     shippingMethod,      //27
									                     uomCode,             //28
									                     createdBy,           //29
									                     creationDate,        //30
									                     lastUpdatedBy,       //31
									                     last_update_date,    //32
									                     last_update_login    //33
									                   };
         	                     //the index is from 0-33

			}

		}catch(Exception ex){
			if(Logger.isEnabled(Logger.EXCEPTION)) Logger.out(ex,Logger.EXCEPTION, PartsRequirements.class);
			throw ex;
		}
		finally {
			if(rs != null)
				rs.close();
			if(ps != null)
				ps.close();
		}

		return reqOrderDtls;
	}

	/**
	 * Changes the ship-to address on the order side through CspPartsOrder.updOeShipToAdd. Returns
	 * "" on success, or the converted message text on failure.
	 */
	public String updateShipToAddress(long reqHeaderID, long invLocationID, String addressType) throws Exception {
		String errorMessage = "";
		// These one-element arrays act as out holders that the wrapper fills in.
		String[] jspReturnCode = new String[1];
		BigDecimal[] x_msg_count = new BigDecimal[1];
		String[] x_msg_data = new String[1];
		try {
		   	/* Method to invoke the Wrapper call for Order Management APIs*/
		   	CspPartsOrder.updOeShipToAdd((oracle.jdbc.OracleConnection) conn,	/* JDBCConnection */
			            				new BigDecimal(reqHeaderID),
			            				new BigDecimal(invLocationID),	    /* shipToId */
			            				addressType,				/* addressType */
			            				"Y",
			            				"T",
			            				jspReturnCode,		/* jspReturnCode */
			            				x_msg_count,				/* x_msg_count */
			            				x_msg_data);				/* x_msg_data */

		} //end try
		catch (Exception e) {
		    if (Logger.isEnabled(Logger.EXCEPTION)) Logger.out(e, Logger.EXCEPTION, PartsRequirements.class);
		    throw e;
		}
        MessageConverter msgConverter = new MessageConverter();
	 	// Failure is judged only by non-blank message data. The count from x_msg_count is then
	 	// given to MessageConverter, which builds the text returned. No commit or rollback is done
	 	// here.
	 	if(x_msg_data[0] != null && !x_msg_data[0].trim().equals(""))
	 	{
            msgConverter.setConnection(conn);
            String convertedMsg = msgConverter.ConvertMessage(x_msg_count[0].intValue());
       	    errorMessage = errorMessage + convertedMsg;
	 	}

		return errorMessage;
	}


    /**
     * Updates the address type, ship-to location and contact on the requirement header through
     * CSP_REQUIREMENT_HEADERS_PKG.Update_Row.
     */
    public String updateReqShipToAddress(long reqHeaderID, long newHrLocationID, String AddressType, long shipToContactID) throws Exception {
       String errorMsg = "";
       OracleCallableStatement cst = null;

       String apiCall  = " {call CSP_REQUIREMENT_HEADERS_PKG.Update_Row( "+
       					 "       p_REQUIREMENT_HEADER_ID => :1, "+
       					 "       p_ADDRESS_TYPE => :2, "+
       					 "       p_SHIP_TO_LOCATION_ID => :3, "+
       					 "       p_SHIP_TO_CONTACT_ID => :4 "+
                         " )} ";

	   if(Logger.isEnabled(Logger.STATEMENT))
	   {
       	Logger.out("apiCall: "+apiCall,Logger.STATEMENT, PartsRequirements.class);
        Logger.out("Input Params -> reqHeaderId: "+reqHeaderID+" | newHrLocationId: "+newHrLocationID+" | addressType: "+AddressType+" | " +
    			   "shipToCOntactId: "+shipToContactID,Logger.STATEMENT, PartsRequirements.class);
       }

       try {

           cst = (OracleCallableStatement) conn.prepareCall(apiCall);

           cst.setLong(1, reqHeaderID);
           cst.setString(2, AddressType);
           cst.setLong(3,newHrLocationID);

           // A contact id of 0 is sent as NULL, so 0 clears the contact rather than storing 0.
           if(shipToContactID == 0)
           {
               cst.setNull(4, java.sql.Types.NUMERIC);
           }
           else
           {
               cst.setLong(4, shipToContactID);
           }

           int success = cst.executeUpdate();

           // Commits only when executeUpdate reports a positive count. Otherwise the fixed message
           // is returned and the change stays uncommitted on the connection.
           if(success > 0)
           {
           	 conn.commit();
           }
           else
           {
           	 errorMsg = "Shipt to Address update failed.";
           }

       } catch(Exception ex) {
           if(Logger.isEnabled(Logger.EXCEPTION)) Logger.out(ex,Logger.EXCEPTION, PartsRequirements.class);
           throw ex;
       } finally {
           if (cst != null)
           	cst.close();
       }

       return errorMsg;
    }


	/**
	 * Changes the shipping method of one order line through CspPartsOrder.updOeLineShipMethod,
	 * with the same out holders and message handling as updateShipToAddress.
	 */
	public String updateShippingMethod(long orderLineId, String shippingMethod) throws Exception {
		String errorMessage = "";
		String[] jspReturnCode = new String[1];
		BigDecimal[] x_msg_count = new BigDecimal[1];
		String[] x_msg_data = new String[1];
		try {
		 	/* Method to invoke the Wrapper call for Order Management APIs*/
		 	CspPartsOrder.updOeLineShipMethod((oracle.jdbc.OracleConnection) conn,	/* JDBCConnection */
			            				new BigDecimal(orderLineId),	    /* orderLineId */
			            				shippingMethod,				/* shippingMethod */
                                        jspReturnCode,		/* jspReturnCode */
			            				x_msg_count,				/* x_msg_count */
			            				x_msg_data);				/* x_msg_data */

		} //end try
		catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) Logger.out(e, Logger.EXCEPTION, PartsRequirements.class);
            throw e;
		}
        MessageConverter msgConverter = new MessageConverter();

	    // Blank message data means success, and "" is returned; otherwise the message count is
	    // converted to text.
	    if(x_msg_data[0] != null && !x_msg_data[0].trim().equals(""))
        {
            msgConverter.setConnection(conn);
            String convertedMsg = msgConverter.ConvertMessage(x_msg_count[0].intValue());
            errorMessage = errorMessage + convertedMsg;

        }

		return errorMessage;
	}

	/**
	 * Cancels one order line through CspPartsOrder.cancelOrderLine; the caller's reason is passed
	 * through unchanged.
	 */
	public String cancelOrderLine(long orderLineId, String cancelReason) throws Exception {
		String errorMessage = "";
		String[] jspReturnCode = new String[1];
		BigDecimal[] x_msg_count = new BigDecimal[1];
		String[] x_msg_data = new String[1];

		try {
	 		/* Method to invoke the Wrapper call for Order Management APIs*/
	 		CspPartsOrder.cancelOrderLine((oracle.jdbc.OracleConnection) conn,	/* JDBCConnection */
			            				new BigDecimal(orderLineId),	    /* orderLineId */
			            				cancelReason,				/* cancelReason */
			            				jspReturnCode,		/* jspReturnCode */
			            				x_msg_count,				/* x_msg_count */
			            				x_msg_data);				/* x_msg_data */

		} //end try
		catch (Exception e) {
		    if (Logger.isEnabled(Logger.EXCEPTION)) Logger.out(e, Logger.EXCEPTION, PartsRequirements.class);
		    throw e;
		}

        MessageConverter msgConverter = new MessageConverter();
	 	// Same rule as the other wrappers: "" on success, converted message text when message data
	 	// comes back.
	 	if(x_msg_data[0] != null && !x_msg_data[0].trim().equals(""))
	 	{
            msgConverter.setConnection(conn);
            String convertedMsg = msgConverter.ConvertMessage(x_msg_count[0].intValue());
            errorMessage = errorMessage + convertedMsg;
	 	}
		return errorMessage;
	}




	/**
	 * Lists the enabled CANCEL_CODE lookups that are active today, as String[]{code, meaning}
	 * pairs.
	 */
	public List getCancelReasons() throws Exception {

		List cancelReasons  = new ArrayList();
		ResultSet rs 		= null;
		PreparedStatement	stmt 	= null;

		String sql =
		" SELECT lookup_code,    meaning " +
		" FROM oe_lookups " +
		" WHERE lookup_type = 'CANCEL_CODE' " +
		" AND enabled_flag  ='Y' " +
		" AND TRUNC(sysdate) BETWEEN TRUNC(NVL(start_date_active,TRUNC(sysdate)))" +
		" AND TRUNC(NVL(end_date_active,TRUNC(sysdate))) ";

		try{
			stmt = conn.prepareStatement(sql);

			rs = stmt.executeQuery();
			while(rs.next()){

				String lookupCode  = ((rs.getString(1) == null) ? "" : rs.getString(1));
				String meaning     = ((rs.getString(2) == null) ? "" : rs.getString(2));

				cancelReasons.add(new String[]{lookupCode,meaning});
			}

		}
		catch (Exception e) {
		    if (Logger.isEnabled(Logger.EXCEPTION)) Logger.out(e, Logger.EXCEPTION, PartsRequirements.class);
		    // Errors are logged and swallowed: the caller gets the reasons read before the
		    // failure, possibly an empty list, instead of an exception.
		    return cancelReasons;
		}
		finally {
			if (rs != null)rs.close();
			if (stmt != null)stmt.close();
		}

		return cancelReasons;

	}

	/**
	 * Returns the {booked, cancelled, open} flags of the order line, or null when the line does
	 * not exist.
	 */
	public String[] getOrderLineFlags(long orderLineId) throws Exception {

		String[]			flags	=	null;

		String sql =
		 " SELECT booked_flag, cancelled_flag, open_flag " +
		 " FROM oe_order_lines_all " +
		 " WHERE line_id      = :1 ";

	     if(Logger.isEnabled(Logger.STATEMENT))
	     {
	     	Logger.out("Query: "+sql,Logger.STATEMENT, PartsRequirements.class);
	     	Logger.out("Input Params -> ordLineId: "+orderLineId,Logger.STATEMENT, PartsRequirements.class);
	     }

		PreparedStatement ps = null;
        ResultSet rs = null;

		try{
			ps = conn.prepareStatement(sql);
			ps.setLong(1, orderLineId);

			rs = ps.executeQuery();

			if(rs.next()){
				// NULL flags default to "N", so the caller can compare against "Y" without null
				// checks.
				String bookedFlag = ((rs.getString(1) == null) ? "N" : rs.getString(1));
    			String cancelFlag = ((rs.getString(2) == null) ? "N" : rs.getString(2));
    			String openFlag   = ((rs.getString(3) == null) ? "N" : rs.getString(3));

    			flags 			  = new String[]{bookedFlag, cancelFlag, openFlag};
			}

		}catch(Exception ex){
			if(Logger.isEnabled(Logger.EXCEPTION)) Logger.out(ex,Logger.EXCEPTION, PartsRequirements.class);
			throw ex;
		}
		finally {
			if(rs != null)
				rs.close();
			if(ps != null)
				ps.close();
		}

		return flags;
	}

	/**
	 * Calculates the distance between the planning location of the organization and
	 * subinventory and the ship to location of the requirement header. Locations without
	 * a good geometry are resolved first.
	 */
	public String calculateDistance(long orgId, String subInv, long reqHeaderId, String unitOfDistance) throws Exception {

		// Returned as "" when either end location cannot be found.
		String distance     = "";
		long locationFrom   = 0;
		long locationTo     = 0;
		String unit         = "";
        PreparedStatement ps1 = null;
        ResultSet rs = null;
        OracleCallableStatement  cst = null;

		// Maps the caller's unit to the unit string of the spatial distance call: KM to km, MILE
		// to mile, and anything else to metres. The match is case-sensitive, so "km" falls through
		// to metres.
		if(unitOfDistance.equals("KM")){
			unit = "unit=km";
		}
		else if(unitOfDistance.equals("MILE")){
			unit = "unit=mile";
		}
		else{
			unit = "unit=m";
		}

       	try{
        // The resolve call is only built here; it is prepared once for each location that still
        // needs a geometry.
        StringBuffer sb1 = new StringBuffer("{call csf_resource_address_pvt.resolve_address (");
        sb1.append(" p_api_version => 1.0,  ");
        sb1.append(" p_init_msg_list => FND_API.G_FALSE, ");
        sb1.append(" p_country       =>:1, ");
        sb1.append(" p_state         =>:2, ");
        sb1.append(" p_city          =>:3, ");
        sb1.append(" p_county        =>:4, ");
        sb1.append(" p_province      =>:5, ");
        sb1.append(" p_postalcode    =>:6, ");
        sb1.append(" p_address1      =>:7, ");
        sb1.append(" p_address2      =>:8, ");
        sb1.append(" p_address3      =>:9, ");
        sb1.append(" p_address4      =>:10, ");
        sb1.append(" p_building_num  =>:11, ");
        sb1.append(" p_alternate     =>:12, ");
        sb1.append(" p_location_id   =>:13, ");
        sb1.append(" p_country_code  =>:14, ");
        sb1.append(" x_return_status =>:15, ");
        sb1.append(" x_msg_count     =>:16, ");
        sb1.append(" x_msg_data      =>:17, ");
        sb1.append(" x_geometry      =>:18 ");
        sb1.append(" )} ");

        // The first branch matches the exact organization and subinventory, with NVL to 'NULL' on
        // both sides so that a null subInv matches a null SECONDARY_INVENTORY. The second branch
        // adds the organization-level row. Rows without an HZ_LOCATION_ID are dropped, and the
        // first remaining row is used.
        StringBuffer queryString1 = new StringBuffer("select HZ_LOCATION_ID FROM (select HZ_LOCATION_ID from CSP_PLANNING_PARAMETERS");
        queryString1.append(" where organization_id = :1 and NVL(SECONDARY_INVENTORY, 'NULL') = NVL(:2, 'NULL')" );
        queryString1.append(" union ");
        queryString1.append(" select HZ_LOCATION_ID from CSP_PLANNING_PARAMETERS where organization_id = :3");
        queryString1.append(" and SECONDARY_INVENTORY IS NULL ) HZ_LOCATIONS where HZ_LOCATION_ID IS NOT NULL");

		ps1 = conn.prepareStatement(queryString1.toString());
   		ps1.setLong(1,orgId);
		ps1.setString(2,subInv);
		ps1.setLong(3,orgId);
		rs = ps1.executeQuery();
		// With no planning location, locationFrom stays 0 and no distance is computed.
		if(rs.next())
			locationFrom = rs.getLong(1);
        if(rs != null)
        	rs.close();
        if(ps1 != null)
            ps1.close();

        // Same join as getShipToLocation, but returning the location id instead of the formatted
        // address.
        StringBuffer queryString2 = new StringBuffer("SELECT hl.location_id FROM po_location_associations_all pl,");
        queryString2.append(" cs_incidents_all_b cs, jtf_tasks_b jtb, HZ_CUST_ACCT_SITES_ALL cas,");
        queryString2.append(" hz_party_sites hps, hz_locations hl,csp_requirement_headers csp");
        queryString2.append(" WHERE csp.requirement_header_id = :1 AND jtb.task_id = csp.task_id");
        queryString2.append(" AND jtb.source_object_type_code = 'SR' AND jtb.source_object_id = cs.incident_id");
        queryString2.append(" AND cs.org_id = pl.org_id AND pl.location_id = csp.ship_to_location_id");
        queryString2.append(" AND pl.address_id = cas.cust_acct_site_id AND cas.org_id = pl.org_id");
        queryString2.append(" AND cas.party_site_id = hps.party_site_id AND hps.location_id = hl.location_id");

		ps1 = conn.prepareStatement(queryString2.toString());
   	 	ps1.setLong(1,reqHeaderId);
		rs = ps1.executeQuery();
		if(rs.next())
			locationTo = rs.getLong(1);
        if(rs != null)
        	rs.close();
		if(ps1 != null)
        	ps1.close();

         // Both ends must be known before any geometry work is done.
         if (locationFrom != 0 && locationTo != 0) {
         	StringBuffer queryString = new StringBuffer("SELECT country, state, city, county, province, postal_code, ");
         	queryString.append("  address1, address2, address3, address4, location_id   FROM hz_locations  WHERE location_id in(:1,:2)");
         	// Only locations with no geometry, or with a status other than GOOD, are resolved; if
         	// both are already GOOD the loop runs zero times.
         	queryString.append(" and (geometry is null or upper(geometry_status_code)!='GOOD')");

         	ps1 = conn.prepareStatement(queryString.toString());

         	ps1.setLong(1,locationFrom);
         	ps1.setLong(2,locationTo);

         	rs = ps1.executeQuery();
         	while(rs.next()) {

         		// NULL address parts are sent as "_" rather than NULL.
         		String country     = ((rs.getString(1) == null) ? "_" : rs.getString(1));
         		String state       = ((rs.getString(2) == null) ? "_" : rs.getString(2));
         		String city        = ((rs.getString(3) == null) ? "_" : rs.getString(3));
         		String county      = ((rs.getString(4) == null) ? "_" : rs.getString(4));
         		String province    = ((rs.getString(5) == null) ? "_" : rs.getString(5));
         		String postalCode  = ((rs.getString(6) == null) ? "_" : rs.getString(6));
         		String address1    = ((rs.getString(7) == null) ? "_" : rs.getString(7));
         		String address2    = ((rs.getString(8) == null) ? "_" : rs.getString(8));
         		String address3    = ((rs.getString(9) == null) ? "_" : rs.getString(9));
         		String address4    = ((rs.getString(10) == null) ? "_" : rs.getString(10));

         		// A new callable statement is prepared for each location and closed at the end of
         		// each pass, so only the last one can still be open when finally runs.
         		cst = (OracleCallableStatement) conn.prepareCall(sb1.toString());
         		cst.setString(1,country);
         		cst.setString(2,state);
         		cst.setString(3,city);
         		cst.setString(4,county);
         		cst.setString(5,province);
         		cst.setString(6,postalCode);
         		cst.setString(7,address1);
         		cst.setString(8,address2);
         		cst.setString(9,address3);
         		cst.setString(10,address4);

         		// Building number, alternate and country code are not available.
         		cst.setString(11,"_");
         		cst.setString(12,"_");
         		// Column 11 is the location id, so the resolve call works on that exact location.
         		cst.setLong(13,rs.getLong(11));
         		cst.setString(14,"_");

         		cst.registerOutParameter(15,java.sql.Types.VARCHAR);
         		cst.registerOutParameter(16,java.sql.Types.INTEGER);
                cst.registerOutParameter(17,java.sql.Types.VARCHAR, 0, 32000);
                cst.registerOutParameter(18,java.sql.Types.STRUCT,"MDSYS.SDO_GEOMETRY");

         		cst.executeUpdate();

                // The return status and messages are only logged, so a failed resolve still leads
                // on to the distance query.
                String returnStatus = cst.getString(15);
                int msgCount = cst.getInt(16);
                String msgData = cst.getString(17);

                if(Logger.isEnabled(Logger.STATEMENT))
                {
                	Logger.out("Out Params -> x_return_status: "+returnStatus+" | x_msg_count: "+msgCount+" | x_msg_data: "+msgData,Logger.STATEMENT, PartsRequirements.class);
                }

         		cst.close();

         	}  //end while

            if(rs != null)
         		rs.close();
         	if(ps1 != null)
         	    ps1.close();

         	// SDO_GEOM.sdo_distance gets 1000 as its tolerance and the unit string as its units,
         	// and ROUND keeps one decimal. Example: a raw distance of 12.34 with unit=km returns
         	// "12.3".
         	StringBuffer queryString3 = new StringBuffer("select  ROUND(SDO_GEOM.sdo_distance");
         	queryString3.append(" ((select GEOMETRY from HZ_LOCATIONS H1 where H1.LOCATION_ID = :1) ,");
         	queryString3.append(" (select GEOMETRY from HZ_LOCATIONS H2 where H2.LOCATION_ID = :2) ,");
         	queryString3.append(" 1000,:3),1) from DUAL");

         	ps1 = conn.prepareStatement(queryString3.toString());

         	ps1.setLong(1,locationFrom);
         	ps1.setLong(2,locationTo);
         	ps1.setString(3,unit);

         	rs = ps1.executeQuery();
         	if(rs.next()){
         		distance = rs.getString(1);
         	}

            if(rs != null)
        		rs.close();
        	if(ps1 != null)
            	ps1.close();
        }


	}catch(Exception ex){
		if(Logger.isEnabled(Logger.EXCEPTION)) Logger.out(ex,Logger.EXCEPTION, PartsRequirements.class);
		throw ex;
	}
	finally {
		// ps1 and rs are reassigned several times and the earlier ones are closed inline, so
		// finally only covers whatever was opened last; JDBC allows close on an object that is
		// already closed.
		if(rs != null)
			rs.close();
		if(ps1 != null)
			ps1.close();

		if (cst != null)
			cst.close();
	}

    return distance;


	}

	/***********************************************************************************
	 * This method returns the Item ID, Org ID and Subinventory for the Serial number
	 * that is specified by the user. This is obtained from the MTL_SERIAL_NUMBERS table.
	 **********************************************************************************/

	public String[] getItemDetailsFromSerialNumber(String serialNumber) throws Exception{
		// Initialize the query parameters.
		String[]			itemdetails	=	null;

		// Only the serial number is matched, so if several items share it, the first row returned
		// decides the result.
		String sql =
		 " SELECT msn.serial_number," +
		 "    msn.inventory_item_id," +
		 "    msn.current_organization_id," +
		 "    msn.current_subinventory_code " +
		 "FROM mtl_serial_numbers msn " +
		 " WHERE msn.serial_number = :1 ";

		 if(Logger.isEnabled(Logger.STATEMENT))
	     {
	     	Logger.out("Query: "+sql,Logger.STATEMENT, PartsRequirements.class);
	     	Logger.out("Input Params -> serialNumber: "+serialNumber,Logger.STATEMENT, PartsRequirements.class);
	     }

		PreparedStatement ps = null;
        ResultSet rs = null;

		try{
			ps = conn.prepareStatement(sql);
			ps.setString(1, serialNumber);

			rs = ps.executeQuery();

			// Returns {itemId, orgId, subinventory}, with "0" for a NULL item or organization and
			// "" for a NULL subinventory; returns null when the serial number is unknown.
			if(rs.next()){
				String serialnumber = ((rs.getString(1) == null) ? "" : rs.getString(1));
    			String inv_item_id  = ((rs.getString(2) == null) ? "0" : rs.getString(2));
    			String orgID        = ((rs.getString(3) == null) ? "0" : rs.getString(3));
    			String subInvCode   = ((rs.getString(4) == null) ? "" : rs.getString(4));

    			itemdetails        = new String[]{inv_item_id, orgID, subInvCode};
			}

		}catch(Exception ex){
			if(Logger.isEnabled(Logger.EXCEPTION)) Logger.out(ex,Logger.EXCEPTION, PartsRequirements.class);
			throw ex;
		}
		finally {
			if(rs != null)
				rs.close();
			if(ps != null)
				ps.close();
		}

		return itemdetails;
	}

	/**
	 * Returns the party name of the header's ship-to contact, or null when the header or a
	 * matching party is missing.
	 */
	public String getShipToCntct(String reqHeaderId) throws Exception{
        PreparedStatement ps = null, cntctNam = null;
        ResultSet rs = null, rs1 = null;
        String partyName = null;
        Long shipToCntctId = null;
        try {
            ps = conn.prepareStatement("select  ship_to_contact_id from CSP_REQUIREMENT_HEADERS where REQUIREMENT_HEADER_ID = :1 ");
            // The header id arrives as a String and is bound with setString, so the database does
            // the conversion.
            ps.setString(1, reqHeaderId);
            rs = ps.executeQuery();
            if(rs.next()) {
                // getLong returns 0 for a NULL column, so a header without a contact still yields
                // a non-null Long and the name query runs with 0. The null check only skips that
                // query when the header row is missing.
                shipToCntctId = rs.getLong(1);
            }
            if(shipToCntctId != null) {
                // DISTINCT collapses identical names from several account roles; only the first
                // name read is used.
                cntctNam = conn.prepareStatement("select distinct hps.Party_name from hz_parties hps, HZ_CUST_ACCOUNT_ROLES hcar where hcar.PARTY_ID  = hps.PARTY_ID AND hcar.CUST_ACCOUNT_ROLE_ID =:1 ");
                cntctNam.setLong(1, shipToCntctId);
                rs1 = cntctNam.executeQuery();
                if(rs1.next()) {
                    partyName = rs1.getString(1);
                }
            }
        } catch(Exception ex) {
		if(Logger.isEnabled(Logger.EXCEPTION)) Logger.out(ex,Logger.EXCEPTION, PartsRequirements.class);
		throw ex;
        } finally {
		try{
                    if(ps != null)
		       ps.close();
                    if(rs != null)
                       rs.close();
                    if(cntctNam != null)
                       cntctNam.close();
                    if(rs1 != null)
                       rs1.close();

		}
		catch(Exception exClose){}
        }
	return partyName;
	}


	public List getItemIDsFromMfgPartNum(String manufacturingPartNum,
											  long  organizationId) throws Exception{
		PreparedStatement pstmt = null;
		ResultSet rset = null;

		List inventoryItemList = new ArrayList();

        // Matches manufacturer part numbers in the master organization of the given organization.
        // Only entries whose start and end dates include the current time count, and a missing
        // date is treated as open.
        StringBuffer sql = new StringBuffer(
                "SELECT distinct inventory_item_id "+
                "FROM MTL_MFG_PART_NUMBERS "+
                "WHERE mfg_part_num  = :1 "+                            //manufacturing_part_num
                "AND ( start_date <= SYSDATE "+
                "OR start_date    IS NULL "+
                ") "+
                "AND ( end_date   >= SYSDATE "+
                "OR end_date      IS NULL "+
                ") "+
                "AND organization_id = "+
                "  (SELECT master_organization_id "+
                "  FROM mtl_parameters "+
                "  WHERE organization_id = :2 "+
                "  )");
		try {
		   	pstmt = conn.prepareStatement(sql.toString());

		   	pstmt.setString(1, manufacturingPartNum);
		   	pstmt.setLong(2, organizationId);

		   	// Collects every distinct item id as a String; an unknown part number gives an empty
		   	// list.
		   	for (rset = pstmt.executeQuery(); rset.next();)
          	{
          		inventoryItemList.add(rset.getString(1));
          	}

      } catch (SQLException sqlexception) {
          if (Logger.isEnabled(Logger.EXCEPTION)) Logger.out(sqlexception, Logger.EXCEPTION, PartsRequirements.class);
          throw sqlexception;
      } finally {
      	// Close failures are ignored so they cannot mask the rethrown SQLException.
      	try {
            if (pstmt != null)
            	pstmt.close();
            if (rset != null)
            	rset.close();
        }
        catch (Exception exception1) { }
      }

      return inventoryItemList;
    }

}
