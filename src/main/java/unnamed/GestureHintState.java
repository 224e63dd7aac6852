/*
 * Holds a gesture hint's text, text color and visibility for data binding. Each setter stores its
 * value and then calls notifyPropertyChanged with a fixed id, so bound views re-read the matching
 * getter. Visibility starts as View.INVISIBLE.
 */
package unnamed;

import android.view.View;

public class GestureHintState extends android.databinding.BaseObservable {
    private String text;
    private int textColor;
    private int visibility = View.INVISIBLE;

    @android.databinding.Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        notifyPropertyChanged(73);
    }

    @android.databinding.Bindable
    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        notifyPropertyChanged(74);
    }

    @android.databinding.Bindable
    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        notifyPropertyChanged(84);
    }
}
