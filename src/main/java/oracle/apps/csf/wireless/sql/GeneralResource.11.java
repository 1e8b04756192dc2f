package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Vector;
import oracle.apps.jtf.base.Logger;

public class GeneralResource {
	/**
	 * Every query runs on this connection; it must be open before any method is called, or
	 * prepareStatement fails with a NullPointerException.
	 */
	private Connection 						conn = null;

	/**
	 * Returns the 17 columns of one task status as strings, index i holding select column i+1,
	 * with the two dates as 'DD-MON-YYYY HH24:MI:SS' text. Returns null when no status has this
	 * id. Errors reach the caller.
	 */
	public String[] getDebugStatusInfo(long pID) throws Exception {

		String[] results = null;;
		PreparedStatement pstmtDebugQuery = null;
		ResultSet rsDebugQuery = null;
		StringBuffer sbDebugQuery = new StringBuffer();
		sbDebugQuery.append(" SELECT  TO_CHAR(START_DATE_ACTIVE, 'DD-MON-YYYY HH24:MI:SS'), ");
		sbDebugQuery.append(" TO_CHAR(END_DATE_ACTIVE, 'DD-MON-YYYY HH24:MI:SS'), ");
		sbDebugQuery.append(" CLOSED_FLAG, ");
		sbDebugQuery.append(" SEEDED_FLAG, ");
		sbDebugQuery.append(" ASSIGNED_FLAG, ");
		sbDebugQuery.append(" WORKING_FLAG, ");
		sbDebugQuery.append(" APPROVED_FLAG, ");
		sbDebugQuery.append(" COMPLETED_FLAG, ");
		sbDebugQuery.append(" CANCELLED_FLAG, ");
		sbDebugQuery.append(" REJECTED_FLAG, ");
		sbDebugQuery.append(" ACCEPTED_FLAG, ");
		sbDebugQuery.append(" ON_HOLD_FLAG, ");
		sbDebugQuery.append(" SCHEDULABLE_FLAG, ");
		sbDebugQuery.append(" DELETE_ALLOWED_FLAG, ");
		sbDebugQuery.append(" NAME, ");
		sbDebugQuery.append(" TASK_STATUS_FLAG, ");
		sbDebugQuery.append(" ASSIGNMENT_STATUS_FLAG ");
		sbDebugQuery.append(" FROM JTF_TASK_STATUSES_VL ");
		sbDebugQuery.append("  WHERE TASK_STATUS_ID = :1 ");

		try {
			pstmtDebugQuery = this.conn.prepareStatement(sbDebugQuery.toString());
			pstmtDebugQuery.setLong(1,pID);
			rsDebugQuery = pstmtDebugQuery.executeQuery();

			if (rsDebugQuery.next()) {
				// Size must match the select list; adding a column means growing this array and
				// the copy below.
				results = new String[17];
				results[0] = rsDebugQuery.getString(1);
				results[1] = rsDebugQuery.getString(2);
				results[2] = rsDebugQuery.getString(3);
				results[3] = rsDebugQuery.getString(4);
				results[4] = rsDebugQuery.getString(5);
				results[5] = rsDebugQuery.getString(6);
				results[6] = rsDebugQuery.getString(7);
				results[7] = rsDebugQuery.getString(8);
				results[8] = rsDebugQuery.getString(9);
				results[9] = rsDebugQuery.getString(10);
				results[10] = rsDebugQuery.getString(11);
				results[11] = rsDebugQuery.getString(12);
				results[12] = rsDebugQuery.getString(13);
				results[13] = rsDebugQuery.getString(14);
				results[14] = rsDebugQuery.getString(15);
				results[15] = rsDebugQuery.getString(16);
				results[16] = rsDebugQuery.getString(17);
			}

		} catch (Exception e) {
			throw e;
        } finally {
			try {
				if (pstmtDebugQuery !=null) 
					pstmtDebugQuery.close();
				if (rsDebugQuery != null)
					rsDebugQuery.close();
			} catch (Exception e) {
				throw e;
			}
		}

		return results;
	}



