-- Stand-in for the field service resource API: the country of a resource's own address (the first location of the party it stands for).
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_resource_pub AS
  FUNCTION get_res_country(p_resource_id IN NUMBER, p_resource_type IN VARCHAR2, p_start_date IN DATE) RETURN VARCHAR2;
  FUNCTION get_location_attributes(p_resource_id IN NUMBER, p_resource_type IN VARCHAR2) RETURN VARCHAR2;
  PROCEDURE get_res_location_attributes(p_resource_id_tbl IN CLOB, p_resource_type_tbl IN CLOB,
                                        x_location_attrs_tbl OUT CLOB, x_resource_name_tbl OUT CLOB);
  FUNCTION get_resources_to_schedule(p_task_id IN NUMBER, p_contracts_flag IN VARCHAR2, p_ib_flag IN VARCHAR2,
                                     p_territory_flag IN VARCHAR2, p_skill_flag IN VARCHAR2) RETURN LONGTEXT;
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_resource_pub AS
  -- Null when the resource has no address.
  FUNCTION get_res_country(p_resource_id IN NUMBER, p_resource_type IN VARCHAR2, p_start_date IN DATE) RETURN VARCHAR2 AS
  BEGIN
    FOR r IN (SELECT l.COUNTRY FROM CSP_RS_CUST_RELATIONS c
                JOIN HZ_PARTY_SITES ps ON ps.PARTY_ID = c.CUSTOMER_ID
                JOIN HZ_LOCATIONS l ON l.LOCATION_ID = ps.LOCATION_ID
               WHERE c.RESOURCE_ID = p_resource_id AND c.RESOURCE_TYPE = p_resource_type
               ORDER BY ps.PARTY_SITE_ID) LOOP
      RETURN r.COUNTRY;
    END LOOP;
    RETURN NULL;
  END;

  -- Where a resource is: "@@" between resource type, resource id, latitude, longitude, speed,
  -- direction, parked time, address, feed time, device tag and device status. The position is the
  -- last one the device assigned to the resource today reported (CSF_GPS_LOCATION_FEEDS), else the
  -- point of the resource's own address (as in get_res_country); the address likewise.
  FUNCTION get_location_attributes(p_resource_id IN NUMBER, p_resource_type IN VARCHAR2) RETURN VARCHAR2 AS
    l_tag     VARCHAR2(300);
    l_device  NUMBER;
    l_attrs   VARCHAR2(4000);
  BEGIN
    SELECT MIN(d.DEVICE_TAG), MIN(d.DEVICE_ID) INTO l_tag, l_device
      FROM CSF_GPS_DEVICE_ASSIGNMENTS a JOIN CSF_GPS_DEVICES d ON d.DEVICE_ID = a.DEVICE_ID
     WHERE a.RESOURCE_ID = p_resource_id AND a.RESOURCE_TYPE = p_resource_type
       AND NVL(a.START_DATE_ACTIVE, SYSDATE) <= SYSDATE AND NVL(a.END_DATE_ACTIVE, SYSDATE) >= TRUNC(SYSDATE);
    FOR f IN (SELECT l.LATITUDE, l.LONGITUDE, l.SPEED, l.DIRECTION, l.PARKED_TIME, l.ADDRESS, l.VENDOR_FEED_TIME,
                     (SELECT NVL(MAX(v.MEANING), l.STATUS) FROM FND_LOOKUPS v
                       WHERE v.LOOKUP_TYPE = 'CSF_GPS_DEVICE_STATUSES' AND v.LOOKUP_CODE = l.STATUS) STATUS
                FROM CSF_GPS_LOCATION_FEEDS l WHERE l.DEVICE_ID = l_device
               ORDER BY l.CREATION_DATE DESC, l.LOCATION_FEED_ID DESC) LOOP
      RETURN p_resource_type || '@@' || p_resource_id || '@@' || f.LATITUDE || '@@' || f.LONGITUDE || '@@' || f.SPEED
             || '@@' || f.DIRECTION || '@@' || f.PARKED_TIME || '@@' || f.ADDRESS || '@@'
             || TO_CHAR(f.VENDOR_FEED_TIME, 'YYYY-MM-DD HH24:MI:SS') || '@@' || NVL(l_tag, ' ') || '@@' || NVL(f.STATUS, ' ');
    END LOOP;
    l_attrs := p_resource_type || '@@' || p_resource_id || '@@@@@@@@@@@@@@@@' || NVL(l_tag, ' ') || '@@ ';
    FOR h IN (SELECT ST_Y(l.GEOMETRY) LAT, ST_X(l.GEOMETRY) LON,
                     CONCAT_WS(', ', l.ADDRESS1, l.CITY, l.STATE, l.POSTAL_CODE, l.COUNTRY) ADDRESS
                FROM CSP_RS_CUST_RELATIONS c
                JOIN HZ_PARTY_SITES ps ON ps.PARTY_ID = c.CUSTOMER_ID
                JOIN HZ_LOCATIONS l ON l.LOCATION_ID = ps.LOCATION_ID
               WHERE c.RESOURCE_ID = p_resource_id AND c.RESOURCE_TYPE = p_resource_type
               ORDER BY ps.PARTY_SITE_ID) LOOP
      l_attrs := p_resource_type || '@@' || p_resource_id || '@@' || h.LAT || '@@' || h.LON || '@@@@@@@@' || h.ADDRESS
                 || '@@@@' || NVL(l_tag, ' ') || '@@ ';
      EXIT;
    END LOOP;
    RETURN l_attrs;
  END;

  -- The location attributes and names of the given resources (ids and types side by side, as JSON
  -- arrays), in their order.
  PROCEDURE get_res_location_attributes(p_resource_id_tbl IN CLOB, p_resource_type_tbl IN CLOB,
                                        x_location_attrs_tbl OUT CLOB, x_resource_name_tbl OUT CLOB) AS
  BEGIN
    SELECT JSON_ARRAYAGG(get_location_attributes(ids.resource_id, types.resource_type) ORDER BY ids.i),
           JSON_ARRAYAGG(r.RESOURCE_NAME ORDER BY ids.i)
      INTO x_location_attrs_tbl, x_resource_name_tbl
      FROM JSON_TABLE(p_resource_id_tbl, '$[*]' COLUMNS (i FOR ORDINALITY, resource_id NUMBER PATH '$')) ids
      JOIN JSON_TABLE(p_resource_type_tbl, '$[*]' COLUMNS (i FOR ORDINALITY, resource_type VARCHAR(30) PATH '$')) types
        ON types.i = ids.i
      LEFT JOIN JTF_RS_ALL_RESOURCES_VL r ON r.RESOURCE_ID = ids.resource_id AND r.RESOURCE_TYPE = types.resource_type;
    x_location_attrs_tbl := NVL(x_location_attrs_tbl, '[]');
    x_resource_name_tbl := NVL(x_resource_name_tbl, '[]');
  END;

  -- The resources that may do the task, as a CSF_RESOURCE_TBL (JSON): with territories picked (the
  -- flag unset or Y), the resources of the territories whose qualifier values (postal code, city,
  -- state or country, equal or between) take in the task's address.
  FUNCTION get_resources_to_schedule(p_task_id IN NUMBER, p_contracts_flag IN VARCHAR2, p_ib_flag IN VARCHAR2,
                                     p_territory_flag IN VARCHAR2, p_skill_flag IN VARCHAR2) RETURN LONGTEXT AS
    l_out LONGTEXT;
  BEGIN
    SELECT JSON_ARRAYAGG(JSON_ARRAY(NULL, x.n, NULL, x.RESOURCE_ID, x.RESOURCE_TYPE, x.RESOURCE_NAME,
                                    NULL, NULL, NULL, NULL, NULL, NULL, NULL))
      INTO l_out
      FROM (SELECT ROW_NUMBER() OVER (ORDER BY r.RESOURCE_ID) n, r.RESOURCE_ID, r.RESOURCE_TYPE, r.RESOURCE_NAME
              FROM JTF_RS_ALL_RESOURCES_VL r
             WHERE NVL(p_territory_flag, 'Y') = 'Y'
               AND EXISTS (SELECT 1
                             FROM JTF_TASKS_B t
                             JOIN HZ_LOCATIONS l ON l.LOCATION_ID = csf_tasks_pub.get_task_location_id(t.TASK_ID, t.ADDRESS_ID, t.LOCATION_ID)
                             JOIN JTF_TERR_RSC_ALL tr ON tr.RESOURCE_ID = r.RESOURCE_ID AND tr.RESOURCE_TYPE = r.RESOURCE_TYPE
                             JOIN JTF_TERR_QUAL_ALL tq ON tq.TERR_ID = tr.TERR_ID
                             JOIN JTF_QUAL_USGS_ALL qu ON qu.QUAL_USG_ID = tq.QUAL_USG_ID
                             JOIN JTF_SEEDED_QUAL_ALL sq ON sq.SEEDED_QUAL_ID = qu.SEEDED_QUAL_ID
                             JOIN JTF_TERR_VALUES_ALL tv ON tv.TERR_QUAL_ID = tq.TERR_QUAL_ID
                            WHERE t.TASK_ID = p_task_id
                              AND DECODE(sq.NAME, 'Postal Code', l.POSTAL_CODE, 'City', l.CITY, 'State', l.STATE, 'Country', l.COUNTRY)
                                  BETWEEN NVL(tv.LOW_VALUE_CHAR, tv.LOW_VALUE_NUMBER)
                                      AND NVL(NVL(tv.HIGH_VALUE_CHAR, tv.HIGH_VALUE_NUMBER), NVL(tv.LOW_VALUE_CHAR, tv.LOW_VALUE_NUMBER)))) x;
    RETURN NVL(l_out, '[]');
  END;
END;
$$
DELIMITER ;
