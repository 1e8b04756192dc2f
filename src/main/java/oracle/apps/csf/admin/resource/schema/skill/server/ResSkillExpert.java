package oracle.apps.csf.admin.resource.schema.skill.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAEntityExpert;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;

/*===========================================================================+
 | Header : Common Application Module class exist for reusable methods       |
 | ---------                                                                   |
 | Description: This Class accessible across App Modules used to validate all  |
 | ----------  validation methods needs to be defined here.                    |
 |  Parent Class:  OAEntityExpert                                                 |
 |                                                                            |
 |                                                                             |
 +===========================================================================*/

public class ResSkillExpert extends OAEntityExpert {
  
  public static final String RCS_ID = "$Header: ResSkillExpert.java 120.0.12020000.3 2014/01/30 13:42:50 devuser1 ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * Check if the resource skill already exist.
   * @param resourceSkillId
   * @param resourceId
   * @param resourceType
   * @param skillTypeId
   * @param skillId
   * @param startDate
   * @param endDate
   * @return true if a matching resource skill exists
   */ 
  public boolean resSkillExists(Number resourceSkillId, Number 
         resourceId,String resourceType, Number skillTypeId, Number skillId, Date startDate, Date endDate) 
  {    
  boolean retValue = false; 
          
  // The validation application module must be a ResSkillVAMImpl, or this cast throws.
  ResSkillDupCheckVVOImpl skillVO = 
      ((ResSkillVAMImpl)getValidationApplicationModule()).getResSkillDupCheckVVO1();
    skillVO.initQuery(resourceSkillId, resourceId, resourceType, skillTypeId, skillId, startDate, endDate);

  // Only whether at least one row came back matters; one duplicate and many duplicates give the
  // same answer.
  if (skillVO.hasNext() ) {
        retValue = true;
  }
  return retValue;
  } // End resSkillExists
}
