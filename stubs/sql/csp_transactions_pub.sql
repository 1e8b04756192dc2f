-- Stand-in for the spares module's transactions API: moves parts between subinventories and organizations and records the material transactions; creates, cancels and rejects move orders; tells how returned parts go back.
DELIMITER $$
CREATE OR REPLACE PACKAGE csp_transactions_pub AS
  PROCEDURE transact_material(p_api_version IN NUMBER, p_inventory_item_id IN NUMBER, p_organization_id IN NUMBER,
    p_quantity IN NUMBER, p_uom IN VARCHAR2, p_subinventory_code IN VARCHAR2, p_transfer_to_subinventory IN VARCHAR2,
    p_serial_number IN VARCHAR2, p_lot_number IN VARCHAR2, p_revision IN VARCHAR2, p_transaction_type_id IN NUMBER,
    p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2, p_locator_id IN NUMBER, p_transfer_to_locator IN NUMBER,
    p_transfer_to_organization IN NUMBER, p_source_id IN NUMBER, p_source_line_id IN NUMBER, p_account_id IN NUMBER,
    p_transaction_source_id IN NUMBER, p_trx_source_line_id IN NUMBER, px_transaction_header_id INOUT NUMBER,
    px_transaction_id INOUT NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE create_move_order(p_trans_items INOUT LONGTEXT, p_date_required IN DATE, p_comments IN VARCHAR2,
    x_move_order_number OUT VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE cancel_move_order_header(p_header_id IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2);
  PROCEDURE reject_move_order_line(p_line_id IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2);
  FUNCTION get_parts_return_order_type(p_source_org_id IN NUMBER, p_source_subinv IN VARCHAR2, p_dest_org_id IN NUMBER,
    p_dest_subinv IN VARCHAR2) RETURN VARCHAR2;
END;
$$
CREATE OR REPLACE PACKAGE BODY csp_transactions_pub AS
  -- Moves the quantity of the item from the subinventory (its on-hand there, MTL_ONHAND_QUANTITIES,
  -- must cover it, else status E, INV:INV_NO_NEG_BALANCES) to the other subinventory of the
  -- organization given (the same one when none): the on-hand quantities change and two material
  -- transactions of the type are recorded, the issue from the source and the receipt into the
  -- destination; committed when p_commit is T.
  PROCEDURE transact_material(p_api_version IN NUMBER, p_inventory_item_id IN NUMBER, p_organization_id IN NUMBER,
    p_quantity IN NUMBER, p_uom IN VARCHAR2, p_subinventory_code IN VARCHAR2, p_transfer_to_subinventory IN VARCHAR2,
    p_serial_number IN VARCHAR2, p_lot_number IN VARCHAR2, p_revision IN VARCHAR2, p_transaction_type_id IN NUMBER,
    p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2, p_locator_id IN NUMBER, p_transfer_to_locator IN NUMBER,
    p_transfer_to_organization IN NUMBER, p_source_id IN NUMBER, p_source_line_id IN NUMBER, p_account_id IN NUMBER,
    p_transaction_source_id IN NUMBER, p_trx_source_line_id IN NUMBER, px_transaction_header_id INOUT NUMBER,
    px_transaction_id INOUT NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
    l_onhand NUMBER;
    l_to_org NUMBER := NVL(p_transfer_to_organization, p_organization_id);
  BEGIN
    SELECT NVL(SUM(transaction_quantity), 0) INTO l_onhand FROM mtl_onhand_quantities
     WHERE organization_id = p_organization_id AND inventory_item_id = p_inventory_item_id
       AND subinventory_code = p_subinventory_code AND (p_revision IS NULL OR revision = p_revision)
       AND (p_lot_number IS NULL OR lot_number = p_lot_number);
    IF p_quantity IS NULL OR p_quantity <= 0 OR l_onhand < p_quantity THEN
      x_return_status := 'E';
      fnd_msg_pub.initialize;
      fnd_msg_pub.add_text('INV:INV_NO_NEG_BALANCES');
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := 'INV:INV_NO_NEG_BALANCES';
      RETURN;
    END IF;
    INSERT INTO mtl_onhand_quantities (onhand_quantity_id, organization_id, subinventory_code, inventory_item_id,
                                       revision, lot_number, transaction_quantity)
    VALUES (mtl_onhand_quantities_s.NEXTVAL, p_organization_id, p_subinventory_code, p_inventory_item_id, p_revision,
            p_lot_number, -p_quantity),
           (mtl_onhand_quantities_s.NEXTVAL, l_to_org, p_transfer_to_subinventory, p_inventory_item_id, p_revision,
            p_lot_number, p_quantity);
    px_transaction_header_id := mtl_material_transactions_s.NEXTVAL;
    px_transaction_id := px_transaction_header_id;
    INSERT INTO mtl_material_transactions (transaction_id, organization_id, subinventory_code, inventory_item_id,
                                           transaction_quantity, transaction_uom, transaction_date, transaction_type_id,
                                           transfer_organization_id, transfer_subinventory, revision, created_by)
    VALUES (px_transaction_id, p_organization_id, p_subinventory_code, p_inventory_item_id, -p_quantity, p_uom, SYSDATE,
            p_transaction_type_id, l_to_org, p_transfer_to_subinventory, p_revision, fnd_global.user_id()),
           (mtl_material_transactions_s.NEXTVAL, l_to_org, p_transfer_to_subinventory, p_inventory_item_id, p_quantity,
            p_uom, SYSDATE, p_transaction_type_id, p_organization_id, p_subinventory_code, p_revision, fnd_global.user_id());
    x_return_status := 'S';
    x_msg_count := 0;
    IF p_commit = 'T' THEN
      COMMIT;
    END IF;
  END;

  -- A move order (its number is its header id) in the organization of the first item, approved
  -- beforehand (line status 7): a line a record of the items (from organization and subinventory,
  -- item, quantity, revision, to organization and subinventory, unit), with the comments as its
  -- field service line data. No item with a quantity: status E, one message.
  PROCEDURE create_move_order(p_trans_items INOUT LONGTEXT, p_date_required IN DATE, p_comments IN VARCHAR2,
    x_move_order_number OUT VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
    l_header_id NUMBER;
    l_line_id NUMBER;
    l_count NUMBER;
    l_number NUMBER := 0;
  BEGIN
    SELECT COUNT(*) INTO l_count FROM JSON_TABLE(p_trans_items, '$[*]' COLUMNS (q NUMBER PATH '$[3]')) j WHERE j.q > 0;
    IF l_count = 0 THEN
      fnd_msg_pub.initialize;
      fnd_msg_pub.add_text('INV:INV_INVALID_QUANTITY');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := 'INV:INV_INVALID_QUANTITY';
      RETURN;
    END IF;
    l_header_id := mtl_txn_request_headers_s.NEXTVAL;
    INSERT INTO mtl_txn_request_headers (header_id, request_number, organization_id, header_status, date_required,
                                         description, creation_date, created_by)
    SELECT l_header_id, CAST(l_header_id AS CHAR), MIN(j.org_id), 7, p_date_required, p_comments, SYSDATE, fnd_global.user_id()
      FROM JSON_TABLE(p_trans_items, '$[*]' COLUMNS (org_id NUMBER PATH '$[0]')) j;
    FOR i IN (SELECT * FROM JSON_TABLE(p_trans_items, '$[*]' COLUMNS (org_id NUMBER PATH '$[0]', from_sub VARCHAR(10) PATH '$[1]',
                item_id NUMBER PATH '$[2]', qty NUMBER PATH '$[3]', rev VARCHAR(3) PATH '$[4]',
                to_sub VARCHAR(10) PATH '$[6]', uom VARCHAR(3) PATH '$[7]')) j) LOOP
      l_number := l_number + 1;
      l_line_id := mtl_txn_request_lines_s.NEXTVAL;
      INSERT INTO mtl_txn_request_lines (line_id, header_id, line_number, organization_id, inventory_item_id, revision,
                                         from_subinventory_code, to_subinventory_code, uom_code, quantity,
                                         quantity_delivered, line_status, creation_date)
      VALUES (l_line_id, l_header_id, l_number, i.org_id, i.item_id, NULLIF(i.rev, ''), NULLIF(i.from_sub, ''), i.to_sub,
              i.uom, i.qty, 0, 7, SYSDATE);
      INSERT INTO csp_moveorder_lines (line_id, header_id, comments) VALUES (l_line_id, l_header_id, p_comments);
    END LOOP;
    x_move_order_number := CAST(l_header_id AS CHAR);
    x_return_status := 'S';
    x_msg_count := 0;
    x_msg_data := NULL;
  END;

  -- The move order's lines that are still open (approved, pre-approved or partly approved) and not
  -- delivered are cancelled (status 6), and so is the header; none: status E with a message.
  PROCEDURE cancel_move_order_header(p_header_id IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2) AS
  BEGIN
    UPDATE mtl_txn_request_lines SET line_status = 6
     WHERE header_id = p_header_id AND line_status IN (1, 2, 3, 7, 8) AND NVL(quantity_delivered, 0) = 0;
    IF ROW_COUNT() = 0 THEN
      x_return_status := 'E';
      x_msg_count := 1;
      x_msg_data := 'INV:INV_MO_CANNOT_CANCEL';
      RETURN;
    END IF;
    UPDATE mtl_txn_request_headers SET header_status = 6 WHERE header_id = p_header_id;
    x_return_status := 'S';
    x_msg_count := 0;
    x_msg_data := NULL;
  END;

  -- An open, undelivered move order line is rejected (status 4, not approved); any other line:
  -- status E with a message.
  PROCEDURE reject_move_order_line(p_line_id IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2) AS
  BEGIN
    UPDATE mtl_txn_request_lines SET line_status = 4
     WHERE line_id = p_line_id AND line_status IN (3, 7, 8) AND NVL(quantity_delivered, 0) = 0;
    IF ROW_COUNT() = 0 THEN
      x_return_status := 'E';
      x_msg_count := 1;
      x_msg_data := 'INV:INV_MO_CANNOT_REJECT';
      RETURN;
    END IF;
    x_return_status := 'S';
    x_msg_count := 0;
    x_msg_data := NULL;
  END;

  -- How parts go back from the source to the destination subinventory: within the organization a
  -- subinventory transfer (SUBINV); to another organization an inter-organization transfer, by
  -- internal order (INTORG_I) when the shipping network between them (MTL_SHIPPING_NETWORK_VIEW)
  -- asks for one, else direct (INTORG).
  FUNCTION get_parts_return_order_type(p_source_org_id IN NUMBER, p_source_subinv IN VARCHAR2, p_dest_org_id IN NUMBER,
    p_dest_subinv IN VARCHAR2) RETURN VARCHAR2 AS
    l_flag NUMBER;
  BEGIN
    IF p_source_org_id = p_dest_org_id THEN
      RETURN 'SUBINV';
    END IF;
    SELECT MAX(internal_order_required_flag) INTO l_flag FROM mtl_shipping_network_view
     WHERE from_organization_id = p_source_org_id AND to_organization_id = p_dest_org_id;
    RETURN CASE WHEN l_flag = 1 THEN 'INTORG_I' ELSE 'INTORG' END;
  END;
END;
$$
DELIMITER ;
