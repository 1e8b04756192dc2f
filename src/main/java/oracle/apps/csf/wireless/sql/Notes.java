/*
 * Creates, updates and reads notes attached to a source object through one shared JDBC connection,
 * which setConnection must supply before any other method is called. createNote and updateNote
 * call the JTF_NOTES_PUB stored procedures with commit set to true, then check the returned status
 * and turn a failure into an Exception whose text MessageConverter builds from the message count.
 * The read methods query jtf_notes_vl and copy each row into a NotesData, formatting the creation
 * time with a mask of "HH24:MI " followed by the caller's date format. getNoteType returns the
 * lookup code and meaning pairs of the note types offered for a source.
 */
package oracle.apps.csf.wireless.sql;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Vector;

import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;
import oracle.apps.jtf.util.GeneralUtil;
import oracle.jdbc.OracleCallableStatement;
import oracle.sql.DATE;

public class Notes
{
	public static final String RCS_ID = "$Header: Notes.java 120.10.12020000.7 2015/03/16 11:06:05 asmith ship $";
	/**
	 * Evaluated when the class initializes, so the version string is registered with VersionInfo
	 * as a side effect of the first use of Notes.
	 */
	public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");

	//Declaring member variables
	private Connection conn = null;
            
	/**
	 * No null check is made here; every method reads this field and also hands it on to
	 * GeneralResource and MessageConverter, so it must be set first.
	 */
	public void setConnection(Connection conn) 
	{
		this.conn = conn;
	}

	/**
	 * Returns the new note id from out parameter 11. Because p_commit is FND_API.G_TRUE the
	 * procedure commits on its own, so the insert does not wait for the caller's transaction.
	 */
	public long createNote(String sourceCode, long sourceId, String notesDetail, String notesStatus, String notesType)
	throws Exception
	{
		long jtfNoteID = 0;

		OracleCallableStatement prestmt = null;
		try{
			// The positional markers :1 to :15 must match the index used by each set or register
			// call below; moving a line in this text without renumbering those calls binds values
			// to the wrong arguments.
			StringBuffer statement = new StringBuffer("{call JTF_NOTES_PUB.Create_note (");
			statement.append(" p_api_version        => 1.0, ");
			statement.append(" p_commit             =>FND_API.G_TRUE, ");
			statement.append(" x_return_status      => :1 ,  ");
			statement.append(" x_msg_count          => :2 ,  ");
			statement.append(" x_msg_data           => :3 ,  ");
			statement.append(" p_source_object_id   => :4 ,  ");
			statement.append(" p_source_object_code => :5 ,  ");
			statement.append(" p_notes              => :6 ,  ");
			statement.append(" p_notes_detail       => :7,  ");
			statement.append(" p_note_status        => :8 ,  ");
			statement.append(" p_entered_by         => :9 ,  ");
			statement.append(" p_entered_date       => :10 ,  ");
			statement.append(" x_jtf_note_id\t\t    => :11 ,  ");
			statement.append(" p_last_update_date   => :12 ,  ");
			statement.append(" p_last_updated_by    => :13 ,  ");
			statement.append(" p_creation_date      => :14 ,  ");
			statement.append(" p_note_type          => :15    ");
			statement.append(" )}");

			//Variable Declaration
			long usrID = GeneralUtil.getUserID().longValue();

			//Getting Server's Date
			GeneralResource generalResource = new GeneralResource();
			generalResource.setConnection(conn);
			// The database server's date, not the JVM clock, is used for the entered, last update
			// and creation dates, so all three carry the same value.
			Timestamp sysdate = generalResource.getServerSysDate();

			prestmt = (OracleCallableStatement) conn.prepareCall(statement.toString());
			// The out strings are registered with scale 0 and a maximum length of 32000
			// characters.
			prestmt.registerOutParameter(1, java.sql.Types.VARCHAR,0,32000);
			prestmt.registerOutParameter(2, java.sql.Types.INTEGER);
			prestmt.registerOutParameter(3, java.sql.Types.VARCHAR,0,32000);
			prestmt.setLong(4, sourceId);
			prestmt.setString(5, sourceCode);
			// The same notesDetail text is bound to both p_notes and p_notes_detail.
			prestmt.setString(6,notesDetail);
			prestmt.setString(7,notesDetail);
			prestmt.setString(8,notesStatus);
			prestmt.setLong(9, usrID);
			prestmt.setDATE(10, new DATE(sysdate));
			prestmt.registerOutParameter(11, java.sql.Types.INTEGER);
			prestmt.setDATE(12, new DATE(sysdate));
			prestmt.setLong(13, usrID);
			prestmt.setDATE(14, new DATE(sysdate));
			prestmt.setString(15,notesType);

			// Runs the procedure; the out parameters can only be read after this call.
			prestmt.executeUpdate();

			int msgCount = prestmt.getInt(2);
			String returnStatus = prestmt.getString(1);
			jtfNoteID = prestmt.getLong(11);

			// Any status other than "S" after trimming counts as a failure. The message text comes
			// from MessageConverter using the count in out parameter 2, not from out parameter 3.
			if (!returnStatus.trim().equals("S"))
			{
				MessageConverter msg = new MessageConverter();
				msg.setConnection(conn);
				String errMsg = msg.ConvertMessage(msgCount);
				throw new Exception(errMsg);
			}
			return jtfNoteID;
		}
		catch(Exception e)
		{
			// The exception is logged only when exception-level logging is on, and the same object
			// is rethrown so the caller sees the original error.
			if (Logger.isEnabled(Logger.EXCEPTION))
			{
				Logger.out(e, Logger.EXCEPTION, Notes.class);
			}
			throw e;
		}
		finally{
			// Runs on success and on failure, so the callable statement is released on every path.
			if (prestmt != null)
			{
				prestmt.close();
			}
		}
	}

