/*
 * Splits the nodes in CSF_TDS_NODES into a binary tree of tiles by repeated median splits,
 * ordering by x then y on even levels and by y then x on odd levels. Afterwards, each segment is
 * given the tile of one of its nodes. The constructor runs every step: prepareKDTree, then either
 * an in-memory build using parallel arrays or a build driven by ordered database queries, then
 * updateSegments. Tile ids come from the shared counter mTileId and are handed out depth-first.
 * Each parent tile row gets its two successor ids only after both of its subtrees are built.
 */
package oracle.apps.csf.tds.kdTree.server;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.apps.csf.tds.common.TDSException;
import oracle.apps.csf.tds.db.server.NodeTable;
import oracle.apps.csf.tds.db.server.SegmentTable;
import oracle.apps.csf.tds.db.server.TileTable;
import oracle.apps.csf.tds.util.server.Debug;
import oracle.apps.csf.tds.util.server.LongIdVector;
import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OraclePreparedStatement;
import oracle.jdbc.OracleStatement;

//Class to organize nodes into tiles
public class KDTree {

	public static final String RCS_ID = "$Header: KDTree.java 120.2 2007/11/28 09:19:45 msmith ship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID,"oracle.apps.csf.tds.kdTree.server");

	/**
	 * Next tile id to hand out. Because prepareKDTree takes the first one, the root is tile 0 on a
	 * new instance.
	 */
	private int mTileId = 0;
	private Connection mConnection = null;
	/**
	 * Largest node count a tile may keep without being split; the constructor argument replaces
	 * this default.
	 */
	private int mMaxTileSize = 100;
	private int mRootTile = 0;
	/**
	 * True until the first database split has written tile ids. While it is true, node queries
	 * cover the whole table instead of filtering by TILE_ID.
	 */
	private boolean bIsRootTile = true;

	/**
	 * Reusable buffers holding the node ids of the two halves in buildKDTree. They are emptied
	 * after each split, so every recursive call starts with them empty.
	 */
	private LongIdVector mLeftNodeIds = new LongIdVector(5000, 5000);
	private LongIdVector mRightNodeIds = new LongIdVector(5000, 5000);

	/**
	 * Parallel arrays for the in-memory build, indexed by the row position from loadNodesFromDB.
	 * mNodeIdxSorted holds the positions of the current tile's nodes, and it is the only array the
	 * sort reorders.
	 */
	private int [] mNodeIdxSorted = null;
	private long [] mNodeIds = null;
	/**
	 * Tile of each node. Java zero-fills this array, so every node starts in tile 0, which is the
	 * root id.
	 */
	private int [] mNodesTileId = null;
	private float [] mNodesX = null;
	private float [] mNodesY = null;

	/**
	 * Row counts taken once in the constructor; they size the arrays and are the denominators of
	 * the progress percentages.
	 */
	private int mNumNodesTotal = 0;
	private int mNumSegsTotal = 0;

	/**
	 * Rows fetched per round trip, statements per Oracle update batch, and rows between interim
	 * commits.
	 */
	private final static int ROW_PREFETCH = 1000;
	private final static int BATCH_UPDATE = 1000;
	private final static int COMMIT_RATE  = 100000;
	
	public KDTree(Connection conn, int maxTileSize, boolean inMemory)  throws SQLException, TDSException {

		mMaxTileSize = maxTileSize;
		mConnection = conn;
		// Auto-commit is switched off so that the build's explicit commits decide when work
		// becomes durable; it is switched back on at the end.
		mConnection.setAutoCommit(false);

		// This must run first: it empties CSF_TDS_TILES and takes tile id 0 for the root before
		// any other tile is created.
		prepareKDTree();

		mNumNodesTotal = (new NodeTable(mConnection,"CSF_TDS_NODES")).queryCount();
		mNumSegsTotal = (new SegmentTable(mConnection, "CSF_TDS_SEGMENTS")).queryCount();

		// The in-memory path keeps five values per node in arrays and writes node tile ids once at
		// the end. The other path reads and updates the database at every split.
		if (inMemory) {
		  allocateArrays();
		  loadNodesFromDB();
		  buildKDTreeMem(mRootTile, 0);
		  saveTileIdsToDB();
		  freeArrays();
		}
		else buildKDTree(mRootTile, 0);

		// This runs after either build because it reads the node tile ids that were just written.
		updateSegments();

		mConnection.setAutoCommit(true);
		
	}

