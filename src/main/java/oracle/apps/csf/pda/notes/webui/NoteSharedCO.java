/*
 * Drives a notes region that shows either one note's details or the notes list with an add-note
 * area. processRequest gets the incident, task and assignment ids from request parameters, falling
 * back to transaction values of the same names. It then calls application module methods by name
 * for the mode chosen by PAGE_MODE. processFormRequest turns events into forwards to the current
 * page. Each forward carries those ids plus flags (SamePageEventNote, PAGE_MODE, noteId) that the
 * next processRequest reads.
 */
package oracle.apps.csf.pda.notes.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAApplicationModule;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.layout.OARowLayoutBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageChoiceBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;
import oracle.apps.fnd.framework.webui.beans.table.OAAdvancedTableBean;
import oracle.jbo.domain.ClobDomain;

public class NoteSharedCO extends OAControllerImpl
{
  public static final String RCS_ID="$Header: NoteSharedCO.java 120.1 2005/09/02 14:17 devuser noship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");



/**
 * Layout and page setup logic for a region.
 *
 * In display mode the selected note's details are shown; otherwise the notes
 * list is initialized and the add note region is prepared.
 *
 * @param pageContext The page context object
 * @param webBean The Region's webBean information
 *
 */
  public void processRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    // Everything runs inside one try, so failures from the transaction lookups, the Number
    // conversions or any invokeMethod call reach the caller through OAException.wrapperException.
    try {
     super.processRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    String event = pageContext.getParameter(EVENT_PARAM);
    String taskAssignmentId = pageContext.getParameter("taskAssignmentId");
        // A request parameter that is null or empty yields to the transaction value, which must be
        // a Number; for example, no taskAssignmentId parameter with a transaction value of 101
        // gives "101".
        if (taskAssignmentId == null || "".equals(taskAssignmentId))
          taskAssignmentId = ((oracle.jbo.domain.Number) pageContext.getTransactionValue("taskAssignmentId")).toString();

    String taskId = pageContext.getParameter("taskId");
        if (taskId == null || "".equals(taskId))
          taskId = ((oracle.jbo.domain.Number) pageContext.getTransactionValue("taskId")).toString();

    String incidentId = pageContext.getParameter("incidentId");
        if (incidentId == null || "".equals(incidentId))
          incidentId = ((oracle.jbo.domain.Number) pageContext.getTransactionValue("incidentId")).toString();

    // All three ids are converted before the mode is chosen, so a non-numeric parameter fails here
    // in either mode.
    oracle.jbo.domain.Number  incId= new oracle.jbo.domain.Number(incidentId);
    oracle.jbo.domain.Number  tskId= new oracle.jbo.domain.Number(taskId);
    oracle.jbo.domain.Number  tskAssignmentId = new oracle.jbo.domain.Number(taskAssignmentId);

    // DISPLAY arrives through the NOTE_DETAIL forward in processFormRequest, which also supplies
    // noteId.
    if ("DISPLAY".equals(pageContext.getParameter("PAGE_MODE")))
          {  String noteId = pageContext.getParameter("noteId");

                try {
                        am.invokeMethod("initNoteDetail",new Serializable[] {new oracle.jbo.domain.Number(noteId)},new Class[] {oracle.jbo.domain.Number.class});
                          } catch (Exception e) {
                                                      throw OAException.wrapperException(e);
                                                }

                        // The CLOB is read only after initNoteDetail, so it belongs to the note
                        // just selected.
                        ClobDomain detailsCLOB = (ClobDomain) am.invokeMethod("getNoteDetails");
                        // A null CLOB counts as size zero, and then the detail field is neither
                        // filled nor hidden.
                        int detailSize = 0;
                        if (detailsCLOB != null)
                                detailSize = detailsCLOB.getBufferSize();
                        if (detailSize > 0)
                      {
                                 String detailString = detailsCLOB.toString();
                                 // A non-empty detail is shown; an empty string hides the field
                                 // instead of showing a blank box.
                                 if ( detailString != null && !"".equals(detailString))
                                     ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("NotesDetailDisplay")).setText(detailString); 
                                 else {
                                        ((OAMessageTextInputBean)webBean.findIndexedChildRecursive("NotesDetailDisplay")).setRendered(false);   
                                        }
                      }         

                        // In display mode only the detail area stays visible, so the add area and
                        // the notes table are hidden.
                        webBean.findIndexedChildRecursive("AddNoteRN").setRendered(false);
                        ((OAAdvancedTableBean)webBean.findIndexedChildRecursive("NotesTableRN")).setRendered(false);
        }

    else { 
                
                try {
                     // List mode loads the notes for the incident and task pair.
                     am.invokeMethod("initNotes",new Serializable[] {incId, tskId},new Class[] {incId.getClass(), tskId.getClass()});
                        } catch (Exception e) {
                                                throw OAException.wrapperException(e);          
                                              }

                        webBean.findIndexedChildRecursive("DisplayRN").setRendered(false);
                try {
                                // The ADD_NOTE and lovUpdate forwards set SamePageEventNote to
                                // TRUE, and a lovUpdate event also counts, so no new dummy note is
                                // created on those renders; every other list render creates one.
                                if ("TRUE".equals(pageContext.getParameter("SamePageEventNote")) || "lovUpdate".equals(event))
                                { //nothing as the next page is dummy page instance
                                }
                                else 
                                { 
                                        am.invokeMethod("createDummyNote"); 
                                }
                }
                        catch (Exception e) {
                                                throw OAException.wrapperException(e);
                                        }

                // A null source type code is replaced by the module's default before the note type
                // choice is bound.
                String srcTypeCd = (String) am.invokeMethod("getSrcTypeCd");

                if ( srcTypeCd == null)
                        {
                                srcTypeCd = (String) am.invokeMethod("getDefaultSrcTypeCd");
                        }



                        //bind the dummy VO's       
                                Serializable[] params2 = { srcTypeCd };
                                ((OAMessageChoiceBean)webBean.findIndexedChildRecursive("NoteTypeDummy")).setBindingParams( params2 );
                                
                        //bind the dummy VO's       
                                String statusCode = "JTF_NOTE_STATUS";
                                // The status choice is bound to the fixed lookup name
                                // JTF_NOTE_STATUS.
                                Serializable[] params3 = { statusCode };
                                ((OAMessageChoiceBean)webBean.findIndexedChildRecursive("NoteStatusDummy")).setBindingParams( params3 );
    }


        // This runs in both modes; the tab action row is shown only when ifDataExisits returns
        // true.
        OARowLayoutBean rl = (OARowLayoutBean)webBean.findChildRecursive("TabActionRowRN");
    boolean result = ((Boolean)am.invokeMethod("ifDataExisits")).booleanValue();
    rl.setRendered(result);

    // A read-only assignment hides the add area even in list mode.
    boolean isAssReadOnly = ((Boolean)am.invokeMethod("ifAssignmentReadOnly",new Serializable[] {tskAssignmentId}, new Class[] {tskAssignmentId.getClass()})).booleanValue();
    if (isAssReadOnly)
    {
       webBean.findChildRecursive("AddNoteRN").setRendered(false);
    }

    }
  catch (Exception e) {
              throw OAException.wrapperException(e);
    }

  }

