-- Stand-in for the task module's color package: a task's background color from the color rules (JTF_TASK_CUSTOM_COLORS).
DELIMITER $$
CREATE OR REPLACE PACKAGE jtf_task_custom_colors_pub AS
  FUNCTION get_task_rgb_bgcolor(p_task_id IN NUMBER, p_task_type_id IN NUMBER, p_task_priority_id IN NUMBER,
                                p_assignment_status_id IN NUMBER) RETURN VARCHAR2;
END;
$$
CREATE OR REPLACE PACKAGE BODY jtf_task_custom_colors_pub AS
  -- The color of the active rule that fits the task's type, priority and status (an empty rule
  -- field fits any), the rule naming most of them first; null when none fits.
  FUNCTION get_task_rgb_bgcolor(p_task_id IN NUMBER, p_task_type_id IN NUMBER, p_task_priority_id IN NUMBER,
                                p_assignment_status_id IN NUMBER) RETURN VARCHAR2 AS
  BEGIN
    FOR r IN (SELECT BACKGROUND_COL_RGB FROM JTF_TASK_CUSTOM_COLORS
               WHERE NVL(ACTIVE_FLAG, 'Y') = 'Y'
                 AND (TYPE_ID IS NULL OR TYPE_ID = p_task_type_id)
                 AND (PRIORITY_ID IS NULL OR PRIORITY_ID = p_task_priority_id)
                 AND (ASSIGNMENT_STATUS_ID IS NULL OR ASSIGNMENT_STATUS_ID = p_assignment_status_id)
               ORDER BY NVL2(TYPE_ID, 1, 0) + NVL2(PRIORITY_ID, 1, 0) + NVL2(ASSIGNMENT_STATUS_ID, 1, 0) DESC, RULE_ID) LOOP
      RETURN r.BACKGROUND_COL_RGB;
    END LOOP;
    RETURN NULL;
  END;
END;
$$
DELIMITER ;
