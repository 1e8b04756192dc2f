-- Stand-in for the suite's multi-org package: a single-organization context puts the organization id at the start of the session's client information (USERENV('CLIENT_INFO')).
DELIMITER $$
CREATE OR REPLACE PACKAGE mo_global AS
  PROCEDURE set_policy_context(p_access_mode IN VARCHAR2, p_org_id IN NUMBER);
END;
$$
CREATE OR REPLACE PACKAGE BODY mo_global AS
  PROCEDURE set_policy_context(p_access_mode IN VARCHAR2, p_org_id IN NUMBER) AS
  BEGIN
    IF p_access_mode = 'S' THEN
      SET @csf_client_info = RPAD(p_org_id, 10);
    ELSE
      SET @csf_client_info = NULL;
    END IF;
  END;
END;
$$
DELIMITER ;