/**handle the actions
  *
  * This method is used for processing the various actions on the page.  The
  * framework event and source information is available from the pageContext
  * object.
  *
  * @param pageContext The page context object
  * @param webBean The Region's webBean information
  *
  */

  public void processFormRequest(OAPageContext pageContext, OAWebBean webBean)
  {
    super.processFormRequest(pageContext, webBean);
    OAApplicationModule am = pageContext.getApplicationModule(webBean);
    String event = pageContext.getParameter(EVENT_PARAM);

    // These come from the transaction, not the request, so processFormRequest uses the values
    // stored there, which may be null.
    oracle.jbo.domain.Number  keyTaskId = (oracle.jbo.domain.Number) pageContext.getTransactionValue("taskId");
    oracle.jbo.domain.Number  keyIncId = (oracle.jbo.domain.Number) pageContext.getTransactionValue("incidentId");
    oracle.jbo.domain.Number  taskAssignmentId = (oracle.jbo.domain.Number) pageContext.getTransactionValue("taskAssignmentId");

    // The map's entries become parameters of the forwarded request, and processRequest reads them
    // before falling back to the transaction.
    HashMap parameters = new HashMap(14);

        parameters.put("taskAssignmentId", taskAssignmentId);
        parameters.put("incidentId", keyIncId);
        parameters.put("taskId", keyTaskId);

    if ("ADD_NOTE".equals(event))
    {

          try {
              // keyTaskId and keyIncId must be non-null here because getClass is called on them to
              // build the signature.
              am.invokeMethod("addNote",new Serializable[] {keyTaskId, keyIncId},new Class[] {keyTaskId.getClass(), keyIncId.getClass()});
      } catch (Exception e) {

                throw OAException.wrapperException(e);
        }
            // The flag stops the next processRequest from creating another dummy note.
            parameters.put("SamePageEventNote","TRUE");
            // Each branch ends with this same forward call and flags; an event matching no branch
            // ends the method without a forward.
            pageContext.setForwardURLToCurrentPage(parameters,true,"N" ,(byte) 99);

    }

 else if ("lovUpdate".equals(event))
  {
                parameters.put("SamePageEventNote","TRUE");
                pageContext.setForwardURLToCurrentPage(parameters,true,"N" ,(byte) 99);
  }


    else if ("NOTE_DETAIL".equals(event))
        {
                // The selected note's id and DISPLAY mode make the next processRequest take the
                // detail branch for that note.
                oracle.jbo.domain.Number noteId = (oracle.jbo.domain.Number) am.invokeMethod("getSelectedNoteId");

                parameters.put("noteId", noteId );
                parameters.put("PAGE_MODE","DISPLAY" ); 
            pageContext.setForwardURLToCurrentPage(parameters,true,"N" ,(byte) 99);
        }
   else if ("DONE_DISPLAY".equals(event))
        {  
                // PAGE_MODE ENTER is not DISPLAY, so the next processRequest takes the list
                // branch, and noteId is sent as null.
                parameters.remove("PAGE_MODE");      parameters.remove("noteId");
                parameters.put("noteId", null ); 
                parameters.put("PAGE_MODE","ENTER" ); 
            pageContext.setForwardURLToCurrentPage(parameters,true,"N" ,(byte) 99);

        }  

}


}
