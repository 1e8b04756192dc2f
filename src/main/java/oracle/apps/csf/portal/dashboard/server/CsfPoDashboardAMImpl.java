/*
 * Serves the field service portal dashboard. It runs the task lists, searches, lookup lists and
 * debrief checks through view object instances it owns. The dashboard list instance
 * "CsfPoTaskAssignmentsVO" and the search instance "CsfPoTaskAssignmentsVO1" are removed and
 * recreated from whichever view definition fits the tab and the user's function grants, so callers
 * look them up again after each init call. Shared state lives in transaction values: intResource
 * stores csfResourceId, csfResourceType and csfResourceIdForFilterBy, and the owned-by list,
 * third-party id list, tab queries and task query methods read them back, so intResource is
 * expected to have run first. Save-time checks walk modified assignment rows and read task status
 * flags, profiles and debrief views with direct JDBC statements and throw OAException with the
 * task number as token.
 */
package oracle.apps.csf.portal.dashboard.server;

import com.sun.java.util.collections.HashMap;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import oracle.apps.csf.portal.dashboard.webui.Util;
import oracle.apps.csf.portal.elocation.server.TaskFOI;
import oracle.apps.csf.portal.lov.server.CsfPoGetTPResourceNamesVOImpl;
import oracle.apps.csf.portal.lov.server.CsfPoGetThirdPartyGroupResVOImpl;
import oracle.apps.csf.portal.lov.server.CsfPoGroupResourceNamesVOImpl;
import oracle.apps.csf.portal.lov.server.CsfPoGroupResourceNamesVORowImpl;
import oracle.apps.csf.portal.lov.server.CsfPoTerritoryResourceNamesVOImpl;
import oracle.apps.csf.portal.lov.server.CsfPoTerritoryResourceNamesVORowImpl;
import oracle.apps.csf.portal.poplist.server.CsfFilterByTypesVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfPoSearchCriteriaVOImpl;
import oracle.apps.csf.portal.schema.server.CsfPoTaskAssignmentsEOImpl;
import oracle.apps.csf.portal.task.server.CsfPoFndLookupVOImpl;
import oracle.apps.csf.portal.task.server.CsfPoTaskStatusVOImpl;
import oracle.apps.csf.portal.task.server.CsfPoUpdateTaskAMImpl;
import oracle.apps.csf.portal.task.server.DebriefHeadersEOVOImpl;
import oracle.apps.csf.portal.task.server.DebriefHeadersEOVORowImpl;
import oracle.apps.csf.portal.task.server.LaborCreateEOVOImpl;
import oracle.apps.csp.portal.requirement.server.RequirementUtil;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OANLSServices;
import oracle.apps.fnd.framework.OARow;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Entity;
import oracle.jbo.Row;
import oracle.jbo.server.EntityImpl;
import oracle.jbo.server.ViewRowImpl;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleTypes;

/**
* Application module of the field service portal dashboard.
*/
public class CsfPoDashboardAMImpl extends OAApplicationModuleImpl
{
  /**
   * Version header string that VersionInfo registers for this package when the class is loaded.
   */
  public static final String RCS_ID = "$Header: CsfPoDashboardAMImpl.java 120.41.12020000.43 2017/08/18 11:33:03 jdoe ship $";
  /**
   * Initialising this constant makes the registration call run exactly once, at class load; the
   * returned boolean is only kept so the call has somewhere to go.
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, 
                                   "oracle.apps.csf.portal.dashboard.server");

  /**
   * 
   * This is the default constructor (do not remove)
   */
  public CsfPoDashboardAMImpl()
  {
  }

  /**
   * Sample main for debugging Business Components code using the tester.
   */
  public static void main(String[] args)
  {
    // Starts the Business Components tester on this package with the named local configuration;
    // nothing else in the module calls main.
    launchTester("oracle.apps.csf.portal.dashboard.server", "CsfPoDashboardAMLocal");
  }

  /**
   * 
   * Container's getter for CsfPoSearchCriteriaVO.
   * @return CsfPoSearchCriteriaVOImpl
   */
  public CsfPoSearchCriteriaVOImpl getCsfPoSearchCriteriaVO()
  {
    // Returns null when no instance of that name is registered in the module, so callers such as
    // populateSimpleSearchCriteria test for null before use.
    return (CsfPoSearchCriteriaVOImpl)findViewObject("CsfPoSearchCriteriaVO");
  }

  /**
   * 
   * Container's getter for CsfPoEscalatedTasksVO.
   * @return CsfPoEscalatedTasksVOImpl
   */
  public CsfPoEscalatedTasksVOImpl getCsfPoEscalatedTasksVO()
  {
    return (CsfPoEscalatedTasksVOImpl)findViewObject("CsfPoEscalatedTasksVO");
  }

  /**
   * 
   * Container's getter for CsfPoDashboardOpenTasks.
   * @return CsfPoDashboardOpenTasksImpl
   */
  public CsfPoDashboardOpenTasksImpl getCsfPoDashboardOpenTasks()
  {
    // Looked up and executed together with the escalated tasks instance by initQuery.
    return (CsfPoDashboardOpenTasksImpl)findViewObject("CsfPoDashboardOpenTasks");
  }

  /*
   @param : asgId - task assignment id
   @return: the task number if the task of the given assignment has more than
   one assignment that is not cancelled, otherwise null
     */
  public String isTaskAssigndToMultipleRes(String asgId)
  {

    OraclePreparedStatement st = null;
    ResultSet resultset = null;
    String taskNumber = null;
    try {
      // The subquery turns the assignment id into its task id, the outer join collects every
      // assignment of that task, and assignments whose status has cancelled_flag set are dropped;
      // grouping by task number then gives one row holding the count of live assignments and the
      // number.
      st = 
          (OraclePreparedStatement)getOADBTransaction().createPreparedStatement(" select count(jtb.task_number), jtb.task_number from JTF_TASKS_B jtb, JTF_TASK_ASSIGNMENTS jta, \n jtf_task_statuses_vl jtsv where jtb.task_id=jta.task_id \n and jta.task_id = (select task_id  from JTF_TASK_ASSIGNMENTS where TASK_ASSIGNMENT_ID =:1) \n" + 
                                        " and jta.assignment_status_id = jtsv.task_status_id\n" + 
                                        " and nvl(cancelled_flag,'N') = 'N' group by jtb.task_number",
                                        1);
      // The assignment id is bound as text and left to the database to convert; a non-numeric
      // value fails the query, the catch below swallows it and the method returns null.
      st.setString(1, asgId);
      resultset = st.executeQuery();
      // Example: a task with three assignments, one of them in a cancelled status, counts 2 and
      // returns its task number; a task with a single live assignment counts 1 and returns null,
      // as does an unknown assignment id, which yields no row.
      if (resultset.next()) {
        if (resultset.getInt(1) > 1) {
          taskNumber = resultset.getString(2);
        }
      }

    } catch (Exception e) {}

    finally {
      // Any error raised while running the query, and any error while closing, is discarded, so
      // callers cannot tell a failed check from a task with a single assignment.
      try {
        if (resultset != null)
          resultset.close();
        if (st != null)
          st.close();
      } catch (Exception d) {}
    }

    return taskNumber;
  }

  /**
   * Executes the open tasks and the escalated tasks queries.
   */
  public void initQuery()
  {
    getCsfPoTaskAssignmentsVO();
    // The open tasks query runs before the escalated tasks query; both use whatever where clause
    // and bind values their instances already hold.
    CsfPoDashboardOpenTasksImpl openTasks = getCsfPoDashboardOpenTasks();
    CsfPoEscalatedTasksVOImpl escalatedTasks = getCsfPoEscalatedTasksVO();
    openTasks.executeQuery();
    escalatedTasks.executeQuery();
  }


  /**
   * set up the resource id for dashboard
   * @return
   */
  public String intResource()
  {  
    // Queries the resource rows of the signed-in user; only the first row is used, and the
    // function CSF_PO_SUP_REP decides which transaction values are written.
    OAViewObjectImpl vo = getCsfPoUserResourceVO();
    String resourceId = null;
    vo.executeQuery();
    // With no resource row both branches end with a null result and store nothing; the support
    // test only decides whether control falls through to the final return or returns at once.
    if (!vo.hasNext())
    {
      
      if (testFunction("CSF_PO_SUP_REP"))
      {
        ;
      }
      else
        return null;
    }
    else
    {
      // reset followed by next places the current row on the first result; any later rows are
      // ignored.
      vo.reset();
      vo.next();
      // Only a user without CSF_PO_SUP_REP gets csfResourceId and csfResourceType stored and a
      // non-null return; a support user gets null back but still has csfResourceIdForFilterBy set
      // below.
      if (!testFunction("CSF_PO_SUP_REP"))
      {
        // A first row whose resource id is null ends the method before any value is stored, so
        // csfResourceIdForFilterBy stays unset for that user.
        if(vo.getCurrentRow().getAttribute("ResourceId")==null)
          return null;
        resourceId=vo.getCurrentRow().getAttribute("ResourceId").toString();
        getOADBTransaction().putValue("csfResourceId",
                                      vo.getCurrentRow().getAttribute("ResourceId").toString());
        getOADBTransaction().putValue("csfResourceType",
                                      vo.getCurrentRow().getAttribute("ResourceType").toString());
      }
      // This value is the one most other methods read: initOwnedByChoiceListVO,
      // isUserHasTPAdminResp, getTPResourceIds, getResourcesIdsList, initTasksViewQuery and
      // initTaskQuery all take it from the transaction.
      getOADBTransaction().putValue("csfResourceIdForFilterBy",
                                      vo.getCurrentRow().getAttribute("ResourceId").toString());
    }
    return resourceId;
  }


  /**
   * init the OwnedByList based on the resource id
   */
  public void initOwnedByChoiceListVO()
  {

  // Uses the cached filter resource id and only calls intResource when none is stored yet; if the
  // user has no resource row the id is still null afterwards and null is bound.
  String resourceId = (String)getOADBTransaction().getValue("csfResourceIdForFilterBy");

    if (resourceId == null){
     intResource();
     resourceId = (String)getOADBTransaction().getValue("csfResourceIdForFilterBy");
    }

    Object[] p = { resourceId };
    OAViewObject ownedByCriteriaVl =
      (OAViewObject)findViewObject("OwnedByCriteriaVO1");
    
    // The owner-type list instance is created from the CsfPoTaskOwnerType definition on first use
    // and reused on later calls.
    if (ownedByCriteriaVl == null)
    {
      ownedByCriteriaVl =
      	(OAViewObject)createViewObject("OwnedByCriteriaVO1", "oracle.apps.csf.portal.poplist.server.CsfPoTaskOwnerType");
    }
    // Clearing the bind values first drops any earlier binding before the single resource id is
    // set as the only parameter.
    ownedByCriteriaVl.setWhereClauseParams(null);
    ownedByCriteriaVl.setWhereClauseParams(p);
    ownedByCriteriaVl.executeQuery();
  }
  
  /**
   * checks if user has TP portal admin responsibility
   * @param
   * @return boolean
   */
  public boolean isUserHasTPAdminResp()
  {
    String resourceId = (String)getOADBTransaction().getValue("csfResourceId");
    String resourceIdForFilter = (String)getOADBTransaction().getValue("csfResourceIdForFilterBy");
    CsfPoGetTPAdminRespVOImpl vo = getCsfPoGetTPAdminRespVO1();
    // The admin responsibility query is bound with the filter resource id, not csfResourceId, so
    // it also works for support users who only have the filter id stored.
    vo.initQuery(resourceIdForFilter);
    // reset places the row set before its first row, so hasNext reports whether the query found at
    // least one row; one row is enough for true.
    vo.reset();
    if(vo.hasNext())
    {
      return true;
    }   
    return false;
  }


