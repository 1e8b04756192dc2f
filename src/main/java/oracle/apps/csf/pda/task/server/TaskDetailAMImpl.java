/*
 * Application module behind a task assignment detail view: it runs the view object queries for one
 * assignment and reads single values back from their first rows. populateData starts the task
 * detail query, then notes, parts requirements, service request, contract header and contract
 * detail, in that order. The contract steps also leave a CONTRACT_FOUND flag in the transaction's
 * value map, and getTaskSrIds keeps taskId and incidentId there for later calls. Most
 * query-starting methods run only when their view object is not yet prepared, so the ids from the
 * first call stay in force. rollback and apply end the transaction.
 */
package oracle.apps.csf.pda.task.server;

import java.io.Serializable;

import oracle.apps.csf.pda.common.server.SwitchDateFormatVOImpl;
import oracle.apps.csf.pda.common.util.Utilities;
import oracle.apps.csf.pda.contract.server.ContractDetailsVOImpl;
import oracle.apps.csf.pda.contract.server.ContractHeaderVOImpl;
import oracle.apps.csf.pda.contract.server.ContractHeaderVORowImpl;
import oracle.apps.csf.pda.notes.server.NotesEOVOImpl;
import oracle.apps.csf.pda.request.server.SrDetailsEOVOImpl;
import oracle.apps.csf.pda.request.server.SrDetailsEOVORowImpl;
import oracle.apps.csf.pda.spares.server.PartsRequirementsVOImpl;
import oracle.apps.fnd.common.MessageToken;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.jbo.Row;
import oracle.jbo.Transaction;
import oracle.jbo.domain.Number;

