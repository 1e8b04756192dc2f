package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.apps.fnd.common.VersionInfo;

/**
 * <p>
 * Utility class querying customer, install address and contact
 * information for a given party, task and incident.
 * </p>
 */
public class QueryCustomer
{
  /** <p>
   * Revision control id, set at check-in time.
   * </p>
   */
  public static final String RCS_ID = 
    "$Header: QueryCustomer.java 120.5.12020000.5 2014/09/16 09:59:08 devuser ship $";

  /** <p>
   * revision control boolean, set at check-in time
   * to allow checking whether the correct revision of this
   * file is in the classpath.
   * </p>
   */
  public static final boolean RCS_ID_RECORDED = 
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

  /**
   * <p>
   * Sets the database connection to use for querying.
   * </p>
   */
  public void setConnection(Connection connection)
  {
    // Must be set before executeQuery() or getCustAccount(). The connection is not closed by this
    // class.
    _conn = connection;
  }  
  
  /**
   * <p>
   * Sets the ID of the party for which this instance queries customer information.
   * </p>
   */
  public void setPartyId(long partyId)
  {
    _partyId = partyId;  
  }

  /**
   * <p>
   * Sets the ID of the party for which this instance queries customer information.
   * </p>
   */
  public void setPartyId(String partyIdText)
  {
     // Throws NumberFormatException when the text is null or not a valid long.
     setPartyId((new Long(partyIdText)).longValue());
  }

  /**
   * <p>
   * Get the party ID this instance queries customer information for.
   * </p>
   */
  public long getPartyId()
  {
    return _partyId;  
  }

  /**
   * <p>
   * Sets the ID of the csb incident for which this instance queries information.
   * </p>
   */
  public void setIncidentId(long incidentId)
  {
    _incidentId = incidentId;  
  }
  
  /**
   * <p>
   * Sets the ID of the task whose install address is queried.
   * </p>
   */
  public void setTaskId(long taskId)
  {
    _taskId = taskId;  
  }
  /**
   * <p>
   * Sets the ID of the csb incident for which this instance queries information.
   * </p>
   */
  public void setIncidentId(String incidentIdText)
  {
     // Throws NumberFormatException when the text is null or not a valid long.
     setIncidentId((new Long(incidentIdText)).longValue());
  }
  
