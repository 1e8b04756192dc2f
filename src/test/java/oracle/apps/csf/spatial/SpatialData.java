package oracle.apps.csf.spatial;

import oracle.apps.csf.SqlScript;

/**
 * The data the spatial tests run on: the example data of spatial_data.sql (ids
 * 24001-24999: places, postal codes and roads around Springfield, Illinois), and statements of a
 * test's own.
 */
public final class SpatialData {
    private SpatialData() {}

    /** Starts the database stand-in and puts the example data back. */
    public static void load() {
        SqlScript.run("/oracle/apps/csf/spatial/spatial_data.sql");
    }
}
