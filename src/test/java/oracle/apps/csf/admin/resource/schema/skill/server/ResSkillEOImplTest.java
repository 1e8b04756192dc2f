/*
 * Checks the duplicate-period rule of the resource skill entity through a real transaction. Each
 * test starts from one committed skill row for resource 9001 and creates or edits entity instances
 * in the same transaction. It then commits and counts or reads rows over that transaction's own
 * JDBC connection. The fixture row is written and committed directly through JDBC, so the entity
 * layer meets it only as stored data that the duplicate query has to find.
 */
package oracle.apps.csf.admin.resource.schema.skill.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.apps.csf.DatabaseStandIn;
import oracle.apps.fnd.framework.OAException;
import oracle.jbo.Key;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ApplicationModuleImpl;
import oracle.jbo.server.DBTransactionImpl;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.EntityImpl;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A resource holds a skill once for a period. On commit ResSkillEO asks ResSkillExpert,
 * whose ResSkillVAM runs the duplicate query, and refuses a skill the resource already holds for
 * an overlapping period.
 */
class ResSkillEOImplTest {
    /**
     * The resource id and the id of the fixture skill row share the value 9001. The delete and the
     * count filter on RESOURCE, and the primary-key lookup uses HELD_ROW.
     */
    private static final int RESOURCE = 9001;
    private static final int HELD_ROW = 9001;

    /**
     * Transaction of a root application module created anew for each test. Entity instances and
     * plain JDBC statements share it, so queries see what an entity commit wrote.
     */
    private DBTransactionImpl txn;
    private EntityDefImpl def;

    /**
     * Starts the database once before any test of the class, because each test's setup opens a
     * connection to it.
     */
    @BeforeAll
    static void database() { DatabaseStandIn.start(); }

    /** The resource holds skill 10 of type 1 in 2024. */
    @BeforeEach
    void skillHeldIn2024() throws SQLException {
        // A new root module per test gives each test its own transaction, so instances left
        // pending by one test are not in the next test's transaction.
        txn = ApplicationModuleImpl.createRootApplicationModule(
            "oracle.apps.csf.admin.resource.setup.server.ResourceSetupAM").getDBTransactionImpl();
        def = EntityDefImpl.findDefObject("oracle.apps.csf.admin.resource.schema.skill.server.ResSkillEO");
        try (Statement s = txn.getJdbcConnection().createStatement()) {
            // Deleting by resource first makes setup repeatable, because an earlier test may have
            // committed extra rows for this resource (the test that saves two skills leaves
            // three).
            s.executeUpdate("DELETE FROM CSF_RESOURCE_SKILLS_B WHERE RESOURCE_ID = " + RESOURCE);
            s.executeUpdate("INSERT INTO CSF_RESOURCE_SKILLS_B (RESOURCE_SKILL_ID, SKILL_TYPE_ID, SKILL_ID, RESOURCE_TYPE,"
                            + " RESOURCE_ID, START_DATE_ACTIVE, END_DATE_ACTIVE) VALUES (" + HELD_ROW + ", 1, 10,"
                            + " 'RS_EMPLOYEE', " + RESOURCE + ", DATE '2024-01-01', DATE '2024-12-31')");
        }
        // Committed on the connection itself, so the row is stored before any entity commit runs
        // its duplicate query.
        txn.getJdbcConnection().commit();
    }

    /**
     * Creates a skill of type 1 for the resource in the transaction; it is posted only on the next
     * commit. No end date is set, only a start.
     */
    private void addSkill(int skillId, String start) {
        EntityImpl skill = def.createInstance2(txn, null);
        skill.setAttribute("SkillTypeId", new Number(1));
        skill.setAttribute("SkillId", new Number(skillId));
        skill.setAttribute("ResourceType", "RS_EMPLOYEE");
        skill.setAttribute("ResourceId", new Number(RESOURCE));
        skill.setAttribute("StartDateActive", new Date(start));
    }

    /**
     * COUNT(*) always returns one row, so the single next() is needed and enough before reading
     * column 1.
     */
    private int skillRows() throws SQLException {
        try (Statement s = txn.getJdbcConnection().createStatement();
             ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM CSF_RESOURCE_SKILLS_B WHERE RESOURCE_ID = " + RESOURCE)) {
            rs.next();
            return rs.getInt(1);
        }
    }

    @Test
    void sameSkillForOverlappingPeriodIsRefused() throws SQLException {
        // 2024-06-01 lies inside the held period 2024-01-01 to 2024-12-31 for the same skill 10,
        // so the two periods overlap.
        addSkill(10, "2024-06-01");

        OAException e = assertThrows(OAException.class, txn::commit);

        assertEquals("CSF", e.getApplicationShortName());
        assertEquals("CSF_DUPLICATE_RECORD", e.getMessageName());
        // Still one row: the refused instance was not stored.
        assertEquals(1, skillRows());
    }

    @Test
    void otherSkillAndLaterPeriodAreSaved() throws SQLException {
        // Skill 11 differs from the held skill, and skill 10 from 2025-01-01 starts after the held
        // period ends on 2024-12-31. Neither overlaps, so both are stored and the count goes from
        // 1 to 3.
        addSkill(11, "2024-06-01");
        addSkill(10, "2025-01-01");

        txn.commit();

        assertEquals(3, skillRows());
    }

    @Test
    void heldSkillDoesNotClashWithItself() throws SQLException {
        // Extending the fixture row's end to 2025-06-30 means the duplicate query meets a row of
        // skill 10 with an overlapping period, namely the row itself, and the commit must still
        // succeed.
        EntityImpl held = def.findByPrimaryKey(txn, new Key(new Object[] { new Number(HELD_ROW) }));
        held.setAttribute("EndDateActive", new Date("2025-06-30"));

        txn.commit();

        try (Statement s = txn.getJdbcConnection().createStatement();
             ResultSet rs = s.executeQuery("SELECT END_DATE_ACTIVE FROM CSF_RESOURCE_SKILLS_B WHERE RESOURCE_SKILL_ID = " + HELD_ROW)) {
            rs.next();
            // Reads the end date back over JDBC to show the commit wrote the new value.
            assertEquals(java.sql.Date.valueOf("2025-06-30"), new java.sql.Date(rs.getTimestamp(1).getTime()));
        }
    }
}
