/*
 * Carries one case listing as a read-only record: identity and owner, asset amounts, location,
 * several timestamps, status fields and display text. All values are private with getters only,
 * and nothing in the class sets, parses or checks them, so callers get back exactly what was
 * placed in the fields, or null.
 */
package com.zalrirel.app.module.lawcase.dataModel.receive;

public class CaseRec {

    /**
     * This identifier's getter sits near the end of the class rather than first; member order has
     * no effect on behaviour.
     */
    private String id;
    private String userId;
    private String assetNo;
    private String assetName;
    /**
     * Both amounts are text, so comparing or summing them means parsing first, and an unparsable
     * or null value has to be handled by the caller.
     */
    private String assetEvaluateAmount;
    private String assetMarketAmount;
    private String assetCategory;
    private String assetDesc;
    private String province;
    private String city;
    private String area;
    private String addr;
    /**
     * Each of these time fields is held as an unparsed String, so its format is whatever the
     * source supplied and no ordering between them is enforced here.
     */
    private String createTime;
    private String publishVerifyTime;
    private String updateTime;
    private String showTime;
    private String stopTime;
    private String saleTime;
    private String reviewTime;
    private String choice;
    private String saleChannel;
    private String status;
    private String assetStatus;
    /**
     * A single String rather than a collection, so any splitting into separate statuses is left to
     * whoever reads it.
     */
    private String statusList;
    /**
     * These three text fields sit beside the area, category and status fields above; the class
     * keeps both forms and never derives one from the other.
     */
    private String areaStr;
    private String assetCategoryStr;
    private String statusStr;
    private String realName;
    private String dateTypeTime;
    private String reason;
    /**
     * The only amount field without an evaluate or market counterpart; like the others it is plain
     * text.
     */
    private String serviceAmount;

    public String getUserId() {
        return userId;
    }

    public String getAssetNo() {
        return assetNo;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getAssetEvaluateAmount() {
        return assetEvaluateAmount;
    }

    public String getAssetMarketAmount() {
        return assetMarketAmount;
    }

    public String getAssetCategory() {
        return assetCategory;
    }

    public String getAssetDesc() {
        return assetDesc;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getAddr() {
        return addr;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPublishVerifyTime() {
        return publishVerifyTime;
    }

    public String getUpdateTime() {
        return updateTime;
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

    public String getReviewTime() {
        return reviewTime;
    }

    public String getChoice() {
        return choice;
    }

    public String getSaleChannel() {
        return saleChannel;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusList() {
        return statusList;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public String getAssetCategoryStr() {
        return assetCategoryStr;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getRealName() {
        return realName;
    }

    public String getDateTypeTime() {
        return dateTypeTime;
    }

    public String getId() {
        return id;
    }

    public String getAssetStatus() {
        return assetStatus;
    }

    public String getReason() {
        return reason;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }
}
