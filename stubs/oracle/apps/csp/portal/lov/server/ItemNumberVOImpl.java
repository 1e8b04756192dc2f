// Stand-in for the spares module's item list of values (its query from its definition): the
// organization and subinventory, or the three values of the three-value form, are its binds in
// order; a search adds a condition on the item number (type NUM) or on the description.
package oracle.apps.csp.portal.lov.server;

import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class ItemNumberVOImpl extends OAViewObjectImpl {
    public void initQuery(String organizationId, String subinventoryCode, String searchType, String searchValue) {
        setWhereClauseParams(null);
        setWhereClauseParam(0, organizationId);
        setWhereClauseParam(1, subinventoryCode);
        setWhereClause("NUM".equals(searchType) ? "UPPER(ITEM_NUMBER) LIKE UPPER(:3)" : "UPPER(ITEM_DESCRIPTION) LIKE UPPER(:3)");
        setWhereClauseParam(2, searchValue);
        executeQuery();
    }

    public void initQuery(Number organizationId, String subinventoryCode, Number inventoryItemId) {
        setWhereClause(null);
        setWhereClauseParams(null);
        setWhereClauseParam(0, organizationId);
        setWhereClauseParam(1, subinventoryCode);
        setWhereClauseParam(2, inventoryItemId);
        executeQuery();
    }
}
