/*
 * Drives the task report page. On each render it settles the incident, task, task assignment and
 * return URL ids, preferring values already in the transaction over request parameters and writing
 * them back, so later requests and the signature capture page can read them. It then sets up the
 * descriptive flexfields, loads data through the application module, hides the capture-signature
 * button when there is no assignment or a signature exists, and titles the page from the report
 * file name. Form events either forward to SigCapturePG, return to the saved return URL, or build
 * a PDF from report XML and redirect the browser to a streamed copy.
 */
package oracle.apps.csf.portal.task.report.webui;

import com.sun.java.util.collections.HashMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.net.URI;
import java.net.URISyntaxException;
import java.sql.SQLException;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.apps.csf.wireless.sql.QueryProcessor;
import oracle.apps.fnd.common.AppsContext;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransactionImpl;
import oracle.apps.fnd.framework.webui.OAControllerImpl;
import oracle.apps.fnd.framework.webui.OAPageContext;
import oracle.apps.fnd.framework.webui.beans.OADescriptiveFlexBean;
import oracle.apps.fnd.framework.webui.beans.OAWebBean;
import oracle.apps.fnd.framework.webui.beans.form.OASubmitButtonBean;
import oracle.apps.fnd.framework.webui.beans.layout.OAPageLayoutBean;
import oracle.apps.fnd.framework.webui.beans.nav.OAPageButtonBarBean;
import oracle.apps.fnd.util.DataStreaming;
import oracle.cabo.ui.AttributeKey;
import oracle.jbo.domain.BlobDomain;

public class CsfSignatureCO extends OAControllerImpl {
    public static final String RCS_ID =
        "$Header: CsfSignatureCO.java 120.0.12020000.15 2017/04/04 08:20:45 devuser noship $";
    /**
     * Evaluated when the class is initialised, so the header string is registered with VersionInfo
     * as soon as the controller is loaded.
     */
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.report.webui");



