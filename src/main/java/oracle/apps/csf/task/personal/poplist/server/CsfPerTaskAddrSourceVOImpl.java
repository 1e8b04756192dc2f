/*
 * View object that takes all query and row handling from OAViewObjectImpl, adding only a class
 * version record.
 */
package oracle.apps.csf.task.personal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfPerTaskAddrSourceVOImpl extends OAViewObjectImpl 
{

    /**This is the default constructor (do not remove)
     */
    public CsfPerTaskAddrSourceVOImpl() {
    }

    public void sampleCsfPerTaskAddrSourceVOImplExportable() {
    }

    public static final String RCS_ID = "$Header: CsfPerTaskAddrSourceVOImpl.java 120.0.12020000.1 2015/02/05 12:58:27 devuser noship $";
    /**
     * Runs once at class initialization, passing RCS_ID and this package name to VersionInfo; the
     * field holds the returned boolean.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.poplist.server");

    public void sampleCsfPerTaskAddrSourceVOImplExportable2(String param1) {
    }
}
