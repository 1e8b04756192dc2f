-- Stand-in for the inventory quantity tree API: on-hand and available quantities of an item in a subinventory.
DELIMITER $$
CREATE OR REPLACE PACKAGE inv_quantity_tree_pub AS
  PROCEDURE clear_quantity_cache;
  PROCEDURE query_quantities(p_api_version_number IN NUMBER, p_init_msg_lst IN VARCHAR2, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, p_organization_id IN NUMBER, p_inventory_item_id IN NUMBER,
    p_tree_mode IN NUMBER, p_is_revision_control IN BOOLEAN, p_is_lot_control IN BOOLEAN,
    p_is_serial_control IN BOOLEAN, p_revision IN VARCHAR2, p_lot_number IN VARCHAR2, p_subinventory_code IN VARCHAR2,
    p_locator_id IN NUMBER, x_qoh OUT NUMBER, x_rqoh OUT NUMBER, x_qr OUT NUMBER, x_qs OUT NUMBER, x_att OUT NUMBER,
    x_atr OUT NUMBER);
END;
$$
CREATE OR REPLACE PACKAGE BODY inv_quantity_tree_pub AS
  -- Quantities are read from the tables at each query: there is no cache to clear.
  PROCEDURE clear_quantity_cache AS
  BEGIN
    NULL;
  END;

  -- The on-hand quantity (MTL_ONHAND_QUANTITIES) of the item in the organization and subinventory
  -- (and its revision, lot and locator when given); reserved, the reservations of the item there
  -- (MTL_RESERVATIONS); available to reserve and to transact, on-hand less reserved.
  PROCEDURE query_quantities(p_api_version_number IN NUMBER, p_init_msg_lst IN VARCHAR2, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, p_organization_id IN NUMBER, p_inventory_item_id IN NUMBER,
    p_tree_mode IN NUMBER, p_is_revision_control IN BOOLEAN, p_is_lot_control IN BOOLEAN,
    p_is_serial_control IN BOOLEAN, p_revision IN VARCHAR2, p_lot_number IN VARCHAR2, p_subinventory_code IN VARCHAR2,
    p_locator_id IN NUMBER, x_qoh OUT NUMBER, x_rqoh OUT NUMBER, x_qr OUT NUMBER, x_qs OUT NUMBER, x_att OUT NUMBER,
    x_atr OUT NUMBER) AS
  BEGIN
    SELECT NVL(SUM(transaction_quantity), 0) INTO x_qoh FROM mtl_onhand_quantities
     WHERE organization_id = p_organization_id AND inventory_item_id = p_inventory_item_id
       AND (p_subinventory_code IS NULL OR subinventory_code = p_subinventory_code)
       AND (p_revision IS NULL OR revision = p_revision) AND (p_lot_number IS NULL OR lot_number = p_lot_number)
       AND (p_locator_id IS NULL OR locator_id = p_locator_id);
    SELECT NVL(SUM(reservation_quantity), 0) INTO x_qr FROM mtl_reservations
     WHERE organization_id = p_organization_id AND inventory_item_id = p_inventory_item_id
       AND (p_subinventory_code IS NULL OR subinventory_code = p_subinventory_code);
    x_rqoh := x_qoh;
    x_qs := 0;
    x_atr := x_qoh - x_qr;
    x_att := x_atr;
    x_return_status := 'S';
    x_msg_count := 0;
  END;
END;
$$
DELIMITER ;
