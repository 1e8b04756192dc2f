package oracle.apps.csf.pda.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class TaskSrVOImpl extends OAViewObjectImpl
{
    public static final String RCS_ID="$Header: TaskSrVOImpl.java 120.1 2005/09/02 15:08 devuser noship $";
    public static final boolean RCS_ID_RECORDED =
          VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.task.server");

    public TaskSrVOImpl()
    {
    }

    /**
     * Clears any earlier bind values, then binds the task assignment id at position 0, the first
     * placeholder. Any failure is rethrown as an OAException.
     */
    public void  initQuery(Number taskAssignmentId){

      try{
         setWhereClauseParams(null);
         setWhereClauseParam(0,taskAssignmentId);
         executeQuery();
       }catch(Exception exp) {
           throw OAException.wrapperException(exp);
       }
    }
}
