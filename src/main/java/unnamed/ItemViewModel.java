/*
 * Data-binding view model for a single titled row with icon, subtitle, visibility and enabled
 * state. Each setter raises its own property-change notification. Enabled is derived from the
 * subtitle rather than set on its own.
 */
package unnamed;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

public class ItemViewModel extends BaseObservable {

    private Context context;
    private String title;
    private String subtitle;
    private Drawable icon;
    private boolean visible;
    private boolean enabled;

    /**
     * Rows start visible. Enabled stays false until a non-empty subtitle is set.
     */
    public ItemViewModel(Context context) {
        this.context = context;

        setVisible(true);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(70);
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;

        // Enabled is updated before the subtitle notification, so bound views see both changes.
        // For example, setSubtitle("") disables the row and setSubtitle("x") enables it.
        refreshEnabled();

        notifyPropertyChanged(22);
    }


    @Bindable
    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        notifyPropertyChanged(27);
    }

    @Bindable
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyPropertyChanged(23);
    }

    @Bindable
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyPropertyChanged(31);
    }

    /**
     * A null or empty subtitle counts as empty through TextUtils.isEmpty.
     */
    private void refreshEnabled() {
        if (!TextUtils.isEmpty(subtitle)) {
            setEnabled(true);
        } else {
            setEnabled(false);
        }
    }
}
