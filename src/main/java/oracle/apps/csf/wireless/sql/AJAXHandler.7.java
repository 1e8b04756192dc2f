package oracle.apps.csf.wireless.sql;
import java.util.Map;

import oracle.apps.csf.wireless.util.DateHandler;
import oracle.apps.csf.wireless.util.WFSLogger;
import oracle.jdbc.OracleConnection;

@SuppressWarnings("unchecked")
public class AJAXHandler {

    private OracleConnection conn;
    private WFSLogger wfsLogger = new WFSLogger(AJAXHandler.class);

    /**
     * Returns a new array of the same length in which null and empty entries become "NULL", e.g.
     * {"A", null, ""} gives {"A", "NULL", "NULL"}. The input array is left as it was, and a null
     * input throws NullPointerException.
     */
    private String[] addPlaceHolderForNull(String[] oldData) {
        String[] newData = new String[oldData.length];
        for (int i = 0; i < oldData.length; i++) {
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
        // The result always starts and ends with "|". A found line gives "|v1##v2##...|", no line
        // gives "||", and a failure gives "|" + message + "|".
        String matData = "|";

        try {

            // Get the Parameters
            String materialDebriefHdrIdStr = (String)jsonObj.get("searchParam1");
            String materialDebriefLineIdStr = (String)jsonObj.get("searchParam2");
            String materialProjectIdStr = (String)jsonObj.get("searchParam3");
            // Each of the three parameters must be a decimal long. A missing or non-numeric value
            // throws NumberFormatException, and its message becomes the result.
            long materialDebriefHdrId = Long.parseLong(materialDebriefHdrIdStr);
            long materialDebriefLineId = Long.parseLong(materialDebriefLineIdStr);
            long materialProjectId = Long.parseLong(materialProjectIdStr);

            DateHandler dateObj = new DateHandler();
            GeneralResource gr = new GeneralResource();
            gr.setConnection(conn);

            String orgIdSt = gr.getProfileName("CS_INV_VALIDATION_ORG");
            String dateMask = gr.getProfileName("ICX_DATE_FORMAT_MASK");
            // The profile only has to hold a number here
            try {
                // The parsed value is only checked and then discarded here. A null or non-numeric
                // profile value is turned into the fixed message below.
                Long.parseLong(orgIdSt);
            } catch (Exception e) {
                wfsLogger.printExceptionLog(e);
				throw new Exception ("Required profile CS_INV_VALIDATION_ORG not set.");
			}

            Materials material = new Materials();
            material.setConnection(conn);
            material.setDbfLineId(materialDebriefLineId);
            // Retrieve the Materials from DB
            material.executeMaterialLines(materialDebriefHdrId, dateMask);

            // Only the first row is read; any further rows are ignored.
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

                String afterRecoveredInstanceNr4 = "NULL";
                String afterRecoveredInstanceNr2 = "NULL";
                String afterRecoveredInstanceNr3 = "NULL";
                String beforeParentInstanceNr4 = "NULL";
                String beforeParentInstanceNr2 = "NULL";
                String beforeParentInstanceNr3 = "NULL";

                // A value of 0 is sent as "NULL"
                String txnBPIdStr = txnBPId == 0 ? "NULL" : Long.toString(txnBPId);
                String txnTypeIdStr = txnTypeId == 0 ? "NULL" : Long.toString(txnTypeId);
                String itemIdStr = itemId == 0 ? "NULL" : Long.toString(itemId);
                String orgIdStr = orgId == 0 ? "NULL" : Long.toString(orgId);
                // Both 0.0 and -0.0 give "NULL". Any other quantity uses Double.toString, so 2
                // becomes "2.0".
                String qtyStr = qty == 0.0 ? "NULL" : Double.toString(qty);
                String locatorIdStr = locatorId == 0 ? "NULL" : Long.toString(locatorId);
                String instanceIdStr = instanceId == 0 ? "NULL" : Long.toString(instanceId);
                String parentProductNrStr = parentProductId == 0 ? "NULL" : Long.toString(parentProductId);
                String recoveredProductNrStr = recoveredProductId == 0 ? "NULL"
                        : Long.toString(recoveredProductId);

                // getInstanceDtl must return at least five elements, since indices 2, 3 and 4 are
                // read. A null result leaves all three fields as "NULL".
                if (recoveredProductId != 0) {
                            String[] recoveInstanceDetails = material.getInstanceDtl(recoveredProductId);
                        if (recoveInstanceDetails != null) {
                    // Unlike elements 3 and 4, element 2 is copied as is, so an empty value stays
                    // empty here.
                    afterRecoveredInstanceNr2 = recoveInstanceDetails[2];
                            afterRecoveredInstanceNr3 = ("".equals(recoveInstanceDetails[3])) ?
                                                        "NULL" :
                                                        recoveInstanceDetails[3];
                            afterRecoveredInstanceNr4 = ("".equals(recoveInstanceDetails[4])) ?
                                                        "NULL" :
                                                        recoveInstanceDetails[4];
                                }
                }
                if (parentProductId != 0) {
                            String[] parentInstanceDetails = material.getInstanceDtl(parentProductId);
                        if (parentInstanceDetails != null) {
                                beforeParentInstanceNr2 = parentInstanceDetails[2];
                            	beforeParentInstanceNr3 = ("".equals(parentInstanceDetails[3])) ?
                                                "NULL" :
                                                parentInstanceDetails[3];
                            	beforeParentInstanceNr4 = ("".equals(parentInstanceDetails[4])) ?
                                                "NULL" :
                                                parentInstanceDetails[4];
                                }
                }

				// An empty usage type defaults to "USED", not to "NULL" as every other field does.
				if(usageTypeStr == null || usageTypeStr.equals("")) usageTypeStr = "USED";
				if(transTypeStr == null || transTypeStr.equals("")) transTypeStr = "NULL";
				if(itemNrStr == null || itemNrStr.equals("")) itemNrStr = "NULL";
				if(itemDescriptionStr == null || itemDescriptionStr.equals("")) itemDescriptionStr = "NULL";
				if(subInvStr == null || subInvStr.equals("")) subInvStr = "NULL";
				// A non-empty date must have at least six characters, because the sixth character
				// is skipped and the rest starts at index 6. A shorter value throws
				// StringIndexOutOfBoundsException, which ends the whole read.
				if(invTransServiceDate == null || invTransServiceDate.equals("")) invTransServiceDate =
				"NULL";
				else{
			// The first five characters hold the time zone part
			String[] invTransSvcDtTm = gr.convertTimeWithTimeZones (invTransServiceDate.substring(6), invTransServiceDate.substring(0,5), 2);   
			// Only element 0, the date, is kept for this field; the converted time is dropped.
			String invTransSvcDate = invTransSvcDtTm[0];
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
				if(returnDateStr == null || returnDateStr.equals("")) returnDateStr = "NULL";
				
				else {
					// The return date is split and converted the same way as the service date, so
					// it needs the same six-character minimum.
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

				Debrief debrief = new Debrief();
				debrief.setConnection(conn);
		
				// The line id is passed as the original string. "M" selects material project
				// details, while the labor reader passes "L".
				String projectDetails[] = debrief.getProjectDetails(materialProjectId,materialDebriefLineIdStr,"M");
				projectDetails=addPlaceHolderForNull(projectDetails);
	
						// The project details array must hold at least nine elements. They are
						// joined with "$$" so that they travel as a single "##" field, e.g. nine
						// nulls give "NULL$$NULL$$...$$NULL".
						String projectlineDat =projectDetails[0]+"$$"+
							projectDetails[1]+"$$"+
							projectDetails[2]+"$$"+
							projectDetails[3]+"$$"+
							projectDetails[4]+"$$"+
							projectDetails[5]+"$$"+
							projectDetails[6]+"$$"+
							projectDetails[7]+"$$"+		
							projectDetails[8];									
	
			// Fields carry no names, so their order is the format, and the instance pieces go out
			// as 4, 2, 3. Any change in order or count shifts every field after it.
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
					afterRecoveredInstanceNr4 + "##" + 
					afterRecoveredInstanceNr2 + "##" +
					afterRecoveredInstanceNr3 + "##" +
					beforeParentInstanceNr4 + "##" +   
					beforeParentInstanceNr2 + "##" +
					beforeParentInstanceNr3 + "##" +
					projectlineDat ;
                }
        } catch (Exception exc) {
            wfsLogger.printExceptionLog(exc);
            // Only the exception message is sent, so a message containing "##" or "|" would be
            // read as extra fields.
            matData += exc.getMessage();
        } finally {
            // The closing bar is added on every path, including after an exception.
            matData += "|";
        }
        return matData;
    }

    /**
     * Reads the labor debrief line given by the header id and line id
     * and returns its values as one "##"-separated string.
     **/
    private String getLaborDbfLineDtl(Map jsonObj) {
        String labData = "|";

        try {
            
            // Get the Parameters	
            String debriefHeaderIdStr = (String)jsonObj.get("searchParam1");
            String debriefLineIdStr = (String)jsonObj.get("searchParam2");
            String projectIdStr = (String)jsonObj.get("searchParam3");
            long debriefHeaderId = Long.parseLong(debriefHeaderIdStr);
            long debriefLineId = Long.parseLong(debriefLineIdStr);
            long projectId = Long.parseLong(projectIdStr);
			
            //  DateHandler and GeneralResource objects

            DateHandler dateObj = new DateHandler();
            GeneralResource gr = new GeneralResource();
            gr.setConnection(conn);
            
            //  Fetch the profile values

            String dateMask = gr.getProfileName("ICX_DATE_FORMAT_MASK");
            String orgSt = gr.getProfileName("CS_INV_VALIDATION_ORG");
            long orgId;
            try {
                // Here the validation org is kept, because it filters the labor lines and resolves
                // the item name below.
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
                labBean.setOrganizationId(orgId );
                labBean.setDbfLineId(debriefLineId);
                labBean.executeLabLines();
                // Only the first labor line is used.
                boolean labLine = labBean.nextLabLine();

				if (labLine){
    
 				long billingId = labBean.getDBFLineBillingId();			
                  long txnTypeId = labBean.getDBFLineTxnId();
                  String txnType = labBean.getDBFLineTxnType();
				 long businessProcessId = labBean.getDBFLineBusProcId();
												
				String startDateStr =  labBean.getDBFLineStartTime();
				String startTimeStr;
                // Only the empty string takes the else branch, so the value must not be null here.
                // As in the material reader, a non-empty value needs at least six characters.
                if (!startDateStr.equals("")) {
                    // The first five characters hold the time zone part
                    String startTimeStr1 = startDateStr.substring(0, 5);
                    String []startDtTm = 
                               gr.convertTimeWithTimeZones(startDateStr.substring(6), 
                                                           startTimeStr1, 
                                                           2);
                    // Element 1 of the converted value is used as the time and element 0 as the
                    // date.
                    startTimeStr = startDtTm[1];
        			startDateStr = startDtTm[0];
                } else {
                    startTimeStr = "";
                    startDateStr =  "";
                }
                    
                String endDateStr =  labBean.getDBFLineEndTime();
				String endTimeStr;
				// The end time is split and converted the same way as the start time.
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
                String typeId = txnTypeId == 0 ? "NULL" : Long.toString(txnTypeId);
				String businessProcess = businessProcessId == 0 ? "NULL" : Long.toString(businessProcessId);
				String itemIdStr = itemIds == 0 ? "NULL" : Long.toString(itemIds);
    				
				// For a non-zero item id, the bean's item number is replaced by the name looked up
				// in the validation org.
				if(itemIds != 0)
					itemNumber=  labBean.getItemname(orgId,itemIds);
							
				if(txnType == null || txnType.equals("")) txnType ="NULL";
				// An empty date here means the conversion above was skipped, so it becomes "NULL".
				// Otherwise the converted date is reformatted with the profile mask.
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
	
			String projectDetails[] = debrief.getProjectDetails(projectId,debriefLineIdStr,"L");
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
				// Field positions are the format. The billing id comes after the return reason
				// code, and the "$$"-joined project details always come last.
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
}
