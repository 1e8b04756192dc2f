-- Stand-in for the spares module's requirement line detail API: links a requirement line to what sources it (a reservation, an internal or a move order line).
DELIMITER $$
CREATE OR REPLACE PACKAGE csp_req_line_details_pvt AS
  PROCEDURE create_req_line_details(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_validation_level IN NUMBER, p_req_line_detail_id INOUT NUMBER, p_requirement_line_id INOUT NUMBER,
    p_source_id INOUT NUMBER, p_source_type INOUT VARCHAR2, x_req_line_details_tbl INOUT LONGTEXT,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csp_req_line_details_pvt AS
  -- The detail (id from CSP_REQ_LINE_DETAILS_S1) of an existing requirement line, else status E
  -- with one message; the created detail comes back as the one record of the table.
  PROCEDURE create_req_line_details(p_api_version IN NUMBER, p_init_msg_list IN VARCHAR2, p_commit IN VARCHAR2,
    p_validation_level IN NUMBER, p_req_line_detail_id INOUT NUMBER, p_requirement_line_id INOUT NUMBER,
    p_source_id INOUT NUMBER, p_source_type INOUT VARCHAR2, x_req_line_details_tbl INOUT LONGTEXT,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
    l_count NUMBER;
  BEGIN
    IF p_init_msg_list = 'T' THEN
      fnd_msg_pub.initialize;
    END IF;
    SELECT COUNT(*) INTO l_count FROM csp_requirement_lines WHERE requirement_line_id = p_requirement_line_id;
    IF l_count = 0 THEN
      fnd_msg_pub.add_text('CSP:CSP_INVALID_REQUIREMENT_LINE');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := 'CSP:CSP_INVALID_REQUIREMENT_LINE';
      x_req_line_details_tbl := '[]';
      RETURN;
    END IF;
    p_req_line_detail_id := csp_req_line_details_s1.NEXTVAL;
    INSERT INTO csp_req_line_details (req_line_detail_id, requirement_line_id, source_type, source_id)
    VALUES (p_req_line_detail_id, p_requirement_line_id, p_source_type, p_source_id);
    x_req_line_details_tbl := JSON_ARRAY(JSON_ARRAY(p_req_line_detail_id + 0, p_requirement_line_id + 0, p_source_id + 0,
                                                 p_source_type));
    x_return_status := 'S';
    x_msg_count := 0;
    x_msg_data := NULL;
    IF p_commit = 'T' THEN
      COMMIT;
    END IF;
  END;
END;
$$
DELIMITER ;
