/*
 * Reads an Oracle BLOB as a byte stream through a 128 KB buffer. The constructor records the BLOB
 * length and loads the first chunk, so an empty BLOB throws IOException right away. read hands out
 * buffered bytes and calls refill when the buffer runs dry. close drops the BLOB, so later reads
 * throw.
 */
package oracle.apps.csf.tds.common;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.sql.BLOB;

public class BlobInputStream extends InputStream {

	public static final String RCS_ID = "$Header: BlobInputStream.java 120.0 2005/05/24 17:53:04 appldev noship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo
			.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.common");

	void printStats() {
	}

	public BlobInputStream(BLOB blob_arg) throws SQLException, IOException {
		super();
		blob = blob_arg;
		blob_size = blob.length();
		blob_avail = blob_size;
		// BLOB offsets start at 1.
		blob_pos = 1;
		buf_size = 1024 * 128;
		buffer = new byte[buf_size * 2];
		buf_pos = 0;
		refill();
	}

	void refill() throws IOException {
		try {
			if (blob_avail <= 0)
				throw (new IOException());
			if (blob_avail > buf_size) {
				blob.getBytes(blob_pos, buf_size, buffer);
				blob_pos += buf_size;
				blob_avail -= buf_size;
			} else { // blob_avail <= buf_size
				blob.getBytes(blob_pos, (int) blob_avail, buffer);
				// Adds one less than the chunk so a full read lands exactly on blob_size. For a
				// 300000-byte BLOB, chunks start at 1 and 131073, and the last starts at 262145
				// with 37856 bytes; 262145 + 37855 = 300000.
				blob_pos += blob_avail - 1;
				if (blob_pos == blob_size) {
					// Shrinks buf_size so read stops at the real end of the last chunk.
					buf_size = (int) blob_avail;
					blob_avail = 0;
				} else {
					throw (new IOException());
				}
			}
			buf_pos = 0;
		}
		catch (SQLException ex) {
			ex.printStackTrace();
			throw (new IOException());
		} catch (ArrayIndexOutOfBoundsException ex) {
			ex.printStackTrace();
			throw (new IOException());
		}
		refcnt++;
	}

	@Override
	public int read() throws IOException {
		if (blob == null)
			throw (new IOException());
		if (buf_pos < buf_size) {
			// Masked to 0..255 so a data byte never collides with the -1 end-of-stream value.
			ch = ((int) buffer[buf_pos++]) & 255;
		} else {
			if (blob_avail > 0) {
				refill();
				ch = ((int) (buffer[buf_pos++])) & 255;
			} else {
				ch = -1;
			}
		}
		return ch;
	}

	@Override
	public int read(byte[] barr) throws IOException {
		// InputStream's default reads byte by byte through read().
		return super.read(barr);
	}

	@Override
	public int read(byte[] barr, int offs, int len) throws IOException {
		return super.read(barr, offs, len);
	}

	@Override
	public long skip(long n) throws IOException {
		return super.skip(n);
	}

	@Override
	public void close() {
		blob = null;
		blob_size = 0;
		blob_pos = 0;
		blob_avail = 0;
		buffer = null;
		buf_size = 0;
		buf_pos = 0;
	}

	private BLOB blob = null;

	private long blob_pos;

	private long blob_size;

	private long blob_avail;

	private byte[] buffer = null;

	private int buf_pos;

	private int buf_size;

	private int ch;

	private int refcnt = 0;

	private int read_bytes = 0;
}
