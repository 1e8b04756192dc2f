// Stand-in for the e-records framework's e-record: the transaction it records, its payload and its
// signature status (PENDING until signed; APPROVED, REJECTED or NOACTION after).
package oracle.apps.edr.framework.server;

public class ERecordImpl {
    private String transactionName;
    private String transactionKey;
    private String postOpAPI;
    private String deferredMode;
    private String sourceApplication;
    private String userKeyLabel;
    private String userKeyValue;
    private oracle.jbo.domain.Number transactionAuditId;
    private String requester;
    private String payload;
    private String status;
    /** The signature process the record was filed under. */
    String processId;

    public void setTransactionName(String value) { transactionName = value; }

    String getTransactionName() { return transactionName; }

    public void setTransactionKey(String value) { transactionKey = value; }

    public String getTransactionKey() { return transactionKey; }

    public void setPostOpAPI(String value) { postOpAPI = value; }

    public void setDeferredMode(String value) { deferredMode = value; }

    public void setSourceApplication(String value) { sourceApplication = value; }

    public void setUserKeyLabel(String value) { userKeyLabel = value; }

    String getUserKeyLabel() { return userKeyLabel; }

    public void setUserKeyValue(String value) { userKeyValue = value; }

    String getUserKeyValue() { return userKeyValue; }

    public void setTransactionAuditId(oracle.jbo.domain.Number value) { transactionAuditId = value; }

    public void setRequester(String value) { requester = value; }

    String getRequester() { return requester; }

    /** The record's XML, as made by EresFrameworkAMImpl.createRawXML. */
    public void setPayload(String value) { payload = value; }

    String getPayload() { return payload; }

    public String getStatus() { return status; }

    void setStatus(String value) { status = value; }
}
