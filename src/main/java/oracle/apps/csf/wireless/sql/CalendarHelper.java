/*
 * Holds standalone helpers for calendar and notification content: hashing and hash comparison
 * through AolSecurity, compact date-time strings, a vCard built for an incident's primary contact,
 * collection of open alert notifications, and an HTML redirect page. The class has no state
 * besides its constant, so the methods can be called in any order. Methods that use the database
 * work on the Connection the caller passes in and do not close it. getContactVCF calls
 * getUTCDateString to stamp the vCard's REV line.
 */
package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import javax.xml.bind.DatatypeConverter;

import oracle.apps.fnd.security.AolSecurity;

/* A helper Class for calendar */

public class CalendarHelper {

  public static final String RCS_ID = "$Header: CalendarHelper.java 120.0.12020000.2 2016/09/08 10:16:40 devuser noship $";


  public String getUserHash(String sysProfileValue) {
    AolSecurity aolSecurity = new AolSecurity();
    return aolSecurity.hash(sysProfileValue);
  }

  /**
   * Only the flag "T" from AolSecurity.compareHash gives true; any other result, including null,
   * gives false, since "T".equals tolerates null.
   */
  public boolean compareHash(String loggedUserHashCode , String resourceHashCode) {

    boolean val = false ;
    AolSecurity aolSecurity = new AolSecurity();
    String returnValue = aolSecurity.compareHash(loggedUserHashCode , resourceHashCode );
    if("T".equals(returnValue))
      val = true ;

    return val ;
  }

  /**
   * Both formatters use the JVM default time zone and the Z is appended as literal text, giving 16
   * characters: 8 date digits, T, 6 time digits, Z.
   */
  public String getDateString(Date inDateTime ) {
    SimpleDateFormat simpleDate = new SimpleDateFormat("yyyyMMdd");
    SimpleDateFormat simpleTime = new SimpleDateFormat("HHmmss");
    StringBuffer dateTimeStr = new StringBuffer();

    dateTimeStr.append(simpleDate.format(inDateTime));
    dateTimeStr.append("T");
    dateTimeStr.append(simpleTime.format(inDateTime));
    dateTimeStr.append("Z");

    return dateTimeStr.toString();

  } // end of method

  /**
   * Same layout as getDateString, but both formatters are pinned to UTC, so the output does not
   * depend on the JVM zone; for example, 10:30:00 in a zone at UTC+2 gives the time part 083000.
   */
  public String getUTCDateString(Date inDateTime ) {   
    SimpleDateFormat sDate = new SimpleDateFormat("yyyyMMdd");
    SimpleDateFormat sTime = new SimpleDateFormat("HHmmss");


   
    StringBuffer dateTimeStr = new StringBuffer();
    sDate.setTimeZone(TimeZone.getTimeZone("UTC"));
    sTime.setTimeZone(TimeZone.getTimeZone("UTC"));

    /* the formatters are set to UTC, so the output is the UTC date & time
     * formatted to the pattern specified */

    dateTimeStr.append(sDate.format(inDateTime));
    dateTimeStr.append("T");
    dateTimeStr.append(sTime.format(inDateTime));
    dateTimeStr.append("Z");

    return dateTimeStr.toString();

  } // end of method


