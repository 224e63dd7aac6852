/*
 * Carries a user's account summary, with every amount kept as a String and one unread flag. There
 * are no setters and no constructor that takes values, so the fields stay null (or false) until
 * something fills the private fields directly. Callers must parse the amounts before doing any
 * arithmetic.
 */
package com.zalrirel.app.module.user.dataModel.receive;

public class AccountRec {
    
    private String totalMoney;                          /* 总资产 */
    private String useMoney;                                /* 可用金额 */
    private String useCowAmount;                    /* 金牛价值 */
    private String cowProfitAmount;                   /* 金牛收益 */
    private String yesterdayEarnMoney;             /* 昨日收益 */
    private String totalEarnMoney;                     /* 累计收益 */
    /**
     * This is a primitive boolean, so it is false when nothing sets it, and its getter uses the
     * is-prefix.
     */
    private boolean noReadFlag;

    public String getCowProfitAmount() {
        return cowProfitAmount;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getUseMoney() {
        return useMoney;
    }

    public String getYesterdayEarnMoney() {
        return yesterdayEarnMoney;
    }

    public String getTotalEarnMoney() {
        return totalEarnMoney;
    }

    public String getUseCowAmount() {
        return useCowAmount;
    }

    public boolean isNoReadFlag() {
        return noReadFlag;
    }
}
