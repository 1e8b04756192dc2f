package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleConnection;

/**
 * This class serves as helper class for Materials Library.
 */
public class MaterialsWorker {
   public  final static    String    RCS_ID="$Header: MaterialsWorker.java 120.12 2008/01/12 09:10:24 devuserone ship $";
   /**
    * Evaluated once when the class loads, registering RCS_ID with VersionInfo.
    */
   public  final static    boolean   RCS_ID_RECORDED =
               VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");



   public  final static    String    CLASS_NAME = "oracle.apps.csf.wireless.sql.MaterialsWorker";

   /**
    * This must be set before any flow method runs. Every helper built here shares this one
    * connection.
    */
   private OracleConnection conn;

   /**
    * @param OracleConnection conn
    * @return void
    * @exception -
    */
   public void setConnection (OracleConnection conn) {
      this.conn = conn;
   }

   /**
    * @param OracleConnection conn
    * @return void
    * @exception -
    */
   public void setConnection (Connection conn) {
      // A connection that is not an OracleConnection fails here with ClassCastException.
      this.setConnection((OracleConnection)conn);
   }

   /**
    * This method will check as to whether the given service activity code can
    * be used for this line as well as the business process and if so use it.
    *
    * This method takes the given service activity code and get all the associated
    * transaction types for the business process mapped.  It will return true if
    * a transaction type is found in the list, else it will return false.
    *
    * @param String sacId
    * @param MaterialsData mat
    * @return boolean
    * @exception Exception
    */
   public boolean matchSACToBusProc(String sacId,
                                    MaterialsData mat)
                                              throws Exception
   {

      try{
         Materials mats = new Materials();
         mats.setConnection(this.conn);

         // set the business process from the MAT object
         mats.setBusProcId(mat._businessProcessId);

         // A null or non-numeric incident id throws NumberFormatException, which is logged and
         // rethrown like any query failure.
         mats.setIncidentId(Long.parseLong(mat._incidentId));


         // get the transSAList
         Vector transSAList = mats.getMaterialTransactionCodes();

         // search in the result set
         int size = transSAList.size();

         // loop through the list
         for(int i=0;i<size;i++)
         {
            String[] transSA = (String[]) transSAList.elementAt(i);

            // if something is found in btw return true;
            if(transSA[2].equals(sacId+"-"+mat._businessProcessId)) return true;

         }

         // the code is not in the list
         return false;

      }
      catch(Exception e){
         if(Logger.isEnabled(Logger.EXCEPTION)){
            Logger.out("{Class: "+CLASS_NAME+"} {ident:"+RCS_ID+"} {method: matchSACToBusProc.Exception}",Logger.EXCEPTION,Debrief.class);
            Logger.out(e,Logger.EXCEPTION,MaterialsWorker.class);
         }
         throw e;
      }

   }

  /**
   * This method will check and set if there is only one subinve. This is
   * used to slip subinvs that have only one value for the given LineCategory.
   *
   * @param MaterialsData mat            contains subinv code and orgid after this method has
   *                                     been run if sb is found. whether sb is found can be
   *                                     deduced if subinvcode or orgid are not empty.
   * @return String -                    next page to visit.
   * @exception Exception                if the subinv executions fail for any reason
   *                                     exception is thrown
   */
   public String countSubInvFlowAPI(MaterialsData mat) throws Exception{
      String nextPage = "";
      String LocalSubInv = "";
      String LocalOrgid = "";

      int i = 0;
      GeneralResource gen = new GeneralResource();
      Materials mats = new Materials();
      try{
         gen.setConnection(this.conn);
         mats.setConnection(this.conn);

         String[] emp = gen.getResourceData();
         // emp[0] must be a numeric resource id, or the Long constructor throws
         // NumberFormatException.
         mats.setResourceId(new Long(emp[0]));
         mats.setResourceType(emp[1]);
         // supply the voice category code for order lines
         if("ORDER".equals(mat._lineCategoryCode)){
            mats.setVoiceCatCode(mat._lineCategoryCode);
         }
         //execute the subinv query
         mats.executeSubInventories();

         //get the count
         while(mats.nextSub()){
            i++;
	     //keep the values of the last row; they are only used when there is exactly one
            LocalSubInv = mats.getSubCode() + "";
            LocalOrgid = mats.getOrgId() + "";
         }
         // Zero rows is an error rather than a page choice. The finally block still closes the
         // cursor.
         if(i ==0){
            throw new Exception("No subinventories found");
         }
         else if(i== 1){
	        //in case that there is only one subinv then do not switch.
		     mat._subInvCode = LocalSubInv;
		     // mat is filled only when there is exactly one row. With several rows it is left
		     // untouched for the selection page.
		     mat._subInvOrgId = LocalOrgid;
            //since only one subinv thereshow the confirmation page
            nextPage = "csfwvChgSIConf.jsp";
         }
         else if(i > 1){
               nextPage = "csfwvSubInv.jsp";
         }
         return nextPage;
      }
      catch(Exception e){
         if(Logger.isEnabled(Logger.EXCEPTION)){
            Logger.out("Exception in MaterialsWorker.countSubInvFlowAPI : " + e.getMessage(),Logger.EXCEPTION,MaterialsWorker.class);
            Logger.out(e,Logger.EXCEPTION,MaterialsWorker.class);
         }
         //since this is somewhere internal simply throw the exception to the parent block
         throw e;
      }
      finally{
         //close the sub inv cursor
         mats.closeSub();
      }
   }

