package oracle.apps.csf.portal.task.report.server;

import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfReportMatInstallVOImpl extends OAViewObjectImpl {
	public static final String RCS_ID = "$Header: CsfReportMatInstallVOImpl.java 120.0.12020000.3 2016/11/09 08:12:44 asmith noship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,
			"oracle.apps.csf.portal.task.report.server");

	/**
	 * This is the default constructor.
	 */
	public CsfReportMatInstallVOImpl() {
	}

	/**
	 * Restricts the rows to the tasks of the given service request, or to a
	 * single task of it when a task id is given, and executes the query.
	 * @param srId the service request id
	 * @param taskId the task id, or null for all tasks of the service request
	 */
	public void initVO(String srId, String taskId) {
		// Drops the previous clause and binds first, so repeated calls do not mix old parameters
		// with the new ones.
		setWhereClause(null);
		setWhereClauseParams(null);
		
		// With :2 null, nvl compares task_id with itself, so every task of the service request
		// passes.
		setWhereClause("task_id IN (select task_id from jtf_tasks_b where source_object_type_code = 'SR' and source_object_id = :1 and task_id = nvl(:2, task_id))");

		Number srIdNumber = null;
		Number taskIdNumber = null;
		try {
			// When srId fails to parse, the SQLException is caught and the bind stays null.
			// source_object_id = NULL then matches nothing.
			srIdNumber = new Number(srId);
		} catch (SQLException e1) {

		}
		// A null taskId, or one that fails to parse, leaves taskIdNumber null and selects all
		// tasks of the request.
		if (taskId != null) {
			try {
				taskIdNumber = new Number(taskId);
			} catch (SQLException e2) {

			}
		}

		setWhereClauseParam(0, srIdNumber);
		setWhereClauseParam(1, taskIdNumber);

		executeQuery();
	}
}
