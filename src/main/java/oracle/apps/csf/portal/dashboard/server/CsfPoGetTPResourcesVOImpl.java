package oracle.apps.csf.portal.dashboard.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class  CsfPoGetTPResourcesVOImpl extends OAViewObjectImpl
{

  /**
   * This is the default constructor (do not remove).
   */
  public CsfPoGetTPResourcesVOImpl() 
  {
  }

   /**
     *   The query is initialized with input parameters
     */

  public void initQuery(String resourceId)
  {
    // Resets clause and parameters so nothing from an earlier call remains.
    this.setWhereClause(null);
    this.setWhereClauseParams(null);
    try
    {
      // The value must parse as a number, e.g. "10"; other text makes the Number constructor throw
      // SQLException.
      Number resId = new Number(resourceId);
      // Only binds the parameter; the query runs when the caller executes it.
      setWhereClauseParam(0, resId);
    }
    catch(SQLException e)
    {
     // Rethrown as OAException carrying the SQLException text.
     throw new OAException(e.toString());
    }
  }

  /**
   * State indicator used to validate during testing that this type of 
   * component was used and initialized with the RCS version that was
   * used.
   */
  public static final String RCS_ID=
    "$Header: CsfPoGetTPResourcesVOImpl.java 120.2 2010/09/10 20:07:46 duser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
    "oracle.apps.csf.portal.dashboard.server");
}
