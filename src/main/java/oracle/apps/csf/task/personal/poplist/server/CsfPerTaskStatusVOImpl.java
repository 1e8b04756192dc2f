/*
 * View object whose query and row behavior all come from OAViewObjectImpl; the class itself only
 * records its version.
 */
package oracle.apps.csf.task.personal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfPerTaskStatusVOImpl extends OAViewObjectImpl 
{

    /**This is the default constructor (do not remove)
     */
    public CsfPerTaskStatusVOImpl() {
    }

    public void sampleCsfPerTaskStatusVOImplExportable() {
    }

    public static final String RCS_ID = "$Header: CsfPerTaskStatusVOImpl.java 120.0.12020000.1 2015/02/05 13:02:14 devuser noship $";
    /**
     * Called once at class initialization with RCS_ID and this package name; the boolean it
     * returns is kept here.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.poplist.server");

    public void sampleCsfPerTaskStatusVOImplExportable2(String param1) {
    }
}
