/*
 * Loads requirement rows for one task by binding the task id as the first positional parameter and
 * executing the query. A null id leaves the view object unchanged.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfReqmtsVOImpl extends OAViewObjectImpl
{
    /**
     * This is the default constructor (do not remove)
     */
    public CsfReqmtsVOImpl()
    {
    }

    /**
     * Initialize this VO from the taskId
     */
    public void initQuery(Number taskId)
    {
        if (taskId != null)
        {
            // Clearing all binds first drops any values left from an earlier call before the task
            // id goes in at position 0.
            setWhereClauseParams(null);
            setWhereClauseParam(0, taskId);
            executeQuery();
        }
    }

    public void sampleCsfReqmtsVOImplExportable()
    {
    }

    public void sampleCsfReqmtsVOImplExportable2(String x)
    {
    }



public static final String RCS_ID = "$Header: CsfReqmtsVOImpl.java 120.2.12020000.2 2015/09/09 08:59:43 asmith ship $";
public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
}
