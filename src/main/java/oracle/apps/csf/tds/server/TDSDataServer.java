package oracle.apps.csf.tds.server;

import oracle.apps.fnd.common.VersionInfo;

public class TDSDataServer 
{

   public static final String RCS_ID =
     "$Header: TDSDataServer.java 120.2 2007/09/17 12:02:57 jdoe noship $";

   public static final boolean RCS_ID_RECORDED =
     VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.server" );

}
