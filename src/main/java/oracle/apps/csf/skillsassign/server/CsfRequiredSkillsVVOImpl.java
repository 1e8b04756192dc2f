/*
 * Runs a view-object query filtered to the rows whose has_skill_id equals the id passed to
 * initQuery, replacing any earlier filter each time it is called.
 */
package oracle.apps.csf.skillsassign.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

// ---------------------------------------------------------------------
// ---    File        : CsfRequiredSkillsVVOImpl.java
// ---------------------------------------------------------------------
public class CsfRequiredSkillsVVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: CsfRequiredSkillsVVOImpl.java 120.0.12020000.2 2013/01/22 13:55:07 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.skillsassign.server");

  public void sampleCsfRequiredSkillsVVOImplExportable()
  {
 
  }

/**This is the default constructor (do not remove)
 */
  public CsfRequiredSkillsVVOImpl()
  {
  }

  public void initQuery(String searchItemId)
  {
    setWhereClause(null);
    setWhereClause("has_skill_id=:1");
    // Index 0 fills the :1 placeholder, so the id is bound as a value rather than joined into the
    // SQL text; it is passed as the String received, with no conversion.
    setWhereClauseParam(0, searchItemId);
    executeQuery();
  }

  public void sampleCsfRequiredSkillsVVOImplExportable2(String args) {
   
  }
}
