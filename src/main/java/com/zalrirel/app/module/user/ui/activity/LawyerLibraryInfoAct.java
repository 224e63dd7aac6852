/*
 * Shows the user's profile layout. It binds a LawyerProfileViewModel that receives the activity
 * and the avatar image view, giving it direct access to that view. The view model is kept in a
 * field for the life of the activity.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.LawyerProfileViewModel;
import unnamed.MineLawyerInfoActBinding;
import unnamed.Route;

@Route(path = "/famiao/mine/userLawyerInfo", extras = 2)
public class LawyerLibraryInfoAct extends BaseActivity {

    private LawyerProfileViewModel presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineLawyerInfoActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_lawyer_info_act);
        presenter = new LawyerProfileViewModel(this, binding.avatarImage);
        binding.setViewModel(presenter);
    }
}
