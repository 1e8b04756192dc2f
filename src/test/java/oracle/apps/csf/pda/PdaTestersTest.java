/*
 * Runs the main tester of each of nine application modules, found by class name, and checks that
 * its printed output names one expected instance: a view object, a nested module or a view link.
 * This class is not extended with PdaData, so it loads the handheld data and signs in technician
 * 21001 itself, once around the whole loop.
 */
package oracle.apps.csf.pda;

import static org.junit.jupiter.api.Assertions.assertTrue;

import oracle.apps.csf.TesterRun;

import org.junit.jupiter.api.Test;

/** The developer testers (main) of the nine handheld, personal and same-site modules print their instances. */
class PdaTestersTest {
    @Test
    void eachTesterPrintsItsModule() throws Exception {
        // Each pair is a tester class name and a fragment its output must contain; a view link
        // fragment gives the link, then its source and destination view objects.
        String[][] testers = {
            { "oracle.apps.csf.pda.task.server.TaskSummaryAMImpl", "ViewObject TaskAssignmentVO1" },
            { "oracle.apps.csf.pda.task.server.TaskSearchAMImpl", "ViewObject TaskSearchVO1" },
            { "oracle.apps.csf.pda.task.server.TaskDetailAMImpl", "ViewObject ContractDetailsVO1" },
            { "oracle.apps.csf.pda.task.server.TaskNotesAMImpl", "ApplicationModule NotesSharedAM" },
            { "oracle.apps.csf.pda.notes.server.NotesSharedAMImpl", "ViewObject NotesEOVO1" },
            { "oracle.apps.csf.pda.debrief.server.DebriefMainAMImpl", "ViewLink MatLineVL1 DebriefHdrEOVO1 -> MaterialLineEOVO1" },
            { "oracle.apps.csf.pda.lov.server.CsfPdaLovAMImpl", "ViewObject MatItemVO1" },
            { "oracle.apps.csf.task.personal.server.CsfPersonalTaskAMImpl", "ViewObject CsfHzLocationsVO1" },
            { "oracle.apps.csf.task.samesite.server.CsfSameSiteTasksAMImpl", "ViewLink CsfSameSitesTasksVL1 CsfTaskLocationVO1 -> CsfSameSiteTasksVO1" } };
        // The finally block signs out and removes the data even when an assertion fails, so later
        // tests inherit neither the user id nor the rows.
        PdaData.load(21001);
        try {
            for (String[] t : testers) {
                String out = TesterRun.printed(Class.forName(t[0]));
                // The message carries the class name and its whole output, so a failure shows
                // which tester printed what.
                assertTrue(out.contains(t[1]), t[0] + ": " + out);
            }
        } finally {
            PdaData.signOut();
        }
    }
}
