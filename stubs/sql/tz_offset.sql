-- Stand-in for the database's TZ_OFFSET: a time zone's offset from UTC now, as '+05:30' or '-04:00'
-- (the zone names are the server's time zone tables, which scripts/db.sh loads).
DELIMITER $$
CREATE OR REPLACE FUNCTION TZ_OFFSET(p_zone VARCHAR2) RETURN VARCHAR2 DETERMINISTIC AS
  l_minutes NUMBER;
BEGIN
  l_minutes := TIMESTAMPDIFF(MINUTE, UTC_TIMESTAMP(), CONVERT_TZ(UTC_TIMESTAMP(), '+00:00', p_zone));
  IF l_minutes IS NULL THEN
    RETURN NULL;
  END IF;
  RETURN CASE WHEN l_minutes < 0 THEN '-' ELSE '+' END
         || LPAD(FLOOR(ABS(l_minutes) / 60), 2, '0') || ':' || LPAD(MOD(ABS(l_minutes), 60), 2, '0');
END;
$$
DELIMITER ;
