-- Stand-in for the spares module's scheduler interface: cancels the reservation or the internal order line that sources a requirement line; finds where a part is available.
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
END;
$$
DELIMITER ;
