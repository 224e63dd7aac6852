/*
 * Shows the about screen at route "/famiao/mine/about". onCreate binds the layout, starts an
 * asynchronous fetch of the customer hotline, wires two rows and fills in the app version. The
 * hotline response writes into the callMe row's right text. Tapping that row dials whatever text
 * the row holds at that moment, so the number used depends on whether the fetch has finished. The
 * version row shows the package version name and runs an update check on tap.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;
import com.zalrirel.app.module.user.dataModel.receive.ServerInfoRec;
import com.zalrirel.app.network.api.HomeServer;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.AboutFamiaoActBinding;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.ActivityUtils;
import unnamed.AppUpdateChecker;
import unnamed.PackageUtils;
import unnamed.Route;

@Route(path = "/famiao/mine/about", extras = 1)
public class AboutFamiaoAct extends BaseActivity {

    private AboutFamiaoActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.about_famiao_act);

        // The fetch runs before the click listeners are set but completes later. Until it does,
        // callMe keeps the right text the layout gave it.
        loadKefuInfo();

        binding.callMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(binding.callMe.getRightText());
            }
        });

        binding.versionUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new checker is built on every tap, using the activity resolved from the tapped
                // view.
                AppUpdateChecker checker = new AppUpdateChecker(ActivityUtils.getActivity(v), true);
                checker.checkUpdate();
            }
        });

        // The version name comes from the installed package, so it always matches the running
        // build.
        binding.versionUpdate.setRightText(PackageUtils.getVersionName(this));

    }

    private void callPhone(String phone) {
        // An empty or null number is ignored, so a tap before any hotline text exists does
        // nothing.
        if (!TextUtils.isEmpty(phone)) {
            // ACTION_VIEW with a tel: URI hands the number to an app that handles telephone links.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + phone));
            startActivity(intent);
        }
    }

    public void loadKefuInfo() {
        HomeServer server = ApiClient.createService(HomeServer.class);

        server.getKFInfo().enqueue(new ApiCallback<ApiResponse<ServerInfoRec>>() {
            @Override
            public void handleSuccess(Call<ApiResponse<ServerInfoRec>> call, Response<ApiResponse<ServerInfoRec>> response) {

                // A missing body or missing data leaves the row's current text in place instead of
                // clearing it.
                if(response.body()==null || response.body().getData() ==null){
                    return;
                }

                binding.callMe.setRightText(response.body().getData().getCustomerHotline());
            }
        });
    }

}
