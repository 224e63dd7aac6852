/*
 * Payment signing dialog that shows the order amount, the chosen bank card and, depending on the
 * stored sign and pay modes, an SMS code input with countdown buttons. show() builds everything in
 * a fixed order: countdown helper, views, listeners, then amount and card; the view fields stay
 * null until then. The helper listener classes read and write the package-private fields directly.
 * submitSign sends the sign request through PaySignTask, validateAndSubmit sends the typed code
 * through VerifyCodeTask, and both cancel paths report the CODE1006 result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garlevel.securepay.token.activity.PaySignActivity;
import com.garlevel.securepay.token.form.VerifyFormLayout;
import com.garlevel.securepay.token.model.AuthCodeConfig;
import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.BankCardStore;
import com.garlevel.securepay.token.model.SessionToken;
import com.garlevel.securepay.token.model.StringRes;
import com.garlevel.securepay.token.model.ViewIds;
import com.garlevel.securepay.token.widget.BorderedEditText;
import com.garlevel.securepay.token.widget.CountdownCallback;
import com.garlevel.securepay.token.widget.KeyboardHelper;

import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PaySignDialog extends MessageDialog {

    /**
     * Pay mode copied from BankCardStore. "1" makes confirm submit the sign request directly; "4"
     * starts with verifyEnabled false.
     */
    String payType;
    View payPanel;
    /**
     * Controls whether the typed code may be submitted. It is cleared for sign mode "0" with pay
     * mode "4" and set again by submitSign.
     */
    boolean verifyEnabled = true;
    TextView tipView;
    TextView titleView;
    BorderedEditText authCodeInput;
    Button primaryButton;
    Button secondaryButton;
    Button confirmButton;
    Button extraButton;
    /**
     * Bottom-right button, used by the countdown when neither the primary nor the secondary button
     * is visible.
     */
    Button fallbackButton;
    /**
     * Card used for display and requests. It is set by bindCard or loadSelectedCard, and it can be
     * a card built from stored fields when the list is empty.
     */
    BankCard selectedCard;
    /**
     * Countdown timer whose callback is countdownListener; show() creates a new one each time.
     */
    KeyboardHelper keyboardHelper;
    MessageDialog messageDialog;
    LoadingDialog loadingDialog = null;

    private TextView cardInfoView;
    private View authPanel;
    private View actionPanel;
    /**
     * 银行卡选择回调
     */
    CardSelectCallback cardCallback = new CardCallbackAdapter(this);

    /**
     * 倒计时按钮状态回调
     */
    CountdownCallback countdownListener = new CountdownListener(this);

    public PaySignDialog(Context context) {
        super(context);
    }

    /**
     * Stores the card and shows its bank name, card type name and last four digits; for example,
     * "123456789" gives "6789", and a shorter number is shown whole.
     */
    void bindCard(BankCard card) {
        selectedCard = card;
        String name = selectedCard.getCardTypeName();
        String tail = selectedCard.getCardNo();
        if (tail.length() >= 4) {
            tail = tail.substring(tail.length() - 4);
        }
        String display = String.format(Locale.getDefault(), StringRes.cardInfoFormat, selectedCard.getBankName(), name, tail);
        cardInfoView.setText(display);
    }

    /**
     * If a card is already selected, rebinds the list entry whose getNoAgree matches it; otherwise
     * binds the first entry. A null or empty list opens the sign screen instead.
     */
    private void bindCardList(List<BankCard> cards) {
        if (cards != null && cards.size() > 0) {
            if (selectedCard != null) {
                for (BankCard card : cards) {
                    if (card != null && card.getNoAgree().equals(selectedCard.getNoAgree())) {
                        bindCard(card);
                    }
                }
            } else {
                bindCard(cards.get(0));
            }
        } else {
            Intent intent = new Intent();
            intent.setClass(context, PaySignActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Builds the form layout and finds every widget, so it must run before any method that uses
     * the view fields. The card management button exists only in sign mode "0". It finishes with
     * refreshPayMode, which needs the views.
     */
    private void initViews() {
        View root = new VerifyFormLayout(context);
        titleView = (TextView) root.findViewById(ViewIds.titleText);
        authPanel = root.findViewById(ViewIds.cardSelectRow);
        cardInfoView = (TextView) root.findViewById(ViewIds.cardInfoText);
        payPanel = root.findViewById(ViewIds.inputRow);
        authCodeInput = (BorderedEditText) root.findViewById(ViewIds.inputField);
        authCodeInput.setIsAutoGetAuthCode(AuthCodeConfig.isAutoGetAuthCode());
        primaryButton = (Button) root.findViewById(ViewIds.getCodeButton);
        secondaryButton = (Button) root.findViewById(ViewIds.nextButton);
        /**
         * 重新获取验证码两个tab button
         */
        actionPanel = root.findViewById(ViewIds.bottomRow);
        extraButton = (Button) root.findViewById(ViewIds.bottomLeftButton);
        fallbackButton = (Button) root.findViewById(ViewIds.bottomRightButton);
        confirmButton = (Button) root.findViewById(ViewIds.confirmButton);
        tipView = (TextView) root.findViewById(ViewIds.errorText);
        setTitle(CardNumberFormatter.stringByName(context, "ll_title"));
        setStyle(0);
        if ("0".equals(BankCardStore.getSignMode())) {
            setLeftButton(CardNumberFormatter.getString(context, 300104), new BankcardManageListener(this));
        }
        setRightButton(CardNumberFormatter.getString(context, 300118), new CancelButtonListener(this));
        setContent(root);
        refreshPayMode();
    }

    /**
     * Sign mode "0" with pay mode "1" shows only the card, and with "4" shows the card plus the
     * code input. Sign modes "1" and "4" show the phone tip instead. Any other combination keeps
     * the layout as built.
     */
    private void refreshPayMode() {
        String spMode = BankCardStore.getSignMode();
        payType = BankCardStore.getPayMode();
        if ("0".equals(spMode)) {
            if (payType.equalsIgnoreCase("1")) {
                showCardOnlyMode();
            } else if (payType.equalsIgnoreCase("4")) {
                verifyEnabled = false;
                showSignMode();
            }
        } else if ("1".equals(spMode) || "4".equals(spMode)) {
            showPhoneMode();
        }
    }

    /**
     * Rebinds from the stored list when it has cards or no card is selected. Otherwise it keeps
     * the current card and only sets its bind mobile to arg.
     */
    private void loadCards(String arg) {
        List<BankCard> cards = BankCardStore.getBankCards();
        if (cards != null && cards.size() != 0 || selectedCard == null) {
            bindCardList(cards);
        } else {
            selectedCard.setBindMobile(arg);
        }
    }

    /**
     * Shows only the card row and confirm. primaryButton keeps the visibility it was built with.
     */
    private void showCardOnlyMode() {
        authPanel.setVisibility(View.VISIBLE);
        payPanel.setVisibility(View.GONE);
        tipView.setVisibility(View.GONE);
        secondaryButton.setVisibility(View.GONE);
        actionPanel.setVisibility(View.GONE);
        confirmButton.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the verify request from the order fields, the session token and the code, then runs
     * it as a VerifyCodeTask. A JSONException is only logged, so the task still runs with whatever
     * fields were put.
     */
    private void submitVerifyCode(String code) {
        JSONObject postData = new JSONObject();
        SessionToken sessionInfo = BankCardStore.getSessionToken();
        try {
            postData.put("oid_partner", BankCardStore.getOidPartner());
            postData.put("api_version", "1.0");
            postData.put("user_id", BankCardStore.getUserId());
            postData.put("token", sessionInfo.getToken());
            postData.put("no_order", BankCardStore.getNoOrder());
            postData.put("money_order", BankCardStore.getMoneyOrder());
            postData.put("verify_code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VerifyCodeTask verifyTask = new VerifyCodeTask(this, context, StringRes.verifyingText);
        verifyTask.execute(postData);
    }

    private void showSignMode() {
        authPanel.setVisibility(View.VISIBLE);
        payPanel.setVisibility(View.VISIBLE);
        tipView.setVisibility(View.GONE);
        updateButtons();
    }

    /**
     * Closes any earlier popup first, so only one is tracked. Then it shows the error with a close
     * button and a change-mobile button.
     */
    final void showErrorDialog(String errMsg) {
        CardNumberFormatter.dismissDialog(messageDialog);
        messageDialog = AlertDialogFactory.showDialog(context, errMsg, new CloseDialogListener(this), StringRes.confirmText, new ChangeMobileListener(this), StringRes.TITLE_CHANGE_MOBILE);
        messageDialog.setTitle(StringRes.dialogTitle);
    }

    /**
     * Hides the card row, shows the masked stored mobile in the tip and starts the countdown.
     * show() creates keyboardHelper before initViews, so it is already set here.
     */
    private void showPhoneMode() {
        authPanel.setVisibility(View.GONE);
        payPanel.setVisibility(View.VISIBLE);
        tipView.setVisibility(View.VISIBLE);
        String display = StringUtil.maskPhone(BankCardStore.getBindMobile());
        tipView.setText(String.format(Locale.getDefault(), StringRes.smsSentTipFormat, display));
        updateButtons();
        if (keyboardHelper != null) {
            keyboardHelper.setCallback(countdownListener);
            keyboardHelper.start();
        }
    }

    /**
     * Verify mode "disable" always shows primary plus confirm. Otherwise only the secondary button
     * shows without auto-get, and only the bottom row shows with auto-get.
     */
    final void updateButtons() {
        String cellMode = BankCardStore.getVerifyMode();
        authCodeInput.setCellMode(cellMode);
        if (!AuthCodeConfig.isAutoGetAuthCode()) {
            if (!TextUtils.isEmpty(cellMode) && "disable".equals(cellMode)) {
                primaryButton.setVisibility(View.VISIBLE);
                actionPanel.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.GONE);
                confirmButton.setVisibility(View.VISIBLE);
            } else {
                primaryButton.setVisibility(View.GONE);
                actionPanel.setVisibility(View.GONE);
                secondaryButton.setVisibility(View.VISIBLE);
                confirmButton.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(cellMode) && "disable".equals(cellMode)) {
            primaryButton.setVisibility(View.VISIBLE);
            actionPanel.setVisibility(View.GONE);
            secondaryButton.setVisibility(View.GONE);
            confirmButton.setVisibility(View.VISIBLE);
        } else {
            primaryButton.setVisibility(View.GONE);
            actionPanel.setVisibility(View.VISIBLE);
            secondaryButton.setVisibility(View.GONE);
            confirmButton.setVisibility(View.GONE);
        }
    }

    /**
     * Needs the widgets from initViews, so it must follow it; each helper acts on this dialog's
     * fields.
     */
    private void bindListeners() {
        authPanel.setOnClickListener(new AuthPanelClickListener(this));
        authCodeInput.setAuthCodeListener(new AuthCodeInputListener(this));
        primaryButton.setOnClickListener(new PrimaryButtonClickListener(this));
        secondaryButton.setOnClickListener(new SecondaryButtonClickListener(this));
        fallbackButton.setOnClickListener(new FallbackButtonClickListener(this));
        extraButton.setOnClickListener(new ExtraButtonClickListener(this));
        confirmButton.setOnClickListener(new ConfirmClickListener(this));
        setOnCancelListener(new DialogCancelListener(this));
    }

    /**
     * The title shows the order amount inside a coloured font tag, placed in amountFormat and
     * rendered with Html.fromHtml.
     */
    private void refreshAmount() {
        String amountColor = "#028ad7";
        String amountText = "<font color='" + amountColor + "'>" + BankCardStore.getMoneyOrder() + "\u5143" + "</font>";
        String amountFormat = StringRes.amountFormat;
        String finalString = String.format(Locale.getDefault(), amountFormat, amountText);
        titleView.setText(Html.fromHtml(finalString));
        // loadSelectedCard then sets selectedCard without updating the card text.
        if (authPanel.getVisibility() == View.VISIBLE) {
            selectFirstCard();
        }
        loadSelectedCard();
    }

    /**
     * put and notifyResult share one try block, so a JSONException skips the notify entirely.
     */
    final void notifyCancelled() {
        JSONObject result = new JSONObject();
        try {
            result.put("ret_code", PayResultCode.CODE1006.retCode);
            result.put("ret_msg", PayResultCode.CODE1006.retMsg);
            BaseUtil.notifyResult(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void selectFirstCard() {
        List<BankCard> cards = BankCardStore.getBankCards();
        if (cards != null && cards.size() > 0) {
            bindCard(cards.get(0));
        }
    }

    private void loadSelectedCard() {
        List<BankCard> cards = BankCardStore.getBankCards();
        if (cards != null && cards.size() > 0) {
            selectedCard = cards.get(0);
        } else {
            // When there is no stored list, a card is built from the individual stored fields so
            // that later requests and phone masking still have a card.
            BankCard card = new BankCard();
            card.setBankCode(BankCardStore.getBankCode());
            card.setBankName(BankCardStore.getBankName());
            card.setCardType(BankCardStore.getCardTypeCode());
            card.setCardNo(BankCardStore.getCardNo());
            card.setAcctName(BankCardStore.getAcctName());
            card.setBindMobile(BankCardStore.getBindMobile());
            card.setStatus("0");
            card.setIdNo(BankCardStore.getIdNo());
            selectedCard = card;
        }
    }

    public void handleAction(String action) {
        handleActionWithArg(action, "");
    }

    /**
     * Handles results from other screens. With no selected card, any action just reloads the
     * cards. "bankcardManage" binds the first card when the selected one is gone and the card row
     * is visible. "modifyPhone" stops the countdown, applies the new mobile, resends the sign
     * request and clears the input. Any other action does nothing.
     */
    public void handleActionWithArg(String action, String arg) {
        if (selectedCard != null) {
            if ("bankcardManage".equals(action)) {
                List<BankCard> cards = BankCardStore.getBankCards();
                if (cards == null) {
                    return;
                }
                BankCard foundCard = null;
                int i = 0;
                while (true) {
                    if (i >= cards.size()) {
                        break;
                    }
                    if (cards.get(i).getNoAgree().equals(selectedCard.getNoAgree())) {
                        foundCard = cards.get(i);
                        break;
                    }
                    i++;
                }
                // When a match is found nothing changes, so both branches return.
                if (foundCard == null && !cards.isEmpty() && authPanel.getVisibility() == View.VISIBLE) {
                    selectFirstCard();
                    return;
                }
                return;
            }
            if ("modifyPhone".equals(action)) {
                hideCountdown();
                loadCards(arg);
                submitSign();
                authCodeInput.setText("");
                return;
            }
            return;
        }
        loadCards("");
    }

    /**
     * Also closes the loading and error popups and stops the countdown, so the timer stops
     * updating buttons once the dialog is closed.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        CardNumberFormatter.dismissDialog(loadingDialog);
        CardNumberFormatter.dismissDialog(messageDialog);
        stopCountdown();
    }

    /**
     * The order matters: the helper exists before initViews so phone mode can start it, and the
     * views exist before listeners and amount. Each call rebuilds the views.
     */
    @Override
    public void show() {
        keyboardHelper = new KeyboardHelper();
        keyboardHelper.setCallback(countdownListener);
        initViews();
        bindListeners();
        refreshAmount();
        super.show();
    }

    /**
     * The code must be exactly 6 characters unless verify mode is "disable", in which case 4 to 10
     * are allowed. For example, "12345" fails normally but passes in "disable" mode. An empty code
     * always fails and shows a toast.
     */
    final void validateAndSubmit() {
        String code = authCodeInput.getText().toString().trim();
        boolean hasCode = false;
        if (!BankCardStore.getVerifyMode().equals("disable")) {
            hasCode = true;
        }
        if (!TextUtils.isEmpty(code) && (!hasCode || code.length() == 6) && (hasCode || code.length() >= 4 && code.length() <= 10)) {
            submitVerifyCode(code);
        } else {
            ToastUtil.showToast(context, StringRes.invalidCodeTip, 0);
        }
    }

    /**
     * Turns verifyEnabled back on and builds the sign request. Sign mode "0" sends the selected
     * card's getNoAgree, "1" sends the stored one, and "4" sends card and identity fields. The
     * countdown starts right after sending, before any reply arrives.
     */
    final void submitSign() {
        verifyEnabled = true;
        JSONObject requestData = new JSONObject();
        SessionToken sessionInfo = BankCardStore.getSessionToken();
        try {
            requestData.put("oid_partner", BankCardStore.getOidPartner());
            requestData.put("api_version", "1.0");
            requestData.put("user_id", BankCardStore.getUserId());
            requestData.put("token", sessionInfo.getToken());
            requestData.put("no_order", BankCardStore.getNoOrder());
            requestData.put("money_order", BankCardStore.getMoneyOrder());
            if (payType.equals("1")) {
                requestData.put("mod_passwd", payType);
            }
            String spMode = BankCardStore.getSignMode();
            if ("0".equals(spMode)) {
                requestData.put("no_agree", selectedCard.getNoAgree());
            } else if ("1".equals(spMode)) {
                requestData.put("no_agree", BankCardStore.getNoAgree());
            } else if ("4".equals(spMode)) {
                requestData.put("card_no", BankCardStore.getCardNo());
                requestData.put("acct_name", BankCardStore.getAcctName());
                requestData.put("bind_mob", BankCardStore.getBindMobile());
                requestData.put("id_type", BankCardStore.getIdType());
                requestData.put("id_no", BankCardStore.getIdNo());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PaySignTask signTask = new PaySignTask(this, context, "\u5904\u7406\u4e2d...");
        signTask.execute(requestData);
        if (keyboardHelper != null) {
            keyboardHelper.setCallback(countdownListener);
            keyboardHelper.start();
        }
    }

    final void stopCountdown() {
        if (keyboardHelper != null && !keyboardHelper.isFinished()) {
            keyboardHelper.cancel();
        }
    }

    /**
     * Unlike stopCountdown, this also hides the tip, but only when the timer was still running.
     */
    final void hideCountdown() {
        if (keyboardHelper != null) {
            if (!keyboardHelper.isFinished()) {
                keyboardHelper.cancel();
                tipView.setVisibility(View.GONE);
            }
        }
    }
}
