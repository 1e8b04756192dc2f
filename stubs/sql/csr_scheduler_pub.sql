-- Stand-in for the scheduler's public package: the value of a scheduler parameter (site level), from the parameter table below.
CREATE TABLE IF NOT EXISTS CSR_SCH_PARAMETER_VALUES (
  NAME  VARCHAR2(30)  NOT NULL PRIMARY KEY,
  VALUE VARCHAR2(240)
);
DELIMITER $$
CREATE OR REPLACE PACKAGE csr_scheduler_pub AS
  FUNCTION get_sch_parameter_value(p_parameter_name IN VARCHAR2) RETURN VARCHAR2;
END;
$$
CREATE OR REPLACE PACKAGE BODY csr_scheduler_pub AS
  FUNCTION get_sch_parameter_value(p_parameter_name IN VARCHAR2) RETURN VARCHAR2 AS
  BEGIN
    FOR r IN (SELECT VALUE FROM CSR_SCH_PARAMETER_VALUES WHERE NAME = p_parameter_name) LOOP
      RETURN r.VALUE;
    END LOOP;
    RETURN NULL;
  END;
END;
$$
DELIMITER ;
