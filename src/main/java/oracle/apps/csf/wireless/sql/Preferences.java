/*
 * Reads and changes a mobile field resource's preferences over one OracleConnection that
 * setConnection supplies: lookup values, time zones, subinventory assignments and ship-to
 * addresses. The query methods return insertion-ordered maps and also record defaults in instance
 * fields, so getSubInvenoriesForResource must run before getDefaultSubInventories, getDefaultOrgId
 * and getDefaultUsableSubInvCode, and getActiveAddressesForResource must run before
 * getDefaultAddrSiteUseId. The default fields are only ever overwritten, never reset, so a later
 * query that finds no default leaves the earlier value in place. Changes go through PL/SQL package
 * calls, and each write commits on the connection. SubInventory holds one assignment row from the
 * query until changeDefaultSubinventory writes it back.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.profiles.Profiles;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.sql.DATE;

/*******************************************************************************
* This file contains all the methods for Mobile Preferences application(s)
*
******************************************************************************/
public class Preferences
{
    public static final String RCS_ID="$Header: Preferences.java 120.4.12020000.4 2013/01/11 07:52:32 devuser ship $";
    public static final String CLASS_NAME ="oracle.apps.csf.wireless.sql.Preferences";

    /**
     * Null until setConnection is called, and every database method dereferences it, so calling
     * them first throws a NullPointerException.
     */
    private OracleConnection conn;
    private GeneralResource gr = new GeneralResource();
    private MessageConverter msgConv = new MessageConverter();

    /**
     * These four ids use -1 to mean that no default has been seen yet. The subinventory query sets
     * defaultUsableId, defaultDefectiveId and orgId, and the address query sets defaultSiteUseId.
     */
    private long defaultUsableId = -1;
    private long defaultDefectiveId = -1;
    private long defaultSiteUseId = -1;
    private long orgId = -1;
    /**
     * Empty until a row with default code IN is read, and then it holds that row's subinventory
     * code.
     */
    private String defaultSubInvCode = "";


    /*******************************************************************************
     *
     * @param conn, connection
     ******************************************************************************/
    public void setConnection(OracleConnection conn)
    {
        this.conn = conn;
    }

    /**
     * Returns lookup_code mapped to meaning for the enabled rows of one lookup type whose active
     * date range covers sysdate. The LinkedHashMap keeps the ORDER BY meaning order of the query.
     */
    public Map getLookupValues(String lookupName) throws Exception
    {

        Map lookups = new LinkedHashMap();
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String sql = "SELECT lookup_code, "
            + "  meaning "
            + "FROM fnd_lookups "
            + "WHERE lookup_type = :1 "
            + " AND enabled_flag = 'Y' "
            + " AND sysdate >= nvl(start_date_active, "
            + "  sysdate) "
            + " AND sysdate <= nvl(end_date_active, "
            + "  sysdate) ";

        // The check runs before any statement is prepared, so nothing needs closing when it
        // throws.
        if (lookupName == null) {
          throw new Exception("Invalid lookup name provided.");
        }

        // The name is matched case-insensitively here, but the bound value is lookupName exactly
        // as passed. For CSFW_DISTANCE_UNIT, only the KM and MILE codes are returned.
        if ( lookupName.equalsIgnoreCase("CSFW_DISTANCE_UNIT") ) {
          sql += " AND lookup_code in ('KM', 'MILE') ";
        }

        // Appended last so the ordering clause always follows the optional distance-unit filter.
        sql += " ORDER BY meaning ";

        try
        {
            pstmt = conn.prepareStatement(sql);
            pstmt.setString(1, lookupName);
            rs = pstmt.executeQuery();

            while(rs.next())
            {
                lookups.put(rs.getString(1), rs.getString(2));
            }
        }
        catch(Exception e)
        {
            throw e;
        }
        finally
        {
            // The result set is closed before its statement. Both closes also run when the query
            // throws.
            if(rs != null)
                rs.close();
            if(pstmt != null)
                pstmt.close();
        }
      return lookups;
    }

    /**
     * Delegates the write to Profiles.setUserLevelProfile, then commits this class's connection
     * whatever flag comes back, and returns that flag.
     */
    public boolean updateProfileValueAtUserLevel(AppsContext ctx, String profileName,
      String profileValue, long userId) throws Exception {
      int resCode = 0;
      Profiles pf = new Profiles(ctx);
      boolean updated = pf.setUserLevelProfile(profileName, profileValue, userId);

      conn.commit();

      return updated;
    }

