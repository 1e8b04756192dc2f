package oracle.apps.csf.portal.task.server;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import oracle.apps.csf.portal.poplist.server.CsfExpenseServiceActivityImpl;
import oracle.apps.csf.wireless.sql.LoadSignature;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.jbo.Row;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.NUMBER;

/**
 * Server-side checks and lookups for the debrief pages. Several methods read their ids from
 * transaction values and not from arguments.
 */
public class CsfDebriefAMImpl extends OAApplicationModuleImpl 
{

    /*****************Helper Methods ****************************/

    private oracle.jbo.domain.Number getQtyInHR(oracle.jbo.domain.Number quantity,String uom)
    {
      oracle.jbo.domain.Number qtyInHR = new oracle.jbo.domain.Number(0);
      ResultSet rs=null;
      OraclePreparedStatement stmt=null;
      String query = "select inv_convert.inv_um_convert\n" +
      "                        ( item_id      => null\n" +
      "                        , precision    => 4\n" +
      "                        , from_quantity => :1\n" +
      "                        , from_unit    => :2\n" +
      "                        , to_unit      => fnd_profile.value('CSF_UOM_HOURS')\n" +
      "                        , from_name    => null\n" +
      "                        , to_name      => null ) from dual";                
     try{
           stmt= (OraclePreparedStatement)getOADBTransaction().
           createPreparedStatement(query,1);      
           stmt.setNUMBER(1,quantity);
           stmt.setString(2,uom);
           rs =stmt.executeQuery();
           if(rs.next())
                qtyInHR = new oracle.jbo.domain.Number(rs.getDouble(1));
     }
     catch(SQLException e)
     {
       
     }
     finally
     {
     
        try{
             if( rs != null ) rs.close();            
             if( stmt != null ) stmt.close();            
        }catch(SQLException exc){}
     
     }
      return qtyInHR;
    }
    
  /**
   * Runs only when the expense view object has changes. It stops at the first travel line whose
   * quantity is not positive or whose unit does not convert to KM.
   */
  public void validateTravelDebriefLines()
  {
    ExpenseCreateEOVOImpl expCreateVO = getExpenseCreateEOVO();    
    String saCode=null;
    String travelFlag =null;
    ExpenseCreateEOVORowImpl row;
    CsfExpenseServiceActivityImpl expSaVo=null;
      /* Check any of the Expense line is Travel or not. If Yes then check the
       * associated SAC qty and its uom for the travel debrief distance uom.
       */   
      if((expCreateVO != null) && expCreateVO.isDirty())                            
      {      
        oracle.jbo.domain.Number expTTId = null,projectId = null;
        String uomCode =null;
        oracle.jbo.domain.Number qty=null;
        String SA=null;
        Row[] rows  = expCreateVO.getAllRowsInRange();      
        
        for (int i=0; i<rows.length; i++)
        {          
          row = (ExpenseCreateEOVORowImpl)rows[i];                
          oracle.jbo.domain.Number transTypeId = row.getTransactionTypeId();
          expSaVo= getCsfExpenseServiceActivity1();
                
          if(expSaVo != null)
          {                  
            // The travel flag and the activity code used in the message come from the first
            // service activity row with the same transaction type.
            OARow activityRow = (OARow)expSaVo.getFirstFilteredRow("TransactionTypeId",transTypeId);
            if(activityRow != null)
            {
              SA = (String)activityRow.getAttribute("Serviceactivity");
              travelFlag = (String)activityRow.getAttribute("TravelFlag");
            }
          }

          if(travelFlag != null && travelFlag.equalsIgnoreCase("Y")  ) 
          {
            /*If travel expense line, then check if SA qty has been defined
             * and its uom can be converted to distance (KM)
             */
            try{
              MessageToken[] pTokens ={new MessageToken("SAC",SA)};
              // intValue() truncates, so a quantity of 0.5 counts as 0 and is rejected as invalid.
              if(row.getExpenseQuantity() ==null || row.getExpenseQuantity().intValue()<=0)
                      throw new OAException("CSF","CSF_DEBRIEF_TRAVEL_QTY_INVALID",pTokens,(byte)0,null);
              else if(!isUomConvertToDistance(row.getExpenseQuantity(),row.getExpenseUomCode()) )
                      throw new OAException("CSF","CSF_DEBRIEF_TRAVEL_UOM_CORRECT",pTokens,(byte)0,null);            
            }catch(SQLException se){ throw new OAException(se.getMessage());}          
            
          } 
        }//end expense lines for loop
      }//end if for expense Vo null and dirty check       
  }
    
