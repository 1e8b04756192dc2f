/*
 * Drives the create page through OAPageRunner: a first render, then form requests carrying events,
 * field values or an Apply. Each Apply's printed trace is checked for a commit, a redirect or an
 * error message. The stored rows are then read back through SqlScript, joining each base mapping
 * row to its translation row.
 */
package oracle.apps.csf.accesshrs.setups.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.accesshrs.AccessHoursData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Create access hours on the create page, with the access-hours and after-hours check
 * boxes and the time validations; the customer and site chosen from their lists.
 */
class CsfAccessHoursCrCOTest {
    private static final String PAGE = "/oracle/apps/csf/accesshrs/setups/webui/CsfAccessHoursCrPg";
    /**
     * A query tail selecting mappings by site or by location. Callers pass -1 for the criterion
     * they don't use, which matches no test id. The LEFT JOIN still lists a base row that has no
     * translation row.
     */
    private static final String MINE = "FROM CSF_MAP_ACCESS_HOURS_B b LEFT JOIN CSF_MAP_ACCESS_HOURS_TL t "
        + "ON t.ACCESS_HOUR_MAP_ID = b.ACCESS_HOUR_MAP_ID WHERE b.CUSTOMER_SITE_ID = ? OR b.CUSTOMER_LOCATION_ID = ?";

    private OAPageRunner runner;

    @BeforeEach
    void setUp() {
        AccessHoursData.load();
        // Each test starts from a freshly rendered page on freshly loaded data.
        runner = new OAPageRunner(PAGE);
        runner.processRequest(Map.of());
    }

    @Test
    void accessHoursAreCreatedForACustomerSite() {
        // Creates a mapping for customer 91002's site 93003 with Monday 09:00-17:30. The expected
        // row shows access hours required 'Y', after hours 'N', and one 'US' translation with no
        // description.
        String out = runner.processFormRequest(Map.of("ApplyButton", "Apply", "PartyId1", "91002", "PartySiteId1", "93003",
                                                      "MondayFirstStart", "09:00", "MondayFirstEnd", "17:30"));

        assertTrue(out.contains("commit 1") && out.contains("redirect OA.jsp?page=/oracle/apps/csf/accesshrs/setups/webui/CsfAccessHoursSrchPg"), out);
        assertEquals(List.of("91002|Y|N|09:00|17:30|US|null"),
                     SqlScript.rows("SELECT b.CUSTOMER_ID, b.ACCESS_HOUR_REQUIRED, b.AFTER_HOURS_FLAG, TO_CHAR(b.MONDAY_FIRST_START, 'HH24:MI'), "
                                    + "TO_CHAR(b.MONDAY_FIRST_END, 'HH24:MI'), t.LANGUAGE, t.DESCRIPTION " + MINE, 93003, -1));
    }

    @Test
    void afterHoursKeepADescriptionInsteadOfTimes() {
        // The after-hours event comes before the Apply. The row then stores the description typed
        // in item4314, 'N' for access hours and no Monday start, although 09:00 was posted.
        runner.processFormRequest(Map.of("event", "AfterHoursChecked"));
        String out = runner.processFormRequest(Map.of("ApplyButton", "Apply", "LocationId1", "92002", "item4314", "Call ahead",
                                                      "MondayFirstStart", "09:00"));

        assertTrue(out.contains("commit 1"), out);
        assertEquals(List.of("92002|N|Y|null|Call ahead"),
                     SqlScript.rows("SELECT b.CUSTOMER_LOCATION_ID, b.ACCESS_HOUR_REQUIRED, b.AFTER_HOURS_FLAG, b.MONDAY_FIRST_START, "
                                    + "t.DESCRIPTION " + MINE, -1, 92002));
    }

