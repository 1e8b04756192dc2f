package oracle.apps.csf.task.samesite.webui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import oracle.apps.csf.DatabaseStandIn;
import oracle.apps.csf.task.samesite.server.CsfSameSiteTasksVORowImpl;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OAHGridBean;
import oracle.jbo.ViewObject;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ApplicationModuleImpl;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Rescheduling a same-site task moves its other date by the planned effort in its unit
 * (through csf_tasks_pub.get_task_enddate_by_uom), in the selected rows only.
 */
class CsfSameSiteTasksCOTest {
    private OAApplicationModule sstAM;
    private OAWebBean region;
    private OAPageContext pageContext;
    /**
     * Both rows start from 08:00 to 12:00 with 90 MIN of effort, so any change in other would show
     * that an unselected row was touched.
     */
    private CsfSameSiteTasksVORowImpl selected;
    private CsfSameSiteTasksVORowImpl other;

    @BeforeEach
    void showTwoTasks() {
        DatabaseStandIn.start();
        ApplicationModuleImpl root = ApplicationModuleImpl.createRootApplicationModule(
            "oracle.apps.csf.task.samesite.server.CsfSameSiteTasksRootAM");
        sstAM = (OAApplicationModule) root.findApplicationModule("CsfSameSiteTasksAM");
        ViewObject vo = sstAM.findViewObject("CsfSameSiteTasksVO1");
        // The view object is created only when the module does not already have it, so that the
        // rows always go into the instance named CsfSameSiteTasksVO1, which the grid refers to.
        if (vo == null) vo = sstAM.createViewObject("CsfSameSiteTasksVO1", "oracle.apps.csf.task.samesite.server.CsfSameSiteTasksVO");
        selected = task(vo, "Y");
        other = task(vo, "N");

        region = new OAWebBean("CsfSameSiteTasksRN");
        // The bean tree names the same module usage and view usage as the objects built above.
        region.setAMUsage("CsfSameSiteTasksAM");
        OAHGridBean grid = new OAHGridBean("HGridRN");
        grid.setViewUsageName("CsfSameSiteTasksVO1");
        region.addIndexedChild(grid);
        pageContext = new OAPageContext((OAApplicationModule) root, region, "CsfSameSiteTasksPG", null);
    }

    private static CsfSameSiteTasksVORowImpl task(ViewObject vo, String selectFlag) {
        CsfSameSiteTasksVORowImpl row = (CsfSameSiteTasksVORowImpl) vo.createRow();
        // insertRow puts the new row into the view object's row set, where the controller can find
        // it.
        vo.insertRow(row);
        row.setSelectFlag(selectFlag);
        row.setScheduledStartDate(new Date("2024-03-01 08:00:00"));
        row.setScheduledEndDate(new Date("2024-03-01 12:00:00"));
        row.setPlannedEffort(new Number(90));
        row.setPlannedEffortUom("MIN");
        return row;
    }

    private void post(String event) {
        // Each post carries only the event name as its request parameter.
        pageContext.setRequestParameters(Map.of("event", event));
        new CsfSameSiteTasksCO().processFormRequest(pageContext, region);
    }

    @Test
    void plannedEffortChangeMovesTheEndDate() throws Exception {
        // 2.5 HR from the 08:00 start gives the expected 10:30 end.
        selected.setPlannedEffort(new Number(new java.math.BigDecimal("2.5")));
        selected.setPlannedEffortUom("HR");

        post("plannedEffortChangeEvent");

        assertEquals(new Date("2024-03-01 10:30:00"), selected.getScheduledEndDate());
        assertEquals(new Date("2024-03-01 12:00:00"), other.getScheduledEndDate());
        // The new end is also kept under ScheduledEndDate in the transaction's CsfSstMap hash map.
        assertEquals(selected.getScheduledEndDate(),
                     ((HashMap) sstAM.getOADBTransaction().getTransientValue("CsfSstMap")).get("ScheduledEndDate"));
    }

    @Test
    void endDateChangeMovesTheStartDateAndKeepsTheEffort() {
        selected.setScheduledEndDate(new Date("2024-03-01 15:00:00"));

        post("scheduledEndDateChangeEvent");

        // Moving the end to 15:00 with 90 minutes of effort gives a 13:30 start; the effort itself
        // stays at 90.
        assertEquals(new Date("2024-03-01 13:30:00"), selected.getScheduledStartDate());
        assertEquals(new Number(90), selected.getPlannedEffort());
        assertEquals(new Date("2024-03-01 08:00:00"), other.getScheduledStartDate());
    }
}
