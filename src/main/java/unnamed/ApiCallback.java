/*
 * Wraps Retrofit's Callback so each API call shares one outcome path: it dismisses the global
 * dialog, stops any SwipeToLoadLayout spinners, and records the outcome in an optional
 * ObservableInt before the subclass's handleSuccess runs. Failures that carry an ApiException go
 * to ErrorDialogHandler with this callback, so that handler can re-enqueue a cloned call back into
 * the same instance.
 */
package unnamed;

import android.databinding.ObservableInt;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.zalrirel.app.R;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclasses supply only handleSuccess; the swipe layout and load state are both optional, and
 * each use is null-checked.
 */
public abstract class ApiCallback<T> implements Callback<T> {
    private SwipeToLoadLayout swipeLayout;
    private ObservableInt loadState;

    public ApiCallback() {
    }

    /**
     * Either argument may be null; a null one is simply skipped at every step.
     */
    public ApiCallback(SwipeToLoadLayout swipeLayout, ObservableInt loadState) {
        this.swipeLayout = swipeLayout;
        this.loadState = loadState;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Runs before the status checks, so the dialog closes and the spinners stop on success and
        // on error alike.
        DialogManager.dismissDialog();

        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (swipeLayout != null && swipeLayout.isLoadingMore()) {
            swipeLayout.setLoadingMore(false);
        }

        // A null body on a 2xx is caught here, so handleSuccess never sees a null body.
        if (response.isSuccessful() && response.body() == null) {
            ToastUtils.show(R.string.app_network_error);
            if (loadState != null) {
                loadState.set(2);
            }
        } else {
            // Load state 0 is set before handleSuccess runs, so the subclass can still override it
            // from there.
            if (response.isSuccessful()) {
                if (loadState != null) {
                    loadState.set(0);
                }
                handleSuccess(call, response);
            } else {
                handleErrorResponse(call,response);
            }
        }
    }

    public void handleErrorResponse(Call<T> call, Response<T> response){
        // Codes of 400 and up show a toast and set state 3. A non-successful code below 400, such
        // as 304, only sets state 2, with no toast.
        if (response.code() >= 400) {
            ToastUtils.show(R.string.app_network_error);
            if (loadState != null) {
                loadState.set(3);
            }
        } else {
            if (loadState != null) {
                loadState.set(2);
            }
        }
    }

    public abstract void handleSuccess(Call<T> call, Response<T> response);


    @Override
    public void onFailure(Call<T> call, Throwable t) {
        DialogManager.dismissDialog();
        if (loadState != null) {
            loadState.set(2);
        }
        if (swipeLayout != null && swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }
        if (swipeLayout != null && swipeLayout.isLoadingMore()) {
            swipeLayout.setLoadingMore(false);
        }
        // The result is handed over with this callback so a login-refresh branch can retry the
        // same request into the same handler.
        if (t instanceof ApiException) {
            ErrorDialogHandler.handleResponseError(((ApiException) t).getResult(), call, this);

        }

        // Runs after state 2 was set above, so an IOException, such as a socket timeout, ends with
        // state 3 instead.
        if (t instanceof IOException) {
            ToastUtils.show(R.string.app_network_socket_timeout);
            if (loadState != null) {
                loadState.set(3);
            }
        }

        t.printStackTrace();
    }
}
