/*
 * Holds one education, work-experience or honor entry for a user, all as Strings read through
 * getters. The school, company/position and honor fields sit side by side, so one record may fill
 * only the group that applies and leave the others null.
 */
package com.zalrirel.app.module.user.dataModel.receive;

public class AddEduExpHonorRec {
    private String id;
    private String schoolId;
    private String schoolName;
    private String major;
    private String education;
    /**
     * These four fields are public, unlike the rest, so code can read or assign them directly as
     * well as through the getters.
     */
    public String companyName;
    public String positionName;
    public String honorName;
    public String  acquireHonorTime;
    private String startDate;
    private String endDate;

    public String getId() {
        return id;
    }

    public String getSchoolId() {
        return schoolId;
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

    public String getCompanyName() {
        return companyName;
    }

    public String getPositionName() {
        return positionName;
    }

    public String getHonorName() {
        return honorName;
    }

    public String getAcquireHonorTime() {
        return acquireHonorTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
