/*
 * An observable holder of the profile card's values. Every setter stores its field and then fires
 * one notification for that property. None of them validates or compares values, so the bound
 * views rebind on each set, even when the value is unchanged.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * The user's card on the mine tab: whether someone is logged in, the name, phone, law office,
 * avatar, balance and lawyer state shown, and whether notices wait unread. Each setter tells the
 * binding of its property.
 */
public class UserProfileViewModel extends BaseObservable {
    /**
     * Fields start as false, null and 0, so a new card reads as logged out and unverified until
     * its setters are called.
     */
    private boolean loggedIn;
    private String title;
    private String nickName;
    private String description;
    private String balance;
    private String avatar;
    private String phone;
    /**
     * Values outside 0 to 2 are stored as given; nothing here checks the range.
     */
    private int authState;
    private boolean hasUnread;

    @Bindable
    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
        notifyPropertyChanged(59);
    }

    /**
     * The name on the card.
     */
    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(64);
    }

    /**
     * The label of the lawyer's state (verification and entry to the library).
     */
    @Bindable
    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
        notifyPropertyChanged(35);
    }

    /**
     * The law office.
     */
    @Bindable
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
        notifyPropertyChanged(92);
    }

    @Bindable
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        // Stored as ready-made text; no number formatting happens here.
        this.balance = balance;
        notifyPropertyChanged(70);
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        // Kept as a string; nothing in this class loads or checks it.
        notifyPropertyChanged(15);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(34);
    }

    /**
     * 0 not verified, 1 verification or entry under way, 2 entered in the lawyer library.
     */
    @Bindable
    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
        notifyPropertyChanged(33);
    }

    @Bindable
    public boolean isHasUnread() {
        return hasUnread;
    }

    public void setHasUnread(boolean hasUnread) {
        this.hasUnread = hasUnread;
        // Nothing in this class clears the flag, so it stays true until it is set to false.
        notifyPropertyChanged(66);
    }
}
