/*
 * Backs the withdrawal screen. On construction it fetches the withdrawal account, fills
 * WithdrawForm with bank name, masked card number and usable balance, and remembers the card id.
 * onWithdrawClick refuses an amount above that balance; otherwise it posts card id and amount and,
 * on success, opens the cash-success screen with the amount the server reports.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.module.user.dataModel.receive.WithdrawRec;
import com.zalrirel.app.module.user.dataModel.submit.WithdrawSub;
import com.zalrirel.app.network.api.PaymentService;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class WithdrawViewModel {
    private WithdrawForm withdrawForm;
    /**
     * Never null: starts as an empty WithdrawRec and is replaced only by non-null response data.
     */
    private WithdrawRec withdrawInfo;
    /**
     * Null until loadWithdrawInfo succeeds; onWithdrawClick sends it as it is.
     */
    private String cardId;
    private String cardNumber;

    public WithdrawViewModel() {
        withdrawForm = new WithdrawForm();
        withdrawInfo = new WithdrawRec();
        loadWithdrawInfo();
    }

    /**
     * 申请提现
     *
     * @param v
     */
    public void onWithdrawClick(final View v) {
        // Only a strictly greater amount is refused: "100.5" against a balance of "100" is
        // rejected, while "100" against "100" is sent.
        if (CaseStatusUtils.parseDouble(this.withdrawForm.getAmount()) > CaseStatusUtils.parseDouble(withdrawInfo.getUsehoney())) {
            Activity activity = ActivityUtils.getActivity(v);
            ToastUtils.show(activity.getString(R.string.withdraw_error_more));
            return;
        }
        WithdrawSub postForm = new WithdrawSub(this.cardId, this.withdrawForm.getAmount());
        ApiClient.createService(PaymentService.class).doCash(postForm)
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        if (response.body() != null) {
                            try {
                                // The data is turned back into text and parsed as JSON to read
                                // cashMoney; optString yields an empty string when the key is
                                // missing, and a parse error is only printed, with no navigation.
                                JSONObject jsonObject = new JSONObject(response.body().getData().toString());
                                String amount = jsonObject.optString("cashMoney");
                                Router.getInstance().build("/famiao/account/cashSuccess")
                                        .withString("amount", amount)
                                        .navigateForResult(ActivityUtils.getActivity(v), 17);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 获取提现账户详情
     */
    public void loadWithdrawInfo() {
        ApiClient.createService(PaymentService.class).withdrawInit()
                .enqueue(new ApiCallback<ApiResponse<WithdrawRec>>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse<WithdrawRec>> call, Response<ApiResponse<WithdrawRec>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            withdrawInfo = response.body().getData();
                            fillWithdrawForm();
                        }
                    }
                });
    }

    /**
     * 点击全部提现事件
     *
     * @param v
     */
    public void onWithdrawAllClick(View v) {
        // Copies the balance text unchanged, so the amount equals the balance and passes the check
        // in onWithdrawClick.
        this.withdrawForm.setAmount(withdrawInfo.getUsehoney());
    }

    /**
     * 填充表单
     */
    private void fillWithdrawForm() {
        if (withdrawInfo != null) {
            withdrawForm.setBankName(withdrawInfo.getBankName());
            // Only the masked number reaches the form; the raw number is kept in cardNumber.
            withdrawForm.setBankNo(StringUtil.mask(withdrawInfo.getCardNumber()));
            withdrawForm.setBalance(withdrawInfo.getUsehoney());
            this.cardId = withdrawInfo.getCardId();
            this.cardNumber = withdrawInfo.getCardNumber();
        }
    }

    public WithdrawForm getWithdrawForm() {
        return this.withdrawForm;
    }
}