	/**
	 * Updates the note identified by jtfNoteID and returns that same id on success.
	 */
	public long updateNote(String sourceCode, long sourceId, long jtfNoteID, String notesStatus, String notesType,
	String notesDetail)
	throws Exception
	{
		OracleCallableStatement prestmt = null;
		try{
			StringBuffer statement = new StringBuffer("{call JTF_NOTES_PUB.Update_note (");
			statement.append(" p_api_version        => 1.0, ");
			statement.append(" p_commit             =>FND_API.G_TRUE, ");
			statement.append(" x_return_status      => :1 ,  ");
			statement.append(" x_msg_count          => :2 ,  ");
			statement.append(" x_msg_data           => :3 ,  ");
			statement.append(" p_jtf_note_id   => :4 ,  ");

			statement.append(" p_entered_by         => :5 ,  ");
			statement.append(" p_last_updated_by    => :6 ,  ");
			statement.append(" p_last_update_date   => :7 ,  ");
			statement.append(" p_notes              => :8 ,  ");
			statement.append(" p_notes_detail       => :9 ,  ");
			statement.append(" p_note_status        => :10 ,  ");
			statement.append(" p_note_type          => :11    ");
			statement.append(" )}");

			//Variable Declaration
			long usrID = GeneralUtil.getUserID().longValue();

			//Getting Server's Date
			GeneralResource generalResource = new GeneralResource();
			generalResource.setConnection(conn);
			// Reads the existing note before the procedure call, using the ICX_DATE_FORMAT_MASK
			// profile as the date format; a SQLException here reaches the catch below, so the
			// update is not attempted.
			getNotesDetails(jtfNoteID,generalResource.getProfileName ("ICX_DATE_FORMAT_MASK"));
			Timestamp sysdate = generalResource.getServerSysDate();

			prestmt = (OracleCallableStatement) conn.prepareCall(statement.toString());
			prestmt.registerOutParameter(1, java.sql.Types.VARCHAR,0,32000);
			prestmt.registerOutParameter(2, java.sql.Types.INTEGER);
			prestmt.registerOutParameter(3, java.sql.Types.VARCHAR,0,32000);
			// The caller's user id is bound as both p_entered_by and p_last_updated_by, and the
			// server date as the last update date.
			prestmt.setLong(4, jtfNoteID);
			prestmt.setLong(5, usrID);
			prestmt.setLong(6, usrID);
			prestmt.setDATE(7, new DATE(sysdate));
			prestmt.setString(8,notesDetail);
			prestmt.setString(9,notesDetail);
			prestmt.setString(10, notesStatus);
			prestmt.setString(11, notesType);

			prestmt.executeUpdate();

			int msgCount = prestmt.getInt(2);
			String returnStatus = prestmt.getString(1);

			// Same success rule as in createNote: only a trimmed "S" counts as success.
			if (!returnStatus.trim().equals("S"))
			{
				MessageConverter msg = new MessageConverter();
				msg.setConnection(conn);
				String errMsg = msg.ConvertMessage(msgCount);
				throw new Exception(errMsg);
			}
		}
		catch(Exception e)
		{
			if (Logger.isEnabled(Logger.EXCEPTION))
			{
				Logger.out(e, Logger.EXCEPTION, Notes.class);
			}
			throw e;
		}
		finally{
			if (prestmt != null)
			{
				prestmt.close();
			}
		}
		return jtfNoteID;
	}

