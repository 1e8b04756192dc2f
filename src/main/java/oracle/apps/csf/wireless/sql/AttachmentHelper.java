/*
 * Reads and writes attachments linked to a service request, a task or a debrief header through the
 * document attachment tables, using a connection and apps context that callers must supply through
 * the setters before any database work. The query methods each bind the source id and entity name
 * into a prepared query, turn the rows into small holder objects, strings or arrays, and close
 * their statement before returning. Every write path calls the same stored procedure
 * CSFW_ATTACHMENT_PVT.UPLOAD_ATTACHMENT, then commits when it returns status "S" and rolls back
 * otherwise: a parsed multipart upload routed through storeFile, or the direct text, URL and
 * byte-array methods. Before file bytes are stored, profile values decide whether a file type
 * check runs and whether HTML content is filtered through AntiSamy. The multipart path leaves the
 * parsed form fields, the button that was pressed and whether filtering ran in instance fields
 * that callers read afterwards.
 */
package oracle.apps.csf.wireless.sql;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.apps.csf.wireless.util.FilePart;
import oracle.apps.csf.wireless.util.FileUploadParser;
import oracle.apps.csf.wireless.util.ParameterPart;
import oracle.apps.csf.wireless.util.Part;
import oracle.apps.csf.wireless.util.WFSLogger;
import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.gfm.GenericFileManager;
import oracle.apps.jtf.base.Logger;
import oracle.apps.jtf.base.resources.MessageDictionary;
import oracle.apps.jtf.base.session.FWAppsContext;
import oracle.jbo.domain.BlobDomain;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.BLOB;

import org.owasp.validator.html.AntiSamy;
import org.owasp.validator.html.CleanResults;
import org.owasp.validator.html.Policy;

/**
 * Instances carry state between calls: the connection and context set by the setters, and the
 * action flag, parameter map and filter flag written by the upload methods. After an upload, the
 * getters report the most recent upload on this instance.
 */
public class AttachmentHelper {
  public static final String RCS_ID = "$Header: AttachmentHelper.java 120.6.12020000.9 2014/05/22 12:43:12 devuser ship $";
  /**
   * The call runs once, during class initialization, because it is a static field initializer; the
   * field holds its boolean return value, and RCS_ID is passed as it stands.
   */
  public static final boolean RCS_ID_RECORDED =
          VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

  // Static variables for Class File
  public static final String CLASS_NAME = "oracle.apps.csf.wireless.sql.AttachmentHelper";
  /**
   * Must be set through setConnection before any query or procedure call, because every database
   * method dereferences it directly. The commit and rollback calls in the upload methods act on
   * this connection's whole transaction, so they also end any other work the caller has pending on
   * it.
   */
  private OracleConnection conn;
  /**
   * Read only by the file type restriction and its error message, which casts it to FWAppsContext.
   * It therefore matters only when the FND_SECURITY_FILETYPE_RESTRICT_DFLT profile is "Y". It is
   * set through setContext or the two-argument uploadFile.
   */
  private AppsContext cont;

  /**
   * Used only by the two XSS filtering methods; every other method logs through the static Logger,
   * and each call first checks the level.
   */
  private WFSLogger wfsLogger = null;

  /**
   * One row of getAttachmentList. fileSize is filled only for datatype 6, from the BLOB length,
   * and for datatype 2, from the long text byte count; every other datatype keeps 0.
   */
  public static class Attachment {
    public String title = null;
    public int datatypeId = 0;
    public String fileName = null;
    public long mediaId = 0;
    public String strURL = null;
    public long fileSize = 0;
  }

  /**
   * Returned by getFileData. fileData holds the entire stored content in memory, so memory use
   * grows with the size of the attachment.
   */
  public static class FileAttachment {
    public String fileName = null;
    public String contentType = null;
    public byte[] fileData = null;
  }

  /**
   * The module class is set here so that log lines from the filtering methods are attributed to
   * this class.
   */
  public AttachmentHelper() {
    wfsLogger = new WFSLogger();
    wfsLogger.setModuleClass(AttachmentHelper.class);
  }

  public void setConnection(OracleConnection conn) {
    this.conn = conn;
  }

  public void setContext(AppsContext cont){
      this.cont = cont;
  }

