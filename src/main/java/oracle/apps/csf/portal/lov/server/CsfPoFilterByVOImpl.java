/*
 * Declares a view object with no query logic of its own. Apart from the constructor it has only
 * two sample methods with empty bodies, and it records its version string when the class loads.
 */
package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfPoFilterByVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfPoFilterByVOImpl.java 120.0 2009/05/11 09:34:39 cgreen noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");
  /**This is the default constructor (do not remove)
   */
  public CsfPoFilterByVOImpl()
  {
  }

public void sampleCsfPoFilterByVOImplExportable()
  {}

  public void sampleCsfPoFilterByVOImplExportable2(
    String parameterName)
  {}
}
