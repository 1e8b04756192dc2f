/*
 * View object for the report's notes rows; it adds no query setup, so all query behaviour is
 * inherited from OAViewObjectImpl.
 */
package oracle.apps.csf.portal.task.report.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfReportNotesVOImpl extends OAViewObjectImpl {
	public static final String RCS_ID = "$Header: CsfReportNotesVOImpl.java 120.0.12020000.2 2013/03/08 10:57:52 bjones noship $";
	/**
	 * Evaluated once when the class loads, recording RCS_ID under this package name.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.report.server");

	/**
	 * This is the default constructor.
	 */
	public CsfReportNotesVOImpl() {
	}
}
