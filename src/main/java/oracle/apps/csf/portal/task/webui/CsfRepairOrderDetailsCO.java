package oracle.apps.csf.portal.task.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.common.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * CSF controller for the repair order details region.
 */
public class CsfRepairOrderDetailsCO extends OAControllerImpl
{
  public static final String RCS_ID=
      "$Header: CsfRepairOrderDetailsCO.java 120.1 2011/03/07 11:31:02 devuser2 ship $";
  public static final boolean RCS_ID_RECORDED =
      VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.webui");

  public CsfRepairOrderDetailsCO()
  {
  }

  /**
   * Layout and page setup logic for a region.
   * 
   * @param pageContext
   *          the current OA page context
   * @param webBean
   *          the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);
    // The key must match, character for character, the name under which the source type was
    // stored. A different spelling here would silently skip the DR branch.
    String srcType = (String)pageContext.getTransactionValue("CsfPoUpadateSourceObjType");
    // Only a "DR" source loads the details. Any other type, or no stored type at all, leaves the
    // region's query untouched.
    if ("DR".equals(srcType))
    {

      String drId = (String)pageContext.getTransactionValue("CsfPoUpdateSourceObjId");
      Serializable[] params = new Serializable[] {drId};
      am.invokeMethod("initDrDetails", params);
    }
  }

  /**
   * Procedure to handle form submissions for form elements in a region.
   * 
   * @param pageContext
   *          the current OA page context
   * @param webBean
   *          the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
  }
}