  /**
   * <p>
   * Executes this query, fills the list of results.
   * </p>
   */
  public void executeQuery()  throws SQLException
  {
    // Clears every list, iterator and current row from an earlier run so that results from a
    // previous task or party never mix with this one. The next-row flags are not reset here; they
    // change only when next() walks a non-null iterator.
    close();
    String addrId = null;
    String qryAddressIdOnly = " SELECT ADDRESS_ID FROM JTF_TASKS_B WHERE TASK_ID = :1 ";    
    PreparedStatement ps = null;
    ResultSet rset = null;
    try
    {
        // Fails with a NullPointerException if no connection was set. The SQLException paths below
        // rethrow unchanged, so the caller sees the driver's error.
        ps = _conn.prepareStatement(qryAddressIdOnly);
        ps.setLong(1, _taskId);
        rset = ps.executeQuery();
        // Only the first row is used. If no task matches, addrId stays null and the location-based
        // query below is chosen.
        if (rset.next())
        {
            addrId = rset.getString("ADDRESS_ID");
         }
    }
    catch(SQLException e)
    {
        throw e;
    }
    finally
    {
        try
        {
            // Closing the statement also closes its result set under JDBC, so the later close of
            // rset has no further effect.
            if(ps != null)
                ps.close();
            if(rset != null)
                rset.close();
        }
        catch (SQLException e)
        {
            throw e;
        }
     }
        String qryInstallAddr1;
        String qryInstallAddr2;

     // A task without an address id is resolved through its own location_id, and its customer_id
     // is reported as the party. A task with an address id goes through the party site instead, so
     // a site name can be returned.
     if (addrId == null || "".equals(addrId))
    {
        qryInstallAddr2 = "" ;
        // Oracle treats '' as NULL, so the last column is always NULL in this branch and
        // getSiteName() then returns null.
        qryInstallAddr1 =
          "SELECT loc.address1 " +
          "|| " +
          "  decode(rtrim(loc.address2), null, '', ','||loc.address2) " +
          "||  decode(rtrim(loc.address3), null, '', ','||loc.address3) " +
          "||  decode(rtrim(loc.address4), null, '', ','||loc.address4) " +
          " address " +
          ",      loc.postal_code postal_code " +
          ",      loc.city  city " +
          ",      loc.state  state " +
          ",      loc.country  country " +
          ",      jt_b.customer_id party_id " +
          ",      decode(loc.geometry_status_code, 'GOOD', " +
          "csf_locus_pub.get_locus_lat(loc.geometry) || ',' || " +
          "csf_locus_pub.get_locus_lon(loc.geometry), null) as latlon " +
          ",      '' " +
          "FROM   jtf_tasks_b jt_b" +
          ",  hz_locations loc " +
          "WHERE  jt_b.task_id = :1 " +
          "AND    jt_b.location_id  =  loc.location_id " ;
    }
    else
    {
        qryInstallAddr2 = "" ;
        // The address column joins address1 with each later line that is not blank after rtrim,
        // each preceded by a comma. For example, "1 Main St", "Suite 4", NULL, NULL gives "1 Main
        // St,Suite 4".
        qryInstallAddr1 =
          "SELECT loc.address1 " +
          "|| " +
          "  decode(rtrim(loc.address2), null, '', ','||loc.address2) " +
          "||  decode(rtrim(loc.address3), null, '', ','||loc.address3) " +
          "||  decode(rtrim(loc.address4), null, '', ','||loc.address4) " +
          " address " +
          ",      loc.postal_code postal_code " +
          ",      loc.city  city " +
          ",      loc.state  state " +
          ",      loc.country  country " +
          ",      site.party_id  party_id " +
          ",      decode(loc.geometry_status_code, 'GOOD', " +
          "csf_locus_pub.get_locus_lat(loc.geometry) || ',' || " +
          "csf_locus_pub.get_locus_lon(loc.geometry), null) as latlon " +
          ",      nvl(site.party_site_name,'') " +
          "FROM   jtf_tasks_b jt_b " +
          ", hz_party_sites site" +
          ", hz_locations loc " +
          "WHERE  jt_b.task_id = :1 " +
          "AND    jt_b.address_id  = site.party_site_id " +
          "AND    site.location_id = loc.location_id " ;
    }
    PreparedStatement psCustomer = null;
    PreparedStatement psInstallAddr = null;
    PreparedStatement psPhoneNr = null;
    PreparedStatement psFaxNr = null;
    ResultSet rsInstallAddr = null;
    ResultSet rsCustomer = null;
    ResultSet rsPhoneNr = null;
    ResultSet rsFaxNr = null;
    try
    {
      // Both branches bind the task id as their only parameter, so _taskId must be set before this
      // call. The default value is 0.
      psInstallAddr = _conn.prepareStatement(qryInstallAddr1 + qryInstallAddr2);
      psInstallAddr.setLong(1, _taskId);
      rsInstallAddr = psInstallAddr.executeQuery();
      ResultInstallAddrClass resultInstallAddr = null;
      // Lists are created only when a row arrives. When there are no rows, the list and its
      // iterator stay null, and the matching getters return null.
      while (rsInstallAddr.next())
      {
        if (resultInstallAddrClassList == null)
        {
          resultInstallAddrClassList = new ArrayList();
        }
        resultInstallAddr = new ResultInstallAddrClass();
        resultInstallAddr.address = rsInstallAddr.getString(1);
        resultInstallAddr.postalCode = rsInstallAddr.getString(2);
        resultInstallAddr.city = rsInstallAddr.getString(3);
        resultInstallAddr.state = rsInstallAddr.getString(4);
        resultInstallAddr.country = rsInstallAddr.getString(5);
        // Column 6 (party_id) is skipped. latlon is "lat,lon" only when geometry_status_code is
        // 'GOOD', and null otherwise.
        resultInstallAddr.latlon = rsInstallAddr.getString(7);
        resultInstallAddr.siteName = rsInstallAddr.getString(8);
        resultInstallAddrClassList.add(resultInstallAddr);
      }
      // The iterator is taken only after the list is complete. Adding to the list after this point
      // would make the iterator fail on its next use.
      if (resultInstallAddrClassList != null)
      {
        resultInstallAddrClassIter = resultInstallAddrClassList.iterator();
      }

      // Customer information for this party
      psCustomer = _conn.prepareStatement(_qryCustomer);
      psCustomer.setLong(1, _partyId);
      rsCustomer = psCustomer.executeQuery();
      ResultCustomerClass resultCustomer = null;
      while (rsCustomer.next())
      {
        if (resultCustomerClassList == null)
        {
          resultCustomerClassList = new ArrayList();
        }
        resultCustomer = new ResultCustomerClass();

        // Only party_name (1) and email (5) are kept. The address, postal code and city columns of
        // the customer query are ignored.
        resultCustomer.customerName = rsCustomer.getString(1);
        resultCustomer.customerEmail = rsCustomer.getString(5);
        resultCustomerClassList.add(resultCustomer);
      }
      if (resultCustomerClassList != null)
      {
        resultCustomerClassIter = resultCustomerClassList.iterator();
      }

      // Contact information from HZ_CONTACT_POINTS
      // Phone number information for this party
      psPhoneNr = _conn.prepareStatement(_qryPhoneNr);
      // PRIMARY_FLAG is sorted descending, so the primary phone number comes first in the list.
      // The fax query below uses the same ordering.
      psPhoneNr.setLong(1, _partyId);
  
      rsPhoneNr = psPhoneNr.executeQuery();
      while (rsPhoneNr.next())
      {
        if (resultPhoneNrList == null)
        {
          resultPhoneNrList = new ArrayList();
        }
        // grab the phone number information
        resultPhoneNrList.add(rsPhoneNr.getString(1));
      }
      if (resultPhoneNrList != null)
      {
        resultPhoneNrIter = resultPhoneNrList.iterator();
      }

      // Fax number information for this party
      psFaxNr = _conn.prepareStatement(_qryFaxNr);
      psFaxNr.setLong(1, _partyId);
  
      rsFaxNr = psFaxNr.executeQuery();  
      while (rsFaxNr.next())
      {
        if (resultFaxNrList == null)
        {
          resultFaxNrList = new ArrayList();
        }
        // grab the fax number information
        resultFaxNrList.add(rsFaxNr.getString(1));
      }
      if (resultFaxNrList != null)
      {
        resultFaxNrIter = resultFaxNrList.iterator();
      }
    }
    finally
    {
      if (rsCustomer != null)
      {
        rsCustomer.close();
      }
      if (psCustomer != null)
      {
        psCustomer.close();
      }
      if (rsInstallAddr != null)
      {
        rsInstallAddr.close();
      }
      if (psInstallAddr != null)
      {
        psInstallAddr.close();
      }
      if (rsPhoneNr != null)
      {
        rsPhoneNr.close();
      }
      if (psPhoneNr != null)
      {
        psPhoneNr.close();
      }
      if (rsFaxNr != null)
      {
        rsFaxNr.close();
      }
      if (psFaxNr != null)
      {
        psFaxNr.close();
      }
    }  
  }

