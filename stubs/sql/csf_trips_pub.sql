-- Stand-in for the field service trips API: the trip (shift, CAC_SR_OBJECT_CAPACITY) of a resource that a task's scheduled dates fall into.
DELIMITER $$
CREATE OR REPLACE PACKAGE csf_trips_pub AS
  PROCEDURE get_shift_construct(p_start_date IN DATE, p_end_date IN DATE, p_resource_id IN NUMBER,
    p_resource_type IN VARCHAR2, x_shift_id OUT NUMBER, x_task_end_outside_trip OUT VARCHAR2,
    x_overlapping_trip OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csf_trips_pub AS
  -- The resource's trip that holds the start (none: null); 'TRUE' when the end lies after that
  -- trip, and when more than one trip of the resource meets the dates.
  PROCEDURE get_shift_construct(p_start_date IN DATE, p_end_date IN DATE, p_resource_id IN NUMBER,
    p_resource_type IN VARCHAR2, x_shift_id OUT NUMBER, x_task_end_outside_trip OUT VARCHAR2,
    x_overlapping_trip OUT VARCHAR2) AS
    l_end   DATE;
    l_count NUMBER;
  BEGIN
    x_shift_id := NULL;
    x_task_end_outside_trip := 'FALSE';
    FOR r IN (SELECT OBJECT_CAPACITY_ID, END_DATE_TIME FROM CAC_SR_OBJECT_CAPACITY
               WHERE OBJECT_ID = p_resource_id AND OBJECT_TYPE = p_resource_type
                 AND p_start_date BETWEEN START_DATE_TIME AND END_DATE_TIME
               ORDER BY START_DATE_TIME) LOOP
      x_shift_id := r.OBJECT_CAPACITY_ID;
      l_end := r.END_DATE_TIME;
      EXIT;
    END LOOP;
    IF x_shift_id IS NOT NULL AND p_end_date > l_end THEN
      x_task_end_outside_trip := 'TRUE';
    END IF;
    SELECT COUNT(*) INTO l_count FROM CAC_SR_OBJECT_CAPACITY
     WHERE OBJECT_ID = p_resource_id AND OBJECT_TYPE = p_resource_type
       AND START_DATE_TIME < p_end_date AND END_DATE_TIME > p_start_date;
    x_overlapping_trip := CASE WHEN l_count > 1 THEN 'TRUE' ELSE 'FALSE' END;
  END;
END;
$$
DELIMITER ;
