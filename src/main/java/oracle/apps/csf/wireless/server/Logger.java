/*
 * Thin wrapper around an AppsLog: each method forwards to it unchanged, and the int constants name
 * levels from STATEMENT (1) to UNEXPECTED (6) that callers test with isEnabled before calling out.
 */
package oracle.apps.csf.wireless.server;

import oracle.apps.fnd.common.AppsLog;

public class Logger {
  public static final String RCS_ID = 
    "$Header: Logger.java 120.1 2011/04/09 19:07:18 asmith noship $";
  
  private AppsLog appsLogger = null;


  public static int ERROR = 5;
  public static int EXCEPTION = 4;
  public static int EVENT = 3;
  public static int PROCEDURE = 2;
  public static int STATEMENT = 1;
  public static int UNEXPECTED = 6;

  /**
   * Every method dereferences this log, so it must not be null.
   */
  public Logger(AppsLog log) {
    appsLogger = log;
  }

  public void out(Exception e, int level, Class cls) {
    appsLogger.write(cls, e, level);
  }

  public void out(String message, int level, Class cls) {
    appsLogger.write(cls, message, level);
  }

  public boolean isEnabled(int level) {
    return appsLogger.isEnabled(level);
  }

}
