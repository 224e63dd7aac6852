package com.garlevel.securepay.token.model;

import android.support.annotation.v;

/**
 * View ids that setId gives to views built in code. findViewById returns the first match in a
 * tree, so the values should differ among views shown together. The fields are not final, so
 * readers get the current value, not a copy inlined at compile time.
 */
public final class ViewIds {
    /**
     * Ids of the title bar's back icon, title text and more icon.
     */
    @v public static int titleBackIcon = 100000;
    @v public static int titleText = 100001;
    @v public static int titleMoreIcon = 100002;
    /**
     * Names of the form viewIdNNN repeat their value. If a value changes, the name no longer
     * matches it.
     */
    @v public static int viewId100100 = 100100;
    @v public static int viewId100101 = 100101;
    @v public static int viewId100102 = 100102;
    @v public static int viewId100103 = 100103;
    @v public static int viewId100104 = 100104;
    @v public static int viewId100105 = 100105;
    @v public static int viewId100106 = 100106;
    @v public static int viewId100107 = 100107;
    @v public static int viewId100108 = 100108;
    @v public static int viewId100109 = 100109;
    @v public static int viewId100110 = 100110;
    @v public static int viewId100111 = 100111;
    @v public static int viewId100112 = 100112;
    @v public static int viewId100113 = 100113;
    @v public static int viewId100114 = 100114;
    @v public static int viewId100115 = 100115;
    /**
     * This entry is out of numeric order. Only the value matters, not its position in the file.
     */
    @v public static int viewId100222 = 100222;
    @v public static int viewId100116 = 100116;
    @v public static int viewId100117 = 100117;
    @v public static int viewId100118 = 100118;
    @v public static int viewId100119 = 100119;
    @v public static int viewId100120 = 100120;
    /**
     * Id of the form's text field.
     */
    @v public static int inputField = 100121;
    @v public static int viewId100122 = 100122;
    /**
     * Id of the confirm button, which starts hidden.
     */
    @v public static int nextButton = 100123;
    @v public static int viewId100124 = 100124;
    @v public static int viewId100125 = 100125;
    @v public static int viewId100126 = 100126;
    @v public static int viewId100127 = 100127;
    @v public static int viewId100128 = 100128;
    @v public static int viewId100129 = 100129;
    @v public static int viewId100130 = 100130;
    @v public static int viewId100131 = 100131;
    @v public static int viewId100132 = 100132;
    @v public static int viewId100133 = 100133;
    @v public static int viewId100134 = 100134;
    @v public static int viewId100135 = 100135;
    @v public static int viewId100136 = 100136;
    @v public static int viewId1001037 = 1001037;
    @v public static int viewId1001038 = 1001038;
    @v public static int viewId1001039 = 1001039;
    @v public static int viewId1001040 = 1001040;
    @v public static int viewId100141 = 100141;
    @v public static int viewId100142 = 100142;
    @v public static int viewId100143 = 100143;
    @v public static int viewId100144 = 100144;
    @v public static int viewId100145 = 100145;
    @v public static int viewId100146 = 100146;
    @v public static int viewId100147 = 100147;
    @v public static int viewId100148 = 100148;
    @v public static int viewId100149 = 100149;
    @v public static int viewId100150 = 100150;
    /**
     * Id of the focusable row that holds the text field.
     */
    @v public static int inputRow = 100151;
    @v public static int viewId100200 = 100200;
    @v public static int viewId100300 = 100300;
    @v public static int viewId100301 = 100301;
    @v public static int viewId100302 = 100302;
    @v public static int viewId100303 = 100303;
    @v public static int viewId100304 = 100304;
    @v public static int viewId100305 = 100305;
    /**
     * Id of the error text, which starts hidden.
     */
    @v public static int errorText = 100400;
    @v public static int viewId100501 = 100501;
    @v public static int viewId100502 = 100502;
    @v public static int viewId100503 = 100503;
    @v public static int viewId100504 = 100504;
    @v public static int viewId100505 = 100505;
    @v public static int viewId100506 = 100506;
    @v public static int viewId100601 = 100601;
    @v public static int viewId100602 = 100602;
    @v public static int viewId100603 = 100603;
    @v public static int viewId100604 = 100604;
    @v public static int viewId100701 = 100701;
    @v public static int viewId100702 = 100702;
    @v public static int viewId100800 = 100800;
    @v public static int viewId100801 = 100801;
    @v public static int viewId100802 = 100802;
    @v public static int viewId100803 = 100803;
    @v public static int viewId100900 = 100900;
    @v public static int viewId101000 = 101000;
    @v public static int viewId101001 = 101001;
    @v public static int viewId101002 = 101002;
    @v public static int viewId101003 = 101003;
    @v public static int viewId101004 = 101004;
    @v public static int viewId101100 = 101100;
    @v public static int viewId101101 = 101101;
    @v public static int viewId101102 = 101102;
    @v public static int viewId101103 = 101103;
    @v public static int viewId101200 = 101200;
    @v public static int viewId101201 = 101201;
    @v public static int viewId101202 = 101202;
    @v public static int viewId101203 = 101203;
    @v public static int viewId101204 = 101204;
    @v public static int viewId101205 = 101205;
    @v public static int viewId101300 = 101300;
    @v public static int viewId101400 = 101400;
    @v public static int viewId101401 = 101401;
    @v public static int viewId101402 = 101402;
    @v public static int viewId101403 = 101403;
    @v public static int viewId101404 = 101404;
    @v public static int viewId101500 = 101500;
    @v public static int viewId101501 = 101501;
    @v public static int viewId101600 = 101600;
    @v public static int viewId101601 = 101601;
    @v public static int viewId101602 = 101602;
    @v public static int viewId101603 = 101603;
    @v public static int viewId101604 = 101604;
    @v public static int viewId101605 = 101605;
    @v public static int viewId101606 = 101606;
    /**
     * Same value as viewId101606, so lookups with either name find the same view. If two views
     * were given these ids, only the first in the tree would be found.
     */
    @v public static int viewId101606Alias = 101606;
    @v public static int viewId101607 = 101607;
    @v public static int viewId101608 = 101608;
    @v public static int viewId101609 = 101609;
    @v public static int viewId101700 = 101700;
    @v public static int viewId101701 = 101701;
    @v public static int viewId101800 = 101800;
    @v public static int viewId101801 = 101801;
    @v public static int viewId101802 = 101802;
    /**
     * Ids of the two bottom buttons, followed by the id of the row that holds them.
     */
    @v public static int bottomLeftButton = 101900;
    @v public static int bottomRightButton = 101901;
    @v public static int bottomRow = 101902;
}
