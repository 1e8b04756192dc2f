package oracle.apps.csf.skillsassign.server;

import java.sql.SQLException;
import java.sql.Types;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;
import oracle.jbo.RowSetIterator;
import oracle.jbo.server.DBTransaction;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;

/**
 | Contains application specific business methods for Skills requirement Assignment pages
 */
public class SkillsAssignAMImpl extends OAApplicationModuleImpl 
{

  /**
   * This is the default constructor (do not remove)
   */
  public SkillsAssignAMImpl () 
  {
  }

  /**
   * Container's getter for CsfRequiredSkillsVVO1
   */
  public OAViewObjectImpl getCsfRequiredSkillsVVO1() 
  {
    return (OAViewObjectImpl) findViewObject("CsfRequiredSkillsVVO1");
  }

  /**
   * Container's getter for SkillLevelVO1
   */
  public OAViewObjectImpl getSkillLevelVO1() 
  {
    return (OAViewObjectImpl) findViewObject("SkillLevelVO1");
  }

  /**
   * Container's getter for SkillSourceTaskVO1
   */
  public SkillSourceTaskVOImpl getSkillSourceTaskVO1() 
  {
    return (SkillSourceTaskVOImpl) findViewObject("SkillSourceTaskVO1");
  }

    
  /**
   * @param taskId task id of the task associated with a particular task.
   * @param readOnlyFlag flag that determines if the existing skills can be edited.
   */

  public void initTaskSkills(String taskId,String readOnlyFlag) 
  {
    CsfRequiredSkillsVVOImpl csfRequiredSkillVO = (CsfRequiredSkillsVVOImpl)getCsfRequiredSkillsVVO1();
    
    //fetch required skills for the task
    csfRequiredSkillVO.initQuery(taskId);
    
    //create a row set iterator to set the read only attributes
    RowSetIterator rsi = csfRequiredSkillVO.createRowSetIterator("iter");
    
    while (rsi.hasNext()) {
      CsfRequiredSkillsVVORowImpl csfRequiredSkillVORow = (CsfRequiredSkillsVVORowImpl) rsi.next();
      
      // Type and name are always set to their RO switcher values for fetched rows. Level is RO
      // when readOnlyFlag is "Y" or the row is disabled. DisableSkill is RO only when readOnlyFlag
      // is "Y". Any value other than exactly "Y", null included, counts as not read-only.
      csfRequiredSkillVORow.setSkillTypeSwitcher("SkillTypeRO");
      csfRequiredSkillVORow.setSkillNameSwitcher("SkillNameRO");
      
      if ("Y".equals(readOnlyFlag)) 
      {
        csfRequiredSkillVORow.setSkillLevelSwitcher("SkillLevelRO");
        csfRequiredSkillVORow.setDisableSkillSwitcher("DisableSkillRO");
      } 
      else 
      {
        if ("Y".equals(csfRequiredSkillVORow.getDisabledFlag())) 
        {
          csfRequiredSkillVORow.setSkillLevelSwitcher("SkillLevelRO");
          csfRequiredSkillVORow.setDisableSkillSwitcher("DisableSkill");
        } 
        else 
        {
          csfRequiredSkillVORow.setSkillLevelSwitcher("SkillLevel");
          csfRequiredSkillVORow.setDisableSkillSwitcher("DisableSkill");
        }
      }
    }
    // Releases the iterator so the next call can create "iter" again.
    rsi.closeRowSetIterator();

  }
    
    
  /**
   * @param taskId the task id  of the source task
   * this method gets the source task details.
   */


  public void initSkillSourceTask(String taskId) 
  {
    getSkillSourceTaskVO1().initQuery(taskId);
  }


  /**
   * @param hasSkillType type of the skill
   * @param hasSkillId  skill id of the skill
   * 
   * This method creates the skill requirement for a task.
   */

