package oracle.apps.csf.lf.server;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.jdbc.OracleConnection;
import oracle.sql.STRUCT;

/**
 * Resolves the address's city name to a place ID. Candidate place IDs are collected in
 * m_aComponentList and then narrowed by postal code, state, county, province, road name,
 * settlements and zones. Statuses set here are 34 for resolved, 31 for unresolved or still
 * ambiguous, and 36 for no candidates.
 */
public class City extends AddressComponent
{
  public static final String RCS_ID="$Header: City.java 120.12.12020000.1 2012/06/27 06:06:29 appldev ship $";
  public static final boolean RCS_ID_RECORDED =
        VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.lf.server");


  //for multi dataset add-on
  private String mMultiDataSetProfileValue = "";

  /**
   * aValue is appended verbatim to every CSF_LF_ table name in this class, so it selects which set
   * of tables all lookups read.
   */
  public City (String aValue)
  {
    //for multi dataset add-on
    mMultiDataSetProfileValue = aValue; 
  }
  /**
   * This method attempts to resolve an instance of City
   */


  public int   resolve(Address inAddress) throws LFException,SQLException
  {
      int citySatID        = 0;
    
      /*
      ** If the status has already been determined then don't need to
      ** go through the checks and can just return the known status.
      */
      if (this.getStatus() != Status.LF_COMPONENTREADY) return this.getStatus();
    

      /*
      ** set the value of municipal administration and settlement admin level is equal to 
            object municipal administration level and object settlement admin level value
      */
      int mcpAdminLevel = inAddress.getCountry ().getMunicipalParentLevel ();
      // Only places whose parent level equals the country's municipal or settlement level (bound
      // to :2 and :3) become candidates.
      int setAdminLevel = inAddress.getCountry ().getSettlementParentLevel ();
    
      StringBuffer sqlText = new StringBuffer() ;

      /*
      ** Search for the city name in the list of administration entities + settlements
                where matched the City and return place_ID.
      */
      sqlText.append( "SELECT DISTINCT n.name, p.place_id " );
      // The suffix is concatenated into the statement text rather than bound, so each suffix value
      // produces a distinct SQL string.
      sqlText.append ( "  FROM CSF_LF_NAMES" + mMultiDataSetProfileValue + "  n ");
      sqlText.append ( "     , CSF_LF_PLACE_NAMES" + mMultiDataSetProfileValue + "  pn ");
      sqlText.append ( "     , CSF_LF_PLACES" + mMultiDataSetProfileValue + "  p ");
      sqlText.append ( " WHERE n.name = :1 ");
      sqlText.append ( "   AND n.name_id = pn.name_id ");
      sqlText.append ( "   AND pn.place_id = p.place_id ");
      sqlText.append ( "   AND p.place_parent_level in (:2, :3) ");

      PreparedStatement  citySQL  = null ;
      ResultSet cityRS            = null ;
      String sql = sqlText.toString() ;
    
      try
      {
        citySQL = Address.getConnectObject().prepareStatement(sql);
        citySQL.setString(1,this.getName());
        citySQL.setLong  (2,mcpAdminLevel);
        citySQL.setLong  (3,setAdminLevel);
        cityRS = citySQL.executeQuery() ;

        // DISTINCT covers (n.name, p.place_id) and n.name always equals :1, so each place ID
        // arrives at most once per query. Rows are appended to m_aComponentList without clearing
        // it first.
        while (cityRS.next())
        {
          /*
          ** Using the methods placeInCountry of the Country class the if condition
          ** will check if the place id found belongs to the country.
          ** If matched then data will be added in list
          */

          if (inAddress.getCountry().placeInCountry(cityRS.getLong(2))) 
          {
            // Places outside the address's country are dropped even when their name and level
            // match.
            Long l = new Long(cityRS.getLong(2));
            m_aComponentList.addElement(l);
          }

        }  
      }
      catch (SQLException e)
      {
        throw e;
      }
      finally
      {
        // Close failures are ignored so they cannot replace the query result or the exception
        // being rethrown.
        try
        {
          if (cityRS != null)
          cityRS.close();  
        }
        catch (Exception ignoreException) { }

        try {
          if (citySQL != null) citySQL.close();   
        }
        catch (Exception ignoreException) {}
      }

      /* 
      ** Go through the list of address components and attempt
      ** to resolve and return the status depending on number of elements in the vector
      */

      int sz;
    
      // The candidate count decides the path: more than one enters disambiguation, exactly one
      // gives 34, none gives 36.
      if ((sz=m_aComponentList.size()) > 1)
      {
        /* in case there are multiple ID's with the same name */

        int bStatus = Status.LF_COMPONENTINIT;

        // Postal-code matching runs only when the postal code has status 42; postalCodeInCity
        // throws for any other status.
        if (inAddress.getPostalCode().getStatus() == Status.LF_POSTALRESOLVED)
        {
          /*
          ** If the postal code was resolved check if the id of a city in list is included within 
          ** corresponding postal code.
          */

          bStatus = resolveAmbiguityByPostalCode(inAddress);
        }

        /* if there was no match by postal code step into the other data */
        if (bStatus != Status.LF_CITYRESOLVED) 
        {      
          /*
          ** The position of the state the county and the province are compared with the position
          ** of the cities in the list 
          */
          bStatus = resolveAmbiguityByOtherdata(inAddress);
        }

        // Road-name matching needs a non-null, non-empty road name; a "_" name still passes this
        // check.
        if (bStatus != Status.LF_CITYRESOLVED
            && inAddress.getRoad().getName() != null 
            && inAddress.getRoad().getName().length() != 0) 
        {  /* road name exists */

          /* check if any of the cities in the list contains the road name  */
          bStatus = resolveAmbiguityByRoadName(inAddress);
        }

        // The fallback narrows m_aComponentList itself. Settlements are eliminated first, then
        // zones, then cities lacking the road, each step only while more than one candidate
        // remains.
        if (bStatus != Status.LF_CITYRESOLVED) 
        {

          /* if there is still no match after resolveAmbiguityByPostalCode,
          ** resolveAmbiguityByOtherdata and resolveAmbiguityByRoadName
          */

          /* Checks cities that have all their settlements contained in the list */
          elimCitiesWithSettlementsInList(m_aComponentList);

          /*
          ** If there are more than one remaining in the list Checks cities that 
                have all their zones containded in the list
          */

          if (m_aComponentList.size() > 1)
          {
            elimZonesInList(m_aComponentList);
          }

          /*
          ** If there are more than one remaining in the list Checks cities that 
              have all their roads containded in the list
          */

          if (m_aComponentList.size() > 1)
          {
            elimCitiesWithRoadInList(m_aComponentList, inAddress);
          }

          // Several remaining candidates and zero remaining candidates both give 31.
          if (m_aComponentList.size() > 1)
          /*
          ** If the size is more than 1 then there is still ambiguity to be resolved  
          */
          {
            /*
            ** if size greather than 1 then there is more than one city found but not definite using 
            ** postal code or using otherdata    
            */
            setStatus(Status.LF_CITYAMBIGUITY);
          }
          else if (m_aComponentList.size() == 0) 
          {
            setStatus(Status.LF_CITYAMBIGUITY);
          }
          else
          /* place the found ID on the City ID field */
          {
            setID(((Long)(m_aComponentList.elementAt(0))).longValue());
            /*
            ** When the length of the array is one then no more ambiguity to be resolved.
            */
            setStatus(Status.LF_CITYRESOLVED);
            // Lets the final check below return the 34 just set.
            bStatus = Status.LF_CITYRESOLVED;
          }

        }                

        // Any path in this branch that does not end with 34 forces 31 here, overwriting any 32 or
        // 33 a helper set. So this branch returns only 31 or 34.
        if (bStatus != Status.LF_CITYRESOLVED)
        {        
          setStatus(Status.LF_CITYAMBIGUITY);
          return Status.LF_CITYAMBIGUITY;
        }
        else
          return this.getStatus();

      }
      else if (sz == 1)
      {               
        /* there is only one city, return the found ID */
        setID(((Long)(m_aComponentList.elementAt(0))).longValue());
        setStatus(Status.LF_CITYRESOLVED);

        return Status.LF_CITYRESOLVED;
     }
     else
     {
       /* there are no cities in the search list, return not found   */
       this.setStatus(Status.LF_CITYNOTFOUND);
       return Status.LF_CITYNOTFOUND;
     }
  }

