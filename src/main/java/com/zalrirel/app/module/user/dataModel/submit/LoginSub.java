/*
 * Holds the fields of a login request: mobile number, code, login type, inviting user and a
 * session id. Each is tagged with the JsonKey it is sent under. The constructor takes all five,
 * with the session id first.
 */
package com.zalrirel.app.module.user.dataModel.submit;

import unnamed.JsonKey;

public class LoginSub {
    @JsonKey("mobile")
    private String mobile;
    @JsonKey("code")
    private String code;
    @JsonKey("loginType")

    private String loginType;
    @JsonKey("inviteUser")
    private String inviteUser;
    /**
     * Serialized under the key "__sid", matching the field name, so the accessors keep the double
     * underscore as well.
     */
    @JsonKey("__sid")
    private String __sid;

    /**
     * The first parameter, sid, is stored into __sid. Argument order therefore differs from field
     * order, and because all five are Strings, a misordered call still compiles.
     */
    public LoginSub(String sid,String mobile, String code, String loginType, String inviteUser) {
        this.__sid = sid;
        this.mobile = mobile;
        this.code = code;
        this.loginType = loginType;
        this.inviteUser = inviteUser;
    }

    public String get__sid() {
        return __sid;
    }

    public void set__sid(String __sid) {
        this.__sid = __sid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getInviteUser() {
        return inviteUser;
    }

    public void setInviteUser(String inviteUser) {
        this.inviteUser = inviteUser;
    }
}
