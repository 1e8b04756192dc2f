/*
 * Resolves the road-name token of an address into road segment IDs and derives coordinates for the
 * road. resolve picks a postal-code or a city query from those components' statuses and hands it
 * to resolvePcOrCity. That method retries the lookup with altered forms of the name, appends
 * matching segment IDs to the component list and those whose address range fits the building to
 * the resolved list, then sets the status and ID. getLocus, which needs the LF_ROADRESOLVED
 * status, interpolates a point along the resolved segment. The getRoadCentroid variants pick the
 * candidate segment closest to the centre of all candidates' bounds. Every query uses the shared
 * Address connection, so resolve has to run before the coordinate methods read the lists and
 * status.
 */
package oracle.apps.csf.lf.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleResultSet;
import oracle.sql.STRUCT;

public class Road extends AddressComponent
{

    public static final String RCS_ID =
        "$Header: Road.java 120.19.12020000.1 2012/06/27 06:06:43 appldev ship $";
    /**
     * Evaluated once when the class initializes, which registers the header string with
     * VersionInfo under this package.
     */
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");

    /**
     *  Class constants
     */
    public static final int CSF_LF_LEFT_SIDE = 1;
    /**
     * Side codes passed into Locus; every centroid, and getLocus when no single building matches,
     * uses CSF_LF_MIDDLE_SIDE.
     */
    public static final int CSF_LF_RIGHT_SIDE = 2;
    public static final int CSF_LF_MIDDLE_SIDE = 3;

    /**
     *  Instance variables
     */
    private int m_SideofRoad;

    /**
     * Position along the segment as a percentage; getLocus divides it by 100, so 50.0 becomes the
     * fraction 0.5, the segment midpoint.
     */
    private double m_Spot;

    /**
     * Selects the place-based join in getRoadCentroid(int, long); any other value takes the
     * postal-code join.
     */
    private static final int RESOLVE_ROAD_CENTROID_BY_CITY = 1;

    private static final int RESOLVE_ROAD_CENTROID_BY_POSTAL_CODE = 2;

    /*
     *Instance variable which holds the Multi-Data Source profile value
     */
    private String mMultiDataSetProfileValue = "";

    /**
     *  Constructor
     */
    public Road(String mMultiDataSetProfileValue)
    {
        /* Store the latest multi-data source profile value */
        this.mMultiDataSetProfileValue = mMultiDataSetProfileValue;
    }

    /**
     *  Method    : setSideofRoad
     *  Signature : void setSideofRoad(int SideofRoad)
     *  Description: Setter method of SideofRoad variable
     */
    public void setSideofRoad(int aSideofRoad)
    {
        // Read back by getLocus only when the building component list holds exactly one entry.
        m_SideofRoad = aSideofRoad;
    }

    public int getSideofRoad()
    {
        return m_SideofRoad;
    }