  /**
   * Returns two maps keyed by the assignment id as a decimal string. Index 0 holds rows with
   * condition type G and index 1 holds rows with condition type B. Rows with any other condition
   * type, or with none, go into neither map but can still set the defaults.
   */
  public Map[] getSubInvenoriesForResource(long resourceId)  throws Exception
  {
      Map subInvs =  new LinkedHashMap();
      Map defectiveSubInvs =  new LinkedHashMap();
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      // The (+) outer joins keep assignments that have no csp_sec_inventories row. For those rows
      // condition_type comes back null, so they are counted for defaults but left out of both
      // maps.
      String sql =
          " SELECT i.csp_inv_loc_assignment_id, "
          + "   i.created_by, "
          + "   i.creation_date, "
          + "   i.last_updated_by, "
          + "   i.last_update_date, "
          + "   i.last_update_login, "
          + "   i.resource_id, "
          + "   i.organization_id, "
          + "   o.organization_code, "
          + "   i.subinventory_code, "
          + "   i.locator_id, "
          + "   i.resource_type, "
          + "   i.effective_date_start, "
          + "   i.effective_date_end, "
          + "   i.default_code, "
          + "   s.condition_type "
          + " FROM csp_inv_loc_assignments i, "
          + "  org_organization_definitions o, "
          + "  csp_sec_inventories s "
          + " WHERE i.resource_id = :1 "
          + "  AND i.organization_id = o.organization_id "
          + "  AND i.organization_id = s.organization_id(+) "
          + "  AND i.subinventory_code = s.secondary_inventory_name(+) "
          + " ORDER BY organization_code, subinventory_code ";

      try
      {
          pstmt = conn.prepareStatement(sql);
          pstmt.setLong(1, resourceId);
          rs = pstmt.executeQuery();



        while(rs.next()) {
          SubInventory si = new SubInventory();

          si.setCspInvLocAssignmentId(rs.getLong(1));
          si.setCreatedBy(rs.getLong(2));
          si.setCreationDate(rs.getTimestamp(3));
          si.setLastUpdatedBy(rs.getLong(4));
          si.setLastUpdateDate(rs.getTimestamp(5));
          si.setLastUpdateLogin(rs.getLong(6));
          si.setResourceId(rs.getLong(7));
          si.setOrganizationId(rs.getLong(8));
          si.setOrganizationCode(rs.getString(9));
          si.setSubinventoryCode(rs.getString(10));
          si.setLocatorId(rs.getLong(11));
          // A NULL locator reads as 0 through getLong, so wasNull turns it into -1 instead.
          // updateRowCspInvLocAssignments sends -1 back as NULL.
          if (rs.wasNull()) {
            si.setLocatorId(-1);
          }
          si.setResourceType(rs.getString(12));
          si.setEffectiveDateStart(rs.getTimestamp(13));
          si.setEffectiveDateEnd(rs.getTimestamp(14));
          si.setDefaultCode(rs.getString(15));
          si.setConditionType(rs.getString(16));

          // get default values
          String defaultCode = rs.getString(15);
          // A null default code becomes empty so the equalsIgnoreCase tests below cannot throw.
          if (defaultCode == null) {
            defaultCode = "";
          }

          // Example: assignment 501 with default code "in" sets defaultUsableId to 501 and also
          // takes its organization and subinventory code. An OUT row sets only defaultDefectiveId.
          // If several rows carry the same code, the last row in query order wins.
          if ( defaultCode.equalsIgnoreCase("IN") ) {
              defaultUsableId = rs.getLong(1);
              orgId = rs.getLong(8);
              defaultSubInvCode = rs.getString(10);

          } else if ( defaultCode.equalsIgnoreCase("OUT") ) {
              defaultDefectiveId = rs.getLong(1);
          }

          String conditionType = rs.getString(16);
          if ( conditionType == null ) {
              conditionType = "";
          }

          // sort results into the usable or defective map based on condition type
          if ( conditionType.equalsIgnoreCase("G") ) {
              // The key is built as id + "", so assignment 501 is stored under "501".
              // changeDefaultSubinventory looks rows up with the same form.
              subInvs.put(rs.getLong(1) + "", si);
          } else if ( conditionType.equalsIgnoreCase("B") ) {
              defectiveSubInvs.put(rs.getLong(1) + "", si);
          }
        }
      }
      catch(Exception e)
      {
          throw e;
      }
      finally
      {
          if(pstmt != null)
              pstmt.close();
          if(rs != null)
              rs.close();
      }
      // The order is fixed: usable (G) first, defective (B) second.
      return new Map[] { subInvs, defectiveSubInvs };
  }

