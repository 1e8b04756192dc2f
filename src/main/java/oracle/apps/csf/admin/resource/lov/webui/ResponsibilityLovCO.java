/*
 * Prepares the responsibility list-of-values query each time the LOV page renders. It takes an
 * application id from the LOV criteria or a fixed default and reads the cached user responsibility
 * ids from the session. When the root module is the resource setup module and the LOV was opened
 * from the Responsibility field, it fetches fresh ids from that module and caches them. Both
 * values then go to initRespLOVQuery on the region's module.
 */
package oracle.apps.csf.admin.resource.lov.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.csf.admin.resource.setup.server.ResourceSetupAMImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class ResponsibilityLovCO extends OAControllerImpl {
	public static final String RCS_ID = "$Header: ResponsibilityLovCO.java 120.1 2011/02/19 06:54:25 devuser1 noship $";

	public static final boolean RCS_ID_RECORDED = VersionInfo
			.recordClassVersion(RCS_ID, "%packagename%");

	public ResponsibilityLovCO() {
	}

	public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
		super.processRequest(pageContext, webBean);
		String appId = null;
		String userRespIds = null;
		Dictionary lovCriteriaItems = pageContext.getLovCriteriaItems();
		OAApplicationModule am = pageContext.getApplicationModule(webBean);
		// Any criteria at all make the "ApplicationId" entry the source, so a missing entry yields
		// null rather than the default. Only an empty dictionary selects "513".
		if (lovCriteriaItems.size() > 0) {
			appId = (String) lovCriteriaItems.get("ApplicationId");
		} else {
			appId = "513";
		}
		// The session copy is the fallback for other lookups and is null until a Responsibility
		// lookup has cached one.
		userRespIds = (String) pageContext.getSessionValue("CSF_USER_RESP_IDS");
		OAApplicationModule rAM = pageContext.getRootApplicationModule();
		if (rAM instanceof ResourceSetupAMImpl) {
			// Only lookups started from the "Responsibility" input refresh the cache; other
			// sources keep the previously cached ids.
			if (pageContext.getLovInputSourceId().equals("Responsibility")) {
				// Clearing and then storing the ids means later lookups reuse this fresh list.
				pageContext.removeSessionValue("CSF_USER_RESP_IDS");
				userRespIds = (String) rAM.invokeMethod("getUserRespIds");
				pageContext.putSessionValue("CSF_USER_RESP_IDS", userRespIds);
			}
		}
		am.invokeMethod("initRespLOVQuery",
				new Serializable[] { appId, userRespIds });
	}

	public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
		super.processFormRequest(pageContext, webBean);
	}
}
