-- Stand-in for the mobile app's task package: a task's follow-up details, a follow-up task on the same service request and a new task of a service request, each assigned to its owner, with an optional note, a new service request for the customer of another, and a task's schedule changed; each committed.
DELIMITER $$
CREATE OR REPLACE PACKAGE csfw_tasks_pub AS
  PROCEDURE get_follow_up_task_details(p_task_id IN NUMBER, x_error_id OUT NUMBER, x_error OUT VARCHAR2,
    x_task_name OUT VARCHAR2, x_status_id OUT NUMBER, x_priority_id OUT NUMBER, x_customer_name OUT VARCHAR2,
    x_request_number OUT VARCHAR2, x_planned_effort_uom OUT VARCHAR2);
  PROCEDURE create_follow_up_task(p_task_id IN NUMBER, p_task_name IN VARCHAR2, p_task_type_id IN NUMBER,
    p_status_id IN NUMBER, p_priority_id IN NUMBER, p_owner_type_code IN VARCHAR2, p_owner_id IN NUMBER,
    p_planned_start_date IN DATE, p_planned_end_date IN DATE, p_planned_effort IN NUMBER,
    p_planned_effort_uom IN VARCHAR2, p_notes IN VARCHAR2, x_error_id OUT NUMBER, x_error OUT VARCHAR2,
    x_follow_up_task_id OUT NUMBER, p_note_type IN VARCHAR2, p_note_status IN VARCHAR2,
    p_attribute_1 IN VARCHAR2, p_attribute_2 IN VARCHAR2, p_attribute_3 IN VARCHAR2, p_attribute_4 IN VARCHAR2,
    p_attribute_5 IN VARCHAR2, p_attribute_6 IN VARCHAR2, p_attribute_7 IN VARCHAR2, p_attribute_8 IN VARCHAR2,
    p_attribute_9 IN VARCHAR2, p_attribute_10 IN VARCHAR2, p_attribute_11 IN VARCHAR2, p_attribute_12 IN VARCHAR2,
    p_attribute_13 IN VARCHAR2, p_attribute_14 IN VARCHAR2, p_attribute_15 IN VARCHAR2, p_context IN VARCHAR2,
    p_follow_up_task_flag IN VARCHAR2, p_base_task_id IN NUMBER);
  PROCEDURE create_new_task(p_task_name IN VARCHAR2, p_task_type_id IN NUMBER, p_status_id IN NUMBER,
    p_priority_id IN NUMBER, p_assign_to_me IN VARCHAR2, p_owner_type_code IN VARCHAR2, p_owner_id IN NUMBER,
    p_planned_start_date IN DATE, p_planned_effort IN NUMBER, p_planned_effort_uom IN VARCHAR2, p_notes IN VARCHAR2,
    p_source_object_id IN NUMBER, x_error_id OUT NUMBER, x_error OUT VARCHAR2, x_new_task_id OUT NUMBER,
    p_note_type IN VARCHAR2, p_note_status IN VARCHAR2, p_planned_end_date IN DATE,
    p_attribute_1 IN VARCHAR2, p_attribute_2 IN VARCHAR2, p_attribute_3 IN VARCHAR2, p_attribute_4 IN VARCHAR2,
    p_attribute_5 IN VARCHAR2, p_attribute_6 IN VARCHAR2, p_attribute_7 IN VARCHAR2, p_attribute_8 IN VARCHAR2,
    p_attribute_9 IN VARCHAR2, p_attribute_10 IN VARCHAR2, p_attribute_11 IN VARCHAR2, p_attribute_12 IN VARCHAR2,
    p_attribute_13 IN VARCHAR2, p_attribute_14 IN VARCHAR2, p_attribute_15 IN VARCHAR2, p_context IN VARCHAR2);
  PROCEDURE create_new_sr(p_old_incident_id IN NUMBER, p_incident_type_id IN NUMBER, p_status_id IN NUMBER,
    p_severity_id IN NUMBER, p_summary IN VARCHAR2, p_instance_id IN NUMBER, p_inv_item_id IN NUMBER,
    p_serial_number IN VARCHAR2, p_notes IN VARCHAR2, x_new_incident_id OUT NUMBER, x_incident_number OUT VARCHAR2,
    x_error_id OUT NUMBER, x_error OUT VARCHAR2, x_msg_count OUT NUMBER, x_return_status OUT VARCHAR2,
    p_contact_id IN NUMBER, p_external_reference IN VARCHAR2, p_prob_code IN VARCHAR2, p_cust_po_number IN VARCHAR2,
    p_attribute_1 IN VARCHAR2, p_attribute_2 IN VARCHAR2, p_attribute_3 IN VARCHAR2, p_attribute_4 IN VARCHAR2,
    p_attribute_5 IN VARCHAR2, p_attribute_6 IN VARCHAR2, p_attribute_7 IN VARCHAR2, p_attribute_8 IN VARCHAR2,
    p_attribute_9 IN VARCHAR2, p_attribute_10 IN VARCHAR2, p_attribute_11 IN VARCHAR2, p_attribute_12 IN VARCHAR2,
    p_attribute_13 IN VARCHAR2, p_attribute_14 IN VARCHAR2, p_attribute_15 IN VARCHAR2, p_context IN VARCHAR2,
    p_incident_address IN VARCHAR2, p_incident_city IN VARCHAR2, p_incident_state IN VARCHAR2,
    p_incident_country IN VARCHAR2, p_incident_province IN VARCHAR2, p_incident_postal_code IN VARCHAR2,
    p_incident_county IN VARCHAR2, p_incident_address2 IN VARCHAR2, p_incident_address3 IN VARCHAR2,
    p_incident_address4 IN VARCHAR2, p_incident_address_style IN VARCHAR2);
  PROCEDURE update_sch_date_task(x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_error OUT VARCHAR2,
    p_task_id IN NUMBER, p_scheduled_start_date IN DATE, p_scheduled_end_date IN DATE, p_planned_effort IN NUMBER,
    p_planned_effort_uom IN VARCHAR2, p_allow_overlap IN VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csfw_tasks_pub AS
  -- The task's name, status, priority and effort unit, its request's number and customer; an
  -- unknown task gives error 1.
  PROCEDURE get_follow_up_task_details(p_task_id IN NUMBER, x_error_id OUT NUMBER, x_error OUT VARCHAR2,
    x_task_name OUT VARCHAR2, x_status_id OUT NUMBER, x_priority_id OUT NUMBER, x_customer_name OUT VARCHAR2,
    x_request_number OUT VARCHAR2, x_planned_effort_uom OUT VARCHAR2) AS
    l_found NUMBER;
  BEGIN
    SELECT COUNT(*) INTO l_found FROM jtf_tasks_b WHERE task_id = p_task_id;
    IF l_found = 0 THEN
      x_error_id := 1;
      x_error := 'JTF:JTF_TASK_INVALID_TASK_ID';
      RETURN;
    END IF;
    SELECT t.task_name, t.task_status_id, t.task_priority_id, t.planned_effort_uom, i.incident_number, p.party_name
      INTO x_task_name, x_status_id, x_priority_id, x_planned_effort_uom, x_request_number, x_customer_name
      FROM jtf_tasks_vl t
      LEFT JOIN cs_incidents_all_b i ON t.source_object_type_code = 'SR' AND i.incident_id = t.source_object_id
      LEFT JOIN hz_parties p ON p.party_id = i.customer_id
     WHERE t.task_id = p_task_id;
    x_error_id := 0;
  END;

  -- A task of a source object, its translated name, its assignment to the owner and a note.
  PROCEDURE insert_task(p_task_id IN NUMBER, p_task_name IN VARCHAR2, p_task_type_id IN NUMBER, p_status_id IN NUMBER,
    p_priority_id IN NUMBER, p_owner_type_code IN VARCHAR2, p_owner_id IN NUMBER, p_source_type IN VARCHAR2,
    p_source_id IN NUMBER, p_address_id IN NUMBER, p_start IN DATE, p_end IN DATE, p_effort IN NUMBER,
    p_effort_uom IN VARCHAR2, p_assign IN VARCHAR2, p_notes IN VARCHAR2, p_note_type IN VARCHAR2,
    p_note_status IN VARCHAR2) AS
  BEGIN
    INSERT INTO jtf_tasks_b (task_id, task_number, task_type_id, task_status_id, task_priority_id, owner_type_code,
                             owner_id, source_object_type_code, source_object_id, address_id, planned_start_date,
                             planned_end_date, planned_effort, planned_effort_uom, object_version_number,
                             created_by, creation_date, last_updated_by, last_update_date)
    VALUES (p_task_id, p_task_id, p_task_type_id, p_status_id, p_priority_id, p_owner_type_code, p_owner_id,
            p_source_type, p_source_id, p_address_id, p_start, p_end, p_effort, p_effort_uom, 1,
            fnd_global.user_id(), SYSDATE, fnd_global.user_id(), SYSDATE);
    INSERT INTO jtf_tasks_tl (task_id, language, source_lang, task_name) VALUES (p_task_id, 'US', 'US', p_task_name);
    IF p_assign = 'Y' THEN
      INSERT INTO jtf_task_assignments (task_assignment_id, task_id, resource_type_code, resource_id,
                                        assignment_status_id, assignee_role, object_version_number, last_update_date)
      VALUES (jtf_task_assignments_s.NEXTVAL, p_task_id, p_owner_type_code, p_owner_id, p_status_id, 'ASSIGNEE', 1, SYSDATE);
    END IF;
    IF p_notes IS NOT NULL THEN
      INSERT INTO jtf_notes_b (jtf_note_id, source_object_id, source_object_code, notes, note_type, note_status,
                               created_by, creation_date, last_updated_by, last_update_date)
      VALUES (jtf_notes_s.NEXTVAL, p_task_id, 'TASK', p_notes, p_note_type, NVL(p_note_status, 'I'),
              fnd_global.user_id(), SYSDATE, fnd_global.user_id(), SYSDATE);
    END IF;
  END;

  -- A task needs a name (error 1 otherwise) and its base task (error 2).
  PROCEDURE create_follow_up_task(p_task_id IN NUMBER, p_task_name IN VARCHAR2, p_task_type_id IN NUMBER,
    p_status_id IN NUMBER, p_priority_id IN NUMBER, p_owner_type_code IN VARCHAR2, p_owner_id IN NUMBER,
    p_planned_start_date IN DATE, p_planned_end_date IN DATE, p_planned_effort IN NUMBER,
    p_planned_effort_uom IN VARCHAR2, p_notes IN VARCHAR2, x_error_id OUT NUMBER, x_error OUT VARCHAR2,
    x_follow_up_task_id OUT NUMBER, p_note_type IN VARCHAR2, p_note_status IN VARCHAR2,
    p_attribute_1 IN VARCHAR2, p_attribute_2 IN VARCHAR2, p_attribute_3 IN VARCHAR2, p_attribute_4 IN VARCHAR2,
    p_attribute_5 IN VARCHAR2, p_attribute_6 IN VARCHAR2, p_attribute_7 IN VARCHAR2, p_attribute_8 IN VARCHAR2,
    p_attribute_9 IN VARCHAR2, p_attribute_10 IN VARCHAR2, p_attribute_11 IN VARCHAR2, p_attribute_12 IN VARCHAR2,
    p_attribute_13 IN VARCHAR2, p_attribute_14 IN VARCHAR2, p_attribute_15 IN VARCHAR2, p_context IN VARCHAR2,
    p_follow_up_task_flag IN VARCHAR2, p_base_task_id IN NUMBER) AS
    l_source_type VARCHAR2(30);
    l_source_id NUMBER;
    l_address_id NUMBER;
  BEGIN
    IF p_task_name IS NULL THEN
      x_error_id := 1;
      x_error := 'JTF:JTF_TASK_MISSING_NAME';
      RETURN;
    END IF;
    SELECT MAX(source_object_type_code), MAX(source_object_id), MAX(address_id)
      INTO l_source_type, l_source_id, l_address_id FROM jtf_tasks_b WHERE task_id = p_task_id;
    IF l_source_id IS NULL THEN
      x_error_id := 2;
      x_error := 'JTF:JTF_TASK_INVALID_TASK_ID';
      RETURN;
    END IF;
    x_follow_up_task_id := jtf_tasks_s.NEXTVAL;
    insert_task(x_follow_up_task_id, p_task_name, p_task_type_id, p_status_id, p_priority_id, p_owner_type_code,
                p_owner_id, l_source_type, l_source_id, l_address_id, p_planned_start_date, p_planned_end_date,
                p_planned_effort, p_planned_effort_uom, 'Y', p_notes, p_note_type, p_note_status);
    UPDATE jtf_tasks_b SET parent_task_id = p_task_id WHERE task_id = x_follow_up_task_id;
    COMMIT;
    x_error_id := 0;
  END;

  -- A task of the service request, assigned to its owner when p_assign_to_me is Y; a name is needed.
  PROCEDURE create_new_task(p_task_name IN VARCHAR2, p_task_type_id IN NUMBER, p_status_id IN NUMBER,
    p_priority_id IN NUMBER, p_assign_to_me IN VARCHAR2, p_owner_type_code IN VARCHAR2, p_owner_id IN NUMBER,
    p_planned_start_date IN DATE, p_planned_effort IN NUMBER, p_planned_effort_uom IN VARCHAR2, p_notes IN VARCHAR2,
    p_source_object_id IN NUMBER, x_error_id OUT NUMBER, x_error OUT VARCHAR2, x_new_task_id OUT NUMBER,
    p_note_type IN VARCHAR2, p_note_status IN VARCHAR2, p_planned_end_date IN DATE,
    p_attribute_1 IN VARCHAR2, p_attribute_2 IN VARCHAR2, p_attribute_3 IN VARCHAR2, p_attribute_4 IN VARCHAR2,
    p_attribute_5 IN VARCHAR2, p_attribute_6 IN VARCHAR2, p_attribute_7 IN VARCHAR2, p_attribute_8 IN VARCHAR2,
    p_attribute_9 IN VARCHAR2, p_attribute_10 IN VARCHAR2, p_attribute_11 IN VARCHAR2, p_attribute_12 IN VARCHAR2,
    p_attribute_13 IN VARCHAR2, p_attribute_14 IN VARCHAR2, p_attribute_15 IN VARCHAR2, p_context IN VARCHAR2) AS
  BEGIN
    IF p_task_name IS NULL THEN
      x_error_id := 1;
      x_error := 'JTF:JTF_TASK_MISSING_NAME';
      RETURN;
    END IF;
    x_new_task_id := jtf_tasks_s.NEXTVAL;
    insert_task(x_new_task_id, p_task_name, p_task_type_id, p_status_id, p_priority_id, p_owner_type_code, p_owner_id,
                'SR', p_source_object_id, NULL, p_planned_start_date, p_planned_end_date, p_planned_effort,
                p_planned_effort_uom, p_assign_to_me, p_notes, p_note_type, p_note_status);
    COMMIT;
    x_error_id := 0;
  END;

  -- A new service request for the customer and account of the old one (the caller's request),
  -- with the type, status, severity, summary (needed: error 1 otherwise), product, problem code,
  -- PO number, address given, its contact (a primary contact point of the party) and its notes;
  -- numbered by its id and committed.
  PROCEDURE create_new_sr(p_old_incident_id IN NUMBER, p_incident_type_id IN NUMBER, p_status_id IN NUMBER,
    p_severity_id IN NUMBER, p_summary IN VARCHAR2, p_instance_id IN NUMBER, p_inv_item_id IN NUMBER,
    p_serial_number IN VARCHAR2, p_notes IN VARCHAR2, x_new_incident_id OUT NUMBER, x_incident_number OUT VARCHAR2,
    x_error_id OUT NUMBER, x_error OUT VARCHAR2, x_msg_count OUT NUMBER, x_return_status OUT VARCHAR2,
    p_contact_id IN NUMBER, p_external_reference IN VARCHAR2, p_prob_code IN VARCHAR2, p_cust_po_number IN VARCHAR2,
    p_attribute_1 IN VARCHAR2, p_attribute_2 IN VARCHAR2, p_attribute_3 IN VARCHAR2, p_attribute_4 IN VARCHAR2,
    p_attribute_5 IN VARCHAR2, p_attribute_6 IN VARCHAR2, p_attribute_7 IN VARCHAR2, p_attribute_8 IN VARCHAR2,
    p_attribute_9 IN VARCHAR2, p_attribute_10 IN VARCHAR2, p_attribute_11 IN VARCHAR2, p_attribute_12 IN VARCHAR2,
    p_attribute_13 IN VARCHAR2, p_attribute_14 IN VARCHAR2, p_attribute_15 IN VARCHAR2, p_context IN VARCHAR2,
    p_incident_address IN VARCHAR2, p_incident_city IN VARCHAR2, p_incident_state IN VARCHAR2,
    p_incident_country IN VARCHAR2, p_incident_province IN VARCHAR2, p_incident_postal_code IN VARCHAR2,
    p_incident_county IN VARCHAR2, p_incident_address2 IN VARCHAR2, p_incident_address3 IN VARCHAR2,
    p_incident_address4 IN VARCHAR2, p_incident_address_style IN VARCHAR2) AS
  BEGIN
    x_msg_count := 0;
    IF p_summary IS NULL THEN
      x_error_id := 1;
      x_error := 'CS:CS_API_ALL_MISSING_PARAM (PARAM=summary)';
      x_return_status := 'E';
      RETURN;
    END IF;
    x_new_incident_id := cs_incidents_s.NEXTVAL;
    x_incident_number := x_new_incident_id;
    INSERT INTO cs_incidents_all_b (incident_id, incident_number, incident_date, incident_type_id, incident_status_id,
                                    incident_severity_id, customer_id, account_id, customer_product_id, inventory_item_id,
                                    inv_organization_id, current_serial_number, external_reference, problem_code,
                                    customer_po_number, incident_address, incident_city, incident_state,
                                    incident_postal_code, summary)
    SELECT x_new_incident_id, x_incident_number, SYSDATE, p_incident_type_id, p_status_id, p_severity_id, o.customer_id,
           o.account_id, NULLIF(p_instance_id, 0), NULLIF(p_inv_item_id, 0), o.inv_organization_id, p_serial_number,
           p_external_reference, p_prob_code, p_cust_po_number, p_incident_address,
           p_incident_city, p_incident_state, p_incident_postal_code, p_summary
      FROM cs_incidents_all_b o WHERE o.incident_id = p_old_incident_id;
    IF ROW_COUNT() = 0 THEN
      x_error_id := 2;
      x_error := 'CS:CS_API_SR_INVALID_INCIDENT (INCIDENT_ID=' || p_old_incident_id || ')';
      x_return_status := 'E';
      RETURN;
    END IF;
    INSERT INTO cs_incidents_all_tl (incident_id, language, summary) VALUES (x_new_incident_id, 'US', p_summary);
    IF NVL(p_contact_id, 0) <> 0 THEN
      INSERT INTO cs_hz_sr_contact_points (sr_contact_point_id, incident_id, party_id, contact_type, contact_point_id, primary_flag)
      SELECT cs_incidents_s.NEXTVAL, x_new_incident_id, p_contact_id, 'PARTY_RELATIONSHIP', MAX(contact_point_id), 'Y'
        FROM hz_contact_points WHERE owner_table_name = 'HZ_PARTIES' AND owner_table_id = p_contact_id;
    END IF;
    IF p_notes IS NOT NULL THEN
      INSERT INTO jtf_notes_b (jtf_note_id, source_object_id, source_object_code, notes, note_status, created_by,
                               creation_date, last_updated_by, last_update_date)
      VALUES (jtf_notes_s.NEXTVAL, x_new_incident_id, 'SR', p_notes, 'I', fnd_global.user_id(), SYSDATE,
              fnd_global.user_id(), SYSDATE);
    END IF;
    COMMIT;
    x_error_id := 0;
    x_return_status := 'S';
  END;

  -- The task's scheduled start and end, planned effort and its unit, its version raised. Refused
  -- (status E, one message in x_error, nothing changed): an unknown task, an end before the start,
  -- and, unless p_allow_overlap is Y, a schedule that overlaps another scheduled task of one of its
  -- assignees.
  PROCEDURE update_sch_date_task(x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_error OUT VARCHAR2,
    p_task_id IN NUMBER, p_scheduled_start_date IN DATE, p_scheduled_end_date IN DATE, p_planned_effort IN NUMBER,
    p_planned_effort_uom IN VARCHAR2, p_allow_overlap IN VARCHAR2) AS
    l_count NUMBER;
    l_overlaps NUMBER;
  BEGIN
    SELECT COUNT(*) INTO l_count FROM jtf_tasks_b WHERE task_id = p_task_id;
    SELECT COUNT(*) INTO l_overlaps FROM jtf_task_assignments a, jtf_task_assignments o, jtf_tasks_b t
     WHERE a.task_id = p_task_id AND o.resource_id = a.resource_id AND o.resource_type_code = a.resource_type_code
       AND o.task_id <> p_task_id AND t.task_id = o.task_id
       AND t.scheduled_start_date < p_scheduled_end_date AND t.scheduled_end_date > p_scheduled_start_date;
    x_error := CASE WHEN l_count = 0 THEN 'JTF:JTF_TASK_INVALID_TASK_ID'
                    WHEN p_scheduled_end_date < p_scheduled_start_date THEN 'JTF:JTF_TASK_END_BEFORE_START'
                    WHEN l_overlaps > 0 AND NVL(p_allow_overlap, 'N') <> 'Y' THEN 'JTF:JTF_TASK_SCHEDULE_OVERLAP' END;
    IF x_error IS NOT NULL THEN
      x_return_status := 'E';
      x_msg_count := 1;
      RETURN;
    END IF;
    UPDATE jtf_tasks_b
       SET scheduled_start_date = p_scheduled_start_date, scheduled_end_date = p_scheduled_end_date,
           planned_effort = p_planned_effort, planned_effort_uom = p_planned_effort_uom,
           object_version_number = NVL(object_version_number, 1) + 1, last_updated_by = fnd_global.user_id(),
           last_update_date = SYSDATE
     WHERE task_id = p_task_id;
    COMMIT;
    x_return_status := 'S';
    x_msg_count := 0;
  END;
END;
$$
DELIMITER ;