    @Override
    public void processRequest(OAPageContext pageContext, OAWebBean webBean) {
        super.processRequest(pageContext, webBean);
        
        
        OAApplicationModuleImpl am =
            (OAApplicationModuleImpl)pageContext.getApplicationModule(webBean);
        // Transaction values win over request parameters, so the ids survive the trip to
        // SigCapturePG and back even when that request carries no parameters.
        String sourcedocId = (String)pageContext.getTransactionValue("CsfPoUpdateSourceObjId");        
        if (sourcedocId == null) 
           sourcedocId = pageContext.getParameter("incidentId");
        
       if (sourcedocId != null)
          pageContext.putTransactionValue("CsfPoUpdateSourceObjId", sourcedocId);
        
        String taskId = (String)pageContext.getTransactionValue("CsfPoIntTaskId");
        if (taskId == null) 
          taskId = pageContext.getParameter("taskId");

        // An empty taskId is treated as absent, so it is not cached and reaches initData as null.
        if ("".equals(taskId))
          taskId  = null;          
        
        if (taskId != null) 
          pageContext.putTransactionValue("CsfPoIntTaskId", taskId);     
        
        String taskAsgnId = 
        (String)pageContext.getTransactionValue("CsfPoUpdateTaskAssignmentId");
        
        if (taskAsgnId == null)         
        {
            taskAsgnId = pageContext.getParameter("taskAssignmentId");
        }
        
        if ("".equals(taskAsgnId))
            taskAsgnId   =   null;
        
        // The assignment is cached under two keys: taskAssignmentId is the one the capSign event
        // forwards, and CsfPoUpdateTaskAssignmentId is the one SigCaptureCO reads first when
        // saving.
        if (taskAsgnId != null)
        {
           pageContext.putTransactionValue("taskAssignmentId",taskAsgnId);  
           pageContext.putTransactionValue("CsfPoUpdateTaskAssignmentId",taskAsgnId);
        }
        
        String retURL = null;
        retURL =            (String)pageContext.getTransactionValue("returnURL");
        if(retURL==null)
        {
            // Only a URL taken from the request is screened by isLocalUrl; a rejected one is
            // dropped, which leaves the done event with nowhere to go. A URL already in the
            // transaction is reused as it is.
            retURL = pageContext.getParameter("returnURL");
            if (retURL != null && !isLocalUrl(retURL,
                    (HttpServletRequest)pageContext.getRenderingContext().getServletRequest()))
                retURL = null;
        }
        
        if(retURL!=null)
            pageContext.putTransactionValue("returnURL",retURL); 
        
        
        
        OADescriptiveFlexBean otlFlexBean =(OADescriptiveFlexBean)webBean.findChildRecursive("otlFlex");
        if (otlFlexBean != null) {
            
            // The time card flexfield takes its context from the CSF_TIME_CARD_LAYOUT profile, so
            // the segments shown follow the profile setting.
            otlFlexBean.setFlexPrefix("Otl");
            otlFlexBean.setFlexContextCode(pageContext,
                                             pageContext.getProfile("CSF_TIME_CARD_LAYOUT"));
        }
         // Shared key for the four flexfields below; each one found on the page is switched to
         // popup rendering with a read-only context display.
         AttributeKey renderAsPopup =
             AttributeKey.getAttributeKey("renderAsPopup");

           
        
         OADescriptiveFlexBean laborFlexBean =
             (OADescriptiveFlexBean)webBean.findChildRecursive("laborFlex");
         if (laborFlexBean != null) {
             laborFlexBean.setAttributeValue(renderAsPopup, true);
             laborFlexBean.setAttributeValue(FLEXFIELD_READONLY_DISPLAY_CONTEXT,
                                             Boolean.TRUE);
         }
         
          OADescriptiveFlexBean installFlexBean =
              (OADescriptiveFlexBean)webBean.findChildRecursive("installFlex");
          if (installFlexBean != null) {
              installFlexBean.setAttributeValue(renderAsPopup, true);
              installFlexBean.setAttributeValue(FLEXFIELD_READONLY_DISPLAY_CONTEXT,
                                             Boolean.TRUE);
          }
          
           OADescriptiveFlexBean returnFlexBean =
               (OADescriptiveFlexBean)webBean.findChildRecursive("returnFlex");
           if (returnFlexBean != null) {
               returnFlexBean.setAttributeValue(renderAsPopup, true);
               returnFlexBean.setAttributeValue(FLEXFIELD_READONLY_DISPLAY_CONTEXT,
                                             Boolean.TRUE);
           }
           
        OADescriptiveFlexBean expFlexBean =
            (OADescriptiveFlexBean)webBean.findChildRecursive("expFlex");
        if (expFlexBean != null) {
            expFlexBean.setAttributeValue(renderAsPopup, true);
            expFlexBean.setAttributeValue(FLEXFIELD_READONLY_DISPLAY_CONTEXT,
                                             Boolean.TRUE);
        }
           
        
            
        // Either id may be null here when neither the transaction nor the request supplied it.
        am.invokeMethod("initData",
                        new Serializable[] { sourcedocId, taskId });
        
        OASubmitButtonBean capBean=null ;
        OAPageButtonBarBean buttonBar =
                    (OAPageButtonBarBean)pageContext.getPageLayoutBean().getPageButtons();
        capBean =  (OASubmitButtonBean)buttonBar.findIndexedChildRecursive("capSign");
        
        // The capture button is hidden when there is no assignment to attach a signature to, or
        // when the application module answers Y for a signature already captured for it.
        if(taskAsgnId==null && capBean!=null)
        {
            
            capBean.setRendered(false);
      
        }        
        else  if("Y".equals((String)am.invokeMethod("sigAlreadyCaptured",new Serializable[] { taskAsgnId })))
        {
            capBean.setRendered(false);
        }
        
        
        // SigCaptureCO sets this flag after a save; resetting it to N right after queuing the
        // message makes the confirmation appear only once.
        if("Y".equals(pageContext.getTransactionValue("csfSigSuccess")))
        {
            OAException message = new OAException("CSF","CSF_SIG_UPDATED",null, OAException.CONFIRMATION, null);            
            pageContext.putTransactionValue("csfSigSuccess","N");  
            pageContext.putDialogMessage(message);            
        }
        
        OAPageLayoutBean pageLayout = pageContext.getPageLayoutBean();
        if (pageLayout != null)
        {
            String strWindowTitle = getReportFileName(pageContext, webBean);
            if (!"".equals(strWindowTitle))
            {
                // Drops the last four characters of the report file name for the title, so a
                // 10-character name gives a 6-character title.
                pageLayout.setWindowTitle((strWindowTitle.substring(0, strWindowTitle.length() - 4)));
                pageLayout.setTitle((strWindowTitle.substring(0, strWindowTitle.length() - 4)));
            }
        }
    
    }

