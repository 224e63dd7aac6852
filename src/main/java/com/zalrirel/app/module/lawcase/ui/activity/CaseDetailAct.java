/*
 * Shows one asset's detail in a web view. onCreate binds the layout and builds a
 * CaseDetailViewModel from the injected uuid and the binding's webView, and onStart asks that view
 * model to load the detail.
 */
package com.zalrirel.app.module.lawcase.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.CaseDetailActBinding;
import unnamed.CaseDetailViewModel;
import unnamed.Autowired;
import unnamed.Route;

@Route(path = "/famiao/case/caseDetail", extras = 1)
public class CaseDetailAct extends BaseActivity{

    /**
     * Package-private so the injector in this package can assign it; onCreate hands it to the view
     * model, so it has to be filled before onCreate reaches that point.
     */
    @Autowired(name = "uuid")
    String uuid;
    private CaseDetailViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CaseDetailActBinding view = DataBindingUtil.setContentView(this, R.layout.case_detail_act);
        presenter = new CaseDetailViewModel(uuid,view.webView);
        view.setViewModel(presenter);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Running in onStart reloads the detail each time the activity becomes visible again, not
        // only on first creation; presenter is always set because onCreate precedes onStart.
        presenter.loadDetail();
    }
}
