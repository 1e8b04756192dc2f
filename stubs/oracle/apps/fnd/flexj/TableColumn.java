// Stand-in for the suite's flexfield table column: the column a segment is stored in.
package oracle.apps.fnd.flexj;

public class TableColumn {
    private final String name;

    public TableColumn(String name) { this.name = name; }

    public String getName() { return name; }
}
