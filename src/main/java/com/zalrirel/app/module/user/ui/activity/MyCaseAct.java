/*
 * Hosts a view pager of case lists; its adapter gets the binding, the support fragment manager and
 * the tab to show first.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.Autowired;
import unnamed.CommonViewPagerBinding;
import unnamed.MyCasePagerAdapter;
import unnamed.Route;

@Route(path = "/famiao/mine/myCaseList", extras = 2)
public class MyCaseAct extends BaseActivity {

    /**
     * Filled from the "index" intent extra by MyCaseAct$$ARouter$$Autowired, 0 when missing, and
     * passed to the pager adapter as the starting tab.
     */
    @Autowired(name = "index")
    int tabIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final CommonViewPagerBinding binding = DataBindingUtil.setContentView(this, R.layout.common_view_pager);
        binding.setViewModel(new MyCasePagerAdapter(binding, getSupportFragmentManager(), tabIndex));
    }
}
