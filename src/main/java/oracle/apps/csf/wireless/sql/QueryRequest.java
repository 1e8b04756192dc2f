/*
 * Reads and writes service request data over one shared JDBC connection. It builds Oracle SQL or
 * stored procedure calls with positional binds and maps the rows into string arrays, vectors,
 * plain strings or a small details holder. setConnection must come first, because every query uses
 * the conn field. executeQuery loads the header and product rows for the incident id set earlier
 * into in-memory lists; nextRequest and nextProduct then move cursors over those lists, and the
 * field getters read the current row. getSRDetails stores whether the task carries an address id,
 * and getIncidentAddress reads that stored flag to choose its query, so the second depends on the
 * first having run.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleCallableStatement;

/**
 * This class encapsulates the SQL operations for fetching
 * Service Request Details.
 *
 */

public class QueryRequest {

  /**
   * Header string written as the ident value into every exception log line below, and handed to
   * VersionInfo by the next field.
   */
  public static final String RCS_ID="$Header: QueryRequest.java 120.26.12020000.12 2017/03/02 08:48:30 jdoe ship $";
  /**
   * A static initialiser, so the header is recorded once when the class loads, before any instance
   * exists.
   */
  public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

  /**
   * Fully qualified name put into each exception log line so the entries can be traced back to
   * this class and method.
   */
  public static final String CLASS_NAME = 
                "oracle.apps.csf.wireless.sql.QueryRequest";

 /**
  * This static inner class stores 
  * SR details.
  */
  public static class SRDetailData 
  {
    /**
     * Filled by getSRDetails from the first result row, by column position: typeId is column 1,
     * statusId column 2, and so on through INCIDENT_ADDRESS4 at column 15. When no row matches,
     * getSRDetails returns null rather than a holder with these defaults.
     */
    public long typeId = 0;
    public long statusId = 0;
    public String callerType = "";
    /**
     * Filled from hp.party_id, whose source getSRDetails picks by its join: the task's party site,
     * the task's customer, or the incident's customer.
     */
    public long customerId = 0;
    /**
     * Set from column 16 (the task's address id, else its location id) only when a task id was
     * given; without a task it is forced to 0.
     */
    public long installSiteId = 0;
    public long partyAccountId = 0;
    /**
     * Receives column 6, where the query substitutes a fixed marker string for a null reference,
     * so callers see that marker instead of null.
     */
    public String externalRef = "";
    /**
     * systemId and the four bill-to and ship-to ids come through nvl(...,0) in SQL, so 0 here
     * means the incident column was null.
     */
    public long systemId = 0;
    public long billToSiteId = 0;
    public long shipToSiteId = 0;
    public long billToPartyId = 0;
    public long shipToPartyId = 0;
    /**
     * The four address lines start as "" but are overwritten by getString, so they can become null
     * when the incident column is null.
     */
    public String INCIDENT_ADDRESS = "";
    public String INCIDENT_ADDRESS2 = "";
    public String INCIDENT_ADDRESS3 = "";
    public String INCIDENT_ADDRESS4 = "";
  }

    //Constructor - public
    public QueryRequest() 
    {
      
    }

    //              Public Routines

    public void setIncidentId(long incId)
    {
      // executeQuery and getSRPhoneNumber both read this field, so it must be set before either is
      // called; until then it is 0.
      _incidentId = incId;
    }

    /**
     * Overload for callers holding the id as text. Parsing goes through Long, so a null, blank or
     * non-numeric value throws NumberFormatException and the stored id stays unchanged.
     */
    public void setIncidentId(String incId) 
    {
      setIncidentId(new Long(incId).longValue());
    }

    public long getIncidentId() 
    {
      return _incidentId;
    }

    /**
    * This method sets the connection
    * 
    */
    public void setConnection(Connection conn) 
    {
      // The connection is only stored here. No method in the class closes it; each method closes
      // just its own statements and result sets.
      this.conn = conn;  
    }

    //              Private attributes

    private Connection conn;
    /**
     * Written by getSRDetails through isPartySite and read by getIncidentAddress. It stays false
     * until getSRDetails runs, so an earlier getIncidentAddress call treats its argument as a
     * location id.
     */
    private boolean partySiteAvailable = false;

    //sql-related
    private class ResultRequestClass {
      /**
       * One row of the header query, with the four columns in select order: incident number,
       * summary, customer PO number and customer ticket number.
       */
      String requestNr = null;
      String srSummary = null;
      String pONumber = null;
      String ticketNumber = null;
    }; 

    /**
     * Created lazily on the first fetched row, so it stays null when the incident has no header
     * row; close() sets it back to null.
     */
    private ArrayList resultRequestClassList = null;
    /**
     * Cursor created after loading. nextRequest advances it and there is no rewind, so reading the
     * rows again means calling close() and then executeQuery again.
     */
    private Iterator resultRequestClassIter = null;
    /**
     * The row the request getters read. It is null before the first nextRequest, after the cursor
     * runs out and after close(), and in each case the getters then return null.
     */
    private ResultRequestClass currentResultRequestClass = null;

    /**
     * One row of the product query: item number, serial (the incident's serial, else the
     * instance's), item description, item id, and service tag (the incident's reference, else the
     * instance's).
     */
    private class ResultProductClass {
      String productNr = null;
      String serialNr = null;
      String productDesc = null;
      String productId = null;
      String serviceTag = null;
    }; 

    /**
     * Follows the same lazy pattern as the request list: it stays null when the product query
     * returns no row.
     */
    private ArrayList resultProductClassList = null;
    private Iterator resultProductClassIter = null;
    private ResultProductClass currentResultProductClass = null;

    /**
     * Incident id bound into both queries run by executeQuery and into the phone number query.
     */
    private long _incidentId;
    /**
     * Refreshed by setOrganizationId at the start of each executeQuery from a profile value read
     * through GeneralResource; getOrganizationId returns null before the first executeQuery.
     */
    private String _organizationId;

    /**
     * Loads both result sets for _incidentId in a fixed order: first the organisation profile,
     * then the header query, then the product query. Each result set is copied into its list so
     * the statements can be closed before the caller iterates. The lists are only created when
     * null, so a second call without close() in between appends the new rows to those already
     * held, and the fresh iterators then start again at the first row of the combined list.
     */
    public void executeQuery()
          throws Exception
    {
      // Runs before both queries even though neither of them uses the value; if it throws, the
      // lists and cursors are left as they were.
      setOrganizationId();
      PreparedStatement pstmt = null;
      ResultSet rset = null;
      PreparedStatement pstmtProduct = null;
      ResultSet rsetProduct = null;
      try {

            // The SQL text uses Oracle-style :1 markers, which the driver binds by position, so
            // setLong(1, ...) fills :1.
            pstmt = conn.prepareStatement(_qryRequest);
            pstmt.setLong(1, _incidentId);
            rset = pstmt.executeQuery();
  
            ResultRequestClass requestClass = null;
            // Each row becomes a new holder appended in result order. With no rows the list stays
            // null, and the guard below then skips creating an iterator.
            while(rset.next()) {
              if(resultRequestClassList==null) {
                resultRequestClassList = new ArrayList();
              }
              requestClass = new ResultRequestClass();
              requestClass.requestNr = rset.getString(1);
              requestClass.srSummary = rset.getString(2);
              requestClass.pONumber = rset.getString(3);
              requestClass.ticketNumber = rset.getString(4);
              resultRequestClassList.add(requestClass);
            }  
            
            // Without a list the iterator stays null. nextRequest then returns its stored flag
            // unchanged, which is false unless an earlier call set it.
            if(resultRequestClassList!=null) {
              resultRequestClassIter = resultRequestClassList.iterator();
            }
            

            // The item master is inner-joined on the incident's inventory organisation, so an
            // incident without a matching item yields no product row. The instance join is an
            // outer join (+), so a missing customer product still gives a row that carries the
            // incident's own serial and reference.
            pstmtProduct = conn.prepareStatement(_qryProduct);
            pstmtProduct.setLong(1, _incidentId);
            rsetProduct = pstmtProduct.executeQuery();
    
            ResultProductClass productClass = null;
            while(rsetProduct.next()) {
              if(resultProductClassList==null) {
                resultProductClassList = new ArrayList();
              }
              productClass = new ResultProductClass();
              productClass.productNr = rsetProduct.getString(1);
              productClass.serialNr = rsetProduct.getString(2);
              productClass.productDesc = rsetProduct.getString(3);
              productClass.productId = rsetProduct.getString(4);
              productClass.serviceTag = rsetProduct.getString(5);
              resultProductClassList.add(productClass);
            }  
    
            if(resultProductClassList!=null) {
              resultProductClassIter = resultProductClassList.iterator();
            }
    
      }
      finally {
          // Closing in finally releases the statements even when a query or a row read throws; the
          // rows already copied stay in the lists.
          if(rset!=null)
          {
            rset.close();
          }
          if(pstmt!=null)
          {
            pstmt.close();
          }
          if(rsetProduct!=null)
          {
            rsetProduct.close();
          }
          if(pstmtProduct!=null)
          {
            pstmtProduct.close();
          }
      }
    }

    /**
     * Last answer of nextRequest, kept between calls so it can be returned when no iterator
     * exists.
     */
    private boolean nextRequest = false;

    /**
     * Moves the product cursor to the next row and makes it current for the product getters. Once
     * the rows run out it returns false and clears the current row. When executeQuery found no
     * product rows, the iterator is null and the stored flag is returned unchanged; close() does
     * not reset that flag.
     */
    public boolean nextProduct() 
          throws Exception
    {
      if(resultProductClassIter!=null) {
        nextProduct = resultProductClassIter.hasNext();
        if(nextProduct) {
          currentResultProductClass = 
                 (ResultProductClass)resultProductClassIter.next();
        }
        else {
          currentResultProductClass = null;
        }
      }
      return nextProduct;

    }

    /**
     * Same contract as nextProduct, for the header rows: it loads the next row for the request
     * getters, or clears it and returns false at the end.
     */
    public boolean nextRequest() 
          throws Exception
    {
      if(resultRequestClassIter!=null) {
        nextRequest = resultRequestClassIter.hasNext();
        if(nextRequest) {
          currentResultRequestClass = 
                 (ResultRequestClass)resultRequestClassIter.next();
        }
        else {
          currentResultRequestClass = null;
        }
      }
      return nextRequest;
    }

    /**
     * Last answer of nextProduct, returned as is when there is no product iterator.
     */
    private boolean nextProduct = false;

    /**
     * Drops all loaded rows and cursors, so the next executeQuery starts from empty lists. The
     * connection, incident id, organisation id and both next flags are kept.
     */
    public void close() 
    {
      resultRequestClassList = null;
      resultRequestClassIter = null;
      currentResultRequestClass = null;
      resultProductClassList = null;
      resultProductClassIter = null;
      currentResultProductClass = null;
    }

    /**
     * Header query keyed by incident id. executeQuery reads columns 1 to 4 by position, so
     * reordering this select list changes which holder field gets which value.
     */
    private String _qryRequest = 
      "SELECT ci_all_b.incident_number request_nr, "+
             "ci_all_b.summary summary, "+
             "ci_all_b.customer_po_number, "+
             "ci_all_b.CUSTOMER_TICKET_NUMBER "+
      "FROM   cs_incidents_all ci_all_b "+
      "WHERE  ci_all_b.incident_id = :1 " ;

    /**
     * executeQuery reads columns 1 to 5 by position into productNr, serialNr, productDesc,
     * productId and serviceTag, in that order.
     */
    private String _qryProduct = 
      " SELECT msi_b.concatenated_segments product_nr, "+
             "   NVL(ci_all_b.current_serial_number, ccp_all.serial_number) serial, "+
             "   msi_b.description description, "+
             "   msi_b.inventory_item_id product_id, "+
             "   NVL(ci_all_b.external_reference, ccp_all.external_reference) service_tag "+
      " FROM cs_incidents_all_b ci_all_b, "+
             "   mtl_system_items_vl msi_b, "+
             "   csi_item_instances ccp_all "+
      " WHERE ci_all_b.inventory_item_id = msi_b.inventory_item_id "+
      " AND ci_all_b.INV_ORGANIZATION_ID = msi_b.organization_id "+
      " AND ci_all_b.customer_product_id = ccp_all.instance_id(+) "+
      " AND ci_all_b.incident_id         = :1 " ;

    /**
    * This method returns the requestnumber
    * 
    */
    public String getRequestNr() 
    {
      // Reads the row chosen by the latest nextRequest; returns null before the first advance,
      // after the last row, or after close().
      String ret = null;
      if(currentResultRequestClass!=null) {
        ret = currentResultRequestClass.requestNr;
      }
      return ret;
    }

    /**
    * This method returns the ticketnumber
    * 
    */
    public String getTicketNumber() 
    {
      // Same contract as getRequestNr; the value is the incident's customer ticket number column,
      // which may itself be null.
      String ret = null;
      if(currentResultRequestClass!=null) {
        ret = currentResultRequestClass.ticketNumber;
      }
      return ret;
    }

    /**
    * This method returns the productnr
    * 
    */
    public String getProductNr()  
  {
      // Item number from the item master's concatenated segments, for the row chosen by the latest
      // nextProduct.
      String ret = null;
      if(currentResultProductClass!=null) {
        ret = currentResultProductClass.productNr;
      }
      return ret;
    }

    /**
    * This method returns the serialnr
    * 
    */
    public String getSerialNr()  
    {
      // The incident's current serial number when set, otherwise the serial number on the linked
      // item instance.
      String ret = null;
      if(currentResultProductClass!=null) {
        ret = currentResultProductClass.serialNr;
      }
      return ret;
    }

    /**
    * This method returns the productdescription
    * 
    */
    public String getProductDesc()  
    {
      // Description from the item master row joined in the product query.
      String ret = null;
      if(currentResultProductClass!=null) {
        ret = currentResultProductClass.productDesc;
      }
      return ret;
    }

