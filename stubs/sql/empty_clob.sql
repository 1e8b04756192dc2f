-- Stand-in for the database's EMPTY_CLOB function: a CLOB of no characters (not NULL), for a row whose LOB is written afterwards.
DELIMITER $$
CREATE OR REPLACE FUNCTION EMPTY_CLOB() RETURN LONGTEXT DETERMINISTIC AS
BEGIN
  RETURN x'';  -- '' would be NULL (empty text is NULL)
END;
$$
DELIMITER ;
