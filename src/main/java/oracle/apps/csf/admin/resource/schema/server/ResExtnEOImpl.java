package oracle.apps.csf.admin.resource.schema.server;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.server.OAEntityImpl;

/*===========================================================================+
 |  FILENAME                                                                  |
 |    ResExtnEOImpl.java                                                      |
 |                                                                            |
 |  DESCRIPTION                                                               |
 |    Entity Object class for the resource extension (JTF_RS_RESOURCE_EXTNS)  |
 |    that the resource setup view is based on; its attributes are those of   |
 |    the definition ResExtnEO.                                               |
 +===========================================================================*/

public class ResExtnEOImpl extends OAEntityImpl {

  public static final String RCS_ID = "$Header: ResExtnEOImpl.java $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "%packagename%");

  public ResExtnEOImpl() {
  }
}
