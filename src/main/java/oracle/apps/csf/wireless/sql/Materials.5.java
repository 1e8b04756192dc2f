package oracle.apps.csf.wireless.sql;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.apps.csf.wireless.util.Utilities;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleConnection;

/**
 * Retrieves information about materials, such as parent and
 * recovered product instances and part statuses.
 **/
public class Materials  {

  private OracleConnection conn;
  /**
   * Search filters: an empty value means that filter is not applied.
   */
  private String itemNumber = "";
  private String itemDescription = "";
  private long resource;
  private String serial = "";
  private String recoveredProduct = "";
  private String parentProduct = "";

  /**
   * Holds one instance status row.
   */
  private class PartStatusDtl {
    String partStatusName = "";
    String partStatusDesc = "";
  }

  // parent product
  /**
  *Retrieves the inventory items for
  *an instance which is a parent of the
  *given configuration instance.
  *@param accountId accountId
  *@param customer_id customer_id
  *@param Conf_instanceId conf_instanceId
  *@return Vector
  **/
  public Vector getParents(long accountId, long customer_id, long Conf_instanceId) throws Exception {
     Vector details = new Vector();
     // A UNION takes its column names from its first SELECT. So the "item" alias in the last
     // branch has no effect, and the outer filters must use concatenated_segments.
     String query ="SELECT * "
         + "FROM  "
         + "( SELECT  "
         + "   msibk.concatenated_segments,  "
         + "   msibk.description, "
         + "   cii.serial_number, "
         + "   cii.external_reference, "
         + "   cii.instance_number, "
         + "   cii.instance_id, "
         + "   cii.owner_party_account_id party_account_id, "
         + "   cii.owner_party_id customer_id, "
         + "   cii.operational_status_code, "
         + "   flv.meaning instance_operational_status "
         + "FROM  "
         + "   csi_item_instances cii , "
         + "   mtl_system_items_b_kfv msibk , "
         + "   fnd_lookup_values_vl flv  "
         + "WHERE  "
         + "   cii.creation_complete_flag = 'Y'  "
         + "   AND cii.instance_id = :1   "
         + "   AND cii.quantity = 1   "
         + "   AND msibk.inventory_item_id = cii.inventory_item_id  "
         + "   AND msibk.organization_id = cii.INV_MASTER_ORGANIZATION_ID "
         + "   AND flv.lookup_type(+)   = 'CSI_OPERATIONAL_STATUS_CODE' "
         + "   AND flv.lookup_code(+) = cii.operational_status_code "
         + "UNION  "
         + "SELECT  "
         + "   msibk.concatenated_segments,  "
         + "   msibk.description, "
         + "   cii.serial_number, "
         + "   cii.external_reference, "
         + "   cii.instance_number, "
         + "   cii.instance_id, "
         + "   cii.owner_party_account_id party_account_id, "
         + "   cii.owner_party_id customer_id, "
         + "   cii.operational_status_code, "
         + "   flv.meaning instance_operational_status "
         + "FROM  "
         + "   csi_item_instances cii , "
         + "   csi_ii_relationships cir , "
         + "   mtl_system_items_b_kfv msibk , "
         + "   fnd_lookup_values_vl flv  "
         + "WHERE  "
         + "   cii.creation_complete_flag = 'Y'  "
         + "   AND cii.instance_id = cir.subject_id   "
         + "   AND cii.quantity = 1   "
         + "   AND cir.object_id IN ( "
         + "                          SELECT object_id FROM csi_ii_relationships START WITH object_id = :2 "
         + "                          CONNECT BY prior subject_id = object_id "
         + "                        ) "
         + "   AND msibk.inventory_item_id = cii.inventory_item_id "
         + "   AND msibk.organization_id = cii.INV_MASTER_ORGANIZATION_ID  "
         + "   AND flv.lookup_type(+) = 'CSI_OPERATIONAL_STATUS_CODE' "
         + "   AND flv.lookup_code(+) = cii.operational_status_code "
         + "UNION  "
         + "SELECT  "
         + "   msibk.concatenated_segments ,  "
         + "   msibk.description, "
         + "   cii.serial_number, "
         + "   cii.external_reference, "
         + "   cii.instance_number, "
         + "   cii.instance_id, "
         + "   cii.owner_party_account_id party_account_id, "
         + "   cii.owner_party_id customer_id, "
         + "   cii.operational_status_code, "
         + "   flv.meaning instance_operational_status "
         + "FROM  "
         + "   csi_item_instances cii , "
         + "   mtl_system_items_b_kfv msibk , "
         + "   fnd_lookup_values_vl flv  "
         + "WHERE  "
         + "   cii.creation_complete_flag = 'Y'  "
         + "   AND cii.owner_party_account_id = :3 "
         + "   AND cii.quantity = 1   "
         + "   AND msibk.inventory_item_id = cii.inventory_item_id  "
         + "   AND msibk.organization_id = cii.INV_MASTER_ORGANIZATION_ID "
         + "   AND cii.instance_id =NVL(:4, cii.instance_id) "
         + "   AND flv.lookup_type(+) = 'CSI_OPERATIONAL_STATUS_CODE' "
         + "   AND flv.lookup_code(+) = cii.operational_status_code "
         + "UNION  "
         + "SELECT  "
         + "   msibk.concatenated_segments ,  "
         + "   msibk.description, "
         + "   cii.serial_number, "
         + "   cii.external_reference, "
         + "   cii.instance_number, "
         + "   cii.instance_id, "
         + "   cii.owner_party_account_id party_account_id, "
         + "   cii.owner_party_id customer_id, "
         + "   cii.operational_status_code, "
         + "   flv.meaning instance_operational_status "
         + "FROM  "
         + "   csi_item_instances cii , "
         + "   mtl_system_items_b_kfv msibk , "
         + "   fnd_lookup_values_vl flv  "
         + "WHERE  "
         + "   cii.creation_complete_flag = 'Y'  "
         + "   AND cii.owner_party_id = :5"
         + "   AND cii.owner_party_source_table = 'HZ_PARTIES' "
         + "   AND cii.quantity = 1   "
         + "   AND msibk.inventory_item_id = cii.inventory_item_id   "
         + "   AND msibk.organization_id = cii.INV_MASTER_ORGANIZATION_ID   "
         + "   AND cii.instance_id =NVL(:6, cii.instance_id) "
         + "   AND cii.owner_party_account_id = NVL(:7, cii.owner_party_account_id) "
         + "   AND flv.lookup_type(+) = 'CSI_OPERATIONAL_STATUS_CODE' "
         + "   AND flv.lookup_code(+) = cii.operational_status_code "
         + "UNION  "
         + "SELECT  "
         + "   msibk.concatenated_segments item, "
         + "   msibk.description, "
         + "   cii.serial_number, "
         + "   cii.external_reference, "
         + "   cii.instance_number,  "
         + "   cii.instance_id, "
         + "   cii.owner_party_account_id party_account_id, "
         + "   cii.owner_party_id customer_id, "
         + "   cii.operational_status_code, "
         + "   flv.meaning instance_operational_status "
         + "FROM "
         + "   csi_item_instances cii, "
         + "   csi_ii_relationships cir, "
         + "   mtl_system_items_b_kfv msibk, "
         + "   fnd_lookup_values_vl  flv "
         + "WHERE "
         + "   cii.creation_complete_flag = 'Y'  "
         + "   AND cii.instance_id = cir.object_id  "
         + "   AND cii.quantity = 1  "
         + "   AND cir.subject_id = :8  "
         + "   AND msibk.inventory_item_id = cii.inventory_item_id  "
         + "   AND msibk.organization_id = cii.INV_MASTER_ORGANIZATION_ID "
         + "   AND flv.lookup_type(+) = 'CSI_OPERATIONAL_STATUS_CODE' "
         + "   AND flv.lookup_code(+) = cii.operational_status_code "
         + ") QRSLT "
         + "WHERE upper(instance_number) LIKE :9 ";
     // paramCount numbers the placeholders while the text is built, and paramPos replays the same
     // count while binding. Both must start at the last fixed placeholder, 9.
     int paramCount = 9;
     int paramPos = 9;

     if (!serial.trim().equals("")) {
        query += "AND upper(serial_number) LIKE :"+(++paramCount)+" ";
     }
     if (!itemNumber.trim().equals("")) {
        query += "AND upper(concatenated_segments) LIKE :"+(++paramCount)+" ";
     }
     if (!itemDescription.trim().equals("")) {
        query += "AND upper(description) LIKE :"+(++paramCount)+" ";
     }

       if(Logger.isEnabled(Logger.STATEMENT))
       {
        Logger.out("Query: " + query , Logger.STATEMENT ,Materials.class);
        Logger.out("Input Params -> accountId: " + accountId + " | customerId: " + customer_id + " | instanceId: " + Conf_instanceId, Logger.STATEMENT ,Materials.class);
       }


     GeneralResource generalResource = new GeneralResource();
     generalResource.setConnection(conn);
     String restrictInstanceValue = generalResource.getProfileName("CSF_DEBRIEF_RESTRICT_INSTANCE");
     // Only an exact "Y" turns on the restriction here, while getRecoveredProducts accepts "y" as
     // well.
     restrictInstanceValue = (restrictInstanceValue == null) ? "N" : restrictInstanceValue;
     if(Logger.isEnabled(Logger.STATEMENT))
       {
         Logger.out("Profile " + "CSF_DEBRIEF_RESTRICT_INSTANCE" + " : " + restrictInstanceValue, Logger.STATEMENT ,Materials.class);
       }


     PreparedStatement ps = null;
     ResultSet rs = null;
     try {

       ps = conn.prepareStatement(query);
       ps.setLong(1, Conf_instanceId);
       ps.setLong(2, Conf_instanceId);
       // The configuration instance is bound three times: the instance itself, the start of the
       // CONNECT BY walk, and the subject side of the parent lookup.
       ps.setLong(8, Conf_instanceId);

       if("Y".equals(restrictInstanceValue))
       {
         // With the restrict profile set to "Y", the third and fourth branches only match rows
         // whose instance id equals this value. Their account and owner ids must match it too.
         // Rows then come from the first, second and fifth branches only: the instance itself,
         // rows tied to it through csi_ii_relationships, and its parents.
         long NullValue = -9999;
         accountId = NullValue;
         customer_id = NullValue;
         ps.setLong(4, NullValue);
         ps.setLong(6, NullValue);
       }
       else
       {
         ps.setNull(4, Types.NUMERIC);
         ps.setNull(6, Types.NUMERIC);
       }

       // These must come after the branch above, because that branch overwrites accountId and
       // customer_id before they are bound.
       ps.setLong(3, accountId);
       ps.setLong(7, accountId);
       ps.setLong(5, customer_id);
       ps.setString(9, Utilities.getWithWildCard(parentProduct.toUpperCase()));

       // Setters must run in the same order as the conditions were appended: serial, then item
       // number, then description. For example, with only item number and description given, they
       // bind to 10 and 11.
       if (!serial.trim().equals("")){
         paramPos++;
         ps.setString(paramPos, Utilities.getWithWildCard(serial.toUpperCase()));
       }

       if (!itemNumber.trim().equals("")){
         paramPos++;
         ps.setString(paramPos, Utilities.getWithWildCard(itemNumber.toUpperCase()));
       }

       if (!itemDescription.trim().equals("")){
         paramPos++;
         ps.setString(paramPos, Utilities.getWithWildCard(itemDescription.toUpperCase()));
       }


       rs = ps.executeQuery();
       //Fetch the rows
       int num=0;

       while(rs.next()) {

         num = num + 1;   // Increment the count

         // The 513th row aborts the whole call, and rows already gathered are discarded with the
         // exception.
         if (num > 512)
              throw new Exception("Too many records selected. Please narrow your search");

         // Columns are read by position, in the order of the SELECT list. Column 6 is instance_id,
         // 5 is instance_number, 3 is serial_number, and 1 and 2 are item and description.
         String instanceId = rs.getLong(6)+"";
         String instanceNumber = (rs.getString(5)==null)? "":rs.getString(5);
         String serial_number = (rs.getString(3)==null)? "":rs.getString(3);
         String itemNumber = rs.getString(1)+"";
         String itemDescription = rs.getString(2)+"";
         details.addElement(new String[] {instanceId, instanceNumber, serial_number,itemNumber, itemDescription});
       }
     } catch(Exception e) {
       if(Logger.isEnabled(Logger.EXCEPTION))
       {
           Logger.out(e, Logger.EXCEPTION ,Materials.class);
       }
       throw e;
       }
       finally {
       if (rs != null) {
         rs.close();
       }
       if (ps != null) {
         ps.close();
       }

    }
     return details;
}


