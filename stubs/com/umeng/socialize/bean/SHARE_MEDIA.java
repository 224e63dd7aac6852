package com.umeng.socialize.bean;

/**
 * Stand-in for Umeng share (not served): the share platforms.
 */
public enum SHARE_MEDIA {
    /**
     * Umeng's enum lists many more platforms.
     */
    WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, QQ, QZONE, SINA
}
