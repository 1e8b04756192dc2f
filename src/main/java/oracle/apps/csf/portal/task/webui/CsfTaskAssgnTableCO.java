package oracle.apps.csf.portal.task.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OASwitcherBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;

/**
 * Controller for the task assignment table. A read-only task hides the Remove and schedule
 * controls, and either the read-only flag or the scheduler profile stops new rows.
 */
public class CsfTaskAssgnTableCO extends OAControllerImpl {
    public static final String RCS_ID =
        "$Header: CsfTaskAssgnTableCO.java 120.0.12020000.9 2014/04/24 10:16:03 jdoe noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    /**
     * Layout and page setup logic for a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
        super.processRequest(pageContext, webBean);
        OATableBean table = (OATableBean)webBean;
        // Adding rows stays visible, but automatic insertion is off, so processFormRequest inserts
        // the row itself through addAssigneeRow.
        table.setInsertable(true);
        table.setAutoInsertion(false);
        
        // Only the exact value "Y" locks the table. Null or any other value leaves it editable.
        String readOnlyFlag = (String)pageContext.getTransactionValue("CsfTaskReadOnlyFlag");
        //if the task is read only do not allow editing
        if( (readOnlyFlag != null) && 
            (readOnlyFlag.equals("Y") )) { 
          
          table.setInsertable(false );                
          
          // The region must contain switcher beans named "Remove" and "ScheduleSwitcher", because
          // these casts and calls assume both exist.
          OASwitcherBean removeSwitccher = (OASwitcherBean)webBean.findIndexedChildRecursive( "Remove" );          
          removeSwitccher.setRendered(false);
          
          OASwitcherBean scheduleSwitccher = (OASwitcherBean)webBean.findIndexedChildRecursive( "ScheduleSwitcher" );
          scheduleSwitccher.setRendered(false);
        }            
        
        // This runs after the read-only check and can only turn insertion off, so either condition
        // alone is enough to block new rows.
        if( "Y".equals( pageContext.getProfile("CS_SR_ENFORCE_SCHEDULER") ) )
        {
          table.setInsertable(false );                
        }

        table.prepareForRendering(pageContext);
    }

    /**
     * Procedure to handle form submissions for form elements in
     * a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    public void processFormRequest(OAPageContext pageContext,
                                   OAWebBean webBean) {
        super.processFormRequest(pageContext, webBean);
        OAApplicationModule am = pageContext.getApplicationModule(webBean);
        OATableBean table = (OATableBean)webBean; 
        /**
         * There is no insertion event on table, but we need to
         * modify behavior so that a row is inserted at end of list.
         */
        if ( table.getName( pageContext ).equals( pageContext.getParameter( "source" ) ) &&
             "addRows".equals( pageContext.getParameter( "event" ) ) )
            am.invokeMethod( "addAssigneeRow" );
        
        /**
         * Event received from onclick handler in Remove column.
         */
        if( "Remove".equals(pageContext.getParameter("event"))) {
               
            // evtSrcRowRef identifies the clicked row and is passed to the application module
            // unchanged.
            String rowRef = pageContext.getParameter("evtSrcRowRef");         
            am.invokeMethod( "removeAssignee", new Serializable[]{ rowRef } );
        }
        else if( "ResTypeUpdate".equals(pageContext.getParameter("event"))) {

            String rowRef = pageContext.getParameter("evtSrcRowRef");
            am.invokeMethod( "handleResTypeChange", new Serializable[]{ rowRef } );
        }
        
        /**
         * Event received from onclick handler in Schedule column.
         */
        else if( "schedule".equals(pageContext.getParameter("event"))) {
          
          // Function security is checked before leaving the page, so a user without
          // CSF_PO_SCHEDULER gets an error and no navigation happens.
          if( !pageContext.testFunction( "CSF_PO_SCHEDULER" ))
          {
              throw new OAException( "CSF", "CSFW_FUNC_SECURITY_MSG", null, (byte) 0, null);
          }
          
          String rowRef = pageContext.getParameter("evtSrcRowRef");
          String orgTaskAssignmentId = (String)am.invokeMethod( "getTaskAssignmentId", new Serializable[]{ rowRef } );
          
          /**
           * Pass the org task assignment id, the task id and the
           * return url to the scheduler page.
           */
          String taskId = (String) pageContext.getTransactionValue( "CsfTaskId" );
          // The capacity of 4 matches the four parameters put below.
          HashMap params = new HashMap(4);
          params.put( "orgTaskAssignmentId", orgTaskAssignmentId );
          params.put( "taskId", taskId );
          // The scheduler page uses this URL to come back to the current page.
          params.put( "returnURL", pageContext.getCurrentUrlForRedirect() );
          params.put( "csHTML", "Y" );

          pageContext.forwardImmediately( "OA.jsp?page=/oracle/apps/csf/portal/task/webui/CsfSchedulerPG"
                                         ,null
                                         ,(byte) 0
                                         ,null
                                         ,params
                                         ,false
                                         ,"N");


        }            
    }
}
