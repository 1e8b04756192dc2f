package oracle.apps.csf.wireless.sql;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;
import oracle.apps.csf.wireless.util.WFSLogger;
import oracle.apps.jtf.admin.adminconsole.HtmlWriter;
import oracle.jdbc.OracleConnection;

/**
 * Each handler reads string parameters named searchParam1 to searchParam5 and returns a
 * pipe-wrapped text reply. The reply holds either delimited data, HTML option markup or an error
 * message. Helpers reuse the shared conn.
 */
public class AJAXHandler
{
  private OracleConnection conn;
  private WFSLogger wfsLogger = new WFSLogger(AJAXHandler.class ) ;

  private String getExpenseDbfLineDtl(Map searchParamsMap)
  {
      StringBuffer strBuffer = new StringBuffer("|");
      try
      {
        String searchParam1 = (String) searchParamsMap.get("searchParam1"); // dbfHdrId
        String searchParam2 = (String) searchParamsMap.get("searchParam2"); // dbfLineId
        String searchParam3 = (String) searchParamsMap.get("searchParam3"); // projectId

        // All three IDs must be numeric. A parse failure returns only the exception text between
        // the pipes.
        long dbfHdrId = Long.parseLong(searchParam1);
        long dbfLineId = Long.parseLong(searchParam2);
        long projectId = Long.parseLong(searchParam3);

        // Validate mandatory setup parameters
        GeneralResource genRes = new GeneralResource();
        genRes.setConnection(conn);
        String profInvOrgVal = genRes.getProfileName("CS_INV_VALIDATION_ORG");
        // A missing or non-numeric profile is turned into a fixed message. The catch below returns
        // that message as the response text.
        long invValOrgId = 0;
        try
        {
          invValOrgId = Long.parseLong(profInvOrgVal);
        }
        catch(Exception exc)
        {
          wfsLogger.printExceptionLog(exc);
          throw new Exception("Required profile CS_INV_VALIDATION_ORG not set.");
        }

        // Fetch debriefs line details
        ExpenseTypes expTypes = new ExpenseTypes();
        expTypes.setConnection(conn);
        expTypes.setDbfHdrId(dbfHdrId);
        expTypes.setOrganizationId(invValOrgId);
        expTypes.setDbfLineId(dbfLineId);
        expTypes.executeExpLines();

        if(expTypes.nextExpLine())
        {
          double dbfLineQty = expTypes.getDBFQuantity();
          String dbfLineUom = expTypes.getDBFUnitOfMeasure();
          long dbfLineBillingId = expTypes.getDBFLineBillingId();
          long dbfLineTxnId = expTypes.getDBFLineTxnId();
          String dbfLineTxnType = expTypes.getDBFLineTxnType();
          long dbfLineBusProcId = expTypes.getDBFLineBusProcId();
          long dbfLineItemId = expTypes.getDBFLineItemId();
          String dbfLineItemName = expTypes.getDBFLineItemNumber();
          String dbfLineUploadStatus = expTypes.getDBFLineUploadStatus();
          double dbfLineAmount = expTypes.getDBFLineAmount();
          String dbfLineCurrency = expTypes.getDBFLineCurrencyCode();
          String dbfLineExpJust = expTypes.getDBFLineExpJustCode();
          String dbfLineReturnReason = expTypes.getReturnReasonCode();

          // Currency Code
          if(dbfLineCurrency.trim().equals(""))
          {
            String profValue = genRes.getProfileName("JTF_PROFILE_DEFAULT_CURRENCY");
            if(profValue == null) profValue = "";
            dbfLineCurrency = profValue;
          }

          // Whenever an item ID is present, the fetched name is discarded so the next step always
          // re-reads it from the ID in the validation org. A free-text name survives only when the
          // ID is 0.
          if(dbfLineItemId != 0)
          {
            dbfLineItemName = "";
          }

          // If item name was not fetched then fetch it from ID
          if(dbfLineItemName.trim().equals("")
                && dbfLineItemId != 0)
          {
            dbfLineItemName = expTypes.getItemname(invValOrgId, dbfLineItemId);
          }
          // A zero ID, quantity or amount is sent as the literal "NULL", the same as a missing
          // string. The client cannot tell 0 from absent, so a 0.0 quantity also arrives as
          // "NULL".
          String dbfLineBillingIdStr = ((dbfLineBillingId==0)?("NULL"):Long.toString(dbfLineBillingId));
          String dbfLineTxnIdStr = (dbfLineTxnId == 0)?("NULL"):Long.toString(dbfLineTxnId);
          String dbfLineBusProcIdStr = (dbfLineBusProcId == 0)?("NULL"):Long.toString(dbfLineBusProcId);
          String dbfLineItemIdStr = (dbfLineItemId == 0)?("NULL"):Long.toString(dbfLineItemId);
          String dbfLineQtyStr = (dbfLineQty == 0)?("NULL"):Double.toString(dbfLineQty);
          String dbfLineAmtStr = (dbfLineAmount == 0)?("NULL"):Double.toString(dbfLineAmount);
          if(dbfLineUom == null || "".equals(dbfLineUom)) dbfLineUom = "NULL";
          if(dbfLineTxnType == null || "".equals(dbfLineTxnType)) dbfLineTxnType = "NULL";
          if(dbfLineItemName == null || "".equals(dbfLineItemName)) dbfLineItemName = "NULL";
          if(dbfLineUploadStatus == null || "".equals(dbfLineUploadStatus)) dbfLineUploadStatus = "NULL";
          if(dbfLineCurrency == null || "".equals(dbfLineCurrency)) dbfLineCurrency = "NULL";
          if(dbfLineExpJust == null || "".equals(dbfLineExpJust)) dbfLineExpJust = "NULL";
          if(dbfLineReturnReason == null || "".equals(dbfLineReturnReason)) dbfLineReturnReason = "NULL";

          // Fetch expense project details
          Debrief debrief = new Debrief();
          debrief.setConnection(conn);
          String[] projRef = debrief.getProjectDetails(projectId, searchParam2, "E");
          projRef = addPlaceHolderForNull(projRef);
          StringBuffer projBuffer = new StringBuffer();
          // The project block is joined with "$$", not "##", so it forms a single trailing field
          // of the line record. projRef needs at least 9 entries. A shorter array throws, and only
          // the exception text is returned.
          projBuffer.append(projRef[0]).append("$$").append(projRef[1]).append("$$").append(projRef[2]).append("$$").append(projRef[3]).append("$$");
          projBuffer.append(projRef[4]).append("$$").append(projRef[5]).append("$$").append(projRef[6]).append("$$").append(projRef[7]).append("$$").append(projRef[8]);

          String projInfo = projBuffer.toString();


          // This replaces the initial buffer, and the fields are joined by "##". The client splits
          // by position, so keep this order: 12 line fields, then the project block. When no line
          // matches, this is skipped and the result is "||".
          strBuffer = new StringBuffer("|")
                          .append(dbfLineBusProcIdStr).append("##")
                          .append(dbfLineTxnIdStr).append("##")
                          .append(dbfLineTxnType).append("##")
                          .append(dbfLineItemIdStr).append("##")
                          .append(dbfLineItemName).append("##")
                          .append(dbfLineQtyStr).append("##")
                          .append(dbfLineUom).append("##")
                          .append(dbfLineAmtStr).append("##")
                          .append(dbfLineCurrency).append("##")
                          .append(dbfLineExpJust).append("##")
                          .append(dbfLineReturnReason).append("##")
                          .append(dbfLineBillingIdStr).append("##")
                          .append(projInfo);

        } // End if
      } // End try()
      catch(Exception exc)
      {
        wfsLogger.printExceptionLog(exc);
        strBuffer.append(exc.getMessage());
      }
      finally
      {
        // The closing "|" is appended in finally, so every reply is wrapped in pipes, even when an
        // exception message replaces the data.
        strBuffer.append("|");
      }
      return strBuffer.toString();
  }

