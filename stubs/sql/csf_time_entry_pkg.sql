-- Stand-in for the field service time entry table handler's constants: the source type of a time entry kept for a personal task and the status of a new entry.
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_time_entry_pkg AS
  FUNCTION g_persoanl_task_src RETURN VARCHAR2;
  FUNCTION g_created_status RETURN VARCHAR2;
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_time_entry_pkg AS
  FUNCTION g_persoanl_task_src RETURN VARCHAR2 AS
  BEGIN
    RETURN 'PERSONAL_TASK';
  END;

  FUNCTION g_created_status RETURN VARCHAR2 AS
  BEGIN
    RETURN 'CREATED';
  END;
END;
$$
DELIMITER ;
