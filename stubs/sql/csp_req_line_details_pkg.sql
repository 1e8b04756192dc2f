-- Stand-in for the spares module's requirement line details table handler: deletes how a requirement line is sourced.
DELIMITER $$
CREATE OR REPLACE PACKAGE csp_req_line_details_pkg AS
  PROCEDURE delete_row(p_req_line_detail_id IN NUMBER);
END;
$$
CREATE OR REPLACE PACKAGE BODY csp_req_line_details_pkg AS
  PROCEDURE delete_row(p_req_line_detail_id IN NUMBER) AS
  BEGIN
    DELETE FROM csp_req_line_details WHERE req_line_detail_id = p_req_line_detail_id;
  END;
END;
$$
DELIMITER ;
