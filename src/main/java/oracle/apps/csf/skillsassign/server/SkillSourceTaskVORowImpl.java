/*
 * A view-object row holding six task attributes at fixed indexes 0 to 5. Task id, type id, split
 * flag and status id are kept in the row's attribute storage. The closed and completed flags are
 * instead looked up in JTF_TASK_STATUSES_VL on every read, using the row's current status id and
 * the application module's database transaction. The generic accessor switches send index-based
 * reads and writes to the typed methods, so an index read of a flag also runs that query.
 */
package oracle.apps.csf.skillsassign.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.server.AttributeDefImpl;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

/**
 | Row implementation class for SkillSourceTaskVO
 */
public class SkillSourceTaskVORowImpl extends OAViewRowImpl 
{

  /**
   * These indexes must match each attribute's position in the view object definition, because
   * getAttributeInternal, setAttributeInternal and both accessor switches find attributes by
   * number.
   */
  public static final int TASKID = 0;
  public static final int TASKTYPEID = 1;
  public static final int TASKSPLITFLAG = 2;
  public static final int TASKSTATUSID = 3;
  public static final int CLOSEDFLAG = 4;
  public static final int COMPLETEDFLAG = 5;

  /**
   * This is the default constructor (do not remove)
   */
  public SkillSourceTaskVORowImpl() 
  {
  }

  /**
   *Gets the attribute value for TASK_ID, using the alias name TaskId
   */
  public oracle.jbo.domain.Number getTaskId() 
  {
    return (oracle.jbo.domain.Number) getAttributeInternal(TASKID);
  }

