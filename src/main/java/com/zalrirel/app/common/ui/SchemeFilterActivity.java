package com.zalrirel.app.common.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.Router;
import unnamed.fr;
import unnamed.fy;

public class SchemeFilterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //接收app间跳转传递数据
        Intent intent = getIntent();
        Uri uri = intent.getData();


        Router.getInstance().build(uri).a(this, new fy() {
            @Override
            public void a(fr postcard) {
                finish();
            }

            @Override
            public void b(fr postcard) {
                finish();
            }

            @Override
            public void c(fr postcard) {

            }

            @Override
            public void d(fr postcard) {

            }
        });
    }
}
