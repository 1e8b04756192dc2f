-- Stand-in for the mobile service request API: the reaction times a service request's contract gives.
DELIMITER $$
CREATE OR REPLACE PACKAGE csfw_servicerequest_pub AS
  PROCEDURE get_reaction_time(p_incident_id IN NUMBER, x_error_type OUT NUMBER, x_error OUT VARCHAR2,
                              x_react_within OUT NUMBER, x_react_tuom OUT VARCHAR2, x_react_by_date OUT VARCHAR2,
                              x_contract_service_id OUT NUMBER, x_contract_number OUT VARCHAR2,
                              x_txn_group_id OUT NUMBER);
  PROCEDURE update_request_resolution(p_incident_id IN NUMBER, p_resolution_code IN VARCHAR2,
                                      p_resolution_summary IN VARCHAR2, p_problem_code IN VARCHAR2,
                                      p_cust_po_number IN VARCHAR2, x_return_status OUT VARCHAR2,
                                      x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csfw_servicerequest_pub AS
  -- From the service request: the respond-by date (in the site's CSFWDATEFORMAT mask, default
  -- DD/MM/YYYY, with the time), the hours from the request to it, and its contract. No transaction
  -- group is held. A request that is not there gives error type 1 and no values.
  PROCEDURE get_reaction_time(p_incident_id IN NUMBER, x_error_type OUT NUMBER, x_error OUT VARCHAR2,
                              x_react_within OUT NUMBER, x_react_tuom OUT VARCHAR2, x_react_by_date OUT VARCHAR2,
                              x_contract_service_id OUT NUMBER, x_contract_number OUT VARCHAR2,
                              x_txn_group_id OUT NUMBER) AS
    l_mask VARCHAR2(240);
    l_found NUMBER;
  BEGIN
    SELECT MAX(v.profile_option_value) INTO l_mask
      FROM fnd_profile_option_values v, fnd_profile_options o
     WHERE o.profile_option_name = 'CSFWDATEFORMAT' AND v.profile_option_id = o.profile_option_id
       AND v.level_id = 10001;
    SELECT COUNT(*) INTO l_found FROM cs_incidents_all_b WHERE incident_id = p_incident_id;
    x_txn_group_id := NULL;
    IF l_found = 0 THEN
      x_error_type := 1;
      x_error := NULL;
      RETURN;
    END IF;
    SELECT TO_CHAR(obligation_date, NVL(l_mask, 'DD/MM/YYYY') || ' HH24:MI:SS'),
           TIMESTAMPDIFF(MINUTE, incident_date, obligation_date) / 60,
           contract_service_id, contract_number
      INTO x_react_by_date, x_react_within, x_contract_service_id, x_contract_number
      FROM cs_incidents_all_b WHERE incident_id = p_incident_id;
    x_react_tuom := 'HR';
    x_error_type := 0;
    x_error := NULL;
  END;

  -- Sets the given (non-null) resolution code, resolution summary, problem code and PO number of the
  -- service request; null arguments leave their columns as they are. A request that is not there
  -- gives status 'E' and one message.
  PROCEDURE update_request_resolution(p_incident_id IN NUMBER, p_resolution_code IN VARCHAR2,
                                      p_resolution_summary IN VARCHAR2, p_problem_code IN VARCHAR2,
                                      p_cust_po_number IN VARCHAR2, x_return_status OUT VARCHAR2,
                                      x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    UPDATE cs_incidents_all_b
       SET resolution_code = NVL(p_resolution_code, resolution_code),
           resolution_summary = NVL(p_resolution_summary, resolution_summary),
           problem_code = NVL(p_problem_code, problem_code),
           customer_po_number = NVL(p_cust_po_number, customer_po_number)
     WHERE incident_id = p_incident_id;
    IF SQL%ROWCOUNT = 0 THEN
      x_return_status := 'E';
      x_msg_count := 1;
      x_msg_data := 'CS:CS_API_SR_INVALID_INCIDENT (INCIDENT_ID=' || p_incident_id || ')';
    ELSE
      x_return_status := 'S';
      x_msg_count := 0;
      x_msg_data := NULL;
    END IF;
  END;
END;
$$
DELIMITER ;
