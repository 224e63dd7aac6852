/*
 * Holds one fixed setting: automatic reading of the SMS code is off.
 */
package com.garlevel.securepay.token.model;

/**
 * Settings of the SMS code entry.
 */
public class AuthCodeConfig {

    /**
     * Whether the code is read from the incoming SMS by itself. The SDK does not read messages, so
     * the user always types the code.
     */
    public static boolean isAutoGetAuthCode() {
        return false;
    }
}
