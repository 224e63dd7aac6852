/*
 * Receives WeChat pay results. onCreate and onNewIntent both hand the incoming intent to the
 * WeChat API object, which calls back onResp. For a pay response, code 0 opens the
 * /famiao/mine/infoAuditResult page, while -1 and -2 show failure toasts. Each of these three
 * codes closes the activity.
 */
package com.zalrirel.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;

import unnamed.Router;
import unnamed.ToastUtils;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI wxApi;
    private static final String APP_ID = "WX_APP_ID_PLACEHOLDER";

    @Subscribe
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // wxApi is created only here and reused in onNewIntent, which therefore depends on
        // onCreate having run first.
        wxApi = WXAPIFactory.createWXAPI(this, APP_ID);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest delivery when the existing activity
        // receives a new intent instead of being recreated.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                // Any other errCode, and any response that is not a pay response, leaves the
                // activity open and shows no message.
                switch (resp.errCode) {
                    case 0: {//支付成功
                        Router.getInstance().build("/famiao/mine/infoAuditResult").navigate();
                        finish();
                    }
                    break;
                    case -1:
                        ToastUtils.show("支付失败，请继续支付");
                        finish();
                        break;
                    case -2:
                        ToastUtils.show("支付失败:用户取消支付");
                        finish();
                        break;
                }

        }
    }
}
