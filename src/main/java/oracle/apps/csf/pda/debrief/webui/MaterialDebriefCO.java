/*
 * Drives the material debrief page. On each render it restores the task assignment and back URL,
 * sets up the debrief header, service request, activity and parts data through the application
 * module, and then shows, hides or marks as required the page's fields and buttons. Field rules
 * come from transaction flags set to "M" or "O", and from which attributes of the dummy material
 * row are not null. handleDependantFields reads both, and processRequest calls it after button
 * visibility is set. processFormRequest reads the "event" parameter. It either leaves the page, by
 * rolling back or applying and then forwarding to the back URL, or it changes the dummy row and
 * shows the page again. The transaction value SamePageEventMaterial links the two phases: while it
 * is TRUE, processRequest does not create a new dummy material row, so the row being edited
 * survives a redisplay.
 */
package oracle.apps.csf.pda.debrief.webui;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Hashtable;

import oracle.apps.csf.pda.common.util.Utilities;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADataBoundValueViewObject;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAImageBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.layout.OARowLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageLovInputBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.ConcatBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.jbo.domain.Number;

/**
 *
 * This is the controller for the Materials Debrief Page
 */
public class MaterialDebriefCO extends OAControllerImpl{

  /**
   * Version header that the initialiser of RCS_ID_RECORDED registers with VersionInfo when the
   * class loads.
   */
  public static final String RCS_ID =
    "$Header: MaterialDebriefCO.java 120.1 2005/09/01 17:07 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * Holds no instance state; each request's data lives in the page context's transaction values
   * and in the application module.
   */
  public MaterialDebriefCO() {
  }

