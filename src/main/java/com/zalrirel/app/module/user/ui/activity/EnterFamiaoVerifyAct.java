/*
 * Lets the user fill in details and photos for verification. onCreate binds a LawyerInfoPresenter
 * built with the back and avatar image views. onActivityResult sends each returned result down one
 * branch: code 1 carries a typed text with a field number, code 1234 carries two strings, and any
 * other code goes to PhotoLogic. A photo that comes back is kept in cameraFile and uploaded
 * through the presenter, with its kind picked from the file path, and onDestroy deletes that file.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.zalrirel.app.R;
import com.zalrirel.app.common.AppEnvironment;
import com.zalrirel.app.common.ui.BaseActivity;
import com.quarolix.pn.logic.PhotoLogic;
import com.quarolix.pn.views.appbar.TitleBar;
import com.quarolix.pn.views.appbar.ToolBar;

import java.io.File;

import unnamed.AppContext;
import unnamed.EnterVerifyActBinding;
import unnamed.FileUtils;
import unnamed.LawyerInfoPresenter;
import unnamed.LogUtils;
import unnamed.Route;

@Route(path = "/famiao/mine/enterFamiaoVerify", extras = 2)
public class EnterFamiaoVerifyAct extends BaseActivity {

    private LawyerInfoPresenter presenter;
    private File cameraFile;
    private EnterVerifyActBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.enter_famiao_verify_act);
        presenter = new LawyerInfoPresenter(binding.backImage, binding.avatarImage, this);
        binding.setViewModel(presenter);
    }

    private void addSubmitButton(ToolBar bar) {
        if (!bar.hasAction()) {
            bar.addAction(new TitleBar.TextAction("提交") {
                @Override
                public void performAction(View view) {
                    presenter.submitLawyerInfo(view);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            String textValue = data.getStringExtra("intent_input_key");
            // The field number defaults to -1 when missing, which matches no case, so the text is
            // dropped. Values 1 to 5 pick the real-name, ID-card, position, email and remark
            // setters in that order.
            int inputType = data.getIntExtra("intent_input_type", -1);
            LogUtils.debug("xu", "1111111:" + textValue + "---" + inputType);
            switch (inputType) {
                case 1:
                    presenter.getLawyerInfoModel().setRealName(textValue);
                    break;

                case 2:
                    presenter.getLawyerInfoModel().setIdCard(textValue);
                    break;

                case 3:
                    presenter.getLawyerInfoModel().setPosition(textValue);
                    break;

                case 4:
                    presenter.getLawyerInfoModel().setEmail(textValue);
                    break;

                case 5:
                    presenter.getLawyerInfoModel().setRemark(textValue);
                    break;

            }
        } else if (resultCode == 1234) {
            String lawerSubjectIds = data.getStringExtra("lawerSubjectIds");
            String lawerSubject = data.getStringExtra("lawerSubject");

            presenter.getLawyerInfoModel().setTelephone(lawerSubject);
            presenter.getLawyerInfoModel().setAddress(lawerSubjectIds);

        } else {
            // Every other result code is handed to PhotoLogic together with the request code, even
            // one that did not come from a photo request.
            PhotoLogic.getInstance().onActivityResult(this, requestCode, resultCode, data, new PhotoLogic.PhotoCallback() {
                @Override
                public void onPhotoObtained(File file) {
                    // The field keeps only the latest file handed back, and that is the file
                    // onDestroy deletes.
                    cameraFile = file;
                    if (file != null) {
                        uploadImage(AppEnvironment.serverUrlAlt, file);
                    }
                }
            });
        }
    }

    private void uploadImage(String serverUrl, File file) {
        // Glide's memory cache is cleared on the calling thread and its disk cache on a new
        // thread, because Glide requires disk-cache clearing to run off the main thread.
        Glide.get(AppContext.getContext()).clearMemory();
        // 加载的上一张图片，立即释放
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(AppContext.getContext()).clearDiskCache();
            }
        }).start();

        LogUtils.debug("xu", "图片路径：" + file.getPath());
        // The path decides the upload type: a path containing "_avatar" uploads as type 1,
        // "_lawyer" as type 2, and a path with neither is not uploaded. For example,
        // ".../x_avatar.jpg" goes up as type 1. "_avatar" is checked first, so a path holding both
        // goes up as type 1.
        if (file.getPath().contains("_avatar")) {
            // 上传头像
            presenter.uploadAvatar(serverUrl, file, 1);
        } else if (file.getPath().contains("_lawyer")) {
            // 上传执照
            presenter.uploadAvatar(serverUrl, file, 2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the field after deletion makes a second call do nothing.
        if (cameraFile != null) {
            FileUtils.delete(cameraFile);
            cameraFile = null;
        }
    }


}
