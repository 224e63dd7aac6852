/*
 * Lets the user change the mobile number bound to one card, using a two-step SMS flow. onCreate
 * sets the layout, finds the views, attaches listeners, loads the card from the "bankcard" extra,
 * and only then creates the KeyboardHelper with its ChangeMobBindCountdown callback.
 * sendVerifyCode checks the number, sends bind_mob (with no_agree when known) through
 * AgreementCallback, and starts the helper. submitVerifyCode checks the code's length for the
 * current verify mode and sends it through BindMobCallback. The two update*State methods switch
 * the buttons on and off from the field contents and the helper's isFinished state.
 */
package com.garlevel.securepay.token.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.BankCardStore;
import com.garlevel.securepay.token.model.SessionToken;
import com.garlevel.securepay.token.model.StringRes;
import com.garlevel.securepay.token.model.ViewIds;
import com.garlevel.securepay.token.form.InputPageLayout;
import com.garlevel.securepay.token.widget.CountdownCallback;
import com.garlevel.securepay.token.widget.KeyboardHelper;
import com.garlevel.securepay.token.widget.PlainEditText;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CardNumberFormatter;
import unnamed.MessageDialog;
import unnamed.PhoneUtils;
import unnamed.ToastUtil;

public class ChangeMobBindActivity extends BaseActivity
{
    /**
     * Starts as an empty card, but loadBankCard replaces it with the intent extra, which can be
     * null; submitVerifyCode checks for that.
     */
    BankCard bankCard = new BankCard();

    private TextView bankNameView;

    private TextView cardTailView;

    private Button sendCodeButton;

    private ImageView closeButton;

    /**
     * Dialog reference that onDestroy closes.
     */
    MessageDialog pendingTask;

    EditText phoneInput;

    PlainEditText codeInput;

    Button submitButton;

    private KeyboardHelper keyboard = null;

    /**
     * When non-empty, submitVerifyCode sends this instead of the card's own agreement number.
     */
    String noAgree;

    /**
     * Handed to the KeyboardHelper in onCreate, once the helper exists.
     */
    CountdownCallback keyboardListener = new ChangeMobBindCountdown(this);

