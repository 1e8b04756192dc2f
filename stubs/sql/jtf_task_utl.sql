-- Stand-in for the task module's utility package: a task's escalation level (JTF_TASKS_B.ESCALATION_LEVEL) and, for an escalated task, the name of its owner.
DELIMITER $$
CREATE OR REPLACE PACKAGE jtf_task_utl AS
  FUNCTION get_escalation_level(p_task_id IN NUMBER) RETURN VARCHAR2;
  FUNCTION get_escalation_owner(p_task_id IN NUMBER) RETURN VARCHAR2;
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
END;
$$
DELIMITER ;
