-- Stand-in for the suite's API constants package: the true and false flags of the API calls.
DELIMITER $$
CREATE OR REPLACE PACKAGE fnd_api AS
  FUNCTION g_true RETURN VARCHAR2;
  FUNCTION g_false RETURN VARCHAR2;
END;
$$
CREATE OR REPLACE PACKAGE BODY fnd_api AS
  FUNCTION g_true RETURN VARCHAR2 AS
  BEGIN
    RETURN 'T';
  END;

  FUNCTION g_false RETURN VARCHAR2 AS
  BEGIN
    RETURN 'F';
  END;
END;
$$
DELIMITER ;
