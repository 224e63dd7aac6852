/*
 * Holds the invitation page data: the invite link, the accumulated earnings and red-packet counts,
 * the per-friend award amount, the draw rules, and the share title and text. Every value is a
 * String returned unchanged by its getter, and there are no setters or constructor.
 */
package com.zalrirel.app.module.user.dataModel.receive;

public class InviteRec {
    private String inviteUrl;                   /* 邀请链接 */
    private String rateCount;                 /* 收益累计 */
    private String redAmount;                /* 好友投资满一次可获得 */
    private String redCount;                  /* 红包累计 */
    private String drawRuleStr;              /* 领取规则 */
    private String shareTitle;              /*  分享title */
    private String shareContent;              /*  分享Content */

    public String getInviteUrl() {
        return inviteUrl;
    }

    public String getRateCount() {
        return rateCount;
    }

    public String getRedAmount() {
        return redAmount;
    }

    public String getRedCount() {
        return redCount;
    }

    public String getDrawRuleStr() {
        return drawRuleStr;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }
}
