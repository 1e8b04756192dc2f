package oracle.apps.csf.task.personal.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfHzLocationsVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID = "$Header: CsfHzLocationsVOImpl.java 120.0.12020000.1 2015/02/05 13:05:35 devuser noship $";
  /**
   * Evaluated once when the class is initialized, so the version string is recorded at class load
   * whether or not any method is ever called.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.server");

  /**This is the default constructor (do not remove)
   */
  public CsfHzLocationsVOImpl()
  {
  }


  /** 
   * Exported placeholder method; intentionally does nothing.
   */
  public void sampleCsfHzLocationsVOImplExportable()
  {
  }


  /** 
   * Exported placeholder method; intentionally does nothing.
   */
  public void sampleCsfHzLocationsVOImplExportable2(String orgId)
  {
  }

}
