/*
 * Command-line tool that connects to an Oracle database over JDBC, builds the bin index by
 * constructing a Binindexer on that connection, logs the elapsed time and commits. The whole job
 * runs in the constructor; main checks that exactly three arguments were given and maps any
 * failure to exit status 1.
 */
package oracle.apps.csf.tds.main.server;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Date;

import oracle.apps.csf.tds.binCreator.server.Binindexer;
import oracle.apps.csf.tds.common.TDSException;
import oracle.apps.csf.tds.util.server.Debug;
import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OracleDriver;

public class BinIndexCreate
{
  public static final String RCS_ID = "$Header: BinIndexCreate.java 120.2 2007/11/28 09:23:38 devuser2 ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion("$Header: BinIndexCreate.java 120.2 2007/11/28 09:23:38 devuser2 ship $", "oracle.apps.csf.tds.main.server");

  private Connection con;


  //**************************************************************************

  public BinIndexCreate(String server, String user, String pass) throws SQLException, TDSException
  {
    DriverManager.registerDriver(new OracleDriver());
    con = DriverManager.getConnection(server,user,pass); 
    // With auto-commit off, the index work becomes visible only at the commit after Binindexer
    // returns.
    con.setAutoCommit(false);

    if (Debug.isHistoryOn(this)){
      Debug.history(this , "BinIndexCreate.constructor" ,"start" ,"Starting bin index creation...");
    }

    Date d1 = new Date();

    new Binindexer(con);

    Date d2 = new Date();
    // Wall-clock difference in milliseconds; the int cast holds durations up to about 24.8 days.
    int ms =(int)(d2.getTime() - d1.getTime());

    if (Debug.isHistoryOn(this)){
      Debug.history(this , "BinIndexCreate.constructor" ,"End" ,"Calculation took " + ms + " milliseconds"); 
    }         

    if (Debug.isHistoryOn(this)){
      Debug.history(this , "BinIndexCreate.constructor" ,"End" ,"done.");
    }
    

    con.commit();
    con.close();
  }
  
  //**************************************************************************

  public static void main(String[] args)
  {
    BinIndexCreate k =null;
    try {
      // Any other argument count prints the usage text and exits with status 1 before a connection
      // is opened.
      if(args.length !=3) {
        Debug.error("BinIndexCreate", "BinIndexCreate.main", "start", "Usage: java [-DAFLOG_LEVEL=STATEMENT] [-DAFLOG_FILE=log.txt] BinIndexCreate <connection_string> <user> <password>");
        System.exit(1);
      }
 
      k =new BinIndexCreate(args[0] ,args[1] ,args[2]);
    }
    catch(Exception ex) {
      // k stays null if the constructor threw, so null reaches the logging check.
      if(Debug.isExceptionOn(k)){
        Debug.write(k ,ex);
      }
      System.exit(1);
    }
       
  } // end of main ()
 
  
}
