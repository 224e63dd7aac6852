/*
 * Read-only banner entry with image path, title, target url and app url flag; with no setters,
 * fields can only be filled reflectively.
 */
package com.zalrirel.app.module.home.dataModel;

public class BannerRec {

    private String picPath;
    private String title;
    private String url;
    private String appUrlFlag;

    public String getPicPath() {
        return picPath;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getAppUrlFlag() {
        return appUrlFlag;
    }
}
