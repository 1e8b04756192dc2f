/*
 * Builds one counter-reading transaction from values set on the object and submits it through
 * CsidbCtrReading.captureCounterReading, committing on success. Callers fill the fields with the
 * setters and must call setConnection before captureCounterReading. Inside captureCounterReading,
 * the server date comes from GeneralResource and the transaction and property-value ids come from
 * database sequences. These feed a transaction record, a reading record and optional property
 * records, which the API takes as one-element or one-row tables. A status other than "S" is turned
 * into message text by MessageConverter and thrown.
 */
package oracle.apps.csf.wireless.sql;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;

import oracle.apps.csi.counter.db.CsidbCtrDatastructures;
import oracle.apps.csi.counter.db.CsidbCtrReading;
import oracle.apps.csi.db.CsidbDatastructures;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleConnection;

/*===========================================================================
 FILENAME
 CaptureCounterReading.java

 DESCRIPTION
 This class is used to capture counter meter readings from the technician
 after each task is completed in the technician's wireless device.
 ============================================================================+*/

public class CaptureCounterReading {
    public static final String RCS_ID = "$Header: CaptureCounterReading.java 120.11 2011/02/11 11:13:16 jdoe ship $";

    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

  /**
   * Used for both sequence queries, the API call and the final commit, so it must be set before
   * captureCounterReading runs.
   */
  private  OracleConnection conn;
  private  String counterGrpId ="";
  private String sourceTxnId = "";
  private String counterId = "";
  private String counterRdg = "";
  /**
   * When null at capture time this is replaced by the database date, and the field then keeps that
   * value for later calls on the same object.
   */
  private  Timestamp readingTimestamp = null;
  /**
   * Only the exact value "Y" selects the reset path; the value must not be null because equals is
   * called on it.
   */
  private String reset = "";
  private String resetReason = "";
  private String rdgBefReset = "";
  private String rdgAftReset = "";
  private String rolloverFlag = "";  
  /**
   * Parallel to propValues: entry i of propIds is paired with entry i of propValues, so propValues
   * needs at least as many entries as propIds.
   */
  private String[] propIds = null;
  private String[] propValues = null;

  public void setCounterGroupId(String counterGroupId) {
    counterGrpId = counterGroupId;
  }
  public void setSourceTxnId(String sourceTxnId) {
    this.sourceTxnId = sourceTxnId;
  }
  public void setCounterId(String counterId) {
    this.counterId=counterId;
  }
  public void setCounterRdg(String counterRdg) {
    this.counterRdg=counterRdg;
  }
  public void setResetFlag(String reset) {
    this.reset = reset;
  }
  public void setResetReason(String resetReason) {
    this.resetReason = resetReason;
  }
  public void setRdgBeforeReset(String rdgBeforeReset) {
    rdgBefReset = rdgBeforeReset;
  }
  public void setRdgAfterReset(String rdgAfterReset) {
    rdgAftReset = rdgAfterReset;
  }
  public void setPropIds(String[] propIds) {
    this.propIds = propIds;
  }
  public void setPropValues(String[] propValues) {
    this.propValues = propValues;
  }
  public void setRolloverFlag(String rolloverFlag) {
    this.rolloverFlag = rolloverFlag;
  }
  public void setReadingTimestamp(Timestamp readingTimestamp) {
    this.readingTimestamp = readingTimestamp;
  }

