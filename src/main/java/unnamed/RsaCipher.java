/*
 * Stores a single RSA key in a static field shared across the process, and setKey replaces it.
 */
package unnamed;

import java.security.Key;

/**
 * Holds the app's RSA key.
 */
public class RsaCipher {
    private static Key key;

    public static void setKey(Key key) {
        RsaCipher.key = key;
    }
}
