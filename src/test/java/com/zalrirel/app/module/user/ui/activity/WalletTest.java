/*
 * Covers the wallet screens against a fresh BackendServer: balance, card binding, withdrawal and
 * its refusals, leaving the guarantee, asset applications and the paged asset list. Each test
 * signs in one of the server's accounts and builds the screen. It then compares what is shown with
 * what PaymentService, MineService or UserService return for that account. Amounts are compared as
 * BigDecimal with compareTo, so "100.0" and "100.00" count as equal.
 */
package com.zalrirel.app.module.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AccountTestSupport.await;
import static unnamed.AccountTestSupport.find;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quarolix.pn.views.LeftRightLayout;
import com.quarolix.pn.views.NoDoubleClickButton;
import com.quarolix.pn.views.TimeButton;
import com.quarolix.pn.views.editText.ClearEditText;
import com.zalrirel.app.R;
import com.zalrirel.app.module.user.dataModel.receive.WithdrawRec;
import com.zalrirel.app.module.user.dataModel.submit.WithdrawSub;
import com.zalrirel.app.network.api.MineService;
import com.zalrirel.app.network.api.PaymentService;
import com.zalrirel.app.network.api.UserService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import backend.BackendServer;
import cn.pedant.SweetAlert.SweetAlertDialog;
import unnamed.AccountTestSupport;
import unnamed.ApiClient;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /** The stand-in's lawyer with a balance and a bound card. */
    private static final String LAWYER = "13900000000";
    /** The stand-in's second lawyer, who has paid the guarantee. */
    private static final String OTHER_LAWYER = "13900000001";

    private BackendServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start();
    }

    @Test
    public void walletShowsTheBalance() throws Exception {
        AccountTestSupport.signIn(server, LAWYER);
        // The balance is read straight from the server as a string so the screen can be checked
        // against it.
        BigDecimal balance = new BigDecimal(payments().getAccountInfo().execute().body().getData().getUseMoney());

        MineWalletAct wallet = Robolectric.buildActivity(MineWalletAct.class).setup().get();
        TextView amount = wallet.findViewById(R.id.wallet_amount);
        // The screen shows "0.00" until its data arrives, so this waits for any other value. It
        // relies on the account having a non-zero balance.
        await(() -> !"0.00".equals(amount.getText().toString()));
        // Grouping commas are removed before parsing: "1,234.50" becomes "1234.50".
        assertEquals(0, balance.compareTo(new BigDecimal(amount.getText().toString().replace(",", ""))));
    }

    @Test
    public void withdrawWithoutACardLeadsToBinding() throws Exception {
        // This account has no bound card, so the withdraw button shows a SweetAlertDialog instead
        // of the withdraw screen.
        AccountTestSupport.signIn(server, "13800000201");
        MineWalletAct wallet = Robolectric.buildActivity(MineWalletAct.class).setup().get();

        wallet.findViewById(R.id.do_cash).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();

        assertEquals(BankBindAct.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void bindingACardStoresItAndBankInfoShowsIt() throws Exception {
        String mobile = "13800000202";
        String card = "6222020200009876543";
        AccountTestSupport.signIn(server, mobile);
        BankBindAct bind = Robolectric.buildActivity(BankBindAct.class).setup().get();
        View root = bind.findViewById(android.R.id.content);

        // The card number goes in the third ClearEditText and the code in the fourth. The code is
        // sent to the signed-in mobile, which is why lastSmsCode is read for it.
        find(root, ClearEditText.class, 2).setText(card);
        find(root, TimeButton.class, 0).performClick();
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        find(root, ClearEditText.class, 3).setText(server.lastSmsCode(mobile));
        NoDoubleClickButton submit = find(root, NoDoubleClickButton.class, 0);
        // Submit becomes enabled only once its fields are filled, hence the wait.
        await(submit::isEnabled);
        submit.performClick();
        await(bind::isFinishing);
        // The card stored at the server is read back through basicInfo.
        assertEquals(card, ApiClient.createService(MineService.class).basicInfo().execute().body().getData().getBankCard());

        BankInfoAct info = Robolectric.buildActivity(BankInfoAct.class).setup().get();
        TextView shown = info.findViewById(R.id.bank_card);
        await(() -> shown.getText().length() > 0);
        assertEquals(card, shown.getText().toString());
    }

    @Test
    public void withdrawingLowersTheBalanceAndShowsTheResult() throws Exception {
        AccountTestSupport.signIn(server, LAWYER);
        BigDecimal before = new BigDecimal(payments().getAccountInfo().execute().body().getData().getUseMoney());
        WithdrawAct withdraw = Robolectric.buildActivity(WithdrawAct.class).setup().get();
        View root = withdraw.findViewById(android.R.id.content);
        LeftRightLayout card = find(root, LeftRightLayout.class, 0);
        // The masked card number appearing shows that the withdraw data has loaded.
        await(() -> card.getRightText().contains("****"));

        find(root, ClearEditText.class, 0).setText("100");
        NoDoubleClickButton submit = find(root, NoDoubleClickButton.class, 0);
        await(submit::isEnabled);
        submit.performClick();
        Intent result = awaitStarted();

        assertEquals(WithdrawSuccessAct.class.getName(), result.getComponent().getClassName());
        BigDecimal after = new BigDecimal(payments().getAccountInfo().execute().body().getData().getUseMoney());
        // The balance falls by exactly the 100 withdrawn.
        assertEquals(0, before.subtract(new BigDecimal("100")).compareTo(after));
        WithdrawSuccessAct success = Robolectric.buildActivity(WithdrawSuccessAct.class, result).setup().get();
        // The success screen shows the amount with two decimals.
        assertEquals("100.00", ((TextView) success.findViewById(R.id.withdraw_amount)).getText().toString());
    }

    @Test
    public void withdrawRefusesAnEmptyAmountAndOneOverTheBalance() throws Exception {
        AccountTestSupport.signIn(server, LAWYER);
        BigDecimal before = new BigDecimal(payments().getAccountInfo().execute().body().getData().getUseMoney());
        WithdrawAct withdraw = Robolectric.buildActivity(WithdrawAct.class).setup().get();
        View root = withdraw.findViewById(android.R.id.content);
        LeftRightLayout card = find(root, LeftRightLayout.class, 0);
        await(() -> card.getRightText().contains("****"));
        ClearEditText amount = find(root, ClearEditText.class, 0);
        NoDoubleClickButton submit = find(root, NoDoubleClickButton.class, 0);

        amount.setText("");
        // Idling lets the text watchers run, so the button state reflects the empty amount.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(submit.isEnabled());

        // One more than the balance enables the button, but the click is refused with
        // withdraw_error_more and no screen is started.
        amount.setText(before.add(BigDecimal.ONE).toPlainString());
        await(submit::isEnabled);
        submit.performClick();
        assertEquals(withdraw.getString(R.string.withdraw_error_more), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void exitingTheGuaranteeChangesItsStateAtTheServer() throws Exception {
        AccountTestSupport.signIn(server, OTHER_LAWYER);
        SecurityDepositAct deposit = Robolectric.buildActivity(SecurityDepositAct.class).setup().get();
        View exit = deposit.findViewById(R.id.exit_famiao);
        // The exit button is shown only after the guarantee state has loaded.
        await(() -> exit.getVisibility() == View.VISIBLE);

        exit.performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        await(() -> "退出申请已提交".equals(ShadowToast.getTextOfLatestToast()));

        UserService users = ApiClient.createService(UserService.class);
        // After the exit request the server reports "0" for the exiting guarantee.
        assertEquals("0", users.getExitingGuarantee().execute().body().getData().toString());
    }

    @Test
    public void anAssetApplicationIsSent() throws Exception {
        AccountTestSupport.signIn(server, "13800000203");
        MyAssetAct asset = Robolectric.buildActivity(MyAssetAct.class).setup().get();
        View root = asset.findViewById(android.R.id.content);
        find(root, ClearEditText.class, 0).setText("王先生");
        find(root, ClearEditText.class, 1).setText("13800000203");
        find(root, ClearEditText.class, 2).setText("北京房产一套");
        // The category row opens its picker once the categories have come.
        LeftRightLayout category = find(root, LeftRightLayout.class, 0);
        // The click is retried on every poll until a dialog exists, because the row opens its
        // picker only after the categories arrive.
        await(() -> {
            category.performClick();
            return ShadowDialog.getLatestDialog() != null;
        });
        // pickFirst confirms without changing the selection, so the preselected first item is
        // taken: "民事纠纷" for the category and "男" for the second row.
        pickFirst();
        find(root, LeftRightLayout.class, 1).performClick();
        pickFirst();
        // each pick shows in its own row
        assertEquals("民事纠纷", category.getRightText());
        assertEquals("男", find(root, LeftRightLayout.class, 1).getRightText());

        AccountTestSupport.withText(root, "提交").performClick();
        await(asset::isFinishing);
        assertEquals("提交成功，我们会尽快与您联系", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void assetListLoadsItsPages() throws Exception {
        AccountTestSupport.signIn(server, LAWYER);
        WithdrawRec info = payments().withdrawInit().execute().body().getData();
        // Eleven withdrawals of 0.01 make more entries than the first page's ten, so there is a
        // second page to load.
        for (int i = 0; i < 11; i++) {
            payments().doCash(new WithdrawSub(info.getCardId(), "0.01")).execute();
        }
        MyAssetListAct list = Robolectric.buildActivity(MyAssetListAct.class).setup().get();
        View root = list.findViewById(android.R.id.content);
        RecyclerView rows = find(root, RecyclerView.class, 0);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 10);

        // Setting loading-more starts the next page request, and the row count then goes above 10.
        find(root, SwipeToLoadLayout.class, 0).setLoadingMore(true);
        await(() -> rows.getAdapter().getItemCount() > 10);
    }

    private static void pickFirst() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static PaymentService payments() {
        return ApiClient.createService(PaymentService.class);
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static Intent awaitStarted() {
        // A one-element array lets the lambda keep the intent, because nextStarted removes each
        // start as it reads it and calling it again would not return the same one.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }
}
