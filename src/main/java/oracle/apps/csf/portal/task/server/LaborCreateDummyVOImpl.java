/*
 * Declares a view object with no methods of its own; it only records its version string with
 * VersionInfo when the class loads.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class LaborCreateDummyVOImpl extends OAViewObjectImpl {
	public static final String RCS_ID = "$Header: LaborCreateDummyVOImpl.java 120.0 2005/05/30 08:18:44 buildusr noship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
}
