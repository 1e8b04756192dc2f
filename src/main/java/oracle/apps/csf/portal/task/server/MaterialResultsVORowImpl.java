package oracle.apps.csf.portal.task.server;

import oracle.apps.csf.portal.schema.server.DebriefLinesImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Date;
import oracle.jbo.server.AttributeDefImpl;

/**
 * Row for MaterialResultsVO. The framework reads and writes attributes by index, so each constant
 * below must match the attribute's position in the view definition.
 */
public class MaterialResultsVORowImpl extends OAViewRowImpl {

    /**
     * Indexes run from 0 to 21 in view-attribute order. Inserting or moving an attribute shifts
     * every later index, and both accessor switches must change with it.
     */
    protected static final int DEBRIEFLINEID = 0;
    protected static final int DEBRIEFHEADERID = 1;
    protected static final int TRANSACTIONTYPEID = 2;
    protected static final int INVENTORYITEMID = 3;
    protected static final int UOMCODE = 4;
    protected static final int ISSUINGSUBINVENTORYCODE = 5;
    protected static final int QUANTITY = 6;
    protected static final int SERVICEDATE = 7;
    protected static final int ERRORTEXT = 8;
    protected static final int TASKASSIGNMENTID = 9;
    protected static final int CONCATENATEDSEGMENTS = 10;
    protected static final int RECOVEREDPARTDISPCODE = 11;
    protected static final int RECOVEREDPARTDISP = 12;
    protected static final int TXNTYPE = 13;
    protected static final int CLOSEDFLAG = 14;
    protected static final int CANCELLEDFLAG = 15;
    protected static final int COMPLETEDFLAG = 16;
    protected static final int REJECTEDFLAG = 17;
    protected static final int PARTYACCOUNTID = 18;
    protected static final int FLAGSYESNO = 19;
    protected static final int UPDATESWITCHER = 20;
    protected static final int DELETESWITCHER = 21;

    /**
     * Sends indexed reads to the typed getters. Any index outside 0 to 21 goes to the superclass
     * unchanged.
     */
    protected Object getAttrInvokeAccessor(int index,
                                           AttributeDefImpl attrDef) throws Exception {
        switch (index) {
        case DEBRIEFLINEID:
            return getDebriefLineId();
        case DEBRIEFHEADERID:
            return getDebriefHeaderId();
        case TRANSACTIONTYPEID:
            return getTransactionTypeId();
        case INVENTORYITEMID:
            return getInventoryItemId();
        case UOMCODE:
            return getUomCode();
        case ISSUINGSUBINVENTORYCODE:
            return getIssuingSubInventoryCode();
        case QUANTITY:
            return getQuantity();
        case SERVICEDATE:
            return getServiceDate();
        case ERRORTEXT:
            return getErrorText();
        case TASKASSIGNMENTID:
            return getTaskAssignmentId();
        case CONCATENATEDSEGMENTS:
            return getConcatenatedSegments();
        case RECOVEREDPARTDISPCODE:
            return getRecoveredPartDispCode();
        case RECOVEREDPARTDISP:
            return getRecoveredPartDisp();
        case TXNTYPE:
            return getTxnType();
        case CLOSEDFLAG:
            return getClosedFlag();
        case CANCELLEDFLAG:
            return getCancelledFlag();
        case COMPLETEDFLAG:
            return getCompletedFlag();
        case REJECTEDFLAG:
            return getRejectedFlag();
        case PARTYACCOUNTID:
            return getPartyAccountId();
        case FLAGSYESNO:
            return getFlagsYesNo();
        case UPDATESWITCHER:
            return getUpdateSwitcher();
        case DELETESWITCHER:
            return getDeleteSwitcher();
        default:
            return super.getAttrInvokeAccessor(index, attrDef);
        }
    }

