/*
 * Observable holder for profile form fields. Setters that call notifyPropertyChanged pair with
 * @Bindable getters, so bound views are told when those fields change. avatarUrl, certificateUrl,
 * realName and sex are plain fields with no notification and no @Bindable getter, so setting one
 * of them alone notifies no listener.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class ProfileFormModel extends BaseObservable {

    private String mobile;
    private String email; //邮箱
    private String avatarUrl;
    private String realName;
    private String sex;
    /**
     * -1 until setSelectedIndex is first called.
     */
    private int selectedIndex = -1;
    private String certificateUrl;
    private String lawyerTypeText;
    private String specialty;
    private String officeName; //工作律所名称
    private String weixinAccount;
    private String startWorkDate;
    private String officeAddress;
    private String fullAddress;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Unlike the notifying setters, this one only stores the value.
     */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        // The integer is the property id that registered change listeners receive; each notifying
        // setter in this class passes a different fixed id, so changing one changes which
        // listeners react.
        notifyPropertyChanged(28);
    }

    public String getCertificateUrl() {
        return certificateUrl;
    }

    public void setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(85);
    }

    @Bindable
    public String getOfficeAddress() {
        return officeAddress;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
        notifyPropertyChanged(60);
    }

    /**
     * setSelectedIndex is the only writer of this value and notifies on every call.
     */
    @Bindable
    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setStartWorkDate(String startWorkDate) {
        this.startWorkDate = startWorkDate;
        notifyPropertyChanged(29);
    }

    @Bindable
    public String getStartWorkDate() {
        return startWorkDate;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
        notifyPropertyChanged(25);
    }

    @Bindable
    public String getOfficeName() {
        return officeName;
    }

    public void setLawyerTypeText(String lawyerTypeText) {
        this.lawyerTypeText = lawyerTypeText;
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getLawyerTypeText() {
        return lawyerTypeText;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getFullAddress() {
        return fullAddress;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(1);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setWeixinAccount(String weixinAccount) {
        this.weixinAccount = weixinAccount;
        notifyPropertyChanged(90);
    }

    @Bindable
    public String getWeixinAccount() {
        return weixinAccount;
    }

    public void setSpecialty(String specialty) {
        this.specialty = specialty;
        notifyPropertyChanged(32);
    }

    @Bindable
    public String getSpecialty() {
        return specialty;
    }


}
