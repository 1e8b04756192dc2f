package oracle.apps.csf.wireless.sql;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.StringTokenizer;

import oracle.apps.csf.wireless.util.Utilities;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.fnd.common.WebAppsContext;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleDriver;
import oracle.jdbc.OracleTypes;

public class MessageConverter {
    public static final String RCS_ID="$Header: MessageConverter.java 120.8 2011/02/11 11:54:47 devusertwo ship $";
    public static final boolean RCS_ID_RECORDED = VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");
    
    
    /**
     * ConvertMessage needs this set through setConnection first.
     */
    private Connection conn;

	/**
	 * Reads the messages from fnd_msg_pub and joins them into one text in order to
	 * display the message to the user.
	 * @param topEntryCount - The count of messages to read from fnd_msg_pub, starting
	 * at index 1.
	 * @return String - the joined message text, or the error message if reading failed
	 * @throws Exception
	 */
	public String ConvertMessage(int topEntryCount) throws Exception{
		StringBuffer msgBuffer = new StringBuffer();
		OracleCallableStatement pstmt = null;
		try {
			//use bind variables
			pstmt 
				= (OracleCallableStatement) this.conn
				 .prepareCall(
						 "{call fnd_msg_pub.get("+
						 "   p_msg_index\t\t\t=> :1"+
						 "\t\t\t, p_encoded\t\t\t=> FND_API.G_FALSE "+
						 ", p_data\t\t\t\t=> :2"+
						 "\t\t\t, p_msg_index_out\t\t=> :3"+ 
						 "\t\t\t )}");

			//Loop around the count of messages and get each and
			//every message from the stack.
			for(int i = 1; i <= topEntryCount; i++){
			    pstmt.setInt(1,i);
				// The out parameters are registered again before each execute, and each message
				// may be up to 32000 characters.
				pstmt.registerOutParameter(2, OracleTypes.VARCHAR, 0,32000);
				pstmt.registerOutParameter(3,OracleTypes.INTEGER);
				pstmt.executeUpdate();
				String strData = pstmt.getString(2);
				// A null message is skipped. Messages are joined with no separator, so "A." and
				// "B." give "A.B.".
				if(strData != null)
					msgBuffer.append(strData);
			}	 
			 
		} catch (Exception e) {
			if(Logger.isEnabled(Logger.EXCEPTION)){
				Logger.out(e,Logger.EXCEPTION,MessageConverter.class);
			}
			// On any failure, the text gathered so far is dropped and the exception message is
			// returned instead. The exception is not rethrown.
			msgBuffer = new StringBuffer(e.getMessage());
		} finally {
			try {
				if (pstmt != null) {
				    //close
					pstmt.close();
				}
			} catch (Exception e) {
				if(Logger.isEnabled(Logger.EXCEPTION)){
					Logger.out(e,Logger.EXCEPTION,MessageConverter.class);
				}
				// A close failure also replaces the returned text with its message.
				msgBuffer = new StringBuffer(e.getMessage());
			}
		}

		String msgTxt = msgBuffer.toString();
		
		//strip zero characters
		if(!"".equals(msgTxt))
			msgTxt = Utilities.removeCharZeros(msgTxt);

		return msgTxt;
	}
	
	/**
	 * The separators in our applications are &
	 * @param text
	 * @return String
	 */
	private String removeSpls(String text){
		// Every '&' is dropped, so "a&b&&c" gives "abc" and an empty text gives "".
		StringBuffer buff = new StringBuffer();
		StringTokenizer st = new StringTokenizer(text,"&");		
		while(st.hasMoreTokens()){
			buff.append(st.nextToken());
		}
		return buff.toString();
	}	
		
	public void setConnection(Connection conn){
		this.conn = conn;
	}


	public synchronized Connection getDBConnection() throws SQLException {

		DriverManager.registerDriver(new OracleDriver());
		
		Connection conn = new WebAppsContext(System.getProperty("JTFDBCFILE")).getJDBCConnection();
		conn.setAutoCommit(false);

		return conn;

	}

}
