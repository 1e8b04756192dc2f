-- Stand-in for the database's type dictionary: the columns that TABLE(CAST(x AS <collection type>))
-- gives, for the driver stand-in that reads the collection's JSON text with JSON_TABLE. ATTR_NO is
-- the attribute's place in an object element (the JSON array of its attributes), NULL for the one
-- column COLUMN_VALUE of a collection of scalars. Only the types and attributes the code reads.
CREATE TABLE IF NOT EXISTS sql_collection_columns (
  type_name VARCHAR2(30) NOT NULL,
  attr_no   NUMBER,
  attr_name VARCHAR2(30) NOT NULL,
  attr_type VARCHAR2(30) NOT NULL
);
INSERT INTO sql_collection_columns (type_name, attr_no, attr_name, attr_type)
SELECT t.type_name, t.attr_no, t.attr_name, t.attr_type
  FROM (SELECT 'JTF_NUMBER_TABLE' type_name, NULL attr_no, 'COLUMN_VALUE' attr_name, 'NUMBER' attr_type FROM DUAL
        UNION ALL SELECT 'JTF_VARCHAR2_TABLE_300', NULL, 'COLUMN_VALUE', 'VARCHAR2(300)' FROM DUAL
        UNION ALL SELECT 'JTF_VARCHAR2_TABLE_100', NULL, 'COLUMN_VALUE', 'VARCHAR2(100)' FROM DUAL
        UNION ALL SELECT 'JTF_VARCHAR2_TABLE_4000', NULL, 'COLUMN_VALUE', 'VARCHAR2(4000)' FROM DUAL
        UNION ALL SELECT 'CSF_RESOURCE_TBL', 4, 'RESOURCE_ID', 'NUMBER' FROM DUAL
        UNION ALL SELECT 'CSF_RESOURCE_TBL', 5, 'RESOURCE_TYPE', 'VARCHAR2(30)' FROM DUAL
        UNION ALL SELECT 'CSF_RESOURCE_TBL', 6, 'RESOURCE_NAME', 'VARCHAR2(360)' FROM DUAL
        UNION ALL SELECT 'CSF_RESOURCE_TBL', 7, 'PLANWIN_START', 'DATETIME' FROM DUAL) t
 WHERE NOT EXISTS (SELECT 1 FROM sql_collection_columns c
                    WHERE c.type_name = t.type_name AND c.attr_name = t.attr_name);
