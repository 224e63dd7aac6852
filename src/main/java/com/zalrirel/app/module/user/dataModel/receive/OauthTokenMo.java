/*
 * Holds a login result: token data (refreshToken, tokenType, expiresIn, __sid), user identity and
 * avatar, a binding id and a password-reset flag. It is Serializable. Only the avatar and the
 * hidden user name can be changed afterwards through setters; every other field keeps the value it
 * was filled with.
 */
package com.zalrirel.app.module.user.dataModel.receive;

import java.io.Serializable;

public class OauthTokenMo implements Serializable {
    private String bindingId;
    private String avatarPhoto;
    /**
     * expiresIn is a String, so any expiry arithmetic must parse it first.
     */
    private String expiresIn;
    private String hideUserName;
    private String refreshToken;
    private String __sid;
    private String tokenType;
    private String userId;
    private String username;
    private String pwdResetFlag;

    public String getAvatarPhoto() {
        return avatarPhoto;
    }
    /**
     * This is one of only two setters, which lets the avatar change without touching the token
     * fields.
     */
    public void setAvatarPhoto(String avatarPhoto) {
        this.avatarPhoto = avatarPhoto;
    }
    public String getBindingId() {
        return bindingId;
    }
    public String getExpiresIn() {
        return expiresIn;
    }
    public String getHideUserName() {
        return hideUserName;
    }
    public void setHideUserName(String hideUserName) {
        this.hideUserName = hideUserName;
    }
    public String getRefreshToken() {
        return refreshToken;
    }
    public String get__sid() {
        return __sid;
    }
    public String getTokenType() {
        return tokenType;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getPwdResetFlag() {
        return pwdResetFlag;
    }

    /**
     * Prints every field, starting with avatarPhoto instead of following declaration order, and
     * includes refreshToken and __sid in full.
     */
    @Override
    public String toString() {
        return "OauthTokenMo{" +
                "avatarPhoto='" + avatarPhoto + '\'' +
                ", bindingId='" + bindingId + '\'' +
                ", expiresIn='" + expiresIn + '\'' +
                ", hideUserName='" + hideUserName + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", __sid='" + __sid + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", userId='" + userId + '\'' +
                ", username='" + username + '\'' +
                ", pwdResetFlag='" + pwdResetFlag + '\'' +
                '}';
    }
}
