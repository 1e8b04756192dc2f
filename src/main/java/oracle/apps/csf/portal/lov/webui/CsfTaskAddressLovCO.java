package oracle.apps.csf.portal.lov.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Task address LOV controller. It re-initializes with the customer from the LOV criteria on every
 * render and submit.
 */
public class CsfTaskAddressLovCO extends OAControllerImpl
{
  public static final String RCS_ID = 
    "$Header: CsfTaskAddressLovCO.java 120.0.12020000.1 2013/03/12 06:00:13 devuser2 noship $";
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
    initCsfTaskAddressLovVO(pageContext,webBean);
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
    initCsfTaskAddressLovVO(pageContext,webBean);
  }
  
  /**
   * Reads CustomerId from the LOV criteria and passes it to the application module method of the
   * same name.
   */
  public void initCsfTaskAddressLovVO(OAPageContext pageContext, OAWebBean webBean)
   {
     Dictionary hashLovString = pageContext.getLovCriteriaItems();
     String customerId = (String)hashLovString.get("CustomerId");

     OAApplicationModule am = pageContext.getApplicationModule(webBean);
     am.invokeMethod("initCsfTaskAddressLovVO", new Serializable[] { customerId });
  }
}
