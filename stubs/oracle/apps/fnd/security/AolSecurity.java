// Stand-in for the suite's security helper: hashes of text (SHA-256, hexadecimal) and their comparison ("T"/"F").
package oracle.apps.fnd.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AolSecurity {
    public String hash(String text) {
        if (text == null) return null;
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x));
            return b.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** "T" when both hashes are given and equal, else "F". */
    public String compareHash(String hash1, String hash2) {
        return hash1 != null && hash1.equals(hash2) ? "T" : "F";
    }
}