  /**
   *Sets <code>value</code> as the attribute value for TASK_ID
   */
  public void setTaskId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(TASKID, value);
  }

  /**
   *Gets the attribute value for TASK_SPLIT_FLAG, using the alias name TaskSplitFlag
   */
  public String getTaskSplitFlag() 
  {
    return (String) getAttributeInternal(TASKSPLITFLAG);
  }

  /**
   *Sets <code>value</code> as the attribute value for TASK_SPLIT_FLAG
   */
  public void setTaskSplitFlag(String value) 
  {
    setAttributeInternal(TASKSPLITFLAG, value);
  }

  /**
   *Gets the attribute value for TASK_STATUS_ID, using the alias name TaskStatusId
   */
  public oracle.jbo.domain.Number getTaskStatusId() 
  {
    return (oracle.jbo.domain.Number) getAttributeInternal(TASKSTATUSID);
  }

  /**
   *Sets <code>value</code> as the attribute value for TASK_STATUS_ID
   */
  public void setTaskStatusId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(TASKSTATUSID, value);
  }

  /**
   * getAttrInvokeAccessor: generated method. Do not modify.
   */
  protected Object getAttrInvokeAccessor(int index,
                                         AttributeDefImpl attrDef) throws Exception 
  {
    // Each index from 0 to 5 goes to its typed getter, and any other index falls through to the
    // superclass. Index 4 or 5 calls a querying getter, so reading either one by index costs a
    // database round trip.
    switch (index) 
    {
    case TASKID:
      return getTaskId();
    case TASKTYPEID:
      return getTaskTypeId();
    case TASKSPLITFLAG:
      return getTaskSplitFlag();
    case TASKSTATUSID:
      return getTaskStatusId();
    case CLOSEDFLAG:
      return getClosedFlag();
    case COMPLETEDFLAG:
      return getCompletedFlag();
    default:
      return super.getAttrInvokeAccessor(index, attrDef);
    }
  }

  /**
   * setAttrInvokeAccessor: generated method. Do not modify.
   */
  protected void setAttrInvokeAccessor(int index,
                                       Object value,
                                       AttributeDefImpl attrDef) throws Exception 
  {
    // This switch has no TASKID case, so a write at index 0 falls to the superclass default along
    // with unknown indexes.
    switch (index) 
    {
    case TASKTYPEID:
      setTaskTypeId((oracle.jbo.domain.Number) value);
      return;
    case TASKSPLITFLAG:
      setTaskSplitFlag((String) value);
      return;
    case TASKSTATUSID:
      setTaskStatusId((oracle.jbo.domain.Number) value);
      return;
    case CLOSEDFLAG:
      setClosedFlag((String) value);
      return;
    case COMPLETEDFLAG:
      setCompletedFlag((String) value);
      return;
    default:
      super.setAttrInvokeAccessor(index, value, attrDef);
      return;
    }
  }

  /**
   * This is a sample custom method
   */

  public void sampleSkillSourceTaskVORowImplExportable() 
  {
  }

  /**
   * @param param
   * This is a sample custom method which takes an input parameter
   */

  public void sampleSkillSourceTaskVORowImplExportable2(String param) 
  {
  }

  /**
   * Returns the status's closed_flag rather than a stored value, so a change to TaskStatusId is
   * seen on the next call. The result is null when no status row matches the id.
   */
  public String getClosedFlag() 
  {
    OraclePreparedStatement ps = null;
    OracleResultSet rs = null;
    String closedFlag = null;
    StringBuffer sql = new StringBuffer("select closed_flag from JTF_TASK_STATUSES_VL where task_status_id=:1");
    
    try 
    {
      // The statement is created on the application module's transaction, so the query runs in
      // that session. The cast expects the owning module to be an OAApplicationModuleImpl.
      ps = (OraclePreparedStatement) ((OAApplicationModuleImpl)this.getApplicationModule()).getDBTransaction().createPreparedStatement(sql.toString(),1);
      
      // The current status id fills bind variable :1, so its value never becomes part of the SQL
      // text.
      ps.setNUMBER(1, getTaskStatusId());
      rs = (OracleResultSet) ps.executeQuery();
      
      // Only the first returned row is read, and closedFlag stays null when the result is empty.
      if (rs.next()) 
      {
        closedFlag = rs.getString(1);
      }
    } 
    catch (SQLException e) 
    {
      // A SQLException is rethrown as an unchecked OAException that keeps only the message text.
      throw new OAException(e.getMessage());
    } 
    finally 
    {
      // The result set is closed before its statement. A failure while closing is ignored, so it
      // cannot replace the value being returned or the exception already thrown.
      try 
      {
        if (rs!= null) rs.close();
        if (ps != null) ps.close();
      } 
      catch (SQLException e) 
      {
      }
    }
    return closedFlag;
  }

  /**
   * This writes attribute slot 4, but getClosedFlag queries the database and does not read the
   * slot back.
   */
  public void setClosedFlag(String value) 
  {
    setAttributeInternal(CLOSEDFLAG, value);
  }

  /**
   * Works the same way as getClosedFlag, reading completed_flag with the same null and exception
   * rules.
   */
  public String getCompletedFlag() 
  {
    OraclePreparedStatement ps = null;
    OracleResultSet rs = null;
    String completedFlag = null;
    StringBuffer sql = new StringBuffer("select completed_flag from JTF_TASK_STATUSES_VL where task_status_id=:1");
    
    try 
    {
      ps = (OraclePreparedStatement) ((OAApplicationModuleImpl)this.getApplicationModule()).getDBTransaction().createPreparedStatement(sql.toString(),1);
      
      ps.setNUMBER(1, getTaskStatusId());
      rs = (OracleResultSet) ps.executeQuery();
      
      if (rs.next()) 
      {
        completedFlag = rs.getString(1);
      }
    } 
    catch (SQLException e) 
    {
      throw new OAException(e.getMessage());
    } 
    finally 
    {
      try 
      {
        if (rs!= null) rs.close();
        if (ps != null) ps.close();
      } 
      catch (SQLException e) 
      {
      }
    }
    return completedFlag;
  }

  public void setCompletedFlag(String value) 
  {
    // This writes attribute slot 5, which getCompletedFlag does not read.
    setAttributeInternal(COMPLETEDFLAG, value);
  }

    /**Gets the attribute value for TaskTypeId
     */
  public oracle.jbo.domain.Number getTaskTypeId() 
  {
    return (oracle.jbo.domain.Number) getAttributeInternal(TASKTYPEID);
  }

    /**Sets <code>value</code> as attribute value for TaskTypeId
     */
  public void setTaskTypeId(oracle.jbo.domain.Number value) 
  {
    setAttributeInternal(TASKTYPEID, value);
  }
  
  public static final String RCS_ID = "$Header: SkillSourceTaskVORowImpl.java 120.0.12020000.2 2013/01/22 14:03:24 devuser noship $";

  /**
   * Running VersionInfo.recordClassVersion in a static initializer registers RCS_ID under this
   * package as soon as the class is initialized.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.skillsassign.server");


  }
