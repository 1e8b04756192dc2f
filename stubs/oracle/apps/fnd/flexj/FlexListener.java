// Stand-in for the suite's flexfield listener: gives a flexfield the stored value of a column.
package oracle.apps.fnd.flexj;

public interface FlexListener {
    String getFlexValue(String columnName);
}
