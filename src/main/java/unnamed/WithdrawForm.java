/*
 * Bindable state for a withdrawal screen. Each setter stores its field and then calls
 * notifyPropertyChanged with a fixed id, so data binding rereads the matching getter. setAmount is
 * the only setter with a side effect: it runs updateValid, which parses the amount through
 * CaseStatusUtils and pushes the outcome through setValid. The bank number and the balance are
 * never exposed raw; they come out only as text built again on every read.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.zalrirel.app.R;

/**
 * Withdrawal form. valid follows amount: it is true only for a non-empty amount that converts to a
 * number above zero.
 */
public class WithdrawForm extends BaseObservable {
    private boolean valid;
    private String bankName;
    private String bankNo;
    private String amount;
    private String balance;
    private String accountName;

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        // Revalidates before notifying, so views see the new amount and the matching valid flag
        // together.
        updateValid();
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(18);
    }

    @Bindable
    public String getBankNoText() {
        // bankNo is inserted into the withdraw_bank_no resource string, read from the application
        // context on each call.
        return AppContext.getContext().getString(R.string.withdraw_bank_no, bankNo);
    }
    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
        notifyPropertyChanged(37);
    }

    @Bindable
    public String getBalanceText() {
        // The raw balance is the fallback, so a value that is not numeric reaches the screen
        // unformatted.
        String balanceText=balance;
        // Only a numeric balance goes through StringUtil.format. Anything else is shown as given
        // after the fixed prefix.
        if(PhoneUtils.isNumeric(balance)){
            balanceText = StringUtil.format((Object) balance);
        }
        return "可提现金额:¥" + balanceText;
    }

    public void setBalance(String balance) {
        this.balance = balance;
        notifyPropertyChanged(63);
    }

    @Bindable
    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
        notifyPropertyChanged(71);
    }

    @Bindable
    public boolean isValid() {
        return valid;
    }

    /**
     * setValid is public, so it can set the flag regardless of the amount; the next setAmount
     * overwrites that value.
     */
    public void setValid(boolean valid) {
        this.valid = valid;
        notifyPropertyChanged(31);
    }

    private void updateValid() {
        // An amount of zero or below, such as "0.00" or "-5", is refused the same way as an empty
        // one. What a non-numeric amount gives depends on what CaseStatusUtils.parseDouble returns
        // for it.
        if (TextUtils.isEmpty(amount) || CaseStatusUtils.parseDouble(amount) <= 0) {
            // setValid notifies on every call, even when the flag does not change.
            setValid(false);
        } else {
            setValid(true);
        }
    }
}
