/*
 * Collects written bytes in memory and appends them to a TCF item each time it is flushed, so an
 * item can be built up over several flushes.
 */
package oracle.apps.csf.tds.tcf;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.tcf.Item;

public class TCFOutputStream extends java.io.ByteArrayOutputStream {
   public static final String RCS_ID =
     "$Header: TCFOutputStream.java 120.0 2005/05/24 17:45:07 appldev noship $";

   public static final boolean RCS_ID_RECORDED =
     VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.tcf" );

   private Item m_tcfbuf = null;
   
   public TCFOutputStream() {
      super();
      m_tcfbuf = new Item();
   }

   public TCFOutputStream(Item tcf) {
      super();
      m_tcfbuf = tcf;
   }

   // hands the bytes buffered since the last flush to the target item
   public void flush() throws java.io.IOException {
      super.flush();
      m_tcfbuf.addBytes(toByteArray());
      // Reset empties the buffer, so the next flush appends only newer bytes instead of repeating
      // these.
      reset();
   }

   public Item toItem() {
      return m_tcfbuf;
   }

   public void close() throws java.io.IOException {
      super.close();
   }
}
