/*
 * Declares a view object class that adds nothing to its superclass beyond a default constructor,
 * two empty public methods and a version header recorded with VersionInfo when the class is
 * initialized.
 */
package oracle.apps.csf.task.samesite.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfTaskLocationVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID =
        "$Header: CsfTaskLocationVOImpl.java 120.0.12020000.1 2015/04/23 09:42:33 devuser noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.samesite.server");

    /**This is the default constructor (do not remove)
     */
    public CsfTaskLocationVOImpl() {
    }

    public void sampleCsfTaskLocationVOImplExportable() {
    }

    public void sampleCsfTaskLocationVOImplExportable2(String string) {
    }
}
