/*
 * Controller for the same-site tasks page, which shows the tasks for one location in a
 * hierarchical grid and lets the user edit the selected task's dates, effort and resource.
 * processRequest loads the location and header data through the CsfSameSiteTasksAM application
 * module and shows a confirmation after a save. processFormRequest handles grid events, save,
 * cancel and the dialog buttons. Most branches call getSelectedTaskAttr to copy the selected grid
 * row into a HashMap, pass that map to AM methods, and keep it in the "CsfSstMap" transient value
 * so a later dialog post can save it. The location id is carried between requests in the
 * "CsfSstLocationId" transaction value.
 */
package oracle.apps.csf.task.samesite.webui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.apps.csf.task.samesite.server.CsfSameSiteTasksVORowImpl;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADataBoundValueViewObject;
import oracle.apps.fnd.framework.webui.OADialogPage;
import oracle.apps.fnd.framework.webui.OAHGridQueriedRowEnumerator;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.OAWebBeanConstants;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAContentContainerBean;
import oracle.apps.fnd.framework.webui.beans.table.OAHGridBean;
import oracle.jbo.Row;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;

/*

***************************************************************************************************.
*                     PROGRAM NAME: CsfSameSiteTasksCO
*
*              DESCRIPTION
*                     Called for displaying all same site tasks.
***************************************************************************************************/

