/*
 * Reads field-service counter data over a JDBC connection given by setConnection. An incident id
 * leads to its customer product, and that product leads to a counter group. The product id drives
 * executeCounters, which buffers the latest reading of each active counter so that next() and the
 * no-argument getters can walk them like a cursor. Per-counter reading and reset values are loaded
 * lazily into shared fields keyed by rdgCounterId. Other methods run one-off counts, paged reading
 * history and task-related counter lists, each closing its result set and statement in finally
 * while the connection stays with the caller.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;

public class CounterReading {

  public static final String RCS_ID="$Header: CounterReading.java 120.10 2011/04/13 15:51:37 devuser ship $";
  /**
   * Evaluated once when the class is initialized, so the header string is registered with
   * VersionInfo before any instance is used.
   */
  public static final boolean RCS_ID_RECORDED= VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.csf.wireless.sql");

  private Connection conn;
  /**
   * -1 marks an unset incident; executeProduct refuses to run while it is still -1.
   */
  private long         incidentId      = -1;
  /**
   * Replaced by every getProductId call with the incident's customer_product_id, or -1 when the
   * incident has no row; getCounterCount, executeCounters and the cursor all bind whatever value
   * it holds.
   */
  private long         productId       = -1;
  private long         counterGroupId  = -1;

  // For Searching a Single Counter, We always get all the Fields of Counter
  private long   counterId     = -1;
  private String counterName   = "";
  private long   lastReading   = -1;
  private String counterDesc   = "";
  private String lastReadingDate = "";
  private String uomCode       = "";
  private String readingType   = "";

  private String counterRdg    = "0";

  private String resetFlag       = "";
  private String resetReason     = "";
  /**
   * Like counterRdg, these two use "0" as their not-loaded marker in the lazy getters.
   */
  private String rdgBefReset     = "0";
  private String rdgAftReset     = "0";
  // The counter whose reading and reset values are loaded; -1 while none is.
  private long   rdgCounterId    = -1;

  public void setConnection(Connection conn)
  {
    this.conn = conn;
  }

  public void setProductId(long productId)
  {
    this.productId = productId;
  }

  public void setCounterGroupId(long counterGroupId)
  {
    this.counterGroupId = counterGroupId;
  }

  public void setIncidentId(long incidentId)
  {
    this.incidentId = incidentId;
  }

  public long getProductId()
    throws Exception
  {
    // The incident lookup runs on every call, so a value given to setProductId is overwritten by
    // the database value.
    executeProduct();
    return this.productId;
  }

  public long getCounterGroupId()
    throws Exception
  {
    executeCounterGroup();
    return this.counterGroupId;
  }

  /**
   * Finds the counter group whose source object is the incident's customer product under the code
   * "CP"; 0 means none, either because the product id is 0 or because no group row matches, and
   * only the first matching row is used.
   */
  private void executeCounterGroup()
    throws Exception
  {
    if (conn == null) {
      throw new Exception("Connection Not Set in Execute Counter Group()");
    }
    // Goes through getProductId, so the incident id must already be set and the product query runs
    // again here.
    productId = getProductId();
    if (productId == 0) {
      counterGroupId = 0;
    } else {
      String sqlQuery = "Select counter_group_id " +
                        " from cs_counter_groups " +
                        "where source_object_code = :1 " +
                        "and source_object_id = :2 " ;
      PreparedStatement pstmt = null;
      ResultSet rs = null;
      try {
        pstmt = conn.prepareStatement(sqlQuery);
        pstmt.setString(1, "CP");
        pstmt.setLong  (2, productId);
        rs = pstmt.executeQuery () ;
        if (rs.next()) {
          counterGroupId = rs.getLong("counter_group_id");
        }
        else
        {
          counterGroupId = 0;
        }
      } finally {
        if (rs != null) rs.close();
        if (pstmt != null) pstmt.close();
      }
    }
  }

  private void executeProduct()
    throws Exception
  {
    if (conn == null) {
      throw new Exception("Connection Not Set in Execute Product ()");
    }

    if (incidentId == -1) {
      throw new Exception("Incident Id is not Set in Execute Product ()");
    }
    String sqlQuery = " select customer_product_id "      +
                      " from cs_incidents_all_b "  +
                      " where incident_id = :1 ";

    PreparedStatement pstmt = null;
    ResultSet         rs = null;
    try {
      pstmt = conn.prepareStatement(sqlQuery);
      pstmt.setLong(1,incidentId);
      rs = pstmt.executeQuery();
      if (rs.next()) {
         productId = rs.getLong("customer_product_id");
      } else {
         // An unknown incident gives -1, the same value as the unset default.
         productId = -1;
      }
    }
    finally {
      if (rs != null)    rs.close();
      if (pstmt != null) pstmt.close();
    }
  }

  /**
   * Counts counter associations active now for productId: a null start date becomes yesterday and
   * a null end date tomorrow, so open-ended ranges always include sysdate. A missing connection or
   * any SQL error yields -1 instead of an exception.
   */
  public int getCounterCount() {

    int count = -1;

    StringBuffer sql = new StringBuffer( );
    sql.append ( "  SELECT COUNT(1) "  );
    sql.append ( "   FROM csi_counter_associations ")  ;
    sql.append ( "   WHERE sysdate BETWEEN nvl(start_date_active, ") ;
    sql.append ( "     sysdate -1) ")  ;
    sql.append ( "     AND nvl(end_date_active, ") ;
    sql.append ( "    sysdate + 1) ")  ;
    sql.append ( "     AND source_object_id = :1 ")  ;

    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
       if(conn == null)
       {
          count = -1;
       }

       pstmt = conn.prepareStatement ( sql.toString())  ;
       pstmt.setLong (1, productId ) ;

       rs = pstmt.executeQuery ( ) ;
       // COUNT returns exactly one row, so the loop assigns once.
       while ( rs.next () )
       {
          count = rs.getInt(1);
       }
     }
     catch ( Exception sq)
     {
        count = -1;
     }
     finally
     {
        try
        {
         if (rs   != null)
         {
           rs.close();
         }
         if (pstmt   != null)
          { pstmt.close(); }
       } catch (Exception e) {}

     }

    return count;
  }

  /**
   * Buffers, for each counter currently associated with productId and named in the session
   * language, its newest reading that is not disabled. The outer join on ccr keeps counters that
   * were never read, with null reading and timestamp columns.
   */
  public void executeCounters()
    throws Exception
  {
    if (conn == null) {
      throw new Exception("Connection Not Set in getCounters()");
    }

    StringBuffer sql = new StringBuffer( );
    sql.append ( " SELECT cst.counter_id, cst.NAME, ccr.counter_reading, \n")  ;
    sql.append ( " cst.DESCRIPTION, ccr.value_timestamp, ccb.uom_code, cl.meaning \n")  ;
    sql.append ( " FROM csi_counters_tl cst, " );
    sql.append ( "   csi_counter_readings ccr, " );
    sql.append ( "   csi_counters_b ccb, " );
    sql.append ( "   csi_lookups cl  \n" );
    sql.append ( " WHERE cst.counter_id = ccr.counter_id(+) \n" );
    sql.append ( " AND cst.counter_id IN  " );
    sql.append ( "   (SELECT counter_id " );
    sql.append ( "    FROM csi_counter_associations " );
    sql.append ( "    WHERE sysdate BETWEEN nvl(start_date_active,  ");
    sql.append ( "    sysdate -1) " );
    sql.append ( "    AND nvl(end_date_active,  " );
    sql.append ( "    sysdate + 1) " );
    sql.append ( "    AND source_object_id = :1) " );
    sql.append ( " AND cst.LANGUAGE = userenv('LANG') " );
    // Keeps either the row at the counter's newest non-disabled timestamp or, for a counter
    // without readings, the outer-joined row whose timestamp is null.
    sql.append ( " AND((ccr.value_timestamp =  \n ");
    sql.append ( "   (SELECT MAX(value_timestamp) " );
    sql.append ( "    FROM csi_counter_readings b " );
    sql.append ( "    WHERE ccr.counter_id = b.counter_id " );
    sql.append ( "    AND b.disabled_flag = 'N' ");
    sql.append ( "    GROUP BY counter_id)) OR(ccr.value_timestamp IS NULL)) \n") ;
    sql.append ( " AND ccb.counter_id = cst.counter_id \n");
    sql.append ( " AND to_char(ccb.reading_type) = to_char(cl.lookup_code) \n " );
    sql.append ( " AND cl.lookup_type(+) = 'CSI_COUNTER_READING_TYPE' \n" );

    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
       pstmt = conn.prepareStatement (sql.toString() ) ;
       pstmt.setLong(1, productId);
       rs = pstmt.executeQuery () ;
       // The list is created only when a row arrives, so it stays null for an empty result. The
       // iterator is cleared first and set only when rows were found.
       rsCounterList = null;
       rsCounterIter = null;
       while (rs.next())
       {
         if (rsCounterList == null)
         {
           rsCounterList = new ArrayList();
         }
         RsCounterClass rcc = new RsCounterClass();
         rcc.counterId = rs.getLong(1);
         rcc.counterName = rs.getString(2);
         // getLong returns 0 for a null column, so a counter that was never read reports 0.
         rcc.lastReading = rs.getLong(3);
         rcc.counterDesc = rs.getString(4);
         rcc.lastReadingDate = rs.getString(5);
         rcc.uOMCode = rs.getString(6);
         rcc.readingType = rs.getString(7);
         rsCounterList.add(rcc);
       }
       if (rsCounterList != null)
       {
         rsCounterIter = rsCounterList.iterator();
       }
    }
    finally
    {
       if (rs   != null)
       {
         rs.close();
       }
       if (pstmt   != null)
       {
         pstmt.close();
       }
    }
  }

  // One counter row loaded by executeCounters()
  private class RsCounterClass
  {
    long counterId = 0;
    String counterName = null;
    long lastReading = 0;
    String counterDesc = null;
    String lastReadingDate = null;
    String uOMCode = null;
    String readingType = null;
  }
  /**
   * Buffered rows and the iterator over them; both stay null until executeCounters finds a row,
   * and close() clears them again.
   */
  private ArrayList rsCounterList = null;
  private Iterator rsCounterIter = null;
  /**
   * Row made current by next(); null before the first call, after the last row and after close().
   */
  private RsCounterClass currentRsCounterClass = null;

  /**
   * Advances the cursor; returns false without moving when executeCounters has not run or found no
   * rows.
   */
  public boolean next() {
    boolean hasNext = false;
    if (rsCounterIter != null) {
      hasNext = rsCounterIter.hasNext();
      if (hasNext) {
        currentRsCounterClass = (RsCounterClass) rsCounterIter.next();
      } else {
        currentRsCounterClass = null;
      }
    }
    return hasNext;
  }

  /**
   * Copies the current row's id into counterId; with no current row the last copied value, or the
   * default -1, is returned. Only an id of 0 throws.
   */
  public long getCounterId()
    throws Exception
  {
    if (currentRsCounterClass != null)
    {
      this.counterId = currentRsCounterClass.counterId;
    }
    if (this.counterId == 0 ) {
       throw new Exception("Counter Id Found is Null");
    }
    return this.counterId;
  }

  public String getCounterName()
    throws Exception
  {
    if (currentRsCounterClass != null)
    {
      this.counterName = currentRsCounterClass.counterName;
    }
    // A blank name throws; because the field starts as "", calling this before any row has been
    // made current also throws.
    if (this.counterName.trim().equals("")) {
       throw new Exception("Counter Name Found is Null");
    }
    return this.counterName;
  }

  /**
   * Like the other no-argument getters, copies from the current row when there is one and
   * otherwise returns the value left in the field, -1 if nothing was copied yet.
   */
  public long getLastReading( )
  {
    if (currentRsCounterClass != null)
    {
      this.lastReading = currentRsCounterClass.lastReading;
    }
    return this.lastReading;
  }

  public String getCounterDesc()
  {
    if (currentRsCounterClass != null)
    {
      this.counterDesc = currentRsCounterClass.counterDesc;
    }
    return this.counterDesc;

  }

  public String getLastReadingDate()
  {
    if (currentRsCounterClass != null)
    {
      this.lastReadingDate = currentRsCounterClass.lastReadingDate;
    }
    return this.lastReadingDate;
  }

  public String getUOMCode()
  {
    if (currentRsCounterClass != null)
    {
      this.uomCode = currentRsCounterClass.uOMCode;
    }
    return this.uomCode;
  }

  public String getReadingType()
  {
    if (currentRsCounterClass != null)
    {
      this.readingType = currentRsCounterClass.readingType;
    }
    return this.readingType;
  }

  /**
   * Drops the buffered rows so next() returns false until executeCounters runs again; the
   * single-counter fields keep their last copied values.
   */
  public void close()
  {
    this.rsCounterList = null;
    this.rsCounterIter = null;
    this.currentRsCounterClass = null;
  }

  /**
   * Looks up a name by counter id without touching the cursor; with several rows the last one read
   * wins, and "" comes back when there is none.
   */
  public String getCounterName( long counterId)
    throws Exception
  {
    String name = "";
    String sql = "select name from csi_counters_tl where counter_id = :1" ;

      PreparedStatement pstmt = null;
      ResultSet rs = null;
      try
      {
        pstmt = conn.prepareStatement (sql.toString() ) ;
        pstmt.setLong(1, counterId);
        rs = pstmt.executeQuery () ;

        while (rs.next())
        {
          name = rs.getString( 1) ;
        }
      }
      finally
      {
         if (rs   != null)
          { rs.close(); }
         if (pstmt   != null)
          { pstmt.close(); }
      }

      return name;
  }

   /**
    * Counts every stored reading of the counter, disabled ones included since no flag is tested;
    * -1 only if the query returns no row.
    */
   public int getReadingHistoryCount( long counterId)
     throws Exception

    {
      int count = -1;
      String sql = " SELECT count(*) "
                   + " FROM csi_counter_readings "
                   + " WHERE counter_id = :1 ";

      PreparedStatement pstmt = null;
      ResultSet rs = null;
      try
      {
         pstmt = conn.prepareStatement (sql.toString() ) ;
         pstmt.setLong(1, counterId);
         rs = pstmt.executeQuery () ;

         if (rs.next())
         {
           count = rs.getInt( 1) ;
         }
      }
      finally
      {
         if (rs   != null)
           { rs.close(); }
         if (pstmt   != null)
          { pstmt.close(); }
      }

      return count;
    }

    /**
     * Returns one page of the counter's readings, newest first, as String arrays of timestamp,
     * counter reading and net reading; the other selected columns are not copied. Rows are 1-based
     * and inclusive: startRow 11 and endRow 20 give the 11th to 20th newest readings, and startRow
     * above endRow gives an empty list.
     */
    public List getReadingHistory(long counterId, int startRow,
                                   int endRow)
      throws Exception

    {
      List list = new ArrayList();

      int startIndex =  startRow;
      int endIndex  = endRow;

      // rownum is assigned in the middle query after ordering and filtered from outside as rnum,
      // because a lower-bound test on rownum in the same query would match no rows.
      String sql = " SELECT * "
                   + " FROM " +
                   "   (SELECT a.*, rownum rnum " +
                   "     FROM " +
                   "      (SELECT value_timestamp, " +
                   "         counter_reading, " +
                   "         net_reading, " +
                   "         life_to_date_reading, " +
                   "         comments, " +
                   "         adjustment_type, " +
                   "         adjustment_reading, " +
                   "         reset_reason " +
                   "       FROM csi_counter_readings " +
                   "       WHERE counter_id = :1 " +
                   "       ORDER BY value_timestamp DESC) a " +
                   "     WHERE rownum <= :2) " +
                   "  WHERE rnum >= :3 ";

      PreparedStatement pstmt = null;
      ResultSet rs = null;
      try
      {
        pstmt = conn.prepareStatement (sql) ;
        pstmt.setLong(1, counterId);
        // endIndex binds to :2 and startIndex to :3, following the order of the placeholders.
        pstmt.setInt(2, endIndex);
        pstmt.setInt(3, startIndex);
        rs = pstmt.executeQuery ();
        while (rs.next())
        {
           String[] lst = {
                      rs.getString(1),
                      rs.getString(2),
                      rs.getString(3)
                      };
            list.add (lst);
        }
      }
      finally
      {
         if (rs   != null)
         {
           rs.close();
         }
         if (pstmt   != null)
         {
           pstmt.close();
         }
      }
      return list;
    }

  /**
   * The reading is fetched lazily, with "0" as the not-yet-loaded marker, so a stored reading of
   * "0" re-runs the query on every call, as does a call for another counter.
   */
  public String getCounterReading( long counterId)
  throws Exception
  {
   if(counterRdg.equals("0") || counterId != rdgCounterId) executeReading(counterId);
   return counterRdg;
  }

  /**
   * Loads the newest enabled reading of counterId into counterRdg and the reset fields, and
   * records the counter so the lazy getters can tell whose values are held.
   */
  private void executeReading( long counterId)
    throws Exception
  {
    String sql = "  SELECT counter_reading " +
                     "    FROM csi_counter_readings csr " +
                 "   WHERE csr.counter_id = :1 " +
                 "   AND(value_timestamp = " +
                 "     (SELECT MAX(value_timestamp) " +
                 "      FROM csi_counter_readings b " +
                 "      WHERE csr.counter_id = b.counter_id " +
                 "      AND b.disabled_flag = 'N' " +
                 "      GROUP BY counter_id)) ";


    // The values read before are dropped, so a counter without readings keeps none of another's.
    counterRdg = "0"; resetFlag = ""; resetReason = ""; rdgBefReset = "0"; rdgAftReset = "0";
    // Set before the query runs, so if it throws, the cleared values are still attributed to this
    // counter.
    rdgCounterId = counterId;
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
       pstmt = conn.prepareStatement ( sql ) ;
       pstmt.setLong(1, counterId);
       pstmt.setLong(2, counterId);
       rs = pstmt.executeQuery ();
       // If several rows share the newest timestamp, the last one read wins.
       while (rs.next()) {
          counterRdg   = rs.getString(1);
          resetFlag    = rs.getString(2);
          resetReason  = rs.getString(3);
          rdgBefReset  = rs.getString(4);
          rdgAftReset  = rs.getString(5);
          // Normalizes the flag to Y or N: null becomes Y, F becomes N, N stays, and any other
          // value such as X becomes Y.
          if (resetFlag == null) resetFlag = "Y";
          if (resetReason == null) resetReason = "";
          if (resetFlag .trim().equals("F")) resetFlag = "N";
          if (!resetFlag .trim().equals("N")) resetFlag  = "Y";
          // A latest reading of 0 is replaced by the counter's initial reading from cs_counters,
          // which nvl turns into "0" when that is null.
          if ( counterRdg.trim().equals("0")) {
              PreparedStatement pstmt1 =
                 conn.prepareStatement(" select to_char(nvl(initial_reading,0)) from cs_counters where counter_id = :1 ");
              pstmt1.setLong(1,counterId);
              ResultSet rs1 = pstmt1.executeQuery ();
              if (rs1.next()) counterRdg = rs1.getString(1);
              pstmt1.close();
              rs1.close();
          }
       }
    }
    finally
    {
       if (rs   != null)
         { rs.close(); }
       if (pstmt   != null)
        { pstmt.close(); }
    }
  }

  /**
   * Same lazy rule as getCounterReading: a stored "0" or another counter id triggers
   * executeReading, which reloads every reading field at once.
   */
  public String getRdgBefReset( long counterId)
  throws Exception
  {
    if(rdgBefReset.equals("0") || counterId != rdgCounterId) executeReading(counterId);
    return rdgBefReset;
  }

  public String getRdgAftReset( long counterId)
  throws Exception
  {
    if(rdgAftReset.equals("0") || counterId != rdgCounterId) executeReading(counterId);
    return rdgAftReset;
  }

  /**
   * A blank reason counts as not loaded, so a counter without a reset reason queries again on each
   * call.
   */
  public String getResetReason( long counterId)
  throws Exception
  {
    if(resetReason == null ||  resetReason.trim().equals("") || counterId != rdgCounterId) executeReading(counterId);
    return resetReason;
  }

  public String getResetFlag( long counterId)
  throws Exception
  {
    // Returns Y or N once a row was read; "" when the counter has no readings, which also makes
    // the next call query again.
    if(resetFlag == null || resetFlag.trim().equals("") || counterId != rdgCounterId) executeReading(counterId);
    return resetFlag;
  }

  /**
   * @param incidentId
   * @param taskId
   * @return nbr
   * @exception Exception
   */

  public int counterReadingTaken( long incidentId, long taskId  )
             throws Exception {
       // Counts values of the REGULAR counters in the incident product's "CP" counter groups that
       // were recorded between the task's creation and now; 0 when nothing matches.
       int nbr = 0;

       StringBuffer sql = new StringBuffer();

       sql.append( " Select count(*) from  " );
       sql.append( " cs_incidents_all_b ci_all, " );
       sql.append( " cs_counter_groups  cs_grp, " );
       sql.append( " cs_counters        cs_ctr,  " );
       sql.append( " cs_counter_values  cs_ctr_v, " );
       sql.append( " jtf_tasks_b        jt_b " );
       sql.append( " where ci_all.incident_id = :1 " );
       sql.append( "   and ci_all.customer_product_id = cs_grp.source_object_id " );
       sql.append( "   and cs_grp.source_object_code = 'CP' " );
       sql.append( "   and cs_ctr.type = 'REGULAR' " );
       sql.append( "   and cs_ctr.counter_group_id = cs_grp.counter_group_id " );
       sql.append( "   and cs_ctr_v.counter_id = cs_ctr.counter_id " );
       sql.append( "   and jt_b.task_id  = :2" );
       sql.append( "   and cs_ctr_v.value_timestamp between jt_b.creation_date and sysdate " );

       PreparedStatement pstmt = null;
       ResultSet         rs = null;
       try {
          pstmt = conn.prepareStatement( sql.toString());
          pstmt.setLong(1, incidentId);
          pstmt.setLong(2, taskId);
          rs = pstmt.executeQuery();
          if (rs.next()) {
             nbr        = rs.getInt(1);
          }
       }
       finally {
          if (rs   != null) {
            rs.close();
          }

          if (pstmt   != null) {
            pstmt.close();
          }
       }

       return nbr;
    }
