package com.tencent.smtt.sdk;

/**
 * Stand-in for the X5 web SDK (not served): loading progress and title of a {@link WebView}.
 */
public class WebChromeClient {

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }
}
