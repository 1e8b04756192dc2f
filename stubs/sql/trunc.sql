-- Stand-in for the database's TRUNC function on dates: the date at midnight of its day.
DELIMITER $$
CREATE OR REPLACE FUNCTION TRUNC(p_date DATETIME) RETURN DATETIME DETERMINISTIC AS
BEGIN
  RETURN CAST(CAST(p_date AS DATE) AS DATETIME);
END;
$$
DELIMITER ;
