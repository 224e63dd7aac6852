/*
 * Loads payment setup: initPay sends the first JSON argument's fields plus device info to
 * payinit.htm, and onSuccess unpacks the response into the static BankCardStore. The card list and
 * agreement list are read as text and parsed into BankCard and AgreementItem objects; every other
 * value is copied as a string. Each successful response overwrites the store's previous values,
 * and a key missing from the response stores an empty string.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.garlevel.securepay.token.TokenConstants;
import com.garlevel.securepay.token.model.AgreementItem;
import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.BankCardStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.garlevel.base.BaseTask;

public class PayInitTask extends BaseTask {
	public PayInitTask(Context context, String dialogMessage) {
		super(context, dialogMessage);
	}

	/**
	 * Returns an empty list, never null, when bank_signed_list is missing, empty or an empty
	 * array.
	 */
	private List<BankCard> parseBankCards(JSONObject response) {
		List<BankCard> cardsList = new ArrayList<BankCard>();
		try {
			JSONArray jsonArray = null;
			// optString yields "" for a missing key, so the array is only parsed when the field
			// has content; text that is not a JSON array throws JSONException.
			if (!TextUtils.isEmpty(response.optString("bank_signed_list"))) {
				jsonArray = new JSONArray(response.optString("bank_signed_list"));
			}
			
			JSONObject jsonObject;
			if (jsonArray != null && jsonArray.length() > 0) {
				BankCard card;
				for (int i = 0; i < jsonArray.length(); ++i) {
					// An element that is not a JSON object throws here; the catch below keeps the
					// cards already added and drops the rest.
					jsonObject = jsonArray.getJSONObject(i);
					
					card = new BankCard();
					
					// optString gives "" for any absent card field, so a card may hold empty
					// values, such as an empty cardno.
					card.setCardType(jsonObject.optString("cardtype"));
					card.setCardTypeName(jsonObject.optString("cardtype_name"));
					card.setBindMobile(jsonObject.optString("bind_mob"));
					card.setStatus(jsonObject.optString("status"));
					card.setShortCardNo(jsonObject.optString("short_cardno"));
					card.setBankCode(jsonObject.optString("bankcode"));
					card.setNoAgree(jsonObject.optString("agreementno"));
					card.setBankName(jsonObject.optString("bankname"));
					card.setCardNo(jsonObject.optString("cardno"));
					
					cardsList.add(card);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		return cardsList;
	}
	
	private List<AgreementItem> parseAgreements(JSONObject response) {
		// Works like parseBankCards, but a parse failure is swallowed without printing, leaving
		// whatever agreements were parsed before it.
		List<AgreementItem> agreements = new ArrayList<AgreementItem>();
		try {
			JSONArray jsonArray = null;
			if (!TextUtils.isEmpty(response.optString("agreementList"))) {
				jsonArray = new JSONArray(response.optString("agreementList"));
			}
			
			JSONObject jsonObject;
			if (jsonArray != null && jsonArray.length() > 0) {
				AgreementItem agreement;
				for (int i = 0; i < jsonArray.length(); ++i) {
					jsonObject = jsonArray.getJSONObject(i);
					agreement = new AgreementItem();
					
					agreement.setTitle(jsonObject.optString("agreement_title"));
					agreement.setUrl(jsonObject.optString("agreement_url"));
					
					agreements.add(agreement);
				}
			}
		} catch (JSONException e) {
		}
		
		return agreements;
	}
	
	protected JSONObject initPay(JSONObject... params) {
		// Extra arguments are ignored and none at all throws.
		JSONObject json = params[0];
		JSONObject parm = new JSONObject();
		
		try {
			Iterator<String> it = json.keys();
			while (it.hasNext()) {
				String key = it.next();
				parm.put(key, json.getString(key));
			}
			this.appendDeviceInfo(parm);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The static counter reads 9 only for the payinit.htm call and is reset to 0 after it
		// returns.
		TokenConstants.sessionCounter = 9;
		JSONObject result = this.request(parm, "payinit.htm");
		TokenConstants.sessionCounter = 0;

		return result;
	}
	
	@Override
	public void onSuccess(JSONObject response) {
		// 银行卡信息
		BankCardStore.setBankCards(this.parseBankCards(response));
		// Cards and agreements are replaced before the single fields; each setter receives "" when
		// its key is absent, so a response without amt_day sets AmtDay to "".
		BankCardStore.setAgreements(this.parseAgreements(response));
		
		BankCardStore.setModPasswd(response.optString("mod_passwd"));
		BankCardStore.setFlagPayProduct(response.optString("flag_pay_product"));
		BankCardStore.setNameTrader(response.optString("name_trader"));
		BankCardStore.setOidPaybill(response.optString("oid_paybill"));
		BankCardStore.setNameGoods(response.optString("name_goods"));
		BankCardStore.setServicePhone(response.optString("service_phone"));
		BankCardStore.setJoinMode(response.optString("join_mode"));
		BankCardStore.setShowVerifyInput(response.optString("show_verify_input"));
		BankCardStore.setErrorShowMode(response.optString("error_show_mode"));
		BankCardStore.setIdType(response.optString("id_type"));
		BankCardStore.setIdNo(response.optString("id_no"));
		BankCardStore.setAcctName(response.optString("acct_name"));
		BankCardStore.setCardNo(response.optString("card_no"));
		BankCardStore.setBankCode(response.optString("bank_code"));
		BankCardStore.setBankName(response.optString("bank_name"));
		BankCardStore.setCardType(response.optString("card_type"));
		BankCardStore.setCardElements(response.optString("card_elements"));
		BankCardStore.setBankMemo(response.optString("bank_memo"));
		BankCardStore.setAmtSingle(response.optString("amt_single"));
		BankCardStore.setAmtDay(response.optString("amt_day"));
		BankCardStore.setAmtMonth(response.optString("amt_month"));
		BankCardStore.setNoAgree(response.optString("no_agree"));
		BankCardStore.setOidPartner(response.optString("oid_partner"));
		BankCardStore.setUserId(response.optString("user_id"));
		BankCardStore.setNoOrder(response.optString("no_order"));
		BankCardStore.setMoneyOrder(response.optString("money_order"));
		BankCardStore.setBindMob(response.optString("bind_mob"));
		BankCardStore.setGridInput(response.optString("grid_input"));
		BankCardStore.setSupportBankCount(response.optString("support_bank_count"));
	}
	
	@Override
	protected Object doInBackground(Object[] params) {
		// The arguments must be a JSONObject[] for this cast to succeed.
		return this.initPay((JSONObject[])params);
	}
}
