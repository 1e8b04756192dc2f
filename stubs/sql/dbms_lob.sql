-- Stand-in for the database's large-object package: the length of a BLOB in bytes.
DELIMITER $$
CREATE OR REPLACE PACKAGE dbms_lob AS
  FUNCTION getlength(lob_loc IN LONGBLOB) RETURN NUMBER;
END;
$$
CREATE OR REPLACE PACKAGE BODY dbms_lob AS
  FUNCTION getlength(lob_loc IN LONGBLOB) RETURN NUMBER AS
  BEGIN
    RETURN LENGTH(lob_loc);
  END;
END;
$$
DELIMITER ;
