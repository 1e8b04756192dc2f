/*
 * View object implementation with no logic of its own; its behaviour is inherited from
 * OAViewObjectImpl.
 */
package oracle.apps.csf.portal.elocation.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfeLocationPVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = 
    "$Header: CsfeLocationPVOImpl.java 120.0 2009/09/02 15:19:17 devuser noship $";

  /**
   * Runs once when the class is initialized, passing RCS_ID to VersionInfo and keeping the
   * returned flag.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**This is the default constructor
   */
  public CsfeLocationPVOImpl()
  {
  }

  
}
