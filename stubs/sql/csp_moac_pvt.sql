-- Stand-in for the spares module's multi-org access check: whether the session may use an inventory organization.
DELIMITER $$
CREATE OR REPLACE PACKAGE csp_moac_pvt AS
  FUNCTION checkMOAC(p_organization_id IN NUMBER) RETURN VARCHAR2;
END;
$$
CREATE OR REPLACE PACKAGE BODY csp_moac_pvt AS
  -- Y for an inventory organization (MTL_PARAMETERS), else N: the stand-in keeps no operating units
  -- of inventory organizations, so every one is open to the session.
  FUNCTION checkMOAC(p_organization_id IN NUMBER) RETURN VARCHAR2 AS
    l_count NUMBER;
  BEGIN
    SELECT COUNT(*) INTO l_count FROM mtl_parameters WHERE organization_id = p_organization_id;
    RETURN CASE WHEN l_count > 0 THEN 'Y' ELSE 'N' END;
  END;
END;
$$
DELIMITER ;