  private String deleteDebriefLine(Map searchParamsMap)
  {
      StringBuffer strBuffer = new StringBuffer("|");
      try
      {
        String searchParam1 = (String) searchParamsMap.get("searchParam1"); // dbfHdrId
        String searchParam2 = (String) searchParamsMap.get("searchParam2"); // dbfLineId
        String searchParam3 = (String) searchParamsMap.get("searchParam3"); // projectId
        String searchParam4 = (String) searchParamsMap.get("searchParam4"); // Not Used

        long dbfHdrId = Long.parseLong(searchParam1);
        long dbfLineId = Long.parseLong(searchParam2);
        long projectId = Long.parseLong(searchParam3);

        // Delete the debrief line
        Debrief dbf = new Debrief();
        dbf.setConnection(conn);
        dbf.deleteDebriefLine(projectId, dbfLineId, dbfHdrId);
        // The status word sits between the pipes, as in "|SUCCESS|Debrief line deleted
        // successfully|" or "|ERROR|<message>|".
        strBuffer.append("SUCCESS|").append("Debrief line deleted successfully");
      } // End try()
      catch(Exception exc)
      {
        wfsLogger.printExceptionLog(exc);
        strBuffer.append("ERROR|").append(exc.getMessage());
      }
      finally
      {
        strBuffer.append("|");
      }
      return strBuffer.toString();
  }

