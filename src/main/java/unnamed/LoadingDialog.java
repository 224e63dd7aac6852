/*
 * On show, builds the card form, wires the code and confirm buttons, and creates a countdown whose
 * ticks keep the code button disabled. sendCode posts the partner, session and card identity
 * fields and starts the countdown at once. Only a code-sent reply (onCode8888) sets codeSent, and
 * verifyCode needs that flag before it posts the typed code. A direct success from either request
 * goes to handleNotify. An error clears codeSent and stops the countdown, and ret_code 1144 offers
 * to change the bound mobile; dismiss also closes that offer and stops the countdown.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garlevel.securepay.token.activity.ChangeMobBindActivity;
import com.garlevel.securepay.token.form.VerifyFormLayout;
import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.BankCardStore;
import com.garlevel.securepay.token.model.StringRes;
import com.garlevel.securepay.token.model.ViewIds;
import com.garlevel.securepay.token.widget.BorderedEditText;
import com.garlevel.securepay.token.widget.CountdownCallback;
import com.garlevel.securepay.token.widget.KeyboardHelper;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SMS check of signing a card whose details the merchant already sent (join_mode 4): it
 * shows the card, asks the gateway for a code to the bound mobile (signapply.htm) and sends the
 * typed code (signverify.htm). The result goes to the caller's callback; cancelling reports
 * CODE1006. Shown by SignCardFourPreActivity, which passes "modifyPhone" to onResult after the
 * bound mobile was changed.
 */
