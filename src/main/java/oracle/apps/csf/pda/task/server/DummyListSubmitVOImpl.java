/*
 * Declares a view object with no methods of its own beyond the required constructor; rows, queries
 * and execution all come from OAViewObjectImpl.
 */
package oracle.apps.csf.pda.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*****************************************************************************
**                                                                          *
**  DummyListSubmitVOImpl.java                                                   *
**                                                                          *
*****************************************************************************/

public class DummyListSubmitVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID=
    "$Header: DummyListSubmitVOImpl.java 120.1 2005/09/02 15:03 devuser noship $";
  /**
   * The initializer runs when the class loads, so the version string is recorded then, with no
   * call needed.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.task.server");


  /**This is the default constructor (do not remove)
   */
  public DummyListSubmitVOImpl()
  {
  }

}
