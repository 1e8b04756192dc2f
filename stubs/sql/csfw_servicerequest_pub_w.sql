-- Stand-in for the PL/SQL wrapper of the mobile service request API that the Java wrappers call (numbers for booleans): the resolution update.
DELIMITER $$
CREATE OR REPLACE PACKAGE csfw_servicerequest_pub_w AS
  PROCEDURE update_request_resolution(p_incident_id IN NUMBER, p_resolution_code IN VARCHAR2,
    p_resolution_summary IN VARCHAR2, p_problem_code IN VARCHAR2, p_cust_po_number IN VARCHAR2,
    p_init_org_context IN NUMBER, p_update_replica IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, p_object_version_number IN NUMBER,
    p_incident_severity_id IN NUMBER);
END;
$$
CREATE OR REPLACE PACKAGE BODY csfw_servicerequest_pub_w AS
  -- As csfw_servicerequest_pub.update_request_resolution (arguments in the order the service
  -- request entity passes them); the flags, version and severity are not used there.
  PROCEDURE update_request_resolution(p_incident_id IN NUMBER, p_resolution_code IN VARCHAR2,
    p_resolution_summary IN VARCHAR2, p_problem_code IN VARCHAR2, p_cust_po_number IN VARCHAR2,
    p_init_org_context IN NUMBER, p_update_replica IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, p_object_version_number IN NUMBER,
    p_incident_severity_id IN NUMBER) AS
  BEGIN
    csfw_servicerequest_pub.update_request_resolution(p_incident_id, p_resolution_code, p_resolution_summary,
      p_problem_code, p_cust_po_number, x_return_status, x_msg_count, x_msg_data);
  END;
END;
$$
DELIMITER ;
