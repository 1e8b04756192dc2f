// Stand-in for the persistence layer's Raw domain: a value of bytes.
package oracle.jbo.domain;

public class Raw {
    private final byte[] bytes;

    public Raw(byte[] bytes) { this.bytes = bytes == null ? new byte[0] : bytes.clone(); }

    public byte[] getBytes() { return bytes.clone(); }
}
