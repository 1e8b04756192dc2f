-- Stand-in for the customer module's address formatting package: an address (of a location, or given in parts) on one line.
DELIMITER $$
CREATE OR REPLACE PACKAGE hz_format_pub AS
  FUNCTION format_address(p_location_id IN NUMBER, p_style_code IN VARCHAR2, p_style_format_code IN VARCHAR2,
                          p_line_break IN VARCHAR2, p_space_replace IN VARCHAR2, p_to_language_code IN VARCHAR2,
                          p_country_name_lang IN VARCHAR2, p_from_territory_code IN VARCHAR2) RETURN VARCHAR2;
  FUNCTION format_address_4(p_location_id IN NUMBER, p_style_code IN VARCHAR2, p_style_format_code IN VARCHAR2,
                            p_line_break IN VARCHAR2) RETURN VARCHAR2;
  FUNCTION format_address_lov(p_address1 IN VARCHAR2, p_address2 IN VARCHAR2, p_address3 IN VARCHAR2,
                              p_address4 IN VARCHAR2, p_city IN VARCHAR2, p_postal_code IN VARCHAR2,
                              p_state IN VARCHAR2, p_province IN VARCHAR2, p_county IN VARCHAR2,
                              p_country IN VARCHAR2) RETURN VARCHAR2;
END;
$$
CREATE OR REPLACE PACKAGE BODY hz_format_pub AS
  
  FUNCTION format_address(p_location_id IN NUMBER, p_style_code IN VARCHAR2, p_style_format_code IN VARCHAR2,
                          p_line_break IN VARCHAR2, p_space_replace IN VARCHAR2, p_to_language_code IN VARCHAR2,
                          p_country_name_lang IN VARCHAR2, p_from_territory_code IN VARCHAR2) RETURN VARCHAR2 AS
    l_sep VARCHAR2(30) := NVL(p_line_break, ', ');
    l_out VARCHAR2(2000);
  BEGIN
    FOR r IN (SELECT ADDRESS1, CITY, POSTAL_CODE, COUNTRY FROM HZ_LOCATIONS WHERE LOCATION_ID = p_location_id) LOOP
      l_out := r.ADDRESS1;
      IF r.CITY IS NOT NULL THEN l_out := CASE WHEN l_out IS NULL THEN r.CITY ELSE l_out || l_sep || r.CITY END; END IF;
      IF r.POSTAL_CODE IS NOT NULL THEN l_out := CASE WHEN l_out IS NULL THEN r.POSTAL_CODE ELSE l_out || l_sep || r.POSTAL_CODE END; END IF;
      IF r.COUNTRY IS NOT NULL THEN l_out := CASE WHEN l_out IS NULL THEN r.COUNTRY ELSE l_out || l_sep || r.COUNTRY END; END IF;
    END LOOP;
    RETURN l_out;
  END;

  -- format_address called with its first four arguments.
  FUNCTION format_address_4(p_location_id IN NUMBER, p_style_code IN VARCHAR2, p_style_format_code IN VARCHAR2,
                            p_line_break IN VARCHAR2) RETURN VARCHAR2 AS
  BEGIN
    RETURN format_address(p_location_id, p_style_code, p_style_format_code, p_line_break, NULL, NULL, NULL, NULL);
  END;

  -- The parts that are given, in this order, separated by ", ".
  FUNCTION format_address_lov(p_address1 IN VARCHAR2, p_address2 IN VARCHAR2, p_address3 IN VARCHAR2,
                              p_address4 IN VARCHAR2, p_city IN VARCHAR2, p_postal_code IN VARCHAR2,
                              p_state IN VARCHAR2, p_province IN VARCHAR2, p_county IN VARCHAR2,
                              p_country IN VARCHAR2) RETURN VARCHAR2 AS
  BEGIN
    RETURN CASE WHEN COALESCE(p_address1, p_address2, p_address3, p_address4, p_city, p_postal_code, p_state,
                              p_province, p_county, p_country) IS NOT NULL
                THEN CONCAT_WS(', ', p_address1, p_address2, p_address3, p_address4, p_city, p_postal_code,
                               p_state, p_province, p_county, p_country) END;
  END;
END;
$$
DELIMITER ;
