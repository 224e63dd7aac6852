/*
 * Runnable posted by MoreWebViewClient after a page finishes loading. It copies the WebView's
 * title to the activity title and skips empty or null titles, so the previous title stays.
 */
package com.garlevel.securepay.token.activity;

import android.text.TextUtils;
import android.webkit.WebView;

class PageTitleUpdater implements Runnable
{

    PageTitleUpdater(MoreWebViewClient morewebviewclient, WebView webview)
    {
        client = morewebviewclient;
        view = webview;
    }

    @Override
    public void run()
    {
        String s = view.getTitle();
        if(!TextUtils.isEmpty(s))
            client.activity.setTitle(s);
    }

    final MoreWebViewClient client;
    final WebView view;
}
