/*
 * Lists serial numbers available for return. initQuery resets criteria and binds seven values at
 * indexes 0 to 6: parent and item ids, the account id, and the upper-cased filter value twice.
 * When a real serial name is given it adds an upper-cased prefix filter, then it executes.
 */
package oracle.apps.csf.portal.lov.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfReturnSerialNumberVOImpl extends OAViewObjectImpl {
  public static final String RCS_ID="$Header: CsfReturnSerialNumberVOImpl.java 120.2 2011/04/18 12:27:38 usr06 noship $";
  
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
     * This is the default constructor (do not remove)
     */
    public CsfReturnSerialNumberVOImpl() {
    }

    public void initQuery(String serialName, String InstanceParentId, String inventoryItemId, String filterValue, String partyAccountId) {
    setWhereClause(null);
      setWhereClauseParams(null);
  try {
    
    // A null, blank or lone % serial name adds no clause. For example, ' % ' trims to % and is
    // skipped.
    if (serialName != null && !serialName.trim().equals("%") && !serialName.trim().equals("")){
        setWhereClause("( UPPER(SERIAL_NUMBER)  like  :8 )");
       }
      // Non-numeric ids raise SQLException, which is rethrown as OAException. A null filterValue
      // throws NullPointerException, which is not caught.
      setWhereClauseParam(0, new Number(InstanceParentId));
      setWhereClauseParam(1, new Number(inventoryItemId));
      setWhereClauseParam(2, filterValue.toUpperCase());
      setWhereClauseParam(3, new Number(InstanceParentId));
      setWhereClauseParam(4, new Number(inventoryItemId));
      setWhereClauseParam(5, new Number(partyAccountId));
      setWhereClauseParam(6, filterValue.toUpperCase());
      // The same test as above guards this bind, so index 7 is set only when :8 is in the clause.
      // For example, 'ab' binds 'AB%'.
      if (serialName != null && !serialName.trim().equals("%") && !serialName.trim().equals(""))
      setWhereClauseParam(7,  serialName.toUpperCase()+ "%");
  } catch(SQLException e) {
    throw new OAException(e.toString());
  }
      executeQuery();
    }
}
