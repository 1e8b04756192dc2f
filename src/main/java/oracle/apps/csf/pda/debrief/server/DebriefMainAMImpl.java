package oracle.apps.csf.pda.debrief.server;

import java.util.Vector;

import oracle.apps.csf.pda.common.server.CurrencyVOImpl;
import oracle.apps.csf.pda.common.server.LookupVOImpl;
import oracle.apps.csf.pda.poplist.server.MaterialServiceActivityVOImpl;
import oracle.apps.csf.pda.poplist.server.MaterialServiceActivityVORowImpl;
import oracle.apps.csf.pda.request.server.SrDetailsEOVOImpl;
import oracle.apps.csf.pda.request.server.SrVOImpl;
import oracle.apps.csf.pda.spares.server.ItemVOImpl;
import oracle.apps.csf.pda.spares.server.PartsRequirementsVOImpl;
import oracle.apps.csf.pda.spares.server.ResourceDefaultSubVOImpl;
import oracle.apps.csf.pda.task.server.CustomerFromAssignmentVOImpl;
import oracle.apps.csf.pda.task.server.ReadOnlyStatusVOImpl;
import oracle.apps.csf.pda.task.server.TaskSrVOImpl;
import oracle.apps.csf.portal.lov.server.ItemNumberMatVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfPoSrProblemCodeVOImpl;
import oracle.apps.csf.portal.poplist.server.CsfPoSrResolutionCodeVOImpl;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;
import oracle.jbo.Transaction;
import oracle.jbo.domain.Number;
import oracle.jbo.server.ViewLinkImpl;

// ---------------------------------------------------------------------------
// ---   Desc: Debrief Header
// ---------------------------------------------------------------------------


