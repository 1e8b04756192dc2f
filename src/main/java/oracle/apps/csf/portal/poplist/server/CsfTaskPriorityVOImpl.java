package oracle.apps.csf.portal.poplist.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/*===========================================================================+
 |  FILENAME                                                                 |
 |    CsfTaskPriorityVOImpl.java                                             |
 |                                                                           |
 |  DESCRIPTION                                                              |
 |    Task Priority View Object Implementation                               |
 +===========================================================================*/

public class CsfTaskPriorityVOImpl extends OAViewObjectImpl
{
  /**
   * The only query input is the single filter bound at index 0 by initQuery. That method clears
   * earlier binds first and then executes.
   */
  public static final String RCS_ID = "$Header: CsfTaskPriorityVOImpl.java 120.0.12020000.1 2014/04/18 10:00:26 devuser5 noship $";
  /**
   * Registers RCS_ID when the class loads, using the literal package text shown.
   */
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  /**This is the default constructor (do not remove)
   */
  public CsfTaskPriorityVOImpl()
  {
  }

  /**
   * Initialize the query
   */
  public void initQuery(String filter)
  {
    /*
     * Clear the where clause params array so params from previous
     * execution won't be used
     */
    setWhereClauseParams(null);
    /**
     * Set the where clause param
     */
    setWhereClauseParam(0,filter);


    /*
     * Execute the query
     */
    executeQuery();
  }
}
