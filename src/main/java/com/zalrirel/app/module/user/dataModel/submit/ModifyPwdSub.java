/*
 * Carries an old and a new password, both set once in the constructor; it has no getters or
 * setters.
 */
package com.zalrirel.app.module.user.dataModel.submit;

import unnamed.JsonKey;

/**
 * Password change request body, for the login password and the withdraw password alike.
 */
public class ModifyPwdSub {
    @JsonKey("oldPwd")
    private String oldPwd;
    @JsonKey("newPwd")
    private String newPwd;

    public ModifyPwdSub(String oldPwd, String newPwd) {
        this.oldPwd = oldPwd;
        this.newPwd = newPwd;
    }
}