  /**
   * This method checks if the cities in the list contains the road name
   * resolving ID.
   */

  private int resolveAmbiguityByRoadName
                (Address idAddress)  throws SQLException, LFException
  {
    /*
    ** The list of candidates is retrieved from the array of elements (name IDs)
    ** that is taken from the search list. 
    */
    for (int e = 0; e < m_aComponentList.size(); e++) 
    {
      // A SQLException for one candidate is swallowed, so that candidate is simply not kept.
      // Matches are appended to m_theResolvedList, which still holds any entries earlier steps put
      // there.
      try 
      {
        // A candidate passes if the road name matches either as given or in the form
        // AddressHandler.getOfficialRoadTypes returns.
        if (roadInCity ((Long)(m_aComponentList.elementAt(e)),
            idAddress.getRoad().getName()) ||
            roadInCity ((Long)(m_aComponentList.elementAt(e)),
            (AddressHandler.getOfficialRoadTypes(idAddress.getRoad().getName(), "F"))))
        {
          /* if an element is in the bounding list it goes into the resolved list */
          Long l = new Long(((Long)(m_aComponentList.elementAt(e))).longValue());
          m_theResolvedList.addElement(l);        
        }
      }
      catch (SQLException e2) 
      {
      }

    }
    /*
    ** If the size is more than 1 then there is still ambiguity to be resolved  
    */
    if (m_theResolvedList.size() > 1)
    {
      // Same narrowing as the fallback in resolve, but on m_theResolvedList. A SQLException here
      // propagates, unlike those in the loop above.
      try
      {
        elimCitiesWithSettlementsInList(m_theResolvedList);
      }
      catch (SQLException e3)
      {
        throw e3;
      }
    }
    
    if (m_theResolvedList.size() > 1)
    {
      try
      {
        elimZonesInList(m_theResolvedList);
      }
      catch (SQLException e3)
      {
        throw e3;
      }
    }

    // Several matches give 32, none gives 31, and exactly one gives 34 with the ID set.
    if (m_theResolvedList.size() > 1)
    {
      /*
      ** if size greather than 1 then more than one city contains the road name   
      */
      setStatus(Status.LF_CITYANDROADAMBIGUITY);
    }
    else if (m_theResolvedList.size() == 0)
    {
      /*
      ** if size equals zero then no city contains the road name   
      */
      setStatus(Status.LF_CITYAMBIGUITY);
    }
    else
    {
    /* place the found ID on the City ID field */
    setID(((Long)(m_theResolvedList.elementAt(0))).longValue());

    /*
    ** When the length of the array is one then no more ambiguity to be resolved.
    */
    setStatus(Status.LF_CITYRESOLVED);
    }

    return getStatus();
  }

