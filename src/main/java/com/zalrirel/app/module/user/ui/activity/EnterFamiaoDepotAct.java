/*
 * Intro screen in front of the verification screen. Its button opens the verification route and
 * closes this screen at once. onActivityResult passes an OK result to this screen's caller and
 * closes it.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.EnterFamiaoBinding;
import unnamed.Route;
import unnamed.Router;

@Route(path = "/famiao/mine/enterFamiao", extras = 1)
public class EnterFamiaoDepotAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EnterFamiaoBinding binding = DataBindingUtil.setContentView(this, R.layout.enter_famiao_act);
        binding.goEnterDepot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // navigate() starts the next screen without asking for a result, and finish()
                // right after removes this screen, so going back from verification skips it.
                Router.getInstance().build("/famiao/mine/enterFamiaoVerify").navigate();
                EnterFamiaoDepotAct.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
