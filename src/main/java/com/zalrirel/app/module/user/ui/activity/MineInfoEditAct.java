/*
 * Single-field text editing screen. The commit button trims the input and rejects an empty value
 * with a toast. Otherwise it returns the text to the caller as the "result" extra with RESULT_OK
 * and closes.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.MineInfoEditActBinding;
import unnamed.Route;
import unnamed.ToastUtils;

@Route(path = "/famiao/mine/infoEdit", extras = 2)
public class MineInfoEditAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MineInfoEditActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_info_edit_act);

        binding.commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming first means input made only of spaces counts as empty and is rejected.
                String info = binding.infoEditText.getText().toString().trim();
                if (TextUtils.isEmpty(info)) {
                    ToastUtils.show("请输入内容");
                    return;
                }

                // Leaving without committing sets no result here, so the caller gets Android's
                // default cancelled result.
                setResult(RESULT_OK, new Intent().putExtra("result", info));
                finish();
            }
        });

    }
}