  /**
   * Tries to resolve the city by the state, county and province of the address.
   */

  private int resolveAmbiguityByOtherdata
                (Address idAddress)  throws SQLException, LFException
  {
    /*
    ** The position of the state the county and the province are compared with the position
    ** of the cities in the list 
    */

    resolveAmbiguityByState(idAddress);

    // State matches are appended after whatever the postal-code step left in m_theResolvedList;
    // the list is cleared only before the county and province steps. The order is state, then
    // county, then province, and the first step leaving exactly one candidate sets the ID.
    if (m_theResolvedList.size() == 1) 
    {  /* there is a match */        
      /* place the found ID on the City ID field */
      setID(((Long)(m_theResolvedList.elementAt(0))).longValue());

      /*
      ** When the length of the array is one then no more ambiguity to be resolved.
      */
      setStatus(Status.LF_CITYRESOLVED);
    }
    else
    {      
      // Cleared so county matches are not counted together with leftover state matches.
      m_theResolvedList.clear();

      resolveAmbiguityByCounty(idAddress);

      if (m_theResolvedList.size() == 1) 
      {  /* there is a match */        
        /* place the found ID on the City ID field */
        setID(((Long)(m_theResolvedList.elementAt(0))).longValue());

        /*
        ** When the length of the array is one then no more ambiguity to be resolved.
        */
        setStatus(Status.LF_CITYRESOLVED);
      }
      else
      {
        m_theResolvedList.clear();

        resolveAmbiguityByProvi(idAddress);

        // Status 31 is set whenever the province step does not leave exactly one candidate.
        if (m_theResolvedList.size() != 1
            && (m_theResolvedList.size() == 0 || m_theResolvedList.size() > 1))
        {
            setStatus(Status.LF_CITYAMBIGUITY);
        }
        else
        {
          /* place the found ID on the City ID field */
          setID(((Long)(m_theResolvedList.elementAt(0))).longValue());
          setStatus(Status.LF_CITYRESOLVED);
        }
      }
    }
    
    return getStatus();
  }


