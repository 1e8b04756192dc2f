package oracle.apps.csf.wireless.sql;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.apps.csf.wireless.util.DateHandler;
import oracle.apps.csf.wireless.util.Utilities;
import oracle.apps.csf.wireless.util.WFSLogger;
import oracle.apps.csp.wrappers.CspTransactionsPub;
import oracle.apps.jtf.base.resources.MessageDictionary;
import oracle.apps.jtf.base.session.FWAppsContext;
import oracle.jdbc.OracleConnection;

/**
 * Serves AJAX requests from the wireless debrief pages. It uses the connection and apps context it
 * holds for all lookups and saves.
 */
public class AJAXHandler
{

  private OracleConnection conn;

  private FWAppsContext cont;

  private String appName                    = "CSF";

  private WFSLogger wfsLogger               = new WFSLogger(AJAXHandler.class);

  /**
   * Validates and saves one material debrief line, and posts it when the action asks for that.
   * Replies are pipe-delimited: "|SUCCESS|row|lineId|item|desc|warning|POSTED|" or "...|NOPOST|"
   * or "...|FAILED|text$#$|", "|ERROR|row|message|", or a confirmation request.
   */
  private String saveMatLine(Map paramValues)
  {
    String response = "|";
    String ajaxAction = "USED";
    String rowIndex = "";
    String confirmSaveFlag  = "";

    try
    {
      //main header fields 
      String eventIdVal         = (String)paramValues.get("incidentId") == null ? "" : (String)paramValues.get("incidentId");
      String eventTaskIdVal     = (String)paramValues.get("taskId") == null ? "" : (String)paramValues.get("taskId");
      String taskAssignIdVal    = (String)paramValues.get("taskAsgnId") == null ? "" : (String)paramValues.get("taskAsgnId");
      String partyIdVal         = (String)paramValues.get("partyId") == null ? "" : (String)paramValues.get("partyId");
      String eventNoVal         = (String)paramValues.get("taskNr") == null ? "" : (String)paramValues.get("taskNr");
      String debriefNo          = (String)paramValues.get("dbfNr") == null ? "" : (String)paramValues.get("dbfNr");
      String debriefHeaderId    = (String)paramValues.get("dbfHdrId") == null ? "" : (String)paramValues.get("dbfHdrId");
      String action             = (String)paramValues.get("actionType") == null ? "" : (String)paramValues.get("actionType");
      String lineId             =  (String)paramValues.get("dbfLineId") == null ? "" : (String)paramValues.get("dbfLineId");

      //to get different fields of the line we need to parse the parentId 
      String parentId           = (String)paramValues.get("parentId") == null ? "" : (String)paramValues.get("parentId");
      // The type is the text before the first underscore of parentId, upper-cased, so "doa_3"
      // gives "DOA". A parentId with no underscore, or an empty one, throws here and the request
      // ends in an ERROR reply. Every per-line field below is keyed by the full parentId, as in
      // "qty_doa_3".
      String type               = parentId.substring(0, parentId.indexOf("_")).toUpperCase();
      String itemId             = (String)paramValues.get("itemId") == null ? "" : (String)paramValues.get("itemId");
      String uomCode            = (String)paramValues.get("uom") == null ? "" : (String)paramValues.get("uom");

      //This is the row index for this row
      rowIndex                  = (String)paramValues.get("row") == null ? "" : (String)paramValues.get("row");

      //these fields are common for all material lines
      String subInvivisionOrgId = (String)paramValues.get("subOrg_"+parentId) == null ? "" : (String)paramValues.get("subOrg_"+parentId);
      String busProcId          = (String)paramValues.get("busProc_"+parentId) == null ? "" : (String)paramValues.get("busProc_"+parentId);
      String sacId              = (String)paramValues.get("sac_"+parentId) == null ? "" : (String)paramValues.get("sac_"+parentId);
      String quantityVal        = (String)paramValues.get("qty_"+parentId) == null ? "" : (String)paramValues.get("qty_"+parentId);
      // The order value is read from the reasonCd_ key.
      String orderId            = (String)paramValues.get("reasonCd_"+parentId) == null ? "" : (String)paramValues.get("reasonCd_"+parentId);
      String serviceDate        = (String)paramValues.get("serviceDate_"+parentId) == null ? "" : (String)paramValues.get("serviceDate_"+parentId);

      //material related fields
      String destinationOrgId   = (String)paramValues.get("destOrgId_"+parentId) == null ? "" : (String)paramValues.get("destOrgId_"+parentId);
      String destinationSubInv  = (String)paramValues.get("destSubinv_"+parentId) == null ? "" : (String)paramValues.get("destSubinv_"+parentId);
      String carrierName        = (String)paramValues.get("carrier_"+parentId) == null ? "" : (String)paramValues.get("carrier_"+parentId);
      String shippingMethod     = (String)paramValues.get("shippingMethod_"+parentId) == null ? "" : (String)paramValues.get("shippingMethod_"+parentId);
      String shipmentNumber     = (String)paramValues.get("shipNr_"+parentId) == null ? "" : (String)paramValues.get("shipNr_"+parentId);
      String wayBillNumber      = (String)paramValues.get("waybill_"+parentId) == null ? "" : (String)paramValues.get("waybill_"+parentId);
      String serialNumberVal    = (String)paramValues.get("serialNr_"+parentId) == null ? "" : (String)paramValues.get("serialNr_"+parentId);
      String lotNumberVal       = (String)paramValues.get("lotNr_"+parentId) == null ? "" : (String)paramValues.get("lotNr_"+parentId);
      String revisionNumberVal  = (String)paramValues.get("revisionNr_"+parentId) == null ? "" : (String)paramValues.get("revisionNr_"+parentId);
      String locatorIdVal       = (String)paramValues.get("locatorId_"+parentId) == null ? "" : (String)paramValues.get("locatorId_"+parentId);
      String returnDate         = (String)paramValues.get("returnDate_"+parentId) == null ? "" : (String)paramValues.get("returnDate_"+parentId);
      String instanceNumber     = (String)paramValues.get("instanceNr_"+parentId) == null ? "" : (String)paramValues.get("instanceNr_"+parentId);
      String parentInstNumber0  = (String)paramValues.get("recoveredPart_"+parentId) == null ? "" : (String)paramValues.get("recoveredPart_"+parentId);
      String parentInstNumber = (String)paramValues.get("recoveredSerial_"+parentId) == null ? "" : (String)paramValues.get("recoveredSerial_"+parentId);
      String parentInstNumber1 = (String)paramValues.get("parentProduct_"+parentId) == null ? "" : (String)paramValues.get("parentProduct_"+parentId);
      String parentInstNumber2 = (String)paramValues.get("parentSerial_"+parentId) == null ? "" : (String)paramValues.get("parentSerial_"+parentId);
      String partStatusId = (String)paramValues.get("partStatusCd_"+parentId) == null ? "" : (String)paramValues.get("partStatusCd_"+parentId);
      String retReasonId = (String)paramValues.get("retReasonCd_"+parentId) == null ? "" : (String)paramValues.get("retReasonCd_"+parentId);

      // Project checks run only when isProjects is exactly "YES". A missing value defaults to
      // "NO".
      String isProject  = (String)paramValues.get("isProjects") == null ? "NO" : (String)paramValues.get("isProjects");
      String projectId = (String)paramValues.get("projectId_" + parentId) == null ? "" : (String)paramValues.get("projectId_" + parentId);
      String projectIdTxt = (String)paramValues.get("projectNr_" + parentId) == null ? "" : (String)paramValues.get("projectNr_" + parentId);
      String projectTaskTxt = (String)paramValues.get("projectTaskNr_" + parentId) == null ? "" : (String)paramValues.get("projectTaskNr_" + parentId);
      String projectTaskId = (String)paramValues.get("projectTaskId_" + parentId) == null ? "" : (String)paramValues.get("projectTaskId_" + parentId);
      String expOrgId = (String)paramValues.get("expOrgId_" + parentId) == null ? "" : (String)paramValues.get("expOrgId_" + parentId);
      String expOrganizationTxt = (String)paramValues.get("expOrg_" + parentId) == null ? "" : (String)paramValues.get("expOrg_" + parentId);

      confirmSaveFlag = (String)paramValues.get("confirmSaveFlag") == null ? "" : (String)paramValues.get("confirmSaveFlag");

      // Both dates are upper-cased before parsing and are saved in that form.
      serviceDate = serviceDate.toUpperCase();
      returnDate = returnDate.toUpperCase();

      //local variables to store sac segment values
      String custcec9fId = "";
      String custcec9fDesc = "";
      String categoryId1 = "";
      String attr1Id = "";
      String attr3Id = "";
      String attr4Id = "";
      String attr5Id = "";
      String attr6Id = "";
      String attr7Id = "";
      String attr8Id = "";
      String attr9Id = "";
      String attr11Id = "";
      String attr13Id = "";
      String attr14Id = "";
      String attr15Id = "";
      String attr16Id = "";
      String custIncl = "N";
      String custFollwUp = "N";
      String custRefund = "N";

      //To store the client side error messages
      String errorString = "";

      if (!"".equals(sacId))
      {
        // The SAC value must hold at least 16 '#'-separated tokens in this order. StringTokenizer
        // merges adjacent delimiters, so an empty segment has to arrive as "$$". Fewer than 16
        // tokens throws NoSuchElementException and gives an ERROR reply, and tokens past the
        // sixteenth are ignored.
        StringTokenizer sTokens = new StringTokenizer(sacId, "#");

        custcec9fId = sTokens.nextToken();
        custcec9fDesc = sTokens.nextToken();
        categoryId1 = sTokens.nextToken();
        attr1Id = sTokens.nextToken();
        attr3Id = sTokens.nextToken();
        attr4Id = sTokens.nextToken();
        attr5Id = sTokens.nextToken();
        attr6Id = sTokens.nextToken();
        attr7Id = sTokens.nextToken();
        attr8Id = sTokens.nextToken();
        attr9Id = sTokens.nextToken();
        attr11Id = sTokens.nextToken();
        attr13Id = sTokens.nextToken();
        attr14Id = sTokens.nextToken();
        attr15Id = sTokens.nextToken();
        attr16Id = sTokens.nextToken();

        if ("$$".equals(custcec9fId))
        {
          // A "$$" in the first segment becomes "0" rather than the empty string that the other
          // segments get.
          custcec9fId = "0";
        }
        if ("$$".equals(custcec9fDesc))
        {
          custcec9fDesc = "";
        }
        if ("$$".equals(categoryId1))
        {
          categoryId1 = "";
        }
        if ("$$".equals(attr1Id))
        {
          attr1Id = "";
        }
        if ("$$".equals(attr3Id))
        {
          attr3Id = "";
        }
        if ("$$".equals(attr4Id))
        {
          attr4Id = "";
        }
        if ("$$".equals(attr5Id))
        {
          attr5Id = "";
        }
        if ("$$".equals(attr6Id))
        {
          attr6Id = "";
        }
        if ("$$".equals(attr7Id))
        {
          attr7Id = "";
        }
        if ("$$".equals(attr8Id))
        {
          attr8Id = "";
        }
        if ("$$".equals(attr9Id))
        {
          attr9Id = "";
        }
        if ("$$".equals(attr11Id))
        {
          attr11Id = "";
        }
        if ("$$".equals(attr13Id))
        {
          attr13Id = "";
        }
        if ("$$".equals(attr14Id))
        {
          attr14Id = "";
        }
        if ("$$".equals(attr15Id))
        {
          attr15Id = "";
        }
        if ("$$".equals(attr16Id))
        {
          attr16Id = "";
        }

      }


      //local variables to fit the parameters of proc
      String orgId = "";
      String subInvCode = "";

      if (!"".equals(subInvivisionOrgId))
      {
        // The combined value is "subInvCode$orgId", split at the first '$'. If the value is empty,
        // orgId stays "" and Long.parseLong at the next lookup throws, so a sub-inventory and org
        // pair is effectively required.
        subInvCode = subInvivisionOrgId.substring(0, subInvivisionOrgId.indexOf("$"));
        orgId = subInvivisionOrgId.substring(subInvivisionOrgId.indexOf("$") + 1);
      }

      GeneralResource r1 = new GeneralResource();
      DateHandler d2 = new DateHandler();
      r1.setConnection(conn);

      String itemNr = r1.getItemNumber(Long.parseLong(orgId),
          Long.parseLong(itemId));
      if (itemNr == null || "".equals(itemNr))
      {
        throw new Exception("The item is not assigned to the selected organization.");
      }

      Materials m = new Materials();
      m.setConnection(conn);

      m.setOrganization(Long.parseLong(orgId));
      m.setCategoryCode(categoryId1);
      m.setSubInvCode(subInvCode);
      m.setItemId(Long.parseLong(itemId));

      String instanceId = "";
      String crossINFAilure = "NO";
      String instanceIDParent = "";
      String dupParentInstance3 = "";

      // crossINFAilure is always "NO" at this point, so only a non-blank serial number triggers
      // the lookup. Any failure in the serial lookup is swallowed, and the posted lot, revision,
      // locator and instance values are kept.
      if (!serialNumberVal.trim().equals("") && (crossINFAilure.equals("NO")))
      {
        try
        {
          String[] others = m.getOthersFromSerialNumber(serialNumberVal, categoryId1,
              Long.parseLong(itemId));
          // Result positions are 0 lot, 1 revision, 2 locator, 3 instance id and 4 instance
          // number. The locator is taken only for the ORDER category.
          lotNumberVal = others[0];
          revisionNumberVal = others[1];

          if (categoryId1.trim().equals("ORDER"))
            locatorIdVal = others[2];

          instanceId = others[3];
          instanceNumber = others[4];

          if (lotNumberVal == null)
          {
            lotNumberVal = "";
          }
          if (revisionNumberVal == null)
          {
            revisionNumberVal = "";
          }
          if (locatorIdVal == null)
          {
            locatorIdVal = "";
          }
          if (instanceNumber == null)
          {
            instanceNumber = "";
          }
        }
        catch (Exception e)
        {
        }
      }

      // The instance number is resolved to an id only when the serial lookup did not already
      // supply one.
      if (!instanceNumber.trim().equals("") && (instanceId.trim().equals("")))
      {
        instanceId = m.getInstanceId(instanceNumber, Long.parseLong(itemId));
      }

      // Values derived from the instance override both the serial-derived values and the posted
      // lot, revision and locator.
      if (!instanceId.trim().equals(""))
      {
        String[] others = m.getOthersFromInstanceId(Long.parseLong(instanceId),
            categoryId1);
        lotNumberVal = others[0];
        revisionNumberVal = others[1];

        if (categoryId1.trim().equals("ORDER"))
          locatorIdVal = others[2];

        if (lotNumberVal == null)
        {
          lotNumberVal = "";
        }
        if (revisionNumberVal == null)
        {
          revisionNumberVal = "";
        }
        if (locatorIdVal == null)
        {
          locatorIdVal = "";
        }
      }

      int update = 0;
      long tempLineId = 0;

      // A blank or "0" line id means insert. Any other value is parsed and makes the save an
      // update of that line.
      if (!lineId.trim().equals("") && !lineId.trim().equals("0"))
      {
        update = 1;
        tempLineId = Long.parseLong(lineId);
      }

      String eoMessage  = "";

      // The date mask comes from the ICX_DATE_FORMAT_MASK profile. serDate is its display label
      // and is only used to fill &P_FORMAT in error text.
      String serveDate = r1.getProfileName("ICX_DATE_FORMAT_MASK");
      String serDate = r1.getLookupValue("ICX_DATE_FORMATS", serveDate);

      d2.setDateFormat(serveDate);

      d2.setDate(serviceDate);

      String poohCreation = "";

      //Validate the serviceDate
      if (d2.isParsable())
      {
        m.setConnection(conn);

        // An empty incidentId throws NumberFormatException here. Any non-null result is added to
        // errorString, so a service date warning blocks the save just like an error does.
        String[] messages = m.checkServiceDate(serviceDate,serveDate,Long.parseLong(eventIdVal));

        if (messages != null)
        {
          String warning = MessageDictionary.getMessage(cont,appName,"CSFW_MAT_SERVICE_DATE");

          String varName = "&P_DATE";

          int index = warning.indexOf(varName);

          if (index != -1)
          {
            // Only the first placeholder is replaced, and the value is padded with a space on each
            // side. For example, "before &P_DATE." with value X becomes "before  X .".
            warning = warning.substring(0, index) + " " +
                      messages[0] + " " +
                      warning.substring(index +
                                        (varName.length()));
          }
          // Each collected message ends with "$#$", which the client uses as the separator between
          // messages.
          errorString += warning + "$#$";
        }
      }
      else
      {
        String errMsg = MessageDictionary.getMessage(cont, appName,
            "CSFW_DATE_BAD");
        String varName = "&P_FORMAT";

        int index = errMsg.indexOf(varName);
        if (index != -1)
        {
          errMsg = errMsg.substring(0, index) + " " +
                     serDate + " " +
                     errMsg.substring(index +
                                      (varName.length()));
        }
        errorString += errMsg + "$#$";
      }

      String quantityWarning = "";


      if (!lotNumberVal.trim().equals("") && !revisionNumberVal.trim().equals(""))
      {
        // The revision must appear among the revisions found for this lot in the org and
        // sub-inventory. An empty list therefore always produces the invalid revision error.
        Vector revisions = m.getRevFromLot(orgId, itemId, subInvCode, lotNumberVal);

        int found = 0;

        if (revisions.size() > 0)
        {
          for (int i = 0; i < revisions.size(); i++)
          {
            if (revisionNumberVal.equals(revisions.elementAt(i)))
            {
              found = 1;
            }
          }
        }

        if (found == 0)
        {
          String errMsg = MessageDictionary.getMessage(cont, appName,
              "CSFWINVALIDREVISION");
          errorString += errMsg + "$#$";
        }
      }

      if ("RETURN".equals(categoryId1))
      {
        String validTrack = m.getTrackable(Long.parseLong(orgId), Long.parseLong(itemId));


        if ("Y".equals(validTrack))
        {
          SubInvTransfer subInvObj = new SubInvTransfer();
          subInvObj.setConnection(conn);
          subInvObj.setOrgId(Long.parseLong(orgId));
          subInvObj.setItemId(Long.parseLong(itemId));
          subInvObj.executeCode();

          int serial = subInvObj.getSerialized();

          // The serialized control codes 2, 5 and 6 are exempt. For any other code, a trackable
          // item with attr9Id "Y" must carry an instance number.
          if (serial != 2 && serial != 5 && serial != 6 && "Y".equals(attr9Id))
          {
            if (instanceNumber.trim().equals(""))
            {
              String errMsg = MessageDictionary.getMessage(cont, appName,
                  "CSFW_INSTANCE_MUST");
              errorString += errMsg + "$#$";
            }
          }
        }

        // A return line always needs a return reason.
        if ("".equals(retReasonId))
        {
          String errMsg = MessageDictionary.getMessage(cont, appName,"CSFW_RET_REASON_MUST");
          errorString += errMsg + "$#$";
        }
      }

      // An instance number that did not resolve to an id and one that fails cross validation both
      // report CSFW_INVALID_INSTANCE.
      if (!instanceNumber.trim().equals(""))
      {
        if (instanceId.trim().equals(""))
        {
          String errMsg = MessageDictionary.getMessage(cont, appName,
              "CSFW_INVALID_INSTANCE");
          errorString += errMsg + "$#$";
        }
        else
        {
          boolean crossInfail = m.crossValidationFailed(Long.parseLong(itemId),Long.parseLong(instanceId),instanceNumber);
          if (crossInfail)
          {
            String errMsg = MessageDictionary.getMessage(cont, appName,
                "CSFW_INVALID_INSTANCE");
            errorString += errMsg + "$#$";
          }
        }
      }

      if (!"RETURN".equals(categoryId1))
      {
        CsfwQuantity q1 = new CsfwQuantity();
        q1.setConnection(conn);

        q1.setOrgId(Long.parseLong(orgId));
        q1.setItemId(Long.parseLong(itemId));
        q1.setSubInvCode(subInvCode);
        q1.setTaskAssignmentId(Long.parseLong(taskAssignIdVal));

        // A failed on-hand or reserved query adds an error, but the comparison below still runs on
        // whatever the getters return.
        if (!q1.executeQuery() || !q1.executeReservedQty())
        {
          String errMsg = MessageDictionary.getMessage(cont, appName,"CSFW_PROBLEM_ONHAND_QTY");
          errorString += errMsg + "$#$";
        }
        int oh = q1.getQtyAvailable();
        int rs = q1.getReservedQty();
        int totalAvl = oh + rs;
        // Quantity is compared against on-hand plus reserved. For example, on-hand 5 and reserved
        // 2 allow up to 7, so a quantity of "8" reaches the negative balance rules. An empty
        // quantity throws NumberFormatException and gives an ERROR reply.
        if (Double.parseDouble(quantityVal) > new Double(totalAvl))
        {
          boolean negQtyFlag = m.isNegQtyAllowed(Long.parseLong(orgId));
          boolean negBalAllowed = negQtyFlag;
          if (!negBalAllowed)
          {
            String negMsg = r1.getProfileName("CSF_DEBRIEF_NEG_BAL_MSG");
            if ((negMsg == null) || (negMsg.equals("E")))
            {
              String errMsg = MessageDictionary.getMessage(cont, "INV",
                  "INV_NO_NEG_BALANCES");
              errorString += errMsg + "$#$";
            }
            else
            {
              // Negative balances are blocked and the profile asks for a warning rather than an
              // error. In that case a SAVE action without confirmSaveFlag "save" gets a
              // confirmation request instead of saving. A request that carries "save" skips the
              // prompt and saves.
              if (!"save".equals(confirmSaveFlag) && "SAVE".equals(action))
              {
                eoMessage = "CONFIRM_POPUP_WARN";
              }
            }
          }
          else
          {
            String muznew_qtyWarn = r1.getProfileName("CSF_DEBRIEF_PARTS_AVAILABILITY");
            if ("Y".equalsIgnoreCase(muznew_qtyWarn))
            {
              // This warning does not block the save. It is only appended as the last field of a
              // SUCCESS or UPDATED reply.
              quantityWarning = MessageDictionary.getMessage(cont,
                  appName, "CSFWVSUB_NEG_BAL");
            }
          }
        }
      }

      // Return lines drop any parent and recovered product values, so those values are never
      // validated or saved for them.
      if ((categoryId1.trim().equals("RETURN")))
      {
        parentInstNumber1 = "";
        instanceIDParent = "";
        parentInstNumber0 = "";
        dupParentInstance3 = "";
      }

      if (!parentInstNumber1.trim().equals(""))
      {
        instanceIDParent = m.getInstanceIdFromInstanceNumber(parentInstNumber1);
        if (instanceIDParent.trim().equals(""))
        {
          String errMsg = MessageDictionary.getMessage(cont, appName,
              "CSFW_INVALID_PARENT");
          errorString += errMsg + "$#$";
        }
      }

      if (!parentInstNumber0.trim().equals(""))
      {
        dupParentInstance3 = m.getInstanceIdFromInstanceNumber(parentInstNumber0);
        if (dupParentInstance3.trim().equals(""))
        {
          String errMsg = MessageDictionary.getMessage(cont, appName,
              "CSFW_INVALID_RECOVERED_PROD");
          errorString += errMsg + "$#$";
        }
      }

      // This check runs only when both the parent and the recovered product resolved. Any
      // exception from the check is treated as "not a child".
      if (!"".equals(dupParentInstance3) && !"".equals(instanceIDParent))
      {
        boolean bRetValue = false;

        try
        {
          bRetValue = m.isRecoveredChildOfParent(Long.parseLong(instanceIDParent), Long.parseLong(dupParentInstance3));
        }
        catch(Exception e)
        {

        }
        if(!bRetValue)
        {
          String errMsg = MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_RECOVERED_PROD");   
          errorString += errMsg + "$#$";
        }
      }

      if (!returnDate.trim().equals(""))
      {
        // The format is set again before each setDate because d2 is reused for the return date and
        // then for the current date.
        d2.setDateFormat(serveDate);
        d2.setDate(returnDate);
        Date tDate = null;

        if (!d2.isParsable())
        {
          String errMsg = MessageDictionary.getMessage(cont, appName,
              "CSFW_DATE_BAD");
          if (errMsg != null)
          {
            String varName = "&P_FORMAT";
            int index = errMsg.indexOf(varName);
            if (index != -1)
            {
              errMsg = errMsg.substring(0, index) + " " +
                       serDate + " " + errMsg.substring(index +
                                          (varName.length()));
            }
            errorString += errMsg + "$#$";
          }
        }
        tDate = d2.getDate();

        String currentDate = r1.getClientSysdateWithFormat(serveDate);

        d2.setDateFormat(serveDate);
        d2.setDate(currentDate);

        // The check uses a strict after(), so a return date equal to the current client date
        // passes and only earlier dates fail.
        if (d2.getDate().after(tDate))
        {
          String errMsg = MessageDictionary.getMessage(cont, appName,
              "CSF_DEBRIEF_RETURN_DATE_ERR");
          errorString += errMsg + "$#$";
        }
      }

      if (!"".equals(orgId) && !"".equals(destinationOrgId))
      {
        Debrief d = new Debrief();
        d.setConnection(conn);

        String tempOrgId = orgId;
        String tempSubInvCode = subInvCode;

        // DOA lines use the default org and sub-inventory as the transfer source. A missing
        // default throws immediately and skips the messages collected so far.
        if ("DOA".equals(type))
        {
          String[] val = null;

          try
          {
            val = r1.getDefaultOrgAndSubOUT();
            if ((val == null) || (val[0] == null) || (val[0].trim().equals("")))
              throw new Exception();
          }         
          catch (Exception e)
          {
            String name = MessageDictionary.getMessage(cont,appName,"CSFW_NO_DEFAULT_ORG");
            throw new Exception(name);
          }
          tempOrgId = val[0];
          tempSubInvCode = val[1];
        }

        String itemReturnOrderType = CspTransactionsPub.getpartsreturnordertype(conn, new BigDecimal(tempOrgId), tempSubInvCode,
                                                                                new BigDecimal(destinationOrgId), destinationSubInv);

        // A shipment number is required here only for INTORG_I order types and only when the
        // validation stage profile is CSF_DBF_SAVE.
        if ("INTORG_I".equals(itemReturnOrderType) && "".equals(shipmentNumber))
        {
          if ("CSF_DBF_SAVE".equals(r1.getProfileName("CSF_SHIPMENT_NUMBER_VALIDATION_STAGE")))
          {
            String errMsg = MessageDictionary.getMessage(cont, appName,"CSF_DEBRIEF_SHIPNUM_ERR");
            errorString += errMsg + "$#$";
          }
        }
      }

      if ("YES".equals(isProject))
      {
        // This fires whenever the project number text is blank, whatever projectId holds. The same
        // pattern applies to the task and expenditure org checks below.
        if (projectIdTxt.trim().equals("") ||
            (projectIdTxt.trim().equals("") && 
             projectId.trim().equals("")))
        {
          String errMsg = MessageDictionary.getMessage(cont, appName,"CSFW_PROJECT_NO_MUST");
          errorString += errMsg + "$#$";
        }

        if (!projectIdTxt.trim().equals("") && (projectId.trim().equals("")))
        {
          String errMsg = MessageDictionary.getMessage(cont, appName,"CSFW_INVALID_PROJECT_NO");
          errorString += errMsg + "$#$";
        }


        if (projectTaskTxt.trim().equals("") ||
            (projectTaskTxt.trim().equals("") && 
             projectTaskId.trim().equals("")))
        {
          String errMsg = MessageDictionary.getMessage(cont, appName,"CSFW_PROJECT_TASK_NO_MUST");
          errorString += errMsg + "$#$";
        }

        if (!projectTaskTxt.trim().equals("") && (projectTaskId.trim().equals("")))
        {
          String errMsg = MessageDictionary.getMessage(cont, appName,"CSFW_INVALID_PROJECT_TASK_NO");
          errorString += errMsg + "$#$";
        }

        if (expOrganizationTxt.trim().equals("") ||
            (expOrganizationTxt.trim().equals("") && 
             expOrgId.trim().equals("")))
        {
          String errMsg = MessageDictionary.getMessage(cont, appName,"CSFW_EXP_ORG_MUST");
          errorString += errMsg + "$#$";
        }

        if (!expOrganizationTxt.trim().equals("") && (expOrgId.trim().equals("")))
        {
          String errMsg = MessageDictionary.getMessage(cont, appName,"CSFW_INVALID_EXP_ORG");
          errorString += errMsg + "$#$";
        }
      }

      // values stays null when the flexfield fails to initialize, is disabled, or fails
      // validation, and it is passed to the save in that state.
      String values[][] = null;
      // DFF params handling
      CSFDescriptiveFlexfield dff = new CSFDescriptiveFlexfield();
      if ( dff.initialize("CSF","CSF_DEBRIEF_LINES", cont) ) {
        if( !dff.isEnabled() ) {
          // do nothing
        } else {
          boolean invalidSegment = false;
          String dffError   =    "";


          // get ContextSegmentName
          String contextSegmentName = dff.getContextSegmentName();
          wfsLogger.printStatementLog("contextSegmentName : " + contextSegmentName);


          for(int sIdx = 0; sIdx < dff.getSegments().size(); sIdx++)
          {
            // Segment values are posted as "dff<index>_<parentId>", for example "dff0_doa_3". A
            // missing key passes null to setValue.
            String segValue = (String)paramValues.get("dff"+sIdx+"_"+parentId);

            CSFSegment segment = (CSFSegment)dff.getSegments().elementAt(sIdx);
            if(segValue != null)
            {
              segValue = segValue.trim();
            }
            wfsLogger.printStatementLog("Segment value for "+segment.getName()+" = "+segValue);

            boolean segValFlag = segment.setValue(segValue);

            if(!segValFlag)
            {
              invalidSegment = true;
              // Each rejected segment adds its prompt and messages to errorString followed by two
              // "$#$" separators.
              dffError =  segment.getPrompt() + " : " +segment.getErrorStack().getAllMessages()+ "$#$";
              errorString += dffError + "$#$";
            }
          }
          // Full flexfield validation runs only when every segment was accepted. A null result
          // adds the flexfield error stack.
          if(!invalidSegment)
          {
            values = dff.validate();
          }

          if (!invalidSegment && values == null) {
            dffError += dff.getDFFErrorStack().getAllMessages() + "$#$";
            errorString += dffError + "$#$";

          }

        }
      }

      // All collected messages are thrown together. The catch turns them into the third field of
      // an ERROR reply, still separated by "$#$".
      if (!"".equals(errorString))
      {
        throw new Exception(errorString);
      }

      if (!"".equals(eoMessage))
      {
        response = response+ eoMessage +"|"+rowIndex+"|";
        // The finally block still runs after this return, but its appended pipe does not reach the
        // caller. This reply is therefore "|CONFIRM_POPUP_WARN|<row>|" with no extra trailing
        // pipe.
        return response;
      }
      else
      {
        Debrief d = new Debrief();
        d.setConnection(conn);

        String reasonid = "";
        String instanceSec = "";

        long lineId1 = d.saveMaterialLine(eventTaskIdVal, taskAssignIdVal,
              eventIdVal, partyIdVal, 
              debriefNo, custcec9fId, custcec9fDesc, 
              categoryId1, attr1Id, itemId, 
              attr3Id, attr4Id, attr5Id, attr6Id, 
              attr7Id, attr8Id, attr9Id, attr11Id, 
              attr13Id, attr14Id, attr15Id, 
              attr16Id, 
              subInvCode, orgId, serviceDate, 
              quantityVal, custIncl, custFollwUp, custRefund, 
              orderId, 
              instanceId, instanceIDParent, partStatusId, 
              dupParentInstance3, retReasonId, 
              serialNumberVal, lotNumberVal, 
              revisionNumberVal, locatorIdVal, uomCode, update, 
              tempLineId, returnDate, values, type, 
              destinationOrgId, destinationSubInv, 
              carrierName, shippingMethod, wayBillNumber, shipmentNumber, 
              projectId, projectTaskId, expOrgId);


        wfsLogger.printStatementLog("Debrief saving successful : " + lineId1);

        String flag = "";
        // custIncl, custFollwUp and custRefund are always "N" when the line is saved.
        String bugTypes = "";
        if ("RETURN".equals(categoryId1))
        {
          flag = "RETURN";
        }
        else
        {
          flag = type;
        }
        // A zero line id from the save leaves the reply as just "||".
        if (lineId1 != 0)
        {
          String itemNumber = r1.getItemNumber(Long.parseLong(orgId),
              Long.parseLong(itemId));
          if (!"".equals(serialNumberVal))
          {
            itemNumber = itemNumber + " - " + serialNumberVal;
          }
          String itemDescription = r1.getItemDescription(Long.parseLong(orgId),Long.parseLong(itemId));
          // SUCCESS marks a newly inserted line and UPDATED marks an existing one.
          if (tempLineId==0)
          {
            response = response+ "SUCCESS"+"|"+rowIndex+"|"+lineId1+"|"+itemNumber+"|"+itemDescription+"|"+quantityWarning;
          }
          else
          {
            response = response+ "UPDATED"+"|"+rowIndex+"|"+lineId1+"|"+itemNumber+"|"+itemDescription+"|"+quantityWarning;
          }
          String controlKey = null;
          // Any action containing "POST" triggers a single-line post. debriefHeaderId must then
          // parse as a long.
          if (action.indexOf("POST") != -1)
          {
            wfsLogger.printStatementLog("Inside single line debreif post...");

            String errorText = "";
            String[] resultArray = d.postSingleDbfLine(lineId1, Long.parseLong(debriefHeaderId));

            wfsLogger.printStatementLog("Data posted. Return status: " + resultArray[0]);
            wfsLogger.printStatementLog("Error Buffer: " + resultArray[1]);

            // Only a return status of "0" counts as posted. Otherwise the stored debrief error
            // text is used, falling back to the post's error buffer.
            if (resultArray[0] != null && resultArray[0].equals("0"))
            {
              response += "|POSTED"; 
            }
            else
            {
              wfsLogger.printExceptionLog(new Exception("Error :: "+resultArray[1]));  
              d.setConnection(conn);

              errorText = d.getDebriefErrorText(
                  Long.parseLong(debriefHeaderId), lineId1);

              if (errorText == null || "".equals(errorText.trim()))
              {
                errorText = resultArray[1]; 
              }

              errorText = Utilities.removeCharZeros(errorText);
              response += "|FAILED|" + errorText + "$#$";
            }
          }
          else
          {
            response = response+ "|NOPOST";
          }
        }
      }
    }
    catch (Exception e)
    {
      wfsLogger.printExceptionLog(e);     
      // A null exception message is concatenated as the text "null". The finally block closes
      // every reply that passes through here with a trailing pipe.
      response += "ERROR"+"|"+rowIndex+"|"+e.getMessage();
    }
    finally
    {
      response += "|";
    }
    return response; 
  }

}
