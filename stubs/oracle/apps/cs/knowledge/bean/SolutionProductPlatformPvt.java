// Stand-in for the knowledge base's product and platform queries: the items of a solution (CS_KB_SET_PRODUCTS, CS_KB_SET_PLATFORMS).
package oracle.apps.cs.knowledge.bean;

import java.sql.Connection;
import java.sql.SQLException;

public class SolutionProductPlatformPvt {
    public static InventoryItem[] getSolutionProducts(Connection conn, long setId) throws SQLException {
        return items(conn, "CS_KB_SET_PRODUCTS", "PRODUCT_ID", setId);
    }

    public static InventoryItem[] getSolutionPlatforms(Connection conn, long setId) throws SQLException {
        return items(conn, "CS_KB_SET_PLATFORMS", "PLATFORM_ID", setId);
    }

    private static InventoryItem[] items(Connection conn, String table, String column, long setId) throws SQLException {
        return KBQuery.list(conn, "SELECT DISTINCT i.INVENTORY_ITEM_ID, i.CONCATENATED_SEGMENTS, i.DESCRIPTION FROM " + table
                            + " p, MTL_SYSTEM_ITEMS_VL i WHERE p.SET_ID = ? AND i.INVENTORY_ITEM_ID = p." + column
                            + " ORDER BY i.CONCATENATED_SEGMENTS",
                            rs -> new InventoryItem(rs.getLong(1), rs.getString(2), rs.getString(3)), setId)
            .toArray(new InventoryItem[0]);
    }
}
