package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*
 * VO implementation for MaterialInstallEOVO
 */
public class MaterialInstallEOVOImpl extends OAViewObjectImpl
{
  
  /**
   * Adds no behaviour of its own. Querying comes entirely from OAViewObjectImpl, and these fields
   * only register the version string.
   */
  public static final String RCS_ID="$Header: MaterialInstallEOVOImpl.java 120.6 2011/03/04 07:53:26 cmgandhi ship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");


  /**
   * 
   * This is the default constructor (do not remove).
   */
  public MaterialInstallEOVOImpl()
  {
  }
}
