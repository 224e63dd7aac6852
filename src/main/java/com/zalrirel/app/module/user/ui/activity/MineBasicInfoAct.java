/*
 * Shows the user's basic info and resume sections through a LawyerResumeFragment, which receives
 * the whole binding and also serves as its model. onStart reloads the main info each time the
 * screen appears. onActivityResult reloads only the section whose editor returned OK.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.LawyerResumeFragment;
import unnamed.MineBasicInfoBinding;
import unnamed.Route;

@Route(path = "/famiao/mine/basicInfo", extras = 2)
public class MineBasicInfoAct extends BaseActivity {

    private LawyerResumeFragment resumeFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineBasicInfoBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_basic_info);
        resumeFragment = new LawyerResumeFragment(binding);
        binding.setModel(resumeFragment);
    }

    @Override
    protected void onStart() {
        super.onStart();
        resumeFragment.loadLawyerInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // Request code 1 reloads education, 2 work experience, 3 social honours and 5 the main
            // info. Any other code, or a result that is not OK, reloads nothing here.
            switch (requestCode) {
                case 1:
                    resumeFragment.loadEduExperience();
                    break;
                case 2:
                    resumeFragment.loadWorkExperience();
                    break;
                case 3:
                    resumeFragment.loadSocialHonor();
                    break;
                case 5:
                    resumeFragment.loadLawyerInfo();
                    break;
            }
        }
    }

}
