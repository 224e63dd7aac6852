/*
 * Shows the confirmation screen after a tender is submitted; its one action is a button that
 * finishes the activity. Since TenderMeritAct finishes itself after opening this screen, closing
 * here returns to whatever was below that form.
 */
package com.zalrirel.app.module.lawcase.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.CaseDetailState;
import unnamed.Autowired;
import unnamed.Route;
import unnamed.TenderMeritCompleteActBinding;

@Route(path = "/famiao/case/tenderResult", extras = 2)
public class TenderMeritResultAct extends BaseActivity{
    private TenderMeritCompleteActBinding binding;

    @Autowired(name = "object")CaseDetailState tenderDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.tender_merit_complete_act);
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing is the button's only effect; nothing is sent or saved.
                finish();
            }
        });
    }
}
