/*
 * Maps each JSP page name to the menu function names that may open it, and checks a signed-in
 * context's grants against those lists. A static block fills one HashMap, keyed by page name, with
 * a String array per page when the class loads. getAllowedFunctions reads that map, and validate
 * walks the array, testing each name through FunctionManager until one passes. checkPermission
 * tests a single function through FunctionSecurity. checkDataAccess adds a database check for two
 * task-detail pages, confirming that the task assignment named in the request belongs to the
 * current resource.
 */
package oracle.apps.csf.wireless.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.apps.csf.wireless.sql.GeneralResource;
import oracle.apps.fnd.common.FunctionManager;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.common.WebAppsContext;
import oracle.apps.fnd.functionSecurity.FunctionSecurity;
import oracle.apps.fnd.functionSecurity.Node;
import oracle.apps.jtf.base.Logger;

/**
 * Every method shown is static and reads only static state or its arguments, so callers use the
 * class without creating an instance.
 */
public class SecurityCheck {

    /**
     * The version header is kept as a public constant so it stays in the class file, and it is
     * handed to VersionInfo.recordClassVersion by the next field's initializer.
     */
    public static final String RCS_ID =
        "$Header: SecurityCheck.java 120.14.12020000.4 2017/05/03 10:47:41 devuser ship $";
    /**
     * Because this initializer runs during class loading, the version is recorded the first time
     * any member of the class is touched; the field keeps whatever boolean recordClassVersion
     * returned, together with the given package string.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csw.beans");

    /*===========================================
    =
    = CSW functions
    =
    ============================================*/

    private final static String[] functions = new String[] {

        /* Menu & Menu Entries */

        "CSFW_DAY",
        "CSFW_ALLPARTS",
        "CSFW_TASKENTRY",
        "CSFW_REQENTRY",
        "CSFW_DATEENTRY",
        "CSFW_DIRECTIONS",
        "CSFW_ABOUT",
        "CSFW_ADV_TASK_SEARCH",
        "CSFW_ORDER_PART",
        "CSFW_CACHE",
        "CSFW_KM",
        "CSFW_ADV_PART_SEARCH",
        /* Inventory Consignment */
        "CSFW_ORDERS_IN",
        "CSFW_ORDERS_OUT",
        "CSFW_EXCESS_RETURN",
        "CSFW_RECEIVE_SHIPMENTS",

        /*===========================================
        =
        = csz functions
        =
        ============================================*/

        "CSFW_CREATE_SR",

        /*===========================================
        =
        = csy functions
        =
        ============================================*/

        "CSFWCHANGEPASS",
        "CSFWPREFERENCES",

        /*===========================================
        =
        = cst functions
        =
        ============================================*/

        "CSFWTRANHIST",

        /*===========================================
        =
        = csx functions
        =
        ============================================*/
        "CSFW_PARTS_RETURN",

        /*===========================================
        =
        = csw functions for Parts Search
        =
        ============================================*/
        "CSFW_PARTS_SRCH",
        "CSFW_PARTS_SRCH_TASK",
        "CSFW_RCV_PARTS",   //receiving Inbound consigned material
 		"CSFW_MOBILE_QUERY", // mobile query

        /*===========================================
        =
        = csw functions for Trunk Stock
        =
        ============================================*/
        "CSFW_TRUNK_STOCK"
    };

    /*===========================================
    =
    = JSP files in CSW
    =
    ============================================*/

    private final static String[] allJsps = new String[] {
        "csfwabou.jsp",
        "csfwAddNote.jsp",
        "csfwAddReqLine.jsp",
        "csfwAddr.jsp",
        "csfwAdvPartSearch.jsp",
        "csfwAdvTaskLOV.jsp",
        "csfwAdvTaskSearch.jsp",
        "csfwainv.jsp",
        "csfwAllPartsDetail.jsp",
        "csfwAllPartSearch.jsp",
        "csfwAllParts.jsp",
        "csfwAmtVald.jsp",
        "csfwAttachmentList.jsp",
        "csfwAvailability.jsp",
        "csfwCal.jsp",
        "csfwCall.jsp",
        "csfwCallRouter.jsp",
        "csfwCancelOrder.jsp",
        "csfwcdat.jsp",
        "csfwChangePass.jsp",
        "csfwcinf.jsp",
        "csfwCounterDtl.jsp",
        "csfwCounterNames.jsp",
        "csfwcpnt.jsp",
        "csfwCreatedTasks.jsp",
        "csfwCrtMvOrd.jsp",
        "csfwctrcd.jsp",
        "csfwctrc.jsp",
        "csfwCtrRdngUpdate.jsp",
        "csfwCurrLOV.jsp",
        "csfwdateselect.jsp",
        "csfwday.jsp",
        "csfwDbfMain.jsp",
        "csfwDebugSession1.jsp",
        "csfwDebugSession2.jsp",
        "csfwDebugSession.jsp",
        "csfwDebugValues.jsp",
        "csfwDelExpLine.jsp",
        "csfwDelLabLine.jsp",
        "csfwDFFLOV.jsp",
        "csfwedat.jsp",
        "csfwemlt.jsp",
        "csfwExcessReturns.jsp",
        "csfwExclusionList.jsp",
        "csfwExcRetDest.jsp",
        "csfwExcRetDet.jsp",
        "csfwExcRetSave.jsp",
        "csfwExpEntry.jsp",
        "csfwExpItem.jsp",
        "csfwExpLine.jsp",
        "csfwExpLineView.jsp",
        "csfwExpType.jsp",
        "csfwFileDumper.jsp",
        "csfwFollowUpSave.jsp",
        "csfwFollowUpTask.jsp",
        "csfwfoot.jsp",
        "csfwGoTo.jsp",
        "csfwhcac.jsp",
        "csfwhcts.jsp",
        "csfwhead.jsp",
        "csfwhelp.jsp",
        "csfwhlod.jsp",
        "csfwht.jsp",
        "csfwHtml.jsp",
        "csfwIBConfig.jsp",
        "csfwImageDumper.jsp",
        "csfwInBoundDtl.jsp",
        "csfwInBoundOrders.jsp",
        "csfwIntOrd.jsp",
        "csfwInventoryMain.jsp",
        "csfwInvIncl.jsp",
        "csfwKMCategory.jsp",
        "csfwKMDtl.jsp",
        "csfwKMResult.jsp",
        "csfwKMSrch.jsp",
        "csfwLabEntry.jsp",
        "csfwLabItem.jsp",
        "csfwLabLine.jsp",
        "csfwLabLineView.jsp",
        "csfwLabType.jsp",
        "csfwlgnm.jsp",
        "csfwLocator.jsp",
        "csfwLocatorPSM.jsp",
        "csfwLocatorRouter.jsp",
        "csfwLotDtlRouter.jsp",
        "csfwLotNumLOV.jsp",
        "csfwLotSrchpsm.jsp",
        "csfwmail.jsp",
        "csfwMatLine1.jsp",
        "csfwMatLine2.jsp",
        "csfwMatLine3.jsp",
        "csfwMatLineView.jsp",
        "csfwMatTxnType.jsp",
        "csfwmenu.jsp",
        "csfwmesg.jsp",
        "csfwminv.jsp",
        "csfwMvOrdSave.jsp",
        "csfwMySearch.jsp",
        "csfwNewRes.jsp",
        "csfwNewSRDetails.jsp",
        "csfwNewSR.jsp",
        "csfwnoinput.jsp",
        "csfwnomatchentry.jsp",
        "csfwnomatch.jsp",
        "csfwNotesDetail.jsp",
        "csfwNotesView.jsp",
        "csfwOnHand.jsp",
        "csfwOrderAPI.jsp",
        "csfwOrderPart.jsp",
        "csfwOrgComp.jsp",
        "csfwOrgDtlRouter.jsp",
        "csfwOrgEntry.jsp",
        "csfwOrgLOV.jsp",
        "csfwOrgSearch.jsp",
        "csfwOrgSearchpsm.jsp",
        "csfwOutBoundDtl.jsp",
        "csfwOutBoundOrders.jsp",
        "csfwParams.jsp",
        "csfwPartDescEntry.jsp",
        "csfwPartDetails.jsp",
        "csfwPartDetailsTrunk.jsp",
        "csfwPartDtlRouter.jsp",
        "csfwPartLOV.jsp",
        "csfwPartNoEntry.jsp",
        "csfwPartReqDetails.jsp",
        "csfwPartReqSave.jsp",
        "csfwPartSearch.jsp",
        "csfwPartSearchpsm.jsp",
        "csfwPartsReq.jsp",
        "csfwPartXfer.jsp",
        "csfwPortal.jsp",
        "csfwPreNewSR.jsp",
        "csfwProbCode.jsp",
        "csfwProdDesc.jsp",
        "csfwPropValEntry.jsp",
        "csfwQtyEntry.jsp",
        "csfwReceiveDtl.jsp",
        "csfwReceiveParts.jsp",
        "csfwRecentParts.jsp",
        "csfwReqEntry.jsp",
        "csfwReqLOV.jsp",
        "csfwReqView.jsp",
        "csfwResetEntry.jsp",
        "csfwres.jsp",
        "csfwRes.jsp",
        "csfwResUpd.jsp",
        "csfwRevDtlRouter.jsp",
        "csfwRevNumLOV.jsp",
        "csfwRevSrchpsm.jsp",
        "csfwrinf.jsp",
        "csfwSaveNote.jsp",
        "csfwSaveReqLine.jsp",
        "csfwSearchConfirm.jsp",
        "csfwSearch.jsp",
        "csfwSelfSchedule.jsp",
        "csfwSerDtlRouter.jsp",
        "csfwSerNumLOV.jsp",
        "csfwSerSrchpsm.jsp",
        "csfwSessionRedirect.jsp",
        "csfwSetParams.jsp",
        "csfwSigCapture.jsp",
        "csfwSrchResult.jsp",
        "csfwsrfp.jsp",
        "csfwSRParameters.jsp",
        "csfwSRUpdate.jsp",
        "csfwSrvcHistDtl.jsp",
        "csfwSrvcHistory.jsp",
        "csfwSrvcTaskDtl.jsp",
        "csfwSSO.jsp",
        "csfwstat.jsp",
        "csfwSubInvDtlRouter.jsp",
        "csfwSubInvEntry.jsp",
        "csfwSubInvLOV.jsp",
        "csfwSubInvSearch.jsp",
        "csfwSubInvSearchpsm.jsp",
        "csfwSubInvXfer.jsp",
        "csfwTaskDesc.jsp",
        "csfwTaskEnt.jsp",
        "csfwtask.jsp",
        "csfwTaskLOV.jsp",
        "csfwTaskMenu.jsp",
        "csfwTextRouter.jsp",
        "csfwTimeVald.jsp",
        "csfwtinf.jsp",
        "csfwtinf_voice.jsp",
        "csfwTodayCache.jsp",
        "csfwTransactOrders.jsp",
        "csfwTransfer.jsp",
        "csfwTravelDbrf.jsp",
        "csfwTravelEntry.jsp",
        "csfwUpdateDFF.jsp",
        "csfwUpdExpLine.jsp",
        "csfwUpdLabLine.jsp",
        "csfwUpdSchDateTime.jsp",
        "csfwUpdTravel.jsp",
        "csfwures.jsp",
        "csfwusts.jsp",
        "csfwvald.jsp",
        "csfwvAlNuConf.jsp",
        "csfwvAlNuMenu.jsp",
        "csfwvAlphaNumeric.jsp",
        "csfwvAltGrammar.jsp",
        "csfwvChgSIConf.jsp",
        "csfwvDbrfMain.jsp",
        "csfwvDelDbfLine.jsp",
        "csfwvExpConf.jsp",
        "csfwvExpItem.jsp",
        "csfwvExpListen.jsp",
        "csfwvExpSub.jsp",
        "csfwViewTrunk.jsp",
        "csfwvLabConf.jsp",
        "csfwvLabItem.jsp",
        "csfwvLabListen.jsp",
        "csfwvLabSub.jsp",
        "csfwvLineCatSub.jsp",
        "csfwvLocNo.jsp",
        "csfwvLotNo.jsp",
        "csfwvMatConf.jsp",
        "csfwvMatIConf.jsp",
        "csfwvMatItem.jsp",
        "csfwvMatItemSrch.jsp",
        "csfwvMatItemSub.jsp",
        "csfwvMatLineCat.jsp",
        "csfwvMatListen.jsp",
        "csfwvMatQty.jsp",
        "csfwvMatSrvActSub.jsp",
        "csfwvMatSubGen1.jsp",
        "csfwvMatSubGen2.jsp",
        "csfwvMsg.jsp",
        "csfwvoice_day.jsp",
        "csfwvoice_defn.jsp",
        "csfwvoice.jsp",
        "csfwVoiceProperty.jsp",
        "csfwvoiceReqLOV.jsp",
        "csfwvoiceTaskLOV.jsp",
        "csfwvOnlyNumeric.jsp",
        "csfwvParProdMenu.jsp",
        "csfwvParRecLov.jsp",
        "csfwvRecProdMenu.jsp",
        "csfwvResCdConf.jsp",
        "csfwvResCode.jsp",
        "csfwvResCodeSub.jsp",
        "csfwvRetDate.jsp",
        "csfwvRetReason.jsp",
        "csfwvRevNo.jsp",
        "csfwvSerialNo.jsp",
        "csfwvSrvActCod.jsp",
        "csfwvSubInv.jsp",
        "csfwvSubInvSub.jsp",
        "csfwvtinf.jsp",
        "csfwvTravelConf.jsp",
        "csfwvTravelDist.jsp",
        "csfwvTravelSub.jsp",
        "csfwvTravelTime.jsp",

        /*===========================================
        =
        = csy jsps
        =
        ============================================*/
        "csfwPreferences.jsp",

        /*===========================================
        =
        = cst jsps
        =
        ============================================*/
        "csfwTranHist.jsp",
        "csfwTranHistResults.jsp",


        /*===========================================
        =
        = csx jsps
        =
        ============================================*/

        "csfwPartsReturn.jsp",
        "csfwPartsReturnDetails.jsp",
        "csfwPartsReturnOrder.jsp",
        "csfwPartsReturnSave.jsp",

        /*===========================================
        =
        = csw Parts Search jsps
        =
        ============================================*/
        "csfwPartsSrch.jsp",
        "csfwPartsSrchResults.jsp",
        "csfwStockingSiteDtl.jsp",
        "csfwTechPref.jsp",
        "csfwViewInBoundOrders.jsp",
        "csfwViewInBoundOrderDtl.jsp",
        "csfwRcvParts.jsp",          //receiving inbound consigned material
        "csfwRcvPartsDtl.jsp",

        /*===========================================
        =
        = csw Query Processor  jsps
        =
        ============================================*/
        "csfwQueryProcessor.jsp",     //Query Processor(only action)
        "csfwAccHrsDtl.jsp",
        /*===========================================
        =
        = csw Mobile Attachments jsps
        =
        ============================================*/
        "csfwAddAttachment.jsp",       //select attachement
        "csfwUploadAttachment.jsp",    //upload attacment and close page  

        /*===========================================
        =
        = csw Trunk Stock jsps
        =
        ============================================*/
        "csfwTrunkStk.jsp",
        "csfwTrunkStkResults.jsp",
        "csfwTrunkStkDtl.jsp",
        "csfwResDtl.jsp",
        "csfwOrdDtl.jsp",

        /*===========================================
        =
        = csw 2task menu jsps
        =
        ============================================*/
        "csfw2TaskMenu.jsp",
        "csfw2TaskList.jsp",
        "csfw2TaskDetails.jsp"

    };


