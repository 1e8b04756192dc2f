/*
 * A view object that adds nothing to OAViewObjectImpl beyond an empty constructor.
 */
package oracle.apps.csf.pda.debrief.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class ExpenseLineEOVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID = 
    "$Header: ExpenseLineEOVOImpl.java 120.1 2005/09/01 16:48 devuser noship $";
  /**
   * Runs during static initialization, registering the header string with VersionInfo under this
   * package name.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, 
                                   "oracle.apps.csf.pda.debrief.server");

  /**
   * This is the default constructor (do not remove)
   */
  public ExpenseLineEOVOImpl()
  {
  }

}
