/*
 * Catches a return intent, stores its data URI in the public static returnUrl and finishes
 * immediately. onNewIntent updates the stored URI from a redelivered intent and makes it the
 * current one, and onResume finishes again.
 */
package com.garlevel.mobilebank.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

public class PayReturnCMBActivity extends Activity {

    public static String returnUrl = null;

    @NonNull
    private String tag = PayReturnCMBActivity.class.getSimpleName();

    private void saveReturnUrl(Intent intent, Activity activity) {
        returnUrl = intent.getDataString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        // getDataString returns null when the intent has no data, which clears any URI stored by
        // an earlier return.
        returnUrl = intent.getDataString();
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