    public long[] getDefaultSubInventories()
    {
        // Returns {usable id, defective id}, where either is -1 when the last subinventory query
        // found no IN or OUT row, or when no query has run.
        long[] subInvs = new long[]{defaultUsableId, defaultDefectiveId};
        return subInvs;
    }

  public long getDefaultOrgId() {
    return this.orgId;
  }

  public String getDefaultUsableSubInvCode() {
    return this.defaultSubInvCode;
  }

  /**
   * subInvs must be one of the maps from getSubInvenoriesForResource, because its SubInventory
   * objects are changed in place and then written. The old row loses its default code, and the new
   * row gets IN for "G" or OUT for "B" and has its end date cleared. The method returns the sum of
   * both update results.
   */
  public int changeDefaultSubinventory(Map subInvs, long oldDefId, long newDefId, String conditionType,
  int userId, int loginId) throws Exception {
    int res = -1, res1 = -1, res2 = -1;

    // An oldDefId of -1, which getDefaultSubInventories gives when no default exists, becomes key
    // "-1". That key finds no row, so only the new row is written and res1 is 0.
    SubInventory oldSubInv = (SubInventory) subInvs.get(oldDefId + "");
    SubInventory newSubInv = (SubInventory) subInvs.get(newDefId + "");

    if (oldSubInv != null) {
      oldSubInv.setLastUpdatedBy(userId);
      oldSubInv.setLastUpdateLogin(loginId);
      oldSubInv.setDefaultCode(null);
    }

    // newDefId must be a key in subInvs; otherwise newSubInv is null and this line throws before
    // anything is written.
    newSubInv.setLastUpdatedBy(userId);
    newSubInv.setLastUpdateLogin(loginId);
    newSubInv.setEffectiveDateEnd(null);

    // The comparison is case-sensitive, unlike the sorting in getSubInvenoriesForResource. Any
    // other value leaves the new row's default code as it was read.
    if (conditionType.equals("G"))
      newSubInv.setDefaultCode("IN");
    else if (conditionType.equals("B"))
      newSubInv.setDefaultCode("OUT");

    if (oldSubInv != null) {
      // Each update commits on its own, so the old row's change stays committed even if the new
      // row's update then throws.
      res1 = updateRowCspInvLocAssignments(oldSubInv);
    } else {
      res1 = 0;
    }

    res2 = updateRowCspInvLocAssignments(newSubInv);
    res = res1 + res2;
    return res;
  }

