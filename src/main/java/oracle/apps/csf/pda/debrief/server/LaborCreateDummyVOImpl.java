/*
 * Inherits all query and row handling from OAViewObjectImpl; its own code only registers its
 * version header at class load.
 */
package oracle.apps.csf.pda.debrief.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/***************************************************************************
 *
 * This is LaborCreateDummyVOImpl ViewObject implementation
 *
***************************************************************************/
public class LaborCreateDummyVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID="$Header: LaborCreateDummyVOImpl.java 120.1 2005/09/01 16:49 devuser noship $";
  /**
   * Initializing this constant calls recordClassVersion with the header and package name once,
   * when the class loads.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.debrief.server");

  /**This is the default constructor
   */
  public LaborCreateDummyVOImpl()
  {
  }
}
