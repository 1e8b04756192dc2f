/*
 * Loads the primary contact of a service request (incident), along with the incident's phone and
 * fax, and then resolves the contact's name and email according to the contact type. executeQuery
 * runs three queries keyed by the incident id. It buffers the primary contact rows (type and party
 * id) in a list that next() walks, and keeps only the first phone and the first fax number as
 * single strings. After each next(), getContactName runs one of three lookups chosen by the
 * current row's type, records a one-letter contactType and caches an email or an employee phone
 * for getContactEmail and getPhoneNr. Callers must set the connection and incident id before
 * executeQuery, call next() before getContactName, and call getContactName before getContactEmail.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.apps.fnd.common.VersionInfo;

public class QueryContact
{
	public static final String RCS_ID="$Header: QueryContact.java 120.7 2011/04/13 05:53:52 devuser ship $";
        public static final boolean RCS_ID_RECORDED = 
               VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql" );

	private Connection conn;
	
	/**
	 * Holds one primary-contact row: the first field receives the contact type column and the
	 * second the party id column of _qryNameAddress. getContactName uses the type to choose a
	 * lookup and binds the id into it.
	 */
	private class ResultNameAddressClass
	{
		String _resultNameAddress1 = null;
		long _resultNameAddress2 = 0;
	}
	
	/**
	 * Created lazily by executeQuery and left null when the query returns no rows; the iterator
	 * then stays null and next() returns false.
	 */
	private ArrayList resultNameAddressClassList = null;
	private Iterator resultNameAddressClassIter = null;
	private ResultNameAddressClass currentResultNameAddressClass = null;
	/**
	 * Keeps the first row of _qryPhoneNr only. It is meaningful only while nextPhoneNr is true.
	 */
	private String resultPhoneNrStr = null;
	/**
	 * Keeps the first row of _qryFaxNr only. It is meaningful only while nextFaxNr is true.
	 */
	private String resultFaxNrStr = null;
	
	
	/**
	 * Builds the lookup used for PARTY_RELATIONSHIP contacts, joining the relationship row to the
	 * person party on subject_id and keeping person subjects only. The assignment replaces the
	 * empty string set by the field initializer, because initializers run before the constructor
	 * body.
	 */
	public QueryContact()
	{
		StringBuffer stmtStr = new StringBuffer();
		stmtStr.append(" SELECT hp.person_first_name ||' '|| hp.person_last_name contactname ");
		stmtStr.append(" ,      hp.address1                                      address ");
		stmtStr.append(" ,      hp.postal_code                                   postal_code ");
		stmtStr.append(" ,      hp.city                                          city ");
		stmtStr.append(" ,      hp.email_address                                 email ");
		stmtStr.append(" FROM   hz_relationships rel "); 
		stmtStr.append(" ,      hz_parties              hp ");
		// :1 is bound to the party id from the current contact row, not to the incident id.
		stmtStr.append(" WHERE  rel.party_id = :1 ");
		stmtStr.append(" AND    rel.subject_id = hp.party_id ");
		stmtStr.append(" AND    rel.subject_table_name = 'HZ_PARTIES' ");
		stmtStr.append(" AND    rel.subject_type = 'PERSON' ");
		_qryNameAddressREL = stmtStr.toString();
	}
	
	public void setIncidentId(long _incidentIdLong)
	{
		_incidentId = _incidentIdLong;
	}
	
	/**
	 * Parses the text as a decimal long; non-numeric text throws NumberFormatException and leaves
	 * the previous id unchanged.
	 */
	public void setIncidentId(String _incidentid)
	{
		setIncidentId(new Long(_incidentid).longValue());
	}
	
	public long getIncidentId()
	{
		return _incidentId;
	}

        public void setConnection(Connection _conn)
        {
           	conn = _conn;
        }
                             	
	/**
	 * Runs the three incident-scoped queries and stores their results in fields, and the finally
	 * block closes every statement and result set whatever fails. The contact list is not cleared
	 * here, so a second call without close() appends the new rows after the old ones.
	 */
	public void executeQuery()
		throws SQLException
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		PreparedStatement psPhone = null;	
		ResultSet rsPhone = null;
		PreparedStatement psFax = null;
		ResultSet rsFax = null;

		try {
			ps = conn.prepareStatement(_qryNameAddress);
			ps.setLong(1, _incidentId);
			rs = ps.executeQuery();
		
			ResultNameAddressClass rn = null;
		
			// Each row becomes one holder, and the list is created only once the first row
			// arrives.
			while (rs.next())
			{
				if (resultNameAddressClassList == null) 
					resultNameAddressClassList = new ArrayList();
				
				rn = new ResultNameAddressClass();
				rn._resultNameAddress1 = rs.getString(1);				
				rn._resultNameAddress2 = rs.getLong(2);
				resultNameAddressClassList.add(rn);
			}
		
			if (resultNameAddressClassList != null)
				resultNameAddressClassIter = resultNameAddressClassList.iterator();
			
			
			psPhone = conn.prepareStatement(_qryPhoneNr);
			psPhone.setLong(1, _incidentId);
			rsPhone = psPhone.executeQuery();
			// Both flags are reset before the lookups so that numbers from a previous run are not
			// reported when this incident has none.
			nextPhoneNr = false;
			nextFaxNr = false;
		
			// Only the first returned row is kept, and any further primary phone rows are ignored.
			if (rsPhone.next())
			{
				resultPhoneNrStr = rsPhone.getString(1);
				nextPhoneNr = true;
			}
		
			psFax = conn.prepareStatement(_qryFaxNr);
			psFax.setLong(1, _incidentId);
			rsFax = psFax.executeQuery();
		
			if (rsFax.next())
			{
				resultFaxNrStr = rsFax.getString(1);
				nextFaxNr = true;
			}
		}
		
		finally {
			// Each query's result set is closed before its statement, and any handle still null
			// because an earlier step threw is skipped.
			if (rs != null)
				rs.close();
			
			if (ps != null)
				ps.close();	
			
			if (rsPhone != null)
				rsPhone.close();
			
			if (psPhone != null)
				psPhone.close();	
			
			if (rsFax != null)
				rsFax.close();
			
			if (psFax != null)
				psFax.close();			
		}
	}
	
	// Advances to the next primary contact; returns false when there is none.
	public boolean next()
		throws SQLException
	{
		// Cleared first so that getPhoneNr falls back to the incident phone until getContactName
		// finds an employee phone for the new row.
		nextEmpPhone = false;
		if (resultNameAddressClassIter != null) 
		{			
			// When the iterator is null (no rows), nextNameAddress keeps its previous value, which
			// is false unless it was set earlier.
			nextNameAddress = resultNameAddressClassIter.hasNext();

			if (nextNameAddress)
				currentResultNameAddressClass = (ResultNameAddressClass)resultNameAddressClassIter.next();
			else
				currentResultNameAddressClass = null;		
				
		}
		return nextNameAddress;
	}
	
	/**
	 * Drops only the buffered rows; the flags, contactType and the phone and fax strings keep
	 * their values.
	 */
	public void close()
		throws SQLException
	{		
		resultNameAddressClassList = null;
		resultNameAddressClassIter = null;
		currentResultNameAddressClass = null;
	}

	/**
	 * Runs a lookup chosen by the current row's type, compared case-insensitively: EMPLOYEE reads
	 * the person table and the employee's work phone, PARTY_RELATIONSHIP uses the relationship
	 * join built in the constructor, and PERSON reads the party directly. It returns null when
	 * next() last returned false, when the type matches none of the three, or when the lookup
	 * finds no row. An unmatched type leaves contactType unchanged.
	 */
	public String getContactName()
		throws SQLException
	{
		String contactName = null;
		
		if (nextNameAddress) 
		{
			if (currentResultNameAddressClass != null && currentResultNameAddressClass._resultNameAddress1.equalsIgnoreCase("EMPLOYEE"))
			{
				// E tells getContactEmail to return the email cached below instead of running a
				// query.
				contactType = "E";
				PreparedStatement ps = null;
				ResultSet rs = null;
				PreparedStatement psPhone = null;
				ResultSet rsPhone = null;
	
				try	{						 
					ps = conn.prepareStatement(_qryNameAddressEMPLOYEE);
					// The party id column of the contact row is bound as person_id.
					ps.setLong(1, currentResultNameAddressClass._resultNameAddress2);
					rs = ps.executeQuery();

					nextNameAddressEMPLOYEE = rs.next();
					if (nextNameAddressEMPLOYEE)
					{
						contactName = rs.getString(1);
						_resultNameAddressEMPLOYEEEmail = rs.getString(2);
					}
					
					psPhone = conn.prepareStatement(phoneNumberEmployee);
					psPhone.setLong(1, currentResultNameAddressClass._resultNameAddress2);
					rsPhone = psPhone.executeQuery();
					
					// When a work phone is found, getPhoneNr returns it in preference to the
					// incident's phone.
					nextEmpPhone = rsPhone.next();
					if (nextEmpPhone)				
						_rsEmpPhoneStr = rsPhone.getString(1);					
				} 
		
				finally
				{
					if (rs != null)
						rs.close();
			
					if (ps != null)
						ps.close();			
					
					if (rsPhone != null)
						rsPhone.close();
					
					if (psPhone != null)
						psPhone.close();				
				}
				
			}
			else if (currentResultNameAddressClass != null && currentResultNameAddressClass._resultNameAddress1.equalsIgnoreCase("PARTY_RELATIONSHIP"))
			{
				// No email is cached for relationship contacts; for type R, getContactEmail runs a
				// separate incident-level query instead.
				contactType = "R";
				PreparedStatement ps = null;
				ResultSet rs = null;
				
				try	{					
					ps = conn.prepareStatement(_qryNameAddressREL);
					ps.setLong(1, currentResultNameAddressClass._resultNameAddress2);
					rs = ps.executeQuery();

					nextNameAddressREL = rs.next();

					if (nextNameAddressREL)
					{
						contactName = rs.getString(1);						
					}
				} 
				
				finally
				{
					if (rs != null)
						rs.close();
			
					if (ps != null)
						ps.close();			
				}
			}
			else if (currentResultNameAddressClass != null && currentResultNameAddressClass._resultNameAddress1.equalsIgnoreCase("PERSON"))
			{
				// P makes getContactEmail return the party email cached below.
				contactType = "P";
				PreparedStatement ps = null;
				ResultSet rs = null;
				
				try	{												 
					ps = conn.prepareStatement(_qryContactPERSON);
					ps.setLong(1, currentResultNameAddressClass._resultNameAddress2);
					rs = ps.executeQuery();

					nextNameAddressPERSON = rs.next();
					if (nextNameAddressPERSON)
					{
						contactName = rs.getString(1);
						_resultNameAddressPERSONEmail = rs.getString(2);
					}	
				} 		
				
				finally
				{
					if (rs != null)
						rs.close();
			
					if (ps != null)
						ps.close();			
				}
			}
		}
		return contactName;
	}
	
	/**
	 * Returns an empty string for every contact, as do getPostalCode and getCity.
	 */
	public String getAddress()
		throws SQLException
	{		
		return "";
	}
	
	public String getPostalCode()
		throws SQLException
	{	
		return "";
	}
	
	public String getCity()
		throws SQLException
	{
		return "";
	}
	
	/**
	 * Emails cached by getContactName for the employee and person cases; each is read only while
	 * the matching lookup flag is true.
	 */
	private String _resultNameAddressEMPLOYEEEmail = null;
	private String _resultNameAddressPERSONEmail = null;
	
	/**
	 * Answers from the contactType set by the latest getContactName. E and P return the cached
	 * email only if that lookup found a row, and R queries the email contact point of the
	 * incident. With no current row, or with type N because no lookup has matched yet, it returns
	 * null.
	 */
	public String getContactEmail()
		throws SQLException
	{
		if (nextNameAddress) 
		{    
			if (contactType.equalsIgnoreCase("E"))
			{		
				if (nextNameAddressEMPLOYEE)
					return _resultNameAddressEMPLOYEEEmail;
				else
					return null;
			}
			else if (contactType.equalsIgnoreCase("R"))
			{		
				PreparedStatement psEmailREL = null;
				ResultSet rsEmailREL = null;
	
				try	{					
					psEmailREL = conn.prepareStatement(_qryEmailIdREL);
					// Bound with the incident id, so every relationship row of the same incident
					// gets the same primary email.
					psEmailREL.setLong(1, _incidentId);
					rsEmailREL = psEmailREL.executeQuery();					
				
					nextEmailIdREL = rsEmailREL.next();
					if (nextEmailIdREL)
						return rsEmailREL.getString(1);
					else
						return null;
				} 
				
				finally
				{
					if (rsEmailREL != null)
						rsEmailREL.close();
			
					if (psEmailREL != null)
						psEmailREL.close();
				}	
			}
			else if (contactType.equalsIgnoreCase("P"))
			{
				if (nextNameAddressPERSON)
					return _resultNameAddressPERSONEmail;
				else
					return null;
			}
			else
				return null;
		}
		else
			return null;		
	}
	
	/**
	 * Work phone of the current employee contact; it is read only while nextEmpPhone is true.
	 */
	private String _rsEmpPhoneStr = null;
	
	/**
	 * Returns the employee work phone first, then the incident's first primary phone, and null
	 * otherwise. For example, after next() moves to a PERSON row, nextEmpPhone is false, so the
	 * incident phone is returned.
	 */
	public String getPhoneNr()
		throws SQLException
	{
		if (nextEmpPhone)
			return _rsEmpPhoneStr;
		else
			if (nextPhoneNr)
				return resultPhoneNrStr;
			else
				return null;
	}
	
	public String getFaxNr()
		throws SQLException
	{
		if (nextFaxNr)
			return resultFaxNrStr;
		else
			return null;
	}
	
	private long _incidentId;
	private boolean nextNameAddress = false;
	private boolean nextNameAddressEMPLOYEE = false;
	private boolean nextNameAddressREL = false;
	private boolean nextPhoneNr = false;
	private boolean nextEmailIdREL = false;
	/**
	 * These two have no initializer but start as false, the default for boolean fields.
	 */
	private boolean nextFaxNr;
	private boolean nextNameAddressPERSON;
	private boolean nextEmpPhone = false;

	/**
	 * Stays N until getContactName matches one of its three types.
	 */
	private String contactType = "N";
	
	/**
	 * Primary contact points of the incident: column 1 (the type) is read as a string and column 2
	 * (the party id) as a long.
	 */
	private String _qryNameAddress =
	
