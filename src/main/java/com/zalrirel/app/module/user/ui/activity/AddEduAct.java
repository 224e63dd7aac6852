/*
 * Edits one education entry. onCreate binds the layout to a LawyerExperiencePresenter built from
 * the injected eduInfo. A text watcher on the second field asks the presenter to search schools as
 * the user types. The toolbar's single text action hands saving to the presenter's saveEducation.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;
import com.quarolix.pn.views.appbar.TitleBar;
import com.quarolix.pn.views.appbar.ToolBar;

import unnamed.AddEduActBinding;
import unnamed.ProfileFormModel;
import unnamed.Autowired;
import unnamed.LawyerExperiencePresenter;
import unnamed.Route;

@Route(path = "/famiao/mine/addEdu", extras = 2)
public class AddEduAct extends BaseActivity {

    @Autowired(name = "object")
    ProfileFormModel eduInfo;

    private LawyerExperiencePresenter eduViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddEduActBinding binding = DataBindingUtil.setContentView(this, R.layout.add_edu_act);
        // eduInfo is passed as is, so the presenter receives null when no object extra was
        // injected.
        eduViewModel = new LawyerExperiencePresenter(this, eduInfo);
        binding.setViewModel(eduViewModel);
        setupToolBar(binding.toolBar);

        binding.secondEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String item = s.toString();
                // Searching starts at two characters and repeats on every later edit. Typing "a"
                // triggers nothing, "ab" searches, and then "abc" searches again.
                if (item.length() > 1) {
                    eduViewModel.searchSchools(item);
                }
            }
        });
    }

    private void setupToolBar(ToolBar toolBar) {
        // The guard keeps the save action from being added twice to a toolbar that already has
        // one.
        if (!toolBar.hasAction()) {
            toolBar.addAction(new TitleBar.TextAction("保存") {
                @Override
                public void performAction(View v) {
                    eduViewModel.saveEducation(v);
                }
            });
        }
    }
}
