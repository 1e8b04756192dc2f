-- Stand-in for the field service location package: the latitude and longitude of a located address (a point: x longitude, y latitude).
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_locus_pub AS
  FUNCTION get_locus_lat(p_geom IN POINT) RETURN NUMBER;
  FUNCTION get_locus_lon(p_geom IN POINT) RETURN NUMBER;
  FUNCTION get_locus_string(p_geom IN POINT, p_flag IN VARCHAR2) RETURN VARCHAR2;
  PROCEDURE compute_and_save_locuses(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2,
    p_location_id_tbl IN CLOB, p_latitude_tbl IN CLOB, p_longitude_tbl IN CLOB);
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_locus_pub AS
  FUNCTION get_locus_lat(p_geom IN POINT) RETURN NUMBER AS
  BEGIN
    RETURN ST_Y(p_geom);
  END;
  FUNCTION get_locus_lon(p_geom IN POINT) RETURN NUMBER AS
  BEGIN
    RETURN ST_X(p_geom);
  END;

  -- The point as "longitude@latitude" (null without a point).
  FUNCTION get_locus_string(p_geom IN POINT, p_flag IN VARCHAR2) RETURN VARCHAR2 AS
  BEGIN
    RETURN CASE WHEN p_geom IS NOT NULL THEN ST_X(p_geom) || '@' || ST_Y(p_geom) END;
  END;

  -- Stores the points of the given locations (the three collections side by side, as JSON arrays).
  PROCEDURE compute_and_save_locuses(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2,
    p_location_id_tbl IN CLOB, p_latitude_tbl IN CLOB, p_longitude_tbl IN CLOB) AS
  BEGIN
    UPDATE HZ_LOCATIONS l
       JOIN JSON_TABLE(p_location_id_tbl, '$[*]' COLUMNS (i FOR ORDINALITY, location_id NUMBER PATH '$')) ids
       JOIN JSON_TABLE(p_latitude_tbl, '$[*]' COLUMNS (i FOR ORDINALITY, lat DOUBLE PATH '$')) la ON la.i = ids.i
       JOIN JSON_TABLE(p_longitude_tbl, '$[*]' COLUMNS (i FOR ORDINALITY, lon DOUBLE PATH '$')) lo ON lo.i = ids.i
       SET l.GEOMETRY = POINT(lo.lon, la.lat)
     WHERE l.LOCATION_ID = ids.location_id;
    x_return_status := 'S';
    x_msg_count := 0;
    IF p_commit = 'T' THEN
      COMMIT;
    END IF;
  END;
END;
$$
DELIMITER ;
