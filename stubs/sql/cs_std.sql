-- Stand-in for the service module's standard package: the item validation organization (profile CS_INV_VALIDATION_ORG).
DELIMITER $$
CREATE OR REPLACE PACKAGE cs_std AS
  FUNCTION get_item_valdn_orgzn_id RETURN NUMBER;
END;
$$
CREATE OR REPLACE PACKAGE BODY cs_std AS
  FUNCTION get_item_valdn_orgzn_id RETURN NUMBER AS
  BEGIN
    RETURN fnd_profile.value('CS_INV_VALIDATION_ORG');
  END;
END;
$$
DELIMITER ;
