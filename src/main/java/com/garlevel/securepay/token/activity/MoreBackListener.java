/*
 * Back-button handler for the web page screen. It steps back in the WebView history unless there
 * is none or the current URL contains more.html; in either of those cases it closes the activity.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

class MoreBackListener implements View.OnClickListener
{

    MoreBackListener(MoreActivity moreactivity)
    {
        activity = moreactivity;
    }

    @Override
    public void onClick(View view)
    {
        if(activity.webView.canGoBack() && !activity.webView.getUrl().contains("more.html"))
            activity.webView.goBack();
        else
            activity.finish();
    }

    final MoreActivity activity;
}
