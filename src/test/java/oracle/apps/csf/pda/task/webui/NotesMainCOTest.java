/*
 * Drives the notes page of a task assignment through one runner across several requests, so notes
 * added by ADD_NOTE events stay pending in that runner until APPLY commits them or CANCEL drops
 * them. After each flow the JTF_NOTES_B rows are read back with SQL, and a fresh runner reopens
 * the page to count the notes it lists. The second test then closes an assignment with a direct
 * UPDATE and checks that the add-note region is hidden.
 */
package oracle.apps.csf.pda.task.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.pda.PdaData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/**
 * The notes of a task assignment (NotesMainCO with the shared notes region NoteSharedCO):
 * two notes added, one on the service request and one on the task, saved and listed.
 */
@ExtendWith(PdaData.class)
class NotesMainCOTest {
    private static final String PAGE = "/oracle/apps/csf/pda/task/webui/NotesMainPG";
    /**
     * Only notes with an id above 21099 on source object 21001 are read, ordered by id, so the
     * expected list follows the ids in ascending order.
     */
    private static final String NOTES = "SELECT SOURCE_OBJECT_CODE, SOURCE_OBJECT_ID, NOTE_TYPE, NOTES, ENTERED_BY FROM JTF_NOTES_B "
        + "WHERE JTF_NOTE_ID > 21099 AND SOURCE_OBJECT_ID = 21001 ORDER BY JTF_NOTE_ID";

    @Test
    void twoNotesAreAddedSavedAndListed() {
        OAPageRunner page = new OAPageRunner(PAGE);
        page.processRequest(Map.of("taskAssignmentId", "21001"));
        // This note posts no NoteSrcType and is saved with source code SR, while the next one
        // posts TASK and is saved with TASK.
        page.processFormRequest(Map.of("NoteTypeDummy", "GENERAL", "NoteDesc", "Seal replaced", "event", "ADD_NOTE"));
        page.processFormRequest(Map.of("NoteTypeDummy", "KB_FACT", "NoteSrcType", "TASK", "NoteDesc", "Pressure test ok", "event", "ADD_NOTE"));
        String out = page.processFormRequest(Map.of("event", "APPLY"));

        // APPLY both commits and forwards to the task details function with the assignment,
        // incident and task ids, all 21001 here.
        assertTrue(out.contains("commit 1") && out.contains("forward CSF_PDA_TASK_DETAILS {taskAssignmentId=21001, incidentId=21001, taskId=21001}"), out);
        // each note shows its own type's name
        assertTrue(out.contains("NoteTypeName=General") && out.contains("NoteTypeName=Resolution"), out);
        // Each row comes back as its columns joined by "|" in the SELECT order: source code,
        // source id, type, text, entered by.
        assertEquals(List.of("SR|21001|GENERAL|Seal replaced|21001", "TASK|21001|KB_FACT|Pressure test ok|21001"), SqlScript.rows(NOTES));

        OAPageRunner again = new OAPageRunner(PAGE);
        again.processRequest(Map.of("taskAssignmentId", "21001"));
        // A fresh runner lists three notes: the two saved above and one more that was already in
        // the loaded data.
        assertEquals(3, again.getApplicationModule().findApplicationModule("NotesSharedAM").findViewObject("NotesEOVO1").getRowCount());
    }

    @Test
    void cancelDropsTheNoteAndAClosedAssignmentTakesNone() {
        OAPageRunner page = new OAPageRunner(PAGE);
        page.processRequest(Map.of("taskAssignmentId", "21001"));
        page.processFormRequest(Map.of("NoteTypeDummy", "GENERAL", "NoteDesc", "Wrong task", "event", "ADD_NOTE"));
        assertTrue(page.processFormRequest(Map.of("event", "CANCEL")).contains("forward CSF_PDA_TASK_DETAILS"));
        // CANCEL forwards without committing, so the pending note was never written.
        assertEquals(List.of(), SqlScript.rows(NOTES));

        // Status 21005 puts assignment 21003 into the closed state that hides the AddNoteRN bean
        // on render.
        SqlScript.execute("UPDATE JTF_TASK_ASSIGNMENTS SET ASSIGNMENT_STATUS_ID = 21005 WHERE TASK_ASSIGNMENT_ID = 21003");
        String out = new OAPageRunner(PAGE).processRequest(Map.of("taskAssignmentId", "21003"));
        assertTrue(out.contains("bean AddNoteRN: rendered=false"), out);
    }
}
