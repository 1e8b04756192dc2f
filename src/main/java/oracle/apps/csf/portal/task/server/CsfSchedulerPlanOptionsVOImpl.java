package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.domain.Number;

public class CsfSchedulerPlanOptionsVOImpl extends OAViewObjectImpl
{
    public CsfSchedulerPlanOptionsVOImpl()
    {
    }



	 /**
	  * Initializes the plan option query for query type 0 or 1 (with a task id) or 2.
	  **/
	public void initQuery(long requestId,String taskId,String query_type)
	 {

		 if (query_type != null && (query_type.trim().equals("0") || query_type.trim().equals("1")) && taskId != null && !taskId.trim().equals("") )
		 {
		Number requestIdNum = null;
		Number taskIdNum = null;
		Number wtpNum	= null;

		try
		{
		// If taskId is not numeric, the exception is swallowed: requestIdNum is already set,
		// taskIdNum and wtpNum stay null, and the query runs with those null binds.
		requestIdNum = new Number(requestId);
		taskIdNum = new Number(taskId);
		wtpNum = new Number("-1");
		}
		catch (Exception e){}


		// Clears earlier binds before the three positions are refilled.
		setWhereClauseParams(null);
		// The sequence of bind variables being set is crucial and fixed
		setWhereClauseParam(0,requestIdNum);
		setWhereClauseParam(1,taskIdNum);
		setWhereClauseParam(2,wtpNum);

		// SQL sorts ascending by default, so both keys ascend: cheapest first, then earliest
		// start.
		setOrderByClause("OPT_COST, OPT_START_TIME asc");

		executeQuery();

		 }
		 else if (query_type != null && query_type.trim().equals("2"))
		 {
		Number resourceIdNum = null;
		Number wtpNum	= null;
		Number requestIdNum	= null;

		try
		{
		resourceIdNum = new Number("-1");
		wtpNum = new Number("-1");
		requestIdNum	= new Number(requestId);
		}
		catch (Exception e){}


		setWhereClauseParams(null);
		// The sequence of bind variables being set is crucial and fixed
		setWhereClauseParam(0,resourceIdNum);
		setWhereClauseParam(1,wtpNum);
		setWhereClauseParam(2,requestIdNum);

		setOrderByClause("WTP_COST, WTP_DATE, WTP_START_TIME, WTP_END_TIME asc");

		executeQuery();


		 }

	 }







public static final String RCS_ID = "$Header: CsfSchedulerPlanOptionsVOImpl.java 120.1 2008/11/06 11:33:20 cwhite ship $";
public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
}
