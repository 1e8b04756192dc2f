/*
 * Extends the base task entity with a task confirmation status attribute and a task assignee row
 * accessor, and defaults each new task's owner from two profile options. When a task's type has
 * the rule DISPATCH, insertRow creates the task through the PL/SQL procedure
 * CSF_TASKS_PUB.create_task instead of the framework insert, stores the task id it returns and
 * then records customer confirmation. After every update, updateRow also records customer
 * confirmation. Confirmation reads the transaction's transient values "action" and "initiated" and
 * removes them, so each value feeds only one confirmation call.
 */
package oracle.apps.csf.portal.schema.server;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAExceptionUtils;
import oracle.apps.jtf.cac.schema.server.TaskEOImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.Key;
import oracle.jbo.RowIterator;
import oracle.jbo.domain.Number;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jbo.server.DBTransaction;
import oracle.jbo.server.EntityDefImpl;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.NUMBER;

public class CsfTaskEOExImpl extends TaskEOImpl
{
  /**
   * Taken from the base TaskEO, this is the first attribute index after the inherited ones, so the
   * two added attributes can't collide with them; if the base entity had 80 attributes (indexes 0
   * to 79), the status would get 80 and the assignee accessor 81.
   */
  public static final int MAXATTRCONST;
  public static final String RCS_ID = "$Header: CsfTaskEOExImpl.java 120.0.12020000.7 2014/03/03 11:16:56 dev01 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion("$Header: CsfTaskEOExImpl.java 120.0.12020000.7 2014/03/03 11:16:56 dev01 noship $", "%packagename%");
  public static final int TASKCONFIRMATIONSTATUS;
  public static final int CSFTASKASSIGNEEEOEX;
  /**
   * Cached entity definition, filled on the first call to getDefinitionObject and shared by all
   * instances.
   */
  private static OAEntityDefImpl mDefinitionObject;

  static 
  {
    // Must run before the two assignments below, because both indexes are computed from this
    // value.
    MAXATTRCONST = EntityDefImpl.getMaxAttrConst("oracle.apps.jtf.cac.schema.server.TaskEO");
    TASKCONFIRMATIONSTATUS = MAXATTRCONST;
    CSFTASKASSIGNEEEOEX = MAXATTRCONST + 1;
  }