    /**
     * The customer-site list of values from its fields: the customer list and the customer's site list (session sPartyId)
     * show the rows starting as typed; the chosen customer and site are the new mapping's.
     */
    @Test
    void customerAndSiteChosenFromTheirListsAreSaved() {
        // The site list is limited to this session party.
        runner.getSession().put("sPartyId", "91001");
        // The typed "Acm" lists Acme only, and Globex is left out.
        String out = runner.processFormRequest(Map.of("event", "lovPrepare", "source", "Customer", "Customer", "Acm"));
        assertTrue(out.contains("{PartyId=91001, PartyName=Acme, PartyNumber=P91001}") && !out.contains("Globex"), out);
        // Index 0 picks the first listed row, customer 91001.
        runner.processFormRequest(Map.of("lovSelect", "0"));
        out = runner.processFormRequest(Map.of("event", "lovPrepare", "source", "Site", "Site", "S93"));
        // "S93" matches both of 91001's sites, S93001 and S93002. S93003 is excluded by the
        // session party.
        assertTrue(out.contains("view CsfAllCustomerSitesLOVVO: 2 rows"), out);
        // Index 1 picks the second site, 93002.
        runner.processFormRequest(Map.of("lovSelect", "1", "PartyId1", "91001"));

        // No site field is posted with this Apply, so the stored site 93002 can only come from the
        // list choice.
        out = runner.processFormRequest(Map.of("ApplyButton", "Apply", "PartyId1", "91001", "MondayFirstStart", "07:00", "MondayFirstEnd", "11:00"));
        assertTrue(out.contains("commit 1"), out);
        assertEquals(List.of("91001|07:00"), SqlScript.rows("SELECT b.CUSTOMER_ID, TO_CHAR(b.MONDAY_FIRST_START, 'HH24:MI') " + MINE, 93002, -1));
    }

    /** Apply on a new create page, after the given events; returns what the Apply did. */
    private static String apply(Map<String, String> params, String... events) {
        // Each case gets its own page, so one refused Apply's state cannot leak into the next.
        OAPageRunner page = new OAPageRunner(PAGE);
        page.processRequest(Map.of());
        for (String e : events) page.processFormRequest(Map.of("event", e));
        return page.processFormRequest(params);
    }

    @Test
    void invalidEntriesAreRefusedAndNothingIsSaved() {
        // A time without any customer, site or location is refused first.
        assertTrue(apply(Map.of("ApplyButton", "Apply", "MondayFirstStart", "09:00"))
                       .contains("message ERROR CSF:CSF_ACCHRS_SEL_SEARCH_CRITERIA"));
        assertTrue(apply(Map.of("ApplyButton", "Apply", "PartySiteId1", "93003"))
                       .contains("message ERROR CSF:CSF_ACCHRS_NO_DATES_ENTERED"));
        // "8h" is not in hours:minutes form.
        assertTrue(apply(Map.of("ApplyButton", "Apply", "PartySiteId1", "93003", "TuesdayFirstStart", "8h"))
                       .contains("message ERROR CSF:CSF_ACCHRS_ILLEGAL_DATE_FORMAT"));
        // The start 17:00 falls after the end 09:00, so the message names the day in its token.
        assertTrue(apply(Map.of("ApplyButton", "Apply", "PartySiteId1", "93003", "TuesdayFirstStart", "17:00", "TuesdayFirstEnd", "09:00"))
                       .contains("message ERROR CSF:CSF_ACCHRS_WRONG_DATES_ENTERED (ACCHRS_DAY=Tuesday)"));
        // With both check boxes toggled and no times, the Apply is refused as having no dates.
        assertTrue(apply(Map.of("ApplyButton", "Apply", "PartySiteId1", "93003"), "AccessHoursChecked", "AfterHoursChecked")
                       .contains("message ERROR CSF:CSF_ACCHRS_NO_DATES_ENTERED"));

        // None of the refused Applies stored a row for site 93003.
        assertEquals(List.of(), SqlScript.rows("SELECT b.ACCESS_HOUR_MAP_ID " + MINE, 93003, -1));
    }
}
