package oracle.apps.csf.wireless.sql;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Map;

import oracle.apps.csf.wireless.util.DateHandler;
import oracle.apps.csf.wireless.util.Utilities;
import oracle.apps.csf.wireless.util.WFSLogger;
import oracle.apps.fnd.common.ErrorStack;
import oracle.apps.jtf.base.resources.MessageDictionary;
import oracle.apps.jtf.base.session.FWAppsContext;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.DATE;

/**
 * <code>AJAXHandler</code> class is for handling backend requests form the field techs
 */
public class AJAXHandler
{
  private OracleConnection conn;
  private FWAppsContext cont;
  private String appName = "CSF";
  private WFSLogger wfsLogger = new WFSLogger(AJAXHandler.class);

  /**
   * Saves lab line for debrief line.
   * @return the pipe separated result of the save
   */
  private String saveLabLine(Map htmlTableValues)
  {
    // Every result starts with "|" and, except for the effort warning, ends with the "|" added in
    // finally, e.g. "|SUCCESS|3|1001|Name|dates||NOPOST|" or "|ERROR|3|msg1$#$msg2$#$|".
    String saveLabLineMsg = "|";
    String labType = "LABOR";
    String row = "";
    String errorMsg = "";
    try
    {
      // obtain the incident id
      String incidentId = (String)htmlTableValues.get("incidentId") == null ? "" : (String)htmlTableValues.get("incidentId");
      // obtain the task id
      String taskId = (String)htmlTableValues.get("taskId") == null ? "" : (String)htmlTableValues.get("taskId");
      // obtain the task assignment id
      String taskAsgnId = (String)htmlTableValues.get("taskAsgnId") == null ? "" : 
               (String)htmlTableValues.get("taskAsgnId");
      // obtain the party id
      String partyId = (String)htmlTableValues.get("partyId") == null ? "" : (String)htmlTableValues.get("partyId");
      // obtain the task number
      String taskNr = (String)htmlTableValues.get("taskNr") == null ? "" : (String)htmlTableValues.get("taskNr");
      // obtain the debrief number
      String dbfNr = (String)htmlTableValues.get("dbfNr") == null ? "" : (String)htmlTableValues.get("dbfNr");
      // obtain the debrief header id
      String dbfHdrId = (String)htmlTableValues.get("dbfHdrId") == null ? "0" : 
                       (String)htmlTableValues.get("dbfHdrId");
      // obtain the post flag
      String actionType = (String)htmlTableValues.get("actionType") == null ? "" : 
                      (String)htmlTableValues.get("actionType");

      // obtain the debrief line id
      String dbfLineId = (String)htmlTableValues.get("dbfLineId") == null ? "0" : 
                      (String)htmlTableValues.get("dbfLineId");

      // get the parent id used as suffix of the line field names
      String parentId = (String)htmlTableValues.get("parentId") == null ? "" : 
                        (String)htmlTableValues.get("parentId");
      // only checks that the parent id contains an underscore
      parentId.substring(0,parentId.indexOf("_")).toUpperCase();
      // get the row id
      row = (String)htmlTableValues.get("row") == null ? "" : (String)htmlTableValues.get("row");
      // get the business process
      String bsiz = (String)htmlTableValues.get("busProc_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("busProc_" + parentId);
      // get the sac
      String idx = (String)htmlTableValues.get("sac_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("sac_" + parentId);
      // get the item number
      String itemId = (String)htmlTableValues.get("itemNumber_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("itemNumber_" + parentId);
      // get the quantity
      String repNr = (String)htmlTableValues.get("qty_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("qty_" + parentId);
      // get the uom
      String uom = (String)htmlTableValues.get("uom_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("uom_" + parentId);
      // get the reason code
      String reasonCD = (String)htmlTableValues.get("reasonCd_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("reasonCd_" + parentId);
      // get the lab start date
      String labDate = (String)htmlTableValues.get("serviceDate_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("serviceDate_" + parentId);
      // get the lab end date
      String labEndDate = (String)htmlTableValues.get("serviceEndDate_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("serviceEndDate_" + parentId);
      // get the start time
      String labSTime = (String)htmlTableValues.get("startTime_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("startTime_" + parentId);
      // get the end time
      String labETime = (String)htmlTableValues.get("endTime_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("endTime_" + parentId);
      // get the duration
      String labDura = (String)htmlTableValues.get("duration_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("duration_" + parentId);
      // get the justification code
      String justnCD = (String)htmlTableValues.get("justificationCode_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("justificationCode_" + parentId);
      // get the return reason code
      String rturnCD = (String)htmlTableValues.get("returnReasonCode_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("returnReasonCode_" + parentId);
      // get the is projects flag
      String prjFlag = (String)htmlTableValues.get("isProjects") == null ? "NO" : 
                (String)htmlTableValues.get("isProjects");
      // get the project id
      String prjId = (String)htmlTableValues.get("projectId_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("projectId_" + parentId);
      // get the project number
      String prjNr = (String)htmlTableValues.get("projectNr_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("projectNr_" + parentId);
      // get the project task id
      String prjTId = (String)htmlTableValues.get("projectTaskId_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("projectTaskId_" + parentId);
      // get the project task number
      String prjTNr = (String)htmlTableValues.get("projectTaskNr_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("projectTaskNr_" + parentId);
      // get the expenditure organization id
      String eOrId = (String)htmlTableValues.get("expOrgId_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("expOrgId_" + parentId);
      // get the expenditure organiztion name
      String eOr = (String)htmlTableValues.get("expOrg_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("expOrg_" + parentId);

      // determine if this is a save or submit
      String intentFlag = (String)htmlTableValues.get("confirmSaveFlag") == null ? 
                          "" : (String)htmlTableValues.get("confirmSaveFlag");
     // Get Service Date Start and End Date in upper case
      String serviceDate    = labDate.toUpperCase();
      String serviceEndDate = labEndDate.toUpperCase();
      String buTyp = ""; 
      String expenditureType      = ""; 
      String itmId              = "0";
      double dblDura      = 0.0; 
      String contrctLabFlag   = "N"; 
      String multiMtchFlag    = "N"; 
      String invalidFlag      = "N"; 
      String dma            = ""; 
      String voucherNum            = ""; 
      String ds = "";

      String expTypId = "";

      if (!"".equals(idx))
      {
        int temp1    = 0; 
        int temp2    = 0;
        if(idx==null) 
        {
          expTypId    = "";
        } else
        {
          // The sac value packs the expense type id and the business process as
          // "<expTypId>##<busProc>$$...". For example, "12##34$$x" gives expTypId "12" and bsiz
          // "34", replacing busProc. If either marker is missing, substring throws and the outer
          // catch returns ERROR.
          temp1           = idx.indexOf("##");
          temp2           = idx.indexOf("$$");
          expTypId    = idx.substring(0,temp1);
          bsiz    = idx.substring(temp1+2,temp2);
        }
      }
      
      
      Timestamp startDate = null;
      Timestamp endDate   = null;
     
      int boolDuration    = 0;
      int boolStartDate   = 0;
      int boolEndDate     = 0;
      int boolItemID      = 0;
      
      if(!labDura.equals("")) 
        boolDuration    = 1;
      
      if(!serviceDate.equals("") && !labSTime.equals(""))
        boolStartDate   = 1;
      
      if(!serviceEndDate.equals("") && !labETime.equals(""))
        boolEndDate     = 1;
      
      if(!itemId.equals(""))
        boolItemID      = 1;
      
      // With a duration, at least one of start, end or item must be present. Without a duration,
      // both a full start and a full end are required.
      if(boolDuration == 1)
      {
        if(boolStartDate == 0 && boolEndDate == 0 && boolItemID == 0)
        {
          errorMsg += "Mandatory parameter missing$#$";
        }
      }  else
      { 
        if(boolStartDate == 0 || boolEndDate == 0)
        {
          errorMsg += "Mandatory parameter missing$#$";
        }
      }

      // Retrieve the billing type for the labor line
      LaborTypes laborTypesInst = new LaborTypes();
      laborTypesInst.setConnection(conn);

      try
      { 
        if(bsiz.trim().equals(""))
        {
          // A blank business process is sent as 0. A blank incident or expense type id fails
          // parseLong, and that message is collected rather than aborting.
          long[] ids           = laborTypesInst.getBillingTypeAndBusProcId(Long.parseLong(incidentId), Long.parseLong(expTypId),0L);
          buTyp                = "" + ids[0];
        } else
        {
          long[] ids           = laborTypesInst.getBillingTypeAndBusProcId(Long.parseLong(incidentId), Long.parseLong(expTypId), Long.parseLong(bsiz));
            buTyp                = "" + ids[0];
        }
      } catch(Exception ex)
      {
        wfsLogger.printExceptionLog(ex);
        String err              = ex.getMessage();
        errorMsg                += err + "$#$";
      }
      
      // If the billing lookup failed, buTyp is still empty and is saved as "0".
      if(buTyp == null || "".equals(buTyp))
        buTyp = "0";
      

      // This runs outside the inner try, so a non-numeric incidentId here aborts straight to the
      // ERROR result. The name fills the fourth field of the success row.
      if(voucherNum.trim().equals("") && 
        !expTypId.trim().equals(""))
      {
        voucherNum = laborTypesInst.getExpTypeNam(Long.parseLong(incidentId),Long.parseLong(expTypId));
      }

      try
      {
       
        if(boolStartDate != 0)
        {
          // retArr[0] is "SUCCESS" with the normalized time in retArr[1]; otherwise retArr[0]
          // holds the error text. The time must come back as HH:mm because ":00.0" is appended to
          // it below.
          String[] retArr = Utilities.ifGoodTime(labSTime, cont, appName);
          if(retArr[0].trim().equals("SUCCESS"))
          {
            labSTime = retArr[1];
          } else
          {
            errorMsg += retArr[0] + "$#$";
          }
        }
        
        if(boolEndDate != 0)
        {
          String[] retArr = Utilities.ifGoodTime(labETime, cont, appName);
          if(retArr[0].trim().equals("SUCCESS"))
          {
            labETime = retArr[1];
          } else
          {
            errorMsg += retArr[0] + "$#$";
          }
        }
        
        
        DateHandler dh = new DateHandler();
        String format           = "";
        GeneralResource genResources = new GeneralResource();
        genResources.setConnection(conn);
        format                  = genResources.getProfileName("ICX_DATE_FORMAT_MASK");
        String dtMask           = genResources.getLookupValue("ICX_DATE_FORMATS", format);
        
        String dateBad          = MessageDictionary.getMessage(cont, appName, "CSFW_DATE_BAD");
        if(boolStartDate != 0)
        {
          if(serviceDate.trim().equals(""))
            errorMsg += dateBad + "$#$";
          else
          {
            dh.setDateFormat(format);
            dh.setDate(serviceDate);
            if(!dh.isParsable())
            {
              errorMsg += dateBad + "$#$";
            }
          }
        }
        
        if(boolEndDate != 0)
        {
          if(serviceEndDate.trim().equals(""))
            errorMsg += dateBad + "$#$";
          else
          {
            dh.setDateFormat(format);
            dh.setDate(serviceEndDate);
            if(!dh.isParsable())
            {
              errorMsg += dateBad + "$#$";
            }
          }
        }
        
        
        // Only the first "&P_FORMAT" token in the collected errors is replaced with the user's
        // date mask.
        if(!errorMsg.trim().equals(""))
        {
          String replStr      = "&P_FORMAT";
          int temp1 = errorMsg.indexOf(replStr);
          if(temp1 != -1)
            errorMsg        = errorMsg.substring(0,temp1) + " " + dtMask + " " + errorMsg.substring(temp1+replStr.length());
        }
      // Timestamps are built only when nothing failed so far; otherwise startDate and endDate stay
      // null.
      if(errorMsg.trim().equals(""))
        {
          dh.setDateFormat(format);
          // Dates are reparsed with the user's mask and reformatted to ISO so Timestamp.valueOf
          // accepts them, e.g. "<date> 09:30" becomes "yyyy-MM-dd 09:30:00.0".
          SimpleDateFormat sdf1= new SimpleDateFormat("yyyy-MM-dd");
          if(boolStartDate != 0)
          {
            dh.setDate(serviceDate);
            String s1 = sdf1.format(dh.getDate());
            startDate = Timestamp.valueOf(s1 + " " + labSTime + ":00.0");
          }
      
          if(boolEndDate != 0)
          {
            dh.setDate(serviceEndDate);
            String s1 = sdf1.format(dh.getDate());
            endDate = Timestamp.valueOf(s1 + " " + labETime + ":00.0");
          }
         
          if(boolStartDate != 0 && boolEndDate != 0)
          {
            if(startDate.after(endDate))
            {
              errorMsg += MessageDictionary.getMessage(cont, appName, "CSF_LABOR_START_DATE_ERR" ) + "$#$";
            }
          }
          
          String profDebrieffDates   = genResources.getProfileName("CSF_DEBRIEF_SERVICE_DATE");
          Timestamp SRIncidentDate = genResources.getClientSRIncidentDate(Long.parseLong(incidentId));
          Timestamp todayDt        = genResources.getClientSysDateWithLastHour();
          String todayDt1          = genResources.getClientSysDateWithLastHourString();
          String SRIncidentDate1   = genResources.getClientSRIncidentString(Long.parseLong(incidentId));
          // Profile N: each date must lie between the SR incident date and todayDt. Y: not before
          // the incident date. P: not after todayDt. Null or any other value: no range check.
          if(profDebrieffDates != null && profDebrieffDates.equals("N"))
          {
            if(boolStartDate != 0 && (startDate.before(SRIncidentDate) || startDate.after(todayDt)))
            {
              Hashtable hs1            = new Hashtable();
              hs1.put("P_SR_DATE",SRIncidentDate1);
              hs1.put("P_SYSTEM_DATE",todayDt1);
              String strErr            = MessageDictionary.getMessage(cont, appName, "CSFW_SERVICE_DATE",hs1,false);
              errorMsg += strErr + "$#$";
            }
            if(boolEndDate != 0 && (endDate.before(SRIncidentDate) || endDate.after(todayDt)))
            {
              Hashtable hs1            = new Hashtable();
              hs1.put("P_SR_DATE",SRIncidentDate1);
              hs1.put("P_SYSTEM_DATE",todayDt1);
              String strErr            = MessageDictionary.getMessage(cont, appName, "CSFW_SERVICE_DATE_END",hs1,false);
              errorMsg += strErr + "$#$";
            }
          }
          else if(profDebrieffDates != null && profDebrieffDates.equals("Y"))
          {
            // Timestamp.compareTo returns -1 only when strictly earlier, so a date equal to the
            // incident date passes.
            if(boolStartDate != 0 && startDate.compareTo(SRIncidentDate) == -1)
            {
              String strErr              = MessageDictionary.getMessage(cont, appName, "CSF_DEBRIEF_LOW_START_DATE");
              errorMsg += strErr + "$#$";
            }
            if(boolEndDate != 0 && endDate.compareTo(SRIncidentDate) == -1)
            {
              String strErr              = MessageDictionary.getMessage(cont, appName, "CSF_DEBRIEF_LOW_END_DATE");
              errorMsg += strErr + "$#$";
            }
          }
          else if(profDebrieffDates != null && profDebrieffDates.equals("P"))
          {
            if(boolStartDate != 0 && startDate.after(todayDt))
            {
              String strErr              = MessageDictionary.getMessage(cont, appName, "CSF_START_DATE_ERR");
              errorMsg += strErr + "$#$";
            }
            if(boolEndDate != 0 && endDate.after(todayDt))
            {
              String strErr                = MessageDictionary.getMessage(cont, appName, "CSF_END_DATE_ERR");
              errorMsg += strErr + "$#$";
            }
          }
        }
        
        // The entered duration is used only when there is no end date. It must parse and be
        // greater than zero.
        if(boolDuration != 0 && boolEndDate == 0)
        {
          try
          {
            dblDura               = Double.valueOf(labDura);
            if(dblDura <= 0)
            {
              String durErr    = MessageDictionary.getMessage(cont, appName, "CSFW_INV_DURA");
              errorMsg  += durErr + "$#$";
            }
          } catch(NumberFormatException nfe)
          {
            String durErr    = MessageDictionary.getMessage(cont, appName, "CSFW_INV_DURA");
            errorMsg  += durErr + "$#$";
          }
        } else
        {
          // Milliseconds divided by 3,600,000 give hours, e.g. 09:00 to 11:30 is 2.5. The
          // request's uom is replaced by the hours profile to match.
          dblDura       = (endDate.getTime()-startDate.getTime())/(1000*60*60D);
          uom               = genResources.getProfileName("CSF_UOM_HOURS");
        }

        String invValidOrg  = genResources.getProfileName("CS_INV_VALIDATION_ORG");
        // Without CS_INV_VALIDATION_ORG the item is not checked at all, and itmId keeps its
        // default "0".
        if(invValidOrg == null || invValidOrg.equals(""))
        {
          wfsLogger.printStatementLog("Inventory validation org profile not set");
        } else
        {
          
            if(!"".equals(itemId))
            {
              itmId            = ""+genResources.getItemIDFromItemNumber(itemId,Long.parseLong(invValidOrg),"L");
              // An item id of 0 or blank means the number did not resolve in the validation org.
              if(itmId == null || itmId.trim().equals("")|| itmId.trim().equals("0"))
                errorMsg += MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_ITEM") + "$#$";
              else
              {
                laborTypesInst.setOrganizationId(Long.parseLong(invValidOrg));
                // The item must also be a labor item for this expense type, so the count must be
                // positive.
                int laborCons = laborTypesInst.countLaborItems(Long.parseLong(expTypId), itemId);
                if(laborCons <= 0)
                  errorMsg += MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_ITEM") + "$#$";
              }
            } else
            {
              itmId             = "0";
            }
          
        }
      }  catch(Exception ex)
      {
        // Any failure in this block, including parseLong, is collected so the checks below still
        // run and all errors are reported together.
        errorMsg += ex.getMessage() + "$#$";
      }
      
      // Project checks apply only when isProjects is exactly "YES". A number without its id means
      // the typed text never resolved to a record.
      if("YES".equals(prjFlag))
      {
        if(prjNr.trim().equals("") || (prjNr.trim().equals("") && prjId.trim().equals("")))
          errorMsg += MessageDictionary.getMessage(cont, appName, "CSFW_PROJECT_NO_MUST") + "$#$";
        
        if(!prjNr.trim().equals("") &&  prjId.trim().equals(""))
          errorMsg += MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_PROJECT_NO") + "$#$";
        
        if(prjTNr.trim().equals("") || (prjTNr.trim().equals("") && prjTId.trim().equals("")))
          errorMsg += MessageDictionary.getMessage(cont, appName, "CSFW_PROJECT_TASK_NO_MUST") + "$#$";
        
        if(!prjTNr.trim().equals("") &&  prjTId.trim().equals(""))
          errorMsg += MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_PROJECT_TASK_NO") + "$#$";
        
        if(eOr.trim().equals("") || (eOr.trim().equals("") && eOrId.trim().equals("")))
          errorMsg += MessageDictionary.getMessage(cont, appName, "CSFW_EXP_ORG_MUST") + "$#$";
        
        if(!eOr.trim().equals("") &&  eOrId.trim().equals(""))
          errorMsg += MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_EXP_ORG") + "$#$";
      }
      
      
      String segments[][] = null;
      CSFDescriptiveFlexfield csfDff = new CSFDescriptiveFlexfield();
      boolean dffInit        = csfDff.initialize("CSF","CSF_DEBRIEF_LINES", cont);
      if(dffInit && csfDff.isEnabled())
      {
        CSFSegment segment  = null;
        String str          = "";
        int segmtError      = 0;
        String strSegError  = "";
        String cxtName      = csfDff.getContextSegmentName();
        wfsLogger.printStatementLog("contextSegmentName : " + cxtName);
        for (int i = 0; i < csfDff.getSegments().size(); i++)
        {
          // Segment values come from keys like "dff2_lab_5" for segment 2 and parentId "lab_5". A
          // missing key leaves str null.
          str             = (String)htmlTableValues.get("dff" + i+"_"+parentId);
          segment         = (CSFSegment)csfDff.getSegments().elementAt(i);
          if(str != null)
            str           = str.trim();
          wfsLogger.printStatementLog("Segment value for " + segment.getName() + " = " + str);
          if(segment.setValue(str))
          {/* do nothing */}
          else
          {
            segmtError++;
            strSegError    = segment.getPrompt() + " : " + segment.getErrorStack().getAllMessages() + "$#$";
            errorMsg += strSegError + "$#$";
          }
          
        }
        
        // Full DFF validation runs only when every segment accepted its value. A null result means
        // validation failed. segments stays null when the flexfield is disabled.
        if(segmtError == 0)
          segments      = csfDff.validate();
        if(segmtError == 0)
        {
          if(segments == null)
          {
            strSegError    = strSegError + csfDff.getDFFErrorStack().getAllMessages() + "$#$";
            errorMsg += strSegError + "$#$";
          }
        }
      }



     
     
     String reqStr    = "begin " +
                             "CSF_DEBRIEF_LINES_PKG.validate_labor_reasonability (p_LABOR_START_DATE => :1, p_LABOR_END_DATE => :2, " +
                                       "p_duration => :3, p_uom => :4 "  +
                             "); " +
                            " end;";

      OracleCallableStatement oraCallStmt = null;
      try
      {
        // The PL/SQL procedure reports unreasonable values by raising, so its message is read back
        // through ErrorStack in the catch.
        oraCallStmt        = (OracleCallableStatement)conn.prepareCall(reqStr);
        if(startDate != null)
          oraCallStmt.setDATE(1, new DATE(startDate));
        else
          oraCallStmt.setNull(1, Types.DATE);
        
        if(endDate != null)
          oraCallStmt.setDATE(2, new DATE(endDate));
        else
          oraCallStmt.setNull(2, Types.DATE);
          
        oraCallStmt.setDouble(3, dblDura);
        oraCallStmt.setString(4,uom);
        oraCallStmt.execute();
      } catch(SQLException ex)
      {
        ErrorStack errStk           = new ErrorStack(cont);
        if(errStk != null)
        {
          String plsqlError       = errStk.retrievePLSQLError(conn);
          wfsLogger.printStatementLog("errorMsg="+plsqlError);
          errorMsg                += errStk.nextMessage() + "$#$";
        }
        else
        {
          errorMsg                 += ex.getMessage() + "$#$";
        }
      }
      finally
      {
        try
        {
          if (oraCallStmt != null) oraCallStmt.close();
        } catch (SQLException sqle)
        { /* Ignore */
        }
      }

       wfsLogger.printStatementLog("errorMsg=" + errorMsg);
      // All collected validation errors are thrown as one "$#$"-separated message; nothing is
      // written to the debrief in that case.
      if (!"".equals(errorMsg)) throw new Exception(errorMsg);
      // The total-effort check is skipped when the client confirms with confirmSaveFlag "save",
      // which is how a warned line is saved anyway.
      if (!"save".equals(intentFlag))
      {
        OraclePreparedStatement effortStmt = null;
        ResultSet effortRs          = null;
        // Sums labor hours already debriefed on this assignment, converted to the hours profile
        // uom. Non-ORDER lines count negatively. The line being edited is excluded through :2 so
        // it is not counted twice; for a new line dbfLineId is "0".
        String effortQuery         = "SELECT NVL(SUM(inv_convert.inv_um_convert ( item_id => NULL , \n" +
"                              PRECISION => 4 , \n" +
"                              from_quantity => decode(ctt.line_order_category_code, 'ORDER', dl.quantity , (-1 * dl.quantity)),\n" +
"                              from_unit => dl.uom_code , \n" +
"                              to_unit => fnd_profile.value('CSF_UOM_HOURS') , \n" +
"                              from_name => NULL , \n" +
"                              to_name => NULL ) ), 0)\n" +
      "FROM csf_debrief_lines dl,\n"+
      "  csf_debrief_headers dh,\n"+
      "  jtf_task_assignments jta,\n"+
      "  cs_transaction_types ctt,\n"+
      "  cs_txn_billing_types ctbt\n"+
      "WHERE jta.task_assignment_id              = :1\n"+
      "AND jta.task_assignment_id                = dh.task_assignment_id\n"+
      "AND dl.debrief_header_id                  = dh.debrief_header_id\n"+
      "AND ctt.transaction_type_id               = dl.transaction_type_id\n"+
      "AND ctbt.transaction_type_id              = ctt.transaction_type_id\n"+
      "AND ctbt.billing_type                     = 'L'\n"+
      "AND NVL(ctt.update_task_actuals_flag,'Y') = 'Y'\n"+
      "AND (dl.inventory_item_id                IN\n"+
      "  (SELECT msib.inventory_item_id\n"+
      "  FROM mtl_system_items_b msib\n"+
      "  WHERE msib.organization_id      = fnd_profile.value('CS_INV_VALIDATION_ORG')\n"+
      "  AND msib.inventory_item_id      = dl.inventory_item_id\n"+
      "  AND msib.material_billable_flag = 'L'\n"+
      "  )\n"+
      "OR dl.inventory_item_id IS NULL)\n"+
      "AND dl.debrief_line_id  <> :2";
                                       

      double totlEort       = 0;
      try
      {
        effortStmt           = (OraclePreparedStatement)conn.prepareStatement(effortQuery);
        effortStmt.setLong(1, Long.parseLong(taskAsgnId));
        effortStmt.setLong(2, Long.parseLong(dbfLineId));
        effortRs              = effortStmt.executeQuery();
        if(effortRs.next())
        {
          totlEort          = effortRs.getDouble(1);
        }
      } catch(SQLException ex)
      {
        errorMsg += ex.getMessage() + "$#$";
      } finally
      {
        try
        {
          if(effortRs != null) effortRs.close();
          if(effortStmt != null) effortStmt.close();
        }  catch(SQLException sqe)
        {
        }
      }

      // validate the total efforts using a database function

      wfsLogger.printStatementLog("dblDura="+dblDura);
      wfsLogger.printStatementLog("uom="+uom);
      double tmpDblDura         = getQtyInHR(dblDura,uom);
      wfsLogger.printStatementLog("totalEffortsInHr="+totlEort);
      wfsLogger.printStatementLog("tmpDblDura="+tmpDblDura);
      // The total passed on includes this line's effort plus all other labor lines.
      totlEort                    += tmpDblDura;
      wfsLogger.printStatementLog("errorMsg="+errorMsg);

      String effortQuery2        = "select CSF_DEBRIEF_LINES_PKG.areEffortsReasonable "+
                                         "(p_this_efforts => :1, p_task_assignment_id => :2 ) "+
                                   "from dual";
      // Defaults to "Y", so a missing row or failed query gives no warning. A query failure still
      // stops the save through errorMsg below.
      String mgrApproval        = "Y";
      try
      {
        effortStmt            = (OraclePreparedStatement)conn.prepareStatement(effortQuery2);
        effortStmt.setDouble(1, totlEort);
        effortStmt.setLong(2, Long.parseLong(taskAsgnId));
        effortRs              = effortStmt.executeQuery();
        if(effortRs.next())
        {
          mgrApproval       = effortRs.getString(1);
        }
      } catch(SQLException ex)
      {
        errorMsg += ex.getMessage() + "$#$";
      } finally
      {
        try
        {
          if(effortRs != null) effortRs.close();
          if(effortStmt != null) effortStmt.close();
        }  catch(SQLException sqe)
        {
        }
      }
      // "N" returns a warning without saving: "|LAB_EFRT_PER_WARN|row|message|".
      if("N".equals(mgrApproval))
      {
        saveLabLineMsg += "LAB_EFRT_PER_WARN" + "|" + row + "|" + 
                          MessageDictionary.getMessage(cont, appName, "CSF_DEB_EFFORT_WARN") + "|";
        // the value is returned before the finally block appends its separator
        return(saveLabLineMsg);
      }
      wfsLogger.printStatementLog("errorMsg=" + errorMsg);
      }
      // Errors from the effort queries are raised here, before anything is written.
      if (!"".equals(errorMsg))
      	throw new Exception(errorMsg);
     
        Debrief debrief = new Debrief();
        debrief.setConnection(conn);

        String res1               = "";
        long newId                = 0;
        String errMsg             = "";
           
        // A line id of "0" means a new line; any other value updates that line.
        if(!"0".equals(dbfLineId))
        {
          debrief.updateLaborLine(Long.parseLong(dbfLineId) , 
                                                                labSTime, labETime, 
                                                                serviceDate, serviceEndDate,
                                                                buTyp,
                                                                itmId, bsiz, 
                                                                Long.parseLong(incidentId),
                                                                multiMtchFlag,
                                                                Long.parseLong(expTypId),
                                                                dblDura,
                                                                uom,segments,
                                                                justnCD, rturnCD,
                                                                prjId, prjTId, eOrId);          
        } else
        {
            
            newId                            =  debrief.createLaborLine(Long.parseLong(incidentId),
                                                                Long.parseLong(dbfHdrId),
                                                                labSTime, labETime, 
                                                                serviceDate, serviceEndDate,
                                                                buTyp,
                                                                itmId, bsiz, 
                                                                multiMtchFlag,
                                                                Long.parseLong(expTypId),
                                                                dblDura,
                                                                uom,segments,
                                                                justnCD, rturnCD,
                                                                prjId, prjTId, eOrId);
            
        }
        
        
        wfsLogger.printStatementLog("Debrief saving successful : " + newId);
        // newId stays 0 after an update, so either condition means something was saved.
        if(newId != 0 || !"0".equals(dbfLineId))
        {
          // get the values to build the string array to be displayed in the collapsible table
          // row
          String dateStr = serviceDate + " " + labSTime;
          // The row label shows start and end when there is an end date, otherwise start plus the
          // duration and uom, e.g. "<date> 09:00 - 2.5 HR".
          if(!"".equals(serviceEndDate))
            dateStr +=  " - " + serviceEndDate + " " + labETime;
          else
            dateStr +=  " - " + labDura + " " + uom;
          
          if(newId != 0)
          {
            saveLabLineMsg += "SUCCESS" + "|" + row + "|" + newId + "|" +
                               voucherNum  + "|" + 
                              dateStr + "|" + ds;
          }  else
          {
            saveLabLineMsg += "UPDATED" + "|" + row + "|" + dbfLineId + "|" +
                               voucherNum  + "|" + 
                              dateStr + "|" + ds;
          }
          
          // Posting happens only when actionType contains "POST". It uses the request's dbfLineId
          // and dbfHdrId.
          if(actionType.indexOf("POST") != -1)
          {
            long lineId = Long.parseLong(dbfLineId);
            wfsLogger.printStatementLog("Inside single line debreif post...");

              String[] retStr = debrief.postSingleDbfLine(lineId,Long.parseLong(dbfHdrId));
              wfsLogger.printStatementLog("Data posted. Return status: " + retStr[0]);
              wfsLogger.printStatementLog("Error Buffer: " + retStr[1]);
              // A status of "0" means posted. On any other status the stored debrief error text is
              // preferred over the returned buffer.
              if(retStr[0] != null && retStr[0].equals("0"))
              saveLabLineMsg += "|" + "POSTED";
              else
              {
                wfsLogger.printExceptionLog(new Exception("Error :: " + retStr[1]));
                
                debrief.setConnection(conn);
                String debrieferror  = debrief.getDebriefErrorText(Long.parseLong(dbfHdrId), lineId);
                String errmsgs       = null;
                if(debrieferror == null || "".equals(debrieferror.trim()))
                  errmsgs             = retStr[1];
                else
                  errmsgs             = debrieferror;
                errmsgs                = Utilities.removeCharZeros(errmsgs);
                // The failure text ends with "$#$", matching the error message separator.
                saveLabLineMsg += "|" + "FAILED" + "|" + errmsgs + "$#$";
              }
            
          } else
            saveLabLineMsg += "|" + "NOPOST";
        }
      
    } catch(Exception ex)
    {
      wfsLogger.printExceptionLog(ex);
      // For validation failures getMessage holds every collected message, each ending in "$#$".
      saveLabLineMsg                 += "ERROR|" + row + "|" + ex.getMessage();
    }
    finally
    {
      // Runs on every path; the effort-warning return already captured its string, so it gets no
      // trailing separator.
      saveLabLineMsg                 += "|";
    }
    
    return saveLabLineMsg;
  }

}
