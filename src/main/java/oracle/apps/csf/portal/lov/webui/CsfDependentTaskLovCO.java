/*
 * Points a task list of values at one of two view objects and primes that view object with the
 * source task id from the LOV criteria. The choice depends on the ISFSTASK value in the
 * transaction of the CsfTaskAM application module: "Y" selects the FS view usage, and anything
 * else selects the non-FS one. Both request phases re-run the initialization. Page rendering also
 * rebinds the LOV bean and its mapped items to the chosen usage.
 */
package oracle.apps.csf.portal.lov.webui;

import java.io.Serializable;
import java.util.Dictionary;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAListOfValuesBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;

public class CsfDependentTaskLovCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CsfDependentTaskLovCO.java 120.0.12020000.1 2013/04/23 13:10:18 dev01 noship $";
  public static final boolean RCS_ID_RECORDED =
  VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  public CsfDependentTaskLovCO()
  {
  }
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    // The query is initialized before the view usage names are set, so the same FS or non-FS
    // choice governs both the AM method called and the usage the beans display.
    initDependentTaskVO(pageContext, webBean);
    pageContext.getLovCriteriaItems();
    OAApplicationModule taskAM = (OAApplicationModule)pageContext.getRootApplicationModule().findApplicationModule("CsfTaskAM");
    // Only an exact "Y" matches, so a null or missing ISFSTASK value falls to the non-FS branch.
    String isFSTask = (String)taskAM.getOADBTransaction().getValue("ISFSTASK");
    String LOV_NAMED_VO = null;
    if("Y".equals(isFSTask))
      LOV_NAMED_VO = "CsfFSDependentTaskVO1";
    else
      LOV_NAMED_VO = "CsfNonFSDependentTaskVO1";
    OAFormValueBean taskIdBean = (OAFormValueBean)webBean.findIndexedChildRecursive("TaskId");
    if(taskIdBean != null)
    taskIdBean.setViewUsageName(LOV_NAMED_VO);
    // Keeps the mapped result items on the same view usage as the LOV bean set below, so their
    // values line up with the listed rows.
    setMappingBean(webBean,LOV_NAMED_VO,"TaskNumber");
    setMappingBean(webBean,LOV_NAMED_VO,"TaskName");
    ((OAListOfValuesBean)webBean).setViewUsageName(LOV_NAMED_VO);
  }
//End processRequest call
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    // Re-initializing on form submission means each submitted LOV request queries with the current
    // source task id.
    initDependentTaskVO(pageContext, webBean);
  }
//End processFormRequest call
  public void initDependentTaskVO(OAPageContext pageContext, OAWebBean webBean)
  {
    Dictionary lovCriteria = pageContext.getLovCriteriaItems();
    // SrcTaskId is the single argument passed to the AM init method, and a null value is passed on
    // as it is.
    String sourceTaskId = (String)lovCriteria.get("SrcTaskId");
    OAApplicationModule taskAM = (OAApplicationModule)pageContext.getRootApplicationModule().findApplicationModule("CsfTaskAM");
    String isFSTask = (String)taskAM.getOADBTransaction().getValue("ISFSTASK");
    OAApplicationModule taskService = pageContext.getApplicationModule(webBean);
    Serializable params[] = { sourceTaskId };
    if("Y".equals(isFSTask))
      taskService.invokeMethod("initCsfFSDependentTaskVO",params);
    else
      taskService.invokeMethod("initCsfNonFSDependentTaskVO",params);
  }
  //end initDependentTaskVO
  private void setMappingBean(OAWebBean webBean,String LOV_NAMED_VO,String mappingBC)
  {
    // Items absent from the region are skipped, so the method does nothing when mappingBC names no
    // child bean.
    OAMessageStyledTextBean mappedBean = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive(mappingBC);
    if(mappedBean != null )
      mappedBean.setViewUsageName(LOV_NAMED_VO);
  }
}
