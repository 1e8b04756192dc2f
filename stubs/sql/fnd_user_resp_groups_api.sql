-- Stand-in for the suite's user responsibility API: assigns a responsibility (in a security group) to a user, changes the assignment's dates and description.
DELIMITER $$
CREATE OR REPLACE PACKAGE fnd_user_resp_groups_api AS
  PROCEDURE insert_assignment(user_id IN NUMBER, responsibility_id IN NUMBER, responsibility_application_id IN NUMBER,
                              security_group_id IN NUMBER, start_date IN DATE, end_date IN DATE, description IN VARCHAR2);
  PROCEDURE update_assignment(user_id IN NUMBER, responsibility_id IN NUMBER, responsibility_application_id IN NUMBER,
                              security_group_id IN NUMBER, start_date IN DATE, end_date IN DATE, description IN VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY fnd_user_resp_groups_api AS
  PROCEDURE insert_assignment(user_id IN NUMBER, responsibility_id IN NUMBER, responsibility_application_id IN NUMBER,
                              security_group_id IN NUMBER, start_date IN DATE, end_date IN DATE, description IN VARCHAR2) AS
  BEGIN
    INSERT INTO fnd_user_resp_groups_all (user_id, responsibility_id, responsibility_application_id, security_group_id,
                                          start_date, end_date, description, created_by, creation_date,
                                          last_updated_by, last_update_date)
    VALUES (user_id, responsibility_id, responsibility_application_id, NVL(security_group_id, 0), start_date, end_date,
            description, fnd_global.user_id(), SYSDATE, fnd_global.user_id(), SYSDATE);
  END;

  PROCEDURE update_assignment(user_id IN NUMBER, responsibility_id IN NUMBER, responsibility_application_id IN NUMBER,
                              security_group_id IN NUMBER, start_date IN DATE, end_date IN DATE, description IN VARCHAR2) AS
    l_user NUMBER := user_id;
    l_resp NUMBER := responsibility_id;
    l_appl NUMBER := responsibility_application_id;
    l_group NUMBER := NVL(security_group_id, 0);
    l_start DATE := start_date;
    l_end DATE := end_date;
    l_desc VARCHAR2(240) := description;
  BEGIN
    UPDATE fnd_user_resp_groups_all g
       SET g.start_date = l_start, g.end_date = l_end, g.description = l_desc,
           g.last_updated_by = fnd_global.user_id(), g.last_update_date = SYSDATE
     WHERE g.user_id = l_user AND g.responsibility_id = l_resp AND g.responsibility_application_id = l_appl
       AND NVL(g.security_group_id, 0) = l_group;
  END;

END;
$$
DELIMITER ;
