-- Stand-in for the database's + and - on dates: a date plus or minus a number of days (a fraction
-- is part of a day), and a date minus a date (the days between, with their fraction). The driver
-- stand-in writes a + b and a - b of the given SQL as PLUS_VALUES(a, b) and MINUS_VALUES(a, b) where
-- an operand may be a date; a value arrives as text (of a set length, which holds all the digits of
-- a quotient such as 1/24), so numbers are added and subtracted here too.
DELIMITER $$
CREATE OR REPLACE FUNCTION IS_DATE_TEXT(p_value VARCHAR2(4000)) RETURN BOOLEAN DETERMINISTIC AS
BEGIN
  RETURN p_value REGEXP '^[0-9]{4}-[0-9]{2}-[0-9]{2}([ T][0-9]{2}:[0-9]{2}(:[0-9]{2}([.][0-9]*)?)?)?$';
END;
$$
CREATE OR REPLACE FUNCTION PLUS_VALUES(p_left VARCHAR2(4000), p_right VARCHAR2(4000)) RETURN VARCHAR2 DETERMINISTIC AS
BEGIN
  IF p_left IS NULL OR p_right IS NULL THEN
    RETURN NULL;
  ELSIF IS_DATE_TEXT(p_left) THEN
    RETURN DATE_FORMAT(CAST(p_left AS DATETIME) + INTERVAL ROUND(CAST(p_right AS DECIMAL(38, 10)) * 86400) SECOND, '%Y-%m-%d %H:%i:%s');
  ELSIF IS_DATE_TEXT(p_right) THEN
    RETURN DATE_FORMAT(CAST(p_right AS DATETIME) + INTERVAL ROUND(CAST(p_left AS DECIMAL(38, 10)) * 86400) SECOND, '%Y-%m-%d %H:%i:%s');
  END IF;
  RETURN TO_CHAR_1(CAST(p_left AS DECIMAL(38, 10)) + CAST(p_right AS DECIMAL(38, 10)));
END;
$$
CREATE OR REPLACE FUNCTION MINUS_VALUES(p_left VARCHAR2(4000), p_right VARCHAR2(4000)) RETURN VARCHAR2 DETERMINISTIC AS
BEGIN
  IF p_left IS NULL OR p_right IS NULL THEN
    RETURN NULL;
  ELSIF IS_DATE_TEXT(p_left) AND IS_DATE_TEXT(p_right) THEN
    RETURN TO_CHAR_1(TIMESTAMPDIFF(SECOND, CAST(p_right AS DATETIME), CAST(p_left AS DATETIME)) / 86400);
  ELSIF IS_DATE_TEXT(p_left) THEN
    RETURN DATE_FORMAT(CAST(p_left AS DATETIME) - INTERVAL ROUND(CAST(p_right AS DECIMAL(38, 10)) * 86400) SECOND, '%Y-%m-%d %H:%i:%s');
  END IF;
  RETURN TO_CHAR_1(CAST(p_left AS DECIMAL(38, 10)) - CAST(p_right AS DECIMAL(38, 10)));
END;
$$
DELIMITER ;
