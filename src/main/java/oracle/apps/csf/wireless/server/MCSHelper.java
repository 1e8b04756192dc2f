package oracle.apps.csf.wireless.server;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.apps.csf.wireless.sql.GeneralResource;
import oracle.apps.fnd.common.WebAppsContext;
import oracle.apps.fnd.common.WebRequestUtil;

public class MCSHelper {

    public static final String RCS_ID = "$Header: MCSHelper.java 120.0.12020000.3 2013/10/30 07:49:02 devuser1 noship $";
    public static final String CONTENT_TYPE = "text/html; charset=UTF-8";
    public static final String MCS_SERVLET = "csfw.jsp";
    private static String MCS_SERVLET_URL = null;
    private static Logger MCS_LOGGER = null;

    /***************************************************************************
     * 
     * This method will return the Logger to be used by MCS. A WebAppsContext
     * is created from the JTFDBCFILE system property.
     *      
     */ 
    public static Logger getLogger() {
        return getLogger(null);
    }

    /***************************************************************************
     * 
     * This method will return the Logger to be used by MCS, using the 
     * WebAppsContext validated from the incoming request, if any.
     *      
     */ 
    public static Logger getLogger(HttpServletRequest request, HttpServletResponse response) {
        WebAppsContext context = null;
        try {
            context = WebRequestUtil.validateContext(request, response);
        }
        catch (Exception e) {
            context = null;
        }
        return getLogger(context);
    }

    /***************************************************************************
     * 
     * This method will return the Logger to be used by MCS. If logging is 
     * enabled and MCS_LOGGER already exists, it is reused; otherwise the
     * AFLOG system properties are set up and a new logger is created. 
     * The WebAppsContext instance will be freed up at the end of this method.
     *      
     */ 
    public static Logger getLogger(WebAppsContext context) {
        String logFile = null;
        String logEnabled = null;
        String logModule = null;
        String logLevel = null;
        int logMode = 6;
        Logger logger = null;
        try {
            if (context == null)
                context = new WebAppsContext(System.getProperty("JTFDBCFILE"));
            logEnabled = context.getProfileStore().getProfile("CSF_WIRELESS_LOG");
            
            if (logEnabled != null && logEnabled.equals("Y")){
                if (MCS_LOGGER != null)
                    return MCS_LOGGER;
                    logFile = context.getProfileStore().getProfile("CSF_WIRELESS_LOG_FILE");
                    logModule = context.getProfileStore().getProfile("CSF_WIRELESS_LOG_MODULE");
                    if(logModule == null || logModule.trim().equals("")){
                        logModule = "csf%";
                    }
                    String logModeStr = context.getProfileStore().getProfile("CSF_WIRELESS_LOG_MODE");
                    if(logModeStr != null) {
                        try {
                            logMode = Integer.parseInt(logModeStr);
                        }
                        catch (NumberFormatException nfe) {
                            logMode = 6;
                        }
                    }
                    switch(logMode) {
                        case 1:
                            logLevel = "STATEMENT";
                            break;
                        case 2:
                            logLevel = "PROCEDURE";
                            break;
                        case 3:
                            logLevel = "EVENT";
                            break;
                        case 4:
                            logLevel = "EXCEPTION";
                            break;
                        case 5:
                            logLevel = "ERROR";
                            break;
                        case 6:
                        default:
                            logLevel = "UNEXPECTED";
                            break;                    
                    }
                    
                    System.setProperty("AFLOG_ENABLED", "TRUE");
                    System.setProperty("AFLOG_LEVEL", logLevel);
                    System.setProperty("AFLOG_MODULE", logModule);
                    if (logFile != null)
                        System.setProperty("AFLOG_FILENAME", logFile);
                    context.freeWebAppsContext();
            }
            else {
                // clear any logging properties that may have been set earlier
                System.clearProperty("AFLOG_ENABLED");
                System.clearProperty("AFLOG_LEVEL");
                System.clearProperty("AFLOG_MODULE");
                System.clearProperty("AFLOG_FILENAME");
            }
            
            logger = new Logger(context.getAppsLog());
            MCS_LOGGER = logger;
        }
        catch (Exception e) {
          // failures while setting up the logger fall back to the last logger created
          logger = MCS_LOGGER;
        }
        finally {
            if (context != null)
                    context.freeWebAppsContext();
        }
        
        return logger;
    }

