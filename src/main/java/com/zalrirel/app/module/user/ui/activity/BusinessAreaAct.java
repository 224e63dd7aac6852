/*
 * Shows the business area layout with a new LawyerSubjectPage as its view model. It extends the
 * plain Activity, not BaseActivity like most screens here, so nothing from BaseActivity applies.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;

import unnamed.BusinessAreaDialogBinding;
import unnamed.LawyerSubjectPage;
import unnamed.Route;

@Route(path = "/famiao/mine/businessArea", extras = 1)
public class BusinessAreaAct extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BusinessAreaDialogBinding binding = DataBindingUtil.setContentView(this, R.layout.business_area_dialog);
        LawyerSubjectPage subjectPage = new LawyerSubjectPage();
        binding.setViewModel(subjectPage);
    }
}
