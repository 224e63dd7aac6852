/*
 * Declares the abstract operations a payment back end implements, plus type and result codes.
 * Eleven providers, from alipay to vivoPay, have two forms. One form takes PaymentOptions, an
 * ErrorCallback and an execute flag and returns a PaymentStatus. The other takes a context object,
 * request parameters and a PaymentCallback. Eight more, from paypal to bankCardPay, have only the
 * second form. onActivityResult handles results of finished activities. No behaviour is defined
 * here; it all lives in subclasses.
 */
package com.quarolix.pn.payments;

import android.content.Intent;
import android.support.annotation.NonNull;

import java.util.TreeMap;

public abstract class PaymentChannel{
    /**
     * The codes are hexadecimal. TYPE_1 to TYPE_9 are 1 to 9, but TYPE_10 is 0x0010, that is 16,
     * and TYPE_16 is 0x0016, that is 22, so no constant takes the values 10 to 15.
     */
    public static final int TYPE_1 = 0x0001;
    public static final int TYPE_2 = 0x0002;
    public static final int TYPE_3 = 0x0003;
    public static final int TYPE_4 = 0x0004;
    public static final int TYPE_5 = 0x0005;
    public static final int TYPE_6 = 0x0006;
    public static final int TYPE_7 = 0x0007;
    public static final int TYPE_8 = 0x0008;
    public static final int TYPE_9 = 0x0009;
    public static final int TYPE_10 = 0x0010;
    public static final int TYPE_11 = 0x0011;
    public static final int TYPE_12 = 0x0012;
    public static final int TYPE_13 = 0x0013;
    public static final int TYPE_14 = 0x0014;
    public static final int TYPE_15 = 0x0015;
    public static final int TYPE_16 = 0x0016;

    /**
     * These repeat the low digits of the TYPE codes with 0x01 in the high byte. RESULT_1 is
     * 0x0101, that is 257, and RESULT_10 is 0x0110, that is 272, so no RESULT code equals a TYPE
     * code.
     */
    public static final int RESULT_1 = 0x0101;
    public static final int RESULT_2 = 0x0102;
    public static final int RESULT_3 = 0x0103;
    public static final int RESULT_4 = 0x0104;
    public static final int RESULT_5 = 0x0105;
    public static final int RESULT_6 = 0x0106;
    public static final int RESULT_7 = 0x0107;
    public static final int RESULT_8 = 0x0108;
    public static final int RESULT_9 = 0x0109;
    public static final int RESULT_10 = 0x0110;
    public static final int RESULT_11 = 0x0111;
    public static final int RESULT_12 = 0x0112;
    public static final int RESULT_13 = 0x0113;
    public static final int RESULT_14 = 0x0114;
    public static final int RESULT_15 = 0x0115;
    public static final int RESULT_16 = 0x0116;

    public static final String TAG_1 = "";
    public static final String TAG_2 = "";
	/**
	 * Takes a finished activity's request code, result code and data together with a TYPE code;
	 * what the boolean return means is left to each subclass.
	 */
	public abstract boolean onActivityResult(int requestCode, int resultCode , int type, Intent data, PaymentCallback callback);
    /**
     * Each subclass defines what the execute flag does and which PaymentStatus comes back; fail
     * receives an int code and a message.
     */
    public abstract PaymentStatus alipay(PaymentOptions config, ErrorCallback fail, boolean execute);
    /**
     * A TreeMap iterates its keys in ascending order, so an implementation that walks params sees
     * them sorted by key; both arguments are marked non-null.
     */
    public abstract void alipay(@NonNull Object context, @NonNull TreeMap<String, String> params, PaymentCallback callback);
    public abstract PaymentStatus wechat(PaymentOptions config, ErrorCallback fail, boolean execute);
    public abstract void wechat(@NonNull Object context, @NonNull TreeMap<String, String> params, PaymentCallback callback);
    public abstract PaymentStatus unionPay(PaymentOptions config,  ErrorCallback fail, boolean execute);
    public abstract void unionPay(@NonNull Object context, @NonNull TreeMap<String, String> params, PaymentCallback callback);
    public abstract PaymentStatus qqPay(PaymentOptions config,  ErrorCallback fail, boolean execute);
    public abstract void qqPay(@NonNull Object context, @NonNull TreeMap<String, String> params, PaymentCallback callback);
    public abstract PaymentStatus baiduPay(PaymentOptions config,  ErrorCallback fail, boolean execute);
    public abstract void baiduPay(@NonNull Object context, @NonNull TreeMap<String, String> params, PaymentCallback callback);
    public abstract PaymentStatus jdPay(PaymentOptions config,  ErrorCallback fail, boolean execute);
    public abstract void jdPay(@NonNull Object context, @NonNull TreeMap<String, String> params, PaymentCallback callback);
    public abstract PaymentStatus huaweiPay(PaymentOptions config,  ErrorCallback fail, boolean execute);
    public abstract void huaweiPay(@NonNull Object context, @NonNull TreeMap<String, String> params, PaymentCallback callback);
    public abstract PaymentStatus xiaomiPay(PaymentOptions config,  ErrorCallback fail, boolean execute);
    public abstract void xiaomiPay(@NonNull Object context, @NonNull TreeMap<String, String> params, PaymentCallback callback);
    public abstract PaymentStatus meizuPay(PaymentOptions config,  ErrorCallback fail, boolean execute);
    public abstract void meizuPay(@NonNull Object context, @NonNull TreeMap<String, String> params, PaymentCallback callback);
    public abstract PaymentStatus oppoPay(PaymentOptions config,  ErrorCallback fail, boolean execute);
    public abstract void oppoPay(@NonNull Object context, @NonNull TreeMap<String, String> params, PaymentCallback callback);
    public abstract PaymentStatus vivoPay(PaymentOptions config, ErrorCallback fail, boolean execute);
    public abstract void vivoPay(@NonNull Object context, @NonNull TreeMap<String, String> params, PaymentCallback callback);
    /**
     * From here on, providers have only the parameter form, with no PaymentStatus return.
     */
    public abstract void paypal(@NonNull Object context, @NonNull TreeMap<String, String> params, PaymentCallback callback);
    public abstract void googlePay(@NonNull Object context, @NonNull TreeMap<String, String> params, PaymentCallback callback);
    public abstract void samsungPay(@NonNull Object context, @NonNull TreeMap<String, String> params, PaymentCallback callback);
    public abstract void smsPay(@NonNull Object context, @NonNull TreeMap<String, String> params, PaymentCallback callback);
    public abstract void miPay(@NonNull Object context, @NonNull TreeMap<String, String> params, PaymentCallback callback);
    public abstract void qrPay(@NonNull Object context, @NonNull TreeMap<String, String> params, PaymentCallback callback);
    public abstract void applePay(@NonNull Object context, @NonNull TreeMap<String, String> params, PaymentCallback callback);
    public abstract void bankCardPay(@NonNull Object context, @NonNull TreeMap<String, String> params, PaymentCallback callback);
}
