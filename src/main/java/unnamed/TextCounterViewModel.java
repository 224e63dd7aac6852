/*
 * An observable holder for one piece of text; the counter, validity and colour getters all derive
 * from it, so setText is the only place in the class that notifies.
 */
package unnamed;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.zalrirel.app.R;

/**
 * A text typed by the user with its counter ("12/200"). It is valid once it holds more than
 * blanks; the text colour is the app's colour then and grey before.
 */
public class TextCounterViewModel extends BaseObservable {
    /** The most characters the text may have; the layout's input stops there. */
    public static final int MAX_LENGTH = 200;

    private String text;

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        // The derived getters are re-read only when notified, so any new derived getter needs its
        // own notification added here.
        notifyPropertyChanged(26);
        notifyPropertyChanged(44);
        notifyPropertyChanged(31);
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getCounterText() {
        // Blanks are counted: a text of three spaces shows 3/200 and is still not valid.
        return (text == null ? 0 : text.length()) + "/" + MAX_LENGTH;
    }

    @Bindable
    public boolean isValid() {
        return text != null && !TextUtils.isEmpty(text.trim());
    }

    @Bindable
    public int getTextColor() {
        int color = isValid() ? R.color.app_color_principal : R.color.text_grey;
        // The colour resource is resolved through the application context on every call.
        return AppContext.getContext().getResources().getColor(color);
    }
}
