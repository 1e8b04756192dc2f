-- Stand-in for the spares module's parts order API: makes the internal order of requirement lines; cancels a line of a parts order, changes its shipping method or the order's ship-to address.
DELIMITER $$
CREATE OR REPLACE PACKAGE csp_parts_order AS
  PROCEDURE cancel_order_line(p_order_line_id IN NUMBER, p_cancel_reason IN VARCHAR2, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE process_order(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    address_type INOUT VARCHAR2, dest_organization_id INOUT NUMBER, dest_subinventory INOUT VARCHAR2,
    need_by_date INOUT DATE, operation INOUT VARCHAR2, order_header_id INOUT NUMBER, order_type_id INOUT NUMBER,
    requirement_header_id INOUT NUMBER, ship_to_contact_id INOUT NUMBER, ship_to_location_id INOUT NUMBER,
    shipping_method_code INOUT VARCHAR2, task_assignment_id INOUT NUMBER, task_id INOUT NUMBER,
    px_line_table INOUT LONGTEXT, p_process_type IN VARCHAR2, p_book_order IN VARCHAR2, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE upd_oe_line_ship_method(p_order_line_id IN NUMBER, p_ship_method IN VARCHAR2, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE upd_oe_ship_to_add(p_req_header_id IN NUMBER, p_new_hr_loc_id IN NUMBER, p_new_add_type IN VARCHAR2,
    p_update_req_header IN VARCHAR2, p_commit IN VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csp_parts_order AS
  -- The line (not shipped, not cancelled, else status E with the message on the message stack) is
  -- cancelled: flag, status, no quantity left.
  PROCEDURE cancel_order_line(p_order_line_id IN NUMBER, p_cancel_reason IN VARCHAR2, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    UPDATE oe_order_lines_all SET cancelled_flag = 'Y', flow_status_code = 'CANCELLED', ordered_quantity = 0
     WHERE line_id = p_order_line_id AND NVL(shipped_quantity, 0) = 0 AND NVL(cancelled_flag, 'N') <> 'Y';
    IF ROW_COUNT() = 0 THEN
      x_return_status := 'E';
      fnd_msg_pub.initialize;
      fnd_msg_pub.add_text('ONT:OE_LINE_NOT_CANCELLABLE');
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := 'ONT:OE_LINE_NOT_CANCELLABLE';
      RETURN;
    END IF;
    x_return_status := 'S';
    x_msg_count := 0;
  END;

  -- One internal order (header fields in the order of the record type; booked when p_book_order
  -- is Y, else entered) with a line a record of the table (item, quantity, unit, the source
  -- organization and subinventory, shipping method, need-by date): each line fills its
  -- requirement line, and the records come back with their order line, the header with the order.
  -- No line with a quantity: status E, one message. Committed when p_commit is T.
  PROCEDURE process_order(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    address_type INOUT VARCHAR2, dest_organization_id INOUT NUMBER, dest_subinventory INOUT VARCHAR2,
    need_by_date INOUT DATE, operation INOUT VARCHAR2, order_header_id INOUT NUMBER, order_type_id INOUT NUMBER,
    requirement_header_id INOUT NUMBER, ship_to_contact_id INOUT NUMBER, ship_to_location_id INOUT NUMBER,
    shipping_method_code INOUT VARCHAR2, task_assignment_id INOUT NUMBER, task_id INOUT NUMBER,
    px_line_table INOUT LONGTEXT, p_process_type IN VARCHAR2, p_book_order IN VARCHAR2, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
    l_count NUMBER;
    l_line_id NUMBER;
    l_status VARCHAR2(30) := CASE WHEN p_book_order = 'Y' THEN 'BOOKED' ELSE 'ENTERED' END;
    l_out LONGTEXT := '[]';
  BEGIN
    IF p_init_msg_list = 'T' THEN
      fnd_msg_pub.initialize;
    END IF;
    SELECT COUNT(*) INTO l_count FROM JSON_TABLE(px_line_table, '$[*]' COLUMNS (q NUMBER PATH '$[7]')) j WHERE j.q > 0;
    IF l_count = 0 THEN
      fnd_msg_pub.add_text('CSP:CSP_NO_LINES_TO_ORDER');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := 'CSP:CSP_NO_LINES_TO_ORDER';
      RETURN;
    END IF;
    order_header_id := oe_order_headers_s.NEXTVAL;
    INSERT INTO oe_order_headers_all (header_id, order_number, order_type_id, version_number, ship_to_location_id,
                                      ordered_date, flow_status_code)
    VALUES (order_header_id, order_header_id, order_type_id, 1, ship_to_location_id, SYSDATE, l_status);
    FOR l IN (SELECT * FROM JSON_TABLE(px_line_table, '$[*]' COLUMNS (arrival_date DATETIME PATH '$[0]',
                booked_flag VARCHAR(1) PATH '$[1]', dest_subinv VARCHAR(10) PATH '$[2]', item_id NUMBER PATH '$[3]',
                line_num NUMBER PATH '$[4]', line_need_by DATETIME PATH '$[5]', ordered_qty NUMBER PATH '$[7]',
                qty NUMBER PATH '$[8]', req_line_id NUMBER PATH '$[9]', requisition_line_id NUMBER PATH '$[10]',
                rev VARCHAR(3) PATH '$[11]', ship_method VARCHAR(30) PATH '$[12]', source_org_id NUMBER PATH '$[13]',
                source_subinv VARCHAR(10) PATH '$[14]', uom VARCHAR(25) PATH '$[15]')) j) LOOP
      l_line_id := oe_order_lines_s.NEXTVAL;
      INSERT INTO oe_order_lines_all (line_id, header_id, line_number, inventory_item_id, ordered_quantity,
                                      order_quantity_uom, flow_status_code, ship_from_org_id, subinventory,
                                      shipping_method_code, request_date)
      VALUES (l_line_id, order_header_id, l.line_num, l.item_id, l.ordered_qty, l.uom, l_status, l.source_org_id,
              NULLIF(l.source_subinv, ''), l.ship_method, l.line_need_by);
      UPDATE csp_requirement_lines SET order_line_id = l_line_id WHERE requirement_line_id = l.req_line_id;
      l_out := JSON_ARRAY_APPEND(l_out, '$', JSON_ARRAY(l.arrival_date, l.booked_flag, l.dest_subinv, l.item_id + 0,
        l.line_num + 0, l.line_need_by, l_line_id + 0, l.ordered_qty + 0, l.qty + 0, l.req_line_id + 0,
        l.requisition_line_id + 0, l.rev, l.ship_method, l.source_org_id + 0, l.source_subinv, l.uom));
    END LOOP;
    px_line_table := l_out;
    x_return_status := 'S';
    x_msg_count := 0;
    x_msg_data := NULL;
    IF p_commit = 'T' THEN
      COMMIT;
    END IF;
  END;

  -- The shipping method of an order line that is neither shipped nor cancelled, else status E with
  -- the message on the stack.
  PROCEDURE upd_oe_line_ship_method(p_order_line_id IN NUMBER, p_ship_method IN VARCHAR2, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    fnd_msg_pub.initialize;
    UPDATE oe_order_lines_all SET shipping_method_code = p_ship_method
     WHERE line_id = p_order_line_id AND NVL(shipped_quantity, 0) = 0 AND NVL(cancelled_flag, 'N') <> 'Y';
    IF ROW_COUNT() = 0 THEN
      fnd_msg_pub.add_text('ONT:OE_LINE_NOT_UPDATABLE');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := 'ONT:OE_LINE_NOT_UPDATABLE';
      RETURN;
    END IF;
    x_return_status := 'S';
    x_msg_count := 0;
    x_msg_data := NULL;
  END;

  -- The ship-to location of the orders of the requirement's lines (and of the requirement with its
  -- address type when p_update_req_header is Y); a location that is not an inventory location
  -- (HR_LOCATIONS_ALL) is refused (status E, one message). Committed when p_commit is T.
  PROCEDURE upd_oe_ship_to_add(p_req_header_id IN NUMBER, p_new_hr_loc_id IN NUMBER, p_new_add_type IN VARCHAR2,
    p_update_req_header IN VARCHAR2, p_commit IN VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2) AS
    l_count NUMBER;
  BEGIN
    fnd_msg_pub.initialize;
    SELECT COUNT(*) INTO l_count FROM hr_locations_all WHERE location_id = p_new_hr_loc_id;
    IF l_count = 0 THEN
      fnd_msg_pub.add_text('CSP:CSP_INVALID_SHIP_TO_LOCATION');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := 'CSP:CSP_INVALID_SHIP_TO_LOCATION';
      RETURN;
    END IF;
    UPDATE oe_order_headers_all SET ship_to_location_id = p_new_hr_loc_id
     WHERE header_id IN (SELECT ol.header_id FROM oe_order_lines_all ol, csp_requirement_lines rl
                          WHERE ol.line_id = rl.order_line_id AND rl.requirement_header_id = p_req_header_id);
    IF p_update_req_header = 'Y' THEN
      UPDATE csp_requirement_headers SET ship_to_location_id = p_new_hr_loc_id, address_type = p_new_add_type
       WHERE requirement_header_id = p_req_header_id;
    END IF;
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
