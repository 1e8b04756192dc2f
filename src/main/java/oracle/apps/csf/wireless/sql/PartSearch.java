/*
 * Finds where a spare part is stocked and turns a chosen source into orders, reservations and
 * requirement records, all through the Oracle connection given to setConnection, which must be
 * called first. Setter values feed executeQuery and executeOtherResourceQuery, which pass one part
 * record to CspSchIntPvt and keep the result in availableList. The other lookups read views with
 * plain SQL and return rows as String arrays, with nulls turned into empty strings.
 * createRequirementHeader supplies the header id to createRequirementLines, whose map from line id
 * to stocking row feeds createReservations, createMoveOrder and createInternalOrder. Those wrapper
 * calls share the retStatus, msgCount and msgData arrays, which getAPIErrorMsg reads afterwards.
 */
package oracle.apps.csf.wireless.sql;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import oracle.apps.csf.wireless.util.DateHandler;
import oracle.apps.csf.wireless.util.WFSLogger;
import oracle.apps.csp.portal.requirement.server.RequirementAMImpl;
import oracle.apps.csp.wrappers.CspPartsOrder;
import oracle.apps.csp.wrappers.CspPartsRequirement;
import oracle.apps.csp.wrappers.CspReqLineDetailsPvt;
import oracle.apps.csp.wrappers.CspReqLineDetailsPvt.ReqLineDetailsRec;
import oracle.apps.csp.wrappers.CspRequirementHeadersPvt;
import oracle.apps.csp.wrappers.CspRequirementHeadersPvt.RequirementHeaderRec;
import oracle.apps.csp.wrappers.CspRequirementLinesPvt;
import oracle.apps.csp.wrappers.CspRequirementLinesPvt.RequirementLineRec;
import oracle.apps.csp.wrappers.CspSchIntPvt;
import oracle.apps.csp.wrappers.CspSchIntPvt.CspPartsRec;
import oracle.apps.csp.wrappers.CspSchIntPvt.CspWsResourceRec;
import oracle.apps.csp.wrappers.CspSchIntPvt.ReservationRecTyp;
import oracle.apps.csp.wrappers.CspSchIntPvt.WsAvailablePartsRecTyp;
import oracle.apps.csp.wrappers.CspTransactionsPub;
import oracle.apps.csp.wrappers.CspTransactionsPub.TransItemsRec;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OraclePreparedStatement;
import oracle.sql.DATE;

/**
 * One instance holds one search's inputs plus the API status arrays, and every database step goes
 * through the single conn field. The instance neither opens nor closes that connection, so its
 * lifetime and its transaction belong to the caller.
 */
public class PartSearch
{
  /**
   * Version header string, passed to VersionInfo.recordClassVersion together with the package
   * name.
   */
  public static final String RCS_ID="$Header: PartSearch.java 120.23.12020000.20 2017/05/22 06:38:05 jdoe ship $";
  /**
   * Initialised during class loading, so the version is recorded once per class load, before any
   * instance exists.
   */
  public static final boolean RCS_ID_RECORDED =
                            VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

  /**
   * Shared by every query, callable statement and wrapper call in this class. The only explicit
   * commit is in the String-based createMoveOrder; every other method leaves committing to whoever
   * owns this connection.
   */
  private OracleConnection conn;
  /**
   * Organization bound as :2 in both queries of getOtherResources, which only returns resources
   * assigned to this organization. It stays 0 until setOrganizationId runs.
   */
  private long clOrgId;
  /**
   * Item being searched for; executeQuery and executeOtherResourceQuery copy it into the single
   * CspPartsRec they build.
   */
  private long clItemId;
  /**
   * Resource whose own stock executeQuery checks; it becomes the BigDecimal resource id passed to
   * the CspSchIntPvt calls. executeOtherResourceQuery takes its own myResourceId argument instead
   * of this field.
   */
  private long clMyResourceId;
  /**
   * Resource type passed with clMyResourceId to wsCheckOrganizations and wsCheckEngineersSubinv;
   * it is null until setMyResourceType runs.
   */
  private String clMyResourceType;
  private long[] clResources;
  /**
   * Requested quantity, sent as the part record's quantity; it is 0 until a setReqdQty overload
   * runs.
   */
  private int ciReqdQty;
  /**
   * Unit of measure for the part record; if it is never set, null is passed on.
   */
  private String csUOM = null;
  /**
   * Revision for the part record. setRevision leaves it unchanged for null or blank input, so it
   * stays null until a non-blank value arrives.
   */
  private String csRevision = null;
  /**
   * Chooses the include-alternates flag: true sends "Y", and false, the default, sends "N" to the
   * availability calls.
   */
  private boolean cbAlternatePart = false;
  private double[] cdDistances;
  private String[] csDistanceUnits;
  private String[] csPhoneNumbers;
  private String[] csPersonNames;
  /**
   * Result holder passed as an out argument. The outer array has length 1, and the availability
   * call fills slot 0 with the parts it finds. Each search replaces the holder first, so
   * getAvailableList returns only the latest search's result.
   */
  private WsAvailablePartsRecTyp[][] availableList = new WsAvailablePartsRecTyp[1][];


  /**
   * Must run before any database method; nothing in this class checks for a null connection.
   */
  public void setConnection(OracleConnection c) 
  {
    conn=c;
  }


  public void setOrganizationId( long organizationId )
  {
    clOrgId = organizationId;
  }


  /**
   * Parses with Long.parseLong, so null, blank or non-numeric text throws NumberFormatException
   * before clOrgId changes.
   */
  public void setOrganizationId( String organizationId )
  {
    setOrganizationId( Long.parseLong(organizationId) );
  }


  public void setItemId( long itemId )
  {
    clItemId = itemId;
  }


  /**
   * Same parsing rule as the String organization setter: bad text throws NumberFormatException
   * before clItemId changes.
   */
  public void setItemId( String itemId )
  {
    setItemId( Long.parseLong(itemId) );
  }


  public void setMyResourceId( long myResourceId )
  {
    clMyResourceId = myResourceId;
  }

  
  public void setMyResourceType( String myResourceType )
  {
    clMyResourceType = myResourceType;
  }


  /**
   * Long.parseLong rejects text such as "12.0" or " 12", so the caller must pass plain digits; the
   * field is untouched when parsing fails.
   */
  public void setMyResourceId( String myResourceId )
  {
    setMyResourceId( Long.parseLong(myResourceId) );
  }


  /**
   * Stores a private copy made element by element, so later writes to the caller's array do not
   * change clResources. A null array throws NullPointerException when its length is read.
   */
  public void setResources( long[] resources )
  {
    clResources = new long[resources.length];

    for( int i = 0; i < resources.length; i++)
    {
      clResources[i] = resources[i];
    }
  }


  /**
   * Parses every element into a temporary array first and only then calls the long[] overload. One
   * bad element, for example "12a", therefore throws NumberFormatException and leaves the stored
   * resources as they were.
   */
  public void setResources( String[] resources )
  {
    long[] temp = new long[resources.length];

    for( int i = 0; i < resources.length; i++)
    {
      temp[i] = Long.parseLong( resources[i] );
    }

    setResources( temp );
  }


  public void setReqdQty( int reqdQty )
  {
    ciReqdQty = reqdQty;
  }


  /**
   * Integer.parseInt rejects decimals and blanks: "2" sets 2, while "2.0" or "" throws
   * NumberFormatException.
   */
  public void setReqdQty( String reqdQty )
  {
    setReqdQty( Integer.parseInt(reqdQty) );
  }


  public void setUOM( String uom )
  {
    csUOM = uom;
  }


  /**
   * Ignores null and whitespace-only input instead of clearing the field: after setRevision("A"),
   * a later setRevision("  ") still leaves "A".
   */
  public void setRevision( String revision )
  {
    if( revision != null && ! revision.trim().equals("") )
    {
      // A non-blank value is stored as given, surrounding spaces included; only the emptiness test
      // trims.
      csRevision = revision;
    }
  }


  public void setAlternatePart( boolean alternatePart )
  {
    cbAlternatePart = alternatePart;
  }


  /**
   * Copies element by element, like setResources, so the caller may reuse its array afterwards.
   */
  public void setDistanceArray( double[] distanceArray )
  {
    cdDistances = new double[distanceArray.length];

    for( int i = 0; i < distanceArray.length; i++)
    {
      cdDistances[i] = distanceArray[i];
    }
  }


  /**
   * The Double constructor parses each element: "1.5" becomes 1.5 and "1e2" becomes 100.0.
   * Non-numeric text throws NumberFormatException before cdDistances is touched, because the copy
   * happens only after the loop.
   */
  public void setDistanceArray( String[] distanceArray )
  {
    double[] temp = new double[distanceArray.length];

    for( int i = 0; i < distanceArray.length; i++)
    {
      temp[i] = new Double( distanceArray[i] ).doubleValue();
    }

    setDistanceArray( temp );
  }



  /**
   * Stores a copy of the unit names with no parsing or trimming.
   */
  public void setDistanceUnits( String[] distanceUnits )
  {
    csDistanceUnits = new String[distanceUnits.length];

    for( int i = 0; i < distanceUnits.length; i++)
    {
      csDistanceUnits[i] = distanceUnits[i];
    }
  }


  /**
   * Copies the phone numbers as given; a null array throws NullPointerException when its length is
   * read.
   */
  public void setPhoneNumbers(String[] phoneNumbers )
  {
    csPhoneNumbers = new String[phoneNumbers.length];

    for( int i = 0; i < phoneNumbers.length; i++)
    {
      csPhoneNumbers[i] = phoneNumbers[i];
    }
  }

  /**
   * Copies the names element by element; the copied elements are the same String objects, which
   * cannot change.
   */
  public void setPersonNames( String[] personNames )
  {
    csPersonNames = new String[personNames.length];

    for( int i = 0; i < personNames.length; i++)
    {
      csPersonNames[i] = personNames[i];
    }
  }


  /**
   * Runs one availability check for the configured item, against warehouses or against the
   * caller's own subinventories, chosen by the trimmed resType. "WAREHOUSE" calls
   * wsCheckOrganizations and "MYSUBS" calls wsCheckEngineersSubinv. Any other value calls neither,
   * so the returned holder keeps a null slot 0 and no exception is thrown. A status other than "S"
   * raises an Exception whose text MessageConverter builds from the returned message count.
   */
  public WsAvailablePartsRecTyp[][] executeQuery(String resType) throws Exception
  {
    // The caller's resource id comes from the field, not from a parameter, so setMyResourceId must
    // have run; with the default 0, the API is asked about resource 0.
    BigDecimal  resourceId = new BigDecimal( clMyResourceId);

    // Create input records
    CspPartsRec[] p_csp_parts = new CspPartsRec[1];

    CspPartsRec part = new CspPartsRec();

    // The long id passes through double before it becomes a BigDecimal. Ids up to 2^53 convert
    // exactly; for example, 204 becomes 204.
    part.item_id = new BigDecimal( (double) clItemId );
    part.item_uom = this.csUOM;
    part.revision = csRevision;
    // The quantity is sent as a whole-number BigDecimal. The ship set and line id are sent as null
    // for this single-part search.
    part.quantity = new BigDecimal( (long) ciReqdQty );
    part.ship_set_name = null;
    part.line_id = null;

    p_csp_parts[0] = part;

    // The initial empty string is always replaced below by "Y" or "N".
    String p_include_altitems = "";

    if( cbAlternatePart )
    {
      p_include_altitems = "Y";
    }
    else
    {
      p_include_altitems = "N";
    }

    // Create output variables
    String[] p_retstatus = new String[1];
    String[] p_msgdata = new String[1];
    BigDecimal[] p_msgcount = new BigDecimal[1];

    // A new holder is made before each call, so a search that finds nothing, or one skipped by an
    // unknown resType, cannot return the previous search's parts.
    availableList = new WsAvailablePartsRecTyp[1][];

    // resType must not be null. Because of the trim, " WAREHOUSE " matches, but "warehouse" does
    // not, since equals is case-sensitive.
    if(resType.trim().equals("WAREHOUSE"))
      CspSchIntPvt.wsCheckOrganizations( conn, clMyResourceType, resourceId, p_csp_parts, p_include_altitems, availableList, p_retstatus, p_msgdata, p_msgcount );
    else if(resType.trim().equals("MYSUBS"))
      CspSchIntPvt.wsCheckEngineersSubinv( conn, clMyResourceType, resourceId, p_csp_parts, p_include_altitems, availableList, p_retstatus, p_msgdata, p_msgcount );


    // A null status is treated as success, which is the case when neither API was called. Only a
    // non-null status other than "S", compared in any letter case, counts as failure.
    if( p_retstatus[0] != null && !p_retstatus[0].equalsIgnoreCase("S") )
    {
      MessageConverter msgConverter = new MessageConverter();
      msgConverter.setConnection(conn);
      // The message count returned by the API tells MessageConverter how to build the exception
      // text.
      throw new Exception( msgConverter.ConvertMessage( p_msgcount[0].intValue() ) );
    }

    // The same holder stays in availableList, so getAvailableList returns it again until the next
    // search.
    return availableList;
  }


  /**
   * Searches other resources' stock for the configured item. getOtherResources finds nearby or
   * same-organization resources, and each one becomes a CspWsResourceRec. A single
   * wsCheckOtherEngSubinv call then checks them all, using a part record built exactly as in
   * executeQuery. The result replaces availableList and is also returned.
   */
  public WsAvailablePartsRecTyp[][] executeOtherResourceQuery(long locationId, double distance, String distanceUnit, long myResourceId) throws Exception
  {
    // The Vector holds OtherResources objects in the query's order: nearest first when a location
    // and unit are given, otherwise in no set order.
    Vector vcResources = getOtherResources(locationId, distance, distanceUnit, myResourceId);

    // map vector elements to resource record array
    CspWsResourceRec[] r_csp_ws_resource = new CspWsResourceRec[vcResources.size()];

    // Records are built in Vector order, so index i of the resource array matches element i of
    // vcResources.
    for(int i=0; i<vcResources.size(); i++)
    {
      OtherResources resources = (OtherResources) vcResources.elementAt(i);

      CspWsResourceRec aResource = new CspWsResourceRec();

      aResource.resource_type = resources.resourceType;
      aResource.resource_id = new BigDecimal( resources.resourceId );
      // Distance and unit come from the query; in the branch without a location they are 0.0 and
      // the empty string.
      aResource.distance = new BigDecimal(resources.resourceDistance);
      aResource.unit = resources.resourceDistanceUnit;
      // The phone stays null when the database value was null or blank, because getOtherResources
      // stores only non-blank numbers.
      aResource.phone_number = resources.resourcePhone;
      aResource.name = resources.resourceName;

      r_csp_ws_resource[i] = aResource;
    }

    // Create input records
    CspPartsRec[] p_csp_parts = new CspPartsRec[1];

    CspPartsRec part = new CspPartsRec();

    // Same single-part record as in executeQuery, built from the current field values.
    part.item_id = new BigDecimal( (double) clItemId );
    part.item_uom = this.csUOM;
    part.revision = csRevision;
    part.quantity = new BigDecimal( (long) ciReqdQty );
    part.ship_set_name = null;
    part.line_id = null;

    p_csp_parts[0] = part;

    String p_include_altitems;

    if( cbAlternatePart )
    {
      p_include_altitems = "Y";
    }
    else
    {
      p_include_altitems = "N";
    }
    // Create output variables
    String[] p_retstatus = null;
    String[] p_msgdata =   null;
    BigDecimal[] p_msgcount= null;

    // Replaced before the call, as in executeQuery, so the returned holder belongs to this search
    // only.
    availableList = new WsAvailablePartsRecTyp[1][];


    CspSchIntPvt.wsCheckOtherEngSubinv( conn, r_csp_ws_resource , p_csp_parts, p_include_altitems, availableList, p_retstatus, p_msgdata, p_msgcount );

    return availableList;
  }


  /**
   * Returns the holder from the latest executeQuery or executeOtherResourceQuery; before any
   * search, it is the initial holder whose single slot is null.
   */
  public WsAvailablePartsRecTyp[][] getAvailableList()
  {
    return availableList;
  }