	/**
	 * Returns 17 fields of one service request in select order, or null when the joins find no
	 * row. Errors reach the caller.
	 */
	public String[] getDebugSRInfo(long pID) throws Exception {

		String[] results = null;;
		PreparedStatement pstmtDebugQuery = null;
		ResultSet rsDebugQuery = null;
		StringBuffer sbDebugQuery = new StringBuffer();
		sbDebugQuery.append(" SELECT  A.INCIDENT_NUMBER, ");
		sbDebugQuery.append(" TO_CHAR(A.INCIDENT_DATE, 'DD-MON-YYYY HH24:MI:SS'), ");
		sbDebugQuery.append("        B.NAME STATUS , ");
		sbDebugQuery.append("        C.NAME TYPE, ");
		sbDebugQuery.append("        D.NAME URGENCY, ");
		sbDebugQuery.append("        E.NAME SEVERITY, ");
		sbDebugQuery.append("       A.INVENTORY_ITEM_ID, ");
		sbDebugQuery.append("       F.CONCATENATED_SEGMENTS, ");
		sbDebugQuery.append("       A.CUSTOMER_ID, ");
		sbDebugQuery.append("      A.PROBLEM_CODE, ");
		sbDebugQuery.append("       A.CUSTOMER_PRODUCT_ID, ");
		sbDebugQuery.append("       G.instance_number, ");
		sbDebugQuery.append("        A.CURRENT_SERIAL_NUMBER, ");
		sbDebugQuery.append("        A.RESOLUTION_CODE, ");
		sbDebugQuery.append("        A.SUMMARY, ");
		sbDebugQuery.append("        A.INV_ORGANIZATION_ID, ");
		sbDebugQuery.append("        A.OWNER ");
		sbDebugQuery.append("   FROM cs_incidents_all A,  ");
		sbDebugQuery.append("        CS_INCIDENT_STATUSES B, ");
		sbDebugQuery.append("        CS_INCIDENT_TYPES C, ");
		sbDebugQuery.append("        CS_INCIDENT_URGENCIES D, ");
		sbDebugQuery.append("        CS_INCIDENT_SEVERITIES E, ");
		sbDebugQuery.append("       MTL_SYSTEM_ITEMS_B_KFV F, ");
		sbDebugQuery.append("       CSI_ITEM_INSTANCES G ");
		sbDebugQuery.append("  WHERE A.INCIDENT_ID = :1   ");
		sbDebugQuery.append("    AND A.incident_status_id = B.incident_status_id ");
		sbDebugQuery.append("    AND A.incident_type_id = C.incident_type_id ");
		sbDebugQuery.append("    AND A.incident_urgency_id = D.incident_urgency_id ");
		sbDebugQuery.append("    AND A.incident_severity_id = E.incident_severity_id ");
		// Outer joins keep the incident when it has no item or item instance, leaving the segment
		// and instance number columns null. Status, type, urgency and severity are inner joins, so
		// an incident missing any of them yields no row and the method returns null.
		sbDebugQuery.append("    AND A.inventory_item_id  = F.inventory_item_id(+) ");
		sbDebugQuery.append("    AND A.inv_organization_id = F.organization_id (+) ");
		sbDebugQuery.append("    AND A.customer_product_id = G.instance_id(+) ");

		try {
			pstmtDebugQuery = this.conn.prepareStatement(sbDebugQuery.toString());
			pstmtDebugQuery.setLong(1,pID);
			rsDebugQuery = pstmtDebugQuery.executeQuery();

			if (rsDebugQuery.next()) {
				results = new String[17];
				results[0] = rsDebugQuery.getString(1);
				results[1] = rsDebugQuery.getString(2);
				results[2] = rsDebugQuery.getString(3);
				results[3] = rsDebugQuery.getString(4);
				results[4] = rsDebugQuery.getString(5);
				results[5] = rsDebugQuery.getString(6);
				// getLong turns a NULL column into 0, so a missing item, customer, product or
				// organization id comes back as the string "0", not null; callers cannot tell 0
				// from NULL.
				results[6] = rsDebugQuery.getLong(7)+"";	
				results[7] = rsDebugQuery.getString(8);
				results[8] = rsDebugQuery.getLong(9)+"";
				results[9] = rsDebugQuery.getString(10);
				results[10] = rsDebugQuery.getLong(11)+"";
				results[11] = rsDebugQuery.getString(12);
				results[12] = rsDebugQuery.getString(13);
				results[13] = rsDebugQuery.getString(14);
				results[14] = rsDebugQuery.getString(15);
				results[15] = rsDebugQuery.getLong(16)+"";
				results[16] = rsDebugQuery.getString(17);
			}

		} catch (Exception e) {
			throw e;
         } finally {
			try {
				if (pstmtDebugQuery !=null) 
					pstmtDebugQuery.close();
				if (rsDebugQuery != null)
					rsDebugQuery.close();
			} catch (Exception e) {
				throw e;
			}
		}

		return results;
	}