    /**
     *  Method    : resolve
     *  Signature : int resolve(Address myAddress)
     *  Description: Given an input address, this method
     *              performs the resolution of a road component token
     *              into its ids that are used in the data model.
     */
    @Override
    public int resolve(Address myAddress) throws SQLException, LFException
    {

        // Only a component still in the ready state is queried; any other status is returned
        // unchanged, so a second call does not rerun the lookup.
        if(getStatus() != Status.LF_COMPONENTREADY)
            return getStatus();

        StringBuffer theSQLBuffer = new StringBuffer();

        myAddress.getCity().getID();
        myAddress.getPostalCode().getID();

        // The postal query is chosen only while the city is still unresolved. When both are
        // resolved, the city status is LF_CITYRESOLVED and the city query below is used.
        if(myAddress.getPostalCode().getStatus() == Status.LF_POSTALRESOLVED &&
            (myAddress.getCity().getStatus() == Status.LF_COMPONENTREADY ||
            myAddress.getCity().getStatus() == Status.LF_COMPONENTINIT))
        {
            theSQLBuffer.append("select /*+ use_nl(n sn) use_hash(sn sc) */\n");
            theSQLBuffer.append("       distinct sc.roadsegment_id\n");
            // The profile value is appended to each table name, so every query in this class reads
            // the table set for the current data source.
            theSQLBuffer.append("from     csf_lf_names" + mMultiDataSetProfileValue + "  n\n");
            theSQLBuffer.append(",        csf_lf_roadsegm_names" + mMultiDataSetProfileValue + "  sn\n");
            theSQLBuffer.append(",        csf_lf_roadsegm_posts" + mMultiDataSetProfileValue + "  sc\n");
            // Bind :1 is the road name and :2 the postal code ID; resolvePcOrCity binds them in
            // that order, and other callers must do the same.
            theSQLBuffer.append("where    n.name = :1\n");
            theSQLBuffer.append("and      n.name_id = sn.name_id\n");
            theSQLBuffer.append("and      sn.roadsegment_id = sc.roadsegment_id\n");
            theSQLBuffer.append("and      sc.postal_code_id = :2");

        } else if(myAddress.getCity().getStatus() == Status.LF_CITYRESOLVED)
        {
            theSQLBuffer
            .append("select \n")
                .append("       distinct sp.roadsegment_id\n")
                .append("from     csf_lf_names" + mMultiDataSetProfileValue + "  n\n")
                .append(",        csf_lf_roadsegm_names" + mMultiDataSetProfileValue + "  sn\n")
                .append(",        csf_lf_roadsegm_places" + mMultiDataSetProfileValue + "  sp\n")
                .append("where    n.name = :1\n")
                .append("and      n.name_id = sn.name_id\n")
                .append("and      sn.roadsegment_id = sp.roadsegment_id\n")
                .append("and      sp.place_id = :2\n");
        } else
        {
            // Reached when the postal code is unresolved and the city is not resolved, so there is
            // no area to restrict the road search to.
            throw new LFException(LFException.CITY_AND_POSTAL_MISSING);
        }

        BuildingNum myBuilding = myAddress.getBuilding();

        // Repeats the test from the SQL choice above, so the bound ID always belongs to the table
        // the chosen query joins on.
        if(myAddress.getPostalCode().getStatus() == Status.LF_POSTALRESOLVED &&
            (myAddress.getCity().getStatus() == Status.LF_COMPONENTREADY ||
            myAddress.getCity().getStatus() == Status.LF_COMPONENTINIT))
        {
            resolvePcOrCity(theSQLBuffer.toString(), myAddress.getPostalCode().getID(), myBuilding);
        } else
        {
            resolvePcOrCity(theSQLBuffer.toString(), myAddress.getCity().getID(), myBuilding);
        }
        return getStatus();

    }