  private String getSerialsForAddNew(Map searchParamMap)
  {
    StringBuffer strBuffer = new StringBuffer("|");
    try
    {
      Orders order = new Orders();
      order.setConnection(conn);
      String itemCategoryID = (String) searchParamMap.get("searchParam1");
      String itemName = (String) searchParamMap.get("searchParam2");
      String srcSubinventoryId = (String) searchParamMap.get("searchParam3");
      String orgId = (String) searchParamMap.get("searchParam4");

      // Validate mandatory setup parameters
      GeneralResource genRes = new GeneralResource();
      genRes.setConnection(conn);
      
      String profInvOrgVal = null;
      long itemId = 0;
      long invValOrgId = 0;
      profInvOrgVal = genRes.getProfileName("CS_INV_VALIDATION_ORG");

      // When the profile is blank, itemId stays 0 and no item filter is set on the material query.
      // Serials are then limited by category, subinventory and org only.
      if(profInvOrgVal != null  && !(profInvOrgVal.equals("")))
      {
        invValOrgId = Long.parseLong(profInvOrgVal);
        itemId = genRes.getItemIDFromItemNumber(itemName, invValOrgId);
      }
      else
      {
        wfsLogger.printStatementLog("Inventory validation org profile not set");
      }
      Materials material = new Materials();
      material.setConnection(conn);
      material.setCategoryCode(itemCategoryID);

      if (itemId != 0)
          material.setItemId(itemId);

      // orgId must be numeric. Otherwise no serials are fetched and the parse error text is
      // returned.
      Vector serialList = material.getSerialsForAddNew(srcSubinventoryId,
                                                   Long.parseLong(orgId));
      // Each entry starts with the serial number followed by "##"
      String currentOption = null;
      int currentSerialIndex = 0;

      if (serialList != null)
      {
          int size = serialList.size();
          for (int i = 0; i < size; i++)
          {
            currentOption = (String) serialList.elementAt(i);
            // "$$$" separates entries, so it is added only once the buffer holds more than the
            // leading "|".
            if(!("|".equals(strBuffer.toString()))){
              strBuffer.append("$$$");
            }
            currentSerialIndex = currentOption.indexOf("##");
            // Each entry is emitted as its serial, then "$$$", then the whole entry. For example,
            // "SN1##A" becomes "SN1$$$SN1##A". An entry without "##" makes indexOf return -1, and
            // substring throws into the catch below.
            strBuffer.append(currentOption.substring(0, currentSerialIndex)).append("$$$");
            strBuffer.append(currentOption);
          } // end for
      } // end if

      // The fallback text is written only when nothing was appended. A list whose entries are all
      // empty cannot reach this branch, because the separator is already written.
      if("|".equals(strBuffer.toString()))
      {
        strBuffer.append("No serial numbers found");
      }
    }
    catch (Exception e)
    {
        strBuffer.append(e.getMessage());
    }
    finally{
        strBuffer.append("|");
    }
    return strBuffer.toString();
  }

