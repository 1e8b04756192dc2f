/*
 * Answers AJAX requests. handleAJAXCall reads the request parameters, picks one private handler by
 * the ajaxAction name and writes that handler's text reply to the response stream. Every handler
 * builds its reply from helper beans, flexfield objects and statements that all share the
 * connection and context held in this object, so setConnection and setContext must both run before
 * handleAJAXCall. Replies are flat strings framed by "|" (the part-number list uses commas
 * instead). Inside the frame they carry HTML option lists or values split by "$$$", "##", "$$",
 * "$##$" or "$#$". Lookup handlers put any exception message into the reply text. The save
 * handlers first collect validation messages, then create or update debrief lines and can also
 * post them.
 */
package oracle.apps.csf.wireless.sql;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import oracle.apps.csf.wireless.util.WFSLogger;
import oracle.apps.csp.wrappers.CspTransactionsPub;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.admin.adminconsole.HtmlWriter;
import oracle.apps.jtf.base.session.FWAppsContext;
import oracle.jdbc.OracleConnection;
import oracle.apps.fnd.flexj.FlexException;
import oracle.apps.jtf.base.resources.MessageDictionary;
import java.util.Date;
import java.util.StringTokenizer;
import oracle.apps.csf.wireless.util.DateHandler;
import oracle.apps.csf.wireless.util.Utilities;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import oracle.apps.fnd.common.ErrorStack;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.DATE;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Handles AJAX requests: routes each incoming AJAX action to its handler and
 * writes the handler's response text (HTML option lists, separated values) back.
 */
public class AJAXHandler {

	/**
	 * Version header string. Initializing RCS_ID_RECORDED below passes it to
	 * VersionInfo.recordClassVersion once, when the class is loaded.
	 */
	public static final String RCS_ID="$Header: AJAXHandler.java 120.3.12020000.29 2017/01/20 11:02:23 devuser ship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.csf.wireless.sql");

	/**
	 * Connection handed to every helper bean and used directly for the labor statements. Nothing
	 * in this class opens or closes it, so the caller owns its lifetime.
	 */
	private OracleConnection conn;
	/**
	 * Applications context used to initialize flexfields, to look up messages through
	 * MessageDictionary and to build the ErrorStack that reads PL/SQL errors.
	 */
	private FWAppsContext cont;
	/**
	 * Application short name passed to MessageDictionary.getMessage for the CSFW_ and CSF_ message
	 * keys.
	 */
	private String appName = "CSF"; 

  /**
   * Statement and exception logger. Most handlers log their inputs and outcomes through it.
   */
  private WFSLogger wfsLogger = new WFSLogger(AJAXHandler.class);

	/**
	 * Must be called before handleAJAXCall, because each handler passes this connection to the
	 * beans it creates.
	 */
	public void setConnection (OracleConnection conn) {
		this.conn = conn;
	}
	
	/**
	 * Must be called before any handler that touches flexfields or messages. Those calls pass this
	 * context straight through.
	 */
	public void setContext (FWAppsContext cont) {
		this.cont = cont;
	}

	/**
	 * Entry point for one AJAX request. It reads the paging and action parameters, copies the
	 * request parameters into two maps, runs the matching handler and writes the resulting string
	 * as the response body.
	 */
	public void handleAJAXCall (HttpServletRequest in, HttpServletResponse out){
		String ajaxAction = in.getParameter("ajaxAction");
		// The paging values only reach getMatItemLOV, getSACList and getSACDetails. getItemList
		// reads the same request parameters again from the params map itself.
		String pagination = in.getParameter("pagination");
		String ajaxRespType = in.getParameter("ajaxRespType");
			

		// Without pagination=Y, bApplyPagination stays false and both indexes stay at -1.
		boolean bApplyPagination = false;
		int fromIdx = -1, toIdx = -1;
		// When pagination is "Y", both indexes are parsed. A missing or non-numeric value resets
		// both of them to the 0 to 10 window. For example, fromIdx=20 with toIdx=abc gives 0 and
		// 10, not 20 and 10.
		if ("Y".equals(pagination)) {
			bApplyPagination = true;
			try {
				fromIdx = Integer.parseInt(in.getParameter("fromIdx"));
				toIdx = Integer.parseInt(in.getParameter("toIdx"));
			} catch (Exception excp) {
				fromIdx = 0;
				toIdx = 10;
			}
		}
		
    // The action name is logged before it is checked, so a null action is logged as "null".
    wfsLogger.printStatementLog("AJAX Action : " + ajaxAction);
    
		// A blank action is only logged. It matches no branch below, so the response body is
		// empty.
		if (ajaxAction == null || "".equals(ajaxAction)) {
      wfsLogger.printStatementLog("AJAX action not specified");
		}
		
		// A missing response type defaults to "CSV" before it is handed to the paging-aware
		// handlers.
		if (ajaxRespType == null || "".equals(ajaxRespType)) {
			ajaxRespType = "CSV";
		}
		
		// input params
		Map inParam = new HashMap();
		
		// all parameters not necessarily for search
		Map params = new HashMap();

		// Every request parameter is copied once. HttpServletRequest.getParameter returns only the
		// first value of a repeated name, so later values of that name are not seen.
		for (Enumeration paramNames = in.getParameterNames(); paramNames.hasMoreElements();) { 
			String paramName = (String) paramNames.nextElement();
			String paramValue = in.getParameter(paramName);
			
			// Values are HTML-escaped by HtmlWriter.preformat before any handler reads them, and a
			// null value becomes "". Saved fields therefore hold the escaped text.
			paramValue = (paramValue == null) ? "" : HtmlWriter.preformat(paramValue);

      wfsLogger.printStatementLog(paramName + " : " + paramValue);

			// params keeps every field, such as incidentId, parentId, row or dff0_used_0, for the
			// handlers that read named fields.
			params.put(paramName,paramValue);
						
			// retain search params only
			if (paramName.startsWith("searchParam")) {
				// inParam keeps only names starting with "searchParam". Handlers given inParam
				// cannot see any other field.
				inParam.put(paramName,paramValue);
			}
		}

    // The filtered search map is logged as a whole, after escaping.
    wfsLogger.printStatementLog(inParam);
		// Stays "" when no action matches, which writes an empty body.
		String ajaxRespData =""; 
	  
		// Action names are compared case-sensitively with String.equals. The only lower-case name
		// is "getProjectsList". A null action skips the whole chain.
		if (ajaxAction != null) {
	      // Only the first three handlers receive the response type and paging window. Every other
	      // handler takes just a map.
	      if(ajaxAction.equals("GetMatItemList")) {
	        	ajaxRespData = getMatItemLOV(inParam,ajaxRespType,bApplyPagination,fromIdx,toIdx);
	        } else if(ajaxAction.equals("GetSACList")) {
	        	ajaxRespData = getSACList(inParam,ajaxRespType,bApplyPagination,fromIdx,toIdx);
	        } else if(ajaxAction.equals("GetSACDetails")) {
	        	ajaxRespData = getSACDetails(inParam,ajaxRespType,bApplyPagination,fromIdx,toIdx);
	        } else if(ajaxAction.equals("GetItemDisposition")) {
	        	ajaxRespData = getItemDisposition(inParam);
	        } else if(ajaxAction.equals("GetDefaultDestination")) {
	        	ajaxRespData = getDefaultDestination(inParam);
	        } else if(ajaxAction.equals("GetDestSubinvList")) {
	        	ajaxRespData = getDestSubinvList(inParam);
	        } else if(ajaxAction.equals("GetOrderType")) {
	        	ajaxRespData = getOrderType(inParam);
	        } else if(ajaxAction.equals("GetCarriers")) {
	        	ajaxRespData = getCarriers(inParam);
	        } else if(ajaxAction.equals("GetRevisions")) {
	        	ajaxRespData = getRevisions(inParam);
	        } else if(ajaxAction.equals("GetLocators")) {
	        	ajaxRespData = getLocators(inParam);
	        } else if(ajaxAction.equals("GetItemControls")) {
	        	ajaxRespData = getItemControls(inParam);
	        } else if(ajaxAction.equals("GetShippingMethods")) {
	        	ajaxRespData = getShippingMethods(inParam);
	        } else if(ajaxAction.equals("GetSerials")) {
	        	ajaxRespData = getSerials(inParam);
	        } else if(ajaxAction.equals("GetPartStatusCodes")) {
	        	ajaxRespData = getPartStatusCodes(inParam);
	        } else if(ajaxAction.equals("UpdateDFFContext")) {
	        	ajaxRespData = updateDFFContext(inParam);
	        } else if(ajaxAction.equals("GetDFFContextDOM")) {
	        	ajaxRespData = getDFFContextDOM(inParam);
	        } else if(ajaxAction.equals("GetDFFLov")) {
	        	// The DFF LOV, DFF data and line handlers take the full params map, because they
	        	// read keys built from parentId and fields such as dffCode or dbfHdrId.
	        	ajaxRespData = getDFFLov(params);
	        } else if(ajaxAction.equals("GetDFFData")) {
	        	ajaxRespData = getDFFData(params);
	        } else if(ajaxAction.equals("GetInstances")) {
	        	ajaxRespData = getInstances(params);
	        } else if(ajaxAction.equals("GetRecoveredInstances")) {
	        	ajaxRespData = getRecoveredInstances(params);
	        } else if(ajaxAction.equals("GetParentInstances")) {
	        	ajaxRespData = getParentInstances(params);
	        } else if(ajaxAction.equals("GetMaterialDbfLineDtl")) {
	        	ajaxRespData = getMaterialDbfLineDtl(params);
	        } else if(ajaxAction.equals("GetLaborDbfLineDtl")) {
	        	ajaxRespData = getLaborDbfLineDtl(params);
	        } else if(ajaxAction.equals("GetExpenseDbfLineDtl")) {
	        	ajaxRespData = getExpenseDbfLineDtl(params);
	        } else if(ajaxAction.equals("GetItemList")) {
	        	// getItemList gets params rather than inParam so it can read pagination, fromIdx
	        	// and toIdx itself.
	        	ajaxRespData = getItemList(params);
	        } else if(ajaxAction.equals("GetItemDetails")) {
	        	ajaxRespData = getItemDetails(params);
	        } else if(ajaxAction.equals("SaveDebriefHeader")) {
	        	ajaxRespData = saveDebriefHeader(params);
	        } else if(ajaxAction.equals("SaveMatLine")) {
	        	ajaxRespData = saveMatLine(params);
	        } else if(ajaxAction.equals("SaveLabLine")) {
	        	ajaxRespData = saveLabLine(params);
	        } else if(ajaxAction.equals("SaveExpLine")) {
	        	ajaxRespData = saveExpLine(params);
	        } else if(ajaxAction.equals("PostDebriefLine")) {
	        	ajaxRespData = postDebriefLine(params);
	        } else if(ajaxAction.equals("DeleteDebriefLine")) {
	        	ajaxRespData = deleteDebriefLine(params);
	        } else if(ajaxAction.equals("GetSerialsForAddNew")) {
	        	ajaxRespData = getSerialsForAddNew(inParam);
	        } else if(ajaxAction.equals("GetDestOrgList")) {
	        	ajaxRespData = getDestOrgList(inParam);
	        } else if(ajaxAction.equals("GetResCodes")) {
	        	ajaxRespData = getResCodes(inParam);
	        } else if(ajaxAction.equals("GetExpenseUOMsForItem")) {
	        	ajaxRespData = getExpenseUOMsForItem(inParam);
	        }
	        else if(ajaxAction.equals("getProjectsList")) {
	        	ajaxRespData = getProjectsList(inParam);
	        }
		}
		
    // Only the X-Requested-With header is set here. The body is whatever text the handler
    // returned.
    try {
      out.setHeader("X-Requested-With", "XMLHttpRequest");
      // String.getBytes() encodes with the platform default charset. An IOException while writing
      // is dropped without logging.
      out.getOutputStream().write(ajaxRespData.getBytes());
    } catch (IOException ex) {
    }
	}
	
	/**
	 * Returns matching part numbers as a comma list with a leading comma and a comma after each
	 * number. For example, parts X1 and X2 give ",X1,X2,", and no match gives ",". The
	 * organization comes from the CS_INV_VALIDATION_ORG profile.
	 */
	private String getMatItemLOV(Map inParam, String ajaxRespType , boolean bApplyPagination , int fromIdx , int toIdx){
		// Starts with a comma, not a bar, so the client splits this reply on commas.
		String outParam = ",";
		try {
			GeneralResource res = new GeneralResource();
			CsfwLOV csfwLOV = new CsfwLOV();
			res.setConnection(conn);
		    csfwLOV.setConnection (conn);
		    // Profile value used as the organization id for the part search.
		    String validOrgCd = res.getProfileName("CS_INV_VALIDATION_ORG");
		    if(validOrgCd!=null && !validOrgCd.equals("")){
		    	// searchParam1 is turned into a prefix pattern. "AB" becomes "AB%", and an empty
		    	// or missing value becomes "%", which matches every part.
		    	String pattern = (String)inParam.get("searchParam1");
		    if (pattern != null && !"".equals(pattern)) {
				pattern = pattern + "%";
			} else {
				pattern = "%";
			}
			
		     // The pattern goes in as the part-number filter with an empty description filter. The
		     // trailing flag and the fromIdx and toIdx window control paging.
		     csfwLOV.preparePartLOV("",pattern,"",false,validOrgCd,true,fromIdx,toIdx);
		     }else{
          wfsLogger.printStatementLog ("Inventory validation org profile not set");
		    }
		    // Each row of the executed list appends its part number and a comma.
		    csfwLOV.executePartLOV();
		    while(csfwLOV.nextPartLOV()){
			String partNumber = csfwLOV.getPartNumber();
			outParam += partNumber + ",";
			}
		} catch (Exception e) {
			
		}
		// Any exception during the search is dropped, so the caller receives the numbers collected
		// before the failure.
		return outParam;
	}
	
	/**
	 * Builds <option> elements for the service activity codes of an incident and frames them as
	 * "|...|". searchParam4 picks the source: LABOR and EXPENSE read transaction types, and
	 * anything else reads material transaction codes filtered by searchParam3. On failure the
	 * exception message stands in the place of the options.
	 */
	private String getSACList(Map inParam, String ajaxRespType , boolean bApplyPagination , int fromIdx , int toIdx){
		// The reply text is built by concatenation and closed by the finally block, so the closing
		// bar is added even after an exception.
		String outParam = "|";
		try {
		    String incidentId = (String)inParam.get("searchParam1");
			String busProId = (String)inParam.get("searchParam2");
			String sacType = (String)inParam.get("searchParam3");
			String source = (String)inParam.get("searchParam4");
			// The labor and expense branches share one option format. saveLabLine and saveExpLine
			// later split that value on "##" and "$$".
			if ("LABOR".equals(source)) {
				LaborTypes lT = new LaborTypes();
				lT.setConnection(conn);
				lT.setBusProcId(busProId);
				// A missing or non-numeric incident id throws NumberFormatException here, and its
				// message becomes the reply text.
				lT.setIncidentId(Long.parseLong(incidentId));
				lT.executeTxnQuery();
				String orderCategory = "";
				while (lT.nextTxnType()) {
					orderCategory = lT.getOrderCategoryCode();
					String txnName = lT.getTxnName();
					String txnId = lT.getTxnTypeId()+"";
					String busPrcId = lT.getBusinessProcessId()+"";
					lT.getBusProName();
					// Packs transaction type id, business process id and order category. For
					// example, 12, 34 and ORDER give "12##34$$ORDER".
					String value = txnId + "##" + busPrcId + "$$" + orderCategory;
					String isSelected="";
					// Labor options get no default selection, so the browser shows the first one.
					outParam += "<option value='"+ HtmlWriter.preformat(value) +"' "+isSelected+">"+ HtmlWriter.preformat(txnName) 
								+"</option>";
				}
			} else if("EXPENSE".equals(source)) {
				ExpenseTypes expTyp = new ExpenseTypes();
				expTyp.setConnection(conn);
				expTyp.setBusProcId(busProId);
				expTyp.setIncidentId(Long.parseLong(incidentId));
				expTyp.executeTxnQuery();
				String orderCategory = "";
				while (expTyp.nextTxnType()) {
					orderCategory = expTyp.getOrderCategoryCode();
					String txnName = expTyp.getTxnName();
					String txnId = expTyp.getTxnTypeId()+"";
					String busPrcId = expTyp.getBusinessProcessId()+"";
					expTyp.getBusProcessName();
					String value = txnId + "##" + busPrcId + "$$" + orderCategory;
					String isSelected="";
					outParam += "<option value='"+ HtmlWriter.preformat(value) +"' "+isSelected+">"+ HtmlWriter.preformat(txnName) 
								+"</option>";
				}
			} else {
				// Any other source, including a missing searchParam4, reads material codes for the
				// incident and business process.
				Materials matObj = new Materials();
				matObj.setConnection(conn);
				matObj.setBusProcId(busProId);
				matObj.setIncidentId(Long.parseLong(incidentId));
				// Each element is a String array: element 0 is the option label and element 1 is
				// the option value.
				Vector txnCodeList = matObj.getMaterialTransactionCodes(sacType);
				int txnCdLnSize = txnCodeList.size();
				for(int i =0; i<txnCdLnSize ;i++){
					String isSelected = "";
					//default selection
					if(i==0) isSelected ="selected='selected'";
					// The first code was marked selected just above, so the first material code is
					// preselected.
					String transCode[] = (String[])txnCodeList.elementAt(i);
					outParam += "<option value='"+ HtmlWriter.preformat(transCode[1]) +"' "+isSelected+">"+ HtmlWriter.preformat(transCode[0]) 
								+"</option>";
				}
			}
		} catch (Exception e) {
			// The exception message sits between the bars in place of the options.
			outParam += e.getMessage();
		} 
		finally {
			outParam +="|";
		}
		return outParam;
	}
	
	/**
	 * Asks Debrief for the default return destination of a returned part, from condition code,
	 * source org, subinventory, item and returned quantity. The reply is "|<element 0>,<element
	 * 2>|".
	 */
	private String getDefaultDestination(Map inParam){
		String outParam = "|";
		try {
		    Debrief debrief = new Debrief();
		    debrief.setConnection(conn);
            String conditionCode  = (String)inParam.get("searchParam1");
            String invOrgId  = (String)inParam.get("searchParam2");
            String subInv = (String)inParam.get("searchParam3");
            String itemId = (String)inParam.get("searchParam4");
            String returnedQty = (String)inParam.get("searchParam5");
            // The org and item ids must parse as longs and the quantity as a double. A null
            // quantity makes the Double constructor throw. Either failure sends the exception
            // message instead of a destination.
            String[] orgLoc = debrief.getDefaultReturnOrganization(conditionCode, Long.parseLong(invOrgId), subInv, Long.parseLong(itemId), new Double(returnedQty));
            // A null or empty third element is sent as the literal NULL. For example, "101" with
            // no subinventory gives "|101,NULL|".
            if(null == orgLoc[2] || "".equals(orgLoc[2])){
			orgLoc[2] = "NULL";
            }
			// Element 1 of the returned array is not part of the reply.
			outParam +=  orgLoc[0] + "," + orgLoc[2];
		    
		} catch (Exception e) {
			// The message replaces the destination pair but keeps the bar framing.
			outParam += e.getMessage();
		} 
		finally {
			outParam +="|";
		}
	    
		return  outParam;
	    
	}

	
	/**
	 * Lists the subinventories of the org in searchParam1 as <option> elements. It leaves out the
	 * one equal to searchParam3 and preselects the one equal to searchParam2.
	 */
	private String getDestSubinvList(Map inParam){
		String outParam = "|";
		try {
			
			Orders orders = new Orders();
			orders.setConnection(conn);
			String invOrgId  = (String)inParam.get("searchParam1");
            String subInv = (String)inParam.get("searchParam2");
            String supSubinv = (String)inParam.get("searchParam3");
       	    // The "ALL" filter asks for every subinventory type of the org. The org id must parse
       	    // as a long.
       	    Vector subinvLst = orders.getInventorySubinvsForOrg(Long.parseLong(invOrgId),"ALL");
       	    int subInvLnSize = subinvLst.size();
       	    for(int i =0; i<subInvLnSize ;i++){
       	    String subinvCodes[] = (String[])subinvLst.elementAt(i);
       	    // Element 1 of each row is used as both the option value and the label.
       	    String subinvCode = subinvCodes[1];
       	    // This unbraced condition governs the whole if/else below. For example, with codes A,
       	    // B and C, subInv B and supSubinv C, the reply holds A and a selected B, and C is left
       	    // out.
       	    if (!subinvCode.equals(supSubinv))
			if(subinvCode.equals(subInv)){ 
				// The matching subinventory is marked selected so the select box opens on the
				// current value.
				outParam += "<option value='"+ HtmlWriter.preformat(subinvCode) +"' selected='selected'>"+ HtmlWriter.preformat(subinvCode) 
				+"</option>";
			} else {
				outParam += "<option value='"+ HtmlWriter.preformat(subinvCode) +"'>"+ HtmlWriter.preformat(subinvCode) 
				+"</option>";
			}
			
       	    }
		} catch (Exception e) {
			outParam += e.getMessage();
		} 
		finally {
			outParam +="|";
		}
		return outParam;
	}
	
	/**
	 * Returns the return order type and the ship-to address for a destination, as "|<order
	 * type>$##$<address>|". The client splits on "$##$".
	 */
	private String getOrderType(Map inParam){
		String outParam = "|";
		try {
			Debrief debrief = new Debrief();
			Materials mObj = new Materials();
			debrief.setConnection(conn);
			mObj.setConnection(conn);
			String incidentId = (String)inParam.get("searchParam1");
            String busProId = (String)inParam.get("searchParam2");
            String destOrgId = (String)inParam.get("searchParam3");
            String destSubinv = (String)inParam.get("searchParam4");
            // Incident id and destination org are passed as BigDecimal and the business process
            // and subinventory as strings. A non-numeric id throws, and its message becomes the
            // reply.
            String ords = CspTransactionsPub.getpartsreturnordertype(conn, new BigDecimal(incidentId), busProId
                                          , new BigDecimal(destOrgId), destSubinv);
			// The ship-to address is looked up for the same destination org and subinventory.
			String shipInst = mObj.getShipToAddress(Long.parseLong(destOrgId), destSubinv);
			// Joined with "$##$" so an address containing "|" or "," still splits correctly on the
			// client.
			outParam += ords+"$##$"+shipInst;
		} catch (Exception e) {
			outParam += e.getMessage();
		} 
		finally {
			outParam +="|";
		}
		return outParam;
	}
	
	/**
	 * Lists the carriers of an org as <option> elements. Element 0 is the value and element 1 the
	 * label, and the first carrier is preselected.
	 */
	private String getCarriers(Map inParam){
		String outParam = "|";
		try {
		    Orders orders = new Orders();
		    orders.setConnection(conn);
            String invOrgId  = (String)inParam.get("searchParam1");
            String encOrdTxnType = (String)inParam.get("searchParam2");
            // searchParam1 must parse as a long org id.
            Vector carrierLst = orders.getCarriers(Long.parseLong(invOrgId));
	   	    int carrierLnSize = carrierLst.size();
	   	    // For order type INTORG_I an empty option goes first, so the user can leave the
	   	    // carrier blank. A null order type throws here, and its message becomes the reply.
	   	    if(encOrdTxnType.equals("INTORG_I")){
            	outParam += "<option value='' />";                	
            }
	   	    for(int i =0; i<carrierLnSize ;i++){

		   	    String carrierCodes[] = (String[])carrierLst.elementAt(i);
		   	    String carrierCode = carrierCodes[0];
		   	    String carrierName = carrierCodes[1];
			    String isSelected = "";
			    //default selection
			    if(i==0) isSelected ="selected='selected'";
				// Carrier code and name are escaped separately, because either may contain quote
				// characters.
				outParam += "<option value='"+ HtmlWriter.preformat(carrierCode) +"' "+isSelected+">"+ HtmlWriter.preformat(carrierName) 
							+"</option>";

	   	    }	
		} catch (Exception e) {
			outParam += e.getMessage();
		} 
		finally {
			outParam += "|";
		}
       	
		return outParam;
	}
	
	/**
	 * Lists the revisions of an item in an org as <option> elements, with the first revision
	 * preselected. A null revision list gives "||".
	 */
	private String getRevisions(Map inParam){
    wfsLogger.printStatementLog("BEGIN: getRevisions");
    String outParam = "|";
		try {
		    Materials mObj = new Materials();
		    mObj.setConnection(conn);
            String inOrgId  = (String)inParam.get("searchParam1");
            String itemId = (String)inParam.get("searchParam2");

            wfsLogger.printStatementLog("inOrgId="+inOrgId);
            wfsLogger.printStatementLog("itemId="+itemId);
            mObj.setOrganization(Long.parseLong(inOrgId));
            mObj.setItemId(Long.parseLong(itemId));
            // The org and item must be set on the bean before getRevision reads them.
            Vector revisionLst = mObj.getRevision();
            // The bean is closed as soon as the revisions are fetched. Only the returned Vector is
            // used after this.
            mObj.close();
            wfsLogger.printStatementLog("revisions="+revisionLst);
            // A null Vector adds no options, so the client receives an empty list rather than an
            // error.
            if(revisionLst!=null){
   	   	    	int revLnSize = revisionLst.size();
   	   	     	for(int i =0;i<revLnSize;i++){
	   	   	    	String revCode = (String)revisionLst.elementAt(i);
	   			    String isSelected = "";
				    //default selection
				    if(i==0) isSelected ="selected='selected'";
					outParam += "<option value='"+ HtmlWriter.preformat(revCode) +"' "+isSelected+">"+ HtmlWriter.preformat(revCode) 
								+"</option>";
   	     	   	}
            }
		} catch (Exception e) {
			outParam += e.getMessage();
		} 
		finally {
			outParam +="|";
	}
       	
    wfsLogger.printStatementLog("END: getRevisions");

		return outParam;
	}
	
	/**
	 * Lists the locators for an org, item and subinventory as options. The value is the locator id
	 * and the label its name, and the first locator is preselected.
	 */
	private String getLocators(Map inParam){
        wfsLogger.printStatementLog("BEGIN: getLocators");
		String outParam = "|";
		// Created outside the try block so the finally block can always close it.
		Materials mObj = new Materials();
		try {
		    mObj.setConnection(conn);

            String inOrgId  = (String)inParam.get("searchParam1");
            String itemId = (String)inParam.get("searchParam2");
            String subInv = (String)inParam.get("searchParam3");
            
			wfsLogger.printStatementLog("inOrgId="+inOrgId);
			wfsLogger.printStatementLog("itemId="+itemId);
			wfsLogger.printStatementLog("subInv="+subInv);
			
			mObj.setOrganization(Long.parseLong(inOrgId));
			mObj.setItemId(Long.parseLong(itemId));
			mObj.setSubInvCode(subInv);

            // The org, item and subinventory must all be set before executeLocator. nextLocator
            // then walks the rows.
            mObj.executeLocator();
       		int j = 0;
       		while(mObj.nextLocator()){
			    String isSelected= "";
		   	    String locatorId = mObj.getLocatorId()+"";
		   	    String locatorVal = mObj.getLocator();
		   	    // j counts the rows read, so only the first locator gets the selected attribute.
		   	    if(j==0) isSelected= "selected='selected'";
				outParam += "<option value='"+ HtmlWriter.preformat(locatorId) +"' "+isSelected+">"+ HtmlWriter.preformat(locatorVal) 
							+"</option>";
		   	    j++;
       		}
		} catch (Exception e) {
			outParam += e.getMessage();
		} 
		finally {
			try
			{
			// A failure while closing is ignored so the closing bar is still added.
			mObj.close();
			}
			catch (Exception e) {}			
			outParam +="|";
		}
       	
        wfsLogger.printStatementLog("END: getLocators");
		return outParam;
	}
		   	    	
	/**
	 * Lists the shipping methods of a carrier in an org as options, with no preselection. Element
	 * 0 is the value and element 1 the label.
	 */
	private String getShippingMethods(Map inParam){
		String outParam = "|";
		try {
		    Orders orders = new Orders();
		    orders.setConnection(conn);
            String invOrgId  = (String)inParam.get("searchParam1");
            String carrierCode = (String)inParam.get("searchParam2");
            // searchParam1 must parse as a long org id. The carrier code is passed as text.
            Vector methodsLst = orders.getShippingMethods(Long.parseLong(invOrgId),carrierCode);
	   	    int methodLnSize = methodsLst.size();
	   	    for(int i =0; i<methodLnSize ;i++){
	   	    	
	   	    	String methodCodes[] = (String[])methodsLst.elementAt(i);
	   	    	String methodCode = methodCodes[0];
		   	    String methodName = methodCodes[1];
				// Method code and name are escaped separately before they go into the option.
				outParam += "<option value='"+ HtmlWriter.preformat(methodCode) +"'>"+ HtmlWriter.preformat(methodName) 
							+"</option>";

	   	    }
		} catch (Exception e) {
			outParam += e.getMessage();
		} 
		finally {
			outParam +="|";
		}
       	
		return outParam;
	}
    /**
     * Returns serial numbers as "|,S1,S2|", or "|No serial numbers found|" when none match. A
     * StringBuffer is used because the list can be long.
     */
    private String getSerials(Map inParam){
    StringBuffer outParam = new StringBuffer("|");
    try {
    	Orders orders = new Orders();
		orders.setConnection(conn);

		String orgId = (String)inParam.get("searchParam1");
		String subInv = (String)inParam.get("searchParam2");
		String catCode = (String)inParam.get("searchParam3");
		String itemId = (String)inParam.get("searchParam4");
		String dbfNr = (String)inParam.get("searchParam5");
		String partyId = (String)inParam.get("searchParam6");
		String searchStr = (String)inParam.get("searchParam7");

		Materials mObj = new Materials();
		mObj.setConnection(conn);
		// Org and item must parse as longs. The category, subinventory, debrief number and party
		// narrow the serial search.
		mObj.setOrganization(Long.parseLong(orgId));
		mObj.setCategoryCode(catCode);
		mObj.setSubInvCode(subInv);
		mObj.setItemId(Long.parseLong(itemId));
		mObj.setDbfNr(dbfNr);
		mObj.setPartyId(partyId);
		// Locator 0 is set, so the locator is not used as a filter value.
		mObj.setLocatorId(0L);
		// searchParam7 is the typed search text passed to the serial lookup. A null Vector is
		// treated as no serials.
		Vector v = mObj.getSerial(searchStr);
		if(v!=null){                           
            int size = v.size();       
            for(int i = 0; i < size; i++) 
            {                              
                String serialId = (String)v.elementAt(i);
                outParam.append(",").append(serialId);           
            }                                                
        }
		// Still equal to "|" means no serial was appended, so the no-data text is sent between the
		// bars.
		if ("|".equals(outParam.toString())) {
		    outParam.append("No serial numbers found");
        }
    } catch (Exception e) {
	    outParam.append(e.getMessage());
    } 
    finally {
	    outParam.append("|");
    }
       	
    return outParam.toString();
    }



  /*
   * Helper method to fetch the part status codes for a selected org
   */
