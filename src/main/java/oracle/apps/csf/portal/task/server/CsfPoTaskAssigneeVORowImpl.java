/*
 * Sets the role, resource type code and resource id of one task assignee row, each stored by
 * setAttributeInternal under its attribute name.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewRowImpl;
import oracle.jbo.domain.Number;

/**
 * Row of CsfPoTaskAssigneeVO: one assignee of a task.
 */
public class CsfPoTaskAssigneeVORowImpl extends OAViewRowImpl
{
  public static final String RCS_ID="$Header: CsfPoTaskAssigneeVORowImpl.java $";
  /**
   * recordClassVersion runs once, when the class loads, because it initializes a static final
   * field.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /**This is the default constructor (do not remove)
   */
  public CsfPoTaskAssigneeVORowImpl()
  {
  }

  public void setAssigneeRole(String value)
  {
    // Attributes are looked up by name, so each string must match an attribute of the view
    // definition.
    setAttributeInternal("AssigneeRole", value);
  }

  public void setResourceTypeCode(String value)
  {
    setAttributeInternal("ResourceTypeCode", value);
  }

  public void setResourceId(Number value)
  {
    setAttributeInternal("ResourceId", value);
  }
}