    /***************************************************************************
     * 
     * This method will return true if SSO is enabled. Also it sets up the MCS URL
     * when the local login profile is 'SSO' or 'BOTH'.
     *      
     */ 
    public static boolean isSSOEnabled(HttpServletRequest request, HttpServletResponse response) {
        WebAppsContext context = null;
        boolean ssoEnabled = false;
        try {
            context = WebRequestUtil.validateContext(request, response);
            if (context == null)
                context = new WebAppsContext(System.getProperty("JTFDBCFILE"));
            GeneralResource resource = new GeneralResource();
            resource.setConnection(context.getJDBCConnection());
            String login = resource.getProfileSiteLevelValue("APPS_SSO_LOCAL_LOGIN");
            login = (login == null ? "" : login);
            if (login.equals("SSO") || login.equals("BOTH")) {
                String ssoFlag = resource.getProfileSiteLevelValue("APPS_SSO");
                if ("SSWA_SSO".equals(ssoFlag))
                    ssoEnabled = true;
                String servletSSOAgent = context.getProfileStore().getProfile("APPS_SERVLET_AGENT");
                if (servletSSOAgent != null) {
                    if (!servletSSOAgent.endsWith("/"))
                        servletSSOAgent += "/";
                    MCS_SERVLET_URL = servletSSOAgent + MCS_SERVLET;
                }
            }
        }
        catch (Exception e) {
            MCSHelper.getLogger().out(e, Logger.EXCEPTION, MCSHelper.class);
        }
        finally {
            if (context != null)
                context.freeWebAppsContext();
        }
        
        return ssoEnabled;
    }

    /***************************************************************************
     * 
     * This method will return the servlet URL, depending on the context setup
     * for the specific webapp.
     *      
     */ 
    public static String getServletURL(HttpServletRequest request, HttpServletResponse response) {
        if (MCS_SERVLET_URL == null){
            if(isSSOEnabled(request, response) && MCS_SERVLET_URL != null){
                // Returning directly as the URL was set in isSSOEnabled()
                return MCS_SERVLET_URL;
            }
            String url = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + "/OA_HTML/csfw.jsp";
            WebAppsContext context = null;
            try {
                context = WebRequestUtil.validateContext(request, response);
                if (context == null)
                    context = new WebAppsContext(System.getProperty("JTFDBCFILE"));
                String jtfAgent = WebRequestUtil.getRequestedURL(request, context);
                if (jtfAgent != null && jtfAgent.indexOf("csfw.jsp") != -1)
                    url = jtfAgent;
            }
            catch (Exception e) {
                MCSHelper.getLogger().out(e, Logger.EXCEPTION, MCSHelper.class);
            }
            finally {
                if (context != null)
                    context.freeWebAppsContext();
            }
            
            MCS_SERVLET_URL = url;
        }
        return MCS_SERVLET_URL;
    }

    /***************************************************************************
     * 
     * This method will return the appropriate URL with the page requested.
     *      
     */ 
    public static String getURL(String page) {
        String url = null;
        try {
            url = MCS_SERVLET + "?_page=/" + URLEncoder.encode(page, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            MCSHelper.getLogger().out(e, Logger.EXCEPTION, MCSHelper.class);
        }
        return url;
    }

    /***************************************************************************
     * 
     * This method will return the complete URL with the page requested.
     *      
     */ 
    public static String getCompleteURL(HttpServletRequest request, HttpServletResponse response,
                                        String page) {
        String url = null;
        try {
            url = getServletURL(request, response) + "?_page=/" + URLEncoder.encode(page, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            MCSHelper.getLogger().out(e, Logger.EXCEPTION, MCSHelper.class);
        }
        return url;
    }
}
