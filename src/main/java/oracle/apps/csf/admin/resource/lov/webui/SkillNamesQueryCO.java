/*
 * Filters the skill-name LOV by skill type. The "SkillTypeId" criteria item passed from the base
 * page goes straight to initSkillQuery on the region's application module, each time the LOV
 * renders.
 */
package oracle.apps.csf.admin.resource.lov.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class SkillNamesQueryCO extends OAControllerImpl {
	public static final String RCS_ID = "$Header: SkillNamesQueryCO.java 120.0 2010/11/15 05:12:45 devuser1 noship $";

	public static final boolean RCS_ID_RECORDED = VersionInfo
			.recordClassVersion(RCS_ID, "%packagename%");

	public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
		super.processRequest(pageContext, webBean);
		OAApplicationModule am = pageContext.getApplicationModule(webBean);
		// When the criteria hold no "SkillTypeId" entry, get returns null and that null is passed
		// on as is. No default is substituted.
		String skillTypeId = (String) pageContext.getLovCriteriaItems().get(
				"SkillTypeId");
		am.invokeMethod("initSkillQuery", new Serializable[] { skillTypeId });
	}

	public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
		super.processFormRequest(pageContext, webBean);
	}
}
