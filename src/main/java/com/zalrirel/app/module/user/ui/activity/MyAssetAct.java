/*
 * Screen whose layout is bound to an AssetApplyPresenter, with a toolbar text action labelled 提交
 * (submit) that passes the tapped view to the presenter's submit. onCreate creates the binding,
 * then the presenter, then the action, because the action's listener reads the presenter field.
 * When a screen launched from here returns RESULT_OK, this screen hands RESULT_OK to its own
 * caller and closes.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;
import com.quarolix.pn.views.appbar.TitleBar;
import com.quarolix.pn.views.appbar.ToolBar;

import unnamed.AssetApplyPresenter;
import unnamed.MyAssetActBinding;
import unnamed.Route;

@Route(extras = 1, path = "/famiao/mine/asset")
public class MyAssetAct extends BaseActivity {

    private AssetApplyPresenter assetViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final MyAssetActBinding binding = DataBindingUtil.setContentView(this, R.layout.my_asset_act);
        assetViewModel = new AssetApplyPresenter();
        binding.setHandler(assetViewModel);
        setupSubmitButton(binding.toolBar);
    }

    private void setupSubmitButton(ToolBar toolBar) {
        // The action is added only when the toolbar has none yet; a toolbar that already carries
        // an action keeps it, and no submit action is wired.
        if (!toolBar.hasAction()) {
            toolBar.addAction(new TitleBar.TextAction("提交") {
                @Override
                public void performAction(View view) {
                    assetViewModel.submit(view);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