	/**
	 * Returns a vector of 6-element string arrays; it is empty, never null, when the incident has
	 * no contact.
	 */
	public Vector getDebugSRContacts(long pID) throws Exception {

		Vector vDebugQueryContacts = new Vector();
		PreparedStatement pstmtDebugQuery = null;
		ResultSet rsDebugQuery = null;
		StringBuffer sbDebugQuery = new StringBuffer();
		sbDebugQuery.append(" SELECT SR_CONTACT_POINT_ID, ");
		sbDebugQuery.append(" PARTY_ID, ");
		sbDebugQuery.append(" CONTACT_POINT_TYPE, ");
		sbDebugQuery.append(" CONTACT_POINT_ID, ");
		sbDebugQuery.append(" PRIMARY_FLAG, ");
		sbDebugQuery.append(" CONTACT_TYPE ");
		sbDebugQuery.append(" FROM CS_HZ_SR_CONTACT_POINTS_V WHERE INCIDENT_ID = :1 ");

		try {
			pstmtDebugQuery = this.conn.prepareStatement(sbDebugQuery.toString());
			pstmtDebugQuery.setLong(1,pID);
			rsDebugQuery = pstmtDebugQuery.executeQuery();
			
			String[] results = null;

			// Only the first row is read, so the vector holds at most one contact even when the
			// incident has several.
			if (rsDebugQuery.next()) {
				results = new String[6];
				results[0] = rsDebugQuery.getLong(1)+"";
				results[1] = rsDebugQuery.getLong(2)+"";
				results[2] = rsDebugQuery.getString(3);
				results[3] = rsDebugQuery.getLong(4)+"";
				results[4] = rsDebugQuery.getString(5);
				results[5] = rsDebugQuery.getString(6);

				vDebugQueryContacts.addElement(results);
			}

		} catch (Exception e) {
			throw e;
        } finally {
			try {
				if (pstmtDebugQuery !=null) 
					pstmtDebugQuery.close();
				if (rsDebugQuery != null)
					rsDebugQuery.close();
			} catch (Exception e) {
				throw e;
			}
		}

		return vDebugQueryContacts;
	}

	/**
	 * Returns name/type pairs of invalid objects owned by APPS whose names start with any given
	 * prefix. Returns null for a null array, when nothing matches, or after a logged SQLException.
	 */
	public Vector getInvalidObjects(String[] pPrefix) {

		Vector vResult = null;
		PreparedStatement pstmt = null;
		ResultSet rset = null;

		if (pPrefix == null) return vResult;

		StringBuffer sbInvalidObjects = new StringBuffer();
		sbInvalidObjects.append("select OBJECT_NAME, OBJECT_TYPE ");
		sbInvalidObjects.append("from ALL_OBJECTS ");
		sbInvalidObjects.append("where OWNER = 'APPS' ");
		sbInvalidObjects.append("and STATUS = 'INVALID' ");
		sbInvalidObjects.append("and (");
		for (int i = 0; i < pPrefix.length; i++) {
			// prefixes are bound as parameters, one per placeholder
			sbInvalidObjects.append((i == 0? "" : "or ") + "OBJECT_NAME like ? || '%' ");
		}
		sbInvalidObjects.append(")");
		
		try {
			pstmt = this.conn.prepareStatement(sbInvalidObjects.toString());
			for (int i = 0; i < pPrefix.length; i++) {
				pstmt.setString(i + 1, pPrefix[i]);
			}
			rset = pstmt.executeQuery();

			while (rset.next()) {
				String[] outRecord = new String[2];
				outRecord[0] = rset.getString(1);
				outRecord[1] = rset.getString(2);
				if (vResult == null) vResult = new Vector();
				vResult.addElement(outRecord);
			}

		} catch (SQLException e) {
			if (Logger.isEnabled(Logger.EXCEPTION))
				Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
        } finally {
			try {
				if (pstmt !=null) 
					pstmt.close();
				if (rset != null)
					rset.close();
			} catch (SQLException e) {
				// Ignore
			}
		}

		return vResult;
	}



