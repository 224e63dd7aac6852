/*
 * Card-signing screen that shows the card details held in BankCardStore. It lets the user request
 * an SMS code for the entered phone number, then submit that code. onCreate must set CardInfoView
 * as content before openMoreActivity looks up the views, and bindListeners and bindCardInfo rely
 * on those lookups. The next button leads to submitBind, which validates the visible fields, sends
 * a SignCardSmsTask and starts the countdown. The confirm button leads to verifySmsCode, which
 * checks codeSent and the code length before sending a SignCardTask.
 */
package com.garlevel.securepay.token.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlevel.securepay.token.form.CardInfoView;
import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.BankCardStore;
import com.garlevel.securepay.token.model.AgreementItem;
import com.garlevel.securepay.token.model.SessionToken;
import com.garlevel.securepay.token.model.StringRes;
import com.garlevel.securepay.token.model.ViewIds;
import com.garlevel.securepay.token.widget.ActionTextView;
import com.garlevel.securepay.token.widget.CountdownCallback;
import com.garlevel.securepay.token.widget.ExpiryDateInput;
import com.garlevel.securepay.token.widget.InputEditText;
import com.garlevel.securepay.token.widget.KeyboardHelper;
import com.garlevel.securepay.token.widget.LLCheckBox;
import com.garlevel.securepay.token.widget.PhoneEditText;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlertDialogFactory;
import unnamed.BankListDialog;
import unnamed.CardNumberFormatter;
import unnamed.MessageDialog;
import unnamed.PhoneUtils;
import unnamed.ToastUtil;

