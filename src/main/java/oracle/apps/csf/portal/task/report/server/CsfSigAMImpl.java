/*
 * Application module for the signature and report pages: it stores signatures through
 * LoadSignature, builds the service request report XML and file name, and runs the report detail
 * view objects. File names and report XML come from a ReportService class named by the
 * CSF_SERVICE_REP_GEN profile and loaded by reflection. getReportXML falls back to
 * getSRTaskDataXML, which serializes CsfReportSRHeaderVO1, when no class is configured, the class
 * returns null, or anything throws. Missing ids are taken from the transaction values
 * CsfPoUpdateSourceObjId and CsfPoIntTaskId. All database work uses this transaction's JDBC
 * connection.
 */
package oracle.apps.csf.portal.task.report.server;

import java.io.ByteArrayOutputStream;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import oracle.apps.csf.wireless.sql.GeneralResource;
import oracle.apps.csf.wireless.sql.LoadSignature;
import oracle.apps.csf.wireless.sql.ReportService;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.jbo.Row;
import oracle.jbo.server.ViewLinkImpl;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.xml.parser.v2.XMLNode;

public class CsfSigAMImpl extends OAApplicationModuleImpl
{
  // ******************************************************************
  // Static Variables
  // ******************************************************************

  public static final String RCS_ID=
    "$Header: CsfSigAMImpl.java 120.0.12020000.10 2017/04/19 06:55:08 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.report.server");

  /**
   * This is the default constructor (do not remove)
   */
  public CsfSigAMImpl()
  {
  }
  /**
   * signature Already Captured for a Task Assign/Interaction
   */
  public String sigAlreadyCaptured(String aTaskAssignmentInteractionId)
  {
    // The result is a "Y" or "N" string. "N" is also returned when the id does not parse as a long
    // or the check throws, since the exception is caught and ignored.
    String lAlreadyCaptured = "N";

    LoadSignature mLoadSignature = new LoadSignature();

    // LoadSignature is given the transaction's own JDBC connection before it is queried, so the
    // check runs inside the current transaction.
    mLoadSignature.setConnection((OracleConnection)
                                 getOADBTransaction().getJdbcConnection());

    try
    {
      if (mLoadSignature.signatureAlreadyCaptured(Long.parseLong(aTaskAssignmentInteractionId)))
      {
        lAlreadyCaptured = "Y";
      }
    } catch (Exception e)
    {

    }

    return lAlreadyCaptured;
  }

  /**
   * Returns recommended file name for saving report
   */
  public String getReportFileName(String aIncidentId, String aTaskId,
                                   String aResourceId, String aTypeCode)
  {
    String lClassName = null;

    // The profile names the ReportService implementation. When it is null or empty, the bundled
    // ReportServiceImpl is used, which builds names such as "Service Request " plus the SR number
    // plus ".pdf".
    lClassName = getOADBTransaction().getProfile("CSF_SERVICE_REP_GEN");
    if ((lClassName == null) || ("".equals(lClassName)))
      lClassName ="oracle.apps.csf.portal.task.report.server.ReportServiceImpl";


    if (getOADBTransaction().isLoggingEnabled(1))
        getOADBTransaction().writeDiagnostics(this, 
                                              "className = "+lClassName, 1);
    
    
    // Null ids are filled from values that other pages stored on the transaction. An empty string
    // is not replaced here.
    if (aIncidentId == null)
      aIncidentId = (String)getOADBTransaction().getValue("CsfPoUpdateSourceObjId");

    if (aTaskId == null )
      aTaskId = (String)getOADBTransaction().getValue("CsfPoIntTaskId");

    Long lTask = null;
    Long lResId = null;
    String lFileName = null;
    

    // A task id that is null, empty or the text "null" leaves lTask null.
    if (aTaskId != null && !"".equals(aTaskId) && !"null".equals(aTaskId))
      lTask = Long.parseLong(aTaskId);
    
    // With no task, type code 0 is forced. With ReportServiceImpl, getReportFileName("1001", null,
    // ...) and no CsfPoIntTaskId value therefore yields the SR-only name "Service Request <SR
    // number>.pdf", whatever type code was passed in.
    if(lTask==null){
    	 aTypeCode="0";
    }

    try{
      // The configured class needs a public no-argument constructor and must implement
      // ReportService, or the instantiation or cast throws.
      ReportService lReportClient = (ReportService) Class.forName(lClassName).newInstance();

    // Any exception is caught and swallowed, including a missing class, an incident id or type
    // code that does not parse, or an error inside the implementation, so the method then returns
    // null.
    lFileName = lReportClient.generateFileName(Long.parseLong(aIncidentId),
                                               lTask,
                                               lResId,
                                               Integer.parseInt(aTypeCode),
                                               getOADBTransaction());
    } catch (Exception e){
    }
    return lFileName;
  }

  public String getTaskNumber()
  {
    // The method returns "" when the view object is absent or has no rows, and null when the first
    // row's TaskNumber is null.
    String lValue = "";
    
    CsfReportTaskHeaderVOImpl lVO = this.getCsfReportTaskHeaderVO1();
    if (lVO != null)
    {
      // reset places the iterator before the first row, so first() returns the first row, or null
      // when there are none.
      lVO.reset();
      Row lRow = lVO.first();
      if (lRow != null)
      {
        lValue = (String)lRow.getAttribute("TaskNumber");
      }
    }

    return lValue;
  }
  
  /**
   * Just a wrapper around LoadSignature.captureSignature. responsible to do
   * capture the signature to the database. Used in the bean calls.
   */
  public void captureSignature(String aDebriefHeaderId, String aTaskAssignmentId, String uuencodedGraphic,
                               String aWidth, String aHeight, String aTaskNumber, String aSignerName)
                               throws Exception
  {
    LoadSignature mLoadSignature = new LoadSignature();
    GeneralResource lGeneralResourceClass = new GeneralResource();

    // All four numbers are parsed before any database call, so a malformed id, width or height
    // throws NumberFormatException and nothing is written.
    long lDebriefHeaderId = Long.parseLong(aDebriefHeaderId);
    long lTaskAssignmentId = Long.parseLong(aTaskAssignmentId);
    int lWidth = Integer.parseInt(aWidth);
    int lHeight = Integer.parseInt(aHeight);

    OracleConnection lConnection = (OracleConnection)getOADBTransaction().getJdbcConnection();

    // Both helpers share the transaction connection, so the signature write belongs to the current
    // transaction rather than a separate one.
    mLoadSignature.setConnection(lConnection);
    lGeneralResourceClass.setConnection(lConnection);

    // getTaskNumber gives "" rather than null when there is no row, so aTaskNumber is used only
    // when the TaskNumber attribute itself is null.
    String lTaskNumber = getTaskNumber();
    if (lTaskNumber == null)
      lTaskNumber = aTaskNumber;
    
    // Today's date is formatted with the pattern dd/MMM/yy, using the default locale for the month
    // abbreviation. GeneralResource.switchDateFormats then receives it with the
    // ICX_DATE_FORMAT_MASK profile value and the mask MM/DD/YY.
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MMM/yy");
    String format = sdf.format(calendar.getTime());
    String lSystemDate = lGeneralResourceClass.switchDateFormats(format,
                                                                 getOADBTransaction().getProfile("ICX_DATE_FORMAT_MASK"),
                                                                 "MM/DD/YY");
    // The stored signer name carries the converted date after one space, so a signer "Signer" is
    // saved as "Signer " followed by the date text.
    String lSignerName = aSignerName + " " + lSystemDate;                                                           
    mLoadSignature.captureSignature(lDebriefHeaderId, lTaskAssignmentId, lSignerName, uuencodedGraphic,
                                    lWidth, lHeight, lTaskNumber, "task");
  }
  
  /**
   * Returns the debrief_header_id of the first matching row as a string, or null when the
   * assignment has no debrief header. The query has no ORDER BY, so the database decides which of
   * several matches comes first.
   */
  public String getDbfHdrId(String aTaskAssignmentId)
          throws Exception {
      // initialize variables
      String mDbfHdrIdPk = null;
      OraclePreparedStatement ps = null;
      ResultSet rs = null;

      try {
          // instantiate default sql
          StringBuffer sql = new StringBuffer();
          sql.append(" SELECT debrief_header_id ");
          sql.append(" FROM     ");
          sql.append(" csf_debrief_headers  ");
          sql.append(" WHERE task_assignment_id  = :1     ");
          // assign sql to string
          String mSql = sql.toString();

          // The second argument is the row prefetch count. One row is enough, because only the
          // first row is read.
          ps = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement(mSql,1);
          // Converting the id to a Number can throw, and the catch block rethrows the exception to
          // the caller unchanged.
          ps.setNUMBER(1, new oracle.jbo.domain.Number(aTaskAssignmentId));
          // create and execute resultset
          rs = ps.executeQuery();
          if (rs.next()) {
              mDbfHdrIdPk = rs.getString(1);
          }

      } catch (Exception e) {
          throw e;
      } finally {
          // The finally block closes the statement and the result set whether or not the query
          // succeeded.
          try {
              // close prepared statement
              if (ps != null) {
                  ps.close();
              }
              // close result set
              if (rs != null) {
                  rs.close();
              }
          } catch (Exception e) {
              throw e;
          }
      }

      return mDbfHdrIdPk;
  }


  /**
   * Builds the SR/task data and initializes the detail view objects
   */
  public void initData(String aIncidentId, String aTaskId)
  {
    // This call is made for its side effects: it runs the CsfReportSRHeaderVO1 query and writes
    // the task id onto its first row. Its XML result is discarded, and if it throws an OAException
    // none of the detail view objects below are initialized.
    this.getSRTaskDataXML(aIncidentId, aTaskId);
    
    // Each detail view object is looked up by instance name and skipped if the module has no such
    // instance. All of them receive the same incident and task id strings.
    CsfReportExpenseVOImpl ReportExpenseVO = this.getCsfReportExpenseVO2();
    if (ReportExpenseVO != null)
    {
      ReportExpenseVO.initVO(aIncidentId, aTaskId);
    }
    
    CsfReportLaborVOImpl ReportLaborVO = this.getCsfReportLaborVO2();
    if (ReportLaborVO != null)
    {
      ReportLaborVO.initVO(aIncidentId, aTaskId);
    }
    
    CsfReportMatInstallVOImpl ReportMatInstallVO = this.getCsfReportMatInstallVO2();
    if (ReportMatInstallVO != null)
    {
      ReportMatInstallVO.initVO(aIncidentId, aTaskId);
    }
    
    CsfReportMatReturnVOImpl ReportMatReturnVO = this.getCsfReportMatReturnVO2();
    if (ReportMatReturnVO != null)
    {
      ReportMatReturnVO.initVO(aIncidentId, aTaskId);
    }
    
    CsfSRNotesVOImpl ReportSRNotesVO = this.getCsfSRNotesVO1();
    if (ReportSRNotesVO != null)
    {
      ReportSRNotesVO.initVO(aIncidentId, aTaskId);
    }
    
    SignaturesVOImpl ReportSignatureVO = this.getSignaturesVO1();
    if (ReportSignatureVO != null)
    {
      ReportSignatureVO.initVO(aIncidentId, aTaskId);
    }
  }

  /**
   * returns the XML of the data to be saved
   */
  public String getReportXML(String aIncidentId, String aTaskId)
  {
    if (getOADBTransaction().isLoggingEnabled(1))
        getOADBTransaction().writeDiagnostics(this, 
                                              "in getReportXML = ", 1);
    
    String lClassName = null;

    // Unlike getReportFileName, an empty profile here does not default to ReportServiceImpl; it
    // leads straight to local XML generation.
    lClassName = getOADBTransaction().getProfile("CSF_SERVICE_REP_GEN");
    
    if (getOADBTransaction().isLoggingEnabled(1))
        getOADBTransaction().writeDiagnostics(this, 
                                              "className = "+lClassName, 1);
    
    String lXMLData = "";

    try{
      
      if (aIncidentId == null)
        aIncidentId = (String)getOADBTransaction().getValue("CsfPoUpdateSourceObjId");
  
      if (aTaskId == null )
        aTaskId = (String)getOADBTransaction().getValue("CsfPoIntTaskId");
      
    
    
    // This empty branch means that, with no configured class, the else block is skipped and the
    // check below builds the XML locally.
    if ((lClassName == null) || ("".equals(lClassName)))
      ;//default to default implementation
    else
    {
      Long lTask = null;
      Long lResId = null;
      if (aTaskId != null && !"".equals(aTaskId) && !"null".equals(aTaskId))
        lTask = Long.parseLong(aTaskId);
      
        // The class is loaded and instantiated on every call. true asks the implementation to
        // include attachments, and lResId stays null, so no resource is passed.
        ReportService lReportClient = (ReportService) Class.forName(lClassName).newInstance();
    
        lXMLData = lReportClient.generateReportXMLData(Long.parseLong(aIncidentId),
                                               lTask,
                                               lResId,
                                               true,
                                               getOADBTransaction());
    } 
    
    //in case there is a problem with the userdefined class, generate xml locally
    if ((lClassName == null) || ("".equals(lClassName)) ||
        (lXMLData == null))
    {
      lXMLData = getSRTaskDataXML(aIncidentId, aTaskId);
    }
    
    } catch (Exception e){
      // Any failure in this try block is logged, including one from the local generation at the
      // top of the block, and the XML is built again locally. If that attempt also throws, only
      // its message is kept in a new OAException.
      if (getOADBTransaction().isLoggingEnabled(1))
          getOADBTransaction().writeDiagnostics(this, 
                                                "in exception... = "+e.getMessage(), 1);
      
    //default to default impl
    try{
      lXMLData = getSRTaskDataXML(aIncidentId, aTaskId);
      }catch (Exception ex){
          throw new OAException(ex.getMessage());
            }
    }
    
    return lXMLData;
  }

  /**
   * Returns SerReq/Task XML
   */
  private String getSRTaskDataXML(String aIncidentId, String aTaskId)
  {
    try
    {
        if (getOADBTransaction().isLoggingEnabled(1))
            getOADBTransaction().writeDiagnostics(this, 
                                                  "in getSRTaskDataXML = ", 1);
        
      ByteArrayOutputStream stream = new ByteArrayOutputStream();

      // The item instance comes from the transaction value CsfPoUpadateInstanceId, or from the
      // getItemInstance lookup by incident when that value is null.
      String lItemInstance = (String)getOADBTransaction().getValue("CsfPoUpadateInstanceId");
      if (lItemInstance == null)
          lItemInstance = getItemInstance(aIncidentId);
      
    CsfReportSRHeaderVOImpl lSignVO = this.getCsfReportSRHeaderVO1();
    // initQuery binds the incident id and item instance and runs the header query defined in
    // CsfReportSRHeaderVOImpl.
    lSignVO.initQuery(aIncidentId, lItemInstance);
    
    /**Insert the task id in the first row so that it can filter query to return
     * only the task being submitted */
    oracle.jbo.domain.Number mTaskId = null;
    
    try
    {
      // A null or unconvertible task id leaves mTaskId null, and that null is what gets written to
      // the row.
      if (aTaskId != null)
        mTaskId = new oracle.jbo.domain.Number(aTaskId);
    } catch (SQLException sqle)
    {
    }
    
    // Only the first row returned by next() receives the task id, and any other rows keep theirs.
    // next() also moves the iterator, which is why reset-style positioning is not assumed by the
    // writeXML call below.
    if (lSignVO.hasNext()){
    	
    	CsfReportSRHeaderVORowImpl taskRowImpl=(CsfReportSRHeaderVORowImpl) lSignVO.next();
    	taskRowImpl.setTempTaskId(mTaskId);
    }
      // writeXML(4, 0L) writes the view object and the rows reached through its view links down to
      // four levels, with no option flags set.
      XMLNode lRootNode = (XMLNode)(lSignVO.writeXML(4, 0L));  
    lRootNode = (XMLNode)lSignVO.writeXML(4, 0L);
    // The node is printed into an in-memory buffer, and toString() decodes it with the platform
    // default charset.
    lRootNode.print(stream);
    
    if (getOADBTransaction().isLoggingEnabled(1))
        getOADBTransaction().writeDiagnostics(this, 
                                              "in getSRTaskDataXML, dataXML= "+stream.toString(), 1);
    
        return stream.toString();
    }
     
    catch (Exception e)
    {
      // Every failure is converted into an OAException that carries only the message text.
      throw new OAException(e.getMessage());
    }
  }
  
  public String getItemInstance(String aIncidentId) throws Exception {
      // initialize variables
      String mItemInstance = null;
      OraclePreparedStatement ps = null;
      ResultSet rs = null;

      try {
          // instantiate default sql
          StringBuffer sql = new StringBuffer();
          // Returns the instance_number of the item instance linked to the incident, or null if no
          // incident row matches.
          sql.append(" SELECT cii.instance_number ");
          sql.append(" FROM     ");
          sql.append(" csi_item_instances cii,  ");
          sql.append(" cs_incidents_all_vl ci_all ");
          sql.append(" WHERE ci_all.incident_id  = :1     ");
          // The (+) outer join keeps the incident row when it has no customer product, so the
          // result is also null for an incident without one.
          sql.append(" and cii.instance_id(+) = ci_all.customer_product_id   ");
          // assign sql to string
          String mSql = sql.toString();

          ps = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement(mSql,1);
          ps.setNUMBER(1, new oracle.jbo.domain.Number(aIncidentId));
          // create and execute resultset
          rs = ps.executeQuery();
          if (rs.next()) {
        	  mItemInstance = rs.getString(1);
          }

      } catch (Exception e) {
          throw e;
      } finally {
          try {
              // close prepared statement
              if (ps != null) {
                  ps.close();
              }
              // close result set
              if (rs != null) {
                  rs.close();
              }
          } catch (Exception e) {
              throw e;
          }
      }

      return mItemInstance;
  }

  /**
   * Sample main for debugging Business Components code using the tester.
   */
  public static void main(String[] args)
  {
    // launchTester opens the Business Components tester for this package, using the CsfSigAMLocal
    // configuration.
    launchTester("oracle.apps.csf.portal.task.report.server", "CsfSigAMLocal");
  }

  /**
   * Container's getter for CsfReportSRHeaderVO1
   */
  public CsfReportSRHeaderVOImpl getCsfReportSRHeaderVO1()
  {
    // findViewObject returns null when the module has no instance with this name, which is why
    // initData checks each lookup for null.
    return (CsfReportSRHeaderVOImpl)findViewObject("CsfReportSRHeaderVO1");
  }

  /**
   * Container's getter for CsfReportTaskHeaderVO1
   */
  public CsfReportTaskHeaderVOImpl getCsfReportTaskHeaderVO1()
  {
    return (CsfReportTaskHeaderVOImpl)findViewObject("CsfReportTaskHeaderVO1");
  }

  /**
   * Container's getter for CsfReportSRTasksVL1
   */
  public ViewLinkImpl getCsfReportSRTasksVL1()
  {
    // The view link getters return link instances by name through findViewLink. The child view
    // objects under CsfReportSRHeaderVO1 in writeXML are reached through view links.
    return (ViewLinkImpl)findViewLink("CsfReportSRTasksVL1");
  }

  /**
   * Container's getter for CsfReportExpenseVO1
   */
  public CsfReportExpenseVOImpl getCsfReportExpenseVO1()
  {
    return (CsfReportExpenseVOImpl)findViewObject("CsfReportExpenseVO1");
  }

  /**
   * Container's getter for CsfReportLaborVO1
   */
  public CsfReportLaborVOImpl getCsfReportLaborVO1()
  {
    return (CsfReportLaborVOImpl)findViewObject("CsfReportLaborVO1");
  }

  /**
   * Container's getter for CsfReportMatInstallVO1
   */
  public CsfReportMatInstallVOImpl getCsfReportMatInstallVO1()
  {
    return (CsfReportMatInstallVOImpl)findViewObject("CsfReportMatInstallVO1");
  }

  /**
   * Container's getter for CsfReportMatReturnVO1
   */
  public CsfReportMatReturnVOImpl getCsfReportMatReturnVO1()
  {
    return (CsfReportMatReturnVOImpl)findViewObject("CsfReportMatReturnVO1");
  }

  /**
   * Container's getter for CsfReportTaskExpenseVL1
   */
  public ViewLinkImpl getCsfReportTaskExpenseVL1()
  {
    return (ViewLinkImpl)findViewLink("CsfReportTaskExpenseVL1");
  }

  /**
   * Container's getter for CsfReportTaskLaborVL1
   */
  public ViewLinkImpl getCsfReportTaskLaborVL1()
  {
    return (ViewLinkImpl)findViewLink("CsfReportTaskLaborVL1");
  }

  /**
   * Container's getter for CsfReportTaskMatInstallVL1
   */
  public ViewLinkImpl getCsfReportTaskMatInstallVL1()
  {
    return (ViewLinkImpl)findViewLink("CsfReportTaskMatInstallVL1");
  }

  /**
   * Container's getter for CsfReportTaskMatReturnVL1
   */
  public ViewLinkImpl getCsfReportTaskMatReturnVL1()
  {
    return (ViewLinkImpl)findViewLink("CsfReportTaskMatReturnVL1");
  }

  /**
   * Container's getter for CsfReportTaskNotesVL1
   */
  public ViewLinkImpl getCsfReportTaskNotesVL1()
  {
    return (ViewLinkImpl)findViewLink("CsfReportTaskNotesVL1");
  }

  /**
   * Container's getter for CsfReportSRNotesVO1
   */
  public CsfReportNotesVOImpl getCsfReportSRNotesVO1()
  {
    // This getter casts the CsfReportSRNotesVO1 instance to CsfReportNotesVOImpl. The notes
    // instance that initData initializes is CsfSRNotesVO1, returned by getCsfSRNotesVO1 below.
    return (CsfReportNotesVOImpl)findViewObject("CsfReportSRNotesVO1");
  }

  /**
   * Container's getter for CsfReportSRNotesVL1
   */
  public ViewLinkImpl getCsfReportSRNotesVL1()
  {
    return (ViewLinkImpl)findViewLink("CsfReportSRNotesVL1");
  }

  /**
   * Container's getter for CsfReportNotesVO1
   */
  public CsfReportNotesVOImpl getCsfReportNotesVO1()
  {
    return (CsfReportNotesVOImpl)findViewObject("CsfReportNotesVO1");
  }






  /**
   * Container's getter for CsfReportExpenseVO2
   */
  public CsfReportExpenseVOImpl getCsfReportExpenseVO2()
  {
    // initData initializes the instances whose names end in 2 directly, and it does not call
    // initVO on the variants ending in 1.
    return (CsfReportExpenseVOImpl)findViewObject("CsfReportExpenseVO2");
  }

  /**
   * Container's getter for CsfReportLaborVO2
   */
  public CsfReportLaborVOImpl getCsfReportLaborVO2()
  {
    return (CsfReportLaborVOImpl)findViewObject("CsfReportLaborVO2");
  }

  /**
   * Container's getter for CsfReportMatInstallVO2
   */
  public CsfReportMatInstallVOImpl getCsfReportMatInstallVO2()
  {
    return (CsfReportMatInstallVOImpl)findViewObject("CsfReportMatInstallVO2");
  }

  /**
   * Container's getter for CsfReportMatReturnVO2
   */
  public CsfReportMatReturnVOImpl getCsfReportMatReturnVO2()
  {
    return (CsfReportMatReturnVOImpl)findViewObject("CsfReportMatReturnVO2");
  }

  /**
   * Container's getter for CsfSRNotesVO1
   */
  public CsfSRNotesVOImpl getCsfSRNotesVO1()
  {
    // Returns the instance whose initVO binds five SR and task parameters.
    return (CsfSRNotesVOImpl)findViewObject("CsfSRNotesVO1");
  }

  /**
   * Container's getter for SignaturesVO1
   */
  public SignaturesVOImpl getSignaturesVO1()
  {
    // Returns the instance whose initVO binds the SR and task ids at indices 0 and 1.
    return (SignaturesVOImpl)findViewObject("SignaturesVO1");
  }
}
