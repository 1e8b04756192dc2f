/*
 * Turns captured signatures into image bytes, stores them through the
 * CSFW_SIGNATURE_PVT.UPLOAD_SIGNATURE database procedure, and reads stored signatures back by task
 * assignment. Each of the three captureSignature overloads builds image bytes from a different
 * input and hands them to uploadSignature. The inputs are stroke data passed through
 * SymbolSigConverter, a Base64 image that gets a watermark, or comma-separated pixel-index
 * segments drawn onto a canvas. uploadSignature then commits or rolls back on the shared
 * connection. signatureAlreadyCaptured, dumpImage and getDescription run the same join from
 * debrief header to attached SIGNATURE document, returning a flag, the BLOB bytes or the
 * description. setConnection must be called before any other method, because every one of them
 * uses the conn field.
 */
package oracle.apps.csf.wireless.sql;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.imageio.ImageIO;
import javax.xml.bind.DatatypeConverter;

import oracle.apps.csf.wireless.util.SymbolSigConverter;
import oracle.apps.fnd.common.VersionInfo;
import oracle.apps.jtf.base.Logger;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleTypes;
import oracle.sql.BLOB;

public class LoadSignature {

	public static final String RCS_ID="$Header: LoadSignature.java 120.10.12020000.6 2016/07/14 11:26:28 devusra ship $";
    /**
     * Evaluated once when the class is initialised, registering RCS_ID under this package with
     * VersionInfo.
     */
    public static final boolean RCS_ID_RECORDED =VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.wireless.sql");
	
	/**
	 * Set only through setConnection and shared by every query and upload; because uploadSignature
	 * commits or rolls back on it, any other uncommitted work the caller has on the same
	 * connection is committed or rolled back along with the signature.
	 */
	private OracleConnection conn;
	
	public static final String CLASS_NAME = "oracle.apps.csf.wireless.sql.LoadSignature";

	public void setConnection(OracleConnection l_conn) {
		conn = l_conn;
	}
	
	/**
	 * Converts pen-stroke data with SymbolSigConverter into GIF bytes and uploads them, returning
	 * "SUCCESS", the procedure's error message or the fixed failure text from uploadSignature; any
	 * exception is logged and rethrown unchanged.
	 */
	public String captureSignature(	  long l_debriefHeaderId
									, long l_taskAssignmentId
									, String l_description
									, String l_imageStrokeData
									) throws Exception {
		// default response case
		String l_response  = "";
		
		ByteArrayOutputStream l_BAOS = null;
		byte[] l_imageData = null;
		
		try {
			l_BAOS = new ByteArrayOutputStream();
			
			// The converter is given the stroke data, the target stream and the fixed values 200
			// and 100; whatever bytes it writes into l_BAOS become the uploaded GIF.
			SymbolSigConverter.convert(l_imageStrokeData, l_BAOS, 200, 100);
			
			l_BAOS.flush();
			l_BAOS.close();
			
			// ByteArrayOutputStream keeps its buffer after close, so the bytes are still readable
			// here; toByteArray returns an empty array rather than null when nothing was written,
			// so the upload runs whenever conversion did not throw.
			l_imageData = l_BAOS.toByteArray();
			
			if(l_imageData != null)
				l_response = uploadSignature( l_imageData
						, l_debriefHeaderId
						, l_taskAssignmentId
						, l_description
						, "Signtaure.gif" 
						, "image/gif"
						);
			
		}
		catch(Exception ex) {
			if(Logger.isEnabled(Logger.EXCEPTION)) {
				Logger.out( "{Class: "+CLASS_NAME+"} {ident:"+RCS_ID+"} {method: captureSignature}" ,  Logger.EXCEPTION, LoadSignature.class);
				Logger.out(ex , Logger.EXCEPTION, LoadSignature.class);
			}
			throw ex;
		}
		
		return l_response;
	}
	
