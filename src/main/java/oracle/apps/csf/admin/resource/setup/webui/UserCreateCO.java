/*
 * Controller for the region that creates an application user for a resource. processRequest asks
 * the AM to create the user from the ResourceCategory and ResourceSrcId request parameters, sets
 * the heading text, and builds the password tip from the profile's minimum length.
 * processFormRequest handles a password-expiry change, save, apply or cancel. After a successful
 * save or apply, setUserParams stores the new user's id, name and resource id as session values,
 * which ResSetupCO reads when its popup returns.
 */
package oracle.apps.csf.admin.resource.setup.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAStackLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;

public class UserCreateCO extends OAControllerImpl
{
	public static final String RCS_ID=
		"$Header: UserCreateCO.java 120.1 2011/03/07 06:38:49 jdoe noship $";
	public static final boolean RCS_ID_RECORDED =
		VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


	/**
	  * Layout and page setup logic for a region.
	  * @param pageContext the current OA page context
	  * @param webBean the web bean corresponding to the region
	  */

	public void processRequest(OAPageContext pageContext, OAWebBean webBean)
	{

		super.processRequest(pageContext, webBean);

		String resourceId = pageContext.getParameter("ResourceId");
		String resourceCategory = pageContext.getParameter("ResourceCategory");
		String resourceSrcId = pageContext.getParameter("ResourceSrcId");

		String s = "Create User Name For Resource";
		// The region must be a stack layout bean or the cast throws ClassCastException.
		OAStackLayoutBean stackBean = (OAStackLayoutBean)webBean;

		if(stackBean != null)
		{
			stackBean.setText(s);
		}

  		OAApplicationModule am = pageContext.getApplicationModule(webBean);

 		// createUser takes the category first, then the source id.
 		Serializable aobjParam[] = {resourceCategory,resourceSrcId};
		am.invokeMethod("createUser",aobjParam);

	 	// An unset profile falls back to "5", so the tip is built with LENGTH=5.
	 	String pswdLength = pageContext.getProfile("SIGNON_PASSWORD_LENGTH");
    		if (pswdLength == null)
				pswdLength = "5";
			MessageToken[] pswdTokens = {
							new MessageToken("LENGTH", pswdLength)};

			// The region must contain a Password field, or setTip throws NullPointerException.
			OAMessageTextInputBean password = (OAMessageTextInputBean)webBean.findChildRecursive("Password");
			password.setTip(pageContext.getMessage("FND", "UMX_PASSWORD_LENGTH_MSG",
				pswdTokens ));
	}

	/**
	  * Procedure to handle form submissions for form elements in
	  * a region.
	  * @param pageContext the current OA page context
	  * @param webBean the web bean corresponding to the region
	  */

	public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
	{
		super.processFormRequest(pageContext, webBean);

   		OAApplicationModule am = pageContext.getApplicationModule(webBean);
		String event = pageContext.getParameter("event");

		// Identifiers come from transaction values here, not from the request parameters used in
		// processRequest.
		String resourceId   = (String)pageContext.getTransactionValue("ResourceId");
		String resourceSrcId = (String)pageContext.getTransactionValue("ResourceSrcId");
		String resCat = (String)pageContext.getTransactionValue("ResourceCategory");
		String userName = pageContext.getParameter("UserName");

     	// The event is checked before the button parameters, and the else-if chain runs at most
     	// one branch.
     	if ("changePswdExpType".equals(event))
	  	{
			String pswdExp =  pageContext.getParameter("PswdExp");
	 		Serializable aobjParam[] = {pswdExp};
	  		am.invokeMethod("setPswdExpType",aobjParam);
	 	}
		else if ("saveUser".equals(event))
		{
			// An OAException from saveUser is shown as a dialog message and setUserParams is
			// skipped; other exceptions propagate.
			try
			{
				am.invokeMethod("saveUser");
				OAException OAMsg = new OAException("FND", "FND_LOOKUP_CODES_SAVED", null,
                                          (byte) 3, null);
                pageContext.putDialogMessage(OAMsg);


			  	setUserParams(pageContext, webBean,userName ,resourceId,true);
		  	}
			catch(OAException oaEx)
			{
				pageContext.putDialogMessage(oaEx);
			}
	 	}
		else if(pageContext.getParameter("ApplyUserBT") != null)
	  	{//ApplyUserBT
			try
			{
				am.invokeMethod("saveUser");
				setUserParams(pageContext, webBean,userName ,resourceId,true);
			}
			catch(OAException oaEx)
			{
				pageContext.putDialogMessage(oaEx);
			}


		}
	 	else if(pageContext.getParameter("CancelUserBT") != null)
	 	{
			// Cancel only rolls back and writes no session values.
			am.getOADBTransaction().rollback();
		}

	}
	/**
	 * Both callers pass isSaved=true, so the user id is always looked up after a save.
	 */
	public void setUserParams(OAPageContext pageContext, OAWebBean webBean,String userName , String resId, boolean isSaved)
	{
     		OAApplicationModule am = pageContext.getApplicationModule(webBean);

                if(isSaved)
		{
			// getUserId is called twice; its result must be a Number for the cast below.
			if(am.invokeMethod("getUserId") != null)
			{
				pageContext.putSessionValue("ResUserId", (oracle.jbo.domain.Number)am.invokeMethod("getUserId"));
			}
		}

		// Null values are skipped, so an earlier session value for that key is kept.
		if(null != userName )
		{
			pageContext.putSessionValue("ResUserName", userName);
		}
		if(null != resId )
		{
			pageContext.putSessionValue("UserResourceId",resId);
		}
	}

}
