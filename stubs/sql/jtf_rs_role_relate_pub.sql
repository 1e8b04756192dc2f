-- Stand-in for the resource manager's role relation API: creates, changes and (by its delete flag) removes a role of a resource, a group or a group member (JTF_RS_ROLE_RELATIONS); a changed or removed relation must still have the version number the caller holds (JTF:JTF_RS_ROLE_RELATE_CHANGED otherwise).
DELIMITER $$
CREATE OR REPLACE PACKAGE jtf_rs_role_relate_pub AS
  PROCEDURE create_resource_role_relate(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
                                        p_role_resource_type IN VARCHAR2, p_role_resource_id IN NUMBER,
                                        p_role_id IN NUMBER, p_role_code IN VARCHAR2, p_start_date_active IN DATE,
                                        p_end_date_active IN DATE, x_return_status OUT VARCHAR2,
                                        x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, x_role_relate_id OUT NUMBER);
  PROCEDURE update_resource_role_relate(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
                                        p_role_relate_id IN NUMBER, p_start_date_active IN DATE,
                                        p_end_date_active IN DATE, p_object_version_num IN OUT NUMBER,
                                        x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE delete_resource_role_relate(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
                                        p_role_relate_id IN NUMBER, p_object_version_num IN NUMBER,
                                        x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY jtf_rs_role_relate_pub AS
  PROCEDURE create_resource_role_relate(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
                                        p_role_resource_type IN VARCHAR2, p_role_resource_id IN NUMBER,
                                        p_role_id IN NUMBER, p_role_code IN VARCHAR2, p_start_date_active IN DATE,
                                        p_end_date_active IN DATE, x_return_status OUT VARCHAR2,
                                        x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, x_role_relate_id OUT NUMBER) AS
    l_role_id NUMBER := p_role_id;
  BEGIN
    IF l_role_id IS NULL THEN
      SELECT MAX(role_id) INTO l_role_id FROM jtf_rs_roles_b WHERE role_code = p_role_code;
    END IF;
    x_role_relate_id := jtf_rs_role_relations_s.NEXTVAL;
    INSERT INTO jtf_rs_role_relations (role_relate_id, role_resource_type, role_resource_id, role_id, start_date_active,
                                       end_date_active, delete_flag, object_version_number, created_by, creation_date,
                                       last_updated_by, last_update_date)
    VALUES (x_role_relate_id, p_role_resource_type, p_role_resource_id, l_role_id, p_start_date_active,
            p_end_date_active, 'N', 1, fnd_global.user_id(), SYSDATE, fnd_global.user_id(), SYSDATE);
    x_return_status := 'S';
    x_msg_count := 0;
  END;

  PROCEDURE update_resource_role_relate(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
                                        p_role_relate_id IN NUMBER, p_start_date_active IN DATE,
                                        p_end_date_active IN DATE, p_object_version_num IN OUT NUMBER,
                                        x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    UPDATE jtf_rs_role_relations
       SET start_date_active = p_start_date_active, end_date_active = p_end_date_active,
           object_version_number = object_version_number + 1,
           last_updated_by = fnd_global.user_id(), last_update_date = SYSDATE
     WHERE role_relate_id = p_role_relate_id AND NVL(object_version_number, 1) = NVL(p_object_version_num, 1);
    IF ROW_COUNT() = 0 THEN
      x_return_status := 'E';
      x_msg_count := 1;
      x_msg_data := 'JTF:JTF_RS_ROLE_RELATE_CHANGED';
    ELSE
      p_object_version_num := NVL(p_object_version_num, 1) + 1;
      x_return_status := 'S';
      x_msg_count := 0;
    END IF;
  END;

  PROCEDURE delete_resource_role_relate(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
                                        p_role_relate_id IN NUMBER, p_object_version_num IN NUMBER,
                                        x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    UPDATE jtf_rs_role_relations
       SET delete_flag = 'Y', last_updated_by = fnd_global.user_id(), last_update_date = SYSDATE
     WHERE role_relate_id = p_role_relate_id AND NVL(object_version_number, 1) = NVL(p_object_version_num, 1);
    IF ROW_COUNT() = 0 THEN
      x_return_status := 'E';
      x_msg_count := 1;
      x_msg_data := 'JTF:JTF_RS_ROLE_RELATE_CHANGED';
    ELSE
      x_return_status := 'S';
      x_msg_count := 0;
    END IF;
  END;
END;
$$
DELIMITER ;