	/**
	 * Fills the parallel arrays in the order the query returns rows, so the query must yield no
	 * more rows than the count taken in the constructor. Progress is logged only when the integer
	 * percentage changes; with 250 nodes it first reaches 1 at the third row.
	 */
	private void loadNodesFromDB() throws SQLException {
	    
	    Statement         stmt   = null;
	    ResultSet         rs     = null;
	    
	    try {
	        
	        if (Debug.isHistoryOn(this))
	              Debug.history(this,"KDTree.loadNodesFromDB", "start", "Fetching nodes ids, x,y from database.");

	        stmt   = mConnection.createStatement();
	        ((OracleStatement)stmt).setRowPrefetch(ROW_PREFETCH);
	        
	        rs = stmt.executeQuery("select n.node_id, n.geometry.sdo_point.x, n.geometry.sdo_point.y from csf_tds_nodes n");

            int count = 0;
            int percentTemp = -1;
            int percent;
            
	        while (rs.next()) {
	            
	            mNodeIds[count] = rs.getLong(1);
	            mNodesX[count] = rs.getFloat(2);
	            mNodesY[count] = rs.getFloat(3);
	            count++;
	            
	            percent = 100 * count / mNumNodesTotal;
	            if (percent != percentTemp) {
	                
                    if (Debug.isTraceOn(this))
                          Debug.trace(this,"KDTree.loadNodesFromDB", "Percent Complete", percent + "%");
    	                    
	                percentTemp = percent;
	            }
	        }
	        
            if (Debug.isHistoryOn(this))
                   Debug.history(this,"KDTree.loadNodesFromDB", "Percent Complete", "100%");
            
            if (Debug.isHistoryOn(this))
                  Debug.history(this,"KDTree.loadNodesFromDB", "End", "done.");
	        
	    } finally {
	        
	        // Each close is guarded separately, so an exception from one (including a null handle
	        // after an earlier failure) does not prevent the other from closing.
	        try {rs.close();} catch (Exception e) {}
	        try {stmt.close();} catch (Exception e) {}
	    }
	}

	/**
	 * Writes each node's tile from mNodesTileId back to CSF_TDS_NODES, keyed by node id. Oracle
	 * update batching queues each executeUpdate and sends the updates in groups of BATCH_UPDATE.
	 * An interim commit happens whenever i is a multiple of COMMIT_RATE, including i = 0, and the
	 * final commit after the statement closes covers the rest.
	 */
	private void saveTileIdsToDB() throws SQLException, TDSException {

	    if (Debug.isHistoryOn(this))
	           Debug.history(this,"KDTree.saveTileIdsToDB", "start", "Updating tile ids in database.");

	    PreparedStatement pstmt = null;

	    try {
      
	        pstmt = mConnection.prepareStatement("update CSF_TDS_NODES set TILE_ID = :1 where NODE_ID = :2");
	        ((OraclePreparedStatement)pstmt).setExecuteBatch(BATCH_UPDATE);

            int percentTemp = -1;
            int percent;
	        
	        for (int i = 0; i < mNumNodesTotal; i++) {
                
                pstmt.setInt(1, mNodesTileId[i]);
                pstmt.setLong(2, mNodeIds[i]);
                        
                pstmt.executeUpdate();
                
                if ((i % COMMIT_RATE) == 0) mConnection.commit(); 
              
                percent = 100 * i / mNumNodesTotal;
                
                if (percent != percentTemp) {
                    
                    if (Debug.isTraceOn(this))
                          Debug.trace(this,"KDTree.saveTileIdsToDB", "Percent Completed:", percent + "%");

                    percentTemp = percent;
                }
            }
            
            if (Debug.isTraceOn(this)) Debug.trace(this,"KDTree.saveTileIdsToDB", "Percent Completed:", "100%");
	        
            
	    } finally { 
          
	        try {pstmt.close();} catch (Exception e) {}
        }
	    
	    mConnection.commit();  
	    
        if (Debug.isHistoryOn(this))
              Debug.history(this,"KDTree.saveTileIdsToDB", "End", "done.");

	}
	
