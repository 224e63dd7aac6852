/*
 * Builds and opens the envelope described below; the two methods must agree on its layout. decrypt
 * rebuilds the AES key and iv from the first 32 chars of the RSA part, so encrypt must be given a
 * 16-char key and a 16-char iv. Any failure in either method is logged and turns into null, so
 * callers must check for null.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Envelope encryption of the payment requests. The text is encrypted with AES under a one-time key
 * and iv, and that key material is encrypted with the receiver's RSA public key:
 * "ue1_0_1$" + Base64(RSA(key + iv + salt)) + "$" + Base64(AES(salt + text)).
 */
public class CipherUtil {
    private static final String PREFIX = "ue1_0_1";
    private static final String SEPARATOR = "$";

    /**
     * @param publicKey Base64 of an X.509 RSA public key
     * @param aesKey    16 characters, the AES key
     * @param iv        16 characters, the AES iv
     * @param salt      characters put before the text, so equal texts encrypt differently
     * @return the envelope, or null when the key cannot be used
     */
    public static String encrypt(String text, String publicKey, String aesKey, String iv, String salt) {
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, key);
            // Key, iv and salt go into one RSA block. PKCS#1 v1.5 padding leaves the modulus size
            // minus 11 bytes, e.g. 245 bytes for a 2048-bit key; longer material throws and gives
            // null.
            byte[] sealed = rsa.doFinal((aesKey + iv + salt).getBytes(StandardCharsets.UTF_8));

            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The UTF-8 bytes become the key and iv, so 16 ASCII chars give AES-128 and a 16-byte
            // iv; other lengths make init throw.
            aes.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            // The salt goes in front of the text inside the AES part, and decrypt cuts it off
            // again by length.
            byte[] body = aes.doFinal((salt + text).getBytes(StandardCharsets.UTF_8));

            // NO_WRAP keeps each part on one line, so "$" splits the envelope cleanly.
            return PREFIX + SEPARATOR + Base64.encodeToString(sealed, Base64.NO_WRAP)
                    + SEPARATOR + Base64.encodeToString(body, Base64.NO_WRAP);
        } catch (Exception e) {
            PayLog.logError("CipherUtil", e.getMessage());
            return null;
        }
    }

    /**
     * @param privateKey Base64 of a PKCS#8 RSA private key
     * @return the text, or null when the envelope is malformed or was made for another key
     */
    public static String decrypt(String envelope, String privateKey) {
        try {
            // "$" is a regex anchor, so it is escaped. split drops trailing empty parts, so
            // "ue1_0_1$x$" gives two parts and null.
            String[] parts = envelope.split("\\" + SEPARATOR);
            if (parts.length != 3 || !PREFIX.equals(parts[0])) {
                return null;
            }
            byte[] keyBytes = Base64.decode(privateKey, Base64.DEFAULT);
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.DECRYPT_MODE, key);
            String material = new String(rsa.doFinal(Base64.decode(parts[1], Base64.DEFAULT)), StandardCharsets.UTF_8);
            // Chars 0 to 15 are the key, 16 to 31 the iv and the rest the salt. For example, 40
            // chars of material mean an 8-char salt, so the text starts at char 8. Material under
            // 32 chars throws, which gives null.
            String aesKey = material.substring(0, 16);
            String iv = material.substring(16, 32);
            int saltLength = material.length() - 32;

            Cipher aes = Cipher.getInstance("AES/CBC/PKCS5Padding");
            aes.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            String text = new String(aes.doFinal(Base64.decode(parts[2], Base64.DEFAULT)), StandardCharsets.UTF_8);
            return text.substring(saltLength);
        } catch (Exception e) {
            PayLog.logError("CipherUtil", e.getMessage());
            return null;
        }
    }
}