    /**
     *  Method    : resolvePcOrCity
     *  Signature : void resolvePcOrCity(String theSQL, long ID, BuildingNum myBuilding)
     *  Description: Looks up the road segments matching the road name within the
     *              given postal code or city, retrying with altered forms of the
     *              name when nothing is found, and sets the component status.
     */
    public void resolvePcOrCity(String theSQL, long ID, BuildingNum myBuilding) throws SQLException,
        LFException
    {

        PreparedStatement theStat = null;
        ResultSet theRS = null;

        Long theLongObj;
        long theElement;

        try
        {
            // The one statement is re-executed for each retry below with a new name bound, so all
            // attempts search the same postal code or city.
            theStat = Address.getConnectObject().prepareStatement(theSQL);

            theStat.setString(1, getName());
            theStat.setLong(2, ID);

            theRS = theStat.executeQuery();

            boolean hasRow = theRS.next();
            if(!hasRow)
            {

                /*
                 *  this means no rows were returned so alter the street name and try again
                 */
                boolean dir_replaced = false;
                // Each retry that changes the name calls setName before querying, so the altered
                // name stays on the component even if that attempt also finds nothing. Later
                // comparisons against getName() therefore compare with the last name tried.
                String orig_name = AddressHandler.removeDotsDirAndStreetTypes(getName());
                String altered_name = "";
                if(!orig_name.equals(this.getName()))
                {
                    this.setName(orig_name);
                    theStat.setString(1, getName());
                    theStat.setLong(2, ID);

                    theRS = theStat.executeQuery();

                    hasRow = theRS.next();
                }
                // The street-type retries begin from orig_name, not from whatever the first retry
                // left in getName().
                if(!hasRow)
                {
                    // now we want to remove street types
                    altered_name = AddressHandler.getOfficialRoadTypes(orig_name, "F");
                    //if the original is not equal to the altered name then
                    if(!altered_name.equals(orig_name))
                    {

                        //set the name to the altered name
                        this.setName(altered_name);
                        theStat.setString(1, getName());
                        theStat.setLong(2, ID);

                        theRS = theStat.executeQuery();

                        hasRow = theRS.next();
                    }
                    if(!hasRow)
                    {
                        // removing street type in the suffixed format only
                        altered_name = AddressHandler.getOfficialRoadTypes(altered_name, "P");
                        // The "P" form is derived from the "F" result, not from orig_name, so the
                        // two alterations stack.
                        if(!altered_name.equals(this.getName()))
                        {
                            this.setName(altered_name);
                            theStat.setString(1, getName());
                            theStat.setLong(2, ID);

                            theRS = theStat.executeQuery();

                            hasRow = theRS.next();
                        }
                    }
                    if(!hasRow)
                    {

                        // orig_name is reassigned here. The direction-indicator checks and the
                        // blank-pattern step below work on this converted value.
                        orig_name = AddressHandler.getStreetAfterConversion(orig_name);
                        if(!orig_name.equals(this.getName()))
                        {
                            // Unlike the steps before it, the converted name is bound directly and
                            // stored with setName only when a row comes back.
                            theStat.setString(1, orig_name);
                            theStat.setLong(2, ID);
                            theRS = theStat.executeQuery();
                            hasRow = theRS.next();
                            if(hasRow)
                            {
                                this.setName(orig_name);
                            }

                        }
                    }
                }

                /*
                 *  Retry with a leading or trailing direction indicator replaced.
                 */
                if(!hasRow && AddressHandler.isFirstWordDirIndicator(orig_name))
                {
                    // The flag is set even when the replacement leaves the name unchanged, which
                    // still routes the blank-pattern lookup through altered_name.
                    dir_replaced = true;
                    altered_name = AddressHandler.replaceIfFirstTokenIsDirIndicator(orig_name);
                    if(!altered_name.equals(orig_name))
                    {
                        this.setName(altered_name);
                        theStat.setString(1, getName());
                        theStat.setLong(2, ID);
                        theRS = theStat.executeQuery();
                        hasRow = theRS.next();
                    }

                }
                // Runs when the leading-direction replacement found nothing or did not apply. It
                // starts again from orig_name, so both replacements are never combined.
                if(!hasRow && AddressHandler.isLastWordDirIndicator(orig_name))
                {
                    dir_replaced = true;
                    altered_name = AddressHandler.replaceIfLastTokenIsDirIndicator(orig_name);
                    if(!altered_name.equals(orig_name))
                    {
                        this.setName(altered_name);
                        theStat.setString(1, getName());
                        theStat.setLong(2, ID);
                        theRS = theStat.executeQuery();
                        hasRow = theRS.next();
                    }
                }
                //If the search still fails, the name is altered by general replacements with blanks
                //and a single matching street name is used
                if(!hasRow)
                {
                    // Chooses the join in getAlternateStreet by checking whether the SQL text
                    // contains the postal-code column. The query built in resolve for a postal
                    // code contains it; the city query does not.
                    boolean for_pc_or_city = true;
                    String alternate_x = "_";

                    if(theSQL.indexOf("sc.postal_code_id") == -1)
                    {
                        for_pc_or_city = false;
                    }
                    // After a direction-indicator retry, altered_name holds the replaced name. The blank
                    // pattern is built from altered_name first, and from orig_name only if that gives no
                    // single match.
                    if(dir_replaced)
                    {
                        // "_" is the marker for no single match, so it selects the fallback to the
                        // pattern built from orig_name.
                        alternate_x = getAlternateStreet(for_pc_or_city, ID,
                            AddressHandler.getStreetAfterRemovStTypeAsBlanks(altered_name, myBuilding));
                        if(alternate_x.equals("_"))
                        {
                            alternate_x = getAlternateStreet(for_pc_or_city, ID,
                                AddressHandler.getStreetAfterRemovStTypeAsBlanks(orig_name, myBuilding));
                        }
                    } else
                    {
                        alternate_x = getAlternateStreet(for_pc_or_city, ID,
                            AddressHandler.getStreetAfterRemovStTypeAsBlanks(orig_name, myBuilding));
                    }
                    // The pattern's single match is tried only if it differs from the trimmed base
                    // name; a match equal to that name would repeat an earlier query.
                    if((!alternate_x.equals("_")) && (!orig_name.trim().equals(alternate_x)))
                    {
                        this.setName(alternate_x);
                        theStat.setString(1, getName());
                        theStat.setLong(2, ID);
                        theRS = theStat.executeQuery();
                        hasRow = theRS.next();
                    }

                }
                //also use get street after conversion
                if(!hasRow)
                {

                    // When this step is reached, orig_name already holds the converted value from
                    // the earlier conversion step, so the conversion is applied to that result.
                    String x = AddressHandler.getStreetAfterConversion(orig_name);
                    if(!x.equals(this.getName()))
                    {
                        theStat.setString(1, x);
                        theStat.setLong(2, ID);
                        theRS = theStat.executeQuery();
                        hasRow = theRS.next();
                        if(hasRow)
                        {
                            this.setName(x);
                        }

                    }
                }

            }
            /*
             *  Resolve Building
             */
            if(myBuilding.getStatus() == Status.LF_COMPONENTREADY)
            {
                // A do-while is used because theRS already sits on the first row after next().
                // When hasRow is false, the body does nothing and the trailing next() ends the
                // loop on the empty result.
                do
                {
                    if(hasRow)
                    {
                        // Create a new road and add it to the road list
                        theElement = theRS.getLong(1);
                        theLongObj = new Long(theElement);
                        // Every matching segment is kept as a candidate whether or not its address
                        // range fits. The status logic below falls back to this list when no
                        // segment fits the building.
                        m_aComponentList.addElement(theLongObj);

                        // Check if road has correct address range, this will filter out
                        // building ids that overlap with multiple roads
                        if(myBuilding.isOnRoadSegment(this, theElement))
                        {
                            // For example, three segments of the named road in the area where only
                            // one covers the house number give a resolved list of one, and the
                            // road resolves to that segment.
                            m_theResolvedList.addElement(theLongObj);
                        }
                    }
                } while(theRS.next());
            }
            /*
             *  Don't resolve Building
             */
            else
            {
                // Without a ready building there is no range test, so the resolved list receives
                // nothing here.
                do
                {
                    if(hasRow)
                    {
                        // Create a new road and add it to the road list
                        theElement = theRS.getLong(1);
                        theLongObj = new Long(theElement);
                        m_aComponentList.addElement(theLongObj);
                    }
                } while(theRS.next());
            }

        } finally
        {
            // Only the result set from the last executed query is still referenced at this point,
            // so that is the one closed here.
            try
            {
                if(theRS != null)
                    theRS.close();
            } catch(Exception ie)
            {}
            try
            {
                if(theStat != null)
                    theStat.close();
            } catch(Exception ie)
            {}
        }

        //  **  Set component status **
        int numComp = m_aComponentList.size();
        int numRes = m_theResolvedList.size();

        // The building-filtered list is tested first. For example, 4 candidates with 1 in range
        // give LF_ROADRESOLVED, while 4 candidates with none in range give LF_ROADAMBIGUITY. A
        // single candidate with none in range gives LF_ROADRESOLVED_TO_CENTROID, and no candidates
        // give LF_ROADNOTFOUND.
        if(numRes > 1)
        {
            setStatus(Status.LF_ROADBUILDINGAMBIGUITY);
        } else if(numRes == 1)
        {
            // The ID is set only in the two single-result branches; the ambiguous and not-found
            // branches leave it unchanged.
            setID(((Long)m_theResolvedList.elementAt(0)).longValue());

            setStatus(Status.LF_ROADRESOLVED);
        } else if(numComp > 1)
        {
            setStatus(Status.LF_ROADAMBIGUITY);
        } else if(numComp == 1)
        {
            setID(((Long)m_aComponentList.elementAt(0)).longValue());

            setStatus(Status.LF_ROADRESOLVED_TO_CENTROID);
        } else
        {
            setStatus(Status.LF_ROADNOTFOUND);
        }

    }

