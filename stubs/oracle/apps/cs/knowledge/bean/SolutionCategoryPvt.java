// Stand-in for the knowledge base's category queries: categories (CS_KB_SOLN_CATEGORIES_VL) and their solutions (CS_KB_SET_CATEGORIES).
package oracle.apps.cs.knowledge.bean;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class SolutionCategoryPvt {
    public static SolutionCategory[] getSubCategories(Connection conn, int categoryId) throws SQLException {
        return KBQuery.list(conn, "SELECT " + SolutionCategory.COLUMNS + " FROM CS_KB_SOLN_CATEGORIES_VL c "
                            + "WHERE c.PARENT_CATEGORY_ID = ? ORDER BY c.NAME", SolutionCategory::of, categoryId)
            .toArray(new SolutionCategory[0]);
    }

    /**
     * The solutions of the category from startRow (1 for the first) on, at most batchSize, sorted
     * by number (sortField 1) or by name (any other); sortOrder 2 sorts descending.
     */
    public static Set[] getSolutionsInCategory(Connection conn, int categoryId, int startRow, int batchSize, int sortField,
                                               int sortOrder, int status) throws SQLException {
        String order = (sortField == 1 ? "s.SET_NUMBER" : "s.NAME") + (sortOrder == 2 ? " DESC" : "");
        return KBQuery.page(KBQuery.list(conn, "SELECT " + Set.COLUMNS + " FROM CS_KB_SET_CATEGORIES sc, CS_KB_SETS_VL s "
                                         + "WHERE sc.CATEGORY_ID = ? AND s.SET_ID = sc.SET_ID ORDER BY " + order,
                                         Set::of, categoryId), startRow, batchSize).toArray(new Set[0]);
    }

    public static int countSolutionsInCategory(Connection conn, int categoryId) throws SQLException {
        return KBQuery.count(conn, "SELECT COUNT(*) FROM CS_KB_SET_CATEGORIES WHERE CATEGORY_ID = ?", categoryId);
    }

    /** With subCategoryFlag 1, the solutions of the sub-categories at every depth count too. */
    public static int countSolutionsInCategory(Connection conn, int categoryId, int subCategoryFlag) throws SQLException {
        int count = countSolutionsInCategory(conn, categoryId);
        if (subCategoryFlag == 1)
            for (SolutionCategory sub : getSubCategories(conn, categoryId))
                count += countSolutionsInCategory(conn, sub.getCategoryId(), 1);
        return count;
    }

    public static SolutionCategory[] getCategoriesContainingSolution(Connection conn, long setId) throws SQLException {
        return KBQuery.list(conn, "SELECT " + SolutionCategory.COLUMNS + " FROM CS_KB_SET_CATEGORIES sc, CS_KB_SOLN_CATEGORIES_VL c "
                            + "WHERE sc.SET_ID = ? AND c.CATEGORY_ID = sc.CATEGORY_ID ORDER BY c.NAME", SolutionCategory::of, setId)
            .toArray(new SolutionCategory[0]);
    }

    /** The category and its parents, the top category first. */
    public static SolutionCategory[] getFullPath(Connection conn, int categoryId) throws SQLException {
        List<SolutionCategory> path = new ArrayList<>();
        for (int id = categoryId; id >= 0;) {
            SolutionCategory c = new SolutionCategory();
            c.setConnection(conn);
            c.setCategoryId(id);
            c.fetch();
            path.add(0, c);
            id = c.getParentCategoryId();
        }
        return path.toArray(new SolutionCategory[0]);
    }

    /** The names of the path joined by " > ". */
    public static String getFullPathName(SolutionCategory[] path) {
        StringBuilder b = new StringBuilder();
        for (SolutionCategory c : path) b.append(b.length() > 0 ? " > " : "").append(c.getName());
        return b.toString();
    }
}