  /**
   * Every column is sent back from the object, so fields left at -1 or null are written as such,
   * except that a locator id of -1 is sent as NULL.
   * The descriptive attribute fields and their category are always sent as NULL. The last update
   * date comes from the database SYSDATE, not from the object, and the call commits on success.
   */
  private int updateRowCspInvLocAssignments(SubInventory si) throws Exception {

    int res = -1;
    OracleCallableStatement pstmt = null;
    String sql =
      "begin CSP_INV_LOC_ASSIGNMENTS_PKG.Update_Row( "
      + "p_CSP_INV_LOC_ASSIGNMENT_ID => :1, "
      + "p_CREATED_BY => :2, "
      + "p_CREATION_DATE => :3, "
      + "p_LAST_UPDATED_BY => :4, "
      + "p_LAST_UPDATE_DATE => SYSDATE, "
      + "p_LAST_UPDATE_LOGIN => :5, "
      + "p_RESOURCE_ID => :6, "
      + "p_ORGANIZATION_ID => :7, "
      + "p_SUBINVENTORY_CODE => :8, "
      + "p_LOCATOR_ID => :9, "
      + "p_RESOURCE_TYPE => :10, "
      + "p_EFFECTIVE_DATE_START => :11, "
      + "p_EFFECTIVE_DATE_END => :12, "
      + "p_DEFAULT_CODE => :13, "
      + "p_ATTRIBUTE_CATEGORY => :14, "
      + "p_ATTRIBUTE1 => :15, "
      + "p_ATTRIBUTE2 => :16, "
      + "p_ATTRIBUTE3 => :17, "
      + "p_ATTRIBUTE4 => :18, "
      + "p_ATTRIBUTE5 => :19, "
      + "p_ATTRIBUTE6 => :20, "
      + "p_ATTRIBUTE7 => :21, "
      + "p_ATTRIBUTE8 => :22, "
      + "p_ATTRIBUTE9 => :23, "
      + "p_ATTRIBUTE10 => :24, "
      + "p_ATTRIBUTE11 => :25, "
      + "p_ATTRIBUTE12 => :26, "
      + "p_ATTRIBUTE13 => :27, "
      + "p_ATTRIBUTE14 => :28, "
      + "p_ATTRIBUTE15 => :29 "
      + "); end;";

    try {
      // The cast is needed for setDATE, which only OracleCallableStatement offers, and it relies
      // on the connection returning an Oracle statement.
      pstmt = (OracleCallableStatement) conn.prepareCall(sql);
      pstmt.setLong(1, si.getCspInvLocAssignmentId());
      pstmt.setLong(2, si.getCreatedBy());
      // A Timestamp becomes an oracle.sql.DATE, and a null date is bound as null. The same pattern
      // is used for the effective dates at 11 and 12.
      pstmt.setDATE(3, si.getCreationDate() != null ? new DATE(si.getCreationDate()) : null);
      pstmt.setLong(4, si.getLastUpdatedBy());
      pstmt.setLong(5, si.getLastUpdateLogin());
      pstmt.setLong(6, si.getResourceId());
      pstmt.setLong(7, si.getOrganizationId());
      pstmt.setString(8, si.getSubinventoryCode());
      if (si.getLocatorId() == -1)
        pstmt.setNull(9, java.sql.Types.NUMERIC);
      else
        pstmt.setLong(9, si.getLocatorId());
      // organizationCode, conditionType and lastUpdateDate are held on the object but are not
      // among the values sent.
      pstmt.setString(10, si.getResourceType());
      pstmt.setDATE(11, si.getEffectiveDateStart() != null ? new DATE(si.getEffectiveDateStart()) : null);
      pstmt.setDATE(12, si.getEffectiveDateEnd() != null ? new DATE(si.getEffectiveDateEnd()) : null);
      pstmt.setString(13, si.getDefaultCode());
      pstmt.setNull(14, java.sql.Types.VARCHAR);
      pstmt.setNull(15, java.sql.Types.VARCHAR);
      pstmt.setNull(16, java.sql.Types.VARCHAR);
      pstmt.setNull(17, java.sql.Types.VARCHAR);
      pstmt.setNull(18, java.sql.Types.VARCHAR);
      pstmt.setNull(19, java.sql.Types.VARCHAR);
      pstmt.setNull(20, java.sql.Types.VARCHAR);
      pstmt.setNull(21, java.sql.Types.VARCHAR);
      pstmt.setNull(22, java.sql.Types.VARCHAR);
      pstmt.setNull(23, java.sql.Types.VARCHAR);
      pstmt.setNull(24, java.sql.Types.VARCHAR);
      pstmt.setNull(25, java.sql.Types.VARCHAR);
      pstmt.setNull(26, java.sql.Types.VARCHAR);
      pstmt.setNull(27, java.sql.Types.VARCHAR);
      pstmt.setNull(28, java.sql.Types.VARCHAR);
      pstmt.setNull(29, java.sql.Types.VARCHAR);

      res = pstmt.executeUpdate();
      conn.commit();

    } catch (Exception e) {
      throw e;
    } finally {
      if (pstmt != null)
        pstmt.close();
    }

    return res;
  }

