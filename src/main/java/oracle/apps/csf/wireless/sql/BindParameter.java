/*
 * Holds a query bind value as text, with a java.sql.Types code and its position. The value is
 * parsed again on every getter call. getInt, getLong and getDate log a parse failure and rethrow
 * it as a FrameworkException naming the expected type. getDouble instead lets its exceptions
 * propagate unchecked.
 */
package oracle.apps.csf.wireless.sql;

import oracle.apps.jtf.base.Logger;
import oracle.apps.jtf.base.resources.FrameworkException;
import oracle.sql.DATE;

/**
 * This class defines a bind parameter for parameterized query.
 *
 * Holds the value, SQL type and position of the bind parameter.
 *
 */

public class BindParameter
{
    public static final String RCS_ID = "$Header: BindParameter.java 120.1 2008/01/12 09:05:39 asmith ship $";

    // undefined bind type
    public static final int UNDEFINED = -1;

    private String value;
    private int type;
    private int position;

    public BindParameter(String value, String type, int position)
    {
        this.value = value;
        this.position = position;
        // Runs after the fields are set. A null type name leaves type at the int default 0 rather
        // than UNDEFINED.
        setType(type);
    }

    /**
     * Any unrecognised name, such as "CLOB", maps to UNDEFINED. Name matching is case-sensitive,
     * so "integer" is also UNDEFINED.
     */
    public void setType(String paramType)
    {
        // Maps the type name to a java.sql.Types code; a null name leaves the type unchanged
        if (paramType != null) {
            if (paramType.equals("INTEGER")){
                type = java.sql.Types.INTEGER;
            } else if (paramType.equals("DOUBLE")){
                type = java.sql.Types.DOUBLE;
            } else if (paramType.equals("VARCHAR2")){
                type = java.sql.Types.VARCHAR;
            } else if (paramType.equals("DATE")){
                type = java.sql.Types.DATE;
            } else {
                type = UNDEFINED;
            }
        }
    }

    public String getString()
    {
        return value;
    }

    public int getInt() throws FrameworkException {
        try
        {
            // "12" gives 12, while "12.5", an out-of-range value or null fails and falls through
            // to the throw below.
            return Integer.parseInt(value);
        }
        catch (NumberFormatException fe)
        {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(fe,Logger.EXCEPTION,BindParameter.class);
        }
        // Reached only from the catch, because a successful parse returns inside the try.
        throw new FrameworkException("JTFB_PARAM_TYPE_MISMATCH", "NUMBER", value);
    }

    public long getLong() throws FrameworkException {
        try
        {
            return Long.parseLong(value);
        }
        catch (NumberFormatException fe)
        {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(fe,Logger.EXCEPTION,BindParameter.class);
        }
        throw new FrameworkException("JTFB_PARAM_TYPE_MISMATCH", "NUMBER", value);
    }

    public double getDouble()
    {
        // Accepts forms such as "1e3" (1000.0). A bad or null value throws an unchecked exception
        // here instead of FrameworkException.
        return (new Double(value)).doubleValue();
    }

    /**
     * The value is a day as dd.MM.yyyy (09.06.1981); another value is logged and rethrown as a
     * FrameworkException reporting a DATE mismatch.
     */
    public DATE getDate() throws FrameworkException {
        try
        {
            java.text.SimpleDateFormat df = new java.text.SimpleDateFormat("dd.MM.yyyy");
            // Strict parsing rejects impossible days such as "31.02.2020" instead of rolling them
            // into March.
            df.setLenient(false);
            java.text.ParsePosition pos = new java.text.ParsePosition(0);
            java.util.Date d = df.parse(value, pos);
            // The index check rejects trailing text. "09.06.1981x" stops parsing at index 10,
            // which differs from the length 11. A null value throws inside parse and ends at the
            // same FrameworkException.
            if (d == null || pos.getIndex() != value.length())
                throw new java.text.ParseException(value, pos.getErrorIndex());
            // The parsed day is midnight in the default time zone, and it is carried into the
            // Oracle DATE via a Timestamp.
            return new DATE(new java.sql.Timestamp(d.getTime()));
        }
        catch (Exception pe)
        {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out(pe,Logger.EXCEPTION,BindParameter.class);
        }
        throw new FrameworkException("JTFB_PARAM_TYPE_MISMATCH", "DATE", value);
    }


    public int getType()
    {
        return type;
    }
}
