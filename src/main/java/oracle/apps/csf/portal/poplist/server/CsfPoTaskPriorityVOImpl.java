package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

/*===========================================================================+
 |  FILENAME                                                                 |
 |    CsfPoTaskPriorityVOImpl.java                                           |
 |                                                                           |
 |  DESCRIPTION                                                              |
 |    Task Priority view object implementation                               |
 +===========================================================================*/

public class CsfPoTaskPriorityVOImpl extends OAViewObjectImpl
{
  /**
   * Header string recorded once when the class loads; initQuery clears old binds before binding
   * and executing.
   */
  public static final String RCS_ID = "$Header: CsfPoTaskPriorityVOImpl.java 120.1 2006/06/26 23:47:46 devuser2 noship $";
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.poplist.server");

  /**This is the default constructor (do not remove)
   */
  public CsfPoTaskPriorityVOImpl()
  {
  }

  /**
   * Initialize the query
   */
  public void initQuery(Number taskPriorityId, String sourceObjectTypeCode)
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
    // The source object type code fills bind positions 0, 1 and 2, and taskPriorityId goes last at
    // position 3. The view object's query must take its placeholders in exactly that order.
    setWhereClauseParam(1, sourceObjectTypeCode);
    setWhereClauseParam(2, sourceObjectTypeCode);
    setWhereClauseParam(3, taskPriorityId);

    /*
     * Execute the query
     */
    executeQuery();
  }
}
