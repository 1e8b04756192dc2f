/*
 * Lists serial numbers for one instance under an instance parent, filtered by a case-insensitive
 * serial prefix. initQuery clears earlier criteria, binds the parent and instance ids in mirrored
 * order at indexes 0 to 3, adds the serial filter and executes.
 */
package oracle.apps.csf.portal.lov.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfReturnSerialRestrictByInstanceVOImpl extends OAViewObjectImpl {
  public static final String RCS_ID="$Header: CsfReturnSerialRestrictByInstanceVOImpl.java 120.1 2010/09/09 01:24:49 usr05 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
     * This is the default constructor (do not remove)
     */
    public CsfReturnSerialRestrictByInstanceVOImpl() {
    }

    public void initQuery(String InstanceParentId, String InstanceId, String serialName) {
    setWhereClause(null);
      setWhereClauseParams(null);
  try {
      // Non-numeric ids raise SQLException, which is rethrown as OAException before the query
      // runs.
      setWhereClauseParam(0, new Number(InstanceParentId));
      setWhereClauseParam(1, new Number(InstanceId));
      setWhereClauseParam(2, new Number(InstanceId));
      setWhereClauseParam(3, new Number(InstanceParentId));
      // The clause uses :5, which matches index 4 below, so 'sn1' binds 'SN1%'. A null serialName
      // throws NullPointerException outside the SQLException catch.
      setWhereClause("UPPER(SERIAL_NUMBER)  like  :5");
      setWhereClauseParam(4, serialName.toUpperCase() + "%");
  } catch(SQLException e) {
    throw new OAException(e.toString());
  }
      executeQuery();
    }
}