    /**
     * Tells whether qty in uom converts to a positive number of KM at precision 2. A SQL failure
     * during execution is rethrown as OAException, so the declared SQLException can only come from
     * close().
     */
    protected boolean isUomConvertToDistance(oracle.jbo.domain.Number qty,String uom) throws SQLException
    {
       boolean status = false;
       String plsQueryStmt = null;
    
       // The binds are positional and follow the inv_um_convert parameter order shown in
       // getQtyInHR: item, precision, quantity, from unit, to unit, from name, to name.
       plsQueryStmt = "begin :1 := " +
                      "inv_convert.inv_um_convert(:2, " +
                      ":3, " +
                      ":4, " +
                      ":5, " +
                      ":6, " +
                      ":7, " +
                      ":8); "+            
                      "end; ";
        String distanceUom ="KM";
        oracle.jbo.domain.Number itemId=null;
        oracle.jbo.domain.Number precision=new oracle.jbo.domain.Number(2);
        String fromName=null;
        String toName=null;
        oracle.jdbc.OracleCallableStatement stmt = null;    
        
        try
        {
            stmt = (oracle.jdbc.OracleCallableStatement)this.getOADBTransaction().createCallableStatement(plsQueryStmt,
                                                                                          1);
            stmt.registerOutParameter(1, Types.NUMERIC);        
            stmt.setNUMBER(2,itemId);    
            stmt.setNUMBER(3,precision);
            stmt.setNUMBER(4,qty);
            stmt.setString(5,uom);
            stmt.setString(6,distanceUom);
            stmt.setString(7,fromName);
            stmt.setString(8,toName);
            stmt.execute();
            NUMBER tempAns = stmt.getNUMBER(1);
            /*If the qty after uom convert is null or 0 means uom convert failed.
              In any case flag the status accordingly.
            */      
            oracle.jbo.domain.Number qtyInDis = null == tempAns?null:new oracle.jbo.domain.Number(tempAns);
            // intValue() truncates here too, so a converted distance of 0.4 KM counts as 0 and the
            // unit is reported as not convertible. A null result, meaning the conversion failed,
            // also gives false.
            if(qtyInDis != null && qtyInDis.intValue()>0)
            {
              status = true;
            }
        } catch (SQLException sqle)
        {
             throw new OAException(sqle.getMessage());
        }        
        finally
        {
          if(stmt != null) stmt.close();
        }
                
        return status;
    }

  /**
   * Returns the text produced by csf_debrief_pvt.labor_auto_create for the assignment. jtfTsId
   * must be numeric text; a parse or SQL failure is rethrown as OAException.
   */
  public String isLaborAutoreate(String jtfTsId) throws SQLException
  {
    /*PL/SQL call to check if the labor line is auto created or not.
    */    
    String autoCreate =null;
    oracle.jdbc.OracleCallableStatement stmt =null;
    ResultSet rs=null;
      try{
        stmt = (oracle.jdbc.OracleCallableStatement)getDBTransaction().createCallableStatement("begin :1 := csf_debrief_pvt.labor_auto_create( :2 ); end; ",1);
         // Index 1 is the function result and index 2 is the assignment id.
         int iArg = 1;
        stmt.registerOutParameter ( iArg++, Types.VARCHAR);
        
        stmt.setNUMBER(iArg++,new oracle.jbo.domain.Number(jtfTsId));
        stmt.execute();
        autoCreate = stmt.getString(1);
        
      }catch(SQLException e){throw new OAException(e.getMessage());}
      finally{if(stmt != null)stmt.close();}
  return autoCreate;
  }
  

  /**
   * Returns the text "true" when the requirements query for the task in CsfPoUpdateTaskId yields a
   * row, and "false" otherwise.
   */
  public String checkPartsReqRows()
  {
     String createdFromReq="true";
     OADBTransaction t= getOADBTransaction();
     oracle.jbo.domain.Number taskId1=null;     
     try{
        taskId1 = new oracle.jbo.domain.Number(t.getValue("CsfPoUpdateTaskId")); 
        CsfReqmtsVOImpl csfReqVO = getCsfReqmtsVO1();
        csfReqVO.initQuery(taskId1);
        // reset() moves the iterator back to the start, so hasNext() reflects whether any row
        // exists and not the current position.
        csfReqVO.reset();
          if(csfReqVO.hasNext())
            createdFromReq = "true";
          else
            createdFromReq ="false";
      }catch(SQLException se){throw new OAException(se.toString());}
    
    return createdFromReq;
  }  