	/**
	 * Sizes all five arrays to the node count. They exist only between this call and freeArrays in
	 * the constructor.
	 */
	private void allocateArrays() throws SQLException{
	    
	    if (Debug.isHistoryOn(this))
	          Debug.history(this,"KDTree.allocateArrays", "start", "Going to allocate space for " + mNumNodesTotal + " nodes ( " + mNumNodesTotal * 40 + " bytes)." );
	    
	    mNodeIdxSorted = new int[mNumNodesTotal];
        mNodeIds = new long[mNumNodesTotal];
        mNodesTileId = new int[mNumNodesTotal];
        mNodesX = new float[mNumNodesTotal];
	    mNodesY = new float[mNumNodesTotal];	
	    
        if (Debug.isHistoryOn(this))
              Debug.history(this,"KDTree.allocateArrays", "End", "done." );
	}
	
	/**
	 * Drops the array references so that the memory can be reclaimed once the in-memory build has
	 * finished.
	 */
	private void freeArrays() {
	    
	    mNodeIdxSorted = null;
	    mNodeIds = null;
	    mNodesTileId = null;
	    mNodesX = null;
	    mNodesY = null;
	}
	
	/**
	 * Sets each segment's TILE_ID to the tile of its node whose SEGM_NODE_TYPE is 1. It streams
	 * the joined rows and applies the updates in Oracle batches. A segment that appears in several
	 * joined rows is updated once per row. Commits come at count 0 and every COMMIT_RATE rows
	 * after that, with a final commit once the statements are closed.
	 */
	private void updateSegments() throws SQLException, TDSException {
	    
	    if (Debug.isHistoryOn(this))
              Debug.history(this,"KDTree.updateSegments", "start", "Updating segments..." );

	    Statement         stmt   = null;
        ResultSet         rs     = null;
        PreparedStatement pstmt  = null;
	    
	    try {
	        
	        stmt   = mConnection.createStatement();
	        ((OracleStatement)stmt).setRowPrefetch(ROW_PREFETCH);
	        
	        rs = stmt.executeQuery("select CSF_TDS_NODES.TILE_ID, CSF_TDS_SEGM_NODES.SEGMENT_ID from CSF_TDS_NODES, CSF_TDS_SEGM_NODES " +
	        		"where CSF_TDS_NODES.NODE_ID = CSF_TDS_SEGM_NODES.NODE_ID and (CSF_TDS_SEGM_NODES.SEGM_NODE_TYPE = 1)");

            pstmt = mConnection.prepareStatement("update CSF_TDS_SEGMENTS set TILE_ID = :1 where " +
            		"SEGMENT_ID = :2");
            ((OraclePreparedStatement)pstmt).setExecuteBatch(BATCH_UPDATE);
                    
	        int count = 0;
            int percentTemp = -1;
            int percent;
	        
	        while (rs.next()) {
	            
	            pstmt.setInt(1, rs.getInt(1));
	            pstmt.setLong(2, rs.getLong(2));
	            
	            pstmt.executeUpdate();

	            if ( (count % COMMIT_RATE) == 0) mConnection.commit();
	        
	            // count is incremented only after this line, so the first row reports 0%.
	            percent = 100 * count / mNumSegsTotal;
	            if (percent != percentTemp) {
                   
                    if (Debug.isTraceOn(this))
                          Debug.trace(this,"KDTree.updateSegments", "Percent Completed:", percent + "%");

                    percentTemp = percent;
                }
	            count++;
	        }
	        
            if (Debug.isHistoryOn(this))
                  Debug.history(this,"KDTree.updateSegments", "End", "done." );
	        
	    } finally {
	        
	        try {pstmt.close();}  catch (Exception e) {}
	        try {rs.close();}    catch (Exception e) {}
	        try {stmt.close();}   catch (Exception e) {}
	    }

        mConnection.commit();
	}
	
