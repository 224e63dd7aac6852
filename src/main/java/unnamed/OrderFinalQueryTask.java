/*
 * Third and last step of the order query chain, started by OrderPollTask when trade_state is still
 * "1". Every outcome ends the flow: it dismisses the dialog shown by BaseUtil.deliverResult,
 * reached through pollTask.queryTask, and passes one JSON to the callback from CallbackHolder. It
 * then finishes every activity and resets the holder. A still pending trade no longer starts
 * another query; instead it is reported as the fixed LE0004 result.
 */
package unnamed;

import android.content.Context;

import com.garlevel.base.ActivityStack;
import com.garlevel.base.CallbackHolder;
import com.garlevel.base.JsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

class OrderFinalQueryTask extends BillQueryTask {
    /**
     * Back link, used only to reach the first task's dialog.
     */
    final OrderPollTask pollTask;

    OrderFinalQueryTask(OrderPollTask pollTask, Context context, String orderNo) {
        super(context, orderNo);
        this.pollTask = pollTask;
    }

    @Override
    public void onSuccess(JSONObject result) {
        // BillQueryTask's handling runs before the dialog is closed and the result is passed on.
        super.onSuccess(result);
        if (this.pollTask.queryTask.progressDialog != null && this.pollTask.queryTask.progressDialog.isShowing()) {
            this.pollTask.queryTask.progressDialog.dismiss();
        }

        JSONObject response;
        JsonCallback handler;
        // last query: a still pending trade is reported as waiting for payment
        if (result != null && result.optString("trade_state") != null && "1".equals(result.optString("trade_state"))) {
            handler = CallbackHolder.getCallback();
            if (handler != null) {
                try {
                    // Same text as PayResultCode.CHECK_RESULT_FAIL, and org.json accepts the
                    // single quotes. If parsing threw, the callback would get nothing, but cleanup
                    // below still runs.
                    handler.onResult(new JSONObject("{'ret_code':'LE0004','ret_msg':'等待支付'}"));
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            ActivityStack.getInstance().finishAll();
            CallbackHolder.reset();
        } else if (result.optString("trade_state") != null && "0".equals(result.optString("trade_state"))) {
            // This empty object is delivered when pay_notify is missing or not an object, since
            // getJSONObject then throws and the assignment is skipped.
            response = new JSONObject();

            try {
                response = result.getJSONObject("pay_notify");
            } catch (JSONException ex) {
                ex.printStackTrace();
            }

            handler = CallbackHolder.getCallback();
            if (handler != null) {
                handler.onResult(response);
            }

            ActivityStack.getInstance().finishAll();
            CallbackHolder.reset();
        } else {
            // Any other trade_state, including a missing one for which optString gives an empty
            // string, hands over the raw result.
            handler = CallbackHolder.getCallback();
            if (handler != null) {
                handler.onResult(result);
            }

            ActivityStack.getInstance().finishAll();
            CallbackHolder.reset();
        }
    }

    @Override
    public void handleError(JSONObject error) {
        if (this.pollTask.queryTask.progressDialog != null && this.pollTask.queryTask.progressDialog.isShowing()) {
            this.pollTask.queryTask.progressDialog.dismiss();
        }

        JsonCallback handler = CallbackHolder.getCallback();
        if (handler != null) {
            handler.onResult(error);
        }

        ActivityStack.getInstance().finishAll();
        CallbackHolder.reset();
    }
}
