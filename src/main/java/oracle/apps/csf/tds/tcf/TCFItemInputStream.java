/*
 * Adapts a TCF item to java.io.ObjectInput by layering an ObjectInputStream over the item's bytes
 * and forwarding every read to it. TCFFunctionCall and TCFFunctionParameter decode calls and
 * replies through it. Its available method reports on the raw byte buffer underneath, so that
 * TCFFunctionCall.read can tell when the last parameter has been consumed.
 */
package oracle.apps.csf.tds.tcf;

import java.io.StreamCorruptedException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.tcf.Item;

public class TCFItemInputStream implements java.io.ObjectInput {
   public static final String RCS_ID =
     "$Header: TCFItemInputStream.java 120.0 2005/05/24 17:20:19 appldev noship $";

   public static final boolean RCS_ID_RECORDED =
     VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.tcf" );

   private TCFInputStream m_tis = null;
   private java.io.ObjectInputStream m_ois = null;

   /**
    * The ObjectInputStream constructor reads and checks the serialization stream header at once.
    * The item must therefore hold bytes written through an ObjectOutputStream such as
    * TCFItemOutputStream, otherwise StreamCorruptedException or another IOException is thrown
    * here.
    */
   public TCFItemInputStream(Item tcf) throws StreamCorruptedException, java.io.IOException {
      m_tis = new TCFInputStream(tcf);
      m_ois = new java.io.ObjectInputStream(m_tis);
   }

   public java.lang.Object readObject() throws java.lang.ClassNotFoundException, java.io.IOException {
      return m_ois.readObject();
   }

   public int read() throws java.io.IOException { 
      return m_ois.read();
   }

   public int read(byte[] buf) throws java.io.IOException { 
      return m_ois.read(buf);
   }

   public int read(byte[] buf, int off, int len) throws java.io.IOException { 
      return m_ois.read(buf, off, len);
   }

   public long skip(long n) throws java.io.IOException { 
      return m_ois.skip(n);
   }

   // remaining bytes are taken from the raw buffer, not the object stream
   public int available() throws java.io.IOException { 
      // Zero means every byte of the item has been taken from the byte-array stream;
      // TCFFunctionCall.read ends its parameter loop on that.
      return m_tis.available();
   }

   /**
    * Closing the object stream also closes the underlying byte-array stream.
    */
   public void close() throws java.io.IOException { 
      m_ois.close();
   }

   public void readFully(byte[] buf) throws java.io.IOException { 
      m_ois.readFully(buf);
   }

   public void readFully(byte[] buf, int off, int len) throws java.io.IOException { 
      m_ois.readFully(buf, off, len);
   }

   public int skipBytes(int n) throws java.io.IOException { 
      return m_ois.skipBytes(n);
   }

   public boolean readBoolean() throws java.io.IOException { 
      return m_ois.readBoolean();
   }

   public byte readByte() throws java.io.IOException { 
      return m_ois.readByte();
   }

   public int readUnsignedByte() throws java.io.IOException { 
      return m_ois.readUnsignedByte();
   }

   public short readShort() throws java.io.IOException { 
      return m_ois.readShort();
   }

   public int readUnsignedShort() throws java.io.IOException { 
      return m_ois.readUnsignedShort();
   }

   public char readChar() throws java.io.IOException { 
      return m_ois.readChar();
   }

   public int readInt() throws java.io.IOException { 
      return m_ois.readInt();
   }

   public long readLong() throws java.io.IOException { 
      return m_ois.readLong();
   }

   public float readFloat() throws java.io.IOException { 
      return m_ois.readFloat();
   }

   public double readDouble() throws java.io.IOException { 
      return m_ois.readDouble();
   }

   public java.lang.String readLine() throws java.io.IOException { 
      return m_ois.readLine();
   }

   public java.lang.String readUTF() throws java.io.IOException { 
      return m_ois.readUTF();
   }
}
