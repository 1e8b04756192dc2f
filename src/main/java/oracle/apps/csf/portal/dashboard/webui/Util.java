package oracle.apps.csf.portal.dashboard.webui;

import java.io.Serializable;
import java.util.Dictionary;
import java.util.Vector;

import oracle.apps.csf.portal.dashboard.server.CsfPoDashboardAMImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAQueryBean;
import oracle.jbo.ViewObject;

/**
 * Turns the criteria of the dashboard's task query regions into the query of the task lists.
 */
public class Util
{
  public static final String RCS_ID = "$Header: Util.java $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.dashboard.webui");

  // The task-list query binds the assignment role 11 times before the criteria; the third party
  // admin's list binds the person 3 times and takes the criteria after them.
  private static final int ROLE_BINDS = 11;
  private static final int THIRD_PARTY_BINDS = 3;

  private static final String OPEN_ASSIGNMENT =
    "ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and " +
    "  nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N'";

  /**
   * Queries the task list of the query bean. A saved view (viewId, "page|view") without criteria,
   * and the seeded views devSeed1, devSeed3 and devSeed5, run initTasksViewQuery with the filter and
   * context resource. Otherwise the criteria become a where clause with binds for initTaskQuery on
   * voName; without a view, processRequest takes the criteria of the last search.
   * @param pageContext the current OA page context
   * @param webBean the query bean
   * @param mode the calling phase, "processRequest" or "processFormRequest"
   * @param viewId the selected view, or null for a search
   * @param voName the view object instance of the task list
   */
  public static void handleCriteria(OAPageContext pageContext, OAWebBean webBean, String mode,
                                    String viewId, String voName)
  {
    OAQueryBean queryBean = (OAQueryBean)webBean;
    OAApplicationModule am = pageContext.getApplicationModule(webBean);

    Dictionary[] criteria = ("processRequest".equals(mode) && viewId == null) ?
      queryBean.getCriteriaFromSearchCache(pageContext) : queryBean.getCriteria(pageContext);
    Dictionary[] nonViewCriteria = queryBean.getNonViewAttrCriteria(pageContext);
    int len = (criteria != null) ? criteria.length : 0;
    int nonViewLen = (nonViewCriteria != null) ? nonViewCriteria.length : 0;

    String view = viewId;
    if (view != null && view.indexOf("|") > 0)
      view = view.substring(view.indexOf("|") + 1);

    if (view != null && (len == 0 || view.equals("devSeed1") || view.equals("devSeed3") ||
                         view.equals("devSeed5")))
    {
      Serializable[] params = { view,
                                (String)pageContext.getSessionValue("filterByTypeId"),
                                (String)pageContext.getSessionValue("filterByType"),
                                (String)pageContext.getTransactionValue("CsfPoContextResourceType"),
                                (String)pageContext.getTransactionValue("CsfPoContextResourceId"),
                                (String)pageContext.getSessionValue("RSGroupResId"),
                                (String)pageContext.getSessionValue("RSGroupResType") };
      am.invokeMethod("initTasksViewQuery", params);
      return;
    }

    Vector bindParams = new Vector();
    int bindsBefore = THIRD_PARTY_BINDS;
    if (!pageContext.testFunction("CSF_THIRD_PARTY_ADMIN_PORTAL"))
    {
      String role = pageContext.testFunction("CSF_PO_SUP_REP") ? "SUPPORT" : "TECH";
      for (int i = 0; i < ROLE_BINDS; i++)
        bindParams.addElement(role);
      bindsBefore = 0;
    }

    Vector conditions = new Vector();
    String join = null;
    ViewObject vo = am.findViewObject(voName);
    for (int i = 0; i < len; i++)
    {
      String attrName = (String)criteria[i].get("criteriaViewAttributeName");
      String condition = (String)criteria[i].get("criteriaCondition");
      Object value = criteria[i].get("criteriaValue");
      join = (String)criteria[len - 1].get("criteriaJoinCondition");
      if (attrName == null)
        continue;
      String column = vo.findAttributeDef(attrName).getColumnNameForQuery();
      if (" like ".equals(condition) && value != null)
      {
        value = value.toString().toUpperCase();
        column = "upper(" + column + ")";
      }
      conditions.addElement(column + " " + condition.trim() + " " + bind(bindParams, bindsBefore, value));
    }

    String scheduledStart = null;
    String now = null;
    for (int j = 0; j < nonViewLen; j++)
    {
      String itemName = (String)nonViewCriteria[j].get("criteriaItemName");
      String condition = (String)nonViewCriteria[j].get("criteriaCondition");
      Object value = nonViewCriteria[j].get("criteriaValue");
      if (join == null)
        join = (String)nonViewCriteria[nonViewLen - 1].get("criteriaJoinCondition");

      // Period "10" is today, in the user's time zone when it differs from the server's.
      if ("periodFormValue".equals(itemName) && "10".equals(value))
      {
        if (scheduledStart == null)
        {
          String clientTimeZone = pageContext.getProfile("CLIENT_TIMEZONE_ID");
          String serverTimeZone = pageContext.getProfile("SERVER_TIMEZONE_ID");
          scheduledStart = "SCHEDULED_START_DATE";
          now = "sysdate";
          if (clientTimeZone != null && !clientTimeZone.equals(serverTimeZone))
          {
            scheduledStart = "hz_timezone_pub.Convert_DateTime(" + bind(bindParams, bindsBefore, serverTimeZone) +
              ", " + bind(bindParams, bindsBefore, clientTimeZone) + ", SCHEDULED_START_DATE)";
            now = "hz_timezone_pub.Convert_DateTime(" + bind(bindParams, bindsBefore, serverTimeZone) +
              ", " + bind(bindParams, bindsBefore, clientTimeZone) + ", sysdate)";
          }
        }
        conditions.addElement("trunc(" + scheduledStart + ") " + condition.trim() + " trunc(" + now + ")");
      }
      if ("escalatedFormValue".equals(itemName))
      {
        if ("YES".equals(value))
          conditions.addElement("ESCALATION_LEVEL IS NOT NULL AND " + OPEN_ASSIGNMENT);
        else
          conditions.addElement("ESCALATION_LEVEL IS  NULL AND " + OPEN_ASSIGNMENT);
      }
    }

    StringBuffer whereClause = new StringBuffer();
    for (int k = 0; k < conditions.size(); k++)
    {
      if (k > 0)
        whereClause.append(" " + (join == null ? "AND" : join.trim()) + " ");
      whereClause.append("(" + conditions.elementAt(k) + ")");
    }

    // The tasks of the context resource only.
    String resourceId = (String)pageContext.getTransactionValue("CsfPoContextResourceId");
    String resourceType = (String)pageContext.getTransactionValue("CsfPoContextResourceType");
    if (resourceId != null && !"".equals(resourceId))
    {
      if (whereClause.length() > 0)
      {
        whereClause.insert(0, "(");
        whereClause.append(") AND ");
      }
      whereClause.append("RESOURCE_ID = " + bind(bindParams, bindsBefore, resourceId) +
                         " AND RESOURCE_TYPE_CODE = " + bind(bindParams, bindsBefore, resourceType));
    }

    if (!pageContext.isBackNavigationFired(true))
      am.invokeMethod("initTaskQuery",
                      new Serializable[] { whereClause, bindParams, voName, null, null },
                      new Class[] { StringBuffer.class, Vector.class, String.class, String.class, String.class });
  }

  // Adds the value to the binds and returns its placeholder, numbered after the query's own binds.
  private static String bind(Vector bindParams, int bindsBefore, Object value)
  {
    bindParams.addElement(value);
    return ":" + (bindsBefore + bindParams.size());
  }

  /**
   * The bounds of a period of the scheduled start date, as SQL for "between": period "10" is today,
   * from midnight to its last second by the database's clock. Null for any other period.
   * @param am the dashboard module that builds the query
   * @param calculatedDateNumber the period code
   */
  public static String[] getDateBetweenSyntax(CsfPoDashboardAMImpl am, String calculatedDateNumber)
  {
    if (!"10".equals(calculatedDateNumber))
      return null;
    return new String[] { "trunc(sysdate)", "trunc(sysdate) + INTERVAL '1' DAY - INTERVAL '1' SECOND" };
  }
}
