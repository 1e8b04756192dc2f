package oracle.apps.csf.wireless.server;

import oracle.apps.fnd.common.VersionInfo;

public class MCSServer {

    public static final String RCS_ID = "$Header: MCSServer.java 120.21.12020000.9 2014/11/17 09:03:34 devuser2 ship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.server");

    /** Absolute URL of the server the pages link to; XSLJava.getAbsoluteURL hands it to the style sheets. */
    public static String SERVER_TO_CONNECT = null;

    public MCSServer() {
        super();
    }

}