  /**
   * <p>
   * Utility class holding results of a request to get install address information.
   * </p>
   */    
  private class ResultInstallAddrClass
  {
    String address = null;
    String postalCode = null;
    String city = null;
    String state = null;
    String country = null;
    String latlon =null;
    String siteName =null;
  }
   
  // List of instances of ResultInstallAddrClass.
  private ArrayList resultInstallAddrClassList = null;

  // Iterator to ResultInstallAddrClass objects
  private Iterator resultInstallAddrClassIter = null;
  private ResultInstallAddrClass currentResultInstallAddrClass = null;
  
  /**
   * <p>
   * Utility class holding results of a request to get customer information.
   * </p>
   */
  private class ResultCustomerClass
  {
    String customerName = null;
    String customerEmail = null;
  }
   
  // List of instances of ResultCustomerClass.
  private ArrayList resultCustomerClassList = null;

  // Iterator to ResultCustomerClass objects.
  private Iterator resultCustomerClassIter = null;

  private ResultCustomerClass currentResultCustomerClass = null;

  // List of Strings containing phone numbers
  private ArrayList resultPhoneNrList = null;

  // Iterator to Strings containing phone numbers
  private Iterator resultPhoneNrIter = null;
  private String currentResultPhoneNr = null;
  
  // List of Strings containing fax numbers
  private ArrayList resultFaxNrList = null;

