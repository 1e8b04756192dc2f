package oracle.apps.csf.wireless.sql;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleConnection;

/**
 * Holds a database connection and the current organization and item. The UOM rows are loaded by
 * executeUOM, walked with nextUOM, read with getUOM and getUOMDesc, and dropped with closeUOM.
 */
public class Materials {

  private OracleConnection conn;
  private long organizationId;
  private long inventoryItemId;
  private String categoryCode = "";
 
  //------------ variables for get Locators ------

  private LocatorDtl locatorDtl;
  private List locatorList;
  private Iterator locatorIter;

  //------------ variables for get UOM ------

  private PreparedStatement _psUOM;
  private ResultSet _rsUOM;
  private UOMDtl uomDtl;
  private List uomList;
  private Iterator uomIter;

  private class UOMDtl {
    String uom = "";
    String uomDesc = "";
  } //end UOMDtl

  //------------ Method for get one Locator ------

  public String getLocator() {
    String locator = "";
    if (locatorDtl != null) {
      locator = locatorDtl.locator;
    }
    return locator;
  } //end getLocator

  //------------ Method to close the getLocator ------

  public void closeLocator() throws Exception {
    locatorDtl = null;
    locatorIter = null;
    locatorList = null;

  } //end closeLocator

  /**boolean to see if item is a valid org item
  *
  */
  public boolean chkIfOrgItemOkay(long lOrganizationId,
                                  long lItemId) throws Exception {

    boolean valid = false;

    PreparedStatement pst = null;
    ResultSet rs = null;

    try {

      pst =
          conn.prepareStatement(" select 'x' from mtl_system_items_b where organization_id = :1 and inventory_item_id = :2 ");

      pst.setLong(1, lOrganizationId);
      pst.setLong(2, lItemId);

      rs = pst.executeQuery();

      // Only existence is checked; the selected 'x' is never read.
      if (rs.next()) {
        valid = true;
      }

    } catch (Exception ex) {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(ex, Logger.EXCEPTION, Materials.class);
    } finally {
      try {
        if (pst != null)
          pst.close();
        if (rs != null)
          rs.close();
      } catch (Exception ex) {
        if (Logger.isEnabled(Logger.EXCEPTION))
          Logger.out(ex, Logger.EXCEPTION, Materials.class);
        // Only a failure while closing is rethrown. Query failures are logged and the method
        // returns false, the same as for an item that is not found.
        throw ex;
      }
    }

    return valid;

  } //end chkIfOrgItemOkay

  /**
  * Function to retrieve the inventory type/subinventory type
  */

  public String getSubType(long orgId, String subCode, long resourceId,
                           String resourceType) throws Exception {

    String subType = "";
    PreparedStatement pst = null;
    ResultSet rs = null;
    try {

      pst = conn.prepareStatement(" SELECT INV_LOC_TYPE FROM CSP_RESOURCE_INV_LOC_V WHERE ORGANIZATION_ID = :1 AND SUBINVENTORY_CODE = :2 AND RESOURCE_ID = :3 and resource_type = :4 ");
      pst.setLong(1, orgId);
      pst.setString(2, subCode);
      pst.setLong(3, resourceId);
      pst.setString(4, resourceType);

      rs = pst.executeQuery();

      if (rs.next()) {
        subType = rs.getString(1);
      }

    } catch (Exception ex) {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(ex, Logger.EXCEPTION, Materials.class);

      // Unlike chkIfOrgItemOkay, query failures are rethrown to the caller after logging. If no
      // row is found, the method returns "".
      throw ex;
    } finally {
      if (rs != null)
        rs.close();
      if (pst != null)
        pst.close();
    }

    return subType;

  }


  /**
  *function to get the instanceId of an instanceNumber
  */

