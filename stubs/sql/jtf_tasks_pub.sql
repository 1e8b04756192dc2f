-- Stand-in for the task module's task API: a task's values changed (JTF_TASKS_B), done as the field service task API stand-in does it.
DELIMITER $$
CREATE OR REPLACE PACKAGE jtf_tasks_pub AS
  PROCEDURE update_task(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_id IN NUMBER, p_object_version_number IN OUT NUMBER, p_scheduled_start_date IN DATE,
    p_scheduled_end_date IN DATE, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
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
END;
$$
DELIMITER ;