    /**
     *  Method    : getRoadCentroid
     *  Signature : Locus getRoadCentroid(Address myAddress);
     *  Description: Given an input address, this method gets the coordinates
     *              of the road. The resolved road segments are used when
     *              available, else the coordinates are based on city/postal
     *              code level information.
     */
    public Locus getRoadCentroid(Address myAddress) throws SQLException, LFException, Exception
    {
        // Sets the accuracy on the address as a side effect, matching the level at which the
        // coordinates are found.
        AccuracyFactor theAccuracy = myAddress.getAccuracyFactor();
        long ID;
        // Overwritten in each branch that reaches the final call; the branch that uses the segment
        // list and the exception branch never read it.
        int theStyle = RESOLVE_ROAD_CENTROID_BY_POSTAL_CODE;

        Vector temp = null;

        // A resolved list with several segments is used as a whole, but the component list is used
        // only when it has exactly one segment. Several unfiltered candidates fall through to the
        // area-level centroid.
        if(m_theResolvedList.size() > 0)
            temp = m_theResolvedList;
        else if(m_aComponentList.size() == 1)
            temp = m_aComponentList;

        if(temp != null)
        {
            theAccuracy.setAccuracy(AccuracyFactor.LF_ACC_ROAD_CENTROID);
            return getRoadCentroid(temp);
        } else if(myAddress.getPostalCode().getStatus() == Status.LF_POSTALRESOLVED)
        {
            ID = myAddress.getPostalCode().getID();
            theStyle = RESOLVE_ROAD_CENTROID_BY_POSTAL_CODE;
            theAccuracy.setAccuracy(AccuracyFactor.LF_ACC_POSTALCODE_ROAD_CENTROID);
        } else if(myAddress.getCity().getStatus() == Status.LF_CITYRESOLVED)
        {
            ID = myAddress.getCity().getID();
            theStyle = RESOLVE_ROAD_CENTROID_BY_CITY;
            // Admin level 8 is treated as a settlement; every other parent level is reported as
            // municipality accuracy.
            switch (myAddress.getCity().getCityParentAdminLevel(ID))
            {
                case 8:
                    theAccuracy.setAccuracy(AccuracyFactor.LF_ACC_SETTLEMENT_ROAD_CENTROID);
                    break;

                default:
                    theAccuracy.setAccuracy(AccuracyFactor.LF_ACC_MUNICIPALITY_ROAD_CENTROID);
                    break;
            }

        } else
        {
            throw new LFException(LFException.CITY_AND_POSTAL_MISSING);
        }

        // May return null, because the by-ID lookup answers null when no segment of this name is
        // found or any step fails.
        return getRoadCentroid(theStyle, ID);
    }

