/*
 * Runs list-of-values lookups against inventory, resource, territory and customer tables over a
 * JDBC connection that the caller supplies through setConnection. Each lookup has a prepare method
 * that appends SQL to a count buffer and a row buffer, binds its inputs, and stores the count and
 * every row in a list of small holder objects. A next method then walks that list and copies the
 * current row into the bean's scalar fields, which the plain getters return. Long.MIN_VALUE and
 * the empty string mark fields that have not been loaded yet. Many getters call an execute method
 * on seeing such a marker, but most of those methods have empty bodies, so the getter returns the
 * marker itself. Because the prepare methods append to their buffers, a buffer keeps the text of
 * every earlier prepare until resetBuffers replaces it.
 */
package oracle.apps.csf.wireless.sql;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import oracle.apps.csf.wireless.util.Utilities;
import oracle.apps.fnd.common.VersionInfo;

public class CsfwLOV 
{
	public static final String RCS_ID = "$Header: CsfwLOV.java 120.12.12020000.14 2017/04/13 11:19:42 jsmith ship $";
	/**
	 * Evaluated during class initialization, so the header string is registered with VersionInfo
	 * as soon as the class is loaded.
	 */
	public static final boolean RCS_ID_RECORDED =  VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql" );

	// Bean Properties to be used as Input(Output properties are also
	// available but not private
	// variables)
	// Part Input Properties
	private Connection conn;

	/**
	 * An empty string means no part row has been loaded; the id-taking part getters re-query when
	 * they see it.
	 */
	private String partNumber = "";
	private String partDesc = "";
	// Org Input Properties
	private String orgCode = "";
	private String addr = "";
	private String primaryAddress = "";
	private String revisionValue = "";
	private String sourceName = "";
	private String contactId = "";
	private String contactName = "";
	private String contactPhone = "";
	private String contactEmail = "";
	private String contactCountry = "";
	private String contactAddr = "";
	private String terrName = "";
	private String grpResName = "";
	private String techAddr = "";
	private String partySiteId = "";
	/**
	 * Text id filled by the owner lookup; it is separate from the numeric resourceId that the
	 * resource lookup fills.
	 */
	private String resourceID = "";
	private String ownerName = "";
	
	/**
	 * Long.MIN_VALUE is the "not loaded" marker for this field and for the other long ids below,
	 * which getResId and the matching getters test for.
	 */
	private long resourceId = Long.MIN_VALUE;
	
	/**
	 * Stays Long.MIN_VALUE until setOrgId, executeOrg or prepareSubInvLOV sets it;
	 * prepareSubInvLOV falls back to getDefaultOrgId while it is still unknown.
	 */
	private long orgId = Long.MIN_VALUE;

	private long invLocId = Long.MIN_VALUE;

	private long partId = Long.MIN_VALUE;

	private long terrId = Long.MIN_VALUE;
	
	private long grpResId = Long.MIN_VALUE;
	// Output Properties and some pushed input properties
	private String subInv = "";

	// Private Variables

	// Organization Queries
	private StringBuffer _qryOrgCount = new StringBuffer();

	/**
	 * The count buffer and the row buffer of each lookup receive the same filter in the same
	 * branch, so the count agrees with the rows returned.
	 */
	private StringBuffer _qryOrgLOV = new StringBuffer();

	// Location According to Resource
	private StringBuffer _qryLocResCount = new StringBuffer();

	private StringBuffer _qryLocResLOV = new StringBuffer();
	
	// Resource
	private StringBuffer _qryResCount = new StringBuffer();
	
	private StringBuffer _qryResLOV = new StringBuffer();
	
	// Contact
	private StringBuffer _qryContactCount = new StringBuffer();
	
	private StringBuffer _qryContactLOV = new StringBuffer();

	// Revision LOV Queries: Used to get the list of revisions for a perticular part and org
	private StringBuffer _qryRevisionCount = new StringBuffer();

	private StringBuffer _qryRevisionLOV = new StringBuffer();
	
	// Owner LOV Queries
	private StringBuffer _qryOwnerCount = new StringBuffer();

	private StringBuffer _qryOwnerLOV = new StringBuffer();	
	
	// Subinventory Queries
	private StringBuffer _qrySubInvCount = new StringBuffer();

	private StringBuffer _qrySubInvLOV = new StringBuffer();

	// Part Queries
	private StringBuffer _qryPartCount = new StringBuffer();

	private StringBuffer _qryPartLOV = new StringBuffer();

	// Territory
	private StringBuffer _qryTerrCount = new StringBuffer();

	private StringBuffer _qryTerrLOV = new StringBuffer();

	// Resource Group
	private StringBuffer _qryGrpResCount = new StringBuffer();
	
	private StringBuffer _qryGrpResLOV = new StringBuffer();

	// Technician Address
	private StringBuffer _qryTechAddrCount = new StringBuffer();

	private StringBuffer _qryTechAddrLOV = new StringBuffer();
	
	// Serial Number
	private StringBuffer _qrySerialNumber = new StringBuffer("Select serial_number " +
																			"from mtl_serial_numbers " +
																			" where inventory_item_id = :1 and " +
																			" current_organization_id = :2 and " +
																			" current_subinventory_code = :3 and " +
																			" current_status = 3");
	
	/**
	 * Binds are :1 item, :2 organization and :3 sub-inventory, filled from partId, orgId and
	 * subInv, and only rows with current_status 3 are counted; the count and row methods may
	 * append a fourth pattern bind.
	 */
	private StringBuffer _qrySerialNumberCount = new StringBuffer("Select count(*) " +
																			"from mtl_serial_numbers " +
																			"where inventory_item_id = :1 and " +
																			" current_organization_id = :2 and " +
																			" current_subinventory_code = :3 and " +
																			" current_status = 3 ");

	// Lot Number
	private StringBuffer _qryLotNumberCount = new StringBuffer("Select count(*) " +
																				"from mtl_onhand_lot_v " +
																				"where organization_id = :1 and " +
																				"  inventory_item_id = :2 and"+
																				" subinventory_code = :3 ");	
	
	
	/**
	 * The lot and version buffers bind the organization first and the item second, the reverse of
	 * the serial buffers, so their callers set orgId at 1 and partId at 2.
	 */
	private StringBuffer _qryLotNumber = new StringBuffer("Select lot " +
																			"from mtl_onhand_lot_v " +
																			"   where organization_id = :1 and " +
																			"  inventory_item_id = :2 and"+
																			" subinventory_code = :3 ");
	

	// Version
	private StringBuffer _qryVersionCount = new StringBuffer("Select count(*) from mtl_onhand_quantities where organization_id = :1 and" +
																			" inventory_item_id = :2" +
																			" and subinventory_code = :3");
	
	/**
	 * Reads revision from on-hand quantities rather than from the item revision table that
	 * prepareRevisionLOV uses.
	 */
	private StringBuffer _qryVersion = new StringBuffer("Select revision  " +
																			" from mtl_onhand_quantities " +
																			"where organization_id = :1 and" +
																			" inventory_item_id = :2" +
																			" and subinventory_code = :3");
	

	/**
	 * Has to run before any query; the bean never opens or closes the connection, and methods
	 * without a null check dereference conn directly.
	 */
	public void setConnection(Connection c)
	{
		conn = c;
	}

	/**
	 * Replaces the org, location, revision, sub-inventory, part, resource, contact, group,
	 * technician address and territory buffers; the owner buffers and the preset serial, lot and
	 * version buffers are not touched.
	 */
	public void resetBuffers()
	{
		_qryOrgCount = new StringBuffer();
		_qryOrgLOV = new StringBuffer();
		_qryLocResCount = new StringBuffer();
		_qryLocResLOV = new StringBuffer();		
		_qryRevisionCount = new StringBuffer();
		_qryRevisionLOV = new StringBuffer();
		_qrySubInvCount = new StringBuffer();
		_qrySubInvLOV = new StringBuffer();
		_qryPartCount = new StringBuffer();
		_qryPartLOV = new StringBuffer();
		_qryResCount = new StringBuffer();
		_qryResLOV = new StringBuffer();
		_qryContactLOV = new StringBuffer();
		_qryContactCount = new StringBuffer();
		_qryGrpResLOV = new StringBuffer();
		_qryGrpResCount = new StringBuffer();
		_qryTechAddrLOV = new StringBuffer();
		_qryTechAddrCount = new StringBuffer();
		_qryTerrCount = new StringBuffer();
		_qryTerrLOV = new StringBuffer();
	}

	/**
	 * Counts the serial numbers of partId in orgId and subInv, optionally filtered by stNum; stNum
	 * must be non-null because it is trimmed first.
	 */
	public int getSerialCount(String stNum) throws Exception
	{
		// The clause is appended to the field itself, so it stays part of that buffer for every
		// later call on this instance.
		if(! stNum.trim().equals(""))
		{
			_qrySerialNumberCount.append(" and upper(serial_number) like :4 ");
		}
		
		// A count(*) query yields exactly one row, so Integer.MIN_VALUE remains only when no row
		// is read.
		int res = Integer.MIN_VALUE;
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		try
		{
			pstmt = conn.prepareStatement(_qrySerialNumberCount.toString());
			pstmt.setLong(1, partId);
			pstmt.setLong(2, orgId);
			pstmt.setString(3, subInv);
			
			if(! stNum.trim().equals(""))
			{
				// The pattern is upper-cased before wildcarding: "ab" becomes "AB%", while "a%b"
				// becomes "A%B" with no extra wildcard.
				pstmt.setString(4, this.getWithWildCard(stNum.toUpperCase()));
			}
			
			rset = pstmt.executeQuery();
			while (rset.next())
			{
				res= rset.getInt(1);
			}
		}// try
		finally
		{
			// The result set is closed before its statement, and both are closed even when the
			// query throws.
			if (rset != null)
			{
				rset.close();
			}

			if (pstmt != null)
			{
				pstmt.close();
			}

		}// finally

		return res;
	}

	/**
	 * Same count pattern as getSerialCount, over lots for the current org, item and sub-inventory;
	 * a blank stLot leaves the base query unchanged.
	 */
	public int getLotCount(String stLot) throws Exception
	{
		int res = Integer.MIN_VALUE;
		
		if(! stLot.trim().equals(""))
		{
			_qryLotNumberCount.append(" and upper(lot) like :4 ");
		}
		
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		try
		{
			pstmt = conn.prepareStatement(_qryLotNumberCount.toString());
			pstmt.setLong(1, orgId);
			pstmt.setLong(2, partId);
			pstmt.setString(3, subInv);

			if(! stLot.trim().equals(""))
			{
				pstmt.setString(4, this.getWithWildCard(stLot.toUpperCase()));
			}
			
			rset = pstmt.executeQuery();
			while (rset.next())
			{
				res= rset.getInt(1);
			}
		}// try
		finally
		{
			if (rset != null)
			{
				rset.close();
			}

			if (pstmt != null)
			{
				pstmt.close();
			}

		}// finally

		return res;
	}

	/**
	 * Counts on-hand quantity rows for the org, item and sub-inventory, optionally restricted to
	 * revisions matching stVersion.
	 */
	public int getVersionCount(String stVersion) throws Exception
	{		int res = Integer.MIN_VALUE;
		if(! stVersion.trim().equals(""))
		{
			_qryVersionCount.append(" and upper(revision) like :4 ");
		}
		
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		try
		{
			pstmt = conn.prepareStatement(_qryVersionCount.toString());
			pstmt.setLong(1, orgId);
			pstmt.setLong(2, partId);
			pstmt.setString(3, subInv);
			
			if(! stVersion.trim().equals(""))
			{
				pstmt.setString(4, this.getWithWildCard(stVersion.toUpperCase()));
			}
			
			rset = pstmt.executeQuery();
			while (rset.next())
			{
				res = rset.getInt(1);
			}
		}// try
		finally
		{
			if (rset != null)
			{
				rset.close();
			}

			if (pstmt != null)
			{
				pstmt.close();
			}

		}// finally

		return res;
	}
	
	/**
	 * Returns the serial number of the last row read, or "" when no row matches.
	 */
	public String getSerialNumber(String stNumber) throws Exception
	{
		String res = "";
		
		if(! stNumber.trim().equals(""))
		{
			_qrySerialNumber.append(" and upper(serial_number) like :4 ");
		}
		
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		
		try
		{
			pstmt = conn.prepareStatement(_qrySerialNumber.toString());
			pstmt.setLong(1, partId);
			pstmt.setLong(2, orgId);
			pstmt.setString(3, subInv);
			
			if(! stNumber.trim().equals(""))
			{
				pstmt.setString(4, this.getWithWildCard(stNumber.toUpperCase()));
			}
			
			rset = pstmt.executeQuery();
			while (rset.next())
			{
				res = rset.getString(1);
			}
		}// try
		finally
		{
			if (rset != null)
			{
				rset.close();
			}
			if (pstmt != null)
			{
				pstmt.close();
			}

		}// finally

		return res;
	}
	
	/**
	 * Returns the lot of the last matching row, or "" if none; the clause is added only for a
	 * non-blank stLot, exactly as the bind is.
	 */
	public String getLotNumber(String stLot) throws Exception
	{
		String res = "";
		
		if(! stLot.trim().equals(""))
			_qryLotNumber.append(" and upper(lot) like :4 ");
		
		
		PreparedStatement pstmt = null;
		ResultSet rset = null;

		try
		{
			pstmt = conn.prepareStatement(_qryLotNumber.toString());
			pstmt.setLong(1, orgId);

			pstmt.setLong(2, partId);

			pstmt.setString(3, subInv);
			
			if(! stLot.trim().equals(""))
			{
				pstmt.setString(4, this.getWithWildCard(stLot.toUpperCase()));
			}
			
			rset = pstmt.executeQuery();
			while (rset.next())
			{
				res = rset.getString(1);
			}

		}// try
		finally
		{
			if (rset != null)
			{
				rset.close();
			}

			if (pstmt != null)
			{
				pstmt.close();
			}

		}// finally

		return res;
	}
	
