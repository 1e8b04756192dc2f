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
	  * Initializes the plan option query for query type 0 or 1 (with a user id) or 2.
	  **/
	public void initQuery(long requestId,String userId,String query_type)
	 {

		 if (query_type != null && (query_type.trim().equals("0") || query_type.trim().equals("1")) && userId != null && !userId.trim().equals("") )
		 {
		Number taskNum = null;
		Number resourceIdNum = null;
		Number wtpNum	= null;

		try
		{
		// If userId is not numeric, the exception is swallowed: taskNum is already set,
		// resourceIdNum and wtpNum stay null, and the query runs with those null binds.
		taskNum = new Number(requestId);
		resourceIdNum = new Number(userId);
		wtpNum = new Number("-1");
		}
		catch (Exception e){}


		// Clears earlier binds before the three positions are refilled.
		setWhereClauseParams(null);
		// The sequence of bind variables being set is crucial and fixed
		setWhereClauseParam(0,taskNum);
		setWhereClauseParam(1,resourceIdNum);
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
		Number taskNum	= null;

		try
		{
		resourceIdNum = new Number("-1");
		wtpNum = new Number("-1");
		taskNum	= new Number(requestId);
		}
		catch (Exception e){}


		setWhereClauseParams(null);
		// The sequence of bind variables being set is crucial and fixed
		setWhereClauseParam(0,resourceIdNum);
		setWhereClauseParam(1,wtpNum);
		setWhereClauseParam(2,taskNum);

		setOrderByClause("WTP_COST, WTP_DATE, WTP_START_TIME, WTP_END_TIME asc");

		executeQuery();


		 }

	 }







public static final String RCS_ID = "$Header: CsfSchedulerPlanOptionsVOImpl.java 120.1 2008/11/06 11:33:20 cwhite ship $";
public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
}