  /**
   * Returns the task type's spares flag, with NVL mapping a null flag to 'N'. It returns null when
   * the task is not found or any error occurs, so callers see null rather than 'N' in those cases.
   */
  public String checkPartsReqForTskType(String taskId) 
  {
    String partsAllowed=null;
    OraclePreparedStatement stmt=null;    
    ResultSet rs=null;
    try 
    {
         oracle.jbo.domain.Number jtfTaskId = new oracle.jbo.domain.Number(taskId);
         StringBuffer selectQuery = new StringBuffer("SELECT NVL(JTT.SPARES_ALLOWED_FLAG,'N') AS SPARES_FLAG ");
                      selectQuery.append("from JTF_TASK_TYPES_B JTT,JTF_TASKS_B JTB"); 
                      selectQuery.append(" WHERE JTB.TASK_TYPE_ID = JTT.TASK_TYPE_ID AND JTB.TASK_ID = :1");
         
         stmt = (OraclePreparedStatement)getOADBTransaction().createPreparedStatement(selectQuery.toString(),1);
         stmt.setNUMBER(1,jtfTaskId);
         rs = stmt.executeQuery();
         if(rs.next())
         {
            partsAllowed=rs.getString(1);
         }
    }
    catch(Exception e){}
    finally
    {
      try
      {
        if(rs != null)
          rs.close();
        if(stmt != null)
          stmt.close(); 
      }catch(Exception e){}
    }
    return partsAllowed;
  }
  
