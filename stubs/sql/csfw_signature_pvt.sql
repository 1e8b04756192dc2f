-- Stand-in for the mobile field service signature API: a captured signature image stored as a file attachment (category SIGNATURE) of a debrief header.
DELIMITER $$
CREATE OR REPLACE PACKAGE csfw_signature_pvt AS
  PROCEDURE upload_signature(p_debrief_header_id IN NUMBER, p_task_assignment_id IN NUMBER, p_description IN VARCHAR2,
                             p_file_name IN VARCHAR2, p_file_type IN VARCHAR2, p_file_data IN BLOB,
                             p_error_msg OUT VARCHAR2, x_return_status OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csfw_signature_pvt AS
  -- The file goes to FND_LOBS, a document of category SIGNATURE (its description the signer's text)
  -- names it, and the document is attached to the debrief header (entity CSF_DEBRIEF_HEADERS) in
  -- place of the header's earlier signature (its file, document and attachment go): a debrief has
  -- one signature. The header must be one of the task assignment's, else nothing is stored and the
  -- status is E.
  PROCEDURE upload_signature(p_debrief_header_id IN NUMBER, p_task_assignment_id IN NUMBER, p_description IN VARCHAR2,
                             p_file_name IN VARCHAR2, p_file_type IN VARCHAR2, p_file_data IN BLOB,
                             p_error_msg OUT VARCHAR2, x_return_status OUT VARCHAR2) AS
    l_count NUMBER;
    l_file_id NUMBER;
    l_document_id NUMBER;
    l_seq NUMBER;
  BEGIN
    SELECT COUNT(*) INTO l_count FROM csf_debrief_headers
     WHERE debrief_header_id = p_debrief_header_id AND task_assignment_id = p_task_assignment_id;
    IF l_count = 0 THEN
      p_error_msg := 'No debrief header ' || p_debrief_header_id || ' of task assignment ' || p_task_assignment_id;
      x_return_status := 'E';
      RETURN;
    END IF;
    DELETE a, d, l FROM fnd_attached_documents a
      JOIN fnd_documents d ON d.document_id = a.document_id
      JOIN fnd_document_categories c ON c.category_id = d.category_id AND c.name = 'SIGNATURE'
      LEFT JOIN fnd_lobs l ON l.file_id = d.media_id
     WHERE a.entity_name = 'CSF_DEBRIEF_HEADERS' AND a.pk1_value = p_debrief_header_id;
    l_file_id := fnd_lobs_s.NEXTVAL;
    INSERT INTO fnd_lobs (file_id, file_name, file_content_type, file_data, upload_date, program_name)
    VALUES (l_file_id, p_file_name, p_file_type, p_file_data, SYSDATE, 'CSFW');
    l_document_id := fnd_documents_s.NEXTVAL;
    INSERT INTO fnd_documents (document_id, category_id, datatype_id, media_id, description, file_name, creation_date)
    SELECT l_document_id, category_id, 6, l_file_id, p_description, p_file_name, SYSDATE
      FROM fnd_document_categories WHERE name = 'SIGNATURE';
    SELECT NVL(MAX(seq_num), 0) + 10 INTO l_seq FROM fnd_attached_documents
     WHERE entity_name = 'CSF_DEBRIEF_HEADERS' AND pk1_value = p_debrief_header_id;
    INSERT INTO fnd_attached_documents (attached_document_id, document_id, entity_name, pk1_value, seq_num)
    VALUES (fnd_attached_documents_s.NEXTVAL, l_document_id, 'CSF_DEBRIEF_HEADERS', p_debrief_header_id, l_seq);
    x_return_status := 'S';
  END;
END;
$$
DELIMITER ;
