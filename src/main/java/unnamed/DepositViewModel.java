/*
 * Observable model of the deposit screen. The constructor requests the guarantee amount, which a
 * bindable getter shows in formatted form. Tapping the deposit button starts a payment from the
 * hosting Activity. loadPaymentConfig can switch the three payment channel flags on from a payment
 * config reply.
 */
package unnamed;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

import com.zalrirel.app.network.api.PaymentService;
import com.zalrirel.app.payment.result.PayChannelRec;

import retrofit2.Call;
import retrofit2.Response;

public class DepositViewModel extends BaseObservable {

    private String guaranteeAmount;
    private boolean aliPayEnabled;
    private boolean wxPayEnabled;
    private boolean garleVelPayEnabled;

    public DepositViewModel() {
        loadGuaranteeAmount();
    }

    public void onDepositClick(View view) {
        Activity activity = ActivityUtils.getActivity(view);
        // A new PaymentHelper is built on each click, from the Activity that owns the tapped view.
        PaymentHelper paymentHelper = new PaymentHelper(activity);
        paymentHelper.pay();
    }

    private void loadGuaranteeAmount() {
        ApiClient.createService(PaymentService.class)
                .getGuaranteeAmount()
                .enqueue(new ApiCallback<ApiResponse>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            // The untyped data is turned into text with toString, whatever type
                            // the reply holds.
                            setGuaranteeAmount(response.body().getData().toString());
                        }
                    }
                });
    }

    private void loadPaymentConfig() {
        ApiClient.createService(PaymentService.class)
                .getPaymentConfig()
                .enqueue(new ApiCallback<ApiResponse<PayChannelRec>>() {
                    @Override
                    public void handleSuccess(Call<ApiResponse<PayChannelRec>> call, Response<ApiResponse<PayChannelRec>> response) {
                        if (response.body() == null || response.body().getData() == null)
                            return;
                        PayChannelRec rec = response.body().getData();
                        // Only the value "1" enables a channel. Other values leave the flag as it
                        // was, so a flag already on is never switched off here.
                        if ("1".equals(rec.getAliPay()))
                            setAliPayEnabled(true);
                        if ("1".equals(rec.getWxPay()))
                            setWxPayEnabled(true);
                        if ("1".equals(rec.getGarleVelPay()))
                            setGarleVelPayEnabled(true);
                    }
                });
    }

    @Bindable
    public String getGuaranteeAmount2() {
        // The bound value is the raw amount formatted through StringUtil.
        return StringUtil.format((Object) guaranteeAmount);
    }

    public void setGuaranteeAmount(String guaranteeAmount) {
        // Stores the raw amount; formatting happens on each read of getGuaranteeAmount2.
        this.guaranteeAmount = guaranteeAmount;
        notifyPropertyChanged(63);
    }

    @Bindable
    public boolean isAliPayEnabled() {
        return aliPayEnabled;
    }

    public void setAliPayEnabled(boolean aliPayEnabled) {
        this.aliPayEnabled = aliPayEnabled;
        notifyPropertyChanged(6);
    }

    @Bindable
    public boolean isWxPayEnabled() {
        return wxPayEnabled;
    }

    public void setWxPayEnabled(boolean wxPayEnabled) {
        this.wxPayEnabled = wxPayEnabled;
        notifyPropertyChanged(103);
    }

    @Bindable
    public boolean isGarleVelPayEnabled() {
        return garleVelPayEnabled;
    }

    public void setGarleVelPayEnabled(boolean garleVelPayEnabled) {
        this.garleVelPayEnabled = garleVelPayEnabled;
        notifyPropertyChanged(58);
    }
}