public class TaskDetailAMImpl extends OAApplicationModuleImpl
{
  public static final String RCS_ID="$Header: TaskDetailAMImpl.java 120.1 2005/09/02 15:06 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.task.server");


  public TaskDetailAMImpl()
  {
  }


 /**
  * findViewObject returns null when no instance of that name is in the module's data model, which
  * is why callers test the result before use.
  */
 public TaskDetailVOImpl getTaskDetailVO1()
  {
    return (TaskDetailVOImpl)findViewObject("TaskDetailVO1");
  }


 /**
  * Loads all data for one assignment; taskId and incidentId would usually come from getTaskSrIds.
  * Any failure, including a missing view object, leaves through the outer catch as a wrapped
  * OAException.
  */
 public void populateData(Number taskAssignmentId, Number taskId, Number incidentId)
{
  try
  {

   TaskDetailVOImpl vo = getTaskDetailVO1();
   // A missing instance is raised as a severe OAException tied to this module rather than failing
   // later with a null dereference.
   if(vo == null)
   {
     MessageToken[] tokens = { new MessageToken("OBJECT_NAME","TaskDetailVOImpl" )} ;
     OAException mesg = new OAException("View Object not found", OAException.SEVERE );
     mesg.setApplicationModule(this);
     throw mesg;
   }


   try
    {
      // The query is bound only once; if the view object is already prepared, the new ids are
      // ignored and the earlier rows remain.
      if(!vo.isPreparedForExecution())
       {
          vo.initQuery(taskAssignmentId, taskId, incidentId);
       }
     }
   catch(Exception sqlx)
    {
      throw OAException.wrapperException(sqlx);
    }

    // initContractDetail reads the rows of the contract header view object, so it must come after
    // initContractHeader has bound the incident id.
    try {
      initNotes( incidentId, taskId);
      initRequirements( taskId);
      initRequest( incidentId, taskId);
      initContractHeader(incidentId);
      initContractDetail();
    } catch(Exception sqlx) {
      throw OAException.wrapperException(sqlx);
    }

 }
 catch(Exception sqlx)
 {
   throw OAException.wrapperException(sqlx);
 }

}

  /**
   * Starts the framework's tester for this package with the TaskDetailAMLocal configuration.
   */
  public static void main(String[] args)
  {
    launchTester("oracle.apps.csf.pda.task.server", "TaskDetailAMLocal");
  }

  /**
   * Container's getter for ReadOnlyStatusVO1
   */
  public ReadOnlyStatusVOImpl getReadOnlyStatusVO1()
  {
    return (ReadOnlyStatusVOImpl)findViewObject("ReadOnlyStatusVO1");
  }


  /**
   * Binds the assignment id into the read-only status query unless that view object is already
   * prepared; checkReadOnlyStatus reads the same view object.
   */
  public void initReadOnlyStatus(Number taskAssignmentId)
  {
    ReadOnlyStatusVOImpl vo = getReadOnlyStatusVO1();
    if(vo == null)
    {
      MessageToken[] tokens = { new MessageToken("OBJECT_NAME","ReadOnlyStatusVOImpl" )} ;
      OAException mesg = new OAException("View Object not found", OAException.SEVERE );
      mesg.setApplicationModule(this);
      throw mesg;
    }

   try
   {
      if(!vo.isPreparedForExecution())
      {
        vo.initQuery(taskAssignmentId);

      }
   }
   catch(Exception sqlx)
   {
     throw OAException.wrapperException(sqlx);
   }
  }
  /**
   * Binds the task id into the parts requirements query; noRequirements later looks at this
   * result.
   */
  public void initRequirements(Number taskId)
  {
    PartsRequirementsVOImpl vo = getPartsRequirementsVO1();
    if(vo == null)
    {
      MessageToken[] tokens = {new MessageToken("OBJECT_NAME", "PartsRequirementsVOImpl")};
      OAException mesg =  new OAException("View Object not found", OAException.SEVERE );
      mesg.setApplicationModule(this);
      throw mesg;
    }


    try
    {
      if(!vo.isPreparedForExecution())
      {
        vo.initQuery(taskId );
      }
    }
    catch(Exception sqlx)
    {
      throw OAException.wrapperException(sqlx);
    }
  }

  /**
   * Prepares the service request details that getItemNumber and getItemInstance read.
   */
  public void initRequest(Number incidentId, Number taskId)
  {
    SrDetailsEOVOImpl vo = getSrDetailsEOVO1();
    if(vo == null)
    {
      MessageToken[] tokens = {new MessageToken("OBJECT_NAME", "SrDetailsEOVOImpl")};
      OAException mesg =  new OAException("View Object not found", OAException.SEVERE );
      mesg.setApplicationModule(this);
      throw mesg;
    }


    try
    {
      if(!vo.isPreparedForExecution())
      {
        vo.initSrDetails(incidentId, taskId);
      }
    }
    catch(Exception sqlx)
    {
      throw OAException.wrapperException(sqlx);
    }
  }


  /**
   * Adds one blank row to the submit view object so that getFunctionSelected has a row whose
   * FunctionName can be set.
   */
  public void createDummyList()
 {
   DummyListSubmitVOImpl vo = getDummyListSubmitVO1();

    if(vo == null)
    {
      MessageToken[] tokens = { new MessageToken("OBJECT_NAME","DummyListSubmitVOImpl")} ;
      OAException mesg = new OAException("View Object not found", OAException.SEVERE );
      mesg.setApplicationModule(this);
      throw mesg;
    }

   try
    {
      // A maximum fetch size of zero keeps rows from being fetched from the database, so the
      // inserted row is the one present.
      vo.setMaxFetchSize(0);
      Row row = vo.createRow();
      vo.insertRow(row);
    }
    catch(Exception sqlx)
    {
      throw OAException.wrapperException(sqlx);
    }
 }


 /**
  * Rolls back only when there are pending changes, so calling it on a clean transaction does
  * nothing.
  */
 public void rollback()
 {
    Transaction tnx = getTransaction();
    if (tnx.isDirty())
      tnx.rollback();
 }

 /**
  * Commits every pending change in the module's transaction.
  */
 public void apply()
 {
    getTransaction().commit();
 }



 public TaskSrVOImpl getTaskSrVO1()
 {
  return (TaskSrVOImpl)findViewObject("TaskSrVO1");
 }



  /**
   * Returns {taskId, incidentId}, taken from the transaction's value map when both are there,
   * otherwise from the first TaskSrVO row for the assignment. Example: taskId 10 cached and
   * incidentId missing, with the row holding 12 and 55, returns {12, 55}; the map keeps 10 and
   * gains 55.
   */
  public Number[] getTaskSrIds( Number taskAssignmentId )
  {
    Number[] taskSrList= new Number[2];
    Number taskId = (Number)getOADBTransaction().getValue("taskId");
    Number incidentId = (Number)getOADBTransaction().getValue("incidentId");

    // One missing value is enough to query both from the database.
    if((taskId == null) || (incidentId == null))
    {
        TaskSrVOImpl vo = getTaskSrVO1();
        if(vo == null)
        {
          MessageToken[] tokens = { new MessageToken("OBJECT_NAME","TaskSrVOImpl" )} ;
          OAException mesg = new OAException("View Object not found", OAException.SEVERE );
          mesg.setApplicationModule(this);
          throw mesg;
        }

        try
        {
          if(!vo.isPreparedForExecution())
          {
            vo.initQuery(taskAssignmentId);

          }

        vo.getRowCount();
        Row first = vo.first();
        // No row for the assignment is raised as a severe error that names the assignment id.
        if(first == null)
        {
          MessageToken[] tokens = { new MessageToken("OBJECT_NAME","TaskSrVOImpl" ) } ;
          String msg = "Task and Incidents not found for task Assignment  "+ taskAssignmentId;
          OAException mesg = new OAException(msg, OAException.SEVERE );
          mesg.setApplicationModule(this);
          throw mesg;
        }

        taskId = (oracle.jbo.domain.Number)first.getAttribute("TaskId");
        incidentId = (oracle.jbo.domain.Number) first.getAttribute("IncidentId");
        }
        catch(Exception sqlx)
        {
          throw OAException.wrapperException(sqlx);
        }

    }

    taskSrList[0] = taskId;
    taskSrList[1] = incidentId;

    // Each value is stored only if the map has none yet and the resolved value is non-null, so a
    // value already cached is never replaced.
    if (((Number)(getOADBTransaction().getValue("taskId")) == null) && (taskSrList[0]!=null))
      getOADBTransaction().putValue("taskId", taskSrList[0]);
    if ((Number)(getOADBTransaction().getValue("incidentId")) == null && (taskSrList[1]!=null) )
      getOADBTransaction().putValue("incidentId", taskSrList[1]);

    return taskSrList;


 }

