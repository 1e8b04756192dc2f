package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Vector;

/**
 * This class contains a collection of generic API's (sql).
 */
public class GeneralResource{

  /**
   * Every instance method prepares its statements on this connection and leaves it open.
   */
  private Connection conn;

    /*
     * Call this method to get a list of all units of measurements that belong to a unit of 
     * measurement class.
     * @return Vector that contains the UOM_CODE and UNIT_OF_MEASURE for each unit of measurement.
     */
    public Vector getUOMs(String uomClass) throws Exception{
        Vector vec = new Vector();
        StringBuffer SQLStrBuf = new StringBuffer("select UOM_CODE, UNIT_OF_MEASURE from "
                                                  + "MTL_UNITS_OF_MEASURE ");
        // The "Time" class is resolved from a profile inside the SQL and takes no bind, so the
        // bind below must be skipped on exactly the same test or the placeholder count will not
        // match.
        if("Time".equals(uomClass))		
          SQLStrBuf.append(" where UOM_CLASS = fnd_profile.value('JTF_TIME_UOM_CLASS')  ");
        else
          SQLStrBuf.append(" where UOM_CLASS = :1  ");
        SQLStrBuf.append(" and (disable_date is null or disable_date > sysdate) order by UNIT_OF_MEASURE ");
        PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
        // Mirrors the test above. A null class is bound as null, and "UOM_CLASS = null" never
        // matches, so the Vector comes back empty.
        if("Time".equals(uomClass))
          {
          }
        else
          ps.setString(1, uomClass);

        ResultSet rs = ps.executeQuery();
        while(rs.next()){
          String[] uom = new String[2];
          uom[0] = rs.getString(1);
          uom[1] = rs.getString(2);
          vec.addElement(uom);
        }
        ps.close();
        rs.close();

        return vec;
      }


  public String[] getIncidentShipToAddress(long incidentId) throws Exception{
      String [] address = new String [2];
      address[0] = "";
      address[1] = "";

      StringBuffer SQLStrBuf = new StringBuffer();
      SQLStrBuf.append(" Select loc.location_id ,  ");
      SQLStrBuf.append(" loc.address1||     ");
      SQLStrBuf.append(" decode(loc.address2, null, '', ' '||loc.address2) ||     ");
      SQLStrBuf.append(" decode(loc.city, null, '', ' '||loc.city) ||     ");
      SQLStrBuf.append(" decode(loc.state, null, '', ' '||loc.state) ||     ");
      // The postal code is joined with a hyphen and the other parts with spaces, so the parts city
      // C, state S, postal code P and country X give "C S-P X".
      SQLStrBuf.append(" decode(loc.postal_code, null, '', '-'||loc.postal_code) ||");
      SQLStrBuf.append(" decode(loc.country, null, '', ' '||loc.country)      ");
      SQLStrBuf.append("   from hz_locations loc , hz_party_sites hps , cs_incidents_all_b ci_all  ");
      SQLStrBuf.append("  where ci_all.incident_id = :2  ");
      SQLStrBuf.append("    and hps.party_site_id = ci_all.ship_to_site_id  ");
      SQLStrBuf.append("    and hps.location_id = loc.location_id  ");
      // Every placeholder in these statements binds by position, not by name, so ":2" here is
      // filled by parameter index 1 below.
      SQLStrBuf.append("    and sysdate between nvl(ADDRESS_EFFECTIVE_DATE, sysdate) and nvl(ADDRESS_EFFECTIVE_DATE, sysdate)  ");
      PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
      ps.setLong(1, incidentId);

      ResultSet rs = ps.executeQuery();
      // Only the first matching row is used; with no match both entries stay "", so the caller
      // never gets null slots.
      if(rs.next()){
        address[0] = rs.getLong(1)+"";
        address[1] = rs.getString(2)+"";
      }
      ps.close();
      rs.close();
      return address;
  }

