/*
 * Receives links opened from other apps and turns the intent's data URI into a router navigation.
 * The screen shows nothing itself.
 */
package com.zalrirel.app.common.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.Router;
import unnamed.Request;
import unnamed.NavigationCallback;

public class SchemeFilterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //接收app间跳转传递数据
        Intent intent = getIntent();
        Uri uri = intent.getData();


        // Finishing in both onFound and onLost closes this screen whether or not a route matches.
        // Arrival and interrupt need no action.
        Router.getInstance().build(uri).navigate(this, new NavigationCallback() {
            @Override
            public void onFound(Request postcard) {
                finish();
            }

            @Override
            public void onLost(Request postcard) {
                finish();
            }

            @Override
            public void onArrival(Request postcard) {

            }

            @Override
            public void onInterrupt(Request postcard) {

            }
        });
    }
}
