/*
 * Controller for the territory LOV that adds no logic of its own. Both handlers only call the
 * OAControllerImpl versions, so query setup is left to the framework and the region definition.
 */
package oracle.apps.csf.admin.resource.lov.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class TerritoryLovCO extends OAControllerImpl {
	public static final String RCS_ID = "$Header: TerritoryLovCO.java 120.0 2010/09/23 09:54:51 devuser2 noship $";

	public static final boolean RCS_ID_RECORDED = VersionInfo
			.recordClassVersion(RCS_ID, "%packagename%");

	public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
		super.processRequest(pageContext, webBean);
	}

	public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
		super.processFormRequest(pageContext, webBean);
	}
}
