-- Stand-in for the spares module's resource-customer relation API: a party site of a new location for the party that a resource stands for.
DELIMITER $$
CREATE OR REPLACE PACKAGE csp_rs_cust_relation_pvt AS
  PROCEDURE create_rs_party_site(p_resource_id IN NUMBER, p_resource_type IN VARCHAR2, p_hz_location_id IN NUMBER,
    x_party_site_id OUT NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csp_rs_cust_relation_pvt AS
  -- The site (id from HZ_PARTY_SITES_S) joins the location to the resource's party. A resource
  -- with no party is refused ('E', one message).
  PROCEDURE create_rs_party_site(p_resource_id IN NUMBER, p_resource_type IN VARCHAR2, p_hz_location_id IN NUMBER,
    x_party_site_id OUT NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
    l_party_id NUMBER;
  BEGIN
    SELECT MAX(CUSTOMER_ID) INTO l_party_id FROM CSP_RS_CUST_RELATIONS
     WHERE RESOURCE_ID = p_resource_id AND RESOURCE_TYPE = p_resource_type;
    IF l_party_id IS NULL THEN
      fnd_msg_pub.initialize;
      fnd_msg_pub.add_text('JTF:JTF_API_RECORD_NOT_FOUND');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := fnd_msg_pub.get(x_msg_count, 'F');
      RETURN;
    END IF;
    x_party_site_id := HZ_PARTY_SITES_S.NEXTVAL;
    INSERT INTO HZ_PARTY_SITES (PARTY_SITE_ID, PARTY_ID, LOCATION_ID, PARTY_SITE_NUMBER)
    VALUES (x_party_site_id, l_party_id, p_hz_location_id, CAST(x_party_site_id AS CHAR));
    x_return_status := 'S';
    x_msg_count := 0;
  END;
END;
$$
DELIMITER ;
