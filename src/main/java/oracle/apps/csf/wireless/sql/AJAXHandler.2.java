package oracle.apps.csf.wireless.sql;

import java.util.Map;
import java.util.Vector;
import oracle.apps.csf.wireless.util.WFSLogger;
import oracle.apps.fnd.flexj.FlexException;
import oracle.apps.jtf.admin.adminconsole.HtmlWriter;
import oracle.apps.jtf.base.resources.MessageDictionary;
import oracle.apps.jtf.base.session.FWAppsContext;
import oracle.jdbc.OracleConnection;

/**
 * Builds the responses to the mobile debrief page's AJAX calls. Each method wraps its result in
 * '|' characters, and the closing '|' is added in a finally block, so an exception message still
 * comes back framed, as "|message|".
 */
public class AJAXHandler
{
  private OracleConnection conn;
  private FWAppsContext cont;
  private String appName = "CSF";
  private WFSLogger wfsLogger = new WFSLogger(AJAXHandler.class);
  /*
   * Helper method to fetch the part status codes for a selected org
   */
private String getPartStatusCodes(Map parameters)
{
  // The result starts as "|" and ends as "|" with option tags between them, for example "|<option
  // value='A'>Alpha</option>|".
  String errorString = "|";
    try {
      String orgId = (String)parameters.get("searchParam1");
      String subInv = (String)parameters.get("searchParam2");
      String category = (String)parameters.get("searchParam3");
      String itemID = (String)parameters.get("searchParam4");
      
      Materials materials = new Materials();
      materials.setConnection(conn);
      // A null or non-numeric org or item id makes parseLong throw, and the exception message is
      // sent back in place of the options.
      materials.setOrganization(Long.parseLong(orgId));
      materials.setCategoryCode(category);
      materials.setSubInvCode(subInv);
      materials.setItemId(Long.parseLong(itemID));
      
      materials.executePartStatus();
      while(materials.nextPartStatus()){
              String partStatus = materials.getPartStatusName();
              String description = materials.getPartStatusDesc();
              // Both the value and the label pass through HtmlWriter.preformat before they are
              // placed in the markup.
              errorString += "<option value='" +HtmlWriter.preformat(partStatus)+ "'>" +
                HtmlWriter.preformat(description)+"</option>";
      }
      
    }catch(Exception e){
        errorString += e.getMessage();
    }finally{
        errorString += "|";
    }
  return errorString;
}

/**
 * Sets the flexfield's context value. The reply is "|SUCCESS|" when the value is accepted, "|,
 * prompt : messages|" when it is rejected, and "||" when the flexfield is not enabled.
 */
private String updateDFFContext(Map parameters)
{
  String errorString = "|";
    try {
      CSFDescriptiveFlexfield dbFlexfield = new CSFDescriptiveFlexfield();
      String value = (String)parameters.get("searchParam1");
      String debriefDFF = (String)parameters.get("searchParam2");
      String contextVal = (String)parameters.get("searchParam3");
      
      boolean result = dbFlexfield.initialize("CSF",debriefDFF,cont);
      wfsLogger.printStatementLog("DFF initialize: " + result);
      wfsLogger.printStatementLog("DFF Enabled: " + dbFlexfield.isEnabled());
      if(dbFlexfield.initialize("CSF",debriefDFF,cont) && dbFlexfield.isEnabled()){
        wfsLogger.printStatementLog(dbFlexfield.toString());
        String dffMsg = setDFFContext(dbFlexfield, value);
        if(dffMsg.trim().equals("")){
          errorString += "SUCCESS";
        }else{
          errorString += dffMsg;
        }
      }
      
    }catch(Exception e){
        errorString += e.getMessage();
    }finally{
        errorString += "|";
    }
  return errorString;
}

/*
 * Sets the value of the context segment; returns the segment's errors, or an
 * empty string when the value was accepted.
 */
private String setDFFContext(CSFDescriptiveFlexfield dbFlexfield, 
                             String value)
{
  String retVal = "";
  // The context segment is found by matching its name against each segment's name.
  String contextName = dbFlexfield.getContextSegmentName();
  CSFSegment segment = null;
  int segmentID = -1;
  
  for(int segLoop=0;segLoop < dbFlexfield.getSegments().size();segLoop++){
    if(((CSFSegment)dbFlexfield.getSegments().elementAt(segLoop))
                     .getName().equals(contextName)){
      segmentID = segLoop;
      break;
    }
  }
  segment = (CSFSegment)dbFlexfield.getSegments().elementAt(segmentID);

    // An error is prefixed with ", " so that callers can append several segment errors into one
    // string.
    if(!segment.setValue(value)){
      retVal += ", "+segment.getPrompt()+" : " + 
                     segment.getErrorStack().getAllMessages();
    
    }
  return retVal;
}

/**
 * Renders the flexfield as form markup. Every field is named prefix + "dff" + segment index. The
 * prefix is "h" for debrief headers and empty for lines, so header segment 2 is "hdff2" and line
 * segment 2 is "dff2".
 */
private String getDFFContextDOM(Map parameters)
{
  String errorString = "|";
  String preTag = "linear";
  String preTagStyle = "fieldcontain";

  if("linear".equals(preTag)){
    preTagStyle = "none";
  }
  try {
    GeneralResource generalResHenv = new GeneralResource();
    generalResHenv.setConnection(conn);
    // The date mask shown beside date fields is the ICX_DATE_FORMATS lookup value for the
    // ICX_DATE_FORMAT_MASK profile.
    String resp_Id = generalResHenv.getProfileName("ICX_DATE_FORMAT_MASK");
    String dateMask = generalResHenv.getLookupValue ("ICX_DATE_FORMATS", resp_Id);
    
    CSFDescriptiveFlexfield dbFlexfield = new CSFDescriptiveFlexfield();
    String value = (String)parameters.get("searchParam1");
    String debriefDFF = (String)parameters.get("searchParam2");
    String recordId = (String)parameters.get("searchParam3");
    String tablePrefix = "";
    if("CSF_DEBRIEF_HEADERS".equals(debriefDFF)){
      tablePrefix = "h";
    }
    boolean initResult = dbFlexfield.initialize("CSF",debriefDFF,cont);
    
    if(initResult && dbFlexfield.isEnabled()){
      
      
      // the record id goes into a where clause, so only numeric ids are used
      if(recordId != null && !"NULL".equals(recordId) && !"0".equals(recordId)
         && recordId.trim().matches("\\d+")){
        try
        {
          String symStatus = "";
          String whereClause = "";
          if("CSF_DEBRIEF_HEADERS".equals(debriefDFF)){
            whereClause = "DEBRIEF_HEADER_ID=" + recordId.trim();
          }else{
            whereClause = "DEBRIEF_LINE_ID=" + recordId.trim();
          }
          dbFlexfield.setWhereBlock(whereClause);
        }
        catch(FlexException e)
        {
          wfsLogger.printExceptionLog(e);
        }
       }
      
      String dffMsg = "";
      // The context is set only when a value was sent. An empty value leaves the flexfield's own
      // context in place.
      if(value != null && !"".equals(value)){
        dffMsg = setDFFContext(dbFlexfield, value);
      }
      wfsLogger.printStatementLog(dffMsg);
      wfsLogger.printStatementLog(dbFlexfield.toString());
      String dffHTML = HtmlWriter.preformat(dbFlexfield.getTitle());
      CSFSegment segment = null;
      String contextSegment = dbFlexfield.getContextSegmentName();
          
      for(int segLoop=0;segLoop < dbFlexfield.getSegments().size();segLoop++){
          segment = (CSFSegment)dbFlexfield.getSegments().elementAt(segLoop);
            
          // A hidden segment still goes into the form under its indexed name, so its value is
          // posted back with the others.
          if(!(segment.isDisplayed())){
            dffHTML += "<input type='hidden' name='"+tablePrefix+"dff"+segLoop+  
                                   "' value='" +HtmlWriter.preformat(segment.getValue())+"' />";
            
            continue;
          }
          
          // A plain select is used only for a segment that has an LOV, is not dependent and is not
          // a date. Every other segment falls through to an input field.
          if(segment.hasLOV()&& !(segment.isDependant()) && !(segment.isDate()) &&
            !(segment.isDateTime())){
            String onChangeAttr = "";
            String classAttr = "";
            // A change to the context segment calls updateDFFContext on the page, because the
            // context decides which segments apply.
            if(segment.getName().equals(contextSegment)){
              onChangeAttr = " onchange=\"updateDFFContext(this, \'"+debriefDFF+"\');\" ";
              classAttr = " class=\'dffContext\' ";
            }
            dffHTML +="<div id='"+tablePrefix+"dff"+segLoop+"Div'>" +
                      "<label for='"+tablePrefix+"dff"+segLoop+"'><small>" +
                      HtmlWriter.preformat((segment.isRequired() ? "*" : "") +
                             segment.getPrompt()) +
                      "</small></label>" +
                        "<select data-mini='true' name='"+tablePrefix+ 
                        "dff"+segLoop+"' " +onChangeAttr+classAttr
                        +">";
                        
            Vector lovValues = segment.getLOVData(null);
            String[] rowValues = null;
            String selectedAttr = "";

            // An optional segment gets a leading empty option so that it can be left blank.
            if(!segment.isRequired()){
              dffHTML+="<option value='' />";
            }

            for(int lovLoop=0;lovValues != null && lovLoop<lovValues.size();lovLoop++){
                  rowValues = (String[])(String[])lovValues.elementAt(lovLoop);
                  selectedAttr = "";
                  // LOV rows are {code, meaning}. The option whose code equals the current value
                  // is preselected, and the label falls back to the code when the meaning is null.
                  if(segment.getValue().equals(rowValues[0])){
                    selectedAttr = "selected='selected'";
                  }
                  dffHTML += "<option value='"+HtmlWriter.preformat(rowValues[0])+"' "+
                             selectedAttr+ " >"+
                             HtmlWriter.preformat((rowValues[1] != null ? rowValues[1] : rowValues[0])) + "</option>";
            }
            dffHTML+="</select></div>";
            
            
          }else{
            dffHTML +="<div id='"+tablePrefix+"dff"+segLoop+"Div'>"; 
            if(segment.isDependant()){
              if(segment.hasLOV()){
            
              }
            }
            
                dffHTML += "<label for='"+tablePrefix+"dff"+segLoop+ 
                                          "'><small>" +
                (HtmlWriter.preformat((segment.isRequired() ? "*" : "") +
                              segment.getPrompt()) + 
                "</small></label>");
            
          if(segment.isDependant()){
            if(segment.hasLOV()){
              dffHTML += "<table width='100%'><tr><td width='95%'>";
            }
            
          }

          if(segment.isDependant() && segment.hasLOV()){
            // A dependent segment with an LOV becomes a search box with a lookup button. The
            // results go into a hidden list whose id is upper(prefix) + "DFFLOV_" + column, for
            // example "HDFFLOV_ATTRIBUTE3" for a header.
            dffHTML += "<input data-mini='true' type='search' ";
          }else{
            if(segment.isDate() || segment.isDateTime()){
              dffHTML += "<input data-mini='true' type='date' ";
            }else{
              dffHTML += "<input data-mini='true' type='text' ";
            }
          }
         
            
                          dffHTML +=" value='" +HtmlWriter.preformat(segment.getValue()) + 
                                    "' name='"+
                          tablePrefix+"dff"+ 
                            segLoop+ "' onblur='hideAjaxList();' />";
          if(segment.isDependant()){
              if(segment.hasLOV()){
                dffHTML += "</td><td width='5%'>";
                dffHTML += "<a href='#' onclick='resetPageCounts();getLOV(this, " +
                "\""+tablePrefix.toUpperCase()+"DFFLOV_"+segment.getColumnName()+"\");' "+
                "data-role='button' data-icon='search' data-iconpos='notext'>Search</a>";
                dffHTML += "</td></tr></table>";
                dffHTML +=
                "<div id='"+tablePrefix.toUpperCase()+"DFFLOV_"+segment.getColumnName()+"' data-inline='true' class='ajaxlist' style='display:none'><ul data-role='listview' data-theme='c' class='ui-listview'></ul></div>";
              }
            
            }
            
                // A date-time segment shows the date mask followed by "23:59", for example
                // "(DD-MON-RRRR23:59)".
                if(segment.isDate()||segment.isDateTime()){
                  dffHTML+="<a href='#' onclick=''>"+
                    "<img src='/OA_MEDIA/csfwDatePicker.gif' alt='Pick'></img></a>"+
                    "<h3>("+HtmlWriter.preformat(dateMask)+
                    ((segment.isDateTime()) ? "23:59" : "" )+")</h3>";
                }
              
              dffHTML +="</div>";
              
          }
          
      }
      
      errorString += dffHTML;
    }
  
    
  }catch(Exception e){
      errorString += e.getMessage();
  }finally{
    errorString += "|";
  }
  return errorString;
}

/**
 * Returns LOV entries as "|label$$$value$$$label$$$value|". Here label is "rowValues[1] -
 * rowValues[2]" and value is rowValues[1]. For example, rows {x,"A1","Pump"} and {y,"B2",null}
 * give "|A1 - Pump$$$A1$$$B2 - $$$B2|".
 */
private String getDFFLov(Map parameters)
{
  String lovVal = "|";
  String retVal = "";
  try {
    GeneralResource generalResHenv = new GeneralResource();
    generalResHenv.setConnection(conn);
    String resp_Id = generalResHenv.getProfileName("ICX_DATE_FORMAT_MASK");
    String dateMask = generalResHenv.getLookupValue ("ICX_DATE_FORMATS", resp_Id);
    
    CSFDescriptiveFlexfield dbFlexfield = new CSFDescriptiveFlexfield();
    String dffContextVal = (String)parameters.get("dffContextVal");
    String dffCode = (String)parameters.get("dffCode");
    String action = (String)parameters.get("dffLovColumn");
    String uniqueId = (String)parameters.get("parentId");
    String dbfHdrId = (String)parameters.get("dbfHdrId");
    String tablePrefix = "";
    if("CSF_DEBRIEF_HEADERS".equals(dffCode)){
      tablePrefix = "h";
    }
    
    boolean initResult = dbFlexfield.initialize("CSF",dffCode,cont);
    if(initResult && dbFlexfield.isEnabled()){
      String dffMsg = setDFFContext(dbFlexfield, dffContextVal);
      wfsLogger.printStatementLog(dffMsg);
      wfsLogger.printStatementLog(dbFlexfield.toString());
     
      CSFSegment segment = null;
      String contextSegment = dbFlexfield.getContextSegmentName();
      String segmentValue = "";
      String lovCol = null;
      String lovVal1 = null;
      wfsLogger.printStatementLog(parameters);
    
      
      for(int segLoop=0;segLoop < dbFlexfield.getSegments().size();segLoop++){
          segment = (CSFSegment)dbFlexfield.getSegments().elementAt(segLoop);

            // Posted segment values are keyed prefix + "dff" + index + "_" + parentId, for example
            // "hdff3_12".
            segmentValue = (String)parameters.get(tablePrefix+"dff"+segLoop+"_"+uniqueId);

            if(segmentValue != null){
              segmentValue = segmentValue.trim();
            }
          
            
            // The segment whose column equals dffLovColumn is the one being searched. The value
            // typed into it becomes the LOV filter.
            if(segment.getColumnName().equals(action)){
              lovCol = segment.getColumnName();
              lovVal1 = segmentValue;
            }
            
            // Every segment is given its posted value before the LOV is queried, so the query sees
            // the current values of all segments.
            if(!segment.setValue(segmentValue)){
              dffMsg += ", "+segment.getPrompt()+" : " +
              segment.getErrorStack().getAllMessages();
            }
      }
      
            
      if(lovCol != null){
        segment = null;
        String[] rowValues = null;  
        Vector lovValues = null;
        for(int segLoop=0;segLoop < dbFlexfield.getSegments().size();segLoop++){
          segment = (CSFSegment)dbFlexfield.getSegments().elementAt(segLoop);
          if(segment.getColumnName().equals(lovCol)){
            lovValues = segment.getLOVData(lovVal1);
            break;
          }
        }
        if(lovValues == null){
              dffMsg = dffMsg+", "+MessageDictionary.getMessage(cont, "CSF", "CSFW_NO_RECORDS");
        }else{
          for(int lovLoop=0;lovLoop<lovValues.size();lovLoop++){
                rowValues = (String[])(String[])lovValues.elementAt(lovLoop);
                String lovVal2 = rowValues[1];
                String lovVal3 = lovVal2 + " - " +((rowValues[2] != null) ? rowValues[2] : "") ;
                // The separator is added only when at least one entry is already present, so the
                // string never starts with "$$$".
                if(!"|".equals(lovVal)){
                  lovVal += "$$$";
                }
                lovVal +=lovVal3+"$$$"+lovVal2;
          }
      
        }
        
      }
    
    }

    // An empty result still gets a "No results found" label with an empty value, which keeps the
    // label$$$value pairing intact.
    if("|".equals(lovVal)){
      lovVal += "No results found$$$";
    }

  } catch( Exception e )
    { 
      lovVal += e.getMessage() + "$$$" + retVal; 
    } 
  finally 
  { 
      lovVal += "|"; 
  }
  wfsLogger.printStatementLog(lovVal);
  return lovVal;
}

/**
 * Returns the segment values as "|elemId$##$value$##$elemId$##$value|". If any segment rejects its
 * value, it returns "|ERROR, prompt : messages$##$|" instead.
 */
private String getDFFData(Map parameters)
{
  String lovVal = "|";
  String retVal = "";
  try {
    CSFDescriptiveFlexfield dbFlexfield = new CSFDescriptiveFlexfield();
    String dffContextVal = (String)parameters.get("dffContextVal");
    String dffCode = (String)parameters.get("dffCode");
    String uniqueId = (String)parameters.get("parentId");
    String tempUniqueId = (String)parameters.get("uniqueId");
    String action = (String)parameters.get("dffLovColumn");
    
    
    String tablePrefix = "";
    if("CSF_DEBRIEF_HEADERS".equals(dffCode)){
      tablePrefix = "h";
    }
    
    boolean initResult = dbFlexfield.initialize("CSF",dffCode,cont);
    if(initResult && dbFlexfield.isEnabled()){
      String dffMsg = setDFFContext(dbFlexfield, dffContextVal);
      wfsLogger.printStatementLog(dffMsg);
      wfsLogger.printStatementLog(dbFlexfield.toString());
          
      CSFSegment segment = null;
      String segmentValue = "";
      wfsLogger.printStatementLog(parameters);
    
      
      // values are set only for the segments before the LOV column
      for(int segLoop=0;segLoop < dbFlexfield.getSegments().size();segLoop++){
          segment = (CSFSegment)dbFlexfield.getSegments().elementAt(segLoop);
                    
            // When dffLovColumn is null or matches no column, no break happens and every segment
            // is set.
            if(segment.getColumnName().equals(action)){
              break;
            }

            segmentValue = (String)parameters.get(tablePrefix+"dff"+segLoop+"_"+uniqueId);

            if(segmentValue != null){
              segmentValue = segmentValue.trim();
            }
          
            if(!segment.setValue(segmentValue)){
              dffMsg = dffMsg+", "+segment.getPrompt()+" : " +
              segment.getErrorStack().getAllMessages();
            }
      }
      
      // A single rejected value makes the whole reply an error, and no values are returned.
      if(dffMsg != null && !"".equals(dffMsg.trim())){
        lovVal = "|ERROR"+dffMsg+"$##$";
      }else{
        String contextSegment = dbFlexfield.getContextSegmentName();
        for(int segLoop=0;segLoop < dbFlexfield.getSegments().size();segLoop++){
            CSFSegment retSegment = (CSFSegment)dbFlexfield.getSegments().elementAt(segLoop);

            String dffValue = retSegment.getValue();
             
            // For example, header segment 0 with parentId 5 and no value gives "hdff0_5$##$NULL".
            String elemId = tablePrefix+"dff"+segLoop +"_"+uniqueId;
            String tempVal = dffValue;
            // An empty or null value is sent as the literal "NULL", so every element id is always
            // followed by a value token.
            if(tempVal == null || "".equals(tempVal)){
              tempVal="NULL";
            }
            if(segLoop>0){
              lovVal += "$##$";
            }
            lovVal +=elemId+"$##$"+tempVal;
            
        }      
      }
    }
  } catch( Exception e )
    { 
      lovVal = "|ERROR"+e.getMessage() + "$##$" + retVal; 
    } 
  finally 
  { 
      lovVal += "|"; 
  }
  wfsLogger.printStatementLog(lovVal);
  return lovVal;
}

/**
 * Saves the problem code, the resolution and the header flexfield. The reply is
 * "|SUCCESS|messages|" or "|ERROR|messages|", and "||" when nothing was updated and no error
 * occurred. Messages are separated by "$#$".
 */
private String saveDebriefHeader(Map parameters)
{
  String retStr = "|";
  try{
    
    // A missing parameter becomes "", so the trim and equals calls below do not meet a null.
    String incidentId = 
        (((String)parameters.get("incidentId")) == null ? "" : 
          (String)parameters.get("incidentId"));
    String taskId = 
        (((String)parameters.get("taskId")) == null ? "" : 
          (String)parameters.get("taskId"));
    String taskAssignId = 
        (((String)parameters.get("taskAsgnId")) == null ? "" : 
          (String)parameters.get("taskAsgnId")); 
    String partyId = 
        (((String)parameters.get("partyId")) == null ? "" : 
          (String)parameters.get("partyId")); 
    String taskNumber = 
        (((String)parameters.get("taskNr")) == null ? "" : 
          (String)parameters.get("taskNr")); 
    String dbfNumber = 
        (((String)parameters.get("dbfNr")) == null ? "" : 
          (String)parameters.get("dbfNr")); 
    String dbfHdrId = 
        (((String)parameters.get("dbfHdrId")) == null ? "" : 
          (String)parameters.get("dbfHdrId")); 
    String probCode = 
        (((String)parameters.get("probCode_used_0")) == null ? "" : 
          (String)parameters.get("probCode_used_0")); 
    String resCode = 
        (((String)parameters.get("resCode_used_0")) == null ? "" : 
          (String)parameters.get("resCode_used_0"));
    String resSummary = 
        (((String)parameters.get("resSummary_used_0")) == null ? "" : 
          (String)parameters.get("resSummary_used_0"));  
    boolean etBool = false;
    String displayMsg = "";
    String errorMsg = "";
    QueryRequest dbQueryRequest = new QueryRequest();
    
    // Both an empty code and "-999999" count as no selection, and in that case the problem code is
    // left unchanged.
    if(!(probCode.trim()).equals("") && !probCode.trim().equals("-999999")){
      dbQueryRequest.setConnection(conn);
      // An empty or non-numeric incidentId makes parseLong throw, and the request ends as an ERROR
      // reply.
      etBool = dbQueryRequest.updateProblemCode(Long.parseLong(incidentId), probCode);
      if(etBool){
        displayMsg+= MessageDictionary.getMessage(cont, appName, 
                  "CSFW_PROB_CODE_S")+"$#$";
      }else{
        errorMsg += MessageDictionary.getMessage(cont, appName, 
                   "CSFW_PROB_CODE_E")+"$#$";
      }
    }
    // Closed in every case, including when no problem-code update was attempted.
    dbQueryRequest.close();
        
    if(!(resCode.trim()).equals("")&&!resCode.trim().equals("-999999")){
      UpdateRequestResolution req = new UpdateRequestResolution();
      req.setConnection(conn);
      req.setIncidentId(Long.parseLong(incidentId));
      req.setResolutionCode(resCode);
      req.setResolutionSummary(resSummary);
      etBool = req.executeUpdate();
      if(!etBool){
        errorMsg +=req.getError()+"$#$";
      }else{
        displayMsg+= MessageDictionary.getMessage(cont, appName, 
                  "CSFW_RES_UPDATED")+"$#$";
      }
    
    }
    String [][] validateList = null;
    String debriefDFF = "CSF_DEBRIEF_HEADERS";
    CSFDescriptiveFlexfield dbFlexfield = new CSFDescriptiveFlexfield();
    boolean initResult = dbFlexfield.initialize("CSF",debriefDFF,cont);
      
      // the header id goes into a where clause, so only numeric ids are used
      if(initResult && dbFlexfield.isEnabled() && dbfHdrId.matches("\\d+")){
        String whereBlock = "DEBRIEF_HEADER_ID=" + dbfHdrId; 
        dbFlexfield.setWhereBlock(whereBlock);
        CSFSegment segment = null;
        String segmentValue = "";
        boolean isValidate = false;
        String errorInfo = "";
        String contextName = dbFlexfield.getContextSegmentName();
        wfsLogger.printStatementLog("contextSegmentName : " +
        contextName);
        for(int segLoop=0;segLoop < dbFlexfield.getSegments().size();segLoop++){
            // Header segment values are posted as "hdff" + index + "_used_0".
            segmentValue = (String)parameters.get("hdff"+segLoop+"_used_0");
            segment = (CSFSegment)dbFlexfield.getSegments().elementAt(segLoop);

            if(segmentValue != null){
              segmentValue = segmentValue.trim();
            }
            wfsLogger.printStatementLog("Segment value for " +
            segment.getName() +
            " = " + segmentValue);
            if(!segment.setValue(segmentValue)){
              // isValidate is set when any segment rejects its value. In that case the
              // flexfield-level validate is skipped.
              isValidate = true;
              errorInfo = segment.getPrompt()+" : " +
                          segment.getErrorStack().getAllMessages() +
                          "$#$";
              errorMsg += errorInfo+"$#$";
            
            }
            
            
      
        }
        if(!isValidate){
          validateList = dbFlexfield.validate();
        }
        // A null result from validate is treated as a failure, and the flexfield's error stack is
        // reported.
        if(!isValidate && validateList == null){
          errorInfo+= dbFlexfield.getDFFErrorStack().getAllMessages() +
              "$#$";
          errorMsg += errorInfo+"$#$";
        }
        
            // The flexfield is saved only if nothing has failed so far, including the problem-code
            // and resolution updates.
            if("".equals(errorMsg)){
                
                if(dbFlexfield.update(dbfHdrId)){
                  displayMsg+=
                  MessageDictionary.getMessage(cont, appName, 
                              "CSFW_DEBRIEF_UPDATED");
                }else{
                  errorMsg+= dbFlexfield.getDFFErrorStack().getAllMessages();
                }
            }      
      }
      
    if(!"".equals(errorMsg)){
      // Throwing here sends every collected error through the catch block, which turns them into
      // the ERROR reply. Any success messages gathered before this point are dropped.
      throw new Exception(errorMsg);
    }
    
    if(!("".equals(displayMsg))){
      retStr += "SUCCESS|"+displayMsg;
    }
  }catch(Exception e){
    wfsLogger.printExceptionLog(e);
    retStr += "ERROR|" + e.getMessage();
  }finally{
    retStr += "|";
  }
  return retStr;
}
}
