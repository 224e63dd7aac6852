/*
 * Cuts the token out of the link once, at construction, and then holds it unchanged.
 */
package com.garlevel.securepay.token.model;

/**
 * The token of the current flow, taken from the token link ("llsdk://host/path?token=...").
 */
public class SessionToken {
    private final String token;

    /**
     * Package-private, so only classes in this package, such as BankCardStore, create tokens.
     */
    SessionToken(String tokenUrl) {
        int index = tokenUrl.indexOf("?token=");
        // Everything after the first "?token=" is the token, so "a?token=xy" gives "xy"; a link
        // without that marker is kept whole.
        this.token = index < 0 ? tokenUrl : tokenUrl.substring(index + "?token=".length());
    }

    public String getToken() {
        return token;
    }
}