  /**
   * Keeps the candidate cities that contain the resolved postal code and
   * sets the status depending on how many of them remain.
   * @param idAddress The object - Address 
   * @return int This method sets and returns the ID Status
   */
  private int resolveAmbiguityByPostalCode(Address idAddress) 
  {
    long pcId = idAddress.getPostalCode().getID() ; 

    for (int e = 0; e < m_aComponentList.size(); e++) 
    {
      try 
      {
        // Both exception types are swallowed per candidate. The caller has already checked for
        // status 42, so LFException is not expected here.
        if (postalCodeInCity ((Long)(m_aComponentList.elementAt(e)),
                               idAddress.getPostalCode())) 
        {
          /* if an element is in the bounding list it goes into the resolved list */
          Long l = new Long(((Long)(m_aComponentList.elementAt(e))).longValue());
          m_theResolvedList.addElement(l);        
        }
      }
      catch (SQLException e2) 
      {
      }
      catch (LFException e1)
      {
      }

    }

    /*
    ** If the size is more than 1 then there is still ambiguity to be resolved  
    */
    if (m_theResolvedList.size() > 1)
    {
      /*
      ** if size greather than 1 then there is more than one city found but not definite using 
      ** postal code   
      */
      setStatus(Status.LF_CITYANDPOSTAMBIGUITY);
    }
    else if (m_theResolvedList.size() == 0)
    {
      /*
      ** if size equals zero then there is no city and the status should be not resolved   
      */
      setStatus(Status.LF_CITYAMBIGUITY);
    }
    else
    {
      /* place the found ID on the City ID field */
      setID(((Long)(m_theResolvedList.elementAt(0))).longValue());

      /*
      ** When the length of the array is one then no more ambiguity to be resolved.
      */
      setStatus(Status.LF_CITYRESOLVED);
    }

    return getStatus();
  }


  /**
   * Check if the given road name is falls in a particular city
   * @param inCityID ID of the city
   * @param inRoadName - name of the road 
   * @return boolean True or False.
   */

  public boolean roadInCity(long inCityID, String inRoadName)  throws SQLException
  {
    boolean bRetVal     = false;
    long numRec         = 0L;

    StringBuffer sqlText = new StringBuffer () ;

    /* Look for road segments with the given name inside the city */
    sqlText.append("SELECT /*+ use_nl(n sn) use_hash(sn sp) */ sn.ROADSEGMENT_ID");
    sqlText.append(" FROM CSF_LF_NAMES" + mMultiDataSetProfileValue + "  n");
    sqlText.append(", CSF_LF_ROADSEGM_NAMES" + mMultiDataSetProfileValue + "  sn");
    sqlText.append(", CSF_LF_ROADSEGM_PLACES" + mMultiDataSetProfileValue + "  sp");
    sqlText.append(" WHERE n.NAME = :1");
    sqlText.append(" AND n.NAME_ID = sn.NAME_ID");
    sqlText.append(" AND sn.ROADSEGMENT_ID = sp.ROADSEGMENT_ID");
    sqlText.append(" AND sp.PLACE_ID = :2");

    PreparedStatement   roadSQL =  null ;
    ResultSet           roadRS  =  null ;

    String sql = sqlText.toString() ;

    try
    {
      roadSQL   = Address.getConnectObject().prepareStatement(sql);
      roadSQL.setString(1, inRoadName);
      roadSQL.setLong(2, inCityID);    
      roadRS    = roadSQL.executeQuery();

      // Only the existence of a row matters, so numRec never exceeds 1.
      if (roadRS.next())
      {
        numRec = numRec + 1L;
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
        if (roadRS != null)
                roadRS.close();
      }
      catch (Exception ignoreException)
      {
      }
      try {
        if (roadSQL != null)roadSQL.close();
      }
      catch(Exception e) {}
    }

    if (numRec == 0L)
    {
      bRetVal = false;
    }
    else
    {
      bRetVal = true;  
    }

    return bRetVal;
  }

  /**
   * Check if the given postal code is inside a particular city
   * @param cityID ID of the city
   * @param postalCode - the resolved postal code
   * @return boolean True or False.
   */

