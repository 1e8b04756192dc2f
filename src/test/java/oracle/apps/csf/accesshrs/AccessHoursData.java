/*
 * Rebuilds a fixed set of parties, locations, party sites and access-hours mappings for the
 * access-hours page tests. It first deletes anything left from earlier runs, including mappings
 * that tests created for these customers, sites or locations, and then inserts the rows afresh.
 * All statements go through one SqlScript.execute call, which runs them in the order given on one
 * connection.
 */
package oracle.apps.csf.accesshrs;

import oracle.apps.csf.SqlScript;

/**
 * The data the access-hours tests run on: two customers (91001 with sites 93001
 * and 93002, 91002 with site 93003), their locations 92001-92003, and two mappings: 9101 for customer
 * 91001 alone (Monday 08:00-12:00), 9102 for location 92003 (after hours, "Ring the bell").
 */
public final class AccessHoursData {
    private AccessHoursData() {}

    /**
     * Matches mapping rows tied to any test customer, site or location, whatever their id. This
     * catches rows a create-page test saved with an id outside 9100-9199.
     */
    private static final String MINE =
        "CUSTOMER_ID IN (91001, 91002) OR CUSTOMER_SITE_ID IN (93001, 93002, 93003) OR CUSTOMER_LOCATION_ID IN (92001, 92002, 92003)";

    /** Starts the database stand-in and puts the data back as described. */
    public static void load() {
        // The order matters. The translation rows are found through the base rows they belong to,
        // so they are deleted before those base rows. Party sites refer to parties and locations,
        // so they are deleted before those and inserted after them. Mapping 9101 has only Monday's
        // first times; mapping 9102 has no times.
        SqlScript.execute("DELETE FROM CSF_MAP_ACCESS_HOURS_TL WHERE ACCESS_HOUR_MAP_ID IN (SELECT ACCESS_HOUR_MAP_ID FROM CSF_MAP_ACCESS_HOURS_B WHERE " + MINE + ")",
                "DELETE FROM CSF_MAP_ACCESS_HOURS_TL WHERE ACCESS_HOUR_MAP_ID BETWEEN 9100 AND 9199",
                "DELETE FROM CSF_MAP_ACCESS_HOURS_B WHERE ACCESS_HOUR_MAP_ID BETWEEN 9100 AND 9199 OR " + MINE,
                "DELETE FROM HZ_PARTY_SITES WHERE PARTY_SITE_ID IN (93001, 93002, 93003)",
                "DELETE FROM HZ_LOCATIONS WHERE LOCATION_ID IN (92001, 92002, 92003)",
                "DELETE FROM HZ_PARTIES WHERE PARTY_ID IN (91001, 91002)",
                "INSERT INTO HZ_PARTIES (PARTY_ID, PARTY_NUMBER, PARTY_NAME) VALUES (91001, 'P91001', 'Acme'), (91002, 'P91002', 'Globex')",
                "INSERT INTO HZ_LOCATIONS (LOCATION_ID, ADDRESS1, CITY) VALUES (92001, '1 Main St', 'Springfield'), "
                    + "(92002, '9 Elm St', 'Shelbyville'), (92003, '5 Oak Ave', 'Ogdenville')",
                "INSERT INTO HZ_PARTY_SITES (PARTY_SITE_ID, PARTY_ID, LOCATION_ID, PARTY_SITE_NUMBER) VALUES "
                    + "(93001, 91001, 92001, 'S93001'), (93002, 91001, 92002, 'S93002'), (93003, 91002, 92003, 'S93003')",
                "INSERT INTO CSF_MAP_ACCESS_HOURS_B (ACCESS_HOUR_MAP_ID, CUSTOMER_ID, ACCESS_HOUR_REQUIRED, AFTER_HOURS_FLAG, "
                    + "MONDAY_FIRST_START, MONDAY_FIRST_END) VALUES (9101, 91001, 'Y', 'N', '2024-01-01 08:00:00', '2024-01-01 12:00:00')",
                "INSERT INTO CSF_MAP_ACCESS_HOURS_B (ACCESS_HOUR_MAP_ID, CUSTOMER_LOCATION_ID, ACCESS_HOUR_REQUIRED, AFTER_HOURS_FLAG) "
                    + "VALUES (9102, 92003, 'N', 'Y')",
                "INSERT INTO CSF_MAP_ACCESS_HOURS_TL (ACCESS_HOUR_MAP_ID, LANGUAGE, SOURCE_LANG, DESCRIPTION) VALUES "
                    + "(9101, 'US', 'US', NULL), (9102, 'US', 'US', 'Ring the bell')");
    }
}
