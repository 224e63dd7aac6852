/*
 * Stores Base64-encoded string constants and decodes them on demand through decodeBase64, so each
 * getter builds a new String on every call. Two public static strings can be reassigned at
 * runtime. Two key strings are kept as Base64 text and are never decoded here. A static token is
 * set and read through plain accessors.
 */
package com.garlevel.base;

import android.util.Base64;

public class ServerConfig {
    /**
     * Each encoded field is decoded only inside its getter. To replace one, supply new Base64
     * text, because Base64.decode throws IllegalArgumentException on malformed input and
     * decodeBase64 does not catch it.
     */
    private static final String encodedAlt = "aHR0cDovL3Rlc3QueWludG9uZy5jb20uY24vZm91cmVsZW1lbnRhcGkv";
    private static final String encodedAltSecond = "aHR0cDovL3Rlc3QueWludG9uZy5jb20uY24vZm91cmVsZW1lbnRhcGkvdjEv";
    private static final String encodedAltExtra = "aHR0cDovL3Rlc3QueWludG9uZy5jb20uY24vZm91cmVsZW1lbnRhcGkvcmVwYXkv";
    private static final String encodedMain = "aHR0cHM6Ly9wYXlzZXJ2ZXJzZGsubGlhbmxpYW5wYXkuY29tL3YxLw==";
    private static final String encodedMainExtra = "aHR0cHM6Ly9wYXlzZXJ2ZXJzZGsubGlhbmxpYW5wYXkuY29tL3JlcGF5L3YxLw==";

    /**
     * Decodes an inline literal rather than a field, and the decoded result is rebuilt on every
     * call.
     */
    public static String getPrivateKeyOne() {
        return decodeBase64("TUlJRXZnSUJBREFOQmdrcWhraUc5dzBCQVFFRkFBU0NCS2d3Z2dTa0FnRUFBb0lCQVFEZ0hqOVRIN1I2dmw2NGExRzl3T2ptYWNKZkwvdGpCcVlYUjFjNE92U1hSS2t3Ump0WjFURmVGOXJJbTNXa3RqK3BCdE5tYjR1R0h0SWp2YXVicGhzUzlmSHl3SmpNV3p0Si82c0srakQyR0FJOU4xYmF4S0t5TGE2YVpiOXlsVUVERUliSDlLM2JVYVF5Y1IvenNEazVSTVdkZmpEbkJGWkdLanRjeUgra3FrdHNFSjd0OFV5WFF4bU5nUHJYV3VkaVZ0UTlEOXcxQWRGUmdtc2I4Nk0rWEp2aFkxUFEyQm0wVHpTajY4d3E2M2Q0VENoalNDVCtxUTBaRlBpUTBFSlVTR2Y5ZHNoRGZ5RHQ3RHNVYzlyQlBmYlNnNVAwQyttTEp5QWhRUkQ1NFZuNUV3OGhrVHlYVENJeGh5YUdBQXNOUjBISzQ2c0dIamExQk1vRGpYb1RBZ01CQUFFQ2dnRUFac2VZVk4rYVhod0Z4bDk1S2lOWTY2b2V1SmFCbStWRnNERklYNEl4LzFrK21lUHJmZ1FXVXNkdnowWDBDcWlGdzFkZEJZSXNJMExwTGZqaXhVdkU2TW9mdmlyekorekM0T20rSUJlaThva0tKZGJHSHlmRVVTQkFEWkNSM3ROeDhCelpJc1FrSXd0cTJMTW1heFFxK2dkKzlQNFZJU3pNLy9xSUpNSFNQOG41U3BNVGxkNjlJdUt0VTdUNTRpVE4xbURHcFlGclZRYlhtdUZwZjArY293cGZnNXR0WEMvSUZLUXkraE9GZjNlT3VmSGpkM05Zci9hWmRObmVqajBkNlZDc2JpUTYzaEdMZnhTMU9KWDVWYVRiUllhaFF4SW5DUEVnN05hV0hMU0VvZlVOVGlzRFJPTFYrUGQyUkNUQ20veXZEMzY3ZzlLRXFrdDJsaHE4R1FLQmdRRDZON2VTYUVCVk9xV1dGd1ZFN3RjSEhUUXlHNzFlK3BXOUs2L1BGQTNPeDZHUmdzbXpjeWRtTDY0UlJQYU5DT1FhVVpHdnc0NkVwNGF6Wkx5Q3lQZHpLSDRFbW5oSlcwQXB0NFMwcmRIbFh1bDNtT3FHUjNKYk1Nd2NZbjk5dEdxNUI3bm9tNGZxRnVGV0ZjcGJsM04rOEsyYWNXVlRKd2JUd0xQL0h4eVo3UUtCZ1FEbFRDQk5jZG5LcDgyQ1VYUkMxVGQydWJoMzRVQmJPTUJRUktYdVRCMkFqd2dXU1RadDZ6Z3NXdmVITWp4WS9pa0IySGlNajU2a0drRnZ2cGJ2SDRYRysxcVdPd1BOWElKZzY2c1BOY0dlbTkyWlQ3NnBNNmM1NGNiK3I1Y2JPb25PeGNZM3RlQ3lrdVpVdWNldlZFcjlFVHd1REJoRVQxOGl1VTNDNFgvai93S0JnUURSOHhwWEFKNnFaUEUzeE0wcEQvYmhBMEllb1dQK1kraHN1RkZtUWY5cjk5bTd6TEFOb0p2NGhCMWNaQzgwRzdlNTFhT1doVkg2UU04bmkya1puQ0wxUDQ2dHNpY245aWNhV2VCQjhtOWlOSWRWVUx2SU8vN2FRVkdpcDRzdUlNcER3eFhjOVZQUHVhOE5tbThXOXpkejFlTDA2aDBJN29BdUFVMkd6Y1lqNlFLQmdFbnpFemZteithYjE1dC95WThFVks3bGxxaVM3TDUrdndja0hKK056TFg1YXhKRTZsam8wMlQ2c1huWXFiM0p1ay91RUhMRW50VXQ0b3kzV3RZanhIRTMveThVT1ZXeDBCcVI1c2t3L1JDNkUrMnQyaitYZVFjaDJadXA1WUhTano4d2FZenVDMW1NSnR5TVRlb3R0VUdJblcvOFZwY3hRZTFnOWNNMEZwcmhBb0dCQVBjRDZBWnN5bXJYb1JXckh0UzlUZ3NJVmMyS0xFc1NNYmlkblFCOHh5TXRCN0dCWkFBMkNrZzRMTDFacEJBN2MvSE1Bb3ZMWGRpSzk0VFBEczdxVG5jU0hrR1hVNzMrZ3VycktZay9DUFJqbm9vVUtOZEdnOXV3TTVYL3UwSi91eVJZSXlncTRXbGVtMlhDNTJQMW4vSTg1Tko4ZHphazAwc29VZHRVS09lRA==");
    }