  /**
  *Executes a query to retrieve the list of
  *recovered inventory items.
  *@param accountId accountId
  *@param customer_Id customer_Id
  *@param instanceid instanceid
  *@param partyId organization id used to find the master organization
  *@param partyAccountId inventory item id matched against related items
  *@return Vector
  **/

	// Returned rows also hold the parent instance id, number, serial number and item
	private int bindCnt = 0;
	/**
	 * Builds one branch of the recovered-products query. Each call adds two placeholders numbered
	 * from the shared bindCnt, for owner party and account. When restrict_flag is "Y" (any case),
	 * it also runs a separate walk of csi_ii_relationships. The ids it returns are written into
	 * the text as literals, not binds.
	 */
	private String prepareRecoveredProductsQuery(String restrict_flag, long instanceid) throws Exception {
		String subQuery = "SELECT subject_id FROM csi_ii_relationships " +
						" START WITH object_id        = :1 " +
						" CONNECT BY prior subject_id = object_id";

		String query = "SELECT cipv.instance_number , " +
				" cipv.instance_id , " +
				" msibk.concatenated_segments item_number , " +
				" msibk.description , " +
				" cir.object_id , " +
				" cipv.serial_number , " +
				" cipv.external_reference , " +
				" cipv2.instance_number parent_instance_number, " +
				" cipv2.instance_id parent_instance_id, " +
				" cipv2.serial_number parent_serial_number, " +
				" cipv2.inventory_item_id parent_item_id " +
				"FROM csi_item_instances cipv, " +
				"     csi_ii_relationships cir, " +
				"     mtl_system_items_b_kfv msibk, " +
				"     csi_item_instances cipv2 " +
				"WHERE cipv.creation_complete_flag           = 'Y' " +
				"  AND cipv.instance_id                      = cir.subject_id(+) " +
				"  AND cipv.inventory_item_id                = msibk.inventory_item_id " +
				"  AND cipv.inv_master_organization_id       = msibk.organization_id " +
				"  AND cir.relationship_type_code(+)         ='COMPONENT-OF' " +
				"  AND cipv.quantity                         > 0 " +
				"  AND NVL(cipv.ACTIVE_START_DATE, sysdate - 1) < sysdate " +
				"  AND NVL(cipv.ACTIVE_END_DATE, sysdate   + 1) > sysdate " +
 				"  AND NVL(cir.ACTIVE_START_DATE, sysdate  - 1) < sysdate " +
				"  AND NVL(cir.ACTIVE_END_DATE, sysdate    + 1) > sysdate " +
				"  AND cipv2.instance_id(+)                   = cir.object_id " +
				"  AND cipv.owner_party_id                   = :"+ (++bindCnt) + " " +
				"  AND cipv.owner_party_source_table         ='HZ_PARTIES' " +
				"  AND cipv.owner_party_account_id           = NVL(:" + (++bindCnt) + ", cipv.owner_party_account_id)";

		 PreparedStatement ps = null;
		 ResultSet rs = null;
		 try {
			if ("Y".equalsIgnoreCase(restrict_flag)) {
			   // The starting instance is always first, so the IN list is never empty. For
			   // example, instance 100 with components 101 and 102 gives "100, 101, 102".
			   String str = instanceid + "";
			   ps = conn.prepareStatement(subQuery);
			   ps.setLong(1, instanceid);
			   rs = ps.executeQuery();
			   while (rs.next()) {
		         str += ", " + rs.getLong(1);
			   }
			   query += " AND cipv.instance_id in (" + str + ") ";
			}
		 } catch(SQLException e) {
		   if(Logger.isEnabled(Logger.EXCEPTION))
		   {
			   Logger.out(e, Logger.EXCEPTION, Materials.class);
		   }
		   throw e;
		 }
		 finally {
		   if (rs != null) {
			 rs.close();
		   }
		   if (ps != null) {
			 ps.close();
		   }
		}
		 return query;
  }

