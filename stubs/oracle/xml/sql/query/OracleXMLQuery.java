// Stand-in for the XML SQL utility: a result set's rows as a ROWSET document of ROW elements (num attribute), one element per column.
package oracle.xml.sql.query;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;

import oracle.xml.parser.v2.XMLDocument;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class OracleXMLQuery {
    private final ResultSet resultSet;
    private boolean nullIndicator = false;

    public OracleXMLQuery(Connection connection, ResultSet resultSet) { this.resultSet = resultSet; }

    /** True writes null columns as empty elements with NULL="YES"; false leaves them out. */
    public void useNullAttributeIndicator(boolean indicator) { nullIndicator = indicator; }

    public Document getXMLDOM() throws SQLException {
        XMLDocument doc = new XMLDocument();
        Element rowset = doc.createElement("ROWSET");
        doc.appendChild(rowset);
        ResultSetMetaData md = resultSet.getMetaData();
        int num = 0;
        while (resultSet.next()) {
            Element row = doc.createElement("ROW");
            row.setAttribute("num", String.valueOf(++num));
            for (int i = 1; i <= md.getColumnCount(); i++) {
                String value = resultSet.getString(i);
                if (value == null && !nullIndicator) continue;
                Element column = doc.createElement(md.getColumnLabel(i).toUpperCase());
                if (value == null) column.setAttribute("NULL", "YES");
                else column.appendChild(doc.createTextNode(value));
                row.appendChild(column);
            }
            rowset.appendChild(row);
        }
        return doc;
    }
}
