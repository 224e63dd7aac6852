/*
 * Read-only app update info: current version, change notes, separate Android and iOS download
 * urls, and a primitive needUpdate flag that reads false when never set.
 */
package com.zalrirel.app.module.home.dataModel;

public class UpdateRec {

    private String currentVersion;
    private String updateDetail;
    private String downloadUrlAndroid;
    private String downloadUrlIos;
    private boolean needUpdate;

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getDownloadUrlAndroid() {
        return downloadUrlAndroid;
    }

    public String getDownloadUrlIos() {
        return downloadUrlIos;
    }

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public String getUpdateDetail() {
        return updateDetail;
    }
}
