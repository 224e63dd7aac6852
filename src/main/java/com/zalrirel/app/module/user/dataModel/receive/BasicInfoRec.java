/*
 * Holds a user's basic profile and account settings: contact, real-name and bank details,
 * pay-password state and VIP data. It implements Serializable, so the whole object can be written
 * with Java serialization. The flags are String codes, not booleans, so checks compare text
 * against the codes noted on each field.
 */
package com.zalrirel.app.module.user.dataModel.receive;

import java.io.Serializable;

public class BasicInfoRec implements Serializable {

    /**
     * This getter is declared ahead of its field and just returns the stored mobile number.
     */
    public String getMobile() {
        return mobile;
    }

    private String mobile;                      /* 手机号码 */
    private String realnameStatus;         /* 实名状态 */
    private String realName;                  /* 真实姓名 */
    private String bankName;               /* 开户银行 */
    private String bankCard;                 /* 银行卡号 */
    private String isPayPwd;                 /* 是否设置支付密码  0：未设置 1：已设置*/
    private String idNo;                         /* 身份证 */
    private String vipLevel;                    /* VIP等级 */
    private String vipGift;                        /* VIP礼包  0：未领取 1：已领取*/
    /**
     * This is a primitive int, so a missing count reads as 0 rather than null, unlike the String
     * fields.
     */
    private int vipGiftCount;               /* VIP礼包数量 */

    public String getRealnameStatus() {
        return realnameStatus;
    }

    public String getRealName() {
        return realName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public String getIsPayPwd() {
        return isPayPwd;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getVipGift() {
        return vipGift;
    }

    public int getVipGiftCount() {
        return vipGiftCount;
    }
}