  public String getInstanceId(String instanceNumber,
                              long itemId) {

    String instanceId = "";

    PreparedStatement pst = null;
    StringBuffer sb = new StringBuffer();
    ResultSet rs = null;

    try {

      // ORDER matches case-insensitively against csi_item_instances; every other category matches
      // exactly against csi_instance_party_v. categoryCode starts as "", so the trim does not fail
      // on its default.
      if (categoryCode.trim().equals("ORDER")) {
        sb.append(" Select  instance_id ");
        sb.append(" from csi_item_instances ");
        sb.append(" where upper(instance_number) = :1 and INVENTORY_ITEM_ID = :2 ");
      } else {
        sb.append(" select instance_id ");
        sb.append(" from csi_instance_party_v ");
        sb.append(" where instance_number = :1 and INVENTORY_ITEM_ID = :2 ");
      }

      pst = conn.prepareStatement(sb.toString());

      //for ORDER the instance number is compared in upper case
      if (categoryCode.trim().equals("ORDER")) {
        // Must stay in step with upper(instance_number) in the query; mixed-case input would
        // otherwise never match.
        pst.setString(1, instanceNumber.toUpperCase());
      } else {
        pst.setString(1, instanceNumber);
      }

      pst.setLong(2, itemId);

      rs = pst.executeQuery();

      if (rs.next()) {
        // getLong gives 0 for a SQL NULL, so a null id comes back as "0".
        instanceId = Long.toString(rs.getLong(1));
      }

    } catch (Exception ex) {
      // Any failure, including a null instanceNumber, returns "", the same value as no match.
      instanceId = "";
    } finally {
      try {
        if (pst != null)
          pst.close();
        if (rs != null)
          rs.close();

      } catch (SQLException ex) {
        if (Logger.isEnabled(Logger.EXCEPTION))
          Logger.out(ex, Logger.EXCEPTION, Materials.class);
      }
    }

    return instanceId;

  } //end getInstanceId


  /**
  *retrieves the instance_id from the given instance_number
  */
  public String getInstanceIdFromInstanceNumber(String instanceNumber) {

    String instanceId = "";

    PreparedStatement pst = null;
    ResultSet rs = null;

    StringBuffer sb = new StringBuffer();
    try {
      sb.append(" select instance_id ");
      sb.append(" from csi_item_instances ");
      sb.append(" where upper(instance_number) = :1 ");

      pst = conn.prepareStatement(sb.toString());

      pst.setString(1, instanceNumber.toUpperCase());

      rs = pst.executeQuery();

      if (rs.next()) {
        instanceId = Long.toString(rs.getLong(1));
      }

    } catch (Exception ex) {
      instanceId = "";
    } finally {
      try {

        if (rs != null)
          rs.close();
        if (pst != null)
          pst.close();

      } catch (Exception ex) {
        if (Logger.isEnabled(Logger.EXCEPTION))
          Logger.out(ex, Logger.EXCEPTION, Materials.class);
      }
    }


    return instanceId;
  }

  /**
  * function to get the instance number from instance id
  */
  public String getInstanceNumberFromInstanceId(String instanceId) {

    String instanceNumber = "";

    PreparedStatement pst = null;
    ResultSet rs = null;

    StringBuffer sb = new StringBuffer();

    try {
      sb.append(" select instance_number ");
      sb.append(" from csi_item_instances ");
      sb.append(" where instance_id  = :1 ");

      pst = conn.prepareStatement(sb.toString());

      // A null or non-numeric id such as "abc" throws here, and the method returns "".
      pst.setLong(1, Long.parseLong(instanceId));

      rs = pst.executeQuery();

      if (rs.next()) {
        instanceNumber = rs.getString(1);
      }

    } catch (Exception ex) {
      instanceNumber = "";
    } finally {
      try {
        if (rs != null)
          rs.close();
        if (pst != null)
          pst.close();
      } catch (Exception ex) {
        if (Logger.isEnabled(Logger.EXCEPTION))
          Logger.out(ex, Logger.EXCEPTION, Materials.class);
      }
    }
    return instanceNumber;
  }

  /**
  *function to get csi part status cd for the meaning
  */