  private String getDestOrgList(Map searchParamMap)
  {
    StringBuffer strBuffer = new StringBuffer("|");
    try
    {
      Orders order = new Orders();
      order.setConnection(conn);

      String inOrgId = (String) searchParamMap.get("searchParam1");
      String destOrgId = (String) searchParamMap.get("searchParam2");

      // get all orgs for the fields.
      Vector orgs = order.getInventoryOrgsWithShipNetwork(Long
              .parseLong(inOrgId), "DEST");
      int size = orgs.size();

      for (int i = 0; i < size; i++)
      {
              String[] orgThere = (String[]) orgs.elementAt(i);
              String currentOptionDescr = orgThere[1];
              String currentOptionValue = orgThere[0];

              // orgThere[0] is the option value and orgThere[1] the label. Only the row whose
              // value equals destOrgId is marked selected.
              if (currentOptionValue.equals(destOrgId))
                  strBuffer.append("<option value=").append("'").append(
                   HtmlWriter.preformat(currentOptionValue)).append(
                  "'").append(" selected='selected'>").append(
                  HtmlWriter.preformat(currentOptionDescr))
                  .append("</option>");
              else
                  strBuffer.append("<option value=").append("'").append(
                  HtmlWriter.preformat(currentOptionValue))
                  .append("'").append(">").append(
                  HtmlWriter.preformat(currentOptionDescr))
                  .append("</option>");
      }
    }
    catch (Exception e)
    {
        strBuffer.append(e.getMessage());
    }
    finally{
        strBuffer.append("|");
    }
    return strBuffer.toString();
  }

  private String getProjectsList(Map searchParamMap)
  {
    StringBuffer strBuffer = new StringBuffer("|");
    try
    {
      String prjsuffix = (String) searchParamMap.get("searchParam1");
      String prjType = (String) searchParamMap.get("searchParam2");
      String tasksuffix = (String) searchParamMap.get("searchParam3");
      String IN_ORG_ID = (String) searchParamMap.get("searchParam4");

      Debrief debrief = new Debrief();
      debrief.setConnection(conn);

      Vector projectNumberList = new Vector();
      String searchProjectOrgId = debrief.getSROrgId(IN_ORG_ID);

      // An unknown prjType leaves the list empty, which ends in the "No matching records found"
      // reply.
      if ("PROJECTS".equals(prjType))
      {
              // Call the LOV function!
              projectNumberList = debrief.projectNumberLOV(prjsuffix,
                      searchProjectOrgId);

      }
      else if ("PROJECTS_TASK".equals(prjType))
      {
              // Call the LOV function!
              projectNumberList = debrief.projectTaskNumberLOV(tasksuffix,
                      prjsuffix, searchProjectOrgId);
      }
      else if ("PROJECTS_EXPORG".equals(prjType))
      {
              // Call the LOV function!
              projectNumberList = debrief.expenditureOrgLOV(prjsuffix,
                      searchProjectOrgId);
      }
      
      StringBuffer optionString = null;
      StringBuffer optionValue = null;
      
      if (projectNumberList != null && projectNumberList.size() > 0)
      {
              int size = projectNumberList.size();
              for (int i = 0; i < size; i++)
              {

                  String[] storedOption = (String[]) projectNumberList
                          .elementAt(i);
                  storedOption = addPlaceHolderForNull(storedOption);
                  
                  optionString = new StringBuffer();
                  optionValue = new StringBuffer();
                  // Project and task rows need 3 fields and are shown as "number - name".
                  // Expenditure org rows need 2 fields and show only the name. In both cases the
                  // option value joins the fields with "##".
                  if ("PROJECTS".equals(prjType)
                          || "PROJECTS_TASK".equals(prjType))
                  {
                      optionString.append(storedOption[0]).append(" - ").append(storedOption[1]);
                      optionValue.append(storedOption[0]).append("##").append(storedOption[1]).append("##").append(storedOption[2]);
                  }
                  else
                  {
                      optionString.append(storedOption[1]);
                      optionValue.append(storedOption[0]).append("##").append(storedOption[1]);
                  }

                  if(!("|".equals(strBuffer.toString()))){
                    strBuffer.append("$$$");
                  }
                  strBuffer.append(optionString).append("$$$").append( optionValue);

              }// end for
      }// end if
      
      if("|".equals(strBuffer.toString())){
        // The trailing "$$$" keeps the same shape as a data reply: a label followed by a value.
        strBuffer.append("No matching records found").append("$$$");
      }
    }
    catch (Exception e)
    {
        strBuffer.append(e.getMessage());
    }
    finally{
        strBuffer.append("|");
    }
    return strBuffer.toString();
  }

