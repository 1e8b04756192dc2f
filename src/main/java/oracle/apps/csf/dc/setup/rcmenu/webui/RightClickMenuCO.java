package oracle.apps.csf.dc.setup.rcmenu.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import java.net.URI;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OADefaultShuttleBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;

/**
 * Controller for the right-click menu setup page. Save stores the menu codes chosen in the shuttle
 * for the current user, and Cancel returns to the calling page.
 */
public class RightClickMenuCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: RightClickMenuCO.java 120.0.12020000.2 2015/01/30 08:19:06 devuser1 noship $";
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
    
    // Process the successful Transaction message 
    String rcmTxnStatus = pageContext.getParameter("RCMTxnStatus");
    // Only the Save branch below sets "S", when it reloads this page, so the confirmation shows
    // once after each save.
    if ((rcmTxnStatus != null) && (rcmTxnStatus.equals("S")))
    {
      OAException msg =
        new OAException("CSF", "CSF_DC_RCM_TRANSACTION_SUCCESS", null, (byte) 3, null);
      pageContext.putDialogMessage(msg);
    }
    
    // Store the Return URL in the transaction; without one the Cancel button is hidden
    String returnURL = pageContext.getParameter("CsfRcmReturnURL");
    // A missing or non-local URL is never stored. Cancel then has nowhere to go, so the button is
    // hidden.
    if (returnURL != null && isLocalUrl(pageContext, returnURL))
    {
      pageContext.putTransactionValue("CsfRcmReturnURL", returnURL);
    }
    else
    {
      OASubmitButtonBean cancelBtn = 
        (OASubmitButtonBean)webBean.findChildRecursive("Cancel");
      cancelBtn.setRendered(false);  
    }
  }

  /**
   * Procedure to handle form submissions for form elements in a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    
    OAApplicationModule am = 
      (OAApplicationModule)pageContext.getRootApplicationModule()
                                      .findApplicationModule("RightClickMenuAM");
    
    String csfRcmReturnURL = 
      (String)pageContext.getTransactionValue("CsfRcmReturnURL");


    // Process Save Button
    if (pageContext.getParameter("Save") != null)
    {
      // Derive the User ID
      String userId = String.valueOf(am.getOADBTransaction().getUserId());

      // Retrieve the selected menu codes
      // using the shuttle getter method
      OADefaultShuttleBean menuShuttle = 
        (OADefaultShuttleBean)webBean.findChildRecursive("RCMShuttle");
      String[] selectedMenuCodes = 
                 menuShuttle.getTrailingListOptionValues(pageContext, menuShuttle);

      // Pass the values to the AM to save
      am.invokeMethod("saveSelectedMenus", 
                      new Serializable[] { selectedMenuCodes, userId }, 
                      new Class[] { String[].class, String.class });
      
      // Reload the current page with the success status
      HashMap returnParameters = new HashMap();
      // The return URL goes back as a request parameter, so processRequest checks it again on
      // reload and keeps Cancel visible. If none was stored, null is passed.
      returnParameters.put("CsfRcmReturnURL", csfRcmReturnURL);
      returnParameters.put("RCMTxnStatus","S");

      pageContext.setForwardURLToCurrentPage(returnParameters, false, "S", 
                                             (byte) 99);
    }

    if (pageContext.getParameter("Cancel") != null)
    {
      // Return to originating page
      pageContext.releaseRootApplicationModule();
      try
      {
        // Checked again because the value ends up in a redirect. A null or non-local value means
        // no redirect happens.
        if (isLocalUrl(pageContext, csfRcmReturnURL))
        {
          pageContext.sendRedirect(csfRcmReturnURL);
        }
      }
      catch (Exception e)
      {
      }
    }
   
  }

  /**
   * Returns true if the URL is relative or points to the host of the current page.
   */
  private static boolean isLocalUrl(OAPageContext pageContext, String url)
  {
    if (url == null)
      return false;
    try
    {
      URI uri = new URI(url.trim());
      // Relative paths like "/OA_HTML/x.jsp" have no scheme and no authority and are accepted. A
      // scheme-relative "//host/x" has an authority but no scheme, so it is rejected below.
      if (uri.getScheme() == null && uri.getRawAuthority() == null)
        return true;
      String scheme = uri.getScheme();
      if (scheme == null
          || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
          || uri.getHost() == null)
        return false;
      // Only the host is compared, ignoring case. The port and scheme of the current page are not
      // checked.
      String currentUrl = pageContext.getCurrentUrl();
      if (currentUrl == null)
        return false;
      String currentHost = new URI(currentUrl).getHost();
      return currentHost != null && currentHost.equalsIgnoreCase(uri.getHost());
    }
    catch (Exception e)
    {
      // Any parse failure, such as illegal characters, counts as not local.
      return false;
    }
  }

}