  /**
   * append all the taskfoi objects that are in the viewobject 
   * CsfPoTaskAssignmentsVO (or CsfPoTaskAssignmentsVO1 for "ADV") into a vector
   * @return
   */
  public Vector populateTaskFOI(String view)
  {

    // Builds one TaskFOI per non-null row of the chosen task view; the vector itself is only
    // created when the first row is added.
    Vector  taskFois = null;
    Row taskAssignment = null;
    CsfPoTaskAssignmentsVOImpl vl =null;
    
    // "ADV" selects the search result instance; any other value, including null, selects the
    // dashboard list instance.
    if(view!=null&&view.equals("ADV"))
    {
    vl = getCsfPoTaskAssignmentsVO1();
    }
    else
    {
    vl = getCsfPoTaskAssignmentsVO();
    }
    
    
    // An empty or missing view raises CSF_PO_NOTASK_FOR_MAP, so a caller never receives a vector
    // for an empty list.
    if (vl == null || vl.getRowCount() == 0)
    {
      throw new OAException("CSF", "CSF_PO_NOTASK_FOR_MAP");
    }
  
    if (vl != null)
    {
      TaskFOI taskFoi = null;
      // Every TaskFOI built in this loop gets the same usage value, the display-direction constant
      // of TaskFOI.
      int DISPLAY_DIRECTION = TaskFOI.DISPLAY_DIRECTION;
      OracleConnection con = null;
      vl.reset();
      while (vl.hasNext())
      {
        taskAssignment = vl.next();
        if (taskAssignment == null)
          continue;
        // The JDBC connection is taken from the current transaction for each row and handed to
        // that row's TaskFOI.
        con =(OracleConnection)getOADBTransaction().getJdbcConnection();
        taskFoi = new TaskFOI(con);
          
        // the rows are of the list's own view: the group and unassigned views hold the assignment id
        // as text, an unassigned task has none
        taskFoi.setTaskId((oracle.jbo.domain.Number)taskAssignment.getAttribute("TaskId"));
        taskFoi.setTaskNumber((String)taskAssignment.getAttribute("TaskNumber"));
        Object taskAsgId = taskAssignment.getAttribute("TaskAssignmentId");
        // The id is converted through its text form with Long.parseLong, so a Number and a numeric
        // string both give the same Number; text that is not a whole number throws
        // NumberFormatException, and null stays null.
        taskFoi.setTaskAsgId(taskAsgId == null ? null : new oracle.jbo.domain.Number(Long.parseLong(taskAsgId.toString())));
        taskFoi.setAddress((String)taskAssignment.getAttribute("GlobalAddress"));
        taskFoi.setCustomerName((String)taskAssignment.getAttribute("PartyName"));
        taskFoi.setAssignmentStatus((String)taskAssignment.getAttribute("AssignmentStatus"));
        taskFoi.setResourceName((String)taskAssignment.getAttribute("ResourceName"));
        taskFoi.setPlannedEfforts((String)taskAssignment.getAttribute("ConcPlannedEffort"));
        taskFoi.setSRNumber((String)taskAssignment.getAttribute("SourceObjectName"));
        // The NLS services of the transaction format the dates, so the text follows the session's
        // date and time format settings.
        OANLSServices nlsSrv = getOADBTransaction().getOANLSServices();
        // a task not yet planned or scheduled has no such dates
        oracle.jbo.domain.Date plannedStart = (oracle.jbo.domain.Date)taskAssignment.getAttribute("PlannedStartDate");
        oracle.jbo.domain.Date plannedEnd = (oracle.jbo.domain.Date)taskAssignment.getAttribute("PlannedEndDate");
        oracle.jbo.domain.Date scheduleStart = (oracle.jbo.domain.Date)taskAssignment.getAttribute("ScheduledStartDate");
        oracle.jbo.domain.Date scheduleEnd = (oracle.jbo.domain.Date)taskAssignment.getAttribute("ScheduledEndDate");
        // Each date is formatted from its java value by dateTimeToString; a missing date is passed
        // on as null instead of being formatted.
        taskFoi.setPlannedStart(plannedStart == null ? null : nlsSrv.dateTimeToString(plannedStart.getValue()));
        taskFoi.setPlannedEnd(plannedEnd == null ? null : nlsSrv.dateTimeToString(plannedEnd.getValue()));
        taskFoi.setScheduleStart(scheduleStart == null ? null : nlsSrv.dateTimeToString(scheduleStart.getValue()));
        taskFoi.setScheduleEnd(scheduleEnd == null ? null : nlsSrv.dateTimeToString(scheduleEnd.getValue()));
        taskFoi.setTaskName((String)taskAssignment.getAttribute("Subject"));
        taskFoi.setUsage(DISPLAY_DIRECTION);
        if (taskFois == null)
          taskFois = new Vector();
        taskFois.add(taskFoi);
      }
    }
       return taskFois;
  }



  /**
    * Queries the task assignments of the tasks view for the given tab.
    * @param tasksTabName
    * @param ownerId
    * @param ownerType
    * @param contextResourceType
    * @param contextResourceId
    * @param csfGroupId
    * @param csfResourceType
    */

