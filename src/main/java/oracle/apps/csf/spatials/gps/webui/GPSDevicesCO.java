/*
 * Drives a page for keeping devices and the resources assigned to them, with a map and a purge
 * flow. On each render it clears saved search criteria and puts map settings on the transaction.
 * It also reloads devices through the application module, sets up the assignee table's add-row
 * button and shows one of two map regions depending on a profile. On each post it dispatches on
 * the event or button parameter to application-module methods for selection change, reset, save,
 * delete, purge and ping. A purge takes two posts: the first shows a yes/no dialog that carries
 * the ids, and the second submits the purge.
 */
package oracle.apps.csf.spatials.gps.webui;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

import oracle.apps.csf.spatials.gps.server.GPSDeviceAssignmentsVORowImpl;
import oracle.apps.csf.spatials.gps.server.GPSDevicesVORowImpl;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADialogPage;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAQueryBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAddTableRowBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableFooterBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableUtils;

public class GPSDevicesCO extends OAControllerImpl
{
  public static final String RCS_ID = "$Header: GPSDevicesCO.java 120.1.12020000.3 2013/07/19 12:56:54 builder ship $";
  /**
   * Registers the header string with the framework's class-version record when the class loads;
   * the boolean result is kept as a constant.
   */
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.spatials.gps.webui");


