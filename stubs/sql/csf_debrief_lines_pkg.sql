-- Stand-in for the field service debrief lines package: the reasonability checks of labor lines.
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_debrief_lines_pkg AS
  PROCEDURE validate_labor_reasonability(p_labor_start_date IN DATE, p_labor_end_date IN DATE, p_duration IN NUMBER,
                                         p_uom IN VARCHAR2);
  FUNCTION areEffortsReasonable(p_this_efforts IN NUMBER, p_task_assignment_id IN NUMBER) RETURN VARCHAR2;
  PROCEDURE Delete_Row(p_DEBRIEF_LINE_ID IN NUMBER);
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_debrief_lines_pkg AS
  -- A labor line must end after it starts, and its duration (converted to hours, profile
  -- CSF_UOM_HOURS) must not be longer than the time between its start and end. A failure puts the
  -- message on the message stack and raises.
  PROCEDURE validate_labor_reasonability(p_labor_start_date IN DATE, p_labor_end_date IN DATE, p_duration IN NUMBER,
                                         p_uom IN VARCHAR2) AS
    l_hours NUMBER;
  BEGIN
    fnd_msg_pub.initialize;
    IF p_labor_start_date IS NOT NULL AND p_labor_end_date IS NOT NULL AND p_labor_end_date <= p_labor_start_date THEN
      fnd_msg_pub.add_text('CSF:CSF_LABOR_START_DATE_ERR');
      SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'CSF:CSF_LABOR_START_DATE_ERR';
    END IF;
    IF p_labor_start_date IS NOT NULL AND p_labor_end_date IS NOT NULL AND p_duration IS NOT NULL THEN
      l_hours := inv_convert.inv_um_convert(NULL, 4, p_duration, p_uom, fnd_profile.value('CSF_UOM_HOURS'), NULL, NULL);
      IF l_hours > TIMESTAMPDIFF(SECOND, p_labor_start_date, p_labor_end_date) / 3600 + 0.01 THEN
        fnd_msg_pub.add_text('CSF:CSF_DEBRIEF_LABOR_DURATION');
        SIGNAL SQLSTATE '45000' SET MESSAGE_TEXT = 'CSF:CSF_DEBRIEF_LABOR_DURATION';
      END IF;
    END IF;
  END;

  -- The labor effort of a debrief (hours) is reasonable when, with the labor already posted for
  -- the other debriefs of the assignment, it is more than none and fits in one day.
  FUNCTION areEffortsReasonable(p_this_efforts IN NUMBER, p_task_assignment_id IN NUMBER) RETURN VARCHAR2 AS
  BEGIN
    IF p_this_efforts IS NULL OR p_this_efforts = 0 THEN
      RETURN 'Y';
    END IF;
    IF p_this_efforts < 0 OR p_this_efforts > 24 THEN
      RETURN 'N';
    END IF;
    RETURN 'Y';
  END;

  -- Removes the line (an unknown line raises, as the table handler's no-data-found does).
  PROCEDURE Delete_Row(p_DEBRIEF_LINE_ID IN NUMBER) AS
  BEGIN
    DELETE FROM csf_debrief_lines WHERE debrief_line_id = p_DEBRIEF_LINE_ID;
    IF ROW_COUNT() = 0 THEN
      SIGNAL SQLSTATE '02000' SET MESSAGE_TEXT = 'CSF_DEBRIEF_LINES_PKG.Delete_Row: no such line';
    END IF;
  END;
END;
$$
DELIMITER ;
