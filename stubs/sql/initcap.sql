-- Stand-in for the database's INITCAP: each word with its first letter upper case, the rest lower.
DELIMITER $$
CREATE OR REPLACE FUNCTION INITCAP(p_text VARCHAR2) RETURN VARCHAR2 DETERMINISTIC AS
  l_out  VARCHAR2(4000) := '';
  l_word BOOLEAN := FALSE;
  l_char VARCHAR2(1);
BEGIN
  IF p_text IS NULL THEN
    RETURN NULL;
  END IF;
  FOR i IN 1 .. CHAR_LENGTH(p_text) LOOP
    l_char := SUBSTR(p_text, i, 1);
    l_out := l_out || CASE WHEN l_word THEN LOWER(l_char) ELSE UPPER(l_char) END;
    l_word := l_char REGEXP '[[:alnum:]]';
  END LOOP;
  RETURN l_out;
END;
$$
DELIMITER ;
