-- Stand-in for the spares module's parts requirement API: the need-by date of a part and the internal order of a requirement.
DELIMITER $$
CREATE OR REPLACE PACKAGE csp_parts_requirement AS
  FUNCTION get_need_by_date(p_organization_id IN NUMBER, p_inventory_item_id IN NUMBER, p_subinventory IN VARCHAR2,
    p_lead_time_percent IN VARCHAR2) RETURN DATE;
  PROCEDURE create_order(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2, p_header_id IN NUMBER,
    x_order_tbl INOUT LONGTEXT, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csp_parts_requirement AS
  -- Today when the subinventory (or the organization) has the item available (on hand), else
  -- today plus the item's lead time in days (MTL_SYSTEM_ITEMS_B.FULL_LEAD_TIME).
  FUNCTION get_need_by_date(p_organization_id IN NUMBER, p_inventory_item_id IN NUMBER, p_subinventory IN VARCHAR2,
    p_lead_time_percent IN VARCHAR2) RETURN DATE AS
    l_onhand NUMBER;
    l_lead NUMBER;
  BEGIN
    SELECT NVL(SUM(transaction_quantity), 0) INTO l_onhand FROM mtl_onhand_quantities
     WHERE organization_id = p_organization_id AND inventory_item_id = p_inventory_item_id
       AND (p_subinventory IS NULL OR subinventory_code = p_subinventory);
    IF l_onhand > 0 THEN
      RETURN TRUNC(SYSDATE);
    END IF;
    SELECT NVL(MAX(full_lead_time), 0) INTO l_lead FROM mtl_system_items_b
     WHERE organization_id = p_organization_id AND inventory_item_id = p_inventory_item_id;
    RETURN DATE_ADD(TRUNC(SYSDATE), INTERVAL l_lead DAY);
  END;

  -- One internal order (order type of profile CSP_ORDER_TYPE) for the requirement's lines that
  -- have none: a line a requirement line (item, quantity, unit), which then names it. The orders
  -- come back as records (order header id, order number); committed when p_commit is T. No line
  -- to order: status E.
  PROCEDURE create_order(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2, p_header_id IN NUMBER,
    x_order_tbl INOUT LONGTEXT, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
    l_count NUMBER;
    l_order_id NUMBER;
    l_order_number NUMBER;
    l_line NUMBER := 0;
  BEGIN
    SELECT COUNT(*) INTO l_count FROM csp_requirement_lines WHERE requirement_header_id = p_header_id AND order_line_id IS NULL;
    IF l_count = 0 THEN
      x_return_status := 'E';
      x_msg_data := 'CSP:CSP_NO_LINES_TO_ORDER';
      x_order_tbl := '[]';
      RETURN;
    END IF;
    l_order_id := oe_order_headers_s.NEXTVAL;
    l_order_number := l_order_id;
    INSERT INTO oe_order_headers_all (header_id, order_number, order_type_id, version_number, ship_to_location_id,
                                      ordered_date, flow_status_code)
    SELECT l_order_id, l_order_number, fnd_profile.value('CSP_ORDER_TYPE'), 1, ship_to_location_id, SYSDATE, 'BOOKED'
      FROM csp_requirement_headers WHERE requirement_header_id = p_header_id;
    FOR l IN (SELECT requirement_line_id, inventory_item_id, required_quantity, uom_code FROM csp_requirement_lines
               WHERE requirement_header_id = p_header_id AND order_line_id IS NULL ORDER BY requirement_line_id) LOOP
      l_line := l_line + 1;
      INSERT INTO oe_order_lines_all (line_id, header_id, line_number, inventory_item_id, ordered_quantity,
                                      order_quantity_uom, flow_status_code)
      VALUES (oe_order_lines_s.NEXTVAL, l_order_id, l_line, l.inventory_item_id, l.required_quantity, l.uom_code, 'BOOKED');
      UPDATE csp_requirement_lines SET order_line_id = oe_order_lines_s.CURRVAL WHERE requirement_line_id = l.requirement_line_id;
    END LOOP;
    x_order_tbl := JSON_ARRAY(JSON_ARRAY(l_order_id, l_order_number));
    x_return_status := 'S';
    IF p_commit = 'T' THEN
      COMMIT;
    END IF;
  END;
END;
$$
DELIMITER ;
