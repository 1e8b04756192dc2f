// Stand-in helper of the knowledge base beans: runs a query with values bound in order and maps its rows.
package oracle.apps.cs.knowledge.bean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

class KBQuery {
    interface RowMapper<T> { T map(ResultSet rs) throws SQLException; }

    static <T> List<T> list(Connection conn, String sql, RowMapper<T> mapper, Object... binds) throws SQLException {
        List<T> rows = new ArrayList<>();
        try (PreparedStatement ps = conn.prepareStatement(sql)) {
            for (int i = 0; i < binds.length; i++) ps.setObject(i + 1, binds[i]);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) rows.add(mapper.map(rs));
            }
        }
        return rows;
    }

    static int count(Connection conn, String sql, Object... binds) throws SQLException {
        return list(conn, sql, rs -> rs.getInt(1), binds).get(0);
    }

    /** The rows from startRow (1 for the first) on, at most batchSize of them (all when batchSize is not positive). */
    static <T> List<T> page(List<T> rows, int startRow, int batchSize) {
        int from = Math.min(Math.max(startRow, 1) - 1, rows.size());
        int to = batchSize > 0 ? Math.min(from + batchSize, rows.size()) : rows.size();
        return rows.subList(from, to);
    }
}