    /**
    * This method returns the productid
    * 
    */
    public String getProductId()  
  {
      // The item id arrives as text because executeQuery reads every product column with
      // getString.
      String ret = null;
      if(currentResultProductClass!=null) {
        ret = currentResultProductClass.productId;
      }
      return ret;
    }

    /**
    * This method returns the serviceTag
    * 
    */
    public String getServiceTag()  
  {
      // The incident's external reference, falling back to the reference on the linked instance.
      String ret = null;
      if(currentResultProductClass!=null) {
        ret = currentResultProductClass.serviceTag;
      }
      return ret;
    }

  /**
    * This method returns the requestsummary
    * 
    */
    public String getSrSummary() 
  {
      // Incident summary from the current header row, or null when no row is current.
      String ret = null;
      if(currentResultRequestClass!=null) {
        ret = currentResultRequestClass.srSummary;
      }
      return ret;
    }

    /**
    * This method returns the PoNumber
    * 
    */
    public String getPONumber() 
  {
      // Unlike the other getters, this one turns null into "", so callers get an empty string both
      // when no row is current and when the PO column is empty.
      String ret = null;
      if(currentResultRequestClass!=null) {
        ret = currentResultRequestClass.pONumber;
      }
      if(ret==null) {
        ret = "";
      }
      return ret;
    }

    /**
    * This method returns the organizationId
    * 
    */
    public String getOrganizationId() 
                throws SQLException
    {
      // Only returns the value stored by the last executeQuery; nothing is queried here.
      return _organizationId;
    }

    /**
    * This method sets the organizationId
    * from the CS_INV_VALIDATION_ORG profile
    * 
    */
    private void setOrganizationId() 
                 throws Exception
    {
      // The profile lookup is delegated to GeneralResource on the same connection, so it needs
      // setConnection to have been called.
      GeneralResource gr = new GeneralResource();
      gr.setConnection(conn);
      // The text returned for the CS_INV_VALIDATION_ORG profile is stored exactly as received.
      _organizationId = gr.getProfileName("CS_INV_VALIDATION_ORG");
    }

    /**
     * Returns the display meaning of the incident's problem code, found under lookup type
     * REQUEST_PROBLEM_CODE for the application with short name CS. It returns "" when the incident
     * has no code or no lookup row matches; only the first row is read.
     */
    public String getProblemCode(long requestId) 
          throws Exception{
      PreparedStatement pstmt = null;
      ResultSet rset = null;

      String ret = "";
      try {
        StringBuffer qry = new StringBuffer(); 
        qry.append("SELECT flv_vl.meaning ");
        qry.append("FROM   fnd_lookup_values_vl flv_vl , fnd_application fa, cs_incidents_all_b cs ");
        qry.append("WHERE  fa.application_id= flv_vl.view_application_id "); 
        qry.append("AND    flv_vl.lookup_code = cs.problem_code ");
        qry.append("AND    cs.incident_id = :1 ");
        qry.append("AND    flv_vl.lookup_type        = :2   ");
        qry.append("AND    fa.application_short_name = :3    ");

        pstmt = conn.prepareStatement(qry.toString());
        pstmt.setLong(1, requestId);
        pstmt.setString(2, "REQUEST_PROBLEM_CODE");
        pstmt.setString(3, "CS");

        rset = pstmt.executeQuery();

        // With no row the initial "" is returned; with a row whose meaning is null, the result is
        // null.
        if(rset.next()) {
          ret = rset.getString(1);  
        }
      }
      finally {
        if(pstmt!=null) {
          pstmt.close();
        }
        if(rset!=null) {
          rset.close();
        }
      }
      return ret;

    }

    /**
     * Same lookup as getProblemCode but for REQUEST_RESOLUTION_CODE, and the database joins code
     * and meaning with a pipe: code X with meaning Y comes back as "X|Y", so both parts travel in
     * one string. It returns "" when nothing matches.
     */
    public String getResolutionCode(long requestId) 
          throws Exception{
      String ret = "";
      PreparedStatement pstmt = null;
      ResultSet rset = null;

      try {
        StringBuffer qry = new StringBuffer(); 
        qry.append("SELECT lookup_code || '|' || flv_vl.meaning ");
        qry.append("FROM   fnd_lookup_values_vl flv_vl , fnd_application fa, cs_incidents_all_b cs ");
        qry.append("WHERE  fa.application_id= flv_vl.view_application_id "); 
        qry.append("AND    flv_vl.lookup_code = cs.resolution_code ");
        qry.append("AND    cs.incident_id = :1 ");
        qry.append("AND    flv_vl.lookup_type        = :2   ");
        qry.append("AND    fa.application_short_name = :3    ");

        pstmt = conn.prepareStatement(qry.toString());
        pstmt.setLong(1, requestId);
        pstmt.setString(2, "REQUEST_RESOLUTION_CODE");
        pstmt.setString(3, "CS");

        rset = pstmt.executeQuery();
        if(rset.next()) {
          ret = rset.getString(1);  
        }
      }
      finally {
        if(rset!=null) {
          rset.close();
        }
        if(pstmt!=null) {
          pstmt.close();
        }
      }

      return ret;
    }


