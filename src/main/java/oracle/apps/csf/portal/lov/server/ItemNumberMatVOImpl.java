/*
 * Narrows an item list-of-values view object by rewriting its where clause and its positional bind
 * values, then running the query. Each init method first drops earlier bindings, fills slots 0 to
 * 5 with a marker string, binds its own filters from slot 6 (placeholder :7) upward, and calls
 * executeQuery last. initItemLOVBySubinventory also turns comma-separated id lists into one
 * numbered placeholder per id. bindIdList and bindValue hand out those numbers and keep a shared
 * list of values in the same order. The caller binds those values after its fixed slots.
 */
package oracle.apps.csf.portal.lov.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

/**
 * Bind slot index n always pairs with placeholder :(n+1), so slot 6 is :7; every where clause here
 * starts at :7 and leaves :1 to :6 to the marker values.
 */
public class ItemNumberMatVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID="$Header: ItemNumberMatVOImpl.java 120.6.12020000.3 2015/09/10 08:55:43 devuser ship $";
  /**
   * Evaluated once at class load so the header string above is registered with VersionInfo.
   */
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.server");

  /**This is the default constructor (do not remove)
   */
  public ItemNumberMatVOImpl() 
  {
  }

  /*
 * This is for query of inventory item based on the primary keys 
 */
  public void initQueryItemProperties(oracle.jbo.domain.Number inventoryItemId, oracle.jbo.domain.Number organizationId)
  {
  // Clearing first keeps bindings from an earlier, longer query out of this one.
  setWhereClauseParams(null);
  setWhereClause("inventory_item_id = :7 and organization_id = :8");
  // Slots 0 to 5 bind :1 to :6, which this where clause does not use; they still get a value on
  // every call.
  setWhereClauseParam(0, "CTBT");
  setWhereClauseParam(1, "CTBT");
  setWhereClauseParam(2, "CTBT");
  setWhereClauseParam(3, "CTBT");
  setWhereClauseParam(4, "CTBT");
  setWhereClauseParam(5, "CTBT");
  setWhereClauseParam(6, inventoryItemId);
  setWhereClauseParam(7, organizationId);
  executeQuery();
  }

  public void initAssignedPartItemCheck(oracle.jbo.domain.Number inventoryItemId, oracle.jbo.domain.Number organizationId,
  String resourceType, oracle.jbo.domain.Number resourceId, String subinventoryCode, oracle.jbo.domain.Number transactionTypeId)
  {
  // Both are cleared before any bind is set, so slots from a previous call with more parameters do
  // not remain.
  setWhereClause(null);
  setWhereClauseParams(null);
  
  OAApplicationModule oaapplicationmodule = (OAApplicationModule)getApplicationModule();
  // The six inputs are logged only when the transaction allows level 1 diagnostics; the query runs
  // either way.
  if(oaapplicationmodule.getOADBTransaction().isLoggingEnabled(1))
  {
	  oaapplicationmodule.getOADBTransaction().writeDiagnostics("csf.portal.lov.server.ItemNumberMatVOImpl", "inventoryItemId=====>" + inventoryItemId, 1);
	  oaapplicationmodule.getOADBTransaction().writeDiagnostics("csf.portal.lov.server.ItemNumberMatVOImpl", "organizationId=====>" + organizationId, 1);
	  oaapplicationmodule.getOADBTransaction().writeDiagnostics("csf.portal.lov.server.ItemNumberMatVOImpl", "resType=====>" + resourceType, 1);
	  oaapplicationmodule.getOADBTransaction().writeDiagnostics("csf.portal.lov.server.ItemNumberMatVOImpl", "resID=====>" + resourceId, 1);
	  oaapplicationmodule.getOADBTransaction().writeDiagnostics("csf.portal.lov.server.ItemNumberMatVOImpl", "subinv=====>" + subinventoryCode, 1);
	  oaapplicationmodule.getOADBTransaction().writeDiagnostics("csf.portal.lov.server.ItemNumberMatVOImpl", "transTypeID=====>" + transactionTypeId, 1);
  }
  setWhereClause("inventory_item_id = :7 and organization_id = :8 and resource_type = :9 and resource_id = :10 and subinventory_code = :11 and transaction_type_id = :12");
  setWhereClauseParam(0, "CTBT");
  setWhereClauseParam(1, "CTBT");
  setWhereClauseParam(2, "CTBT");
  setWhereClauseParam(3, "CTBT");
  setWhereClauseParam(4, "CTBT");
  setWhereClauseParam(5, "CTBT");
  setWhereClauseParam(6, inventoryItemId);
  setWhereClauseParam(7, organizationId);
  setWhereClauseParam(8, resourceType);
  setWhereClauseParam(9, resourceId);
  setWhereClauseParam(10, subinventoryCode);
  setWhereClauseParam(11, transactionTypeId);
  executeQuery();

  }

  public void initItemLOVBySubinventory(String resourceType, oracle.jbo.domain.Number resourceId, String orgIdsList,
                                        String subinvIdsList, String transTypeId, String updateIbFlag, String itemNumber, String from, String inventoryItemId)
  {
    try
    {
      OAApplicationModule oaapplicationmodule = (OAApplicationModule)getApplicationModule();
      
      if(oaapplicationmodule.getOADBTransaction().isLoggingEnabled(4))
      {            
        oaapplicationmodule.getOADBTransaction().writeDiagnostics(oaapplicationmodule,"ResourceType=====>" + resourceType, 4);
        oaapplicationmodule.getOADBTransaction().writeDiagnostics(oaapplicationmodule, "Resource Id=====>" + resourceId, 4);
        oaapplicationmodule.getOADBTransaction().writeDiagnostics(oaapplicationmodule, "orgidsList=====>" + orgIdsList, 4);
        oaapplicationmodule.getOADBTransaction().writeDiagnostics(oaapplicationmodule, "subinvIdsList=====>" + subinvIdsList, 4);
        oaapplicationmodule.getOADBTransaction().writeDiagnostics(oaapplicationmodule, "transTypeId=====>" + transTypeId, 4);
        oaapplicationmodule.getOADBTransaction().writeDiagnostics(oaapplicationmodule, "updateIBFlag=====>" + updateIbFlag, 4);
        oaapplicationmodule.getOADBTransaction().writeDiagnostics(oaapplicationmodule, "itemNumber=====>" + itemNumber, 4);
        oaapplicationmodule.getOADBTransaction().writeDiagnostics(oaapplicationmodule,"from=====>" + from, 4);  
        oaapplicationmodule.getOADBTransaction().writeDiagnostics(oaapplicationmodule, "inventoryItemId Id=====>" + inventoryItemId, 4);
      }
      
    // The marker sent to :1 to :6 switches to NO_CTBT when no transaction type is given, and :9
    // then gets -1 in place of a real id.
    String ctbtValue = "CTBT";    
    setWhereClauseParams(null); 
    setWhereClause(null); 
    if(transTypeId==null||transTypeId.trim().equals("")){   
                 ctbtValue = "NO_CTBT";
                 transTypeId = "-1";
    }
    // A null, empty or 9999999 item id counts as no item filter; the same test recurs below and
    // must stay identical, or the where clause and its bindings disagree.
    boolean hasItemId = inventoryItemId != null && !"".equals(inventoryItemId) && !"9999999".equals(inventoryItemId);
    // When an item id is present it takes slot 10 (:11), so list placeholders begin one higher.
    // Example: orgs "204,207" and subinventory "5" with no item id give :11, :12 for orgs and :13
    // for the subinventory.
    int firstListIndex = hasItemId ? 11 : 10;
    java.util.List<Object> listParams = new java.util.ArrayList<Object>();
    // Org ids must be numbered before subinventory ids and the item number, because each
    // placeholder number depends on how many values the shared list already holds.
    String orgBinds = bindIdList(listParams, firstListIndex, orgIdsList);
    String subinvBinds = bindIdList(listParams, firstListIndex, subinvIdsList);
    if (from.equals("processRequest"))   
    {
      if(oaapplicationmodule.getOADBTransaction().isLoggingEnabled(4))
      {
        oaapplicationmodule.getOADBTransaction().writeDiagnostics(oaapplicationmodule, "in process request if", 4);
      }      
      // The appended percent sign makes this a prefix match; upper on both sides makes it
      // case-insensitive.
      String itemNumberBind = bindValue(listParams, firstListIndex, itemNumber + "%");
      if(inventoryItemId != null && !"".equals(inventoryItemId) && !"9999999".equals(inventoryItemId)) 
      {
        if(oaapplicationmodule.getOADBTransaction().isLoggingEnabled(4))
        {
            oaapplicationmodule.getOADBTransaction().writeDiagnostics(oaapplicationmodule, "in process request if with inventory item id", 4);
        }
        // decode(:10,'N','N',UPDATE_IB_FLAG) requires UPDATE_IB_FLAG = 'N' only when 'N' is
        // passed; for any other flag the column is compared with itself.
        setWhereClause("resource_type = :7 and resource_id = :8 and organization_id IN ( " + orgBinds + " ) and csp_inv_loc_assignment_id IN ( " +
                      subinvBinds + " )" +
                  " and TRANSACTION_TYPE_ID = :9 and UPDATE_IB_FLAG = decode(:10,'N','N',UPDATE_IB_FLAG)  and upper(ITEM_NUMBER) like upper(" +
                  itemNumberBind +
                  ") and INVENTORY_ITEM_ID = :11"); 
      }
      else
      {
        if(oaapplicationmodule.getOADBTransaction().isLoggingEnabled(4))
        {
          oaapplicationmodule.getOADBTransaction().writeDiagnostics(oaapplicationmodule, "in else ", 4);
        }
        setWhereClause("resource_type = :7 and resource_id = :8 and organization_id IN ( " + orgBinds + " ) and csp_inv_loc_assignment_id IN ( " +
            subinvBinds + " )" +
        " and TRANSACTION_TYPE_ID = :9 and UPDATE_IB_FLAG = decode(:10,'N','N',UPDATE_IB_FLAG)  and upper(ITEM_NUMBER) like upper(" +
        itemNumberBind +
        ")"); 
      }        
    }
    else
    {
      if(inventoryItemId != null && !"".equals(inventoryItemId) && !"9999999".equals(inventoryItemId)) 
      {
      if(oaapplicationmodule.getOADBTransaction().isLoggingEnabled(4))
      {
          oaapplicationmodule.getOADBTransaction().writeDiagnostics(oaapplicationmodule, "in else with if inventory item id", 4);
      }
      setWhereClause("resource_type = :7 and resource_id = :8 and organization_id IN ( " + orgBinds + " ) and csp_inv_loc_assignment_id IN ( " +
          subinvBinds + " )" +
          " and TRANSACTION_TYPE_ID = :9 and UPDATE_IB_FLAG = decode(:10,'N','N',UPDATE_IB_FLAG) and INVENTORY_ITEM_ID = :11 ");
      }
      else
      {
        if(oaapplicationmodule.getOADBTransaction().isLoggingEnabled(4))
        {
          oaapplicationmodule.getOADBTransaction().writeDiagnostics(oaapplicationmodule, "in process request else ", 4);
        }
        setWhereClause("resource_type = :7 and resource_id = :8 and organization_id IN ( " + orgBinds + " ) and csp_inv_loc_assignment_id IN ( " +
            subinvBinds + " )" +
        " and TRANSACTION_TYPE_ID = :9 and UPDATE_IB_FLAG = decode(:10,'N','N',UPDATE_IB_FLAG)  "); 
      }
    }
    setWhereClauseParam(0, ctbtValue);
    setWhereClauseParam(1, ctbtValue);
    setWhereClauseParam(2, ctbtValue);
    setWhereClauseParam(3, ctbtValue);
    setWhereClauseParam(4, ctbtValue);
    setWhereClauseParam(5, ctbtValue);
    setWhereClauseParam(6, resourceType);
    setWhereClauseParam(7, resourceId);
    // A transaction type that does not parse as a number raises the SQLException handled below.
    setWhereClauseParam(8, new oracle.jbo.domain.Number(transTypeId));
    setWhereClauseParam(9, updateIbFlag);
    if(inventoryItemId != null && !"".equals(inventoryItemId) && !"9999999".equals(inventoryItemId)) 
    {
      if(oaapplicationmodule.getOADBTransaction().isLoggingEnabled(4))
      {
        oaapplicationmodule.getOADBTransaction().writeDiagnostics(oaapplicationmodule, "setting value for inventory item id", 4);
      }
      // Bound only when the where clause above contains INVENTORY_ITEM_ID = :11, since both use
      // the same test.
      setWhereClauseParam(10, new oracle.jbo.domain.Number(inventoryItemId));
    }
    // Values go in the order their placeholders were handed out, so slot firstListIndex + i lines
    // up with :(firstListIndex + i + 1).
    for (int i = 0; i < listParams.size(); i++)
    {
      setWhereClauseParam(firstListIndex + i, listParams.get(i));
    }
    executeQuery();
    }
    catch  (SQLException e)
    {
       // Any SQLException, including a bad number in an id list, reaches the caller as an
       // OAException carrying its text.
       throw new OAException(e.toString());
    }
  }

  /**
   * Appends the value and returns its placeholder. With firstIndex 10 and two values already
   * listed, the list grows to 3 and ":13" is returned; that value later lands in slot 12, which is
   * :13.
   */
  private static String bindValue(java.util.List<Object> params, int firstIndex, Object value)
  {
    params.add(value);
    return ":" + (firstIndex + params.size());
  }

  /**
   * Splits on commas and trims each token; a token that is not a number ends the call with
   * SQLException. The ids are joined as ":11, :12" for use inside an IN list.
   */
  private static String bindIdList(java.util.List<Object> params, int firstIndex, String idsList) throws SQLException
  {
    StringBuffer binds = new StringBuffer();
    java.util.StringTokenizer ids = new java.util.StringTokenizer(idsList, ",");
    while (ids.hasMoreTokens())
    {
      if (binds.length() > 0)
      {
        binds.append(", ");
      }
      binds.append(bindValue(params, firstIndex, new oracle.jbo.domain.Number(ids.nextToken().trim())));
    }
    return binds.toString();
  }
}
