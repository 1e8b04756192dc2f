package oracle.apps.csf.wireless.sql;

import java.util.Map;
import java.util.Vector;
import oracle.apps.csf.wireless.util.Utilities;
import oracle.apps.csf.wireless.util.WFSLogger;
import oracle.apps.jtf.admin.adminconsole.HtmlWriter;
import oracle.jdbc.OracleConnection;

/**
 * Answers AJAX lookups for instances, recovered and parent products, and item lists,
 * details and controls.
 */
public class AJAXHandler{

	/**
	 * This one connection is handed to every helper object created below.
	 */
	private OracleConnection conn = null;
  
	private WFSLogger wfsLogger = new WFSLogger(AJAXHandler.class);

	
	
	private String getInstances(Map paramsMap){
		StringBuffer retBuffer = new StringBuffer();
 		// Every reply is wrapped in "|" on both sides. An error message is placed inside the bars
 		// instead of a result.
 		retBuffer.append("|"); 
		try{
			String searchParam = (String)paramsMap.get("searchParam1");		
			String subInv = (String)paramsMap.get("searchParam2");		
			String cust = (String)paramsMap.get("searchParam3");		
			String itemID = (String)paramsMap.get("searchParam4");		
			String dbf = (String)paramsMap.get("searchParam5");
			String groupId = (String)paramsMap.get("searchParam6");
			
			String prefixForInstanceInMaterial = (String)paramsMap.get("searchParam7");
			String incidentId = (String)paramsMap.get("searchParam8");
			Materials material = new Materials();
			material.setConnection(conn);
			// The organization, item and incident ids must be numeric. A parse failure skips the
			// query and returns the exception message.
			material.setOrganization(Long.parseLong(searchParam));
			
			material.setCategoryCode(cust);
			material.setSubInvCode(subInv);
			material.setItemId(Long.parseLong(itemID));
			material.setDbfNr(dbf);
			material.setIncidentId(Long.parseLong(incidentId));
			material.setPartyId(groupId);			
			material.setInstanceNr(prefixForInstanceInMaterial);
			material.setLocatorId(0L);			
			material.executeInstance();			
			while(material.nextInstance()){
				material.getInstanceId();				
				String instanceNr = material.getInstanceNr();
				material.getInstanceSerialNr();
		 			
			 	String displayLine = ""+  instanceNr;
			 	// Each instance number is preceded by a comma, giving "|,A,B|". The empty check
			 	// below relies on nothing having been appended.
			 	retBuffer.append(",").append(displayLine);				
			 	
			} 
			if("|".equals(retBuffer.toString()))
				retBuffer.append("No instances found");			 	
			material.closeInstance();			
		}catch(Exception e){
			// When an exception occurs, closeInstance is not reached for a query that has already
			// run.
			retBuffer.append(e.getMessage());
		}
		finally{
			retBuffer.append("|");						
		}
		return retBuffer.toString();
	}	
	
	
	private String getRecoveredInstances(Map paramsMap){
		StringBuffer retBuffer = new StringBuffer();
		retBuffer.append("|");
 		
		try{
			String srId = (String)paramsMap.get("searchParam1");
			String searchString = (String)paramsMap.get("searchParam2");
			String searchType = (String)paramsMap.get("searchParam3");
			
			String boughtItemID = (String)paramsMap.get("searchParam4");
			String stopProductType = (String)paramsMap.get("searchParam5");
			
			QueryRequest query = new QueryRequest();
			Materials material = new Materials();
			query.setConnection(conn);
			material.setConnection(conn);
			// An unknown or null search type falls back to searching by recovered product, both
			// for the filter and for the label format.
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
			// Elements 0 to 2 of the incident details are parsed as longs. A missing or
			// non-numeric value ends the call with the exception message.
			String[] incResult = query.getIncidentDetails(Long.parseLong(srId));
			
			Vector resultVec = material.getRecoveredProducts(Long.parseLong(incResult[0]), Long.parseLong(incResult[1]), Long.parseLong(incResult[2]), boughtItemID, stopProductType);
			if(resultVec != null){
				for (int cnt = 0, resultVecSize = resultVec.size(); cnt < resultVecSize; cnt++) {					
					String[] resultArray = (String[])resultVec.elementAt(cnt);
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
					
					StringBuffer data = new StringBuffer();
					StringBuffer displayData = new StringBuffer();
					data.append(instanceId);
					// The data part is ten "##"-separated fields in the same order as resultArray.
					// Clients index into it by position.
					data.append("##").append(itemNumber);
					data.append("##").append(serialNR);
					data.append("##").append(itemID);
					data.append("##").append(inventoryItemID);
					data.append("##").append(dbf);
					data.append("##").append(instSource);
					data.append("##").append(productDesc);
					data.append("##").append(lastDisposition);					
					data.append("##").append(locator);					
					
					if("RECOVEREDINSTANCE".equals(searchType)){												
						displayData.append(itemNumber);
						displayData.append(" - ").append(instSource);
						displayData.append(" - ").append(productDesc);
						// A serial equal to "NULL" is left out of the label.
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
					// The first record gets no leading "$$$". Label and data are also split by
					// "$$$", so the reply reads "|label1$$$data1$$$label2$$$data2|" and clients
					// must pair the fields up.
					if(!"|".equals(retBuffer.toString()))
						retBuffer.append("$$$");
					retBuffer.append(displayData).append("$$$").append(data);
				}
			}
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
			// An unknown or null search type falls back to searching by parent product, both for
			// the filter and for the label format.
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
			String[] incResult = query.getIncidentDetails(Long.parseLong(srId));
			
			Vector resultVec = materials.getParents(Long.parseLong(incResult[0]), Long.parseLong(incResult[1]), Long.parseLong(incResult[2]));
			if(resultVec != null)
			for (int cnt = 0, resultVecSize = resultVec.size(); cnt < resultVecSize; cnt++) {					
				String[] resultArray = (String[])resultVec.elementAt(cnt);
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
								if(!"|".equals(retBuffer.toString()))
									retBuffer.append("$$$");
								// Records follow the same "$$$" label and data layout as recovered
								// instances, with five "##" data fields.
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
	
	
	private String getItemList(Map paramsMap){		
		
		String isPaginationEnabled = (String)paramsMap.get("pagination");			
		boolean enablePagination = false;
		// The defaults cover the first ten rows. They are passed on even when pagination is off.
		int startIdx = 0;
		int endIdx = 10;
		
		if("Y".equals(isPaginationEnabled)){
			enablePagination = true;
			try {
				// If fromIdx parses but toIdx does not, the start is kept and the end stays at the
				// default of 10. A failure is only logged.
				startIdx = Integer.parseInt((String)paramsMap.get("fromIdx"));
				endIdx = Integer.parseInt((String)paramsMap.get("toIdx"));
			} catch (Exception e) {
				wfsLogger.printExceptionLog(e);	
			}			
		}
		
		StringBuffer retBuffer = new StringBuffer();
		retBuffer.append("|");		
		try {
			String srId = (String)paramsMap.get("searchParam1");			
			String param = (String)paramsMap.get("searchParam2");
			String listType = (String)paramsMap.get("searchParam3");			
			String itemId = (String)paramsMap.get("searchParam4");			
					
			GeneralResource general = new GeneralResource();
			general.setConnection(conn);
			
			String prflName = "CS_INV_VALIDATION_ORG";
			String prflValue = general.getProfileName(prflName);
			if(prflValue != null && !prflValue.equals("")){
						
				// These are substring matches tested in order, so a list type containing both
				// "LABITEMS" and "EXPITEMS" is served as labour items.
				if(listType.indexOf("LABITEMS") != -1) {
					LaborTypes labour = new LaborTypes();
					labour.setConnection(conn);
					labour.setOrganizationId(Long.parseLong(prflValue));
		
					// A blank srId only logs a message and the reply stays "||". A null srId or
					// listType throws instead, and its message is returned inside the bars.
					if(srId.trim().equals(""))
						wfsLogger.printStatementLog("No Service Activity selected !!");
	
					else {
						int labItemCount = labour.countLaborItems(Long.parseLong(srId), param);
						if(labItemCount <= 0){
							wfsLogger.printStatementLog("No items in the list");
						} else {
							labour.executeLabItem(Long.parseLong(srId), param, enablePagination, startIdx, endIdx);
							
							while(labour.nextLabItem()) {
								
								// A length above 1 means something follows the opening "|", so a
								// separator is needed before this row.
								if(retBuffer.length() > 1)
									retBuffer.append("$$$");
								
								retBuffer.append(HtmlWriter.preformat(labour.getItemNumber()));
								retBuffer.append(" - ").append(HtmlWriter.preformat(labour.getItemDescription()));
								
								retBuffer.append("$$$");
								retBuffer.append(labour.getItemId()).append("###").append(HtmlWriter.preformat(labour.getItemNumber()));
							}
							
							// The trailer "$#$#n" carries the total count from countLaborItems,
							// not the number of rows on this page. The client can use it to page
							// through the results.
							retBuffer.append("$#$#" + labItemCount);
						}
					}
				} else if(listType.indexOf("EXPITEMS") != -1) {
					ExpenseTypes expense = new ExpenseTypes();
					expense.setConnection(conn);
					expense.setOrganizationId(Long.parseLong(prflValue));
		
					if(srId.trim().equals(""))
						wfsLogger.printStatementLog("No Service Activity selected !!");
	
					else {
						int expItemCount = expense.countExpenseItems(Long.parseLong(srId), param);
						if(expItemCount <= 0){
							wfsLogger.printStatementLog("No items in the list");
						} else {
							expense.executeExpItem(Long.parseLong(srId), param, enablePagination, startIdx, endIdx);
							
							while(expense.nextExpItem()) {
								
								if(retBuffer.length() > 1)
									retBuffer.append("$$$");
								
								retBuffer.append(HtmlWriter.preformat(expense.getItemNumber()));
								retBuffer.append(" - ").append(HtmlWriter.preformat(expense.getItemDescription()));
								
								retBuffer.append("$$$");
								retBuffer.append(expense.getItemId()).append("###").append(HtmlWriter.preformat(expense.getItemNumber()));
								// Expense rows carry two extra "###" fields, the primary UOM and
								// the UOM class, beyond what labour rows have.
								retBuffer.append("###").append(expense.getItemPriUOM()).append("###").append(expense.getItemUOMClass());
							}						
							retBuffer.append("$#$#" + expItemCount);
						}
					}
				} else {			
		
					CsfwLOV csfwLOV = new CsfwLOV();
					csfwLOV.setConnection(conn);
				
					String orgId = prflValue;
		
					try {
						if(Integer.parseInt(itemId) == 0) {
							orgId = prflValue;
						}
		
					} catch (NumberFormatException nfe) {
						orgId = prflValue;
					}
		
					// With "DESC", the search text is passed as the third argument instead of the
					// second, and each row label puts the description first.
					if(listType.indexOf("DESC") != -1){
						csfwLOV.preparePartLOV("", "", param, false, orgId, enablePagination, startIdx, endIdx);
					} else {
						csfwLOV.preparePartLOV("", param, "", false, orgId, enablePagination, startIdx, endIdx);
					}
					csfwLOV.executePartLOV();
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
							// Only the description in the data part has its single quotes
							// backslash-escaped. The label and part number are not escaped.
							retBuffer.append("###").append(HtmlWriter.preformat(csfwLOV.getPartDescription().replace("'", "\\'")));
						}
						retBuffer.append("$#$#" + partCount);
					}
				}
			} else {
				// When the profile is unset, the reply is just "||".
				wfsLogger.printStatementLog("Inventory validation org profile not set");
			}
		} catch(Exception exception) {
			retBuffer.append(exception.getMessage());		
		} finally {
			retBuffer.append("|");
		}
		return retBuffer.toString();
	}		
	
	private String getItemDetails(Map paramsMap){
		StringBuffer retBuffer = new StringBuffer();
		retBuffer.append("|");
		
		try{
			String itemNumber = (String)paramsMap.get("searchParam1");			
			String serialNumber = (String)paramsMap.get("searchParam2");		
			String orgId = (String)paramsMap.get("searchParam3");
			
			String labFlag = (String)paramsMap.get("searchParam4");
			
			GeneralResource general = new GeneralResource();
			general.setConnection(conn);			
			String prflName = "CS_INV_VALIDATION_ORG";
			String prflValue = general.getProfileName(prflName);
			// Unlike getItemList, a missing profile is a failure here and produces a FAIL reply
			// instead of an empty one.
			if(prflValue == null || prflValue.equals(""))
			{				
				wfsLogger.printStatementLog("Inventory validation org profile not set");
				throw new Exception("Inventory validation org profile not set");
			}				
			long prflOrgId = Long.parseLong(prflValue);
			
			long resourceOrgId = 0;
			// An empty or missing org id falls back to the validation org from the profile.
			if(orgId != null && !"".equals(orgId))				
				resourceOrgId = Long.parseLong(orgId);
			else
				resourceOrgId = prflOrgId;
			
			long itemID = 0;
			String instanceNr = "";
			String qty = "1";
			String itemControls = "";		
			String description = "";
			String disposition = "";
			String displayMsg = "";			
			
			if(itemNumber != null && !"".equals(itemNumber))
			{
				itemID = general.getItemIDFromItemNumber(itemNumber.trim(), resourceOrgId);				
				// An item id of 0 means the number did not resolve in resourceOrgId.
				if(itemID == 0)
				{					
					throw new Exception("Invalid item number provided.");
				}	
				// instanceNr keeps the resolved item id so the serial check below can compare
				// against it.
				instanceNr = ""+ itemID;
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
				// given, the serial's item must equal that item, which instanceNr holds as a
				// string.
				String[] serialReturned = partsRequirement.getItemDetailsFromSerialNumber(serialNumber.trim());
				
				// A null result, a null first element or an item id of "0" all mean the serial is
				// unknown.
				if(serialReturned == null || serialReturned[0] == null || "0".equals(serialReturned[0]))
				{					
					throw new Exception("Invalid serial number provided.");
				}
					
				String tempItemId = serialReturned[0];									
				
				if(itemNumber != null && !"".equals(itemNumber)){
					if(Long.parseLong(tempItemId) != Long.parseLong(instanceNr))
					{						
						throw new Exception("Serial number and item number doesn't match");
					}
				}
				itemID = Long.parseLong(tempItemId);
				String item = general.getItemNumber(resourceOrgId, itemID);
				description = general.getItemDescription(resourceOrgId, itemID);
				disposition = general.getDisposition(itemID, resourceOrgId);
				displayMsg = item + " - " + serialNumber;				
			}
			
			itemControls = getItemControlString(resourceOrgId, itemID, labFlag);
			
			// The reply is
			// "PASS$$itemId$$qty$$UOM$$T$$S$$L$$R$$Loc$$disposition$$displayMsg$$description".
			// Clients split on "$$", so the control string adds six fields in the middle.
			retBuffer.append("PASS").append("$$").append(itemID).append("$$").append(qty).append("$$").append(itemControls).append("$$").append(disposition).append("$$").append(displayMsg).append("$$").append(description);								
		}catch(Exception exception){			
			wfsLogger.printExceptionLog(exception);
			// Any failure, including a parse error, becomes "|FAIL$$Item validation failed.
			// Reason: <message>|".
			retBuffer.append("FAIL$$Item validation failed. Reason: ").append(exception.getMessage());
		}finally{
			retBuffer.append("|");
		}
		return retBuffer.toString();
	}
	
	private String getItemControls(Map paramsMap){
		
		StringBuffer retBuffer = new StringBuffer();		
		retBuffer.append("|");		
	
		String itemId = (String)paramsMap.get("searchParam1");						
		String orgId = (String)paramsMap.get("searchParam2");						
		String part = (String)paramsMap.get("searchParam3");						
		// The whole parameter map is logged before any parsing.
		wfsLogger.printStatementLog(paramsMap);
		
		try 
		{
			long organizationId = 0;
			long inventoryItemId = 0;
				
			// A missing org or item id is passed on as 0.
			if(orgId != null && !"".equals(orgId))				
				organizationId = Long.parseLong(orgId);
			if(itemId != null && !"".equals(itemId))				
				inventoryItemId = Long.parseLong(itemId);
			
			// Any failure is ignored and leaves the reply as "||".
			retBuffer.append(getItemControlString(organizationId, inventoryItemId, part));	
		} catch(Exception e) {	
			// on failure the controls are left empty
		} finally {	
			retBuffer.append("|");						
		}
			
		return retBuffer.toString();
	}
	
	
	/**
	 * Builds "UOM$$trackable$$serial$$lot$$revision$$locator", each control being Y or N, for
	 * example "Ea$$Y$$N$$N$$N$$Y". getItemDetails and getItemControls embed this string unchanged,
	 * so any change to the field order changes both replies.
	 */
	private String getItemControlString(long organizationId,long inventoryItemId,String part)throws Exception{
		String itemUOM = "";
		String itemControls = "";		
		
		int orgLocator = 1;
		int subInvLocator = 1;
		int itemLocator = 1;
		// The initial values are overwritten by the lookups below before use.
		int locator = Integer.MIN_VALUE;
		int itemLocatorRestricted = 2;		
		
		SubInvTransfer subInvTransfer = new SubInvTransfer();
		subInvTransfer.setConnection(conn);
		subInvTransfer.setOrgId(organizationId);
		subInvTransfer.setItemId(inventoryItemId);
		subInvTransfer.executeCode();						
		
		orgLocator = subInvTransfer.getOrgLocator(organizationId);
		itemLocator = subInvTransfer.getItemLocator(organizationId, inventoryItemId);
		itemLocatorRestricted = subInvTransfer.getItemRestricted(organizationId, inventoryItemId);
		subInvLocator = subInvTransfer.getSubLocator(organizationId, part);
		locator = Utilities.getLocator(orgLocator, subInvLocator, itemLocator, itemLocatorRestricted, 0, 0);
		// A combined locator value of 3 is treated the same as 2, so both report the locator flag
		// as Y.
		if(locator == 3)
			locator = 2;
		int serial = subInvTransfer.getSerialized(); 		
		int lot = subInvTransfer.getLot();
		int rev = subInvTransfer.getVersion();
		itemUOM = subInvTransfer.getPrimaryUOM();
				
		Materials materials = new Materials();
		materials.setConnection(conn);
		String isTrackable = materials.getTrackable(organizationId, inventoryItemId);
		
		if("Y".equals(isTrackable))
			itemControls = itemControls +"Y" ;
		else
			itemControls = itemControls +"N" ;
			
		itemControls = itemControls +"$$" ;
		// Serial control codes 2, 5 and 6 all count as serialized. Every other code gives N.
		if(serial == 2 || serial == 5 || serial == 6)
			itemControls = itemControls +"Y" ;
		else
			itemControls = itemControls +"N" ;
			
		itemControls = itemControls +"$$" ;
		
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
		
		if(locator == 2)
			itemControls = itemControls +"Y" ;
		else
			itemControls = itemControls +"N" ;
			
		
		wfsLogger.printStatementLog("itemUOM="+itemUOM);
		wfsLogger.printStatementLog("itemControls="+itemControls);
		return (itemUOM +"$$"+itemControls);		
	}
	
}