  public Vector getResourceAddress() throws Exception{
    Vector vec = new Vector();
    StringBuffer SQLStrBuf = new StringBuffer();
    SQLStrBuf.append(" Select inv_loc_id, address_line_1 ");
    SQLStrBuf.append("||decode(address_line_2, null, '', ', '||address_line_2) || ");
    SQLStrBuf.append(" decode(address_line_3, null, '', ', '||address_line_3) || ");
    SQLStrBuf.append(" decode(town_or_city, null, '', ', '|| town_or_city) || ");
    SQLStrBuf.append(" decode(postal_code, null, '', ', ' || postal_code) ");
    SQLStrBuf.append(" addr , primary_flag ");
    SQLStrBuf.append(" from csp_rs_ship_to_addresses_v where resource_type = :1 and resource_id  = :2 and status = 'A'  ");
    PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
    String [] resourceInfo = getResourceData();
    int resourceId = -1;
    String resourceType = null;
    // Same fallback as the other resource queries: -1 and null give no rows. The id is parsed as
    // an int here, so it must fit in int range.
    if(resourceInfo != null){

        resourceId = new Integer(resourceInfo[0]).intValue();
        resourceType = resourceInfo[1];
      }
    ps.setString(1,resourceType);
    ps.setInt(2, resourceId);
    ResultSet rs = ps.executeQuery();
    while(rs.next())
    {
      // Each entry is {inv_loc_id, joined address, primary_flag}; a null id reads as "0" because
      // getLong returns 0 for SQL NULL.
      String [] add = new String[3];
      add[0] = rs.getLong(1)+"";
      add[1] = rs.getString(2);
      add[2] = rs.getString(3);
      vec.addElement(add);
    }

    rs.close();
    ps.close();
    return vec;
  }

  /**
   * This method returns all the organization subinventories which are allowed to
   * be transacted from the subinventory.
   * @param inOrgId The id of organization
   * @param subCode The code of source subinventory
   */
  public Vector getAllSubsForOrg(long inOrgId, String subCode) throws Exception{

    Vector vec = new Vector();
    StringBuffer SQLStrBuf = new StringBuffer();
    SQLStrBuf.append(" SELECT CRI.SUBINVENTORY_CODE  ");
    SQLStrBuf.append(" FROM  ");
    SQLStrBuf.append(" CSP_RESOURCE_INV_LOC_V CRI, ");
    SQLStrBuf.append(" fnd_lookups fl, MTL_PARAMETERS MP , mtl_secondary_inventories SC");
    SQLStrBuf.append(" WHERE NVL(CRI.EFFECTIVE_DATE_START,SYSDATE ) <= SYSDATE ");
    SQLStrBuf.append(" AND NVL(CRI.EFFECTIVE_DATE_END,SYSDATE)  >= SYSDATE ");
    SQLStrBuf.append(" AND FL.LOOKUP_TYPE='CSP_CONDITION_TYPE' ");
    SQLStrBuf.append(" AND fl.lookup_code = CRI.INV_LOC_TYPE ");
    SQLStrBuf.append(" AND resource_id = :1 and resource_type = :2 ");
    SQLStrBuf.append(" AND CRI.organization_id  = MP.ORGANIZATION_ID ");
    SQLStrBuf.append(" AND CRI.organization_id  = :3 ");
    SQLStrBuf.append(" AND CRI.inv_loc_type = 'G' ");
    SQLStrBuf.append(" AND SC.organization_id  = MP.ORGANIZATION_ID ");
    SQLStrBuf.append(" AND SC.secondary_inventory_name = CRI.SUBINVENTORY_CODE ");
	SQLStrBuf.append(" and nvl(sc.disable_date, sysdate) >= sysdate ");
    // Excludes the source subinventory itself; a null subCode makes this comparison never true, so
    // no rows return.
    SQLStrBuf.append(" AND CRI.SUBINVENTORY_CODE !=  :4  ");
    // Query type 2 restricts the result to asset subinventories
    if(whichQueryType(inOrgId, subCode) == 2)
      SQLStrBuf.append(" AND SC.asset_inventory = 2 ");

    PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
    String [] resourceInfo = getResourceData();
    long resourceId = -1;
    String resourceType = null;
    // With no resource data the id stays -1 and the type null, and "resource_type = null" matches
    // nothing, so the result is empty. A non-numeric id throws NumberFormatException.
    if(resourceInfo != null)
    {
      resourceId = new Long(resourceInfo[0]).longValue();
      resourceType = resourceInfo[1];
    }

    ps.setLong(1,resourceId);
    ps.setString(2,resourceType);
    ps.setLong(3,inOrgId);
    ps.setString(4,subCode);

    ResultSet rs = ps.executeQuery();

    while(rs.next()){
      vec.addElement(rs.getString(1));
    }

    ps.close();
    rs.close();

    return vec;
  }



