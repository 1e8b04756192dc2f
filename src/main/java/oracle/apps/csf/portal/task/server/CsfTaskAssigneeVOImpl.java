/*
 * Declares a view object for task assignees whose query and row behaviour are inherited from
 * OAViewObjectImpl. Its two public methods have empty bodies and take no action when called.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfTaskAssigneeVOImpl extends OAViewObjectImpl
{
    /**
     * This is the default constructor (do not remove)
     */
    public CsfTaskAssigneeVOImpl()
    {
    }

    public void sampleCsfTaskAssigneeVOImplExportable()
    {
    }

    public void sampleCsfTaskAssigneeVOImplExportable2(String x)
    {
    }


public static final String RCS_ID = "$Header: CsfTaskAssigneeVOImpl.java 120.0.12020000.3 2013/08/26 10:28:12 dgreen noship $";
public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
}
