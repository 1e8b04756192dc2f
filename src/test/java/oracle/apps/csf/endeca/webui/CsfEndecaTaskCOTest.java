/*
 * Renders the task analytics region and checks that it is marked as Endeca content and lists one
 * run row for each of the two load programs, while requests 23001 and 23004 do not appear.
 */
package oracle.apps.csf.endeca.webui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import oracle.apps.csf.SetupsData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/** The task analytics region (CsfEndecaTaskCO, CsfEndecaTaskAMImpl) shows the last completed run of each load program. */
@ExtendWith(SetupsData.class)
class CsfEndecaTaskCOTest {
    @Test
    void theLastCompletedRunOfEachLoadIsShown() {
        String out = new OAPageRunner("/oracle/apps/csf/endeca/webui/CsfEndecaTaskRN").processRequest(Map.of());

        assertTrue(out.contains("bean EndecaTask: contentType=Endeca"), out);
        assertTrue(out.contains("{ConcurrentProgramName=CSF_ENDECA_PARTS_LOAD, RequestId=23003, LastRunDate=2026-05-01 03:00:00, StatusCode=C}")
                   && out.contains("{ConcurrentProgramName=CSF_ENDECA_SR_LOAD, RequestId=23002, LastRunDate=2026-05-02 02:00:00, StatusCode=G}"), out);
        // Other runs of the same programs are not listed, so each program shows a single row.
        assertFalse(out.contains("RequestId=23001") || out.contains("RequestId=23004"), out);
    }
}
