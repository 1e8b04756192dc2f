/*
 * Restricts the list of products that can be recorded as removed for a customer account. initQuery
 * binds the customer and account ids. It can then limit rows to an installed instance plus the
 * descendant instances found by a hierarchical query. It can also limit rows to the service item
 * plus its related items. The where clause is built in one StringBuffer and reapplied after each
 * piece, so the two filters combine with 'and'. initQuery never calls executeQuery, so running the
 * query is left to the caller.
 */
package oracle.apps.csf.portal.lov.server;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jdbc.OraclePreparedStatement;

public class CsfRemovedProductVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfRemovedProductVOImpl.java 120.4.12020000.2 2012/09/24 07:47:20 usr04 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");

  /**
   * This is the default constructor (do not remove)
   */
  public CsfRemovedProductVOImpl()
  {
  }




  public void initQuery(Number customerId, Number partyAccountId,  Number serviceItemId, Number serviceItemOrgId,String instanceId,  String useInstance, String includeInventoryItems)
  {
    // Accumulates the restriction text. Each filter below appends to it and then reapplies the
    // whole buffer as the where clause.
    StringBuffer restrictPart = new StringBuffer(100);



    // Clearing before binding stops values from an earlier call, such as service item ids, from
    // lingering when the inventory filter is off.
    setWhereClauseParams(null);

    setWhereClause(null);

    setWhereClause(restrictPart.toString());
    // Indexes 0 and 1 are bound on every call, whatever filters follow.
    setWhereClauseParam(0, customerId);
    setWhereClauseParam(1, partyAccountId);
    

    // The instance filter applies only when useInstance is exactly Y and an instance id is
    // supplied.
    if ("Y".equals(useInstance) && instanceId != null) {
      // Collect the instance and all of its child instances
      String instanceIds = "null";
      OraclePreparedStatement pstmt = null;
      ResultSet rset = null;

      try{
        // Uses the view object's own transaction to prepare a hierarchical query that walks
        // csi_ii_relationships from the given instance down through each subject_id level.
        pstmt = (OraclePreparedStatement)
            ((ApplicationModuleImpl) getApplicationModule()).getDBTransaction().createPreparedStatement(
            "SELECT subject_id\n" +
            "FROM csi_ii_relationships\n" +
            "  START WITH object_id        = :1\n" +
            "  CONNECT BY prior subject_id = object_id", 0);
        // Parsing happens before the starting id is stored. A non-numeric instanceId therefore
        // raises SQLException here, instanceIds stays the text null, and the filter becomes
        // instance_id in (null).
        Number instNumber = new Number(instanceId);
        instanceIds = instNumber.toString();
        pstmt.setNUMBER(1, instNumber);
        rset = pstmt.executeQuery();

        // Each child id is appended after a comma. Instance 100 with children 101 and 102 yields
        // 100, 101, 102.
        while(rset.next()){
          instanceIds = instanceIds + ", " + rset.getLong(1);
        }

      } catch (SQLException sqle){
        // A database error is only logged at level 4. instanceIds keeps whatever was gathered so
        // far, which includes the instance itself once its id has been parsed.
        OAApplicationModule am = (OAApplicationModule)getApplicationModule();
        if(am.getOADBTransaction().isLoggingEnabled(4))
          am.getOADBTransaction().writeDiagnostics(am, sqle.toString(), 4);
      } finally{
        // Closing is attempted for both handles. A failure while closing is ignored, so the query
        // setup continues.
        try{
          if(rset != null)
            rset.close();
          if(pstmt != null)
            pstmt.close();
        } catch (SQLException s){
        }
      }
      
      
      // The ids are written into the SQL text rather than bound, so they take no bind index and
      // the item binds below start at index 2.
      restrictPart.append("instance_id in (" + instanceIds + ")");

      
      // Applied now so the clause holds the instance filter even when the inventory filter is
      // skipped.
      setWhereClause(restrictPart.toString());
      
    }

    // Only the exact value YES turns on the item filter. Any other value, or null, leaves the
    // clause as built so far.
    if(includeInventoryItems != null && includeInventoryItems.equals("YES")){
      // When the instance filter has already produced text, the item filter is joined to it with
      // 'and'.
      if ("Y".equals(useInstance) && instanceId != null)
          restrictPart.append("and inventory_item_id in ( ");
      else
          restrictPart.append("inventory_item_id in ( ");
     // The item list is the union of four sets, all drawn from the master organization. They are
     // the service item itself, type 8 related items reached forward from it, items that reach it
     // through reciprocal type 8 links, and direct type 2 related items. Dated rows are kept only
     // when their date range covers today, and an open end counts as covering it.
     restrictPart.append("  select to_number(:3) from dual " +
     		"  union" +
     		"  SELECT related_item_id" +
     		"  FROM mtl_related_items" +
        "  WHERE organization_id = (SELECT master_organization_id FROM mtl_parameters WHERE organization_id = :4)" +
     		"  AND TRUNC(sysdate) BETWEEN TRUNC(NVL(start_date,sysdate)) AND TRUNC(NVL(end_date,sysdate))" +
     		"  AND relationship_type_id                   = 8" +
     		"    START WITH inventory_item_id             = :5" +
     		"    CONNECT BY nocycle prior related_item_id = inventory_item_id" +
     		"  UNION" +
     		"  SELECT inventory_item_id AS related_item_id" +
     		"  FROM mtl_related_items" +
        "  WHERE organization_id    = (SELECT master_organization_id FROM mtl_parameters WHERE organization_id = :6)"+
     		"  AND relationship_type_id = 8" +
     		"  AND TRUNC(sysdate) BETWEEN TRUNC(NVL(start_date,sysdate)) AND TRUNC(NVL(end_date,sysdate))" +
     		"    START WITH related_item_id = :7" +
     		"  AND reciprocal_flag          = 'Y'" +
     		"    CONNECT BY nocycle prior inventory_item_id" +
     		"    ||prior reciprocal_flag = related_item_id" +
     		"    ||reciprocal_flag" +
        "  union" +
        "  SELECT mriv.related_item_id" +
        "   FROM mtl_related_items_view mriv," +
        "    mtl_parameters mp" +
        "  WHERE mp.organization_id      = :8" +
        "  AND mriv.organization_id      = mp.master_organization_id" +
        "  AND mriv.relationship_type_id = 2" +
        "  AND mriv. inventory_item_id   = :9" +
        "  AND TRUNC(sysdate) BETWEEN TRUNC(NVL(mriv.start_date,sysdate)) AND TRUNC(NVL(mriv.end_date,sysdate)) )"
        );
      
      
      // Reapplied after the append so the clause carries the whole item subquery before its binds
      // are set.
      setWhereClause(restrictPart.toString());

      // Indexes 2 to 8 alternate service item and organization to match :3 through :9 in the
      // appended text. The subqueries resolve serviceItemOrgId to its master organization.
      setWhereClauseParam(2,  serviceItemId);
      setWhereClauseParam(3,  serviceItemOrgId);
      setWhereClauseParam(4,  serviceItemId);
      setWhereClauseParam(5,  serviceItemOrgId);
      setWhereClauseParam(6,  serviceItemId);
      setWhereClauseParam(7,  serviceItemOrgId);
      // Index 8 matches :9, the last placeholder, so nine values are bound in all when this filter
      // is on.
      setWhereClauseParam(8,  serviceItemId);

      
    }

  }
}
