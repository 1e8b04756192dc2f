-- Stand-in for the field service debrief headers package: the checks around a header's insert, update and delete (PRE before the row is written, POST after).
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_debrief_headers_pkg AS
  PROCEDURE insert_row(p_debrief_header_id IN OUT NUMBER, p_debrief_number IN VARCHAR2, p_debrief_date IN DATE,
    p_debrief_status_id IN NUMBER, p_task_assignment_id IN NUMBER, p_created_by IN NUMBER, p_creation_date IN DATE,
    p_last_updated_by IN NUMBER, p_last_update_date IN DATE, p_last_update_login IN NUMBER,
    p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2,
    p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2,
    p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2,
    p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2,
    p_dml_mode IN VARCHAR2, p_object_version_number IN NUMBER, p_travel_start_time IN DATE, p_travel_end_time IN DATE,
    p_travel_distance_in_km IN NUMBER, p_status IN VARCHAR2);
  PROCEDURE update_row(p_debrief_header_id IN NUMBER, p_debrief_number IN VARCHAR2, p_debrief_date IN DATE,
    p_debrief_status_id IN NUMBER, p_task_assignment_id IN NUMBER, p_created_by IN NUMBER, p_creation_date IN DATE,
    p_last_updated_by IN NUMBER, p_last_update_date IN DATE, p_last_update_login IN NUMBER,
    p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2,
    p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2,
    p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2,
    p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2,
    p_object_version_number IN NUMBER, p_travel_start_time IN DATE, p_travel_end_time IN DATE,
    p_travel_distance_in_km IN NUMBER, p_status IN VARCHAR2);
  PROCEDURE delete_row(p_debrief_header_id IN NUMBER, p_status IN VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_debrief_headers_pkg AS
  -- Before a header is written, its task assignment must exist.
  PROCEDURE check_assignment(p_task_assignment_id IN NUMBER) AS
    l_count NUMBER;
  BEGIN
    SELECT COUNT(*) INTO l_count FROM jtf_task_assignments WHERE task_assignment_id = p_task_assignment_id;
    IF l_count = 0 THEN
      SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'CSF:CSF_DEBRIEF_INVALID_ASSIGNMENT';
    END IF;
  END;

  PROCEDURE insert_row(p_debrief_header_id IN OUT NUMBER, p_debrief_number IN VARCHAR2, p_debrief_date IN DATE,
    p_debrief_status_id IN NUMBER, p_task_assignment_id IN NUMBER, p_created_by IN NUMBER, p_creation_date IN DATE,
    p_last_updated_by IN NUMBER, p_last_update_date IN DATE, p_last_update_login IN NUMBER,
    p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2,
    p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2,
    p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2,
    p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2,
    p_dml_mode IN VARCHAR2, p_object_version_number IN NUMBER, p_travel_start_time IN DATE, p_travel_end_time IN DATE,
    p_travel_distance_in_km IN NUMBER, p_status IN VARCHAR2) AS
  BEGIN
    IF p_status = 'PRE' THEN
      check_assignment(p_task_assignment_id);
    END IF;
  END;

  PROCEDURE update_row(p_debrief_header_id IN NUMBER, p_debrief_number IN VARCHAR2, p_debrief_date IN DATE,
    p_debrief_status_id IN NUMBER, p_task_assignment_id IN NUMBER, p_created_by IN NUMBER, p_creation_date IN DATE,
    p_last_updated_by IN NUMBER, p_last_update_date IN DATE, p_last_update_login IN NUMBER,
    p_attribute1 IN VARCHAR2, p_attribute2 IN VARCHAR2, p_attribute3 IN VARCHAR2, p_attribute4 IN VARCHAR2,
    p_attribute5 IN VARCHAR2, p_attribute6 IN VARCHAR2, p_attribute7 IN VARCHAR2, p_attribute8 IN VARCHAR2,
    p_attribute9 IN VARCHAR2, p_attribute10 IN VARCHAR2, p_attribute11 IN VARCHAR2, p_attribute12 IN VARCHAR2,
    p_attribute13 IN VARCHAR2, p_attribute14 IN VARCHAR2, p_attribute15 IN VARCHAR2, p_attribute_category IN VARCHAR2,
    p_object_version_number IN NUMBER, p_travel_start_time IN DATE, p_travel_end_time IN DATE,
    p_travel_distance_in_km IN NUMBER, p_status IN VARCHAR2) AS
  BEGIN
    IF p_status = 'PRE' THEN
      check_assignment(p_task_assignment_id);
    END IF;
  END;

  -- A header is deleted with its lines (POST, after the header row is gone).
  PROCEDURE delete_row(p_debrief_header_id IN NUMBER, p_status IN VARCHAR2) AS
  BEGIN
    IF p_status = 'POST' THEN
      DELETE FROM csf_debrief_lines WHERE debrief_header_id = p_debrief_header_id;
    END IF;
  END;
END;
$$
DELIMITER ;
