-- Stand-in for the suite's multi-org package: a single-organization context puts the organization id at the start of the session's client information (USERENV('CLIENT_INFO')); an application's context is the operating unit of profile ORG_ID.
DELIMITER $$
CREATE OR REPLACE PACKAGE mo_global AS
  PROCEDURE set_policy_context(p_access_mode IN VARCHAR2, p_org_id IN NUMBER);
  PROCEDURE init(p_appl_short_name IN VARCHAR2);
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

  -- The context of the session's user and responsibility: the operating unit of profile ORG_ID
  -- (single organization); without one, no organization.
  PROCEDURE init(p_appl_short_name IN VARCHAR2) AS
    l_org_id VARCHAR2(240);
  BEGIN
    l_org_id := fnd_profile.value('ORG_ID');
    IF l_org_id IS NULL THEN
      set_policy_context('M', NULL);
    ELSE
      set_policy_context('S', l_org_id);
    END IF;
  END;
END;
$$
DELIMITER ;
