-- Stand-in for the suite's message stack API: the messages of the current database session (table FND_MSG_PUB_STACK).
CREATE TABLE IF NOT EXISTS FND_MSG_PUB_STACK (
  SESSION_ID  NUMBER         NOT NULL,
  MSG_INDEX   NUMBER         NOT NULL,
  MSG_TEXT    VARCHAR2(2000),
  PRIMARY KEY (SESSION_ID, MSG_INDEX)
);
DELIMITER $$
CREATE OR REPLACE PACKAGE fnd_msg_pub AS
  PROCEDURE initialize;
  PROCEDURE add_text(p_text IN VARCHAR2);
  FUNCTION count_msg RETURN NUMBER;
  FUNCTION get(p_msg_index IN NUMBER, p_encoded IN VARCHAR2) RETURN VARCHAR2;
  PROCEDURE get_4(p_msg_index IN NUMBER, p_encoded IN VARCHAR2, p_data OUT VARCHAR2, p_msg_index_out OUT NUMBER);
END;
$$
CREATE OR REPLACE PACKAGE BODY fnd_msg_pub AS
  -- Empties the session's stack.
  PROCEDURE initialize AS
  BEGIN
    DELETE FROM fnd_msg_pub_stack WHERE session_id = CONNECTION_ID();
  END;

  -- Puts a message on top of the session's stack.
  PROCEDURE add_text(p_text IN VARCHAR2) AS
  BEGIN
    INSERT INTO fnd_msg_pub_stack (session_id, msg_index, msg_text)
      SELECT CONNECTION_ID(), NVL(MAX(msg_index), 0) + 1, p_text FROM fnd_msg_pub_stack WHERE session_id = CONNECTION_ID();
  END;

  FUNCTION count_msg RETURN NUMBER AS
    l_count NUMBER;
  BEGIN
    SELECT COUNT(*) INTO l_count FROM fnd_msg_pub_stack WHERE session_id = CONNECTION_ID();
    RETURN l_count;
  END;

  -- The text of the message at that index (from 1), or null.
  FUNCTION get(p_msg_index IN NUMBER, p_encoded IN VARCHAR2) RETURN VARCHAR2 AS
    l_text VARCHAR2(2000);
  BEGIN
    SELECT MAX(msg_text) INTO l_text FROM fnd_msg_pub_stack
     WHERE session_id = CONNECTION_ID() AND msg_index = p_msg_index;
    RETURN l_text;
  END;

  -- get called as a procedure (4 arguments): the text and the index it was read from.
  PROCEDURE get_4(p_msg_index IN NUMBER, p_encoded IN VARCHAR2, p_data OUT VARCHAR2, p_msg_index_out OUT NUMBER) AS
  BEGIN
    SELECT MAX(msg_text) INTO p_data FROM fnd_msg_pub_stack
     WHERE session_id = CONNECTION_ID() AND msg_index = p_msg_index;
    p_msg_index_out := p_msg_index;
  END;
END;
$$
DELIMITER ;
