/*
 * Declares the operations for producing report XML data and a report file name for a service
 * request, task or task assignment. Each works inside an OADBTransaction supplied by the caller.
 */
package oracle.apps.csf.wireless.sql;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OADBTransaction;

public interface ReportService {
    public static final String RCS_ID = "$Header: ReportService.java 120.0.12020000.3 2016/08/29 09:44:35 devuser noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

    /**
     * Fully qualified name of this interface, kept as text.
     */
    public static final String CLASS_NAME = "oracle.apps.csf.wireless.sql.ReportService";

    /**
     * Interface fields are implicitly public, static and final, so these codes 0, 1 and 2 are
     * constants that name the int report type taken by generateFileName.
     */
    static final int SR_REPORT = 0;
    static final int TASK_REPORT = 1;
    static final int TASK_ASSIGNMENT_REPORT = 2;

    String generateReportXMLData(Long incidentId,
                                 Long taskId,
                                 Long resourceId,
                                 boolean isProblemSummary,
                                 OADBTransaction oadbtransaction);

    String generateFileName(Long incidentId,
                            Long taskId,
                            Long taskAssignmentId,
                            int _reportType,
                            OADBTransaction oadbtransaction);

}
