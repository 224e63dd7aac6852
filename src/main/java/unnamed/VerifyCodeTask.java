/*
 * Request task for the typed SMS code. Success goes to the inherited handleNotify. A "1144" error
 * with showErrorInDialog false opens the sign dialog's error popup, which offers changing the
 * bound mobile.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

class VerifyCodeTask extends PayVerifyTask {
    final PaySignDialog dialog;

    VerifyCodeTask(PaySignDialog paySignDialog, Context ctx, String msg) {
        super(ctx, msg);
        dialog = paySignDialog;
    }

    @Override
    public void onSuccess(JSONObject result) {
        super.onSuccess(result);
        handleNotify(result);
    }

    @Override
    public void handleError(JSONObject result) {
        super.handleError(result);
        if (!showErrorInDialog && "1144".equals(result.optString("ret_code"))) {
            String errMsg = result.optString("ret_msg");
            dialog.showErrorDialog(errMsg);
        }
    }
}
