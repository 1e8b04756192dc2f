/*
 * Lists task addresses for a customer. One initQuery overload binds only the customer id from a
 * string. The other binds a customer Number and also narrows rows to one location_id.
 */
package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfTaskAddressLovVOImpl extends OAViewObjectImpl {
   public static final String RCS_ID="$Header: CsfTaskAddressLovVOImpl.java 120.0.12020000.1 2013/03/12 05:55:08 usr07 noship $";
   public static final boolean RCS_ID_RECORDED =
   VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
   
   public CsfTaskAddressLovVOImpl() {
    }

  public void initQuery(String customerId) {
    setWhereClauseParams(null);
      // The string is parsed with Integer.parseInt, so a non-numeric or out-of-int-range value
      // throws NumberFormatException.
      setWhereClauseParam(0, new Number(Integer.parseInt(customerId)));
      executeQuery();
  }
  public void initQuery(Number customerId, Number Id) {
    setWhereClauseParams(null);
    // The location id binds at index 1 for :2, while the customer id stays at index 0.
    setWhereClause("location_id = :2");
      setWhereClauseParam(0, (customerId));
      setWhereClauseParam(1, Id);
      executeQuery();
  }
}
