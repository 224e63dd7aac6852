/*
 * Edits the lawyer's introduction text. onCreate prefills the editor with the "content" extra when
 * one is present and adds one toolbar text action. Pressing it trims the text, rejects an empty
 * result with a toast, and otherwise sends the text through UserService. On a successful response
 * the screen shows the server message, sets RESULT_OK and finishes.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;
import com.zalrirel.app.network.api.UserService;
import com.quarolix.pn.views.appbar.TitleBar;
import com.quarolix.pn.views.appbar.ToolBar;
import com.quarolix.pn.views.editText.ClearEditText;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.AddIntroActBinding;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.Autowired;
import unnamed.Route;
import unnamed.ToastUtils;

@Route(path = "/famiao/mine/addIntro", extras = 2)
public class AddIntroAct extends BaseActivity {

    @Autowired(name = "content")
    String introContent;

    /**
     * Kept as a field because the toolbar action reads the current text from it when pressed.
     */
    private ClearEditText introEditText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AddIntroActBinding binding = DataBindingUtil.setContentView(this, R.layout.add_intro_act);
        introEditText = binding.introEditText;
        // Null or empty content leaves the editor as the layout defines it.
        if(!TextUtils.isEmpty(introContent)){
            introEditText.setText(introContent);
        }
        setupToolBar(binding.toolBar);
    }

    private void setupToolBar(ToolBar toolBar) {
        if (!toolBar.hasAction()) {
            toolBar.addAction(new TitleBar.TextAction("保存") {
                @Override
                public void performAction(View v) {
                    // The text is trimmed before checking, so input of only spaces is rejected as
                    // empty.
                    String introduce=introEditText.getText().toString().trim();
                    if(TextUtils.isEmpty(introduce)){
                        ToastUtils.show("律师简介不能为空");
                    }else{
                        UserService service= ApiClient.createService(UserService.class);
                        service.updateLawerIntroduce(introduce).enqueue(new ApiCallback<ApiResponse>() {
                            @Override
                            public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                                ToastUtils.show(response.body().getMessage());
                                // RESULT_OK lets the calling screen know the introduction was
                                // sent. It is set whenever the success callback runs, without
                                // checking the response data.
                                setResult(RESULT_OK);
                                finish();
                            }
                        });
                    }
                }
            });
        }
    }
}
