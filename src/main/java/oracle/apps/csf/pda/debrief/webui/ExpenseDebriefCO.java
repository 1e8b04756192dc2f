/*
 * Drives the expense debrief page for one task assignment. processRequest rebuilds the page on
 * every render, and processFormRequest turns the submitted "event" parameter into
 * application-module calls and navigation. State between requests is kept in transaction values.
 * taskAssignmentId and backURL are restored when the request lacks them. SamePageEventExpense
 * keeps the current DummyExpense entry row instead of creating a blank one. UpdateExpense chooses
 * between the Add and Update buttons, and EXP_ERROR_EXIST reveals the error region. The business
 * process id that filters the expense type list comes from the LOV result, then the hidden field,
 * then the default for "EXPENSE".
 */
package oracle.apps.csf.pda.debrief.webui;

import java.io.Serializable;
import java.util.Hashtable;

import oracle.apps.csf.pda.common.util.Utilities;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OADataBoundValueViewObject;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAImageBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OAFormValueBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.layout.OARowLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageStyledTextBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;
import oracle.cabo.ui.data.BoundValue;
import oracle.cabo.ui.data.bind.ConcatBoundValue;
import oracle.cabo.ui.data.bind.FixedBoundValue;
import oracle.jbo.domain.Number;

public class ExpenseDebriefCO extends OAControllerImpl
{
  /**
   * Header string that RCS_ID_RECORDED registers with VersionInfo when the class loads.
   */
  public static final String RCS_ID = 
    "$Header: ExpenseDebriefCO.java 120.1 2005/09/01 17:06 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public ExpenseDebriefCO()
  {
  }

