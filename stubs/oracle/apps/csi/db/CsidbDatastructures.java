// Stand-in for the installed-base API's record types.
package oracle.apps.csi.db;


public class CsidbDatastructures {
    public static class IiRelationshipRec {
        public java.math.BigDecimal subject_id;
    }

    public static class RelationshipQueryRec {
        private java.math.BigDecimal objectId;
        public void setObjectId(java.math.BigDecimal value) { objectId = value; }
        private String relationshipTypeCode;
        public void setRelationshipTypeCode(String value) { relationshipTypeCode = value; }
        private java.math.BigDecimal subjectId;
        public void setSubjectId(java.math.BigDecimal value) { subjectId = value; }
    }

    public static class TransactionRec {
        private String sourceHeaderRef;
        public void setSourceHeaderRef(String value) { sourceHeaderRef = value; }
        private java.math.BigDecimal sourceHeaderRefId;
        public void setSourceHeaderRefId(java.math.BigDecimal value) { sourceHeaderRefId = value; }
        private java.sql.Timestamp sourceTransactionDate;
        public void setSourceTransactionDate(java.sql.Timestamp value) { sourceTransactionDate = value; }
        private java.sql.Timestamp transactionDate;
        public void setTransactionDate(java.sql.Timestamp value) { transactionDate = value; }
        private java.math.BigDecimal transactionId;
        public void setTransactionId(java.math.BigDecimal value) { transactionId = value; }
        private java.math.BigDecimal transactionTypeId;
        public void setTransactionTypeId(java.math.BigDecimal value) { transactionTypeId = value; }
    }
}
