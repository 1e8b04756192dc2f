-- Stand-in for the route engine's public package: the routes to be calculated for a dispatch-center query, as pairs of the places of its tasks.
-- A place is the point of a task's address (JTF_TASKS_B.ADDRESS_ID -> HZ_PARTY_SITES -> HZ_LOCATIONS.GEOMETRY)
-- on its nearest segment of the road network (CSF_TDS_*): the segment, the side of the road (1 left, 2 right,
-- 3 on it) and the position along it in percent. A place in a country without a spatial dataset
-- (CSF_SPATIAL_CTRY_MAPPINGS) is not on the network: segment 9999, routed by the HTTP router.
-- Every ordered pair of two different places becomes a row of CSF_TDS_ROUTE_TO_BE_CALCULATED for the user.
CREATE TABLE IF NOT EXISTS CSF_TDS_QUERY_TASKS (USER_ID NUMBER(15), TASK_ID NUMBER(15));
CREATE TABLE IF NOT EXISTS CSF_TDS_QUERY_PLACES (
  USER_ID NUMBER(15), LOCATION_ID NUMBER(15), X NUMBER, Y NUMBER, COUNTRY VARCHAR2(2),
  SEGMENT_ID NUMBER(15), SIDE NUMBER(3), SPOT NUMBER(3), TILE_ID NUMBER(15)
);
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_tds_pub AS
  PROCEDURE tds_routes_to_be_calculated(query_id IN NUMBER, config_string IN VARCHAR2, user_id IN NUMBER,
                                        status OUT NUMBER, msg OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_tds_pub AS
  PROCEDURE tds_routes_to_be_calculated(query_id IN NUMBER, config_string IN VARCHAR2, user_id IN NUMBER,
                                        status OUT NUMBER, msg OUT VARCHAR2) AS
    l_query_id NUMBER := query_id;
    l_user_id  NUMBER := user_id;
    l_clause   VARCHAR2(4000);
    l_segment  NUMBER;
    l_tile     NUMBER;
    l_t        NUMBER;
    l_cross    NUMBER;
    l_k2       NUMBER;
  BEGIN
    SELECT MAX(q.where_clause) INTO l_clause FROM csf_dc_queries_b q WHERE q.query_id = l_query_id;
    IF l_clause IS NULL THEN
      status := 1;
      msg := 'No dispatch-center query ' || l_query_id;
      RETURN;
    END IF;
    DELETE FROM CSF_TDS_QUERY_TASKS WHERE CSF_TDS_QUERY_TASKS.user_id = l_user_id;
    EXECUTE IMMEDIATE 'INSERT INTO CSF_TDS_QUERY_TASKS SELECT ?, task_id FROM jtf_tasks_b WHERE ' || l_clause USING l_user_id;
    DELETE FROM CSF_TDS_QUERY_PLACES WHERE CSF_TDS_QUERY_PLACES.user_id = l_user_id;
    FOR p IN (SELECT DISTINCT l.location_id, ST_X(l.geometry) x, ST_Y(l.geometry) y, l.country,
                     (SELECT COUNT(*) FROM csf_spatial_ctry_mappings m WHERE m.hr_country_code = l.country) mapped
                FROM CSF_TDS_QUERY_TASKS qt, jtf_tasks_b t, hz_party_sites ps, hz_locations l
               WHERE qt.user_id = l_user_id AND t.task_id = qt.task_id AND ps.party_site_id = t.address_id
                 AND l.location_id = ps.location_id AND l.geometry IS NOT NULL) LOOP
      l_segment := 9999;
      l_tile := NULL;
      l_t := 0;
      l_cross := 0;
      IF p.mapped > 0 THEN
        -- longitudes scaled by cos(latitude), so that both axes count alike
        l_k2 := POWER(COS(RADIANS(p.y)), 2);
        FOR s IN (SELECT f.segment_id, f.tile_id, f.t, (f.bx - f.ax) * (p.y - f.ay) - (f.bby - f.ay) * (p.x - f.ax) cr
                    FROM (SELECT e.*, CASE WHEN e.len2 = 0 THEN 0
                                           ELSE LEAST(1, GREATEST(0, ((p.x - e.ax) * (e.bx - e.ax) * l_k2
                                                                      + (p.y - e.ay) * (e.bby - e.ay)) / e.len2)) END t
                            FROM (SELECT sg.segment_id, sg.tile_id, ST_X(a.geometry) ax, ST_Y(a.geometry) ay,
                                         ST_X(b.geometry) bx, ST_Y(b.geometry) bby,
                                         POWER(ST_X(b.geometry) - ST_X(a.geometry), 2) * l_k2
                                           + POWER(ST_Y(b.geometry) - ST_Y(a.geometry), 2) len2
                                    FROM csf_tds_segments sg, csf_tds_segm_nodes sa, csf_tds_nodes a,
                                         csf_tds_segm_nodes sb, csf_tds_nodes b
                                   WHERE sa.segment_id = sg.segment_id AND sa.segm_node_type = 1 AND a.node_id = sa.node_id
                                     AND sb.segment_id = sg.segment_id AND sb.segm_node_type = 0 AND b.node_id = sb.node_id) e) f
                   ORDER BY POWER(p.x - f.ax - f.t * (f.bx - f.ax), 2) * l_k2 + POWER(p.y - f.ay - f.t * (f.bby - f.ay), 2),
                            f.segment_id
                   LIMIT 1) LOOP
          l_segment := s.segment_id;
          l_tile := s.tile_id;
          l_t := s.t;
          l_cross := s.cr;
        END LOOP;
      END IF;
      INSERT INTO CSF_TDS_QUERY_PLACES (USER_ID, LOCATION_ID, X, Y, COUNTRY, SEGMENT_ID, SIDE, SPOT, TILE_ID)
      VALUES (l_user_id, p.location_id, p.x, p.y, p.country, l_segment,
              CASE WHEN l_cross > 0 THEN 1 WHEN l_cross < 0 THEN 2 ELSE 3 END, FLOOR(l_t * 100), l_tile);
    END LOOP;
    DELETE FROM csf_tds_route_to_be_calculated WHERE csf_tds_route_to_be_calculated.user_id = l_user_id;
    INSERT INTO csf_tds_route_to_be_calculated
          (USER_ID, SEGMENT_ID_FROM, SIDE_FROM, SPOT_FROM, LATITUDE_FROM, LONGITUDE_FROM, SRID_FROM, FROM_HR_CTRY_CODE, FROM_TILE_ID,
           SEGMENT_ID_TO, SIDE_TO, SPOT_TO, LATITUDE_TO, LONGITUDE_TO, SRID_TO, TO_HR_CTRY_CODE, TO_TILE_ID)
    SELECT l_user_id, f.segment_id, f.side, f.spot, f.y, f.x, 8307, f.country, f.tile_id,
           t.segment_id, t.side, t.spot, t.y, t.x, 8307, t.country, t.tile_id
      FROM CSF_TDS_QUERY_PLACES f, CSF_TDS_QUERY_PLACES t
     WHERE f.user_id = l_user_id AND t.user_id = l_user_id AND f.location_id <> t.location_id;
    status := 0;
    msg := SQL%ROWCOUNT || ' routes to be calculated';
    DELETE FROM CSF_TDS_QUERY_PLACES WHERE CSF_TDS_QUERY_PLACES.user_id = l_user_id;
    DELETE FROM CSF_TDS_QUERY_TASKS WHERE CSF_TDS_QUERY_TASKS.user_id = l_user_id;
  END;
END;
$$
DELIMITER ;