/**
 * @param incidentId
 * @param taskId
 * @return Vector
 * @exception Exception
 */

  public Vector getCounters( long incidentId, long taskId  )
               throws Exception {
       Vector counterList =  new Vector();
       StringBuffer sql = new StringBuffer();

       // distinct collapses the repeats that the join with counter values produces for counters
       // having several values.
       sql.append( " Select distinct cs_ctr.name,to_char(cs_ctr.counter_id)  from  " );
       sql.append( " cs_incidents_all_b ci_all, " );
       sql.append( " cs_counter_groups  cs_grp, " );
       sql.append( " cs_counters        cs_ctr,  " );
       sql.append( " cs_counter_values  cs_ctr_v, " );
       sql.append( " jtf_tasks_b        jt_b " );
       sql.append( " where ci_all.incident_id = :1 " );
       sql.append( "   and ci_all.customer_product_id = cs_grp.source_object_id " );
       sql.append( "   and cs_grp.source_object_code = 'CP' " );
       sql.append( "   and cs_ctr.type = 'REGULAR' " );
       sql.append( "   and cs_ctr.counter_group_id = cs_grp.counter_group_id " );
       sql.append( "   and cs_ctr_v.counter_id(+) = cs_ctr.counter_id " );
       sql.append( "   and jt_b.task_id  = :2" );
       // A counter qualifies when some value lies before both the task's scheduled start and now.
       // A counter with no values gets scheduled start minus one day through nvl: for a task
       // starting tomorrow at noon, checked today at 10:00, that is today at noon, later than now,
       // so it is left out.
       sql.append( "   and nvl(cs_ctr_v.value_timestamp,jt_b.SCHEDULED_START_DATE - 1) < least(jt_b.SCHEDULED_START_DATE,sysdate) " );

       PreparedStatement pstmt = null;
       ResultSet         rs = null;
       try {
          pstmt = conn.prepareStatement(sql.toString());
          pstmt.setLong(1,incidentId);
          pstmt.setLong(2,taskId);
          rs = pstmt.executeQuery();
          while (rs.next()) {
             String[] lst = {
                             rs.getString(1),
                             rs.getString(2)
                            };
              counterList.addElement(lst);
          }
       }
       finally {
          if (rs   != null) {
            rs.close();
          }

          if (pstmt   != null) {
            pstmt.close();
          }
       }

       return counterList;
  }

  /**
   * Works like executeCounters but for the given productId and without the cursor, keeping only
   * counters whose newest enabled reading, or missing reading, is dated before both the task's
   * scheduled start and now. A null reading becomes "0" because getLong returns 0.
   */
  public List getUnfilledCounters( long productId, long taskId  )
               throws Exception {
    List list = new ArrayList();

    String sql = " SELECT cst.counter_id,  "
                 + "   cst.name,  "
                 + "   ccr.counter_reading,  "
                 + "   cst.description,  "
                 + "   ccr.value_timestamp,  "
                 + "   ccb.uom_code,  "
                 + "   cl.meaning  "
                 + " FROM csi_counters_tl cst,  "
                 + "   csi_counter_readings ccr,  "
                 + "   csi_counters_b ccb,  "
                 + "   csi_lookups cl,  "
                 + "   jtf_tasks_b jt_b  "
                 + " WHERE cst.counter_id = ccr.counter_id(+)  "
                 + "   AND cst.counter_id IN "
                 + "   (SELECT counter_id  "
                 + "     FROM csi_counter_associations  "
                 + "     WHERE sysdate BETWEEN nvl(start_date_active, "
                 + "    sysdate -1)  "
                 + "     AND nvl(end_date_active, "
                 + "    sysdate + 1)  "
                 + "     AND source_object_id = :1) "
                 + " AND cst.LANGUAGE = userenv('LANG')  "
                 + "  AND((ccr.value_timestamp = "
                 + "   (SELECT MAX(value_timestamp) "
                 + "    FROM csi_counter_readings b "
                 + "    WHERE ccr.counter_id = b.counter_id "
                 + "    AND b.disabled_flag = 'N' "
                 + "    GROUP BY counter_id)) OR(ccr.value_timestamp IS NULL)) "
                 + " AND ccb.counter_id = cst.counter_id  "
                 + "   AND to_char(ccb.reading_type) = to_char(cl.lookup_code)  "
                 + "   AND cl.lookup_type(+) = 'CSI_COUNTER_READING_TYPE'  "
                 + "   AND jt_b.task_id = :2  "
                 + "   AND nvl(ccr.value_timestamp, "
                 + "   jt_b.scheduled_start_date -1) < least(jt_b.scheduled_start_date, "
                 + "   sysdate) ";

    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
       pstmt = conn.prepareStatement( sql ) ;
       pstmt.setLong(1, productId );
       pstmt.setLong(2, taskId);
       rs = pstmt.executeQuery () ;
       while (rs.next()) {
         String[] lst = {
                         rs.getLong(1) + "",
                         rs.getString(2),
                         rs.getLong(3) + "",
                         rs.getString(4),
                         rs.getString(5),
                         rs.getString(6),
                         rs.getString(7)};
         list.add(lst);
       }
    }
    finally
    {
       if (rs   != null)
       {
         rs.close();
       }
       if (pstmt   != null)
       {
        pstmt.close();
       }
    }
    return list;
  }
}
