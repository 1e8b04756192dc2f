-- Stand-in for the database's DBMS_ASSERT package: checks that a text is a (qualified) SQL name before it is put into SQL text.
DELIMITER $$
CREATE OR REPLACE PACKAGE dbms_assert AS
  FUNCTION qualified_sql_name(p_str IN VARCHAR2) RETURN VARCHAR2;
END;
$$
CREATE OR REPLACE PACKAGE BODY dbms_assert AS
  -- The name as it is when it is one or more simple names (a letter, then letters, digits, _, $
  -- or #) or quoted names, joined by dots; else the error the database gives for it.
  FUNCTION qualified_sql_name(p_str IN VARCHAR2) RETURN VARCHAR2 AS
  BEGIN
    IF p_str IS NULL OR TRIM(p_str) NOT REGEXP '^([A-Za-z][A-Za-z0-9_$#]*|"[^"]+")([.]([A-Za-z][A-Za-z0-9_$#]*|"[^"]+"))*$' THEN
      SIGNAL SQLSTATE '44004' SET MESSAGE_TEXT = 'ORA-44004: invalid qualified SQL name';
    END IF;
    RETURN p_str;
  END;
END;
$$
DELIMITER ;
