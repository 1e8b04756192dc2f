package oracle.apps.csf.portal.lov.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfReturnInstanceNumberRestrictByInstanceVOImpl extends OAViewObjectImpl {
  public static final String RCS_ID="$Header: CsfReturnInstanceNumberRestrictByInstanceVOImpl.java 120.1 2010/09/09 01:21:29 usr05 noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");

  /**
     * This is the default constructor (do not remove)
     */
    public CsfReturnInstanceNumberRestrictByInstanceVOImpl() {
    }

    /**
     * The parent id is bound at 0 and 3 and the item id at 1 and 2. Non-numeric ids raise
     * OAException. A null instanceName throws NullPointerException, which is not caught.
     */
    public void initQuery(String InstanceParentId, String inventoryItemId, String instanceName) {
    setWhereClause(null);
      setWhereClauseParams(null);
  try {
        setWhereClauseParam(0, new Number(InstanceParentId));
      setWhereClauseParam(1, new Number(inventoryItemId));
      setWhereClauseParam(2, new Number(inventoryItemId));
      setWhereClauseParam(3, new Number(InstanceParentId));
      // Binds instanceName at index 4 for :5 as an upper-case prefix, so "ab" gives "AB%".
      setWhereClause("UPPER(INSTANCE_NUMBER)  like  :5");
      setWhereClauseParam(4, instanceName.toUpperCase() + "%");
  } catch(SQLException e) {
    throw new OAException(e.toString());
  }
      executeQuery();
    }
}
