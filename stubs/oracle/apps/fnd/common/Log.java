// Stand-in for the suite's log type: a level test and a write per module.
package oracle.apps.fnd.common;

public abstract class Log {
    /** True when a message of this level from this module is written. */
    public abstract boolean test(Object module, int level);

    public abstract void write(Object module, String message, int level);
}
