package oracle.apps.csf.lf.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableArray;
import oracle.sql.ARRAY;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;

/**
 * Java wrapper for MDSYS.SDO_ELEM_INFO_ARRAY. One shared instance also serves as the factory that
 * turns fetched ARRAY datums into new wrappers.
 */
public class SdoElemInfoArray implements ORAData, ORADataFactory
{
  public final static String RCS_ID="$Header: SdoElemInfoArray.java 120.4.12020000.1 2012/06/27 06:06:45 appldev ship $";
  public final static boolean RCS_ID_RECORDED =
VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");

/**_SQL_NAME is the SQL name of this ADT or collection type**/
  public static final String _SQL_NAME = "MDSYS.SDO_ELEM_INFO_ARRAY";
  /**_SQL_TYPECODE is the parameter passed to array
descriptor specifying the type code of this collection**/
  public static final int _SQL_TYPECODE = OracleTypes.ARRAY;

/**
 * Replaced wholesale by create, so a wrapper built from a datum holds that datum's data rather
 * than the array set by the constructor.
 */
MutableArray _array;

static final SdoElemInfoArray _SdoElemInfoArrayFactory = new SdoElemInfoArray();

public static ORADataFactory
getFactory()
{ return _SdoElemInfoArrayFactory; }

/**constructor**/
public SdoElemInfoArray()
{
this((BigDecimal[])null);
}

public SdoElemInfoArray(BigDecimal[] a)
{
// 2 is java.sql.Types.NUMERIC, the element type. No element factory is given because the elements
// are plain numbers.
_array = new MutableArray(a, 2, null);
}

public Datum toDatum(Connection c) throws SQLException
{
// The SQL name must match the database collection type exactly, since it is resolved on the given
// connection.
return _array.toDatum(c, _SQL_NAME);
}

public ORAData create(Datum d, int sqlType) throws SQLException
{
// SQL NULL maps to a Java null rather than to an empty wrapper.
if (d == null) return null;
SdoElemInfoArray a = new SdoElemInfoArray();
a._array = new MutableArray((ARRAY)d, 2, null);
return a;
}

public int length() throws SQLException { return _array.length(); }
public int getBaseType() throws SQLException { return _array.getBaseType(); }
public String getBaseTypeName() throws SQLException { return _array.getBaseTypeName(); }
public ArrayDescriptor getDescriptor() throws SQLException { return _array.getDescriptor(); }

/**RETURN THE ARRAY AS AN ARRAY OF BigDecimal**/
public BigDecimal[] getArray() throws SQLException
{
return (BigDecimal[])_array.getObjectArray();
}

/**SET THE ARRAY FROM AN ARRAY OF BigDecimal**/
public void setArray(BigDecimal[] a) throws SQLException
{
_array.setObjectArray(a);
}

/**RETURN ARRAY DATA AS AN ARRAY OF BigDecimal**/
public BigDecimal[] getArray(long index, int count) throws SQLException
{
return (BigDecimal[])_array.getObjectArray(index, count);
}

/**SET ARRAY DATA FROM AN ARRAY OF BigDecimal**/
public void setArray(BigDecimal[] a, long index) throws SQLException
{
_array.setObjectArray(a, index);
}

/**RETURN ONE ARRAY ELEMENT AS A BigDecimal**/
public BigDecimal getElement(long index) throws SQLException
{
return (BigDecimal)_array.getObjectElement(index);
}

/**SET ONE ARRAY ELEMENT FROM A BigDecimal**/
public void setElement(BigDecimal e, long index) throws SQLException
{
_array.setObjectElement(e, index);
}

}
