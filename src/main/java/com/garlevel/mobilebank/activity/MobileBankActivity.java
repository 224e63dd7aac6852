/*
 * Hosts the mobile-bank payment screen opened after a successful init. onCreate registers the
 * activity on the shared activity stack and creates a pay handler chosen by the stored bank code.
 * A physical back press or the title back button delivers a fixed LE0002 result. Each onResume
 * asks the handler for a pay result and delivers it when one exists.
 */
package com.garlevel.mobilebank.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.garlevel.base.ActivityStack;
import com.garlevel.mobilebank.R;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseUtil;
import unnamed.OrderInfo;
import unnamed.PayHandler;
import unnamed.PayHandlerFactory;

/**
 * 直连网银支付的Activity。
 */
public class MobileBankActivity extends Activity {

    private PayHandler payView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().push(this);
        showView();
    }

    private void showView(){
        if (payView != null) {
            payView.close();
        } else {
            payView = PayHandlerFactory.createHandler(this, OrderInfo.getBankCode());
            payView.close();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The repeat-count check limits this to the first key-down event of a press, so holding
        // the key does not deliver the result repeatedly.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
            try {
                JSONObject result = new JSONObject("{'ret_code':'LE0002','ret_msg':'交易在WAP中处理完成'}");
                BaseUtil.deliverResult(result, true, this);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Returning true consumes the back key, so the default back handling does not run
            // here.
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        View backView = findViewById(R.id.mb_iv_title_back);
        if (backView != null) {
            backView.setOnClickListener(new BackClickListener(this));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (payView != null) {
            // A null result means no outcome is available and nothing is delivered; a non-null one
            // is delivered each time onResume runs with it.
            JSONObject result = payView.getPayResult();
            if (result != null) {
                BaseUtil.deliverResult(result, true, this);
            }
        }
    }
}
