/*
 * Routes logging through one shared anonymous AppsLog. Each public write method fixes a priority
 * (1 debug, 2 trace, 3 history, 4 exception, 6 error) and hands it to a private write. Each
 * matching is...On method asks the log whether that priority is enabled for the handle. print and
 * printline skip the handle-based path: the first goes to a fresh anonymous AppsLog, the second to
 * FSLog.
 */
package oracle.apps.csf.tds.util.server;

import oracle.apps.csr.util.FSLog;
import oracle.apps.fnd.common.AppsLog;
import oracle.apps.fnd.common.VersionInfo;

/**
 *  Logging helpers that write through AppsLog and FSLog
 *
 */
public class Debug {
  public static final String RCS_ID="$Header: Debug.java 120.6 2008/10/17 08:49:28 jdoe ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csr.utilities"); 
  /**
   * Obtained once when the class loads and reused by every method except print and printline.
   */
  private static AppsLog mLog = AppsLog.getAnonymousLog();

  public static void print(String message) {
    // Always logs at priority 3 under the fixed prefix "TDS:"; this method does no level check of
    // its own.
    AppsLog.getAnonymousLog().write("TDS:", message, 3);
  }
  
  /**
   * The Object form logs under the handle's toString(), so a null handle throws
   * NullPointerException; priority comes before message in these helpers but after it in the
   * AppsLog call.
   */
  private static void write(Object handle, String subComp, String className, int priority, String message) {
    mLog.write(handle.toString(), subComp, className, message, priority);
  }

  private static void write(String handle, String subComp, String className, int priority, String message) {
    mLog.write(handle, subComp, className, message, priority);
  }
  
  public static void debug(Object handle, String subComp, String className, String message) {
    write(handle, subComp, className, 1, message);
  }
  
  public static void debug(String handle, String subComp, String className, String message) {
    write(handle, subComp, className, 1, message);
  }

  public static void trace(Object handle, String subComp, String className, String message){
    write(handle, subComp, className, 2, message);
  }
  
  public static void trace(String handle, String subComp, String className, String message){
    write(handle, subComp, className, 2, message);
  }

  public static void history(Object handle, String subComp, String className, String message){
    write(handle, subComp, className, 3, message);
  }

  public static void history(String handle, String subComp, String className, String message){
    write(handle, subComp, className, 3, message);
  }

  public static void error(Object handle, String subComp, String className, String message){
    write(handle, subComp, className, 6, message);
  }
  
  public static void error(String handle, String subComp, String className, String message){
    write(handle, subComp, className, 6, message);
  }

  /**
   * Returns false without consulting the log when the log or handle is null or the priority is 0;
   * object handles go to AppsLog.test, string handles to AppsLog.isEnabled.
   */
  private static boolean isEnabled(Object handle, int priority) {
    boolean bRet = false;
    if (mLog != null && handle != null && priority != 0) {
      bRet = (mLog.test(handle, priority) ? true : false);
    }
    return bRet;
  }

  private static boolean isEnabled(String handle, int priority) {
    boolean bRet = false;
    if (mLog != null && handle != null && priority != 0) {
      bRet = (mLog.isEnabled(handle, priority) ? true : false);
    }
    return bRet;
  }
  
  public static boolean isDebugOn(Object handle) {
    return isEnabled(handle, 1);
  }
  
  public static boolean isDebugOn(String handle) {
    return isEnabled(handle, 1);
  }

  public static boolean isTraceOn(Object handle) {
    return isEnabled(handle, 2);
  }

  public static boolean isTraceOn(String handle) {
    return isEnabled(handle, 2);
  }

  public static boolean isHistoryOn(Object handle) {
    return isEnabled(handle, 3);
  }

  public static boolean isHistoryOn(String handle) {
    return isEnabled(handle, 3);
  }
  
  public static boolean isExceptionOn(Object handle) {
    return isEnabled(handle, 4);
  }

  public static boolean isErrorOn(Object handle) {
    return isEnabled(handle, 6);
  }
  
  public static boolean isErrorOn(String handle) {
    return isEnabled(handle, 6);
  }
  
  public static boolean isExceptionOn(String handle) {
    return isEnabled(handle, 4);
  }
  
  public static AppsLog getLog() {
    return mLog;
  }
  
  /**
   * Logs the throwable at priority 4, the same level isExceptionOn tests.
   */
  public static void write(Object context,Throwable t){
      mLog.write(context,t,4);
    }

  public static void printline(Object obj,String subComp,String className,String message)
  {
   // Goes to FSLog.debug instead of the shared AppsLog, so it does not pass through this class's
   // level checks.
   FSLog.debug(obj,subComp,className,message);
  }
}
