package com.zalrirel.app.module.gesture.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;

import unnamed.GestureUnlockActBinding;
import unnamed.UnlockViewModel;
import unnamed.UnlockState;
import unnamed.AppSettings;
import unnamed.StringUtil;
import unnamed.UserUtils;
import unnamed.fs;
import unnamed.fv;

@fv(a = "/famiao/common/gestureUnlock", d = 2)
public class UnlockAct extends BaseActivity {

    /**
     * Filled from the boolean extra "type", which is false when absent.
     */
    @fs(a = "type")
    boolean allowBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OauthTokenMo token = AppSettings.getInstance().getObject(OauthTokenMo.class);
        // With no stored token or user id, the activity closes without setting a layout.
        if (token == null || TextUtils.isEmpty(token.getUserId())) {
            finish();
        } else {

            String name = token.getHideUserName();

            String phone = (String) AppSettings.getInstance().get("userPhone", "");
            // Falls back to the masked phone only when no hidden user name exists.
            if (!TextUtils.isEmpty(phone) && TextUtils.isEmpty(name)) {
                name = StringUtil.maskPhone(phone);
            }

            GestureUnlockActBinding unlockBinding = DataBindingUtil.setContentView(this, R.layout.gesture_unlock_act);
            // allowBack goes into the unlock state as well as deciding onBackPressed.
            UnlockState unlockState = new UnlockState(token.getAvatarPhoto(), name, allowBack);
            unlockBinding.setViewModel(new UnlockViewModel(unlockBinding.gestureView, unlockState, token.getUserId()));
        }
    }

    @Override
    public void onBackPressed() {

        // Only when "type" was true does back behave normally; otherwise it exits the app so the
        // screen behind never appears.
        if (allowBack) {
            super.onBackPressed();
        } else {
            UserUtils.exitApp();
        }
    }
}
