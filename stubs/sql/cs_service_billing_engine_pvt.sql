-- Stand-in for the service billing engine: removes the charge lines of a debrief line that are still in progress.
DELIMITER $$
CREATE OR REPLACE PACKAGE cs_service_billing_engine_pvt AS
  PROCEDURE Delete_In_Progress_Charges(P_Api_Version_Number IN NUMBER, P_Init_Msg_List IN VARCHAR2, P_Commit IN VARCHAR2,
    p_incident_id IN NUMBER, p_debrief_header_id IN NUMBER, p_debrief_line_id IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY cs_service_billing_engine_pvt AS
  -- The charge lines (CS_ESTIMATE_DETAILS) that the debrief line (source SD) made on the request.
  PROCEDURE Delete_In_Progress_Charges(P_Api_Version_Number IN NUMBER, P_Init_Msg_List IN VARCHAR2, P_Commit IN VARCHAR2,
    p_incident_id IN NUMBER, p_debrief_header_id IN NUMBER, p_debrief_line_id IN NUMBER, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    DELETE FROM cs_estimate_details
     WHERE incident_id = p_incident_id AND original_source_code = 'SD' AND original_source_id = p_debrief_line_id;
    x_return_status := 'S';
    x_msg_count := 0;
  END;
END;
$$
DELIMITER ;
