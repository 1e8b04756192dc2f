/*
 * Transfers a quantity of one inventory item between two subinventories of the same organization
 * by calling the csp_transactions_pub.transact_material PL/SQL API. It also offers lookups of
 * item, subinventory and organization locator settings, locator descriptions and on-hand totals. A
 * caller sets the connection, organization and item, then calls executeCode to load the item's
 * serial, lot and revision control codes and primary unit of measure. It then sets quantity,
 * subinventories and any serial, lot, revision or locators, and calls transferSubs. That call
 * stores the returned status, message count and message text for the getters. Every method works
 * on the one connection stored by setConnection and keeps its results in instance fields.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.common.WebAppsContext;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleDriver;

public class SubInvTransfer {
    
    public static final String    RCS_ID             =
            "$Header: SubInvTransfer.java 120.8 2011/02/11 12:01:35 bjones ship $";
    public static final boolean   RCS_ID_RECORDED    =
            VersionInfo.recordClassVersion (RCS_ID, "oracle.apps.csf.wireless.sql");     
    
    private Connection conn;
    
    /**
     * These values start at MIN_VALUE or empty until a setter assigns them. transferSubs binds
     * whatever they hold at call time.
     */
    private long itemId = Long.MIN_VALUE;
    private long orgId = Long.MIN_VALUE;    
    private int qty = Integer.MIN_VALUE;
    private String subInvTo = "";
    private String subInvFrom = "";
    
    /**
     * These codes are filled by executeCode from the item master. They stay at Integer.MIN_VALUE
     * when no item row matched.
     */
    private int serializedCd = Integer.MIN_VALUE;
    private int lotCd = Integer.MIN_VALUE;    
    private int versionCd =Integer.MIN_VALUE;  // codes to read the debrief
    /**
     * Loaded by executeCode and bound as p_uom in transferSubs. setPrimaryUOM can replace it after
     * executeCode.
     */
    private String primaryUOM = "";   
    /**
     * transferSubs sends a blank or whitespace-only serial, lot or revision as SQL NULL. None of
     * them may be null, because each is trimmed first.
     */
    private String serialNumber = "";    
    private String lotNumber = "";  
    
    private String version = ""; 
    
    /**
     * orgId is bound to :1 and :3, and itemId to :2 and :4. The serial code comes from a
     * csf_debrief_pvt function call rather than straight from the column.
     */
    private String _codeChkQry = " select csf_debrief_pvt.serial_number_control_code(:1, :2, 93) serial_number_control_code, lot_control_code, " 
    + "revision_qty_control_code, primary_uom_code from mtl_system_items_b where organization_id = :3 " 
    + "and inventory_item_id = :4 ";   
    /**
     * These are overwritten from the API's OUT parameters on each transferSubs call.
     */
    private String resultStatus = "";
    private String resultMsg = "";
    private int msgCount = 0;
    
    /**
     * Locator ids are held as text. transferSubs parses them to numbers and sends NULL when
     * parsing fails.
     */
    private String toLocator = "";
    private String fromLocator = "";
    
    /**
     * The call text is built once in the constructor and reused for every transferSubs on this
     * instance.
     */
    private StringBuffer _stmtXfer = new StringBuffer();
 
    
    public SubInvTransfer()
    {     
        // The call uses named notation, but placeholders :1 to :18 are bound by position in
        // transferSubs. The transaction type is fixed at 2, and p_init_msg_list and p_commit are
        // both given FND_API.G_TRUE.
        _stmtXfer.append("{call csp_transactions_pub.transact_material( ");
        _stmtXfer.append("  p_api_version                 => :1\t\t\t");                  
        _stmtXfer.append(", p_inventory_item_id           => :2\t\t\t");             
        _stmtXfer.append(", p_organization_id             => :3\t\t\t");                 
        _stmtXfer.append(", p_quantity                    => :4\t\t\t");                  
        _stmtXfer.append(", p_uom                         => :5\t\t\t");                           
        _stmtXfer.append(", p_subinventory_code           => :6\t\t\t");               
        _stmtXfer.append(", p_transfer_to_subinventory    => :7\t\t\t");         
        _stmtXfer.append(", p_serial_number               => :8\t\t\t");                    
        _stmtXfer.append(", p_lot_number                  => :9\t\t\t");                     
        _stmtXfer.append(", p_revision                    => :10\t\t\t");                       
        
        _stmtXfer.append(", p_transaction_type_id         => 2\t\t\t\t");           
        _stmtXfer.append(", p_init_msg_list               => FND_API.G_TRUE  ");
        _stmtXfer.append(", p_commit                      => FND_API.G_TRUE ");
        _stmtXfer.append(", p_locator_id                  => :11\t\t\t");                      
        _stmtXfer.append(", p_transfer_to_locator         => :12\t\t\t");         
                   
        // The destination organization is bound to the same orgId as the source, so the transfer
        // stays inside one organization.
        _stmtXfer.append(", p_transfer_to_organization    => :13\t\t\t");     

        // The source, account and transaction-source arguments are passed as literal nulls, so
        // there is nothing to bind for them.
        _stmtXfer.append(", p_source_id                   => null\t\t\t");                       
        _stmtXfer.append(", p_source_line_id              => null\t\t\t");    
        _stmtXfer.append(", p_account_id                  => null\t\t\t");                   
        _stmtXfer.append(", p_transaction_source_id       => null\t\t\t");                         
        _stmtXfer.append(", p_trx_source_line_id          => null\t\t\t");      
        // These are registered as outputs only; no input value is bound for them.
        _stmtXfer.append(", px_transaction_header_id      => :14\t\t\t");         
        _stmtXfer.append(", px_transaction_id             => :15\t\t\t");           
                       
        _stmtXfer.append(", x_return_status               => :16\t\t\t");                   
        _stmtXfer.append(", x_msg_count                   => :17\t\t\t");              
        _stmtXfer.append(", x_msg_data                    => :18\t\t\t");                     
        _stmtXfer.append(" )}");         
      
        
    }    
    
    public String getResultStatus() {
        return resultStatus;
    }
    public String getResultMsg() {
        return resultMsg;
    }
    public int getMsgCount() {
        return msgCount;
    }
    public void setToLocator(String toLocator) {
        this.toLocator = toLocator;
    }
    
    public void setFromLocator(String fromLocator) {
        this.fromLocator = fromLocator;
    }  
    
    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }    
    public void setQty(int qty) {
          this.qty = qty;
    }    
    public void setItemId(long itemId) {
        this.itemId = itemId;
    }
    public void setSubInvTo(String subInvTo) {
        this.subInvTo = subInvTo;
    } 
    public void setSubInvFrom(String subInvFrom) {
        this.subInvFrom = subInvFrom;
    }     
    
    public void setVersion(String version) {
        this.version = version;
    }    
    
    public void setLotNumber(String lotNumber) {
        this.lotNumber = lotNumber;
    }      
    
     public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    } 
    
    public int getSerialized() {
        return serializedCd;
    }     
    
    /**
     * Returns the revision control code read by executeCode, not the revision string given to
     * setVersion.
     */
    public int getVersion() {       
        return versionCd;
    }         
    
    public int getLot() {
        return lotCd;
    }  
    
    public String getPrimaryUOM() {
        return primaryUOM;
    }

    public void setPrimaryUOM(String primaryUOM) {
        this.primaryUOM = primaryUOM;
    }
    
    /**
     * The stored connection is used by executeCode, transferSubs and every lookup method; this
     * class never closes it.
     */
    public void setConnection(Connection conn) throws Exception 
    {
        this.conn = conn;
    }  
        
    /**
     * Runs the control-code query for orgId and itemId. If several rows came back, the last one
     * would win; with no row, the fields keep their earlier values. Errors are logged and
     * rethrown, and a failure while closing is logged and rethrown as well.
     */
    public void executeCode() throws Exception {
        
        ResultSet rs = null;
        PreparedStatement stmtChk = null;        
        try
        {
            
            stmtChk = conn.prepareStatement(_codeChkQry);
            stmtChk.setLong(1, orgId);
            stmtChk.setLong(2, itemId);
            stmtChk.setLong(3, orgId);
            stmtChk.setLong(4, itemId);
            
            
            rs = stmtChk.executeQuery();
            
            while (rs.next() )
            {
                serializedCd = rs.getInt(1);                
                lotCd = rs.getInt(2);
                versionCd = rs.getInt(3);
                primaryUOM = rs.getString(4);
            }
        }
        catch (Exception e)
        {
            if (Logger.isEnabled(Logger.EXCEPTION))
                Logger.out (e, Logger.EXCEPTION, SubInvTransfer.class);            
            throw (e);
        }
        finally
        {
            try
            {
                if (stmtChk != null) stmtChk.close();
                if (rs != null) rs.close();
            }
            catch (Exception e)
            {
                if (Logger.isEnabled(Logger.EXCEPTION))
                    Logger.out (e, Logger.EXCEPTION, SubInvTransfer.class);
                throw (e);  
            }
        }
    }  
    
    /**
     * Registers the Oracle driver and opens a new connection from the DBC file named by the
     * JTFDBCFILE system property, with auto-commit off. The result is not stored in conn, so the
     * caller must pass it to setConnection and close it.
     */
    public synchronized Connection getDBConnection() throws SQLException {
          DriverManager.registerDriver(new OracleDriver());

          Connection conn = new WebAppsContext(System.getProperty("JTFDBCFILE")).getJDBCConnection();
          conn.setAutoCommit(false);

          return(conn);
    }      
    
    /**
     * Binds all 18 placeholders from the current fields, runs the API and returns x_return_status.
     * The statement is closed in finally, and any SQL error propagates.
     */
    public String transferSubs() throws Exception 
    {
        OracleCallableStatement  cstmt = (OracleCallableStatement) conn.prepareCall (_stmtXfer.toString());    
        
        try {
        // p_api_version is always bound as 1.
        cstmt.setLong (1, new Long(1));
        cstmt.setLong (2, itemId);
        cstmt.setLong (3, orgId);        
        cstmt.setInt(4, this.qty);   
        cstmt.setString (5, primaryUOM);
        cstmt.setString (6, subInvFrom);
        cstmt.setString (7, subInvTo);
        
        if (serialNumber.trim().equals(""))
        {
            cstmt.setNull(8, Types.VARCHAR);        
        } else {
            cstmt.setString(8, serialNumber);
        }
        
        if (lotNumber.trim().equals(""))
        {
            cstmt.setNull(9, Types.VARCHAR); 
        } else {
            cstmt.setString(9, lotNumber);
        }   
        
        if (version.trim().equals(""))
        {
            cstmt.setNull(10, Types.VARCHAR);             
        } else {            
            cstmt.setString(10, version);
        }    

      
        long locatorDefault = Long.MIN_VALUE;
        long locatorDefault1 = Long.MIN_VALUE;
        
        long intoLoc;
        long fromLoc;
        
        // For example, toLocator "1234" becomes 1234, while "" or "A1" throws
        // NumberFormatException and becomes Long.MIN_VALUE. That marker is then sent as NULL
        // below, and a real Long.MIN_VALUE would be sent as NULL too.
        try
        {
           intoLoc = Long.parseLong(toLocator);
        } catch (Exception e) {
           intoLoc = Long.MIN_VALUE;
        }
        
        try
        {
           fromLoc = Long.parseLong(fromLocator);

        } catch (Exception e) {
           fromLoc = Long.MIN_VALUE;
        }        
    
       // The source locator maps to p_locator_id and the destination to p_transfer_to_locator. An
       // unset one is bound as a typed INTEGER NULL.
       if(fromLoc != Long.MIN_VALUE)
        {
            cstmt.setLong(11, fromLoc);  
         
        } else{         
            cstmt.setNull(11, Types.INTEGER);

        }
        if(intoLoc != Long.MIN_VALUE)
        {
            cstmt.setLong(12, intoLoc);  
         
        } else{         
            cstmt.setNull(12, Types.INTEGER);

        }
    
        cstmt.setLong(13, orgId);
        
        
        // Oracle's four-argument form takes scale and then maximum length. The status therefore
        // fits one character, and the message text can be up to 32000 characters.
        cstmt.registerOutParameter (14,  Types.INTEGER);
        cstmt.registerOutParameter (15,  Types.INTEGER);     
        cstmt.registerOutParameter (16,  Types.VARCHAR, 0, 1);    
        cstmt.registerOutParameter (17,  Types.INTEGER);     
        cstmt.registerOutParameter (18,  Types.VARCHAR, 0, 32000);               
        
        // Executes the anonymous block. Because p_commit is given FND_API.G_TRUE, any commit is
        // made by the API on the caller's connection.
        cstmt.executeUpdate();   
        
        int headerId = cstmt.getInt(14);
        int transactionId = cstmt.getInt(15);
        // Callers compare this status with "S" to tell success, as main does.
        this.resultStatus = cstmt.getString(16);
        this.msgCount = cstmt.getInt(17);
        this.resultMsg = cstmt.getString(18);  
        } finally {
        cstmt.close();
        }
        
        return this.resultStatus;
    }    
    
    /**
     * Demonstrates the call order: connection, organization and item, executeCode, quantity and
     * subinventories, then transferSubs. When the status is not "S", it builds the message text
     * with MessageConverter from the message count. Any exception is only logged.
     */
    public static void main(String[] args) 
    {
        try
        {
                           
            SubInvTransfer xfer = new SubInvTransfer();        
            
            DriverManager.registerDriver(new OracleDriver());        
            Connection conn = null;
        
            xfer.setConnection(conn);
            
            if (Logger.isEnabled(Logger.STATEMENT))
            {
                Logger.out ("Connection Set ", Logger.STATEMENT, SubInvTransfer.class);             
            } 
             
            xfer.setOrgId(207);
            xfer.setItemId(149);
            if (Logger.isEnabled(Logger.STATEMENT))
            {
                Logger.out ("Executing", Logger.STATEMENT, SubInvTransfer.class);      
            } 
            
            xfer.executeCode();
            
            if (Logger.isEnabled(Logger.STATEMENT))
            {
                Logger.out ("Executed... Lets get the codes", Logger.STATEMENT, SubInvTransfer.class);
                Logger.out("Serial_code = " + xfer.getSerialized(), Logger.STATEMENT, SubInvTransfer.class);    
                Logger.out("Lot_code = " + xfer.getLot(), Logger.STATEMENT, SubInvTransfer.class);
                Logger.out("Version_code = " + xfer.getVersion(), Logger.STATEMENT, SubInvTransfer.class);
                Logger.out("UOM_code = " + xfer.getPrimaryUOM(), Logger.STATEMENT, SubInvTransfer.class);
                
            } 
            
            // for serial items.. quantity should be 1, serial number
            // for lot items.. quantity should be qty, lot number
            
            xfer.setQty(1);             
                         
            xfer.setSubInvFrom("Stores");
            xfer.setSubInvTo("XYG");
            
            if (Logger.isEnabled(Logger.STATEMENT))
            {
                Logger.out ("Transferring.... ", Logger.STATEMENT, SubInvTransfer.class);
            } 
            
            String status = xfer.transferSubs();
            
            MessageConverter mg;       
            String finalMessage = "";
                
            if (!status.trim().equals("S"))        
            { 
                int msgCount = xfer.getMsgCount();                    
                mg = new MessageConverter();
                mg.setConnection(conn);
                finalMessage = mg.ConvertMessage(msgCount);                
                
                if (Logger.isEnabled(Logger.STATEMENT))
                {
                    Logger.out("Final Message in the class = " + finalMessage, Logger.STATEMENT, SubInvTransfer.class);
                }
             
            }               
                                    
            if (Logger.isEnabled(Logger.STATEMENT))
            {
                Logger.out ("Finished.... ", Logger.STATEMENT, SubInvTransfer.class);
            } 
        }
        catch (Exception e ){
           if (Logger.isEnabled(Logger.EXCEPTION))       
           {
             Logger.out("EXCP : " + e.getMessage(), Logger.EXCEPTION, SubInvTransfer.class); 
           }        
        }
    }
    
    /**
     * Null-tolerant close that discards any SQLException, used by the lookup methods' error paths.
     */
    private static void closeQuietly(PreparedStatement s)
    {
        if (s != null) try { s.close(); } catch (SQLException e) { }
    }

    /**
     * Returns the organization's stock_locator_control_code. It returns 1 when no row exists or
     * any exception occurs.
     */
    public int getOrgLocator(long orgId)
    {
        int orgLoc = 1;
        PreparedStatement locqry = null;
        try
        {       
            locqry = conn.prepareStatement("select stock_locator_control_code from mtl_parameters where organization_id = :1");
            locqry.setLong(1, orgId);
            ResultSet locrset = locqry.executeQuery();        
            
            if (locrset.next())
            {
               orgLoc =  locrset.getInt(1);
            }    
            locqry.close();
            locrset.close();
        }
        catch (Exception e)
        {
            closeQuietly(locqry);
            orgLoc =  1;        
        }
        return orgLoc;        
    }
    
    /**
     * Returns the subinventory's locator_type. nvl maps a null column to 1, and a missing row or
     * an error also gives 1.
     */
    public int getSubLocator(long orgId, String subInv)
    {
        int subLocCode = 1;
        PreparedStatement locqry = null;
        try
        {      
            locqry = conn.prepareStatement("select nvl(locator_type, 1) from mtl_secondary_inventories where organization_id = :1 and secondary_inventory_name = :2 ");
            locqry.setLong(1, orgId);
            locqry.setString(2, subInv);
            ResultSet locrset = locqry.executeQuery();        
            
            if (locrset.next())
            {
               subLocCode =  locrset.getInt(1);
            }    
            
            locqry.close();
            locrset.close();        
        }
        catch (Exception e)
        {
            closeQuietly(locqry);
            subLocCode = 1;        
        }
        
        return subLocCode;
    }    
    
    
    /**
     * Returns the item's location_control_code in the organization, or 1 if no row exists or the
     * query fails.
     */
    public int getItemLocator(long orgId, long itemId)
    {
        int itemLoc = 1;
        PreparedStatement locqry = null;
        try
        {       
            locqry = conn.prepareStatement("select location_control_code from mtl_system_items_vl where organization_id = :1 and inventory_item_id = :2 ");
            locqry.setLong(1, orgId);
            locqry.setLong(2, itemId);
            ResultSet locrset = locqry.executeQuery();        
            
            if (locrset.next())
            {
               itemLoc =  locrset.getInt(1);
            }    
            locqry.close();
            locrset.close();
        }
        catch (Exception e)
        {
            closeQuietly(locqry);
            itemLoc =  1;        
        }
        return itemLoc;        
    }
   
    /**
     * Returns the item's restrict_locators_code. It defaults to 2, not 1, when no row exists or
     * the query fails.
     */
    public int getItemRestricted(long orgId, long itemId)
    {
        int itemRestricted = 2;
        PreparedStatement locqry = null;
        try
        {       
            locqry = conn.prepareStatement("select restrict_locators_code from mtl_system_items_vl where organization_id = :1 and inventory_item_id = :2 ");
            locqry.setLong(1, orgId);
            locqry.setLong(2, itemId);
            ResultSet locrset = locqry.executeQuery();        
            
            if (locrset.next())
            {
               itemRestricted =  locrset.getInt(1);
            }    
            locqry.close();
            locrset.close();
        }
        catch (Exception e)
        {
            closeQuietly(locqry);
            itemRestricted =  2;        
        }
        return itemRestricted;        
    }    
    
    /**
     * Returns the locator's concatenated segment text, or an empty string when the id is unknown
     * or the query fails.
     */
    public String getLocatorDesc(long locatorId)
    {
        String desc = "";
        PreparedStatement locqry = null;
        try
        {       
            locqry = conn.prepareStatement("select concatenated_segments from  MTL_ITEM_LOCATIONS_KFV where inventory_location_id  = :1 ");
            locqry.setLong(1, locatorId);
            ResultSet locrset = locqry.executeQuery();        
            
            if (locrset.next())
            {
               desc =  locrset.getString(1);
            }    
            locqry.close();
            locrset.close();
        }
        catch (Exception e)
        {
            closeQuietly(locqry);
            desc =  "";        
        }
        return desc;
        
    }
    
    /**
     * Gathers on-hand stock for itemId across planning nodes above level 1, keeping only rows
     * whose good plus bad quantity is positive.
     */
    public Vector getAllOnHands(long itemId) throws Exception 
    {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        
        Vector v = new Vector(3);
        
        try 
        {                    
            // All four columns are read with getString, so the quantities come back as text.
            StringBuffer buf = new StringBuffer(" select cpp.node_name, csdsm.onhand_good, ");
            buf.append(" csdsm.onhand_bad, msibk.primary_uom_code ");
            buf.append(" from csp_planning_parameters cpp, ");
            buf.append(" csp_sup_dem_sub_mv csdsm,  ");
            buf.append(" mtl_system_items_b_kfv msibk  ");
            buf.append(" where  cpp.level_id = csdsm.level_id ");
            buf.append(" and csdsm.level_id > '1' ");
            buf.append(" and csdsm.onhand_good + csdsm.onhand_bad > 0 ");
            buf.append(" and csdsm.inventory_item_id = :1 ");
            buf.append(" and csdsm.inventory_item_id = msibk.inventory_item_id  ");
            buf.append(" and csdsm.organization_id = msibk.organization_id  ");
            
            // Rows are sorted by node type and then node name, which fixes the order of entries in
            // each column vector.
            buf.append(" order by cpp.node_type,cpp.node_name  ");            
            
            stmt = conn.prepareStatement(buf.toString());                 
            
            stmt.setLong(1, itemId); 
       
            rs = stmt.executeQuery();    
            
            // The result holds four parallel column vectors: node names, good on-hand, bad on-hand
            // and UOM. For two matching rows, each inner vector has 2 entries, and entry 0 of the
            // second vector is the first node's good quantity. If the query throws, the error is
            // only logged and the outer Vector comes back with size 0 instead of 4.
            Vector v1 = new Vector();
            Vector v2 = new Vector();
            Vector v3 = new Vector();
            Vector v4 = new Vector();
            
            
            while (rs.next() )
            {                       
                v1.addElement(rs.getString(1));
                v2.addElement(rs.getString(2));
                v3.addElement(rs.getString(3));
                v4.addElement(rs.getString(4));               
            }  
        // Finally, add all the column vectors into main vector
            
            v.addElement(v1);
            v.addElement(v2);
            v.addElement(v3);
            v.addElement(v4);
                    
        }         
        catch (Exception e) 
        {
           if (Logger.isEnabled(Logger.EXCEPTION))
               Logger.out( e, Logger.EXCEPTION, SubInvTransfer.class );   
        }
        finally 
        {
            // Close failures here are not caught and propagate from getAllOnHands.
            if (rs != null) rs.close();
            if (stmt != null) stmt.close();
        }
            
        return v;
    }     
    
    
 }
