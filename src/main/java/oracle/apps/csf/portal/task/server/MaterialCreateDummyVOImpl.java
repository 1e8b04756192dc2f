/*
 * A view object that adds nothing to the inherited OAViewObjectImpl behaviour; it only registers
 * its version string with VersionInfo.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class MaterialCreateDummyVOImpl extends OAViewObjectImpl 
{
  /**
   * This is the default constructor
   */
  public MaterialCreateDummyVOImpl()
  {
  }

  public static final String RCS_ID = "$Header: MaterialCreateDummyVOImpl.java 120.0 2005/05/25 10:51:08 builduser noship $";
  /**
   * The registration happens during static initialization of this field.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
}
