/*
 * Builds the role LOV query from role ids supplied by the resource setup module. Opening the LOV
 * from GroupRoleNameEdit fetches those ids and caches them under CSF_RS_ROLE_ID. Opening it from
 * any other field under that module drops the ids and clears the cache. Under any other root
 * module, the session value read first is passed on unchanged.
 */
package oracle.apps.csf.admin.resource.lov.webui;

import java.io.Serializable;

import oracle.apps.csf.admin.resource.setup.server.ResourceSetupAMImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class RolesDisplayedCO extends OAControllerImpl {
	public static final String RCS_ID = "$Header: RolesDisplayedCO.java 120.2 2011/01/27 05:15:25 devuser1 noship $";

	public static final boolean RCS_ID_RECORDED = VersionInfo
			.recordClassVersion(RCS_ID, "%packagename%");

	public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
		super.processRequest(pageContext, webBean);
		String resourceRoleIds = null;
		resourceRoleIds = (String) pageContext.getSessionValue("CSF_RS_ROLE_ID");
		OAApplicationModule rAM = pageContext.getRootApplicationModule();
		OAApplicationModule am = pageContext.getApplicationModule(webBean);
		if (rAM instanceof ResourceSetupAMImpl) {
			// The ids are fetched again on every request from this source, so the cache always
			// holds the latest result.
			if (pageContext.getLovInputSourceId().equals("GroupRoleNameEdit")) {
				resourceRoleIds = (String) rAM.invokeMethod("getResourceRoleIds");
				pageContext.putSessionValue("CSF_RS_ROLE_ID", resourceRoleIds);
			} else {
				// Clearing the session keeps a later request from reusing ids cached for
				// GroupRoleNameEdit.
				resourceRoleIds = null;
				pageContext.removeSessionValue("CSF_RS_ROLE_ID");
			}
		}
		// The single argument is null whenever no restriction applies.
		am.invokeMethod("initRoleQuery", new Serializable[] { resourceRoleIds });
	}

	public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
		super.processFormRequest(pageContext, webBean);
	}
}
