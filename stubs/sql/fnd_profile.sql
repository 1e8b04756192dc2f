-- Stand-in for the suite's profile package: the value of a profile option for the session's user, responsibility and application (fnd_global), the most specific level first.
DELIMITER $$
CREATE OR REPLACE PACKAGE fnd_profile AS
  FUNCTION value(name IN VARCHAR2) RETURN VARCHAR2;
  FUNCTION value_specific(name IN VARCHAR2, user_id IN NUMBER) RETURN VARCHAR2;
  PROCEDURE get(name IN VARCHAR2, val OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY fnd_profile AS
  -- Levels: 10004 user, 10003 responsibility, 10002 application, 10001 site.
  FUNCTION value_specific(name IN VARCHAR2, user_id IN NUMBER) RETURN VARCHAR2 AS
    l_val VARCHAR2(240);
  BEGIN
    SELECT MAX(x.val) INTO l_val FROM (
    SELECT v.profile_option_value val
      FROM fnd_profile_options o, fnd_profile_option_values v
     WHERE o.profile_option_id = v.profile_option_id AND o.profile_option_name = name
       AND ((v.level_id = 10004 AND v.level_value = user_id)
            OR (v.level_id = 10003 AND v.level_value = fnd_global.resp_id())
            OR (v.level_id = 10002 AND v.level_value = fnd_global.resp_appl_id())
            OR v.level_id = 10001)
     ORDER BY v.level_id DESC LIMIT 1) x;
    RETURN l_val;
  END;
  FUNCTION value(name IN VARCHAR2) RETURN VARCHAR2 AS
  BEGIN
    -- USER_ID and RESP_ID are the built-in profiles of the session's user and responsibility
    IF name = 'USER_ID' THEN
      RETURN fnd_global.user_id();
    ELSIF name = 'RESP_ID' THEN
      RETURN fnd_global.resp_id();
    END IF;
    RETURN value_specific(name, fnd_global.user_id());
  END;
  PROCEDURE get(name IN VARCHAR2, val OUT VARCHAR2) AS
  BEGIN
    val := value_specific(name, fnd_global.user_id());
  END;
END;
$$
DELIMITER ;
