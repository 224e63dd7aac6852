/*
 * Drives a bank-card binding form: it prefills the phone from AppSettings, sends a verification
 * code through the TimeButton and submits the binding. The form fields are used as the validators
 * show: getLicenseNo holds the phone, getBankName the value checked as a bank card, and
 * getBankAccount the code. A successful bind finishes the activity with RESULT_OK.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.module.user.dataModel.submit.BankBindSub;
import com.zalrirel.app.network.api.MineService;
import com.zalrirel.app.network.api.UserService;
import com.quarolix.pn.views.TimeButton;

import retrofit2.Call;
import retrofit2.Response;

public class BankBindPage {

    private BusinessInfoViewModel form;
    private Activity activity;
    private TimeButton timeButton;


    public BankBindPage(Activity activity, TimeButton timeButton) {
        this.activity = activity;
        this.timeButton = timeButton;
        this.form = new BusinessInfoViewModel();
        // The phone falls back to an empty string when none is saved, and that value then fails
        // isValidPhone.
        form.setLicenseNo((String) AppSettings.getInstance().get("userPhone", ""));
        this.timeButton
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendValidCode2();
                    }
                });

        // On countdown reset the current phone value is written back into the form.
        this.timeButton
                .setResetCallback(new TimeButton.ResetCallback() {

                    @Override
                    public void onReset() {
                        form.setLicenseNo(form.getLicenseNo());
                    }
                });
    }

    /**
     * Checks run in the order phone, card, code, and only the first failure is shown; the request
     * is sent only when all three pass.
     */
    public void submit(View view) {

        if (!PhoneUtils.isValidPhone(form.getLicenseNo())) {
            ToastUtils.show(R.string.validate_phone);
        } else if (!ValidateUtils.isValidBankCard(form.getBankName())) {
            ToastUtils.show(R.string.validate_bank);
        } else if (!ValidateUtils.isValidCode(form.getBankAccount())) {
            ToastUtils.show(R.string.validate_code);
        } else {
            bindBankcard2();
        }
    }

    /**
     * BankBindSub gets the phone, the card value, two nulls and the code. The page closes with
     * RESULT_OK only when the response has a body; otherwise it stays open.
     */
    private void bindBankcard2() {
        ApiClient
                .createService(MineService.class)
                .bindBankcard(new BankBindSub(form.getLicenseNo(), form.getBankName(), null, null, form.getBankAccount()))
                .enqueue(new ApiCallback<ApiResponse>() {

                    @Override
                    public void handleSuccess(Call<ApiResponse> call,
                                              Response<ApiResponse> response) {
                        if (response.body() != null) {
                            ToastUtils.show(response.body().getMessage());
                            activity.setResult(Activity.RESULT_OK);
                            activity.finish();
                        }
                    }

                });

    }

    /**
     * An invalid phone resets the countdown at once so the button can be pressed again; a network
     * failure also resets it, after the default failure handling has run. The "3" argument is
     * passed to sendValidCode unchanged.
     */
    private void sendValidCode2() {
        if (!PhoneUtils.isValidPhone(form.getLicenseNo())) {
            ToastUtils.show(R.string.validate_phone);
            timeButton.reset();
        } else {
            ApiClient
                    .createService(UserService.class)
                    .sendValidCode(form.getLicenseNo(), "3")
                    .enqueue(new ApiCallback<ApiResponse>() {

                        @Override
                        public void handleSuccess(Call<ApiResponse> call,
                                                  Response<ApiResponse> response) {
                            ToastUtils.show(response.body().getMessage());
                        }

                        @Override
                        public void onFailure(Call<ApiResponse> call, Throwable paramThrowable) {
                            super.onFailure(call, paramThrowable);
                            timeButton.reset();
                        }
                    });
        }
    }


    public BusinessInfoViewModel getForm() {
        return form;
    }
}
