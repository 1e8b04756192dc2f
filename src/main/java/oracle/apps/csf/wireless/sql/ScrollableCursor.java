package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.apps.jtf.aom.transaction.TransactionScope;
import oracle.apps.jtf.base.Logger;
import oracle.apps.jtf.base.resources.FrameworkException;
import oracle.apps.jtf.base.session.ServletSessionManager;

/*
 * A minimal helper class for providing
 * scrollable cursor functionality
 */
public class ScrollableCursor
{

    public static final String RCS_ID =
            "$Header: ScrollableCursor.java 120.5 2011/06/01 08:41:15 bsmith ship $";


    private Vector table;

    private Connection conn;
    private Vector paramVector;

    private int count;

    public ScrollableCursor()
    {

        count = 0;
    }


    public int getQueryCount()
    {
        return count;
    }

    /**
     * Counts the rows of pQryStr by replacing everything before its first " FROM " (in any case)
     * with SELECT count(1). For example, "select a, b from t where x = 'a'" runs as "SELECT
     * count(1)  from t where x = 'a'". The query needs " FROM " with a space on both sides, or
     * substring gets -1 and throws StringIndexOutOfBoundsException. The count is only returned;
     * the no-argument getQueryCount still returns the field.
     */
    public int getQueryCount(Connection pconn, String pQryStr)
                                throws SQLException
    {

        conn = pconn;
        int count = 0;
        String sqlstr = pQryStr.toUpperCase();
        StringBuffer countStrBuff = new StringBuffer("SELECT count(1) ");

        countStrBuff.append(pQryStr.substring(sqlstr.indexOf(" FROM ")));

        Statement countStmt = null;
        ResultSet countRS  = null;

        try
        {
            countStmt = conn.createStatement();
            countRS   = countStmt.executeQuery(countStrBuff.toString());

            // A count without GROUP BY yields exactly one row.
            countRS.next();

            count = countRS.getInt(1);

        }
        catch(SQLException e)
        {
            throw e;
        }
        finally
        {
            try
            {
                // terminate the query
                if (countStmt != null) countStmt.close();

                // close the resultset
                if (countRS != null)   countRS.close();

            }
            catch (SQLException e)
            {
           }
        }

        return count;

    }

    /**
     * Runs pQryStr and keeps its rows: column 1 as the key, column 2 as the value (a one-column
     * query gives the same text for both). getQueryCount() then returns the number of rows.
     */
    public void loadCursor(Connection pconn, String pQryStr)
        throws SQLException
    {
        conn = pconn;
        paramVector = new Vector();
        fetch(conn.prepareStatement(pQryStr));
    }

    /**
     * Like loadCursor(Connection, String), with the binds :1, :2, ... taken from pParamStr in
     * order: parts separated by pParamSeparator (default "~~"), each a value and a type name
     * (INTEGER, DOUBLE, VARCHAR2 or DATE) separated by pElementSeparator (default "||"), as in
     * "C%||VARCHAR2~~7782||INTEGER". A null or empty pParamStr binds nothing.
     */
    public void loadCursor(Connection pconn, String pQryStr, String pParamStr,
                           String pParamSeparator, String pElementSeparator)
        throws SQLException,
               FrameworkException
    {
        conn = pconn;
        paramVector = new Vector();
        if (pParamStr != null && pParamStr.length() > 0)
            tokenizeParamStr(pParamStr,
                             pParamSeparator == null ? "~~" : pParamSeparator,
                             pElementSeparator == null ? "||" : pElementSeparator);
        PreparedStatement stmt = conn.prepareStatement(pQryStr);
        try
        {
            for (int i = 0; i < paramVector.size(); i++)
            {
                BindParameter param = (BindParameter) paramVector.elementAt(i);
                switch (param.getType())
                {
                    case Types.INTEGER:
                        stmt.setInt(i + 1, param.getInt());
                        break;
                    case Types.DOUBLE:
                        stmt.setDouble(i + 1, param.getDouble());
                        break;
                    case Types.DATE:
                        stmt.setTimestamp(i + 1, param.getDate().timestampValue());
                        break;
                    default:
                        stmt.setString(i + 1, param.getString());
                }
            }
        }
        catch (FrameworkException e)
        {
            stmt.close();
            throw e;
        }
        catch (SQLException e)
        {
            stmt.close();
            throw e;
        }
        fetch(stmt);
    }

