/*
 * Click handler that opens the bank card management screen from the sign dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.garlevel.securepay.token.activity.BankcardManageActivity;
import com.garlevel.securepay.token.activity.BaseActivity;

class BankcardManageListener implements View.OnClickListener {
    final PaySignDialog dialog;

    BankcardManageListener(PaySignDialog paySignDialog) {
        dialog = paySignDialog;
    }

    @Override
    public void onClick(View view) {
        // The cast requires the dialog's context to be a BaseActivity. Request code 1 marks this
        // result as coming from card management.
        Intent intent = new Intent(dialog.context, BankcardManageActivity.class);
        ((BaseActivity) dialog.context).startActivityForResult(intent, 1);
    }
}