private String getPartStatusCodes(Map parameters)
{
  // Despite its name, errorString holds the whole reply: one option per part status, then any
  // exception message, framed by bars.
  String errorString = "|";
    try {
      String orgId = (String)parameters.get("searchParam1");
      String subInv = (String)parameters.get("searchParam2");
      String category = (String)parameters.get("searchParam3");
      String itemID = (String)parameters.get("searchParam4");
      
      Materials materials = new Materials();
      materials.setConnection(conn);
      materials.setOrganization(Long.parseLong(orgId));
      materials.setCategoryCode(category);
      materials.setSubInvCode(subInv);
      materials.setItemId(Long.parseLong(itemID));
      
      // The org, category, subinventory and item set above must be in place before
      // executePartStatus. nextPartStatus then walks the rows.
      materials.executePartStatus();
      while(materials.nextPartStatus()){
              String partStatus = materials.getPartStatusName();
              String description = materials.getPartStatusDesc();
              // The status name is the option value and its description the label. Nothing is
              // preselected.
              errorString += "<option value='" +HtmlWriter.preformat(partStatus)+ "'>" +
                HtmlWriter.preformat(description)+"</option>";
      }
      
    }catch(Exception e){
        // A non-numeric org or item id ends up here, and its message replaces the options.
        errorString += e.getMessage();
    }finally{
        errorString += "|";
    }
  return errorString;
}

/**
 * Sets the context segment of the flexfield named by searchParam2 to the value in searchParam1.
 * The reply is "|SUCCESS|" when the value is accepted and "|, <prompt> : <messages>|" when it is
 * rejected. A failed initialization or a disabled flexfield gives "||".
 */
