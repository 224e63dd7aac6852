/*
 * A WebView configured once, in its constructor: JavaScript on, file access off, and the interface
 * named "searchBoxJavaBridge_" removed if present, so pages cannot call it.
 */
package com.garlevel.securepay.token.widget;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The web view of the help pages: scripts on, no access to local files.
 */
public class SecureWebView extends WebView {

    public SecureWebView(Context context) {
        super(context);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        removeJavascriptInterface("searchBoxJavaBridge_");
    }
}