  public boolean postalCodeInCity(long cityID, PostalCode postalCode)  throws SQLException, LFException
  {
    boolean bRetVal     = false;
    long numRec         = 0L;

    //The postal code must be resolved before doing this check
    if (postalCode.getStatus() != Status.LF_POSTALRESOLVED) throw new LFException(LFException.POSTAL_CODE_NOT_RESOLVED_YET);

    StringBuffer sqlText = new StringBuffer () ;

    sqlText.append("SELECT POSTAL_CODE_ID");
    sqlText.append(" FROM CSF_LF_PLACE_POSTCS" + mMultiDataSetProfileValue);
    sqlText.append("  WHERE POSTAL_CODE_ID = :1");
    sqlText.append("  AND PLACE_ID  = :2");

    PreparedStatement   postalSQL =  null ;
    ResultSet           postalRS  =  null ;

    String sql = sqlText.toString() ;

    try
    {
      postalSQL   = Address.getConnectObject().prepareStatement(sql);
      postalSQL.setLong(1,postalCode.getID());
      postalSQL.setLong(2, cityID);    
      postalRS    = postalSQL.executeQuery();

      if (postalRS.next())
      {
        numRec = numRec + 1L;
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
        if (postalRS != null)
                postalRS.close();
      }
      catch (Exception ignoreException)
      {
      }
      try {
        if (postalSQL != null)postalSQL.close();
      }
      catch(Exception e) {}
    }

    if (numRec == 0L)
    {
      bRetVal = false;
    }
    else
    {
      bRetVal = true;  
    }

    return bRetVal;
  }

  /**
   * Return the representative Locus for a city if it exists
   * @param idAddress Address object representing the requested address
   * @param pPlaceId place ID of the city
   * @return The representative Locus.  Returns null if there is no representative Locus.
   */

  public Locus getCityCentroid(Address idAddress, long pPlaceId) throws SQLException, LFException
  {
    Locus retVal = null;

    StringBuffer sqlText = new StringBuffer();

    sqlText.append("select /*+ use_nl(n ni) use_hash(ni i) */\n");
    sqlText.append("         i.poi_point\n");
    sqlText.append("from     csf_lf_names" + mMultiDataSetProfileValue + " n\n");
    sqlText.append(",        csf_lf_poi_names" + mMultiDataSetProfileValue + " ni\n");
    sqlText.append(",        csf_lf_pois" + mMultiDataSetProfileValue + " i\n");
    // LIKE is used with the city name bound unchanged, so '%' or '_' inside the name act as
    // wildcards.
    sqlText.append("where    n.name like :1\n");
    sqlText.append("and      n.name_id = ni.name_id\n");
    sqlText.append("and      i.poi_id = ni.poi_id\n");
    sqlText.append("and      i.place_id = :2\n");
    sqlText.append("and      i.feature_code in (7379, 9138)");

    String sql = sqlText.toString();

    PreparedStatement citySQL  = null;
    ResultSet cityRS           = null;

    try
    {
      // Runs before the query, so a place ID with no CSF_LF_PLACES row throws CITY_NOT_FOUND here.
      // Accuracy is 2 for a parent at level 8 and 1 otherwise.
      switch(getCityParentAdminLevel(pPlaceId))
      {
        case 8: idAddress.getAccuracyFactor().setAccuracy(AccuracyFactor.LF_ACC_SETTLEMENT_CENTROID);
                break;
        default:idAddress.getAccuracyFactor().setAccuracy(AccuracyFactor.LF_ACC_MUNICIPALITY_CENTROID);
                break;
      }

      // The cast requires Address.getConnectObject to return an OracleConnection; any other
      // implementation fails with ClassCastException.
      citySQL = ((OracleConnection)(Address.getConnectObject())).prepareStatement(sql);
      citySQL.setString(1, this.getName());
      citySQL.setLong(2, pPlaceId);
      cityRS = citySQL.executeQuery();

      if (cityRS.next())
      {
        // Only the first matching row is used; further POIs with the same name are ignored.
        STRUCT castStruct = (STRUCT) cityRS.getObject(1);
        SdoGeometry sdo_geom =
             (SdoGeometry) SdoGeometry._SdoGeometryFactory.create(castStruct, 2003);

        // wasNull refers to column 1, read by getObject just above.
        if ( !cityRS.wasNull() && 
             LFCommon.verifyGeometry(sdo_geom)
           )
        {
          // These closes are repeated in finally, where exceptions from the second close are
          // ignored.
          cityRS.close();
          citySQL.close ();

          return LFCommon.geometryToLocus(sdo_geom);
        }
        // A matching row whose geometry is NULL or fails verifyGeometry raises
        // CANNOT_COMPUTE_CITY_CENTROID. Only when no row matches does the method return null.
        throw new LFException(LFException.CANNOT_COMPUTE_CITY_CENTROID);
      }
    }
    catch (SQLException sqlex)
    {
      throw sqlex;
    }
    finally
    {
      try
      {
        if (cityRS != null)
          cityRS.close();
      }
      catch (Exception ignoreException)
      {
      }
      try
      {
        if (citySQL != null)
          citySQL.close();
      }
      catch (Exception ignoreException)
      {
      }

    }

    return retVal;
  }

