/*
 * Drives the preventive maintenance page for item instance 23001 through OAPageRunner and checks
 * the text it prints: the instance header, the scheduled and completed maintenance views, and the
 * events that forward or redirect. The user comes from the csf.user.id system property. It is set
 * only by the test that expects schedules and is cleared after every test, so the test that leaves
 * it unset sees both schedule views empty. The navigation test renders the page before raising the
 * service request and contract events.
 */
package oracle.apps.csf.prevMainSch.webui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import oracle.apps.csf.SetupsData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * The preventive maintenance of an item instance (CsfPrevMainSchCO, initQuery after the
 * multi-org set-up through MoGlobal.init): the schedules of the contracts of the user's operating unit.
 */
@ExtendWith(SetupsData.class)
class CsfPrevMainSchCOTest {
    private static final String PAGE = "/oracle/apps/csf/prevMainSch/webui/CsfPrevMainSchPG";

    /**
     * Clears the user property after every test so that a user set by one test cannot reach the
     * next one, which the test without an operating unit relies on.
     */
    @AfterEach
    void tearDown() {
        System.clearProperty("csf.user.id");
    }

    /**
     * Renders the page for instance 23001 with a new runner and returns the printed output that
     * the assertions search.
     */
    private static String show() {
        return new OAPageRunner(PAGE).processRequest(Map.of("instanceId", "23001"));
    }

    @Test
    void theSchedulesOfTheOperatingUnitsContractsAreShown() {
        System.setProperty("csf.user.id", "23001");
        String out = show();

        assertTrue(out.contains("{InstanceId=23001, ItemNumber=PM-PUMP, ItemDescription=Circulation pump, ItemRevision=B, ItemInstance=IN23001, SerialNumber=SN23001}"), out);
        assertTrue(out.contains("view ItemMaintenanceSchVO1: 1 rows\n  {ScheduleId=23001, InstanceId=23001, ContractId=23001, ContractNumber=K23001"), out);
        assertTrue(out.contains("view CompletedMaintenanceSchVO1: 1 rows\n  {ScheduleId=23002") && out.contains("IncidentNumber=SR23001"), out);
        // The contract number K23002 must not appear, so only the K23001 contract's schedules are
        // listed.
        assertFalse(out.contains("K23002"), out);
    }

    @Test
    void withoutAnOperatingUnitNoContractIsShown() {
        String out = show();

        // With no user property the instance row still shows, but neither schedule view has a row.
        assertTrue(out.contains("view ItemInstanceVO1: 1 rows") && out.contains("view ItemMaintenanceSchVO1: 0 rows")
                   && out.contains("view CompletedMaintenanceSchVO1: 0 rows"), out);
    }

    @Test
    void theRequestAndTheContractOpenAndReturnGoesOnlyToARelativeUrl() {
        OAPageRunner runner = new OAPageRunner(PAGE);
        runner.processRequest(Map.of("instanceId", "23001"));
        assertTrue(runner.processFormRequest(Map.of("event", "NavigateSRPage", "incidentId1", "23001"))
                       .contains("forward CSZ_SR_UP_RO_FN {cszReadOnlySRRetLabel=Back, DisplayNotesMode=All, cszReadOnlySRPageMode=FIELDSERVICE, cszIncidentId=23001}"));

        runner = new OAPageRunner(PAGE);
        runner.processRequest(Map.of("instanceId", "23001"));
        String out = runner.processFormRequest(Map.of("event", "NavContract", "ContractID", "23001", "ContractServiceId", "23011", "BusinessProcessId", "23021"));
        // Only the contract id and service line id are checked in the forward; the business
        // process id that is passed in is not asserted.
        assertTrue(out.contains("forward OKS_VIEW_COVERAGE_DETAILS_WEB") && out.contains("oksContractID=23001") && out.contains("oksServiceLineID=23011"), out);

        // A relative target such as OA.jsp?page=Home is passed through unchanged as a redirect.
        assertTrue(new OAPageRunner(PAGE).processFormRequest(Map.of("Return", "Return", "redirectUrl", "OA.jsp?page=Home")).contains("redirect OA.jsp?page=Home"));
        // A URL that begins with // names another host, so the page must print no redirect line
        // for it; the leading newline makes the check match only a printed line that starts with
        // redirect.
        assertFalse(new OAPageRunner(PAGE).processFormRequest(Map.of("Return", "Return", "redirectUrl", "//evil.example/x")).contains("\nredirect "));
    }
}
