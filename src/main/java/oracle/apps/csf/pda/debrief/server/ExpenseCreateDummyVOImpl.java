/*
 * A view object that adds no behaviour to OAViewObjectImpl; it only registers its version header
 * with VersionInfo when the class is initialized.
 */
package oracle.apps.csf.pda.debrief.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class ExpenseCreateDummyVOImpl extends OAViewObjectImpl 
{
  public static final String RCS_ID = 
    "$Header: ExpenseCreateDummyVOImpl.java 120.1 2005/09/01 16:47 devuser noship $";
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, 
                                   "oracle.apps.csf.pda.debrief.server");

}
