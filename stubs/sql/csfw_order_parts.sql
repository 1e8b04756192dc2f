-- Stand-in for the mobile field service parts order API: orders parts (internal and move orders), transacts move orders, returns parts to a warehouse and receives the shipments sent to a technician.
DELIMITER $$
CREATE OR REPLACE PACKAGE csfw_order_parts AS
  PROCEDURE TRANSACT_MOVE_ORDER_19(p_type_of_transaction IN VARCHAR2, p_inventory_item_id IN NUMBER,
    p_organization_id IN NUMBER, p_source_sub IN VARCHAR2, p_source_locator IN NUMBER, p_lot IN VARCHAR2,
    p_revision IN VARCHAR2, p_serial_number IN VARCHAR2, p_qty IN NUMBER, p_uom IN VARCHAR2, p_dest_sub IN VARCHAR2,
    p_dest_org_id IN NUMBER, p_waybill IN VARCHAR2, p_ship_Nr IN VARCHAR2, p_freight_code IN VARCHAR2,
    p_exp_del_date IN VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE RECEIVE_PARTIAL_QTY(p_header_id IN NUMBER, p_line_id IN NUMBER, p_qty IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE RECEIVE_HEADER(p_header_id IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2);
  PROCEDURE PROCESS_ORDER(order_type_id IN NUMBER, ship_to_location_id IN NUMBER, shipping_method_code IN VARCHAR2,
    task_id IN NUMBER, task_assignment_id IN NUMBER, need_by_date IN DATE, dest_organization_id IN NUMBER,
    operation IN VARCHAR2, resource_type IN VARCHAR2, resource_id IN NUMBER, inventory_item_id IN NUMBER,
    revision IN VARCHAR2, unit_of_measure IN VARCHAR2, source_organization_id IN NUMBER,
    source_subinventory IN VARCHAR2, ordered_quantity IN NUMBER, order_number OUT NUMBER, x_return_status OUT VARCHAR2,
    x_error_msg OUT VARCHAR2);
  PROCEDURE CREATE_MOVE_ORDER(p_organization_id IN NUMBER, p_from_subinventory_code IN VARCHAR2,
    p_from_locator_id IN NUMBER, p_inventory_item_id IN NUMBER, p_revision IN VARCHAR2, p_lot_number IN VARCHAR2,
    p_serial_number_start IN VARCHAR2, p_serial_number_end IN VARCHAR2, p_quantity IN NUMBER, p_uom_code IN VARCHAR2,
    p_to_subinventory_code IN VARCHAR2, p_to_locator_id IN NUMBER, p_date_required IN DATE, p_comments IN VARCHAR2,
    x_move_order_number OUT VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE TRANSACT_MOVE_ORDER_16(p_type_of_transaction IN VARCHAR2, p_inventory_item_id IN NUMBER,
    p_organization_id IN NUMBER, p_source_sub IN VARCHAR2, p_source_locator IN NUMBER, p_lot IN VARCHAR2,
    p_revision IN VARCHAR2, p_serial_number IN VARCHAR2, p_qty IN NUMBER, p_uom IN VARCHAR2, p_line_id IN NUMBER,
    p_dest_sub IN VARCHAR2, p_dest_locator IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csfw_order_parts AS
  -- The return of excess parts: the quantity moves from the technician's subinventory to the
  -- destination (csp_transactions_pub: a subinventory transfer, type 2, within the organization,
  -- else a direct organization transfer, type 3), the transaction keeps the shipment number,
  -- waybill and carrier, and the excess lines of the item there count it as returned.
  PROCEDURE TRANSACT_MOVE_ORDER_19(p_type_of_transaction IN VARCHAR2, p_inventory_item_id IN NUMBER,
    p_organization_id IN NUMBER, p_source_sub IN VARCHAR2, p_source_locator IN NUMBER, p_lot IN VARCHAR2,
    p_revision IN VARCHAR2, p_serial_number IN VARCHAR2, p_qty IN NUMBER, p_uom IN VARCHAR2, p_dest_sub IN VARCHAR2,
    p_dest_org_id IN NUMBER, p_waybill IN VARCHAR2, p_ship_Nr IN VARCHAR2, p_freight_code IN VARCHAR2,
    p_exp_del_date IN VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
    l_header_id NUMBER;
    l_transaction_id NUMBER;
  BEGIN
    csp_transactions_pub.transact_material(1, p_inventory_item_id, p_organization_id, p_qty, p_uom, p_source_sub,
      p_dest_sub, p_serial_number, p_lot, p_revision,
      CASE WHEN NVL(p_dest_org_id, p_organization_id) = p_organization_id THEN 2 ELSE 3 END, 'T', 'F', NULL, NULL,
      p_dest_org_id, NULL, NULL, NULL, NULL, NULL, l_header_id, l_transaction_id, x_return_status, x_msg_count, x_msg_data);
    IF x_return_status <> 'S' THEN
      RETURN;
    END IF;
    UPDATE mtl_material_transactions
       SET shipment_number = p_ship_Nr, waybill_airbill = p_waybill, freight_code = p_freight_code
     WHERE transaction_id = l_transaction_id;
    UPDATE csp_excess_lists SET returned_quantity = NVL(returned_quantity, 0) + p_qty
     WHERE organization_id = p_organization_id AND subinventory_code = p_source_sub
       AND inventory_item_id = p_inventory_item_id AND excess_status = 'O';
  END;

  -- Receives the quantity of a line of a shipment sent to a technician (not more than is still
  -- to receive, else status E): it comes into the line's destination subinventory (on hand, and a
  -- receipt transaction, type 61), and the line is fully received when nothing is left.
  PROCEDURE RECEIVE_PARTIAL_QTY(p_header_id IN NUMBER, p_line_id IN NUMBER, p_qty IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
    l_left NUMBER;
  BEGIN
    SELECT MAX(quantity_shipped - NVL(quantity_received, 0)) INTO l_left FROM rcv_shipment_lines
     WHERE shipment_header_id = p_header_id AND shipment_line_id = p_line_id;
    IF l_left IS NULL OR p_qty IS NULL OR p_qty <= 0 OR p_qty > l_left THEN
      x_return_status := 'E';
      fnd_msg_pub.initialize;
      fnd_msg_pub.add_text('RCV:RCV_TRX_QTY_EXCEEDS_AVAILABLE');
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := 'RCV:RCV_TRX_QTY_EXCEEDS_AVAILABLE';
      RETURN;
    END IF;
    UPDATE rcv_shipment_lines
       SET quantity_received = NVL(quantity_received, 0) + p_qty,
           shipment_line_status_code = CASE WHEN p_qty = l_left THEN 'FULLY RECEIVED' ELSE 'PARTIALLY RECEIVED' END
     WHERE shipment_line_id = p_line_id;
    INSERT INTO mtl_onhand_quantities (onhand_quantity_id, organization_id, subinventory_code, inventory_item_id,
                                       transaction_quantity)
    SELECT mtl_onhand_quantities_s.NEXTVAL, to_organization_id, to_subinventory, item_id, p_qty
      FROM rcv_shipment_lines WHERE shipment_line_id = p_line_id;
    INSERT INTO mtl_material_transactions (transaction_id, organization_id, subinventory_code, inventory_item_id,
                                           transaction_quantity, transaction_uom, transaction_date, transaction_type_id,
                                           transfer_organization_id, shipment_number, created_by)
    SELECT mtl_material_transactions_s.NEXTVAL, l.to_organization_id, l.to_subinventory, l.item_id, p_qty,
           l.uom_code, SYSDATE, 61, l.from_organization_id, h.shipment_num, fnd_global.user_id()
      FROM rcv_shipment_lines l JOIN rcv_shipment_headers h ON h.shipment_header_id = l.shipment_header_id
     WHERE l.shipment_line_id = p_line_id;
    x_return_status := 'S';
    x_msg_count := 0;
  END;

  -- Receives what is still to receive of every line of the shipment (RECEIVE_PARTIAL_QTY); a
  -- shipment with nothing left to receive gives status E and one message.
  PROCEDURE RECEIVE_HEADER(p_header_id IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2) AS
    l_count NUMBER := 0;
  BEGIN
    FOR l IN (SELECT shipment_line_id, quantity_shipped - NVL(quantity_received, 0) left_qty FROM rcv_shipment_lines
               WHERE shipment_header_id = p_header_id AND quantity_shipped > NVL(quantity_received, 0)) LOOP
      RECEIVE_PARTIAL_QTY(p_header_id, l.shipment_line_id, l.left_qty, x_return_status, x_msg_count, x_msg_data);
      IF x_return_status <> 'S' THEN
        RETURN;
      END IF;
      l_count := l_count + 1;
    END LOOP;
    IF l_count = 0 THEN
      fnd_msg_pub.initialize;
      fnd_msg_pub.add_text('RCV:RCV_SHIPMENT_FULLY_RECEIVED');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := 'RCV:RCV_SHIPMENT_FULLY_RECEIVED';
      RETURN;
    END IF;
    x_return_status := 'S';
    x_msg_count := 0;
    x_msg_data := NULL;
  END;

  -- An internal order of one part (operation CREATE): the requirement of the task (or of the
  -- resource) with one line sourced from the organization and subinventory, and the order (type,
  -- ship-to, shipping method, need-by date; booked) whose line fills it. A quantity of none is
  -- refused (status E with the message).
  PROCEDURE PROCESS_ORDER(order_type_id IN NUMBER, ship_to_location_id IN NUMBER, shipping_method_code IN VARCHAR2,
    task_id IN NUMBER, task_assignment_id IN NUMBER, need_by_date IN DATE, dest_organization_id IN NUMBER,
    operation IN VARCHAR2, resource_type IN VARCHAR2, resource_id IN NUMBER, inventory_item_id IN NUMBER,
    revision IN VARCHAR2, unit_of_measure IN VARCHAR2, source_organization_id IN NUMBER,
    source_subinventory IN VARCHAR2, ordered_quantity IN NUMBER, order_number OUT NUMBER, x_return_status OUT VARCHAR2,
    x_error_msg OUT VARCHAR2) AS
    l_header_id NUMBER;
    l_line_id NUMBER;
    l_order_id NUMBER;
    l_order_line_id NUMBER;
  BEGIN
    IF ordered_quantity IS NULL OR ordered_quantity <= 0 THEN
      x_return_status := 'E';
      x_error_msg := 'CSP:CSP_INVALID_QUANTITY';
      RETURN;
    END IF;
    l_header_id := csp_requirement_headers_s1.NEXTVAL;
    INSERT INTO csp_requirement_headers (requirement_header_id, task_id, task_assignment_id, destination_organization_id,
                                         need_by_date, ship_to_location_id, open_requirement, order_type_id,
                                         resource_id, resource_type, shipping_method_code, creation_date, created_by)
    VALUES (l_header_id, NULLIF(task_id, 0), NULLIF(task_assignment_id, 0), dest_organization_id, need_by_date,
            ship_to_location_id, 'Y', order_type_id, resource_id, resource_type, shipping_method_code, SYSDATE,
            fnd_global.user_id());
    l_order_id := oe_order_headers_s.NEXTVAL;
    INSERT INTO oe_order_headers_all (header_id, order_number, order_type_id, version_number, ship_to_location_id,
                                      ordered_date, flow_status_code)
    VALUES (l_order_id, l_order_id, order_type_id, 1, ship_to_location_id, SYSDATE, 'BOOKED');
    l_order_line_id := oe_order_lines_s.NEXTVAL;
    INSERT INTO oe_order_lines_all (line_id, header_id, line_number, inventory_item_id, ordered_quantity, order_quantity_uom,
                                    flow_status_code, ship_from_org_id, subinventory, shipping_method_code, request_date)
    VALUES (l_order_line_id, l_order_id, 1, inventory_item_id, ordered_quantity, unit_of_measure, 'BOOKED',
            source_organization_id, NULLIF(source_subinventory, ''), shipping_method_code, need_by_date);
    l_line_id := csp_requirement_lines_s1.NEXTVAL;
    INSERT INTO csp_requirement_lines (requirement_line_id, requirement_header_id, inventory_item_id, required_quantity,
                                       ordered_quantity, uom_code, revision, source_organization_id, source_subinventory,
                                       order_line_id, creation_date)
    VALUES (l_line_id, l_header_id, inventory_item_id, ordered_quantity, ordered_quantity, unit_of_measure, revision,
            source_organization_id, NULLIF(source_subinventory, ''), l_order_line_id, SYSDATE);
    order_number := l_order_id;
    x_return_status := 'S';
    x_error_msg := NULL;
  END;

  -- A move order of one part between two subinventories of the organization (csp_transactions_pub),
  -- with its locators.
  PROCEDURE CREATE_MOVE_ORDER(p_organization_id IN NUMBER, p_from_subinventory_code IN VARCHAR2,
    p_from_locator_id IN NUMBER, p_inventory_item_id IN NUMBER, p_revision IN VARCHAR2, p_lot_number IN VARCHAR2,
    p_serial_number_start IN VARCHAR2, p_serial_number_end IN VARCHAR2, p_quantity IN NUMBER, p_uom_code IN VARCHAR2,
    p_to_subinventory_code IN VARCHAR2, p_to_locator_id IN NUMBER, p_date_required IN DATE, p_comments IN VARCHAR2,
    x_move_order_number OUT VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
    l_items LONGTEXT := JSON_ARRAY(JSON_ARRAY(p_organization_id, p_from_subinventory_code, p_inventory_item_id, p_quantity,
                                              p_revision, p_organization_id, p_to_subinventory_code, p_uom_code));
  BEGIN
    csp_transactions_pub.create_move_order(l_items, p_date_required, p_comments, x_move_order_number, x_return_status,
                                           x_msg_count, x_msg_data);
    IF x_return_status = 'S' THEN
      UPDATE mtl_txn_request_lines SET from_locator_id = NULLIF(p_from_locator_id, 0), to_locator_id = NULLIF(p_to_locator_id, 0)
       WHERE header_id = x_move_order_number;
    END IF;
  END;

  -- Transacts the quantity of an open move order line (approved, pre-approved or partly approved,
  -- with that much still to deliver; else status E with the message on the stack): the parts move
  -- from the source subinventory to the line's destination (a move order transfer, type 64, through
  -- csp_transactions_pub, which refuses more than is on hand), and the line is closed (status 5)
  -- once all is delivered.
  PROCEDURE TRANSACT_MOVE_ORDER_16(p_type_of_transaction IN VARCHAR2, p_inventory_item_id IN NUMBER,
    p_organization_id IN NUMBER, p_source_sub IN VARCHAR2, p_source_locator IN NUMBER, p_lot IN VARCHAR2,
    p_revision IN VARCHAR2, p_serial_number IN VARCHAR2, p_qty IN NUMBER, p_uom IN VARCHAR2, p_line_id IN NUMBER,
    p_dest_sub IN VARCHAR2, p_dest_locator IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2) AS
    l_left NUMBER;
    l_to_sub VARCHAR2(10);
    l_header_id NUMBER;
    l_transaction_id NUMBER;
  BEGIN
    SELECT MAX(quantity - NVL(quantity_delivered, 0)), MAX(to_subinventory_code) INTO l_left, l_to_sub
      FROM mtl_txn_request_lines WHERE line_id = p_line_id AND line_status IN (3, 7, 8);
    IF l_left IS NULL OR p_qty IS NULL OR p_qty <= 0 OR p_qty > l_left THEN
      fnd_msg_pub.initialize;
      fnd_msg_pub.add_text('INV:INV_MO_LINE_NOT_OPEN');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := 'INV:INV_MO_LINE_NOT_OPEN';
      RETURN;
    END IF;
    csp_transactions_pub.transact_material(1, p_inventory_item_id, p_organization_id, p_qty, p_uom, p_source_sub,
      NVL(NULLIF(p_dest_sub, ''), l_to_sub), p_serial_number, p_lot, p_revision, 64, 'T', 'F', NULLIF(p_source_locator, 0),
      NULLIF(p_dest_locator, 0), p_organization_id, NULL, p_line_id, NULL, NULL, NULL, l_header_id, l_transaction_id,
      x_return_status, x_msg_count, x_msg_data);
    IF x_return_status <> 'S' THEN
      RETURN;
    END IF;
    UPDATE mtl_txn_request_lines SET quantity_delivered = NVL(quantity_delivered, 0) + p_qty,
           line_status = CASE WHEN p_qty = l_left THEN 5 ELSE line_status END
     WHERE line_id = p_line_id;
    x_msg_data := NULL;
  END;
END;
$$
DELIMITER ;
