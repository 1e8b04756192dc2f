-- Stand-in for the database's RTRIM(text, set) (the driver stand-in calls it RTRIM_2): the text
-- without the characters of the set at its end.
DELIMITER $$
CREATE OR REPLACE FUNCTION RTRIM_2(p_text VARCHAR2, p_set VARCHAR2) RETURN VARCHAR2 DETERMINISTIC AS
  l_end NUMBER;
BEGIN
  IF p_text IS NULL OR p_set IS NULL THEN
    RETURN NULL;
  END IF;
  l_end := CHAR_LENGTH(p_text);
  WHILE l_end > 0 AND INSTR(p_set, SUBSTR(p_text, l_end, 1)) > 0 LOOP
    l_end := l_end - 1;
  END LOOP;
  RETURN SUBSTR(p_text, 1, l_end);
END;
$$
DELIMITER ;
