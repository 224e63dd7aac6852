/*
 * Holds fixed integer ids that layout code assigns with setId, so views can be found again by
 * these numbers instead of by generated resource ids. Ids are grouped in blocks by hundreds. The
 * title bar uses the 1000xx block, and PaymentFormView takes its input field, confirm button and
 * input row from the 1001xx block, its message line from 1004xx and its bottom row from 1019xx. A
 * value must not repeat among views that share one hierarchy if each of them needs to be found.
 */
package com.garlevel.securepay.token.model;

import android.support.annotation.IdRes;

/**
 * The fields are public static and not final. Changing one affects only views built after the
 * change, because setId stores the int value at the time it is called.
 */
public final class ViewIds {
    /**
     * Title bar block: the back icon, title text and more icon set in TitleBarView.
     */
    @IdRes public static int titleBackIcon = 100000;
    @IdRes public static int titleText = 100001;
    @IdRes public static int titleMoreIcon = 100002;
    @IdRes public static int viewId100100 = 100100;
    @IdRes public static int viewId100101 = 100101;
    @IdRes public static int viewId100102 = 100102;
    @IdRes public static int viewId100103 = 100103;
    @IdRes public static int viewId100104 = 100104;
    @IdRes public static int viewId100105 = 100105;
    @IdRes public static int viewId100106 = 100106;
    @IdRes public static int viewId100107 = 100107;
    @IdRes public static int viewId100108 = 100108;
    @IdRes public static int viewId100109 = 100109;
    @IdRes public static int viewId100110 = 100110;
    @IdRes public static int viewId100111 = 100111;
    @IdRes public static int viewId100112 = 100112;
    @IdRes public static int viewId100113 = 100113;
    @IdRes public static int viewId100114 = 100114;
    @IdRes public static int viewId100115 = 100115;
    @IdRes public static int viewId100222 = 100222;
    @IdRes public static int viewId100116 = 100116;
    @IdRes public static int viewId100117 = 100117;
    @IdRes public static int viewId100118 = 100118;
    @IdRes public static int viewId100119 = 100119;
    @IdRes public static int viewId100120 = 100120;
    /**
     * inputField and nextButton are set in PaymentFormView on its edit field and on the confirm
     * button, which starts hidden.
     */
    @IdRes public static int inputField = 100121;
    @IdRes public static int viewId100122 = 100122;
    @IdRes public static int nextButton = 100123;
    @IdRes public static int viewId100124 = 100124;
    @IdRes public static int viewId100125 = 100125;
    @IdRes public static int viewId_phoneInput = 100126;
    @IdRes public static int viewId100127 = 100127;
    @IdRes public static int viewId_amountInput = 100128;
    @IdRes public static int viewId100129 = 100129;
    @IdRes public static int AGREEMENT_CHECKBOX = 100130;
    @IdRes public static int AGREEMENT_TEXT = 100131;
    @IdRes public static int AGREEMENT_LINK = 100132;
    @IdRes public static int viewId100133 = 100133;
    @IdRes public static int viewId100134 = 100134;
    @IdRes public static int viewId100135 = 100135;
    @IdRes public static int viewId100136 = 100136;
    @IdRes public static int viewId1001037 = 1001037;
    @IdRes public static int viewId1001038 = 1001038;
    @IdRes public static int viewId1001039 = 1001039;
    @IdRes public static int viewId1001040 = 1001040;
    @IdRes public static int viewId100141 = 100141;
    @IdRes public static int viewId100142 = 100142;
    @IdRes public static int viewId100143 = 100143;
    @IdRes public static int viewId100144 = 100144;
    @IdRes public static int viewId100145 = 100145;
    @IdRes public static int viewId100146 = 100146;
    @IdRes public static int viewId100147 = 100147;
    @IdRes public static int viewId100148 = 100148;
    @IdRes public static int viewId100149 = 100149;
    @IdRes public static int viewId100150 = 100150;
    /**
     * Set on the focusable row in PaymentFormView that holds the edit field.
     */
    @IdRes public static int inputRow = 100151;
    @IdRes public static int webView = 100200;
    @IdRes public static int cardListView = 100300;
    @IdRes public static int PASSWORD_ROW = 100301;
    @IdRes public static int PASSWORD_INPUT = 100302;
    @IdRes public static int PASSWORD_ICON = 100303;
    @IdRes public static int EXPIRY_ROW = 100304;
    @IdRes public static int SEC_PHONE_INPUT = 100305;
    /**
     * Set on PaymentFormView's message line, which starts GONE.
     */
    @IdRes public static int errorText = 100400;
    @IdRes public static int cardBankName = 100501;
    @IdRes public static int cardNumber = 100502;
    @IdRes public static int cardHint = 100503;
    @IdRes public static int cardStatus = 100504;
    @IdRes public static int cardDeleteLayout = 100505;
    @IdRes public static int cardDeleteButton = 100506;
    @IdRes public static int cardScrollView = 100601;
    @IdRes public static int cardContentLayout = 100602;
    @IdRes public static int headerTitle = 100603;
    @IdRes public static int viewId100604 = 100604;
    @IdRes public static int pickerSummary = 100701;
    @IdRes public static int pickerIcon = 100702;
    @IdRes public static int primaryInputRow = 100800;
    @IdRes public static int bankNameText = 100801;
    @IdRes public static int cardTailText = 100802;
    @IdRes public static int mobileInput = 100803;
    @IdRes public static int inputPage = 100900;
    @IdRes public static int submitSection = 101000;
    @IdRes public static int submitButton = 101001;
    @IdRes public static int viewId101002 = 101002;
    @IdRes public static int viewId101003 = 101003;
    @IdRes public static int viewId101004 = 101004;
    @IdRes public static int cardSelectRow = 101100;
    @IdRes public static int cardInfoText = 101101;
    @IdRes public static int getCodeButton = 101102;
    @IdRes public static int confirmButton = 101103;
    @IdRes public static int TOKEN_FORM_ROOT = 101200;
    @IdRes public static int PRICE_INFO_LAYOUT = 101201;
    @IdRes public static int GOODS_TEXT = 101202;
    @IdRes public static int PRICE_TEXT = 101203;
    @IdRes public static int HEADER_LABEL = 101204;
    @IdRes public static int HEADER_LINK_TEXT = 101205;
    @IdRes public static int CARD_NUMBER_INPUT = 101300;
    @IdRes public static int TIP_LAYOUT = 101400;
    @IdRes public static int TIP_TEXT = 101401;
    @IdRes public static int EXTRA_FIELDS_LAYOUT = 101402;
    @IdRes public static int FOOTER_LAYOUT = 101403;
    @IdRes public static int SEND_CODE_BUTTON = 101404;
    @IdRes public static int SMS_CODE_INPUT = 101500;
    @IdRes public static int SUBMIT_BUTTON = 101501;
    @IdRes public static int NAME_ROW = 101600;
    @IdRes public static int NAME_INPUT = 101601;
    @IdRes public static int NAME_ICON = 101602;
    @IdRes public static int PHONE_ROW = 101603;
    @IdRes public static int PHONE_LABEL = 101604;
    @IdRes public static int PHONE_INPUT = 101605;
    @IdRes public static int PHONE_ICON = 101606;
    /**
     * Same value as PHONE_ICON, so lookups with either name find the same view. If two views were
     * given these ids, only the first in the tree would be found.
     */
    @IdRes public static int viewId101606Alias = 101606;
    @IdRes public static int PHONE_CHECK_IMAGE = 101607;
    @IdRes public static int ID_ROW = 101608;
    @IdRes public static int ID_INPUT = 101609;
    @IdRes public static int ID_TYPE_CHECKBOX = 101700;
    @IdRes public static int ID_ICON = 101701;
    @IdRes public static int BANK_ROW = 101800;
    @IdRes public static int EXPIRY_DATE_INPUT = 101801;
    @IdRes public static int BANK_ROW_ICON = 101802;
    /**
     * These last three ids label PaymentFormView's bottom row and its two buttons; the left button
     * starts disabled.
     */
    @IdRes public static int bottomLeftButton = 101900;
    @IdRes public static int bottomRightButton = 101901;
    @IdRes public static int bottomRow = 101902;
}