    /**
     * Always searches by city with the given ID, regardless of the address's own city and postal
     * code statuses.
     */
    public Locus getRoadCentroid(Address myAddress, long myCityID) throws SQLException, LFException
    {
        AccuracyFactor theAccuracy = myAddress.getAccuracyFactor();

        switch (myAddress.getCity().getCityParentAdminLevel(myCityID))
        {
            case 8:
                theAccuracy.setAccuracy(AccuracyFactor.LF_ACC_SETTLEMENT_ROAD_CENTROID);
                break;

            default:
                theAccuracy.setAccuracy(AccuracyFactor.LF_ACC_MUNICIPALITY_ROAD_CENTROID);
                break;
        }
        return getRoadCentroid(RESOLVE_ROAD_CENTROID_BY_CITY, myCityID);
    }

    public void setSegmentSpot(double sp)
    {
        m_Spot = sp;
    }

    public double getSegmentSpot()
    {
        return m_Spot;
    }

    public Locus getLocus(Address myAddress) throws SQLException, LFException, Exception
    {

        // Needs exactly one resolved segment ID, which resolvePcOrCity sets only with the
        // LF_ROADRESOLVED status.
        if(getStatus() != Status.LF_ROADRESOLVED)
            throw new LFException(LFException.UNABLE_TO_GET_LOCUS_ROAD_NOT_RESOLVED);

        long ID = getID();

        AccuracyFactor theAccuracy = myAddress.getAccuracyFactor();

        // Calling resolve on the building both picks the accuracy and runs building resolution,
        // which can set the spot and side read below.
        switch (myAddress.getBuilding().resolve(myAddress))
        {
            case Status.LF_BUILDINGRESOLVED:
                theAccuracy.setAccuracy(AccuracyFactor.LF_ACC_BUILDING_NUMBER);
                break;

            default:
                theAccuracy.setAccuracy(AccuracyFactor.LF_ACC_ROAD_CENTROID);
                break;
        }


        StringBuffer theSQL = new StringBuffer();

        theSQL.append("select   roadsegment_geometry\n")
            .append(",        roadsegment_length\n")
            .append("from     csf_lf_roadsegments" + mMultiDataSetProfileValue + "  \n")
            .append("where    roadsegment_id = :1");

        OracleConnection theConnect = (OracleConnection)Address.getConnectObject();

        PreparedStatement theStat = null;
        ResultSet theRS = null;
        try
        {

            theStat = theConnect.prepareStatement(theSQL.toString());

            theStat.setLong(1, ID);
            theRS = theStat.executeQuery();

            STRUCT obj = null;
            SdoGeometry theGeometry = null;
            double slength = 0.0;

            // With no row, theGeometry stays null and slength stays 0.0.
            if(theRS.next())
            {
                obj = (oracle.sql.STRUCT) theRS.getObject(1);

                theGeometry = (SdoGeometry)SdoGeometry._SdoGeometryFactory.create(obj, 2003);

                slength = theRS.getDouble(2);
            }

            int side = Road.CSF_LF_MIDDLE_SIDE;
            double spot = 50.0;
            // Spot and side come from this road only when exactly one building number candidate
            // exists; otherwise the point is the segment midpoint on the middle side.
            if(myAddress.getBuilding().getComponentList().size() == 1)
            {
                spot = getSegmentSpot();
                side = getSideofRoad();
            }

            // The percentage becomes a fraction of the segment length, so a spot of 25.0 places
            // the point a quarter of the way along the ordinates.
            CoordinatePoint gotPoint = LFCommon.getCoordOnSegment(slength, theGeometry.getSdoOrdinates(), spot / 100.0);

            double x = gotPoint.getLongitude();
            double y = gotPoint.getLatitude();
            double z = 0.0;
            // The point is two-dimensional; z is always 0.
            return new Locus(x, y, z, ID, side, spot);

        } catch(SQLException  eSQL)
        {

            throw eSQL;

        } finally
        {
            try
            {
                if(theRS != null)
                    theRS.close();
            } catch(Exception ie)
            {}
            try
            {
                if(theStat != null)
                    theStat.close();
            } catch(Exception ie)
            {}
        }

    }

