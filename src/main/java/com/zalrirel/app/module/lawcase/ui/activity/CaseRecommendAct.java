/*
 * Shows the recommended case list. onCreate binds the layout to a CaseListViewModel created with
 * "1", then adds one title-bar text action that clears the view model's filters.
 */
package com.zalrirel.app.module.lawcase.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;
import com.quarolix.pn.views.appbar.TitleBar;

import unnamed.CaseRecommendListActBinding;
import unnamed.CaseListViewModel;
import unnamed.Route;

@Route(path = "/famiao/case/caseRecommendList", extras = 1)
public class CaseRecommendAct extends BaseActivity{
    private CaseRecommendListActBinding binding;
    private CaseListViewModel presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.case_recommend_list_act);
        presenter = new CaseListViewModel("1");
        binding.setViewModel(presenter);
        setupViewAllButton();
    }

    private void setupViewAllButton(){
        // The hasAction check stops a second action being added if the title bar already carries
        // one.
        if(!binding.toolBar.hasAction()){
            binding.toolBar.addAction(new TitleBar.TextAction("查看全部") {
                @Override
                public void performAction(View view) {
                    // Only the filters are reset through the view model; this code does not leave
                    // the screen.
                    presenter.resetFilters();
                }
            });
        }
    }
}
