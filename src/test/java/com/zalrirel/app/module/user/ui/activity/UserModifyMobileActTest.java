/*
 * Changes a signed-in account's mobile through UserModifyMobileAct and checks the result at the
 * server. The old number signs in, the new number gets an SMS code, the code is entered on the
 * on-screen pad, and confirming ends the session and opens registration. A later sign-in with the
 * new number must return the user id the old number had.
 */
package com.zalrirel.app.module.user.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AccountTestSupport.await;
import static unnamed.AccountTestSupport.find;
import static unnamed.AccountTestSupport.withText;

import android.content.Intent;

import com.quarolix.pn.views.NoDoubleClickButton;
import com.quarolix.pn.views.editText.ClearEditText;
import com.zalrirel.app.R;
import com.zalrirel.app.module.user.dataModel.receive.OauthTokenMo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import unnamed.AccountTestSupport;
import unnamed.AppSettings;
import unnamed.LoginHelper;
import unnamed.UserModifyMobileActBinding;

@RunWith(RobolectricTestRunner.class)
public class UserModifyMobileActTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = AccountTestSupport.start();
    }

    @Test
    public void modifyingTheMobileWithACodeChangesItAtTheServer() throws Exception {
        String oldPhone = "13572460031";
        String newPhone = "13572460032";
        // The user id is kept so the account behind the new number can be compared at the end.
        String userId = AccountTestSupport.signIn(server, oldPhone).getUserId();

        UserModifyMobileAct act = Robolectric.buildActivity(UserModifyMobileAct.class).setup().get();
        UserModifyMobileActBinding binding = android.databinding.DataBindingUtil.getBinding(
                ((android.view.ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0));
        // The first ClearEditText is the new phone, and the code is requested for that number.
        find(act.getWindow().getDecorView(), ClearEditText.class, 0).setText(newPhone);
        binding.timeButton.performClick();
        await(() -> server.lastSmsCode(newPhone) != null);
        // Tapping the enter-code text brings up the pad, and typeOnPad enters the issued digits on
        // it.
        withText(act.getWindow().getDecorView(), act.getString(R.string.login_enter_code)).performClick();
        AccountTestSupport.typeOnPad(server.lastSmsCode(newPhone));
        NoDoubleClickButton confirm = find(act.getWindow().getDecorView(), NoDoubleClickButton.class, 0);
        // Confirm becomes enabled only once the code is complete, hence the wait.
        await(() -> confirm.isEnabled());
        confirm.performClick();
        await(() -> act.isFinishing());

        // The session ends and registration opens (on top of the main screen: the latest start);
        // the new phone now logs in to the same account.
        Intent latest = shadowOf(act.getApplication()).getNextStartedActivity();
        assertEquals(RegisterOneAct.class.getName(), latest.getComponent().getClassName());
        assertFalse(LoginHelper.isLoggedIn());
        assertNull(AppSettings.getInstance().getObject(OauthTokenMo.class));
        // Signing in again with the new phone must give back the same user id, so the number
        // changed and no account was created.
        assertEquals(userId, AccountTestSupport.signIn(server, newPhone).getUserId());
    }
}
