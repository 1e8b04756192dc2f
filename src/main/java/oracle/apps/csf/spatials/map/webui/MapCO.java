/*
 * Controller for a map page that prepares the page on render and handles its form posts. When a
 * sessionId parameter is present, processRequest first turns numbered session attributes into one
 * request parameter. It then sets up the page beans, which read that parameter to lock the
 * map-mode menu. Next it picks the map region from two profile values and clears the transient map
 * size values. processFormRequest resets the module's map state on mode or input-type events, sets
 * the FetchRelData transient flag, or builds a key fragment for saveKey.
 */
package oracle.apps.csf.spatials.map.webui;

import java.io.Serializable;
import java.util.Date;
import java.util.Enumeration;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.common.WebAppsContext;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OADefaultListBean;
import oracle.apps.fnd.framework.webui.beans.form.OADefaultShuttleBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAFlowLayoutBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageRadioButtonBean;
import oracle.apps.fnd.framework.webui.beans.nav.OALinkBean;

public class MapCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: MapCO.java 120.1.12020000.5 2016/01/11 11:10:57 devuser ship $";
  /**
   * Registers the version string with VersionInfo when the class loads; the field holds whatever
   * recordClassVersion returns.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID,
                                   "oracle.apps.csf.spatials.map.webui");

  public MapCO()
  {
  }

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    
    
    // Only a present sessionId switches on the session-attribute path below; with no sessionId the
    // request parameters are used as posted.
    String SessionId = pageContext.getParameter("sessionId");
    OADBTransaction tx =
      pageContext.getApplicationModule(webBean).getOADBTransaction();

    // If session ID is set in params retrieve the session attributes from web context.
    if(SessionId != null)   
      {
        
        // The returned name is both the attribute prefix read by loadMapParam and the parameter
        // name written back on the next line.
        String ADMSessionType = findMapReqType(pageContext);
        String InSession = loadMapParam(pageContext,webBean,ADMSessionType);
        // Putting the joined value back as a request parameter makes it visible to
        // preparePageBeans. That method hides the map-mode menu when any of these list parameters
        // is non-null.
        pageContext.putParameter(ADMSessionType,InSession);
        // Diagnostics are written only when the transaction exists and level-1 logging is on.
        if((tx !=null) && (tx.isLoggingEnabled(1)))
        tx.writeDiagnostics(this,"Params are retrieved from web context session attributes - Mode: "+ADMSessionType+" input:"+pageContext.getParameter(ADMSessionType)+"Session ID"+SessionId,1);  
      }
      
    preparePageBeans(pageContext, webBean);

    String googleMapKey = pageContext.getProfile("CSF_GOOGLE_MAP_KEY");
    String googleMapClientId = pageContext.getProfile("CSF_GOOGLE_MAP_CLIENT_ID");
    // A non-empty value in either profile is enough for the Google region. For example, a key of
    // "" with a client id of "abc" still shows MapHdrRN and hides the other region. Only when both
    // are null or empty is the Elocation region shown instead.
    if ((googleMapKey != null && googleMapKey.length() > 0)
            || (googleMapClientId != null && googleMapClientId.length() > 0)) {
      showGoogleMapHdrRN(pageContext, webBean);
      hideElocationMaphideshowHdrRN(pageContext, webBean);
    } else {
      hideGoogleMapHdrRN(pageContext, webBean);
      showElocationMaphideshowHdrRN(pageContext, webBean);
    }

    /*
     * Remove transient map width, map height and side bar values.
     */
    pageContext.removeTransactionValue("MapWidth");
    pageContext.removeTransactionValue("MapHeight");
    pageContext.removeTransactionValue("HideMapSideBar");
  }

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);

    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    // A mode change starts the map again with no input type. It also blanks both shuttles'
    // selected items, the task query and the FetchRelData flag, so selections from the old mode do
    // not carry over.
    if ("MapModeEvt".equals(pageContext.getParameter("event")))
    {
      String mapCtxt[] = BaseMapCO.getMapContext(pageContext);
      String mapMode = mapCtxt[0];
      am.invokeMethod("initializeMap", new Serializable[]{mapMode, null});
      pageContext.putParameter("ResourceIdList:trailing:items", "");
      pageContext.putParameter("TerrIdList:trailing:items", "");
      pageContext.putParameter("TaskQueryId", "");
      pageContext.putTransactionTransientValue("FetchRelData", "");
    }

    // This test is separate from the one above. The PlotCloserTechs and SaveKey branches are
    // reached only when the event is not MapInputTypeEvt.
    if ("MapInputTypeEvt".equals(pageContext.getParameter("event")))
    {
      String mapCtxt[] = BaseMapCO.getMapContext(pageContext);
      String mapMode = mapCtxt[0];
      String inputType = mapCtxt[1];
      // Unlike the mode event, this passes the current input type from the map context as the
      // second argument.
      am.invokeMethod("initializeMap", new Serializable[]{mapMode, inputType});
      pageContext.putParameter("ResourceIdList:trailing:items", "");
      pageContext.putParameter("TerrIdList:trailing:items", "");
      pageContext.putParameter("TaskQueryId", "");
      pageContext.putTransactionTransientValue("FetchRelData", "");      
    }
    else if (pageContext.getParameter("PlotCloserTechs") != null)
    {
      // Sets FetchRelData to "Y"; both event branches above reset it to an empty string.
      pageContext.putTransactionTransientValue("FetchRelData", "Y");      
    }
    else if (pageContext.getParameter("SaveKey") != null)
    {
      // Builds a query-string fragment from the non-empty fields. For example, PersonalKey "abc",
      // an empty ClientCode and Addendum "x=1" give "&key=abc&x=1". If all three are empty,
      // saveKey receives "".
      StringBuilder sb = new StringBuilder();
             if (pageContext.getParameter("PersonalKey") != null
                     && !pageContext.getParameter("PersonalKey").equals(""))
               sb.append("&key=" + pageContext.getParameter("PersonalKey"));
             if (pageContext.getParameter("ClientCode") != null
                     && !pageContext.getParameter("ClientCode").equals(""))
               sb.append("&client=" + pageContext.getParameter("ClientCode"));
             if (pageContext.getParameter("Addendum") != null
                     && !pageContext.getParameter("Addendum").equals(""))
               sb.append("&" + pageContext.getParameter("Addendum"));
      am.invokeMethod("saveKey",
                      new Serializable[]
                    { sb.toString() });
    }

  }

  /**
   * Prepares default values to appropriate beans.
   */
  private void preparePageBeans(OAPageContext pageContext,
                                OAWebBean webBean)
  {
    // Defaults the display date to today, in the user's date format, only when the bean has no
    // value, so a date already set is kept.
    final OAMessageDateFieldBean uiDisplayDate =
      (OAMessageDateFieldBean)webBean.findChildRecursive("UIDisplayDate");
    if (uiDisplayDate.getValue() == null)
    {
      uiDisplayDate.setValue(pageContext,
                             pageContext.getOANLSServices().getUserDate(new Date()));
    }
    final OAMessageChoiceBean taskQueryIdBean =
      (OAMessageChoiceBean)webBean.findChildRecursive("TaskQueryId");
    // The task query poplist and both resource lists have caching turned off, while the territory
    // lists below keep it on.
    taskQueryIdBean.setPickListCacheEnabled(false);

    final OADefaultShuttleBean resShuttle =
      (OADefaultShuttleBean)webBean.findChildRecursive("ResourceIdList");
    final OADefaultListBean resListBeanAvl =
      (OADefaultListBean)resShuttle.findChildRecursive("ResourceIdAvlList");
    resListBeanAvl.setListCacheEnabled(false);
    final OADefaultListBean resListBeanSel =
      (OADefaultListBean)resShuttle.findChildRecursive("ResourceIdSelList");
    resListBeanSel.setListCacheEnabled(false);

    final OADefaultShuttleBean terrShuttle =
      (OADefaultShuttleBean)webBean.findChildRecursive("TerrIdList");
    final OADefaultListBean terrListBeanAvl =
      (OADefaultListBean)terrShuttle.findChildRecursive("TerrIdAvlList");
    terrListBeanAvl.setListCacheEnabled(true);
    final OADefaultListBean terrListBeanSel =
      (OADefaultListBean)terrShuttle.findChildRecursive("TerrIdSelList");
    terrListBeanSel.setListCacheEnabled(true);

    final OAMessageRadioButtonBean resRadio =
      (OAMessageRadioButtonBean)webBean.findChildRecursive("InputTypeResRadio");
    // Each radio button in the input-type group gets the value it submits when chosen.
    resRadio.setValue("RESOURCE");
    
    final OAMessageRadioButtonBean terrRadio =
      (OAMessageRadioButtonBean)webBean.findChildRecursive("InputTypeTerrRadio");
    terrRadio.setValue("TERRITORY");

    final OAMessageRadioButtonBean taskQueryRadio =
      (OAMessageRadioButtonBean)webBean.findChildRecursive("InputTypeQueryRadio");
    taskQueryRadio.setValue("TASK_QUERY");
  
    // The return link is shown only when the URL is non-blank and passes isLocalLink. The label
    // parameter replaces the bean's text only when it is non-blank.
    String returnToLink = pageContext.getParameter("returnToLinkURL");
    OALinkBean returnToBean =
      (OALinkBean)webBean.findChildRecursive("returnTo");
    
    if (returnToBean != null)
    {
      if ( returnToLink != null && !returnToLink.trim().equals("")
           && isLocalLink(pageContext, returnToLink) )
      {
        returnToBean.setRendered(true);
        returnToBean.setDestination(returnToLink);
        String returnToLinkText = pageContext.getParameter("returnToLinkLabel");
        if ( returnToLinkText != null && !returnToLinkText.trim().equals("") )
        {
          returnToBean.setText(returnToLinkText);
        }
      }
      else
      {
        returnToBean.setRendered(false);
      }
    }
     // AdminMode "Y" shows the key region; any other value leaves its rendered state as defined on
     // the page.
     if ("Y".equals(pageContext.getParameter("AdminMode")))
     {
     webBean.findChildRecursive("KeyHdrRN").setRendered(true);
     }
    // Element 0 of the map context is the mode. A known mode hides the criteria region, shows the
    // button bar and makes the mode menu read-only. The menu is removed entirely when any list
    // parameter is present; a null mode falls back to "TASK".
    String mapMode = BaseMapCO.getMapContext(pageContext)[0];
    final OAMessageChoiceBean menuBean =
      (OAMessageChoiceBean)webBean.findChildRecursive("MapMode");
    if (mapMode != null)
    {
      OAWebBean criteriaBean =
        webBean.findChildRecursive("CriteriaHdrRN");
      if (criteriaBean != null)
      {
        criteriaBean.setRendered(false);
      }
      OAWebBean buttonBarBean =
        webBean.findChildRecursive("ButtonBar");
      if (buttonBarBean != null)
      {
        buttonBarBean.setRendered(true);
      }
      menuBean.setReadOnly(true);
    if (pageContext.getParameter("TaskResList") != null ||
          pageContext.getParameter("TerrResList") != null ||
          pageContext.getParameter("TaskIdList") != null ||
          pageContext.getParameter("AssignmentIdList") != null ||
          pageContext.getParameter("TerrIdList") != null ||
          pageContext.getParameter("ResourceIdList") != null ||
          pageContext.getParameter("TerrList")!=null)
    {
    menuBean.setRendered(false);  
    }        
    }
    else
    {
      mapMode = "TASK";
    }
    menuBean.setValue(pageContext, mapMode);

    /*
     * Following code will display global header with "User Info"
     * with username.
     */
    OAPageLayoutBean pageLayoutBean = (OAPageLayoutBean) webBean;
    // Builds a flow layout holding the translated user-info prompt followed by the user name,
    // styled as page stamp label and text.
    OAFlowLayoutBean flowUI = (OAFlowLayoutBean)pageContext.getWebBeanFactory().createWebBean(pageContext,"FORM",null,"userInfo");
    OAStyledTextBean userInfoPrompt = (OAStyledTextBean)pageContext.getWebBeanFactory().createWebBean(pageContext,"TEXT",null,"userInfoPrompt");
    OAStyledTextBean userInfoName = (OAStyledTextBean)pageContext.getWebBeanFactory().createWebBean(pageContext,"TEXT",null,"userInfoName");
    flowUI.addIndexedChild(userInfoPrompt);
    flowUI.addIndexedChild(userInfoName);
    userInfoPrompt.setText(pageContext.getMessage("FND","FND_OAHOMEPAGE_USER_INFO",null) + " ");
    userInfoName.setText(pageContext.getUserName());
    userInfoPrompt.setCSSClass("OraPageStampLabel");
    userInfoName.setCSSClass("OraPageStampText");
    pageLayoutBean.setUserInfo(flowUI);
    // The same MapMode choice bean prepared above is placed as the page's context switcher.
    pageLayoutBean.setContextSwitcher(menuBean);
  }

  /**
   * Helper method to hide google map presentation region.
   */
  private void hideGoogleMapHdrRN(OAPageContext pageContext, OAWebBean webBean)
  {
    OAWebBean mapBean = webBean.findChildRecursive("MapHdrRN");
    if (mapBean != null) {
      mapBean.setRendered(false);
    }
  }

  /**
   * Helper method to hide hideshow presentation region.
   */
  private void hideElocationMaphideshowHdrRN(OAPageContext pageContext,
                                             OAWebBean webBean)
  {
    OAWebBean mapBean =
      webBean.findChildRecursive("ElocationMaphideshowHdrRN");
    if (mapBean != null) {
      mapBean.setRendered(false);
    }
  }

  /**
   * Helper method to show google map presentation region.
   */
  private void showGoogleMapHdrRN(OAPageContext pageContext, OAWebBean webBean)
  {
    OAWebBean mapBean = webBean.findChildRecursive("MapHdrRN");
    if (mapBean != null) {
      mapBean.setRendered(true);
    }
  }

  /**
   * Helper method to show hideshow presentation region.
   */
  private void showElocationMaphideshowHdrRN(OAPageContext pageContext,
                                             OAWebBean webBean)
  {
    OAWebBean mapBean =
      webBean.findChildRecursive("ElocationMaphideshowHdrRN");
    if (mapBean != null) {
      mapBean.setRendered(true);
    }
  }
  /**
   * Helper method to accept only relative links or links under the
   * application framework agent.
   */
  private static boolean isLocalLink(OAPageContext pageContext, String link)
  {
    // Checks run in order: a framework-agent prefix accepts first, then leading "//", "/\" or "\"
    // reject, then the text before any colon decides.
    String url = link.trim();
    String agent = pageContext.getProfile("APPS_FRAMEWORK_AGENT");
    if (agent != null && agent.trim().length() > 0)
    {
      String base = agent.trim().endsWith("/") ? agent.trim() : agent.trim() + "/";
      if (url.regionMatches(true, 0, base, 0, base.length()))
        return true;
    }
    if (url.startsWith("//") || url.startsWith("/\\") || url.startsWith("\\"))
      return false;
    int colon = url.indexOf(':');
    // With no colon, the link is treated as relative, for example "OA.jsp?page=x".
    if (colon < 0)
      return true;
    String head = url.substring(0, colon);
    return head.indexOf('/') >= 0 || head.indexOf('?') >= 0 || head.indexOf('#') >= 0;
  }

  private static String findMapReqType(OAPageContext pageContext)
   {
    // Names are checked by prefix, so numbered names such as "TerrList3" match. The first
    // parameter that matches any family decides, in the order the enumeration yields them. With no
    // match the result is "TaskIdList".
    Enumeration ParamSet = pageContext.getParameterNames();
    while(ParamSet.hasMoreElements())
     {
     String element = (String)ParamSet.nextElement();
    if(element.startsWith("TaskIdList"))
       return "TaskIdList";
    else if(element.startsWith("AssignmentIdList"))
       return "AssignmentIdList";
    else if(element.startsWith("ResourceIdList"))
      return "ResourceIdList";
    else if(element.startsWith("TerrList"))
      return "TerrList";
    else if(element.startsWith("TaskResList"))
     return "TaskResList";
    else if(element.startsWith("TerrResList"))
        return "TerrResList";
     
     
     }
    return "TaskIdList"; 
   }
   private String loadMapParam(OAPageContext pageContext,OAWebBean webBean,String ReqType)
   {
    // Requires the module's transaction to be an OADBTransactionImpl whose apps context is a
    // WebAppsContext; otherwise the casts throw.
    WebAppsContext appsContext = ((WebAppsContext)((OADBTransactionImpl)pageContext.getApplicationModule(webBean).getOADBTransaction()).getAppsContext());
    StringBuffer buffer = new StringBuffer();
    String SessionId = pageContext.getParameter("sessionId");
    OADBTransaction tx =pageContext.getApplicationModule(webBean).getOADBTransaction();
     int ctr = 1;
    // Counters run from 1 to at most 9 and stop at the first one whose flag parameter is not "Y".
    // For example, TaskIdList1=Y, TaskIdList2=Y with no TaskIdList3 joins attributes TASKIDLIST1
    // and TASKIDLIST2. A gap means later numbered flags are never read.
    while((ctr < 10)&&(pageContext.getParameter(ReqType+ctr)!= null) &&(!"".equals(pageContext.getParameter(ReqType+ctr))) && ("Y".equals(pageContext.getParameter(ReqType+ctr)))){
    // The attribute name is the upper-cased request type plus the counter. sessionId must parse as
    // an int, or Integer.parseInt throws NumberFormatException.
    buffer.append(appsContext.getSessionAttribute(ReqType.toUpperCase()+ctr,Integer.parseInt(SessionId))); 
    if((tx !=null) && (tx.isLoggingEnabled(1)))
    tx.writeDiagnostics(this,"ReqType"+ctr+":"+appsContext.getSessionAttribute(ReqType.toUpperCase()+ctr,Integer.parseInt(SessionId)),1);    
     ctr = ctr + 1;
      }
    // Attribute values are joined with no separator, and an empty string results when the first
    // flag is not "Y".
    return buffer.toString();
    }
}
