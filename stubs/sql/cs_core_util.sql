-- Stand-in for the service module's core utility package: the true and false flags its API calls pass.
DELIMITER $$
CREATE OR REPLACE PACKAGE cs_core_util AS
  FUNCTION get_g_true RETURN VARCHAR2;
  FUNCTION get_g_false RETURN VARCHAR2;
END;
$$
CREATE OR REPLACE PACKAGE BODY cs_core_util AS
  FUNCTION get_g_true RETURN VARCHAR2 AS
  BEGIN
    RETURN 'T';
  END;

  FUNCTION get_g_false RETURN VARCHAR2 AS
  BEGIN
    RETURN 'F';
  END;
END;
$$
DELIMITER ;
