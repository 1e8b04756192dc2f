package oracle.apps.csf.wireless.sql;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;
import oracle.apps.csi.db.CsidbDatastructures;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleConnection;

/**
 * Queries on materials, install base instances and service requests.
 */
public class Materials {
	/**
	 * Every query runs on this connection. The methods close their statements and result sets but
	 * never the connection.
	 */
	private OracleConnection conn;
	private String subInv = "";
	private long resource;
        
        /**
         * Returns instance id, instance number, inventory item id and serial number for the
         * service request's customer product, or null when none is linked. Null strings become "".
         * A NULL id reads as 0 through getLong, giving "0".
         */
        public String[] getInstanceForSR(long srNumber ) throws Exception{
          String [] instanceFields = new String[]{"", "", "", ""};
          PreparedStatement pst = null;
          ResultSet rs = null;
          try{
            StringBuffer selectSql = new StringBuffer();
            selectSql.append(" select a.instance_id, a.instance_number ");
            selectSql.append(", b.inventory_item_id, a.serial_number ");
            selectSql.append("    from CSI_ITEM_INSTANCES a, cs_incidents_all b ");
            selectSql.append("   where a.instance_id = b.customer_product_id ");
            selectSql.append("     and b.incident_id = :1 ");
            pst = conn.prepareStatement(selectSql.toString());
            pst.setLong(1, srNumber);
            rs = pst.executeQuery();
            if(rs.next()){
              instanceFields = new String[]{rs.getLong(1) + "", 
                            (rs.getString(2) == null) ? "" : rs.getString(2),
                              rs.getLong(3) + "", 
                            (rs.getString(4) == null) ? "" : rs.getString(4)};
            }
            else{
              // Callers get null here, not the array of empty strings set above.
              instanceFields = null;
            }
          }
          catch(Exception ex){
            if (Logger.isEnabled(Logger.EXCEPTION)) {
              Logger.out(ex, Logger.EXCEPTION, Materials.class);
            }
            throw ex;
          }
          finally{
            try{
              if(pst != null){pst.close();}
              if(rs != null){rs.close();}
            }
            catch(Exception ex){
              if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(ex, Logger.EXCEPTION, Materials.class);
              }
              throw ex;
            }            
          }
          return instanceFields;
        }
        
        /**
         * Returns 0 both when no incident matches and when customer_id is NULL, so the two cases
         * cannot be told apart.
         */
        public long getCustomerForSR(long srNumber ) throws Exception{
          long customerIdLong = 0;
          PreparedStatement pst = null;
          ResultSet rs = null;
          try{
            StringBuffer selectSql = new StringBuffer();
            selectSql.append(" select customer_id ");
            selectSql.append("   from cs_incidents_all ");
            selectSql.append("  where incident_id = :1 ");
            pst = conn.prepareStatement(selectSql.toString());
            pst.setLong(1, srNumber);
            rs = pst.executeQuery();
            if(rs.next()){
              customerIdLong = rs.getLong(1);
            }
          }
          catch(Exception ex){
            if (Logger.isEnabled(Logger.EXCEPTION)) {
              Logger.out(ex, Logger.EXCEPTION, Materials.class);
            }
            throw ex;
          }
          finally{
            try{
              if(pst != null){pst.close();}
              if(rs != null){rs.close();}
            }
            catch(Exception ex){
              if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(ex, Logger.EXCEPTION, Materials.class);
              }
              throw ex;
            }
          }
          return customerIdLong;
        }
        
        /**
         * True when any relationship row has this instance as its object. A failing query is
         * logged and yields false; only errors on close are thrown.
         */
        public boolean ifParentHasChild(long instanceId) throws Exception {
          
          boolean chield = false;
          
          String query = " select count(1) from CSI_II_RELATIONSHIPS where OBJECT_ID  = :1 ";
          PreparedStatement pstmt = null;
          ResultSet  rs = null;
          try {

               pstmt = conn.prepareStatement(query);
                pstmt.setLong(1,instanceId);
                rs = pstmt.executeQuery();
                if (rs.next()) {
                  int count=rs.getInt(1);
                  if(count > 0)
                  chield  = true;
               }
          } catch (Exception e) {

            if (Logger.isEnabled(Logger.EXCEPTION)) {
              Logger.out(e, Logger.EXCEPTION, Materials.class);
            }
          } finally {
            try {
                if (pstmt != null) {
                    pstmt.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (Exception e) {

              if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(e, Logger.EXCEPTION, Materials.class);
              }
              throw e;
            }
          }
          return chield;
        }
	

  public int countAssignedProducts(long task_id, String trackable_flag,long txnTypeId,long orgId) throws Exception  {
    int i=0;
    PreparedStatement pst = null;
	  ResultSet rs = null;
    try {
		String sql="";
		String sql1="";

		// Counts the groups of distinct item id and item number, which is the number of rows
		// getAssignedProducts returns on a full load, not a quantity. An item is billable when its
		// flag maps to a billing type of category 'M' for the transaction type, with both the
		// category and the lookup active today and the lookup in the session language.
		sql1="SELECT count(*) from ( "
			 +"SELECT crld.inventory_item_id, rtrim(mtl.concatenated_segments) "
			 +" FROM csp_req_line_details_v crld, csp_requirement_headers crh, mtl_system_items_vl mtl "
			 +" WHERE crld.requirement_header_id = crh.requirement_header_id "
			 +" AND NVL (crld.status_code, '*') <> 'CANCELLED' "
			 +" AND mtl.inventory_item_id = crld.inventory_item_id "
			 +" and mtl.material_billable_flag In (SELECT ctbt.billing_type "
			 +"   FROM cs_txn_billing_types ctbt,"
			 +"                                                                cs_billing_type_categories cbtc,"
			 +"                                                       fnd_lookup_values flv"
    		 +"                                                                          WHERE ctbt.transaction_type_id = :1"
			 +"                                                    AND ctbt.billing_type = cbtc.billing_type"
			 +"                                      AND cbtc.billing_category = 'M'"
    		 +"                                                                AND trunc(sysdate) BETWEEN nvl(cbtc.start_date_active, trunc(sysdate)) and nvl(cbtc.end_date_active, trunc(sysdate))"
			 +"   AND flv.lookup_type = 'MTL_SERVICE_BILLABLE_FLAG'"
         	 +"                      AND flv.lookup_code = cbtc.billing_type"
			 +"                                                AND flv.language = userenv('LANG')"
    		 +"                                                     AND trunc(sysdate) BETWEEN nvl(flv.start_date_active, trunc(sysdate)) AND nvl(flv.end_date_active, trunc(sysdate)) ) " ;

		// Any value but "Y" after trimming limits the result to items not flagged trackable, and a
		// NULL flag counts as not trackable. "Y" adds no filter. A null trackable_flag throws
		// NullPointerException.
		if(!trackable_flag.trim().equals("Y")){
			sql1+=" AND (mtl.comms_nl_trackable_flag= 'N'  OR mtl.comms_nl_trackable_flag is null) ";
		}

		// Placeholders are bound by position, so :1 in the billable subquery stays first, then :2
		// for the org and :3 for the task. The optional trackable clause adds no placeholder and
		// leaves the numbering intact.
		sql =sql1 + " AND mtl.organization_id = :2  AND task_id = :3 "
			 +" GROUP BY mtl.concatenated_segments, CRLD.INVENTORY_ITEM_ID )";

   		pst = conn.prepareStatement(sql);
		pst.setLong(1,txnTypeId);
		pst.setLong(2,orgId);
	    pst.setLong(3,task_id);

		rs = pst.executeQuery();
	    // The count query yields one row, and the last value read is returned.
	    while (rs.next()) {
			i = rs.getInt(1);
		   }

	} catch(Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("Exception in Materials.countAssignedProducts : " + e.getMessage(), Logger.EXCEPTION, Materials.class);
        Logger.out(e, Logger.EXCEPTION, Materials.class);
      }
      throw e;
	}
    finally {
        try {
			if (pst != null)	{
				pst.close();
			}
			if (rs != null)	{
				rs.close();
			}
        }catch (Exception e) {
          if (Logger.isEnabled(Logger.EXCEPTION)) {
            Logger.out("Exception in Materials.countAssignedProducts : " + e.getMessage(), Logger.EXCEPTION, Materials.class);
            Logger.out(e, Logger.EXCEPTION, Materials.class);
          }
          throw e;
        }
    }
    return i;
	}
  
  
  /**
   * Returns a Vector of two parallel Vector<String> objects, inventory item ids and item numbers,
   * with the same index for the same item, sorted by item number. With full_load true, start and
   * offset are ignored and every row is returned.
   */
  public Vector getAssignedProducts(long task_id, boolean full_load, int start, int offset, String trackable_flag,long txnTypeId,long orgId)throws Exception {
    Vector vec = new Vector();
    PreparedStatement pst = null;
	  ResultSet rs = null;
   
    try {
		  // This is the last row of the page, inclusive, and start is 1-based. For start 11 and
		  // offset 10 the page is rows 11 to 20; an offset of 0 gives an empty page.
		  int rowTo = start+offset-1;
		  String sql="",sql1="",sql2="";
		  sql2 = " SELECT no, itid, itnumber FROM (  SELECT rownum no, itid, itnumber FROM ( ";

		 sql1=" SELECT crld.inventory_item_id itid, rtrim(mtl.concatenated_segments) itnumber FROM csp_req_line_details_v crld, csp_requirement_headers crh, mtl_system_items_vl mtl "
			 +" WHERE crld.requirement_header_id = crh.requirement_header_id "
			 +" AND NVL (crld.status_code, '*') <> 'CANCELLED' "
			 +" AND mtl.inventory_item_id = crld.inventory_item_id "
		     +" AND mtl.material_billable_flag In (SELECT ctbt.billing_type "
		     +"   FROM cs_txn_billing_types ctbt, "
			 +"cs_billing_type_categories cbtc, "
			 +" fnd_lookup_values flv"
			 +"                                                                          WHERE ctbt.transaction_type_id = :1"
			 +"                                                    AND ctbt.billing_type = cbtc.billing_type"
             +"                                      AND cbtc.billing_category = 'M'"
             +"                                                                AND trunc(sysdate) BETWEEN nvl(cbtc.start_date_active, trunc(sysdate)) AND nvl(cbtc.end_date_active, trunc(sysdate))"
			 +"   AND flv.lookup_type = 'MTL_SERVICE_BILLABLE_FLAG'"
         	 +"                      AND flv.lookup_code = cbtc.billing_type"
			 +"                                                AND flv.language = userenv('LANG')"
    		 +"                                                     AND trunc(sysdate) BETWEEN nvl(flv.start_date_active, trunc(sysdate)) AND nvl(flv.end_date_active, trunc(sysdate)) ) ";
		 if(!trackable_flag.trim().equals("Y")){
			sql1+=" AND (mtl.comms_nl_trackable_flag= 'N'  OR mtl.comms_nl_trackable_flag is null) ";

		}
		// These filters must stay the same as in countAssignedProducts so that the count matches
		// the rows paged here.
		sql =sql1  + " AND mtl.organization_id = :2  AND task_id = :3 "
			 +" GROUP BY mtl.concatenated_segments, CRLD.INVENTORY_ITEM_ID "
			 +" ORDER BY mtl.concatenated_segments ";

		// paged load: only rows start .. rowTo
		if(!full_load) {
		   // rownum is assigned in the middle query, after the inner ORDER BY has sorted the rows.
		   // It is filtered only in the outer query, because a rownum lower bound at the level
		   // where rownum is assigned would match no rows.
		   sql= sql2+sql+" ) ) where no  between :4 and :5 ";
		}
         pst = conn.prepareStatement(sql);
		 pst.setLong(1,txnTypeId);
         pst.setLong(2,orgId);
		  pst.setLong(3,task_id);
		 if(!full_load) {
		   pst.setLong(4,start);
		   pst.setLong(5,rowTo);
		 }

		rs = pst.executeQuery();

		Vector<String>v1=new Vector<String>();
        Vector<String>v2= new Vector<String>();
      while (rs.next()) {
        // Column labels come from the aliases itid and itnumber, which the paging wrapper selects
        // again, so both query forms are read the same way.
        v1.addElement(rs.getString("itid"));
        v2.addElement(rs.getString("itnumber"));

      }
      vec.addElement(v1);
      vec.addElement(v2);

    }
    catch(Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("Exception in Materials.getAssignedProducts : " + e.getMessage(), Logger.EXCEPTION, Materials.class);
        Logger.out(e, Logger.EXCEPTION, Materials.class);
      }
      throw e;
    }
    finally {
      try {
        if (pst != null) { pst.close(); }
        if (rs != null) { rs.close(); }
      }catch (Exception e) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out("Exception in Materials.getAssignedProducts : " + e.getMessage(), Logger.EXCEPTION, Materials.class);
          Logger.out(e, Logger.EXCEPTION, Materials.class);
        }
        throw e;
      }
    }
    return vec;
	}
    
    /**
     * True only for a receipt code of exactly 1. An unknown organization or a NULL code reads as 0
     * and yields false.
     */
    public boolean isNegQtyAllowed(long organizationId) throws Exception {
	PreparedStatement pst = null;
	ResultSet rs = null;
	try {

		pst =conn.prepareStatement("SELECT negative_inv_receipt_code FROM mtl_parameters WHERE organization_id = :1");
		pst.setLong(1,organizationId);
		rs = pst.executeQuery();
		int  negativeInvReceiptCode = 0;
		 if (rs.next()) {
		    negativeInvReceiptCode = rs.getInt(1);
			}
		  if(negativeInvReceiptCode==1){
			  return true;
		  }
		  else {
			  return false;
		   }

	        } catch (Exception e) {
               if (Logger.isEnabled(Logger.EXCEPTION)) {
            Logger.out("Exception in Materials.isNegQtyAllowed : " + e.getMessage(), Logger.EXCEPTION, Materials.class);
            Logger.out(e, Logger.EXCEPTION, Materials.class);
          }
          throw e;
        } finally {
          try {
                if (pst != null)	pst.close();
				if (rs != null) rs.close();
            } catch (Exception e) {
          if (Logger.isEnabled(Logger.EXCEPTION)) {
            Logger.out("Exception in Materials.isNegQtyAllowed : " + e.getMessage(), Logger.EXCEPTION, Materials.class);
            Logger.out(e, Logger.EXCEPTION, Materials.class);
          }
          throw e;
        }

    }
}

   
   /**
    * Returns one revision per lot quantity row with a positive quantity, so the same revision can
    * appear more than once, and an empty Vector when nothing matches. Ids are bound as strings.
    */
   public Vector getRevFromLot(String invOrgId, String itemId, String sbInv, String srcLot) throws Exception{
	
	Vector vRev = new Vector();
    String revision = null;
	ResultSet rs=null;

  	PreparedStatement pst=null;
	
	try{
		StringBuffer sql = new StringBuffer(" Select q.revision ");
        sql.append("      from mtl_item_lot_quantities_view q ");
        sql.append("      Where  q.organization_id = :1 and ");
        sql.append("      q.inventory_item_id = :2 and ");
        sql.append("      q.subinventory_code = :3 and ");
        sql.append("      q.lot_number = :4 and  ");
        sql.append("      q.quantity > 0 ");
		
   		pst = conn.prepareStatement(sql.toString());
		pst.setString(1, invOrgId);
		pst.setString(2, itemId);
		pst.setString(3, subInv);
		pst.setString(4, srcLot);
		rs = pst.executeQuery();
		
		if(rs.next()) {
			do{
				revision = rs.getString(1);
				vRev.addElement(revision);				
			} while( rs.next() );				

		} 
	}catch(Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("Exception in Materials.getRevFromLot : " + e.getMessage(), Logger.EXCEPTION, Materials.class);
        Logger.out(e, Logger.EXCEPTION, Materials.class);
      }
      throw e;
	}
    finally {
        try {
			if (pst != null)	{
				pst.close();
			}
			if (rs != null)	{
				rs.close();
			}

        }catch (Exception e) {
          if (Logger.isEnabled(Logger.EXCEPTION)) {
            Logger.out("Exception in Materials.getRevFromLot : " + e.getMessage(), Logger.EXCEPTION, Materials.class);
            Logger.out(e, Logger.EXCEPTION, Materials.class);
          }
          throw e;
        }
    }
    return vRev;
}
    /**
     * Gets the ship-to address for the given inventory org and subinventory.  If no subinventory is provided only the inventory org is used.
     *
     * @param inventoryOrganizationId
     * @param subInv
     * @exception Exception The thrown exception is passed through to the caller of this method
     * @return String The ship to address
     */
     public String getShipToAddress(long inventoryOrganizationId, String subInv)throws Exception {
        // Returns "" when no site row matches or its address is NULL. Only the first row read is
        // used.
        String shipToAddress = "";
        
        String sql = " SELECT    address AS site_addr "+
                     " FROM csp_stocking_site_details_v "+
                     " WHERE organization_id = :1 ";
        // The subinventory predicate and its bind at the second check must stay under the same
        // condition, or binding :2 fails or leaves it unset.
        if(subInv!=null && !"".equals(subInv) )
            sql += " AND subinventory_code = :2 ";
            
        PreparedStatement pst = null;
        ResultSet rs = null;
        try {
            pst = conn.prepareStatement(sql);
            pst.setLong(1, inventoryOrganizationId);
            if(subInv!=null && !"".equals(subInv) )
                pst.setString(2,subInv);
            rs = pst.executeQuery();                    
            if(rs.next()){
                shipToAddress = (rs.getString(1)==null) ? "" : rs.getString(1);
            } 
        } catch (Exception e) {
          if (Logger.isEnabled(Logger.EXCEPTION)) {
              Logger.out(e, Logger.EXCEPTION, Materials.class);
          }
          throw e;
        } finally{
            if(rs != null){rs.close();}
            if(pst != null){pst.close();}
        }
        return shipToAddress;
     }
  

    /**
     * True when reco_instance_id is among the subject ids of the children that
     * IBConfig.getRelationship returns for instance_id with "GET_CHILD" at the server date. Every
     * exception is logged at STATEMENT level and gives false.
     */
    public boolean isRecoveredChildOfParent(long instance_id,long reco_instance_id){
      
      boolean recochild = false;
        try{
            GeneralResource gr = new GeneralResource();
            gr.setConnection(this.conn);
            CsidbDatastructures.IiRelationshipRec[][] recChildren = new CsidbDatastructures.IiRelationshipRec[1][];
            if (Logger.isEnabled(Logger.STATEMENT)) {
              Logger.out("Materials.getRecoveredProducts : Getting Children of " + instance_id, Logger.STATEMENT, Materials.class);
            }
            recChildren = IBConfig.getRelationship(instance_id, this.conn, gr.getServerSysDate(), "GET_CHILD");
            if (Logger.isEnabled(Logger.STATEMENT)) {
              Logger.out("Materials.getRecoveredProducts : IS availableChildren NUll ? " + recChildren, Logger.STATEMENT, Materials.class);
            }
            // No children, whether null or an empty first entry, means false.
            if (recChildren[0] != null && recChildren[0].length > 0) {
              if (Logger.isEnabled(Logger.STATEMENT)) {
                Logger.out("Materials.getRecoveredProducts : Number of children found is " + recChildren[0].length, Logger.STATEMENT, Materials.class);
              }
              
              for (int i=0; i<recChildren[0].length; i++) {
                long childId = recChildren[0][i].subject_id.longValue();
                if (Logger.isEnabled(Logger.STATEMENT)) {
                        Logger.out("childId = " +childId +" | recoveredId = "+reco_instance_id,Logger.STATEMENT, Materials.class);
                }
                  if(reco_instance_id == childId){  
                    recochild = true;
                    // Stops at the first matching child.
                    return recochild;
                  }
                 
              }
              
            }

        }catch(Exception e){
          if (Logger.isEnabled(Logger.STATEMENT)) {
             Logger.out(e, Logger.STATEMENT, Materials.class);
          }
        }
      
      return recochild;
        
      }


      /**
       * Returns "" when the instance is missing, its serial is NULL or the query fails; nothing is
       * thrown.
       */
      public String getSerialNrFromInstance(long instanceId){
          String serialNr = "";
          String sql = " SELECT serial_number FROM csi_item_instances WHERE instance_id = :1 ";
          ResultSet rs = null;
          PreparedStatement pst =null;
          try{
           pst = this.conn.prepareStatement(sql);
           pst.setLong(1,instanceId);
           rs = pst.executeQuery();
          if(rs.next()){
            serialNr = (rs.getString(1)==null) ? "" : rs.getString(1);
          }

          }
          catch(Exception e){
            if (Logger.isEnabled(Logger.EXCEPTION)) {
              Logger.out(e, Logger.EXCEPTION, Materials.class);
            }
          }
          finally{
            try{
              if(rs!=null){rs.close();}
              if(pst!=null){pst.close();}
            }
            catch (Exception e){
              if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(e, Logger.EXCEPTION, Materials.class);
              }
            }

          }
          return serialNr;
        }



  /**
   * Get the instance details for a given id.
   */
  public String[] getInstanceDtl(long instance_id) throws Exception {
    String[] values =null;
    PreparedStatement pst = null;
    ResultSet rs = null;
    String sql = " SELECT item_instance.instance_id,"+
                 "    item_instance.instance_number,"+
                 "    item.concatenated_segments item_number,"+
                 "    item.description item_desc,"+
                 "    item_instance.serial_number,"+
                 "    item_instance.lot_number,"+
                 "    item_instance.inventory_item_id,"+
                 "    item_instance.inventory_revision,"+
                 "    item_instance.external_reference "+
                 " FROM csi_item_instances item_instance,"+
                 "    mtl_system_items_b_kfv item "+
                 " WHERE item_instance.instance_id = :1 "+
                 " AND item.inventory_item_id      = item_instance.inventory_item_id "+
                 " AND item.organization_id        = item_instance.inv_master_organization_id ";
    try{
      pst = this.conn.prepareStatement(sql);
      pst.setLong(1, instance_id);
      rs = pst.executeQuery();
      if(rs.next()){
        String instance_id_str = rs.getString(1);
        String instance_number = rs.getString(2);
        String item_number     = rs.getString(3);
        String description     = (rs.getString(4)==null) ? "" : rs.getString(4);
        String serial_number   = (rs.getString(5)==null) ? "" :  rs.getString(5);
        values = new String[]{instance_id_str, instance_number,item_number,description,serial_number};
      }
      
    }
    catch(SQLException exc){
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out(exc, Logger.EXCEPTION, Materials.class);
      }
      throw exc;
    }
    finally{
      if(rs != null){rs.close();}
      if(pst != null){pst.close();}
    }
    return values;
  }
  

}
