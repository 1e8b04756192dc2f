/*
 * Controller for a query region whose customizable views filter a table of task assignments.
 * processRequest picks the view to show and records it in the session under "currentSelectedView".
 * It then binds the status choice list to the result table, swaps display beans for one seeded
 * view and builds the query. processFormRequest handles the customize Go button: it stores the
 * chosen view, rebuilds the query and forwards back to the same page. handleCriteria turns the
 * view-attribute and non-view criteria into a WHERE fragment with positional binds for the
 * application module's initTaskQuery method, and does nothing unless the session view is already
 * stored.
 */
package oracle.apps.csf.pda.task.webui;

import java.io.Serializable;
import java.util.Dictionary;
import java.util.Vector;

import oracle.apps.csf.pda.common.util.Utilities;
import oracle.apps.csf.pda.task.server.TaskAssignmentVOImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.common.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAQueryBean;
import oracle.apps.fnd.framework.webui.beans.layout.OARowLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;
import oracle.jbo.AttributeDef;

public class TaskTablePersonalizeCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: TaskTablePersonalizeCO.java 120.1 2005/09/02 15:16 jdoe noship $";
  /**
   * Evaluated once when the class initializes, registering RCS_ID with VersionInfo; the package
   * argument is passed as the literal placeholder shown.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");


  public void processRequest (OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    // The controller must be attached to a query region; any other bean type makes this cast throw
    // ClassCastException.
    OAQueryBean queryBean = (OAQueryBean)webBean;
    OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);

    queryBean.setCustomizePanelTitle(null);

    String defaultCustomization = queryBean.getDefaultCustomization();
    String aParameter =
      (String)queryBean.getAttributeValue("custApplyandViewResultsViewId");
    String sessionCurrentView =
        (String)pageContext.getSessionValue("currentSelectedView");

    // put the previous customizaton as default
    String currentCustomization = sessionCurrentView;

    // a view applied through "custApplyandViewResultsViewId" takes precedence
    if( aParameter != null )
    {
        currentCustomization = aParameter;
    }

    // With no applied or remembered view, the bean keeps its own current customization, and only
    // the default view name, when there is one, is stored for later requests.
    if( currentCustomization == null )
    {

        if(defaultCustomization != null)
        {
          // remember the default view as the selected view in the session
          pageContext.putSessionValue(
                "currentSelectedView", defaultCustomization);
        }
    }
    else
    {
        queryBean.setCurrentCustomization(currentCustomization);

        // remember the selected view in the session
        pageContext.putSessionValue(
              "currentSelectedView", currentCustomization);
    }

    // Read back from the bean rather than reusing the local value, so that when nothing was set
    // above, the bean's own current view drives the steps below.
    currentCustomization = queryBean.getCurrentCustomization();

    // bind the status choice list to the result table column
    OAMessageChoiceBean chooserField =
      (OAMessageChoiceBean)webBean.findChildRecursive("CsfAssignStatEnabled");
    OATableBean table =
      (OATableBean)webBean.findChildRecursive("ResultTableRN");

    if ( chooserField != null )
    {
      // List indexes 0 and 1 are both tied to the same CsfAssignStatEnabled column of the
      // ResultTableRN table.
      chooserField.setListVOBoundContainerColumn(0, table, "CsfAssignStatEnabled");
      chooserField.setListVOBoundContainerColumn(1, table, "CsfAssignStatEnabled");
    }

    String localCurrentCustomization = currentCustomization;
    // A null or empty current view falls back to the region default so the seed-view check below
    // still has a name to test.
    if ((currentCustomization == null) || ("".equals(currentCustomization)))
    {
      localCurrentCustomization = defaultCustomization;
    }

    if ((localCurrentCustomization != null) &&
        !("".equals(localCurrentCustomization)))
    {
        int bar = 0;

        // Only the part after the first '|' is compared, e.g. "abc|devSeed3" becomes "devSeed3"; a
        // '|' at index 0 is left in place because the test is > 0.
        if ( (bar=localCurrentCustomization.indexOf("|")) > 0 )
        {
           localCurrentCustomization =
                      localCurrentCustomization.substring(bar+1);
        }

        // for the "devSeed3" seed view show today's date instead of the assignment message
        if ("devSeed3".equals(localCurrentCustomization))
        {
          OAMessageStyledTextBean messageStyledTextBean =
            (OAMessageStyledTextBean) webBean.findChildRecursive("AssgnDisplay");
          messageStyledTextBean.setRendered(false);

          messageStyledTextBean =
            (OAMessageStyledTextBean) webBean.findChildRecursive("TodayDisplay");
          messageStyledTextBean.setRendered(true);
          // The table's text is replaced by the current user date in string form.
          table.setText(pageContext.getCurrentUserDate().toString());
        }
    }

    // The query is rebuilt on every render, after the session view has been stored above, because
    // handleCriteria reads that session value.
    handleCriteria(pageContext, webBean, "processRequest");
    // The application module returns a Boolean, and the TabActionRowRN action row is rendered only
    // when it is true.
    boolean ifDataExist=((Boolean)am.invokeMethod("ifDataExisits")).booleanValue();
    ((OARowLayoutBean)webBean.findChildRecursive("TabActionRowRN")).setRendered(ifDataExist);
  }


  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
        // Non-null only when the customize Go button submitted the form; other form events pass
        // through without touching the session or the query.
        String aParameter = pageContext.getParameter("customizeGoButton");

        // check if the user pressed the customize "Go" button
        if (aParameter != null)
        {
          // remember the selected view in the session before the page is shown again
          pageContext.putSessionValue("currentSelectedView",
                                      ((OAQueryBean)webBean).getCurrentCustomization());
          // Prepare query based on selected view
          handleCriteria(pageContext, webBean, "processFormRequest");
          // set the forward to current page without breadcrumb, ignoring messages
          pageContext.setForwardURLToCurrentPage(null, true, "N", (byte)99);
        }
  }

  /**
   * Builds the WHERE text and its bind values from the region's criteria and passes them to
   * initTaskQuery; if no view is stored in the session, the whole body is skipped and the query is
   * not reinitialized.
   */
  public void handleCriteria(OAPageContext pageContext, OAWebBean webBean,String whoInvokedThis)
   {
        // Builds a dynamic query using parameterized bind variables
        OAQueryBean queryBean = (OAQueryBean)webBean;
        Dictionary[] criteria = null;
        String sessionCurrentView = (String)pageContext.getSessionValue("currentSelectedView");
        if(sessionCurrentView != null)
        {
               int bar = 0;
               // Strips any prefix up to the first '|' in the same way as processRequest; the
               // stripped name is what the devSeed2 checks below compare.
               if ( (bar=sessionCurrentView.indexOf("|")) > 0 )
               {
                   sessionCurrentView = sessionCurrentView.substring(bar+1);
                }
                criteria = queryBean.getCriteria(pageContext);
                Dictionary[] nonViewCriteria = queryBean.getNonViewAttrCriteria(pageContext);


                OAApplicationModule am = (OAApplicationModule)pageContext.getApplicationModule(webBean);

                // Null criteria arrays count as empty, so the loops below simply do not run.
                int criteriaSize=(criteria!=null)?criteria.length:0;
                int nonViewCriteriaSize=(nonViewCriteria!=null)?nonViewCriteria.length:0;
                StringBuffer queryCriteria=new StringBuffer();
                TaskAssignmentVOImpl tavo = (TaskAssignmentVOImpl)am.findViewObject("TaskAssignmentVO1");
                Vector criteriaValues=new Vector(criteriaSize);
                // Iterate through the array of criteria "Dictionary" objects.
                for ( int i = 0; i < criteriaSize; i++ )
                {

                // Get the individual parts of a criteria item out of the Dictionary
                // object.
                        String opName   = (String)criteria[i].get("criteriaItemName");
                        String opType   = (String)criteria[i].get("criteriaCondition");
                        Object opValue  = criteria[i].get("criteriaValue");
                        // Every condition except the last is joined with the join condition of the
                        // last criterion rather than its own; the last one gets no trailing join.
                        String compareType  = (String)criteria[criteriaSize-1].get("criteriaJoinCondition");

                        String colNameForQuery = null;

                        // map the filtered view attribute to its query column
                        String viewAttributeName =
                              (String)criteria[i].get("criteriaViewAttributeName");

                        if (viewAttributeName != null) {

                          // Criteria without a view attribute leave colNameForQuery null and are
                          // skipped, adding neither text nor a bind value.
                          AttributeDef attrDef = tavo.findAttributeDef(viewAttributeName);
                          colNameForQuery=attrDef.getColumnNameForQuery();
                        }

                        if(i==(criteriaSize-1))
                        {
                            compareType="";
                        }

                        if (colNameForQuery != null )
                        {
                            // For like, both sides are upper-cased, the value in Java and the
                            // column through upper(...), so the match ignores case.
                            if(" like ".equals(opType))
                            {
                                if(opValue != null)
                                {
                                    // case-insensitive match
                                    opValue=(opValue.toString()).toUpperCase();
                                    colNameForQuery=Utilities.getConcatenatedString(
                                                            new Serializable[] { "upper(",colNameForQuery,")" });

                                }
                            }
                            // Each condition is column, operator, " :n" and join, where n is the
                            // 1-based position of its value in criteriaValues. E.g. a like on
                            // TASK_NUMBER with "ab" then = on STATUS with 5 and join AND give
                            // "upper(TASK_NUMBER) like  :1 AND " then "STATUS =  :2  " with values
                            // [AB, 5].
                            queryCriteria.append(Utilities.getConcatenatedString(new Serializable[] {
                                                        colNameForQuery,opType,
                                                        " :",new oracle.jbo.domain.Number(criteriaValues.size()+1)," ",compareType," "
                                                        }));
                            criteriaValues.addElement(opValue);
                        }
                }

                String scheduledDateExpr = "";
                String currentDateExpr = "";
                
                //get the profiles and set the timezone values
                String userTimezoneCode = am.getOADBTransaction().getProfile("CLIENT_TIMEZONE_ID");
                String serverTimezoneCode = am.getOADBTransaction().getProfile("SERVER_TIMEZONE_ID");

                // Dates are converted from the server zone to the client zone only when a client
                // zone profile exists and differs from the server one; otherwise the raw column
                // and sysdate are compared.
                if( userTimezoneCode != null && !userTimezoneCode.equals(serverTimezoneCode)){

                            StringBuffer schedDateSb = new StringBuffer();
                            schedDateSb.append("hz_timezone_pub.Convert_DateTime( ");
                            schedDateSb.append(serverTimezoneCode);
                            schedDateSb.append(",");
                            schedDateSb.append(userTimezoneCode);
                            schedDateSb.append(", SCHEDULED_START_DATE_AS_DATE)");

                            StringBuffer curDateNowViewSb = new StringBuffer();
                            curDateNowViewSb.append("hz_timezone_pub.Convert_DateTime( ");
                            curDateNowViewSb.append(serverTimezoneCode);
                            curDateNowViewSb.append(",");
                            curDateNowViewSb.append(userTimezoneCode);
                            curDateNowViewSb.append(", sysdate)");

                            scheduledDateExpr = schedDateSb.toString();
                            currentDateExpr =  curDateNowViewSb.toString();

                        }else{
                            scheduledDateExpr = "SCHEDULED_START_DATE_AS_DATE";
                            currentDateExpr =  "sysdate";
                        }


                // Parse the nonview atrributes now
                int viewCriteriaLength = queryCriteria.length();
                // viewCriteriaLength marks where the view-attribute conditions end, so the join
                // between the two groups can be inserted there afterwards.
                for(int j=0; j<nonViewCriteriaSize; j++){
                   String ivName        = (String)nonViewCriteria[j].get("criteriaItemName");
                   String ivOperator    = (String)nonViewCriteria[j].get("criteriaCondition");
                   Object ivValue       = nonViewCriteria[j].get("criteriaValue");
                   // As with view criteria, the last non-view item's join condition is used
                   // between all items and is blanked on the last item.
                   String ivLogical     = (String)nonViewCriteria[nonViewCriteriaSize-1].get("criteriaJoinCondition");

                   if (j == (nonViewCriteriaSize - 1)) {
                     ivLogical = "";
                   }

                   // Filter on "Time Frame" is not applied to the "devSeed2" view
                   if( "periodFormValue".equals(ivName)){
                     // Adds a trunc(scheduled date) operator trunc(current date) comparison only
                     // for the value "10"; other values add nothing, and both sides are cut to the
                     // day.
                     if( ("10".equals(ivValue)) && !("devSeed2".equals(sessionCurrentView))){

                           queryCriteria.append("trunc(");
                           queryCriteria.append(scheduledDateExpr);
                           queryCriteria.append(") ");
                           queryCriteria.append(ivOperator);
                           queryCriteria.append(" trunc(");
                           queryCriteria.append(currentDateExpr);
                           queryCriteria.append(") ");
                           queryCriteria.append(ivLogical);
                           queryCriteria.append(" ");
                     }
                  }

                  // Filter on "Escalated"
                  if( "escalatedFormValue".equals(ivName) ){
                        // Any value other than "YES", null included, takes the not-escalated
                        // branch; both branches also require an assigned assignment that is not
                        // completed, cancelled, closed or rejected.
                        if( "YES".equals(ivValue)){
                          queryCriteria.append("ESCALATION_LEVEL IS NOT NULL AND ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and   nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N'");
                          queryCriteria.append(" ");
                          queryCriteria.append(ivLogical);
                          queryCriteria.append(" ");
                      }else{
                          queryCriteria.append("ESCALATION_LEVEL IS  NULL AND ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and   nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N'");
                          queryCriteria.append(" ");
                          queryCriteria.append(ivLogical);
                          queryCriteria.append(" ");
                      }
                  }

                } // for ends
                // join the view criteria to the non-view conditions
                if (viewCriteriaLength > 0 && queryCriteria.length() > viewCriteriaLength)
                {
                    queryCriteria.insert(viewCriteriaLength,
                        criteria[criteriaSize-1].get("criteriaJoinCondition") + " ");
                }

                // This filter is appended after all the others and joined to them with AND.
                if("devSeed2".equals(sessionCurrentView))
                {
                   // Parentheses keep an OR among the earlier conditions from binding to the fixed
                   // filter appended next.
                   if (queryCriteria.length() > 0)
                      queryCriteria.insert(0, "(").append(") AND ");
                   queryCriteria.append("ASSIGNED_FLAG = 'Y' and  nvl(COMPLETED_FLAG,'N') = 'N' and nvl(CANCELLED_FLAG,'N') = 'N' and   nvl(CLOSED_FLAG,'N') = 'N' and   nvl(REJECTED_FLAG,'N') = 'N'");
                }

                // The Class array gives the runtime types StringBuffer and Vector, which are the
                // parameter types the application module uses to find initTaskQuery.
                am.invokeMethod( "initTaskQuery",
                            new Serializable[] {queryCriteria,criteriaValues},
                            new Class[] {queryCriteria.getClass(),criteriaValues.getClass()}
                );

            }
   }
}