  public String getPartStatusCd(String partStatusMean) {

    String partStatusCd = "";
    PreparedStatement ps = null;
    ResultSet rs = null;

    StringBuffer sb = new StringBuffer("Select  cis.instance_status_id ");

    try {

      sb.append(" from    csi_instance_statuses cis ");
      // A status counts as active when today falls between its start and end dates; a missing date
      // is treated as open-ended.
      sb.append(" where   trunc(sysdate)  between nvl(start_date_active,trunc(sysdate)) and nvl(end_date_active,trunc(sysdate)) ");
      sb.append(" and terminated_flag != 'Y' ");
      sb.append(" and  upper(cis.name)  = :1 ");

      ps = conn.prepareStatement(sb.toString());

      ps.setString(1, partStatusMean.toUpperCase());

      rs = ps.executeQuery();

      if (rs.next()) {
        // The numeric id is returned as text; for example, id 12 gives "12".
        partStatusCd = Long.toString(rs.getLong(1));
      }
    } catch (Exception ex) {
      partStatusCd = "";
    } finally {
      try {

        if (rs != null)
          rs.close();

        if (ps != null)
          ps.close();
      } catch (Exception ex) {
        if (Logger.isEnabled(Logger.EXCEPTION))
          Logger.out(ex, Logger.EXCEPTION, Materials.class);
      }
    }

    return partStatusCd;
  }

  public String getReturnReasonCd(String toCheck) {

    String returnReasonCd = "";
    PreparedStatement ps = null;
    ResultSet rs = null;

    StringBuffer sb =
      new StringBuffer("Select  return_reason_code from aso_i_return_codes_v  where upper(return_reason) = :1");

    try {
      ps = conn.prepareStatement(sb.toString());

      // A null toCheck throws here, and the method returns "".
      ps.setString(1, toCheck.toUpperCase());

      rs = ps.executeQuery();

      if (rs.next()) {
        returnReasonCd = rs.getString(1);
      }
    } catch (Exception ex) {
      returnReasonCd = "";
    } finally {


      try {
        if (rs != null)
          rs.close();

        if (ps != null)
          ps.close();
      } catch (Exception ex) {
        if (Logger.isEnabled(Logger.EXCEPTION))
          Logger.out(ex, Logger.EXCEPTION, Materials.class);
      }
    }

    return returnReasonCd;
  }

  //------------ Method for get all UOM's ------

  public void executeUOM() throws Exception {
    try {

      StringBuffer sqlStr = new StringBuffer(" select uom_code, description ");
      sqlStr.append(" from mtl_item_uoms_view  ");
      sqlStr.append(" where organization_id = :1 ");
      sqlStr.append(" and inventory_item_id = :2  ");
      // Limits the UOMs to the allowed-units type of the same item. The subquery binds the
      // organization and item again as :3 and :4 because parameters are bound by position.
      sqlStr.append(" and uom_type = (select allowed_units_lookup_code ");
      sqlStr.append("                 from mtl_system_items_b ");
      sqlStr.append("                 where organization_id = :3  ");
      sqlStr.append("                 and inventory_item_id = :4 ) ");

      _psUOM = conn.prepareStatement(sqlStr.toString());
      _psUOM.setLong(1, organizationId);
      _psUOM.setLong(2, inventoryItemId);
      _psUOM.setLong(3, organizationId);
      _psUOM.setLong(4, inventoryItemId);
      _rsUOM = _psUOM.executeQuery();
      while (_rsUOM.next()) {
        // The list is created only when a row arrives. With no rows, uomList and uomIter stay null
        // and nextUOM returns false at once. A second executeUOM without closeUOM appends to the
        // existing list, so the earlier rows come back again.
        if (uomList == null)
          uomList = new ArrayList();
        uomDtl = new UOMDtl();

        uomDtl.uom = _rsUOM.getString(1);
        uomDtl.uomDesc = _rsUOM.getString(2);

        uomList.add(uomDtl);
      } //end while

      if (uomList != null) uomIter = uomList.iterator();

    } catch (Exception ex) {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(ex, Logger.EXCEPTION, Materials.class);

      throw ex;
    } finally {
      if (_rsUOM != null)
        _rsUOM.close();

      if (_psUOM != null)
        _psUOM.close();
    } //end try...catch
  } //end executeUOM


