/*
 * Maps one tile row (four successor tile ids, a bin index and a point geometry) between JDBC and
 * Java fields. The insert statement is prepared on first use and reused; insert binds eight
 * values, the last two becoming the X and Y of an MDSYS.SDO_GEOMETRY point built in SQL with a
 * third coordinate of 0. updateData reads the plain columns by name and unpacks the GEOMETRY
 * column as an Oracle STRUCT to recover X and Y as ints. X2 and Y2 are only held in memory and
 * printed.
 */
package oracle.apps.csf.tds.db.server;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.sql.STRUCT;

public class TileTable extends DBTable
{
	 public static final String RCS_ID = "$Header: TileTable.java 120.0 2005/05/24 17:56:16 appldev noship $";
	 public static final boolean RCS_ID_RECORDED =	 
		VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.db.server");
	 
	 private int mTileId;
	 private int mSuccTile1;
	 private int mSuccTile2;
	 private int mSuccTile3;
	 private int mSuccTile4;
	 private int mBinIndex;
	 private int mX1;
	 private int mY1;	 
	 private int mX2;
	 private int mY2;
	 
	 public TileTable(Connection conn, String tableName) throws SQLException
	 {
		 super(conn, tableName);
	 }
	 
	 /**
	  * Prints the table name and all ten fields in declaration order, e.g. TILES(4, 5, 6, 7, 8, 1,
	  * 100, 200, 0, 0).
	  */
	 public String toString()
	 {
		 return getTableName() + "(" + 
		 	getTileId() + ", " + 
		 	getSuccTile1() + ", " + 
		 	getSuccTile2() + ", " + 
		 	getSuccTile3() + ", " + 
		 	getSuccTile4() + ", " + 		 	
		 	getBinIndex() + ", " + 
		 	getX1() + ", " + 
		 	getY1() + ", " +
		 	getX2() + ", " + 
		 	getY2() + ")";
	 }
	
	protected void initInsertStatement() throws SQLException
	{
		// Prepared only while null, so repeated insert calls reuse one statement, with the table
		// name fixed at first use.
		if (mInsertStatement == null)
		{
	        // Placeholders :1 to :6 feed the plain columns; :7 and :8 become the point's X and Y,
	        // matching the setInt order in insert.
	        mInsertStatement = mConnection.prepareStatement("INSERT INTO " + mTableName + " " + 
	        		                                        "(" + 
	        		                                              "TILE_ID," + 
	        		                                              "SUCC_TILE_1," + 
	        		                                              "SUCC_TILE_2," + 
	        		                                              "SUCC_TILE_3," + 
	        		                                              "SUCC_TILE_4," + 
	        		                                              "BIN_INDEX," + 	        		                                              
	        		                                              "GEOMETRY" + 	        		                                              
	        		                                        ") " +
	        		                                        " VALUES(:1, :2, :3, :4, :5, :6, MDSYS.SDO_GEOMETRY(1, 0, MDSYS.SDO_POINT_TYPE(:7, :8, 0), null, null))");	        
		}
	}
	
	protected void initUpdateStatement() throws SQLException
	{
	}	
	
	protected void initDeleteStatement() throws SQLException
	{
	}

	public int update() throws SQLException
	{
		/* not impemented */
		initUpdateStatement();
		mUpdateStatement.setInt(8, mTileId);
		mUpdateStatement.setInt(1, mSuccTile1);
		mUpdateStatement.setInt(2, mSuccTile2);
		mUpdateStatement.setInt(3, mSuccTile3);
		mUpdateStatement.setInt(4, mSuccTile4);
		mUpdateStatement.setInt(5, mBinIndex);
		mUpdateStatement.setInt(6, mX1);
		mUpdateStatement.setInt(7, mY1);
		return mUpdateStatement.executeUpdate();
	}

	public int delete() throws SQLException
	{
		/* not impemented */
		initDeleteStatement();
		mDeleteStatement.setInt(1, mTileId);
		return mDeleteStatement.executeUpdate();
	}
	
