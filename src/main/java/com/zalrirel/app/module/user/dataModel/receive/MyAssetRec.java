/*
 * Holds one asset-flow entry: amount, operation type, creation time and operation mode, each as a
 * String with a getter.
 */
package com.zalrirel.app.module.user.dataModel.receive;

public class MyAssetRec {
    private String money;       /* 金额 */
    private String paymentsType; /* 操作类型 */
    private String createTime;  /* 创建时间 */
    private String accountType; /* 操作方式 */

    public String getAccountType() {
        return accountType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getMoney() {
        return money;
    }

    public String getPaymentsType() {
        return paymentsType;
    }
}
