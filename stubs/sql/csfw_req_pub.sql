-- Stand-in for the mobile field service parts requirement API: the parts requirement of a task and its lines, made and deleted.
DELIMITER $$
CREATE OR REPLACE PACKAGE csfw_req_pub AS
  PROCEDURE CREATE_REQUIREMENT_HEADER(p_task_id IN NUMBER, p_location_id IN NUMBER, p_ATTRIBUTE1 IN VARCHAR2,
    p_ATTRIBUTE2 IN VARCHAR2, p_ATTRIBUTE3 IN VARCHAR2, p_ATTRIBUTE4 IN VARCHAR2, p_ATTRIBUTE5 IN VARCHAR2,
    p_ATTRIBUTE6 IN VARCHAR2, p_ATTRIBUTE7 IN VARCHAR2, p_ATTRIBUTE8 IN VARCHAR2, p_ATTRIBUTE9 IN VARCHAR2,
    p_ATTRIBUTE10 IN VARCHAR2, p_ATTRIBUTE11 IN VARCHAR2, p_ATTRIBUTE12 IN VARCHAR2, p_ATTRIBUTE13 IN VARCHAR2,
    p_ATTRIBUTE14 IN VARCHAR2, p_ATTRIBUTE15 IN VARCHAR2, p_ATTRIBUTE_CATEGORY IN VARCHAR2, x_header_id OUT NUMBER,
    x_error_id OUT NUMBER, x_error OUT VARCHAR2);
  PROCEDURE CREATE_REQUIREMENT_LINE(p_header_id IN NUMBER, p_inv_item_id IN NUMBER, p_UOM IN VARCHAR2,
    p_quantity IN NUMBER, p_revision IN VARCHAR2, p_ATTRIBUTE1 IN VARCHAR2, p_ATTRIBUTE2 IN VARCHAR2,
    p_ATTRIBUTE3 IN VARCHAR2, p_ATTRIBUTE4 IN VARCHAR2, p_ATTRIBUTE5 IN VARCHAR2, p_ATTRIBUTE6 IN VARCHAR2,
    p_ATTRIBUTE7 IN VARCHAR2, p_ATTRIBUTE8 IN VARCHAR2, p_ATTRIBUTE9 IN VARCHAR2, p_ATTRIBUTE10 IN VARCHAR2,
    p_ATTRIBUTE11 IN VARCHAR2, p_ATTRIBUTE12 IN VARCHAR2, p_ATTRIBUTE13 IN VARCHAR2, p_ATTRIBUTE14 IN VARCHAR2,
    p_ATTRIBUTE15 IN VARCHAR2, p_ATTRIBUTE_CATEGORY IN VARCHAR2, x_error_id OUT NUMBER, x_error OUT VARCHAR2,
    x_line_id OUT NUMBER);
  PROCEDURE DELETE_REQUIREMENT_HEADER(p_header_id IN NUMBER, x_error_id OUT NUMBER, x_error OUT VARCHAR2);
  PROCEDURE DELETE_REQUIREMENT_LINE(p_LINE_ID IN NUMBER, x_error_id OUT NUMBER, x_error OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csfw_req_pub AS
  -- A requirement of the task (an open one, shipped to the location), for its assignment; an
  -- unknown task is refused (error 1). The attributes (flexfield) are not kept.
  PROCEDURE CREATE_REQUIREMENT_HEADER(p_task_id IN NUMBER, p_location_id IN NUMBER, p_ATTRIBUTE1 IN VARCHAR2,
    p_ATTRIBUTE2 IN VARCHAR2, p_ATTRIBUTE3 IN VARCHAR2, p_ATTRIBUTE4 IN VARCHAR2, p_ATTRIBUTE5 IN VARCHAR2,
    p_ATTRIBUTE6 IN VARCHAR2, p_ATTRIBUTE7 IN VARCHAR2, p_ATTRIBUTE8 IN VARCHAR2, p_ATTRIBUTE9 IN VARCHAR2,
    p_ATTRIBUTE10 IN VARCHAR2, p_ATTRIBUTE11 IN VARCHAR2, p_ATTRIBUTE12 IN VARCHAR2, p_ATTRIBUTE13 IN VARCHAR2,
    p_ATTRIBUTE14 IN VARCHAR2, p_ATTRIBUTE15 IN VARCHAR2, p_ATTRIBUTE_CATEGORY IN VARCHAR2, x_header_id OUT NUMBER,
    x_error_id OUT NUMBER, x_error OUT VARCHAR2) AS
    l_count NUMBER;
  BEGIN
    SELECT COUNT(*) INTO l_count FROM jtf_tasks_b WHERE task_id = p_task_id;
    IF l_count = 0 THEN
      x_error_id := 1;
      x_error := 'JTF:JTF_TASK_INVALID_TASK_ID';
      RETURN;
    END IF;
    x_header_id := csp_requirement_headers_s1.NEXTVAL;
    INSERT INTO csp_requirement_headers (requirement_header_id, task_id, task_assignment_id, ship_to_location_id,
                                         open_requirement, order_type_id, creation_date, created_by)
    VALUES (x_header_id, p_task_id, (SELECT MAX(task_assignment_id) FROM jtf_task_assignments WHERE task_id = p_task_id),
            p_location_id, 'Y', fnd_profile.value('CSP_ORDER_TYPE'), SYSDATE, fnd_global.user_id());
    x_error_id := 0;
  END;

  -- A line of the requirement: the item, its quantity (more than none, else error 1) and unit.
  PROCEDURE CREATE_REQUIREMENT_LINE(p_header_id IN NUMBER, p_inv_item_id IN NUMBER, p_UOM IN VARCHAR2,
    p_quantity IN NUMBER, p_revision IN VARCHAR2, p_ATTRIBUTE1 IN VARCHAR2, p_ATTRIBUTE2 IN VARCHAR2,
    p_ATTRIBUTE3 IN VARCHAR2, p_ATTRIBUTE4 IN VARCHAR2, p_ATTRIBUTE5 IN VARCHAR2, p_ATTRIBUTE6 IN VARCHAR2,
    p_ATTRIBUTE7 IN VARCHAR2, p_ATTRIBUTE8 IN VARCHAR2, p_ATTRIBUTE9 IN VARCHAR2, p_ATTRIBUTE10 IN VARCHAR2,
    p_ATTRIBUTE11 IN VARCHAR2, p_ATTRIBUTE12 IN VARCHAR2, p_ATTRIBUTE13 IN VARCHAR2, p_ATTRIBUTE14 IN VARCHAR2,
    p_ATTRIBUTE15 IN VARCHAR2, p_ATTRIBUTE_CATEGORY IN VARCHAR2, x_error_id OUT NUMBER, x_error OUT VARCHAR2,
    x_line_id OUT NUMBER) AS
  BEGIN
    IF p_quantity IS NULL OR p_quantity <= 0 THEN
      x_error_id := 1;
      x_error := 'CSP:CSP_INVALID_QUANTITY';
      RETURN;
    END IF;
    x_line_id := csp_requirement_lines_s1.NEXTVAL;
    INSERT INTO csp_requirement_lines (requirement_line_id, requirement_header_id, inventory_item_id, required_quantity,
                                       uom_code, revision, creation_date)
    VALUES (x_line_id, p_header_id, p_inv_item_id, p_quantity, p_UOM, CASE WHEN p_revision <> '$$#@' THEN p_revision END,
            SYSDATE);
    x_error_id := 0;
  END;

  -- Deletes the requirement with its lines, their details and the reservations they hold; refused
  -- (error 1) when it does not exist or one of its lines is on an order that is not cancelled.
  PROCEDURE DELETE_REQUIREMENT_HEADER(p_header_id IN NUMBER, x_error_id OUT NUMBER, x_error OUT VARCHAR2) AS
    l_count NUMBER;
  BEGIN
    SELECT COUNT(*) INTO l_count FROM csp_requirement_headers WHERE requirement_header_id = p_header_id;
    IF l_count = 0 THEN
      x_error_id := 1;
      x_error := 'CSP:CSP_INVALID_REQUIREMENT';
      RETURN;
    END IF;
    FOR l IN (SELECT requirement_line_id FROM csp_requirement_lines WHERE requirement_header_id = p_header_id) LOOP
      DELETE_REQUIREMENT_LINE(l.requirement_line_id, x_error_id, x_error);
      IF x_error_id <> 0 THEN
        RETURN;
      END IF;
    END LOOP;
    DELETE FROM csp_requirement_headers WHERE requirement_header_id = p_header_id;
    x_error_id := 0;
  END;

  -- Deletes the line with its details and the reservations it holds; refused (error 1) when it
  -- does not exist or is on an order that is not cancelled.
  PROCEDURE DELETE_REQUIREMENT_LINE(p_LINE_ID IN NUMBER, x_error_id OUT NUMBER, x_error OUT VARCHAR2) AS
    l_count NUMBER;
    l_ordered NUMBER;
  BEGIN
    SELECT COUNT(*), COUNT(ol.line_id) INTO l_count, l_ordered
      FROM csp_requirement_lines rl LEFT JOIN oe_order_lines_all ol
        ON ol.line_id = rl.order_line_id AND NVL(ol.cancelled_flag, 'N') <> 'Y'
     WHERE rl.requirement_line_id = p_LINE_ID;
    IF l_count = 0 OR l_ordered > 0 THEN
      x_error_id := 1;
      x_error := CASE WHEN l_count = 0 THEN 'CSP:CSP_INVALID_REQUIREMENT_LINE' ELSE 'CSP:CSP_RQMT_LINE_ORDERED' END;
      RETURN;
    END IF;
    DELETE FROM mtl_reservations WHERE reservation_id IN
      (SELECT source_id FROM csp_req_line_details WHERE requirement_line_id = p_LINE_ID AND source_type = 'RES');
    DELETE FROM csp_req_line_details WHERE requirement_line_id = p_LINE_ID;
    DELETE FROM csp_requirement_lines WHERE requirement_line_id = p_LINE_ID;
    x_error_id := 0;
  END;
END;
$$
DELIMITER ;
