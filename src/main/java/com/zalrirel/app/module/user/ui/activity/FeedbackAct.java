/*
 * Shows the feedback layout and binds a new FeedbackPresenter to it as the layout's model. This
 * class adds no handlers of its own.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.FeedbackPresenter;
import unnamed.MineFeedbackActBinding;
import unnamed.Route;

@Route(path = "/famiao/mine/feedback", extras = 2)
public class FeedbackAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MineFeedbackActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_feedback_act);
        binding.setModel(new FeedbackPresenter());
    }
}
