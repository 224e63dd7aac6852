/*
 * Gathers shared constants: result-code strings, a channel code, a version string, integer status
 * values and "1"/"0" flag strings. It also has two mutable static session fields.
 */
package com.garlevel.base;

public class SdkConstants {
    public static final String resultCodeZeros = "0000";
    public static final String resultCodeEights = "8888";
    public static final String resultCodeOneOneFourFour = "1144";

    public static final String channelCode = "ue1_0_1";
    public static final String sdkVersion = "4.0.6";

    public static final int statusIdle = 0;
    public static final int statusDone = 9;
    public static final int statusError = 10;

    public static final String flagOn = "1";
    public static final String flagOff = "0";

    /**
     * These are not final, so they act as shared mutable state that any code in the process can
     * overwrite.
     */
    public static String sdkSessionId = "";
    public static int sessionCounter = 0;
}
