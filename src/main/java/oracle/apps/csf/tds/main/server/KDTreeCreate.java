/*
 * Command-line tool that connects to an Oracle database, builds a KDTree over that connection with
 * the given maximum tile size, logs the elapsed time and commits. main expects four arguments,
 * parses the last as an int and turns any failure into exit status 1; the constructor does the
 * whole job and closes the connection.
 */
package oracle.apps.csf.tds.main.server;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Date;

import oracle.apps.csf.tds.common.TDSException;
import oracle.apps.csf.tds.kdTree.server.KDTree;
import oracle.apps.csf.tds.util.server.Debug;
import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OracleDriver;

public class KDTreeCreate
{
  public static final String RCS_ID = "$Header: KDTreeCreate.java 120.2 2007/11/28 09:24:50 devuser2 ship $";
  public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion("$Header: KDTreeCreate.java 120.2 2007/11/28 09:24:50 devuser2 ship $", "oracle.apps.csf.tds.main.server");

  private Connection con;


  //**************************************************************************

  public KDTreeCreate(String server, String user, String pass, int maxSize) throws SQLException, TDSException
  {
    DriverManager.registerDriver(new OracleDriver());
    con = DriverManager.getConnection(server,user,pass); 
    // Auto-commit is off, so the tree built by KDTree is committed in one step after its
    // constructor returns.
    con.setAutoCommit(false);

    if (Debug.isHistoryOn(this)){
      Debug.history(this , "KDTreeCreate.constructor" ,"start" ,"Starting tesselation...");
    }

    Date d1 = new Date();

    // Constructed only for its side effects on the connection; the instance is not kept.
    new KDTree(con, maxSize, true);

    Date d2 = new Date();
    int ms =(int)(d2.getTime() - d1.getTime());

    if (Debug.isHistoryOn(this)){
      Debug.history(this , "KDTreeCreate.constructor" ,"End" ,"Calculation took " + ms + " milliseconds"); 
    }         

    if (Debug.isHistoryOn(this)){
      Debug.history(this , "KDTreeCreate.constructor" ,"End" ,"done.");
    }
    

    con.commit();
    con.close();
  }
  
  //**************************************************************************

  public static void main(String[] args)
  {
    KDTreeCreate k =null;
    try {
      if(args.length !=4) {
        Debug.error("KDTreeCreate", "main", "start", "Usage: java  [-DAFLOG_LEVEL=STATEMENT] [-DAFLOG_FILE=log.txt] KDTreeCreate <connection_string> <user> <password> <maximum_tile_size>");
        System.exit(1);
      }
 
      // A fourth argument that is not an integer makes Integer.parseInt throw
      // NumberFormatException, which the catch below turns into exit status 1.
      k =new KDTreeCreate(args[0] ,args[1] ,args[2] ,Integer.parseInt(args[3]));
    }
    catch(Exception ex) {
      if(Debug.isExceptionOn(k)){
        Debug.write(k ,ex);
      }
      System.exit(1);
    }
       
  } // end of main ()
 
  
}
