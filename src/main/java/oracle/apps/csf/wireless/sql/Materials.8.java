package oracle.apps.csf.wireless.sql;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleConnection;

/**
 * Runs debrief material and lookup queries on one connection and keeps a cursor over the material
 * lines in instance fields, so one instance serves one iteration at a time.
 */
public class Materials{
  private OracleConnection               conn=null;

  private String itemDescription                = "";
  private PreparedStatement       _psMatLines 	= null;
  private ResultSet               _rsMatLines 	= null;
  private MatLinesDtl             matLinesDtl;
  private List                    matLinesList;
  private Iterator                matLinesIter;

  /**
   * When nonzero, the material query is limited to this single debrief line.
   */
  private long dbfLineId 			= 0;

  /** Material lines cursor for an header id
   * @param headerId
   * @param dateFormat
   * @exception Exception
   */

  public void executeMaterialLines(long headerId,String dateFormat )throws Exception
  {
    try
    {
      StringBuffer sb = new StringBuffer();
      sb.append("select a.TXN_TYPE,  ");
      sb.append("               a.INVENTORY_ITEM_ID,  ");
      sb.append("               b.concatenated_segments,  ");
      sb.append("               a.INVENTORY_ORG_ID,   ");
      sb.append("               a.SUB_INVENTORY_CODE, ");
      sb.append("     to_char(a.SERVICE_DATE, :1 ),   ");
      // A null IB, spares or charge status reads as 'FAILED', so callers never see a null flag
      // from these three columns.
      sb.append("               nvl(IB_UPDATE_STATUS,'FAILED'),  ");
      sb.append("               nvl(a.SPARE_UPDATE_STATUS,'FAILED'), ");
      sb.append("     nvl(CHARGE_UPLOAD_STATUS,'FAILED'),  ");
      sb.append("               a.UOM_CODE, ");
      sb.append("               a.quantity, ");
      sb.append("               a.item_serial_number, ");
      sb.append("               a.item_lotnumber, ");
      sb.append("     a.locator, ");
      sb.append("               a.item_revision, ");
      sb.append("               a.instance_number, ");
      sb.append("               a.instance_id,  ");
      sb.append("               a.parent_product_id,  ");
      sb.append("               a.REMOVED_PRODUCT_ID, ");
      sb.append("     a.RECEIVED_PART_STATUS,  ");
      sb.append("               a.MATERIAL_REASON_CODE, ");
      sb.append("               a.MATERIAL_MEANING, ");
      sb.append("               a.RETURN_REASON, a.RETURN_REASON_CODE, a.DEBRIEF_LINE_ID,  ");
      // The three upload messages default to a single space, never null.
      sb.append("     nvl(a.CHARGE_UPLOAD_MESSAGE, ' '), nvl(a.SPARE_UPDATE_MESSAGE, ' ') , nvl(a.IB_UPDATE_MESSAGE, ' ') , TRANSACTION_TYPE_ID , ");
      // Oracle treats '' as NULL, so this still yields null when RETURN_DATE is null.
      sb.append("     nvl(to_char(a.RETURN_DATE, :2 ), '')  , ");
      sb.append("     a.BUSINESS_PROCESS_ID , ");
      sb.append("     a.LINE_ORDER_CATEGORY_CODE ");
      sb.append("    ,b.description ");
      sb.append("    ,a.usage_type, a.RETURN_ORGANIZATION_ID, a.RETURN_SUBINVENTORY_NAME, a.CARRIER_CODE, a.SHIPPING_METHOD, a.SHIPPING_NUMBER, a.WAYBILL ");
      // Inner join on item and organization: a line whose item is not defined for its organization
      // is not returned.
      sb.append("               from    CSF_DEBRIEF_MAT_LINES_V a, mtl_system_items_vl b ");
      sb.append("               where   a.INVENTORY_ITEM_ID = b.INVENTORY_ITEM_ID ");
      sb.append("               and             a.INVENTORY_ORG_ID = b.organization_id ");
      sb.append("               and             a.DEBRIEF_HEADER_ID = :3 ");
      // The optional line filter and its bind at 82 must test the same condition; if only one of
      // them changes, bind position 4 no longer matches the statement text.
      if ( dbfLineId != 0 )
      {
        sb.append("             and             a.DEBRIEF_LINE_ID = :4 ");
      }
      // Ordering by line id keeps the iteration order stable between calls.
      sb.append("               order by a.DEBRIEF_LINE_ID ");


      // Placeholders are bound by position in the text, so :1 and :2 in the select list come
      // before the header id at :3.
      _psMatLines = conn.prepareStatement(sb.toString());

      // service date is formatted with its time in front of the date
      _psMatLines.setString(1, "HH24:MI "+dateFormat);
      // The return date uses the plain pattern, while the service date gets "HH24:MI " in front,
      // e.g. "HH24:MI DD-MON-YYYY" against "DD-MON-YYYY".
      _psMatLines.setString(2, dateFormat);


      _psMatLines.setLong(3, headerId);
      if (dbfLineId != 0)
        _psMatLines.setLong(4, dbfLineId);

      _rsMatLines = _psMatLines.executeQuery();

      // Columns are read by position 1 to 40, so any change to the select list must shift these
      // indexes too.
      while(_rsMatLines.next())
      {
        // The list is created only when a row exists; with no rows both list and iterator stay
        // null and nextMaterialLine returns false.
        if(matLinesList == null){
          matLinesList =   new ArrayList();
        }
        matLinesDtl = new MatLinesDtl();
        matLinesDtl.materialTxnType   = _rsMatLines.getString(1);
        matLinesDtl.materialItemId    = _rsMatLines.getLong(2);
        matLinesDtl.materialItem      = _rsMatLines.getString(3);
        matLinesDtl.materialOrgId             = _rsMatLines.getLong(4);
        matLinesDtl.materialSubInv    = _rsMatLines.getString(5);
        matLinesDtl.materialServiceDate = _rsMatLines.getString(6);
        matLinesDtl.materialIBFlag      = _rsMatLines.getString(7);
        matLinesDtl.materialSparesFlag  = _rsMatLines.getString(8);
        matLinesDtl.materialChgFlag   = _rsMatLines.getString(9);
        matLinesDtl.materialUOMCode   = _rsMatLines.getString(10);
        matLinesDtl.materialQty               = _rsMatLines.getDouble(11);
        matLinesDtl.materialSerialNr          = _rsMatLines.getString(12);
        matLinesDtl.materialLotNr             = _rsMatLines.getString(13);
        // getLong and getDouble return 0 for SQL NULL, so a missing locator, id or quantity reads
        // as 0.
        matLinesDtl.materialLocator   = _rsMatLines.getLong(14);
        matLinesDtl.materialRevisionNr        = _rsMatLines.getString(15);
        matLinesDtl.materialInstanceNr        = _rsMatLines.getString(16);
        matLinesDtl.materialInstanceId        = _rsMatLines.getLong(17);
        matLinesDtl.materialParentProductId   = _rsMatLines.getLong(18);
        matLinesDtl.materialRecoveredProduceId= _rsMatLines.getLong(19);
        matLinesDtl.materialPartStatus        = _rsMatLines.getString(20);
        matLinesDtl.materialReasonCode        = _rsMatLines.getString(21);
        matLinesDtl.materialReason    = _rsMatLines.getString(22);
        matLinesDtl.materialRetReason   = _rsMatLines.getString(23);
        matLinesDtl.materialRetReasonCode  = _rsMatLines.getString(24);
        matLinesDtl.materialDbfLineId   = _rsMatLines.getLong(25);
        matLinesDtl.materialChargeMeaning = _rsMatLines.getString(26);
        matLinesDtl.materialInvMeaning  = _rsMatLines.getString(27);
        matLinesDtl.materialIBMeaning   = _rsMatLines.getString(28);
        matLinesDtl.materialTxnTypeId    = _rsMatLines.getLong(29);
        matLinesDtl.materialReturnDate  = _rsMatLines.getString(30);
        matLinesDtl.materialBusinessProcessId = _rsMatLines.getLong(31);
        matLinesDtl.materialLineCategoryCode = _rsMatLines.getString(32);
        matLinesDtl.itemDescription = _rsMatLines.getString(33);
        matLinesDtl.usageType = _rsMatLines.getString(34);
        // RETURN_ORGANIZATION_ID is read as a String, unlike the other ids.
        matLinesDtl.destOrgId = _rsMatLines.getString(35);
        matLinesDtl.destSubinv = _rsMatLines.getString(36);
        matLinesDtl.carrier = _rsMatLines.getString(37);
        matLinesDtl.shippingMethod = _rsMatLines.getString(38);
        matLinesDtl.shipNr = _rsMatLines.getString(39);
        matLinesDtl.waybill = _rsMatLines.getString(40);
        // Rows are appended to any list left from an earlier call, so closeMaterialLines must run
        // between executions to avoid mixing header results.
        matLinesList.add(matLinesDtl);
      }
      if(matLinesList != null){
        matLinesIter = matLinesList.iterator();
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(e, Logger.EXCEPTION, Materials.class);
      // The error is logged and rethrown; the finally block still closes the cursor.
      throw e;
    }
    finally
    {
      // Rows are already copied into the list, so the cursor can be closed here and iteration
      // still works.
      if (_rsMatLines != null) {_rsMatLines.close();}
      if (_psMatLines != null) {_psMatLines.close();}
    }
  }
  /** Method for retrieving the next material line
   * @return boolean true if a next line was found
   */


  public boolean nextMaterialLine ()
  {
    // Before executeMaterialLines, or after closeMaterialLines, this returns false.
    boolean ret=false;


    if(matLinesIter != null)
    {
      ret =matLinesIter.hasNext();

      if(ret){
        matLinesDtl = (MatLinesDtl)matLinesIter.next();
      }
    }
    return ret;
  }

  /** Method for getting the Material Transaction Type
   * @return String
   */

  public String getMaterialTxnType ()
  {
    // Getters return null or 0 when no line is current, i.e. before the first nextMaterialLine.
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialTxnType;
    }
    return ret;
  }

