/*
 * Drives the form for paying with a new card. onCreate sets the code-built form, initViews binds
 * its fields and preloads any holder data the merchant sent, and initListeners hands card-number,
 * focus and checkbox events to helper listener classes that call back into this activity. The
 * found bank lives in selectedBankItem and decides which rows show, what validateInput demands and
 * what cardRequest sends. The SMS request and the payment both start from baseRequest plus the
 * card fields. submit refuses to pay until smsSent is set, so the code must be requested first.
 */
package com.garlevel.securepay.token.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.garlevel.securepay.token.TokenConstants;
import com.garlevel.securepay.token.form.PayTokenForm;
import com.garlevel.securepay.token.model.AgreementItem;
import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.BankCardStore;
import com.garlevel.securepay.token.model.BankItem;
import com.garlevel.securepay.token.model.SessionToken;
import com.garlevel.securepay.token.model.StringRes;
import com.garlevel.securepay.token.model.ViewIds;
import com.garlevel.securepay.token.widget.CountdownCallback;
import com.garlevel.securepay.token.widget.ExpiryDateInput;
import com.garlevel.securepay.token.widget.KeyboardHelper;
import com.garlevel.securepay.token.widget.LLCheckBox;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlertDialogFactory;
import unnamed.BankListDialog;
import unnamed.CardNumberFormatter;
import unnamed.MessageDialog;
import unnamed.PhoneUtils;
import unnamed.StringUtil;
import unnamed.ToastUtil;

/**
 * Pays with a card that is not signed yet. The card number is grouped as it is typed, and from its
 * tenth digit the gateway is asked which bank it belongs to (cardPreCheck.htm); the form then
 * asks for the holder's name, ID, bound mobile and, for a credit card, its expiry and CVV2. An SMS
 * code is requested (payapply.htm) and checked with the payment (payverify.htm); the result goes
 * to the caller's callback.
 */
public class PaySignActivity extends BaseActivity implements View.OnClickListener {
    EditText cardNumberInput;
    EditText idNoInput;
    EditText phoneInput;
    ExpiryDateInput expiryInput;
    LLCheckBox longTermCheck;
    Button smsButton;
    View bankInfoLayout;
    TextView bankInfoText;

    private EditText nameInput;
    private EditText cardExpiryInput;
    private EditText cvvInput;
    private EditText codeInput;
    private Button submitButton;
    private TextView headerLink;
    private TextView agreementLink;
    private View extraFields;
    private View footer;

    /**
     * The dialog currently shown. handleErrorMessage dismisses it before replacing it, and
     * onDestroy dismisses it too.
     */
    MessageDialog pendingTask;
    /**
     * The one bank query in flight. queryBankInfo compares its cardNumber to skip a duplicate
     * query and cancels it when a new prefix arrives.
     */
    PaySignBankQueryTask bankQueryTask;
    /**
     * The card number prefix the bank items belong to.
     */
    String queriedCardNo;
    /**
     * Starts false. While it is false, the ID validity row stays hidden, its check is skipped and
     * id_expire is not sent.
     */
    boolean certValidationRequired = false;
    List bankItems = new ArrayList();
    /**
     * The bank found for the current prefix, or null. While it is null, validateInput refuses the
     * card and isCreditCard returns false.
     */
    BankItem selectedBankItem;
    /**
     * Starts true to match the agreement checkbox, which initViews checks. submit refuses to pay
     * while it is false.
     */
    boolean agreementChecked = true;
    boolean cardNumberFocused = false;
    /**
     * The ID and mobile as typed; the fields show them masked while they are not focused.
     */
    String rawIdNo = "";
    String rawPhone = "";
    /**
     * Gates submit: until it is true, no payment is sent.
     */
    boolean smsSent = false;

    /**
     * Created in onCreate, so sendSms relies on onCreate having run. cancelCountdown also checks
     * for null.
     */
    private KeyboardHelper countdown;
    CountdownCallback countdownListener = new PaySignCountdown(this);

