/*
 * Holds the full view of one notice: title, summary, click count, creation time, body, uuid and
 * picture info, all as Strings with getters only.
 */
package com.zalrirel.app.module.user.dataModel.receive;

public class NoticeDetailRec {

    private String title;           /* 标题 */
    private String remark;          /* 简介 */
    /**
     * The click count is kept as text, so it must be parsed before any counting.
     */
    private String clicks;          /* 点击量 */
    private String createTime;      /* 创建时间 */
    private String content;         /* 正文内容 */
    private String uuid;                    //uuid
    private String picPath;         /* 图片信息 */

    public String getClicks() {
        return clicks;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public String getUuid() {
        return uuid;
    }
}
