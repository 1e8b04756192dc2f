-- Stand-in for the mobile field service attachment API: a file, text or web address attached as a document to a service request, task or debrief.
DELIMITER $$
CREATE OR REPLACE PACKAGE csfw_attachment_pvt AS
  PROCEDURE UPLOAD_ATTACHMENT_14(p_source_id IN NUMBER, p_source_number IN VARCHAR2, p_datatype_id IN NUMBER,
    p_title IN VARCHAR2, p_description IN VARCHAR2, p_category_user_name IN VARCHAR2, p_file_name IN VARCHAR2,
    p_file_content_type IN VARCHAR2, p_text IN LONGTEXT, p_url IN VARCHAR2, p_file_data IN LONGBLOB,
    p_error_msg OUT VARCHAR2, x_return_status OUT VARCHAR2, p_entity_name IN VARCHAR2);
  PROCEDURE UPLOAD_ATTACHMENT_13(p_incident_id IN NUMBER, p_incident_number IN VARCHAR2, p_datatype_id IN NUMBER,
    p_title IN VARCHAR2, p_description IN VARCHAR2, p_category_user_name IN VARCHAR2, p_file_name IN VARCHAR2,
    p_file_content_type IN VARCHAR2, p_text IN LONGTEXT, p_url IN VARCHAR2, p_file_data IN LONGBLOB,
    p_error_msg OUT VARCHAR2, x_return_status OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csfw_attachment_pvt AS
  -- A document of the category (by its user name, else MISC) and datatype (6 a file kept in
  -- FND_LOBS, 2 a long text, 5 a web address) with its title and description, attached to the
  -- source (pk1_value) of the entity (CS_INCIDENTS, JTF_TASKS_B or CSF_DEBRIEF_HEADERS). An
  -- unknown source is refused: status E and a message.
  PROCEDURE UPLOAD_ATTACHMENT_14(p_source_id IN NUMBER, p_source_number IN VARCHAR2, p_datatype_id IN NUMBER,
    p_title IN VARCHAR2, p_description IN VARCHAR2, p_category_user_name IN VARCHAR2, p_file_name IN VARCHAR2,
    p_file_content_type IN VARCHAR2, p_text IN LONGTEXT, p_url IN VARCHAR2, p_file_data IN LONGBLOB,
    p_error_msg OUT VARCHAR2, x_return_status OUT VARCHAR2, p_entity_name IN VARCHAR2) AS
    l_count NUMBER;
    l_media_id NUMBER;
    l_document_id NUMBER;
    l_seq NUMBER;
  BEGIN
    SELECT CASE p_entity_name
             WHEN 'CS_INCIDENTS' THEN (SELECT COUNT(*) FROM cs_incidents_all_b WHERE incident_id = p_source_id)
             WHEN 'JTF_TASKS_B' THEN (SELECT COUNT(*) FROM jtf_tasks_b WHERE task_id = p_source_id)
             ELSE (SELECT COUNT(*) FROM csf_debrief_headers WHERE debrief_header_id = p_source_id) END
      INTO l_count FROM DUAL;
    IF l_count = 0 THEN
      p_error_msg := 'No ' || p_entity_name || ' ' || p_source_id;
      x_return_status := 'E';
      RETURN;
    END IF;
    IF p_datatype_id = 6 THEN
      l_media_id := fnd_lobs_s.NEXTVAL;
      INSERT INTO fnd_lobs (file_id, file_name, file_content_type, file_data, upload_date, program_name)
      VALUES (l_media_id, p_file_name, p_file_content_type, p_file_data, SYSDATE, 'CSFW');
    ELSIF p_datatype_id = 2 THEN
      l_media_id := fnd_lobs_s.NEXTVAL;
      INSERT INTO fnd_documents_long_text (media_id, long_text) VALUES (l_media_id, p_text);
    END IF;
    l_document_id := fnd_documents_s.NEXTVAL;
    INSERT INTO fnd_documents (document_id, category_id, datatype_id, media_id, title, description, file_name, url,
                               creation_date)
    VALUES (l_document_id,
            (SELECT MAX(category_id) FROM fnd_document_categories WHERE user_name = NVL(p_category_user_name, 'Miscellaneous')),
            p_datatype_id, l_media_id, p_title, p_description, p_file_name, p_url, SYSDATE);
    SELECT NVL(MAX(seq_num), 0) + 10 INTO l_seq FROM fnd_attached_documents
     WHERE entity_name = p_entity_name AND pk1_value = p_source_id;
    INSERT INTO fnd_attached_documents (attached_document_id, document_id, entity_name, pk1_value, seq_num)
    VALUES (fnd_attached_documents_s.NEXTVAL, l_document_id, p_entity_name, p_source_id, l_seq);
    x_return_status := 'S';
  END;

  -- The same document attached to the service request p_incident_id (entity CS_INCIDENTS).
  PROCEDURE UPLOAD_ATTACHMENT_13(p_incident_id IN NUMBER, p_incident_number IN VARCHAR2, p_datatype_id IN NUMBER,
    p_title IN VARCHAR2, p_description IN VARCHAR2, p_category_user_name IN VARCHAR2, p_file_name IN VARCHAR2,
    p_file_content_type IN VARCHAR2, p_text IN LONGTEXT, p_url IN VARCHAR2, p_file_data IN LONGBLOB,
    p_error_msg OUT VARCHAR2, x_return_status OUT VARCHAR2) AS
  BEGIN
    UPLOAD_ATTACHMENT_14(p_incident_id, p_incident_number, p_datatype_id, p_title, p_description, p_category_user_name,
                         p_file_name, p_file_content_type, p_text, p_url, p_file_data, p_error_msg, x_return_status,
                         'CS_INCIDENTS');
  END;
END;
$$
DELIMITER ;
