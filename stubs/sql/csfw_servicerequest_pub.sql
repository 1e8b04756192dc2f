-- Stand-in for the mobile service request API: the reaction times a service request's contract gives.
DELIMITER $$
CREATE OR REPLACE PACKAGE csfw_servicerequest_pub AS
  PROCEDURE get_reaction_time(p_incident_id IN NUMBER, x_error_type OUT NUMBER, x_error OUT VARCHAR2,
                              x_react_within OUT NUMBER, x_react_tuom OUT VARCHAR2, x_react_by_date OUT VARCHAR2,
                              x_contract_service_id OUT NUMBER, x_contract_number OUT VARCHAR2,
                              x_txn_group_id OUT NUMBER);
  PROCEDURE get_reaction_time_11(p_incident_id IN NUMBER, p_task_id IN NUMBER, p_resource_id IN NUMBER,
                                 p_error_type OUT NUMBER, p_error OUT VARCHAR2, x_react_within OUT NUMBER,
                                 x_react_tuom OUT VARCHAR2, x_react_by_date OUT VARCHAR2,
                                 x_contract_service_id OUT NUMBER, x_contract_number OUT VARCHAR2,
                                 x_txn_group_id OUT NUMBER);
  PROCEDURE update_request_resolution(p_incident_id IN NUMBER, p_resolution_code IN VARCHAR2,
                                      p_resolution_summary IN VARCHAR2, p_problem_code IN VARCHAR2,
                                      p_cust_po_number IN VARCHAR2, x_return_status OUT VARCHAR2,
                                      x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
  PROCEDURE update_request_flex(p_incident_id IN NUMBER, p_attribute_1 IN VARCHAR2, p_attribute_2 IN VARCHAR2,
    p_attribute_3 IN VARCHAR2, p_attribute_4 IN VARCHAR2, p_attribute_5 IN VARCHAR2, p_attribute_6 IN VARCHAR2,
    p_attribute_7 IN VARCHAR2, p_attribute_8 IN VARCHAR2, p_attribute_9 IN VARCHAR2, p_attribute_10 IN VARCHAR2,
    p_attribute_11 IN VARCHAR2, p_attribute_12 IN VARCHAR2, p_attribute_13 IN VARCHAR2, p_attribute_14 IN VARCHAR2,
    p_attribute_15 IN VARCHAR2, p_context IN VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csfw_servicerequest_pub AS
  -- From the service request: the respond-by date (in the site's CSFWDATEFORMAT mask, default
  -- DD/MM/YYYY, with the time), the hours from the request to it, its contract, and the transaction
  -- group of its contract service line for its business process (OKS_ENT_TXN_GROUPS). A request
  -- that is not there gives error type 1 and no values.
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
    SELECT MIN(g.txn_group_id) INTO x_txn_group_id
      FROM oks_ent_txn_groups g, cs_incidents_all_b i
     WHERE i.incident_id = p_incident_id AND g.contract_service_id = i.contract_service_id
       AND (i.business_process_id IS NULL OR g.business_process_id = i.business_process_id);
    x_react_tuom := 'HR';
    x_error_type := 0;
    x_error := NULL;
  END;

  -- get_reaction_time called with the task and resource too (11 arguments): the same values.
  PROCEDURE get_reaction_time_11(p_incident_id IN NUMBER, p_task_id IN NUMBER, p_resource_id IN NUMBER,
                                 p_error_type OUT NUMBER, p_error OUT VARCHAR2, x_react_within OUT NUMBER,
                                 x_react_tuom OUT VARCHAR2, x_react_by_date OUT VARCHAR2,
                                 x_contract_service_id OUT NUMBER, x_contract_number OUT VARCHAR2,
                                 x_txn_group_id OUT NUMBER) AS
  BEGIN
    get_reaction_time(p_incident_id, p_error_type, p_error, x_react_within, x_react_tuom, x_react_by_date,
                      x_contract_service_id, x_contract_number, x_txn_group_id);
  END;

  -- Sets the given (non-null, non-empty) resolution code, resolution summary, problem code and PO
  -- number of the service request and commits; null or empty arguments leave their columns as they are. A request that is not there
  -- gives status 'E' and one message.
  PROCEDURE update_request_resolution(p_incident_id IN NUMBER, p_resolution_code IN VARCHAR2,
                                      p_resolution_summary IN VARCHAR2, p_problem_code IN VARCHAR2,
                                      p_cust_po_number IN VARCHAR2, x_return_status OUT VARCHAR2,
                                      x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    UPDATE cs_incidents_all_b
       SET resolution_code = NVL(NULLIF(p_resolution_code, ''), resolution_code),
           resolution_summary = NVL(NULLIF(p_resolution_summary, ''), resolution_summary),
           problem_code = NVL(NULLIF(p_problem_code, ''), problem_code),
           customer_po_number = NVL(NULLIF(p_cust_po_number, ''), customer_po_number)
     WHERE incident_id = p_incident_id;
    IF SQL%ROWCOUNT = 0 THEN
      x_return_status := 'E';
      x_msg_count := 1;
      x_msg_data := 'CS:CS_API_SR_INVALID_INCIDENT (INCIDENT_ID=' || p_incident_id || ')';
    ELSE
      COMMIT;
      x_return_status := 'S';
      x_msg_count := 0;
      x_msg_data := NULL;
    END IF;
  END;

  -- Sets the request's descriptive flexfield (attributes 1-15 and context) to the given values. A
  -- request that is not there gives status 'E' and one message.
  PROCEDURE update_request_flex(p_incident_id IN NUMBER, p_attribute_1 IN VARCHAR2, p_attribute_2 IN VARCHAR2,
    p_attribute_3 IN VARCHAR2, p_attribute_4 IN VARCHAR2, p_attribute_5 IN VARCHAR2, p_attribute_6 IN VARCHAR2,
    p_attribute_7 IN VARCHAR2, p_attribute_8 IN VARCHAR2, p_attribute_9 IN VARCHAR2, p_attribute_10 IN VARCHAR2,
    p_attribute_11 IN VARCHAR2, p_attribute_12 IN VARCHAR2, p_attribute_13 IN VARCHAR2, p_attribute_14 IN VARCHAR2,
    p_attribute_15 IN VARCHAR2, p_context IN VARCHAR2, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER,
    x_msg_data OUT VARCHAR2) AS
  BEGIN
    UPDATE cs_incidents_all_b
       SET incident_attribute_1 = p_attribute_1, incident_attribute_2 = p_attribute_2, incident_attribute_3 = p_attribute_3,
           incident_attribute_4 = p_attribute_4, incident_attribute_5 = p_attribute_5, incident_attribute_6 = p_attribute_6,
           incident_attribute_7 = p_attribute_7, incident_attribute_8 = p_attribute_8, incident_attribute_9 = p_attribute_9,
           incident_attribute_10 = p_attribute_10, incident_attribute_11 = p_attribute_11,
           incident_attribute_12 = p_attribute_12, incident_attribute_13 = p_attribute_13,
           incident_attribute_14 = p_attribute_14, incident_attribute_15 = p_attribute_15, incident_context = p_context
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