  public Vector getAllSubsForOrg(long inOrgId) throws Exception{

    Vector vec = new Vector();
    StringBuffer SQLStrBuf = new StringBuffer();
    SQLStrBuf.append(" SELECT CRI.SUBINVENTORY_CODE  ");
    SQLStrBuf.append(" FROM  ");
    SQLStrBuf.append(" CSP_RESOURCE_INV_LOC_V CRI, ");
    SQLStrBuf.append(" fnd_lookups fl, MTL_PARAMETERS MP ");
    SQLStrBuf.append(" WHERE NVL(CRI.EFFECTIVE_DATE_START,SYSDATE ) <= SYSDATE ");
    SQLStrBuf.append(" AND NVL(CRI.EFFECTIVE_DATE_END,SYSDATE)  >= SYSDATE ");
    SQLStrBuf.append(" AND FL.LOOKUP_TYPE='CSP_CONDITION_TYPE' ");
    SQLStrBuf.append(" AND fl.lookup_code = CRI.INV_LOC_TYPE ");
    SQLStrBuf.append(" AND resource_id = :1 and resource_type = :2 ");
    SQLStrBuf.append(" AND CRI.organization_id  = MP.ORGANIZATION_ID ");
    SQLStrBuf.append(" AND CRI.organization_id  = :3 ");
    SQLStrBuf.append(" AND CRI.inv_loc_type = 'G' ");

    PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
    String [] resourceInfo = getResourceData();
    long resourceId = -1;
    String resourceType = null;
    if(resourceInfo != null)
    {
      resourceId = new Long(resourceInfo[0]).longValue();
      resourceType = resourceInfo[1];
    }

    ps.setLong(1,resourceId);
    ps.setString(2,resourceType);
    ps.setLong(3,inOrgId);

    ResultSet rs = ps.executeQuery();

    while(rs.next()){
      vec.addElement(rs.getString(1));
    }

    ps.close();
    rs.close();

    return vec;
  }


  public Vector getAllSerialNumbers(long orgId, long itemId, String subCode) throws Exception {
    Vector vec =  new Vector();
    StringBuffer SQLStrBuf = new StringBuffer("Select  serial_number ");
    SQLStrBuf.append(" from ");
    SQLStrBuf.append(" mtl_serial_numbers   msn ");
    SQLStrBuf.append(" where   ");
    SQLStrBuf.append(" msn.inventory_item_id = :1 ");
    SQLStrBuf.append(" and  msn.current_organization_id = :2 and  ");
    SQLStrBuf.append(" msn.current_subinventory_code = :3 and  msn.current_status = 3 ");
    SQLStrBuf.append(" and (group_mark_id is null or group_mark_id = -1)  ");
    // lpad pads to 20 characters so numeric-looking serials sort by length first: "9" becomes 19
    // spaces plus "9" and sorts before "10". Serials longer than 20 characters are cut to their
    // first 20 for ordering.
    SQLStrBuf.append(" order by lpad(serial_number,20) ");

    PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
    ps.setLong(1, itemId);
    ps.setLong(2, orgId);
    ps.setString(3, subCode);
    ResultSet rs = ps.executeQuery();
    while(rs.next())
    {
      vec.addElement(rs.getString(1));

    }
    ps.close();
    rs.close();
    return vec;
  }

  public Vector getAllRevisions(long orgId, long itemId, String subCode) throws Exception {
    // Every on-hand row yields one entry, so a revision held in several rows appears more than
    // once.
    Vector vec = new Vector();
    StringBuffer SQLStrBuf = new StringBuffer("Select  revision ");
    SQLStrBuf.append(" from ");
    SQLStrBuf.append(" mtl_onhand_quantities    ");
    SQLStrBuf.append(" where   ");
    SQLStrBuf.append(" inventory_item_id = :1 ");
    SQLStrBuf.append(" and organization_id = :2   ");
    SQLStrBuf.append(" and subinventory_code  = :3 ");
    SQLStrBuf.append(" order by  revision ");


    PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
    ps.setLong(1, itemId);
    ps.setLong(2, orgId);
    ps.setString(3, subCode) ;
    ResultSet rs = ps.executeQuery();
    while(rs.next()) {
      vec.addElement(rs.getString(1));

    }
    ps.close();
    rs.close();
    return vec;
  }

