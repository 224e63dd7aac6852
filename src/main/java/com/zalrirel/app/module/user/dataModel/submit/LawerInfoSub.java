/*
 * Carries a lawyer's profile submission as thirteen string fields, each mapped by JsonKey to a key
 * spelled like the field. The constructor fills twelve of them, and operationTime can only be set
 * through its setter. toString prints every field, which makes a filled instance easy to inspect
 * in logs. The class does no validation or conversion, so dates, ids and addresses travel as the
 * caller's raw text.
 */
package com.zalrirel.app.module.user.dataModel.submit;

import unnamed.JsonKey;

public class LawerInfoSub {
    @JsonKey("realName")
    private String realName;
    @JsonKey("idNo")
    private String idNo;
    @JsonKey("qualificationNumber")
    private String qualificationNumber;
    /**
     * A single String rather than a list, so several subject ids must already be packed into one
     * string by the caller. This class neither splits nor joins them.
     */
    @JsonKey("lawerSubjectIds")
    private String lawerSubjectIds;
    @JsonKey("lawerCertificationAddr")
    private String lawerCertificationAddr;
    /**
     * Not a constructor argument. It stays null unless setOperationTime is called after
     * construction.
     */
    @JsonKey("operationTime")
    private String operationTime;
    @JsonKey("avatarPhoto")
    private String avatarPhoto;
    @JsonKey("lawOfficeName")
    private String lawOfficeName;
    @JsonKey("remark")
    private String remark;
    @JsonKey("education")
    private String education;
    /**
     * The JSON key is exactly "provice", the same spelling as the field and its accessors.
     * Changing the annotation value alone changes the key that is sent, while renaming only the
     * field leaves the sent key as it is.
     */
    @JsonKey("provice")
    private String provice;
    @JsonKey("city")
    private String city;
    @JsonKey("area")
    private String area;

    /**
     * Parameters follow the field declaration order with operationTime left out. All twelve are
     * Strings, so two swapped arguments (for example city and area) compile without error and land
     * in the wrong keys.
     */
    public LawerInfoSub(String realName, String idNo, String qualificationNumber, String lawerSubjectIds, String lawerCertificationAddr, String avatarPhoto, String lawOfficeName, String remark, String education, String provice, String city, String area) {
        this.realName = realName;
        this.idNo = idNo;
        this.qualificationNumber = qualificationNumber;
        this.lawerSubjectIds = lawerSubjectIds;
        this.lawerCertificationAddr = lawerCertificationAddr;
        this.avatarPhoto = avatarPhoto;
        this.lawOfficeName = lawOfficeName;
        this.remark = remark;
        this.education = education;
        this.provice = provice;
        this.city = city;
        this.area = area;
    }

    public String getAvatarPhoto() {
        return avatarPhoto;
    }

    public void setAvatarPhoto(String avatarPhoto) {
        this.avatarPhoto = avatarPhoto;
    }

    public String getLawOfficeName() {
        return lawOfficeName;
    }

    public void setLawOfficeName(String lawOfficeName) {
        this.lawOfficeName = lawOfficeName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getProvice() {
        return provice;
    }

    public void setProvice(String provice) {
        this.provice = provice;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getQualificationNumber() {
        return qualificationNumber;
    }

    public void setQualificationNumber(String qualificationNumber) {
        this.qualificationNumber = qualificationNumber;
    }

    public String getLawerSubjectIds() {
        return lawerSubjectIds;
    }

    public void setLawerSubjectIds(String lawerSubjectIds) {
        this.lawerSubjectIds = lawerSubjectIds;
    }

    public String getLawerCertificationAddr() {
        return lawerCertificationAddr;
    }

    public void setLawerCertificationAddr(String lawerCertificationAddr) {
        this.lawerCertificationAddr = lawerCertificationAddr;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    /**
     * Lists all thirteen fields, idNo and operationTime included, each wrapped in single quotes. A
     * null field prints as 'null', so realName null gives realName='null' rather than an empty
     * value.
     */
    @Override
    public String toString() {
        return "LawerInfoSub{" +
                "realName='" + realName + '\'' +
                ", idNo='" + idNo + '\'' +
                ", qualificationNumber='" + qualificationNumber + '\'' +
                ", lawerSubjectIds='" + lawerSubjectIds + '\'' +
                ", lawerCertificationAddr='" + lawerCertificationAddr + '\'' +
                ", operationTime='" + operationTime + '\'' +
                ", avatarPhoto='" + avatarPhoto + '\'' +
                ", lawOfficeName='" + lawOfficeName + '\'' +
                ", remark='" + remark + '\'' +
                ", education='" + education + '\'' +
                ", provice='" + provice + '\'' +
                ", city='" + city + '\'' +
                ", area='" + area + '\'' +
                '}';
    }
}
