/*
 * Backs parts screens for a task and task assignment. It queries part status rows, finds the
 * single requirement header id, decides whether parts may be ordered, and deletes a requirement
 * detail, line or header. Most queries run through view instances looked up by name. Each query
 * method replaces that view's where clause before executing, so a shared view holds only the
 * latest call's filter. getReqHeaderId uses a prepared statement instead. deleteRequirement first
 * cancels a reservation or order line through wrapper APIs, then deletes from detail up to header,
 * and always ends by re-running initPartsStatusQuery with ids read from the transaction.
 */
package oracle.apps.csf.portal.task.server;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.apps.csp.portal.order.server.RqmtFullVOImpl;
import oracle.apps.csp.portal.order.server.RqmtFullVORowImpl;
import oracle.apps.csp.portal.order.server.RqmtLineDetailsVOImpl;
import oracle.apps.csp.portal.wrappers.CspReqLineDetailsPkg;
import oracle.apps.csp.portal.wrappers.CspRequirementHeadersPkg;
import oracle.apps.csp.portal.wrappers.CspRequirementLinesPkg;
import oracle.apps.csp.portal.wrappers.CspSchIntPvt;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAExceptionUtils;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;
import oracle.jbo.Row;
import oracle.jbo.RowIterator;
import oracle.jdbc.OraclePreparedStatement;

