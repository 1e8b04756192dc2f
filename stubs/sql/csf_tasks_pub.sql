-- Stand-in for the field service task API: the end date of a task from its start and effort; a new field service task (JTF_TASKS_B, JTF_TASKS_TL, its owner in JTF_TASK_ASSIGNMENTS); a task's customer confirmation; a technician's personal task, created and updated; a task's values changed; whether a task type has a field service rule.
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_tasks_pub AS
  PROCEDURE get_task_enddate_by_uom(p_start_date IN DATE, p_effort IN NUMBER, p_effort_uom IN VARCHAR2,
                                    x_end_date OUT DATE);
  PROCEDURE create_task(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
                        p_task_id IN NUMBER, p_task_name IN VARCHAR2, p_task_type_id IN NUMBER, p_description IN VARCHAR2,
                        p_task_status_id IN NUMBER, p_task_priority_id IN NUMBER, p_owner_type_code IN VARCHAR2,
                        p_owner_id IN NUMBER, p_customer_id IN NUMBER, p_cust_account_id IN NUMBER, p_address_id IN NUMBER,
                        p_location_id IN NUMBER, p_planned_start_date IN DATE, p_planned_end_date IN DATE,
                        p_scheduled_start_date IN DATE, p_scheduled_end_date IN DATE, p_actual_start_date IN DATE,
                        p_actual_end_date IN DATE, p_timezone_id IN NUMBER, p_source_object_type_code IN VARCHAR2,
                        p_source_object_id IN NUMBER, p_source_object_name IN VARCHAR2, p_duration IN NUMBER,
                        p_duration_uom IN VARCHAR2, p_planned_effort IN NUMBER, p_planned_effort_uom IN VARCHAR2,
                        p_actual_effort IN NUMBER, p_actual_effort_uom IN VARCHAR2, p_private_flag IN VARCHAR2,
                        p_publish_flag IN VARCHAR2, p_restrict_closure_flag IN VARCHAR2, x_return_status OUT VARCHAR2,
                        x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2,
                        p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2,
                        p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2,
                        p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2,
                        p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2,
                        p_date_selected IN VARCHAR2, p_owner_status_id IN NUMBER, p_template_id IN NUMBER,
                        p_template_group_id IN NUMBER, p_enable_workflow IN VARCHAR2, p_abort_workflow IN VARCHAR2,
                        p_task_split_flag IN VARCHAR2, x_task_id OUT NUMBER, p_parent_task_id IN NUMBER);
  PROCEDURE update_cust_confirmation(p_api_version IN NUMBER, p_commit IN VARCHAR2, p_init_msg_list IN VARCHAR2,
                                     p_object_version_number IN NUMBER, p_task_id IN NUMBER, x_return_status OUT VARCHAR2,
                                     x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, p_action IN NUMBER,
                                     p_initiated IN NUMBER);
  PROCEDURE create_personal_task(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_name IN VARCHAR2, p_description IN VARCHAR2, p_task_type_name IN VARCHAR2, p_task_type_id IN NUMBER,
    p_task_status_name IN VARCHAR2, p_task_status_id IN NUMBER, p_task_priority_name IN VARCHAR2,
    p_task_priority_id IN NUMBER, p_owner_id IN NUMBER, p_owner_type_code IN VARCHAR2, p_address_id IN NUMBER,
    p_customer_id IN NUMBER, p_planned_start_date IN DATE, p_planned_end_date IN DATE, p_scheduled_start_date IN DATE,
    p_scheduled_end_date IN DATE, p_source_object_type_code IN VARCHAR2, p_planned_effort IN NUMBER,
    p_planned_effort_uom IN VARCHAR2, p_bound_mode_code IN VARCHAR2, p_soft_bound_flag IN VARCHAR2,
    p_resource_id IN NUMBER, p_resource_type_code IN VARCHAR2, p_assignment_status_id IN NUMBER, p_type IN VARCHAR2,
    p_trip IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2,
    x_task_id OUT NUMBER);
  PROCEDURE update_personal_task(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_id IN NUMBER, p_task_name IN VARCHAR2, x_version IN OUT NUMBER, p_description IN VARCHAR2,
    p_task_type_id IN NUMBER, p_task_status_id IN NUMBER, p_task_priority_id IN NUMBER, p_owner_id IN NUMBER,
    p_owner_type_code IN VARCHAR2, p_address_id IN NUMBER, p_customer_id IN NUMBER, p_planned_start_date IN DATE,
    p_planned_end_date IN DATE, p_scheduled_start_date IN DATE, p_scheduled_end_date IN DATE,
    p_source_object_type_code IN VARCHAR2, p_planned_effort IN NUMBER, p_planned_effort_uom IN VARCHAR2,
    p_bound_mode_code IN VARCHAR2, p_soft_bound_flag IN VARCHAR2, p_type IN VARCHAR2, p_trip IN NUMBER,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE update_task(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_id IN NUMBER, p_object_version_number IN OUT NUMBER, p_task_name IN VARCHAR2, p_task_type_id IN NUMBER,
    p_description IN VARCHAR2, p_task_status_id IN NUMBER, p_task_priority_id IN NUMBER, p_owner_type_code IN VARCHAR2,
    p_owner_id IN NUMBER, p_planned_start_date IN DATE, p_planned_end_date IN DATE, p_scheduled_start_date IN DATE,
    p_scheduled_end_date IN DATE, p_source_object_type_code IN VARCHAR2, p_planned_effort IN NUMBER,
    p_planned_effort_uom IN VARCHAR2, p_address_id IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2);
  FUNCTION get_task_location_id(p_task_id IN NUMBER, p_party_site_id IN NUMBER, p_location_id IN NUMBER) RETURN NUMBER;
  FUNCTION get_contact_details(p_incident_id IN NUMBER, p_task_id IN NUMBER) RETURN VARCHAR2;
  FUNCTION resource_id RETURN NUMBER;
  FUNCTION resource_type RETURN VARCHAR2;
  FUNCTION has_field_service_rule(p_task_type_id IN NUMBER) RETURN VARCHAR2;
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_tasks_pub AS
  -- The start date plus the effort in its unit of measure; a negative effort counts back.
  PROCEDURE get_task_enddate_by_uom(p_start_date IN DATE, p_effort IN NUMBER, p_effort_uom IN VARCHAR2,
                                    x_end_date OUT DATE) AS
  BEGIN
    x_end_date := p_start_date + INTERVAL ROUND(csf_util_pvt.convert_to_minutes(p_effort, p_effort_uom) * 60) SECOND;
  END;
  -- Inserts the task under the id given (else the next of JTF_TASKS_S), numbered by its id, not yet
  -- confirmed by the customer (N), with its name and description in the base language and its
  -- owner's assignment (role OWNER).
  PROCEDURE create_task(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
                        p_task_id IN NUMBER, p_task_name IN VARCHAR2, p_task_type_id IN NUMBER, p_description IN VARCHAR2,
                        p_task_status_id IN NUMBER, p_task_priority_id IN NUMBER, p_owner_type_code IN VARCHAR2,
                        p_owner_id IN NUMBER, p_customer_id IN NUMBER, p_cust_account_id IN NUMBER, p_address_id IN NUMBER,
                        p_location_id IN NUMBER, p_planned_start_date IN DATE, p_planned_end_date IN DATE,
                        p_scheduled_start_date IN DATE, p_scheduled_end_date IN DATE, p_actual_start_date IN DATE,
                        p_actual_end_date IN DATE, p_timezone_id IN NUMBER, p_source_object_type_code IN VARCHAR2,
                        p_source_object_id IN NUMBER, p_source_object_name IN VARCHAR2, p_duration IN NUMBER,
                        p_duration_uom IN VARCHAR2, p_planned_effort IN NUMBER, p_planned_effort_uom IN VARCHAR2,
                        p_actual_effort IN NUMBER, p_actual_effort_uom IN VARCHAR2, p_private_flag IN VARCHAR2,
                        p_publish_flag IN VARCHAR2, p_restrict_closure_flag IN VARCHAR2, x_return_status OUT VARCHAR2,
                        x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2,
                        p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2, p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2,
                        p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2, p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2,
                        p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2, p_attribute13 IN VARCHAR2,
                        p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2,
                        p_date_selected IN VARCHAR2, p_owner_status_id IN NUMBER, p_template_id IN NUMBER,
                        p_template_group_id IN NUMBER, p_enable_workflow IN VARCHAR2, p_abort_workflow IN VARCHAR2,
                        p_task_split_flag IN VARCHAR2, x_task_id OUT NUMBER, p_parent_task_id IN NUMBER) AS
  BEGIN
    x_task_id := NVL(p_task_id, JTF_TASKS_S.NEXTVAL);
    INSERT INTO JTF_TASKS_B (TASK_ID, TASK_NUMBER, TASK_TYPE_ID, TASK_STATUS_ID, TASK_PRIORITY_ID, OWNER_TYPE_CODE,
                             OWNER_ID, OWNER_STATUS_ID, CUSTOMER_ID, CUST_ACCOUNT_ID, ADDRESS_ID, LOCATION_ID,
                             PLANNED_START_DATE, PLANNED_END_DATE, SCHEDULED_START_DATE, SCHEDULED_END_DATE,
                             ACTUAL_START_DATE, ACTUAL_END_DATE, TIMEZONE_ID, SOURCE_OBJECT_TYPE_CODE, SOURCE_OBJECT_ID,
                             SOURCE_OBJECT_NAME, DURATION, DURATION_UOM, PLANNED_EFFORT, PLANNED_EFFORT_UOM, ACTUAL_EFFORT,
                             ACTUAL_EFFORT_UOM, PRIVATE_FLAG, PUBLISH_FLAG, RESTRICT_CLOSURE_FLAG, TEMPLATE_ID,
                             TEMPLATE_GROUP_ID, PARENT_TASK_ID, ATTRIBUTE1, ATTRIBUTE2, ATTRIBUTE3, ATTRIBUTE4, ATTRIBUTE5,
                             ATTRIBUTE6, ATTRIBUTE7, ATTRIBUTE8, ATTRIBUTE9, ATTRIBUTE10, ATTRIBUTE11, ATTRIBUTE12,
                             ATTRIBUTE13, ATTRIBUTE14, ATTRIBUTE15, ATTRIBUTE_CATEGORY, DELETED_FLAG, OBJECT_VERSION_NUMBER,
                             TASK_CONFIRMATION_STATUS, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY, LAST_UPDATE_DATE)
    VALUES (x_task_id, CAST(x_task_id AS CHAR), p_task_type_id, p_task_status_id, p_task_priority_id, p_owner_type_code,
            p_owner_id, p_owner_status_id, p_customer_id, p_cust_account_id, p_address_id, p_location_id,
            p_planned_start_date, p_planned_end_date, p_scheduled_start_date, p_scheduled_end_date,
            p_actual_start_date, p_actual_end_date, p_timezone_id, p_source_object_type_code, p_source_object_id,
            p_source_object_name, p_duration, p_duration_uom, p_planned_effort, p_planned_effort_uom, p_actual_effort,
            p_actual_effort_uom, p_private_flag, p_publish_flag, p_restrict_closure_flag, p_template_id,
            p_template_group_id, p_parent_task_id, p_attribute1, p_attribute2, p_attribute3, p_attribute4, p_attribute5,
            p_attribute6, p_attribute7, p_attribute8, p_attribute9, p_attribute10, p_attribute11, p_attribute12,
            p_attribute13, p_attribute14, p_attribute15, p_attribute_category, 'N', 1,
            'N', fnd_global.user_id(), SYSDATE, fnd_global.user_id(), SYSDATE);
    INSERT INTO JTF_TASKS_TL (TASK_ID, LANGUAGE, SOURCE_LANG, TASK_NAME, DESCRIPTION)
    VALUES (x_task_id, 'US', 'US', p_task_name, p_description);
    IF p_owner_id IS NOT NULL THEN
      INSERT INTO JTF_TASK_ASSIGNMENTS (TASK_ASSIGNMENT_ID, TASK_ID, RESOURCE_TYPE_CODE, RESOURCE_ID, ASSIGNMENT_STATUS_ID,
                                        ASSIGNEE_ROLE, OBJECT_VERSION_NUMBER, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY,
                                        LAST_UPDATE_DATE)
      VALUES (JTF_TASK_ASSIGNMENTS_S.NEXTVAL, x_task_id, p_owner_type_code, p_owner_id, p_owner_status_id, 'OWNER', 1,
              fnd_global.user_id(), SYSDATE, fnd_global.user_id(), SYSDATE);
    END IF;
    x_return_status := 'S';
    x_msg_count := 0;
  END;

  -- Records the customer's answer on the task: action 1 not confirmed (R), 2 confirmed (C),
  -- 3 cancelled (N), each counted; no action leaves the task as it is.
  PROCEDURE update_cust_confirmation(p_api_version IN NUMBER, p_commit IN VARCHAR2, p_init_msg_list IN VARCHAR2,
                                     p_object_version_number IN NUMBER, p_task_id IN NUMBER, x_return_status OUT VARCHAR2,
                                     x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, p_action IN NUMBER,
                                     p_initiated IN NUMBER) AS
  BEGIN
    IF p_action IN (1, 2, 3) THEN
      UPDATE JTF_TASKS_B
         SET TASK_CONFIRMATION_STATUS = DECODE(p_action, 1, 'R', 2, 'C', 'N'),
             TASK_CONFIRMATION_COUNTER = NVL(TASK_CONFIRMATION_COUNTER, 0) + 1
       WHERE TASK_ID = p_task_id;
    END IF;
    x_return_status := 'S';
    x_msg_count := 0;
  END;

  -- A personal task of its owner (source TASK, numbered by its id from JTF_TASKS_S) with its name
  -- and description, assigned to the resource given in the assignment status given. A task with no
  -- name is refused ('E', one message, nothing inserted).
  PROCEDURE create_personal_task(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_name IN VARCHAR2, p_description IN VARCHAR2, p_task_type_name IN VARCHAR2, p_task_type_id IN NUMBER,
    p_task_status_name IN VARCHAR2, p_task_status_id IN NUMBER, p_task_priority_name IN VARCHAR2,
    p_task_priority_id IN NUMBER, p_owner_id IN NUMBER, p_owner_type_code IN VARCHAR2, p_address_id IN NUMBER,
    p_customer_id IN NUMBER, p_planned_start_date IN DATE, p_planned_end_date IN DATE, p_scheduled_start_date IN DATE,
    p_scheduled_end_date IN DATE, p_source_object_type_code IN VARCHAR2, p_planned_effort IN NUMBER,
    p_planned_effort_uom IN VARCHAR2, p_bound_mode_code IN VARCHAR2, p_soft_bound_flag IN VARCHAR2,
    p_resource_id IN NUMBER, p_resource_type_code IN VARCHAR2, p_assignment_status_id IN NUMBER, p_type IN VARCHAR2,
    p_trip IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2,
    x_task_id OUT NUMBER) AS
  BEGIN
    IF p_init_msg_list = 'T' THEN
      fnd_msg_pub.initialize;
    END IF;
    IF p_task_name IS NULL THEN
      fnd_msg_pub.add_text('JTF:JTF_API_ALL_NULL_PARAMETER');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := fnd_msg_pub.get(x_msg_count, 'F');
      RETURN;
    END IF;
    x_task_id := JTF_TASKS_S.NEXTVAL;
    INSERT INTO JTF_TASKS_B (TASK_ID, TASK_NUMBER, TASK_TYPE_ID, TASK_STATUS_ID, TASK_PRIORITY_ID, OWNER_ID, OWNER_TYPE_CODE,
                             ADDRESS_ID, CUSTOMER_ID, PLANNED_START_DATE, PLANNED_END_DATE, SCHEDULED_START_DATE,
                             SCHEDULED_END_DATE, SOURCE_OBJECT_TYPE_CODE, SOURCE_OBJECT_ID, PLANNED_EFFORT,
                             PLANNED_EFFORT_UOM, DELETED_FLAG, OBJECT_VERSION_NUMBER, CREATED_BY, CREATION_DATE,
                             LAST_UPDATED_BY, LAST_UPDATE_DATE)
    VALUES (x_task_id, CAST(x_task_id AS CHAR), p_task_type_id, p_task_status_id, p_task_priority_id, p_owner_id,
            p_owner_type_code, p_address_id, p_customer_id, p_planned_start_date, p_planned_end_date,
            p_scheduled_start_date, p_scheduled_end_date, NVL(p_source_object_type_code, 'TASK'), x_task_id,
            p_planned_effort, p_planned_effort_uom, 'N', 1, fnd_global.user_id(), SYSDATE, fnd_global.user_id(), SYSDATE);
    INSERT INTO JTF_TASKS_TL (TASK_ID, LANGUAGE, SOURCE_LANG, TASK_NAME, DESCRIPTION)
    VALUES (x_task_id, 'US', 'US', p_task_name, p_description);
    IF p_resource_id IS NOT NULL THEN
      INSERT INTO JTF_TASK_ASSIGNMENTS (TASK_ASSIGNMENT_ID, TASK_ID, RESOURCE_ID, RESOURCE_TYPE_CODE, ASSIGNMENT_STATUS_ID,
                                        ASSIGNEE_ROLE, OBJECT_VERSION_NUMBER, CREATED_BY, CREATION_DATE, LAST_UPDATED_BY,
                                        LAST_UPDATE_DATE)
      VALUES (JTF_TASK_ASSIGNMENTS_S.NEXTVAL, x_task_id, p_resource_id, p_resource_type_code, p_assignment_status_id,
              'ASSIGNEE', 1, fnd_global.user_id(), SYSDATE, fnd_global.user_id(), SYSDATE);
    END IF;
    x_return_status := 'S';
    x_msg_count := 0;
    IF p_commit = 'T' THEN
      COMMIT;
    END IF;
  END;

  -- Sets the personal task's values and raises its version (returned in x_version). An unknown task
  -- or a task with no name is refused ('E', one message, nothing changed).
  PROCEDURE update_personal_task(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_id IN NUMBER, p_task_name IN VARCHAR2, x_version IN OUT NUMBER, p_description IN VARCHAR2,
    p_task_type_id IN NUMBER, p_task_status_id IN NUMBER, p_task_priority_id IN NUMBER, p_owner_id IN NUMBER,
    p_owner_type_code IN VARCHAR2, p_address_id IN NUMBER, p_customer_id IN NUMBER, p_planned_start_date IN DATE,
    p_planned_end_date IN DATE, p_scheduled_start_date IN DATE, p_scheduled_end_date IN DATE,
    p_source_object_type_code IN VARCHAR2, p_planned_effort IN NUMBER, p_planned_effort_uom IN VARCHAR2,
    p_bound_mode_code IN VARCHAR2, p_soft_bound_flag IN VARCHAR2, p_type IN VARCHAR2, p_trip IN NUMBER,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
    l_count NUMBER;
  BEGIN
    IF p_init_msg_list = 'T' THEN
      fnd_msg_pub.initialize;
    END IF;
    SELECT COUNT(*) INTO l_count FROM JTF_TASKS_B WHERE TASK_ID = p_task_id;
    IF l_count = 0 OR p_task_name IS NULL THEN
      fnd_msg_pub.add_text(CASE WHEN l_count = 0 THEN 'JTF:JTF_TASK_INVALID_TASK_ID' ELSE 'JTF:JTF_API_ALL_NULL_PARAMETER' END);
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := fnd_msg_pub.get(x_msg_count, 'F');
      RETURN;
    END IF;
    UPDATE JTF_TASKS_B
       SET TASK_TYPE_ID = p_task_type_id, TASK_STATUS_ID = p_task_status_id, TASK_PRIORITY_ID = p_task_priority_id,
           OWNER_ID = p_owner_id, OWNER_TYPE_CODE = p_owner_type_code, ADDRESS_ID = p_address_id,
           CUSTOMER_ID = p_customer_id, PLANNED_START_DATE = p_planned_start_date, PLANNED_END_DATE = p_planned_end_date,
           SCHEDULED_START_DATE = p_scheduled_start_date, SCHEDULED_END_DATE = p_scheduled_end_date,
           PLANNED_EFFORT = p_planned_effort, PLANNED_EFFORT_UOM = p_planned_effort_uom,
           OBJECT_VERSION_NUMBER = NVL(OBJECT_VERSION_NUMBER, 1) + 1, LAST_UPDATED_BY = fnd_global.user_id(),
           LAST_UPDATE_DATE = SYSDATE
     WHERE TASK_ID = p_task_id;
    UPDATE JTF_TASKS_TL SET TASK_NAME = p_task_name, DESCRIPTION = p_description WHERE TASK_ID = p_task_id;
    SELECT OBJECT_VERSION_NUMBER INTO x_version FROM JTF_TASKS_B WHERE TASK_ID = p_task_id;
    x_return_status := 'S';
    x_msg_count := 0;
    IF p_commit = 'T' THEN
      COMMIT;
    END IF;
  END;
  -- Sets the values given (a null keeps the task's own) on a task at the version the caller read
  -- and raises its version; an unknown task or another version is refused ('E', one message).
  PROCEDURE update_task(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_task_id IN NUMBER, p_object_version_number IN OUT NUMBER, p_task_name IN VARCHAR2, p_task_type_id IN NUMBER,
    p_description IN VARCHAR2, p_task_status_id IN NUMBER, p_task_priority_id IN NUMBER, p_owner_type_code IN VARCHAR2,
    p_owner_id IN NUMBER, p_planned_start_date IN DATE, p_planned_end_date IN DATE, p_scheduled_start_date IN DATE,
    p_scheduled_end_date IN DATE, p_source_object_type_code IN VARCHAR2, p_planned_effort IN NUMBER,
    p_planned_effort_uom IN VARCHAR2, p_address_id IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2) AS
    l_count NUMBER;
  BEGIN
    IF p_init_msg_list = 'T' THEN
      fnd_msg_pub.initialize;
    END IF;
    SELECT COUNT(*) INTO l_count FROM JTF_TASKS_B
     WHERE TASK_ID = p_task_id AND NVL(OBJECT_VERSION_NUMBER, 1) = NVL(p_object_version_number, NVL(OBJECT_VERSION_NUMBER, 1));
    IF l_count = 0 THEN
      fnd_msg_pub.add_text('JTF:JTF_API_RECORD_NOT_FOUND');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := fnd_msg_pub.get(x_msg_count, 'F');
      RETURN;
    END IF;
    UPDATE JTF_TASKS_B
       SET TASK_TYPE_ID = NVL(p_task_type_id, TASK_TYPE_ID), TASK_STATUS_ID = NVL(p_task_status_id, TASK_STATUS_ID),
           TASK_PRIORITY_ID = NVL(p_task_priority_id, TASK_PRIORITY_ID), OWNER_TYPE_CODE = NVL(p_owner_type_code, OWNER_TYPE_CODE),
           OWNER_ID = NVL(p_owner_id, OWNER_ID), PLANNED_START_DATE = NVL(p_planned_start_date, PLANNED_START_DATE),
           PLANNED_END_DATE = NVL(p_planned_end_date, PLANNED_END_DATE),
           SCHEDULED_START_DATE = NVL(p_scheduled_start_date, SCHEDULED_START_DATE),
           SCHEDULED_END_DATE = NVL(p_scheduled_end_date, SCHEDULED_END_DATE),
           SOURCE_OBJECT_TYPE_CODE = NVL(p_source_object_type_code, SOURCE_OBJECT_TYPE_CODE),
           PLANNED_EFFORT = NVL(p_planned_effort, PLANNED_EFFORT), PLANNED_EFFORT_UOM = NVL(p_planned_effort_uom, PLANNED_EFFORT_UOM),
           ADDRESS_ID = NVL(p_address_id, ADDRESS_ID), OBJECT_VERSION_NUMBER = NVL(OBJECT_VERSION_NUMBER, 1) + 1,
           LAST_UPDATED_BY = fnd_global.user_id(), LAST_UPDATE_DATE = SYSDATE
     WHERE TASK_ID = p_task_id;
    UPDATE JTF_TASKS_TL SET TASK_NAME = NVL(p_task_name, TASK_NAME), DESCRIPTION = NVL(p_description, DESCRIPTION)
     WHERE TASK_ID = p_task_id;
    SELECT OBJECT_VERSION_NUMBER INTO p_object_version_number FROM JTF_TASKS_B WHERE TASK_ID = p_task_id;
    x_return_status := 'S';
    x_msg_count := 0;
    IF p_commit = 'T' THEN
      COMMIT;
    END IF;
  END;

  -- The task's location: its own, else that of its party site.
  FUNCTION get_task_location_id(p_task_id IN NUMBER, p_party_site_id IN NUMBER, p_location_id IN NUMBER) RETURN NUMBER AS
    l_location_id NUMBER;
  BEGIN
    IF p_location_id IS NOT NULL THEN
      RETURN p_location_id;
    END IF;
    SELECT MAX(LOCATION_ID) INTO l_location_id FROM HZ_PARTY_SITES WHERE PARTY_SITE_ID = p_party_site_id;
    RETURN l_location_id;
  END;

  -- The service request's primary contact and its phone, as "name@@phone" (null without a contact).
  FUNCTION get_contact_details(p_incident_id IN NUMBER, p_task_id IN NUMBER) RETURN VARCHAR2 AS
  BEGIN
    FOR r IN (SELECT p.PARTY_NAME, TRIM(cp.PHONE_AREA_CODE || ' ' || cp.PHONE_NUMBER) PHONE
                FROM CS_HZ_SR_CONTACT_POINTS c
                JOIN HZ_PARTIES p ON p.PARTY_ID = c.PARTY_ID
                LEFT JOIN HZ_CONTACT_POINTS cp ON cp.CONTACT_POINT_ID = c.CONTACT_POINT_ID
               WHERE c.INCIDENT_ID = p_incident_id
               ORDER BY DECODE(c.PRIMARY_FLAG, 'Y', 0, 1), c.SR_CONTACT_POINT_ID) LOOP
      RETURN r.PARTY_NAME || '@@' || r.PHONE;
    END LOOP;
    RETURN NULL;
  END;

  -- The resource of the session's user.
  FUNCTION resource_id RETURN NUMBER AS
    l_id NUMBER;
  BEGIN
    SELECT MIN(RESOURCE_ID) INTO l_id FROM JTF_RS_RESOURCE_EXTNS WHERE USER_ID = fnd_global.user_id();
    RETURN l_id;
  END;

  FUNCTION resource_type RETURN VARCHAR2 AS
  BEGIN
    FOR r IN (SELECT 'RS_' || CATEGORY RESOURCE_TYPE FROM JTF_RS_RESOURCE_EXTNS WHERE RESOURCE_ID = resource_id()) LOOP
      RETURN r.RESOURCE_TYPE;
    END LOOP;
    RETURN NULL;
  END;

  -- 'T' when the task type has a field service rule (DISPATCH), else 'F'.
  FUNCTION has_field_service_rule(p_task_type_id IN NUMBER) RETURN VARCHAR2 AS
  BEGIN
    FOR r IN (SELECT 1 FROM JTF_TASK_TYPES_B WHERE TASK_TYPE_ID = p_task_type_id AND RULE = 'DISPATCH') LOOP
      RETURN 'T';
    END LOOP;
    RETURN 'F';
  END;
END;
$$
DELIMITER ;
