-- Stand-in for the mobile app's time zone package: server and client times apart by the offsets of the time zones of the profiles SERVER_TIMEZONE_ID and CLIENT_TIMEZONE_ID (FND_TIMEZONES_B, TZ_OFFSET); 0 when either is unset.
DELIMITER $$
CREATE OR REPLACE PACKAGE csfw_timezone_pub AS
  FUNCTION time_diff_server_to_client RETURN NUMBER;
  FUNCTION get_client_time(p_server_time IN DATE) RETURN DATE;
  FUNCTION get_server_time(p_client_time IN VARCHAR2, p_format IN VARCHAR2) RETURN DATE;
END;
$$
CREATE OR REPLACE PACKAGE BODY csfw_timezone_pub AS
  -- A zone's offset from UTC in days.
  FUNCTION zone_offset(p_profile IN VARCHAR2) RETURN NUMBER AS
    l_code VARCHAR2(50);
    l_offset VARCHAR2(10);
  BEGIN
    SELECT MAX(timezone_code) INTO l_code FROM fnd_timezones_b WHERE upgrade_tz_id = fnd_profile.value(p_profile);
    l_offset := TZ_OFFSET(l_code);
    IF l_offset IS NULL THEN
      RETURN NULL;
    END IF;
    RETURN (CASE WHEN SUBSTR(l_offset, 1, 1) = '-' THEN -1 ELSE 1 END)
           * (SUBSTR(l_offset, 2, 2) * 60 + SUBSTR(l_offset, 5, 2)) / 1440;
  END;
  -- Days to add to a server time to get the client's time.
  FUNCTION time_diff_server_to_client RETURN NUMBER AS
  BEGIN
    RETURN NVL(zone_offset('CLIENT_TIMEZONE_ID') - zone_offset('SERVER_TIMEZONE_ID'), 0);
  END;
  FUNCTION get_client_time(p_server_time IN DATE) RETURN DATE AS
  BEGIN
    RETURN p_server_time + INTERVAL ROUND(time_diff_server_to_client() * 1440) MINUTE;
  END;
  FUNCTION get_server_time(p_client_time IN VARCHAR2, p_format IN VARCHAR2) RETURN DATE AS
  BEGIN
    RETURN TO_DATE(p_client_time, p_format) - INTERVAL ROUND(time_diff_server_to_client() * 1440) MINUTE;
  END;
END;
$$
DELIMITER ;