	/**
	 * Returns the notes of one source object, newest first, as NotesData entries; the Vector is
	 * empty when no row matches. With a timeFormat of "DD/MM" the mask bound at :1 becomes
	 * "HH24:MI DD/MM".
	 */
	public Vector getNotes(String sourceCode, long sourceId, String timeFormat)
	throws SQLException
	{
		//Vector Declaration
		Vector notesData;

		//Variable Declaration
		long usrID = GeneralUtil.getUserID().longValue();

		StringBuffer statement = new StringBuffer();
		statement.append(" select to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(note.creation_date), :1 ), ");
		statement.append(" note.created_by,note.SOURCE_OBJECT_CODE, note.note_type, note.note_status, note.notes, note.JTF_NOTE_ID ");
		statement.append(" from jtf_notes_vl note ");
		statement.append(" where note.SOURCE_OBJECT_CODE = :2 ");
		statement.append(" and note.SOURCE_OBJECT_ID = :3 ");
		// A note is listed if the current user created it, or if its status is 'E' or 'I' whoever
		// created it.
		statement.append(" and (note.created_by = :4 or note.note_status in ('E', 'I') ) ");
		statement.append(" order by note.creation_date desc ");

		PreparedStatement prestmt = null;
		ResultSet rset = null;
		NotesData notesInfo = null;

		try{
			prestmt = conn.prepareStatement(statement.toString());
			prestmt.setString(1, "HH24:MI " + timeFormat);
			prestmt.setString(2, sourceCode);
			prestmt.setLong(3, sourceId);
			prestmt.setLong(4, usrID);
			rset = prestmt.executeQuery();

			notesData = new Vector();
            

			while(rset.next()){
				notesInfo = new NotesData();

				notesInfo._creationDate = rset.getString(1);
				// getLong yields 0 for a SQL NULL, so a note with no creator shows 0 here rather
				// than the Long.MIN_VALUE default.
				notesInfo._createdBy = rset.getLong(2);
				notesInfo._source = rset.getString(3);
				notesInfo._type = rset.getString(4);
				notesInfo._status = rset.getString(5);
				notesInfo._notes = rset.getString(6);
				// The id is kept so that a listed note can later be passed to getNotesDetails,
				// getNote or updateNote.
				notesInfo._noteID = rset.getLong(7);

				notesData.addElement(notesInfo);
			}
		}
		catch(SQLException sqle){
			// The exception is passed on unchanged; closing is left to the finally block.
			throw sqle;
		}
		finally{
			// Close failures are swallowed so they neither replace the returned Vector nor hide an
			// exception already in flight.
			try{
				if(prestmt!=null){
					prestmt.close();
				}
				if(rset!=null){
					rset.close();
				}
			}catch (SQLException sqle) {
				//Close failures are ignored
			}
		}
		return notesData;
	}
	
	/**
	 * Same query and row mapping as the long overload; only the source id is bound with
	 * setBigDecimal, so a BigDecimal id reaches the query without conversion to long.
	 */
	public Vector getNotes(String sourceCode, BigDecimal sourceId, String timeFormat)
	throws SQLException
	{
		//Vector Declaration
		Vector notesData;

		//Variable Declaration
		long usrID = GeneralUtil.getUserID().longValue();

		StringBuffer statement = new StringBuffer();
		statement.append(" select to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(note.creation_date), :1 ), ");
		statement.append(" note.created_by,note.SOURCE_OBJECT_CODE, note.note_type, note.note_status, note.notes, note.JTF_NOTE_ID ");
		statement.append(" from jtf_notes_vl note ");
		statement.append(" where note.SOURCE_OBJECT_CODE = :2 ");
		statement.append(" and note.SOURCE_OBJECT_ID = :3 ");
		statement.append(" and (note.created_by = :4 or note.note_status in ('E', 'I') ) ");
		statement.append(" order by note.creation_date desc ");

		PreparedStatement prestmt = null;
		ResultSet rset = null;
		NotesData notesInfo = null;

		try{
			prestmt = conn.prepareStatement(statement.toString());
			prestmt.setString(1, "HH24:MI " + timeFormat);
			prestmt.setString(2, sourceCode);
			prestmt.setBigDecimal(3, sourceId);
			prestmt.setLong(4, usrID);
			rset = prestmt.executeQuery();

			notesData = new Vector();
            

			while(rset.next()){
				notesInfo = new NotesData();

				notesInfo._creationDate = rset.getString(1);
				notesInfo._createdBy = rset.getLong(2);
				notesInfo._source = rset.getString(3);
				notesInfo._type = rset.getString(4);
				notesInfo._status = rset.getString(5);
				notesInfo._notes = rset.getString(6);
				notesInfo._noteID = rset.getLong(7);

				notesData.addElement(notesInfo);
			}
		}
		catch(SQLException sqle){
			throw sqle;
		}
		finally{
			try{
				if(prestmt!=null){
					prestmt.close();
				}
				if(rset!=null){
					rset.close();
				}
			}catch (SQLException sqle) {
				//Close failures are ignored
			}
		}
		return notesData;
	}