  /**
  * This method returns the level of the parent of the city
  * @param pPlaceId pPlaceID place ID
  * @return int The parent's admin place level
  */

  public int getCityParentAdminLevel(long pPlaceId) throws SQLException, LFException
  {
    // -9999 marks "no row", so a stored level of -9999 is also reported as CITY_NOT_FOUND. A SQL
    // NULL level is read by getInt as 0.
    int returnParentLevel = -9999;

    String sql = "SELECT PLACE_PARENT_LEVEL "
               + "FROM CSF_LF_PLACES" + mMultiDataSetProfileValue + " p "
               + " WHERE p.PLACE_ID = :1";

    PreparedStatement stmt  = null;
    ResultSet rs            = null;
    long      retParentLong = 0L;

    try
    {
      stmt = Address.getConnectObject().prepareStatement(sql);
      stmt.setLong(1,pPlaceId);

      rs = stmt.executeQuery();

      if (rs.next())
      {
          returnParentLevel = rs.getInt(1);
      }

    }
    catch (SQLException ex)
    {
      throw ex;
    }
    finally
    {
      try
      {
        if(rs!=null) rs.close();
      }
      catch(Exception e) {}
      try
      {
        if(stmt!=null) stmt.close();
      }
      catch (Exception e) {}
    }

    if (returnParentLevel == -9999)
    {
      throw new LFException(LFException.CITY_NOT_FOUND);
    }

    return returnParentLevel;    
  }


  /**
  * Check if the settlement is a direct child of the city
  * @param inCityID place ID of the city
  * @param inSettlementID place ID of the settlement
  * @return boolean True or False.
  */

  private boolean isSettlementInCity(long inCityID, long inSettlementID)  throws SQLException
  {
    boolean rtn = false;
    long lineCounter = 0L;

    // count(*) always returns one row, so lineCounter is the number of places with this ID whose
    // direct parent is inCityID. Grandchildren do not count.
    String sql = " SELECT count(*)"
               + " FROM CSF_LF_PLACES" + mMultiDataSetProfileValue
               + " WHERE PLACE_ID = :1"
               + " AND PARENT_PLACE_ID = :2"; 

    PreparedStatement stmt = null;
    ResultSet rs           = null;

    try
    {
        stmt = Address.getConnectObject().prepareStatement(sql);
        stmt.setLong(1, inSettlementID);
        stmt.setLong(2, inCityID);
        rs = stmt.executeQuery();

        if (rs.next())
            lineCounter = rs.getInt(1);
    }
    catch (SQLException sqlex)
    {
        throw sqlex;
    }
    finally
    {
        try
        {
          if (rs!=null)  rs.close();  
        }
        catch (Exception e) {}
        try
        {
          if (stmt!=null) stmt.close();
        }
        catch (Exception e) {}
    }

    if (lineCounter > 0L)
    {
        rtn = true;
    }

    return rtn;
  }

  /**
   * Walks up the parent chain starting at inCityID itself and returns true if the city or any
   * ancestor carries the given name. The same check serves state, county and province.
   */
  public boolean cityInOtherdata(long inCityID, String stateName)  throws SQLException
  {
    ResultSet RS = null;
    boolean rtn = false;
    PreparedStatement sql = null;

    StringBuffer sqlText  = new StringBuffer();
    sqlText.append("  SELECT  PLACE_ID                            ");
    sqlText.append("  FROM    CSF_LF_PLACES" + mMultiDataSetProfileValue+"                       ");
    sqlText.append("  WHERE   PLACE_ID IN (SELECT pn.place_id     ");
    sqlText.append("  FROM    csf_lf_names" + mMultiDataSetProfileValue+" n,                     ");
    sqlText.append("          csf_lf_place_names" + mMultiDataSetProfileValue+" pn               ");
    sqlText.append("  WHERE   n.NAME = :1                         ");
    sqlText.append("  AND     pn.name_id = n.name_id)             ");
    sqlText.append("  START   WITH PLACE_ID = :2                  ");
    sqlText.append("  CONNECT BY PRIOR PARENT_PLACE_ID = PLACE_ID ");

    try
    {
      sql = Address.getConnectObject().prepareStatement(sqlText.toString());
      sql.setString(1, stateName);
      sql.setLong(2, inCityID);

      RS = sql.executeQuery();

      // Only whether any row exists matters; the result is set on the first row.
      while(RS.next())
      {
          rtn = true;
      }
    }
    catch (SQLException sqlex)
    {
        throw sqlex;
    }
    finally
    {
      try
      {
          if (RS!=null) RS.close();
      }catch(SQLException e){}
      try
      {
          if (sql!=null) sql.close();
      }catch(Exception e){}
    }

    return rtn;

  }

