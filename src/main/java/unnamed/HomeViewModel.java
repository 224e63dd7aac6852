/*
 * Observable state for the home screen, bound to the layout. Each setter calls
 * notifyPropertyChanged with that property's generated id so the bound views update. setStatus
 * also works out, from the status code HomePage fetched, which entry sections are shown. The
 * banner list is a plain field read by HomePage's click handler and sends no change notice.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.BaseObservable;

import java.util.List;

public class HomeViewModel extends BaseObservable {
    private int status;
    private boolean showVerifyEntry;
    private boolean showLawyerEntry;
    private boolean showCaseEntry;
    private boolean showOrderEntry;
    private String unreadCount;
    private boolean hasUnread;

    private List<BannerItem> banners;

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;

        // Flags not named in a case keep their earlier values. For example, status 1 after status
        // 2 keeps verify and lawyer shown and hides the case entry, while 0 or 4 only turn the
        // order entry on. A status outside -1..4 changes no flags but is still stored and
        // notified.
        switch (status) {
            case -1:
            case 2:
            case 3:
                setShowVerifyEntry(true);
                setShowLawyerEntry(true);
                setShowCaseEntry(true);
                break;
            case 0:
            case 4:
                setShowOrderEntry(true);
                break;
            case 1:
                setShowVerifyEntry(true);
                setShowLawyerEntry(true);
                setShowCaseEntry(false);
                break;
            default:
                break;
        }
        notifyPropertyChanged(91);
    }

    @Bindable
    public boolean isShowVerifyEntry() {
        return showVerifyEntry;
    }

    public void setShowVerifyEntry(boolean showVerifyEntry) {
        this.showVerifyEntry = showVerifyEntry;
        notifyPropertyChanged(94);
    }

    @Bindable
    public boolean isShowLawyerEntry() {
        return showLawyerEntry;
    }

    public void setShowLawyerEntry(boolean showLawyerEntry) {
        this.showLawyerEntry = showLawyerEntry;
        notifyPropertyChanged(96);
    }

    @Bindable
    public boolean isShowCaseEntry() {
        return showCaseEntry;
    }

    public void setShowCaseEntry(boolean showCaseEntry) {
        this.showCaseEntry = showCaseEntry;
        notifyPropertyChanged(95);
    }

    @Bindable
    public boolean isShowOrderEntry() {
        return showOrderEntry;
    }

    public void setShowOrderEntry(boolean showOrderEntry) {
        this.showOrderEntry = showOrderEntry;
        notifyPropertyChanged(36);
    }

    @Bindable
    public String getUnreadText() {
        return unreadCount;
    }

    public void setUnreadCount(String unreadCount) {
        // The string is parsed to a number by CaseStatusUtils and stored back as text, so
        // getUnreadText returns that number's decimal form.
        this.unreadCount = CaseStatusUtils.parseStatus(unreadCount) + "";
        notifyPropertyChanged(65);
    }

    @Bindable
    public boolean isHasUnread() {
        return hasUnread;
    }

    public void setHasUnread(boolean hasUnread) {
        this.hasUnread = hasUnread;
        notifyPropertyChanged(66);
    }

    public List<BannerItem> getBanners() {
        return banners;
    }

    public void setBanners(List<BannerItem> banners) {
        // No notification is sent; readers fetch the list when they need it.
        this.banners = banners;
    }
}