  /**
   * Returns the resource's active ship-to addresses, keyed by site_use_id as a string, each joined
   * into one line. Each non-null part after the first line is prefixed with ", ", so a first line
   * "A" and a city "B" with the rest null give "A, B". As a side effect it records the primary
   * address's site use id.
   */
  public Map getActiveAddressesForResource(String resourceType, long resourceId) throws Exception {

    Map addresses =  new LinkedHashMap();
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    String sql =
      "SELECT inv_loc_id, "
      + " site_use_id, "
      + " address_line_1 "
      + "  || decode(address_line_2, "
      + "  NULL, "
      + "  '', "
      + "  ', ' "
      + " || address_line_2) "
      + "  || decode(address_line_3, "
      + "  NULL, "
      + "  '', "
      + "  ', ' "
      + " || address_line_3) "
      + "  || decode(town_or_city, "
      + "  NULL, "
      + "  '', "
      + "  ', ' "
      + " || town_or_city) "
      + "  || decode(region_2, "
      + "  NULL, "
      + "  '', "
      + "  ', ' "
      + " || region_2) "
      + "  || decode(postal_code, "
      + "  NULL, "
      + "  '', "
      + "  ', ' "
      + " || postal_code) "
      + "  || decode(region_1, "
      + "  NULL, "
      + "  '', "
      + "  ', ' "
      + " || region_1) "
      + "  || decode(country, "
      + "  NULL, "
      + "  '', "
      + "  ', ' "
      + " || country) addr, "
      + " primary_flag "
      + "FROM csp_rs_ship_to_addresses_v "
      + "WHERE resource_type = :1 "
      + " AND resource_id = :2 "
      + " AND status = 'A' "
      + "ORDER BY inv_loc_id";

    try
    {
        // prepareCall is used for a plain SELECT. A CallableStatement is a PreparedStatement, so
        // it binds and queries the same way.
        pstmt = conn.prepareCall(sql);
        pstmt.setString(1, resourceType);
        pstmt.setLong(2, resourceId);
        rs = pstmt.executeQuery();

        while(rs.next())
        {
            // Keys come from site_use_id, not inv_loc_id. A repeated site use id replaces the
            // earlier text and keeps the first position in the map.
            String siteUseId = rs.getLong(2) + "";
            String desc = rs.getString(3);
            String primary = rs.getString(4);

            addresses.put(siteUseId, desc);
            // The flag is trimmed and compared case-insensitively. If several rows are primary,
            // the last one wins. If none is, defaultSiteUseId keeps its previous value.
            if (primary != null && "Y".equalsIgnoreCase(primary.trim())) {
                defaultSiteUseId = rs.getLong(2);
            }

        }
    }
    catch(Exception e)
    {
        throw e;
    }
    finally
    {
        if(rs != null) {
            rs.close();
        }

        if(pstmt != null) {
            pstmt.close();
        }

    }

    return addresses;
  }

  public long getDefaultAddrSiteUseId() {
    // Returns -1 unless getActiveAddressesForResource has seen a primary address.
    return defaultSiteUseId;
  }

  /*******************************************************************************
   * Set the primary Ship-To Address
   *
   * @return array of strings, first index = return status, second index =
   *         message count, third index = encoded message if there are
   *         any or empty string
   * @exception Exception
   ******************************************************************************/
  public String[] changePrimaryShipToAddress(String resourceType, long resourceId, long shipToAddrId)
      throws Exception {
    String returnStatus = null;
    String strMsgCount = null;
    String xmlMessageCodes = null;

    CallableStatement pstmt = null;
    String sql =
      "begin CSP_SHIP_TO_ADDRESS_PVT.RS_PRIMARY_SHIP_TO_ADDR( "
      + "    P_API_VERSION => 1.0, "
      + "    P_INIT_MSG_LIST => FND_API.G_TRUE, "
      + "    P_COMMIT => FND_API.G_TRUE, "
      + "    P_RS_TYPE => :1, "
      + "    P_RS_ID => :2, "
      + "    P_RS_SITE_USE_ID => :3, "
      + "    X_RETURN_STATUS => :4, "
      + "    X_MSG_COUNT => :5, "
      + "    X_MSG_DATA => :6); end;";
    try
    {
      // The procedure is called with P_COMMIT true, and the connection is committed again after it
      // returns.
      pstmt = conn.prepareCall(sql);
      pstmt.setString(1, resourceType);
      pstmt.setLong(2, resourceId);
      pstmt.setLong(3, shipToAddrId);
      pstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
      pstmt.registerOutParameter(5, java.sql.Types.NUMERIC);
      pstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
      pstmt.executeUpdate();
      conn.commit();

      // Each OUT value that comes back null is replaced by an empty string, so none of the three
      // returned strings is null.
      returnStatus = pstmt.getObject(4) == null ? "" : pstmt.getObject(4).toString();
      strMsgCount = pstmt.getObject(5) == null ? "" : pstmt.getObject(5).toString();
      xmlMessageCodes = pstmt.getObject(6) == null ? "" : pstmt.getObject(6).toString();
      // Any non-null count, including "0", replaces the procedure's message text with
      // MessageConverter output for that count. A count whose text is not a whole number makes
      // parseInt throw.
      if (!"".equals(strMsgCount)) {
        msgConv.setConnection(this.conn);
        xmlMessageCodes = msgConv.ConvertMessage(Integer.parseInt(strMsgCount));
      }
    }
    catch(Exception e)
    {
      throw e;
    }
    finally
    {
      if(pstmt != null) {
        pstmt.close();
      }
    }

    return new String[] { returnStatus, strMsgCount, xmlMessageCodes};
  }

