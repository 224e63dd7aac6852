/*
 * Flat holder for one product item with 46 fields covering identity, names, category, audit and
 * display state, timing, prices, stock, sales and images. Every field has a getter, but only
 * productId and saleTotalPCT have setters, so those two alone can be changed after construction.
 * Only stockTotalNum and saleTotalNum are ints, so they read 0 when never set, while missing
 * string fields stay null.
 */
package com.zalrirel.app.module.home.dataModel;

public class ProjectItemRec {

    /**
     * Held separately from id below, and nothing in this class links the two values.
     */
    private String productId;
    private String keywords;
    private String dateType;
    private String startTime;
    private String endTime;
    private String exportTitle;
    private String hearders;
    private String fields;
    private String productName;
    private String categoryId;
    private String categoryName;
    private String content;
    /**
     * sort is a string, unlike the int sort in IndexInfoRec article entries, so comparing it
     * unparsed orders "10" before "9".
     */
    private String sort;
    private String auditStatus;
    private String auditUserId;
    private String auditRemark;
    private String showStatus;
    private String showTime;
    private String stopTime;
    private String saleTime;
    private String recommendFlag;
    private String deleteFlag;
    private String createTime;
    private String createUserId;
    private String updateTime;
    private String updateUserId;
    private String redenvelope;
    private String remark;
    private String productcode;
    /**
     * Prices are strings, so they must be parsed before math; adding "10" and "2" as strings gives
     * "102".
     */
    private String unitPrice;
    private String coinPrice;
    private String coverUrl;
    private String categoryCode;
    /**
     * As an int this defaults to 0, unlike stockTotalNumEnd and stockTotalNumParam, which stay
     * null when never filled.
     */
    private int stockTotalNum;
    private String stockTotalNumEnd;
    /**
     * saleTotalPCT is stored on its own as a string and is not computed from this field and
     * stockTotalNum anywhere in this class.
     */
    private int saleTotalNum;
    private String imgUrl;
    private String picPath;
    private String dateTypeTime;
    private String stockTotalNumParam;
    /**
     * Holds a single String, not a collection, whatever its content.
     */
    private String shopProductSpecificationList;
    private String specificationName;
    /**
     * surplusTotalNum is a string, unlike the int stock and sale totals above.
     */
    private String surplusTotalNum;
    private String surplusTime;
    private String id;
    private String saleTotalPCT;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSaleTotalPCT() {
        return saleTotalPCT;
    }

    /**
     * The value is stored as given with no validation, null included.
     */
    public void setSaleTotalPCT(String saleTotalPCT) {
        this.saleTotalPCT = saleTotalPCT;
    }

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

    public String getProductName() {
        return productName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getContent() {
        return content;
    }

    public String getSort() {
        return sort;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public String getAuditUserId() {
        return auditUserId;
    }

    public String getAuditRemark() {
        return auditRemark;
    }

    public String getShowStatus() {
        return showStatus;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getStopTime() {
        return stopTime;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public String getRecommendFlag() {
        return recommendFlag;
    }

    public String getDeleteFlag() {
        return deleteFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateUserId() {
        return updateUserId;
    }

    public String getRedenvelope() {
        return redenvelope;
    }

    public String getRemark() {
        return remark;
    }

    public String getProductcode() {
        return productcode;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getCoinPrice() {
        return coinPrice;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public int getStockTotalNum() {
        return stockTotalNum;
    }

    public String getStockTotalNumEnd() {
        return stockTotalNumEnd;
    }

    public int getSaleTotalNum() {
        return saleTotalNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPicPath() {
        return picPath;
    }

    public String getSurplusTime() {
        return surplusTime;
    }

    public String getSpecificationName() {
        return specificationName;
    }

    public String getSurplusTotalNum() {
        return surplusTotalNum;
    }

    public String getShopProductSpecificationList() {
        return shopProductSpecificationList;
    }

    public String getStockTotalNumParam() {
        return stockTotalNumParam;
    }

    public String getDateTypeTime() {
        return dateTypeTime;
    }

    public String getId() {
        return id;
    }
}
