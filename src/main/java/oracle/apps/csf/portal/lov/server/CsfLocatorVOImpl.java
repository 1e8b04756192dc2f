/*
 * Builds a locator list for an organization, subinventory and item, and the transaction type
 * chooses the filter. Both branches reset the where clause and binds, then fill indexes 0 to 8
 * with the item, organization and subinventory triple three times. Only the INSTALL branch adds a
 * where clause with four more binds and calls executeQuery. The other branch leaves execution to
 * the caller.
 */
package oracle.apps.csf.portal.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfLocatorVOImpl extends OAViewObjectImpl 
{
    public static final String RCS_ID="$Header: CsfLocatorVOImpl.java 120.0.12020000.2 2014/04/02 09:52:33 bwhite ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"%packagename%");
    
    public void initQuery(String organizationId, String subinventoryCode, String inventoryItemId, String TransactionType)
    {
        if ("INSTALL".equals(TransactionType))
        {
            setWhereClause(null); 
            // Keeps the locators that hold on-hand stock of the item in that organization and
            // subinventory when the organization's negative_inv_receipt_code is 2. When that code
            // is 1, every locator is kept.
            setWhereClause("inventory_location_id IN" 
                          + "   (SELECT moq.locator_id "
                          + " FROM MTL_ONHAND_QUANTITIES MOQ, "
                          + "   MTL_PARAMETERS MP "
                          + " WHERE MOQ.ORGANIZATION_ID = :10 "
                          + " AND MOQ.INVENTORY_ITEM_ID = :11 "
                          + " AND moq.subinventory_code = :12 "
                          + " AND mp.negative_inv_receipt_code = 2 "
                          + " AND MOQ.ORGANIZATION_ID = MP.ORGANIZATION_ID"
                          + "\n  GROUP BY LOCATOR_ID)" 
                          + 
                          "  OR 1 =" 
                          + "  (SELECT negative_inv_receipt_code "
                          + " FROM MTL_PARAMETERS "
                          + " WHERE ORGANIZATION_ID = :13)");
            // Clears binds from any earlier call before the thirteen values are set.
            setWhereClauseParams(null);
            
            setWhereClauseParam(0, inventoryItemId);
            setWhereClauseParam(1, organizationId);
            setWhereClauseParam(2, subinventoryCode);
            setWhereClauseParam(3, inventoryItemId);
            setWhereClauseParam(4, organizationId);
            setWhereClauseParam(5, subinventoryCode);
            setWhereClauseParam(6, inventoryItemId);
            setWhereClauseParam(7, organizationId);
            setWhereClauseParam(8, subinventoryCode);
            // Indexes 9 to 12 fill :10 to :13 in order: organization, item, subinventory, then
            // organization again for the MTL_PARAMETERS lookup.
            setWhereClauseParam(9, organizationId);
            setWhereClauseParam(10, inventoryItemId);
            setWhereClauseParam(11, subinventoryCode);
            setWhereClauseParam(12, organizationId);
            executeQuery();
        }
        else
        {
            setWhereClause(null); 
            setWhereClauseParams(null);
            
            setWhereClauseParam(0, inventoryItemId);
            setWhereClauseParam(1, organizationId);
            setWhereClauseParam(2, subinventoryCode);
            setWhereClauseParam(3, inventoryItemId);
            setWhereClauseParam(4, organizationId);
            setWhereClauseParam(5, subinventoryCode);
            setWhereClauseParam(6, inventoryItemId);
            setWhereClauseParam(7, organizationId);
            setWhereClauseParam(8, subinventoryCode);
        }
    }    
}
