/*
 * Holds the real name and the ID number, set once in the constructor in that order.
 */
package com.zalrirel.app.module.user.dataModel.submit;

import unnamed.JsonKey;

/**
 * Real-name verification request body.
 */
public class RealnameSub {
    @JsonKey("realName")
    private String realName;
    @JsonKey("idNo")
    private String idNo;

    public RealnameSub(String realName, String idNo) {
        this.realName = realName;
        this.idNo = idNo;
    }
}
