-- Stand-in for the database's EMPTY_BLOB function: a BLOB of no bytes (not NULL), for a row whose LOB is written afterwards.
DELIMITER $$
CREATE OR REPLACE FUNCTION EMPTY_BLOB() RETURN LONGBLOB DETERMINISTIC AS
BEGIN
  RETURN x'';  -- '' would be NULL (empty text is NULL)
END;
$$
DELIMITER ;
