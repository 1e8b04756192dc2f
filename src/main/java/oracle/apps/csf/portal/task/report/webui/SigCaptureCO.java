/*
 * Serves the signature capture page. Rendering injects a canvas, hidden width, height and sig
 * inputs, a red border style and the drawing script, and wires the page buttons to the script's
 * saveMe and clearMe functions. On submission the controller reads the hidden inputs straight from
 * the servlet request and resolves the assignment, task, incident and task number from the
 * transaction or from parameters. On save it checks that both a signature and a description exist
 * before the application module stores them. Both save and cancel then forward either to the task
 * update function, when debriefRN is yes, or back to the report page.
 */
package oracle.apps.csf.portal.task.report.webui;

import com.sun.java.util.collections.HashMap;

import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OABodyBean;
import oracle.apps.fnd.framework.webui.beans.OARawTextBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.message.OAMessageTextInputBean;
import oracle.apps.fnd.framework.webui.beans.nav.OAButtonBean;
import oracle.apps.fnd.framework.webui.beans.nav.OAPageButtonBarBean;

public class SigCaptureCO extends OAControllerImpl {
    public static final String RCS_ID =
        "$Header: SigCaptureCO.java 120.0.12020000.7 2017/04/19 06:52:27 devuser noship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.report.webui");



    @Override
    public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
        super.processRequest(pageContext, webBean);
        
        OARawTextBean openCanvas = null;
        
        String htmlcode = null;

        // The sigBean raw text region carries the markup; the hidden inputs are plain HTML, which
        // is why processFormRequest reads them from the servlet request rather than from beans.
        openCanvas = (OARawTextBean)webBean.findChildRecursive("sigBean");
        htmlcode ="<canvas id=\"signature\" width=\"400\" height=\"400\"></canvas>\n<input name=\"width\" id=\"width\" value=\"\" type = \"hidden\" />\n<input name=\"height\"  id=\"height\" value=\"\" type =\"hidden\" />\n<input name=\"sig\" id=\"sig\"  value=\"\" type = \"hidden\" />\n\n";      
        
        openCanvas.setText(htmlcode);
        
        String cssCodeWrappedInStyleTags = "<style type=\"text/css\">\n" + 
                "canvas { border: 2px solid red; }\n\n" + "</style>\n";       
        
        pageContext.putMetaTag("canvasCSS", cssCodeWrappedInStyleTags);
        // init runs on body load and resizes the canvas to the window, so the 400 by 400 size in
        // the markup lasts only until the script starts.
        pageContext.putJavaScriptFunction("canvasJavaScriptCode", 
                                            getJavaScriptCode());
               ((OABodyBean)pageContext.getRootWebBean()).setOnLoad("init();");
        
        OAPageButtonBarBean thePageButtons =  
                (OAPageButtonBarBean)pageContext.getPageLayoutBean().getPageButtons();
        
        // saveMe runs on click before the form is submitted, so the hidden inputs hold the drawing
        // and canvas size when the save event arrives; clearMe only wipes the canvas and empties
        // its point list.
        if (thePageButtons != null) {
            ((OASubmitButtonBean)thePageButtons.findIndexedChildRecursive("save")).setOnClick("saveMe();");
            ((OAButtonBean)thePageButtons.findIndexedChildRecursive("clear")).setOnClick("clearMe();");
        }     
        
        // Overwrites the cached assignment with the request parameter sent by CsfSignatureCO, even
        // when that parameter is absent.
        pageContext.putTransactionValue("taskAssignmentId",pageContext.getParameter("taskAssignmentId"));
        
    }



    @Override
    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {
        super.processFormRequest(pageContext, webBean);      
        
        
        HashMap parameters =  new HashMap();
        
        // Each is null when the field was not posted, and sig is empty when saveMe found nothing
        // drawn.
        String ssig =    pageContext.getRenderingContext().getServletRequest().getParameter("sig");
        String width =   pageContext.getRenderingContext().getServletRequest().getParameter("width");
        String height =  pageContext.getRenderingContext().getServletRequest().getParameter("height");        
        
        
        // CsfPoUpdateTaskAssignmentId, which CsfSignatureCO caches, is preferred, with the value
        // cached on render as the fallback.
        String taskAsgnId =     (String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");
        if(taskAsgnId == null)
          taskAsgnId =     (String)pageContext.getTransactionValue("taskAssignmentId");
      
        // The transaction key is read exactly as spelled here; the taskNum request parameter is
        // the fallback.
        String taskNumber =          (String)pageContext.getTransactionValue("CsfPoUpadateTaskNumber");
      if(taskNumber == null)
        taskNumber =  pageContext.getParameter("taskNum");
      
      String sourcedocId = (String)pageContext.getTransactionValue("CsfPoUpdateSourceObjId");        
      if (sourcedocId == null) 
      sourcedocId = pageContext.getParameter("incidentId");
      
      String taskId = (String)pageContext.getTransactionValue("CsfPoIntTaskId");
      if (taskId == null) 
        taskId = pageContext.getParameter("taskId");

      
      OAApplicationModuleImpl am =                (OAApplicationModuleImpl)pageContext.getApplicationModule(webBean);
         
        // The description and the debrief header are fetched for every event, cancel included,
        // before the event is known.
        OAMessageTextInputBean descBean =   (OAMessageTextInputBean)webBean.findIndexedChildRecursive("description");
        String description  = (String)descBean.getValue(pageContext);
        String dbfHdrId = (String)am.invokeMethod("getDbfHdrId",new Serializable[] { taskAsgnId });
        // Only the exact value yes selects the debrief path; null becomes an empty string so the
        // equals calls below always have an object to run on.
        String debriefRN= pageContext.getParameter("debriefRN");
        
        if(debriefRN == null)
          debriefRN = "" ;
      
 
        if ("save".equals(pageContext.getParameter(EVENT_PARAM))) {
            
            // A signature that is null, blank or equal to 0000,00 counts as missing, as does a
            // blank description. Each missing item queues its own error, so both can show at once,
            // and nothing is stored.
            if( (ssig == null || ssig.trim().equals("") || ssig.trim().equals("0000,00")) || (description == null || description.trim().equals("")))
            {
              
              if(description == null || description.trim().equals("")){
                  OAException message =  new OAException("CSF", "CSF_DESC_NULL", null, OAException.ERROR, null);  
                  pageContext.putDialogMessage(message);
            }
              
              if (ssig == null || ssig.trim().equals("") || ssig.trim().equals("0000,00"))
              {
                  OAException message =  new OAException("CSF", "CSFW_SIG_EMPTY", null, OAException.ERROR, null);  
                  pageContext.putDialogMessage(message);                
              }              
            }
            else
            {
              try 
              {                    
                  
                  if (ssig !=null && !ssig.equals("")) {
                      // Arguments are passed in this order: debrief header, assignment, the canvas
                      // data URL, canvas width and height as strings, task number, description.
                      am.invokeMethod("captureSignature",new Serializable[] { dbfHdrId ,taskAsgnId ,ssig,width,height,taskNumber,description});          
                  }
                                          
              } 
              catch (Exception e) 
              {
                  e.printStackTrace();
                  // The trace is printed and the error rethrown wrapped, so the forward below
                  // never runs after a failed save.
                  throw OAException.wrapperException(e);
              }
            
             
              parameters.put("sigCaptured", "Y");
            
              // On the debrief path the success flag and ids travel as parameters to the task
              // update function. Otherwise the flag goes into the transaction, where
              // CsfSignatureCO shows its confirmation, and the user returns to the URL it stored
              // before forwarding here.
              if(debriefRN.equals("yes"))
              {                                
                  parameters.put("csfSigSuccess", "Y");
                  parameters.put("CsfTaskEvent", "DEBRIEF");  
                  parameters.put("CsfPoIncidentId", sourcedocId);
                  parameters.put("CsfPoUpdateTaskId", taskId);
                  parameters.put("CsfPoUpdateTaskAssignmentId", taskAsgnId);
                 
                  pageContext.setForwardURL("CSF_CREATE_AND_UPDATE_TASK",
                                      (byte)0, null,
                                        parameters, true,
                                        "N",
                                        (byte)99);
              }
              else
              {
                String retURL = 
                 (String)pageContext.getTransactionValue("reportReturnURL");
                pageContext.putTransactionValue("csfSigSuccess", "Y");
                pageContext.setForwardURL(retURL,
                                          null, (byte)0,
                                          null, null, true,
                                          "N",
                                          (byte)99);
              }
            }
        }               
        
        
        if ("cncl".equals(pageContext.getParameter(EVENT_PARAM))) {
            // Cancel marks nothing captured and stores nothing; outside debrief it opens
            // CsfSignaturePG directly rather than the saved return URL.
            parameters.put("sigCaptured", "N");            
            if(debriefRN.equals("yes"))
            {
                parameters.put("CsfTaskEvent", "DEBRIEF");  
                parameters.put("CsfPoIncidentId", sourcedocId);
                parameters.put("CsfPoUpdateTaskId", taskId);
                parameters.put("CsfPoUpdateTaskAssignmentId", taskAsgnId);
                pageContext.setForwardURL("CSF_CREATE_AND_UPDATE_TASK",
                                    (byte)0, null,
                                      parameters, true,
                                      "N",
                                      (byte)99);            
            }
            else
            {
                pageContext.setForwardURL("OA.jsp?page=/oracle/apps/csf/portal/task/report/webui/CsfSignaturePG",
                                          null, (byte)0,
                                          null, parameters, true,
                                          "N",
                                          (byte)99);
            }
        }   
            
    }
    
    
     /**
      * The script keeps the canvas, its context and a pixels list. A press adds move and release
      * listeners, the release ones also on the body, so letting go outside the canvas still ends
      * the stroke. Each move draws a quadratic curve through the previous point to the midpoint of
      * it and the new one: going from (10,20) to (30,40) the curve ends at (20,30), which smooths
      * the line. saveMe sends the canvas as a data URL only when pixels has entries. init sizes
      * the canvas to 85 percent of window width and 50 percent of window height, so a 1000 by 800
      * window gives 850 by 400.
      */
     private String getJavaScriptCode() {  
       
         return          
"var cb_canvas = null;\n" +  
"var cb_ctx = null;\n" + 
"var pixels = [];\n" +           
"var xyLast = {};\n" + 
"var xyAddLast = {};\n" +
"var calculate = false;\n" + 
"\n" +
"function remove_event_listeners() {\n" + 
"   cb_canvas.removeEventListener('mousemove', on_mousemove, false);\n" + 
"   cb_canvas.removeEventListener('mouseup', on_mouseup, false);\n" + 
"   cb_canvas.removeEventListener('touchmove', on_mousemove, false);\n" + 
"   cb_canvas.removeEventListener('touchend', on_mouseup, false);\n" + 
"\n" +
"   document.body.removeEventListener('mouseup', on_mouseup, false);\n" + 
"   document.body.removeEventListener('touchend', on_mouseup, false);\n" + 
"}\n" + 
"\n" +
"function get_board_coords(e) {\n" + 
"   var x, y;\n" + 
"\n" +
"   if (e.changedTouches && e.changedTouches[0]) {\n" + 
"      var offsety = cb_canvas.offsetTop || 0;\n" + 
"      var offsetx = cb_canvas.offsetLeft || 0;\n" + 
"\n" +
"      x = e.changedTouches[0].pageX - offsetx;\n" + 
"      y = e.changedTouches[0].pageY - offsety;\n" + 
"   } else if (e.offsetX || 0 == e.offsetX) {\n" + 
"      x = e.offsetX;\n" + 
"      y = e.offsetY;\n" + 
"   } else if (e.layerX || 0 == e.layerX) {\n" + 
"      x = e.layerX;\n" + 
"      y = e.layerY;\n" + 
"   } \n" + 
"\n" +
"   return {\n" + 
"      x : x,\n" + 
"      y : y\n" + 
"   };\n" + 
"}\n" + 
"\n" +
"function on_mousedown(e) {\n" + 
"   e.preventDefault();\n" + 
"   e.stopPropagation();\n" + 
"\n" +
"   cb_canvas.addEventListener('mousemove', on_mousemove, false);\n" + 
"   cb_canvas.addEventListener('mouseup', on_mouseup, false);\n" + 
"   cb_canvas.addEventListener('touchmove', on_mousemove, false);\n" + 
"   cb_canvas.addEventListener('touchend', on_mouseup, false);\n" + 
"\n" +
"   document.body.addEventListener('mouseup', on_mouseup, false);\n" + 
"   document.body.addEventListener('touchend', on_mouseup, false);\n" + 
"\n" +
"   var xy = get_board_coords(e);\n" + 
"   cb_ctx.beginPath();\n" + 
"   pixels.push('moveStart');\n" + 
"   cb_ctx.moveTo(xy.x, xy.y);\n" + 
"   pixels.push(xy.x, xy.y);\n" + 
"   xyLast = xy;\n" + 
"}\n" + 
"\n" +
"function on_mousemove(e, finish) {\n" + 
"   e.preventDefault();\n" + 
"   e.stopPropagation();\n" + 
"\n" +
"   var xy = get_board_coords(e);\n" + 
"   var xyAdd = {\n" + 
"      x : (xyLast.x + xy.x) / 2,\n" + 
"      y : (xyLast.y + xy.y) / 2\n" + 
"   };\n" + 
"\n" +
"   if (calculate) {\n" + 
"      var xLast = (xyAddLast.x + xyLast.x + xyAdd.x) / 3;\n" + 
"      var yLast = (xyAddLast.y + xyLast.y + xyAdd.y) / 3;\n" + 
"      pixels.push(xLast, yLast);\n" + 
"   } else {\n" + 
"      calculate = true;\n" + 
"   }\n" + 
"\n" +
"   cb_ctx.quadraticCurveTo(xyLast.x, xyLast.y, xyAdd.x, xyAdd.y);\n" + 
"   pixels.push(xyAdd.x, xyAdd.y);\n" + 
"   cb_ctx.stroke();\n" + 
"   cb_ctx.beginPath();\n" + 
"   cb_ctx.moveTo(xyAdd.x, xyAdd.y);\n" + 
"   xyAddLast = xyAdd;\n" + 
"   xyLast = xy;\n" + 
"\n" +
"}\n" + 
"\n" +
"function on_mouseup(e) {\n" + 
"   remove_event_listeners();\n" +
"   disableSave = false;\n" + 
"   cb_ctx.stroke();\n" + 
"   pixels.push('e');\n" + 
"   calculate = false;\n" + 
"}\n" +
"\n" +
"function init() {\n" +
"    \n" +
"    cb_canvas = document.getElementById(\"signature\");\n" + 
"    if (cb_canvas.getContext('2d')) {\t\t\t\t\n" + 
"            cb_ctx = cb_canvas.getContext('2d');            \n" + 
"            cb_ctx.lineWidth = 1;\n" + 
"            cb_ctx.lineCap = \"round\";\n" + 
"            cb_canvas.width = window.innerWidth * ( 85/100);\n" + 
"            cb_canvas.height = window.innerHeight * ( 50/100);\n" + 
"            cb_ctx.fillStyle = \"#fff\";\n" +
"            cb_ctx.fillRect(0, 0, cb_canvas.width, cb_canvas.height);\n" +
"            cb_ctx.beginPath();\n" +
"\t\t\t\tcb_canvas.addEventListener('mousedown', on_mousedown, false);\n" + 
"\t\t\t\tcb_canvas.addEventListener('touchstart', on_mousedown, false);\n" +   
"    }        \n" +
"}\n" +
"\n" +
"function saveMe() {\n" +
"    document.getElementById(\"sig\").value = pixels.length > 0 ? cb_canvas.toDataURL() : \"\";\n" +
"    document.getElementById(\"width\").value = cb_canvas.width;\t    \n" +
"    document.getElementById(\"height\").value = cb_canvas.height;\n" +
"}\n" +
"\n" +
"function clearMe() {\n" +
"   cb_ctx.clearRect(0,0,cb_canvas.width, cb_canvas.height);\t\n" +
"   pixels = [];\n" +
"}"; 
                  
    }

}
