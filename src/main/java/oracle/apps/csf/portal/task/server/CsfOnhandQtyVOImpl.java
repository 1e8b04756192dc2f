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
  
  public void initQuery (Number inventoryOrgID, String  subInventory, Number locatorId, Number inventoryItemId,String revision,String lotNumber)
    {
       // Org, subinventory and item are bound only when non-null, so a null keeps whatever that
       // bind slot held from an earlier call.
       if (inventoryOrgID != null)
       {
         setWhereClauseParam(0, inventoryOrgID);
       }
       if (subInventory != null)
       {
         setWhereClauseParam(1, subInventory);
       }
       // Locator, revision and lot number are always rebound, even to null.
       setWhereClauseParam(2, locatorId);
       if(inventoryItemId!=null)
       	  setWhereClauseParam(3,inventoryItemId);
       setWhereClauseParam(4, revision);
       setWhereClauseParam(5, lotNumber);
       executeQuery();
    }        
   
}