  /*
   * Returns the lot numbers on hand for the item in the subinventory.
   */
  public Vector getAllLotNumbers(long orgId, long itemId, String subCode) throws Exception {
    Vector vec = new Vector();
    StringBuffer SQLStrBuf = new StringBuffer();
    SQLStrBuf.append("Select lot ");
    SQLStrBuf.append(" from ");
    SQLStrBuf.append(" mtl_onhand_lot_v ");
    SQLStrBuf.append(" where   ");
    SQLStrBuf.append
      (" organization_id = :1 and   inventory_item_id = :2 and subinventory_code = :3");

    PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
    ps.setLong(1, orgId);
    ps.setLong(2, itemId);
    ps.setString(3,subCode);
    ResultSet rs = ps.executeQuery();
    while(rs.next()) {
      vec.addElement(rs.getString(1));
    }
    ps.close();
    rs.close();
    return vec;

  }

  public Vector getAllLocators(long orgId, long itemId, String subCode) throws Exception
  {
    Vector vec = new Vector();

    // Any value other than 1, including the fallback 2, lists every locator in the subinventory.
    int restrictor = getRestrictor(orgId, itemId);

    StringBuffer SQLStrBuf = new StringBuffer("Select inventory_location_id, concatenated_segments ");
    SQLStrBuf.append(" from  MTL_ITEM_LOCATIONS_KFV ");
    SQLStrBuf.append(" where ");
    SQLStrBuf.append(" organization_id = :1 ");
    SQLStrBuf.append(" and subinventory_code = :2" );
    // Restricted items only show their secondary locators
    if(restrictor == 1) {
      SQLStrBuf.append(" AND INVENTORY_LOCATION_ID IN ( ");
      SQLStrBuf.append("       SELECT  SECONDARY_LOCATOR  ");
      SQLStrBuf.append("       FROM    MTL_SECONDARY_LOCATORS ");
      SQLStrBuf.append("       WHERE   INVENTORY_ITEM_ID = :3 ");
      SQLStrBuf.append("           AND ORGANIZATION_ID = :4 ");
      SQLStrBuf.append("    and subinventory_code = :5 ) ");
    }

    PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
    ps.setLong(1, orgId);
    ps.setString(2, subCode);
    // The restrictor binds follow the first two, so the counter starts at 2 and yields 3, 4 and 5.
    // This block must stay under the same condition as the subquery above.
    int index = 2;
    if(restrictor == 1) {
      ps.setLong(++index, itemId);
      ps.setLong(++index, orgId);
      ps.setString(++index, subCode);
    }

    ResultSet rs = ps.executeQuery();
    while(rs.next())
    {
      String [] locator = new String[2];
      locator[0] = rs.getLong(1)+"";
      locator[1] = rs.getString(2);
      vec.addElement(locator);
    }
    ps.close();
    ps.close();
    return vec;
  }

  /*
   * Returns the item's restrict locators code, 2 when it cannot be read.
   */
  private int getRestrictor(long orgId, long itemId)
  {
    // 2 is returned both when the item row is missing and when the query fails, so callers cannot
    // tell these apart.
    int indicator = 2;
    try
    {
      PreparedStatement ps = conn.prepareStatement
        ("select restrict_locators_code from mtl_system_items_vl where organization_id= :1 and inventory_item_id = :2 ");
      ps.setLong(1, orgId);
      ps.setLong(2, itemId);
      ResultSet rs = ps.executeQuery();
      if(rs.next())
      {
        indicator = rs.getInt(1);
      }

      ps.close();
      rs.close();
    }
    catch(Exception e)
    {
      indicator = 2;
    }
    return indicator;
  }

  public String[] getOthersFromSerialNumber(String serialNumber,long orgId, long itemId) throws Exception
  {
    String [] returnArray = new String[3];
    String SQLStrBuf =
      " Select LOT_NUMBER, REVISION, CURRENT_LOCATOR_ID from" +
      "   mtl_serial_numbers where  SERIAL_NUMBER = :1 " +
      " and inventory_item_id = :2 and current_organization_id = :3 ";

    PreparedStatement ps = conn.prepareStatement(SQLStrBuf);
    ps.setString(1, serialNumber);
    ps.setLong(2, itemId);
    ps.setLong(3, orgId);

    ResultSet rs = ps.executeQuery();
    if(rs.next())
    {
      String lotNumber = rs.getString(1);
      String revision = rs.getString(2);
      // getLong returns 0 for a null locator, so a serial without a locator yields "0", not null.
      // With no matching serial all three entries stay null.
      String locatorId = rs.getLong(3)+"";

      returnArray[0] = lotNumber;
      returnArray[1] = revision;
      returnArray[2] = locatorId;
    }

    ps.close();
    rs.close();

    return returnArray;
  }

