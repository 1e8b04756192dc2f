-- Stand-in for the geocoder's package: resolves an address over the default data set's tables (CSF_LF_*) into a point, and keeps the batch of addresses to geocode.
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_lf_geopvt AS
  PROCEDURE csf_lf_resolveaddress(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2,
    x_return_status OUT VARCHAR2, x_calc_accuracy OUT NUMBER, x_msg_data OUT VARCHAR2,
    p_country IN VARCHAR2, p_county IN VARCHAR2, p_state IN VARCHAR2, p_locality IN VARCHAR2,
    p_city IN VARCHAR2, p_area IN VARCHAR2, p_address IN VARCHAR2, p_subaddress IN VARCHAR2,
    p_postal_code IN VARCHAR2, x_accuracy OUT NUMBER, x_segment_id OUT NUMBER, x_offset OUT NUMBER,
    x_side OUT NUMBER, x_latitude OUT NUMBER, x_longitude OUT NUMBER, x_srid OUT NUMBER);
  PROCEDURE resolve_address(p_api_version IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, p_location_id IN NUMBER,
    p_address1 IN VARCHAR2, p_address2 IN VARCHAR2, p_address3 IN VARCHAR2, p_address4 IN VARCHAR2,
    p_city IN VARCHAR2, p_postal_code IN VARCHAR2, p_county IN VARCHAR2, p_state IN VARCHAR2,
    p_province IN VARCHAR2, p_country IN VARCHAR2, x_accuracy OUT NUMBER, x_segment_id OUT NUMBER,
    x_offset OUT NUMBER, x_side OUT NUMBER, x_latitude OUT NUMBER, x_longitude OUT NUMBER);
  PROCEDURE delete_valid_geo_batch_address;
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_lf_geopvt AS
  -- A value given: "_" and empty stand for none.
  FUNCTION given(p_value IN VARCHAR2) RETURN BOOLEAN AS
  BEGIN
    RETURN TRIM(p_value) IS NOT NULL AND TRIM(p_value) <> '_';
  END;

  -- The address to a point. The country (its code, three-letter code or name) must resolve, then
  -- the city (a place of level 2 or 8 under the country) and the postal code where given, at least
  -- one of the two. The street is the longest road name that the address line holds as whole words
  -- among the roads of the city (else of the postal code): the middle of its first segment
  -- (accuracy 6, road centroid). Without a street found, the mean of the road middles of the city
  -- (accuracy 1) or the postal code (accuracy 0). A failure gives status E and the resolver's
  -- message "CSF_LF <number>:<name>". The point is given as the geocoder gives a point off the
  -- route network: segment 9999, side 9, position 9, spatial reference 8307.
  PROCEDURE resolve(p_country IN VARCHAR2, p_city IN VARCHAR2, p_postal_code IN VARCHAR2,
                    p_address IN VARCHAR2, x_status OUT VARCHAR2, x_msg OUT VARCHAR2,
                    x_accuracy OUT NUMBER, x_lat OUT NUMBER, x_lon OUT NUMBER) AS
    l_country NUMBER;
    l_a3      VARCHAR2(3);
    l_city    NUMBER;
    l_pc      NUMBER;
    l_line    VARCHAR2(2000);
  BEGIN
    x_status := 'E';
    SELECT MIN(cp.place_id), MIN(cp.country_code_a3) INTO l_country, l_a3
      FROM csf_sdm_ctry_profiles cp
     WHERE cp.country_code_a3 = UPPER(TRIM(p_country))
        OR cp.country_code_a3 IN (SELECT m.spatial_country_code FROM csf_spatial_ctry_mappings m
                                   WHERE UPPER(TRIM(p_country)) IN (m.hr_country_code, UPPER(m.hr_country_name), UPPER(m.spatial_country_name)))
        OR cp.place_id IN (SELECT pn.place_id FROM csf_lf_place_names pn, csf_lf_names n
                            WHERE n.name_id = pn.name_id AND n.name = UPPER(TRIM(p_country)));
    IF NOT given(p_country) OR l_country IS NULL THEN
      x_msg := 'CSF_LF 223602:CSF_LF_COUNTRY_NOT_RESOLVED';
      RETURN;
    END IF;
    IF NOT given(p_city) AND NOT given(p_postal_code) THEN
      x_msg := 'CSF_LF 223634:CSF_LF_INVALID_ADDRESS_DETAILS';
      RETURN;
    END IF;
    IF given(p_city) THEN
      WITH RECURSIVE sub AS (SELECT place_id FROM csf_lf_places WHERE place_id = l_country
                             UNION SELECT p.place_id FROM csf_lf_places p, sub WHERE p.parent_place_id = sub.place_id)
      SELECT MIN(p.place_id) INTO l_city
        FROM sub, csf_lf_places p, csf_lf_place_names pn, csf_lf_names n
       WHERE p.place_id = sub.place_id AND pn.place_id = p.place_id AND n.name_id = pn.name_id
         AND p.place_parent_level IN (2, 8) AND n.name = UPPER(TRIM(p_city));
      IF l_city IS NULL THEN
        x_msg := 'CSF_LF 223633:CSF_LF_CITY_OR_STATE_NOT_RESOLVED';
        RETURN;
      END IF;
    END IF;
    IF given(p_postal_code) THEN
      SELECT MIN(postal_code_id) INTO l_pc FROM csf_lf_postcodes
       WHERE postal_code = TRIM(p_postal_code) AND country_code = l_a3;
      IF l_pc IS NULL THEN
        x_msg := 'CSF_LF 223632:CSF_LF_POSTAL_OR_STATE_NOT_RESOLVED';
        RETURN;
      END IF;
    END IF;
    l_line := CASE WHEN given(p_address) THEN ' ' || TRIM(REGEXP_REPLACE(UPPER(p_address), '[^A-Z0-9]+', ' ')) || ' ' END;
    FOR r IN (SELECT (ST_Y(ST_StartPoint(s.roadsegment_geometry)) + ST_Y(ST_EndPoint(s.roadsegment_geometry))) / 2 lat,
                     (ST_X(ST_StartPoint(s.roadsegment_geometry)) + ST_X(ST_EndPoint(s.roadsegment_geometry))) / 2 lon
                FROM csf_lf_roadsegments s, csf_lf_roadsegm_names sn, csf_lf_names n
               WHERE sn.roadsegment_id = s.roadsegment_id AND n.name_id = sn.name_id
                 AND INSTR(l_line, ' ' || n.name || ' ') > 0
                 AND ((l_city IS NOT NULL AND s.roadsegment_id IN (SELECT roadsegment_id FROM csf_lf_roadsegm_places WHERE place_id = l_city))
                      OR (l_city IS NULL AND s.roadsegment_id IN (SELECT roadsegment_id FROM csf_lf_roadsegm_posts WHERE postal_code_id = l_pc)))
               ORDER BY LENGTH(n.name) DESC, s.roadsegment_id) LOOP
      x_status := 'S';
      x_accuracy := 6;
      x_lat := r.lat;
      x_lon := r.lon;
      RETURN;
    END LOOP;
    SELECT AVG((ST_Y(ST_StartPoint(s.roadsegment_geometry)) + ST_Y(ST_EndPoint(s.roadsegment_geometry))) / 2),
           AVG((ST_X(ST_StartPoint(s.roadsegment_geometry)) + ST_X(ST_EndPoint(s.roadsegment_geometry))) / 2)
      INTO x_lat, x_lon
      FROM csf_lf_roadsegments s
     WHERE (l_city IS NOT NULL AND s.roadsegment_id IN (SELECT roadsegment_id FROM csf_lf_roadsegm_places WHERE place_id = l_city))
        OR (l_city IS NULL AND s.roadsegment_id IN (SELECT roadsegment_id FROM csf_lf_roadsegm_posts WHERE postal_code_id = l_pc));
    IF x_lat IS NULL THEN
      x_msg := CASE WHEN l_city IS NOT NULL THEN 'CSF_LF 223626:CSF_LF_CANNOT_COMPUTE_CITY_CENTROID'
                    ELSE 'CSF_LF 223627:CSF_LF_CANNOT_COMPUTE_POSTAL_CENTROID' END;
      RETURN;
    END IF;
    x_status := 'S';
    x_accuracy := CASE WHEN l_city IS NOT NULL THEN 1 ELSE 0 END;
  END;

  PROCEDURE csf_lf_resolveaddress(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2,
    x_return_status OUT VARCHAR2, x_calc_accuracy OUT NUMBER, x_msg_data OUT VARCHAR2,
    p_country IN VARCHAR2, p_county IN VARCHAR2, p_state IN VARCHAR2, p_locality IN VARCHAR2,
    p_city IN VARCHAR2, p_area IN VARCHAR2, p_address IN VARCHAR2, p_subaddress IN VARCHAR2,
    p_postal_code IN VARCHAR2, x_accuracy OUT NUMBER, x_segment_id OUT NUMBER, x_offset OUT NUMBER,
    x_side OUT NUMBER, x_latitude OUT NUMBER, x_longitude OUT NUMBER, x_srid OUT NUMBER) AS
  BEGIN
    resolve(p_country, p_city, p_postal_code, p_address, x_return_status, x_msg_data,
            x_accuracy, x_latitude, x_longitude);
    IF x_return_status = 'S' THEN
      x_calc_accuracy := x_accuracy;
      x_segment_id := 9999;
      x_offset := 9;
      x_side := 9;
      x_srid := 8307;
    END IF;
  END;

  -- The address lines together make the street line.
  PROCEDURE resolve_address(p_api_version IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, p_location_id IN NUMBER,
    p_address1 IN VARCHAR2, p_address2 IN VARCHAR2, p_address3 IN VARCHAR2, p_address4 IN VARCHAR2,
    p_city IN VARCHAR2, p_postal_code IN VARCHAR2, p_county IN VARCHAR2, p_state IN VARCHAR2,
    p_province IN VARCHAR2, p_country IN VARCHAR2, x_accuracy OUT NUMBER, x_segment_id OUT NUMBER,
    x_offset OUT NUMBER, x_side OUT NUMBER, x_latitude OUT NUMBER, x_longitude OUT NUMBER) AS
  BEGIN
    resolve(p_country, p_city, p_postal_code,
            p_address1 || ' ' || p_address2 || ' ' || p_address3 || ' ' || p_address4,
            x_return_status, x_msg_data, x_accuracy, x_latitude, x_longitude);
    x_msg_count := CASE WHEN x_return_status = 'S' THEN 0 ELSE 1 END;
    IF x_return_status = 'S' THEN
      x_segment_id := 9999;
      x_offset := 9;
      x_side := 9;
    END IF;
  END;

  -- The addresses of the batch that were geocoded (an accuracy other than -1) leave it, for good.
  PROCEDURE delete_valid_geo_batch_address AS
  BEGIN
    DELETE FROM csf_geo_batch_address WHERE accuracy IS NOT NULL AND accuracy <> '-1';
    COMMIT;
  END;
END;
$$
DELIMITER ;