   /**
    * Set the fields with the defalt inv info into the MatData obj.
    *
    * @param MaterialsData mat      MaterialsData object to store
    *                               inv and subinv.
    * @return void -                void method.
    * @exception Exception -        any sql exception get propagated upwards.
    */
   public void setDefSubInvFlowAPI(MaterialsData mat) throws Exception{
      String defaultsubinv = "";
      try{
         defaultsubinv = getDefSubInvFlowAPI(mat,mat._lineCategoryCode);
         // An empty default leaves the subinventory fields of mat unchanged.
         if(!defaultsubinv.equals("")){
            //split by # since the value will be in the form of subinv#orgid
            StringTokenizer split = new StringTokenizer(defaultsubinv,"#");
            // The value must carry both parts. StringTokenizer drops empty tokens, so "#204"
            // yields one token and the second nextToken throws.
            mat._subInvCode = split.nextToken();
            mat._subInvOrgId = split.nextToken();
         }
         return;
      }
      catch(Exception e){
         if(Logger.isEnabled(Logger.EXCEPTION)){
            Logger.out("Exception in MaterialsWorker.setDefSubInvFlowAPI : " + e.getMessage(),Logger.EXCEPTION,MaterialsWorker.class);
            Logger.out(e,Logger.EXCEPTION,MaterialsWorker.class);
         }
         throw e;
      }
   }


   /**
    * @param MaterialsData mat
    * @return String -               the inv and sub inv seperated by a #
    * @exception Exception           any general sql exception
    */
   public String getDefSubInvFlowAPI(MaterialsData mat,String linecatcode)throws Exception{
      GeneralResource gen = new GeneralResource();
      String subinv ="";
      String orgid ="";
      try{
	 String orgsubinv = "";
	 //set the GenRsrc's connection
         gen.setConnection(this.conn);
	 //first check in session for the values.
	 if(linecatcode.equals("ORDER")){
		orgsubinv = checkSessionValue("USABLESUBINV");
	 }
	 else  if(linecatcode.equals("RETURN")){
		orgsubinv = checkSessionValue("DEFECTIVESUBINV");
	 }

	 // A usable session value skips the lookups entirely. For line categories other than ORDER and
	 // RETURN, neither branch runs and the result is "".
	 if(!orgsubinv.equals("")){
		//tokenise it
		StringTokenizer split = new StringTokenizer(orgsubinv,"#");
		subinv = split.nextToken();
		orgid = split.nextToken();
	 }
	 else{
		//set the orginfo as null
		String[]orginfo = null;
		if(linecatcode.equals("ORDER")){
			orginfo = gen.getDefaultOrgAndSub();
			if(orginfo ==null || orginfo[0]==null || orginfo[0].trim().equals(""))
				throw new Exception("CSFW_NO_DEFAULT_ORG");
			subinv = orginfo[1];
			orgid = orginfo[0];
		}
		else if(linecatcode.equals("RETURN")){
			// RETURN lines fall back to the ORDER default when the return default has no org.
			// CSFW_NO_DEFAULT_ORG is thrown only if both lookups lack an org.
			orginfo = gen.getDefaultOrgAndSubOUT();
			if(orginfo ==null || orginfo[0]==null || orginfo[0].trim().equals("")){
				//incase profile=null then default to ORDER profile.
				orginfo = gen.getDefaultOrgAndSub();
				if(orginfo ==null || orginfo[0]==null || orginfo[0].trim().equals(""))
					throw new Exception("CSFW_NO_DEFAULT_ORG");
			}
			subinv = orginfo[1];
			orgid = orginfo[0];
		}
	 }
	 // The org id is appended only when a subinventory exists. For example, {"204","STORES"} gives
	 // "STORES#204", while an empty subinventory returns "" even if an org was found, and callers
	 // treat "" as no default.
	 if(!subinv.equals("")){
		subinv = subinv +"#"+orgid;
	 }
   	 return subinv;
      }catch(Exception e){
         if(Logger.isEnabled(Logger.EXCEPTION)){
            Logger.out("Exception in MaterialsWorker.getDefSubInvFlowAPI : " + e.getMessage(),Logger.EXCEPTION,MaterialsWorker.class);
            Logger.out(e,Logger.EXCEPTION,MaterialsWorker.class);
         }
         throw e;
      }
   }



