-- Stand-in for the field service Gantt data package: whether a resource has the skills a task requires (CSF_REQUIRED_SKILLS_B against CSF_RESOURCE_SKILLS_B).
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_gantt_data_pkg AS
  FUNCTION get_skilled_resources(p_task_id IN NUMBER, p_start IN DATE, p_end IN DATE, p_resource_id IN NUMBER,
    p_resource_type IN VARCHAR2) RETURN NUMBER;
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_gantt_data_pkg AS
  -- 1 when the resource holds, active over the dates, every enabled skill the task requires; else 0.
  FUNCTION get_skilled_resources(p_task_id IN NUMBER, p_start IN DATE, p_end IN DATE, p_resource_id IN NUMBER,
    p_resource_type IN VARCHAR2) RETURN NUMBER AS
    l_missing NUMBER;
  BEGIN
    SELECT COUNT(*) INTO l_missing FROM CSF_REQUIRED_SKILLS_B rs
     WHERE rs.HAS_SKILL_TYPE = 'TASK' AND rs.HAS_SKILL_ID = p_task_id AND NVL(rs.DISABLED_FLAG, 'N') = 'N'
       AND NOT EXISTS (SELECT 1 FROM CSF_RESOURCE_SKILLS_B s
                        WHERE s.RESOURCE_ID = p_resource_id AND s.RESOURCE_TYPE = p_resource_type
                          AND s.SKILL_TYPE_ID = rs.SKILL_TYPE_ID AND s.SKILL_ID = rs.SKILL_ID
                          AND s.START_DATE_ACTIVE <= p_start AND (s.END_DATE_ACTIVE IS NULL OR s.END_DATE_ACTIVE >= p_end));
    RETURN CASE WHEN l_missing = 0 THEN 1 ELSE 0 END;
  END;
END;
$$
DELIMITER ;
