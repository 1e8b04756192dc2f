/*
 * Calls initSkillsLOVQuery with no arguments on the region's module both when the page renders and
 * on every form submit. The skills LOV query is therefore re-initialised on each round trip,
 * including searches made inside the LOV window.
 */
package oracle.apps.csf.admin.resource.lov.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class SkillsLovCO extends OAControllerImpl {
	public static final String RCS_ID = "$Header: SkillsLovCO.java 120.0 2010/12/01 17:19:13 devuser2 noship $";

	public static final boolean RCS_ID_RECORDED = VersionInfo
			.recordClassVersion(RCS_ID, "%packagename%");

	public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
		super.processRequest(pageContext, webBean);
		OAApplicationModule am = pageContext.getApplicationModule(webBean);
		// A null argument array is passed because the module method takes no parameters.
		am.invokeMethod("initSkillsLOVQuery", null);
	}

	public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
		super.processFormRequest(pageContext, webBean);
		OAApplicationModule am = pageContext.getApplicationModule(webBean);
		// Repeating the call after the superclass handling re-initialises the query for the
		// submitted request too.
		am.invokeMethod("initSkillsLOVQuery", null);
	}
}
