package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfOnhandQtyVOImpl extends OAViewObjectImpl
{
  public CsfOnhandQtyVOImpl()
  {
  }

  public static final String RCS_ID = "$Header: CsfOnhandQtyVOImpl.java 120.1.12020000.2 2012/07/16 10:46:11 devuser3 ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
  
  public void initQuery (Number inventoryOrgID, String  subInventory, Number inventoryItemID, Number locatorId,String productTransactionId,String lineNumber)
    {
       // Org, subinventory and locator are bound only when non-null, so a null keeps whatever that
       // bind slot held from an earlier call.
       if (inventoryOrgID != null)
       {
         setWhereClauseParam(0, inventoryOrgID);
       }
       if (subInventory != null)
       {
         setWhereClauseParam(1, subInventory);
       }
       // Item, transaction id and line number are always rebound, even to null.
       setWhereClauseParam(2, inventoryItemID);
       if(locatorId!=null)
       	  setWhereClauseParam(3,locatorId);
       setWhereClauseParam(4, productTransactionId);
       setWhereClauseParam(5, lineNumber);
       executeQuery();
    }        
   
}