	/**
	 * Decodes a Base64 image, draws the two watermark strings diagonally across it, re-encodes it
	 * as PNG and uploads it. A null or blank string returns "" without touching the database. The
	 * image keeps its decoded size, and l_height only positions the watermark text.
	 */
	public String captureSignature(	  long l_debriefHeaderId
			, long l_taskAssignmentId
			, String l_description
			, String l_imageBase64String 
			, int l_width 
			, int l_height 
			, String l_watermarkTop
			, String l_watermarkBottom
			) throws Exception {
		// default response case
		String l_response  = "";
		
		ByteArrayOutputStream l_BAOS = null;
		byte[] l_imageData = null;
		
		if(l_imageBase64String  != null && !"".equals(l_imageBase64String.trim())) {
			// Everything up to and including the first comma is dropped, so a data URL such as
			// "data:image/png;base64,AAAA" becomes "AAAA"; with no comma, indexOf gives -1 and
			// substring(0) keeps the whole string.
			String l_imageBase64StringClean = l_imageBase64String.substring(l_imageBase64String.indexOf(',') + 1);
			
			if(l_imageBase64StringClean != null)
				try {
					byte[] l_rawIn = DatatypeConverter.parseBase64Binary(l_imageBase64StringClean);
					
					// ImageIO.read returns null when no reader recognises the bytes, and
					// createGraphics then throws; that exception is logged and rethrown by the
					// catch below.
					BufferedImage l_bufferedImage = ImageIO.read(new ByteArrayInputStream(l_rawIn));
					
					//modify image
					Graphics2D l_image = l_bufferedImage.createGraphics();
					
					// Grey with alpha 64 out of 255, so the watermark is about a quarter opaque
					// over the signature.
					l_image.setColor(new Color(128, 128, 128, 64));
					l_image.setFont(new Font("SansSerif", Font.PLAIN, 40));
					
					// Rotating by -45 degrees makes the text run diagonally; the baselines sit at
					// l_height-75 and l_height-25 in rotated coordinates, so for l_height 100 they
					// fall at y 25 and 75. A null watermark string makes drawString throw.
					l_image.transform(AffineTransform.getRotateInstance(-Math.toRadians(45)));
					l_image.drawString(l_watermarkTop, -100, (l_height-75));
					l_image.drawString(l_watermarkBottom,  -100, (l_height-25));
					// Rotating back by +45 degrees restores the original transform on the
					// Graphics2D.
					l_image.transform(AffineTransform.getRotateInstance(Math.toRadians(45)));
					
					//rewrite stream
					l_BAOS = new ByteArrayOutputStream();
					// Always re-encoded as PNG whatever the decoded format was, matching the file
					// name and MIME type passed to uploadSignature.
					ImageIO.write(l_bufferedImage, "png", l_BAOS);
					
					l_imageData = l_BAOS.toByteArray();
					
					l_BAOS.flush();
					l_BAOS.close();
					
					l_response = uploadSignature( l_imageData
							, l_debriefHeaderId
							, l_taskAssignmentId
							, l_description
							, "Signtaure.png" 
							, "image/png"
							);
					
				}
				catch(Exception ex) {
					if(Logger.isEnabled(Logger.EXCEPTION)) {
						Logger.out( "{Class: "+CLASS_NAME+"} {ident:"+RCS_ID+"} {method: captureSignature}" ,  Logger.EXCEPTION, LoadSignature.class);
						Logger.out(ex , Logger.EXCEPTION, LoadSignature.class);
					}
					throw ex;
				}
		}
		return l_response;
	}
	
