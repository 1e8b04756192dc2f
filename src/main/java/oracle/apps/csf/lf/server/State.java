package oracle.apps.csf.lf.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Resolves the state part of an address to a single top-level place ID and answers whether another
 * place lies within that state.
 */
class State extends AddressComponent {

    public static final String RCS_ID="$Header: State.java 120.8.12020000.1 2012/06/27 06:06:54 appldev ship $";
    public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");

    
    /**
     * Appended verbatim to every table name in the SQL below, so it must form a valid table-name
     * suffix.
     */
    private String mMultiDataSetProfileValue = "";
    
    public State(String pMultiDataSetProfileValue)
    {
      mMultiDataSetProfileValue = pMultiDataSetProfileValue;
    }	

    @Override
    public int resolve(Address hAddr) throws SQLException, LFException{

        // Stays -1 when no row is read; it is passed to setID only when exactly one row came back.
        long id = -1L;

        //
        // This method first checks to see if the state component is ready to be
        // resolved. If it is not then it just returns its current status value.
        // Otherwise it attempts to resolve the state component of the address.
        // 
        if (getStatus() != Status.LF_COMPONENTREADY) {
            // Any status other than LF_COMPONENTREADY skips the query and is returned unchanged.
            return (getStatus());
        } 
        else {
            //
            // Fetch the list a of uniquely named places and then determine if 
            // the list contains a sinlgle place, no places or more than one place i.e.
            //  
            // If there is only one then set the place_id and the LF_STATERESOLVED 
            // status.  Otherwise if no values are returned from the SQL then 
            // set LF_STATENOTFOUND and if more then one value is returned set 
            // the LF_STATEAMBIGUITY status.
            //
            StringBuffer query = new StringBuffer();

            // DISTINCT makes a place reachable through several matching name rows count once, so
            // ambiguity means distinct place IDs.
            query.append("SELECT DISTINCT p.PLACE_ID");
            query.append(" FROM CSF_LF_PLACES" + mMultiDataSetProfileValue + "  p");
            query.append(", CSF_LF_NAMES" + mMultiDataSetProfileValue + "  n");
            query.append(", CSF_LF_PLACE_NAMES" + mMultiDataSetProfileValue + "  pn");
            query.append(" WHERE pn.NAME_ID = n.NAME_ID");
            query.append(" AND p.PLACE_ID = pn.PLACE_ID");
            query.append(" AND n.NAME = :1");
            query.append(" AND p.PLACE_PARENT_LEVEL = 0");

            String sqlStmt = query.toString();

            PreparedStatement pstmt = null;
            ResultSet rset = null;

            try
            {
                pstmt = Address.getConnectObject().prepareStatement(sqlStmt);
                pstmt.setString(1, getName());
                rset = pstmt.executeQuery();

                // m_aComponentList is not cleared here, so entries already in it count toward the
                // size checks below. id ends as the last row's value.
                while (rset.next())
                { 
                    m_aComponentList.addElement(rset.getString(1)); 
                    id = rset.getLong(1); 
                } 
                
                if  (m_aComponentList.size() > 1) {
                    setStatus(Status.LF_STATEAMBIGUITY);
                } else if (m_aComponentList.size() == 1) {
                    setID(id);
                    setStatus(Status.LF_STATERESOLVED);
                } else {
                    setStatus(Status.LF_STATENOTFOUND);
                }
            }
            catch (SQLException e)
            {
                // Rethrown as is; the finally block still closes both handles.
                throw e;
            }
            finally
            {
                // Close failures are swallowed so they cannot replace the result or the exception
                // already in flight.
                try
                {
                    if (rset != null)
                        rset.close();
                }
                catch (Exception e)
                {
                }

                try
                {
                    if (pstmt != null)
                        pstmt.close();
                }
                catch (Exception e)
                {
                }

            }
        }

        
        return getStatus();
    }

    /**
     * Walks from placeId up through its parents and returns true when this state's ID is on that
     * chain, including placeId itself. Needs the ID set by resolve first. Example: 500 with parent
     * 40 with parent 7, state ID 7: the chain is 500, 40, 7 and the result is true.
     */
    public boolean placeInState(long placeId)
            throws SQLException
    {
        boolean found = false;
        long idValue = 0;

        StringBuffer query = new StringBuffer();
        query.append("SELECT PLACE_ID ");
        query.append("FROM CSF_LF_PLACES" + mMultiDataSetProfileValue + "  ");
        query.append("WHERE PLACE_ID = :1 ");
        query.append("START WITH PLACE_ID = :2 ");
        // Each next row's PLACE_ID is the prior row's PARENT_PLACE_ID, so the walk goes upward.
        // The WHERE filter only selects from the finished chain and does not cut the walk.
        query.append("CONNECT BY PRIOR PARENT_PLACE_ID = PLACE_ID");

        String sqlStmt = query.toString();

        PreparedStatement pstmt = null;
        ResultSet rset = null;

        try         {
            pstmt = Address.getConnectObject().prepareStatement(sqlStmt);
            pstmt.setLong(1, getID());
            pstmt.setLong(2, placeId);
            rset = pstmt.executeQuery();

            while (rset.next())
            {
                idValue = rset.getLong(1);
                if (idValue == getID())
                    found = true;
            }
        }
        catch (SQLException e)
        {
            throw e;
        }
        finally
        {
            try
            {
                if (rset != null)
                    rset.close();
            }
            catch (Exception e)
            {
            }

            try
            {
                if (pstmt != null)
                    pstmt.close();
            }
            catch (Exception e)
            {
            }

        }

        return found;
    }
}
