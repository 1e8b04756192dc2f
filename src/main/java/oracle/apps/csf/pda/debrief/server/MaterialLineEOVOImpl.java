/*
 * A view object class that adds nothing to OAViewObjectImpl beyond an empty constructor and
 * registering its RCS_ID with VersionInfo when the class is initialized.
 */
package oracle.apps.csf.pda.debrief.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*
 * Manages data for MaterialLineEOVO
 */
public class MaterialLineEOVOImpl extends OAViewObjectImpl
{
  /**
   *
   * This is the default constructor.
   */
  public MaterialLineEOVOImpl()
  {
  }

  public static final String RCS_ID="$Header: MaterialLineEOVOImpl.java 120.1 2005/09/01 16:52 devuser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.debrief.server");

}
