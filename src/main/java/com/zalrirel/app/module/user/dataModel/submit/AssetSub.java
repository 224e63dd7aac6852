/*
 * Holds the contact and project details of an asset submission as six string fields. Each field
 * carries a JsonKey annotation whose key is the field's own name. Callers fill the object through
 * the constructor or the setters, and each value goes out under its annotated key.
 */
package com.zalrirel.app.module.user.dataModel.submit;

import unnamed.JsonKey;

public class AssetSub {
    @JsonKey("contactUser")
    private String contactUser;
    @JsonKey("contactSex")
    private String contactSex;
    @JsonKey("contactTel")
    private String contactTel;
    @JsonKey("idNo")
    private String idNo;
    @JsonKey("projectType")
    private String projectType;
    @JsonKey("projectDesc")
    private String projectDesc;

    /**
     * Arguments are stored exactly as given, with no null, empty or format checks. A blank phone
     * number or project type passes through unchanged.
     */
    public AssetSub(String contactUser, String contactSex, String contactTel, String projectType, String projectDesc) {
        this.contactUser = contactUser;
        this.contactSex = contactSex;
        this.contactTel = contactTel;
        this.projectType = projectType;
        this.projectDesc = projectDesc;
    }

    public String getContactUser() {
        return contactUser;
    }

    public void setContactUser(String contactUser) {
        this.contactUser = contactUser;
    }

    public String getContactSex() {
        return contactSex;
    }

    public void setContactSex(String contactSex) {
        this.contactSex = contactSex;
    }

    public String getContactTel() {
        return contactTel;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public String getProjectDesc() {
        return projectDesc;
    }

    public void setProjectDesc(String projectDesc) {
        this.projectDesc = projectDesc;
    }
}