  /**
   * Removes every candidate whose direct child settlement (parent level 8) is also a candidate, so
   * the more specific settlement is kept. Candidates at level 8 are never removed here.
   */
  private void elimCitiesWithSettlementsInList(Vector list) throws SQLException, LFException
  {
    long tempID = 0L;

    try
    {
      for (int cityID = 0; cityID < list.size(); cityID++)
      {
        long cityPlaceId = ((Long)(list.elementAt(cityID))).longValue();
        
        if (getCityParentAdminLevel(cityPlaceId) != 8)
        {
          for (int settID = 0; settID < list.size(); settID++)
          {
            long settlementPlaceId = ((Long)(list.elementAt(settID))).longValue();    

            // Entries already marked -1 are skipped. Any other ID missing from CSF_LF_PLACES makes
            // getCityParentAdminLevel throw CITY_NOT_FOUND, which aborts the whole elimination.
            if (settlementPlaceId != -1L 
                  && getCityParentAdminLevel(settlementPlaceId)==8
                  && isSettlementInCity (cityPlaceId,settlementPlaceId)
                )
            { 
              /*
                mark the city containing the settlement with -1
                (to be deleted in next loop)
              */
              Long l = new Long(-1L);
              // Candidates are marked with -1 instead of removed so both loop indices stay valid;
              // the second loop drops the marks. Example: [100, 200], where 200 is a level-8
              // settlement whose parent is 100, becomes [-1, 200] and then [200].
              list.setElementAt(l, cityID);

            }
          }
        }
      }

      for (int e = 0; e < list.size(); e++)
      {
        tempID = ((Long)(list.elementAt(e))).longValue();

        if (tempID == -1L)
        { 
          // Removing shifts later elements down one place, so the index steps back to examine the
          // element that moved into this slot.
          list.removeElementAt(e);
          e--;
        }
      }
    }
    catch (SQLException e)
    {
      throw e;
    }  

  }    

  /**
   * Removes every candidate flagged as a usage zone, which can empty the list; resolve then sets
   * 31.
   */
  private void elimZonesInList(Vector list) throws SQLException, LFException
  {

    int e;
    long tempID;

    try
    {
      for (e = 0; e < list.size(); e++)
      {
        long placeId = ((Long)(list.elementAt(e))).longValue();    

        // isZone is true only when the place row exists with PLACE_USAGE_ZONE = 'Y', so missing
        // places count as not zones.
        if (isZone(placeId))
        { 
          /*
            mark the zone with -1
            (to be deleted in next loop)
          */
          Long l = new Long(-1L);
          list.setElementAt(l, e);

        }

      }

      for (e = 0; e < list.size(); e++)
      {
        tempID = ((Long)(list.elementAt(e))).longValue();

        if (tempID == -1L)
        { 
          list.removeElementAt(e);
          e--;
        }
      }
    }
    catch (SQLException sqle)
    {
      throw sqle;
    }  
  }

  public boolean isZone(long zoneID) throws SQLException, LFException
  {
    boolean bZone = false;

    String sql = "SELECT PLACE_USAGE_ZONE "
               + "FROM CSF_LF_PLACES" + mMultiDataSetProfileValue + " p "
               + " WHERE p.PLACE_ID = :1 "
               + "AND p.PLACE_USAGE_ZONE = 'Y' ";

    PreparedStatement stmt  = null;
    ResultSet rs            = null;
    long      retParentLong = 0L;

    try
    {
      stmt = Address.getConnectObject().prepareStatement(sql);
      stmt.setLong(1,zoneID);
      rs = stmt.executeQuery();

     if (rs.next())
     {
      bZone = true;
     }
    }
    catch (SQLException ex)
    {
        throw ex;
    }
    finally
    {
      try
      {
        if(rs!=null) rs.close();
      }
      catch(Exception e) {}
      try
      {
        if(stmt!=null) stmt.close();
      }
      catch (Exception e) {}
    }

    return bZone;
  }


