// Stand-in for the counters API's record types.
package oracle.apps.csi.counter.db;


public class CsidbCtrDatastructures {
    public static class CounterReadingsRec {
        private String automaticRolloverFlag;
        public void setAutomaticRolloverFlag(String value) { automaticRolloverFlag = value; }
        private java.math.BigDecimal counterId;
        public void setCounterId(java.math.BigDecimal value) { counterId = value; }
        private java.math.BigDecimal counterReading;
        public void setCounterReading(java.math.BigDecimal value) { counterReading = value; }
        private java.math.BigDecimal parentTblIndex;
        public void setParentTblIndex(java.math.BigDecimal value) { parentTblIndex = value; }
        private java.math.BigDecimal resetCounterReading;
        public void setResetCounterReading(java.math.BigDecimal value) { resetCounterReading = value; }
        private String resetMode;
        public void setResetMode(String value) { resetMode = value; }
        private String resetReason;
        public void setResetReason(String value) { resetReason = value; }
        private java.sql.Timestamp valueTimestamp;
        public void setValueTimestamp(java.sql.Timestamp value) { valueTimestamp = value; }
    }

    public static class CtrPropertyReadingsRec {
        private java.math.BigDecimal counterPropValueId;
        public void setCounterPropValueId(java.math.BigDecimal value) { counterPropValueId = value; }
        private java.math.BigDecimal counterPropertyId;
        public void setCounterPropertyId(java.math.BigDecimal value) { counterPropertyId = value; }
        private String propertyValue;
        public void setPropertyValue(String value) { propertyValue = value; }
        private java.sql.Timestamp valueTimestamp;
        public void setValueTimestamp(java.sql.Timestamp value) { valueTimestamp = value; }
    }
}