  /**
   * Returns true as soon as one attached document row joins to the given source. The entity name
   * picks the base table: "CS_INCIDENTS" picks incidents, "JTF_TASKS_B" picks tasks, and any other
   * value, null included, falls through to debrief headers. The same name is also bound as
   * ft.entity_name, so a null name binds NULL, which matches no row in SQL, and the method returns
   * false.
   */
  public boolean hasAttachments(long sourceId, String entityName) throws Exception {
    if (Logger.isEnabled(Logger.PROCEDURE)) 
     Logger.out("AttachmentHelper : hasAttachments() : BEGIN", Logger.PROCEDURE, AttachmentHelper.class);

    boolean result = false;
    PreparedStatement pstmt = null;
    ResultSet rs = null;

    try {
      StringBuffer sqlBuf = new StringBuffer();
      // The literal-first equals call is null-safe, so a null entityName reaches the else branch
      // instead of throwing.
      if("CS_INCIDENTS".equals(entityName)){
        sqlBuf.append(" SELECT ft.pk1_value FROM cs_incidents_all ci, fnd_attached_documents ft");
        sqlBuf.append(" WHERE ci.incident_id = :1 AND ci.incident_id = ft.pk1_value AND ft.entity_name = :2");
      }
      else if("JTF_TASKS_B".equals(entityName)){
        sqlBuf.append(" SELECT ft.pk1_value FROM jtf_tasks_b jt_b, fnd_attached_documents ft");
        sqlBuf.append(" WHERE jt_b.task_id = :1 AND jt_b.task_id = ft.pk1_value AND ft.entity_name = :2");
      }      
      else {
        sqlBuf.append(" SELECT ft.pk1_value FROM csf_debrief_headers cdh, fnd_attached_documents ft");
        sqlBuf.append(" WHERE cdh.debrief_header_id = :1 AND cdh.debrief_header_id = ft.pk1_value"+ 
          " AND ft.entity_name = :2");
      }  

      // The two binds line up with :1 and :2 by position: sourceId is bound as a long and compared
      // with pk1_value through the join, and entityName is bound as the entity filter.
      pstmt = conn.prepareStatement(sqlBuf.toString());
      pstmt.setLong(1, sourceId);
      pstmt.setString(2, entityName);

      if (Logger.isEnabled(Logger.STATEMENT)) {
        Logger.out("Query Prepared :: " + sqlBuf.toString(), Logger.STATEMENT, AttachmentHelper.class);
      }

      rs = pstmt.executeQuery();

      // A single fetched row is enough to answer the question; the remaining rows are never read.
      if (rs.next()) {
        result = true;
      }
    } catch (Exception ex) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("{Class: oracle.apps.csf.wireless.sql.AttachmentHelper} {ident:$Header: AttachmentHelper.java 120.6.12020000.9 2014/05/22 12:43:12 devuser ship $} {method: hasAttachments}", Logger.EXCEPTION, AttachmentHelper.class);
        Logger.out(ex, Logger.EXCEPTION, AttachmentHelper.class);
      }
      // The original exception is rethrown after logging, so callers see the real database failure
      // rather than a false result.
      throw ex;
    } finally {
      // Close failures are logged and swallowed, so they cannot replace either the computed result
      // or an exception already in flight from the try block.
      try {
        if (pstmt != null) {
          pstmt.close();
        }
        if (rs != null) {
          rs.close();
        }
      } catch (Exception ex) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out("{Class: oracle.apps.csf.wireless.sql.AttachmentHelper} {ident:$Header: AttachmentHelper.java 120.6.12020000.9 2014/05/22 12:43:12 devuser ship $} {method: hasAttachments.finally}", Logger.EXCEPTION, AttachmentHelper.class);
          Logger.out(ex, Logger.EXCEPTION, AttachmentHelper.class);
        }
      }
    }
    if(Logger.isEnabled(Logger.PROCEDURE)) {
      Logger.out("AttachmentHelper : hasAttachments() : END", Logger.PROCEDURE, AttachmentHelper.class);
    }
    return result;
  }

  /**
   * Uses the same entity-to-table choice and the same query as hasAttachments, but counts by
   * fetching every matching row instead of asking the database for a count. No match gives 0; for
   * example, three attached documents on a service request give 3.
   */
  public int getAttachmentCount(long sourceId, String entityName) throws Exception {
    int result = 0;
    if (Logger.isEnabled(Logger.PROCEDURE)) 
     Logger.out("AttachmentHelper : getAttachmentCount() : BEGIN", Logger.PROCEDURE, AttachmentHelper.class);

    PreparedStatement pstmt = null;
    ResultSet rs = null;

    try {
      StringBuffer sqlBuf = new StringBuffer();
      if("CS_INCIDENTS".equals(entityName)){
        sqlBuf.append(" SELECT ft.pk1_value FROM cs_incidents_all ci, fnd_attached_documents ft");
        sqlBuf.append(" WHERE ci.incident_id = :1 AND ci.incident_id = ft.pk1_value AND ft.entity_name = :2");
      }
      else if("JTF_TASKS_B".equals(entityName)){
        sqlBuf.append(" SELECT ft.pk1_value FROM jtf_tasks_b jt_b, fnd_attached_documents ft");
        sqlBuf.append(" WHERE jt_b.task_id = :1 AND jt_b.task_id = ft.pk1_value AND ft.entity_name = :2");
      }      
      else {
        sqlBuf.append(" SELECT ft.pk1_value FROM csf_debrief_headers cdh, fnd_attached_documents ft");
        sqlBuf.append(" WHERE cdh.debrief_header_id = :1 AND cdh.debrief_header_id = ft.pk1_value"+    
          " AND ft.entity_name = :2");
      }  

      pstmt = conn.prepareStatement(sqlBuf.toString());
      pstmt.setLong(1, sourceId);
      pstmt.setString(2, entityName);

      if (Logger.isEnabled(Logger.STATEMENT)) {
        Logger.out("Query Prepared :: " + sqlBuf.toString(), Logger.STATEMENT, AttachmentHelper.class);
      }

      rs = pstmt.executeQuery();

      // Each fetched row adds one, so the count equals the number of attached document rows for
      // this source and entity.
      while (rs.next()) {
        result++;
      }
    } catch (Exception ex) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("{Class: oracle.apps.csf.wireless.sql.AttachmentHelper} {ident:$Header: AttachmentHelper.java 120.6.12020000.9 2014/05/22 12:43:12 devuser ship $} {method: getAttachmentCount}", Logger.EXCEPTION, AttachmentHelper.class);
        Logger.out(ex, Logger.EXCEPTION, AttachmentHelper.class);
      }
      throw ex;
    } finally {
      try {
        if (pstmt != null) {
          pstmt.close();
        }
        if (rs != null) {
          rs.close();
        }
      } catch (Exception ex) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out("{Class: oracle.apps.csf.wireless.sql.AttachmentHelper} {ident:$Header: AttachmentHelper.java 120.6.12020000.9 2014/05/22 12:43:12 devuser ship $} {method: getAttachmentCount.finally}", Logger.EXCEPTION, AttachmentHelper.class);
          Logger.out(ex, Logger.EXCEPTION, AttachmentHelper.class);
        }
      }
    }
    if(Logger.isEnabled(Logger.PROCEDURE)) {
      Logger.out("AttachmentHelper : hasAttachments() : END", Logger.PROCEDURE, AttachmentHelper.class);
    }
    return result;
  }

  /**
   * Get the list of all the available attachments
   */
  public Vector getAttachmentList(long sourceId, String entityName) throws Exception {
    if (Logger.isEnabled(Logger.PROCEDURE)) {
      Logger.out("AttachmentHelper : getAttachmentList() : BEGIN", Logger.PROCEDURE, AttachmentHelper.class);
    }

    // Stays null until the first row arrives, so a source with no attachments returns null rather
    // than an empty Vector, and callers must test for null.
    Vector result = null;
    OraclePreparedStatement pstmt = null;
    OracleResultSet rs = null;

    try {
      StringBuffer sqlBuf = new StringBuffer();
      if("CS_INCIDENTS".equals(entityName)){
        // The (+) outer joins keep documents that have no fnd_lobs row or no long text row, and
        // ORDER BY seq_num returns attachments in their attachment sequence. Columns 6 and 7 are
        // read only to compute sizes, never to return content.
        sqlBuf.append(" SELECT fd.title, fd.datatype_id, fd.file_name, fd.media_id, fd.url, fl.file_data, flt.long_text");
        sqlBuf.append(" FROM cs_incidents_all ci, fnd_attached_documents ft, fnd_documents_vl fd, fnd_lobs fl, fnd_documents_long_text flt");
        sqlBuf.append(" WHERE ci.incident_id = :1 AND ci.incident_id = ft.pk1_value AND ft.entity_name = :2 AND ft.document_id = fd.document_id");
        sqlBuf.append(" AND fl.file_id(+) = fd.media_id AND flt.media_id(+) = fd.media_id ORDER By ft.seq_num");
      }
      else if("JTF_TASKS_B".equals(entityName)){
        sqlBuf.append(" SELECT fd.title, fd.datatype_id, fd.file_name, fd.media_id, fd.url, fl.file_data, flt.long_text");
        sqlBuf.append(" FROM jtf_tasks_b jt_b, fnd_attached_documents ft, fnd_documents_vl fd, fnd_lobs fl, fnd_documents_long_text flt");
        sqlBuf.append(" WHERE jt_b.task_id = :1 AND jt_b.task_id = ft.pk1_value AND ft.entity_name = :2 AND ft.document_id = fd.document_id");
        sqlBuf.append(" AND fl.file_id(+) = fd.media_id AND flt.media_id(+) = fd.media_id ORDER By ft.seq_num");
      }
      else {
        sqlBuf.append(" SELECT fd.title, fd.datatype_id, fd.file_name, fd.media_id, fd.url, fl.file_data, flt.long_text");
        sqlBuf.append(" FROM csf_debrief_headers cdh, fnd_attached_documents ft, fnd_documents_vl fd, fnd_lobs fl, fnd_documents_long_text flt");
        sqlBuf.append(" WHERE cdh.debrief_header_id = :1 AND cdh.debrief_header_id = ft.pk1_value AND ft.entity_name = :2 AND ft.document_id = fd.document_id");
        sqlBuf.append(" AND fl.file_id(+) = fd.media_id AND flt.media_id(+) = fd.media_id ORDER By ft.seq_num");
      }
       
      // The casts give access to the driver-specific getBLOB accessor used below to read a BLOB
      // length without copying its bytes.
      pstmt = (OraclePreparedStatement)conn.prepareStatement(sqlBuf.toString());
      pstmt.setLong(1, sourceId);
      pstmt.setString(2, entityName);

      if (Logger.isEnabled(Logger.STATEMENT)) {
        Logger.out("Query Prepared :: " + sqlBuf.toString(), Logger.STATEMENT, AttachmentHelper.class);
      }

      rs = (OracleResultSet)pstmt.executeQuery();
      while (rs.next()){

        if (result == null) {
          result = new Vector();
        }

        Attachment att = new Attachment();
        att.title = rs.getString(1);
        att.datatypeId = rs.getInt(2);
        att.fileName = rs.getString(3);
        // mediaId is the key that getFileData and getLongText take to fetch this attachment's
        // content later.
        att.mediaId = rs.getLong(4);
        att.strURL = rs.getString(5);

        long fileSize = 0;
        // For datatype 6 the size is the BLOB length in bytes. For datatype 2 it is the byte
        // length of the long text column as returned by getBytes. Other datatype ids skip both
        // columns and keep a size of 0.
        if (att.datatypeId == 6) {
          fileSize = rs.getBLOB(6).length();
        } else if (att.datatypeId == 2){
          fileSize = rs.getBytes(7).length;
        }

        att.fileSize = fileSize;

        // Rows are appended in seq_num order, so the Vector's index order matches the attachment
        // sequence.
        result.add(att);
      }
    } catch (Exception ex) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("{Class: oracle.apps.csf.wireless.sql.AttachmentHelper} {ident:$Header: AttachmentHelper.java 120.6.12020000.9 2014/05/22 12:43:12 devuser ship $} {method: getAttachmentList}", Logger.EXCEPTION, AttachmentHelper.class);
        Logger.out(ex, Logger.EXCEPTION, AttachmentHelper.class);
      }
      throw ex;
    } finally {
      try {
        if (pstmt != null) {
          pstmt.close();
        }
      if (rs != null) {
          rs.close();
      }
      } catch (Exception ex) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out("{Class: oracle.apps.csf.wireless.sql.AttachmentHelper} {ident:$Header: AttachmentHelper.java 120.6.12020000.9 2014/05/22 12:43:12 devuser ship $} {method: getAttachmentList.finally}", Logger.EXCEPTION, AttachmentHelper.class);
          Logger.out(ex, Logger.EXCEPTION, AttachmentHelper.class);
        }
      }
    }
    if (Logger.isEnabled(Logger.PROCEDURE)) {
    Logger.out("AttachmentHelper : getAttachmentList() : END", Logger.PROCEDURE, AttachmentHelper.class);
    }
    return result;
  }

  /**
   * Get the file name, content type and data of the given file id
   */
  public FileAttachment getFileData(long fileId) throws Exception {
    if(Logger.isEnabled(Logger.PROCEDURE)) {
    Logger.out("AttachmentHelper : getFileData() : BEGIN", Logger.PROCEDURE, AttachmentHelper.class);
    }
    // Stays null when no fnd_lobs row has this file id, and callers receive null rather than an
    // exception.
    FileAttachment result = null;
    PreparedStatement pstmt = null;
    ResultSet rs = null;

    try {
      pstmt = conn.prepareStatement(" SELECT file_name,     file_content_type,     file_data " +
                                    " FROM fnd_lobs  WHERE file_id = :1 ");

      pstmt.setLong(1, fileId);

      rs = pstmt.executeQuery();

      if (rs.next()) {
        result = new FileAttachment();
        result.fileName = rs.getString(1);
        result.contentType = rs.getString(2);

        // BLOB positions are 1-based, so getBytes(1, length) copies the whole content; for
        // example, a 2048-byte BLOB is read as getBytes(1, 2048). The length is cast to int
        // because the byte array size must be an int.
        BLOB file = (BLOB)rs.getObject(3);

        result.fileData = file.getBytes(1, (int)file.length());
      }
    } catch (Exception ex) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("{Class: oracle.apps.csf.wireless.sql.AttachmentHelper} {ident:$Header: AttachmentHelper.java 120.6.12020000.9 2014/05/22 12:43:12 devuser ship $} {method: getFileData}", Logger.EXCEPTION, AttachmentHelper.class);
        Logger.out(ex, Logger.EXCEPTION, AttachmentHelper.class);
      }
      throw ex;
    } finally {
      try {
        if (pstmt != null) {
          pstmt.close();
        }
        if (rs != null) {
          rs.close();
        }
      } catch (Exception ex) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out("{Class: oracle.apps.csf.wireless.sql.AttachmentHelper} {ident:$Header: AttachmentHelper.java 120.6.12020000.9 2014/05/22 12:43:12 devuser ship $} {method: getFileData.finally}", Logger.EXCEPTION, AttachmentHelper.class);
          Logger.out(ex, Logger.EXCEPTION, AttachmentHelper.class);
        }
      }
    }
    if (Logger.isEnabled(Logger.PROCEDURE)) {
    Logger.out("AttachmentHelper : getFileData() : END", Logger.PROCEDURE, AttachmentHelper.class);
    }
    return result;
  }

  /**
   * Get Long Text for the given media id
   */
  public Object[] getLongText(long mediaId) throws Exception {
    if (Logger.isEnabled(Logger.PROCEDURE)) {
    Logger.out("AttachmentHelper : getLongText() : BEGIN", Logger.PROCEDURE, AttachmentHelper.class);
    }
    // On a match this becomes a two-element array: index 0 is a generated file name and index 1 is
    // the text. With no match it stays null.
    Object[] result = null;
    PreparedStatement pstmt = null;
    ResultSet rs = null;

    try {
      pstmt = conn.prepareStatement(" SELECT long_text " +
                                    " FROM fnd_documents_long_text  WHERE media_id = :1 ");
      pstmt.setLong(1, mediaId);
      rs = pstmt.executeQuery();

      if (rs.next()) {
        // The file name is built from the media id, so media id 42 becomes "LT42.txt". No stored
        // file name is read for long text.
        String fileName = "LT" + mediaId + ".txt";
        String longText = rs.getString(1);
        result = new Object[2];
        result[0] = fileName;
        result[1] = longText;
      }
    }
    catch (Exception ex) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("{Class: oracle.apps.csf.wireless.sql.AttachmentHelper} {ident:$Header: AttachmentHelper.java 120.6.12020000.9 2014/05/22 12:43:12 devuser ship $} {method: getLongText}", Logger.EXCEPTION, AttachmentHelper.class);
        Logger.out(ex, Logger.EXCEPTION, AttachmentHelper.class);
      }
      throw ex;
    }
    finally {
      try {
        if (pstmt != null) {
          pstmt.close();
        }
        if (rs != null) {
          rs.close();
        }
      } catch (Exception ex) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out("{Class: oracle.apps.csf.wireless.sql.AttachmentHelper} {ident:$Header: AttachmentHelper.java 120.6.12020000.9 2014/05/22 12:43:12 devuser ship $} {method: getLongText.finally}", Logger.EXCEPTION, AttachmentHelper.class);
          Logger.out(ex, Logger.EXCEPTION, AttachmentHelper.class);
        }
      }
    }
    if (Logger.isEnabled(Logger.PROCEDURE)) {
    Logger.out("AttachmentHelper : getLongText() : END", Logger.PROCEDURE, AttachmentHelper.class);
    }
    return result;
  }

  /**
   * Get Short Text for the given media id
   */
  public String getShortText(long mediaId) throws Exception {
    if (Logger.isEnabled(Logger.PROCEDURE)) {
    Logger.out("AttachmentHelper : getShortText() : BEGIN", Logger.PROCEDURE, AttachmentHelper.class);
    }
    // Returns the short_text of the first matching row, or null when the media id has no short
    // text row.
    String result = null;
    PreparedStatement pstmt = null;
    ResultSet rs = null;

    try {
      pstmt = conn.prepareStatement(" SELECT short_text " +
                                    " FROM fnd_documents_short_text  WHERE media_id = :1 ");
      pstmt.setLong(1, mediaId);
      rs = pstmt.executeQuery();

      if (rs.next()) {
        result = rs.getString(1);
      }
    }
    catch (Exception ex) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("{Class: oracle.apps.csf.wireless.sql.AttachmentHelper} {ident:$Header: AttachmentHelper.java 120.6.12020000.9 2014/05/22 12:43:12 devuser ship $} {method: getShortText}", Logger.EXCEPTION, AttachmentHelper.class);
        Logger.out(ex, Logger.EXCEPTION, AttachmentHelper.class);
      }
      throw ex;
    }
    finally {
      try {
        if (pstmt != null) {
          pstmt.close();
        }
        if (rs != null) {
          rs.close();
        }
      } catch (Exception ex) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out("{Class: oracle.apps.csf.wireless.sql.AttachmentHelper} {ident:$Header: AttachmentHelper.java 120.6.12020000.9 2014/05/22 12:43:12 devuser ship $} {method: getShortText.finally}", Logger.EXCEPTION, AttachmentHelper.class);
          Logger.out(ex, Logger.EXCEPTION, AttachmentHelper.class);
        }
      }
    }
    if (Logger.isEnabled(Logger.PROCEDURE)) {
    Logger.out("AttachmentHelper : getShortText() : END", Logger.PROCEDURE, AttachmentHelper.class);
    }
    return result;
  }

  /**
   * Get the list of document categories
   */
    public Vector getDocumentCategories(String entityName) throws Exception {
        if (Logger.isEnabled(Logger.PROCEDURE)) {
        Logger.out("AttachmentHelper : getDocumentCategories() : BEGIN", Logger.PROCEDURE, AttachmentHelper.class);
        }
        PreparedStatement pstmt = null;
        ResultSet rs = null;

    // Created up front, so no matching category gives an empty Vector, unlike getAttachmentList,
    // which returns null for no rows.
    Vector result = new Vector();

    try {           
      // The entity name is mapped to an attachment function name. CS_INCIDENTS and JTF_TASKS_B
      // resolve to the same function and so return the same list; every other value, null
      // included, uses the debrief function.
      String attachment_function = "";      
      if (("CS_INCIDENTS").equals(entityName)) {
        attachment_function = "CSXSRISR"; //Service Request attachment function
      }
      else if (("JTF_TASKS_B").equals(entityName)) {
       attachment_function = "CSXSRISR"; //Task categories are taken from the Service Request categories
      }
      else {
        attachment_function = "CSFFEDBF"; //Debrief attachment function
      }      
      // Only categories with an enabled usage for that function are returned, sorted by user name.
      // The two default datatype columns are selected but not read by the loop below.
      pstmt = conn.prepareStatement(" SELECT user_name,    category_id,    default_datatype_id,    default_datatype_name " +
                                    " FROM fnd_doc_categories_active_vl " + " WHERE category_id IN " + "   (SELECT fdcu.category_id " +
                                    "   FROM fnd_doc_category_usages fdcu, " + "     fnd_attachment_functions af " +
                                    "   WHERE fdcu.attachment_function_id = af.attachment_function_id " + "   AND af.function_name              = :1 " +
                                    "   AND fdcu.enabled_flag             = 'Y' " + "   ) " + " ORDER BY user_name ");
        
      pstmt.setString(1, attachment_function);
      rs = pstmt.executeQuery();

      while (rs.next()) {
        // Each element is {category id, user name}, both as strings. Index 0 holds select column 2
        // and index 1 holds column 1, the reverse of the select order.
        String[] values = new String[2];

        values[0] = rs.getString(2);
        values[1] = rs.getString(1);

        result.addElement(values);
      }
    }
    catch (Exception ex) {
      if (Logger.isEnabled(Logger.EXCEPTION)) {
        Logger.out("{Class: oracle.apps.csf.wireless.sql.AttachmentHelper} {ident:$Header: AttachmentHelper.java 120.6.12020000.9 2014/05/22 12:43:12 devuser ship $} {method: getDocumentCategories}", Logger.EXCEPTION, AttachmentHelper.class);
        Logger.out(ex, Logger.EXCEPTION, AttachmentHelper.class);
      }
      throw ex;
    }
    finally {
      try {
        if (pstmt != null) {
          pstmt.close();
        }
        if (rs != null) {
          rs.close();
        }
      } catch (Exception ex) {
        if (Logger.isEnabled(Logger.EXCEPTION)) {
          Logger.out("{Class: oracle.apps.csf.wireless.sql.AttachmentHelper} {ident:$Header: AttachmentHelper.java 120.6.12020000.9 2014/05/22 12:43:12 devuser ship $} {method: getDocumentCategories.finally}", Logger.EXCEPTION, AttachmentHelper.class);
          Logger.out(ex, Logger.EXCEPTION, AttachmentHelper.class);
        }
      }
    }
    if(Logger.isEnabled(Logger.PROCEDURE)) {
    Logger.out("AttachmentHelper : getDocumentCategories() : END", Logger.PROCEDURE, AttachmentHelper.class);
    }
    return result;
  }

  /**
   * The context is set before delegating so the file type check in storeFile can use it; the
   * setting stays on this instance for later calls.
   */
  public boolean uploadFile(HttpServletRequest request,AppsContext context) throws Exception {
     setContext(context);
     return uploadFile(request);
  }

  /**
   * Parse the multi-part form request and store the uploaded attachment
   *
   * @param request The HTTPServlet request
   */
  public boolean uploadFile(HttpServletRequest request) throws Exception {
      // The upload limit comes from the CSFW_ATTACHMENT_SIZE_LIMIT profile in kilobytes. A value
      // that is not a plain integer, null included, makes Integer.parseInt throw
      // NumberFormatException before any part of the request is read.
      GeneralResource generalResource = new GeneralResource();
      generalResource.setConnection(conn);

      //Fetch size from profile CSFW_ATTACHMENT_SIZE_LIMIT
      int profileSizeInKB = Integer.parseInt(generalResource.getProfileName("CSFW_ATTACHMENT_SIZE_LIMIT"));

      return uploadFile(request,profileSizeInKB);
  }

   /**
    * Reads every multipart part, collects form fields and file metadata into one map, and buffers
    * the file bytes in memory. Which button name is present then decides between storing the file
    * and cancelling. The result is false on cancel, and also when no known button name appears, in
    * which case actionFlag keeps its previous value.
    */
   public boolean uploadFile(HttpServletRequest request,int profileSizeInKB) throws Exception {
       boolean result = false;


       // The parser receives the limit in bytes as KB times 1024, so a profile of 500 passes
       // 512000. The product is an int, so profile values above 2097151 KB overflow it.
       try {

           //Set the maximum upload size to the given size (measured in KB)
           FileUploadParser fileUploadParser = new FileUploadParser(request, (profileSizeInKB * 1024));

           Part part = null;
           // Every file part writes into this one stream, so if a request carried two files, their
           // bytes would be concatenated into one stored attachment.
           ByteArrayOutputStream bao = new ByteArrayOutputStream();
           // Keys are form field names plus the fileName, contentType, size and filePath entries
           // added for file parts. Because all of them share one map, a later part with the same
           // key replaces the earlier value.
           Map map = new HashMap();

           // readNextPart returns null after the last part, which ends the loop; parts are handled
           // in the order they appear in the request body.
           while ((part = fileUploadParser.readNextPart()) != null) {
               String attName = part.getName();
               if (part.isParam()) {
                   String value = ((ParameterPart)part).getStringValue();
                   if (Logger.isEnabled(Logger.STATEMENT)) {
                       Logger.out("Param: name=" + attName + "; " +
                                  "value=" + value, Logger.STATEMENT, AttachmentHelper.class);
                   }
                   // A repeated field name keeps only its last value.
                   map.put(attName, value);
               }
               else if (part.isFile()) {
                   FilePart filePart = (FilePart)part;
                   String fileName = filePart.getFileName();
                   // A file part without a file name aborts the whole upload with an exception,
                   // before anything is stored or any flag is set.
                   if (fileName != null) {
                       long size = filePart.writeTo(bao);
                       if (Logger.isEnabled(Logger.STATEMENT)) {
                           Logger.out("File: name=" + attName + "; " +
                                      "fileName=" + fileName + ", " +
                                      "filePath=" + filePart.getFilePath() + ", " +
                                      "contentType=" + filePart.getContentType() + ", " +
                                      "size=" + size, Logger.STATEMENT, AttachmentHelper.class);
                       }
                       map.put("fileName", fileName);
                       map.put("contentType", filePart.getContentType());
                       // The recorded size is the byte count written for this part, stored as a
                       // decimal string because the map holds strings.
                       map.put("size", Long.toString(size));
                       map.put("filePath", filePart.getFilePath());
                   }
                   else {
                       int cnt = 0;
                       throw new Exception("Corrupt Data : Empty Part");
                   }
               }
           }

           // Flushing and closing a ByteArrayOutputStream do not discard its contents, so
           // storeFile can still call toByteArray on it afterwards.
           bao.flush();
           bao.close();

           // The map is published before the button dispatch, so callers can read the submitted
           // fields even after a cancel or a failed store.
           setRequestParamMap(map);

           // Image submit buttons send their name with a ".x" suffix for the click coordinate, so
           // both the plain name and the ".x" form are checked for each button.
           String doneStr = (String)map.get("Done");
           String donexStr = (String)map.get("Done.x");
           String cancelStr = (String)map.get("Cancel");
           String cancelxStr = (String)map.get("Cancel.x");

           String addAnotherStr = (String)map.get("AddAnother");
           String addAnotherxStr = (String)map.get("AddAnother.x");

           // When several button names arrive together, Done wins over Cancel and Cancel over
           // AddAnother. Done and AddAnother store the file the same way and differ only in the
           // flag recorded afterwards.
           if (doneStr != null || donexStr != null) {
               result = storeFile(bao, map);
               // The flag is set after storeFile returns, so if storeFile throws, actionFlag still
               // holds the value from the previous upload.
               setActionFlag("done");
           }
           else if (cancelStr != null || cancelxStr != null) {
               result = false;
               setActionFlag("cancel");
           }
           else if (addAnotherStr != null || addAnotherxStr != null) {
               result = storeFile(bao, map);
               setActionFlag("addAnother");
           }
       }
       catch(Exception e) {
           //Catch errors in reading/saving file
           int cnt = 0;
           if (Logger.isEnabled(Logger.EXCEPTION)) {
               Logger.out("Error reading or saving file: " + e.getMessage(), Logger.EXCEPTION, AttachmentHelper.class);
               Logger.out(e, Logger.EXCEPTION, AttachmentHelper.class);
           }
           // Parser and store failures are rethrown after logging, so the caller decides how to
           // report them; requestParamMap may already hold this request's fields at that point.
           throw e;
       }

       return result;
    }

    /**
     * Takes the buffered file bytes and the form fields, applies the file type and HTML filtering
     * rules, and calls the upload procedure using the incident parameter names. It commits on
     * status "S" and rolls back on any other status.
     */
    private boolean storeFile(ByteArrayOutputStream bao, Map map) throws Exception {
        if (Logger.isEnabled(Logger.PROCEDURE)) {
            Logger.out("AttachmentHelper :: storeFile() :: START", Logger.PROCEDURE, AttachmentHelper.class);
        }
        boolean result = false;
        int cnt = 0;
        // size and data are captured here and both reassigned if the HTML filter runs, because the
        // stream bind below takes its length from size.
        int size = bao.size();
        byte[] data = bao.toByteArray();

        // Values come straight from form field names; a missing field is null. incidentId and
        // datatypeId are parsed with Long.parseLong further down, so a missing or non-numeric
        // value throws NumberFormatException after the checks have run and before the procedure
        // call.
        String incidentIdStr = (String)map.get("incidentId");
        String requestNumber = (String)map.get("requestNumber");
        String datatypeIdStr = (String)map.get("datatypeId");
        String attTitle = (String)map.get("attTitle");
        String attDesc = (String)map.get("attDesc");
        String attCategory = (String)map.get("attCategory");
        String fileName = (String)map.get("fileName");
        String fileContentType = (String)map.get("contentType");
        String attText = (String)map.get("attText");
        String attURL = (String)map.get("attURL");

        //Logging Parameters received in AttachmentHelper.java
        if (Logger.isEnabled(Logger.STATEMENT)) {
          Logger.out("Parameters received in AttachmentHelper.java >>>>", Logger.STATEMENT, AttachmentHelper.class);
          Logger.out("incidentIdStr: " + incidentIdStr, Logger.STATEMENT, AttachmentHelper.class);
          Logger.out("requestNumber: " + requestNumber, Logger.STATEMENT, AttachmentHelper.class);
          Logger.out("datatypeIdStr: " + datatypeIdStr, Logger.STATEMENT, AttachmentHelper.class);
          Logger.out("attTitle: " + attTitle, Logger.STATEMENT, AttachmentHelper.class);
          Logger.out("attDesc: " + attDesc, Logger.STATEMENT, AttachmentHelper.class);           
          Logger.out("attCategory: " + attCategory, Logger.STATEMENT, AttachmentHelper.class);  
          Logger.out("fileName: " + fileName, Logger.STATEMENT, AttachmentHelper.class);  
          Logger.out("fileContentType: " + fileContentType, Logger.STATEMENT, AttachmentHelper.class);    
        }
       // Properties for files restriction
        GeneralResource generalResource = new GeneralResource();
        generalResource.setConnection(conn);

        // Both profiles are re-read on every store, so a profile change takes effect on the next
        // upload without rebuilding this object.
        String fileTypeRestrict = generalResource.getProfileName("FND_SECURITY_FILETYPE_RESTRICT_DFLT");
        String disableAntisamy = generalResource.getProfileName("FND_DISABLE_ANTISAMY_FILTER");
        
         if (Logger.isEnabled(Logger.STATEMENT)) {
         Logger.out("fileTypeRestrict =" + fileTypeRestrict, Logger.STATEMENT, AttachmentHelper.class);
         Logger.out("disableAntisamy =" + disableAntisamy, Logger.STATEMENT, AttachmentHelper.class);    
     }
      
       //File type restriction
        if ("Y".equals(fileTypeRestrict)) {
       GenericFileManager gfmgr  = new GenericFileManager ( cont) ;
       String  allowFileUpload = gfmgr.verifyFileType(fileName) ;
       if (Logger.isEnabled(Logger.STATEMENT)) {
          Logger.out("allowFileUpload =" + allowFileUpload, Logger.STATEMENT, AttachmentHelper.class);   
         }
        if  ("N".equalsIgnoreCase(allowFileUpload))
          throw(new Exception( MessageDictionary.getMessage((FWAppsContext)cont, "FND", "FND_SECURITY_FILETYPE_RESTRICT")));
       }   
  
    // If it is html file and XSS filtering is enabled, then validate
    if ((-1 != fileContentType.toLowerCase().indexOf("html")) && ("N".equals(disableAntisamy))){
        // Filtering runs only when the content type contains the text "html" in any case and the
        // profile is exactly "N". A null or any other profile value stores the bytes unchanged.
        // The filtered bytes and their length replace data and size before the call is prepared,
        // so the stored content is the cleaned version.
        BlobDomain originalFile = new BlobDomain();
        BlobDomain scannedFile = new BlobDomain();
        originalFile.setBytes(data);
        scanFileForXSS(originalFile,scannedFile); 
        data = scannedFile.toByteArray();
        size = data.length;
        // Records that filtering ran so callers can tell the stored content differs from what was
        // sent. Only this method and attachFile set the flag, and both set it to true.
        setAntisamyCheckedFlag(true);

    }

        // Parsing comes after the filter, so bad numeric fields are reported only after the policy
        // file has been loaded and scanned.
        long incidentId = Long.parseLong(incidentIdStr);
        long datatypeId = Long.parseLong(datatypeIdStr);


        OracleCallableStatement cstmt = null;
        try {
            // cnt numbers the placeholders :1 to :13 in order, and the setters below advance n
            // through the same sequence, so p_incident_id is :1 and x_return_status is :13. Adding
            // or reordering a parameter means changing both sequences together.
            cstmt = (OracleCallableStatement)conn.prepareCall("{call CSFW_ATTACHMENT_PVT.UPLOAD_ATTACHMENT ( " +
                                                              " p_incident_id         => :" + (++cnt) + " , " +
                                                              "  p_incident_number     => :" + (++cnt) + " , " +
                                                              "  p_datatype_id         => :" + (++cnt) + " , " +
                                                              "  p_title               => :" + (++cnt) + " , " +
                                                              "  p_description         => :" + (++cnt) + " , " +
                                                              "  p_category_user_name  => :" + (++cnt) + " , " +
                                                              "  p_file_name           => :" + (++cnt) + " , " +
                                                              "  p_file_content_type   => :" + (++cnt) + " , " +
                                                              "  p_text                => :" + (++cnt) + " , " +
                                                              "  p_url                 => :" + (++cnt) + " , " +
                                                              "  p_file_data           => :" + (++cnt) + " , " +
                                                              "  p_error_msg           => :" + (++cnt) + " , " +
                                                              "  x_return_status       => :" + (++cnt) + " " +
                                                              "   )}");

            int n = 0;

            cstmt.setLong(++n, incidentId);
            cstmt.setString(++n, requestNumber);
            cstmt.setLong(++n, datatypeId);
            cstmt.setString(++n, attTitle);
            cstmt.setString(++n, attDesc);
            cstmt.setString(++n, attCategory);
            cstmt.setString(++n, fileName);
            cstmt.setString(++n, fileContentType);
            cstmt.setString(++n, attText);
            cstmt.setString(++n, attURL);
            // The stream length must equal data.length, which is why size was reset after
            // filtering. A stale size would bind the wrong number of bytes.
            InputStream data_in = (InputStream)new ByteArrayInputStream(data);
            cstmt.setBinaryStream(++n, data_in, size);
            // Position 12 receives the error message, up to 32000 characters, and position 13 the
            // one-character return status.
            cstmt.registerOutParameter(++n, java.sql.Types.VARCHAR, 0, 32000);
            cstmt.registerOutParameter(++n, java.sql.Types.VARCHAR, 0, 1);


            cstmt.executeUpdate();

            // After the last registration n is 13, so getString(13) reads the status and
            // getString(12) the message.
            String x_return_status = cstmt.getString(n);
            String msg_data = cstmt.getString(n - 1);

            if (Logger.isEnabled(Logger.STATEMENT)) {
                Logger.out("upload : Return Status = " + x_return_status, Logger.STATEMENT, AttachmentHelper.class);
                Logger.out("upload : msgData  = " + msg_data, Logger.STATEMENT, AttachmentHelper.class);
            }

            // Only "S" commits and returns true. Any other status, null included, rolls back and
            // returns false without throwing, and the message is only logged.
            if ("S".equals(x_return_status)) {
                conn.commit();
                result = true;
            }
            else {
                conn.rollback();
                result = false;
            }
        }
        catch(Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(e, Logger.EXCEPTION, AttachmentHelper.class);
            }
            throw e;
        } finally {
            try {
                if (cstmt != null) {
                    cstmt.close();
                }
            }
            catch(Exception e2) {
                if (Logger.isEnabled(Logger.EXCEPTION)) {
                    Logger.out(e2, Logger.EXCEPTION, AttachmentHelper.class);
                }
            }
        }
        if (Logger.isEnabled(Logger.PROCEDURE)) {
            Logger.out("AttachmentHelper :: storeFile() :: END", Logger.PROCEDURE, AttachmentHelper.class);
        }
        return result;
    }

    /**
     * Held for callers through its getter and setter; no method in this class reads it.
     */
    private String attachmentListURL;

    public void setAttachmentListURL(String url) {
        attachmentListURL = url;
    }

    public String getAttachmentListURL() {
        return attachmentListURL;
    }

    /**
     * Holds "done", "cancel" or "addAnother" after an upload reaches a button branch, and null
     * before any such upload on this instance.
     */
    private String actionFlag;

    private void setActionFlag(String flag) {
        actionFlag = flag;
    }

    public String getActionFlag() {
        return actionFlag;
    }

    /**
     * Starts as an empty map and is replaced, not merged, on each upload, so the getter returns
     * the map for the latest upload only.
     */
    private Map requestParamMap = new HashMap();

    private void setRequestParamMap(Map requestParamMap) {
        this.requestParamMap = requestParamMap;
    }

    public Map getRequestParamMap() {
        return this.requestParamMap;
    }

    private boolean antisamyCheckedFlag = false;

    private void setAntisamyCheckedFlag(boolean antisamyCheckedFlag){
        this.antisamyCheckedFlag = antisamyCheckedFlag;
    }

    public boolean getAntisamyCheckedFlag(){
        return this.antisamyCheckedFlag;
    }


    /**
     * Attach a text to the given source
     */
    public boolean attachText(long sourceId, String sourceNumber, long datatypeId, String title, String description,
                                String categoryUserName, String text, String entityName) throws Exception {
        int cnt = 0;

        // Stores a text-only attachment through the source-based parameter names. File name,
        // content type and URL are bound as null and file data as a null BLOB. No size limit, file
        // type check or HTML filtering is applied to the text.
        boolean result = false;
        OracleCallableStatement cstmt = null;
        try {
            cstmt = (OracleCallableStatement)conn.prepareCall("{call CSFW_ATTACHMENT_PVT.UPLOAD_ATTACHMENT ( " +
                                                              " p_source_id         => :" + (++cnt) + " , " +
                                                              "  p_source_number     => :" + (++cnt) + " , " +
                                                              "  p_datatype_id         => :" + (++cnt) + " , " +
                                                              "  p_title               => :" + (++cnt) + " , " +
                                                              "  p_description         => :" + (++cnt) + " , " +
                                                              "  p_category_user_name  => :" + (++cnt) + " , " +
                                                              "  p_file_name           => :" + (++cnt) + " , " +
                                                              "  p_file_content_type   => :" + (++cnt) + " , " +
                                                              "  p_text                => :" + (++cnt) + " , " +
                                                              "  p_url                 => :" + (++cnt) + " , " +
                                                              "  p_file_data           => :" + (++cnt) + " , " +
                                                              "  p_error_msg           => :" + (++cnt) + " , " +
                                                              "  x_return_status       => :" + (++cnt) + " , " +
                                                              "  p_entity_name         => :" + (++cnt) + " " +
                                                              "   )}");

            int n = 0;

            cstmt.setLong(++n, sourceId);
            cstmt.setString(++n, sourceNumber);
            cstmt.setLong(++n, datatypeId);
            cstmt.setString(++n, title);
            cstmt.setString(++n, description);
            cstmt.setString(++n, categoryUserName);
            cstmt.setString(++n, null);
            cstmt.setString(++n, null);
            cstmt.setString(++n, text);
            cstmt.setString(++n, null);

            // setNull with the BLOB type lets the procedure receive a typed null for p_file_data
            // rather than an empty stream.
            cstmt.setNull(++n, java.sql.Types.BLOB);
            cstmt.registerOutParameter(++n, java.sql.Types.VARCHAR, 0, 32000);
            cstmt.registerOutParameter(++n, java.sql.Types.VARCHAR, 0, 1);
            // p_entity_name is bound as position 14, after the two out parameters, so the 14
            // placeholders built above line up one to one with these binds.
            cstmt.setString(++n, entityName);

            // After binding, n is 14, so the status is read from position 13 and the message from
            // position 12.
            cstmt.executeUpdate();

            // Return status and message precede the trailing entity name parameter
            String x_return_status = cstmt.getString(n - 1);
            String msg_data = cstmt.getString(n - 2);

            if (Logger.isEnabled(Logger.STATEMENT)) {
                Logger.out("upload : Return Status = " + x_return_status, Logger.STATEMENT, AttachmentHelper.class);
                Logger.out("upload : msgData  = " + msg_data, Logger.STATEMENT, AttachmentHelper.class);
            }

            // As in storeFile, a status other than "S" rolls back and returns false instead of
            // throwing; the message is only logged.
            if ("S".equals(x_return_status)) {
                conn.commit();
                result = true;
            }
            else {
                conn.rollback();
                result = false;
            }
        }
        catch(Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(e, Logger.EXCEPTION, AttachmentHelper.class);
            }
            throw e;
        } finally {
            try {
                if (cstmt != null) {
                    cstmt.close();
                }
            }
            catch(Exception e2) {
                if (Logger.isEnabled(Logger.EXCEPTION)) {
                    Logger.out(e2, Logger.EXCEPTION, AttachmentHelper.class);
                }
            }
        }
        return result;
    }

    /**
     * Attach a URL to the given source
     */
    public boolean attachURL(long sourceId, String sourceNumber, long datatypeId, String title, String description,
                               String categoryUserName, String url, String entityName) throws Exception {
        // Same call shape as attachText, but the URL is bound at position 10 and the text at
        // position 9 is null. The URL is passed to the procedure unchecked.
        int cnt = 0;

        boolean result = false;
        OracleCallableStatement cstmt = null;
        try {
            cstmt = (OracleCallableStatement)conn.prepareCall("{call CSFW_ATTACHMENT_PVT.UPLOAD_ATTACHMENT ( " +
                                                              " p_source_id         => :" + (++cnt) + " , " +
                                                              "  p_source_number     => :" + (++cnt) + " , " +
                                                              "  p_datatype_id         => :" + (++cnt) + " , " +
                                                              "  p_title               => :" + (++cnt) + " , " +
                                                              "  p_description         => :" + (++cnt) + " , " +
                                                              "  p_category_user_name  => :" + (++cnt) + " , " +
                                                              "  p_file_name           => :" + (++cnt) + " , " +
                                                              "  p_file_content_type   => :" + (++cnt) + " , " +
                                                              "  p_text                => :" + (++cnt) + " , " +
                                                              "  p_url                 => :" + (++cnt) + " , " +
                                                              "  p_file_data           => :" + (++cnt) + " , " +
                                                              "  p_error_msg           => :" + (++cnt) + " , " +
                                                              "  x_return_status       => :" + (++cnt) + " , " +
                                                              "   p_entity_name         => :" + (++cnt) + "  " +
                                                              "   )}");

            int n = 0;

            cstmt.setLong(++n, sourceId);
            cstmt.setString(++n, sourceNumber);
            cstmt.setLong(++n, datatypeId);
            cstmt.setString(++n, title);
            cstmt.setString(++n, description);
            cstmt.setString(++n, categoryUserName);
            cstmt.setString(++n, null);
            cstmt.setString(++n, null);
            cstmt.setString(++n, null);
            cstmt.setString(++n, url);

            // No content accompanies a URL, so p_file_data receives a typed null BLOB.
            cstmt.setNull(++n, java.sql.Types.BLOB);
            cstmt.registerOutParameter(++n, java.sql.Types.VARCHAR, 0, 32000);
            cstmt.registerOutParameter(++n, java.sql.Types.VARCHAR, 0, 1);
            cstmt.setString(++n, entityName);

            cstmt.executeUpdate();

            // Return status and message precede the trailing entity name parameter
            String x_return_status = cstmt.getString(n - 1);
            String msg_data = cstmt.getString(n - 2);

            if (Logger.isEnabled(Logger.STATEMENT)) {
                Logger.out("upload : Return Status = " + x_return_status, Logger.STATEMENT, AttachmentHelper.class);
                Logger.out("upload : msgData  = " + msg_data, Logger.STATEMENT, AttachmentHelper.class);
            }

            if ("S".equals(x_return_status)) {
                conn.commit();
                result = true;
            }
            else {
                conn.rollback();
                result = false;
            }
        }
        catch(Exception e) {
            if (Logger.isEnabled(Logger.EXCEPTION)) {
                Logger.out(e, Logger.EXCEPTION, AttachmentHelper.class);
            }
            throw e;
        } finally {
            try {
                if (cstmt != null) {
                    cstmt.close();
                }
            }
            catch(Exception e2) {
                if (Logger.isEnabled(Logger.EXCEPTION)) {
                    Logger.out(e2, Logger.EXCEPTION, AttachmentHelper.class);
                }
            }
        }
        return result;
    }

    // Formats a byte count as B, KB, MB or GB rounded to two decimal places
     public String getReadableSize(long size) {

         // The value is divided by 1024 until its whole part drops below 1024 or the GB unit is
         // reached. For example, 1536 divides once to 1.5 and stops at KB, giving "1.5 KB", and
         // 5368709120 divides three times to 5.0, giving "5.0 GB". Values of 1024 GB and above
         // stay in GB undivided, so 2048 GB gives "2048.0 GB", and 0 gives "0.0 B".
         double value = (double)size;
         String value_unit="";
         String size_units[]  =  {"B", "KB","MB", "GB"};
         for (int i=0; i< size_units.length; i++)
         {

                  // The cast applies before the division, so this is integer division of the
                  // truncated value: 1023.9 truncates to 1023 and counts as below 1024.
                  if((long) value/1024 == 0){
                    value_unit = size_units[i];
                    break;
                    }else{
                    if(i== 3) {
                       value_unit = size_units[i];
                    } else {
                    value = value / 1024;
                    }
                    }
         }

         // Rounding keeps two decimals: 1.23456 times 100 rounds to 123, giving 1.23. Double's own
         // string form follows, so whole numbers print as "1.0" and one-decimal values as "1.5",
         // without padding to two places.
         double temp_val = Math.round(value*100d)/100d;
         String size_val = temp_val+" "+value_unit;

       return size_val;
     }
    
    /**
     * Method to filter the file content against the Anti-Samy rules of the policy file
     * @param inputFile BLOB (input) 
     * @param outputFile BLOB (output) 
     */
    private void scanFileForXSS(BlobDomain inputFile, BlobDomain outputFile) {
          wfsLogger.printProcedureLog("Entering scanFileForXSS(BlobDomain inputFile, BlobDomain outputFile)");
          InputStream io = null;
          OutputStream os = null; 
          
          // The content passes through a String, and the filtered text is turned back into bytes
          // with getBytes(), which uses the platform's default charset.
          String originalString = inputFile.toString();
              String filteredString = null;
              filteredString = scanStringForXSS(originalString);
              // Any failure inside scanStringForXSS comes back as null and becomes an
              // IllegalStateException here. Both callers filter before preparing the procedure
              // call, so nothing is stored for that upload.
              if(filteredString == null) {
                  wfsLogger.printExceptionLog("HTML content could not be filtered against the Anti-Samy policy");
                  throw new IllegalStateException("HTML content could not be filtered against the Anti-Samy policy");
              }
              // outputFile receives only the filtered bytes; the caller then reads them back with
              // toByteArray.
              outputFile.setBytes(filteredString.getBytes());
          wfsLogger.printProcedureLog("Leaving scanFileForXSS(BlobDomain inputFile, BlobDomain outputFile)");
    }
    
    /**
     * Method to filter the string against the Anti-Samy rules of the policy file
     * @param originalString String (input)
     * @return String (output)
     */
  private String scanStringForXSS(String originalString){
    wfsLogger.printProcedureLog("Entering scanStringForXSS");
            String filteredString = null;
        Policy policy = null;
        File policyFile = null;
        AntiSamy antiSamy = null;
        CleanResults cleanResults = null;
        String version = null;

        String policyFilePath = null;

        try {
            wfsLogger.printStatementLog("original string: " + originalString);
            // The policy path is COMMON_TOP followed by java/classes/policies/antisamy and the
            // policy file name. If COMMON_TOP is unset, string concatenation puts the text "null"
            // at the start of the path, and any exception from loading the policy is caught below
            // and returns null.
            String str_COMMON_TOP_prefix =File.separator;
            String property = System.getProperty("COMMON_TOP");
            String str_java_classes_prefix = File.separator+"java"+File.separator+"classes";   

            //Build the policy file path under COMMON_TOP
            policyFilePath =  property+str_java_classes_prefix+File.separator+"policies"+File.separator+"antisamy"+File.separator+ "fnd-antisamy-irec-1_3.xml";
            
                      
            if(policyFilePath == null){
             wfsLogger.printStatementLog("PolicyFilePath not found" + originalString);
             return null;
            }
            policyFilePath = policyFilePath.trim();
            wfsLogger.printStatementLog( "policyFilePath : " + policyFilePath);

            policyFile = new File(policyFilePath);
            wfsLogger.printStatementLog("File object created");
            // The policy file is read from disk on each call; no Policy instance is kept between
            // scans.
            policy = Policy.getInstance(policyFile);
            wfsLogger.printStatementLog("Policy object created");
            antiSamy = new AntiSamy();
            wfsLogger.printStatementLog("AntiSamy object created");
            // scan returns the filtered markup together with the messages for anything it removed
            // or rejected; getCleanHTML gives the markup that is stored.
            cleanResults = antiSamy.scan(originalString, policy);
            wfsLogger.printStatementLog("CleanResults object created");
            filteredString  = cleanResults.getCleanHTML();
            wfsLogger.printStatementLog( "CleanString : " + filteredString);
            if (filteredString == null){
                wfsLogger.printStatementLog("CleanString returned by AntiSamy is null");
              return null;
            }
            
            /* Following block will print the list of error messages,
             if any malicious string is found during filtration */
            ArrayList errors = cleanResults.getErrorMessages();
            // Filter messages are logged at exception level only; they do not stop the upload, and
            // the cleaned content is still returned and stored.
            for(int i=0; i<errors.size(); i++){
                wfsLogger.printExceptionLog( " Error = " + errors.get(i));
            }
         }
        
        
        catch(Exception e){
            wfsLogger.printExceptionLog( "Error message : " + e.getMessage());
            wfsLogger.printExceptionLog(e);
            return null;
        }

     wfsLogger.printProcedureLog("Leaving scanStringForXSS");
    // Leading and trailing whitespace is trimmed, so the stored length can differ from the cleaned
    // HTML's length as well as from the original file's length.
    return filteredString.trim();
    } 
    
    
    
    
    /* Attach a file passed as a byte array */
    
    public boolean attachFile(long sourceId, String sourceNumber, long datatypeId, String title, String description,
                             String categoryUserName, String fileName, String fileContentType, byte[] blob,String entityName) throws Exception {    int cnt = 0;
    // Stores caller-supplied bytes without the multipart parser, so it enforces the size limit
    // itself. It then applies the same file type check and HTML filtering as storeFile and calls
    // the procedure with the source-based parameter names and a trailing entity name.
    if (Logger.isEnabled(Logger.PROCEDURE)) {
            Logger.out("AttachmentHelper :: attachFile() :: START", Logger.PROCEDURE, AttachmentHelper.class);
    }
    //Logging Parameters received in AttachmentHelper.java
        if (Logger.isEnabled(Logger.STATEMENT)) {
          Logger.out("Parameters received in AttachmentHelper.java >>>>", Logger.STATEMENT, AttachmentHelper.class);
          Logger.out("sourceId: " + sourceId, Logger.STATEMENT, AttachmentHelper.class);
          Logger.out("sourceNumber: " + sourceNumber, Logger.STATEMENT, AttachmentHelper.class);
          Logger.out("entityName: " + entityName, Logger.STATEMENT, AttachmentHelper.class);
          Logger.out("datatypeId: " + datatypeId, Logger.STATEMENT, AttachmentHelper.class);
          Logger.out("attTitle: " + title, Logger.STATEMENT, AttachmentHelper.class);
          Logger.out("attDesc: " + description, Logger.STATEMENT, AttachmentHelper.class);           
          Logger.out("attCategory: " + categoryUserName, Logger.STATEMENT, AttachmentHelper.class);  
          Logger.out("fileName: " + fileName, Logger.STATEMENT, AttachmentHelper.class);  
          Logger.out("fileContentType: " + fileContentType, Logger.STATEMENT, AttachmentHelper.class);    
        } 
        
     //Fetch size from profile CSFW_ATTACHMENT_SIZE_LIMIT
      GeneralResource generalResource = new GeneralResource();
      generalResource.setConnection(conn);
      
     boolean result = false;  
    // As in uploadFile, a profile value that is not an integer makes Integer.parseInt throw before
    // the size comparison.
    int profileSizeInKB = Integer.parseInt(generalResource.getProfileName("CSFW_ATTACHMENT_SIZE_LIMIT"));
                   int ContentLength = blob.length;
                    // With a 500 KB profile the limit is 512000 bytes. A 512000-byte array passes
                    // because the test is strictly greater than, while a 600000-byte array fails
                    // with "585 KB exceeds limit of 500 KB", since the KB figures use integer
                    // division.
                    int maxFileUploadSize = profileSizeInKB * 1024;
                    // Check max size of request
                     if (ContentLength > maxFileUploadSize) {
                           // The size check comes before the file type check, the filter and any
                           // procedure call, so an oversized array stops the method before
                           // anything is stored.
                           throw new IOException("Posted content length of " + (ContentLength / 1024) + " KB exceeds limit of " + (maxFileUploadSize / 1024) + " KB.");
                            }
                   
                   //Properties for files restriction
                  String fileTypeRestrict = generalResource.getProfileName("FND_SECURITY_FILETYPE_RESTRICT_DFLT");
                    
                  String disableAntisamy = generalResource.getProfileName("FND_DISABLE_ANTISAMY_FILTER");
                    
                  if (Logger.isEnabled(Logger.STATEMENT)) {
                      Logger.out("fileTypeRestrict =" + fileTypeRestrict, Logger.STATEMENT, AttachmentHelper.class);
                      Logger.out("disableAntisamy =" + disableAntisamy, Logger.STATEMENT, AttachmentHelper.class);    
                      }
      
                  // File type restriction
                  if ("Y".equals(fileTypeRestrict)) {
                     GenericFileManager gfmgr  = new GenericFileManager ( cont) ;
                     String  allowFileUpload = gfmgr.verifyFileType(fileName);
                    
                    if (Logger.isEnabled(Logger.STATEMENT)) {
                      Logger.out("allowFileUpload =" + allowFileUpload, Logger.STATEMENT, AttachmentHelper.class);   
                    }
                    if  ("N".equalsIgnoreCase(allowFileUpload))
                       throw(new Exception( MessageDictionary.getMessage((FWAppsContext)cont, "FND", "FND_SECURITY_FILETYPE_RESTRICT")));
                       }   
      
                  // If it is html file and XSS filtering is enabled, then validate
    if ((-1 != fileContentType.toLowerCase().indexOf("html")) && ("N".equals(disableAntisamy))){
        // blob is replaced by the filtered bytes, and the bind below reads blob.length, so the
        // stream length always matches whatever content is finally stored.
        BlobDomain originalFile = new BlobDomain();
        BlobDomain scannedFile = new BlobDomain();
        originalFile.setBytes(blob);
        scanFileForXSS(originalFile,scannedFile); 
        blob = scannedFile.toByteArray();
        setAntisamyCheckedFlag(true);
    }
                     OracleCallableStatement cstmt = null;
                     try {
                     // Fourteen placeholders: the same thirteen as the incident form but with
                     // source-based names, plus p_entity_name last. The setters below follow the
                     // same order.
                     cstmt = (OracleCallableStatement)conn.prepareCall("{call CSFW_ATTACHMENT_PVT.UPLOAD_ATTACHMENT ( " +
                                                         " p_source_id         => :" + (++cnt) + " , " +
                                                          "  p_source_number     => :" + (++cnt) + " , " +
                                                          "  p_datatype_id         => :" + (++cnt) + " , " +
                                                          "  p_title               => :" + (++cnt) + " , " +
                                                          "  p_description         => :" + (++cnt) + " , " +
                                                          "  p_category_user_name  => :" + (++cnt) + " , " +
                                                          "  p_file_name           => :" + (++cnt) + " , " +
                                                          "  p_file_content_type   => :" + (++cnt) + " , " +
                                                          "  p_text                => :" + (++cnt) + " , " +
                                                          "  p_url                 => :" + (++cnt) + " , " +
                                                          "  p_file_data           => :" + (++cnt) + " , " +
                                                          "  p_error_msg           => :" + (++cnt) + " , " +
                                                          "  x_return_status       => :" + (++cnt) + " , " +                      
                                                           "  p_entity_name         => :" + (++cnt) + "  " +
                                                            "   )}");
                                    int n = 0;

                                    cstmt.setLong(++n, sourceId);
                                    cstmt.setString(++n, sourceNumber);
                                    cstmt.setLong(++n, datatypeId);
                                    cstmt.setString(++n, title);
                                    cstmt.setString(++n, description);
                                    cstmt.setString(++n, categoryUserName);
                                    // File name and content type go to positions 7 and 8, while
                                    // text and URL at positions 9 and 10 are null because this
                                    // call carries binary content.
                                    cstmt.setString(++n, fileName);
                                    cstmt.setString(++n, fileContentType);
                                    cstmt.setString(++n, null);
                                    cstmt.setString(++n, null);
                                    InputStream data_in = (InputStream)new ByteArrayInputStream(blob);
                                    // The length is taken from the current blob, which already
                                    // holds the filtered bytes if the HTML filter ran above.
                                    cstmt.setBinaryStream(++n, data_in, blob.length);
                                    cstmt.registerOutParameter(++n, java.sql.Types.VARCHAR, 0, 32000);
                                    cstmt.registerOutParameter(++n, java.sql.Types.VARCHAR, 0, 1);              
                                    cstmt.setString(++n, entityName);

                                    cstmt.executeUpdate();

                                    // Return status and message precede the trailing entity name parameter
                                    String x_return_status = cstmt.getString(n - 1);
                                    String msg_data = cstmt.getString(n - 2);

                                    if (Logger.isEnabled(Logger.STATEMENT)) {
                                            Logger.out("upload : Return Status = " + x_return_status, Logger.STATEMENT, AttachmentHelper.class);
                                            Logger.out("upload : msgData  = " + msg_data, Logger.STATEMENT, AttachmentHelper.class);
                                    }

                                    // After binding, n is 14, so the status is read from position
                                    // 13. Only "S" commits; any other status rolls back and
                                    // returns false without an exception.
                                    if ("S".equals(x_return_status)) {
                                            conn.commit();
                                            result = true;
                                    }
                                    else {
                                            conn.rollback();
                                            result = false;
                                    }
                            }
                            catch(Exception e) {
                                    if (Logger.isEnabled(Logger.EXCEPTION)) {
                                            Logger.out(e, Logger.EXCEPTION, AttachmentHelper.class);
                                    }
                                    // Database failures are rethrown after logging; the finally
                                    // block still closes the statement, and its own close errors
                                    // are only logged.
                                    throw e;
                            } finally {
                                    try {
                                            if (cstmt != null) {
                                                    cstmt.close();
                                            }
                                    }
                                    catch(Exception e2) {
                                            if (Logger.isEnabled(Logger.EXCEPTION)) {
                                                    Logger.out(e2, Logger.EXCEPTION, AttachmentHelper.class);
                                            }
                                    }
                            }
        if (Logger.isEnabled(Logger.PROCEDURE)) {
                Logger.out("AttachmentHelper :: attachFile() :: END", Logger.PROCEDURE, AttachmentHelper.class);
        }
        return result;
    
    }
}
