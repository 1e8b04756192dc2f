package oracle.apps.csf.portal.task.report.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfReportSRHeaderVOImpl extends OAViewObjectImpl
{
	public static final String RCS_ID = "$Header: CsfReportSRHeaderVOImpl.java 120.0.12020000.1 2014/10/20 06:18:15 appldev noship $";
	public static final boolean RCS_ID_RECORDED =
		VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


	/**
	 * This is the default constructor.
	 */
	public CsfReportSRHeaderVOImpl()
		{
		}

	/**
	 * Binds the instance number as the first and the incident id as the second
	 * query parameter and executes the query.
	 * @param incidentId the incident (service request) id
	 * @param instanceNumber the item instance number
	 */
	public void initQuery(String incidentId,String instanceNumber)
		{
								// Clears earlier binds before binding again. The order is the
								// reverse of the arguments: instanceNumber goes to index 0 and
								// incidentId to index 1, both as Strings.
								setWhereClauseParams(null);
								setWhereClauseParam(0, instanceNumber);
								setWhereClauseParam(1, incidentId);
								executeQuery();
				
				}

		}
