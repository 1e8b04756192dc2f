-- Stand-in for the mobile field service parts order API: returns parts to a warehouse and receives the shipments sent to a technician.
DELIMITER $$
CREATE OR REPLACE PACKAGE csfw_order_parts AS
  PROCEDURE TRANSACT_MOVE_ORDER_19(p_type_of_transaction IN VARCHAR2, p_inventory_item_id IN NUMBER,
    p_organization_id IN NUMBER, p_source_sub IN VARCHAR2, p_source_locator IN NUMBER, p_lot IN VARCHAR2,
    p_revision IN VARCHAR2, p_serial_number IN VARCHAR2, p_qty IN NUMBER, p_uom IN VARCHAR2, p_dest_sub IN VARCHAR2,
    p_dest_org_id IN NUMBER, p_waybill IN VARCHAR2, p_ship_Nr IN VARCHAR2, p_freight_code IN VARCHAR2,
    p_exp_del_date IN VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE RECEIVE_PARTIAL_QTY(p_header_id IN NUMBER, p_line_id IN NUMBER, p_qty IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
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
END;
$$
DELIMITER ;
