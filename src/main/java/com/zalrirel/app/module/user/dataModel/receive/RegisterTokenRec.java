/*
 * Carries one String, registerFirstToken, which is read through the class's only getter.
 */
package com.zalrirel.app.module.user.dataModel.receive;

public class RegisterTokenRec {
    private String registerFirstToken;

    public String getRegisterFirstToken() {
        return registerFirstToken;
    }
}