  public Vector getRecoveredProducts(long accountId, long customer_Id,long instanceid, String partyId, String partyAccountId)
      throws Exception {

    if(Logger.isEnabled(Logger.STATEMENT))
    {
        Logger.out("Input Params -> accountId: " + accountId + " | customerId: " + customer_Id + " | instanceId: " + instanceid, Logger.STATEMENT, Materials.class);
    }
    Vector recoverProds = new Vector();
    String query = "";
    PreparedStatement ps = null;
    ResultSet rs = null;

    try {

    	// Getting profile value
    	GeneralResource generalResource = new GeneralResource();
      	generalResource.setConnection(conn);
      	String restrictInstanceValue = generalResource.getProfileName("CSF_DEBRIEF_RESTRICT_INSTANCE");
      	restrictInstanceValue = (restrictInstanceValue == null) ? "N" : restrictInstanceValue;
        String restrictRecovered = generalResource.getProfileName("CSF_DEBRIEF_RESTRICT_RECOVERED_INSTANCE");
      	// Only "YES" (any case) adds the related-item branches; anything else, including this
      	// default, runs the single branch.
      	restrictRecovered = (restrictRecovered == null) ? "NO" : restrictRecovered;
      	if(Logger.isEnabled(Logger.STATEMENT))
       	{
         	Logger.out("Profile " + "CSF_DEBRIEF_RESTRICT_INSTANCE" + " : " + restrictInstanceValue, Logger.STATEMENT ,Materials.class);
       	}

		query = "select * from (" + prepareRecoveredProductsQuery(restrictInstanceValue, instanceid);

      	String val = generalResource.getProfileName("CS_INV_VALIDATION_ORG");
      	long parentItemId = 0;
      	long validationOrgId;

      	try {
			// A missing or non-numeric profile, including null, fails here before any
			// recovered-products query runs.
			validationOrgId = Long.parseLong(val);
      	}
      	catch(Exception e) {
           throw new Exception("Required profile CS_INV_VALIDATION_ORG not set.");
      	}

		if ("YES".equalsIgnoreCase(restrictRecovered)){
			// Java evaluates this concatenation left to right, so ":3" is numbered before the
			// second prepareRecoveredProductsQuery call takes 4 and 5. That call must stay between
			// these pieces for the positions bound below to line up.
			query += "     AND cipv.inventory_item_id  = :" + (++bindCnt) + 
					 "     UNION  " + 
					 prepareRecoveredProductsQuery(restrictInstanceValue, instanceid) +
					 "     AND cipv.inventory_item_id  IN (SELECT related_item_id " +
						"FROM mtl_related_items " +
						"WHERE organization_id = (SELECT master_organization_id FROM mtl_parameters WHERE organization_id = :" + (++bindCnt) + ") " +
						"AND TRUNC(sysdate) BETWEEN TRUNC(NVL(start_date,sysdate)) AND TRUNC(NVL(end_date,sysdate)) " +
						"AND relationship_type_id = 8 " +
						"start with inventory_item_id = :" + (++bindCnt) + " " +
						"CONNECT BY nocycle prior related_item_id = inventory_item_id " +
						"UNION " +
						"SELECT inventory_item_id AS related_item_id " +
						"FROM mtl_related_items " +
						"WHERE organization_id = (SELECT master_organization_id FROM mtl_parameters WHERE organization_id = :" + (++bindCnt) + ") " +
						"AND relationship_type_id = 8 " +
						"AND TRUNC(sysdate) BETWEEN TRUNC(NVL(start_date,sysdate)) AND TRUNC(NVL(end_date,sysdate)) " +
						"START WITH related_item_id = :" + (++bindCnt) + " " +
						"and reciprocal_flag = 'Y' " +
						"CONNECT BY nocycle prior inventory_item_id||prior reciprocal_flag = related_item_id||reciprocal_flag) " +
						" " +
					 "UNION " +
					 prepareRecoveredProductsQuery(restrictInstanceValue, instanceid) +
					 "     AND cipv.inventory_item_id  IN (select mriv.related_item_id " +
						"      from mtl_related_items_view mriv, " +
						"           mtl_parameters mp " +
						"      where mp.organization_id = (SELECT master_organization_id FROM mtl_parameters WHERE organization_id = :" + (++bindCnt) + ") " +
						"      and   mriv.organization_id =  mp.master_organization_id " +
						"      and   mriv.relationship_type_id = 2 " +
						"      and   mriv.inventory_item_id = :" + (++bindCnt) + " " +
						"      and   trunc(sysdate) between trunc(nvl(mriv.start_date,sysdate)) " +
						"                               and trunc(nvl(mriv.end_date,sysdate)))";
		}
		// Each optional filter is skipped when the value is null, blank or exactly "%". The inner
		// query aliases the item column as item_number, and the filter must use that name.
		query += ") qrslt where 1 = 1";
			if (recoveredProduct != null && !recoveredProduct.trim().equals("") && !recoveredProduct.equals("%"))
			query += " AND upper(instance_number) like :" + (++bindCnt);

		if (serial != null &&
		!serial.trim().equals("") &&
		!serial.equals("%"))
		query += " AND upper(serial_number) like :" + (++bindCnt);

			if (itemNumber != null &&
			!itemNumber.trim().equals("") &&
			!itemNumber.equals("%"))
			query += " AND upper(item_number) like :" + (++bindCnt);

			if (itemDescription != null &&
			!itemDescription.trim().equals("") &&
			!itemDescription.equals("%"))
			query += " AND upper(description) like :" + (++bindCnt);


      if(Logger.isEnabled(Logger.STATEMENT))
        {
          Logger.out("Query = " + query , Logger.STATEMENT ,Materials.class);
        }
      ps = conn.prepareStatement(query);

    	// Setting bind variables
    	if ("YES".equalsIgnoreCase(restrictRecovered)){
      		ps.setLong(1, customer_Id);
      		ps.setLong(4, customer_Id);
			ps.setLong(10, customer_Id);
      		ps.setLong(2, accountId);
      		ps.setLong(5, accountId);
			ps.setLong(11, accountId);

			ps.setLong(6, Long.parseLong(partyId));	// for condition organization_id
			ps.setLong(8, Long.parseLong(partyId));	// for condition organization_id
			ps.setLong(12, Long.parseLong(partyId));	// for condition organization_id

			ps.setLong(3, Long.parseLong(partyAccountId));
			ps.setLong(7, Long.parseLong(partyAccountId));
			ps.setLong(9, Long.parseLong(partyAccountId));
			ps.setLong(13, Long.parseLong(partyAccountId));

			// Bind positions for the three-branch query follow the order in which the placeholders
			// are built. Copy one takes 1 (owner party) and 2 (account), then 3 (item id). Copy
			// two takes 4 and 5, then 6 (organization), 7 (item), 8 (organization) and 9 (item).
			// Copy three takes 10 and 11, then 12 (organization) and 13 (item). The optional LIKE
			// filters therefore start at 14. Adding or moving a placeholder means renumbering
			// every setter here.
			bindCnt = 14;
	   }
	   else {
			ps.setLong(1, customer_Id);
			ps.setLong(2, accountId);

			bindCnt = 3;	// position of the next binding variable
	   }

      if (recoveredProduct != null &&
      !recoveredProduct.trim().equals("") &&
      !recoveredProduct.equals("%")) {
      	ps.setString(bindCnt, Utilities.getWithWildCard(recoveredProduct.toUpperCase()));
      	bindCnt++;
      }

      if (serial != null &&
      !serial.trim().equals("") &&
      !serial.equals("%")) {
        ps.setString(bindCnt, Utilities.getWithWildCard(serial.toUpperCase()));
      	bindCnt++;
      }

      if (itemNumber != null &&
      !itemNumber.trim().equals("") &&
      !itemNumber.equals("%")) {
        ps.setString(bindCnt, Utilities.getWithWildCard(itemNumber.toUpperCase()));
      	bindCnt++;
      }

      if (itemDescription != null &&
      !itemDescription.trim().equals("") &&
      !itemDescription.equals("%")) {
        ps.setString(bindCnt, Utilities.getWithWildCard(itemDescription.toUpperCase()));
      	bindCnt++;
      }


      rs = ps.executeQuery();

      int num=0;
      while(rs.next()) {
          num = num + 1;   // Increment the count
          if (num > 512)
               throw new Exception("Too many records selected. Please narrow your search");
           String instanceId = rs.getLong(2)+"";
           String instanceNumber = (rs.getString(1));
           String serialNumber = (rs.getString(6)==null)?"":rs.getString(6);
           // A recovered instance with no COMPONENT-OF parent gets nulls from the outer join. JDBC
           // getLong returns 0 for SQL NULL, so its parent instance id reads "0".
           String parentInstanceId = rs.getLong(9)+"";
           String parentInstanceNumber = (rs.getString(8)==null)?"":rs.getString(8);
           String parentSerialNumber = (rs.getString(10)==null)?"":rs.getString(10);
           parentItemId = rs.getLong(11);
		   // Two extra lookups per row, so a full 512-row result costs up to 1024 further calls.
		   String parentItemNumber = generalResource.getItemNumber(validationOrgId, parentItemId);
           String parentItemDescription = generalResource.getItemDescription(validationOrgId, parentItemId);
           String itemNumber = rs.getString(3)+"";
           String itemDescription = rs.getString(4)+"";
           recoverProds.addElement(
           new String[] {instanceId,
                          instanceNumber,
                          serialNumber,
                          parentInstanceId,
                          parentInstanceNumber,
                          parentSerialNumber,
                          itemNumber,
                          itemDescription,
						  parentItemNumber,
						  parentItemDescription});
         }

      } catch(SQLException e) {
        // Only SQLException is logged here. The row-limit and profile exceptions pass through
        // unlogged.
        if(Logger.isEnabled(Logger.EXCEPTION))
        {
            Logger.out(e, Logger.EXCEPTION ,Materials.class);
        }
	    throw e;
      }
     finally {
           if (rs != null)rs.close();
           if (ps != null) ps.close();
     }
     return recoverProds;
  }

