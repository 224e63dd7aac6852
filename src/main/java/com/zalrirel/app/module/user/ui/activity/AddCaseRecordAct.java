/*
 * Lets the user enter a case record and send it for the case whose id arrived as the "id" extra.
 * onCreate binds the layout and adds one text action to the toolbar. When that action is pressed,
 * it reads the text field, rejects empty input with a toast, and otherwise sends the content with
 * recordId through CaseServer. The screen closes only when the server's data field is true.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;
import com.zalrirel.app.network.api.CaseServer;
import com.quarolix.pn.views.appbar.TitleBar;
import com.quarolix.pn.views.appbar.ToolBar;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.AddCaseRecordActBinding;
import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.Autowired;
import unnamed.Route;
import unnamed.ToastUtils;

@Route(path = "/famiao/case/addCaseRecord", extras = 2)
public class AddCaseRecordAct extends BaseActivity {
    /**
     * Filled from the "id" extra and sent as the second argument of addAssetHandleLog. It is null
     * when the extra was missing.
     */
    @Autowired(name = "id")
    String recordId;
    private AddCaseRecordActBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.add_case_record_act);
        setupToolBar(binding.toolBar);
    }

    private void setupToolBar(ToolBar toolBar) {
        // The hasAction check stops a second submit action from being added if the toolbar already
        // has one.
        if(!toolBar.hasAction()){
            toolBar.addAction(new TitleBar.TextAction("提交"){

                @Override
                public void performAction(View v) {
                    // The text is not trimmed, so input of only spaces counts as non-empty and is
                    // sent.
                    String content=binding.recordEt.getText().toString();
                    if(TextUtils.isEmpty(content)){
                        ToastUtils.show("案件记录不能为空");
                    }else{
                        submitRecord(content);
                    }
                }
            });
        }
    }

    private void submitRecord(String content) {
        CaseServer caseServer= ApiClient.createService(CaseServer.class);
        // Argument order is content first, then recordId.
        caseServer.addAssetHandleLog(content,recordId)
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // The data value is cast to boolean, so it must be a Boolean. A false or
                        // null value leaves the screen open with no toast. Only a true value shows
                        // the server message and finishes.
                        if(response.body().getData()!=null && (boolean)response.body().getData()){
                            ToastUtils.show(response.body().getMessage());
                            finish();
                        }
                    }
                });

    }
}