   /**
    * This method will check if there are no then count is 1 and if more than we
    * just set the page to the activity page.
    *
    * @param MaterialsData mat   - material data object
    * @return String             - next page to visit
    * @exception Exception       - exception in case no sv are found
    */
   public String countSACFlowAPI(MaterialsData mat) throws Exception{
      String nextPage = "";
      Materials mats = new Materials();

      try{
         mats.setConnection(this.conn);

         // set the business process & the line category from the
         // MAT object
         mats.setBusProcId(mat._businessProcessId);
         // Unlike matchSACToBusProc, this query is also narrowed by the line category.
         mats.setVoiceCatCode(mat._lineCategoryCode);
         mats.setIncidentId(Long.parseLong(mat._incidentId));

         // search in the list to see if the service activity code is there
         Vector transSAList = mats.getMaterialTransactionCodes();

         // we cannot directly call elementAt() since this would case
         // an exception if the vector is not formed properly
         // therefore we use size() to get the size first
         int size = transSAList.size();

         // An empty list is an error rather than a page choice.
         if(size==0) throw new Exception("CSFW_NO_SRV_CODE");

         // if there is only one then use it directly
         if(size == 1){
            //set the values from the first element of the vector
            this.setSACValues(((String[])transSAList.firstElement())[1],mat);
            // This must run after setSACValues, because setSACValues overwrites _lineCategoryCode,
            // and that field picks the ORDER or RETURN default subinventory.
            this.setDefSubInvFlowAPI(mat);
            nextPage = "csfwvMatItem.jsp";
         }
         //if there are more than one show the selection page
         else{
            nextPage = "csfwvSrvActCod.jsp?debrieftype=material";
         }
         return nextPage;

      }catch(Exception e){
         if(Logger.isEnabled(Logger.EXCEPTION)){
            Logger.out("Exception in MaterialsWorker.countSACFlowAPI : " + e.getMessage(),Logger.EXCEPTION,MaterialsWorker.class);
            Logger.out(e,Logger.EXCEPTION,MaterialsWorker.class);
         }
         throw e;
      }
   }
   /**
    * @param String key:
    * @return String
    * @exception Exception
    */
   public String checkSessionValue(String key) throws Exception{
	try{
	   CsfwPreSelect csfwpre= new CsfwPreSelect();
           GeneralResource gen = new GeneralResource();
	   csfwpre.setConnection(this.conn);
           gen.setConnection(this.conn);
	   String orgsubinv = "";
	   //get the sysdate of the client
	   String currdate = gen.getClientSysdateWithFormat("MM/DD/YYYY");
	   //get the date the value was stored in the session
	   String dateinsession  = csfwpre.getLatestPerzData(key + "_DATE");
	   // A stored value counts only on the day it was saved. The saved date string must equal
	   // today's client date in MM/DD/YYYY form, so a value saved on an earlier day yields "". A
	   // null result is returned as "".
	   if(dateinsession  != null && dateinsession.equals(currdate))
		orgsubinv = csfwpre.getLatestPerzData(key);

	   if(orgsubinv == null)
		orgsubinv = "";
	   return orgsubinv;
	}
	catch(Exception e){
         if(Logger.isEnabled(Logger.EXCEPTION)){
            Logger.out("Exception in MaterialsWorker.checkSessionValue, while checking session value for '"+key+"' : " + e.getMessage(),Logger.EXCEPTION,MaterialsWorker.class);
            Logger.out(e,Logger.EXCEPTION,MaterialsWorker.class);
         }
      	 throw e;
	}
   }

