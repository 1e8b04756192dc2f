// Stand-in for the suite's JDBC connection pool of the middle tier: its size and the connections in
// use. Size from the setting csf.db.pool.max (default 10).
package oracle.apps.fnd.security;

public class DBConnObjPool {
    private static final DBConnObjPool INSTANCE = new DBConnObjPool();
    private final int max = Integer.getInteger("csf.db.pool.max", 10);

    public static DBConnObjPool getInstance() { return INSTANCE; }

    public int getMaxNumberObjects() { return max; }

    /** No connection of the pool is handed out in this process. */
    public int numberOfLockedObjects() { return 0; }
}
