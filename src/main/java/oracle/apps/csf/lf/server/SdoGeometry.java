/*
 * Maps the database object type MDSYS.SDO_GEOMETRY to a Java object, keeping its five attributes
 * in a MutableStruct that the typed getters and setters read and write by position. Values read
 * from the database arrive through the shared factory's create, which wraps a STRUCT, and toDatum
 * turns the struct back into a datum under the SQL name. The point, element-info and ordinate
 * attributes are converted by the SdoPointType, SdoElemInfoArray and SdoOrdinateArray factories,
 * which are registered in a static block.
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

public class SdoGeometry implements ORAData, ORADataFactory
{
  public final static String RCS_ID="$Header: SdoGeometry.java 120.5.12020000.1 2012/06/27 06:06:46 appldev ship $";
  public final static boolean RCS_ID_RECORDED =
VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");

  /**_SQL_NAME is the SQL name of this Object type**/
  public static final String _SQL_NAME = "MDSYS.SDO_GEOMETRY";
  /**_SQL_TYPECODE is the OracleTypes.STRUCT (the parameter passed to
  Struct descriptor specifying the type of this Object)**/
 public static final int _SQL_TYPECODE = OracleTypes.STRUCT;

/**
 * JDBC type codes in attribute order, per java.sql.Types: 2 is NUMERIC for the gtype and SRID,
 * 2002 is STRUCT for the point, and 2003 is ARRAY for the two number arrays.
 */
static int[] _sqlType =  { 2, 2, 2002, 2003, 2003 };
static oracle.sql.ORADataFactory[] _factory = new oracle.sql.ORADataFactory [5];
static
{
  _factory[2] = SdoPointType.getFactory();
  _factory[3] = SdoElemInfoArray.getFactory();
  _factory[4] = SdoOrdinateArray.getFactory();
};
MutableStruct _struct;

  static final SdoGeometry _SdoGeometryFactory = new SdoGeometry();

  public static ORADataFactory
  getFactory()
  {
    return _SdoGeometryFactory;
  }
  /* constructor */
  public SdoGeometry()
  {
    _struct = new MutableStruct(new Object[5], _sqlType, _factory);
  }


public Datum toDatum(Connection c) throws SQLException
  {
    return _struct.toDatum(c, _SQL_NAME);
  }

public ORAData create(Datum d, int sqlType) throws SQLException
{
  if (d == null) return null;
  SdoGeometry o = new SdoGeometry();
  // A non-null datum must be a STRUCT, or the cast throws ClassCastException; this replaces the
  // empty struct made by the constructor.
  o._struct = new MutableStruct((STRUCT) d, _sqlType, _factory);
  return o;}

void shallowCopy(SdoGeometry o) throws SQLException
{
// The struct is shared rather than copied, so later setter calls on either object change both.
_struct = o._struct;
}


public BigDecimal getSdoGtype() throws SQLException
{
  // Attribute indexes 0 to 4 follow the order of _sqlType and _factory, so changing one order
  // means changing the others.
  return (BigDecimal)_struct.getAttribute(0);
}

public void setSdoGtype(BigDecimal sdoGtype) throws SQLException
{
_struct.setAttribute(0, sdoGtype);
}

public BigDecimal getSdoSrid() throws SQLException
{
  return (BigDecimal)_struct.getAttribute(1);
}

public void setSdoSrid(BigDecimal sdoSrid) throws SQLException
{
_struct.setAttribute(1, sdoSrid);
}

public SdoPointType getSdoPoint() throws SQLException
{
  return (SdoPointType)_struct.getAttribute(2);
}

public void setSdoPoint(SdoPointType sdoPoint) throws SQLException
{
_struct.setAttribute(2, sdoPoint);
}

public SdoElemInfoArray getSdoElemInfo() throws SQLException
{
  return (SdoElemInfoArray)_struct.getAttribute(3);
}

public void setSdoElemInfo(SdoElemInfoArray sdoElemInfo) throws SQLException
{
_struct.setAttribute(3, sdoElemInfo);
}

public SdoOrdinateArray getSdoOrdinates() throws SQLException
{
  return (SdoOrdinateArray)_struct.getAttribute(4);
}

public void setSdoOrdinates(SdoOrdinateArray sdoOrdinates) throws SQLException
{
_struct.setAttribute(4, sdoOrdinates);
}
}
