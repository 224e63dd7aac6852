/*
 * Builds an RSA key with the standard KeyFactory from decimal modulus and exponent strings,
 * choosing private or public by keyType.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;

/**
 * Builds RSA keys from their parts.
 */
public class RsaKeyFactory {
    public enum KeyFormat {
        MODULUS_EXPONENT
    }

    /**
     * From a decimal modulus and exponent; keyType "0" makes a private key, "1" a public one.
     * Parts that are not numbers throw.
     */
    public static Key generateKey(KeyFormat format, String keyType, String modulus, String exponent)
            throws GeneralSecurityException {
        // Both parts are parsed as base 10, so hexadecimal text throws NumberFormatException.
        BigInteger n = new BigInteger(modulus);
        BigInteger e = new BigInteger(exponent);
        KeyFactory factory = KeyFactory.getInstance("RSA");
        // Any keyType other than "0", null included, produces a public key.
        if ("0".equals(keyType)) {
            return factory.generatePrivate(new RSAPrivateKeySpec(n, e));
        }
        return factory.generatePublic(new RSAPublicKeySpec(n, e));
    }
}
