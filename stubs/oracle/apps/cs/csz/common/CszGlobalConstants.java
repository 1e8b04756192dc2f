// Stand-in for the service request module's constants.
package oracle.apps.cs.csz.common;

import oracle.apps.fnd.framework.webui.OAWebBeanConstants;

public class CszGlobalConstants {
    /** The breadcrumb setting of the module's forwards: add a breadcrumb. */
    public static final String CSZ_DEFAULT_BREADCRUMB_PARAM = OAWebBeanConstants.ADD_BREAD_CRUMB_YES;
}