	/**
	 * Empties CSF_TDS_TILES and inserts the root tile row. The insert must report exactly one row,
	 * otherwise a TDSException is thrown.
	 */
	private void prepareKDTree() throws SQLException, TDSException {
		TileTable mTileTable = null;
		try { 
			if (Debug.isHistoryOn(this))
				Debug.history(this, "KDTree.prepareKDTree", "Start", "Creating root tile.");
			//Create root tile
			mRootTile = getTileId();
		
			
			mTileTable = new TileTable(mConnection, "CSF_TDS_TILES");
			mTileTable.truncate();
			mTileTable.setTileId(mRootTile);
			if (mTileTable.insert() != 1)
				throw new TDSException(TDSException.UNSPECIFIED_ERROR);

			bIsRootTile = true;
		}
		finally {
			mTileTable.close();
		}
	}
	
	/**
	 * Splits one tile in memory, recursively. A tile holding at most mMaxTileSize nodes, at any
	 * level, is left as it is. Otherwise the method creates two child tiles, sorts the tile's
	 * nodes, and gives the first h of the sorted order to the left child and the rest to the
	 * right. With 7 nodes, h = 3: the three lowest go left and the other four go right.
	 */
	private void buildKDTreeMem(int iTileId, int iLevel) throws SQLException, TDSException {
	    
	    int iTileSize = extractNodes(iTileId);
	    
	    if (Debug.isHistoryOn(this))
	          Debug.history(this,"KDTree.buildKDTreeMem", "start", "Processing tile #" + iTileId
	                  + " at level " + iLevel + " size " + iTileSize + ".");
	    
	    if (iTileSize == 0)
	        return;
	        
	    if (iTileSize <= mMaxTileSize) 
	        return;
	        
	    int h = iTileSize / 2;
	    
	    int leftTileId = getTileId();
	    int rightTileId = getTileId();

	    if (Debug.isHistoryOn(this))
	          Debug.history(this,"KDTree.buildKDTreeMem", "Creating left right tiles", "Creating left tile #"
                + leftTileId + " and right tile #" + rightTileId + ".");

        createLeftRightTiles(leftTileId, rightTileId);
	    
	    if (Debug.isHistoryOn(this))
	         Debug.history(this,"KDTree.buildKDTreeMem", "Sorting", "Sorting...");
	    
	    if (iLevel % 2 == 0)
	       sortTileXY(iTileSize);
	    else
	       sortTileYX(iTileSize);
	    
	    if (Debug.isHistoryOn(this))
	          Debug.history(this,"KDTree.buildKDTreeMem", "sorting", "done.");
	    
	    if (Debug.isHistoryOn(this))
	          Debug.history(this,"KDTree.buildKDTreeMem", "splitting", "Splitting up...");
	    
	    // The split must finish before recursing, because each child's extractNodes overwrites
	    // mNodeIdxSorted starting from position 0.
	    for (int i = 0; i < iTileSize; i++) {
	         if (i < h) {
	             mNodesTileId[mNodeIdxSorted[i]] = leftTileId;
	         } else {
	             mNodesTileId[mNodeIdxSorted[i]] = rightTileId;    
	         }
	    }

        if (Debug.isHistoryOn(this))
              Debug.history(this,"KDTree.buildKDTreeMem", "splitting", "done.");

	    // Recursion is depth-first, so the left subtree's descendants take ids from the counter
	    // before any child of the right tile is created.
	    buildKDTreeMem(leftTileId, iLevel + 1);
	    buildKDTreeMem(rightTileId, iLevel + 1);
	    
	    //Update parent tile;
	    updateTile(iTileId, leftTileId, rightTileId);
	    mConnection.commit();
	}
	
