package oracle.apps.csf.task.samesite.webui;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAStaticStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class CsfSstWarnMsgCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: CsfSstWarnMsgCO.java 120.0.12020000.1 2015/06/08 09:35:43 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  public CsfSstWarnMsgCO()
  {
  }

  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, 
                             OAWebBean    webBean)
  {
    super.processRequest(pageContext, webBean);
    // The map is filled by CsfSameSiteTasksCO before it redirects to the dialog. Each key is a
    // warning code and each value is the resolved message text.
    HashMap warnMsgMap = (HashMap)pageContext.getTransientSessionValue("SstWarnMsgMap");
    if(warnMsgMap != null && warnMsgMap.size() > 0)
    {
      for (Map.Entry warnMsgEntry: (Set<Map.Entry>)warnMsgMap.entrySet())
      {
        String keyName = (String)warnMsgEntry.getKey();
        String message = (String)warnMsgEntry.getValue();
        // Each key must be the id of a static styled text item in this region.
        OAStaticStyledTextBean stStyleText = (OAStaticStyledTextBean)webBean.findChildRecursive(keyName);
        stStyleText.setText(message);
        // Items are made visible only for the warnings present in the map.
        stStyleText.setRendered(true);
      }     
    }
  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, 
                                 OAWebBean    webBean)
  {
    super.processFormRequest(pageContext, webBean);
  }
}