  /*******************************************************************************
   * Inactivate Ship-To Address
   *
   * @return array of strings, first index = return status, second index =
   *         message count, third index = encoded message if there are
   *         any or empty string
   * @exception Exception
   ******************************************************************************/
  public String[] inactivateShipToAddress(String resourceType, long resourceId, long shipToAddrId)
      throws Exception {
    // Follows the same binding, commit and message handling as changePrimaryShipToAddress, but
    // calls RS_INACTIVATE_SHIP_TO instead.
    String returnStatus = null;
    String strMsgCount = null;
    String xmlMessageCodes = null;

    CallableStatement pstmt = null;
    String sql =
      "begin CSP_SHIP_TO_ADDRESS_PVT.RS_INACTIVATE_SHIP_TO( "
      + "    P_API_VERSION => 1.0, "
      + "    P_INIT_MSG_LIST => FND_API.G_TRUE, "
      + "    P_COMMIT => FND_API.G_TRUE, "
      + "    P_RS_TYPE => :1, "
      + "    P_RS_ID => :2, "
      + "    P_RS_SITE_USE_ID => :3, "
      + "    X_RETURN_STATUS => :4, "
      + "    X_MSG_COUNT => :5, "
      + "    X_MSG_DATA => :6); end;";

    try
    {
      pstmt = conn.prepareCall(sql);
      pstmt.setString(1, resourceType);
      pstmt.setLong(2, resourceId);
      pstmt.setLong(3, shipToAddrId);
      pstmt.registerOutParameter(4, java.sql.Types.VARCHAR);
      pstmt.registerOutParameter(5, java.sql.Types.NUMERIC);
      pstmt.registerOutParameter(6, java.sql.Types.VARCHAR);
      pstmt.executeUpdate();
      // Committed here as well as by the procedure's own P_COMMIT flag.
      conn.commit();

      returnStatus = pstmt.getObject(4) == null ? "" : pstmt.getObject(4).toString();
      strMsgCount = pstmt.getObject(5) == null ? "" : pstmt.getObject(5).toString();
      xmlMessageCodes = pstmt.getObject(6) == null ? "" : pstmt.getObject(6).toString();
      // As in changePrimaryShipToAddress, a count of "0" still calls ConvertMessage.
      if (!"".equals(strMsgCount)) {
        msgConv.setConnection(this.conn);
        xmlMessageCodes = msgConv.ConvertMessage(Integer.parseInt(strMsgCount));
      }
    }
    catch(Exception e)
    {
      throw e;
    }
    finally
    {
      if(pstmt != null) {
        pstmt.close();
      }
    }

    return new String[] { returnStatus, strMsgCount, xmlMessageCodes};
  }

  /**
   * An inner, non-static class, so instances are tied to a Preferences object. Unset numbers stay
   * -1 and unset references stay null, and updateRowCspInvLocAssignments writes those values as
   * they are, except that a locator id of -1 is sent as NULL.
   */
  public class SubInventory {
    private long cspInvLocAssignmentId = -1;
    private long createdBy = -1;
    private Timestamp creationDate = null;
    private long lastUpdatedBy = -1;
    private Timestamp lastUpdateDate = null;
    private long lastUpdateLogin = -1;
    private long resourceId = -1;
    private long organizationId = -1;
    private String organizationCode = null;
    private String subinventoryCode = null;
    /**
     * Also set to -1 when the column is NULL, which the update turns back into NULL.
     */
    private long locatorId = -1;
    private String resourceType = null;
    private Timestamp effectiveDateStart = null;
    private Timestamp effectiveDateEnd = null;
    /**
     * Compared case-insensitively against IN and OUT when read, and set to IN, OUT or null by
     * changeDefaultSubinventory.
     */
    private String defaultCode = null;
    /**
     * Holds the G or B condition from the outer-joined table as read, or null when there is no
     * matching row. It is never written back.
     */
    private String conditionType = null;

