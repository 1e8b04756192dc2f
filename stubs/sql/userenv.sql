-- Stand-in for the database's USERENV function: the session language ('LANG') is the base language
-- US, the only one the stand-ins install; 'CLIENT_INFO' is the session's client information.
DELIMITER $$
CREATE OR REPLACE FUNCTION USERENV(p_parameter VARCHAR2) RETURN VARCHAR2 DETERMINISTIC AS
BEGIN
  IF UPPER(p_parameter) = 'LANG' THEN
    RETURN 'US';
  END IF;
  -- the session's client information, which the multi-org context sets (stubs/sql/mo_global.sql)
  IF UPPER(p_parameter) = 'CLIENT_INFO' THEN
    RETURN @csf_client_info;
  END IF;
  RETURN NULL;
END;
$$
DELIMITER ;
