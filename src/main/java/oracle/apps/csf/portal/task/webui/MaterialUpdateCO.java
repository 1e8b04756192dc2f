/*
 * Edits an existing material debrief line. processRequest loads the line through
 * initDebriefLineIdQueryMaterial, keyed by the debriefLineId request parameter. On Apply,
 * processFormRequest reads the current row of MaterialCreateEOVO1 and runs the same return,
 * locator, lot, serial, date, quantity and revision checks as the create page, throwing on the
 * first failure. If every check passes, it may start the program, then calls updateSubinvOrg,
 * commits and forwards to the Debrief tab. Cancel rolls back and forwards to the same tab.
 */
package oracle.apps.csf.portal.task.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.csf.portal.task.server.MaterialCreateEOVORowImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;

/**
  * This class validates the portal parameters passed and updates the
  * fields in the material transactions table.
  */
public class MaterialUpdateCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: MaterialUpdateCO.java 120.0 2005/05/25 11:13:09 appldev noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "MaterialUpdateCO.java");
  
  
   /**
    * Loads the line to edit. The query receives only the debriefLineId request parameter.
    */
   public void processRequest(OAPageContext oapagecontext,
                              OAWebBean oawebbean)
   {
      super.processRequest(oapagecontext, oawebbean);
      OAApplicationModule oaapplicationmodule = oapagecontext.getApplicationModule(oawebbean);

      String debriefLineId = oapagecontext.getParameter("debriefLineId");
      String resourceId = oapagecontext.getParameter("csfResourceId");
      String partyAccountId  = oapagecontext.getParameter("partyAccountId");
      Serializable[] parameters1 = {debriefLineId};
                
      oaapplicationmodule.invokeMethod("initDebriefLineIdQueryMaterial", parameters1);

  }

  /**
   * Apply validates and saves the edited row, and Cancel discards it. Each button is tested
   * separately.
   */
  public void processFormRequest(OAPageContext oapagecontext,
                                 OAWebBean oawebbean)
  {
    super.processFormRequest(oapagecontext, oawebbean);

    if (oapagecontext.getParameter("Apply") != null)
    {
        OAApplicationModule oaapplicationmodule = oapagecontext.getApplicationModule(oawebbean);

        // Read from the lower-case taskAssignmentId parameter, unlike the posted TaskAssignmentId
        // field on the create pages.
        String strTaskAssignmentId = oapagecontext.getParameter("taskAssignmentId");
        Serializable[] methodParams1 = {strTaskAssignmentId};
        String strstartConcProg = oapagecontext.getParameter("csfStartConcProg");

        // The checks read the current row of the entity-backed view object, which holds the user's
        // edits.
        OAViewObject oaViewObject = (OAViewObject)oaapplicationmodule.findViewObject("MaterialCreateEOVO1");
        MaterialCreateEOVORowImpl rowImpl = (MaterialCreateEOVORowImpl) oaViewObject.getCurrentRow();
        String itemNumber = rowImpl.getItemNumber();
        Number quantity = rowImpl.getQuantity();
        Date serviceDate = rowImpl.getServiceDate();
        Number fsmSerialCtrlCode = rowImpl.getSerialNumberControlCode();
        Number fsmLotCtrlCode = rowImpl.getLotControlCode();
        String threeStrFsmLotNumber = rowImpl.getItemLotnumber();
        Number fsmLocnTypCode = rowImpl.getLocationControlCode();
        Number threeNumFsmOrgLctrTyp = rowImpl.getOrgLocatorType();
        Number threeNumFsmSubinvLctrTyp = rowImpl.getInventoryLocatorType();
        String threeStrFsmLocator = rowImpl.getLocator();
        String orderReasonCode = rowImpl.getReturnReason();
        String lineOrderCategoryCode = rowImpl.getLineOrderCategoryCode();
        String fsmSrcReturnReq = rowImpl.getSrcReturnReqd();
        Date returnDate = rowImpl.getReturnDate();
        Number threeStrFsmRevQtyCtrlCode = rowImpl.getRevisionQtyControlCode();
        String threeStrFsmRevision = rowImpl.getItemRevision();
        String fsmCsIbTrackableFlag = rowImpl.getIbTrackableFlag();
        String threeStrFsmSerialNumber = rowImpl.getItemSerialNumber();
        Number fsmCsInstanceId = rowImpl.getInstanceId();

        // A return date is required only when the source return flag is exactly "Y".
        if (( (fsmSrcReturnReq != null)&&(fsmSrcReturnReq.equals("Y")) ) &
                     (returnDate == null))
        {
          throw new OAException("CSF", "CSFW_RET_DATE_MUST");
        }
    
        // Return dates earlier than the database's current date are refused.
        if (returnDate!=null && returnDate.dateValue().before( oapagecontext.getCurrentDBDate() ))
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
          (threeNumFsmOrgLctrTyp.compareTo(4) == 0 & (threeNumFsmSubinvLctrTyp.compareTo(2) == 0 || threeNumFsmSubinvLctrTyp.compareTo(3) == 0))||
          (threeNumFsmOrgLctrTyp.compareTo(4) == 0 & threeNumFsmSubinvLctrTyp.compareTo(5) == 0 & (fsmLocnTypCode.compareTo(2) == 0 || fsmLocnTypCode.compareTo(3) == 0 || fsmLocnTypCode.compareTo(4) == 0))) & threeStrFsmLocator == null)
        {
          throw new OAException("WMS", "WMS_ENTER_LOCATOR");
        }
        // A lot number is required when the lot control code's compareTo(1) returns 1.
        if ((fsmLotCtrlCode.compareTo(1) == 1) & (threeStrFsmLotNumber == null))
        {
          throw new OAException("OE", "OE_SCH_ENTER_LOT");
        }

        // && binds more loosely than &, so this reads quantity != null && (quantity above 1 &
        // serial code above 1). A null quantity skips both comparisons.
        if((quantity != null) && (quantity.compareTo(1) == 1) & (fsmSerialCtrlCode.compareTo(1) == 1))
        {
          throw new OAException("CS", "SERIAL_QTY_1");
        }
  
        // The service date may be today or earlier, but never later than the database's current
        // date.
        if (serviceDate.dateValue().after(oapagecontext.getCurrentDBDate()))
        {
          throw new OAException("CSF", "CSF_SERVICE_DATE_ERR");
        }
  
        // Only negative quantities fail this check; zero passes.
        if (quantity != null && (quantity.compareTo(0) < 0))
        {
          throw new OAException("INV", "INV_GREATER_THAN_ZERO");
        }

        // A revision is required when the revision control code compares above 1.
        if ((threeStrFsmRevQtyCtrlCode.compareTo(1) == 1) & (threeStrFsmRevision == null))
        {
          throw new OAException("QA", "QA_ITEM_REVISION_REQUIRED");
        }

        // Serial control codes 2 and 5 require a serial number.
        if ( ((fsmSerialCtrlCode.compareTo(2) == 0)||(fsmSerialCtrlCode.compareTo(5) == 0))& 
            (threeStrFsmSerialNumber == null))
        {
          throw new OAException("CSP", "CSP_SERIAL_NUMBER_NULL");
        }

        // All operands are evaluated; a null IB trackable flag counts as not "Y".
        if (lineOrderCategoryCode.equals("RETURN") & "Y".equals(fsmCsIbTrackableFlag) & fsmCsInstanceId == null)
        {
          throw new OAException("CSF", "CSFW_INSTANCE_MUST");
        }
      
        if (strstartConcProg != null && strstartConcProg.equals("Y"))
        {
          // Started with the task assignment id when csfStartConcProg is "Y". This happens after
          // the row checks and before the commit.
          oaapplicationmodule.invokeMethod("csfStartConcProgram", methodParams1);

        }

        // Called with no arguments after every check and the optional program start, and before
        // the commit, so the same commit saves its changes.
        oaapplicationmodule.invokeMethod("updateSubinvOrg");
        oaapplicationmodule.getTransaction().commit();

        // Forwards to the Debrief tab of CSF_PO_UPDATE_TASK once the commit has succeeded.
        HashMap params = new HashMap(2);
        String selectedTab = "Debrief";
        params.put("selectedTab", selectedTab);

        oapagecontext.setForwardURL("CSF_PO_UPDATE_TASK",
                                (byte) 0,
                                null,
                                params,
                                true,
                                "Y",
                                (byte) 99);

    }
    if (oapagecontext.getParameter("Cancel") != null)
    {
      OAApplicationModule am = oapagecontext.getApplicationModule(oawebbean);
      // Discards the uncommitted edits before forwarding to the same Debrief tab as Apply.
      am.getTransaction().rollback();

      HashMap params = new HashMap(2);
      String selectedTab = "Debrief";
      params.put("selectedTab", selectedTab);

      oapagecontext.setForwardURL("CSF_PO_UPDATE_TASK",
                                (byte) 0,
                                null,
                                params,
                                true,
                                "Y",
                                (byte) 99);
    }
  }

}
