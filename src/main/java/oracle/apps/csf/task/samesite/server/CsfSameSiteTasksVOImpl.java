package oracle.apps.csf.task.samesite.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object for CSF: Same Site Task Management
 */
public class CsfSameSiteTasksVOImpl extends OAViewObjectImpl

{ 
  public static final String RCS_ID="$Header: CsfSameSiteTasksVOImpl.java 120.0.12020000.1 2015/04/23 09:03:49 devuser noship $";
  /**
   * Evaluated once when the class loads, recording the header above against this package; nothing
   * in this class reads the flag itself.
   */
  public static final boolean RCS_ID_RECORDED =VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.csf.task.samesite.server");
  
  /**This is the default constructor
   */
  public CsfSameSiteTasksVOImpl()
  {
  }
    
  /**
   * Intentionally empty.
   */
  public void sampleCsfSameSiteTasksVOImplExportable()
  {
  }
  /**
   * Intentionally empty.
   */
  public void sampleCsfSameSiteTasksVOImplExportable2(String parameter1)
  {
  }

}
