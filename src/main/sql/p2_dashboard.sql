-- Part P2 (portal dashboard): the tables of other modules that its calls read (only the columns
-- read here). Other parts may hold the same tables, so each is created only when absent and its
-- columns added when missing.

-- Parts requirements of tasks and their lines: accepting an assignment orders them.
CREATE TABLE IF NOT EXISTS CSP_REQUIREMENT_HEADERS (
  REQUIREMENT_HEADER_ID NUMBER(15) NOT NULL PRIMARY KEY
);
ALTER TABLE CSP_REQUIREMENT_HEADERS
  ADD COLUMN IF NOT EXISTS TASK_ID            NUMBER(15),
  ADD COLUMN IF NOT EXISTS TASK_ASSIGNMENT_ID NUMBER(15);

CREATE TABLE IF NOT EXISTS CSP_REQUIREMENT_LINES (
  REQUIREMENT_LINE_ID   NUMBER(15) NOT NULL PRIMARY KEY
);
ALTER TABLE CSP_REQUIREMENT_LINES
  ADD COLUMN IF NOT EXISTS REQUIREMENT_HEADER_ID NUMBER(15);
