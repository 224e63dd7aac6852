/*
 * Checks DialogManager's single shared loading dialog against ApiCallback. A finished call closes
 * it only when it was shown cancelable, repeated shows reuse it, and a request dialog cancels its
 * call. The dialog is static state, so setUp first drains the app's start-up reply and tearDown
 * forces it closed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.ObservableInt;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;
import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class DialogManagerTest {

    private Activity activity;

    @Before
    public void setUp() throws InterruptedException {
        activity = Robolectric.setupActivity(Activity.class);
        // The app's start-up request (the area data) answers through an ApiCallback, which closes
        // the shared dialog: let it come in before the dialogs here are opened.
        for (int i = 0; i < 20; i++) {
            // Twenty passes of 50 ms give about a second of real time, idling the looper each time
            // so the start-up callback is delivered.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void tearDown() {
        // Clears a not-cancelable flag a test left behind and closes the shared dialog, so the
        // next test starts with none showing.
        DialogManager.setCancelableAndDismiss(true);
    }

    /**
     * Success does nothing here, since only onFailure is driven; loadState may be null, as the
     * second test passes.
     */
    private static ApiCallback<Object> callback(ObservableInt loadState) {
        return new ApiCallback<Object>(null, loadState) {
            @Override
            public void handleSuccess(Call<Object> call, Response<Object> response) {
            }
        };
    }

    @Test
    public void aFailedCallClosesTheLoadingDialog() {
        ObservableInt loadState = new ObservableInt(-1);
        DialogManager.show(activity, "提交中", null, true, true, null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());

        // An I/O failure both closes the cancelable dialog and sets the load state to 3.
        callback(loadState).onFailure(null, new IOException("timeout"));

        assertFalse(loading.isShowing());
        assertEquals(3, loadState.get());
    }

    @Test
    public void oneSharedDialogThatOnlyACancelableStateLetsGo() {
        // A second show reuses the dialog that stands.
        DialogManager.show(activity, "first", null, true, false, null);
        Dialog loading = ShadowDialog.getLatestDialog();
        DialogManager.show(activity, "second", null, true, false, null);
        assertSame(loading, ShadowDialog.getLatestDialog());

        // Shown as not cancelable: a finished call leaves it up until the flag is cleared.
        callback(null).onFailure(null, new IllegalStateException());
        assertTrue(loading.isShowing());
        DialogManager.setCancelableAndDismiss(true);
        assertFalse(loading.isShowing());

        // Cancelling a request's dialog cancels the request, and the next show makes a new dialog.
        AtomicBoolean cancelled = new AtomicBoolean();
        // A dynamic proxy implements Call: it only records cancel and returns null from every
        // method.
        Call<?> call = (Call<?>) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class<?>[]{Call.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("cancel")) {
                        cancelled.set(true);
                    }
                    return null;
                });
        DialogManager.showRequestDialog(activity, call);
        Dialog request = ShadowDialog.getLatestDialog();
        // The previous dialog was dismissed, so a new one is built.
        assertNotSame(loading, request);
        request.cancel();
        // Dialog.cancel posts its cancel message, so the looper must run before the listener that
        // cancels the call fires.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.get());
        assertFalse(request.isShowing());
    }
}