  // Iterator to Strings containing fax numbers
  private Iterator resultFaxNrIter = null;
  private String currentResultFaxNr = null;
  
  private long _partyId;
  private long _incidentId;
  private long _taskId;
  /**
   * <p>
   * Steps to the next result of this query.  
   * </p>
   */
  public boolean next()
  {
    boolean result = false;
    // All four iterators advance in lockstep, one element per call. Lists of different lengths
    // therefore run out at different calls, and each getter returns null once its own list is
    // exhausted.
    if (resultInstallAddrClassIter != null)
    {
      // These flags feed the getters. Before the first call to next(), every getter returns null.
      nextInstallAddr = resultInstallAddrClassIter.hasNext();
      if (nextInstallAddr)
      {
        currentResultInstallAddrClass = (ResultInstallAddrClass)
                                resultInstallAddrClassIter.next();
      }
      else 
      {
        currentResultInstallAddrClass = null;
      }
    }
    
    if (resultCustomerClassIter != null)
    {
      nextCustomer = resultCustomerClassIter.hasNext();
      if (nextCustomer)
      {
        currentResultCustomerClass = (ResultCustomerClass)
                                resultCustomerClassIter.next();
      }
      else 
      {
        currentResultCustomerClass = null;
      }
    }
   
    if (resultPhoneNrIter != null)
    {
      nextPhoneNr = resultPhoneNrIter.hasNext();
      if (nextPhoneNr)
      {
        currentResultPhoneNr = (String)resultPhoneNrIter.next();
      }
      else
      {
        currentResultPhoneNr = null;
      }
    }

    if (resultFaxNrIter != null)
    {
      nextFaxNr = resultFaxNrIter.hasNext();
      if (nextFaxNr)
      {
        currentResultFaxNr = (String)resultFaxNrIter.next();
      }
      else
      {
        currentResultFaxNr = null;
      }
    }

    // returns true while at least one list still yielded an element on this call
    result = (resultInstallAddrClassIter != null && nextInstallAddr)
          || (resultCustomerClassIter != null && nextCustomer)
          || (resultPhoneNrIter != null && nextPhoneNr)
          || (resultFaxNrIter != null && nextFaxNr);
    return result;  
  }
  
  /**
   * <p>
   * Closes the results of this query.  
   * </p>
   */
  public void close()
  {
    // Each getter checks its current row, so it returns null after this call even if a next-row
    // flag is still true.
    resultInstallAddrClassList = null;
    resultInstallAddrClassIter = null;
    currentResultInstallAddrClass = null;
    resultCustomerClassList = null;
    resultCustomerClassIter = null;
    currentResultCustomerClass = null;
    resultPhoneNrList = null;
    resultPhoneNrIter = null;
    currentResultPhoneNr = null;
    resultFaxNrList = null;
    resultFaxNrIter = null;
    currentResultFaxNr = null;
  }

