/*
 * Chrome client for the web page screen that mirrors every non-empty JavaScript alert message as a
 * toast.
 */
package com.garlevel.securepay.token.activity;

import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import unnamed.ToastUtil;

class MoreChromeClient extends WebChromeClient
{

    MoreChromeClient(MoreActivity moreactivity)
    {
        activity = moreactivity;
    }

    @Override
    public boolean onJsAlert(WebView webview, String s, String s1, JsResult jsresult)
    {
        if(!TextUtils.isEmpty(s1))
        {
            ToastUtil.showToast(activity, s1, 0);
        }
        // The super result is returned unchanged, so the toast is added on top of the default
        // alert handling, not in place of it.
        return super.onJsAlert(webview, s, s1, jsresult);
    }

    final MoreActivity activity;
}