   /**
    * @param String SACValue
    * @param MaterialsData mat
    * @return void
    * @exception Exception - any general sql exception
    */
   public void setSACValues(String SACValue,MaterialsData mat) throws Exception{
      try{

         // SACValue must hold 17 '#'-separated fields in exactly this order. StringTokenizer skips
         // empty fields between two '#', which would shift every later field, so an empty field
         // travels as "$$" and is blanked below. With fewer than 17 tokens nextToken throws
         // NoSuchElementException, which is logged and rethrown.
         if(!(SACValue==null || SACValue.equals(""))){
               StringTokenizer values = new StringTokenizer(SACValue,"#");
            mat._billingTypeId=values.nextToken();
            mat._txnTypeId=values.nextToken();
            mat._lineCategoryCode=values.nextToken();
            mat._txnTypeName=values.nextToken();
            mat._revisionFlag=values.nextToken();
            mat._businessProcessId=values.nextToken();
            mat._subTypeId=values.nextToken();
            mat._updateIBFlag=values.nextToken();
            mat._srcChangeOwner=values.nextToken();
            mat._srcChangeOwnerToCode=values.nextToken();
            mat._srcReferenceReqd=values.nextToken();
            mat._srcReturnReqd=values.nextToken();
            mat._parentReferenceReqd=values.nextToken();
            mat._srcStatusId=values.nextToken();
            mat._srcStatusName=values.nextToken();
            mat._csiTxnTypeId=values.nextToken();
            mat._busProcessName=values.nextToken();

            //"$$" marks a missing value; blank it out
            if("$$".equals(mat._billingTypeId))mat._billingTypeId="";
            if("$$".equals(mat._txnTypeId))mat._txnTypeId="";
            if("$$".equals(mat._lineCategoryCode))mat._lineCategoryCode="";
            if("$$".equals(mat._txnTypeName))mat._txnTypeName="";
            if("$$".equals(mat._revisionFlag))mat._revisionFlag="";
            if("$$".equals(mat._businessProcessId))mat._businessProcessId="";
            if("$$".equals(mat._subTypeId))mat._subTypeId="";
            if("$$".equals(mat._updateIBFlag))mat._updateIBFlag="";
            if("$$".equals(mat._srcChangeOwner))mat._srcChangeOwner="";
            if("$$".equals(mat._srcChangeOwnerToCode))mat._srcChangeOwnerToCode="";
            if("$$".equals(mat._srcReferenceReqd))mat._srcReferenceReqd="";
            if("$$".equals(mat._srcReturnReqd))mat._srcReturnReqd="";
            if("$$".equals(mat._parentReferenceReqd))mat._parentReferenceReqd="";
            if("$$".equals(mat._srcStatusId))mat._srcStatusId="";
            if("$$".equals(mat._srcStatusName))mat._srcStatusName="";
            if("$$".equals(mat._csiTxnTypeId))mat._csiTxnTypeId="";
            if("$$".equals(mat._busProcessName)) mat._busProcessName="";
         }
         else{
            mat._billingTypeId="";
            mat._txnTypeId="";
            mat._lineCategoryCode="";
            mat._txnTypeName="";
            mat._revisionFlag="";
            mat._businessProcessId="";
            mat._subTypeId="";
            mat._updateIBFlag="";
            mat._srcChangeOwner="";
            mat._srcChangeOwnerToCode="";
            mat._srcReferenceReqd="";
            mat._srcReturnReqd="";
            mat._parentReferenceReqd="";
            mat._srcStatusId="";
            mat._srcStatusName="";
            mat._csiTxnTypeId="";
            mat._busProcessName="";
         }
         return;
      }
      catch(Exception e){
         if(Logger.isEnabled(Logger.EXCEPTION)){
            Logger.out("Exception in MaterialsWorker.setSACValues : " + e.getMessage(),Logger.EXCEPTION,MaterialsWorker.class);
            Logger.out(e,Logger.EXCEPTION,MaterialsWorker.class);
         }
         throw e;
      }
   }

   /**
    * This method counts the serial numbers available for the item and picks
    * the next page: with one serial number it is set directly, with two to
    * eight the selection page is shown, otherwise the search menu.
    *
    * @param MaterialsData mat - material data object
    * @return String  -  the next page to visit
    * @exception Exception      if no serial numbers are found
    */

