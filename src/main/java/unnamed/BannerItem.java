/*
 * Holds one banner entry built from a server record: the image path, the title, the target url and
 * a jump type string that decides how a click on the banner is handled.
 */
package unnamed;

import com.zalrirel.app.common.AppEnvironment;

public class BannerItem {
    private String picPath;
    private String title;
    private String url;
    private String jumpType;

    /**
     *  Full banner image path
     */
    public String getFullPicPath() {
        // Joins AppEnvironment.serverUrlAlt and the stored path by plain concatenation with no
        // separator added, so any slash between them must already be in one of the two parts.
        return AppEnvironment.serverUrlAlt + picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }
}
