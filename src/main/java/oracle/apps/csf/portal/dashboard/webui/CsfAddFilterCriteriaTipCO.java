package oracle.apps.csf.portal.dashboard.webui;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;

/**
 * Controller for the filter-criteria tip region: each listed input item gets the key name shown as
 * its applicable value.
 */
public class CsfAddFilterCriteriaTipCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CsfAddFilterCriteriaTipCO.java 120.0.12020000.2 2014/06/09 11:09:19 jdoe noship $";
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
    //Populate the data for tool tip message Applicable Values:
    OAMessageTextInputBean keyMsgItem = (OAMessageTextInputBean)webBean.findChildRecursive("serviceRequest");
    // None of these lookups is null-checked, so renaming or removing any of these item IDs in the
    // region makes the whole request fail with a NullPointerException.
    keyMsgItem.setText("SOURCE_OBJECT_NAME");
    
    // Item IDs are case-sensitive and mix lower-case and capitalised forms, so they must match the
    // region definition exactly as written.
    keyMsgItem = (OAMessageTextInputBean)webBean.findChildRecursive("customer");
    keyMsgItem.setText("PARTY_NAME");

    keyMsgItem = (OAMessageTextInputBean)webBean.findChildRecursive("Task");
    keyMsgItem.setText("TASK_NUMBER");

    keyMsgItem = (OAMessageTextInputBean)webBean.findChildRecursive("Subject");
    keyMsgItem.setText("TASK_NAME");
    
    keyMsgItem = (OAMessageTextInputBean)webBean.findChildRecursive("ScheduledStart");
    keyMsgItem.setText("SCHEDULED_START_DATE");  

    keyMsgItem = (OAMessageTextInputBean)webBean.findChildRecursive("ScheduledEnd");
    keyMsgItem.setText("SCHEDULED_END_DATE");      
    
    keyMsgItem = (OAMessageTextInputBean)webBean.findChildRecursive("EscalationLevel");
    keyMsgItem.setText("ESCALATION_LEVEL");      
    
    keyMsgItem = (OAMessageTextInputBean)webBean.findChildRecursive("InstanceAddress");
    keyMsgItem.setText("GLOBAL_ADDRESS");
    
    keyMsgItem = (OAMessageTextInputBean)webBean.findChildRecursive("Item");
    keyMsgItem.setText("ITEM_NAME");
    
    // AssignmentStatusId and AssignmentStatus are separate items with separate keys; both must
    // exist.
    keyMsgItem = (OAMessageTextInputBean)webBean.findChildRecursive("AssignmentStatusId");
    keyMsgItem.setText("ASSIGNMENT_STATUS_ID");
    
    keyMsgItem = (OAMessageTextInputBean)webBean.findChildRecursive("AssignmentStatus");
    keyMsgItem.setText("ASSIGNMENT_STATUS");
    
    keyMsgItem = (OAMessageTextInputBean)webBean.findChildRecursive("ResourceName");
    keyMsgItem.setText("RESOURCE_NAME");
    
    keyMsgItem = (OAMessageTextInputBean)webBean.findChildRecursive("TaskType");
    keyMsgItem.setText("TASK_TYPE");

    keyMsgItem = (OAMessageTextInputBean)webBean.findChildRecursive("ResourceType");
    keyMsgItem.setText("RESOURCE_TYPE"); 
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
