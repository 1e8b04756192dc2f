/*
 * Runs the Gantt timer bean in the desktop client with a script of property settings and waits,
 * then counts the custom events the bean raised in the client's output. It checks that expiries
 * come once per period only while the current window is the Gantt window, and that stopping twice
 * raises one TimerStopped. The bean also starts and stops when it is called directly with a plain
 * listener.
 */
package oracle.apps.csf.gantt.timer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import oracle.apps.csf.ProgramRun;
import oracle.forms.engine.Main;
import oracle.forms.properties.ID;

import org.junit.jupiter.api.Test;

/**
 * The desktop client (oracle.forms.engine.Main, on a display) hosts the Gantt timer bean,
 * sends it InitTimer/StartTimer/PauseOn/PauseOff/StopTimer and receives TimerExpired only while the
 * current window is the Gantt window, then one TimerStopped.
 */
class CSFGanttTimerTest {
    /**
     * Counts whole lines equal to the text, so an event name inside a longer line does not count.
     */
    private static long count(String text, String line) {
        return text.lines().filter(line::equals).count();
    }

    @Test
    void expiresEachPeriodInTheGanttWindowAndStopsOnce() throws Exception {
        // With a 2000 ms period and a 5000 ms wait, expiries come at 2000 and 4000 ms, which makes
        // 2. The 3000 ms pause adds none, and the second StopTimer raises no second TimerStopped.
        ProgramRun run = ProgramRun.run(Main.class.getName(), CSFGanttTimer.class.getName(), "window=Gantt",
                                        "GanttWindowTitle=Gantt", "InitTimer='2000'", "StartTimer=1", "wait=5000",
                                        "PauseOn=1", "wait=3000", "StopTimer=1", "StopTimer=1");
        assertEquals(0, run.status, run.output);
        assertEquals(2, count(run.output, "event TimerExpired"), run.output);
        assertEquals(1, count(run.output, "event TimerStopped"), run.output);
    }

    @Test
    void noExpiryWhenAnotherWindowIsCurrent() throws Exception {
        // The current window is not the Gantt window, so no expiry is raised in 2600 ms even with
        // a 1000 ms period.
        ProgramRun run = ProgramRun.run(Main.class.getName(), CSFGanttTimer.class.getName(), "window=Dispatch Center",
                                        "GanttWindowTitle=Gantt", "InitTimer='1000'", "StartTimer=1", "wait=2600",
                                        "StopTimer=1");
        assertEquals(0, run.status, run.output);
        assertEquals(0, count(run.output, "event TimerExpired"), run.output);
        assertTrue(run.output.contains("event TimerStopped"), run.output);
    }

    @Test
    void aHostWithoutTheAppletLookupStillStartsAndStopsTheTimer() {
        List<String> events = new ArrayList<>();
        CSFGanttTimer timer = new CSFGanttTimer();
        // The bean is initialised with a listener that only records event names, with no client
        // window to look up.
        timer.init(e -> events.add(e.getCustomEventName().getName()));
        // A 60000 ms period keeps any expiry from firing before the stop.
        timer.setProperty(ID.registerProperty("InitTimer"), "60000");
        timer.setProperty(ID.registerProperty("StartTimer"), null);
        timer.setProperty(ID.registerProperty("StopTimer"), null);
        assertEquals(List.of("TimerStopped"), events);
    }
}
