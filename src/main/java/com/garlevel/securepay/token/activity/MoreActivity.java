/*
 * Shows a web page whose title and URL come from the byte "type" extra: ZERO_BYTE gives the more
 * page, and ONE_BYTE gives the bank list page. onCreate sets the layout and then calls initViews,
 * initListeners and initWebView in that order, because the later two use fields assigned in
 * initViews. The back key moves through the WebView's history while there is any.
 */
package com.garlevel.securepay.token.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.garlevel.securepay.token.TokenConstants;
import com.garlevel.securepay.token.model.BankCardStore;
import com.garlevel.securepay.token.model.StringRes;
import com.garlevel.securepay.token.model.ViewIds;
import com.garlevel.securepay.token.form.WebPageLayout;

public class MoreActivity extends BaseActivity
{
    private ImageView backButton;

    private ImageView closeButton;

    WebView webView;

    private void initViews()
    {
        this.webView = ((WebView)findViewById(ViewIds.webView));
        setTitleIcon(0);
        // A missing extra defaults to ZERO_BYTE; any value other than the two known ones leaves
        // the title unset.
        byte type = getIntent().getByteExtra("type", TokenConstants.ZERO_BYTE);
        if (type == TokenConstants.ZERO_BYTE)
            setTitle(StringRes.TITLE_MORE);
        else if (type == TokenConstants.ONE_BYTE)
            setTitle(StringRes.TITLE_BANK_LIST);
        this.backButton = ((ImageView)findViewById(ViewIds.titleBackIcon));
        this.closeButton = ((ImageView)findViewById(ViewIds.titleMoreIcon));
        // Hides the more icon on this page.
        this.closeButton.setVisibility(View.GONE);
    }

    private void initListeners()
    {
        this.backButton.setOnClickListener(new MoreBackListener(this));
    }

    private void initWebView()
    {
        this.webView.setWebViewClient(new MoreWebViewClient(this));
        this.webView.setWebChromeClient(new MoreChromeClient(this));
        this.webView.loadUrl(buildUrl());
    }

    private String buildUrl()
    {
        BankCardStore.getSessionToken();
        String flag = BankCardStore.getProductFlag();
        // Flag "8" is sent as "1" and "5" as "4"; other flags pass through unchanged.
        if ("8".equals(flag))
            flag = "1";
        if (flag.equals("5"))
            flag = "4";
        byte type = getIntent().getByteExtra("type", TokenConstants.ZERO_BYTE);
        // Example: type ZERO_BYTE with flag "8" ends in flag_pay_product=1&show_item_flag=0.
        // ONE_BYTE selects the bank list page, and any other type returns "", which is then passed
        // to loadUrl.
        return type == TokenConstants.ZERO_BYTE
                ? "https://wap.pay-service.example/more.html?pro_id=10&oid_partener="
                + BankCardStore.getOidPartner() + "&flag_pay_product=" + flag + "&show_item_flag=0"
                : type == TokenConstants.ONE_BYTE
                ? "https://wap.pay-service.example/bank_list_notitle.html?pro_id=10&oid_partener="
                + BankCardStore.getOidPartner() + "&flag_pay_product=" + flag : "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(new WebPageLayout(this));
        initViews();
        initListeners();
        initWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean handled;
        // Key code 4 is the platform's back key. Other keys, and back with no history, return
        // false without calling the superclass.
        if ((keyCode == 4) && (this.webView.canGoBack()))
        {
            this.webView.goBack();
            handled = true;
        }
        else
        {
            handled = false;
        }
        return handled;
    }
}
