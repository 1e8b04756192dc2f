// Stand-in for the suite's web tier: embedded Tomcat 9 with Jasper serving src/main/webapp under /OA_HTML.
package standin;

import java.io.File;
import java.nio.file.Files;

import org.apache.catalina.Context;
import org.apache.catalina.connector.Connector;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.scan.StandardJarScanner;

/**
 * Starts the servlet container on 127.0.0.1 with the web application of src/main/webapp (setting
 * csf.webapp) at context path /OA_HTML; its WEB-INF/web.xml registers the servlets, the JSP pages
 * are compiled by Jasper on first request, and the project's classes come from the class path.
 * Unless the setting web_proxy_host names a proxy, the map services stand-in is started too and
 * web_proxy_host/web_proxy_port point at it (web.xml hands them to MVProxyServlet).
 *
 *     scripts/run.sh standin.WebContainer [port]      (0 or none: a free port; prints the base URL)
 */
public final class WebContainer {
    private final Tomcat tomcat;
    private final MapServices mapServices;

    private WebContainer(Tomcat tomcat, MapServices mapServices) {
        this.tomcat = tomcat;
        this.mapServices = mapServices;
    }

    public static WebContainer start(int port) throws Exception {
        MapServices map = null;
        if (System.getProperty("web_proxy_host") == null) {
            map = MapServices.start(0);
            System.setProperty("web_proxy_host", "127.0.0.1");
            System.setProperty("web_proxy_port", String.valueOf(map.getPort()));
        }
        // the mobile app's device repository and templates (setting COMMON_TOP)
        if (System.getProperty("COMMON_TOP") == null)
            System.setProperty("COMMON_TOP", new File("src/main/common_top").getAbsolutePath());
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(Files.createTempDirectory("csf-web").toString());
        Connector connector = new Connector();
        connector.setPort(port);
        connector.setProperty("address", "127.0.0.1");
        tomcat.setConnector(connector);
        tomcat.getHost().setAutoDeploy(false);
        String webapp = new File(System.getProperty("csf.webapp", "src/main/webapp")).getAbsolutePath();
        Context context = tomcat.addWebapp("/OA_HTML", webapp);
        StandardJarScanner scanner = new StandardJarScanner();
        scanner.setScanClassPath(false);
        scanner.setScanManifest(false);
        context.setJarScanner(scanner);
        tomcat.start();
        WebContainer container = new WebContainer(tomcat, map);
        // a port it cannot listen on (taken) fails the start
        if (connector.getState() != org.apache.catalina.LifecycleState.STARTED) {
            container.stop();
            throw new java.net.BindException("The servlet container cannot listen on 127.0.0.1:" + port);
        }
        return container;
    }

    public int getPort() {
        return tomcat.getConnector().getLocalPort();
    }

    /** The base of the pages, e.g. http://127.0.0.1:8080/OA_HTML */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/OA_HTML";
    }

    public void stop() throws Exception {
        tomcat.stop();
        tomcat.destroy();
        if (mapServices != null) {
            mapServices.stop();
            System.clearProperty("web_proxy_host");
            System.clearProperty("web_proxy_port");
        }
    }

    public static void main(String[] args) throws Exception {
        WebContainer container = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(container.getUrl() + "/");
        if (container.mapServices != null)
            System.out.println("map services: " + container.mapServices.getUrl());
        container.tomcat.getServer().await();
    }
}