    @Override
    public void processFormRequest(OAPageContext pageContext,
                                   OAWebBean webBean) {
        super.processFormRequest(pageContext, webBean);
        
        OAApplicationModuleImpl am =
            (OAApplicationModuleImpl)pageContext.getApplicationModule(webBean);
        // Saves the current page URL as reportReturnURL so SigCaptureCO can forward back here
        // after a successful save, and passes the assignment as a request parameter that
        // SigCaptureCO copies into the transaction.
        if ("capSign".equals(pageContext.getParameter(EVENT_PARAM))) 
        {
       
            HashMap parameters = new HashMap();
            String taskAssignId =
                (String)pageContext.getTransactionValue("taskAssignmentId");
            parameters.put("taskAssignmentId", taskAssignId);
            pageContext.putTransactionValue("reportReturnURL",
                                            pageContext.getCurrentUrlForRedirect());
            pageContext.setForwardURL("OA.jsp?page=/oracle/apps/csf/portal/task/report/webui/SigCapturePG",
                                      null, (byte)0,
                                      null, parameters, true,
                                      "Y",
                                      (byte)99);
            
        }
        
        if ("done".equals(pageContext.getParameter(EVENT_PARAM))) 
        {
            String url  = (String)pageContext.getTransactionValue("returnURL");
            
            // Without a stored return URL the done event does nothing and the page stays where it
            // is.
            if (url != null)
            pageContext.setForceForwardURL(url,null,(byte)0,null,
                                       null,false,
                                      "S",
                                      (byte)99);
        }
        
        
      if ("generate".equals(pageContext.getParameter(EVENT_PARAM))) {


            HttpServletResponse res =
                (HttpServletResponse)pageContext.getRenderingContext().getServletResponse();
            HttpServletRequest req =
                (HttpServletRequest)pageContext.getRenderingContext().getServletRequest();
          String docName=  getReportFileName(pageContext, webBean);
            
          ByteArrayOutputStream out = new ByteArrayOutputStream();            
          String sQuery = null;
          // The application module supplies the report query; it is run with the template named by
          // the CSF_TASK_REPORT_TEMPLATE profile, or CSFREPORT when that profile is unset.
          sQuery =                (String)am.invokeMethod("getReportXML", new Serializable[] { null, null }); 
            
          AppsContext appscontext =                ((OADBTransactionImpl)pageContext.getApplicationModule(webBean).getOADBTransaction()).getAppsContext();        
          String templateName = am.getOADBTransaction().getProfile("CSF_TASK_REPORT_TEMPLATE");
            
          if(templateName==null)                
            templateName = "CSFREPORT" ;              
            
          QueryProcessor proc = new QueryProcessor();
            

          // Any failure during generation, checked or unchecked, surfaces as an OAException that
          // carries only the original message.
          try {
                proc.generateReport(out, sQuery, appscontext, templateName);                
            } 
          catch (Exception e) {
              
                throw new OAException((e.getMessage()));
            }

          if (out != null) 
          {

                // The generated bytes are wrapped as a blob and handed to DataStreaming with the
                // report file name and a PDF content type; the URL it returns is where the browser
                // is redirected to fetch the file.
                BlobDomain blobDomain = new BlobDomain(out.toByteArray());

                Properties properties = new Properties();
                properties.setProperty("FILE_NAME", docName);
                properties.setProperty("CNT_TYPE", "application/pdf");
                String blobURL = null;
                try {
                    blobURL = DataStreaming.putBLOB(blobDomain, properties, req, res);

                } catch (SQLException sqle) {
                    throw new OAException(sqle.getMessage());
                } catch (IOException e) {
                    throw new OAException(e.getMessage());
                }
                // A null or empty URL skips the redirect, so the page simply renders again.
                if (blobURL != null && !"".equals(blobURL)) {
                    try {
                        pageContext.sendRedirect(blobURL);
                    } catch (IOException e) {
                        throw new OAException(e.getMessage());
                    }
                }
            }
        }          
    }
    /**
     * Asks the application module for the report file name with three null arguments and 1; the
     * result titles the page and names the generated PDF.
     */
    private String getReportFileName(OAPageContext pageContext,OAWebBean webBean)
    {
      String fileName = "";
      OAApplicationModuleImpl am =
            (OAApplicationModuleImpl)pageContext.getApplicationModule(webBean);
      fileName  = (String)am.invokeMethod("getReportFileName", new Serializable[] { null, null, null, "1" }); 
      
      return  fileName;                  
    }

    /**
     * Returns true only for a relative URL, or for an absolute http or https URL whose host
     * matches this request's server name, ignoring case.
     */
    private static boolean isLocalUrl(String url, HttpServletRequest req)
    {
      String u = url.trim();
      // Protocol-relative and backslash-led forms are refused outright because a browser can read
      // them as naming another host.
      if (u.startsWith("//") || u.startsWith("/\\") || u.startsWith("\\"))
        return false;
      int colon = u.indexOf(':');
      int end = u.length();
      for (int i = 0; i < u.length(); i++) {
        char c = u.charAt(i);
        if (c == '/' || c == '?' || c == '#') { end = i; break; }
      }
      if (colon < 0 || colon > end)
        return true;
      try {
        URI uri = new URI(u);
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
               && uri.getHost() != null && req != null
               && uri.getHost().equalsIgnoreCase(req.getServerName());
      } catch (URISyntaxException e) {
        // A string that does not parse as a URI is refused.
        return false;
      }
    }
}
