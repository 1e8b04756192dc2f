package oracle.apps.csf.task.personal.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfOneTimeAddrCheckVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID = "$Header: CsfOneTimeAddrCheckVOImpl.java 120.0.12020000.1 2015/02/05 13:07:15 devuser noship $";
  /**
   * Initialized once at class load. The recordClassVersion call runs as a side effect of loading
   * the class, not of constructing a view object.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.server");

  /**This is the default constructor (do not remove)
   */
  public CsfOneTimeAddrCheckVOImpl()
  {
  }


  /** 
   * Exported placeholder method; intentionally does nothing.
   */
  public void sampleCsfOneTimeAddrCheckVOImplExportable()
  {
  }


  /** 
   * Exported placeholder method; intentionally does nothing.
   */
  public void sampleCsfOneTimeAddrCheckVOImplExportable2(String orgId)
  {
  }
  

}