"SELECT chscp.contact_type\tcontact_type " +
",\t    chscp.party_id\tparty_id " +
"FROM   cs_incidents_all_b      ci_all_b " +
",      CS_HZ_SR_CONTACT_POINTS_V chscp " +
"WHERE  ci_all_b.incident_id         = chscp.incident_id " +
"AND    chscp.primary_flag           = 'Y' " +
"AND    ci_all_b.incident_id         = :1 ";

	/**
	 * PERSON lookup by party id; column 1 is the name and column 2 the email.
	 */
	private String _qryContactPERSON=  ""+

" Select PARTY_NAME,EMAIL_ADDRESS" + 
"  from hz_parties" + 
" where party_id = :1 ";
	
	/**
	 * Employee name and email, restricted to the person record whose effective range covers the
	 * current date; a null start or end date counts as open.
	 */
	private String _qryNameAddressEMPLOYEE =

"SELECT per.full_name contactname " +
",      per.email_address                                 email " +
"FROM   per_all_people_f per " +
"WHERE  per.person_id = :1 " +
"   AND  sysdate between nvl(per.effective_start_date, sysdate) and nvl(per.effective_end_date, sysdate) ";

	private String _qryNameAddressREL = "";	

	/**
	 * Email contact point flagged primary for the incident; getContactEmail reads only the first
	 * row.
	 */
	private String _qryEmailIdREL = ""+                                      
               " SELECT  hcp.EMAIL_ADDRESS "+
                " FROM   cs_incidents_all_b      ci_all_b "+
                " ,      CS_HZ_SR_CONTACT_POINTS_V chscp "+
                " ,      hz_contact_points       hcp "+
                " WHERE  ci_all_b.incident_id         = chscp.incident_id "+
                " AND    chscp.contact_point_id       = hcp.contact_point_id "+
                " AND    chscp.primary_flag           = 'Y' "+
                " AND    hcp.contact_point_type       = 'EMAIL' "+
                " AND    ci_all_b.incident_id         = :1 ";

	/**
	 * Joins country code, area code and number with single spaces; for example, parts 1, 555 and
	 * 0100 give "1 555 0100".
	 */
	private String _qryPhoneNr =

