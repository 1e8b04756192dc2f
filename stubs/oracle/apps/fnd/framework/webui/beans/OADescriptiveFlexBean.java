// Stand-in for the web framework's OADescriptiveFlexBean: a bean of the page tree.
package oracle.apps.fnd.framework.webui.beans;

public class OADescriptiveFlexBean extends OAWebBean {
    public OADescriptiveFlexBean() {}

    public OADescriptiveFlexBean(String id) { super(id); }

    /** The flexfield context shown. */
    public void setFlexContextCode(oracle.apps.fnd.framework.webui.OAPageContext pageContext, String contextCode) { attributes.put("flexContextCode", contextCode); }

    public void setFlexPrefix(String prefix) { attributes.put("flexPrefix", prefix); }

    public void setContextListRendered(boolean rendered) { attributes.put("contextListRendered", rendered); }

    public void setRenderAsPopup(boolean popup) { attributes.put("renderAsPopup", popup); }

    /** Shows the segments within the parent region; the stand-in keeps the flag. */
    public void mergeSegmentsWithParent(oracle.apps.fnd.framework.webui.OAPageContext pageContext) { attributes.put("mergeSegmentsWithParent", true); }
}