	/**
	 * Scans all nodes and writes the positions of those currently in iTileId into the front of
	 * mNodeIdxSorted, then returns how many it found. Entries beyond that count are left over from
	 * earlier calls and are ignored.
	 */
	private int extractNodes(int iTileId) {
	    
	    int cnt = 0;
	    int i;
	    
	    for (i = 0; i < mNodeIds.length; i++) {
	         if (mNodesTileId[i] == iTileId) {
	             mNodeIdxSorted[cnt++] = i;
	         }
	    }
	    
	    return cnt;
	}
	
	private void swap(int i, int j) {
	    
	    int tmp = mNodeIdxSorted[i];
 	    mNodeIdxSorted[i] = mNodeIdxSorted[j];
 	    mNodeIdxSorted[j] = tmp;
	}
	
	/**
	 * Orders two points by x then y, or by y then x when bReverse is set. For (1,5) against (1,3)
	 * the x values tie, so y decides and the result is 1. With bReverse the result is also 1,
	 * because 5 > 3 is checked first.
	 */
	private int compare(float x1, float y1, float x2, float y2, boolean bReverse) {

	    //result 0 if equal, -1 if first < second, 1 if first > second
	    
	    if (!bReverse) {
	    	   
		    if (x1 < x2)
		        return -1;
		    else if (x1 > x2)
		        return 1;
		    else {
	
		        if (y1 < y2 )
		            return -1;
		    
		        else if (y1 > y2 )
		            return 1;
		        else {
		       
		            return 0;
		        }
		    } 
	    } else {
	    	
	        if (y1 < y2)
	            return -1;
	        else if (y1 > y2)    
	            return 1;
	        else {
	       
	            if (x1 < x2)
                   return -1;
	            else if (x1 > x2)
                   return 1;
	            else {
		       
	               return 0;
	            }
	        } 
	    }
	}
	
	//Sorts nodeIndices by x, y (or by y, x when bReverse) in place
	private void quicksort(int l, int r, boolean bReverse) {
	    
        // Hoare-style partition around the middle element. Its coordinates are copied into x and
        // y, so later swaps cannot change the pivot value.
        int i = l;
        int m = r;
        float x;
        float y;

        if(r > l) {

	        x = mNodesX[mNodeIdxSorted[(l + r) / 2]];
	        y = mNodesY[mNodeIdxSorted[(l + r) / 2]];

	        // partition
	        while (i <= m) {
	            
	                // The i < r and m > l bounds keep both scans inside the range even when every
	                // element compares below or above the pivot.
	                while (i < r && compare(mNodesX[mNodeIdxSorted[i]], mNodesY[mNodeIdxSorted[i]], x, y, bReverse) == -1)
	                    i++;
	                while (m > l && compare(mNodesX[mNodeIdxSorted[m]], mNodesY[mNodeIdxSorted[m]], x, y, bReverse) == 1)
	                    m--;
	                // Elements equal to the pivot are also swapped, which keeps both scans moving
	                // when many points share the same coordinates.
	                if (i <= m) {  
	                    
	                    swap(i, m);
	                    i++;
	                    m--;
	                }
	            
	        }

	        // recursively sort both partitions
	        if(l < m)
	            quicksort(l, m, bReverse);
	        // After partitioning, m is below i, so [l, m] and [i, r] are sorted separately.
	        if(i < r)
	            quicksort(i, r, bReverse);
   
        }    
	    
	}
	
	/**
	 * Sorts the first iTileSize entries of mNodeIdxSorted, which extractNodes filled for the
	 * current tile.
	 */
	private void sortTileXY(int iTileSize) {
	     quicksort(0, iTileSize-1, false);
	}
	
