// Stand-in for the persistence layer's BLOB domain: a binary large object held as bytes.
package oracle.jbo.domain;

public class BlobDomain implements java.io.Serializable {
    private byte[] bytes;

    public BlobDomain() { this(new byte[0]); }

    public BlobDomain(byte[] bytes) { this.bytes = bytes == null ? new byte[0] : bytes; }

    public void setBytes(byte[] bytes) { this.bytes = bytes == null ? new byte[0] : bytes; }

    public byte[] toByteArray() { return bytes.clone(); }

    /** The bytes as text (the platform's character set). */
    public String toString() { return new String(bytes); }
}
