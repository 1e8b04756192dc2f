-- Stand-in for the spares module's transactions API: moves parts between subinventories and organizations and records the material transactions.
DELIMITER $$
CREATE OR REPLACE PACKAGE csp_transactions_pub AS
  PROCEDURE transact_material(p_api_version IN NUMBER, p_inventory_item_id IN NUMBER, p_organization_id IN NUMBER,
    p_quantity IN NUMBER, p_uom IN VARCHAR2, p_subinventory_code IN VARCHAR2, p_transfer_to_subinventory IN VARCHAR2,
    p_serial_number IN VARCHAR2, p_lot_number IN VARCHAR2, p_revision IN VARCHAR2, p_transaction_type_id IN NUMBER,
    p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2, p_locator_id IN NUMBER, p_transfer_to_locator IN NUMBER,
    p_transfer_to_organization IN NUMBER, p_source_id IN NUMBER, p_source_line_id IN NUMBER, p_account_id IN NUMBER,
    p_transaction_source_id IN NUMBER, p_trx_source_line_id IN NUMBER, px_transaction_header_id INOUT NUMBER,
    px_transaction_id INOUT NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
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
END;
$$
DELIMITER ;
