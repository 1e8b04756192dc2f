package oracle.apps.csf.tds.common;

import java.io.IOException;
import java.io.Writer;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Wraps another Writer and forwards write, flush and close to it, writing newChar in place of every
 * oldChar. Closing this writer closes the wrapped one.
 */
public class ChangeCharFilterWriter extends Writer {

	public static final String RCS_ID = "$Header: ChangeCharFilterWriter.java 120.0 2005/05/24 18:36:03 appldev noship $";
	public static final boolean RCS_ID_RECORDED = VersionInfo
			.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.common");

	/**
	 * arg must be non-null, since every method calls it.
	 */
	public ChangeCharFilterWriter(Writer arg, char oldChar, char newChar) {
		w = arg;
		mOldChar = oldChar;
		mNewChar = newChar;
	}

	@Override
	public void close() throws IOException {
		w.close();
	}

	@Override
	public void flush() throws IOException {
		w.flush();
	}

	@Override
	public void write(char[] cbuf, int off, int len) throws IOException {
		char[] buf = new char[len];
		for (int i = 0; i < len; i++)
			buf[i] = (cbuf[off + i] == mOldChar) ? mNewChar : cbuf[off + i];
		w.write(buf, 0, len);
	}

	private Writer w = null;
	private char mOldChar;
	private char mNewChar;

}
