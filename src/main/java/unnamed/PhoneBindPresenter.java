/*
 * Drives the phone rebinding screen. The send-code button validates the number held in
 * verifyInfo's title and requests a code. A custom keypad dialog types digits into payEditText,
 * and onConfirmClick validates the number and code, then submits both. In this code the subtitle
 * holding the code is set only by the keypad's confirm key. A successful binding logs the user out
 * through LoginHelper.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.zalrirel.app.R;
import com.zalrirel.app.common.views.Keyboard;
import com.zalrirel.app.common.views.PayEditText;
import com.zalrirel.app.common.views.PayKeyboardDialog;
import com.zalrirel.app.network.api.UserService;
import com.quarolix.pn.views.TimeButton;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Presenter for binding a new phone number. The number is kept in verifyInfo's title and the
 * verification code in its subtitle.
 */
public class PhoneBindPresenter {

    private PayEditText payEditText;
    private ItemViewModel verifyInfo;
    private String phone;
    private Activity activity;
    private TimeButton sendCodeButton;

    /**
     * onKeyClick receives indexes into this array, so index 9 is "<<" and index 11 is the last
     * key; reordering the array changes which key deletes or confirms.
     */
    private static final String[] KEYBOARD_KEYS = new String[]{"1", "2", "3", "4",
            "5", "6", "7", "8", "9", "<<", "0", "完成"};

    public PhoneBindPresenter(Activity activity, TimeButton sendCodeButton, PayEditText payEditText) {
        this.activity = activity;
        this.payEditText = payEditText;
        verifyInfo = new ItemViewModel(activity);
        verifyInfo.setVisible(true);
        this.sendCodeButton = sendCodeButton;
        // sendCode resets the button itself when the number is invalid or the request fails.
        this.sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode(v);
            }
        });
    }

    public void onBackClick(View v) {
        ActivityUtils.getActivity(v).finish();
    }

    private void sendCode(final View v) {

        if (!PhoneUtils.isValidPhone(verifyInfo.getTitle())) {
            ToastUtils.show(R.string.validate_phone);
            sendCodeButton.reset();
        } else {

            ApiClient.createService(UserService.class).sendValidCode(verifyInfo.getTitle(), "0")
                    .enqueue(new ApiCallback<ApiResponse>() {
                        @Override
                        public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                            ToastUtils.show(response.body().getMessage());
                        }

                        @Override
                        public void onFailure(Call<ApiResponse> call, Throwable t) {
                            // The base failure handling runs first, then the button is reset so
                            // another code can be requested.
                            super.onFailure(call, t);
                            sendCodeButton.reset();
                        }
                    });
        }

    }


    public void onConfirmClick(View v) {
        // The number is checked before the code, and each tap shows at most one message.
        if (!PhoneUtils.isValidPhone(verifyInfo.getTitle())) {
            ToastUtils.show("请输入您的新手机号");
        } else if (!ValidateUtils.isValidCode(verifyInfo.getSubtitle())) {
            ToastUtils.show(R.string.validate_code);
        } else {


            ApiClient.createService(UserService.class).bindMobile(verifyInfo.getTitle(), verifyInfo.getSubtitle(), "1")
                    .enqueue(new ApiCallback<ApiResponse>() {
                        @Override
                        public void handleSuccess(Call<ApiResponse> call, Response<ApiResponse> response) {
                            ToastUtils.show("修改成功，请重新登录");
                            // Logs out through the activity stored at construction rather than the
                            // one holding v.
                            LoginHelper.logoutToRegister(activity);
                        }
                    });
        }
    }

    public ItemViewModel getVerifyInfo() {
        return verifyInfo;
    }

    public void showPasswordDialog(View v) {
        final PayKeyboardDialog dialog = new PayKeyboardDialog(activity, R.layout.dialog_pwd_key);

        dialog.show();

        Keyboard keyboard = (Keyboard) dialog.findViewById(R.id.KeyboardView_pay);

        keyboard.setKeyboardKeys(KEYBOARD_KEYS);

        keyboard.setOnClickKeyboardListener(new Keyboard.OnKeyboardClickListener() {

            @Override
            public void onKeyClick(int index, String text) {

                // index 9 is the delete key, index 11 confirms the input
                if (index < 11 && index != 9) {
                    payEditText.appendKey(text);
                } else if (index == 9) {
                    payEditText.deleteLast();
                } else if (index == 11) {
                    dialog.dismiss();
                    // Only the confirm key copies the typed digits into the subtitle that
                    // onConfirmClick validates.
                    verifyInfo.setSubtitle(payEditText.getText());
                }
            }
        });
    }
}