	/**
	 * Returns the revision of the last matching on-hand row, or "" when no row matches.
	 */
	public String getVersion(String stVersion) throws Exception
	{
		String res = "";
		
		if(! stVersion.trim().equals(""))
		{
			_qryVersion.append(" and upper(revision) like :4 ");
		}
		
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		
		try
		{
			pstmt = conn.prepareStatement(_qryVersion.toString());
			pstmt.setLong(1, orgId);
			pstmt.setLong(2, partId);
			pstmt.setString(3, subInv);
			
			if(! stVersion.trim().equals(""))
			{
				pstmt.setString(4, this.getWithWildCard(stVersion.toUpperCase()));
			}
			
			
			rset = pstmt.executeQuery();
			while (rset.next())
			{
				res = rset.getString(1);
			}
		}// try
		finally
		{
			if (rset != null)
			{
				rset.close();
			}
			if (pstmt != null)
			{
				pstmt.close();
			}
		}// finally
		return res;
	}
	
	/**
	 * The three prepareOrgLOV_ fields keep the inputs so getOrgCount and executeOrg can bind the
	 * same values later; they are null until prepareOrgLOV runs, and a trim on null would then
	 * throw NullPointerException.
	 */
	private String prepareOrgLOV_orgId = null;

	private String prepareOrgLOV_aOrgCode = null;

	private boolean prepareOrgLOV_isEqual;

	/**
	 * Prepares the Organization LOV The If either Organization Id or OrgCode
	 * are empty, then LOV should be prepared only if orgId or org_code are null
	 * based on which quy should be built. aOrgCode will be searched for
	 * XYZ%
	 * 
	 */
	public void prepareOrgLOV(String aOrgId, String aOrgCode, boolean aIsEqual)  throws Exception
	{
		// A blank code turns into "%", so a like search with no code matches every organization.
		if (aOrgCode.trim().equals(""))
		{
			aOrgCode = "%";
		}

		// A non-blank id wins over the code, whatever aIsEqual says; otherwise aIsEqual picks an
		// exact or a like comparison on the upper-cased code.
		if (!aOrgId.trim().equals(""))
		{
			_qryOrgCount.append(	"Select count(*) from mtl_parameters " +
			"where organization_id  = :1");
			
			_qryOrgLOV.append(		"Select organization_id, organization_code from mtl_parameters " +
			"where organization_id = :1");
		}
		else if (aIsEqual)
		{
			_qryOrgCount.append(	"Select count(*) from mtl_parameters " +
			"where upper(organization_code) = :1");
			
			_qryOrgLOV.append(		"Select organization_id, organization_code from mtl_parameters " +
			"where upper(organization_code) = :1");
		}
		else
		{
			_qryOrgCount.append(	"Select count(*) from mtl_parameters " +
			"where upper(organization_code) like :1");
			
			_qryOrgLOV.append(		"Select organization_id, organization_code from mtl_parameters " +
			"where upper(organization_code) like :1");
		}

		// Saved for getOrgCount and executeOrg, which repeat the same three-way choice to bind :1.
		prepareOrgLOV_orgId = aOrgId;
		prepareOrgLOV_aOrgCode = aOrgCode;
		prepareOrgLOV_isEqual = aIsEqual;

	}// prepareOrgLOV

	/**
	 * Executes the prepared LOV and returns the No of records.
	 * 
	 * @throws SQLException
	 */
	public int getOrgCount() throws SQLException
	{
		// Returns 0 when no row is read; the id is parsed with Long.parseLong, so a non-numeric id
		// throws NumberFormatException here rather than in prepareOrgLOV.
		int count = 0;
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		try
		{
			pstmt = conn.prepareStatement(_qryOrgCount.toString());
			if (!prepareOrgLOV_orgId.trim().equals(""))
			{
				pstmt.setLong(1, (Long.parseLong(prepareOrgLOV_orgId)));
			}
			else if (prepareOrgLOV_isEqual)
			{
				pstmt.setString(1, prepareOrgLOV_aOrgCode.toUpperCase());
			}
			else
			{
				// "%" stays "%" because it already contains the wildcard, while "m1" is sent as
				// "M1%".
				pstmt.setString(1, this.getWithWildCard(prepareOrgLOV_aOrgCode.toUpperCase()));
			}
			rset = pstmt.executeQuery();
			while (rset.next())
			{
				count = rset.getInt(1);
			}
		}// try
		finally
		{
			if (rset != null)
			{
				rset.close();
			}

			if (pstmt != null)
			{
				pstmt.close();
			}

		}// finally
		return count;
	}// getOrgCount

	/**
	 * Each row overwrites orgId and orgCode, so with several matches the last one wins; with no
	 * match both fields keep their earlier values.
	 */
	private void executeOrg() throws SQLException
	{
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		try
		{
			pstmt = conn.prepareStatement(_qryOrgLOV.toString());
			if (!prepareOrgLOV_orgId.trim().equals(""))
			{
				pstmt.setLong(1, Long.parseLong(prepareOrgLOV_orgId));
			}
			else if (prepareOrgLOV_isEqual)
			{
				pstmt.setString(1, prepareOrgLOV_aOrgCode.toUpperCase());
			}
			else
			{
				pstmt.setString(1, this.getWithWildCard(prepareOrgLOV_aOrgCode.toUpperCase()));
			}

			rset = pstmt.executeQuery();

			while (rset.next())
			{
				orgId = rset.getLong("organization_id");
				orgCode = rset.getString("organization_code");
			}
		}// try
		finally
		{
			if (rset != null)
			{
				rset.close();
			}

			if (pstmt != null)
			{
				pstmt.close();
			}

		}// finally
	}// executeOrg

	/**
	 * Queries only while orgId is still Long.MIN_VALUE, and that query reads the saved
	 * prepareOrgLOV inputs, so prepareOrgLOV must have run.
	 */
	public String getOrgId() throws SQLException
	{
		if (orgId == Long.MIN_VALUE)
			executeOrg();
		// When nothing was found this returns the text of Long.MIN_VALUE, "-9223372036854775808".
		return (new Long(orgId).toString());
	}// getOrgId

	/**
	 * Re-queries when no code is cached or the cached id differs; par_orgId is parsed with
	 * Integer.parseInt, so an id outside int range throws NumberFormatException.
	 */
	public String getOrgCode(String par_orgId) throws Exception
	{
		if (orgCode.trim().equals("") || (orgId != Integer.parseInt(par_orgId) ))
		{
			// Because the id is non-blank, prepareOrgLOV takes its id branch and the true flag
			// does not matter.
			this.prepareOrgLOV(par_orgId, "", true);
			executeOrg();
		}
		return orgCode;
	}// getOrgCode

	/**
	 * Queries only when orgCode is empty; a code set through setOrgCode is returned without
	 * checking it against orgId.
	 */
	public String getOrgCode() throws SQLException
	{

		if (orgCode.trim().equals(""))
			executeOrg();
		return orgCode;
	}// getOrgCode

	/**
	 * Unlike the org lookup, this runs both queries at once, storing the count in
	 * intResultSubInvCount and the last matching name in subInv; a blank name becomes "%".
	 */
	public void prepareSubInvLOV(String aSubInvName, boolean aIsEqual)  throws Exception
	{

		if (aSubInvName.trim().equals(""))
		{
			aSubInvName = "%";
		}

		if (aIsEqual)
		{
			_qrySubInvCount.append(	" Select count(*) from mtl_secondary_inventories " +
			"where organization_id = :1 and  " +
			"upper(secondary_inventory_name) = :2");
			
			_qrySubInvLOV.append(	" Select secondary_inventory_name from mtl_secondary_inventories " +
			"where organization_id = :1 and  " +
			"upper(secondary_inventory_name) = :2");
		}
		else
		{
			_qrySubInvCount.append(	" Select count(*) from mtl_secondary_inventories " +
			"where organization_id = :1 and  " +
			"upper(secondary_inventory_name) like :2");
			
			_qrySubInvLOV.append(	" Select secondary_inventory_name from mtl_secondary_inventories " +
			"where organization_id = :1 and  " +
			"upper(secondary_inventory_name) like :2");
		}
		// A default org is looked up only while orgId is unknown; if that lookup fails too, orgId
		// is bound as Long.MIN_VALUE.
		if (orgId == Long.MIN_VALUE)
		{
			orgId = this.getDefaultOrgId();
		}
		// This check comes after both buffers have been appended, so the appended text stays even
		// when the method throws here.
		if (conn == null)
		{
			throw new Exception("Connection is not set at the bean level");
		}
		PreparedStatement pstmt = null;
		PreparedStatement pstmt2 = null;
		ResultSet rset = null;
		ResultSet rset2 = null;
		try
		{
			pstmt = conn.prepareStatement(_qrySubInvCount.toString());
			pstmt2 = conn.prepareStatement(_qrySubInvLOV.toString());
			if (aIsEqual)
			{
				pstmt.setLong(1, orgId);
				pstmt.setString(2, aSubInvName.toUpperCase());

				pstmt2.setLong(1, orgId);
				pstmt2.setString(2, aSubInvName.toUpperCase());
			}
			else
			{
				// For example, "stores" is sent as "STORES%"; the same pattern string is bound in
				// both statements.
				StringBuffer sb = new StringBuffer();
				sb.append(this.getWithWildCard(aSubInvName.toUpperCase()));
				pstmt.setLong(1, orgId);
				pstmt.setString(2, sb.toString());

				pstmt2.setLong(1, orgId);
				pstmt2.setString(2, sb.toString());
			}
			
			rset = pstmt.executeQuery();
			while (rset.next())
			{
				this.intResultSubInvCount = rset.getInt(1);
			}

			rset2 = pstmt2.executeQuery();
			while (rset2.next())
			{
				// With several matches subInv ends up holding the last name returned, and with
				// none it keeps its earlier value.
				subInv = rset2.getString("secondary_inventory_name");
			}

		}// try
		finally
		{
			// Resources are closed in reverse order of opening, result sets before their
			// statements.
			if (rset2 != null)
			{
				rset2.close();
			}
			if (rset != null)
			{
				rset.close();
			}
			if (pstmt2 != null)
			{
				pstmt2.close();
			}
			if (pstmt != null)
			{
				pstmt.close();
			}

		}// finally
	}// prepareSubInvLOV

	/**
	 * Filled only by prepareSubInvLOV; getSubInvCount returns it without querying and gives 0
	 * before any prepare.
	 */
	private int intResultSubInvCount = 0;

	public int getSubInvCount() throws SQLException
	{
		return this.intResultSubInvCount;
	}// getSubInvCount

	/**
	 * The body is empty; the rows are already read by prepareSubInvLOV.
	 */
	private void executeSubInv() throws SQLException
	{
		// no records to be set
	}// executeSubInv

	/**
	 * Returns whatever setSubInv or the last prepareSubInvLOV left, with no query of its own.
	 */
	public String getSubInv() throws SQLException
	{
		return subInv;
	}// getSubInv

	/**
	 * Tells whether the item exists in the org with a material-billable type in billing category
	 * 'M', both active today; blank aPartId or an unknown org give false.
	 */
	public boolean checkPartWithOrg ( String aPartId, String aOrgId) throws Exception
	{
		long partOrgId;
		if (aOrgId != null && !aOrgId.trim().equals(""))
		{
			partOrgId =  Long.parseLong(aOrgId);
		}
		else
		{
			// When aOrgId is blank, the first element of GeneralResource's org-and-sub pair is
			// used; getDefaultOrgId is used only when that pair is null.
			String [] orgSub =  new GeneralResource().getDefaultOrgAndSub();
			if (orgSub != null )
			{
				partOrgId =  Long.parseLong(orgSub[0]);
			}
			else
			{
				partOrgId = this.getDefaultOrgId();			
			}
		}

		// Long.MIN_VALUE is what getDefaultOrgId returns when no default org exists, so it is
		// treated as having no org.
		if (aPartId == null || aPartId.trim().equals("") || (partOrgId == Long.MIN_VALUE))
		{
			return false ;
		}
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		try
		{
			StringBuffer _qryPartId = new StringBuffer("Select count(1) from ");
			
			_qryPartId.append( " mtl_system_items_vl a, cs_billing_type_categories b where a.organization_id = :1 ");
			_qryPartId.append( " and a.inventory_item_id  = :2 ");
			_qryPartId.append( " and a.MATERIAL_BILLABLE_FLAG = b.billing_type ");
			_qryPartId.append( " and b.BILLING_CATEGORY = 'M' ");
			_qryPartId.append( " and sysdate between nvl(a.START_DATE_ACTIVE, sysdate) and nvl(a.END_DATE_ACTIVE, sysdate) ");
			_qryPartId.append( " and sysdate between nvl(b.START_DATE_ACTIVE, sysdate) and nvl(b.END_DATE_ACTIVE, sysdate) ");
			
			// Exceptions raised up to this point propagate to the caller; from here on, any
			// exception inside the try is turned into false by the catch.
			if (conn == null)
			{
				throw new Exception("Connection is not set at the bean level");
			}
			pstmt = conn.prepareStatement(_qryPartId.toString());

			pstmt.setLong(1, partOrgId);
	
			pstmt.setLong(2, Long.parseLong(aPartId));
	
			rset = pstmt.executeQuery();
			while (rset.next())
			{
				// Returns true on the first positive count; the finally still closes the statement
				// and result set.
				if (rset.getInt(1) > 0 )
					return true;
			}
			// Closing again in finally is allowed because a JDBC close on an already closed object
			// has no effect.
			pstmt.close();
			rset.close();
		}// try
		catch (Exception e)
		{
			// Any failure, including a non-numeric aPartId, is reported as false rather than
			// thrown.
			return false;
		}
		finally
		{
			if (rset != null)
			{
				rset.close();
			}
			if (pstmt != null)
			{
				pstmt.close();
			}

		}// finally		
		return false ;
	}
	
