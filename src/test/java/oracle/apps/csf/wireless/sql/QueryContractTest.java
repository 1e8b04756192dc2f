/*
 * Opens one connection for the class, inserts a request under contract and a billing type row, and
 * runs the two query beans against them; each bean needs setConnection and its keys set before
 * executeQuery.
 */
package oracle.apps.csf.wireless.sql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.Statement;

import oracle.apps.csf.SqlScript;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The service request's contract: QueryContract calls the reaction-time routine with 11
 * named arguments, which the driver stand-in runs as the package's 11-argument form
 * (get_reaction_time_11), beside the 9-argument one the portal calls; QueryContractDetail gives what
 * a billing type covers.
 */
class QueryContractTest {
    private static Connection conn;

    @BeforeAll
    static void requestUnderContract() throws Exception {
        conn = SqlScript.connect();
        try (Statement s = conn.createStatement()) {
            // The ids are deleted before inserting, so rows left by an aborted run don't make the
            // inserts collide.
            s.execute("DELETE FROM cs_incidents_all_b WHERE incident_id = 913101");
            s.execute("DELETE FROM oks_ent_bill_types WHERE txn_group_id = 913104");
            s.execute("INSERT INTO oks_ent_bill_types (txn_group_id, billing_type, name, covered_amount, covered_percent)"
                      + " VALUES (913104, 'M', 'Material', 99.5, 12.5)");
            // The contract number and contract service id of this row are what the first test
            // reads back.
            s.execute("INSERT INTO cs_incidents_all_b (incident_id, incident_date, obligation_date, contract_service_id,"
                      + " contract_number) VALUES (913101, TIMESTAMP '2024-05-02 08:00:00', NULL, 913102, 'K913')");
        }
    }

    @AfterAll
    static void close() throws Exception {
        try (Statement s = conn.createStatement()) {
            s.execute("DELETE FROM cs_incidents_all_b WHERE incident_id = 913101");
            s.execute("DELETE FROM oks_ent_bill_types WHERE txn_group_id = 913104");
        }
        conn.close();
    }

    @Test
    void elevenArgumentCallGivesTheRequestsContract() throws Exception {
        QueryContract contract = new QueryContract();
        contract.setConnection(conn);
        contract.setIncidentId(913101);
        contract.setTaskId(913102);
        contract.setResourceId(913103);
        contract.executeQuery();

        // A result of 0 is expected here; getError is passed as the message, so a failure shows
        // the error the bean recorded.
        assertEquals(0, contract.getContractExists(), contract.getError());
        assertEquals("K913", contract.getContractNumber());
        // The numeric contract service id comes back as text.
        assertEquals("913102", contract.getContractServiceId());
        assertEquals("0HR", contract.getContract());
    }

    @Test
    void coveredAmountAndPercentKeepTheirFraction() throws Exception {
        QueryContractDetail detail = new QueryContractDetail();
        detail.setConnection(conn);
        detail.setTxnGroupId("913104");
        detail.setBillingType("M");
        detail.executeQuery();

        assertTrue(detail.next());
        // Both values come back as text with their fraction, so 99.5 and 12.5 are not cut to 99
        // and 12.
        assertEquals("99.5", detail.getCoveredAmount());
        assertEquals("12.5", detail.getCoveredPercent());
    }
}
