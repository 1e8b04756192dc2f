package oracle.apps.csf.portal.task.server;

import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.jbo.Row;
import oracle.jdbc.OraclePreparedStatement;

// ---------------------------------------------------------------------------
// ---    File: CsfAccessHoursAMImpl
// ---------------------------------------------------------------------------

public class CsfAccessHoursAMImpl extends OAApplicationModuleImpl 
{  
  public static final String RCS_ID = 
    "$Header: CsfAccessHoursAMImpl.java 120.0.12020000.4 2013/06/17 09:38:43 devuser noship $";
  /**
   * Evaluated once at class load, so the version is recorded when the class is first used.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public void sampleCsfAccessHoursAMImplExportable(){    }
  
   public void sampleCsfAccessHoursAMImplExportable2(String msg){    }


  /**
   *
   * Container's getter for CsfAccessHoursVO1
   */
  public CsfAccessHoursVOImpl getCsfAccessHoursVO1()
  {
    // The name must match the view instance in this module's definition, and the cast fails if
    // that instance uses another class.
    return (CsfAccessHoursVOImpl)findViewObject("CsfAccessHoursVO1");
  }

  /**
   *
   * This is the main testing method.  Right-click and choose Run to
   * test the functionality of the Application Module.
   */
  public static void main(String[] args) {
    launchTester("oracle.apps.csf.portal.task.server",
                 "CsfAccessHoursAMLocal");
  }


   
    //method to initialize access hours for the task
   public void initAccessHours(String taskId,String taskReadOnlyFlag,String statusId)
     {
       // Leaves one access-hours row for taskId first in the view, creating it when the query
       // finds none, then sets its read-only and disable flags.
       CsfAccessHoursVOImpl vo = getCsfAccessHoursVO1();
       oracle.jbo.domain.Number tskId = null;
       vo.setMaxFetchSize(-1);
       vo.initQuery(taskId);
       CsfAccessHoursVORowImpl row = (CsfAccessHoursVORowImpl)vo.first(); 
       
      if(row==null )
       {
            // Stops further fetching, so the view holds only the row inserted next.
            vo.setMaxFetchSize(0);
            row= (CsfAccessHoursVORowImpl)vo.createRow();
            vo.insertRow(row);
            // Reached only for a new row. A non-numeric taskId throws NumberFormatException here.
            tskId= new oracle.jbo.domain.Number(Integer.parseInt(taskId));
            row.setTaskId(tskId);
           
        }
        // Only "N", in any case, can leave the row editable. Null or any other value makes it read
        // only.
        if("N".equalsIgnoreCase(taskReadOnlyFlag)){
            row.setReadOnlyFlag(false);
            // A null statusId keeps the row editable without a database lookup.
            if(statusId!=null){
               row.setReadOnlyFlag(getReadOnlyFlag(statusId));
            }
        }else{
            row.setReadOnlyFlag(true); 
        } 
              
       // Both handlers read vo.first(), so they must run only after the row has been found or
       // inserted.
       handleActiveAHChange();
       handleAfterHoursChange();
       
       // Runs after the two handlers so that a read-only row always has both flags disabled,
       // overriding whatever the handlers set.
       if(row.getReadOnlyFlag()){
            row.setActiveAHDisable(true);    
            row.setAfterHoursDisable(true);    
         }
        
       // Keeps a new row from being posted on commit unless one of its attributes changes
       // afterwards.
       row.setNewRowState(Row.STATUS_INITIALIZED);  
        
       }
 
        
    // read only unless the task status is schedulable
    public boolean  getReadOnlyFlag(String statusId) {
        OraclePreparedStatement statement = null;
        ResultSet rs = null;
        String sql = null;
        // Stays true when no status row exists, when the flag is anything but "Y", or when the
        // query throws.
        boolean readonly = true;
        try {
            sql = "SELECT schedulable_flag FROM JTF_TASK_STATUSES_B where task_status_id=:1";
            statement =
                            (OraclePreparedStatement)getDBTransaction().createPreparedStatement(sql,
                                                                                                1);
            // The statusId is bound as a string for :1.
            statement.setString(1, statusId);
            rs = statement.executeQuery();
            if (rs.next()) {
                if("Y".equals(rs.getString(1))){
                readonly  = false;
                }
                else{
                    readonly  = true;
                }
              
            }
        } catch (SQLException e) {
        } finally {
            try {
                if (statement != null) statement.close();
                if (rs != null) rs.close();
            } catch (SQLException e) {
            }
        }
        return  readonly; 
    }    
     
      
      
     // method to save the new rows created and modified to the database
     public void saveAccessHours()
     {
        // Commits every pending change in this module's transaction, not only access-hours rows.
        getOADBTransaction().commit();
     }
     
     
     /**
     * This function need to run on every AH change
     * to enforce the rules as mention below
     * 1. If Active Hours Required flag = Y then After Hours Flag is not 
     * settable
     * 2. If Active Hours Required flag = N then After Hours Flag
     * is settable
     */
    public void handleActiveAHChange()
    {
        // The view must already have a first row, as initAccessHours ensures; otherwise a
        // NullPointerException follows.
        CsfAccessHoursVORowImpl row = 
            (CsfAccessHoursVORowImpl)getCsfAccessHoursVO1().first();

        String activeAHR = row.getAccesshourRequired();
        // Matches exact, case-sensitive "Y" only. Null or any other value enables the after-hours
        // flag.
        if ("Y".equals(activeAHR))
        {
            row.setAfterHoursDisable(true);
        }
        else
        {
            row.setAfterHoursDisable(false);
        }
    }

    /**
     * This function need to run on every AH change 
     * 1. If After Hours Required flag = Y then set Active Hours Required flag
     * is not settable
     * 2. If After Hours Required flag = N then set Active Hours Required flag
     * is settable
     */
    public void handleAfterHoursChange()
    {
        CsfAccessHoursVORowImpl row = 
            (CsfAccessHoursVORowImpl)getCsfAccessHoursVO1().first();

        String afterHour = row.getAfterHoursFlag();
        // Same rule as handleActiveAHChange: only exact "Y" disables the other flag, and null
        // enables it.
        if ("Y".equals(afterHour))
        {
            row.setActiveAHDisable(true);
        }
        else
        {
            row.setActiveAHDisable(false);
        }
    }   
     
     
     
     

}
