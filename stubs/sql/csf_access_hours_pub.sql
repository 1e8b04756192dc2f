-- Stand-in for the field service access hours API: the access hours of a task (CSF_ACCESS_HOURS_B with its description in CSF_ACCESS_HOURS_TL) created and changed at their version.
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_access_hours_pub AS
  PROCEDURE create_access_hours(x_access_hour_id OUT NUMBER, p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2,
    p_task_id IN NUMBER, p_access_hour_reqd IN VARCHAR2, p_after_hours_flag IN VARCHAR2,
    p_monday_first_start IN DATE, p_monday_first_end IN DATE, p_monday_second_start IN DATE, p_monday_second_end IN DATE,
    p_tuesday_first_start IN DATE, p_tuesday_first_end IN DATE, p_tuesday_second_start IN DATE, p_tuesday_second_end IN DATE,
    p_wednesday_first_start IN DATE, p_wednesday_first_end IN DATE, p_wednesday_second_start IN DATE, p_wednesday_second_end IN DATE,
    p_thursday_first_start IN DATE, p_thursday_first_end IN DATE, p_thursday_second_start IN DATE, p_thursday_second_end IN DATE,
    p_friday_first_start IN DATE, p_friday_first_end IN DATE, p_friday_second_start IN DATE, p_friday_second_end IN DATE,
    p_saturday_first_start IN DATE, p_saturday_first_end IN DATE, p_saturday_second_start IN DATE, p_saturday_second_end IN DATE,
    p_sunday_first_start IN DATE, p_sunday_first_end IN DATE, p_sunday_second_start IN DATE, p_sunday_second_end IN DATE,
    p_description IN VARCHAR2, px_object_version_number IN OUT NUMBER, p_created_by IN NUMBER, p_creation_date IN DATE, p_last_updated_by IN NUMBER, p_last_update_date IN DATE,
    p_last_update_login IN NUMBER,
    p_commit IN VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE update_access_hours(p_access_hour_id IN NUMBER, p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2,
    p_task_id IN NUMBER, p_access_hour_reqd IN VARCHAR2, p_after_hours_flag IN VARCHAR2,
    p_monday_first_start IN DATE, p_monday_first_end IN DATE, p_monday_second_start IN DATE, p_monday_second_end IN DATE,
    p_tuesday_first_start IN DATE, p_tuesday_first_end IN DATE, p_tuesday_second_start IN DATE, p_tuesday_second_end IN DATE,
    p_wednesday_first_start IN DATE, p_wednesday_first_end IN DATE, p_wednesday_second_start IN DATE, p_wednesday_second_end IN DATE,
    p_thursday_first_start IN DATE, p_thursday_first_end IN DATE, p_thursday_second_start IN DATE, p_thursday_second_end IN DATE,
    p_friday_first_start IN DATE, p_friday_first_end IN DATE, p_friday_second_start IN DATE, p_friday_second_end IN DATE,
    p_saturday_first_start IN DATE, p_saturday_first_end IN DATE, p_saturday_second_start IN DATE, p_saturday_second_end IN DATE,
    p_sunday_first_start IN DATE, p_sunday_first_end IN DATE, p_sunday_second_start IN DATE, p_sunday_second_end IN DATE,
    p_description IN VARCHAR2, px_object_version_number IN OUT NUMBER, p_created_by IN NUMBER, p_creation_date IN DATE, p_last_updated_by IN NUMBER, p_last_update_date IN DATE,
    p_last_update_login IN NUMBER,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_access_hours_pub AS
  -- A task has one set of access hours: a second one for the task is refused.
  PROCEDURE create_access_hours(x_access_hour_id OUT NUMBER, p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2,
    p_task_id IN NUMBER, p_access_hour_reqd IN VARCHAR2, p_after_hours_flag IN VARCHAR2,
    p_monday_first_start IN DATE, p_monday_first_end IN DATE, p_monday_second_start IN DATE, p_monday_second_end IN DATE,
    p_tuesday_first_start IN DATE, p_tuesday_first_end IN DATE, p_tuesday_second_start IN DATE, p_tuesday_second_end IN DATE,
    p_wednesday_first_start IN DATE, p_wednesday_first_end IN DATE, p_wednesday_second_start IN DATE, p_wednesday_second_end IN DATE,
    p_thursday_first_start IN DATE, p_thursday_first_end IN DATE, p_thursday_second_start IN DATE, p_thursday_second_end IN DATE,
    p_friday_first_start IN DATE, p_friday_first_end IN DATE, p_friday_second_start IN DATE, p_friday_second_end IN DATE,
    p_saturday_first_start IN DATE, p_saturday_first_end IN DATE, p_saturday_second_start IN DATE, p_saturday_second_end IN DATE,
    p_sunday_first_start IN DATE, p_sunday_first_end IN DATE, p_sunday_second_start IN DATE, p_sunday_second_end IN DATE,
    p_description IN VARCHAR2, px_object_version_number IN OUT NUMBER, p_created_by IN NUMBER, p_creation_date IN DATE, p_last_updated_by IN NUMBER, p_last_update_date IN DATE,
    p_last_update_login IN NUMBER,
    p_commit IN VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    IF EXISTS (SELECT 1 FROM csf_access_hours_b WHERE task_id = p_task_id) THEN
      fnd_msg_pub.add_text('CSF:CSF_ACCESS_HOURS_EXISTS');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := 'CSF:CSF_ACCESS_HOURS_EXISTS';
      RETURN;
    END IF;
    x_access_hour_id := csf_access_hours_s.NEXTVAL;
    px_object_version_number := 1;
    INSERT INTO csf_access_hours_b (access_hour_id, task_id, accesshour_required, after_hours_flag,
                                    monday_first_start, monday_first_end, monday_second_start, monday_second_end,
                                    tuesday_first_start, tuesday_first_end, tuesday_second_start, tuesday_second_end,
                                    wednesday_first_start, wednesday_first_end, wednesday_second_start, wednesday_second_end,
                                    thursday_first_start, thursday_first_end, thursday_second_start, thursday_second_end,
                                    friday_first_start, friday_first_end, friday_second_start, friday_second_end,
                                    saturday_first_start, saturday_first_end, saturday_second_start, saturday_second_end,
                                    sunday_first_start, sunday_first_end, sunday_second_start, sunday_second_end,
                                    object_version_number, created_by, creation_date, last_updated_by, last_update_date)
    VALUES (x_access_hour_id, p_task_id, p_access_hour_reqd, p_after_hours_flag,
            p_monday_first_start, p_monday_first_end, p_monday_second_start, p_monday_second_end,
            p_tuesday_first_start, p_tuesday_first_end, p_tuesday_second_start, p_tuesday_second_end,
            p_wednesday_first_start, p_wednesday_first_end, p_wednesday_second_start, p_wednesday_second_end,
            p_thursday_first_start, p_thursday_first_end, p_thursday_second_start, p_thursday_second_end,
            p_friday_first_start, p_friday_first_end, p_friday_second_start, p_friday_second_end,
            p_saturday_first_start, p_saturday_first_end, p_saturday_second_start, p_saturday_second_end,
            p_sunday_first_start, p_sunday_first_end, p_sunday_second_start, p_sunday_second_end,
            1, fnd_global.user_id(), SYSDATE, fnd_global.user_id(), SYSDATE);
    INSERT INTO csf_access_hours_tl (access_hour_id, language, source_lang, description)
    VALUES (x_access_hour_id, 'US', 'US', p_description);
    x_return_status := 'S';
    x_msg_count := 0;
  END;

  -- Replaces the flags, times and description of the access hours at the version given; the
  -- version goes up by one.
  PROCEDURE update_access_hours(p_access_hour_id IN NUMBER, p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2,
    p_task_id IN NUMBER, p_access_hour_reqd IN VARCHAR2, p_after_hours_flag IN VARCHAR2,
    p_monday_first_start IN DATE, p_monday_first_end IN DATE, p_monday_second_start IN DATE, p_monday_second_end IN DATE,
    p_tuesday_first_start IN DATE, p_tuesday_first_end IN DATE, p_tuesday_second_start IN DATE, p_tuesday_second_end IN DATE,
    p_wednesday_first_start IN DATE, p_wednesday_first_end IN DATE, p_wednesday_second_start IN DATE, p_wednesday_second_end IN DATE,
    p_thursday_first_start IN DATE, p_thursday_first_end IN DATE, p_thursday_second_start IN DATE, p_thursday_second_end IN DATE,
    p_friday_first_start IN DATE, p_friday_first_end IN DATE, p_friday_second_start IN DATE, p_friday_second_end IN DATE,
    p_saturday_first_start IN DATE, p_saturday_first_end IN DATE, p_saturday_second_start IN DATE, p_saturday_second_end IN DATE,
    p_sunday_first_start IN DATE, p_sunday_first_end IN DATE, p_sunday_second_start IN DATE, p_sunday_second_end IN DATE,
    p_description IN VARCHAR2, px_object_version_number IN OUT NUMBER, p_created_by IN NUMBER, p_creation_date IN DATE, p_last_updated_by IN NUMBER, p_last_update_date IN DATE,
    p_last_update_login IN NUMBER,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    UPDATE csf_access_hours_b
       SET accesshour_required = p_access_hour_reqd, after_hours_flag = p_after_hours_flag,
           monday_first_start = p_monday_first_start, monday_first_end = p_monday_first_end,
           monday_second_start = p_monday_second_start, monday_second_end = p_monday_second_end,
           tuesday_first_start = p_tuesday_first_start, tuesday_first_end = p_tuesday_first_end,
           tuesday_second_start = p_tuesday_second_start, tuesday_second_end = p_tuesday_second_end,
           wednesday_first_start = p_wednesday_first_start, wednesday_first_end = p_wednesday_first_end,
           wednesday_second_start = p_wednesday_second_start, wednesday_second_end = p_wednesday_second_end,
           thursday_first_start = p_thursday_first_start, thursday_first_end = p_thursday_first_end,
           thursday_second_start = p_thursday_second_start, thursday_second_end = p_thursday_second_end,
           friday_first_start = p_friday_first_start, friday_first_end = p_friday_first_end,
           friday_second_start = p_friday_second_start, friday_second_end = p_friday_second_end,
           saturday_first_start = p_saturday_first_start, saturday_first_end = p_saturday_first_end,
           saturday_second_start = p_saturday_second_start, saturday_second_end = p_saturday_second_end,
           sunday_first_start = p_sunday_first_start, sunday_first_end = p_sunday_first_end,
           sunday_second_start = p_sunday_second_start, sunday_second_end = p_sunday_second_end,
           object_version_number = object_version_number + 1, last_updated_by = fnd_global.user_id(),
           last_update_date = SYSDATE
     WHERE access_hour_id = p_access_hour_id AND object_version_number = NVL(px_object_version_number, object_version_number);
    IF SQL%ROWCOUNT = 0 THEN
      fnd_msg_pub.add_text('FND:FND_RECORD_CHANGED_ERROR');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := 'FND:FND_RECORD_CHANGED_ERROR';
      RETURN;
    END IF;
    UPDATE csf_access_hours_tl SET description = p_description WHERE access_hour_id = p_access_hour_id AND language = 'US';
    SELECT object_version_number INTO px_object_version_number FROM csf_access_hours_b WHERE access_hour_id = p_access_hour_id;
    x_return_status := 'S';
    x_msg_count := 0;
  END;
END;
$$
DELIMITER ;
