/*
 * Observable model behind a form. Each bindable getter is paired with a setter that stores the
 * value and then calls notifyPropertyChanged with a generated id, so bound views refresh. Setters
 * of the non-bindable fields only store, and views are not told about those changes. level is
 * never read directly; three bindable booleans are derived from it. age and agreed are only read
 * in this class.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * The lawyer's entry form (EnterVerifyActBinding through LawyerInfoPresenter): the typed values,
 * the uploaded avatar and licence photo, the chosen area codes, subjects and education, and the
 * entry step reached. Values the form shows tell their views through notifyPropertyChanged.
 */
public class PersonalProfile extends BaseObservable {
    private String avatar;          // uploaded avatar path
    private String realName;
    private String idCard;
    private String position;        // licence number
    private String description;     // uploaded licence photo path
    private String mobile;          // licence upload state text
    private String email;           // law office name
    private String gender;          // area text
    private String telephone;       // subject names
    private String address;         // subject ids
    private String remark;          // introduction
    private String nickname;        // education text
    private String code;            // education code
    private String extraInfo;       // province code
    private String extraNote;       // city code
    private String tag;             // district code
    private String birthDate;       // epoch milliseconds as text
    /**
     * The step getters compare this against 1, 2 and 3, so 0 or less means no step is reached and
     * anything above 3 reads as all three reached.
     */
    private int level;
    private int age;
    private boolean agreed;

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        // Every notifying setter stores first and notifies second, so a view that refreshes on the
        // notification reads the new value; if the call is dropped, the view keeps showing the old
        // one.
        notifyPropertyChanged(16);
    }

    @Bindable
    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        notifyPropertyChanged(77);
    }

    @Bindable
    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
        notifyPropertyChanged(42);
    }

    @Bindable
    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
        notifyPropertyChanged(75);
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Bindable
    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        notifyPropertyChanged(52);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(51);
    }

    @Bindable
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
        notifyPropertyChanged(4);
    }

    @Bindable
    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
        notifyPropertyChanged(53);
    }

    /**
     * Like description, address is only stored; no bound view is told when it changes.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(83);
    }

    @Bindable
    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyPropertyChanged(29);
    }

    /**
     * code, extraInfo, extraNote, tag and birthDate follow the same pattern: each is stored and
     * read back unchanged, with no change notification.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getExtraNote() {
        return extraNote;
    }

    public void setExtraNote(String extraNote) {
        this.extraNote = extraNote;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        // Stored exactly as given; nothing here parses or checks the text.
        this.birthDate = birthDate;
    }

    /**
     * The entry step the lawyer has reached (the status from the backend): step n marks steps 1
     * through n as reached.
     */
    public void setLevel(int level) {
        // level is stored before the notifications go out, so each derived getter already sees the
        // new value. For example, setLevel(2) makes isVerified and isVip true and isBlacklisted
        // false.
        this.level = level;
        notifyPropertyChanged(94);
        notifyPropertyChanged(96);
        notifyPropertyChanged(95);
    }

    /**
     * Step one (the data) is reached.
     */
    @Bindable
    public boolean isVerified() {
        // Derived on each call from level and never stored, so only setLevel can change it.
        return level >= 1;
    }

    /**
     * Step two (the deposit) is reached.
     */
    @Bindable
    public boolean isVip() {
        return level >= 2;
    }

    /**
     * Step three (the audit) is reached.
     */
    @Bindable
    public boolean isBlacklisted() {
        return level >= 3;
    }

    /**
     * The real-name state; 1 locks the typed fields.
     */
    @Bindable
    public int getAge() {
        return age;
    }

    /**
     * True hides the form's footer.
     */
    @Bindable
    public boolean isAgreed() {
        return agreed;
    }
}
