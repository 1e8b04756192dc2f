/*
 * Command-line tool that opens one JDBC connection to an Oracle database, runs Binwriter over it
 * with a verbose NetConfig, logs how long that took and commits. All work happens inside the
 * constructor, so main only checks the argument count, builds one instance and turns any exception
 * into exit status 1.
 */
package oracle.apps.csf.tds.main.server;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Date;

import oracle.apps.csf.tds.binCreator.server.Binwriter;
import oracle.apps.csf.tds.common.NetConfig;
import oracle.apps.csf.tds.common.TDSException;
import oracle.apps.csf.tds.util.server.Debug;
import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OracleDriver;

public class BinCreate
{
  public static final String RCS_ID = "$Header: BinCreate.java 120.2 2007/11/28 09:22:13 devuser2 ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion("$Header: BinCreate.java 120.2 2007/11/28 09:22:13 devuser2 ship $", "oracle.apps.csf.tds.main.server");

  private Connection con;


  //**************************************************************************

  public BinCreate(String server, String user, String pass) throws SQLException, IOException, TDSException
  {
    DriverManager.registerDriver(new OracleDriver());
    con = DriverManager.getConnection(server,user,pass); 
    // Auto-commit is off, so everything Binwriter writes is committed together after it returns;
    // an exception before that point means the commit is never reached.
    con.setAutoCommit(false);

    NetConfig cfg =new NetConfig(0);
    cfg.setVerbose(true);

  /////////////////////////////////
  Date d1 = new Date();

    new Binwriter(con, cfg);

  Date d2 = new Date();
  // The cast to int keeps durations up to 2,147,483,647 ms, about 24.8 days.
  int ms =(int)(d2.getTime() - d1.getTime());
  if (Debug.isHistoryOn(this)) {
       Debug.history(this,"BinCreate.constructor", "start","Calculation took " + ms + " milliseconds"); 
  }         
  //////////////////////////////////////

    con.commit();
    con.close();
  }
  
  //**************************************************************************

  public static void main(String[] args)
  {
    BinCreate b = null;
    try {
      if(args.length !=3) {
        Debug.error("BinCreate", "BinCreate.main", "start", "Usage: java [-DAFLOG_LEVEL=STATEMENT] [-DAFLOG_FILE=log.txt] Bincreate <connection_string> <user> <password>");
        System.exit(1);
      }

      b = new BinCreate(args[0] ,args[1] ,args[2]);
    }
    catch(Exception ex) {
      // b is still null when the constructor itself threw, so the logging check receives null in
      // that case.
      if(Debug.isExceptionOn(b)){
         Debug.write(b ,ex);
      }
      System.exit(1);
    }
       
  } // end of main ()
 
  
}
