-- Stand-in for the task module's dependency API: a task's dependencies on other tasks (JTF_TASK_DEPENDS) created, changed, deleted and locked at their version.
DELIMITER $$
CREATE OR REPLACE PACKAGE jtf_task_dependency_pub AS
  PROCEDURE create_task_dependency(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_validation_level IN NUMBER, p_task_id IN NUMBER, p_dependent_on_task_id IN NUMBER,
    p_dependent_on_task_number IN VARCHAR2, p_dependency_type_code IN VARCHAR2, p_template_flag IN VARCHAR2,
    p_adjustment_time IN NUMBER, p_adjustment_time_uom IN VARCHAR2, p_validated_flag IN VARCHAR2,
    x_dependency_id OUT NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE update_task_dependency(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_object_version_number IN OUT NUMBER, p_dependency_id IN NUMBER, p_task_id IN NUMBER,
    p_dependent_on_task_id IN NUMBER, p_dependent_on_task_number IN VARCHAR2, p_dependency_type_code IN VARCHAR2,
    p_adjustment_time IN NUMBER, p_adjustment_time_uom IN VARCHAR2, p_validated_flag IN VARCHAR2,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE delete_task_dependency(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_object_version_number IN NUMBER, p_dependency_id IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE lock_task_dependency(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_object_version_number IN NUMBER, p_dependency_id IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY jtf_task_dependency_pub AS
  -- Puts the message on the stack and reports it as the call's error.
  PROCEDURE fail(p_message IN VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    fnd_msg_pub.add_text(p_message);
    x_return_status := 'E';
    x_msg_count := fnd_msg_pub.count_msg();
    x_msg_data := p_message;
  END;

  -- The task depended on is given by id or by number; both tasks must exist and differ, and the
  -- pair must be new.
  PROCEDURE create_task_dependency(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_validation_level IN NUMBER, p_task_id IN NUMBER, p_dependent_on_task_id IN NUMBER,
    p_dependent_on_task_number IN VARCHAR2, p_dependency_type_code IN VARCHAR2, p_template_flag IN VARCHAR2,
    p_adjustment_time IN NUMBER, p_adjustment_time_uom IN VARCHAR2, p_validated_flag IN VARCHAR2,
    x_dependency_id OUT NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
    l_on_task_id NUMBER := p_dependent_on_task_id;
  BEGIN
    IF p_init_msg_list = 'T' THEN
      fnd_msg_pub.initialize;
    END IF;
    IF l_on_task_id IS NULL THEN
      SELECT MAX(task_id) INTO l_on_task_id FROM jtf_tasks_b WHERE task_number = p_dependent_on_task_number;
    END IF;
    IF l_on_task_id IS NULL OR NOT EXISTS (SELECT 1 FROM jtf_tasks_b WHERE task_id = l_on_task_id)
       OR NOT EXISTS (SELECT 1 FROM jtf_tasks_b WHERE task_id = p_task_id) THEN
      fail('JTF:JTF_TASK_INVALID_TASK_ID', x_return_status, x_msg_count, x_msg_data);
    ELSIF l_on_task_id = p_task_id THEN
      fail('JTF:JTF_TASK_DEPENDS_ON_ITSELF', x_return_status, x_msg_count, x_msg_data);
    ELSIF EXISTS (SELECT 1 FROM jtf_task_depends WHERE task_id = p_task_id AND dependent_on_task_id = l_on_task_id) THEN
      fail('JTF:JTF_TASK_DEPENDS_EXISTS', x_return_status, x_msg_count, x_msg_data);
    ELSE
      x_dependency_id := jtf_task_depends_s.NEXTVAL;
      INSERT INTO jtf_task_depends (dependency_id, task_id, dependent_on_task_id, dependency_type_code, adjustment_time,
                                    adjustment_time_uom, template_flag, validated_flag, object_version_number,
                                    created_by, creation_date, last_updated_by, last_update_date)
      VALUES (x_dependency_id, p_task_id, l_on_task_id, p_dependency_type_code, p_adjustment_time, p_adjustment_time_uom,
              NVL(p_template_flag, 'N'), NVL(p_validated_flag, 'N'), 1, fnd_global.user_id(), SYSDATE,
              fnd_global.user_id(), SYSDATE);
      x_return_status := 'S';
      x_msg_count := 0;
    END IF;
  END;

  -- Changes the dependency at the version given; the version goes up by one.
  PROCEDURE update_task_dependency(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_object_version_number IN OUT NUMBER, p_dependency_id IN NUMBER, p_task_id IN NUMBER,
    p_dependent_on_task_id IN NUMBER, p_dependent_on_task_number IN VARCHAR2, p_dependency_type_code IN VARCHAR2,
    p_adjustment_time IN NUMBER, p_adjustment_time_uom IN VARCHAR2, p_validated_flag IN VARCHAR2,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    UPDATE jtf_task_depends
       SET dependent_on_task_id = NVL(p_dependent_on_task_id, dependent_on_task_id),
           dependency_type_code = p_dependency_type_code, adjustment_time = p_adjustment_time,
           adjustment_time_uom = p_adjustment_time_uom, validated_flag = NVL(p_validated_flag, validated_flag),
           object_version_number = object_version_number + 1, last_update_date = SYSDATE
     WHERE dependency_id = p_dependency_id AND object_version_number = p_object_version_number;
    IF SQL%ROWCOUNT = 0 THEN
      fail('FND:FND_RECORD_CHANGED_ERROR', x_return_status, x_msg_count, x_msg_data);
    ELSE
      p_object_version_number := p_object_version_number + 1;
      x_return_status := 'S';
      x_msg_count := 0;
    END IF;
  END;

  -- Deletes the dependency at the version given.
  PROCEDURE delete_task_dependency(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_object_version_number IN NUMBER, p_dependency_id IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    DELETE FROM jtf_task_depends WHERE dependency_id = p_dependency_id AND object_version_number = p_object_version_number;
    IF SQL%ROWCOUNT = 0 THEN
      fail('FND:FND_RECORD_CHANGED_ERROR', x_return_status, x_msg_count, x_msg_data);
    ELSE
      x_return_status := 'S';
      x_msg_count := 0;
    END IF;
  END;

  -- Succeeds while the dependency is still at the version given.
  PROCEDURE lock_task_dependency(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_object_version_number IN NUMBER, p_dependency_id IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    IF EXISTS (SELECT 1 FROM jtf_task_depends WHERE dependency_id = p_dependency_id AND object_version_number = p_object_version_number) THEN
      x_return_status := 'S';
      x_msg_count := 0;
    ELSE
      fail('FND:FND_RECORD_CHANGED_ERROR', x_return_status, x_msg_count, x_msg_data);
    END IF;
  END;
END;
$$
DELIMITER ;
