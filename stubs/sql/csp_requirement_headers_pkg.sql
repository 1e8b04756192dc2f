-- Stand-in for the spares module's requirement headers table handler: deletes a requirement header.
DELIMITER $$
CREATE OR REPLACE PACKAGE csp_requirement_headers_pkg AS
  PROCEDURE delete_row(p_requirement_header_id IN NUMBER);
END;
$$
CREATE OR REPLACE PACKAGE BODY csp_requirement_headers_pkg AS
  PROCEDURE delete_row(p_requirement_header_id IN NUMBER) AS
  BEGIN
    DELETE FROM csp_requirement_headers WHERE requirement_header_id = p_requirement_header_id;
  END;
END;
$$
DELIMITER ;
