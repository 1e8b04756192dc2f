// Stand-in for the spares module's ship-to location view object: the locations of table
// HZ_LOCATIONS.
package oracle.apps.csp.setup.server;

import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CspHzLocationsVOImpl extends OAViewObjectImpl {
    protected void create() { setQuery("SELECT * FROM HZ_LOCATIONS"); }

    /** Queries the location with this id. */
    public void initQuery(String locationId) {
        setWhereClauseParams(null);
        setWhereClause("LOCATION_ID = :1");
        setWhereClauseParam(0, locationId);
        executeQuery();
    }
}
