// Stand-in for the e-records framework's module: keeps the e-records it is given for signature.
// Signing happens on the framework's own signature page, which is not rebuilt, so records stay
// PENDING.
package oracle.apps.edr.framework.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.apps.edr.framework.EresException;
import oracle.apps.edr.framework.EresManager;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.xml.parser.v2.XMLNode;

public class EresFrameworkAMImpl extends OAApplicationModuleImpl {
    private static final java.util.concurrent.atomic.AtomicLong NEXT_PROCESS_ID = new java.util.concurrent.atomic.AtomicLong();
    private final Map<String, EresManagerImpl> processes = new LinkedHashMap<>();

    /** The event's XML: an element for the event (name and key) holding the given document. */
    public String createRawXML(String eventName, String eventKey, XMLNode document) throws EresException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            document.print(out);
        } catch (IOException e) {
            throw new EresException(e.getMessage());
        }
        return "<ERecord event=\"" + eventName + "\" key=\"" + eventKey + "\">" + out.toString(java.nio.charset.StandardCharsets.UTF_8)
               + "</ERecord>";
    }

    /** Starts a signature process for the records; each waits for its signature. */
    public EresManagerImpl processERecords(ERecordImpl[] records, com.sun.java.util.collections.HashMap context) throws EresException {
        for (ERecordImpl r : records) r.setStatus("PENDING");
        String id = String.valueOf(NEXT_PROCESS_ID.incrementAndGet());
        EresManagerImpl m = new EresManagerImpl(id, records);
        processes.put(id, m);
        return m;
    }

    public EresManager getEresManager(String processId) throws EresException {
        EresManagerImpl m = processes.get(processId);
        if (m == null) throw new EresException("EDR_PROCESS_NOT_FOUND: " + processId);
        return m;
    }

    /** The records of a signature process (its id, as the callers pass it) or of a transaction key. */
    public ERecordImpl[] getERecords(String transactionKey) throws EresException {
        List<ERecordImpl> out = new ArrayList<>();
        for (EresManagerImpl m : processes.values())
            for (ERecordImpl r : m.getRecords())
                if (transactionKey != null && (transactionKey.equals(m.getProcessId()) || transactionKey.equals(r.getTransactionKey()))) out.add(r);
        return out.toArray(new ERecordImpl[0]);
    }

    /** Records that the calling transaction has acted on its records. */
    public void sendAcknowledgements(String transactionKey, String status, String message, String detail, String autonomousCommit) throws EresException {
        getOADBTransaction().writeDiagnostics(this, "e-records " + transactionKey + " acknowledged: " + status + " " + message, 1);
    }

    /** Forgets the records of the signature process or transaction key. */
    public void doCleanup(String transactionKey) throws EresException {
        for (EresManagerImpl m : new ArrayList<>(processes.values()))
            for (ERecordImpl r : m.getRecords())
                if (transactionKey != null && (transactionKey.equals(m.getProcessId()) || transactionKey.equals(r.getTransactionKey())))
                    processes.values().remove(m);
    }
}
