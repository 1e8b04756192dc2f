/*
 * Maps the database object type MDSYS.SDO_POINT_TYPE to a Java object that keeps X, Y and Z in a
 * MutableStruct at positions 0, 1 and 2. The shared factory's create wraps a STRUCT read from the
 * database, and toDatum converts the struct back for writing; SdoGeometry registers this factory
 * for its point attribute.
 */
package oracle.apps.csf.lf.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OracleTypes;
import oracle.jpub.runtime.MutableStruct;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.STRUCT;

public class SdoPointType implements ORAData, ORADataFactory
{
  public final static String RCS_ID="$Header: SdoPointType.java 120.4.12020000.1 2012/06/27 06:06:50 appldev ship $";
  public final static boolean RCS_ID_RECORDED =
VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");

  /**_SQL_NAME is the SQL name of this Object type**/
  public static final String _SQL_NAME = "MDSYS.SDO_POINT_TYPE";
  /**_SQL_TYPECODE is the OracleTypes.STRUCT (the parameter passed to
  Struct descriptor specifying the type of this Object)**/
 public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

/**
 * All three attributes are NUMERIC (java.sql.Types code 2), so every slot of the factory array
 * stays null.
 */
static int[] _sqlType =  { 2, 2, 2 };
static oracle.sql.ORADataFactory[] _factory = new oracle.sql.ORADataFactory [3];
MutableStruct _struct;

  static final SdoPointType _SdoPointTypeFactory = new SdoPointType();

  public static ORADataFactory
  getFactory()
  {
    return _SdoPointTypeFactory;
  }
  /* constructor */
  public SdoPointType()
  {
    _struct = new MutableStruct(new Object[3], _sqlType, _factory);
  }


public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }

public ORAData create(Datum d, int sqlType) throws SQLException
{
  if (d == null) return null;
  SdoPointType o = new SdoPointType();
  o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
  return o;}

/**
 * The struct is shared, so setters on either object change both.
 */
void shallowCopy(SdoPointType o) throws SQLException
{
_struct = o._struct;
}


public BigDecimal getX() throws SQLException
{
  return (BigDecimal)_struct.getAttribute(0);
}

public void setX(BigDecimal x) throws SQLException
{
_struct.setAttribute(0, x);
}

public BigDecimal getY() throws SQLException
{
  return (BigDecimal)_struct.getAttribute(1);
}

public void setY(BigDecimal y) throws SQLException
{
_struct.setAttribute(1, y);
}

public BigDecimal getZ() throws SQLException
{
  return (BigDecimal)_struct.getAttribute(2);
}

public void setZ(BigDecimal z) throws SQLException
{
_struct.setAttribute(2, z);
}

/**
 * Y is read as latitude here and X as longitude below; a null attribute makes doubleValue throw
 * NullPointerException, and the conversion to double can lose BigDecimal precision.
 */
double getLattitude()  throws Exception
{
  return getY().doubleValue();
}

double getLongitude() throws Exception
{
  return getX().doubleValue();
}
}