    /*===========================================
    =
    = Functions for JSPs
    =
    ============================================*/


    /*===========================================
    =
    = csw JSP functions
    =
    ============================================*/

    private final static String[]  csfwabouFunctions = new String[] {              "CSFW_ABOUT"};
    /**
     * Each per-page array lists function names, any one of which opens the page in validate. Order
     * only decides which name is tested first, since the loop stops at the first granted one. The
     * second CSFW_TASKENTRY here is reached only after the first has already failed, so it gives
     * the same answer and cannot change the result.
     */
    private final static String[]  csfwAddNoteFunctions = new String[] {     "CSFW_ADV_TASK_SEARCH",    "CSFW_ORDERS_OUT",           "CSFW_REQENTRY",                 "CSFW_TASKENTRY",         "CSFW_TASKENTRY" };
    /**
     * With a single entry, csfwAddReqLine.jsp opens only for a context granted CSFW_CREATE_SR.
     */
    private final static String[]  csfwAddReqLineFunctions = new String[] {     "CSFW_CREATE_SR"};
    /**
     * Three alternatives: granting any one of CSFW_TASKENTRY, CSFW_DAY or CSFW_DIRECTIONS opens
     * csfwAddr.jsp.
     */
    private final static String[]  csfwAddrFunctions = new String[] {                    "CSFW_TASKENTRY",          "CSFW_DAY",                   "CSFW_DIRECTIONS"};
    private final static String[]  csfwAdvPartSearchFunctions = new String[] {                                    "CSFW_ADV_PART_SEARCH"};
    /**
     * This array and the next hold the same two names but are separate objects, so editing one
     * page's list does not change the other's.
     */
    private final static String[]  csfwAdvTaskLOVFunctions = new String[] {   "CSFW_ADV_TASK_SEARCH",              "CSFW_TASKENTRY"};
    private final static String[]  csfw2TaskListFunctions = new String[] {   "CSFW_ADV_TASK_SEARCH",              "CSFW_TASKENTRY"};
    private final static String[]  csfwAdvTaskSearchFunctions = new String[] {                                    "CSFW_ADV_TASK_SEARCH"};
    /**
     * An empty array means validate never enters its loop and returns false for csfwainv.jsp,
     * whatever the context is granted.
     */
    private final static String[]  csfwainvFunctions = new String[] {};
    private final static String[]  csfwAllPartsDetailFunctions = new String[] {                                    "CSFW_ALLPARTS"};
    private final static String[]  csfwAllPartSearchFunctions = new String[] {                                         "CSFW_ALLPARTS"};
    private final static String[]  csfwAllPartsFunctions = new String[] {                                                "CSFW_ALLPARTS"};
    private final static String[]  csfwAmtValdFunctions = new String[] {   "CSFW_ADV_TASK_SEARCH"   ,              "CSFW_DAY"};
    /**
     * Same four names as csfwNotesViewFunctions and several history pages, but held in its own
     * array.
     */
    private final static String[]  csfwAttachmentListFunctions = new String[] {"CSFW_ADV_TASK_SEARCH", "CSFW_ORDERS_OUT",           "CSFW_REQENTRY",                 "CSFW_TASKENTRY" };
    /**
     * Empty, so validate always refuses csfwAvailability.jsp.
     */
    private final static String[]  csfwAvailabilityFunctions = new String[] {};
    /**
     * CSFW_TASKENTRY appears twice; the repeat is tested only after the first test failed, so it
     * adds a redundant call and never changes the outcome.
     */
    private final static String[]  csfwCalFunctions = new String[] {   "CSFW_ADV_TASK_SEARCH",     "CSFW_CREATE_SR",      "CSFW_REQENTRY",                 "CSFW_TASKENTRY",         "CSFW_TASKENTRY" };
    private final static String[]  csfwCallFunctions = new String[] {   "CSFW_ADV_TASK_SEARCH",                 "CSFW_DAY"};
    private final static String[]  csfwCallRouterFunctions = new String[] {                    "CSFW_TASKENTRY",         "CSFW_DAY"     };
    private final static String[]  csfwCancelOrderFunctions = new String[] {   "CSFW_ORDERS_IN"};
    /**
     * Empty: validate returns false for csfwcdat.jsp in every case.
     */
    private final static String[]  csfwcdatFunctions = new String[] {};
    /**
     * Only the password-change function opens csfwChangePass.jsp; none of the CSFW_ menu functions
     * do.
     */
    private final static String[]  csfwChangePassFunctions = new String[] {                                               "CSFWCHANGEPASS"};
    private final static String[]  csfwcinfFunctions = new String[] {   "CSFW_ADV_TASK_SEARCH",                 "CSFW_DAY"};
    private final static String[]  csfwCounterDtlFunctions = new String[] {   "CSFW_ADV_TASK_SEARCH",                 "CSFW_DAY"};
    private final static String[]  csfwCounterNamesFunctions = new String[] {   "CSFW_ADV_TASK_SEARCH",                 "CSFW_DAY"};
    private final static String[]  csfwcpntFunctions = new String[] {                                                    "CSFW_ADV_PART_SEARCH"};
    private final static String[]  csfwCreatedTasksFunctions = new String[] {                                                                      "CSFW_TASKENTRY"};
    /**
     * csfwCrtMvOrd.jsp, csfwIntOrd.jsp, csfwOnHand.jsp and csfwSubInvXfer.jsp share this same
     * three-name rule in separate arrays.
     */
    private final static String[]  csfwCrtMvOrdFunctions = new String[] {"CSFW_ADV_PART_SEARCH", "CSFW_ABOUT", "CSFW_TASKENTRY"};
    /**
     * Empty, so csfwctrcd.jsp is refused by validate even though csfwctrc.jsp on the next line has
     * a list.
     */
    private final static String[]  csfwctrcdFunctions = new String[] {};
    /**
     * Six entries but only four distinct names; the three CSFW_TASKENTRY entries are checked in
     * turn only while each earlier one fails.
     */
    private final static String[]  csfwctrcFunctions = new String[] {  "CSFW_ORDERS_OUT",    "CSFW_REQENTRY",          "CSFW_EXCESS_RETURN",     "CSFW_TASKENTRY",         "CSFW_TASKENTRY",         "CSFW_TASKENTRY" };
    private final static String[]  csfwCtrRdngUpdateFunctions = new String[] {   "CSFW_ADV_TASK_SEARCH", "CSFW_DAY"};
    private final static String[]  csfwCurrLOVFunctions = new String[] {   "CSFW_ADV_TASK_SEARCH", "CSFW_DAY"};
    /**
     * Empty: validate never grants csfwdateselect.jsp.
     */
    private final static String[]  csfwdateselectFunctions = new String[] {};
    private final static String[]  csfwdayFunctions = new String[] {                                                                         "CSFW_DAY" };
    /**
     * Two alternatives, CSFW_EXCESS_RETURN or CSFW_TASKENTRY; this pair recurs across the expense,
     * labour, debrief and travel pages below.
     */
    private final static String[]  csfwDbfMainFunctions = new String[] {                                                    "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    /**
     * This and the next three debug arrays are empty, so validate returns false for all four debug
     * pages.
     */
    private final static String[]  csfwDebugSession1Functions = new String[] {};
    private final static String[]  csfwDebugSession2Functions = new String[] {};
    private final static String[]  csfwDebugSessionFunctions = new String[] {};
    private final static String[]  csfwDebugValuesFunctions = new String[] {};
    private final static String[]  csfwDelExpLineFunctions = new String[] {                                           "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    private final static String[]  csfwDelLabLineFunctions = new String[] {                                           "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    /**
     * csfwDFFLOV.jsp and csfwedat.jsp both open only under CSFW_DATEENTRY.
     */
    private final static String[]  csfwDFFLOVFunctions = new String[] {      "CSFW_DATEENTRY" };
    private final static String[]  csfwedatFunctions = new String[] {      "CSFW_DATEENTRY" };
    private final static String[]  csfwemltFunctions = new String[] {    "CSFW_ADV_TASK_SEARCH",                              "CSFW_DAY" };
    private final static String[]  csfwExcessReturnsFunctions = new String[] {                                                                         "CSFW_EXCESS_RETURN" };
    private final static String[]  csfwExclusionListFunctions = new String[] {};
    /**
     * The three excess-return detail pages open under CSFW_CACHE, while csfwExcessReturns.jsp
     * above opens under CSFW_EXCESS_RETURN; only the arrays shown decide this.
     */
    private final static String[]  csfwExcRetDestFunctions = new String[] {                                            "CSFW_CACHE" };
    private final static String[]  csfwExcRetDetFunctions = new String[] {                                            "CSFW_CACHE" };
    private final static String[]  csfwExcRetSaveFunctions = new String[] {                                             "CSFW_CACHE" };
    private final static String[]  csfwExpEntryFunctions = new String[] {                                                    "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    private final static String[]  csfwExpItemFunctions = new String[] {                                                    "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    private final static String[]  csfwExpLineFunctions = new String[] {                                                     "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    private final static String[]  csfwExpLineViewFunctions = new String[] {                                                      "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    private final static String[]  csfwExpTypeFunctions = new String[] {                                                         "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    /**
     * Three alternatives; a context holding just CSFW_ORDERS_OUT passes on the second test.
     */
    private final static String[]  csfwFileDumperFunctions = new String[] {   "CSFW_ADV_TASK_SEARCH",        "CSFW_ORDERS_OUT",                              "CSFW_DAY" };
    private final static String[]  csfwFollowUpSaveFunctions = new String[] {   "CSFW_ADV_TASK_SEARCH",   "CSFW_ORDERS_OUT",      "CSFW_REQENTRY",                 "CSFW_TASKENTRY"};
    /**
     * Five alternatives, with CSFW_CREATE_SR tested first.
     */
    private final static String[]  csfwFollowUpTaskFunctions = new String[] {  "CSFW_CREATE_SR",  "CSFW_ADV_TASK_SEARCH", "CSFW_ORDERS_OUT",      "CSFW_REQENTRY",                 "CSFW_TASKENTRY"};
    /**
     * Empty, as are the six header and help arrays that follow, so validate refuses each of those
     * pages.
     */
    private final static String[]  csfwfootFunctions = new String[] {};
    /**
     * CSFW_DAY is tested before CSFW_ADV_TASK_SEARCH here, the reverse of most task lists; the
     * result is the same either way.
     */
    private final static String[]  csfwGoToFunctions = new String[] {                   "CSFW_DAY", "CSFW_ADV_TASK_SEARCH"};
    private final static String[]  csfwhcacFunctions = new String[] {};
    private final static String[]  csfwhctsFunctions = new String[] {};
    private final static String[]  csfwheadFunctions = new String[] {};
    private final static String[]  csfwhelpFunctions = new String[] {};
    private final static String[]  csfwhlodFunctions = new String[] {};
    private final static String[]  csfwhtFunctions = new String[] {};
    private final static String[]  csfwHtmlFunctions = new String[] {   "CSFW_TASKENTRY", "CSFW_DIRECTIONS"};
    /**
     * The trailing comma inside the braces is legal Java and adds no element, so the array holds
     * four names.
     */
    private final static String[]  csfwIBConfigFunctions = new String[] {   "CSFW_ADV_TASK_SEARCH", "CSFW_ORDERS_OUT",     "CSFW_REQENTRY",         "CSFW_TASKENTRY",  };
    /**
     * Trailing comma again; three names.
     */
    private final static String[]  csfwImageDumperFunctions = new String[] {   "CSFW_ADV_TASK_SEARCH", "CSFW_DAY",            "CSFW_EXCESS_RETURN",  };
    private final static String[]  csfwInBoundDtlFunctions = new String[] {   "CSFW_ORDERS_IN" };
    private final static String[]  csfwInBoundOrdersFunctions = new String[] {   "CSFW_ORDERS_IN" };
    private final static String[]  csfwIntOrdFunctions = new String[] {   "CSFW_ADV_PART_SEARCH", "CSFW_ABOUT" , "CSFW_TASKENTRY" };
    /**
     * Empty: validate refuses csfwInventoryMain.jsp, as it does csfwInvIncl.jsp on the next line.
     */
    private final static String[]  csfwInventoryMainFunctions = new String[] {};
    private final static String[]  csfwInvInclFunctions = new String[] {};
    private final static String[]  csfwKMCategoryFunctions = new String[] {   "CSFW_KM", "CSFW_TASKENTRY", "CSFW_DIRECTIONS"};
    private final static String[]  csfwKMDtlFunctions = new String[] {   "CSFW_KM", "CSFW_TASKENTRY", "CSFW_DIRECTIONS"};
    private final static String[]  csfwKMResultFunctions = new String[] {   "CSFW_KM", "CSFW_TASKENTRY", "CSFW_DIRECTIONS"};
    private final static String[]  csfwKMSrchFunctions = new String[] {   "CSFW_KM"};
    private final static String[]  csfwLabEntryFunctions = new String[] {                                                    "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    private final static String[]  csfwLabItemFunctions = new String[] {                                                    "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    private final static String[]  csfwLabLineFunctions = new String[] {                                                     "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    private final static String[]  csfwLabLineViewFunctions = new String[] {                                                      "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    private final static String[]  csfwLabTypeFunctions = new String[] {                                                         "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    /**
     * Empty, so validate refuses csfwlgnm.jsp.
     */
    private final static String[]  csfwlgnmFunctions = new String[] {};
    private final static String[]  csfwLocatorFunctions = new String[] {        "CSFW_ALLPARTS", "CSFW_ADV_TASK_SEARCH", "CSFW_DAY" };
    private final static String[]  csfwLocatorPSMFunctions = new String[] {        "CSFW_ALLPARTS", "CSFW_ADV_TASK_SEARCH", "CSFW_DAY" };
    private final static String[]  csfwLocatorRouterFunctions = new String[] {      "CSFW_ALLPARTS", "CSFW_ADV_TASK_SEARCH", "CSFW_DAY" };
    private final static String[]  csfwLotDtlRouterFunctions = new String[] {      "CSFW_ALLPARTS", "CSFW_ADV_TASK_SEARCH", "CSFW_DAY" };
    private final static String[]  csfwLotNumLOVFunctions = new String[] {            "CSFW_ALLPARTS", "CSFW_ADV_TASK_SEARCH", "CSFW_DAY" };
    private final static String[]  csfwLotSrchpsmFunctions = new String[] {"CSFW_ALLPARTS", "CSFW_ADV_TASK_SEARCH", "CSFW_DAY" };
    private final static String[]  csfwmailFunctions = new String[] {   "CSFW_ADV_TASK_SEARCH",                              "CSFW_DAY" };
    private final static String[]  csfwMatLine1Functions = new String[] {"CSFW_ADV_TASK_SEARCH",                              "CSFW_DAY" , "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    private final static String[]  csfwMatLine2Functions = new String[] {"CSFW_ADV_TASK_SEARCH",                              "CSFW_DAY" , "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    private final static String[]  csfwMatLine3Functions = new String[] {"CSFW_ADV_TASK_SEARCH",                              "CSFW_DAY" , "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    private final static String[]  csfwMatLineViewFunctions = new String[] {"CSFW_ADV_TASK_SEARCH",                              "CSFW_DAY" , "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    private final static String[]  csfwMatTxnTypeFunctions = new String[] {"CSFW_ADV_TASK_SEARCH",                              "CSFW_DAY" , "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    /**
     * Eighteen names: the first sixteen entries of the functions array in the same order, then
     * CSFW_CREATE_SR and CSFWCHANGEPASS. A context holding any one of them opens csfwmenu.jsp.
     * CSFWPREFERENCES, CSFWTRANHIST and the parts-return, parts-search, mobile-query and
     * trunk-stock names are not among them.
     */
    private final static String[]  csfwmenuFunctions = new String[] {                   "CSFW_DAY", "CSFW_ALLPARTS", "CSFW_TASKENTRY", "CSFW_REQENTRY", "CSFW_DATEENTRY", "CSFW_DIRECTIONS", "CSFW_ABOUT", "CSFW_ADV_TASK_SEARCH", "CSFW_ORDER_PART", "CSFW_CACHE", "CSFW_KM",  "CSFW_ADV_PART_SEARCH", "CSFW_ORDERS_IN", "CSFW_ORDERS_OUT", "CSFW_EXCESS_RETURN", "CSFW_RECEIVE_SHIPMENTS", "CSFW_CREATE_SR", "CSFWCHANGEPASS"};
    /**
     * Same eighteen names as the menu list, held in a separate array so each page can be changed
     * on its own.
     */
    private final static String[]  csfwmesgFunctions = new String[] {                   "CSFW_DAY", "CSFW_ALLPARTS", "CSFW_TASKENTRY", "CSFW_REQENTRY", "CSFW_DATEENTRY", "CSFW_DIRECTIONS", "CSFW_ABOUT", "CSFW_ADV_TASK_SEARCH", "CSFW_ORDER_PART", "CSFW_CACHE", "CSFW_KM",  "CSFW_ADV_PART_SEARCH", "CSFW_ORDERS_IN", "CSFW_ORDERS_OUT", "CSFW_EXCESS_RETURN", "CSFW_RECEIVE_SHIPMENTS", "CSFW_CREATE_SR", "CSFWCHANGEPASS"};
    /**
     * Empty: validate refuses csfwminv.jsp.
     */
    private final static String[]  csfwminvFunctions = new String[] {};
    private final static String[]  csfwMvOrdSaveFunctions = new String[] {"CSFW_ORDERS_IN", "CSFW_ADV_TASK_SEARCH",  "CSFW_DAY" };
    /**
     * Any of three part-related names opens csfwMySearch.jsp.
     */
    private final static String[]  csfwMySearchFunctions = new String[] {"CSFW_ALLPARTS", "CSFW_ORDER_PART", "CSFW_ADV_PART_SEARCH"};
    private final static String[]  csfwNewResFunctions = new String[] {                                                        "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    private final static String[]  csfwNewSRDetailsFunctions = new String[] { "CSFW_CREATE_SR"};
    private final static String[]  csfwNewSRFunctions = new String[] { "CSFW_CREATE_SR"};
    /**
     * The three no-input and no-match arrays are empty, so validate refuses those pages.
     */
    private final static String[]  csfwnoinputFunctions = new String[] {};
    private final static String[]  csfwnomatchentryFunctions = new String[] {};
    private final static String[]  csfwnomatchFunctions = new String[] {};
    /**
     * CSFW_CREATE_SR sits between the task names here, so a context holding only service-request
     * creation can still open csfwNotesDetail.jsp.
     */
    private final static String[]  csfwNotesDetailFunctions = new String[] {"CSFW_ADV_TASK_SEARCH",          "CSFW_CREATE_SR",                                "CSFW_DAY"  };
    private final static String[]  csfwNotesViewFunctions = new String[] {"CSFW_ADV_TASK_SEARCH",          "CSFW_ORDERS_OUT",           "CSFW_REQENTRY",                 "CSFW_TASKENTRY" };
    private final static String[]  csfwOnHandFunctions = new String[] {  "CSFW_ADV_PART_SEARCH", "CSFW_ABOUT", "CSFW_TASKENTRY" };
    private final static String[]  csfwOrderAPIFunctions = new String[] {                  "CSFW_ORDER_PART", "CSFW_REQENTRY", "CSFW_TASKENTRY" };
    private final static String[]  csfwOrderPartFunctions = new String[] {                  "CSFW_ORDER_PART"};
    /**
     * This and the five Org arrays after it are empty, so validate refuses every Org page.
     */
    private final static String[]  csfwOrgCompFunctions = new String[] {};
    private final static String[]  csfwOrgDtlRouterFunctions = new String[] {};
    private final static String[]  csfwOrgEntryFunctions = new String[] {};
    private final static String[]  csfwOrgLOVFunctions = new String[] {};
    private final static String[]  csfwOrgSearchFunctions = new String[] {};
    private final static String[]  csfwOrgSearchpsmFunctions = new String[] {};
    /**
     * Outbound detail adds CSFW_ORDER_PART to CSFW_ORDERS_OUT; the outbound list page on the next
     * line allows only CSFW_ORDERS_OUT.
     */
    private final static String[]  csfwOutBoundDtlFunctions = new String[] {  "CSFW_ORDERS_OUT", "CSFW_ORDER_PART"};
    private final static String[]  csfwOutBoundOrdersFunctions = new String[] {  "CSFW_ORDERS_OUT"};
    private final static String[]  csfwParamsFunctions = new String[] {};
    private final static String[]  csfwPartDescEntryFunctions = new String[] {  "CSFW_ADV_PART_SEARCH", "CSFW_ORDER_PART", "CSFW_ALLPARTS"};
    private final static String[]  csfwPartDetailsFunctions = new String[] {  "CSFW_ADV_PART_SEARCH", "CSFW_ORDER_PART", "CSFW_ALLPARTS"};
    private final static String[]  csfwPartDetailsTrunkFunctions = new String[] {  "CSFW_ADV_PART_SEARCH", "CSFW_ORDER_PART", "CSFW_ALLPARTS"};
    /**
     * Two alternatives, one fewer than the other part-detail routers, which also accept
     * CSFW_ALLPARTS.
     */
    private final static String[]  csfwPartDtlRouterFunctions = new String[] { "CSFW_ADV_PART_SEARCH", "CSFW_ORDER_PART"};
    private final static String[]  csfwPartLOVFunctions = new String[] {  "CSFW_ADV_PART_SEARCH", "CSFW_ORDER_PART", "CSFW_ALLPARTS"};
    private final static String[]  csfwPartNoEntryFunctions = new String[] {  "CSFW_ADV_PART_SEARCH", "CSFW_ORDER_PART", "CSFW_ALLPARTS"};
    private final static String[]  csfwPartReqDetailsFunctions = new String[] {"CSFW_ADV_TASK_SEARCH",          "CSFW_ORDERS_OUT",           "CSFW_REQENTRY",                 "CSFW_TASKENTRY" };
    private final static String[]  csfwPartReqSaveFunctions = new String[] {                                       "CSFW_CREATE_SR"};
    private final static String[]  csfwPartSearchFunctions = new String[] {  "CSFW_ADV_PART_SEARCH", "CSFW_ORDER_PART", "CSFW_ALLPARTS"};
    /**
     * Six alternatives, including the parts-search and parts-return names that the csx and
     * parts-search pages further down require.
     */
    private final static String[]  csfwPartSearchpsmFunctions = new String[] {   "CSFW_ORDER_PART", "CSFW_ADV_PART_SEARCH", "CSFW_TASKENTRY", "CSFW_PARTS_SRCH", "CSFW_PARTS_RETURN", "CSFW_PARTS_SRCH_TASK"};
    private final static String[]  csfwPartsReqFunctions = new String[] {     "CSFW_CREATE_SR",  "CSFW_ADV_TASK_SEARCH"};
    private final static String[]  csfwPartXferFunctions = new String[] {  "CSFW_ADV_PART_SEARCH", "CSFW_ORDER_PART", "CSFW_ALLPARTS"};
    /**
     * Empty: validate refuses csfwPortal.jsp.
     */
    private final static String[]  csfwPortalFunctions = new String[] {};
    private final static String[]  csfwPreNewSRFunctions = new String[] {    "CSFW_ADV_PART_SEARCH",                                                      "CSFW_TASKENTRY"  };
    private final static String[]  csfwProbCodeFunctions = new String[] {                                           "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    private final static String[]  csfwProdDescFunctions = new String[] {  "CSFW_ADV_TASK_SEARCH",                               "CSFW_DAY" };
    /**
     * The stray space before the semicolon is harmless; the array has one element.
     */
    private final static String[]  csfwPropValEntryFunctions = new String[] {    "CSFW_ADV_TASK_SEARCH"}  ;
    private final static String[]  csfwQtyEntryFunctions = new String[] {     "CSFW_ADV_PART_SEARCH", "CSFW_ORDER_PART", "CSFW_ALLPARTS"};
    private final static String[]  csfwReceiveDtlFunctions = new String[] {    "CSFW_KM"};
    private final static String[]  csfwReceivePartsFunctions = new String[] {     "CSFW_RECEIVE_SHIPMENTS"};
    private final static String[]  csfwRecentPartsFunctions = new String[] { "CSFW_ADV_PART_SEARCH", "CSFW_ORDER_PART", "CSFW_ALLPARTS"};
     /**
      * The extra leading space is only layout; this is an ordinary one-element array.
      */
     private final static String[]  csfwReqEntryFunctions = new String[] {     "CSFW_REQENTRY"};
    private final static String[]  csfwReqLOVFunctions = new String[] {};
    private final static String[]  csfwReqViewFunctions = new String[] {};
    private final static String[]  csfwResetEntryFunctions = new String[] {};
    /**
     * csfwresFunctions and csfwResFunctions are different fields, and both are empty, so validate
     * refuses csfwres.jsp and csfwRes.jsp alike.
     */
    private final static String[]  csfwresFunctions = new String[] {};
    private final static String[]  csfwResFunctions = new String[] {};
    private final static String[]  csfwResUpdFunctions = new String[] {                                                        "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    private final static String[]  csfwRevDtlRouterFunctions = new String[] { "CSFW_ADV_PART_SEARCH", "CSFW_ORDER_PART", "CSFW_ALLPARTS"};
    private final static String[]  csfwRevNumLOVFunctions = new String[] {   "CSFW_ADV_PART_SEARCH", "CSFW_ORDER_PART", "CSFW_ALLPARTS"};
    private final static String[]  csfwRevSrchpsmFunctions = new String[] {  "CSFW_ADV_PART_SEARCH", "CSFW_ORDER_PART", "CSFW_ALLPARTS"};
    private final static String[]  csfwrinfFunctions = new String[] {  "CSFW_ADV_TASK_SEARCH", "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY", "CSFW_DIRECTIONS"};
    private final static String[]  csfwSaveNoteFunctions = new String[] {  "CSFW_ADV_TASK_SEARCH"};
    private final static String[]  csfwSaveReqLineFunctions = new String[] {                                                  "CSFW_CREATE_SR"};
    /**
     * Empty, as is the csfwSearch array next to it, so validate refuses both search pages.
     */
    private final static String[]  csfwSearchConfirmFunctions = new String[] {};
    private final static String[]  csfwSearchFunctions = new String[] {};
    private final static String[]  csfwSelfScheduleFunctions = new String[] {     "CSFW_CREATE_SR"};
    /**
     * The three serial-number arrays are empty, so validate refuses those pages.
     */
    private final static String[]  csfwSerDtlRouterFunctions = new String[] {};
    private final static String[]  csfwSerNumLOVFunctions = new String[] {};
    private final static String[]  csfwSerSrchpsmFunctions = new String[] {};
    /**
     * Either of two names opens csfwSessionRedirect.jsp.
     */
    private final static String[]  csfwSessionRedirectFunctions = new String[] {   "CSFW_REQENTRY",  "CSFW_TASKENTRY" };
    /**
     * Empty: validate refuses csfwSetParams.jsp.
     */
    private final static String[]  csfwSetParamsFunctions = new String[] {};
    private final static String[]  csfwSigCaptureFunctions = new String[] {                                           "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    private final static String[]  csfwSrchResultFunctions = new String[] { "CSFW_ADV_PART_SEARCH",   "CSFW_TASKENTRY" };
    /**
     * Empty: validate refuses csfwsrfp.jsp.
     */
    private final static String[]  csfwsrfpFunctions = new String[] {};
    private final static String[]  csfwSRParametersFunctions = new String[] {     "CSFW_CREATE_SR"};
    private final static String[]  csfwSRUpdateFunctions = new String[] {     "CSFW_CREATE_SR"};
    private final static String[]  csfwSrvcHistDtlFunctions = new String[] {"CSFW_ADV_TASK_SEARCH",          "CSFW_ORDERS_OUT",           "CSFW_REQENTRY",                 "CSFW_TASKENTRY" };
    private final static String[]  csfwSrvcHistoryFunctions = new String[] {"CSFW_ADV_TASK_SEARCH",          "CSFW_ORDERS_OUT",           "CSFW_REQENTRY",                 "CSFW_TASKENTRY" };
    private final static String[]  csfwSrvcTaskDtlFunctions = new String[] {"CSFW_ADV_TASK_SEARCH",          "CSFW_ORDERS_OUT",           "CSFW_REQENTRY",                 "CSFW_TASKENTRY" };
    /**
     * Empty, so validate refuses csfwSSO.jsp; any page that must open without grants is checked by
     * other means.
     */
    private final static String[]  csfwSSOFunctions = new String[] {};
    private final static String[]  csfwstatFunctions = new String[] {"CSFW_ADV_TASK_SEARCH",          "CSFW_ORDERS_OUT",           "CSFW_REQENTRY",                 "CSFW_TASKENTRY" };
    private final static String[]  csfwSubInvDtlRouterFunctions = new String[] { "CSFW_ADV_PART_SEARCH", "CSFW_ORDER_PART", "CSFW_ALLPARTS"};
    private final static String[]  csfwSubInvEntryFunctions = new String[] { "CSFW_ADV_PART_SEARCH", "CSFW_ORDER_PART", "CSFW_ALLPARTS"};
    private final static String[]  csfwSubInvLOVFunctions = new String[] {  "CSFW_ADV_PART_SEARCH", "CSFW_ORDER_PART", "CSFW_ALLPARTS"};
    private final static String[]  csfwSubInvSearchFunctions = new String[] { "CSFW_ADV_PART_SEARCH", "CSFW_ORDER_PART", "CSFW_ALLPARTS"};
    private final static String[]  csfwSubInvSearchpsmFunctions = new String[] { "CSFW_ADV_PART_SEARCH", "CSFW_ORDER_PART", "CSFW_ALLPARTS"};
    private final static String[]  csfwSubInvXferFunctions = new String[] {"CSFW_ADV_PART_SEARCH", "CSFW_ABOUT", "CSFW_TASKENTRY" };
    private final static String[]  csfwTaskDescFunctions = new String[] {"CSFW_ADV_TASK_SEARCH",                  "CSFW_DAY",                    "CSFW_TASKENTRY"};
    /**
     * Only CSFW_TASKENTRY opens csfwTaskEnt.jsp.
     */
    private final static String[]  csfwTaskEntFunctions = new String[] {                                    "CSFW_TASKENTRY"};
    private final static String[]  csfwtaskFunctions = new String[] {"CSFW_ADV_TASK_SEARCH",                  "CSFW_DAY",                    "CSFW_TASKENTRY" };
    private final static String[]  csfwTaskLOVFunctions = new String[] {"CSFW_ADV_TASK_SEARCH",                   "CSFW_DAY",                  "CSFW_TASKENTRY"};
    /**
     * Nineteen entries but fourteen distinct names, because CSFW_TASKENTRY appears six times. Once
     * the first CSFW_TASKENTRY test fails, the other five fail as well, and the loop moves on to
     * CSFW_ORDERS_IN.
     */
    private final static String[]  csfwTaskMenuFunctions = new String[] {"CSFW_DATEENTRY", "CSFW_ORDER_PART", "CSFW_CACHE", "CSFW_ABOUT", "CSFW_ORDERS_OUT", "CSFW_REQENTRY", "CSFW_ALLPARTS", "CSFW_KM", "CSFW_ADV_PART_SEARCH", "CSFW_TASKENTRY", "CSFW_TASKENTRY", "CSFW_TASKENTRY", "CSFW_TASKENTRY", "CSFW_TASKENTRY", "CSFW_TASKENTRY", "CSFW_ORDERS_IN",  "CSFW_DIRECTIONS", "CSFW_DAY", "CSFW_ADV_TASK_SEARCH"};
    /**
     * An exact copy of the csfwTaskMenu list in its own array; if either page's rule changes, the
     * other keeps its own copy.
     */
    private final static String[] csfw2TaskMenuFunctions = new String[] {"CSFW_DATEENTRY", "CSFW_ORDER_PART", "CSFW_CACHE", "CSFW_ABOUT", "CSFW_ORDERS_OUT", "CSFW_REQENTRY", "CSFW_ALLPARTS", "CSFW_KM", "CSFW_ADV_PART_SEARCH", "CSFW_TASKENTRY", "CSFW_TASKENTRY", "CSFW_TASKENTRY", "CSFW_TASKENTRY", "CSFW_TASKENTRY", "CSFW_TASKENTRY", "CSFW_ORDERS_IN",  "CSFW_DIRECTIONS", "CSFW_DAY", "CSFW_ADV_TASK_SEARCH"};
    /**
     * The trailing comma adds nothing, so the array has two names.
     */
    private final static String[]  csfwTextRouterFunctions = new String[] {                    "CSFW_TASKENTRY",         "CSFW_DAY"    ,  };
    private final static String[]  csfwTimeValdFunctions = new String[] {"CSFW_ADV_TASK_SEARCH",               "CSFW_DAY"                    ,"CSFW_TASKENTRY" };
    /**
     * csfwtinf.jsp and csfw2TaskDetails.jsp on the next line have identical lists, and both are
     * also the pages that checkDataAccess sends through the task-assignment query.
     */
    private final static String[]  csfwtinfFunctions = new String[] {"CSFW_ADV_TASK_SEARCH",               "CSFW_ORDERS_OUT",           "CSFW_REQENTRY",                 "CSFW_TASKENTRY" };
    private final static String[]  csfw2TaskDetailsFunctions = new String[] {"CSFW_ADV_TASK_SEARCH",               "CSFW_ORDERS_OUT",           "CSFW_REQENTRY",                 "CSFW_TASKENTRY" };
    /**
     * Empty: validate refuses csfwtinf_voice.jsp.
     */
    private final static String[]  csfwtinf_voiceFunctions = new String[] {};
    private final static String[]  csfwTodayCacheFunctions = new String[] {                                                 "CSFW_CACHE" };
    private final static String[]  csfwTransactOrdersFunctions = new String[] {"CSFW_ORDERS_OUT" };
    private final static String[]  csfwTransferFunctions = new String[] {"CSFW_ADV_PART_SEARCH", "CSFW_ORDER_PART", "CSFW_ALLPARTS"};
    private final static String[]  csfwTravelDbrfFunctions = new String[] {                                           "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    private final static String[]  csfwTravelEntryFunctions = new String[] {                                                "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    /**
     * Six entries with a trailing comma and four distinct names; CSFW_TASKENTRY is repeated three
     * times.
     */
    private final static String[]  csfwUpdateDFFFunctions = new String[] {"CSFW_ORDERS_OUT",  "CSFW_REQENTRY",  "CSFW_EXCESS_RETURN",  "CSFW_TASKENTRY",  "CSFW_TASKENTRY", "CSFW_TASKENTRY",  };
    private final static String[]  csfwUpdExpLineFunctions = new String[] {                                                      "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    private final static String[]  csfwUpdLabLineFunctions = new String[] {                                                      "CSFW_EXCESS_RETURN", "CSFW_TASKENTRY" };
    /**
     * The trailing comma adds nothing; four names.
     */
    private final static String[]  csfwUpdSchDateTimeFunctions = new String[] {"CSFW_ADV_TASK_SEARCH",  "CSFW_ORDERS_OUT",  "CSFW_REQENTRY",  "CSFW_TASKENTRY",         };
    /**
     * The braces hold only whitespace, so this is an empty array and validate refuses
     * csfwUpdTravel.jsp.
     */
    private final static String[]  csfwUpdTravelFunctions = new String[] {                                                        };
    private final static String[]  csfwuresFunctions = new String[] {};
    private final static String[]  csfwustsFunctions = new String[] {"CSFW_ADV_TASK_SEARCH" ,      "CSFW_ORDERS_OUT",            "CSFW_REQENTRY",                "CSFW_TASKENTRY"   };
    /**
     * csfwvald.jsp opens only under CSFW_ORDERS_IN.
     */
    private final static String[]  csfwvaldFunctions = new String[] { "CSFW_ORDERS_IN" };
    /**
     * Every array from here through csfwvTravelTimeFunctions is empty, including csfwViewTrunk and
     * the csfwvoice arrays, so validate returns false for each of those pages.
     */
    private final static String[]  csfwvAlNuConfFunctions = new String[] {};
    private final static String[]  csfwvAlNuMenuFunctions = new String[] {};
    private final static String[]  csfwvAlphaNumericFunctions = new String[] {};
    private final static String[]  csfwvAltGrammarFunctions = new String[] {};
    private final static String[]  csfwvChgSIConfFunctions = new String[] {};
    private final static String[]  csfwvDbrfMainFunctions = new String[] {};
    private final static String[]  csfwvDelDbfLineFunctions = new String[] {};
    private final static String[]  csfwvExpConfFunctions = new String[] {};
    private final static String[]  csfwvExpItemFunctions = new String[] {};
    private final static String[]  csfwvExpListenFunctions = new String[] {};
    private final static String[]  csfwvExpSubFunctions = new String[] {};
    private final static String[]  csfwViewTrunkFunctions = new String[] {};
    private final static String[]  csfwvLabConfFunctions = new String[] {};
    private final static String[]  csfwvLabItemFunctions = new String[] {};
    private final static String[]  csfwvLabListenFunctions = new String[] {};
    private final static String[]  csfwvLabSubFunctions = new String[] {};
    private final static String[]  csfwvLineCatSubFunctions = new String[] {};
    private final static String[]  csfwvLocNoFunctions = new String[] {};
    private final static String[]  csfwvLotNoFunctions = new String[] {};
    private final static String[]  csfwvMatConfFunctions = new String[] {};
    private final static String[]  csfwvMatIConfFunctions = new String[] {};
    private final static String[]  csfwvMatItemFunctions = new String[] {};
    private final static String[]  csfwvMatItemSrchFunctions = new String[] {};
    private final static String[]  csfwvMatItemSubFunctions = new String[] {};
    private final static String[]  csfwvMatLineCatFunctions = new String[] {};
    private final static String[]  csfwvMatListenFunctions = new String[] {};
    private final static String[]  csfwvMatQtyFunctions = new String[] {};
    private final static String[]  csfwvMatSrvActSubFunctions = new String[] {};
    private final static String[]  csfwvMatSubGen1Functions = new String[] {};
    private final static String[]  csfwvMatSubGen2Functions = new String[] {};
    private final static String[]  csfwvMsgFunctions = new String[] {};
    private final static String[]  csfwvoice_dayFunctions = new String[] {};
    private final static String[]  csfwvoice_defnFunctions = new String[] {};
    private final static String[]  csfwvoiceFunctions = new String[] {};
    private final static String[]  csfwVoicePropertyFunctions = new String[] {};
    private final static String[]  csfwvoiceReqLOVFunctions = new String[] {};
    private final static String[]  csfwvoiceTaskLOVFunctions = new String[] {};
    private final static String[]  csfwvOnlyNumericFunctions = new String[] {};
    private final static String[]  csfwvParProdMenuFunctions = new String[] {};
    private final static String[]  csfwvParRecLovFunctions = new String[] {};
    private final static String[]  csfwvRecProdMenuFunctions = new String[] {};
    private final static String[]  csfwvResCdConfFunctions = new String[] {};
    private final static String[]  csfwvResCodeFunctions = new String[] {};
    private final static String[]  csfwvResCodeSubFunctions = new String[] {};
    private final static String[]  csfwvRetDateFunctions = new String[] {};
    private final static String[]  csfwvRetReasonFunctions = new String[] {};
    private final static String[]  csfwvRevNoFunctions = new String[] {};
    private final static String[]  csfwvSerialNoFunctions = new String[] {};
    private final static String[]  csfwvSrvActCodFunctions = new String[] {};
    private final static String[]  csfwvSubInvFunctions = new String[] {};
    private final static String[]  csfwvSubInvSubFunctions = new String[] {};
    private final static String[]  csfwvtinfFunctions = new String[] {};
    private final static String[]  csfwvTravelConfFunctions = new String[] {};
    private final static String[]  csfwvTravelDistFunctions = new String[] {};
    private final static String[]  csfwvTravelSubFunctions = new String[] {};
    private final static String[]  csfwvTravelTimeFunctions = new String[] {};

    /*===========================================
    =
    = csy JSP functions
    =
    ============================================*/
    private final static String[] csfwPreferencesFunctions = new String[] {"CSFWPREFERENCES"};

    /*===========================================
    =
    = cst JSP functions
    =
    ============================================*/

    private final static String[] csfwTranHistFunctions = new String[] {"CSFWTRANHIST"};
    /**
     * The results page shares the single CSFWTRANHIST rule with the search page above it.
     */
    private final static String[] csfwTranHistResultsFunctions = new String[] {"CSFWTRANHIST"};

    /*===========================================
    =
    = csx JSP functions
    =
    ============================================*/
    private final static String[] csfwPartsReturnFunctions = new String[] {"CSFW_PARTS_RETURN"};
    /**
     * The details page has the same single-name rule as csfwPartsReturn.jsp.
     */
    private final static String[] csfwPartsReturnDetailsFunctions = new String[] {"CSFW_PARTS_RETURN"};
    /**
     * The order page also accepts CSFW_TRUNK_STOCK, so a context with trunk-stock access but no
     * parts-return access still opens it.
     */
    private final static String[] csfwPartsReturnOrderFunctions = new String[] {"CSFW_PARTS_RETURN", "CSFW_TRUNK_STOCK"};
    /**
     * Same two alternatives as the order page above.
     */
    private final static String[] csfwPartsReturnSaveFunctions = new String[] {"CSFW_PARTS_RETURN", "CSFW_TRUNK_STOCK"};

    /*===========================================
    =
    = csw JSP functions for Parts Search
    =
    ============================================*/
    private final static String[] csfwPartsSrchFunctions = new String[] {"CSFW_PARTS_SRCH", "CSFW_PARTS_SRCH_TASK"};
    private final static String[] csfwPartsSrchResultsFunctions = new String[] {"CSFW_PARTS_SRCH", "CSFW_PARTS_SRCH_TASK"};
    private final static String[] csfwStockingSiteDtlFunctions = new String[] {"CSFW_PARTS_SRCH", "CSFW_PARTS_SRCH_TASK"};
    private final static String[] csfwTechPrefFunctions = new String[] {"CSFW_PARTS_SRCH", "CSFW_PARTS_SRCH_TASK"};
    private final static String[] csfwViewInBoundOrdersFunctions = new String[] {"CSFW_RCV_PARTS"};
    private final static String[] csfwViewInBoundOrderDtlFunctions = new String[] {"CSFW_RCV_PARTS"};
    private final static String[] csfwRcvPartsFunctions = new String[] {"CSFW_RCV_PARTS"};
    private final static String[] csfwRcvPartsDtlFunctions = new String[] {"CSFW_RCV_PARTS"};
    
    /*===========================================
    =
    = csw JSP functions for Query Processor
    =
    ============================================*/
    private final static String[] csfwQueryProcessorFunctions = new String[] {"CSFW_MOBILE_QUERY"}; //function for Query Processor
    /**
     * csfwAccHrsDtl.jsp is filed under the query processor block but opens under
     * CSFW_ADV_TASK_SEARCH, not CSFW_MOBILE_QUERY.
     */
    private final static String[] csfwAccHrsDtlFunctions = new String[] {"CSFW_ADV_TASK_SEARCH"};
    /*===========================================
    =
    = csw JSP functions for Mobile Attachments
    =
    ============================================*/
    private final static String[] csfwAddAttachmentFunctions = new String[] {"CSFW_ADV_TASK_SEARCH"}; //select attachement
    /**
     * Upload uses the same rule as selecting an attachment, so one grant covers both steps.
     */
    private final static String[] csfwUploadAttachmentFunctions = new String[] {"CSFW_ADV_TASK_SEARCH"};     //upload attachement and close page  

    /*===========================================
    =
    = csw JSP functions for Trunk Stock
    =
    ============================================*/
    private final static String[] csfwTrunkStkFunctions = new String[] {"CSFW_TRUNK_STOCK"};
    /**
     * The trunk-stock results and detail arrays and csfwResDtl require CSFW_TRUNK_STOCK.
     */
    private final static String[] csfwTrunkStkResultsFunctions = new String[] {"CSFW_TRUNK_STOCK"};
    private final static String[] csfwTrunkStkDtlFunctions = new String[] {"CSFW_TRUNK_STOCK"};
    private final static String[] csfwResDtlFunctions = new String[] {"CSFW_TRUNK_STOCK"};
    /**
     * Although it sits with the trunk-stock arrays, csfwOrdDtl.jsp opens under
     * CSFW_ADV_TASK_SEARCH.
     */
    private final static String[] csfwOrdDtlFunctions = new String[] {"CSFW_ADV_TASK_SEARCH"};

    /*===========================================
    =
    = Storing functions for JSPs
    =
    ============================================*/

    private static Map functionMap = new HashMap();

    static {

        /*===========================================
        =
        = Storing csw JSP functions
        =
        ============================================*/

        functionMap.put("csfwabou.jsp",  csfwabouFunctions);
        // Keys are matched by String equality, so the name passed to validate must match one of
        // these literals exactly, including case and the .jsp suffix. A second put with the same
        // key would silently replace the earlier array.
        functionMap.put("csfwAddNote.jsp", csfwAddNoteFunctions);
        functionMap.put("csfwAddReqLine.jsp",    csfwAddReqLineFunctions);
        functionMap.put("csfwAddr.jsp", csfwAddrFunctions);
        functionMap.put("csfwAdvPartSearch.jsp", csfwAdvPartSearchFunctions);
        functionMap.put("csfwAdvTaskLOV.jsp", csfwAdvTaskLOVFunctions);
        // Put order has no effect on HashMap lookups, so this entry can sit anywhere in the block.
        functionMap.put("csfw2TaskList.jsp", csfw2TaskListFunctions);
        functionMap.put("csfwAdvTaskSearch.jsp", csfwAdvTaskSearchFunctions);
        // Mapping a page to an empty array differs from leaving it out: validate returns false for
        // this page instead of failing on a null array.
        functionMap.put("csfwainv.jsp", csfwainvFunctions);
        functionMap.put("csfwAllPartsDetail.jsp", csfwAllPartsDetailFunctions);
        functionMap.put("csfwAllPartSearch.jsp", csfwAllPartSearchFunctions);
        functionMap.put("csfwAllParts.jsp", csfwAllPartsFunctions);
        functionMap.put("csfwAmtVald.jsp", csfwAmtValdFunctions);
        functionMap.put("csfwAttachmentList.jsp", csfwAttachmentListFunctions);
        functionMap.put("csfwAvailability.jsp", csfwAvailabilityFunctions);
        functionMap.put("csfwCal.jsp", csfwCalFunctions);
        functionMap.put("csfwCall.jsp", csfwCallFunctions);
        functionMap.put("csfwCallRouter.jsp", csfwCallRouterFunctions);
        functionMap.put("csfwCancelOrder.jsp", csfwCancelOrderFunctions);
        functionMap.put("csfwcdat.jsp", csfwcdatFunctions);
        functionMap.put("csfwChangePass.jsp", csfwChangePassFunctions);
        functionMap.put("csfwcinf.jsp", csfwcinfFunctions);
        functionMap.put("csfwCounterDtl.jsp", csfwCounterDtlFunctions);
        functionMap.put("csfwCounterNames.jsp", csfwCounterNamesFunctions);
        functionMap.put("csfwcpnt.jsp", csfwcpntFunctions);
        functionMap.put("csfwCreatedTasks.jsp", csfwCreatedTasksFunctions);
        functionMap.put("csfwCrtMvOrd.jsp", csfwCrtMvOrdFunctions);
        functionMap.put("csfwctrcd.jsp", csfwctrcdFunctions);
        functionMap.put("csfwctrc.jsp", csfwctrcFunctions);
        functionMap.put("csfwCtrRdngUpdate.jsp", csfwCtrRdngUpdateFunctions);
        functionMap.put("csfwCurrLOV.jsp", csfwCurrLOVFunctions);
        functionMap.put("csfwdateselect.jsp", csfwdateselectFunctions);
        functionMap.put("csfwday.jsp", csfwdayFunctions);
        functionMap.put("csfwDbfMain.jsp", csfwDbfMainFunctions);
        functionMap.put("csfwDebugSession1.jsp", csfwDebugSession1Functions);
        functionMap.put("csfwDebugSession2.jsp", csfwDebugSession2Functions);
        functionMap.put("csfwDebugSession.jsp", csfwDebugSessionFunctions);
        functionMap.put("csfwDebugValues.jsp", csfwDebugValuesFunctions);
        functionMap.put("csfwDelExpLine.jsp", csfwDelExpLineFunctions);
        functionMap.put("csfwDelLabLine.jsp", csfwDelLabLineFunctions);
        functionMap.put("csfwDFFLOV.jsp", csfwDFFLOVFunctions);
        functionMap.put("csfwedat.jsp", csfwedatFunctions);
        functionMap.put("csfwemlt.jsp", csfwemltFunctions);
        functionMap.put("csfwExcessReturns.jsp", csfwExcessReturnsFunctions);
        functionMap.put("csfwExclusionList.jsp", csfwExclusionListFunctions);
        functionMap.put("csfwExcRetDest.jsp", csfwExcRetDestFunctions);
        functionMap.put("csfwExcRetDet.jsp", csfwExcRetDetFunctions);
        functionMap.put("csfwExcRetSave.jsp", csfwExcRetSaveFunctions);
        functionMap.put("csfwExpEntry.jsp", csfwExpEntryFunctions);
        functionMap.put("csfwExpItem.jsp", csfwExpItemFunctions);
        functionMap.put("csfwExpLine.jsp", csfwExpLineFunctions);
        functionMap.put("csfwExpLineView.jsp", csfwExpLineViewFunctions);
        functionMap.put("csfwExpType.jsp", csfwExpTypeFunctions);
        functionMap.put("csfwFileDumper.jsp", csfwFileDumperFunctions);
        functionMap.put("csfwFollowUpSave.jsp", csfwFollowUpSaveFunctions);
        functionMap.put("csfwFollowUpTask.jsp", csfwFollowUpTaskFunctions);
        functionMap.put("csfwfoot.jsp", csfwfootFunctions);
        functionMap.put("csfwGoTo.jsp", csfwGoToFunctions);
        functionMap.put("csfwhcac.jsp", csfwhcacFunctions);
        functionMap.put("csfwhcts.jsp", csfwhctsFunctions);
        functionMap.put("csfwhead.jsp", csfwheadFunctions);
        functionMap.put("csfwhelp.jsp", csfwhelpFunctions);
        functionMap.put("csfwhlod.jsp", csfwhlodFunctions);
        functionMap.put("csfwht.jsp", csfwhtFunctions);
        functionMap.put("csfwHtml.jsp", csfwHtmlFunctions);
        functionMap.put("csfwIBConfig.jsp", csfwIBConfigFunctions);
        functionMap.put("csfwImageDumper.jsp", csfwImageDumperFunctions);
        functionMap.put("csfwInBoundDtl.jsp", csfwInBoundDtlFunctions);
        functionMap.put("csfwInBoundOrders.jsp", csfwInBoundOrdersFunctions);
        functionMap.put("csfwIntOrd.jsp", csfwIntOrdFunctions);
        functionMap.put("csfwInventoryMain.jsp", csfwInventoryMainFunctions);
        functionMap.put("csfwInvIncl.jsp", csfwInvInclFunctions);
        functionMap.put("csfwKMCategory.jsp", csfwKMCategoryFunctions);
        functionMap.put("csfwKMDtl.jsp", csfwKMDtlFunctions);
        functionMap.put("csfwKMResult.jsp", csfwKMResultFunctions);
        functionMap.put("csfwKMSrch.jsp", csfwKMSrchFunctions);
        functionMap.put("csfwLabEntry.jsp", csfwLabEntryFunctions);
        functionMap.put("csfwLabItem.jsp", csfwLabItemFunctions);
        functionMap.put("csfwLabLine.jsp", csfwLabLineFunctions);
        functionMap.put("csfwLabLineView.jsp", csfwLabLineViewFunctions);
        functionMap.put("csfwLabType.jsp", csfwLabTypeFunctions);
        functionMap.put("csfwlgnm.jsp", csfwlgnmFunctions);
        functionMap.put("csfwLocator.jsp", csfwLocatorFunctions);
        functionMap.put("csfwLocatorPSM.jsp", csfwLocatorPSMFunctions);
        functionMap.put("csfwLocatorRouter.jsp", csfwLocatorRouterFunctions);
        functionMap.put("csfwLotDtlRouter.jsp", csfwLotDtlRouterFunctions);
        functionMap.put("csfwLotNumLOV.jsp", csfwLotNumLOVFunctions);
        functionMap.put("csfwLotSrchpsm.jsp", csfwLotSrchpsmFunctions);
        functionMap.put("csfwmail.jsp", csfwmailFunctions);
        functionMap.put("csfwMatLine1.jsp", csfwMatLine1Functions);
        functionMap.put("csfwMatLine2.jsp", csfwMatLine2Functions);
        functionMap.put("csfwMatLine3.jsp", csfwMatLine3Functions);
        functionMap.put("csfwMatLineView.jsp", csfwMatLineViewFunctions);
        functionMap.put("csfwMatTxnType.jsp", csfwMatTxnTypeFunctions);
        // The map stores the same array object declared above, not a copy.
        functionMap.put("csfwmenu.jsp", csfwmenuFunctions);
        functionMap.put("csfwmesg.jsp", csfwmesgFunctions);
        functionMap.put("csfwminv.jsp", csfwminvFunctions);
        functionMap.put("csfwMvOrdSave.jsp", csfwMvOrdSaveFunctions);
        functionMap.put("csfwMySearch.jsp", csfwMySearchFunctions);
        functionMap.put("csfwNewRes.jsp", csfwNewResFunctions);
        functionMap.put("csfwNewSRDetails.jsp", csfwNewSRDetailsFunctions);
        functionMap.put("csfwNewSR.jsp", csfwNewSRFunctions);
        functionMap.put("csfwnoinput.jsp", csfwnoinputFunctions);
        functionMap.put("csfwnomatchentry.jsp", csfwnomatchentryFunctions);
        functionMap.put("csfwnomatch.jsp", csfwnomatchFunctions);
        functionMap.put("csfwNotesDetail.jsp", csfwNotesDetailFunctions);
        functionMap.put("csfwNotesView.jsp", csfwNotesViewFunctions);
        functionMap.put("csfwOnHand.jsp", csfwOnHandFunctions);
        functionMap.put("csfwOrderAPI.jsp", csfwOrderAPIFunctions);
        functionMap.put("csfwOrderPart.jsp", csfwOrderPartFunctions);
        functionMap.put("csfwOrgComp.jsp", csfwOrgCompFunctions);
        functionMap.put("csfwOrgDtlRouter.jsp", csfwOrgDtlRouterFunctions);
        functionMap.put("csfwOrgEntry.jsp", csfwOrgEntryFunctions);
        functionMap.put("csfwOrgLOV.jsp", csfwOrgLOVFunctions);
        functionMap.put("csfwOrgSearch.jsp", csfwOrgSearchFunctions);
        functionMap.put("csfwOrgSearchpsm.jsp", csfwOrgSearchpsmFunctions);
        functionMap.put("csfwOutBoundDtl.jsp", csfwOutBoundDtlFunctions);
        functionMap.put("csfwOutBoundOrders.jsp", csfwOutBoundOrdersFunctions);
        functionMap.put("csfwParams.jsp", csfwParamsFunctions);
        functionMap.put("csfwPartDescEntry.jsp", csfwPartDescEntryFunctions);
        functionMap.put("csfwPartDetails.jsp", csfwPartDetailsFunctions);
        functionMap.put("csfwPartDetailsTrunk.jsp", csfwPartDetailsTrunkFunctions);
        functionMap.put("csfwPartDtlRouter.jsp", csfwPartDtlRouterFunctions);
        functionMap.put("csfwPartLOV.jsp", csfwPartLOVFunctions);
        functionMap.put("csfwPartNoEntry.jsp", csfwPartNoEntryFunctions);
        functionMap.put("csfwPartReqDetails.jsp", csfwPartReqDetailsFunctions);
        functionMap.put("csfwPartReqSave.jsp", csfwPartReqSaveFunctions);
        functionMap.put("csfwPartSearch.jsp", csfwPartSearchFunctions);
        functionMap.put("csfwPartSearchpsm.jsp", csfwPartSearchpsmFunctions);
        functionMap.put("csfwPartsReq.jsp", csfwPartsReqFunctions);
        functionMap.put("csfwPartXfer.jsp", csfwPartXferFunctions);
        functionMap.put("csfwPortal.jsp", csfwPortalFunctions);
        functionMap.put("csfwPreNewSR.jsp", csfwPreNewSRFunctions);
        functionMap.put("csfwProbCode.jsp", csfwProbCodeFunctions);
        functionMap.put("csfwProdDesc.jsp", csfwProdDescFunctions);
        functionMap.put("csfwPropValEntry.jsp", csfwPropValEntryFunctions);
        functionMap.put("csfwQtyEntry.jsp", csfwQtyEntryFunctions);
        functionMap.put("csfwReceiveDtl.jsp", csfwReceiveDtlFunctions);
        functionMap.put("csfwReceiveParts.jsp", csfwReceivePartsFunctions);
        functionMap.put("csfwRecentParts.jsp", csfwRecentPartsFunctions);
        functionMap.put("csfwReqEntry.jsp", csfwReqEntryFunctions);
        functionMap.put("csfwReqLOV.jsp", csfwReqLOVFunctions);
        functionMap.put("csfwReqView.jsp", csfwReqViewFunctions);
        functionMap.put("csfwResetEntry.jsp", csfwResetEntryFunctions);
        // These two keys differ only in the case of the R, and String keys are case-sensitive, so
        // they are distinct entries that each point to their own empty array.
        functionMap.put("csfwres.jsp", csfwresFunctions);
        // Lookup for csfwRes.jsp finds this entry, never the lowercase one above.
        functionMap.put("csfwRes.jsp", csfwResFunctions);
        functionMap.put("csfwResUpd.jsp", csfwResUpdFunctions);
        functionMap.put("csfwRevDtlRouter.jsp", csfwRevDtlRouterFunctions);
        functionMap.put("csfwRevNumLOV.jsp", csfwRevNumLOVFunctions);
        functionMap.put("csfwRevSrchpsm.jsp", csfwRevSrchpsmFunctions);
        functionMap.put("csfwrinf.jsp", csfwrinfFunctions);
        functionMap.put("csfwSaveNote.jsp", csfwSaveNoteFunctions);
        functionMap.put("csfwSaveReqLine.jsp", csfwSaveReqLineFunctions);
        functionMap.put("csfwSearchConfirm.jsp", csfwSearchConfirmFunctions);
        functionMap.put("csfwSearch.jsp", csfwSearchFunctions);
        functionMap.put("csfwSelfSchedule.jsp", csfwSelfScheduleFunctions);
        functionMap.put("csfwSerDtlRouter.jsp", csfwSerDtlRouterFunctions);
        functionMap.put("csfwSerNumLOV.jsp", csfwSerNumLOVFunctions);
        functionMap.put("csfwSerSrchpsm.jsp", csfwSerSrchpsmFunctions);
        functionMap.put("csfwSessionRedirect.jsp", csfwSessionRedirectFunctions);
        functionMap.put("csfwSetParams.jsp", csfwSetParamsFunctions);
        functionMap.put("csfwSigCapture.jsp", csfwSigCaptureFunctions);
        functionMap.put("csfwSrchResult.jsp", csfwSrchResultFunctions);
        functionMap.put("csfwsrfp.jsp", csfwsrfpFunctions);
        functionMap.put("csfwSRParameters.jsp", csfwSRParametersFunctions);
        functionMap.put("csfwSRUpdate.jsp", csfwSRUpdateFunctions);
        functionMap.put("csfwSrvcHistDtl.jsp", csfwSrvcHistDtlFunctions);
        functionMap.put("csfwSrvcHistory.jsp", csfwSrvcHistoryFunctions);
        functionMap.put("csfwSrvcTaskDtl.jsp", csfwSrvcTaskDtlFunctions);
        functionMap.put("csfwSSO.jsp", csfwSSOFunctions);
        functionMap.put("csfwstat.jsp", csfwstatFunctions);
        functionMap.put("csfwSubInvDtlRouter.jsp", csfwSubInvDtlRouterFunctions);
        functionMap.put("csfwSubInvEntry.jsp", csfwSubInvEntryFunctions);
        functionMap.put("csfwSubInvLOV.jsp", csfwSubInvLOVFunctions);
        functionMap.put("csfwSubInvSearch.jsp", csfwSubInvSearchFunctions);
        functionMap.put("csfwSubInvSearchpsm.jsp", csfwSubInvSearchpsmFunctions);
        functionMap.put("csfwSubInvXfer.jsp", csfwSubInvXferFunctions);
        functionMap.put("csfwTaskDesc.jsp", csfwTaskDescFunctions);
        functionMap.put("csfwTaskEnt.jsp", csfwTaskEntFunctions );
        functionMap.put("csfwtask.jsp", csfwtaskFunctions);
        functionMap.put("csfwTaskLOV.jsp", csfwTaskLOVFunctions);
        // csfwTaskMenu.jsp and csfw2TaskMenu.jsp map to different arrays with equal contents.
        functionMap.put("csfwTaskMenu.jsp", csfwTaskMenuFunctions);
        functionMap.put("csfw2TaskMenu.jsp", csfw2TaskMenuFunctions);
        functionMap.put("csfwTextRouter.jsp", csfwTextRouterFunctions);
        functionMap.put("csfwTimeVald.jsp", csfwTimeValdFunctions);
        functionMap.put("csfwtinf.jsp", csfwtinfFunctions);
        functionMap.put("csfw2TaskDetails.jsp", csfw2TaskDetailsFunctions);
        functionMap.put("csfwtinf_voice.jsp", csfwtinf_voiceFunctions);
        functionMap.put("csfwTodayCache.jsp", csfwTodayCacheFunctions);
        functionMap.put("csfwTransactOrders.jsp", csfwTransactOrdersFunctions);
        functionMap.put("csfwTransfer.jsp", csfwTransferFunctions);
        functionMap.put("csfwTravelDbrf.jsp", csfwTravelDbrfFunctions);
        functionMap.put("csfwTravelEntry.jsp", csfwTravelEntryFunctions);
        functionMap.put("csfwUpdateDFF.jsp", csfwUpdateDFFFunctions);
        functionMap.put("csfwUpdExpLine.jsp", csfwUpdExpLineFunctions);
        functionMap.put("csfwUpdLabLine.jsp", csfwUpdLabLineFunctions);
        functionMap.put("csfwUpdSchDateTime.jsp", csfwUpdSchDateTimeFunctions);
        functionMap.put("csfwUpdTravel.jsp", csfwUpdTravelFunctions);
        functionMap.put("csfwures.jsp", csfwuresFunctions);
        functionMap.put("csfwusts.jsp", csfwustsFunctions);
        functionMap.put("csfwvald.jsp", csfwvaldFunctions);
        functionMap.put("csfwvAlNuConf.jsp", csfwvAlNuConfFunctions);
        functionMap.put("csfwvAlNuMenu.jsp", csfwvAlNuMenuFunctions);
        functionMap.put("csfwvAlphaNumeric.jsp", csfwvAlphaNumericFunctions);
        functionMap.put("csfwvAltGrammar.jsp", csfwvAltGrammarFunctions);
        functionMap.put("csfwvChgSIConf.jsp", csfwvChgSIConfFunctions);
        functionMap.put("csfwvDbrfMain.jsp", csfwvDbrfMainFunctions);
        functionMap.put("csfwvDelDbfLine.jsp", csfwvDelDbfLineFunctions);
        functionMap.put("csfwvExpConf.jsp", csfwvExpConfFunctions);
        functionMap.put("csfwvExpItem.jsp", csfwvExpItemFunctions);
        functionMap.put("csfwvExpListen.jsp", csfwvExpListenFunctions);
        functionMap.put("csfwvExpSub.jsp", csfwvExpSubFunctions);
        // csfwViewTrunk.jsp maps to an empty array, so validate refuses it.
        functionMap.put("csfwViewTrunk.jsp", csfwViewTrunkFunctions);
        functionMap.put("csfwvLabConf.jsp", csfwvLabConfFunctions);
        functionMap.put("csfwvLabItem.jsp", csfwvLabItemFunctions);
        functionMap.put("csfwvLabListen.jsp", csfwvLabListenFunctions);
        functionMap.put("csfwvLabSub.jsp", csfwvLabSubFunctions);
        functionMap.put("csfwvLineCatSub.jsp", csfwvLineCatSubFunctions);
        functionMap.put("csfwvLocNo.jsp", csfwvLocNoFunctions);
        functionMap.put("csfwvLotNo.jsp", csfwvLotNoFunctions);
        functionMap.put("csfwvMatConf.jsp", csfwvMatConfFunctions);
        functionMap.put("csfwvMatIConf.jsp", csfwvMatIConfFunctions);
        functionMap.put("csfwvMatItem.jsp", csfwvMatItemFunctions);
        functionMap.put("csfwvMatItemSrch.jsp", csfwvMatItemSrchFunctions);
        functionMap.put("csfwvMatItemSub.jsp", csfwvMatItemSubFunctions);
        functionMap.put("csfwvMatLineCat.jsp", csfwvMatLineCatFunctions);
        functionMap.put("csfwvMatListen.jsp", csfwvMatListenFunctions);
        functionMap.put("csfwvMatQty.jsp", csfwvMatQtyFunctions);
        functionMap.put("csfwvMatSrvActSub.jsp", csfwvMatSrvActSubFunctions);
        functionMap.put("csfwvMatSubGen1.jsp", csfwvMatSubGen1Functions);
        functionMap.put("csfwvMatSubGen2.jsp", csfwvMatSubGen2Functions);
        functionMap.put("csfwvMsg.jsp", csfwvMsgFunctions);
        functionMap.put("csfwvoice_day.jsp", csfwvoice_dayFunctions);
        functionMap.put("csfwvoice_defn.jsp", csfwvoice_defnFunctions);
        functionMap.put("csfwvoice.jsp", csfwvoiceFunctions);
        functionMap.put("csfwVoiceProperty.jsp", csfwVoicePropertyFunctions);
        functionMap.put("csfwvoiceReqLOV.jsp", csfwvoiceReqLOVFunctions);
        functionMap.put("csfwvoiceTaskLOV.jsp", csfwvoiceTaskLOVFunctions);
        functionMap.put("csfwvOnlyNumeric.jsp", csfwvOnlyNumericFunctions);
        functionMap.put("csfwvParProdMenu.jsp", csfwvParProdMenuFunctions);
        functionMap.put("csfwvParRecLov.jsp", csfwvParRecLovFunctions);
        functionMap.put("csfwvRecProdMenu.jsp", csfwvRecProdMenuFunctions);
        functionMap.put("csfwvResCdConf.jsp", csfwvResCdConfFunctions);
        functionMap.put("csfwvResCode.jsp", csfwvResCodeFunctions);
        functionMap.put("csfwvResCodeSub.jsp", csfwvResCodeSubFunctions);
        functionMap.put("csfwvRetDate.jsp", csfwvRetDateFunctions);
        functionMap.put("csfwvRetReason.jsp", csfwvRetReasonFunctions);
        functionMap.put("csfwvRevNo.jsp", csfwvRevNoFunctions);
        functionMap.put("csfwvSerialNo.jsp", csfwvSerialNoFunctions);
        functionMap.put("csfwvSrvActCod.jsp", csfwvSrvActCodFunctions);
        functionMap.put("csfwvSubInv.jsp", csfwvSubInvFunctions);
        functionMap.put("csfwvSubInvSub.jsp", csfwvSubInvSubFunctions);
        functionMap.put("csfwvtinf.jsp", csfwvtinfFunctions);
        functionMap.put("csfwvTravelConf.jsp", csfwvTravelConfFunctions);
        functionMap.put("csfwvTravelDist.jsp", csfwvTravelDistFunctions);
        functionMap.put("csfwvTravelSub.jsp", csfwvTravelSubFunctions);
        functionMap.put("csfwvTravelTime.jsp", csfwvTravelTimeFunctions);

        // Entries for the csy, cst and csx pages follow the csw block; each points to a one- or
        // two-name array declared earlier.
        functionMap.put("csfwPreferences.jsp", csfwPreferencesFunctions);
        functionMap.put("csfwTranHist.jsp", csfwTranHistFunctions);
        functionMap.put("csfwTranHistResults.jsp", csfwTranHistResultsFunctions);
        functionMap.put("csfwPartsReturn.jsp", csfwPartsReturnFunctions);
        functionMap.put("csfwPartsReturnDetails.jsp", csfwPartsReturnDetailsFunctions);
        // The order page gets the two-name array, so CSFW_TRUNK_STOCK also opens it.
        functionMap.put("csfwPartsReturnOrder.jsp", csfwPartsReturnOrderFunctions);
        functionMap.put("csfwPartsReturnSave.jsp", csfwPartsReturnSaveFunctions);

        /* Parts Search */
        functionMap.put("csfwPartsSrch.jsp", csfwPartsSrchFunctions);
        // Parts-search and receiving pages are mapped to the arrays declared in the parts-search
        // block.
        functionMap.put("csfwPartsSrchResults.jsp", csfwPartsSrchResultsFunctions);
        functionMap.put("csfwStockingSiteDtl.jsp", csfwStockingSiteDtlFunctions);
        functionMap.put("csfwTechPref.jsp", csfwTechPrefFunctions);
        functionMap.put("csfwViewInBoundOrders.jsp", csfwViewInBoundOrdersFunctions);
        functionMap.put("csfwViewInBoundOrderDtl.jsp", csfwViewInBoundOrderDtlFunctions);
        functionMap.put("csfwRcvParts.jsp", csfwRcvPartsFunctions);
        functionMap.put("csfwRcvPartsDtl.jsp", csfwRcvPartsDtlFunctions);
        /* Query Processor */
        functionMap.put("csfwQueryProcessor.jsp", csfwQueryProcessorFunctions);
        // Both query-processor pages are registered here, with different function rules.
        functionMap.put("csfwAccHrsDtl.jsp", csfwAccHrsDtlFunctions);
        /* Attachments */
        functionMap.put("csfwAddAttachment.jsp", csfwAddAttachmentFunctions);
        // Both attachment pages map to one-name arrays requiring CSFW_ADV_TASK_SEARCH.
        functionMap.put("csfwUploadAttachment.jsp", csfwUploadAttachmentFunctions);

        /* Trunk Stock */
        functionMap.put("csfwTrunkStk.jsp", csfwTrunkStkFunctions);
        // Trunk-stock pages are the last entries; after this block ends, the map is only read by
        // the methods below.
        functionMap.put("csfwTrunkStkResults.jsp", csfwTrunkStkResultsFunctions);
        functionMap.put("csfwTrunkStkDtl.jsp", csfwTrunkStkDtlFunctions);
        functionMap.put("csfwResDtl.jsp", csfwResDtlFunctions);
        // csfwOrdDtl.jsp is registered with the trunk-stock pages, but its array requires
        // CSFW_ADV_TASK_SEARCH.
        functionMap.put("csfwOrdDtl.jsp", csfwOrdDtlFunctions);

    }

    /**
    * Function to get functions for a give JSP
    */

    public static String[] getAllowedFunctions(String jspName){

      // HashMap.get returns null for a name with no entry, and for a null name unless null was put
      // as a key, which this class never does. The returned array is the same object held in the
      // map, so a caller that writes into it changes the rule for every later call.
      return (String[]) functionMap.get(jspName);

    }

    /**
    * Function to validate access to a give JSP.
    */


    public static boolean validate(WebAppsContext ctx, String jspName) {

      // The level check comes first so the log message string is only built when statement-level
      // logging is enabled.
      if (Logger.isEnabled(Logger.STATEMENT))
      Logger.out("JSP Name in validate(): " + jspName , Logger.STATEMENT, SecurityCheck.class );

      // result stays false unless some listed function passes, so a page mapped to an empty array
      // is always refused.
      boolean result = false;

      // A new FunctionManager is built for the given context on each call, and every testFunc call
      // below runs against that context's grants.
      FunctionManager mgr = new FunctionManager(ctx);
      // The caller must pass a name that is a key of functionMap: for any other name this is null,
      // and reading length in the loop throws NullPointerException instead of returning false.
      String[] allowedFunctions = getAllowedFunctions(jspName);


      // Worked case: csfwAddr.jsp maps to {CSFW_TASKENTRY, CSFW_DAY, CSFW_DIRECTIONS}. For a
      // context granted only CSFW_DAY, the first test fails, the second passes, result becomes
      // true and the loop stops, so CSFW_DIRECTIONS is never tested.
      for (int i = 0; i < allowedFunctions.length; i++) {

        // Each name is tested in array order, which is why a name repeated in a list only adds a
        // second test that gives the same answer.
        if (mgr.testFunc(allowedFunctions[i])) {

            result = true;

            // Records which function granted access, which helps trace why a page opened.
            if (Logger.isEnabled(Logger.STATEMENT))
            Logger.out("Access to JSP allowed for function: " + allowedFunctions[i] , Logger.STATEMENT, SecurityCheck.class );

            // One granted function is enough, so the remaining names are not tested.
            break;
        }
      }

      // true only if at least one listed function passed testFunc for this context.
      return result;

    }

    /**
    * Function to test whether a give function has access
    */

    public static boolean checkPermission(WebAppsContext ctx, String function){

        // Unlike validate, this tests one named function directly and uses FunctionSecurity
        // instead of FunctionManager, with no page lookup.
        boolean result = false;
        int errorId = 0;
        Map<String, String> events = new HashMap<String, String>();
        FunctionSecurity secure = new FunctionSecurity(ctx);
        // The function name is resolved to a Node first, and that Node is what testFunction
        // evaluates; the result is returned unchanged.
        Node node = secure.getFunction(function);
        result = secure.testFunction(node);
        return result;
    }
    /**
     * Get the previledges
     */
    public static void printAccessibleFunctions(WebAppsContext ctx){
        // Uses FunctionSecurity on the given context to load the menu named CSFW_WIRELESS_TOP and
        // build its full tree.
        FunctionSecurity security = new FunctionSecurity(ctx);
        Node menu = security.getMenuTree(security.getMenu("CSFW_WIRELESS_TOP"));
        // Pruning before the walk means the loop below only visits entries the tree marks as
        // displayable.
        menu.removeNonDisplayableNodes();
        // Preorder visits each menu node before its children, so submenus are walked depth first
        // in tree order.
        Enumeration preOrderEnum = menu.preorderEnumeration();
        while(preOrderEnum.hasMoreElements()) {
            Node element = (Node) preOrderEnum.nextElement();
            // Only function nodes are looked up by their function id; submenu nodes are passed
            // over. The looked-up node is not kept and the method returns nothing.
            if(element.isFunction()){
                Node functionNode = security.getFunction(element.getFunctionID());
            }
        }
    }




    /**
     * Description: checks whether the user has Access to a selected Resource
     * @param ctx Context object
     * @param _jspName Name of the selected Resource
     * @param req HttpServletRequest from where the resource was initiated
     * @return boolean which indicates the access
     */
    public static boolean checkDataAccess(WebAppsContext ctx, String _jspName, HttpServletRequest req) {
        // Defaults to true, so every page other than the two named below passes this check without
        // a database query.
        boolean retVal=true;
        if ( Logger.isEnabled(Logger.STATEMENT) ) {
            Logger.out("_jspName = " + _jspName, Logger.STATEMENT, SecurityCheck.class );
        }

        // Calling equals on the literal means a null _jspName compares false and returns true
        // instead of throwing.
        if ("csfw2TaskDetails.jsp".equals(_jspName) || "csfwtinf.jsp".equals(_jspName) ) {
            // For the two task-detail pages the answer comes entirely from the task-assignment
            // query.
            retVal = checkTaskDetailsUpdateAccess(ctx, req);
        }
        return retVal;
    }
    /*
     * Checks that the task assignment given in the request belongs to the
     * current resource.
     */
    private static boolean checkTaskDetailsUpdateAccess(WebAppsContext ctx, HttpServletRequest req) {
        // Starts false, so any exception before the query finds a row leaves access denied.
        boolean retVal = false;
        Connection conn         = null;
        PreparedStatement pstmt = null;
        ResultSet rs            = null;

        try {
            // The connection comes from the context and is handed back with releaseJDBCConnection
            // in the finally block, not closed here.
            conn = ctx.getJDBCConnection();
            GeneralResource polObject = new GeneralResource();
            polObject.setConnection(conn);
            // The shown binds use resData[0] as a numeric resource id and resData[1] as a resource
            // type code, so the array must hold at least two entries in that order.
            java.lang.String[] resData=polObject.getResourceData();

            // Both ids come straight from request parameters; if either is missing, new Long(null)
            // throws NumberFormatException, which the catch below logs before the method returns
            // false.
            java.lang.String taskId = req.getParameter("taskid");
            java.lang.String assignmentId =req.getParameter("taskassignmentid");

            if ( Logger.isEnabled(Logger.STATEMENT) ) {
               Logger.out("resData[0] = " + resData[0], Logger.STATEMENT, SecurityCheck.class );
               Logger.out("resData[1] = " + resData[1], Logger.STATEMENT, SecurityCheck.class );
               Logger.out("taskid = " + taskId, Logger.STATEMENT, SecurityCheck.class );
               Logger.out("taskassignmentid = " + assignmentId, Logger.STATEMENT, SecurityCheck.class );
            }

            // The query returns a row only when one row of jtf_task_assignments matches the
            // assignment id, the task id and the current resource's type and id together. SELECT 1
            // is enough because only the existence of a row matters.
            String taskAssignUpdateAccessQuery=
                        "SELECT 1\n"
                        +"FROM jtf_task_assignments\n"
                        +"WHERE task_assignment_id = :1\n"
                        +"AND task_id              = :2\n"
                        +"AND resource_type_code   = :3\n"
                        +"AND resource_id          = :4";

            // A prepared statement with bound values keeps the request parameters out of the SQL
            // text.
            pstmt = conn.prepareStatement(taskAssignUpdateAccessQuery);

            //Bind variables
            pstmt.setLong(1, new Long(assignmentId));
            // Bind positions 1 to 4 follow the order of the placeholders :1 to :4 in the query.
            pstmt.setLong(2, new Long(taskId));
            // The resource type is bound as text and the resource id as a number, matching the two
            // resData entries.
            pstmt.setString(3, resData[1]);
            pstmt.setLong(4, new Long(resData[0]));
            // Runs the single-row existence query; no columns of the result are read.
            rs = pstmt.executeQuery();

            // A single row proves the assignment belongs to this resource, so there is no loop
            // over further rows.
            if (rs.next()) {
                if ( Logger.isEnabled(Logger.STATEMENT) ) {
                    Logger.out("access granted...",Logger.STATEMENT, SecurityCheck.class );
                }
               // The only place retVal becomes true; every other path returns false.
               retVal = true;
            }
            if ( Logger.isEnabled(Logger.STATEMENT) ) {
                Logger.out("retVal" + retVal,Logger.STATEMENT, SecurityCheck.class );
            }
        } catch (Exception e) {
            // Any exception, whether a SQL error or a non-numeric id, is logged only when
            // exception-level logging is enabled, and retVal keeps its false value.
            if ( Logger.isEnabled(Logger.EXCEPTION) ) {
                Logger.out(e, Logger.EXCEPTION, SecurityCheck.class );
            }
        } finally {
            // Cleanup runs on success and failure alike, closing the result set, then the
            // statement, then returning the connection to the context.
            try {
                if (rs!=null)   { rs.close(); }
                if (pstmt!=null){ pstmt.close();}
                ctx.releaseJDBCConnection();
            } catch(SQLException sqle ) {}
        }
        // true only when the query found a matching assignment row.
        return retVal;
    }
}
