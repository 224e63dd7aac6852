/*
 * Shows a LoadingDialog from onCreate and keeps it until the activity is destroyed. When a result
 * for request code 2 comes back as RESULT_OK while that dialog is showing, the dialog's onResult
 * is called with "modifyPhone". Any other result is ignored.
 */
package com.garlevel.securepay.token.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import unnamed.LoadingDialog;

public class SignCardFourPreActivity extends BaseActivity {
	private LoadingDialog loadingDialog = null;

	/**
	 * Any earlier dialog is dismissed before a new one replaces it in loadingDialog.
	 */
	private void openMoreActivity() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}

		loadingDialog = new LoadingDialog(this);
		loadingDialog.show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (requestCode == 2
				&& resultCode == RESULT_OK
				&& loadingDialog != null
				&& loadingDialog.isShowing()) {
			loadingDialog.onResult("modifyPhone");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		openMoreActivity();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key event is reported as not handled, without calling the superclass.
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
