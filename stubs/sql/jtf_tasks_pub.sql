-- Stand-in for the task module's task API: a task's values changed (JTF_TASKS_B), done as the field service task API stand-in does it, and a task deleted.
DELIMITER $$
CREATE OR REPLACE PACKAGE jtf_tasks_pub AS
  PROCEDURE update_task(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_id IN NUMBER, p_object_version_number IN OUT NUMBER, p_scheduled_start_date IN DATE,
    p_scheduled_end_date IN DATE, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE delete_task(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_object_version_number IN NUMBER, p_task_id IN NUMBER, p_task_number IN VARCHAR2,
    p_delete_future_recurrences IN VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY jtf_tasks_pub AS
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
