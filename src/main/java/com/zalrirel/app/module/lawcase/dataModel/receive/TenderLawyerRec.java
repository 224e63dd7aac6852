/*
 * Read-only record of a name, a time kept as text and a bid flag, readable only through getters.
 */
package com.zalrirel.app.module.lawcase.dataModel.receive;

public class TenderLawyerRec {

    private String name;
    private String time;
    private boolean bid;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public boolean isBid() {
        return bid;
    }
}
