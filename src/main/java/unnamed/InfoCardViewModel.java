/*
 * Observable form model for data binding. Each property has a @Bindable getter and a setter that
 * stores the value and then calls notifyPropertyChanged, so only the views bound to that property
 * refresh.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * The asset application form of AssetApplyPresenter: title is the contact name, subtitle the
 * gender ("男" or "女"), content the asset category's name, footer the contact number and extra
 * the asset's basic information. Each setter tells the views.
 */
public class InfoCardViewModel extends BaseObservable {
    private String title;
    private String subtitle;
    private String content;
    private String footer;
    private String extra;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // The number is the generated binding id of this property, and each setter passes its own.
        // An id that no longer matches the property would refresh another property's views, or
        // none.
        notifyPropertyChanged(64);
    }

    @Bindable
    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        notifyPropertyChanged(89);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getFooter() {
        return footer;
    }

    public void setFooter(String footer) {
        this.footer = footer;
        notifyPropertyChanged(70);
    }

    @Bindable
    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
        notifyPropertyChanged(11);
    }
}
