-- Stand-in for the spares module's requirement header API: creates the parts requirement of a task (or of the technician's own stock).
DELIMITER $$
CREATE OR REPLACE PACKAGE csp_requirement_headers_pvt AS
  PROCEDURE create_requirement_headers(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_validation_level IN NUMBER, p_address_type IN VARCHAR2, p_attribute1 IN VARCHAR2, p_attribute10 IN VARCHAR2,
    p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2,
    p_attribute15 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2,
    p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2,
    p_attribute9 IN VARCHAR2, p_attribute_category IN VARCHAR2, p_destination_organization_id IN NUMBER,
    p_destination_subinventory IN VARCHAR2, p_need_by_date IN DATE, p_open_requirement IN VARCHAR2,
    p_order_type_id IN NUMBER, p_parts_defined IN VARCHAR2, p_resource_id IN NUMBER, p_resource_type IN VARCHAR2,
    p_ship_to_contact_id IN NUMBER, p_ship_to_location_id IN NUMBER, p_shipping_method_code IN VARCHAR2,
    p_task_assignment_id IN NUMBER, p_task_id IN NUMBER, x_requirement_header_id OUT NUMBER,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csp_requirement_headers_pvt AS
  -- The header record (fields in the order of the record type) becomes a requirement (id from
  -- CSP_REQUIREMENT_HEADERS_S1); a task that does not exist is refused (status E, one message).
  -- The flexfield attributes are not kept. Committed when p_commit is T.
  PROCEDURE create_requirement_headers(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_validation_level IN NUMBER, p_address_type IN VARCHAR2, p_attribute1 IN VARCHAR2, p_attribute10 IN VARCHAR2,
    p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2,
    p_attribute15 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2,
    p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2,
    p_attribute9 IN VARCHAR2, p_attribute_category IN VARCHAR2, p_destination_organization_id IN NUMBER,
    p_destination_subinventory IN VARCHAR2, p_need_by_date IN DATE, p_open_requirement IN VARCHAR2,
    p_order_type_id IN NUMBER, p_parts_defined IN VARCHAR2, p_resource_id IN NUMBER, p_resource_type IN VARCHAR2,
    p_ship_to_contact_id IN NUMBER, p_ship_to_location_id IN NUMBER, p_shipping_method_code IN VARCHAR2,
    p_task_assignment_id IN NUMBER, p_task_id IN NUMBER, x_requirement_header_id OUT NUMBER,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
    l_count NUMBER;
  BEGIN
    IF p_init_msg_list = 'T' THEN
      fnd_msg_pub.initialize;
    END IF;
    SELECT COUNT(*) INTO l_count FROM jtf_tasks_b WHERE task_id = p_task_id;
    IF p_task_id IS NOT NULL AND l_count = 0 THEN
      fnd_msg_pub.add_text('JTF:JTF_TASK_INVALID_TASK_ID');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := 'JTF:JTF_TASK_INVALID_TASK_ID';
      RETURN;
    END IF;
    x_requirement_header_id := csp_requirement_headers_s1.NEXTVAL;
    INSERT INTO csp_requirement_headers (requirement_header_id, task_id, task_assignment_id, destination_organization_id,
                                         destination_subinventory, need_by_date, ship_to_location_id, address_type,
                                         open_requirement, order_type_id, resource_id, resource_type,
                                         shipping_method_code, creation_date, created_by)
    VALUES (x_requirement_header_id, p_task_id, p_task_assignment_id, p_destination_organization_id,
            p_destination_subinventory, p_need_by_date, p_ship_to_location_id, p_address_type, p_open_requirement,
            p_order_type_id, p_resource_id, p_resource_type, p_shipping_method_code, SYSDATE, fnd_global.user_id());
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
