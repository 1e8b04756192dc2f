package oracle.apps.csf.admin.resource.schema.skill.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;

/*===========================================================================+
 | Header : View Object for Query not tied to an entity or base table        |
 | ---------                                                                 |
 | Description: This is a Transient View Object used to check for duplicate  |
 | ----------  Resource skills.                                              |
 | Attributes:  None                                                         |
 |                                                                           |
 |                                                                           |
 +===========================================================================*/

public class ResSkillDupCheckVVOImpl extends OAViewObjectImpl {

  /**
   * Version header string; the framework records it when the class is first loaded.
   */
  public static final String RCS_ID = "$Header: ResSkillDupCheckVVOImpl.java 120.0.12020000.4 2016/02/04 08:47:48 devuser1 ship $";
  /**
   * Runs during static initialization, so the version is registered as soon as the class is
   * loaded, even if no query is ever run.
   */
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
     
   
  /**This is the default constructor (do not remove)
   */
  public ResSkillDupCheckVVOImpl() {
  }

  /**
   * Binds the duplicate check parameters and executes the query.
   * @param resourceSkillId
   * @param resourceId
   * @param resourceType
   * @param skillTypeId
   * @param skillId
   * @param startDate
   * @param endDate
   */

  public void initQuery(Number resourceSkillId, Number resourceId, String resourceType, Number skillTypeId, Number skillId, Date startDate, Date endDate) {
    // Clears every bind left from an earlier call first, so one duplicate check's values never
    // leak into the next.
    setWhereClauseParams(null);
    // Bind positions follow the order of the placeholders in the query, not the order of the
    // method's arguments: resourceId is bound before resourceSkillId, and skillTypeId before
    // resourceType. Reordering these calls changes which value each placeholder receives.
    setWhereClauseParam(0, resourceId);
    setWhereClauseParam(1, resourceSkillId);
    setWhereClauseParam(2, skillTypeId);
    setWhereClauseParam(3, resourceType);
    setWhereClauseParam(4, skillId);
    setWhereClauseParam(5, startDate);
    setWhereClauseParam(6, endDate);
    // Runs at once, so callers can read the rows as soon as this returns.
    executeQuery();
  }

  public void sampleResSkillDupCheckVVOImplExportable() {}

  public void sampleResSkillDupCheckVVOImplExportable2(String owner) {}
}
