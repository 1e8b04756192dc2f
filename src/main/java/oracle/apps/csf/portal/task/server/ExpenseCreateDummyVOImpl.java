/*
 * Declares a view object that adds no behaviour of its own to OAViewObjectImpl and only records
 * its version header string.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class ExpenseCreateDummyVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID =
        "$Header: ExpenseCreateDummyVOImpl.java 120.0 2005/05/25 11:17:18 appldev noship $";
    /**
     * Evaluated during static initialization, so the header is recorded when the class is first
     * initialized.
     */
    public static final boolean                 RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
}