	/**
	 * Calls the upload procedure with the image bytes and metadata, then ends the transaction on
	 * conn based on the returned status. Returns "SUCCESS" on status "S"; otherwise it returns the
	 * procedure's message. JDBC errors are logged and rethrown.
	 */
	private String uploadSignature(	  byte[] l_bytes
									, long l_debriefHeaderId
									, long l_taskAssignmentId
									, String l_description
									, String l_fileName
									, String l_fileType
									) throws Exception {
		
		OracleCallableStatement stmt = null;
		
		String l_response 	= "";
		try {	
			
			int l_length = l_bytes.length;
			
			// The named-parameter call binds eight placeholders in order: six inputs, then the
			// error message and return status as outputs.
			stmt = (OracleCallableStatement) conn.prepareCall("{call CSFW_SIGNATURE_PVT.UPLOAD_SIGNATURE ( "
					+"p_debrief_header_id     => :1 "
					+",   p_task_assignment_id => :2 "
					+",   p_description        => :3 "
					+",   p_file_name          => :4 "
					+",   p_file_type          => :5 "
					+",   p_file_data          => :6 "
					+",   p_error_msg          => :7 "
					+",   x_return_status      => :8 "
					+"   )}"
					);
			stmt.setLong(1, l_debriefHeaderId);
			stmt.setLong(2, l_taskAssignmentId);
			stmt.setString(3, l_description);
			stmt.setString(4, l_fileName);
			stmt.setString(5, l_fileType);
			// The image is streamed from memory with its exact byte length.
			stmt.setBinaryStream(6, new ByteArrayInputStream(l_bytes), l_length);
			// Output 7 is read as up to 32000 characters and output 8 as a single character.
			stmt.registerOutParameter(7, OracleTypes.VARCHAR, 0, 32000);
			stmt.registerOutParameter(8, OracleTypes.VARCHAR, 0, 1);
			stmt.executeUpdate();
			String l_returnStatus = stmt.getString(8);
			String l_returnMessage = stmt.getString(7);
			
			// Only status "S" counts as success. Any other value, including null, rolls the
			// transaction back and returns the procedure's message, or the fixed failure text when
			// that message is null.
			if("S".equals(l_returnStatus)) {
				conn.commit();
				l_response = "SUCCESS";
			}
			else {
				conn.rollback();
				l_response = l_returnMessage;
				if(l_response == null)
					l_response = "failure in capturing the signature";
			}
			
		}
		catch (Exception exe) {
			if(Logger.isEnabled(Logger.EXCEPTION)) {
				Logger.out("{Class: "+CLASS_NAME+"} {ident:"+RCS_ID+"} {method: captureSignature}" ,  Logger.EXCEPTION, LoadSignature.class);
				Logger.out(exe, Logger.EXCEPTION, LoadSignature.class);
			}
			throw exe;
		} 
		finally {
			// An exception from close is logged and rethrown; being thrown from finally, it
			// replaces any exception already leaving the try block.
			try {
				if(stmt != null)
					stmt.close();
				stmt = null;
			}
			catch(Exception ex) {
				if(Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out("{Class: "+CLASS_NAME+"} {ident:"+RCS_ID+"} {method: captureSignature.finally}" ,  Logger.EXCEPTION, LoadSignature.class);
					Logger.out(ex, Logger.EXCEPTION, LoadSignature.class);
				}
				throw ex;
			}
		}
		return l_response;
	}

	/**
	 * Returns true when any debrief header of the task assignment has at least one attached
	 * document in the SIGNATURE category with a stored file.
	 */
	public boolean signatureAlreadyCaptured(long l_taskAssignmentId) throws Exception{
		boolean l_response = false;
		
		PreparedStatement l_stmt = null;
		ResultSet l_resultSet = null;
		try {
			StringBuffer l_sqlStmt = new StringBuffer();
			l_sqlStmt.append(" SELECT COUNT(1)  ");
			l_sqlStmt.append(" FROM     ");
			l_sqlStmt.append(" fnd_documents_vl fnddoc_vl,   ");
			l_sqlStmt.append(" fnd_document_categories_vl fnddoccat_vl,  ");
			l_sqlStmt.append(" fnd_attached_documents fndatt,   ");
			l_sqlStmt.append(" fnd_lobs lob,     ");
			l_sqlStmt.append(" csf_debrief_headers dbfhdr     ");
			l_sqlStmt.append(" WHERE dbfhdr.task_assignment_id  = :1     ");
			// The header id is converted with to_char so it is compared as text against pk1_value;
			// header 1234 matches only the string '1234'.
			l_sqlStmt.append("   AND to_char(dbfhdr.debrief_header_id)   = fndatt.pk1_value  "); 
			l_sqlStmt.append("   AND fndatt.entity_name         = 'CSF_DEBRIEF_HEADERS'     ");
			l_sqlStmt.append("   AND fndatt.document_id         = fnddoc_vl.document_id     ");
			l_sqlStmt.append("   AND fnddoc_vl.media_id         = lob.file_id     ");
			l_sqlStmt.append("   AND fnddoccat_vl.category_id   = fnddoc_vl.category_id     ");
			// Only documents whose category is named SIGNATURE count, and the join to fnd_lobs
			// keeps only documents that have a matching file row.
			l_sqlStmt.append("   AND fnddoccat_vl.name     = 'SIGNATURE'   ");
			
			l_stmt = conn.prepareStatement(l_sqlStmt.toString());
			l_stmt.setLong(1,l_taskAssignmentId);
		    
			l_resultSet = l_stmt.executeQuery();
			
			// COUNT always yields one row, so this is true exactly when the count is at least one.
			if(l_resultSet.next() && l_resultSet.getInt(1) > 0)
				l_response = true;
		}
		catch(Exception exe) {
			if(Logger.isEnabled(Logger.EXCEPTION)) {
				Logger.out("{Class: "+CLASS_NAME+"} {ident:"+RCS_ID+"} {method: signatureAlreadyCaptured}" ,  Logger.EXCEPTION, LoadSignature.class);
				Logger.out(exe, Logger.EXCEPTION, LoadSignature.class);
			}
			throw exe;
		}
		finally {
			// The statement is closed before the result set; an exception from either close is
			// logged and rethrown, replacing any exception from the try block.
			try {
				if(l_stmt != null)
					l_stmt.close();
				l_stmt = null;
				
				if(l_resultSet != null)
					l_resultSet.close();
				l_resultSet = null;
			}
			catch(Exception ex) {
				if(Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out("{Class: "+CLASS_NAME+"} {ident:"+RCS_ID+"} {method: signatureAlreadyCaptured.finally}" ,  Logger.EXCEPTION, LoadSignature.class);
					Logger.out(ex, Logger.EXCEPTION, LoadSignature.class);
				}
				throw ex;
			}
		}
		return l_response;
	}
	