	private void sortTileYX(int iTileSize) {
	     quicksort(0, iTileSize-1, true);
	}
	
	/**
	 * Database counterpart of buildKDTreeMem. It counts the tile's nodes and reads their ids in
	 * the level's x/y order. It then moves the first h to the left child and the rest to the right
	 * with single-row updates, commits, and recurses. A tile of at most mMaxTileSize nodes stays
	 * unsplit only on an even level; an odd-level tile that has any nodes is split again.
	 */
	private void buildKDTree(int iTileId, int iLevel) throws SQLException, TDSException {
		int iTileSize = 0;
		int h = 0;
		int leftTile = 0;
		int rightTile = 0; 
		PreparedStatement pstmt = null;
		PreparedStatement upd = null;
		ResultSet rs = null;
		try {
			iTileSize = getTileSize(iTileId);
			
			if (Debug.isHistoryOn(this))
				Debug.history(this, "KDTree.buildKDTree", "start", "Processing tile #" + iTileId
					+ " at level " + iLevel + " size " + iTileSize + ".");

			if (iTileSize == 0)
				return;
			
			//Stop or change stop-condition
			if (iTileSize <= mMaxTileSize && iLevel %2 == 0) 
				return;
			
			h = iTileSize / 2;
			
			//Create and populate left and right tiles
			leftTile = getTileId();
			rightTile = getTileId();
			
			if (Debug.isHistoryOn(this))
				Debug.history(this, "KDTree.buildKDTree", "CreateLeftRightTiles", "Creating left tile #" + leftTile
						+ " and right tile #" + rightTile + ".");
			
			createLeftRightTiles(leftTile, rightTile);
			// On the root call no node has been assigned a tile yet. The query therefore drops the
			// TILE_ID filter, and the bind below is skipped.
			String sqlStmt = " where TILE_ID = :1 ";
			if (bIsRootTile) {
				sqlStmt = " ";
			}
			if (iLevel %2 == 0)
				pstmt = mConnection.prepareStatement("select NODE_ID from CSF_TDS_NODES " + sqlStmt+
					"order by GEOMETRY.SDO_POINT.X, GEOMETRY.SDO_POINT.Y");
			else 
				 pstmt = mConnection.prepareStatement("select NODE_ID from CSF_TDS_NODES " + sqlStmt+
					"order by GEOMETRY.SDO_POINT.Y, GEOMETRY.SDO_POINT.X");
			if (!bIsRootTile) 
				pstmt.setInt(1, iTileId);
			rs = pstmt.executeQuery();
				
			
			if (Debug.isHistoryOn(this))
			      Debug.history(this,"KDTree.buildKDTree", "start", "Splitting up...");		
			
			int i = 0;
		    while (rs.next()) {
		    	if (i < h)
		    		mLeftNodeIds.add(rs.getLong(1));
		    	else
		    		mRightNodeIds.add(rs.getLong(1));
		    	i++;
		    }
		    
            if (Debug.isHistoryOn(this))
                  Debug.history(this,"KDTree.buildKDTree", "splitting", "done.");

            upd = mConnection.prepareStatement("update CSF_TDS_NODES set TILE_ID = :1 where NODE_ID = :2");
            
             if (Debug.isHistoryOn(this))
                     Debug.history(this,"KDTree.buildKDTree", "Updating tileids for nodes", "Updating tile ids...");				 

			upd.setInt(1, leftTile);
			for (i = 0; i < mLeftNodeIds.size(); i++) {
				upd.setLong(2, mLeftNodeIds.get(i));
				// Each node id must match exactly one row; any other count aborts the build with a
				// TDSException.
				if (upd.executeUpdate() != 1)
					throw new TDSException(TDSException.UNSPECIFIED_ERROR);
			}
			// Emptying the shared buffers here, before recursion, lets the child calls reuse them.
			mLeftNodeIds.clean();
			upd.setInt(1, rightTile);
			for (i = 0; i < mRightNodeIds.size(); i++) {
				upd.setLong(2, mRightNodeIds.get(i));
				if (upd.executeUpdate() != 1)
					throw new TDSException(TDSException.UNSPECIFIED_ERROR);
			}
			
			 if (Debug.isHistoryOn(this))
			     Debug.history(this,"KDTree.buildKDTree", "End", "done.");
             
            mRightNodeIds.clean();
			
		} finally {
			// Cursors and statements are closed before recursing, so open handles do not
			// accumulate with tree depth.
			try { rs.close();}	 catch (Exception e) {}
			try { pstmt.close();}	 catch (Exception e) {}
			try { upd.close();}	 catch (Exception e) {}
			
		}
		mConnection.commit();
		// From here on, nodes carry real tile ids, so later counts and queries filter by TILE_ID.
		bIsRootTile = false;

		//Work with left and right tiles
		buildKDTree(leftTile, iLevel+1);
		buildKDTree(rightTile, iLevel+1);
		
		//Update parent tile;
		updateTile(iTileId, leftTile, rightTile);
 		mConnection.commit(); 
	}

