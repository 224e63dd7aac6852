/*
 * Gesture-pattern unlock screen reached by route. It builds a GestureUnlockState from the avatar,
 * display name and allowBack, and passes it with the pattern view and user id to a
 * GestureVerifyPresenter. allowBack also decides whether Back returns to the previous screen or
 * exits the app.
 */
package com.zalrirel.app.module.gesture.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;

import unnamed.GestureUnlockActBinding;
import unnamed.GestureVerifyPresenter;
import unnamed.GestureUnlockState;
import unnamed.AppSettings;
import unnamed.StringUtil;
import unnamed.UserUtils;
import unnamed.Autowired;
import unnamed.Route;

@Route(path = "/famiao/common/gestureUnlock", extras = 2)
public class UnlockAct extends BaseActivity {

    @Autowired(name = "type")
    boolean allowBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        OauthTokenMo token = AppSettings.getInstance().getObject(OauthTokenMo.class);
        // Without a token or a user id the screen closes immediately and no layout is set.
        if (token == null || TextUtils.isEmpty(token.getUserId())) {
            finish();
        } else {

            String name = token.getHideUserName();

            String phone = (String) AppSettings.getInstance().get("userPhone", "");
            if (!TextUtils.isEmpty(phone) && TextUtils.isEmpty(name)) {
                // The phone number is shown masked, and only when the token carries no name.
                name = StringUtil.maskPhone(phone);
            }

            GestureUnlockActBinding unlockBinding = DataBindingUtil.setContentView(this, R.layout.gesture_unlock_act);
            GestureUnlockState unlockState = new GestureUnlockState(token.getAvatarPhoto(), name, allowBack);
            unlockBinding.setViewModel(new GestureVerifyPresenter(unlockBinding.patternView, unlockState, token.getUserId()));
        }
    }

    @Override
    public void onBackPressed() {

        // When allowBack is false, Back exits the app instead of revealing the screen underneath.
        if (allowBack) {
            super.onBackPressed();
        } else {
            UserUtils.exitApp();
        }
    }
}
