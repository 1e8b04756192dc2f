/*
 * Loads one task's description row by task id and, from that row, drives two dependent queries:
 * service request details when the row names a source object, and the task's assignees. The
 * subject, number and id getters and isServiceRequestTask all read attributes of the description
 * view object's current row. They therefore rely on initTaskQuery having run first and found a
 * row.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;

public class CsfPoTaskDetailsAMImpl extends OAApplicationModuleImpl {
  public static final String RCS_ID =
    "$Header: CsfPoTaskDetailsAMImpl.java 120.1 2006/06/07 23:15:12 devuser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  public CsfPoTaskDetailsAMImpl() {
  }

  public CsfPoTaskDescVOImpl getCsfPoTaskDescVO() {
    return (CsfPoTaskDescVOImpl)findViewObject("CsfPoTaskDescVO");
  }

  public CsfPoSrDetailsEOVOImpl getCsfPoSrDetailsEOVO() {
    return (CsfPoSrDetailsEOVOImpl)findViewObject("CsfPoSrDetailsEOVO");
  }

  public CsfPoTaskAssigneeVOImpl getCsfPoTaskAssigneeVO() {
    return (CsfPoTaskAssigneeVOImpl)findViewObject("CsfPoTaskAssigneeVO");
  }

  /**
   * Sample main for debugging Business Components code using the
   * tester.
   */

  public static void main(String[] args)  {
    launchTester("oracle.apps.csf.portal.task.server", "CsfPoTaskDetailsAMLocal");
  }

  /**
   * Executes the description query, rewinds with reset and advances to the first row, leaving it
   * current for the getters; when no row matches, neither dependent query runs.
   */
  public void initTaskQuery(String taskId) {

    CsfPoTaskDescVOImpl taskDescVO = getCsfPoTaskDescVO();
    taskDescVO.initQuery(taskId);
    taskDescVO.reset();

    if (taskDescVO.hasNext()) {

      taskDescVO.next();

      // A null source object only skips the service request details; the assignee query below
      // still runs for the same task id.
      if (taskDescVO.getCurrentRow().getAttribute("SourceObjectId") != null) {
        String SrObjectId =
          taskDescVO.getCurrentRow().getAttribute("SourceObjectId").toString();
        getCsfPoSrDetailsEOVO().initSrDetails(SrObjectId, taskId);
      }

      getCsfPoTaskAssigneeVO().intTaskAssigneeQuery(taskId);

    }
  }

  /**
   * Precondition: a current row must exist and Subject must be non-null, since toString is called
   * on the attribute directly.
   */
  public String getTaskSubject() {
    CsfPoTaskDescVOImpl taskDescVO = getCsfPoTaskDescVO();
    taskDescVO.getCurrentRow();
    String taskSubject =
      taskDescVO.getCurrentRow().getAttribute("Subject").toString();

    return taskSubject;
  }

  public String getTaskNumber() {
    CsfPoTaskDescVOImpl taskDescVO = getCsfPoTaskDescVO();
    taskDescVO.getCurrentRow();
    String taskNumber =
      taskDescVO.getCurrentRow().getAttribute("TaskNumber").toString();

    return taskNumber;
  }

  public String getTaskId() {
    CsfPoTaskDescVOImpl taskDescVO = getCsfPoTaskDescVO();
    taskDescVO.getCurrentRow();
    String taskId =
      taskDescVO.getCurrentRow().getAttribute("TaskId").toString();

    return taskId;
  }

  //Returns "N" when there is no source object or its id equals the task id, else "Y"
  public String isServiceRequestTask() {
    CsfPoTaskDescVOImpl taskDescVO = getCsfPoTaskDescVO();
    taskDescVO.getCurrentRow();
    // Without a source object the task cannot point at a service request, so the answer is decided
    // before any string comparison.
    if (taskDescVO.getCurrentRow().getAttribute("SourceObjectId") == null)
      return "N";
    String sourceId =
      taskDescVO.getCurrentRow().getAttribute("SourceObjectId").toString();

    // Compared as strings, with getTaskId reading the same current row; for example, source 1001
    // with task 1001 gives "N", and source 2002 gives "Y".
    if (sourceId.equals(getTaskId()))
      return "N";

    return "Y";
  }
}
