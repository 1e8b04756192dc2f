-- Stand-in for the database's TO_CHAR, which the driver stand-in calls as TO_CHAR_<number of
-- arguments> (MariaDB's own TO_CHAR takes no numbers and fewer date masks). A value arrives as
-- text: a date as 'YYYY-MM-DD HH:MI:SS', a number in plain digits. DATE_MASK turns a date mask
-- into text for a date, or, for a null date, into the format that STR_TO_DATE reads (TO_DATE).
DELIMITER $$
CREATE OR REPLACE FUNCTION DATE_MASK(p_mask VARCHAR2, p_date DATETIME) RETURN VARCHAR2 DETERMINISTIC AS
  l_out  VARCHAR2(4000) := '';
  l_i    NUMBER := 1;
  l_tok  VARCHAR2(10);
  l_spec VARCHAR2(10);
  l_part VARCHAR2(100);
  l_end  NUMBER;
  l_list VARCHAR2(400);
BEGIN
  WHILE l_i <= LENGTH(p_mask) LOOP
    l_tok := NULL;
    IF SUBSTR(p_mask, l_i, 1) = '"' THEN
      l_end := INSTR(SUBSTR(p_mask, l_i + 1), '"');
      IF l_end = 0 THEN
        l_end := LENGTH(p_mask) - l_i + 1;
      END IF;
      l_part := SUBSTR(p_mask, l_i + 1, l_end - 1);
      l_out := l_out || CASE WHEN p_date IS NULL THEN REPLACE(l_part, '%', '%%') ELSE l_part END;
      l_i := l_i + l_end + 1;
      CONTINUE;
    END IF;
    -- the mask's tokens, longest first, each with its DATE_FORMAT / STR_TO_DATE specifier
    l_list := 'MONTH=%M,YYYY=%Y,RRRR=%Y,HH24=%H,HH12=%h,A.M.=%p,P.M.=%p,MON=%b,DAY=%W,DDD=%j,YY=%y,RR=%y,'
              || 'MM=%m,DD=%d,DY=%a,HH=%h,MI=%i,SS=%s,AM=%p,PM=%p,IW=%v,FM=,D=D,';
    WHILE l_tok IS NULL AND l_list IS NOT NULL LOOP
      l_part := SUBSTR(l_list, 1, INSTR(l_list, ',') - 1);
      l_list := SUBSTR(l_list, INSTR(l_list, ',') + 1);
      IF UPPER(SUBSTR(p_mask, l_i, INSTR(l_part, '=') - 1)) = SUBSTR(l_part, 1, INSTR(l_part, '=') - 1) THEN
        l_tok := SUBSTR(p_mask, l_i, INSTR(l_part, '=') - 1);
        l_spec := SUBSTR(l_part, INSTR(l_part, '=') + 1);
      END IF;
    END LOOP;
    IF l_tok IS NULL THEN
      l_part := SUBSTR(p_mask, l_i, 1);
      l_out := l_out || CASE WHEN p_date IS NULL AND l_part = '%' THEN '%%' ELSE l_part END;
      l_i := l_i + 1;
    ELSE
      IF p_date IS NULL THEN
        l_out := l_out || NVL(l_spec, '');
      ELSE
        l_part := CASE WHEN l_spec IS NULL THEN '' WHEN l_spec = 'D' THEN DAYOFWEEK(p_date) ELSE DATE_FORMAT(p_date, l_spec) END;
        IF l_spec IN ('%M', '%b', '%W', '%a', '%p') THEN
          -- names take the case of the mask: MON gives DEC, Mon gives Dec, mon gives dec
          l_part := CASE WHEN BINARY l_tok = UPPER(l_tok) THEN UPPER(l_part)
                         WHEN BINARY l_tok = LOWER(l_tok) THEN LOWER(l_part) ELSE l_part END;
        END IF;
        l_out := l_out || l_part;
      END IF;
      l_i := l_i + LENGTH(l_tok);
    END IF;
  END LOOP;
  RETURN l_out;
END;
$$
-- TO_CHAR(x): the value as text; a number loses the trailing zeros of its decimal places.
CREATE OR REPLACE FUNCTION TO_CHAR_1(p_value VARCHAR2(4000)) RETURN VARCHAR2 DETERMINISTIC AS
BEGIN
  IF p_value REGEXP '^-?[0-9]+\\.[0-9]*$' THEN
    RETURN REGEXP_REPLACE(REGEXP_REPLACE(p_value, '0+$', ''), '\\.$', '');
  END IF;
  RETURN p_value;
END;
$$
-- TO_CHAR(x, mask): a number mask (FM, S, 0, 9, '.', ',') formats a number, any other mask a date.
CREATE OR REPLACE FUNCTION TO_CHAR_2(p_value VARCHAR2(4000), p_mask VARCHAR2) RETURN VARCHAR2 DETERMINISTIC AS
  l_mask  VARCHAR2(100);
  l_fm    BOOLEAN;
  l_sign  BOOLEAN;
  l_int   VARCHAR2(100);
  l_dec   VARCHAR2(100);
  l_num   DECIMAL(38, 10);
  l_text  VARCHAR2(100);
  l_digit VARCHAR2(100);
  l_need  NUMBER;
BEGIN
  IF p_value IS NULL OR p_mask IS NULL THEN
    RETURN NULL;
  END IF;
  IF NOT UPPER(p_mask) REGEXP '^(FM)?S?[09,.]+S?$' THEN
    RETURN DATE_MASK(p_mask, CAST(p_value AS DATETIME));
  END IF;
  l_mask := REPLACE(UPPER(p_mask), ',', '');
  l_fm := l_mask LIKE 'FM%';
  l_sign := INSTR(l_mask, 'S') > 0;
  l_mask := REPLACE(REPLACE(l_mask, 'FM', ''), 'S', '');
  l_int := CASE WHEN INSTR(l_mask, '.') > 0 THEN SUBSTR(l_mask, 1, INSTR(l_mask, '.') - 1) ELSE l_mask END;
  l_dec := CASE WHEN INSTR(l_mask, '.') > 0 THEN SUBSTR(l_mask, INSTR(l_mask, '.') + 1) ELSE '' END;
  l_num := CAST(p_value AS DECIMAL(38, 10));
  l_text := CAST(ROUND(ABS(l_num), NVL(LENGTH(l_dec), 0)) AS CHAR);
  l_digit := CASE WHEN INSTR(l_text, '.') > 0 THEN SUBSTR(l_text, 1, INSTR(l_text, '.') - 1) ELSE l_text END;
  -- the digits from the mask's first 0 on are always shown
  l_need := CASE WHEN INSTR(l_int, '0') > 0 THEN LENGTH(l_int) - INSTR(l_int, '0') + 1 ELSE 0 END;
  l_digit := REGEXP_REPLACE(l_digit, '^0+', '');
  IF LENGTH(l_digit) IS NULL OR LENGTH(l_digit) < l_need THEN
    l_digit := LPAD(NVL(l_digit, ''), l_need, '0');
  END IF;
  IF LENGTH(l_digit) > LENGTH(l_int) THEN
    RETURN RPAD('#', LENGTH(l_int) + NVL(LENGTH(l_dec), 0) + 2, '#');
  END IF;
  IF LENGTH(l_dec) > 0 THEN
    l_digit := l_digit || '.' || RPAD(NVL(SUBSTR(l_text, INSTR(l_text, '.') + 1), ''), LENGTH(l_dec), '0');
  END IF;
  IF NOT l_fm THEN
    l_digit := LPAD(l_digit, LENGTH(l_int) + CASE WHEN LENGTH(l_dec) > 0 THEN LENGTH(l_dec) + 1 ELSE 0 END, ' ');
  END IF;
  RETURN CASE WHEN l_num < 0 THEN '-' WHEN l_sign THEN '+' WHEN l_fm THEN '' ELSE ' ' END || l_digit;
END;
$$
DELIMITER ;