  /**
   * Returns true only when the task row exists and its ADDRESS_ID is neither null nor empty. It
   * returns false when the value is missing or no task row matches. Failures are logged with the
   * class and ident header, then rethrown.
   */
  private boolean isPartySite(long taskId) throws Exception {
   boolean ret = false;
   String sTmp = " SELECT ADDRESS_ID FROM JTF_TASKS_B WHERE TASK_ID = :1 ";
   PreparedStatement pstmt = null;
   ResultSet rset  = null;
   try {
     pstmt = conn.prepareStatement(sTmp);
     pstmt.setLong(1,taskId);
     rset = pstmt.executeQuery();
     if(rset.next()) {
       // Testing "".equals first is harmless for a null value, because equals(null) returns false
       // and the null test then catches it.
       if("".equals(rset.getString("ADDRESS_ID")) 
          || rset.getString("ADDRESS_ID") == null) {
          //Nothing happens.
       } else {
          //Party site is available
          ret = true;
       }
     }
   } catch (Exception ex) {
     // Only the failing method name is logged; the exception object is rethrown unchanged, so
     // getSRDetails stops as well.
     if (Logger.isEnabled(Logger.EXCEPTION)) {
         Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: isPartySite}",
                    Logger.EXCEPTION, QueryRequest.class);
     } 
     throw ex;
   } finally {
      // A failure while closing is logged under a separate ".finally" tag and rethrown, and it
      // replaces any exception already propagating.
      try {
       if (pstmt != null) {
         pstmt.close(); 
       }
       if (rset != null) {
         rset.close(); 
       }
      } catch (Exception ex) {
         if (Logger.isEnabled(Logger.EXCEPTION)) {
            Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: isPartySite.finally}",
                       Logger.EXCEPTION, QueryRequest.class);
         }      
         throw ex;
      }
    }
    return ret;
  }

  //            SR-related routines

  /**
  * This method fetches all details related to an SR
  */
    public SRDetailData getSRDetails(long requestId, long taskId)
                                  throws Exception{
      // isPartySite runs before the text is built because its answer decides both the FROM list
      // and the join. It is kept in the field so that a later getIncidentAddress call uses the
      // same answer.
      partySiteAvailable = isPartySite(taskId);

      // Builds the query in three shapes. When partySiteAvailable is true, the party comes from
      // the task's party site. Otherwise, with a task, the party is the task's customer, and
      // without a task (taskId 0) it is the incident's customer. A task must also belong to this
      // incident with source type SR, and the method returns null when no row matches.
      SRDetailData retdata = null;
      StringBuffer qry = new StringBuffer();

      qry.append(" Select ");
      // DISTINCT is added only in the no-task shape; with a task, the join is narrowed to one task
      // id by :2.
      if(taskId == 0) {
        qry.append(" DISTINCT ");
      }
      qry.append(" a.INCIDENT_TYPE_ID  ");
      qry.append(" , a.INCIDENT_STATUS_ID ");
      qry.append(" , a.caller_type ");
      qry.append(" , hp.party_id ");
      qry.append(" , a.account_id    ");
      // A fixed marker string replaces a null external reference, so SRDetailData.externalRef
      // never holds a null for this column.
      qry.append(" , nvl(a.external_reference, '$$#@') ");
      qry.append(" , nvl(a.system_id, 0)  ");
      qry.append(" , nvl(a.bill_to_site_id ,0) ");
      qry.append(" , nvl(a.ship_to_site_id ,0) ");
      qry.append(" , nvl(a.bill_to_party_id, 0) ");
      qry.append(" , nvl(a.ship_to_party_id, 0) ");
      qry.append(" , nvl(a.INCIDENT_ADDRESS,  '') ");
      qry.append(" , nvl(a.INCIDENT_ADDRESS2, '') ");
      qry.append(" , nvl(a.INCIDENT_ADDRESS3, '') ");
      qry.append(" , nvl(a.INCIDENT_ADDRESS4, '') ");
      // Column 16 exists only when a task is given, which is why the reader below tests taskId
      // again before reading it.
      if(taskId != 0) {
        qry.append(" , nvl(b.address_id, b.location_id)  ");
      }

      qry.append(" from cs_incidents_all a ");
      // hz_party_sites is added to FROM only when the task has an address id, matching the join
      // condition added further down.
      if(partySiteAvailable) {
        qry.append(" , hz_party_sites hps ");
      }
      qry.append(" , hz_parties hp ");
      if(taskId != 0) {
        qry.append(" , jtf_tasks_b b ");
      }

      // Worked case: taskId 55 whose task has an address id gives "b.address_id =
      // hps.party_site_id and hps.party_id = hp.party_id" plus the task filters, and binds 55 at
      // :2.
      qry.append(" where a.incident_id = :1 ");
      if(partySiteAvailable) {
        qry.append(" and  b.address_id    = hps.party_site_id ");
        qry.append(" and  hps.party_id = hp.party_id ");
      }
      else if(taskId != 0) {
        qry.append(" and  b.customer_id = hp.party_id ");
      } 
      else {
        qry.append(" and  a.customer_id = hp.party_id ");
      }

      if(taskId != 0) {
        qry.append(" and b.source_object_id = a.incident_id ");
        qry.append(" and b.SOURCE_OBJECT_TYPE_CODE = 'SR' ");
        qry.append("   and b.task_id = :2 ");
      }

      PreparedStatement pstmt = null;
      ResultSet rset = null;

      try {
        pstmt = conn.prepareStatement(qry.toString());
        pstmt.setLong(1, requestId);
        // :2 exists in the text only when taskId is not 0, so this bind follows the same test to
        // keep the bind count equal to the placeholder count.
        if(taskId != 0) {
          pstmt.setLong(2,taskId);
        }

        rset = pstmt.executeQuery();
        // Only the first row is read, even when the join returns more than one.
        if(rset.next()) {
          retdata = new SRDetailData();
          retdata.typeId = rset.getLong(1);
          retdata.statusId = rset.getLong(2);
          retdata.callerType = rset.getString(3);
          retdata.customerId = rset.getLong(4);
          retdata.partyAccountId = rset.getLong(5);
          retdata.externalRef = rset.getString(6);
          retdata.systemId = rset.getLong(7);
          retdata.billToSiteId = rset.getLong(8);
          retdata.shipToSiteId = rset.getLong(9);
          retdata.billToPartyId = rset.getLong(10);
          retdata.shipToPartyId = rset.getLong(11);
          retdata.INCIDENT_ADDRESS = rset.getString(12);
          retdata.INCIDENT_ADDRESS2 = 
                  rset.getString(13);
          retdata.INCIDENT_ADDRESS3 = 
                  rset.getString(14);
          retdata.INCIDENT_ADDRESS4 = 
                  rset.getString(15);
          // Reading column 16 in the no-task shape would fail because the select list stops at 15.
          if(taskId != 0) {
            retdata.installSiteId = rset.getLong(16);
          }
          else {
            retdata.installSiteId = 0;
          }
        }
      }
      finally {
        if(rset!=null) {
          rset.close();
        }
        if(pstmt!=null) {
          pstmt.close();
        }
      }

      return retdata;

    }



    /**
    * This method returns incident address for an SR given an address
    */
    public String getIncidentAddress(long locationId)
                                  throws Exception{
      //Note, Address is of the format
      //address, city, state, postal code, country
      String incidentAddress = "";

      // Reads address1, city, state, postal code and country, and joins the non-blank ones with ",
      // ". When partySiteAvailable is true, the argument is a party site id resolved through its
      // location; otherwise it is used directly as a location id. It returns "" when no row
      // matches.
      StringBuffer qry = null;
      if(partySiteAvailable) {
        qry = new StringBuffer();
        qry.append(" SELECT nvl(loc.address1, '') ");
        qry.append(" ,      nvl(loc.city,'')  ");
        qry.append(" ,      nvl(loc.state,'')  ");
        qry.append(" ,      nvl(loc.postal_code,'') ");
        qry.append(" ,      nvl(loc.country,'')  ");
        qry.append(" FROM   hz_party_sites site, hz_locations loc ");
        qry.append(" WHERE  site.party_site_id = :1  ");
        qry.append(" AND    site.location_id = loc.location_id \t");
      } 
      else {
        qry = new StringBuffer();
        qry.append(" SELECT nvl(loc.address1, '') ");
        qry.append(" ,      nvl(loc.city,'')  ");
        qry.append(" ,      nvl(loc.state,'')  ");
        qry.append(" ,      nvl(loc.postal_code,'') ");
        qry.append(" ,      nvl(loc.country,'')  ");
        qry.append(" FROM   hz_locations loc ");
        qry.append(" WHERE  loc.location_id = :1\t");
      }

      PreparedStatement pstmt = null;
      ResultSet rset = null;

      try {

        pstmt = conn.prepareStatement(qry.toString());
        pstmt.setLong(1, locationId);

        rset = pstmt.executeQuery();
        String sl[] = new String[5];

        if(rset.next())
        {
          sl[0] = rset.getString(1);
          sl[1] = rset.getString(2);
          sl[2] = rset.getString(3);
          sl[3] = rset.getString(4);
          sl[4] = rset.getString(5);

          // Example: the parts "A", null, "C", "  ", "E" give "A, C, E". Null and whitespace-only
          // parts are skipped, and the separator is added only once the result already holds
          // something.
          for (int i=0 ; i< 5; i++) {
            if (sl[i] != null && !sl[i].trim().equals("")) {
              if (incidentAddress.trim().equals("")) {
                incidentAddress += sl[i];
              }
              else {
                incidentAddress += ( ", " + sl[i]);
              }
            }
          }
        }
      }
      finally {
        if(rset!=null) {
          rset.close();
        }
        if(pstmt!=null) {
          pstmt.close();
        } 
      }

      return incidentAddress;

    }
    
    /**
     * Returns pairs of {type id as text, name}, ordered by name. They are the active types of
     * subtype INC whose maintenance_flag and cmro_flag are not Y and which are mapped to the
     * responsibility in the session's RESP_ID profile. An empty vector is returned when none
     * match.
     */
    public Vector getIncidentTypes() throws Exception {
  
     Vector ret = new Vector();
     String sTmp = "SELECT c.INCIDENT_TYPE_ID, "+
                   "  c.NAME "+ 
                   "FROM CS_INCIDENT_TYPES_VL c, "+
                    "  CS_SR_TYPE_MAPPING m "+
                   "WHERE sysdate BETWEEN NVL(c.START_DATE_ACTIVE, sysdate) AND NVL(c.END_DATE_ACTIVE, sysdate) "+
                   "AND c.incident_subtype            = 'INC' "+
                   "AND NVL(c.maintenance_flag, 'N') != 'Y' "+
                   "AND NVL(c.cmro_flag, 'N')        != 'Y' "+
                   "AND c.INCIDENT_TYPE_ID            = m.INCIDENT_TYPE_ID "+ 
                   "AND m.responsibility_id           = fnd_profile.value ('RESP_ID') "+
                   "AND sysdate BETWEEN NVL(m.START_DATE, sysdate) AND NVL(m.END_DATE, sysdate) "+
                 "ORDER BY c.NAME";
                     
     PreparedStatement pstmt = null;
     ResultSet rset = null;
     String type_id = null;
     String name = null;
     String[] str = null;
     
     try {
       pstmt = conn.prepareStatement(sTmp);
       rset = pstmt.executeQuery();
       while(rset.next()) {
         str = new String[2];
         // getLong turns a null id into 0, so the text would be "0" rather than null.
         type_id = rset.getLong(1) + "";
         name = rset.getString(2);
         
         str[0] = type_id;
         str[1] = name;
         ret.addElement(str); 
       }
     } finally {
       if (rset != null) {
         rset.close();
       }
       if (pstmt != null) {
         pstmt.close();
       }
     }
     return ret;
    }
   
   /**
    * Returns {status id, name} pairs, ordered by name, for active statuses of subtype INC that are
    * flagged valid for creation; an empty vector when none match.
    */
   public Vector getIncidentStatuses() throws Exception {
    Vector ret = new Vector();
    StringBuffer qry = new StringBuffer();
    qry.append(" select INCIDENT_STATUS_ID, NAME from CS_INCIDENT_STATUSES_VL ");
    qry.append(" where sysdate between nvl(START_DATE_ACTIVE, sysdate) and nvl(END_DATE_ACTIVE, sysdate) ");
    qry.append(" AND valid_in_create_flag ='Y' ");
    qry.append(" AND incident_subtype = 'INC' ");
    qry.append(" order by name ");
    
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    String status_id = null;
    String name = null;
    String[] str = null;
 
    try {
      pstmt = conn.prepareStatement(qry.toString());
      rset = pstmt.executeQuery();
      while(rset.next()) {
        str = new String[2];
        status_id = rset.getLong(1) + "";
        name = rset.getString(2);
    
        str[0] = status_id;
        str[1] = name;
        ret.addElement(str); 
      }
    } finally {
      if (rset != null) {
        rset.close();
      }
      if (pstmt != null) {
        pstmt.close();
      }
    }
    return ret;
   }
   
   /**
    * Returns {severity id, name} pairs, ordered by name, for active severities of subtype INC,
    * using the same open-ended date window as the type and status lists.
    */
   public Vector getIncidentSeverities() throws Exception {
    Vector ret = new Vector();
    StringBuffer qry = new StringBuffer();
    qry.append(" select INCIDENT_SEVERITY_ID, NAME from CS_INCIDENT_SEVERITIES_VL ");
    qry.append(" where sysdate between nvl(START_DATE_ACTIVE, sysdate) and nvl(END_DATE_ACTIVE, sysdate) ");
    qry.append(" and INCIDENT_SUBTYPE = 'INC' ");
    qry.append(" order by name ");
    
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    String severity_id = null;
    String name = null;
    String[] str = null;
    
    try {
      pstmt = conn.prepareStatement(qry.toString());
      rset = pstmt.executeQuery();
      while(rset.next()) {
        str = new String[2];
        severity_id = rset.getLong(1) + "";
        name = rset.getString(2);
        
        str[0] = severity_id;
        str[1] = name;
        ret.addElement(str); 
      }
    } finally {
      if (rset != null) {
        rset.close();
      }
      if (pstmt != null) {
        pstmt.close();
      }
    }
    return ret;
   }

 /**
  * Short form for callers without an incident address: it forwards to the full overload with null
  * for all eleven address arguments, which are then bound as SQL NULL.
  */
 public String[] createNewServiceRequest(long oldSRId, long incidentTypeId, 
                   long statusId, long severityId, String summary, long custProdId, 
                   long invItemId, String serialNo, String notes, 
                   long contactPartyId, String externalRef, String problemCode, 
                   String customerPO, String[][] flexAtrributes) 
                   throws Exception {
    return this.createNewServiceRequest(oldSRId, incidentTypeId, statusId, severityId, summary, custProdId, 
                                        invItemId, serialNo, notes, contactPartyId, externalRef, problemCode, 
                                        customerPO, flexAtrributes, null, null, null, null, null, null, 
                                        null, null, null, null, null);
   }

 /**
  * Calls csfw_tasks_pub.CREATE_NEW_SR with named arguments and returns a three-slot array. On
  * status "S" it holds SUCCESS, the new incident id as text and the new incident number. On any
  * other status it holds FAILURE, "" and an error text. Database and driver exceptions are
  * rethrown rather than reported in the array.
  */
 public String[] createNewServiceRequest(long oldSRId, long incidentTypeId, 
                   long statusId, long severityId, String summary, long custProdId, 
                   long invItemId, String serialNo, String notes, 
                   long contactPartyId, String externalRef, String problemCode, 
                   String customerPO, String[][] flexAtrributes, String incidentAddress,
                   String incidentCity, String incidentState, String incidentCountry,
                   String incidentProvince, String incidentPostalCode, String incidentCounty,
                   String incidentAddress2, String incidentAddress3, String incidentAddress4,
                   String incidentAddressStyle)
                   throws Exception {
    
    String [] ret = new String[3];

    OracleCallableStatement  pstmt = null;

    // The address arguments are logged one per line only at statement level; no other input is
    // logged.
    if (Logger.isEnabled(Logger.STATEMENT))
    {
        Logger.out("incident_address = " + incidentAddress, Logger.STATEMENT, QueryRequest.class);
        Logger.out("incident_state = " + incidentState, Logger.STATEMENT, QueryRequest.class);
        Logger.out("incident_city = " + incidentCity, Logger.STATEMENT, QueryRequest.class);
        Logger.out("incident_country = " + incidentCountry, Logger.STATEMENT, QueryRequest.class);
        Logger.out("incident_province = " + incidentProvince, Logger.STATEMENT, QueryRequest.class);
        Logger.out("incident_postal_code = " + incidentPostalCode, Logger.STATEMENT, QueryRequest.class);
        Logger.out("incident_county = " + incidentCounty, Logger.STATEMENT, QueryRequest.class);
        Logger.out("incident_address2 = " + incidentAddress2, Logger.STATEMENT, QueryRequest.class);
        Logger.out("incident_address3 = " + incidentAddress3, Logger.STATEMENT, QueryRequest.class);
        Logger.out("incident_address4 = " + incidentAddress4, Logger.STATEMENT, QueryRequest.class);
        Logger.out("incident_address_style = " + incidentAddressStyle, Logger.STATEMENT, QueryRequest.class);
    }

    try {        
      // The order of this array fixes the bind positions: the name at index i goes to placeholder
      // i+20. So INCIDENT_ATTRIBUTE_1 binds :20, INCIDENT_ATTRIBUTE_15 binds :34 and
      // INCIDENT_CONTEXT binds :35.
      final String atrributes[] = new String[]{"INCIDENT_ATTRIBUTE_1",
                                 "INCIDENT_ATTRIBUTE_2",
                                 "INCIDENT_ATTRIBUTE_3",
                                 "INCIDENT_ATTRIBUTE_4",
                                 "INCIDENT_ATTRIBUTE_5",
                                 "INCIDENT_ATTRIBUTE_6",
                                 "INCIDENT_ATTRIBUTE_7",
                                 "INCIDENT_ATTRIBUTE_8",
                                 "INCIDENT_ATTRIBUTE_9",
                                 "INCIDENT_ATTRIBUTE_10",
                                 "INCIDENT_ATTRIBUTE_11",
                                 "INCIDENT_ATTRIBUTE_12",
                                 "INCIDENT_ATTRIBUTE_13",
                                 "INCIDENT_ATTRIBUTE_14",
                                 "INCIDENT_ATTRIBUTE_15",
                                 "INCIDENT_CONTEXT"
                               };    
    StringBuffer qry = new StringBuffer();
    // Of the 46 positions, 10 to 15 are outputs registered after the inputs; the other 40 are
    // inputs bound below.
    qry.append("{call csfw_tasks_pub.CREATE_NEW_SR(");
    qry.append("   p_old_incident_id    => :1 ");
    qry.append(" , p_incident_type_id   => :2 ");
    qry.append(" , p_status_id          => :3 ");
    qry.append(" , p_severity_id        => :4 ");
    qry.append(" , p_summary            => :5 ");
    qry.append(" , p_instance_id        => :6 ");
    qry.append(" , p_inv_item_id        => :7 ");
    qry.append(" , p_serial_number      => :8 ");
    qry.append(" , p_notes              => :9 ");
    qry.append(" , x_new_incident_id    => :10 ");
    qry.append(" , x_incident_number    => :11 ");
    qry.append(" , x_error_id           => :12 ");
    qry.append(" , x_error              => :13 ");
    qry.append(" , x_msg_count          => :14 ");
    qry.append(" , x_return_status      => :15 ");
    qry.append(" , p_contact_id         => :16 ");
    qry.append(" , p_external_reference => :17 ");
    qry.append(" , p_prob_code\t\t\t=> :18 ");
    qry.append(" , p_cust_po_number\t\t=> :19 ");
    qry.append(" , p_attribute_1\t\t=> :20 ");
    qry.append(" , p_attribute_2\t\t=> :21 ");
    qry.append(" , p_attribute_3\t\t=> :22 ");
    qry.append(" , p_attribute_4\t\t=> :23 ");
    qry.append(" , p_attribute_5\t\t=> :24 ");
    qry.append(" , p_attribute_6\t\t=> :25 ");
    qry.append(" , p_attribute_7\t\t=> :26 ");
    qry.append(" , p_attribute_8\t\t=> :27 ");
    qry.append(" , p_attribute_9\t\t=> :28 ");
    qry.append(" , p_attribute_10\t\t=> :29 ");
    qry.append(" , p_attribute_11\t\t=> :30 ");
    qry.append(" , p_attribute_12\t\t=> :31 ");
    qry.append(" , p_attribute_13\t\t=> :32 ");
    qry.append(" , p_attribute_14\t\t=> :33 ");
    qry.append(" , p_attribute_15\t\t=> :34 ");
    qry.append(" , p_context\t\t\t=> :35 ");
    qry.append(" , p_incident_address => :36 ");
    qry.append(" , p_incident_city => :37 ");
    qry.append(" , p_incident_state => :38 ");
    qry.append(" , p_incident_country => :39 ");
    qry.append(" , p_incident_province => :40 ");
    qry.append(" , p_incident_postal_code => :41 ");
    qry.append(" , p_incident_county => :42 ");
    qry.append(" , p_incident_address2 => :43 ");
    qry.append(" , p_incident_address3 => :44 ");
    qry.append(" , p_incident_address4 => :45 ");
    qry.append(" , p_incident_address_style => :46 ");
    qry.append(" )}");          

      pstmt = (OracleCallableStatement )conn.prepareCall(qry.toString());
      // Binding is positional; the driver counts the placeholders in the order they appear, which
      // here matches their numbers.
      pstmt.setLong(1, oldSRId);
      pstmt.setLong(2, incidentTypeId);
      pstmt.setLong(3, statusId);
      pstmt.setLong(4, severityId);
      pstmt.setString(5, summary);
      pstmt.setLong(6, custProdId);
      pstmt.setLong(7, invItemId);
      pstmt.setString(8, serialNo);
      pstmt.setString(9, notes);
      pstmt.setLong(16, contactPartyId);
      pstmt.setString(17, externalRef);
      pstmt.setString(18, problemCode);
      pstmt.setString(19, customerPO);
      
      //Bind other values
     int index = 0;
     boolean flag = false;
     // For each of the 16 names, every [name, value] pair is scanned. A non-empty value is bound,
     // an empty or null value binds SQL NULL, and a name with no pair also binds NULL. If a name
     // appears twice, the later pair's binding overwrites the earlier one, and pairs with other
     // names are ignored. A null flexAtrributes leaves all 16 as NULL.
     for(index = 0 ; index < atrributes.length ; index++) {
       flag = false;
       if(flexAtrributes!=null) {
        for(int i =0; i<flexAtrributes.length; i++) {  
           if(atrributes[index].equals(flexAtrributes[i][0])) {
             flag = true;
             // The replacement is written into the caller's array, so the caller sees "" where it
             // passed null.
             if(flexAtrributes[i][1] == null) {
               flexAtrributes[i][1] = "";
             }
             if(!flexAtrributes[i][1].equals("")) {
               pstmt.setString(index+20, flexAtrributes[i][1]);
             }
             else {
               pstmt.setNull(index+20, Types.VARCHAR);
             }
           }
        }
       }
        if(!flag) {
          pstmt.setNull(index+20, Types.VARCHAR);
        }

     }  

   
     // Positions 36 to 46 follow the order of the address parameters in the signature; a null
     // argument binds SQL NULL.
     pstmt.setString(36, incidentAddress);
     pstmt.setString(37, incidentCity);
     pstmt.setString(38, incidentState);
     pstmt.setString(39, incidentCountry);
     pstmt.setString(40, incidentProvince);
     pstmt.setString(41, incidentPostalCode);
     pstmt.setString(42, incidentCounty);
     pstmt.setString(43, incidentAddress2);
     pstmt.setString(44, incidentAddress3);
     pstmt.setString(45, incidentAddress4);
     pstmt.setString(46, incidentAddressStyle);


      // The length arguments size the output buffers: up to 64 characters for the incident number,
      // 32000 for the error text and 1 for the status.
      pstmt.registerOutParameter(10, Types.INTEGER);
      pstmt.registerOutParameter(11, Types.VARCHAR, 0, 64);
      pstmt.registerOutParameter(12, Types.INTEGER);
      pstmt.registerOutParameter(13, Types.VARCHAR, 0, 32000);
      pstmt.registerOutParameter(14, Types.INTEGER);
      pstmt.registerOutParameter(15, Types.VARCHAR, 0, 1);

      // The output values are read only after the procedure has run.
      pstmt.executeUpdate();
      long newSRId = pstmt.getLong(10);
      String srNumber = pstmt.getString(11);
      int errorId = pstmt.getInt(12);
      String errorMsg = pstmt.getString(13);
      int msgCount = pstmt.getInt(14);
      String returnStatus = pstmt.getString(15);

      // Only a trimmed status of exactly "S" counts as success; a null or any other code takes the
      // failure branch.
      if(returnStatus!=null && returnStatus.trim().equals("S")) {
          ret[0]="SUCCESS";
          ret[1] = newSRId + "";
          ret[2] = srNumber;
      }
      else {
          // The converter uses the same connection and is consulted only when the returned error
          // text is blank.
          MessageConverter msgConverter = new MessageConverter();
          msgConverter.setConnection(conn);
          ret[0] = "FAILURE";
          ret[1] = "";
          // Concatenating with "" turns a null message into the text "null", which is why the
          // check below also tests for that string. Example: errorMsg null and msgCount 2 give
          // "The Message with length = 2 is " followed by whatever ConvertMessage(2) returns.
          ret[2] = ""+errorMsg;
          if(ret[2]==null || ret[2].trim().equals("") ||
             ret[2].trim().equals("null")) {
             if(msgCount > 0) {
                ret[2] = "The Message with length = " + msgCount
                         + " is " + msgConverter.ConvertMessage(msgCount);
             }
             else {
                ret[2] = "API Failed but Message Count == 0";
             }
          }
      }
      

      }
      catch(Exception ex) {
         ret[0] = "FAILURE";
         ret[1] = "";
         ret[2] = "Exception: " + ex.getMessage();
         throw ex;
      }
      finally {
        // The statement is closed on every path, including when an exception is rethrown.
        if(pstmt!=null) {
          pstmt.close();
        }
      }

      return ret;

    }

    /**
    * This method gets Inventory ItemDetails
    * This returns a vector containing values in following sequence
    * Inventory Item Id, Item Number, Item Description
    */
    public Vector getInvItemDetailsFromProduct(String productNr, 
                          long orgId, boolean exactMatch)
                          throws Exception {
      
      // Compares the upper-cased item number with productNr exactly as passed, so a match needs
      // productNr in upper case, and a partial search needs the caller's own LIKE wildcards. Only
      // items in orgId whose serv_req_enabled_code is 'E' are returned. Each element is a
      // four-slot array: the first three slots hold item id, item number and description, and the
      // fourth stays null.
      Vector vData = new Vector();

      StringBuffer qry = new StringBuffer(" select nvl(to_char(inventory_item_id), ''), ");
      qry.append("        concatenated_segments , description   ");
      qry.append("   from mtl_system_items_vl   ");
      qry.append("  where organization_id = :1    ");
      if(exactMatch) {
        qry.append("   and upper(concatenated_segments) = :2   ");
      }
      else {
        qry.append("   and upper(concatenated_segments) like :2   ");
      }
      qry.append("   and serv_req_enabled_code = 'E'  ");
      PreparedStatement pstmt = null;
      ResultSet rset = null;
      String [] vtemp = null;

      try {

        pstmt = conn.prepareStatement(qry.toString());
        
        // Both the exact and the LIKE text use :2, so the same two binds serve either shape.
        pstmt.setLong(1, orgId);
        pstmt.setString(2, productNr);
  
        rset = pstmt.executeQuery();

        while(rset.next()) {
          vtemp = new String[4];
          vtemp[0] = rset.getString(1);
          vtemp[1] = rset.getString(2);
          vtemp[2] = rset.getString(3);
          vData.addElement(vtemp);
        }

      }
      finally {
        if(rset!=null) {
          rset.close();
        }
        if(pstmt!=null) {
          pstmt.close();
        }
      }
 
      return vData;
 
    }

    /**
     * True when the item exists in the organisation with comms_nl_trackable_flag Y; a null flag
     * counts as N, and a missing item gives false.
     */
    public boolean getTrackable(long invItemId, long orgId)
                   throws Exception {
      boolean retval = false;
      String sTmp = "select 1 from mtl_system_items_vl where inventory_item_id= :1 and "+
                    "organization_id = :2 and nvl(comms_nl_trackable_flag, 'N') = 'Y' ";
      PreparedStatement pstmt = null;
      ResultSet rset = null;
      try {
        pstmt = conn.prepareStatement(sTmp.toString());
        pstmt.setLong(1, invItemId);
        pstmt.setLong(2, orgId);
        rset = pstmt.executeQuery();
        if(rset.next()) {
          retval = true;
        }
      } 
      finally {
        if(rset!=null) {
          rset.close();
        }
        if(pstmt!=null) {
          pstmt.close();
        }
      }
      return retval;
    }

    /**
    * This method gets the count of items in IB
    * owned by a given party
    */
    public int getInstallBaseProductCount(long partyId, String productNr, 
                         String serialNr, String instanceNr,
                         boolean exactMatch, long orgId, String extRef)
                         throws Exception {
        // Counts active item instances that partyId owns (relationship OWNER, source table
        // HZ_PARTIES, located at a party site or location) whose item in orgId has
        // serv_req_enabled_code 'E' and no contract item type. Each non-blank string argument adds
        // one filter; the string arguments are trimmed, so a null one throws NullPointerException.
        int retval = 0;

        StringBuffer qry = new StringBuffer();

        qry.append("        SELECT  count(1) ");
        qry.append("         FROM   csi_item_instances a, ");
        qry.append("                mtl_system_items_vl b, ");
        qry.append("           csi_i_parties cip ");
        qry.append("         WHERE  cip.party_id = :1  ");
        qry.append("                AND a.instance_id = cip.instance_id ");
        qry.append("                AND cip.party_source_table  = 'HZ_PARTIES' ");
        qry.append("                AND    b.serv_req_enabled_code = 'E' ");
        qry.append("                AND contract_item_type_code IS NULL ");
        qry.append("                AND a.location_type_code IN ('HZ_PARTY_SITES','HZ_LOCATIONS') ");
        // The active window compares truncated dates, so an instance whose end date is today still
        // counts.
        qry.append("           AND TRUNC(SYSDATE) BETWEEN TRUNC(NVL(a.active_start_date,SYSDATE)) ");
        qry.append("                   AND TRUNC(NVL(a.active_end_date, SYSDATE)) ");
        qry.append("           AND b.inventory_item_id = a.inventory_item_id ");
        qry.append("           AND b.organization_id = :2 ");
        qry.append("           AND cip.RELATIONSHIP_TYPE_CODE = 'OWNER' ");

        // Bind example: productNr "", serialNr "X1", instanceNr "" and extRef "R" put :4 and :6
        // into the text, and these are bound at positions 3 and 4 because the driver counts
        // placeholders in order, not by their labels.
        if(!productNr.trim().equals("")) {
          // exactMatch applies to all four filters. Item and instance numbers compare
          // case-sensitively, while serial and external reference are upper-cased on both sides.
          if(exactMatch) {
             qry.append("    and b.concatenated_segments = :3 ");
          }
          else {
            qry.append("    and b.concatenated_segments like :3 ");
          }
        }

        if(!serialNr.trim().equals("")) {
          if(exactMatch) {
            qry.append("    and upper(a.serial_number) = upper(:4) ");
          }
          else {
            qry.append("    and upper(a.serial_number) like upper(:4) ");
          }
        }

        if(!instanceNr.trim().equals("")) {
          if(exactMatch) {
            qry.append("    and a.instance_number = :5 ");
          }
          else {
            qry.append("    and a.instance_number like :5 ");
          }
        }

        if(!extRef.trim().equals("")) {
          if(exactMatch) {
            qry.append("     and upper(a.external_reference) = upper(:6) ");
          }
          else {
            qry.append("     and upper(a.external_reference) like upper(:6) ");
          }
        }

        PreparedStatement pstmt = null;
        ResultSet rset = null;

        try {

           pstmt = conn.prepareStatement(qry.toString());

           int bindcnt = 0;
           bindcnt++;
           pstmt.setLong(bindcnt, partyId);
           bindcnt++;
           pstmt.setLong(bindcnt, orgId);

           // These tests mirror the ones that built the text, so every placeholder added above
           // gets exactly one bind.
           if(!productNr.trim().equals("")) {

             bindcnt++;
             pstmt.setString(bindcnt, productNr);

           }

           if(!serialNr.trim().equals("")) {
             bindcnt++;
             pstmt.setString(bindcnt, serialNr);
           }
           
           if(!instanceNr.trim().equals("")) {
             bindcnt++;
             pstmt.setString(bindcnt, instanceNr);
           }

           if(!extRef.trim().equals("")) {
             bindcnt++;
             pstmt.setString(bindcnt, extRef);
           }

           rset = pstmt.executeQuery();

           // count(1) always returns one row, so retval keeps 0 only when no instance qualifies.
           if(rset.next()) {
            retval = rset.getInt(1);
           }

        }
        finally {
          if(rset!=null) {
            rset.close();
          }
          if(pstmt!=null) {
            pstmt.close();
          }
        }


        return retval;

    }

    /**
    * This method gets the IB items owned by a given party
    * This returns a vector containing values in following sequence
    * Inventory Item Id, Item Number, Item Description, Serial Number,
    * Instance Id, Instance Number, External Reference
    */
    public Vector getInstallBaseProductDetails(long partyId, String productNr, 
                       String serialNr, String instanceNr,
                       boolean exactMatch, long orgId, String extRef)
                       throws Exception {
      
      // Uses the same filters and binding as getInstallBaseProductCount; keeping the two query
      // texts in step keeps the count and the rows consistent. Each element is a seven-slot array:
      // item id, item number, description, serial, instance id, instance number and external
      // reference.
      Vector vData = new Vector();

      StringBuffer qry = new StringBuffer();
      qry.append("        SELECT  b.inventory_item_id,     ");
      qry.append("        b.concatenated_segments,         ");
      qry.append("        b.description,                   ");
      qry.append("        nvl(a.serial_number, ''),        ");
      qry.append("        a.instance_id,                   ");
      qry.append("        a.instance_number,               ");
      qry.append("        nvl(a.external_reference, '')    ");
      qry.append("         FROM   csi_item_instances a,    ");
      qry.append("                mtl_system_items_vl b,   ");
      qry.append("                csi_i_parties cip        ");
      qry.append("         WHERE  cip.party_id = :1         ");
      qry.append("                AND a.instance_id = cip.instance_id ");
      qry.append("                AND cip.party_source_table  = 'HZ_PARTIES' ");
      qry.append("                AND    b.serv_req_enabled_code = 'E' ");
      qry.append("                AND contract_item_type_code IS NULL ");
      qry.append("                AND a.location_type_code IN ('HZ_PARTY_SITES','HZ_LOCATIONS') ");
      qry.append("           AND TRUNC(SYSDATE) BETWEEN TRUNC(NVL(a.active_start_date,SYSDATE)) ");
      qry.append("                   AND TRUNC(NVL(a.active_end_date, SYSDATE)) ");
      qry.append("           AND b.inventory_item_id = a.inventory_item_id ");
      qry.append("           AND b.organization_id = :2 ");
      qry.append("           AND cip.RELATIONSHIP_TYPE_CODE = 'OWNER' ");

      if(!productNr.trim().equals("")) {

        if(exactMatch) {
          qry.append("    and b.concatenated_segments = :3 ");
        }
        else {
          qry.append("    and b.concatenated_segments like :3 ");
        }

      }

      if(!serialNr.trim().equals("")) {
        if(exactMatch) {
          qry.append("    and upper(a.serial_number) = upper(:4) ");
        }
        else {
          qry.append("    and upper(a.serial_number) like upper(:4) ");
        }

      }

      if(!instanceNr.trim().equals("")) {
        if(exactMatch) {
          qry.append("    and a.instance_number = :5 ");
        }
        else {
          qry.append("    and a.instance_number like :5 ");
        }

      }

      if(!extRef.trim().equals("")) {
        if(exactMatch) {
          qry.append("      and upper(a.external_reference) = upper(:6) ");
        }
        else {
          qry.append("     and upper(a.external_reference) like upper(:6) ");
        }

      }
      PreparedStatement pstmt = null;
      ResultSet rset = null;

      try {

        pstmt = conn.prepareStatement(qry.toString());
        int bindcnt = 0;
        bindcnt++;
        pstmt.setLong(bindcnt, partyId);
        bindcnt++;
        pstmt.setLong(bindcnt, orgId);

        if(!productNr.trim().equals("")) {
          bindcnt++;
          pstmt.setString(bindcnt,  productNr);
        }

        if(!serialNr.trim().equals("")) {
          bindcnt++;
          pstmt.setString(bindcnt, serialNr);
        }

        if(!instanceNr.trim().equals("")) {
          bindcnt++;
          pstmt.setString(bindcnt, instanceNr);
        }

        if(!extRef.trim().equals("")) {
          bindcnt++;
          pstmt.setString(bindcnt, extRef);
        }

        rset = pstmt.executeQuery();

        String str[] = null;

        while(rset.next()) {
           str = new String[7];
           // Both ids are rendered through getLong, so a null id appears as "0"; the text columns
           // may be null.
           str[0] = rset.getLong(1) + "";
           str[1] = rset.getString(2);
           str[2] = rset.getString(3);
           str[3] = rset.getString(4);
           str[4] = rset.getLong(5) + "";
           str[5] = rset.getString(6);
           str[6] = rset.getString(7);
           vData.addElement(str);
        }
      }
      finally {
        if(rset!=null) {
          rset.close();
        }
        if(pstmt!=null) {
          pstmt.close();
        }
      }
      return vData;
    }

    /**
    * This method is use to get all valid contacts available to
    * a particular party
    */
    public Vector getContactsForParty(long partyId, String contactName,
                                      boolean exactMatch) throws Exception {
      // Returns the active person parties that hold an active, currently dated relationship with
      // partyId as its object, together with partyId itself when it is an active person. Each
      // element is {party id, name, email}. UNION drops rows that appear in both halves, and ORDER
      // BY 2 sorts by name.
      Vector vData = new Vector();
      StringBuffer qry = new StringBuffer();
      qry.append(" SELECT r.party_id, sub.party_name, nvl(sub.EMAIL_ADDRESS, '') ");
      qry.append(" FROM    Hz_Parties sub, ");
      qry.append(" Hz_Relationships r, ");
      qry.append(" Hz_Parties obj ");
      qry.append(" WHERE r.object_id = :1  ");
      qry.append(" AND   sub.status = 'A' ");
      qry.append(" AND   r.status   = 'A' ");
      qry.append(" AND   obj.status = 'A' ");
      qry.append(" AND   r.subject_id = sub.party_id ");
      qry.append(" AND   r.object_id  = obj.party_id ");
      qry.append(" AND   sub.party_type = 'PERSON' ");
      qry.append(" AND   obj.party_type IN ('ORGANIZATION','PERSON') ");
      // Null start and end dates are replaced by the day before and after now, so an open-ended
      // relationship counts as current.
      qry.append(" AND   NVL(r.start_date, SYSDATE-1) < SYSDATE ");
      qry.append(" AND   NVL(r.end_date, SYSDATE+1) > SYSDATE ");

      // The name filter compares UPPER(party_name) with contactName as passed, so an exact match
      // needs the name supplied in upper case.
      if(contactName!=null && !contactName.trim().equals("")) {
        if(exactMatch) {
          qry.append(" AND UPPER(sub.party_name) = :2 ");
        }
        else {
          qry.append(" AND UPPER(sub.party_name) LIKE :2 ");
        }
      }

      qry.append(" UNION ");
      qry.append(" SELECT sub.party_id, sub.party_name,  nvl(sub.EMAIL_ADDRESS, '') ");
      qry.append(" FROM    Hz_Parties sub ");
      qry.append(" WHERE sub.status = 'A' ");
      qry.append(" AND sub.party_type = 'PERSON' ");
      qry.append(" AND sub.party_id = :3  ");

      if(contactName!=null && !contactName.trim().equals("")) {

        if(exactMatch) {
          qry.append(" AND UPPER(sub.party_name) = :4 ");
        }
        else {
          qry.append(" AND UPPER(sub.party_name) LIKE :4 ");
        }

      }
      qry.append(" ORDER BY 2");

      PreparedStatement pstmt = null;
      ResultSet rset = null;

      try {

        pstmt = conn.prepareStatement(qry.toString());

        // Bind order is partyId, name if given, partyId, name if given: a blank name gives two
        // binds and a non-blank name gives four.
        int bindcnt = 0;

        bindcnt++;
        pstmt.setLong(bindcnt, partyId);
        if(contactName!=null && !contactName.trim().equals("")) {
          bindcnt++;
          pstmt.setString(bindcnt, contactName);
        }
        bindcnt++;
        pstmt.setLong(bindcnt, partyId);
        if(contactName!=null && !contactName.trim().equals("")) {
          bindcnt++;
          pstmt.setString(bindcnt, contactName);
        }

        rset = pstmt.executeQuery();

        String str[] = null;

        while(rset.next()) {
          str = new String[3];
          str[0] = rset.getLong(1) + "";
          str[1] = rset.getString(2);
          str[2] = rset.getString(3);
          vData.addElement(str);
        }
    }
    finally {
      if(rset!=null) {
        rset.close();
      }
      if(pstmt!=null) {
        pstmt.close();
      }
    }


    return vData;

  }

  /**
  * This method returns the count of records matching the criteria
  */

  public int countContactsForParty(long partyId, String contactName,
                                    boolean exactMatch) throws Exception {
    // Runs the relationship count and the self count as two statements and sums them. There is no
    // UNION here, so the result adds the raw row counts of the two halves.
    int cnt = 0;

    StringBuffer qry = new StringBuffer();
    qry.append(" SELECT count(1) ");
    qry.append(" FROM    Hz_Parties sub, ");
    qry.append(" Hz_Relationships r, ");
    qry.append(" Hz_Parties obj ");
    qry.append(" WHERE r.object_id = :1  ");
    qry.append(" AND   sub.status = 'A' ");
    qry.append(" AND   r.status   = 'A' ");
    qry.append(" AND   obj.status = 'A' ");
    qry.append(" AND   r.subject_id = sub.party_id ");
    qry.append(" AND   r.object_id  = obj.party_id ");
    qry.append(" AND   sub.party_type = 'PERSON' ");
    qry.append(" AND   obj.party_type IN ('ORGANIZATION','PERSON') ");
    qry.append(" AND   NVL(r.start_date, SYSDATE-1) < SYSDATE ");
    qry.append(" AND   NVL(r.end_date, SYSDATE+1) > SYSDATE ");

    if(contactName!=null && !contactName.trim().equals("")) {

      if(exactMatch) {
        qry.append(" AND UPPER(sub.party_name) = :2 ");
      }
      else {
        qry.append(" AND UPPER(sub.party_name) LIKE :2 ");
      }

    }

    PreparedStatement pstmt = null;
    ResultSet rset = null;
    StringBuffer qry1;

    try {

      pstmt = conn.prepareStatement(qry.toString());
      pstmt.setLong(1, partyId);
      if(contactName!=null && !contactName.trim().equals("")) {
        pstmt.setString(2, contactName);
      }
      rset = pstmt.executeQuery();
      if(rset.next()) {
        cnt+=rset.getInt(1);
      }

      // The second text is built inside the first try. Its :3 and :4 markers are bound at
      // positions 1 and 2 because they are the only placeholders in that statement.
      qry1 = new StringBuffer();
      qry1.append(" SELECT count(1) ");
      qry1.append(" FROM    Hz_Parties sub ");
      qry1.append(" WHERE sub.status = 'A' ");
      qry1.append(" AND sub.party_type = 'PERSON' ");
      qry1.append(" AND sub.party_id = :3  ");

      if(contactName!=null && !contactName.trim().equals("")) {

        if(exactMatch) {
          qry1.append(" AND UPPER(sub.party_name) = :4 ");
        }
        else {
          qry1.append(" AND UPPER(sub.party_name) LIKE :4 ");
        }

      }
     
    }
    finally {
      if(rset!=null) {
        rset.close();
      }
      if(pstmt!=null) {
        pstmt.close();
      }
    }

    // Reuses the pstmt and rset variables, whose earlier objects were already closed by the
    // finally above.
    try {

      pstmt = conn.prepareStatement(qry1.toString());
      pstmt.setLong(1, partyId);
      if(contactName!=null && !contactName.trim().equals("")) {
        pstmt.setString(2, contactName);
      }
      rset = pstmt.executeQuery();
      if(rset.next()) {
        cnt+=rset.getInt(1);
      }
    }
    finally {
      if(rset!=null) {
        rset.close();
      }
      if(pstmt!=null) {
        pstmt.close();
      }
    }

    return cnt;
}

 /**
  * Returns {party id, contact} from the first primary contact point of the incident. Any failure,
  * including a failure to close, yields or keeps {"", ""} without raising.
  */
 public String [] getPrimaryContactForIncident(long incidentId) {
    String [] vtmp  = new String[2];
    vtmp[0] = "";
    vtmp[1] = "";

    PreparedStatement pstmt = null;
    ResultSet rset = null;

    try {
      StringBuffer qry = new StringBuffer("");
      qry.append(" select PARTY_ID, NVL(CONTACT, '') from CS_SR_CONTACT_POINTS_V ");
      qry.append(" where INCIDENT_ID = :1  ");
      qry.append(" and PRIMARY_FLAG = 'Y' ");

      pstmt = conn.prepareStatement(qry.toString());
      pstmt.setLong(1, incidentId);
      rset = pstmt.executeQuery();

      // A null party id is rendered as "0" through getLong.
      if(rset.next()) {
        vtmp[0] = rset.getLong(1) + "";
        vtmp[1] = rset.getString(2);
     }
    } 
    catch(Exception ex) {
       vtmp[0] = "";
       vtmp[1] = "";
    }
    finally {
      try {
        if(rset!=null) {
          rset.close();
        }
        if(pstmt!=null) {
          pstmt.close();
        }
      }
      catch(Exception e) {
      }
    }

    return vtmp;

  }

  /**
   * Returns 0 when there is no incident row, when the column is null (getLong maps null to 0), or
   * when any exception occurs.
   */
  public long getCustomerProductId(long incidentId) {
    long ret = 0;

    PreparedStatement pstmt = null;
    ResultSet rset = null;

    try {
      pstmt = conn.prepareStatement("select customer_product_id from cs_incidents_all_b where incident_id = :1 ");
      pstmt.setLong(1, incidentId);
      rset = pstmt.executeQuery();
      if(rset.next()) {
        ret = rset.getLong(1);
      }
    }
    catch(Exception ex) {
       ret = 0;
    }
    finally {
      try {
        if(rset!=null) {
          rset.close();
        }
        if(pstmt!=null) {
          pstmt.close();
        }
      }
      catch(Exception e) {
      }
    }

    return ret;

  }

  /**
   * referenceType picks the column: "SERIAL" for serial number, "INSTANCE" for instance number,
   * and anything else, including null, for external reference. The match is exact and
   * case-sensitive. The first row comes back as nine slots: instance id, instance number, item id,
   * location type, install location id, owner party, owner account, serial and external reference.
   * The result is null when nothing matches; errors are logged and rethrown.
   */
  public String [] getIBItemDetails(String referenceValue, String referenceType) throws Exception {
    
    String str[] = null;

    PreparedStatement pstmt = null;
    ResultSet rset = null;

    try {
      StringBuffer qry = new StringBuffer();
      qry.append(" SELECT  ");
      qry.append(" to_char(INSTANCE_ID), ");
      qry.append(" INSTANCE_NUMBER, ");
      qry.append(" to_char(INVENTORY_ITEM_ID), ");
      qry.append(" to_char(nvl(LOCATION_TYPE_CODE,'')), ");
      // This method reads INSTALL_LOCATION_ID into slot 4, while getIBItemDetailsFromAllThree
      // reads LOCATION_ID into the same slot.
      qry.append(" to_char(nvl(INSTALL_LOCATION_ID,0)), ");
      qry.append(" to_char(nvl(OWNER_PARTY_ID,0)), ");
      qry.append(" to_char(nvl(OWNER_PARTY_ACCOUNT_ID,0)), ");
      qry.append(" to_char(nvl(SERIAL_NUMBER,'')), ");
      qry.append(" to_char(nvl(external_reference,'')) ");
      qry.append(" from csi_item_instances ");
      qry.append(" where OWNER_PARTY_SOURCE_TABLE = 'HZ_PARTIES'  ");
      qry.append(" AND LOCATION_TYPE_CODE IN ('HZ_LOCATIONS','HZ_PARTY_SITES') ");
      if("SERIAL".equals(referenceType)) {
        qry.append(" AND SERIAL_NUMBER = :1 ");
      }
      else if("INSTANCE".equals(referenceType)) {
        qry.append(" AND INSTANCE_NUMBER = :1 ");
      }
      else {
        qry.append(" AND external_reference = :1 ");
      }
      pstmt = conn.prepareStatement(qry.toString());
      pstmt.setString(1, referenceValue);
      rset = pstmt.executeQuery();
      if(rset.next()) {
        str = new String[9];
        str[0] = rset.getString(1);
        str[1] = rset.getString(2);
        str[2] = rset.getString(3);
        str[3] = rset.getString(4);
        str[4] = rset.getString(5);
        str[5] = rset.getString(6);
        str[6] = rset.getString(7);
        str[7] = rset.getString(8);
        str[8] = rset.getString(9);
      }
    }
    catch(Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getIBItemDetails}",
                     Logger.EXCEPTION, QueryRequest.class);
          Logger.out(e, Logger.EXCEPTION, QueryRequest.class);              
      }       
      throw e;
    }
    finally {
      try {
        if(pstmt!=null) {
          pstmt.close();
        }
        if(rset!=null) {
          rset.close();
        }
      }
      catch(Exception e) {
          if (Logger.isEnabled(Logger.EXCEPTION)) {
              Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getIBItemDetails.finally}",
                         Logger.EXCEPTION, QueryRequest.class);
              Logger.out(e, Logger.EXCEPTION, QueryRequest.class);              
          }      
        throw e;
      }
    } 
    return str;
  }


  /**
   * Returns "" when no party row matches; failures are logged with the method tag and rethrown.
   */
  public String getPartyName(long partyId) throws Exception {

    String ret = "";
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    try {
      StringBuffer qry = new StringBuffer("Select nvl(party_name, '') from hz_parties where party_id = :1 ");
      pstmt = conn.prepareStatement(qry.toString());
      pstmt.setLong(1, partyId);

      rset = pstmt.executeQuery();

      if(rset.next()) {
        ret = rset.getString(1);
      }
    }
    catch(Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getPartyName}",
                     Logger.EXCEPTION, QueryRequest.class);
          Logger.out(e, Logger.EXCEPTION, QueryRequest.class);              
      }      
        throw e;
     }
     finally {
       try {
         if(pstmt!=null) {
           pstmt.close();
         }
         if(rset!=null) {
           rset.close();
         }
       }
       catch(Exception e) {
         if (Logger.isEnabled(Logger.EXCEPTION)) {
             Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getPartyName.finally}",
                        Logger.EXCEPTION, QueryRequest.class);
             Logger.out(e, Logger.EXCEPTION, QueryRequest.class);              
         }      
         throw e;
      }
    }
    return ret;
  }    

  /**
   * Formats the instance's address in the database through hz_format_pub.format_address, taking
   * the party-site path or the location path from LOCATION_TYPE_CODE. It returns null when the
   * instance is missing, its type is neither of the two, or any exception occurs; exceptions are
   * swallowed without logging.
   */
  public String getIncidentAddressForInstance(long instanceId) {
    String ret = null;
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    try {
        String query = "SELECT DECODE (ci.LOCATION_TYPE_CODE, 'HZ_PARTY_SITES',\n" +
          "  (SELECT hz_format_pub.format_address(hps.location_id)\n" +
          "  FROM hz_party_sites hps\n" +
          "  WHERE hps.party_site_id = ci.location_id\n" +
          "  ), 'HZ_LOCATIONS',\n" +
          "  (SELECT hz_format_pub.format_address(hl.location_id)\n" +
          "  FROM hz_locations hl\n" +
          "  WHERE hl.location_id = ci.location_id\n" +
          "  )) AS address\n" +
          "FROM csi_item_instances ci\n" +
          "WHERE ci.instance_id = :1" ;
        pstmt = conn.prepareStatement(query);
        pstmt.setLong(1, instanceId);
        rset = pstmt.executeQuery();
        if (rset.next()) {
            ret = rset.getString(1);
        }
    } catch(Exception e) {
    }  
    finally {
      try {
        if(rset!=null) {
          rset.close();
        }
        if(pstmt!=null) {
          pstmt.close();
        }
      }
      catch(Exception e) {
      }    
    }
    return ret;
  }

  /**
   * Builds a one-line address in SQL. address1 comes first; address2, city, state and country each
   * follow with a leading space, and the postal code follows with a leading hyphen; null parts are
   * dropped. Example: address1 "A", city "C", postal code "P" and the rest null give "A C-P". The
   * site must belong to partyId and be inside its effective window, and "" is returned when no row
   * matches.
   */
  public String getIncidentAddressForIB ( String locationType,
                                          long locationOrSiteId,
                                          long partyId ) throws Exception
  {
    String adr = "";
    PreparedStatement pstmt = null;
    ResultSet rset = null;

    try {
      StringBuffer sBuf = new StringBuffer();
      sBuf.append(" Select ");
      sBuf.append(" loc.address1||     ");
      sBuf.append(" decode(loc.address2, null, '', ' '||loc.address2) ||     ");
      sBuf.append(" decode(loc.city, null, '', ' '||loc.city) ||     ");
      sBuf.append(" decode(loc.state, null, '', ' '||loc.state) ||     ");
      sBuf.append(" decode(loc.postal_code, null, '', '-'||loc.postal_code) ||");
      sBuf.append(" decode(loc.country, null, '', ' '||loc.country)      ");
      sBuf.append("   from hz_locations loc , hz_party_sites hps ");
      // A trimmed "HZ_PARTY_SITES" treats the id as a party site id; any other type treats it as a
      // location id. A null type throws NullPointerException, which is logged and rethrown.
      if(locationType.trim().equals("HZ_PARTY_SITES")) {
        sBuf.append("  where hps.party_site_id = :1  ");
      }
      else {
        sBuf.append("  where hps.location_id = :1  ");
      }
      sBuf.append("    and hps.location_id = loc.location_id  ");
      sBuf.append("    and hps.party_id = :2");
      sBuf.append("    and sysdate between nvl(ADDRESS_EFFECTIVE_DATE, sysdate) and nvl(ADDRESS_EXPIRATION_DATE, sysdate)  ");

      pstmt = conn.prepareStatement(sBuf.toString());

      pstmt.setLong(1, locationOrSiteId);
      pstmt.setLong(2, partyId);
      rset = pstmt.executeQuery();
 
      if(rset.next()) {
        adr = rset.getString(1);
      }
     }
     catch(Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getIncidentAddressForIB}",
                     Logger.EXCEPTION, QueryRequest.class);
          Logger.out(e, Logger.EXCEPTION, QueryRequest.class);              
      }             
      throw e;
    }
    finally {
      try {
        if(pstmt!=null) {
          pstmt.close();
        }
        if(rset!=null) {
          rset.close();
        }
        
      }
      catch(Exception e) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
            Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getIncidentAddressForIB.finally}",
                       Logger.EXCEPTION, QueryRequest.class);
            Logger.out(e, Logger.EXCEPTION, QueryRequest.class);              
        }             
        throw e;
      }
    }
        return adr;
  }

  /**
   * Returns "" when no incident row matches; failures are logged with the method tag and rethrown.
   */
  public String getResolutionSummary(long incidentId) 
                throws Exception {
    
     String str = "";
     PreparedStatement pstmt = null;
     ResultSet rset = null;

     try {
        StringBuffer sBuf = new StringBuffer();
        sBuf.append(" Select nvl(resolution_summary, '') from cs_incidents_all where incident_id = :1  ");

        pstmt = conn.prepareStatement(sBuf.toString());

        pstmt.setLong(1, incidentId);
        rset = pstmt.executeQuery();

        if(rset.next()) {
            str = rset.getString(1);
        }

     }
     catch(Exception e) {
          if (Logger.isEnabled(Logger.EXCEPTION)) {
              Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getResolutionSummary}",
                         Logger.EXCEPTION, QueryRequest.class);
              Logger.out(e, Logger.EXCEPTION, QueryRequest.class);              
          }      
        throw e;
     }
     finally {
      try {
        if(pstmt!=null) {
          pstmt.close();
        }
        if(rset!=null) {
          rset.close();
        }
      }
      catch(Exception e) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
            Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getResolutionSummary.finally}",
                       Logger.EXCEPTION, QueryRequest.class);
            Logger.out(e, Logger.EXCEPTION, QueryRequest.class);              
        }        
        throw e;
      }
     }
     return str;
  }
  
      
  /**
   * Each non-empty argument adds an exact, case-sensitive filter, and the filters are combined
   * with AND. The first row is returned as nine slots in the same layout as getIBItemDetails,
   * except that slot 4 holds LOCATION_ID. A null argument is not equal to "", so it adds its
   * filter and binds NULL, which matches no row; with all three "" there is no filter and the
   * first instance returned is used.
   */
  public String[] getIBItemDetailsFromAllThree(String externalRef, String instanceNum, String serialNum) throws Exception {
        
        String str[] = null;

        PreparedStatement pstmt = null;
        ResultSet rset = null;

        try {
          StringBuffer qry = new StringBuffer();
          qry.append(" SELECT  ");
          qry.append(" to_char(INSTANCE_ID), ");
          qry.append(" INSTANCE_NUMBER, ");
          qry.append(" to_char(INVENTORY_ITEM_ID), ");
          qry.append(" to_char(nvl(LOCATION_TYPE_CODE,'')), ");
          qry.append(" to_char(nvl(LOCATION_ID,0)), ");
          qry.append(" to_char(nvl(OWNER_PARTY_ID,0)), ");
          qry.append(" to_char(nvl(OWNER_PARTY_ACCOUNT_ID,0)), ");
          qry.append(" to_char(nvl(SERIAL_NUMBER,'')), ");
          qry.append(" to_char(nvl(external_reference,'')) ");
          qry.append(" from csi_item_instances ");
          qry.append(" where OWNER_PARTY_SOURCE_TABLE = 'HZ_PARTIES'  ");
          qry.append(" AND LOCATION_TYPE_CODE IN ('HZ_LOCATIONS','HZ_PARTY_SITES') ");
          if(!"".equals(serialNum)) {
            qry.append(" AND SERIAL_NUMBER = :1 ");
          }
          if(!"".equals(instanceNum)) {
            qry.append(" AND INSTANCE_NUMBER = :2 ");
          }
          if(!"".equals(externalRef)) {
            qry.append(" AND external_reference = :3 ");
          }
          pstmt = conn.prepareStatement(qry.toString());
          // The :1, :2 and :3 labels are bound by order of appearance. For example, with only
          // instanceNum and externalRef given, :2 is bound at 1 and :3 at 2.
          int bindcnt = 0;  
          if(!"".equals(serialNum)) {
              bindcnt++;
              pstmt.setString(bindcnt, serialNum);
          }
          if(!"".equals(instanceNum)) {
              bindcnt++;
              pstmt.setString(bindcnt, instanceNum);
          }
          if(!"".equals(externalRef)) {
              bindcnt++;
              pstmt.setString(bindcnt, externalRef);
          }

          rset = pstmt.executeQuery();
          if(rset.next()) {
            str = new String[9];
            str[0] = rset.getString(1);
            str[1] = rset.getString(2);
            str[2] = rset.getString(3);
            str[3] = rset.getString(4);
            str[4] = rset.getString(5);
            str[5] = rset.getString(6);
            str[6] = rset.getString(7);
            str[7] = rset.getString(8);
            str[8] = rset.getString(9);
          }
        }
        catch(Exception e) {
          if (Logger.isEnabled(Logger.EXCEPTION)) {
              Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getIBItemDetailsFromAllThree}",
                         Logger.EXCEPTION, QueryRequest.class);
              Logger.out(e, Logger.EXCEPTION, QueryRequest.class);              
          }       
          throw e;
        }
        finally {
          try {
            if(pstmt!=null) {
              pstmt.close();
            }
            if(rset!=null) {
              rset.close();
            }
          }
          catch(Exception e) {
              if (Logger.isEnabled(Logger.EXCEPTION)) {
                  Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: getIBItemDetailsFromAllThree.finally}",
                             Logger.EXCEPTION, QueryRequest.class);
                  Logger.out(e, Logger.EXCEPTION, QueryRequest.class);              
              }      
            throw e;
          }
        } 
        return str;
  }
    
  /**
   * Returns the raw problem_code: "" when no incident row matches, and null when the column is
   * null.
   */
  public String getProblemId(long incidentId) throws Exception {
        
    String str = "";
    StringBuffer qry = new StringBuffer();
    qry.append("SELECT cs.problem_code ");
    qry.append("FROM   cs_incidents_all_b cs ");
    qry.append("WHERE  cs.incident_id = :1 ");

    PreparedStatement pstmt = null;
    ResultSet rset = null;

    try {
        pstmt = conn.prepareStatement(qry.toString());


        pstmt.setLong(1, incidentId);

        rset = pstmt.executeQuery();

        if(rset.next()) {
          str = rset.getString(1);  
        }
    } finally {
        if(rset!=null) {
          rset.close();
        }
        if(pstmt!=null) {
          pstmt.close();
        }
    }
    return str;
}