public class DebriefMainAMImpl extends OAApplicationModuleImpl
{
    /**
     * Version header string; the next field passes it, with this package name, to
     * VersionInfo.recordClassVersion when the class is initialized.
     */
    public static final String RCS_ID = "$Header: DebriefMainAMImpl.java 120.2 2005/09/01 16:46:47 jdoe noship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.debrief.server");

    /**
     * Line type code (E or M) used in the last item lookup. getItemNumber and getPrimaryUomCode
     * share it and query ItemVO again when the code passed in differs. Because it starts empty,
     * the first lookup always queries.
     */
    private String itemType = "";
    private String txnType = "";
    /**
     * Text form of the item id last bound into ItemVO. It is compared with
     * selectedItemId.toString(), so item 42 matches a stored "42", and the query is skipped when
     * rows are already fetched.
     */
    private String lastExecutedItemId = "";
    /**
     * Text forms of the transaction type id and the business process id last bound into TxnTypeVO;
     * a change in either id reruns the query. Example: saving two labor lines with business
     * process 10 and type 20 queries once, and the second lookup reuses the fetched row.
     */
    private String lastExecutedTxnId = "";
    private String lastExecutedBPId = "";
    /**
     * Currency code last looked up by getCurrencyName; a different code marks the CurrencyVO
     * lookup for a new query.
     */
    private String lastExecutedCurrCd = "";

    /**
     * Line type codes passed as fromPage to the lookup helpers. Switching type between calls
     * forces a fresh lookup even when the ids repeat.
     */
    public static final String LABOR_TYPE = "L";
    public static final String EXPENSE_TYPE = "E";
    public static final String MATERIAL_TYPE = "M";

    // test main
    public static void main(String[] args) {
        // Starts the framework's module tester with this package and the local configuration name.
        launchTester("oracle.apps.csf.pda.debrief.server", "DebriefMainAMLocal");
    }



   /**
    * Binds SrVO to the transaction value taskAssignmentId. The query is bound only while the view
    * object is unprepared, so later calls keep the first binding. The getters that read SrVO's
    * first row (task number, status, problem code, incident id and task id) rely on this having
    * run.
    */
   public void initSr() {
        Number taskAssignmentId = (Number)getOADBTransaction().getValue("taskAssignmentId");
        SrVOImpl vo = getSrVO1();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "SrVOImpl") };
            // A missing view object instance is reported as an OAException tied to this module;
            // the same pattern recurs in many methods below.
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }
        try {
            if (!vo.isPreparedForExecution())
                vo.initQuery(taskAssignmentId);
        } catch (Exception e) {
            // wrapperException turns any exception from the query setup into an OAException, so
            // callers see a single exception type.
            throw OAException.wrapperException(e);
        }
    }

    // get the default BusinessProcess
    public Number getBusinessProcessId (String lineType) {
        getOADBTransaction();
        // Resolves the default business process for a line type. LABOR, EXPENSE or MATERIAL reads
        // BusinessProcessId from the first row of that type's form view object. Any other text, an
        // empty form or a null id falls through to BusinessProcessVO for the service request's
        // incident. Example: MATERIAL with a form row whose id is null calls getIncidentId, binds
        // BusinessProcessVO and returns its first row's id, or null when that query is empty.
        Number businessProcessId = null;
        try {
            if (businessProcessId == null) {
                if ("LABOR".equals(lineType)) {
                    LaborCreateDummyVOImpl laborVO = getLaborCreateDummyVO1();
                    if (laborVO != null) {
                        laborVO.first();
                        Row row = laborVO.getCurrentRow();
                        if (row != null) {
                            businessProcessId = (Number)row.getAttribute("BusinessProcessId");
                        }
                    }
                } else if ("EXPENSE".equals(lineType)) {
                    ExpenseCreateDummyVOImpl expVO = getExpenseCreateDummyVO1();
                    if (expVO != null) {
                        expVO.first();
                        Row row = expVO.getCurrentRow();
                        if (row != null) {
                            businessProcessId = (Number)row.getAttribute("BusinessProcessId");
                        }
                    }
                } else if ("MATERIAL".equals(lineType)) {
                    MatCreateDummyVOImpl matVO = getMatCreateDummyVO1();
                    if (matVO != null) {
                        matVO.first();
                        Row row = matVO.getCurrentRow();
                        if (row != null) {
                            businessProcessId = (Number)row.getAttribute("BusinessProcessId");
                        }
                    }
                }
            }
            if (businessProcessId == null) {
                try {
                    Number incidentId = getIncidentId();
                    // initBusinessProcess binds only an unprepared view object, so the incident
                    // from the first such call stays in force for all later ones.
                    initBusinessProcess(incidentId);
                } catch (Exception e) {
                    throw OAException.wrapperException(e);
                }
                BusinessProcessVOImpl vo = getBusinessProcessVO1();
                if (vo != null) {
                    vo.first();
                    Row row = vo.getCurrentRow();
                    if (row != null) {
                        businessProcessId = (Number) row.getAttribute("BusinessProcessId");
                    }
                }
            }
            return businessProcessId;
        } catch (Exception e) {
            throw OAException.wrapperException(e);
        }
    }



    public String getDebriefNumber() {
        // Reads the first header row. initDebriefHeaderQuery or createDebriefHeader must have
        // produced a row first, because an empty view object leaves no current row to read.
        DebriefHdrEOVOImpl vo = getDebriefHdrEOVO1();
        vo.first();
        Row row = vo.getCurrentRow();
        String debriefNum = (String) row.getAttribute("DebriefNumber");
        return debriefNum;
    }

    public String getProcessedFlagMeaning() {
         // Same first-row read as getDebriefNumber, returning the display meaning of the processed
         // flag.
         String debriefStatus = null;
        DebriefHdrEOVOImpl vo = getDebriefHdrEOVO1();
        vo.first();
        Row row = vo.getCurrentRow();
        debriefStatus = (String) row.getAttribute("ProcessedFlagMeaning");
        return debriefStatus;
    }

    public String getDistanceUOMMeaning() {
        // Same first-row read, returning the display meaning of the travel distance unit that
        // initDebriefHeaderQuery or createDebriefHeader set.
        DebriefHdrEOVOImpl vo = getDebriefHdrEOVO1();
        vo.first();
        Row row = vo.getCurrentRow();
        String distanceUOMMeaning = (String) row.getAttribute("TravelDistanceUomMeaning");
        return distanceUOMMeaning;
    }

    public String getTaskNumber() {
        // Reads the first SrVO row, so initSr must have run and found a row for the task
        // assignment.
        SrVOImpl vo = getSrVO1();
        vo.first ();
        Row row = vo.getCurrentRow();
        String taskNumber = (String) row.getAttribute("TaskNumber");
        return taskNumber;
    }
    public String getAssignmentStatus() {
        SrVOImpl vo = getSrVO1();
        vo.first ();
        Row row = vo.getCurrentRow();
        // The status id is returned as text, for example 5 becomes "5", and ifAssignmentReadOnly
        // parses it back into a Number. A null AssignmentStatusId cannot be converted here.
        String assignmentStatus = ((Number) row.getAttribute("AssignmentStatusId")).toString();
        return assignmentStatus;
    }

    public String getProblemCode() {
        String problemCode = null;
        SrVOImpl vo = getSrVO1();
        vo.first ();
        Row row = vo.getCurrentRow();
        // A null problem code stays null instead of becoming the text "null".
        Object temp = (String) row.getAttribute("ProblemCode");
        if (temp != null) {
            problemCode = temp.toString ();
        }
        return problemCode;
    }

    /**
     * Side effect: also sets up PartyAccountVO1 for the incident, so callers that only need the id
     * prime that query too, and keeps the id as the transaction value CsfPoIncidentId that the
     * debrief header entity's validation reads.
     */
    public Number getIncidentId () {
        Number incidentId = null;
        SrVOImpl vo = getSrVO1();
        vo.first ();
        Row row = vo.getCurrentRow();
        incidentId = (Number)row.getAttribute("IncidentId");
        // When the SR row has no incident id, neither PartyAccountVO nor CsfPoIncidentId is
        // touched, and null is returned.
        if (incidentId != null) {
            initPartyAccount (incidentId);
            getOADBTransaction().putValue("CsfPoIncidentId", incidentId.toString());
        }
        return incidentId;
    }

    public Number getTaskId () {
        // Task id of the first SrVO row; initAssignedParts passes it to the parts requirement
        // query.
        SrVOImpl vo = getSrVO1();
        vo.first ();
        Row row = vo.getCurrentRow();
        Number taskId = (Number) row.getAttribute("TaskId");
        return taskId;
    }


    /**Container's getter for DebriefHdrEOVO1
     */
    public DebriefHdrEOVOImpl getDebriefHdrEOVO1() {
        return (DebriefHdrEOVOImpl)findViewObject("DebriefHdrEOVO1");
    }

    /**Queries the debrief header of the current task assignment
     */
    public void initDebriefHeaderQuery() {
        // The header query is bound to the assignment only once; later calls just rewind it. reset
        // followed by hasNext and next makes the first fetched header current. Its distance unit
        // is then overwritten with the CSFW_DEFAULT_DISTANCE_UNIT profile value whenever a header
        // exists, whatever unit it held before.
        Number taskAssignmentId = (Number)getOADBTransaction().getValue("taskAssignmentId");

        DebriefHdrEOVOImpl vo = getDebriefHdrEOVO1();
        if (vo != null) {
            if (!vo.isPreparedForExecution()) {
                vo.initTaskAssignmentQuery(taskAssignmentId);
            }
            vo.reset();
            if(vo.hasNext()){
                vo.next();
                ((DebriefHdrEOVORowImpl)vo.getCurrentRow()).setTravelDistanceUom(getOADBTransaction().getProfile("CSFW_DEFAULT_DISTANCE_UNIT"));
            }
        } else {
            // Unlike the init methods, this one reports the missing view object with ERROR
            // severity and a fixed message.
            throw new OAException("Not Able to find View Object: DebriefHdrEOVO", OAException.ERROR);
        }
    }

    public void createDebriefHeader() {
        // A blank header is created only when nothing has been fetched, so calling this after
        // initDebriefHeaderQuery found a header adds nothing.
        Number taskAssignmentId = (Number)getOADBTransaction().getValue("taskAssignmentId");
        DebriefHdrEOVOImpl vo = getDebriefHdrEOVO1();
        int i = 0;
        if (vo.getFetchedRowCount() <= 0) {
            if (!vo.isPreparedForExecution()) {
                // A maximum fetch size of 0 keeps the unprepared view object from querying the
                // database, so the new row is its only content.
                vo.setMaxFetchSize(0);
            }
            DebriefHdrEOVORowImpl row = (DebriefHdrEOVORowImpl)vo.createRow();
            row.setTaskAssignmentId(taskAssignmentId);
            String defaultDistanceUom = getOADBTransaction().getProfile("CSFW_DEFAULT_DISTANCE_UNIT");
            row.setTravelDistanceUom(defaultDistanceUom);
            // The unit meaning shown on the page is looked up in the CSFW_DISTANCE_UNIT lookup
            // type, using the profile's unit code.
            row.setTravelDistanceUomMeaning(getLookupValues(defaultDistanceUom, "CSFW_DISTANCE_UNIT"));
            vo.insertRow(row);
            // The initialized status keeps the new header out of the pending changes until the
            // user edits it, so opening the page and leaving does not post an empty header.
            row.setNewRowState(Row.STATUS_INITIALIZED);
        }
    }

    /**Container's getter for CsfPoSrResolutionCodeVO1
     */
    public CsfPoSrResolutionCodeVOImpl getCsfPoSrResolutionCodeVO1() {
        return (CsfPoSrResolutionCodeVOImpl)findViewObject("CsfPoSrResolutionCodeVO1");
    }




    /**Container's getter for CsfPoSrProblemCodeVO1
     */
    public CsfPoSrProblemCodeVOImpl getCsfPoSrProblemCodeVO1() {
        return (CsfPoSrProblemCodeVOImpl)findViewObject("CsfPoSrProblemCodeVO1");
    }

    public void initSrDetails(Number incidentId, Number taskId) {

        // Binds the SR details query to an incident and task pair, and does so only while the view
        // object is unprepared.
        SrDetailsEOVOImpl vo = getSrDetailsEOVO1();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "SrDetailsEOVOImpl") };
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }
        try {
            if (!vo.isPreparedForExecution())
                vo.initSrDetails(incidentId, taskId);
        } catch (Exception e) {
            throw OAException.wrapperException(e);
        }
    }

    /**Container's getter for SrDetailsEOVO1
     */
    public SrDetailsEOVOImpl getSrDetailsEOVO1() {
        return (SrDetailsEOVOImpl)findViewObject("SrDetailsEOVO1");
    }

    /**Container's getter for LookupVO1
     */
    public LookupVOImpl getLookupVO1() {
        return (LookupVOImpl)findViewObject("LookupVO1");
    }

    /**
     * Returns the Meaning of the first row of the lookup query for a code and type. The query must
     * yield a row, since without a current row there is nothing to read.
     */
    public String getLookupValues(String lookupCode, String lookupType){
        try {
            initLookUp(lookupCode, lookupType);
        } catch (Exception e) {
            throw OAException.wrapperException(e);
        }

        LookupVOImpl vo = getLookupVO1();
        vo.first();
        Row row = vo.getCurrentRow ();
        return (String) row.getAttribute("Meaning");
    }

    /**
     * Binds LookupVO only while it is unprepared, so the code and type of the first call remain
     * the query's inputs afterwards.
     */
    private void initLookUp(String lookupCode, String lookupType){
        LookupVOImpl vo = getLookupVO1();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "LookupVOImpl") };
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }
        try {
            if (!vo.isPreparedForExecution())
                vo.initQuery(lookupCode, lookupType);
        } catch (Exception e) {
            throw OAException.wrapperException(e);
        }

    }
    // --------------------------------------------------------------------------
    // ---                   Rollback the transaction                         ---
    // --------------------------------------------------------------------------
    public void rollbackTxn() {
        // Rolls back only when there are pending changes, which skips needless work on a clean
        // transaction.
        Transaction txn = getTransaction();
        if (txn.isDirty())
            txn.rollback();
    }
    /**
     * Commits every pending change in the transaction. Errors raised while posting or validating
     * reach the caller as thrown, without being wrapped.
     */
    public void apply() {
        Transaction txn = getTransaction();
        txn.commit();
    }

    /**Container's getter for SrVO1
     */
    public SrVOImpl getSrVO1() {
        return (SrVOImpl)findViewObject("SrVO1");
    }

    /**Container's getter for LaborCreateDummyVO1
     */
    public LaborCreateDummyVOImpl getLaborCreateDummyVO1() {
        return (LaborCreateDummyVOImpl)findViewObject("LaborCreateDummyVO1");
    }


    /**
     * Builds the material entry form row with defaults: the first business process for the
     * incident, DataSelected N, the user's current date as service date, and the organization from
     * the CS_INV_VALIDATION_ORG profile.
     */
    public void createRowDummyMaterial() {
         MatCreateDummyVOImpl vo = getMatCreateDummyVO1();
            if (vo == null) {
                MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "MatCreateDummyVOImpl") };
                OAException mesg = new OAException("View Object not found", (byte) 4);
                mesg.setApplicationModule(this);
                throw mesg;
            }
            try {
                // The row is created before the business process lookup but inserted only after
                // all defaults are set, so a failure leaves no half-filled form row in the view
                // object.
                MatCreateDummyVORowImpl row = (MatCreateDummyVORowImpl)vo.createRow();
                try {
                    Number incidentId = getIncidentId();
                    initBusinessProcess(incidentId);
                } catch (Exception e) {
                    throw OAException.wrapperException(e);
                }
                BusinessProcessVOImpl businessProcessVO = getBusinessProcessVO1();
                // The business process view object or its first row may be absent; the form row
                // then keeps a null business process for the user to pick.
                Row currRow = (businessProcessVO == null) ? null : businessProcessVO.first();
                if (currRow != null) {
                    row.setBusinessProcessId((Number)currRow.getAttribute("BusinessProcessId"));
                    row.setBusinessProcessName((String)currRow.getAttribute("BusinessProcessName"));
                }
                row.setDataSelected("N");
                row.setServiceDate(getOADBTransaction().getCurrentUserDate());
                String invOrg = getOADBTransaction().getProfile("CS_INV_VALIDATION_ORG");
                // An unset or non-numeric profile value makes the Number constructor throw, and
                // the outer catch wraps the error.
                row.setOrganizationId(new Number(invOrg));
                // With a fetch size of 0 the form view object never reads database rows, so all
                // its rows come from insertRow calls in this class.
                vo.setMaxFetchSize(0);
                vo.insertRow(row);
                // The initialized status keeps the untouched form row from being validated or
                // posted until the user enters data.
                row.setNewRowState(Row.STATUS_INITIALIZED);
            } catch (Exception e) {
                throw OAException.wrapperException(e);
            }
    }

    public void createRowDummyLabor() {
        // Labor counterpart of createRowDummyMaterial. It sets the business process defaults and
        // DataSelected N, but no service date or organization, and the inserted row keeps its
        // ordinary new status.
        LaborCreateDummyVOImpl vo = getLaborCreateDummyVO1();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "LaborCreateDummyVOImpl") };
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }
        try {


            Row row = vo.createRow();
            try {
                Number incidentId = getIncidentId();
                initBusinessProcess(incidentId);
            } catch (Exception e) {
                throw OAException.wrapperException(e);
            }
            BusinessProcessVOImpl businessProcessVO = getBusinessProcessVO1();
            Row currRow = businessProcessVO.first();
            if (currRow != null) {
                row.setAttribute("BusinessProcessId", (Number)currRow.getAttribute("BusinessProcessId"));
                row.setAttribute("BusinessProcessName", (String)currRow.getAttribute("BusinessProcessName"));
            }
            row.setAttribute("DataSelected", "N");
            vo.setMaxFetchSize(0);
            vo.insertRow(row);
        } catch (Exception e) {
            throw OAException.wrapperException(e);
        }
    }

    /**
     * Shared by addLabLine (null id, new row) and updateLabLine (id of the edited line). The form
     * row is validated first, and an error stops the save before any line row is touched.
     */
    private void saveLabLine(Number labTableLineId) {

        try {
            validateLaborRow();
        } catch (Exception e) {
            throw OAException.wrapperException(e);
        }

        LaborLineEOVOImpl labEOVO = getLaborLineEOVO1 ();
        int currIndex = labEOVO.getRangeSize ();
        if (!labEOVO.isPreparedForExecution()) {
            labEOVO.setMaxFetchSize(0);
        }
        LaborLineEOVORowImpl labEORow = null;
        // For an update, only the rows in the current range are searched for a DebriefLineId equal
        // to the stored id. For an add, a new line row is created, and it is inserted only after
        // it validates.
        if (labTableLineId != null) {
            Row currentRows [] = labEOVO.getAllRowsInRange ();
            for (int cCount = 0, ccErows = currentRows.length; cCount < ccErows ; cCount++) {
                LaborLineEOVORowImpl labRow = (LaborLineEOVORowImpl)currentRows[cCount];
                // Row validation is switched off so that moving the current row during the scan
                // does not validate lines the user has not finished.
                labEOVO.setRowValidation (false);
                if (labTableLineId.equals (labRow.getDebriefLineId ())) {
                    labEORow = labRow;
                    break;
                }
            }
        } else {
            labEORow = (LaborLineEOVORowImpl)labEOVO.createRow();
        }
        LaborCreateDummyVOImpl dummyLaborLine = getLaborCreateDummyVO1();
        // The form's first row is the one validateLaborRow just checked, so the values copied here
        // are the validated ones.
        LaborCreateDummyVORowImpl row = (LaborCreateDummyVORowImpl)dummyLaborLine.first();
        try{
             Number trxTypeId = row.getTransactionTypeId ();
             labEORow.setBusinessProcessId(row.getBusinessProcessId ());
             labEORow.setBusinessProcessName(row.getBusinessProcessName ());
             labEORow.setTransactionTypeId(trxTypeId);
             // The activity name is looked up with LABOR_TYPE, so the cached transaction type
             // lookup is refreshed if the previous lookup was for another line type.
             labEORow.setTransactionTypeName (getTxnTypeName (row.getBusinessProcessId (), trxTypeId, LABOR_TYPE));
             // The line's service date is taken from the labor start date.
             labEORow.setServiceDate (row.getLaborStartDate ());
             labEORow.setLaborStartDate(row.getLaborStartDate ());
             labEORow.setLaborEndDate (row.getLaborEndDate ());
             // Each saved line of every type is stamped with the WIRELESS_USER channel and the
             // not-started status icon.
             labEORow.setChannelCode ("WIRELESS_USER");
             labEORow.setLineStatusIcon("notstartedind_status.gif");
             labEOVO.setCurrentRowAtRangeIndex(currIndex);
             // Entity validation runs before the insert and before the form row is removed. If it
             // throws, the wrapped error reaches the page and the form still holds what the user
             // typed.
             labEORow.validate();
             if (labTableLineId == null) {
                 labEOVO.insertRow(labEORow);
             }
             int cErows = labEOVO.getAllRowsInRange ().length;
             // Removing the used form row and creating a new one resets the entry form to its
             // defaults for the next line.
             row.remove();
             createRowDummyLabor();
        } catch(Exception e){
            throw OAException.wrapperException(e);
        }

    }

    /**
     * Adds the labor form's values as a new labor line.
     */
    public void addLabLine() {
        // add a new labor line to the table
        saveLabLine(null);
    } // end addLabLine()

    /**
     * Applies the form's values to the line whose id copyToDummyLab stored under LabDbfLineID when
     * it was called with UPDATE_LAB, so that call must come first.
     */
    public void updateLabLine() {
        //update Labor Line to table
        Number labTableLineId = (Number)getOADBTransaction().getValue("LabDbfLineID");
        saveLabLine(labTableLineId);
    } // updateLabLine()

    /**
     * Expense counterpart of updateLabLine, using the ExpDbfLineID that copyToDummyExp stores for
     * UPDATE_EXP.
     */
    public void updateExpLine () {
        //update the Expense Line
        Number expTableLineId = (Number)getOADBTransaction().getValue("ExpDbfLineID");
        saveExpLine (expTableLineId);
    } // updateExpLine()

    /**Container's getter for ItemVO1
     */
    public ItemVOImpl getItemVO1() {
        return (ItemVOImpl)findViewObject("ItemVO1");
    }

    /**
     * Unlike the bind-once init methods above, this rebinds ItemVO on every call, which lets
     * getItemNumber and getPrimaryUomCode switch between items.
     */
    public void initItem (Number itemId) {

        ItemVOImpl vo = getItemVO1();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "ItemVOImpl") };
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }
        try {
            vo.initQuery(itemId);
        } catch (Exception e) {
            throw OAException.wrapperException(e);
        }
    }

    /**Container's getter for TxnTypeVO1
     */
    public TxnTypeVOImpl getTxnTypeVO1() {
        return (TxnTypeVOImpl)findViewObject("TxnTypeVO1");
    }


    /**
     * Rebinds TxnTypeVO to a business process and transaction type pair on every call;
     * getTxnTypeName and getBusinessProcessName decide when to call it.
     */
    public void initTxnType (Number bpId, Number txnTypeId) {

        TxnTypeVOImpl vo = getTxnTypeVO1();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "TxnTypeVOImpl") };
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }
        try {
            vo.initQuery (bpId,txnTypeId);
        } catch (Exception e) {
            throw OAException.wrapperException(e);
        }
    }

    /**
     * Deletes the material lines whose DataSelected flag is Y, walking the view object from its
     * first row. Row validation is switched off so the walk does not validate the lines it passes.
     */
    public void removeMaterialLine(){
        MaterialLineEOVOImpl materialVO = getMaterialLineEOVO1 ();
        materialVO.reset ();
        while (materialVO.hasNext()) {
            materialVO.next ();
            MaterialLineEOVORowImpl materialRow = (MaterialLineEOVORowImpl)materialVO.getCurrentRow ();
            materialVO.setRowValidation (false);
            if ("Y".equals(materialRow.getDataSelected ())) {
                materialVO.removeCurrentRow ();
            }
        }
    }

    /**
     * Labor counterpart of removeMaterialLine.
     */
    public void removeLaborLine() {
        LaborLineEOVOImpl labVO = getLaborLineEOVO1 ();
        labVO.reset ();
        while (labVO.hasNext()) {
            labVO.next ();
            LaborLineEOVORowImpl labRow = (LaborLineEOVORowImpl)labVO.getCurrentRow ();
            labVO.setRowValidation (false);
            if ("Y".equals(labRow.getDataSelected ())) {
                labVO.removeCurrentRow ();
            }
        }
    } //end of public void removeLaborLine() {

    /**
     * Copies each labor line marked Y into a new labor form row, with DataSelected reset to N.
     * With UPDATE_LAB it also stores the line id as LabDbfLineID, and LAB_ERROR_EXIST as TRUE when
     * the line has error text. When several lines are marked, the last one's id is kept.
     */
    public void copyToDummyLab(String pageName){
        LaborLineEOVOImpl labVO = getLaborLineEOVO1 ();
        labVO.reset();
        while (labVO.hasNext()) {
            labVO.next();
            LaborLineEOVORowImpl rowLabEO = (LaborLineEOVORowImpl)labVO.getCurrentRow();
            labVO.setRowValidation(false);
            if ("Y".equals(rowLabEO.getDataSelected())){
               LaborCreateDummyVOImpl vo = getLaborCreateDummyVO1();
               LaborCreateDummyVORowImpl rowMainLab = (LaborCreateDummyVORowImpl)vo.createRow();

                if ("UPDATE_LAB".equals(pageName)){
                    // keep the debrief line id and its error state in the transaction for the update
                    OADBTransaction trx = getOADBTransaction();
                    trx.putValue("LabDbfLineID", rowLabEO.getDebriefLineId());
                    if(rowLabEO.getErrorText()!= null && !"".equals(rowLabEO.getErrorText())){
                        trx.putValue("LAB_ERROR_EXIST", "TRUE");
                    }else{
                        trx.putValue("LAB_ERROR_EXIST", "FALSE");
                    }
                }
                rowMainLab.setBusinessProcessId(rowLabEO.getBusinessProcessId());
                rowMainLab.setBusinessProcessName(rowLabEO.getBusinessProcessName());
                rowMainLab.setDataSelected("N");
                rowMainLab.setLaborStartDate(rowLabEO.getLaborStartDate ());
                rowMainLab.setLaborEndDate(rowLabEO.getLaborEndDate ());
                rowMainLab.setTransactionTypeId(rowLabEO.getTransactionTypeId ());
                // The line's transaction type name is shown in the form as the service activity
                // name.
                rowMainLab.setServiceActivityName(rowLabEO.getTransactionTypeName ());
                vo.insertRow(rowMainLab);
            }
        }
    } //end of public void copyToDummyLab()

    /**
     * Expense counterpart of copyToDummyLab; for UPDATE_EXP it stores ExpDbfLineID and
     * EXP_ERROR_EXIST.
     */
    public void copyToDummyExp (String pageName) {
        ExpenseLineEOVOImpl expVO = getExpenseLineEOVO1 ();
        expVO.reset();
        while (expVO.hasNext()) {
            expVO.next();
            ExpenseLineEOVORowImpl rowExpEO = (ExpenseLineEOVORowImpl)expVO.getCurrentRow();
            expVO.setRowValidation(false);
            if ("Y".equals(rowExpEO.getDataSelected())){
                ExpenseCreateDummyVOImpl vo = getExpenseCreateDummyVO1();
                ExpenseCreateDummyVORowImpl rowMainExp = (ExpenseCreateDummyVORowImpl)vo.createRow();

                if ("UPDATE_EXP".equals(pageName)){
                    // keep the debrief line id and its error state in the transaction for the update
                    OADBTransaction trx = getOADBTransaction();
                    trx.putValue("ExpDbfLineID", rowExpEO.getDebriefLineId());
                    if(rowExpEO.getErrorText()!= null && !"".equals(rowExpEO.getErrorText())){
                        trx.putValue("EXP_ERROR_EXIST", "TRUE");
                    }else{
                        trx.putValue("EXP_ERROR_EXIST", "FALSE");
                    }
                }
                rowMainExp.setBusinessProcessId(rowExpEO.getBusinessProcessId());
                rowMainExp.setBusinessProcessName(rowExpEO.getBusinessProcessName());
                rowMainExp.setDataSelected("N");
                rowMainExp.setTransactionTypeId(rowExpEO.getTransactionTypeId ());
                rowMainExp.setTxnTypeName (rowExpEO.getTransactionTypeName ());
                rowMainExp.setInventoryItemId(rowExpEO.getInventoryItemId());
                rowMainExp.setItemNumber(rowExpEO.getItemNumber());
                rowMainExp.setCurrencyCode(rowExpEO.getCurrencyCode());
                rowMainExp.setCurrencyName(rowExpEO.getCurrName());
                rowMainExp.setAmount(rowExpEO.getExpenseAmount());
                // Quantity and unit are copied only when the line has neither currency nor amount,
                // which matches the either-amount-or-quantity rule of validateExpenseRow. Example:
                // for a line with amount 40 and a currency, the form's quantity stays empty.
                if (rowMainExp.getCurrencyCode() == null && rowMainExp.getAmount() == null) {
                   rowMainExp.setQuantity(rowExpEO.getQuantity());
                   rowMainExp.setUOM(rowExpEO.getUomCode());
                   rowMainExp.setUomMeaning(rowExpEO.getUnitOfMeasure());
                }
                vo.insertRow(rowMainExp);
            }
        }
    } //end of public void copyToDummyExp()

    /**Container's getter for ExpenseCreateDummyVO1
     */
    public ExpenseCreateDummyVOImpl getExpenseCreateDummyVO1() {
        return (ExpenseCreateDummyVOImpl)findViewObject("ExpenseCreateDummyVO1");
    }

    /**
     * Expense counterpart of removeMaterialLine.
     */
    public void removeExpenseLine () {
        ExpenseLineEOVOImpl expVO = getExpenseLineEOVO1 ();
        expVO.reset ();
        while (expVO.hasNext()) {
            expVO.next ();
            ExpenseLineEOVORowImpl expRow = (ExpenseLineEOVORowImpl)expVO.getCurrentRow ();
            expVO.setRowValidation (false);
            if ("Y".equals(expRow.getDataSelected ())) {
                expVO.removeCurrentRow ();
            }
        }
    } //end of remove expense LINe

    /**
     * Same flow as saveLabLine, for expense lines: validate the form, find or create the line,
     * copy the values, validate, insert when new, then reset the form.
     */
    private void saveExpLine(Number expTableLineId) {
        try{
            validateExpenseRow();
        } catch (Exception e) {
            throw OAException.wrapperException(e);
        }

        ExpenseLineEOVOImpl expEOVO = getExpenseLineEOVO1 ();
        int currIndex = expEOVO.getRangeSize ();
        if (!expEOVO.isPreparedForExecution()) {
            expEOVO.setMaxFetchSize(0);
        }
        ExpenseLineEOVORowImpl expEORow = null;
        if (expTableLineId != null) {
            Row currentRows [] = expEOVO.getAllRowsInRange ();
            for (int cCount = 0, ccErows = currentRows.length; cCount < ccErows ; cCount++) {
                ExpenseLineEOVORowImpl expRow = (ExpenseLineEOVORowImpl)currentRows[cCount];
                expEOVO.setRowValidation (false);
                if (expTableLineId.equals (expRow.getDebriefLineId ())) {
                    expEORow = expRow;
                    break;
                }
            }
        } else {
            expEORow = (ExpenseLineEOVORowImpl)expEOVO.createRow();
        }
        ExpenseCreateDummyVOImpl expDummyVO = getExpenseCreateDummyVO1 ();
        ExpenseCreateDummyVORowImpl mainExpRow = (ExpenseCreateDummyVORowImpl)expDummyVO.first();
        try{
            Number trxTypeId = mainExpRow.getTransactionTypeId ();
            expEORow.setBusinessProcessId (mainExpRow.getBusinessProcessId ());
            expEORow.setBusinessProcessName (mainExpRow.getBusinessProcessName ());
            expEORow.setTransactionTypeId (mainExpRow.getTransactionTypeId ());
            // Transaction type names are looked up with EXPENSE_TYPE, which forces a new TxnTypeVO
            // query after a labor or material lookup.
            expEORow.setTransactionTypeName (getTxnTypeName (mainExpRow.getBusinessProcessId(), trxTypeId, EXPENSE_TYPE));
            expEORow.setInventoryItemId (mainExpRow.getInventoryItemId ());
            // The item number comes from the cached ItemVO lookup. That lookup compares the item
            // id's text form, so the form row must carry an item id here.
            expEORow.setItemNumber(getItemNumber (mainExpRow.getInventoryItemId (),EXPENSE_TYPE));
            expEORow.setExpenseAmount (mainExpRow.getAmount ());
            expEORow.setCurrencyCode (mainExpRow.getCurrencyCode ());
            expEORow.setCurrName(mainExpRow.getCurrencyName ());
            expEORow.setQuantity (mainExpRow.getQuantity ());
            expEORow.setUomCode (mainExpRow.getUOM ());
            expEORow.setUnitOfMeasure (mainExpRow.getUomMeaning ());

            expEORow.setLineStatusIcon("notstartedind_status.gif");
            expEORow.setChannelCode ("WIRELESS_USER");
            expEOVO.setCurrentRowAtRangeIndex(currIndex);
            expEORow.validate();
            if (expTableLineId == null) {
                expEOVO.insertRow(expEORow);
            }
            mainExpRow.remove();
            // createRowDummyExpense resets the form and applies the default currency again.
            createRowDummyExpense();
        } catch(Exception e){
            throw OAException.wrapperException(e);
        }
    } //end saveExpLine

    /**
    *   save the expense line that has been added to the expense line table
    */
    public void addExpLine () {
        saveExpLine(null);
    } // end addExpLine()

    /**Container's getter for ExpenseLineEOVO1
    */
    public ExpenseLineEOVOImpl getExpenseLineEOVO1() {
        return (ExpenseLineEOVOImpl)findViewObject("ExpenseLineEOVO1");
    }

    /**Container's getter for ExpLineVL1
     */
    public ViewLinkImpl getExpLineVL1() {
        return (ViewLinkImpl)findViewLink("ExpLineVL1");
    }

    public void createRowDummyExpense() {
        // Builds the expense form row: the first business process for the incident when one
        // exists, the ASO_CURRENCY_CODE profile as default currency with its display name, and
        // DataSelected N. The row is inserted in initialized status.
        ExpenseCreateDummyVOImpl vo = getExpenseCreateDummyVO1 ();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "ExpenseLineEOVOImpl") };
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }

        try {
            Row row = vo.createRow();
            try {
                Number incidentId = getIncidentId();
                initBusinessProcess( incidentId);
            } catch (Exception e) {
                throw OAException.wrapperException(e);
            }
            BusinessProcessVOImpl BPVO = getBusinessProcessVO1 ();

            BPVO.first ();
            Row currRow =BPVO.getCurrentRow ();
            Number bpId = null;
            if (currRow !=null) {
                bpId = (Number)currRow.getAttribute ("BusinessProcessId");
            }
            row.getAttributeNames ();
            if (bpId  != null){
                row.setAttribute ("BusinessProcessId",bpId);
                row.setAttribute ("BusinessProcessName",(String)currRow.getAttribute ("BusinessProcessName"));
            }
            String defaultCurrency = getOADBTransaction().getProfile("ASO_CURRENCY_CODE");
            // With the profile unset, the form starts with no currency, so the user must give
            // either an amount with a currency or a quantity with a unit.
            if (defaultCurrency != null) {
                row.setAttribute("CurrencyCode", defaultCurrency);
                row.setAttribute("CurrencyName", getCurrencyName(defaultCurrency));
            }
            row.setAttribute ("DataSelected","N");
            vo.setMaxFetchSize(0);
            vo.insertRow(row);
            row.setNewRowState(Row.STATUS_INITIALIZED);
        } catch(Exception e){
            throw OAException.wrapperException(e);
        }
    }


    /**
    * Get business process name
    */
    private String getBusinessProcessName (Number selectedBusinessProcessId,Number selectedTxnTypeId, String fromPage) {
        // check if any of the input changed , then re-execute the query
        boolean isExecuteQuery = false;
        // Decides whether TxnTypeVO must be queried again: the line type differs, either id
        // differs, or no rows have been fetched. The cache fields are updated before the query
        // runs. Both ids must be non-null because their text forms are compared.
        if (!fromPage.equals(txnType)) {
            isExecuteQuery = true;
            txnType = fromPage;
        }

        if (!(lastExecutedBPId.equals(selectedBusinessProcessId.toString())) || !(lastExecutedTxnId.equals(selectedTxnTypeId.toString()))) {
            isExecuteQuery = true;
            lastExecutedTxnId = selectedTxnTypeId.toString();
            lastExecutedBPId = selectedBusinessProcessId.toString();
        }
        String businessProcessName = "";
        TxnTypeVOImpl vo = getTxnTypeVO1();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "TxnTypeVOImpl") };
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }
        if (vo.getFetchedRowCount() <= 0 || (isExecuteQuery)) {
            try {
                initTxnType (selectedBusinessProcessId,selectedTxnTypeId);
            } catch (Exception e) {
                throw OAException.wrapperException(e);
            }
        }
        vo.first();
        // Returns BusinessProcessName from the first row; the id pair must match a row.
        return (String)vo.getCurrentRow().getAttribute("BusinessProcessName");
    }


    private String getTxnTypeName (Number selectedBusinessProcessId,Number selectedTxnTypeId, String fromPage) {
        // check if any of the input changed , then re-execute the query
        boolean isExecuteQuery = false;
        // Same refresh rule as getBusinessProcessName over the same cached fields, so the two
        // share one TxnTypeVO result. Example: a labor save with ids 10 and 20 queries and records
        // L, "10" and "20"; an expense save with the same ids queries again because E differs from
        // L.
        if (!fromPage.equals(txnType)) {
            isExecuteQuery = true;
            txnType = fromPage;
        }

        if (!(lastExecutedBPId.equals(selectedBusinessProcessId.toString())) || !(lastExecutedTxnId.equals(selectedTxnTypeId.toString()))) {
            isExecuteQuery = true;
            lastExecutedTxnId = selectedTxnTypeId.toString();
            lastExecutedBPId = selectedBusinessProcessId.toString();
        }
        String txnTypeName = "";
        TxnTypeVOImpl vo = getTxnTypeVO1();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "TxnTypeVOImpl") };
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }
        if (vo.getFetchedRowCount() <= 0 || (isExecuteQuery)) {
            try {
                initTxnType (selectedBusinessProcessId,selectedTxnTypeId);
            } catch (Exception e) {
                throw OAException.wrapperException(e);
            }
        }
        vo.first();
        // The activity name is the Serviceactivity attribute of the first row; an empty result
        // leaves no current row to read.
        return (String)vo.getCurrentRow().getAttribute("Serviceactivity");
    }


    /**
    * Get item number
    */
    private String getItemNumber (Number selectedItemId, String fromPage) {
        // check if any of the input changed , then re-execute the query
        boolean isExecuteQuery = false;
        // Queries ItemVO again when the line type or the item id differs from the cached values,
        // or when nothing has been fetched. The item id must be non-null.
        if (!fromPage.equals(itemType)) {
            isExecuteQuery = true;
            itemType = fromPage;
        }
        if (!(lastExecutedItemId.equals(selectedItemId.toString()))) {
            isExecuteQuery = true;
            lastExecutedItemId = selectedItemId.toString();
        }
        String primaryItemNumber = "";
        ItemVOImpl vo = getItemVO1();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "ItemVOImpl") };
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }
        if (vo.getFetchedRowCount() <= 0 || (isExecuteQuery)) {
            try {
                initItem (selectedItemId);
            } catch (Exception e) {
                throw OAException.wrapperException(e);
            }
        }
        vo.first();
        // Returns the ItemNumber of the first row for the bound item.
        return (String)vo.getCurrentRow().getAttribute("ItemNumber");
    }

    /**
    * get the primary unit of measure code
    */
    private String getPrimaryUomCode (Number selectedItemId, String fromPage) {
        // check if any of the input changed , then re-execute the query
        boolean isExecuteQuery = false;
        // Uses the same cache fields as getItemNumber, so a call for the same item and type right
        // after it reads the ItemVO row already fetched instead of querying again.
        if (!fromPage.equals(itemType)) {
            isExecuteQuery = true;
            itemType = fromPage;
        }
        if (!(lastExecutedItemId.equals(selectedItemId.toString()))) {
            isExecuteQuery = true;
            lastExecutedItemId = selectedItemId.toString();
        }
        String primaryUomCode = "";
        ItemVOImpl vo = getItemVO1();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "ItemVOImpl") };
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }
        if (vo.getFetchedRowCount() <= 0 || (isExecuteQuery)) {
            try {
                initItem (selectedItemId);
            } catch (Exception e) {
                throw OAException.wrapperException(e);
            }
        }
        vo.first();
        return (String)vo.getCurrentRow().getAttribute("PrimaryUomCode");
    }


    // validate the labor row information
    public void validateLaborRow() {
        // Checks the labor form's first row. Both dates missing gives the combined start-and-end
        // message, only the end missing gives the end message, and only the start missing gives
        // the start message.
        OADBTransaction oadbTransaction = getOADBTransaction();
        LaborCreateDummyVOImpl laborVO = getLaborCreateDummyVO1 ();
        LaborCreateDummyVORowImpl laborRow = (LaborCreateDummyVORowImpl)laborVO.first ();
        StringBuffer errorString  = new StringBuffer();

        // start date is mandatory
        // Check the start date is not later than end date
        if (laborRow.getLaborStartDate() == null || laborRow.getLaborEndDate () == null) {
            // either start date or end date is null
            boolean isStartMissing = false;
            boolean isBothReqd = false;   // both start and end date are missing
            if (laborRow.getLaborStartDate() == null) {
                isStartMissing = true;
            }
            if (laborRow.getLaborEndDate() == null) {
                // check if both are missing
                if (isStartMissing)
                    isBothReqd = true;
                else
                    errorString.append(oadbTransaction.getMessage("CSF","CSF_LABOR_END_DATE_MANDATE",null));
            }
            // Print appropriate message
            if (isBothReqd) {
                errorString.append(oadbTransaction.getMessage("CSF","CSF_LABOR_START_END_MANDATE",null));
            } else {
                if (laborRow.getLaborStartDate() == null)
                    errorString.append(oadbTransaction.getMessage("CSF","CSF_LABOR_START_DATE_MANDATE",null));
            }
        } else if (laborRow.getLaborStartDate().compareTo(laborRow.getLaborEndDate()) != -1) {
             // start date is not before the end date
            errorString.append(oadbTransaction.getMessage("CSF","CSF_LABOR_START_AFTER_END",null));
        }
        // All collected messages are raised together as one ERROR exception, so the user sees
        // every problem at once.
        if (!"".equals(errorString.toString())) {
            OAException oAExp  = new OAException(errorString.toString(),oracle.apps.fnd.framework.OAException.ERROR);
            oAExp.setApplicationModule(this);
            throw oAExp;
        }
    }

    /**Container's getter for LaborLineEOVO1
     */
    public LaborLineEOVOImpl getLaborLineEOVO1() {
        return (LaborLineEOVOImpl)findViewObject("LaborLineEOVO1");
    }

    /**Container's getter for LabLineVL1
     */
    public ViewLinkImpl getLabLineVL1() {
        return (ViewLinkImpl)findViewLink("LabLineVL1");
    }

    /**Container's getter for CurrencyVO1
     */

    public CurrencyVOImpl getCurrencyVO1() {
        return (CurrencyVOImpl)findViewObject("CurrencyVO1");
    }

    public void initCurrency(String currCode) {
        // Binds CurrencyVO to a currency code, and only while the view object is unprepared.
        CurrencyVOImpl vo = getCurrencyVO1();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "CurrencyVOImpl") };
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }
        try {
            if (!vo.isPreparedForExecution())
                vo.initQuery(currCode);
        } catch (Exception e) {
            throw OAException.wrapperException(e);
        }
    }


    private String getCurrencyName (String currCode) {
        // check if any of the input changed , then re-execute the query
        boolean isExecuteQuery = false;
        // A code different from lastExecutedCurrCd, or an empty fetch, leads to initCurrency. The
        // method then reads CurrName from the first row, so the bound query must return a row.
        if (!(lastExecutedCurrCd.equals(currCode))) {
            isExecuteQuery = true;
            lastExecutedCurrCd = currCode;
        }
        String currName = "";
        CurrencyVOImpl vo = getCurrencyVO1();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "CurrencyVOImpl") };
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }
        if (vo.getFetchedRowCount() <= 0 || (isExecuteQuery)) {
            try {
                initCurrency (currCode);
            } catch (Exception e) {
                throw OAException.wrapperException(e);
            }
        }
        vo.first();
        return (String)vo.getCurrentRow().getAttribute("CurrName");
    }

    // validate the expense row information
    public void validateExpenseRow()  {
        // Accepts exactly one complete pair: amount with currency, or quantity with unit.
        // Examples: amount 25 with a currency passes. Amount 25 alone, quantity 2 alone, nothing
        // at all, or amount, currency and a unit together each add the CSF_EXPENSE_AMT_OR_QTY
        // message once.
        OADBTransaction oadbTransaction = getOADBTransaction();
        ExpenseCreateDummyVOImpl expVO = getExpenseCreateDummyVO1 ();
        ExpenseCreateDummyVORowImpl expRow = (ExpenseCreateDummyVORowImpl)expVO.first ();
        StringBuffer errorString  = new StringBuffer();
         // either amount with currency or quantity with unit of measure is required
        Number amount = expRow.getAmount();
        String currency = expRow.getCurrencyCode();
        Number itemQuantity = expRow.getQuantity();
        String itemUOM = expRow.getUOM();
        boolean isValidExp = true;
        if (amount == null && currency == null && itemQuantity == null && itemUOM == null) {
            // user has not entered any information
           isValidExp = false;
        }
        if (amount != null && currency != null && itemQuantity != null && itemUOM != null ) {
            // user has entered both amount and quantity
            isValidExp = false;
        }
        if (amount != null && currency == null) {
            isValidExp = false;
        }
        if (amount == null && currency != null) {
            isValidExp = false;
        }
        if (amount != null && currency != null && (itemQuantity != null || itemUOM != null)) {
            isValidExp = false;
        }
        if (itemQuantity != null & itemUOM != null && (amount != null || currency != null)) {
            isValidExp = false;
        }
        if (itemQuantity != null && itemUOM == null) {
            isValidExp = false;
        }
        if (itemQuantity == null && itemUOM != null) {
            isValidExp = false;
        }
        if (!isValidExp) {
            errorString.append (oadbTransaction.getMessage("CSF","CSF_EXPENSE_AMT_OR_QTY",null));
        }
        // A zero or negative amount adds its own message even when the pairing is valid; amount 0
        // with a currency fails only on this check.
        if (amount != null && amount.doubleValue() <= 0) {
            // message expense amount to be greater than zero
            errorString.append (oadbTransaction.getMessage("CSF","CSF_EXPENSE_AMT_POSITIVE",null));
        }
        if (!"".equals(errorString.toString())) {
            // Raised with the one-argument constructor, unlike the labor and material checks,
            // which pass ERROR explicitly.
            OAException oAExp  = new OAException(errorString.toString());
            oAExp.setApplicationModule(this);
            throw oAExp;
        }
    }

    /**Container's getter for BusinessProcessVO1
     */
    public BusinessProcessVOImpl getBusinessProcessVO1() {
        return (BusinessProcessVOImpl)findViewObject("BusinessProcessVO1");
    }

    private void initBusinessProcess(oracle.jbo.domain.Number incidentId){

        // Binds BusinessProcessVO to the incident only while the view object is unprepared. The
        // create-form methods and getBusinessProcessId read its first row afterwards.
        BusinessProcessVOImpl vo = getBusinessProcessVO1();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "BusinessProcessVOImpl") };
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }
        try {
            if (!vo.isPreparedForExecution())
                vo.initQuery(incidentId);
        } catch (Exception e) {
            throw OAException.wrapperException(e);
        }
    }


     /**Container's getter for TaskSrVO1
     */
    public TaskSrVOImpl getTaskSrVO1() {
        return (TaskSrVOImpl)findViewObject("TaskSrVO1");
    }

    // incident and task ids
    public Number[] getTaskSrIds (Number assignedTaskId) {

        // Returns the task id at index 0 and the incident id at index 1. When both are already
        // transaction values they are used as they are. Otherwise TaskSrVO is bound to the given
        // assignment (only while unprepared), and its first row supplies both ids.
        Number[] taskSrIds = new Number[2];
        Number taskId = (Number)getOADBTransaction ().getValue ("taskId");
        Number incidentId = (Number)getOADBTransaction ().getValue ("incidentId");
        if (taskId != null && incidentId != null) {
            taskSrIds[0] = taskId;
            taskSrIds[1] = incidentId;
         } else {
            TaskSrVOImpl vo = getTaskSrVO1();
            if (vo == null) {
                MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "TaskSrVOImpl") };
                OAException mesg = new OAException("View Object not found", (byte) 4);
                mesg.setApplicationModule(this);
                throw mesg;
            }
            try {
                if (!vo.isPreparedForExecution())
                    vo.initQuery(assignedTaskId);
                Row taskSrRow = vo.first ();
                // When there is no row for the assignment, an error naming the id is raised;
                // because it is inside the try, it reaches the caller through wrapperException.
                if (taskSrRow == null) {
                    MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "TaskSrVOImpl") };
                    String errorString = "Task and Incidents not found for task Assignment  " + assignedTaskId;
                    OAException mesg = new OAException(errorString, (byte) 4);
                    mesg.setApplicationModule(this);
                    throw mesg;
                }
                taskSrIds[0] = (Number)taskSrRow.getAttribute ("TaskId");
                taskSrIds[1] = (Number)taskSrRow.getAttribute ("IncidentId");
            } catch (Exception e) {
                throw OAException.wrapperException(e);
            }
        }
        // Found ids are cached as transaction values only where none is set yet. Example: with
        // taskId 7 already stored and no incidentId, both ids come from the query; taskId stays 7,
        // and incidentId is stored from the query row.
        if (getOADBTransaction ().getValue ("taskId") == null) {
            if (taskSrIds[0] != null) {
                getOADBTransaction ().putValue ("taskId", taskSrIds[0]);
            }
        }
        if (getOADBTransaction ().getValue ("incidentId") == null) {
            if (taskSrIds[1] != null) {
                getOADBTransaction ().putValue ("incidentId", taskSrIds[1]);
            }
        }
        return taskSrIds;
    } // public Number[] getTaskSrIds (Number assignedTaskId)

    /**Container's getter for CustomerFromAssignmentVO1
     */
    public CustomerFromAssignmentVOImpl getCustomerFromAssignmentVO1() {
        return (CustomerFromAssignmentVOImpl)findViewObject("CustomerFromAssignmentVO1");
    }

    public String getCustomerName () {
        String customerName = "";
        // Binds the customer query to the assignment once and returns the CustomerName of its
        // first row. A missing row or any error is wrapped into an OAException.
        Number taskAssignmentId = (Number)getOADBTransaction().getValue ("taskAssignmentId");

        CustomerFromAssignmentVOImpl  vo = getCustomerFromAssignmentVO1 ();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "CustomerFromAssignmentVOImpl") };
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }
        try {
            if (!vo.isPreparedForExecution())
                vo.initQuery(taskAssignmentId);
            Row  custRow = vo.first();
            customerName = (String)custRow.getAttribute("CustomerName");
            return customerName;
        } catch (Exception e) {
            throw OAException.wrapperException(e);
        }
    }

    /**
    * Returns true if lab exists
    */
    public Boolean ifLaborExisits () {
        // Reports whether the labor view object has rows in its current range. Rows outside the
        // range are not counted, and an absent view object gives FALSE.
        Boolean isExists = Boolean.FALSE;

        LaborLineEOVOImpl vo = getLaborLineEOVO1 ();
        if (vo != null) {
            Row [] labRows = vo.getAllRowsInRange ();
            if (labRows.length > 0) {
               isExists = Boolean.TRUE;
            }
        }
        return isExists;
    }

    /**
    * Returns true if Expense exists
    */
    public Boolean ifExpenseExisits () {
        // Same range check as ifLaborExisits, for expense lines.
        Boolean isExists = Boolean.FALSE;

        ExpenseLineEOVOImpl vo = getExpenseLineEOVO1 ();
        if (vo != null) {
            Row [] labRows = vo.getAllRowsInRange ();
            if (labRows.length > 0) {
               isExists = Boolean.TRUE;
            }
        }
        return isExists;
    }

    /**
    * Returns true if materials exists
    */
    public Boolean ifMaterialExisits () {
        // Same range check as ifLaborExisits, for material lines.
        Boolean isExists = Boolean.FALSE;

        MaterialLineEOVOImpl vo = getMaterialLineEOVO1 ();
        if (vo != null) {
            Row [] labRows = vo.getAllRowsInRange ();
            if (labRows.length > 0) {
               isExists = Boolean.TRUE;
            }
        }
        return isExists;
    }

    /**Container's getter for MaterialLineEOVO1
     */
    public MaterialLineEOVOImpl getMaterialLineEOVO1() {
        return (MaterialLineEOVOImpl)findViewObject("MaterialLineEOVO1");
    }

    /**Container's getter for MatLineVL1
     */
    public ViewLinkImpl getMatLineVL1() {
        return (ViewLinkImpl)findViewLink("MatLineVL1");
    }

    /**Container's getter for MatCreateDummyVO1
     */
    public MatCreateDummyVOImpl getMatCreateDummyVO1() {
        return (MatCreateDummyVOImpl)findViewObject("MatCreateDummyVO1");
    }

    /**Container's getter for MaterialServiceActivityVO1
     */
    public MaterialServiceActivityVOImpl getMaterialServiceActivityVO1() {
        return (MaterialServiceActivityVOImpl)findViewObject("MaterialServiceActivityVO1");
    }

    /**
    * Get Order Category code of the Selected Txn
    */
    public String getSelectedLineOrderCategoryCode () {
        // Order category of the activity picked in the material form, such as the ORDER and RETURN
        // values tested below, or null when findSelectedTxn returns no row.
        String orderCategory = null;
        MaterialServiceActivityVORowImpl selectedTxn = findSelectedTxn ();
        if (selectedTxn != null) {
            orderCategory = selectedTxn.getLineOrderCategoryCode();
        }
        return orderCategory;
    }
    /**
    * find the selected activity from list of activities
    */
    private MaterialServiceActivityVORowImpl findSelectedTxn () {

        // Walks the activity list from its first row and stops at the row whose transaction type
        // id equals the form row's; an empty list gives null. initActivityInstance must have bound
        // the list first.
        Number selectedTxnTypeId = getDummyTxnTypeId ();
        MaterialServiceActivityVORowImpl selectedRow = null;
        MaterialServiceActivityVOImpl vo = getMaterialServiceActivityVO1 ();
        vo.reset ();
        while (vo.hasNext()) {
            selectedRow =  (MaterialServiceActivityVORowImpl)vo.next();
            vo.setRowValidation (false);
            if (selectedRow != null && (selectedRow.getTransactionTypeId ()).equals (selectedTxnTypeId)) {
                break;
            }
        }
        return selectedRow;
    }  //end of  private MaterialServiceActivityVORowImpl findSelectedTxn ()

    public void initActivityInstance (Number businessProcessId) {
        // find the BP
        Number bpId = null;
        // The business process comes from the argument, else from
        // getBusinessProcessId("MATERIAL"), else from the CSF:DEFAULT DEBRIEF BUSINESS PROCESS
        // profile. When none of them yields a value, an error asks for a default. The activity
        // query is rebound on every call with that process and the incident.
        if (businessProcessId == null) {
            bpId = getBusinessProcessId ("MATERIAL");
        } else {
            bpId = businessProcessId;
        }

        Number serviceRequestId = getIncidentId ();
        MaterialServiceActivityVOImpl vo = getMaterialServiceActivityVO1();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "MaterialServiceActivityVOImpl") };
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }
        try {
            if (bpId == null) {
                String pBPId = getOADBTransaction().getProfile("CSF:DEFAULT DEBRIEF BUSINESS PROCESS");
                if (pBPId == null) {
                    OAException mesg = new OAException("Please set a default business process.", (byte) 4);
                    mesg.setApplicationModule(this);
                    throw mesg;
                }
                // A non-numeric profile value makes the Number constructor throw, and the catch
                // below wraps the error.
                bpId = new Number (pBPId);
            }
            vo.initQuery(bpId, serviceRequestId);
        } catch (Exception e) {
            throw OAException.wrapperException(e);
        }

    } // public void initActivityInstance (Number businessProcessId)
    /**
    * get the Transaction type Id
    */
    private Number getDummyTxnTypeId () {
        // Transaction type id from the material form's first row, or null when the form view
        // object or its row is absent.
        Number txnTypeId = null;
        MatCreateDummyVOImpl vo = getMatCreateDummyVO1 ();
        if (vo != null) {
            MatCreateDummyVORowImpl dummyRow = (MatCreateDummyVORowImpl)vo.first ();
            if (dummyRow != null) {
                txnTypeId = dummyRow.getTxnTypeId();
            }
        }
        return txnTypeId;
    }

    /**
    * get the Organization Id from the Dummy Material Row
    */
    public Number getDummyOrganizationId () {
        // Organization id of the material form's first row, or null when there is no form row.
        Number organizationId = null;
        MatCreateDummyVOImpl vo = getMatCreateDummyVO1 ();
        if (vo != null) {
            vo.first ();
            MatCreateDummyVORowImpl dummyRow = (MatCreateDummyVORowImpl)vo.getCurrentRow ();
            if (dummyRow != null) {
                organizationId = dummyRow.getOrganizationId();
            }
        }
        return organizationId;
    }

    /**
     * get the Inventory Item Id from the dummy Material Row
     */
    public Number getDummyItemId () {

        // Item id of the material form's first row, or null when there is no form row.
        Number itemId = null;
        MatCreateDummyVOImpl vo = getMatCreateDummyVO1 ();
        if (vo != null) {
            vo.first ();
            MatCreateDummyVORowImpl dummyRow = (MatCreateDummyVORowImpl)vo.getCurrentRow ();
            if (dummyRow != null) {
                itemId = dummyRow.getItemId ();
            }
        }
        return itemId;
    }

    /**Container's getter for OrgSubVO1
     */
    public OAViewObjectImpl getOrgSubVO1() {
        return (OAViewObjectImpl)findViewObject("OrgSubVO1");
    }

    public void initSubs () {

        // Runs the unbound organization and subinventory query once. setDummyRowOrgAndSub and the
        // locator step of isMoreFieldsRequired search its rows by LocAssignmentId.
        OAViewObjectImpl vo = getOrgSubVO1();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "OrgSubVOImpl") };
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }
        try {
            if (!vo.isPreparedForExecution())
                vo.executeQuery ();
        } catch (Exception e) {
            throw OAException.wrapperException(e);
        }

    }
    /**
    * get the default inbound location assignment id
    */
    public Number getDefaultInLocAssignmentID () {
        // Binds the resource default subinventory query with IN and returns the first row's
        // LocAssignmentId; the query must return a row.
        initDefaultSubs ("IN");
        ResourceDefaultSubVOImpl vo = getResourceDefaultSubVO1 ();
        Row dummyRow = vo.first();
        return (Number)dummyRow.getAttribute ("LocAssignmentId");
    } // end of getDefaultInLocAssignmentID ()

    public Number getDefaultOutLocAssignmentID () {
        // Same as getDefaultInLocAssignmentID, with OUT.
        initDefaultSubs ("OUT");
        ResourceDefaultSubVOImpl vo = getResourceDefaultSubVO1 ();
        Row dummyRow = vo.first();
        return (Number)dummyRow.getAttribute ("LocAssignmentId");
    }
    /**
    *  set the subinventory and organization id in the dummy material row.
    */
    private void setDummyRowOrgAndSub()  {
        // Copies the organization id, subinventory code and organization code from the OrgSubVO
        // row whose LocAssignmentId matches the material form row's. Without a match, the form
        // keeps its values.
        MatCreateDummyVOImpl matVO = getMatCreateDummyVO1();
        if (matVO != null) {
            matVO.first ();
            MatCreateDummyVORowImpl dummyRow = (MatCreateDummyVORowImpl)matVO.getCurrentRow ();
            if (dummyRow != null) {
                // find the inventory org id and sub inventory for the location assignment id
                Number locAssignmentId = dummyRow.getLocAssignmentId ();
                OAViewObjectImpl vo = getOrgSubVO1 ();
                vo.reset ();
                Row rRow = null;
                Row[] allRows = vo.getAllRowsInRange ();
                int cErows  = allRows.length;
                if (vo != null) {
                    while (vo.hasNext()) {
                       rRow = vo.next ();
                       if (((Number)rRow.getAttribute ("LocAssignmentId")).equals(locAssignmentId)) {
                            dummyRow.setOrganizationId((Number)rRow.getAttribute ("OrganizationId"));
                            dummyRow.setSubInventory((String)rRow.getAttribute ("SubinventoryCode"));
                            dummyRow.setOrganiztionCode ((String)rRow.getAttribute ("OrganizationCode"));
                            break;
                       }
                    }
                }
            } // if (dummyRow != null)
        } // matVO != null
    } // setDummyRowOrgAndSub ()

    /**Container's getter for ItemNumberMatVO1
     */
    public ItemNumberMatVOImpl getItemNumberMatVO1() {
        return (ItemNumberMatVOImpl)findViewObject("ItemNumberMatVO1");
    }

    /**Container's getter for PartsRequirementsVO1
     */
    public PartsRequirementsVOImpl getPartsRequirementsVO1() {
        return (PartsRequirementsVOImpl)findViewObject("PartsRequirementsVO1");
    }

    /**
    *  Function to init parts requirement query.
    */
    public void initAssignedParts () {

        // Get all assigned items to the list
        Vector itemIds = new Vector();
        // Gathers the inventory item ids of the material lines by advancing the line iterator,
        // then passes them with the SR task id to the parts requirement query.
        MaterialLineEOVOImpl matEOVO = getMaterialLineEOVO1 ();
        if (matEOVO!= null) {
            while (matEOVO.hasNext()) {
                MaterialLineEOVORowImpl mateorw = (MaterialLineEOVORowImpl)matEOVO.next();
                 itemIds.addElement(mateorw.getInventoryItemId());
            }
        }
        PartsRequirementsVOImpl vo = getPartsRequirementsVO1 ();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "OrgSubVOImpl") };
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }
        try {
                vo.setPartQuery (getTaskId(), itemIds);
        } catch (Exception e) {
            throw OAException.wrapperException(e);
        }

    } // end of initAssignedParts ()

    /**
    * Returns true if requirements exists
    */
    public Boolean ifRqmntExisits () {
        Boolean isExists = Boolean.FALSE;

        // TRUE when the parts requirement view object has rows in its current range.
        PartsRequirementsVOImpl vo = getPartsRequirementsVO1 ();
        int size = vo.getAllRowsInRange ().length;
        vo = getPartsRequirementsVO1 ();
        if (vo != null) {
            Row [] labRows = vo.getAllRowsInRange ();
            if (labRows.length > 0) {
               isExists = Boolean.TRUE;
            }
        }
        return isExists;
    } // end of ifRqmntExisits ()

    public String getDummyMatUomMeaning () {
        // Unit of measure meaning of the material form row, or null without a row.
        String uom = null;
        MatCreateDummyVOImpl vo = getMatCreateDummyVO1 ();
        if (vo != null) {
            vo.first ();
            MatCreateDummyVORowImpl dummyRow = (MatCreateDummyVORowImpl)vo.getCurrentRow ();
            if (dummyRow != null) {
                uom = dummyRow.getUomMeaning();
            }
        }
        return uom;
    }

    public String getDummyDisposition () {
        // Disposition of the material form row, which setDummyMatRowWithItem fills from the item.
        String dispositon = null;
        MatCreateDummyVOImpl vo = getMatCreateDummyVO1 ();
        if (vo != null) {
            vo.first ();
            MatCreateDummyVORowImpl dummyRow = (MatCreateDummyVORowImpl)vo.getCurrentRow ();
            if (dummyRow != null) {
                dispositon = dummyRow.getDisposition();
            }
        }
        return dispositon;
    }

    /**
    * Function to find out if more fields are required for updation,
    * after the user selected transaction type and item
    */
    public Boolean isMoreFieldsRequired (String currValidationMode) {
        // Returns TRUE when the material form still needs input. With YES_MANDATORY_VALIDATION it
        // returns at once if the business process, transaction type, quantity or service date is
        // missing, or if both item ids are. Otherwise it works out from the item's control codes
        // and the selected activity which extra fields apply. It stores M or O for each applying
        // field as a transaction value, clears the flag and the form value for fields that do not
        // apply, and finally asks isMissgingMatValues whether a mandatory field is still empty.
        Boolean isFieldsRequired = Boolean.FALSE;
        OADBTransaction oadbTransaction = getOADBTransaction();
        // The form's first row must exist, so createRowDummyMaterial must have run.
        MatCreateDummyVORowImpl dummyRow =  (MatCreateDummyVORowImpl)getMatCreateDummyVO1 ().first();
        // if validation is requested, first check if all the mandatory fields are there( Transaction type, Item, Qty, Service date)
        if ("YES_MANDATORY_VALIDATION".equals(currValidationMode)
            && (dummyRow.getBusinessProcessId() == null || dummyRow.getTxnTypeId() == null
                || (dummyRow.getItemId() == null && dummyRow.getAssignedItemId() == null) || dummyRow.getQuantity() == null
                || dummyRow.getServiceDate() == null)) {
            // all the mandatory fields are not there, so more input required from user
            return Boolean.TRUE;
        } else {
            // check which of the other fields need values
            // serial, lot, locator, organization,subinventory,parent id
            if (dummyRow.getAssignedItemId() != null && dummyRow.getItemNumber() == null){
                // need to find the item number and update the dummy row
                setDummyMatRowWithItem (dummyRow, dummyRow.getAssignedItemId ());
            }
            // Organization and subinventory are refreshed from the location assignment before the
            // checks. findSelectedTxn supplies the activity's order category and its Y/N settings;
            // with no activity, all of them stay null.
            setDummyRowOrgAndSub ();
            MaterialServiceActivityVORowImpl selectedTxn = findSelectedTxn ();
            String lineOrderCategory = null;
            String srcReferenceReqd = null; // 'Y' = Mandatory 'N' = Optional
            String shouldParentReferenceReqd = null; // 'Y' = Mandatory 'N' = Optional
            String sourcechangeOnwer = null;  // 'Y' = newOwner  'N' = Same Owner
            String srcReturnReqd = null; // 'Y' = Return Mandatory  'N' = Return Optional
            if (selectedTxn != null) {
                lineOrderCategory = selectedTxn.getLineOrderCategoryCode();
                srcReferenceReqd = selectedTxn.getSrcReferenceReqd();
                shouldParentReferenceReqd = selectedTxn.getParentReferenceReqd ();
                sourcechangeOnwer = selectedTxn.getSrcChangeOwner ();
                srcReturnReqd = selectedTxn.getSrcReturnReqd ();
            }
            Number isSerializedCodeNum = null;
            boolean isDynamicRefObtained = false;
            int  isSerializedCode = 0;
            // 1. Serial
            isSerializedCodeNum = dummyRow.getSerialControlCode ();
            if (isSerializedCodeNum != null) {
                isSerializedCode = isSerializedCodeNum.intValue();
            }
            // Serial control code 2 makes the serial number mandatory, under SERIAL_NUMBER_INSTALL
            // for ORDER activities and under SERIAL_NUMBER_RETURN otherwise. Code 3 flags
            // SERIAL_NUMBER_RECEIPT, for RETURN only. In both cases the quantity is forced to 1,
            // and the instance, lot and revision checks below are skipped.
            if (isSerializedCode == 2 ) {
                // mark it as Mandatory on the transaction
                if ("ORDER".equals(lineOrderCategory)) {
                        oadbTransaction.putValue ("SERIAL_NUMBER_INSTALL", "M");
                } else {
                        oadbTransaction.putValue ("SERIAL_NUMBER_RETURN", "M");
                }
                isFieldsRequired = Boolean.TRUE;
                isDynamicRefObtained = true;
                dummyRow.setQuantity (new Number(1));
            } else if (isSerializedCode == 3) {
                if ("RETURN".equals(lineOrderCategory)) {
                    // mark it as Mandatory on the transaction
                    oadbTransaction.putValue ("SERIAL_NUMBER_RECEIPT", "M");
                }
                isFieldsRequired = Boolean.TRUE;
                isDynamicRefObtained = true;
                dummyRow.setQuantity (new Number(1));
            } else {
               // Any other serial code, or none, drops all three serial flags and clears the
               // serial number.
               oadbTransaction.removeValue ("SERIAL_NUMBER_INSTALL");
               oadbTransaction.removeValue ("SERIAL_NUMBER_RETURN");
               oadbTransaction.removeValue ("SERIAL_NUMBER_RECEIPT");
               dummyRow.setSerialNumber (null);
            }
            if (!isDynamicRefObtained) {
                // 2. Instance ID
                if ("RETURN".equals(lineOrderCategory) && "Y".equals(srcReferenceReqd) ) {
                    oadbTransaction.putValue ("INSTANCE_NUMBER",  "M");
                    isFieldsRequired = Boolean.TRUE;
                } else {
                    oadbTransaction.removeValue ("INSTANCE_NUMBER");
                    dummyRow.setInstanceId (null);
                    dummyRow.setInstanceNumber (null);
                }
                // 3. lot
                int isLotControlled = 0;  // 2 = controlled
                Number isLotControlledNum = dummyRow.getLotControlCode ();
                if (isLotControlledNum != null) {
                    isLotControlled = isLotControlledNum.intValue();
                }
                // Lot control code 2 flags LOT_NUMBER_RETURN for RETURN, and LOT_NUMBER_INSTALL
                // for anything else, including a null category.
                if (isLotControlled == 2) {
                   if ( "RETURN".equals(lineOrderCategory)) {
                       oadbTransaction.putValue ("LOT_NUMBER_RETURN", "M");
                   } else {
                        oadbTransaction.putValue ("LOT_NUMBER_INSTALL", "M");
                   }
                   isFieldsRequired = Boolean.TRUE;
                } else {
                   oadbTransaction.removeValue ("LOT_NUMBER_RETURN");
                   oadbTransaction.removeValue ("LOT_NUMBER_INSTALL");
                   dummyRow.setLotNumber (null);
                }
                // 4. revision
                int isRevisionControlled = 0;  // 2 = controlled
                Number isRevisionControlledNum =  dummyRow.getRevisionControlCode ();
                if (isRevisionControlledNum != null) {
                    isRevisionControlled = isRevisionControlledNum.intValue();
                }
                // Revision control code 2 makes the revision mandatory whatever the order
                // category.
                if (isRevisionControlled == 2) {
                    oadbTransaction.putValue ("REVISION_NUMBER","M");
                    isFieldsRequired = Boolean.TRUE;
                } else {
                    oadbTransaction.removeValue ("REVISION_NUMBER");
                    dummyRow.setRevision (null);
                }
            } // end of if (!isDynamicRefObtained)
            // 5. locator
                // org locator control and sub locator control
            Number controlLevel = null, subLocatorTypeNum = null;
            // Locator control combines the organization and subinventory types on the OrgSubVO row
            // for the form's location assignment with the item's own locator code. If any of the
            // three is null, the locator step is skipped.
            Number locatorControlCodeNum = dummyRow.getLocatorControlCode ();
            OAViewObjectImpl vo = getOrgSubVO1 ();
            Row foundRow = null;
            if (vo != null) {
                // search from the first row, the iterator may still sit on an earlier match
                vo.reset ();
                while (vo.hasNext()) {
                   foundRow = vo.next ();
                   if (((Number)foundRow.getAttribute ("LocAssignmentId")).equals(dummyRow.getLocAssignmentId ())) {
                        controlLevel = (Number)foundRow.getAttribute ("OrgLocatorType");
                        subLocatorTypeNum = (Number)foundRow.getAttribute ("SubInvLocatorType");
                        break;
                   }
                }
            }
            if (controlLevel != null && subLocatorTypeNum != null && locatorControlCodeNum != null) {
                int controlLevelValue = controlLevel.intValue();
                int subLocatorTypeValue = subLocatorTypeNum.intValue();
                int locatorControlCode = locatorControlCodeNum.intValue();
                // A locator is needed when the organization type is 2 or 3, or type 4 with
                // subinventory type 2 or 3, or type 4 with subinventory type 5 and item code 2 or
                // 3. Example: 4, 5, 1 clears the locator, while 4, 5, 2 requires it.
                if (controlLevelValue == 2 || controlLevelValue == 3
                    || (controlLevelValue == 4 && (
                        subLocatorTypeValue == 2 || subLocatorTypeValue == 3))
                    || (controlLevelValue == 4 && subLocatorTypeValue == 5
                            && (locatorControlCode == 2 || locatorControlCode == 3) ) )  {
                    // A needed locator is mandatory for RETURN, and for ORDER only when the serial
                    // step did not apply. In the remaining cases the flags and the locator are
                    // cleared, yet the method still counts extra fields as required.
                    if ("RETURN".equals(lineOrderCategory)) {
                        oadbTransaction.putValue ("LOCATOR_RETURN", "M");
                    } else if ("ORDER".equals(lineOrderCategory) && !isDynamicRefObtained) {
                        oadbTransaction.putValue ("LOCATOR_INSTALL", "M");
                    } else {
                        oadbTransaction.removeValue ("LOCATOR_INSTALL");
                        oadbTransaction.removeValue ("LOCATOR_RETURN");
                        dummyRow.setLocator (null);
                        dummyRow.setLocatorId (null);
                    }
                    isFieldsRequired = Boolean.TRUE;
                } else {
                    oadbTransaction.removeValue ("LOCATOR_INSTALL");
                    oadbTransaction.removeValue ("LOCATOR_RETURN");
                    dummyRow.setLocator (null);
                    dummyRow.setLocatorId (null);
                }
            }
            // 6. return reason(Mandatory for all returns)
            if ("RETURN".equals(lineOrderCategory)) {
                oadbTransaction.putValue ("RETURN_REASON", "M");
                isFieldsRequired = Boolean.TRUE;
            } else {
                oadbTransaction.removeValue ("RETURN_REASON");
                dummyRow.setReturnReason (null);
            }
            // 7.  Non return parent ID or recovered part
            if ("ORDER".equals(lineOrderCategory) && "Y".equals(dummyRow.getIbTrackable())) {
                    // non returns with parents
                    oadbTransaction.putValue ("serviceRequestId",getIncidentId ());
                    if ("Y".equals(shouldParentReferenceReqd)) {
                        oadbTransaction.putValue ("PARENT_PRODUCT",  "M");
                    } else {
                        oadbTransaction.putValue ("PARENT_PRODUCT",  "O");
                    }
                    oadbTransaction.putValue ("RECOVERED_PRODUCT",  "O");
                    isFieldsRequired = Boolean.TRUE;
            } else {
                oadbTransaction.removeValue ("PARENT_PRODUCT");
                oadbTransaction.removeValue ("RECOVERED_PRODUCT");
                dummyRow.setParentProductId (null);
                dummyRow.setParentProductName (null);
                dummyRow.setRecoveredProductId (null);
                dummyRow.setRecoveredProductName (null);
            }
            // 8. return date for Non returns
            if ("ORDER".equals(lineOrderCategory) && !"Y".equals(sourcechangeOnwer)) {
                if ("Y".equals(srcReturnReqd)) {
                    oadbTransaction.putValue ("RETURN_DATE",  "M");
                } else {
                    oadbTransaction.putValue ("RETURN_DATE",  "O");
                }
                isFieldsRequired = Boolean.TRUE;
            } else {
                oadbTransaction.removeValue ("RETURN_DATE");
                dummyRow.setReturnDate (null);
            }
            // Optional flags also set the result to TRUE, so the final answer is narrowed to
            // whether any mandatory field is empty. With no flag at all, the result stays FALSE.
            if (isFieldsRequired.equals(Boolean.TRUE)) {
                // check if all the mandatory fields are there
                isFieldsRequired = isMissgingMatValues ();
            }
        }
        return isFieldsRequired;
    }

    /**
    * Function to find if all the other mandatory fields are given or not
    */
    private Boolean isMissgingMatValues () {

        // Compares each transaction flag set to M with the form row: the serial number for the
        // three serial flags, the instance id, the locator id for both locator flags, the lot
        // number, revision, return reason, parent product id and return date. Flags set to O, and
        // absent flags, never count. Example: LOT_NUMBER_INSTALL is M and the lot is null, so TRUE
        // is returned.
        boolean isMissgingValues = false;
        MatCreateDummyVOImpl dummyVO = getMatCreateDummyVO1 ();
        MatCreateDummyVORowImpl dummyRow = (MatCreateDummyVORowImpl) dummyVO.first ();
        OADBTransaction oadbTransaction = getOADBTransaction();
        String isSerialControlled = (String)oadbTransaction.getValue ("SERIAL_NUMBER_INSTALL");
        if ("M".equals(isSerialControlled)) {
            Object serialNumberValue = dummyRow.getSerialNumber();
            if (serialNumberValue == null)
                isMissgingValues = true;
        }
        isSerialControlled = (String)oadbTransaction.getValue ("SERIAL_NUMBER_RETURN");
        if ("M".equals(isSerialControlled)) {
            Object serialNumberValue = dummyRow.getSerialNumber();
            if (serialNumberValue == null)
                isMissgingValues = true;
        }
        isSerialControlled = (String)oadbTransaction.getValue ("SERIAL_NUMBER_RECEIPT");
        if ("M".equals(isSerialControlled)) {
            Object serialNumberValue = dummyRow.getSerialNumber();
            if (serialNumberValue == null)
                isMissgingValues = true;
        }
         String instanceNumberRequired = (String)oadbTransaction.getValue ("INSTANCE_NUMBER");
        if ("M".equals(instanceNumberRequired)) {
            Object instanceNumberValue = dummyRow.getInstanceId();
            if (instanceNumberValue == null)
                isMissgingValues = true;
        }

        String locatorRequired = (String)oadbTransaction.getValue ("LOCATOR_INSTALL");
        if ("M".equals(locatorRequired)) {
             Object locatorNumberValue = dummyRow.getLocatorId ();
             if (locatorNumberValue == null)
                    isMissgingValues = true;
        }
        locatorRequired = (String)oadbTransaction.getValue ("LOCATOR_RETURN");
        if ("M".equals(locatorRequired)) {
             Object locatorNumberValue = dummyRow.getLocatorId ();
             if (locatorNumberValue == null)
                    isMissgingValues = true;
        }

        String lotRequired = (String)oadbTransaction.getValue ("LOT_NUMBER_INSTALL");
        if ("M".equals(lotRequired)) {
             Object lotNumberValue = dummyRow.getLotNumber ();
             if (lotNumberValue == null)
                    isMissgingValues = true;
        }
        lotRequired = (String)oadbTransaction.getValue ("LOT_NUMBER_RETURN");
        if ("M".equals(lotRequired)) {
             Object lotNumberValue = dummyRow.getLotNumber ();
             if (lotNumberValue == null)
                    isMissgingValues = true;
        }

        String revNumRequired = (String)oadbTransaction.getValue ("REVISION_NUMBER");
        if ("M".equals(revNumRequired)) {
            Object revRowValue = dummyRow.getRevision();
            if (revRowValue == null)
                isMissgingValues = true;
        }
        String rtnReasonRequired = (String)oadbTransaction.getValue ("RETURN_REASON");
        if ("M".equals(rtnReasonRequired)) {
            Object rtnReasonValue = dummyRow.getReturnReason();
            if (rtnReasonValue == null)
                isMissgingValues = true;
        }
        String parentProductRequired = (String)oadbTransaction.getValue ("PARENT_PRODUCT");
        if ("M".equals(parentProductRequired)) {
            Object parentProductidValue = dummyRow.getParentProductId();
            if (parentProductidValue == null)
                isMissgingValues = true;
        }
        String rtrnDateRqrd = (String)oadbTransaction.getValue ("RETURN_DATE");
        if ("M".equals(rtrnDateRqrd)) {
            Object rtrnDateValue = (Object)dummyRow.getReturnDate();
            if (rtrnDateValue == null)
                isMissgingValues = true;
        }
        return (new Boolean(isMissgingValues));
    } // end of isMissgingMatValues ()

    /**
    * Function to clear all the dependant values of the dummy material row
    */
    private void clearMatDependantValues () {

        // Removes every requirement flag isMoreFieldsRequired can set, except serviceRequestId,
        // and nulls the matching attributes of the form's first row. saveMatLine calls it after
        // creating the new form row, so flags from the saved line do not apply to the next one.
        MatCreateDummyVOImpl dummyVO = getMatCreateDummyVO1 ();
        MatCreateDummyVORowImpl dummyRow = (MatCreateDummyVORowImpl) dummyVO.first ();
        OADBTransaction oadbTransaction = getOADBTransaction();
        oadbTransaction.removeValue ("SERIAL_NUMBER_INSTALL");
        oadbTransaction.removeValue ("SERIAL_NUMBER_RETURN");
        oadbTransaction.removeValue ("SERIAL_NUMBER_RECEIPT");
        dummyRow.setSerialNumber (null);

        oadbTransaction.removeValue ("INSTANCE_NUMBER");
        dummyRow.setInstanceId (null);
        dummyRow.setInstanceNumber (null);

        oadbTransaction.removeValue ("LOT_NUMBER_RETURN");
        oadbTransaction.removeValue ("LOT_NUMBER_INSTALL");
        dummyRow.setLotNumber (null);

        oadbTransaction.removeValue ("REVISION_NUMBER");
        dummyRow.setRevision (null);

        oadbTransaction.removeValue ("LOCATOR_INSTALL");
        oadbTransaction.removeValue ("LOCATOR_RETURN");
        dummyRow.setLocator (null);
        dummyRow.setLocatorId (null);

        oadbTransaction.removeValue ("RETURN_REASON");
        dummyRow.setReturnReason (null);

        oadbTransaction.removeValue ("PARENT_PRODUCT");
        oadbTransaction.removeValue ("RECOVERED_PRODUCT");
        dummyRow.setParentProductId (null);
        dummyRow.setParentProductName (null);
        dummyRow.setRecoveredProductId (null);
        dummyRow.setRecoveredProductName (null);

        oadbTransaction.removeValue ("RETURN_DATE");
        dummyRow.setReturnDate (null);

    }



    /**Container's getter for PartyAccountVO1
     */
    public PartyAccountVOImpl getPartyAccountVO1() {
        return (PartyAccountVOImpl)findViewObject("PartyAccountVO1");
    }

    private void initPartyAccount(Number incidentId) {
        // Binds PartyAccountVO to the incident only while the view object is unprepared; it is
        // reached through getIncidentId.
        PartyAccountVOImpl vo = getPartyAccountVO1();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "PartyAccountVOImpl") };
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }
        try {
            if (!vo.isPreparedForExecution())
                vo.initQuery(incidentId);
        } catch (Exception e) {
            throw OAException.wrapperException(e);
        }
    }

    /**
     * Material counterpart of saveLabLine: validate the form, find the edited line in range or
     * create one, copy the form values, validate, insert when new, then reset the form and clear
     * the requirement flags.
     */
    private void saveMatLine(Number matTableLineId) {

        try {
            validateMaterialRow();
        } catch (Exception e) {
            throw OAException.wrapperException(e);
        }

        MatCreateDummyVOImpl matDummyVO = getMatCreateDummyVO1 ();
        MatCreateDummyVORowImpl mainMatRow = (MatCreateDummyVORowImpl)matDummyVO.first();
        MaterialLineEOVOImpl matEOVO = getMaterialLineEOVO1 ();
        MaterialLineEOVORowImpl matEORow = null;
        int currIndex = matEOVO.getRangeSize ();
        if (!matEOVO.isPreparedForExecution()) {
            matEOVO.setMaxFetchSize(0);
        }
        if (matTableLineId != null) {
            // traverse the table
            Row currentRows [] = matEOVO.getAllRowsInRange ();
            if (currentRows != null) {
                for (int cCount = 0, ccErows = currentRows.length; cCount < ccErows ; cCount++) {
                    MaterialLineEOVORowImpl matRow =  (MaterialLineEOVORowImpl)currentRows[cCount];
                    matEOVO.setRowValidation (false);
                    if (matTableLineId.equals (matRow.getDebriefLineId ())) {
                        matEORow = matRow;
                        break;
                    }
                }
            }
        } else {
            matEORow = (MaterialLineEOVORowImpl)matEOVO.createRow();
        }
        // findSelectedTxn must return an activity here, because its order category and billing
        // type are read directly; the activity list must contain the form's transaction type.
        MaterialServiceActivityVORowImpl selectedTxn = findSelectedTxn ();
        String lineOrderCategory = selectedTxn.getLineOrderCategoryCode ();

        try{
            matEORow.setBusinessProcess(mainMatRow.getBusinessProcessName ());
            matEORow.setBusinessProcessId(mainMatRow.getBusinessProcessId ());
            matEORow.setTransactionTypeId(mainMatRow.getTxnTypeId());
            matEORow.setActivityName (getTxnTypeName (mainMatRow.getBusinessProcessId(), mainMatRow.getTxnTypeId(), MATERIAL_TYPE));
            matEORow.setServiceDate(mainMatRow.getServiceDate());
            matEORow.setTxnBillingTypeId(selectedTxn.getTxnBillingTypeId());
            matEORow.setInventoryItemId(mainMatRow.getItemId());
            // ORDER lines record the organization, subinventory and locator on the issuing side,
            // and every other category records them on the receiving side; copyToDummyMat reads
            // them back the same way.
            if ("ORDER".equals(lineOrderCategory)) {
                matEORow.setIssuingInventoryOrgId(mainMatRow.getOrganizationId());
                matEORow.setIssuingSubInventoryCode(mainMatRow.getSubInventory());
                matEORow.setIssuingLocatorId(mainMatRow.getLocatorId());
            } else {
                matEORow.setReceivingInventoryOrgId(mainMatRow.getOrganizationId());
                matEORow.setReceivingSubInventoryCode(mainMatRow.getSubInventory());
                matEORow.setReceivingLocatorId(mainMatRow.getLocatorId());
            }
            matEORow.setLocatorDesc (mainMatRow.getLocator());
            matEORow.setParentProductId(mainMatRow.getParentProductId());
            matEORow.setRemovedProductId(mainMatRow.getRecoveredProductId());
            matEORow.setStatusOfReceivedPart(mainMatRow.getPartStatusName()); // part name
            matEORow.setItemSerialNumber(mainMatRow.getSerialNumber());
            matEORow.setItemRevision(mainMatRow.getRevision());
            matEORow.setItemLotnumber(mainMatRow.getLotNumber());
            matEORow.setUomCode(mainMatRow.getUomCode());
            matEORow.setQuantity(mainMatRow.getQuantity());
            matEORow.setDispositionCode(mainMatRow.getDisposition());
            matEORow.setReturnReasonCode(mainMatRow.getReturnReason());
            matEORow.setInstanceId(mainMatRow.getInstanceId());
            matEORow.setInstanceNumber(mainMatRow.getInstanceNumber());
            matEORow.setReturnDate(mainMatRow.getReturnDate());
            matEORow.setChannelCode ("WIRELESS_USER");
            matEORow.setLineOrderCategoryCode (lineOrderCategory);
            // The item number comes from the cached item lookup with MATERIAL_TYPE.
            matEORow.setItemNumber(getItemNumber (mainMatRow.getItemId(),MATERIAL_TYPE));
            matEORow.setOrganizationCode (mainMatRow.getOrganiztionCode());
            matEORow.setSecondaryInventoryName (mainMatRow.getSubInventory());
            matEORow.setUnitOfMeasure (mainMatRow.getUomMeaning());
            matEORow.setLineStatusIcon("notstartedind_status.gif");
            matEOVO.setCurrentRowAtRangeIndex(currIndex);
            matEORow.validate();
            if (matTableLineId == null) {
                matEOVO.insertRow(matEORow);
            }
            mainMatRow.remove();
            createRowDummyMaterial();
            // Flags are cleared after the new form row exists, because clearMatDependantValues
            // also nulls attributes of the form's first row.
            clearMatDependantValues ();
        } catch(Exception e){
            throw OAException.wrapperException(e);
        }
    }
    /**
    * save the material line that has been added to the material line table
    */
    public void addMatLine() {
        saveMatLine(null);

    }

    // validate the material row information
    private void validateMaterialRow() {
        // Adds one message for each failed rule: business process or transaction type missing,
        // item id missing, quantity missing or not above zero (so quantity 0 fails), and service
        // date missing. All messages are raised together as one ERROR.
        OADBTransaction oadbTransaction = getOADBTransaction();
        MatCreateDummyVOImpl matVO = getMatCreateDummyVO1 ();
        MatCreateDummyVORowImpl matRow = (MatCreateDummyVORowImpl)matVO.first ();
        StringBuffer errorString  = new StringBuffer();
        // transaction type, item, quantity and service date are mandatory
        if (matRow.getBusinessProcessId() == null || matRow.getTxnTypeId() == null) {
            errorString.append(oadbTransaction.getMessage("CSF","CSFW_TXN_TYPE_MUST",null));
        }
        // Only ItemId is checked here; choosing an assigned item fills ItemId through
        // setDummyMatRowWithItem in isMoreFieldsRequired.
        if (matRow.getItemId() == null) {
            errorString.append(oadbTransaction.getMessage("CSF","CSFW_ITEM_MUST",null));
        }
        // the quantity must be greater than zero
        if (matRow.getQuantity() == null || matRow.getQuantity().doubleValue() <= 0) {
            errorString.append(oadbTransaction.getMessage("CSF","CSFW_INVALID_QTY",null));
        }
        if (matRow.getServiceDate() == null) {
            errorString.append(oadbTransaction.getMessage("CSF","CSF_SERVICE_DATE_ERR",null));
        }
        if (!"".equals(errorString.toString())) {
            OAException oAExp  = new OAException(errorString.toString(),oracle.apps.fnd.framework.OAException.ERROR);
            oAExp.setApplicationModule(this);
            throw oAExp;
        }
    }

    /**Container's getter for MatItemVO1
     */
    public OAViewObjectImpl getMatItemVO1() {
        return (OAViewObjectImpl)findViewObject("MatItemVO1");
    }

    /**Container's getter for ResourceDefaultSubVO1
     */
    public ResourceDefaultSubVOImpl getResourceDefaultSubVO1() {
        return (ResourceDefaultSubVOImpl)findViewObject("ResourceDefaultSubVO1");
    }

    public void initDefaultSubs (String type) {

        // Rebinds the resource default subinventory query on every call with the direction code,
        // which the two getters above pass as IN or OUT.
        ResourceDefaultSubVOImpl vo = getResourceDefaultSubVO1 ();
        if (vo == null) {
            MessageToken tokens[] = { new MessageToken("OBJECT_NAME", "ResourceDefaultSubVO1") };
            OAException mesg = new OAException("View Object not found", (byte) 4);
            mesg.setApplicationModule(this);
            throw mesg;
        }
        try {
            vo.initQuery (type);
        } catch (Exception e) {
            throw OAException.wrapperException(e);
        }
    }

    /**
    * Check if a particular dummy attribute is null
    */
    public Boolean ifDummyAttributeNull (String attrName) {

        // TRUE when the named attribute of the material form row is null, and also when the form
        // view object or its row is absent.
        Boolean isNull = Boolean.TRUE;
        MatCreateDummyVOImpl matDummyVO = getMatCreateDummyVO1 ();
        if (matDummyVO != null) {
           Row row = matDummyVO.first ();
            if (row != null) {
                if (row.getAttribute (attrName) != null) {
                    isNull = Boolean.FALSE;
                }
            }
        }
        return isNull;
    }
    /**
    * get the attribute of the dummy row
    */

    public Object getAttributeValue (String attrName) {

        // Value of a named attribute of the material form row; null covers both an empty value and
        // an absent row.
        MatCreateDummyVOImpl matDummyVO = getMatCreateDummyVO1 ();
        if (matDummyVO != null) {
           Row row = matDummyVO.first ();
            if (row != null) {
               return row.getAttribute (attrName);
            }
        }
        return null;
    }

    public void copyToDummyMat (String pageName){
        // Loads each material line marked Y into the material form's first row for editing. With
        // UPDATE_MAT it stores MatDbfLineID and MAT_ERROR_EXIST, as the labor and expense versions
        // do.
        MaterialLineEOVOImpl matEOVO = getMaterialLineEOVO1 ();
        matEOVO.reset();
        while (matEOVO.hasNext()) {
            MaterialLineEOVORowImpl matEORow = (MaterialLineEOVORowImpl)matEOVO.next ();
            matEOVO.setRowValidation(false);
            if ("Y".equals(matEORow.getDataSelected())){
               MatCreateDummyVOImpl vo = getMatCreateDummyVO1();
               MatCreateDummyVORowImpl matDummyRow =  (MatCreateDummyVORowImpl)vo.first();
                if ("UPDATE_MAT".equals(pageName)){
                    // keep the debrief line id and its error state in the transaction for the update
                    OADBTransaction trx = getOADBTransaction();
                    trx.putValue("MatDbfLineID", matEORow.getDebriefLineId());
                    if(matEORow.getErrorText()!= null && !"".equals(matEORow.getErrorText())){
                        trx.putValue("MAT_ERROR_EXIST", "TRUE");
                    }else{
                        trx.putValue("MAT_ERROR_EXIST", "FALSE");
                    }
                }
                matDummyRow.setBusinessProcessId(matEORow.getBusinessProcessId());
                matDummyRow.setBusinessProcessName(matEORow.getBusinessProcess());
                matDummyRow.setDataSelected("N");
                matDummyRow.setTxnTypeId(matEORow.getTransactionTypeId ());
                matDummyRow.setQuantity(matEORow.getQuantity ());
                matDummyRow.setItemId (matEORow.getInventoryItemId());
                // setDummyMatRowWithItem refills item data and control codes from the item. The
                // line's own unit and organization values, written below, take precedence over
                // what it set.
                setDummyMatRowWithItem (matDummyRow, matEORow.getInventoryItemId());
                matDummyRow.setUomCode (matEORow.getUomCode ());
                matDummyRow.setUomMeaning (matEORow.getUnitOfMeasure ());
                matDummyRow.setServiceDate (matEORow.getServiceDate ());
                matDummyRow.setSerialNumber (matEORow.getItemSerialNumber ());
                matDummyRow.setLotNumber (matEORow.getItemLotnumber ());
                matDummyRow.setLocator (matEORow.getLocatorDesc ());
                // ORDER lines read the issuing locator, subinventory and organization, and other
                // lines read the receiving ones, mirroring saveMatLine.
                if ("ORDER".equals(matEORow.getLineOrderCategoryCode())) {
                    matDummyRow.setLocatorId (matEORow.getIssuingLocatorId());
                    matDummyRow.setSubInventory (matEORow.getIssuingSubInventoryCode());
                    matDummyRow.setOrganizationId (matEORow.getIssuingInventoryOrgId());
                } else {
                    matDummyRow.setLocatorId (matEORow.getReceivingLocatorId());
                    matDummyRow.setSubInventory (matEORow.getReceivingSubInventoryCode());
                    matDummyRow.setOrganizationId (matEORow.getReceivingInventoryOrgId());
                }
                matDummyRow.setRevision (matEORow.getItemRevision ());
                matDummyRow.setParentProductId (matEORow.getParentProductId ());
                // Parent and recovered product names are filled with the id's text, so id 123
                // shows as "123".
                if (matEORow.getParentProductId () != null) {
                    matDummyRow.setParentProductName ((matEORow.getParentProductId ()).toString());
                }
                matDummyRow.setRecoveredProductId (matEORow.getRemovedProductId ());
                if (matEORow.getRemovedProductId () != null) {
                    matDummyRow.setRecoveredProductName ((matEORow.getRemovedProductId ()).toString());
                }
                matDummyRow.setReturnReason (matEORow.getReturnReason ());// description
                matDummyRow.setReturnReason (matEORow.getReturnReasonCode ());
                matDummyRow.setPartStatusName (matEORow.getStatusOfReceivedPart ());
                matDummyRow.setLocAssignmentId (matEORow.getCspInvLocAssignmentId ());
                matDummyRow.setInstanceId (matEORow.getInstanceId ());
                matDummyRow.setInstanceNumber (matEORow.getInstanceNumber ());
                matDummyRow.setReturnDate (matEORow.getReturnDate ());
                matDummyRow.setOrganiztionCode (matEORow.getOrganizationCode());
                matDummyRow.setOrgSubCombo(matEORow.getSubOrgCombo());
                // The activity name is looked up again with MATERIAL_TYPE for the copied ids.
                matDummyRow.setTxnTypeName(getTxnTypeName (matDummyRow.getBusinessProcessId(),matDummyRow.getTxnTypeId(), MATERIAL_TYPE));
                vo.insertRow(matDummyRow);
            }
        }
    } //end of public void copyToDummyMat()

    private void setDummyMatRowWithItem (MatCreateDummyVORowImpl matDummyRow,Number itemId) {
        // The inventory_item_id filter is appended to MatItemVO's where clause only once, guarded
        // by the INVENTORY_ITEM_ADDED_TO_QRY transaction value, so repeated calls do not stack the
        // same condition.
        OADBTransaction txn = getOADBTransaction ();
        OAViewObjectImpl vo = getMatItemVO1 ();
        if (!"TRUE".equals((String)txn.getValue ("INVENTORY_ITEM_ADDED_TO_QRY"))) {
            txn.putValue ("INVENTORY_ITEM_ADDED_TO_QRY","TRUE");
            String viewCriteria = " inventory_item_id = :1 ";
            vo.addWhereClause (viewCriteria);
        }
        if ("TRUE".equals((String)txn.getValue ("INVENTORY_ITEM_ADDED_TO_QRY"))) {
            // Old bind values are cleared before the item id is bound to the single positional
            // parameter, and then the query runs.
            vo.setWhereClauseParams (null);
            vo.setWhereClauseParam(0, itemId);
        }
        vo.executeQuery();
        // The item must return a row. Its number, IbTrackable flag, disposition, primary unit and
        // control codes overwrite the form on each call, while the transaction type and
        // organization are filled only when the form has none.
        Row row = vo.first();
        matDummyRow.setItemId (itemId);
        matDummyRow.setItemNumber ((String)row.getAttribute ("ItemNumber"));
        matDummyRow.setIbTrackable ((String)row.getAttribute ("IbTrackable"));
        matDummyRow.setDisposition ((String)row.getAttribute ("RecoveredPartDisp") );
        matDummyRow.setUomCode ((String)row.getAttribute ("PrimaryUomCode"));
        matDummyRow.setUomMeaning ((String)row.getAttribute ("UnitOfMeasure"));
        if (matDummyRow.getTxnTypeId () ==  null) {
            matDummyRow.setTxnTypeId ((Number)row.getAttribute ("TransactionTypeId"));
        }
        if (matDummyRow.getOrganizationId () ==  null) {
            matDummyRow.setOrganizationId ((Number)row.getAttribute ("OrganizationId"));
        }
        matDummyRow.setRestrictLocator ((Number)row.getAttribute ("RestrictLocatorsCode"));
        matDummyRow.setLocatorControlCode ((Number)row.getAttribute ("LocationControlCode"));
        matDummyRow.setLotControlCode ((Number)row.getAttribute ("LotControlCode"));
        matDummyRow.setRevisionControlCode ((Number)row.getAttribute ("RevisionQtyControlCode"));
        matDummyRow.setSerialControlCode ((Number)row.getAttribute ("SerialNumberControlCode"));
        matDummyRow.setRestrictSubinventory ((Number)row.getAttribute ("RestrictSubinventoriesCode"));
    }

    /**
    * save the edited material line back to the material line table
    */
    public void updateMatLine() {

        Number matTableLineIdValue = null;
        // With no MatDbfLineID stored, a null id reaches saveMatLine, which then adds a new line
        // instead of updating one.
        Object txnValue = getOADBTransaction().getValue("MatDbfLineID");
        if (txnValue != null) {
            matTableLineIdValue = (Number)txnValue;
        }
        saveMatLine(matTableLineIdValue);

    }

    /**Container's getter for ReadOnlyStatusVO1
     */
    public ReadOnlyStatusVOImpl getReadOnlyStatusVO1() {
        return (ReadOnlyStatusVOImpl)findViewObject("ReadOnlyStatusVO1");
    }

    public Boolean ifStatusReadOnly () {

        // FALSE when the view object or the taskAssignmentId transaction value is absent.
        // Otherwise the closed-or-schedulable query runs for the assignment, and a ReadOnlyTask of
        // Y on its first row gives TRUE.
        Boolean isReadOnly = Boolean.FALSE;
        Number taskAssignmentId = (Number)getOADBTransaction().getValue("taskAssignmentId");
        ReadOnlyStatusVOImpl vo = getReadOnlyStatusVO1();
        if (vo == null || taskAssignmentId == null) {
            return isReadOnly;
        }
        vo.executeIfClosedOrSchedulable (taskAssignmentId);
        Row row = vo.first ();
        String isStatusReadOnly = null;
        if (row != null) {
            isStatusReadOnly =(String)row.getAttribute ("ReadOnlyTask");
            if ("Y".equals(isStatusReadOnly)) {
                isReadOnly = Boolean.TRUE;
            }
        }
        return isReadOnly;
    } // end of public Boolean ifStatusReadOnly ()

    public Boolean ifAssignmentReadOnly(){
         Boolean isReadOnly = Boolean.FALSE;
         // Parses the status id text back into a Number. A parse failure is ignored and leaves the
         // id null, which yields FALSE.
         String assignmentStatus = getAssignmentStatus ();
         Number assignmentStatusId = null;
         if (assignmentStatus != null) {
             try {
                assignmentStatusId = new Number(assignmentStatus);
                } catch (Exception e) {
                }
         }

        ReadOnlyStatusVOImpl vo = getReadOnlyStatusVO1();
        if (vo != null && assignmentStatusId != null) {
            // Binds the same view object by status id instead of by assignment, and reads the same
            // ReadOnlyTask flag.
            vo.initQuery(assignmentStatusId);
            Row row = vo.first ();
            String isStatusReadOnly = null;
            if (row != null) {
                isStatusReadOnly =(String) row.getAttribute ("ReadOnlyTask");
                if ("Y".equals(isStatusReadOnly)) {
                    isReadOnly = Boolean.TRUE;
                }
            }
        }
        return isReadOnly;
    } //End of if AssignmentReadOnly ()

    }