  /**
   * Lists active resources assigned to clOrgId, other than myResourceId. With a non-zero location
   * and a non-blank unit, it measures the aerial distance from that location to each resource,
   * keeps those within aerialDistance and sorts them nearest first. Otherwise it returns every
   * such resource with distance 0.0 and no sort.
   */
  private Vector getOtherResources(long locationId, double aerialDistance,
                                  String aerialDistanceUnit, long myResourceId)
     throws Exception
   {
    // Filled in the order the rows are read, and returned even when empty.
    Vector vc = new Vector();
    // Both tests must pass for the distance branch; locationId 0 or a unit made only of spaces
    // falls through to the simpler query. The location test runs first, so a null unit is
    // dereferenced, and throws NullPointerException, only when the location is non-zero.
    if ((locationId != 0) && (locationId != 0) && (!aerialDistanceUnit.trim().equals("")))
    {
        // distinct collapses identical rows, so a resource appears once for each distinct
        // combination of name, phone, type and distance.
        StringBuffer sql_str = new StringBuffer(" select distinct a.resource_id,  ");
        sql_str.append(" b.source_name  ,   ");
        // nvl prefers the main phone and falls back to the mobile phone; column 3 is null only
        // when both are null.
        sql_str.append(" nvl(b.source_phone,b.source_mobile_phone), a.RESOURCE_TYPE, ");

        // Only the exact trimmed value "MILE" selects miles; any other unit, such as "MI" or
        // "mile", is measured in kilometres. The same test is repeated for the filter and the
        // sort, so all three distance expressions use the same unit.
        if(aerialDistanceUnit.trim().equals("MILE")) {
          sql_str.append(" ROUND(CSFW_SPATIAL_PUB.GET_AERIAL_DISTANCE(c.geometry ,b.location, 'MILE' ),2) ");
        }
        else {
          sql_str.append(" ROUND(CSFW_SPATIAL_PUB.GET_AERIAL_DISTANCE(c.geometry ,b.location, 'KM' ),2) ");
        }

        // Joins location assignments to resource details and to the single hz_locations row of the
        // starting location, whose geometry is the point that distances are measured from.
        sql_str.append(" from csp_inv_loc_assignments a, jtf_rs_resource_extns b, hz_locations c ");
        // :1 excludes myResourceId, the searching resource itself, from the result.
        // organization_id is matched against clOrgId, so setOrganizationId must run first.
        sql_str.append(" where a.resource_id != :1 and organization_id = :2 ");
        sql_str.append("  and a.resource_id = b.resource_id ");
        // A null end date counts as still effective. Because the comparison is with
        // trunc(sysdate), an assignment ending at any time today is kept, while one that ended
        // yesterday is dropped.
        sql_str.append("  and nvl(a.EFFECTIVE_DATE_END, sysdate) >= trunc(sysdate) ");
        sql_str.append("  and nvl(b.END_DATE_ACTIVE, sysdate) >= trunc(sysdate) ");
        sql_str.append("  and c.location_id = :3 ");

        if(aerialDistanceUnit.trim().equals("MILE")) {
          // The distance is rounded to two decimals before the comparison: with a limit of 10, a
          // resource at 10.004 rounds to 10.00 and is kept, while 10.006 rounds to 10.01 and is
          // dropped.
          sql_str.append("  and ROUND(CSFW_SPATIAL_PUB.GET_AERIAL_DISTANCE(c.geometry ,b.location, 'MILE' ),2) <= :4  ");
        }
        else {
          sql_str.append("  and ROUND(CSFW_SPATIAL_PUB.GET_AERIAL_DISTANCE(c.geometry ,b.location, 'KM' ),2) <= :4  ");
        }

        if(aerialDistanceUnit.trim().equals("MILE")) {
          // The sort uses the same rounded expression, so resources tied at two decimals come back
          // in no set order among themselves.
          sql_str.append(" order by ROUND(CSFW_SPATIAL_PUB.GET_AERIAL_DISTANCE(c.geometry ,b.location, 'MILE' ),2) ");
        }
        else {
          sql_str.append(" order by ROUND(CSFW_SPATIAL_PUB.GET_AERIAL_DISTANCE(c.geometry ,b.location, 'KM' ),2) ");
        }

        // The statement is prepared before the try, so a failure while preparing leaves nothing to
        // close; once it is prepared, the finally block closes it.
        PreparedStatement statement = conn.prepareStatement(sql_str.toString());
        ResultSet ret_set = null;
        try
        {
        // The named placeholders are bound by position, so setter indexes 1 to 4 must follow the
        // order in which :1 to :4 appear in the text.
        statement.setLong(1, myResourceId);
        statement.setLong(2, this.clOrgId);
        statement.setLong(3, locationId);
        statement.setDouble(4, aerialDistance);
        ret_set = statement.executeQuery();
        while (ret_set.next())
        {
            OtherResources resources = new OtherResources();
            resources.resourceId = ret_set.getLong(1);
            resources.resourceName = ret_set.getString(2);
            resources.resourceType = ret_set.getString(4);
            resources.resourceDistance = ret_set.getDouble(5);
            // The unit is stored as the caller gave it, untrimmed, even though the SQL branch was
            // chosen using the trimmed value.
            resources.resourceDistanceUnit = aerialDistanceUnit;
            // A whitespace-only phone is treated like null and leaves resourcePhone unset.
            if((ret_set.getString(3) != null) && (!ret_set.getString(3).trim().equals("")))
            {
               resources.resourcePhone = ret_set.getString(3);
            }
            vc.addElement(resources);
        }
        }
        finally
        {
          // The result set is closed before its statement, so the cursor is released even when
          // reading rows threw.
          if (ret_set != null) { ret_set.close(); }
          statement.close();
        }
     }
     else
     {
        // Fallback query with the same resource and date filters but no hz_locations join and no
        // distance, so every other active resource in the organization is returned, in no set
        // order.
        StringBuffer sql_str = new StringBuffer(" select distinct a.resource_id,  ");
        sql_str.append(" b.source_name  ");
        sql_str.append(" ,nvl(b.source_phone,b.source_mobile_phone), a.RESOURCE_TYPE ");
        sql_str.append(" from csp_inv_loc_assignments a, jtf_rs_resource_extns b ");
        sql_str.append(" where a.resource_id != :1  and organization_id = :2 ");
        sql_str.append("  and a.resource_id = b.resource_id ");
        sql_str.append("  and nvl(a.EFFECTIVE_DATE_END, sysdate) >= trunc(sysdate) ");
        sql_str.append("  and nvl(b.END_DATE_ACTIVE, sysdate) >= trunc(sysdate) ");

        PreparedStatement statement = conn.prepareStatement(sql_str.toString());
        ResultSet ret_set = null;
        try
        {
        // Only two binds here; the location and distance arguments play no part in this branch.
        statement.setLong(1, myResourceId);
        statement.setLong(2, this.clOrgId);
        ret_set = statement.executeQuery();

        while (ret_set.next())
        {
            OtherResources resources = new OtherResources();
            resources.resourceId = ret_set.getLong(1);
            resources.resourceName = ret_set.getString(2);
            // Distance 0.0 and an empty unit mark resources found without a distance search.
            resources.resourceDistance = 0.0;
            resources.resourceDistanceUnit = "";
            if((ret_set.getString(3) != null ) && (!ret_set.getString(3).trim().equals("")))
            {
              resources.resourcePhone = ret_set.getString(3);
            }
            resources.resourceType = ret_set.getString(4);
            vc.addElement(resources);
        }
        }
        finally
        {
          if (ret_set != null) { ret_set.close(); }
          statement.close();
        }
    }
    // Returns an empty Vector, never null, when no resource matches.
    return vc;
  }

  /**
   * Creates an internal order for one item through CSFW_ORDER_PARTS.PROCESS_ORDER and returns its
   * order number as text. The need-by date and time arrive as user-formatted strings; they are
   * shifted by time zone, parsed again with the user's date mask and rebuilt into a Timestamp.
   * Success needs status "S" and an empty error message; anything else throws an Exception
   * carrying the API's message or a generic one.
   */
  public String createInternalOrder(long shipToLocationId, String shippingMethodCode,
                                    long taskId, long taskAssignmentId,
                                    String stringNeedByDate, String stringNeedByTime,
                                    long destOrganizationId,
                                    String resourceType, long resourceId,
                                    long itemId, String revision, String UOM,
                                    long sourceOrgId, String sourceSubInvent,
                                    int orderQuantity)
    throws Exception
  {
    // GeneralResource supplies the profile values and the time-zone conversion over the same
    // connection.
    GeneralResource gr = new GeneralResource();
    gr.setConnection(conn);

    long orderTypeId = 0;
    try {
      // The order type comes from the CSP_ORDER_TYPE profile. A missing or non-numeric value is
      // swallowed, leaving orderTypeId at 0, and 0 is then sent as the order type.
      orderTypeId = Long.parseLong( gr.getProfileName("CSP_ORDER_TYPE") );
    }
    catch( Exception e ) {}

    // convert the need-by date and time with the time zones
        String[] needByDateTimeNew = gr.convertTimeWithTimeZones(stringNeedByDate, stringNeedByTime,1);
        // convertTimeWithTimeZones is called with 1 as its last argument and returns a pair: index
        // 0 is the converted date string, index 1 the converted time string.
        String stringNeedByDateNew = needByDateTimeNew[0];
        String stringNeedByTimeNew = needByDateTimeNew[1];


        // The ICX_DATE_FORMAT_MASK profile gives the user's date format. DateHandler needs it to
        // read the converted date string, so the conversion must come before parsing.
        String profileName = gr.getProfileName("ICX_DATE_FORMAT_MASK");

        DateHandler dh = new DateHandler();
        dh.setDateFormat(profileName);
        dh.setDate(stringNeedByDateNew);

        java.util.Date needByDate = dh.getDate();
        SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd");
        // Reformatting to yyyy-MM-dd gives the date part that Timestamp.valueOf expects, whatever
        // the user's mask was.
        String newDateString = formatter.format(needByDate);
        // Appending ":00.0" assumes the time is hours and minutes: "14:30" yields "yyyy-MM-dd
        // 14:30:00.0". A time with seconds or in another layout makes Timestamp.valueOf throw
        // IllegalArgumentException.
        String stringNeedByDateTime = newDateString + " " + stringNeedByTimeNew + ":00.0";

    java.sql.Timestamp spNeedByDate = java.sql.Timestamp.valueOf(stringNeedByDateTime);

    // Named-notation call: each parameter name is tied to a positional placeholder, so the setter
    // indexes below follow :1 to :19 in this text, not the procedure's declared order.
    StringBuffer sql_str = new StringBuffer("{call CSFW_ORDER_PARTS.PROCESS_ORDER (" );
       sql_str.append(" order_type_id             => :1, ");
       sql_str.append(" ship_to_location_id       => :2, ");
       sql_str.append(" shipping_method_code      => :3, ");
       sql_str.append(" task_id                   => :4, ");
       sql_str.append(" task_assignment_id        => :5, ");
       sql_str.append(" need_by_date              => :6, ");
       sql_str.append(" dest_organization_id      => :7, ");
       sql_str.append(" operation                 => :8, ");
       sql_str.append(" resource_type             => :9, ");
       sql_str.append(" resource_id               => :10, ");
       sql_str.append(" inventory_item_id         => :11, ");
       sql_str.append(" revision                  => :12, ");
       sql_str.append(" unit_of_measure           => :13, ");
       sql_str.append(" source_organization_id    => :14, ");
       sql_str.append(" source_subinventory       => :15, ");
       sql_str.append(" ordered_quantity          => :16, ");
       sql_str.append(" order_number\t\t        => :17, ");
       sql_str.append(" x_return_status           => :18, ");
       sql_str.append(" x_error_msg               => :19  ");
    sql_str.append(")}");

    OracleCallableStatement os = (OracleCallableStatement) conn.prepareCall(sql_str.toString());

    // orderTypeId is 0 when the profile could not be read.
    os.setLong(1, orderTypeId);
    os.setLong(2, shipToLocationId);
    os.setString(3, shippingMethodCode);
    os.setLong(4, taskId);
    os.setLong(5, taskAssignmentId);
    // The Timestamp is wrapped in oracle.sql.DATE, which keeps the date and the time to the
    // second.
    os.setDATE(6, new DATE(spNeedByDate));
    os.setLong(7, destOrganizationId);
    // The operation is fixed to CREATE; this method only creates orders.
    os.setString(8, "CREATE");
    os.setString(9, resourceType);
    os.setLong(10, resourceId);
    os.setLong(11, itemId);
    os.setString(12, revision);
    os.setString(13, UOM);
    os.setLong(14, sourceOrgId);
    os.setString(15, sourceSubInvent);
    os.setInt(16, orderQuantity);
	  // Out parameters: 17 returns the order number, 18 a one-character status, and 19 an error
	  // message of up to 32000 characters.
	  os.registerOutParameter(17, Types.INTEGER);
    os.registerOutParameter(18, Types.VARCHAR,0, 1);
    os.registerOutParameter(19, Types.VARCHAR,0, 32000);

    os.execute();

    String retStatus = os.getString(18);
    String errorMsg = os.getString(19);
    // getLong returns 0 for a SQL NULL, so an order without a number comes back as "0"; only the
    // status test below decides success.
    String orderNumber = os.getLong(17) + "";

    os.close();

    // Both conditions must hold. Status "S" with a non-empty message still counts as failure, and
    // a null status fails too.
    if (retStatus != null && retStatus.trim().equals("S") && (errorMsg == null || errorMsg.trim().equals("")))
    {
    	return orderNumber;
    }
    else
    {
      // The API message is trimmed; a null message is replaced with the generic text.
      throw new Exception(errorMsg == null ? "API Failed, Please contact your administrator" : errorMsg.trim());
    }
  }


  /**
   * Creates a move order for one item between two subinventories of orgId through
   * CSFW_ORDER_PARTS.CREATE_MOVE_ORDER. Unlike the requisition methods, it commits the connection
   * itself once the status check passes, and it returns the move order number.
   */
  public String createMoveOrder(long orgId, String fromSubinvent, long fromLocator,
                                long itemId, String revision, String lotNumber,
                                String serialStart, String serialEnd, int quantity,
                        	      String UOM, String toSubinvent, long toLocator,
                                String neededByDate, String remark)
    throws Exception
  {
    String moveOrderNumber = null;

    // Named notation again, so the bind indexes follow :1 to :18 as they appear in this text.
    StringBuffer sql_str = new StringBuffer("{call CSFW_ORDER_PARTS.CREATE_MOVE_ORDER (" );
       sql_str.append(" p_organization_id         => :1 ");
       sql_str.append(" ,p_from_subinventory_code => :2 ");
       sql_str.append(" ,p_from_locator_id        => :3 ");
       sql_str.append(" ,p_inventory_item_id      => :4 ");
       sql_str.append(" ,p_revision               => :5 ");
       sql_str.append(" ,p_lot_number             => :6 ");
       sql_str.append(" ,p_serial_number_start    => :7 ");
       sql_str.append(" ,p_serial_number_end      => :8 ");
       sql_str.append(" ,p_quantity               => :9 ");
       sql_str.append(" ,p_uom_code               => :10 ");
       sql_str.append(" ,p_to_subinventory_code   => :11 ");
       sql_str.append(" ,p_to_locator_id          => :12 ");
       sql_str.append(" ,p_date_required          => :13 ");
       // substrb cuts the remark to its first 240 bytes in the database, so a long or multibyte
       // remark is shortened rather than rejected; Oracle treats start position 0 as 1.
       sql_str.append(" ,p_comments               => substrb(:14, 0, 240) ");
       sql_str.append(" ,x_move_order_number      => :15 ");
       sql_str.append(" ,x_return_status          => :16 ");
       sql_str.append(" ,x_msg_count              => :17 ");
       sql_str.append(" ,x_msg_data               => :18 ");
    sql_str.append(")}");

    OracleCallableStatement os = (OracleCallableStatement) conn.prepareCall(sql_str.toString());

    os.setLong(1, orgId);
    os.setString(2, fromSubinvent);
    os.setLong(3, fromLocator);
    os.setLong(4, itemId);
    os.setString(5, revision);
    os.setString(6, lotNumber);
    os.setString(7, serialStart);
    os.setString(8, serialEnd);
    os.setInt(9, quantity);
    os.setString(10, UOM);
    os.setString(11, toSubinvent);
    os.setLong(12, toLocator);
    // The required date is bound as a typed SQL NULL.
    os.setNull(13, Types.DATE);
    os.setString(14, remark);
    // Out parameters: 15 is the move order number (up to 30 characters), 16 a one-character
    // status, 17 the message count and 18 the message text.
    os.registerOutParameter(15, Types.VARCHAR,0, 30);
    os.registerOutParameter(16, Types.VARCHAR,0, 1);
    os.registerOutParameter(17, Types.INTEGER);
    os.registerOutParameter(18, Types.VARCHAR,0, 32000);

    os.execute();

    String retStatus = os.getString(16);
    String errorMsg = os.getString(18);
    moveOrderNumber = os.getString(15);

    os.close();

    // Only a non-null status other than "S" raises. A null status is treated as success: the
    // connection is committed and the number, possibly null, is returned.
    if (retStatus != null && !retStatus.trim().equals("S"))
    {
      if (errorMsg == null)
      {
        errorMsg = "API Failed, Please contact your administrator";
      }

      throw new Exception(errorMsg);
    }

    // The commit covers everything pending on conn, not just this move order, because the
    // connection is shared with the caller.
    conn.commit();

    return moveOrderNumber;
  }