/**
 * Calls csfw_servicerequest_pub.update_request_flex, mapping flex values with the same rule as
 * createNewServiceRequest but at position index+2: INCIDENT_ATTRIBUTE_1 binds :2 and
 * INCIDENT_CONTEXT binds :17. It returns two slots: SUCCESS and "" on status "S", otherwise
 * FAILURE and an error text. Here flexAtrributes is read without a null check, so a null array
 * throws NullPointerException, which is rethrown.
 */
public String[] updateSRFlex(long requestId, String[][] flexAtrributes) throws Exception {

        String [] ret = new String[2];

        OracleCallableStatement  pstmt = null;

        try {        
          final String atrributes[] = new String[]{"INCIDENT_ATTRIBUTE_1",
                                     "INCIDENT_ATTRIBUTE_2",
                                     "INCIDENT_ATTRIBUTE_3",
                                     "INCIDENT_ATTRIBUTE_4",
                                     "INCIDENT_ATTRIBUTE_5",
                                     "INCIDENT_ATTRIBUTE_6",
                                     "INCIDENT_ATTRIBUTE_7",
                                     "INCIDENT_ATTRIBUTE_8",
                                     "INCIDENT_ATTRIBUTE_9",
                                     "INCIDENT_ATTRIBUTE_10",
                                     "INCIDENT_ATTRIBUTE_11",
                                     "INCIDENT_ATTRIBUTE_12",
                                     "INCIDENT_ATTRIBUTE_13",
                                     "INCIDENT_ATTRIBUTE_14",
                                     "INCIDENT_ATTRIBUTE_15",
                                     "INCIDENT_CONTEXT"
                                   };    
        StringBuffer qry = new StringBuffer();
        qry.append("{call csfw_servicerequest_pub.update_request_flex(");
        qry.append(" p_incident_id\t\t\t=> :1 ");
        qry.append(" , p_attribute_1\t\t=> :2 ");
        qry.append(" , p_attribute_2\t\t=> :3 ");
        qry.append(" , p_attribute_3\t\t=> :4 ");
        qry.append(" , p_attribute_4\t\t=> :5 ");
        qry.append(" , p_attribute_5\t\t=> :6 ");
        qry.append(" , p_attribute_6\t\t=> :7 ");
        qry.append(" , p_attribute_7\t\t=> :8 ");
        qry.append(" , p_attribute_8\t\t=> :9 ");
        qry.append(" , p_attribute_9\t\t=> :10 ");
        qry.append(" , p_attribute_10\t\t=> :11 ");
        qry.append(" , p_attribute_11\t\t=> :12 ");
        qry.append(" , p_attribute_12\t\t=> :13 ");
        qry.append(" , p_attribute_13\t\t=> :14 ");
        qry.append(" , p_attribute_14\t\t=> :15 ");
        qry.append(" , p_attribute_15\t\t=> :16 ");
        qry.append(" , p_context\t\t\t=> :17 ");
        qry.append(" , X_RETURN_STATUS\t\t=> :18 ");
        qry.append(" , X_MSG_COUNT\t\t\t=> :19 ");
        qry.append(" , X_MSG_DATA\t\t\t=> :20 ");
        qry.append(" )}");          

          pstmt = (OracleCallableStatement )conn.prepareCall(qry.toString());
          pstmt.setLong(1, requestId);
      
          //Bind other values
         int index = 0;
         boolean flag = false;
         for(index = 0 ; index < atrributes.length ; index++) {
           flag = false;
           
            for(int i =0; i<flexAtrributes.length; i++) {  
               if(atrributes[index].equals(flexAtrributes[i][0])) {
                 flag = true;
                 if(flexAtrributes[i][1] == null) {
                   flexAtrributes[i][1] = "";
                 }
                 if(!flexAtrributes[i][1].equals("")) {
                   pstmt.setString(index+2, flexAtrributes[i][1]);
                 }
                 else {
                   pstmt.setNull(index+2, Types.VARCHAR);
                 }
               }
            }
               
            if(!flag) {
              pstmt.setNull(index+2, Types.VARCHAR);
            }

         }  

          // Outputs: a one-character status at 18, a message count at 19, and error text of up to
          // 32000 characters at 20.
          pstmt.registerOutParameter(18, Types.VARCHAR, 0, 1);
          pstmt.registerOutParameter(19, Types.INTEGER);
          pstmt.registerOutParameter(20, Types.VARCHAR, 0, 32000);

          pstmt.executeUpdate();

          String returnStatus = pstmt.getString(18);
          int msgCount = pstmt.getInt(19);
          String errorMsg = pstmt.getString(20);

          if(returnStatus!=null && returnStatus.trim().equals("S")) {
              ret[0]="SUCCESS";
              ret[1] = "";
          }
          else {
              MessageConverter msgConverter = new MessageConverter();
              msgConverter.setConnection(conn);
              ret[0] = "FAILURE";
              // A null message becomes the text "null", which the test below treats like a blank
              // one, falling back to the converted message stack or the fixed zero-count text.
              ret[1] = ""+errorMsg;
              if(ret[1]==null || ret[1].trim().equals("") ||
                 ret[1].trim().equals("null")) {
                 if(msgCount > 0) {
                    ret[1] = "The Message with length = " + msgCount
                             + " is " + msgConverter.ConvertMessage(msgCount);
                 }
                 else {
                    ret[1] = "API Failed but Message Count == 0";
                 }
              }
          }
          

          }
          catch(Exception ex) {
             ret[0] = "FAILURE";
             ret[1] = "Exception: " + ex.getMessage();
             throw ex;
          }
          finally {
            if(pstmt!=null) {
              pstmt.close();
            }
          }

          return ret;

    }
  /**
   * Returns {code, meaning} pairs sorted by meaning. The first part holds codes mapped to this
   * incident in the mapping table by type alone, by item and organisation, by type and category,
   * by item alone or by category alone. The second part holds enabled codes that appear in no
   * active mapping. UNION ALL keeps duplicates, so a code matched by two mapping rows appears
   * twice. The result is null, not an empty vector, when no code qualifies or the query fails;
   * failures are only logged.
   */
  public Vector getValidProblemCodes(long requestId){
    Vector v = null; 
    String str[] = null;
    PreparedStatement pstmt = null;
    ResultSet rset = null;
    StringBuffer qry = new StringBuffer();
                  qry.append("    select * from (  ");
                  qry.append("    select cl.lookup_code problem_code, cl.meaning problem_meaning  ");
                  qry.append("    from cs_lookups cl,cs_sr_prob_code_mapping_detail csmd,  ");
                  qry.append("    cs_incidents_all_b cib   ");
                  qry.append("    where cl.lookup_type='REQUEST_PROBLEM_CODE'   ");
                  qry.append("    and   ");
                  qry.append("    csmd.problem_code = cl.lookup_code   ");
                  qry.append("    and (   ");
                  qry.append("    (csmd.incident_type_id = cib.incident_type_id   ");
                  qry.append("    and csmd.inventory_item_id is null   ");
                  qry.append("    and csmd.category_id is null   ");
                  qry.append("    and csmd.organization_id is null)   ");
                  qry.append("    or   ");
                  qry.append("    (csmd.incident_type_id = cib.incident_type_id   ");
                  qry.append("    and csmd.inventory_item_id = cib.inventory_item_id   ");
                  qry.append("    and csmd.organization_id = cib.org_id   ");
                  qry.append("    and csmd.category_id is null)   ");
                  qry.append("    or   ");
                  qry.append("    (csmd.incident_type_id = cib.incident_type_id   ");
                  qry.append("    and csmd.inventory_item_id is null      ");
                  qry.append("    and csmd.category_id = cib.category_id)    ");
                  qry.append("    or   ");
                  qry.append("    (csmd.incident_type_id is null   ");
                  qry.append("    and csmd.inventory_item_id = cib.inventory_item_id   ");
                  qry.append("    and csmd.organization_id = cib.org_id   ");
                  qry.append("    and csmd.category_id is null)   ");
                  qry.append("    or   ");
                  qry.append("    (csmd.incident_type_id is null   ");
                  qry.append("    and csmd.inventory_item_id is null   ");
                  qry.append("    and csmd.organization_id is null   ");
                  qry.append("    and csmd.category_id = cib.category_id)   ");
                  qry.append("    )   ");
                  // All date checks use truncated dates with sysdate as the default, so a mapping
                  // or lookup with no dates is always current.
                  qry.append("    and trunc(nvl(csmd.map_start_date_active,sysdate)) <= trunc(sysdate)   ");
                  qry.append("    and trunc(nvl(csmd.map_end_date_active,sysdate)) >= trunc(sysdate)   ");
                  qry.append("    and trunc(nvl(csmd.start_date_active,sysdate)) <= trunc(sysdate)   ");
                  qry.append("    and trunc(nvl(csmd.end_date_active,sysdate)) >= trunc(sysdate)   ");
                  qry.append("    and trunc(nvl(cl.start_date_active,sysdate)) <= trunc(sysdate)   ");
                  qry.append("    and trunc(nvl(cl.end_date_active,sysdate)) >= trunc(sysdate)   ");
                  qry.append("    and nvl(cl.ENABLED_FLAG, 'N') = 'Y'   ");
                  qry.append("    and cib.incident_id = :1  ");
                  qry.append("    UNION ALL   ");
                  qry.append("    select cl.lookup_code problem_code, cl.meaning problem_meaning  ");
                  qry.append("    from cs_lookups cl   ");
                  qry.append("    where cl.LOOKUP_TYPE = 'REQUEST_PROBLEM_CODE'   ");
                  qry.append("    and trunc(nvl(cl.START_DATE_ACTIVE,sysdate)) <= trunc(sysdate)   ");
                  qry.append("    and trunc(nvl(cl.END_DATE_ACTIVE,sysdate)) >= trunc(sysdate)   ");
                  qry.append("    and nvl(cl.ENABLED_FLAG, 'N') = 'Y'   ");
                  qry.append("    and cl.lookup_code NOT IN   ");
                  qry.append("    (select cstl.problem_code from cs_sr_prob_code_mapping_detail cstl   ");
                  qry.append("    where (cstl.map_start_date_active is null or trunc(cstl.map_start_date_active) <= trunc(sysdate))   ");
                  qry.append("    and (cstl.map_end_date_active is null or trunc(cstl.map_end_date_active) >= trunc(sysdate))   ");
                  qry.append("    and (cstl.start_date_active is null or trunc(cstl.start_date_active) <= trunc(sysdate))   ");
                  qry.append("    and (cstl.end_date_active is null or trunc(cstl.end_date_active) >= trunc(sysdate)))  ");
                  qry.append("    ) order by 2  ");
                  // The full query text is logged at statement level before it runs.
                  if (Logger.isEnabled(Logger.STATEMENT)) {
                      Logger.out("Problem Code LOV Query : "+qry, Logger.STATEMENT, QueryRequest.class);
                  }
                  
        try {
          pstmt = conn.prepareStatement(qry.toString());
          pstmt.setLong(1, requestId);
          rset = pstmt.executeQuery();

          while(rset.next()) {
            if(v==null) {
              v = new Vector(); 
            }
            str = new String[2];
            str[0] = rset.getString(1);
            str[1] = rset.getString(2);
            v.add(str);
          }

        } catch (Exception e) {
          if (Logger.isEnabled(Logger.EXCEPTION)) {
              Logger.out(e, Logger.EXCEPTION, QueryRequest.class);
          }
        
        } finally {
          try {
            if(pstmt!=null) {
              pstmt.close();
            }
            if(rset!=null) {
              rset.close();
            }
          }
          catch(Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(e, Logger.EXCEPTION, QueryRequest.class);
            }
          }
        }
        return v;
      
    
  }
    /**
     * Changes only the problem code; passing "" for the PO number makes it bind as NULL.
     */
    public boolean updateProblemCode (long requestId, String problemCode) {
        return updateProbCdPoNum (requestId, problemCode, "");   
    }
    /**
     * Changes only the PO number; passing "" for the problem code makes it bind as NULL.
     */
    public boolean updatePONumber (long requestId, String poNumber) {
        return updateProbCdPoNum (requestId, "", poNumber);   
    }   
    
    /**
     * Calls update_request_resolution with the resolution code bound as "" and the summary as
     * NULL; an empty problem code or PO number is bound as NULL. It returns true only on status
     * "S". Any other status is turned into an exception that the catch logs, so callers receive
     * false rather than an exception, and the same happens with driver errors.
     */
    private boolean updateProbCdPoNum (long requestId, String problemCode, String poNumber) {
        boolean retVal = false;
        String qry = "{call csfw_servicerequest_pub.update_request_resolution"+
        "("+
        "p_incident_id        => :1"+
        ",p_resolution_code    => :2"+
        ",P_RESOLUTION_SUMMARY => :3"+
        ",p_problem_code       => :4"+
        ",p_cust_po_number     => :5"+
        ",X_RETURN_STATUS      => :6"+
        ",X_MSG_COUNT          => :7"+
        ",X_MSG_DATA           => :8"+
        ")}";
        
        OracleCallableStatement pstmt = null;
        try {                     
            pstmt = (OracleCallableStatement)conn.prepareCall(qry);
            pstmt.setLong(1, requestId);
            pstmt.setString(2, "");
            pstmt.setNull(3, Types.VARCHAR);
            if (!problemCode.equals("")) {
                pstmt.setString(4, problemCode);    
            } else {
                pstmt.setNull(4, Types.VARCHAR);    
            }
            if (!poNumber.equals("")) {
                pstmt.setString(5, poNumber);
            } else {
                pstmt.setNull(5, Types.VARCHAR);    
            }
            pstmt.registerOutParameter(6, Types.VARCHAR, 0, 1);
            pstmt.registerOutParameter(7, Types.INTEGER);
            pstmt.registerOutParameter(8, Types.VARCHAR, 0, 32000);
            pstmt.executeUpdate();
            
            String retStat = pstmt.getString(6);
            String errMsg = pstmt.getString(8);
            if(retStat!=null && retStat.trim().equals("S")) {
                  retVal = true;
            }
            else {
                throw new Exception ("Error while updation Problem Code : "+errMsg);
            }
        } catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(e, Logger.EXCEPTION, QueryRequest.class);
            }
        }finally {
          try {
            if(pstmt!=null) {
              pstmt.close();
            }
          } catch (Exception e) {
          }
        }
        
        return retVal;
    }

    /**
     * Returns {account id, customer id, customer product id} as text, with null columns shown as
     * "0" through getLong. The loop keeps the last row, and the result is null when no row
     * matches. Failures are logged, then rethrown.
     */
    public String[] getIncidentDetails(long requestId) throws Exception {
        String str[] = null;
        String qry = " SELECT account_id,    customer_id,    customer_product_id "+
                     " FROM cs_incidents_all_vl  WHERE incident_id = :1 " ;

        if (Logger.isEnabled(Logger.STATEMENT)) {
            Logger.out("Query: "+qry, Logger.STATEMENT, QueryRequest.class);
            Logger.out("Input Params -> incidentId: "+requestId, Logger.STATEMENT, QueryRequest.class);
        }
        
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        try {
            pstmt = conn.prepareStatement(qry);
            pstmt.setLong(1, requestId);

            rset = pstmt.executeQuery();

            while(rset.next()) {
                String accountId = rset.getLong(1)+"";
                String customerId = rset.getLong(2)+"";
                String customerProductId = rset.getLong(3)+"";
                str = new String[]{accountId, customerId, customerProductId};
            }
        } catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(e, Logger.EXCEPTION, QueryRequest.class);
            }
            
            throw e;
        } finally {
            if(rset!=null) {
                rset.close();
            }
            if(pstmt!=null) {
                pstmt.close();
            }
        }
        
        return str;
    }

    /***********************************************************************************
    * Method: getProjectDetails
    * Description: returns a string of project details associated to the supplied incident
    * Returns: a 5-length string with project details. Positions are as follows: 
    * 1. Project Number
    * 2. Project Name
    * 3. Project Task Number
    * 4. Project Task Name
    * 5. Expenditure Org Name
    ***********************************************************************************/ 
    public String[] getProjectDetails(long requestId) throws Exception {
        // Every table is inner-joined, so the result is null when the incident lacks a project,
        // task or expenditure organisation, or when any of those rows is missing. Null columns
        // become "", and if several rows return, the last one wins.
        String str[] = null;
        StringBuffer qry = new StringBuffer(" SELECT pp.segment1 as ProjectNumber, pp.name as ProjectName, ");
        qry.append(" pt.task_number as ProjectTaskNumber, pt.task_name as ProjectTaskName, hou.name as ExpOrgName ");
               qry.append(" from cs_incidents_all_vl sr, pa_projects_all pp, pa_tasks pt, Hr_organization_units hou ");
               qry.append(" where sr.project_id = pp.project_id and sr.project_task_id = pt.task_id and pp.project_id = pt.project_id and ");
               qry.append(" sr.expenditure_org_id = hou.organization_id and sr.incident_id =:1 ");
               
        if (Logger.isEnabled(Logger.STATEMENT)) {
            Logger.out("Query: "+qry.toString(), Logger.STATEMENT, QueryRequest.class);
            Logger.out("Input Params -> incidentId: "+requestId, Logger.STATEMENT, QueryRequest.class);
        }
        
        PreparedStatement pstmt = null;
        ResultSet rset = null;
        try {
            pstmt = conn.prepareStatement(qry.toString());
            pstmt.setLong(1, requestId);

            rset = pstmt.executeQuery();

            // Each column is read twice, once for the null test and once for the value; the result
            // is the same either way.
            while(rset.next()) {
                String projNum = rset.getString(1) == null ? "" : rset.getString(1);
                String projName = rset.getString(2) == null ? "" : rset.getString(2);
                String projTaskNum = rset.getString(3) == null ? "" : rset.getString(3);
                String projTaskName = rset.getString(4) == null ? "" : rset.getString(4);
                String expOrgName = rset.getString(5) == null ? "" : rset.getString(5);
                str = new String[]{projNum, projName, projTaskNum, projTaskName, expOrgName};
            }
        } catch (Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(e, Logger.EXCEPTION, QueryRequest.class);
            }
            
            throw e;
        } finally {
            if(rset!=null) {
                rset.close();
            }
            if(pstmt!=null) {
                pstmt.close();
            }
        }
        
        return str;
    }


  /**
 * This method fetches the list of tasks of a service request,
 * both assigned and unassigned ones.
 */
  public Vector fetchTasksForNewSR(long requestId) throws Exception{
      // The first half gives one row per assignment, with the assignment's status id in slot 7.
      // The second half gives tasks with no assignment, with 0 for the assignment and resource ids
      // and the task's own status. Party id is the task's customer, else the incident's customer.
      // UNION drops identical rows, and the same id is bound to both :1 and :2.
      Vector vData = new Vector();
      StringBuffer qry = new StringBuffer("");
      qry.append(" SELECT jt_b.task_id, jt_b.task_number,  jta.task_assignment_id,  jt_b.task_name,  jt_b.task_priority_id,");
      qry.append(" NVL(jt_b.PLANNED_EFFORT,0) planned_effort,  NVL(jt_b.PLANNED_EFFORT_UOM,'') planned_effort_uom,");
      qry.append(" jts_b.task_status_id,  ci_all_b.incident_id,  ci_all_b.incident_number, nvl(jt_b.customer_id, ci_all_b.customer_id) party_id, jta.resource_id");
      qry.append(" FROM jtf_tasks_vl jt_b,  jtf_task_assignments jta,  jtf_task_statuses_vl jts_b ,  cs_incidents_all_b ci_all_b ,  jtf_task_types_vl tty");
      qry.append(" WHERE jta.task_id = jt_b.task_id AND jta.ASSIGNMENT_STATUS_ID = jts_b.task_status_id AND jt_b.source_object_type_code = 'SR' AND tty.task_type_id = jt_b.task_type_id");
      qry.append(" AND jt_b.source_object_id = ci_all_b.incident_id AND ci_all_b.incident_id = :1");
      qry.append(" UNION");
      /* 0 as assignment id and resource id marks an unassigned task */
      qry.append(" SELECT jt_b.task_id,  jt_b.task_number,  0,  jt_b.task_name,  jt_b.task_priority_id,  ");
      qry.append(" NVL(jt_b.PLANNED_EFFORT,0) planned_effort,  NVL(jt_b.PLANNED_EFFORT_UOM,'') planned_effort_uom,  ");
      qry.append(" jt_b.task_status_id,  ci_all_b.incident_id,  ci_all_b.incident_number, nvl(jt_b.customer_id, ci_all_b.customer_id) party_id,  0");
      qry.append(" FROM jtf_tasks_vl jt_b,  cs_incidents_all_b ci_all_b ,  jtf_task_types_vl tty ");
      qry.append(" WHERE jt_b.source_object_type_code = 'SR' AND tty.task_type_id = jt_b.task_type_id AND jt_b.source_object_id = ci_all_b.incident_id");
      qry.append(" AND ci_all_b.incident_id = :2 AND NOT EXISTS (SELECT 1 FROM jtf_task_assignments WHERE task_id = jt_b.task_id )");

      if (Logger.isEnabled(Logger.STATEMENT)) {
          Logger.out("Query: "+qry.toString(), Logger.STATEMENT, QueryRequest.class);
          Logger.out("Input Params -> incidentId: "+requestId, Logger.STATEMENT, QueryRequest.class);
      }
      
      PreparedStatement pstmt = null;
      ResultSet rset = null;
      try {
          pstmt = conn.prepareStatement(qry.toString());
          pstmt.setLong(1, requestId);
          pstmt.setLong(2, requestId);
          rset = pstmt.executeQuery();
          String str [] = null;
          //It is possible for an SR to have multiple tasks assigned.
          while(rset.next()) {
              str = new String[12];
              // All twelve slots are read as text. Nulls become "", except slots 2 and 11
              // (assignment id and resource id), which default to "0" like the unassigned rows.
              str[0] = rset.getString(1) == null ? "" : rset.getString(1);
              str[1] = rset.getString(2) == null ? "" : rset.getString(2);
              str[2] = rset.getString(3) == null ? "0" : rset.getString(3);
              str[3] = rset.getString(4) == null ? "" : rset.getString(4);
              str[4] = rset.getString(5) == null ? "" : rset.getString(5);
              str[5] = rset.getString(6) == null ? "" : rset.getString(6);
              str[6] = rset.getString(7) == null ? "" : rset.getString(7);
              str[7] = rset.getString(8) == null ? "" : rset.getString(8);
              str[8] = rset.getString(9) == null ? "" : rset.getString(9);
              str[9] = rset.getString(10) == null ? "" : rset.getString(10);
              str[10] = rset.getString(11) == null ? "" : rset.getString(11);
              str[11] = rset.getString(12) == null ? "0" : rset.getString(12);
              vData.add(str);
          }

      }
      catch(Exception e) {
          if (Logger.isEnabled(Logger.EXCEPTION)) {
              Logger.out(e, Logger.EXCEPTION, QueryRequest.class);
          }
          
          throw e;
      }
      finally {
          if(rset!=null) {
              rset.close();
          }
          if(pstmt!=null) {
              pstmt.close();
          }
      }
      return vData;
  }

  /**
   * Works like getIBItemDetailsFromAllThree but returns every matching row. It adds the item
   * number and description from the item master in orgID as slots 9 and 10, compares serial and
   * external reference without regard to case, and turns nulls into "". A null argument adds its
   * filter and binds NULL, which matches no row.
   */
  public Vector fetchIBItemDetailsFromAllThree(String externalRef, String instanceNum, String serialNum,
          long orgID) throws Exception {
      Vector vData = new Vector();
      PreparedStatement pstmt = null;
      ResultSet rset = null;
      try {
          StringBuffer qry = new StringBuffer();
          qry.append(" SELECT  ");
          qry.append(" to_char(cii.INSTANCE_ID), ");
          qry.append(" cii.INSTANCE_NUMBER, ");
          qry.append(" to_char(cii.INVENTORY_ITEM_ID), ");
          qry.append(" to_char(nvl(cii.LOCATION_TYPE_CODE,'')), ");
          qry.append(" to_char(nvl(cii.LOCATION_ID,0)), ");
          qry.append(" to_char(nvl(cii.OWNER_PARTY_ID,0)), ");
          qry.append(" to_char(nvl(cii.OWNER_PARTY_ACCOUNT_ID,0)), ");
          qry.append(" to_char(nvl(cii.SERIAL_NUMBER,'')), ");
          qry.append(" to_char(nvl(cii.external_reference,'')), ");
          qry.append(" mtl.concatenated_segments,");
          qry.append(" mtl.description");
          qry.append(" from csi_item_instances cii,  mtl_system_items_vl  mtl");
          qry.append(" where cii.OWNER_PARTY_SOURCE_TABLE = 'HZ_PARTIES' " +
                " AND cii.INVENTORY_ITEM_ID = mtl.inventory_item_id and mtl.organization_id=:1");
          qry.append(" AND cii.LOCATION_TYPE_CODE IN ('HZ_LOCATIONS','HZ_PARTY_SITES') ");
          if(!"".equals(serialNum)) {
              qry.append(" AND upper(SERIAL_NUMBER) = upper(:2) ");
          }
          if(!"".equals(instanceNum)) {
              qry.append(" AND INSTANCE_NUMBER = :3 ");
          }
          if(!"".equals(externalRef)) {
              qry.append(" AND upper(external_reference) = upper(:4) ");
          }
          pstmt = conn.prepareStatement(qry.toString());
          int bindcnt = 0;
          // orgID is always bound first, so the optional binds start at position 2 and follow in
          // order of appearance.
          bindcnt++;
          pstmt.setLong(bindcnt, orgID);
          if(!"".equals(serialNum)) {
              bindcnt++;
              pstmt.setString(bindcnt, serialNum);
          }
          if(!"".equals(instanceNum)) {
              bindcnt++;
              pstmt.setString(bindcnt, instanceNum);
          }
          if(!"".equals(externalRef)) {
              bindcnt++;
              pstmt.setString(bindcnt, externalRef);
          }
          rset = pstmt.executeQuery();
          String str[] = null;
          while(rset.next()) {
              str = new String[11];
              str[0] = rset.getString(1) == null ? "" : rset.getString(1);
              str[1] = rset.getString(2) == null ? "" : rset.getString(2);
              str[2] = rset.getString(3) == null ? "" : rset.getString(3);
              str[3] = rset.getString(4) == null ? "" : rset.getString(4);
              str[4] = rset.getString(5) == null ? "" : rset.getString(5);
              str[5] = rset.getString(6) == null ? "" : rset.getString(6);
              str[6] = rset.getString(7) == null ? "" : rset.getString(7);
              str[7] = rset.getString(8) == null ? "" : rset.getString(8);
              str[8] = rset.getString(9) == null ? "" : rset.getString(9);
              str[9] = rset.getString(10) == null ? "" : rset.getString(10);
              str[10] = rset.getString(11) == null ? "" : rset.getString(11);
              vData.add(str);
          }
      }
      catch(Exception e) {
          if (Logger.isEnabled(Logger.EXCEPTION)) {
              Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: fetchIBItemDetailsFromAllThree}",
                         Logger.EXCEPTION, QueryRequest.class);
              Logger.out(e, Logger.EXCEPTION, QueryRequest.class);              
          }      
          throw e;
      }
      finally {
          try {
              if(pstmt!=null) {
                  pstmt.close();
              }
              if(rset!=null) {
                  rset.close();
              }
          } catch(Exception e) {
              if (Logger.isEnabled(Logger.EXCEPTION)) {
                  Logger.out("{Class: " + CLASS_NAME + "} {ident:" + RCS_ID + "} {method: fetchIBItemDetailsFromAllThree.finally}",
                             Logger.EXCEPTION, QueryRequest.class);
                  Logger.out(e, Logger.EXCEPTION, QueryRequest.class);              
              }      
              throw e;
          }
      }
      return vData;
  }

    
  /**
 * To get the Request SR Contact's Phone Number.
 */
  public String getSRPhoneNumber() {
    // Uses the stored _incidentId rather than an argument, and joins country code, area code and
    // number with single spaces. Oracle treats NULL parts of || as empty, so a missing part leaves
    // its spaces behind. It returns null when there is no connection, no phone contact point row,
    // or any exception.
    String phoneNum = null;
    if(conn != null) 
    {
        ResultSet rs =null;
        PreparedStatement pst = null; 
        
        String qry = "SELECT h.phone_country_code\n" +
                      "  || ' '\n" +
                      "  || h.phone_area_code\n" +
                      "  || ' '\n" +
                      "  || h.phone_number\n" +
                      "FROM hz_contact_points h,\n" +
                      "  cs_incidents_all_b c\n" +
                      "WHERE h.contact_point_id = c.customer_phone_id\n" +
                      "AND c.incident_id        = :1\n" +
                      "AND h.contact_point_type = 'PHONE'";
        try 
        {
            pst = conn.prepareStatement(qry);
            pst.setLong(1,_incidentId);
            rs = pst.executeQuery();
            if(rs.next()) 
            {
                phoneNum = rs.getString(1);
            }
        } 
        catch(Exception ex) 
        {
        } 
        finally 
        {
            try 
            {
                if (rs != null) 
                {
                    rs.close();
                }
                if (pst != null) 
                {
                    pst.close();
                }
            }
            catch(Exception ex) 
            {
            }
        }        
    }
    return phoneNum;
    
  }
  
}
