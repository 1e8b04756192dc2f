-- Stand-in for the database's TO_NUMBER: the number that the text writes; other text fails, as the
-- database's does.
DELIMITER $$
CREATE OR REPLACE FUNCTION TO_NUMBER(p_text VARCHAR2(4000)) RETURN DOUBLE DETERMINISTIC AS
BEGIN
  IF p_text IS NULL THEN
    RETURN NULL;
  END IF;
  IF NOT p_text REGEXP '^[[:space:]]*[-+]?([0-9]+[.]?[0-9]*|[.][0-9]+)([eE][-+]?[0-9]+)?[[:space:]]*$' THEN
    SIGNAL SQLSTATE '22018' SET MESSAGE_TEXT = 'TO_NUMBER: invalid number';
  END IF;
  RETURN CAST(p_text AS DOUBLE);
END;
$$
DELIMITER ;
