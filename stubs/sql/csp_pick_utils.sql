-- Stand-in for the spares module's utility package: the name of a resource of a given type (a group's name, else the resource's name).
DELIMITER $$
CREATE OR REPLACE PACKAGE csp_pick_utils AS
  FUNCTION get_object_name(p_object_type IN VARCHAR2, p_object_id IN NUMBER) RETURN VARCHAR2;
END;
$$
CREATE OR REPLACE PACKAGE BODY csp_pick_utils AS
  FUNCTION get_object_name(p_object_type IN VARCHAR2, p_object_id IN NUMBER) RETURN VARCHAR2 AS
    l_name VARCHAR2(360);
  BEGIN
    IF p_object_type = 'RS_GROUP' THEN
      SELECT MAX(g.GROUP_NAME) INTO l_name FROM JTF_RS_GROUPS_TL g WHERE g.GROUP_ID = p_object_id AND g.LANGUAGE = 'US';
    ELSE
      SELECT MAX(r.SOURCE_NAME) INTO l_name FROM JTF_RS_RESOURCE_EXTNS r WHERE r.RESOURCE_ID = p_object_id;
    END IF;
    RETURN l_name;
  END;
END;
$$
DELIMITER ;