    /**
     * Returns the stored signature file bytes for the task assignment using the same join as
     * signatureAlreadyCaptured, or null when no signature row exists.
     */
    public byte[] dumpImage(long l_taskAssignmentId) throws Exception {
		byte[] l_response = null;
		
		PreparedStatement l_stmt = null;
		ResultSet l_resultSet = null;
		try {
			StringBuffer l_sqlStmt = new StringBuffer();
			l_sqlStmt.append(" SELECT file_data ");
			l_sqlStmt.append(" FROM     ");
			l_sqlStmt.append(" fnd_documents_vl fnddoc_vl,   ");
			l_sqlStmt.append(" fnd_document_categories_vl fnddoccat_vl,  ");
			l_sqlStmt.append(" fnd_attached_documents fndatt,   ");
			l_sqlStmt.append(" fnd_lobs lob,     ");
			l_sqlStmt.append(" csf_debrief_headers dbfhdr     ");
			l_sqlStmt.append(" WHERE dbfhdr.task_assignment_id  = :1     ");
			l_sqlStmt.append("   AND to_char(dbfhdr.debrief_header_id)   = fndatt.pk1_value  "); 
			l_sqlStmt.append("   AND fndatt.entity_name         = 'CSF_DEBRIEF_HEADERS'     ");
			l_sqlStmt.append("   AND fndatt.document_id         = fnddoc_vl.document_id     ");
			l_sqlStmt.append("   AND fnddoc_vl.media_id         = lob.file_id     ");
			l_sqlStmt.append("   AND fnddoccat_vl.category_id   = fnddoc_vl.category_id     ");
			l_sqlStmt.append("   AND fnddoccat_vl.name     = 'SIGNATURE'   ");
			
			l_stmt = conn.prepareStatement(l_sqlStmt.toString());
			l_stmt.setLong(1,l_taskAssignmentId);
		    
			l_resultSet = l_stmt.executeQuery();
			
			// Only the first row is read. With several signature attachments the one returned
			// depends on the database's row order, because the query has no ORDER BY.
			if(l_resultSet.next()) {
				BLOB l_fileData = (BLOB)l_resultSet.getObject(1);
				// BLOB positions start at 1, so this reads the whole BLOB, with its long length
				// cast to int for getBytes.
				l_response = l_fileData.getBytes(1, (int) l_fileData.length());
			}
			
		}
		catch(Exception exe) {
			if(Logger.isEnabled(Logger.EXCEPTION)) {
				Logger.out("{Class: "+CLASS_NAME+"} {ident:"+RCS_ID+"} {method: dumpImage}" ,  Logger.EXCEPTION, LoadSignature.class);
				Logger.out(exe, Logger.EXCEPTION, LoadSignature.class);
			}
			throw exe;
		}
		finally {
			try {
				if(l_stmt != null)
					l_stmt.close();
				l_stmt = null;
				
				if(l_resultSet != null)
					l_resultSet.close();
				l_resultSet = null;
			}
			catch(Exception ex) {
				if(Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out("{Class: "+CLASS_NAME+"} {ident:"+RCS_ID+"} {method: dumpImage.finally}" ,  Logger.EXCEPTION, LoadSignature.class);
					Logger.out(ex, Logger.EXCEPTION, LoadSignature.class);
				}
				throw ex;
			}
		}
		return l_response;
	}
    
