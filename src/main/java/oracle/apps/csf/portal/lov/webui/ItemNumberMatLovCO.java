/*
 * Both request handlers read the same six LOV criteria items and pass them, in a fixed order with
 * a handler label, to the application module method getItemsBasedOnSubinventories. processRequest
 * does this whenever criteria exist. processFormRequest does it only for a non-null event other
 * than lovSelect. A null criteria dictionary means no call is made.
 */
package oracle.apps.csf.portal.lov.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/*
 * Controller for the ItemNumber Lov page.
 */
public class ItemNumberMatLovCO extends OAControllerImpl
{
    public static final String RCS_ID= "$Header: ItemNumberMatLovCO.java 120.3 2011/08/10 10:11:53 dev01 noship $";
    /**
     * Evaluated once at class initialization, passing RCS_ID to VersionInfo.recordClassVersion and
     * keeping the boolean it returns.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
    public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processRequest(pageContext, webBean);
        OAApplicationModule am = pageContext.getApplicationModule(webBean);
        // The criteria come back as a Dictionary; if it is null, the whole lookup below is
        // skipped.
        Dictionary hash1 = (Dictionary)pageContext.getLovCriteriaItems();
        String invLocAssignmentId = null;
        String orgId = null;
        String txnTypeId = null;
        String updateIbFlag = null;
        String itemNumber = null;
        String invItemId = null;

       if (hash1!=null) {
            // Dictionary.get returns null for an absent key, so a missing criteria item is passed
            // on as null instead of failing.
            invLocAssignmentId = (String)hash1.get("InvLocAssignmentId");
            orgId = (String)hash1.get("OrganizationId");
            txnTypeId = (String)hash1.get("TransactionTypeId");
            updateIbFlag = (String)hash1.get("UpdateIbFlag");
            itemNumber = (String)hash1.get("ItemNumber");
            invItemId = (String)hash1.get("InventoryItemId");

            // Arguments are positional: orgId first, invLocAssignmentId second and the literal
            // handler name sixth, so the target method must read them in exactly this order.
            Serializable[] parameters = {orgId, invLocAssignmentId, txnTypeId,
                                         updateIbFlag, itemNumber,"processRequest",invItemId};
            am.invokeMethod("getItemsBasedOnSubinventories", parameters);
        }

    }

    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processFormRequest(pageContext, webBean);
        String event = pageContext.getParameter("event");
        // A null event or lovSelect skips the refresh; any other event repeats the processRequest
        // call with a different label.
        if (event != null && ! event.equals("lovSelect"))
        {
            Dictionary hash1 = (Dictionary)pageContext.getLovCriteriaItems();
            OAApplicationModule am = pageContext.getApplicationModule(webBean);
            String invLocAssignmentId = null;
            String orgId = null;
            String txnTypeId = null;
            String updateIbFlag = null;
            String itemNumber = null;
            String invItemId = null;
            if (hash1!=null)
            {
              invLocAssignmentId = (String)hash1.get("InvLocAssignmentId");
              orgId = (String)hash1.get("OrganizationId");
              txnTypeId = (String)hash1.get("TransactionTypeId");
              updateIbFlag = (String)hash1.get("UpdateIbFlag");
              itemNumber = (String)hash1.get("ItemNumber");
              invItemId = (String)hash1.get("InventoryItemId");
              // Same argument order as in processRequest, except that the sixth value is
              // processFormRequest.
              Serializable[] parameters = {orgId,
                                           invLocAssignmentId,
                                           txnTypeId,
                                           updateIbFlag, itemNumber,"processFormRequest",invItemId};
              am.invokeMethod("getItemsBasedOnSubinventories", parameters);
            }
        }
    }

}
