package oracle.apps.csf.portal.lov.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller for the parent-instance LOV. It binds every where-clause slot of CsfParentInstanceVO1
 * on each render and submission.
 */
public class CsfParentInstanceLovCO extends OAControllerImpl {
	public static final String RCS_ID = "$Header: CsfParentInstanceLovCO.java 120.3.12020000.4 2016/03/15 11:18:13 dev05 ship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(
			RCS_ID, "oracle.apps.csf.portal.lov.webui");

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
		handleVOCall(pageContext, webBean);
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
		handleVOCall(pageContext, webBean);
	}

	public void handleVOCall(OAPageContext pageContext, OAWebBean webBean) {
		OAApplicationModule serviceAM = pageContext.getApplicationModule(webBean);
		// Debrief Instance Restriction
		OAViewObjectImpl parentInstanceVO = (OAViewObjectImpl) serviceAM.findViewObject("CsfParentInstanceVO1");
		String customerProductId = (String) serviceAM.invokeMethod("findHeaderCustomerProductId");
		String party_account_id = (String) serviceAM.invokeMethod("findPartyAccountId");
		String customerId = (String) serviceAM.invokeMethod("findCustomerId");

		String incident_id = (String) serviceAM.getOADBTransaction().getValue("CsfPoIncidentId");

		// The incident id fills zero-based slots 0, 1 and 7.
		parentInstanceVO.setWhereClauseParam(0, incident_id);
		parentInstanceVO.setWhereClauseParam(1, incident_id);
		parentInstanceVO.setWhereClauseParam(7, incident_id);

		String restrict_instance = pageContext.getProfile("CSF_DEBRIEF_RESTRICT_INSTANCE");
		// A missing profile counts as "Y", so restriction is the default.
		if (restrict_instance == null) {
			restrict_instance = "Y";
		}
		String customer_product_id = null;
		// When restricted, the party account, customer product and customer slots all get -9999 in
		// place of the looked-up values. When not restricted, customer product is bound as null.
		if ("Y".equals(restrict_instance)) {
			party_account_id = "-9999";
			customer_product_id = "-9999";
			customerId = "-9999";
		}

		// Slots 3 and 5 take the customer product, 2 and 6 the party account, and 4 the customer,
		// so all eight slots from 0 to 7 are set.
		parentInstanceVO.setWhereClauseParam(3, customer_product_id);
		parentInstanceVO.setWhereClauseParam(5, customer_product_id);

		parentInstanceVO.setWhereClauseParam(2, party_account_id);
		parentInstanceVO.setWhereClauseParam(6, party_account_id);

		parentInstanceVO.setWhereClauseParam(4, customerId);
	}
}
