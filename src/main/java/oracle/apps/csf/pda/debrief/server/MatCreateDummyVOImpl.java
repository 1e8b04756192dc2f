/*
 * A view object that adds nothing to OAViewObjectImpl beyond a default constructor and passing its
 * header string to VersionInfo when the class loads.
 */
package oracle.apps.csf.pda.debrief.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class MatCreateDummyVOImpl extends OAViewObjectImpl {
  public static final String RCS_ID = "$Header: MatCreateDummyVOImpl.java 120.1 2005/09/01 16:51 devuser noship $";  
  /**
   * Evaluated once during class initialization, so the recording happens when the class loads,
   * whether or not any instance is built.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.debrief.server");

  /**
   * This is the default constructor (do not remove)
   */
  public MatCreateDummyVOImpl() {
  }
}