"SELECT hcp.phone_country_code || ' ' || hcp.phone_area_code || ' ' || hcp.phone_number PHONE_NUMBER " +
"FROM   cs_incidents_all_b      ci_all_b " +
",      CS_HZ_SR_CONTACT_POINTS_V chscp " +
",      hz_contact_points       hcp " +
"WHERE  ci_all_b.incident_id         = chscp.incident_id " +
"AND    chscp.contact_point_id       = hcp.contact_point_id " +
"AND    chscp.primary_flag           = 'Y' " +
"AND    hcp.contact_point_type       = 'PHONE' " +
"AND    ci_all_b.incident_id         = :1 ";



/**
 * Work phone of type W1 from the person phone table, keyed by the employee's person id.
 */
private String phoneNumberEmployee = ""+
  "SELECT phone_number  "+
    "FROM   per_phones "+
    "WHERE  parent_id = :1 "+
    "AND    phone_type = 'W1' "+
    "AND    parent_table = 'PER_ALL_PEOPLE_F' " ;


	/**
	 * Returns the bare fax number, without the country and area code parts the phone query adds.
	 */
	private String _qryFaxNr =

"SELECT hcp.phone_number " +
"FROM   cs_incidents_all_b      ci_all_b " +
",      CS_HZ_SR_CONTACT_POINTS_V chscp " +
",      hz_contact_points       hcp " +
"WHERE  ci_all_b.incident_id         = chscp.incident_id " +
"AND    chscp.contact_point_id       = hcp.contact_point_id " +
"AND    chscp.primary_flag           = 'Y' " +
"AND    hcp.contact_point_type       = 'FAX' " +
"AND    ci_all_b.incident_id         = :1 ";

}
