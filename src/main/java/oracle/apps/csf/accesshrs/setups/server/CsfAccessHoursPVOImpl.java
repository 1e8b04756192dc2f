/*
 * View object for the access-hours setup, adding nothing to OAViewObjectImpl except recording its
 * header string with VersionInfo when the class loads.
 */
package oracle.apps.csf.accesshrs.setups.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class CsfAccessHoursPVOImpl extends OAViewObjectImpl {

public static final String RCS_ID = "$Header: CsfAccessHoursPVOImpl.java 120.0 2005/09/30 11:56:23 devuser noship $";
public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.accesshrs.setups.server");
 
 /**This is the default constructor (do not remove)
  */
 public CsfAccessHoursPVOImpl() {
 }

 }
