/*
 * Prepares queries keyed by a source object id, binding the same id at positions 0 and 1. One
 * overload also executes the query. The other adds a filter on source object type and leaves
 * execution to the caller.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfSRBusProcessVOImpl extends OAViewObjectImpl
{
    public CsfSRBusProcessVOImpl() {
    }

    public void initQuery(Number in_sourceObjectId)
    {
        if(in_sourceObjectId != null)
        {
            setWhereClauseParam(0,in_sourceObjectId);
            setWhereClauseParam(1,in_sourceObjectId);
        }
        // Runs even when the id is null, in which case whatever binds were set by an earlier call
        // are used.
        executeQuery();
    }

    public void initQuery(Number in_sourceObjectId, String in_sourceObjectType)
    {
        if(in_sourceObjectId != null)
        {
            setWhereClauseParam(0,in_sourceObjectId);
            setWhereClauseParam(1,in_sourceObjectId);
        }
        // Quotes are doubled so the value stays inside the SQL literal
        String escapedType = in_sourceObjectType == null ? null : in_sourceObjectType.replace("'", "''");
        // Replaces any earlier dynamic WHERE clause. A null type is concatenated as the text null
        // inside the quotes.
        setWhereClause("SOURCE_OBJECT_TYPE = '"+escapedType+"'");
    }
public static final String RCS_ID = "$Header: CsfSRBusProcessVOImpl.java 120.2 2005/10/11 14:21:39 bjones noship $";
public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
}
