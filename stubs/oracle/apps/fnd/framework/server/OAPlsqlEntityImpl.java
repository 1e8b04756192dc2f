// Stand-in for the web framework's PL/SQL-backed entity: posting goes through the entity's own
// insertRow, updateRow and deleteRow (plain table DML unless overridden), locking through lockRow.
package oracle.apps.fnd.framework.server;

import oracle.jbo.server.TransactionEvent;

public class OAPlsqlEntityImpl extends OAEntityImpl {
    private int operation;
    private TransactionEvent event;

    protected void doDML(int operation, TransactionEvent e) {
        this.operation = operation;
        this.event = e;
        if (operation == DML_INSERT) insertRow();
        else if (operation == DML_UPDATE) updateRow();
        else if (operation == DML_DELETE) deleteRow();
    }

    protected void insertRow() { super.doDML(operation, event); }

    protected void updateRow() { super.doDML(operation, event); }

    protected void deleteRow() { super.doDML(operation, event); }

    protected void lockRow() {}

    public void lock() { lockRow(); }

    /** Raises the API's message when the call did not succeed or left messages. */
    protected void checkErrors(int messageCount, String returnStatus, String messageData) {
        OAExceptionUtils.checkErrors(getOADBTransaction(), messageCount, returnStatus, messageData);
    }
}
