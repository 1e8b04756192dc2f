package oracle.apps.csf.task.personal.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfPersonalTaskVOImpl extends OAViewObjectImpl 
{
  
  public static final String RCS_ID = "$Header: CsfPersonalTaskVOImpl.java 120.0.12020000.2 2015/03/12 06:16:10 devuser noship $";
  
  /**
   * Evaluated once during class initialization, after RCS_ID, which is declared above it. The call
   * happens at class load, not once per instance.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.server");

  /**This is the default constructor (do not remove)
   */
  public CsfPersonalTaskVOImpl()
  {
  }


  /** 
   * Exported placeholder method; intentionally does nothing.
   */
  public void sampleViewObjImplExportable()
  {
  }


  /** 
   * Exported placeholder method; intentionally does nothing.
   */
  public void sampleViewObjImplExportable2(String orgId)
  {
  }
  
	
  /** 
   * Exported placeholder method; intentionally does nothing.
   */
  public void sampleCsfPersonalTaskVOImplExportable()
  {
  }


  /** 
   * Exported placeholder method; intentionally does nothing.
   */  
  public void sampleCsfPersonalTaskVOImplExportable2(String orgId)
  {
  } 
  
  
}
