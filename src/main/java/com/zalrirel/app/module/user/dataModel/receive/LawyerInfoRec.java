/*
 * Holds a lawyer's full profile: identity and contact data, practice details, education and work
 * history, location, and review state. Many values come as a code paired with display text, such
 * as province with provinceText or lawerType with lawerTypeText. Fields are read through getters,
 * only lawerSubjectIdsText has a setter, and only realName is public. dictList carries
 * ConfigOptionsRec entries alongside the scalar fields. The class is Serializable, and toString
 * prints nearly every field.
 */
package com.zalrirel.app.module.user.dataModel.receive;

import java.io.Serializable;
import java.util.List;

public class LawyerInfoRec implements Serializable {
    private String userId;                      /* userId */
    private String lawerType;               /* 律师类型 */
    private String lawerSubjectIds;        /* 律师擅长专业领域 */
    /**
     * This is the display text paired with the lawerSubjectIds code stored above.
     */
    private String lawerSubjectIdsText;
    private String lawOfficeName;           /* 律所名称 */
    private String lawOfficeAddr;            /* 律所地址 */
    private String qualificationNumber;    /* 执业证号码 */
    private String lawerCertificationAddr;    /* 律师执业证书地址 */
    private String lawerSelfEvaluation;         /* 律师自我评价 */
    private String guaranteeStatus;              /* 律师服务保证 */
    /**
     * Kept as a String, so checks compare the codes as text, not as numbers.
     */
    private String status;                           /* 修改审核是否通过  0：审核中 1：审核通过 */
    private String createTime;                  /* 创建时间 */
    private String remark;                       /* 修改审核未通过提交原因 */
    /**
     * This field is public, unlike the others, so it can be assigned directly as well as read
     * through getRealName.
     */
    public String realName;                    /* 姓名 */
    private String mobile;                       /* 手机号码 */
    private String projectName;             /* 事务名称 */
    private String schoolName;                /* 学校名称 */
    private String major;                         /* 专业名称 */
    private String education;                    /* 学历  0：专科及以下; 1：本科；2：硕士；3：博士*/
    /**
     * These dates sit next to the school fields and are separate from startWorkDate and
     * endWorkDate, which sit with the company fields.
     */
    private String startDate;
    private String endDate;
    private String companyName;           /* 工作单位 */
    private String positionName;             /* 工作职务 */
    private String startWorkDate;              /* 工作开始日期 */
    private String endWorkDate;                /* 工作结束日期 */
    private String sex;                           /* 性别  0:男; 1:女 */
    private String province;                   /* 省、市、县id */
    /**
     * This is the display text for the province code. City and area follow the same code-plus-text
     * pattern.
     */
    private String provinceText;
    private String city;                          /* 省、市、县id */
    private String cityText;
    private String area;                        /* 省、市、县id */
    private String areaText;
    private String avatarPhoto;            /* 头像图片 */
    private String picPath;                     /* 执业证书图片 */
    private String idNo;                        /* 身份证 */
    /**
     * This is the display text for lawerType.
     */
    private String lawerTypeText;
    /**
     * dateTypeTime and operationTime are time texts that are never parsed here; they are only
     * returned and printed.
     */
    private String dateTypeTime;
    private String operationTime;
    private String id;
    /**
     * This is spelled realNameStatus, while BasicInfoRec spells its field realnameStatus, so the
     * two classes differ in case for this name.
     */
    private String realNameStatus;

    private String email;           /* 用户email */
    private String weixinAccount;           /* 微信号 */
    /**
     * Holds ConfigOptionsRec entries and stays null unless something sets it.
     */
    private List<ConfigOptionsRec> dictList;
    /**
     * This is the only setter in the class, so this display text can be replaced after the object
     * is filled.
     */
    public void setLawerSubjectIdsText(String lawerSubjectIdsText) {
        this.lawerSubjectIdsText = lawerSubjectIdsText;
    }

    public String getLawerSubjectIdsText() {
        return lawerSubjectIdsText;
    }

    public String getUserId() {

        return userId;
    }

    public String getLawerType() {
        return lawerType;
    }

    public String getLawerSubjectIds() {
        return lawerSubjectIds;
    }

