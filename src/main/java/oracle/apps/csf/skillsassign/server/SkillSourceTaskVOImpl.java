package oracle.apps.csf.skillsassign.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

// ---------------------------------------------------------------------
// ---    File        : SkillSourceTaskVOImpl.java
// ---------------------------------------------------------------------
public class SkillSourceTaskVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: SkillSourceTaskVOImpl.java 120.0.12020000.2 2013/01/22 14:02:32 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.skillsassign.server");

  public void sampleSkillSourceTaskVOImplExportable()
  {

  }

    public SkillSourceTaskVOImpl()
    {
    }

    /**
     * Clears any dynamic where clause, so only the view's own query text applies. The task id is
     * then bound as the first positional value.
     */
    public void initQuery(String taskId) {
        setWhereClause(null);
        setWhereClauseParam(0, taskId);
        executeQuery();
    }

    public void sampleSkillSourceTaskVOImplExportable2(String args) {
    }
}