  public void initTasksViewQuery(String tasksTabName, String ownerId,
                                 String ownerType, String contextResourceType,
                                 String contextResourceId,
                                 String csfGroupId,String csfResourceType)
  {
    // The current dashboard instance is fetched only so it can be removed below; every branch then
    // registers a new instance under the same name.
    OAViewObjectImpl vl =
      (OAViewObjectImpl)findViewObject("CsfPoTaskAssignmentsVO");
    String csfResourceId = null;
    
    // The filter-by resource id, not csfResourceId, is what reaches the third-party queries and
    // the unassigned and assigned inits below.
    csfResourceId =
        (String)getOADBTransaction().getValue("csfResourceIdForFilterBy");


    // Both zone ids come from profiles and are pasted into SQL below when they differ.
    String clientTimeZone = getOADBTransaction().getProfile("CLIENT_TIMEZONE_ID");
     String serverTimeZone = getOADBTransaction().getProfile("SERVER_TIMEZONE_ID");
    String contextResouceId = (String)getOADBTransaction().getValue("CsfPoContextResourceId");
    
    String filterByResIdList = null;        
    String tpResourceIds = null;
     
    String contextResouceType = (String)getOADBTransaction().getValue("CsfPoContextResourceType");
    //if the external user has responsibility set as Support then it should
    //be treated as he as 'SUPPORT' role.
    String csfAssignmentRole = null;

    // The role chosen here is bound into the eleven bind positions of the task assignments view in
    // each branch that uses that view.
    if (testFunction("CSF_PO_SUP_REP"))
    {
      csfAssignmentRole = "SUPPORT";
    }
    else
    {
      csfAssignmentRole = "TECH";
    }
    
    // These two strings are SQL fragments, not values; they are concatenated into the date
    // conditions of the scheduled-day and week tabs.
    String currentDate= "sysdate";
    String fromDate= "SCHEDULED_START_DATE";

    // A missing client zone falls back to the server zone, so the comparison below finds them
    // equal and no conversion is added.
    if (clientTimeZone==null) {
            clientTimeZone = serverTimeZone;
    }
     //Covert server time to client time    
    if (!clientTimeZone.equals(serverTimeZone)) {         
            // With server zone S and client zone C, the column becomes
            // hz_timezone_pub.Convert_DateTime( S,C,SCHEDULED_START_DATE) and sysdate is wrapped
            // the same way, so "today", "tomorrow" and week numbers are judged in the client's
            // time.
            fromDate = "hz_timezone_pub.Convert_DateTime( " + serverTimeZone +
                "," + clientTimeZone + "," + "SCHEDULED_START_DATE)";
            currentDate =  "hz_timezone_pub.Convert_DateTime(" +serverTimeZone+","+clientTimeZone+ " ," ;
            currentDate += "sysdate)";
            
    }
    
    //additional where clause for the third party admin task view
    StringBuffer additionalTPParam = new StringBuffer();
        
    // The resolved owner resource list is kept in the transaction; it is only computed when an
    // owner is given and nothing is stored yet, so later calls reuse the stored list.
    filterByResIdList=(String)getOADBTransaction().getValue("FilterByResourceIldsList");
    // if filter by is present and filterByResIdList is not present then get resouceIdList
    if(ownerType!=null && ownerId!=null && filterByResIdList==null) {
      // Example: owner type TERR with owner id 5 yields the comma list of that territory's
      // employee resource ids, such as "101,102", or null when the territory has none.
      filterByResIdList = getResourcesIdsList(ownerType,ownerId,null);
      getOADBTransaction().putValue("FilterByResourceIldsList",filterByResIdList);      
    }
    // The third-party ids are only looked up when no owner list applies; getTPResourceIds returns
    // null without the third-party admin function, which is replaced by "0", so tpResourceIds is
    // non-null exactly when the owner list is null or empty.
    if(filterByResIdList==null || "".equals(filterByResIdList)){
      tpResourceIds=getTPResourceIds();
      if(tpResourceIds==null || "".equals(tpResourceIds) ){
        tpResourceIds="0";
      }
    }
  
    if (vl != null)
    {
      // Removing the instance frees its name so createViewObject can register a new one; every tab
      // branch below recreates it, either directly or through initUnassignedVO or initAssignedVO.
      vl.remove();
    }
    if (tasksTabName.equals("devSeed1"))
    {
      /** Escalated tasks whose assignment is not completed, cancelled,
         closed or rejected */

        
        if(testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL"))
        {
          //Repinit the VO with correct view def
          OAViewObject tpVo = (OAViewObject)createViewObject("CsfPoTaskAssignmentsVO",getCsfPoThirdPartyAdminTaskVO1().getViewDefinition());
          additionalTPParam.append(" ESCALATION_LEVEL IS NOT NULL AND ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and   nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N' ");
          if(csfGroupId!=null && csfResourceType.equals("RS_GROUP")) {
            // The group condition takes the members of the group whose delete flag is not set plus
            // the group id itself through the union with dual; for group 42 it reads "resource_id
            // in (select resource_id ... group_id = 42 union select 42 from dual)".
            additionalTPParam.append(" AND resource_id in (select resource_id from jtf_rs_group_members where NVL(delete_flag, 'N') = 'N' AND  group_id = " + csfGroupId
                + " union select "+ csfGroupId + " from dual)");
          }
          // An employee or supplier-contact context narrows the list to that one resource, and the
          // matching type code is added below.
          if(contextResourceId!=null&&  (contextResourceType.equals("RS_EMPLOYEE") || contextResourceType.equals("RS_SUPPLIER_CONTACT")) ){
              additionalTPParam.append(" AND resource_id = "+contextResourceId);
            }
          if(contextResourceType!=null && contextResourceType.equals("RS_EMPLOYEE")) {
            additionalTPParam.append(" AND resource_type_code =  'RS_EMPLOYEE' ");
          }
          else if(contextResourceType!=null && contextResourceType.equals("RS_SUPPLIER_CONTACT")) {
              additionalTPParam.append(" AND resource_type_code =  'RS_SUPPLIER_CONTACT' ");
            }  
        ((CsfPoThirdPartyAdminTaskVOImpl)tpVo).initTaskQuery(csfResourceId,additionalTPParam);          
        }
        else {
          vl =
            (CsfPoTaskAssignmentsVOImpl)createViewObject("CsfPoTaskAssignmentsVO","oracle.apps.csf.portal.dashboard.server.CsfPoTaskAssignmentsVO");
          vl.setWhereClauseParams(null);
          vl.setWhereClause(null); //clear the where clause
          // The task assignments view is given eleven bind values, positions 0 through 10, each
          // set to the same role string.
          for (int i = 0; i < 11; i++)
          {
            vl.setWhereClauseParam(i, csfAssignmentRole);
          }
          // setWhereClause replaces the whole clause, so in the chain of conditions that follows
          // the last one that matches decides the query; the support checks come last and override
          // everything above them.
          vl.setWhereClause( "ESCALATION_LEVEL IS NOT NULL AND ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and   nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N'" );
          // A context resource that is not a group narrows the escalated tasks to that resource id
          // and type code.
          if ( (contextResouceId != null) && (!contextResouceType.equals("RS_GROUP")) ) {
            vl.setWhereClause(null); //clear the where clause
            vl.setWhereClause(" ESCALATION_LEVEL IS NOT NULL AND ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and   nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N' AND Resource_id = " + contextResouceId +" AND Resource_type_code = '"+contextResouceType+"'");
          }
          String filterByResIdsList=(String)getOADBTransaction().getValue("FilterByResourceIldsList");
          // With both an owner list and a non-group context resource, the context equality and the
          // IN list are both applied.
          if(filterByResIdsList!=null && !"".equals(filterByResIdsList) && contextResouceId!=null&& !contextResouceType.equals("RS_GROUP") ) {
            vl.setWhereClause("ESCALATION_LEVEL IS NOT NULL AND ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and   nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N' AND Resource_id = " + contextResouceId +" AND Resource_type_code = '"+contextResouceType+"'"+" AND Resource_id IN( "+filterByResIdsList+")");
          } 
          // With an owner list and no context resource, only the owner's resources are listed.
          if(filterByResIdsList!=null && !"".equals(filterByResIdsList) && contextResouceId==null ) {
            vl.setWhereClause("ESCALATION_LEVEL IS NOT NULL AND ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and   nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N' AND Resource_id IN( "+filterByResIdsList+")");
          }
          // A group context with an owner list uses the owner list instead of the group resource
          // itself.
          if(filterByResIdsList!=null && !"".equals(filterByResIdsList) && "RS_GROUP".equals(contextResouceType) ) {
           vl.setWhereClause("ESCALATION_LEVEL IS NOT NULL AND ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and   nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N' AND Resource_id IN( "+filterByResIdsList+")");
          }
          if(testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL")&&tpResourceIds!=null  && contextResouceId==null)
          {
              vl.setWhereClause("ESCALATION_LEVEL IS NOT NULL AND ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and   nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N' AND Resource_id IN( "+tpResourceIds+")");
          }
          // no resources found for the selected owner, or no owner at all: query no rows
          if (testFunction("CSF_PO_SUP_REP"))
          {
            // A support user whose territory or group owner resolved to no resources gets an IN
            // list holding the single value -9999 in place of the empty list, since an empty IN (
            // ) would not parse.
            if ((filterByResIdsList == null || "".equals(filterByResIdsList)) && ownerId!=null && ("TERR".equalsIgnoreCase(ownerType) || "RS_GROUP".equalsIgnoreCase(ownerType)) && ( contextResouceId == null || contextResouceType ==null) ){            
              vl.setWhereClause("ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and   nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N' AND Resource_id IN( "+-9999+")");
            }
            // A support user with neither a context resource nor an owner gets the clause " 1=2",
            // which matches no row.
            if(contextResouceId == null && ownerId == null){
              vl.setWhereClause(" 1=2");
            }
          }
          vl.executeQuery();
 
            
        }
    }
    else if (tasksTabName.equals("devSeed2"))
    {
      /** Assigned tasks scheduled last week */
      vl =
        (CsfPoTaskAssignmentsVOImpl)createViewObject("CsfPoTaskAssignmentsVO","oracle.apps.csf.portal.dashboard.server.CsfPoTaskAssignmentsVO");
      for (int i = 0; i < 11; i++)
      {
        vl.setWhereClauseParam(i, csfAssignmentRole);
      }
      // 'IW' gives the ISO week number as text and the database converts it for the subtraction:
      // when the current week is 05 the condition becomes week 04 equals 5 minus 1, so rows
      // scheduled in the previous week match.
      vl.setWhereClause("to_char( " + fromDate + ",'IW') = (to_char(" + currentDate +",'IW')-1) AND nvl(ASSIGNED_FLAG,'N') = 'Y' ");
      //Set contexres to get filtered by responsibilty
      if( contextResouceId!=null){
       // This tab appends the context filter to the clause already set instead of replacing it;
       // the assigned flag condition then appears twice, which does not change the result.
       vl.setWhereClause(vl.getWhereClause()+" AND Resource_id = "+contextResouceId+" AND Resource_type_code = '"+contextResouceType+"' "+"AND nvl(ASSIGNED_FLAG,'N') = 'Y' ");
      }
      vl.executeQuery();
    }
    else if (tasksTabName.equals("devSeed3"))
    {

      /** Assigned tasks scheduled today */

      if (testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL")){
         //Repinit the VO with correct view def
         OAViewObject tpVo = (OAViewObject)createViewObject("CsfPoTaskAssignmentsVO",getCsfPoThirdPartyAdminTaskVO1().getViewDefinition());
        // The fixed day count is handed to Util.getDateBetweenSyntax, which returns two SQL
        // expressions used as the lower and upper bound of the scheduled start alias.
        String calculatedDateNumber="10";
         String[] dateValues = Util.getDateBetweenSyntax(this,calculatedDateNumber);
         
         // When no bounds come back the date condition is left out and only the assigned flag
         // restricts the third-party list.
         if(dateValues!=null)
         {
         // The trailing AND joins the date range to the assigned flag condition appended next.
         additionalTPParam.append("SchStartDate between "+dateValues[0]+" AND "+dateValues[1]+" AND "); //note SchStartDate is Alias
         }
         additionalTPParam.append("nvl(ASSIGNED_FLAG,'N') = 'Y'");
         if(csfGroupId!=null && csfResourceType.equals("RS_GROUP")) {
           additionalTPParam.append(" AND resource_id in (select resource_id from jtf_rs_group_members where NVL(delete_flag, 'N') = 'N' AND  group_id = " + csfGroupId
               + " union select "+ csfGroupId + " from dual)");
         }
         if(contextResourceId!=null&&  (contextResourceType.equals("RS_EMPLOYEE") || contextResourceType.equals("RS_SUPPLIER_CONTACT")) ){
             additionalTPParam.append(" AND resource_id = "+contextResourceId);
           }
         if(contextResourceType!=null && contextResourceType.equals("RS_EMPLOYEE")) {
           additionalTPParam.append(" AND resource_type_code =  'RS_EMPLOYEE' ");
         }
         else if(contextResourceType!=null && contextResourceType.equals("RS_SUPPLIER_CONTACT")) {
             additionalTPParam.append(" AND resource_type_code =  'RS_SUPPLIER_CONTACT' ");
           }  
       ((CsfPoThirdPartyAdminTaskVOImpl)tpVo).initTaskQuery(csfResourceId,additionalTPParam);
      }
      else {
        vl =
      (CsfPoTaskAssignmentsVOImpl)createViewObject("CsfPoTaskAssignmentsVO","oracle.apps.csf.portal.dashboard.server.CsfPoTaskAssignmentsVO");
        vl.setWhereClauseParams(null);
        vl.setWhereClause(null); //clear the where clause
        for (int i = 0; i < 11; i++)
        {
          vl.setWhereClauseParam(i, csfAssignmentRole);
        }

        // trunc drops the time of day on both sides, so a task scheduled at any time of the
        // current day matches; with differing zones both sides are first converted to client time.
        vl.setWhereClause("trunc(" + fromDate + " ) = trunc(" + currentDate +
                          ") AND nvl(ASSIGNED_FLAG,'N') = 'Y' ");
        // A non-group context resource replaces the clause with the same day condition plus the
        // resource id and type code.
        if( (contextResouceId!=null) && (!contextResouceType.equals("RS_GROUP")) ){
                vl.setWhereClause(null); //clear the where clause
                  vl.setWhereClause(" trunc(" + fromDate + " ) = trunc(" + currentDate +
                                    ")" + " AND Resource_id = " + contextResouceId + " AND Resource_type_code = '" + contextResouceType+"' " +  "AND nvl(ASSIGNED_FLAG,'N') = 'Y' " );
        }
        String filterByResIdsList=(String)getOADBTransaction().getValue("FilterByResourceIldsList");
        // With an owner list and a non-group context resource, the day condition, context equality
        // and IN list are combined.
        if(filterByResIdsList!=null && !"".equals(filterByResIdsList) && contextResouceId!=null&& !contextResouceType.equals("RS_GROUP")) {
         vl.setWhereClause(" trunc(" + fromDate + " ) = trunc(" + currentDate +
                           ")" + " AND Resource_id = " + contextResouceId + " AND Resource_type_code = '" + contextResouceType + "'"+ " AND Resource_id IN( "+filterByResIdsList+") AND nvl(ASSIGNED_FLAG,'N') = 'Y' ");
        } 
        // With an owner list and no context, only the owner's resources scheduled today are shown.
        if(filterByResIdsList!=null && !"".equals(filterByResIdsList) && contextResouceId==null ) {
         vl.setWhereClause("trunc(" + fromDate + " ) = trunc(" + currentDate + ")" +  " AND Resource_id IN( "+filterByResIdsList+") AND nvl(ASSIGNED_FLAG,'N') = 'Y' ");
        }
        if(filterByResIdsList!=null && !"".equals(filterByResIdsList) && "RS_GROUP".equals(contextResouceType) ) {
         vl.setWhereClause("trunc(" + fromDate + " ) = trunc(" + currentDate + ")" +  " AND Resource_id IN( "+filterByResIdsList+") AND nvl(ASSIGNED_FLAG,'N') = 'Y' ");
        }
        if(testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL")&&tpResourceIds!=null  && contextResouceId==null )
        {
            vl.setWhereClause("trunc(" + fromDate + " ) = trunc(" + currentDate + ")" +  " AND Resource_id IN( "+tpResourceIds+") AND nvl(ASSIGNED_FLAG,'N') = 'Y' ");
        }
        // no resources found for the selected owner, or no owner at all: query no rows
        if (testFunction("CSF_PO_SUP_REP"))
        {
          // Same no-resources guard as on the escalated tab: an owner that resolved to nothing
          // gives the single-value list -9999.
          if ((filterByResIdsList == null || "".equals(filterByResIdsList)) && ownerId!=null && ("TERR".equalsIgnoreCase(ownerType) || "RS_GROUP".equalsIgnoreCase(ownerType)) && ( contextResouceId == null || contextResouceType ==null) ){            
            vl.setWhereClause("ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and   nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N' AND Resource_id IN( "+-9999+")");
          }
          // The last check wins: a support user without context or owner sees no rows for today.
          if(contextResouceId == null && ownerId == null){
            vl.setWhereClause(" 1=2");
          }
        }
        vl.executeQuery();
          
      }
    }
    else if (tasksTabName.equals("devSeed4"))
    {
      /** Assigned tasks scheduled next week */
      vl =
        (CsfPoTaskAssignmentsVOImpl)createViewObject("CsfPoTaskAssignmentsVO","oracle.apps.csf.portal.dashboard.server.CsfPoTaskAssignmentsVO");
      for (int i = 0; i < 11; i++)
      {
        vl.setWhereClauseParam(i, csfAssignmentRole);
      }

      // The next-week tab compares the ISO week of the start date with the current week plus one;
      // when the current week is 12, rows in week 13 match.
      vl.setWhereClause(" to_char(" + fromDate + ",'IW') = (to_char(" + currentDate  +
                        ",'IW')+1) AND nvl(ASSIGNED_FLAG,'N') = 'Y' ");


       if( contextResouceId!=null){
        // Unlike the previous- and following-day tabs, this tab rebuilds the full clause with the
        // context filter rather than appending.
        vl.setWhereClause(" to_char(" + fromDate + ",'IW') = (to_char(" + currentDate  +
                          ",'IW')+1)" + " AND Resource_id = " + contextResouceId + " AND Resource_type_code = '" + contextResouceType +
                          "' AND nvl(ASSIGNED_FLAG,'N') = 'Y' ");
       }
      vl.executeQuery();

    }
    else if (tasksTabName.equals("devSeed5"))
    {
      /** Assigned tasks that are not completed, cancelled, closed or rejected */

      if (testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL"))
      {
        //Repinit the VO with correct view def
        OAViewObject tpVo = (OAViewObject)createViewObject("CsfPoTaskAssignmentsVO",getCsfPoThirdPartyAdminTaskVO1().getViewDefinition());
        // The open-assignment conditions start the buffer without a leading AND; the group and
        // resource filters append theirs after it.
        additionalTPParam.append("ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and nvl(CLOSED_FLAG,'N') = 'N' and nvl(REJECTED_FLAG,'N') = 'N'");
        if(csfGroupId!=null && csfResourceType.equals("RS_GROUP")) {
          additionalTPParam.append(" AND resource_id in (select resource_id from jtf_rs_group_members where NVL(delete_flag, 'N') = 'N' AND  group_id = " +  csfGroupId
              + " union select "+  csfGroupId + " from dual)");
        }
        if(contextResourceId!=null&&  (contextResourceType.equals("RS_EMPLOYEE") || contextResourceType.equals("RS_SUPPLIER_CONTACT")) ){
            additionalTPParam.append(" AND resource_id = "+contextResourceId);
          }
        if(contextResourceType!=null && contextResourceType.equals("RS_EMPLOYEE")) {
          additionalTPParam.append(" AND resource_type_code =  'RS_EMPLOYEE' ");
        }
        else if(contextResourceType!=null && contextResourceType.equals("RS_SUPPLIER_CONTACT")) {
            additionalTPParam.append(" AND resource_type_code =  'RS_SUPPLIER_CONTACT' ");
          }  
      ((CsfPoThirdPartyAdminTaskVOImpl)tpVo).initTaskQuery(csfResourceId,additionalTPParam);
      }
      else {
      vl =
        (CsfPoTaskAssignmentsVOImpl)createViewObject("CsfPoTaskAssignmentsVO","oracle.apps.csf.portal.dashboard.server.CsfPoTaskAssignmentsVO");
              vl.setWhereClauseParams(null);
              vl.setWhereClause(null); //clear the where clause
     
      for (int i = 0; i < 11; i++)
      {
        vl.setWhereClauseParam(i, csfAssignmentRole);
      }
      // Base clause for open assigned tasks; the checks below may replace it entirely.
      vl.setWhereClause("ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and   nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N'");
      if ( (contextResouceId != null) && (!contextResouceType.equals("RS_GROUP")) ) {
        vl.setWhereClause(null); //clear the where clause
        // A non-group context resource limits open tasks to that resource id and type code.
        vl.setWhereClause(" ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and   nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N' AND Resource_id = " + contextResouceId +" AND Resource_type_code = '"+contextResouceType+"'");
      }
      // The owner list is read again from the transaction; it is the value stored or computed at
      // the top of this method.
      String filterByResIdsList=(String)getOADBTransaction().getValue("FilterByResourceIldsList");
      if(filterByResIdsList!=null && !"".equals(filterByResIdsList) && contextResouceId!=null && !contextResouceType.equals("RS_GROUP")) {
        vl.setWhereClause("ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and   nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N' AND Resource_id = " + contextResouceId +" AND Resource_type_code = '"+contextResouceType+"'"+" AND Resource_id IN( "+filterByResIdsList+")");
      } 
      if(filterByResIdsList!=null && !"".equals(filterByResIdsList) && contextResouceId==null ) {
        vl.setWhereClause("ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and   nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N' AND Resource_id IN( "+filterByResIdsList+")");
      } 
      if(filterByResIdsList!=null && !"".equals(filterByResIdsList) && "RS_GROUP".equals(contextResouceType) ) {
       vl.setWhereClause("ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and   nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N' AND Resource_id IN( "+filterByResIdsList+")");
      }   
      if(testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL")&&tpResourceIds!=null  && contextResouceId==null )
      {
          vl.setWhereClause("ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N' AND Resource_id IN( "+tpResourceIds+")");
      }
      // no resources found for the selected owner, or no owner at all: query no rows
      if (testFunction("CSF_PO_SUP_REP"))
      {
        if ((filterByResIdsList == null || "".equals(filterByResIdsList)) && ownerId!=null && ("TERR".equalsIgnoreCase(ownerType) || "RS_GROUP".equalsIgnoreCase(ownerType)) && ( contextResouceId == null || contextResouceType ==null) ){            
          // Same guard as the other tabs: an owner that resolved to no resources gives the
          // single-value list -9999 instead of an empty IN list.
          vl.setWhereClause("ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and   nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N' AND Resource_id IN( "+ (-9999)+")");
        }
        // A support user without context or owner gets no rows on this tab either.
        if(contextResouceId == null && ownerId == null){
          vl.setWhereClause(" 1=2");
        }
      }
      vl.executeQuery();
      }

    }
    else if (tasksTabName.equals("devSeed6"))
    {
      /** Assigned tasks scheduled tomorrow */
      vl =
        (CsfPoTaskAssignmentsVOImpl)createViewObject("CsfPoTaskAssignmentsVO","oracle.apps.csf.portal.dashboard.server.CsfPoTaskAssignmentsVO");
      for (int i = 0; i < 11; i++)
      {
        vl.setWhereClauseParam(i, csfAssignmentRole);
      }
      // Example without zone conversion: trunc(SCHEDULED_START_DATE) = trunc(sysdate + 1) matches
      // any start time on the following calendar day.
      vl.setWhereClause("trunc(" + fromDate + ") = trunc(" + currentDate + " + 1) AND nvl(ASSIGNED_FLAG,'N') = 'Y' ");
      if( contextResouceId!=null){
       vl.setWhereClause(vl.getWhereClause()+" AND Resource_id = "+contextResouceId+" AND Resource_type_code = '"+contextResouceType+"' "+"AND nvl(ASSIGNED_FLAG,'N') = 'Y' ");
      }
      vl.executeQuery();

    }
    else if (tasksTabName.equals("devSeed7"))
    {
      /** Assigned tasks scheduled yesterday */
      vl =
        (CsfPoTaskAssignmentsVOImpl)createViewObject("CsfPoTaskAssignmentsVO","oracle.apps.csf.portal.dashboard.server.CsfPoTaskAssignmentsVO");
      for (int i = 0; i < 11; i++)
      {
        vl.setWhereClauseParam(i, csfAssignmentRole);
      }
      // Yesterday is the mirror of the tomorrow tab: one day is subtracted from the current date
      // before truncating.
      vl.setWhereClause("trunc(" + fromDate + ") = trunc(" + currentDate + " - 1) AND nvl(ASSIGNED_FLAG,'N') = 'Y' ");
      if(contextResouceId!=null){
       vl.setWhereClause(vl.getWhereClause()+" AND Resource_id = "+contextResouceId+" AND Resource_type_code = '"+contextResouceType+"' "+"AND nvl(ASSIGNED_FLAG,'N') = 'Y' ");
      }
      vl.executeQuery();
    }
    else if (tasksTabName.equals("devSeed8"))
    {
      //  Initiate Unassigned Query
      initUnassignedVO(csfResourceId, "RS_EMPLOYEE",null);
    }
    else if (tasksTabName.equals("devSeed9"))
    {
      //  Initiate Assigned Query
      initAssignedVO(csfResourceId, "RS_EMPLOYEE",null);
    }
    else
    {
      // Default branch for any other tab name: third-party admins get their own view definition
      // with only resource filters, others get the plain task assignments view.
      if (testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL"))
      {
        //Repinit the VO with correct view def
          
          OAViewObject tpVo = (OAViewObject)createViewObject("CsfPoTaskAssignmentsVO",getCsfPoThirdPartyAdminTaskVO1().getViewDefinition());
         // flag records whether the group condition, which begins with " AND ", was appended
         // first; the resource condition only gets its own leading AND when it follows that group
         // condition.
         boolean flag=false;
        if(csfGroupId!=null && csfResourceType.equals("RS_GROUP")) {
          additionalTPParam.append(" AND resource_id in (select resource_id from jtf_rs_group_members where NVL(delete_flag, 'N') = 'N' AND  group_id = " + csfGroupId
              + " union select "+ csfGroupId + " from dual)");
          flag=true;
        }
        // Only employee and supplier-contact contexts add a resource filter; any other context
        // type leaves the buffer with at most the group condition.
        if(contextResourceId!=null&&  (contextResourceType.equals("RS_EMPLOYEE")) ){
          if(flag)
          {
         additionalTPParam.append(" AND resource_id = "+contextResourceId);
         additionalTPParam.append(" AND resource_type_code =  'RS_EMPLOYEE' ");
          }
          else {
            additionalTPParam.append(" resource_id = "+contextResourceId);
            additionalTPParam.append(" AND resource_type_code =  'RS_EMPLOYEE' ");
          }
          }  
        else if(contextResourceId!=null&&  (contextResourceType.equals("RS_SUPPLIER_CONTACT")) ){
            if(flag)
            {
           additionalTPParam.append(" AND resource_id = "+contextResourceId);
           additionalTPParam.append(" AND resource_type_code =  'RS_SUPPLIER_CONTACT' ");
            }
            else {
              additionalTPParam.append(" resource_id = "+contextResourceId);
              additionalTPParam.append(" AND resource_type_code =  'RS_SUPPLIER_CONTACT' ");
            }
            }  
                                   
      ((CsfPoThirdPartyAdminTaskVOImpl)tpVo).initTaskQuery(csfResourceId,additionalTPParam);
      }
        //Tasks of the filter-by resources, otherwise of the context resource
        else{
          vl =
            (CsfPoTaskAssignmentsVOImpl)createViewObject("CsfPoTaskAssignmentsVO","oracle.apps.csf.portal.dashboard.server.CsfPoTaskAssignmentsVO");
          vl.setWhereClause(null);
          vl.setWhereClauseParams(null);
          for (int i = 0; i < 11; i++)
            {
              vl.setWhereClauseParam(i, csfAssignmentRole);
            }
          String filterByResIdsList=(String)getOADBTransaction().getValue("FilterByResourceIldsList");
          // With an owner list the query lists all tasks of those resources; without one it uses
          // the context resource, and when no context resource is stored the clause reads
          // Resource_id = null, which matches no row.
          if(filterByResIdsList!=null && !"".equals(filterByResIdsList)) {
            vl.setWhereClause("Resource_id IN( "+filterByResIdsList+")");
          }
          else{
            vl.setWhereClause(" Resource_id = " + contextResouceId +
                                    " AND Resource_type_code = '" +
                                    contextResouceType + "'");
          }

          vl.executeQuery();
        }
       


    }
  }

  /**
   * Initialize Unassigned View Object
   */
  public void initUnassignedVO(String resourceId, String resourceType,String groupId)
  {

    // The dashboard instance is removed so the unassigned view can take its name; later lookups of
    // "CsfPoTaskAssignmentsVO" then return unassigned rows, which carry no assignment id.
    OAViewObject vl =
      (OAViewObject)findViewObject("CsfPoTaskAssignmentsVO");

    if (vl != null)
    {
      vl.remove();
    }

    // The new instance reuses the view definition of CsfPoUnAssignedTaskVO1 but is registered
    // under the dashboard list name.
    CsfPoUnAssignedTaskVOImpl resourceVl =
      (CsfPoUnAssignedTaskVOImpl)createViewObject("CsfPoTaskAssignmentsVO",getCsfPoUnAssignedTaskVO1().getViewDefinition());
    resourceVl.initQuery( resourceId, resourceType,groupId);

  }

  /**
   * Initialize Assigned Group Task View Object
   */
  public void initAssignedVO(String resourceId, String resourceType, String groupId)
  {

    // Same replacement as initUnassignedVO, here with the group assigned tasks definition, so the
    // dashboard name now yields rows from that view.
    OAViewObject vl =
      (OAViewObject)findViewObject("CsfPoTaskAssignmentsVO");
    CsfGrpAssignedTaskVOImpl otasksImpl = null;

    if (vl != null)
    {
      vl.remove();
    }

    otasksImpl =
        (CsfGrpAssignedTaskVOImpl)createViewObject("CsfPoTaskAssignmentsVO",
                                                   "oracle.apps.csf.portal.dashboard.server.CsfGrpAssignedTaskVO");

    otasksImpl.initQuery(resourceId, resourceType,groupId);
  }

  /**
   * Returns the comma separated third party group and resource ids
   * of the current resource, or null without the third party admin function
   */
  public String getTPResourceIds() {
   // Without the third-party admin function the method returns null at once and runs no query.
   if(!testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL")){
     return null;
   }
    String resourceIds = null;
    String csfResourceIdForFilterBy =
      (String)getOADBTransaction().getValue("csfResourceIdForFilterBy");
    // Group ids are collected first, then individual resource ids, into one comma-separated
    // string; groups 7 and 9 with resource 15 give "7,9,15".
    CsfPoGetThirdPartyGroupResVOImpl vlg=getCsfPoGetThirdPartyGroupResVO1();
    vlg.initQuery(csfResourceIdForFilterBy);
    vlg.reset();
    String grpId=null;
    while(vlg.hasNext()){
      vlg.next();
      grpId= vlg.getCurrentRow().getAttribute("Id").toString();
      if(resourceIds!=null){
        resourceIds=resourceIds+","+grpId;

      }
      else{
        resourceIds=grpId;
      }
    }
    // The resource query is bound with the same filter resource id as the group query; if both
    // return no rows the result stays null.
    CsfPoGetTPResourcesVOImpl vlr=getCsfPoGetTPResourcesVO1();
    vlr.initQuery(csfResourceIdForFilterBy);
    vlr.reset();
    String resourceID=null;
    while(vlr.hasNext()){
      vlr.next();
      resourceID= vlr.getCurrentRow().getAttribute("ResourceId").toString();
      if(resourceIds!=null){
        resourceIds=resourceIds+","+resourceID;

      }
      else{
        resourceIds=resourceID;
      }
    }
    
 
    return resourceIds;
  }

  /**
    * Returns the task numbers of the modified task assignments whose
    * assignment status passes the status flag check and which have part orders.
    */
  public List<String> isAssignmentStatusAccepted()
  {

    int taskAssignId = 0;
    String taskNumber = "";
    oracle.jbo.domain.Number statusId = null;
    int existingDebrief = 0;
    int createLabor = 0;
    List<String> pLabList = new ArrayList<String>(5);

    // Walks the dashboard list rows and collects the task numbers whose changed assignment passed
    // the status check and has parts ordered; the list is empty, never null, when nothing matches.
    OAViewObjectImpl taskAssignVo =
      (OAViewObjectImpl)findViewObject("CsfPoTaskAssignmentsVO");
    if (taskAssignVo != null)
    {
      CsfPoTaskAssignmentsEOImpl taskAssignEo = null;
      OracleConnection oraConn = null;
      RequirementUtil reqUtil = new RequirementUtil();
      oraConn =
    (OracleConnection)((OADBTransactionImpl)getDBTransaction()).getJdbcConnection();
      taskAssignVo.reset();
      while (taskAssignVo.hasNext())
      {
        ViewRowImpl currRow = (ViewRowImpl)taskAssignVo.next();
        EntityImpl taskAssignEntity =
          (EntityImpl)currRow.getEntityForAttribute("TaskAssignmentId");
        // The same entity is read twice, once as a plain EntityImpl for its state and once as the
        // assignment entity for its change flag.
        taskAssignEo =
            (CsfPoTaskAssignmentsEOImpl)currRow.getEntityForAttribute("TaskAssignmentId");
        // only a row with an assignment entity holds the status as a number (the group view: text)
        if (taskAssignEo != null)
        {
          statusId =
              (oracle.jbo.domain.Number)currRow.getAttribute("AssignmentStatusId");
          taskNumber = (String)currRow.getAttribute("TaskNumber");
          // The status flag check runs against the database for the row's assignment status id.
          boolean isCompleteStatus =
            CsfPoUpdateTaskAMImpl.checkAssignmentStatusFlag(statusId, oraConn);
          boolean changeFlag = taskAssignEo.isAttrChanged();

          // All three conditions must hold: the status check passes, the entity state equals 2 and
          // the entity reports changed attributes; only then is the parts order check made.
          if (isCompleteStatus && taskAssignEntity.getEntityState() == 2 &&
              changeFlag)
          {


            // RequirementUtil.partOrder is given the row's task id and assignment id; a task with
            // two qualifying assignments appears twice in the list.
            if (reqUtil.partOrder((oracle.jbo.domain.Number)currRow.getAttribute("TaskId"),
                                  (oracle.jbo.domain.Number)currRow.getAttribute("TaskAssignmentId"),
                                  oraConn))
            {

              pLabList.add(currRow.getAttribute("TaskNumber").toString());
            }
          }
        }
      }
    }

    return pLabList;
  }

  /**
   * Checks the profile "CSFW_SCHEDULABLE_OPTIONS" and set the flag value in
   * CsfPoDashboardPVO1.
   */
  public void checkSchedulerOption()
  {

    String option =
      getOADBTransaction().getProfile("CSFW_SCHEDULABLE_OPTIONS");

    // This instance holds only the single flag row that the dashboard reads.
    OAViewObjectImpl pVO = getCsfPoDashboardPVO1();
    // A maximum fetch size of 0 keeps executeQuery from fetching database rows, so the row set
    // only holds rows created here and first returns the inserted row.
    pVO.setMaxFetchSize(0);
    pVO.executeQuery();
    pVO.insertRow(pVO.createRow());
    OARow currRow = (OARow)pVO.first();

    // The key is fixed at 1 and the flag starts as true before the profile and function checks
    // below can turn it off.
    currRow.setAttribute("RowKey", new oracle.jbo.domain.Number(1));
    currRow.setAttribute("IS_SCHEDULABLE", Boolean.TRUE);
    // A null, blank, "0" or "1" profile value turns scheduling off; surrounding spaces are trimmed
    // first, so " 1 " also turns it off while "2" leaves it on.
    if (option == null || option.trim().equals("") ||
        option.trim().equals("0") || option.trim().equals("1"))
    {
      currRow.setAttribute("IS_SCHEDULABLE", Boolean.FALSE);
    }
    // Either third-party function turns scheduling off whatever the profile says.
    if(testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL")||testFunction("CSF_THIRD_PARTY_TECH_PORTAL"))
    {
      currRow.setAttribute("IS_SCHEDULABLE", Boolean.FALSE);
     }

  }

  /** Taking whereclause as parmaeter and querying VO*/
  public void tasksViewQuery(String whereClause){
    // The caller's clause replaces the existing one but the bind values already set on the
    // instance stay, so the clause may still refer to them.
    CsfPoTaskAssignmentsVOImpl vl = getCsfPoTaskAssignmentsVO();
    if(vl != null){
        vl.setWhereClause(null);
        vl.setWhereClause(whereClause);
        vl.executeQuery();        
        
    }
  }




  /**
    * Initiate search by task number
    * @param sourceObjectName
    * @param partyName
    * @param taskNumber
    * @param resourceType
    * @param resourceName
    * @param resourceId
    */

  public void initSearchTask(String sourceObjectName, String partyName,
                             String taskNumber, String resourceType,
                             String resourceName, String resourceId)
  {

    // Only the task number is used; the other parameters are accepted but do not reach the query.
    OAViewObject appVL =
      (OAViewObject)findViewObject("CsfPoTaskAssignmentsVO1");
    
    if (appVL != null)
    {
      appVL.remove();
    }

    
    StringBuffer whereClause = null;
    Vector val = new Vector(12);
    whereClause = new StringBuffer();
    // Eleven "SUPPORT" values fill the first eleven binds of the view, whatever the user's own
    // function, and the task number is added as the twelfth, matching :12 in the clause.
    for (int i = 0; i < 11; i++)
    {
      val.addElement("SUPPORT");
    }
    val.addElement(taskNumber);
    // The task number is bound as given, so the caller supplies the case and any wildcard; "12%"
    // matches every task number beginning with 12.
    whereClause.append(" UPPER(task_number) like :12");
    
    // A fresh search instance is created under the name just freed by the remove above.
    CsfPoTaskAssignmentsVOImpl vl = (CsfPoTaskAssignmentsVOImpl)createViewObject("CsfPoTaskAssignmentsVO1","oracle.apps.csf.portal.dashboard.server.CsfPoTaskAssignmentsVO");
    vl.initTaskQuery(whereClause,val,null);
  
  }



  /**
    * Initiate quick search query
    * @param sourceObjectName
    * @param partyName
    * @param taskNumber
    * @param resourceTypeCode
    * @param resourceName
    * @param resourceId
    */


  public void initSearchQuery(String sourceObjectName, String partyName,
                              String taskNumber, String resourceTypeCode,
                              String resourceName, String resourceId)
  {

    
    OAViewObject appVL =(OAViewObject)findViewObject("CsfPoTaskAssignmentsVO1");

    if (appVL != null)
    {
      appVL.remove();
    }

    // Unlike initSearchTask, this search derives the role from the user's function.
    String csfAssignmentRole = null;
    String additionalTPParam = null;

    /** checing the responsibilty
    If CSF:Portal TASK Owner List Level:Site responsibility is associated with the
    external reosurce then csfAssignmentRole is SUPPORT else if the CSF:Portal TASK
    Owner List Level:Organization is  associated then csfAssignmentRole is TECH */
    if (testFunction("CSF_PO_SUP_REP"))
    {
      csfAssignmentRole = "SUPPORT";
    }
    else
    {
      csfAssignmentRole = "TECH";
    }
    
    // Third-party admins search through their own view definition, bound with the filter resource
    // id and a task number prefix; the other search fields are not passed on this path.
    if (testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL"))
    {
      String csfResourceId = (String)getOADBTransaction().getValue("csfResourceIdForFilterBy");
      String resourceIds=getTPResourceIds();
      if(resourceIds==null || "".equals(resourceIds))
        resourceIds="0";
      StringBuffer sb = new StringBuffer();
      //Repinit the VO with correct view def
      OAViewObject tpVo = (OAViewObject)createViewObject("CsfPoTaskAssignmentsVO1","oracle.apps.csf.portal.dashboard.server.CsfPoThirdPartyAdminTaskVO");
      // The clause binds the task number at position 4 of the third-party view.
      sb.append("UPPER(task_number) like :4");
      Vector searchParams = new Vector(1);
      // a partial number, upper-cased with '%' as the other roles' search binds it
      searchParams.addElement(taskNumber == null ? null : taskNumber.toUpperCase() + "%");
      ((CsfPoThirdPartyAdminTaskVOImpl)tpVo).initQuery(csfResourceId,sb,searchParams);
    }
    else {
      
      // Other users get the plain task assignments view, which receives every search field, the
      // role and a null third-party clause.
      CsfPoTaskAssignmentsVOImpl tpVl = (CsfPoTaskAssignmentsVOImpl)createViewObject("CsfPoTaskAssignmentsVO1","oracle.apps.csf.portal.dashboard.server.CsfPoTaskAssignmentsVO");
      tpVl.initSearchQuery( sourceObjectName, partyName, taskNumber, resourceTypeCode, resourceName,resourceId,csfAssignmentRole,additionalTPParam);
    }
  }


  /**
   * 
   * Container's getter for CsfPoDashboardPVO1
   */
  public OAViewObjectImpl getCsfPoDashboardPVO1()
  {
    // Holds the single IS_SCHEDULABLE row written by checkSchedulerOption.
    return (OAViewObjectImpl)findViewObject("CsfPoDashboardPVO1");
  }

  /**
   * 
   * Container's getter for CsfPoUserResourceVO
   */
  public OAViewObjectImpl getCsfPoUserResourceVO()
  {
    // Queried by intResource, which reads only the first row's ResourceId and ResourceType.
    return (OAViewObjectImpl)findViewObject("CsfPoUserResourceVO");
  }

  /**
   * Executes the CsfEndecaETLLastRunVO1 query
   */
  public void initCsfEndecaETLLastRunVO()
  {
    OAViewObjectImpl vo = getCsfEndecaETLLastRunVO1();
    // Runs with whatever where clause and binds the instance already holds; no parameters are set
    // here.
    vo.executeQuery();
  }

  /**
   * 
   * Container's getter for CsfEndecaETLLastRunVO1
   */
  public OAViewObjectImpl getCsfEndecaETLLastRunVO1()
  {
    return (OAViewObjectImpl)findViewObject("CsfEndecaETLLastRunVO1");
  }


  /**
   * 
   * Container's getter for CsfPoTaskAssignmentsVO1
   */
  public CsfPoTaskAssignmentsVOImpl getCsfPoTaskAssignmentsVO1()
  {
    // Returns the search instance registered under this name at the time of the call;
    // initSearchTask, initSearchQuery and initTaskQuery remove and recreate it, so callers fetch
    // it again afterwards.
    return (CsfPoTaskAssignmentsVOImpl)findViewObject("CsfPoTaskAssignmentsVO1");
  }

  /** Clears the cache of CsfPoTaskAssignmentsVO1 when it is dirty */
  public void ClearTaskAssignmentVO(){
    OAViewObjectImpl ta = (OAViewObjectImpl)this.findViewObject("CsfPoTaskAssignmentsVO1");
    // The cache is only cleared when the instance reports pending changes; an unchanged instance
    // keeps its rows.
    if(ta.isDirty())
      ta.clearCache();
  }

  /** Returns Subject for the taskAssignmentId passsed*/
  public String getTaskSubject(String taskAssignId, String fromPage){
      OAViewObject vo = getCsfPoTaskAssignmentsVO();
      OAViewObject DashboardVo = null;
      String value = null;
      oracle.jbo.domain.Number taskAssignNumber = null;
      try
      {
          // An id that cannot be converted leaves the number null, and the lookup below then
          // searches for a null assignment id.
          taskAssignNumber = new oracle.jbo.domain.Number(taskAssignId);
      }
      catch(Exception e)
      {
      }
      // "dashboard" searches the dashboard list instance; any other value, including null,
      // searches the search result instance.
      if ("dashboard".equals(fromPage))
      {
        // getFilteredRows matches rows already in the instance; when none matches, indexing the
        // empty array throws ArrayIndexOutOfBoundsException.
        value = ((CsfPoTaskAssignmentsVOImpl)vo).getFilteredRows("TaskAssignmentId",
                                                             taskAssignNumber)[0].getAttribute("Subject").toString();
      }
      else {
        DashboardVo = (OAViewObject)getCsfPoTaskAssignmentsVO1();
        value = DashboardVo.getFilteredRows("TaskAssignmentId",
                                                            taskAssignNumber)[0].getAttribute("Subject").toString();
        
      }
                   
      return value;
  
  }
  
  
  /** Returns Task number for the taskAssignmentId passsed*/
  public String getTaskNumber(String taskAssignId, String fromPage){
      OAViewObject vo = getCsfPoTaskAssignmentsVO();
      String taskNumber = null;
      OAViewObject DashboardVo = null;
      oracle.jbo.domain.Number taskAssignNumber = null;
      try
      {
          // Same conversion as getTaskSubject: an unconvertible id becomes null rather than an
          // error here.
          taskAssignNumber = new oracle.jbo.domain.Number(taskAssignId);
      }
      catch(Exception e)
      {
      }
      if ("dashboard".equals(fromPage))
      {
        // The first matching row supplies the number; no match throws on the index into the empty
        // result.
        taskNumber = ((CsfPoTaskAssignmentsVOImpl)vo).getFilteredRows("TaskAssignmentId",
                                                             taskAssignNumber)[0].getAttribute("TaskNumber").toString();
      }
      else {
        DashboardVo = (OAViewObject)getCsfPoTaskAssignmentsVO1();
        taskNumber = DashboardVo.getFilteredRows("TaskAssignmentId",
                                                            taskAssignNumber)[0].getAttribute("TaskNumber").toString();
        
      }
                   
      return taskNumber;
  
  }
   
  /**
   * 
   * Container's getter for CsfPoTaskAssignmentsVO
   */
  public CsfPoTaskAssignmentsVOImpl getCsfPoTaskAssignmentsVO()
  {
    // Returns whatever instance currently holds this name; initTasksViewQuery, initUnassignedVO,
    // initAssignedVO and initTaskQuery remove and recreate it, so a reference kept across those
    // calls points to a removed instance.
    return (CsfPoTaskAssignmentsVOImpl)findViewObject("CsfPoTaskAssignmentsVO");
  }

  /**
   * Chooses the view definition for a task query: a filter resource id selects the created-by
   * view, the third-party admin function selects the third-party view, otherwise the plain task
   * assignments view; voName picks the search or dashboard instance.
   */
  public void initTaskQuery(StringBuffer whereClause, Vector params,String voName, String orderByClause,String resourceIdForFilterBy)
  {
    OAViewObject appVL = (OAViewObject)findViewObject("CsfPoTaskAssignmentsVO");
    CsfPoTaskAssignmentsVOImpl csfAMVL=null;
    // A non-null filter resource id always rebuilds the dashboard instance, whatever voName says,
    // and returns before the other paths.
    if( resourceIdForFilterBy!=null)
    {
      if(appVL!=null)
        appVL.remove();
      CsfPortalTaskCreatedByVOImpl csfPortVL=(CsfPortalTaskCreatedByVOImpl)createViewObject("CsfPoTaskAssignmentsVO",getCsfPortalTaskCreatedByVO1().getViewDefinition());
      csfPortVL.initTaskQuery(whereClause,params,orderByClause);
      return;
    }
    // The third-party paths bind the stored filter resource id, not the one passed in, which is
    // null on these paths.
    String csfResourceId = (String)getOADBTransaction().getValue("csfResourceIdForFilterBy");
    
    if(testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL"))
    {
      //Repinit the VO with the third party view def
      if("CsfPoTaskAssignmentsVO1".equals(voName))
      {
        ((OAViewObject)findViewObject("CsfPoTaskAssignmentsVO1")).remove();
        // On the third-party paths the order-by clause is not passed on, so results keep the
        // view's own ordering.
        CsfPoThirdPartyAdminTaskVOImpl thirdPartyVL = (CsfPoThirdPartyAdminTaskVOImpl)createViewObject("CsfPoTaskAssignmentsVO1",getCsfPoThirdPartyAdminTaskVO1().getViewDefinition());
        thirdPartyVL.initQuery(csfResourceId,whereClause,params);
      }
      else
      {
        if(appVL!=null)
          appVL.remove();
        CsfPoThirdPartyAdminTaskVOImpl thirdPartyVL = (CsfPoThirdPartyAdminTaskVOImpl)createViewObject("CsfPoTaskAssignmentsVO",getCsfPoThirdPartyAdminTaskVO1().getViewDefinition());
        thirdPartyVL.initQuery(csfResourceId,whereClause,params);
      }       
  }
    else
    {
      if("CsfPoTaskAssignmentsVO1".equals(voName))
      {
        // The non-third-party search path reuses the existing search instance instead of
        // recreating it and passes no order by.
        csfAMVL=(CsfPoTaskAssignmentsVOImpl)findViewObject("CsfPoTaskAssignmentsVO1");
        csfAMVL.initTaskQuery(whereClause,params,null);
      }
      else
      {
        if(appVL!=null)
          appVL.remove();
        // The dashboard path recreates the plain task assignments view and hands it the caller's
        // clause, binds and order by.
        csfAMVL=(CsfPoTaskAssignmentsVOImpl)createViewObject("CsfPoTaskAssignmentsVO","oracle.apps.csf.portal.dashboard.server.CsfPoTaskAssignmentsVO");
        csfAMVL.initTaskQuery(whereClause,params,orderByClause);
      }      
    }
  
  }
  
  
  
  /**
   * 
   * Method to check the single Task is selected.
   */
  public Boolean sigleTaskAssignment(){
        // Counts rows of the search instance but stops at two, so the result is true only for
        // exactly one row: 0 rows or 3 rows both give false.
        Boolean boolFlg = new Boolean(false); 
        int i = 0; 
        CsfPoTaskAssignmentsVOImpl vl = this.getCsfPoTaskAssignmentsVO1();
        vl.reset();
        while(vl.hasNext()){
            vl.next();
            i++;
            if(i>1)
                break;
            
        }
        if(i==1)
            boolFlg=new Boolean(true);
        
        return boolFlg;
  
  }
  
  //** To populate the where clause in the Simple search VO
  public void populateSimpleSearchCriteria(String applicationContext){
      CsfPoSearchCriteriaVOImpl vl = this.getCsfPoSearchCriteriaVO();
      if(vl != null){
         // The application context is passed straight to the criteria view's own init.
         vl.initQuery(applicationContext);
      }
  }
  
  
  //*** This method is used to get the task Assignment details
  //*** that has been selected from the Dashboard. It returns
  //*** task assignment id, SR number, number of Asignments 
  
  public HashMap getTaskAssignmentDetails(String sourceObjectId,String sourceObjectTypeCode){
    
    // The map is rebuilt for each row, so it holds the values of the last row read; the loop stops
    // at the second row, giving a count of "1" or "2", and null when no assignment exists.
    HashMap listAsgnVl = null;
    int k = 0, s = 0;
    s = 2;
    CsfPoTaskAssignmentsVOImpl vl = this.getCsfPoTaskAssignmentsVO1();
    
    if(vl!=null){
        // Queries the search instance by source object id and type code, with no task id.
        vl.initTaskAssignmentQuery(null,sourceObjectId,sourceObjectTypeCode);
        vl.reset();
        while(vl.hasNext()){
            vl.next();
            k++;
            listAsgnVl = new HashMap(3);
            CsfPoTaskAssignmentsVORowImpl vlRow = (CsfPoTaskAssignmentsVORowImpl)vl.getCurrentRow();
            listAsgnVl.put("srNumber",vlRow.getSourceObjectName());
            listAsgnVl.put("taskAssignmentId",vlRow.getTaskAssignmentId().toString());
            Integer p = new Integer(k);
            listAsgnVl.put("noOfTaskAssignments",p.toString());
            // s is boxed to an Integer before the comparison, so equals is true when the counter
            // reaches 2; a source with three assignments returns the second row with count "2".
            if(p.equals(s)){
                break;
            }
        
        }
        
    }
    
    return listAsgnVl;
    
  }
  
  
  //*** This method is used to get the details for tasks
  //*** assigned to the paricular assignment  
    
  public HashMap getTaskAssignmentDetails(String taskId){
    
    // Same counting as the overload above, but the query is by task id and the map carries the
    // task number instead of the service request number.
    HashMap listAsgnVl = null;
    int k = 0, s = 0;
    s = 2;
    CsfPoTaskAssignmentsVOImpl vl = this.getCsfPoTaskAssignmentsVO1();
    
    if(vl!=null){
        // Only the task id is set; source object id and type are passed as null.
        vl.initTaskAssignmentQuery(taskId,null,null);
        vl.reset();
        while(vl.hasNext()){
            vl.next();
            k++;
            listAsgnVl = new HashMap(3);
            CsfPoTaskAssignmentsVORowImpl vlRow = (CsfPoTaskAssignmentsVORowImpl)vl.getCurrentRow();
            listAsgnVl.put("taskAssignmentId",vlRow.getTaskAssignmentId().toString());
            listAsgnVl.put("taskNumber",vlRow.getTaskNumber());
            Integer p = new Integer(k);
            listAsgnVl.put("noOfTaskAssignments",p.toString());
            if(p.equals(s)){
                break;
            }
        
        }
        
    }
    
    return listAsgnVl;
    
  }
  
/**
 * Container's getter for CsfPoDefaultSubinvVO
 */
public CsfPoDefaultSubinvVOImpl getCsfPoDefaultSubinvVO()
{
  return (CsfPoDefaultSubinvVOImpl)findViewObject("CsfPoDefaultSubinvVO");
}

/**
 * Container's getter for CsfPoDefaultAddressVO
 */
public CsfPoDefaultAddressVOImpl getCsfPoDefaultAddressVO()
{
  return (CsfPoDefaultAddressVOImpl)findViewObject("CsfPoDefaultAddressVO");
}


/**
 * Container's getter for CsfPoArrDepTaskVO
 */
public OAViewObjectImpl getCsfPoArrDepTaskVO()
{
  return (OAViewObjectImpl)findViewObject("CsfPoArrDepTaskVO");
}
/**
 * Return the arrival departure task id
 * @param taskAssignmentId- Task Assignment Id
 * @return arrDepTask- id of the arrival/departure task, or null.
 */
public String getArrDepTaskId(String taskAssignmentId)
{

  // Returns the id of the linked arrival or departure task as text, or null when the instance is
  // missing, no row matches or the value is null.
  OAViewObjectImpl arrDepTaskVo = this.getCsfPoArrDepTaskVO();
          String arrDepTask = null;
          oracle.jbo.domain.Number val=null;
          if (arrDepTaskVo != null)
          {
          
            // The assignment id is bound as text to the first bind position and stays set on the
            // instance for later executions.
            arrDepTaskVo.setWhereClauseParam(0, taskAssignmentId);
              arrDepTaskVo.executeQuery();
              if (arrDepTaskVo.hasNext())
                {
                  arrDepTaskVo.next();
                  // The first attribute of the first row is read by index, so the view's column
                  // order matters.
                  val = (oracle.jbo.domain.Number)arrDepTaskVo.getCurrentRow().getAttribute(0);
                  arrDepTask = (val!=null?val.toString():null);
                  
                }
          
          }

    /**
     * Return the Arrival/Depart Task Id.
     */
    return arrDepTask;

}
/** Return the list of taks got as result of Dashboard/Advanced search..*/
public String getTaskList(){
  // Joins the assignment ids of the dashboard list with ";" and skips rows without one; ids 5,
  // none and 8 give "5;8", and an empty list gives null.
  CsfPoTaskAssignmentsVOImpl vo = getCsfPoTaskAssignmentsVO();
  String list = null;
  
  vo.reset();
  while(vo.hasNext()){
    // a row of the list's own view: the group view holds the id as text, an unassigned task none
    Object taskAssignmentId = vo.next().getAttribute("TaskAssignmentId");
    if(taskAssignmentId==null){
      continue;
    }
    if(list!=null){
        list = list+";"+taskAssignmentId;   
    }else{
      list=taskAssignmentId.toString();
    }
  }    
  
  return list;
}

/** Return the list of tasks got as result of advance search..
 */
public String getResultTaskList(){
    String list = null;
    
    CsfPoTaskAssignmentsVOImpl vl1 =
    getCsfPoTaskAssignmentsVO1();
    
    // The list is only built when the search instance has been prepared for execution; otherwise
    // null is returned without touching its rows.
    if(vl1.isPreparedForExecution())
    {
      vl1.reset();
      // Each pass takes exactly one row; the first id starts the string and each later one is
      // appended after ";".
      while(vl1.hasNext()){
          // the third-party admin's search holds rows of its own view
          if(list!=null){
              list = list+";"+vl1.next().getAttribute("TaskAssignmentId");   
          }else{
            list=vl1.next().getAttribute("TaskAssignmentId").toString();
          }
        }    
      }    
      
  return list;
}





/**
 * Return the Resource ids list for the owner type besed on the resource type
 * @param ownerType- Owner Type TERR/RS_GROUP
 * @param ownerId- Owner id.
 * @return Returns List (Sting Type) of owner resources for the given owner types.
 *         Return Null if the owner type is not correct.
 */
public String getResourcesIdsList(String ownerType,String ownerId,String resType) {
    // Returns a comma list of resource ids for a territory or group owner, or null for any other
    // owner type or when no resources are found.
    String listStr = null;
     CsfPoTerritoryResourceNamesVOImpl terrVo = null;
     CsfPoGroupResourceNamesVOImpl groupVo = null;
     CsfPoGetTPResourceNamesVOImpl tpVo = null;
    /**
     * Check whether the owner type is territory owner.
     */
    if (ownerType!=null && ownerType.equals("TERR"))
    {
      terrVo = this.getCsfPoTerritoryResourceNamesVO1();
      
        if(terrVo!=null ){
          // An empty or null resource type falls back to employees.
          if(resType!=null && !resType.equals("")){
                terrVo.initQuery(resType,ownerId,null);
            }
        else {        
              terrVo.initQuery("RS_EMPLOYEE",ownerId,null);
            }
              //for Territory
              terrVo.reset();
              // Example: a territory with resources 101 and 102 gives "101,102"; an empty
              // territory leaves the result null.
              while(terrVo.hasNext()){
                if(listStr!=null){
                  listStr = listStr+","+((CsfPoTerritoryResourceNamesVORowImpl)terrVo.next()).getResourceId();   
                }
                else{
                  listStr=((CsfPoTerritoryResourceNamesVORowImpl)terrVo.next()).getResourceId().toString();
                }
              }
            
            
        }
        
    }
    else if(ownerType!=null && ownerType.equals("RS_GROUP")){
      // Third-party admins list the group's employees and then its supplier contacts, both
      // restricted by the filter resource id; the resType argument is ignored on this path.
      if(testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL"))
      {
        tpVo = getCsfPoGetTPResourceNamesVO1();
        
          if(tpVo!=null ){
            String csfResourceIdForFilterBy =
              (String)getOADBTransaction().getValue("csfResourceIdForFilterBy");
            tpVo.initQuery("RS_EMPLOYEE", ownerId,null,csfResourceIdForFilterBy);
              tpVo.reset();
              while(tpVo.hasNext()){
                  tpVo.next();
                  if (listStr != null)
                  {
                      listStr =
                          listStr + "," + tpVo.getCurrentRow().getAttribute("ResourceId").toString();
                  }
                  else
                  {
                      listStr = tpVo.getCurrentRow().getAttribute("ResourceId").toString();
                  }
              }
              // The second query reuses the same instance, so it must run after the employee ids
              // are read; the supplier-contact ids are appended to the same list.
              tpVo.initQuery("RS_SUPPLIER_CONTACT", ownerId,null,csfResourceIdForFilterBy);
              tpVo.reset();
                     while(tpVo.hasNext()){
                      tpVo.next();
                      if (listStr != null)
                      {
                          listStr =
                              listStr + "," + tpVo.getCurrentRow().getAttribute("ResourceId").toString();
                      }
                      else
                      {
                          listStr =
                              tpVo.getCurrentRow().getAttribute("ResourceId").toString();
                      }
                  }                    
          }
      }
      else {
        // Other users list the group's resources of the given type, or employees when none is
        // given.
        groupVo = this.getCsfPoGroupResourceNamesVO1();
        
        if(groupVo!=null){
              if(resType!=null && !resType.equals("")){
                  groupVo.initQuery(resType,ownerId,null);
              }
          else {        
                  groupVo.initQuery("RS_EMPLOYEE",ownerId,null);
              }
              while(groupVo.hasNext()){
                if(listStr!=null){
                  listStr = listStr+","+((CsfPoGroupResourceNamesVORowImpl)groupVo.next()).getResourceId();   
                }else{
                  listStr=((CsfPoGroupResourceNamesVORowImpl)groupVo.next()).getResourceId().toString();
                }
              }
          
          }
      }
    }
    
        return listStr;
}

/**
 * Validates that labor is debriefed for the task assignment of the given row
 * when its status requires it.
 * @param - row reference of the task assignment.
 * @return  - false; throws an OAException when the mandatory labor is missing.
 */
public boolean validateMandatoryLaborDebrief(String rowRef) throws SQLException
{
    // Runs the labor check only when the row's status is found in the task status list view; it
    // returns false or throws CSF_MANDATORY_LABOR.
    OracleCallableStatement st = null;
    String laborFlag=null;

    CsfPoTaskStatusVOImpl lv2 =
        getCsfPoTaskStatusVO1();
    oracle.jbo.domain.Number taskStatusId = null;
    CsfPoTaskAssignmentsVORowImpl taskAssignRow =
        (CsfPoTaskAssignmentsVORowImpl)this.findRowByRef(rowRef);
    if (taskAssignRow != null)
        taskStatusId = taskAssignRow.getAssignmentStatusId();


    if (lv2 != null && taskStatusId != null)
    {
        lv2.initQuery(taskStatusId.toString());
        // A status that the status list view does not return needs no labor check, and the method
        // returns false.
        if (lv2.hasNext()){

        DebriefHeadersEOVOImpl vl =
            getDebriefHeadersEOVO1();
        if (vl != null)
        {
            String taskAssignId="";
            if(taskAssignRow!=null){
                oracle.jbo.domain.Number taskAssignIdNum = taskAssignRow.getTaskAssignmentId();
                 taskAssignId = taskAssignIdNum.toString();
            }
            // The debrief header query for the assignment is set up before the labor procedure
            // runs and is read after it.
            vl.initTaskAssignmentQuery(taskAssignId);
            String currTaskNum = taskAssignRow.getTaskNumber();
            // The token carries the task number into the error message text.
            MessageToken[] tokens ={new MessageToken("TASK_NUMBER", currTaskNum)};
            try
            {
                // The PL/SQL block calls csf_debrief_pvt.labor_auto_create with the assignment id
                // and returns a text flag; the call runs before the debrief rows are read, so its
                // effect on the database comes first.
                String st_create_debrief_id = "begin "+":1 := csf_debrief_pvt.labor_auto_create("+" :2 "+"); end; ";
                st = (OracleCallableStatement)this.getDBTransaction().createCallableStatement(st_create_debrief_id,1);
                st.registerOutParameter(1,OracleTypes.VARCHAR);
                st.setNUMBER(2,taskAssignRow.getTaskAssignmentId());

                st.execute();
             
                
                laborFlag = st.getString(1);
              
            }       
            catch(SQLException sqlEx)
            {
                // A database error from the procedure call is rethrown as an OAException carrying
                // the driver's message; the finally block still closes the statement.
                throw new OAException(sqlEx.getMessage());
            }
            finally
            {           
                if(st!=null)
                {
                    st.close();
                }        
           
            } 
            // With a debrief header present, existing labor lines end the check with false;
            // without any, the procedure's flag decides.
            if(vl.hasNext()){
                  
              DebriefHeadersEOVORowImpl debriefRow = (DebriefHeadersEOVORowImpl)vl.next();
              if (debriefRow != null)
              {
                  LaborCreateEOVOImpl laborVl =
                      getLaborCreateEOVO1();
                  laborVl.initQuery(debriefRow.getDebriefHeaderId().toString());
                  if (laborVl != null)
                  {
                      laborVl.reset();
                      // labor already exists for the debrief
                      if (laborVl.getFetchedRowCount() > 0)
                      {
                       return false;
                      }
                      // A flag of "N" means the error is raised; any other flag value lets the
                      // method return false.
                      if (laborFlag.equals("N"))
                      {

                        // The assignment row is refreshed before the error is thrown, and the
                        // numeric mode is passed as given.
                        taskAssignRow.refresh(10);

                        throw new OAException("CSF",
                                              "CSF_MANDATORY_LABOR",
                                                tokens,
                                                OAException.ERROR,
                                                null);
                    }




                  }
                  
              }
              
          }
          else{
              
              // Without a debrief header the procedure's flag alone decides: "N" raises the
              // mandatory labor error.
              if (laborFlag.equals("N"))
              {

                  taskAssignRow.refresh(10);

                  throw new OAException("CSF",
                                        "CSF_MANDATORY_LABOR",
                                          tokens,
                                          OAException.ERROR,
                                          null);
              }
              
          }
        }
    }

  }
  
   return false;
}


/**
 * Checks the mandatory resolution code and labor debrief of the modified
 * task assignments moved to a closed or completed status.
 */
public void checkLaborDebriefAndResolutionCode()
{
  
      // Walks the dashboard list and checks every modified task assignment entity whose status
      // counts as closed or completed; the first failing assignment stops the whole check with an
      // error.
      OraclePreparedStatement st = null;
      ResultSet rs = null;
      // moveToCompleted is set again whenever the status query returns a row; a status id with no
      // row is not skipped, so its checks still run.
      String moveToCompleted = "N";
      OAViewObjectImpl vl = (OAViewObjectImpl)findViewObject("CsfPoTaskAssignmentsVO");
        if (vl != null)
        { 
            vl.reset();
              
            while(vl.hasNext())
            {
                ViewRowImpl currRow = (ViewRowImpl)vl.next(); 
                if(currRow!=null)
                {
                    EntityImpl[] taskAssignEO = currRow.getEntities();
                    if(taskAssignEO!=null)
                    {
                        for (int i = 0; i < taskAssignEO.length; i++)
                        {
                          // Rows can be built from several entities; only the task assignment
                          // entity in a modified state triggers the checks.
                          if (taskAssignEO[i] instanceof CsfPoTaskAssignmentsEOImpl &&
                                    taskAssignEO[i].getEntityState() == Entity.STATUS_MODIFIED)
                            {
                                String taskNumber = (String)currRow.getAttribute("TaskNumber");
                                oracle.jbo.domain.Number taskAssignIdNum = (oracle.jbo.domain.Number)currRow.getAttribute("TaskAssignmentId");     
                                try
                                {                                    
                                    // The DECODE gives 'Y' for a closed status and otherwise the
                                    // completed flag: closed Y gives Y, closed N with completed Y
                                    // gives Y, both N gives N.
                                    st = (OraclePreparedStatement)getOADBTransaction().createPreparedStatement
                               ("SELECT DECODE(NVL(closed_flag, 'N'), 'N', NVL(completed_flag, 'N'), 'Y')\n"+
                                "FROM jtf_task_statuses_b\n"+
                                "WHERE task_status_id = :1",1);
                                st.setNUMBER(1, (oracle.jbo.domain.Number) currRow.getAttribute("AssignmentStatusId"));
                                rs = st.executeQuery();
                                    if( rs.next())
                                    {
                                        moveToCompleted=rs.getString(1);
                                                // continue moves to the next entity after the
                                                // finally block has closed the result set and
                                                // statement, so a status that is neither closed nor
                                                // completed needs no resolution code or labor.
                                                if( moveToCompleted!=null && moveToCompleted.equals("N"))
                                                   continue;
                
                                    }  
                                }
                                catch(SQLException sqlEx)
                                {
                                  throw new OAException(sqlEx.getMessage());
                                }
                                finally {
                                    try{
                                            if(rs!=null)
                                              rs.close();
                                            if(st!=null)
                                              st.close();
                                    }catch(SQLException e){
                                    }
                                }
                                // Both mandatory flags are profiles compared case-insensitively
                                // with "Y"; any other value or null skips the matching check.
                                String laborDebriefFlag = getOADBTransaction().getProfile("CSF_MANDATORY_LABOR_DEBRIEF");
                                String resolutionCodeFLag = getOADBTransaction().getProfile("CSF_MANDATORY_RESOLUTION_CODE");
                                if (resolutionCodeFLag!=null && resolutionCodeFLag.equalsIgnoreCase("Y"))
                                {
                                    String resCode = (String)currRow.getAttribute("ResolutionCode");
                                    // A null or empty resolution code refreshes the row and fails
                                    // with CSF_MANDATORY_RESOLUTION_CODE before the labor check is
                                    // reached.
                                    if(resCode==null || resCode.equals(""))
                                    {
                                      currRow.refresh(10);  
                                      MessageToken[] tokens ={ new MessageToken("TASK_NUMBER", taskNumber) };
                                      throw new OAException("CSF", "CSF_MANDATORY_RESOLUTION_CODE",tokens,OAException.ERROR,null);
                                    }
                                }
                             
                                if (laborDebriefFlag!=null && laborDebriefFlag.equalsIgnoreCase("Y"))
                                {  
                                  boolean laborExist = false;
                                  DebriefHeadersEOVOImpl debriefVl = getDebriefHeadersEOVO1();
                                  if (debriefVl != null)
                                 {
                                     // Labor counts as present when the first debrief header of
                                     // the assignment has at least one labor line; the loop below
                                     // only needs to see one.
                                     debriefVl.initTaskAssignmentQuery((taskAssignIdNum.toString()));
                                
                                  if (debriefVl.hasNext())
                                  {
                                      DebriefHeadersEOVORowImpl debriefRow =
                                          (DebriefHeadersEOVORowImpl)debriefVl.next();
                                      if (debriefRow != null)
                                      {
                                          LaborCreateEOVOImpl laborVl =
                                              getLaborCreateEOVO1();
                                          if (laborVl != null)
                                          {
                                          laborVl.initQuery(debriefRow.getDebriefHeaderId()
                                            .toString());
                              
                                          while (laborVl.hasNext())
                                          {
                                            laborExist = true;
                                            break;
                                          }
                                          }
                                          
                                      }
                              
                                  }
                                 }
                                 // When no labor exists and the default labor date profile is
                                 // "STATUS", a change of working flag between statuses also counts
                                 // as labor being present.
                                 String defaultLaborDebriefDateTime = getOADBTransaction().getProfile("CSF_DEFAULT_LABOR_DEBRIEF_DATETIME");
               
                                 if(!laborExist   && (defaultLaborDebriefDateTime!=null && defaultLaborDebriefDateTime.equals("STATUS")))
                                 {
                                     
                                     try{
                                         // DECODE compares the working flag of the assignment's
                                         // stored status with that of the row's new status: equal
                                         // flags give 'N', different flags give 'Y'; a stored
                                         // working Y moving to a status with working N gives 'Y'.
                                         st = (OraclePreparedStatement)getOADBTransaction().createPreparedStatement
                                           ("SELECT DECODE(NVL(jtsb.working_flag, 'N'),\n" +
                                            "  (SELECT NVL(working_flag, 'N')\n"+
                                            "  FROM jtf_task_statuses_b\n" +
                                            "  WHERE task_status_id = :1\n" +
                                            "  ), 'N', 'Y')\n"+
                                            "FROM jtf_task_assignments jta,\n"+
                                            "  jtf_task_statuses_b jtsb\n"+
                                            "WHERE jtsb.task_status_id  = jta.assignment_status_id\n"+
                                            "AND jta.task_assignment_id = :2",1);
                                          
                                         // The first bind is the row's new status id, the second
                                         // the assignment id whose stored status is read from the
                                         // database.
                                         st.setNUMBER(1, (oracle.jbo.domain.Number) currRow.getAttribute("AssignmentStatusId"));
                                         st.setNUMBER(2, taskAssignIdNum);
                                         rs = st.executeQuery();
                                         if( rs.next())
                                         {
                                             String flag = rs.getString(1);
                                             if(flag!=null && flag.equals("Y"))
                                                 laborExist=true;
                
                                         }  
                                    }
                                    catch(SQLException sqlEx)
                                    {
                                      throw new OAException(sqlEx.getMessage());
                                    }
                                    finally {
                                        try{
                                                if(rs!=null)
                                                  rs.close();
                                                if(st!=null)
                                                  st.close();
                                        }catch(SQLException e){
                                        }
                                    }
                                 }
                                // Without labor, the row is refreshed and the mandatory labor
                                // error names its task number.
                                if (!laborExist)
                                {
     
                                    currRow.refresh(10);
                                    MessageToken[] tokens ={ new MessageToken("TASK_NUMBER",taskNumber)};
                                    throw new OAException("CSF", "CSF_MANDATORY_LABOR",tokens,OAException.ERROR,null);
                                }
                                }                                   
                           }                       
                        }
                    }
                }
          }
     }
  
}

/**
 * Raises CSF_MANDATORY_RESOLUTION_CODE when the row's status is found in the task status list view
 * and the row has no resolution code; an unknown row reference or a status not returned by that
 * view passes without error.
 */
public void validateMandatoryResolutionCode(String rowRef)
{
  
    CsfPoTaskStatusVOImpl lv2 =
        getCsfPoTaskStatusVO1();
    oracle.jbo.domain.Number taskStatusId = null;
    String resCode=null;
    String taskNumber=null;
    CsfPoTaskAssignmentsVORowImpl currRow =
        (CsfPoTaskAssignmentsVORowImpl)this.findRowByRef(rowRef);
    if (currRow != null)
    {
      taskStatusId = currRow.getAssignmentStatusId();
      resCode = currRow.getResolutionCode();
      taskNumber = currRow.getTaskNumber();
    }
    if (lv2 != null && taskStatusId != null)
    {
        lv2.initQuery(taskStatusId.toString());
        if (lv2.hasNext()){
          /***In case the task status is found in CsfPoTaskStatusVO1
             * the resolution code is mandatory***/
        if(resCode==null || resCode.equals(""))
        {
                                    
            MessageToken[] tokens ={ new MessageToken("TASK_NUMBER", taskNumber) };
            currRow.refresh(10);  
            throw new OAException("CSF", "CSF_MANDATORY_RESOLUTION_CODE",tokens,OAException.ERROR,null);
        }
       
    }

  }
  
}

  /**
   * 
   * Container's getter for CsfPoTerritoryResourceNamesVO1
   */
  public CsfPoTerritoryResourceNamesVOImpl getCsfPoTerritoryResourceNamesVO1()
  {
    // Used by getResourcesIdsList for territory owners.
    return (CsfPoTerritoryResourceNamesVOImpl)findViewObject("CsfPoTerritoryResourceNamesVO1");
  }

  /**
   * 
   * Container's getter for CsfPoGroupResourceNamesVO1
   */
  public CsfPoGroupResourceNamesVOImpl getCsfPoGroupResourceNamesVO1()
  {
    // Used by getResourcesIdsList for group owners without the third-party admin function.
    return (CsfPoGroupResourceNamesVOImpl)findViewObject("CsfPoGroupResourceNamesVO1");
  }
    
/**
   * 
   * Container's getter for CsfPoTaskStatusVO1
   */
  public CsfPoTaskStatusVOImpl getCsfPoTaskStatusVO1()
  {
    // The validation methods treat a status as one that needs checks when this view, queried with
    // the status id, returns a row.
    return (CsfPoTaskStatusVOImpl)findViewObject("CsfPoTaskStatusVO1");
  }



  /**
   * Has an empty body; calling it does nothing.
   */
  public void sampleCsfPoDashboardAMImplExportable()
  {
  }

  /**
   * Accepts a parameter and ignores it; the body is empty.
   */
  public void sampleCsfPoDashboardAMImplExportable2(String param)
  {
      
   
  }

  /**
   * 
   * Container's getter for DebriefHeadersEOVO1
   */
  public DebriefHeadersEOVOImpl getDebriefHeadersEOVO1()
  {
    // Queried by assignment id in both labor checks; only its first row is read.
    return (DebriefHeadersEOVOImpl)findViewObject("DebriefHeadersEOVO1");
  }

  /**
   * 
   * Container's getter for LaborCreateEOVO1
   */
  public LaborCreateEOVOImpl getLaborCreateEOVO1()
  {
    // Queried by debrief header id to find whether any labor line exists.
    return (LaborCreateEOVOImpl)findViewObject("LaborCreateEOVO1");
  }
    
  /**
   * 
   * Container's getter for CsfFilterByTypesVO1
   */
  public CsfFilterByTypesVOImpl getCsfFilterByTypesVO1()
  {
    return (CsfFilterByTypesVOImpl)findViewObject("CsfFilterByTypesVO1");
  }
  
  public void getFilterByTypeValues(){
      CsfFilterByTypesVOImpl vlFt = this.getCsfFilterByTypesVO1();
      // Runs the third-party filter type lookup on the instance when it exists; any value it
      // returns is discarded.
      if(vlFt!=null)
        vlFt.getThirdPartyFilterByTypes();
  }

  /**
   * 
   * Container's getter for CsfPoGetThirdPartyGroupResVO1
   */
  public CsfPoGetThirdPartyGroupResVOImpl getCsfPoGetThirdPartyGroupResVO1()
  {
    // Supplies the group ids that start the list built by getTPResourceIds.
    return (CsfPoGetThirdPartyGroupResVOImpl)findViewObject("CsfPoGetThirdPartyGroupResVO1");
  }

  /**
   * 
   * Container's getter for CsfPoGetTPResourcesVO1
   */
  public CsfPoGetTPResourcesVOImpl getCsfPoGetTPResourcesVO1()
  {
    // Supplies the individual resource ids appended after the group ids in getTPResourceIds.
    return (CsfPoGetTPResourcesVOImpl)findViewObject("CsfPoGetTPResourcesVO1");
  }

  /**
   * 
   * Container's getter for CsfPoGetTPResourceNamesVO1
   */
  public CsfPoGetTPResourceNamesVOImpl getCsfPoGetTPResourceNamesVO1()
  {
    // Queried twice by getResourcesIdsList, once for employees and once for supplier contacts.
    return (CsfPoGetTPResourceNamesVOImpl)findViewObject("CsfPoGetTPResourceNamesVO1");
  }
  
  /**
   * 
   * Container's getter for CsfPoGetTPAdminRespVO1
   */
  public CsfPoGetTPAdminRespVOImpl getCsfPoGetTPAdminRespVO1()
  {
    // Queried by isUserHasTPAdminResp with the filter resource id.
    return (CsfPoGetTPAdminRespVOImpl)findViewObject("CsfPoGetTPAdminRespVO1");
  }
  
  /**
   * 
   * Container's getter for CsfPoThirdPartyAdminTaskVO1
   */
  public CsfPoThirdPartyAdminTaskVOImpl getCsfPoThirdPartyAdminTaskVO1()
  {
    // Its view definition is used to recreate the dashboard and search instances for third-party
    // admins.
    return (CsfPoThirdPartyAdminTaskVOImpl)findViewObject("CsfPoThirdPartyAdminTaskVO1");
  }


  

  public boolean isPersonalTask(String taskId) {                       
    // Returns true when the task's type is marked both private and schedulable; an unconvertible
    // id or any database error gives false.
    boolean result = false;
    OraclePreparedStatement st=null;
    ResultSet rs = null;                           
    try {
        st = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement("select name from jtf_task_types_vl jtt,jtf_tasks_b jtb WHERE jtt.private_flag='Y' and jtt.schedule_flag='Y' \n"+
        "and  jtb.task_type_id=jtt.task_type_id  and jtb.task_id=:1",1);
        // Converting the id to a Number can raise SQLException, which the catch below turns into a
        // false result.
        st.setNUMBER(1, new oracle.jbo.domain.Number(taskId));
        rs=st.executeQuery();
        if(rs.next())
            result=true;
       
       
        
    } catch (SQLException e){
      
        
    }   
    finally{
        try{
        // The statement is closed before the result set; errors while closing are discarded.
        if(st!=null)
        st.close();
        if(rs!=null)
            rs.close();
        }catch(SQLException sqle){
          
        }
    }
    return result;
  }  

  public HashMap getTaskId(String taskAssignmentId) {    	
    // Returns the task id and source object id as text under the keys CsfPoUpdateTaskId and
    // CsfPoIncidentId; the map is empty when no assignment matches or the query fails.
    HashMap taskInfo = new HashMap(4);
    OraclePreparedStatement st=null;
    ResultSet rs = null;                           
    try {
        st = (OraclePreparedStatement)this.getDBTransaction().createPreparedStatement("select jta.task_ID, jtb.source_object_id  from JTF_TASK_ASSIGNMENTS jta, jtf_tasks_b jtb where jta.task_id=jtb.task_id and jta.task_assignment_id =:1",1);
        // The assignment id is bound as text and converted by the database.
        st.setString(1,taskAssignmentId);
        rs=st.executeQuery();
        if(rs.next()){
            taskInfo.put("CsfPoUpdateTaskId", rs.getString(1));
            taskInfo.put("CsfPoIncidentId", rs.getString(2));
        }
        
    } catch (SQLException e){
      
        
    }   
    finally{
        try{
        if(st!=null)
        st.close();
        if(rs!=null)
            rs.close();
        }catch(SQLException sqle){
          
        }
    }
    return taskInfo;
  }

  /**
   * Container's getter for CsfPoUnAssignedTaskVO1
   */
  public CsfPoUnAssignedTaskVOImpl getCsfPoUnAssignedTaskVO1() {
      // Its view definition is reused by initUnassignedVO for the dashboard list instance.
      return (CsfPoUnAssignedTaskVOImpl)findViewObject("CsfPoUnAssignedTaskVO1");
  }

  /**
   * Container's getter for CsfPoTaskAssignmentEOVO1
   */
  public OAViewObjectImpl getCsfPoTaskAssignmentEOVO1() {
      // Holds the pending assignment rows created by createTaskAssinment.
      return (OAViewObjectImpl)findViewObject("CsfPoTaskAssignmentEOVO1");
  }



  public void createTaskAssinment(String rowRef) {
      OAViewObjectImpl vl = this.getCsfPoTaskAssignmentEOVO1();
      CsfPoUnAssignedTaskVORowImpl currRow = null;
      CsfPoTaskAssignmentEOVORowImpl newRow = null;
      Row row = this.findRowByRef(rowRef);
      // Only rows from the unassigned task view are handled; a row of any other class is left
      // alone.
      if(row.getClass().getName().contains("CsfPoUnAssignedTaskVORowImpl")){
          currRow = (CsfPoUnAssignedTaskVORowImpl)row;
          // Before the first use a fetch size of 0 keeps the view from querying the database, so
          // the search below only looks at rows created here.
          if(!vl.isPreparedForExecution())
                vl.setMaxFetchSize(0);
          // One pending row is kept per task: a row already created for the same task id is reused
          // instead of adding another.
          newRow = (CsfPoTaskAssignmentEOVORowImpl)vl.getFirstFilteredRow("TaskId", currRow.getTaskId());
          if(newRow == null) {
              newRow = (CsfPoTaskAssignmentEOVORowImpl)vl.createRow();
              newRow.setNewRowState(Row.STATUS_INITIALIZED);
              vl.insertRow(newRow);
          }
          else{
              //If resource Id in VO is null then there is a row which will be
                    //removed later. Hence no need to update the same row. Rather
                    //remove that row and create new row.
                    if(currRow.getResourceId() == null){
                          newRow.remove();
                          return;
                    }
                  
          }       
          if(currRow != null) {       
              
              // New assignments get the default assignee status from this profile.
              String taskDefaultStatusId = this.getOADBTransaction().getProfile(
                        "JTF_TASK_DEFAULT_ASSIGNEE_STATUS");
              //Set values in the row.
              
              newRow.setTaskAssignmentId(this.getOADBTransaction().getSequenceValue("JTF_TASK_ASSIGNMENTS_S"));
              
              // If the resource id conversion raises SQLException the status is not set either,
              // since both share this try; the type code and task id below are still copied.
              try {
                  newRow.setResourceId(new oracle.jbo.domain.Number(currRow.getResourceId()));
                  newRow.setAssignmentStatusId(new oracle.jbo.domain.Number(taskDefaultStatusId));
              }catch(SQLException exp){ 
                  
              }
              newRow.setResourceTypeCode(currRow.getResourceTypeCode());
              newRow.setTaskId(currRow.getTaskId());
          }
      }
  
  }
  
  /**
   * 
   * Container's getter for CsfPoFndLookupVO1
   */
  public CsfPoFndLookupVOImpl getCsfPoFndLookupVO1()
  {
    return (CsfPoFndLookupVOImpl)findViewObject("CsfPoFndLookupVO1");
  }
  /**
   * method for initialization of Created By drop down 
   *  (in advanced search).
   */
  public void intCreatedByDropDown(){
  
        // Support representatives and third-party admins get the full created-by lookup; other
        // users get it with "MYSELF" as second argument.
        CsfPoFndLookupVOImpl vo = getCsfPoFndLookupVO1();
        if(vo!=null){        
            if(testFunction("CSF_PO_SUP_REP")||testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL"))                
            {
                vo.initLookupQuery("CSF_PO_TASK_CREATED_BY",null);
            }
            else
            {
                vo.initLookupQuery("CSF_PO_TASK_CREATED_BY","MYSELF");
            }
        }
        }

  /**
   * 
   * Container's getter for CsfPortalTaskCreatedByVO1
   */
  public CsfPortalTaskCreatedByVOImpl getCsfPortalTaskCreatedByVO1()
  {
    // Its view definition replaces the dashboard list instance when initTaskQuery receives a
    // filter resource id.
    return (CsfPortalTaskCreatedByVOImpl)findViewObject("CsfPortalTaskCreatedByVO1");
  }
  
}
