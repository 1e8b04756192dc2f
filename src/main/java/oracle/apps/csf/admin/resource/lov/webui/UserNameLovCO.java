package oracle.apps.csf.admin.resource.lov.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class UserNameLovCO extends OAControllerImpl {
	public static final String RCS_ID = "$Header: UserNameLovCO.java 120.1 2010/12/02 18:23:39 devuser2 noship $";

	public static final boolean RCS_ID_RECORDED = VersionInfo
			.recordClassVersion(RCS_ID, "%packagename%");

	/**
	 * Layout and page setup logic for a region.
	 * 
	 * @param pageContext
	 *            the current OA page context
	 * @param webBean
	 *            the web bean corresponding to the region
	 */
	public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
		super.processRequest(pageContext, webBean);
		String resSrcId = null;
		String resCatg = null;
		Dictionary lovCriteriaItems = pageContext.getLovCriteriaItems();
		// Both values are read only when criteria exist. Either may be null, and resCatg is passed
		// even when null.
		if (lovCriteriaItems.size() > 0) {
			resSrcId = (String) lovCriteriaItems.get("ResSrcId");
			resCatg = (String) lovCriteriaItems.get("ResCatg");
			// When ResSrcId is present the query is initialised here and then again below with the
			// same values. With no criteria, or no ResSrcId, only the call below runs, with null
			// arguments.
			if (resSrcId != null) {
				pageContext.getApplicationModule(webBean).invokeMethod(
						"initUserNameLovQuery",
						new Serializable[] { resSrcId, resCatg });
			}
		}
		pageContext.getApplicationModule(webBean).invokeMethod(
				"initUserNameLovQuery",
				new Serializable[] { resSrcId, resCatg });
	}

	/**
	 * Procedure to handle form submissions for form elements in a region.
	 * 
	 * @param pageContext
	 *            the current OA page context
	 * @param webBean
	 *            the web bean corresponding to the region
	 */
	public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
		super.processFormRequest(pageContext, webBean);
		String resSrcId = null;
		String resCatg = null;
		Dictionary lovCriteriaItems = pageContext.getLovCriteriaItems();
		// These are the same steps as in processRequest, so each LOV post initialises the query
		// from the current criteria too.
		if (lovCriteriaItems.size() > 0) {
			resSrcId = (String) lovCriteriaItems.get("ResSrcId");
			resCatg = (String) lovCriteriaItems.get("ResCatg");
			if (resSrcId != null) {
				pageContext.getApplicationModule(webBean).invokeMethod(
						"initUserNameLovQuery",
						new Serializable[] { resSrcId, resCatg });
			}
		}
		pageContext.getApplicationModule(webBean).invokeMethod(
				"initUserNameLovQuery",
				new Serializable[] { resSrcId, resCatg });
	}

}
