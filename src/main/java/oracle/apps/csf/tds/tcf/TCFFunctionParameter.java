/*
 * Wraps one call argument or return value and encodes it as a one-byte type tag followed by the
 * value, so the reader can rebuild the same kind of value. Booleans, ints and longs are written as
 * primitives, null is written as the void tag alone, and everything else, floats included, goes
 * through writeObject. getParameterClass maps each value to the class used for reflective method
 * lookup.
 */
package oracle.apps.csf.tds.tcf;

import oracle.apps.fnd.common.VersionInfo;

public class TCFFunctionParameter {
   public static final String RCS_ID =
     "$Header: TCFFunctionParameter.java 120.0 2005/05/25 11:21:55 appldev noship $";

   public static final boolean RCS_ID_RECORDED =
     VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.tcf" );

   // type tags written in front of each serialized value
   public static class TYPES {
      public static final byte VOID = 'v';
      public static final byte BOOLEAN = 'b';
      public static final byte INT = 'i';
      public static final byte LONG = 'l';
      public static final byte OBJECT = 'o'; 
   }

   private Object m_value = null;

   public TCFFunctionParameter() {
   }

   public TCFFunctionParameter(boolean v) {
      m_value = new Boolean(v);
   }

   public TCFFunctionParameter(int v) {
      m_value = new Integer(v);
   }

   public TCFFunctionParameter(long v) {
      m_value = new Long(v);
   }

   /**
    * A float is kept as a Float object and therefore travels with the OBJECT tag; its parameter
    * class is Float, not the primitive, so a method receiving it must declare Float.
    */
   public TCFFunctionParameter(float v) {
      m_value = new Float(v);
   }

   public TCFFunctionParameter(Object v) {
      m_value = v;
   }

   public void write(java.io.ObjectOutput out) throws java.io.IOException {
      if (m_value == null) {
         out.writeByte(TYPES.VOID);
      } else if (m_value instanceof Boolean) {
         out.writeByte(TYPES.BOOLEAN);
         out.writeBoolean(((Boolean)m_value).booleanValue());
      } else if (m_value instanceof Integer) {
         out.writeByte(TYPES.INT);
         out.writeInt(((Integer)m_value).intValue());
      } else if (m_value instanceof Long) {
         out.writeByte(TYPES.LONG);
         out.writeLong(((Long)m_value).longValue());
      } else {
         out.writeByte(TYPES.OBJECT);
         // The value must be serializable, otherwise ObjectOutputStream.writeObject throws
         // NotSerializableException.
         out.writeObject(m_value);
      }
   }

   public void read(java.io.ObjectInput in) throws java.io.IOException, ClassNotFoundException {
      switch(in.readByte()) {
         case TYPES.BOOLEAN:
            m_value = new Boolean(in.readBoolean());     
         break;
         case TYPES.INT:
            m_value = new Integer(in.readInt());
         break;
         case TYPES.LONG:
            m_value = new Long(in.readLong());
         break;
         case TYPES.OBJECT:
            m_value = in.readObject();
         break;
         // VOID and any unrecognized tag leave the value null, so isVoid becomes true.
         default:
            m_value = null;
      }
   }

   public boolean toBoolean() {
      boolean rt = false;
      if (m_value instanceof Boolean)
         rt = ((Boolean)m_value).booleanValue();
      return rt;
   }

   public int toInt() {
      // Integer.MIN_VALUE is returned when the value is not an Integer, and the caller cannot tell
      // that apart from that number actually being sent.
      int rt = Integer.MIN_VALUE;
      if (m_value instanceof Integer)
         rt = ((Integer)m_value).intValue();
      return rt;
   }

   public long toLong() {
      long rt = Long.MIN_VALUE;
      if (m_value instanceof Long)
         rt = ((Long)m_value).longValue();
      return rt;
   }

   public Object toObject() {
      return m_value;
   }

   public boolean isVoid() {
      return (m_value == null);
   }

   public byte getType() {
      return ((m_value == null) ? 
         TYPES.VOID : (
            (m_value instanceof Boolean) ? TYPES.BOOLEAN : (
               (m_value instanceof Integer) ? TYPES.INT : (
                  (m_value instanceof Long) ? TYPES.LONG : TYPES.OBJECT
               )
            )
         )
      );
   }       

   public Class getParameterClass() {
      Class m_class = null;
      switch (getType()) {
         case TYPES.BOOLEAN:
            // Boolean, Integer and Long map to the primitive types, so the receiving method must
            // declare boolean, int or long; a boxed parameter type would not be found.
            m_class = Boolean.TYPE;
         break;
         case TYPES.INT:
            m_class = Integer.TYPE;
         break;
         case TYPES.LONG:
            m_class = Long.TYPE;
         break;
         case TYPES.OBJECT:
            m_class = m_value.getClass();
         break;
         case TYPES.VOID:
         default:
            m_class = Void.TYPE;
      }
      return m_class;
   }
}