  private String getItemDisposition(Map searchParamMap)
  {
    StringBuffer strBuffer = new StringBuffer("|");
    String res = "";
    try
    {
        Orders order = new Orders();
        order.setConnection(conn);
        String itemId = (String) searchParamMap.get("searchParam1");
        String srcOrgId = (String) searchParamMap.get("searchParam2");

        GeneralResource genRes = new GeneralResource();
        genRes.setConnection(conn);
        res = genRes.getDisposition(Long.parseLong(itemId),
                Long.parseLong(srcOrgId));
        if(!res.trim().equals("")){
          strBuffer.append(res);
        }
    }
    catch (Exception e)
    {
      // Exceptions are only logged here, so a failure and a blank disposition both return "||".
      wfsLogger.printExceptionLog(e);
    }
    finally{
        strBuffer.append("|");
    }
    return strBuffer.toString();
  }

  private String getResCodes(Map searchParamMap)
  {
    StringBuffer strBuffer = new StringBuffer("|");

    try
    {
      String searchParam1 = (String) searchParamMap.get("searchParam1");
      String searchParam2 = (String ) searchParamMap.get("searchParam2");
      QueryRequest queryReq = new QueryRequest();
      // The problem code update is skipped when the code is blank or "-999999". It runs before the
      // resolution query, with the same ID from searchParam2. A null searchParam1 throws before
      // either step runs.
      if(!(searchParam1.trim().equals("")) && !(searchParam1.trim().equals("-999999")))
      {
          queryReq.setConnection(conn);
          queryReq.updateProblemCode(Long.parseLong(searchParam2),searchParam1);
      }
      QueryResolutions resolutions = new QueryResolutions();
      resolutions.setConnection(this.conn);
      resolutions.executeQuery(Long.parseLong(searchParam2));
      String currentOptionDescr = null;
      String currentOptionValue = null;

      while (resolutions.next())
      {
              currentOptionValue = resolutions.getResolutionCode();
              currentOptionDescr = resolutions.getResolutionName();

              strBuffer.append("<option value='").append(
                      HtmlWriter.preformat(currentOptionValue))
                .append("' ").append("")
                .append(">").append(
                      HtmlWriter.preformat(currentOptionDescr))
                .append("</option>");
      }

    }
    catch (Exception e)
    {
        strBuffer.append(e.getMessage());
    }
    finally{
        strBuffer.append("|");
    }
    return strBuffer.toString();
  }

