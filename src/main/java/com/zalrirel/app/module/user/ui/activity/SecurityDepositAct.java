/*
 * Security deposit screen: onCreate starts two independent server requests, one filling in the
 * deposit amount and one choosing which exit controls to show. It then wires the exit button to a
 * confirmation dialog. Confirming sends the exit request and toasts the server's message, while
 * cancelling only closes the dialog. The exit controls are not reloaded after an exit request, so
 * they show the state fetched at creation.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalrirel.app.R;
import com.zalrirel.app.common.DialogHelper;
import com.zalrirel.app.common.ui.BaseActivity;
import com.zalrirel.app.network.api.PaymentService;
import com.zalrirel.app.network.api.UserService;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.Route;
import unnamed.SecurityDepositActBinding;
import unnamed.ToastUtils;

@Route(extras = 2, path = "/famiao/mine/securityDeposit")
public class SecurityDepositAct extends BaseActivity {

    /**
     * Assigned in onCreate before either request is enqueued, because every network callback
     * writes into it.
     */
    private SecurityDepositActBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.security_deposit_act);

        // The two loads may finish in either order; they touch different views, so the order does
        // not matter.
        loadGuaranteeAmount();
        loadExitStatus();

        binding.exitFamiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog warns that after exiting no more information will be pushed and that
                // the deposit is returned the way it was paid. 再想想看 (think again) only dismisses
                // the dialog; 确定 (confirm) sends the exit request first and then dismisses.
                DialogHelper.showAlert(v.getContext(),
                        "申请退出后将无法对您的信息进行推送，保证金将原路返还，是否确定申请退出？",
                        "再想想看",
                        "确定",
                        true,
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismiss();
                            }
                        },
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                requestExitGuarantee();
                                sweetAlertDialog.dismiss();
                            }
                        });
            }
        });
    }

    /**
     * Only handleSuccess is overridden, so failures go to ApiCallback's own handling. A null body
     * leaves the amount text as the layout set it; otherwise the data's toString is shown
     * unchanged.
     */
    private void loadGuaranteeAmount() {
        ApiClient.createService(PaymentService.class)
                .getGuaranteeAmountByUser()
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        if (response.body() != null) {
                            binding.depositAmount.setText(response.body().getData().toString());
                        }
                    }
                });
    }

    /**
     * Gives no on-screen change except the toast of the server's message when a body arrives.
     */
    private void requestExitGuarantee() {
        ApiClient.createService(UserService.class)
                .exitGuarantee()
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        if (response.body() != null) {
                            ToastUtils.show(response.body().getMessage());
                        }
                    }
                });
    }

    /**
     * The string form of the data picks the exit state. A value matching none of "-1", "0", "1" or
     * "2" leaves all three views as the layout defined them.
     */
    private void loadExitStatus() {
        ApiClient.createService(UserService.class)
                .getExitingGuarantee()
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        if (response.body() != null) {
                            switch (response.body().getData().toString()) {
                                // Only this state shows the exit button, with both status views
                                // hidden, so the user can still apply.
                                case "-1":
                                    binding.exitFamiao.setVisibility(View.VISIBLE);
                                    binding.exitFamiaoState.setVisibility(View.GONE);
                                    binding.exitFamiaoStateTv.setVisibility(View.GONE);
                                    break;
                                case "0":
                                    binding.exitFamiaoState.setText("退出审核中");
                                    binding.exitFamiao.setVisibility(View.GONE);
                                    binding.exitFamiaoState.setVisibility(View.VISIBLE);
                                    binding.exitFamiaoStateTv.setVisibility(View.VISIBLE);
                                    break;
                                // Same layout as "0": the button is hidden and the status text
                                // shown. Here the label is 1待退款 (awaiting refund), and under "2"
                                // it is 2退款成功 (refund succeeded), each with its code kept in
                                // front.
                                case "1":
                                    binding.exitFamiaoState.setText("1待退款");
                                    binding.exitFamiao.setVisibility(View.GONE);
                                    binding.exitFamiaoState.setVisibility(View.VISIBLE);
                                    binding.exitFamiaoStateTv.setVisibility(View.VISIBLE);
                                    break;
                                case "2":
                                    binding.exitFamiaoState.setText("2退款成功");
                                    binding.exitFamiao.setVisibility(View.GONE);
                                    binding.exitFamiaoState.setVisibility(View.VISIBLE);
                                    binding.exitFamiaoStateTv.setVisibility(View.VISIBLE);
                                    break;
                            }
                        }
                    }
                });
    }
}
