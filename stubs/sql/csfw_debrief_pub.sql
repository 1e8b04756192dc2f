-- Stand-in for the field service mobile debrief API: debrief headers, labor, expense and material lines, and travel of a task assignment.
DELIMITER $$
CREATE OR REPLACE PACKAGE csfw_debrief_pub AS
  PROCEDURE Create_Debrief_header(p_task_assignment_id IN NUMBER, p_error_id OUT NUMBER, p_error OUT VARCHAR2,
    p_debrief_header_id OUT NUMBER);
  PROCEDURE Create_Labor_Line(p_debrief_header_id IN NUMBER, p_labor_start_date IN DATE, p_labor_end_date IN DATE,
    p_service_date IN DATE, p_txn_billing_type_id IN NUMBER, p_inventory_item_id IN NUMBER,
    p_business_process_id IN NUMBER, p_charge_Entry IN VARCHAR2, p_incident_id IN NUMBER, p_txnTypeId IN NUMBER,
    p_quantity IN NUMBER, p_uom IN VARCHAR2, p_justificationCode IN VARCHAR2, p_return_reason_code IN VARCHAR2,
    p_debrief_line_id OUT NUMBER, p_error_id OUT NUMBER, p_error OUT VARCHAR2, p_expenditure_org_id IN NUMBER,
    p_project_id IN NUMBER, p_project_task_id IN NUMBER,
    p_attribute_category IN VARCHAR2, p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2,
    p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2,
    p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2,
    p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2);
  PROCEDURE Create_Expense_Line(p_debrief_header_id IN NUMBER, p_txn_billing_type_id IN NUMBER,
    p_inventory_item_id IN NUMBER, p_business_process_id IN NUMBER, p_charge_Entry IN VARCHAR2, p_incident_id IN NUMBER,
    p_expense_amount IN NUMBER, p_currency_code IN VARCHAR2, p_txnTypeId IN NUMBER, p_justificationCode IN VARCHAR2,
    p_return_reason_code IN VARCHAR2, p_quantity IN NUMBER, p_uom_code IN VARCHAR2, p_debrief_line_id OUT NUMBER,
    p_error_id OUT NUMBER, p_error OUT VARCHAR2, p_expenditure_org_id IN NUMBER, p_project_id IN NUMBER,
    p_project_task_id IN NUMBER,
    p_attribute_category IN VARCHAR2, p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2,
    p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2,
    p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2,
    p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2);
  PROCEDURE SAVE_DEBRIEF_MATERIAL_LINE(p_taskid IN VARCHAR2, p_taskassignmentid IN VARCHAR2, p_incidentid IN VARCHAR2,
    p_partyid IN VARCHAR2, p_dbfNr IN VARCHAR2, p_billingTypeId IN VARCHAR2, p_txnTypeId IN VARCHAR2,
    p_orderCategoryCode IN VARCHAR2, p_txnTypeName IN VARCHAR2, p_itemId IN VARCHAR2, p_revisionFlag IN VARCHAR2,
    p_businessProcessId IN VARCHAR2, p_subTypeId IN VARCHAR2, p_updateIBFlag IN VARCHAR2, p_srcChangeOwner IN VARCHAR2,
    p_srcChangeOwnerToCode IN VARCHAR2, p_srcReferenceReqd IN VARCHAR2, p_srcReturnReqd IN VARCHAR2,
    p_parentReferenceReqd IN VARCHAR2, p_srcStatusId IN VARCHAR2, p_srcStatusName IN VARCHAR2,
    p_csiTxnTypeId IN VARCHAR2, p_subInv IN VARCHAR2, p_orgId IN VARCHAR2, p_serviceDate IN VARCHAR2,
    p_qty IN VARCHAR2, p_chgFlag IN VARCHAR2, p_ibFlag IN VARCHAR2, p_invFlag IN VARCHAR2, p_reasonCd IN VARCHAR2,
    p_instanceId IN VARCHAR2, p_parentProductId IN VARCHAR2, p_partStatusCd IN VARCHAR2,
    p_recoveredPartId IN VARCHAR2, p_retReasonCd IN VARCHAR2, p_serialNr IN VARCHAR2, p_lotNr IN VARCHAR2,
    p_revisionNr IN VARCHAR2, p_locatorId IN VARCHAR2, p_UOM IN VARCHAR2, p_updateFlag IN NUMBER, p_dbfLineId IN NUMBER,
    p_ret_dbfLine_id OUT NUMBER, p_error_id OUT NUMBER, p_error OUT VARCHAR2, p_return_date IN VARCHAR2,
    p_usage_type IN VARCHAR2, p_dest_organization_id IN NUMBER, p_dest_subinventory_name IN VARCHAR2,
    p_carrier_code IN VARCHAR2, p_shipping_method IN VARCHAR2, p_shipment_number IN VARCHAR2, p_waybill IN VARCHAR2,
    p_expenditure_org_id IN NUMBER, p_project_id IN NUMBER, p_project_task_id IN NUMBER,
    p_attribute_category IN VARCHAR2, p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2,
    p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2,
    p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2,
    p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2);
  PROCEDURE Create_Travel_Debrief(p_task_assignment_id IN NUMBER, p_debrief_header_id IN NUMBER, p_start_date IN DATE,
    p_end_date IN DATE, p_distance IN NUMBER, p_error_id OUT NUMBER, p_error OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csfw_debrief_pub AS
  -- A text argument of the mobile pages: their marker $$#@ is none (the empty text is NULL already).
  FUNCTION text_none(p_text IN VARCHAR2) RETURN VARCHAR2 AS
  BEGIN
    RETURN CASE WHEN p_text = '$$#@' THEN NULL ELSE p_text END;
  END;

  -- An id argument: 0 is none.
  FUNCTION zero_none(p_id IN NUMBER) RETURN NUMBER AS
  BEGIN
    RETURN CASE WHEN p_id = 0 THEN NULL ELSE p_id END;
  END;

  -- The header of the assignment, with a new id (CSF_DEBRIEF_HEADERS_S1) and number (_S2) when it
  -- has none; an unknown assignment is refused (error 1, CSF:CSF_DEBRIEF_INVALID_ASSIGNMENT).
  PROCEDURE Create_Debrief_header(p_task_assignment_id IN NUMBER, p_error_id OUT NUMBER, p_error OUT VARCHAR2,
    p_debrief_header_id OUT NUMBER) AS
    l_count NUMBER;
  BEGIN
    p_error_id := 0;
    SELECT COUNT(*) INTO l_count FROM jtf_task_assignments WHERE task_assignment_id = p_task_assignment_id;
    IF l_count = 0 THEN
      p_error_id := 1;
      p_error := 'CSF:CSF_DEBRIEF_INVALID_ASSIGNMENT';
      p_debrief_header_id := 0;
      RETURN;
    END IF;
    SELECT MAX(debrief_header_id) INTO p_debrief_header_id FROM csf_debrief_headers
     WHERE task_assignment_id = p_task_assignment_id;
    IF p_debrief_header_id IS NULL THEN
      p_debrief_header_id := csf_debrief_headers_s1.NEXTVAL;
      INSERT INTO csf_debrief_headers (debrief_header_id, debrief_number, debrief_date, task_assignment_id,
                                       processed_flag, object_version_number, created_by, creation_date,
                                       last_updated_by, last_update_date)
      VALUES (p_debrief_header_id, csf_debrief_headers_s2.NEXTVAL, SYSDATE, p_task_assignment_id, 'PENDING', 1,
              fnd_global.user_id(), SYSDATE, fnd_global.user_id(), SYSDATE);
    END IF;
  END;

  -- A labor line of the header: its start, end, service date, duration in its unit, service
  -- activity (transaction and billing type, business process), item, reason codes and flexfield
  -- (context and attributes).
  PROCEDURE Create_Labor_Line(p_debrief_header_id IN NUMBER, p_labor_start_date IN DATE, p_labor_end_date IN DATE,
    p_service_date IN DATE, p_txn_billing_type_id IN NUMBER, p_inventory_item_id IN NUMBER,
    p_business_process_id IN NUMBER, p_charge_Entry IN VARCHAR2, p_incident_id IN NUMBER, p_txnTypeId IN NUMBER,
    p_quantity IN NUMBER, p_uom IN VARCHAR2, p_justificationCode IN VARCHAR2, p_return_reason_code IN VARCHAR2,
    p_debrief_line_id OUT NUMBER, p_error_id OUT NUMBER, p_error OUT VARCHAR2, p_expenditure_org_id IN NUMBER,
    p_project_id IN NUMBER, p_project_task_id IN NUMBER,
    p_attribute_category IN VARCHAR2, p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2,
    p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2,
    p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2,
    p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2) AS
  BEGIN
    p_debrief_line_id := csf_debrief_lines_s.NEXTVAL;
    INSERT INTO csf_debrief_lines (debrief_line_id, debrief_header_id, labor_start_date, labor_end_date, service_date,
                                   txn_billing_type_id, inventory_item_id, business_process_id, transaction_type_id,
                                   quantity, uom_code, labor_reason_code, return_reason_code, channel_code,
                                   expenditure_org_id, project_id, project_task_id, object_version_number,
                                   created_by, creation_date, last_updated_by, last_update_date,
                                   attribute_category, attribute1, attribute2, attribute3, attribute4, attribute5, attribute6, attribute7,
                                   attribute8, attribute9, attribute10, attribute11, attribute12, attribute13, attribute14, attribute15)
    VALUES (p_debrief_line_id, p_debrief_header_id, p_labor_start_date, p_labor_end_date, p_service_date,
            p_txn_billing_type_id, zero_none(p_inventory_item_id), p_business_process_id, p_txnTypeId, p_quantity, p_uom,
            text_none(p_justificationCode), text_none(p_return_reason_code), 'CSF_MFS', zero_none(p_expenditure_org_id), zero_none(p_project_id),
            zero_none(p_project_task_id), 1, fnd_global.user_id(), SYSDATE, fnd_global.user_id(), SYSDATE,
            text_none(p_attribute_category), text_none(p_attribute1), text_none(p_attribute2), text_none(p_attribute3), text_none(p_attribute4), text_none(p_attribute5),
            text_none(p_attribute6), text_none(p_attribute7), text_none(p_attribute8), text_none(p_attribute9), text_none(p_attribute10), text_none(p_attribute11),
            text_none(p_attribute12), text_none(p_attribute13), text_none(p_attribute14), text_none(p_attribute15));
    p_error_id := 0;
  END;

  -- An expense line of the header: an amount in a currency, or a quantity in a unit, and its flexfield.
  PROCEDURE Create_Expense_Line(p_debrief_header_id IN NUMBER, p_txn_billing_type_id IN NUMBER,
    p_inventory_item_id IN NUMBER, p_business_process_id IN NUMBER, p_charge_Entry IN VARCHAR2, p_incident_id IN NUMBER,
    p_expense_amount IN NUMBER, p_currency_code IN VARCHAR2, p_txnTypeId IN NUMBER, p_justificationCode IN VARCHAR2,
    p_return_reason_code IN VARCHAR2, p_quantity IN NUMBER, p_uom_code IN VARCHAR2, p_debrief_line_id OUT NUMBER,
    p_error_id OUT NUMBER, p_error OUT VARCHAR2, p_expenditure_org_id IN NUMBER, p_project_id IN NUMBER,
    p_project_task_id IN NUMBER,
    p_attribute_category IN VARCHAR2, p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2,
    p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2,
    p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2,
    p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2) AS
  BEGIN
    p_debrief_line_id := csf_debrief_lines_s.NEXTVAL;
    INSERT INTO csf_debrief_lines (debrief_line_id, debrief_header_id, service_date, txn_billing_type_id,
                                   inventory_item_id, business_process_id, transaction_type_id, expense_amount,
                                   currency_code, quantity, uom_code, expense_reason_code, return_reason_code,
                                   channel_code, expenditure_org_id, project_id, project_task_id,
                                   object_version_number, created_by, creation_date, last_updated_by, last_update_date,
                                   attribute_category, attribute1, attribute2, attribute3, attribute4, attribute5, attribute6, attribute7,
                                   attribute8, attribute9, attribute10, attribute11, attribute12, attribute13, attribute14, attribute15)
    VALUES (p_debrief_line_id, p_debrief_header_id, SYSDATE, p_txn_billing_type_id, zero_none(p_inventory_item_id),
            p_business_process_id, p_txnTypeId, p_expense_amount, p_currency_code, p_quantity, p_uom_code,
            text_none(p_justificationCode), text_none(p_return_reason_code), 'CSF_MFS', zero_none(p_expenditure_org_id), zero_none(p_project_id),
            zero_none(p_project_task_id), 1, fnd_global.user_id(), SYSDATE, fnd_global.user_id(), SYSDATE,
            text_none(p_attribute_category), text_none(p_attribute1), text_none(p_attribute2), text_none(p_attribute3), text_none(p_attribute4), text_none(p_attribute5),
            text_none(p_attribute6), text_none(p_attribute7), text_none(p_attribute8), text_none(p_attribute9), text_none(p_attribute10), text_none(p_attribute11),
            text_none(p_attribute12), text_none(p_attribute13), text_none(p_attribute14), text_none(p_attribute15));
    p_error_id := 0;
  END;

  -- A material line of the assignment's debrief (p_dbfNr), new or (p_updateFlag 1) replacing line
  -- p_dbfLineId, of the billing type given (0: the material one of its transaction type): a part
  -- used from (category ORDER) or returned to (RETURN) the subinventory of the
  -- organization, with its quantity, unit, service date (in the date mask of ICX_DATE_FORMAT_MASK),
  -- instance, serial, lot, revision, locator, reasons, return date, return destination and flexfield.
  PROCEDURE SAVE_DEBRIEF_MATERIAL_LINE(p_taskid IN VARCHAR2, p_taskassignmentid IN VARCHAR2, p_incidentid IN VARCHAR2,
    p_partyid IN VARCHAR2, p_dbfNr IN VARCHAR2, p_billingTypeId IN VARCHAR2, p_txnTypeId IN VARCHAR2,
    p_orderCategoryCode IN VARCHAR2, p_txnTypeName IN VARCHAR2, p_itemId IN VARCHAR2, p_revisionFlag IN VARCHAR2,
    p_businessProcessId IN VARCHAR2, p_subTypeId IN VARCHAR2, p_updateIBFlag IN VARCHAR2, p_srcChangeOwner IN VARCHAR2,
    p_srcChangeOwnerToCode IN VARCHAR2, p_srcReferenceReqd IN VARCHAR2, p_srcReturnReqd IN VARCHAR2,
    p_parentReferenceReqd IN VARCHAR2, p_srcStatusId IN VARCHAR2, p_srcStatusName IN VARCHAR2,
    p_csiTxnTypeId IN VARCHAR2, p_subInv IN VARCHAR2, p_orgId IN VARCHAR2, p_serviceDate IN VARCHAR2,
    p_qty IN VARCHAR2, p_chgFlag IN VARCHAR2, p_ibFlag IN VARCHAR2, p_invFlag IN VARCHAR2, p_reasonCd IN VARCHAR2,
    p_instanceId IN VARCHAR2, p_parentProductId IN VARCHAR2, p_partStatusCd IN VARCHAR2,
    p_recoveredPartId IN VARCHAR2, p_retReasonCd IN VARCHAR2, p_serialNr IN VARCHAR2, p_lotNr IN VARCHAR2,
    p_revisionNr IN VARCHAR2, p_locatorId IN VARCHAR2, p_UOM IN VARCHAR2, p_updateFlag IN NUMBER, p_dbfLineId IN NUMBER,
    p_ret_dbfLine_id OUT NUMBER, p_error_id OUT NUMBER, p_error OUT VARCHAR2, p_return_date IN VARCHAR2,
    p_usage_type IN VARCHAR2, p_dest_organization_id IN NUMBER, p_dest_subinventory_name IN VARCHAR2,
    p_carrier_code IN VARCHAR2, p_shipping_method IN VARCHAR2, p_shipment_number IN VARCHAR2, p_waybill IN VARCHAR2,
    p_expenditure_org_id IN NUMBER, p_project_id IN NUMBER, p_project_task_id IN NUMBER,
    p_attribute_category IN VARCHAR2, p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2,
    p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2,
    p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2,
    p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2) AS
    l_header_id NUMBER;
    l_return BOOLEAN := text_none(p_orderCategoryCode) = 'RETURN';
    l_mask VARCHAR2(30) := fnd_profile.value('ICX_DATE_FORMAT_MASK');
    l_billing_type_id NUMBER := zero_none(text_none(p_billingTypeId));
  BEGIN
    p_error_id := 0;
    SELECT MAX(debrief_header_id) INTO l_header_id FROM csf_debrief_headers
     WHERE task_assignment_id = text_none(p_taskassignmentid) AND debrief_number = text_none(p_dbfNr);
    IF l_header_id IS NULL THEN
      p_error_id := 1;
      p_error := 'CSF:CSF_DEBRIEF_INVALID_HEADER';
      RETURN;
    END IF;
    IF l_billing_type_id IS NULL THEN -- the material billing type of the service activity
      SELECT MAX(txn_billing_type_id) INTO l_billing_type_id FROM cs_txn_billing_types
       WHERE transaction_type_id = text_none(p_txnTypeId) AND billing_category = 'M';
    END IF;
    IF p_updateFlag = 1 THEN
      DELETE FROM csf_debrief_lines WHERE debrief_line_id = p_dbfLineId AND debrief_header_id = l_header_id;
      p_ret_dbfLine_id := p_dbfLineId;
    ELSE
      p_ret_dbfLine_id := csf_debrief_lines_s.NEXTVAL;
    END IF;
    INSERT INTO csf_debrief_lines (debrief_line_id, debrief_header_id, service_date, txn_billing_type_id,
                                   transaction_type_id, business_process_id, inventory_item_id,
                                   issuing_inventory_org_id, issuing_subinventory_code, receiving_inventory_org_id,
                                   receiving_subinventory_code, quantity, uom_code, material_reason_code,
                                   instance_id, parent_product_id, removed_product_id, status_of_received_part,
                                   return_reason_code, item_serial_number, item_lot_number, item_revision,
                                   issuing_locator_id, return_date, usage_type, return_organization_id,
                                   return_subinventory_name, carrier_code, shipping_method, shipping_number, waybill,
                                   channel_code, expenditure_org_id, project_id, project_task_id,
                                   object_version_number, created_by, creation_date, last_updated_by, last_update_date,
                                   attribute_category, attribute1, attribute2, attribute3, attribute4, attribute5, attribute6, attribute7,
                                   attribute8, attribute9, attribute10, attribute11, attribute12, attribute13, attribute14, attribute15)
    VALUES (p_ret_dbfLine_id, l_header_id, TO_DATE(text_none(p_serviceDate), l_mask), l_billing_type_id,
            text_none(p_txnTypeId), text_none(p_businessProcessId), text_none(p_itemId),
            CASE WHEN l_return THEN NULL ELSE text_none(p_orgId) END, CASE WHEN l_return THEN NULL ELSE text_none(p_subInv) END,
            CASE WHEN l_return THEN text_none(p_orgId) END, CASE WHEN l_return THEN text_none(p_subInv) END,
            text_none(p_qty), text_none(p_UOM), text_none(p_reasonCd), text_none(p_instanceId), text_none(p_parentProductId),
            text_none(p_recoveredPartId), text_none(p_partStatusCd), text_none(p_retReasonCd), text_none(p_serialNr), text_none(p_lotNr),
            text_none(p_revisionNr), text_none(p_locatorId), TO_DATE(text_none(p_return_date), l_mask), text_none(p_usage_type),
            p_dest_organization_id, text_none(p_dest_subinventory_name), text_none(p_carrier_code), text_none(p_shipping_method),
            text_none(p_shipment_number), text_none(p_waybill), 'CSF_MFS', zero_none(p_expenditure_org_id), zero_none(p_project_id),
            zero_none(p_project_task_id), 1, fnd_global.user_id(), SYSDATE, fnd_global.user_id(), SYSDATE,
            text_none(p_attribute_category), text_none(p_attribute1), text_none(p_attribute2), text_none(p_attribute3), text_none(p_attribute4), text_none(p_attribute5),
            text_none(p_attribute6), text_none(p_attribute7), text_none(p_attribute8), text_none(p_attribute9), text_none(p_attribute10), text_none(p_attribute11),
            text_none(p_attribute12), text_none(p_attribute13), text_none(p_attribute14), text_none(p_attribute15));
  END;

  -- The travel of the assignment's debrief (header p_debrief_header_id, or a new header of the
  -- assignment when it is 0): start, end and distance in kilometres.
  PROCEDURE Create_Travel_Debrief(p_task_assignment_id IN NUMBER, p_debrief_header_id IN NUMBER, p_start_date IN DATE,
    p_end_date IN DATE, p_distance IN NUMBER, p_error_id OUT NUMBER, p_error OUT VARCHAR2) AS
    l_header_id NUMBER := zero_none(p_debrief_header_id);
  BEGIN
    IF l_header_id IS NULL THEN
      Create_Debrief_header(p_task_assignment_id, p_error_id, p_error, l_header_id);
      IF p_error_id <> 0 THEN
        RETURN;
      END IF;
    END IF;
    UPDATE csf_debrief_headers
       SET travel_start_time = p_start_date, travel_end_time = p_end_date, travel_distance_in_km = p_distance,
           last_updated_by = fnd_global.user_id(), last_update_date = SYSDATE
     WHERE debrief_header_id = l_header_id;
    p_error_id := 0;
  END;
END;
$$
DELIMITER ;
