// Stand-in for the knowledge base's solution category (CS_KB_SOLN_CATEGORIES_VL).
package oracle.apps.cs.knowledge.bean;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

public class SolutionCategory {
    static final String COLUMNS = "c.CATEGORY_ID, c.PARENT_CATEGORY_ID, c.NAME";
    private Connection conn;
    private int categoryId;
    private int parentCategoryId = -1;
    private String name;

    public void setConnection(Connection conn) { this.conn = conn; }

    public void setCategoryId(int categoryId) { this.categoryId = categoryId; }

    public int getCategoryId() { return categoryId; }

    /** -1 for a top category. */
    public int getParentCategoryId() { return parentCategoryId; }

    public String getName() { return name; }

    /** Loads the category of the id; a missing one throws. */
    public void fetch() throws SQLException {
        List<SolutionCategory> found = KBQuery.list(conn, "SELECT " + COLUMNS + " FROM CS_KB_SOLN_CATEGORIES_VL c WHERE c.CATEGORY_ID = ?",
                                                    SolutionCategory::of, categoryId);
        if (found.isEmpty()) throw new SQLException("No solution category " + categoryId);
        parentCategoryId = found.get(0).parentCategoryId;
        name = found.get(0).name;
    }

    static SolutionCategory of(java.sql.ResultSet rs) throws SQLException {
        SolutionCategory c = new SolutionCategory();
        c.categoryId = rs.getInt(1);
        c.parentCategoryId = rs.getInt(2);
        if (rs.wasNull()) c.parentCategoryId = -1;
        c.name = rs.getString(3);
        return c;
    }
}