  /**
   * Synchronized so that concurrent first calls cannot both run the lookup and race to set the
   * cached field.
   */
  public static synchronized EntityDefImpl getDefinitionObject()
  {
    if (mDefinitionObject == null)
    {
      mDefinitionObject = (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.portal.schema.server.CsfTaskEOEx");
    }
    return mDefinitionObject;
  }

  /**
   * Only the two added indexes are handled here; every other index is passed to the base entity's
   * dispatch.
   */
  protected Object getAttrInvokeAccessor(int attrIndex, AttributeDefImpl attrDef)throws Exception
  {
    if (attrIndex == TASKCONFIRMATIONSTATUS)
    {
      return getTaskConfirmationStatus();
    }
    else if (attrIndex == CSFTASKASSIGNEEEOEX)
    {
      return getCsfTaskAssigneeEOEx();
    }
    else
    {
      return super.getAttrInvokeAccessor(attrIndex, attrDef);
    }
  }

  /**
   * Only the confirmation status can be set here; the assignee accessor index, like any base
   * index, is passed to the superclass.
   */
  protected void setAttrInvokeAccessor(int attrIndex, Object value, AttributeDefImpl attrDef)throws Exception
  {
    if (attrIndex == TASKCONFIRMATIONSTATUS)
    {
      setTaskConfirmationStatus((String)value);
      return;
    }
    else
    {
      super.setAttrInvokeAccessor(attrIndex, value, attrDef);
      return;
    }
  }

  public void create(AttributeList attrList)
  {
    super.create(attrList);
    OADBTransaction oadbTransaction = getOADBTransaction();
    // Both owner defaults come from profile values of the current transaction and overwrite
    // whatever the attribute list supplied to super.create.
    String ownerTypeCode = oadbTransaction.getProfile("INC_DEFAULT_INCIDENT_TASK_OWNER_TYPE");
    String ownerIdValue = oadbTransaction.getProfile("INC_DEFAULT_INCIDENT_TASK_OWNER");
    setOwnerTypeCode(ownerTypeCode);
    // parseInt needs the owner profile to hold a decimal integer, such as "100001", which becomes
    // owner id 100001; a null or non-numeric value makes create throw NumberFormatException.
    setOwnerId(new Number(Integer.parseInt(ownerIdValue)));
  }
  

  public void validateEntity()
  {
    super.validateEntity();
  }

  public void insertRow() 
  {
    // Runs a lookup query on every insert; only dispatch-type tasks take the API path below.
    if (isFSTask()) {
      OADBTransactionImpl dbTransaction = (OADBTransactionImpl)getDBTransaction();
      OracleCallableStatement cstmt = null;
      OracleConnection connection = (OracleConnection)dbTransaction.getJdbcConnection();
      String p_abort_workflow = "Y";
      if ((String)dbTransaction.getValue("createRef") != null) {
        String p_enable_workflow = (String)dbTransaction.getValue("createRef");
      }
      try {
        // Placeholders are bound by position: 32 to 34 and 54 are outputs (return status, message
        // count, message data, new task id), and every other numbered placeholder is an input;
        // p_date_selected is fixed to 'D' and the three workflow flags are passed as null.
        cstmt = (OracleCallableStatement)connection.prepareCall("BEGIN "+ "CSF_TASKS_PUB.create_task("+ "p_api_version => 1.0,"+ "p_init_msg_list => cs_core_util.get_g_true,"+ "p_commit => cs_core_util.get_g_false,"+ "p_task_id => :1,"+ "p_task_name => :2,"+ "p_task_type_id => :3,"+ "p_description => :4,"+ "p_task_status_id => :5,"+ "p_task_priority_id => :6,"+ "p_owner_type_code => :7,"+ "p_owner_id => :8,"+ "p_customer_id => :9,"+ "p_cust_account_id => :10,"+ "p_address_id => :11,"+ "p_location_id => :12,"+ " p_planned_start_date => :13,"+ "p_planned_end_date   => :14,"+ "p_scheduled_start_date       => :15,"+ "p_scheduled_end_date => :16,"+ "p_actual_start_date => :17,"+ "p_actual_end_date => :18,"+ "p_timezone_id => :19,"+ "p_source_object_type_code => :20,"+ "p_source_object_id   => :21,"+ "p_source_object_name => :22,"+ "p_duration => :23, "+ "p_duration_uom => :24,"+ "p_planned_effort     => :25,"+ "p_planned_effort_uom => :26,"+ "p_actual_effort => :27,"+ "p_actual_effort_uom => :28,"+ "p_private_flag       => :29,"+ "p_publish_flag       => :30,"+ "p_restrict_closure_flag      => :31,"+ "x_return_status => :32,"+ "x_msg_count => :33,"+ "x_msg_data   => :34,"+ "p_attribute1 => :35,"+ "p_attribute2 => :36,"+ "p_attribute3 => :37,"+ "p_attribute4 => :38,"+ "p_attribute5 => :39,"+ "p_attribute6 => :40,"+ "p_attribute7 => :41,"+ "p_attribute8 => :42,"+ "p_attribute9 => :43,"+ "p_attribute10 => :44,"+ "p_attribute11 => :45,"+ "p_attribute12 => :46,"+ "p_attribute13 => :47,"+ "p_attribute14 => :48,"+ "p_attribute15 => :49,"+ "p_attribute_category => :50,"+ "p_date_selected => 'D',"+ "p_owner_status_id    => :51,"+ "p_template_id => :52,"+ "p_template_group_id => :53,"+ "p_enable_workflow => null,"+ "p_abort_workflow => null,"+ "p_task_split_flag => null,"+ "x_task_id => :54,"+ "p_parent_task_id => :55"+ ");"+ "END;");

        // Getter results are cast to oracle.sql.NUMBER or String to match the typed setters, and
        // null attributes are bound as nulls.
        cstmt.setNUMBER(1,(NUMBER) getTaskId());
        cstmt.setString (2,(String) getSubject());
        cstmt.setNUMBER(3,(NUMBER) getTaskTypeId());
        cstmt.setString(4,(String) getDescription());
        cstmt.setNUMBER(5,(NUMBER) getTaskStatusId());
        cstmt.setNUMBER(6,(NUMBER) getTaskPriorityId());
        cstmt.setString(7,(String) getOwnerTypeCode());
        cstmt.setNUMBER(8,(NUMBER) getOwnerId());
        cstmt.setNUMBER(9,(NUMBER) getCustomerId());
        cstmt.setNUMBER(10,(NUMBER) getCustAccountId());
        cstmt.setNUMBER(11,(NUMBER) getAddressId());
        cstmt.setNUMBER(12,(NUMBER) getLocationId());
        cstmt.setDATE(13, getPlannedStartDate());
        cstmt.setDATE(14, getPlannedEndDate());
        cstmt.setDATE(15, getScheduledStartDate());
        cstmt.setDATE(16, getScheduledEndDate());
        cstmt.setDATE(17, getActualStartDate());
        cstmt.setDATE(18, getActualEndDate());
        cstmt.setNUMBER(19,(NUMBER) getTimezoneId());
        cstmt.setString(20,(String) getSourceObjectTypeCode());
        cstmt.setNUMBER(21,(NUMBER) getSourceObjectId());
        cstmt.setString(22,(String) getSourceObjectName());
        cstmt.setNUMBER(23,(NUMBER) getDuration());
        cstmt.setString(24,(String) getDurationUom());
        cstmt.setNUMBER(25,(NUMBER) getPlannedEffort());
        cstmt.setString(26,(String) getPlannedEffortUom());
        cstmt.setNUMBER(27,(NUMBER) getActualEffort());
        cstmt.setString(28,(String) getActualEffortUom());
        cstmt.setString(29,(String) getPrivateFlag());
        cstmt.setString(30,(String) getPublishFlag());
        cstmt.setString(31,(String) getRestrictClosureFlag());

        // Positions 32 to 34 are skipped here because they are output parameters registered below.
        cstmt.setString(35,(String) getAttribute1());
        cstmt.setString(36,(String) getAttribute2());
        cstmt.setString(37,(String) getAttribute3());
        cstmt.setString(38,(String) getAttribute4());
        cstmt.setString(39,(String) getAttribute5());
        cstmt.setString(40,(String) getAttribute6());
        cstmt.setString(41,(String) getAttribute7());
        cstmt.setString(42,(String) getAttribute8());
        cstmt.setString(43,(String) getAttribute9());
        cstmt.setString(44,(String) getAttribute10());
        cstmt.setString(45,(String) getAttribute11());
        cstmt.setString(46,(String) getAttribute12());
        cstmt.setString(47,(String) getAttribute13());
        cstmt.setString(48,(String) getAttribute14());
        cstmt.setString(49,(String) getAttribute15());
        cstmt.setString(50,(String) getAttributeCategory());
        cstmt.setNUMBER(51,(NUMBER) getOwnerStatusId());
        cstmt.setNUMBER(52,(NUMBER) getTemplateId());
        cstmt.setNUMBER(53,(NUMBER) getTemplateGroupId());
        cstmt.setNUMBER(55,(NUMBER) getParentTaskId());

        // The arguments are index, SQL type, scale and maximum length: the return status holds one
        // character, and the message data holds up to 2000 characters.
        cstmt.registerOutParameter(32, oracle.jdbc.OracleTypes.VARCHAR, 0, 1);
        cstmt.registerOutParameter(33, oracle.jdbc.OracleTypes.NUMBER, 2, 0);
        cstmt.registerOutParameter(34, oracle.jdbc.OracleTypes.VARCHAR, 0, 2000);
        cstmt.registerOutParameter(54, oracle.jdbc.OracleTypes.NUMBER, 15, 0);

        cstmt.execute();
        // Any error status is turned into an exception here, before the row's version or id is
        // changed, so a failed call leaves those attributes as they were.
        OAExceptionUtils.checkErrors(dbTransaction,
                                         cstmt.getInt(33),
                                         cstmt.getString(32),
                                         cstmt.getString(34));

        // The new row starts at version 1, which the confirmation call below sends as its object
        // version number.
        setObjectVersionNumber(new Number(1));
        // The id from the API's x_task_id replaces the TaskId value that was bound as input 1.
        setTaskId(new Number(cstmt.getNUMBER(54)));
        if (getTaskId() != null) {
            // Confirmation runs only once the API has returned an id, since
            // update_cust_confirmation needs that task id.
            setCustomerConfirmation();
        }

      } catch (Exception exception){
       // Any failure, including the exception raised by checkErrors, is logged at diagnostic level
       // 4 when that level is enabled, then rethrown wrapped in an OAException.
       if ( dbTransaction.isLoggingEnabled(4) )
       dbTransaction.writeDiagnostics(this,
       	                 "CSFTaskEOExImpl.insertRow(): API exception for task id #"+getTaskId()+", Message:"+exception.getMessage(),
                         4);
       throw OAException.wrapperException(exception);
      } finally {
        // A failure to close is only logged, so it neither hides the original exception nor fails
        // an insert that succeeded.
        try {
           if ( cstmt != null)
              cstmt.close();
           } catch (Exception exception1) {
              if ( dbTransaction.isLoggingEnabled(4) )
              dbTransaction.writeDiagnostics(this,
              "CSFTaskEOExImpl.insertRow(): Cannot close an open OracleCallableStatement: "+cstmt+", Message:"+exception1.getMessage(),
              4);
           }
       } 
    } else {
        // Tasks whose type rule is not DISPATCH use the inherited insert.
        super.insertRow();
    } 
  }

  public void updateRow()
  {
    // The base update runs first, so confirmation is recorded against the row that has just been
    // written; a SQLException from the confirmation call is caught and does not fail the update.
    super.updateRow();
    try
    {
      setCustomerConfirmation();
    }
    catch (SQLException e)
    {
    }
  }

  /**
   * Calls csf_tasks_pub.update_cust_confirmation for the current task with commit and
   * init-message-list set to "F". The transient values "action" and "initiated" must be Number or
   * null, or the casts throw ClassCastException.
   */
  private void setCustomerConfirmation()throws SQLException
  {
    Object action_o = getOADBTransaction().getTransientValue("action");
    Number action = (Number)action_o;
    Object initiated_o = getOADBTransaction().getTransientValue("initiated");
    Number initiated = (Number)initiated_o;
    // Removing the values before the call means a later row in the same transaction never reuses
    // them, even if this call fails.
    getOADBTransaction().removeTransientValue("action");
    getOADBTransaction().removeTransientValue("initiated");
    
      DBTransaction txn = getDBTransaction();
      OracleCallableStatement stmt = null;
      Number api_version = new Number("1.0");
      String commit = "F";
      String initMsgList = "F";
      String[] x_returnStatus = new String[1];

      Number[] x_msgCount = new Number[1];
      String[] x_msgData = new String[1];

      try
      {
         String command =
            "begin csf_tasks_pub.update_cust_confirmation( " +
            " p_api_version            => :1, " +
            "p_commit                 => :2, " +
            "p_init_msg_list          => :3, " +
            "p_object_version_number  => :4, " +
            "p_task_id                => :5, " +
            "x_return_status          => :6, " +
            "x_msg_count              => :7, " +
            "x_msg_data               => :8, "+
            "p_action                 => :9, "+
            "p_initiated              => :10); " +
            "end;";
        
         
         stmt = (OracleCallableStatement)txn.createCallableStatement(command, 1);
         
          // Type 12 is java.sql.Types.VARCHAR and 2 is NUMERIC; the status and message data are
          // capped at 1000 characters.
          stmt.registerOutParameter(6, 12, 0, 1000);
          stmt.registerOutParameter(7, 2);
          stmt.registerOutParameter(8, 12, 0, 1000);
          
          
          
            stmt.setNUMBER(1, api_version);
          
            stmt.setString(2, commit);
         
            stmt.setString(3, initMsgList);
         
           stmt.setNUMBER(4, getObjectVersionNumber());
       
           stmt.setNUMBER(5, getTaskId());
          
          stmt.setNUMBER(9, action);
          
          stmt.setNUMBER(10, initiated);
        
          stmt.execute();
          if (x_returnStatus != null) {
            x_returnStatus[0] = stmt.getString(6);
          }

          if (x_msgCount != null) {
            NUMBER msgCount = stmt.getNUMBER(7);
            x_msgCount[0] = null == msgCount ? null : new Number(msgCount);
          }

          if (x_msgData != null) {
            x_msgData[0] = stmt.getString(8);
          }
          // getInt returns 0 for a SQL NULL message count, so a null count reaches checkErrors as
          // zero.
          OAExceptionUtils.checkErrors(getOADBTransaction(),
                                       stmt.getInt(7),
                                       x_returnStatus[0],
                                       x_msgData[0]);


      } 
      catch (SQLException ex)
      {
          // The exception is rethrown unchanged; the finally block still closes the statement.
          throw ex;
      }
    finally
    {
      if (stmt != null) 
      stmt.close();
    }
  }


  /**
   * Reads RULE from jtf_task_types_B for the current TaskTypeId. Returns true only when a row is
   * found and its RULE equals "DISPATCH" exactly (case-sensitive). No row, a null rule or a
   * SQLException all give false.
   */
  public boolean isFSTask(){
   OraclePreparedStatement cs=null;
   ResultSet rs=null;
   boolean isFSTask = false;

   try{
     cs=(OraclePreparedStatement)getDBTransaction().createPreparedStatement( "select RULE from jtf_task_types_B WHERE TASK_TYPE_ID=:1",1);
     cs.setNUMBER(1,(NUMBER)getTaskTypeId());
     rs=cs.executeQuery();
     if(rs.next()){
       if((rs.getString(1)!=null)&&(rs.getString(1).equals("DISPATCH")))
       isFSTask=true;
      }
    } catch (SQLException exec) {

    } finally {
         try {
            if( cs != null)
                cs.close();

            if( rs != null)
                rs.close();
          } catch (SQLException exec) {

         }
     }
   return isFSTask;
  }

  public CsfTaskEOExImpl()
  {
  }

  public String getTaskConfirmationStatus()
  {
    // Backed by the attribute slot at index MAXATTRCONST, which lies past the inherited
    // attributes.
    return (String)getAttributeInternal(TASKCONFIRMATIONSTATUS);
  }

  public void setTaskConfirmationStatus(String value)
  {
    setAttributeInternal(TASKCONFIRMATIONSTATUS, value);
  }

  public RowIterator getCsfTaskAssigneeEOEx()
  {
    // Read-only: the framework fills this slot with the assignee rows, and setAttrInvokeAccessor
    // has no branch for it.
    return (RowIterator)getAttributeInternal(CSFTASKASSIGNEEEOEX);
  }


  public static Key createPrimaryKey(Number taskId)
  {
    // The key holds only the task id, so the task id alone identifies a row.
    return new Key(new Object [] { taskId });
  }
}