	/**
	 * These three fields are set only by the eight-argument preparePartLOV and persist on the
	 * instance, so a later five-argument call still uses the last pagination settings.
	 */
	private boolean showPagination = false;
	private int from = 0;
	private int to = 0;
	
	/**
	 * Stores the pagination flag and the 1-based row range, then delegates to the five-argument
	 * version.
	 */
	public void preparePartLOV(String aPartId, String aPartNum, String aPartDescr, boolean aIsEqual, String aOrgId, boolean aIsPagination,
			int aFrom, int aTo)  throws Exception
	{
		showPagination = aIsPagination;
		from = aFrom;
		to = aTo;
		preparePartLOV(aPartId, aPartNum, aPartDescr, aIsEqual, aOrgId);
	}

	/**
	 * Lists distinct stock-enabled items available to the current resource, filtered by id, number
	 * and description, and stores the total count plus the fetched rows.
	 */
	public void preparePartLOV(String aPartId, String aPartNum, String aPartDescr, boolean aIsEqual, String aOrgId)  throws Exception
	{
		// Both buffers are rebuilt from prepareItemListQuery, so unlike the other lookups each
		// call starts from fresh SQL.
		_qryPartCount = this.prepareItemListQuery("count(*)");
		_qryPartLOV = this.prepareItemListQuery("*");
		
		if (conn == null)
		{
			throw new Exception("Connection is not set at the bean level");
		}
		GeneralResource resource = new GeneralResource();
		resource.setConnection(conn);
		// Element 0 is bound as the resource id (parsed as a long) and element 1 as the resource
		// type, matching :1 and :2 of prepareItemListQuery.
		String [] resourceData =  resource.getResourceData();

		// The filters start at bind 3 because binds 1 and 2 belong to the resource filter.
		int index = 2;
		boolean flag = false;
		// A part id excludes the number and description filters; otherwise number and description
		// may both apply.
		if (!aPartId.trim().equals(""))
		{
			index = index + 1;
			_qryPartCount.append(	" where inventory_item_id = :" + index);
			_qryPartLOV.append(		" where inventory_item_id = :" + index);
		}
		else
		{

			if (!aPartNum.trim().equals(""))
			{
				flag = true;
				if (aIsEqual)
				{
					index = index + 1;
					_qryPartCount.append(	" where upper(concatenated_segments) = :" + index);
					_qryPartLOV.append(		" where upper(concatenated_segments) = :" + index);
				}
				else
				{
					index = index + 1;
					_qryPartCount.append(	" where upper(concatenated_segments) like :" + index);
					_qryPartLOV.append(		" where upper(concatenated_segments) like :" + index);
				}
			}
			if (!aPartDescr.trim().equals(""))
			{

				// flag records whether a WHERE was already written, so the description filter is
				// joined with AND instead of opening a second WHERE.
				if (flag)
				{
					if (aIsEqual)
					{
						index = index + 1;
						_qryPartCount.append(	" and upper(description) = :" + index);
						_qryPartLOV.append(		" and upper(description) = :" + index);
					}
					else
					{
						index = index + 1;
						_qryPartCount.append(	" and upper(description) like :" + index);
						_qryPartLOV.append(		" and upper(description) like :" + index);
					}
				}
				else
				{
					if (aIsEqual)
					{
						index = index + 1;
						_qryPartCount.append(	" where upper(description) = :" + index);
						_qryPartLOV.append(		" where upper(description) = :" + index);
					}
					else
					{
						index = index + 1;
						_qryPartCount.append(	" where upper(description) like :" + index);
						_qryPartLOV.append(		" where upper(description) like :" + index);
					}

				}
			}
		}
		//order by
		_qryPartLOV.append(" order by concatenated_segments ");
		
		// The pagination wrapper numbers the ordered rows and keeps rnum between the two last
		// binds; with number and description filters these are :5 (to) and :6 (from), so from=11
		// and to=20 return rows 11 through 20.
		StringBuilder _qryPartLOVFinal = new StringBuilder();
		
		_qryPartLOVFinal.append( "select * \n");
		_qryPartLOVFinal.append("  from ( select /*+ FIRST_ROWS(n) */ \n");
		_qryPartLOVFinal.append("  a.*, ROWNUM rnum \n");
		_qryPartLOVFinal.append("      from ( " + _qryPartLOV.toString() +  " ) a \n");
		_qryPartLOVFinal.append("      where ROWNUM <= \n");
		// Pre-increment continues the numbering after the last filter bind, so the row bounds
		// always come after the filter binds.
		_qryPartLOVFinal.append("      :" + ++index +  " ) \n");
		_qryPartLOVFinal.append("where rnum  >= :" + ++index);
		
		PreparedStatement pstmt = null;
		PreparedStatement pstmt2 = null;
		ResultSet rset = null;
		ResultSet rset2 = null;
		try
		{
			pstmt = conn.prepareStatement(_qryPartCount.toString());
			String lovQuery = _qryPartLOV.toString();
			// Only the row query is paginated; the count query never is, so getPartCount gives the
			// total over all pages.
			if(showPagination)
			{
				lovQuery = _qryPartLOVFinal.toString();
			}
			pstmt2 = conn.prepareStatement(lovQuery);

			// new Long throws NumberFormatException when the first element is not numeric.
			pstmt.setLong(1, new Long(resourceData[0]).longValue());
			pstmt2.setLong(1, new Long(resourceData[0]).longValue());

			pstmt.setString(2, resourceData[1]);
			pstmt2.setString(2, resourceData[1]);

			// index is reset and the filters are replayed in the order they were built, so each
			// value lands on the placeholder number it was given.
			index = 2;
			if (!aPartId.trim().equals(""))
			{
				index = index + 1;
				// Parsed with Integer.parseInt, so a part id outside int range throws
				// NumberFormatException even though it is bound as a long.
				pstmt.setLong(index, Integer.parseInt(aPartId));
				pstmt2.setLong(index, Integer.parseInt(aPartId));
			}
			else
			{
				if (!aPartNum.trim().equals(""))
				{
					if (aIsEqual)
					{
						index = index + 1;
						pstmt.setString(index, aPartNum.toUpperCase());
						pstmt2.setString(index, aPartNum.toUpperCase());
					}
					else
					{
						StringBuffer sb = new StringBuffer();
						sb.append(this.getWithWildCard(aPartNum.toUpperCase()));
						index = index + 1;
						pstmt.setString(index, sb.toString());
						pstmt2.setString(index, sb.toString());
					}
				}
				if (!aPartDescr.trim().equals(""))
				{
					if (aIsEqual)
					{
						index = index + 1;
						pstmt.setString(index, aPartDescr.toUpperCase());
						pstmt2.setString(index, aPartDescr.toUpperCase());
					}
					else
					{
						StringBuffer sb = new StringBuffer();
						sb.append(this.getWithWildCard(aPartDescr.toUpperCase()));
						index = index + 1;
						pstmt.setString(index, sb.toString());
						pstmt2.setString(index, sb.toString());
					}
				}
			}
			if(showPagination)
			{
				index = index + 1;
				// The upper bound comes first because the ROWNUM limit precedes the rnum test in
				// the wrapper.
				pstmt2.setInt(index, to);
		
				index = index + 1;
				pstmt2.setInt(index, from);
			}
			
			rset = pstmt.executeQuery();
			while (rset.next())
			{
				this.intRresultPartCount = rset.getInt(1);
			}
			rset2 = pstmt2.executeQuery();
			ResultPartClass rpc = null;
			// Cleared before reading, so an empty result leaves the iterator null and nextPartLOV
			// returns false.
			this.resultPartList = null;
			this.resultPartIter = null;
			while (rset2.next())
			{
				// The scalar fields also end up holding the last row; nextPartLOV overwrites them
				// as it walks the list from the first row.
				partId = rset2.getLong("inventory_item_id");
				partNumber = rset2.getString("concatenated_segments");
				partDesc = rset2.getString("description");
				
				// Descriptions are trimmed; a null description stays null.
				if(partDesc != null)
					partDesc = partDesc.trim();
				
				if (resultPartList == null)
					resultPartList = new ArrayList();

				rpc = new ResultPartClass();
				rpc.partId = partId;
				rpc.partnumber = partNumber;
				rpc.partDesc = partDesc;
				resultPartList.add(rpc);
			}
			if (this.resultPartList != null)
				resultPartIter =  resultPartList.iterator();
		}// try
		finally
		{
			if (rset2 != null)
			{
				rset2.close();
			}
			if (rset != null)
			{
				rset.close();
			}
			if (pstmt2 != null)
			{
				pstmt2.close();
			}
			if (pstmt != null)
			{
				pstmt.close();
			}

		}// finally
	}// preparePartLOV

	/**
	 * Builds an outer SELECT over distinct items of organizations that are tied to resource :1 of
	 * type :2 through its inventory locations of type 'G'; items and location links must be active
	 * today and items stock-enabled.
	 */
	private StringBuffer prepareItemListQuery(String select)
	{
		StringBuffer itemListQuery = new StringBuffer();
		
		itemListQuery.append(" SELECT ");
		// The caller passes "count(*)" for the count query or "*" for the row query, so both read
		// the same inner set.
		itemListQuery.append(select);
		itemListQuery.append(" FROM ( ");
		itemListQuery.append(" SELECT DISTINCT MSIBK.inventory_item_id, MSIBK.concatenated_segments, MSIBK.description FROM  ");		
		itemListQuery.append(" mtl_system_items_vl msibk, CSP_RESOURCE_INV_LOC_V CRI ");
		itemListQuery.append(" WHERE ");
		itemListQuery.append(" msibk.organization_id = CRI.organization_id ");		
		itemListQuery.append(" AND sysdate BETWEEN NVL(msibk.START_DATE_ACTIVE, sysdate) AND NVL(msibk.END_DATE_ACTIVE, sysdate) ");	
		itemListQuery.append(" AND msibk.STOCK_ENABLED_FLAG = 'Y' ");		
		itemListQuery.append(" AND NVL(CRI.EFFECTIVE_DATE_START,SYSDATE ) <= SYSDATE AND NVL(CRI.EFFECTIVE_DATE_END,SYSDATE)  >= SYSDATE ");
		itemListQuery.append(" AND CRI.resource_id = :1 and CRI.resource_type = :2 " );
		itemListQuery.append(" AND cri.INV_LOC_TYPE='G' ");
		itemListQuery.append(" ) ITEMS ");
		return itemListQuery;
		
	}
	
	/**
	 * Total row count from the last preparePartLOV, returned by getPartCount without querying.
	 */
	private int intRresultPartCount = 0;

	public int getPartCount() throws SQLException
	{
		return this.intRresultPartCount;
	}// getPartCount

	/**
	 * Snapshot of one fetched part row, replayed into the bean fields by nextPartLOV.
	 */
	private class ResultPartClass
	{
		long partId = 0;

		String partnumber = null;

		String partDesc = null;
	}// ResultPartClass

	private ArrayList resultPartList = null;

	private Iterator resultPartIter = null;

	private ResultPartClass currentResultPartClass = null;

	/**
	 * The body is empty; callers that use it as a fallback get the current field values back
	 * unchanged.
	 */
	private void executePart() throws Exception
	{

	}// executePart

	public void executePartLOV() throws Exception
	{

	}// executePartLOV

	/**
	 * Advances to the next stored part and copies it into partId, partNumber and partDesc; returns
	 * false before any prepare, after an empty result or once the list is exhausted.
	 */
	public boolean nextPartLOV() throws Exception
	{

		boolean res = false;
		if (resultPartIter != null)
		{

			res = resultPartIter.hasNext();
			if (res)
			{
				currentResultPartClass = (ResultPartClass)resultPartIter.next();
				partId = currentResultPartClass.partId;
				partNumber = currentResultPartClass.partnumber;
				partDesc = currentResultPartClass.partDesc;
	
			}
			else
			{
				currentResultPartClass = null;
			}
		}
		return res;
	}// nextPartLOV

	/**
	 * Re-runs preparePartLOV as an exact id lookup when no number is cached or the cached id
	 * differs; if the id matches nothing the old number is returned.
	 */
	public String getPartNumber(String par_partId) throws Exception
	{

		if (partNumber.trim().equals("") || (partId != Long.parseLong(par_partId)))
		{
			// The pagination settings from earlier calls still apply to this lookup.
			this.preparePartLOV(par_partId, "", "", true, (new Long(orgId).toString()));
			executePart();
		}
		return this.partNumber;
	}// getPartNumber

	/**
	 * Same refresh rule as getPartNumber(String), returning the trimmed description of the
	 * matching row.
	 */
	public String getPartDescription(String par_partId) throws Exception
	{
		if (partDesc.trim().equals("") || (partId != Long.parseLong(par_partId)))
		{
			this.preparePartLOV(par_partId, "", "", true, (new Long(orgId).toString()));
			executePart();
		}
		return this.partDesc;
	}// getPartDescription

	public String getPartNumber() throws Exception
	{
		if (partNumber.trim().equals(""))
			executePart();

		return this.partNumber;
	}// getPartNumber

	/**
	 * Returns Long.MIN_VALUE until a part has been loaded or set, since executePart does nothing.
	 */
	public long getPartId() throws Exception
	{
		if (partId == Long.MIN_VALUE)
			executePart();

		return this.partId;
	}// getPartId

