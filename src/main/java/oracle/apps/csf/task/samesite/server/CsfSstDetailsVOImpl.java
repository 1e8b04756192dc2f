package oracle.apps.csf.task.samesite.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * View object for CSF: Same Site Task Management
 */
public class CsfSstDetailsVOImpl extends OAViewObjectImpl

{ 
  public static final String RCS_ID="$Header: CsfSstDetailsVOImpl.java 120.0.12020000.1 2015/04/23 09:08:51 devuser noship $";
  /**
   * Runs once when the class is loaded and records the header above against this package; the
   * boolean is never read here.
   */
  public static final boolean RCS_ID_RECORDED =VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.csf.task.samesite.server");
  
  /**This is the default constructor
   */
  public CsfSstDetailsVOImpl()
  {
  }
    
  /**
   * Intentionally empty.
   */
  public void sampleCsfSstDetailsVOImplExportable()
  {
  }
  /**
   * Intentionally empty.
   */
  public void sampleCsfSstDetailsVOImplExportable2(String parameter1)
  {
  }
}
