package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*
 * Server-side ViewObjectImpl for the Business Process Type query.
 */
public class CsfBusinessProcessVOImpl extends OAViewObjectImpl
{

  public static final String RCS_ID=
    "$Header: CsfBusinessProcessVOImpl.java 120.2 2011/03/07 07:47:00 dev02 ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.poplist.server");
  /**
   * This is the default constructor
   */
  public CsfBusinessProcessVOImpl()
  {
  }

  // @methodName        : initQueryBP
  // @methodDesc        : Initiases VO query based on processType.
  // @param : String processType
  // @return : void
  
  public void initQueryBP(String processType)
  {
    // When processType is null, the where clause is left unchanged and the query is not run.
    if(processType != null)
    {
     // This clears binds left by earlier calls. Both flag filters below are literal and use no
     // bind variables.
     setWhereClauseParams(null); 
      // setWhereClause replaces the whole clause, so SR and DR each filter on their own flag.
      if ("SR".equals(processType))
        setWhereClause("FIELD_SERVICE_FLAG = 'Y' ");
      if ("DR".equals(processType))
        setWhereClause("DEPOT_REPAIR_FLAG = 'Y' ");
      executeQuery();
    }   
  }
}