  /**
   * Reads the available-parts rows from csp_available_parts_temp, joined to the supplied and
   * required item descriptions, the relationship-type lookup and the stocking-site details. It
   * returns one 32-element String array per row. Rows are sorted by distance, then organization
   * name, subinventory, location, supplied item number and shipping cost, and the caller receives
   * them in that order.
   */
  public Vector getPartsSearchResults() throws Exception
  {
    wfsLogger.printEventLogWithTime("getPartsSearchResults() : BEGIN");
    Vector resultVector = new Vector();

    // The column order fixes each array index: 0 org id, 1 org code, 2 org name, 3 subinventory, 4
    // subinventory or the text NULL, 6 supplied item id, 12 supplied quantity, 14 supplied item
    // number, 18 shipping method, 19 shipping cost, 20 arrival date, 21 location id, 31 distance.
    String sql_query = " SELECT ca.organization_id AS org_id, "
                     + "   stock.organization_code AS org_cd, "
                     + "   stock.organization_name AS org_name, "
                     + "   ca.subinventory_code AS subinv_cd, "
                     + "   nvl(ca.subinventory_code, 'NULL') AS nvl_subinv_cd, "
                     + "   ca.source_type_code AS source_type_cd, "
                     + "   ca.supplied_item_id AS s_item_id, "
                     + "   ca.supplied_item_rev AS s_item_rev, "
                     + "   ca.supplied_item_type AS s_item_type_cd, "
                     + "   lookup.meaning AS s_item_type, "
                     + "   ca.required_item_id AS r_item_id, "
                     + "   ca.required_item_rev AS r_item_rev, "
                     + "   ca.supplied_quantity AS s_qty, "
                     + "   ca.required_quantity AS r_qty, "
                     + "   misup.concatenated_segments AS s_item_nr, "
                     + "   mireq.concatenated_segments AS r_item_nr, "
                     + "   misup.description AS s_item_desc, "
                     + "   mireq.description AS r_item_desc, "
                     + "   ca.shipping_method AS ship_method, "
                     + "   ca.shipping_cost AS ship_cost, "
                     + "   ca.arrival_date AS arrival_dt, "
                     + "   stock.location_id AS loc_id, "
                     + "   stock.hz_location_id AS hz_loc_id, "
                     + "   stock.address AS site_addr, "
                     + "   stock.stocking_site_type AS site_type_cd, "
                     + "   stock.stocking_site AS site_type, "
                     + "   stock.open_or_closed AS open_or_closed, "
                     + "   stock.contact_name AS contact_name, "
                     + "   stock.contact_phone AS contact_phone, "
                     + "   stock.ah_contact_name AS ah_contact_name, "
                     + "   stock.ah_contact_phone AS ah_contact_phone, "
                     + "   ca.distance AS site_distance "
                     + " FROM csp_available_parts_temp ca, "
                     + "   mtl_system_items_kfv misup, "
                     + "   mtl_system_items_kfv mireq, "
                     + "   fnd_lookup_values_vl lookup, "
                     + "   csp_stocking_site_details_v stock "
                     + " WHERE ca.organization_id = misup.organization_id"
                     + "   AND ca.supplied_item_id = misup.inventory_item_id"
                     + "   AND ca.organization_id = mireq.organization_id"
                     + "   AND ca.required_item_id = mireq.inventory_item_id"
                     + "   AND lookup.lookup_type(+) = 'IBE_RELATIONSHIP_TYPES'"
                     + "   AND lookup.lookup_code(+) = decode(ca.supplied_item_type,"
                     + "   'BASE',"
                     + "   NULL, ca.supplied_item_type)"
                     + "   AND lookup.enabled_flag(+) = 'Y'"
                     + "   AND stock.organization_id = ca.organization_id"
                     + "   AND nvl(stock.subinventory_code, nvl(ca.subinventory_code,'NULL')) = nvl(ca.subinventory_code,'NULL') "
                     + " ORDER BY site_distance, org_name, subinv_cd, loc_id, s_item_nr, ship_cost ";

    wfsLogger.printStatementLog("Query: " + sql_query);

    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      // In the query, decode maps BASE items to a NULL lookup code, so the outer join finds no
      // lookup row and index 9 comes back empty for them. The last condition lets a site row with
      // a null subinventory match any part row of its organization. A site row with subinventory
      // FS1 matches only part rows in FS1, not part rows whose subinventory is null.
      ps = conn.prepareStatement(sql_query);
      wfsLogger.printStatementLogWithTime("Executing Query");
      rs = ps.executeQuery();
      wfsLogger.printStatementLogWithTime("Query execution complete");

      String[] stockingRows;
      while (rs.next())
      {
        // A new array is made for each row because the Vector stores references; reusing one array
        // would leave every entry pointing at the last row.
        stockingRows = new String[32];

        // getLong turns a null organization id into 0, so index 0 is "0" rather than empty; every
        // other column maps null to "".
        stockingRows[0] = rs.getLong(1) + "";
        stockingRows[1] = rs.getString(2) == null ? "" : rs.getString(2);
        stockingRows[2] = rs.getString(3) == null ? "" : rs.getString(3);
        stockingRows[3] = rs.getString(4) == null ? "" : rs.getString(4);
        stockingRows[4] = rs.getString(5) == null ? "" : rs.getString(5);
        stockingRows[5] = rs.getString(6) == null ? "" : rs.getString(6);
        stockingRows[6] = rs.getString(7) == null ? "" : rs.getString(7);
        stockingRows[7] = rs.getString(8) == null ? "" : rs.getString(8);
        stockingRows[8] = rs.getString(9) == null ? "" : rs.getString(9);
        stockingRows[9] = rs.getString(10) == null ? "" : rs.getString(10);
        stockingRows[10] = rs.getString(11) == null ? "" : rs.getString(11);
        stockingRows[11] = rs.getString(12) == null ? "" : rs.getString(12);
        stockingRows[12] = rs.getString(13) == null ? "" : rs.getString(13);
        stockingRows[13] = rs.getString(14) == null ? "" : rs.getString(14);
        stockingRows[14] = rs.getString(15) == null ? "" : rs.getString(15);
        stockingRows[15] = rs.getString(16) == null ? "" : rs.getString(16);
        stockingRows[16] = rs.getString(17) == null ? "" : rs.getString(17);
        stockingRows[17] = rs.getString(18) == null ? "" : rs.getString(18);
        stockingRows[18] = rs.getString(19) == null ? "" : rs.getString(19);
        stockingRows[19] = rs.getString(20) == null ? "" : rs.getString(20);
        stockingRows[20] = rs.getString(21) == null ? "" : rs.getString(21);
        stockingRows[21] = rs.getString(22) == null ? "" : rs.getString(22);
        stockingRows[22] = rs.getString(23) == null ? "" : rs.getString(23);
        stockingRows[23] = rs.getString(24) == null ? "" : rs.getString(24);
        stockingRows[24] = rs.getString(25) == null ? "" : rs.getString(25);
        stockingRows[25] = rs.getString(26) == null ? "" : rs.getString(26);
        stockingRows[26] = rs.getString(27) == null ? "" : rs.getString(27);
        stockingRows[27] = rs.getString(28) == null ? "" : rs.getString(28);
        stockingRows[28] = rs.getString(29) == null ? "" : rs.getString(29);
        stockingRows[29] = rs.getString(30) == null ? "" : rs.getString(30);
        stockingRows[30] = rs.getString(31) == null ? "" : rs.getString(31);
        stockingRows[31] = rs.getString(32) == null ? "" : rs.getString(32);

        resultVector.add(stockingRows);
      }
    }
    catch (Exception e)
    {
      // Failures are logged only when the EXCEPTION level is enabled, and then rethrown unchanged,
      // so callers still see the original exception.
      if (Logger.isEnabled(Logger.EXCEPTION))
    		Logger.out(e, Logger.EXCEPTION, PartSearch.class);

      throw e;
    }
    finally
    {
      // The finally block closes the cursors and writes the row count and the end marker, whether
      // the query succeeded or not.
      if (rs != null) {  rs.close(); }
      if (ps != null) {  ps.close(); }

      wfsLogger.printStatementLog("Result size : " + resultVector.size());
      wfsLogger.printEventLogWithTime("getPartsSearchResults() : END");
    }

