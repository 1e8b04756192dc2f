/*
 * Adapts an ObjectOutputStream so that it produces a TCF item: everything written goes through
 * object serialization into a TCFOutputStream that feeds m_destinationItem. The caller writes the
 * call or reply, then calls flush, then toItem; bytes still buffered before the flush are not yet
 * in the item.
 */
package oracle.apps.csf.tds.tcf;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.tcf.Item;

public class TCFItemOutputStream implements java.io.ObjectOutput {
   public static final String RCS_ID =
     "$Header: TCFItemOutputStream.java 120.0 2005/05/25 10:59:07 appldev noship $";

   public static final boolean RCS_ID_RECORDED =
     VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.tcf" );

   private Item m_destinationItem = new Item();
   private java.io.ObjectOutputStream m_oos = null;
   
   /**
    * Creating the ObjectOutputStream writes the serialization stream header, which the matching
    * TCFItemInputStream constructor expects first.
    */
   public TCFItemOutputStream() throws java.io.IOException {
      m_oos = new java.io.ObjectOutputStream(new TCFOutputStream(m_destinationItem));
   }

   /**
    * Returns the same item every time, holding only what earlier flush calls have delivered.
    */
   public Item toItem() {
      return m_destinationItem;
   }

   public void writeObject(java.lang.Object obj) throws java.io.IOException {
      m_oos.writeObject(obj);
   }

   public void write(int b) throws java.io.IOException {
      m_oos.write(b);
   }

   public void write(byte[] b) throws java.io.IOException {
      m_oos.write(b);

   }

   public void write(byte[] b, int off, int len) throws java.io.IOException {
      m_oos.write(b, off, len);
   }

   /**
    * ObjectOutputStream.flush pushes its buffered data to the TCFOutputStream and flushes that
    * stream, which is what moves the bytes into the item.
    */
   public void flush() throws java.io.IOException {
      m_oos.flush();
   }

   public void close() throws java.io.IOException {
      m_oos.close();
   }

   public void writeBoolean(boolean v) throws java.io.IOException {
      m_oos.writeBoolean(v);
   }

   public void writeByte(int v) throws java.io.IOException {
      m_oos.writeByte(v);
   }

   public void writeShort(int v) throws java.io.IOException {
      m_oos.writeShort(v);
   }

   public void writeChar(int v) throws java.io.IOException {
      m_oos.writeChar(v);
   }

   public void writeInt(int v) throws java.io.IOException { 
      m_oos.writeInt(v);
   }

   public void writeLong(long v) throws java.io.IOException {
      m_oos.writeLong(v);
   }

   public void writeFloat(float v) throws java.io.IOException {
      m_oos.writeFloat(v);
   }

   public void writeDouble(double v) throws java.io.IOException {
      m_oos.writeDouble(v);
   }

   public void writeBytes(java.lang.String s) throws java.io.IOException {
      m_oos.writeBytes(s);
   }

   public void writeChars(java.lang.String s) throws java.io.IOException {
      m_oos.writeChars(s);
   }

   public void writeUTF(java.lang.String str) throws java.io.IOException {
      m_oos.writeUTF(str);
   }
}
