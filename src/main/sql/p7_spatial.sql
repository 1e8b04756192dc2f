-- Spatial (P7): the GPS devices of the vendors, which the GPS service keeps in its device cache
-- and the device pages maintain.
CREATE TABLE CSF_GPS_DEVICES (
  DEVICE_ID             NUMBER(15)    NOT NULL PRIMARY KEY,
  OBJECT_VERSION_NUMBER NUMBER(9),
  DEVICE_TAG            VARCHAR2(300) NOT NULL,
  ORIG_DEVICE_TAG       VARCHAR2(300),
  VENDOR_ID             NUMBER(15)    NOT NULL,
  START_DATE_ACTIVE     DATE,
  END_DATE_ACTIVE       DATE,
  CREATED_BY            NUMBER(15),
  CREATION_DATE         DATE,
  LAST_UPDATED_BY       NUMBER(15),
  LAST_UPDATE_DATE      DATE,
  LAST_UPDATE_LOGIN     NUMBER(15)
);