	/**
	 * Never returns null: when no note has this id, the NotesData keeps its defaults of empty
	 * strings and Long.MIN_VALUE. No visibility filter is applied here, and _noteID is not filled
	 * in.
	 */
	public NotesData getNotesDetails(long jtfNoteID, String timeFormat) throws SQLException
	{
		//Object Declaration
		PreparedStatement prestmt = null;
		ResultSet rset = null;
		NotesData notesInfo = new NotesData();

		try{
			//Variable Declaration
			long usrID = GeneralUtil.getUserID().longValue();

			StringBuffer statement = new StringBuffer();
			statement.append(" select to_char(CSFW_TIMEZONE_PUB.GET_CLIENT_TIME(note.creation_date), :1 ), ");
			statement.append(" note.created_by,note.SOURCE_OBJECT_CODE, note.note_type, note.note_status, note.notes, note.notes_detail");
			statement.append(" from jtf_notes_vl note ");
			statement.append(" where note.jtf_note_id  = :2 ");

			prestmt = conn.prepareStatement(statement.toString());
			prestmt.setString(1, "HH24:MI " + timeFormat);
			prestmt.setLong(2, jtfNoteID);
			rset = prestmt.executeQuery();

			// Only the first row is used; notes_detail is read here, which the list queries do not
			// select.
			if(rset.next()){
				notesInfo._creationDate = rset.getString(1);
				notesInfo._createdBy = rset.getLong(2);
				notesInfo._source = rset.getString(3);
				notesInfo._type = rset.getString(4);
				notesInfo._status = rset.getString(5);
				notesInfo._notes = rset.getString(6);
				notesInfo._notesDetail = rset.getString(7);
			}
		}
		catch(SQLException sqle){
			throw sqle;
		}
		finally{
			// Unlike getNotes, a failure while closing here propagates to the caller as a
			// SQLException.
			if(rset!=null){
				rset.close();
			}
			if(prestmt!=null){
				prestmt.close();
			}
		}
		return notesInfo;
	}

