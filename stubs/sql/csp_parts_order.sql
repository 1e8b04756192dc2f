-- Stand-in for the spares module's parts order API: cancels a line of a parts order.
DELIMITER $$
CREATE OR REPLACE PACKAGE csp_parts_order AS
  PROCEDURE cancel_order_line(p_order_line_id IN NUMBER, p_cancel_reason IN VARCHAR2, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csp_parts_order AS
  -- The line (not shipped, not cancelled, else status E with the message on the message stack) is
  -- cancelled: flag, status, no quantity left.
  PROCEDURE cancel_order_line(p_order_line_id IN NUMBER, p_cancel_reason IN VARCHAR2, x_return_status OUT VARCHAR2,
    x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
  BEGIN
    UPDATE oe_order_lines_all SET cancelled_flag = 'Y', flow_status_code = 'CANCELLED', ordered_quantity = 0
     WHERE line_id = p_order_line_id AND NVL(shipped_quantity, 0) = 0 AND NVL(cancelled_flag, 'N') <> 'Y';
    IF ROW_COUNT() = 0 THEN
      x_return_status := 'E';
      fnd_msg_pub.initialize;
      fnd_msg_pub.add_text('ONT:OE_LINE_NOT_CANCELLABLE');
      x_msg_count := fnd_msg_pub.count_msg();
      x_msg_data := 'ONT:OE_LINE_NOT_CANCELLABLE';
      RETURN;
    END IF;
    x_return_status := 'S';
    x_msg_count := 0;
  END;
END;
$$
DELIMITER ;
