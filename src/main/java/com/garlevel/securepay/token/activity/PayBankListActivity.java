/*
 * Shows a PaySignDialog and routes activity results into it. The dialog opens on create only when
 * the pay mode is "1" or "4", compared case-insensitively; other modes show nothing. Request 1
 * either sends the dialog "bankcardManage" or, when no cards are stored, opens PaySignActivity and
 * finishes. Request 2 with RESULT_OK sends "modifyPhone", adding the bind_mob extra when data is
 * present.
 */
package com.garlevel.securepay.token.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.BankCardStore;

import java.util.List;

import unnamed.PaySignDialog;

public class PayBankListActivity extends BaseActivity
{
    private PaySignDialog bankListDialog = null;

    private void showBankListDialog()
    {
        String mode = BankCardStore.getPayMode();
        if (!mode.equalsIgnoreCase("1") && !mode.equalsIgnoreCase("4"))
        {
            if (mode.equalsIgnoreCase("A")) {}
        }
        else
        {
            // Any earlier dialog is closed before the field is replaced.
            if (this.bankListDialog != null)
                this.bankListDialog.dismiss();
            this.bankListDialog = new PaySignDialog(this);
            this.bankListDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 is handled whatever the result code is.
        if (requestCode == 1)
        {
            List<BankCard> cards = BankCardStore.getBankCards();
            // A null or empty card list leads to the sign screen instead of the dialog.
            if ((cards != null) && (cards.size() != 0))
            {
                if ((this.bankListDialog != null) && (this.bankListDialog.isShowing()))
                    this.bankListDialog.handleAction("bankcardManage");
            }
            else
            {
                startActivity(new Intent(this, PaySignActivity.class));
                finish();
            }
        }
        else if ((requestCode == 2) && (resultCode == RESULT_OK) && (this.bankListDialog != null) && (this.bankListDialog.isShowing()))
        {
            if (data != null)
                this.bankListDialog.handleActionWithArg("modifyPhone", data.getStringExtra("bind_mob"));
            else
                this.bankListDialog.handleAction("modifyPhone");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        showBankListDialog();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Closes the dialog with the activity.
        if (this.bankListDialog != null)
            this.bankListDialog.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Every key returns false without reaching the superclass handler.
        return false;
    }
}