	/**
	 * Returns path/version pairs for CSF html files matching 'csfw%jsp', ordered by file name,
	 * e.g. "html/" plus the file name. Returns null when nothing matches or after a logged
	 * SQLException.
	 */
	public Vector getJSPFileVersion() {

		Vector vResult = null;
		PreparedStatement pstmt = null;
		ResultSet rset = null;

		StringBuffer sbJSPFileVersion = new StringBuffer();
		sbJSPFileVersion.append("select ");
		sbJSPFileVersion.append("F.SUBDIR || '/' || F.FILENAME, ");
		sbJSPFileVersion.append("V.VERSION ");
		sbJSPFileVersion.append("from AD_FILES F, AD_FILE_VERSIONS V ");
		sbJSPFileVersion.append("where ");
		sbJSPFileVersion.append("F.APP_SHORT_NAME = 'CSF' ");
		sbJSPFileVersion.append("and F.SUBDIR = 'html' ");
		sbJSPFileVersion.append("and F.FILENAME like 'csfw%jsp' ");
		sbJSPFileVersion.append("and F.FILE_ID = V.FILE_ID ");
		// Picks the highest FILE_VERSION_ID per file, so each file appears once with its latest
		// recorded version.
		sbJSPFileVersion.append("and V.FILE_VERSION_ID = (select max(FILE_VERSION_ID) from AD_FILE_VERSIONS where FILE_ID = F.FILE_ID) ");
		sbJSPFileVersion.append("order by F.FILENAME");
		
		try {
			pstmt = this.conn.prepareStatement(sbJSPFileVersion.toString());
			rset = pstmt.executeQuery();

			while (rset.next()) {
				String[] outRecord = new String[2];
				outRecord[0] = rset.getString(1);
				outRecord[1] = rset.getString(2);
				if (vResult == null) vResult = new Vector();
				vResult.addElement(outRecord);
			}

		} catch (SQLException e) {
			if (Logger.isEnabled(Logger.EXCEPTION))
				Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
        } finally {
			try {
				if (pstmt !=null) 
					pstmt.close();
				if (rset != null)
					rset.close();
			} catch (SQLException e) {
				// Ignore
			}
		}

		return vResult;
	}

	/**
	 * Returns id/name pairs of active responsibilities for the user whose menu is
	 * CSFW_WIRELESS_TOP. Returns null when none match or after a logged SQLException.
	 */
	public Vector getWirelessProfiles(long pUserId, String pLanguage) {

		Vector vResult = null;
		PreparedStatement pstmt = null;
		ResultSet rset = null;

		StringBuffer sbWirelessProfiles = new StringBuffer();
		sbWirelessProfiles.append("select ");
		sbWirelessProfiles.append("FU.RESPONSIBILITY_ID, ");
		sbWirelessProfiles.append("FRT.RESPONSIBILITY_NAME ");
		sbWirelessProfiles.append("from ");
		sbWirelessProfiles.append("FND_USER_RESP_GROUPS FU, ");
		sbWirelessProfiles.append("FND_RESPONSIBILITY FR, ");
		sbWirelessProfiles.append("FND_RESPONSIBILITY_TL FRT, ");
		sbWirelessProfiles.append("FND_MENUS FM ");
		sbWirelessProfiles.append("where ");
		sbWirelessProfiles.append("FU.USER_ID = :1 ");
		sbWirelessProfiles.append("and FR.MENU_ID = FM.MENU_ID ");
		sbWirelessProfiles.append("and FM.MENU_NAME = 'CSFW_WIRELESS_TOP' ");
		sbWirelessProfiles.append("and FR.APPLICATION_ID = 513 ");
		sbWirelessProfiles.append("and FU.RESPONSIBILITY_APPLICATION_ID = FR.APPLICATION_ID ");
		sbWirelessProfiles.append("and FU.RESPONSIBILITY_ID = FR.RESPONSIBILITY_ID ");
		sbWirelessProfiles.append("and FRT.RESPONSIBILITY_ID = FR.RESPONSIBILITY_ID ");
		sbWirelessProfiles.append("and FRT.APPLICATION_ID = FR.APPLICATION_ID ");
		sbWirelessProfiles.append("and FRT.LANGUAGE = :2 ");
		// Both the responsibility and the user's assignment must have started strictly before now;
		// a null end date counts as open-ended.
		sbWirelessProfiles.append("and FR.START_DATE < sysdate ");
		sbWirelessProfiles.append("and nvl(FR.END_DATE, sysdate + 1) >= sysdate ");
		sbWirelessProfiles.append("and FU.START_DATE < sysdate ");
		sbWirelessProfiles.append("and nvl(FU.END_DATE, sysdate + 1) >= sysdate ");

		try {
			pstmt = this.conn.prepareStatement(sbWirelessProfiles.toString());
			pstmt.setLong(1, pUserId);
			// A null language falls back to "US"; with no translated name for the language the
			// responsibility is not returned.
			pstmt.setString(2, pLanguage == null ? "US" : pLanguage); // Default: US
			rset = pstmt.executeQuery();

			while (rset.next()) {
				String[] outRecord = new String[2];
				outRecord[0] = rset.getString(1);
				outRecord[1] = rset.getString(2);
				if (vResult == null) vResult = new Vector();
				vResult.addElement(outRecord);
			}

		} catch (SQLException e) {
			if (Logger.isEnabled(Logger.EXCEPTION))
				Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
        } finally {
			try {
				if (pstmt !=null) 
					pstmt.close();
				if (rset != null)
					rset.close();
			} catch (SQLException e) {
				// Ignore
			}
		}

		return vResult;
	}
	