  /**
   * Returns null when incidentId is null or when no primary person contact row is found; otherwise
   * returns {display name, email or "", vCard text}. The phone number appears only inside the
   * vCard.
   */
  public String[] getContactVCF( String incidentId, Connection con ) {

    /* 
     * @inparam incident Id for a task 
     * @return the contact VCF from CRM for the given task
     */

    String [] retValues = null ;

    PreparedStatement preparedStatement  = null ;
    ResultSet rsName = null ;

    PreparedStatement preparedStatement2 = null ;
    ResultSet rsPhone = null ;
    PreparedStatement preparedStatement3 = null ;
    ResultSet rsEmail = null ;

    String query = "SELECT hp.person_first_name, hp.person_last_name FROM "
        + "hz_parties hp, hz_relationships rel, CS_HZ_SR_CONTACT_POINTS_V cs "
        + "WHERE rel.party_id         = cs.party_id AND rel.subject_id         = hp.party_id AND "
        + "rel.subject_table_name = 'HZ_PARTIES' AND rel.subject_type       = 'PERSON' AND "
        + "cs.primary_flag        = 'Y' AND cs.incident_id         = :1";

    String queryPhone = "SELECT hcp.phone_country_code || ' ' || hcp.phone_area_code || ' ' || hcp.phone_number PHONE_NUMBER "
            + "FROM CS_HZ_SR_CONTACT_POINTS_V cs, hz_contact_points hcp "
            + "WHERE cs.incident_id       = :1 "
            + "AND hcp.contact_point_id   = cs.contact_point_id "
            + "AND hcp.contact_point_type = 'PHONE'";

    String queryMail = "SELECT hce.email_address "
            + "FROM CS_HZ_SR_CONTACT_POINTS_V cs, hz_contact_points hce "
            + "WHERE cs.incident_id       = :1 "
            + "AND hce.contact_point_id   = cs.contact_point_id "
            + "AND hce.contact_point_type = 'EMAIL'";

    String displayName = null;
    String phone = null ;
    String email = null ;
    StringBuffer vCardMessage =  null ;

    try {

      if( incidentId != null ) {
          preparedStatement = con.prepareStatement(query);
          preparedStatement2 = con.prepareStatement(queryPhone);
          preparedStatement3 = con.prepareStatement(queryMail);
          // The id is parsed as a long; a non-numeric id throws NumberFormatException, which the
          // SQLException handler below does not catch, though the finally block still runs.
          preparedStatement.setLong(1,new Long(incidentId));
          preparedStatement2.setLong(1,new Long(incidentId));
          preparedStatement3.setLong(1,new Long(incidentId));
          rsName = preparedStatement.executeQuery();
          rsPhone= preparedStatement2.executeQuery();
          rsEmail= preparedStatement3.executeQuery();

        // Only the first row of each query is read, and the phone and email rows are consulted
        // only when a name row exists.
        if ( rsName.next() ) {

          displayName = rsName.getString(1) + " " + rsName.getString(2);

          // VCF generated as vCard 2.1 version.
          vCardMessage = new StringBuffer("BEGIN:VCARD\r\n");
		  vCardMessage.append("VERSION:2.1\r\n");
		  // The N property lists the last name first, then the first name, separated by a
		  // semicolon; FN holds "first last".
		  vCardMessage.append("N:"+rsName.getString(2)+";"+rsName.getString(1)+"\r\n");   
          vCardMessage.append("FN:" + displayName + "\r\n");
		 
          retValues = new String[3] ;
          retValues[0] = displayName ;

          if( rsPhone.next() ) {
            phone = rsPhone.getString(1);
            vCardMessage.append("TEL;WORK;VOICE:" + phone + "\r\n");
          }

          if ( rsEmail.next() ) {
            email = rsEmail.getString(1);
            vCardMessage.append("EMAIL;PREF;INTERNET:" + email + "\r\n");
            retValues[1] = email;
          }
		  else {retValues[1] = ""; }
	
           // REV is stamped with the current UTC date & time.
           vCardMessage.append("REV:" + getUTCDateString(new Date()) + "\r\n");
		   vCardMessage.append("END:VCARD\r\n");	
         
          retValues[2] = vCardMessage.toString();
        }
      }
    } catch (SQLException sqle) {
      // Wraps the checked exception as unchecked; the finally block still releases every statement
      // and result set opened so far.
      throw new RuntimeException(sqle);
    } finally {
       try {
          if(rsName != null) rsName.close();
          if(preparedStatement!= null) preparedStatement.close();
          if(rsPhone != null) rsPhone.close();
          if(preparedStatement2 != null) preparedStatement2.close();
          if(rsEmail != null) rsEmail.close();
          if(preparedStatement3 != null) preparedStatement3.close();
          } catch (SQLException sqle) {}
      }


    return retValues ;

  } // getContactVCF

