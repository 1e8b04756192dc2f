/*
 * Exposes the bytes returned by the item's getNextBytes as a byte-array input stream, for
 * TCFItemInputStream to deserialize.
 */
package oracle.apps.csf.tds.tcf;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.tcf.Item;

public class TCFInputStream extends java.io.ByteArrayInputStream {
   public static final String RCS_ID =
     "$Header: TCFInputStream.java 120.0 2005/05/25 10:52:30 appldev noship $";

   public static final boolean RCS_ID_RECORDED =
     VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.tcf" );

   public TCFInputStream(Item tcf) {
      super(tcf.getNextBytes());
   }
}
