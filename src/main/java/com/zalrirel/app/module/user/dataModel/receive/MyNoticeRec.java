/*
 * Holds one notice in a user's list: type, title, content, time, delete flag, receiver and id as
 * Strings, plus a read flag.
 */
package com.zalrirel.app.module.user.dataModel.receive;

public class MyNoticeRec {

    private String batchType;                   /* 公告类型 */
    private String content;                     /* 公告内容 */
    private String createTime;                  /* 创建时间 */
    private String deleteFlag;                  /* 删除标志 */
    /**
     * This is an int, unlike the String flags here, so an unset value reads 0 and comparisons use
     * numbers instead of text such as deleteFlag.
     */
    private int readFlag;                  /* 标志 */
    private String receiveUser;                 /* 接收人信息 */
    private String title;                       /* 公告标题 */
    private String id;                          /* id */

    public String getBatchType() {
        return batchType;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public String getReceiveUser() {
        return receiveUser;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }
}