    private void fetch(PreparedStatement stmt) throws SQLException
    {
        ResultSet rs = null;
        try
        {
            rs = stmt.executeQuery();
            boolean twoColumns = rs.getMetaData().getColumnCount() > 1;
            table = new Vector();
            while (rs.next())
                table.addElement(new String[] { rs.getString(1), rs.getString(twoColumns ? 2 : 1) });
            count = table.size();
        }
        finally
        {
            if (rs != null) rs.close();
            stmt.close();
        }
    }

    /**
     * Positions are 1-based. Each row is a String array holding the key at 0 and the value at 1.
     */
    public String elementAt(int i)
    {
        String[] data =(String []) table.elementAt(i -1);
        return data[1];
    }

    public String elementKeyAt(int i)
    {
        String[] data = (String []) table.elementAt(i -1);
        return data[0];
    }

    /**
     * Splits the bind string into BindParameter objects numbered from 1 in order, reading each
     * part as value, then type. StringTokenizer treats every character of a separator as a
     * delimiter and drops empty tokens. With "~~" and "||", "A||B~~C||D" gives (A, B, 1) and (C,
     * D, 2).
     */
    private void tokenizeParamStr(String paramStr, String paramSeparator,
                                  String elementSeparator)
                                            throws FrameworkException
    {
        StringTokenizer paramStrTokns = new StringTokenizer(paramStr,
                                                            paramSeparator);
        paramVector = new Vector(paramStrTokns.countTokens());
        String paramString = null;
        BindParameter bindParam;
        int count = 0;
        String value = null;
        String type = null;

        while (paramStrTokns.hasMoreTokens())
        {
            paramString = paramStrTokns.nextToken();
            count = count + 1;

            // You could have a VARCHAR2 parameter of zero length
            // of type ||VARCHAR2||
            // Handle that case here.

            value = null;
            type = null;

            StringTokenizer elementStrToken = new StringTokenizer(paramString,
                                                                  elementSeparator);
            // A part starting with the element separator, such as "||X", keeps X as its type with
            // an empty value. Any other one-token part, like "X||", throws
            // JTFB_INVALID_BINDPARAM_STRING, as does a part with three or more tokens.
            if (elementStrToken.countTokens() == 2)
            {
                value = elementStrToken.nextToken();
                type = elementStrToken.nextToken();
            }
            else if (elementStrToken.countTokens() == 1)
            {
                if (paramString.startsWith(elementSeparator) == false)
                    throw new FrameworkException("JTFB_INVALID_BINDPARAM_STRING");
                type = elementStrToken.nextToken();
                value = "";
            }
            else
            {
                throw new FrameworkException("JTFB_INVALID_BINDPARAM_STRING");
            }

            bindParam = new BindParameter(value, type, count);
            paramVector.addElement(bindParam);
        }
    }

    //--------------------------------------------------------------------------
    //  Testing function.
    //--------------------------------------------------------------------------
    public static void main(String[] args) throws SQLException, FrameworkException
    {
        ScrollableCursor scrollCur = null;
        Connection conn = null;

        try
        {
            ServletSessionManager.startStandAloneSession ("JTF",true,"OPERATION","welcome");
            conn = TransactionScope.getConnection();

            scrollCur = new ScrollableCursor();
            scrollCur.loadCursor(conn,
                                 "select empno, ename from " +
                                 "scott.emp where ename like :1 " +
                                 "and empno = :2 and hiredate like :3",
                                 "C%||VARCHAR2~~7782||INTEGER~~09.06.1981||DATE", null, null);

            if (Logger.isEnabled(Logger.STATEMENT))
            {
                Logger.out(scrollCur.elementAt(1) + " Key=" + scrollCur.elementKeyAt(1),
                           Logger.STATEMENT, ScrollableCursor.class);
            }


        }
        catch (SQLException e)
        {
            if (Logger.isEnabled(Logger.EXCEPTION))
            {
                Logger.out(e, Logger.EXCEPTION, ScrollableCursor.class);
            }
        }
        catch (FrameworkException e)
        {
            if (Logger.isEnabled(Logger.EXCEPTION))
            {
                Logger.out(e.getKey(), Logger.EXCEPTION, ScrollableCursor.class);
                Logger.out(e, Logger.EXCEPTION, ScrollableCursor.class);
            }
        }
        finally
        {
            ServletSessionManager.endStandAloneSession();
        }

    }

}
