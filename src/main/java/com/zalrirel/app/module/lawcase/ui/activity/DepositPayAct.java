/*
 * Shows the deposit payment order screen and records the chosen payment channel in AppSettings
 * under "pay_channel". The WeChat Pay value is written first, then overwritten whenever the user
 * checks the WeChat or Alipay radio button, so anything reading the setting later sees the last
 * selection.
 */
package com.zalrirel.app.module.lawcase.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;
import com.quarolix.pn.views.XRadioGroup;

import unnamed.AppSettings;
import unnamed.DepositPayBinding;
import unnamed.DepositViewModel;
import unnamed.Route;

@Route(path = "/famiao/cow/paymentOrder", extras = 2)
public class DepositPayAct extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DepositPayBinding binding = DataBindingUtil.setContentView(this, R.layout.deposit_pay_act);
        DepositViewModel mOrder = new DepositViewModel();
        binding.setOrder(mOrder);
        // 1 = WeChat Pay, 0 = Alipay
        AppSettings.getInstance().put("pay_channel", 1);
        binding.payTypeGroup.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                // Any checked id other than these two buttons matches no case, so no write happens
                // and the previously stored channel stays.
                switch (checkedId){
                    case R.id.wx_pay_rb:
                        AppSettings.getInstance().put("pay_channel", 1);
                        break;
                    case R.id.ali_pay_rb:
                        AppSettings.getInstance().put("pay_channel", 0);
                        break;
                }
            }
        });



    }
}
