/*
 * Wallet screen showing the usable balance, with buttons to withdraw and to pay a deposit and a
 * toolbar action that opens the transaction list. onCreate wires the buttons, adds the toolbar
 * action and loads the balance, and onActivityResult reloads the balance after any OK result. The
 * withdraw button first fetches basic info. Without a bank card it offers to open the bind-card
 * screen; with one it opens the cash screen for a result, so an OK return refreshes the balance.
 */
package com.zalrirel.app.module.user.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalrirel.app.R;
import com.zalrirel.app.common.DialogHelper;
import com.zalrirel.app.common.ui.BaseActivity;
import com.zalrirel.app.module.user.dataModel.receive.AccountRec;
import com.zalrirel.app.module.user.dataModel.receive.BasicInfoRec;
import com.zalrirel.app.network.api.PaymentService;
import com.quarolix.pn.views.appbar.TitleBar;

import retrofit2.Call;
import retrofit2.Response;

import unnamed.ApiCallback;
import unnamed.ApiClient;
import unnamed.ApiResponse;
import unnamed.LawyerService;
import unnamed.MineWalletActBinding;
import unnamed.Route;
import unnamed.Router;
import unnamed.StringUtil;

@Route(path = "/famiao/mine/wallet", extras = 2)
public class MineWalletAct extends BaseActivity {

    private MineWalletActBinding walletBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        walletBinding = DataBindingUtil.setContentView(this, R.layout.mine_wallet_act);
        walletBinding.doCashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Basic info is fetched again on every tap, so a card bound since the last tap is
                // picked up.
                LawyerService.getInstance().loadBasicInfo(null, new LawyerService.BasicInfoCallback() {
                    @Override
                    public void onResult(BasicInfoRec basicInfo) {
                        // A null result does nothing, so the tap then has no visible effect.
                        if (basicInfo != null) {
                            // A card number that is null or empty counts as no card bound.
                            if (TextUtils.isEmpty(basicInfo.getBankCard())) {
                                DialogHelper.showAlert(MineWalletAct.this, "您需要绑定银行卡才能进行提现", "取消",
                                        "去绑卡", true,
                                        new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        },
                                        new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog dialog) {
                                                // The bind screen is opened without asking for a
                                                // result, so binding a card there does not refresh
                                                // this screen. The next withdraw tap fetches the
                                                // info again.
                                                Router.getInstance().build("/famiao/user/bindBank").navigate();
                                                dialog.dismiss();
                                            }
                                        });
                            } else {
                                // Opened for a result so that onActivityResult can reload the
                                // balance when the cash screen returns OK.
                                Router.getInstance().build("/famiao/account/cash").navigateForResult(MineWalletAct.this, 273);
                            }
                        }
                    }
                });
            }
        });

        walletBinding.doDepositButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Router.getInstance().build("/famiao/mine/securityDeposit").navigate();
            }
        });

        addTransactionButton();
        loadAccountInfo();
    }

    private void addTransactionButton() {
        // The action is added only if the toolbar has no action yet, whatever that action is.
        if (!walletBinding.toolBar.hasAction()) {
            walletBinding.toolBar.addAction(new TitleBar.TextAction("交易明细") {
                @Override
                public void performAction(View view) {
                    Router.getInstance().build("/famiao/mine/assetList").navigate();
                }
            });
        }
    }

    /**
     * Fetches account info through a PaymentService built by ApiClient and writes the formatted
     * usable amount into the balance text. It runs from onCreate and after each OK result.
     */
    public void loadAccountInfo() {
        PaymentService service = ApiClient.createService(PaymentService.class);
        service.getAccountInfo().enqueue(new ApiCallback<ApiResponse<AccountRec>>() {
            @Override
            public void handleSuccess(Call<ApiResponse<AccountRec>> call,
                                      Response<ApiResponse<AccountRec>> response) {
                walletBinding.walletAmountText
                        .setText(StringUtil.format((Object) response.body().getData().getUseMoney()));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code counts here, but only the cash screen is opened for a result in this
        // class.
        if (resultCode == RESULT_OK) {
            loadAccountInfo();
        }
    }
}
