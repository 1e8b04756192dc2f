/*
 * A view object that binds an inventory organization id to its first where-clause slot and runs
 * its query when initQuery is called.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfOnhandProfileVOImpl extends OAViewObjectImpl
{
  public CsfOnhandProfileVOImpl()
  {
  }

  public static final String RCS_ID = "$Header: CsfOnhandProfileVOImpl.java 120.1 2011/03/07 10:50:08 devuser2 ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
  
  public void initQuery(Number inventoryOrgId)
  {
     // A null id skips the bind, so slot 0 keeps any earlier value.
     if (inventoryOrgId != null)
     {
       setWhereClauseParam(0, inventoryOrgId);
     }

     executeQuery();
  }
}