  /**
   * <p>
   * Gets the name of the current customer.  
   * </p>
   */
  public String getCustomerName()
  {
    String customerName = null;
    // Both checks are needed. The flag keeps its last value when the iterator is null, but the
    // current row is cleared by close() and by exhaustion.
    if (nextCustomer && currentResultCustomerClass != null)
    {
      customerName = currentResultCustomerClass.customerName;    
    }
    return customerName;     
  }

  /**
   * <p>
   * Gets email address for the current customer.  
   * </p>
   */
  public String getCustomerEmail()
  {
    String customerEmail = null;
    if (nextCustomer && currentResultCustomerClass != null)
    {
      customerEmail = currentResultCustomerClass.customerEmail;
    }
    return customerEmail;
  }

  /**
   * <p>
   * Gets install address for the current result
   * </p>
   */
  public String getAddress()
  {
    String address = null;
    if (nextInstallAddr && currentResultInstallAddrClass != null)
    {
      address = currentResultInstallAddrClass.address;    
    }
    return address;     
  }

  /**
   * <p>
   * Gets latlon for the current result
   * </p>
   */
  public String getLatlon()
  {
    String latlon = null;
    if (nextInstallAddr && currentResultInstallAddrClass != null)
    {
      latlon = currentResultInstallAddrClass.latlon;    
     }
     return latlon;     
  }

  /**
   * <p>
   * Gets sitename for the current result
   * </p>
   */
  public String getSiteName()
  {
    String siteName = null;
    if (nextInstallAddr && currentResultInstallAddrClass != null)
    {
      siteName = currentResultInstallAddrClass.siteName;    
    }
    return siteName;     
  }

  /**
   * <p>
   * Gets postal code of the current install address.
   * </p>
   */
  public String getPostalCode()
  {
    String postalCode = null;
    if (nextInstallAddr && currentResultInstallAddrClass != null)
    {
      postalCode = currentResultInstallAddrClass.postalCode;
    }
    return postalCode;
  }

  /**
   * <p>
   * Gets city of the current install address.
   * </p>
   */
  public String getCity()
  {
    String city = null;
    if (nextInstallAddr && currentResultInstallAddrClass != null)
    {
      city = currentResultInstallAddrClass.city;    
    }
    return city;     
  }

  /**
   * <p>
   * Gets state of the current install address.
   * </p>
   */
  public String getState()
  {
    String state = null;
    if (nextInstallAddr && currentResultInstallAddrClass != null)
    {
      state= currentResultInstallAddrClass.state;    
    }
    return state;
  }

  /**
   * <p>
   * Gets country of the current install address.
   * </p>
   */
  public String getCountry()
  {
    String country = null;
    if (nextInstallAddr && currentResultInstallAddrClass != null)
    {
      country = currentResultInstallAddrClass.country;    
    }
    return country;
  }
  /**
   * <p>
   * Gets phone number for the current party.
   * </p>
   * <p>
   * Party's contact point information is retrieved from the
   * HZ_CONTACT_POINTS table.
   * </p>
   */
  public String getPhoneNr()
  {
    String phoneNr = null;
    // currentResultPhoneNr is itself null after close() or exhaustion, so a stale true flag still
    // yields null here.
    if (nextPhoneNr)
    {
      phoneNr = currentResultPhoneNr;
    }
    return phoneNr;
  }

  /**
   * <p>
   * Gets fax number for the current party.
   * </p>
   * <p>
   * Party's contact point information is retrieved from the
   * HZ_CONTACT_POINTS table.
   * </p>
   */
  public String getFaxNr()
  {
    String faxNr = null;
    if (nextFaxNr)
    {
      faxNr = currentResultFaxNr;
    }
    return faxNr;
  }

