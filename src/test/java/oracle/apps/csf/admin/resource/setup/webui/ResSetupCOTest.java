/*
 * Tests the setup page controller end to end. A page is opened for a resource, and form posts
 * carrying an event (SAVE, APPLY, GENFSTRIP) are processed. The runner's text output is searched
 * for messages, commits and forwards. The stored rule, the resource extension and the concurrent
 * request rows are read back with SQL. Data is loaded before and removed after each test, so ids
 * 22001 and 22003 refer to the loaded resources.
 */
package oracle.apps.csf.admin.resource.setup.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.admin.resource.ResourceData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The resource setup page saves the resource's scheduler rule and its time zone
 * and languages, and submits the trips program for the resource.
 */
class ResSetupCOTest {
    @BeforeEach
    void setUp() { ResourceData.load(); }

    @AfterEach
    void tearDown() { ResourceData.remove(); }

    /**
     * Returns each rule row of the resource as its fields joined by "|". A stored null shows as
     * "null", which the expected strings below rely on.
     */
    private static List<String> rule(int resourceId) {
        return SqlScript.rows("SELECT RULE_NAME, RESOURCE_ID, SP_COMMUTE_EXCLUDED_TIME, SP_MAX_OVERTIME FROM CSR_RULES_B WHERE RESOURCE_ID = ?",
                              resourceId);
    }

    @Test
    void ruleAndExtensionAttributesAreSaved() {
        OAPageRunner page = ResourceData.setupPage("22001", "EMPLOYEE");

        String out = page.processFormRequest(Map.of("RuleName", "Ada nights", "SpMaxOvertime", "45", "PrimaryLanguage", "US",
                                                    "TimeZone", "4", "event", "SAVE"));
        // SAVE commits once and stays on the page with the saved confirmation. The rule gets the
        // typed name and the overtime, and commute time is still null because it was not posted.
        assertTrue(out.contains("message CONFIRMATION FND:FND_LOOKUP_CODES_SAVED") && out.contains("commit 1"), out);
        assertEquals(List.of("Ada nights|22001|null|45"), rule(22001));
        assertEquals(List.of("US|4"), SqlScript.rows("SELECT PRIMARY_LANGUAGE, TIME_ZONE FROM JTF_RS_RESOURCE_EXTNS WHERE RESOURCE_ID = 22001"));

        // The same page posts again: APPLY saves only the commute field and forwards to the search
        // function. The earlier name and overtime stay and rule() still returns a single row, so
        // the existing rule row was updated rather than a second one inserted.
        out = page.processFormRequest(Map.of("SpCommuteExcludedTime", "30", "event", "APPLY"));
        assertTrue(out.contains("forward CSF_RES_SRCH") && out.contains("commit 1"), out);
        assertEquals(List.of("Ada nights|22001|30|45"), rule(22001));
    }

    @Test
    void anEmptyNewRuleIsNotSavedAndAResourceWithNoRuleGetsANamedOne() {
        OAPageRunner page = ResourceData.setupPage("22003", "SUPPLIER_CONTACT");
        // A resource with no stored rule is given a rule row whose name is built from the
        // resource's name, its id 22003 and the suffix _Rule.
        assertEquals("Supplyton_Cy_22003_Rule", page.getApplicationModule().findViewObject("ResRulesVO1").first().getAttribute("RuleName"));

        // Only an extension field changes; the new rule row has no value of its own, so no rule is
        // stored.
        page.processFormRequest(Map.of("PrimaryLanguage", "D", "event", "SAVE"));
        assertEquals(List.of(), rule(22003));

        // Once a rule field is set, SAVE inserts the rule under the generated name.
        page.processFormRequest(Map.of("SpMaxOvertime", "15", "event", "SAVE"));
        assertEquals(List.of("Supplyton_Cy_22003_Rule|22003|null|15"), rule(22003));
    }

    @Test
    void thePageNeedsAResource() {
        String out = new OAPageRunner(ResourceData.SETUP_PAGE).processRequest(Map.of());

        // Without resource parameters the page stops with the missing-key error.
        assertTrue(out.contains("message ERROR OZF:OZF_SD_CMMN_REQKEY_MISS_ERR"), out);
    }

    /** The trips of a resource generated from the setup page. */
    @Test
    void tripsAreGeneratedForTheResourceAfterItsChangesAreSaved() {
        String out = ResourceData.setupPage("22001", "EMPLOYEE").processFormRequest(Map.of("SpMaxOvertime", "20", "event", "GENFSTRIP"));
        // Extracts the request id from the runner's text. (?s) lets .* cross line breaks, so the
        // whole output is replaced by the captured digits. If the message is absent the output
        // comes back unchanged and Integer.valueOf fails.
        String requestId = out.replaceAll("(?s).*FND:SPECIAL_REQUEST_STARTED \\(REQUEST_ID=(\\d+)\\).*", "$1");

        assertEquals(List.of("CSF|CSFVGTR|ADD, , 25, RS_EMPLOYEE, 22001, REGULAR, RS_HRMS_ADD|P"),
                     SqlScript.rows("SELECT PROGRAM_APPLICATION, CONCURRENT_PROGRAM_NAME, ARGUMENT_TEXT, PHASE_CODE "
                                    + "FROM FND_CONCURRENT_REQUESTS WHERE REQUEST_ID = ?", Integer.valueOf(requestId)));
        // The pending overtime change was saved along with the submission, under the rule's
        // generated name.
        assertEquals(List.of("Adminova_Ada_22001_Rule|22001|null|20"), rule(22001));

        out = ResourceData.setupPage("22003", "SUPPLIER_CONTACT").processFormRequest(Map.of("event", "GENFSTRIP"));
        requestId = out.replaceAll("(?s).*FND:SPECIAL_REQUEST_STARTED \\(REQUEST_ID=(\\d+)\\).*", "$1");
        // The category SUPPLIER_CONTACT is passed to the program as resource type RS_SUPPLIER,
        // just as EMPLOYEE was passed as RS_EMPLOYEE.
        assertEquals(List.of("ADD, , 25, RS_SUPPLIER, 22003, REGULAR, RS_HRMS_ADD"),
                     SqlScript.rows("SELECT ARGUMENT_TEXT FROM FND_CONCURRENT_REQUESTS WHERE REQUEST_ID = ?", Integer.valueOf(requestId)));
    }
}
