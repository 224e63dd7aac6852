/*
 * Receives return intents, records what they carry in public static fields for other code to read,
 * and then finishes at once. onCreate stores the two bank-specific extras and falls back to the
 * intent's data URI only when both are absent. onNewIntent records the data URI of a redelivered
 * intent.
 */
package com.garlevel.mobilebank.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

public class PayReturnActivity extends Activity {

    public static String ccbParam = null;
    public static String bankAbcParam = null;

    public static String returnUrl = null;

    @NonNull
    private String tag = PayReturnActivity.class.getSimpleName();

    private void saveReturnUrl(Intent intent, Activity activity) {
        returnUrl = intent.getDataString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        ccbParam = intent.getStringExtra("CCBPARAM");
        bankAbcParam = intent.getStringExtra("from_bankabc_param");
        if (ccbParam == null && bankAbcParam == null) {
            saveReturnUrl(getIntent(), this);
        }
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
        Intent intent = getIntent();

        // onResume runs after onCreate and rereads the second extra from the current intent, which
        // after onNewIntent is the new one.
        bankAbcParam = intent.getStringExtra("from_bankabc_param");
        finish();
    }
}
