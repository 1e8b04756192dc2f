/*
 * Carries a method call by name over TCF items. On the client, param collects typed arguments, and
 * execClient serializes the name and arguments, sends them with a synchronous write and decodes
 * the single reply value. On the server, execServer decodes such an item, invokes the named method
 * on the target object by reflection and encodes its return value as the reply. Since read appends
 * to the argument list, each incoming call needs a new instance.
 */
package oracle.apps.csf.tds.tcf;

import java.util.Enumeration;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.tcf.ClientDispatcher;
import oracle.apps.fnd.tcf.Item;
import oracle.apps.fnd.tcf.SynchronousProxy;

public class TCFFunctionCall {
   public static final String RCS_ID =
     "$Header: TCFFunctionCall.java 120.0 2005/05/25 10:54:41 appldev noship $";

   public static final boolean RCS_ID_RECORDED =
     VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.tcf" );

   private String m_funcname = null;
   private java.util.Vector m_params = new java.util.Vector();
   
   public TCFFunctionCall() {
   }

   public TCFFunctionCall(String funcname) {
      m_funcname = funcname;
   }

   /**
    * A leading void entry makes hasParameters false, so the call goes out as one with no arguments
    * even if non-void entries follow.
    */
   public void param(TCFFunctionParameter p) {
      // a void parameter is only accepted as the first entry
      boolean vs = p.isVoid(); 
      if ((!vs) || (vs && m_params.size() == 0)) 
         m_params.addElement(p);
   }

   public TCFFunctionParameter execClient(ClientDispatcher cd, SynchronousProxy sp) {
      TCFFunctionParameter fr = new TCFFunctionParameter();
      try {
         TCFItemOutputStream tos = new TCFItemOutputStream();
         write(tos);
         tos.flush();

         Item rf = cd.writeSynch(tos.toItem(), sp);

         tos.close();
         if (rf == null)
            throw new RuntimeException("No reply for function " + m_funcname);

         TCFItemInputStream tis = new TCFItemInputStream(rf);
         fr.read(tis);
         tis.close();
         // Clearing the arguments lets this instance, which keeps its function name, be reused for
         // the next call; the clearing is skipped when any earlier step throws.
         m_params.removeAllElements();
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
         throw new RuntimeException(e.toString());
      }
      return fr;
   }

   public Item execServer(Item topbuf, Object callfrom) {
      // Any failure in decoding, invocation or encoding is caught below and leaves this null, so
      // null is returned as the reply.
      Item frombuf = null;
      try {
         TCFItemInputStream tis = new TCFItemInputStream(topbuf);
         read(tis);
         tis.close();

         Object rtnval = dynamicCall(callfrom);
                           
         TCFItemOutputStream tos = new TCFItemOutputStream();
         TCFFunctionParameter rtnpar = new TCFFunctionParameter(rtnval);
         rtnpar.write(tos);
         tos.flush();
         frombuf = tos.toItem();
         tos.close();
      } catch (Exception e) {} 
      return frombuf;
   }

   public Object dynamicCall(Object callfrom)
            throws 
               java.lang.NoSuchMethodException, 
               java.lang.reflect.InvocationTargetException, 
               java.lang.IllegalAccessException {
      
      Class cls = callfrom.getClass();
      Class parcls[] = getParameterClasses();
      Object params[] = getParameterArray();

      // Lookup needs exact types: boolean, int and long values match only primitive parameters,
      // any other value matches only its own runtime class, and inherited methods are not found.
      java.lang.reflect.Method mth = cls.getDeclaredMethod(m_funcname, parcls);
      return mth.invoke(callfrom, params);
   }

   public void write(java.io.ObjectOutput out) throws java.io.IOException {
      out.writeUTF(m_funcname);
      if (hasParameters()) {
         Enumeration enu = m_params.elements();
         while (enu.hasMoreElements()) {
            TCFFunctionParameter fpv = (TCFFunctionParameter)enu.nextElement();
            fpv.write(out);
         } 
      } else {
         // With no arguments one void parameter is written, so the reader always finds an entry
         // after the name.
         TCFFunctionParameter fpv = new TCFFunctionParameter();
         fpv.write(out);
      }
   }

   public void read(java.io.ObjectInput in) throws java.io.IOException, ClassNotFoundException {
      m_funcname = in.readUTF();
      // No count is sent; entries are read until the item's bytes are used up, so a no-argument
      // call arrives as one void entry and leaves hasParameters false.
      while (in.available() > 0) {
         TCFFunctionParameter fpv = new TCFFunctionParameter();
         fpv.read(in);
         m_params.addElement(fpv);
      }
   }

   public String getFunctionName() {
      return m_funcname;
   }

   public Class[] getParameterClasses() {
      Class cls[] = null;
      if (hasParameters()) {
         cls = new Class[m_params.size()];
         Enumeration enu = m_params.elements();
         int i=0;
         do {
            TCFFunctionParameter pv = (TCFFunctionParameter)enu.nextElement();
            cls[i++] = pv.getParameterClass();
         } while(enu.hasMoreElements());
      }
      return cls;
   }

   public Object[] getParameterArray() {
      Object obj[] = null;
      if (hasParameters()) {
         obj = new Object[m_params.size()];
         Enumeration enu = m_params.elements();
         int i=0;
         do {
            TCFFunctionParameter pv = (TCFFunctionParameter)enu.nextElement();
            obj[i++] = pv.toObject();
         } while(enu.hasMoreElements());
      }
      return obj;
   }

   public boolean hasParameters() {
      boolean hp = false;
      if (m_params.size() > 0) {
         TCFFunctionParameter fp = (TCFFunctionParameter)m_params.elementAt(0);
         hp = (!fp.isVoid()); 
      }
      return hp;
   }
}