    private void initViews() {
        setTitle(CardNumberFormatter.stringByName(this, "ll_title"));
        ((TextView) findViewById(ViewIds.GOODS_TEXT)).setText(BankCardStore.getNameGoods());
        ((TextView) findViewById(ViewIds.PRICE_TEXT)).setText(BankCardStore.getMoneyOrder() + "元");
        // Each field is looked up by the ids PayTokenForm gave its views, so the form must be the
        // content view before this runs.
        cardNumberInput = (EditText) findViewById(ViewIds.CARD_NUMBER_INPUT);
        bankInfoLayout = findViewById(ViewIds.TIP_LAYOUT);
        bankInfoText = (TextView) findViewById(ViewIds.TIP_TEXT);
        extraFields = findViewById(ViewIds.EXTRA_FIELDS_LAYOUT);
        footer = findViewById(ViewIds.FOOTER_LAYOUT);
        nameInput = (EditText) findViewById(ViewIds.NAME_INPUT);
        idNoInput = (EditText) findViewById(ViewIds.ID_INPUT);
        longTermCheck = (LLCheckBox) findViewById(ViewIds.ID_TYPE_CHECKBOX);
        expiryInput = (ExpiryDateInput) findViewById(ViewIds.EXPIRY_DATE_INPUT);
        cardExpiryInput = (EditText) findViewById(ViewIds.PHONE_INPUT);
        cvvInput = (EditText) findViewById(ViewIds.PASSWORD_INPUT);
        phoneInput = (EditText) findViewById(ViewIds.SEC_PHONE_INPUT);
        codeInput = (EditText) findViewById(ViewIds.SMS_CODE_INPUT);
        smsButton = (Button) findViewById(ViewIds.SEND_CODE_BUTTON);
        submitButton = (Button) findViewById(ViewIds.SUBMIT_BUTTON);
        headerLink = (TextView) findViewById(ViewIds.HEADER_LINK_TEXT);
        agreementLink = (TextView) findViewById(ViewIds.AGREEMENT_LINK);
        ((TextView) findViewById(ViewIds.AGREEMENT_TEXT)).setText("同意");
        LLCheckBox agreementCheck = (LLCheckBox) findViewById(ViewIds.AGREEMENT_CHECKBOX);
        agreementCheck.setChecked(true);
        agreementCheck.setOnCheckedChangeListener(new PaySignCheckListener(this));
        // The merchant may have sent the holder already; then those rows stay hidden.
        nameInput.setText(BankCardStore.getAcctName());
        // The raw ID is kept apart from the field text because the field may later show a mask.
        // fieldValue reads the raw value back.
        rawIdNo = BankCardStore.getIdNo();
        idNoInput.setText(rawIdNo);
    }

    private void initListeners() {
        showBackButton();
        showCloseButton();
        // One listener instance serves the card, ID and mobile fields.
        PaySignFocusListener focusListener = new PaySignFocusListener(this);
        cardNumberInput.addTextChangedListener(new PaySignCardNumberWatcher(this));
        cardNumberInput.setOnFocusChangeListener(focusListener);
        cardNumberInput.setOnEditorActionListener(new PaySignEditorActionListener(this));
        idNoInput.setOnFocusChangeListener(focusListener);
        phoneInput.setOnFocusChangeListener(focusListener);
        longTermCheck.setOnCheckedChangeListener(new PaySignLongTermListener(this));
        expiryInput.addTextChangedListener(new PaySignValidityWatcher(this));
        smsButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        headerLink.setOnClickListener(this);
        agreementLink.setOnClickListener(this);
    }