	/**
	 * Returns String[2] entries of {lookup_code, meaning}, sorted by meaning; UNION removes
	 * duplicate pairs across the two branches.
	 */
	public Vector getNoteType(String sourceCode, String applicationId, String NOTES_UI_FLAG)
	throws Exception
	{

		Vector noteType = new Vector();

		StringBuffer statement = new StringBuffer();
		statement.append(" SELECT lookup_code                                             ");
		statement.append(" ,      meaning                                                 ");
		statement.append(" FROM fnd_lookups                                               ");
		statement.append(" WHERE lookup_type = 'JTF_NOTE_TYPE'                            ");
    	// First branch: enabled, date-active note types mapped to this source code, either with no
    	// application id or with one matching applicationId; a null applicationId matches every
    	// application.
    	statement.append(" AND  lookup_code IN ( SELECT note_type                         ");
		statement.append("                         FROM jtf_notes_source_type_map_v       ");
		statement.append("                       WHERE source_object_code = :1            ");
		statement.append("                       and application_id IS null               ");
		statement.append("                       AND  NVL(end_date,SYSDATE) >= SYSDATE    ");
		statement.append("                       UNION                                    ");
		statement.append("                       SELECT NOTE_TYPE                         ");
		statement.append("                         FROM jtf_notes_source_type_map_v       ");
		statement.append("                       WHERE source_object_code = :2            ");
		statement.append("                       and (application_id = :3 OR :4 IS NULL)  ");
		statement.append("                       AND  NVL(end_date,SYSDATE) >= SYSDATE    ");
		statement.append("                       )                                        ");
		statement.append(" AND  enabled_flag = 'Y'                                        ");
		statement.append(" AND  SYSDATE BETWEEN NVL(start_date_active,SYSDATE)            ");
		statement.append("                     AND NVL(end_date_active,SYSDATE)           ");
		statement.append(" UNION                                                          ");
		statement.append(" SELECT lookup_code                                             ");
		statement.append(" ,      meaning                                                 ");
		statement.append(" FROM fnd_lookups                                               ");
		statement.append(" WHERE lookup_type = 'JTF_NOTE_TYPE'                            ");
		// Second branch: enabled note types that have no current mapping for any source and no
		// ended mapping for this source code.
		statement.append(" AND lookup_code NOT IN ( SELECT note_type                      ");
		statement.append("                         FROM jtf_notes_source_type_map_v       ");
		statement.append("                         WHERE NVL(end_date,SYSDATE) >= SYSDATE ");
		statement.append("                         UNION                                  ");
		statement.append("                         SELECT note_type                       ");
		statement.append("                         FROM jtf_notes_source_type_map_v       ");
		statement.append("                         WHERE NVL(end_date,SYSDATE) <= SYSDATE ");
		statement.append("                         AND source_object_code   = :5          ");
		statement.append("                        )                                       ");
		// Gates the second branch: with NOTES_UI_FLAG null or "Y" it is kept, while "N" drops it
		// and leaves only the mapped types.
		statement.append(" AND 'Y'=NVL(:6,'Y')                                            ");
		statement.append(" AND enabled_flag = 'Y'                                         ");
		statement.append(" AND SYSDATE BETWEEN NVL(start_date_active,SYSDATE)             ");
		statement.append("                   AND NVL(end_date_active,SYSDATE)             ");
		statement.append(" ORDER BY MEANING                                               ");

		// Prepared outside the try, so if preparing fails there is nothing to close and the
		// exception goes straight to the caller.
		PreparedStatement prestmt = conn.prepareStatement(statement.toString());
		ResultSet rset = null;
		try{
		prestmt.setString(1,sourceCode);
		// Positional binds cannot be reused, so sourceCode is bound at 1, 2 and 5, and
		// applicationId at 3 and 4.
		prestmt.setString(2,sourceCode);
		prestmt.setString(3,applicationId);
		prestmt.setString(4,applicationId);
		prestmt.setString(5,sourceCode);
		prestmt.setString(6,NOTES_UI_FLAG);

		rset = prestmt.executeQuery();

		while(rset.next()){
			String[] operation = new String[2];
			operation[0] = rset.getString(1);
			operation[1] = rset.getString(2);

			noteType.addElement(operation);
		}
		}
		finally{
			if(rset!=null){
				rset.close();
			}
			prestmt.close();
		}

		return noteType;
	}
	
	/**
	 * Returns the notes text for one note id, or "" when no row exists; a NULL notes column
	 * returns null from getString.
	 */
	public String getNote(long jtf_note_id)
    throws Exception
   {
     String jtf_notes = "";

     String query = " select notes from jtf_notes_vl where JTF_NOTE_ID = :1 ";     
     PreparedStatement prestmt = null;
	 ResultSet rset = null;

	 try
	 {
	   prestmt = conn.prepareStatement(query);
	   prestmt.setLong(1, jtf_note_id);
	   rset = prestmt.executeQuery();

	   if(rset.next()){
	   	jtf_notes = rset.getString(1);
	   }
	 }catch(Exception e)
	  {
	   // Query errors are logged when enabled and rethrown unchanged.
	   if (Logger.isEnabled(Logger.EXCEPTION))
             Logger.out(e, Logger.EXCEPTION, Notes.class);

	   throw e;
	  }finally
	   {
	    try
	    {
	     if (prestmt != null)
	      prestmt.close();

	     if (rset != null)
	      rset.close();
	    }catch (Exception e)
	     {
	      // An exception thrown while closing is logged and rethrown from the finally block, which
	      // replaces any exception already being thrown.
	      if (Logger.isEnabled(Logger.EXCEPTION))
	          Logger.out(e, Logger.EXCEPTION, Notes.class);

	      throw e;
	     }
	  }
      return jtf_notes;
    }
	
  
}
