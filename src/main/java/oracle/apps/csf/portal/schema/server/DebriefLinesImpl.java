package oracle.apps.csf.portal.schema.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.EntityDefImpl;
import oracle.jbo.server.TransactionEvent;

/**
 * Entity object for a debrief line (labor, expense or material) of a debrief header.
 */
public class DebriefLinesImpl extends OAEntityImpl {

    /**
     * Attribute indices. Each must match the position of the attribute in the DebriefLines
     * entity definition.
     */
    protected static final int DEBRIEFLINEID = 0;
    protected static final int UOMCODE = 17;
    protected static final int QUANTITY = 18;
    protected static final int LABORSTARTDATE = 24;
    protected static final int LABORENDDATE = 25;
    protected static final int TRANSACTIONTYPEID = 38;
    public static final String RCS_ID = "$Header: DebriefLinesImpl.java $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.schema.server");
    private static OAEntityDefImpl mDefinitionObject;

    public static synchronized EntityDefImpl getDefinitionObject() {
        if (mDefinitionObject == null) {
            mDefinitionObject = (OAEntityDefImpl)EntityDefImpl.findDefObject("oracle.apps.csf.portal.schema.server.DebriefLines");
        }
        return mDefinitionObject;
    }

    /**
     * Fills the new line's id from sequence CSF_DEBRIEF_LINES_S before super.create.
     */
    public void create(AttributeList attribList) {
        OADBTransaction oadbtransaction = getOADBTransaction();
        populateAttributeAsChanged(DEBRIEFLINEID, oadbtransaction.getSequenceValue("CSF_DEBRIEF_LINES_S"));
        super.create(attribList);
    }

    /**
     * Once a commit has saved this line, the pages that read the flags learn it: the update page
     * runs the debrief program (CsfPoDebriefLineCommitSuccess) and the debrief region confirms the
     * save (csfPoDbfLineSaveSuccess); a labor line also has the assignment's actual times updated
     * (CsfUpdateActualTimes).
     */
    protected void afterCommit(TransactionEvent e) {
        super.afterCommit(e);
        OADBTransaction oadbtransaction = getOADBTransaction();
        oadbtransaction.putValue("CsfPoDebriefLineCommitSuccess", "Y");
        oadbtransaction.putValue("csfPoDbfLineSaveSuccess", "Y");
        if (getLaborStartDate() != null || getLaborEndDate() != null)
            oadbtransaction.putValue("CsfUpdateActualTimes", "Y");
    }

    public Number getDebriefLineId() {
        return (Number)getAttributeInternal(DEBRIEFLINEID);
    }

    public String getUomCode() {
        return (String)getAttributeInternal(UOMCODE);
    }

    public Number getQuantity() {
        return (Number)getAttributeInternal(QUANTITY);
    }

    public Date getLaborStartDate() {
        return (Date)getAttributeInternal(LABORSTARTDATE);
    }

    public Date getLaborEndDate() {
        return (Date)getAttributeInternal(LABORENDDATE);
    }

    public Number getTransactionTypeId() {
        return (Number)getAttributeInternal(TRANSACTIONTYPEID);
    }
}
