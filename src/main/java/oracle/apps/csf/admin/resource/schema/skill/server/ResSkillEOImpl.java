package oracle.apps.csf.admin.resource.schema.skill.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OARowValException;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;

/*===========================================================================+
 |  FILENAME                                                                  |
 |    ResSkillEOImpl.java                                                     |
 |                                                                            |
 |  DESCRIPTION                                                               |
 |    Entity Object class for the skills of a resource                        |
 |    (CSF_RESOURCE_SKILLS_B). A skill the resource already holds for an      |
 |    overlapping period is refused through ResSkillExpert.                   |
 +===========================================================================*/

public class ResSkillEOImpl extends OAEntityImpl {

  public static final String RCS_ID = "$Header: ResSkillEOImpl.java $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * These indexes must match the attribute order in the entity definition ResSkillEO.
   */
  public static final int RESOURCESKILLID = 0;
  public static final int SKILLTYPEID = 1;
  public static final int SKILLID = 2;
  public static final int RESOURCETYPE = 3;
  public static final int RESOURCEID = 4;
  public static final int SKILLLEVELID = 5;
  public static final int STARTDATEACTIVE = 6;
  public static final int ENDDATEACTIVE = 7;

  public ResSkillEOImpl() {
  }

  /**
   * A new resource skill takes its id from the sequence when it is created, the resource type of
   * the category stored on the transaction ("RS_EMPLOYEE" for EMPLOYEE), and starts today.
   */
  public void create(AttributeList attributeList) {
    super.create(attributeList);
    setAttributeInternal(RESOURCESKILLID,
                         getOADBTransaction().getSequenceValue("CSF_RESOURCE_SKILLS_B_S"));
    setAttributeInternal(RESOURCETYPE, "RS_" + (String)getOADBTransaction().getValue("ResourceCategory"));
    setAttributeInternal(STARTDATEACTIVE, getOADBTransaction().getCurrentUserDate());
  }

  /**
   * Refuses the skill when another row of the same resource holds the same skill type, skill and
   * resource type for an overlapping period. The expert's arguments are, in order: this row's id
   * (left out of the search), the resource, the resource type, the skill type, the skill and the
   * period.
   */
  protected void validateEntity() {
    super.validateEntity();
    ResSkillExpert expert = (ResSkillExpert)getOADBTransaction().getExpert(getEntityDef());
    if (expert.resSkillExists(getResourceSkillId(), getResourceId(), getResourceType(),
                              getSkillTypeId(), getSkillId(), getStartDateActive(),
                              getEndDateActive())) {
      throw new OARowValException(OARowValException.TYP_ENTITY_OBJECT,
                                  getEntityDef().getFullName(), getPrimaryKey(),
                                  "CSF", "CSF_DUPLICATE_RECORD");
    }
  }

  public Number getResourceSkillId() {
    return (Number)getAttributeInternal(RESOURCESKILLID);
  }

  public Number getSkillTypeId() {
    return (Number)getAttributeInternal(SKILLTYPEID);
  }

  public Number getSkillId() {
    return (Number)getAttributeInternal(SKILLID);
  }

  public String getResourceType() {
    return (String)getAttributeInternal(RESOURCETYPE);
  }

  public Number getResourceId() {
    return (Number)getAttributeInternal(RESOURCEID);
  }

  public Date getStartDateActive() {
    return (Date)getAttributeInternal(STARTDATEACTIVE);
  }

  public Date getEndDateActive() {
    return (Date)getAttributeInternal(ENDDATEACTIVE);
  }
}
