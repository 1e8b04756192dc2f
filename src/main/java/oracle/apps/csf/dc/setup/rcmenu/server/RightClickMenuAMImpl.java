/*
 * Application module that replaces a user's right click menu setup in one transaction.
 * saveSelectedMenus deletes the existing CSF_RIGHT_CLICK rows and reads enabled lookup codes with
 * their meanings into a map. It then creates one ranked row per requested code through the
 * RightClickMenuVO1 instance and commits. Any failure rolls the whole transaction back and
 * surfaces as an OAException. The getters return view object instances registered under fixed
 * names.
 */
package oracle.apps.csf.dc.setup.rcmenu.server;

import java.sql.SQLException;
import java.util.HashMap;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.framework.OAException;
import oracle.apps.fnd.framework.OAViewObject;
import oracle.apps.fnd.framework.server.OAApplicationModuleImpl;
import oracle.apps.fnd.framework.server.OADBTransaction;
import oracle.jbo.Row;
import oracle.jbo.domain.Date;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleResultSet;
import oracle.sql.NUMBER;

public class RightClickMenuAMImpl    extends OAApplicationModuleImpl  {
    public static final String RCS_ID="$Header: RightClickMenuAMImpl.java 120.0.12020000.2 2015/01/29"+
    " 11:25:20 devuser1 noship $";
    public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.dc.setup.rcmenu.server");
  
  /**
   * This is the default constructor (do not remove).
   */
  public RightClickMenuAMImpl() {
  }
  
    
    
  /**
   * Container's getter for RightClickMenuVO1
   */
  public RightClickMenuVOImpl getRightClickMenuVO1() {
      // The cast requires the instance registered as RightClickMenuVO1 to be a
      // RightClickMenuVOImpl.
      return (RightClickMenuVOImpl )findViewObject("RightClickMenuVO1");
  }
  
  /**
   * Replaces the current user's right click menu entries with the given
   * lookup codes, ranked in array order, and commits.
   */
  public void saveSelectedMenus(String[] FieldArray, String UserId) throws SQLException 
    {
        // Declared outside the try so the finally block can close whatever was opened before a
        // failure.
        OraclePreparedStatement psDelete = null, psPreFatch = null;   

        OracleResultSet rs = null;    

         try 
         {   
             // The rows removed are chosen by the transaction's user id, not by the UserId
             // argument; the removal happens before any insert so the new list fully replaces the
             // old one.
             String deleteQuery = "DELETE FROM CSF_RIGHT_CLICK where user_id =" + this.getOADBTransaction().getUserId();     
               
             OADBTransaction oadbTransaction = this.getOADBTransaction();
						   psDelete = (OraclePreparedStatement) oadbTransaction.createPreparedStatement(deleteQuery, 0);   
               psDelete.execute();

               psDelete.close();
               OAViewObject selectedVO = getRightClickMenuVO1();   
               
               selectedVO.executeQuery();
               
               // With a null array nothing is inserted, but the commit below still runs, so the
               // delete alone is saved and the user ends with no entries; an empty array has the
               // same effect.
               if(FieldArray != null)
               {
                 // Holds lookup code to meaning for enabled CSF_RIGHT_CLICK lookups in language
                 // US; if a code is read twice, the later meaning overwrites the earlier one.
                 HashMap map = new HashMap();
                 // lookup code -> meaning for the enabled right click entries
                 psPreFatch = (OraclePreparedStatement) oadbTransaction.createPreparedStatement("Select lookup_code,meaning from FND_LOOKUP_VALUES where lookup_type='CSF_RIGHT_CLICK' and language='US' and enabled_flag='Y'", 0);   
                 rs = (OracleResultSet) psPreFatch.executeQuery();
                 
                 while(rs.next())
                 {
                 map.put(rs.getString(1), rs.getString(2)); 
                 }

                 // Closed as soon as the map is filled; the finally block closes them again, which
                 // JDBC treats as having no effect on an already closed statement or result set.
                 rs.close();
                 psPreFatch.close();
                 
                 Date creationDate;
                    // Read once so every inserted row gets the same creation and update date.
                    creationDate=getOADBTransaction().getCurrentDBDate();
                 
                 for ( int  i = 0 ;i < FieldArray.length ; i++) 
                 {
                 Row selectedRow = selectedVO.createRow();
                 // Rank is one based and follows array order: for {"A","B","C"} the rows get ranks
                 // 1, 2 and 3.
                 selectedRow.setAttribute("Rank", new NUMBER(i+1));
                 // If UserId cannot be converted, the exception is caught below and the delete is
                 // rolled back too.
                 selectedRow.setAttribute("UserId", new NUMBER(UserId));
                 selectedRow.setAttribute("FieldName", FieldArray[i]);
                 // A code missing from the map gets a null FieldValue rather than an error.
                 selectedRow.setAttribute("FieldValue", map.get(FieldArray[i]));
                 selectedRow.setAttribute("LastUpdateLogin", new NUMBER(UserId));
                 selectedRow.setAttribute("CreatedBy", new NUMBER(UserId));
                 selectedRow.setAttribute("LastUpdaedBy", new NUMBER(UserId)); 
                 selectedRow.setAttribute("CreationDate", creationDate);   
                 selectedRow.setAttribute("LastUpdateDate", creationDate); 
                 
                 selectedRow.setAttribute("SetupType", "CSF_RIGHT_CLICK"); 
                 // The row is only queued in the view object; nothing reaches the table until the
                 // commit.
                 selectedVO.insertRow(selectedRow);
                 }
             } 
                 // The inserts are posted in the same transaction as the earlier delete, so both
                 // persist together.
                 this.getTransaction().commit(); 
    } 
    catch (Exception e) 
    { 
         // Rolling back also undoes the delete, so the previous entries survive; the original
         // exception is replaced by message CSF_DC_RCM_TRANSACTION_FAILURE of application CSF.
         this.getTransaction().rollback();
         throw new OAException("CSF",  "CSF_DC_RCM_TRANSACTION_FAILURE"); 
    }
         finally
         {
             // Close errors are swallowed so they cannot replace the OAException thrown above or
             // turn a successful save into a failure.
             try 
             {
               
             if (rs != null)    
               rs.close(); 

             if (psDelete != null)    
               psDelete.close(); 

             if (psPreFatch != null)    
               psPreFatch.close(); 
             
             
             }
             catch (SQLException sqle) 
             {
             } 

          }

     }

    public void sampleRightClickMenuAMImplExportable()
    {}

    public void sampleRightClickMenuAMImplExportable2(String set1)
    {}

    public void sampleRightClickMenuAM1ImplExportable()
    {}

    public void sampleRightClickMenuAM1ImplExportable2(String set1)
    {}
  
  

 
   /**
   * Sample main for debugging Business Components code using the tester.
   */
  public static void main(String[] args) {
    // Starts the Business Components tester with the RightClickMenuAMLocal configuration of this
    // package.
    launchTester("oracle.apps.csf.dc.setup.rcmenu.server", /* package name */
                 "RightClickMenuAMLocal");              /* Configuration Name */
  }
  
  /**
   * Container's getter for RcMenuAvailableVO1
   */
  public RcMenuAvailableVOImpl getRcMenuAvailableVO1() {
    return (RcMenuAvailableVOImpl)findViewObject("RcMenuAvailableVO1");
  }
  
  /**
   * Container's getter for RcMenuSelectedVO1
   */
  public RcMenuSelectedVOImpl getRcMenuSelectedVO1() {
    return (RcMenuSelectedVOImpl)findViewObject("RcMenuSelectedVO1");
  }




}
