-- Stand-in for the notes module's API: a note of a source object created or changed in JTF_NOTES_B (id from JTF_NOTES_S).
DELIMITER $$
CREATE OR REPLACE PACKAGE jtf_notes_pub AS
  PROCEDURE create_note(p_api_version IN NUMBER, p_commit IN VARCHAR2, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, p_source_object_id IN NUMBER, p_source_object_code IN VARCHAR2,
    p_notes IN VARCHAR2, p_notes_detail IN VARCHAR2, p_note_status IN VARCHAR2, p_entered_by IN NUMBER,
    p_entered_date IN DATE, x_jtf_note_id OUT NUMBER, p_last_update_date IN DATE, p_last_updated_by IN NUMBER,
    p_creation_date IN DATE, p_note_type IN VARCHAR2);
  PROCEDURE update_note(p_api_version IN NUMBER, p_commit IN VARCHAR2, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, p_jtf_note_id IN NUMBER, p_entered_by IN NUMBER,
    p_last_updated_by IN NUMBER, p_last_update_date IN DATE, p_notes IN VARCHAR2, p_notes_detail IN VARCHAR2,
    p_note_status IN VARCHAR2, p_note_type IN VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY jtf_notes_pub AS
  -- A note needs its text (empty text counts as none) and its source object; else 'E' with a
  -- message on the stack.
  PROCEDURE create_note(p_api_version IN NUMBER, p_commit IN VARCHAR2, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, p_source_object_id IN NUMBER, p_source_object_code IN VARCHAR2,
    p_notes IN VARCHAR2, p_notes_detail IN VARCHAR2, p_note_status IN VARCHAR2, p_entered_by IN NUMBER,
    p_entered_date IN DATE, x_jtf_note_id OUT NUMBER, p_last_update_date IN DATE, p_last_updated_by IN NUMBER,
    p_creation_date IN DATE, p_note_type IN VARCHAR2) AS
  BEGIN
    fnd_msg_pub.initialize;
    IF p_notes IS NULL OR p_source_object_id IS NULL OR p_source_object_code IS NULL THEN
      fnd_msg_pub.add_text('JTF:JTF_API_ALL_NULL_PARAMETER');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      RETURN;
    END IF;
    x_jtf_note_id := jtf_notes_s.NEXTVAL;
    INSERT INTO jtf_notes_b (jtf_note_id, source_object_id, source_object_code, notes, notes_detail, note_type,
                             note_status, entered_by, entered_date, created_by, creation_date, last_updated_by,
                             last_update_date)
    VALUES (x_jtf_note_id, p_source_object_id, p_source_object_code, p_notes, p_notes_detail, p_note_type,
            NVL(p_note_status, 'I'), p_entered_by, NVL(p_entered_date, SYSDATE), p_entered_by,
            NVL(p_creation_date, SYSDATE), NVL(p_last_updated_by, p_entered_by), NVL(p_last_update_date, SYSDATE));
    x_return_status := 'S';
    x_msg_count := 0;
    IF p_commit = 'T' THEN
      COMMIT;
    END IF;
  END;
  -- A note without text or an unknown note gives 'E'.
  PROCEDURE update_note(p_api_version IN NUMBER, p_commit IN VARCHAR2, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, p_jtf_note_id IN NUMBER, p_entered_by IN NUMBER,
    p_last_updated_by IN NUMBER, p_last_update_date IN DATE, p_notes IN VARCHAR2, p_notes_detail IN VARCHAR2,
    p_note_status IN VARCHAR2, p_note_type IN VARCHAR2) AS
  BEGIN
    fnd_msg_pub.initialize;
    IF p_notes IS NULL THEN
      fnd_msg_pub.add_text('JTF:JTF_API_ALL_NULL_PARAMETER');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      RETURN;
    END IF;
    UPDATE jtf_notes_b
       SET notes = p_notes, notes_detail = p_notes_detail, note_status = NVL(p_note_status, note_status),
           note_type = NVL(p_note_type, note_type), last_updated_by = p_last_updated_by,
           last_update_date = NVL(p_last_update_date, SYSDATE)
     WHERE jtf_note_id = p_jtf_note_id;
    IF ROW_COUNT() = 0 THEN
      fnd_msg_pub.add_text('JTF:JTF_API_RECORD_NOT_FOUND');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      RETURN;
    END IF;
    x_return_status := 'S';
    x_msg_count := 0;
    IF p_commit = 'T' THEN
      COMMIT;
    END IF;
  END;
END;
$$
DELIMITER ;
