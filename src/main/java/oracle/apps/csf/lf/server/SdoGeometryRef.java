package oracle.apps.csf.lf.server;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OracleTypes;
import oracle.sql.Datum;
import oracle.sql.ORAData;
import oracle.sql.ORADataFactory;
import oracle.sql.REF;
import oracle.sql.STRUCT;

/**
 * Wraps a REF to an MDSYS.SDO_GEOMETRY object. _ref is set only through create.
 */
public class SdoGeometryRef implements ORAData, ORADataFactory
{
  public final static String RCS_ID="$Header: SdoGeometryRef.java 120.5.12020000.1 2012/06/27 06:06:47 appldev ship $";
  public final static boolean RCS_ID_RECORDED =
VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");

  /**_SQL_BASETYPE is the SQL name of this type (the base of the REF type)**/
  public static final String _SQL_BASETYPE = "MDSYS.SDO_GEOMETRY";
  /**_SQL_TYPECODE is the parameter passed to
  Ref descriptor specifying that this a Ref type**/
  public static final int _SQL_TYPECODE = OracleTypes.REF;

REF _ref;

static final SdoGeometryRef _SdoGeometryRefFactory = new SdoGeometryRef();

public static ORADataFactory
getFactory()
{ return _SdoGeometryRefFactory; }


public Datum toDatum(Connection c) throws SQLException
{
// Returns the held REF as is and does not use the connection argument.
return _ref;
}

public ORAData create(Datum d, int sqlType) throws SQLException
{
if (d == null) return null;
SdoGeometryRef r = new SdoGeometryRef();
r._ref = (REF)d;
return r;
}

/**Get the referenced SdoGeometry as a SdoGeometry object**/
public SdoGeometry getValue() throws SQLException
{
// SdoGeometry's create ignores the type code, so passing the REF code here does no harm. A null
// fetched value yields null.
return (SdoGeometry)SdoGeometry.getFactory().create(
         (Datum)_ref.getValue(), _SQL_TYPECODE);
}

/**Reference an existing SdoGeometry object as the referenced SdoGeometry**/
public void setValue(SdoGeometry c) throws SQLException
{
// Converts using the REF's own connection, so the struct is built on the connection the REF
// belongs to.
_ref.setValue((STRUCT)c.toDatum(_ref.getOracleConnection()));
}

}
