-- Stand-in for the mobile field service parts requirement API: the parts requirement of a task and its lines.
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
END;
$$
DELIMITER ;
