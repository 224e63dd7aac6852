/*
 * Handles a verification-code step and a payment-password keypad for the saved phone number. The
 * TimeButton sends a code to userPhone; bindPhone checks the code held in payPresenter's subtitle,
 * posts it and, on success, routes to the modify-phone page and closes this one.
 * showPasswordDialog opens a twelve-key keypad whose keys edit payEditText, and its confirm key
 * copies the typed text into that subtitle.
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

public class PayPasswordPage {


    /**
     * Read once when the page is created, and empty when no phone is saved.
     */
    private String userPhone = (String) AppSettings.getInstance().get("userPhone", "");
    private Activity activity;
    private ItemViewModel payPresenter;
    private PayEditText payEditText;
    private TimeButton timeButton;

    /*软键盘数字键*/
    private static final String[] keyboardKeys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", "完成"};

    public PayPasswordPage(Activity activity, TimeButton timeButton, PayEditText payEditText) {
        this.activity = activity;
        this.payEditText = payEditText;

        // The title shows the phone; the subtitle carries the entered code.
        payPresenter = new ItemViewModel(activity);
        payPresenter.setTitle(userPhone);
        this.timeButton = timeButton;

        this.timeButton
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendCode(v);
                    }
                });

    }


    public void close(View view) {
        ActivityUtils.getActivity(view).finish();
    }

    private void sendCode(final View view) {
        ApiClient
                .createService(UserService.class)
                .sendValidCode(userPhone, "1")
                .enqueue(new ApiCallback<ApiResponse>() {

                    @Override
                    public void handleSuccess(Call<ApiResponse> call,
                                              Response<ApiResponse> response) {
                        ToastUtils.show(response.body().getMessage());

                    }

                });

    }

    public void bindPhone( final View view){
        // Nothing is sent unless isValidCode accepts the subtitle; the third argument "0" is
        // passed unchanged.
        if (!ValidateUtils.isValidCode(payPresenter.getSubtitle())) {
            ToastUtils.show(R.string.validate_code);
        } else {
            ApiClient
                    .createService(UserService.class)
                    .bindMobile(
                            userPhone,
                            payPresenter.getSubtitle(),"0")
                    .enqueue(new ApiCallback<ApiResponse>() {

                        @Override
                        public void handleSuccess(Call<ApiResponse> call,
                                                  Response<ApiResponse> response) {
                            ToastUtils.show(response.body().getMessage());
                            // Navigation starts before this page's activity is closed through the
                            // view.
                            Router.getInstance().build("/famiao/user/modifyPhone").navigate();
                            close(view);
                        }

                    });

        }
    }

    public ItemViewModel getPayPresenter() {
        return payPresenter;
    }

    public void showPasswordDialog(View view) {
        final PayKeyboardDialog dialog = new PayKeyboardDialog(activity, R.layout.dialog_pwd_key);
        dialog.show();

        Keyboard mKeyBoard = (Keyboard) dialog.findViewById(R.id.KeyboardView_pay);
        // Key positions follow keyboardKeys: 0 to 8 are the digits one to nine, 9 is delete, 10 is
        // zero and 11 is confirm.
        mKeyBoard.setKeyboardKeys(keyboardKeys);

        mKeyBoard.setOnClickKeyboardListener(new Keyboard.OnKeyboardClickListener() {
            @Override
            public void onKeyClick(int poi, String keyValue) {
                // Example: position 10 appends "0", position 9 removes the last character, and
                // position 11 closes the dialog and stores the typed text as the subtitle.
                if (poi < 11 && (poi != 9)) {
                    payEditText.appendKey(keyValue);
                } else if (poi == 9) {//删除
                    payEditText.deleteLast();
                } else if (poi == 11) {//确定
                    dialog.dismiss();
                    payPresenter.setSubtitle(payEditText.getText());
                }
            }
        });
    }
}
