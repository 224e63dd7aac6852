/*
 * Builds a full-screen vertical page with a title bar on top and a SecureWebView below it, which
 * carries ViewIds.webView for lookup.
 */
package com.garlevel.securepay.token.form;

import android.content.Context;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.garlevel.securepay.token.model.ViewIds;
import com.garlevel.securepay.token.widget.SecureWebView;

import unnamed.CardNumberFormatter;

/**
 * 网页展示布局
 */
public class WebPageLayout extends LinearLayout {
    public WebPageLayout(Context context) {
        super(context);

        // 页面布局
        setLayoutParams(new LayoutParams(-1, -1));
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(CardNumberFormatter.getColorByName(context,"ll_bg_activity"));

        // 标题栏
        addView(new TitleBarView(context));

        // WebView 控件
        WebView webView = new SecureWebView(context);
        // A match-parent height in the vertical layout makes the web view fill whatever space the
        // title bar leaves.
        webView.setLayoutParams(new LayoutParams(-1, -1));
        webView.setId(ViewIds.webView);
        addView(webView);
    }
}
