-- Stand-in for the inventory unit-of-measure conversion package: a quantity converted between two units of one class (MTL_UOM_CONVERSIONS).
DELIMITER $$
CREATE OR REPLACE PACKAGE inv_convert AS
  FUNCTION inv_um_convert(item_id IN NUMBER, `precision` IN NUMBER, from_quantity IN NUMBER, from_unit IN VARCHAR2,
                          to_unit IN VARCHAR2, from_name IN VARCHAR2, to_name IN VARCHAR2) RETURN NUMBER;
END;
$$
CREATE OR REPLACE PACKAGE BODY inv_convert AS
  -- The quantity times the rate of its unit to the base unit of the class, over the rate of the
  -- target unit, rounded to the precision; the item's own rate wins over the standard one (item 0).
  -- -99999 when a unit is unknown or the two units are of different classes.
  FUNCTION inv_um_convert(item_id IN NUMBER, `precision` IN NUMBER, from_quantity IN NUMBER, from_unit IN VARCHAR2,
                          to_unit IN VARCHAR2, from_name IN VARCHAR2, to_name IN VARCHAR2) RETURN NUMBER AS
    l_from_rate NUMBER;
    l_to_rate NUMBER;
    l_from_class VARCHAR2(10);
    l_to_class VARCHAR2(10);
  BEGIN
    IF from_unit = to_unit THEN
      RETURN ROUND(from_quantity, NVL(`precision`, 5));
    END IF;
    SELECT MAX(c.conversion_rate), MAX(c.uom_class) INTO l_from_rate, l_from_class FROM mtl_uom_conversions c
     WHERE c.uom_code = from_unit
       AND c.inventory_item_id = (SELECT NVL(MAX(x.inventory_item_id), 0) FROM mtl_uom_conversions x
                                   WHERE x.uom_code = from_unit AND x.inventory_item_id IN (0, NVL(item_id, 0)));
    SELECT MAX(c.conversion_rate), MAX(c.uom_class) INTO l_to_rate, l_to_class FROM mtl_uom_conversions c
     WHERE c.uom_code = to_unit
       AND c.inventory_item_id = (SELECT NVL(MAX(x.inventory_item_id), 0) FROM mtl_uom_conversions x
                                   WHERE x.uom_code = to_unit AND x.inventory_item_id IN (0, NVL(item_id, 0)));
    IF l_from_rate IS NULL OR l_to_rate IS NULL OR l_to_rate = 0 OR l_from_class <> l_to_class THEN
      RETURN -99999;
    END IF;
    RETURN ROUND(from_quantity * l_from_rate / l_to_rate, NVL(`precision`, 5));
  END;
END;
$$
DELIMITER ;