    private void focusView(View view)
    {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    // Lets the listeners reach the private focusView.
    static void callFocusView(ChangeMobBindActivity activity, View view)
    {
        activity.focusView(view);
    }

    final void updateBindMobile(List<BankCard> cards, BankCard updatedCard)
    {
        // Null or empty lists and a null card change nothing. Every card whose no_agree matches
        // gets the new mobile, so duplicates are all updated.
        if ((cards != null) && (cards.size() > 0) && (updatedCard != null))
        {
            Iterator<BankCard> iterator = cards.iterator();
            while (iterator.hasNext())
            {
                BankCard card = iterator.next();
                if ((card != null) && (card.getNoAgree().equals(updatedCard.getNoAgree())))
                    card.setBindMobile(updatedCard.getBindMobile());
            }
        }
    }

    private void initViews()
    {
        setTitleIcon(0);
        setTitle(StringRes.TITLE_CHANGE_MOBILE);
        this.bankNameView = ((TextView)findViewById(ViewIds.bankNameText));
        this.cardTailView = ((TextView)findViewById(ViewIds.cardTailText));
        this.phoneInput = ((EditText)findViewById(ViewIds.mobileInput));
        this.codeInput = ((PlainEditText)findViewById(ViewIds.inputField));
        // Six-digit numeric code unless the verify mode is "disable".
        if (!BankCardStore.getVerifyMode().equals("disable"))
        {
            InputFilter[] numericFilters = { new InputFilter.LengthFilter(6) };
            this.codeInput.setFilters(numericFilters);
            this.codeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        else
        {
            // In "disable" mode the field takes up to 10 characters of plain text instead of up
            // to 6 digits.
            InputFilter[] textFilters = { new InputFilter.LengthFilter(10) };
            this.codeInput.setFilters(textFilters);
            this.codeInput.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        this.submitButton = ((Button)findViewById(ViewIds.nextButton));
        // The field names and view ids cross: sendCodeButton is the view with id submitButton, and
        // submitButton is the view with id nextButton; initListeners wires them by field.
        this.sendCodeButton = ((Button)findViewById(ViewIds.submitButton));
        this.closeButton = ((ImageView)findViewById(ViewIds.titleMoreIcon));
        // This screen keeps the title bar's more icon hidden.
        this.closeButton.setVisibility(View.GONE);
    }

    private void loadBankCard()
    {
        if (getIntent() != null)
        {
            // A missing extra sets bankCard to null and skips the rest of the display.
            this.bankCard = ((BankCard)getIntent().getParcelableExtra("bankcard"));
            if (this.bankCard != null)
            {
                this.bankNameView.setText(this.bankCard.getBankName());
                String typeLabel = this.bankCard.getCardTypeName();
                // Example: an empty type name with card type "0" shows 借记卡 (debit card), and "1"
                // shows 信用卡 (credit card).
                if (TextUtils.isEmpty(typeLabel))
                {
                    String cardType = this.bankCard.getCardType();
                    if ("0".equals(cardType))
                        typeLabel = "借记卡";
                    else if ("1".equals(cardType))
                        typeLabel = "信用卡";
                }
                // Uses the full card number when there is one, otherwise the short one, and masks
                // it before showing it after 尾号 (last digits).
                String number = TextUtils.isEmpty(this.bankCard.getCardNo()) ? this.bankCard.getShortCardNo() : this.bankCard.getCardNo();
                this.cardTailView.setText(typeLabel + " | 尾号" + CardNumberFormatter.maskCardNumber(number));
                focusView(this.phoneInput);
            }
        }
    }

    private void initListeners()
    {
        showBackButton();
        this.phoneInput.addTextChangedListener(new MobileNumberTextWatcher(this));
        this.codeInput.addTextChangedListener(new InputChangeTextWatcher(this));
        this.submitButton.setOnClickListener(new SubmitClickListener(this));
        this.sendCodeButton.setOnClickListener(new ValidateClickListener(this));
    }

    final void submitVerifyCode()
    {
        if (this.bankCard != null)
        {
            // Spaces are removed first, so a formatted "123 456" counts as six digits.
            String code = this.codeInput.getText().toString().replace(" ", "");
            int i;
            if (!BankCardStore.getVerifyMode().equals("disable"))
                i = 1;
            else
                i = 0;
            // Normal mode accepts exactly 6 characters; "disable" mode accepts 4 to 10. For
            // example, "12345" passes in "disable" mode and is rejected otherwise.
            if ((!TextUtils.isEmpty(code)) && ((i == 0) || (code.length() == 6)) && ((i != 0) || ((code.length() >= 4) && (code.length() <= 10))))
            {
                String agreementNo = this.bankCard.getNoAgree();
                if (!TextUtils.isEmpty(this.noAgree))
                    agreementNo = this.noAgree;
                JSONObject request = new JSONObject();
                SessionToken sessionToken = BankCardStore.getSessionToken();
                try
                {
                    request.put("oid_partner", BankCardStore.getOidPartner());
                    request.put("api_version", "1.0");
                    request.put("user_id", BankCardStore.getUserId());
                    request.put("token", sessionToken.getToken());
                    request.put("no_agree", agreementNo);
                    request.put("verify_code", code);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
                // The request holds the session fields, the chosen agreement number and
                // verify_code; a JSONException is only printed before the request is sent anyway.
                new BindMobCallback(this, this, "处理中...").execute(new JSONObject[] { request });
            }
            else
            {
                ToastUtil.showToast(this, "请输入正确的短信验证码", 0);
            }
        }
    }

    final void updateSubmitState()
    {
        String mobile = this.phoneInput.getText().toString().replace(" ", "");
        // Enabled only while keyboard.isFinished() is true and the stripped mobile is non-empty.
        if (!this.keyboard.isFinished())
            this.submitButton.setEnabled(false);
        else if (!CardNumberFormatter.isEmpty(mobile))
            this.submitButton.setEnabled(true);
        else
            this.submitButton.setEnabled(false);
    }

    final void updateSendCodeState()
    {
        String code = this.codeInput.getText().toString().replace(" ", "");
        // validateMobile shows a toast each time the number is invalid, so every call here with a
        // bad number shows one.
        if ((validateMobile()) && (!CardNumberFormatter.isEmpty(code)))
            this.sendCodeButton.setEnabled(true);
        else
            this.sendCodeButton.setEnabled(false);
    }

    private boolean validateMobile()
    {
        if (!PhoneUtils.isValidPhone(this.phoneInput.getText().toString().replace(" ", "")))
        {
            ToastUtil.showToast(this, StringRes.INVALID_MOBILE_TIP, 0);
            return false;
        }
        return true;
    }

    final void sendVerifyCode()
    {
        String mobile = this.phoneInput.getText().toString().replace(" ", "");
        if (!PhoneUtils.isValidPhone(mobile))
        {
            ToastUtil.showToast(this, StringRes.INVALID_MOBILE_TIP, 0);
        }
        else
        {
            JSONObject request = new JSONObject();
            SessionToken sessionToken = BankCardStore.getSessionToken();
            try
            {
                request.put("oid_partner", BankCardStore.getOidPartner());
                request.put("api_version", "1.0");
                request.put("user_id", BankCardStore.getUserId());
                request.put("token", sessionToken.getToken());
                // no_agree is left out when the card is null or has an empty agreement number;
                // bind_mob is always sent.
                if ((this.bankCard != null) && (!TextUtils.isEmpty(this.bankCard.getNoAgree())))
                    request.put("no_agree", this.bankCard.getNoAgree());
                request.put("bind_mob", mobile);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
            new AgreementCallback(this, this, "处理中...").execute(new JSONObject[] { request });
            // Starts the helper whose isFinished state updateSubmitState reads.
            this.keyboard.start();
        }
    }

    final void dismissKeyboard()
    {
        // Null-checked because onDestroy can run this, and it only cancels a helper that has not
        // finished.
        if ((this.keyboard != null) && (!this.keyboard.isFinished()))
            this.keyboard.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(new InputPageLayout(this));
        initViews();
        initListeners();
        // Runs after initViews, because it writes into the views found there.
        loadBankCard();
        // Created after the listeners are attached, so any text callback that reaches
        // updateSubmitState before this line would find keyboard null.
        this.keyboard = new KeyboardHelper();
        this.keyboard.setCallback(this.keyboardListener);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        CardNumberFormatter.dismissDialog(this.pendingTask);
        // Closes the dialog and stops the helper if it is still running.
        dismissKeyboard();
    }
}
