/*
 * Shows the user's bound bank card and lets them unbind it. onCreate asks LawyerService for basic
 * info and fills the card number and bank name when it arrives. The unbind button opens a
 * confirmation dialog whose second listener calls unbindBankCard. That method sends the unbind
 * request through a MineService built by ApiClient; when the response has a body, it shows the
 * server message and closes the screen.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalrirel.app.R;
import com.zalrirel.app.common.DialogHelper;
import com.zalrirel.app.common.ui.BaseActivity;
import com.zalrirel.app.module.user.dataModel.receive.BasicInfoRec;
import com.zalrirel.app.network.api.MineService;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.BankInfoActBinding;
import unnamed.LawyerService;
import unnamed.Route;
import unnamed.ToastUtils;

@Route(path = "/famiao/account/bankInfo", extras = 2)
public class BankInfoAct extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final BankInfoActBinding binding = DataBindingUtil.setContentView(this, R.layout.bank_info_act);

        LawyerService.getInstance().loadBasicInfo(null, new LawyerService.BasicInfoCallback() {
            @Override
            public void onResult(BasicInfoRec basicInfo) {
                // A null result leaves both text views as the layout set them.
                if (basicInfo != null) {
                    binding.bankCardText.setText(basicInfo.getBankCard());
                    binding.bankNameText.setText(basicInfo.getBankName());
                }
            }
        });

        binding.unbindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first listener only dismisses the dialog. The second starts the asynchronous
                // unbind request and then dismisses, so the request keeps running after the dialog
                // is gone.
                DialogHelper.showAlert(BankInfoAct.this, "是否确定解绑银行卡？", "我再想想", "确认", true,
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog dialog) {
                                dialog.dismiss();
                            }
                        },
                        new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog dialog) {
                                unbindBankCard();
                                dialog.dismiss();
                            }
                        });
            }
        });
    }

    private void unbindBankCard() {
        MineService service = ApiClient.createService(MineService.class);
        service.unbindBankCardNo().enqueue(new ApiCallback<ApiResponse>() {
            @Override
            public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                // A response without a body shows nothing and leaves the screen open.
                if (response.body() != null) {
                    ToastUtils.show(response.body().getMessage());
                    BankInfoAct.this.finish();
                }
            }
        });

    }
}