public class SignCardActivity extends BaseActivity
		implements View.OnClickListener {
	private TextView bankNameText;
	private TextView cardNoText;
	private TextView ownerNameText;
	private TextView idNumberText;
	private TextView cardTypeText;
	private TextView agreementLinkText;
	private PhoneEditText phoneInput;
	private InputEditText verifyCodeInput;
	private InputEditText cvv2Input;
	private ExpiryDateInput expiryInput;
	private ActionTextView tipView;
	private LinearLayout validityLayout;
	private LinearLayout cvvLayout;
	private LinearLayout headerLayout;
	Button nextButton;
	private Button confirmButton;
	private LLCheckBox agreementCheckBox;
	/**
	 * The dialog last opened by startRequest, kept so the next startRequest can pass it to
	 * dismissDialog before opening another.
	 */
	MessageDialog pendingRequest;
	/**
	 * Null until onCreate creates it; submitBind and cancelCountdown both check for null before
	 * using it.
	 */
	private KeyboardHelper countdown = null;
	/**
	 * This class only reads the flag: verifySmsCode refuses to send a code while it is false.
	 */
	boolean codeSent = false;
	/**
	 * verifySmsCode resets this to true at the start of every call.
	 */
	boolean agreementChecked = true;
	/**
	 * Given to the countdown in onCreate and set on it again before each start in submitBind.
	 */
	CountdownCallback countdownListener = new SignCardCountdown(this);

	// Character 7 of the flags enables the expiry field, character 6 the CVV2 field.
	private boolean applyFieldVisibility(String flags) {
		// The length checks keep charAt in range, so a null or short string hides the field. For
		// example, "00000" hides both fields and "0000011" shows both. The return value is true
		// only when the expiry field is shown.
		boolean hasExpiry = false;

		if (flags != null && flags.length() >= 7 && flags.charAt(6) == '1') {
			validityLayout.setVisibility(View.VISIBLE);
			hasExpiry = true;
		} else {
			validityLayout.setVisibility(View.GONE);
		}

		if (flags != null && flags.length() >= 6 && flags.charAt(5) == '1') {
			cvvLayout.setVisibility(View.VISIBLE);
		} else {
			cvvLayout.setVisibility(View.GONE);
		}

		return hasExpiry;
	}

	/**
	 * Passes any dialog still held in pendingRequest to dismissDialog before opening a new one.
	 * The new dialog has pMobile as its message, SignCardChangeMobClickListener and
	 * SignCardHelpClickListener as its handlers, and the StringRes change-mobile title and cancel
	 * text.
	 */
	final void startRequest(String pMobile) {
		CardNumberFormatter.dismissDialog(pendingRequest);
		pendingRequest = AlertDialogFactory
				.showDialog(this, pMobile, new SignCardChangeMobClickListener(this),
						StringRes.TITLE_CHANGE_MOBILE, new SignCardHelpClickListener(
								this), StringRes.cancelText);

		pendingRequest.setButtonText(StringRes.buttonText);
	}

	/**
	 * Looks up every view of the CardInfoView layout and configures it, so this must run after
	 * setContentView; the other setup methods use the fields it fills.
	 */
	private void openMoreActivity() {
		setTitle(CardNumberFormatter.stringByName(this, "ll_title_sign"));
		headerLayout = (LinearLayout) findViewById(ViewIds.viewId100115);
		bankNameText = (TextView) findViewById(ViewIds.viewId100105);
		cardNoText = (TextView) findViewById(ViewIds.viewId100106);
		ownerNameText = (TextView) findViewById(ViewIds.viewId100108);
		idNumberText = (TextView) findViewById(ViewIds.viewId100109);
		cardTypeText = (TextView) findViewById(ViewIds.viewId100110);
		phoneInput = (PhoneEditText) findViewById(ViewIds.viewId_phoneInput);
		verifyCodeInput = (InputEditText) findViewById(ViewIds.inputField);

		// Any verify mode other than "disable" allows 6 characters of numeric input. "disable"
		// allows up to 10 characters of plain text.
		// verifySmsCode checks the matching length.
		boolean isVoiceVerify = !BankCardStore.getVerifyMode().equals("disable");
		if (isVoiceVerify) {
			InputFilter[] filters = { new InputFilter.LengthFilter(6) };
			verifyCodeInput.setFilters(filters);
			verifyCodeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		} else {
			InputFilter[] filters = { new InputFilter.LengthFilter(10) };
			verifyCodeInput.setFilters(filters);
			verifyCodeInput.setInputType(InputType.TYPE_CLASS_TEXT);
		}

		nextButton = (Button) findViewById(ViewIds.nextButton);
		confirmButton = (Button) findViewById(ViewIds.viewId100129);
		validityLayout = (LinearLayout) findViewById(ViewIds.viewId100122);
		cvvLayout = (LinearLayout) findViewById(ViewIds.viewId100124);
		// Visibility is set here, once both layouts are found, because validateInput later uses it
		// to decide whether CVV2 and expiry are checked.
		applyFieldVisibility(BankCardStore.getFieldFlags());
		cvv2Input = (InputEditText) findViewById(ViewIds.viewId100125);
		expiryInput = (ExpiryDateInput) findViewById(ViewIds.viewId_amountInput);
		expiryInput.setDate(2017, 11);
		agreementLinkText = (TextView) findViewById(ViewIds.viewId100127);
		agreementLinkText.setOnClickListener(this);
		agreementCheckBox = (LLCheckBox) findViewById(ViewIds.viewId100120);
		// The agreement box starts checked and hidden; SignCardCheckListener receives any later
		// change to it.
		agreementCheckBox.setChecked(true);
		agreementCheckBox.setVisibility(View.GONE);
		agreementCheckBox
				.setOnCheckedChangeListener(new SignCardCheckListener(this));
		tipView = (ActionTextView) findViewById(ViewIds.viewId100113);
	}

	private void bindCardInfo() {
		bankNameText.setText(BankCardStore.getBankName());
		cardNoText.setText(BankCardStore.getCardNo());
		ownerNameText.setText(BankCardStore.getAcctName());
		idNumberText.setText(BankCardStore.getIdNo());
		String cardTypeLabel = "  借记卡";
		// Card type code "0" gives the debit-card label and any other code gives the credit-card
		// label. The label starts with two spaces and is appended to the bank name.
		if (!BankCardStore.getCardTypeCode().equals("0")) {
			cardTypeLabel = "  信用卡";
		}
		cardTypeText.setText(BankCardStore.getBankName() + cardTypeLabel);
		// The whole agreement text is coloured with the ll_stand_blue_color resource; flag 33 is
		// Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
		SpannableString agreementStyled = new SpannableString(StringRes.agreementText);
		agreementStyled.setSpan(new ForegroundColorSpan(
						CardNumberFormatter.getColorByName(this,
								"ll_stand_blue_color")), 0, agreementStyled.length(), 33);
		agreementLinkText.setText(agreementStyled);
	}

	private void bindListeners() {
		showBackButton();
		showCloseButton();
		nextButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
	}

	/**
	 * Returns true without any check when the phone field is GONE (8). Otherwise an invalid
	 * visible phone number fails at once. If the phone passes, or the field is INVISIBLE, a
	 * visible CVV2 field must hold exactly 3 characters after removing spaces, so "1234" fails. A
	 * visible expiry field must give a non-empty value for which containsInvalidChars returns
	 * false. Each failure shows its own toast.
	 */
	private boolean validateInput() {
		boolean valid = true;

		if (8 != phoneInput.getVisibility()) {
			if (phoneInput.getVisibility() == 0 && !PhoneUtils.isValidPhone(
							phoneInput.getText().toString().replace(" ", ""))) {
				ToastUtil.showToast(this, "请输入正确的手机号", 0);
				valid = false;
			} else {
				if (cvvLayout.getVisibility() == 0) {
					String cvv2 = cvv2Input.getText().toString().replace(" ", "");
					if (TextUtils.isEmpty(cvv2) || cvv2.length() != 3) {
						ToastUtil.showToast(this, "请输入正确的CVV2", 0);
						return false;
					}
				}
				if (validityLayout.getVisibility() == 0) {
					String validText = expiryInput.getExpiry();
					if (TextUtils.isEmpty(validText) || CardNumberFormatter
									.containsInvalidChars(validText)) {
						ToastUtil.showToast(this, "有效期错误", 0);
						valid = false;
					}
				}
			}
		}

		return valid;
	}

	/**
	 * Only an existing countdown that has not finished is cancelled, so calling this before
	 * onCreate or after the countdown ends does nothing.
	 */
	final void cancelCountdown() {
		if (countdown != null && !countdown.isFinished()) {
			countdown.cancel();
		}
	}

	/**
	 * Opens a BankListDialog over the agreement list from BankCardStore; a null or empty list
	 * shows a busy-retry toast instead.
	 */
	private void showBankList() {
		List<AgreementItem> banks = BankCardStore.getAgreements();
		if (banks == null || banks.size() == 0) {
			ToastUtil.showToast(this, "系统繁忙，请稍候重试", 0);
		} else {
			BankListDialog dialog = new BankListDialog(this, banks);
			dialog.show();
		}
	}

	/**
	 * Nothing is sent unless validateInput passes, and the phone number goes out under bind_mob
	 * with spaces removed.
	 */
	private void submitBind() {
		if (validateInput()) {
			JSONObject requestData = new JSONObject();
			SessionToken session = BankCardStore.getSessionToken();
			try {
				requestData.put("oid_partner", BankCardStore.getOidPartner());
				requestData.put("api_version", "1.0");
				requestData.put("user_id", BankCardStore.getUserId());
				requestData.put("token", session.getToken());
				requestData.put("no_order", BankCardStore.getNoOrder());
				requestData.put("bind_mob", phoneInput.getText().toString()
						.replace(" ", ""));
			} catch (JSONException e) {
				// A JSON error is only printed; the request is still sent with whatever fields
				// were added before it.
				e.printStackTrace();
			}

			// The countdown starts right after the SMS task is started, not after its reply, and
			// its callback is set again first.
			new SignCardSmsTask(this, this).execute(requestData);

			if (countdown != null) {
				countdown.setCallback(countdownListener);
				countdown.start();
			}
		}
	}

	/**
	 * Builds a BankCard from the values in BankCardStore with status "0". The bind mobile is
	 * filled only when the phone field is VISIBLE; otherwise it keeps BankCard's default.
	 */
	final BankCard buildBankCard() {
		BankCard card = new BankCard();
		card.setBankName(BankCardStore.getBankName());
		card.setBankCode(BankCardStore.getBankCode());
		card.setCardType(BankCardStore.getCardTypeCode());
		card.setCardNo(BankCardStore.getCardNo());
		card.setIdNo(BankCardStore.getIdNo());
		if (phoneInput.getVisibility() == 0) {
			card.setBindMobile(phoneInput.getText().toString()
					.replace(" ", ""));
		}
		card.setStatus("0");
		card.setAcctName(BankCardStore.getAcctName());
		return card;
	}

	/**
	 * Accepts the code only once codeSent is true, and removes spaces before checking it. With
	 * verify mode "disable" the code may have 4 to 10 characters, so "12345" passes. With any
	 * other mode it must have exactly 6, so "12345" is rejected with a toast. The code is sent
	 * under verify_code.
	 */
	private void verifySmsCode() {
		agreementChecked = true;
		if (!codeSent) {
			ToastUtil.showToast(this, "请先获取短信验证码", 0);
		} else if (!agreementChecked) {
			ToastUtil.showToast(this, "请点击确认相关协议", 0);
		} else {
			String code = verifyCodeInput.getText().toString().replace(" ", "");
			boolean isVoiceVerify = !BankCardStore.getVerifyMode().equals("disable");
			if (TextUtils.isEmpty(code)
					|| (isVoiceVerify && code.length() != 6)
					|| (!isVoiceVerify && (code.length() < 4 || code.length() > 10))) {
				ToastUtil.showToast(this, "请输入正确的短信验证码", 0);
			} else {
				JSONObject requestData = new JSONObject();
				SessionToken session = BankCardStore.getSessionToken();

				try {
					requestData.put("oid_partner",
							BankCardStore.getOidPartner());
					requestData.put("api_version", "1.0");
					requestData.put("user_id", BankCardStore.getUserId());
					requestData.put("token", session.getToken());
					requestData.put("no_order", BankCardStore.getNoOrder());
					requestData.put("verify_code", code);
				} catch (JSONException e) {
					e.printStackTrace();
				}

				// StringRes.verifyTag goes to SignCardTask along with the request; unlike
				// submitBind, this path does not touch the countdown.
				new SignCardTask(this, this, StringRes.verifyTag).execute(requestData);
			}
		}
	}

	@Override
	public void onClick(View view) {
		// Views are matched by identity against the three fields, so clicks from any other view do
		// nothing.
		if (view == nextButton) {
			submitBind();
		} else if (view == confirmButton) {
			verifySmsCode();
		} else if (view == agreementLinkText) {
			showBankList();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new CardInfoView(this));
		openMoreActivity();
		bindListeners();
		bindCardInfo();
		// The countdown is created last, after all views are bound, and gets countdownListener at
		// once.
		countdown = new KeyboardHelper();
		countdown.setCallback(countdownListener);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops a countdown that is still running when the screen is destroyed.
		cancelCountdown();
	}
}
