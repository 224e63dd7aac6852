/*
 * Same card-management flow as the list screen with the plain adapter, but backed by
 * GroupedCardListAdapter, which is given the screen width in pixels. Tapping a card stores it in
 * selectedItem and shows a two-button action dialog whose listeners depend on the product flag.
 * Unbinding goes through a confirmation dialog into unbindCard, which sends a JSON request via
 * BankCardDeleteCallback. The change-mobile screen is started with request code 2, and its OK
 * result writes the new mobile back onto the selected card.
 */
package com.garlevel.securepay.token.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.BankCardStore;
import com.garlevel.securepay.token.model.SessionToken;
import com.garlevel.securepay.token.model.StringRes;
import com.garlevel.securepay.token.model.ViewIds;
import com.garlevel.securepay.token.form.BankcardManageLayout;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AlertDialogFactory;
import unnamed.CardItem;
import unnamed.GroupedCardListAdapter;
import unnamed.CardNumberFormatter;
import unnamed.MessageDialog;

public class BankcardManageActivity2 extends BaseActivity implements AdapterView.OnItemClickListener
{
    /**
     * Holds the unbind confirmation dialog; it is closed before being replaced and again in
     * onDestroy.
     */
    MessageDialog loadTask = null;

    /**
     * Holds the card action dialog shown after a tap.
     */
    MessageDialog verifyTask = null;

    private GroupedCardListAdapter adapter;

    private ListView listView;

    /**
     * Card picked in onItemClick; it stays null until the first tap, which onActivityResult guards
     * against.
     */
    CardItem selectedItem;

    // Lets the dialog listeners reach the private confirmUnbind.
    static void callConfirmUnbind(BankcardManageActivity2 activity, BankCard card)
    {
        activity.confirmUnbind(card);
    }

    private void confirmUnbind(BankCard card)
    {
        // Closing the earlier confirmation first keeps the field from losing track of a dialog
        // still on screen.
        CardNumberFormatter.dismissDialog(this.loadTask);
        this.loadTask = AlertDialogFactory.showDialog(this, StringRes.UNBIND_CONFIRM_MESSAGE, null, null, new BankCardClickListener(this, card), StringRes.UNBIND_LABEL);
    }

    final void unbindCard(BankCard card)
    {
        // Request fields are partner id, API version "1.0", user id, session token and the card's
        // no_agree. A JSONException is only printed, and the request is still sent.
        JSONObject request = new JSONObject();
        SessionToken sessionToken = BankCardStore.getSessionToken();
        try
        {
            request.put("oid_partner", BankCardStore.getOidPartner());
            request.put("api_version", "1.0");
            request.put("user_id", BankCardStore.getUserId());
            request.put("token", sessionToken.getToken());
            request.put("no_agree", card.getNoAgree());
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // The callback receives the activity, the progress text and the card to remove.
        new BankCardDeleteCallback(this, this, StringRes.UNBIND_PROGRESS, card).execute(new JSONObject[] { request });
    }

    private void initViews()
    {
        setTitleIcon(0);
        setTitle(StringRes.TITLE_BANKCARD_MANAGE);
        this.listView = ((ListView)findViewById(ViewIds.cardListView));
        // The display's width in pixels is read here and passed to the grouped adapter's
        // constructor.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.adapter = new GroupedCardListAdapter(this, displayMetrics.widthPixels);
        this.listView.setAdapter(this.adapter);
        // Called after the adapter is attached, so stored cards show up right away.
        loadCards();
    }

    private void initButtons()
    {
        showBackButton();
        showCloseButton();
        // Relies on initViews having already assigned listView.
        this.listView.setOnItemClickListener(this);
    }

    private void showActionDialog()
    {
        String flag = BankCardStore.getProductFlag();
        // Any flag other than "1" or "8", null included, gets the UNBIND_LABEL button; those two
        // flags get DELETE_CARD_LABEL with other listeners.
        if (!"1".equals(flag) && !"8".equals(flag))
            this.verifyTask = AlertDialogFactory.showDialog(this, StringRes.CARD_ACTION_TITLE, new BankcardRemoveClickListener(this), StringRes.UNBIND_LABEL, new BankcardReloadClickListener(this), StringRes.TITLE_CHANGE_MOBILE);
        else
            this.verifyTask = AlertDialogFactory.showDialog(this, StringRes.CARD_ACTION_TITLE, new BankcardManage2ClickListener(this), StringRes.DELETE_CARD_LABEL, new BankcardRefreshClickListener(this), StringRes.TITLE_CHANGE_MOBILE);
    }

    final void openChangeMobBind()
    {
        Intent intent = new Intent(this, ChangeMobBindActivity.class);
        // Sends the selected card as the "bankcard" extra that ChangeMobBindActivity parses in
        // loadBankCard.
        intent.putExtra("bankcard", this.selectedItem.card);
        startActivityForResult(intent, 2);
    }

    final void loadCards()
    {
        // A null card list from the store leaves the adapter unchanged.
        if (BankCardStore.getBankCards() != null)
            this.adapter.setCards(BankCardStore.getBankCards());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only an OK result with data updates the bound mobile, on the card picked in
        // onItemClick.
        if ((requestCode == 2) && (resultCode == RESULT_OK) && (data != null) && (this.selectedItem != null))
            this.selectedItem.card.setBindMobile(data.getStringExtra("bind_mob"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout goes in first, because initViews and initButtons both look views up by id.
        setContentView(new BankcardManageLayout(this));
        initViews();
        initButtons();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Closes both dialogs on the way out.
        CardNumberFormatter.dismissDialog(this.loadTask);
        CardNumberFormatter.dismissDialog(this.verifyTask);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // Records the tapped card and replaces any open action dialog with a new one.
        this.selectedItem = this.adapter.getCardAt(position);
        CardNumberFormatter.dismissDialog(this.verifyTask);
        showActionDialog();
    }
}
