/*
 * Shows a lawyer list screen: inflates lawyer_list_act through data binding, binds a new
 * LawyerListPage as its view model, and makes the toolbar's left button close the activity.
 */
package com.zalrirel.app.module.home.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.LawyerListActBinding;
import unnamed.LawyerListPage;
import unnamed.Route;

@Route(path = "/famiao/home/lawerList", extras = 1)
public class LawerList extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LawyerListActBinding binding = DataBindingUtil.setContentView(this, R.layout.lawyer_list_act);
		LawyerListPage lawyerListPage = new LawyerListPage();
		binding.setViewModel(lawyerListPage);
		// The left toolbar action only finishes this activity, which returns to whatever launched
		// it.
		binding.toolBar.setLeftListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LawerList.this.finish();
			}
		});
	}
}