   // ----------------------------------Item Sub Inv Loc Serial ---------------------------------------
   public String countSerNoFlowAPI(MaterialsData mat)throws Exception{
      Materials mats = new Materials();
      String nextPage = "";
      try{
         mats.setConnection(this.conn);
	 // The subinventory org and item must already be set in mat and be numeric, or parseLong
	 // throws before any query runs.
	 mats.setOrganization(Long.parseLong(mat._subInvOrgId));
	 mats.setCategoryCode(mat._lineCategoryCode);
	 mats.setSubInvCode(mat._subInvCode);
	 mats.setItemId(Long.parseLong(mat._matItemId));
	 mats.setDbfNr(mat._dbfNr);

         Vector serials = mats.getSerial("");
         int count = 0 ;
         // A null result counts as zero serials, so it also throws CSFW_NO_SR_NUMS.
         if(serials!=null) count = serials.size();
         if(count==0) throw new Exception("CSFW_NO_SR_NUMS");
         if(count==1){
        		
         	//set the values for the MAT data obj
         	this.setOthersNserNo(mat,(String)serials.firstElement());
         	// With exactly one serial, RETURN lines still go to the locator page, because
         	// setOthersNserNo fills the locator only for ORDER lines. Other categories get "" as
         	// the next page.
         	if(mat._lineCategoryCode.equals("RETURN")){
			nextPage = "csfwvLocator.jsp";
		}
		else{
			nextPage = "";
		}
         }
         else if(count>=2 && count <=8){
         	//display the choose serial number page
            nextPage = "csfwvSerialNo.jsp";
         }
         else{
      		nextPage="csfwvAlNuMenu.jsp?searchPage=csfwvSerialNo.jsp&promptMessage=CSFWVSERIALNO_ALNU&profileName=CSFW_VOICE_SERIAL_TYPE";
         }
         return nextPage;
      }
      catch(Exception e){
         if(Logger.isEnabled(Logger.EXCEPTION)){
            Logger.out("Exception in MaterialsWorker.countSerNoFlowAPI : " + e.getMessage(),Logger.EXCEPTION,MaterialsWorker.class);
            Logger.out(e,Logger.EXCEPTION,MaterialsWorker.class);
         }
	 //simply throw the exception since this is a chain intermediate method and no other
	 //method can handle the exception fired from here.
         throw e;
      }

   }
   /**
    * This method will fetch the lot, rev and locator if any
    *
    * @param MaterialsData mat - MaterialsData object in which all the attrs have
    *                            to be set.
    * @return void -
    * @exceptiion Exception -
    */
   public void setOthersNserNo(MaterialsData matobj,String sno) throws Exception{
      Materials mats = new Materials();
      try{
         mats.setConnection(this.conn);
         // The result must have at least 5 entries: lot, revision, locator id, instance id and
         // instance number. A null entry keeps the value already in matobj.
         String[] others = mats.getOthersFromSerialNumber(sno,matobj._lineCategoryCode,Long.parseLong(matobj._matItemId));
         matobj._serialNo = sno;
         if(others[0]!=null)matobj._lotNo = others[0];
         if(others[1]!=null)matobj._revisionNo = others[1];
	 //only set the locator to the object for the case of order line cats
	 if(matobj._lineCategoryCode.equals("ORDER") && others[2]!=null && !others[2].equals("")){
		//set the locator
		matobj._locatorId = others[2];
		//get the actual locator from the id
		matobj._locator = mats.getLocatorFromId(Long.parseLong(matobj._locatorId));
	 }
         if(others[3]!=null)matobj._instanceId = others[3];
         if(others[4]!=null)matobj._instanceNo = others[4];
         return;
      }
      catch(Exception e){
         if(Logger.isEnabled(Logger.EXCEPTION)){
            Logger.out("Exception in MaterialsWorker.setOthersNserNo : " + e.getMessage(),Logger.EXCEPTION,MaterialsWorker.class);
            Logger.out(e,Logger.EXCEPTION,MaterialsWorker.class);
         }
         throw e;
      }
   }
   /**
    * This method will check if there are no return reasons then CSFW_NO_RET_REASONS
    * exception is thrown. And if only one then we set the nextPage to page that will
    * show confirmation jsp.
    *
    * @param MaterialsData mat
    * @return String -
    * @exception Exception
    */

