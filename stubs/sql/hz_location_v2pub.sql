-- Stand-in for the customer model's location API: a new location (HZ_LOCATIONS) from the fields of a location record, one parameter a field in the record's order.
DELIMITER $$
CREATE OR REPLACE PACKAGE hz_location_v2pub AS
  PROCEDURE create_location(p_init_msg_list IN VARCHAR2,
      p_address1 IN VARCHAR2,
      p_address2 IN VARCHAR2,
      p_address3 IN VARCHAR2,
      p_address4 IN VARCHAR2,
      p_address_effective_date IN DATE,
      p_address_expiration_date IN DATE,
      p_address_key IN VARCHAR2,
      p_address_lines_phonetic IN VARCHAR2,
      p_address_style IN VARCHAR2,
      p_city IN VARCHAR2,
      p_clli_code IN VARCHAR2,
      p_country IN VARCHAR2,
      p_county IN VARCHAR2,
      p_description IN VARCHAR2,
      p_floor IN VARCHAR2,
      p_house_number IN VARCHAR2,
      p_language IN VARCHAR2,
      p_loc_hierarchy_id IN NUMBER,
      p_location_directions IN VARCHAR2,
      p_location_id IN NUMBER,
      p_po_box_number IN VARCHAR2,
      p_position IN VARCHAR2,
      p_postal_code IN VARCHAR2,
      p_postal_plus4_code IN VARCHAR2,
      p_province IN VARCHAR2,
      p_sales_tax_geocode IN VARCHAR2,
      p_sales_tax_inside_city_limits IN VARCHAR2,
      p_short_description IN VARCHAR2,
      p_state IN VARCHAR2,
      p_street IN VARCHAR2,
      p_street_number IN VARCHAR2,
      p_street_suffix IN VARCHAR2,
      p_suite IN VARCHAR2,
      p_validated_flag IN VARCHAR2,
      p_fa_location_id IN NUMBER,
      p_timezone_id IN NUMBER,
      p_application_id IN NUMBER,
      p_orig_system_reference IN VARCHAR2,
      p_attribute_category IN VARCHAR2,
      p_attribute1 IN VARCHAR2,
      p_attribute2 IN VARCHAR2,
      p_attribute3 IN VARCHAR2,
      p_attribute4 IN VARCHAR2,
      p_attribute5 IN VARCHAR2,
      p_attribute6 IN VARCHAR2,
      p_attribute7 IN VARCHAR2,
      p_attribute8 IN VARCHAR2,
      p_attribute9 IN VARCHAR2,
      p_attribute10 IN VARCHAR2,
      p_attribute11 IN VARCHAR2,
      p_attribute12 IN VARCHAR2,
      p_attribute13 IN VARCHAR2,
      p_attribute14 IN VARCHAR2,
      p_attribute15 IN VARCHAR2,
      p_attribute16 IN VARCHAR2,
      p_attribute17 IN VARCHAR2,
      p_attribute18 IN VARCHAR2,
      p_attribute19 IN VARCHAR2,
      p_attribute20 IN VARCHAR2,
      p_actual_content_source IN VARCHAR2,
      p_created_by_module IN VARCHAR2,
      p_do_addr_val IN VARCHAR2, x_location_id OUT NUMBER, x_addr_val_status OUT VARCHAR2, x_addr_warn_msg OUT VARCHAR2,
      x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY hz_location_v2pub AS
  -- Inserts the location under the id given, else the next of HZ_LOCATIONS_S; the address is not
  -- validated. A location with no country is refused ('E', one message, nothing inserted).
  PROCEDURE create_location(p_init_msg_list IN VARCHAR2,
      p_address1 IN VARCHAR2,
      p_address2 IN VARCHAR2,
      p_address3 IN VARCHAR2,
      p_address4 IN VARCHAR2,
      p_address_effective_date IN DATE,
      p_address_expiration_date IN DATE,
      p_address_key IN VARCHAR2,
      p_address_lines_phonetic IN VARCHAR2,
      p_address_style IN VARCHAR2,
      p_city IN VARCHAR2,
      p_clli_code IN VARCHAR2,
      p_country IN VARCHAR2,
      p_county IN VARCHAR2,
      p_description IN VARCHAR2,
      p_floor IN VARCHAR2,
      p_house_number IN VARCHAR2,
      p_language IN VARCHAR2,
      p_loc_hierarchy_id IN NUMBER,
      p_location_directions IN VARCHAR2,
      p_location_id IN NUMBER,
      p_po_box_number IN VARCHAR2,
      p_position IN VARCHAR2,
      p_postal_code IN VARCHAR2,
      p_postal_plus4_code IN VARCHAR2,
      p_province IN VARCHAR2,
      p_sales_tax_geocode IN VARCHAR2,
      p_sales_tax_inside_city_limits IN VARCHAR2,
      p_short_description IN VARCHAR2,
      p_state IN VARCHAR2,
      p_street IN VARCHAR2,
      p_street_number IN VARCHAR2,
      p_street_suffix IN VARCHAR2,
      p_suite IN VARCHAR2,
      p_validated_flag IN VARCHAR2,
      p_fa_location_id IN NUMBER,
      p_timezone_id IN NUMBER,
      p_application_id IN NUMBER,
      p_orig_system_reference IN VARCHAR2,
      p_attribute_category IN VARCHAR2,
      p_attribute1 IN VARCHAR2,
      p_attribute2 IN VARCHAR2,
      p_attribute3 IN VARCHAR2,
      p_attribute4 IN VARCHAR2,
      p_attribute5 IN VARCHAR2,
      p_attribute6 IN VARCHAR2,
      p_attribute7 IN VARCHAR2,
      p_attribute8 IN VARCHAR2,
      p_attribute9 IN VARCHAR2,
      p_attribute10 IN VARCHAR2,
      p_attribute11 IN VARCHAR2,
      p_attribute12 IN VARCHAR2,
      p_attribute13 IN VARCHAR2,
      p_attribute14 IN VARCHAR2,
      p_attribute15 IN VARCHAR2,
      p_attribute16 IN VARCHAR2,
      p_attribute17 IN VARCHAR2,
      p_attribute18 IN VARCHAR2,
      p_attribute19 IN VARCHAR2,
      p_attribute20 IN VARCHAR2,
      p_actual_content_source IN VARCHAR2,
      p_created_by_module IN VARCHAR2,
      p_do_addr_val IN VARCHAR2, x_location_id OUT NUMBER, x_addr_val_status OUT VARCHAR2, x_addr_warn_msg OUT VARCHAR2,
      x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    IF p_init_msg_list = 'T' THEN
      fnd_msg_pub.initialize;
    END IF;
    IF p_country IS NULL THEN
      fnd_msg_pub.add_text('JTF:JTF_API_ALL_NULL_PARAMETER');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := fnd_msg_pub.get(x_msg_count, 'F');
      RETURN;
    END IF;
    x_location_id := NVL(p_location_id, HZ_LOCATIONS_S.NEXTVAL);
    INSERT INTO HZ_LOCATIONS (LOCATION_ID, ADDRESS1, CITY, POSTAL_CODE, COUNTRY, STATE, PROVINCE, COUNTY)
    VALUES (x_location_id, p_address1, p_city, p_postal_code, p_country, p_state, p_province, p_county);
    x_addr_val_status := NULL;
    x_return_status := 'S';
    x_msg_count := 0;
  END;
END;
$$
DELIMITER ;
