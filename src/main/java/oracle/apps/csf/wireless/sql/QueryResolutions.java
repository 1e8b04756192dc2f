/*
 * Finds which service-request problem and resolution codes apply, using a caller-supplied JDBC
 * connection and Oracle SQL over lookup and code-mapping tables. executeQuery first uses
 * QueryRequest to read the request's type, first product and problem code. It then runs one
 * resolution query and buffers the rows into a list. Callers step through that list with next(),
 * read the current row with getResolutionCode and getResolutionName, and call close() to drop it.
 * getProbCodes is separate: it takes type and item as strings and returns the matching
 * problem-code meanings and codes as two parallel Vectors.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;

public class QueryResolutions
{


    public static final String RCS_ID =
        "$Header: QueryResolutions.java 120.10.12020000.5 2014/11/25 08:46:30 devuser ship $";
    /**
     * recordClassVersion runs once, when the class is initialized; its return value is kept only
     * in this constant.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(QueryResolutions.RCS_ID, "oracle.apps.csf.wireless.sql");

    public static final String CLASS_NAME = "oracle.apps.csf.wireless.sql.QueryResolutions";


    /**
     * Shared by executeQuery and getProbCodes and also handed to QueryRequest and GeneralResource,
     * so setConnection must be called before either query method. Nothing in this class closes it.
     */
    private Connection conn;

    public void setConnection(Connection conn)
    {
        this.conn = conn;
    }


    // Loads the resolution codes valid for the given service request
    public void executeQuery(long incidentId) throws Exception
    {
        QueryRequest qryRequest = new QueryRequest();
        qryRequest.setConnection(conn);
        // The type id is read with getSRDetails before setIncidentId and executeQuery are called
        // on the same QueryRequest.
        long type_id =   (qryRequest.getSRDetails(incidentId, 0)).typeId;
        qryRequest.setIncidentId(incidentId);
        qryRequest.executeQuery();
        long product_id = 0;
        // Only the first product row is used. If there is none, or its id is not numeric,
        // product_id stays 0, so the item and category alternatives below can only match mapping
        // rows for item 0.
        if (qryRequest.nextProduct())
        {
            try
            {
                product_id = Long.parseLong(qryRequest.getProductId());
            }
            catch (NumberFormatException ex)
            {
                product_id = 0;
            }
        }
        String problem_code = qryRequest.getProblemId(incidentId);
        // The QueryRequest is closed only after getProblemId has run, because that call also goes
        // through it.
        qryRequest.close();

        // Query to get the resolution codes
        StringBuffer resQueryBuf = new StringBuffer();

        // Pre-incremented before each placeholder, so placeholders are numbered :1 to :21 in the
        // order they appear in the text. The binding block below must follow that same order.
        int pos = 0;
        GeneralResource genRes = new GeneralResource();
        genRes.setConnection(conn);

        // The first branch returns active resolution lookups that have at least one active mapping
        // row for this request. The second branch, after union all, adds active lookups with no
        // active mapping row at all. A code therefore never appears in both branches.
        resQueryBuf.append("  select cslkup.lookup_code, meaning ");
        resQueryBuf.append("  from ");
        resQueryBuf.append("  cs_lookups cslkup ");
        resQueryBuf.append("  where ");
        resQueryBuf.append("  cslkup.lookup_type='REQUEST_RESOLUTION_CODE' and   ");
        resQueryBuf.append("  trunc(sysdate) between trunc(nvl(start_date_active, sysdate)) and   ");
        resQueryBuf.append("  trunc(nvl(end_date_active, sysdate)) and   ");
        resQueryBuf.append("  exists   ");
        resQueryBuf.append("  ( select 'X' from   ");
        resQueryBuf.append(
"  cs_sr_res_code_mapping_detail cstl,  cs_incidents_all_b csib   ");
        resQueryBuf.append("  where   ");
        // Joining on the incident row lets the item alternatives compare cstl.organization_id with
        // that request's org_id.
        resQueryBuf.append("  csib.incident_id = :").append(++pos).append(" and   ");
        resQueryBuf.append("  cstl.resolution_code = cslkup.lookup_code and   ");
        resQueryBuf.append("  (cstl.map_start_date_active is null or trunc(cstl.map_start_date_active) <= trunc(sysdate)) and   ");
        resQueryBuf.append("  (cstl.map_end_date_active is null or trunc(cstl.map_end_date_active) >= trunc(sysdate)) and   ");
        resQueryBuf.append("  (cstl.start_date_active is null or trunc(cstl.start_date_active) <= trunc(sysdate)) and   ");
        resQueryBuf.append("  (cstl.end_date_active is null or trunc(cstl.end_date_active) >= trunc(sysdate))   ");
        resQueryBuf.append("  and   ");
        // There are eleven OR'd alternatives. Each names the exact mix of type, item, category and
        // problem code a mapping row may carry, and requires every other column to be null. For
        // example, a row with a type and a problem code but no item or category matches only the
        // alternative at placeholders :10 and :11.
        resQueryBuf.append("  (   ");
        resQueryBuf.append("  ( cstl.incident_type_id = nvl(:").append(++pos).append(" ,0) and   ");  //v_inc_type_id
        resQueryBuf.append("  cstl.inventory_item_id is null and   ");
        resQueryBuf.append("  cstl.category_id is null and   ");
        resQueryBuf.append("  cstl.problem_code is null)   ");
        resQueryBuf.append("  or   ");
        resQueryBuf.append("  ( cstl.incident_type_id is null and   ");
        resQueryBuf.append("  cstl.inventory_item_id = :").append(++pos).append("  and   ");  //v_inventory_item_id
        resQueryBuf.append(
 "  cstl.organization_id = csib.org_id  and  ");
        resQueryBuf.append("  cstl.category_id is null and   ");
        resQueryBuf.append("  cstl.problem_code is null)   ");
        resQueryBuf.append("  or   ");
        resQueryBuf.append("  ( cstl.incident_type_id is null and   ");
        resQueryBuf.append("  cstl.inventory_item_id is null and   ");
        // A category mapping applies when the request's item is assigned to that category in
        // mtl_item_categories within the request's organization.
        resQueryBuf.append("  exists (select category_id from mtl_item_categories cmtlc   ");
        resQueryBuf.append("  where   ");
        resQueryBuf.append("  cmtlc.category_id = cstl.category_id and   ");
        resQueryBuf.append("  cmtlc.inventory_item_id = :").append(++pos).append(" and cmtlc.organization_id = csib.org_id  ) and   ");  //v_inventory_item_id
        resQueryBuf.append("  cstl.problem_code is null)   ");
        resQueryBuf.append("  or   ");
        resQueryBuf.append("  ( cstl.incident_type_id is null and   ");
        resQueryBuf.append("  cstl.inventory_item_id is null and   ");
        resQueryBuf.append("  cstl.category_id is null and   ");
        // Oracle treats '' as NULL, so a null problem code bound here makes the equality false and
        // this alternative matches nothing.
        resQueryBuf.append("  cstl.problem_code = nvl(:").append(++pos).append(" ,''))   ");  //v_problem_code
        resQueryBuf.append("  or   ");
        resQueryBuf.append("  ( cstl.incident_type_id = nvl(:").append(++pos).append("  ,0) and   ");   //v_inc_type_id
        resQueryBuf.append("  cstl.inventory_item_id = :").append(++pos).append("  and   ");  //v_inventory_item_id
        resQueryBuf.append(
 "  cstl.organization_id = csib.org_id  and   ");
        resQueryBuf.append("  cstl.category_id is null and   ");
        resQueryBuf.append("  cstl.problem_code is null)   ");
        resQueryBuf.append("  or   ");
        resQueryBuf.append("  ( cstl.incident_type_id = nvl(:").append(++pos).append("  ,0) and   ");   //v_inc_type_id
        resQueryBuf.append("  cstl.inventory_item_id is null and   ");
        resQueryBuf.append("  exists (select category_id from mtl_item_categories cmtlc   ");
        resQueryBuf.append("  where   ");
        resQueryBuf.append("  cmtlc.category_id = cstl.category_id and   ");
        resQueryBuf.append("  cmtlc.inventory_item_id = :").append(++pos).append(" and cmtlc.organization_id = csib.org_id  ) and   ");  //v_inventory_item_id
        resQueryBuf.append("  cstl.problem_code is null)   ");
        resQueryBuf.append("  or   ");
        resQueryBuf.append("  ( cstl.incident_type_id = nvl(:").append(++pos).append("  ,0) and   ");   //v_inc_type_id
        resQueryBuf.append("  cstl.inventory_item_id is null and   ");
        resQueryBuf.append("  cstl.category_id is null and   ");
        resQueryBuf.append("  cstl.problem_code = nvl(:").append(++pos).append("  ,''))   ");  //v_problem_code
        resQueryBuf.append("  or   ");
        resQueryBuf.append("  ( cstl.incident_type_id is null and   ");
        resQueryBuf.append("  cstl.inventory_item_id = :").append(++pos).append("  and   ");  //v_inventory_item_id
        resQueryBuf.append(
 "  cstl.organization_id = csib.org_id  and   ");
        resQueryBuf.append("  cstl.category_id is null and   ");
        resQueryBuf.append("  cstl.problem_code = nvl(:").append(++pos).append("  ,''))   ");   //v_problem_code
        resQueryBuf.append("  or   ");
        resQueryBuf.append("  ( cstl.incident_type_id is null and   ");
        resQueryBuf.append("  cstl.inventory_item_id is null and   ");
        resQueryBuf.append("  exists (select category_id from mtl_item_categories cmtlc   ");
        resQueryBuf.append("  where   ");
        resQueryBuf.append("  cmtlc.category_id = cstl.category_id and   ");
        resQueryBuf.append("  cmtlc.inventory_item_id = :").append(++pos).append(" and cmtlc.organization_id = csib.org_id  ) and   ");    //v_inventory_item_id
        resQueryBuf.append("  cstl.problem_code = nvl(:").append(++pos).append("  ,''))   ");   //v_problem_code
        resQueryBuf.append("  or   ");
        resQueryBuf.append("  ( cstl.incident_type_id = nvl(:").append(++pos).append("  ,0) and   ");   //v_inc_type_id
        resQueryBuf.append("  cstl.problem_code = nvl(:").append(++pos).append("  ,'') and   ");  //v_problem_code
        resQueryBuf.append("  cstl.inventory_item_id = :").append(++pos).append("  and   ");    //v_inventory_item_id
        resQueryBuf.append(
 "  cstl.organization_id = csib.org_id  and  ");
        resQueryBuf.append("  cstl.category_id is null)   ");
        resQueryBuf.append("  or   ");
        resQueryBuf.append("  ( cstl.incident_type_id = nvl(:").append(++pos).append("  ,0) and   ");   //v_inc_type_id
        resQueryBuf.append("  cstl.problem_code = nvl(:").append(++pos).append("  ,'') and   ");  //v_problem_code
        resQueryBuf.append("  exists (select category_id from mtl_item_categories cmtlc   ");
        resQueryBuf.append("  where   ");
        resQueryBuf.append("  cmtlc.category_id = cstl.category_id and   ");
        resQueryBuf.append("  cmtlc.inventory_item_id = :").append(++pos).append(" and cmtlc.organization_id = csib.org_id  ) and   ");  //v_inventory_item_id
        resQueryBuf.append("  cstl.inventory_item_id is null)   ");
        resQueryBuf.append("  )   ");
        resQueryBuf.append("  )   ");
        resQueryBuf.append("  union all   ");
        resQueryBuf.append("  select cslkup.lookup_code, meaning from   ");
        resQueryBuf.append("  cs_lookups cslkup   ");
        resQueryBuf.append("  where   ");
        resQueryBuf.append("  cslkup.lookup_type='REQUEST_RESOLUTION_CODE' and   ");
        resQueryBuf.append("  trunc(sysdate) between trunc(nvl(start_date_active, sysdate)) and   ");
        resQueryBuf.append("  trunc(nvl(end_date_active, sysdate)) and   ");
        // Uses not exists with no incident or attribute filter, so any resolution code with an
        // active mapping for some other context is left out for this request.
        resQueryBuf.append("  not exists   ");
        resQueryBuf.append("  ( select 'X' from   ");
        resQueryBuf.append(
 "  cs_sr_res_code_mapping_detail cstl   ");
        resQueryBuf.append("  where   ");
        resQueryBuf.append("  cstl.resolution_code = cslkup.lookup_code and   ");
        resQueryBuf.append("  (cstl.map_start_date_active is null or trunc(cstl.map_start_date_active) <= trunc(sysdate)) and   ");
        resQueryBuf.append("  (cstl.map_end_date_active is null or trunc(cstl.map_end_date_active) >= trunc(sysdate)) and   ");
        resQueryBuf.append("  (cstl.start_date_active is null or trunc(cstl.start_date_active) <= trunc(sysdate)) and   ");
        resQueryBuf.append("  (cstl.end_date_active is null or trunc(cstl.end_date_active) >= trunc(sysdate)))  ");


        // Sorts by the second selected column, the meaning, not by the code.
        resQueryBuf.append("  ORDER BY 2 ");

        PreparedStatement resQryStatement = null;
        ResultSet resQryResultSet = null;
        int index = 0;
        try
        {
            // Querying for resolution code
            resQryStatement = conn.prepareStatement(resQueryBuf.toString());
            // Binds 21 values in placeholder order: 1 incident, 2 type, 3 product, 4 product, 5
            // problem, 6 type, 7 product, 8 type, 9 product, 10 type, 11 problem, 12 product, 13
            // problem, 14 product, 15 problem, 16 type, 17 problem, 18 product, 19 type, 20
            // problem, 21 product. Adding or moving a placeholder above requires the same change
            // here.
            index++;
            resQryStatement.setLong(index, incidentId);
            index++;
            resQryStatement.setLong(index, type_id);
            index++;
            resQryStatement.setLong(index, product_id);
            index++;
            resQryStatement.setLong(index, product_id);
            index++;
            resQryStatement.setString(index, problem_code);
            index++;
            resQryStatement.setLong(index, type_id);
            index++;
            resQryStatement.setLong(index, product_id);
            index++;
            resQryStatement.setLong(index, type_id);
            index++;
            resQryStatement.setLong(index, product_id);
            index++;
            resQryStatement.setLong(index, type_id);
            index++;
            resQryStatement.setString(index, problem_code);
            index++;
            resQryStatement.setLong(index, product_id);
            index++;
            resQryStatement.setString(index, problem_code);
            index++;
            resQryStatement.setLong(index, product_id);
            index++;
            resQryStatement.setString(index, problem_code);
            index++;
            resQryStatement.setLong(index, type_id);
            index++;
            resQryStatement.setString(index, problem_code);
            index++;
            resQryStatement.setLong(index, product_id);
            index++;
            resQryStatement.setLong(index, type_id);
            index++;
            resQryStatement.setString(index, problem_code);
            index++;
            resQryStatement.setLong(index, product_id);
            resQryResultSet = resQryStatement.executeQuery();
            ArrayList resultResolutionListArray   = null;
            // The list is created on the first row only. With no rows, both the list and the
            // iterator stay as they were, so a fresh instance's next() returns false at once.
            while(resQryResultSet.next() )
            {
                if (resultResolutionList == null)
                    resultResolutionList = new ArrayList();
                ResultResolutionClass resultResolutionClass = new ResultResolutionClass();
                resultResolutionClass.resolutionCode = resQryResultSet.getString(1);
                resultResolutionClass.resolutionName = resQryResultSet.getString(2);
                resultResolutionList.add(resultResolutionClass);
            }
            if (resultResolutionList != null)
                resultResolutionIter = resultResolutionList.iterator();
        }
        finally
        {
            // The finally block closes the result set and statement even when binding or fetching
            // throws. The exception still propagates to the caller.
            if (resQryResultSet != null)
            {
                resQryResultSet.close();
            }
            if (resQryStatement != null)
            {
                resQryStatement.close();
            }
        }
        return;
    }

    /**
     * Holds one buffered row: the lookup code from column 1 and its meaning from column 2.
     */
    private class ResultResolutionClass
    {
        String resolutionCode = null;
        String resolutionName = null;
    }

    /**
     * Cursor state filled by executeQuery and read by next and the getters. next() makes one
     * element current, and close() clears all three fields.
     */
    private ArrayList resultResolutionList = null;
    private Iterator resultResolutionIter = null;
    private ResultResolutionClass currentResultResolutionClass = null;
    /**
     * Advances to the next buffered row and makes it current. It returns false when no list was
     * built or the rows are used up, and in the used-up case it also clears the current row so
     * both getters return null.
     */
    public boolean next()
    {
        boolean ret = false;

        if (resultResolutionIter != null)
        {
            ret = resultResolutionIter.hasNext();
            if(ret)
            {
                currentResultResolutionClass = (ResultResolutionClass)resultResolutionIter.next();
            }
            else
                currentResultResolutionClass = null;
        }
        return ret;
    }

    /**
     * Drops the buffered rows and cursor. It does not touch the connection, and after it next()
     * returns false until executeQuery runs again.
     */
    public void close()
    {
        resultResolutionList = null;
        resultResolutionIter = null;
        currentResultResolutionClass  = null;
    }

    /**
     * Returns null before the first successful next(), after the rows are used up and after
     * close().
     */
    public String getResolutionCode()
    {
        String lookupCode = null;
        if (currentResultResolutionClass != null)
        {
            lookupCode = currentResultResolutionClass.resolutionCode;
        }
        return lookupCode;
    }

    public String getResolutionName()
    {
        String lookupName = null;
        if (currentResultResolutionClass != null)
        {
            lookupName = currentResultResolutionClass.resolutionName;
        }
        return lookupName;
    }
      /**
       * Type and item ids arrive as strings, and text that is not numeric, null included, becomes
       * 0. p_meaning must be non-null because equals is called on it. p_isLov chooses exact
       * matching of the meaning over a LIKE pattern. The result holds two same-length Vectors:
       * index 0 has meanings and index 1 has lookup codes, row for row in meaning order.
       */
      public Vector getProbCodes(
    		  	String p_incident_type_id,
                String p_inventory_item_id,
                String p_meaning,
                boolean p_isLov
              ) throws Exception
    {
    	PreparedStatement    stmt = null;
        ResultSet            rset = null;

        try
        {
            long v_inc_type_id;
            try{
              v_inc_type_id = Long.parseLong(p_incident_type_id);}
            catch(NumberFormatException e)
            {v_inc_type_id = 0;}

            long v_inventory_item_id;
            try{
              v_inventory_item_id = Long.parseLong(p_inventory_item_id);}
            catch(NumberFormatException e)
            {v_inventory_item_id = 0;}



            GeneralResource genRes = new GeneralResource();
            genRes.setConnection(conn);

            // The validation organization comes from a profile value and is parsed only when an
            // item id is given. Text that is not numeric then causes a NumberFormatException,
            // which is logged and rethrown.
            String v_org_id = genRes.getProfileName("CS_INV_VALIDATION_ORG");

          StringBuffer sqlbuf = new StringBuffer();
          // The inner query joins two branches with UNION, which removes duplicate (meaning, code)
          // pairs. The first branch takes enabled, active problem codes whose active mapping fits
          // the given type, item, or the item's category in the default category set. Each
          // attribute may also be left null on the mapping. The second branch adds enabled, active
          // codes that appear in no active mapping at all.
          sqlbuf.append(
              "SELECT meaning,\n" + "  lookup_code\n" + "FROM\n" +
              "  ( SELECT DISTINCT lkup.meaning,\n" + "    lkup.lookup_code\n" +
              "  FROM cs_sr_prob_code_mapping_detail cmap, cs_sr_prob_code_mapping cspcm, \n" +
              "    cs_lookups lkup\n" +
              "  WHERE cmap.problem_map_id = cspcm.problem_map_id   AND trunc(sysdate) between trunc(nvl(cspcm.start_date_active,sysdate))\n" +
              "                           and trunc(nvl(cspcm.end_date_active,sysdate))  AND (cmap.incident_type_id IS NULL\n" +
              "  OR cmap.incident_type_id      = :1)\n" +
              "  AND (cmap.inventory_item_id  IS NULL\n" +
              "  OR (cmap.inventory_item_id    = :2\n" +
              "  AND cmap.organization_id      = :3))\n" +
              "  AND (cmap.category_id        IS NULL\n" +
              "  OR (cmap.category_id         =\n" +
              "    (SELECT m.category_id\n" +
              "    FROM mtl_item_categories m\n" +
              "    WHERE m.inventory_item_id = :4\n" +
              "    AND m.organization_id     = :5\n" +
              "    AND m.category_set_id     = fnd_profile.value ('CS_SR_DEFAULT_CATEGORY_SET')     )))\n" +
              "  AND cmap.problem_code = lkup.lookup_code\n" +
              "  AND lkup.LOOKUP_TYPE  = 'REQUEST_PROBLEM_CODE'\n" +
              "  AND TRUNC(sysdate) BETWEEN TRUNC(NVL(cmap.map_start_date_active, sysdate)) AND TRUNC(NVL(cmap.map_end_date_active, sysdate))\n" +
              "  AND TRUNC(sysdate) BETWEEN TRUNC(NVL(cmap.start_date_active, sysdate)) AND TRUNC(NVL(cmap.end_date_active, sysdate))\n" +
              "  AND lkup.enabled_flag = 'Y'\n" +
              "  AND TRUNC(sysdate) BETWEEN TRUNC(NVL(lkup.start_date_active, sysdate)) AND TRUNC(NVL(lkup.end_date_active, sysdate))\n" +
              "  UNION\n" + "  SELECT lkup.meaning,\n" +
              "    lkup.lookup_code\n" + "  FROM cs_lookups lkup\n" +
              "  WHERE lkup.LOOKUP_TYPE = 'REQUEST_PROBLEM_CODE'\n" +
              "  AND lkup.enabled_flag = 'Y'\n" +
              "  AND TRUNC(sysdate) BETWEEN TRUNC(NVL(lkup.start_date_active, sysdate)) AND TRUNC(NVL(lkup.end_date_active, sysdate))\n" +
              "  AND lookup_code NOT   IN\n" +
              "    (SELECT cmap.problem_code\n" +
              "    FROM cs_sr_prob_code_mapping_detail cmap\n" +
              "    WHERE TRUNC(sysdate) BETWEEN TRUNC(NVL(cmap.map_start_date_active, sysdate)) AND TRUNC(NVL(cmap.map_end_date_active, sysdate))\n" +
              "    AND TRUNC(sysdate) BETWEEN TRUNC(NVL(cmap.start_date_active, sysdate)) AND TRUNC(NVL(cmap.end_date_active, sysdate))\n" +
              "    )\n" + "  )\n");

          // An empty string or a lone "%" means no meaning filter, so :6 is neither added here nor
          // bound below. The same test is repeated at the binding step, and the two must stay in
          // step.
          if (!((p_meaning).equals("")) && !(p_meaning).equals("%"))
          {
            if (p_isLov)
              sqlbuf.append(" WHERE meaning = :6 ");
            else
              sqlbuf.append(" WHERE meaning like :6 ");
          }

          sqlbuf.append(" ORDER BY 1");

          stmt = conn.prepareStatement(sqlbuf.toString());

          // Type 0, from a missing or non-numeric id, matches only mappings with a null type,
          // because the only other choice compares equal to the bound value.
          stmt.setLong(1, v_inc_type_id);

          // With no item id, placeholders 2 to 5 are bound to NULL. Equality with NULL is never
          // true, so only mappings with a null item and a null category can match. For example,
          // item "abc" parses to 0 and takes this branch.
          if (v_inventory_item_id != 0)
          {
            stmt.setLong(2, v_inventory_item_id);

            stmt.setLong(3, Long.parseLong(v_org_id));

            stmt.setLong(4, v_inventory_item_id);

            stmt.setLong(5, Long.parseLong(v_org_id));
          }
          else
          {
            stmt.setNull(2, Types.NULL);

            stmt.setNull(3, Types.NULL);

            stmt.setNull(4, Types.NULL);

            stmt.setNull(5, Types.NULL);
          }

          if (!((p_meaning).equals("")) && !(p_meaning).equals("%"))
          {
            stmt.setString(6, p_meaning);
          }



          rset = stmt.executeQuery();


          // in1 receives column 1 (meaning) and out1 receives column 2 (lookup code), so entries
          // at the same index belong to the same row.
          Vector  out1 = new Vector();
          Vector  in1  = new Vector();

          while(rset.next() )
          {
            in1.addElement( rset.getString(1));
            out1.addElement( rset.getString(2));
          }

          Vector  v = new Vector(2);
          v.addElement(in1);
          v.addElement(out1);
          return v;

        }
        catch(Exception e)
        {
          // Any failure, including a bad number in the org profile, is logged when exception
          // logging is enabled and then rethrown unchanged.
          if (Logger.isEnabled(Logger.EXCEPTION) )
          {
            Logger.out("{Class: " + CLASS_NAME + "} {ident:" + QueryResolutions.RCS_ID + "} {method: getProbCodes}",
                       Logger.EXCEPTION, QueryResolutions.class);
            Logger.out(e, Logger.EXCEPTION, QueryResolutions.class);
          }

          throw e;
        }
        finally
        {
          // The statement and result set are closed on every exit path. An error while closing is
          // logged and rethrown from the finally block.
          try
          {
            if( stmt != null)
              stmt.close();
            if( rset != null)
              rset.close();
          }
          catch(Exception e)
          {
            if (Logger.isEnabled(Logger.EXCEPTION) )
            {
              Logger.out("{Class: " + CLASS_NAME + "} {ident:" + QueryResolutions.RCS_ID + "} {method: getProbCodes.finally}",
                         Logger.EXCEPTION, QueryResolutions.class);
            }
            throw e;
          }
        }  // end Finally
      }

    }
