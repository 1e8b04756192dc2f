package oracle.apps.csf.portal.task.report.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfReportMatReturnVOImpl extends OAViewObjectImpl {
	public static final String RCS_ID = "$Header: CsfReportMatReturnVOImpl.java 120.0.12020000.3 2016/11/09 08:20:39 asmith noship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
			"oracle.apps.csf.portal.task.report.server");

	/**
	 * This is the default constructor.
	 */
	public CsfReportMatReturnVOImpl() {
	}

	/**
	 * Restricts the rows to the tasks of the given service request, or to a
	 * single task of it when a task id is given, and executes the query.
	 * @param srId the service request id
	 * @param taskId the task id, or null for all tasks of the service request
	 */
	public void initVO(String srId, String taskId) {
		// Resets any earlier clause and binds before the new clause is set, so one instance can be
		// queried again for another request or task.
		setWhereClause(null);
		setWhereClauseParams(null);
		setWhereClause("task_id IN (select task_id from jtf_tasks_b where source_object_type_code = 'SR' and source_object_id = :1 and task_id = nvl(:2, task_id))");

		Number srIdNumber = null;
		Number taskIdNumber = null;
		try {
			// An srId that new Number rejects leaves srIdNumber null. Comparing source_object_id
			// with NULL is never true, so the result is empty.
			srIdNumber = new Number(srId);
		} catch (SQLException e1) {

		}
		if (taskId != null) {
			try {
				taskIdNumber = new Number(taskId);
			} catch (SQLException e2) {

			}
		}

		// Position 0 feeds :1 and position 1 feeds :2. A null second bind makes nvl fall back to
		// task_id and keep every task.
		setWhereClauseParam(0, srIdNumber);
		setWhereClauseParam(1, taskIdNumber);

		executeQuery();
	}
}
