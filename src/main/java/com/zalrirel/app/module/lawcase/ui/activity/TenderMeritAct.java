/*
 * Collects a tender reason for an asset and submits it. The submit button calls submitTender,
 * which rejects an empty reason with a toast; otherwise it posts the reason with the asset id,
 * name and initial amount from the injected CaseDetailState. A response with a body opens the
 * tender result screen and closes this one.
 */
package com.zalrirel.app.module.lawcase.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.common.ui.BaseActivity;
import com.zalrirel.app.network.api.CaseServer;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.CaseDetailState;
import unnamed.Autowired;
import unnamed.Route;
import unnamed.TenderMeritActBinding;
import unnamed.ToastUtils;
import unnamed.Router;

@Route(path = "/famiao/case/tenderMerit", extras = 2)
public class TenderMeritAct extends BaseActivity{
    private TenderMeritActBinding binding;

    /**
     * Filled from the "object" extra; submitTender reads it without a null check, so it must be
     * set before the button is pressed.
     */
    @Autowired(name = "object")CaseDetailState tenderDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tender_merit_act);
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitTender();
            }
        });
    }

    private void submitTender() {
        String tenderReason = binding.tenderEditText.getText().toString();
        // isEmpty rejects only null or zero-length text, so a reason made only of spaces is still
        // submitted.
        if(TextUtils.isEmpty(tenderReason)){
            ToastUtils.show("请输入竞标理由");
            return;
        }
        String assetId = tenderDetail.getAssetId();
        String assetName = tenderDetail.getAssetName();
        String assetAmount = tenderDetail.getInitialAmount();
        CaseServer caseServer = ApiClient.createService(CaseServer.class);
        // The call is asynchronous through enqueue, so submitTender returns at once and the screen
        // stays open until the callback runs.
        caseServer.submitAssetProposal(tenderReason,assetId,assetName,assetAmount)
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        // Only a non-null body counts as success here; a null body leaves the user
                        // on this form with no message from this code.
                        if(response.body()!=null){
                            // No extras are attached to this navigation, so the result screen
                            // receives nothing from here under "object".
                            Router.getInstance().build("/famiao/case/tenderResult").navigate();
                            // Finishing after navigating removes the form from the back stack, so
                            // going back from the result screen skips it.
                            finish();
                        }
                    }
                });
    }
}