  /**
  * Method to allow to move to the next row, Returns true if it has more rows,
  * false when no more rows.
  */

  public boolean nextUOM() throws Exception {
    // Must be called before the first getUOM, since only this step sets uomDtl. After the last row
    // it returns false and uomDtl keeps the last row.
    boolean toContinue = false;
    if (uomIter != null) {
      toContinue = uomIter.hasNext();
      if (toContinue) {
        uomDtl = (UOMDtl)uomIter.next();
      }
    }
    return toContinue;
  }

  //------------ Method to get one UOM ------

  public String getUOM() {
    // Null before the first nextUOM and after closeUOM. getLocator returns "" in the same
    // situation.
    String uom = null;
    if (uomDtl != null) uom = uomDtl.uom;
    return uom;
  } //end getUOM

  //------------ Method to get one UOM description ------

  public String getUOMDesc() {
    String uomDesc = null;
    if (uomDtl != null) uomDesc = uomDtl.uomDesc;
    return uomDesc;
  } //end getUOMDesc

  //------------ Method to close the getUOM ------

  public void closeUOM() {
    uomDtl = null;
    uomIter = null;
    uomList = null;
  } //end closeUOM

  //------------ Method to count material lines for given debrief number ------

  public int countMaterialLines(String debriefNumber) {

    PreparedStatement pst = null;
    ResultSet rs = null;
    int numLines = 0;
    try {

      String strSql =
        "select count(*) from CSF_DEBRIEF_MAT_LINES_V where DEBRIEF_HEADER_ID = (select DEBRIEF_HEADER_ID from csf_debrief_headers where debrief_number = :1 ) ";
      pst = conn.prepareStatement(strSql);
      pst.setString(1, debriefNumber);

      rs = pst.executeQuery();
      if (rs.next()) {
        // count(*) always returns one row. A failure also gives 0, which the caller cannot tell
        // apart from a debrief with no lines.
        numLines = rs.getInt(1);
      }

    } catch (Exception ex) {
      numLines = 0;
    } finally {
      try {
        if (rs != null)
          rs.close();

        if (pst != null)
          pst.close();
      } catch (Exception ex) {
        if (Logger.isEnabled(Logger.EXCEPTION))
          Logger.out(ex, Logger.EXCEPTION, Materials.class);
      }
    }

    return numLines;
  }

  // Method to get qty already debriefed

  public double getDebriefedQtyForItem(String debriefNumber,
                                       long inventoryItemId) throws Exception {
    double debriefedQty = 0;
    PreparedStatement pst = null;
    ResultSet rs = null;

    String strSql =
      " SELECT SUM(quantity) " + " FROM csf_debrief_mat_lines_v " +
      " WHERE debrief_header_id = " + "   (SELECT debrief_header_id " +
      "    FROM csf_debrief_headers " + "    WHERE debrief_number = :1  " +
      " ) " + " AND inventory_item_id = :2 ";

    try {
      pst = conn.prepareStatement(strSql);
      pst.setString(1, debriefNumber);
      pst.setLong(2, inventoryItemId);

      rs = pst.executeQuery();
      if (rs.next()) {
        // SUM over no matching lines is NULL, and getDouble reads that as 0, so an item that was
        // never debriefed gives 0.0. SQL errors are passed to the caller.
        debriefedQty = rs.getDouble(1);
      }

    } catch (SQLException ex) {
      throw ex;
    } finally {
      if (rs != null)
        rs.close();
      if (pst != null)
        pst.close();
    }
    return debriefedQty;
  }

  private long dbfLineId = 0;
  public void setDbfLineId(long debriefLineId){
	  this.dbfLineId = debriefLineId;
  }

} //end Materials
