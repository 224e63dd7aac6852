/*
 * Holds the string and numeric constants shared by the token payment flows, grouped by the server
 * field they are compared against.
 */
package com.garlevel.securepay.token;

import com.garlevel.base.SdkConstants;

/**
 * Token 支付流程使用的常量。
 */
public class TokenConstants extends SdkConstants {

    /**
     * join_mode 取值。
     */
    public static final String JOIN_MODE_NONE = "0";
    public static final String JOIN_MODE_BANK = "1";
    public static final String JOIN_MODE_SIGN = "2";
    public static final String JOIN_MODE_THIRD = "3";
    /**
     * Join mode 4 opens the four-element pre-page in SignCardHandler and leads to a direct payment
     * submit in TokenPayHandler.
     */
    public static final String JOIN_MODE_CARD = "4";

    /**
     * flag_pay_product 取值。
     */
    public static final String PRODUCT_FLAG_NONE = "0";
    /**
     * Together with PRODUCT_FLAG_NONE, the flags 1, 5 and 8 are the only values
     * TokenPayHandler.routeByProduct acts on; any other value is ignored there.
     */
    public static final String PRODUCT_FLAG_PAY = "1";
    public static final String PRODUCT_FLAG_SIGN = "5";
    public static final String PRODUCT_FLAG_WECHAT = "8";

    /**
     * 接口版本号1.0。
     */
    public static final String API_VERSION_1_0 = "1.0";
    public static final String API_VERSION_1_1 = "1.1";
    public static final String SDK_VERSION_1_0 = "1.0";
    public static final String SDK_VERSION_1_2 = "1.2";
    public static final String PROTOCOL_VERSION_1_1 = "1.1";
    public static final String PROTOCOL_VERSION_1_0 = "1.0";

    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;

    /**
     * Pay mode values 1, 4 and A cause TokenPayHandler.payIfNeeded to submit; as a sign mode, 1
     * adds the agreement number and 4 adds the card and identity fields.
     */
    public static final String TYPE_PAY = "1";
    public static final String TYPE_SIGN = "4";
    public static final String TYPE_AGREEMENT = "A";

    public static final String STATUS_OK = "0";
    public static final String STATUS_PENDING = "1";
    public static final String STATUS_CANCEL = "8";

    public static final String RESULT_OK = "0";
    public static final String RESULT_FAIL = "1";

    public static final int CARD_NO_LENGTH = 13;
    public static final int ID_NO_LENGTH = 19;
    public static final int RETRY_COUNT = 3;
    public static final int PASSWORD_LENGTH = 6;

    public static final int CARD_TAIL_LENGTH = 4;

    public static final int PHONE_LENGTH = 10;

    /**
     * 零字节。
     */
    public static byte ZERO_BYTE = 0;
    /**
     * 一字节。
     */
    public static byte ONE_BYTE = 1;
}
