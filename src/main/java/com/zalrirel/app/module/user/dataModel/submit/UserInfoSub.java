/*
 * Eight text fields set once by the constructor, with no getters or setters, so every update needs
 * a fresh object.
 */
package com.zalrirel.app.module.user.dataModel.submit;

import unnamed.JsonKey;

/**
 * Lawyer basic info update body. Each field goes out under the name of the matching field in
 * LawyerInfoRec.
 */
public class UserInfoSub {
    /**
     * Spelt lawerType both here and in its key, to match the field in LawyerInfoRec; changing the
     * spelling would change the key sent to the server.
     */
    @JsonKey("lawerType")
    private String lawerType;
    @JsonKey("province")
    private String province;
    @JsonKey("city")
    private String city;
    @JsonKey("area")
    private String area;
    @JsonKey("email")
    private String email;
    @JsonKey("weixinAccount")
    private String weixinAccount;
    @JsonKey("lawOfficeName")
    private String lawOfficeName;
    @JsonKey("lawOfficeAddr")
    private String lawOfficeAddr;

    /**
     * Argument order: type; province, city and area codes; email, weixin account, office name and
     * office address. All are Strings, so a swap compiles silently.
     */
    public UserInfoSub(String lawerType, String province, String city, String area, String email,
                       String weixinAccount, String lawOfficeName, String lawOfficeAddr) {
        this.lawerType = lawerType;
        this.province = province;
        this.city = city;
        this.area = area;
        this.email = email;
        this.weixinAccount = weixinAccount;
        this.lawOfficeName = lawOfficeName;
        this.lawOfficeAddr = lawOfficeAddr;
    }
}
