package com.zalrirel.app.module.gesture.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;

import unnamed.GestureLockActBinding;
import unnamed.GestureSetupPresenter;
import unnamed.AppSettings;
import unnamed.Route;

@Route(path = "/famiao/common/gestureLock", extras = 2)
public class LockAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GestureLockActBinding lockBinding = DataBindingUtil.setContentView(this, R.layout.gesture_lock_act);
        // There is no token null check here, unlike the unlock screens, so a stored token must
        // exist before this route is opened.
        lockBinding.setViewModel(new GestureSetupPresenter(lockBinding.lockSmallLayout, lockBinding.patternView,
                AppSettings.getInstance().getObject(OauthTokenMo.class).getUserId()));
    }
}
