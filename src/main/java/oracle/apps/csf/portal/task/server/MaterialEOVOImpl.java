package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*
 * VO Implementation for MaterialEOVO
 */
public class MaterialEOVOImpl extends OAViewObjectImpl {
    /**
     * Adds no behaviour of its own. Querying comes entirely from OAViewObjectImpl, and these
     * fields only register the version string.
     */
    public static final String RCS_ID="$Header: MaterialEOVOImpl.java 120.0 2005/05/25 11:20:13 appldev noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
    

    
  /**
   * 
   * This is the default constructor (do not remove).
   */
  public MaterialEOVOImpl() {
  }
}
