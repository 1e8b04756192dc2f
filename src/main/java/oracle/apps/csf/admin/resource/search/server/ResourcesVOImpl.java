/*
 * Builds and runs the resource search query from an array of criteria dictionaries.
 * initializeQuery clears any earlier WHERE clause and bind values, then walks the criteria. For
 * each recognized view attribute it appends one condition, placed after that entry's
 * criteriaJoinCondition. It collects bind values in the same order as the positional :n
 * placeholders it numbers. Name and code attributes compare upper-cased columns, while skill,
 * territory, role and group criteria become EXISTS subqueries correlated on QRSLT.resource_id, and
 * the query executes once binding is done.
 */
package oracle.apps.csf.admin.resource.search.server;

import java.util.Dictionary;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class ResourcesVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID = 
    "$Header: ResourcesVOImpl.java 120.6 2010/12/01 17:21:29 devuser1 noship $";
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**This is the default constructor (do not remove)
   */
  public ResourcesVOImpl()
  {

  }

    public void sampleCsfResourceVOImplExportable()
    {
  
    }


    public void sampleCsfResourceVOImplExportable2(String testid)
    {
  
    }


    /** 
   * Builds dynamic WHERE clause from the search criteria and executes the query.
   */
  public void initializeQuery(Dictionary[] criteria)
  {
    // bufWhere collects the condition text and vParams the bind values; iBndIndex numbers
    // placeholders from 1 and always ends equal to the number of values added.
    StringBuffer bufWhere = new StringBuffer();
    Vector vParams        = new Vector();
    int    iNumCriteria   = 0;
    int iBndIndex         = 0;
    String sColumn;
    String sParam;

    // Initialize the query conditions
    setWhereClauseParams(null);
    // Clearing first keeps an earlier search's clause and binds out of this one; with null
    // criteria the method returns without executing.
    setWhereClause(null);

    if (criteria == null)
      return;

    //loop through the criteria array and add the conditions to the where clause..
    for (int i = 0; i < criteria.length; ++i)
    {

      // Each dictionary must hold criteriaViewAttributeName, since the next line calls a method on
      // it; a tSkillTypeId entry adds nothing here and is read only by a tSkillId entry.
      String ViewAttrName = (String) criteria[i].get("criteriaViewAttributeName");
      //reject the special tskill type id attribute; it is bound within the skill search
      if(ViewAttrName.equalsIgnoreCase("tSkillTypeId"))
        continue;
      //Append Query parameters
      iNumCriteria += 1;

      // The join text goes only before the second and later counted criteria, so skipped
      // tSkillTypeId entries leave no leading join.
      if (iNumCriteria > 1)
      {
        bufWhere.append(" ");
        bufWhere.append(criteria[i].get("criteriaJoinCondition"));
        bufWhere.append(" ");
      }

      if (ViewAttrName.equals("ResourceName") || ViewAttrName.equals("UserName") 
           || ViewAttrName.equals("CategoryCode") || ViewAttrName.equals("SetupCode"))
      {
        // The column comes from the attribute definition, and upper-casing both the column and the
        // bound value makes the comparison case-insensitive.
        sColumn =  this.lookupAttributeDef(ViewAttrName).getColumnName();
        bufWhere.append(" UPPER(");
        bufWhere.append(sColumn);
        bufWhere.append(")");
        bufWhere.append(criteria[i].get("criteriaCondition"));
        bufWhere.append("  UPPER(");
        bufWhere.append(":");
        bufWhere.append(++iBndIndex);
        bufWhere.append(")");
        
        sParam = ((String) criteria[i].get("criteriaValue"));
        vParams.addElement(sParam);
      
      }

      // For skill search
      if(ViewAttrName.equals("tSkillId")) {
        bufWhere.append("exists (select null from CSF_RESOURCE_SKILLS_B csfskill ");
        bufWhere.append("where csfskill.resource_id=QRSLT.resource_id ");
        bufWhere.append("and csfskill.skill_id");
        bufWhere.append(criteria[i].get("criteriaCondition"));
        bufWhere.append("  :");
        bufWhere.append(++iBndIndex);
        vParams.addElement(((String) criteria[i].get("criteriaValue")).toUpperCase());

        // search for t-skill type id
        for (int j = 0; j < criteria.length; ++j)
        {
          // Scans the whole array for the first tSkillTypeId entry, so its position does not
          // matter; it uses the skill entry's condition operator with its own value as the next
          // bind.
          if((((String) criteria[j].get("criteriaViewAttributeName"))
            .equalsIgnoreCase("tSkillTypeId"))) {
              // Skill type condition
              bufWhere.append(" and csfskill.skill_type_id");
              bufWhere.append(criteria[i].get("criteriaCondition"));
              bufWhere.append("  :");
              bufWhere.append(++iBndIndex);
              vParams.addElement(((String) criteria[j].get("criteriaValue")).toUpperCase());
              break;
          }
        }
        bufWhere.append(")");
      }

      //for territory search
      if(ViewAttrName.equals("TerrId")) {
        bufWhere.append("exists (select null from JTF_TERR_RSC_ALL terr ");
        bufWhere.append("where terr.resource_id=QRSLT.resource_id ");
        bufWhere.append("and terr.terr_id");
        bufWhere.append(criteria[i].get("criteriaCondition"));
        bufWhere.append("  :");
        bufWhere.append(++iBndIndex);
        vParams.addElement(((String) criteria[i].get("criteriaValue")).toUpperCase());
        bufWhere.append(")");
      }

      //for Resource role search
      if(ViewAttrName.equals("ResRoleId")) {
        bufWhere.append("exists (select null from jtf_rs_role_relations roles ");
        bufWhere.append("where roles.role_resource_id=QRSLT.resource_id ");
        bufWhere.append("and roles.role_id");
        bufWhere.append(criteria[i].get("criteriaCondition"));
        bufWhere.append("  :");
        bufWhere.append(++iBndIndex);
        vParams.addElement(((String) criteria[i].get("criteriaValue")).toUpperCase());
        bufWhere.append(")");
      }

      //for Source Business Group Id search
      if(ViewAttrName.equals("SourceBusinessGrpId")) {
        bufWhere.append("exists (select null from JTF_RS_GROUP_MEMBERS grp ");
        bufWhere.append("where grp.resource_id=QRSLT.resource_id ");
        bufWhere.append("and grp.GROUP_ID");
        bufWhere.append(criteria[i].get("criteriaCondition"));
        bufWhere.append("  :");
        bufWhere.append(++iBndIndex);
        vParams.addElement(((String) criteria[i].get("criteriaValue")).toUpperCase());
        bufWhere.append(")");
      }

      // Parentheses keep all user conditions grouped as one term; the clause is reset on each
      // pass, so the text from the last pass is what stays.
      if (bufWhere.length() > 0)
      {
        setWhereClause("(" + bufWhere.toString()+")");
      }
    }

    // Bind parameters

    if (iBndIndex > 0)
    {
      // Placeholders and values were added in step, so copying vParams in order matches :1 to :n;
      // for example ResourceName then TerrId give :1 and :2 with values name and territory id.
      Object[] oParams = new Object[iBndIndex];
      vParams.copyInto(oParams);

      setWhereClauseParams(oParams);
    }
    // Runs even when no condition was added, and then returns rows unfiltered because the clause
    // was cleared.
    this.executeQuery();

  }


    public void sampleResourcesVOImplExportable()
    {
  
    }


    public void sampleResourcesVOImplExportable2(String testid)
    {
  
    }
}
