-- The address table that the map services stand-in (stubs/standin/MapServices) geocodes from:
-- street, city, state, postal code and country with the point (longitude x, latitude y).
CREATE TABLE IF NOT EXISTS HZ_LOCATIONS (
  LOCATION_ID          NUMBER(15)    NOT NULL PRIMARY KEY,
  ADDRESS1             VARCHAR2(240),
  CITY                 VARCHAR2(60),
  POSTAL_CODE          VARCHAR2(60),
  COUNTRY              VARCHAR2(60)
);
ALTER TABLE HZ_LOCATIONS ADD COLUMN IF NOT EXISTS STATE VARCHAR2(60);
ALTER TABLE HZ_LOCATIONS ADD COLUMN IF NOT EXISTS GEOMETRY POINT;

-- The profile options through which a run points the code at the stand-ins (values are set by the
-- run: the map service URL, the proxy that the fixed map hosts are reached through, the SMTP host).
INSERT INTO FND_PROFILE_OPTIONS (PROFILE_OPTION_ID, PROFILE_OPTION_NAME)
SELECT p.ID, p.NAME
FROM (SELECT 14101 ID, 'CSF_GEOSPATIAL_SERVICE_URL' NAME FROM DUAL
      UNION ALL SELECT 14102, 'WEB_PROXY_HOST' FROM DUAL
      UNION ALL SELECT 14103, 'WEB_PROXY_PORT' FROM DUAL
      UNION ALL SELECT 14104, 'JTFW_SMTP_SERVER' FROM DUAL) p
WHERE NOT EXISTS (SELECT 1 FROM FND_PROFILE_OPTIONS o WHERE o.PROFILE_OPTION_NAME = p.NAME);
