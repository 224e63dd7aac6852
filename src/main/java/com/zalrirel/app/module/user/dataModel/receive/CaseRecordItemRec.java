/*
 * Holds one case record entry: a result text and its creation time, both as raw Strings.
 */
package com.zalrirel.app.module.user.dataModel.receive;

public class CaseRecordItemRec {

    private String result;
    private String createTime;

    public String getResult() {
        return result;
    }

    public String getCreateTime() {
        return createTime;
    }
}
