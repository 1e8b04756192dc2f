-- Resource setup (P6 admin): the skills of a resource and the sequence of their ids. Only the
-- columns the entity ResSkillEO and its duplicate check use.
CREATE TABLE CSF_RESOURCE_SKILLS_B (
  RESOURCE_SKILL_ID    NUMBER(15)   NOT NULL PRIMARY KEY,
  SKILL_TYPE_ID        NUMBER(15)   NOT NULL,
  SKILL_ID             NUMBER(15)   NOT NULL,
  RESOURCE_TYPE        VARCHAR2(30) NOT NULL,
  RESOURCE_ID          NUMBER(15)   NOT NULL,
  SKILL_LEVEL_ID       NUMBER(15),
  START_DATE_ACTIVE    DATE         NOT NULL,
  END_DATE_ACTIVE      DATE,
  CREATED_BY           NUMBER(15),
  CREATION_DATE        DATE,
  LAST_UPDATED_BY      NUMBER(15),
  LAST_UPDATE_DATE     DATE,
  LAST_UPDATE_LOGIN    NUMBER(15)
);

CREATE SEQUENCE CSF_RESOURCE_SKILLS_B_S START WITH 1000;
