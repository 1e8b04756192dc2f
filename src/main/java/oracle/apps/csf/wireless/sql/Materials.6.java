package oracle.apps.csf.wireless.sql;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import oracle.apps.csf.wireless.util.WFSLogger;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleConnection;

/**
 * Material lookups for one item in one organization. The queries read conn and the item,
 * organization, subinventory, category, debrief and party fields, so these must be set before a
 * query method is called.
 */
public class Materials
{

    private OracleConnection conn;

    private WFSLogger wfsLogger = new WFSLogger(Materials.class);


    /**
     * getSerialsForAddNew may replace organizationId with the validation org profile value.
     */
    private long organizationId, inventoryItemId;

    private String subInv = "";

    private String categoryCode = "";

    private long locatorId = 0;
    private String locator = "";

    private String dbfNr = "";

    private String partyId = "";

    private class ReturnReasonDtl
    {

      String returnReasonCode = "";
      String returnReason = "";

    }

    private PreparedStatement _psReturnReason;
    private ResultSet _rsReturnReason;
    private ReturnReasonDtl returnReasonDtl;
    private List returnReasonList;
    private Iterator returnReasonIter;


    /**
     * Loads all return reasons into memory so that the statement can be closed before they are
     * iterated.
     */
    public void executeReturnReason()
        throws Exception
    {
        try
        {
            StringBuffer query = null;
            query = new StringBuffer("Select  return_reason_code, return_reason from aso_i_return_codes_v ");

            _psReturnReason = conn.prepareStatement(query.toString());
            _rsReturnReason= _psReturnReason.executeQuery();

            while (_rsReturnReason.next())
            {
              // The list is only created when null. Rows append to any earlier list until
              // closeReturnReason clears it. With no rows and no earlier list, the iterator stays
              // null and nextReturnReason returns false.
              if (returnReasonList == null)
                  returnReasonList = new ArrayList();

              returnReasonDtl = new ReturnReasonDtl();
              returnReasonDtl.returnReasonCode = _rsReturnReason.getString(1);
              returnReasonDtl.returnReason = _rsReturnReason.getString(2);

              returnReasonList.add(returnReasonDtl);

            }


          if (returnReasonList != null)
            returnReasonIter = returnReasonList.iterator() ;

        }
        catch (Exception e)
        {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(e, Logger.EXCEPTION, Materials.class);
            throw e;
        }
        finally
        {
            if (_rsReturnReason != null)
                _rsReturnReason.close();
            if (_psReturnReason != null)
                _psReturnReason.close();

        }
    }

    /**
     * Moves to the next loaded reason, which the getters then read. Returns false when nothing is
     * loaded or the list is exhausted.
     */
    public boolean nextReturnReason() throws Exception
    {
        boolean rowExists = false;

        if  (returnReasonIter != null)
        {
           rowExists = returnReasonIter.hasNext();

           if (rowExists)
              returnReasonDtl = (ReturnReasonDtl) returnReasonIter.next();
        }

      return rowExists;

    }


    /**
     * Returns "" before the first nextReturnReason or after closeReturnReason. It can return null
     * if the column is null.
     */
    public String getReturnReasonCd()
    {
        String returnReasonCd = "";
        if (returnReasonDtl != null)
          returnReasonCd = returnReasonDtl.returnReasonCode;
        return returnReasonCd;

    }


     public String getReturnReason()
    {
        String retReason = "";
         if (returnReasonDtl != null)
           retReason = returnReasonDtl.returnReason;
        return retReason;

    }

    /**
     * Clears the loaded reasons, so a following executeReturnReason starts from an empty list.
     */
    public void closeReturnReason() throws Exception
    {

        //return reason
        returnReasonDtl = null;
        returnReasonIter = null;
        returnReasonList = null;

    }

