/*
 * Edits one honor entry. onCreate binds the layout to a LawyerExperiencePresenter built from the
 * injected honorInfo and adds one toolbar text action. That action delegates saving to the
 * presenter's saveHonor.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;
import com.quarolix.pn.views.appbar.TitleBar;
import com.quarolix.pn.views.appbar.ToolBar;

import unnamed.AddHonorActBinding;
import unnamed.ProfileFormModel;
import unnamed.Autowired;
import unnamed.LawyerExperiencePresenter;
import unnamed.Route;

@Route(path = "/famiao/mine/addHonor", extras = 2)
public class AddHonorAct extends BaseActivity {

    @Autowired(name = "object")
    ProfileFormModel honorInfo;

    private LawyerExperiencePresenter honorViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddHonorActBinding binding = DataBindingUtil.setContentView(this, R.layout.add_honor_act);
        // honorInfo goes to the presenter unchanged and may be null.
        honorViewModel = new LawyerExperiencePresenter(this, honorInfo);
        binding.setViewModel(honorViewModel);
        setupToolBar(binding.toolBar);
    }

    private void setupToolBar(ToolBar toolBar) {
        // The action is added only when the toolbar has none, so repeated setup does not duplicate
        // it.
        if (!toolBar.hasAction()) {
            toolBar.addAction(new TitleBar.TextAction("保存") {
                @Override
                public void performAction(View v) {
                    honorViewModel.saveHonor(v);
                }
            });
        }
    }
}
