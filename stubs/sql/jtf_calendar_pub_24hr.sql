-- Stand-in for the calendar module's 24-hour calendar API: whether a resource is free for a period: it has a calendar then (JTF_CAL_RESOURCE_ASSIGN) and no other scheduled task assigned to it overlaps the period.
DELIMITER $$
CREATE OR REPLACE PACKAGE jtf_calendar_pub_24hr AS
  PROCEDURE is_res_available(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_resource_id IN NUMBER,
    p_resource_type IN VARCHAR2, p_start_date_time IN DATE, p_duration IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, x_avail OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY jtf_calendar_pub_24hr AS
  -- p_duration is in hours.
  PROCEDURE is_res_available(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_resource_id IN NUMBER,
    p_resource_type IN VARCHAR2, p_start_date_time IN DATE, p_duration IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, x_avail OUT VARCHAR2) AS
    l_end DATE := p_start_date_time + INTERVAL ROUND(p_duration * 3600) SECOND;
  BEGIN
    x_avail := 'Y';
    IF NOT EXISTS (SELECT 1 FROM jtf_cal_resource_assign c
                    WHERE c.resource_id = p_resource_id AND c.resource_type_code = p_resource_type
                      AND c.start_date_time <= p_start_date_time AND (c.end_date_time IS NULL OR c.end_date_time >= l_end))
       OR EXISTS (SELECT 1 FROM jtf_task_assignments a, jtf_tasks_b t
                   WHERE a.resource_id = p_resource_id AND a.resource_type_code = p_resource_type
                     AND a.assignee_role = 'ASSIGNEE' AND t.task_id = a.task_id
                     AND t.scheduled_start_date < l_end AND t.scheduled_end_date > p_start_date_time) THEN
      x_avail := 'N';
    END IF;
    x_return_status := 'S';
    x_msg_count := 0;
  END;
END;
$$
DELIMITER ;