    // Setter and Getter Methods
    public void setCspInvLocAssignmentId(long id) {
      this.cspInvLocAssignmentId = id;
    }

    public long getCspInvLocAssignmentId() {
      return this.cspInvLocAssignmentId;
    }

    public void setCreatedBy(long creater) {
      this.createdBy = creater;
    }

    public long getCreatedBy() {
      return this.createdBy;
    }

    public void setCreationDate(Timestamp ts) {
      this.creationDate = ts;
    }

    public Timestamp getCreationDate() {
      return this.creationDate;
    }

    public void setLastUpdatedBy(long updater) {
      this.lastUpdatedBy = updater;
    }

    public long getLastUpdatedBy() {
      return this.lastUpdatedBy;
    }

    public void setLastUpdateDate(Timestamp ts) {
      this.lastUpdateDate = ts;
    }

    public Timestamp getLastUpdateDate() {
      return this.lastUpdateDate;
    }

    public void setLastUpdateLogin(long id) {
      this.lastUpdateLogin = id;
    }

    public long getLastUpdateLogin() {
      return this.lastUpdateLogin;
    }

    public void setResourceId(long id) {
      this.resourceId = id;
    }

    public long getResourceId() {
      return this.resourceId;
    }

    public void setOrganizationId(long id) {
      this.organizationId = id;
    }

    public long getOrganizationId() {
      return this.organizationId;
    }

    public void setOrganizationCode(String code) {
      this.organizationCode = code;
    }

    public String getOrganizationCode() {
      return this.organizationCode;
    }

    public void setSubinventoryCode(String invCode) {
      this.subinventoryCode = invCode;
    }

    public String getSubinventoryCode() {
      return this.subinventoryCode;
    }

    public void setLocatorId(long id) {
      this.locatorId = id;
    }

    public long getLocatorId() {
      return this.locatorId;
    }

    public void setResourceType(String type) {
      this.resourceType = type;
    }

    public String getResourceType() {
      return this.resourceType;
    }

    public void setEffectiveDateStart(Timestamp ts) {
      this.effectiveDateStart = ts;
    }

    public Timestamp getEffectiveDateStart() {
      return this.effectiveDateStart;
    }

    public void setEffectiveDateEnd(Timestamp ts) {
      this.effectiveDateEnd = ts;
    }

    public Timestamp getEffectiveDateEnd() {
      return this.effectiveDateEnd;
    }

    public void setDefaultCode(String code) {
      this.defaultCode = code;
    }

    public String getDefaultCode() {
      return this.defaultCode;
    }

    public void setConditionType(String condition) {
      this.conditionType = condition;
    }

    public String getConditionType() {
      return this.conditionType;
    }
  }

  /**
   * Returns upgrade_tz_id mapped to a label such as "(GMT offset) name" for enabled time zones.
   * The order follows the offset text, then the name.
   */
  public Map getTimeZones() throws Exception
  {

      Map timezones = new LinkedHashMap();
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      // trailing NUL characters are stripped from the offset text
      String sql = " SELECT  '(GMT ' ||rtrim(tz_offset(timezone_code),chr(0))|| ') ' || name time_zone, upgrade_tz_id time_zone_id\n"
          + " FROM FND_TIMEZONES_VL \n"
          + " WHERE enabled_flag = 'Y'\n"
          + " ORDER BY tz_offset(timezone_code), name ";

      try
      {
          pstmt = conn.prepareStatement(sql);
          rs = pstmt.executeQuery();

          while(rs.next())
          {
              // The columns are swapped relative to the SELECT, so the id (column 2) is the key
              // and the label (column 1) is the value.
              timezones.put(rs.getString(2), rs.getString(1));
          }
      }
      catch(Exception e)
      {
          throw e;
      }
      finally
      {
          // As in getLookupValues, the result set is closed before the statement, whether or not
          // the query threw.
          if(rs != null)
              rs.close();
          if(pstmt != null)
              pstmt.close();
      }
    return timezones;
  }
}
