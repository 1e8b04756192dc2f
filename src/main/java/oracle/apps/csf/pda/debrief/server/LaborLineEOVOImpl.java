/*
 * Relies wholly on OAViewObjectImpl for behaviour; only a no-argument constructor and
 * version-recording constants are added.
 */
package oracle.apps.csf.pda.debrief.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class LaborLineEOVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID="$Header: LaborLineEOVOImpl.java 120.1 2005/09/01 16:50 devuser noship $";
  /**
   * Computed once at class initialization, registering RCS_ID under this package.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.debrief.server");

  /**This is the default constructor
   */
  public LaborLineEOVOImpl()
  {
  }
}