/**
 * Container's getter for PartsRequirementsVO1
 */
 public PartsRequirementsVOImpl getPartsRequirementsVO1()
 {
   return (PartsRequirementsVOImpl)findViewObject("PartsRequirementsVO1");
 }

  /**
   * Reads TaskNumber from the first task detail row; populateData must have run first, and any
   * exception on the way, such as one from a missing row, is rethrown wrapped.
   */
  public String getTaskNumber()
  {
    String taskNumber = null;
    try
    {
      Row row = getTaskDetailVO1().first();
      taskNumber=(String)row.getAttribute("TaskNumber");
      }
    catch(Exception exc)
    {
      throw OAException.wrapperException(exc);
    }
    return taskNumber;
  }

  public String getTaskDescription()
  {
    String description = null;
    try
    {
      Row row = getTaskDetailVO1().first();
      description=(String)row.getAttribute("TaskDescription");
      }
    catch(Exception exc)
    {
      throw OAException.wrapperException(exc);
    }
    return description;
  }

/**
 * Same pattern as getTaskNumber, for the AssignmentStatusId column.
 */
public Number getAssignmentStatusId()
{
   Number assignmentStatusId = null;
   try
   {
      Row row = getTaskDetailVO1().first();
      assignmentStatusId=(Number)row.getAttribute("AssignmentStatusId");

   }
   catch(Exception exc)
   {
     throw OAException.wrapperException(exc);
   }

   return assignmentStatusId;
 }



 /**
  * Returns the ReadOnlyTask value of the first status row, or null when the query yields no row.
  */
 public String checkReadOnlyStatus(Number taskAssignmentId)
 {
  String readOnlyFlag = null;
   try
    {
       ReadOnlyStatusVOImpl readOnlyStatusVO = getReadOnlyStatusVO1();
       if(readOnlyStatusVO == null)
       {
          MessageToken[] tokens = { new MessageToken("OBJECT_NAME","ReadOnlyStatusVOImpl" )} ;
          OAException mesg = new OAException("View Object not found", OAException.SEVERE );
          mesg.setApplicationModule(this);
          throw mesg;
       }


      // Executes with the given assignment id only if the view object is closed or due to run, so
      // a query that is already open is reused.
      readOnlyStatusVO.executeIfClosedOrSchedulable(taskAssignmentId);

      Row testRow = readOnlyStatusVO.first();
      if(testRow != null)
        readOnlyFlag = (String) testRow.getAttribute("ReadOnlyTask");
    }
    catch(Exception exc)
    {
      throw OAException.wrapperException(exc);
    }

     return readOnlyFlag;
  }

  /**
   * TRUE when the current range of the parts requirements view object holds no rows after moving
   * to the first row, FALSE otherwise; initRequirements is expected to have run.
   */
  public Boolean noRequirements()
  {
    PartsRequirementsVOImpl vo = getPartsRequirementsVO1();
    vo.first();
    Row prs[] = vo.getAllRowsInRange();
    if(prs.length > 0)
      return Boolean.FALSE;
    return Boolean.TRUE;
  }

