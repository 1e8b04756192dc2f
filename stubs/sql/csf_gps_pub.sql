-- Stand-in for the GPS package: a device's label, and the positions the GPS polling service reports, stored as location feeds.
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_gps_pub AS
  FUNCTION get_gps_label(p_device_id IN NUMBER) RETURN VARCHAR2;
  PROCEDURE save_location_feeds(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, p_count IN NUMBER,
    p_device_id_tbl IN CLOB, p_feed_time_tbl IN CLOB, p_status_tbl IN CLOB, p_lat_tbl IN CLOB, p_lng_tbl IN CLOB,
    p_speed_tbl IN CLOB, p_dir_tbl IN CLOB, p_parked_time_tbl IN CLOB, p_address_tbl IN CLOB);
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_gps_pub AS
  -- The device's tag.
  FUNCTION get_gps_label(p_device_id IN NUMBER) RETURN VARCHAR2 AS
    l_tag VARCHAR2(300);
  BEGIN
    SELECT MAX(DEVICE_TAG) INTO l_tag FROM CSF_GPS_DEVICES WHERE DEVICE_ID = p_device_id;
    RETURN l_tag;
  END;

  -- One feed for each of the first p_count entries of the collections (JSON arrays side by side);
  -- the vendor's status is stored as the status it is mapped to for the device's vendor
  -- (CSF_GPS_VENDOR_STATUS_MAPS), else as given ("NULL" for none).
  PROCEDURE save_location_feeds(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, p_count IN NUMBER,
    p_device_id_tbl IN CLOB, p_feed_time_tbl IN CLOB, p_status_tbl IN CLOB, p_lat_tbl IN CLOB, p_lng_tbl IN CLOB,
    p_speed_tbl IN CLOB, p_dir_tbl IN CLOB, p_parked_time_tbl IN CLOB, p_address_tbl IN CLOB) AS
  BEGIN
    FOR f IN (SELECT d.device_id, t.feed_time, s.status, la.lat, lo.lng, sp.speed, di.dir, pt.parked, ad.address
                FROM JSON_TABLE(p_device_id_tbl, '$[*]' COLUMNS (i FOR ORDINALITY, device_id NUMBER PATH '$')) d
                JOIN JSON_TABLE(p_feed_time_tbl, '$[*]' COLUMNS (i FOR ORDINALITY, feed_time DATETIME PATH '$')) t ON t.i = d.i
                JOIN JSON_TABLE(p_status_tbl, '$[*]' COLUMNS (i FOR ORDINALITY, status VARCHAR(100) PATH '$')) s ON s.i = d.i
                JOIN JSON_TABLE(p_lat_tbl, '$[*]' COLUMNS (i FOR ORDINALITY, lat DOUBLE PATH '$')) la ON la.i = d.i
                JOIN JSON_TABLE(p_lng_tbl, '$[*]' COLUMNS (i FOR ORDINALITY, lng DOUBLE PATH '$')) lo ON lo.i = d.i
                JOIN JSON_TABLE(p_speed_tbl, '$[*]' COLUMNS (i FOR ORDINALITY, speed DOUBLE PATH '$')) sp ON sp.i = d.i
                JOIN JSON_TABLE(p_dir_tbl, '$[*]' COLUMNS (i FOR ORDINALITY, dir VARCHAR(100) PATH '$')) di ON di.i = d.i
                JOIN JSON_TABLE(p_parked_time_tbl, '$[*]' COLUMNS (i FOR ORDINALITY, parked DOUBLE PATH '$')) pt ON pt.i = d.i
                JOIN JSON_TABLE(p_address_tbl, '$[*]' COLUMNS (i FOR ORDINALITY, address VARCHAR(300) PATH '$')) ad ON ad.i = d.i
               WHERE d.i <= p_count
               ORDER BY d.i) LOOP
      INSERT INTO CSF_GPS_LOCATION_FEEDS (LOCATION_FEED_ID, DEVICE_ID, VENDOR_FEED_TIME, STATUS, LATITUDE, LONGITUDE,
                                          SPEED, DIRECTION, PARKED_TIME, ADDRESS, CREATED_BY, CREATION_DATE)
      SELECT CSF_GPS_LOCATION_FEEDS_S.NEXTVAL, f.device_id, f.feed_time,
             COALESCE((SELECT MAX(m.INTERNAL_STATUS_CODE) FROM CSF_GPS_VENDOR_STATUS_MAPS m, CSF_GPS_DEVICES g
                        WHERE g.DEVICE_ID = f.device_id AND m.VENDOR_ID = g.VENDOR_ID AND m.VENDOR_STATUS_CODE = f.status), f.status),
             f.lat, f.lng, f.speed, f.dir, f.parked, f.address, fnd_global.user_id(), SYSDATE
        FROM DUAL;
    END LOOP;
    x_return_status := 'S';
    x_msg_count := 0;
    IF p_commit = 'T' THEN
      COMMIT;
    END IF;
  END;
END;
$$
DELIMITER ;
