/*
 * Notice list screen: onCreate binds the slide-to-delete list layout to a NoticeListPresenter,
 * which receives the binding and this activity, then titles the toolbar with the my_notice string.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.NoticeListPresenter;
import unnamed.Route;
import unnamed.SlideDeleteListBinding;

@Route(extras = 2, path = "/famiao/mine/notice")
public class MyNoticeAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final SlideDeleteListBinding binding = DataBindingUtil.setContentView(this, R.layout.slide_delete_list);
        binding.setViewModel(new NoticeListPresenter(binding, this));
        binding.toolBar.setTitle(R.string.my_notice);
    }
}
