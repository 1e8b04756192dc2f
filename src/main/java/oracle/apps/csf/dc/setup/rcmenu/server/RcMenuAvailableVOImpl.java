/*
 * View object class with no query or row logic of its own, so all fetching comes from
 * OAViewObjectImpl and its view definition; RightClickMenuAMImpl hands it out through
 * getRcMenuAvailableVO1 under the instance name RcMenuAvailableVO1.
 */
package oracle.apps.csf.dc.setup.rcmenu.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class RcMenuAvailableVOImpl    extends OAViewObjectImpl  {
    public static final String RCS_ID="$Header: RcMenuAvailableVOImpl.java 120.0.12020000.1 2014/12/05"+
    " 08:18:14 devuser2 noship $";
    /**
     * Evaluated once when the class loads, passing the header string and package name to
     * VersionInfo.
     */
    public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.dc.setup.rcmenu.server");
  
  /**
   * This is the default constructor (do not remove).
   */
  public RcMenuAvailableVOImpl() {
  }

    public void sampleFndLookupVOImplExportable()
    {}

    public void sampleFndLookupVOImplExportable2(String set1)
    {}

    public void sampleRcMenuAvailableVOImplExportable()
    {}

    public void sampleRcMenuAvailableVOImplExportable2(String set1)
    {}
  
}
