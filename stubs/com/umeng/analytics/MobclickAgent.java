package com.umeng.analytics;

/**
 * Stand-in for Umeng analytics (not served): keeps the page collection mode; sends nothing.
 */
public final class MobclickAgent {

    /** How pages are counted. */
    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    private static PageMode pageMode = PageMode.AUTO;

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
