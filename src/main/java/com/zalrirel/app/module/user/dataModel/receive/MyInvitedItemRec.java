/*
 * Holds one invitation record: the rate and red-packet award totals, the invite time and two
 * mobile numbers, all as Strings.
 */
package com.zalrirel.app.module.user.dataModel.receive;

public class MyInvitedItemRec {

    private String awardRateTotal;
    private String awardRedTotal;
    private String inviteTime;
    /**
     * Two separate mobile numbers are kept, one for each side of the invitation, and each has its
     * own getter.
     */
    private String inviteUserMobile;
    private String inviteeUserMobile;

    public String getAwardRateTotal() {
        return awardRateTotal;
    }

    public String getAwardRedTotal() {
        return awardRedTotal;
    }

    public String getInviteTime() {
        return inviteTime;
    }

    public String getInviteUserMobile() {
        return inviteUserMobile;
    }

    public String getInviteeUserMobile() {
        return inviteeUserMobile;
    }
}
