package oracle.apps.csf.pda.notes.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAViewObjectImpl;

//------------------------------------------------------------------------------
//API Name    : DummyNotesVOImpl
//Type        : View Object Implementation Class
//Pre-reqs    : None
//Description : For binding the Note details entered by user
//------------------------------------------------------------------------------

public class DummyNotesVOImpl extends OAViewObjectImpl
{
  public static final String RCS_ID="$Header: DummyNotesVOImpl.java 120.1 2005/09/02 14:23 devuser noship $";
  /**
   * This is evaluated when the class loads, so the version is recorded before any instance of this
   * view object is created.
   */
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.pda.notes.server");


  /**This is the default constructor (do not remove)
   */
  public DummyNotesVOImpl()
  {
  }
}
