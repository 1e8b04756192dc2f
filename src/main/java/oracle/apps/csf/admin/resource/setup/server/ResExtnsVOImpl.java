package oracle.apps.csf.admin.resource.setup.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object for CSF resource extensions setup.
 */
public class ResExtnsVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = "$Header: ResExtnsVOImpl.java 120.1 2011/03/07 06:50:05 builder noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion("$Header: ResExtnsVOImpl.java 120.1 2011/03/07 06:50:05 builder noship $",
          "%packagename%");

 /**
   * This is the default constructor (do not remove)
   */
  public ResExtnsVOImpl()
  {
  }

  // Binds the first where-clause parameter and runs the query.
public void initQuery(String resourceId) {
    // Index 0 is zero-based and names the first bind variable; it must be set before executeQuery,
    // which reads the bind values when it runs.
    setWhereClauseParam(0,resourceId); 
    executeQuery();
}

    public void sampleResExtnsVOImplExportable() {
    }

    public void sampleResExtnsVOImplExportable2(String name) {
    }
}
