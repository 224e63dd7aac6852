/*
 * Hashes text with a named MessageDigest algorithm and spells out the digest in lower-case hex.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hex digests of text.
 */
public class HashUtils {
    public enum Algorithm {
        MD5("MD5");

        private final String name;

        Algorithm(String name) {
            this.name = name;
        }
    }

    /** The lower-case hex digest of the text's UTF-8 bytes. */
    public static String hash(Algorithm algorithm, String text) {
        try {
            // A null text throws NullPointerException at getBytes.
            byte[] digest = MessageDigest.getInstance(algorithm.name).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes exactly two characters with the leading zero kept, so 0x0a
                // gives "0a". An MD5 digest of 16 bytes therefore always yields 32 characters.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this branch is not expected to
            // run; if it does, it fails loudly instead of returning an empty hash.
            throw new IllegalStateException(e);
        }
    }
}
