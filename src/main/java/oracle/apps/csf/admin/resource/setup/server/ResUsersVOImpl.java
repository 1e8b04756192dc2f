/*
 * View object class for ResUsersVO1, the user rows that ResUserAMImpl creates, edits and reads. It
 * adds no query logic of its own, and the application module casts its rows to ResUsersVORowImpl.
 */
package oracle.apps.csf.admin.resource.setup.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

public class ResUsersVOImpl extends OAViewObjectImpl
{
  public ResUsersVOImpl()
  {
  }

  public static final String RCS_ID="$Header: ResUsersVOImpl.java 120.1 2011/03/07 06:55:27 jdoe noship $";
  public static final boolean RCS_ID_RECORDED = 
        VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  /**
   * 
   * Sample exportable method.
   */
  public void sampleResUsersVOImplExportable()
  {
    
  }

  /**
   * 
   * Sample exportable method.
   */
  public void sampleResUsersVOImplExportable2(String parameterName)
  {
    
  }

}
