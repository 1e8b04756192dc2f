-- Stand-in for the database's geometry constructors (schema MDSYS): a geometry is a MariaDB GEOMETRY
-- value, a point POINT(x, y); only point geometries (no element info, no ordinates) are built.
CREATE DATABASE IF NOT EXISTS mdsys;
DELIMITER $$
CREATE OR REPLACE FUNCTION mdsys.SDO_POINT_TYPE(p_x DOUBLE, p_y DOUBLE, p_z DOUBLE) RETURN POINT DETERMINISTIC AS
BEGIN
  RETURN POINT(p_x, p_y);
END;
$$
CREATE OR REPLACE FUNCTION mdsys.SDO_GEOMETRY(p_gtype INT, p_srid INT, p_point POINT, p_elem_info VARCHAR2,
                                              p_ordinates VARCHAR2) RETURN GEOMETRY DETERMINISTIC AS
BEGIN
  IF p_point IS NULL OR p_elem_info IS NOT NULL OR p_ordinates IS NOT NULL THEN
    SIGNAL SQLSTATE '22023' SET MESSAGE_TEXT = 'SDO_GEOMETRY: the stand-in builds point geometries only';
  END IF;
  RETURN ST_GeomFromWKB(ST_AsBinary(p_point), NVL(p_srid, 0));
END;
$$
DELIMITER ;
