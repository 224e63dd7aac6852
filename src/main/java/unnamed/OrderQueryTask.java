/*
 * First step of the order query chain, created by BaseUtil.deliverResult with a progress dialog
 * already showing. It keeps the owner context and the dialog as fields so OrderPollTask and
 * OrderFinalQueryTask can reach them. On trade_state "1" it starts OrderPollTask and leaves the
 * dialog open. Otherwise it closes the dialog, delivers a JSON to the callback from
 * CallbackHolder, finishes every activity and resets the holder.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.garlevel.base.ActivityStack;
import com.garlevel.base.CallbackHolder;
import com.garlevel.base.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

final class OrderQueryTask extends BillQueryTask {
    /**
     * Owner context, kept apart from the context passed to BillQueryTask; the later steps are
     * built with this one.
     */
    final Context context;
    /**
     * Dismissed by whichever step ends the chain. It may be null, which every dismissal checks
     * before calling isShowing.
     */
    final Dialog progressDialog;

    OrderQueryTask(Context taskContext, String orderNo, Context ownerContext, Dialog dialog) {
        super(taskContext, orderNo);
        this.context = ownerContext;
        this.progressDialog = dialog;
    }

    @Override
    public void onSuccess(JSONObject result) {
        super.onSuccess(result);
        // trade_state "1": result not final yet, query again; "0": report pay_notify
        if (result != null && result.optString("trade_state") != null && "1".equals(result.optString("trade_state"))) {
            (new OrderPollTask(this, this.context, "")).execute(new JSONObject[0]);
        } else if (result.optString("trade_state") != null && "0".equals(result.optString("trade_state"))) {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }

            // This empty fallback is delivered when pay_notify is missing or not an object.
            JSONObject payNotify = new JSONObject();

            try {
                payNotify = result.getJSONObject("pay_notify");
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

            JsonCallback handler = CallbackHolder.getCallback();
            if (handler != null) {
                handler.onResult(payNotify);
            }

            ActivityStack.getInstance().finishAll();
            CallbackHolder.reset();
        } else {
            // Reached for any trade_state other than "0" or "1", including a missing one; the
            // whole result is delivered.
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
            }

            JsonCallback handler = CallbackHolder.getCallback();
            if (handler != null) {
                handler.onResult(result);
            }

            ActivityStack.getInstance().finishAll();
            CallbackHolder.reset();
        }
    }

    @Override
    public void handleError(JSONObject error) {
        // An error at this first step ends the chain with no further query.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }

        JsonCallback handler = CallbackHolder.getCallback();
        if (handler != null) {
            handler.onResult(error);
        }

        ActivityStack.getInstance().finishAll();
        CallbackHolder.reset();
    }
}
