/*
 * Queries the view for one task by replacing any earlier filter with a bound task_id condition.
 */
package oracle.apps.csf.portal.task.personal.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfPersonalTaskVOImpl extends OAViewObjectImpl
{
    /**
     * This is the default constructor.
     */
    public CsfPersonalTaskVOImpl()
    {
    }

    public static final String RCS_ID="$Header: CsfPersonalTaskVOImpl.java 120.0.12020000.1 2014/03/12 08:57:31 devuser noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


    public void sampleCsfPersonalTaskVOImplExportable()
    {
    }

    public void sampleCsfPersonalTaskVOImplExportable2(String taskNumber){
    
    
    }
    public void initQuery(String taskId) {
        // Earlier binds are cleared first; placeholder :1 then maps to parameter index 0, and a
        // null taskId returns no rows since SQL equality with NULL is never true.
        setWhereClauseParams(null); // always reset
        setWhereClause(null);

         setWhereClause("task_id=:1");
        setWhereClauseParam(0,taskId);    
        executeQuery();
    }
}