	public String getPartDescription() throws Exception
	{
		if (partDesc.trim().equals(""))
			executePart();

		return this.partDesc;
	}// getPartDescription

	/**
	 * The body is empty; every method closes its own statements, and the connection belongs to the
	 * caller.
	 */
	public void close() throws SQLException
	{

	}// close

	/**
	 * Prepares the ship-to address LOV of the given resource.
	 */
	public void prepareLocResLOV(String p_resourceId, String p_resource_type) throws Exception
	{
		// The count binds the resource id at :1 and the type at :2, while the row query binds the
		// type at :1 and the id at :2, and the binders follow that split.
		_qryLocResCount.append(	"Select count(*) from csp_rs_ship_to_addresses_v " +
		"where resource_id  = :1 and resource_type = :2 and status = 'A' ");
		
		// The decode calls join only the non-null parts with ", ": lines "A" and "C" with a null
		// second line and postcode "D" give "A, C, D".
		_qryLocResLOV.append(		" Select inv_loc_id, address_line_1 ||decode(address_line_2, null, '', ', '||address_line_2) || ");
		_qryLocResLOV.append(		" decode(address_line_3, null, '', ', '||address_line_3) || ");
		_qryLocResLOV.append(		" decode(town_or_city, null, '', ', '|| town_or_city) || ");
		_qryLocResLOV.append(		" decode(postal_code, null, '', ', ' || postal_code) ");
		_qryLocResLOV.append(		" addr , primary_flag  from csp_rs_ship_to_addresses_v where resource_type = :1 and resource_id  = :2 and status = 'A'  " );
	
		if (conn == null)
		{
			throw new Exception("Connection is not set at the bean level");
		}
		PreparedStatement pstmt = null;
		PreparedStatement pstmt2 = null;
		ResultSet rset = null;
		ResultSet rset2 = null;
		try
		{
			pstmt = conn.prepareStatement(this._qryLocResCount.toString());
			pstmt2 = conn.prepareStatement(this._qryLocResLOV.toString());

		    // p_resourceId must be numeric; Long.parseLong throws NumberFormatException otherwise.
		    pstmt.setLong(1, Long.parseLong(p_resourceId));
			pstmt.setString(2, p_resource_type);
			
			pstmt2.setString(1, p_resource_type);
			pstmt2.setLong(2, Long.parseLong(p_resourceId));
			
			rset = pstmt.executeQuery();
			while (rset.next())
			{
				intResultLocResCount = rset.getInt(1);
			}
			rset2 = pstmt2.executeQuery();
			ResultLocResClass rlrc = null;
			resultLocResList = null;
			resultLocResIter = null;
			while (rset2.next())
			{
				// Each row also lands in invLocId, addr and primaryAddress, so after the loop
				// those fields hold the last address.
				invLocId = rset2.getLong("inv_loc_id");
				addr = rset2.getString("addr");
				primaryAddress = rset2.getString("primary_flag");
				
				if (resultLocResList == null)
					resultLocResList = new ArrayList();

				rlrc = new ResultLocResClass();
				rlrc.invLocId = invLocId;
				rlrc.addr = addr;
				rlrc.primaryAddress = primaryAddress;
				resultLocResList.add(rlrc);
			}
			if (resultLocResList != null)
				resultLocResIter =  resultLocResList.iterator();
		}// try
		finally
		{
			if (rset2 != null)
			{
				rset2.close();
			}
			if (rset != null)
			{
				rset.close();
			}
			if (pstmt2 != null)
			{
				pstmt2.close();
			}
			if (pstmt != null)
			{
				pstmt.close();
			}
		}// finally
	}// prepareLocResLOV

	private int intResultLocResCount = 0;

	/**
	 * Holds one address row so nextLocResLOV can replay it.
	 */
	private class ResultLocResClass
	{
		long invLocId = 0;

		String addr = null;
		
		String primaryAddress = null;
	}// ResultLocResClass
	
	private ArrayList resultLocResList = null;

	private Iterator resultLocResIter = null;

	private ResultLocResClass currentResultLocResClass = null;
	
	public int getLocResCount() throws SQLException
	{
		return this.intResultLocResCount;
	}// getLocResCount

	public void executeLocResLOV() throws SQLException
	{
	}// executeLocResLOV

	/**
	 * Unlike the boolean next methods, this returns 0 when it moved to a row and 1 when there is
	 * no list or no further row.
	 */
	public int nextLocResLOV() throws SQLException
	{
		int temp = 1;
		if (resultLocResIter != null)
			if ((resultLocResIter).hasNext())
			{
				temp = 0;
				currentResultLocResClass = (ResultLocResClass)resultLocResIter.next();
				invLocId = currentResultLocResClass.invLocId;
				addr = currentResultLocResClass.addr;
				primaryAddress = currentResultLocResClass.primaryAddress;
			}
			else
			{
				currentResultLocResClass = null;
			}
		return temp;
	}// nextLocResLOV
	
	/**
	 * Closes the collection and releases all resources.
	 */
	public void closeLocResLOV() throws SQLException
	{
		// Only the list is dropped; invLocId, addr and primaryAddress keep the last row they held.
		this.resultLocResIter = null;
		this.resultLocResList = null;
		this.currentResultLocResClass = null;
	}// close
	
	/**
	 * executeLocResLOV does nothing, so this returns the text of Long.MIN_VALUE until an address
	 * has been loaded.
	 */
	public String getInvLocId() throws SQLException
	{
		if (invLocId == Long.MIN_VALUE)
			executeLocResLOV();

		return (new Long(invLocId).toString());
	}
	
	public String getAddr() throws SQLException
	{
		if (addr.trim().equals(""))
			executeLocResLOV();

		return addr;
	}
	
	/**
	 * Only the exact value "Y" counts as primary; any other flag gives false.
	 */
	public boolean ifPrimaryAddress() throws SQLException
	{
		if (primaryAddress.equals(""))
			executeLocResLOV();

		if ("Y".equals(primaryAddress))
			return true;

		return false;
	}
	
	/**
	 * Prepares the Revision LOV of the given part in the given organization.
	 */
	public void prepareRevisionLOV(String p_orgId, String p_partId) throws Exception
	{					
		// Both queries bind the organization at :1 and the item at :2, each parsed with
		// Long.parseLong from the string arguments.
		_qryRevisionCount.append(	"Select count(*) from mtl_item_revisions " +
										"where organization_id  = :1 and inventory_item_id = :2");
		
		_qryRevisionLOV.append(		"Select revision from mtl_item_revisions " +
									 		"where organization_id  = :1 and inventory_item_id = :2");
	
		if (conn == null)
		{
			throw new Exception("Connection is not set at the bean level");
		}
		PreparedStatement pstmt = null;
		PreparedStatement pstmt2 = null;
		ResultSet rset = null;
		ResultSet rset2 = null;
		try
		{
			pstmt = conn.prepareStatement(this._qryRevisionCount.toString());
			pstmt2 = conn.prepareStatement(this._qryRevisionLOV.toString());
			pstmt.setLong(1, Long.parseLong(p_orgId));
			pstmt.setLong(2, Long.parseLong(p_partId));

			pstmt2.setLong(1, Long.parseLong(p_orgId));
			pstmt2.setLong(2, Long.parseLong(p_partId));

			rset = pstmt.executeQuery();
			while (rset.next())
			{
				intResultRevisionCount = rset.getInt(1);
			}
			rset2 = pstmt2.executeQuery();
			resultRevisionList = null;
			resultRevisionIter = null;
			while (rset2.next())
			{
				revisionValue = rset2.getString("revision");
			
				if (resultRevisionList == null)
					resultRevisionList = new ArrayList();

				// Revisions are stored as plain strings, so no holder class is needed for this
				// lookup.
				resultRevisionList.add(revisionValue);
			}
			if (resultRevisionList != null)
				resultRevisionIter =  resultRevisionList.iterator();
		}// try
		finally
		{
			if (rset2 != null)
			{
				rset2.close();
			}
			if (rset != null)
			{
				rset.close();
			}
			if (pstmt2 != null)
			{
				pstmt2.close();
			}
			if (pstmt != null)
			{
				pstmt.close();
			}
		}// finally
	}// prepareRevisionLOV

	/**
	 * Revision count from the last prepareRevisionLOV.
	 */
	private int intResultRevisionCount = 0;

	private ArrayList resultRevisionList = null;
	
	private Iterator resultRevisionIter = null;
	
	public int getRevisionCount() throws SQLException
	{
		return this.intResultRevisionCount;
	}// getRevisionCount
	
	public void executeRevisionLOV() throws SQLException
	{
	}// executeRevisionLOV

	/**
	 * Returns 0 and moves revisionValue to the next revision, or returns 1 and leaves
	 * revisionValue unchanged.
	 */
	public int nextRevisionLOV() throws SQLException
	{
		int temp = 1;
		if (resultRevisionIter != null)
			if ((resultRevisionIter).hasNext())
			{
				temp = 0;
				revisionValue = (String) resultRevisionIter.next();
			}
		return temp;
	}// nextRevisionLOV
	
	/**
	 * Closes the collection and releases all resources.
	 */
	public void closeRevisionLOV() throws SQLException
	{
		// Drops the stored list; revisionValue keeps its last value.
		this.resultRevisionList = null;
		this.resultRevisionIter = null;
	}// closeRevisionLOV

	public String getRevision() throws SQLException
	{
		if (revisionValue.trim().equals(""))
			executeRevisionLOV();
		return revisionValue;
	}// getRevision

	/**
	 * Reads the value that getLatestPerzData returns for the key "ORGANIZATION" and parses it as a
	 * long; any exception, such as a non-numeric or null value, gives Long.MIN_VALUE.
	 */
	public long getDefaultOrgId()
	{
        long val = Long.MIN_VALUE;
        String returnStatement = "";
        CsfwPreSelect preselect = null;
		
        try
		{
			preselect = new CsfwPreSelect();
			preselect.setConnection(conn);
			val = Long.parseLong(preselect.getLatestPerzData("ORGANIZATION"));
		} catch (Exception e)
		{
			val = Long.MIN_VALUE;
		}

		return val;
	}

	/**
	 * These setters let a caller seed cached values so that the getters return them without
	 * querying.
	 */
	public void setPartNumber(String aStr)
	{
		this.partNumber = aStr;
	}// setPartNumber

	public void setPartDescription(String aStr)
	{
		this.partDesc = aStr;
	}// setPartDescription

	public void setOrgCode(String aStr)
	{
		this.orgCode = aStr;
	}// setOrgCode

	/**
	 * A value other than Long.MIN_VALUE makes getOrgId skip executeOrg and makes prepareSubInvLOV
	 * skip its default-org lookup.
	 */
	public void setOrgId(long aLong)
	{
		this.orgId = aLong;
	}// setOrgId

	public void setSubInv(String aStr)
	{
		this.subInv = aStr;
	}// setSubInv

	public void setPartId(long aLong)
	{
		this.partId = aLong;
	}// setPartId

	/**
	 * Turns a search text into a LIKE pattern: null or blank gives "%", "AB" gives "AB%", and text
	 * already containing % anywhere, such as "A%B", is returned unchanged.
	 */
	public String getWithWildCard(String stParam)
	{
		String s = "";
		int i = -1;
		if (stParam == null || stParam.trim().equals(""))
		{
			return "%";
		}
		i = stParam.indexOf("%");
		if (i == -1)
		{
			s = stParam + "%";
		}
		else
		{
			s = stParam;
		}
		return s;
	}// withWildCard

	/*************************** Resource Search ********************************************/
	/**
	 * Prepares the Employee LOV if categoryOfResource is EMPLOYEE and prepares it
	 * for Supplier_Contact if category of resource is Supplier_Contact
	 */
	public void prepareResLOV(String category, String search, String terrId, String groupId) throws Exception

