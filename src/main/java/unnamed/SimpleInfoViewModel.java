/*
 * An observable holder for four bound values: each getter is @Bindable, and each setter stores its
 * value and then notifies one fixed property id.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Bindable form of the login screen: a title line, an enabled (ticked) flag, and two more text
 * lines, date and time. Each setter tells the bound views.
 */
public class SimpleInfoViewModel extends BaseObservable {

    private String title;
    private boolean enabled;
    private String date;
    private String time;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // An equal value still notifies, so the bound views rebind on every set.
        notifyPropertyChanged(62);
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(5);
    }

    @Bindable
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(82);
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(81);
    }
}
