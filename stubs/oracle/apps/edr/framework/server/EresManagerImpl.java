// Stand-in for the e-records framework's process handle: the records of one processERecords call.
package oracle.apps.edr.framework.server;

import oracle.apps.edr.framework.EresManager;

public class EresManagerImpl implements EresManager {
    private final String processId;
    private final ERecordImpl[] records;

    public EresManagerImpl(String processId, ERecordImpl[] records) {
        this.processId = processId;
        this.records = records;
    }

    public String getProcessId() { return processId; }

    public String getOverallStatus() {
        for (ERecordImpl r : records) if ("PENDING".equals(r.getStatus())) return "GET_SIGNATURE";
        return "COMPLETE";
    }

    ERecordImpl[] getRecords() { return records; }
}
