package oracle.apps.csf.portal.schema.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAEntityDefImpl;
import oracle.apps.fnd.framework.server.OAEntityImpl;
import oracle.jbo.AttributeList;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;
import oracle.jbo.server.EntityDefImpl;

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