  /**
   * Procedure to handle dependant fields
   * @param oapagecontext
   * @param oawebbean material webbean
   * @param oaapplicationmodule application module of the page
   */
  public void handleDependantFields(OAPageContext oapagecontext,
                                    OAWebBean oawebbean,
                                     OAApplicationModule oaapplicationmodule) {
    // Two passes set field visibility. The first pass reads transaction flags: "M" renders a field
    // and makes it required, and for a few fields "O" renders it as optional. The second pass
    // reads the dummy material row: each attribute that is not null renders its matching field,
    // and the selected line's order category chooses between the install and return fields. The
    // second pass only renders fields and sets them to required; it never hides a field or sets it
    // back to optional. A flag that is neither "M" nor "O", null included, leaves its field as the
    // page defines it.
    String serNumInstall= (String) oapagecontext.getTransactionValue("SERIAL_NUMBER_INSTALL");
        if ("M".equals(serNumInstall))
                {

                        OAMessageLovInputBean serNumITBean =
                                (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyInstallSerNum");
                        serNumITBean.setRendered(true);
                        serNumITBean.setRequired("yes");
                }
/**
 * Handles the Return Serial NUmber
 */

        String serNumReturn = (String)oapagecontext.getTransactionValue("SERIAL_NUMBER_RETURN");
        if("M".equals(serNumReturn))
                {
                    OAMessageLovInputBean serNumReturnITBean =
                            (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyRetSerNum");
                    serNumReturnITBean.setRendered(true);
                    serNumReturnITBean.setRequired("yes");
                }
        // SERIAL_NUMBER_RECEIPT drives the receipt serial field, the same field the second pass
        // chooses for return lines with serial control code 3.
        String SerNumReturnReceiptMul = (String)oapagecontext.getTransactionValue("SERIAL_NUMBER_RECEIPT");
        if("M".equals(SerNumReturnReceiptMul)){
                OAMessageLovInputBean serNumReturnReceiptITBean =
                        (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyRetSerNumRecepit");
                serNumReturnReceiptITBean.setRendered(true);
                serNumReturnReceiptITBean.setRequired("yes");
        }

    // Instance number, locators and lots below follow the same rule: "M" renders the field and
    // makes it required, and any other flag leaves it alone.
    String InstanceNumberMandatory = (String)oapagecontext.getTransactionValue("INSTANCE_NUMBER");
   if("M".equals(InstanceNumberMandatory)) {

        OAMessageLovInputBean instanceNumITBean =
           (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyInstanceNr");
        instanceNumITBean.setRendered(true);
        instanceNumITBean.setRequired("yes");
    }


    String locatorInstallMandatory = (String)oapagecontext.getTransactionValue("LOCATOR_INSTALL");
   if("M".equals(locatorInstallMandatory)) {

        OAMessageLovInputBean installLocatorITBean =
           (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyInstallLocator");

        installLocatorITBean.setRendered(true);
        installLocatorITBean.setRequired("yes");
    }

    String locatorReturnMandatory = (String)oapagecontext.getTransactionValue("LOCATOR_RETURN");
   if("M".equals(locatorReturnMandatory)) {

        OAMessageLovInputBean returnLocatorITBean =
           (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyReturnLocator");

        returnLocatorITBean.setRendered(true);
        returnLocatorITBean.setRequired("yes");
    }

    String lotNumMandatoryInstall = (String)oapagecontext.getTransactionValue("LOT_NUMBER_INSTALL");
   if("M".equals(lotNumMandatoryInstall)) {

        OAMessageLovInputBean installLotITBean =
           (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyInstallLot");

        installLotITBean.setRendered(true);
        installLotITBean.setRequired("yes");
    }
    String lotNumMandatoryReturn = (String)oapagecontext.getTransactionValue("LOT_NUMBER_RETURN");
   if("M".equals(lotNumMandatoryReturn)) {

        OAMessageLovInputBean returnLotITBean =
           (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyReturnLot");

        returnLotITBean.setRendered(true);
        returnLotITBean.setRequired("yes");
    }
    // Revision is a choice list bound to the dummy item and organisation: both ids come from the
    // application module and are passed as binding parameters, item first, before the list is
    // rendered. Unlike the other "M" fields, it is not marked as required here.
    String revisionMandatory= (String)oapagecontext.getTransactionValue("REVISION_NUMBER");
    if("M".equals(revisionMandatory))
    {

        Number dummyItemId =
            (Number)oaapplicationmodule.invokeMethod("getDummyItemId");
            Number dummyOrganizationId =
                (Number)oaapplicationmodule.invokeMethod("getDummyOrganizationId");
        Serializable[] tmpParameters = {
            dummyItemId,
            dummyOrganizationId
            };
            OAMessageChoiceBean revisionCB =
                (OAMessageChoiceBean)oawebbean.findIndexedChildRecursive("DumRevision");
            revisionCB.setRendered(true);
            revisionCB.setBindingParams(tmpParameters);
    }
        // RETURN_REASON set to "M" renders the return reason choice as required; this field has no
        // optional case.
        String returnreason = (String)oapagecontext.getTransactionValue("RETURN_REASON");
        if("M".equals(returnreason))
        {
            OAMessageChoiceBean returnReasonMCB = (OAMessageChoiceBean)oawebbean.findChildRecursive("DummyReturnReason");
            returnReasonMCB.setRendered(true);
            returnReasonMCB.setRequired("yes");
        }
        String parentProductReturn = (String)oapagecontext.getTransactionValue("PARENT_PRODUCT");
        // PARENT_PRODUCT has two cases: "M" renders the field as required, and "O" renders it with
        // required set to "no", so it can be left blank.
        if ("M".equals(parentProductReturn))
        {
            OAMessageLovInputBean dummyParentProductITBean = (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyParentProduct");
            dummyParentProductITBean.setRendered(true);
            dummyParentProductITBean.setRequired("yes");
        }
         else if("O".equals(parentProductReturn))
        {
            OAMessageLovInputBean dummyParentProductITBean = (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyParentProduct");
            dummyParentProductITBean.setRendered(true);
            dummyParentProductITBean.setRequired("no");
        }
        String recoveredProduct = (String)oapagecontext.getTransactionValue("RECOVERED_PRODUCT");
        // Only the "O" flag is checked for the recovered product; it renders the field as
        // optional.
        if ("O".equals(recoveredProduct))
        {
            OAMessageLovInputBean dummyReturnProductITBean = (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyRecoveredProduct");
            dummyReturnProductITBean.setRendered(true);
            dummyReturnProductITBean.setRequired("no");
        }
        String returnDate = (String)oapagecontext.getTransactionValue("RETURN_DATE");
    // RETURN_DATE follows the same "M" or "O" split as the parent product, but looks the field up
    // with findIndexedChildRecursive each time.
    if ("M".equals(returnDate))
        {
            oawebbean.findIndexedChildRecursive("DummyRetDate").setRendered(true);
            oawebbean.findIndexedChildRecursive("DummyRetDate").setRequired("yes");
        }
        else if("O".equals(returnDate))
        {
            oawebbean.findIndexedChildRecursive("DummyRetDate").setRendered(true);
            oawebbean.findIndexedChildRecursive("DummyRetDate").setRequired("no");
        }
// The selected line's order category chooses sides below. "ORDER" picks install fields and
// "RETURN" picks return fields. Any other value, null included, renders neither field of an
// install/return pair.
String dummyOrderCategoryCode = (String)oaapplicationmodule.invokeMethod("getSelectedLineOrderCategoryCode");

  // Start of the second pass. A non-null SerialNumber takes this branch and skips the instance,
  // lot and revision checks in the else. The locator, return reason, product and return date
  // checks further down run in both cases.
  if (!((Boolean)oaapplicationmodule.invokeMethod("ifDummyAttributeNull", new Serializable [] {"SerialNumber"})).booleanValue())
    {
  // The serial control code is fetched here but only converted for return lines.
  Serializable dummySerialControlCode = (Serializable)oaapplicationmodule.invokeMethod("getAttributeValue", new Serializable [] {"SerialControlCode"});

  if ("ORDER".equals(dummyOrderCategoryCode))
    {

        OAMessageLovInputBean serNumITBean =
            (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyInstallSerNum");
        serNumITBean.setRendered(true);
        serNumITBean.setRequired("yes");

    } else if ("RETURN".equals(dummyOrderCategoryCode)) {

  // Stays 0 when the code is null or cannot be turned into a Number, so both of those cases fall
  // through to the plain return serial field.
  int dummySerialControlCodeIntValue = 0;
  try{
       if (dummySerialControlCode != null)
        dummySerialControlCodeIntValue = (new oracle.jbo.domain.Number(dummySerialControlCode)).intValue();

      }
        catch(SQLException e){}

     // serial control code 3 uses the receipt serial number field
     if (dummySerialControlCodeIntValue == 3)
            {

                OAMessageLovInputBean serRecItBean =
                    (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyRetSerNumRecepit");
                serRecItBean.setRendered(true);
                serRecItBean.setRequired("yes");
            }  else {

                // Any code other than 3, 0 included, uses the return serial number field. For
                // example, a code of 5 fails the check above and lands here.
                OAMessageLovInputBean serNumITBeanForReturn =
                    (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyRetSerNum");
                serNumITBeanForReturn.setRendered(true);
                serNumITBeanForReturn.setRequired("yes");
            }
    }

    }


    else
    {

    // Instance number is shown only for return lines; on an order line a non-null instance number
    // changes nothing.
    if (!((Boolean)oaapplicationmodule.invokeMethod("ifDummyAttributeNull", new Serializable [] {"InstanceNumber"})).booleanValue())
    {

  if ("RETURN".equals(dummyOrderCategoryCode))
    {
        OAMessageLovInputBean instanceNumITBean =
            (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyInstanceNr");
        instanceNumITBean.setRendered(true);
        instanceNumITBean.setRequired("yes");
    }

    }


    if (!((Boolean)oaapplicationmodule.invokeMethod("ifDummyAttributeNull", new Serializable [] {"LotNumber"})).booleanValue())
    {

 // A non-null lot number renders the install lot on order lines and the return lot on return
 // lines, both as required.
 if ("ORDER".equals(dummyOrderCategoryCode))
        {
            OAMessageLovInputBean lotNumITBean =
                (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyInstallLot");
            lotNumITBean.setRendered(true);
            lotNumITBean.setRequired("yes");

        } else if ("RETURN".equals(dummyOrderCategoryCode)) {

            OAMessageLovInputBean returnLotNumITBean =
                (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyReturnLot");
            returnLotNumITBean.setRendered(true);
            returnLotNumITBean.setRequired("yes");
        }

    }

    // A non-null revision renders the revision list with the same item and organisation binding as
    // the first pass, for any order category, and again without making it required.
    if (!((Boolean)oaapplicationmodule.invokeMethod("ifDummyAttributeNull", new Serializable [] {"Revision"})).booleanValue())
    {


                        Number dummyItemId = (Number)oaapplicationmodule.invokeMethod("getDummyItemId");
                        Number dummyOrganizationId =
                            (Number)oaapplicationmodule.invokeMethod("getDummyOrganizationId");

                        Serializable[] tmpReturnParameters = {dummyItemId, dummyOrganizationId};
                        OAMessageChoiceBean dummyRevisionMCB =
                            (OAMessageChoiceBean)oawebbean.findIndexedChildRecursive("DumRevision");
                        dummyRevisionMCB.setRendered(true);
                        dummyRevisionMCB.setBindingParams(tmpReturnParameters);

    }

    } //else .. serial number


// A non-null locator renders the install or return locator by order category, in the same way as
// lots, whether or not a serial number is present.
if (!((Boolean)oaapplicationmodule.invokeMethod("ifDummyAttributeNull", new Serializable [] {"Locator"})).booleanValue())
 {


 if ("ORDER".equals(dummyOrderCategoryCode))
    {

        OAMessageLovInputBean dummyInstallLocatorITBean = (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyInstallLocator");
        dummyInstallLocatorITBean.setRendered(true);
        dummyInstallLocatorITBean.setRequired("yes");

    } else if ("RETURN".equals(dummyOrderCategoryCode)) {

        OAMessageLovInputBean dummyReturnLocatorITBean = (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyReturnLocator");
        dummyReturnLocatorITBean.setRendered(true);
        dummyReturnLocatorITBean.setRequired("yes");
    }
 }

// Return reason is made required only on return lines.
if (!((Boolean)oaapplicationmodule.invokeMethod("ifDummyAttributeNull", new Serializable [] {"ReturnReason"})).booleanValue())
 {

 if ("RETURN".equals(dummyOrderCategoryCode))
    {

        OAMessageChoiceBean dummyReturnReasonMCB = (OAMessageChoiceBean)oawebbean.findChildRecursive("DummyReturnReason");
        dummyReturnReasonMCB.setRendered(true);
        dummyReturnReasonMCB.setRequired("yes");
    }

}

// Parent and recovered product fields are only rendered here. Whether they are required is left as
// the first pass or the page set it.
if (!((Boolean)oaapplicationmodule.invokeMethod("ifDummyAttributeNull", new Serializable [] {"ParentProductName"})).booleanValue())
 {

        OAMessageLovInputBean dummyParentProductITBean = (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyParentProduct");
        dummyParentProductITBean.setRendered(true);
 }

if (!((Boolean)oaapplicationmodule.invokeMethod("ifDummyAttributeNull", new Serializable [] {"RecoveredProductName"})).booleanValue())
 {

        OAMessageLovInputBean dummyReturnProductITBean = (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyRecoveredProduct");
        dummyReturnProductITBean.setRendered(true);
 }


// The return date field is rendered without changing whether it is required.
if (!((Boolean)oaapplicationmodule.invokeMethod("ifDummyAttributeNull", new Serializable [] {"ReturnDate"})).booleanValue())
 {
    oawebbean.findChildRecursive("DummyRetDate").setRendered(true);

}
    }





  /**
   * Builds the page on each render, in a set order. First the task assignment id and back URL are
   * restored. Then the header, the service request and its details are set up and the business
   * process id is resolved. Only after that are the activity, subinventories and assigned parts
   * initialised with that id. Field and button visibility come last, and handleDependantFields
   * runs after the Add/Update button choice. Any exception is rethrown wrapped as an OAException.
   */
  public void processRequest(OAPageContext oapagecontext,
                                  OAWebBean oawebbean) {
    try {
      super.processRequest(oapagecontext, oawebbean);

          OAApplicationModule oaapplicationmodule = oapagecontext.getApplicationModule(oawebbean);
          OAAdvancedTableBean oaadvancedtablebean;
          //Event check
          String eventFromMaterialPage = oapagecontext.getParameter("event");
          String taskAssignmentId = "";
          String backURL = "";
          taskAssignmentId = oapagecontext.getParameter("taskAssignmentId");
          backURL = oapagecontext.getParameter("backURL");
          // A back URL from the request is kept only when Utilities.isLocalUrl accepts it against
          // the current page URL. Otherwise it is set to null, and the value already stored in the
          // transaction is used instead.
          if (!Utilities.isLocalUrl(backURL, oapagecontext.getCurrentUrlForRedirect()))
          backURL = null;
          // Precondition: either the request or the transaction must carry taskAssignmentId; the
          // transaction copy is stored as a Number and turned back into a string here.
          if (taskAssignmentId == null)
          taskAssignmentId = ((Number)oapagecontext.getTransactionValue("taskAssignmentId")).toString();
          if(backURL == null)
          backURL = (String)oapagecontext.getTransactionValue("backURL");


          // Both values are written back, so later requests that lack these parameters, such as
          // same-page redisplays, can recover them. The string id is parsed into a Number, so an
          // id that is not numeric fails here and is wrapped by the outer catch.
          oapagecontext.putTransactionValue("taskAssignmentId", new Number(taskAssignmentId));
          oapagecontext.putTransactionValue("backURL", backURL);
          // The header query is initialised, then a header row is created, and only then is the
          // service request initialised.
          oaapplicationmodule.invokeMethod("initDebriefHeaderQuery");
          oaapplicationmodule.invokeMethod("createDebriefHeader");
          try{
           oaapplicationmodule.invokeMethod("initSr");
          }
          catch(Exception ex){
           throw OAException.wrapperException(ex);
          }
          String temp = (String)oawebbean.getAttributeValue("windowTitle");

          // The window title becomes the page's title, a space and the customer name. For example,
          // title "Debrief" and customer "Customer A" give "Debrief Customer A".
          oawebbean.setAttributeValue("windowTitle",
                                      Utilities.getConcatenatedString(new Serializable [] {temp, " ", (String)oaapplicationmodule.invokeMethod("getCustomerName")} ));


          // Incident and task ids come from the service request set up above. They are passed
          // together with their runtime classes, so the application module method is matched by
          // signature.
          Number incidentId = (Number)oaapplicationmodule.invokeMethod("getIncidentId");
          Number taskId = (Number)oaapplicationmodule.invokeMethod("getTaskId");

          try{
           oaapplicationmodule.invokeMethod("initSrDetails",new Serializable[]{incidentId,taskId},new Class[]{incidentId.getClass(),taskId.getClass()});

          }
          catch(Exception ex){
           throw OAException.wrapperException(ex);
          }
          // The business process id is resolved from up to three sources, stopping at the first
          // value that is not null: the LOV result after a lovUpdate event, then the hidden
          // DummyBPId form value, then the application module's default for "MATERIAL".
          Number businessProcessId = null;
          if ("lovUpdate".equals(eventFromMaterialPage))
          {
            // A lovUpdate marks the request as a same-page event, so the dummy material row
            // created earlier is kept.
            oapagecontext.putTransactionValue("SamePageEventMaterial","TRUE");
            Hashtable mh = oapagecontext.getLovResultsFromSession("DummyBPName");
            Object dummyBPId = null;
            if(mh != null)
            {
              dummyBPId = mh.get("DummyBPId");
              if(dummyBPId != null)
                try
                {
                  // If the returned id cannot be converted, businessProcessId stays null and the
                  // next source is tried.
                  Number dummyBPIdNumber = new Number(dummyBPId);
                  businessProcessId = dummyBPIdNumber;
                } catch(Exception exception)
                {
                }
            }
          }
          if(businessProcessId == null)
          {
            OAFormValueBean oaformvaluebean = (OAFormValueBean)oawebbean.findChildRecursive("DummyBPId");
            if(oaformvaluebean != null)
              if(oaformvaluebean.getValue() != null)
                businessProcessId = new Number(oaformvaluebean.getValue());
          }
          if(businessProcessId == null)
            businessProcessId = (Number)oaapplicationmodule.invokeMethod("getBusinessProcessId",new Serializable[]{"MATERIAL"});

          try{
           String nullPage = (String)oapagecontext.getTransactionValue("SamePageEventMaterial");
           // Only a first visit creates a new dummy material row. Every same-page event leaves
           // SamePageEventMaterial set to TRUE, which keeps the row being edited.
           if (!"TRUE".equals(nullPage))
            {
                oaapplicationmodule.invokeMethod("createRowDummyMaterial");
            }
          }
             catch(Exception ex){
            throw OAException.wrapperException(ex);
          }
            // The activity instance uses the business process id resolved above; subinventories
            // and assigned parts are initialised after it.
            oaapplicationmodule.invokeMethod("initActivityInstance", new Serializable [] {businessProcessId}, new Class [] {Number.class});
            oaapplicationmodule.invokeMethod("initSubs");
            oaapplicationmodule.invokeMethod("initAssignedParts");

          Boolean indicator = (Boolean)oaapplicationmodule.invokeMethod("ifRqmntExisits");
         // With no requirement, the assigned-item choice is hidden and the item number LOV becomes
         // the required way to pick an item.
         if (indicator.equals(Boolean.FALSE))
          {
            OAMessageChoiceBean dummyAssignItemIdCB = (OAMessageChoiceBean)oawebbean.findChildRecursive("DummyAssignItemId");
            dummyAssignItemIdCB.setRendered(false);
            OAMessageLovInputBean dummyItemNumberLOV = (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyItemNumber");
            dummyItemNumberLOV.setRequired("yes");
          }
          String dummyMatUomMeaning = (String)oaapplicationmodule.invokeMethod("getDummyMatUomMeaning");
            // The quantity prompt gets the unit of measure appended in parentheses. For example,
            // prompt "Quantity" and meaning "Each" give "Quantity(Each)". A null or empty meaning
            // leaves the prompt unchanged.
            if(dummyMatUomMeaning != null && !"".equals(dummyMatUomMeaning))
            {
                OAMessageTextInputBean dummyQTYTI = (OAMessageTextInputBean)oawebbean.findIndexedChildRecursive("DummyQty");
                dummyQTYTI.setPrompt(Utilities.getConcatenatedString(new Serializable[]{dummyQTYTI.getPrompt(), "(", dummyMatUomMeaning, ")"}));
            }

           String dispositionCode = (String)oaapplicationmodule.invokeMethod("getDummyDisposition");
           // The disposition code text is hidden only when the application module returns null; an
           // empty string still leaves it shown.
           if ( dispositionCode == null )
              {
              OAMessageStyledTextBean dispositionCodeSTB = (OAMessageStyledTextBean)oawebbean.findIndexedChildRecursive("DummyDispCode");
              dispositionCodeSTB.setRendered(false);
              }


              //setting the table action Layout RN visibility
              OARowLayoutBean oarowlayoutbean = (OARowLayoutBean)oawebbean.findChildRecursive("TabActionRowRN");
              Boolean flag = (Boolean)oaapplicationmodule.invokeMethod("ifMaterialExisits");
              // The table action row is rendered exactly when ifMaterialExisits returns true.
              oarowlayoutbean.setRendered(flag.booleanValue());
              oaadvancedtablebean = (OAAdvancedTableBean)oawebbean.findChildRecursive("MaterialTableRN");
              OAImageBean oaimagebean = (OAImageBean)oaadvancedtablebean.findIndexedChildRecursive("StatusIcon");
              // Each row's status icon source is the fixed prefix "/OA_MEDIA/" joined to that
              // row's LineStatusIcon attribute. For example, a value of "ok.gif" gives
              // "/OA_MEDIA/ok.gif". This step is skipped when the table has no StatusIcon child.
              if(oaimagebean != null)
              {
                FixedBoundValue fixedboundvalue = new FixedBoundValue("/OA_MEDIA/");
                OADataBoundValueViewObject oadataboundvalueviewobject = new OADataBoundValueViewObject(oaimagebean, "LineStatusIcon");
                ConcatBoundValue concatboundvalue = new ConcatBoundValue(new BoundValue[] {
                  fixedboundvalue, oadataboundvalueviewobject
                });
                oaimagebean.setAttributeValue(SOURCE_ATTR, concatboundvalue);
              }
              // error display on the page
              if("TRUE".equals(oapagecontext.getParameter("ERROR_DISPLAY"))) {

               // ERROR_DISPLAY arrives as a request parameter; processFormRequest sets it when
               // ADD_MAT validation finds missing fields.
               OARowLayoutBean valdDatesRN = (OARowLayoutBean)oawebbean.findChildRecursive("ValdErrorRN");
               valdDatesRN.setRendered(true);
               }
              // A MAT_ERROR_EXIST transaction value of "TRUE" shows the error region, separately
              // from the validation region above.
              if("TRUE".equals(oapagecontext.getTransactionValue("MAT_ERROR_EXIST")))
              {
                OARowLayoutBean oaRNSessionReturn =(OARowLayoutBean)oawebbean.findChildRecursive("ErrorRN");
                oaRNSessionReturn.setRendered(true);
              }
              OAMessageChoiceBean dummyAssignItemIdCB = (OAMessageChoiceBean)oawebbean.findChildRecursive("DummyAssignItemId");
               //check if ID have value and disable the lovIds
                String dummyAssignItemIdCBVal = dummyAssignItemIdCB.getSelectionText(oapagecontext);
                // When the assigned-item choice has selection text, the item number LOV text is
                // cleared, so only one of the two item inputs holds a value.
                if(dummyAssignItemIdCBVal != null && !"".equals(dummyAssignItemIdCBVal))
                  {
                    OAMessageLovInputBean dummyItemNumberLOV = (OAMessageLovInputBean)oawebbean.findChildRecursive("DummyItemNumber");
                    dummyItemNumberLOV.setText(null);
                  }



              // The default subinventory assignment follows the order category. Return lines use
              // the outgoing default, and every other category, null included, uses the incoming
              // one. A null assignment leaves the DummyOrgSub choice as it is.
              String dummyOrderCategoryCodeVal = (String)oaapplicationmodule.invokeMethod("getSelectedLineOrderCategoryCode");
              Number dummyOrgInvAssignId = null;
              if("RETURN".equals(dummyOrderCategoryCodeVal))
              {
                dummyOrgInvAssignId = (Number)oaapplicationmodule.invokeMethod("getDefaultOutLocAssignmentID");
              }
              else
              {
                dummyOrgInvAssignId = (Number)oaapplicationmodule.invokeMethod("getDefaultInLocAssignmentID");
              }
              if(dummyOrgInvAssignId != null)
              {
                OAMessageChoiceBean dummyOrgSubCb = (OAMessageChoiceBean)oawebbean.findChildRecursive("DummyOrgSub");
                dummyOrgSubCb.setValue(oapagecontext, dummyOrgInvAssignId);
              }

            // When the item number LOV returns, isMoreFieldsRequired runs without mandatory
            // validation, as it also does in processFormRequest. Here it runs before
            // handleDependantFields reads the dummy row.
            if("lovUpdate".equals(eventFromMaterialPage) && "DummyItemNumber".equals(oapagecontext.getLovInputSourceId()))
                  oaapplicationmodule.invokeMethod("isMoreFieldsRequired",new Serializable[]{"NO_MANDATORY_VALIDATION"},new Class[]{String.class});

       //updatemat and addmat buttons visibilty
        String updateMatCheck = (String)oapagecontext.getTransactionValue("UpdateMaterial");
        // Exactly one of the Add and Update buttons is rendered. UpdateMaterial is set to TRUE by
        // the PRE_UPD_MAT event and removed by UPD_MAT.
        if ("TRUE".equals(updateMatCheck))
        {
            OASubmitButtonBean addBtn = (OASubmitButtonBean)oawebbean.findIndexedChildRecursive("AddMatBtn");
            addBtn.setRendered(false);
        }
        else
        {
            OASubmitButtonBean updBtn = (OASubmitButtonBean)oawebbean.findIndexedChildRecursive("UpdMatBtn");
            updBtn.setRendered(false);
        }
        // setting the dependecies fields
        handleDependantFields(oapagecontext,oawebbean,oaapplicationmodule);

       // Material table rendering
                      Boolean isCahgRequestReadOnly  = (Boolean)oaapplicationmodule.invokeMethod("ifAssignmentReadOnly");
                      // A read-only assignment hides Update, Duplicate, Delete and the add-row
                      // region, and shows Detail; an editable one does the reverse.
                      if(isCahgRequestReadOnly.booleanValue()){
                      oawebbean.findChildRecursive("Update").setRendered(false);
                      oawebbean.findChildRecursive("Duplicate").setRendered(false);
                      oawebbean.findChildRecursive("Delete").setRendered(false);
                      oawebbean.findChildRecursive("Detail").setRendered(true);
                      // hide the add row  in the table advance table
                      oawebbean.findChildRecursive("AddMaterialRN").setRendered(false);
                      // if call is from detail then hide the fields

                      if("DETAIL_MAT".equals(eventFromMaterialPage)){

                              // For a DETAIL_MAT view, the read-only region is shown, and each of
                              // its styled text children whose value is null is hidden.
                              oawebbean.findChildRecursive("MatRoRN").setRendered(true);
                              UINode uinode = oawebbean.findChildRecursive("MatRoRN");
                              if(uinode != null)
                              {
                                int i = uinode.getIndexedChildCount(null);
                               for(int j = 0; j < i; j++)
                                {
                                    UINode uinode1 = uinode.getIndexedChild(null, j);
                                    // Each child is looked up again by its NAME across the whole
                                    // page before its value is checked. Children that are not
                                    // styled text beans are skipped.
                                    String s1 = (String)uinode1.getAttributeValue(null, NAME);
                                    if(uinode1 instanceof OAMessageStyledTextBean)
                                    {
                                    OAMessageStyledTextBean styledInpTB = (OAMessageStyledTextBean)oawebbean.findIndexedChildRecursive(s1);
                                      if(styledInpTB != null && styledInpTB.getValue(oapagecontext)==null)
                                      styledInpTB.setRendered(false);
                                  }
                                }
                              }


                      }


                      }
                      else {
                      oawebbean.findChildRecursive("Update").setRendered(true);
                      oawebbean.findChildRecursive("Duplicate").setRendered(true);
                      oawebbean.findChildRecursive("Delete").setRendered(true);
                      oawebbean.findChildRecursive("Detail").setRendered(false);
                      oawebbean.findChildRecursive("AddMaterialRN").setRendered(true);
                      }



    }
    catch (Exception mainException) {
      // Every failure, including those already wrapped inside, leaves this method as an
      // OAException through wrapperException.
      throw OAException.wrapperException(mainException);
    }
  }


  /**
   * Dispatches on the "event" parameter. At most one branch runs, and an unknown or missing event
   * does nothing beyond the superclass handling. CANCEL and APPLY clear taskAssignmentId, backURL
   * and SamePageEventMaterial, then forward to the stored back URL. Most other events show the
   * current page again. Whether they set or remove SamePageEventMaterial decides whether
   * processRequest keeps the dummy row or creates a new one.
   */
  public void processFormRequest(OAPageContext oapagecontext,
                                  OAWebBean oawebbean)
    {
      super.processFormRequest(oapagecontext, oawebbean);
      OAApplicationModule oaapplicationmodule = oapagecontext.getApplicationModule(oawebbean);
      String eventFromMaterialPage = oapagecontext.getParameter("event");
      // The back URL is read from the transaction, where processRequest stored it after checking
      // it.
      String backURL = (String)oapagecontext.getTransactionValue("backURL");
       if("CANCEL".equals(eventFromMaterialPage))
      {
        // The rollback runs before the transaction values are removed. The forward then uses the
        // backURL read above, which those removals do not affect.
        oaapplicationmodule.invokeMethod("rollbackTxn");
        oapagecontext.removeTransactionValue("taskAssignmentId");
        oapagecontext.removeTransactionValue("backURL");
        oapagecontext.removeTransactionValue("SamePageEventMaterial");
        oapagecontext.forwardImmediately(backURL, null, (byte) 2, null, null, false, "N");
      }
      else
      if("lovUpdate".equals(eventFromMaterialPage))
      {
           // Marks a same-page event so that the redisplay keeps the dummy row with the LOV's
           // values.
           oapagecontext.putTransactionValue("SamePageEventMaterial","TRUE");

            if ("DummyItemNumber".equals(oapagecontext.getLovInputSourceId()))
                  oaapplicationmodule.invokeMethod("isMoreFieldsRequired",new Serializable[]{"NO_MANDATORY_VALIDATION"},new Class[]{String.class});
           oapagecontext.setForwardURLToCurrentPage(null, true, "N", (byte)99);
      }
      else if("lovPrepare".equals(eventFromMaterialPage))
      {

          oapagecontext.getLovInputSourceId();

      }
      else if("SAVE".equals(eventFromMaterialPage))
        {
          // SAVE applies the changes and stays on the page, marking a same-page event so that the
          // dummy row is kept.
          oaapplicationmodule.invokeMethod("apply");
          oapagecontext.putTransactionValue("SamePageEventMaterial","TRUE");
	        oapagecontext.forwardImmediatelyToCurrentPage(null, true, "N");

        }
      else
        if("APPLY".equals(eventFromMaterialPage))
        {
          // APPLY applies the changes in the same way as SAVE, but then leaves the page through
          // the stored back URL, clearing the same values as CANCEL.
          oaapplicationmodule.invokeMethod("apply");
          oapagecontext.removeTransactionValue("taskAssignmentId");
          oapagecontext.removeTransactionValue("backURL");
          oapagecontext.removeTransactionValue("SamePageEventMaterial");
          oapagecontext.forwardImmediately(backURL, null, (byte) 2, null, null, false, "N");
        }
         else if("ADD_MAT".equals(eventFromMaterialPage))
        {
           // ADD_MAT first validates with YES_MANDATORY_VALIDATION. When fields are missing, it
           // keeps the dummy row, passes ERROR_DISPLAY so processRequest shows the validation
           // region, and shows the page again immediately.
           Boolean errExists =(Boolean)oaapplicationmodule.invokeMethod("isMoreFieldsRequired",new Serializable[]{"YES_MANDATORY_VALIDATION"},new Class[]{String.class});
           if(errExists.booleanValue()){
            String keepErrorMessageOnCurrPage = "SamePageEventMaterial";
            String error_display = "ERROR_DISPLAY";
            oapagecontext.putTransactionValue(keepErrorMessageOnCurrPage,"TRUE");
            oapagecontext.putParameter(error_display,"TRUE");
            oapagecontext.forwardImmediatelyToCurrentPage(null, true, "N");
          }

          // Once validation passes, the line is added and SamePageEventMaterial is removed, so the
          // next render creates a new dummy row.
          oaapplicationmodule.invokeMethod("addMatLine");
          oapagecontext.removeTransactionValue("SamePageEventMaterial");
          oapagecontext.setForwardURLToCurrentPage(null, true, "N", (byte)99);
        }
         else if("DEL_MAT".equals(eventFromMaterialPage))
        {
          // DEL_MAT removes the line without setting a forward and leaves SamePageEventMaterial as
          // it was.
          oaapplicationmodule.invokeMethod("removeMaterialLine");
        }
        else if("UPD_MAT".equals(eventFromMaterialPage))
        {
          // UPD_MAT clears update mode and the same-page mark before updating, so the next render
          // shows the Add button and a new dummy row.
          oapagecontext.removeTransactionValue("SamePageEventMaterial");
          oapagecontext.removeTransactionValue("UpdateMaterial");
          oaapplicationmodule.invokeMethod("updateMatLine");
          oapagecontext.setForwardURLToCurrentPage(null, true, "N", (byte)99);
        }
        else if("PRE_UPD_MAT".equals(eventFromMaterialPage))
        {
         String updateMatStr = "UpdateMaterial";
         // PRE_UPD_MAT enters update mode, copies the selected line into the dummy row in
         // UPDATE_MAT mode, and keeps that row on redisplay.
         oapagecontext.putTransactionValue(updateMatStr,"TRUE");
         oaapplicationmodule.invokeMethod("copyToDummyMat", new Serializable [] {"UPDATE_MAT"});
         oapagecontext.putTransactionValue("SamePageEventMaterial","TRUE");
         oapagecontext.setForwardURLToCurrentPage(null, true, "N", (byte)99);

        }
        else if("DUPLICATE_MAT".equals(eventFromMaterialPage))
        {
          // copy to dummy
          oaapplicationmodule.invokeMethod("copyToDummyMat", new Serializable [] {"DUPLICATE_MAT"});
          // DUPLICATE_MAT copies in DUPLICATE_MAT mode but does not set UpdateMaterial, so the
          // Update button is not switched on.
          oapagecontext.putTransactionValue("SamePageEventMaterial","TRUE");
          oapagecontext.setForwardURLToCurrentPage(null, true, "N", (byte)99);
        }
        else if("DETAIL_MAT".equals(eventFromMaterialPage))
          {
             // DETAIL_MAT copies in the same DUPLICATE_MAT mode. processRequest checks for the
             // DETAIL_MAT event when it builds the read-only region.
             oaapplicationmodule.invokeMethod("copyToDummyMat", new Serializable [] {"DUPLICATE_MAT"});
             oapagecontext.putTransactionValue("SamePageEventMaterial","TRUE");
             oapagecontext.setForwardURLToCurrentPage(null, true, "N", (byte)99);
          }


    }

}
