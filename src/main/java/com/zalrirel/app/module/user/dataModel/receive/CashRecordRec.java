/*
 * Holds one withdrawal record: amount, status and time, each kept as the raw String received and
 * read only through getters.
 */
package com.zalrirel.app.module.user.dataModel.receive;

public class CashRecordRec {
    private String cashMoney;                   /* 提现金额 */
    private String cashStatus;                  /* 提现状态 */
    private String cashTime;                    /* 提现时间 */

    public String getCashMoney() {
        return cashMoney;
    }

    public String getCashStatus() {
        return cashStatus;
    }

    public String getCashTime() {
        return cashTime;
    }
}