/**
 * Same check as noRequirements, applied to the notes view object.
 */
public Boolean noNotes()
{

    NotesEOVOImpl vo = getNotesEOVO1();
    vo.first();
    Row notes[] = vo.getAllRowsInRange();
    if(notes.length > 0)
      return Boolean.FALSE;    
    return Boolean.TRUE;
}

 /**
  * Container's getter for DummyListSubmitVO1
  */
 public DummyListSubmitVOImpl getDummyListSubmitVO1()
 {
   return (DummyListSubmitVOImpl)findViewObject("DummyListSubmitVO1");
 }

 /**
  * Returns FunctionName from the row added by createDummyList, or null when no row exists.
  */
 public String getFunctionSelected()
 {
  String func = null;
    try
    {
      DummyListSubmitVOImpl vo = getDummyListSubmitVO1();
      Row first = vo.first();

      if(first != null)
        func = (String)(first.getAttribute("FunctionName"));
    }
    catch(Exception sqlx)
    {
      throw OAException.wrapperException(sqlx);
    }
     return func;
 }



/**
 * Binds copies of the incident and task ids into the notes query, in that order.
 */
public void initNotes(Number incidentId, Number taskId)
{
  NotesEOVOImpl vo = getNotesEOVO1();
  if(vo == null)
  {
    MessageToken[] tokens = { new MessageToken("OBJECT_NAME","NotesEOVOImpl" )} ;
    OAException mesg =  new OAException("View Object not found", OAException.SEVERE );
    mesg.setApplicationModule(this);
    throw mesg;
  }

  try
  {
      if(!vo.isPreparedForExecution())
      {
        vo.initQuery(new Number(incidentId), new Number(taskId));
       }
   }
   catch(Exception sqlx)
   {
      throw OAException.wrapperException(sqlx);
   }
}

    /**
     * Container's getter for NotesEOVO1
     */
    public NotesEOVOImpl getNotesEOVO1()
    {
        return (NotesEOVOImpl)findViewObject("NotesEOVO1");
    }

/**
 * Binds the incident id into the contract header query; initContractDetail and getContractDate
 * depend on its rows.
 */