  /**
   * Returns the debrief header id for the task assignment and creates and commits one when none
   * exists. taskAssignId must be numeric text, or the Number constructor throws.
   */
  public String getDbfHdrId(String taskAssignId) throws Exception
  {
    String dbfHdrId=null;
    OraclePreparedStatement  oraclepreparedstatement = null;
    ResultSet resultset=null; 
    try
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(" SELECT debrief_header_id ");
        buffer.append(" FROM     ");
          buffer.append(" csf_debrief_headers  ");
          buffer.append(" WHERE task_assignment_id  = :1     ");
      String sqlStmt = buffer.toString();  
      oraclepreparedstatement = (OraclePreparedStatement)getDBTransaction().
      createPreparedStatement(sqlStmt, 1);
      oraclepreparedstatement.setNUMBER(1, new oracle.jbo.domain.Number(taskAssignId));
      resultset = oraclepreparedstatement.executeQuery(); 
      if(resultset.next())
      {                
          dbfHdrId=resultset.getString(1);
      }        
      else
      {
        /*If the debrief header id is not there for this JTF Task Assignment
          then create a new one and start using this Debrief Header Id
        */         
        dbfHdrId=createDebriefHeader(taskAssignId);
        if( dbfHdrId != null )
        {
          DebriefHeadersEOVORowImpl activeRow =(DebriefHeadersEOVORowImpl)getDebriefHeadersEOVO().getCurrentRow(); 
          if( activeRow != null )
          {
            // The header is committed right after it is created here, so whatever else is pending
            // in this transaction is committed along with it. The commit only happens when the
            // header view object has a current row.
            activeRow.setNewRowState((byte)0);
            getOADBTransaction().commit();
          }
        }        
      }        
    }catch(Exception e){ throw(e); }
    finally
    {
      try
      {
          if(oraclepreparedstatement != null)
            oraclepreparedstatement.close();
          if(resultset != null)
            resultset.close();                        
      }catch(Exception excep) { throw(excep); }
    }
    return dbfHdrId;
  }
  
  /**
   * CsfPoUpdateTaskAssignmentId must be held as numeric text. Otherwise the cast or Long.parseLong
   * throws, and the exception is rethrown.
   */
  public boolean checkSignStatus() throws Exception
  {
    LoadSignature signAvailableObj = new LoadSignature();
    boolean status=true;
    try
    {      
      signAvailableObj.setConnection((oracle.jdbc.OracleConnection)getOADBTransaction().getJdbcConnection());
      status = signAvailableObj.signatureAlreadyCaptured(Long.parseLong((String)getOADBTransaction().getValue("CsfPoUpdateTaskAssignmentId")));        
    }
    catch(Exception e)
    {
        throw(e);
    }
 
    return status;
  }
  
  /**
   * Only whether a row exists matters; the selected columns are never read. The inner joins make
   * this true only when the service request has a project, a task of that same project, and an
   * expenditure org. A missing or non-numeric CsfPoIncidentId ends in OAException.
   */
  public Boolean getProjectFieldSwitcherVal()
  {
    Boolean retVal = false;    
    OraclePreparedStatement  stmt=null;
    ResultSet resultset=null; 
    String incidentId = (String)getOADBTransaction().getValue("CsfPoIncidentId");
    try
    {
      StringBuffer buffer = new StringBuffer();
      
      buffer.append(" SELECT pp.segment1 as ProjectNumber, pp.name as ProjectName, pp.project_id, ");
      buffer.append("pt.task_number as ProjectTaskNumber, pt.task_name as ProjectTaskName, pt.project_id, hou.organization_id, hou.name as ExpOrgName ");
      buffer.append("from cs_incidents_all_vl sr, pa_projects_all pp, pa_tasks pt, Hr_organization_units hou ");
      buffer.append("where sr.project_id = pp.project_id and sr.project_task_id = pt.task_id and pp.project_id = pt.project_id and sr.expenditure_org_id = hou.organization_id and sr.incident_id =:1 ");     
      
      String sqlStmt = buffer.toString();  
      stmt = (OraclePreparedStatement)getDBTransaction().createPreparedStatement(sqlStmt, 1);
      stmt.setNUMBER(1, new oracle.jbo.domain.Number(incidentId));
      resultset = stmt.executeQuery();
                  
      if(resultset.next())
      {
        retVal=true;
      }        
        
      }catch(Exception e){ throw new OAException(e.toString());}
      finally
      {
        try
        {          
          if(stmt != null)
            stmt.close();            
          if(resultset != null)
            resultset.close();                        
        }catch(Exception exception) { throw new OAException(exception.toString()); }
      }
        
      return retVal;  
  }
  /**
   * Every row in the current range of each view object is checked, in this order: material
   * install, material return, labor, expense. The first bad row throws. A valid row has all three
   * of project, task and org, or none of them. A task alone, with neither project nor org, also
   * passes, because no branch tests it.
   */
  public void validateProjectDetails()
  {
    
    MaterialInstallEOVOImpl matInsEOVO = getMaterialInstallEOVO(); 
    MaterialInstallEOVORowImpl matInsEOVORow = null;
    if(matInsEOVO !=null)
    {
      /*Check in material installed lines that project name, project task name
        and expenditure org name are given together
       */
      Row[] rows = matInsEOVO.getAllRowsInRange();
      for(int i=0; i<rows.length; i++)
      {
        matInsEOVORow = (MaterialInstallEOVORowImpl)rows[i];
        String projName = matInsEOVORow.getProjectname();
        String projTaskName = matInsEOVORow.getProjecttaskname();
        String expOrgName = matInsEOVORow.getExporgname();
        if(projName != null && projTaskName != null && expOrgName == null)
        {
          throw new OAException("CSF", "CSF_EXP_ORG_NOT_NULL", null, (byte)0, null);
        }
        else if(projName != null  && expOrgName != null && projTaskName == null)
        {
          throw new OAException("CSF", "CSF_PRJ_TASK_NOT_NULL", null, (byte)0, null);
        }
        else if(expOrgName != null && projName == null )
        {
          throw new OAException("CSF", "CSF_PRJ_NAME_NOT_NULL", null, (byte)0, null);
        }
        else if(projName != null  && projTaskName == null && expOrgName == null)
        {
          throw new OAException("CSF", "CSF_EXP_ORG_PRJ_TASK_NOT_NULL", null, (byte)0, null);
        }
      }
    }
    /*Check in material Return lines that project name, project task name
      and expenditure org name are given together
    */
        
    MaterialReturnEOVOImpl matReturnEOVO = getMaterialReturnEOVO();
    MaterialReturnEOVORowImpl matReturnEOVORow = null;
    if(matReturnEOVO !=null)
    {
      Row[] rows = matReturnEOVO.getAllRowsInRange();
      for(int i=0; i<rows.length; i++)
      {
        matReturnEOVORow = (MaterialReturnEOVORowImpl)rows[i];
        String projName = matReturnEOVORow.getProjectname();
        String projTaskName = matReturnEOVORow.getProjecttaskname();
        String expOrgName = matReturnEOVORow.getExporgname();
        if(projName != null && projTaskName != null && expOrgName == null)
        {
          throw new OAException("CSF", "CSF_EXP_ORG_NOT_NULL", null, (byte)0, null);
        }
        else if(projName != null  && expOrgName != null && projTaskName == null)
        {
          throw new OAException("CSF", "CSF_PRJ_TASK_NOT_NULL", null, (byte)0, null);
        }
        else if(expOrgName != null && projName == null)
        {
          throw new OAException("CSF", "CSF_PRJ_NAME_NOT_NULL", null, (byte)0, null);
        }
        else if(projName != null && projTaskName == null && expOrgName == null)
        {
          throw new OAException("CSF", "CSF_EXP_ORG_PRJ_TASK_NOT_NULL", null, (byte)0, null);
        }

      }
    }
    /*Check in labor lines that project name, project task name
      and expenditure org name are given together
    */
    
    LaborCreateEOVOImpl labCreateEOVO = getLaborCreateEOVO();
    LaborCreateEOVORowImpl labCreateEOVORow = null;
    if(labCreateEOVO !=null)
    {
      Row[] rows = labCreateEOVO.getAllRowsInRange();
      for(int i=0; i<rows.length; i++)
      {
        labCreateEOVORow = (LaborCreateEOVORowImpl)rows[i];
        String projName = labCreateEOVORow.getProjectname();
        String projTaskName = labCreateEOVORow.getProjecttaskname();
        String expOrgName = labCreateEOVORow.getExporgname();
        
        if(projName != null && projTaskName != null && expOrgName == null)
        {
          throw new OAException("CSF", "CSF_EXP_ORG_NOT_NULL", null, (byte)0, null);
        }
        else if(projName != null  && expOrgName != null && projTaskName == null)
        {
          throw new OAException("CSF", "CSF_PRJ_TASK_NOT_NULL", null, (byte)0, null);
        }
        else if(expOrgName != null && projName == null)
        {
          throw new OAException("CSF", "CSF_PRJ_NAME_NOT_NULL", null, (byte)0, null);
        }
        else if(projName != null && projTaskName == null && expOrgName == null)
        {
          throw new OAException("CSF", "CSF_EXP_ORG_PRJ_TASK_NOT_NULL", null, (byte)0, null);
        }
      }      
    }
    /*Check in expense lines that project name, project task name
      and expenditure org name are given together
    */
    
    ExpenseCreateEOVOImpl expCreateEOVO = getExpenseCreateEOVO();    
    ExpenseCreateEOVORowImpl expCreateEOVORow = null;
    if(expCreateEOVO!=null)
    {
      Row[] rows = expCreateEOVO.getAllRowsInRange();
      for(int i=0; i<rows.length; i++)
      {
        expCreateEOVORow = (ExpenseCreateEOVORowImpl)rows[i];
        String projName = expCreateEOVORow.getProjectname();
        String projTaskName = expCreateEOVORow.getProjecttaskname();
        String expOrgName = expCreateEOVORow.getExporgname();
        if(projName != null && projTaskName != null && expOrgName == null)
        {
          throw new OAException("CSF", "CSF_EXP_ORG_NOT_NULL", null, (byte)0, null);
        }
        else if(projName != null  && expOrgName != null && projTaskName == null)
        {
          throw new OAException("CSF", "CSF_PRJ_TASK_NOT_NULL", null, (byte)0, null);
        }
        else if(expOrgName != null && projName == null)
        {
          throw new OAException("CSF", "CSF_PRJ_NAME_NOT_NULL", null, (byte)0, null);
        }
        else if(projName != null && projTaskName == null && expOrgName == null)
        {
          throw new OAException("CSF", "CSF_EXP_ORG_PRJ_TASK_NOT_NULL", null, (byte)0, null);
        }
      }            
    }
  }

  /**
   * Returns null when the request is missing, when its business process is not flagged for field
   * service, or when the query fails.
   */
  public String getSRbusProcId(oracle.jbo.domain.Number incidentId)
  {
    String BusProcId = null;
    OraclePreparedStatement  oraclepreparedstatement = null;
    ResultSet resultset=null;
    try
    {
      oraclepreparedstatement = (OraclePreparedStatement)getDBTransaction().
      createPreparedStatement("select csi.business_process_id from cs_incidents_all_vl csi, CS_BUSINESS_PROCESSES CSBP  where CSI.BUSINESS_PROCESS_ID = CSBP.BUSINESS_PROCESS_ID and CSBP.FIELD_SERVICE_FLAG = 'Y' and incident_id = :1", 1);
      oraclepreparedstatement.setNUMBER(1, incidentId);
      resultset = oraclepreparedstatement.executeQuery(); 
      if(resultset.next())
      {                
        BusProcId = resultset.getString(1);
      }
    }catch(Exception e){ }
    finally
    {
      try
      {
        if(oraclepreparedstatement != null)
          oraclepreparedstatement.close();
        if(resultset != null)
          resultset.close();                        
      }catch(Exception excep) { throw new OAException(excep.toString()); }
    }
    
    return BusProcId;
  }

    

}
