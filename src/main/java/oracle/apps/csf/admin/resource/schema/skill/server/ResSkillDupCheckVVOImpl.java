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
   * @param id
   * @param ownerId
   * @param name
   * @param orgId
   * @param groupId
   * @param startDate
   * @param endDate
   */

  public void initQuery(Number id, Number ownerId, String name, Number orgId, Number groupId, Date startDate, Date endDate) {
    // Clears every bind left from an earlier call first, so one duplicate check's values never
    // leak into the next.
    setWhereClauseParams(null);
    // Bind positions follow the order of the placeholders in the query, not the order of the
    // method's arguments: owner is bound before id, and org before name. Reordering these calls
    // changes which value each placeholder receives.
    setWhereClauseParam(0, ownerId);
    setWhereClauseParam(1, id);
    setWhereClauseParam(2, orgId);
    setWhereClauseParam(3, name);
    setWhereClauseParam(4, groupId);
    setWhereClauseParam(5, startDate);
    setWhereClauseParam(6, endDate);
    // Runs at once, so callers can read the rows as soon as this returns.
    executeQuery();
  }

  public void sampleResSkillDupCheckVVOImplExportable() {}

  public void sampleResSkillDupCheckVVOImplExportable2(String owner) {}
}
