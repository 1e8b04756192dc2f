-- Stand-in for the task module's task dates API: the dates of a task by date type (JTF_TASK_DATES) created, changed and deleted at their version.
DELIMITER $$
CREATE OR REPLACE PACKAGE jtf_task_dates_pub AS
  PROCEDURE create_task_dates(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_id IN NUMBER, p_date_type_id IN NUMBER, p_date_value IN DATE, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, x_task_date_id OUT NUMBER,
    p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2);
  PROCEDURE update_task_dates(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_date_id IN NUMBER, p_date_type_id IN NUMBER, p_date_value IN DATE, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2,
    p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2, p_object_version_number IN OUT NUMBER);
  PROCEDURE delete_task_dates(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_date_id IN NUMBER, p_object_version_number IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY jtf_task_dates_pub AS
  -- Puts the message on the stack (which the caller reads) and reports the call failed.
  PROCEDURE fail(p_message IN VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    fnd_msg_pub.add_text(p_message);
    x_return_status := 'E';
    x_msg_count := fnd_msg_pub.count_msg();
    x_msg_data := p_message;
  END;

  -- A date of an existing task and date type, at version 1.
  PROCEDURE create_task_dates(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_id IN NUMBER, p_date_type_id IN NUMBER, p_date_value IN DATE, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, x_task_date_id OUT NUMBER,
    p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2) AS
  BEGIN
    IF p_init_msg_list = 'T' THEN
      fnd_msg_pub.initialize;
    END IF;
    IF NOT EXISTS (SELECT 1 FROM jtf_tasks_b WHERE task_id = p_task_id) THEN
      fail('JTF:JTF_TASK_INVALID_TASK_ID', x_return_status, x_msg_count, x_msg_data);
    ELSIF NOT EXISTS (SELECT 1 FROM jtf_task_date_types_b WHERE date_type_id = p_date_type_id) THEN
      fail('JTF:JTF_TASK_INVALID_DATE_TYPE_ID', x_return_status, x_msg_count, x_msg_data);
    ELSE
      x_task_date_id := jtf_task_dates_s.NEXTVAL;
      INSERT INTO jtf_task_dates (task_date_id, task_id, date_type_id, date_value, attribute1, attribute2, attribute3, attribute4, attribute5, attribute6, attribute7, attribute8, attribute9, attribute10, attribute11, attribute12, attribute13, attribute14, attribute15, attribute_category,
                                  object_version_number, created_by, creation_date, last_updated_by, last_update_date)
      VALUES (x_task_date_id, p_task_id, p_date_type_id, p_date_value, p_attribute1, p_attribute2, p_attribute3, p_attribute4, p_attribute5, p_attribute6, p_attribute7, p_attribute8, p_attribute9, p_attribute10, p_attribute11, p_attribute12, p_attribute13, p_attribute14, p_attribute15, p_attribute_category, 1,
              fnd_global.user_id(), SYSDATE, fnd_global.user_id(), SYSDATE);
      x_return_status := 'S';
      x_msg_count := 0;
    END IF;
  END;

  -- Changes the date at the version given; the version goes up by one.
  PROCEDURE update_task_dates(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_date_id IN NUMBER, p_date_type_id IN NUMBER, p_date_value IN DATE, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2,
    p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2, p_object_version_number IN OUT NUMBER) AS
  BEGIN
    IF p_init_msg_list = 'T' THEN
      fnd_msg_pub.initialize;
    END IF;
    UPDATE jtf_task_dates
       SET date_type_id = p_date_type_id, date_value = p_date_value, attribute1 = p_attribute1, attribute2 = p_attribute2, attribute3 = p_attribute3, attribute4 = p_attribute4, attribute5 = p_attribute5, attribute6 = p_attribute6, attribute7 = p_attribute7, attribute8 = p_attribute8, attribute9 = p_attribute9, attribute10 = p_attribute10, attribute11 = p_attribute11, attribute12 = p_attribute12, attribute13 = p_attribute13, attribute14 = p_attribute14, attribute15 = p_attribute15,
           attribute_category = p_attribute_category, object_version_number = object_version_number + 1,
           last_updated_by = fnd_global.user_id(), last_update_date = SYSDATE
     WHERE task_date_id = p_task_date_id AND object_version_number = p_object_version_number;
    IF SQL%ROWCOUNT = 0 THEN
      fail('FND:FND_RECORD_CHANGED_ERROR', x_return_status, x_msg_count, x_msg_data);
    ELSE
      p_object_version_number := p_object_version_number + 1;
      x_return_status := 'S';
      x_msg_count := 0;
    END IF;
  END;

  -- Deletes the date at the version given.
  PROCEDURE delete_task_dates(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_date_id IN NUMBER, p_object_version_number IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2) AS
  BEGIN
    IF p_init_msg_list = 'T' THEN
      fnd_msg_pub.initialize;
    END IF;
    DELETE FROM jtf_task_dates WHERE task_date_id = p_task_date_id AND object_version_number = p_object_version_number;
    IF SQL%ROWCOUNT = 0 THEN
      fail('FND:FND_RECORD_CHANGED_ERROR', x_return_status, x_msg_count, x_msg_data);
    ELSE
      x_return_status := 'S';
      x_msg_count := 0;
    END IF;
  END;
END;
$$
DELIMITER ;
