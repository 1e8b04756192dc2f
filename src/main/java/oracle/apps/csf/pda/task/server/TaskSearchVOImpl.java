/*
 * View object class behind TaskSearchVO1; its query text and binds are set at run time by the
 * search application module, and here it only registers its version.
 */
package oracle.apps.csf.pda.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class TaskSearchVOImpl extends OAViewObjectImpl
{
    public static final String RCS_ID="$Header: TaskSearchVOImpl.java 120.1 2005/09/02 15:08 devuser noship $";
    public static final boolean RCS_ID_RECORDED =
          VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.task.server");

    public TaskSearchVOImpl()
    {
    }
}
