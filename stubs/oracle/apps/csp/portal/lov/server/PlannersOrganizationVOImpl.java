// Stand-in for the spares module's view object of the organizations a planner works in (a list of
// values); its query comes from the definition of the instance.
package oracle.apps.csp.portal.lov.server;

import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class PlannersOrganizationVOImpl extends OAViewObjectImpl {
    public PlannersOrganizationVOImpl() {}

    /** Queries the organization; the caller ("DEBRIEF") does not change the rows. */
    public void initQuery(Number organizationId, String caller) {
        setWhereClause("ORGANIZATION_ID = :1");
        setWhereClauseParams(new Object[] { organizationId });
        executeQuery();
    }
}
