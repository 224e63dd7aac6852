/*
 * Holds one article or Q&A item together with the query and export parameters that travel with it,
 * such as keywords, the date range and the export headers. Every value, including counts and
 * flags, is a String returned unchanged by a getter, and there are no setters or constructor.
 * Links to neighbouring items come as next and previous title/uuid pairs. Section data comes as a
 * code, a uuid, a uuid list, a name and a type.
 */
package com.zalrirel.app.module.user.dataModel.receive;

public class NoticeItemRec {
    /**
     * keywords, dateType and the time range below are query parameters kept next to the item's own
     * data.
     */
    private String keywords;

    private String dateType ;
    private String startTime ;
    private String endTime ;

    /* 指定接口要出数据的路径 */
    private String exportTitle ;
    /* 导出excel文件的标题首行 */
    private String hearders ;
    /* 导出excel文件的标题 */
    private String fields ;



    /**
     * sectionCode sits with the title and ordering flags. Section identity also appears as
     * sectionUuid and sectionUuids further down.
     */
    private String sectionCode ;
    private String title ;
    //排序方式：0按日期排序，1按人气排序 默认为空时是按日期排序
    private String sort ;
    //	是否推荐
    private String isRecommend ;
    //		是否置顶
    private String isTop ;

    /* 回答或问答内容 */
    private String content;
    /** 简介 */
    private String remark;
    /**  点击量 */
    private String clicks;
    /** 创建时间 */
    private String createTime;
    /** 图片信息 */
    private String picPath;
    /** 问答 或者回答的uuid */
    private String id;
    /** 频道类型 */
    private String channel;
    /**  /删除标志（0，正常, 1，删除）**/
    private String deleteFlag;
    /**连接*/
    private String url;

    /** 栏目编号 */
    private String sectionUuid;
    /** 筛选用 */
    private String sectionUuids;
    /** 频道名称 */
    private String sectionName;
    /** 频道类型（0:其他,1:新闻 2:本地榜样） */
    private String sectionType;
    /**日期显示**/
    private String dateTypeTime;
    /**大小*/
    private String size;

    /**
     * Neighbouring items come as title/uuid pairs, so a caller moving to the next or previous item
     * reads both getters of the same pair.
     */
    private String nextTitle;
    private String nextUuid;
    private String previousTitle;
    private String previousUuid;
    /** 正文字数 */
    private String contentWords;

    public String getKeywords() {
        return keywords;
    }

    public String getDateType() {
        return dateType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExportTitle() {
        return exportTitle;
    }

    public String getHearders() {
        return hearders;
    }

    public String getFields() {
        return fields;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns the raw sort code. No default is filled in here, so a null stays null and the caller
     * must handle it.
     */
    public String getSort() {
        return sort;
    }

    public String getIsRecommend() {
        return isRecommend;
    }

    public String getIsTop() {
        return isTop;
    }

    public String getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }

    public String getClicks() {
        return clicks;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getUrl() {
        return url;
    }

    /**
     * The delete flag is a String code, so it is compared as text.
     */
    public String getDeleteFlag() {
        return deleteFlag;
    }

    public String getChannel() {
        return channel;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getSectionType() {
        return sectionType;
    }

    /**
     * The size is kept as text and returned unparsed.
     */
    public String getSize() {
        return size;
    }

    public String getNextUuid() {
        return nextUuid;
    }

    public String getNextTitle() {
        return nextTitle;
    }

    public String getPreviousUuid() {
        return previousUuid;
    }

    public String getPreviousTitle() {
        return previousTitle;
    }

    public String getSectionUuid() {
        return sectionUuid;
    }

    public String getSectionUuids() {
        return sectionUuids;
    }

    public String getDateTypeTime() {
        return dateTypeTime;
    }

    /**
     * Returns this item's own id; the neighbouring items' ids come from getNextUuid and
     * getPreviousUuid instead.
     */
    public String getId() {
        return id;
    }

    public String getContentWords() {
        return contentWords;
    }
}
