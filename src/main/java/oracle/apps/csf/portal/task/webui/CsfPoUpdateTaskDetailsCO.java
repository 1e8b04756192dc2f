/*
 * Sets up the task details page for the task whose id the transaction holds under
 * CsfPoUpdateTaskId. On each render, processRequest re-runs the task detail and assignee queries
 * only when the csfPoUpEvent parameter is UPDATE. It then asks the application module which
 * access-hours mode applies and hides the matching table or row. It gives the planned and
 * scheduled date beans a shared date-time validator and applies the resource time zone from
 * CsfPoResourceTZCode to each date and weekday bean it finds. Form submissions go straight to the
 * superclass.
 */
package oracle.apps.csf.portal.task.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADateValidater;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OARowLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;


/**
 * CSF controller for the task details page.
 */

public class CsfPoUpdateTaskDetailsCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CsfPoUpdateTaskDetailsCO.java 120.12 2011/07/18 14:32:31 devuser1 ship $";
  /**
   * Evaluated during static initialization when the class is first loaded, which records RCS_ID
   * with VersionInfo under this package name.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.webui");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    
    // The task id comes from the transaction, so an earlier page must have stored it; if it is
    // absent, the null is still wrapped in the one-element parameter array passed to each
    // application module call below.
    String taskId = (String)pageContext.getTransactionValue("CsfPoUpdateTaskId");
    Serializable[] dmlParams = { taskId };
	OAApplicationModule am = pageContext.getApplicationModule(webBean);
	// The detail and assignee queries are re-initialized only on the UPDATE event; on any other
	// request the view objects keep the rows from their last query.
	if("UPDATE".equals(pageContext.getParameter("csfPoUpEvent")))
	{
		am.invokeMethod("initTaskDetailsQuery",dmlParams);
		am.invokeMethod("initTaskAssigneeQuery",dmlParams);
	}
	// Called on every request, not only on UPDATE; the returned string picks which access-hours
	// display is hidden below.
	String accessHoursDetails = (String) am.invokeMethod("getAccessHoursDetails",dmlParams);
	
	// Only one of the access hours table and the after hours row is shown
	if (accessHoursDetails != null && "After Hours".equals(accessHoursDetails))
	{
		// For example, a result of After Hours hides the CsfPoAccessHoursVO1 table and leaves
		// AfterHrsRowRn showing; Access Hours does the reverse, and null or any other value leaves
		// both rendered.
		OATableBean afterhrstable  = (OATableBean)webBean.findIndexedChildRecursive("CsfPoAccessHoursVO1");
		if( afterhrstable != null ) afterhrstable .setRendered(false);
	}
	else if (accessHoursDetails != null && "Access Hours".equals(accessHoursDetails))
	{
		OARowLayoutBean afterhrsRow = (OARowLayoutBean)webBean.findIndexedChildRecursive("AfterHrsRowRn");
		if( afterhrsRow != null ) afterhrsRow.setRendered(false);

	}

            // May be null; then no bean below gets a time zone code, but the validators are still
            // attached.
            String rtz = (String)pageContext.getTransactionValue("CsfPoResourceTZCode");
            String ndtFormat = pageContext.getOANLSServices().getUserJavaDateFormat();
            // Appends hours and minutes to the user's date pattern, so a user format of
            // dd-MMM-yyyy becomes dd-MMM-yyyy HH:mm and values carry a time of day.
            String tdtFormat = ndtFormat + " HH:mm";
            // One validator instance is shared by the four planned and scheduled beans; the actual
            // start and end beans and the weekday fields get a time zone only, with no validator.
            OADateValidater tdValidater = new OADateValidater(tdtFormat,tdtFormat);

            // Each bean is looked up by id and skipped if the region has no such child, so
            // removing a field from the page does not make this method fail.
            OAMessageStyledTextBean plannedStartTime = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("plannedStartTime");
            if (plannedStartTime != null && rtz != null) {
                plannedStartTime.setTimezoneCode(rtz);
            }
            if (plannedStartTime != null) {
            plannedStartTime.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, tdValidater);
            }

            OAMessageStyledTextBean plannedEndDate = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("plannedEndDate");
            if (plannedEndDate != null && rtz != null){
                plannedEndDate.setTimezoneCode(rtz);
            }
            if(plannedEndDate != null){
            plannedEndDate.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, tdValidater);
            }

            OAMessageDateFieldBean scheduledStartDate = (OAMessageDateFieldBean)webBean.findIndexedChildRecursive("scheduledStartDate");
            if(scheduledStartDate != null && rtz != null) {
                scheduledStartDate.setTimezoneCode(rtz);
            }
            if(scheduledStartDate != null){
            scheduledStartDate.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, tdValidater);
            }

            OAMessageDateFieldBean scheduledEndDate = (OAMessageDateFieldBean)webBean.findIndexedChildRecursive("scheduledEndDate");
            if(scheduledEndDate != null && rtz != null){
                scheduledEndDate.setTimezoneCode(rtz);
            }

            if(scheduledEndDate != null){
            scheduledEndDate.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, tdValidater);
            }

            OAMessageStyledTextBean actualStartDate = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("actualStartDate");
            if(actualStartDate != null && rtz != null){
                actualStartDate.setTimezoneCode(rtz);
            }
            OAMessageStyledTextBean actualEndDate = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("actualEndDate");
            if(actualEndDate != null && rtz != null){
            actualEndDate.setTimezoneCode(rtz);
            }

            // For the fourteen weekday access hour fields, the time zone code is applied only
            // when the bean is present and the code is not null.
            OAMessageStyledTextBean mondaystart = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Mondaystart");
            if(mondaystart != null && rtz != null){
                mondaystart.setTimezoneCode(rtz);
            }

            OAMessageStyledTextBean mondayend = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Mondayend");
            if(mondayend != null && rtz != null){
                mondayend.setTimezoneCode(rtz);
            }

            OAMessageStyledTextBean tuesdaystart = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Tuesdaystart");
            if(tuesdaystart != null && rtz != null){
                tuesdaystart.setTimezoneCode(rtz);
            }

            OAMessageStyledTextBean tuesdayend = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Tuesdayend");
            if(tuesdayend != null && rtz != null) {
                tuesdayend.setTimezoneCode(rtz);
            }

            OAMessageStyledTextBean wednesdaystart = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Wednesdaystart");
            if(wednesdaystart != null && rtz != null) {
                wednesdaystart.setTimezoneCode(rtz);
            }

            OAMessageStyledTextBean wednesdayend = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Wednesdayend");
            if(wednesdayend != null && rtz != null) {
                wednesdayend.setTimezoneCode(rtz);
            }

            OAMessageStyledTextBean thursdaystart = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Thursdaystart");
            if(thursdaystart != null && rtz != null) {
                thursdaystart.setTimezoneCode(rtz);
            }

            OAMessageStyledTextBean thursdayend = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Thursdayend");
            if(thursdayend != null && rtz != null) {
                thursdayend.setTimezoneCode(rtz);
            }

            OAMessageStyledTextBean fridaystart = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fridaystart");
            if(fridaystart != null && rtz != null){
                fridaystart.setTimezoneCode(rtz);
            }

            OAMessageStyledTextBean fridayend = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Fridayend");
            if(fridayend != null && rtz != null) {
                fridayend.setTimezoneCode(rtz);
            }

            OAMessageStyledTextBean saturdaystart = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Saturdaystart");
            if(saturdaystart != null && rtz != null) {
                saturdaystart.setTimezoneCode(rtz);
            }

            OAMessageStyledTextBean saturdayend = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Saturdayend");
            if(saturdayend != null && rtz != null) {
                saturdayend.setTimezoneCode(rtz);
            }

            OAMessageStyledTextBean Sundaystart = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Sundaystart");
            if(Sundaystart != null && rtz != null) {
                Sundaystart.setTimezoneCode(rtz);
            }

            OAMessageStyledTextBean Sundayend = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive("Sundayend");
            if(Sundayend != null && rtz != null){
                Sundayend.setTimezoneCode(rtz);
            }
  }

  /**
   * Procedure to handle form submissions for form elements in
   * a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // No submit events are handled here; all of this page's setup happens in processRequest.
    super.processFormRequest(pageContext, webBean);
  }

}
