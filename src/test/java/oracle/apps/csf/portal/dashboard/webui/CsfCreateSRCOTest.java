/*
 * Renders three small dashboard regions as the supervisor and checks their output text. The
 * create-service-request region confirms only when the request carries cszIncidentNumber, so a
 * render without it must not show the message again; the tip and analytics regions are each
 * checked for one bean text or view row.
 */
package oracle.apps.csf.portal.dashboard.webui;

import static oracle.apps.csf.portal.dashboard.DashboardData.*;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import oracle.apps.csf.portal.dashboard.DashboardData;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * The small dashboard regions (the create-service-request region's confirmation, the filter criteria
 * hint) and the admin analytics region (its last run of the load).
 */
@ExtendWith(DashboardData.class)
class CsfCreateSRCOTest {
    private static final String WEBUI = "/oracle/apps/csf/portal/dashboard/webui/";

    @Test
    void aNewServiceRequestIsConfirmedOnceAndTheHintNamesTheColumns() {
        // The passed incident number becomes the confirmation message's token, and SISearchRow4 is
        // hidden.
        String out = runAs(SUPER, SUPER_RESP, WEBUI + "CsfCreateSRRN").processRequest(Map.of("cszIncidentNumber", "SR17701"));
        assertTrue(out.contains("message CONFIRMATION CSF:CSF_PO_SR_CONFIRM (SERVICE_REQUEST_NUMBER=SR17701)")
                   && out.contains("bean SISearchRow4: rendered=false"), out);
        out = runAs(SUPER, SUPER_RESP, WEBUI + "CsfCreateSRRN").processRequest(Map.of());
        // A fresh runner with no parameters does not show the confirmation again.
        assertTrue(!out.contains("CSF_PO_SR_CONFIRM"), out);

        out = runAs(SUPER, SUPER_RESP, WEBUI + "CsfAddFilterCriteriaTipRN").processRequest(Map.of());
        assertTrue(out.contains("bean InstanceAddress: text=GLOBAL_ADDRESS"), out);
    }

    @Test
    void theAnalyticsRegionShowsTheLastCompletedRun() {
        String out = runAs(SUPER, SUPER_RESP, WEBUI + "CsfAdminPoEndecaRN").processRequest(Map.of());
        // The view holds exactly one row, the run with request id 17002.
        assertTrue(out.contains("view CsfEndecaETLLastRunVO1: 1 rows") && out.contains("RequestId=17002"), out);
    }
}