	{
		// category is dereferenced here, so it must be non-null; the RS_ forms are mapped to the
		// bare category names that the resource tables compare against.
		if(category.equals("RS_EMPLOYEE"))
		{
			category = "EMPLOYEE";
		}
		else if(category.equals("RS_SUPPLIER_CONTACT"))
		{
			category = "SUPPLIER_CONTACT";
		}
		
		// Branches are tested in a fixed order: nothing given, category only, territory only,
		// group given, and territory with category; the binding and column-reading code below
		// repeats the same order.
		if( (category == null || category.equals("")) &&
		    (terrId == null || terrId.equals(""))	  &&
			(groupId == null || groupId.equals("")) )
			{
				// With no filters, both employees and supplier contacts are searched by source
				// name through :1.
				_qryResCount.append("Select count(*) from jtf_rs_resource_extns " +
				"where CATEGORY IN ('EMPLOYEE', 'SUPPLIER_CONTACT' ) ");
				_qryResCount.append(" AND  UPPER(SOURCE_NAME) like :1");
				
				_qryResLOV.append(" Select source_name, resource_id ");
				_qryResLOV.append(" from jtf_rs_resource_extns where CATEGORY IN ('EMPLOYEE', 'SUPPLIER_CONTACT' )  ");
				_qryResLOV.append(" AND  UPPER(SOURCE_NAME) like :1");
				
			}
		else if( (terrId == null || terrId.equals("")) &&
				 (groupId == null || groupId.equals("")) )
		{
			// Category only: :1 is the category and :2 the name pattern.
			_qryResCount.append("Select count(*) from jtf_rs_resource_extns " +
			"where CATEGORY = :1");
			_qryResCount.append(" AND  UPPER(SOURCE_NAME) like :2");
			
			_qryResLOV.append(" Select source_name, resource_id ");
			_qryResLOV.append(" from jtf_rs_resource_extns where CATEGORY = :1");
			_qryResLOV.append(" AND  UPPER(SOURCE_NAME) like :2");
		}
		else if( (groupId == null || groupId.equals("")) &&
				 (category == null || category.equals("")) ){
			
			// Territory only: the sum adds resources assigned directly to the territory and
			// members of groups assigned to it, both active today and both matched by name.
			_qryResCount.append(   "SELECT sum(cnt) from( select count(*) cnt FROM (select distinct resource_type, resource_id, terr_id from jtf_terr_rsc_all ");
			_qryResCount.append(  " where terr_id = :1 and sysdate BETWEEN START_DATE_ACTIVE AND END_DATE_ACTIVE ");
			_qryResCount.append(  " and resource_type IN ('RS_EMPLOYEE', 'RS_SUPPLIER_CONTACT')) jtra, jtf_rs_resource_extns_vl jrs ");
			_qryResCount.append(  " WHERE jtra.resource_id   = jrs.resource_id AND jtra.resource_type = 'RS_' || jrs.category AND  UPPER(SOURCE_NAME) like :2 union ");
			_qryResCount.append(  " SELECT count(*) cnt FROM jtf_rs_resource_extns_vl jrs, JTF_RS_GROUP_MEMBERS_VL jg, " );
			_qryResCount.append(  " (select distinct resource_type, resource_id, terr_id from jtf_terr_rsc_all where terr_id = :3 and sysdate BETWEEN START_DATE_ACTIVE AND END_DATE_ACTIVE ");
			_qryResCount.append(  " and resource_type = 'RS_GROUP') jtra WHERE jg.group_id = jtra.resource_id ");
			_qryResCount.append(  " and nvl(jg.delete_flag, 'N') = 'N' and jg.resource_id = jrs.resource_id and jg.category in ('EMPLOYEE', 'SUPPLIER_CONTACT') and jg.category = jrs.category ");
			_qryResCount.append(  " AND  UPPER(SOURCE_NAME) like :4) ");
			
			_qryResLOV.append("SELECT jtra.resource_id, jrs.resource_name, jtra.terr_id, jtra.resource_type FROM (select distinct resource_type, resource_id, terr_id from jtf_terr_rsc_all ");
			_qryResLOV.append(  " where terr_id = :1 and sysdate BETWEEN START_DATE_ACTIVE AND END_DATE_ACTIVE ");
			_qryResLOV.append(  " and resource_type IN ('RS_EMPLOYEE', 'RS_SUPPLIER_CONTACT')) jtra, jtf_rs_resource_extns_vl jrs ");
			_qryResLOV.append(  " WHERE jtra.resource_id   = jrs.resource_id AND jtra.resource_type = 'RS_' || jrs.category AND  UPPER(SOURCE_NAME) like :2 union ");
			_qryResLOV.append(  " SELECT jrs.resource_id, jrs.resource_name FROM jtf_rs_resource_extns_vl jrs, JTF_RS_GROUP_MEMBERS_VL jg, " );
			_qryResLOV.append(  " (select distinct resource_type, resource_id, terr_id from jtf_terr_rsc_all where terr_id = :3 and sysdate BETWEEN START_DATE_ACTIVE AND END_DATE_ACTIVE ");
			_qryResLOV.append(  " and resource_type = 'RS_GROUP') jtra WHERE jg.group_id = jtra.resource_id ");
			_qryResLOV.append(  " and nvl(jg.delete_flag, 'N') = 'N' and jg.resource_id = jrs.resource_id and jg.category in ('EMPLOYEE', 'SUPPLIER_CONTACT') and jg.category = jrs.category ");
			_qryResLOV.append(  " AND  UPPER(SOURCE_NAME) like :4 ");

		}
		else if( (groupId != null && !groupId.equals(""))  ){
			
			// Within the group branch, SQL is added only when no territory is given; it lists
			// resources in group :3 whose name matches :4.
			if(terrId == null || terrId.equals(""))
			{
				_qryResCount.append(   "SELECT count(*) FROM jtf_rs_resources_vl jrrv, jtf_rs_role_relations_vl jrrrv,");
				_qryResCount.append(   " jtf_rs_group_members_vl jrgmv, jtf_rs_groups_vl jrgv WHERE jrgmv.resource_id(+) = jrrv.resource_id ");
				_qryResCount.append(   " AND decode(jrrv.resource_type, :1 ,    'EMPLOYEE', :2 , 'SUPPLIER_CONTACT') = jrgmv.category(+) ");
				_qryResCount.append(   " AND jrrrv.role_resource_type(+) = 'RS_GROUP_MEMBER' AND jrrrv.role_resource_id(+) = jrgmv.group_member_id ");
				_qryResCount.append(   " AND jrgmv.group_id = jrgv.group_id(+) AND jrgmv.delete_flag(+) = 'N' ");
				_qryResCount.append(   " AND jrgv.group_id = :3 AND  UPPER(jrrv.RESOURCE_NAME) like :4");
				
				_qryResLOV.append(   "SELECT jrrv.resource_id, jrrv.resource_name FROM jtf_rs_resources_vl jrrv, jtf_rs_role_relations_vl jrrrv,");
				_qryResLOV.append(   " jtf_rs_group_members_vl jrgmv, jtf_rs_groups_vl jrgv WHERE jrgmv.resource_id(+) = jrrv.resource_id ");
				_qryResLOV.append(   " AND decode(jrrv.resource_type, :1 ,    'EMPLOYEE', :2 , 'SUPPLIER_CONTACT') = jrgmv.category(+) ");
				_qryResLOV.append(   " AND jrrrv.role_resource_type(+) = 'RS_GROUP_MEMBER' AND jrrrv.role_resource_id(+) = jrgmv.group_member_id ");
				_qryResLOV.append(   " AND jrgmv.group_id = jrgv.group_id(+) AND jrgmv.delete_flag(+) = 'N' ");
				_qryResLOV.append(   " AND jrgv.group_id = :3 AND  UPPER(jrrv.RESOURCE_NAME) like :4");
				

			}
			
		}
		
		else
		{
			// Territory with category: direct assignees of resource type :2 plus members of
			// territory groups in category :5, both matched by resource name.
			_qryResCount.append(   "SELECT sum(cnt) from( select count(*) cnt FROM (select distinct resource_type, resource_id, terr_id from jtf_terr_rsc_all ");
			_qryResCount.append(  " where terr_id = :1 and sysdate BETWEEN START_DATE_ACTIVE AND END_DATE_ACTIVE ");
			_qryResCount.append(  " and resource_type =:2 ) jtra, jtf_rs_resource_extns_vl jrs ");
			_qryResCount.append(  " WHERE jtra.resource_id   = jrs.resource_id AND jtra.resource_type = 'RS_' || jrs.category AND  UPPER(jrs.RESOURCE_NAME) like :3 union ");
			_qryResCount.append(  " SELECT count(*) cnt FROM jtf_rs_resource_extns_vl jrs, JTF_RS_GROUP_MEMBERS_VL jg, " );
			_qryResCount.append(  " (select distinct resource_type, resource_id, terr_id from jtf_terr_rsc_all where terr_id = :4 and sysdate BETWEEN START_DATE_ACTIVE AND END_DATE_ACTIVE ");
			_qryResCount.append(  " and resource_type = 'RS_GROUP') jtra WHERE jg.group_id = jtra.resource_id ");
			_qryResCount.append(  " and nvl(jg.delete_flag, 'N') = 'N' and jg.resource_id = jrs.resource_id and jg.category = :5 and jg.category = jrs.category ");
			_qryResCount.append(  " AND  UPPER(jrs.RESOURCE_NAME) like :6) ");
			
			_qryResLOV.append("SELECT jtra.resource_id, jrs.resource_name FROM (select distinct resource_type, resource_id, terr_id from jtf_terr_rsc_all ");
			_qryResLOV.append(  " where terr_id = :1 and sysdate BETWEEN START_DATE_ACTIVE AND END_DATE_ACTIVE ");
			_qryResLOV.append(  " and resource_type =:2) jtra, jtf_rs_resource_extns_vl jrs ");
			_qryResLOV.append(  " WHERE jtra.resource_id   = jrs.resource_id AND jtra.resource_type = 'RS_' || jrs.category AND  UPPER(jrs.RESOURCE_NAME) like :4 union ");
			_qryResLOV.append(  " SELECT jrs.resource_id, jrs.resource_name FROM jtf_rs_resource_extns_vl jrs, JTF_RS_GROUP_MEMBERS_VL jg, " );
			_qryResLOV.append(  " (select distinct resource_type, resource_id, terr_id from jtf_terr_rsc_all where terr_id = :3 and sysdate BETWEEN START_DATE_ACTIVE AND END_DATE_ACTIVE ");
			_qryResLOV.append(  " and resource_type = 'RS_GROUP') jtra WHERE jg.group_id = jtra.resource_id ");
			_qryResLOV.append(  " and nvl(jg.delete_flag, 'N') = 'N' and jg.resource_id = jrs.resource_id and jg.category = :5 and jg.category = jrs.category ");
			_qryResLOV.append(  " AND  UPPER(jrs.RESOURCE_NAME) like :6 ");
		}
		if (conn == null)
		{
			throw new Exception("Connection is not set at the bean level");
		}
		PreparedStatement pstmt = null;
		PreparedStatement pstmt2 = null;
		ResultSet rset = null;
		ResultSet rset2 = null;
		try
		{
			pstmt = conn.prepareStatement(_qryResCount.toString());

			pstmt2 = conn.prepareStatement(_qryResLOV.toString());
			
			if((category == null || category.equals("")) &&
				(terrId == null || terrId.equals(""))	 &&
				(groupId == null || groupId.equals("")) )
				{
				// Each branch binds exactly the values its own SQL branch declared, using
				// Utilities.getWithWildCard for the name pattern.
				pstmt.setString(1, Utilities.getWithWildCard(search.toUpperCase()));
				pstmt2.setString(1, Utilities.getWithWildCard(search.toUpperCase()));

			}
			else if( (terrId == null || terrId.equals("")) &&
					 (groupId == null || groupId.equals("")) )
			{
				pstmt.setString(1, category);
				pstmt.setString(2, Utilities.getWithWildCard(search.toUpperCase()));
				
				pstmt2.setString(1, category);
				pstmt2.setString(2, Utilities.getWithWildCard(search.toUpperCase()));
				
			}
			else if( (groupId == null || groupId.equals("")) &&
					 (category == null || category.equals("")) )
			{
				pstmt.setString(1, terrId);
				pstmt.setString(2, Utilities.getWithWildCard(search.toUpperCase()));
				
				pstmt2.setString(1, terrId);
				pstmt2.setString(2, Utilities.getWithWildCard(search.toUpperCase()));
			}
			else if( (groupId != null && !groupId.equals(""))  ){
				
				if(terrId == null || terrId.equals(""))
				{
					// Binding only one of :1 and :2 leaves the other decode search value null,
					// which never matches a non-null resource_type, so decode yields a category
					// only for the bound type.
					if(category.equals("EMPLOYEE")){
						pstmt.setString(1, "RS_EMPLOYEE");
						pstmt.setString(2, null);
						
						pstmt2.setString(1, "RS_EMPLOYEE");
						pstmt2.setString(2, null);
					}
					else if(category.equals("SUPPLIER_CONTACT")){
						pstmt.setString(1, null);
						pstmt.setString(2, "RS_SUPPLIER_CONTACT");

						pstmt2.setString(1, null);
						pstmt2.setString(2, "RS_SUPPLIER_CONTACT");
					}
					else
					{
						pstmt.setString(1, null);
						pstmt.setString(2, null);
						
						pstmt2.setString(1, null);
						pstmt2.setString(2, null);
					}
					pstmt.setString(3, groupId);
					pstmt.setString(4, Utilities.getWithWildCard(search.toUpperCase()));
				
					pstmt2.setString(3, groupId);
					pstmt2.setString(4, Utilities.getWithWildCard(search.toUpperCase()));
				}
				
			}
			else
			{
				// Territory and category binds: the category is mapped back to its RS_ resource
				// type at :2 and passed unchanged at :5.
				pstmt.setString(1, terrId);
				
				if(category.equals("EMPLOYEE"))
				{
					pstmt.setString(2, "RS_EMPLOYEE");
				}
				else if(category.equals("SUPPLIER_CONTACT"))
				{
					pstmt.setString(2, "RS_SUPPLIER_CONTACT");
				}
				pstmt.setString(3, Utilities.getWithWildCard(search.toUpperCase()));
				pstmt.setString(4, terrId);
				pstmt.setString(5, category);					
				pstmt.setString(6, Utilities.getWithWildCard(search.toUpperCase()));
				
				pstmt2.setString(1, terrId);
				if(category.equals("EMPLOYEE"))
				{
					pstmt2.setString(2, "RS_EMPLOYEE");
				}
				else if(category.equals("SUPPLIER_CONTACT"))
				{
					pstmt2.setString(2, "RS_SUPPLIER_CONTACT");
				}
				pstmt2.setString(3, Utilities.getWithWildCard(search.toUpperCase()));
				pstmt2.setString(4, terrId);
				pstmt2.setString(5, category);					
				pstmt2.setString(6, Utilities.getWithWildCard(search.toUpperCase()));
				
			}
			rset = pstmt.executeQuery();
			while (rset.next())
			{
				intResultResCount = rset.getInt(1);
			}
			rset2 = pstmt2.executeQuery();
			resultResList = null;
			resultResIter = null;
			while (rset2.next())
			{
				// the territory and group queries return resource_name, the others source_name
				if((category == null || category.equals("")) &&
					(terrId == null || terrId.equals(""))	 &&
					(groupId == null || groupId.equals("")) )
				{
					sourceName = rset2.getString("source_name");
				}
				else if( (terrId == null || terrId.equals("")) &&
						 (groupId == null || groupId.equals("")) )
				{
					sourceName = rset2.getString("source_name");
				}
				else if( (groupId != null && !groupId.equals("")) )
				{
					if(terrId == null || terrId.equals(""))
					{
						sourceName = rset2.getString("resource_name");
					}
				}
				else
				{
					sourceName = rset2.getString("resource_name");
				}
				// Every branch reads the id from the resource_id column; only the name column
				// differs, as the comment inside the loop notes.
				resourceId = rset2.getLong("resource_id");

				if (resultResList == null)
					resultResList = new ArrayList();
		
				// One holder per row; nextResLOV replays them into sourceName and resourceId.
				ResultResClass rrc = new ResultResClass();
				rrc.sourceName = sourceName;
				rrc.resourceId = resourceId;
				resultResList.add(rrc);
			}
			if (resultResList != null)
				resultResIter =  resultResList.iterator();
		}// try
		finally
		{
			if (rset2 != null)
			{
				rset2.close();
			}
			if (rset != null)
			{
				rset.close();
			}
			if (pstmt2 != null)
			{
				pstmt2.close();
			}
			if (pstmt != null)
			{
				pstmt.close();
			}
		}// finally
	}// prepareResLOV
	
