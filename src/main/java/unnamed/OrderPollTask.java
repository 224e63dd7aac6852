/*
 * Second step of the order query chain, started by OrderQueryTask when trade_state is "1". Another
 * "1" passes control to OrderFinalQueryTask, handing it this task so the final step can reach the
 * first task's dialog. Any other result, or an error, ends the flow here with the same sequence as
 * the first step: dismiss the dialog, deliver, finish activities and reset.
 */
package unnamed;

import android.content.Context;

import com.garlevel.base.ActivityStack;
import com.garlevel.base.CallbackHolder;
import com.garlevel.base.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

class OrderPollTask extends BillQueryTask {
    /**
     * Link to the first task, whose context and progress dialog this step and the final step both
     * use.
     */
    final OrderQueryTask queryTask;

    OrderPollTask(OrderQueryTask queryTask, Context context, String orderNo) {
        super(context, orderNo);
        this.queryTask = queryTask;
    }

    @Override
    public void onSuccess(JSONObject result) {
        super.onSuccess(result);
        // The dialog stays open on this branch, because the final step will dismiss it.
        if (result != null && result.optString("trade_state") != null && "1".equals(result.optString("trade_state"))) {
            (new OrderFinalQueryTask(this, this.queryTask.context, "")).execute(new JSONObject[0]);
        } else if (result.optString("trade_state") != null && "0".equals(result.optString("trade_state"))) {
            if (this.queryTask.progressDialog != null && this.queryTask.progressDialog.isShowing()) {
                this.queryTask.progressDialog.dismiss();
            }

            // Stays empty and is still delivered if pay_notify is missing or not an object.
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
            // Any other trade_state, or a missing one, delivers the raw result.
            if (this.queryTask.progressDialog != null && this.queryTask.progressDialog.isShowing()) {
                this.queryTask.progressDialog.dismiss();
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
        if (this.queryTask.progressDialog != null && this.queryTask.progressDialog.isShowing()) {
            this.queryTask.progressDialog.dismiss();
        }

        JsonCallback handler = CallbackHolder.getCallback();
        if (handler != null) {
            handler.onResult(error);
        }

        ActivityStack.getInstance().finishAll();
        CallbackHolder.reset();
    }
}
