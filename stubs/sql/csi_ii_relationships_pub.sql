-- Stand-in for the installed base's relationships API: the active relationships of an instance (CSI_II_RELATIONSHIPS).
DELIMITER $$
CREATE OR REPLACE PACKAGE csi_ii_relationships_pub AS
  PROCEDURE get_relationships(p_api_version IN NUMBER, p_commit IN VARCHAR2, p_init_msg_list IN VARCHAR2,
    p_validation_level IN NUMBER, p_object_id IN NUMBER, p_relationship_type_code IN VARCHAR2, p_subject_id IN NUMBER,
    p_depth IN NUMBER, p_time_stamp IN DATE, p_active_relationship_only IN VARCHAR2,
    x_relationship_tbl IN OUT LONGTEXT, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csi_ii_relationships_pub AS
  -- The relationships of the type whose object (or, without one, whose subject) is the instance
  -- given, active at the time stamp (now when none), as JSON: one [subject id] a relationship.
  PROCEDURE get_relationships(p_api_version IN NUMBER, p_commit IN VARCHAR2, p_init_msg_list IN VARCHAR2,
    p_validation_level IN NUMBER, p_object_id IN NUMBER, p_relationship_type_code IN VARCHAR2, p_subject_id IN NUMBER,
    p_depth IN NUMBER, p_time_stamp IN DATE, p_active_relationship_only IN VARCHAR2,
    x_relationship_tbl IN OUT LONGTEXT, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    SELECT CONCAT('[', IFNULL(GROUP_CONCAT(CONCAT('[', subject_id, ']') ORDER BY relationship_id), ''), ']')
      INTO x_relationship_tbl
      FROM csi_ii_relationships
     WHERE relationship_type_code = p_relationship_type_code
       AND ((p_object_id IS NOT NULL AND object_id = p_object_id) OR (p_object_id IS NULL AND subject_id = p_subject_id))
       AND (active_end_date IS NULL OR active_end_date > NVL(p_time_stamp, SYSDATE));
    x_return_status := 'S';
    x_msg_count := 0;
  END;
END;
$$
DELIMITER ;
