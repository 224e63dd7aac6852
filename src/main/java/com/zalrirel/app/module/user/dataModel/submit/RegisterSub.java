/*
 * Holds a registration request. Only phone has a JsonKey, which maps it to "mobile", and importPwd
 * is the only field marked Secret. inviteUser, agree, __sid and code carry no annotation. agree
 * starts at 1 and is never set by the constructor.
 */
package com.zalrirel.app.module.user.dataModel.submit;

import unnamed.JsonKey;
import unnamed.Secret;

public class RegisterSub {
    /**
     * The Java name is phone but the key is "mobile", so code reading the serialized form must
     * look for "mobile".
     */
    @JsonKey("mobile")
    private String phone;
    @Secret
    private String importPwd;
    private String inviteUser;
    /**
     * Defaults to 1 for every new instance. Only setAgree changes it, since the constructor has no
     * parameter for it.
     */
    private int agree = 1;
    private String __sid;
    private String code;

    /**
     * Parameter order is sid, phone, importPwd, code, inviteUser, and all are Strings. Swapping
     * code and inviteUser, for instance, compiles silently.
     */
    public RegisterSub(String sid,String phone, String importPwd, String code,String inviteUser) {
        __sid = sid;
        this.phone = phone;
        this.importPwd = importPwd;
        this.inviteUser = inviteUser;
        this.code = code;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImportPwd() {
        return importPwd;
    }

    public void setImportPwd(String importPwd) {
        this.importPwd = importPwd;
    }

    public String getInviteUser() {
        return inviteUser;
    }

    public void setInviteUser(String inviteUser) {
        this.inviteUser = inviteUser;
    }

    public int getAgree() {
        return agree;
    }

    public void setAgree(int agree) {
        this.agree = agree;
    }

    public String get__sid() {
        return __sid;
    }

    public void set__sid(String __sid) {
        this.__sid = __sid;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