  /** Method for getting the Inventory Item Id
   * @return long
   */

  public long getMaterialItemId ()
  {
    long ret=0;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialItemId;
    }
    return ret;
  }

  /** Method for getting the Material Item
   * @return String
   */

  public String getMaterialItem ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialItem;
    }
    return ret;
  }

  /** Method for getting the Material Org Id
   * @return long
   */

  public long getMaterialOrgId ()
  {
    long ret=0;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialOrgId;
    }
    return ret;
  }

  /** Method for getting the Material SubInv
   * @return String
   */

  public String getMaterialSubInv ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialSubInv;
    }
    return ret;
  }

  /** Method for getting the Service Date
   * @return String
   */

  public String getMaterialServiceDate ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialServiceDate;
    }
    return ret;
  }

  /** Method for getting the Material IB Flag
   * @return String
   */

  public String getMaterialIBFlag ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialIBFlag;
    }
    return ret;
  }

  /** Method for getting the Spare Flag
   * @return String
   */


  public String getMaterialSparesFlag ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialSparesFlag;
    }
    return ret;
  }

  /** Method for getting the Charge Flag
   * @return String
   */

  public String getMaterialChgFlag ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialChgFlag;
    }
    return ret;
  }

  /** Method for getting the Material UOM
   * @return String
   */

  public String getMaterialUOMCode ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialUOMCode;
    }
    return ret;
  }

  /** Method for getting the Material Quantity
   * @return double
   */

  public double getMaterialQty ()
  {
    double ret=0;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialQty;
    }
    return ret;
  }

  /** Method for getting the Serial Nr
   * @return String
   */
  public String getMaterialSerialNr ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialSerialNr;
    }
    return ret;
  }

  /** Method for getting the Lot Nr
   * @return String
   */

  public String getMaterialLotNr ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialLotNr;
    }
    return ret;
  }

  /** Method for getting the Material Locator
   * @return long
   */

  public long getMaterialLocator ()
  {
    long ret=0;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialLocator;
    }
    return ret;
  }

  /** Method for getting the Revision Nr
   * @return String
   */

  public String getMaterialRevisionNr ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialRevisionNr;
    }
    return ret;
  }

  /** Method for getting the Instance Nr
   * @return String
   */

  public String getMaterialInstanceNr ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialInstanceNr;
    }
    return ret;
  }

  /** Method for getting the Instance Id
   * @return long
   */

  public long getMaterialInstanceId()
  {
    long ret=0;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialInstanceId;
    }
    return ret;
  }

  /** Method for getting the Parent Product Id
   * @return long
   */

  public long getMaterialParentProductId()
  {
    long ret=0;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialParentProductId;
    }
    return ret;
  }

  /** Method for getting the Recovered Product Id
   * @return long
   */

  public long getMaterialRecoveredProductId()
  {
    long ret=0;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialRecoveredProduceId;
    }
    return ret;
  }


  /** Method for getting the Part Status
   * @return String
   */

  public String getMaterialPartStatus ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialPartStatus;
    }
    return ret;
  }

  /** Method for getting the Material Reason Code
   * @return String
   */


  public String getMaterialReasonCode ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialReasonCode;
    }
    return ret;
  }

  /** Method for getting the Material Reason
   * @return String
   */

  public String getMaterialReason ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialReason;
    }
    return ret;
  }


  /** Method for getting the Material Return Reason
   * @return String
   */

  public String getMaterialRetReason ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialRetReason;
    }
    return ret;
  }


  /** Method for getting the Material Return Reason Code
   * @return String
   */

  public String getMaterialRetReasonCode ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialRetReasonCode;
    }
    return ret;
  }


  /** Method for getting the Debrief Line Id
   * @return long
   */

  public long getMaterialDbfLineId ()
  {
    long ret=0;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialDbfLineId;
    }
    return ret;
  }

  /** Method for getting the Charge Upload Message
   * @return String
   */

  public String getMaterialChargeMeaning ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialChargeMeaning;
    }
    return ret;
  }

  /** Method for getting the Inv Update Message
   * @return String
   */

  public String getMaterialInvMeaning ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialInvMeaning;
    }
    return ret;
  }

  /** Method for getting the IB Update Message
   * @return String
   */

  public String getMaterialIBMeaning ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialIBMeaning;
    }
    return ret;
  }

  /** Method for getting the Mat Txn type Id
   * @return long
   */

  public long getMaterialTxnTypeId ()
  {
    long ret=0;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialTxnTypeId;
    }
    return ret;
  }

  /** Method for getting the mat return date
   * @return String
   */

  public String getMaterialReturnDate ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialReturnDate;
    }
    return ret;
  }

  /** Method for getting the Business Process Id
   * @return long
   */

  public long getMaterialBusinessProcessId ()
  {
    long ret=0;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.materialBusinessProcessId;
    }
    return ret;
  }


 /** Method for getting the Line Category Code
  * @return String
  */


 public String getMaterialLineCategoryCode ()
 {
   String ret=null;

   if(matLinesDtl != null)
   {
     ret = matLinesDtl.materialLineCategoryCode;
   }
   return ret;
 }

	public String getItemDescription ()
	{
		String ret=null;

		if(matLinesDtl != null)
		{
			ret = matLinesDtl.itemDescription;
		}
		return ret;
	}
        
         public String getUsageType ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.usageType;
    }
    return ret;
  }
        public String getDestOrgId ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.destOrgId;
    }
    return ret;
  }
        public String getDestSubinv ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.destSubinv;
    }
    return ret;
  }
        public String getCarrier ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.carrier;
    }
    return ret;
  }
        public String getShippingMethod ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.shippingMethod;
    }
    return ret;
  }
        public String getWaybill ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.waybill;
    }
    return ret;
  }
        public String getShipNr ()
  {
    String ret=null;

    if(matLinesDtl != null)
    {
      ret = matLinesDtl.shipNr;
    }
    return ret;
  }
	/**
	* Releases the cached Material Lines
  	* @exception Exception
	*/

  public void closeMaterialLines()throws Exception
  {
    if(matLinesDtl != null)
      matLinesDtl = null;
    if(matLinesIter != null)
    {
      matLinesIter = null;
    }
    if(matLinesList != null)
    {
      matLinesList = null;
    }
  }

	/**
	* @param instanceStatusId.
	* returns part status name, or an empty string on failure
	*/

	 public String getPartStatusName(long instanceStatusId){

		// Starts as "" so a missing row gives an empty string; the default applies on failure too.
		String partStatusName ="";
		java.sql.PreparedStatement       _psInvConv   = null;
    	java.sql.ResultSet               _rsInvConv   = null;

		 try{
			// The description is preferred over the name; if both are null, getString returns
			// null, not "".
			StringBuffer partStatusSql = new StringBuffer("Select  nvl( cis.description, cis.name) ");
			partStatusSql.append(" from    csi_instance_statuses cis ");
			partStatusSql.append(" where INSTANCE_STATUS_ID = :1 ");
			_psInvConv = conn.prepareStatement(partStatusSql.toString());

			_psInvConv.setLong(1, instanceStatusId);
			_rsInvConv = _psInvConv.executeQuery();
			if(_rsInvConv.next())
			{
				partStatusName = _rsInvConv.getString(1);
			}
		}catch(Exception e){
			partStatusName = "";
		}
		finally
		{
			try
			{
				// Close errors are only logged so the lookup result is still returned.
				if (_rsInvConv        != null) {_rsInvConv.close();}
				if (_psInvConv        != null) {_psInvConv.close();}
			}
			catch (Exception e)
			{
			    if (Logger.isEnabled(Logger.EXCEPTION))
			    	Logger.out(e, Logger.EXCEPTION, Materials.class);
			}

		}

		return partStatusName;
	}
	/**
	* @param transactionTypeId.
	* @param businessProcessId.
	* This API is used to find  billing type id
	* @return long
	*/
  	public long getBillingTypeId(long transactionTypeId,long businessProcessId)throws Exception
  	{
  		// 0 means no matching billing type or a failed query.
  		long billingTypeId = 0;
		java.sql.PreparedStatement       _psInvConv   = null;
    	java.sql.ResultSet               _rsInvConv   = null;

		 try
		 {
			StringBuffer billingTypeSql = new StringBuffer();
			billingTypeSql.append(" select ctbt.txn_billing_type_id, ");
			billingTypeSql.append(" bt.business_process_id ");
			billingTypeSql.append(" from ");
			billingTypeSql.append(" cs_transaction_types_vl ctt, ");
			billingTypeSql.append(" cs_txn_billing_types ctbt, ");
			billingTypeSql.append(" cs_bus_process_txns bt, cs_business_processes cbp ");
			billingTypeSql.append(" where ");
			billingTypeSql.append(" ctt.transaction_type_id = ctbt.transaction_type_id ");
			billingTypeSql.append(" and ctbt.transaction_type_id = bt.transaction_type_id ");
			billingTypeSql.append(" and bt.business_process_id = cbp.business_process_id ");
			// Only field service processes and billing type 'M' qualify.
			billingTypeSql.append(" and cbp.field_service_flag = 'Y' ");
			billingTypeSql.append(" and ctbt.billing_type = 'M' ");
			// A null start or end date counts as open, so a type with no dates is always active.
			billingTypeSql.append(" and trunc(sysdate) between nvl(ctbt.start_date_active,trunc(sysdate)) and nvl(ctbt.end_date_active,trunc(sysdate)) ");
			billingTypeSql.append(" and trunc(sysdate) between nvl(bt.start_date_active, trunc(sysdate)) and nvl(bt.end_date_active, trunc(sysdate)) ");
			billingTypeSql.append(" and ctt.transaction_type_id = :1 ");
			billingTypeSql.append(" and bt.business_process_id = :2 ");


			_psInvConv = conn.prepareStatement(billingTypeSql.toString());

			_psInvConv.setLong(1, transactionTypeId);
			_psInvConv.setLong(2, businessProcessId);

			_rsInvConv = _psInvConv.executeQuery();

			// Without an order by, if several rows match, which billing type id is taken is not
			// defined.
			if(_rsInvConv.next())
			{
				billingTypeId = _rsInvConv.getLong(1);
			}
		}
		catch(Exception e){
			if (Logger.isEnabled(Logger.EXCEPTION))
		    	Logger.out(e, Logger.EXCEPTION, Materials.class);
		}
		finally
		{
			try
			{
				if (_rsInvConv        != null) {_rsInvConv.close();}
				if (_psInvConv        != null) {_psInvConv.close();}
			}
			catch (Exception e)
			{
			    if (Logger.isEnabled(Logger.EXCEPTION))
			    	Logger.out(e, Logger.EXCEPTION, Materials.class);
			}

		}

		return billingTypeId;
  	}

	/**
	* @param transactionTypeId.
	* This API is used to get the transaction type name, or an empty string on failure.
	*/

	 public String getTransactionTypeName(long transactionTypeId){

		// Returns "" when the id has no row or the query fails; a row with a null name returns
		// null.
		String transactionTypeName ="";
		java.sql.PreparedStatement       _psInvConv   = null;
    	java.sql.ResultSet               _rsInvConv   = null;

		 try{
			_psInvConv = conn.prepareStatement("select name from cs_transaction_types_vl where transaction_type_id = :1 " );

			_psInvConv.setLong(1, transactionTypeId);
			_rsInvConv = _psInvConv.executeQuery();

			if(_rsInvConv.next())
			{
				transactionTypeName = _rsInvConv.getString(1);
			}
		}catch(Exception e){
			// Errors are not logged here, unlike getBillingTypeId.
			transactionTypeName = "";
		}
		finally
		{
			try
			{
				if (_rsInvConv        != null) {_rsInvConv.close();}
				if (_psInvConv        != null) {_psInvConv.close();}
			}
			catch (Exception e)
			{
			    if (Logger.isEnabled(Logger.EXCEPTION))
			    	Logger.out(e, Logger.EXCEPTION, Materials.class);
			}

		}

		return transactionTypeName;
	}


}
