/*
 * Renders four list-of-values regions of the handheld application with no request parameters and
 * checks that each rendered text contains a row of the data loaded by the PdaData extension; only
 * substrings are checked, so row order and extra rows don't matter.
 */
package oracle.apps.csf.pda.lov.server;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import oracle.apps.csf.pda.PdaData;
import oracle.apps.fnd.framework.webui.OAPageRunner;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

/** The handheld lists of values (CsfPdaLovAM) list the rows of the run's data from their regions. */
@ExtendWith(PdaData.class)
class CsfPdaLovAMImplTest {
    private static String lov(String name) {
        // The list name goes into the region path, so "Item" opens .../lov/webui/CsfPdaItemLovRN;
        // processRequest returns the rendered output as one string.
        return new OAPageRunner("/oracle/apps/csf/pda/lov/webui/CsfPda" + name + "LovRN").processRequest(Map.of());
    }

    @Test
    void eachListShowsItsRows() {
        assertTrue(lov("BusinessProcess").contains("{BusinessProcessId=21001, BusinessProcessName=Field Repair Service}"));
        assertTrue(lov("ProblemCode").contains("{ProblemCode=LEAK, Meaning=Leak}"));
        assertTrue(lov("NoteSource").contains("{ObjectCode=TASK, Name=Task}"));
        String items = lov("Item");
        // Passing items as the message prints the whole rendered list when the check fails.
        assertTrue(items.contains("ItemNumber=SEAL-KIT") && items.contains("PrimaryUomCode=MI, UnitOfMeasure=Mile"), items);
    }
}