  /**
   * Any exception raised while building the page reaches the outer catch and is rethrown as an
   * OAException.
   */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
    try {
      super.processRequest(pageContext, webBean);
      OAApplicationModule am = pageContext.getApplicationModule(webBean);

      String event          = pageContext.getParameter("event");
      String taskAssignmentId  = pageContext.getParameter("taskAssignmentId");
      String returnUrl      = pageContext.getParameter("backURL");

      // A request without taskAssignmentId, such as a forward back to this page, falls back to the
      // transaction value; if that is also absent, toString throws and the outer catch wraps the
      // error.
      if (taskAssignmentId == null)
      {
          Number numTaskAssignmentId = (Number) pageContext.getTransactionValue("taskAssignmentId");
          taskAssignmentId = numTaskAssignmentId.toString();
      }
      // A request backURL is kept only when Utilities.isLocalUrl accepts it against the current
      // redirect URL; otherwise the earlier transaction value is reused, which is null on a first
      // visit without a URL.
      if (returnUrl == null || !Utilities.isLocalUrl(returnUrl, pageContext.getCurrentUrlForRedirect()))
      {
          returnUrl = (String) pageContext.getTransactionValue("backURL");
      }

      // new Number(String) throws on a non-numeric id, and the outer catch wraps it.
      pageContext.putTransactionValue("taskAssignmentId", new Number(taskAssignmentId)); // Put the taskassignmentId in the transaction so that RN may be re-created after "set Forward URL"
      pageContext.putTransactionValue("backURL", returnUrl);

      // call DebriefHeaderVO and set taskassignmentId to view criteria
      am.invokeMethod("initDebriefHeaderQuery");   

      // Create a return row in DebriefHeaderVO
      am.invokeMethod("createDebriefHeader");

      try
      {
          // A failure here is wrapped before the title and ids below are read.
          am.invokeMethod("initSr");  // Init SrHeader with current taskassignmentId
      }
      catch (Exception e)
      {
          throw OAException.wrapperException(e);
      }

      // Appends a space and the customer name to the title from the page definition, so "Expenses"
      // with customer "C1" becomes "Expenses C1".
      webBean.setAttributeValue("windowTitle",Utilities.getConcatenatedString(new Serializable[] {(String)webBean.getAttributeValue("windowTitle"), " ", (String)am.invokeMethod("getCustomerName")}));


      // Both ids feed the choice-list binding and initSrDetails; their getClass() calls at the
      // initSrDetails step need them to be non-null.
      Number incidentId = (Number) am.invokeMethod("getIncidentId");
      Number taskId = (Number) am.invokeMethod("getTaskId");

      Number businessProcessId = null;

      // On an LOV return, the DummyBPName selection is read from the session and the flag is set
      // so the entry row survives; an id that Number cannot parse leaves null, which lets the
      // fallbacks below run.
      if("lovUpdate".equals(event))
      {
        pageContext.putTransactionValue("SamePageEventExpense","TRUE");
        Hashtable lovResults = pageContext.getLovResultsFromSession("DummyBPName");
        if(lovResults != null)
        {
          Object id = lovResults.get("DummyBPId");
          if (id != null)
          {
              try
              {
                businessProcessId = new Number(id);
              }
              catch(Exception e)
              {
                businessProcessId = null;
              }
          }
        }
      }

      // Second source is the hidden DummyBPId field; unlike the LOV branch, a parse failure here
      // is not caught locally.
      if (businessProcessId == null)
      {
        OAFormValueBean bidBean = (OAFormValueBean) webBean.findChildRecursive("DummyBPId");
        if (bidBean != null)
        {
          Object bid = bidBean.getValue();
          if (bid != null)
          {
             businessProcessId = new Number(bid);
          }
        }
      }

      if (businessProcessId == null)
      {
        // Last resort: the application module's default process for the "EXPENSE" type.
        businessProcessId = (Number) am.invokeMethod("getBusinessProcessId",new Serializable[] {"EXPENSE"});
      }

      // The binding parameters are passed by position: business process id first, then incident
      // id.
      Serializable[] methodArgs = new Serializable[] {businessProcessId, incidentId};
      OAMessageChoiceBean lovBean = (OAMessageChoiceBean)webBean.findIndexedChildRecursive("ExpTxnId");
      lovBean.setBindingParams(methodArgs);


      try
      {
        // The explicit Class array selects the initSrDetails signature from the runtime types of
        // the two Numbers.
        am.invokeMethod("initSrDetails", new Serializable[] {incidentId, taskId}, new Class[] {incidentId.getClass(), taskId.getClass()});  // Init SR details with current incidentId and taskId
      }
      catch (Exception e)
      {
        throw OAException.wrapperException(e);
      }

      try 
      {
        // A blank DummyExpense row is created only on a fresh entry; with the flag "TRUE", the row
        // kept in the retained AM from the previous request is reused, so typed or copied values
        // stay.
        if (!"TRUE".equals((String)pageContext.getTransactionValue("SamePageEventExpense")))
        {
          am.invokeMethod("createRowDummyExpense");  //Create a row in DummyExpense VO
        }
      }
      catch (Exception e)
      {
        throw OAException.wrapperException(e);
      }

      // PRE_UPD_EXP sets UpdateExpense and UPD_EXP clears it, so exactly one of the Add and Update
      // buttons renders.
      if ("TRUE".equals((String)pageContext.getTransactionValue("UpdateExpense")))
      {
        OASubmitButtonBean addButton = (OASubmitButtonBean)webBean.findIndexedChildRecursive("AddExpBtn");
        addButton.setRendered(false);
      }
      else
      {
        OASubmitButtonBean updateButton = (OASubmitButtonBean)webBean.findIndexedChildRecursive("UpdExpBtn");
        updateButton.setRendered(false);
      }

      OAAdvancedTableBean table = (OAAdvancedTableBean)webBean.findChildRecursive("ExpTableRN");
      // findChildRecursive must find ExpTableRN, or this call throws.
      OAImageBean imgBean = (OAImageBean)(table.findIndexedChildRecursive("StatusIcon") );

      if(imgBean != null)
      {
        // The image source becomes "/OA_MEDIA/" joined with each row's LineStatusIcon value;
        // "ok.gif" gives "/OA_MEDIA/ok.gif".
        FixedBoundValue prefix = new FixedBoundValue("/OA_MEDIA/");
        OADataBoundValueViewObject dbValue = new OADataBoundValueViewObject( imgBean, "LineStatusIcon");
        ConcatBoundValue cv = new ConcatBoundValue( new BoundValue[] {prefix, dbValue} );
        imgBean.setAttributeValue( SOURCE_ATTR, cv );
      }


      if("TRUE".equals(pageContext.getTransactionValue("EXP_ERROR_EXIST")))
      {
        // This code only turns ErrorRN on, and only when EXP_ERROR_EXIST is "TRUE".
        OARowLayoutBean rnBean = (OARowLayoutBean)webBean.findChildRecursive("ErrorRN");
        rnBean.setRendered(true);
      }

      OARowLayoutBean rnBean = (OARowLayoutBean)webBean.findChildRecursive("TabActionRowRN");
      // The Boolean result is unboxed, so a null answer from the AM would throw.
      rnBean.setRendered((Boolean)(am.invokeMethod("ifExpenseExisits")));

      if ((Boolean)(am.invokeMethod("ifAssignmentReadOnly")))
      {          
          // This is a read-only assignment. Hide the edit actions of the expense table

          webBean.findChildRecursive("Update").setRendered(false);
          webBean.findChildRecursive("Duplicate").setRendered(false);      
          webBean.findChildRecursive("Delete").setRendered(false);
          webBean.findChildRecursive("Detail").setRendered(true);      

          webBean.findChildRecursive("ExpAddRN").setRendered(false);

          // ExpRoRN appears only in read-only mode and only after DETAIL_EXP has copied the chosen
          // line into DummyExpense.
          if ("DETAIL_EXP".equals(event))
          {
              webBean.findChildRecursive("ExpRoRN").setRendered(true);
          }
      }
      else
      {
          webBean.findChildRecursive("Update").setRendered(true);
          webBean.findChildRecursive("Duplicate").setRendered(true);      
          webBean.findChildRecursive("Delete").setRendered(true);
          webBean.findChildRecursive("Detail").setRendered(false);      

          webBean.findChildRecursive("ExpAddRN").setRendered(true);
      }

      // Read-only value fields whose value is null are hidden; names that match no bean are
      // skipped.
      String[] qtyComponents = { "DummyQtyRO", "DummyUomRO","DummyCurrCodeNameRO", "ExpAmtRO"};
      OAMessageStyledTextBean tb = null;

      for (int i = 0; i < qtyComponents.length; i++)
      {
        tb = (OAMessageStyledTextBean)webBean.findIndexedChildRecursive(qtyComponents[i]);
        if (tb != null)
        {
          if (tb.getValue(pageContext) == null)
            tb.setRendered(false);
        }
      }


    } catch (Exception excp) {
      // Unchecked and checked failures alike leave as an OAException.
      throw OAException.wrapperException(excp);
    }
  }


  /**
   * Dispatches on the "event" parameter; returnUrl is the backURL that processRequest stored on
   * the previous render.
   */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
    super.processFormRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);

    String event         = pageContext.getParameter("event");
    String returnUrl = (String)pageContext.getTransactionValue("backURL");

    if ("CANCEL".equals(event))
    {
         // CANCEL discards pending changes, removes the three transaction values so the next visit
         // starts fresh, then leaves for returnUrl.
         am.invokeMethod("rollbackTxn"); // rollback changes to database
         pageContext.removeTransactionValue("taskAssignmentId");
         pageContext.removeTransactionValue("backURL");
         pageContext.removeTransactionValue("SamePageEventExpense");
         pageContext.forwardImmediately(returnUrl,
                                        null,
                                        (byte) 2,
                                        null,
                                        null,
                                        false,
                                        "N");
    }
    else if ("lovUpdate".equals(event))
    {
        // The page is re-rendered only when the LOV came from DummyBPName; the flag makes
        // processRequest keep the entry row and read the LOV result.
        if("DummyBPName".equals(pageContext.getLovInputSourceId()))
        {
          pageContext.putTransactionValue("SamePageEventExpense","TRUE");
          pageContext.setForwardURLToCurrentPage(null,
                                                 true, // retain AM
                                                 "N",
                                                 (byte) 99);
        }

    }
    else if("SAVE".equals(event))
    {
      // SAVE commits and stays on the page; the flag keeps the current DummyExpense row on the
      // re-render.
      am.invokeMethod("apply"); // persist changes to DB
      pageContext.putTransactionValue("SamePageEventExpense","TRUE");
      pageContext.forwardImmediatelyToCurrentPage(null, 
                                                  true, // retain AM 
                                                  "N"); 

    } 
    else if ("APPLY".equals(event))
    {
      // APPLY commits, clears the stored state, and leaves for returnUrl.
      am.invokeMethod("apply"); // persist changes to DB 
      pageContext.removeTransactionValue("taskAssignmentId");
      pageContext.removeTransactionValue("backURL");
      pageContext.removeTransactionValue("SamePageEventExpense");
      pageContext.forwardImmediately(returnUrl,
                                     null,
                                     (byte) 2,
                                     null,
                                     null,
                                     false,
                                     "N");
    }
    else if("UPD_EXP".equals(event))
    {
      // Both flags are cleared, so the re-render after the update creates a blank entry row and
      // shows the Add button again.
      pageContext.removeTransactionValue("SamePageEventExpense");
      pageContext.removeTransactionValue("UpdateExpense");
      am.invokeMethod("updateExpLine");
      pageContext.setForwardURLToCurrentPage(null, 
                                                 true, // retain AM 
                                                 "N",
                                                 (byte) 99);
    }
    else if("ADD_EXP".equals(event))
    {
      // Removing the flag makes the re-render start a fresh entry row after the line is added.
      am.invokeMethod("addExpLine");
      pageContext.removeTransactionValue("SamePageEventExpense");
      pageContext.setForwardURLToCurrentPage(null, 
                                                 true, // retain AM 
                                                 "N",
                                                 (byte) 99);
    }
    else if("DEL_EXP".equals(event))
    {
          // Unlike the other line events, this sets no forward and leaves the transaction flags
          // untouched.
          am.invokeMethod("removeExpenseLine");
    }
    else if ("PRE_UPD_EXP".equals(event))
    {
      // UpdateExpense makes the next render show only the Update button; the selected line is
      // copied in "UPDATE_EXP" mode and kept through the flag.
      pageContext.putTransactionValue("UpdateExpense", "TRUE");
      am.invokeMethod("copyToDummyExp", new Serializable[] {"UPDATE_EXP"});
      pageContext.putTransactionValue("SamePageEventExpense","TRUE");
      pageContext.setForwardURLToCurrentPage(null, 
                                                 true, // retain AM 
                                                 "N",
                                                 (byte) 99);

    }
    else if ("DUPLICATE_EXP".equals(event))
    {
      // Copies the line without setting UpdateExpense, so the Add button stays and the copy can be
      // added as a new line.
      am.invokeMethod("copyToDummyExp", new Serializable[] {"DUPLICATE_EXP"});
      pageContext.putTransactionValue("SamePageEventExpense","TRUE");
      pageContext.setForwardURLToCurrentPage(null, 
                                                 true, // retain AM 
                                                 "N",
                                                 (byte) 99);
    }
    else if ("DETAIL_EXP".equals(event))
    {
      // Copies with the same "DUPLICATE_EXP" mode; in read-only mode processRequest then shows
      // ExpRoRN.
      am.invokeMethod("copyToDummyExp", new Serializable[] {"DUPLICATE_EXP"});
      pageContext.putTransactionValue("SamePageEventExpense","TRUE");
      pageContext.setForwardURLToCurrentPage(null, 
                                                 true, // retain AM 
                                                 "N",
                                                 (byte) 99);
    }
    


  }

}
