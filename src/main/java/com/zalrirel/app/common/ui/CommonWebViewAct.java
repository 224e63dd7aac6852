/*
 * Shows a web page or inline HTML in a web view under a title bar, configured entirely from routed
 * intent extras. onCreate folds postData into the URL's query and then hands the views and extras
 * to a CommonWebViewCtrl, which loads the page and wires the script bridge and sharing. The
 * lifecycle methods pause, resume and destroy the web view in step with the activity and pass
 * activity results on to UMShareAPI.
 */
package com.zalrirel.app.common.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.zalrirel.app.R;
import com.umeng.socialize.UMShareAPI;
import com.quarolix.pn.views.appbar.TitleBar;

import unnamed.CharSequenceUtils;
import unnamed.WebViewActBinding;
import unnamed.Autowired;
import unnamed.Route;

/**
 * The router reaches this screen at this path, and the fields below are filled from extras of the
 * same names.
 */
@Route(path = "/famiao/common/webView", extras = 1)
public class CommonWebViewAct extends BaseActivity {

    @Autowired(name = "title")
    String title;
    @Autowired(name = "url")
    String url;
    @Autowired(name = "content")
    String content;
    @Autowired(name = "remark")
    String remark;
    @Autowired(name = "postData")
    String postData;
    /**
     * A string resource id for an extra title-bar action; both 0 and -1 mean no action.
     */
    @Autowired(name = "resInt")
    int resId;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "titleFixed")
    boolean titleFixed;
    @Autowired(name = "keepOriginalUserAgent")
    boolean keepOriginalUserAgent;
    /**
     * 1 and 2 turn on share menus in the controller. -1 hides the title bar and keeps this screen
     * open after an OK result.
     */
    @Autowired(name = "shareFrom")
    int shareFrom;

    private WebViewActBinding binding;
    private WebViewCtrl webCtrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.web_view_act);

        binding.appBar.setTitle(title);
        if(shareFrom == -1){
            binding.appBar.setTitleBarVisibility(false);
        }
        // Appends postData as query text. For example, url "a/b?x=1" with postData "y=2" gives
        // "a/b?x=1&y=2", and url "a/b" gives "a/b?y=2". url must be non-null on this path.
        if (!CharSequenceUtils.isEmpty(postData)) {
            if (url.contains("?"))
                url = url + "&" + postData;
            else
                url = url + "?" + postData;
        }
        // Clearing postData makes the controller load the extended URL with a plain GET instead of
        // a POST.
        postData = "";
        webCtrl = new CommonWebViewCtrl(binding.appBar, binding.webView, title, content, url, postData, titleFixed, keepOriginalUserAgent, shareFrom,remark);
        binding.setPresenter(webCtrl);
        // Adds a text action labelled with the resId string only for a real resource id.
        if (resId != -1 && resId != 0) {
            binding.appBar.addAction(new TitleBar.TextAction(getString(resId)) {
                @Override
                public void performAction(View view) {
                    switch (resId) {
                        default:
                            break;
                    }
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so that share flows started from the page can
        // complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // An OK result is passed on to the caller. With shareFrom -1 the screen stays open instead
        // of finishing.
        if(resultCode == RESULT_OK){
            setResult(RESULT_OK);
            if(shareFrom != -1){
                finish();
            }
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onResume() {
        super.onResume();
        binding.webView.onResume();
        // JavaScript is switched on at every resume, after the web view itself has resumed.
        binding.webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.webView.onPause();
        binding.webView.getSettings().setLightTouchEnabled(false);
    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_OK to the caller, and it walks back through the web view's
        // history before it leaves the screen.
        setResult(RESULT_OK);
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {

        // The web view is destroyed before the activity's own teardown, and the share API is
        // released after it.
        if (binding.webView != null) {
            binding.webView.destroy();
        }
        super.onDestroy();
        UMShareAPI.get(this).release();
    }
}
