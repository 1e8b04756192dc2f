package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/*===========================================================================+
 |  FILENAME                                                                 |
 |    CsfPoTaskTypesVOImpl.java                                              |
 |                                                                           |
 |  DESCRIPTION                                                              |
 |    View Object Implementation for CsfPoTaskTypesVO                        |
 +===========================================================================*/


public class CsfPoTaskTypesVOImpl extends OAViewObjectImpl
{

  public static final String RCS_ID = "$Header: CsfPoTaskTypesVOImpl.java 120.2 2006/07/10 18:24:02 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.poplist.server");


  /**This is the default constructor (do not remove)
   */
  public CsfPoTaskTypesVOImpl()
  {
  }

  /**
   * Initialize the query
   */
  public void initQuery(Number taskTypeId, String sourceObjectTypeCode)
  {
    /*
     * Clear the where clause params array so params from previous
     * execution won't be used
     */
    setWhereClauseParams(null);
    setWhereClause(null);
    /*
     * Set the where clause param
     */
    setWhereClauseParam(0, sourceObjectTypeCode);
    // sourceObjectTypeCode fills positions 0 and 1 and taskTypeId position 2, matching the bind
    // order of the view object's query.
    setWhereClauseParam(1, sourceObjectTypeCode);
    setWhereClauseParam(2, taskTypeId);

    /*
     * Execute the query
     */
    executeQuery();
  }


/**
 * Same three binds as initQuery, plus a where clause on task_type_id using a fourth bind. The
 * placeholder is named :4 because it sits at index 3.
 */
public void initQueryForScheduleFalg(Number taskTypeId, String sourceObjectTypeCode)
  {

    /*
     * Clear the where clause params array so params from previous
     * execution won't be used
     */
    setWhereClauseParams(null);
    /*
     * Set the where clause param
     */
    setWhereClauseParam(0, sourceObjectTypeCode);
    setWhereClauseParam(1, sourceObjectTypeCode);
    setWhereClauseParam(2, taskTypeId);
    setWhereClause("task_type_id = :4");
      // Index 3 also receives taskTypeId, for the task_type_id filter.
      setWhereClauseParam(3, taskTypeId);


    /*
     * Execute the query
     */
    executeQuery();
  }

}