  public String getAddressFromLocationId(long locationId) throws Exception
  {
    String address = "";

    // The same id is looked up in three sources. UNION drops duplicate strings, and Oracle treats
    // null as empty in "||", so missing parts leave runs like ", , ".
    PreparedStatement ps = conn.prepareStatement(
      "SELECT hl.address1 || ', ' || hl.address2 || ', ' || hl.address3 || ', ' || hl.address4 " +
                                          "|| ', ' || hl.city || ', ' || hl.postal_code || ', ' || hl.state || ', ' || hl.country as Address " +
                                          "FROM fnd_territories_vl ftv, hz_timezones_tl htt, hz_locations hl, hz_party_sites SITE, hz_cust_acct_sites_all ACCT_SITE, hz_cust_site_uses_all CUST_USE, PO_LOCATION_ASSOCIATIONS_ALL ASSOC " +
                                          "WHERE ftv.territory_code = hl.country  AND htt.timezone_id(+) = hl.timezone_id AND hl.location_id = site.location_id " +
                                          "AND site.party_site_id = acct_site.party_site_id AND acct_site.cust_acct_site_id = cust_use.cust_acct_site_id AND cust_use.site_use_id = ASSOC.site_use_id " +
                                          "AND ASSOC.location_id = :1 " +
                                          "UNION " + "SELECT address_line_1 || ', ' || address_line_2 || ', ' || address_line_3 || ', ' || town_or_city || ', ' || country || ', ' || postal_code || ', ' || region_1 || ', ' || region_2 || ', ' || region_3 as Address FROM  csp_rs_ship_to_Addresses_v WHERE inv_loc_id = :2 " +
                                          "UNION " + "SELECT hl.address1 || ', ' || hl.address2 || ', ' || hl.address3 || ', ' || hl.address4 || ', ' || hl.city || ', ' || hl.postal_code || ', ' || hl.state || ', ' || hl.country as Address FROM hz_locations hl WHERE hl.location_id = :3");
    ps.setLong(1, locationId);
    ps.setLong(2, locationId);
    ps.setLong(3, locationId);

    ResultSet rs = ps.executeQuery();
    // Only the first row is read; when more than one source matches, the query does not fix which
    // address comes first.
    if(rs.next())
    {
      address = rs.getString(1);
    }

    ps.close();
    rs.close();

    return address;
  }

  public String[] getUOMFromItemId(long itemId, long orgId) throws Exception
  {
    // Both entries stay null when the item is not found in the organization.
    String [] retArray = new String [2];
    PreparedStatement ps = conn.prepareStatement(
      " select PRIMARY_UOM_CODE, PRIMARY_UNIT_OF_MEASURE from mtl_system_items_vl " +
      "where organization_id = :1 and inventory_item_id = :2 ");
    ps.setLong(1, orgId);
    ps.setLong(2, itemId);
    ResultSet rs = ps.executeQuery();
    if(rs.next())
    {
      retArray[0] = rs.getString(1);
      retArray[1] = rs.getString(2);

    }
    ps.close();
    rs.close();
    return retArray;
  }


  /**
   * Static so it can be used with any connection. Returns 0.0 both on error and when no row comes
   * back.
   */
  public static double getServerToClientDifference(Connection conn)
  {
    double difference = 0.0;
    try
    {
      PreparedStatement ps = conn.prepareStatement(
        " Select CSFW_TIMEZONE_PUB.TIME_DIFF_SERVER_TO_CLIENT  from dual ");
      ResultSet rs = ps.executeQuery();
      if(rs.next())
      {
        difference = rs.getDouble(1);
      }
      ps.close();
      rs.close();
    }
    catch(Exception e)
    {
      difference = 0.0;
    }

    return difference;
  }

  /**
   * Returns "" when the task is missing or the query fails; a null task name in the row is
   * returned as null.
   */
  public String getTaskName(long taskId) throws Exception{
    String taskName = "";
    try
    {
      PreparedStatement ps = conn.prepareStatement(
        " select task_name from jtf_tasks_vl where task_id = :1 ");
      ps.setLong(1, taskId);
      ResultSet rs = ps.executeQuery();
      if(rs.next())
      {
        taskName = rs.getString(1);
      }

      ps.close();
      rs.close();

    } catch (Exception e)
    {
      taskName = "";
    }
    return taskName;
  }