private String updateDFFContext(Map parameters)
{
  String errorString = "|";
    try {
      CSFDescriptiveFlexfield dbFlexfield = new CSFDescriptiveFlexfield();
      String value = (String)parameters.get("searchParam1");
      String debriefDFF = (String)parameters.get("searchParam2");
      String contextVal = (String)parameters.get("searchParam3");
      
      // This first initialize result is only logged. The condition below initializes again and
      // uses that second result.
      boolean result = dbFlexfield.initialize("CSF",debriefDFF,cont);
      wfsLogger.printStatementLog("DFF initialize: " + result);
      wfsLogger.printStatementLog("DFF Enabled: " + dbFlexfield.isEnabled());
      // Both a successful initialize and an enabled flexfield are required before the context is
      // touched.
      if(dbFlexfield.initialize("CSF",debriefDFF,cont) && dbFlexfield.isEnabled()){
        wfsLogger.printStatementLog(dbFlexfield.toString());
        String dffMsg = setDFFContext(dbFlexfield, value);
        // setDFFContext returns "" when the value is accepted, so a blank message means success.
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
  // retVal stays "" unless the segment rejects the value.
  String retVal = "";
  // The context segment is found by name among the flexfield's segments.
  String contextName = dbFlexfield.getContextSegmentName();
  CSFSegment segment = null;
  int segmentID = -1;
  
  // Finds the index of the segment whose name equals the context segment name. If none matches,
  // segmentID stays -1 and elementAt(-1) below throws, which the calling handlers' catch blocks
  // turn into reply text.
  for(int segLoop=0;segLoop < dbFlexfield.getSegments().size();segLoop++){
    if(((CSFSegment)dbFlexfield.getSegments().elementAt(segLoop))
                     .getName().equals(contextName)){
      segmentID = segLoop;
      break;
    }
  }
  // The precondition is that the flexfield has a segment named as its context segment.
  segment = (CSFSegment)dbFlexfield.getSegments().elementAt(segmentID);

    // A rejected value adds ", <prompt> : <messages>". The leading comma is why callers check for
    // a blank result rather than for null.
    if(!segment.setValue(value)){
      retVal += ", "+segment.getPrompt()+" : " + 
                     segment.getErrorStack().getAllMessages();
    
    }
  return retVal;
}

/**
 * Renders the HTML fields of a descriptive flexfield for one record. Undisplayed segments become
 * hidden inputs, plain LOV segments become select boxes, and the rest become text, date or search
 * inputs. Field names are <prefix>dff<index>, where prefix is "h" for CSF_DEBRIEF_HEADERS. The
 * save handlers read those names back with a suffix added, such as hdff<index>_used_0.
 */
private String getDFFContextDOM(Map parameters)
{
  String errorString = "|";
  // preTag is fixed to "linear", so the check below always sets preTagStyle to "none".
  String preTag = "linear";
  String preTagStyle = "fieldcontain";

  if("linear".equals(preTag)){
    preTagStyle = "none";
  }
  try {
    GeneralResource genRes = new GeneralResource();
    genRes.setConnection(conn);
    // The date mask comes from the ICX_DATE_FORMAT_MASK profile. Its label from the
    // ICX_DATE_FORMATS lookup is shown next to date inputs.
    String dateFormat = genRes.getProfileName("ICX_DATE_FORMAT_MASK");
    String dateMask = genRes.getLookupValue ("ICX_DATE_FORMATS", dateFormat);
    
    CSFDescriptiveFlexfield dbFlexfield = new CSFDescriptiveFlexfield();
    String value = (String)parameters.get("searchParam1");
    String debriefDFF = (String)parameters.get("searchParam2");
    String recordId = (String)parameters.get("searchParam3");
    String tablePrefix = "";
    // Header fields get the "h" prefix so header and line fields can be on the same page without
    // name clashes.
    if("CSF_DEBRIEF_HEADERS".equals(debriefDFF)){
      tablePrefix = "h";
    }
    // The flexfield is initialized for application CSF. Nothing is rendered when initialization
    // fails or the flexfield is disabled.
    boolean initResult = dbFlexfield.initialize("CSF",debriefDFF,cont);
    
    if(initResult && dbFlexfield.isEnabled()){
      
      
      // the record id goes into a where clause, so only numeric ids are used
      if(recordId != null && !"NULL".equals(recordId) && !"0".equals(recordId)
         && recordId.trim().matches("\\d+")){
        try
        {
          // For example, header record 1001 gives "DEBRIEF_HEADER_ID=1001", and any other
          // flexfield code filters on DEBRIEF_LINE_ID.
          String whereClause = "";
          if("CSF_DEBRIEF_HEADERS".equals(debriefDFF)){
            whereClause = "DEBRIEF_HEADER_ID=" + recordId.trim();
          }else{
            whereClause = "DEBRIEF_LINE_ID=" + recordId.trim();
          }
          // The where block makes the flexfield load that record's stored segment values.
          dbFlexfield.setWhereBlock(whereClause);
        }
        catch(FlexException e)
        {
          // A rejected where block is only logged, and rendering goes on.
          wfsLogger.printExceptionLog(e);
        }
       }
      
      String dffMsg = "";
      // The context is set first, when given, so that the segments of that context are the ones
      // rendered.
      if(value != null && !"".equals(value)){
        dffMsg = setDFFContext(dbFlexfield, value);
      }
      wfsLogger.printStatementLog(dffMsg);
      wfsLogger.printStatementLog(dbFlexfield.toString());
      // The escaped flexfield title starts the markup.
      String dffHTML = HtmlWriter.preformat(dbFlexfield.getTitle());
      CSFSegment segment = null;
      String contextSegment = dbFlexfield.getContextSegmentName();
          
      for(int segLoop=0;segLoop < dbFlexfield.getSegments().size();segLoop++){
          segment = (CSFSegment)dbFlexfield.getSegments().elementAt(segLoop);
            
          // Undisplayed segments still travel with the form as hidden inputs holding their current
          // values, so a later save sees them.
          if(!(segment.isDisplayed())){
            dffHTML += "<input type='hidden' name='"+tablePrefix+"dff"+segLoop+  
                                   "' value='" +HtmlWriter.preformat(segment.getValue())+"' />";
            
            continue;
          }
          
          // A select box is used only for an independent, non-date LOV segment. Dependent LOV
          // segments get a search input instead, because their list depends on other segment
          // values.
          if(segment.hasLOV()&& !(segment.isDependant()) && !(segment.isDate()) &&
            !(segment.isDateTime())){
            String onChangeAttr = "";
            String classAttr = "";
            // Only the context segment gets the updateDFFContext change handler and the dffContext
            // class, so changing it can reload the fields.
            if(segment.getName().equals(contextSegment)){
              onChangeAttr = " onchange=\"updateDFFContext(this, \'"+debriefDFF+"\');\" ";
              classAttr = " class=\'dffContext\' ";
            }
            // Wrapped in a div with id "<prefix>dff<index>Div". A required segment's label is
            // prefixed with "*".
            dffHTML +="<div id='"+tablePrefix+"dff"+segLoop+"Div'>" +
                      "<label for='"+tablePrefix+"dff"+segLoop+"'><small>" +
                      HtmlWriter.preformat((segment.isRequired() ? "*" : "") +
                             segment.getPrompt()) +
                      "</small></label>" +
                        "<select data-mini='true' name='"+tablePrefix+ 
                        "dff"+segLoop+"' " +onChangeAttr+classAttr
                        +">";
                        
            // Passing null asks for the full value list, with no filter.
            Vector lovValues = segment.getLOVData(null);
            String[] rowValues = null;
            String selectedAttr = "";

            // Optional segments get a leading blank option so the value can be cleared.
            if(!segment.isRequired()){
              dffHTML+="<option value='' />";
            }

            // A null list is treated as empty, leaving only the blank option, if any.
            for(int lovLoop=0;lovValues != null && lovLoop<lovValues.size();lovLoop++){
                  rowValues = (String[])lovValues.elementAt(lovLoop);
                  selectedAttr = "";
                  // The option whose code equals the current segment value is preselected.
                  if(segment.getValue().equals(rowValues[0])){
                    selectedAttr = "selected='selected'";
                  }
                  // Element 0 is the code. Element 1 is the label, and the code is shown when
                  // element 1 is null.
                  dffHTML += "<option value='"+HtmlWriter.preformat(rowValues[0])+"' "+
                             selectedAttr+ " >"+
                             HtmlWriter.preformat((rowValues[1] != null ? rowValues[1] : rowValues[0])) + "</option>";
            }
            dffHTML+="</select></div>";
            
            
          }else{
            // Every segment that is not rendered as a select box gets a div and a label built the
            // same way.
            dffHTML +="<div id='"+tablePrefix+"dff"+segLoop+"Div'>"; 
            if(segment.isDependant()){
              if(segment.hasLOV()){
            
              }
            }
            
                // The label carries "*" for required segments, the same as in the select branch.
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

          // Dependent LOV segments use a search input, date and date-time segments a date input,
          // and all others plain text.
          if(segment.isDependant() && segment.hasLOV()){
            dffHTML += "<input data-mini='true' type='search' ";
          }else{
            if(segment.isDate() || segment.isDateTime()){
              dffHTML += "<input data-mini='true' type='date' ";
            }else{
              dffHTML += "<input data-mini='true' type='text' ";
            }
          }
         
            
                          // Every input gets the current value and the <prefix>dff<index> name.
                          // Its blur handler hides any open AJAX list.
                          dffHTML +=" value='" +HtmlWriter.preformat(segment.getValue()) + 
                                    "' name='"+
                          tablePrefix+"dff"+ 
                            segLoop+ "' onblur='hideAjaxList();' />";
          // Dependent LOV segments also get a search button and a hidden result list.
          if(segment.isDependant()){
              if(segment.hasLOV()){
                dffHTML += "</td><td width='5%'>";
                // The list id is "<PREFIX>DFFLOV_<column>". For example, header column COL1 gives
                // "HDFFLOV_COL1". The click handler passes this id to getLOV.
                dffHTML += "<a href='#' onclick='resetPageCounts();getLOV(this, " +
                "\""+tablePrefix.toUpperCase()+"DFFLOV_"+segment.getColumnName()+"\");' "+
                "data-role='button' data-icon='search' data-iconpos='notext'>Search</a>";
                dffHTML += "</td></tr></table>";
                // The hidden list div has the same id that the search button passes to getLOV.
                dffHTML +=
                "<div id='"+tablePrefix.toUpperCase()+"DFFLOV_"+segment.getColumnName()+"' data-inline='true' class='ajaxlist' style='display:none'><ul data-role='listview' data-theme='c' class='ui-listview'></ul></div>";
              }
            
            }
            
                // Date segments show a picker image and the mask label. A date-time segment has
                // "23:59" appended with no space, so mask label M is shown as "(M23:59)".
                if(segment.isDate()||segment.isDateTime()){
                  dffHTML+="<a href='#' onclick=''>"+
                    "<img src='/OA_MEDIA/csfwDatePicker.gif' alt='Pick'></img></a>"+
                    "<h3>("+HtmlWriter.preformat(dateMask)+
                    ((segment.isDateTime()) ? "23:59" : "" )+")</h3>";
                }
              
              dffHTML +="</div>";
              
          }
          
      }
      
      // The markup is appended only when the flexfield is enabled. Otherwise the reply is "||".
      errorString += dffHTML;
    }
  
    
  }catch(Exception e){
      // The exception message replaces the markup between the bars.
      errorString += e.getMessage();
  }finally{
    errorString += "|";
  }
  return errorString;
}

/**
 * Answers a search on a dependent flexfield segment. It rebuilds the flexfield from the posted
 * field values, then lists the LOV rows of the column named in dffLovColumn. The reply is
 * "|<label>$$$<value>$$$<label>$$$<value>|", where label is "<element 1> - <element 2>" and value
 * is element 1. With no rows it is "|No results found$$$|".
 */
private String getDFFLov(Map parameters)
{
  String lovVal = "|";
  String retVal = "";
  try {
    GeneralResource genRes = new GeneralResource();
    genRes.setConnection(conn);
    String dateFormat = genRes.getProfileName("ICX_DATE_FORMAT_MASK");
    String dateMask = genRes.getLookupValue ("ICX_DATE_FORMATS", dateFormat);
    
    CSFDescriptiveFlexfield dbFlexfield = new CSFDescriptiveFlexfield();
    // dffContextVal, dffCode, dffLovColumn and parentId are named request fields, which is why
    // this handler receives the full params map.
    String dffContextVal = (String)parameters.get("dffContextVal");
    String dffCode = (String)parameters.get("dffCode");
    String action = (String)parameters.get("dffLovColumn");
    String uniqueId = (String)parameters.get("parentId");
    String dbfHdrId = (String)parameters.get("dbfHdrId");
    String tablePrefix = "";
    // Same "h" prefix rule as when the fields were rendered, so the posted names line up.
    if("CSF_DEBRIEF_HEADERS".equals(dffCode)){
      tablePrefix = "h";
    }
    
    // Initialized for application CSF. A failed or disabled flexfield falls through to the
    // no-results reply.
    boolean initResult = dbFlexfield.initialize("CSF",dffCode,cont);
    if(initResult && dbFlexfield.isEnabled()){
      // The context is set before the segments, so the segment list matches the chosen context.
      String dffMsg = setDFFContext(dbFlexfield, dffContextVal);
      wfsLogger.printStatementLog(dffMsg);
      wfsLogger.printStatementLog(dbFlexfield.toString());
     
      CSFSegment segment = null;
      String contextSegment = dbFlexfield.getContextSegmentName();
      String segmentValue = "";
      String lovCol = null;
      String lovVal1 = null;
      wfsLogger.printStatementLog(parameters);
    
      
      // Each segment's value is read from "<prefix>dff<index>_<parentId>" and trimmed. For
      // example, segment 1 of a header with parentId used_0 reads "hdff1_used_0".
      for(int segLoop=0;segLoop < dbFlexfield.getSegments().size();segLoop++){
          segment = (CSFSegment)dbFlexfield.getSegments().elementAt(segLoop);

            // A missing field gives null, which is passed to setValue unchanged.
            segmentValue = (String)parameters.get(tablePrefix+"dff"+segLoop+"_"+uniqueId);

            if(segmentValue != null){
              segmentValue = segmentValue.trim();
            }
          
            
            // The posted text of the searched column becomes the LOV filter value.
            if(segment.getColumnName().equals(action)){
              lovCol = segment.getColumnName();
              lovVal1 = segmentValue;
            }
            
            // Every segment is set so that dependent value sets can see their parent values.
            // Rejected values are only collected in dffMsg.
            if(!segment.setValue(segmentValue)){
              dffMsg += ", "+segment.getPrompt()+" : " +
              segment.getErrorStack().getAllMessages();
            }
      }
      
            
      // Nothing is listed when no segment's column matches dffLovColumn.
      if(lovCol != null){
        segment = null;
        String[] rowValues = null;  
        Vector lovValues = null;
        for(int segLoop=0;segLoop < dbFlexfield.getSegments().size();segLoop++){
          segment = (CSFSegment)dbFlexfield.getSegments().elementAt(segLoop);
          if(segment.getColumnName().equals(lovCol)){
            // Only the first segment with that column is used, and its LOV is filtered by the
            // posted text.
            lovValues = segment.getLOVData(lovVal1);
            break;
          }
        }
        // A null list adds the no-records message to dffMsg. The reply then falls to the
        // no-results text below.
        if(lovValues == null){
              dffMsg = dffMsg+", "+MessageDictionary.getMessage(cont, "CSF", "CSFW_NO_RECORDS");
        }else{
          for(int lovLoop=0;lovLoop<lovValues.size();lovLoop++){
                rowValues = (String[])lovValues.elementAt(lovLoop);
                String lovVal2 = rowValues[1];
                String lovVal3 = lovVal2 + " - " +((rowValues[2] != null) ? rowValues[2] : "") ;
                // The separator goes before every row except the first, so the reply never starts
                // with "$$$".
                if(!"|".equals(lovVal)){
                  lovVal += "$$$";
                }
                lovVal +=lovVal3+"$$$"+lovVal2;
          }
      
        }
        
      }
    
    }

    // Still "|" means no row was added, so the no-results text is sent with a trailing "$$$".
    if("|".equals(lovVal)){
      lovVal += "No results found$$$";
    }

  } catch( Exception e )
    { 
      // The exception message is followed by "$$$" and the empty retVal, keeping the label/value
      // shape.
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
 * Recomputes flexfield values after an LOV pick. It sets the context, feeds in the posted values
 * of the segments before the LOV column, and replies each segment's resulting value as
 * "<fieldId>$##$<value>" pairs joined by "$##$". For example:
 * "|dff0_used_0$##$A$##$dff1_used_0$##$NULL|".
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
    
    // Initialized for application CSF. A failed or disabled flexfield leaves the reply as "||".
    boolean initResult = dbFlexfield.initialize("CSF",dffCode,cont);
    if(initResult && dbFlexfield.isEnabled()){
      // dffMsg starts with any context error, so a rejected context turns the whole reply into an
      // error.
      String dffMsg = setDFFContext(dbFlexfield, dffContextVal);
      wfsLogger.printStatementLog(dffMsg);
      wfsLogger.printStatementLog(dbFlexfield.toString());
          
      CSFSegment segment = null;
      String segmentValue = "";
      wfsLogger.printStatementLog(parameters);
    
      
      // values are set only for the segments before the LOV column
      for(int segLoop=0;segLoop < dbFlexfield.getSegments().size();segLoop++){
          // Segments are walked in flexfield order. The loop stops at the LOV column, so that
          // segment and the ones after it keep the values the flexfield holds.
          segment = (CSFSegment)dbFlexfield.getSegments().elementAt(segLoop);
                    
            // Stops before setting the picked column itself.
            if(segment.getColumnName().equals(action)){
              break;
            }

            // Posted values come from "<prefix>dff<index>_<parentId>" and are trimmed when
            // present.
            segmentValue = (String)parameters.get(tablePrefix+"dff"+segLoop+"_"+uniqueId);

            if(segmentValue != null){
              segmentValue = segmentValue.trim();
            }
          
            // Rejected values are joined as ", <prompt> : <messages>" and sent back in place of
            // the data.
            if(!segment.setValue(segmentValue)){
              dffMsg = dffMsg+", "+segment.getPrompt()+" : " +
              segment.getErrorStack().getAllMessages();
            }
      }
      
      // Any collected message gives "|ERROR<messages>$##$" and no segment data.
      if(dffMsg != null && !"".equals(dffMsg.trim())){
        lovVal = "|ERROR"+dffMsg+"$##$";
      }else{
        // Every segment, including the ones not set above, is reported.
        String contextSegment = dbFlexfield.getContextSegmentName();
        for(int segLoop=0;segLoop < dbFlexfield.getSegments().size();segLoop++){
            CSFSegment retSegment = (CSFSegment)dbFlexfield.getSegments().elementAt(segLoop);

            String dffValue = retSegment.getValue();
             
            // The field id repeats the client's naming, so the client can write each value back to
            // its own input.
            String elemId = tablePrefix+"dff"+segLoop +"_"+uniqueId;
            String tempVal = dffValue;
            // Null or blank values are sent as the literal NULL so that no pair is empty.
            if(tempVal == null || "".equals(tempVal)){
              tempVal="NULL";
            }
            // A separator goes before every pair after the first.
            if(segLoop>0){
              lovVal += "$##$";
            }
            lovVal +=elemId+"$##$"+tempVal;
            
        }      
      }
    }
  } catch( Exception e )
    { 
      // An exception replaces the whole reply with "|ERROR<message>$##$".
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
 * Saves the header part of a debrief: problem code, resolution code and summary on the incident,
 * then the header flexfield. Errors are joined with "$#$" and thrown together at the end, giving
 * "|ERROR|<errors>|". Otherwise the reply is "|SUCCESS|<messages>|", or "||" when nothing was
 * changed.
 */
private String saveDebriefHeader(Map parameters)
{
  String retStr = "|";
  try{
    
    // Every field is read from the full params map and a missing one becomes "". Fields ending in
    // "_used_0" belong to the header row.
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
    
    // A blank code or the "-999999" placeholder means no problem code was chosen, and the update
    // is skipped. The incident id must parse as a long.
    if(!(probCode.trim()).equals("") && !probCode.trim().equals("-999999")){
      dbQueryRequest.setConnection(conn);
      // A false result adds an error but does not stop the steps below.
      etBool = dbQueryRequest.updateProblemCode(Long.parseLong(incidentId), probCode);
      if(etBool){
        displayMsg+= MessageDictionary.getMessage(cont, appName, 
                  "CSFW_PROB_CODE_S")+"$#$";
      }else{
        errorMsg += MessageDictionary.getMessage(cont, appName, 
                   "CSFW_PROB_CODE_E")+"$#$";
      }
    }
    // Closed whether or not the problem-code update ran.
    dbQueryRequest.close();
        
    // The resolution is updated only for a real code, using the same "-999999" placeholder rule.
    // The summary goes with it.
    if(!(resCode.trim()).equals("")&&!resCode.trim().equals("-999999")){
      UpdateRequestResolution req = new UpdateRequestResolution();
      req.setConnection(conn);
      req.setIncidentId(Long.parseLong(incidentId));
      req.setResolutionCode(resCode);
      req.setResolutionSummary(resSummary);
      // A false result adds the bean's own error text. A true result adds the success message.
      etBool = req.executeUpdate();
      if(!etBool){
        errorMsg +=req.getError()+"$#$";
      }else{
        displayMsg+= MessageDictionary.getMessage(cont, appName, 
                  "CSFW_RES_UPDATED")+"$#$";
      }
    
    }
    String [][] validateList = null;
    // Header flexfield code. Its fields were rendered with the "h" prefix.
    String debriefDFF = "CSF_DEBRIEF_HEADERS";
    CSFDescriptiveFlexfield dbFlexfield = new CSFDescriptiveFlexfield();
    boolean initResult = dbFlexfield.initialize("CSF",debriefDFF,cont);
      
      // the header id goes into a where clause, so only numeric ids are used
      if(initResult && dbFlexfield.isEnabled() && dbfHdrId.matches("\\d+")){
        // The where block points the flexfield at this header's stored record before the segments
        // are set.
        String whereBlock = "DEBRIEF_HEADER_ID=" + dbfHdrId; 
        dbFlexfield.setWhereBlock(whereBlock);
        CSFSegment segment = null;
        String segmentValue = "";
        boolean isValidate = false;
        String errorInfo = "";
        String contextName = dbFlexfield.getContextSegmentName();
        wfsLogger.printStatementLog("contextSegmentName : " +
        contextName);
        // Segment values come from "hdff<index>_used_0" and are trimmed when present.
        for(int segLoop=0;segLoop < dbFlexfield.getSegments().size();segLoop++){
            segmentValue = (String)parameters.get("hdff"+segLoop+"_used_0");
            segment = (CSFSegment)dbFlexfield.getSegments().elementAt(segLoop);

            if(segmentValue != null){
              segmentValue = segmentValue.trim();
            }
            wfsLogger.printStatementLog("Segment value for " +
            segment.getName() +
            " = " + segmentValue);
            // A rejected segment adds "<prompt> : <messages>" followed by "$#$" twice and blocks
            // validation.
            if(!segment.setValue(segmentValue)){
              isValidate = true;
              errorInfo = segment.getPrompt()+" : " +
                          segment.getErrorStack().getAllMessages() +
                          "$#$";
              errorMsg += errorInfo+"$#$";
            
            }
            
            
      
        }
        // Cross-segment validation runs only when every segment accepted its value.
        if(!isValidate){
          validateList = dbFlexfield.validate();
        }
        // A null validation result means the flexfield failed. Its error stack text joins the
        // errors.
        if(!isValidate && validateList == null){
          errorInfo+= dbFlexfield.getDFFErrorStack().getAllMessages() +
              "$#$";
          errorMsg += errorInfo+"$#$";
        }
        
            // The flexfield is updated only when no error has been collected so far, including
            // problem and resolution errors.
            if("".equals(errorMsg)){
                
                // A false update adds the flexfield's error stack to the errors, which then throw
                // below.
                if(dbFlexfield.update(dbfHdrId)){
                  displayMsg+=
                  MessageDictionary.getMessage(cont, appName, 
                              "CSFW_DEBRIEF_UPDATED");
                }else{
                  errorMsg+= dbFlexfield.getDFFErrorStack().getAllMessages();
                }
            }      
      }
      
    // Problem and resolution updates ran before this point, so an ERROR reply can follow changes
    // those calls already issued.
    if(!"".equals(errorMsg)){
      throw new Exception(errorMsg);
    }
    
    // With no messages at all the reply stays "||".
    if(!("".equals(displayMsg))){
      retStr += "SUCCESS|"+displayMsg;
    }
  }catch(Exception e){
    wfsLogger.printExceptionLog(e);
    // The reply carries "ERROR|" and the joined messages.
    retStr += "ERROR|" + e.getMessage();
  }finally{
    retStr += "|";
  }
  return retStr;
}


  /**
   * Validates and saves one material debrief line and can post it. Line fields arrive as
   * "<field>_<parentId>", and the part of parentId before the first "_" becomes the line type, so
   * "doa_3" gives DOA. All messages are collected in errorString and thrown together, giving
   * "|ERROR|<row>|<messages>|". An unconfirmed negative balance gives
   * "|CONFIRM_POPUP_WARN|<row>|". Otherwise the reply starts with SUCCESS or UPDATED and ends with
   * POSTED, FAILED or NOPOST.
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
      // A missing header field becomes "", so any later Long.parseLong on it throws and the reply
      // becomes ERROR.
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
      // parentId must contain "_". Otherwise substring(0, -1) throws before rowIndex is read,
      // giving "|ERROR||<message>|".
      String type               = parentId.substring(0, parentId.indexOf("_")).toUpperCase();
      String itemId             = (String)paramValues.get("itemId") == null ? "" : (String)paramValues.get("itemId");
      String uomCode            = (String)paramValues.get("uom") == null ? "" : (String)paramValues.get("uom");

      //This is the row index for this row
      rowIndex                  = (String)paramValues.get("row") == null ? "" : (String)paramValues.get("row");

      //these fields are common for all material lines
      String subInvOrgId = (String)paramValues.get("subOrg_"+parentId) == null ? "" : (String)paramValues.get("subOrg_"+parentId);
      // subOrg is read just above as "<subinventory>$<orgId>" and split further down.
      String busProcId          = (String)paramValues.get("busProc_"+parentId) == null ? "" : (String)paramValues.get("busProc_"+parentId);
      String sacId              = (String)paramValues.get("sac_"+parentId) == null ? "" : (String)paramValues.get("sac_"+parentId);
      String quantityVal        = (String)paramValues.get("qty_"+parentId) == null ? "" : (String)paramValues.get("qty_"+parentId);
      String reasonCd           = (String)paramValues.get("reasonCd_"+parentId) == null ? "" : (String)paramValues.get("reasonCd_"+parentId);
      String serviceDate        = (String)paramValues.get("serviceDate_"+parentId) == null ? "" : (String)paramValues.get("serviceDate_"+parentId);

      //material related fields
      String destinationOrgId   = (String)paramValues.get("destOrgId_"+parentId) == null ? "" : (String)paramValues.get("destOrgId_"+parentId);
      // The destination, shipping, serial, lot, revision, locator and instance fields all use the
      // same parentId suffix.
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
      String recoveredInstNumber  = (String)paramValues.get("recoveredPart_"+parentId) == null ? "" : (String)paramValues.get("recoveredPart_"+parentId);
      String recoveredSerial = (String)paramValues.get("recoveredSerial_"+parentId) == null ? "" : (String)paramValues.get("recoveredSerial_"+parentId);
      String parentInstNumber1 = (String)paramValues.get("parentProduct_"+parentId) == null ? "" : (String)paramValues.get("parentProduct_"+parentId);
      String parentSerial = (String)paramValues.get("parentSerial_"+parentId) == null ? "" : (String)paramValues.get("parentSerial_"+parentId);
      String partStatusId = (String)paramValues.get("partStatusCd_"+parentId) == null ? "" : (String)paramValues.get("partStatusCd_"+parentId);
      String retReasonId = (String)paramValues.get("retReasonCd_"+parentId) == null ? "" : (String)paramValues.get("retReasonCd_"+parentId);

      // A missing isProjects flag means "NO", so no project checks run.
      String isProject  = (String)paramValues.get("isProjects") == null ? "NO" : (String)paramValues.get("isProjects");
      String projectId = (String)paramValues.get("projectId_" + parentId) == null ? "" : (String)paramValues.get("projectId_" + parentId);
      String projectIdTxt = (String)paramValues.get("projectNr_" + parentId) == null ? "" : (String)paramValues.get("projectNr_" + parentId);
      String projectTaskTxt = (String)paramValues.get("projectTaskNr_" + parentId) == null ? "" : (String)paramValues.get("projectTaskNr_" + parentId);
      String projectTaskId = (String)paramValues.get("projectTaskId_" + parentId) == null ? "" : (String)paramValues.get("projectTaskId_" + parentId);
      String expOrgId = (String)paramValues.get("expOrgId_" + parentId) == null ? "" : (String)paramValues.get("expOrgId_" + parentId);
      String expOrganizationTxt = (String)paramValues.get("expOrg_" + parentId) == null ? "" : (String)paramValues.get("expOrg_" + parentId);

      // A value of "save" means the user already confirmed the negative-balance warning.
      confirmSaveFlag = (String)paramValues.get("confirmSaveFlag") == null ? "" : (String)paramValues.get("confirmSaveFlag");

      // Both dates are upper-cased before parsing, and the service date is saved in that form.
      serviceDate = serviceDate.toUpperCase();
      returnDate = returnDate.toUpperCase();

      //local variables to store sac segment values
      String billingTypeId = "";
      // These hold the sixteen "#"-separated parts of the sac value.
      String txnTypeId = "";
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
      // The customer flags are always sent as "N".
      String custIncl = "N";
      String custFollwUp = "N";
      String custRefund = "N";

      //To store the client side error messages
      String errorString = "";

      // StringTokenizer treats "##" as one separator, so "a##b" gives two tokens. A value with
      // fewer than sixteen parts throws NoSuchElementException, and the reply becomes ERROR.
      if (!"".equals(sacId))
      {
        // Empty parts are encoded as "$$". The checks below turn them back into "0" for the
        // billing type and "" for all the others.
        StringTokenizer sTokens = new StringTokenizer(sacId, "#");

        billingTypeId = sTokens.nextToken();
        txnTypeId = sTokens.nextToken();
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

        // The billing type defaults to "0", not "", because it is passed on as a number.
        if ("$$".equals(billingTypeId))
        {
          billingTypeId = "0";
        }
        if ("$$".equals(txnTypeId))
        {
          txnTypeId = "";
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
      // Both org and subinventory come from the single subOrg field.
      String subInvCode = "";

      // For example, "STORES$101" gives subInvCode "STORES" and orgId "101". A value without "$"
      // throws here.
      if (!"".equals(subInvOrgId))
      {
        subInvCode = subInvOrgId.substring(0, subInvOrgId.indexOf("$"));
        orgId = subInvOrgId.substring(subInvOrgId.indexOf("$") + 1);
      }

      // Shared for item, profile and date lookups throughout the checks below.
      GeneralResource r1 = new GeneralResource();
      DateHandler d2 = new DateHandler();
      r1.setConnection(conn);

      // A blank orgId or itemId throws here. An item that is not assigned to the org stops the
      // save at once, before any other check.
      String itemNr = r1.getItemNumber(Long.parseLong(orgId),
          Long.parseLong(itemId));
      if (itemNr == null || "".equals(itemNr))
      {
        throw new Exception("The item is not assigned to the selected organization.");
      }

      // This bean is set up with org, category, subinventory and item, and the serial and instance
      // lookups below read from it.
      Materials m = new Materials();
      m.setConnection(conn);

      m.setOrganization(Long.parseLong(orgId));
      m.setCategoryCode(categoryId1);
      m.setSubInvCode(subInvCode);
      m.setItemId(Long.parseLong(itemId));

      // instanceId starts blank and is filled from the serial or the instance number.
      String instanceId = "";
      String crossValFailure = "NO";
      String instanceIDParent = "";
      String recoveredInstanceId = "";

      // crossValFailure is always "NO" at this point, so only a non-blank serial number triggers
      // the lookup. Any failure in the serial lookup is swallowed, and the posted lot, revision,
      // locator and instance values are kept.
      if (!serialNumberVal.trim().equals("") && (crossValFailure.equals("NO")))
      {
        try
        {
          // The returned array holds, in order, lot, revision, locator, instance id and instance
          // number. Those values replace what was posted.
          String[] others = m.getOthersFromSerialNumber(serialNumberVal, categoryId1,
              Long.parseLong(itemId));
          lotNumberVal = others[0];
          revisionNumberVal = others[1];

          // The locator is taken from the serial only for ORDER lines.
          if (categoryId1.trim().equals("ORDER"))
            locatorIdVal = others[2];

          // instanceId filled here means the lookup by instance number below is skipped.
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

      // Only a typed instance number with no id from the serial is resolved here.
      if (!instanceNumber.trim().equals("") && (instanceId.trim().equals("")))
      {
        // A number that does not resolve leaves instanceId blank, which is reported below as an
        // invalid instance.
        instanceId = m.getInstanceId(instanceNumber, Long.parseLong(itemId));
      }

      // Instance details override lot and revision, and also the locator for ORDER lines.
      if (!instanceId.trim().equals(""))
      {
        String[] others = m.getOthersFromInstanceId(Long.parseLong(instanceId),
            categoryId1);
        lotNumberVal = others[0];
        revisionNumberVal = others[1];

        // Same ORDER-only rule for the locator as in the serial step.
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

      // A non-blank line id other than "0" means update. For example, "5501" sets update to 1 and
      // tempLineId to 5501.
      if (!lineId.trim().equals("") && !lineId.trim().equals("0"))
      {
        update = 1;
        tempLineId = Long.parseLong(lineId);
      }

      // When set, the line is not saved. The client is asked to confirm first.
      String eoMessage  = "";

      // The date mask comes from the ICX_DATE_FORMAT_MASK profile. dateMaskLabel is its display label
      // and is only used to fill &P_FORMAT in error text.
      String dateMask = r1.getProfileName("ICX_DATE_FORMAT_MASK");
      String dateMaskLabel = r1.getLookupValue("ICX_DATE_FORMATS", dateMask);

      // The same mask is used again below for the return date and the client's current date.
      d2.setDateFormat(dateMask);

      // The service date must parse with the profile mask. Otherwise CSFW_DATE_BAD is added.
      d2.setDate(serviceDate);

      //Validate the serviceDate
      if (d2.isParsable())
      {
        m.setConnection(conn);

        // A non-null result means the date is out of range for the incident. messages[0] is the
        // bound shown in the warning.
        String[] messages = m.checkServiceDate(serviceDate,dateMask,Long.parseLong(eventIdVal));

        if (messages != null)
        {
          String warning = MessageDictionary.getMessage(cont,appName,"CSFW_MAT_SERVICE_DATE");

          String varName = "&P_DATE";

          // The first "&P_DATE" is replaced with " <bound> ". For example, "after &P_DATE" with
          // bound B becomes "after  B ".
          int index = warning.indexOf(varName);

          if (index != -1)
          {
            warning = warning.substring(0, index) + " " +
                      messages[0] + " " +
                      warning.substring(index +
                                        (varName.length()));
          }
          errorString += warning + "$#$";
        }
      }
      else
      {
        // Only the first "&P_FORMAT" in the message is replaced, with the mask label padded by
        // spaces.
        String errMsg = MessageDictionary.getMessage(cont, appName,
            "CSFW_DATE_BAD");
        String varName = "&P_FORMAT";

        int index = errMsg.indexOf(varName);
        if (index != -1)
        {
          errMsg = errMsg.substring(0, index) + " " +
                     dateMaskLabel + " " +
                     errMsg.substring(index +
                                      (varName.length()));
        }
        errorString += errMsg + "$#$";
      }

      // Stays blank unless the org allows negative balances and the parts-availability profile is
      // Y.
      String quantityWarning = "";


      // When both a lot and a revision are set, the revision must be one of the lot's revisions.
      if (!lotNumberVal.trim().equals("") && !revisionNumberVal.trim().equals(""))
      {
        // A found flag stays 0 unless some revision equals the given one, which adds
        // CSFWINVALIDREVISION.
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

      // Return lines need a return reason. Trackable items that are not serial-controlled also
      // need an instance when attr9Id is "Y".
      if ("RETURN".equals(categoryId1))
      {
        // A "Y" result marks the item as trackable in this org.
        String validTrack = m.getTrackable(Long.parseLong(orgId), Long.parseLong(itemId));


        if ("Y".equals(validTrack))
        {
          SubInvTransfer subInvObj = new SubInvTransfer();
          subInvObj.setConnection(conn);
          subInvObj.setOrgId(Long.parseLong(orgId));
          subInvObj.setItemId(Long.parseLong(itemId));
          subInvObj.executeCode();

          // Serial control codes 2, 5 and 6 count as serial-controlled, the same rule
          // getItemControlString uses.
          int serial = subInvObj.getSerialized();

          // A serialized item already names its instance through its serial, so only the other
          // control codes require an instance number here.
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

        // A blank return reason is an error for every return line.
        if ("".equals(retReasonId))
        {
          String errMsg = MessageDictionary.getMessage(cont, appName,"CSFW_RET_REASON_MUST");
          errorString += errMsg + "$#$";
        }
      }

      // A typed instance number must resolve to an id and pass crossValidationFailed for the item.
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
          // A true result means the instance does not fit the item, which adds
          // CSFW_INVALID_INSTANCE.
          boolean crossInfail = m.crossValidationFailed(Long.parseLong(itemId),Long.parseLong(instanceId),instanceNumber);
          if (crossInfail)
          {
            String errMsg = MessageDictionary.getMessage(cont, appName,
                "CSFW_INVALID_INSTANCE");
            errorString += errMsg + "$#$";
          }
        }
      }

      // Lines that are not returns are checked against available stock for the assignment.
      if (!"RETURN".equals(categoryId1))
      {
        CsfwQuantity q1 = new CsfwQuantity();
        q1.setConnection(conn);

        q1.setOrgId(Long.parseLong(orgId));
        q1.setItemId(Long.parseLong(itemId));
        q1.setSubInvCode(subInvCode);
        q1.setTaskAssignmentId(Long.parseLong(taskAssignIdVal));

        // A failed query adds an error. The checks below still run with whatever quantities the
        // bean holds.
        if (!q1.executeQuery() || !q1.executeReservedQty())
        {
          String errMsg = MessageDictionary.getMessage(cont, appName,"CSFW_PROBLEM_ONHAND_QTY");
          errorString += errMsg + "$#$";
        }
        // Reserved quantity is added to on hand. For example, on hand 3 and reserved 1 give 4, and
        // a quantity of 5 exceeds it.
        int oh = q1.getQtyAvailable();
        int rs = q1.getReservedQty();
        int totalAvl = oh + rs;
        // The quantity must parse as a double. Otherwise NumberFormatException turns the reply
        // into ERROR.
        if (Double.parseDouble(quantityVal) > new Double(totalAvl))
        {
          // The org's negative-balance setting picks between a hard error and a warning.
          boolean negQtyFlag = m.isNegQtyAllowed(Long.parseLong(orgId));
          boolean negBalAllowed = negQtyFlag;
          if (!negBalAllowed)
          {
            String negMsg = r1.getProfileName("CSF_DEBRIEF_NEG_BAL_MSG");
            // With negative balances off, a null or "E" CSF_DEBRIEF_NEG_BAL_MSG profile makes this
            // an error. Any other value asks for confirmation instead.
            if ((negMsg == null) || (negMsg.equals("E")))
            {
              String errMsg = MessageDictionary.getMessage(cont, "INV",
                  "INV_NO_NEG_BALANCES");
              errorString += errMsg + "$#$";
            }
            else
            {
              // Confirmation is asked only for a SAVE action that the user has not confirmed yet.
              if (!"save".equals(confirmSaveFlag) && "SAVE".equals(action))
              {
                eoMessage = "CONFIRM_POPUP_WARN";
              }
            }
          }
          else
          {
            // With negative balances allowed, the availability warning is sent only when
            // CSF_DEBRIEF_PARTS_AVAILABILITY is Y, ignoring case.
            String qtyWarn = r1.getProfileName("CSF_DEBRIEF_PARTS_AVAILABILITY");
            if ("Y".equalsIgnoreCase(qtyWarn))
            {
              quantityWarning = MessageDictionary.getMessage(cont,
                  appName, "CSFWVSUB_NEG_BAL");
            }
          }
        }
      }

      // Return lines never carry a parent or recovered product, so those fields are cleared before
      // they are resolved.
      if ((categoryId1.trim().equals("RETURN")))
      {
        parentInstNumber1 = "";
        instanceIDParent = "";
        recoveredInstNumber = "";
        recoveredInstanceId = "";
      }

      // A typed parent instance number must resolve to an id.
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

      // A typed recovered instance number must resolve to an id.
      if (!recoveredInstNumber.trim().equals(""))
      {
        recoveredInstanceId = m.getInstanceIdFromInstanceNumber(recoveredInstNumber);
        if (recoveredInstanceId.trim().equals(""))
        {
          String errMsg = MessageDictionary.getMessage(cont, appName,
              "CSFW_INVALID_RECOVERED_PROD");
          errorString += errMsg + "$#$";
        }
      }

      // When both are set, the recovered product must be a child of the parent.
      if (!"".equals(recoveredInstanceId) && !"".equals(instanceIDParent))
      {
        boolean bRetValue = false;

        try
        {
          // A failed lookup leaves bRetValue false and counts as not a child.
          bRetValue = m.isRecoveredChildOfParent(Long.parseLong(instanceIDParent), Long.parseLong(recoveredInstanceId));
        }
        catch(Exception e)
        {

        }
        // Reported with the same message as an unresolved recovered product.
        if(!bRetValue)
        {
          String errMsg = MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_RECOVERED_PROD");   
          errorString += errMsg + "$#$";
        }
      }

      // A given return date must parse with the mask and must not be before the client's current
      // date.
      if (!returnDate.trim().equals(""))
      {
        d2.setDateFormat(dateMask);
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
                       dateMaskLabel + " " + errMsg.substring(index +
                                          (varName.length()));
            }
            errorString += errMsg + "$#$";
          }
        }
        // The parsed date is read even when parsing failed just above.
        tDate = d2.getDate();

        // Today is formatted with the same mask, so both dates compare at the same precision.
        String currentDate = r1.getClientSysdateWithFormat(dateMask);

        d2.setDateFormat(dateMask);
        d2.setDate(currentDate);

        // The error is raised when today is after the return date. A return date equal to today
        // passes.
        if (d2.getDate().after(tDate))
        {
          String errMsg = MessageDictionary.getMessage(cont, appName,
              "CSF_DEBRIEF_RETURN_DATE_ERR");
          errorString += errMsg + "$#$";
        }
      }

      // The order-type check needs both a source org and a destination org.
      if (!"".equals(orgId) && !"".equals(destinationOrgId))
      {
        Debrief d = new Debrief();
        d.setConnection(conn);

        String tempOrgId = orgId;
        String tempSubInvCode = subInvCode;

        // DOA lines take their source org and subinventory from the default OUT organization
        // instead of the posted ones.
        if ("DOA".equals(type))
        {
          String[] val = null;

          try
          {
            // A null result or a blank org counts as no default.
            val = r1.getDefaultOrgAndSubOUT();
            if ((val == null) || (val[0] == null) || (val[0].trim().equals("")))
              throw new Exception();
          }         
          catch (Exception e)
          {
            // Unlike the other checks, this throws at once with CSFW_NO_DEFAULT_ORG rather than
            // being collected.
            String name = MessageDictionary.getMessage(cont,appName,"CSFW_NO_DEFAULT_ORG");
            throw new Exception(name);
          }
          tempOrgId = val[0];
          tempSubInvCode = val[1];
        }

        // The order type comes from source and destination org and subinventory, with the org ids
        // passed as BigDecimal.
        String itemReturnOrderType = CspTransactionsPub.getpartsreturnordertype(conn, new BigDecimal(tempOrgId), tempSubInvCode,
                                                                                new BigDecimal(destinationOrgId), destinationSubInv);

        // For INTORG_I a blank shipment number is an error only when
        // CSF_SHIPMENT_NUMBER_VALIDATION_STAGE is CSF_DBF_SAVE.
        if ("INTORG_I".equals(itemReturnOrderType) && "".equals(shipmentNumber))
        {
          if ("CSF_DBF_SAVE".equals(r1.getProfileName("CSF_SHIPMENT_NUMBER_VALIDATION_STAGE")))
          {
            String errMsg = MessageDictionary.getMessage(cont, appName,"CSF_DEBRIEF_SHIPNUM_ERR");
            errorString += errMsg + "$#$";
          }
        }
      }

      // With projects on, each of project, task and expenditure org must be typed and resolved to
      // an id.
      if ("YES".equals(isProject))
      {
        // A blank project number adds the MUST message.
        if (projectIdTxt.trim().equals("") ||
            (projectIdTxt.trim().equals("") && 
             projectId.trim().equals("")))
        {
          String errMsg = MessageDictionary.getMessage(cont, appName,"CSFW_PROJECT_NO_MUST");
          errorString += errMsg + "$#$";
        }

        // A typed number without an id means it did not resolve, which adds the INVALID message.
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

      // Stays null unless the line flexfield validates. It is passed to the save as the segment
      // values.
      String values[][] = null;
      // DFF params handling
      CSFDescriptiveFlexfield dff = new CSFDescriptiveFlexfield();
      // The line flexfield is checked only when it initializes and is enabled.
      if ( dff.initialize("CSF","CSF_DEBRIEF_LINES", cont) ) {
        if( !dff.isEnabled() ) {
          // do nothing
        } else {
          // Set when any segment rejects its value, which skips cross-segment validation.
          boolean invalidSegment = false;
          String dffError   =    "";


          // get ContextSegmentName
          String contextSegmentName = dff.getContextSegmentName();
          wfsLogger.printStatementLog("contextSegmentName : " + contextSegmentName);


          // Segment values come from "dff<index>_<parentId>" and are trimmed when present.
          for(int sIdx = 0; sIdx < dff.getSegments().size(); sIdx++)
          {
            String segValue = (String)paramValues.get("dff"+sIdx+"_"+parentId);

            CSFSegment segment = (CSFSegment)dff.getSegments().elementAt(sIdx);
            if(segValue != null)
            {
              segValue = segValue.trim();
            }
            wfsLogger.printStatementLog("Segment value for "+segment.getName()+" = "+segValue);

            // A rejected value adds "<prompt> : <messages>" followed by "$#$" twice.
            boolean segValFlag = segment.setValue(segValue);

            if(!segValFlag)
            {
              invalidSegment = true;
              dffError =  segment.getPrompt() + " : " +segment.getErrorStack().getAllMessages()+ "$#$";
              errorString += dffError + "$#$";
            }
          }
          // Cross-segment validation runs only when every segment was accepted.
          if(!invalidSegment)
          {
            values = dff.validate();
          }

          // A null result means validation failed, and the flexfield error stack text is added.
          if (!invalidSegment && values == null) {
            dffError += dff.getDFFErrorStack().getAllMessages() + "$#$";
            errorString += dffError + "$#$";

          }

        }
      }

      // All collected messages leave together in one exception, so the client can show every
      // problem at once.
      if (!"".equals(errorString))
      {
        throw new Exception(errorString);
      }

      // The confirmation request returns before the save. A resubmit with confirmSaveFlag "save"
      // gets past this check.
      if (!"".equals(eoMessage))
      {
        // For example, row 3 gives "|CONFIRM_POPUP_WARN|3|".
        response = response+ eoMessage +"|"+rowIndex+"|";
        return response;
      }
      else
      {
        // A new Debrief bean is used for the save and the optional post.
        Debrief d = new Debrief();
        d.setConnection(conn);

        String reasonid = "";
        String instanceSec = "";

        // update and tempLineId choose between creating and updating. The resolved instance,
        // parent and recovered ids replace the typed numbers.
        long lineId1 = d.saveMaterialLine(eventTaskIdVal, taskAssignIdVal,
              eventIdVal, partyIdVal, 
              debriefNo, billingTypeId, txnTypeId, 
              categoryId1, attr1Id, itemId, 
              attr3Id, attr4Id, attr5Id, attr6Id, 
              attr7Id, attr8Id, attr9Id, attr11Id, 
              attr13Id, attr14Id, attr15Id, 
              attr16Id, 
              subInvCode, orgId, serviceDate, 
              quantityVal, custIncl, custFollwUp, custRefund, 
              reasonCd, 
              instanceId, instanceIDParent, partStatusId, 
              recoveredInstanceId, retReasonId, 
              serialNumberVal, lotNumberVal, 
              revisionNumberVal, locatorIdVal, uomCode, update, 
              tempLineId, returnDate, values, type, 
              destinationOrgId, destinationSubInv, 
              carrierName, shippingMethod, wayBillNumber, shipmentNumber, 
              projectId, projectTaskId, expOrgId);


        wfsLogger.printStatementLog("Debrief saving successful : " + lineId1);

        String flag = "";
        if ("RETURN".equals(categoryId1))
        {
          flag = "RETURN";
        }
        else
        {
          flag = type;
        }
        // A returned id of 0 adds nothing, so the reply is just "||".
        if (lineId1 != 0)
        {
          // The item number shows its serial when one is given, for example "ITEM1 - SN9".
          String itemNumber = r1.getItemNumber(Long.parseLong(orgId),
              Long.parseLong(itemId));
          if (!"".equals(serialNumberVal))
          {
            itemNumber = itemNumber + " - " + serialNumberVal;
          }
          String itemDescription = r1.getItemDescription(Long.parseLong(orgId),Long.parseLong(itemId));
          // tempLineId 0 means a new line, reported as SUCCESS. Otherwise UPDATED.
          if (tempLineId==0)
          {
            response = response+ "SUCCESS"+"|"+rowIndex+"|"+lineId1+"|"+itemNumber+"|"+itemDescription+"|"+quantityWarning;
          }
          else
          {
            response = response+ "UPDATED"+"|"+rowIndex+"|"+lineId1+"|"+itemNumber+"|"+itemDescription+"|"+quantityWarning;
          }
          String controlKey = null;
          // Posting happens only when actionType contains "POST", for example "SAVE_POST".
          if (action.indexOf("POST") != -1)
          {
            wfsLogger.printStatementLog("Inside single line debreif post...");

            String errorText = "";
            // The saved line is posted under the posted dbfHdrId, which must parse as a long.
            String[] resultArray = d.postSingleDbfLine(lineId1, Long.parseLong(debriefHeaderId));

            wfsLogger.printStatementLog("Data posted. Return status: " + resultArray[0]);
            wfsLogger.printStatementLog("Error Buffer: " + resultArray[1]);

            // Status "0" means the post succeeded.
            if (resultArray[0] != null && resultArray[0].equals("0"))
            {
              response += "|POSTED"; 
            }
            else
            {
              wfsLogger.printExceptionLog(new Exception("Error :: "+resultArray[1]));  
              d.setConnection(conn);

              // The stored debrief error text is preferred. The procedure's error buffer is used
              // when that text is blank.
              errorText = d.getDebriefErrorText(
                  Long.parseLong(debriefHeaderId), lineId1);

              if (errorText == null || "".equals(errorText.trim()))
              {
                errorText = resultArray[1]; 
              }

              // removeCharZeros is applied before the text is added after FAILED and closed with
              // "$#$".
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
      // The reply carries the row index so the client can mark the failing row.
      response += "ERROR"+"|"+rowIndex+"|"+e.getMessage();
    }
    finally
    {
      // Closes every reply path except the early confirmation return, which already ends with a
      // bar.
      response += "|";
    }
    return response; 
  }

  /*
 * <code>AJAXHandler</code> class is for handling backend requests form the field techs
 */

  /**
   * Saves lab line for debrief line.
   * @return the pipe separated result of the save
   */
  private String saveLabLine(Map htmlTableValues)
  {
    // Reply text. It is built up through validation and saving, and every exit ends with a bar.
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
      String busProcId = (String)htmlTableValues.get("busProc_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("busProc_" + parentId);
      // get the sac
      String sacId = (String)htmlTableValues.get("sac_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("sac_" + parentId);
      // get the item number
      String itemNumber = (String)htmlTableValues.get("itemNumber_" + parentId) == null ? "" : 
                (String)htmlTableValues.get("itemNumber_" + parentId);
      // get the quantity
      String qty = (String)htmlTableValues.get("qty_" + parentId) == null ? "" : 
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
      // Both dates are upper-cased before parsing and are saved in that form.
      String serviceEndDate = labEndDate.toUpperCase();
      // Billing type, filled from the transaction type and business process below. It defaults to
      // "0".
      String buTyp = ""; 
      String expenditureType      = ""; 
      // Item id sent to the save. It stays "0" when no item number is given.
      String itmId              = "0";
      // Duration sent to the save. It is taken from the input, or computed from start and end.
      double dblDura      = 0.0; 
      // Both flags are always sent as "N".
      String contrctLabFlag   = "N"; 
      String multiMtchFlag    = "N"; 
      String invalidFlag      = "N"; 
      String expTypName            = ""; 
      String ds = "";

      // Filled from the sac value. A blank sac leaves it blank, and the billing lookup below then
      // fails and its message is collected.
      String expTypId = "";

      // The sac value carries the transaction type and business process chosen in the list that
      // getSACList built.
      if (!"".equals(sacId))
      {
        int temp1    = 0; 
        int temp2    = 0;
        if(sacId==null) 
        {
          expTypId    = "";
        } else
        {
          // The sac value packs the expense type id and the business process as
          // "<expTypId>##<busProc>$$...". For example, "12##34$$x" gives expTypId "12" and busProcId
          // "34", replacing busProc. If either marker is missing, substring throws and the outer
          // catch returns ERROR.
          temp1           = sacId.indexOf("##");
          temp2           = sacId.indexOf("$$");
          expTypId    = sacId.substring(0,temp1);
          busProcId    = sacId.substring(temp1+2,temp2);
        }
      }
      
      
      // Set only once all collected messages are still blank and the dates parse.
      Timestamp startDate = null;
      Timestamp endDate   = null;
     
      // Each flag is 1 when its input is present. Start and end each need both a date and a time.
      int boolDuration    = 0;
      int boolStartDate   = 0;
      int boolEndDate     = 0;
      int boolItemID      = 0;
      
      // A typed duration is enough when an item, a start or an end is also given.
      if(!labDura.equals("")) 
        boolDuration    = 1;
      
      if(!serviceDate.equals("") && !labSTime.equals(""))
        boolStartDate   = 1;
      
      if(!serviceEndDate.equals("") && !labETime.equals(""))
        boolEndDate     = 1;
      
      if(!itemNumber.equals(""))
        boolItemID      = 1;
      
      // With a duration, at least one of start, end or item is required. Without one, both start
      // and end are required. For example, duration 2 with only an item passes, while a start
      // alone with no duration fails.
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
      // The same bean later resolves the expense type name and counts labor items.
      laborTypesInst.setConnection(conn);

      try
      { 
        // A blank business process is sent as 0. The first element of the result is the billing
        // type.
        if(busProcId.trim().equals(""))
        {
          long[] ids           = laborTypesInst.getBillingTypeAndBusProcId(Long.parseLong(incidentId), Long.parseLong(expTypId),0L);
          buTyp                = "" + ids[0];
        } else
        {
          long[] ids           = laborTypesInst.getBillingTypeAndBusProcId(Long.parseLong(incidentId), Long.parseLong(expTypId), Long.parseLong(busProcId));
            buTyp                = "" + ids[0];
        }
      } catch(Exception ex)
      {
        wfsLogger.printExceptionLog(ex);
        String err              = ex.getMessage();
        errorMsg                += err + "$#$";
      }
      
      // "" + a long is never blank, so this default matters only when the lookup above threw.
      if(buTyp == null || "".equals(buTyp))
        buTyp = "0";
      

      // expTypName is still blank here, so the name is looked up whenever an expense type id is
      // known.
      if(expTypName.trim().equals("") && 
        !expTypId.trim().equals(""))
      {
        expTypName = laborTypesInst.getExpTypeNam(Long.parseLong(incidentId),Long.parseLong(expTypId));
      }

      try
      {
       
        // ifGoodTime returns a status and a normalized time. Any status other than SUCCESS is
        // itself the error text.
        if(boolStartDate != 0)
        {
          // The normalized time replaces what was typed. Timestamp.valueOf below needs an
          // hours:minutes form.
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
        
        
        // Shared for parsing both dates with the profile mask.
        DateHandler dh = new DateHandler();
        String format           = "";
        GeneralResource genResources = new GeneralResource();
        genResources.setConnection(conn);
        // format is the raw mask used for parsing. dtMask is its display label, used in messages.
        format                  = genResources.getProfileName("ICX_DATE_FORMAT_MASK");
        String dtMask           = genResources.getLookupValue("ICX_DATE_FORMATS", format);
        
        // Looked up once and added for each date that fails.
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
        
        
        // Only the first "&P_FORMAT" in the collected text is replaced with the mask label.
        if(!errorMsg.trim().equals(""))
        {
          String replStr      = "&P_FORMAT";
          int temp1 = errorMsg.indexOf(replStr);
          if(temp1 != -1)
            errorMsg        = errorMsg.substring(0,temp1) + " " + dtMask + " " + errorMsg.substring(temp1+replStr.length());
        }
      // Timestamps are built only when every check so far has passed.
      if(errorMsg.trim().equals(""))
        {
          dh.setDateFormat(format);
          // The date is reformatted to yyyy-MM-dd so Timestamp.valueOf can read it together with
          // the time.
          SimpleDateFormat sdf1= new SimpleDateFormat("yyyy-MM-dd");
          if(boolStartDate != 0)
          {
            dh.setDate(serviceDate);
            String s1 = sdf1.format(dh.getDate());
            // For example, a day D with start time 09:30 gives "D 09:30:00.0".
            startDate = Timestamp.valueOf(s1 + " " + labSTime + ":00.0");
          }
      
          if(boolEndDate != 0)
          {
            dh.setDate(serviceEndDate);
            String s1 = sdf1.format(dh.getDate());
            endDate = Timestamp.valueOf(s1 + " " + labETime + ":00.0");
          }
         
          // A start after the end adds CSF_LABOR_START_DATE_ERR.
          if(boolStartDate != 0 && boolEndDate != 0)
          {
            if(startDate.after(endDate))
            {
              errorMsg += MessageDictionary.getMessage(cont, appName, "CSF_LABOR_START_DATE_ERR" ) + "$#$";
            }
          }
          
          // CSF_DEBRIEF_SERVICE_DATE picks the date rule. N keeps both ends between the incident
          // date and today's last hour, Y only forbids dates before the incident, and P only
          // forbids dates after today. Any other value checks nothing.
          String profDebrieffDates   = genResources.getProfileName("CSF_DEBRIEF_SERVICE_DATE");
          // The incident date and the latest allowed time are read as timestamps for comparison,
          // and as strings for the message text.
          Timestamp SRIncidentDate = genResources.getClientSRIncidentDate(Long.parseLong(incidentId));
          Timestamp todayDt        = genResources.getClientSysDateWithLastHour();
          String todayDt1          = genResources.getClientSysDateWithLastHourString();
          String SRIncidentDate1   = genResources.getClientSRIncidentString(Long.parseLong(incidentId));
          // P_SR_DATE and P_SYSTEM_DATE fill the message tokens through the Hashtable.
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
            // compareTo returns -1 when the start is before the incident date.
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
            // P rejects only times after the last hour of today.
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
        
        // The entered duration is used when there is no end date or no start date. It must parse
        // and be greater than zero.
        if(boolDuration != 0 && (boolEndDate == 0 || boolStartDate == 0))
        {
          try
          {
            // Double.valueOf turns the typed duration into a number. Non-numeric text is caught
            // just below and reported as CSFW_INV_DURA.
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
        } else if(startDate != null && endDate != null)
        {
          // Milliseconds between the two timestamps are divided by 3,600,000. For example, 09:30
          // to 12:00 gives 9,000,000 / 3,600,000 = 2.5, in the hours unit set just below.
          dblDura       = (endDate.getTime()-startDate.getTime())/(1000*60*60D);
          // A computed duration is always in the unit named by CSF_UOM_HOURS, replacing the posted
          // unit.
          uom               = genResources.getProfileName("CSF_UOM_HOURS");
        }

        // Items are checked only when CS_INV_VALIDATION_ORG is set. Otherwise this is just logged.
        String invValidOrg  = genResources.getProfileName("CS_INV_VALIDATION_ORG");
        if(invValidOrg == null || invValidOrg.equals(""))
        {
          wfsLogger.printStatementLog("Inventory validation org profile not set");
        } else
        {
          
            if(!"".equals(itemNumber))
            {
              // The "L" argument asks for a labor item. Returned id 0 means not found.
              itmId            = ""+genResources.getItemIDFromItemNumber(itemNumber,Long.parseLong(invValidOrg),"L");
              if(itmId == null || itmId.trim().equals("")|| itmId.trim().equals("0"))
                errorMsg += MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_ITEM") + "$#$";
              else
              {
                laborTypesInst.setOrganizationId(Long.parseLong(invValidOrg));
                // The item must also be one of the labor items allowed for this expense type.
                int laborCons = laborTypesInst.countLaborItems(Long.parseLong(expTypId), itemNumber);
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
        errorMsg += ex.getMessage() + "$#$";
      }
      
      // Same project, task and expenditure org rules as for material lines.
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
      
      
      // Stays null unless the line flexfield validates. It is passed to the save.
      String segments[][] = null;
      CSFDescriptiveFlexfield csfDff = new CSFDescriptiveFlexfield();
      // The line flexfield is checked only when it initializes and is enabled.
      boolean dffInit        = csfDff.initialize("CSF","CSF_DEBRIEF_LINES", cont);
      if(dffInit && csfDff.isEnabled())
      {
        CSFSegment segment  = null;
        String str          = "";
        int segmtError      = 0;
        String strSegError  = "";
        String cxtName      = csfDff.getContextSegmentName();
        wfsLogger.printStatementLog("contextSegmentName : " + cxtName);
        // Segment values come from "dff<index>_<parentId>" and are trimmed when present.
        for (int i = 0; i < csfDff.getSegments().size(); i++)
        {
          str             = (String)htmlTableValues.get("dff" + i+"_"+parentId);
          segment         = (CSFSegment)csfDff.getSegments().elementAt(i);
          if(str != null)
            str           = str.trim();
          wfsLogger.printStatementLog("Segment value for " + segment.getName() + " = " + str);
          // A rejected value counts one error and adds "<prompt> : <messages>" followed by "$#$"
          // twice.
          if(segment.setValue(str))
          {/* do nothing */}
          else
          {
            segmtError++;
            strSegError    = segment.getPrompt() + " : " + segment.getErrorStack().getAllMessages() + "$#$";
            errorMsg += strSegError + "$#$";
          }
          
        }
        
        // Cross-segment validation runs only when every segment was accepted. A null result adds
        // the error stack text.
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



     
     
     // The PL/SQL check takes start, end, duration and unit. A raised error becomes a collected
     // message.
     String reqStr    = "begin " +
                             "CSF_DEBRIEF_LINES_PKG.validate_labor_reasonability (p_LABOR_START_DATE => :1, p_LABOR_END_DATE => :2, " +
                                       "p_duration => :3, p_uom => :4 "  +
                             "); " +
                            " end;";

      OracleCallableStatement oraCallStmt = null;
      try
      {
        // The statement is closed in finally whether or not the call succeeds.
        oraCallStmt        = (OracleCallableStatement)conn.prepareCall(reqStr);
        if(startDate != null)
          oraCallStmt.setDATE(1, new DATE(startDate));
        else
          oraCallStmt.setNull(1, Types.DATE);
        
        if(endDate != null)
          oraCallStmt.setDATE(2, new DATE(endDate));
        else
          oraCallStmt.setNull(2, Types.DATE);
          
        // Duration and unit are sent as they stand, whether typed or computed.
        oraCallStmt.setDouble(3, dblDura);
        oraCallStmt.setString(4,uom);
        oraCallStmt.execute();
      } catch(SQLException ex)
      {
        // The PL/SQL error is read back through the context's ErrorStack. Its next message is the
        // text added.
        ErrorStack errStk           = new ErrorStack(cont);
        if(errStk != null)
        {
          // The retrieved error is only logged. nextMessage supplies the text for the reply.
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
      // Every message collected so far leaves in one exception.
      if (!"".equals(errorMsg)) throw new Exception(errorMsg);
      // The effort check is skipped when confirmSaveFlag is "save", because the user already
      // accepted the warning.
      if (!"save".equals(intentFlag))
      {
        // Reused for both effort queries below and closed after each one.
        OraclePreparedStatement effortStmt = null;
        ResultSet effortRs          = null;
        // Sums the other labor lines of this assignment in hours. Lines whose category is not
        // ORDER count negatively, only labor items or lines with no item count, and this line is
        // left out by its id.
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
                                       

      // Stays 0 when the sum query fails or returns no row.
      double totlEort       = 0;
      try
      {
        // The assignment id must parse as a long.
        effortStmt           = (OraclePreparedStatement)conn.prepareStatement(effortQuery);
        effortStmt.setLong(1, Long.parseLong(taskAsgnId));
        // A new line passes "0", so no existing line is left out.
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
      // This line's duration is converted to hours and added to the other lines' total before the
      // check.
      double tmpDblDura         = getQtyInHR(dblDura,uom);
      wfsLogger.printStatementLog("totalEffortsInHr="+totlEort);
      wfsLogger.printStatementLog("tmpDblDura="+tmpDblDura);
      // For example, 6 hours on other lines plus 2.5 here gives 8.5.
      totlEort                    += tmpDblDura;
      wfsLogger.printStatementLog("errorMsg="+errorMsg);

      // areEffortsReasonable judges the total for the assignment. "N" asks for a confirmation.
      String effortQuery2        = "select CSF_DEBRIEF_LINES_PKG.areEffortsReasonable "+
                                         "(p_this_efforts => :1, p_task_assignment_id => :2 ) "+
                                   "from dual";
      // Defaults to "Y", so a failed query does not trigger the warning.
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
      // A reply such as "|LAB_EFRT_PER_WARN|3|<warning>|" stops the save so the client can
      // confirm.
      if("N".equals(mgrApproval))
      {
        saveLabLineMsg += "LAB_EFRT_PER_WARN" + "|" + row + "|" + 
                          MessageDictionary.getMessage(cont, appName, "CSF_DEB_EFFORT_WARN") + "|";
        // the value is returned before the finally block appends its separator
        return(saveLabLineMsg);
      }
      wfsLogger.printStatementLog("errorMsg=" + errorMsg);
      }
      // Errors from the two effort queries are thrown here.
      if (!"".equals(errorMsg))
      	throw new Exception(errorMsg);
     
        Debrief debrief = new Debrief();
        debrief.setConnection(conn);

        String res1               = "";
        long newId                = 0;
        String errMsg             = "";
           
        // A line id other than "0" updates that line. Otherwise a new line is created under
        // dbfHdrId.
        if(!"0".equals(dbfLineId))
        {
          debrief.updateLaborLine(Long.parseLong(dbfLineId) , 
                                                                labSTime, labETime, 
                                                                serviceDate, serviceEndDate,
                                                                buTyp,
                                                                itmId, busProcId, 
                                                                Long.parseLong(incidentId),
                                                                multiMtchFlag,
                                                                Long.parseLong(expTypId),
                                                                dblDura,
                                                                uom,segments,
                                                                justnCD, rturnCD,
                                                                prjId, prjTId, eOrId);          
        } else
        {
            
            // The new line's id is returned and is reported as SUCCESS.
            newId                            =  debrief.createLaborLine(Long.parseLong(incidentId),
                                                                Long.parseLong(dbfHdrId),
                                                                labSTime, labETime, 
                                                                serviceDate, serviceEndDate,
                                                                buTyp,
                                                                itmId, busProcId, 
                                                                multiMtchFlag,
                                                                Long.parseLong(expTypId),
                                                                dblDura,
                                                                uom,segments,
                                                                justnCD, rturnCD,
                                                                prjId, prjTId, eOrId);
            
        }
        
        
        wfsLogger.printStatementLog("Debrief saving successful : " + newId);
        // Nothing is added when no id came back from creation and this was not an update.
        if(newId != 0 || !"0".equals(dbfLineId))
        {
          // get the values to build the string array to be displayed in the collapsible table
          // row
          String dateStr = serviceDate + " " + labSTime;
          // The summary shows start and end as "<date> <time> - <date> <time>". With no end date
          // it shows "<date> <time> - <duration> <unit>".
          if(!"".equals(serviceEndDate))
            dateStr +=  " - " + serviceEndDate + " " + labETime;
          else
            dateStr +=  " - " + labDura + " " + uom;
          
          if(newId != 0)
          {
            // The trailing ds field is always blank, keeping the field count the client expects.
            saveLabLineMsg += "SUCCESS" + "|" + row + "|" + newId + "|" +
                               expTypName  + "|" + 
                              dateStr + "|" + ds;
          }  else
          {
            saveLabLineMsg += "UPDATED" + "|" + row + "|" + dbfLineId + "|" +
                               expTypName  + "|" + 
                              dateStr + "|" + ds;
          }
          
          // Posting happens only when actionType contains "POST". It uses the saved line's id
          // and the request's dbfHdrId.
          if(actionType.indexOf("POST") != -1)
          {
            long lineId = (newId != 0) ? newId : Long.parseLong(dbfLineId);
            wfsLogger.printStatementLog("Inside single line debreif post...");

              // Status "0" means the post succeeded.
              String[] retStr = debrief.postSingleDbfLine(lineId,Long.parseLong(dbfHdrId));
              wfsLogger.printStatementLog("Data posted. Return status: " + retStr[0]);
              wfsLogger.printStatementLog("Error Buffer: " + retStr[1]);
              // A failed post adds "|FAILED|<text>$#$". The text comes from the stored debrief
              // error, or from the error buffer when that is blank.
              if(retStr[0] != null && retStr[0].equals("0"))
              saveLabLineMsg += "|" + "POSTED";
              else
              {
                wfsLogger.printExceptionLog(new Exception("Error :: " + retStr[1]));
                
                debrief.setConnection(conn);
                // The same error lookup as for material lines, keyed by header and line.
                String debrieferror  = debrief.getDebriefErrorText(Long.parseLong(dbfHdrId), lineId);
                String errmsgs       = null;
                if(debrieferror == null || "".equals(debrieferror.trim()))
                  errmsgs             = retStr[1];
                else
                  errmsgs             = debrieferror;
                errmsgs                = Utilities.removeCharZeros(errmsgs);
                saveLabLineMsg += "|" + "FAILED" + "|" + errmsgs + "$#$";
              }
            
          } else
            saveLabLineMsg += "|" + "NOPOST";
        }
      
    } catch(Exception ex)
    {
      wfsLogger.printExceptionLog(ex);
      // The row index lets the client mark the failing row.
      saveLabLineMsg                 += "ERROR|" + row + "|" + ex.getMessage();
    }
    finally
    {
      saveLabLineMsg                 += "|";
    }
    
    return saveLabLineMsg;
  }


  /**
   * Converts a quantity from the given unit to the hours unit named by CSF_UOM_HOURS, with
   * precision 4. Any SQLException, or no row, gives 0.
   */
  private double getQtyInHR(double originalQty, String UOM)
  {
    // Both are closed in finally. Close failures are ignored.
    ResultSet rs = null;
    OraclePreparedStatement pstmt = null;

    double hrQty = 0;
     // inv_convert.inv_um_convert is called with a null item id, so the conversion is standard,
     // not item-specific.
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
      // Only one row is expected. Its first column is the converted quantity.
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
      try
      {
        if(rs != null) rs.close();
        if(pstmt != null) pstmt.close();
      }
      catch(SQLException e)
      {
      }
    }
    // A result of 0 adds nothing to the effort total in saveLabLine.
    return hrQty;
  }

  /**
   * Validates and saves one expense debrief line and can post it. The entry mode is AmtCur (the
   * default) or QtyUom. All messages are joined with "$#$" and thrown together. A success reply
   * looks like "|SUCCESS|3|9001|<name>|10.50 USD||NOPOST|".
   */
  private String saveExpLine(Map paramMap)
  {
    // Closed by the statement after the catch block rather than in finally, so both paths end with
    // a bar.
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
      // parentId must contain "_". Otherwise substring throws and the reply is
      // "|ERROR||<message>|".
      String posInd = parentId.substring(0,parentId.indexOf("_")).toUpperCase();
      sourceLine = (String) paramMap.get("row") == null?"":(String) paramMap.get("row");
    
      String busProc = (String) paramMap.get("busProc_" + parentId) == null?"":(String) paramMap.get("busProc_" + parentId);
      String sac = (String) paramMap.get("sac_" + parentId) == null?"":(String) paramMap.get("sac_" + parentId);
      String itemNumber = (String) paramMap.get("itemNumber_" + parentId) == null?"":(String) paramMap.get("itemNumber_" + parentId);
      // A missing entry mode means AmtCur, the amount and currency mode.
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
      // filler is sent as an always-blank reply field.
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
      // A missing validation org profile is reported and the other checks continue.
      if (inventoryOrgId == null || inventoryOrgId.equals(""))
      {
        tmp = errStr + "Required profile CS_INV_VALIDATION_ORG not set." + "$#$";
        errStr = tmp;
        wfsLogger.printStatementLog("Inventory validation org profile not set");
      }


      // if sac is present, get transaction type and business process from it
      if (!"".equals(sac)){
        // Same sac format as for labor lines: "<txnType>##<busProc>$$...". The business process
        // replaces the posted one.
        if(sac == null){
          txnType = "";
        }
        else{
          // A sac without "##" or "$$" makes substring throw, giving an ERROR reply.
          int start = sac.indexOf("##"), end = sac.indexOf("$$");
          txnType = sac.substring(0, start);
          busProc = sac.substring(start + 2, end); 
        }
      }
    
      // The expense type name is looked up from the transaction type and is shown in the reply.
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
        // The item must match exactly one expense item for the transaction type. Reaching this
        // branch means an item number was given.
        if (!sac.equals("") || itemNumber.trim().equals(""))
        {
          expType.setOrganizationId(Long.parseLong(inventoryOrgId));
          // The final true argument is passed through to countExpenseItems.
          if (expType.countExpenseItems(Long.parseLong(txnType),
              itemNumber, true) != 1)
          {
            errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_ITEM") + "$#$";
          }
        }
      } // item validation

      // entry mode validation             
        double edtdAmount = 0.0;
      // Stays 0 in AmtCur mode. A value above 0 later selects the quantity display.
      double edtdQty = 0.0;

      // AmtCur needs an amount above 0 and a valid currency. QtyUom needs a quantity above 0 and a
      // unit that matches one of the item's units.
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
              // Double.valueOf turns the amount into a number. Non-numeric text is caught below
              // and the amount blanked.
              Double amountDouble = Double.valueOf(amount);
              if (amountDouble <= 0)
              {
                  errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_NON_ZERO_AMOUNT") + "$#$";
  
              }
              else 
              {
                 // Double.toString turns "10" into "10.0", and a one-digit fraction is padded with
                 // a zero below.
                 amount = amountDouble.toString();
                 // One digit after the point gets a trailing zero. For example, "10.5" becomes
                 // "10.50", while "10.25" stays as it is.
                 if ( amount.length() == ( amount.indexOf(".") + 2 ) )
                     amount += "0";
  
                 // The padded text is parsed again for the numeric amount passed to the save.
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
          // A non-blank currency must be one that isValidCurrency accepts.
          if (!csfCurrency.isValidCurrency(currency))
          {
            errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_CURRENCY") + "$#$";
          }
        }
        
        }
        else if(lineEntryMode.equals("QtyUom"))
        {
        // A blank quantity is reported with the same message as an invalid one.
        if (lineQty.trim().equals(""))
        {
              errStr +=  MessageDictionary.getMessage(cont, appName, "CSFW_INVALID_QTY") + "$#$";

        }
        else
        {
          try
          {
             // Double.valueOf turns the quantity into a number. A value of 0 or below is rejected
             // just after, and non-numeric text is caught.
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
          // The unit must match exactly one of the item's units in the validation org.
          expType.setOrganizationId(Long.parseLong(inventoryOrgId));
          // The item id must be numeric here, so an item that failed validation makes this throw.
          if (expType.getItemUOMs( Long.parseLong(itemId), lineQtyUom, true).size() != 1)
          {
            errStr +=  MessageDictionary.getMessage(cont, appName, "CSFWINVALIDUOM") + "$#$";
          }
        }
        }
        
        // business process validation
      try
        {
          // A blank business process is sent as 0. The first element of the result is the billing
          // type.
          if(busProc.trim().equals(""))
        {
          // The transaction type must parse as a long. Otherwise the message is collected.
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

        // Defaults to "0" when the lookup threw.
        if(billingTypeId == null || "".equals(billingTypeId))
          billingTypeId = "0";
        
       // do project validations if so required
       if("YES".equals(isProjects))
       {
           // Same project, task and expenditure org rules as for material and labor lines.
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
        // Stays null unless the line flexfield validates. It is passed to the save.
        String[][] dffVal =  null;
  
        // Validate descriptive flex fields
        CSFDescriptiveFlexfield dff = new CSFDescriptiveFlexfield();
        
        // The line flexfield is checked only when it initializes and is enabled.
        if(dff.initialize("CSF", "CSF_DEBRIEF_LINES", cont) && dff.isEnabled()) 
        {
               CSFSegment seg = null;
               String segVal = null;
               boolean error_flag = false;
               String ctxName = null;
  
             ctxName = dff.getContextSegmentName();
             wfsLogger.printStatementLog("contextSegmentName : " + ctxName);
               for( int i = 0; i < dff.getSegments().size(); i++)
               {
                   // Segment values come from "dff<index>_<parentId>" and are trimmed when
                   // present.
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
      
               // Cross-segment validation runs only when every segment was accepted.
               if(!error_flag)
               {
                 dffVal = dff.validate();
               }
               
               // A null result means validation failed, and the flexfield error stack text is
               // added.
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
  
        // A new Debrief bean is used for the save and the optional post.
        Debrief debObj = new Debrief();
        debObj.setConnection(conn);
         
        long expId = 0;

        String UOM = "";
        String qtyUnit = "";
        
 
        // A line id other than "0" updates that line. Otherwise a new line is created under
        // dbfHdrId.
        if(!"0".equals(dbfLineId))
        {
          // The ids are parsed here, so a blank business process or item id throws and the reply
          // becomes ERROR.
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
 
        // Nothing but the closing bar is added when no id came back and this was not an update.
        if(expId != 0 || !"0".equals(dbfLineId))
        {

          String itemName = expenseName;  
          
          // A quantity above 0 shows "<quantity> <unit>". Otherwise it shows "<amount>
          // <currency>", for example "10.50 USD".
          if(edtdQty > 0)
             UOM = lineQty + " " + lineQtyUom;
          else
             UOM = amount + " " + currency;      

          // New lines report the created id. Updates report the posted line id.
          if(expId != 0)
            returnString += "SUCCESS|" + sourceLine + "|" + expId + "|" + itemName + "|" + UOM + "|" + filler;
          else
            returnString += "UPDATED|" + sourceLine + "|" + dbfLineId + "|" + itemName + "|" + UOM + "|" + filler;
           
          String errText = null;  
          // call the post procedure, if required for a single line
          if (actionType.indexOf("POST") != -1)
          {
            
            // Posting uses the created id or the updated line's id.
            long debriefLineId = (expId != 0) ? expId : Long.parseLong(dbfLineId);
            wfsLogger.printStatementLog("Inside single line debreif post..."); 
            // Status "0" in the first element means the post succeeded.
            String postStatus[] = debObj.postSingleDbfLine(debriefLineId, Long.parseLong(dbfHdrId));
                                
            wfsLogger.printStatementLog("Data posted. Return status: " + postStatus[0]);
            wfsLogger.printStatementLog("Error Buffer: " + postStatus[1]);                
            // A failed post adds "|FAILED|<text>$#$". The text comes from the stored debrief
            // error, or from the error buffer when that is blank.
            if(postStatus[0] != null && postStatus[0].equals("0"))
                returnString += "|POSTED";
            else
            {
                wfsLogger.printExceptionLog(new Exception("Error :: " + postStatus[1]));
                debObj.setConnection(conn);
                            
                // Keyed by header and line, the same as for material and labor lines.
                errText = debObj.getDebriefErrorText(Long.parseLong(dbfHdrId), debriefLineId);
                            
                if(errText == null || "".equals(errText.trim()))
                    errText = postStatus[1];
                            
                // removeCharZeros is applied before the text goes into the reply.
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
       // The row index lets the client mark the failing row.
       returnString += "ERROR|" + sourceLine + "|" + e.getMessage();
      }
    // Added on both the success and the error path.
    returnString += "|";
	return returnString;
  }

  
  /**
   * Posts an existing debrief line on its own. The reply is "|POSTED|<row>|Posted Successfully|"
   * or "|ERROR|<row>|<text>$#$|". A missing or "0" line id does nothing and gives "||".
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
      // parentId must contain "_". Otherwise substring throws and the reply is
      // "|ERROR||<message>|".
      String posInd = parentId.substring(0,parentId.indexOf("_")).toUpperCase();
      sourceLine = (String) paramMap.get("row") == null?"":(String) paramMap.get("row");
    
      Debrief debObj = new Debrief();
      debObj.setConnection(conn);

      // call the post procedure, if required for a single line
      if(!"0".equals(dbfLineId))
      {          
          String errText = null;          
          // The line id must parse as a long. The header id comes from dbfHdrId, which defaults to
          // "0".
          long debriefLineId = Long.parseLong(dbfLineId);
          wfsLogger.printStatementLog("Inside single line debreif post..."); 
          // Status "0" in the first element means the post succeeded.
          String postStatus[] = debObj.postSingleDbfLine(debriefLineId, Long.parseLong(dbfHdrId));
                                
          wfsLogger.printStatementLog("Data posted. Return status: " + postStatus[0]);
          wfsLogger.printStatementLog("Error Buffer: " + postStatus[1]);                
          // The row index lets the client mark the posted row.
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
                            
              // The stored debrief error text is preferred over the error buffer. The same
              // removeCharZeros step is applied.
              returnString = returnString + "ERROR|" +sourceLine+"|"+errText+"$#$";
            }
      }                     
    }
    catch(Exception e)
    {
     wfsLogger.printExceptionLog(e);
     // An exception gives the same ERROR shape with its own message.
     returnString += "ERROR|" + sourceLine + "|" + e.getMessage();
    }
    returnString += "|";
	return returnString;
  }
  
  /**
   * Parses date with the SimpleDateFormat pattern convertFrom and formats the result with
   * convertTo. For example, "dd/MM/yyyy" to "yyyy-MM-dd" reorders the fields. A ParseException
   * propagates to the caller.
   */
  private String convertDateFormat(String date,
			String convertFrom, String convertTo) throws Exception
	{
		String fmtDate = date;
		SimpleDateFormat sourceDateFmt;
		SimpleDateFormat targetDateFmt;
		
			sourceDateFmt = new SimpleDateFormat(convertFrom);
			targetDateFmt = new SimpleDateFormat(convertTo);
			// A string that does not match convertFrom throws here, before anything is formatted.
			Date sourceDate = sourceDateFmt.parse(date);
			fmtDate = targetDateFmt.format(sourceDate);
		
		return fmtDate;
	}

  /*
 * Answers AJAX lookups for instances, recovered and parent products, and item lists,
 * details and controls.
 */

	
	
	private String getInstances(Map paramsMap){
		// Returns instance numbers as "|,N1,N2|", or "|No instances found|". searchParam1 is the
		// org id, and searchParam7 the instance-number filter.
		StringBuffer retBuffer = new StringBuffer();
 		retBuffer.append("|"); 
		try{
			String searchParam = (String)paramsMap.get("searchParam1");		
			String subInv = (String)paramsMap.get("searchParam2");		
			String catCode = (String)paramsMap.get("searchParam3");		
			String itemID = (String)paramsMap.get("searchParam4");		
			String dbf = (String)paramsMap.get("searchParam5");
			String partyId = (String)paramsMap.get("searchParam6");
			
			String prefixForInstanceInMaterial = (String)paramsMap.get("searchParam7");
			String incidentId = (String)paramsMap.get("searchParam8");
			Materials material = new Materials();
			material.setConnection(conn);
			// Org, item and incident ids must parse as longs. A failure sends the exception
			// message.
			material.setOrganization(Long.parseLong(searchParam));
			
			material.setCategoryCode(catCode);
			material.setSubInvCode(subInv);
			material.setItemId(Long.parseLong(itemID));
			material.setDbfNr(dbf);
			material.setIncidentId(Long.parseLong(incidentId));
			material.setPartyId(partyId);			
			// The typed prefix is the instance-number filter for executeInstance.
			material.setInstanceNr(prefixForInstanceInMaterial);
			// Locator 0 is set, so the locator is not used as a filter value.
			material.setLocatorId(0L);			
			material.executeInstance();			
			// Only the instance number of each row is sent.
			while(material.nextInstance()){
				material.getInstanceId();				
				String instanceNr = material.getInstanceNr();
				material.getInstanceSerialNr();
		 			
			 	// Each number is prefixed with a comma, so the client splits the reply on commas.
			 	String displayLine = ""+  instanceNr;
			 	retBuffer.append(",").append(displayLine);				
			 	
			} 
			// Still equal to "|" means no row matched.
			if("|".equals(retBuffer.toString()))
				retBuffer.append("No instances found");			 	
			// Closed only after the rows have been read.
			material.closeInstance();			
		}catch(Exception e){
			retBuffer.append(e.getMessage());
		}
		finally{
			retBuffer.append("|");						
		}
		return retBuffer.toString();
	}	
	
	
	/**
	 * Searches recovered products for an incident. The reply holds "<display>$$$<data>" pairs,
	 * themselves joined by "$$$". data is ten "##" fields with blanks sent as NULL. An empty
	 * result gives "|No recovered instances found$$$|".
	 */
	private String getRecoveredInstances(Map paramsMap){
		StringBuffer retBuffer = new StringBuffer();
		retBuffer.append("|");
 		
		try{
			String srId = (String)paramsMap.get("searchParam1");
			String searchString = (String)paramsMap.get("searchParam2");
			String searchType = (String)paramsMap.get("searchParam3");
			
			String orgId = (String)paramsMap.get("searchParam4");
			String itemId = (String)paramsMap.get("searchParam5");
			
			QueryRequest query = new QueryRequest();
			Materials material = new Materials();
			query.setConnection(conn);
			material.setConnection(conn);
			// searchParam3 picks which filter the search text sets. Unknown types fall back to the
			// recovered product number.
			if("RECOVEREDINSTANCE".equals(searchType))
				material.setRecoveredProduct(searchString);
			else{ 
				if("RECOVEREDSERIAL".equals(searchType))				
					material.setSerial(searchString);				
				else 
					if("RECOVEREDITEMNR".equals(searchType))					
						material.setItemNumber(searchString);					
					else if("RECOVEREDITEMDESC".equals(searchType))					
						material.setItemDescription(searchString);					
					else
						material.setRecoveredProduct(searchString);
				
			}
			// The incident lookup must return three numeric values. A blank one throws, and the
			// reply carries the message.
			String[] incResult = query.getIncidentDetails(Long.parseLong(srId));
			
			// The org and item filters are passed as text.
			Vector resultVec = material.getRecoveredProducts(Long.parseLong(incResult[0]), Long.parseLong(incResult[1]), Long.parseLong(incResult[2]), orgId, itemId);
			if(resultVec != null){
				for (int cnt = 0, resultVecSize = resultVec.size(); cnt < resultVecSize; cnt++) {					
					String[] resultArray = (String[])resultVec.elementAt(cnt);
					// Blanks become "NULL", so every "##" field in data is filled and the serial
					// checks can compare with "NULL".
					resultArray = addPlaceHolderForNull(resultArray);
					String instanceId = resultArray[0];					
					String itemNumber = resultArray[1];
					String serialNR = resultArray[2];
					String itemID = resultArray[3];
					String inventoryItemID = resultArray[4];
					String dbf = resultArray[5];
					String instSource = resultArray[6];					
					String productDesc = resultArray[7];
					String lastDisposition = resultArray[8];
					String locator = resultArray[9];
					
					// data keeps all ten fields for the client. displayData orders the visible
					// parts by search type.
					StringBuffer data = new StringBuffer();
					StringBuffer displayData = new StringBuffer();
					data.append(instanceId);
					data.append("##").append(itemNumber);
					data.append("##").append(serialNR);
					data.append("##").append(itemID);
					data.append("##").append(inventoryItemID);
					data.append("##").append(dbf);
					data.append("##").append(instSource);
					data.append("##").append(productDesc);
					data.append("##").append(lastDisposition);					
					data.append("##").append(locator);					
					
					// The field searched on comes first in the display text. The serial is left
					// out when it is "NULL".
					if("RECOVEREDINSTANCE".equals(searchType)){												
						displayData.append(itemNumber);
						displayData.append(" - ").append(instSource);
						displayData.append(" - ").append(productDesc);
						if(!"NULL".equals(serialNR))
							displayData.append(" - ").append(serialNR);
					} else if("RECOVEREDSERIAL".equals(searchType)){
						if(!"NULL".equals(serialNR))														
							displayData.append(serialNR);
						displayData.append(" - ").append(itemNumber);
						displayData.append(" - ").append(instSource);						
						displayData.append(" - ").append(productDesc);
					} else if("RECOVEREDITEMNR".equals(searchType)){
						displayData.append(instSource);
						displayData.append(" - ").append(itemNumber);
						displayData.append(" - ").append(productDesc);
						if(!"NULL".equals(serialNR))
							displayData.append(" - ").append(serialNR);						
					}else if("RECOVEREDITEMDESC".equals(searchType)){
						displayData.append(productDesc);
						displayData.append(" - ").append(itemNumber);
						displayData.append(" - ").append(instSource);
						if(!"NULL".equals(serialNR))									
							displayData.append(" - ").append(serialNR);			
					}else{
						displayData.append(itemNumber);
						displayData.append(" - ").append(instSource);
						displayData.append(" - ").append(productDesc);
						if(!"NULL".equals(serialNR)){					
							displayData.append(" - ").append(serialNR);
						}					
					}
					// The separator goes before every pair after the first.
					if(!"|".equals(retBuffer.toString()))
						retBuffer.append("$$$");
					retBuffer.append(displayData).append("$$$").append(data);
				}
			}
			// Only an empty result gets the no-data text, which keeps the label/value shape with a
			// trailing "$$$".
			if("|".equals(retBuffer.toString()))
				retBuffer.append("No recovered instances found").append("$$$");
		}catch(Exception e){
			retBuffer.append(e.getMessage());
		}
		finally{
			retBuffer.append("|");						
		}
		return retBuffer.toString();
	}
	
	
	
	
	
	
	/**
	 * Searches parent products for an incident. Replies are built as in getRecoveredInstances, but
	 * data has five "##" fields: id, item number, serial, description and debrief value. Empty
	 * gives "|No parent instances found$$$|".
	 */
	private String getParentInstances(Map paramsMap){
		StringBuffer retBuffer = new StringBuffer();
		retBuffer.append("|");
 		
		try{
			String srId = (String)paramsMap.get("searchParam1");
			String searchString = (String)paramsMap.get("searchParam2");
			String searchType = (String)paramsMap.get("searchParam3");
						
			QueryRequest query = new QueryRequest();
			Materials materials = new Materials();
			query.setConnection(conn);
			materials.setConnection(conn);
			// searchParam3 picks which filter the search text sets. Unknown types fall back to the
			// parent product number.
			if("PARENTINSTANCE".equals(searchType))
				materials.setParentProduct(searchString);
			else{ 
				if("PARENTSERIAL".equals(searchType))				
					materials.setSerial(searchString);				
				else 
					if("PARENTITEMNR".equals(searchType))					
						materials.setItemNumber(searchString);					
					else if("PARENTITEMDESC".equals(searchType))					
						materials.setItemDescription(searchString);					
					else
						materials.setParentProduct(searchString);				
			}
			// The incident lookup must return three numeric values. A blank one throws, and the
			// reply carries the message.
			String[] incResult = query.getIncidentDetails(Long.parseLong(srId));
			
			// A null Vector skips the loop, which then gives the no-data reply.
			Vector resultVec = materials.getParents(Long.parseLong(incResult[0]), Long.parseLong(incResult[1]), Long.parseLong(incResult[2]));
			if(resultVec != null)
			for (int cnt = 0, resultVecSize = resultVec.size(); cnt < resultVecSize; cnt++) {					
				String[] resultArray = (String[])resultVec.elementAt(cnt);
				// Blanks become "NULL", so the display checks can compare with "NULL".
				resultArray = addPlaceHolderForNull(resultArray);
				String parentId = resultArray[0];					
				String itemNumber = resultArray[1];
				String serialNR = resultArray[2];
				String description = resultArray[3];
				String dbf = resultArray[4];										
				
				StringBuffer data = new StringBuffer();
				StringBuffer displayData = new StringBuffer();
				data.append(parentId);
				data.append("##").append(itemNumber);
				data.append("##").append(serialNR);
				data.append("##").append(description);
				data.append("##").append(dbf);
									
				// The display text puts the searched field first. The serial is left out when it
				// is "NULL".
				if("PARENTINSTANCE".equals(searchType)){
					displayData.append(itemNumber).append(" - ");					
					displayData.append(description).append(" - ");
					displayData.append(dbf);
					if(!"NULL".equals(serialNR))
					displayData.append(" - ").append(serialNR);
				} else if("PARENTSERIAL".equals(searchType)){
									if(!"NULL".equals(serialNR))														
										displayData.append(serialNR);
									displayData.append(" - ").append(itemNumber);
									displayData.append(" - ").append(description);						
									displayData.append(" - ").append(dbf);
								} else if("PARENTITEMNR".equals(searchType)){
									displayData.append(description);
									displayData.append(" - ").append(itemNumber);
									displayData.append(" - ").append(dbf);
									if(!"NULL".equals(serialNR))
										displayData.append(" - ").append(serialNR);						
								}else if("PARENTITEMDESC".equals(searchType)){
									displayData.append(dbf);
									displayData.append(" - ").append(itemNumber);
									displayData.append(" - ").append(description);
									if(!"NULL".equals(serialNR))									
										displayData.append(" - ").append(serialNR);			
								}else{ // product is the default lov
									displayData.append(itemNumber);
									displayData.append(" - ").append(description);
									displayData.append(" - ").append(dbf);
									if(!"NULL".equals(serialNR)){					
										displayData.append(" - ").append(serialNR);
									}					
								}
								// The separator goes before every pair after the first.
								if(!"|".equals(retBuffer.toString()))
									retBuffer.append("$$$");
								retBuffer.append(displayData).append("$$$").append(data);
			}
			if("|".equals(retBuffer.toString()))
				retBuffer.append("No parent instances found").append("$$$");
		}catch(Exception e){
			retBuffer.append(e.getMessage());
		}
		finally{
			retBuffer.append("|");						
		}
		return retBuffer.toString();
	}
	
	
	/**
	 * Lists labor items, expense items or parts for a search. The reply is
	 * "|<label>$$$<fields>$$$...$#$#<count>|", with fields joined by "###" and count the total
	 * number of matches for paging. No items, a blank transaction type or an unset profile give
	 * "||".
	 */
	private String getItemList(Map paramsMap){		
		
		// Paging is read from the full params map here, separately from handleAJAXCall.
		String isPaginationEnabled = (String)paramsMap.get("pagination");			
		boolean enablePagination = false;
		int startIdx = 0;
		int endIdx = 10;
		
		// Indexes default to 0 and 10. When only fromIdx parses, it is kept. For example, fromIdx
		// 20 with no toIdx gives 20 and 10.
		if("Y".equals(isPaginationEnabled)){
			enablePagination = true;
			try {
				// Failures are logged, and any index already parsed keeps its value.
				startIdx = Integer.parseInt((String)paramsMap.get("fromIdx"));
				endIdx = Integer.parseInt((String)paramsMap.get("toIdx"));
			} catch (Exception e) {
				wfsLogger.printExceptionLog(e);	
			}			
		}
		
		StringBuffer retBuffer = new StringBuffer();
		retBuffer.append("|");		
		try {
			String txnTypeId = (String)paramsMap.get("searchParam1");			
			String param = (String)paramsMap.get("searchParam2");
			String listType = (String)paramsMap.get("searchParam3");			
			String itemId = (String)paramsMap.get("searchParam4");			
					
			GeneralResource general = new GeneralResource();
			general.setConnection(conn);
			
			String prflName = "CS_INV_VALIDATION_ORG";
			String prflValue = general.getProfileName(prflName);
			// Every list is searched within the CS_INV_VALIDATION_ORG organization.
			if(prflValue != null && !prflValue.equals("")){
						
				// listType is matched by substring: LABITEMS, then EXPITEMS, and anything else
				// lists parts.
				if(listType.indexOf("LABITEMS") != -1) {
					LaborTypes labour = new LaborTypes();
					labour.setConnection(conn);
					labour.setOrganizationId(Long.parseLong(prflValue));
		
					// A blank txnTypeId only logs a message and the reply stays "||". A null txnTypeId or
					// listType throws instead, and its message is returned inside the bars.
					if(txnTypeId.trim().equals(""))
						wfsLogger.printStatementLog("No Service Activity selected !!");
	
					else {
						// The total count is taken before the paged fetch. A count of 0 or less
						// sends no rows.
						int labItemCount = labour.countLaborItems(Long.parseLong(txnTypeId), param);
						if(labItemCount <= 0){
							wfsLogger.printStatementLog("No items in the list");
						} else {
							// Only the requested window of rows is fetched, filtered by the search
							// text in searchParam2.
							labour.executeLabItem(Long.parseLong(txnTypeId), param, enablePagination, startIdx, endIdx);
							
							while(labour.nextLabItem()) {
								
								// Length above 1 means a row is already there, so a separator is
								// needed.
								if(retBuffer.length() > 1)
									retBuffer.append("$$$");
								
								retBuffer.append(HtmlWriter.preformat(labour.getItemNumber()));
								retBuffer.append(" - ").append(HtmlWriter.preformat(labour.getItemDescription()));
								
								retBuffer.append("$$$");
								// For example, item 77 with number L1 gives "77###L1".
								retBuffer.append(labour.getItemId()).append("###").append(HtmlWriter.preformat(labour.getItemNumber()));
							}
							
							// The total count follows "$#$#" so the client can page through the
							// matches.
							retBuffer.append("$#$#" + labItemCount);
						}
					}
				} else if(listType.indexOf("EXPITEMS") != -1) {
					ExpenseTypes expense = new ExpenseTypes();
					expense.setConnection(conn);
					expense.setOrganizationId(Long.parseLong(prflValue));
		
					if(txnTypeId.trim().equals(""))
						wfsLogger.printStatementLog("No Service Activity selected !!");
	
					else {
						// The expense count is taken the same way before the paged fetch.
						int expItemCount = expense.countExpenseItems(Long.parseLong(txnTypeId), param);
						if(expItemCount <= 0){
							wfsLogger.printStatementLog("No items in the list");
						} else {
							expense.executeExpItem(Long.parseLong(txnTypeId), param, enablePagination, startIdx, endIdx);
							
							while(expense.nextExpItem()) {
								
								if(retBuffer.length() > 1)
									retBuffer.append("$$$");
								
								retBuffer.append(HtmlWriter.preformat(expense.getItemNumber()));
								retBuffer.append(" - ").append(HtmlWriter.preformat(expense.getItemDescription()));
								
								retBuffer.append("$$$");
								retBuffer.append(expense.getItemId()).append("###").append(HtmlWriter.preformat(expense.getItemNumber()));
								// Expense rows also carry the primary unit and the unit class.
								retBuffer.append("###").append(expense.getItemPriUOM()).append("###").append(expense.getItemUOMClass());
							}						
							retBuffer.append("$#$#" + expItemCount);
						}
					}
				} else {			
		
					// The part list is searched in the validation org.
					CsfwLOV csfwLOV = new CsfwLOV();
					csfwLOV.setConnection(conn);
				
					// Every path of the check below leaves orgId equal to the profile value.
					String orgId = prflValue;
		
					try {
						if(Integer.parseInt(itemId) == 0) {
							orgId = prflValue;
						}
		
					} catch (NumberFormatException nfe) {
						orgId = prflValue;
					}
		
					// A listType containing DESC searches by description and shows the description
					// first. Otherwise the search is by part number.
					if(listType.indexOf("DESC") != -1){
						csfwLOV.preparePartLOV("", "", param, false, orgId, enablePagination, startIdx, endIdx);
					} else {
						csfwLOV.preparePartLOV("", param, "", false, orgId, enablePagination, startIdx, endIdx);
					}
					csfwLOV.executePartLOV();
					// Read after executePartLOV. A count of 0 or less sends no rows.
					int partCount = csfwLOV.getPartCount();
					if(partCount <= 0)	{
						wfsLogger.printStatementLog("No items in the list");
					} else {
						while(csfwLOV.nextPartLOV())	{
		
							if(retBuffer.length() > 1)
								retBuffer.append("$$$");
		
							if(listType.indexOf("DESC") != -1) {
								retBuffer.append(HtmlWriter.preformat(csfwLOV.getPartDescription()));
								retBuffer.append(" - ").append(HtmlWriter.preformat(csfwLOV.getPartNumber()));
							} else {
								retBuffer.append(HtmlWriter.preformat(csfwLOV.getPartNumber()));
								retBuffer.append(" - ").append(HtmlWriter.preformat(csfwLOV.getPartDescription()));
							}
		
							retBuffer.append("$$$");
							retBuffer.append(csfwLOV.getPartId()).append("###").append(HtmlWriter.preformat(csfwLOV.getPartNumber()));
							// Single quotes in the description are escaped as \' so the client can
							// place the value inside a quoted string.
							retBuffer.append("###").append(HtmlWriter.preformat(csfwLOV.getPartDescription().replace("'", "\\'")));
						}
						// The count follows "$#$#", the same as for labor and expense lists.
						retBuffer.append("$#$#" + partCount);
					}
				}
			} else {
				wfsLogger.printStatementLog("Inventory validation org profile not set");
			}
		} catch(Exception exception) {
			retBuffer.append(exception.getMessage());		
		} finally {
			retBuffer.append("|");
		}
		return retBuffer.toString();
	}		
	
	/**
	 * Validates an item number, a serial or both, and returns
	 * "|PASS$$<itemId>$$1$$<UOM>$$<flags...>$$<disposition>$$<display>$$<description>|". The UOM
	 * and flags come from getItemControlString. Any failure gives "|FAIL$$Item validation failed.
	 * Reason: <message>|".
	 */
	private String getItemDetails(Map paramsMap){
		StringBuffer retBuffer = new StringBuffer();
		retBuffer.append("|");
		
		try{
			String itemNumber = (String)paramsMap.get("searchParam1");			
			String serialNumber = (String)paramsMap.get("searchParam2");		
			String orgId = (String)paramsMap.get("searchParam3");
			
			String subInvCode = (String)paramsMap.get("searchParam4");
			
			GeneralResource general = new GeneralResource();
			general.setConnection(conn);			
			String prflName = "CS_INV_VALIDATION_ORG";
			String prflValue = general.getProfileName(prflName);
			// The validation org profile is required. Without it the reply is FAIL.
			if(prflValue == null || prflValue.equals(""))
			{				
				wfsLogger.printStatementLog("Inventory validation org profile not set");
				throw new Exception("Inventory validation org profile not set");
			}				
			long prflOrgId = Long.parseLong(prflValue);
			
			// A given org id is used, and otherwise the validation org.
			long resourceOrgId = 0;
			if(orgId != null && !"".equals(orgId))				
				resourceOrgId = Long.parseLong(orgId);
			else
				resourceOrgId = prflOrgId;
			
			long itemID = 0;
			String itemIdStr = "";
			String qty = "1";
			String itemControls = "";		
			String description = "";
			String disposition = "";
			String displayMsg = "";			
			
			// A typed item number must resolve in the org. Id 0 means invalid.
			if(itemNumber != null && !"".equals(itemNumber))
			{
				// The number is trimmed before the lookup.
				itemID = general.getItemIDFromItemNumber(itemNumber.trim(), resourceOrgId);				
				if(itemID == 0)
				{					
					throw new Exception("Invalid item number provided.");
				}	
				// itemIdStr keeps the resolved item id so the serial check below can compare
				// against it.
				itemIdStr = ""+ itemID;
				// Number, description and disposition are read for the resolved id.
				String item = general.getItemNumber(resourceOrgId, itemID);
				description = general.getItemDescription(resourceOrgId, itemID);
				disposition = general.getDisposition(itemID, resourceOrgId);
				displayMsg = item;				
			}
			
			
			// a given serial number must belong to the given item number and then decides the item
			if(serialNumber != null && !"".equals(serialNumber))
			{
				PartsRequirements partsRequirement = new PartsRequirements();
				partsRequirement.setConnection(conn);
				// A serial number overrides the item resolved from the item number. When both are
				// given, the serial's item must equal that item, which itemIdStr holds as a
				// string.
				String[] serialReturned = partsRequirement.getItemDetailsFromSerialNumber(serialNumber.trim());
				
				// A null result, or item id "0", means the serial is unknown.
				if(serialReturned == null || serialReturned[0] == null || "0".equals(serialReturned[0]))
				{					
					throw new Exception("Invalid serial number provided.");
				}
					
				String tempItemId = serialReturned[0];									
				
				if(itemNumber != null && !"".equals(itemNumber)){
					// When both are given, the serial's item must equal the item resolved from the
					// item number.
					if(Long.parseLong(tempItemId) != Long.parseLong(itemIdStr))
					{						
						throw new Exception("Serial number and item number doesn't match");
					}
				}
				// The serial's item replaces any earlier one, and the display text becomes "<item>
				// - <serial>".
				itemID = Long.parseLong(tempItemId);
				String item = general.getItemNumber(resourceOrgId, itemID);
				description = general.getItemDescription(resourceOrgId, itemID);
				disposition = general.getDisposition(itemID, resourceOrgId);
				displayMsg = item + " - " + serialNumber;				
			}
			
			// When neither value is given, itemID stays 0 and the controls are read for item 0.
			itemControls = getItemControlString(resourceOrgId, itemID, subInvCode);
			
			// The quantity is always "1" and sits third in the "$$" list.
			retBuffer.append("PASS").append("$$").append(itemID).append("$$").append(qty).append("$$").append(itemControls).append("$$").append(disposition).append("$$").append(displayMsg).append("$$").append(description);								
		}catch(Exception exception){			
			wfsLogger.printExceptionLog(exception);
			// The exception message follows the fixed failure text inside the bars.
			retBuffer.append("FAIL$$Item validation failed. Reason: ").append(exception.getMessage());
		}finally{
			retBuffer.append("|");
		}
		return retBuffer.toString();
	}
	
	/**
	 * Returns the unit and control flags of one item as "|<UOM>$$<flags>|". Any failure gives
	 * "||".
	 */
	private String getItemControls(Map paramsMap){
		
		StringBuffer retBuffer = new StringBuffer();		
		retBuffer.append("|");		
	
		// The parameters are read before the try block. Blank or missing ids are sent as 0 below.
		String itemId = (String)paramsMap.get("searchParam1");						
		String orgId = (String)paramsMap.get("searchParam2");						
		String subInvCode = (String)paramsMap.get("searchParam3");						
		wfsLogger.printStatementLog(paramsMap);
		
		try 
		{
			long organizationId = 0;
			long inventoryItemId = 0;
				
			// Non-numeric ids throw inside the try block, which leaves the reply as "||".
			if(orgId != null && !"".equals(orgId))				
				organizationId = Long.parseLong(orgId);
			if(itemId != null && !"".equals(itemId))				
				inventoryItemId = Long.parseLong(itemId);
			
			// For example: "|EA$$Y$$N$$N$$Y$$N|".
			retBuffer.append(getItemControlString(organizationId, inventoryItemId, subInvCode));	
		} catch(Exception e) {	
			// on failure the controls are left empty
		} finally {	
			retBuffer.append("|");						
		}
			
		return retBuffer.toString();
	}
	
	
	/**
	 * Returns "<primaryUOM>$$<trackable>$$<serial>$$<lot>$$<revision>$$<locator>", with each flag
	 * Y or N, for example "EA$$Y$$N$$N$$Y$$N". Any lookup failure is thrown to the caller.
	 */
	private String getItemControlString(long organizationId,long inventoryItemId,String subInvCode)throws Exception{
		String itemUOM = "";
		String itemControls = "";		
		
		int orgLocator = 1;
		int subInvLocator = 1;
		int itemLocator = 1;
		int locator = Integer.MIN_VALUE;
		int itemLocatorRestricted = 2;		
		
		SubInvTransfer subInvTransfer = new SubInvTransfer();
		subInvTransfer.setConnection(conn);
		subInvTransfer.setOrgId(organizationId);
		subInvTransfer.setItemId(inventoryItemId);
		// executeCode runs before the argument-free getters below read the serial, lot, revision
		// and unit values.
		subInvTransfer.executeCode();						
		
		// The org, subinventory and item locator settings are combined into one locator control
		// value.
		orgLocator = subInvTransfer.getOrgLocator(organizationId);
		itemLocator = subInvTransfer.getItemLocator(organizationId, inventoryItemId);
		itemLocatorRestricted = subInvTransfer.getItemRestricted(organizationId, inventoryItemId);
		subInvLocator = subInvTransfer.getSubLocator(organizationId, subInvCode);
		// Utilities.getLocator combines the four settings. The last two arguments are passed as 0.
		locator = Utilities.getLocator(orgLocator, subInvLocator, itemLocator, itemLocatorRestricted, 0, 0);
		// Value 3 is treated like 2, so it also reports locator control as Y.
		if(locator == 3)
			locator = 2;
		// Serial codes 2, 5 and 6 report Y, matching the serial rule in saveMatLine.
		int serial = subInvTransfer.getSerialized(); 		
		int lot = subInvTransfer.getLot();
		int rev = subInvTransfer.getVersion();
		itemUOM = subInvTransfer.getPrimaryUOM();
				
		Materials materials = new Materials();
		materials.setConnection(conn);
		// A "Y" result marks the item as trackable.
		String isTrackable = materials.getTrackable(organizationId, inventoryItemId);
		
		if("Y".equals(isTrackable))
			itemControls = itemControls +"Y" ;
		else
			itemControls = itemControls +"N" ;
			
		itemControls = itemControls +"$$" ;
		// For example, code 5 gives Y and code 1 gives N.
		if(serial == 2 || serial == 5 || serial == 6)
			itemControls = itemControls +"Y" ;
		else
			itemControls = itemControls +"N" ;
			
		itemControls = itemControls +"$$" ;
		
		// Only lot code 2 reports Y.
		if(lot == 2)
			itemControls = itemControls +"Y" ;
		else
			itemControls = itemControls +"N" ;
			
		itemControls = itemControls +"$$" ;
		
		if(rev == 2)
			itemControls = itemControls +"Y" ;
		else
			itemControls = itemControls +"N" ;
			
		itemControls = itemControls +"$$" ;
		
		// Only a locator value of 2 reports Y.
		if(locator == 2)
			itemControls = itemControls +"Y" ;
		else
			itemControls = itemControls +"N" ;
			
		
		wfsLogger.printStatementLog("itemUOM="+itemUOM);
		wfsLogger.printStatementLog("itemControls="+itemControls);
		// The unit comes first, then the five flags.
		return (itemUOM +"$$"+itemControls);		
	}

    /**
     * Returns a copy with every null or empty element replaced by "NULL". For example, {"7", null,
     * ""} gives {"7", "NULL", "NULL"}. A null array throws NullPointerException.
     */
    private String[] addPlaceHolderForNull(String[] oldData) {
        String[] newData = new String[oldData.length];
        for (int i = 0; i < oldData.length; i++) {
            // Other values are copied unchanged, so the original array is never modified.
            if (oldData[i] == null || "".equals(oldData[i]))
                newData[i] = "NULL";
            else
                newData[i] = oldData[i];
        }
        return newData;
    }

    /**
     * Reads the material debrief line given by the header id and line id
     * and returns its values as one "##"-separated string.
     **/
    private String getMaterialDbfLineDtl(Map jsonObj) {
        // The reply is "|<46 fields joined by ##>|", where the last field holds the nine project
        // values joined by "$$". No matching line gives "||".
        String matData = "|";

        try {

            // Get the Parameters
            String materialDebriefHdrIdStr = (String)jsonObj.get("searchParam1");
            String materialDebriefLineIdStr = (String)jsonObj.get("searchParam2");
            String materialIncidentIdStr = (String)jsonObj.get("searchParam3");
            // All three ids must parse as longs. Otherwise the reply carries the exception
            // message.
            long materialDebriefHdrId = Long.parseLong(materialDebriefHdrIdStr);
            long materialDebriefLineId = Long.parseLong(materialDebriefLineIdStr);
            long materialIncidentId = Long.parseLong(materialIncidentIdStr);

            DateHandler dateObj = new DateHandler();
            GeneralResource gr = new GeneralResource();
            gr.setConnection(conn);

            // The date mask is used to reformat the service and return dates for the client.
            String orgIdSt = gr.getProfileName("CS_INV_VALIDATION_ORG");
            String dateMask = gr.getProfileName("ICX_DATE_FORMAT_MASK");
            // The profile only has to hold a number here
            try {
                Long.parseLong(orgIdSt);
            } catch (Exception e) {
                wfsLogger.printExceptionLog(e);
				throw new Exception ("Required profile CS_INV_VALIDATION_ORG not set.");
			}

            Materials material = new Materials();
            material.setConnection(conn);
            // The line id filters the query, so only the requested line of the header is read.
            material.setDbfLineId(materialDebriefLineId);
            // Retrieve the Materials from DB
            material.executeMaterialLines(materialDebriefHdrId, dateMask);

            // Only the first row is used.
            if (material.nextMaterialLine()) {
            String usageTypeStr = material.getUsageType();
            String transTypeStr = material.getMaterialTxnType();
            String itemNrStr = material.getMaterialItem();
            String itemDescriptionStr = material.getItemDescription();
            String subInvStr = material.getMaterialSubInv();
            String invTransServiceDate = material.getMaterialServiceDate();
            String ibFlagStr = material.getMaterialIBFlag();
            String eamFlagStr = material.getMaterialSparesFlag();
            String chrgFlagStr = material.getMaterialChgFlag();
            String uomCodeStr = material.getMaterialUOMCode();
            String serialNrStr = material.getMaterialSerialNr();
            String lotNrStr = material.getMaterialLotNr();
            String revisionNrStr = material.getMaterialRevisionNr();
            String instanceNrStr = material.getMaterialInstanceNr();
            String partStatusStr = material.getMaterialPartStatus();
            String reasonCodeStr = material.getMaterialReasonCode();
            String reasonMeaningStr = material.getMaterialReason();
			String retReasonMeaningStr = material.getMaterialRetReason();
            String retReasonCodeStr = material.getMaterialRetReasonCode();
			String chargeMeaningStr = material.getMaterialChargeMeaning();
			String ibMeaningStr = material.getMaterialIBMeaning();
            String invMeaningStr = material.getMaterialInvMeaning();
            String returnDateStr = material.getMaterialReturnDate();
            String destOrgIdStr = material.getDestOrgId();
            String destSubinvStr = material.getDestSubinv();
            String carrierStr = material.getCarrier();
            String shipMethodStr = material.getShippingMethod();
            String wayBillStr = material.getWaybill();
            String shipNrStr = material.getShipNr();
            String lineCategoryCodeStr = material.getMaterialLineCategoryCode();

            long txnBPId = material.getMaterialBusinessProcessId();
            long txnTypeId = material.getMaterialTxnTypeId();
            long itemId = material.getMaterialItemId();
            long orgId = material.getMaterialOrgId();
            double qty = material.getMaterialQty();
            long locatorId = material.getMaterialLocator();
            long instanceId = material.getMaterialInstanceId();
            long parentProductId = material.getMaterialParentProductId();
            long recoveredProductId = material.getMaterialRecoveredProductId();

                // The six recovered and parent detail fields stay "NULL" unless their product id
                // is set.
                String recoveredSerialNr = "NULL";
                String recoveredItemNr = "NULL";
                String recoveredItemDesc = "NULL";
                String parentSerialNr = "NULL";
                String parentItemNr = "NULL";
                String parentItemDesc = "NULL";

                // A value of 0 is sent as "NULL"
                String txnBPIdStr = txnBPId == 0 ? "NULL" : Long.toString(txnBPId);
                String txnTypeIdStr = txnTypeId == 0 ? "NULL" : Long.toString(txnTypeId);
                String itemIdStr = itemId == 0 ? "NULL" : Long.toString(itemId);
                String orgIdStr = orgId == 0 ? "NULL" : Long.toString(orgId);
                String qtyStr = qty == 0.0 ? "NULL" : Double.toString(qty);
                String locatorIdStr = locatorId == 0 ? "NULL" : Long.toString(locatorId);
                String instanceIdStr = instanceId == 0 ? "NULL" : Long.toString(instanceId);
                String parentProductNrStr = parentProductId == 0 ? "NULL" : Long.toString(parentProductId);
                String recoveredProductNrStr = recoveredProductId == 0 ? "NULL"
                        : Long.toString(recoveredProductId);

                // Instance details elements 2, 3 and 4 give item number, description and serial.
                // Blank description and serial become "NULL", while element 2 is used as it
                // stands.
                if (recoveredProductId != 0) {
                            String[] recoveInstanceDetails = material.getInstanceDtl(recoveredProductId);
                        if (recoveInstanceDetails != null) {
                    // A null details array leaves all three recovered fields as "NULL".
                    recoveredItemNr = recoveInstanceDetails[2];
                            recoveredItemDesc = ("".equals(recoveInstanceDetails[3])) ?
                                                        "NULL" :
                                                        recoveInstanceDetails[3];
                            recoveredSerialNr = ("".equals(recoveInstanceDetails[4])) ?
                                                        "NULL" :
                                                        recoveInstanceDetails[4];
                                }
                }
                if (parentProductId != 0) {
                            String[] parentInstanceDetails = material.getInstanceDtl(parentProductId);
                        if (parentInstanceDetails != null) {
                                parentItemNr = parentInstanceDetails[2];
                            	parentItemDesc = ("".equals(parentInstanceDetails[3])) ?
                                                "NULL" :
                                                parentInstanceDetails[3];
                            	parentSerialNr = ("".equals(parentInstanceDetails[4])) ?
                                                "NULL" :
                                                parentInstanceDetails[4];
                                }
                }

				// A blank usage type means "USED".
				if(usageTypeStr == null || usageTypeStr.equals("")) usageTypeStr = "USED";
				if(transTypeStr == null || transTypeStr.equals("")) transTypeStr = "NULL";
				if(itemNrStr == null || itemNrStr.equals("")) itemNrStr = "NULL";
				if(itemDescriptionStr == null || itemDescriptionStr.equals("")) itemDescriptionStr = "NULL";
				if(subInvStr == null || subInvStr.equals("")) subInvStr = "NULL";
				// A non-blank date is converted from its stored time zone and then reformatted for
				// the client's date box.
				if(invTransServiceDate == null || invTransServiceDate.equals("")) invTransServiceDate =
				"NULL";
				else{
			// The first five characters hold the time zone part
			String[] invTransSvcDtTm = gr.convertTimeWithTimeZones (invTransServiceDate.substring(6), invTransServiceDate.substring(0,5), 2);   
			String invTransSvcDate = invTransSvcDtTm[0];
			// Only the date part of the converted pair is kept.
			invTransServiceDate = dateObj.getDateInJQMDateBoxFormat(dateMask,invTransSvcDate);
				}
				if(ibFlagStr == null || ibFlagStr.equals("")) ibFlagStr = "NULL";
				if(eamFlagStr == null || eamFlagStr.equals("")) eamFlagStr = "NULL";
				if(chrgFlagStr == null || chrgFlagStr.equals("")) chrgFlagStr = "NULL";
				if(uomCodeStr == null || uomCodeStr.equals("")) uomCodeStr = "NULL";
				if(serialNrStr == null || serialNrStr.equals("")) serialNrStr = "NULL";
				if(lotNrStr == null || lotNrStr.equals("")) lotNrStr = "NULL";
				if(revisionNrStr == null || revisionNrStr.equals("")) revisionNrStr = "NULL";
				if(instanceNrStr == null || instanceNrStr.equals("")) instanceNrStr = "NULL";
				if(partStatusStr == null || partStatusStr.equals("")) partStatusStr = "NULL";
				if(reasonCodeStr == null || reasonCodeStr.equals("")) reasonCodeStr = "NULL";
				if(reasonMeaningStr == null || reasonMeaningStr.equals("")) reasonMeaningStr = "NULL";
				if(retReasonMeaningStr == null || retReasonMeaningStr.equals("")) retReasonMeaningStr =
				"NULL";
				if(retReasonCodeStr == null || retReasonCodeStr.equals("")) retReasonCodeStr = "NULL";
				if(chargeMeaningStr == null || chargeMeaningStr.equals("")) chargeMeaningStr =
				"NULL";
				if(ibMeaningStr == null || ibMeaningStr.equals("")) ibMeaningStr =
				"NULL";
				if(invMeaningStr == null || invMeaningStr.equals("")) invMeaningStr = "NULL";
				// The return date goes through the same time-zone conversion and reformatting as
				// the service date.
				if(returnDateStr == null || returnDateStr.equals("")) returnDateStr = "NULL";
				
				else {
					// Character 5 is skipped, and the value from character 6 onward is the stored
					// date and time.
					String[] invTransSvcDtTm = gr.convertTimeWithTimeZones (returnDateStr.substring(6), returnDateStr.substring(0,5), 2);   
					String invTransSvcDate = invTransSvcDtTm[0];
					returnDateStr = dateObj.getDateInJQMDateBoxFormat(dateMask,invTransSvcDate);
				}


				if(destOrgIdStr == null || destOrgIdStr.equals("")) destOrgIdStr = "NULL";
				if(destSubinvStr == null || destSubinvStr.equals("")) destSubinvStr = "NULL";
				if(carrierStr == null || carrierStr.equals("")) carrierStr = "NULL";
				if(shipMethodStr == null || shipMethodStr.equals("")) shipMethodStr = "NULL";
				if(wayBillStr == null || wayBillStr.equals("")) wayBillStr = "NULL";
				if(shipNrStr == null || shipNrStr.equals("")) shipNrStr = "NULL";
				if(lineCategoryCodeStr == null || lineCategoryCodeStr.equals("")) lineCategoryCodeStr =
				"NULL";

				// Project details are read for this line with category "M".
				Debrief debrief = new Debrief();
				debrief.setConnection(conn);
		
				// The result must have at least nine elements. Fewer makes the join below throw,
				// and the reply becomes the message.
				String projectDetails[] = debrief.getProjectDetails(materialIncidentId,materialDebriefLineIdStr,"M");
				projectDetails=addPlaceHolderForNull(projectDetails);
	
						// The nine project values, with blanks as "NULL", are joined by "$$" into
						// the last field.
						String projectlineDat =projectDetails[0]+"$$"+
							projectDetails[1]+"$$"+
							projectDetails[2]+"$$"+
							projectDetails[3]+"$$"+
							projectDetails[4]+"$$"+
							projectDetails[5]+"$$"+
							projectDetails[6]+"$$"+
							projectDetails[7]+"$$"+		
							projectDetails[8];									
	
			// The client reads the fields by position, so their order must not change.
			matData += usageTypeStr + "##" + 
					txnBPIdStr + "##" + 
					txnTypeIdStr + "##" +    
					transTypeStr + "##" +    
					itemIdStr + "##" +
					itemNrStr + "##" +  
					itemDescriptionStr + "##" +  
					qtyStr + "##" +
					orgIdStr + "##" +  
					subInvStr + "##" +  
					locatorIdStr + "##" +
					invTransServiceDate + "##" +	
					ibFlagStr + "##" + 
					eamFlagStr + "##" + 
					chrgFlagStr + "##" + 
					uomCodeStr + "##" + 
					serialNrStr + "##" + 
					lotNrStr + "##" + 
					revisionNrStr + "##" + 
					instanceNrStr + "##" +
					partStatusStr + "##" + 
					reasonCodeStr + "##" + 
					reasonMeaningStr + "##" + 
					retReasonCodeStr + "##" + 
					retReasonMeaningStr + "##" + 
					chargeMeaningStr + "##" + 
					ibMeaningStr + "##" + 
					invMeaningStr + "##" + 
					returnDateStr + "##" + 
					destOrgIdStr + "##" + 
					destSubinvStr + "##" + 
					carrierStr + "##" + 
					shipMethodStr + "##" + 
					wayBillStr + "##" + 
					shipNrStr + "##" + 
					instanceIdStr + "##" +
					parentProductNrStr + "##" +
					recoveredProductNrStr + "##" + 
					lineCategoryCodeStr + "##" + 
					recoveredSerialNr + "##" + 
					recoveredItemNr + "##" +
					recoveredItemDesc + "##" +
					parentSerialNr + "##" +   
					parentItemNr + "##" +
					parentItemDesc + "##" +
					projectlineDat ;
                }
        } catch (Exception exc) {
            wfsLogger.printExceptionLog(exc);
            matData += exc.getMessage();
        } finally {
            matData += "|";
        }
        return matData;
    }

    /**
     * Reads the labor debrief line given by the header id and line id
     * and returns its values as one "##"-separated string.
     **/
    private String getLaborDbfLineDtl(Map jsonObj) {
        // The reply is "|<16 fields joined by ##>|", where the last field holds the nine project
        // values joined by "$$". No matching line gives "||".
        String labData = "|";

        try {
            
            // Get the Parameters	
            String debriefHeaderIdStr = (String)jsonObj.get("searchParam1");
            String debriefLineIdStr = (String)jsonObj.get("searchParam2");
            String incidentIdStr = (String)jsonObj.get("searchParam3");
            // All three ids must parse as longs. Otherwise the reply carries the exception
            // message.
            long debriefHeaderId = Long.parseLong(debriefHeaderIdStr);
            long debriefLineId = Long.parseLong(debriefLineIdStr);
            long incidentId = Long.parseLong(incidentIdStr);
			
            //  DateHandler and GeneralResource objects

            DateHandler dateObj = new DateHandler();
            GeneralResource gr = new GeneralResource();
            gr.setConnection(conn);
            
            //  Fetch the profile values

            String dateMask = gr.getProfileName("ICX_DATE_FORMAT_MASK");
            String orgSt = gr.getProfileName("CS_INV_VALIDATION_ORG");
            // Set from the validation org profile. A non-numeric or unset profile throws with a
            // fixed message.
            long orgId;
            try {
                orgId = Long.parseLong(orgSt);
            } catch (Exception e) {
				wfsLogger.printExceptionLog(e);
				throw new Exception("Required profile CS_INV_VALIDATION_ORG not set.");
			}

                //	Instantiate the LaborTypes bean
                LaborTypes labBean = new LaborTypes();
                labBean.setConnection(conn);
                //	Set the dbfHdrId, organizationId & dbfLineId
                labBean.setDbfHdrId(debriefHeaderId);
                // The header, org and line id must all be set before executeLabLines.
                labBean.setOrganizationId(orgId );
                labBean.setDbfLineId(debriefLineId);
                // The query is filtered by header, org and line, and only the first row is read.
                labBean.executeLabLines();
                // false leaves the reply as "||".
                boolean labLine = labBean.nextLabLine();

				if (labLine){
    
 				long billingId = labBean.getDBFLineBillingId();			
                  long txnTypeId = labBean.getDBFLineTxnId();
                  String txnType = labBean.getDBFLineTxnType();
				 long businessProcessId = labBean.getDBFLineBusProcId();
												
				String startDateStr =  labBean.getDBFLineStartTime();
				String startTimeStr;
                // A blank start time sends "NULL" for both start date and start time.
                if (!startDateStr.equals("")) {
                    // The first five characters hold the time zone part
                    String startTimeStr1 = startDateStr.substring(0, 5);
                    String []startDtTm = 
                               gr.convertTimeWithTimeZones(startDateStr.substring(6), 
                                                           startTimeStr1, 
                                                           2);
                    // The converted pair holds date first and time second.
                    startTimeStr = startDtTm[1];
        			startDateStr = startDtTm[0];
                } else {
                    startTimeStr = "";
                    startDateStr =  "";
                }
                    
                String endDateStr =  labBean.getDBFLineEndTime();
				String endTimeStr;
				// The end time is converted the same way as the start time.
				if(!endDateStr.equals("")){
					String endTimeStr1 = endDateStr.substring(0,5);
					String []endDtTm = gr.convertTimeWithTimeZones 
					                           (endDateStr.substring(6), 
					                            endTimeStr1,
					                            2);
					endTimeStr = endDtTm[1];
					endDateStr = endDtTm[0];
				}else{
					endTimeStr="";
					endDateStr = "";
				}

 				long itemIds =    labBean.getDBFLineItemId();
				String itemNumber = labBean.getDBFLineItemNumber();
				String durationStr=  labBean.getLaborDuration();
				String serviceDateStr1=  labBean.getDBFLineServiceDate();
				String uploadStatusStr=  labBean.getDBFLineUploadStatus();
 				String uomStr=  labBean.getLaborUOM();
				String justificationCodeStr=  labBean.getLaborJustificationCode();
				String returnReasonCodeStr=  labBean.getReturnReasonCode();

                //	Put the labor values in the string labData
                
				// A value of 0 is sent as "NULL"
				String billing_id = billingId == 0 ? "NULL" : Long.toString(billingId);
                // Ids equal to 0 are sent as "NULL".
                String typeId = txnTypeId == 0 ? "NULL" : Long.toString(txnTypeId);
				String businessProcess = businessProcessId == 0 ? "NULL" : Long.toString(businessProcessId);
				String itemIdStr = itemIds == 0 ? "NULL" : Long.toString(itemIds);
    				
				// With a known item id, the item number is looked up again in the validation org.
				if(itemIds != 0)
					itemNumber=  labBean.getItemname(orgId,itemIds);
							
				if(txnType == null || txnType.equals("")) txnType ="NULL";
				// Non-blank dates are reformatted for the client's date box.
				if(startDateStr != null && !startDateStr.equals(""))
					startDateStr = dateObj.getDateInJQMDateBoxFormat(dateMask, startDateStr);
				else
					startDateStr = "NULL";
				if(startTimeStr == null || startTimeStr.equals("")) startTimeStr ="NULL";
				if(endDateStr != null && !endDateStr.equals(""))
					endDateStr = dateObj.getDateInJQMDateBoxFormat(dateMask, endDateStr);
				else
					endDateStr = "NULL";
				if(endTimeStr == null || endTimeStr.equals("")) endTimeStr= "NULL";
				if(itemNumber == null || itemNumber.equals("")) itemNumber= "NULL";
				if(durationStr == null || durationStr.equals("")) durationStr = "NULL";
				if(serviceDateStr1 == null ||serviceDateStr1.equals("")) serviceDateStr1 = "NULL";
				if(uploadStatusStr == null || uploadStatusStr.equals("")) uploadStatusStr = "NULL";
				if(uomStr == null || uomStr.equals("")) uomStr = "NULL";
				if(justificationCodeStr == null || justificationCodeStr.equals("")) justificationCodeStr = "NULL";
				if(returnReasonCodeStr == null || returnReasonCodeStr.equals("")) returnReasonCodeStr = "NULL";
		
			Debrief debrief = new Debrief();
			debrief.setConnection(conn);
	
			// Project details are read for this line with category "L". At least nine elements are
			// needed.
			String projectDetails[] = debrief.getProjectDetails(incidentId,debriefLineIdStr,"L");
			projectDetails=addPlaceHolderForNull(projectDetails);
	
			String projectlineDat =projectDetails[0]+"$$"+
							projectDetails[1]+"$$"+
							projectDetails[2]+"$$"+
							projectDetails[3]+"$$"+
							projectDetails[4]+"$$"+
							projectDetails[5]+"$$"+
							projectDetails[6]+"$$"+
							projectDetails[7]+"$$"+		
							projectDetails[8];
				// The client reads the fields by position, so their order must not change.
				labData +=  businessProcess + "##" +
							typeId + "##" +
							txnType + "##" +    
							itemIdStr + "##" +
							itemNumber + "##" +     
							startDateStr + "##" + 
							startTimeStr + "##" + 
							endDateStr + "##" + 
							endTimeStr + "##" + 
							durationStr + "##" + 
							uomStr + "##" +
							serviceDateStr1 + "##" + 			
						justificationCodeStr + "##" +
						returnReasonCodeStr + 
						"##" +billing_id + "##" + projectlineDat;
                }
                //  end of if(labLine)
            
        } catch (Exception exc) {
            wfsLogger.printExceptionLog(exc);
            labData += exc.getMessage();
        } finally {
            labData += "|";
        }
        return labData;
    }


  /**
   * The reply is "|<13 fields joined by ##>|", where the last field holds the nine project values
   * joined by "$$". No matching line gives "||".
   */
  private String getExpenseDbfLineDtl(Map searchParamsMap)
  {
      StringBuffer strBuffer = new StringBuffer("|");
      try
      {
        String searchParam1 = (String) searchParamsMap.get("searchParam1"); // dbfHdrId
        String searchParam2 = (String) searchParamsMap.get("searchParam2"); // dbfLineId
        String searchParam3 = (String) searchParamsMap.get("searchParam3"); // incidentId

        // All three ids must parse as longs. Otherwise the reply carries the exception message.
        long dbfHdrId = Long.parseLong(searchParam1);
        long dbfLineId = Long.parseLong(searchParam2);
        long incidentId = Long.parseLong(searchParam3);

        // Validate mandatory setup parameters
        GeneralResource genRes = new GeneralResource();
        genRes.setConnection(conn);
        // The validation org profile must be numeric. Otherwise a fixed message is thrown.
        String profInvOrgVal = genRes.getProfileName("CS_INV_VALIDATION_ORG");
        long invValOrgId = 0;
        try
        {
          // Long.parseLong turns the profile into the org id passed to the bean.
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
        // Header, org and line are set before the query. Only the first row is used.
        expTypes.executeExpLines();

        // false leaves the reply as "||".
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
            // A blank currency falls back to the JTF_PROFILE_DEFAULT_CURRENCY profile, or stays
            // blank when that is unset.
            String profValue = genRes.getProfileName("JTF_PROFILE_DEFAULT_CURRENCY");
            if(profValue == null) profValue = "";
            dbfLineCurrency = profValue;
          }

          // A known item id clears the stored name, so the name below always comes from the
          // validation org.
          if(dbfLineItemId != 0)
          {
            dbfLineItemName = "";
          }

          // If item name was not fetched then fetch it from ID
          if(dbfLineItemName.trim().equals("")
                && dbfLineItemId != 0)
          {
            // The item name is looked up by id in the validation org.
            dbfLineItemName = expTypes.getItemname(invValOrgId, dbfLineItemId);
          }
          // Numeric fields equal to 0 are sent as "NULL".
          String dbfLineBillingIdStr = ((dbfLineBillingId==0)?("NULL"):Long.toString(dbfLineBillingId));
          String dbfLineTxnIdStr = (dbfLineTxnId == 0)?("NULL"):Long.toString(dbfLineTxnId);
          String dbfLineBusProcIdStr = (dbfLineBusProcId == 0)?("NULL"):Long.toString(dbfLineBusProcId);
          String dbfLineItemIdStr = (dbfLineItemId == 0)?("NULL"):Long.toString(dbfLineItemId);
          String dbfLineQtyStr = (dbfLineQty == 0)?("NULL"):Double.toString(dbfLineQty);
          String dbfLineAmtStr = (dbfLineAmount == 0)?("NULL"):Double.toString(dbfLineAmount);
          // Blank text fields are sent as "NULL", so no "##" field is empty.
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
          // Project details are read for this line with category "E". At least nine elements are
          // needed.
          String[] projRef = debrief.getProjectDetails(incidentId, searchParam2, "E");
          projRef = addPlaceHolderForNull(projRef);
          StringBuffer projBuffer = new StringBuffer();
          projBuffer.append(projRef[0]).append("$$").append(projRef[1]).append("$$").append(projRef[2]).append("$$").append(projRef[3]).append("$$");
          projBuffer.append(projRef[4]).append("$$").append(projRef[5]).append("$$").append(projRef[6]).append("$$").append(projRef[7]).append("$$").append(projRef[8]);

          String projInfo = projBuffer.toString();


          // A fresh buffer replaces the opening bar, so the reply is exactly one framed record.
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
        strBuffer.append("|");
      }
      return strBuffer.toString();
  }

  /**
   * Deletes one debrief line and replies "|SUCCESS|Debrief line deleted successfully|" or
   * "|ERROR|<message>|".
   */
  private String deleteDebriefLine(Map searchParamsMap)
  {
      StringBuffer strBuffer = new StringBuffer("|");
      try
      {
        String searchParam1 = (String) searchParamsMap.get("searchParam1"); // dbfHdrId
        String searchParam2 = (String) searchParamsMap.get("searchParam2"); // dbfLineId
        String searchParam3 = (String) searchParamsMap.get("searchParam3"); // incidentId
        String searchParam4 = (String) searchParamsMap.get("searchParam4"); // Not Used

        // Header, line and incident ids must all parse as longs before anything is deleted.
        long dbfHdrId = Long.parseLong(searchParam1);
        long dbfLineId = Long.parseLong(searchParam2);
        long incidentId = Long.parseLong(searchParam3);

        // Delete the debrief line
        Debrief dbf = new Debrief();
        dbf.setConnection(conn);
        // All three ids are passed, so the delete call receives the incident and header along with
        // the line.
        dbf.deleteDebriefLine(incidentId, dbfLineId, dbfHdrId);
        // Sent only when the delete returns without an exception.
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

  /**
   * Lists serials for adding a new line. Each reply entry is "<serial>$$$<whole row>", and entries
   * are joined by "$$$". For example, row "SN1##X" gives "SN1$$$SN1##X". No rows give "|No serial
   * numbers found|".
   */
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
      // The item name is turned into an id only when the validation org profile is set.
      profInvOrgVal = genRes.getProfileName("CS_INV_VALIDATION_ORG");

      // Without the profile, the item stays 0 and no item filter is set.
      if(profInvOrgVal != null  && !(profInvOrgVal.equals("")))
      {
        invValOrgId = Long.parseLong(profInvOrgVal);
        // An unknown name gives 0, which also leaves the item filter unset.
        itemId = genRes.getItemIDFromItemNumber(itemName, invValOrgId);
      }
      else
      {
        wfsLogger.printStatementLog("Inventory validation org profile not set");
      }
      // Category, optional item, source subinventory and org narrow the serial search.
      Materials material = new Materials();
      material.setConnection(conn);
      material.setCategoryCode(itemCategoryID);

      // Id 0 means no item filter is set.
      if (itemId != 0)
          material.setItemId(itemId);

      // The org id must parse as a long. Otherwise the reply carries the message.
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
            // The separator goes before every entry after the first.
            if(!("|".equals(strBuffer.toString()))){
              strBuffer.append("$$$");
            }
            // Each row must contain "##". Without it substring throws, and the reply becomes the
            // message.
            currentSerialIndex = currentOption.indexOf("##");
            strBuffer.append(currentOption.substring(0, currentSerialIndex)).append("$$$");
            strBuffer.append(currentOption);
          } // end for
      } // end if

      // Still "|" means no serial was added.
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

  /**
   * Lists destination orgs as <option> elements and preselects the one equal to searchParam2.
   */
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
      // An empty list gives "||". The source org must parse as a long.
      int size = orgs.size();

      for (int i = 0; i < size; i++)
      {
              String[] org = (String[]) orgs.elementAt(i);
              String currentOptionDescr = org[1];
              String currentOptionValue = org[0];

              // org[0] is the option value and org[1] the label. Only the row whose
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

  /**
   * Runs the project, project task or expenditure org LOV for an incident's org. The reply holds
   * "<label>$$$<value>" pairs joined by "$$$". No match, or an unknown type, gives "|No matching
   * records found$$$|".
   */
  private String getProjectsList(Map searchParamMap)
  {
    StringBuffer strBuffer = new StringBuffer("|");
    try
    {
      String prjsuffix = (String) searchParamMap.get("searchParam1");
      String prjType = (String) searchParamMap.get("searchParam2");
      String tasksuffix = (String) searchParamMap.get("searchParam3");
      String incidentId = (String) searchParamMap.get("searchParam4");

      Debrief debrief = new Debrief();
      debrief.setConnection(conn);

      Vector projectNumberList = new Vector();
      // The org used by all three lists comes from the incident.
      String searchProjectOrgId = debrief.getSROrgId(incidentId);

      // searchParam2 picks the list. For PROJECTS and PROJECTS_EXPORG, searchParam1 is the search
      // text. For PROJECTS_TASK, searchParam3 is the task text and searchParam1 the project.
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
      
      // A null or empty list gives the no-match reply.
      if (projectNumberList != null && projectNumberList.size() > 0)
      {
              int size = projectNumberList.size();
              for (int i = 0; i < size; i++)
              {

                  String[] storedOption = (String[]) projectNumberList
                          .elementAt(i);
                  // Blanks become "NULL", so every label and value part is filled.
                  storedOption = addPlaceHolderForNull(storedOption);
                  
                  optionString = new StringBuffer();
                  optionValue = new StringBuffer();
                  // Projects and tasks show "<0> - <1>" and carry "<0>##<1>##<2>". Expenditure
                  // orgs show "<1>" and carry "<0>##<1>".
                  if ("PROJECTS".equals(prjType)
                          || "PROJECTS_TASK".equals(prjType))
                  {
                      optionString.append(storedOption[0]).append(" - ").append(storedOption[1]);
                      optionValue.append(storedOption[0]).append("##").append(storedOption[1]).append("##").append(storedOption[2]);
                  }
                  else
                  {
                      // Only element 1 is shown for an expenditure org.
                      optionString.append(storedOption[1]);
                      optionValue.append(storedOption[0]).append("##").append(storedOption[1]);
                  }

                  // The separator goes before every pair after the first.
                  if(!("|".equals(strBuffer.toString()))){
                    strBuffer.append("$$$");
                  }
                  strBuffer.append(optionString).append("$$$").append( optionValue);

              }// end for
      }// end if
      
      // The no-match text keeps the label/value shape with a trailing "$$$".
      if("|".equals(strBuffer.toString())){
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

  /**
   * Returns an item's disposition in an org as "|<disposition>|". A blank result or any exception
   * gives "||", and the exception is only logged.
   */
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
        // Both ids must parse as longs. A null result fails the trim below, and that is caught the
        // same way.
        res = genRes.getDisposition(Long.parseLong(itemId),
                Long.parseLong(srcOrgId));
        // A blank disposition adds nothing between the bars.
        if(!res.trim().equals("")){
          strBuffer.append(res);
        }
    }
    catch (Exception e)
    {
      wfsLogger.printExceptionLog(e);
    }
    finally{
        strBuffer.append("|");
    }
    return strBuffer.toString();
  }

  /**
   * Saves the chosen problem code on the incident, then lists that incident's resolution codes as
   * <option> elements, with none preselected.
   */
  private String getResCodes(Map searchParamMap)
  {
    StringBuffer strBuffer = new StringBuffer("|");

    try
    {
      String searchParam1 = (String) searchParamMap.get("searchParam1");
      String searchParam2 = (String ) searchParamMap.get("searchParam2");
      QueryRequest queryReq = new QueryRequest();
      // The problem code is saved only when it is neither blank nor "-999999". A null searchParam1
      // throws, and the reply becomes the message.
      if(!(searchParam1.trim().equals("")) && !(searchParam1.trim().equals("-999999")))
      {
          queryReq.setConnection(conn);
          // The incident id in searchParam2 must parse as a long.
          queryReq.updateProblemCode(Long.parseLong(searchParam2),searchParam1);
      }
      // The resolutions are queried for the same incident after any problem-code update.
      QueryResolutions resolutions = new QueryResolutions();
      resolutions.setConnection(this.conn);
      // executeQuery must run before next() walks the rows.
      resolutions.executeQuery(Long.parseLong(searchParam2));
      String currentOptionDescr = null;
      String currentOptionValue = null;

      while (resolutions.next())
      {
              currentOptionValue = resolutions.getResolutionCode();
              currentOptionDescr = resolutions.getResolutionName();

              // The value is the resolution code and the label its name, each escaped.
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

  /**
   * Lists an expense item's units grouped into <optgroup> elements, one per key of the returned
   * map. Each option shows "<name> (<code>)" with the code as its value.
   */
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
        // Each map value is a list of String arrays holding code and name. Groups come out in the
        // map's key order.
        uomGroup = expTypes.getExpenseItemUOMsAll(searchParam1);
      
        for (Iterator itrGrp = uomGroup.keySet().iterator(); itrGrp.hasNext();)
        {
            // Fetch one group of UOMs
            uomGrpLabel = (String) itrGrp.next();
            // Each key is the group label, and its list holds that group's units.
            uomList = (ArrayList)uomGroup.get(uomGrpLabel);
            // The group label is escaped before it goes into the attribute.
            strBuffer.append("<optgroup label='").
            append(HtmlWriter.preformat(uomGrpLabel)).
            append("' ").append(">");

            //Iterate through UOM grp
            for(itr = uomList.iterator(); itr.hasNext(); )
            {
              uomStored = (String[]) itr.next();
              uomValue = uomStored[0];
              uomName = uomStored[1];
              // For example, name Kilometer with code KM is shown as "Kilometer (KM)".
              displayOption = uomName + " (" + uomValue + ")";

              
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


  /**
   * Reads the material transaction codes for an incident, transaction type and business process,
   * and replies element 1 of the first code row, "NULL" when that is blank. A null result gives
   * "|No data found$$$|".
   */
  private String getSACDetails(Map searchParamMap, String ajaxRespType,
                                boolean bApplyPagination, int fromIdx, int toIdx)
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
          // Incident and transaction type ids must parse as longs. The business process is passed
          // as text.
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
          // searchParam4 is the filter for the code lookup, as in getSACList.
          SAC = mato.getMaterialTransactionCodes(searchParam4);

          // A non-null but empty Vector makes elementAt(0) throw, and the exception message
          // becomes the reply.
          if (SAC != null)
          {
             // Blanks are turned into "NULL" before element 1 is read.
             busProc = addPlaceHolderForNull((String[]) SAC.elementAt(0))[1];
             scriptStr.append(busProc);
          }

          // Reached with only "|" when the lookup returned null.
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
