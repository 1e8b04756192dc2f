package oracle.apps.csf.portal.lov.webui;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.common.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller for the party-site LOV. It restricts CsfPoPartySiteVO to the party stored in the
 * session under sPartyId.
 */
public class CsfPoPartySiteLovCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CsfPoPartySiteLovCO.java 120.0 2005/05/25 10:56:22 builder noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.lov.webui");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    // Without sPartyId the view object is left untouched.
    if(pageContext.getSessionValue("sPartyId") != null)
    {
      String sPartyId = pageContext.getSessionValue("sPartyId").toString();
      OAApplicationModule oaAppModule = (OAApplicationModule)pageContext.getApplicationModule(webBean);
      OAViewObject oaViewObject = (OAViewObject)oaAppModule.findViewObject("CsfPoPartySiteVO");
      // A missing view object raises CSF_OBJECT_NOT_FOUND with the object name as a token, rather
      // than failing further down.
      if(oaViewObject == null)
      {
        MessageToken[] messageTokens = { new MessageToken("OBJECT_NAME", "CsfPoPartySiteVO")};
        throw new OAException("CSF", "CSF_OBJECT_NOT_FOUND", messageTokens);
      }
      else
      {
        // Clears the clause and binds left from an earlier request before applying PARTY_ID = :1.
        // The party id is bound as text at slot 0.
        oaViewObject.setWhereClause(null);
        oaViewObject.setWhereClauseParams(null);
        oaViewObject.setWhereClause("PARTY_ID = :1");
        oaViewObject.setWhereClauseParam(0, sPartyId);
      }
    }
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
  }

}
