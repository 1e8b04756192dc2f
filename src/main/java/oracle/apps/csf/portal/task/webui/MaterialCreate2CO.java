/*
 * Adds material lines to a field service debrief. When pgMode is "CRM", processRequest queries or
 * creates the debrief header and creates a blank material row from six ids: header, assignment,
 * resource, account, customer and product. It then sets the Quantity column to number format; any
 * other mode goes to a dialog page. On Add, processFormRequest checks the current row of
 * MaterialCreateDummyVO1 against return, locator, lot, serial, date, quantity and revision rules
 * and throws on the first failure, then copies the entry and creates a new row. Apply commits,
 * Cancel rolls back, and both forward to the Debrief tab.
 */
package oracle.apps.csf.portal.task.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.csf.portal.task.server.MaterialCreateDummyVORowImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADialogPage;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;

/**
  * This class validates the portal parameters passed and adds a
  * new row into the Material transactions table.
  */
public class MaterialCreate2CO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: MaterialCreate2CO.java 120.0 2005/05/25 11:11:18 appldev noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "MaterialCreate2CO.java");
  
  /**
   * Follows the same header setup as the labor page, but under pgMode "CRM" and with customer and
   * product ids passed to createMaterial.
   */
  public void processRequest(OAPageContext pageContext,
                             OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);
    
    String pgMode = pageContext.getParameter("pgMode");
    
    if( "CRM".equals(pgMode) )
    {
      OAApplicationModule am = pageContext.getApplicationModule( webBean );
      String debriefHeaderId = pageContext.getParameter("debriefHeaderId");
      String taskAssignmentId = pageContext.getParameter("taskAssignmentId");
      
      //for getting csfResourceId
      String csfResourceId = pageContext.getParameter("csfResourceId");
      String partyAccountId  = pageContext.getParameter("partyAccountId");
  
      String customerId = pageContext.getParameter("customerId");
      String headerCustProdId =  pageContext.getParameter("headerCustProdId");

      Serializable[] parameters1 = {debriefHeaderId};
      
      // invokeMethod passes these values by position, so this order has to match the six-value
      // array built again on Add.
      Serializable[] parameters2 = {debriefHeaderId,
                                    taskAssignmentId,
                                    csfResourceId,
                                    partyAccountId,                    
                                    customerId,
                                    headerCustProdId
                                   };
      
      Serializable[] parameters3 = {taskAssignmentId};
      am.invokeMethod("initDebriefHeaderIdQueryMaterial",parameters1);
      
      // Exactly one of createHeader (given the task assignment id) and initDebriefHeader runs,
      // because the two conditions are complements.
      if( debriefHeaderId == null || "".equals(debriefHeaderId) )
      {
        am.invokeMethod( "createHeader", parameters3);
      }
      
      if( debriefHeaderId != null && !"".equals(debriefHeaderId) )
      {
        am.invokeMethod( "initDebriefHeader", parameters1);
      }
      // Receives the original header id, which is null or empty when a header was just created.
      am.invokeMethod( "createMaterial", parameters2);
      
      OATableBean materialTable =
           (OATableBean)webBean.findIndexedChildRecursive("MaterialCreateTableRN");
      materialTable.prepareForRendering(pageContext);
      DataObjectList cur =
        materialTable.getColumnFormats();
          
      
      DictionaryData quantityFormat = (DictionaryData) cur.getItem(pageContext.findChildIndex(materialTable, "Quantity"));
      quantityFormat.put("columnDataFormat", "numberFormat");

      

    }
    else
    {
      pageContext.redirectToDialogPage( new OADialogPage((byte) 0));
    }
  }
  
  /**
   * Only Add validates. A failed check throws an OAException before initCopyMaterial and
   * createMaterial are called.
   */
  public void processFormRequest(OAPageContext pageContext,
                                 OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    
    // Read from posted form fields. ResourceId here fills the position that csfResourceId filled
    // in processRequest.
    String debriefHeaderId = pageContext.getParameter("DebriefHeaderId");
    String taskAssignmentId = pageContext.getParameter("TaskAssignmentId");
    String resourceId = pageContext.getParameter("ResourceId");
 
    Serializable[] parameters = {taskAssignmentId};
 
    if (pageContext.getParameter("Add") != null)
    {
      OAApplicationModule am = pageContext.getApplicationModule(webBean);
     
      // Every value checked below comes from the current row of the dummy view object.
      OAViewObject vo = (OAViewObject)am.findViewObject("MaterialCreateDummyVO1");
      MaterialCreateDummyVORowImpl materialCreateDummyVORowImpl = 
                         (MaterialCreateDummyVORowImpl)vo.getCurrentRow();
     
      String itemNumber = materialCreateDummyVORowImpl.getItemNumber();
      Number quantity = materialCreateDummyVORowImpl.getQuantity();
      Date serviceDate = materialCreateDummyVORowImpl.getServiceDate();
      Number fsmSerialCtrlCode = materialCreateDummyVORowImpl.getSerialNumberControlCode();
      String threeStrFsmSerialNumber = materialCreateDummyVORowImpl.getItemSerialNumber();
      Number fsmLotCtrlCode = materialCreateDummyVORowImpl.getLotControlCode();
      String threeStrFsmLotNumber = materialCreateDummyVORowImpl.getItemLotNumber();
      Number fsmLocnTypCode = materialCreateDummyVORowImpl.getLocationControlCode();
      Number threeNumFsmOrgLctrTyp = materialCreateDummyVORowImpl.getOrgLocatorType();
      Number threeNumFsmSubinvLctrTyp = materialCreateDummyVORowImpl.getInventoryLocatorType();
      String threeStrFsmLocator = materialCreateDummyVORowImpl.getLocator();
      String orderReasonCode = materialCreateDummyVORowImpl.getReturnReason();
      String lineOrderCategoryCode = materialCreateDummyVORowImpl.getLineOrderCategoryCode();
      Number threeStrFsmRevQtyCtrlCode = materialCreateDummyVORowImpl.getRevisionQtyControlCode();
      String threeStrFsmRevision = materialCreateDummyVORowImpl.getRevision();
      String fsmCsIbTrackableFlag = materialCreateDummyVORowImpl.getIbTrackableFlag();
      String fsmSrcReturnReq = materialCreateDummyVORowImpl.getSrcReturnReqd();
      Date returnDate = materialCreateDummyVORowImpl.getReturnDate();
      Number fsmCsInstanceId = materialCreateDummyVORowImpl.getInstanceId();
      //  RETURN MATERIAL VALIDATION

      if (( (fsmSrcReturnReq != null)&&(fsmSrcReturnReq.equals("Y")) ) &
                   (returnDate == null))
      {
        throw new OAException("CSF", "CSFW_RET_DATE_MUST");
      }
  
      // Refuses a return date earlier than the database's current date; today or later passes.
      if (returnDate!=null &&  returnDate.dateValue().before( pageContext.getCurrentDBDate() ))
      {
        throw new OAException("CSF", "CSF_DEBRIEF_RETURN_DATE_ERR");
      }
  
      // A line whose category is "RETURN" must carry a return reason.
      if (lineOrderCategoryCode.equals("RETURN") & (orderReasonCode == null))
      {
        throw new OAException("CSF", "CSFW_RET_REASON_MUST");
      }

      // a locator is required when the organization, subinventory or item is locator controlled
      if(((threeNumFsmOrgLctrTyp.compareTo(2) == 0 || threeNumFsmOrgLctrTyp.compareTo(3) == 0)||
      (threeNumFsmOrgLctrTyp.compareTo(4) == 0 & (threeNumFsmSubinvLctrTyp.compareTo(2) == 0 ||
                  threeNumFsmSubinvLctrTyp.compareTo(3) == 0))||
      (threeNumFsmOrgLctrTyp.compareTo(4) == 0 & threeNumFsmSubinvLctrTyp.compareTo(5) == 0 &
      (fsmLocnTypCode.compareTo(2) == 0 || fsmLocnTypCode.compareTo(3) == 0 || fsmLocnTypCode.compareTo(4) == 0))) & threeStrFsmLocator == null)
      {
        throw new OAException("WMS", "WMS_ENTER_LOCATOR");
      } 
      // A lot number is required when the lot control code's compareTo(1) returns 1, that is, when
      // the code is above 1.
      if((fsmLotCtrlCode.compareTo(1) == 1) & (threeStrFsmLotNumber == null))
      {
        throw new OAException("OE", "OE_SCH_ENTER_LOT");
      }
      // A null quantity skips this check. Otherwise a quantity above 1 is refused when the serial
      // control code is also above 1.
      if( (quantity != null) && ((quantity.compareTo(1) == 1) & (fsmSerialCtrlCode.compareTo(1) == 1)) )
      {
        throw new OAException("CS", "SERIAL_QTY_1");
      }
  
      // The service date may be today or earlier, but never later than the database's current
      // date.
      if (serviceDate.dateValue().after(pageContext.getCurrentDBDate()))
      {
        throw new OAException("CSF", "CSF_SERVICE_DATE_ERR");
      }
      
      // Only negative quantities fail this check; zero passes.
      if( quantity != null && (quantity.compareTo(0) < 0) )
      {
          throw new OAException("INV", "INV_GREATER_THAN_ZERO");
      }

      // A revision is required when the revision control code compares above 1.
      if (((threeStrFsmRevQtyCtrlCode.compareTo(1) == 1))
         &(threeStrFsmRevision == null))
      {
      throw new OAException("QA", "QA_ITEM_REVISION_REQUIRED");
      }

      // Serial control codes 2 and 5 require a serial number. Other codes above 1 affect only the
      // quantity check above.
      if ( ((fsmSerialCtrlCode.compareTo(2) == 0)||(fsmSerialCtrlCode.compareTo(5) == 0))& 
          (threeStrFsmSerialNumber == null))
      {
        throw new OAException("CSP", "CSP_SERIAL_NUMBER_NULL");
      }

      // A returned line whose IB trackable flag is "Y" must name an instance.
      if (lineOrderCategoryCode.equals("RETURN") & fsmCsIbTrackableFlag.equals("Y") & fsmCsInstanceId == null)
      {
        throw new OAException("CSF", "CSFW_INSTANCE_MUST");
      }
      
      // The account, customer and product ids come from request parameters, not from the posted
      // fields read at the top.
      String partyAccountId  = pageContext.getParameter("partyAccountId");
      String customerId = pageContext.getParameter("customerId");
      String headerCustProdId =  pageContext.getParameter("headerCustProdId");

      Serializable[] parameters1 = {debriefHeaderId};
      
      // Keeps the same six-value order as processRequest, with the posted ResourceId in the
      // resource position.
      Serializable[] parameters2 = {debriefHeaderId,
                                    taskAssignmentId,
                                    resourceId,
                                    partyAccountId,
                                    customerId,
                                    headerCustProdId
                                    };

      // Runs only after every check has passed: initCopyMaterial first, then createMaterial opens
      // the next row.
      am.invokeMethod("initCopyMaterial", parameters1);
      am.invokeMethod( "createMaterial", parameters2);
    }
    
    if (pageContext.getParameter("Apply") != null)
    {

      Serializable[] parameters1 = {debriefHeaderId};

      String partyAccountId  = pageContext.getParameter("partyAccountId");
      
      OAApplicationModule am = pageContext.getApplicationModule(webBean);
      Serializable[] parameters2 = {debriefHeaderId,
                                    taskAssignmentId,
                                    resourceId,
                                    partyAccountId
                                    };

      Serializable[] parameters3 = {taskAssignmentId};
      String strstartConcProg = pageContext.getParameter("csfStartConcProg");
      
      // csfStartConcProgram receives the task assignment id. It runs only for "Y" and before the
      // commit.
      if (strstartConcProg != null && strstartConcProg.equals("Y"))
      {
        am.invokeMethod("csfStartConcProgram", parameters3);
      }

      am.getTransaction().commit();

      
      HashMap params = new HashMap(2);
      String selectedTab = "Debrief";
      params.put("selectedTab", selectedTab);

      // After the commit, Apply forwards to the Debrief tab of CSF_PO_UPDATE_TASK.
      pageContext.setForwardURL("CSF_PO_UPDATE_TASK",
                                (byte) 0,
                                null,
                                params,
                                true,
                                "Y",
                                (byte) 99);
    }
    
    if (pageContext.getParameter("Cancel") != null)
    {
      OAApplicationModule am = pageContext.getApplicationModule(webBean);
      // Discards the uncommitted changes, then forwards to the same Debrief tab as Apply.
      am.getTransaction().rollback();

      HashMap params = new HashMap(2);
      String selectedTab = "Debrief";
      params.put("selectedTab", selectedTab);

      pageContext.setForwardURL("CSF_PO_UPDATE_TASK",
                                (byte) 0,
                                null,
                                params,
                                true,
                                "Y",
                                (byte) 99);
      
    }
  }
  

}
