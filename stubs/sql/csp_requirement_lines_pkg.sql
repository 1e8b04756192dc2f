-- Stand-in for the spares module's requirement lines table handler: deletes a requirement line.
DELIMITER $$
CREATE OR REPLACE PACKAGE csp_requirement_lines_pkg AS
  PROCEDURE delete_row(p_requirement_line_id IN NUMBER);
END;
$$
CREATE OR REPLACE PACKAGE BODY csp_requirement_lines_pkg AS
  PROCEDURE delete_row(p_requirement_line_id IN NUMBER) AS
  BEGIN
    DELETE FROM csp_requirement_lines WHERE requirement_line_id = p_requirement_line_id;
  END;
END;
$$
DELIMITER ;