public class PartsDetailAMImpl extends OAApplicationModuleImpl {    
    public static final String RCS_ID = "$Header: PartsDetailAMImpl.java 120.0.12020000.3 2013/03/25 08:27:09 rrajain noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");

  /**
   * This is the default constructor
   */
  public PartsDetailAMImpl() {
  }

  /**
   *
   * Container's getter for CsfPoPartsStatusVO1
   */
  public CsfPoPartsStatusVOImpl getCsfPoPartsStatusVO1()
  {
    // The name must match a view instance configured for this module. The getters below use the
    // same lookup.
    return (CsfPoPartsStatusVOImpl)findViewObject("CsfPoPartsStatusVO1");
  }


  /**
   * Queries the parts status for the given task and task assignment.
   * @param taskAssignmentId -current taskAssignmentId
   * @param taskId -current taskId
   */
  public void initPartsStatusQuery(String taskAssignmentId, String taskId) {

    //seting up taskAssignmentId for passing to WhereClause
     oracle.jbo.domain.Number currentTaskAssignmentId = null;
     oracle.jbo.domain.Number currentTaskId           = null;
     
    OAViewObject vo = getCsfPoPartsStatusVO1();
    try
      {
         // A null assignment id becomes -1. Through the nvl in the where clause, the query then
         // selects rows whose task_assignment_id is null.
         if (taskAssignmentId==null)
          {
              taskAssignmentId ="-1";
          }
         // A parse failure is caught and ignored. Any id not yet parsed stays null and is bound as
         // null below.
         currentTaskAssignmentId  = new oracle.jbo.domain.Number(taskAssignmentId);
         currentTaskId  = new oracle.jbo.domain.Number(taskId);
      }
    catch (Exception E1)
      {
    
      }

     Vector varrWhereClauseParam = new Vector(3);
     // The assignment id is bound twice: :1 is the nvl default and :2 the compared value. For
     // example, nvl(task_assignment_id, 42) = 42 matches rows with assignment 42 and rows with no
     // assignment.
     varrWhereClauseParam.addElement(currentTaskAssignmentId);
     varrWhereClauseParam.addElement(currentTaskAssignmentId);
     varrWhereClauseParam.addElement(currentTaskId);
     
     Object[] objarrWhereClauseParam = new Object[varrWhereClauseParam.size()];
     varrWhereClauseParam.copyInto(objarrWhereClauseParam);
     
     // This replaces any earlier where clause on the shared view, so each call fully redefines the
     // filter, including the call at the end of deleteRequirement.
     vo.setWhereClause("nvl(task_assignment_id,:1)"+" =:2"+
                       "  and task_id =:3");
    vo.setWhereClauseParams(objarrWhereClauseParam);
    vo.executeQuery();

  }

  /**
   * Container's getter for CsfPoUpdateTasksVO1
   */
  public CsfPoUpdateTasksVOImpl getCsfPoUpdateTasksVO1()
  {
    return (CsfPoUpdateTasksVOImpl)findViewObject("CsfPoUpdateTasksVO1");
  }

  /**
   * Container's getter for RqmtFullVO1
   */
  public RqmtFullVOImpl getRqmtFullVO1()
  {
    return (RqmtFullVOImpl)findViewObject("RqmtFullVO1");
  }

  /**
   * Container's getter for RqmtLineDetailsVO1
   */
  public RqmtLineDetailsVOImpl getRqmtLineDetailsVO1()
  {
    return (RqmtLineDetailsVOImpl)findViewObject("RqmtLineDetailsVO1");
  }

  /**
   * Container's getter for CsfPoAllowPartsOrder1
   */
  public OAViewObjectImpl getCsfPoAllowPartsOrder1() {
    return (OAViewObjectImpl)findViewObject("CsfPoAllowPartsOrder1");
  }


  
  /**
   * Starts the Business Components tester for this module with the PartsDetailAMLocal
   * configuration.
   */
  public static void main(String[] args) {
    launchTester("oracle.apps.csf.portal.task.server", /* package name */
                 "PartsDetailAMLocal"); /* configuration name */
  }


  /**
   *This method attempts to delete the requirement.
   */
  public void deleteRequirement(String requirement_header_id, String requirement_line_id,
                                String rqmt_line_details_id, String order_line_id,
                                String source_type)
  {

    int iRqmtDetailsCount = 0;
    int iReqHeaderCount = 0;
    RowIterator rltRqmtLines;
    oracle.jbo.domain.Number iRqmtLineId = null;
    oracle.jbo.domain.Number iRqmtHeaderId = null;
    oracle.jbo.domain.Number iOrderLineId = null;
    oracle.jbo.domain.Number iRqmtLineDetailId = null;
    // Set to 1 only when there is no detail to cancel or the cancel call returned status S. The
    // deletes below run only in that case.
    int proceed = 0;
    // One-element arrays serve as out parameters; the wrapper calls fill them with the status,
    // message text and message count read below.
    String [] v_return_status = new String[1];
    oracle.jbo.domain.Number [] x_msg_count = new oracle.jbo.domain.Number[1];
    String [] v_msg_data = new String[1];

    try
    {
       // Parsed in this order. The first text that fails to parse leaves that id and every later
       // one null, and the error is ignored.
       iRqmtLineId = new oracle.jbo.domain.Number(requirement_line_id);
       iRqmtHeaderId = new oracle.jbo.domain.Number(requirement_header_id);
       iOrderLineId = new oracle.jbo.domain.Number(order_line_id);
       iRqmtLineDetailId = new oracle.jbo.domain.Number(rqmt_line_details_id);
    }
    catch (Exception e1) {
    }


   // if delete, cancel reservation or cancel order
    if("".equals(rqmt_line_details_id) || rqmt_line_details_id == null)
    {
      // With no detail id there is nothing to cancel, so the deletes go ahead directly.
      proceed =1;
    }
    else  if (!"".equals(rqmt_line_details_id) && "RES".equals(source_type))
     {
        try
        {

        //Call Wrapper API CancelReservation
          CspSchIntPvt.cancelReservation(getOADBTransaction(),iOrderLineId,v_return_status,v_msg_data,x_msg_count);
          // Any status other than S leaves proceed at 0. Nothing in the loop body changes
          // x_msg_count, so the loop can be left only by an exception, such as one from
          // checkErrors. A count of 0 skips the loop, and the method goes straight to the refresh.
          if (!"S".equals(v_return_status[0]))
          {
            for(;x_msg_count[0].intValue() > 0; )
            {
                OAExceptionUtils.checkErrors
                (getOADBTransaction(),x_msg_count[0].intValue(),v_return_status[0], v_msg_data[0]);
            }
          }
          else
          {
            proceed=1;
          }
        }
        catch (SQLException e1)
       {
         throw OAException.wrapperException(e1);
       }
     }
    else if (!"".equals(rqmt_line_details_id) && "IO".equals(source_type))
     {
        try
        {
        //Call CancelOrderLine with the cancel reason from the profile
          String cancellationReasonCode = getOADBTransaction().getProfile("CSP_CANCEL_REASON");
          // The reason code comes from the CSP_CANCEL_REASON profile. Unlike cancelReservation,
          // this call takes the message count before the message data.
          CspSchIntPvt.cancelOrderLine(getOADBTransaction(),iOrderLineId,
                                              cancellationReasonCode,
                                              v_return_status,x_msg_count, v_msg_data);
          if (!"S".equals(v_return_status[0]))
          {
            for(;x_msg_count[0].intValue() > 0; )
            {
                OAExceptionUtils.checkErrors
                (getOADBTransaction(),x_msg_count[0].intValue(),v_return_status[0], v_msg_data[0]);
            }
          }
          else
          {
              proceed=1;
          }
        }
        catch (SQLException e1)
       {
         throw OAException.wrapperException(e1);
       }
     }

    // A detail id with a source type other than RES or IO arrives here with proceed 0. Nothing is
    // deleted, and only the refresh at the end runs.
    if (proceed == 1)
    {
      if (!"".equals(rqmt_line_details_id) && (rqmt_line_details_id != null))
      {

        //Delete Requirement Line Details
          RqmtLineDetailsVOImpl viRqmtLineDetails= getRqmtLineDetailsVO1();
          // Re-filters the shared details view to every detail of the line, so the loop counts all
          // of the line's detail rows.
          viRqmtLineDetails.setWhereClause("REQUIREMENT_LINE_ID= :1");
          viRqmtLineDetails.setWhereClauseParam(0,iRqmtLineId);
          viRqmtLineDetails.executeQuery();

          iRqmtDetailsCount =0;
          // Positions the iterator before the first row so that hasNext and next walk the whole
          // result.
          viRqmtLineDetails.reset();

          while (viRqmtLineDetails.hasNext())
          {
          // Every detail is counted, including the one being deleted, so a count of 1 means the
          // deleted detail was the line's only detail.
          iRqmtDetailsCount = iRqmtDetailsCount +1;
          viRqmtLineDetails.next();
          // The match compares text, so the id passed in must have the form that toString gives,
          // for example "501" rather than "0501".
          if (rqmt_line_details_id.equals(viRqmtLineDetails.getCurrentRow().getAttribute("ReqLineDetailId").toString())) {
            try{
                  CspReqLineDetailsPkg.deleteRow(getOADBTransaction(),iRqmtLineDetailId);
              } catch (SQLException e1){ throw OAException.wrapperException(e1); }
              }
        }
      }

          // The line is deleted when no detail id was parsed or when the line had exactly one
          // detail. For example, a line with details 501 and 502 keeps its line after 501 is
          // deleted, because the count is 2.
          if (iRqmtLineDetailId == null || iRqmtDetailsCount ==1){


            RqmtFullVOImpl viRqmtHeader = getRqmtFullVO1();
            // Filters to the one header by putting its id directly into the clause text; the where
            // clause is replaced as before.
            viRqmtHeader.setWhereClause("REQUIREMENT_HEADER_ID = "+iRqmtHeaderId);
            viRqmtHeader.executeQuery();
            viRqmtHeader.reset();

            // Set once before the outer loop, so it counts line rows across every header row
            // fetched. With one header, that is the header's line count.
            iReqHeaderCount =0;

            //Delete Requirement Line
            while (viRqmtHeader.hasNext()) {
              viRqmtHeader.next();
              RqmtFullVORowImpl row = (RqmtFullVORowImpl)viRqmtHeader.getCurrentRow();
              rltRqmtLines = row.getRqmtLinesFullVO();
              while (rltRqmtLines.hasNext()) {
                // The line being deleted is counted too, so a count of 1 means it was the header's
                // last line.
                iReqHeaderCount = iReqHeaderCount + 1;
                Row viRqmtLines = rltRqmtLines.next();
                if (requirement_line_id.equals(viRqmtLines.getAttribute("RequirementLineId").toString())) {
                  try {
                    CspRequirementLinesPkg.deleteRow(getOADBTransaction(),iRqmtLineId);
                  } catch (SQLException e1){ throw OAException.wrapperException(e1); }
                      }
                  }
                if (iReqHeaderCount ==1){

                    //Delete Requirement Header
                    try {
                        CspRequirementHeadersPkg.deleteRow(getOADBTransaction(),iRqmtHeaderId);
                      } catch (SQLException e1){
                        throw OAException.wrapperException(e1);
                      }
                    }
                  }
                }
              }

              // Runs whether or not anything was deleted. The ids are read from the transaction
              // under these keys, so other code must have stored them as strings.
              initPartsStatusQuery ((String)getOADBTransaction().getValue("CsfPoUpdateTaskAssignmentId"),
                                   (String)getOADBTransaction().getValue("CsfPoUpdateTaskId"));

            }
          

 /**
  * This method picks the requirement header from the requirement header table for the current taskId
  * and Task assignement id.
  */
  public java.lang.String  getReqHeaderId(String taskAssignmentId, String taskId){

    OraclePreparedStatement pstmt = null;
    ResultSet rs = null;
    String sReqHeaderId = null;
     oracle.jbo.domain.Number nAssignmentId = null;
     oracle.jbo.domain.Number nTaskId = null;
     
    // If either id is null, the method returns null without querying.
    if  ((taskAssignmentId != null) && (taskId != null))
     {
      // The bind order puts task first and assignment second, matching the setNUMBER indices
      // below.
      String sSql ="select requirement_header_id from csp_requirement_headers"+ " where task_id = :1 " + " and task_assignment_id = :2";
     try 
        {   
            nAssignmentId = new oracle.jbo.domain.Number(taskAssignmentId);
            nTaskId = new oracle.jbo.domain.Number(taskId);
            
            pstmt=(OraclePreparedStatement)(getOADBTransaction().createPreparedStatement(sSql, 1));
            pstmt.setNUMBER(1,nTaskId);
            pstmt.setNUMBER(2,nAssignmentId);
             
            int count = 0;
             
            rs = pstmt.executeQuery();
            
            // The header id is taken only when exactly one row matches. With one row, count
            // becomes 1 and the id is read. A second row makes count 2, which ends the loop. With
            // no rows, count stays 0 and the result stays null.
            while (rs.next()== true  && ++count <=1 )
             {
               sReqHeaderId = rs.getString(1);
             }
            // Two or more matching rows mean there is no single header, so null is returned.
            if (count >1){
              sReqHeaderId = null;
            }
            
       }
       catch(Exception e1){
           // Any failure, including an id that does not parse, is rethrown wrapped in an
           // OAException.
           throw OAException.wrapperException(e1);
           
       }
         finally{       
       // Closes the result set and statement even after an error. Close errors are ignored, so
       // they never replace the result or the original exception.
       try{
          if (rs != null)
          {
             rs.close();
          }
          if (pstmt != null)
          {
             pstmt.close();
          }
        }
        catch(Exception e1){

        }
      }
    }

    return  sReqHeaderId;
     }
     
   /**
    * Returns "N" when parts may not be ordered for the task, otherwise "Y".
    */
   public String isCreateOrderButtonEnabled(String taskAssignmentId, String taskId){

           // Stays "Y" unless one of the two checks below finds a reason to block ordering. Empty
           // query results keep it "Y".
           String sAllowPartsOrder = "Y";
           oracle.jbo.domain.Number nTaskId = null;
           oracle.jbo.domain.Number nAssignmentId = null;
           // A parse failure is ignored, and any unparsed id is then bound as null.
           try {
             nTaskId = new oracle.jbo.domain.Number(taskId);
             nAssignmentId = new oracle.jbo.domain.Number(taskAssignmentId);
           }
           catch (Exception E1)
             {

             }
           //check whether parts ordering is allowed for the taskId
           OAViewObjectImpl allowPartsOrderVO = getCsfPoAllowPartsOrder1();
           // Replaces the where clause on the shared view; only the first returned row is
           // examined.
           allowPartsOrderVO.setWhereClause("TASK_ID = :1");
           allowPartsOrderVO.setWhereClauseParam(0,nTaskId);
           allowPartsOrderVO.executeQuery();
           if (allowPartsOrderVO.hasNext()){
             allowPartsOrderVO.next();
             // Only an exact "N" disables ordering; any other value keeps "Y".
             if("N".equals(allowPartsOrderVO.getCurrentRow().getAttribute("AllowPartsOrder").toString())){
               sAllowPartsOrder = "N";
             }
           }

           //check if the task is non schedulable
           if("Y".equals(sAllowPartsOrder))
           {
             // This second check runs only when the first did not already disable ordering.
             CsfPoUpdateTasksVOImpl csfPoUpdateTasksVO1= getCsfPoUpdateTasksVO1();
             csfPoUpdateTasksVO1.setWhereClause("task_id =:1 and task_assignment_id =:2");
             csfPoUpdateTasksVO1.setWhereClauseParam(0,nTaskId);
             csfPoUpdateTasksVO1.setWhereClauseParam(1,nAssignmentId);
             csfPoUpdateTasksVO1.executeQuery();
             if(csfPoUpdateTasksVO1.hasNext())
             {
               // Takes the first row only, even if the task and assignment match several rows.
               CsfPoUpdateTasksVORowImpl partsVORow = (CsfPoUpdateTasksVORowImpl)csfPoUpdateTasksVO1.first();
               if(partsVORow!=null)
               {
                 // A schedulable flag of "nonSchedulable" also disables ordering.
                 if("nonSchedulable".equals(partsVORow.getSchedulableFlag())){
                   sAllowPartsOrder = "N";
                 }
               }
             }
           }
           return sAllowPartsOrder;
   }
   

}
