package oracle.apps.csf.accesshrs.lov.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

// ---------------------------------------------------------------------------
// ---    File:
// ---    CsfAccessHrsLOVAMImpl.java
// ---
// ---    Description:
// ---    Application module for the customer, customer site and location LOVs.
// ---------------------------------------------------------------------------
public class CsfAccessHrsLOVAMImpl extends OAApplicationModuleImpl {
    public static final String RCS_ID = "$Header: CsfAccessHrsLOVAMImpl.java 120.2 2005/09/07 17:02:44 devuser noship $";

    /**
     * The version string is recorded as a side effect of initialising this field, once, when the
     * class is loaded.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.accesshrs.lov.server");

    /**
     * This is the default constructor (do not remove)
     */
    public CsfAccessHrsLOVAMImpl () {
    }

    /**
     * Container's getter for CsfAllLocationsLOVVO
     */
    public CsfAllLocationsLOVVOImpl getCsfAllLocationsLOVVO() {
        // Looks up the instance by its name in the module. The cast ties this getter to that
        // instance's implementation class, so changing the class breaks the getter at runtime with
        // a ClassCastException.
        return (CsfAllLocationsLOVVOImpl)findViewObject("CsfAllLocationsLOVVO");
    }

    /**
     * Container's getter for CsfAllCustomersLOVVO
     */
    public OAViewObjectImpl getCsfAllCustomersLOVVO() {
        return (OAViewObjectImpl)findViewObject("CsfAllCustomersLOVVO");
    }

    /**
     * Container's getter for CsfAllCustomerSitesLOVVO
     */
    public CsfAllCustomerSitesLOVVOImpl getCsfAllCustomerSitesLOVVO() {
        return (CsfAllCustomerSitesLOVVOImpl)findViewObject("CsfAllCustomerSitesLOVVO");
    }


    /**
     * This is where you place application module tester initialization code
     * (main method is generated automatically).
     */
    public static void main (String[] args) {
        // Starts the framework tester for this package with the named local configuration. The
        // name must match a configuration defined for the package.
        launchTester("oracle.apps.csf.accesshrs.lov.server", "CsfPoAccessHrsLOVAMLocal");
    }

}
