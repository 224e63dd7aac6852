/*
 * Carries one asset's detail as a read-only record. Every field is private and reachable only
 * through a getter, and the class declares no setter or constructor, so each value stays at its
 * Java default unless it is filled in from outside, for example by reflection.
 */
package com.zalrirel.app.module.lawcase.dataModel.receive;

public class CaseDetailRec {

    private String assetInfoId;
    private String assetNo;
    private String assetName;
    private String assetCategory;
    private String assetDesc;
    private String province;
    private String city;
    private String area;
    private String biddingTime;
    private String status;
    private String serviceFeePaymentWay;
    /**
     * The service amount and the initial amount below are kept as text, not numbers, so any
     * arithmetic needs parsing by the caller, and an unfilled value reads as null.
     */
    private String serviceAmount;
    /**
     * A primitive flag, so an unfilled record reads false here while every String field reads
     * null.
     */
    private boolean assetBid;
    private String initialAmount;

    public String getAssetInfoId() {
        return assetInfoId;
    }

    public String getAssetNo() {
        return assetNo;
    }

    public String getAssetName() {
        return assetName;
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

    public String getBiddingTime() {
        return biddingTime;
    }

    public String getStatus() {
        return status;
    }

    public String getServiceFeePaymentWay() {
        return serviceFeePaymentWay;
    }

    public String getServiceAmount() {
        return serviceAmount;
    }

    public boolean isAssetBid() {
        return assetBid;
    }

    public String getInitialAmount() {
        return initialAmount;
    }
}
