/*
 * Holds the names of the request parameters and transaction values that the personal task
 * controller uses. Page links, self-forwards and stored values all read and write these same keys.
 */
package oracle.apps.csf.task.personal.webui;

import oracle.apps.fnd.common.VersionInfo;

public class CsfPerTaskConstants
{
  public static final String RCS_ID = "$Header: CsfPerTaskConstants.java 120.0.12020000.2 2015/02/05 13:39:41 devuser noship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.task.personal.webui" );

  public static String PER_TASK_ID = "CsfPerTaskId";           //task id
    public static String RESOURCE_TYPE = "CsfPerTaskResourceType";      // resource type
    public static String RESOURCE_ID="CsfPerTaskResourceId";
    public static String RETURN_URL="CsfPerTaskReturnURL"; 
}
