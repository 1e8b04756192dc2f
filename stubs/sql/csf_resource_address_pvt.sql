-- Stand-in for the field service resource address package: the address line that holds the street.
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_resource_address_pvt AS
  FUNCTION choose_address_line(p_address1 IN VARCHAR2, p_address2 IN VARCHAR2, p_address3 IN VARCHAR2,
                               p_address4 IN VARCHAR2, p_country IN VARCHAR2) RETURN VARCHAR2;
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_resource_address_pvt AS
  -- The first address line given.
  FUNCTION choose_address_line(p_address1 IN VARCHAR2, p_address2 IN VARCHAR2, p_address3 IN VARCHAR2,
                               p_address4 IN VARCHAR2, p_country IN VARCHAR2) RETURN VARCHAR2 AS
  BEGIN
    RETURN COALESCE(p_address1, p_address2, p_address3, p_address4);
  END;
END;
$$
DELIMITER ;
