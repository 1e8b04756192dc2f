/*
 * Controller for the resource setup page. processRequest works out the resource key from request
 * parameters or, failing that, from transaction values, and writes it back as transaction values.
 * On a normal render it then loads the resource and retitles the page; on a popup return it links
 * a user that UserCreateCO left in the session values ResUserId and ResUserName.
 * processFormRequest acts on the "event" parameter: SAVE, GENFSTRIP, CANCEL or APPLY.
 * Independently of the event, an LOV event from either role-name field calls populateRoleIds,
 * which sets or clears the session value CSF_RS_ROLE_ID.
 */
package oracle.apps.csf.admin.resource.setup.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;
import java.util.Vector;

import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.cp.request.ConcurrentRequest;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;
import oracle.jdbc.OracleConnection;

public class ResSetupCO extends OAControllerImpl
{

  public static final String RCS_ID = "$Header: ResSetupCO.java 120.13.12020000.3 2013/03/12 10:54:35 asmith ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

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

    // Request parameters win; transaction values are used only when the request carries no
    // ResourceId.
    String resourceId = pageContext.getParameter("ResourceId");
    String resourceCategory = pageContext.getParameter("ResourceCategory");
    String userId = pageContext.getParameter("UserId");
    String userName = null;
    String sourceId = null;
    String funcName = null;

    // In this fallback all five values come from the transaction, so any ResourceCategory or
    // UserId request parameter is replaced.
    if (resourceId == null)
    {
      resourceId = (String) pageContext.getTransactionValue("ResourceId");
      resourceCategory = (String) pageContext.getTransactionValue("ResourceCategory");

      userId = (String) pageContext.getTransactionValue("UserId");
      sourceId = (String) pageContext.getTransactionValue("SourceId");
      userName = (String) pageContext.getTransactionValue("UserName");

      if (resourceId == null)
      {
        throw new OAException("OZF", "OZF_SD_CMMN_REQKEY_MISS_ERR");
      }
    }

    //
    // Put the resourceId in transaction value for use in controllers
    //
    pageContext.putTransactionValue("ResourceId", resourceId);
    // Written back on every request, so a later request without parameters finds them through the
    // fallback above.
    pageContext.putTransactionValue("ResourceCategory", resourceCategory);

    pageContext.putTransactionValue("UserId", userId);
    // When the request itself carried ResourceId, userName and sourceId are still null here, so
    // earlier stored values are overwritten with null until the normal-render branch below refills
    // them.
    pageContext.putTransactionValue("UserName", userName);
    pageContext.putTransactionValue("SourceId", sourceId);

    OAApplicationModule am = pageContext.getRootApplicationModule();

    String reqSrcFuncName = pageContext.getParameter("ReqFrmFuncName");
    // Only a non-empty value is stored, so a value saved earlier survives requests that lack it;
    // CANCEL and APPLY read it to pick where to forward.
    if ((reqSrcFuncName != null) && !"".equals(reqSrcFuncName))
    {
      //
      // Put the request function name in transaction value
      //
      pageContext.putTransactionValue("ReqFrmFuncName", reqSrcFuncName);
    }

    // Read resourceId from a Page context and
    // invoke Call Method in the AM

    Serializable aobjParam[] = new Serializable[1];

    aobjParam[0] = resourceId;