    /**
     * Sends indexed writes to the typed setters. The cast throws ClassCastException when the value
     * has the wrong type, for example a String for Quantity. A null value passes every cast.
     */
    protected void setAttrInvokeAccessor(int index, Object value,
                                         AttributeDefImpl attrDef) throws Exception {
        switch (index) {
        case DEBRIEFLINEID:
            setDebriefLineId((oracle.jbo.domain.Number)value);
            return;
        case DEBRIEFHEADERID:
            setDebriefHeaderId((oracle.jbo.domain.Number)value);
            return;
        case TRANSACTIONTYPEID:
            setTransactionTypeId((oracle.jbo.domain.Number)value);
            return;
        case INVENTORYITEMID:
            setInventoryItemId((oracle.jbo.domain.Number)value);
            return;
        case UOMCODE:
            setUomCode((String)value);
            return;
        case ISSUINGSUBINVENTORYCODE:
            setIssuingSubInventoryCode((String)value);
            return;
        case QUANTITY:
            setQuantity((oracle.jbo.domain.Number)value);
            return;
        case SERVICEDATE:
            setServiceDate((Date)value);
            return;
        case ERRORTEXT:
            setErrorText((String)value);
            return;
        case TASKASSIGNMENTID:
            setTaskAssignmentId((oracle.jbo.domain.Number)value);
            return;
        case CONCATENATEDSEGMENTS:
            setConcatenatedSegments((String)value);
            return;
        case RECOVEREDPARTDISPCODE:
            setRecoveredPartDispCode((String)value);
            return;
        case RECOVEREDPARTDISP:
            setRecoveredPartDisp((String)value);
            return;
        case TXNTYPE:
            setTxnType((String)value);
            return;
        case CLOSEDFLAG:
            setClosedFlag((String)value);
            return;
        case CANCELLEDFLAG:
            setCancelledFlag((String)value);
            return;
        case COMPLETEDFLAG:
            setCompletedFlag((String)value);
            return;
        case REJECTEDFLAG:
            setRejectedFlag((String)value);
            return;
        case PARTYACCOUNTID:
            setPartyAccountId((oracle.jbo.domain.Number)value);
            return;
        case FLAGSYESNO:
            setFlagsYesNo((String)value);
            return;
        case UPDATESWITCHER:
            setUpdateSwitcher((String)value);
            return;
        case DELETESWITCHER:
            setDeleteSwitcher((String)value);
            return;
        default:
            super.setAttrInvokeAccessor(index, value, attrDef);
            return;
        }
    }

    /**Gets the associated entity DebriefLinesImpl 
     */
    public DebriefLinesImpl getDebriefLines() {
        // Entity usage 0 must be the debrief lines entity, or this cast fails.
        return (DebriefLinesImpl)getEntity(0);

    }