public void initContractHeader(Number incidentId)
{
  ContractHeaderVOImpl vo = getContractHeaderVO1();
  if(vo == null)
  {
    MessageToken[] tokens = { new MessageToken("OBJECT_NAME","ContractHeaderVOImpl" )} ;
    OAException mesg =  new OAException("View Object not found", OAException.SEVERE );
    mesg.setApplicationModule(this);
    throw mesg;
  }
   try
   {
       if(!vo.isPreparedForExecution())
        { vo.initQuery(new Number(incidentId)); }
   }
   catch(Exception sqlx)
   {
          throw OAException.wrapperException(sqlx);
   }
}
    /**
     * Container's getter for ContractHeaderVO1
     */
    public ContractHeaderVOImpl getContractHeaderVO1()
    {
        return (ContractHeaderVOImpl)findViewObject("ContractHeaderVO1");
    }


    public ContractDetailsVOImpl getContractDetailsVO1()
    {
        return (ContractDetailsVOImpl)findViewObject("ContractDetailsVO1");
    }
    /**
     * Stores "TRUE" or "FALSE" under CONTRACT_FOUND according to whether the header query has
     * rows, and in the first case prepares contract details from the first header row.
     */
    public void initContractDetail()
    {
       ContractHeaderVOImpl vo = getContractHeaderVO1();

        if(vo == null)
        {
          MessageToken[] tokens = { new MessageToken("OBJECT_NAME","ContractHeaderVOImpl" )} ;
          OAException mesg =  new OAException("View Object not found", OAException.SEVERE );
          mesg.setApplicationModule(this);
          throw mesg;
        }
         if (vo.getRowCount() > 0){

          getOADBTransaction().putValue("CONTRACT_FOUND", "TRUE");
          Row vocrow = vo.first();

          ContractDetailsVOImpl vo2 = getContractDetailsVO1();

          if(vo2 == null)
          {
            MessageToken[] tokens = { new MessageToken("OBJECT_NAME","ContractDetailsVOImpl" )} ;
            OAException mesg =  new OAException("View Object not found", OAException.SEVERE );
            mesg.setApplicationModule(this);
            throw mesg;
          }

          try
                {
                Number bpi = (Number) vocrow.getAttribute("BusinessProcessId");
                Number csi = (Number) vocrow.getAttribute("ContractServiceId");
                // The details query runs only when both ids from the header row are non-null and
                // the view object is not yet prepared; otherwise it stays unbound while the flag
                // still reads "TRUE".
                if (! vo2.isPreparedForExecution() && bpi != null && csi != null)
                 {
                  vo2.initQuery(bpi,csi);
                 }
                }
                catch(Exception sqlx)
                {
                      throw OAException.wrapperException(sqlx);
                }
       } else {
           getOADBTransaction().putValue("CONTRACT_FOUND", "FALSE");

       }
    }


    /**
     * Container's getter for SwitchDateFormatVO1
     */
    public SwitchDateFormatVOImpl getSwitchDateFormatVO1()
    {
        return (SwitchDateFormatVOImpl)findViewObject("SwitchDateFormatVO1");
    }




    /**
     * Converts the contract's resolve-by date from the entry format to the display format; returns
     * null when no contract row exists. With both profiles unset, "DD/MM/YYYY HH24:MI:SS" input
     * becomes "MM/DD/YYYY HH24:MI" output, dropping the seconds.
     */
    public String switchDateFormats()
    {
     String dateString = getContractDate();
     if (dateString == null)
      return null;

     String fromDateFormat = getOADBTransaction().getProfile("CSFWDATEFORMAT");

     if (fromDateFormat == null || "".equals(fromDateFormat))
      fromDateFormat = "DD/MM/YYYY";
     // A time part with seconds is appended to the input format, since the stored date string
     // carries hours, minutes and seconds.
     fromDateFormat = Utilities.getConcatenatedString(new Serializable[] {fromDateFormat, " HH24:MI:SS"});


     String toDateFormat = getOADBTransaction().getProfile("ICX_DATE_FORMAT_MASK");

     if (toDateFormat == null || "".equals(toDateFormat))
      toDateFormat = "MM/DD/YYYY";
     toDateFormat = Utilities.getConcatenatedString(new Serializable[] {toDateFormat, " HH24:MI"});

     SwitchDateFormatVOImpl vo = getSwitchDateFormatVO1();

     if(vo == null)
       {
          MessageToken[] tokens = { new MessageToken("OBJECT_NAME","SwitchDateFormatVOImpl" )} ;
          OAException mesg =  new OAException("View Object not found", OAException.SEVERE );
          mesg.setApplicationModule(this);
        throw mesg;
       }
       // The view object performs the conversion between the two format masks.
       return vo.getConvertedDate(dateString,fromDateFormat, toDateFormat);
    }

    /**
     * Returns the resolve-by date string of the first contract header row, or null when the header
     * query has no rows.
     */
    private String getContractDate()
    {

      ContractHeaderVOImpl vo = getContractHeaderVO1();

      if(vo == null)
        {
          MessageToken[] tokens = { new MessageToken("OBJECT_NAME","ContractHeaderVOImpl" )} ;
          OAException mesg =  new OAException("View Object not found", OAException.SEVERE );
          mesg.setApplicationModule(this);
         throw mesg;
       }

      if (vo.getRowCount() > 0){

       ContractHeaderVORowImpl vrow = (ContractHeaderVORowImpl) vo.first();
        return vrow.getResolveByDate();
       } else
        return null;
    }




    /**
     * Unlike the task getters, a missing view object or row yields null here instead of an
     * exception.
     */
    public String getItemNumber()
    {
     String itemName = null;
    try
    {
      SrDetailsEOVOImpl vo = getSrDetailsEOVO1();
      if(vo != null)
      {
        SrDetailsEOVORowImpl orow = (SrDetailsEOVORowImpl) vo.first();
        if(orow != null)
        itemName = orow.getItemName();
      }
    }
    catch(Exception sqlx)
    {
      throw OAException.wrapperException(sqlx);
    }
     return itemName;

    }




    /**
     * Same null handling as getItemNumber, for the instance number of the first service request
     * row.
     */
    public String getItemInstance()
    {
        String instanceNumber = null;
    try
    {
      SrDetailsEOVOImpl vo = getSrDetailsEOVO1();
      if(vo != null)
      {
        SrDetailsEOVORowImpl orow = (SrDetailsEOVORowImpl) vo.first();
        if(orow != null)
        instanceNumber = orow.getInstanceNumber();
      }
    }
    catch(Exception sqlx)
    {
      throw OAException.wrapperException(sqlx);
    }
      return instanceNumber;

    }


    /**
     * Container's getter for SrDetailsEOVO1
     */
    public SrDetailsEOVOImpl getSrDetailsEOVO1()
    {
        return (SrDetailsEOVOImpl)findViewObject("SrDetailsEOVO1");
    }
}
