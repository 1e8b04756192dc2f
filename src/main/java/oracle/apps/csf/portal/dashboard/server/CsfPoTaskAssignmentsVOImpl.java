/*
 * Sets up and runs queries on a task-assignment view object in three ways. initSearchQuery turns
 * each non-empty search value into an ANDed condition, placing its positional binds after eleven
 * shared ones; each block reads the next free bind index from the params already set.
 * initTaskQuery applies a clause and bind list built by the caller. initTaskAssignmentQuery
 * filters on a task or source object id written into the clause as a literal. Each of them clears
 * the where clause and binds before building, and several view objects in this package extend the
 * class to reuse it.
 */
package oracle.apps.csf.portal.dashboard.server;

import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfPoTaskAssignmentsVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID = "$Header: CsfPoTaskAssignmentsVOImpl.java 120.22.12020000.5 2014/03/17 09:26:08 devuser1 ship $";
  /**
   * Initialising this field calls VersionInfo.recordClassVersion, so the header is registered
   * under the package name as soon as the class loads.
   */
  public static final boolean RCS_ID_RECORDED = 
	  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.dashboard.server");

  /**
   * This is the default constructor (do not remove).
   */
  public CsfPoTaskAssignmentsVOImpl() {
  }

  /**
   * initSearchQuery builds the where clause from whichever search value is
   * given and executes the query. Bind params 0..10 are all set to param.
   * @param sourceObjectName
   * @param partyName
   * @param taskNumber
   * @param resourceTypeCode
   * @param resourceName
   * @param resourceId
   * @param param
   * @param resourceIdList
   */
  public void initSearchQuery(String sourceObjectName,
                              String partyName,
                              String taskNumber,
                              String resourceTypeCode,
                              String resourceName,
                              String resourceId,
                              String param,
                              String resourceIdList)
  {
      // Clearing both first keeps binds and conditions from an earlier search out of this one.
      setWhereClauseParams(null); 
      setWhereClause(null); 
      StringBuffer whereClause = new StringBuffer(100);
      // These fill indexes 0 to 10, so every search bind below starts at index 11, whose name is
      // :12 because bind names here are one-based.
      for (int tmpIn=0; tmpIn<11 ; tmpIn++)
        setWhereClauseParam(tmpIn,param);

    if (
          (sourceObjectName != null && !"".equals(sourceObjectName))
    )
    {   
    whereClause.append("UPPER(source_Object_Name) like :12");
    String firstName =  sourceObjectName.toUpperCase().substring( 0, 1);
    String secondName =  sourceObjectName.toLowerCase().substring( 0, 1);
    // The UPPER match takes the whole value as a prefix, e.g. "ab" binds "AB%".
    setWhereClauseParam(11, sourceObjectName.toUpperCase()+"%");
    // For two or more characters, four case variants of the first two characters are also ORed
    // against the unconverted column. With "ab" they are "Ab%", "ab%", "AB%" and "aB%" at :13 to
    // :16. A one-character value skips this and uses :12 alone.
    if (sourceObjectName.length() >= 2) { 
    String thirdName =  sourceObjectName.toUpperCase().substring( 1, 2);
    String forthName =  sourceObjectName.toLowerCase().substring( 1, 2);

    whereClause.append(" AND (source_object_name like :13 or source_object_name like :14 or source_object_name like :15 or source_object_name like :16)");
    setWhereClauseParam(12, firstName+forthName+"%");
    setWhereClauseParam(13, secondName+forthName+"%");
    setWhereClauseParam(14, firstName+thirdName+"%");
    setWhereClauseParam(15, secondName+thirdName+"%");    
    }
    setWhereClause(whereClause.toString());
  }
  if (
          (partyName != null && !"".equals(partyName))
    )
    {   
    // This is the same prefix scheme as the source object search, applied to party_name, its binds
    // following those of an earlier criterion.
    int bindVar = getWhereClauseParams().length;
    // The next free index is taken from the current param array length. It is 16 after a
    // two-character source object search, giving name :17, or 11 when only the shared params are
    // set, giving :12. The leading AND is added only when a condition already precedes.
    whereClause.append((whereClause.length() > 0 ? " AND " : "") + "UPPER(party_name) like :"+(bindVar+1));
    String firstName =  partyName.toUpperCase().substring( 0, 1);
    String secondName =  partyName.toLowerCase().substring( 0, 1);
    setWhereClauseParam(bindVar, partyName.toUpperCase()+"%");
    if (partyName.length() >= 2) { 
    String forthName =  partyName.toLowerCase().substring( 1, 2);
    String thirdName =  partyName.toUpperCase().substring( 1, 2);

    whereClause.append(" AND (party_name like :"+(bindVar+2)+" or party_name like :"+(bindVar+3)+" or party_name like :"+(bindVar+4)+" or party_name like :"+(bindVar+5)+")");
    setWhereClauseParam(bindVar+1, firstName+forthName+"%");
    setWhereClauseParam(bindVar+2, secondName+forthName+"%");
    setWhereClauseParam(bindVar+3, firstName+thirdName+"%");
    setWhereClauseParam(bindVar+4, secondName+thirdName+"%");    
    }
    setWhereClause(whereClause.toString());
  }
    
  if (
          (taskNumber != null && !"".equals(taskNumber))
    )
    {   
    int bindVar = getWhereClauseParams().length;
    // Same prefix and case-variant scheme on task_number. For "t1" the variants are "T1%", "t1%",
    // "T1%" and "t1%", because digits have no case, so some patterns repeat.
    whereClause.append((whereClause.length() > 0 ? " AND " : "") + "UPPER(task_number) like :"+(bindVar+1));
    setWhereClause(whereClause.toString());
    
    
    String firstName =  taskNumber.toUpperCase().substring( 0, 1);
    String secondName =  taskNumber.toLowerCase().substring( 0, 1);
    setWhereClauseParam(bindVar, taskNumber.toUpperCase()+"%");
    if (taskNumber.length() >= 2) { 
    String forthName =  taskNumber.toLowerCase().substring( 1, 2);
    String thirdName =  taskNumber.toUpperCase().substring( 1, 2);

    whereClause.append(" AND (task_number like :"+(bindVar+2)+" or task_number like :"+(bindVar+3)+" or task_number like :"+(bindVar+4)+" or task_number like :"+(bindVar+5)+")");
    setWhereClauseParam(bindVar+1, firstName+forthName+"%");
    setWhereClauseParam(bindVar+2, secondName+forthName+"%");
    setWhereClauseParam(bindVar+3, firstName+thirdName+"%");
    setWhereClauseParam(bindVar+4, secondName+thirdName+"%");    
    }
    setWhereClause(whereClause.toString());
  }

 if (
          (resourceName != null && !"".equals(resourceName))
    )
    {   
    int bindVar = getWhereClauseParams().length;
    // The resource type code is written into the text as a quoted literal with each single quote
    // doubled rather than bound, so it takes no bind index and bindVar+1 still names the resource
    // name bind.
    whereClause.append((whereClause.length() > 0 ? " AND " : "") + "RESOURCE_TYPE_CODE = '" + (resourceTypeCode == null ? null : resourceTypeCode.replace("'", "''"))+"'");
    whereClause.append(" AND UPPER(resource_name) like :"+(bindVar+1));
    String firstName =  resourceName.toUpperCase().substring( 0, 1);
    String secondName =  resourceName.toLowerCase().substring( 0, 1);
    setWhereClauseParam(bindVar, resourceName.toUpperCase()+"%");
    if (resourceName.length() >= 2) { 
    String forthName =  resourceName.toLowerCase().substring( 1, 2);
    String thirdName =  resourceName.toUpperCase().substring( 1, 2);

    whereClause.append(" AND (resource_name like :"+(bindVar+2)+" or resource_name like :"+(bindVar+3)+" or resource_name like :"+(bindVar+4)+" or resource_name like :"+(bindVar+5)+")");
    setWhereClauseParam(bindVar+1, firstName+forthName+"%");
    setWhereClauseParam(bindVar+2, secondName+forthName+"%");
    setWhereClauseParam(bindVar+3, firstName+thirdName+"%");
    setWhereClauseParam(bindVar+4, secondName+thirdName+"%");    
    }
    setWhereClause(whereClause.toString());

  }

  

  
  if (
          (resourceId != null && !"".equals(resourceId))
    )
    {
      int bindVar = getWhereClauseParams().length;
      // Matches the id exactly, bound as the given string, under the same quoted type-code
      // condition as the name search.
      whereClause.append((whereClause.length() > 0 ? " AND " : "") + "RESOURCE_TYPE_CODE = '" + (resourceTypeCode == null ? null : resourceTypeCode.replace("'", "''"))+"'");
      // bind names are 1-based, param indexes 0-based
      whereClause.append(" AND resource_id = :"+(bindVar+1));
            setWhereClauseParam(bindVar, resourceId) ;
            setWhereClause(whereClause.toString());
          }


  if (
          (resourceIdList != null && !"".equals(resourceIdList))
    )
    {
      int bindVar = getWhereClauseParams().length;
      // Each comma-separated id gets its own placeholder. For example, "10, 20" at bindVar 11
      // yields resource_id IN (:12,:13), with "10" and "20" at indexes 11 and 12. split drops
      // trailing empty pieces, so "10," gives one bind, while an inner empty piece binds an empty
      // string.
      String[] ids = resourceIdList.split(",");
      StringBuffer inList = new StringBuffer();
      for (int i = 0; i < ids.length; i++)
      {
        if (i > 0)
          inList.append(",");
        // bind names are 1-based, param indexes 0-based
        inList.append(":").append(bindVar + i + 1);
        setWhereClauseParam(bindVar + i, ids[i].trim());
      }
      whereClause.append((whereClause.length() > 0 ? " AND " : "") + "resource_id IN ("+inList.toString()+")");
    setWhereClause(whereClause.toString());
  }
  // Runs even when every search value is empty, in which case there is no where clause and only
  // the eleven shared binds.
  executeQuery();
}

  /**
   * The caller supplies the clause and its binds in order, with element i landing at index i (bind
   * name :i+1). If either is null, nothing executes and the view object is left with no where
   * clause or binds. A null orderByClause leaves any earlier order-by in place, since it is not
   * cleared here.
   */
  public void initTaskQuery(                             
                           StringBuffer whereClause ,     
                           Vector params,
                           String orderByClause)
  {
    setWhereClause(null); 
    setWhereClauseParams(null); 
    if ((whereClause != null) && (params != null) )
          {
            setWhereClause(whereClause.toString());
            Object[] bindParams = new Object[params.size()];
            params.copyInto(bindParams);
            setWhereClauseParams(bindParams);
            if (orderByClause != null) 
            {
            setOrderByClause(orderByClause);  
            }
            executeQuery();
          }
  } 

  /**
   * This method is used to query the records based on taskId and SourceId.
   * A later non-empty sourceObjectId replaces the taskId where clause.
   * @param taskId
   * @param sourceObjectId
   * @param sourceObjectTypeCode
   */
   public void initTaskAssignmentQuery(String taskId, String sourceObjectId,String sourceObjectTypeCode)
{
   Number taskIdVal = null;
   Number sourceId = null;
   setWhereClause(null);
   setWhereClauseParams(null);

    // Each id is parsed into a Number and written into the clause as a literal, so neither takes a
    // bind index.
    if(taskId != null&&(!"".equals(taskId)))
    {
      try
      {
        taskIdVal = new Number(taskId);
      }catch(Exception e)
      {
      }
      setWhereClause(" task_id = "+taskIdVal);
    }
    
    if(sourceObjectId != null&&(!"".equals(sourceObjectId)))
    {
      try
      {
        sourceId = new Number(sourceObjectId);


      }catch(Exception e)
      {
      }
      setWhereClause(" source_object_id = "+sourceId);
    }
    
    // With both ids empty, the query runs with no where clause at all.
    executeQuery();
  }

  /**
   * Only delegates to the superclass; the init methods call it virtually, so a subclass override
   * would run for them too.
   */
  @Override
  public void executeQuery()
  {
    super.executeQuery();
  }
}
