// Stand-in for the web framework's controller base: the request and form-request steps.
package oracle.apps.fnd.framework.webui;

import oracle.apps.fnd.framework.webui.beans.OAWebBean;

public class OAControllerImpl implements OAWebBeanConstants {
    public void processRequest(OAPageContext pageContext, OAWebBean webBean) {}

    public void processFormData(OAPageContext pageContext, OAWebBean webBean) {}

    public void processFormRequest(OAPageContext pageContext, OAWebBean webBean) {}

    /**
     * The check of the parameters a page is called with, before it shows: the names that passed; an
     * empty array refuses the request. The base checks nothing (null).
     */
    public String[] validateParameters(OAPageContext pageContext, java.util.Vector parameters) { return null; }

    /**
     * A bean of a region: the first Bean of the region's definition (the XML at the region's path,
     * in the format of a page definition), with its children and their controller classes, under the
     * id given (the page runner runs those controllers once the bean is set in the page).
     */
    public OAWebBean createWebBean(OAPageContext pageContext, String regionName, String id, boolean isRegion) {
        org.w3c.dom.Element def = oracle.jbo.server.DefLoader.require(regionName.replaceAll("^/", "").replace('/', '.'));
        OAWebBean bean = buildBean(oracle.jbo.server.DefLoader.children(def, "Bean").get(0));
        bean.setID(id);
        return bean;
    }

    private static OAWebBean buildBean(org.w3c.dom.Element e) {
        String type = e.getAttribute("Type");
        OAWebBean b = null;
        for (String p : new String[] { "", ".form", ".layout", ".message", ".nav", ".table" }) {
            try {
                Class<?> c = type.isEmpty() ? OAWebBean.class
                    : Class.forName(type.indexOf('.') >= 0 ? type : "oracle.apps.fnd.framework.webui.beans" + p + "." + type);
                b = (OAWebBean) c.getDeclaredConstructor().newInstance();
                break;
            } catch (ClassNotFoundException ex) {
                // next package
            } catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException("Bean " + e.getAttribute("ID") + ": " + ex, ex);
            }
        }
        if (b == null) throw new IllegalArgumentException("Bean " + e.getAttribute("ID") + ": no bean type " + type);
        b.setID(oracle.jbo.server.DefLoader.attr(e, "ID"));
        b.setAMUsage(oracle.jbo.server.DefLoader.attr(e, "AMUsage"));
        b.setControllerClass(oracle.jbo.server.DefLoader.attr(e, "Controller"));
        if (oracle.jbo.server.DefLoader.attr(e, "ViewUsage") != null) b.setViewUsageName(oracle.jbo.server.DefLoader.attr(e, "ViewUsage"));
        if (oracle.jbo.server.DefLoader.attr(e, "ViewAttribute") != null) b.setViewAttributeName(oracle.jbo.server.DefLoader.attr(e, "ViewAttribute"));
        for (org.w3c.dom.Element child : oracle.jbo.server.DefLoader.children(e, "Bean")) b.addIndexedChild(buildBean(child));
        return b;
    }
}
