-- Stand-in for the field service debrief private API: an assignment's actual times from its labor lines, and whether labor is created automatically.
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_debrief_pvt AS
  PROCEDURE update_actual_times(p_task_assignment_id IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
                                x_msg_data OUT VARCHAR2);
  FUNCTION labor_auto_create(p_task_assignment_id IN NUMBER) RETURN VARCHAR2;
  PROCEDURE update_task_actuals(p_debrief_header_id IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
                                x_msg_data OUT VARCHAR2);
  FUNCTION serial_number_control_code(p_organization_id IN NUMBER, p_inventory_item_id IN NUMBER,
                                      p_transaction_type_id IN NUMBER) RETURN NUMBER;
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_debrief_pvt AS
  -- The assignment's actual start and end are the earliest start and latest end of the labor lines
  -- of its debriefs, its actual effort their sum in hours (profile CSF_UOM_HOURS); the task's actual
  -- times then span those of its assignments. Nothing changes without labor lines.
  PROCEDURE update_actual_times(p_task_assignment_id IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
                                x_msg_data OUT VARCHAR2) AS
    l_start DATE;
    l_end DATE;
    l_effort NUMBER;
    l_task_id NUMBER;
  BEGIN
    SELECT MIN(dl.labor_start_date), MAX(dl.labor_end_date),
           SUM(inv_convert.inv_um_convert(NULL, 4, dl.quantity, dl.uom_code, fnd_profile.value('CSF_UOM_HOURS'), NULL, NULL))
      INTO l_start, l_end, l_effort
      FROM csf_debrief_lines dl JOIN csf_debrief_headers dh ON dh.debrief_header_id = dl.debrief_header_id
      JOIN cs_txn_billing_types bt ON bt.transaction_type_id = dl.transaction_type_id AND bt.billing_category = 'L'
     WHERE dh.task_assignment_id = p_task_assignment_id;
    IF l_start IS NOT NULL OR l_end IS NOT NULL THEN
      UPDATE jtf_task_assignments
         SET actual_start_date = l_start, actual_end_date = l_end, actual_effort = l_effort,
             actual_effort_uom = fnd_profile.value('CSF_UOM_HOURS'), object_version_number = NVL(object_version_number, 1) + 1
       WHERE task_assignment_id = p_task_assignment_id;
      SELECT MAX(task_id) INTO l_task_id FROM jtf_task_assignments WHERE task_assignment_id = p_task_assignment_id;
      UPDATE jtf_tasks_b t
         SET actual_start_date = (SELECT MIN(a.actual_start_date) FROM jtf_task_assignments a WHERE a.task_id = l_task_id),
             actual_end_date = (SELECT MAX(a.actual_end_date) FROM jtf_task_assignments a WHERE a.task_id = l_task_id)
       WHERE t.task_id = l_task_id;
    END IF;
    x_return_status := 'S';
    x_msg_count := 0;
  END;

  -- 'Y' when a labor line is created for the assignment on completion (profile
  -- CSF_DEBRIEF_AUTO_CREATE_LABOR), else 'N'.
  FUNCTION labor_auto_create(p_task_assignment_id IN NUMBER) RETURN VARCHAR2 AS
  BEGIN
    RETURN NVL(fnd_profile.value('CSF_DEBRIEF_AUTO_CREATE_LABOR'), 'N');
  END;

  -- The actual times of the header's task assignment from the labor lines of its debriefs.
  PROCEDURE update_task_actuals(p_debrief_header_id IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
                                x_msg_data OUT VARCHAR2) AS
    l_assignment_id NUMBER;
  BEGIN
    SELECT MAX(task_assignment_id) INTO l_assignment_id FROM csf_debrief_headers WHERE debrief_header_id = p_debrief_header_id;
    update_actual_times(l_assignment_id, x_return_status, x_msg_count, x_msg_data);
  END;

  -- The item's serial number control in the organization (1, none, when not set).
  FUNCTION serial_number_control_code(p_organization_id IN NUMBER, p_inventory_item_id IN NUMBER,
                                      p_transaction_type_id IN NUMBER) RETURN NUMBER AS
    l_code NUMBER;
  BEGIN
    SELECT NVL(MAX(serial_number_control_code), 1) INTO l_code FROM mtl_system_items_b
     WHERE organization_id = p_organization_id AND inventory_item_id = p_inventory_item_id;
    RETURN l_code;
  END;
END;
$$
DELIMITER ;
