-- Stand-in for the suite's session context package: the user, responsibility and application that the framework sets on each connection (apps_initialize).
DELIMITER $$
CREATE OR REPLACE PACKAGE fnd_global AS
  PROCEDURE apps_initialize(user_id IN NUMBER, resp_id IN NUMBER, resp_appl_id IN NUMBER);
  FUNCTION user_id RETURN NUMBER;
  FUNCTION resp_id RETURN NUMBER;
  FUNCTION resp_appl_id RETURN NUMBER;
END;
$$
CREATE OR REPLACE PACKAGE BODY fnd_global AS
  g_user_id      NUMBER := -1;
  g_resp_id      NUMBER := -1;
  g_resp_appl_id NUMBER := -1;

  -- Keeps the context for the rest of the database session.
  PROCEDURE apps_initialize(user_id IN NUMBER, resp_id IN NUMBER, resp_appl_id IN NUMBER) AS
  BEGIN
    g_user_id := user_id;
    g_resp_id := resp_id;
    g_resp_appl_id := resp_appl_id;
  END;

  FUNCTION user_id RETURN NUMBER AS
  BEGIN
    RETURN g_user_id;
  END;

  FUNCTION resp_id RETURN NUMBER AS
  BEGIN
    RETURN g_resp_id;
  END;

  FUNCTION resp_appl_id RETURN NUMBER AS
  BEGIN
    RETURN g_resp_appl_id;
  END;
END;
$$
DELIMITER ;
