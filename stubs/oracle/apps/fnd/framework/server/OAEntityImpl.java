// Stand-in for the web framework's entity: sets the who attributes (created and last updated by,
// dates, login) as rows are created and changed.
package oracle.apps.fnd.framework.server;

import oracle.jbo.AttributeList;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.TransactionEvent;

public class OAEntityImpl extends EntityImpl {
    public OADBTransaction getOADBTransaction() { return (OADBTransaction) getDBTransaction(); }

    protected void create(AttributeList attributeList) {
        super.create(attributeList);
        setWho("CreatedBy", "CreationDate", false);
        setWho("LastUpdatedBy", "LastUpdateDate", false);
    }

    protected void doDML(int operation, TransactionEvent e) {
        if (operation == DML_UPDATE) setWho("LastUpdatedBy", "LastUpdateDate", true);
        super.doDML(operation, e);
    }

    private void setWho(String byAttr, String dateAttr, boolean changed) {
        int[] at = { getAttributeIndexOf(byAttr), getAttributeIndexOf(dateAttr), getAttributeIndexOf("LastUpdateLogin") };
        Object[] v = { new oracle.jbo.domain.Number(getOADBTransaction().getUserId()), new oracle.jbo.domain.Date(),
                       new oracle.jbo.domain.Number(getOADBTransaction().getSessionId()) };
        for (int i = 0; i < at.length; i++) {
            if (at[i] < 0) continue;
            if (changed) populateAttributeAsChanged(at[i], v[i]);
            else populateAttribute(at[i], v[i]);
        }
    }

    /** Sets the who attributes of a new row: created and last updated by the user, now. */
    protected void createRowWho() {
        setWho("CreatedBy", "CreationDate", false);
        setWho("LastUpdatedBy", "LastUpdateDate", false);
    }
}
