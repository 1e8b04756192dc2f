-- Stand-in for the spares module's scheduler interface: cancels the reservation or the internal order line that sources a requirement line.
DELIMITER $$
CREATE OR REPLACE PACKAGE csp_sch_int_pvt AS
  PROCEDURE cancel_reservation(p_reservation_id IN NUMBER, x_return_status OUT VARCHAR2, x_msg_data OUT VARCHAR2,
                               x_msg_count OUT NUMBER);
  PROCEDURE cancel_order_line(p_order_line_id IN NUMBER, p_cancel_reason IN VARCHAR2, x_return_status OUT VARCHAR2,
                              x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csp_sch_int_pvt AS
  -- The reservation is removed; 'E' with a message when there is none.
  PROCEDURE cancel_reservation(p_reservation_id IN NUMBER, x_return_status OUT VARCHAR2, x_msg_data OUT VARCHAR2,
                               x_msg_count OUT NUMBER) AS
  BEGIN
    DELETE FROM mtl_reservations WHERE reservation_id = p_reservation_id;
    IF SQL%ROWCOUNT = 0 THEN
      x_return_status := 'E';
      x_msg_count := 1;
      x_msg_data := 'CSP:CSP_RESERVATION_NOT_FOUND';
    ELSE
      x_return_status := 'S';
      x_msg_count := 0;
    END IF;
  END;

  -- An internal order line is not held here: the cancellation is refused with a message.
  PROCEDURE cancel_order_line(p_order_line_id IN NUMBER, p_cancel_reason IN VARCHAR2, x_return_status OUT VARCHAR2,
                              x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    x_return_status := 'E';
    x_msg_count := 1;
    x_msg_data := 'CSP:CSP_ORDER_LINE_NOT_FOUND';
  END;
END;
$$
DELIMITER ;
