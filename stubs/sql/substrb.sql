-- Stand-in for the database's SUBSTRB: the part of the text's bytes (UTF-8) from a byte position.
DELIMITER $$
CREATE OR REPLACE FUNCTION SUBSTRB(p_text VARCHAR2, p_from NUMBER, p_length NUMBER) RETURN VARCHAR2 DETERMINISTIC AS
BEGIN
  RETURN CONVERT(SUBSTRING(CAST(p_text AS BINARY), p_from, p_length) USING utf8mb4);
END;
$$
DELIMITER ;
