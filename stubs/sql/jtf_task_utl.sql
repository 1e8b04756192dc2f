-- Stand-in for the task module's utility package: a task's escalation level (JTF_TASKS_B.ESCALATION_LEVEL) and, for an escalated task, the name of its owner; the initial status of a new task of a type under the status rules (profile JTF_TASK_INIT_STATUS = FILTER), and the statuses it may start in.
DELIMITER $$
CREATE OR REPLACE PACKAGE jtf_task_utl AS
  FUNCTION get_escalation_level(p_task_id IN NUMBER) RETURN VARCHAR2;
  FUNCTION get_escalation_owner(p_task_id IN NUMBER) RETURN VARCHAR2;
  FUNCTION get_default_init_task_status(p_task_type_id IN NUMBER) RETURN NUMBER;
  FUNCTION get_valid_initial_task_status(p_task_type_id IN NUMBER) RETURN CLOB;
END;
$$
CREATE OR REPLACE PACKAGE BODY jtf_task_utl AS
  FUNCTION get_escalation_level(p_task_id IN NUMBER) RETURN VARCHAR2 AS
    l_level VARCHAR2(30);
  BEGIN
    SELECT MAX(escalation_level) INTO l_level FROM jtf_tasks_b WHERE task_id = p_task_id;
    RETURN l_level;
  END;
  FUNCTION get_escalation_owner(p_task_id IN NUMBER) RETURN VARCHAR2 AS
    l_owner VARCHAR2(360);
  BEGIN
    SELECT MAX(r.source_name) INTO l_owner FROM jtf_tasks_b t, jtf_rs_resource_extns r
     WHERE t.task_id = p_task_id AND t.escalation_level IS NOT NULL AND r.resource_id = t.owner_id;
    RETURN l_owner;
  END;
  -- The first (lowest id) active task status that a task status rule of the session's
  -- responsibility (JTF_STATE_RESPONSIBILITIES) starts from, for an active task type; NULL when
  -- the type is unknown or no rule applies.
  FUNCTION get_default_init_task_status(p_task_type_id IN NUMBER) RETURN NUMBER AS
    l_status NUMBER;
  BEGIN
    SELECT MIN(s.task_status_id) INTO l_status
      FROM jtf_task_statuses_b s
     WHERE NVL(s.task_status_flag, 'N') = 'Y'
       AND SYSDATE BETWEEN NVL(s.start_date_active, SYSDATE) AND NVL(s.end_date_active, SYSDATE)
       AND s.task_status_id IN (SELECT st.initial_state_id
                                  FROM jtf_state_transitions st
                                  JOIN jtf_state_rules_b r ON r.rule_id = st.rule_id AND r.state_type = 'TASK_STATUS'
                                  JOIN jtf_state_responsibilities sr ON sr.rule_id = st.rule_id
                                 WHERE sr.responsibility_id = fnd_global.resp_id())
       AND EXISTS (SELECT 1 FROM jtf_task_types_b t WHERE t.task_type_id = p_task_type_id
                      AND SYSDATE BETWEEN NVL(t.start_date_active, SYSDATE) AND NVL(t.end_date_active, SYSDATE));
    RETURN l_status;
  END;
  -- The active task statuses that a new task of an active task type may start in, as a
  -- JTF_NUMBER_TABLE (JSON array): those a task status rule of the session's responsibility starts
  -- from, or every one when no such rule applies.
  FUNCTION get_valid_initial_task_status(p_task_type_id IN NUMBER) RETURN CLOB AS
    l_list CLOB;
  BEGIN
    SELECT JSON_ARRAYAGG(s.task_status_id) INTO l_list
      FROM jtf_task_statuses_b s
     WHERE NVL(s.task_status_flag, 'N') = 'Y'
       AND SYSDATE BETWEEN NVL(s.start_date_active, SYSDATE) AND NVL(s.end_date_active, SYSDATE)
       AND (s.task_status_id IN (SELECT st.initial_state_id
                                   FROM jtf_state_transitions st
                                   JOIN jtf_state_rules_b r ON r.rule_id = st.rule_id AND r.state_type = 'TASK_STATUS'
                                   JOIN jtf_state_responsibilities sr ON sr.rule_id = st.rule_id
                                  WHERE sr.responsibility_id = fnd_global.resp_id())
            OR NOT EXISTS (SELECT 1 FROM jtf_state_rules_b r
                             JOIN jtf_state_responsibilities sr ON sr.rule_id = r.rule_id
                            WHERE r.state_type = 'TASK_STATUS' AND sr.responsibility_id = fnd_global.resp_id()))
       AND EXISTS (SELECT 1 FROM jtf_task_types_b t WHERE t.task_type_id = p_task_type_id
                      AND SYSDATE BETWEEN NVL(t.start_date_active, SYSDATE) AND NVL(t.end_date_active, SYSDATE));
    RETURN COALESCE(l_list, '[]');
  END;
END;
$$
DELIMITER ;
