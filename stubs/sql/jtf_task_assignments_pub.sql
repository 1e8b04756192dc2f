-- Stand-in for the task module's assignment API: a new assignment of a resource to a task, and an assignment's resource, status and travel changed (JTF_TASK_ASSIGNMENTS), done as the field service assignment API stand-in does them.
DELIMITER $$
CREATE OR REPLACE PACKAGE jtf_task_assignments_pub AS
  PROCEDURE create_task_assignment(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_assignment_id IN NUMBER, p_task_id IN NUMBER, p_resource_type_code IN VARCHAR2, p_resource_id IN NUMBER,
    p_assignment_status_id IN NUMBER, p_shift_construct_id IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, x_task_assignment_id OUT NUMBER, p_attribute1 IN VARCHAR2,
    p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2,
    p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2,
    p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2,
    p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2);
  PROCEDURE update_task_assignment(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_assignment_id IN NUMBER, p_object_version_number IN OUT NUMBER, p_resource_type_code IN VARCHAR2,
    p_resource_id IN NUMBER, p_assignment_status_id IN NUMBER, p_actual_travel_distance IN NUMBER,
    p_actual_travel_duration IN NUMBER, p_actual_travel_duration_uom IN VARCHAR2, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE create_task_assignment_40(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_assignment_id IN NUMBER, p_task_id IN NUMBER, p_resource_type_code IN VARCHAR2, p_resource_id IN NUMBER,
    p_assignment_status_id IN NUMBER, p_shift_construct_id IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, x_task_assignment_id OUT NUMBER, p_attribute1 IN VARCHAR2,
    p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2,
    p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2,
    p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2,
    p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2, p_actual_effort IN NUMBER,
    p_actual_effort_uom IN VARCHAR2, p_actual_end_date IN DATE, p_actual_start_date IN DATE,
    p_actual_travel_distance IN NUMBER, p_actual_travel_duration IN NUMBER, p_actual_travel_duration_uom IN VARCHAR2,
    p_schedule_flag IN VARCHAR2, p_sched_travel_distance IN NUMBER, p_sched_travel_duration IN NUMBER,
    p_sched_travel_duration_uom IN VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY jtf_task_assignments_pub AS
  -- The assignment under the id given (else the next of JTF_TASK_ASSIGNMENTS_S); the task must exist.
  PROCEDURE create_task_assignment(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_assignment_id IN NUMBER, p_task_id IN NUMBER, p_resource_type_code IN VARCHAR2, p_resource_id IN NUMBER,
    p_assignment_status_id IN NUMBER, p_shift_construct_id IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, x_task_assignment_id OUT NUMBER, p_attribute1 IN VARCHAR2,
    p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2,
    p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2,
    p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2,
    p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2) AS
    l_ta_ovn NUMBER;
    l_task_ovn NUMBER;
    l_task_status_id NUMBER;
  BEGIN
    csf_task_assignments_pub.create_task_assignment(p_api_version, p_init_msg_list, p_commit, p_task_assignment_id,
      p_task_id, p_resource_type_code, p_resource_id, p_assignment_status_id, p_shift_construct_id, x_return_status,
      x_msg_count, x_msg_data, x_task_assignment_id, l_ta_ovn, l_task_ovn, l_task_status_id, NULL, NULL, NULL, NULL,
      NULL, NULL, NULL, NULL, NULL, NULL, NULL, p_attribute1, p_attribute2, p_attribute3, p_attribute4, p_attribute5,
      p_attribute6, p_attribute7, p_attribute8, p_attribute9, p_attribute10, p_attribute11, p_attribute12,
      p_attribute13, p_attribute14, p_attribute15, p_attribute_category, 'N');
  END;

  -- The assignment at the version the caller read: its resource, status (the task follows) and
  -- travel; the new version is returned.
  PROCEDURE update_task_assignment(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_assignment_id IN NUMBER, p_object_version_number IN OUT NUMBER, p_resource_type_code IN VARCHAR2,
    p_resource_id IN NUMBER, p_assignment_status_id IN NUMBER, p_actual_travel_distance IN NUMBER,
    p_actual_travel_duration IN NUMBER, p_actual_travel_duration_uom IN VARCHAR2, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
    l_task_ovn NUMBER;
    l_task_status_id NUMBER;
  BEGIN
    csf_task_assignments_pub.update_task_assignment(p_api_version, p_init_msg_list, p_commit, NULL, x_return_status,
      x_msg_count, x_msg_data, p_task_assignment_id, p_object_version_number, NULL, p_assignment_status_id, NULL, NULL,
      NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, l_task_ovn, l_task_status_id,
      p_resource_id, p_resource_type_code, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
      p_actual_travel_distance, p_actual_travel_duration, p_actual_travel_duration_uom);
  END;

  -- The form with the assignment's actual times and effort, travel and schedule flag.
  PROCEDURE create_task_assignment_40(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_assignment_id IN NUMBER, p_task_id IN NUMBER, p_resource_type_code IN VARCHAR2, p_resource_id IN NUMBER,
    p_assignment_status_id IN NUMBER, p_shift_construct_id IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, x_task_assignment_id OUT NUMBER, p_attribute1 IN VARCHAR2,
    p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2,
    p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2,
    p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2,
    p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2, p_actual_effort IN NUMBER,
    p_actual_effort_uom IN VARCHAR2, p_actual_end_date IN DATE, p_actual_start_date IN DATE,
    p_actual_travel_distance IN NUMBER, p_actual_travel_duration IN NUMBER, p_actual_travel_duration_uom IN VARCHAR2,
    p_schedule_flag IN VARCHAR2, p_sched_travel_distance IN NUMBER, p_sched_travel_duration IN NUMBER,
    p_sched_travel_duration_uom IN VARCHAR2) AS
    l_ta_ovn NUMBER;
    l_task_ovn NUMBER;
    l_task_status_id NUMBER;
  BEGIN
    csf_task_assignments_pub.create_task_assignment(p_api_version, p_init_msg_list, p_commit, p_task_assignment_id,
      p_task_id, p_resource_type_code, p_resource_id, p_assignment_status_id, p_shift_construct_id, x_return_status,
      x_msg_count, x_msg_data, x_task_assignment_id, l_ta_ovn, l_task_ovn, l_task_status_id, p_actual_effort,
      p_actual_effort_uom, p_schedule_flag, p_sched_travel_distance, p_sched_travel_duration, p_sched_travel_duration_uom,
      p_actual_travel_distance, p_actual_travel_duration, p_actual_travel_duration_uom, p_actual_start_date,
      p_actual_end_date, p_attribute1, p_attribute2, p_attribute3, p_attribute4, p_attribute5, p_attribute6, p_attribute7,
      p_attribute8, p_attribute9, p_attribute10, p_attribute11, p_attribute12, p_attribute13, p_attribute14,
      p_attribute15, p_attribute_category, 'N');
  END;
END;
$$
DELIMITER ;