    // Returns an empty Vector, not null, when the table has no rows.
    return resultVector;
  }


  /**
   * Returns the group counts as strings, in the order of resultVector, and also writes them to the
   * statement log; an empty vector yields an empty array.
   */
  public String[] groupPartsSearchResults(Vector resultVector)
  {
    wfsLogger.printEventLogWithTime("groupPartsSearchResults() : BEGIN");

    Vector counter = new Vector();

    String[] stockingRows;
    String[] nextRow = null;
    String[] prevRow = null;

    int iGroupMax = resultVector.size();
    int iGroupCount;
    iGroupCount = 1;

    for (int i = 0; i < iGroupMax; i++)
    {
      stockingRows = (String[])resultVector.elementAt(i);

      nextRow = null;
      prevRow = null;

      if (i > 0)
      {
        prevRow = (String[])resultVector.elementAt(i-1);
      }

      if (i < iGroupMax-1)
      {
        nextRow = (String[])resultVector.elementAt(i+1);
        counter.add( iGroupCount + "");
        iGroupCount = 1;
      }

      if (i == iGroupMax-1)
      {
        counter.add( iGroupCount + "");
      }
    }

    wfsLogger.printStatementLogWithTime("Grouping counts :: " + counter);

    // toArray with a presized String array yields a String[], which the cast needs; the plain
    // toArray() would return Object[].
    String[] counterArray = (String[]) counter.toArray(new String[counter.size()]);

    wfsLogger.printEventLogWithTime("groupPartsSearchResults() : END");

    return  counterArray;
  }


  /**
   * Fetches one stocking site, identified by organization and subinventory, from
   * csp_stocking_site_details_v, with its clock and opening times formatted in the user's date
   * mask plus HH24:MI. Returns a 22-element String array, or null when no row matches; if several
   * rows match, the last one read wins.
   */
  public String[] getStockingSiteDetails(long orgId, String subInvent)
    throws Exception
  {
    GeneralResource gr = new GeneralResource();
    gr.setConnection(conn);
    String profileName = gr.getProfileName("ICX_DATE_FORMAT_MASK");
    // The time suffix is appended to the profile mask: a mask M becomes "M HH24:MI", so each time
    // carries its date in the user's format followed by a 24-hour time.
    profileName += " HH24:MI";

    String[] stockingRows = null;

    // The same mask is bound five times, once for each to_char; :6 is the organization and :7 the
    // subinventory.
    String sql_query = " SELECT organization_id AS org_id, "
                     + "   organization_code AS org_cd, "
                     + "   organization_name AS org_name, "
                     + "   subinventory_code AS subinv, "
                     + "   address AS site_addr, "
                     + "   stocking_site_type AS site_type_cd, "
                     + "   stocking_site AS site_type, "
                     + "   to_char(local_time, :1) AS local_time, "
                     + "   open_or_closed AS operating_status, "
                     + "   to_char(today_open, :2) AS today_open, "
                     + "   to_char(today_close, :3) AS today_close, "
                     + "   to_char(next_day_open, :4) AS next_day_open, "
                     + "   to_char(next_day_close, :5) AS next_day_close, "
                     + "   timezone AS timezone, "
                     + "   managed_by AS managed_by, "
                     + "   contact_name AS contact_name, "
                     + "   contact_phone AS contact_phone, "
                     + "   ah_contact_name AS ah_contact_name, "
                     + "   ah_contact_phone AS ah_contact_phone, "
                     + "   special_instructions AS special_instructions, "
                     + "   location_id AS location_id, "
                     + "   hz_location_id AS hz_location_id "
                     + " FROM csp_stocking_site_details_v "
                     + " WHERE organization_id = :6 "
                     + " and nvl(subinventory_code, 'NULL') = nvl(:7, 'NULL')";

    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(sql_query);
      ps.setString(1, profileName);
      ps.setString(2, profileName);
      ps.setString(3, profileName);
      ps.setString(4, profileName);
      ps.setString(5, profileName);
      ps.setLong(6, orgId);
      // nvl on both sides lets a null subInvent select the row whose subinventory is null, because
      // both sides become 'NULL'; a non-null value selects only that subinventory.
      ps.setString(7, subInvent);
      rs = ps.executeQuery();

      while (rs.next())
      {
      	// Index layout follows the select list: 3 subinventory, 4 address, 7 local time, 8
      	// operating status, 9 to 12 today's and the next day's open and close times, 13 time zone,
      	// 20 location id, 21 hz location id.
      	stockingRows = new String[22];

        stockingRows[0] = rs.getLong(1) + "";
        stockingRows[1] = rs.getString(2) == null ? "" : rs.getString(2);
        stockingRows[2] = rs.getString(3) == null ? "" : rs.getString(3);
        stockingRows[3] = rs.getString(4) == null ? "" : rs.getString(4);
        stockingRows[4] = rs.getString(5) == null ? "" : rs.getString(5);
        stockingRows[5] = rs.getString(6) == null ? "" : rs.getString(6);
        stockingRows[6] = rs.getString(7) == null ? "" : rs.getString(7);
        stockingRows[7] = rs.getString(8) == null ? "" : rs.getString(8);
        stockingRows[8] = rs.getString(9) == null ? "" : rs.getString(9);
        stockingRows[9] = rs.getString(10) == null ? "" : rs.getString(10);
        stockingRows[10] = rs.getString(11) == null ? "" : rs.getString(11);
        stockingRows[11] = rs.getString(12) == null ? "" : rs.getString(12);
        stockingRows[12] = rs.getString(13) == null ? "" : rs.getString(13);
        stockingRows[13] = rs.getString(14) == null ? "" : rs.getString(14);
        stockingRows[14] = rs.getString(15) == null ? "" : rs.getString(15);
        stockingRows[15] = rs.getString(16) == null ? "" : rs.getString(16);
        stockingRows[16] = rs.getString(17) == null ? "" : rs.getString(17);
        stockingRows[17] = rs.getString(18) == null ? "" : rs.getString(18);
        stockingRows[18] = rs.getString(19) == null ? "" : rs.getString(19);
        stockingRows[19] = rs.getString(20) == null ? "" : rs.getString(20);
        stockingRows[20] = rs.getString(21) == null ? "" : rs.getString(21);
        stockingRows[21] = rs.getString(22) == null ? "" : rs.getString(22);
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
    		Logger.out(e, Logger.EXCEPTION, PartSearch.class);

      throw e;
    }
    finally
    {
      if (rs != null) {  rs.close(); }
      if (ps != null) {  ps.close(); }
    }

    return stockingRows;
  }


  /**
   * Reserves the next requirement header id from its sequence; -1 is returned only if the query
   * yields no row. Each call uses up a sequence value even if the id is never stored, so ids can
   * have gaps.
   */
  public long getRequirementHeaderId () throws Exception
  {
    long headerId = -1;

    String sql_query = " select CSP_REQUIREMENT_HEADERS_S1.nextval from dual ";

    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(sql_query);
      rs = ps.executeQuery();

      if (rs.next())
      {
        headerId = rs.getLong(1);
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
    		Logger.out(e, Logger.EXCEPTION, PartSearch.class);

      throw e;
    }
    finally
    {
      if (rs != null) {  rs.close(); }
      if (ps != null) {  ps.close(); }
    }

    return headerId;
  }


  /**
   * Same pattern as getRequirementHeaderId, for requirement line ids; -1 means no row came back.
   */
  public long getRequirementLineId () throws Exception
  {
    long lineId = -1;

    String sql_query = " select CSP_REQUIREMENT_LINES_S1.nextval from dual ";

    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(sql_query);
      rs = ps.executeQuery();

      if (rs.next())
      {
        lineId = rs.getLong(1);
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
    		Logger.out(e, Logger.EXCEPTION, PartSearch.class);

      throw e;
    }
    finally
    {
      if (rs != null) {  rs.close(); }
      if (ps != null) {  ps.close(); }
    }

    return lineId;
  }


  /**
   * Same pattern again, for requirement line detail ids.
   */
  public long getReqLineDetailId () throws Exception
  {
    long detailId = -1;

    String sql_query = " select CSP_REQ_LINE_DETAILS_S1.nextval from dual ";

    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(sql_query);
      rs = ps.executeQuery();

      if (rs.next())
      {
        detailId = rs.getLong(1);
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
    		Logger.out(e, Logger.EXCEPTION, PartSearch.class);

      throw e;
    }
    finally
    {
      if (rs != null) {  rs.close(); }
      if (ps != null) {  ps.close(); }
    }

    return detailId;
  }


  /**
   * Lists the ship-to addresses of the customer behind a service-request task, using the
   * three-branch union from prepareTaskCustomerQuery. Each row becomes an 11-element String array
   * in select order: 0 formatted address, 1 hz location, 2 hr location, 3 country, 4 postal code,
   * 5 primary flag, 6 time zone, 7 customer, 8 account site, 9 site use, 10 party site.
   */
  public Vector getCustomerShipToAddresses(long taskId) throws Exception
  {
    Vector resultTasksVec = new Vector();

    String sql_query = prepareTaskCustomerQuery();

    String[] resultTaskRows = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(sql_query);
      // The union uses :1, :2 and :3 once each, one per branch, and all three take the task id.
      ps.setLong(1, taskId);
      ps.setLong(2, taskId);
      ps.setLong(3, taskId);
      rs = ps.executeQuery();

      while (rs.next())
      {
        resultTaskRows = new String[11];
        resultTaskRows[0] = rs.getString(1) == null ? "" : rs.getString(1);
        resultTaskRows[1] = rs.getString(2) == null ? "" : rs.getString(2);
        resultTaskRows[2] = rs.getString(3) == null ? "" : rs.getString(3);
        resultTaskRows[3] = rs.getString(4) == null ? "" : rs.getString(4);
        resultTaskRows[4] = rs.getString(5) == null ? "" : rs.getString(5);
        resultTaskRows[5] = rs.getString(6) == null ? "" : rs.getString(6);
        resultTaskRows[6] = rs.getString(7) == null ? "" : rs.getString(7);
        resultTaskRows[7] = rs.getString(8) == null ? "" : rs.getString(8);
        resultTaskRows[8] = rs.getString(9) == null ? "" : rs.getString(9);
        resultTaskRows[9] = rs.getString(10) == null ? "" : rs.getString(10);
        resultTaskRows[10] = rs.getString(11) == null ? "" : rs.getString(11);

        resultTasksVec.add(resultTaskRows);
        List resultTasksList = Arrays.asList(resultTaskRows);
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
    		Logger.out(e, Logger.EXCEPTION, PartSearch.class);

      throw e;
    }
    finally
    {
      if (rs != null) {  rs.close(); }
      if (ps != null) {  ps.close(); }
    }

    return resultTasksVec;
  }


  /**
   * Lists the active ship-to addresses recorded for one resource in
   * csp_rs_ship_to_addresses_all_v, as 11-element String arrays. From index 3 on, the layout is
   * shifted compared with the customer lists: index 3 is the location code, the country is 4
   * rather than 3, and index 10 is the site use id rather than the party site.
   */
  public Vector getTechShipToAddresses(String resourceType, long resourceId) throws Exception
  {
    Vector resultTechAddr = new Vector();

    String sql_query = " SELECT hz_format_pub.format_address(site_loc_id, NULL, NULL, ', ') AS formattedaddress, "
                     + "   site_loc_id                                                      AS hzLocationId, "
                     + "   inv_loc_id                                                       AS hrLocationId, "
                     + "   location_code                                                    AS hrLocationCode, "
                     + "   country                                                          AS country, "
                     + "   postal_code                                                      AS postalCode, "
                     + "   primary_flag                                                     AS primaryFlag, "
                     + "   timezone_name                                                    AS timeZone, "
                     + "   customer_id                                                      AS customerId, "
                     + "   cust_acct_site_id                                                AS addressId, "
                     + "   site_use_id                                                      AS siteUseId "
                     + " FROM csp_rs_ship_to_addresses_all_v "
                     + " WHERE STATUS      ='A' "
                     + " AND resource_type = :1 "
                     + " AND resource_id   = :2 ";

    String[] resultTechRows = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(sql_query);
      ps.setString(1, resourceType);
      ps.setLong(2, resourceId);
      rs = ps.executeQuery();

      while (rs.next())
      {
        resultTechRows = new String[11];
        resultTechRows[0] = rs.getString(1) == null ? "" : rs.getString(1);
        resultTechRows[1] = rs.getString(2) == null ? "" : rs.getString(2);
        resultTechRows[2] = rs.getString(3) == null ? "" : rs.getString(3);
        resultTechRows[3] = rs.getString(4) == null ? "" : rs.getString(4);
        resultTechRows[4] = rs.getString(5) == null ? "" : rs.getString(5);
        resultTechRows[5] = rs.getString(6) == null ? "" : rs.getString(6);
        resultTechRows[6] = rs.getString(7) == null ? "" : rs.getString(7);
        resultTechRows[7] = rs.getString(8) == null ? "" : rs.getString(8);
        resultTechRows[8] = rs.getString(9) == null ? "" : rs.getString(9);
        resultTechRows[9] = rs.getString(10) == null ? "" : rs.getString(10);
        resultTechRows[10] = rs.getString(11) == null ? "" : rs.getString(11);

        resultTechAddr.add(resultTechRows);
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
    		Logger.out(e, Logger.EXCEPTION, PartSearch.class);

      throw e;
    }
    finally
    {
      if (rs != null) {  rs.close(); }
      if (ps != null) {  ps.close(); }
    }

    return resultTechAddr;
  }


  /**
   * Links an HR location to a customer account site through
   * csp_ship_to_address_pvt.cust_inv_loc_link and returns the location id that the procedure hands
   * back. The account, party site and org are first read from hz_cust_acct_sites_all for
   * customerSiteId; with no such row, they stay -1 and are sent as -1. A SQLException becomes a
   * generic Exception, while a status other than "S" raises the procedure's own message.
   */
  public long validateCustShipToLocationId(long hrLocationId, long customerSiteId, long customerId) throws Exception
  {
    OracleCallableStatement os = null;
    OraclePreparedStatement ops1 = null;
    ResultSet rset = null;
    long newlocationId = -1;

    try
    {
      long custAccountId = -1;
      long partySiteId = -1;
      long orgId = -1;
      String sqlStmt1 = "select cust_account_id, party_site_id, org_id " +
                  " from hz_cust_acct_sites_all where cust_acct_site_id = :1";
      ops1 = (OraclePreparedStatement)conn.prepareStatement(sqlStmt1);
      ops1.setLong(1, customerSiteId);
      rset = ops1.executeQuery();

      if(rset.next())
      {
        // Values are read as strings and parsed, so a null column makes Long.parseLong throw
        // NumberFormatException. That is not a SQLException, so it passes the catch below
        // unchanged.
        custAccountId = Long.parseLong(rset.getString(1));
        partySiteId = Long.parseLong(rset.getString(2));
        orgId = Long.parseLong(rset.getString(3));
      }
      // p_commit is FND_API.G_FALSE, so the link is left uncommitted, and px_location_id serves as
      // both input and output.
      String sqlStmt = "{call csp_ship_to_address_pvt.cust_inv_loc_link " +
                 "   (  " +
                 "    p_api_version              => 1.0 " +
                 "    ,p_Init_Msg_List            => FND_API.G_FALSE " +
                 "    ,p_commit                   => FND_API.G_FALSE " +
                 "    ,px_location_id             => :1 " +
                 "    ,p_party_site_id            => :2 " +
                 "    ,p_cust_account_id          => :3 " +
                 "    ,p_customer_id              => :4 " +
                 "    ,p_org_id                   => :5 " +
                 "    ,p_attribute_category       => null " +
                 "    ,p_attribute1               => null " +
                 "    ,p_attribute2               => null " +
                 "    ,p_attribute3               => null " +
                 "    ,p_attribute4               => null " +
                 "    ,p_attribute5               => null " +
                 "    ,p_attribute6               => null " +
                 "    ,p_attribute7               => null " +
                 "    ,p_attribute8               => null " +
                 "    ,p_attribute9               => null " +
                 "    ,p_attribute10              => null " +
                 "    ,p_attribute11              => null " +
                 "    ,p_attribute12              => null " +
                 "    ,p_attribute13              => null " +
                 "    ,p_attribute14              => null " +
                 "    ,p_attribute15              => null " +
                 "    ,p_attribute16              => null " +
                 "    ,p_attribute17              => null " +
                 "    ,p_attribute18              => null " +
                 "    ,p_attribute19              => null " +
                 "    ,p_attribute20              => null " +
                 "    ,x_return_status            => :6 " +
                 "    ,x_msg_count                => :7 " +
                 "    ,x_msg_data                 => :8 " +
                 "    )}";

        os = (OracleCallableStatement)conn.prepareCall(sqlStmt);
        os.registerOutParameter(1, Types.NUMERIC);
        os.registerOutParameter(6, Types.VARCHAR, 0, 100);
        os.registerOutParameter(7, Types.NUMERIC);
        os.registerOutParameter(8, Types.VARCHAR, 0, 4000);
        // hrLocationId goes in through parameter 1, the same slot that is registered for the
        // procedure's returned location id.
        os.setLong(1, hrLocationId);
        os.setLong(2, partySiteId);
        os.setLong(3, custAccountId);
        os.setLong(4, customerId);
        os.setLong(5, orgId);
        os.execute();

        // Only a non-null status other than "S" fails; with a null status the method goes on to
        // read the location id.
        String retStatus = os.getString(6);
        if (retStatus != null && !retStatus.equals("S"))
        {
            throw new Exception(os.getString(8));
        }
        // The returned Oracle NUMBER is converted to a long, so any fractional part would be
        // dropped.
        newlocationId = os.getNUMBER(1).longValue();
    }
    catch (SQLException se)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out(se, Logger.EXCEPTION, PartSearch.class);

        // The SQLException is logged first and then replaced by a fixed message, so its details
        // survive only in the log.
        throw new Exception("Unable to create Ship To Location for customer");
    }
    finally
    {
      // Close failures are ignored so they cannot replace the outcome above; the callable
      // statement is closed first, then the result set and its statement.
      try
      {
        if (os != null) {  os.close(); }
        if (rset != null) {  rset.close(); }
        if (ops1 != null) {  ops1.close(); }
      }
      catch (SQLException ignore) {}
    }

    return newlocationId;
  }


  /**
   * Looks up the sales order number for an order header; -1 means no header matched, and if
   * several rows came back, the last one read would win.
   */
  public long getIONumberFromHdrId(long headerId) throws Exception
  {
    long orderNumber = -1;

    String sql = " SELECT order_number FROM oe_order_headers_all WHERE header_id = :1";

    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(sql);
      ps.setLong(1, headerId);
      rs = ps.executeQuery();

      while (rs.next())
      {
        orderNumber = rs.getLong(1);
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
    		Logger.out(e, Logger.EXCEPTION, PartSearch.class);

      throw e;
    }
    finally
    {
      if (rs != null) {  rs.close(); }
      if (ps != null) {  ps.close(); }
    }
    return orderNumber;
  }


  /**
   * Returns the ship-to address the task itself points at: the customer union is filtered to the
   * row whose party site equals jtf_tasks_b.address_id for the task. Only the first matching row
   * is used, and null is returned when none matches.
   */
  public String[] getTaskShipToAddressDtl(long taskId) throws Exception
  {
    String[] resultTaskRows = null;

    // The wrapper adds a fourth placeholder after the union's three, so :4 is the fourth bind and
    // also takes the task id.
    String sql = " SELECT * from ( " + prepareTaskCustomerQuery() + " ) "
               + "WHERE partySiteId = (select address_id from jtf_tasks_b where task_id = :4) ";

    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(sql);
      ps.setLong(1, taskId);
      ps.setLong(2, taskId);
      ps.setLong(3, taskId);
      ps.setLong(4, taskId);
      rs = ps.executeQuery();

      if (rs.next())
      {
        String taskAddrDtl1 = rs.getString(1) == null ? "" : rs.getString(1);
        String hzLocationId = rs.getString(2) == null ? "" : rs.getString(2);
        String hrLocationId = rs.getString(3) == null ? "" : rs.getString(3);
        String country = rs.getString(4) == null ? "" : rs.getString(4);
        String postalCode = rs.getString(5) == null ? "" : rs.getString(5);
        String primaryFlag = rs.getString(6) == null ? "" : rs.getString(6);
        String timeZone = rs.getString(7) == null ? "" : rs.getString(7);
        String customerId = rs.getString(8) == null ? "" : rs.getString(8);
        String addressId = rs.getString(9) == null ? "" : rs.getString(9);
        // Despite its name, custSiteId holds column 10, the site use id, and addressId holds
        // column 9, the customer account site id. The array keeps the select order, so index 9 is
        // the site use id and index 10 the party site.
        String custSiteId = rs.getString(10) == null ? "" : rs.getString(10);
        String partySiteId = rs.getString(11) == null ? "" : rs.getString(11);

        resultTaskRows = new String[] {taskAddrDtl1, hzLocationId, hrLocationId, country, postalCode, primaryFlag, timeZone, customerId, addressId, custSiteId, partySiteId};
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
    		Logger.out(e, Logger.EXCEPTION, PartSearch.class);

      throw e;
    }
    finally
    {
      if (rs != null) {  rs.close(); }
      if (ps != null) {  ps.close(); }
    }

    return resultTaskRows;
  }


  /**
   * Builds a UNION of three queries that find SHIP_TO addresses for the service request behind the
   * task bound to :1, :2 and :3 in turn. Branch one takes sites of the request's customer under
   * the request's account. Branch two takes the install location of the request's product
   * instance. Branch three takes the request's own ship-to party, site use and account. UNION also
   * removes rows repeated across branches.
   */
  private String prepareTaskCustomerQuery()
  {
    StringBuffer query = new StringBuffer();

    query.append(" SELECT hz_format_pub.format_address(jpl.location_id, NULL, NULL, ', ') as formattedaddress,");
    query.append(" jpl.location_id as hzLocationId, pa.location_id as hrLocationId, jpl.country as country,");
    query.append(" jpl.postal_code as postalCode, hcsu.primary_flag as primaryFlag, htt.name as timeZone,");
    query.append(" jpl.party_id as customerId, hcas.cust_acct_site_id as addressId, hcsu.site_use_id as siteUseId,");
    query.append(" jpl.party_site_id as partySiteId FROM hz_timezones_tl htt,");
    query.append(" hz_locations hl, jtf_party_locations_v jpl, cs_incidents_all_b cia, jtf_tasks_b jtb,");
    query.append(" hz_cust_site_uses_all hcsu, hz_cust_acct_sites_all hcas, po_location_associations_all pa");
    // Outer joins keep an address that has no time-zone row in the session language (US when LANG
    // is null) or no HR location association; timeZone and hrLocationId are then null.
    query.append(" WHERE htt.timezone_id(+) = hl.timezone_id");
    query.append(" AND jtb.task_id = :1 AND htt.language(+) = NVL(userenv('LANG'), 'US')");
    // Only tasks whose source object is a service request ('SR') produce rows; any other task
    // gives an empty result.
    query.append(" AND hl.location_id = jpl.location_id AND jtb.source_object_type_code = 'SR'");
    query.append(" and jtb.source_object_id = cia.incident_id AND jpl.party_id = cia.customer_id");
    query.append(" AND jpl.type = 'SHIP_TO' AND jpl.type = hcsu.site_use_code");
    query.append(" AND hcsu.cust_acct_site_id = hcas.cust_acct_site_id AND hcas.party_site_id = jpl.party_site_id");
    query.append(" AND hcas.cust_account_id = cia.account_id AND hcsu.site_use_id = pa.site_use_id(+)");
    // Only active site uses are returned, and the account site must belong to the same org as the
    // service request.
    query.append(" AND pa.address_id(+) = hcsu.cust_acct_site_id AND hcsu.status = 'A' AND hcas.org_id = cia.org_id");
    query.append(" UNION ");
    query.append(" SELECT hz_format_pub.format_address(jpl.location_id, NULL, NULL, ', ') as formattedaddress,");
    query.append(" jpl.location_id as hzLocationId, pa.location_id as hrLocationId, jpl.country as country,");
    query.append(" jpl.postal_code as postalCode, hcsu.primary_flag as primaryFlag, htt.name as timeZone,");
    query.append(" jpl.party_id as customerId, hcas.cust_acct_site_id as addressId, hcsu.site_use_id as siteUseId,");
    query.append(" jpl.party_site_id as partySiteId FROM hz_timezones_tl htt,");
    query.append(" hz_locations hl, jtf_party_locations_v jpl, cs_incidents_all_b cia, jtf_tasks_b jtb,");
    query.append(" hz_cust_site_uses_all hcsu, hz_cust_acct_sites_all hcas, po_location_associations_all pa,");
    query.append(" csi_item_instances  cii");
    query.append(" WHERE htt.timezone_id(+) = hl.timezone_id AND jtb.task_id = :2");
    query.append(" AND htt.language(+) = NVL(userenv('LANG'), 'US') AND hl.location_id = jpl.location_id");
    query.append(" AND jtb.source_object_type_code = 'SR' AND jtb.source_object_id = cia.incident_id");
    // This branch needs a product instance on the request; a request without customer_product_id
    // adds nothing here.
    query.append(" AND cia.customer_product_id is not null AND cii.instance_id = cia.customer_product_id");
    query.append(" AND jpl.party_site_id = cii.install_location_id AND jpl.type = 'SHIP_TO'");
    query.append(" AND jpl.type = hcsu.site_use_code AND hcsu.cust_acct_site_id = hcas.cust_acct_site_id");
    query.append(" AND hcas.party_site_id = jpl.party_site_id AND hcsu.site_use_id = pa.site_use_id(+)");
    query.append(" AND pa.address_id(+) = hcsu.cust_acct_site_id  AND hcsu.status = 'A' AND hcas.org_id = cia.org_id");
    query.append(" UNION ");
    query.append(" SELECT hz_format_pub.format_address(jpl.location_id, NULL, NULL, ', ') as formattedaddress,");
    query.append(" jpl.location_id as hzLocationId, pa.location_id as hrLocationId, jpl.country as country,");
    query.append(" jpl.postal_code as postalCode, hcsu.primary_flag as primaryFlag, htt.name as timeZone,");
    query.append(" jpl.party_id as customerId, hcas.cust_acct_site_id as addressId, hcsu.site_use_id as siteUseId,");
    query.append(" jpl.party_site_id as partySiteId FROM hz_timezones_tl htt,");
    query.append(" hz_locations hl, jtf_party_locations_v jpl, cs_incidents_all_b cia, jtf_tasks_b jtb,");
    query.append(" hz_cust_site_uses_all hcsu, hz_cust_acct_sites_all hcas, po_location_associations_all pa");
    query.append(" WHERE htt.timezone_id(+) = hl.timezone_id");
    query.append(" AND jtb.task_id = :3 AND htt.language(+) = NVL(userenv('LANG'), 'US')");
    query.append(" AND hl.location_id = jpl.location_id AND jtb.source_object_type_code = 'SR'");
    // Here the party, site use and account come from the request's SHIP_TO columns, not from its
    // customer and account.
    query.append(" and jtb.source_object_id = cia.incident_id AND jpl.party_id           = cia.SHIP_TO_PARTY_ID");
    query.append(" AND jpl.type = 'SHIP_TO' AND jpl.type = hcsu.site_use_code");
    query.append(" AND jpl.party_site_use_id = cia.SHIP_TO_SITE_USE_ID  AND hcsu.cust_acct_site_id = hcas.cust_acct_site_id");
    query.append(" AND hcas.party_site_id = jpl.party_site_id AND hcas.cust_account_id = cia.SHIP_TO_ACCOUNT_ID ");
    query.append(" AND hcsu.site_use_id = pa.site_use_id(+) AND pa.address_id(+) = hcsu.cust_acct_site_id");
    query.append(" AND hcsu.status = 'A' AND hcas.org_id = cia.org_id");
    // All three branches select the same 11 columns in the same order, as UNION requires; callers
    // read them by position.
    return query.toString();
  }


  /**
   * Lists shipping methods between two HR locations from csp_shipping_details_v, with each arrival
   * date shifted by convertTimeWithTimeZones. Each method adds two map entries: its code maps to
   * {code, meaning, cost, arrival text}, and code plus "-ArrivalDateTS" maps to the raw Timestamp.
   * A method repeated in the result keeps its last row. Returns null, not an empty map, when no
   * row matches.
   */
  public HashMap getShippingMethods(long fromLocationId, long hrLocationId) throws Exception
  {
    GeneralResource gr = new GeneralResource();
    gr.setConnection(conn);
    String profileName = gr.getProfileName("ICX_DATE_FORMAT_MASK");
    // The time comes first: a mask M becomes "HH24:MI M", so the first five characters of the
    // formatted text are the time and the date starts at index 6.
    profileName = "HH24:MI " + profileName;

    HashMap shipMethodsMap = null;

    String query = " SELECT shipping_method,"
                 + "    shipping_method_meaning,"
                 + "    shipping_cost,"
                 + "    to_char(arrival_date, :1),"
                 + "    arrival_date"
                 + "  FROM csp_shipping_details_v"
                 + "  WHERE from_location_id=:2"
                 + "  AND to_location_id    =:3"
                 + "  AND location_source   = 'HR' ";

    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(query);
      ps.setString(1, profileName);
      ps.setLong(2, fromLocationId);
      ps.setLong(3, hrLocationId);
      rs = ps.executeQuery();

      while(rs.next())
      {
        if (shipMethodsMap == null)
          shipMethodsMap = new HashMap();

      	String shippingMethod       = rs.getString(1) == null ? "" : rs.getString(1);
      	String shippingMethodMeaning= rs.getString(2) == null ? "" : rs.getString(2);
      	String shippingCost         = rs.getString(3) == null ? "" : rs.getString(3);
        String arrivalDate          = rs.getString(4) == null ? "" : rs.getString(4);
        java.sql.Timestamp arrivalDateTS = rs.getTimestamp(5);

        // substring(6) is the date part and substring(0, 5) the time part, so "14:30 " followed by
        // a date splits into that date and "14:30". The converted pair is then rejoined as date,
        // space, time.
        String[] arrivalDateTimeNew = gr.convertTimeWithTimeZones(arrivalDate.substring(6),arrivalDate.substring(0,5),2);
        arrivalDate = arrivalDateTimeNew[0]+" "+arrivalDateTimeNew[1];
        shipMethodsMap.put(shippingMethod, new String[] {shippingMethod, shippingMethodMeaning, shippingCost, arrivalDate});
        // The raw Timestamp sits in the same map under a suffixed key, so callers that iterate the
        // map see both kinds of value.
        shipMethodsMap.put(shippingMethod+"-ArrivalDateTS", arrivalDateTS);
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
    		Logger.out(e, Logger.EXCEPTION, PartSearch.class);

      throw e;
    }
    finally
    {
      if (rs != null) {  rs.close(); }
      if (ps != null) {  ps.close(); }
    }

    return shipMethodsMap;
  }


  /**
   * Creates a one-off ship-to address for a resource through
   * csp_ship_to_address_pvt.ship_to_address_handler and returns {customer id, location id} from
   * the procedure's out parameters. On a status other than "S", the raw message data is logged and
   * an Exception with MessageConverter's text is thrown; a SQLException is logged and rethrown as
   * it is.
   */
  public BigDecimal[] createSpecialShipToAddress ( Long task_assignment_id, String resource_type, Long resource_id,
                                String address_line_1, String address_line_2, String address_line_3, String postal_code,
                                String region_1, String country, String region_2, String town_or_city,
                                String province, String address_lines_phonetic, String address_line_4)
                                throws SQLException,Exception
  {
    BigDecimal[] returnArray = null;

       OracleCallableStatement os = null;
       try
       {
         // The style is bound as GENERIC and region 3 as null; the primary flag is fixed to 'N',
         // the message list is initialised, and P_COMMIT is 'F', so the new address is left
         // uncommitted.
         String sql = "{call csp_ship_to_address_pvt.ship_to_address_handler(\n         P_TASK_ASSIGNMENT_ID    => :1    \n        ,P_RESOURCE_TYPE         => :2 \n        ,P_RESOURCE_ID           => :3    \n        ,P_CUSTOMER_ID           => :4   \n        ,P_LOCATION_ID           => :5 \n        ,P_STYLE                 => :6    \n        ,P_ADDRESS_LINE_1        => :7 \n        ,P_ADDRESS_LINE_2        => :8 \n        ,P_ADDRESS_LINE_3        => :9   \n        ,P_COUNTRY               => :10 \n        ,P_POSTAL_CODE           => :11   \n        ,P_REGION_1              => :12  \n        ,P_REGION_2              => :13   \n        ,P_REGION_3              => :14  \n        ,P_TOWN_OR_CITY          => :15  \n        ,P_TAX_NAME              => null   \n        ,P_TELEPHONE_NUMBER_1    => null    \n        ,P_TELEPHONE_NUMBER_2    => null \n        ,P_TELEPHONE_NUMBER_3    => null \n        ,P_LOC_INFORMATION13     => null    \n        ,P_LOC_INFORMATION14     => null   \n        ,P_LOC_INFORMATION15     => null    \n        ,P_LOC_INFORMATION16     => null \n        ,P_LOC_INFORMATION17     => null   \n        ,P_LOC_INFORMATION18     => null \n        ,P_LOC_INFORMATION19     => null \n        ,P_LOC_INFORMATION20     => null    \n        ,P_TIMEZONE              => null \n        ,P_PRIMARY_FLAG          => 'N'    \n        ,P_STATUS                => null   \n        ,P_OBJECT_VERSION_NUMBER => :16 \n        ,p_API_VERSION_NUMBER    => :17   \n        ,P_INIT_MSG_LIST         => 'T'    \n        ,P_COMMIT                => 'F' \n        ,P_ATTRIBUTE_CATEGORY         => null  \n        ,P_ATTRIBUTE1                 => null \n        ,P_ATTRIBUTE2                 => null \n        ,P_ATTRIBUTE3                 => null \n        ,P_ATTRIBUTE4                 => null \n        ,P_ATTRIBUTE5                 => null \n        ,P_ATTRIBUTE6                 => null \n        ,P_ATTRIBUTE7                 => null \n        ,P_ATTRIBUTE8                 => null \n        ,P_ATTRIBUTE9                 => null \n        ,P_ATTRIBUTE10                 => null \n        ,P_ATTRIBUTE11                 => null \n        ,P_ATTRIBUTE12                 => null \n        ,P_ATTRIBUTE13                 => null \n        ,P_ATTRIBUTE14                 => null \n        ,P_ATTRIBUTE15                 => null \n        ,P_ATTRIBUTE16                 => null        \n        ,P_ATTRIBUTE17                 => null \n        ,P_ATTRIBUTE18                 => null \n        ,P_ATTRIBUTE19                 => null \n        ,P_ATTRIBUTE20                 => null \n        ,P_PROVINCE                 => :18 \n        ,P_ADDRESS_LINES_PHONETIC   => :19 \n        ,P_ADDRESS_LINE_4        => :20   \n        ,X_RETURN_STATUS         => :21 \n        ,X_MSG_COUNT             => :22   \n        ,X_MSG_DATA              => :23      )}";

        // creates a callable statement object
         os = (OracleCallableStatement)conn.prepareCall(sql);

        // Parameters 4 and 5 are outputs only (customer and location ids); 16 returns the object
        // version, and 21 to 23 return the status, count and message text.
        os.registerOutParameter(4, Types.NUMERIC);
        os.registerOutParameter(5, Types.NUMERIC);
        os.registerOutParameter(16, Types.NUMERIC);
        os.registerOutParameter(21, Types.VARCHAR, 0, 1000);
        os.registerOutParameter(22, Types.NUMERIC);
        os.registerOutParameter(23, Types.VARCHAR, 0, 4000);

        // sets up input parameters and values
        if( task_assignment_id != null )
          os.setLong(1, task_assignment_id);
        else
          os.setNUMBER(1, null);
        // A null task assignment is bound as a NUMBER null above; resource_id is unboxed for
        // setLong, so it must not be null.
        os.setString(2, resource_type);
        os.setLong(3, resource_id);
        os.setString(6, "GENERIC");
        os.setString(7, address_line_1);
        os.setString(8, address_line_2);
        os.setString(9, address_line_3);
        os.setString(10, country);
        os.setString(11, postal_code);
        os.setString(12, region_1);
        os.setString(13, region_2);
        os.setString(14, null);
        os.setString(15, town_or_city);
        // The API version is bound as the number 1 through setFloat.
        os.setFloat(17, 1);
        os.setString(18, province);
        os.setString(19, address_lines_phonetic);
        os.setString(20, address_line_4);
         os.execute();

        String returnStatus = os.getString(21);
        if (returnStatus != null && returnStatus.equals("S"))
        {
         returnArray = new BigDecimal[2];
         returnArray[0] = os.getBigDecimal(4);
         returnArray[1] = os.getBigDecimal(5);
         }
         else
         {
        	if (Logger.isEnabled(Logger.EXCEPTION))
        		Logger.out(os.getString(23), Logger.EXCEPTION, PartSearch.class);

           // The message count from out parameter 22 is what MessageConverter uses to build the
           // error text.
           int errMsgIndex = os.getInt(22);
           MessageConverter msgConverter = new MessageConverter();
           msgConverter.setConnection(conn);
           String errMsg = msgConverter.ConvertMessage(errMsgIndex);

           throw new Exception(errMsg);
         }
       }
       catch (SQLException se)
       {
       	if (Logger.isEnabled(Logger.EXCEPTION))
       		Logger.out(se, Logger.EXCEPTION, PartSearch.class);

         throw se;
       }
       finally
       {
         // finally closes all JDBC objects
         try
         {
           if (os != null) {  os.close(); }
         }
         catch (SQLException ignore) {}
       }

       return returnArray;
   }


  /**
   * Finds the active ship-to address of a resource whose inventory location is hrlocationId and
   * returns "hzLocationId$$formattedAddress", or null when none matches. For hz location 501, the
   * result starts with "501$$", and callers split it on "$$". Only the first row is used.
   */
  public String getHzLocationId(String resourceType, Long resourceId, BigDecimal hrlocationId)
           throws SQLException,Exception
   {
       ResultSet rset = null;
       OraclePreparedStatement ops = null;
       String hzLocationInfo = null;

       try
       {
         String sqlStmt = "select site_loc_id, hz_format_pub.format_address(site_loc_id, NULL, NULL, ', ') from csp_rs_ship_to_addresses_all_v "+
                        " where STATUS            ='A'"+
                        " and resource_type = :1"+
                        " and resource_id = :2" +
                        " and inv_loc_id = :3" ;

         ops = (OraclePreparedStatement)conn.prepareStatement(sqlStmt);
         ops.setString(1, resourceType);
         // resourceId is unboxed by setLong, so a null Long throws NullPointerException before the
         // query runs.
         ops.setLong(2, resourceId);
         ops.setBigDecimal(3, hrlocationId);
         rset = ops.executeQuery();

         if (rset.next())
         {
           hzLocationInfo = rset.getBigDecimal(1).toString() + "$$" + rset.getString(2);
         }
         else
         {
          hzLocationInfo = null;
         }
       }
       catch ( SQLException se )
       {
       	if (Logger.isEnabled(Logger.EXCEPTION))
       		Logger.out( se, Logger.EXCEPTION, PartSearch.class );

         throw se;
       }
       finally
       {
        try
        {
          if ( rset != null ) {  rset.close();  }
          if ( ops != null ) {  ops.close();  }
        }
        catch ( SQLException ignore ) {}
       }
       return hzLocationInfo;
   }


  /**
   * Lists territories not marked obsolete, sorted by short name, as {code, short name, address
   * style} arrays; a null address style falls back to the HZ_FLEX_ADDRESS_FORMAT profile value.
   * SQL errors are logged, not thrown. The result is null if the failure came before the query
   * ran, and holds the rows read so far if it came while reading.
   */
  public Vector<String[]> getTerritories()
   {
    ResultSet rset = null;
    OraclePreparedStatement ops = null;
    Vector vc = null;

    try
    {
      String sqlStmt = "SELECT TERRITORY_CODE,  TERRITORY_SHORT_NAME,  NVL(address_style, fnd_profile.value('HZ_FLEX_ADDRESS_FORMAT')) AS address_style FROM fnd_territories_vl WHERE obsolete_flag = 'N' ORDER BY TERRITORY_SHORT_NAME";

      ops = (OraclePreparedStatement)conn.prepareStatement(sqlStmt);
      rset = ops.executeQuery();
      // The Vector is created only after the query has run, which is what makes an early failure
      // return null rather than an empty Vector.
      vc = new Vector();

      while (rset.next())
      {
        String[] terrArray = new String[3];
        terrArray[0] = rset.getString(1);
        terrArray[1] = rset.getString(2);
        terrArray[2] = rset.getString(3);
        vc.add(terrArray);
      }
    }
    catch (SQLException se)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
        Logger.out( se, Logger.EXCEPTION, PartSearch.class );
    }
    finally
    {
      try
      {
        if ( rset != null ) {  rset.close();  }
        if ( ops != null ) {  ops.close();  }
      }
      catch ( SQLException ignore ) {}
    }

    return vc;
  }


  /****** PRODUCT REQUICITION ******/
  private WFSLogger wfsLogger = null;
  /**
   * Shared one-element out arrays for status, message count and message data. Every requisition
   * wrapper call writes into them, and their values remain until the next call overwrites them.
   */
  private String[] retStatus = new String[1];
  private BigDecimal[] msgCount = new BigDecimal[1];
  private String[] msgData = new String[1];
  /**
   * API version 1.0, message-list initialisation "T" and commit flag "F" are passed unchanged to
   * each wrapper that takes them.
   */
  private BigDecimal apiVersion = new BigDecimal("1.0");
  private String initMsgList = "T";
  private String commit = "F";
  /**
   * Starts empty and changes only through setErrorMsg and appendErrorMsg.
   */
  private String errorMsg = "";

  /**
   * The only constructor; it always creates the logger, so wfsLogger is set in every instance
   * before any method runs.
   */
  public PartSearch()
  {
    wfsLogger = new WFSLogger();
    wfsLogger.setModuleClass(PartSearch.class);
  }

  /**
   * To return the error message got from the API
   * @return String The error message that was got as output from the API
   */
  public String getAPIErrorMsg()
  {
    String errorMessage = "";

    try
    {
      MessageConverter msgConverter = new MessageConverter();
      msgConverter.setConnection(conn);
      // With no count recorded, 1 is used; a msgCount of 3 from the last wrapper call passes 3 to
      // ConvertMessage. Any failure while converting gives an empty string, so callers cannot tell
      // "no message" from "conversion failed".
      errorMessage = msgConverter.ConvertMessage( msgCount[0] == null ? 1 : msgCount[0].intValue() );
    }
    catch( Exception e )
    {
      errorMessage = "";
    }

    return errorMessage;
  }


  /**
   * To set the error message
   * @param errMsg The error message to set for the class
   */
  private void setErrorMsg(String errMsg)
  {
    errorMsg = errMsg;
  }


  /**
   * To append to the error message
   */
  private void appendErrorMsg(String str)
  {
    // Concatenates with no separator: "A" followed by appending "B" gives "AB".
    errorMsg = errorMsg + str;
  }


  /**
   * To return the error message
   * @return String The error message set for this class
   */
  public String getErrorMsg()
  {
    // Returns the text kept by setErrorMsg and appendErrorMsg; it does not depend on the API
    // message arrays that getAPIErrorMsg reads.
    return errorMsg;
  }

  /**
   * Optional contact id. When it is non-null, createRequirementHeader and the Map-based
   * createInternalOrder parse it as a BigDecimal into ship_to_contact_id, so it must hold numeric
   * text.
   */
  private String shipToContact = null;
  public void setShipToContact(String shipContact)
  {
    shipToContact = shipContact;
  }

  /**
   * Builds one open requirement header and creates it through CspRequirementHeadersPvt. The
   * requesting resource comes from GeneralResource.getResourceData, not from the fields. Task ids
   * are set only when both are non-empty, and the shipping method and order type only for
   * operation "IO". API exceptions are logged, not rethrown, so the caller gets whatever id slot 0
   * holds, possibly null, while the shared status arrays record the outcome.
   */
  public BigDecimal createRequirementHeader (Timestamp need_by_date, String dest_orgId,
                                             String dest_subInventory, String deliver_to,
                                             String ship_to_location, String task_id,
                                             String task_assignment_id,
                                             CSFDescriptiveFlexfield dff, Map reqHdrDFF,
                                             String operation, String shipping_method_code,
                                             String orderTypeId) throws Exception
  {
    wfsLogger.printStatementLog("Building the header data...");
    RequirementHeaderRec hdr_rec = new RequirementHeaderRec();
    // The header is created as open, with parts defined; both flags are "Y".
    hdr_rec.open_requirement = "Y";

    // A null ship-to location leaves the field unset; any other value must be numeric text, or
    // BigDecimal throws NumberFormatException.
    if (ship_to_location != null)
      hdr_rec.ship_to_location_id = new BigDecimal(ship_to_location);

    hdr_rec.need_by_date = need_by_date;
    hdr_rec.destination_organization_id = new BigDecimal(dest_orgId);
    hdr_rec.parts_defined = "Y";

    hdr_rec.address_type = deliver_to;
    GeneralResource gr = new GeneralResource();
    gr.setConnection(conn);
    // getResourceData returns an array whose index 0 is the resource id and index 1 the resource
    // type, as used here.
    String rsData[] = gr.getResourceData();

    hdr_rec.resource_id = new BigDecimal(rsData[0]);
    hdr_rec.resource_type = rsData[1];

    hdr_rec.destination_subinventory = dest_subInventory;

    // task id and task assignment id
    if (!task_id.equals("") && !task_assignment_id.equals(""))
    {
      // Both task_id and task_assignment_id must be non-empty, or neither is set; both must also
      // be non-null, since equals is called on them.
      hdr_rec.task_id = new BigDecimal(task_id);
      hdr_rec.task_assignment_id = new BigDecimal(task_assignment_id);
    }

    if ("IO".equals(operation))
    {
      hdr_rec.shipping_method_code = shipping_method_code;
      // With no order type given, -999 is sent as the order type id.
      hdr_rec.order_type_id = orderTypeId != null ? new BigDecimal(orderTypeId) : new BigDecimal("-999");
    }

    if ( shipToContact != null )
    {
      hdr_rec.ship_to_contact_id = new BigDecimal(shipToContact);
    }

    wfsLogger.printStatementLog("create req hdr :: reqHdrDFF :: " + reqHdrDFF);

    // mapping CSP DFF table changes
    if (reqHdrDFF != null && !reqHdrDFF.isEmpty())
    {
      // Flexfield mapping: the map is keyed by segment position as text ("0", "1", ...), and each
      // segment's column name picks the record field. For column ATTRIBUTE7 at position 2, the
      // lowercased name is attribute7, substring(9) gives 7, and attribute7 receives
      // reqHdrDFF.get("2").
      CSFSegment tmpSegment = null;
      String tmpSegmentCol = null;
      String tmpSegmentVal = null;

      // Only the length of this prefix is used: 9 characters are skipped to reach the attribute
      // number.
      String attrRegex = "attribute";
      int len = attrRegex.length();
      int attributeNumber;

      for (int i = 0; i < dff.getSegments().size(); i++ )
      {
        tmpSegment = (CSFSegment)dff.getSegments().elementAt(i);
        tmpSegmentCol = tmpSegment.getColumnName().toLowerCase();
        // A position missing from the map yields null, and that attribute is then set to null.
        tmpSegmentVal = (String)reqHdrDFF.get(i+"");

        if (tmpSegmentCol.equals("attribute_category"))
        {
          hdr_rec.attribute_category = tmpSegmentVal;
        }
        else
        {
          // A column name that is neither attribute_category nor "attribute" followed by digits
          // throws NumberFormatException; numbers outside 1 to 15 fall through the switch and are
          // dropped.
          attributeNumber = Integer.parseInt(tmpSegmentCol.substring(len));
          switch (attributeNumber)
          {
            case 1 : hdr_rec.attribute1 = tmpSegmentVal;
                     break;
            case 2 : hdr_rec.attribute2 = tmpSegmentVal;
                     break;
            case 3 : hdr_rec.attribute3 = tmpSegmentVal;
                     break;
            case 4 : hdr_rec.attribute4 = tmpSegmentVal;
                     break;
            case 5 : hdr_rec.attribute5 = tmpSegmentVal;
                     break;
            case 6 : hdr_rec.attribute6 = tmpSegmentVal;
                     break;
            case 7 : hdr_rec.attribute7 = tmpSegmentVal;
                     break;
            case 8 : hdr_rec.attribute8 = tmpSegmentVal;
                     break;
            case 9 : hdr_rec.attribute9 = tmpSegmentVal;
                     break;
            case 10 : hdr_rec.attribute10 = tmpSegmentVal;
                     break;
            case 11 : hdr_rec.attribute11 = tmpSegmentVal;
                     break;
            case 12 : hdr_rec.attribute12 = tmpSegmentVal;
                     break;
            case 13 : hdr_rec.attribute13 = tmpSegmentVal;
                     break;
            case 14 : hdr_rec.attribute14 = tmpSegmentVal;
                     break;
            case 15 : hdr_rec.attribute15 = tmpSegmentVal;
                     break;
          }
        }
      }
    }

    BigDecimal[] requirement_header_id_out = new BigDecimal[1];

    wfsLogger.printStatementLog("Calling API to create requirement header...");
    try
    {
      // The shared version and flags, plus the value 100, are passed positionally; the new id is
      // written into requirement_header_id_out[0].
      CspRequirementHeadersPvt.createRequirementHeaders(conn, apiVersion, initMsgList, commit, new BigDecimal(100), hdr_rec, requirement_header_id_out, retStatus, msgCount, msgData);
    }
    catch( Exception e )
    {
      // Logged and swallowed: the method still returns, with slot 0 as the API left it, or null if
      // it was never written.
      wfsLogger.printExceptionLog(e);
    }

    wfsLogger.printStatementLog("Requirement Header Id :::: " + requirement_header_id_out[0]);
    wfsLogger.printStatementLog("msg data :::: " + msgData[0]);
    wfsLogger.printStatementLog("msg count :::: " + msgCount[0]);
    wfsLogger.printStatementLog("retStatus :::: " + retStatus[0]);

    return requirement_header_id_out[0];
  }


  /**
   * Creates one requirement line per stocking row under requirement_header_id in a single
   * CspRequirementLinesPvt call. Each element of lines is a String[] holding item id, source
   * organization, source subinventory ("NULL" or null means none), quantity, revision and a date
   * label. Returns a map from each new line id, as text, to its original row; an empty list gives
   * null. Unlike the header method, an API exception is rethrown.
   */
  public Map createRequirementLines(List lines, long organizationId,
                                   BigDecimal requirement_header_id,
                                   CSFDescriptiveFlexfield dff, Map reqLineDFF,
                                   String operation, String shipping_method_code) throws Exception
  {
    wfsLogger.printStatementLog("Builiding the reqirement line data...");
    RequirementLineRec[] reqLineRecArray = null;
    RequirementLineRec[][] reqLineRecOut = null;
    String[] stockingRow = null;

    // The record array is sized from the list and filled in iteration order, so record k
    // corresponds to lines.get(k).
    reqLineRecArray = new RequirementLineRec[lines.size()];

    Iterator sitr = lines.iterator();
    int index=0;
    GeneralResource gr = new GeneralResource();
    gr.setConnection(conn);

    String requestNumberNew = "";

    while (sitr.hasNext())
    {
      stockingRow = (String[])sitr.next();

      String inventoryItemId = stockingRow[0];
      String sourceOrgId = stockingRow[1];
      String sourceSubInventory = stockingRow[2];

      // Both null and the literal "NULL", which the search query's nvl produces, become an empty
      // subinventory.
      if (sourceSubInventory == null || "NULL".equals(sourceSubInventory))
        sourceSubInventory = "";

      String quantity = stockingRow[3];
      String revision = stockingRow[4];
      String currentDate = stockingRow[5];

      // The UOM is looked up for the item in organizationId, not in the source organization, and
      // index 0 of the result is used as the UOM code.
      String UOM[] = gr.getUOMFromItemId(Long.parseLong(inventoryItemId), organizationId);

      if (!"".equals(requestNumberNew))
      {
        requestNumberNew += ", ";
      }

      RequirementLineRec lrec = new RequirementLineRec();
      lrec.requirement_header_id = requirement_header_id;
      lrec.inventory_item_id = new BigDecimal(inventoryItemId);
      lrec.uom_code = UOM[0];
      // The quantity text must be numeric, for example "2" or "2.5"; a blank makes BigDecimal
      // throw NumberFormatException.
      lrec.required_quantity = new BigDecimal(quantity);

      // Any non-null operation fills the sourcing fields: the ordered quantity equals the required
      // quantity, and the shipping method is added only for "IO".
      if (operation != null)
      {
        lrec.source_organization_id = new BigDecimal(sourceOrgId);
        lrec.source_subinventory = sourceSubInventory;
        lrec.ordered_quantity = new BigDecimal(quantity);

        if ("IO".equals(operation))
        {
          lrec.shipping_method_code = shipping_method_code;
        }
      }

      wfsLogger.printStatementLog("create req line :: reqLineDFF :: " + reqLineDFF);

      // mapping CSP DFF table changes
      if (reqLineDFF != null && !reqLineDFF.isEmpty())
      {
        CSFSegment tmpSegment = null;
        String tmpSegmentCol = null;
        String tmpSegmentVal = null;

        String attrRegex = "attribute";
        int len = attrRegex.length();
        int attributeNumber;

        // Same flexfield mapping as for the header, applied to every line with the same reqLineDFF
        // values, so all lines get identical attributes.
        for (int i = 0; i < dff.getSegments().size(); i++ )
        {
          tmpSegment = (CSFSegment)dff.getSegments().elementAt(i);
          tmpSegmentCol = tmpSegment.getColumnName().toLowerCase();
          tmpSegmentVal = (String)reqLineDFF.get(i+"");

          if (tmpSegmentCol.equals("attribute_category"))
          {
            lrec.attribute_category = tmpSegmentVal;
          }
          else
          {
            attributeNumber = Integer.parseInt(tmpSegmentCol.substring(len));
            switch (attributeNumber)
            {
              case 1 : lrec.attribute1 = tmpSegmentVal;
                       break;
              case 2 : lrec.attribute2 = tmpSegmentVal;
                       break;
              case 3 : lrec.attribute3 = tmpSegmentVal;
                       break;
              case 4 : lrec.attribute4 = tmpSegmentVal;
                       break;
              case 5 : lrec.attribute5 = tmpSegmentVal;
                       break;
              case 6 : lrec.attribute6 = tmpSegmentVal;
                       break;
              case 7 : lrec.attribute7 = tmpSegmentVal;
                       break;
              case 8 : lrec.attribute8 = tmpSegmentVal;
                       break;
              case 9 : lrec.attribute9 = tmpSegmentVal;
                       break;
              case 10 : lrec.attribute10 = tmpSegmentVal;
                       break;
              case 11 : lrec.attribute11 = tmpSegmentVal;
                       break;
              case 12 : lrec.attribute12 = tmpSegmentVal;
                       break;
              case 13 : lrec.attribute13 = tmpSegmentVal;
                       break;
              case 14 : lrec.attribute14 = tmpSegmentVal;
                       break;
              case 15 : lrec.attribute15 = tmpSegmentVal;
                       break;
            }
          }
        }
      }

      wfsLogger.printStatementLog("Calling the API to create requirement line...");
      reqLineRecArray[index] = lrec;
      index++;
    }

    // Out holder shaped [1][n] for the created lines; the API fills slot 0 with records that carry
    // the new line ids.
    reqLineRecOut = new RequirementLineRec[1][lines.size()];
    BigDecimal[] reqLineIdOut = new BigDecimal[lines.size()];
    BigDecimal reqLineId = null;
    Map reqLineInfo = null;
    try
    {
      CspRequirementLinesPvt.createRequirementLines(conn, apiVersion, initMsgList, commit, new BigDecimal(100),
                           reqLineRecArray, reqLineRecOut, retStatus, msgCount, msgData);
    }
    catch( Exception e )
    {
      // Here the exception is logged and rethrown, so no map is returned when the call fails
      // outright.
      wfsLogger.printExceptionLog(e);
      reqLineIdOut = null;
      throw e;
    }

    wfsLogger.printStatementLog("msg data :::: " + msgData[0]);
    wfsLogger.printStatementLog("msg count :::: " + msgCount[0]);
    wfsLogger.printStatementLog("retStatus :::: " + retStatus[0]);

    for( int p = 0; p < reqLineRecOut.length; p++ )
    {
      for( int q = 0; q < reqLineRecOut[p].length; q++ )
      {
        wfsLogger.printStatementLog("reqLineRecOut["+p+", "+q+"] = "+reqLineRecOut[p][q]);
      }
    }

    for( int k = 0; k < lines.size(); k++ )
    {
      if (reqLineInfo == null)
      reqLineInfo = new HashMap();

      // Output record k is paired with lines.get(k) by position, which relies on the API returning
      // the lines in the order they were sent.
      reqLineId = reqLineRecOut[0][k].requirement_line_id;
      wfsLogger.printStatementLog("Requirement Line Id[" + k + "] :::: " + reqLineId);
      reqLineIdOut[k] = reqLineId;

      // The key is the line id as decimal text, for example "501"; later methods parse it back
      // with new BigDecimal(key).
      reqLineInfo.put(reqLineId.longValue()+"", lines.get(k));
    }

    return reqLineInfo;
  }


  /**
   * Reserves stock for each requirement line in reqLineInfo with one
   * CspSchIntPvt.createReservation call per entry. Returns a map from the same line-id keys to
   * five strings: reservation id, status, the row's date label, a site label and an error message.
   * A line counts as reserved only when msgData is null, the status is neither E nor U, and an id
   * came back; otherwise the id is empty and getAPIErrorMsg supplies the message. An empty map
   * returns null.
   */
  public Map createReservations (Map reqLineInfo, long organization_id,
                                 Timestamp need_by_date) throws Exception
  {
    wfsLogger.printStatementLog("Creating Reservation...");
    String[] stockingRow = null;
    String item_Id = null;
    String orgId = null;
    String sub_inventory = null;
    String item_UOM[] = null;
    String order_quantity = null;
    String revision = null;
    Map reservationInfo = null;
    String currentDate = null;

    GeneralResource gr = new GeneralResource();
    gr.setConnection(conn);

    // Keys are requirement line ids as text, and values are the stocking rows that
    // createRequirementLines returned.
    Set reqLineInfoSet = reqLineInfo.keySet();

    Iterator keys = reqLineInfoSet.iterator();
    String key = null;
    BigDecimal reservationId = null;
    String orgName = "";
    String orgCode = "";
    String subAndOrgName = "";

    while (keys.hasNext())
    {
      key = (String)keys.next();
      stockingRow = (String[])reqLineInfo.get(key);

      item_Id = stockingRow[0];
      orgId = stockingRow[1];
      // Only the literal "NULL" is mapped to an empty subinventory here; a null element would
      // throw NullPointerException on equals.
      sub_inventory = stockingRow[2].equals("NULL") ? "" : stockingRow[2];
      order_quantity = stockingRow[3];
      revision = stockingRow[4];
      currentDate = stockingRow[5];

      // The UOM is taken for the item in organization_id, while the reservation's organization is
      // the source organization from the row.
      item_UOM = gr.getUOMFromItemId(Long.parseLong(item_Id), organization_id);
      // getOrgDetails supplies the organization name at index 0 and its code at index 1.
      String[] orgNameArray = gr.getOrgDetails(Long.parseLong(orgId));
      orgName = orgNameArray[0];
      orgCode = orgNameArray[1];
      // Site label: subinventory FS1 in organization Org A gives "FS1, Org A"; with no
      // subinventory, the label is just the organization name.
      subAndOrgName = orgName;

      if (!"NULL".equals(sub_inventory) && !"".equals(sub_inventory))
      {
        subAndOrgName = sub_inventory + ", " + subAndOrgName;
      }

      ReservationRecTyp resRecTyp = new ReservationRecTyp();
      resRecTyp.item_id = new BigDecimal(item_Id);
      resRecTyp.need_by_date = need_by_date;
      resRecTyp.organization_id = new BigDecimal(orgId);
      resRecTyp.sub_inventory_code = sub_inventory;
      resRecTyp.item_uom_code = item_UOM[0];
      resRecTyp.quantity_needed = new BigDecimal(order_quantity);
      resRecTyp.revision = revision;
      // The requirement line id key ties the reservation back to its line.
      resRecTyp.line_id = new BigDecimal(key);

      // Reset before each call, so a failed call cannot report the previous line's reservation id.
      reservationId = null;
      try
      {
        // An exception is logged and the loop moves on; because reservationId then stays null,
        // that entry is recorded in the failure form.
        reservationId = CspSchIntPvt.createReservation(conn, resRecTyp, retStatus, msgData);
      }
      catch( Exception e )
      {
        wfsLogger.printExceptionLog(e);
      }

      wfsLogger.printStatementLog("reservation id :::: " + reservationId);
      wfsLogger.printStatementLog("msg data :::: " + msgData[0]);
      wfsLogger.printStatementLog("msg count :::: " + msgCount[0]);
      wfsLogger.printStatementLog("retStatus :::: " + retStatus[0]);

      // The map is created lazily, so it stays null only when reqLineInfo has no keys.
      if (reservationInfo == null)
      {
        reservationInfo = new HashMap();
      }

      // Success form: {id, status, date label, site label, ""}.
      if (msgData[0] == null && !"E".equals(retStatus[0]) && !"U".equals(retStatus[0]) && reservationId != null)
      {
        String reservationId_n = reservationId.longValue()+"";
        reservationInfo.put(key, new String[]{reservationId_n, retStatus[0], currentDate, subAndOrgName, ""});
      }
      else
      {
        // The failure form keeps the status and both labels and puts the converted API message in
        // the fifth slot.
        reservationInfo.put(key, new String[]{"", retStatus[0], currentDate, subAndOrgName, getAPIErrorMsg()});
      }
    }

    return reservationInfo;
  }


  /**
   * Creates one requirement line detail linking reqLineId to a source record of type srcType and
   * id srcId, and returns the new detail id. Both ids must be numeric text. API exceptions are
   * logged, not thrown.
   */
  public BigDecimal createReqLineDetail(String reqLineId, String srcType, String srcId)
  {
    wfsLogger.printStatementLog("Building the requirement line detail data...");
    ReqLineDetailsRec rldRecArray[] = new ReqLineDetailsRec[1];
    ReqLineDetailsRec rldRec = new ReqLineDetailsRec();
    rldRec.requirement_line_id = new BigDecimal(reqLineId);
    rldRec.source_type = srcType;
    rldRec.source_id = new BigDecimal(srcId);

    wfsLogger.printStatementLog("Calling the api to create the req line detail...");
    rldRecArray[0] = rldRec;
    ReqLineDetailsRec rldOut[][] = new ReqLineDetailsRec[1][1];
    BigDecimal ret = null;
    try
    {
      CspReqLineDetailsPvt.createReqLineDetails(conn, apiVersion, initMsgList, commit, new BigDecimal(100),
                           rldRecArray, rldOut, retStatus, msgCount, msgData);
    }
    catch( Exception e )
    {
      wfsLogger.printExceptionLog(e);
    }

    wfsLogger.printStatementLog("msg data :::: " + msgData[0]);
    wfsLogger.printStatementLog("msg count :::: " + msgCount[0]);
    wfsLogger.printStatementLog("retStatus :::: " + retStatus[0]);

    // The id is read from the first output record the API filled.
    ret = rldOut[0][0].req_line_detail_id;
    wfsLogger.printStatementLog("Requirement Line Detail Id :::: " + ret);

    return ret;
  }


  /**
   * Creates move order lines through CspTransactionsPub.createMoveOrder, one per entry of
   * moveOrderInfo (line-id key to stocking row), moving from each row's source organization and
   * subinventory to dest_org_id and dest_subinventory_code under requestNumber. Returns a map from
   * each key to {move order number, status}, or null when the call fails or the input is empty.
   */
  public Map createMoveOrder (Map moveOrderInfo, long organizationId, String dest_org_id,
                              String dest_subinventory_code, String requestNumber) throws Exception
  {
    wfsLogger.printStatementLog("Creating Move Order...");
    Map moveOrdInfo = null;
    String[] stockingRow = null;
    String item_Id = null;
    String orgId = null;
    String sub_inventory = null;
    String item_UOM[] = null;
    String order_quantity = null;
    String revision = null;

    GeneralResource gr = new GeneralResource();
    gr.setConnection(conn);

    String moveOrderNumber[] = new String[moveOrderInfo.size()];
    // Each line goes into its own row of an [n][1] array; slot 0 of row p holds the p-th entry in
    // key iteration order.
    TransItemsRec openMoveOrder[][] = new TransItemsRec[moveOrderInfo.size()][1];
    int p=0;
    Set moveOrderInfoSet = moveOrderInfo.keySet();
    Iterator keys = moveOrderInfoSet.iterator();
    String key = null;
    String currentDate = "";

    while (keys.hasNext())
    {
      // each move order line gets its own record
      TransItemsRec trRec = new TransItemsRec();

      key = (String)keys.next();
      stockingRow = (String[])moveOrderInfo.get(key);

      item_Id = stockingRow[0];
      orgId = stockingRow[1];
      sub_inventory = stockingRow[2].equals("NULL") ? "" : stockingRow[2];
      order_quantity = stockingRow[3];
      revision = stockingRow[4];
      currentDate = stockingRow[5];

      // The UOM comes from organizationId, as in the other requisition methods.
      item_UOM = gr.getUOMFromItemId(Long.parseLong(item_Id), organizationId);

      trRec.inventory_item_id = new BigDecimal(item_Id);

      // An empty revision leaves the record's revision unset; a null revision would throw on
      // equals.
      if (!revision.equals(""))
        trRec.revision = revision;

      trRec.quantity = new BigDecimal(order_quantity);
      trRec.uom_code = item_UOM[0];
      trRec.frm_organization_id = new BigDecimal(orgId);
      trRec.frm_subinventory_code = sub_inventory;
      trRec.to_organization_id = new BigDecimal(dest_org_id);
      trRec.to_subinventory_code = dest_subinventory_code;
      // p counts entries in iteration order, matching the index that the result loop below uses.
      openMoveOrder[p][0] = trRec;
      p++;
    }

    try
    {
      // The null argument and requestNumber are passed positionally; move order numbers are
      // written into moveOrderNumber, one per line.
      CspTransactionsPub.createMoveOrder(conn, openMoveOrder, null, requestNumber, moveOrderNumber, retStatus, msgCount, msgData);
    }
    catch( Exception e )
    {
      wfsLogger.printExceptionLog(e);
    }

    for( int q = 0; q < moveOrderNumber.length; q++ )
    {
      wfsLogger.printStatementLog("moveOrderNumber["+q+"] - lineId :::: " + moveOrderNumber[q]);
    }

    wfsLogger.printStatementLog("msg data :::: " + msgData[0]);
    wfsLogger.printStatementLog("msg count :::: " + msgCount[0]);
    wfsLogger.printStatementLog("retStatus :::: " + retStatus[0]);

    // Any message data, an E or U status, or a missing first number discards the numbers, and the
    // method then returns null.
    if (msgData[0] != null || "E".equals(retStatus[0]) || "U".equals(retStatus[0]) || moveOrderNumber == null || (moveOrderNumber.length > 0 && moveOrderNumber[0] == null))
    {
      moveOrderNumber = null;
    }

    // Result slot k is paired with the k-th key of a second pass over the same key set; this
    // relies on the map, unchanged in between, yielding its keys in the same order both times.
    if (moveOrderNumber != null)
    {
      Iterator moitr = moveOrderInfoSet.iterator();

      for(int k = 0; moitr.hasNext(); k++)
      {
        if (moveOrdInfo == null)
        {
          moveOrdInfo = new HashMap();
        }

        // Result form: {move order number, status}, with the status shared by all lines of the
        // call.
        moveOrdInfo.put((String)moitr.next(), new String[]{moveOrderNumber[k], retStatus[0]});
      }
    }

    return moveOrdInfo;
  }

  /**
   * Creates an internal sales order with one line per entry of stockingSiteOrderInfo through
   * CspPartsOrder.processOrder, tied to requirement_header_id and shipped to HR location ship_to.
   * On success, returns a map from each line-id key to {order line id, status, order header id,
   * order number, joined date labels}; otherwise returns null. Booking follows the
   * CSP_INIT_IO_STATUS_PARTREQ profile.
   */
  public Map createInternalOrder(Map stockingSiteOrderInfo, BigDecimal requirement_header_id, long organizationId,
                                 String dest_organization_id, String dest_subinventory,
                                 String ship_to, Timestamp arrival_date,
                                 Timestamp need_by_date, String shipping_method_code,
                                 String orderTypeId) throws Exception
  {
    wfsLogger.printStatementLog("Creating order line...");

    String[] stockingRow = null;
    Map orderInfo = null;
    String inventoryItemId = null;
    String sourceOrgId = null;
    String sourceSubInventory = null;
    String quantity = null;
    String revision = null;
    String UOM = null;
    String currentDate = "";
    String requestNumberNew = "";

    GeneralResource gr = new GeneralResource();
    gr.setConnection(conn);

    Set stockingSiteOrderInfoSet = stockingSiteOrderInfo.keySet();
    Iterator keys = stockingSiteOrderInfoSet.iterator();
    String key = null;

    // Lines are sized from the key set and filled in its iteration order.
    CspPartsRequirement.LineRec orderLines[] = new CspPartsRequirement.LineRec[stockingSiteOrderInfoSet.size()];
    CspPartsRequirement.LineRec orderedRec = null;

    int p = 0;
    while (keys.hasNext())
    {
      key = (String)keys.next();
      stockingRow = (String[])stockingSiteOrderInfo.get(key);

      inventoryItemId = stockingRow[0];
      sourceOrgId = stockingRow[1];
      // As in createMoveOrder, only the literal "NULL" means no source subinventory.
      sourceSubInventory = stockingRow[2].equals("NULL") ? "" : stockingRow[2];
      quantity = stockingRow[3];
      revision = stockingRow[4];
      currentDate = stockingRow[5];

      UOM = gr.getUOMFromItemId(Long.parseLong(inventoryItemId), organizationId)[0];

      if (!"".equals(requestNumberNew))
      {
        requestNumberNew += ", ";
      }

      // The date labels of all rows are joined with ", ": rows labelled A and B give "A, B", and
      // every result entry carries the whole joined string.
      requestNumberNew += currentDate;

      // build the order line record
      orderedRec = new CspPartsRequirement.LineRec();
      // Each line is marked booked and carries the same need-by date, shipping method and arrival
      // date.
      orderedRec.booked_flag = "Y";
      orderedRec.dest_subinventory = dest_subinventory;
      orderedRec.inventory_item_id = new BigDecimal(inventoryItemId);
      orderedRec.need_by_date = need_by_date;
      orderedRec.ordered_quantity = new BigDecimal(quantity);
      orderedRec.shipping_method_code = shipping_method_code;
      orderedRec.source_organization_id = new BigDecimal(sourceOrgId);
      orderedRec.source_subinventory = sourceSubInventory;
      orderedRec.unit_of_measure = UOM;
      // Line numbers start at 1 and follow key iteration order.
      orderedRec.line_num = new BigDecimal(p+1);
      // The key is parsed back into the requirement line id, so it must be the numeric text that
      // createRequirementLines produced.
      orderedRec.requirement_line_id = new BigDecimal(key);
      orderedRec.arrival_date = arrival_date;

      orderLines[p] = orderedRec;
      p++;
    }

    CspPartsRequirement.LineRec orderLineRecOut[][] = new CspPartsRequirement.LineRec[1][];
    // Slot 0 refers to the same array as orderLines, not to a copy.
    orderLineRecOut[0] = orderLines;

    CspPartsRequirement.HeaderRec hdrRec = new CspPartsRequirement.HeaderRec();
    hdrRec.dest_organization_id = new BigDecimal(dest_organization_id);
    hdrRec.dest_subinventory = dest_subinventory;
    hdrRec.need_by_date = need_by_date;
    // A null orderTypeId is sent as -999, as in createRequirementHeader.
    hdrRec.order_type_id = orderTypeId != null ? new BigDecimal(orderTypeId) : new BigDecimal("-999");
    hdrRec.ship_to_location_id= new BigDecimal(ship_to);
    hdrRec.requirement_header_id = requirement_header_id;
    hdrRec.operation = "CREATE";
    hdrRec.shipping_method_code = shipping_method_code;

    if (shipToContact != null)
    {
      hdrRec.ship_to_contact_id = new BigDecimal(shipToContact);
    }

    CspPartsRequirement.HeaderRec hdrRecOut[] = new CspPartsRequirement.HeaderRec[1];
    // hdrRecOut[0] is the same object as hdrRec, which is why order_header_id is read from hdrRec
    // after the call.
    hdrRecOut[0] = hdrRec;

    // Profile value "E" sends "N"; any other value, including null, sends "Y".
    String ordersToBook = "E".equals(gr.getProfileName("CSP_INIT_IO_STATUS_PARTREQ")) ? "N" : "Y";

    // process the orders
    wfsLogger.printStatementLog("Started processing the order lines...");
    try
    {
      // "BOTH" and the booking flag are passed positionally; exceptions are logged, not rethrown,
      // and the checks below decide success.
      CspPartsOrder.processOrder(conn, apiVersion, initMsgList, commit, hdrRecOut, orderLineRecOut, "BOTH", ordersToBook, retStatus, msgCount, msgData);
    }
    catch( Exception e )
    {
      wfsLogger.printExceptionLog(e);
    }

    wfsLogger.printStatementLog("msg data :::: " + msgData[0]);
    wfsLogger.printStatementLog("msg count :::: " + msgCount[0]);
    wfsLogger.printStatementLog("retStatus :::: " + retStatus[0]);

    wfsLogger.printStatementLog("HR Location Id: "+ship_to);
    wfsLogger.printStatementLog("IO Header Id: "+hdrRec.order_header_id);

    long orderNumber = -1;

    // Same success rule as for reservations, plus a non-null order header id; on failure the
    // method returns null.
    if (msgData[0] == null && !"E".equals(retStatus[0]) && !"U".equals(retStatus[0]) && hdrRec.order_header_id != null )
    {
      // The header id is turned into the order number with a separate query on
      // oe_order_headers_all; -1 there means no header row was found.
      orderNumber = getIONumberFromHdrId(hdrRec.order_header_id.longValue());
      wfsLogger.printStatementLog("Order Created. Order Number: "+orderNumber);

      for ( int p1 = 0; p1 < orderLineRecOut.length; p1++ )
      {
        for( int p2 = 0; p2 < orderLineRecOut[p1].length; p2++ )
        {
          wfsLogger.printStatementLog("reqLineRecOut["+p1+", "+p2+"] = "+orderLineRecOut[p1][p2]);
          wfsLogger.printStatementLog("reqLineRecOut["+p1+", "+p2+"].order_line_id = "+orderLineRecOut[p1][p2].order_line_id);
        }
      }

      int p3 = 0;
      Iterator itr1 = stockingSiteOrderInfoSet.iterator();

      orderInfo = new HashMap();
      BigDecimal orderId = null;
      while (itr1.hasNext())
      {
        key = (String)itr1.next();
        // Position p3 follows a second pass over the same key set, matching the order in which
        // orderLines was filled.
        orderId = orderLineRecOut[0][p3].order_line_id;
        wfsLogger.printStatementLog("oeLineDoubleArray[0]["+p3+"].order_line_id : ordLineId :: " + orderId);
        // Result form: {order line id, status, header id, order number, joined date labels}.
        orderInfo.put(key, new String[]{orderId.longValue()+"", retStatus[0], hdrRec.order_header_id.longValue()+"", orderNumber+"", requestNumberNew});
        p3++;
      }
    }

    return orderInfo;
  }

  /**
   * Same as the one-argument version, except that a non-blank searchString narrows the rows to
   * formatted addresses that match it case-insensitively; searchString must not be null.
   */
  public Vector getCustomerShipToAddresses(long taskId, String searchString) throws Exception
  {
    Vector resultTasksVec = new Vector();
    String sql_query = prepareTaskCustomerQuery();
    if (!searchString.trim().equals(""))
    {
      // The filter wraps the whole union and adds a fourth bind, :4.
      sql_query = " SELECT * from ( " + sql_query + " ) WHERE upper(formattedaddress) like :4";
    }

    String[] resultTaskRows = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(sql_query);
      ps.setLong(1, taskId);
      ps.setLong(2, taskId);
      ps.setLong(3, taskId);
      if (!searchString.trim().equals(""))
      {
        // The upper-cased search text gets a trailing % unless it already contains one: "abc"
        // becomes "ABC%", a prefix match on the upper-cased address.
        ps.setString(4, getWithWildCard(searchString.toUpperCase()));
      }
      rs = ps.executeQuery();

      while (rs.next())
      {
        resultTaskRows = new String[11];

        resultTaskRows[0] = rs.getString(1) == null ? "" : rs.getString(1);
        resultTaskRows[1] = rs.getString(2) == null ? "" : rs.getString(2);
        resultTaskRows[2] = rs.getString(3) == null ? "" : rs.getString(3);
        resultTaskRows[3] = rs.getString(4) == null ? "" : rs.getString(4);
        resultTaskRows[4] = rs.getString(5) == null ? "" : rs.getString(5);
        resultTaskRows[5] = rs.getString(6) == null ? "" : rs.getString(6);
        resultTaskRows[6] = rs.getString(7) == null ? "" : rs.getString(7);
        resultTaskRows[7] = rs.getString(8) == null ? "" : rs.getString(8);
        resultTaskRows[8] = rs.getString(9) == null ? "" : rs.getString(9);
        resultTaskRows[9] = rs.getString(10) == null ? "" : rs.getString(10);
        resultTaskRows[10] = rs.getString(11) == null ? "" : rs.getString(11);

        resultTasksVec.add(resultTaskRows);
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
    		Logger.out(e, Logger.EXCEPTION, PartSearch.class);

      throw e;
    }
    finally
    {
      if (rs != null) {  rs.close(); }
      if (ps != null) {  ps.close(); }
    }

    return resultTasksVec;
  }


  /**
   * Searchable variant of getTechShipToAddresses; the optional filter adds bind :3 and works like
   * the customer search.
   */
  public Vector getTechShipToAddresses(String resourceType, long resourceId, String searchString) throws Exception
  {
    Vector resultTechAddr = new Vector();
    String sql_query = " SELECT hz_format_pub.format_address(site_loc_id, NULL, NULL, ', ') AS formattedaddress, "
                     + "   site_loc_id                                                      AS hzLocationId, "
                     + "   inv_loc_id                                                       AS hrLocationId, "
                     + "   location_code                                                    AS hrLocationCode, "
                     + "   country                                                          AS country, "
                     + "   postal_code                                                      AS postalCode, "
                     + "   primary_flag                                                     AS primaryFlag, "
                     + "   timezone_name                                                    AS timeZone, "
                     + "   customer_id                                                      AS customerId, "
                     + "   cust_acct_site_id                                                AS addressId, "
                     + "   site_use_id                                                      AS siteUseId "
                     + " FROM csp_rs_ship_to_addresses_all_v "
                     + " WHERE STATUS      ='A' "
                     + " AND resource_type = :1 "
                     + " AND resource_id   = :2 ";

    if (!searchString.trim().equals(""))
    {
      // The wrapper keeps the inner column order, so rows still map to the same 11 indexes.
      sql_query = "SELECT * from ( " + sql_query + " ) WHERE upper(formattedaddress) like :3";
    }

    String[] resultTechRows = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(sql_query);
      ps.setString(1, resourceType);
      ps.setLong(2, resourceId);
      if (!searchString.trim().equals(""))
      {
        ps.setString(3, getWithWildCard(searchString.toUpperCase()));
      }
      rs = ps.executeQuery();

      while (rs.next())
      {
        resultTechRows = new String[11];
        resultTechRows[0] = rs.getString(1) == null ? "" : rs.getString(1);
        resultTechRows[1] = rs.getString(2) == null ? "" : rs.getString(2);
        resultTechRows[2] = rs.getString(3) == null ? "" : rs.getString(3);
        resultTechRows[3] = rs.getString(4) == null ? "" : rs.getString(4);
        resultTechRows[4] = rs.getString(5) == null ? "" : rs.getString(5);
        resultTechRows[5] = rs.getString(6) == null ? "" : rs.getString(6);
        resultTechRows[6] = rs.getString(7) == null ? "" : rs.getString(7);
        resultTechRows[7] = rs.getString(8) == null ? "" : rs.getString(8);
        resultTechRows[8] = rs.getString(9) == null ? "" : rs.getString(9);
        resultTechRows[9] = rs.getString(10) == null ? "" : rs.getString(10);
        resultTechRows[10] = rs.getString(11) == null ? "" : rs.getString(11);

        resultTechAddr.add(resultTechRows);
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
    		Logger.out(e, Logger.EXCEPTION, PartSearch.class);

      throw e;
    }
    finally
    {
      if (rs != null) {  rs.close(); }
      if (ps != null) {  ps.close(); }
    }

    return resultTechAddr;
  }


  /**
   * Returns the formatted address and a key for the chosen ship-to location hrLocationId, by
   * address type: "C" searches the task's customer addresses, "R" the resource's own addresses,
   * and "P" the addresses of groups in which the resource is an employee member. The key is
   * "hrLocationId$$hzLocationId$$addressId$$customerId", with empty ids written as NULL; for
   * example, "301$$502$$NULL$$7001". With no row, both elements are empty strings.
   */
  public String[] getCurrentShipToAddress(long taskId, String resourceType, long resourceId, String hrLocationId, String addrType)         throws Exception
  {
    String[] addressDetails = new String[2];
    String formattedAddress = "";
    String addressKey = "";
    String query = "";

    // This customer query uses only the customer-and-account branch of the shared union and also
    // requires an active account site.
    if( addrType.equals( "C" ) )
    {
      query = " SELECT hz_format_pub.format_address(jpl.location_id, NULL, NULL, ', ') AS formattedaddress, "
            + "   jpl.location_id                                                      AS hzLocationId, "
            + "   pa.location_id                                                       AS hrLocationId, "
            + "   NULL                                                                 AS hrLocationCode, "
            + "   jpl.country                                                          AS country, "
            + "   jpl.postal_code                                                      AS postalCode, "
            + "   jpl.primary_flag                                                     AS primaryFlag, "
            + "   htt.name                                                             AS timeZone, "
            + "   jpl.party_id                                                         AS customerId, "
            + "   hcas.cust_acct_site_id                                               AS addressId, "
            + "   hcsu.site_use_id                                                     AS siteUseId "
            + " FROM hz_timezones_tl htt, "
            + "   hz_locations hl, "
            + "   jtf_party_locations_v jpl, "
            + "   cs_incidents_all_b cia, "
            + "   jtf_tasks_b jtb, "
            + "   hz_cust_site_uses_all hcsu, "
            + "   hz_cust_acct_sites_all hcas, "
            + "   po_location_associations_all pa "
            + " WHERE htt.timezone_id(+)        = hl.timezone_id "
            + " AND jtb.task_id                 = :1 "
            + " AND htt.language(+)             = NVL(userenv('LANG'), 'US') "
            + " AND hl.location_id              = jpl.location_id "
            + " AND jtb.source_object_type_code = 'SR' "
            + " AND jtb.source_object_id        = cia.incident_id "
            + " AND jpl.party_id                = cia.customer_id "
            + " AND jpl.type                    = 'SHIP_TO' "
            + " AND jpl.type                    = hcsu.site_use_code "
            + " AND hcsu.cust_acct_site_id      = hcas.cust_acct_site_id "
            + " AND hcas.party_site_id          = jpl.party_site_id "
            + " AND hcas.cust_account_id        = cia.account_id "
            + " AND hcsu.site_use_id            = pa.site_use_id(+) "
            + " AND pa.address_id(+)            = hcsu.cust_acct_site_id "
            + " AND hcas.org_id                 = cia.org_id "
            + " AND hcas.status                 = 'A' "
            + " AND hcsu.status                 = 'A' "
            + " AND pa.location_id =:2";
    }
    else if( addrType.equals( "R" ) )
    {
      query = " SELECT hz_format_pub.format_address(site_loc_id, NULL, NULL, ', ') AS formattedaddress, "
            + "   site_loc_id                                                      AS hzLocationId, "
            + "   inv_loc_id                                                       AS hrLocationId, "
            + "   location_code                                                    AS hrLocationCode, "
            + "   country                                                          AS country, "
            + "   postal_code                                                      AS postalCode, "
            + "   primary_flag                                                     AS primaryFlag, "
            + "   timezone_name                                                    AS timeZone, "
            + "   customer_id                                                      AS customerId, "
            + "   cust_acct_site_id                                                AS addressId, "
            + "   site_use_id                                                      AS siteUseId "
            + " FROM csp_rs_ship_to_addresses_all_v "
            + " WHERE STATUS      ='A' "
            + " AND resource_type = :1 "
            + " AND resource_id   = :2 AND inv_loc_id =:3";
    }
    else if( addrType.equals( "P" ) )
    {
      // For "P", the passed resourceType is replaced by RS_GROUP, because the rows belong to
      // groups rather than to the resource.
      resourceType="RS_GROUP";
      
      // The resource id is bound inside the membership subquery, so the resource is the member and
      // its groups are the address owners.
      query = " SELECT hz_format_pub.format_address(site_loc_id, NULL, NULL, ', ') AS formattedaddress, "
            + "   site_loc_id                                                      AS hzLocationId, "
            + "   inv_loc_id                                                       AS hrLocationId, "
            + "   location_code                                                    AS hrLocationCode, "
            + "   country                                                          AS country, "
            + "   postal_code                                                      AS postalCode, "
            + "   primary_flag                                                     AS primaryFlag, "
            + "   timezone_name                                                    AS timeZone, "
            + "   customer_id                                                      AS customerId, "
            + "   cust_acct_site_id                                                AS addressId, "
            + "   site_use_id                                                      AS siteUseId "
            + " FROM csp_rs_ship_to_addresses_all_v "
            + " WHERE STATUS      ='A' "
            + " AND resource_type = :1 "
            + " AND resource_id IN (SELECT group_id FROM jtf_rs_group_members_vl WHERE category='EMPLOYEE' AND resource_id = :2) "
            + " AND inv_loc_id = :3";
    }


    
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(query);
      // Bind counts differ by type: "C" uses the task and the location, while "R" and "P" use
      // type, id and location.
      if( addrType.equals( "C" ) )
      {
        ps.setLong(1,taskId);
        ps.setString(2,hrLocationId);
      }
      else if( addrType.equals( "R" ) || addrType.equals( "P" ) )
      {
        ps.setString(1,resourceType);
        ps.setLong(2,resourceId);
        ps.setString(3,hrLocationId);
      }

      rs = ps.executeQuery();
      String hzLocId = "";
      String custId = "";
      String custAddrId = "";
      String custSiteId = "";

      while (rs.next())
      {
        formattedAddress = rs.getString(1) == null ? "" : rs.getString(1);
        String hzLocationId = rs.getString(2) == null ? "" : rs.getString(2);
        String hrLocationId1 = rs.getString(3) == null ? "" : rs.getString(3);
        // customerId and addressId are read by position from columns 9 and 10; columns 4 to 8 and
        // 11 are not read here.
        String customerId = rs.getString(9) == null ? "" : rs.getString(9);
        String addressId = rs.getString(10) == null ? "" : rs.getString(10);
        
        if( hrLocationId1 == null || "".equals( hrLocationId1 ) )
        {
          String hrLocId = "NULL";
        }

        // Empty ids become the text NULL, so the key always has four $$-separated parts.
        if( addressId == null || addressId.equals( "" ) )
          addressId = "NULL";
        
        if( customerId == null || customerId.equals( "" ) )
            customerId = "NULL";

        // The key is rebuilt on every row, so with several rows only the last row's ids survive.
        addressKey = hrLocationId + "$$" + hzLocationId + "$$"+addressId+"$$"+customerId;
      }
      
      addressDetails[0] = formattedAddress;
      addressDetails[1] = addressKey;

    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
    		Logger.out(e, Logger.EXCEPTION, PartSearch.class);

      throw e;
    }
    finally
    {
      if (rs != null) {  rs.close(); }
      if (ps != null) {  ps.close(); }
    }

    return addressDetails;
  }


  /**
   * Prepares a LIKE pattern. Null or blank input gives "%", which matches everything. Text without
   * % gets one appended, so "ABC" becomes "ABC%". Text already containing % anywhere, such as
   * "A%C", is used unchanged. An underscore keeps its LIKE meaning of any single character.
   */
  public String getWithWildCard(String searchString)
  {
    String searchStringWithWC = "";
    if (searchString != null && !searchString.trim().equals(""))
    {
      int index = searchString.indexOf("%");
      if (index == -1)
      {
        searchStringWithWC = searchString+"%";
      }
      else
      {
        searchStringWithWC = searchString;
      }
    }
    else
    {
      searchStringWithWC = "%";
    }

    return searchStringWithWC;
  }


  /**
   * Lists the active addresses in csp_rs_ship_to_addresses_v that belong to resource groups in
   * which srcId is an EMPLOYEE member; the resource type bound is always RS_GROUP. Rows use the
   * same 11-element layout as getTechShipToAddresses.
   */
  public Vector getThirdPartyShipToAddresses(String srcTyp, long srcId) throws Exception
  {
    Vector resultTechAddr = new Vector();

    String sql_query = " SELECT hz_format_pub.format_address(site_loc_id, NULL, NULL, ', ') AS formattedaddress, "
                     + "   site_loc_id                                                      AS hzLocationId, "
                     + "   inv_loc_id                                                       AS hrLocationId, "
                     + "   location_code                                                    AS hrLocationCode, "
                     + "   country                                                          AS country, "
                     + "   postal_code                                                      AS postalCode, "
                     + "   primary_flag                                                     AS primaryFlag, "
                     + "   timezone_name                                                    AS timeZone, "
                     + "   customer_id                                                      AS customerId, "
                     + "   cust_acct_site_id                                                AS addressId, "
                     + "   site_use_id                                                      AS siteUseId "
                     + " FROM csp_rs_ship_to_addresses_v "
                     + " WHERE STATUS      ='A' "
                     + " AND resource_type = :1 "
                     + " AND resource_id IN (SELECT group_id FROM jtf_rs_group_members_vl WHERE category='EMPLOYEE' AND resource_id = :2) ";

    String[] resultTechRows = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    try
    {
      ps = conn.prepareStatement(sql_query);
      ps.setString(1, "RS_GROUP");
      ps.setLong(2, srcId);
      rs = ps.executeQuery();

      while (rs.next())
      {
        resultTechRows = new String[11];
        resultTechRows[0] = rs.getString(1) == null ? "" : rs.getString(1);
        resultTechRows[1] = rs.getString(2) == null ? "" : rs.getString(2);
        resultTechRows[2] = rs.getString(3) == null ? "" : rs.getString(3);
        resultTechRows[3] = rs.getString(4) == null ? "" : rs.getString(4);
        resultTechRows[4] = rs.getString(5) == null ? "" : rs.getString(5);
        resultTechRows[5] = rs.getString(6) == null ? "" : rs.getString(6);
        resultTechRows[6] = rs.getString(7) == null ? "" : rs.getString(7);
        resultTechRows[7] = rs.getString(8) == null ? "" : rs.getString(8);
        resultTechRows[8] = rs.getString(9) == null ? "" : rs.getString(9);
        resultTechRows[9] = rs.getString(10) == null ? "" : rs.getString(10);
        resultTechRows[10] = rs.getString(11) == null ? "" : rs.getString(11);

        resultTechAddr.add(resultTechRows);
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
    		Logger.out(e, Logger.EXCEPTION, PartSearch.class);

      throw e;
    }
    finally
    {
      if (rs != null) {  rs.close(); }
      if (ps != null) {  ps.close(); }
    }

    return resultTechAddr;
  }

  /**
   * Searchable variant of the group address lookup; a non-blank searchString wraps the query and
   * binds the wildcard pattern as :3.
   */
  public Vector getThirdPartyShipToAddresses(String srcTyp, long srcId, String searchString) throws Exception
  {
    Vector resultTechAddr = new Vector();
    String sql_query = " SELECT hz_format_pub.format_address(site_loc_id, NULL, NULL, ', ') AS formattedaddress, "
                     + "   site_loc_id                                                      AS hzLocationId, "
                     + "   inv_loc_id                                                       AS hrLocationId, "
                     + "   location_code                                                    AS hrLocationCode, "
                     + "   country                                                          AS country, "
                     + "   postal_code                                                      AS postalCode, "
                     + "   primary_flag                                                     AS primaryFlag, "
                     + "   timezone_name                                                    AS timeZone, "
                     + "   customer_id                                                      AS customerId, "
                     + "   cust_acct_site_id                                                AS addressId, "
                     + "   site_use_id                                                      AS siteUseId "
                     + " FROM csp_rs_ship_to_addresses_v "
                     + " WHERE STATUS      ='A' "
                     + " AND resource_type = :1 "
                     + " AND resource_id IN (SELECT group_id FROM jtf_rs_group_members_vl WHERE category='EMPLOYEE' AND resource_id = :2) ";
                     
    if (!searchString.trim().equals(""))
    {
      sql_query = "SELECT * from ( " + sql_query + " ) WHERE upper(formattedaddress) like :3";
    }
    
    String[] resultTechRows = null;
    PreparedStatement ps = null;
    ResultSet rs = null;
    
    try
    {
      ps = conn.prepareStatement(sql_query);
      ps.setString(1, "RS_GROUP");
      ps.setLong(2, srcId);
      if (!searchString.trim().equals(""))
      {
        ps.setString(3, getWithWildCard(searchString.toUpperCase()));
      }
            
      rs = ps.executeQuery();
      
      while (rs.next())
      {
        resultTechRows = new String[11];
        resultTechRows[0] = rs.getString(1) == null ? "" : rs.getString(1);
        resultTechRows[1] = rs.getString(2) == null ? "" : rs.getString(2);
        resultTechRows[2] = rs.getString(3) == null ? "" : rs.getString(3);
        resultTechRows[3] = rs.getString(4) == null ? "" : rs.getString(4);
        resultTechRows[4] = rs.getString(5) == null ? "" : rs.getString(5);
        resultTechRows[5] = rs.getString(6) == null ? "" : rs.getString(6);
        resultTechRows[6] = rs.getString(7) == null ? "" : rs.getString(7);
        resultTechRows[7] = rs.getString(8) == null ? "" : rs.getString(8);
        resultTechRows[8] = rs.getString(9) == null ? "" : rs.getString(9);
        resultTechRows[9] = rs.getString(10) == null ? "" : rs.getString(10);
        resultTechRows[10] = rs.getString(11) == null ? "" : rs.getString(11);

        resultTechAddr.add(resultTechRows);
      }
    }
    catch (Exception e)
    {
      if (Logger.isEnabled(Logger.EXCEPTION))
    		Logger.out(e, Logger.EXCEPTION, PartSearch.class);

      throw e;
    }
    finally
    {
      if (rs != null) {  rs.close(); }
      if (ps != null) {  ps.close(); }
    }

    return resultTechAddr;
  }

  /**
   * Asks RequirementAMImpl for the need-by date of an item from an organization and subinventory,
   * passing this connection and the CSP_PR_NEED_BY_LEAD_TIME profile value as text. A new
   * RequirementAMImpl and a new GeneralResource are created on every call.
   */
  public Date getNeedByDate(Long orgId, Long itemId, String subinv) throws Exception
  {
    RequirementAMImpl csp = new RequirementAMImpl();
    GeneralResource gr = new GeneralResource();
    gr.setConnection(conn);
    // The profile value is passed on as read, possibly null; it is not parsed here.
    String leadTimePercent = gr.getProfileName("CSP_PR_NEED_BY_LEAD_TIME");
    return csp.getNeedByDate(orgId, itemId, subinv, conn, leadTimePercent);
  }
}