	public int insert() throws SQLException
	{
		initInsertStatement();
		mInsertStatement.setInt(1, mTileId);
		mInsertStatement.setInt(2, mSuccTile1);
		mInsertStatement.setInt(3, mSuccTile2);
		mInsertStatement.setInt(4, mSuccTile3);
		mInsertStatement.setInt(5, mSuccTile4);
		mInsertStatement.setInt(6, mBinIndex);
		// mX1 and mY1 fill placeholders 7 and 8, the point coordinates; mX2 and mY2 are not bound.
		mInsertStatement.setInt(7, mX1);
		mInsertStatement.setInt(8, mY1);
		return mInsertStatement.executeUpdate();
	}
			
	protected void updateData() throws SQLException
	{
		// get the column data from the resultset
		mTileId = mResultSet.getInt("TILE_ID");
		mSuccTile1 = mResultSet.getInt("SUCC_TILE_1");
		mSuccTile2 = mResultSet.getInt("SUCC_TILE_2");
		mSuccTile3 = mResultSet.getInt("SUCC_TILE_3");
		mSuccTile4 = mResultSet.getInt("SUCC_TILE_4"); 
		mBinIndex = mResultSet.getInt("BIN_INDEX");
		// get the x and y from the point attribute of the geometry
		mX1 = 0;
		// Both coordinates are reset first so that a row with a null geometry or null point yields
		// 0, 0 instead of the previous row's values.
		mY1 = 0;
		// A null GEOMETRY column skips the unpacking and keeps 0, 0.
		STRUCT st = (STRUCT)mResultSet.getObject("GEOMETRY");
		if (st != null)
		{
			Object objArray[] = st.getAttributes();
			// Attribute 2 is the geometry's point object, the slot the insert fills with
			// SDO_POINT_TYPE; a geometry without a point leaves 0, 0.
			STRUCT st1 = (STRUCT)objArray[2];
			if (st1 != null)
			{
				Object objArray1[] = st1.getAttributes();
				BigDecimal x1 = (BigDecimal)objArray1[0];
				BigDecimal y1 = (BigDecimal)objArray1[1];
				// intValue drops any fraction toward zero, e.g. 12.9 gives 12 and -12.9 gives -12.
				mX1 = x1.intValue();
				mY1 = y1.intValue();
			}
		}			
	}	
	
	/**
	 * Widens the int tile id to the long row id.
	 */
	public long getId()
	{
		return getTileId();
	}	
	
	public int getTileId()
	{
		return mTileId;
	}
	
	public int getSuccTile1()
	{
		return mSuccTile1;
	}
	
	public int getSuccTile2()
	{
		return mSuccTile2;
	}
	
	public int getSuccTile3()
	{
		return mSuccTile3;
	}

	public int getSuccTile4()
	{
		return mSuccTile4;
	}

	public int getBinIndex()
	{
		return mBinIndex;
	}
	
	public int getX1()
	{
		return mX1;
	}
	
	public int getY1()
	{
		return mY1;
	}
	
	public int getX2()
	{
		return mX2;
	}
	
	public int getY2()
	{
		return mY2;
	}

	public void setTileId(int newTileId)
	{
		mTileId = newTileId;
	}
	
	public void setSuccTile1(int newSuccTile1)
	{
		mSuccTile1 = newSuccTile1;
	}
	
	public void setSuccTile2(int newSuccTile2)
	{
		mSuccTile2 = newSuccTile2;
	}
	
	public void setSuccTile3(int newSuccTile3)
	{
		mSuccTile3 = newSuccTile3;
	}
	
	public void setSuccTile4(int newSuccTile4)
	{
		mSuccTile4 = newSuccTile4;
	}
	
	public void setBinIndex(int newBinIndex)
	{
		mBinIndex = newBinIndex;
	}
	
	/**
	 * X1 and Y1 are the only coordinates insert writes, so set them before calling it.
	 */
	public void setX1(int newX1)
	{
		mX1 = newX1;
	}
	
	public void setY1(int newY1)
	{
		mY1 = newY1;
	}
	
	public void setX2(int newX2)
	{
		mX2 = newX2;
	}

	public void setY2(int newY2)
	{
		mY2 = newY2;
	}

}
