-- Stand-in for the database's USERENV function: the session language ('LANG') is the base language
-- US, the only one the stand-ins install.
DELIMITER $$
CREATE OR REPLACE FUNCTION USERENV(p_parameter VARCHAR2) RETURN VARCHAR2 DETERMINISTIC AS
BEGIN
  IF UPPER(p_parameter) = 'LANG' THEN
    RETURN 'US';
  END IF;
  RETURN NULL;
END;
$$
DELIMITER ;
