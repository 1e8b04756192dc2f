/*
 * Builds the task detail application module, makes sure it has a ContractHeaderVO1 view object,
 * and inserts one service request with an incident time and a later obligation time in the
 * module's own transaction. A contract row pointing at that request must then give the obligation
 * time, in day/month/year form, as its ResolveByDate, both through the typed getter and through
 * getAttribute. The transaction is rolled back after each test, so the request never outlives it.
 */
package oracle.apps.csf.pda.contract.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.PreparedStatement;

import oracle.apps.csf.DatabaseStandIn;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ApplicationModuleImpl;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The task details show the react-by date that the service request's contract gives
 * (csfw_servicerequest_pub.get_reaction_time for the contract row's request).
 */
class ContractHeaderVORowImplTest {
    private OAApplicationModule am;
    private ViewObject contracts;

    @BeforeEach
    void openTaskDetails() throws Exception {
        DatabaseStandIn.start();
        am = (OAApplicationModule) ApplicationModuleImpl.createRootApplicationModule(
            "oracle.apps.csf.pda.task.server.TaskDetailAM");
        // When the module definition does not declare the view object, it is created under the
        // same instance name, so the rest of the class works either way.
        contracts = am.findViewObject("ContractHeaderVO1");
        if (contracts == null)
            contracts = am.createViewObject("ContractHeaderVO1", "oracle.apps.csf.pda.contract.server.ContractHeaderVO");
        // The insert goes through the module's transaction, so the view object's queries see the
        // row and leave() removes it with the rollback.
        try (PreparedStatement ps = am.getOADBTransaction().createPreparedStatement(
                 "INSERT INTO CS_INCIDENTS_ALL_B (INCIDENT_ID, INCIDENT_DATE, OBLIGATION_DATE) VALUES (:1, :2, :3)", 1)) {
            ps.setInt(1, 990501);
            ps.setTimestamp(2, java.sql.Timestamp.valueOf("2024-03-01 08:00:00"));
            ps.setTimestamp(3, java.sql.Timestamp.valueOf("2024-03-01 12:30:00"));
            ps.executeUpdate();
        }
    }

    @AfterEach
    void leave() { am.getOADBTransaction().rollback(); }

    /**
     * Only the incident id is set before the row is inserted; the react-by date is derived from
     * that id alone.
     */
    private ContractHeaderVORowImpl contractOf(int incidentId) {
        ContractHeaderVORowImpl row = (ContractHeaderVORowImpl) contracts.createRow();
        row.setIncidentId(new Number(incidentId));
        contracts.insertRow(row);
        return row;
    }

    @Test
    void reactByDateIsTheRequestsRespondByDate() {
        ContractHeaderVORowImpl row = contractOf(990501);

        // The expected time is the obligation time, 12:30, not the incident time, 08:00.
        assertEquals("01/03/2024 12:30:00", row.getResolveByDate());
        assertEquals("01/03/2024 12:30:00", row.getAttribute("ResolveByDate"));
    }
}
