-- Stand-in for the database's TRUNC of a date (the date at midnight of its day, as the text
-- 'YYYY-MM-DD 00:00:00', which compares with dates as a date) and of a number (its whole part).
-- The value arrives as text, so one function serves both.
DELIMITER $$
CREATE OR REPLACE FUNCTION TRUNC(p_value VARCHAR2(4000)) RETURN VARCHAR2 DETERMINISTIC AS
BEGIN
  IF p_value REGEXP '^[0-9]{4}-[0-9]{2}-[0-9]{2}' THEN
    RETURN CONCAT(SUBSTR(p_value, 1, 10), ' 00:00:00');
  END IF;
  RETURN TO_CHAR_1(TRUNCATE(p_value, 0));
END;
$$
DELIMITER ;