	/**
	 * Links a parent tile row to its two children. It is called only after both subtrees are built
	 * and must update exactly one row.
	 */
	private void updateTile(int iTileId, int iLeftTileId, int iRightTileId) throws SQLException, TDSException {
		PreparedStatement pstmt = null;
		try {
			pstmt = mConnection.prepareStatement("update CSF_TDS_TILES set SUCC_TILE_1 = :1, SUCC_TILE_2 = :2 where TILE_ID = :3");
			pstmt.setInt(1, iLeftTileId);
			pstmt.setInt(2, iRightTileId);
			pstmt.setInt(3, iTileId);
			if (pstmt.executeUpdate() != 1)
				throw new TDSException(TDSException.UNSPECIFIED_ERROR);

			
		} finally {
			try { pstmt.close();} catch (Exception e) {}
		}
	}
		
	/**
	 * Id of the root tile, taken in prepareKDTree.
	 */
	public int getRoot() { return mRootTile;}
	
	/**
	 * Counts the nodes in the tile, or all nodes while bIsRootTile is set. A count query that
	 * returns no row is treated as an error.
	 */
	private int getTileSize(int iTileId) throws SQLException, TDSException {
		int iTileSize = 0;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		try {
		if (bIsRootTile)
			pstmt = mConnection.prepareStatement("select count(*) from CSF_TDS_NODES");
		else {
			pstmt = mConnection.prepareStatement("select count(*) from CSF_TDS_NODES where TILE_ID = :1");				
			pstmt.setInt(1, iTileId);
		}
		rs = pstmt.executeQuery();
		
		if (rs.next()) 
			iTileSize = rs.getInt(1);
		else 
			throw new TDSException(TDSException.UNSPECIFIED_ERROR);
		return iTileSize;
		} finally {
			try { rs.close();} catch (Exception e) {}
			try {pstmt.close();} catch (Exception e) {}
		}
	}
	
	/**
	 * Returns the current counter value and then advances it, so ids are unique within this
	 * instance and rise in order of creation.
	 */
	private int getTileId() {
		return mTileId++;
	}

	/**
	 * Inserts rows for both child tiles using one TileTable object, closing it between the two
	 * inserts. Each insert must report exactly one row.
	 */
	private void createLeftRightTiles(int iLeftId, int iRightId) throws SQLException, TDSException {
		TileTable mTileTable = null;
		try { 
			mTileTable = new TileTable(mConnection, "CSF_TDS_TILES");
			mTileTable.setTileId(iLeftId);
			if (mTileTable.insert() != 1)
				throw new TDSException(TDSException.UNSPECIFIED_ERROR);
			
			mTileTable.close();
			mTileTable.setTileId(iRightId);
			if (mTileTable.insert() != 1)
				throw new TDSException(TDSException.UNSPECIFIED_ERROR);
		}finally {
			mTileTable.close();
		}
		
	}
	
}
