-- Stand-in for the GPS package of external devices (a technician's own device reporting its position): registers a device for a resource and saves the positions it reports as location feeds.
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_gps_ext_pub AS
  PROCEDURE register_external_device(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    x_return_status OUT VARCHAR2, x_msg_data OUT VARCHAR2, x_msg_count OUT NUMBER, x_device_tag OUT VARCHAR2,
    p_resource_id IN NUMBER, p_resource_type IN VARCHAR2);
  PROCEDURE save_external_device_feed(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    x_return_status OUT VARCHAR2, x_msg_data OUT VARCHAR2, x_msg_count OUT NUMBER, p_device_tag IN VARCHAR2,
    p_resource_id IN NUMBER, p_resource_type IN VARCHAR2, p_status IN VARCHAR2, p_latitude IN NUMBER,
    p_longitude IN NUMBER);
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_gps_ext_pub AS
  -- A new device of the vendor that this package implements (CSF_GPS_VENDORS_B.IMPLEMENTING_PKG_NAME),
  -- tagged after the resource, assigned to the resource from now on. Without such a vendor: status
  -- 'E' and one message.
  PROCEDURE register_external_device(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    x_return_status OUT VARCHAR2, x_msg_data OUT VARCHAR2, x_msg_count OUT NUMBER, x_device_tag OUT VARCHAR2,
    p_resource_id IN NUMBER, p_resource_type IN VARCHAR2) AS
    l_vendor_id NUMBER;
    l_device_id NUMBER;
  BEGIN
    fnd_msg_pub.initialize;
    SELECT MIN(vendor_id) INTO l_vendor_id FROM csf_gps_vendors_b WHERE UPPER(implementing_pkg_name) = 'CSF_GPS_EXT_PUB';
    IF l_vendor_id IS NULL THEN
      fnd_msg_pub.add_text('JTF:JTF_API_RECORD_NOT_FOUND');
      x_return_status := 'E';
    ELSE
      l_device_id := csf_gps_devices_s.NEXTVAL;
      x_device_tag := p_resource_type || '-' || p_resource_id;
      INSERT INTO csf_gps_devices (device_id, object_version_number, device_tag, vendor_id, start_date_active,
                                   created_by, creation_date)
        VALUES (l_device_id, 1, x_device_tag, l_vendor_id, SYSDATE, fnd_global.user_id(), SYSDATE);
      INSERT INTO csf_gps_device_assignments (device_assignment_id, object_version_number, device_id, resource_id,
                                              resource_type, start_date_active, created_by, creation_date)
        VALUES (csf_gps_device_assignments_s.NEXTVAL, 1, l_device_id, p_resource_id, p_resource_type, SYSDATE,
                fnd_global.user_id(), SYSDATE);
      IF p_commit = 'T' THEN
        COMMIT;
      END IF;
      x_return_status := 'S';
    END IF;
    x_msg_count := fnd_msg_pub.count_msg();
    x_msg_data := NULL;
  END;

  -- One location feed of the device with that tag, now, with the given status and position. An
  -- unknown tag: status 'E' and one message.
  PROCEDURE save_external_device_feed(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    x_return_status OUT VARCHAR2, x_msg_data OUT VARCHAR2, x_msg_count OUT NUMBER, p_device_tag IN VARCHAR2,
    p_resource_id IN NUMBER, p_resource_type IN VARCHAR2, p_status IN VARCHAR2, p_latitude IN NUMBER,
    p_longitude IN NUMBER) AS
    l_device_id NUMBER;
  BEGIN
    fnd_msg_pub.initialize;
    SELECT MAX(device_id) INTO l_device_id FROM csf_gps_devices WHERE device_tag = p_device_tag;
    IF l_device_id IS NULL THEN
      fnd_msg_pub.add_text('JTF:JTF_API_RECORD_NOT_FOUND');
      x_return_status := 'E';
    ELSE
      INSERT INTO csf_gps_location_feeds (location_feed_id, device_id, vendor_feed_time, status, latitude, longitude,
                                          created_by, creation_date)
        VALUES (csf_gps_location_feeds_s.NEXTVAL, l_device_id, SYSDATE, p_status, p_latitude, p_longitude,
                fnd_global.user_id(), SYSDATE);
      IF p_commit = 'T' THEN
        COMMIT;
      END IF;
      x_return_status := 'S';
    END IF;
    x_msg_count := fnd_msg_pub.count_msg();
    x_msg_data := NULL;
  END;
END;
$$
DELIMITER ;
