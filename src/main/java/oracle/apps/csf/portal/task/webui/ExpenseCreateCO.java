package oracle.apps.csf.portal.task.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.csf.portal.task.server.ExpenseCreateDummyVORowImpl;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.table.OATableBean;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.jbo.domain.Date;
import oracle.jbo.domain.Number;

/**
 * <P><B>Description: </B>Controller Class ExpenseCreateCO.java
 * </P>
 *
 **/

public class ExpenseCreateCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: ExpenseCreateCO.java 120.0 2005/05/25 11:10:25 appldev noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "ExpenseCreateCO.java");

/**
 * Layout and page setup logic for a region.
 * @param pageContext the current OA page context
 * @param webBean the web bean corresponding to the region
 */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processRequest(pageContext, webBean);

    // Grab the Application Module for this page...polymorphic way to refer
    // to the Top level application module.
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    // Get the Parameter "Debrief Header Id" from the passed in parameters
    String strDhdrid = pageContext.getParameter(  "debriefHeaderId" );
    String strTaid = pageContext.getParameter("taskAssignmentId");

    // createHeader takes the task assignment id, while the other methods take the header id.
    Serializable ehdrpar[] = { strDhdrid };
    Serializable ehdrtrm[] = { strTaid };

    // The expense query is set up with the header id as passed, before the header branch, even
    // when that id is empty.
    am.invokeMethod("initDebriefHeaderIdQueryExpense",ehdrpar);

    // If no DebriefHeaderId is passed in then Create a new Header Record
    if (strDhdrid == null || "".equals(strDhdrid))
    {
      // A missing or blank header id creates a new header. Otherwise the existing header is
      // queried.
      am.invokeMethod("createHeader",ehdrtrm);
    }

    if (!(strDhdrid == null || "".equals(strDhdrid)))
    {
      // Else for the Existing header Query the Header
      am.invokeMethod("initDebriefHeader",ehdrpar);
    }



    //  create an expense record
    am.invokeMethod("createExpense",ehdrpar);

    // prepareForRendering must run before the column formats are read. The quantity column is then
    // shown with numberFormat.
    OATableBean tabB = (OATableBean) webBean.findIndexedChildRecursive("ExpenseCreateTopRN");
    tabB.prepareForRendering(pageContext);
    DataObjectList dptList = tabB.getColumnFormats();
    int itemIndex = pageContext.findChildIndex(tabB, "Quantity");
    DictionaryData dd = null;
    dd = (DictionaryData)dptList.getItem(itemIndex);
    dd.put("columnDataFormat", "numberFormat");


  }



/**
 * Procedure to handle form submissions for form elements in
 * a region.
 * @param pageContext the current OA page context
 * @param webBean the web bean corresponding to the region
 */
  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {

    super.processFormRequest( pageContext, webBean );
    // Read for whichever button was pressed, as the header argument for Add and Apply.
    String debriefHeaderId = pageContext.getParameter("DebriefHeaderId1");
    String ta = pageContext.getParameter("taskAssignmentIdDummy");
    Serializable taa[] = {ta};
    if (pageContext.getParameter("Add") != null)
    {

       OAApplicationModule am = pageContext.getApplicationModule(webBean);

       // Get Item Number
       ExpenseCreateDummyVORowImpl row = (ExpenseCreateDummyVORowImpl)((OAViewObject) am.findViewObject("ExpenseCreateDummyVO1")).getCurrentRow();
       //Item Number
       String itemn = row.getItemNumber();
       Number qty = row.getQuantity();
       Date dt = row.getServiceDate();
       Number amt = row.getExpenseAmount();
       String uom = row.getUomCode();
       String currcode = row.getCurrencyCode();
       String incidentdate = pageContext.getParameter("IncidentDate");
       // compareTo returning -1 means the service date is before the incident date. An equal date
       // passes. dt must be non-null here.
       if (dt.compareTo( (new Date( pageContext.getOANLSServices().stringToDateTime(incidentdate)))) == -1)
       {
         // Instantiate an OA Exception
         OAException delMesg = new OAException("CSF",
                                    "CSF_DEBRIEF_LOW_SERVICE_DATE");

         throw delMesg;
       }

       // after is strict, so a service date equal to the current database date passes, and later
       // dates are rejected.
       if (dt.dateValue().after(pageContext.getCurrentDBDate()))
       {
         // Instantiate an OA Exception
         OAException delMesg = new OAException("CSF",
                                    "CSF_SERVICE_DATE_ERR");

         throw delMesg;
       }

       // Zero and negative values are rejected. A null quantity skips this check and is left to
       // the pair rule below.
       if ( (qty != null ) &&
             ((qty.compareTo(0)) < 0 || qty.compareTo(0) == 0 ))
       {
         OAException delMesg = new OAException("INV",
                                    "INV_GREATER_THAN_ZERO");
         throw delMesg;
       }


       if ( (amt != null ) &&
             ((amt.compareTo(0)) < 0 ||
             (amt.compareTo(0) == 0) ))
       {
         OAException delMesg = new OAException("CSF",
                                    "CSF_AMOUNT_GREATER_THAN_ZERO");
         throw delMesg;
       }

       // Either quantity with UOM or amount with currency must be given
       if
       ((
           (qty != null ? 1 : 0) &
           (uom != null ? 1 : 0) &
           (amt == null ? 1 : 0) &
           (currcode == null ? 1 : 0))
           == 0)
       {
         // A product is 1 only for an exact pattern. Quantity and UOM with no amount or currency
         // passes the outer test. Amount and currency with no quantity or UOM passes this one. For
         // example, quantity 2 with amount 10 fails both and throws.
         if
         ((
             (qty == null ? 1 : 0) &
             (uom == null ? 1 : 0) &
             (amt != null ? 1 : 0) &
             (currcode != null ? 1 : 0))
             == 0
          )
       {
         OAException delMesg = new OAException("CSF",
                                    "CSF_DEBRIEF_EXP_VALID_PAIRS");
         throw delMesg;
       }
      }

          Serializable expcreparm[] = { debriefHeaderId};
          // Called in this order with the posted header id.
          am.invokeMethod("initCopyExpense",expcreparm);
          am.invokeMethod("createExpense",expcreparm);

   }// Add
   if (pageContext.getParameter("Apply") != null)
   {
      Serializable debparm[] = { debriefHeaderId };
      OAApplicationModule am = pageContext.getApplicationModule(webBean);

      String csfStartConcProg = pageContext.getParameter("csfStartConcProg");
          // The concurrent program starts before the commit. It starts only when the caller passed
          // Y.
          if ( csfStartConcProg != null && csfStartConcProg.equals("Y") )
          {
            am.invokeMethod("csfStartConcProgram", taa);
          }

      // Commits, then forwards to the task page with the Debrief tab selected. Cancel does the
      // same after a rollback.
      am.getTransaction().commit();
      HashMap h = new HashMap(2);
      h.put("selectedTab", "Debrief");
      pageContext.setForwardURL("CSF_PO_UPDATE_TASK", 
                                 (byte)0, null, h, 
                                 true, "Y", (byte) 99);

    }

   if (pageContext.getParameter("Cancel") != null)
   {
     OAApplicationModule am = pageContext.getApplicationModule(webBean);
     // Discards all uncommitted changes in this transaction before returning.
     am.getTransaction().rollback();
      HashMap h = new HashMap(2);
      h.put("selectedTab", "Debrief");
      pageContext.setForwardURL("CSF_PO_UPDATE_TASK", 
                                 (byte)0, null, h, 
                                 true, "Y", (byte) 99);
    }

  }

}
