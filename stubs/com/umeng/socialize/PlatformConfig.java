/*
 * Each setter only stores its keys in static fields, which nothing in this class reads.
 */
package com.umeng.socialize;

/**
 * Stand-in for Umeng share (not served): keeps the share platforms' app keys; nothing is sent.
 */
public final class PlatformConfig {
    private static String weixinId;
    private static String weixinSecret;
    private static String sinaKey;
    private static String sinaSecret;
    private static String sinaRedirectUrl;
    private static String qqId;
    private static String qqKey;

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinId = appId;
        weixinSecret = appSecret;
    }

    public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
        sinaKey = appKey;
        sinaSecret = appSecret;
        sinaRedirectUrl = redirectUrl;
    }

    public static void setQQZone(String appId, String appKey) {
        qqId = appId;
        qqKey = appKey;
    }
}