  private String getExpenseUOMsForItem(Map searchParamMap)
  {
    StringBuffer strBuffer = new StringBuffer("|");
    Map uomGroup = null;
    ArrayList uomList = null;
    Iterator itr = null;
    String[] uomStored = null;
    String uomGrpLabel = null;
    String displayOption = null;
    String selectedRetReason = "";
    String uomValue = null;
    String uomName = null;

    try
    {        
        String searchParam1 = (String) searchParamMap.get("searchParam1");
        ExpenseTypes expTypes = new ExpenseTypes();
        expTypes.setConnection(conn);
        uomGroup = expTypes.getExpenseItemUOMsAll(searchParam1);
      
        // Groups come out in the map's key order, and each group becomes one optgroup.
        for (Iterator itrGrp = uomGroup.keySet().iterator(); itrGrp.hasNext();)
        {
            // Fetch one group of UOMs
            uomGrpLabel = (String) itrGrp.next();
            uomList = (ArrayList)uomGroup.get(uomGrpLabel);
            strBuffer.append("<optgroup label='").
            append(HtmlWriter.preformat(uomGrpLabel)).
            append("' ").append(">");

            //Iterate through UOM grp
            for(itr = uomList.iterator(); itr.hasNext(); )
            {
              uomStored = (String[]) itr.next();
              uomValue = uomStored[0];
              uomName = uomStored[1];
              // The option text is the name followed by the code, e.g. "Each (EA)" for name "Each"
              // and value "EA".
              displayOption = uomName + " (" + uomValue + ")";

              
              // selectedRetReason is always empty, so no option is marked selected.
              strBuffer.append("<option value='").
              append(HtmlWriter.preformat(uomValue)).
              append("' ").append(selectedRetReason).
              append(">").append(HtmlWriter.preformat(displayOption)).
              append("</option>");

            } // end for
          strBuffer.append("</optgroup>");
        } // end for
    }
    catch (Exception e)
    {
      strBuffer.append(e.getMessage());
    }
    finally{
      strBuffer.append("|");
    }
    return strBuffer.toString();
  }


  private String getSACDetails(Map searchParamMap, String functionName,
                                boolean boolValue, int ii, int jj)
  {

      String searchParam1 = null;
      String searchParam2 = null;
      String searchParam3 = null;
      String searchParam4 = null;
      String searchParam5 = null;
      StringBuffer scriptStr = new StringBuffer("|");

      Vector SAC = null;
      String busProc = null;
      
      try
      {
          searchParam1 = (String) searchParamMap.get("searchParam1"); // Incident ID
          searchParam2 = (String) searchParamMap.get("searchParam2"); // Transaction Type ID
          searchParam3 = (String) searchParamMap.get("searchParam3"); // Business Proc ID
          searchParam4 = (String) searchParamMap.get("searchParam4");
          searchParam5 = (String) searchParamMap.get("searchParam5");

          Materials mato = new Materials();
          mato.setConnection(conn);
          mato.setBusProcId(searchParam3);
          mato.setIncidentId(Long.parseLong(searchParam1));
          mato.setTxnTypeId(Long.parseLong(searchParam2));
          SAC = mato.getMaterialTransactionCodes(searchParam4);

          if (SAC != null)
          {
             // Only the second field of the first row is returned. An empty vector makes
             // elementAt(0) throw, and the message is returned instead. A null or blank field
             // leaves the buffer at "|", so the fallback below applies.
             busProc = addPlaceHolderForNull((String[]) SAC.elementAt(0))[1];
             scriptStr.append(busProc);
          }

          if("|".equals(scriptStr.toString()))
          {
            scriptStr.append("No data found").append("$$$");
          }
        }catch(Exception e1)
        {
          scriptStr.append(e1.getMessage());
        }finally{
          scriptStr.append("|");
        }
        return scriptStr.toString();
    } // End getSACDetails


}
