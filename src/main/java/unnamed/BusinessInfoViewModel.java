/*
 * Holds the fields of a bank card bind form for two-way data binding. Each setter stores its value
 * and then raises the property ids of every bindable value that depends on it. That way the
 * derived isLicenseValid and isBankInfoValid are read again whenever one of their inputs changes.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

/**
 * The bank card bind form of BankBindPage. licenseNo holds the card's mobile, bankName the card
 * number and bankAccount the SMS code; name, address, mobile and remark are shown beside them.
 * The license is valid for a mobile number; the bank info is valid when that mobile is valid and
 * both a card number and a code are given. Each setter tells the views of the values it changes.
 */
public class BusinessInfoViewModel extends BaseObservable {
    private String name;
    private String address;
    private String mobile;
    private String remark;
    private String bankName;
    private String licenseNo;
    private String bankAccount;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(40);
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(80);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(41);
    }

    @Bindable
    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(17);
        // Id 31 is raised by the setters of all three fields that isBankInfoValid reads.
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
        notifyPropertyChanged(70);
        // Besides its own id, licenseNo raises two more, because both derived checks read it.
        notifyPropertyChanged(23);
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
        notifyPropertyChanged(22);
        notifyPropertyChanged(31);
    }

    @Bindable
    public boolean isLicenseValid() {
        // Valid exactly when PhoneUtils accepts licenseNo; nothing is trimmed first.
        return PhoneUtils.isValidPhone(licenseNo);
    }

    @Bindable
    public boolean isBankInfoValid() {
        // The && chain stops at the first failure. TextUtils.isEmpty is false for blank text, so
        // with a valid licenseNo a bankName of "  " and a bankAccount of "1" gives true.
        return isLicenseValid() && !TextUtils.isEmpty(bankName) && !TextUtils.isEmpty(bankAccount);
    }
}
