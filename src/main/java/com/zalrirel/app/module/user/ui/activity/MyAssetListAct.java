/*
 * Asset list screen: onCreate inflates the list layout and gives the binding itself to a new
 * AssetListPage, which then becomes the layout's view model.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;

import unnamed.AssetListPage;
import unnamed.MineAssetListActBinding;
import unnamed.Route;

@Route(extras = 2, path = "/famiao/mine/assetList")
public class MyAssetListAct extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MineAssetListActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_asset_list_act);
        binding.setViewModel(new AssetListPage(binding));
    }
}
