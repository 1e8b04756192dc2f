-- Stand-in for the suite's user package: creates an application user (id from FND_USER_S; a password shorter than the profile SIGNON_PASSWORD_LENGTH, 5 when unset, is refused with ORA-20001) and changes one.
DELIMITER $$
CREATE OR REPLACE PACKAGE fnd_user_pkg AS
  FUNCTION createuserid(x_user_name IN VARCHAR2, x_owner IN VARCHAR2, x_unencrypted_password IN VARCHAR2,
                        x_session_number IN NUMBER, x_start_date IN DATE, x_end_date IN DATE,
                        x_last_logon_date IN DATE, x_description IN VARCHAR2, x_password_date IN DATE,
                        x_password_accesses_left IN NUMBER, x_password_lifespan_accesses IN NUMBER,
                        x_password_lifespan_days IN NUMBER, x_employee_id IN NUMBER, x_email_address IN VARCHAR2,
                        x_fax IN VARCHAR2, x_customer_id IN NUMBER, x_supplier_id IN NUMBER) RETURN NUMBER;
  PROCEDURE updateuser(x_user_name IN VARCHAR2, x_owner IN VARCHAR2, x_unencrypted_password IN VARCHAR2,
                       x_session_number IN NUMBER, x_start_date IN DATE, x_end_date IN DATE,
                       x_last_logon_date IN DATE, x_description IN VARCHAR2, x_password_date IN DATE,
                       x_password_accesses_left IN NUMBER, x_password_lifespan_accesses IN NUMBER,
                       x_password_lifespan_days IN NUMBER, x_employee_id IN NUMBER, x_email_address IN VARCHAR2,
                       x_fax IN VARCHAR2, x_customer_id IN NUMBER, x_supplier_id IN NUMBER);
END;
$$
CREATE OR REPLACE PACKAGE BODY fnd_user_pkg AS
  -- A password must be as long as the profile asks (the message the page's tip shows).
  PROCEDURE check_password(x_password IN VARCHAR2) AS
    l_len NUMBER := NVL(fnd_profile.value('SIGNON_PASSWORD_LENGTH'), 5);
    l_msg VARCHAR2(128);
  BEGIN
    IF x_password IS NOT NULL AND LENGTH(x_password) < l_len THEN
      l_msg := CONCAT('ORA-20001: FND:UMX_PASSWORD_LENGTH_MSG (LENGTH=', l_len, ')ORA-06512: at FND_USER_PKG');
      SIGNAL SQLSTATE '45000' SET MYSQL_ERRNO = 20001, MESSAGE_TEXT = l_msg;
    END IF;
  END;

  FUNCTION createuserid(x_user_name IN VARCHAR2, x_owner IN VARCHAR2, x_unencrypted_password IN VARCHAR2,
                        x_session_number IN NUMBER, x_start_date IN DATE, x_end_date IN DATE,
                        x_last_logon_date IN DATE, x_description IN VARCHAR2, x_password_date IN DATE,
                        x_password_accesses_left IN NUMBER, x_password_lifespan_accesses IN NUMBER,
                        x_password_lifespan_days IN NUMBER, x_employee_id IN NUMBER, x_email_address IN VARCHAR2,
                        x_fax IN VARCHAR2, x_customer_id IN NUMBER, x_supplier_id IN NUMBER) RETURN NUMBER AS
    l_user_id NUMBER;
  BEGIN
    check_password(x_unencrypted_password);
    l_user_id := fnd_user_s.NEXTVAL;
    INSERT INTO fnd_user (user_id, user_name, encrypted_user_password, session_number, start_date, end_date,
                          last_logon_date, description, password_date, password_accesses_left,
                          password_lifespan_accesses, password_lifespan_days, employee_id, email_address, fax,
                          customer_id, supplier_id, created_by, creation_date, last_updated_by, last_update_date)
    VALUES (l_user_id, UPPER(x_user_name), SHA2(x_unencrypted_password, 256), x_session_number, x_start_date,
            x_end_date, x_last_logon_date, x_description, x_password_date, x_password_accesses_left,
            x_password_lifespan_accesses, x_password_lifespan_days, x_employee_id, x_email_address, x_fax,
            x_customer_id, x_supplier_id, fnd_global.user_id(), SYSDATE, fnd_global.user_id(), SYSDATE);
    RETURN l_user_id;
  END;

  -- A null password keeps the one the user has.
  PROCEDURE updateuser(x_user_name IN VARCHAR2, x_owner IN VARCHAR2, x_unencrypted_password IN VARCHAR2,
                       x_session_number IN NUMBER, x_start_date IN DATE, x_end_date IN DATE,
                       x_last_logon_date IN DATE, x_description IN VARCHAR2, x_password_date IN DATE,
                       x_password_accesses_left IN NUMBER, x_password_lifespan_accesses IN NUMBER,
                       x_password_lifespan_days IN NUMBER, x_employee_id IN NUMBER, x_email_address IN VARCHAR2,
                       x_fax IN VARCHAR2, x_customer_id IN NUMBER, x_supplier_id IN NUMBER) AS
  BEGIN
    check_password(x_unencrypted_password);
    UPDATE fnd_user
       SET encrypted_user_password = NVL(SHA2(x_unencrypted_password, 256), encrypted_user_password),
           session_number = x_session_number, start_date = x_start_date, end_date = x_end_date,
           last_logon_date = x_last_logon_date, description = x_description, password_date = x_password_date,
           password_accesses_left = x_password_accesses_left, password_lifespan_accesses = x_password_lifespan_accesses,
           password_lifespan_days = x_password_lifespan_days, employee_id = x_employee_id,
           email_address = x_email_address, fax = x_fax, customer_id = x_customer_id, supplier_id = x_supplier_id,
           last_updated_by = fnd_global.user_id(), last_update_date = SYSDATE
     WHERE user_name = UPPER(x_user_name);
  END;
END;
$$
DELIMITER ;
