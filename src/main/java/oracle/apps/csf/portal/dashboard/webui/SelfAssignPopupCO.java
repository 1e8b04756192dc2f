/*
 * Prepares and saves the self-assign task popup. On render it loads the popup's data through
 * initPVO using the taskId and taskAsgnId request parameters. It sets the scheduled start and end
 * fields to a time picker with a date-time validator, showing the server time zone for users with
 * the CSF_PO_SUP_REP function. On save it commits through the application module and stores a
 * message name in session.
 */
package oracle.apps.csf.portal.dashboard.webui;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADateValidater;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageDateFieldBean;

/**
 * Controller for the self assign task popup.
 */
public class SelfAssignPopupCO extends OAControllerImpl
{
    public static final String RCS_ID = "$Header: SelfAssignPopupCO.java 120.0.12020000.1 2017/01/30 16:25:10 htank noship $";
    public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

    /**
     * Layout and page setup logic for a region.
     * @param pageContext the current OA page context
     * @param webBean the web bean corresponding to the region
     */
    public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {
        super.processRequest(pageContext, webBean);
        
       String taskId=
       pageContext.getParameter("taskId");
       
       String taskAsgnId =
       pageContext.getParameter("taskAsgnId");
       
       
       // Both ids are passed as strings in this order and are null when the request parameters are
       // missing.
       Serializable[] params = {taskId,taskAsgnId};
        pageContext.getApplicationModule(webBean).invokeMethod("initPVO",params);
              
          String userJavaDateFormat = pageContext.getOANLSServices().getUserJavaDateFormat();
          // Appends 24-hour hours and minutes to the user's date pattern, e.g. dd-MMM-yyyy becomes
          // dd-MMM-yyyy HH:mm; the same pattern is given as both validator arguments.
          String userJavaDateFormatWithTime = userJavaDateFormat+" HH:mm";

          OADateValidater dateValidater = new OADateValidater(userJavaDateFormatWithTime, userJavaDateFormatWithTime);
         

          OAMessageDateFieldBean scheduledStartDate = (OAMessageDateFieldBean)webBean.findChildRecursive("schStartDate");
        // The single & evaluates testFunction even when the field is missing, but the time zone is
        // set only when both hold.
        if(null != scheduledStartDate & pageContext.testFunction("CSF_PO_SUP_REP") )
         {
            String serverTZCode = pageContext.getOANLSServices().getServerTimeZoneCode();
            scheduledStartDate.setTimezoneCode(serverTZCode);         
         }

          // The time picker and submit validator apply to every user whenever the field exists.
          if(null != scheduledStartDate)
          {
              scheduledStartDate.setTimePickerEnabled(true);
              scheduledStartDate.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, dateValidater);
          }

          OAMessageDateFieldBean scheduledEndDate = (OAMessageDateFieldBean)webBean.findChildRecursive("schEndDate");
        if(null != scheduledEndDate & pageContext.testFunction("CSF_PO_SUP_REP") )
         {
            String serverTZCode = pageContext.getOANLSServices().getServerTimeZoneCode();
            scheduledEndDate.setTimezoneCode(serverTZCode);
         }

          if(null != scheduledEndDate)
          {
              scheduledEndDate.setAttributeValue(ON_SUBMIT_VALIDATER_ATTR, dateValidater);
              scheduledEndDate.setTimePickerEnabled(true);
          }



    }

    public void processFormRequest(OAPageContext pageContext,
                                  OAWebBean webBean)
    {
       super.processFormRequest(pageContext, webBean);
        
        OAApplicationModule am= pageContext.getApplicationModule(webBean);
        
        String saveEvent = pageContext.getParameter("saveBtn");
        
        // Only a post carrying saveBtn commits; other posts change nothing here.
        if(saveEvent!=null){
            am.invokeMethod("commitData");
            // Stores the message name, not its text, under confirmMessage.
            pageContext.putSessionValue("confirmMessage","CSF_PO_TASK_ASSIGNED_SUCC");
        }

    }

}
