package oracle.apps.csf.wireless.sql;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import oracle.apps.csf.wireless.util.Utilities;
import oracle.apps.csf.wireless.util.WFSLogger;
import oracle.apps.jtf.base.resources.MessageDictionary;
import oracle.apps.jtf.base.session.FWAppsContext;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;

/**
 * Builds pipe-delimited responses for saving and posting expense debrief lines. All database work
 * goes through conn, and message texts are looked up through cont under the CSF application.
 */
public class AJAXHandler 
{	
  
  private FWAppsContext cont;
  private OracleConnection conn;
  private WFSLogger wfsLogger = new WFSLogger(AJAXHandler.class);
  private String appName = "CSF";

  /**
   * Converts originalQty from unit UOM into the unit named by the CSF_UOM_HOURS profile, rounded
   * to 4 places. Returns 0 when the query gives no row or raises any SQLException.
   */
  private double getQtyInHR(double originalQty, String UOM)
  {
    ResultSet rs = null;
    OraclePreparedStatement pstmt = null;

    double hrQty = 0;
     String quantityQry = "select inv_convert.inv_um_convert\n" +
         "                        ( item_id      => null\n" +
         "                        , precision    => 4\n" +
         "                        , from_quantity => :1\n" +
         "                        , from_unit    => :2\n" +
         "                        , to_unit      => fnd_profile.value('CSF_UOM_HOURS')\n" +
         "                        , from_name    => null\n" +
         "                        , to_name      => null ) from dual";

 
    try
    {
      pstmt = (OraclePreparedStatement)conn.prepareStatement(quantityQry);
      pstmt.setDouble(1, originalQty);
      pstmt.setString(2, UOM);
      rs = pstmt.executeQuery();
      if(rs.next())
    {
        hrQty = rs.getDouble(1);
      }
    }
    catch(SQLException e)
    {
    }
   finally
    {
      // The result set and statement are closed on every path, and close failures are ignored so
      // the computed value is still returned.
      try
      {
        if(rs != null) rs.close();
        if(pstmt != null) pstmt.close();
      }
      catch(SQLException e)
      {
      }
    }
    return hrQty;
  }

