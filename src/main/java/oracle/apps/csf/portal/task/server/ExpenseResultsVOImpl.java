package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

// ---------------------------------------------------------------------
// ---    File: ExpenseResultsVOImpl
// ---------------------------------------------------------------------

public class ExpenseResultsVOImpl extends OAViewObjectImpl {
	public static final String RCS_ID = "$Header: ExpenseResultsVOImpl.java 120.0 2005/05/24 18:40:09 buildusr noship $";
	public static final boolean RCS_ID_RECORDED =
	VersionInfo.recordClassVersion(RCS_ID,
								   "oracle.apps.csf.portal.task.server");

	/**This is the default constructor (do not remove)
	 */
	public ExpenseResultsVOImpl() {
	}

	/**
	 * Binds taskAssignmentId to the first bind variable, for example "1001" becomes Number 1001.
	 * A null taskAssignmentId runs no query; a non-numeric one raises OAException.
	 */
	public void initQuery(String taskAssignmentId) {
		if (taskAssignmentId != null) {
			oracle.jbo.domain.Number taskAssignmentIdNum;
			try {
				taskAssignmentIdNum = new oracle.jbo.domain.Number(taskAssignmentId);

			} catch (Exception exception) {
				throw new OAException("ICX",
									  "FWK_TBX_INVALID_EMP_NUMBER");
			}
			// The bind variable is part of the view object's own query
			setWhereClauseParams(null);
			setWhereClauseParam(0, taskAssignmentIdNum);

			executeQuery();
		}
	}


}
