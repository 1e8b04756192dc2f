/*
 * Opens the debrief notes page for assignment 21002, adds a note and saves it, then adds a second
 * note and applies. SAVE commits and stays on the page; APPLY commits and forwards to the backURL
 * given on the first request.
 */
package oracle.apps.csf.pda.debrief.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import oracle.apps.csf.SqlScript;
import oracle.apps.csf.pda.PdaData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/** Notes from the debrief (DebriefNotesCO with the shared notes region): SAVE stays, APPLY goes back. */
@ExtendWith(PdaData.class)
class DebriefNotesCOTest {
    @Test
    void notesAreSavedThenAppliedAndTheDebriefComesBack() {
        OAPageRunner page = new OAPageRunner("/oracle/apps/csf/pda/debrief/webui/DebriefNotesPG");
        page.processRequest(Map.of("taskAssignmentId", "21002", "backURL", "DebriefPG"));
        // No NoteSrcType is posted, so this note is stored with source code SR; the second note
        // posts TASK.
        page.processFormRequest(Map.of("NoteTypeDummy", "GENERAL", "NoteDesc", "Pump primed", "event", "ADD_NOTE"));
        assertTrue(page.processFormRequest(Map.of("event", "SAVE")).contains("commit 1"));
        page.processFormRequest(Map.of("NoteTypeDummy", "GENERAL", "NoteSrcType", "TASK", "NoteDesc", "Check again", "event", "ADD_NOTE"));
        // The second note is still unsaved when APPLY comes, so APPLY both commits it and leaves
        // the page.
        String out = page.processFormRequest(Map.of("event", "APPLY"));

        assertTrue(out.contains("commit 1") && out.contains("forward DebriefPG"), out);
        // Only ids above 21099 are read, which leaves out notes in the loaded data; ordering by id
        // puts the saved note first.
        assertEquals(List.of("SR|Pump primed", "TASK|Check again"),
                     SqlScript.rows("SELECT SOURCE_OBJECT_CODE, NOTES FROM JTF_NOTES_B WHERE JTF_NOTE_ID > 21099 AND SOURCE_OBJECT_ID = 21002 ORDER BY JTF_NOTE_ID"));
    }
}
