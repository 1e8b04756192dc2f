/*
 * Serves task date rows. initTaskDate queries TaskDateVO1 for an id and keeps that id in the
 * transaction under "taskID". deleteTaskDate removes one row found by its reference string and
 * then commits.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;

public class TaskDateAMImpl extends OAApplicationModuleImpl {
    public static final String RCS_ID = "$Header: TaskDateAMImpl.java 120.0.12020000.1 2015/12/24 09:51:04 htank noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    /**
     * This is the default constructor
     */
    public TaskDateAMImpl() {
    }

    /**
     *
     * Container's getter for TaskDateVO1
     */
    public TaskDateVOImpl getTaskDateVO1() {
        return (TaskDateVOImpl)findViewObject("TaskDateVO1");
    }

    public void initTaskDate(String paId) {
        getTaskDateVO1().initQuery(paId);
           getOADBTransaction().putValue("taskID", paId);
    }


    public void deleteTaskDate(String params){
        TaskDateVORowImpl row =(TaskDateVORowImpl)findRowByRef(params);
        if(row != null)
    	     row.remove();
    	   
        // Commits whether or not a row was found, so any other pending change in the transaction
        // is saved too.
        getOADBTransaction().commit();
    }

    
    public static void main(String[] args) {
        launchTester("oracle.apps.csf.portal.task.server", /* package name */
                     "TaskDateAMLocal"); /* configuration name */
    }
}
