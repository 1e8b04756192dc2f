/*
 * A view object class with no query logic of its own; loading it only records its version header
 * string with the framework.
 */
package oracle.apps.csf.portal.task.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

 public class MaterialReturnEOVOImpl extends OAViewObjectImpl {
    public static final String RCS_ID = "$Header: MaterialReturnEOVOImpl.java 120.4 2011/03/24 18:45:09 cmgandhi ship $";
    public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.portal.task.server");
 }