  private PreparedStatement _psPartStatus = null;
  private ResultSet _rsPartStatus = null;
  private PartStatusDtl partStatusDtl = null;
  private List partStatusList = null;
  private Iterator partStatusIter = null;

  /**
   * Loads the active, non-terminated instance statuses for reading with nextPartStatus. Rows are
   * appended to any list left from an earlier run, so closePartStatus should be called first.
   */
  public void executePartStatus() throws Exception{
    try {
      StringBuffer sbQry = new StringBuffer("Select  INSTANCE_STATUS_ID, nvl(cis.description,cis.name) ");
      sbQry.append(" from    csi_instance_statuses cis ");
      sbQry.append(" where   trunc(sysdate)  between nvl(start_date_active,trunc(sysdate)) and nvl(end_date_active,trunc(sysdate)) ");
      // Rows whose terminated_flag is null are also excluded, since the comparison with null is
      // not true in SQL.
      sbQry.append(" and terminated_flag != 'Y' ");

      _psPartStatus = conn.prepareStatement(sbQry.toString());

      _rsPartStatus = _psPartStatus.executeQuery();
      
      while (_rsPartStatus.next()) {
        // The list stays null when no rows come back. The iterator is then never set, and
        // nextPartStatus returns false.
        if (partStatusList == null){
          partStatusList = new ArrayList();
        }
        partStatusDtl = new PartStatusDtl();
        // The name field holds the numeric INSTANCE_STATUS_ID as text. The description falls back
        // to the status name when the description is null.
        partStatusDtl.partStatusName = _rsPartStatus.getLong(1)+"";
        partStatusDtl.partStatusDesc = _rsPartStatus.getString(2);

        partStatusList.add(partStatusDtl);
      }

      if (partStatusList != null){
        partStatusIter = partStatusList.iterator();
      }
    }catch(Exception e) {
      if(Logger.isEnabled(Logger.EXCEPTION))
      {
        Logger.out(e, Logger.EXCEPTION ,Materials.class);
      }
      throw e;
    }finally {
      if(_rsPartStatus!=null)_rsPartStatus.close();
      if(_psPartStatus!=null)_psPartStatus.close();
    }
  }

  /**
   * Advances to the next status and makes it current for the two getters. Call this before
   * reading: right after executePartStatus, the current entry is the last row loaded, not the
   * first.
   */
  public boolean nextPartStatus() throws Exception{
    boolean retVal = false;
    if (partStatusIter != null){
     retVal = partStatusIter.hasNext();
      if (retVal)
        partStatusDtl = (PartStatusDtl) partStatusIter.next();
    }
      return retVal;
  }

  public String getPartStatusDesc(){
    String retVal = "";
    if (partStatusDtl != null)
      retVal = partStatusDtl.partStatusDesc;
    return retVal;
  }

  public String getPartStatusName(){
    String retVal = "";
    if (partStatusDtl != null)
      retVal = partStatusDtl.partStatusName;
    return retVal;
  }

  /**
   * Clears the cursor state so that a later executePartStatus starts from an empty list.
   */
  public void closePartStatus() throws Exception{
    partStatusDtl = null;
    partStatusIter = null;
    partStatusList = null;
  }

}
