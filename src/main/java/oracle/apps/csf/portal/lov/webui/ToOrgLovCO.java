package oracle.apps.csf.portal.lov.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/*
 * Controller class for the To Organization Lov.
 */
public class ToOrgLovCO extends OAControllerImpl
{
	public static final String RCS_ID = "$Header: ToOrgLovCO.java 120.0 2011/12/14 09:26:00 dev01 noship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

	public ToOrgLovCO()
	{
	}

  	/**
	 * Populates the planner's organizations when the Lov page is rendered.
	 * @param pageContext the current OA page context
	 * @param webBean the web bean corresponding to the region
	 */
	public void processRequest(OAPageContext pageContext, OAWebBean webBean)
	{
		super.processRequest(pageContext, webBean);

		OAApplicationModule am = pageContext.getApplicationModule(webBean);
		// The Lov must be opened with criteria items, because hash1 is read here without a null
		// check.
		Dictionary hash1 = (Dictionary) pageContext.getLovCriteriaItems();
		String resourceId = (String)hash1.get("ResourceId");
		String resourceType = (String)hash1.get("ResourceType");
		String issuingOrgId =(String)hash1.get("IssuingOrgId");
		String usageType =(String)hash1.get("UsageType");
		// The order must match populatePlannersOrganizations: resource id, resource type, issuing
		// organization, usage type. A criteria item that is absent is passed as null.
		Serializable[] parameters = {resourceId, resourceType, issuingOrgId, usageType};
		am.invokeMethod("populatePlannersOrganizations", parameters);
	}

	/**
	 * Procedure to handle form submissions for form elements in
	 * a region with ControllerClass property set to this controller class.
	 * @param pageContext the current OA page context
	 * @param webBean the web bean corresponding to the region
	 */
	public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
	{
		super.processFormRequest(pageContext, webBean);
		// There is no event check, so every form submission repopulates the organizations,
		// including row selection.
		OAApplicationModule am = pageContext.getApplicationModule(webBean);
		Dictionary hash1 = (Dictionary) pageContext.getLovCriteriaItems();
		String resourceId =(String)hash1.get("ResourceId");
		String resourceType = (String)hash1.get("ResourceType");
		String issuingOrgId = (String)hash1.get("IssuingOrgId");
		String usageType = (String)hash1.get("UsageType");
		Serializable[] parameters = {resourceId, resourceType, issuingOrgId, usageType};
		am.invokeMethod("populatePlannersOrganizations", parameters);
	}

}