    /**
     * These are public and not final, so any caller can replace them at runtime.
     */
    public static String privateKeyTwo = "PRIVATE_KEY_TWO_PLACEHOLDER";
    public static String privateKeyThree = "PRIVATE_KEY_THREE_PLACEHOLDER";

    /**
     * Each getter maps to exactly one encoded field.
     */
    public static String getMainValue() {
        return decodeBase64(encodedMain);
    }
    public static String getMainExtraValue() {
        return decodeBase64(encodedMainExtra);
    }
    public static String getAltSecondValue() {
        return decodeBase64(encodedAltSecond);
    }
    public static String getAltValue() {
        return decodeBase64(encodedAlt);
    }
    public static String getAltExtraValue() {
        return decodeBase64(encodedAltExtra);
    }

    /**
     * Null until setCurrentToken is called. There is no synchronization, so the last write wins.
     */
    private static String currentToken;

    public static void setCurrentToken(String token) {
        currentToken = token;
    }

    public static String getCurrentToken() {
        return currentToken;
    }

    /**
     * Turns the input into bytes with the platform default charset, decodes with the NO_WRAP flag,
     * and builds the String with the default charset again. A null argument throws
     * NullPointerException at getBytes. Example: "YWJj" decodes to "abc".
     */
    private static String decodeBase64(String value) {
        return new String(Base64.decode(value.getBytes(), Base64.NO_WRAP));
    }

    /**
     * Unlike the encoded fields, the key strings are exposed as Base64 text and nothing in this
     * class decodes them.
     */
    public final static String publicKeyOne = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCSS/DiwdCf/aZsxxcacDnooGph3d2JOj5GXWi+q3gznZauZjkNP8SKl3J2liP" +
            "0O6rU/Y/29+IUe+GTMhMOFJuZm1htAtKiu5ekW0GlBMWxf4FPkYlQkPE0FtaoMP3gYfh+OwI+fIRrpW3ySn3mScnc6Z700nU/VYrR" +
            "kfcSCbSnRwIDAQAB";

    public final static String publicKeyTwo = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4B4/Ux+0er5euGtRvcDo5mnCXy/7YwamF0dXODr0l0SpMEY7WdU" +
            "xXhfayJt1pLY/qQbTZm+Lhh7SI72rm6YbEvXx8sCYzFs7Sf+rCvow9hgCPTdW2sSisi2ummW/cpVBAxCGx/St21GkMnEf87" +
            "A5OUTFnX4w5wRWRio7XMh/pKpLbBCe7fFMl0MZjYD611rnYlbUPQ/cNQHRUYJrG/OjPlyb4WNT0NgZtE80o+vMKut3eEwoY0gk/" +
            "qkNGRT4kNBCVEhn/XbIQ38g7ew7FHPawT320oOT9AvpiycgIUEQ+eFZ+RMPIZE8l0wiMYcmhgALDUdByuOrBh42tQTKA416E" +
            "wIDAQAB";
}