  private void elimCitiesWithRoadInList(Vector list, Address idAddress) throws SQLException, LFException
  {
    int e;
    long tempID;

    try
    {
      /*
      ** check for multiple cities based on a non existing Name for the road
      ** as is done for the pcode
      */
      if (idAddress.getRoad().getName().equals("_"))
      {
        // A "_" road name leaves the list unchanged.
        return;
      }

      for (e = 0; e < list.size(); e++)
      {
        long cityPlaceId = ((Long)(list.elementAt(e))).longValue();    


        // A city is kept if the road name occurs in it either as given or in its official
        // road-type form. If no city has the road, the list ends up empty.
        if (!roadInCity(cityPlaceId, idAddress.getRoad().getName()) &&
            !roadInCity(cityPlaceId, (AddressHandler.getOfficialRoadTypes(idAddress.getRoad().getName(), "F"))))
        { 
          /*
            mark the city without the road with -1
            (to be deleted in next loop)
          */
          Long l = new Long(-1L);
          list.setElementAt(l, e);

        }

      }

      for (e = 0; e < list.size(); e++)
      {
        tempID = ((Long)(list.elementAt(e))).longValue();

        if (tempID == -1L)
        { 
          list.removeElementAt(e);
          e--;
        }
      }
    }
    catch (SQLException sqle)
    {
       throw sqle;
    }  
  }

  /**
   * The same settlement, zone and road sequence that resolve uses, each step only while more than
   * one entry remains.
   */
  private void resolveSettZoneRd(Address idAddress, Vector list) throws SQLException, LFException
  {
    if (list.size() > 1)
        {
            try
      {
                elimCitiesWithSettlementsInList(list);
            }
      catch (SQLException e3)
      {
                throw e3;
            }
        }
    
    if (list.size() > 1)
        {
            try
      {
                elimZonesInList(list);
            }
      catch (SQLException e3)
      {
                throw e3;
            }
        }
    
    if (list.size() > 1)
        {
            try {
          elimCitiesWithRoadInList(list, idAddress);
            } 
      catch (SQLException e3)
      {
          throw e3;
            }

        }

  }

  private void resolveAmbiguityByState (Address idAddress)  throws SQLException, LFException
  {
    /*
    ** The position of the state and the cities is compared
    */
    for (int e = 0; e < m_aComponentList.size(); e++) 
    {
      try 
      {
        // A missing, empty or "_" state name adds no candidate. Any exception for one candidate,
        // including a bad cast, is swallowed.
        if (idAddress.getState().getName() != null
              && !idAddress.getState().getName().equals("_")
              && idAddress.getState().getName().length() != 0
              && cityInOtherdata ((Long)(m_aComponentList.elementAt(e)),
            idAddress.getState().getName())) 
        {
          /* if an element is in the bounding list it goes into the resolved list */
          Long l = new Long(((Long)(m_aComponentList.elementAt(e))).longValue());
          m_theResolvedList.addElement(l);        
        }
      }
      catch (Exception e1)
      {
     
      }
     
    }    

    // Narrowing applies to m_theResolvedList, not to the full candidate list.
    resolveSettZoneRd(idAddress, m_theResolvedList);
  }

  private void resolveAmbiguityByCounty (Address idAddress)  throws SQLException, LFException
  {
    /*
    ** The position of the County and the cities is compared
    */
    for (int e = 0; e < m_aComponentList.size(); e++) 
    {
      try 
      {
        // The same rules apply to the county name, which is used directly as a string.
        if (idAddress.getCounty() != null
              && !idAddress.getCounty().equals("_")
              && idAddress.getCounty().length() != 0
              && cityInOtherdata ((Long)(m_aComponentList.elementAt(e)),
            idAddress.getCounty())) 
        {
          /* if an element is in the bounding list it goes into the resolved list */
          Long l = new Long(((Long)(m_aComponentList.elementAt(e))).longValue());
          m_theResolvedList.addElement(l);        
        }
      }
      catch (Exception e1)
      {
     
      }
     
    }    

    resolveSettZoneRd(idAddress, m_theResolvedList);

  }


  private void resolveAmbiguityByProvi (Address idAddress)  throws SQLException, LFException
  {
    /*
    ** The position of the Province and the cities is compared
    */
    for (int e = 0; e < m_aComponentList.size(); e++) 
    {
      try 
      {
        if (idAddress.getProvince() != null
              && !idAddress.getProvince().equals("_")
              && idAddress.getProvince().length() != 0
              && cityInOtherdata ((Long)(m_aComponentList.elementAt(e)),
            idAddress.getProvince())) 
        {
          /* if an element is in the bounding list it goes into the resolved list */
          Long l = new Long(((Long)(m_aComponentList.elementAt(e))).longValue());
          m_theResolvedList.addElement(l);        
        }
      }
      catch (Exception e1)
      {
     
      }
     
    }    

    resolveSettZoneRd(idAddress, m_theResolvedList);

  }

}
