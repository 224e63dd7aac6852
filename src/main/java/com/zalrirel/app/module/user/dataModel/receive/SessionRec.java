/*
 * Holds the two fields of the SMS session reply. Both are strings, so register must be compared as
 * text.
 */
package com.zalrirel.app.module.user.dataModel.receive;

/**
 * The SMS session handed out with a verification code. Its __sid goes back with the code on login,
 * and register tells whether the phone already has an account.
 */
public class SessionRec {
    private String __sid;
    private String register;

    public String get__sid() {
        return __sid;
    }

    public String getRegister() {
        return register;
    }
}
