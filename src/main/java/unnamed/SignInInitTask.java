package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignInInitTask extends com.garlevel.base.a {

    public SignInInitTask(Context context, String dialogMessage) {
        super(context, dialogMessage);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return requestInit((JSONObject[]) params);
    }

    /**
     * Only params[0] is read, and an empty array throws. Every value is copied as a string before
     * g(...) runs on the copy.
     */
    protected JSONObject requestInit(JSONObject... params) {
        JSONObject jsonObject = params[0];
        JSONObject postParams = new JSONObject();
        try {
            for (Iterator keys = jsonObject.keys(); keys.hasNext(); ) {
                Object key = keys.next();
                postParams.put(key.toString(), jsonObject.getString(key.toString()));
            }
            g(postParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // l is 9 only while a(...) posts to "signinit.htm" and goes back to 0 right after, so the
        // order around the call matters.
        com.garlevel.securepay.token.a.l = 9;
        JSONObject json = a(postParams, "signinit.htm");
        com.garlevel.securepay.token.a.l = 0;
        return json;
    }

    @Override
    public void b(JSONObject result) {
        com.garlevel.securepay.token.model.o.f(result.optString("oid_partner"));
        com.garlevel.securepay.token.model.o.g(result.optString("user_id"));
        com.garlevel.securepay.token.model.o.e(result.optString("no_order"));
        com.garlevel.securepay.token.model.o.w(result.optString("name_trader"));
        com.garlevel.securepay.token.model.o.y(result.optString("oid_paybill"));
        com.garlevel.securepay.token.model.o.z(result.optString("service_phone"));
        com.garlevel.securepay.token.model.o.u(result.optString("join_mode"));
        com.garlevel.securepay.token.model.o.r(result.optString("error_show_mode"));
        com.garlevel.securepay.token.model.o.t(result.optString("id_type"));
        com.garlevel.securepay.token.model.o.s(result.optString("id_no"));
        com.garlevel.securepay.token.model.o.h(result.optString("acct_name"));

        com.garlevel.securepay.token.model.o.p(result.optString("card_no"));
        com.garlevel.securepay.token.model.o.l(result.optString("bank_code"));
        com.garlevel.securepay.token.model.o.n(result.optString("bank_name"));
        com.garlevel.securepay.token.model.o.q(result.optString("card_type"));
        com.garlevel.securepay.token.model.o.o(result.optString("card_elements"));
        com.garlevel.securepay.token.model.o.m(result.optString("bank_memo"));
        com.garlevel.securepay.token.model.o.c(result.optString("bind_mob"));
        com.garlevel.securepay.token.model.o.b(result.optString("grid_input"));
        com.garlevel.securepay.token.model.o.a(parseAgreements(result));
    }

    /**
     * A missing or empty "agreementList" gives an empty list. Malformed JSON or a non-object
     * element stops parsing and returns the items read so far.
     */
    private List<com.garlevel.securepay.token.model.a> parseAgreements(JSONObject result) {
        List<com.garlevel.securepay.token.model.a> items = new ArrayList<com.garlevel.securepay.token.model.a>();
        JSONArray array = null;
        try {
            if (!TextUtils.isEmpty(result.optString("agreementList"))) {
                array = new JSONArray(result.optString("agreementList"));
            }
            if (array != null && array.length() > 0) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    com.garlevel.securepay.token.model.a item = new com.garlevel.securepay.token.model.a();
                    item.b(obj.optString("agreement_title"));
                    item.a(obj.optString("agreement_url"));
                    items.add(item);
                }
            }
        } catch (JSONException e) {
        }
        return items;
    }
}
