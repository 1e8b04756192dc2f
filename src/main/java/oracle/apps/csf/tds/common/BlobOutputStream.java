/*
 * Writes bytes into an Oracle BLOB through a 500 KB buffer, starting at BLOB offset 1. write calls
 * collect bytes and push the whole buffer to the BLOB once it is full. flush writes only the
 * filled part, and close flushes before dropping the BLOB. Bytes still buffered reach the BLOB
 * only when flush or close runs.
 */
package oracle.apps.csf.tds.common;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.SQLException;

import oracle.apps.fnd.common.VersionInfo;
import oracle.sql.BLOB;

public class BlobOutputStream extends OutputStream {

	public static final String RCS_ID = "$Header: BlobOutputStream.java 120.0 2005/05/24 18:39:35 appldev noship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo
			.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.common");

	void printStats() {
	}

	public BlobOutputStream(BLOB blob_arg) throws SQLException, IOException {
		super();
		blob = blob_arg;
		blob_size = blob.length();
		blob_pos = 1;
		buf_size = 1024 * 500;
		buffer = new byte[buf_size];
		buf_pos = 0;
	}

	@Override
	public void write(int ch_arg) throws IOException {
		if (blob == null)
			throw (new IOException());
		try {
			if (buf_pos < buf_size) {
				// fill buffer
			} else {
				// Runs only when the buffer is full, so the whole array is written before this
				// byte starts it again.
				blob.putBytes(blob_pos, buffer);
				blob_pos += buf_size;
				buf_pos = 0;
			}
			buffer[buf_pos++] = (byte) ch_arg;
		} catch (Exception ex) {
			throw (new IOException());
		}
	}

	@Override
	public void write(byte[] barr) throws IOException {
		write(barr, 0, barr.length);
	}

	@Override
	public void write(byte[] barr, int offs, int len) throws IOException {
		if (blob == null)
			throw (new IOException());
		try {
			// Strict less-than: a write that fills the buffer exactly takes the branch below and
			// is sent at once.
			if (buf_pos + len < buf_size) {
				System.arraycopy(barr, offs, buffer, buf_pos, len);
				buf_pos += len;
			} else { // len + buf_pos >= buf_size
				System.arraycopy(barr, offs, buffer, buf_pos, buf_size - buf_pos);
				blob.putBytes(blob_pos, buffer);
				blob_pos += buf_size;
				// Remainder after topping up the buffer. With buf_pos 500000 and len 20000, 12000
				// bytes complete the buffer and the other 8000 start it again; a remainder of a
				// full buffer or more goes straight to the BLOB.
				if ((len - buf_size + buf_pos) < buf_size) {
					System.arraycopy(barr, offs + buf_size - buf_pos, buffer,
							0, len - buf_size + buf_pos);
					buf_pos = len - buf_size + buf_pos;
				} else {
					byte[] _buffer = new byte[len - buf_size + buf_pos];
					System.arraycopy(barr, offs + buf_size - buf_pos, _buffer,
							0, len - buf_size + buf_pos);
					blob.putBytes(blob_pos, _buffer);
					blob_pos += len - buf_size + buf_pos;
					buf_pos = 0;
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw (new IOException());
		}
	}

	@Override
	public void flush() throws IOException {
		try {
			if (buf_pos > 0) {
				// Copied to an array of the exact length so putBytes writes nothing past buf_pos.
				byte[] _buffer = new byte[buf_pos];
				System.arraycopy(buffer, 0, _buffer, 0, buf_pos);
				blob.putBytes(blob_pos, _buffer);
				blob_pos += buf_pos;
				buf_pos = 0;
			}
		} catch (Exception ex) {
			throw (new IOException());
		}
	}

	@Override
	public void close() throws IOException {
		this.flush();
		blob = null;
		blob_size = 0;
		blob_pos = 0;
		buffer = null;
		buf_size = 0;
		buf_pos = 0;
	}

	private BLOB blob = null;

	private long blob_pos;

	private long blob_size;

	private byte[] buffer = null;

	private int buf_pos;

	private int buf_size;

	private int ch;

	private int write_bytes = 0;
}