    public String getLawOfficeName() {
        return lawOfficeName;
    }

    public String getLawOfficeAddr() {
        return lawOfficeAddr;
    }

    public String getQualificationNumber() {
        return qualificationNumber;
    }

    public String getLawerCertificationAddr() {
        return lawerCertificationAddr;
    }

    public String getLawerSelfEvaluation() {
        return lawerSelfEvaluation;
    }

    public String getGuaranteeStatus() {
        return guaranteeStatus;
    }

    public String getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getMajor() {
        return major;
    }

    public String getEducation() {
        return education;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getStartWorkDate() {
        return startWorkDate;
    }

    public String getEndWorkDate() {
        return endWorkDate;
    }

    public String getSex() {
        return sex;
    }

    /**
     * Returns the stored province code, not its display text, which comes from getProvinceText.
     */
    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getProvinceText() {
        return provinceText;
    }

    public String getCityText() {
        return cityText;
    }

    public String getAreaText() {
        return areaText;
    }

    /**
     * Returns the stored path as it is; unlike HomeLawyerBean, no server prefix is added here.
     */
    public String getAvatarPhoto() {
        return avatarPhoto;
    }

    public String getPicPath() {
        return picPath;
    }

    /**
     * Lists the fields in declaration order and prints dictList through the list's own toString.
     * lawerSubjectIdsText is the one field it leaves out. idNo, mobile and email appear in full.
     */
    @Override
    public String toString() {
        return "LawyerInfoRec{" +
                "userId='" + userId + '\'' +
                ", lawerType='" + lawerType + '\'' +
                ", lawerSubjectIds='" + lawerSubjectIds + '\'' +
                ", lawOfficeName='" + lawOfficeName + '\'' +
                ", lawOfficeAddr='" + lawOfficeAddr + '\'' +
                ", qualificationNumber='" + qualificationNumber + '\'' +
                ", lawerCertificationAddr='" + lawerCertificationAddr + '\'' +
                ", lawerSelfEvaluation='" + lawerSelfEvaluation + '\'' +
                ", guaranteeStatus='" + guaranteeStatus + '\'' +
                ", status='" + status + '\'' +
                ", createTime='" + createTime + '\'' +
                ", remark='" + remark + '\'' +
                ", realName='" + realName + '\'' +
                ", mobile='" + mobile + '\'' +
                ", projectName='" + projectName + '\'' +
                ", schoolName='" + schoolName + '\'' +
                ", major='" + major + '\'' +
                ", education='" + education + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", companyName='" + companyName + '\'' +
                ", positionName='" + positionName + '\'' +
                ", startWorkDate='" + startWorkDate + '\'' +
                ", endWorkDate='" + endWorkDate + '\'' +
                ", sex='" + sex + '\'' +
                ", province='" + province + '\'' +
                ", provinceText='" + provinceText + '\'' +
                ", city='" + city + '\'' +
                ", cityText='" + cityText + '\'' +
                ", area='" + area + '\'' +
                ", areaText='" + areaText + '\'' +
                ", avatarPhoto='" + avatarPhoto + '\'' +
                ", picPath='" + picPath + '\'' +
                ", idNo='" + idNo + '\'' +
                ", lawerTypeText='" + lawerTypeText + '\'' +
                ", dateTypeTime='" + dateTypeTime + '\'' +
                ", operationTime='" + operationTime + '\'' +
                ", id='" + id + '\'' +
                ", realNameStatus='" + realNameStatus + '\'' +
                ", email='" + email + '\'' +
                ", weixinAccount='" + weixinAccount + '\'' +
                ", dictList=" + dictList +
                '}';
    }

    public String getIdNo() {
        return idNo;
    }

    public String getLawerTypeText() {
        return lawerTypeText;
    }

    public String getDateTypeTime() {
        return dateTypeTime;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public String getId() {
        return id;
    }

    public String getRealNameStatus() {
        return realNameStatus;
    }

    public String getEmail() {
        return email;
    }

    public String getWeixinAccount() {
        return weixinAccount;
    }

    /**
     * Returns the held list itself, so changes made through it show in this object; it is null if
     * the field was never set.
     */
    public List<ConfigOptionsRec> getDictList() {
        return dictList;
    }
}
