package com.vector.update_app;

/**
 * Stand-in for the update-app library (not served): what the version check found.
 */
public class UpdateAppBean {
    /** "Yes" when there is a newer version. */
    private String update;
    private String newVersion;
    private String apkFileUrl;
    private String updateLog;
    private boolean constraint;

    public UpdateAppBean setUpdate(String update) {
        this.update = update;
        return this;
    }

    public UpdateAppBean setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    public UpdateAppBean setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
        return this;
    }

    public UpdateAppBean setUpdateLog(String updateLog) {
        this.updateLog = updateLog;
        return this;
    }

    /** Whether the update is required: the dialog then offers no way out. */
    public UpdateAppBean setConstraint(boolean constraint) {
        this.constraint = constraint;
        return this;
    }

    boolean isUpdate() {
        return "Yes".equals(update);
    }

    String getNewVersion() {
        return newVersion;
    }

    String getApkFileUrl() {
        return apkFileUrl;
    }

    String getUpdateLog() {
        return updateLog;
    }

    boolean isConstraint() {
        return constraint;
    }
}