  /**
   * A query failure is reported as false, the same as having no requirement header.
   */
  public boolean isRequirementExists(long taskAssignmentId)
  {
    boolean exists = false;

    StringBuffer SQLStrBuf = new StringBuffer();
    SQLStrBuf.append(" select count(1) from ");
    SQLStrBuf.append(" csp_requirement_headers  ");
    SQLStrBuf.append(" where task_assignment_id = :1 ");

    try
    {
      PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
      ps.setLong(1, taskAssignmentId);
      ResultSet rs = ps.executeQuery();
      if(rs.next() && rs.getInt(1) > 0)
      {
        exists = true;
      }
      ps.close();
      rs.close();
    }
    catch(Exception e)
    {
      exists = false;
    }

    return exists;
  }


  /**
   * Counts only requirement lines sourced from 'IO'; a failure also reads as false.
   */
  public boolean isOrderExists(long taskAssignmentId)
  {
    boolean exists = false;
    StringBuffer SQLStrBuf = new StringBuffer();
    SQLStrBuf.append(" select count(1) from ");
    SQLStrBuf.append(" csp_requirement_headers a, ");
    SQLStrBuf.append(" CSP_REQ_LINE_DETAILS_V  b  ");
    SQLStrBuf.append(" where a.REQUIREMENT_HEADER_ID = b.requirement_header_id ");
    SQLStrBuf.append("   and a.task_assignment_id = :1 ");
    SQLStrBuf.append("   and b.sourced_from = 'IO' ");
    try
    {
      PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
      ps.setLong(1,taskAssignmentId );
      ResultSet rs = ps.executeQuery();
      if(rs.next() && rs.getInt(1) > 0)
      {
        exists = true;
      }
      ps.close();
      rs.close();

    }
    catch(Exception e)
    {
      exists = false;
    }

    return exists;
  }


  /**
   * A null NEED_BY_DATE never compares greater than sysdate, so such headers do not count as past.
   */
  public boolean isNeedByDatePast(long taskAssignmentId)
  {
    boolean isNeedByDatePast = false;

    StringBuffer SQLStrBuf = new StringBuffer();
    SQLStrBuf.append(" select count(1)                   ");
    SQLStrBuf.append("   from csp_requirement_headers    ");
    SQLStrBuf.append("  where task_assignment_id = :1 ");
    SQLStrBuf.append("    and  sysdate > NEED_BY_DATE    ");

    try
    {
      PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
      ps.setLong(1, taskAssignmentId);
      ResultSet rs = ps.executeQuery();
      if(rs.next() && rs.getInt(1) > 0)
      {
        isNeedByDatePast = true;
      }
      ps.close();
      rs.close();

    }
    catch(Exception e)
    {
      isNeedByDatePast = false;
    }

    return isNeedByDatePast;

  }

  public String[] getNeedByDateAndTime(long taskAssignmentId)
  {
    String [] needByDateTime = new String[3];
    needByDateTime[0] = "";
    needByDateTime[1] = "";
    needByDateTime[2] = "";
    StringBuffer SQLStrBuf = new StringBuffer();

    // The date mask is bound as a value from the profile, while the time part always uses HH24:MI.
    SQLStrBuf.append(" SELECT to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(NEED_BY_DATE), :1 ) ,       ");
    SQLStrBuf.append("        to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(NEED_BY_DATE), 'HH24:MI'), ");
    SQLStrBuf.append("        to_char(ship_to_location_id)                                         ");

    SQLStrBuf.append("   FROM csp_requirement_headers                                              ");
    SQLStrBuf.append("  WHERE task_assignment_id = :2                                               ");

    try
    {
      PreparedStatement ps = conn.prepareStatement(SQLStrBuf.toString());
      ps.setString(1, getProfileName("ICX_DATE_FORMAT_MASK"));
      ps.setLong(2, taskAssignmentId);
      ResultSet rs = ps.executeQuery();
      // Holds {date, time, ship-to location id}. Only the first header is read if several share
      // the assignment. On failure all three entries are reset to "".
      if(rs.next())
      {
        needByDateTime[0] = rs.getString(1);
        needByDateTime[1] = rs.getString(2);
        needByDateTime[2] = rs.getString(3);
      }

      ps.close();
      rs.close();
    }
    catch(Exception e)
    {
      needByDateTime[0] = "";
      needByDateTime[1] = "";
      needByDateTime[2] = "" ;

    }

    return needByDateTime;
  }
}
