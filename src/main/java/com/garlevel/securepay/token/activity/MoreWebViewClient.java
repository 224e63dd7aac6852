package com.garlevel.securepay.token.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class MoreWebViewClient extends WebViewClient
{

    MoreWebViewClient(MoreActivity moreactivity)
    {
        activity = moreactivity;
    }

    /**
     * The title is read in a posted runnable, which runs after this callback returns.
     */
    @Override
    public void onPageFinished(WebView webview, String s)
    {
        super.onPageFinished(webview, s);
        webview.post(new PageTitleUpdater(this, webview));
    }

    /**
     * Any URL with the "tel:" scheme opens the dialer. Others are loaded here, and returning
     * true stops the WebView's own load.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String s)
    {
        if(s.regionMatches(true, 0, "tel:", 0, 4))
        {
            Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(s));
            activity.startActivity(intent);
        } else
        {
            activity.webView.loadUrl(s);
        }
        return true;
    }

    final MoreActivity activity;
}
