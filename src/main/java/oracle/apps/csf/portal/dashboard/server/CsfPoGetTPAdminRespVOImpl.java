package oracle.apps.csf.portal.dashboard.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfPoGetTPAdminRespVOImpl extends OAViewObjectImpl
{

  /**
   * This is the default constructor (do not remove).
   */
  public CsfPoGetTPAdminRespVOImpl() 
  {
  }

  /**
   * Binds the resource id as a number to the first parameter. The query is not run here; the
   * caller must execute it.
   */
  public void initQuery(String resourceId) {

  // Drops any earlier clause and parameters before the new binding.
  setWhereClause(null);
  setWhereClauseParams(null);
   try {

    Number resId;

    resId = new oracle.jbo.domain.Number(resourceId);

    setWhereClauseParam(0, resId);

   } catch (SQLException e) {
   // A string that Number cannot parse reaches the caller as an OAException carrying the
   // SQLException text.
   throw new OAException(e.toString());
   }
  }

  /**
   * State indicator used to validate during testing that this type of 
   * component was used and initialized with the RCS version that was
   * used.
   */
  public static final String RCS_ID=
    "$Header: CsfPoGetTPAdminRespVOImpl.java 120.1 2010/09/08 23:17:37 duser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
    "oracle.apps.csf.portal.dashboard.server");
}
