package oracle.apps.csf.admin.resource.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class UserNamesVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: UserNamesVOImpl.java 120.3 2011/02/17 13:42:35 rroe noship $"; 
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * This is the default constructor.
   */
  public UserNamesVOImpl()
  {
  }

  /**
   * Sample exportable method; it has no behaviour.
   */
  public void sampleUserNamesVOImplExportable()
  {
    // This an example of defining an Exportable method
  }



  /**
   * Sample exportable method with a parameter; it has no behaviour.
   */
  public void sampleUserNamesVOImplExportable2(String pVarName)
  {
    // This an example of defining an Exportable method with parameters
  }



    /**
     * Restricts the query to the employee or supplier contact of the given
     * resource category and runs it; does nothing if either argument is null.
     */
    public void initQuery(String resId, String resCat)
    {
      StringBuffer clause = new StringBuffer(100);
      // The clause and the binds are cleared first, so a call with a null argument still drops any
      // earlier restriction, though the query is not rerun.
      this.setWhereClause(null);
      
      this.setWhereClauseParams(null);
      if (resCat != null && resId != null)
      {
        // Any other category leaves the clause empty and the bind values null, so the query runs
        // with no restriction.
        if ("EMPLOYEE".equals(resCat))
        {
          // The :1 placeholder binds to the single element of the array set next.
          clause.append(" employee_id=:1");
          this.setWhereClauseParams(new Object[] { resId });
        }
        else if ("SUPPLIER_CONTACT".equals(resCat))
        {
          clause.append(" supplier_id=:1");
          this.setWhereClauseParams(new Object[] { resId });
        }
        
        this.setWhereClause(clause.toString());
            
        this.executeQuery();
      }
      
    }  
    
    
}
