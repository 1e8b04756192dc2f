-- Stand-in for the field service task assignment API: an assignment's status changed (JTF_TASK_ASSIGNMENTS), the task taking the same status (JTF_TASKS_B); a new assignment; an assignment's times, travel and schedule flag.
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_task_assignments_pub AS
  PROCEDURE update_assignment_status(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_validation_level IN NUMBER, p_task_assignment_id IN NUMBER, p_assignment_status_id IN NUMBER,
    p_object_version_number IN OUT NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2, x_task_object_version_number OUT NUMBER, x_task_status_id OUT NUMBER);
  PROCEDURE update_task_assignment(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_validation_level IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2,
    p_task_assignment_id IN NUMBER, p_object_version_number IN OUT NUMBER, p_task_id IN NUMBER,
    p_assignment_status_id IN NUMBER, p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2,
    p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2,
    p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2,
    p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2,
    p_attribute_category IN VARCHAR2, x_task_object_version_number OUT NUMBER, x_task_status_id OUT NUMBER,
    p_resource_id IN NUMBER, p_resource_type_code IN VARCHAR2, p_shift_construct_id IN NUMBER,
    p_actual_start_date IN DATE, p_actual_end_date IN DATE, p_actual_effort IN NUMBER, p_actual_effort_uom IN VARCHAR2,
    p_schedule_flag IN VARCHAR2, p_sched_travel_distance IN NUMBER, p_sched_travel_duration IN NUMBER,
    p_sched_travel_duration_uom IN VARCHAR2, p_actual_travel_distance IN NUMBER, p_actual_travel_duration IN NUMBER,
    p_actual_travel_duration_uom IN VARCHAR2);
  PROCEDURE create_task_assignment(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_assignment_id IN NUMBER, p_task_id IN NUMBER, p_resource_type_code IN VARCHAR2, p_resource_id IN NUMBER,
    p_assignment_status_id IN NUMBER, p_shift_construct_id IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, x_task_assignment_id OUT NUMBER,
    x_ta_object_version_number OUT NUMBER, x_task_object_version_number OUT NUMBER, x_task_status_id OUT NUMBER,
    p_actual_effort IN NUMBER, p_actual_effort_uom IN VARCHAR2, p_schedule_flag IN VARCHAR2,
    p_sched_travel_distance IN NUMBER, p_sched_travel_duration IN NUMBER, p_sched_travel_duration_uom IN VARCHAR2,
    p_actual_travel_distance IN NUMBER, p_actual_travel_duration IN NUMBER, p_actual_travel_duration_uom IN VARCHAR2,
    p_actual_start_date IN DATE, p_actual_end_date IN DATE, p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2,
    p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2,
    p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2,
    p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2,
    p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2, p_update_task IN VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_task_assignments_pub AS
  -- The assignment must be at the version the caller read (else 'E', nothing changed); its version
  -- and the task's go up by one. p_commit 'T' commits.
  PROCEDURE update_assignment_status(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_validation_level IN NUMBER, p_task_assignment_id IN NUMBER, p_assignment_status_id IN NUMBER,
    p_object_version_number IN OUT NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2, x_task_object_version_number OUT NUMBER, x_task_status_id OUT NUMBER) AS
    l_task_id NUMBER;
  BEGIN
    IF p_init_msg_list = 'T' THEN
      fnd_msg_pub.initialize;
    END IF;
    SELECT MAX(task_id) INTO l_task_id FROM jtf_task_assignments
     WHERE task_assignment_id = p_task_assignment_id AND NVL(object_version_number, 1) = NVL(p_object_version_number, 1);
    IF l_task_id IS NULL THEN
      fnd_msg_pub.add_text('JTF:JTF_API_RECORD_NOT_FOUND');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := fnd_msg_pub.get(x_msg_count, 'F');
      RETURN;
    END IF;
    UPDATE jtf_task_assignments
       SET assignment_status_id = p_assignment_status_id,
           object_version_number = NVL(object_version_number, 1) + 1, last_update_date = SYSDATE
     WHERE task_assignment_id = p_task_assignment_id;
    UPDATE jtf_tasks_b
       SET task_status_id = p_assignment_status_id, object_version_number = NVL(object_version_number, 1) + 1
     WHERE task_id = l_task_id;
    SELECT object_version_number INTO p_object_version_number FROM jtf_task_assignments WHERE task_assignment_id = p_task_assignment_id;
    SELECT object_version_number, task_status_id INTO x_task_object_version_number, x_task_status_id
      FROM jtf_tasks_b WHERE task_id = l_task_id;
    x_return_status := 'S';
    x_msg_count := 0;
    IF p_commit = 'T' THEN
      COMMIT;
    END IF;
  END;

  -- An assignment's status, resource and descriptive flexfield changed: through
  -- update_assignment_status for the status (version check, the task follows), then the rest.
  PROCEDURE update_task_assignment(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_validation_level IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2,
    p_task_assignment_id IN NUMBER, p_object_version_number IN OUT NUMBER, p_task_id IN NUMBER,
    p_assignment_status_id IN NUMBER, p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2,
    p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2,
    p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2,
    p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2,
    p_attribute_category IN VARCHAR2, x_task_object_version_number OUT NUMBER, x_task_status_id OUT NUMBER,
    p_resource_id IN NUMBER, p_resource_type_code IN VARCHAR2, p_shift_construct_id IN NUMBER,
    p_actual_start_date IN DATE, p_actual_end_date IN DATE, p_actual_effort IN NUMBER, p_actual_effort_uom IN VARCHAR2,
    p_schedule_flag IN VARCHAR2, p_sched_travel_distance IN NUMBER, p_sched_travel_duration IN NUMBER,
    p_sched_travel_duration_uom IN VARCHAR2, p_actual_travel_distance IN NUMBER, p_actual_travel_duration IN NUMBER,
    p_actual_travel_duration_uom IN VARCHAR2) AS
    l_status_id NUMBER;
  BEGIN
    SELECT MAX(assignment_status_id) INTO l_status_id FROM jtf_task_assignments WHERE task_assignment_id = p_task_assignment_id;
    update_assignment_status(p_api_version, p_init_msg_list, 'F', p_validation_level, p_task_assignment_id,
                             NVL(p_assignment_status_id, l_status_id), p_object_version_number, x_return_status, x_msg_count,
                             x_msg_data, x_task_object_version_number, x_task_status_id);
    IF x_return_status <> 'S' THEN
      RETURN;
    END IF;
    UPDATE jtf_task_assignments
       SET resource_id = NVL(p_resource_id, resource_id), resource_type_code = NVL(p_resource_type_code, resource_type_code),
           attribute1 = p_attribute1, attribute2 = p_attribute2, attribute3 = p_attribute3, attribute4 = p_attribute4,
           attribute5 = p_attribute5, attribute6 = p_attribute6, attribute7 = p_attribute7, attribute8 = p_attribute8,
           attribute9 = p_attribute9, attribute10 = p_attribute10, attribute11 = p_attribute11,
           attribute12 = p_attribute12, attribute13 = p_attribute13, attribute14 = p_attribute14,
           attribute15 = p_attribute15, attribute_category = p_attribute_category,
           shift_construct_id = NVL(p_shift_construct_id, shift_construct_id),
           actual_start_date = NVL(p_actual_start_date, actual_start_date),
           actual_end_date = NVL(p_actual_end_date, actual_end_date), actual_effort = NVL(p_actual_effort, actual_effort),
           actual_effort_uom = NVL(p_actual_effort_uom, actual_effort_uom), schedule_flag = NVL(p_schedule_flag, schedule_flag),
           sched_travel_distance = NVL(p_sched_travel_distance, sched_travel_distance),
           sched_travel_duration = NVL(p_sched_travel_duration, sched_travel_duration),
           sched_travel_duration_uom = NVL(p_sched_travel_duration_uom, sched_travel_duration_uom),
           actual_travel_distance = NVL(p_actual_travel_distance, actual_travel_distance),
           actual_travel_duration = NVL(p_actual_travel_duration, actual_travel_duration),
           actual_travel_duration_uom = NVL(p_actual_travel_duration_uom, actual_travel_duration_uom)
     WHERE task_assignment_id = p_task_assignment_id;
    IF p_commit = 'T' THEN
      COMMIT;
    END IF;
  END;

  -- A new assignment of the resource to the task, under the id given (else the next of
  -- JTF_TASK_ASSIGNMENTS_S), at version 1; the task must exist and the resource be given (else 'E',
  -- nothing inserted).
  PROCEDURE create_task_assignment(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_assignment_id IN NUMBER, p_task_id IN NUMBER, p_resource_type_code IN VARCHAR2, p_resource_id IN NUMBER,
    p_assignment_status_id IN NUMBER, p_shift_construct_id IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, x_task_assignment_id OUT NUMBER,
    x_ta_object_version_number OUT NUMBER, x_task_object_version_number OUT NUMBER, x_task_status_id OUT NUMBER,
    p_actual_effort IN NUMBER, p_actual_effort_uom IN VARCHAR2, p_schedule_flag IN VARCHAR2,
    p_sched_travel_distance IN NUMBER, p_sched_travel_duration IN NUMBER, p_sched_travel_duration_uom IN VARCHAR2,
    p_actual_travel_distance IN NUMBER, p_actual_travel_duration IN NUMBER, p_actual_travel_duration_uom IN VARCHAR2,
    p_actual_start_date IN DATE, p_actual_end_date IN DATE, p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2,
    p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2,
    p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2,
    p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2,
    p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2, p_update_task IN VARCHAR2) AS
  BEGIN
    IF p_init_msg_list = 'T' THEN
      fnd_msg_pub.initialize;
    END IF;
    SELECT MAX(object_version_number), MAX(task_status_id) INTO x_task_object_version_number, x_task_status_id
      FROM jtf_tasks_b WHERE task_id = p_task_id;
    IF x_task_status_id IS NULL AND NOT EXISTS (SELECT 1 FROM jtf_tasks_b WHERE task_id = p_task_id) THEN
      fnd_msg_pub.add_text('JTF:JTF_TASK_INVALID_TASK_ID');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := fnd_msg_pub.get(x_msg_count, 'F');
      RETURN;
    END IF;
    IF p_resource_id IS NULL OR p_resource_type_code IS NULL THEN
      fnd_msg_pub.add_text('JTF:JTF_API_ALL_NULL_PARAMETER');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := fnd_msg_pub.get(x_msg_count, 'F');
      RETURN;
    END IF;
    x_task_assignment_id := NVL(p_task_assignment_id, jtf_task_assignments_s.NEXTVAL);
    INSERT INTO jtf_task_assignments (task_assignment_id, task_id, resource_type_code, resource_id, assignment_status_id,
                                      assignee_role, shift_construct_id, schedule_flag, actual_effort, actual_effort_uom,
                                      sched_travel_distance, sched_travel_duration, sched_travel_duration_uom,
                                      actual_travel_distance, actual_travel_duration, actual_travel_duration_uom,
                                      actual_start_date, actual_end_date, attribute1, attribute2, attribute3, attribute4,
                                      attribute5, attribute6, attribute7, attribute8, attribute9, attribute10,
                                      attribute11, attribute12, attribute13, attribute14, attribute15, attribute_category,
                                      object_version_number, created_by, creation_date, last_updated_by, last_update_date)
    VALUES (x_task_assignment_id, p_task_id, p_resource_type_code, p_resource_id, p_assignment_status_id, 'ASSIGNEE',
            p_shift_construct_id, p_schedule_flag, p_actual_effort, p_actual_effort_uom, p_sched_travel_distance,
            p_sched_travel_duration, p_sched_travel_duration_uom, p_actual_travel_distance, p_actual_travel_duration,
            p_actual_travel_duration_uom, p_actual_start_date, p_actual_end_date, p_attribute1, p_attribute2, p_attribute3,
            p_attribute4, p_attribute5, p_attribute6, p_attribute7, p_attribute8, p_attribute9, p_attribute10,
            p_attribute11, p_attribute12, p_attribute13, p_attribute14, p_attribute15, p_attribute_category, 1,
            fnd_global.user_id(), SYSDATE, fnd_global.user_id(), SYSDATE);
    x_ta_object_version_number := 1;
    x_return_status := 'S';
    x_msg_count := 0;
    IF p_commit = 'T' THEN
      COMMIT;
    END IF;
  END;
END;
$$
DELIMITER ;