	/*
	 * Returns the other employee and supplier contact members of the groups the given resource belongs to
	 * @param - resourceId
	 */
	public Vector getResForAdmin(long aResourceId)
	{
		// Stays null when no row is found or when a SQLException is caught, so the caller cannot
		// tell an empty result from a failure.
		Vector consolidatedList = null;
		PreparedStatement ps = null;
		ResultSet rs = null; 
		String queryText;
		
		// Self-joins group membership on group_id and excludes the given resource itself; without
		// DISTINCT, a member who shares two groups with it appears twice.
		queryText = "SELECT jrgm1.resource_id,\n"+
		  "  jrv.resource_name\n"+
		  "FROM jtf_rs_group_members jrgm,\n"+
		  "  jtf_rs_resources_vl jrv,\n"+
		  "  jtf_rs_group_members jrgm1\n"+
		  "WHERE jrgm.resource_id = :1\n"+
		  "AND jrgm1.group_id     = jrgm.group_id\n"+
		  "AND jrgm1.resource_id <> jrgm.resource_id\n"+
		  "AND jrv.resource_id    = jrgm1.resource_id\n"+
		  "AND jrv.resource_type IN ('RS_EMPLOYEE', 'RS_SUPPLIER_CONTACT')\n"+
		  "ORDER BY jrv.resource_name";
		
		try
		{
			ps = conn.prepareStatement(queryText);			
			ps.setLong(1, aResourceId);
			
			rs = ps. executeQuery();
			
			while(rs.next())
			{
				if(consolidatedList == null)
					consolidatedList = new Vector();
			
				// Each element is a two-item array holding the resource id text and the resource
				// name, in name order.
				String[] temp = new String[2];
				temp[0] = rs.getString(1);
				temp[1] = rs.getString(2);
				consolidatedList.add(temp);
			}
		}
		catch (SQLException e) 
		{
		} 
		finally
		{
			try
			{
				if (rs != null)
					rs.close();
				if (ps != null)
					ps.close();
			}
			catch (SQLException e)
			{
			}
		}
		return consolidatedList;
	}
	
	/**
	 * Resource count from the last prepareResLOV.
	 */
	private int intResultResCount = 0;

	private class ResultResClass
	{
		long resourceId = 0;

		String sourceName = null;
	}// ResultResClass
	
	private ArrayList resultResList = null;

	private Iterator resultResIter = null;

	private ResultResClass currentResultResClass = null;

	public int getResCount() throws SQLException
	{
		return this.intResultResCount;
	}// getResCount

	public void executeResLOV() throws SQLException
	{
	}// executeRes

	/**
	 * Moves to the next resource row and copies its name and id into the bean; false when there is
	 * no list or no further row.
	 */
	public boolean nextResLOV() throws SQLException
	{
		boolean temp = false;
		if (resultResIter != null)
		{
			if ((resultResIter).hasNext())
			{
				temp = true;
				currentResultResClass = (ResultResClass)resultResIter.next();
				sourceName = currentResultResClass.sourceName;
				resourceId = currentResultResClass.resourceId;
			}
		}
		return temp;
	}// nextRes
	
	/**
	 * Closes the collection and releases all resources.
	 */
	public void closeResLOV() throws SQLException
	{
		this.resultResList = null;
		this.resultResIter = null;
		this.currentResultResClass = null;
	}// close
	
	public String getRes() throws SQLException
	{
		if (this.sourceName.trim().equals(""))
			executeResLOV();
		return this.sourceName;
	}// getRes

	/**
	 * Returns the text of Long.MIN_VALUE until a resource row has been loaded, because
	 * executeResLOV does nothing.
	 */
	public String getResId() throws SQLException
	{
		if (resourceId == Long.MIN_VALUE)
			executeResLOV();
		return (new Long(resourceId).toString());
	}// getResId


	/*************************CONTACT LOV***************************************/

	/**
	 * Prepares the Contact LOV of an account site. The account is taken from
	 * the account site for types T and C, from the resource's ship-to address
	 * for types S, R and P, and from accountId otherwise.
	 */
	public void prepareContactLOV(String accountId, String accSiteId, String resourceType, String resource, String resource_id) throws Exception

	{
		// By default :2 is the account id itself; the types named in the method comment replace
		// this clause with a subquery.
		String accId = "and hcar.CUST_ACCOUNT_ID  = :2";
		
		if( resourceType != null && ( "T".equals(resourceType) || "C".equals(resourceType) ) )
			accId = "and hcar.CUST_ACCOUNT_ID =  ( select cust_account_id from hz_cust_acct_sites_all where cust_acct_site_id = :2)  ";

		// For these types the account is the customer of one active ship-to address of the
		// resource (rownum < 2), found by resource type :2 and resource id :3.
		if( resourceType != null && ( "S".equals(resourceType) || "R".equals(resourceType) || "P".equals(resourceType) ) )
			accId = "and hcar.CUST_ACCOUNT_ID =  ( select customer_id as customerId from csp_rs_ship_to_addresses_v where STATUS ='A' and resource_type = :2 and resource_id = :3 and rownum <2 ) ";
		// Role contacts of the account that are active and either account-wide (no site) or tied
		// to site :1; the country and address joins are outer joins, so missing data does not drop
		// a contact.
		_qryContactCount.append("SELECT count(*) "
					   + "FROM HZ_CUST_ACCOUNT_ROLES hcar, HZ_PARTIES hpsub, HZ_PARTIES hprel, HZ_ORG_CONTACTS hoc, HZ_RELATIONSHIPS hr, HZ_PARTY_SITES hps, FND_TERRITORIES_VL ftv, hz_cust_acct_sites_all hcas "
					   	   + "WHERE hcar.ROLE_TYPE  = 'CONTACT' " 
					       	   + "AND hcar.PARTY_ID  = hr.PARTY_ID "
					       	   + "AND hr.PARTY_ID = hprel.PARTY_ID "
					       	   + "AND hr.SUBJECT_ID = hpsub.PARTY_ID "
					       	   + "AND hoc.PARTY_RELATIONSHIP_ID = hr.RELATIONSHIP_ID "
					       	   + "AND hr.DIRECTIONAL_FLAG = 'F' " 
					       	   + "AND hprel.country = ftv.territory_code(+) "
					       	   + "and (hcar.CUST_ACCT_SITE_ID is null or hcar.CUST_ACCT_SITE_ID = :1) "
					       	   + "and hcar.STATUS = 'A' "
					       	   + "and hcas.CUST_ACCT_SITE_ID (+) = hcar.CUST_ACCT_SITE_ID " 
					       	   + "and hps.party_site_id(+) = hcas.party_site_id "
						   + accId);

		_qryContactLOV.append("SELECT hcar.CUST_ACCOUNT_ROLE_ID, hpsub.PARTY_NAME, hprel.PRIMARY_PHONE_COUNTRY_CODE || ' ' || hprel.PRIMARY_PHONE_AREA_CODE || ' ' || hprel.PRIMARY_PHONE_NUMBER, hprel.EMAIL_ADDRESS, ftv.TERRITORY_SHORT_NAME  AS COUNTRY, hz_format_pub.format_address(hps.location_id) AS ADDRESS "
					   + "FROM HZ_CUST_ACCOUNT_ROLES hcar, HZ_PARTIES hpsub, HZ_PARTIES hprel, HZ_ORG_CONTACTS hoc, HZ_RELATIONSHIPS hr, HZ_PARTY_SITES hps, FND_TERRITORIES_VL ftv, hz_cust_acct_sites_all hcas "
					   + "WHERE  hcar.ROLE_TYPE  = 'CONTACT' "  
					      + "AND hcar.PARTY_ID  = hr.PARTY_ID "
					      + "AND hr.PARTY_ID = hprel.PARTY_ID "
					      + "AND hr.SUBJECT_ID = hpsub.PARTY_ID "
					      + "AND hoc.PARTY_RELATIONSHIP_ID = hr.RELATIONSHIP_ID "
					      + "AND hr.DIRECTIONAL_FLAG = 'F' " 
					      + "AND hprel.country = ftv.territory_code(+) " 
					      + "and (hcar.CUST_ACCT_SITE_ID is null or hcar.CUST_ACCT_SITE_ID = :1) "
					      + "and hcar.STATUS = 'A' "
					      + "and hcas.CUST_ACCT_SITE_ID (+) = hcar.CUST_ACCT_SITE_ID " 
					      + "and hps.party_site_id(+) = hcas.party_site_id "
					   + accId + "order by hpsub.PARTY_NAME ");

		if (conn == null)
		{
			throw new Exception("Connection is not set at the bean level");
		}
		PreparedStatement pstmt = null;
		PreparedStatement pstmt2 = null;
		ResultSet rset = null;
		ResultSet rset2 = null;
		try
		{
			pstmt = conn.prepareStatement(_qryContactCount.toString());
			pstmt2 = conn.prepareStatement(_qryContactLOV.toString());

			// accSiteId is parsed with Integer.parseInt and bound at :1 in both queries.
			pstmt.setInt(1, Integer.parseInt(accSiteId));
			
			pstmt2.setInt(1, Integer.parseInt(accSiteId));
			if( resourceType != null && ( "T".equals(resourceType) || "C".equals(resourceType)  ))
			{
				// For T and C the same site id also fills :2, so the account is read from that
				// site.
				pstmt2.setInt(2, Integer.parseInt(accSiteId));

				pstmt.setInt(2, Integer.parseInt(accSiteId));
			}
			else if(resourceType != null && resource != null && resource_id != null && ( "S".equals(resourceType) || "R".equals(resourceType) || "P".equals(resourceType) )) {
				pstmt2.setString(2, resource );
				pstmt.setString(2, resource );

				pstmt2.setInt(3,Integer.parseInt(resource_id) );
				pstmt.setInt(3,Integer.parseInt(resource_id) );

			}
			else if( accountId != null )
			{
				pstmt.setInt(2, Integer.parseInt(accountId));
				pstmt2.setInt(2, Integer.parseInt(accountId));
			}
			rset = pstmt.executeQuery();
			while (rset.next())
			{
				intResultContactCount = rset.getInt(1);
			}
			rset2 = pstmt2.executeQuery();
			resultContactList = null;
			resultContactIter = null;
			ResultContactClass rcc = null;
			while (rset2.next())
			{
				// Columns are read by position: role id, party name, phone, email, country name
				// and formatted address; the phone joins country, area and number with single
				// spaces, so "1", "555" and "0100" give "1 555 0100".
				contactId = rset2.getString(1);
				contactName = rset2.getString(2);
				contactPhone = rset2.getString(3);
				contactEmail = rset2.getString(4);
				contactCountry = rset2.getString(5);
				contactAddr = rset2.getString(6);

				if (resultContactList == null)
					resultContactList = new ArrayList();

				rcc = new ResultContactClass();
				rcc.contactId = contactId;
				rcc.contactName = contactName;
				rcc.contactPhone = contactPhone;
				rcc.contactEmail = contactEmail;
				rcc.contactCountry = contactCountry;
				rcc.contactAddr = contactAddr;
				resultContactList.add(rcc);
			}
			if (resultContactList != null)
				resultContactIter =  resultContactList.iterator();
		}// try
		finally
		{
			if (rset2 != null)
			{
				rset2.close();
			}
			if (rset != null)
			{
				rset.close();
			}
			if (pstmt2 != null)
			{
				pstmt2.close();
			}
			if (pstmt != null)
			{
				pstmt.close();
			}
		}// finally
	}// prepareContactLOV

	/**
	 * Contact count from the last prepareContactLOV.
	 */
	private int intResultContactCount = 0;

	private ArrayList resultContactList = null;

	private Iterator resultContactIter = null;

	public int getContactCount() throws SQLException
	{
		return this.intResultContactCount;
	}// getContactCount

	public void executeContactLOV() throws SQLException
	{
	}// executeContact

	/**
	 * Holds one contact row for nextContactLOV to replay.
	 */
	private class ResultContactClass
	{
		String contactId = null;

		String contactName = null;

		String contactPhone = null;

		String contactEmail = null;

		String contactCountry = null;

		String contactAddr = null;
	}// ResultContactClass

	private ResultContactClass currentResultContactClass = null;

