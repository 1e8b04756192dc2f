/*
 * Adds nothing to OAViewObjectImpl beyond a version header and its registration; the empty
 * constructor only runs the inherited one.
 */
package oracle.apps.csf.portal.elocation.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;


public class StartAddressesVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID = 
    "$Header: StartAddressesVOImpl.java 120.0 2009/09/02 15:22:06 devuser noship $";

  /**
   * Registration happens as a side effect of initializing this static field.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**This is the default constructor
   */
  public StartAddressesVOImpl()
  {
  }
}
