/*
 * Declares a view object class with no behavior beyond its superclass: a default constructor, two
 * empty public methods and a version header recorded when the class is initialized.
 */
package oracle.apps.csf.task.samesite.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfSstPVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID =
        "$Header: CsfSstPVOImpl.java 120.0.12020000.1 2015/04/23 09:40:16 devuser noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.samesite.server");

    /**This is the default constructor (do not remove)
     */
    public CsfSstPVOImpl() {
    }

    public void sampleCsfSstPVOImplExportable() {
    }

    public void sampleCsfSstPVOImplExportable2(String string) {
    }
}