public class LoadingDialog extends MessageDialog {
    private BorderedEditText codeInput;
    private Button codeButton;
    private TextView tipView;
    private MessageDialog errorDialog;
    private KeyboardHelper countdown;
    private boolean codeSent = false;

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        View root = new VerifyFormLayout(context);
        ((TextView) root.findViewById(ViewIds.titleText)).setText(BankCardStore.getBankName());
        // Card type code "0" labels the card a debit card (借记卡); any other code labels it a credit
        // card (信用卡).
        String typeName = "0".equals(BankCardStore.getCardTypeCode()) ? "借记卡" : "信用卡";
        ((TextView) root.findViewById(ViewIds.cardInfoText)).setText(String.format(Locale.getDefault(),
                StringRes.cardInfoFormat, BankCardStore.getBankName(), typeName,
                CardNumberFormatter.maskCardNumber(BankCardStore.getCardNo())));
        codeInput = (BorderedEditText) root.findViewById(ViewIds.inputField);
        // The input gets the same verify mode that verifyCode reads to decide which code lengths
        // it accepts.
        codeInput.setCellMode(BankCardStore.getVerifyMode());
        tipView = (TextView) root.findViewById(ViewIds.errorText);
        codeButton = (Button) root.findViewById(ViewIds.getCodeButton);
        codeButton.setVisibility(View.VISIBLE);
        codeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendCode();
            }
        });
        Button confirmButton = (Button) root.findViewById(ViewIds.confirmButton);
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyCode();
            }
        });
        root.findViewById(ViewIds.bottomRow).setVisibility(View.GONE);

        setTitle(CardNumberFormatter.stringByName(context, "ll_title_sign"));
        // Style 0 turns the dialog into a full-width sheet along the bottom of the screen, as
        // MessageDialog.setStyle does.
        setStyle(0);
        // Back and outside taps are turned off below, so this title button is the only way out: it
        // closes the dialog and reports CODE1006 through BaseUtil.notifyResult.
        setRightButton(CardNumberFormatter.getString(context, 300118), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                BaseUtil.notifyResult(result(PayResultCode.CODE1006));
            }
        });
        setCancelable(false);
        setContent(root);

        // The countdown is created on each show, before super.show. onResult and sendCode use it
        // without a null check, so show must have run first.
        countdown = new KeyboardHelper();
        countdown.setCallback(new CountdownCallback() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each tick keeps the button disabled and shows the whole seconds left; for
                // example, 59500 ms left shows as 59.
                codeButton.setEnabled(false);
                codeButton.setText(String.format(Locale.getDefault(), StringRes.COUNTDOWN_FORMAT,
                        millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the button can be tapped again and offers to resend.
                codeButton.setEnabled(true);
                codeButton.setText(StringRes.resendCodeText);
            }
        });
        super.show();
    }

    /**
     * "modifyPhone": the bound mobile was changed, so the old code is dropped and a new one is
     * sent. Other actions are ignored.
     */
    public void onResult(String action) {
        if ("modifyPhone".equals(action)) {
            countdown.cancel();
            // The typed code belonged to the old mobile, so it is cleared before a new code is
            // requested.
            codeInput.setText("");
            sendCode();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        CardNumberFormatter.dismissDialog(errorDialog);
        // countdown is only created in show, so it is still null if the dialog is dismissed before
        // it was shown.
        if (countdown != null) {
            countdown.cancel();
        }
    }

    /**
     * These fields are common to both requests: partner, API version, user, session token and
     * order number. A JSONException is only printed, so the request still goes out with whatever
     * fields were put before it.
     */
    private JSONObject baseRequest() {
        JSONObject request = new JSONObject();
        try {
            request.put("oid_partner", BankCardStore.getOidPartner());
            request.put("api_version", "1.0");
            request.put("user_id", BankCardStore.getUserId());
            request.put("token", BankCardStore.getSessionToken().getToken());
            request.put("no_order", BankCardStore.getNoOrder());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    private void sendCode() {
        JSONObject request = baseRequest();
        try {
            // The card and identity fields come from BankCardStore together with the bound mobile
            // that the code is sent to.
            request.put("card_no", BankCardStore.getCardNo());
            request.put("acct_name", BankCardStore.getAcctName());
            request.put("id_type", BankCardStore.getIdType());
            request.put("id_no", BankCardStore.getIdNo());
            request.put("bind_mob", BankCardStore.getBindMobile());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The task's replies split three ways: a direct success, a code-sent reply (onCode8888),
        // and errors.
        new SignApplyTask(context, StringRes.verifyingText) {
            @Override
            public void onSuccess(JSONObject response) {
                // Signed without a code.
                handleNotify(response);
            }

            @Override
            public void onCode8888(JSONObject response) {
                // Only this reply lets verifyCode go on to send a typed code.
                codeSent = true;
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(String.format(Locale.getDefault(), StringRes.smsSentTipFormat,
                        StringUtil.maskPhone(BankCardStore.getBindMobile())));
            }

            @Override
            public void handleError(JSONObject response) {
                // After the task's own error handling, the code counts as not sent and the
                // countdown is stopped.
                super.handleError(response);
                codeSent = false;
                countdown.cancel();
                // For 1144, the change-mobile offer opens only when the task has not already shown
                // the error in its own dialog.
                if (!showErrorInDialog && "1144".equals(response.optString("ret_code"))) {
                    showChangeMobile(response.optString("ret_msg"));
                }
            }
        }.execute(request);
        // The countdown starts when the request is sent, not when its reply comes back.
        countdown.start();
    }

    private void verifyCode() {
        String code = codeInput.getText().toString().trim();
        // Any verify mode except "disable" means cell input, which needs exactly 6 characters.
        // With "disable", any length from 4 to 10 is taken, so "12345" passes only in that mode.
        boolean cells = !"disable".equals(BankCardStore.getVerifyMode());
        if (!codeSent) {
            // Tapping confirm before a code-sent reply only shows a toast asking the user to get
            // the SMS code first.
            ToastUtil.showToast(context, "请先获取短信验证码", 0);
        } else if (TextUtils.isEmpty(code) || (cells && code.length() != 6)
                || (!cells && (code.length() < 4 || code.length() > 10))) {
            ToastUtil.showToast(context, StringRes.invalidCodeTip, 0);
        } else {
            JSONObject request = baseRequest();
            try {
                request.put("verify_code", code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only success is overridden here; errors from the verify request get the task's
            // default handling.
            new SignVerifyTask(context, StringRes.verifyTag) {
                @Override
                public void onSuccess(JSONObject response) {
                    handleNotify(response);
                }
            }.execute(request);
        }
    }

    /**
     * The gateway found the mobile not to be the one the bank holds: offer to change it.
     */
    private void showChangeMobile(String message) {
        // Any earlier offer is closed first, so errorDialog only ever holds the latest one.
        CardNumberFormatter.dismissDialog(errorDialog);
        errorDialog = AlertDialogFactory.showDialog(context, message, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CardNumberFormatter.dismissDialog(errorDialog);
                // The card is rebuilt from BankCardStore for the change screen and given status
                // "0".
                BankCard card = new BankCard();
                card.setBankName(BankCardStore.getBankName());
                card.setBankCode(BankCardStore.getBankCode());
                card.setCardType(BankCardStore.getCardTypeCode());
                card.setCardNo(BankCardStore.getCardNo());
                card.setBindMobile(BankCardStore.getBindMobile());
                card.setStatus("0");
                // The context must be an Activity here, because the change screen is started for
                // result with request code 2.
                Intent intent = new Intent(context, ChangeMobBindActivity.class);
                intent.putExtra("bankcard", card);
                ((Activity) context).startActivityForResult(intent, 2);
            }
        }, StringRes.TITLE_CHANGE_MOBILE, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CardNumberFormatter.dismissDialog(errorDialog);
            }
        }, StringRes.cancelText);
    }

    /**
     * Builds the JSON reply for the caller's callback from a PayResultCode's code and message.
     */
    private static JSONObject result(PayResultCode code) {
        JSONObject json = new JSONObject();
        try {
            json.put("ret_code", code.retCode);
            json.put("ret_msg", code.retMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
