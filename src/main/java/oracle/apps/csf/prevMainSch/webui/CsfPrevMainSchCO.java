/*
 * Controller for a page that passes an instance id to its application module when the page
 * renders, and turns submitted events into navigation. processRequest reads the instanceId request
 * parameter and calls the AM's initQuery with it. processFormRequest runs three checks in order. A
 * NavigateSRPage event with incidentId1 forwards to a read-only service request function, and a
 * NavContract event with ContractID forwards to a coverage details function. A Return parameter
 * either redirects to redirectUrl, when isRelativeUrl accepts it, or forwards to the breadcrumb
 * link that getLastLink finds.
 */
package oracle.apps.csf.prevMainSch.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.nav.OABreadCrumbsBean;

public class CsfPrevMainSchCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CsfPrevMainSchCO.java 120.0.12020000.4 2016/03/22 21:56:10 devuser noship $";
  /**
   * Evaluated when the class loads, registering RCS_ID under the literal package placeholder
   * string.
   */
  public static final boolean RCS_ID_RECORDED =  VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // A missing or empty instanceId falls back to a fixed instance id, so initQuery always gets a
    // non-empty value.
    super.processRequest(pageContext, webBean);
		OAApplicationModule am = pageContext.getApplicationModule(webBean);

		// Passing the instance id to the AM
		String instanceId = pageContext.getParameter("instanceId");
		if (null == instanceId || "".equals(instanceId))
		{
		  instanceId = "101108";
		}
		// invokeMethod takes its arguments as a Serializable array; here that is just the instance
		// id string.
		Serializable[] methodParams = { instanceId };
            
		String methodName = "initQuery";
		am.invokeMethod(methodName, methodParams);
        
  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
		// Runs only for a NavigateSRPage event (any letter case) with a non-empty incidentId1. The
		// incident id is passed as cszIncidentId along with fixed read-only mode, return label and
		// notes settings.
		if("NavigateSRPage".equalsIgnoreCase(pageContext.getParameter(EVENT_PARAM)) && 
      (pageContext.getParameter("incidentId1") != null && !"".equals(pageContext.getParameter("incidentId1")))){
                
			HashMap pageParams = new HashMap();

			String incidentId = pageContext.getParameter("incidentId1");
			pageParams.put("cszIncidentId", incidentId);
			pageParams.put("cszReadOnlySRRetLabel","Back");
			pageParams.put("cszReadOnlySRPageMode", "FIELDSERVICE");
			pageParams.put("DisplayNotesMode", "All");
        
			//set the forward url
      pageContext.setForwardURL("CSZ_SR_UP_RO_FN",
                                (byte) 0, null, 
                                pageParams, true, 
                                "Y", (byte) 99);
		}
		// ContractServiceId and BusinessProcessId are passed on as read, even when absent, so only
		// ContractID decides whether this forward happens.
		if("NavContract".equalsIgnoreCase(pageContext.getParameter(EVENT_PARAM)) && (pageContext.getParameter("ContractID") != null && !"".equals(pageContext.getParameter("ContractID")))){
	          HashMap contractParmas = new HashMap();
	          String cid =pageContext.getParameter("ContractID");
	          String csid=pageContext.getParameter("ContractServiceId");
	          String bp_id=pageContext.getParameter("BusinessProcessId");
	          contractParmas.put("oksContractID", cid);
	          contractParmas.put("oksServiceLineID", csid);
	          contractParmas.put("oksBusinessProcessID", bp_id);
	          contractParmas.put("oksCalledFrom", "FIELDSERVICE");
	          contractParmas.put("oksReturnToURL", "Back");
	          pageContext.setForwardURL("OKS_VIEW_COVERAGE_DETAILS_WEB",
	                                    (byte) 0, null, 
	                                    contractParmas, true, 
	                                    "Y", (byte) 99);
				
	        }
		// This check is separate from the two event branches, so a Return parameter is handled on
		// any submit.
		if(pageContext.getParameter("Return")!=null)
		{
			// If isRelativeUrl rejects redirectUrl, it is not used and control falls to the
			// breadcrumb path.
			if(pageContext.getParameter("redirectUrl")!=null && isRelativeUrl(pageContext.getParameter("redirectUrl")))
			{
				try{
				pageContext.sendRedirect(pageContext.getParameter("redirectUrl"));
				}
				catch(Exception e) {
				  // Runtime exceptions propagate unchanged; checked ones are wrapped in an
				  // OAException with ERROR severity.
				  if (e instanceof RuntimeException)
				    throw (RuntimeException)e;
				  throw new OAException(e.getMessage(), OAException.ERROR);
				}
			}
			else
			{
			String lastLink = getLastLink(pageContext);
			// With no usable breadcrumb link, the request ends without any navigation.
			if(lastLink != null)
				pageContext.forwardImmediately(lastLink,null,(byte) 0,null,null, true, "Y");

			}
		}  
  }
   /**
    * Accepts a URL only if it is non-empty and has no character at or below space. It must not
    * start with two slashes or backslashes in any mix, and must have no colon before the first
    * slash, backslash, question mark or hash. For example "page.jsp?a=b" passes, while "//host/x"
    * and "http:x" fail. "dir/a:b" passes because the colon scan stops at the slash.
    */
   private static boolean isRelativeUrl(String url)
    {
      if (url == null || url.length() == 0)
        return false;
      for (int i = 0; i < url.length(); i++)
      {
        if (url.charAt(i) <= ' ')
          return false;
      }
      if (url.length() > 1 && (url.charAt(0) == '/' || url.charAt(0) == '\\')
          && (url.charAt(1) == '/' || url.charAt(1) == '\\'))
        return false;
      for (int i = 0; i < url.length(); i++)
      {
        char c = url.charAt(i);
        if (c == ':')
          return false;
        if (c == '/' || c == '\\' || c == '?' || c == '#')
          break;
      }
      return true;
    }

   /**
    * Returns the destination of the second-to-last breadcrumb link, cut to start at "OA.jsp". It
    * returns null when there is no breadcrumbs bean, fewer than two links, or an empty
    * destination. With three links it reads index 1.
    */
   private String getLastLink(OAPageContext pageContext)
    {
      OABreadCrumbsBean bcb = 
        (OABreadCrumbsBean)pageContext.getPageLayoutBean().getBreadCrumbsLocator();
      if (bcb == null)
        return null;
      
      int linkCount = bcb.getLinkCount();
      
      if (linkCount <= 1)
        return null;
      
      String lastLink = bcb.getLinkDestination(linkCount-2);
      
      if (lastLink != null && lastLink.length()>0)
        lastLink = lastLink.substring(lastLink.indexOf("OA.jsp"),lastLink.length());
      else
        lastLink = null;
      
      return lastLink;
    }
}
