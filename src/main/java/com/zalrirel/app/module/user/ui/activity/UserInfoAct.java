/*
 * Profile screen whose handler is a LawyerProfileViewModel; results from other screens arrive
 * through onActivityResult. PhotoLogic sees each result first, and any photo file it yields is
 * uploaded as the avatar after Glide's caches are cleared. A RESULT_OK with a request code other
 * than 2048, 2049 or 2050 reloads the profile and, when data is present, passes its "result" extra
 * to the view model with that code. The last photo file is deleted in onDestroy.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.zalrirel.app.R;
import com.zalrirel.app.common.AppEnvironment;
import com.zalrirel.app.common.ui.BaseActivity;
import com.quarolix.pn.logic.PhotoLogic;

import java.io.File;

import unnamed.AppContext;
import unnamed.FileUtils;
import unnamed.LawyerProfileViewModel;
import unnamed.MineUserInfoActBinding;
import unnamed.Route;

@Route(extras = 2, path = "/famiao/mine/userInfo")
public class UserInfoAct extends BaseActivity {

    private LawyerProfileViewModel avatarPresenter;
    /**
     * Last file PhotoLogic delivered, kept for deletion in onDestroy; a null delivery overwrites
     * it with null.
     */
    private File avatarFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final MineUserInfoActBinding binding = DataBindingUtil.setContentView(this, R.layout.mine_user_info_act);

        avatarPresenter = new LawyerProfileViewModel(this, null);
        binding.setHandler(avatarPresenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoLogic.getInstance().onActivityResult(this, requestCode, resultCode, data, new PhotoLogic.PhotoCallback() {

            @Override
            public void onPhotoObtained(File file) {
                avatarFile = file;
                if (file != null) {
                    uploadAvatar(AppEnvironment.serverUrlAlt, file);
                }
            }
        });

        // All results go through PhotoLogic first; only codes outside these three reach the
        // profile refresh, so for example 2049 with RESULT_OK reloads nothing.
        boolean isAuth = (requestCode != 2048
                && requestCode != 2049
                && requestCode != 2050);
        if (isAuth && resultCode == RESULT_OK) {
            avatarPresenter.loadLawyerInfo();
            if (data != null) {
                String result = data.getStringExtra("result");
                avatarPresenter.updateInfoField(requestCode, result);
            }
        }
    }

    private void uploadAvatar(String url, File file) {
        Glide.get(AppContext.getContext()).clearMemory();
        // the disk cache may only be cleared off the main thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(AppContext.getContext()).clearDiskCache();
            }
        }).start();

        // The file path is written into the view model's form before the upload starts.
        avatarPresenter.getInfoForm().setTitle(file.getPath());
        avatarPresenter.uploadAvatar2(url, file);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (avatarFile != null) {
            FileUtils.delete(avatarFile);
            avatarFile = null;
        }
    }
}