    /**
     * Reads the agreementList of a bank item: a JSON array of titles and pages. Bad JSON gives the
     * items read before it.
     */
    final List<AgreementItem> parseAgreements(String json) {
        // Never returns null: empty or null input gives an empty list.
        List<AgreementItem> items = new ArrayList<AgreementItem>();
        if (TextUtils.isEmpty(json)) {
            return items;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                AgreementItem item = new AgreementItem();
                // optString gives an empty string for a missing key, so an entry without a title
                // or URL still yields an item.
                item.setTitle(obj.optString("agreement_title"));
                item.setUrl(obj.optString("agreement_url"));
                items.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return items;
    }

    /**
     * "0" is a debit card and "1" a credit card; other codes have no name.
     */
    final String getCardTypeName(String cardType) {
        if ("0".equals(cardType)) {
            return "借记卡";
        } else if ("1".equals(cardType)) {
            return "信用卡";
        }
        return "";
    }

    private boolean isCreditCard() {
        // False while no bank is found, so the credit-card rows and fields are left out in that
        // case.
        return selectedBankItem != null && "1".equals(selectedBankItem.getCardType());
    }

    /**
     * Shows the fields the found bank asks for: name and ID unless the merchant sent them, the ID
     * validity when the gateway asks for it, expiry and CVV2 for a credit card.
     */
    final void updateBankItem() {
        // Must run only after selectedBankItem is set. The info line is the bank name, four
        // spaces, then the card type name.
        bankInfoLayout.setVisibility(View.VISIBLE);
        bankInfoText.setText(selectedBankItem.getBankName() + "    "
                + getCardTypeName(selectedBankItem.getCardType()));
        extraFields.setVisibility(View.VISIBLE);
        footer.setVisibility(View.VISIBLE);
        setRowVisible(ViewIds.NAME_ROW, TextUtils.isEmpty(BankCardStore.getAcctName()));
        setRowVisible(ViewIds.ID_ROW, TextUtils.isEmpty(BankCardStore.getIdNo()));
        // The validity row follows certValidationRequired, so that flag must be set before this
        // runs.
        setRowVisible(ViewIds.BANK_ROW, certValidationRequired);
        // These two rows show only for a credit card, matching the expiry and CVV2 checks in
        // validateInput.
        setRowVisible(ViewIds.PHONE_ROW, isCreditCard());
        setRowVisible(ViewIds.PASSWORD_ROW, isCreditCard());
        // The expiry row is always shown once a bank is found.
        setRowVisible(ViewIds.EXPIRY_ROW, true);
    }

    private void setRowVisible(int rowId, boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden row takes no space.
        findViewById(rowId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Forgets the bank of the previous card number and hides the fields it asked for.
     */
    final void clearBankInfo() {
        selectedBankItem = null;
        // Clearing the prefix as well means that typing the same prefix again starts a fresh
        // query.
        queriedCardNo = null;
        bankInfoText.setText("");
        bankInfoLayout.setVisibility(View.GONE);
        extraFields.setVisibility(View.GONE);
        footer.setVisibility(View.GONE);
    }

    /**
     * Asks the gateway for the bank of a card number prefix, unless that prefix was asked for
     * already. A query for another prefix is cancelled.
     */
    final void queryBankInfo(String cardNoPre) {
        // The prefix is the same and its bank is already known, so there is nothing to ask.
        if (cardNoPre.equals(queriedCardNo) && selectedBankItem != null) {
            return;
        }
        if (bankQueryTask != null) {
            // A query for this prefix is already running, so none is started.
            if (cardNoPre.equals(bankQueryTask.cardNumber)) {
                return;
            }
            // The old query is cancelled, so only the latest prefix is queried.
            bankQueryTask.cancel(true);
        }
        // The request is the shared base plus the prefix and the product flag. A JSONException
        // leaves those keys out, but the query still runs.
        JSONObject request = baseRequest();
        try {
            request.put("card_no", cardNoPre);
            request.put("flag_pay_product", BankCardStore.getProductFlag());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The new task is stored before it runs, so a quick second call for the same prefix is
        // skipped.
        bankQueryTask = new PaySignBankQueryTask(this, this, cardNoPre);
        bankQueryTask.execute(request);
    }

    /**
     * A card number is 13 to 19 digits, and as long as its bank says when the bank tells.
     */
    private boolean isValidCardNo(String cardNo) {
        if (cardNo.length() < TokenConstants.CARD_NO_LENGTH || cardNo.length() > 19
                || CardNumberFormatter.containsInvalidChars(cardNo)) {
            return false;
        }
        if (selectedBankItem != null) {
            String length = selectedBankItem.getCardLength();
            // A bank length of "16" refuses a 19-digit number. An empty or non-numeric length is
            // ignored rather than parsed.
            if (!TextUtils.isEmpty(length) && TextUtils.isDigitsOnly(length)
                    && Integer.parseInt(length) != cardNo.length()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks a finished card number: a malformed one is refused with a toast, a good one gets its
     * bank looked up.
     */
    final void checkCardNumber(String text) {
        // Spaces come from the grouping done while typing, so they are dropped before checking.
        // For example, "6222 0212 3456 7890" becomes sixteen digits.
        String cardNo = text.replace(" ", "");
        if (!isValidCardNo(cardNo)) {
            ToastUtil.showToast(this, "请输入正确的银行卡号", 0);
            return;
        }
        // Only the first ten digits are sent, so numbers sharing that prefix reuse one query.
        queryBankInfo(cardNo.substring(0, 10));
    }

    /**
     * The value of a masked field: the stored raw value while the field shows its mask.
     */
    private static String fieldValue(EditText field, String raw) {
        // When a raw value is stored and the field shows a starred mask, the raw value is
        // returned. Once the user retypes without stars, the typed text wins. An empty raw value
        // always gives the field text.
        String text = field.getText().toString().replace(" ", "");
        if (!TextUtils.isEmpty(raw) && text.contains("*")) {
            return raw;
        }
        return text;
    }

    private JSONObject baseRequest() {
        // Holds the keys every gateway call here shares: partner, API version, user, session
        // token, order number and amount. A JSONException leaves the object partly filled, and it
        // is still returned.
        JSONObject request = new JSONObject();
        SessionToken sessionToken = BankCardStore.getSessionToken();
        try {
            request.put("oid_partner", BankCardStore.getOidPartner());
            request.put("api_version", "1.0");
            request.put("user_id", BankCardStore.getUserId());
            request.put("token", sessionToken.getToken());
            request.put("no_order", BankCardStore.getNoOrder());
            request.put("money_order", BankCardStore.getMoneyOrder());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Checks the card fields; the first bad one is told in a toast.
     */
    private boolean validateInput() {
        // Checks run in form order and stop at the first failure, so only one toast shows.
        String cardNo = cardNumberInput.getText().toString().replace(" ", "");
        // A well-formed number is still refused until its bank has been found.
        if (!isValidCardNo(cardNo) || selectedBankItem == null) {
            ToastUtil.showToast(this, "请输入正确的银行卡号", 0);
            return false;
        }
        if (TextUtils.isEmpty(nameInput.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入持卡人姓名", 0);
            return false;
        }
        // The raw value is checked, not the mask. Only a length of 15 or 18 passes; the characters
        // themselves are not checked here.
        String idNo = fieldValue(idNoInput, rawIdNo);
        if (idNo.length() != 15 && idNo.length() != 18) {
            ToastUtil.showToast(this, "请输入正确的身份证号", 0);
            return false;
        }
        // A validity date is needed only when the gateway asks for one and the long-term box is
        // unchecked.
        if (certValidationRequired && !longTermCheck.isChecked()
                && TextUtils.isEmpty(expiryInput.getExpiry())) {
            ToastUtil.showToast(this, "请选择证件有效期", 0);
            return false;
        }
        if (isCreditCard()) {
            String expiry = cardExpiryInput.getText().toString().replace(" ", "");
            // The card expiry must be four characters once spaces are removed, so "12 27" is
            // checked as "1227". containsInvalidChars refuses anything else.
            if (expiry.length() != 4 || CardNumberFormatter.containsInvalidChars(expiry)) {
                ToastUtil.showToast(this, "有效期错误", 0);
                return false;
            }
            if (cvvInput.getText().toString().trim().length() != 3) {
                ToastUtil.showToast(this, "请输入正确的CVV2", 0);
                return false;
            }
        }
        // The mobile is checked last. Like the ID, it is read through its raw value when the field
        // is masked.
        if (!PhoneUtils.isValidPhone(fieldValue(phoneInput, rawPhone))) {
            ToastUtil.showToast(this, StringRes.INVALID_MOBILE_TIP, 0);
            return false;
        }
        return true;
    }

    private JSONObject cardRequest() {
        JSONObject request = baseRequest();
        try {
            // Fields are read the same way validateInput checked them, so what passed is what is
            // sent.
            request.put("card_no", cardNumberInput.getText().toString().replace(" ", ""));
            request.put("acct_name", nameInput.getText().toString().trim());
            request.put("id_type", "0");
            request.put("id_no", fieldValue(idNoInput, rawIdNo));
            request.put("bind_mob", fieldValue(phoneInput, rawPhone));
            if (certValidationRequired) {
                // A checked long-term box sends the literal "长期" instead of a date.
                request.put("id_expire", longTermCheck.isChecked() ? "长期" : expiryInput.getExpiry());
            }
            if (isCreditCard()) {
                request.put("vali_date", cardExpiryInput.getText().toString().replace(" ", ""));
                request.put("cvv2", cvvInput.getText().toString().trim());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return request;
    }

    /**
     * Asks the gateway to send the SMS code for this card and starts the countdown.
     */
    private void sendSms() {
        // When a field is wrong, nothing is sent and no countdown starts.
        if (validateInput()) {
            new PaySignSmsTask(this, this).execute(cardRequest());
            // The callback is set again before each start, so every countdown reports to
            // countdownListener. The countdown starts when the request is sent, not when the
            // gateway answers.
            countdown.setCallback(countdownListener);
            countdown.start();
        }
    }

    /**
     * Pays with the typed SMS code: six characters, or 4 to 10 in verify mode "disable".
     */
    private void submit() {
        // Checks run in order: the code was requested, the agreement was accepted, then the code
        // length.
        String code = codeInput.getText().toString().replace(" ", "");
        // For example, "12345" fails in the default mode but passes when the verify mode is
        // "disable", which allows 4 to 10 characters.
        boolean sixDigits = !"disable".equals(BankCardStore.getVerifyMode());
        if (!smsSent) {
            ToastUtil.showToast(this, "请先获取短信验证码", 0);
        } else if (!agreementChecked) {
            ToastUtil.showToast(this, "请点击确认相关协议", 0);
        } else if (TextUtils.isEmpty(code) || (sixDigits && code.length() != 6)
                || (!sixDigits && (code.length() < 4 || code.length() > 10))) {
            ToastUtil.showToast(this, StringRes.invalidCodeTip, 0);
        } else {
            // The payment carries every card field again, plus the typed code.
            JSONObject request = cardRequest();
            try {
                request.put("verify_code", code);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            new PaySignTask(this, this, StringRes.verifyingText).execute(request);
        }
    }

    final void cancelCountdown() {
        // The null check lets onDestroy call this even if no countdown was made. A finished
        // countdown is left alone.
        if (countdown != null && !countdown.isFinished()) {
            countdown.cancel();
        }
    }

    /**
     * The card being signed, for the change of its bound mobile.
     */
    final BankCard buildBankCard() {
        // Without a found bank, the name, code and type stay null. The status is always "0".
        BankCard card = new BankCard();
        if (selectedBankItem != null) {
            card.setBankName(selectedBankItem.getBankName());
            card.setBankCode(selectedBankItem.getBankCode());
            card.setCardType(selectedBankItem.getCardType());
        }
        card.setCardNo(cardNumberInput.getText().toString().replace(" ", ""));
        card.setAcctName(nameInput.getText().toString().trim());
        card.setIdNo(fieldValue(idNoInput, rawIdNo));
        card.setBindMobile(fieldValue(phoneInput, rawPhone));
        card.setStatus("0");
        return card;
    }

    /**
     * The gateway found the mobile not to be the one the bank holds (1144): offers to change it.
     */
    final void handleErrorMessage(String message) {
        // Only one dialog is kept: the old one is dismissed before the new one replaces it in
        // pendingTask.
        CardNumberFormatter.dismissDialog(pendingTask);
        pendingTask = AlertDialogFactory.showDialog(this, message, new PaySignChangeMobClickListener(this),
                StringRes.TITLE_CHANGE_MOBILE, new PaySignHelpClickListener(this), StringRes.cancelText);
        pendingTask.setButtonText(StringRes.buttonText);
    }

    @Override
    public void onClick(View view) {
        // Views are told apart by identity against the fields bound in initViews.
        if (view == smsButton) {
            sendSms();
        } else if (view == submitButton) {
            submit();
        } else if (view == headerLink) {
            Intent intent = new Intent(this, MoreActivity.class);
            intent.putExtra("type", TokenConstants.ONE_BYTE);
            startActivity(intent);
        } else if (view == agreementLink) {
            // The found bank's agreements come first. The store's list is used when the bank has
            // none, and nothing opens when both are empty.
            List<AgreementItem> agreements = selectedBankItem != null ? selectedBankItem.getAgreements() : null;
            if (agreements == null || agreements.isEmpty()) {
                agreements = BankCardStore.getAgreements();
            }
            if (agreements != null && !agreements.isEmpty()) {
                new BankListDialog(this, agreements).show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2 is the change of bound mobile; its new number replaces the typed one.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            rawPhone = data.getStringExtra("bind_mob");
            // The field shows the raw number while focused and a mask otherwise.
            phoneInput.setText(phoneInput.hasFocus() ? rawPhone : StringUtil.maskPhone(rawPhone));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The form is built in code and must be set before initViews looks up its views.
        setContentView(new PayTokenForm(this));
        initViews();
        initListeners();
        // The countdown is made after the listeners, so it must not be used before onCreate
        // finishes.
        countdown = new KeyboardHelper();
        countdown.setCallback(countdownListener);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown, closes any dialog and cancels a running bank query, so none of them
        // outlives the screen.
        cancelCountdown();
        CardNumberFormatter.dismissDialog(pendingTask);
        if (bankQueryTask != null) {
            bankQueryTask.cancel(true);
        }
    }
}
