-- Stand-in for the spares module's requirement line API: creates the lines of a parts requirement.
DELIMITER $$
CREATE OR REPLACE PACKAGE csp_requirement_lines_pvt AS
  PROCEDURE create_requirement_lines(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_validation_level IN NUMBER, p_attribute1 INOUT VARCHAR2, p_attribute10 INOUT VARCHAR2,
    p_attribute11 INOUT VARCHAR2, p_attribute12 INOUT VARCHAR2, p_attribute13 INOUT VARCHAR2,
    p_attribute14 INOUT VARCHAR2, p_attribute15 INOUT VARCHAR2, p_attribute2 INOUT VARCHAR2,
    p_attribute3 INOUT VARCHAR2, p_attribute4 INOUT VARCHAR2, p_attribute5 INOUT VARCHAR2,
    p_attribute6 INOUT VARCHAR2, p_attribute7 INOUT VARCHAR2, p_attribute8 INOUT VARCHAR2,
    p_attribute9 INOUT VARCHAR2, p_attribute_category INOUT VARCHAR2, p_inventory_item_id INOUT NUMBER,
    p_ordered_quantity INOUT NUMBER, p_required_quantity INOUT NUMBER, p_requirement_header_id INOUT NUMBER,
    p_requirement_line_id INOUT NUMBER, p_shipping_method_code INOUT VARCHAR2, p_source_organization_id INOUT NUMBER,
    p_source_subinventory INOUT VARCHAR2, p_uom_code INOUT VARCHAR2, x_requirement_line_tbl INOUT LONGTEXT,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csp_requirement_lines_pvt AS
  -- The line record (fields in the order of the record type) becomes a line of its requirement (id
  -- from CSP_REQUIREMENT_LINES_S1), with the source it is ordered from; the created line comes back
  -- as the one record of the table (numbers as JSON numbers: + 0). A quantity of none is refused
  -- (status E, one message). The flexfield attributes are not kept. Committed when p_commit is T.
  PROCEDURE create_requirement_lines(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_validation_level IN NUMBER, p_attribute1 INOUT VARCHAR2, p_attribute10 INOUT VARCHAR2,
    p_attribute11 INOUT VARCHAR2, p_attribute12 INOUT VARCHAR2, p_attribute13 INOUT VARCHAR2,
    p_attribute14 INOUT VARCHAR2, p_attribute15 INOUT VARCHAR2, p_attribute2 INOUT VARCHAR2,
    p_attribute3 INOUT VARCHAR2, p_attribute4 INOUT VARCHAR2, p_attribute5 INOUT VARCHAR2,
    p_attribute6 INOUT VARCHAR2, p_attribute7 INOUT VARCHAR2, p_attribute8 INOUT VARCHAR2,
    p_attribute9 INOUT VARCHAR2, p_attribute_category INOUT VARCHAR2, p_inventory_item_id INOUT NUMBER,
    p_ordered_quantity INOUT NUMBER, p_required_quantity INOUT NUMBER, p_requirement_header_id INOUT NUMBER,
    p_requirement_line_id INOUT NUMBER, p_shipping_method_code INOUT VARCHAR2, p_source_organization_id INOUT NUMBER,
    p_source_subinventory INOUT VARCHAR2, p_uom_code INOUT VARCHAR2, x_requirement_line_tbl INOUT LONGTEXT,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    IF p_init_msg_list = 'T' THEN
      fnd_msg_pub.initialize;
    END IF;
    IF p_required_quantity IS NULL OR p_required_quantity <= 0 THEN
      fnd_msg_pub.add_text('CSP:CSP_INVALID_QUANTITY');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := 'CSP:CSP_INVALID_QUANTITY';
      x_requirement_line_tbl := '[]';
      RETURN;
    END IF;
    p_requirement_line_id := csp_requirement_lines_s1.NEXTVAL;
    INSERT INTO csp_requirement_lines (requirement_line_id, requirement_header_id, inventory_item_id, required_quantity,
                                       ordered_quantity, uom_code, source_organization_id, source_subinventory,
                                       creation_date)
    VALUES (p_requirement_line_id, p_requirement_header_id, p_inventory_item_id, p_required_quantity,
            p_ordered_quantity, p_uom_code, p_source_organization_id, NULLIF(p_source_subinventory, ''), SYSDATE);
    x_requirement_line_tbl := JSON_ARRAY(JSON_ARRAY(p_attribute1, p_attribute10, p_attribute11, p_attribute12, p_attribute13,
      p_attribute14, p_attribute15, p_attribute2, p_attribute3, p_attribute4, p_attribute5, p_attribute6, p_attribute7,
      p_attribute8, p_attribute9, p_attribute_category, p_inventory_item_id + 0, p_ordered_quantity + 0,
      p_required_quantity + 0, p_requirement_header_id + 0, p_requirement_line_id + 0, p_shipping_method_code,
      p_source_organization_id + 0, p_source_subinventory, p_uom_code));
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