    /**Gets the attribute value for DEBRIEF_LINE_ID using the alias name DebriefLineId
     */
    public oracle.jbo.domain.Number getDebriefLineId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFLINEID);

    }

    /**Sets <code>value</code> as the attribute value for DEBRIEF_LINE_ID using the alias name DebriefLineId
     */
    public void setDebriefLineId(oracle.jbo.domain.Number value) {
        setAttributeInternal(DEBRIEFLINEID, value);

    }

    /**Gets the attribute value for the calculated attribute DebriefHeaderId
     */
    public oracle.jbo.domain.Number getDebriefHeaderId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(DEBRIEFHEADERID);

    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute DebriefHeaderId
     */
    public void setDebriefHeaderId(oracle.jbo.domain.Number value) {
        setAttributeInternal(DEBRIEFHEADERID, value);

    }

    /**Gets the attribute value for the calculated attribute TransactionTypeId
     */
    public oracle.jbo.domain.Number getTransactionTypeId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TRANSACTIONTYPEID);

    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute TransactionTypeId
     */
    public void setTransactionTypeId(oracle.jbo.domain.Number value) {
        setAttributeInternal(TRANSACTIONTYPEID, value);

    }

    /**Gets the attribute value for the calculated attribute InventoryItemId
     */
    public oracle.jbo.domain.Number getInventoryItemId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(INVENTORYITEMID);

    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute InventoryItemId
     */
    public void setInventoryItemId(oracle.jbo.domain.Number value) {
        setAttributeInternal(INVENTORYITEMID, value);

    }

    /**Gets the attribute value for the calculated attribute UomCode
     */
    public String getUomCode() {
        return (String)getAttributeInternal(UOMCODE);

    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute UomCode
     */
    public void setUomCode(String value) {
        setAttributeInternal(UOMCODE, value);

    }

    /**Gets the attribute value for the calculated attribute IssuingSubInventoryCode
     */
    public String getIssuingSubInventoryCode() {
        return (String)getAttributeInternal(ISSUINGSUBINVENTORYCODE);

    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute IssuingSubInventoryCode
     */
    public void setIssuingSubInventoryCode(String value) {
        setAttributeInternal(ISSUINGSUBINVENTORYCODE, value);

    }

    /**Gets the attribute value for the calculated attribute Quantity
     */
    public oracle.jbo.domain.Number getQuantity() {
        return (oracle.jbo.domain.Number)getAttributeInternal(QUANTITY);

    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute Quantity
     */
    public void setQuantity(oracle.jbo.domain.Number value) {
        setAttributeInternal(QUANTITY, value);

    }

    /**Gets the attribute value for the calculated attribute ServiceDate
     */
    public Date getServiceDate() {
        return (Date)getAttributeInternal(SERVICEDATE);

    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute ServiceDate
     */
    public void setServiceDate(Date value) {
        setAttributeInternal(SERVICEDATE, value);

    }

    /**Gets the attribute value for the calculated attribute ErrorText
     */
    public String getErrorText() {
        return (String)getAttributeInternal(ERRORTEXT);

    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute ErrorText
     */
    public void setErrorText(String value) {
        setAttributeInternal(ERRORTEXT, value);

    }

    /**Gets the attribute value for the calculated attribute TaskAssignmentId
     */
    public oracle.jbo.domain.Number getTaskAssignmentId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(TASKASSIGNMENTID);

    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute TaskAssignmentId
     */
    public void setTaskAssignmentId(oracle.jbo.domain.Number value) {
        setAttributeInternal(TASKASSIGNMENTID, value);

    }

    /**Gets the attribute value for the calculated attribute ConcatenatedSegments
     */
    public String getConcatenatedSegments() {
        return (String)getAttributeInternal(CONCATENATEDSEGMENTS);

    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute ConcatenatedSegments
     */
    public void setConcatenatedSegments(String value) {
        setAttributeInternal(CONCATENATEDSEGMENTS, value);

    }

    /**Gets the attribute value for the calculated attribute RecoveredPartDispCode
     */
    public String getRecoveredPartDispCode() {
        return (String)getAttributeInternal(RECOVEREDPARTDISPCODE);

    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute RecoveredPartDispCode
     */
    public void setRecoveredPartDispCode(String value) {
        setAttributeInternal(RECOVEREDPARTDISPCODE, value);

    }

    /**Gets the attribute value for the calculated attribute RecoveredPartDisp
     */
    public String getRecoveredPartDisp() {
        return (String)getAttributeInternal(RECOVEREDPARTDISP);

    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute RecoveredPartDisp
     */
    public void setRecoveredPartDisp(String value) {
        setAttributeInternal(RECOVEREDPARTDISP, value);


    }

    /**Gets the attribute value for the calculated attribute TxnType
     */
    public String getTxnType() {
        return (String)getAttributeInternal(TXNTYPE);

    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute TxnType
     */
    public void setTxnType(String value) {
        setAttributeInternal(TXNTYPE, value);

    }

    /**Gets the attribute value for the calculated attribute ClosedFlag
     */
    public String getClosedFlag() {
        return (String)getAttributeInternal(CLOSEDFLAG);

    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute ClosedFlag
     */
    public void setClosedFlag(String value) {
        setAttributeInternal(CLOSEDFLAG, value);

    }

    /**Gets the attribute value for the calculated attribute CancelledFlag
     */
    public String getCancelledFlag() {
        return (String)getAttributeInternal(CANCELLEDFLAG);

    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute CancelledFlag
     */
    public void setCancelledFlag(String value) {
        setAttributeInternal(CANCELLEDFLAG, value);

    }

    /**Gets the attribute value for the calculated attribute CompletedFlag
     */
    public String getCompletedFlag() {
        return (String)getAttributeInternal(COMPLETEDFLAG);

    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute CompletedFlag
     */
    public void setCompletedFlag(String value) {
        setAttributeInternal(COMPLETEDFLAG, value);

    }

    /**Gets the attribute value for the calculated attribute RejectedFlag
     */
    public String getRejectedFlag() {
        return (String)getAttributeInternal(REJECTEDFLAG);

    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute RejectedFlag
     */
    public void setRejectedFlag(String value) {
        setAttributeInternal(REJECTEDFLAG, value);

    }

    /**Gets the attribute value for the calculated attribute PartyAccountId
     */
    public oracle.jbo.domain.Number getPartyAccountId() {
        return (oracle.jbo.domain.Number)getAttributeInternal(PARTYACCOUNTID);

    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute PartyAccountId
     */
    public void setPartyAccountId(oracle.jbo.domain.Number value) {
        setAttributeInternal(PARTYACCOUNTID, value);

    }

    /**Gets the attribute value for the calculated attribute FlagsYesNo
     */
    public String getFlagsYesNo() {
        return (String)getAttributeInternal(FLAGSYESNO);

    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute FlagsYesNo
     */
    public void setFlagsYesNo(String value) {
        setAttributeInternal(FLAGSYESNO, value);

    }

    /**Gets the attribute value for the calculated attribute UpdateSwitcher
     */
    public String getUpdateSwitcher() {
        return (String)getAttributeInternal(UPDATESWITCHER);
    }

    /**Sets <code>value</code> as the attribute value for the calculated attribute UpdateSwitcher
     */
    public void setUpdateSwitcher(String value) {
        setAttributeInternal(UPDATESWITCHER, value);

    }

    /**Gets the attribute value for the calculated attribute DeleteSwitcher
     */
    public String getDeleteSwitcher() {
        return (String)getAttributeInternal(DELETESWITCHER);

    }
    /**Sets <code>value</code> as the attribute value for the calculated attribute DeleteSwitcher
     */
    public void setDeleteSwitcher(String value) {
        setAttributeInternal(DELETESWITCHER, value);

    }
    /**
     * Loading the class runs this initializer, which records the version string with VersionInfo.
     */
    public static final String RCS_ID = "$Header: MaterialResultsVORowImpl.java 120.0 2005/05/25 11:17:38 appldev noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");


}
