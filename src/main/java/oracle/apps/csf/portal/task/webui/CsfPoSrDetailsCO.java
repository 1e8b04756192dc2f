/*
 * Prepares the service request details region of a task page, but only when the transaction marks
 * the task's source object as "SR". The application module loads the SR details, then its problem,
 * resolution and severity codes, and reports the instance number. The service request number, item
 * number and contract number fields then become links that submit an "update" action carrying a
 * tEvent value.
 */
package oracle.apps.csf.portal.task.webui;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.common.OAApplicationModule;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;

public class CsfPoSrDetailsCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: CsfPoSrDetailsCO.java 120.5 2011/03/07 11:30:41 devthree ship $";
  public static final boolean RCS_ID_RECORDED =  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.webui");

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
  }

  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
    {
    super.processRequest(pageContext, webBean);
    OAApplicationModule am= (OAApplicationModule)pageContext.getApplicationModule(webBean);
// The type, SR id and task id are all read from transaction values, not request parameters, so
// they must be stored before this region renders.
if("SR".equals((String)pageContext.getTransactionValue("CsfPoUpadateSourceObjType")))
  {
   String serviceRequestId=(String)pageContext.getTransactionValue("CsfPoUpdateSourceObjId");
  String taskId=(String)pageContext.getTransactionValue("CsfPoUpdateTaskId");
 Serializable params1[] = {serviceRequestId};
 Serializable params2[] = {serviceRequestId,taskId};
 Serializable params3[] = {serviceRequestId,null};
  // initSrDetails receives the SR id and the task id. Problem and severity codes receive only the
  // SR id, and resolution codes receive the SR id with a null second argument.
  am.invokeMethod("initSrDetails",params2);
  am.invokeMethod("initProblemCodes",params1);
  am.invokeMethod("initResolutionCodes",params3);
  am.invokeMethod("handleAssignmentStatusField");
   // Read after initSrDetails. A null instance number leaves the item number as plain text.
   String instanceNumber =(String)am.invokeMethod("getSrInstanceNumber");
  String summary=(String)am.invokeMethod("getSrSummary");
  am.invokeMethod("initSrSeverityCodes",params1);
  
   //for making the Service Request Number as the link
  OAMessageStyledTextBean data=(OAMessageStyledTextBean) webBean.findIndexedChildRecursive("serviceRequest");
  
        if(data != null)
        {
          String tEvent = "VIEW_SR";      
          String regionId = pageContext.getRootRegionCode();
          Hashtable attrbs =new Hashtable(1);
          attrbs.put("tEvent",tEvent);
          // Clicking submits the form with action "update" and tEvent=VIEW_SR. The OraLinkText
          // style makes the text look like a link.
          data.setFireActionForSubmit("update",attrbs,null,false,false);
          data.setCSSClass("OraLinkText");
        }
        
  // The same variable is reused for the item number field, which submits with tEvent=viewInstance.
  data=(OAMessageStyledTextBean) webBean.findIndexedChildRecursive("itemNumber");
  
        if(data != null  && instanceNumber != null)
        {
          String tEvent =  "viewInstance";
          String regionId = pageContext.getRootRegionCode();
          Hashtable attribs =new Hashtable(1);
          attribs.put("tEvent",tEvent);
          data.setFireActionForSubmit("update",attribs,null,false,false);
          data.setCSSClass("OraLinkText");
        }
        
  OAMessageStyledTextBean data1=(OAMessageStyledTextBean) webBean.findIndexedChildRecursive("contractNumber"); 

 if(data1 != null)
        {
   // The contract becomes a viewContract link only when the transaction holds a ContractId.
   // Otherwise the field shows the text "None".
   if(pageContext.getTransactionValue("ContractId")!=null)
          {
            String tEvent = "viewContract";
            Hashtable attrs =new Hashtable(1);
            attrs.put("tEvent",tEvent);
            data1.setFireActionForSubmit("update",attrs,null,false,false);
            data1.setCSSClass("OraLinkText");
          }
 else
 {
  data1.setText("None");
 }
 
        } 
 
  } 
    }
}
