/*
 * Shows the audit result layout backed by a new LawyerInfoViewModel. The class adds no logic of
 * its own, so what the screen shows comes from that view model and the layout's bindings.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.InfoAuditActBinding;
import unnamed.LawyerInfoViewModel;
import unnamed.Route;

@Route(path = "/famiao/mine/infoAuditResult", extras = 2)
public class InfoAuditResultAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InfoAuditActBinding binding = DataBindingUtil.setContentView(this, R.layout.info_audit_act);
        binding.setViewModel(new LawyerInfoViewModel());
    }
}