    /**
     * Returns revision strings for the item, newest effectivity first. The limit and step
     * arguments are ignored when cut is true.
     */
    public Vector getRevFiltered(boolean cut, int limit, int step)
    throws Exception
    {
        Vector out = new Vector();
        PreparedStatement ps = null;
        ResultSet rs = null;
        String  restatement = " SELECT REV, NO FROM ( ";
        try {
            StringBuffer sb = new StringBuffer
                ("SELECT REVISION REV, ROWNUM NO FROM MTL_ITEM_REVISIONS ");
            sb.append(" WHERE INVENTORY_ITEM_ID = :1 and  ORGANIZATION_ID = :2 ");
            sb.append(" ORDER BY EFFECTIVITY_DATE DESC ");
            // Appending " , REV" before the closing parenthesis extends the inner ORDER BY to
            // "EFFECTIVITY_DATE DESC , REV".
            restatement += sb +" , REV ) WHERE "
                +" NO <= :3 AND NO BETWEEN :4 AND :5 ";
            // When cut is true, only the inner query runs with two binds, and no paging applies.
            ps = conn.prepareStatement((cut)?sb.toString():restatement);
            ps.setLong(1,inventoryItemId);
            ps.setLong(2,organizationId);
            if (!cut) {
                // With limit 10 and step 5, the binds are 15, 10 and 15, so rows numbered 10 to 15
                // inclusive are returned.
                ps.setLong(3,limit+step);
                ps.setLong(4,limit);
                ps.setLong(5,limit+step);
            }
            rs = ps.executeQuery();
            while (rs.next()) {
                out.addElement(rs.getString(1));
            }
        } catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(e,Logger.EXCEPTION, Materials.class);
            throw e;
        } finally {
            try {
                if (ps!=null) ps.close();
                if (rs!=null) rs.close();
            } catch (Exception e) {
                if (Logger.isEnabled(Logger.EXCEPTION))
                    Logger.out(e,Logger.EXCEPTION, Materials.class);
                throw e;
            }
        }
        return out;
    }

    public Vector getRevision()
    throws Exception
    {
        // Passes cut as true, so all revisions are returned without paging.
        return getRevFiltered(true,0,0);
    }

    public Vector getSerial(String str)
    throws Exception
    {
        Vector out = new Vector();
        StringBuffer sb = new StringBuffer();
        PreparedStatement    ps = null;
        ResultSet            rs = null;

        String query ="";
        // getTrackable runs before the try block, so its errors bypass the cleanup below.
        String trackable = getTrackable(organizationId, inventoryItemId);

        try
        {
          int count = 1;
	  // A null or blank input becomes "%", matching everything. "AB " becomes "AB%".
	  String prefix = ((null==str)?"":str).trim();
	  prefix = ("".equals(prefix))?"%":prefix+"%";

        String queryAll =
    " SELECT msn.serial_number "+
    " FROM mtl_serial_numbers msn "+
    " WHERE msn.inventory_item_id       = :"+
    count++ +" "+
    " AND msn.current_organization_id   = :"+
    count++ +" "+
    " AND msn.current_subinventory_code = :"+
    count++ +" "+
    " AND msn.current_status            = 3 "+
    " AND (msn.group_mark_id           IS NULL "+
    " OR msn.group_mark_id              = -1) "+
    " AND msn.serial_number LIKE :"+
    count++ +" "+
    " ORDER BY lpad(serial_number,20) ";

        // Bind positions restart at 1 for each query.
        count = 1;

        // Owner rows for the internal party are excluded by the subquery on
        // csi_install_parameters.
        String queryIB =
    " SELECT cii.serial_number "+
    " FROM csi_item_instances cii, "+
    "   csi_i_parties cip "+
    " WHERE cii.instance_id          = cip.instance_id "+
    " AND cii.inventory_item_id      = :"+
    count++ +" "+
    " AND cii.quantity               > 0 " +
    " AND cii.creation_complete_flag = 'Y' " +
    " AND cip.party_id               = :"+
    count++ +" "+
    " AND cip.party_source_table     = 'HZ_PARTIES' " +
    " AND cip.relationship_type_code = 'OWNER' "+
    " AND cip.party_id              <>    ( SELECT internal_party_id FROM csi_install_parameters    ) ";

        // The LIKE filter is added only when a prefix was typed. Its placeholder reuses count,
        // which is still 3 here.
        if (!"%".equals(prefix.trim()))
          queryIB = queryIB +
    " AND cii.serial_number LIKE :"+
    count +" ";

        queryIB = queryIB +
    " ORDER BY lpad(cii.serial_number,20) ";

        count = 1;

        String queryAvailable =
    " SELECT msn.serial_number "+
    " FROM mtl_serial_numbers msn "+
    " WHERE msn.current_status       IN (1,4) "+
    " AND msn.inventory_item_id       = :"+
    count++ +" "+
    " AND msn.current_organization_id = :"+
    count++ +" "+
    " AND msn.serial_number LIKE :"+
    count++ +" "+
    " ORDER BY lpad(serial_number,20) ";


        count = 1;

        // RETURN with a trackable item searches serials owned by partyId in installed base. RETURN
        // otherwise lists serials with status 1 or 4. Any other category lists status-3 serials in
        // subInv.
        if ((categoryCode.trim()).equals("RETURN"))
        {
            if ("Y".equals(trackable))
	              query = queryIB;
  	          else
               query = queryAvailable;
        }
        else query = queryAll;

        ps = conn.prepareStatement(query);

        // Every query variant takes the item id as bind 1.
        ps.setLong(count++,inventoryItemId);


        // These branches must repeat the query choice made above, so that every placeholder of the
        // chosen query gets a bind.
        if ((categoryCode.trim()).equals("RETURN"))
        {
            if ("Y".equals(trackable))
	        {
              query = queryIB;
  
  	          ps.setString(count++,partyId);

              if (!"%".equals(prefix.trim()))
                ps.setString(count++,prefix);

              }
              else
              {
                 query = queryAvailable;

                 ps.setLong(count++,organizationId);
                 ps.setString(count++,prefix);
              }

        }
        else
        {
          ps.setLong(count++,organizationId);
          ps.setString(count++,subInv);
          ps.setString(count++,prefix);
        }


        rs = ps.executeQuery();

        // No rows gives null rather than an empty Vector, so callers must test for null.
        if (rs.next())
          {
            do
              out.addElement(rs.getString(1));
            while (rs.next());
          }
        else out = null;

        }
       catch(Exception e)
       {
           throw e;
       }
       finally
       {
          try
          {
             if (rs!=null)
                 rs.close();
             if(ps != null)
                 ps.close();
          }
          catch(Exception ee)
          {
              throw ee;
          }

       }
         return out;

    }

  /**
   * Like getSerial, but the IB search is scoped to the account of incidentId, and the non-IB
   * queries have no organization or subinventory filter.
   */
  public Vector getSerialsForAddNew(String str, long incidentId)
      throws Exception
  {
      Vector out = new Vector();
      
      PreparedStatement ps = null;
      ResultSet rs = null;
      

      String query = "";

      // Use the inventory validation org profile for serial number validation.
      GeneralResource rm = new GeneralResource();
      rm.setConnection(conn);
   	  String validOrg = rm.getProfileName("CS_INV_VALIDATION_ORG");
       // This overwrites the organizationId field for this object, so later calls use the
       // validation org as well. Long.parseLong throws on a non-numeric profile value.
       if ((validOrg!=null)&&(!(validOrg.equals(""))))
      organizationId =  Long.parseLong(validOrg);
      else
      wfsLogger.printStatementLog("Inventory validation org profile not set");
      String trackable = getTrackable(organizationId, inventoryItemId);

      try
      {
          int count = 1;

          String prefix = ((null==str)?"":str).trim();
          prefix = ("".equals(prefix))?"%":prefix+"%";

          // DECODE lets an item id of 0 match every item, so the id is bound twice, once for each
          // placeholder.
          String queryAll =
    " SELECT msn.serial_number, msn.inventory_item_id "+
    " FROM mtl_serial_numbers msn "+
    " WHERE msn.current_status          = 3 "+
    " AND msn.inventory_item_id = DECODE(:"+ count++ +", 0, msn.inventory_item_id, :"+
    count++ +") "+
    " AND (msn.group_mark_id           IS NULL "+
    " OR msn.group_mark_id              = -1) "+
    " AND msn.serial_number LIKE :"+
    count++ +" "+
    " ORDER BY lpad(serial_number,20) ";

        //Reset the count for the query.
        count = 1;

        String queryIB =
    " SELECT cii.serial_number, cii.inventory_item_id "+
    " FROM csi_instance_party_v cii "+
    " WHERE cii.creation_complete_flag = 'Y' "+
    " AND cii.inventory_item_id = DECODE(:"+ count++ +", 0, cii.inventory_item_id, :"+
    count++ +") "+
    " AND cii.quantity               > 0 " +
    " AND cii.party_account_id = (select account_id from CS_INCIDENTS_ALL where incident_id=:"+
    count++ +")";

        if (!"%".equals(prefix.trim()))
          queryIB = queryIB +
    " AND cii.serial_number LIKE :"+
    count +" ";

        queryIB = queryIB +
    " ORDER BY lpad(cii.serial_number,20) ";

          //Reset the count for the query.
          count = 1;

        String queryAvailable =
    " SELECT msn.serial_number, msn.inventory_item_id "+
    " FROM mtl_serial_numbers msn "+
    " WHERE msn.current_status       IN (1,4) "+
    " AND msn.inventory_item_id = DECODE(:"+ count++ +", 0, msn.inventory_item_id, :"+
    count++ +") "+
    " AND msn.serial_number LIKE :"+
    count++ +" "+
    " ORDER BY lpad(serial_number,20) ";



          count = 1;

          if ((categoryCode.trim()).equals("RETURN"))
          {
              if ("Y".equals(trackable))
	                query = queryIB;
  	              else
                    query = queryAvailable;
          }
          else query = queryAll;

          ps = conn.prepareStatement(query);

          //Set inv item id twice, once for each DECODE placeholder.
          ps.setLong(count++,inventoryItemId);
          ps.setLong(count++,inventoryItemId);

          if ((categoryCode.trim()).equals("RETURN"))
          {
              if ("Y".equals(trackable))
	           {
                query = queryIB;
				// In the IB query, the incident id takes position 3 and the optional prefix takes
				// position 4. In the other two queries, the prefix is position 3.
				ps.setLong(count++,incidentId);
              if (!"%".equals(prefix.trim()))
                ps.setString(count++,prefix);

              }
              else
              {
                 query = queryAvailable;

                 ps.setString(count++,prefix);
              }

        }
        else
        {
          ps.setString(count++,prefix);
        }


          rs = ps.executeQuery();

          String itemId="";
	      String serNum="";
	      if (rs.next())
	       {
		     do
		     { 
		        serNum = rs.getString(1);
                itemId = rs.getString(2);
                // The item id comes back as a string and is parsed per row. A null id would make
                // parseLong throw.
                String itemDet=rm.getItemDetails(organizationId,Long.parseLong(itemId));
		        
                     // Each element has the form serial + "##" + item details, looked up again for
                     // every row.
                     out.addElement(serNum+"##"+itemDet);

	        }

	        while (rs.next());
	    }

      else out = null;

        }
       finally
       {
          try
          {
             if (rs!=null)
                 rs.close();
             if(ps != null)
                 ps.close();
          }
          catch(Exception ee)
          {
              throw ee;
          }

       }
         return out;

    }

    public Vector getLotFiltered(boolean cut, int limit, int step)
    throws Exception
    {
        Vector out = new Vector();
        PreparedStatement ps = null;
        ResultSet rs = null;
        String query = "";

        StringBuffer sb = new StringBuffer();

        try 
        {
          // The ORDER category reads on-hand lots in subInv with fixed placeholders :1-:6.
          if ((categoryCode.trim()).equals("ORDER"))
          {
              sb.append(" Select lot lotNo, rownum no ");
              sb.append(" from ");
              sb.append(" mtl_onhand_lot_v ");
              sb.append(" where   ");
              sb.append(" organization_id = :1 and ");
              sb.append("  inventory_item_id = :2 and subinventory_code = :3 ");
              query = " select lotNo, no from ( "+sb+" order by lotNo ) where "           
                               + " no <= :4 and no between :5 and :6 ";

              ps = conn.prepareStatement((cut)?sb.toString():query);


              ps.setLong(1,organizationId);
              ps.setLong(2,inventoryItemId);
              ps.setString(3, subInv);

              if (!cut) {
                  ps.setLong(4,limit+step);
                  ps.setLong(5,limit);
                  ps.setLong(6,limit+step);
              }

              rs = ps.executeQuery();

              // An empty result returns null, as in getSerial.
              if (rs.next())
                {
                  do
                    out.addElement(rs.getString(1));
                  while (rs.next());
                }
              else out = null;

              // The same objects are closed again in finally. Closing an already closed JDBC
              // statement or result set has no effect.
              if (rs!=null)
                   rs.close();
              if(ps != null)
                 ps.close();
         
          }
          else
          {
              int count = 1;

              String trackable = getTrackable(organizationId, inventoryItemId);

              if ("Y".equals(trackable))
              {
                // The debrief is used in place of the organization
                // for IB tracked items.
                sb.append(" Select lot_number lotNo, rownum no ");
                sb.append(" from csi_instance_party_v csi, csf_debrief_tasks_v csf ") ;
                sb.append(" where csi.inventory_item_id  = :"+ count++ +" ");//1
                sb.append(" and   csi.creation_complete_flag = 'Y' ");
                sb.append(" and   csi.party_account_id = csf.customer_account_id " );
                // For trackable items, the debrief number in dbfNr is bound as a string in place
                // of the organization.
                sb.append(" and   csf.debrief_number = :"+ count++ +" ");//2
                sb.append(" and   csi.quantity >0 ");
                sb.append(" and   lot_number is not null ");

              }
              else
              {
                sb.append(" select LOT_NUMBER lotNo, rownum no from mtl_lot_numbers ");
                sb.append(" where INVENTORY_ITEM_ID = :"+ count+++" ");//1
                sb.append(" and organization_id = :"+ count++ +" ");//2
              }

              // The counter continues from the base query's binds, so the paging placeholders
              // become :3, :4 and :5 in both branches.
              query = " select lotNo, no from ( "+sb+" order by lotNo ) where "+
                          " no <= :"+ count++ +" and no between :"+ count++ +" and :"+ count++ +" ";

              // Binding restarts at 1 and must follow the same trackable test as the query text
              // above, or positions shift.
              count = 1;

              ps = conn.prepareStatement((cut)?sb.toString():query);
              ps.setLong(count++,inventoryItemId);
              if ("Y".equals(trackable))
                ps.setString(count++,dbfNr);
              else
                ps.setLong(count++,organizationId);

              if (!cut) {
                  ps.setLong(count++,limit+step);
                  ps.setLong(count++,limit);
                  ps.setLong(count++,limit+step);
              }


              rs = ps.executeQuery();

              if (rs.next())
                {
                  do
                    out.addElement(rs.getString(1));
                  while (rs.next());
                }
              else out = null;

              if (rs!=null)
                 rs.close();
              if(ps != null)
                 ps.close();
          }
        }
        catch(Exception e)
       {
          if (Logger.isEnabled(Logger.EXCEPTION))
              Logger.out("Exception in MaterialsWorker.getLotFiltered : "+e.getMessage(), Logger.EXCEPTION, Materials.class);
          if (Logger.isEnabled(Logger.EXCEPTION))
              Logger.out(e,Logger.EXCEPTION, Materials.class);
          throw e;
       }
       finally
       {
           try
           {
              if (rs!=null)
                  rs.close();
              if(ps != null)
                  ps.close();
          }
          catch(Exception ee)
          {
              if (Logger.isEnabled(Logger.EXCEPTION))
                  Logger.out("Exception in MaterialsWorker.getLotFiltered : "+ee.getMessage(), Logger.EXCEPTION, Materials.class);
              if (Logger.isEnabled(Logger.EXCEPTION))
                  Logger.out(ee,Logger.EXCEPTION, Materials.class);
              throw ee;
          }
       }

       return out;
    }

    /**
     * Passes cut as true, so all lots are returned without paging.
     */
    public Vector getLot()
    throws Exception
    {
        return getLotFiltered(true,0,0);
    }

    private int getRestrictor() {

        // The default 2 is returned when the item row is missing or the query fails. Only 1 adds
        // the secondary-locator filter.
        int code = 2;
        PreparedStatement ps = null;
        ResultSet rs = null;

        try {
            ps = conn.prepareStatement
                ("select restrict_locators_code from mtl_system_items_vl where organization_id= :1 and inventory_item_id = :2 ");
            ps.setLong(1,organizationId);
            ps.setLong(2,inventoryItemId);
            rs = ps.executeQuery();
            if (rs.next()) {
                code = rs.getInt(1);
            }
        } catch (Exception e) {
            // Fall back to no locator restriction.
            code = 2;
        } finally {
            try {
                if (ps!=null) ps.close();
                if (rs!=null) rs.close();
            } catch (Exception e) {
                if (Logger.isEnabled(Logger.EXCEPTION))
                    Logger.out(e,Logger.EXCEPTION, Materials.class);
            }
        }
        return code;
    }

    private PreparedStatement _psLocator;
    private ResultSet _rsLocator;;
    private LocatorDtl locatorDtl;
    private List locatorList;
    private Iterator locatorIter;

    private class LocatorDtl
    {

      long locatorId = 0;
      String locator = "";

    }

    /**
     * Loads locators of subInv into memory. When the item's restrict code is 1, they are limited
     * to its secondary locators.
     */
    public void executeLocFiltered(boolean cut, int limit,int step)
    throws Exception
    {

      try
        {
            int restrictor = getRestrictor();
            StringBuffer query = null;
            int count = 0;
            StringBuffer sb = new StringBuffer("Select inventory_location_id locId, concatenated_segments locNr, rownum no ");
            sb.append(" from  MTL_ITEM_LOCATIONS_KFV ");
            sb.append(" where ");
            // Pre-increment from 0 numbers the first placeholders :1 and :2.
            sb.append(" organization_id = :"+ ++count +" ");
            sb.append(" and subinventory_code = :"+ ++count);

            if (restrictor == 1) {
                sb.append(" AND INVENTORY_LOCATION_ID IN ( ");
                sb.append("       SELECT  SECONDARY_LOCATOR  ");
                sb.append("       FROM    MTL_SECONDARY_LOCATORS ");
                sb.append("       WHERE   INVENTORY_ITEM_ID = :"+ ++count+"");
                sb.append("           AND ORGANIZATION_ID = :"+ ++count +"");
                sb.append("    and subinventory_code = :"+ ++count);
                sb.append(" )");

            }



            query = new StringBuffer(" SELECT locId, locNr, no FROM ( ");
            query.append(sb);
            query.append( " ORDER BY locNr ) WHERE ");
            // The paging placeholders are numbered after any locator-restriction binds, so they
            // become :3-:5 or :6-:8 depending on the restrictor.
            query.append(" no <= :"+ ++count +" AND no BETWEEN :"+ ++count+" AND :"+ ++count+" ");

            String SQL = ((cut)?sb.toString():query.toString());
            _psLocator = conn.prepareStatement(SQL);
            count = 0;
            _psLocator.setLong(++count,organizationId);
            _psLocator.setString(++count,subInv);
            // Binds must repeat the restrictor and cut conditions used to build the SQL, so that
            // the bind count matches the placeholders.
            if (restrictor == 1) {
                _psLocator.setLong(++count,inventoryItemId);
                _psLocator.setLong(++count,organizationId);
                _psLocator.setString(++count,subInv);
            }
            if (!cut) {
                _psLocator.setLong(++count,limit+step);
                _psLocator.setLong(++count,limit);
                _psLocator.setLong(++count,limit+step);
            }


         _rsLocator= _psLocator.executeQuery();

         // Rows are copied into a list so that the result set and statement can be closed in
         // finally. They are then read through nextLocator.
         while (_rsLocator.next())
         {
            // The list is only created when null, so a repeated call appends to rows left from an
            // earlier call.
            if (locatorList == null)
                locatorList = new ArrayList();

            locatorDtl = new LocatorDtl();
            locatorDtl.locatorId = _rsLocator.getLong(1);
            locatorDtl.locator = _rsLocator.getString(2);

            locatorList.add(locatorDtl);

          }

          if (locatorList != null)
            locatorIter = locatorList.iterator() ;

        }
        catch (Exception ee)
        {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(ee, Logger.EXCEPTION, Materials.class);
            throw ee;
        }
        finally
        {
            if (_rsLocator != null)
                _rsLocator.close();
            if (_psLocator != null)
                _psLocator.close();

        }

    }

    public void executeLocator()
    throws Exception
    {
        // Passes cut as true, so every locator is loaded without paging.
        executeLocFiltered(true,0,0);
    }

    public boolean nextLocator() throws Exception
    {
        boolean rowExists = false;

        if  (locatorIter != null)
        {
           rowExists = locatorIter.hasNext();

           if (rowExists)
              locatorDtl = (LocatorDtl) locatorIter.next();
        }

      return rowExists;

    }

    /**
     * Returns 0 when there is no current locator.
     */
    public long getLocatorId()
    {
        long id = 0;
        if (locatorDtl != null)
          id = locatorDtl.locatorId;
        return id;

    }


}
