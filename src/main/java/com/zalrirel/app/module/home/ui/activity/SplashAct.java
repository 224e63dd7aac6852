/*
 * Splash screen that sets up the status bar, binds splash_act to a SplashPage presenter built from
 * this activity and the binding, and reacts to results from screens it started. Back goes through
 * UserUtils.exitApp, and the presenter's countdown is cancelled when the activity is destroyed.
 */
package com.zalrirel.app.module.home.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.Route;
import unnamed.Router;
import unnamed.SplashActBinding;
import unnamed.SplashPage;
import unnamed.StatusBarUtils;
import unnamed.UserUtils;

@Route(path = "/famiao/common/splash", extras = 1)
public class SplashAct extends BaseActivity {

	private SplashPage presenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtils.init(this);
		SplashActBinding binding = DataBindingUtil.setContentView(this, R.layout.splash_act);
		presenter = new SplashPage(this, binding);
		binding.setViewModel(presenter);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// An OK result for request 998 hands control to presenter.enterApp and keeps this screen
		// open. Other OK results open main with type 0, and every other path finishes here.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 998) {
				presenter.enterApp();
				return;
			} else {
				Router.getInstance().build("/famiao/main").withInt("type", 0).navigate();
			}
		}
		finish();
	}

	@Override
	public void onBackPressed() {
		UserUtils.exitApp();
	}

	@Override
	protected void onDestroy() {
		presenter.cancelCountdown();
		super.onDestroy();
	}
}
