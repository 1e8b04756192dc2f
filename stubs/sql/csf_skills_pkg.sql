-- Stand-in for the field service skills table handler: the skills a task (or other source) requires (CSF_REQUIRED_SKILLS_B) inserted, updated at their version and deleted.
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_skills_pkg AS
  PROCEDURE create_required_skill(x_rowid IN OUT VARCHAR2, x_required_skill_id IN OUT NUMBER, x_skill_type_id IN NUMBER,
    x_skill_id IN NUMBER, x_has_skill_type IN VARCHAR2, x_has_skill_id IN NUMBER, x_skill_level_id IN NUMBER,
    x_skill_required_flag IN VARCHAR2, x_level_required_flag IN VARCHAR2, x_disabled_flag IN VARCHAR2,
    x_start_date_active IN DATE, x_end_date_active IN DATE, x_object_version_number IN OUT NUMBER,
    x_attribute1 IN VARCHAR2, x_attribute2 IN VARCHAR2, x_attribute3 IN VARCHAR2, x_attribute4 IN VARCHAR2, x_attribute5 IN VARCHAR2, x_attribute6 IN VARCHAR2, x_attribute7 IN VARCHAR2, x_attribute8 IN VARCHAR2, x_attribute9 IN VARCHAR2, x_attribute10 IN VARCHAR2, x_attribute11 IN VARCHAR2, x_attribute12 IN VARCHAR2, x_attribute13 IN VARCHAR2, x_attribute14 IN VARCHAR2, x_attribute15 IN VARCHAR2, x_attribute_category IN VARCHAR2);
  PROCEDURE update_required_skill(x_required_skill_id IN NUMBER, x_object_version_number IN OUT NUMBER,
    x_skill_type_id IN NUMBER, x_skill_id IN NUMBER, x_has_skill_type IN VARCHAR2, x_has_skill_id IN NUMBER,
    x_skill_level_id IN NUMBER, x_skill_required_flag IN VARCHAR2, x_level_required_flag IN VARCHAR2,
    x_disabled_flag IN VARCHAR2, x_start_date_active IN DATE, x_end_date_active IN DATE,
    x_attribute1 IN VARCHAR2, x_attribute2 IN VARCHAR2, x_attribute3 IN VARCHAR2, x_attribute4 IN VARCHAR2, x_attribute5 IN VARCHAR2, x_attribute6 IN VARCHAR2, x_attribute7 IN VARCHAR2, x_attribute8 IN VARCHAR2, x_attribute9 IN VARCHAR2, x_attribute10 IN VARCHAR2, x_attribute11 IN VARCHAR2, x_attribute12 IN VARCHAR2, x_attribute13 IN VARCHAR2, x_attribute14 IN VARCHAR2, x_attribute15 IN VARCHAR2, x_attribute_category IN VARCHAR2);
  PROCEDURE delete_required_skill(x_required_skill_id IN NUMBER);
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_skills_pkg AS
  -- A new row (its id from CSF_REQUIRED_SKILLS_B_S unless given) at version 1; the row id given back is its key.
  PROCEDURE create_required_skill(x_rowid IN OUT VARCHAR2, x_required_skill_id IN OUT NUMBER, x_skill_type_id IN NUMBER,
    x_skill_id IN NUMBER, x_has_skill_type IN VARCHAR2, x_has_skill_id IN NUMBER, x_skill_level_id IN NUMBER,
    x_skill_required_flag IN VARCHAR2, x_level_required_flag IN VARCHAR2, x_disabled_flag IN VARCHAR2,
    x_start_date_active IN DATE, x_end_date_active IN DATE, x_object_version_number IN OUT NUMBER,
    x_attribute1 IN VARCHAR2, x_attribute2 IN VARCHAR2, x_attribute3 IN VARCHAR2, x_attribute4 IN VARCHAR2, x_attribute5 IN VARCHAR2, x_attribute6 IN VARCHAR2, x_attribute7 IN VARCHAR2, x_attribute8 IN VARCHAR2, x_attribute9 IN VARCHAR2, x_attribute10 IN VARCHAR2, x_attribute11 IN VARCHAR2, x_attribute12 IN VARCHAR2, x_attribute13 IN VARCHAR2, x_attribute14 IN VARCHAR2, x_attribute15 IN VARCHAR2, x_attribute_category IN VARCHAR2) AS
  BEGIN
    IF x_required_skill_id IS NULL THEN
      x_required_skill_id := csf_required_skills_b_s.NEXTVAL;
    END IF;
    x_object_version_number := 1;
    INSERT INTO csf_required_skills_b (required_skill_id, skill_type_id, skill_id, has_skill_type, has_skill_id,
      skill_level_id, skill_required_flag, level_required_flag, disabled_flag, start_date_active, end_date_active,
      object_version_number, attribute1, attribute2, attribute3, attribute4, attribute5, attribute6, attribute7, attribute8, attribute9, attribute10, attribute11, attribute12, attribute13, attribute14, attribute15, attribute_category,
      created_by, creation_date, last_updated_by, last_update_date)
    VALUES (x_required_skill_id, x_skill_type_id, x_skill_id, x_has_skill_type, x_has_skill_id, x_skill_level_id,
      x_skill_required_flag, x_level_required_flag, x_disabled_flag, x_start_date_active, x_end_date_active,
      x_object_version_number, x_attribute1, x_attribute2, x_attribute3, x_attribute4, x_attribute5, x_attribute6, x_attribute7, x_attribute8, x_attribute9, x_attribute10, x_attribute11, x_attribute12, x_attribute13, x_attribute14, x_attribute15, x_attribute_category,
      fnd_global.user_id(), SYSDATE, fnd_global.user_id(), SYSDATE);
    x_rowid := CAST(x_required_skill_id AS CHAR);
  END;

  -- Changes the row at the version given; the version goes up by one. A row changed since fails.
  PROCEDURE update_required_skill(x_required_skill_id IN NUMBER, x_object_version_number IN OUT NUMBER,
    x_skill_type_id IN NUMBER, x_skill_id IN NUMBER, x_has_skill_type IN VARCHAR2, x_has_skill_id IN NUMBER,
    x_skill_level_id IN NUMBER, x_skill_required_flag IN VARCHAR2, x_level_required_flag IN VARCHAR2,
    x_disabled_flag IN VARCHAR2, x_start_date_active IN DATE, x_end_date_active IN DATE,
    x_attribute1 IN VARCHAR2, x_attribute2 IN VARCHAR2, x_attribute3 IN VARCHAR2, x_attribute4 IN VARCHAR2, x_attribute5 IN VARCHAR2, x_attribute6 IN VARCHAR2, x_attribute7 IN VARCHAR2, x_attribute8 IN VARCHAR2, x_attribute9 IN VARCHAR2, x_attribute10 IN VARCHAR2, x_attribute11 IN VARCHAR2, x_attribute12 IN VARCHAR2, x_attribute13 IN VARCHAR2, x_attribute14 IN VARCHAR2, x_attribute15 IN VARCHAR2, x_attribute_category IN VARCHAR2) AS
  BEGIN
    UPDATE csf_required_skills_b
       SET skill_type_id = x_skill_type_id, skill_id = x_skill_id, has_skill_type = x_has_skill_type,
           has_skill_id = x_has_skill_id, skill_level_id = x_skill_level_id, skill_required_flag = x_skill_required_flag,
           level_required_flag = x_level_required_flag, disabled_flag = x_disabled_flag,
           start_date_active = x_start_date_active, end_date_active = x_end_date_active,
           attribute1 = x_attribute1, attribute2 = x_attribute2, attribute3 = x_attribute3, attribute4 = x_attribute4, attribute5 = x_attribute5, attribute6 = x_attribute6, attribute7 = x_attribute7, attribute8 = x_attribute8, attribute9 = x_attribute9, attribute10 = x_attribute10, attribute11 = x_attribute11, attribute12 = x_attribute12, attribute13 = x_attribute13, attribute14 = x_attribute14, attribute15 = x_attribute15, attribute_category = x_attribute_category,
           object_version_number = object_version_number + 1,
           last_updated_by = fnd_global.user_id(), last_update_date = SYSDATE
     WHERE required_skill_id = x_required_skill_id AND object_version_number = x_object_version_number;
    IF SQL%ROWCOUNT = 0 THEN
      SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'FND:FND_RECORD_CHANGED_ERROR';
    END IF;
    x_object_version_number := x_object_version_number + 1;
  END;

  PROCEDURE delete_required_skill(x_required_skill_id IN NUMBER) AS
  BEGIN
    DELETE FROM csf_required_skills_b WHERE required_skill_id = x_required_skill_id;
  END;
END;
$$
DELIMITER ;
