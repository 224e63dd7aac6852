package com.tencent.smtt.sdk;

/**
 * Stand-in for the X5 web SDK (not served): page navigation events of a {@link WebView}.
 */
public class WebViewClient {

    /** Return true when the app handles the URL itself; false lets the web view load it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
