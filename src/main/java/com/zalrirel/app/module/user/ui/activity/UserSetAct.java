/*
 * Settings screen with rows for binding a phone and a bank card, a logout button and a
 * case-notification switch. On creation it asks LawyerService for the user's status and stores the
 * parsed number in authStatus, which the bank-card row reads when tapped. The switch starts from
 * the stored notifyCase setting, read with false as the default.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.zalrirel.app.MyApplication;
import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;
import com.zalrirel.app.module.user.dataModel.receive.BasicInfoRec;

import unnamed.AppSettings;
import unnamed.CaseStatusUtils;
import unnamed.LawyerService;
import unnamed.LoginHelper;
import unnamed.Route;
import unnamed.Router;
import unnamed.ToastUtils;
import unnamed.UserSetBinding;

@Route(extras = 2, path = "/famiao/mine/set")
public class UserSetAct extends BaseActivity {

    /**
     * Holds -2 until the status callback replaces it, so a tap on the bank row before the answer
     * arrives sees -2, not 3, and gets the refusal toast.
     */
    int authStatus = -2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UserSetBinding binding = DataBindingUtil.setContentView(this, R.layout.user_set_act);

        LawyerService.getInstance().checkLawyerStatus(binding.bindBankRow, new LawyerService.StatusCallback() {
            @Override
            public void onResult(String result) {
                authStatus = CaseStatusUtils.parseStatus(result);
            }
        });

        binding.bindPhoneRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.getInstance().build("/famiao/user/bindPhone").navigate();
            }
        });

        binding.bindBankRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only status 3 goes on to fetch basic info. A null or empty bank card then routes
                // to bindBank and a filled one to bankInfo, while null data does nothing.
                if (authStatus == 3) {
                    LawyerService.getInstance().loadBasicInfo(null, new LawyerService.BasicInfoCallback() {
                        @Override
                        public void onResult(BasicInfoRec data) {
                            if (data != null) {
                                if (TextUtils.isEmpty(data.getBankCard())) {
                                    Router.getInstance().build("/famiao/user/bindBank").navigate();
                                } else {
                                    Router.getInstance().build("/famiao/account/bankInfo").navigate();
                                }
                            }
                        }
                    });
                } else {
                    // The toast says the account has not yet been admitted to the platform, so no
                    // bank card can be bound.
                    ToastUtils.show("您还没有成功入库示例平台，不能绑定银行卡");
                }
            }
        });

        binding.logoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginHelper.confirmLogout(UserSetAct.this);
            }
        });

        // The saved state is applied before the listener is attached, so restoring it neither
        // saves the value again nor toggles push.
        boolean notifyCase = (Boolean) AppSettings.getInstance().get("notifyCase", Boolean.valueOf(false));
        binding.settingCheckBox.setChecked(notifyCase);
        binding.settingCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean notifyCase) {
                // Every toggle is written back at once and turns push on or off.
                AppSettings.getInstance().put("notifyCase", Boolean.valueOf(notifyCase));
                if (notifyCase) {
                    MyApplication.enablePush();
                } else {
                    MyApplication.disablePush();
                }
            }
        });
    }
}
