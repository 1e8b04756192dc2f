-- Stand-in for the database's TO_DATE: the text read by its date mask (DATE_MASK, to_char.sql);
-- text the mask does not fit fails, as the database's does. TO_DATE(x) (the driver stand-in calls
-- it TO_DATE_1) reads the 'YYYY-MM-DD HH24:MI:SS' text that dates are written as here.
DELIMITER $$
CREATE OR REPLACE FUNCTION TO_DATE(p_text VARCHAR2, p_mask VARCHAR2) RETURN DATETIME DETERMINISTIC AS
  l_date DATETIME;
BEGIN
  IF p_text IS NULL THEN
    RETURN NULL;
  END IF;
  l_date := STR_TO_DATE(p_text, DATE_MASK(p_mask, NULL));
  IF l_date IS NULL THEN
    -- as in the database, a punctuation mark of the text matches any punctuation mark of the mask
    l_date := STR_TO_DATE(REGEXP_REPLACE(p_text, '[-/.,;:]', '-'), REGEXP_REPLACE(DATE_MASK(p_mask, NULL), '[-/.,;:]', '-'));
  END IF;
  IF l_date IS NULL THEN
    SIGNAL SQLSTATE '22007' SET MESSAGE_TEXT = 'TO_DATE: the text does not match the date mask';
  END IF;
  RETURN l_date;
END;
$$
CREATE OR REPLACE FUNCTION TO_DATE_1(p_text VARCHAR2) RETURN DATETIME DETERMINISTIC AS
BEGIN
  RETURN TO_DATE(p_text, 'YYYY-MM-DD HH24:MI:SS');
END;
$$
DELIMITER ;
