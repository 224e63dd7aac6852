/*
 * Catches a return intent, stores its data URI in the public static returnUrl, logs it and
 * finishes immediately. A redelivered intent through onNewIntent replaces the stored URI, and
 * onResume finishes again.
 */
package com.garlevel.mobilebank.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

public class PayReturnBOCActivity extends Activity {

    public static String returnUrl = null;

    @NonNull
    private String tag = PayReturnBOCActivity.class.getSimpleName();

    private void saveReturnUrl(Intent intent, Activity activity) {
        returnUrl = intent.getDataString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveReturnUrl(getIntent(), this);
        // Logged at error level, so the URI shows even when lower log levels are filtered out.
        Log.e("TAG", "--" + returnUrl);
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        saveReturnUrl(intent, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        finish();
    }
}
