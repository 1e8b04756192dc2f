/*
 * Limits the view object's rows to one task. initQuery clears earlier binds, replaces the where
 * clause with a task id match, binds the id and executes the query.
 */
package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfPoAllTaskVOImpl extends OAViewObjectImpl 
{
    public static final String RCS_ID="$Header: CsfPoAllTaskVOImpl.java 120.0.12020000.1 2013/03/12 05:53:54 bwhite noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"%packagename%");
    
    public CsfPoAllTaskVOImpl()
    {
    }
    
    public void initQuery(Number taskId)
    {
        setWhereClauseParams(null);
        // Bind index 0 fills :1.
        setWhereClause("task_ID = :1");
        setWhereClauseParam(0,taskId);
        executeQuery();
    } 
}
