/*
 * Queries bank details for a card-number prefix and fills PaySignActivity with the result.
 * onSuccess records the queried number, may set the certificate-validation flag and rebuilds
 * bankItems from the cardList JSON array, with each entry's agreements parsed by the activity.
 * When exactly one item comes back, it shows the bank info row, then selects an item and calls
 * updateBankItem. handleResult clears the activity's bankQueryTask after the base handling. Errors
 * clear the bank info unless they are shown in a dialog.
 */
package com.garlevel.securepay.token.activity;

import android.content.Context;
import android.view.View;

import com.garlevel.securepay.token.model.BankItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CardPreCheckTask;
import unnamed.ToastUtil;

// 银行卡信息查询Task
class PaySignBankQueryTask extends CardPreCheckTask
{

    PaySignBankQueryTask(PaySignActivity paysignactivity, Context context, String s)
    {
        super(context);
        activity = paysignactivity;
        cardNumber = s;
    }

    @Override
    protected void handleResult(JSONObject jsonobject)
    {
        super.handleResult(jsonobject);
        activity.bankQueryTask = null;
    }

    @Override
    public void onSuccess(JSONObject jsonobject)
    {
        BankItem bankitem = null;
        // A cancelled task leaves every activity field untouched, including queriedCardNo.
        if(!isCancelled()) {
            activity.queriedCardNo = cardNumber;

            String s = jsonobject.optString("flag_cert_vali");
            // Only the exact string "1" sets certValidationRequired. Any other value, including a
            // missing key, leaves the flag as it was; it is never reset to false here.
            if ("1".equals(s))
                activity.certValidationRequired = true;
            // bankItems is replaced before parsing, so a parse failure or an empty array leaves it
            // empty rather than holding earlier items.
            activity.bankItems = new ArrayList();
            JSONArray jsonarray;
            String s1;

            try {
                // A missing or malformed cardList makes the JSONArray constructor throw
                // JSONException, which the catch only prints, so no toast appears in that case.
                jsonarray = new JSONArray(jsonobject.optString("cardList"));
                // An empty array takes the else branch and shows its fixed toast message.
                if (jsonarray != null && jsonarray.length() > 0) {
                    JSONObject jsonObject;
                    String s2;
                    for (int i = 0; i < jsonarray.length(); ++i) {
                        jsonObject = jsonarray.getJSONObject(i);
                        bankitem = new BankItem();
                        // Every field is read with optString, so a missing key yields an empty
                        // string instead of an exception.
                        String s3 = jsonObject.optString("cardno");
                        bankitem.setCardNo(s3);
                        String s4 = jsonObject.optString("bankname");
                        bankitem.setBankName(s4);
                        String s5 = jsonObject.optString("cardtype");
                        bankitem.setCardType(s5);
                        String s6 = jsonObject.optString("bankcode");
                        bankitem.setBankCode(s6);
                        String s7 = jsonObject.optString("cardlength");
                        bankitem.setCardLength(s7);
                        String s8 = jsonObject.optString("cardname");
                        bankitem.setCardName(s8);
                        String s9 = jsonObject.optString("fill_element_flag");
                        bankitem.setFillElementFlag(s9);
                        s2 = jsonObject.optString("agreementList");
                        // agreementList arrives as a JSON string and is handed to the activity's
                        // parseAgreements; the returned list becomes this item's agreements.
                        List list = activity.parseAgreements(s2);
                        bankitem.setAgreements(list);
                        activity.bankItems.add(bankitem);
                    }

                    // Bank name and card type name are written only for exactly one item. With
                    // several items, the info row is left as it was.
                    if (activity.bankItems.size() == 1) {
                        BankItem firstItem = (BankItem) activity.bankItems.get(0);
                        activity.bankInfoLayout
                                .setVisibility(View.VISIBLE);
                        s2 = activity.getCardTypeName(firstItem.getCardType
                                ());
                        activity.bankInfoText
                                .setText(firstItem.getBankName() +
                                        "    " + s2);
                    }
                    // bankitem still refers to the last item the loop built, so the selection is
                    // the last array entry. For example, with three cards the third is selected
                    // before updateBankItem runs.
                    if (activity.bankItems != null && activity.bankItems.size() > 0) {
                        activity.selectedBankItem = null;
                        if (0 < activity.bankItems.size())
                            activity.selectedBankItem = bankitem;
                        if (activity.selectedBankItem == null) {
                            ToastUtil.showToast(activity, "\u8BF7\u8F93\u5165\u6709\u6548\u7684\u94F6\u884C\u5361\u53F7", 0);
                        } else {
                            activity.updateBankItem();
                        }
                    }
                } else {
                    s1 = "\u7CFB\u7EDF\u7E41\u5FD9\uFF0C\u8BF7\u7A0D\u5019\u91CD\u8BD5";
                    ToastUtil.showToast(activity,
                            s1, 0);
                }
            } catch (JSONException jsonexception) {
                jsonexception.printStackTrace();
            }
        }
    }

    @Override
    protected void onPostExecute(Object obj)
    {
        JSONObject jsonobject = (JSONObject)obj;
        // Casts the task result to JSONObject and routes it into handleResult, so bankQueryTask is
        // cleared after each completed query.
        handleResult(jsonobject);
    }

    @Override
    public void handleError(JSONObject jsonobject)
    {
        super.handleError(jsonobject);
        // clearBankInfo runs only when the base class did not show the error in a dialog.
        if(!showErrorInDialog)
            activity.clearBankInfo();
    }

    final PaySignActivity activity;
    final String cardNumber;
}