    String popupEvent = pageContext.getParameter("popupEvent");
    // No popupEvent means a normal page render; any value means return from the user-create popup.
    if (popupEvent == null)
    {
      // initQuery runs with the resolved resourceId before the getCurrent* lookups below in the
      // same request.
      am.invokeMethod("initQuery", aobjParam);

      // Modify the tile of the page
      String s = (String) pageContext.getRootApplicationModule().invokeMethod("getCurrentResourceName");
      ((OAPageLayoutBean) webBean).setWindowTitle(((OAPageLayoutBean) webBean).getWindowTitle() + " " + s);
      ((OAPageLayoutBean) webBean).setTitle(((OAPageLayoutBean) webBean).getWindowTitle());

      // put the resource details in userId, userName and sourceid if its null
      if (null == userId)
      {
        Object curUserId = pageContext.getRootApplicationModule().invokeMethod("getCurrentUserId");
        // The explicit null check is needed because String.valueOf(null object) yields the text
        // "null", not null.
        pageContext.putTransactionValue("UserId", curUserId == null ? null : String.valueOf(curUserId));
      }

      // No such check here: if getCurrentUserName returns null, the stored UserName becomes the
      // text "null".
      if (null == userName)
        pageContext.putTransactionValue("UserName", String.valueOf(pageContext
            .getRootApplicationModule().invokeMethod("getCurrentUserName")));

      // SourceId is overwritten on every normal render, even when it came from the transaction.
      pageContext.putTransactionValue("SourceId", String.valueOf(pageContext
          .getRootApplicationModule().invokeMethod("getCurrentSourceId")));
    }
    else
    {
      // popup which comes after the user create: it leaves the user's id (a Number) and name in
      // session values
      Object popupUserId = pageContext.getSessionValue("ResUserId");
      // UserCreateCO stores the id as a Number; its text is parsed below, e.g. 1005 becomes "1005"
      // and then the int 1005. Text that is not an integer makes parseInt throw
      // NumberFormatException.
      String ResUserId = popupUserId == null ? null : popupUserId.toString();
      String ResUserName = (String) pageContext.getSessionValue("ResUserName");

      // The user is linked only when the popup left an id and the page has no user yet.
      if (null != ResUserId && null == userId)
      {
        Serializable obj[] = new Serializable[3];
        obj[0] = resourceId;
        obj[1] = ResUserName;
        obj[2] = new oracle.jbo.domain.Number(Integer.parseInt(ResUserId));
        am.invokeMethod("associateResourceUser", obj);

        // Reloads the user's responsibilities after the link is made.
        am.invokeMethod("initUserRespQuery");

      }

    }

  } // processRequest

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
    // This is the region's AM; SAVE and GENFSTRIP commit through the root AM but requery through
    // this one.
    OAApplicationModule am = pageContext.getApplicationModule(webBean);

    String inputSrcId = pageContext.getLovInputSourceId();
    OAAdvancedTableBean userRespTblBean = (OAAdvancedTableBean) webBean.findChildRecursive("UserRespTbl");

    String eventSrc = pageContext.getParameter("event");

    if ("SAVE".equals(pageContext.getParameter("event")))
    {
      pageContext.getRootApplicationModule().invokeMethod("commitData", null);
      // The resource id is taken from the AM after the commit, not from the transaction value.
      String resourceId = (String) pageContext.getRootApplicationModule().invokeMethod("getCurrentResourceId", null);
      am.invokeMethod("initQuery", new Serializable[]
      { resourceId });
      pageContext.putDialogMessage(new OAException("FND", "FND_LOOKUP_CODES_SAVED", null, (byte) 3, null));
    }

    if ("GENFSTRIP".equals(pageContext.getParameter("event")))
    {
      pageContext.getRootApplicationModule().invokeMethod("commitData", null);
      String resourceId = (String) pageContext.getRootApplicationModule().invokeMethod("getCurrentResourceId", null);

      am.invokeMethod("initQuery", new Serializable[]
      { resourceId });

      // The concurrent request is submitted on the AM's own JDBC connection, which is committed at
      // the end of the try block.
      OracleConnection connection = (OracleConnection) ((OADBTransactionImpl) am.getOADBTransaction()).getAppsContext().getJDBCConnection();

      ConcurrentRequest cmreq = new ConcurrentRequest(connection);

      String parResCategory = (String) pageContext.getRootApplicationModule().invokeMethod("getCurrentCat");

      // Program arguments are positional, so the order of these addElement calls is the argument
      // order.
      Vector programvector = new Vector();

      programvector.addElement("ADD");
      programvector.addElement(null);
      programvector.addElement("25");

      // The match ignores case, so "Employee" gives RS_EMPLOYEE; any other category gives
      // RS_SUPPLIER. A null category throws NullPointerException.
      if (parResCategory.equalsIgnoreCase("EMPLOYEE"))
        programvector.addElement("RS_EMPLOYEE");
      else
        programvector.addElement("RS_SUPPLIER");

      programvector.addElement(resourceId);
      programvector.addElement("REGULAR");
      programvector.addElement("RS_HRMS_ADD");

      int requestId = 0;

      try
      {
        // The returned request id is shown to the user through the REQUEST_ID token.
        requestId = cmreq.submitRequest("CSF", "CSFVGTR", "Concurrent program to Generate field service trips", null, false, programvector);
        MessageToken tokens[] = { new MessageToken("REQUEST_ID", String.valueOf(requestId)), };

        OAException reqMessage = new OAException("FND", "SPECIAL_REQUEST_STARTED", tokens, (byte) 3, null);

        pageContext.putDialogMessage(reqMessage);
        // Runs only if submission and message setup succeed; any exception, including one from
        // this commit, is rethrown wrapped.
        connection.commit();
      }
      catch (Exception e)
      {
        throw OAException.wrapperException(e);
      }

    }
    if ("CANCEL".equals(pageContext.getParameter("event")))
    {
      // Pending changes are rolled back before the root AM is released.
      am.getOADBTransaction().rollback();
      pageContext.releaseRootApplicationModule();

      String reqSrcFuncName = (String) pageContext.getTransactionValue("ReqFrmFuncName");
      if (reqSrcFuncName == null || "".equals(reqSrcFuncName))
      {
        // With no caller function recorded, the page returns to CSF_RES_SRCH.
        reqSrcFuncName = "CSF_RES_SRCH";
      }
      pageContext.forwardImmediately(reqSrcFuncName, (byte) 0, null, null, true, "Y");
    }

    if ("APPLY".equals(pageContext.getParameter("event")))
    {
      // APPLY commits through the region AM, unlike SAVE, which commits through the root AM.
      am.invokeMethod("commitData", null);
      pageContext.releaseRootApplicationModule();

      String reqSrcFuncName = (String) pageContext.getTransactionValue("ReqFrmFuncName");
      if (reqSrcFuncName == null || "".equals(reqSrcFuncName))
      {
        pageContext.forwardImmediately("CSF_RES_SRCH", (byte) 0, null, null, true, "Y");
      }
      else
      {
        // isSuccess=Y is passed only when returning to a recorded caller, not to the default
        // search function.
        HashMap myParams = new HashMap();

        myParams.put("isSuccess", "Y");
        pageContext.forwardImmediately(reqSrcFuncName, (byte) 0, null, myParams, true, "Y");
      }
    }
    // Checked whatever the event, so it also runs when an LOV fires alongside another event.
    if (("RoleNameEdit".equals(pageContext.getLovInputSourceId()))
        || ("GroupRoleNameEdit".equals(pageContext.getLovInputSourceId())))
    {
      populateRoleIds(pageContext);
    }

  } // processFormRequest

  /**
   * GroupRoleNameEdit stores the AM's role ids in CSF_RS_ROLE_ID; any other source, such as
   * RoleNameEdit, removes that session value.
   */
  public void populateRoleIds(OAPageContext pageContext)
  {


    OAApplicationModule am = pageContext.getRootApplicationModule();

    Serializable param[] = null;

    if (pageContext.getLovInputSourceId().equals("GroupRoleNameEdit"))
    {
      pageContext.putSessionValue("CSF_RS_ROLE_ID", (String) am.invokeMethod("getResourceRoleIds"));
    }
    else
    {
      pageContext.removeSessionValue("CSF_RS_ROLE_ID");
    }


  }

  public void processFormData(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormData(pageContext, webBean);
  }
}
