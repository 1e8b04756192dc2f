-- Stand-in for the spares module's ship-to address API of resources: the primary and the inactive addresses (CSP_RS_SHIP_TO_ADDRESSES_V).
DELIMITER $$
CREATE OR REPLACE PACKAGE csp_ship_to_address_pvt AS
  PROCEDURE rs_primary_ship_to_addr(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_rs_type IN VARCHAR2, p_rs_id IN NUMBER, p_rs_site_use_id IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER(10), x_msg_data OUT VARCHAR2);
  PROCEDURE rs_inactivate_ship_to(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_rs_type IN VARCHAR2, p_rs_id IN NUMBER, p_rs_site_use_id IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER(10), x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csp_ship_to_address_pvt AS
  -- The resource's address of that site use becomes its only primary one. An address that is not
  -- the resource's gives status 'E' and one message.
  PROCEDURE rs_primary_ship_to_addr(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_rs_type IN VARCHAR2, p_rs_id IN NUMBER, p_rs_site_use_id IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER(10), x_msg_data OUT VARCHAR2) AS
    l_found NUMBER;
  BEGIN
    fnd_msg_pub.initialize;
    SELECT COUNT(*) INTO l_found FROM csp_rs_ship_to_addresses_v
     WHERE resource_type = p_rs_type AND resource_id = p_rs_id AND site_use_id = p_rs_site_use_id;
    IF l_found = 0 THEN
      fnd_msg_pub.add_text('JTF:JTF_API_RECORD_NOT_FOUND');
      x_return_status := 'E';
    ELSE
      UPDATE csp_rs_ship_to_addresses_v SET primary_flag = DECODE(site_use_id, p_rs_site_use_id, 'Y', 'N')
       WHERE resource_type = p_rs_type AND resource_id = p_rs_id;
      IF p_commit = 'T' THEN
        COMMIT;
      END IF;
      x_return_status := 'S';
    END IF;
    x_msg_count := fnd_msg_pub.count_msg();
    x_msg_data := NULL;
  END;

  -- The resource's address of that site use becomes inactive (status 'I'). An address that is not
  -- the resource's gives status 'E' and one message.
  PROCEDURE rs_inactivate_ship_to(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_rs_type IN VARCHAR2, p_rs_id IN NUMBER, p_rs_site_use_id IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER(10), x_msg_data OUT VARCHAR2) AS
  BEGIN
    fnd_msg_pub.initialize;
    UPDATE csp_rs_ship_to_addresses_v SET status = 'I'
     WHERE resource_type = p_rs_type AND resource_id = p_rs_id AND site_use_id = p_rs_site_use_id;
    IF ROW_COUNT() = 0 THEN
      fnd_msg_pub.add_text('JTF:JTF_API_RECORD_NOT_FOUND');
      x_return_status := 'E';
    ELSE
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
