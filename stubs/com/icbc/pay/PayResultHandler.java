package com.icbc.pay;

import unnamed.ActionInfo;
import unnamed.PayResponseBody;

/**
 * Stand-in for the ICBC payment SDK (not served), a billing service: where the bank app's answer
 * to the last payment is kept. No bank app answers here, so both stay null, which the callers
 * read as a payment the user cancelled.
 */
public final class PayResultHandler {
    /** The bank's error answer, if the payment failed. */
    public static PayResponseBody errorBody;
    /** The bank app's result action, if the user went through with it. */
    public static ActionInfo actionInfo;

    private PayResultHandler() {
    }
}
