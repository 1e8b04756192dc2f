-- Stand-in for the field service task API: the end date of a task from its start and effort.
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_tasks_pub AS
  PROCEDURE get_task_enddate_by_uom(p_start_date IN DATE, p_effort IN NUMBER, p_effort_uom IN VARCHAR2,
                                    x_end_date OUT DATE);
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_tasks_pub AS
  -- The start date plus the effort in its unit of measure; a negative effort counts back.
  PROCEDURE get_task_enddate_by_uom(p_start_date IN DATE, p_effort IN NUMBER, p_effort_uom IN VARCHAR2,
                                    x_end_date OUT DATE) AS
  BEGIN
    x_end_date := p_start_date + INTERVAL ROUND(csf_util_pvt.convert_to_minutes(p_effort, p_effort_uom) * 60) SECOND;
  END;
END;
$$
DELIMITER ;
