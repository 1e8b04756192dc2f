/*
 * Wraps an IllegalStateException in a TDSException with ERROR_ROUTE_UNRESOLVED_ELOC and reads back
 * its two tokens: the first holds the cause's text with its semicolons kept, and the second,
 * STACKTRACE, holds the printed trace.
 */
package oracle.apps.csf.tds.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * A route failure wraps its cause in a TDSException whose STACKTRACE token holds the
 * cause's trace with every ';' written as '#' (ChangeCharFilterWriter).
 */
class TDSExceptionTest {
    @Test
    void wrappedTraceHasNoSemicolons() {
        TDSException e = new TDSException(new IllegalStateException("a;b;c"), TDSException.ERROR_ROUTE_UNRESOLVED_ELOC);

        // The message is the error's name with CSF_ in front of it.
        assertEquals("CSF_ERROR_ROUTE_UNRESOLVED_ELOC", e.getMessage());
        MessageToken name = (MessageToken) e.getTokens().elementAt(0);
        MessageToken trace = (MessageToken) e.getTokens().elementAt(1);
        assertEquals("java.lang.IllegalStateException: a;b;c", name.getValue());
        assertEquals("STACKTRACE", trace.getName());
        assertTrue(trace.getValue().startsWith("java.lang.IllegalStateException: a#b#c"));
        // Finding this test's own method name shows that the token holds the full stack, not just
        // the first line.
        assertTrue(trace.getValue().contains("wrappedTraceHasNoSemicolons"));
        assertFalse(trace.getValue().contains(";"));
    }
}
