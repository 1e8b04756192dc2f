-- Stand-in for the field service package of group memberships with roles: puts a resource into a group (JTF_RS_GROUP_MEMBERS) with its role in the group (a role relation of type RS_GROUP_MEMBER through JTF_RS_ROLE_RELATE_PUB), and takes both away.
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_res_group_role_pvt AS
  PROCEDURE insert_group_roles(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
                               p_role_id IN NUMBER, p_group_id IN NUMBER, p_resource_id IN NUMBER,
                               p_role_resource_type IN VARCHAR2, p_start_date_active IN DATE, p_end_date_active IN DATE,
                               x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2,
                               x_group_member_id OUT NUMBER, x_role_relate_id OUT NUMBER);
  PROCEDURE delete_group_roles(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
                               p_role_relate_id IN NUMBER, p_role_object_version_num IN NUMBER,
                               p_group_member_id IN NUMBER, p_group_id IN NUMBER, p_resource_id IN NUMBER,
                               p_object_version_num IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
                               x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_res_group_role_pvt AS
  -- The membership (a resource is a member of a group once), then its role when one is given.
  PROCEDURE insert_group_roles(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
                               p_role_id IN NUMBER, p_group_id IN NUMBER, p_resource_id IN NUMBER,
                               p_role_resource_type IN VARCHAR2, p_start_date_active IN DATE, p_end_date_active IN DATE,
                               x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2,
                               x_group_member_id OUT NUMBER, x_role_relate_id OUT NUMBER) AS
  BEGIN
    SELECT MAX(group_member_id) INTO x_group_member_id FROM jtf_rs_group_members
     WHERE group_id = p_group_id AND resource_id = p_resource_id AND NVL(delete_flag, 'N') <> 'Y';
    IF x_group_member_id IS NULL THEN
      x_group_member_id := jtf_rs_group_members_s.NEXTVAL;
      INSERT INTO jtf_rs_group_members (group_member_id, group_id, resource_id, delete_flag, object_version_number,
                                        created_by, creation_date, last_updated_by, last_update_date)
      VALUES (x_group_member_id, p_group_id, p_resource_id, 'N', 1, fnd_global.user_id(), SYSDATE,
              fnd_global.user_id(), SYSDATE);
    END IF;
    x_return_status := 'S';
    x_msg_count := 0;
    IF p_role_id IS NOT NULL THEN
      jtf_rs_role_relate_pub.create_resource_role_relate(p_api_version, p_init_msg_list, p_commit, p_role_resource_type,
                                                         x_group_member_id, p_role_id, NULL, p_start_date_active,
                                                         p_end_date_active, x_return_status, x_msg_count, x_msg_data,
                                                         x_role_relate_id);
    END IF;
  END;

  -- The role first (when there is one), then the membership.
  PROCEDURE delete_group_roles(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
                               p_role_relate_id IN NUMBER, p_role_object_version_num IN NUMBER,
                               p_group_member_id IN NUMBER, p_group_id IN NUMBER, p_resource_id IN NUMBER,
                               p_object_version_num IN NUMBER, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
                               x_msg_data OUT VARCHAR2) AS
  BEGIN
    x_return_status := 'S';
    x_msg_count := 0;
    IF p_role_relate_id IS NOT NULL THEN
      jtf_rs_role_relate_pub.delete_resource_role_relate(p_api_version, p_init_msg_list, p_commit, p_role_relate_id,
                                                         p_role_object_version_num, x_return_status, x_msg_count,
                                                         x_msg_data);
    END IF;
    IF x_return_status = 'S' THEN
      UPDATE jtf_rs_group_members
         SET delete_flag = 'Y', last_updated_by = fnd_global.user_id(), last_update_date = SYSDATE
       WHERE group_member_id = p_group_member_id;
    END IF;
  END;
END;
$$
DELIMITER ;
