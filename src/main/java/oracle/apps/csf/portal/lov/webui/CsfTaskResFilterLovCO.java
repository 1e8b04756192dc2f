/*
 * Picks which resource view object backs a task resource LOV and binds the LOV's columns to it.
 * Each request first passes the LOV criteria GroupId, Category and AssigneeRole to the application
 * module's initCsfTaskResFilterLovVO. On page render, processRequest then chooses a view usage
 * from those same values, points the shown columns at it and sets the LOV bean's view usage name.
 * A form submit only re-runs the application module setup and keeps the bindings made at render.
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

public class CsfTaskResFilterLovCO extends OAControllerImpl
{
  public static final String RCS_ID = 
    "$Header: CsfTaskResFilterLovCO.java 120.0.12020000.2 2013/03/12 08:43:10 devuser2 noship $";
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
    
    // The view objects are prepared before any bean is bound to them below.
    initCsfTaskResFilterLovVO(pageContext, webBean);
    
    Dictionary hashLovString = pageContext.getLovCriteriaItems();
    
    String groupId = (String)hashLovString.get("GroupId");
    String category= (String)hashLovString.get("Category");
    String assigneeRole = (String)hashLovString.get("AssigneeRole");
    
    // Only filled by the branches below; an ASSIGNEE call with no GroupId and a category other
    // than RS_EMPLOYEE or RS_SUPPLIER_CONTACT leaves it null.
    String contextToGet = null;

    // Category is checked before AssigneeRole, so a team or group category decides the view even
    // for an OWNER; for example Category RS_GROUP with role OWNER yields CsfTaskGroupResVO1 with
    // only the Detail column shown.
    if(category.equals("RS_TEAM"))
     {
      contextToGet="CsfTaskTeamResVO1";
      setRenderingBean(webBean, contextToGet, "Detail");
     }
    else if (category.equals("RS_GROUP"))
    {
      contextToGet="CsfTaskGroupResVO1";
      setRenderingBean(webBean, contextToGet, "Detail");
    }
    else if(assigneeRole.equals("OWNER"))
    {
      contextToGet="CsfTaskResEmpAndSuppLov1";       
      setRenderingBean(webBean, contextToGet, "SourcePhone");
      setRenderingBean(webBean, contextToGet,"SourceEmail");
      setRenderingBean(webBean, contextToGet, "SourceJobTitle");
    }
    else if (assigneeRole.equals("ASSIGNEE"))
    {
      // A non-empty GroupId takes precedence over the category for assignees.
      if(groupId != null && !"".equals(groupId))
        contextToGet="CsfTaskResourceFilterLovVO1";
      
      else if(category.equals("RS_EMPLOYEE") || category.equals("RS_SUPPLIER_CONTACT"))
        contextToGet="CsfTaskResEmpAndSuppLov1";
      
      // Phone, email and job title are shown for both assignee views, as in the OWNER case.
      setRenderingBean(webBean, contextToGet, "SourcePhone");
      setRenderingBean(webBean, contextToGet,"SourceEmail");
      setRenderingBean(webBean, contextToGet, "SourceJobTitle");
    }
    ((OAListOfValuesBean)webBean).setViewUsageName(contextToGet);
    // Name and resource id are bound on every path, after the branch has picked the view usage.
    setRenderingBean(webBean, contextToGet, "SourceName");
    // The returned ResourceId value is read from the same view usage as the displayed columns.
    setMappingBean(webBean, contextToGet, "ResourceId");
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
    // Keeps the application module's view objects in step with the current criteria on submit.
    initCsfTaskResFilterLovVO(pageContext, webBean);
  }
  
  public void initCsfTaskResFilterLovVO(OAPageContext pageContext, OAWebBean webBean)
   {
      Dictionary hashLovString = pageContext.getLovCriteriaItems();
     String groupId = (String)hashLovString.get("GroupId");
     String category= (String)hashLovString.get("Category");
     String assigneeRole = (String)hashLovString.get("AssigneeRole");
     
     OAApplicationModule am = pageContext.getApplicationModule(webBean);
     // Arguments are passed in the order group id, category, assignee role.
     am.invokeMethod("initCsfTaskResFilterLovVO", new Serializable[] { groupId, category,assigneeRole });
  }
   
     
  /**
   * A missing child bean is skipped without error.
   */
  private void setMappingBean(OAWebBean webBean, String contextToGet, String bean)
  {
    OAFormValueBean mappingBean = 
      (OAFormValueBean)webBean.findIndexedChildRecursive(bean);

    if (mappingBean != null)
    {
      mappingBean.setViewUsageName(contextToGet);      
    } 
  }
    
     
  /**
   * The bean's id doubles as the view attribute name, so each column id must match an attribute of
   * the chosen view object.
   */
  private void setRenderingBean(OAWebBean webBean, String contextToGet, String bean)
  {
    OAMessageStyledTextBean renderingStyledBean = 
      (OAMessageStyledTextBean)webBean.findIndexedChildRecursive(bean);

    if (renderingStyledBean != null)
      {
            renderingStyledBean.setViewUsageName(contextToGet);
            renderingStyledBean.setViewAttributeName(bean);
            // Rendering is switched on here, so columns never passed to this method keep their own
            // rendered setting.
            renderingStyledBean.setRendered(true);
      }
  }
  
}