    /**
     * Returns the description of the first matching signature document for the task assignment,
     * using the same join as signatureAlreadyCaptured.
     */
    public String getDescription(long l_taskAssignmentId) throws Exception{
		String l_response = "";
		
		PreparedStatement l_stmt = null;
		ResultSet l_resultSet = null;
		try {
			StringBuffer l_sqlStmt = new StringBuffer();
			l_sqlStmt.append(" SELECT fnddoc_vl.description ");
			l_sqlStmt.append(" FROM     ");
			l_sqlStmt.append(" fnd_documents_vl fnddoc_vl,   ");
			l_sqlStmt.append(" fnd_document_categories_vl fnddoccat_vl,  ");
			l_sqlStmt.append(" fnd_attached_documents fndatt,   ");
			l_sqlStmt.append(" fnd_lobs lob,     ");
			l_sqlStmt.append(" csf_debrief_headers dbfhdr     ");
			l_sqlStmt.append(" WHERE dbfhdr.task_assignment_id  = :1     ");
			l_sqlStmt.append("   AND to_char(dbfhdr.debrief_header_id)   = fndatt.pk1_value  "); 
			l_sqlStmt.append("   AND fndatt.entity_name         = 'CSF_DEBRIEF_HEADERS'     ");
			l_sqlStmt.append("   AND fndatt.document_id         = fnddoc_vl.document_id     ");
			l_sqlStmt.append("   AND fnddoc_vl.media_id         = lob.file_id     ");
			l_sqlStmt.append("   AND fnddoccat_vl.category_id   = fnddoc_vl.category_id     ");
			l_sqlStmt.append("   AND fnddoccat_vl.name     = 'SIGNATURE'   ");
			
			l_stmt = conn.prepareStatement(l_sqlStmt.toString());
			l_stmt.setLong(1,l_taskAssignmentId);
		    
			l_resultSet = l_stmt.executeQuery();
			
			// Both "no signature row" and "description is null" come back as "", so callers cannot
			// tell the two cases apart from the result.
			if(l_resultSet.next()) {
				l_response = l_resultSet.getString(1);
				if(l_response == null)
					l_response = "";
			}
		}
		catch(Exception exe) {
			if(Logger.isEnabled(Logger.EXCEPTION)) {
				Logger.out("{Class: "+CLASS_NAME+"} {ident:"+RCS_ID+"} {method: getDescription}" ,  Logger.EXCEPTION, LoadSignature.class);
				Logger.out(exe, Logger.EXCEPTION, LoadSignature.class);
			}
			throw exe;
		}
		finally {
			try {
				if(l_stmt != null)
					l_stmt.close();
				l_stmt = null;
				
				if(l_resultSet != null)
					l_resultSet.close();
				l_resultSet = null;
			}
			catch(Exception ex) {
				if(Logger.isEnabled(Logger.EXCEPTION)) {
					Logger.out("{Class: "+CLASS_NAME+"} {ident:"+RCS_ID+"} {method: getDescription.finally}" ,  Logger.EXCEPTION, LoadSignature.class);
					Logger.out(ex, Logger.EXCEPTION, LoadSignature.class);
				}
				throw ex;
			}
		}
		return l_response;
	}
    
    /**
     * Mutable x/y pair filled from a pixel index by obtainPoint; the stroke-drawing
     * captureSignature reads x and y directly and reuses the same two instances for every segment.
     */
    class Point {
    	private int x;
    	private int y;
    	
    	public Point() {
    		
    	}
    	
    	public Point(int x, int y) {
    		this.x = x;
    		this.y = y;
    	}
    	
    	// converts a row-major pixel index into x/y coordinates
    	public void obtainPoint(int datum, int pointPerRow) {
    		// Integer division gives the row and the remainder gives the column: index 1234 with
    		// 200 points per row gives y 6 and x 34. A pointPerRow of zero throws
    		// ArithmeticException.
    		this.y = datum/pointPerRow;
    		this.x = datum - this.y*pointPerRow;
    	}
    	
    }
    
    /**
     * Decodes the image bytes held in l_BAOS, scales them to the given size with SCALE_SMOOTH and
     * paints the result onto a new image of exactly that size.
     */
    private BufferedImage resizeImage(ByteArrayOutputStream l_BAOS
	  , int l_width 
	  , int l_height 
	  ) throws IOException{
		try {
			BufferedImage l_bufferedImage = ImageIO.read(new ByteArrayInputStream(l_BAOS.toByteArray()));
			Image l_newImage = l_bufferedImage.getScaledInstance(l_width, l_height, Image.SCALE_SMOOTH);
			// TYPE_INT_RGB has no alpha channel, so the returned image is fully opaque.
			BufferedImage l_dest = new BufferedImage(l_width, l_height, BufferedImage.TYPE_INT_RGB);
			l_dest.createGraphics().drawImage(l_newImage, 0, 0,null);
			return l_dest;
		}
		catch(IOException ioExp) {
			throw ioExp;
		}
	
	}
    