  /**
   * Assembles the API arguments from the fields, calls the counter API, checks the returned status
   * and commits; any failure is logged and rethrown unchanged.
   */
  public void captureCounterReading() throws Exception {
    Statement stmt = null;
    ResultSet rs           = null;

    try {
      BigDecimal p_api_version                = new BigDecimal(1.0);
         String p_init_msg_list               = "F";
         String p_commit                      = "T";
      BigDecimal p_commit_control             = new BigDecimal (100);
      // The transaction and reading tables each hold a single record at [0][0]; the property table
      // stays null unless properties were supplied.
      CsidbDatastructures.TransactionRec[][] p_transaction_tbl =
         new CsidbDatastructures.TransactionRec[1][1];
      CsidbCtrDatastructures.CounterReadingsRec[][] p_reading_tbl=
         new CsidbCtrDatastructures.CounterReadingsRec[1][1];
      CsidbCtrDatastructures.CtrPropertyReadingsRec[][] p_property_reading_tbl =
         null;
         // One-element arrays act as out parameters that the API fills with status, message code
         // and message text.
         String[] x_return_status                 = new String[1];
      BigDecimal[] x_msg_code                 = new BigDecimal[1];
         String[] x_msg_text                  = new String[1];

      // Populate CsidbDatastructures.TransactionRec
      CsidbDatastructures.TransactionRec txnrec = new CsidbDatastructures.TransactionRec();

      txnrec.setTransactionTypeId(new BigDecimal(86));

    //
    //  Get database date
    //
    GeneralResource gr = new GeneralResource();
    gr.setConnection(this.conn);

    // Transaction and source transaction dates always use server time, while the reading itself
    // keeps the device timestamp when one was given.
    Timestamp databaseSysDate = gr.getServerSysDate() ;

    if (readingTimestamp == null)
        readingTimestamp = databaseSysDate;


      txnrec.setTransactionDate(databaseSysDate);
      txnrec.setSourceTransactionDate(databaseSysDate);

      stmt = conn.createStatement();
      // The next sequence value becomes the transaction id; if no row came back, seq stays 0.
      rs = stmt.executeQuery("select CSI_TRANSACTIONS_S.nextval from dual");

      long seq = 0;
      if (rs.next()){
          seq = rs.getLong(1);
      }
      stmt.close();
      rs.close();
      txnrec.setTransactionId(new BigDecimal(seq));
      txnrec.setSourceHeaderRef("FS");
      // sourceTxnId must be a numeric string, otherwise the BigDecimal constructor throws
      // NumberFormatException, which is logged and rethrown.
      txnrec.setSourceHeaderRefId(new BigDecimal(sourceTxnId));
      p_transaction_tbl[0][0]=txnrec;

      CsidbCtrDatastructures.CounterReadingsRec rdgrec = new CsidbCtrDatastructures.CounterReadingsRec();

      rdgrec.setParentTblIndex(new BigDecimal(1));
      rdgrec.setCounterId(new BigDecimal(counterId));
      rdgrec.setValueTimestamp(readingTimestamp);

      //   populate attributes
      if(propIds != null && propIds.length>0) {

        // One row with a column per property; each property runs its own sequence query to get a
        // fresh value id, so three properties cost three round trips.
        p_property_reading_tbl = new CsidbCtrDatastructures.CtrPropertyReadingsRec[1][propIds.length] ;
         for(int i=0; i<propIds.length; i++) {
           stmt = conn.createStatement();
           rs = stmt.executeQuery("select CS_COUNTER_PROP_VALUES_S.nextval from dual");

           long attrseq = 0;
           if (rs.next()){
               attrseq = rs.getLong(1);
           }
    	   stmt.close();
    	   rs.close();
           CsidbCtrDatastructures.CtrPropertyReadingsRec attrec = new CsidbCtrDatastructures.CtrPropertyReadingsRec();
           attrec.setCounterPropValueId(new BigDecimal(new Long(attrseq).toString()));
           attrec.setCounterPropertyId(new BigDecimal(propIds[i]));
           attrec.setValueTimestamp(readingTimestamp);
           attrec.setPropertyValue(propValues[i]);
           p_property_reading_tbl[0][i]=attrec;
         }
      }

      // Example: reset "Y" with rdgAftReset "0" gives mode SOFT, reset reading 0, and counterRdg
      // is ignored; otherwise counterRdg "1500" becomes the plain reading 1500 with an empty reset
      // reason.
      if(reset.equals("Y")) {
        rdgrec.setResetMode("SOFT");
        rdgrec.setResetReason(resetReason);
        rdgrec.setResetCounterReading(new BigDecimal(rdgAftReset));
      }
      else {
        rdgrec.setResetReason("");
        rdgrec.setCounterReading(new BigDecimal(counterRdg));
      }
      rdgrec.setAutomaticRolloverFlag(rolloverFlag);
      p_reading_tbl[0][0]=rdgrec;

      x_return_status[0] = "";
      x_msg_text[0] = "";
      x_msg_code[0] = new BigDecimal("0");

      CsidbCtrReading.captureCounterReading ( conn, p_api_version, p_init_msg_list, p_commit,
                        p_commit_control, p_transaction_tbl,
                        p_reading_tbl, p_property_reading_tbl,
                        x_return_status, x_msg_code,x_msg_text );
      String strStatus= x_return_status[0];
      strStatus = strStatus.trim();
      // The status is trimmed before comparison, so " S" also counts as success; any other value
      // skips the commit and throws the converted message.
      if(!strStatus.equals("S")) {
         MessageConverter msg = new MessageConverter();
        msg.setConnection(this.conn);
        String strOutMsg =  msg.ConvertMessage(x_msg_code[0].intValue());
        throw new Exception(strOutMsg);
      }
      conn.commit();
    } catch (Exception e) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out(e, Logger.EXCEPTION, CaptureCounterReading.class);
      }
      throw e;
    } finally {
      // Closes the last statement and result set opened; JDBC defines close on an already closed
      // object as having no effect.
      try {
        if (stmt != null) stmt.close();
        if (rs != null) rs.close();
      } catch (Exception e) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out(e, Logger.EXCEPTION, CaptureCounterReading.class);
        }
        throw e;
      }
    }
  }

  public void setConnection(OracleConnection conn) {
    this.conn = conn;
  }
}