  public void createTaskSkill(String hasSkillType,String hasSkillId) 
  {
    try 
    {
      // A null skill type defaults to "TASK".
      if (hasSkillType == null)
      {
        hasSkillType = "TASK";
      }
        
      CsfRequiredSkillsVVOImpl csfRequiredSkillsVO = (CsfRequiredSkillsVVOImpl)getCsfRequiredSkillsVVO1();
      // Moving to the last row and then past it makes insertRow place the new row at the end of
      // the row set.
      csfRequiredSkillsVO.last();
      csfRequiredSkillsVO.next();
      Row newRow = csfRequiredSkillsVO.createRow();
        
      csfRequiredSkillsVO.insertRow(newRow);
      newRow.setAttribute("HasSkillType", hasSkillType);
      newRow.setAttribute("HasSkillId", hasSkillId);
      newRow.setAttribute("SkillTypeSwitcher", "SkillType");
      newRow.setAttribute("SkillNameSwitcher", "SkillName");
      newRow.setAttribute("SkillLevelSwitcher", "SkillLevel");
      newRow.setAttribute("DisableSkillSwitcher", "DisableSkill");
      // STATUS_INITIALIZED keeps the new row out of pending changes until an attribute is edited,
      // so an untouched blank row is not posted on commit.
      newRow.setNewRowState(Row.STATUS_INITIALIZED);
      csfRequiredSkillsVO.setCurrentRow(newRow);
    } 
    catch (Exception e) 
    {
      // Every failure is reported as an OAException with only the message text.
      throw new OAException(e.getMessage());
    }
  }

  /**
   * @param taskId the task id.
   * @return  'Y' if the existing skills cannot be edited wheras 'N' if the existing skills can be edited.
   */

  public String getReadOnlyFlag(String taskId) 
  {
    String readOnlyFlag = "N";
    // Re-runs the source task query and reads only its first row.
    initSkillSourceTask(taskId);
    SkillSourceTaskVORowImpl row = (SkillSourceTaskVORowImpl) getSkillSourceTaskVO1().first();
    String taskSplitFlag = row.getTaskSplitFlag();
    // Each of these two getters runs its own status query.
    String closedFlag = row.getClosedFlag();
    String completedFlag = row.getCompletedFlag();
    String tskFSFlag = isFSTask(row.getTaskTypeId().toString());
      
    // The task is read-only if any of these holds: the split flag is "B", the task is closed, the
    // task is completed, or the task type returns anything but "T". For example, split "N", closed
    // "N", completed "N" and "T" gives "N". The same values with completed "Y" give "Y".
    if ("B".equals(taskSplitFlag) 
      || "Y".equals(closedFlag) 
      || "Y".equals(completedFlag)
      || !"T".equals(tskFSFlag)) 
    {
      readOnlyFlag = "Y";
    }
    return readOnlyFlag;
  }
  /**
   * @param taskTypeId task type id.
   * @return  'T' if there is at least one field
   * service rule for the task type.
   */

  public String isFSTask(String taskTypeId) 
  {
    OracleCallableStatement os = null;
    String hasFS = null;

    try 
    {
      // The PL/SQL function result is returned through :1.
      os = (OracleCallableStatement) getOADBTransaction().createCallableStatement(
        "begin :1 := csf_tasks_pub.has_field_service_rule(:2);end;",1);
      os.registerOutParameter(1, Types.VARCHAR);
      // taskTypeId must parse as a number. If it does not, the Number constructor throws, and that
      // is reported as an OAException.
      os.setNUMBER(2, new oracle.jbo.domain.Number(taskTypeId));
      os.execute();
      hasFS = os.getString(1);
    } 
    catch (Exception e) 
    {
      throw new OAException(e.getMessage());
    } 
    finally 
    {
      try 
      {
        // Close failures are ignored, so they never mask the result or an earlier exception.
        if (os != null)
          os.close();
      } 
      catch (SQLException e) 
      {
      }
    }
    
    return hasFS;
    }

  
  /**
   * @param rowRef row reference id of the CsfRequiredSkillsVVORowImpl object that needs to be removed.
   */

  public void deleteSkill(String rowRef) 
  {
    CsfRequiredSkillsVVORowImpl row = (CsfRequiredSkillsVVORowImpl)findRowByRef(rowRef);
    // The removal stays pending in the transaction until saveSkills commits.
    row.remove();
  }

