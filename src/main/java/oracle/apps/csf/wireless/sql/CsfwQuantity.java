/*
 * Fetches stock figures for one item from Oracle Inventory. executeQuery gets on-hand and
 * available quantities from the quantity tree API for an organization, item and subinventory,
 * optionally narrowed by revision and lot. executeReservedQty reads a reserved quantity tied to a
 * task assignment. Callers set the connection and parameters through the setters, run one of the
 * two methods, then read results through the getters. The call text lives in a shared buffer
 * rebuilt on each executeQuery, so one instance should not run queries concurrently.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleDriver;

public class CsfwQuantity
{
   public static final String RCS_ID="$Header: CsfwQuantity.java 120.9.12020000.2 2012/07/16 07:33:28 devuser ship $";
   public static final boolean RCS_ID_RECORDED =  VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.csf.wireless.sql");

   private Connection conn;
   /**
    * Holds the call only during executeQuery; it is closed before that method returns.
    */
   private OracleCallableStatement _cstmtQuantity;


   private long orgId;
   private long itemId;
   private String subInvCode;
   private long taskAssignmentId;
   /**
    * Stays 0 until executeReservedQty finds a row; a later call with no row keeps the previous
    * value.
    */
   private int reservedQty = 0;

   /**
    * Filled by executeQuery from output parameters 5 (x_qoh) and 6 (x_atr).
    */
   private int qtyOnhand;
   private int qtyAvail;
   private String revision;
   private String lotNumber;
   private StringBuffer _stmtQuantity = new StringBuffer();

	/*builds select statement*/
   private void buildQuantityStatement()
   {
      // Cleared first so a repeated call does not append a second call text to the old one.
      _stmtQuantity.setLength(0);
      _stmtQuantity.append("{call inv_quantity_tree_pub.query_quantities ( ");
      _stmtQuantity.append(" p_api_version_number => :1 ");
	  _stmtQuantity.append(",p_organization_id    => :2 ");
	  _stmtQuantity.append(",p_inventory_item_id  => :3 ");
	  _stmtQuantity.append(",p_subinventory_code  => :4 ");
	  _stmtQuantity.append(",x_qoh\t\t\t    => :5 ");
	  _stmtQuantity.append(",x_atr                => :6 ");
	  _stmtQuantity.append(",p_init_msg_lst       => fnd_api.g_false ");
	  _stmtQuantity.append(",p_tree_mode          => inv_quantity_tree_pvt.g_transaction_mode ");
	  // A null or whitespace-only revision turns revision control off; executeQuery applies the
	  // same test when binding :7, so the flag and the bound value agree.
	  if (revision != null && !revision.trim().equals("") )
	     _stmtQuantity.append(",p_is_revision_control=> true ");
	  else
	     _stmtQuantity.append(",p_is_revision_control=> false ");

	  if (lotNumber != null && !lotNumber.trim().equals("") )
	  {
		  _stmtQuantity.append(",p_is_lot_control     => true ");
		  // quotes are doubled so the lot number stays a single PL/SQL literal
		  _stmtQuantity.append(",p_lot_number         => '"+ lotNumber.replace("'", "''") +"' ");
	  }
	  else
	  {
		  _stmtQuantity.append(",p_is_lot_control     => false ");
		  _stmtQuantity.append(",p_lot_number         => null ");
	  }
	  _stmtQuantity.append(",p_is_serial_control  => false ");
	  // The lot number is inline text, not a placeholder, so numbering continues at :7 for
	  // revision; :8 to :14 are outputs read back in executeQuery.
	  _stmtQuantity.append(",p_revision           => :7 ");
	  _stmtQuantity.append(",p_locator_id         => null ");
	  _stmtQuantity.append(",x_rqoh               => :8 ");
	  _stmtQuantity.append(",x_qr                 => :9 ");
	  _stmtQuantity.append(",x_qs                 => :10 ");
	  _stmtQuantity.append(",x_att                => :11 ");
      _stmtQuantity.append(",x_return_status      => :12 ");
      _stmtQuantity.append(",x_msg_count          => :13 ");
      _stmtQuantity.append(",x_msg_data           => :14 ");
      _stmtQuantity.append(")}");
   }

   public void setTaskAssignmentId(long taskAssignmentId)
   {
     this.taskAssignmentId = taskAssignmentId;
   }

   public int getReservedQty()
   {
     return reservedQty;
   }

   public int getQtyAvailable()
   {
      return qtyAvail;
   }

   public int getQtyOnHand()
   {
      return qtyOnhand;
   }

   /**
    * Package time setter method
    * @param aorgId organization id
    */
   public void setOrgId(long aorgId)
   {
      orgId = aorgId;
   }

    /**
     * Package time setter method
     * @param aitemId inventory item id
     */
    public void setItemId(long aitemId)
    {
       itemId = aitemId;
    }

    /**
     * Package time setter method
     * @param asubInv subinventory code
     */
    public void setSubInvCode(String asubInv)
    {
       subInvCode = asubInv;
    }


    /**
      * Package time setter method
      * @param aconn database connection
      */
     public void setConnection(Connection aconn) throws Exception
     {
      conn = aconn;
     }

	/**
      * Package time setter method
      */
     public void setRevision(String rev)
     {
      revision=rev;
     }


	 /**
      * Package time setter method
      */
     public void setLotNumber(String lotNo)
     {
      lotNumber = lotNo;
     }


	 /*executes the cursorquery*/
    public boolean executeQuery()  throws Exception
    {
        try{
            // Clears the quantity cache before each query; any failure here is ignored and the
            // query runs anyway.
            CallableStatement stmtClearQtyCache = conn.prepareCall(
               "{ call inv_quantity_tree_pub.clear_quantity_cache } "
            );
            stmtClearQtyCache.executeUpdate();
            stmtClearQtyCache.close();
        }catch (Exception e)
        {

        }
       boolean flag = true;
       try {
          buildQuantityStatement();

          _cstmtQuantity = (OracleCallableStatement)conn.prepareCall(_stmtQuantity.toString());

          // Position 1 is the API version number, bound as 1.
          _cstmtQuantity.setLong(1, new Long(1L));
          _cstmtQuantity.setLong(2, orgId);
          _cstmtQuantity.setLong(3, itemId);
          _cstmtQuantity.setString(4, subInvCode);

          // Binds SQL NULL for a null or blank revision, matching the false revision-control flag
          // in the built text.
          if (revision != null && !revision.trim().equals("") )
              _cstmtQuantity.setString(7, revision);
          else
              _cstmtQuantity.setNull(7,java.sql.Types.VARCHAR);

          _cstmtQuantity.registerOutParameter(5, Types.INTEGER);
          _cstmtQuantity.registerOutParameter(6, Types.INTEGER);
          _cstmtQuantity.registerOutParameter(8, Types.INTEGER);
          _cstmtQuantity.registerOutParameter(9, Types.INTEGER);
          _cstmtQuantity.registerOutParameter(10, Types.INTEGER);
          _cstmtQuantity.registerOutParameter(11, Types.INTEGER);
          // Output 12 is the one-character return status and 14 the message text, allowed up to
          // 32000 characters.
          _cstmtQuantity.registerOutParameter(12, Types.VARCHAR, 0, 1);
          _cstmtQuantity.registerOutParameter(13, Types.INTEGER);
          _cstmtQuantity.registerOutParameter(14, Types.VARCHAR, 0, 32000);
          _cstmtQuantity.execute();

          // Quantities are stored before the status check, so the getters reflect this call even
          // when it returns false.
          qtyOnhand = _cstmtQuantity.getInt(5);
          qtyAvail  = _cstmtQuantity.getInt(6);

          int rqoh    = _cstmtQuantity.getInt(8);
          int qr    = _cstmtQuantity.getInt(9);
          int qs    = _cstmtQuantity.getInt(10);
          int att   = _cstmtQuantity.getInt(11);

          String status = _cstmtQuantity.getString(12);
          int msgCount = _cstmtQuantity.getInt(13);
          String msgData = _cstmtQuantity.getString(14);

          _cstmtQuantity.close();

          // Returns false for any trimmed status other than S; an error status raises no
          // exception.
          if(!status.trim().equals("S"))
          	flag = false;
       } catch(SQLException e) {
          // SQLExceptions are rethrown as a plain Exception carrying only the message; other
          // exceptions pass through unchanged.
          throw new Exception (e.getMessage());
       } finally {
          // Covers the failure path; on success the statement was already closed, and closing a
          // closed JDBC statement has no effect.
          try{
            if(_cstmtQuantity != null)
              _cstmtQuantity.close();
          }catch(Exception e)
          {
          }
       }
       return flag;
    }

    /**
     * Reads the reservation quantity linked to the task assignment and item through requirement
     * header, line and detail rows whose source type is RES. Only the first row returned is used,
     * and orgId and subInvCode play no part. Any error is logged and rethrown, so whenever the
     * method returns, it returns true.
     */
    public boolean executeReservedQty()  throws Exception
    {
      boolean retVal = true;

      String query =
        "select mr.primary_reservation_quantity "+

        "from   csp_requirement_headers crh, "+
        "csp_requirement_lines crl, "+
        "csp_req_line_details crld, "+
        "mtl_reservations mr "+

        "where  crh.task_assignment_id = :1 "+

        "and    crl.requirement_header_id = crh.requirement_header_id "+
        "and    crld.requirement_line_id = crl.requirement_line_id "+
        "and    mr.inventory_item_id = :2 "+
        "and    crld.source_type = 'RES' "+
        "and    mr.reservation_id = crld.source_id";

      if (Logger.isEnabled(Logger.STATEMENT))
      {
        Logger.out("executeReservedQty(): query "+query, Logger.STATEMENT, CsfwQuantity.class);
      }

      PreparedStatement resPs = null;
      ResultSet resRS = null;

      try
      {
        resPs = conn.prepareStatement(query);
        resPs.setLong(1, taskAssignmentId);
        resPs.setLong(2, itemId);
        if (Logger.isEnabled(Logger.STATEMENT))
        {
          Logger.out("executeReservedQty():  taskAssignmentId : "+taskAssignmentId,
                         Logger.STATEMENT, CsfwQuantity.class);
          Logger.out("executeReservedQty():  itemId : "+itemId,
                         Logger.STATEMENT, CsfwQuantity.class);
        }
        resRS = resPs.executeQuery();

        // No matching row leaves reservedQty unchanged.
        if (resRS.next())
        {
          reservedQty = resRS.getInt(1);
        }
      }
      catch(Exception e)
      {
        retVal = false;
        if (Logger.isEnabled(Logger.EXCEPTION))
        {
          Logger.out(e, Logger.EXCEPTION, CsfwQuantity.class);
        }
        throw e;
      }
      finally
      {
        try
        {
          // The result set is closed before its statement; close failures are ignored.
          if (resRS != null)
          {
            resRS.close();
          }
          if (resPs != null)
          {
            resPs.close();
          }
        }
        catch(Exception e)
        {
        }
      }
      if (Logger.isEnabled(Logger.STATEMENT))
      {
        Logger.out("executeReservedQty(): retVal "+retVal, Logger.STATEMENT, CsfwQuantity.class);
      }
      return retVal;
    }

    /*
	 * main to test
	 */
	public static void main(String[] args)
	{
		// Runs executeQuery once with fixed sample organization, item and subinventory values and
		// logs the outcome when statement logging is on; any exception is logged at exception
		// level.
		try
		{
      DriverManager.registerDriver(new OracleDriver());
      Connection conn = null;
      CsfwQuantity cq = new CsfwQuantity();
			cq.setConnection(conn);
			cq.setOrgId(204L);
			cq.setItemId(155L);
			cq.setSubInvCode("Staging");
			if( cq.executeQuery())
      {
				if (Logger.isEnabled(Logger.STATEMENT))
        {
          Logger.out("Finished !!!", Logger.STATEMENT, CsfwQuantity.class);
        }
      }
			else
      {
				if (Logger.isEnabled(Logger.STATEMENT))
        {
          Logger.out("Problem!!!", Logger.STATEMENT, CsfwQuantity.class);
        }
      }


		}catch (Exception e)
		{
			if (Logger.isEnabled(Logger.EXCEPTION))
      {
        Logger.out(e, Logger.EXCEPTION, CsfwQuantity.class);
      }
		}

	}
}
