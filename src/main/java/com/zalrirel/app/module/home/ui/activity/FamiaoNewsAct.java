/*
 * Shows a list screen by inflating common_list_adapter_view through data binding, binding a new
 * NoticeFragment as its view model, and setting the toolbar title.
 */
package com.zalrirel.app.module.home.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.CommonListAdapterViewBinding;
import unnamed.NoticeFragment;
import unnamed.Route;

@Route(path = "/famiao/home/pastureClass", extras = 1)
public class FamiaoNewsAct extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonListAdapterViewBinding binding = DataBindingUtil.setContentView(this, R.layout.common_list_adapter_view);
		// A new view model is built on each onCreate, so a recreated activity does not keep the
		// old one.
		NoticeFragment presenter = new NoticeFragment();
		binding.setViewModel(presenter);
		binding.toolBar.setTitle("示例课堂");
	}
}
