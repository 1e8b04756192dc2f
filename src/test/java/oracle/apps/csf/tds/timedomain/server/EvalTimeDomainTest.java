package oracle.apps.csf.tds.timedomain.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;
import java.util.Date;

import oracle.apps.csf.ProgramRun;

import org.junit.jupiter.api.Test;

/**
 * EvalTimeDomain.Eval tells whether a moment lies in a time-domain expression. A malformed
 * expression ends the process with status 1, so it runs in a JVM of its own (main below).
 */
class EvalTimeDomainTest {
    /** 5 March 2008 (a Wednesday) plus the days, at the given time. */
    private static Date wednesday(int days, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2008, Calendar.MARCH, 5 + days, hour, minute, 0);
        return c.getTime();
    }

    @Test
    void dailyWindowAndItsOrWithAWeeklyWindow() {
        // 08:00 for 4 hours, every day
        assertTrue(EvalTimeDomain.Eval("[(h8){h4}]", wednesday(0, 10, 0), false, false));
        assertFalse(EvalTimeDomain.Eval("[(h8){h4}]", wednesday(0, 12, 30), false, false));
        // or: Wednesdays (t4, 1 = Sunday) from 12:00 for 1 hour; not on the Thursday
        assertTrue(EvalTimeDomain.Eval("[(h8){h4}]+[(t4h12){h1}]", wednesday(0, 12, 30), false, false));
        assertFalse(EvalTimeDomain.Eval("[(h8){h4}]+[(t4h12){h1}]", wednesday(1, 12, 30), false, false));
        // and: 22:00 for 4 hours reaches over midnight, but not into a window of 08:00-12:00
        assertTrue(EvalTimeDomain.Eval("[(h22){h4}]", wednesday(0, 1, 0), false, false));
        assertFalse(EvalTimeDomain.Eval("[(h8){h4}]*[(h22){h4}]", wednesday(0, 1, 0), false, false));
    }

    @Test
    void malformedExpressionEndsTheProcess() throws Exception {
        ProgramRun run = ProgramRun.run(Malformed.class.getName(), "[(h8){h4}");
        assertEquals(1, run.status, run.output);
    }

    @Test
    void aWellFormedExpressionIsEvaluatedToday() throws Exception {
        ProgramRun run = ProgramRun.run(Malformed.class.getName(), "[(t4h12){h1}]");
        assertEquals(0, run.status, run.output);
    }

    /** Evaluates its argument now and prints the result. */
    public static class Malformed {
        public static void main(String[] args) {
            System.out.println(EvalTimeDomain.Eval(args[0], new Date(), false, false));
        }
    }
}
