package oracle.apps.csf.dc.task.audit.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;

/**
 * Controller for the task audit page. It only passes the task id on and has no form handling of
 * its own.
 */
public class CsfTaskAuditCO extends OAControllerImpl 
{
  public static final String RCS_ID = 
      "$Header: CsfTaskAuditCO.java 120.0.12020000.1 2015/01/06 06:35:45 devuser1 noship $";
  public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * Copies the cacTaskId request parameter into the transaction on each render, so code later in
   * the request can read it: the task audit region reads it as the transaction value CsfTaskId.
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean) 
  {
    super.processRequest(pageContext, webBean);
    
    //Keep the task id request parameter as a transient transaction value.
    pageContext.
    putTransactionTransientValue("cacTaskId", 
                                 pageContext.getParameter("cacTaskId"));
    pageContext.putTransactionValue("CsfTaskId", pageContext.getParameter("cacTaskId"));
  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) 
  {
    super.processFormRequest(pageContext, webBean);
  }

}