  /**
   * Layout and page setup logic for a region.
   * @param pageContext the current OA page context
   * @param webBean the web bean corresponding to the region
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
	
    // The cast and the call below assume that a query bean named QueryRegion exists somewhere
    // under this region.
    OAQueryBean queryBean = (OAQueryBean)webBean.findIndexedChildRecursive("QueryRegion");

    // Clears the persisted search criteria so each render starts from an empty search instead of
    // values kept from an earlier visit.
    queryBean.clearSearchPersistenceCache(pageContext);
	
    // Map size and side-bar settings go on the transaction rather than on a bean, so other code
    // running in the same transaction can read them.
    pageContext.putTransactionValue("MapWidth", "500px");
    pageContext.putTransactionValue("MapHeight", "400px");
    pageContext.putTransactionValue("HideMapSideBar", "Y");
	
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    // Device rows are reloaded on every render; processFormRequest calls the same method again
    // after a commit.
    am.invokeMethod("fetchDevicesFromDB");

    OAAdvancedTableBean assigneesTableBean = (OAAdvancedTableBean)webBean.findIndexedChildRecursive("AssigneesTable");
    OATableFooterBean assigneesTableFooter = (OATableFooterBean)assigneesTableBean.getFooter();
    
    // A table without a footer has no add-row button, so the button setup is skipped.
    if (assigneesTableFooter != null)
    {
  	  OAAddTableRowBean addAssigneeRowButton =  (OAAddTableRowBean)assigneesTableFooter.findIndexedChild("AddAssignee");
  	  // Marks new rows as already initialized, adds one row per click and turns off the
  	  // framework's own row insertion; with insertion off, the addRows branch in
  	  // processFormRequest creates and places the row itself.
  	  addAssigneeRowButton.setAttributeValue(OATableUtils.NEW_ROW_INITIALIZED, Boolean.TRUE);
  	  addAssigneeRowButton.setRows(1);
  	  addAssigneeRowButton.setAttributeValue(AUTO_INSERTION, Boolean.FALSE);
    }
 
    // A non-empty key profile shows MapHdrRN and hides ElocationMaphideshowHdrRN; a null or empty
    // value does the reverse, so the two regions are never both shown by this step.
    String profileValue = pageContext.getProfile("CSF_GOOGLE_MAP_KEY");
    
    if ((profileValue != null) && (profileValue.length() > 0))
    {
      // Google Map Support is enabled
      this.showGoogleMapHdrRN(pageContext, webBean);
      this.hideElocationMaphideshowHdrRN(pageContext,webBean);
    }
    else 
    {  
      this.hideGoogleMapHdrRN(pageContext, webBean);
      this.showElocationMaphideshowHdrRN(pageContext,webBean);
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
    super.processFormRequest(pageContext, webBean);
    String assigneesTableName = "AssigneesTable";

    OAAdvancedTableBean assigneesTableBean = (OAAdvancedTableBean)webBean.findIndexedChildRecursive(assigneesTableName);

    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    // These branches form one if/else-if chain, so each post handles at most one of them; the
    // add-row and ping checks further down sit outside the chain and are tested on every post.
    if ("GPSDeviceSelChanged".equals(pageContext.getParameter("event")))
    {
      // The row reference of the row that raised the event is passed on as the single string
      // argument.
      String currentRowRef = pageContext.getParameter("evtSrcRowRef");
      String [] args = new String[1];
      args [0] = currentRowRef;
      am.invokeMethod("deviceSelectionChanged", args);
    }
    else if (pageContext.getParameter("Reset") != null)
    {
      // roll back the devices and devices assignments      
      am.getOADBTransaction().rollback();
    }
    else if (pageContext.getParameter("Apply") != null)
    {
      // validated devices and devices assignments before committing changes to DB
      am.invokeMethod("validateDeviceAssignments");
      // apply and commit the devices and devices assignments to DB
      am.getOADBTransaction().commit();
      
      // re-populate GPSDevicesVO from DB
      am.invokeMethod("fetchDevicesFromDB");
      
      // Reached only if validation and commit return without throwing, so the confirmation never
      // follows a failed save; the null token array means the message has no tokens.
      pageContext.putDialogMessage(new OAException("CSF", "CSF_GPS_DEVICE_SAVED",
                                                    null, OAException.CONFIRMATION,
                                                    null));
    }
    else if ("DeleteDevice".equals(pageContext.getParameter("event")))
    {
      // DeviceId comes from the request as a string and goes to deleteDevice unchanged; the
      // warning is queued only after the call returns.
      String deviceId = pageContext.getParameter("DeviceId");
      String [] args = new String[1];
      args [0] = deviceId;
      
      am.invokeMethod("deleteDevice", args);
            
      pageContext.putDialogMessage(new OAException("CSF", "CSF_GPS_DEVICE_DELETED",
                                                    null, OAException.WARNING,
                                                    null));
    }
    else if ("DeleteAssignee".equals(pageContext.getParameter("event")))
    {
      // Deletes one assignment by its id; unlike device deletion, no message is queued.
      String deviceAssignmentId = pageContext.getParameter("DeviceAssignmentId");
      String [] args = new String [1];
      args [0] = deviceAssignmentId;
      
      am.invokeMethod("deleteDeviceAssignment", args);
    }
    else if ("PurgeDevice".equals(pageContext.getParameter("event")))
     {
       // First post of a device purge: nothing is deleted here, and the branch only builds a
       // confirmation dialog.
       String deviceId = pageContext.getParameter("DeviceId");
       String deviceTag =  pageContext.getParameter("DeviceTag");
       long today = System.currentTimeMillis();
       // The cutoff is now minus 1000 × 60 × 60 × 24 = 86,400,000 ms, which is one day; the long
       // literal keeps the product in long arithmetic. The date then goes through the user date
       // conversion and is formatted as a date-time string for the PURGE_DATE token.
       Date oneDayBefore = new Date(today - 1000L * 60 * 60  * 24);
       Date formattedOneDayBefore = pageContext.getOANLSServices().getUserDate(oneDayBefore);
   
       String formatDOADate = pageContext.getOANLSServices().dateTimeToString(formattedOneDayBefore);
         
       // create a message with token
       MessageToken[] tokens = { new MessageToken("DEVICE_TAG", deviceTag), new MessageToken("PURGE_DATE", formatDOADate) };
       OAException purgeDevicemsg = new OAException("CSF", "CSF_GPS_PURGE_DEVICE", tokens);

       // create a yes/no dialog
       OADialogPage mdp = new OADialogPage(OAException.WARNING, // message type
                                           purgeDevicemsg, 
                                           null, 
                                           "",
                                           "");
       // The OK button posts back to this same page under the name PurgeDeviceConfirmed, which is
       // the parameter the next branch tests for.
       mdp.setOkButtonItemName("PurgeDeviceConfirmed");
       mdp.setOkButtonToPost(true);
       mdp.setNoButtonToPost(true);
       mdp.setPostToCallingPage(true);

       // pass the device parameters back through the dialog
       Hashtable formParameters = new Hashtable(1);
       // DeviceId and DeviceTag travel as form parameters of the dialog, so the confirming post
       // still carries them for the purge call and the message.
       formParameters.put("DeviceId", deviceId);
       formParameters.put("DeviceTag", deviceTag);
       mdp.setFormParameters(formParameters);

       pageContext.redirectToDialogPage(mdp);
    }
    else if(pageContext.getParameter("PurgeDeviceConfirmed")!= null)
    {
       String deviceId = pageContext.getParameter("DeviceId");
       // For a device purge only the second of the three slots is filled; the module returns the
       // request id that is then shown in the confirmation.
       Integer requestId = (Integer)am.invokeMethod("purgeLocations", new Serializable[]{null, deviceId, null});
       String deviceTag =  pageContext.getParameter("DeviceTag");
       
       long today = System.currentTimeMillis();
       // The cutoff is computed again at this point, so the PURGE_DATE shown now is one day before
       // the confirming post, not before the moment the dialog was built.
       Date oneDayBefore = new Date(today - 1000L * 60 * 60  * 24);
       Date formattedOneDayBefore = pageContext.getOANLSServices().getUserDate(oneDayBefore);
       String formatDOADate = pageContext.getOANLSServices().dateTimeToString(formattedOneDayBefore);
       
       MessageToken[] tokens = { new MessageToken("DEVICE_TAG", deviceTag), new MessageToken("PURGE_DATE", formatDOADate), new MessageToken("REQUEST_ID", requestId.toString()) };
       pageContext.putDialogMessage(new OAException("CSF", "CSF_GPS_PURGE_DEVICE_SUBMITTED", tokens, OAException.CONFIRMATION, null));
        
       // Re-renders the same page, keeping the application module (true) and adding no breadcrumb
       // ("N"), so the queued confirmation appears on it.
       pageContext.forwardImmediatelyToCurrentPage(null, true, "N");
    }
    else if ("PurgeAssignee".equals(pageContext.getParameter("event")))
    {
       // Uses the same two-post pattern as the device purge, keyed by the assignment id and
       // showing the resource name instead of the device tag.
       String deviceAssignmentId = pageContext.getParameter("DeviceAssignmentId");
       String resourceName = pageContext.getParameter("ResourceName");
       // Getting locations older than one day before the current date time
       long today = System.currentTimeMillis();
       Date oneDayBefore = new Date(today - 1000L * 60 * 60  * 24);
       Date formattedOneDayBefore = pageContext.getOANLSServices().getUserDate(oneDayBefore);
       String formatDOADate = pageContext.getOANLSServices().dateTimeToString(formattedOneDayBefore);      
       // create a message with token
       MessageToken[] tokens = { new MessageToken("RES_NAME", resourceName), new MessageToken("PURGE_DATE", formatDOADate) };
       OAException purgeAssigneemsg = new OAException("CSF", "CSF_GPS_PURGE_ASSIGNEE", tokens);
       // create a yes/no dialog
       OADialogPage mdp = new OADialogPage(OAException.WARNING, // message type
                                           purgeAssigneemsg, 
                                           null, 
                                           "",
                                           "");
       // The confirming post arrives as PurgeAssigneeConfirmed and carries DeviceAssignmentId and
       // ResourceName back.
       mdp.setOkButtonItemName("PurgeAssigneeConfirmed");
       mdp.setOkButtonToPost(true);
       mdp.setNoButtonToPost(true);
       mdp.setPostToCallingPage(true);

       // pass the assignment parameters back through the dialog
       Hashtable formParameters = new Hashtable(1);
       formParameters.put("DeviceAssignmentId", deviceAssignmentId);
       formParameters.put("ResourceName", resourceName);
       mdp.setFormParameters(formParameters);

       pageContext.redirectToDialogPage(mdp);
    }
    else if(pageContext.getParameter("PurgeAssigneeConfirmed")!= null)
    {
       // submit the purge request for the assignment
       String deviceAssignmentId = pageContext.getParameter("DeviceAssignmentId");
       // Only the third slot is filled, so this purge targets one assignment rather than a whole
       // device.
       Integer requestId = (Integer)am.invokeMethod("purgeLocations", new Serializable[]{null, null, deviceAssignmentId});
       String resourceName = pageContext.getParameter("ResourceName");
       // Getting locations older than one day before the current date time
       long today = System.currentTimeMillis();
       Date oneDayBefore = new Date(today - 1000L * 60 * 60  * 24);
       Date formattedOneDayBefore = pageContext.getOANLSServices().getUserDate(oneDayBefore);
       String formatDOADate = pageContext.getOANLSServices().dateTimeToString(formattedOneDayBefore);
       
       MessageToken[] tokens = { new MessageToken("RES_NAME", resourceName), new MessageToken("PURGE_DATE", formatDOADate), new MessageToken("REQUEST_ID", requestId.toString()) };
       pageContext.putDialogMessage(new OAException("CSF", "CSF_GPS_PURGE_ASS_SUBMITTED", tokens, OAException.CONFIRMATION, null));
       pageContext.forwardImmediatelyToCurrentPage(null, true, "N");
    }

    // Handles the assignee table's add-row button, whose framework insertion was switched off in
    // processRequest; both the source table name and the addRows event must match.
    if (assigneesTableBean.getName().equals(pageContext.getParameter("source")) && "addRows".equals(pageContext.getParameter("event")))
    {
      // 'Add Assignee' Add Row button has been clicked
      OAViewObject gpsDeviceAssignmentsVO = (OAViewObject)am.findViewObject("GPSDeviceAssignmentsVO1");

      // hide the current device while a new assignee is being added to it
      OAViewObject gpsDevicesVO = (OAViewObject)am.findViewObject("GPSDevicesVO");
      GPSDevicesVORowImpl currentDeviceRow = (GPSDevicesVORowImpl)(gpsDevicesVO.getCurrentRow());
      currentDeviceRow.setDisplayFlag("Hide");
		
      // create a new row in GPSDeviceAssignmentsVO
      GPSDeviceAssignmentsVORowImpl newAssignment = (GPSDeviceAssignmentsVORowImpl)gpsDeviceAssignmentsVO.createRow();
      // The new assignment takes its DeviceId from whichever device row is current at the time of
      // the click.
      newAssignment.setDeviceId(currentDeviceRow.getDeviceId());
      // The insert position is the fetched row count, which places the row after those already
      // fetched; with 3 fetched rows it goes to range index 3. Making it current lets the table
      // edit it.
      gpsDeviceAssignmentsVO.insertRowAtRangeIndex(gpsDeviceAssignmentsVO.getFetchedRowCount(), newAssignment);
      gpsDeviceAssignmentsVO.setCurrentRow(newAssignment);  
    }      
    if ("PingDevice".equals(pageContext.getParameter("event")))
    {
       String devTag =  pageContext.getParameter("DevTag");
       // VendorId and DeviceId arrive as strings and are parsed to Integer; a missing or
       // non-numeric value throws NumberFormatException before the module is called.
       Integer vendorId = Integer.parseInt(pageContext.getParameter("VendorId"));
       Integer deviceIdValue = Integer.parseInt(pageContext.getParameter("DeviceId"));
       Serializable [] args = new Serializable[3];
       args [0] = vendorId;
       args [1] = deviceIdValue;
       args [2] = devTag;
       
       Class interClass = devTag.getClass();   
       Class [] intSignature = new Class [3];
       // The explicit signature declares int for the first two parameters, so the call resolves to
       // a pingDevice taking primitive ints and a String even though the arguments are boxed
       // Integers.
       intSignature[0] = Integer.TYPE;
       intSignature[1] = Integer.TYPE;
       intSignature[2] = interClass;
       
       am.invokeMethod("pingDevice", args, intSignature);
       
       // The confirmation names the pinged device tag and is queued only after pingDevice returns.
       pageContext.putDialogMessage(new OAException("CSF", "CSF_GPS_DEVICE_PING_DONE",
                                                    new MessageToken[] { new MessageToken("DEVICE_TAG", devTag) }, OAException.CONFIRMATION,
                                                    null));
     }

  }

  private void hideGoogleMapHdrRN(OAPageContext pageContext, OAWebBean pageBean)
  {
    // Each show/hide helper looks up its region by name anywhere in the tree and does nothing when
    // it is absent, so a page without that region still renders.
    OAWebBean mapRNHandle = pageBean.findChildRecursive("MapHdrRN");
 
    if (mapRNHandle != null)
    {
      mapRNHandle.setRendered(false);
    }
  }


  private void hideElocationMaphideshowHdrRN(OAPageContext pageContext, OAWebBean pageBean)
  {
    OAWebBean eLocationMapHideshowRNHandle = pageBean.findChildRecursive("ElocationMaphideshowHdrRN");
  
    if (eLocationMapHideshowRNHandle != null)
    {
      eLocationMapHideshowRNHandle.setRendered(false);
    }
  }


  private void showGoogleMapHdrRN(OAPageContext pageContext, OAWebBean pageBean)
  {
    OAWebBean mapRNHandle = pageBean.findChildRecursive("MapHdrRN");
 
    if (mapRNHandle != null)
    {
      mapRNHandle.setRendered(true);
    }
  }


  private void showElocationMaphideshowHdrRN(OAPageContext pageContext, OAWebBean pageBean)
  {
    OAWebBean eLocationMapHideshowRNHandle = pageBean.findChildRecursive("ElocationMaphideshowHdrRN");
  
    if (eLocationMapHideshowRNHandle != null)
    {
      eLocationMapHideshowRNHandle.setRendered(true);
    }
  }
}