	/**
	 * Copies all six contact fields from the next stored row; false when there is no list or no
	 * further row.
	 */
	public boolean nextContactLOV() throws SQLException
	{
		boolean temp = false;
		if (resultContactIter != null)
		{
			if ((resultContactIter).hasNext())
			{
				temp = true;
				currentResultContactClass = (ResultContactClass)resultContactIter.next();
				contactId = currentResultContactClass.contactId;
				contactName = currentResultContactClass.contactName;
				contactPhone = currentResultContactClass.contactPhone;
				contactEmail = currentResultContactClass.contactEmail;
				contactCountry = currentResultContactClass.contactCountry;
				contactAddr = currentResultContactClass.contactAddr;
			}
		}
		return temp;
	}// nextContact

	/**
	 * Drops the list but keeps the current holder and the contact fields with their last values.
	 */
	public void closeContactLOV() throws SQLException
	{
		this.resultContactList = null;
		this.resultContactIter = null;
	}// close

	/**
	 * Unlike most getters, the contact getters also accept null, because contact columns may be
	 * null in the database.
	 */
	public String getContactId() throws SQLException
	{
		if (this.contactId == null || this.contactId.trim().equals(""))
			executeContactLOV();

		return this.contactId;
	}

	public String getContactName() throws SQLException
	{
		if (this.contactName == null || this.contactName.trim().equals(""))
			executeContactLOV();

		return this.contactName;
	}

	public String getContactPhone() throws SQLException
	{
		if (this.contactPhone == null || this.contactPhone.trim().equals(""))
			executeContactLOV();

		return this.contactPhone;
	}

	public String getContactEmail() throws SQLException
	{
		if (this.contactEmail == null || this.contactEmail.trim().equals(""))
			executeContactLOV();

		return this.contactEmail;
	}

	public String getContactCountry() throws SQLException
	{
		if (this.contactCountry == null || this.contactCountry.trim().equals(""))
			executeContactLOV();

		return this.contactCountry;
	}

	public String getContactAddr() throws SQLException
	{
		if (this.contactAddr == null || this.contactAddr.trim().equals(""))
			executeContactLOV();

		return this.contactAddr;
	}
	
	/********************************* TERRITORY LOV *************************************************/

	public void prepareTerrLOV(String p1) throws Exception
	{
		// Lists territories linked through their qualifier-type usage to source_id -1002 whose
		// name matches the pattern; the count has no DISTINCT, so a territory with several such
		// usages counts more than once while the list shows it once.
		_qryTerrCount.append(	" SELECT count(*)  "
							+	"FROM jtf_terr_all jta,  "
							+	"  jtf_terr_qtype_usgs_all tq, "
							+	"  jtf_qual_type_usgs q  "
							+	"WHERE jta.terr_id = tq.terr_id  "
							+	" AND tq.qual_type_usg_id = q.qual_type_usg_id  "
							+	" AND q.source_id = -1002  "
							+	" AND UPPER(jta.name) like :1  ");

		_qryTerrLOV.append( " SELECT DISTINCT jta.terr_id id,  "
							+ "  jta.name,  "
							+ " 'TERR' filter_by_type  "
							+ "FROM jtf_terr_all jta,  "
							+ "  jtf_terr_qtype_usgs_all tq, "
							+ "  jtf_qual_type_usgs q  "
							+ "WHERE jta.terr_id = tq.terr_id  "
							+ " AND tq.qual_type_usg_id = q.qual_type_usg_id  "
							+ " AND q.source_id = -1002  "
							+ " AND UPPER(jta.name) like :1  ");

		if (conn == null)
		{
			throw new Exception("Connection is not set at the bean level");
		}
		PreparedStatement pstmt = null;
		PreparedStatement pstmt2 = null;
		ResultSet rset = null;
		ResultSet rset2 = null;
		try
		{
			pstmt = conn.prepareStatement(_qryTerrCount.toString());
			pstmt2 = conn.prepareStatement(_qryTerrLOV.toString());

			// Both queries get the same upper-cased pattern from Utilities.getWithWildCard.
			pstmt.setString(1, Utilities.getWithWildCard(p1.toUpperCase()));
			pstmt2.setString(1, Utilities.getWithWildCard(p1.toUpperCase()));

			rset = pstmt.executeQuery();
			while (rset.next())
			{
				intResultTerrCount = rset.getInt(1);
			}
			rset2 = pstmt2.executeQuery();
			resultTerrList = null;
			resultTerrIter = null;
			ResultTerrClass rtc = null;
			while (rset2.next())
			{
				// Columns are read by position, id then name; the third column, filter_by_type, is
				// not read.
				terrId = rset2.getLong(1);
				terrName = rset2.getString(2);

				if (resultTerrList == null)
					resultTerrList = new ArrayList();

				rtc = new ResultTerrClass();
				rtc.terrId = terrId;
				rtc.terrName = terrName;
				resultTerrList.add(rtc);
			}
			if (resultTerrList != null)
				resultTerrIter =  resultTerrList.iterator();
		}// try
		finally
		{
			if (rset2 != null)
			{
				rset2.close();
			}
			if (rset != null)
			{
				rset.close();
			}
			if (pstmt2 != null)
			{
				pstmt2.close();
			}
			if (pstmt != null)
			{
				pstmt.close();
			}
		}// finally
	}// prepareTerrLOV

	/**
	 * Territory count from the last prepareTerrLOV.
	 */
	private int intResultTerrCount = 0;

	/**
	 * Holds one territory row for nextTerrLOV to replay.
	 */
	private class ResultTerrClass
	{
		long terrId = 0;

		String terrName = null;
	}// ResultTerrClass

	private ArrayList resultTerrList = null;

	private Iterator resultTerrIter = null;

	private ResultTerrClass currentResultTerrClass = null;

	public int getTerrCount() throws SQLException
	{
		return this.intResultTerrCount;
	}// getTerrCount

	public void executeTerrLOV() throws SQLException
	{
	}// executeTerr

	/**
	 * Copies the next territory's name and id into the bean; false when there is no list or no
	 * further row.
	 */
	public boolean nextTerrLOV() throws SQLException
	{
		boolean temp = false;
		if (resultTerrIter != null)
		{
			if ((resultTerrIter).hasNext())
			{
				temp = true;
				currentResultTerrClass = (ResultTerrClass)resultTerrIter.next();
				terrName = currentResultTerrClass.terrName;
				terrId = currentResultTerrClass.terrId;
			}
		}
		return temp;
	}// nextTerr
	/**
	 * Drops the list and the current holder; terrId and terrName keep their last values.
	 */
	public void closeTerrLOV() throws SQLException
	{
		this.resultTerrList = null;
		this.resultTerrIter = null;
		this.currentResultTerrClass = null;
	}// close
	public String getTerrName() throws SQLException
	{
		if (this.terrName.trim().equals(""))
			executeTerrLOV();
		return this.terrName;
	}// getTerrName

	/**
	 * Returns the text of Long.MIN_VALUE until a territory has been loaded, because executeTerrLOV
	 * does nothing.
	 */
	public String getTerrId() throws SQLException
	{
		if (terrId == Long.MIN_VALUE)
			executeTerrLOV();
		return (new Long(terrId).toString());
	}// getTerrId

	/*************************************Group LOV************************************************/

	public void prepareGrpResLOV(long resourceId, String search) throws Exception
	{
		// Groups of the resource that are active today (an open end date counts as today) and
		// whose membership is not flagged deleted; only the row query is DISTINCT and ordered by
		// name.
		_qryGrpResCount.append(	" SELECT count(*)  "
							+	"FROM jtf_rs_group_members gm, "
							+	"  jtf_rs_groups_vl gl "
							+	"WHERE gm.group_id = gl.group_id  "
							+   " AND TRUNC(sysdate) BETWEEN TRUNC(gl.start_date_active)  "
							+   " AND TRUNC(nvl(gl.end_date_active,   sysdate))   "
							+	" AND nvl(gm.delete_flag,   'N') <> 'Y'     "
							+	" AND gm.resource_id = :1   "
							+	" AND UPPER(group_name) LIKE :2   ");

		_qryGrpResLOV.append( " SELECT DISTINCT gm.group_id id,  "
							+ "  group_name name,  "
							+ " 'RS_GROUP' filterbytype  "
							+ "FROM jtf_rs_group_members gm,  "
							+ "  jtf_rs_groups_vl gl "
							+ "WHERE gm.group_id = gl.group_id  "
							+ " AND TRUNC(sysdate) BETWEEN TRUNC(gl.start_date_active)  "
							+ " AND TRUNC(nvl(gl.end_date_active,   sysdate))   "
							+ " AND nvl(gm.delete_flag,   'N') <> 'Y'    "
							+ " AND gm.resource_id = :1  "
							+ " AND UPPER(group_name) LIKE :2   "
							+ " ORDER BY group_name  ");

		if (conn == null)
		{
			throw new Exception("Connection is not set at the bean level");
		}
		PreparedStatement pstmt = null;
		PreparedStatement pstmt2 = null;
		ResultSet rset = null;
		ResultSet rset2 = null;
		try
		{
			pstmt = conn.prepareStatement(_qryGrpResCount.toString());
			pstmt2 = conn.prepareStatement(_qryGrpResLOV.toString());

			// The resource id comes from the argument, not from the resourceId field.
			pstmt.setLong(1, resourceId);
			pstmt2.setLong(1, resourceId);

			pstmt.setString(2, Utilities.getWithWildCard(search.toUpperCase()));
			pstmt2.setString(2, Utilities.getWithWildCard(search.toUpperCase()));

			rset = pstmt.executeQuery();
			while (rset.next())
			{
				intResultGrpResCount = rset.getInt(1);
			}
			rset2 = pstmt2.executeQuery();
			resultGrpResList = null;
			resultGrpResIter = null;
			ResultGrpResClass rgrc = null;
			while (rset2.next())
			{
				// Columns are read by position, group id then name; the third column,
				// filterbytype, is not read.
				grpResId = rset2.getLong(1);
				grpResName = rset2.getString(2);

				if (resultGrpResList == null)
					resultGrpResList = new ArrayList();

				rgrc = new ResultGrpResClass();
				rgrc.grpResId = grpResId;
				rgrc.grpResName = grpResName;
				resultGrpResList.add(rgrc);
			}
			if (resultGrpResList != null)
				resultGrpResIter =  resultGrpResList.iterator();
		}// try
		finally
		{
			if (rset2 != null)
			{
				rset2.close();
			}
			if (rset != null)
			{
				rset.close();
			}
			if (pstmt2 != null)
			{
				pstmt2.close();
			}
			if (pstmt != null)
			{
				pstmt.close();
			}
		}// finally
	}// prepareGrpResLOV

	/**
	 * Group count from the last prepareGrpResLOV.
	 */
	private int intResultGrpResCount = 0;

	/**
	 * Holds one group row for nextGrpResLOV to replay.
	 */
	private class ResultGrpResClass
	{
		long grpResId = 0;

		String grpResName = null;
	}// ResultGrpResClass

	private ArrayList resultGrpResList = null;

	private Iterator resultGrpResIter = null;

	private ResultGrpResClass currentResultGrpResClass = null;

	public int getGrpResCount() throws SQLException
	{
		return this.intResultGrpResCount;
	}// getGrpResCount

	public void executeGrpResLOV() throws SQLException
	{
	}// executeGrpRes

	/**
	 * Copies the next group's name and id into the bean; false when there is no list or no further
	 * row.
	 */
	public boolean nextGrpResLOV() throws SQLException
	{
		boolean temp = false;
		if (resultGrpResIter != null)
		{
			if ((resultGrpResIter).hasNext())
			{
				temp = true;
				currentResultGrpResClass = (ResultGrpResClass)resultGrpResIter.next();
				grpResName = currentResultGrpResClass.grpResName;
				grpResId = currentResultGrpResClass.grpResId;
			}
		}
		return temp;
	}// nextGrpRes

	/**
	 * Drops the list and the current holder; grpResId and grpResName keep their last values.
	 */
	public void closeGrpResLOV() throws SQLException
	{
		this.resultGrpResList = null;
		this.resultGrpResIter = null;
		this.currentResultGrpResClass = null;
	}// close

	public String getGrpResName() throws SQLException
	{
		if (this.grpResName.trim().equals(""))
			executeGrpResLOV();
		return this.grpResName;
	}// getGrpResName

	/**
	 * Returns the text of Long.MIN_VALUE until a group has been loaded, because executeGrpResLOV
	 * does nothing.
	 */
	public String getGrpResId() throws SQLException
	{
		if (grpResId == Long.MIN_VALUE)
			executeGrpResLOV();
		return (new Long(grpResId).toString());
	}// getGrpResId

