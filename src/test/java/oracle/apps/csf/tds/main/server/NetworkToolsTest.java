package oracle.apps.csf.tds.main.server;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import oracle.apps.csf.DatabaseStandIn;
import oracle.apps.csf.ProgramRun;
import oracle.apps.csf.SqlScript;

import org.junit.jupiter.api.Test;

/**
 * The offline tools, run as programs on the road network of network.sql, build the
 * kd-tree of tiles, number the network's objects within their tiles and write the binary network.
 */
public class NetworkToolsTest {
    /** The thin URL of the database stand-in without its user and password, as the tools take it. */
    public static String url() {
        return DatabaseStandIn.start().replaceFirst("thin:[^@]*@", "thin:@");
    }

    /** Loads the network and runs the three tools with the tile size; their exit statuses. */
    public static int[] build(int maxTileSize) throws Exception {
        SqlScript.run("/oracle/apps/csf/tds/network.sql");
        return new int[] {
            ProgramRun.run(KDTreeCreate.class.getName(), url(), "apps", "apps", String.valueOf(maxTileSize)).status,
            ProgramRun.run(BinIndexCreate.class.getName(), url(), "apps", "apps").status,
            ProgramRun.run(BinCreate.class.getName(), url(), "apps", "apps").status };
    }

    @Test
    void twoTileSizesGiveTwoTilingsAndTheBinaryNetwork() throws Exception {
        assertEquals("[0, 0, 0]", java.util.Arrays.toString(build(9)));
        assertEquals(List.of("0|0|0"), SqlScript.rows("SELECT TILE_ID, SUCC_TILE_1, SUCC_TILE_2 FROM CSF_TDS_TILES"));
        assertEquals(List.of("0|9"), SqlScript.rows("SELECT MIN(TILE_ID), COUNT(*) FROM CSF_TDS_NODES"));

        assertEquals("[0, 0, 0]", java.util.Arrays.toString(build(4)));
        // x splits the root (4 | 5 nodes), then y the right half (2 | 3)
        assertEquals(List.of("0|1|2|0", "1|0|0|0", "2|3|4|0", "3|0|0|1", "4|0|0|2"),
                     SqlScript.rows("SELECT TILE_ID, SUCC_TILE_1, SUCC_TILE_2, BIN_INDEX FROM CSF_TDS_TILES ORDER BY TILE_ID"));
        assertEquals(List.of("1|901,902,904,907", "3|903,905", "4|906,908,909"),
                     SqlScript.rows("SELECT TILE_ID, GROUP_CONCAT(NODE_ID ORDER BY NODE_ID) FROM CSF_TDS_NODES GROUP BY TILE_ID ORDER BY TILE_ID"));
        // each segment in the tile of its start node, numbered within the tile
        assertEquals(List.of("9001|1|0", "9004|3|0", "9010|3|1", "9012|4|1"),
                     SqlScript.rows("SELECT SEGMENT_ID, TILE_ID, BIN_INDEX FROM CSF_TDS_SEGMENTS WHERE SEGMENT_ID IN (9001, 9004, 9010, 9012) ORDER BY 1"));
        // one binary tile a leaf tile, and map 0
        assertEquals(List.of("1|0|1", "3|0|1", "4|0|1"),
                     SqlScript.rows("SELECT BINARY_TILE_ID, BINARY_MAP_ID, LENGTH(SEGMENTS) > 0 AND LENGTH(NODES) > 0 FROM CSF_TDS_BINARY_TILES ORDER BY 1"));
        assertEquals(List.of("0|r|80|1"),
                     SqlScript.rows("SELECT BINARY_MAP_ID, DRIVING_SIDE, MAX_AVG_SPEED, CONFIG LIKE '%MAX_NODES_PER_TILE=100%' FROM CSF_TDS_BINARY_MAPS"));
    }

    @Test
    void aWrongPasswordOrArgumentCountExitsWithOne() throws Exception {
        assertEquals(1, ProgramRun.run(KDTreeCreate.class.getName(), url(), "apps", "wrong", "4").status);
        assertEquals(1, ProgramRun.run(BinIndexCreate.class.getName(), url(), "apps").status);
        assertEquals(1, ProgramRun.run(BinCreate.class.getName(), url(), "apps", "wrong").status);
    }
}
