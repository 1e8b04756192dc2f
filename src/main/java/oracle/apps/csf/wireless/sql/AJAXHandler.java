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

/**
 * Handles AJAX requests: routes each incoming AJAX action to its handler and
 * writes the handler's response text (HTML option lists, separated values) back.
 */
public class AJAXHandler {

	public static final String RCS_ID="$Header: AJAXHandler.java 120.3.12020000.29 2017/01/20 11:02:23 devuser ship $";
	/**
	 * Evaluated once when the class is initialised, which registers RCS_ID with VersionInfo.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.csf.wireless.sql");

	private OracleConnection conn;
	private FWAppsContext cont;
	private String appName = "CSF"; 

  private WFSLogger wfsLogger = new WFSLogger(AJAXHandler.class);

	/**
	 * This must be called before handleAJAXCall; the handlers use this connection for every
	 * lookup.
	 */
	public void setConnection (OracleConnection conn) {
		this.conn = conn;
	}
	
	public void setContext (FWAppsContext cont) {
		this.cont = cont;
	}

	/**
	 * The connection must be set first, because every handler passes it to its helper objects. The
	 * reply is always plain text: an option list, a delimited value or an exception message.
	 */
	public void handleAJAXCall (HttpServletRequest in, HttpServletResponse out){
		String ajaxAction = in.getParameter("ajaxAction");
		String pagination = in.getParameter("pagination");
		String ajaxRespType = in.getParameter("ajaxRespType");
			

		boolean bApplyPagination = false;
		// Without pagination="Y" both indexes stay -1. With it, if either index is missing or not
		// numeric, both are reset to the 0..10 window, even if fromIdx parsed.
		int fromIdx = -1, toIdx = -1;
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
		
    wfsLogger.printStatementLog("AJAX Action : " + ajaxAction);
    
		// An empty action is only logged. It matches no branch below, so the reply is empty.
		if (ajaxAction == null || "".equals(ajaxAction)) {
      wfsLogger.printStatementLog("AJAX action not specified");
		}
		
		if (ajaxRespType == null || "".equals(ajaxRespType)) {
			// The default response type applies only to the three handlers that take ajaxRespType.
			ajaxRespType = "CSV";
		}
		
		// input params
		Map inParam = new HashMap();
		
		// all parameters not necessarily for search
		Map params = new HashMap();

		for (Enumeration paramNames = in.getParameterNames(); paramNames.hasMoreElements();) { 
			String paramName = (String) paramNames.nextElement();
			String paramValue = in.getParameter(paramName);
			
			// Every value, not only search values, is passed through HtmlWriter.preformat before
			// any handler sees it, and a null value becomes "". Handlers therefore receive the
			// preformatted text, not the raw request value.
			paramValue = (paramValue == null) ? "" : HtmlWriter.preformat(paramValue);

      wfsLogger.printStatementLog(paramName + " : " + paramValue);

			params.put(paramName,paramValue);
						
			// retain search params only
			if (paramName.startsWith("searchParam")) {
				// Only names starting with "searchParam" go into inParam, so handlers given
				// inParam cannot see ajaxAction, pagination or any other request parameter.
				// "searchParam10" also matches this prefix.
				inParam.put(paramName,paramValue);
			}
		}

    wfsLogger.printStatementLog(inParam);
		String ajaxRespData =""; 
	  
		// A null or unrecognised action leaves the reply as "", and an empty body is still
		// written.
		if (ajaxAction != null) {
	      if(ajaxAction.equals("GetMatItemList")) {
	        	// Only the first three actions receive the pagination arguments. The rest receive
	        	// either the searchParam subset or the full parameter map.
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
	        	// These handlers take the full map, so they see every request parameter, including
	        	// ajaxAction and the pagination fields.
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
		
    try {
      out.setHeader("X-Requested-With", "XMLHttpRequest");
      // getBytes() uses the platform default charset. Apart from X-Requested-With, no headers or
      // content type are set here.
      out.getOutputStream().write(ajaxRespData.getBytes());
    } catch (IOException ex) {
    }
	}
	
	private String getMatItemLOV(Map inParam, String ajaxRespType , boolean bApplyPagination , int fromIdx , int toIdx){
		// This reply is comma-delimited rather than piped. It starts and ends with a comma, e.g.
		// ",A1,B2,". An empty result or a failure yields just ",".
		String outParam = ",";
		try {
			GeneralResource res = new GeneralResource();
			CsfwLOV csfwLOV = new CsfwLOV();
			res.setConnection(conn);
		    csfwLOV.setConnection (conn);
		    String validOrgCd = res.getProfileName("CS_INV_VALIDATION_ORG");
		    if(validOrgCd!=null && !validOrgCd.equals("")){
		    	String pattern = (String)inParam.get("searchParam1");
		    // Search is a prefix match: "AB" becomes "AB%". An empty or absent term matches every
		    // part.
		    if (pattern != null && !"".equals(pattern)) {
				pattern = pattern + "%";
			} else {
				pattern = "%";
			}
			
		     // fromIdx and toIdx are passed through unchanged, so an unpaginated call hands -1, -1
		     // to the LOV.
		     csfwLOV.preparePartLOV("",pattern,"",false,validOrgCd,true,fromIdx,toIdx);
		     }else{
          wfsLogger.printStatementLog ("Inventory validation org profile not set");
		    }
		    csfwLOV.executePartLOV();
		    while(csfwLOV.nextPartLOV()){
			String partNumber = csfwLOV.getPartNumber();
			outParam += partNumber + ",";
			}
		} catch (Exception e) {
			
		}
		return outParam;
	}
	
	private String getSACList(Map inParam, String ajaxRespType , boolean bApplyPagination , int fromIdx , int toIdx){
		String outParam = "|";
		try {
		    String incidentId = (String)inParam.get("searchParam1");
			String busProId = (String)inParam.get("searchParam2");
			String locale = (String)inParam.get("searchParam3");
			String source = (String)inParam.get("searchParam4");
			if ("LABOR".equals(source)) {
				LaborTypes lT = new LaborTypes();
				lT.setConnection(conn);
				lT.setBusProcId(busProId);
				lT.setIncidentId(Long.parseLong(incidentId));
				lT.executeTxnQuery();
				String orderCategory = "";
				while (lT.nextTxnType()) {
					orderCategory = lT.getOrderCategoryCode();
					String txnName = lT.getTxnName();
					String txnId = lT.getTxnTypeId()+"";
					String busPrcId = lT.getBusinessProcessId()+"";
					lT.getBusProName();
					// The option value packs three fields as txnId##busPrcId$$orderCategory. For
					// example, type 101 in process 7 gives "101##7$$" followed by the category
					// code. Clients split on "##" and "$$".
					String value = txnId + "##" + busPrcId + "$$" + orderCategory;
					String isSelected="";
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
				Materials matObj = new Materials();
				matObj.setConnection(conn);
				matObj.setBusProcId(busProId);
				matObj.setIncidentId(Long.parseLong(incidentId));
				Vector txnCodeList = matObj.getMaterialTransactionCodes(locale);
				int txnCdLnSize = txnCodeList.size();
				for(int i =0; i<txnCdLnSize ;i++){
					String isSelected = "";
					//default selection
					if(i==0) isSelected ="selected='selected'";
					// Each element is a String array with the display label at [0] and the option
					// value at [1].
					String transCode[] = (String[])txnCodeList.elementAt(i);
					outParam += "<option value='"+ HtmlWriter.preformat(transCode[1]) +"' "+isSelected+">"+ HtmlWriter.preformat(transCode[0]) 
								+"</option>";
				}
			}
		} catch (Exception e) {
			// On any failure, such as a missing id making Long.parseLong throw, the exception
			// message replaces the options. The finally block still closes the pipes, so the
			// caller gets "|<message>|", or "|null|" when the exception has no message.
			outParam += e.getMessage();
		} 
		finally {
			outParam +="|";
		}
		return outParam;
	}
	
	private String getDefaultDestination(Map inParam){
		String outParam = "|";
		try {
		    Debrief debrief = new Debrief();
		    debrief.setConnection(conn);
            String itemNumber  = (String)inParam.get("searchParam1");
            String invOrgId  = (String)inParam.get("searchParam2");
            String subInv = (String)inParam.get("searchParam3");
            String partyId = (String)inParam.get("searchParam4");
            String itemId = (String)inParam.get("searchParam5");
            String[] orgLoc = debrief.getDefaultReturnOrganization(itemNumber, Long.parseLong(invOrgId), subInv, Long.parseLong(partyId), new Double(itemId));
            // A null or empty orgLoc[2] is sent as the literal "NULL", so the reply always has two
            // comma-separated fields, e.g. "|<orgLoc[0]>,NULL|". orgLoc[1] is never returned.
            if(null == orgLoc[2] || "".equals(orgLoc[2])){
			orgLoc[2] = "NULL";
            }
			outParam +=  orgLoc[0] + "," + orgLoc[2];
		    
		} catch (Exception e) {
			outParam += e.getMessage();
		} 
		finally {
			outParam +="|";
		}
	    
		return  outParam;
	    
	}

	
	private String getDestSubinvList(Map inParam){
		String outParam = "|";
		try {
			
			Orders orders = new Orders();
			orders.setConnection(conn);
			String invOrgId  = (String)inParam.get("searchParam1");
            String subInv = (String)inParam.get("searchParam2");
            String supSubinv = (String)inParam.get("searchParam3");
       	    // "ALL" is passed as the subinventory filter for the organisation.
       	    Vector subinvLst = orders.getInventorySubinvsForOrg(Long.parseLong(invOrgId),"ALL");
       	    int subInvLnSize = subinvLst.size();
       	    for(int i =0; i<subInvLnSize ;i++){
       	    String subinvCodes[] = (String[])subinvLst.elementAt(i);
       	    String subinvCode = subinvCodes[1];
       	    // This if has no braces, so the whole if/else below runs only for codes other than
       	    // supSubinv. A null supSubinv excludes nothing. The code equal to subInv is the one
       	    // preselected.
       	    if (!subinvCode.equals(supSubinv))
			if(subinvCode.equals(subInv)){ 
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
            String ords = CspTransactionsPub.getpartsreturnordertype(conn, new BigDecimal(incidentId), busProId
                                          , new BigDecimal(destOrgId), destSubinv);
			String shipInst = mObj.getShipToAddress(Long.parseLong(destOrgId), destSubinv);
			// "$##$" separates the return order type from the ship-to address, giving
			// "|<orderType>$##$<address>|".
			outParam += ords+"$##$"+shipInst;
		} catch (Exception e) {
			outParam += e.getMessage();
		} 
		finally {
			outParam +="|";
		}
		return outParam;
	}
	
	private String getCarriers(Map inParam){
		String outParam = "|";
		try {
		    Orders orders = new Orders();
		    orders.setConnection(conn);
            String invOrgId  = (String)inParam.get("searchParam1");
            String encOrdTxnType = (String)inParam.get("searchParam2");
            Vector carrierLst = orders.getCarriers(Long.parseLong(invOrgId));
	   	    int carrierLnSize = carrierLst.size();
	   	    // Internal-order transactions get a leading blank option. A null encOrdTxnType throws
	   	    // here and the reply carries the exception message instead of carriers.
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
            // The organisation and item must be set before getRevision is called.
            mObj.setOrganization(Long.parseLong(inOrgId));
            mObj.setItemId(Long.parseLong(itemId));
            Vector revisionLst = mObj.getRevision();
            // The revisions are already held in the Vector, so the Materials object is closed
            // before the options are built.
            mObj.close();
            wfsLogger.printStatementLog("revisions="+revisionLst);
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
	
	private String getLocators(Map inParam){
        wfsLogger.printStatementLog("BEGIN: getLocators");
		String outParam = "|";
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

            // The organisation, item and subinventory set above scope this locator query.
            mObj.executeLocator();
       		int j = 0;
       		while(mObj.nextLocator()){
			    String isSelected= "";
		   	    String locatorId = mObj.getLocatorId()+"";
		   	    String locatorVal = mObj.getLocator();
		   	    // j counts fetched locators so that only the first row is preselected.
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
			// Closing is wrapped separately so a failure to close neither replaces the reply nor
			// skips the closing pipe.
			mObj.close();
			}
			catch (Exception e) {}			
			outParam +="|";
		}
       	
        wfsLogger.printStatementLog("END: getLocators");
		return outParam;
	}
		   	    	
	private String getShippingMethods(Map inParam){
		String outParam = "|";
		try {
		    Orders orders = new Orders();
		    orders.setConnection(conn);
            String invOrgId  = (String)inParam.get("searchParam1");
            String encOrdTxnType = (String)inParam.get("searchParam2");
            Vector methodsLst = orders.getShippingMethods(Long.parseLong(invOrgId),encOrdTxnType);
	   	    int methodLnSize = methodsLst.size();
	   	    for(int i =0; i<methodLnSize ;i++){
	   	    	
	   	    	String methodCodes[] = (String[])methodsLst.elementAt(i);
	   	    	String methodCode = methodCodes[0];
		   	    String methodName = methodCodes[1];
				// Shipping methods are returned with no option preselected.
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
    private String getSerials(Map inParam){
    // Each serial is prefixed with a comma, so the reply looks like "|,S1,S2|". The client must
    // skip the empty field after the pipe.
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
		mObj.setOrganization(Long.parseLong(orgId));
		mObj.setCategoryCode(catCode);
		mObj.setSubInvCode(subInv);
		mObj.setItemId(Long.parseLong(itemId));
		mObj.setDbfNr(dbfNr);
		mObj.setPartyId(partyId);
		mObj.setLocatorId(0L);
		Vector v = mObj.getSerial(searchStr);
		if(v!=null){                           
            int size = v.size();       
            for(int i = 0; i < size; i++) 
            {                              
                String serialId = (String)v.elementAt(i);
                outParam.append(",").append(serialId);           
            }                                                
        }
		// The buffer still equals "|" only when no serial was appended, so the empty case is
		// reported as "|No serial numbers found|" instead of "||".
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

}
