-- Stand-in for the field service utility package: a time value converted to minutes.
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_util_pvt AS
  FUNCTION convert_to_minutes(p_duration IN NUMBER, p_uom IN VARCHAR2) RETURN NUMBER;
  FUNCTION get_uom(p_code IN VARCHAR2) RETURN VARCHAR2;
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_util_pvt AS
  -- The duration times its unit's rate to the base unit of the time class, the minute
  -- (MTL_UOM_CONVERSIONS, item 0). An unknown unit gives null.
  FUNCTION convert_to_minutes(p_duration IN NUMBER, p_uom IN VARCHAR2) RETURN NUMBER AS
    l_rate NUMBER;
  BEGIN
    SELECT MAX(conversion_rate) INTO l_rate
      FROM mtl_uom_conversions
     WHERE uom_code = p_uom AND inventory_item_id = 0 AND uom_class = 'Time';
    RETURN p_duration * l_rate;
  END;

  -- The name of a unit of measure (MTL_UNITS_OF_MEASURE_VL), else its code.
  FUNCTION get_uom(p_code IN VARCHAR2) RETURN VARCHAR2 AS
    l_name VARCHAR2(25);
  BEGIN
    SELECT MAX(UNIT_OF_MEASURE) INTO l_name FROM MTL_UNITS_OF_MEASURE_VL WHERE UOM_CODE = p_code;
    RETURN NVL(l_name, p_code);
  END;
END;
$$
DELIMITER ;