  /**
   * Validates one expense line, then creates or updates it, and optionally posts it. Example
   * result for a new line 55 from row 3, entered as amount 12.5 USD without posting:
   * "|SUCCESS|3|55||12.50 USD||NOPOST|". Any failure becomes "|ERROR|<row>|<message>|".
   */
  private String saveExpLine(Map paramMap)
  {
    String returnString = "|";
    String txnCode = "EXPENSE";
    String sourceLine = "";
    try {
      // get all the parameters from the input hashmap
      // external input
      String incidentId = (String) paramMap.get("incidentId") == null?"":(String) paramMap.get("incidentId");
      String taskId = (String) paramMap.get("taskId") == null?"":(String) paramMap.get("taskId");
      String taskAsgnId = (String) paramMap.get("taskAsgnId") == null?"":(String) paramMap.get("taskAsgnId");
      String partyId = (String) paramMap.get("partyId") == null?"":(String) paramMap.get("partyId");
      String taskNr = (String) paramMap.get("taskNr") == null?"":(String) paramMap.get("taskNr");
      String dbfNr = (String) paramMap.get("dbfNr") == null?"":(String) paramMap.get("dbfNr");
      String dbfHdrId = (String) paramMap.get("dbfHdrId") == null?"0":(String) paramMap.get("dbfHdrId");
      String actionType = (String) paramMap.get("actionType") == null?"":(String) paramMap.get("actionType");
      String dbfLineId = (String) paramMap.get("dbfLineId") == null?"0":(String) paramMap.get("dbfLineId");
      String parentId = (String) paramMap.get("parentId") == null?"":(String) paramMap.get("parentId");
      // parentId must contain "_". If it does not, including when it is empty, substring throws,
      // and the outer catch turns this into an ERROR response.
      String posInd = parentId.substring(0,parentId.indexOf("_")).toUpperCase();
      sourceLine = (String) paramMap.get("row") == null?"":(String) paramMap.get("row");
    
      // Per-line fields are keyed by field name plus "_" plus parentId, so one request can carry
      // several rows.
      String busProc = (String) paramMap.get("busProc_" + parentId) == null?"":(String) paramMap.get("busProc_" + parentId);
      String sac = (String) paramMap.get("sac_" + parentId) == null?"":(String) paramMap.get("sac_" + parentId);
      String itemNumber = (String) paramMap.get("itemNumber_" + parentId) == null?"":(String) paramMap.get("itemNumber_" + parentId);
      // With no entry mode given, the line is treated as an amount and currency entry.
      String lineEntryMode = ( (String) paramMap.get("entryMode_" + parentId) == null) ? "AmtCur" : (String) paramMap.get("entryMode_" + parentId);
      String lineQty = (String) paramMap.get("lineQty_" + parentId) == null?"":(String) paramMap.get("lineQty_" + parentId);
      String lineQtyUom = (String) paramMap.get("lineUOM_" + parentId) == null?"":(String) paramMap.get("lineUOM_" + parentId);
      String amount = (String) paramMap.get("amount_" + parentId) == null?"":(String) paramMap.get("amount_" + parentId);
      String currency = (String) paramMap.get("currency_" + parentId) == null?"":(String) paramMap.get("currency_" + parentId);
      String justCode = (String) paramMap.get("justificationCode_" + parentId) == null?"":(String) paramMap.get("justificationCode_" + parentId);
      String retReasonCode = (String) paramMap.get("returnReasonCode_" + parentId) == null?"":(String) paramMap.get("returnReasonCode_" + parentId);
      String isProjects = (String) paramMap.get("isProjects") == null?"NO":(String) paramMap.get("isProjects");
      String projectId = (String) paramMap.get("projectId_" + parentId) == null?"":(String) paramMap.get("projectId_" + parentId);
      String projectNr = (String) paramMap.get("projectNr_" + parentId) == null?"":(String) paramMap.get("projectNr_" + parentId);
      String projectTaskId = (String) paramMap.get("projectTaskId_" + parentId) == null?"":(String) paramMap.get("projectTaskId_" + parentId);
      String projectTaskNr = (String) paramMap.get("projectTaskNr_" + parentId) == null?"":(String) paramMap.get("projectTaskNr_" + parentId);
      String expOrgId = (String) paramMap.get("expOrgId_" + parentId) == null?"":(String) paramMap.get("expOrgId_" + parentId);
      String expOrgNr = (String) paramMap.get("expOrg_" + parentId) == null?"":(String) paramMap.get("expOrg_" + parentId);
      
      // declare internal variables
      String inventoryOrgId = "";
      String txnType = "";
      String billingTypeId = "";
      String expenseName = "";
      String itemId = "0";
      String tmp = "";
      String costFlag = "N" , custFlag = "N";
      String errStr = "", filler = "";

      // instantiate resource objects
      GeneralResource genRes = new GeneralResource();
      ExpenseTypes expType = new ExpenseTypes();
      Currency csfCurrency = new Currency();

      // set instance variables where required
      genRes.setConnection(conn);
      expType.setConnection(conn);
      csfCurrency.setConnection(conn);
      
      // get the pos inventory org (if any)
      inventoryOrgId = genRes.getProfileName("CS_INV_VALIDATION_ORG");
      // A missing profile is recorded as an error here. The Long.parseLong(inventoryOrgId) calls
      // further down then throw, and that exception's message replaces the collected list.
      if (inventoryOrgId == null || inventoryOrgId.equals(""))
      {
        tmp = errStr + "Required profile CS_INV_VALIDATION_ORG not set." + "$#$";
        errStr = tmp;
        wfsLogger.printStatementLog("Inventory validation org profile not set");
      }


      // if sac is present, get transaction type and business process from it
      if (!"".equals(sac)){
        if(sac == null){
          txnType = "";
        }
        else{
          // sac is expected as "<txnType>##<busProc>$$", e.g. "1001##25$$" gives txnType "1001"
          // and busProc "25". A sac without "##" gives -1 as the end index, so substring throws. A
          // sac value replaces any busProc sent separately.
          int start = sac.indexOf("##"), end = sac.indexOf("$$");
          txnType = sac.substring(0, start);
          busProc = sac.substring(start + 2, end); 
        }
      }
    
      // The expense name becomes the item name shown in the response, so it stays empty when no
      // transaction type is known.
      if(expenseName.trim().equals("") && !"".equals(txnType))
        expenseName = expType.getExpTypeNam(Long.parseLong(incidentId), Long.parseLong(txnType));

      // mandatory parameter check
      if(taskAsgnId.trim().equals(""))
          errStr += "Mandatory parameter missing" + "$#$";

      // mandatory field check
      if(txnType.trim().equals(""))
        errStr += MessageDictionary.getMessage(cont, appName, "CSFW_TXN_TYPE_MUST") + "$#$";

      // validate item number
      if (itemNumber.trim().equals(""))
        errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_ITEM_MUST") + "$#$";
      else
        itemId = "" + genRes.getItemIDFromItemNumber(itemNumber, Long.parseLong(inventoryOrgId), "E");
     
      // item validation
      if(itemId == null || itemId.trim().equals("") || itemId.equals("0"))
        errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_ITEM") + "$#$";
      else
      {
        // The item must match exactly one expense item for the transaction type in the validation
        // org.
        if (!sac.equals("") || itemNumber.trim().equals(""))
        {
          expType.setOrganizationId(Long.parseLong(inventoryOrgId));
          if (expType.countExpenseItems(Long.parseLong(txnType),
              itemNumber, true) != 1)
          {
            errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_ITEM") + "$#$";
          }
        }
      } // item validation

      // entry mode validation             
        double edtdAmount = 0.0;
      double edtdQty = 0.0;

      // Only the AmtCur and QtyUom modes are validated. Any other mode skips amount, currency,
      // quantity and UOM checks, and leaves both values at 0.
      if(lineEntryMode.equals("AmtCur"))
        {
        if (amount.trim().equals(""))
        {
              errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_NON_ZERO_AMOUNT") + "$#$";

        }
        else
        {
          try
          {
              Double amountDouble = Double.valueOf(amount);
              if (amountDouble <= 0)
              {
                  errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_NON_ZERO_AMOUNT") + "$#$";
  
              }
              else 
              {
                 // Pads the text to two decimals for display: "12.5" becomes "12.50" and "12"
                 // (shown as "12.0") becomes "12.00". Longer fractions such as "12.345" are left
                 // as they are. Values of 10^7 or more print in exponent form, e.g. "1.0E7", and
                 // are not padded.
                 amount = amountDouble.toString();
                 if ( amount.length() == ( amount.indexOf(".") + 2 ) )
                     amount += "0";
  
                 edtdAmount = Double.valueOf(amount).doubleValue();
              }
          }
          catch (NumberFormatException nfew)
          {
              amount = "";
              errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_AMOUNT") + "$#$";
          }
        }

        // currency validation
        if(currency.trim().equals(""))
          errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_CURRENCY_MUST") + "$#$";
        else
        {
          if (!csfCurrency.isValidCurrency(currency))
          {
            errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_CURRENCY") + "$#$";
          }
        }
        
        }
        else if(lineEntryMode.equals("QtyUom"))
        {
        if (lineQty.trim().equals(""))
        {
              errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_QTY") + "$#$";

        }
        else
        {
          try
          {
             edtdQty = Double.valueOf(lineQty);
             if (edtdQty <= 0)
             {
                  errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_QTY") + "$#$";  
             }
          }
          catch (NumberFormatException nfew)
          {
              lineQty = "";
              errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_QTY") + "$#$";
          }
        }

        // UOM validation
        if(lineQtyUom.trim().equals(""))
          errStr +=  MessageDictionary.getMessage(cont, appName, "CSFWNULLUOM") + "$#$";
        else
        {
          expType.setOrganizationId(Long.parseLong(inventoryOrgId));
          // The UOM must be one of the item's units, matching exactly one row.
          if (expType.getItemUOMs( Long.parseLong(itemId), lineQtyUom, true).size() != 1)
          {
            errStr +=  MessageDictionary.getMessage(cont, appName, "CSFWINVALIDUOM") + "$#$";
          }
        }
        }
        
        // business process validation
      try
        {
          // Business process 0 is passed when none is known. Element 0 of the result is the
          // billing type id.
          if(busProc.trim().equals(""))
        {
          long billingAndBpid[] = expType.getBillingTypeAndBusProcId(Long.parseLong(incidentId), Long.parseLong(txnType), 0);
          billingTypeId = "" + billingAndBpid[0];
        }
        else
        {
          long billingAndBpid[] = expType.getBillingTypeAndBusProcId(Long.parseLong(incidentId), Long.parseLong(txnType), Long.parseLong(busProc));
          billingTypeId = "" + billingAndBpid[0];
        }
        }
        catch (Exception e)
        {
          wfsLogger.printExceptionLog(e);
          String message = e.getMessage();
          errStr +=  message + "$#$";
        }

        if(billingTypeId == null || "".equals(billingTypeId))
          billingTypeId = "0";
        
       // do project validations if so required
       if("YES".equals(isProjects))
       {
           if(projectNr.trim().equals("") || (projectNr.trim().equals("") && projectId.trim().equals("")))
              errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_PROJECT_NO_MUST") + "$#$";
           if(!projectNr.trim().equals("") && projectId.trim().equals(""))
              errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_PROJECT_NO") + "$#$";
           if(projectTaskNr.trim().equals("") || (projectTaskNr.trim().equals("") && projectTaskId.trim().equals("")))
              errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_PROJECT_TASK_NO_MUST") + "$#$";
           if(!projectTaskNr.trim().equals("") && projectTaskId.trim().equals(""))
              errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_PROJECT_TASK_NO") + "$#$";
           if(expOrgNr.trim().equals("") || (expOrgNr.trim().equals("") && expOrgId.trim().equals("")))
              errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_EXP_ORG_MUST") + "$#$";
           if(!expOrgNr.trim().equals("") && expOrgId.trim().equals(""))
              errStr += MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_EXP_ORG") + "$#$";
        }
        
        // DFF validation

        String errorMessage = "";
        String[][] dffVal =  null;
  
        // Validate descriptive flex fields
        CSFDescriptiveFlexfield dff = new CSFDescriptiveFlexfield();
        
        if(dff.initialize("CSF", "CSF_DEBRIEF_LINES", cont) && dff.isEnabled()) 
        {
               CSFSegment seg = null;
               String segVal = null;
               boolean error_flag = false;
               String ctxName = null;
  
             ctxName = dff.getContextSegmentName();
             wfsLogger.printStatementLog("contextSegmentName : " + ctxName);
               // Segment i is read from request key "dff<i>_<parentId>". Each value is trimmed
               // before it is set on the segment.
               for( int i = 0; i < dff.getSegments().size(); i++)
               {
                   segVal = (String)paramMap.get("dff" + i + "_" + parentId);
                   
                   seg = (CSFSegment)dff.getSegments().elementAt(i);
                   if(segVal != null)
                       {
                       segVal = segVal.trim();
                   }

    	           wfsLogger.printStatementLog("Segment value for " + seg.getName() + " = " + segVal);

                   if( !seg.setValue(segVal))
                   {
                         error_flag = true;
                     errorMessage = (seg.getPrompt() + " : " + seg.getErrorStack().getAllMessages() + "$#$");
                     errStr += errorMessage + "$#$";
                   }
               }
      
               // The flexfield as a whole is validated only when every segment accepted its value.
               // A null result from validate() signals failure.
               if(!error_flag)
               {
                 dffVal = dff.validate();
               }
               
               if(!error_flag && dffVal == null)
               {
                   errorMessage += (dff.getDFFErrorStack().getAllMessages() 
                           + "$#$");
                   errStr += errorMessage + "$#$";
               }
        }
        
                
        // raise error if any critical error exists
        if(!"".equals(errStr))
          throw new Exception(errStr);
  
        Debrief debObj = new Debrief();
        debObj.setConnection(conn);
         
        long expId = 0;

        String UOM = "";
        String qtyUnit = "";
        
 
        // dbfLineId "0", the default, means a new line under dbfHdrId. Any other value updates
        // that line, and in that case expId stays 0.
        if(!"0".equals(dbfLineId))
        {
          debObj.updateExpenseLine(Long.parseLong(dbfLineId), edtdAmount, currency, 
              Long.parseLong(billingTypeId), Long.parseLong(itemId), Long.parseLong(busProc), 
              costFlag, Long.parseLong(incidentId), Long.parseLong(txnType), dffVal, justCode, 
              retReasonCode, edtdQty, lineQtyUom, lineEntryMode, projectId, projectTaskId, expOrgId);
        }
        else
          expId = debObj.createExpenseLine(Long.parseLong(dbfHdrId), edtdAmount, currency, 
            Long.parseLong(billingTypeId), Long.parseLong(itemId), Long.parseLong(busProc), 
            costFlag, Long.parseLong(incidentId), Long.parseLong(txnType), dffVal, justCode, 
            retReasonCode, edtdQty, lineQtyUom, lineEntryMode, projectId, projectTaskId, expOrgId);
        wfsLogger.printStatementLog("Debrief saving successful : " + expId);
 
        // A response is built only when a line was created or an existing id was given, which
        // decides between SUCCESS and UPDATED.
        if(expId != 0 || !"0".equals(dbfLineId))
        {

          String itemName = expenseName;  
          
          // A positive quantity means the line was entered by quantity, so quantity and UOM are
          // shown. Otherwise amount and currency are shown.
          if(edtdQty > 0)
             UOM = lineQty + " " + lineQtyUom;
          else
             UOM = amount + " " + currency;      

          if(expId != 0)
            returnString += "SUCCESS|" + sourceLine + "|" + expId + "|" + itemName + "|" + UOM + "|" + filler;
          else
            returnString += "UPDATED|" + sourceLine + "|" + dbfLineId + "|" + itemName + "|" + UOM + "|" + filler;
           
          String errText = null;  
          // call the post procedure, if required for a single line
          if (actionType.indexOf("POST") != -1)
          {
            
            long debriefLineId = Long.parseLong(dbfLineId);
            wfsLogger.printStatementLog("Inside single line debreif post..."); 
            String postStatus[] = debObj.postSingleDbfLine(debriefLineId, Long.parseLong(dbfHdrId));
                                
            wfsLogger.printStatementLog("Data posted. Return status: " + postStatus[0]);
            wfsLogger.printStatementLog("Error Buffer: " + postStatus[1]);                
            // A status of "0" means the post succeeded. Anything else, including null, is treated
            // as a failure.
            if(postStatus[0] != null && postStatus[0].equals("0"))
                returnString += "|POSTED";
            else
            {
                wfsLogger.printExceptionLog(new Exception("Error :: " + postStatus[1]));
                debObj.setConnection(conn);
                            
                // The stored debrief error text is preferred. The error buffer returned by the
                // post is used only when that text is empty.
                errText = debObj.getDebriefErrorText(Long.parseLong(dbfHdrId), debriefLineId);
                            
                if(errText == null || "".equals(errText.trim()))
                    errText = postStatus[1];
                            
                errText = Utilities.removeCharZeros(errText);
                            
                returnString = returnString + "|FAILED|" + errText + "$#$";
            }
          }
          else
          {
            returnString += "|NOPOST";
          }      
       }
      }
      catch(Exception e)
      {
       wfsLogger.printExceptionLog(e);
       returnString += "ERROR|" + sourceLine + "|" + e.getMessage();
      }
    returnString += "|";
	return returnString;
  }

  
  /**
   * Posts one existing debrief line. Example results: "|POSTED|3|Posted Successfully|" or
   * "|ERROR|3|<text>$#$|". When dbfLineId is "0" or missing, nothing is posted and the result is
   * "||".
   */
  private String postDebriefLine(Map paramMap)
  {
    String returnString = "|";
    String txnCode = "USED";
    String sourceLine = "";
    try {
      // get all the parameters from the input hashmap
      // external input
      String dbfHdrId = (String) paramMap.get("dbfHdrId") == null?"0":(String) paramMap.get("dbfHdrId");
      String dbfLineId = (String) paramMap.get("dbfLineId") == null?"0":(String) paramMap.get("dbfLineId");
      String parentId = (String) paramMap.get("parentId") == null?"":(String) paramMap.get("parentId");
      // Same rule as in saveExpLine: a parentId without "_" throws and produces an ERROR response.
      String posInd = parentId.substring(0,parentId.indexOf("_")).toUpperCase();
      sourceLine = (String) paramMap.get("row") == null?"":(String) paramMap.get("row");
    
      Debrief debObj = new Debrief();
      debObj.setConnection(conn);

      // call the post procedure, if required for a single line
      if(!"0".equals(dbfLineId))
      {          
          String errText = null;          
          long debriefLineId = Long.parseLong(dbfLineId);
          wfsLogger.printStatementLog("Inside single line debreif post..."); 
          String postStatus[] = debObj.postSingleDbfLine(debriefLineId, Long.parseLong(dbfHdrId));
                                
          wfsLogger.printStatementLog("Data posted. Return status: " + postStatus[0]);
          wfsLogger.printStatementLog("Error Buffer: " + postStatus[1]);                
          if(postStatus[0] != null && postStatus[0].equals("0"))
              returnString += "POSTED|" +sourceLine+"|Posted Successfully";
          else
          {
              wfsLogger.printExceptionLog(new Exception("Error :: " + postStatus[1]));
              debObj.setConnection(conn);
                            
              errText = debObj.getDebriefErrorText(Long.parseLong(dbfHdrId), debriefLineId);
                            
              if(errText == null || "".equals(errText.trim()))
                  errText = postStatus[1];
                            
              errText = Utilities.removeCharZeros(errText);
                            
              returnString = returnString + "ERROR|" +sourceLine+"|"+errText+"$#$";
            }
      }                     
    }
    catch(Exception e)
    {
     wfsLogger.printExceptionLog(e);
     returnString += "ERROR|" + sourceLine + "|" + e.getMessage();
    }
    returnString += "|";
	return returnString;
  }
  
  /**
   * Reformats date from pattern convertFrom to pattern convertTo. Parse errors propagate to the
   * caller. parse(String) reads only from the start of the text, and lenient parsing is left at
   * its default.
   */
  private String convertDateFormat(String date,
			String convertFrom, String convertTo) throws Exception
	{
		String fmtDate = date;
		SimpleDateFormat sourceDateFmt;
		SimpleDateFormat targetDateFmt;
		
			sourceDateFmt = new SimpleDateFormat(convertFrom);
			targetDateFmt = new SimpleDateFormat(convertTo);
			Date sourceDate = sourceDateFmt.parse(date);
			fmtDate = targetDateFmt.format(sourceDate);
		
		return fmtDate;
	}
}