    /**
     * Finds, among all segments with this road name in the given city or postal code, the one
     * nearest the centre of their combined bounds. It returns null when nothing matches or when
     * any exception is raised.
     */
    Locus getRoadCentroid(int idtype, long ID)
    {

        // Search by either city or zip code
        PreparedStatement theStat = null;
        OracleResultSet theRS = null;
        StringBuffer theSQL = new StringBuffer();
        MBRectangle centroidRect = new MBRectangle();

        try
        {

            if(idtype == RESOLVE_ROAD_CENTROID_BY_CITY)
            {
                theSQL.append("select /*+ use_nl(n sn) use_hash(sn sp) */\n");
                theSQL.append("         s.roadsegment_id\n");
                theSQL.append(",        s.roadsegment_geometry\n");
                theSQL.append(" from    csf_lf_roadsegm_places" + mMultiDataSetProfileValue + "  sp\n");
                theSQL.append(",        csf_lf_names" + mMultiDataSetProfileValue + "  n\n");
                theSQL.append(",        csf_lf_roadsegm_names" + mMultiDataSetProfileValue + "  sn\n");
                theSQL.append(",        csf_lf_roadsegments" + mMultiDataSetProfileValue + "  s\n");
                theSQL.append("where    n.name = :1\n");
                theSQL.append("and      sp.place_id = :2\n");
                theSQL.append("and      n.name_id = sn.name_id\n");
                theSQL.append("and      sn.roadsegment_id = sp.roadsegment_id\n");
                theSQL.append("and      sn.roadsegment_id = s.roadsegment_id");

            } else
            {

                theSQL.append("select /*+ use_nl(n sn) use_hash(sc sn) */\n");
                theSQL.append("         s.roadsegment_id\n");
                theSQL.append(",        s.roadsegment_geometry\n");
                theSQL.append("from     csf_lf_roadsegm_posts" + mMultiDataSetProfileValue + "  sc\n");
                theSQL.append(",        csf_lf_names" + mMultiDataSetProfileValue + "  n\n");
                theSQL.append(",        csf_lf_roadsegm_names" + mMultiDataSetProfileValue + "  sn\n");
                theSQL.append(",        csf_lf_roadsegments" + mMultiDataSetProfileValue + "  s\n");
                theSQL.append("where    n.name = :1\n");
                theSQL.append("and      n.name_id = sn.name_id\n");
                theSQL.append("and      sc.postal_code_id = :2\n");
                theSQL.append("and      sn.roadsegment_id = sc.roadsegment_id\n");
                theSQL.append("and      sn.roadsegment_id = s.roadsegment_id");
            }

            // A scroll-insensitive result set is required because the rows are read twice and
            // rewound with beforeFirst between the passes; a forward-only set could not be
            // rewound.
            theStat = ((OracleConnection)Address.getConnectObject()).prepareStatement(theSQL.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

            theStat.setString(1, getName());
            theStat.setLong(2, ID);
            theRS = (OracleResultSet)theStat.executeQuery();

            long segmentID;
            STRUCT temp;
            SdoGeometry theGeometry = null;

            // first pass computes the bounds of all segments
            while(theRS.next())
            {
                segmentID = theRS.getLong(1);
                temp = (STRUCT)theRS.getObject(2);
                theGeometry = (SdoGeometry)SdoGeometry._SdoGeometryFactory.create(temp, 2003);
                // The rectangle grows to include each segment's ordinates, so after this loop it
                // bounds every candidate.
                centroidRect.setMinimumBounds(theGeometry.getSdoOrdinates());
            }

            theRS.beforeFirst();

            // second pass finds the segment closest to the center of the bounds
            while(theRS.next())
            {
                segmentID = theRS.getLong(1);
                temp = (STRUCT)theRS.getObject(2);
                theGeometry = (SdoGeometry)SdoGeometry._SdoGeometryFactory.create(temp, 2003);
                // This needs the full bounds from the first pass, which is why the two loops
                // cannot be merged.
                centroidRect.setClosestSegmentToCenter(theGeometry.getSdoOrdinates(), segmentID);
            }


            // A missing closest point means no segment was compared, for example when the query
            // returned no rows.
            if((centroidRect.getClosestPoint() == null) || (centroidRect.getClosestPoint().getX() == null))
                return null;

            double x = 0.0;
            double y = 0.0;
            double z = 0.0;
            long segid = 0;

            x = centroidRect.getClosestPoint().getX().doubleValue();
            y = centroidRect.getClosestPoint().getY().doubleValue();
            segid = centroidRect.getClosestSegmentID();
            Locus mid = new Locus(x, y, z, segid, Road.CSF_LF_MIDDLE_SIDE, 50.0);
            return mid;

        } catch(Exception exc)
        {}

        finally
        {
            try
            {
                if(theRS != null)
                    theRS.close();
            } catch(Exception ie)
            {}
            try
            {
                if(theStat != null)
                    theStat.close();
            } catch(Exception ie)
            {}
        }
        return null;
    } // END METHOD getRoadCentroid()

    /**
     * Runs one lookup per ID, reusing a single prepared statement. An ID with no row adds nothing,
     * so the result can be shorter than roadList.
     */
    Vector getRoadGeometries(Vector roadList) throws SQLException
    {
        StringBuffer theSQL = new StringBuffer();

        theSQL.append("select   roadsegment_geometry\n")
            .append("from     csf_lf_roadsegments" + mMultiDataSetProfileValue + " \n")
            .append("where    roadsegment_id = :1");

        OracleConnection theConnect = (OracleConnection)Address.getConnectObject();

        PreparedStatement theStat = null;
        ResultSet theRS = null;

        Vector list = new Vector();

        try
        {
            theStat = theConnect.prepareStatement(theSQL.toString());

            // Order is kept: the nth geometry belongs to the nth ID only while every earlier ID
            // returned a row.
            for(int i = 0; i < roadList.size(); i++)
            {
                long roadID = ((Long)roadList.elementAt(i)).longValue();
                theStat.setLong(1, roadID);
                theRS = theStat.executeQuery();

                STRUCT obj = null;

                if(theRS.next())
                {
                    obj = (oracle.sql.STRUCT) theRS.getObject(1);
                    SdoGeometry theGeometry = (SdoGeometry)SdoGeometry._SdoGeometryFactory.create(obj, 2003);
                    list.addElement(theGeometry);
                }
            }

            return list;
        } catch(SQLException  eSQL)
        {
            throw eSQL;

        } finally
        {
            try
            {
                if(theRS != null)
                    theRS.close();
            } catch(Exception ie)
            {}
            try
            {
                if(theStat != null)
                    theStat.close();
            } catch(Exception ie)
            {}
        }

    } // END METHOD GetRoadGeometries()


    /**
     * Same two-pass centre search as the by-ID variant, but over given segment IDs. It has no null
     * check, so it expects at least one geometry.
     */
    Locus getRoadCentroid(Vector roadList) throws SQLException, Exception
    {

        Vector roadGeometryList = getRoadGeometries(roadList);
        MBRectangle centroidRect = new MBRectangle();

        Enumeration e = roadGeometryList.elements();
        SdoGeometry theGeometry = null;

        while(e.hasMoreElements())
        {
            theGeometry = (SdoGeometry)e.nextElement();
            centroidRect.setMinimumBounds(theGeometry.getSdoOrdinates());
        }

        e = roadList.elements();
        Enumeration g = roadGeometryList.elements();
        long segmentID = 0;

        // Pairs geometries with IDs by position and stops at the shorter list. The segment IDs are
        // correct only when getRoadGeometries found a row for every ID.
        while(g.hasMoreElements() && e.hasMoreElements())
        {
            theGeometry = (SdoGeometry)g.nextElement();
            segmentID = ((Long)e.nextElement()).longValue();
            centroidRect.setClosestSegmentToCenter(theGeometry.getSdoOrdinates(), segmentID);
        }


        double x = 0.0;
        double y = 0.0;
        double z = 0.0;
        long segid = 0;

        // With an empty geometry list no closest point is set, and these calls fail instead of
        // returning null.
        x = centroidRect.getClosestPoint().getX().doubleValue();
        y = centroidRect.getClosestPoint().getY().doubleValue();
        segid = centroidRect.getClosestSegmentID();
        Locus mid = new Locus(x, y, z, segid, Road.CSF_LF_MIDDLE_SIDE, 50.0);
        return mid;
    }

    /**
     *  Returns the single street name matching the given pattern within the
     *  postal code or city, or "_" when none or more than one matches.
     */
    public String getAlternateStreet(boolean for_pc_or_city, long ID, String x)
        throws SQLException, LFException
    {

        // Outside the ready state the status number is returned as a string, which the caller does
        // not treat as the "_" marker.
        if(getStatus() != Status.LF_COMPONENTREADY)
            return String.valueOf(getStatus());

        // "_" is both the no-match result and an input the caller can pass; it is returned without
        // querying.
        if(x.equals("_"))
            return x;

        StringBuffer theSQL = new StringBuffer();
        int cnt = 1;
        String alt_ret = "_";
        if(for_pc_or_city)
        {

            theSQL.append("select /*+ use_nl(n sn) use_hash(sn sc) */\n");
            theSQL.append("       distinct n.name\n");
            theSQL.append("from     csf_lf_names" + mMultiDataSetProfileValue + "  n\n");
            theSQL.append(",        csf_lf_roadsegm_names" + mMultiDataSetProfileValue + "  sn\n");
            theSQL.append(",        csf_lf_roadsegm_posts" + mMultiDataSetProfileValue + "  sc\n");
            // x is matched with LIKE, so the pattern built by the caller decides which names
            // qualify.
            theSQL.append("where    n.name like :1\n");
            theSQL.append("and      n.name_id = sn.name_id\n");
            theSQL.append("and      sn.roadsegment_id = sc.roadsegment_id\n");
            theSQL.append("and      sc.postal_code_id = :2");
        } else
        {
            theSQL.append("select /*+ use_nl(n sn) use_hash(sn sp) */\n");
            theSQL.append("       distinct n.name\n");
            theSQL.append("from     csf_lf_names" + mMultiDataSetProfileValue + "  n\n");
            theSQL.append(",        csf_lf_roadsegm_names" + mMultiDataSetProfileValue + "  sn\n");
            theSQL.append(",        csf_lf_roadsegm_places" + mMultiDataSetProfileValue + "  sp\n");
            theSQL.append("where    n.name like :1\n");
            theSQL.append("and      n.name_id = sn.name_id\n");
            theSQL.append("and      sn.roadsegment_id = sp.roadsegment_id\n");
            theSQL.append("and      sp.place_id = :2");
        }
        PreparedStatement theStat = null;
        ResultSet theRS = null;

        try
        {
            theStat = Address.getConnectObject().prepareStatement(theSQL.toString());

            theStat.setString(1, x);
            theStat.setLong(2, ID);

            theRS = theStat.executeQuery();

            //Figure out if only one is returned
            while (theRS.next())
            {
                alt_ret = theRS.getString(1);
                // cnt counts rows read so far. One distinct name returns that name; a second row
                // replaces it with "_" and stops. For example, names A and B give "_", and no rows
                // leave the initial "_".
                if(cnt > 1)
                {
                    alt_ret = "_";
                    break;
                }
                cnt++;
            }
        } finally
        {
            try
            {
                if(theRS != null)
                    theRS.close();
            } catch(Exception ie)
            {}
            try
            {
                if(theStat != null)
                    theStat.close();
            } catch(Exception ie)
            {}
        }
        return alt_ret;
    }

}