  /**
   * commits the skills added
   */

  public void saveSkills() 
  {
    // Commits everything pending in this transaction, not only skill rows.
    getOADBTransaction().commit();
  }
  
  /**
   * @param rowRef row reference ID of the CsfRequiredSkillsVVORowImpl object that has its skill id set to null.
   */

  public void updateSkillName(String rowRef) 
  {
    CsfRequiredSkillsVVORowImpl row = (CsfRequiredSkillsVVORowImpl)this.findRowByRef(rowRef);
    // With a null skill id, getSkillDesc returns null for this row until a new id is set.
    row.setSkillId(null);
  }

  
  /**
   * @param rowRef id of the row reference ID of the CsfRequiredSkillsVVORowImpl object that is updated.
   */

  public void updateSkillDesc(String rowRef) 
  {
    CsfRequiredSkillsVVORowImpl row = 
      (CsfRequiredSkillsVVORowImpl)findRowByRef(rowRef);
    String desc = getSkillDesc(row.getSkillTypeId(), row.getSkillId());
      
    row.setSkillDesc(desc);
  }

  /**
   * @param skillTypeId skill type id of the skill id.
   * @param skillId  skill id of the skill whose description needs to be fetched.
   * @return  Skill description of the skill id provided.
   */

  public String getSkillDesc(oracle.jbo.domain.Number skillTypeId, oracle.jbo.domain.Number skillId) 
  {
    String sSkillDesc = null;

    // If either id is null, no query runs and null is returned.
    if (skillTypeId != null && skillId != null) 
    {
      String sKeyColumn = null;
      String sDataColumn = null;
      String sFromClause = null;
      String sSkillTypeId = skillTypeId.toString();
      String sSkillId = skillId.toString();
      String sSql = "select key_column,data_column,from_clause from csf_skill_types_b where skill_type_id=:1";
      OraclePreparedStatement ps = null;
      OraclePreparedStatement ps1 = null;
      OracleResultSet rs = null;
      
      try 
      {
        DBTransaction txn = getDBTransaction();
        ps = (OraclePreparedStatement) txn.createPreparedStatement(sSql,1);
        
        ps.setString(1, sSkillTypeId);
        rs = (OracleResultSet) ps.executeQuery();
        if (rs.next()) 
        {
          sKeyColumn = rs.getString(1);
          sDataColumn = rs.getString(2);
          sFromClause = rs.getString(3);
        }
        // The description query is built from the column and table names stored for the skill
        // type, and only the skill id is bound. If no type row matched, the text becomes "select
        // null from null where null=:1", which fails and is reported as an OAException.
        sSql = "select " + sDataColumn + " from " + sFromClause + " where " + sKeyColumn + "=:1";
        ps1 = (OraclePreparedStatement)txn.createPreparedStatement(sSql,1);
        ps1.setString(1, sSkillId);
        rs = (OracleResultSet) ps1.executeQuery();
        if (rs.next()) 
        {
          sSkillDesc = rs.getString(2);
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
          if (rs != null)
            rs.close();
          if (ps != null)
            ps.close();
          if (ps1 != null)
            ps1.close();
        } 
        catch (SQLException e) 
        {
        }
      }
    }
    return sSkillDesc;
  }

  /**
   * This is a sample custom method
   */

  public void sampleSkillsAssignAMImplExportable() 
  {
  }

  /**
   * @param param
   * This is a sample custom method which takes an input parameter
   */

  public void sampleSkillsAssignAMImplExportable2(String param) 
  {
  }

    /**
     * This is a sample main for your application module
     */
    public static void main(String[] args) 
    {
        // Opens the business components tester for the SkillsAssignAMLocal configuration.
        launchTester("oracle.apps.csf.skillsassign.server", "SkillsAssignAMLocal");
    }
  
  public static final String RCS_ID = "$Header: SkillsAssignAMImpl.java 120.0.12020000.3 2013/01/23 05:53:52 devuser noship $";

  /**
   * Registers RCS_ID with VersionInfo when the class is loaded.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.skillsassign.server");


  }
