-- Stand-in for the field service debrief update program: posts the lines of debriefs to the charges of their service request (CS_ESTIMATE_DETAILS) and marks them and their headers processed.
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_debrief_update_pkg AS
  PROCEDURE main(p_api_version IN NUMBER, p_debrief_header_id IN NUMBER, p_debrief_line_id IN NUMBER,
                 retcode OUT NUMBER, errbuf OUT VARCHAR2);
  PROCEDURE main_4(p_api_version IN NUMBER, p_incident_id IN NUMBER, retcode OUT NUMBER, errbuf OUT VARCHAR2);
  PROCEDURE web_call(p_api_version IN NUMBER, p_task_assignment_id IN NUMBER);
  PROCEDURE form_call(p_api_version IN NUMBER, p_debrief_header_id IN NUMBER);
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_debrief_update_pkg AS
  -- Each line of the header (or only the line given) not yet charged becomes a charge line of the
  -- service request of its task (source SD, the line): quantity and unit, or the expense amount.
  -- The line's charge status becomes SUCCEEDED, or FAILED with a message when its task has no
  -- service request; the header is COMPLETED when no line failed. retcode 0, else 2 with errbuf.
  PROCEDURE process(p_debrief_header_id IN NUMBER, p_debrief_line_id IN NUMBER, retcode OUT NUMBER,
                    errbuf OUT VARCHAR2) AS
    l_incident_id NUMBER;
    l_failed NUMBER := 0;
  BEGIN
    SELECT MAX(t.source_object_id) INTO l_incident_id
      FROM csf_debrief_headers dh JOIN jtf_task_assignments ta ON ta.task_assignment_id = dh.task_assignment_id
      JOIN jtf_tasks_b t ON t.task_id = ta.task_id AND t.source_object_type_code = 'SR'
     WHERE dh.debrief_header_id = p_debrief_header_id;
    FOR l IN (SELECT dl.debrief_line_id, dl.transaction_type_id, dl.business_process_id, dl.inventory_item_id,
                     dl.quantity, dl.uom_code, dl.expense_amount, dl.currency_code, tt.line_order_category_code
                FROM csf_debrief_lines dl LEFT JOIN cs_transaction_types tt ON tt.transaction_type_id = dl.transaction_type_id
               WHERE dl.debrief_header_id = p_debrief_header_id
                 AND (p_debrief_line_id IS NULL OR dl.debrief_line_id = p_debrief_line_id)
                 AND NVL(dl.charge_upload_status, 'PENDING') <> 'SUCCEEDED') LOOP
      IF l_incident_id IS NULL THEN
        UPDATE csf_debrief_lines SET charge_upload_status = 'FAILED', charge_upload_msg_code = 'CSF_DEBRIEF_NO_SR'
         WHERE debrief_line_id = l.debrief_line_id;
        l_failed := l_failed + 1;
      ELSE
        INSERT INTO cs_estimate_details (estimate_detail_id, incident_id, original_source_code, original_source_id,
                                         transaction_type_id, business_process_id, inventory_item_id, quantity_required,
                                         unit_of_measure_code, list_price, currency_code, line_category_code, creation_date)
        VALUES (cs_estimate_details_s.NEXTVAL, l_incident_id, 'SD', l.debrief_line_id, l.transaction_type_id,
                l.business_process_id, l.inventory_item_id,
                DECODE(l.line_order_category_code, 'RETURN', -1, 1) * NVL(l.quantity, 1), l.uom_code,
                l.expense_amount, l.currency_code, NVL(l.line_order_category_code, 'ORDER'), SYSDATE);
        UPDATE csf_debrief_lines SET charge_upload_status = 'SUCCEEDED', charge_upload_msg_code = NULL
         WHERE debrief_line_id = l.debrief_line_id;
      END IF;
    END LOOP;
    IF l_failed = 0 THEN
      UPDATE csf_debrief_headers SET processed_flag = 'COMPLETED' WHERE debrief_header_id = p_debrief_header_id;
      retcode := 0;
    ELSE
      UPDATE csf_debrief_headers SET processed_flag = 'COMPLETED W/ERRORS' WHERE debrief_header_id = p_debrief_header_id;
      retcode := 2;
      errbuf := 'CSF:CSF_DEBRIEF_NO_SR';
    END IF;
  END;

  -- The program for a header (or one of its lines), committing its work as a program does.
  PROCEDURE main(p_api_version IN NUMBER, p_debrief_header_id IN NUMBER, p_debrief_line_id IN NUMBER,
                 retcode OUT NUMBER, errbuf OUT VARCHAR2) AS
  BEGIN
    process(p_debrief_header_id, p_debrief_line_id, retcode, errbuf);
    COMMIT;
  END;

  -- The program for a service request (main with 4 arguments): the debriefs of the assignments of
  -- the request's tasks, committed as a program does; retcode 2 and errbuf when a header failed.
  PROCEDURE main_4(p_api_version IN NUMBER, p_incident_id IN NUMBER, retcode OUT NUMBER, errbuf OUT VARCHAR2) AS
    l_retcode NUMBER;
    l_errbuf VARCHAR2(2000);
  BEGIN
    retcode := 0;
    FOR h IN (SELECT dh.debrief_header_id
                FROM csf_debrief_headers dh JOIN jtf_task_assignments ta ON ta.task_assignment_id = dh.task_assignment_id
                JOIN jtf_tasks_b t ON t.task_id = ta.task_id
               WHERE t.source_object_type_code = 'SR' AND t.source_object_id = p_incident_id) LOOP
      process(h.debrief_header_id, NULL, l_retcode, l_errbuf);
      IF l_retcode <> 0 THEN
        retcode := l_retcode;
        errbuf := l_errbuf;
      END IF;
    END LOOP;
    COMMIT;
  END;

  -- The program for all debriefs of a task assignment (the callers pass a number, then the
  -- assignment), in the caller's transaction: its commit submits the work.
  PROCEDURE web_call(p_api_version IN NUMBER, p_task_assignment_id IN NUMBER) AS
    l_retcode NUMBER;
    l_errbuf VARCHAR2(2000);
  BEGIN
    FOR h IN (SELECT debrief_header_id FROM csf_debrief_headers WHERE task_assignment_id = p_task_assignment_id) LOOP
      process(h.debrief_header_id, NULL, l_retcode, l_errbuf);
    END LOOP;
  END;

  -- The program for one debrief (the mobile status update, for a closing status).
  PROCEDURE form_call(p_api_version IN NUMBER, p_debrief_header_id IN NUMBER) AS
    l_retcode NUMBER;
    l_errbuf VARCHAR2(2000);
  BEGIN
    main(p_api_version, p_debrief_header_id, NULL, l_retcode, l_errbuf);
  END;
END;
$$
DELIMITER ;
