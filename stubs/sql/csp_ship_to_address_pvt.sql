-- Stand-in for the spares module's ship-to address API: new, primary and inactive addresses of resources (CSP_RS_SHIP_TO_ADDRESSES_V); a customer's ship-to site linked to an inventory location.
DELIMITER $$
CREATE OR REPLACE PACKAGE csp_ship_to_address_pvt AS
  PROCEDURE rs_primary_ship_to_addr(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_rs_type IN VARCHAR2, p_rs_id IN NUMBER, p_rs_site_use_id IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER(10), x_msg_data OUT VARCHAR2);
  PROCEDURE rs_inactivate_ship_to(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_rs_type IN VARCHAR2, p_rs_id IN NUMBER, p_rs_site_use_id IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER(10), x_msg_data OUT VARCHAR2);
  PROCEDURE ship_to_address_handler(P_TASK_ASSIGNMENT_ID IN NUMBER, P_RESOURCE_TYPE IN VARCHAR2, P_RESOURCE_ID IN NUMBER,
    P_CUSTOMER_ID OUT NUMBER, P_LOCATION_ID OUT NUMBER, P_STYLE IN VARCHAR2, P_ADDRESS_LINE_1 IN VARCHAR2,
    P_ADDRESS_LINE_2 IN VARCHAR2, P_ADDRESS_LINE_3 IN VARCHAR2, P_COUNTRY IN VARCHAR2, P_POSTAL_CODE IN VARCHAR2,
    P_REGION_1 IN VARCHAR2, P_REGION_2 IN VARCHAR2, P_REGION_3 IN VARCHAR2, P_TOWN_OR_CITY IN VARCHAR2,
    P_TAX_NAME IN VARCHAR2, P_TELEPHONE_NUMBER_1 IN VARCHAR2, P_TELEPHONE_NUMBER_2 IN VARCHAR2,
    P_TELEPHONE_NUMBER_3 IN VARCHAR2, P_LOC_INFORMATION13 IN VARCHAR2, P_LOC_INFORMATION14 IN VARCHAR2,
    P_LOC_INFORMATION15 IN VARCHAR2, P_LOC_INFORMATION16 IN VARCHAR2, P_LOC_INFORMATION17 IN VARCHAR2,
    P_LOC_INFORMATION18 IN VARCHAR2, P_LOC_INFORMATION19 IN VARCHAR2, P_LOC_INFORMATION20 IN VARCHAR2,
    P_TIMEZONE IN VARCHAR2, P_PRIMARY_FLAG IN VARCHAR2, P_STATUS IN VARCHAR2, P_OBJECT_VERSION_NUMBER OUT NUMBER,
    p_API_VERSION_NUMBER IN NUMBER, P_INIT_MSG_LIST IN VARCHAR2, P_COMMIT IN VARCHAR2, P_ATTRIBUTE_CATEGORY IN VARCHAR2,
    P_ATTRIBUTE1 IN VARCHAR2, P_ATTRIBUTE2 IN VARCHAR2, P_ATTRIBUTE3 IN VARCHAR2, P_ATTRIBUTE4 IN VARCHAR2,
    P_ATTRIBUTE5 IN VARCHAR2, P_ATTRIBUTE6 IN VARCHAR2, P_ATTRIBUTE7 IN VARCHAR2, P_ATTRIBUTE8 IN VARCHAR2,
    P_ATTRIBUTE9 IN VARCHAR2, P_ATTRIBUTE10 IN VARCHAR2, P_ATTRIBUTE11 IN VARCHAR2, P_ATTRIBUTE12 IN VARCHAR2,
    P_ATTRIBUTE13 IN VARCHAR2, P_ATTRIBUTE14 IN VARCHAR2, P_ATTRIBUTE15 IN VARCHAR2, P_ATTRIBUTE16 IN VARCHAR2,
    P_ATTRIBUTE17 IN VARCHAR2, P_ATTRIBUTE18 IN VARCHAR2, P_ATTRIBUTE19 IN VARCHAR2, P_ATTRIBUTE20 IN VARCHAR2,
    P_PROVINCE IN VARCHAR2, P_ADDRESS_LINES_PHONETIC IN VARCHAR2, P_ADDRESS_LINE_4 IN VARCHAR2,
    X_RETURN_STATUS OUT VARCHAR2, X_MSG_COUNT OUT NUMBER, X_MSG_DATA OUT VARCHAR2);
  PROCEDURE cust_inv_loc_link(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    px_location_id INOUT NUMBER, p_party_site_id IN NUMBER, p_cust_account_id IN NUMBER, p_customer_id IN NUMBER,
    p_org_id IN NUMBER, p_attribute_category IN VARCHAR2, p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2,
    p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2,
    p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2,
    p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2,
    p_attribute15 IN VARCHAR2, p_attribute16 IN VARCHAR2, p_attribute17 IN VARCHAR2, p_attribute18 IN VARCHAR2,
    p_attribute19 IN VARCHAR2, p_attribute20 IN VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2);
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

  -- A new ship-to address of the resource (a special address for an order): the location (HZ and
  -- inventory location, ids from HZ_LOCATIONS_S and HR_LOCATIONS_S), a site of the customer that
  -- the resource stands for (CSP_RS_CUST_RELATIONS) and the resource's active address there; gives
  -- the customer and the inventory location. A resource without a customer, or an address without
  -- its first line or country, gives status E and one message. Committed when P_COMMIT is T.
  PROCEDURE ship_to_address_handler(P_TASK_ASSIGNMENT_ID IN NUMBER, P_RESOURCE_TYPE IN VARCHAR2, P_RESOURCE_ID IN NUMBER,
    P_CUSTOMER_ID OUT NUMBER, P_LOCATION_ID OUT NUMBER, P_STYLE IN VARCHAR2, P_ADDRESS_LINE_1 IN VARCHAR2,
    P_ADDRESS_LINE_2 IN VARCHAR2, P_ADDRESS_LINE_3 IN VARCHAR2, P_COUNTRY IN VARCHAR2, P_POSTAL_CODE IN VARCHAR2,
    P_REGION_1 IN VARCHAR2, P_REGION_2 IN VARCHAR2, P_REGION_3 IN VARCHAR2, P_TOWN_OR_CITY IN VARCHAR2,
    P_TAX_NAME IN VARCHAR2, P_TELEPHONE_NUMBER_1 IN VARCHAR2, P_TELEPHONE_NUMBER_2 IN VARCHAR2,
    P_TELEPHONE_NUMBER_3 IN VARCHAR2, P_LOC_INFORMATION13 IN VARCHAR2, P_LOC_INFORMATION14 IN VARCHAR2,
    P_LOC_INFORMATION15 IN VARCHAR2, P_LOC_INFORMATION16 IN VARCHAR2, P_LOC_INFORMATION17 IN VARCHAR2,
    P_LOC_INFORMATION18 IN VARCHAR2, P_LOC_INFORMATION19 IN VARCHAR2, P_LOC_INFORMATION20 IN VARCHAR2,
    P_TIMEZONE IN VARCHAR2, P_PRIMARY_FLAG IN VARCHAR2, P_STATUS IN VARCHAR2, P_OBJECT_VERSION_NUMBER OUT NUMBER,
    p_API_VERSION_NUMBER IN NUMBER, P_INIT_MSG_LIST IN VARCHAR2, P_COMMIT IN VARCHAR2, P_ATTRIBUTE_CATEGORY IN VARCHAR2,
    P_ATTRIBUTE1 IN VARCHAR2, P_ATTRIBUTE2 IN VARCHAR2, P_ATTRIBUTE3 IN VARCHAR2, P_ATTRIBUTE4 IN VARCHAR2,
    P_ATTRIBUTE5 IN VARCHAR2, P_ATTRIBUTE6 IN VARCHAR2, P_ATTRIBUTE7 IN VARCHAR2, P_ATTRIBUTE8 IN VARCHAR2,
    P_ATTRIBUTE9 IN VARCHAR2, P_ATTRIBUTE10 IN VARCHAR2, P_ATTRIBUTE11 IN VARCHAR2, P_ATTRIBUTE12 IN VARCHAR2,
    P_ATTRIBUTE13 IN VARCHAR2, P_ATTRIBUTE14 IN VARCHAR2, P_ATTRIBUTE15 IN VARCHAR2, P_ATTRIBUTE16 IN VARCHAR2,
    P_ATTRIBUTE17 IN VARCHAR2, P_ATTRIBUTE18 IN VARCHAR2, P_ATTRIBUTE19 IN VARCHAR2, P_ATTRIBUTE20 IN VARCHAR2,
    P_PROVINCE IN VARCHAR2, P_ADDRESS_LINES_PHONETIC IN VARCHAR2, P_ADDRESS_LINE_4 IN VARCHAR2,
    X_RETURN_STATUS OUT VARCHAR2, X_MSG_COUNT OUT NUMBER, X_MSG_DATA OUT VARCHAR2) AS
    l_hz_location_id NUMBER;
    l_party_site_id NUMBER;
  BEGIN
    fnd_msg_pub.initialize;
    SELECT MAX(customer_id) INTO P_CUSTOMER_ID FROM csp_rs_cust_relations
     WHERE resource_id = P_RESOURCE_ID AND resource_type = P_RESOURCE_TYPE;
    IF P_CUSTOMER_ID IS NULL OR P_ADDRESS_LINE_1 IS NULL OR P_COUNTRY IS NULL THEN
      fnd_msg_pub.add_text(CASE WHEN P_CUSTOMER_ID IS NULL THEN 'JTF:JTF_API_RECORD_NOT_FOUND' ELSE 'AR:HZ_API_MISSING_COLUMN' END);
      X_RETURN_STATUS := 'E';
      X_MSG_COUNT := fnd_msg_pub.count_msg();
      X_MSG_DATA := fnd_msg_pub.get(X_MSG_COUNT, 'F');
      RETURN;
    END IF;
    l_hz_location_id := hz_locations_s.NEXTVAL;
    INSERT INTO hz_locations (location_id, address1, address2, address3, address4, city, postal_code, state, province,
                              country)
    VALUES (l_hz_location_id, P_ADDRESS_LINE_1, P_ADDRESS_LINE_2, P_ADDRESS_LINE_3, P_ADDRESS_LINE_4, P_TOWN_OR_CITY,
            P_POSTAL_CODE, P_REGION_2, P_PROVINCE, P_COUNTRY);
    l_party_site_id := hz_party_sites_s.NEXTVAL;
    INSERT INTO hz_party_sites (party_site_id, party_id, location_id, party_site_number, status)
    VALUES (l_party_site_id, P_CUSTOMER_ID, l_hz_location_id, CAST(l_party_site_id AS CHAR), 'A');
    P_LOCATION_ID := hr_locations_s.NEXTVAL;
    INSERT INTO hr_locations_all (location_id, address_line_1, town_or_city, postal_code)
    VALUES (P_LOCATION_ID, P_ADDRESS_LINE_1, P_TOWN_OR_CITY, P_POSTAL_CODE);
    INSERT INTO csp_rs_ship_to_addresses_v (resource_id, resource_type, inv_loc_id, site_loc_id, customer_id,
                                            address_line_1, address_line_2, address_line_3, town_or_city, region_1,
                                            region_2, postal_code, country, status, primary_flag, style)
    VALUES (P_RESOURCE_ID, P_RESOURCE_TYPE, P_LOCATION_ID, l_hz_location_id, P_CUSTOMER_ID, P_ADDRESS_LINE_1,
            P_ADDRESS_LINE_2, P_ADDRESS_LINE_3, P_TOWN_OR_CITY, P_REGION_1, P_REGION_2, P_POSTAL_CODE, P_COUNTRY, 'A',
            NVL(P_PRIMARY_FLAG, 'N'), P_STYLE);
    P_OBJECT_VERSION_NUMBER := 1;
    X_RETURN_STATUS := 'S';
    X_MSG_COUNT := 0;
    X_MSG_DATA := NULL;
    IF P_COMMIT = 'T' THEN
      COMMIT;
    END IF;
  END;

  -- The customer's ship-to site (the account site of party site p_party_site_id under account
  -- p_cust_account_id and operating unit p_org_id, with its active SHIP_TO use) is linked to an
  -- inventory location (PO_LOCATION_ASSOCIATIONS_ALL): px_location_id when it names one
  -- (HR_LOCATIONS_ALL), else a new one (HR_LOCATIONS_S) with the site's address, whose id is given
  -- back. A site without such a use gives status E and one message. Committed when p_commit is T.
  PROCEDURE cust_inv_loc_link(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    px_location_id INOUT NUMBER, p_party_site_id IN NUMBER, p_cust_account_id IN NUMBER, p_customer_id IN NUMBER,
    p_org_id IN NUMBER, p_attribute_category IN VARCHAR2, p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2,
    p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2,
    p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2,
    p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2,
    p_attribute15 IN VARCHAR2, p_attribute16 IN VARCHAR2, p_attribute17 IN VARCHAR2, p_attribute18 IN VARCHAR2,
    p_attribute19 IN VARCHAR2, p_attribute20 IN VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2) AS
    l_site_id NUMBER;
    l_use_id NUMBER;
    l_count NUMBER;
  BEGIN
    fnd_msg_pub.initialize;
    SELECT MAX(s.cust_acct_site_id), MAX(u.site_use_id) INTO l_site_id, l_use_id
      FROM hz_cust_acct_sites_all s, hz_cust_site_uses_all u, hz_party_sites p
     WHERE s.party_site_id = p_party_site_id AND s.cust_account_id = p_cust_account_id AND s.org_id = p_org_id
       AND p.party_site_id = s.party_site_id AND p.party_id = p_customer_id
       AND u.cust_acct_site_id = s.cust_acct_site_id AND u.site_use_code = 'SHIP_TO' AND u.status = 'A';
    IF l_use_id IS NULL THEN
      fnd_msg_pub.add_text('JTF:JTF_API_RECORD_NOT_FOUND');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := fnd_msg_pub.get(x_msg_count, 'F');
      RETURN;
    END IF;
    SELECT COUNT(*) INTO l_count FROM hr_locations_all WHERE location_id = px_location_id;
    IF l_count = 0 THEN
      px_location_id := hr_locations_s.NEXTVAL;
      INSERT INTO hr_locations_all (location_id, address_line_1, town_or_city, postal_code)
      SELECT px_location_id, l.address1, l.city, l.postal_code FROM hz_party_sites p, hz_locations l
       WHERE p.party_site_id = p_party_site_id AND l.location_id = p.location_id;
    END IF;
    DELETE FROM po_location_associations_all WHERE site_use_id = l_use_id;
    INSERT INTO po_location_associations_all (location_id, site_use_id, address_id)
    VALUES (px_location_id, l_use_id, l_site_id);
    x_return_status := 'S';
    x_msg_count := 0;
    x_msg_data := NULL;
    IF p_commit = 'T' THEN
      COMMIT;
    END IF;
  END;
END;
$$
DELIMITER ;
