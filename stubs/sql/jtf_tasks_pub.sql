-- Stand-in for the task module's task API: a new task and a task's values changed (JTF_TASKS_B), done as the field service task API stand-in does them, and a task deleted.
DELIMITER $$
CREATE OR REPLACE PACKAGE jtf_tasks_pub AS
  PROCEDURE create_task(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_name IN VARCHAR2, p_task_type_id IN NUMBER, p_description IN VARCHAR2, p_task_status_id IN NUMBER,
    p_task_priority_id IN NUMBER, p_owner_type_code IN VARCHAR2, p_owner_id IN NUMBER, p_planned_start_date IN DATE,
    p_planned_end_date IN DATE, p_scheduled_start_date IN DATE, p_scheduled_end_date IN DATE,
    p_source_object_type_code IN VARCHAR2, p_planned_effort IN NUMBER, p_planned_effort_uom IN VARCHAR2,
    p_private_flag IN VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2,
    x_task_id OUT NUMBER, p_address_id IN NUMBER);
  PROCEDURE update_task(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_id IN NUMBER, p_object_version_number IN OUT NUMBER, p_scheduled_start_date IN DATE,
    p_scheduled_end_date IN DATE, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE delete_task(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_object_version_number IN NUMBER, p_task_id IN NUMBER, p_task_number IN VARCHAR2,
    p_delete_future_recurrences IN VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY jtf_tasks_pub AS
  -- A new task with its owner's assignment, as the field service task API stand-in makes it; a task
  -- with no name is refused ('E', one message, nothing inserted).
  PROCEDURE create_task(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_name IN VARCHAR2, p_task_type_id IN NUMBER, p_description IN VARCHAR2, p_task_status_id IN NUMBER,
    p_task_priority_id IN NUMBER, p_owner_type_code IN VARCHAR2, p_owner_id IN NUMBER, p_planned_start_date IN DATE,
    p_planned_end_date IN DATE, p_scheduled_start_date IN DATE, p_scheduled_end_date IN DATE,
    p_source_object_type_code IN VARCHAR2, p_planned_effort IN NUMBER, p_planned_effort_uom IN VARCHAR2,
    p_private_flag IN VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2,
    x_task_id OUT NUMBER, p_address_id IN NUMBER) AS
  BEGIN
    IF p_init_msg_list = 'T' THEN
      fnd_msg_pub.initialize;
    END IF;
    IF p_task_name IS NULL THEN
      fnd_msg_pub.add_text('JTF:JTF_TASK_MISSING_NAME');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := fnd_msg_pub.get(x_msg_count, 'F');
      RETURN;
    END IF;
    csf_tasks_pub.create_task(p_api_version, p_init_msg_list, p_commit, NULL, p_task_name, p_task_type_id, p_description,
      p_task_status_id, p_task_priority_id, p_owner_type_code, p_owner_id, NULL, NULL, p_address_id, NULL,
      p_planned_start_date, p_planned_end_date, p_scheduled_start_date, p_scheduled_end_date, NULL, NULL, NULL,
      p_source_object_type_code, NULL, NULL, NULL, NULL, p_planned_effort, p_planned_effort_uom, NULL, NULL,
      p_private_flag, NULL, NULL, x_return_status, x_msg_count, x_msg_data, NULL, NULL, NULL, NULL, NULL, NULL, NULL,
      NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, NULL, x_task_id, NULL);
    IF p_commit = 'T' THEN
      COMMIT;
    END IF;
  END;

  -- The scheduled dates of a task at the version the caller read; the new version is returned.
  PROCEDURE update_task(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_id IN NUMBER, p_object_version_number IN OUT NUMBER, p_scheduled_start_date IN DATE,
    p_scheduled_end_date IN DATE, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    csf_tasks_pub.update_task(p_api_version, p_init_msg_list, p_commit, p_task_id, p_object_version_number, NULL, NULL,
      NULL, NULL, NULL, NULL, NULL, NULL, NULL, p_scheduled_start_date, p_scheduled_end_date, NULL, NULL, NULL, NULL,
      x_return_status, x_msg_count, x_msg_data);
  END;

  -- The task (by id, else by number) at the version the caller read is marked deleted, with a new
  -- version; another version, or no such task, is an error.
  PROCEDURE delete_task(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_object_version_number IN NUMBER, p_task_id IN NUMBER, p_task_number IN VARCHAR2,
    p_delete_future_recurrences IN VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    IF p_init_msg_list = 'T' THEN
      fnd_msg_pub.initialize;
    END IF;
    UPDATE jtf_tasks_b
       SET deleted_flag = 'Y', object_version_number = NVL(object_version_number, 1) + 1, last_update_date = SYSDATE
     WHERE (task_id = p_task_id OR (p_task_id IS NULL AND task_number = p_task_number))
       AND NVL(object_version_number, 1) = NVL(p_object_version_number, 1) AND NVL(deleted_flag, 'N') <> 'Y';
    IF ROW_COUNT() = 0 THEN
      fnd_msg_pub.add_text('JTF:JTF_API_RECORD_NOT_FOUND');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := fnd_msg_pub.get(x_msg_count, 'F');
      RETURN;
    END IF;
    x_return_status := 'S';
    x_msg_count := 0;
    IF p_commit = 'T' THEN
      COMMIT;
    END IF;
  END;
END;
$$
DELIMITER ;