    /**
     * Draws stroke segments given as pixel indexes onto a white canvas of l_width by l_height and
     * adds the two diagonal watermarks. It then shrinks the result to 200 by 100 and uploads it as
     * PNG. Null or blank stroke data returns "" without touching the database.
     */
    public String captureSignature(	  long l_debriefHeaderId
			, long l_taskAssignmentId
			, String l_description
			, String l_imageStrokeData
			, int l_width 
			, int l_height 
			, String l_watermarkTop
			, String l_watermarkBottom
			, String l_watermarkMid
			) 
	throws Exception {
		// default response case
		String l_response  = "";
		
		ByteArrayOutputStream l_BAOS = null;
		byte[] l_imageData = null;
		
		if(l_imageStrokeData  != null && !"".equals(l_imageStrokeData.trim())) {
			// split drops trailing empty strings, so input made only of commas, such as ",,,",
			// gives an empty array and the method returns "".
			String[] rawDataArray = l_imageStrokeData.split(",");
			int datumLength = rawDataArray.length;
			if (datumLength > 0) {
				try {
					// ARGB canvas at the caller's size, filled white first so areas without
					// strokes are white rather than transparent.
					BufferedImage bufferedImage = new BufferedImage(l_width
							, l_height, BufferedImage.TYPE_INT_ARGB);
					//modify image
					Graphics2D image = bufferedImage.createGraphics();
					image.setColor(Color.WHITE);
					image.fillRect(0, 0, l_width, l_height);					
					image.setColor(new Color(128, 128, 128, 64));
					image.setFont(new Font("SansSerif", Font.PLAIN, 40));
					// Same watermark as the Base64 overload: quarter-opaque grey text drawn under
					// a -45 degree rotation that is undone afterwards.
					image.transform(AffineTransform.getRotateInstance(-Math.toRadians(45)));
					image.drawString(l_watermarkTop, -100, (l_height-75));
					image.drawString(l_watermarkBottom,  -100, (l_height-25));
					image.transform(AffineTransform.getRotateInstance(Math.toRadians(45)));
					// Strokes are drawn in black after the rotation is undone, so their
					// coordinates are plain canvas pixels.
					image.setColor(Color.BLACK);
					String[] startEnd = null;
					Point startPointer = new Point();
					Point endPointer = new Point();
					// each stroke segment is "start@end", both given as pixel indexes
					for (int ii=0; ii<datumLength; ii++) { 
						// A segment such as "1234@1456" with l_width 200 draws from (34,6) to
						// (56,7). A segment without '@' throws ArrayIndexOutOfBoundsException, and
						// a non-numeric part throws NumberFormatException; both are logged and
						// rethrown.
						startEnd = rawDataArray[ii].split("@");
						// Indexes are decoded with l_width as the row length, so the client must
						// have computed them against the same width.
						startPointer.obtainPoint(Integer.parseInt(startEnd[0]), l_width);
						endPointer.obtainPoint(Integer.parseInt(startEnd[1]), l_width);
						image.drawLine(startPointer.x, startPointer.y, endPointer.x, endPointer.y);
					}
					//rewrite stream
					l_BAOS = new ByteArrayOutputStream();
					ImageIO.write(bufferedImage, "png", l_BAOS);
					// resize
					bufferedImage = this.resizeImage(l_BAOS, 200, 100);
					// drop the full-size image so only the resized one is uploaded
					l_BAOS.reset();
					ImageIO.write(bufferedImage, "png", l_BAOS);
					l_imageData = l_BAOS.toByteArray();
					l_BAOS.flush();
					l_BAOS.close();
					l_response = uploadSignature( l_imageData
							, l_debriefHeaderId
							, l_taskAssignmentId
							, l_description
							, "Signtaure.png" 
							, "image/png"
					);
				}
				catch(Exception ex) {
					if(Logger.isEnabled(Logger.EXCEPTION)) {
						Logger.out( "{Class: "+CLASS_NAME+"} {ident:"+RCS_ID+"} {method: captureSignature}" ,  Logger.EXCEPTION, LoadSignature.class);
						Logger.out(ex , Logger.EXCEPTION, LoadSignature.class);
					}
					throw ex;
				}
			}
		}

		// Returns "" when the stroke data is null, blank or only commas.
		return l_response;
	}
}