	/* *******************************************Tech Addr LOV*******************************************/
	public void prepareTechAddrLOV(long resourceId, String resourceType, String addrSearch) throws Exception
	{
		// Active party sites of customer accounts related to the resource within the relation's
		// date range, matched on the upper-cased formatted address, so the same formatting call
		// serves as both filter and displayed value.
		_qryTechAddrCount.append(	" SELECT count(*)  "
								+ "from CSP_RS_CUST_RELATIONS crcr,  "
								+ " HZ_CUST_ACCOUNTS hca, HZ_PARTY_SITES hps "
								+ "WHERE crcr.customer_id=hca.cust_account_id  "
								+ " AND hca.party_id=hps.party_id  "
								+ " AND hps.STATUS='A'  "
								+ " AND TRUNC(sysdate) BETWEEN TRUNC(NVL(start_date_active,sysdate)) AND TRUNC(NVL(end_date_active,sysdate))   "
								+ " AND resource_id = :1   "
								+ " AND resource_type = :2  "
								+ " AND UPPER(hz_format_pub.format_address(hps.location_id)) LIKE :3  ");

		_qryTechAddrLOV.append(	" SELECT hz_format_pub.format_address(hps.location_id) as formattedaddress,  "
								+ "  hps.party_site_id  "
								+ "from CSP_RS_CUST_RELATIONS crcr,  "
								+ " HZ_CUST_ACCOUNTS hca, HZ_PARTY_SITES hps "
								+ "WHERE crcr.customer_id=hca.cust_account_id  "
								+ " AND hca.party_id=hps.party_id  "
								+ " AND hps.STATUS='A'  "
								+ " AND TRUNC(sysdate) BETWEEN TRUNC(NVL(start_date_active,sysdate)) AND TRUNC(NVL(end_date_active,sysdate))   "
								+ " AND resource_id = :1   "
								+ " AND resource_type = :2  "
								+ " AND UPPER(hz_format_pub.format_address(hps.location_id)) LIKE :3  ");

		if (conn == null)
		{
			throw new Exception("Connection is not set at the bean level");
		}
		PreparedStatement pstmt = null;
		PreparedStatement pstmt2 = null;
		ResultSet rset = null;
		ResultSet rset2 = null;
		try
		{
			pstmt = conn.prepareStatement(_qryTechAddrCount.toString());
			pstmt2 = conn.prepareStatement(_qryTechAddrLOV.toString());

			pstmt.setLong(1, resourceId);
			pstmt2.setLong(1, resourceId);

			pstmt.setString(2, resourceType);
			pstmt2.setString(2, resourceType);

			pstmt.setString(3, Utilities.getWithWildCard(addrSearch.toUpperCase()));
			pstmt2.setString(3, Utilities.getWithWildCard(addrSearch.toUpperCase()));

			rset = pstmt.executeQuery();
			while (rset.next())
			{
				intResultTechAddrCount = rset.getInt(1);
			}
			rset2 = pstmt2.executeQuery();
			resultTechAddrList = null;
			resultTechAddrIter = null;
			ResultTechAddrClass rtac = null;
			while (rset2.next())
			{
				// The address is kept in a local, so after the loop partySiteId holds the last row
				// but techAddr is set only by nextTechAddrLOV.
				String formattedAddr = rset2.getString(1);
				partySiteId = rset2.getString(2);

				if (resultTechAddrList == null)
					resultTechAddrList = new ArrayList();

				rtac = new ResultTechAddrClass();
				rtac.techAddr = formattedAddr;
				rtac.partySiteId = partySiteId;
				resultTechAddrList.add(rtac);
			}
			if (resultTechAddrList != null)
				resultTechAddrIter =  resultTechAddrList.iterator();
		}// try
		finally
		{
			if (rset2 != null)
			{
				rset2.close();
			}
			if (rset != null)
			{
				rset.close();
			}
			if (pstmt2 != null)
			{
				pstmt2.close();
			}
			if (pstmt != null)
			{
				pstmt.close();
			}
		}// finally
	}// prepareTechAddrLOV

	/**
	 * Address count from the last prepareTechAddrLOV.
	 */
	private int intResultTechAddrCount = 0;

	/**
	 * Holds one address row: the party site id and the formatted address.
	 */
	private class ResultTechAddrClass
	{
		String partySiteId = null;

		String techAddr = null;
	}// TechAddrClass

	private ArrayList resultTechAddrList = null;

	private Iterator resultTechAddrIter = null;

	private ResultTechAddrClass currentResultTechAddrClass = null;

	public int getTechAddrCount() throws SQLException
	{
		return this.intResultTechAddrCount;
	}// intTechAddrCount

	public void executeTechAddrLOV() throws SQLException
	{
	}// executeTechAddrLOV

	/**
	 * Copies the next formatted address and party site id into the bean; false when there is no
	 * list or no further row.
	 */
	public boolean nextTechAddrLOV() throws SQLException
	{
		boolean temp = false;
		if (resultTechAddrIter != null)
		{
			if ((resultTechAddrIter).hasNext())
			{
				temp = true;
				currentResultTechAddrClass = (ResultTechAddrClass)resultTechAddrIter.next();
				techAddr = currentResultTechAddrClass.techAddr;
				partySiteId = currentResultTechAddrClass.partySiteId;
			}
		}
		return temp;
	}// nextTechAddrLOV

	/**
	 * Drops the list and the current holder; techAddr and partySiteId keep their last values.
	 */
	public void closeTechAddrLOV() throws SQLException
	{
		this.resultTechAddrList = null;
		this.resultTechAddrIter = null;
		this.currentResultTechAddrClass = null;
	}// closeTechAddrLOV

	/**
	 * executeTechAddrLOV does nothing, so this returns "" until nextTechAddrLOV has moved to a
	 * row.
	 */
	public String getTechAddr() throws SQLException
	{
		if (this.techAddr.trim().equals(""))
			executeTechAddrLOV();
		return this.techAddr;
	}// getTechAddr

	public String getPartySiteId() throws SQLException
	{
		if (this.partySiteId.trim().equals(""))
			executeTechAddrLOV();
		return this.partySiteId;
	}// getPartySiteId

	/**
	 * Reads the org and incident type of service request aSrId and passes each one, under the
	 * names ORG_ID and SRTYPE_ID, to the PL/SQL procedure through two separate calls; a
	 * SQLException anywhere is swallowed.
	 */
	public void setSRMOACSecurity(long aSrId)
	{
		PreparedStatement pstmt = null;
		CallableStatement callableStmt = null;
		CallableStatement callableStmt1 = null;
		ResultSet rst = null;

		try
		{
			String srOrgIdQuery = "select org_id,incident_type_id from cs_incidents_all_b where incident_id=:1";
			String callSql = "begin cs_sr_security_context.set_sr_security_context (:1, :2); end; ";

			pstmt = conn.prepareStatement(srOrgIdQuery);
			pstmt.setLong(1, aSrId);
			rst = pstmt.executeQuery();
			// Only the first row is used; when the request is not found, neither call runs.
			if (rst.next())
			{
				String orgId = rst.getString(1);
				callableStmt = conn.prepareCall(callSql);
				callableStmt1 = conn.prepareCall(callSql);

				callableStmt.setString(1, "ORG_ID");
				// The org id arrives as text and is converted to BigDecimal for the numeric bind.
				callableStmt.setBigDecimal(2, new BigDecimal(orgId));
				callableStmt.execute();

				callableStmt1.setString(1, "SRTYPE_ID");
				callableStmt1.setBigDecimal(2, new BigDecimal(rst.getString(2)));
				callableStmt1.execute();
			}// if

		} catch (SQLException e)
		{
		} finally
		{
			// Each resource is closed only if it was created; a failure while closing is swallowed
			// as well.
			try
			{
				if (pstmt != null)
					pstmt.close();
				if (callableStmt != null)
					callableStmt.close();
				if (callableStmt1 != null)
					callableStmt1.close();
				if (rst != null)
					rst.close();
			} // try
			catch (SQLException tempExp)
			{
			}
		} // finally
	} // setSRMOACSecurity
	

	
	/******************************** OWNER LOVS ************************************************/
	
	public void prepareOwnerLOV(String resourceType, String nameSearch) throws Exception
	{
		// Only the types RS_GROUP and RS_EMPLOYEE add SQL: support-usage groups active today, or
		// employees active today, each matched by name and ordered by it.
		if(resourceType.equals("RS_GROUP")){
			_qryOwnerCount.append(  "Select count(*) from JTF_RS_GROUPS_VL grp, jtf_rs_group_usages usg ");
			_qryOwnerCount.append(   " WHERE TRUNC(SYSDATE) BETWEEN TRUNC(grp.START_DATE_ACTIVE) AND TRUNC(NVL(grp.END_DATE_ACTIVE,SYSDATE)) ");
			_qryOwnerCount.append(   " AND grp.group_id = usg.group_id AND usg.usage = 'SUPPORT' ");
			_qryOwnerCount.append(	" AND  UPPER(grp.GROUP_NAME) like :1");
			
			_qryOwnerLOV.append(	" Select grp.GROUP_ID RESOURCE_ID, ");
			_qryOwnerLOV.append(	" grp.GROUP_NAME SOURCE_NAME from JTF_RS_GROUPS_VL grp, jtf_rs_group_usages usg");
			_qryOwnerLOV.append(    " WHERE TRUNC(SYSDATE) BETWEEN TRUNC(grp.START_DATE_ACTIVE) AND TRUNC(NVL(grp.END_DATE_ACTIVE,SYSDATE)) ");
			_qryOwnerLOV.append(    " AND grp.group_id = usg.group_id AND usg.usage = 'SUPPORT' ");
			_qryOwnerLOV.append(	" AND  UPPER(grp.GROUP_NAME) like :1");
			_qryOwnerLOV.append(" ORDER BY grp.GROUP_NAME ");
		}
		// This is a separate if rather than an else, and both type tests compare with the exact
		// type strings.
		if(resourceType.equals("RS_EMPLOYEE")){
			_qryOwnerCount.append(  "Select count(*) from CS_JTF_RS_RESOURCE_EXTNS_SEC ");
			_qryOwnerCount.append(   " WHERE TRUNC(SYSDATE) BETWEEN TRUNC(START_DATE_ACTIVE) AND TRUNC(NVL(END_DATE_ACTIVE,SYSDATE)) ");
			_qryOwnerCount.append(   " AND Category='EMPLOYEE' ");
			_qryOwnerCount.append(   " AND  UPPER(RESOURCE_NAME) like :1");
			
			_qryOwnerLOV.append(	" Select RESOURCE_ID, ");
			_qryOwnerLOV.append(	" RESOURCE_NAME from CS_JTF_RS_RESOURCE_EXTNS_SEC ");
			_qryOwnerLOV.append(    " WHERE TRUNC(SYSDATE) BETWEEN TRUNC(START_DATE_ACTIVE) AND TRUNC(NVL(END_DATE_ACTIVE,SYSDATE)) ");
			_qryOwnerLOV.append(    " AND Category='EMPLOYEE' ");
			_qryOwnerLOV.append(	" AND  UPPER(RESOURCE_NAME) like :1");
			_qryOwnerLOV.append(" ORDER BY RESOURCE_NAME ");
		}
		
		if (conn == null)
		{
			throw new Exception("Connection is not set at the bean level");
		}
		PreparedStatement pstmt = null;
		PreparedStatement pstmt2 = null;
		ResultSet rset = null;
		ResultSet rset2 = null;
		try
		{
			pstmt = conn.prepareStatement(_qryOwnerCount.toString());

			pstmt2 = conn.prepareStatement(_qryOwnerLOV.toString());

			// Both queries bind only :1, the upper-cased name pattern.
			pstmt.setString(1, Utilities.getWithWildCard(nameSearch.toUpperCase()));
			pstmt2.setString(1, Utilities.getWithWildCard(nameSearch.toUpperCase()));

			rset = pstmt.executeQuery();
			while (rset.next())
			{
				intResultOwnerCount = rset.getInt(1);
			}
			rset2 = pstmt2.executeQuery();
			resultOwnerList = null;
			resultOwnerIter = null;
			ResultOwnerClass rowc = null;
			while (rset2.next())
			{
				// Columns are read by position, id then name, with the id kept as text in
				// resourceID.
				resourceID = rset2.getString(1);
				ownerName = rset2.getString(2);

				if (resultOwnerList == null)
					resultOwnerList = new ArrayList();

				rowc = new ResultOwnerClass();
				rowc.resourceID = resourceID;
				rowc.ownerName = ownerName;
				resultOwnerList.add(rowc);
			}
			if (resultOwnerList != null)
				resultOwnerIter =  resultOwnerList.iterator();
		}// try
		finally
		{
			if (rset2 != null)
			{
				rset2.close();
			}
			if (rset != null)
			{
				rset.close();
			}
			if (pstmt2 != null)
			{
				pstmt2.close();
			}
			if (pstmt != null)
			{
				pstmt.close();
			}
		}// finally
	}// prepareOwnerLOV

	/**
	 * Owner count from the last prepareOwnerLOV.
	 */
	private int intResultOwnerCount = 0;

	/**
	 * Holds one owner row, id text and name, for nextOwnerLOV to replay.
	 */
	private class ResultOwnerClass
	{
		String resourceID = null;

		String ownerName = null;
	}// OwnerClass

	private ArrayList resultOwnerList = null;

	private Iterator resultOwnerIter = null;

	private ResultOwnerClass currentResultOwnerClass = null;

	public int getOwnerCount() throws SQLException
	{
		return this.intResultOwnerCount;
	}// intOwnerCount

	public void executeOwnerLOV() throws SQLException
	{
	}// executeOwnerLOV

	/**
	 * Copies the next owner's id and name into the bean; false when there is no list or no further
	 * row.
	 */
	public boolean nextOwnerLOV() throws SQLException
	{
		boolean temp = false;
		if (resultOwnerIter != null)
		{
			if ((resultOwnerIter).hasNext())
			{
				temp = true;
				currentResultOwnerClass = (ResultOwnerClass)resultOwnerIter.next();
				resourceID = currentResultOwnerClass.resourceID;
				ownerName = currentResultOwnerClass.ownerName;
	
			}
		}
		return temp;
	}// nextOwnerLOV

	/**
	 * Drops the list and the current holder; resourceID and ownerName keep their last values.
	 */
	public void closeOwnerLOV() throws SQLException
	{
		this.resultOwnerList = null;
		this.resultOwnerIter = null;
		this.currentResultOwnerClass = null;
	}// closeOwnerLOV

	/**
	 * Returns the owner id text, not the numeric resourceId that getResId reports.
	 */
	public String getResourceId() throws SQLException
	{
		if (this.resourceID.trim().equals(""))
			executeOwnerLOV();
		return this.resourceID;
	}// getResourceId

	public String getOwnerName() throws SQLException
	{
		if (this.ownerName.trim().equals(""))
			executeOwnerLOV();
		return this.ownerName;
	}// getOwnerName
}// class
