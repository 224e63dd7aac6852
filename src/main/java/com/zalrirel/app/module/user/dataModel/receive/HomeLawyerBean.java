/*
 * Describes a lawyer card with avatar, name, office, location and subject text. Unlike the
 * read-only receive types, it has a full constructor, a no-arg constructor and setters, and it is
 * Serializable. Only the avatar is changed on the way out: the stored path is prefixed with
 * AppEnvironment.serverUrlAlt when it is read.
 */
package com.zalrirel.app.module.user.dataModel.receive;

import com.zalrirel.app.common.AppEnvironment;

import java.io.Serializable;

import unnamed.CharSequenceUtils;

public class HomeLawyerBean implements Serializable {

    private String avatarPhoto;
    private String realName;
    private String lawOfficeName;
    private String cityText;
    private String provinceText;
    private String lawerSubjectIdsText;

    /**
     * Assigns all six fields exactly as given; nothing is checked, so null arguments are stored as
     * null.
     */
    public HomeLawyerBean(String avatarPhoto, String realName, String lawOfficeName, String cityText,
                          String provinceText, String lawerSubjectIdsText) {
        this.avatarPhoto = avatarPhoto;
        this.realName = realName;
        this.lawOfficeName = lawOfficeName;
        this.cityText = cityText;
        this.provinceText = provinceText;
        this.lawerSubjectIdsText = lawerSubjectIdsText;
    }

    /**
     * Leaves every field null, ready to be filled through the setters.
     */
    public HomeLawyerBean(){

    }


    /**
     * Builds the full avatar address. For a stored path of img/a.png it returns
     * AppEnvironment.serverUrlAlt followed by img/a.png. When CharSequenceUtils.isEmpty reports
     * the path empty, it returns an empty string instead. Because setAvatarPhoto stores its
     * argument raw, passing this getter's result back into the setter would add the prefix twice.
     */
    public String getAvatarPhoto() {
        return CharSequenceUtils.isEmpty(avatarPhoto)?"":AppEnvironment.serverUrlAlt + avatarPhoto;
    }

    public void setAvatarPhoto(String avatarPhoto) {
        this.avatarPhoto = avatarPhoto;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getLawOfficeName() {
        return lawOfficeName;
    }

    public void setLawOfficeName(String lawOfficeName) {
        this.lawOfficeName = lawOfficeName;
    }

    public String getCityText() {
        return cityText;
    }

    public void setCityText(String cityText) {
        this.cityText = cityText;
    }

    public String getProvinceText() {
        return provinceText;
    }

    public void setProvinceText(String provinceText) {
        this.provinceText = provinceText;
    }

    public String getLawerSubjectIdsText() {
        return lawerSubjectIdsText;
    }

    public void setLawerSubjectIdsText(String lawerSubjectIdsText) {
        this.lawerSubjectIdsText = lawerSubjectIdsText;
    }


}
