/*
 * Sends a sign-in initialisation request from a background task and saves the answer through the
 * static setters of BankCardStore. doInBackground passes the task arguments to requestInit.
 * requestInit builds a string-valued copy of the first JSON object, adds device info, and posts it
 * to "signinit.htm" through the inherited request method while the shared
 * TokenConstants.sessionCounter is set. onSuccess then copies each response field into the store,
 * along with an agreement list built by parseAgreements.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.garlevel.securepay.token.model.AgreementItem;
import com.garlevel.securepay.token.model.BankCardStore;

public class SignInInitTask extends com.garlevel.base.BaseTask {

    public SignInInitTask(Context context, String dialogMessage) {
        super(context, dialogMessage);
    }

    /**
     * The cast needs the arguments to have been passed as a JSONObject array; an Object[] of
     * another runtime type throws ClassCastException here.
     */
    @Override
    protected Object doInBackground(Object[] params) {
        return requestInit((JSONObject[]) params);
    }

    /**
     * Only params[0] is read, and an empty array throws. Every value is copied as a string before
     * appendDeviceInfo(...) runs on the copy.
     */
    protected JSONObject requestInit(JSONObject... params) {
        JSONObject jsonObject = params[0];
        JSONObject postParams = new JSONObject();
        try {
            for (Iterator keys = jsonObject.keys(); keys.hasNext(); ) {
                Object key = keys.next();
                postParams.put(key.toString(), jsonObject.getString(key.toString()));
            }
            appendDeviceInfo(postParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // sessionCounter is 9 only while request(...) posts to "signinit.htm" and goes back to 0
        // right after, so the order around the call matters.
        com.garlevel.securepay.token.TokenConstants.sessionCounter = 9;
        JSONObject json = request(postParams, "signinit.htm");
        com.garlevel.securepay.token.TokenConstants.sessionCounter = 0;
        return json;
    }

    @Override
    public void onSuccess(JSONObject result) {
        BankCardStore.setOidPartner(result.optString("oid_partner"));
        BankCardStore.setUserId(result.optString("user_id"));
        BankCardStore.setNoOrder(result.optString("no_order"));
        BankCardStore.setNameTrader(result.optString("name_trader"));
        BankCardStore.setOidPaybill(result.optString("oid_paybill"));
        BankCardStore.setServicePhone(result.optString("service_phone"));
        BankCardStore.setJoinMode(result.optString("join_mode"));
        BankCardStore.setErrorShowMode(result.optString("error_show_mode"));
        BankCardStore.setIdType(result.optString("id_type"));
        BankCardStore.setIdNo(result.optString("id_no"));
        BankCardStore.setAcctName(result.optString("acct_name"));

        BankCardStore.setCardNo(result.optString("card_no"));
        BankCardStore.setBankCode(result.optString("bank_code"));
        BankCardStore.setBankName(result.optString("bank_name"));
        BankCardStore.setCardType(result.optString("card_type"));
        BankCardStore.setCardElements(result.optString("card_elements"));
        BankCardStore.setBankMemo(result.optString("bank_memo"));
        BankCardStore.setBindMob(result.optString("bind_mob"));
        BankCardStore.setGridInput(result.optString("grid_input"));
        BankCardStore.setAgreements(parseAgreements(result));
    }

    /**
     * Reads "agreementList" as text and parses it as a JSON array of objects, turning each one
     * into an AgreementItem from agreement_title and agreement_url.
     */
    private List<AgreementItem> parseAgreements(JSONObject result) {
        List<AgreementItem> items = new ArrayList<AgreementItem>();
        JSONArray array = null;
        try {
            if (!TextUtils.isEmpty(result.optString("agreementList"))) {
                array = new JSONArray(result.optString("agreementList"));
            }
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    AgreementItem item = new AgreementItem();
                    item.setTitle(obj.optString("agreement_title"));
                    item.setUrl(obj.optString("agreement_url"));
                    items.add(item);
                }
            }
        } catch (JSONException e) {
        }
        return items;
    }
}
