-- Stand-in for the field service time entry API: the time entry (source, status, descriptive flexfield) kept for a source such as a personal task (CSF_TIME_ENTRY_B).
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_time_entry_pvt AS
  PROCEDURE insert_row(p_source_type IN VARCHAR2, p_source_id IN NUMBER, p_status IN VARCHAR2,
    p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2,
    p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2,
    p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2,
    p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, px_time_entry_id IN OUT NUMBER);
  PROCEDURE update_row(p_source_type IN VARCHAR2, p_source_id IN NUMBER, p_status IN VARCHAR2,
    p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2,
    p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2,
    p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2,
    p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, p_time_entry_id IN NUMBER);
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_time_entry_pvt AS
  -- A new entry of the source under the id given, else the next of CSF_TIME_ENTRY_B_S (returned).
  PROCEDURE insert_row(p_source_type IN VARCHAR2, p_source_id IN NUMBER, p_status IN VARCHAR2,
    p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2,
    p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2,
    p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2,
    p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, px_time_entry_id IN OUT NUMBER) AS
  BEGIN
    IF px_time_entry_id IS NULL THEN
      px_time_entry_id := csf_time_entry_b_s.NEXTVAL;
    END IF;
    INSERT INTO csf_time_entry_b (time_entry_id, source_type, source_id, status, attribute1, attribute2, attribute3,
      attribute4, attribute5, attribute6, attribute7, attribute8, attribute9, attribute10, attribute11, attribute12,
      attribute13, attribute14, attribute15, attribute_category, creation_date, last_update_date)
    VALUES (px_time_entry_id, p_source_type, p_source_id, p_status, p_attribute1, p_attribute2, p_attribute3,
      p_attribute4, p_attribute5, p_attribute6, p_attribute7, p_attribute8, p_attribute9, p_attribute10, p_attribute11,
      p_attribute12, p_attribute13, p_attribute14, p_attribute15, p_attribute_category, SYSDATE, SYSDATE);
    x_return_status := 'S';
    x_msg_count := 0;
  END;

  -- The entry's status and flexfield; an entry that is not there is an error.
  PROCEDURE update_row(p_source_type IN VARCHAR2, p_source_id IN NUMBER, p_status IN VARCHAR2,
    p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2,
    p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2,
    p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2,
    p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2,
    x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2, p_time_entry_id IN NUMBER) AS
  BEGIN
    UPDATE csf_time_entry_b
       SET source_type = p_source_type, source_id = p_source_id, status = p_status, attribute1 = p_attribute1,
           attribute2 = p_attribute2, attribute3 = p_attribute3, attribute4 = p_attribute4, attribute5 = p_attribute5,
           attribute6 = p_attribute6, attribute7 = p_attribute7, attribute8 = p_attribute8, attribute9 = p_attribute9,
           attribute10 = p_attribute10, attribute11 = p_attribute11, attribute12 = p_attribute12,
           attribute13 = p_attribute13, attribute14 = p_attribute14, attribute15 = p_attribute15,
           attribute_category = p_attribute_category, last_update_date = SYSDATE
     WHERE time_entry_id = p_time_entry_id;
    IF ROW_COUNT() = 0 THEN
      fnd_msg_pub.add_text('JTF:JTF_API_RECORD_NOT_FOUND');
      x_return_status := 'E';
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := fnd_msg_pub.get(x_msg_count, 'F');
      RETURN;
    END IF;
    x_return_status := 'S';
    x_msg_count := 0;
  END;
END;
$$
DELIMITER ;