  /**
   * <p>
   * Gets Customer Account Number for the csb incident id.
   * </p>
   */
  public String getCustAccount()
  {
    PreparedStatement psCustAccount = null;
    ResultSet rsCustAccount = null;
    // Returns "" when the incident has no account or when any error occurs. It can return null if
    // the matching account_number is NULL.
    String customerAccount="";
    try
    {
      sb = new StringBuffer();
      sb.append(" select hza.account_number      ");
      sb.append(" from   hz_cust_accounts hza,   ");
      sb.append("        cs_incidents_all csb    ");
      sb.append(" WHERE  csb.incident_id = :1  ");
      sb.append(" AND    hza.cust_account_id = csb.account_id ");

      psCustAccount = _conn.prepareStatement(sb.toString());
      // Depends only on _incidentId and the connection, so it can be called without
      // executeQuery(). Each call builds a new query text in sb.
      psCustAccount.setLong(1, _incidentId);
      rsCustAccount = psCustAccount.executeQuery();

      // Only the first matching account is returned.
      if (rsCustAccount.next())
      {
        customerAccount = rsCustAccount.getString(1);
      }
     psCustAccount.close();
     rsCustAccount.close();
    }
    catch (Exception e)
    {
      // Every failure, including a missing connection, is reduced to an empty result instead of
      // being thrown.
      customerAccount ="";
    }
    finally
    {
      // The statement and result set may already be closed here. Calling close() again on a closed
      // JDBC object has no effect.
      try
      {
        if (rsCustAccount != null)
        {
          rsCustAccount.close();
        }
        if (psCustAccount != null)
        {
          psCustAccount.close();
        }
      }
      catch (Exception e)
      {
      }
    }
    return customerAccount;
  }
  
  /**
   * Keeps track whether there are more customer results to return.
   */
  private boolean nextCustomer = false;


  /**
   * Keeps track whether there are more installed-at results to return.
   */
  private boolean nextInstallAddr = false;
  
  /**
   * Keeps track whether there are more phone number results to return.
   */
  private boolean nextPhoneNr = false;
  
  /**
   * Keeps track whether there are more fax number results to return.
   */
  private boolean nextFaxNr = false;

  /**
   * <p>
   * Database connection to use for executing this query's statements.
   * </p>
   */
  private Connection _conn;
    
  /**
   * <p>
   * String for the "get customer" query.
   * </p>
   */
  private String _qryCustomer =
      "SELECT hp.party_name " +
      ", hp.address1   address " +
      ",      hp.postal_code postal_code " +
      ",      hp.city  city " +
      ",      hp.email_address  email " +
      "FROM   hz_parties hp " +
      "WHERE  hp.party_id = :1 ";

  /**
   * <p>
   * String for the "Get Phone Numbers" query.
   * </p>
   *   
   * <p>
   * Party's contact information is retrieved from the
   * HZ_CONTACT_POINTS table.
   * </p>
   */
  private String _qryPhoneNr =
      "Select phone_number " +
      "from hz_contact_points " +
      " where OWNER_TABLE_NAME = 'HZ_PARTIES' " +
      " and OWNER_TABLE_ID = :1 " +
      " and contact_point_type  = 'PHONE' " +
      " order by PRIMARY_FLAG desc ";

    /**
   * <p>
   * String for the "Get Fax Numbers" query.
   * </p>
   *   
   * <p>
   * Party's contact information is retrieved from the
   * HZ_CONTACT_POINTS table.
   * </p>
   */
  private String _qryFaxNr =
      " Select phone_number " +
      "from hz_contact_points " +
      " where OWNER_TABLE_NAME = 'HZ_PARTIES' " +
      " and OWNER_TABLE_ID = :1 " +
      " and contact_point_type  = 'FAX' " +
      " order by PRIMARY_FLAG desc ";

  private StringBuffer sb;

}
