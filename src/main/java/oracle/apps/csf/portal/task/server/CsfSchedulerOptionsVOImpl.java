/*
 * Declares a view object for scheduler options that adds no behaviour of its own beyond recording
 * its version when the class is initialized.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfSchedulerOptionsVOImpl extends OAViewObjectImpl
{
    public CsfSchedulerOptionsVOImpl()
    {
    }
public static final String RCS_ID = "$Header: CsfSchedulerOptionsVOImpl.java 120.0 2007/12/20 11:02:13 cwhite noship $";
public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
}
