package oracle.apps.csf.portal.task.report.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfReportLaborVOImpl extends OAViewObjectImpl {
	public static final String RCS_ID = "$Header: CsfReportLaborVOImpl.java 120.0.12020000.3 2016/11/08 16:36:50 asmith noship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
			"oracle.apps.csf.portal.task.report.server");

	/**
	 * This is the default constructor.
	 */
	public CsfReportLaborVOImpl() {
	}

	/**
	 * Restricts the rows to the tasks of the given service request, or to a
	 * single task of it when a task id is given, and executes the query.
	 * @param srId the service request id
	 * @param taskId the task id, or null for all tasks of the service request
	 */
	public void initVO(String srId, String taskId) {

		// Clears the clause and the binds left by an earlier call, so a reused view object starts
		// with no stale values.
		setWhereClause(null);
		setWhereClauseParams(null);
		
		// :1 is the service request id and :2 is the task id. nvl makes a null :2 match every task
		// of that request.
		setWhereClause("task_id IN (select task_id from jtf_tasks_b where source_object_type_code = 'SR' and source_object_id = :1 and task_id = nvl(:2, task_id))");

		Number srIdNumber = null;
		Number taskIdNumber = null;
		try {
			// If new Number rejects srId with SQLException, srIdNumber stays null.
			// source_object_id = NULL is never true, so no rows are returned.
			srIdNumber = new Number(srId);
		} catch (SQLException e1) {

		}
		if (taskId != null) {
			try {
				taskIdNumber = new Number(taskId);
			} catch (SQLException e2) {

			}
		}

		// Index 0 binds :1 and index 1 binds :2. Both are bound even when null, so nvl receives an
		// explicit null.
		setWhereClauseParam(0, srIdNumber);
		setWhereClauseParam(1, taskIdNumber);

		executeQuery();
	}
}
