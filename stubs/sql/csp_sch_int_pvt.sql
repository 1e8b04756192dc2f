-- Stand-in for the spares module's scheduler interface: cancels the reservation or the internal order line that sources a requirement line; finds where a part is available; reserves it.
DELIMITER $$
CREATE OR REPLACE PACKAGE csp_sch_int_pvt AS
  PROCEDURE cancel_reservation(p_reservation_id IN NUMBER, x_return_status OUT VARCHAR2, x_msg_data OUT VARCHAR2,
                               x_msg_count OUT NUMBER);
  PROCEDURE cancel_order_line(p_order_line_id IN NUMBER, p_cancel_reason IN VARCHAR2, x_return_status OUT VARCHAR2,
                              x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE ws_check_engineers_subinv(p_resource_type IN VARCHAR2, p_resource_id IN NUMBER, item_id INOUT NUMBER,
    item_uom INOUT VARCHAR2, line_id INOUT NUMBER, quantity INOUT NUMBER, revision INOUT VARCHAR2,
    ship_set_name INOUT VARCHAR2, p_include_alternate IN VARCHAR2, x_available_list INOUT LONGTEXT,
    x_return_status OUT VARCHAR2, x_msg_data OUT VARCHAR2, x_msg_count OUT NUMBER);
  PROCEDURE ws_check_organizations(p_resource_type IN VARCHAR2, p_resource_id IN NUMBER, item_id INOUT NUMBER,
    item_uom INOUT VARCHAR2, line_id INOUT NUMBER, quantity INOUT NUMBER, revision INOUT VARCHAR2,
    ship_set_name INOUT VARCHAR2, p_include_alternate IN VARCHAR2, x_available_list INOUT LONGTEXT,
    x_return_status OUT VARCHAR2, x_msg_data OUT VARCHAR2, x_msg_count OUT NUMBER);
  PROCEDURE ws_check_other_eng_subinv(p_resource_list INOUT LONGTEXT, p_item_id INOUT NUMBER, p_item_uom INOUT VARCHAR2,
    p_line_id INOUT NUMBER, p_quantity INOUT NUMBER, p_revision INOUT VARCHAR2, p_ship_set_name INOUT VARCHAR2,
    p_include_alternate IN VARCHAR2, x_available_list INOUT LONGTEXT, x_return_status OUT VARCHAR2,
    x_msg_data OUT VARCHAR2, x_msg_count OUT NUMBER);
  FUNCTION create_reservation(p_item_id IN NUMBER, p_item_uom_code IN VARCHAR2, p_line_id IN NUMBER, p_need_by_date IN DATE,
    p_organization_id IN NUMBER, p_quantity_needed IN NUMBER, p_revision IN VARCHAR2, p_sub_inventory_code IN VARCHAR2,
    x_return_status OUT VARCHAR2, x_msg_data OUT VARCHAR2) RETURN NUMBER;
END;
$$
CREATE OR REPLACE PACKAGE BODY csp_sch_int_pvt AS
  -- The reservation is removed; 'E' with a message when there is none.
  PROCEDURE cancel_reservation(p_reservation_id IN NUMBER, x_return_status OUT VARCHAR2, x_msg_data OUT VARCHAR2,
                               x_msg_count OUT NUMBER) AS
  BEGIN
    DELETE FROM mtl_reservations WHERE reservation_id = p_reservation_id;
    IF SQL%ROWCOUNT = 0 THEN
      x_return_status := 'E';
      x_msg_count := 1;
      x_msg_data := 'CSP:CSP_RESERVATION_NOT_FOUND';
    ELSE
      x_return_status := 'S';
      x_msg_count := 0;
    END IF;
  END;

  -- An internal order line is not held here: the cancellation is refused with a message.
  PROCEDURE cancel_order_line(p_order_line_id IN NUMBER, p_cancel_reason IN VARCHAR2, x_return_status OUT VARCHAR2,
                              x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    x_return_status := 'E';
    x_msg_count := 1;
    x_msg_data := 'CSP:CSP_ORDER_LINE_NOT_FOUND';
  END;

  -- The sites where the item is available (on hand less reserved, MTL_ONHAND_QUANTITIES and
  -- MTL_RESERVATIONS): the session's CSP_AVAILABLE_PARTS_TEMP (a copy of the table private to the
  -- session, as a temporary table is) gets one row a site, and the list one record a site
  -- (organization, subinventory, quantity). p_own: the subinventories assigned to the resource
  -- (CSP_INV_LOC_ASSIGNMENTS, source MYSELF); else the organizations as a whole (WAREHOUSE).
  PROCEDURE check_sites(p_resource_type IN VARCHAR2, p_resource_id IN NUMBER, p_item_id IN NUMBER, p_quantity IN NUMBER,
    p_own IN BOOLEAN, x_available_list OUT LONGTEXT, x_return_status OUT VARCHAR2) AS
  BEGIN
    CREATE TEMPORARY TABLE IF NOT EXISTS csp_available_parts_temp AS SELECT * FROM csp_available_parts_temp WHERE 1 = 0;
    DELETE FROM csp_available_parts_temp;
    INSERT INTO csp_available_parts_temp (organization_id, subinventory_code, source_type_code, supplied_item_id,
                                          supplied_item_type, required_item_id, supplied_quantity, required_quantity,
                                          distance)
    SELECT q.organization_id, CASE WHEN p_own THEN q.subinventory_code END, CASE WHEN p_own THEN 'MYSELF' ELSE 'WAREHOUSE' END,
           p_item_id, 'BASE', p_item_id,
           SUM(q.transaction_quantity) - NVL((SELECT SUM(r.reservation_quantity) FROM mtl_reservations r
                                               WHERE r.organization_id = q.organization_id AND r.inventory_item_id = p_item_id
                                                 AND (NOT p_own OR r.subinventory_code = q.subinventory_code)), 0),
           p_quantity, 0
      FROM mtl_onhand_quantities q
     WHERE q.inventory_item_id = p_item_id
       AND (p_own = EXISTS (SELECT 1 FROM csp_inv_loc_assignments a
                            WHERE a.resource_id = p_resource_id AND a.resource_type = p_resource_type
                              AND a.organization_id = q.organization_id AND a.subinventory_code = q.subinventory_code
                              AND NVL(a.effective_date_end, SYSDATE) >= TRUNC(SYSDATE)))
     GROUP BY q.organization_id, CASE WHEN p_own THEN q.subinventory_code END;
    DELETE FROM csp_available_parts_temp WHERE supplied_quantity <= 0;
    SELECT COALESCE(JSON_ARRAYAGG(JSON_ARRAY(organization_id, subinventory_code, supplied_quantity)), '[]')
      INTO x_available_list FROM csp_available_parts_temp;
    x_return_status := 'S';
  END;

  PROCEDURE ws_check_engineers_subinv(p_resource_type IN VARCHAR2, p_resource_id IN NUMBER, item_id INOUT NUMBER,
    item_uom INOUT VARCHAR2, line_id INOUT NUMBER, quantity INOUT NUMBER, revision INOUT VARCHAR2,
    ship_set_name INOUT VARCHAR2, p_include_alternate IN VARCHAR2, x_available_list INOUT LONGTEXT,
    x_return_status OUT VARCHAR2, x_msg_data OUT VARCHAR2, x_msg_count OUT NUMBER) AS
  BEGIN
    check_sites(p_resource_type, p_resource_id, item_id, quantity, TRUE, x_available_list, x_return_status);
    x_msg_count := 0;
  END;

  PROCEDURE ws_check_organizations(p_resource_type IN VARCHAR2, p_resource_id IN NUMBER, item_id INOUT NUMBER,
    item_uom INOUT VARCHAR2, line_id INOUT NUMBER, quantity INOUT NUMBER, revision INOUT VARCHAR2,
    ship_set_name INOUT VARCHAR2, p_include_alternate IN VARCHAR2, x_available_list INOUT LONGTEXT,
    x_return_status OUT VARCHAR2, x_msg_data OUT VARCHAR2, x_msg_count OUT NUMBER) AS
  BEGIN
    check_sites(p_resource_type, p_resource_id, item_id, quantity, FALSE, x_available_list, x_return_status);
    x_msg_count := 0;
  END;

  -- The subinventories of the resources of the list (records: distance, name, phone, resource id
  -- and type, unit) where the item is available: one row a subinventory in the session's
  -- CSP_AVAILABLE_PARTS_TEMP (source RESOURCE, with the resource's distance), one record each.
  PROCEDURE ws_check_other_eng_subinv(p_resource_list INOUT LONGTEXT, p_item_id INOUT NUMBER, p_item_uom INOUT VARCHAR2,
    p_line_id INOUT NUMBER, p_quantity INOUT NUMBER, p_revision INOUT VARCHAR2, p_ship_set_name INOUT VARCHAR2,
    p_include_alternate IN VARCHAR2, x_available_list INOUT LONGTEXT, x_return_status OUT VARCHAR2,
    x_msg_data OUT VARCHAR2, x_msg_count OUT NUMBER) AS
  BEGIN
    CREATE TEMPORARY TABLE IF NOT EXISTS csp_available_parts_temp AS SELECT * FROM csp_available_parts_temp WHERE 1 = 0;
    DELETE FROM csp_available_parts_temp;
    INSERT INTO csp_available_parts_temp (organization_id, subinventory_code, source_type_code, supplied_item_id,
                                          supplied_item_type, required_item_id, supplied_quantity, required_quantity,
                                          distance)
    SELECT q.organization_id, q.subinventory_code, 'RESOURCE', p_item_id, 'BASE', p_item_id,
           SUM(q.transaction_quantity) - NVL((SELECT SUM(v.reservation_quantity) FROM mtl_reservations v
                                               WHERE v.organization_id = q.organization_id AND v.inventory_item_id = p_item_id
                                                 AND v.subinventory_code = q.subinventory_code), 0),
           p_quantity, MIN(r.distance)
      FROM mtl_onhand_quantities q, csp_inv_loc_assignments a,
           JSON_TABLE(p_resource_list, '$[*]' COLUMNS (distance NUMBER PATH '$[0]', resource_id NUMBER PATH '$[3]',
                                                        resource_type VARCHAR(30) PATH '$[4]')) r
     WHERE q.inventory_item_id = p_item_id AND a.resource_id = r.resource_id AND a.resource_type = r.resource_type
       AND a.organization_id = q.organization_id AND a.subinventory_code = q.subinventory_code
       AND NVL(a.effective_date_end, SYSDATE) >= TRUNC(SYSDATE)
     GROUP BY q.organization_id, q.subinventory_code;
    DELETE FROM csp_available_parts_temp WHERE supplied_quantity <= 0;
    SELECT COALESCE(JSON_ARRAYAGG(JSON_ARRAY(organization_id, subinventory_code, supplied_quantity)), '[]')
      INTO x_available_list FROM csp_available_parts_temp;
    x_return_status := 'S';
    x_msg_count := 0;
  END;

  -- Reserves the quantity of the item in the organization (and subinventory) for the requirement
  -- line: not more than is available there (on hand less reserved), else status E with the
  -- message on the stack.
  FUNCTION create_reservation(p_item_id IN NUMBER, p_item_uom_code IN VARCHAR2, p_line_id IN NUMBER, p_need_by_date IN DATE,
    p_organization_id IN NUMBER, p_quantity_needed IN NUMBER, p_revision IN VARCHAR2, p_sub_inventory_code IN VARCHAR2,
    x_return_status OUT VARCHAR2, x_msg_data OUT VARCHAR2) RETURN NUMBER AS
    l_available NUMBER;
    l_id NUMBER;
    l_subinv VARCHAR2(10) := NULLIF(p_sub_inventory_code, '');
  BEGIN
    SELECT NVL(SUM(q.transaction_quantity), 0)
           - NVL((SELECT SUM(v.reservation_quantity) FROM mtl_reservations v
                   WHERE v.organization_id = p_organization_id AND v.inventory_item_id = p_item_id
                     AND (l_subinv IS NULL OR v.subinventory_code = l_subinv)), 0)
      INTO l_available FROM mtl_onhand_quantities q
     WHERE q.organization_id = p_organization_id AND q.inventory_item_id = p_item_id
       AND (l_subinv IS NULL OR q.subinventory_code = l_subinv);
    IF p_quantity_needed IS NULL OR p_quantity_needed <= 0 OR p_quantity_needed > l_available THEN
      x_return_status := 'E';
      fnd_msg_pub.initialize;
      fnd_msg_pub.add_text('INV:INV_RSV_INSUFFICIENT_QTY');
      x_msg_data := 'INV:INV_RSV_INSUFFICIENT_QTY';
      RETURN NULL;
    END IF;
    l_id := mtl_reservations_s.NEXTVAL;
    INSERT INTO mtl_reservations (reservation_id, organization_id, inventory_item_id, subinventory_code, revision,
                                  reservation_quantity, primary_reservation_quantity, demand_source_line_id,
                                  requirement_date)
    VALUES (l_id, p_organization_id, p_item_id, l_subinv, p_revision, p_quantity_needed, p_quantity_needed, p_line_id,
            p_need_by_date);
    x_return_status := 'S';
    x_msg_data := NULL;
    RETURN l_id;
  END;
END;
$$
DELIMITER ;