   public String countRetReasonFlowAPI(MaterialsData mat) throws Exception{
      Materials mats = new Materials();
      String nextPage = "";
      try{
	String reasoncode = "";
	String retreason = "";
	int count = 0;
	mats.setConnection(this.conn);
	mats.executeReturnReason();
	// Only the last row's values are kept, and they are used only when the count is one.
	while(mats.nextReturnReason()){
		count++;
		reasoncode = mats.getReturnReasonCd();
		retreason = mats.getReturnReason();
	}
	if(count ==0 )
		throw new Exception("CSFW_NO_RET_REASONS");
	if(count==1){
		mat._retReason = retreason;
		mat._retReasonCode = reasoncode;
		nextPage = "csfwvMatConf.jsp";
	}
	else{
		 nextPage = "csfwvRetReason.jsp";
	}
	
      }
      catch(Exception e){
         if(Logger.isEnabled(Logger.EXCEPTION)){
            Logger.out("Exception in MaterialsWorker.countRetReasonFlowAPI : " + e.getMessage(),Logger.EXCEPTION,MaterialsWorker.class);
            Logger.out(e,Logger.EXCEPTION,MaterialsWorker.class);
         }
         throw e;
      }
      finally{
         try{
            mats.closeReturnReason();
         }
         catch(Exception e){
            if(Logger.isEnabled(Logger.EXCEPTION)){
               Logger.out("Exception in MaterialsWorker.countRetReasonFlowAPI : " + e.getMessage(),Logger.EXCEPTION,MaterialsWorker.class);
               Logger.out(e,Logger.EXCEPTION,MaterialsWorker.class);
            }
         }
      }
      // A close failure in finally is logged and swallowed, so it never replaces the returned page
      // or the original exception.
      return nextPage;
   }
   
   /**
    * @param MaterialsData mat
    * @return String -
    * @exception Exception
    */
   public  String getDefSrvActFlowAPI(MaterialsData mat,String linecatcode)throws Exception{
      String sns="";
      GeneralResource gen = new GeneralResource();
      Materials mats = new Materials();
      try{
         gen.setConnection(this.conn);
         mats.setConnection(this.conn);

	 //first check in session for the values. If found split it by #; the first
	 //value is skipped and the second is the service activity code.
	 if(linecatcode.equals("ORDER")){
		sns = checkSessionValue("ORDERSAC");
	 }
	 else if(linecatcode.equals("RETURN")){
		sns = checkSessionValue("RETURNSAC");
	 }

	 if(!sns.equals("")){
		//split the string by the # first
		String sessionvalue = "";
		StringTokenizer split = new StringTokenizer(sns , "#");
		// The first token is dropped and the second is the activity code, so the session value
		// needs at least two '#' tokens. On a match the whole stored string is returned unchanged.
		sessionvalue = split.nextToken();
		boolean match = this.matchSACToBusProc(split.nextToken(),mat);
		if(!match){
			sns="";
		}		
	 }

	 if(sns.equals("")){
		 //get the service activity code based on the the linecat code
		String profilename = "";
		 // For other line categories no profile is read and the method returns "".
		 if(linecatcode.equals("ORDER"))
			 profilename = gen.getProfileName("CSFW_VOICE_ORD_ACT_CODE");
		 else if(linecatcode.equals("RETURN"))
                         profilename = gen.getProfileName("CSFW_VOICE_RET_ACT_CODE");
		 //getProfileName may return null
		 if(profilename == null) 
			profilename="";
		 if(!profilename.equals("")){
			//match it with the bus proc and org
			boolean match = this.matchSACToBusProc(profilename,mat);
			 if(match){
				// This repeats the matchSACToBusProc query with the profile value also set as the
				// transaction type id. The profile value must be numeric, and it is parsed only
				// after it has matched.
				mats.setBusProcId(mat._businessProcessId);
				mats.setVoiceCatCode(mat._lineCategoryCode);
			 	mats.setTxnTypeId(Long.parseLong(profilename));
				mats.setIncidentId(Long.parseLong(mat._incidentId));
				Vector vec = mats.getMaterialTransactionCodes();
				 //set this to the data
				sns = ((String[])vec.firstElement())[1];
			 }
		 }
		 if(sns == null){
			sns = "";
			//returning null might lead to a NPE
		 }

   	 }
   	 return sns;

      }catch(Exception e){
         if(Logger.isEnabled(Logger.EXCEPTION)){
            Logger.out("Exception in MaterialsWorker.getDefSrvActFlowAPI : " + e.getMessage(),Logger.EXCEPTION,MaterialsWorker.class);
            Logger.out(e,Logger.EXCEPTION,MaterialsWorker.class);
         }
         throw e;
      }
   }
}