  /**
   * Replaces each comma and slash with the two characters backslash and n, not a real newline; for
   * example, "A,B/C" becomes A\nB\nC as literal text. A null input gives null.
   */
  public String getFormattedString( String inStr) {

    String retStr = null ;

    if(inStr != null) {
      retStr = inStr.replace(",","\\n");
      retStr =  retStr.replace("/","\\n");
    }

    return retStr ;

  }

  /**
   * Base64 of the UTF-8 bytes; for example, "abc" gives "YWJj". A null input, or any exception,
   * gives null.
   */
  public String getEncodeString( String inStr) {

    String retStr = null ;

    try {
      if(inStr != null)
      {
		   byte[] targetBytes = inStr.getBytes("UTF-8");
		   retStr = DatatypeConverter.printBase64Binary(targetBytes);
       }
        } catch (Exception e) {

   }

    return retStr ;

  }

  /**
   * Returns the message names of non-closed CSFALERT notifications for the role whose item key
   * starts with oracle.apps.csf. and contains -incidentNumber-, newest first. Each one returned is
   * marked CLOSED in text_attribute1, so a later call skips it; no commit is issued here. Returns
   * null when nothing matches; a SQLException is swallowed and the list gathered so far, or null,
   * is returned.
   */
  public ArrayList getAlerts (String rRole, String incidentNumber, Connection conn){

	ArrayList  alertsList = null;
	PreparedStatement myPrepStmt = null;
	PreparedStatement myUpdateStmt = null;
	ResultSet myRs = null; 
	  
	String query = "SELECT notification_id, message_name "+
							"FROM wf_notifications "+
							"WHERE message_type = 'CSFALERT' "+
							"AND status        <> 'CLOSED' "+
							"AND recipient_role = :1 "+
							"AND item_key LIKE 'oracle.apps.csf.%-' || :2 || '-%' " +
							"and nvl(text_attribute1, 'OPEN') <> 'CLOSED' " +
                            "order by notification_id desc";
  

	String updateQuery = "update wf_notifications set text_attribute1 = 'CLOSED' where notification_id = :1"; 


	try{

	  myPrepStmt = conn.prepareStatement(query);
	  myPrepStmt.setString(1, rRole);
	  myPrepStmt.setString(2, incidentNumber);
	  myRs = myPrepStmt.executeQuery();

	  while (myRs.next()){

	  if (alertsList == null) alertsList = new java.util.ArrayList();
	  
	  alertsList.add(myRs.getString(2));
	  
	  // update the notification as closed.
	  myUpdateStmt = conn.prepareStatement(updateQuery);
	  myUpdateStmt.setLong(1, myRs.getLong(1));
	  myUpdateStmt.executeUpdate();
	  myUpdateStmt.close();
	  
	  }

	}catch (SQLException e){ 

	}finally{
	  try{
		  if (myRs != null) myRs.close();
		  if (myPrepStmt != null) myPrepStmt.close();
		  if (myUpdateStmt != null) myUpdateStmt.close();
	  }catch(SQLException e){
	  }
	}

	  return alertsList;    
  }

  /**
   * The page refreshes to the URL after one second and also shows it as a link; the URL is
   * inserted verbatim in both places.
   */
  public String getHtmlAttachment(String redirectUrl) {

    StringBuilder mAttachment = null;
	mAttachment = new StringBuilder();
	mAttachment.append("<html> <head>  <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\"/> <META http-equiv=\"refresh\" content=\"1;URL="+redirectUrl+"\" /> <"+
		               "/head> <body><br><br><a href=\""+redirectUrl+"\">Go to Field Service Wireless Task Details Page</a></body> </html>");

     return mAttachment.toString();
	
	}

  public static void main(String [] args) {

  }

}
