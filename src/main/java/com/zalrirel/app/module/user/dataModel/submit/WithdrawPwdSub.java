/*
 * Wraps one password field, marked Secret and sent under the key "Paypwd", whose accessors are
 * named getPaypwd and setPaypwd.
 */
package com.zalrirel.app.module.user.dataModel.submit;

import unnamed.JsonKey;
import unnamed.Secret;

public class WithdrawPwdSub {
    @Secret
    @JsonKey("Paypwd")
    private String payPwd;

    public WithdrawPwdSub(String payPwd) {
        this.payPwd = payPwd;
    }

    public String getPaypwd() {
        return payPwd;
    }

    public void setPaypwd(String payPwd) {
        this.payPwd = payPwd;
    }
}