public class CsfSameSiteTasksCO extends OAControllerImpl
{
  /**
   * Version header string that the next field registers with VersionInfo when the class loads.
   */
  public static final String RCS_ID = "$Header: CsfSameSiteTasksCO.java 120.0.12020000.6 2015/12/01 08:30:06 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");
  public CsfSameSiteTasksCO()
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
    // The nested application module holds the same-site task view objects, and every AM call in
    // this controller goes through it.
    OAApplicationModule am = (OAApplicationModule)pageContext.getRootApplicationModule().findApplicationModule("CsfSameSiteTasksAM");
    
    // These parameters arrive on the forward URL that the save branches build: location id, status
    // "S" and the saved task number.
    String locationId = pageContext.getParameter("CsfSstLocationId");
    String txnStatus = pageContext.getParameter("CsfSstTxnStatus");
    String dialogSaveNO = pageContext.getParameter("DialogSaveNOBtn");
    // The confirmation is shown only after a forward with status "S". It is skipped when the No
    // button of a dialog posted, so a rolled-back change is not reported as saved.
    if(txnStatus != null && "S".equals(txnStatus) && dialogSaveNO == null)
    {
      String taskNumberUpd = pageContext.getParameter("CsfSstTaskNumUpd");
      // The token fills the task number into the message, e.g. a forward with
      // CsfSstTaskNumUpd=1234 gives CSF_TASK_UPDATE_CONFIRM with P_TASK_NUMBER=1234.
      MessageToken[] msgTokens = { new MessageToken("P_TASK_NUMBER", taskNumberUpd) };
      OAException oaException =
        new OAException("CSF", "CSF_TASK_UPDATE_CONFIRM", msgTokens, (byte) 3,
                        null);
      pageContext.putDialogMessage(oaException);
    }
    // The location must be populated and the PVO initialised before rendering, because the header
    // labels below bind to CsfSstPVO1 attributes.
    am.invokeMethod("populateLocation", new Serializable[]{locationId});
    am.invokeMethod("initCsfSstPVO");
    
    // Stored in the transaction because form posts and dialog returns don't carry the location
    // parameter, and processFormRequest reads it back to rebuild forward URLs.
    pageContext.putTransactionValue("CsfSstLocationId", locationId);
    
    // Add SST attributes header label for task Attributes
    OAContentContainerBean sstAttrRN = (OAContentContainerBean)webBean.findChildRecursive("SstAttributesRN");
    if (sstAttrRN != null)
    {
      // The header text is bound to the TaskAttrHeader attribute of the current CsfSstPVO1 row, so
      // it follows whatever initCsfSstPVO put there rather than a fixed label.
      sstAttrRN.setAttributeValue(OAWebBeanConstants.TEXT_ATTR,new OADataBoundValueViewObject(sstAttrRN, "TaskAttrHeader", "CsfSstPVO1"));
    }
    // Add SST attributes header label for SR attributes
    OAContentContainerBean sstSRAttrRN = (OAContentContainerBean)webBean.findChildRecursive("SstSRAttributesRN");
    if (sstSRAttrRN != null)
    {
      // Same binding as above, using the SRAttrHeader attribute.
      sstSRAttrRN.setAttributeValue(OAWebBeanConstants.TEXT_ATTR,new OADataBoundValueViewObject(sstSRAttrRN, "SRAttrHeader", "CsfSstPVO1"));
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
    OAApplicationModule am = (OAApplicationModule)pageContext.getRootApplicationModule().findApplicationModule("CsfSameSiteTasksAM");
    // Saved by processRequest. Every branch that forwards to this page passes it on so the same
    // location is reloaded.
    String locationId = (String)pageContext.getTransactionValue("CsfSstLocationId");
    
    /*****************************************************
     * Same Site Tasks Table Select Flag change
     ****************************************************/
    if("sstSelectEvent".equals(pageContext.getParameter("event")))
    {
      // The selected row's attributes are read before the AM call so populateTaskAndSrDtls can
      // load the details for the task just picked.
      HashMap selectedTaskMap = getSelectedTaskAttr(pageContext, webBean);
      am.invokeMethod("populateTaskAndSrDtls",new Serializable[]{selectedTaskMap},new Class[]{HashMap.class});
     
      // check if the task has been modified
      if(am.getOADBTransaction().isDirty())
      {
        // A dirty transaction means edits to the previously selected task are still pending.
        // CsfSstMap is left holding that earlier task, so the OK branch saves the earlier task and
        // not the newly selected one.
        String confMsg = am.getOADBTransaction().getMessage("CSF", "CSF_TASK_MODIFY_CHECK", null);
        OAException ex = new OAException(confMsg);
        OADialogPage dialogPage =
          new OADialogPage((byte) 1, ex, null, "", "");
 
         // With both buttons posting back to the calling page, OK arrives here as the
         // DialogeSaveOKBtn parameter and No as DialogSaveNOBtn, and each is handled by its branch
         // further down.
         dialogPage.setOkButtonToPost(true);
         dialogPage.setNoButtonToPost(true);
        dialogPage.setOkButtonItemName("DialogeSaveOKBtn");
         dialogPage.setNoButtonItemName("DialogSaveNOBtn");
         dialogPage.setPostToCallingPage(true);
         pageContext.redirectToDialogPage(dialogPage); 
      }
      else
      {
        // since a task has been selected set in in a transient variable
        am.getOADBTransaction().putTransientValue("CsfSstMap",selectedTaskMap);
      }
    }
    
    /*****************************************************
     * Table Sched Start Date change
     ****************************************************/
    if("scheduledStartDateChangeEvent".equals(pageContext.getParameter("event")))
    {
      // The AM takes the selected task map and returns one end date. That date is then copied into
      // every selected row of the grid.
      HashMap selectedTaskMap = getSelectedTaskAttr(pageContext, webBean);
      Date scheduledEndDate = 
      (Date)am.invokeMethod("handleScheduledStartDateChange", new Serializable[]{selectedTaskMap},new Class[]{HashMap.class});
      // now set the scheduled end date post this change in all selected rows
      OAHGridBean samesiteGridBean = (OAHGridBean) webBean.findIndexedChildRecursive("HGridRN");
      // The enumerator walks the rows the HGrid has queried. Only rows of the same-site VO row
      // class with SelectFlag "Y" are updated.
      OAHGridQueriedRowEnumerator qRowEnum = new OAHGridQueriedRowEnumerator(pageContext, samesiteGridBean);
      while (qRowEnum.hasMoreElements())
      {
        Row row = (Row)qRowEnum.nextElement();
        if (row != null && (row instanceof CsfSameSiteTasksVORowImpl))
        {
          Object selectFlag = row.getAttribute("SelectFlag");
          if("Y".equals(selectFlag))
          {
            row.setAttribute("ScheduledEndDate", scheduledEndDate);
          }
        }
      }
      
      // The map is rebuilt after the rows change, so CsfSstMap holds the new end date and not the
      // value read before the AM call.
      HashMap newTaskAttrMap = getSelectedTaskAttr(pageContext, webBean);
      // set the transient value for the task that was just modified
      am.getOADBTransaction().putTransientValue("CsfSstMap",newTaskAttrMap);
    }
    
    /*****************************************************
     * Table Sched End Date change
     ****************************************************/
    if("scheduledEndDateChangeEvent".equals(pageContext.getParameter("event")))
    {
      HashMap selectedTaskMap = getSelectedTaskAttr(pageContext, webBean);
      // The AM counts the start date back from the new end date by the planned effort. It is
      // applied to all selected rows, and the map is then rebuilt so CsfSstMap holds it.
      Date newStartDate = 
      (Date)am.invokeMethod("handleScheduledEndDateChange", new Serializable[]{selectedTaskMap},new Class[]{HashMap.class});
      // now set the new scheduled start date for all selected rows
      OAHGridBean samesiteGridBean = (OAHGridBean) webBean.findIndexedChildRecursive("HGridRN");
      OAHGridQueriedRowEnumerator qRowEnum = new OAHGridQueriedRowEnumerator(pageContext, samesiteGridBean);
      while (qRowEnum.hasMoreElements())
      {
        Row row = (Row)qRowEnum.nextElement();
        if (row != null && (row instanceof CsfSameSiteTasksVORowImpl))
        {
          Object selectFlag = row.getAttribute("SelectFlag");
          if("Y".equals(selectFlag))
          {
            row.setAttribute("ScheduledStartDate", newStartDate);
          }
        }
      }
      
      HashMap newTaskAttrMap = getSelectedTaskAttr(pageContext, webBean);
      // set the transient value for the task that was just modified
      am.getOADBTransaction().putTransientValue("CsfSstMap",newTaskAttrMap);
    }

    /*****************************************************
      * Table Planned Effort change
      ****************************************************/
     if("plannedEffortChangeEvent".equals(pageContext.getParameter("event")))
     {
       // Same pattern as the start date branch: the AM returns a new end date for the changed
       // planned effort, which is written into each selected row.
       HashMap selectedTaskMap = getSelectedTaskAttr(pageContext, webBean);
       Date newEndDate = 
       (Date)am.invokeMethod("handlePlannedEffortChange", new Serializable[]{selectedTaskMap},new Class[]{HashMap.class});
       // now set the scheduled end date post this change in all selected rows
       OAHGridBean samesiteGridBean = (OAHGridBean) webBean.findIndexedChildRecursive("HGridRN");
       OAHGridQueriedRowEnumerator qRowEnum = new OAHGridQueriedRowEnumerator(pageContext, samesiteGridBean);
       while (qRowEnum.hasMoreElements())
       {
         Row row = (Row)qRowEnum.nextElement();
         if (row != null && (row instanceof CsfSameSiteTasksVORowImpl))
         {
           Object selectFlag = row.getAttribute("SelectFlag");
           if("Y".equals(selectFlag))
           {
             row.setAttribute("ScheduledEndDate", newEndDate);
           }
         }
       }
       
       HashMap newTaskAttrMap = getSelectedTaskAttr(pageContext, webBean);
       // set the transient value for the task that was just modified
       am.getOADBTransaction().putTransientValue("CsfSstMap",newTaskAttrMap);
     }
    

    /*****************************************************
     * Table Update of Resource
     ****************************************************/
    if (pageContext.isLovEvent())
    {
      // Only the resource-name LOV with this source id refreshes CsfSstMap. Other LOV events leave
      // it unchanged.
      String lovInputSourceId = pageContext.getLovInputSourceId();
      // store the selected task attributes after the resource LOV update
      if("ResNameUpdateYes".equals(lovInputSourceId))
      {
        HashMap selectedTaskMap = getSelectedTaskAttr(pageContext, webBean);
        am.getOADBTransaction().putTransientValue("CsfSstMap",selectedTaskMap);      
      }
    }
    /*****************************************************
     * Save on Confirm Button of all previous changes
     ****************************************************/
    if(pageContext.getParameter("DialogeSaveOKBtn") != null)
    {
      // This reads the map stored by an earlier event, i.e. the task that was dirty when the
      // confirm dialog opened, not the current grid selection.
      HashMap selectedTaskMap = (HashMap) am.getOADBTransaction().getTransientValue("CsfSstMap");
      String taskNumber = (String)selectedTaskMap.get("TaskNumber");
      Serializable[] params = {selectedTaskMap};
      Class[] paramTypes = {HashMap.class};
      // The AM returns a list of message names, one per validation warning. An empty or null list
      // lets the save go ahead without a dialog.
      ArrayList taskValWarnings = 
        (ArrayList)am.invokeMethod("validateTaskModification", params, paramTypes);
      
      if(taskValWarnings != null && taskValWarnings.size() > 0)
      {
        String taskValWarning = null;
        HashMap warnMsgMap = new HashMap();
        String keyName = null;
        String message = null;
        int i = 0;
        // Each warning name is used twice: as the map key, which CsfSstWarnMsgCO uses to find a
        // styled text bean with that id in CsfSstWarnMsgRN, and as the message name looked up
        // here.
        for(String warnMsg : (ArrayList<String>)taskValWarnings)
        {
          i++;
          keyName = warnMsg;
          //Message mapping based on warning messages
          if ("CSF_TASK_OVERLAPPING_TRIPS".equals(warnMsg) || "CSF_SCHDATE_AFTERSHIFT".equals(warnMsg) ||
          "CSF_TASK_AFTER_OVERTIME".equals(warnMsg))
          {
            // These three messages take the task number as their only token.
            MessageToken[] listofTokens = { new MessageToken("TASK_NUMBER", taskNumber) };
            message = am.getOADBTransaction().getMessage("CSF", warnMsg, listofTokens);
          }
          else if ("CSF_VAL_SKILL_NO_OVERIDE".equals(warnMsg))
          {
            // The skill message needs a resource name. The AM resolves it from the type code and
            // the id passed as a string, and the id string stays null when the map has no
            // ResourceId.
            String resourceTypeCode = (String)selectedTaskMap.get("ResourceTypeCode");
            Number resourceId = (Number)selectedTaskMap.get("ResourceId");
            String rsrcIdStr = null;
            if(resourceId != null)
            {
               rsrcIdStr = resourceId.toString();
            }
            String resourceName = (String)am.invokeMethod("getResourceName",new Serializable[]{resourceTypeCode,rsrcIdStr});
            MessageToken[] listofTokens = { new MessageToken("RESOURCE_NAME", resourceName) };
            message = am.getOADBTransaction().getMessage("CSF", warnMsg, listofTokens);
          }
          else if ("CSR_TASK_OVERLAP".equals(warnMsg))
          {
            // The overlapping task numbers come from the "OverlapTasks" transient value. This
            // message is read from the CSR application rather than CSF.
            String strTaskNumbers = (String)am.getOADBTransaction().getTransientValue("OverlapTasks");
            MessageToken[] listofTokens = { new MessageToken("TASKID", taskNumber), new MessageToken("TASKS", strTaskNumbers)};
            message = am.getOADBTransaction().getMessage("CSR", warnMsg, listofTokens);            
          }
          else
          {
            message = am.getOADBTransaction().getMessage("CSF", warnMsg, null);
          }
          warnMsgMap.put(keyName, message);
        }
       // The map is passed through the session because the warning region rendered in the dialog
       // reads it in its own processRequest.
       pageContext.putTransientSessionValue("SstWarnMsgMap", warnMsgMap);
       
        OADialogPage dialogPage =
          new OADialogPage((byte) 1, null, null, "", "");
        // The dialog body is the warning region, which shows one text item per warning key.
        dialogPage.setHeaderNestedRegionRefName("/oracle/apps/csf/task/samesite/webui/CsfSstWarnMsgRN");
        dialogPage.setOkButtonToPost(true);
        dialogPage.setNoButtonToPost(true);
        // OK on this dialog posts DialogeTaskConflictOKBtn, whose branch saves without validating
        // again. No posts DialogSaveNOBtn, which rolls back.
        dialogPage.setOkButtonItemName("DialogeTaskConflictOKBtn");
        dialogPage.setNoButtonItemName("DialogSaveNOBtn");
        dialogPage.setPostToCallingPage(true);
        pageContext.redirectToDialogPage(dialogPage); 
      }
      am.invokeMethod("saveTask", params, paramTypes);
      // The forward parameters make processRequest reload location 55, for example, and show the
      // update confirmation for the saved task number.
      com.sun.java.util.collections.HashMap map = new com.sun.java.util.collections.HashMap();
      map.put("CsfSstLocationId", locationId);
      map.put("CsfSstTxnStatus", "S");
      map.put("CsfSstTaskNumUpd", taskNumber);

      //direct user back to the SamesiteTasks page after save
      pageContext.setForwardURLToCurrentPage(map,false,"S",(byte) 99);
    }
    /*****************************************************
      * Save on Confirm Button of TaskConflict
      ****************************************************/
    if(pageContext.getParameter("DialogeTaskConflictOKBtn") != null)
    {
      // Unlike the DialogeSaveOKBtn branch, this one rebuilds the map from the current grid
      // selection instead of reading CsfSstMap.
      HashMap selectedTaskMap = getSelectedTaskAttr(pageContext, webBean);
      String taskNumber = (String)selectedTaskMap.get("TaskNumber");
      am.invokeMethod("saveTask", new Serializable[]{selectedTaskMap},new Class[]{HashMap.class});
      com.sun.java.util.collections.HashMap map = new com.sun.java.util.collections.HashMap();
      map.put("CsfSstLocationId", locationId);
      map.put("CsfSstTxnStatus", "S");
      map.put("CsfSstTaskNumUpd", taskNumber);

      //direct user back to the SamesiteTasks page after save
      pageContext.setForwardURLToCurrentPage(map,false,"S",(byte) 99);
    }
    /*****************************************************
     * Rollback on Dialog Save confirm No Button
     ****************************************************/
    if(pageContext.getParameter("DialogSaveNOBtn") != null)
    {
      HashMap selectedTaskMap = getSelectedTaskAttr(pageContext, webBean);
      Serializable[] params = {selectedTaskMap};
      Class[] paramTypes = {HashMap.class};
      // The rollback discards the pending edits first, and then the details for the currently
      // selected row are loaded again from the database state.
      am.getOADBTransaction().rollback();
      am.invokeMethod("populateTaskAndSrDtls",params,paramTypes);  
    }
    
    /*****************************************************
     * Save
     ****************************************************/
    if(pageContext.getParameter("Save") != null)
    {
      // A null map means no row has SelectFlag "Y", and then the Save button does nothing.
      HashMap selectedTaskMap = getSelectedTaskAttr(pageContext, webBean);
      if(selectedTaskMap != null)
      {
        String taskNumber = (String)selectedTaskMap.get("TaskNumber");
        Serializable[] params = {selectedTaskMap};
        Class[] paramTypes = {HashMap.class};
        // Same validation and warning mapping as the DialogeSaveOKBtn branch, but it runs on the
        // map taken from the current selection.
        ArrayList taskValWarnings = 
          (ArrayList)am.invokeMethod("validateTaskModification", params, paramTypes);
        
        if(taskValWarnings != null && taskValWarnings.size() > 0)
        {
          String taskValWarning = null;
          HashMap warnMsgMap = new HashMap();
          String keyName = null;
          String message = null;
          int i = 0;
          for(String warnMsg : (ArrayList<String>)taskValWarnings)
          {
            i++;
            keyName = warnMsg;
            //Message mapping based on warning messages
            if ("CSF_TASK_OVERLAPPING_TRIPS".equals(warnMsg) || "CSF_SCHDATE_AFTERSHIFT".equals(warnMsg) ||
            "CSF_TASK_AFTER_OVERTIME".equals(warnMsg))
            {
              MessageToken[] listofTokens = { new MessageToken("TASK_NUMBER", taskNumber) };
              message = am.getOADBTransaction().getMessage("CSF", warnMsg, listofTokens);
            }
            else if ("CSF_VAL_SKILL_NO_OVERIDE".equals(warnMsg))
            {
              String resourceTypeCode = (String)selectedTaskMap.get("ResourceTypeCode");
              Number resourceId = (Number)selectedTaskMap.get("ResourceId");
              String rsrcIdStr = null;
              if(resourceId != null)
              {
                 rsrcIdStr = resourceId.toString();
              }
              String resourceName = (String)am.invokeMethod("getResourceName",new Serializable[]{resourceTypeCode,rsrcIdStr});
              MessageToken[] listofTokens = { new MessageToken("RESOURCE_NAME", resourceName) };
              message = am.getOADBTransaction().getMessage("CSF", warnMsg, listofTokens);
            }
            else if ("CSR_TASK_OVERLAP".equals(warnMsg))
            {
              String strTaskNumbers = (String)am.getOADBTransaction().getTransientValue("OverlapTasks");
              MessageToken[] listofTokens = { new MessageToken("TASKID", taskNumber), new MessageToken("TASKS", strTaskNumbers)};
              message = am.getOADBTransaction().getMessage("CSR", warnMsg, listofTokens);            
            }
            else
            {
              message = am.getOADBTransaction().getMessage("CSF", warnMsg, null);
            }
            warnMsgMap.put(keyName, message);
          }
         pageContext.putTransientSessionValue("SstWarnMsgMap", warnMsgMap);
         OADialogPage dialog =
           new OADialogPage((byte) 1, null, null, "", "");
         dialog.setHeaderNestedRegionRefName("/oracle/apps/csf/task/samesite/webui/CsfSstWarnMsgRN");
          dialog.setOkButtonToPost(true);
          dialog.setNoButtonToPost(true);
         dialog.setOkButtonItemName("DialogeTaskConflictOKBtn");
          dialog.setNoButtonItemName("DialogSaveNOBtn");
          dialog.setPostToCallingPage(true);
         pageContext.redirectToDialogPage(dialog);
        }
        // The save and forward follow the same steps as the DialogeSaveOKBtn branch, so
        // processRequest shows the update confirmation for this task number.
        am.invokeMethod("saveTask", params, paramTypes);
        com.sun.java.util.collections.HashMap map = new com.sun.java.util.collections.HashMap();
        map.put("CsfSstLocationId", locationId);
        map.put("CsfSstTxnStatus", "S");
        map.put("CsfSstTaskNumUpd", taskNumber);

        //direct user back to the SamesiteTasks page after save
        pageContext.setForwardURLToCurrentPage(map,false,"S",(byte) 99);        
      }      
    }
    
    /*****************************************************
     * Cancel
     ****************************************************/
    if(pageContext.getParameter("Cancel") != null)
    {
      //direct user back to the SamesiteTasks page after cancel
      am.getOADBTransaction().rollback();
      // Only the location is forwarded. With no CsfSstTxnStatus, processRequest shows no
      // confirmation after a cancel.
      com.sun.java.util.collections.HashMap map = new com.sun.java.util.collections.HashMap();
      map.put("CsfSstLocationId", locationId);
      
      pageContext.setForwardURLToCurrentPage(map,false,"S",(byte) 99);
    }
  }

  /**
   * Returns the attributes of the selected row as a map keyed by VO attribute name, or null when
   * no row has SelectFlag "Y". With several selected rows, each one replaces the map, so the last
   * row enumerated wins.
   */
  private HashMap getSelectedTaskAttr(OAPageContext pageContext, OAWebBean webBean)
  {
    HashMap selectedTaskMap = null;
    OAHGridBean samesiteGridBean = (OAHGridBean)webBean.findIndexedChildRecursive("HGridRN");
    OAHGridQueriedRowEnumerator qRowEnum = new OAHGridQueriedRowEnumerator(pageContext, samesiteGridBean);
    // Iterate over the entire result set and store the task attributes
    while (qRowEnum.hasMoreElements())
    {
      Row row = (Row)qRowEnum.nextElement();
      if (row != null && (row instanceof CsfSameSiteTasksVORowImpl))
      {
        Object selectFlag = row.getAttribute("SelectFlag");
        if("Y".equals(selectFlag))
        {
          Number taskId = (Number)row.getAttribute("TaskId");
          String taskNumber = (String)row.getAttribute("TaskNumber");
          Number objVersionNumber = (Number)row.getAttribute("ObjectVersionNumber");
          Date scheduledStartDate = (Date)row.getAttribute("ScheduledStartDate");
          Date scheduledEndDate = (Date)row.getAttribute("ScheduledEndDate");
          Number taskStatusId = (Number)row.getAttribute("TaskStatusId");
          Number assignmentStatusId = (Number)row.getAttribute("AssignmentStatusId");
          Number resourceId = (Number)row.getAttribute("ResourceId");
          String resourceTypeCode = (String)row.getAttribute("ResourceTypeCode");
          Number plannedEffort = (Number)row.getAttribute("PlannedEffort");
          String plannedEffortUom = (String)row.getAttribute("PlannedEffortUom");
          String taskConfirmationStatus = (String)row.getAttribute("TaskConfirmationStatus");
          Number taskAssignmentId = (Number)row.getAttribute("TaskAssignmentId");
          String incidentNumber = (String)row.getAttribute("IncidentNumber");
          
          // A fresh map is created for each selected row, so no attribute from an earlier selected
          // row is kept.
          selectedTaskMap = new HashMap();
          selectedTaskMap.put("TaskId", taskId);
          selectedTaskMap.put("TaskNumber", taskNumber);
          selectedTaskMap.put("ObjectVersionNumber", objVersionNumber);
         selectedTaskMap.put("ScheduledStartDate", scheduledStartDate);
          selectedTaskMap.put("ScheduledEndDate", scheduledEndDate);
          selectedTaskMap.put("TaskStatusId", taskStatusId);
          selectedTaskMap.put("AssignmentStatusId", assignmentStatusId);
          selectedTaskMap.put("ResourceId", resourceId);
          selectedTaskMap.put("ResourceTypeCode", resourceTypeCode);
          selectedTaskMap.put("PlannedEffort", plannedEffort);
          selectedTaskMap.put("PlannedEffortUom", plannedEffortUom);
          selectedTaskMap.put("TaskConfirmationStatus", taskConfirmationStatus);
          selectedTaskMap.put("TaskAssignmentId", taskAssignmentId);
          selectedTaskMap.put("IncidentNumber", incidentNumber);
        }  
      }
    }
    return selectedTaskMap;
  }
}