		/**
		 * Returns null when no incident has this id; errors are logged and rethrown.
		 */
		public Timestamp getClientSRIncidentDate(long incidentId) throws Exception {
		
		Timestamp result = null;
		// Uses the occurred date when present, else the incident date, converted to client time by
		// the database function.
		String sql = "select CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(nvl(incident_occurred_date, incident_date)) "
			+ "from cs_incidents_all_b where incident_id = :1 ";

    	PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = this.conn.prepareStatement(sql);

			pstmt.setLong(1, incidentId);
			rs = pstmt.executeQuery();

			if (rs.next())
				result = rs.getTimestamp(1);

       	} catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: getClientSRIncidentDate}", Logger.EXCEPTION, GeneralResource.class);
				Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
            }
       	  	throw e;
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (pstmt != null)
					pstmt.close();
			} catch (Exception e) {
				if (Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: getClientSRIncidentDate.finally}", Logger.EXCEPTION, GeneralResource.class);
					Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
				}
				throw e;
			}
		}
		return result;

    }
	

	// incident date in the client time zone, formatted with the user's date mask
	public String getClientSRIncidentString(long incidentId) throws Exception {
		
		// Stays "" when no incident matches, unlike getClientSRIncidentDate, which returns null.
		String result = "";

		String sql = "select to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(nvl(incident_occurred_date, incident_date)), :1 ) "
			+ "from cs_incidents_all_b where incident_id = :2 ";

    	PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
			pstmt = this.conn.prepareStatement(sql);

			// The mask is placeholder :1 and the id :2; the setter indexes follow the order the
			// placeholders appear in the text, so swapping them in the SQL means swapping these
			// calls. The mask is the profile value followed by " HH24:MI:SS".
			pstmt.setString(1, getProfileName(  "ICX_DATE_FORMAT_MASK")+" HH24:MI:SS");
			pstmt.setLong(2, incidentId);
			rs = pstmt.executeQuery();

			if (rs.next())
				result = rs.getString(1);

       	} catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: getClientSRIncidentString}", Logger.EXCEPTION, GeneralResource.class);
				Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
            }
       	  	throw e;
		} finally {
			try {
				if (rs != null)
					rs.close();
				if (pstmt != null)
					pstmt.close();
			} catch (Exception e) {
				if (Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out("{Class: oracle.apps.csf.wireless.sql.GeneralResource} {ident:$Header: GeneralResource.java 120.52.12020000.16 2017/04/13 11:27:22 devuser ship $} {method: getClientSRIncidentString.finally}", Logger.EXCEPTION, GeneralResource.class);
					Logger.out(e, Logger.EXCEPTION, GeneralResource.class);
				}
				throw e;
			}
		}
		return result;

    }

	
}
