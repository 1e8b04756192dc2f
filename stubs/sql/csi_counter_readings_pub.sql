-- Stand-in for the installed base's counter readings API: the readings of counters (CSI_COUNTER_READINGS) and their property values (CS_COUNTER_PROP_VALUES) under an installed-base transaction (CSI_TRANSACTIONS).
DELIMITER $$
CREATE OR REPLACE PACKAGE csi_counter_readings_pub AS
  PROCEDURE capture_counter_reading(p_api_version IN NUMBER, p_commit IN VARCHAR2, p_init_msg_list IN VARCHAR2,
    p_validation_level IN NUMBER, p_txn_tbl IN OUT LONGTEXT, p_ctr_rdg_tbl IN OUT LONGTEXT,
    p_ctr_prop_rdg_tbl IN OUT LONGTEXT, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2);
END;
$$
CREATE OR REPLACE PACKAGE BODY csi_counter_readings_pub AS
  -- The tables come as JSON: transactions [ref, ref id, source date, date, id, type id]; readings
  -- [rollover flag, counter id, reading, transaction index (from 1), reading after reset, reset
  -- mode, reset reason, timestamp]; property readings [value id, property id, value, timestamp].
  -- A reading below the counter's last one on an ascending counter (above it on a descending one)
  -- is refused unless it resets the counter; then nothing is saved and the status is 'E'.
  PROCEDURE capture_counter_reading(p_api_version IN NUMBER, p_commit IN VARCHAR2, p_init_msg_list IN VARCHAR2,
    p_validation_level IN NUMBER, p_txn_tbl IN OUT LONGTEXT, p_ctr_rdg_tbl IN OUT LONGTEXT,
    p_ctr_prop_rdg_tbl IN OUT LONGTEXT, x_return_status OUT VARCHAR2, x_msg_count OUT NUMBER, x_msg_data OUT VARCHAR2) AS
    l_counter_id NUMBER;
    l_reading NUMBER;
    l_reset_mode VARCHAR2(30);
    l_last NUMBER;
    l_direction VARCHAR2(1);
    l_txn VARCHAR2(20);
  BEGIN
    fnd_msg_pub.initialize;
    FOR i IN 0 .. NVL(JSON_LENGTH(p_ctr_rdg_tbl), 0) - 1 LOOP
      l_counter_id := JSON_VALUE(p_ctr_rdg_tbl, CONCAT('$[', i, '][1]'));
      l_reset_mode := JSON_VALUE(p_ctr_rdg_tbl, CONCAT('$[', i, '][5]'));
      l_reading := NVL(JSON_VALUE(p_ctr_rdg_tbl, CONCAT('$[', i, '][2]')), JSON_VALUE(p_ctr_rdg_tbl, CONCAT('$[', i, '][4]')));
      SELECT MAX(direction) INTO l_direction FROM csi_counters_b WHERE counter_id = l_counter_id;
      SELECT MAX(counter_reading) INTO l_last FROM csi_counter_readings r
       WHERE r.counter_id = l_counter_id AND r.disabled_flag = 'N'
         AND r.value_timestamp = (SELECT MAX(value_timestamp) FROM csi_counter_readings b
                                   WHERE b.counter_id = l_counter_id AND b.disabled_flag = 'N');
      IF l_reset_mode IS NULL AND l_last IS NOT NULL
         AND ((NVL(l_direction, 'A') = 'A' AND l_reading < l_last) OR (l_direction = 'D' AND l_reading > l_last)) THEN
        ROLLBACK;
        fnd_msg_pub.add_text('CSI:CSI_API_CTR_INV_RDG');
        x_return_status := 'E';
        x_msg_count := fnd_msg_pub.count_msg();
        RETURN;
      END IF;
      l_txn := CONCAT('$[', JSON_VALUE(p_ctr_rdg_tbl, CONCAT('$[', i, '][3]')) - 1, ']');
      INSERT INTO csi_transactions (transaction_id, transaction_type_id, transaction_date, source_header_ref, source_header_ref_id)
      SELECT JSON_VALUE(p_txn_tbl, CONCAT(l_txn, '[4]')), JSON_VALUE(p_txn_tbl, CONCAT(l_txn, '[5]')),
             JSON_VALUE(p_txn_tbl, CONCAT(l_txn, '[3]')), JSON_VALUE(p_txn_tbl, CONCAT(l_txn, '[0]')),
             JSON_VALUE(p_txn_tbl, CONCAT(l_txn, '[1]')) FROM DUAL
       WHERE NOT EXISTS (SELECT 1 FROM csi_transactions WHERE transaction_id = JSON_VALUE(p_txn_tbl, CONCAT(l_txn, '[4]')));
      INSERT INTO csi_counter_readings (counter_value_id, counter_id, value_timestamp, counter_reading, net_reading,
                                        reset_mode, reset_reason, disabled_flag, transaction_id)
      VALUES (csi_counter_readings_s.NEXTVAL, l_counter_id, JSON_VALUE(p_ctr_rdg_tbl, CONCAT('$[', i, '][7]')), l_reading,
              l_reading - NVL(l_last, 0), l_reset_mode, JSON_VALUE(p_ctr_rdg_tbl, CONCAT('$[', i, '][6]')), 'N',
              JSON_VALUE(p_txn_tbl, CONCAT(l_txn, '[4]')));
    END LOOP;
    FOR i IN 0 .. NVL(JSON_LENGTH(p_ctr_prop_rdg_tbl), 0) - 1 LOOP
      INSERT INTO cs_counter_prop_values (counter_prop_value_id, counter_property_id, property_value, value_timestamp)
      VALUES (JSON_VALUE(p_ctr_prop_rdg_tbl, CONCAT('$[', i, '][0]')), JSON_VALUE(p_ctr_prop_rdg_tbl, CONCAT('$[', i, '][1]')),
              JSON_VALUE(p_ctr_prop_rdg_tbl, CONCAT('$[', i, '][2]')), JSON_VALUE(p_ctr_prop_rdg_tbl, CONCAT('$[', i, '][3]')));
    END LOOP;
    x_return_status := 'S';
    x_msg_count := 0;
  END;
END;
$$
DELIMITER ;
