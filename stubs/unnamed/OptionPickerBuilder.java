package unnamed;

import android.content.Context;

/**
 * Stand-in for the option picker library (not served; its package name was lost): collects the
 * picker's settings and builds an {@link OptionPicker}.
 */
public class OptionPickerBuilder {
    final Context context;
    final OnOptionSelectListener listener;
    String titleText;
    int titleColor;
    int titleSize;
    int buttonColor;
    int submitColor;
    int contentTextSize;
    int dividerColor;
    int textColorCenter;
    boolean cancelable = true;
    boolean cyclic;
    boolean linkage = true;

    public OptionPickerBuilder(Context context, OnOptionSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionPickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public OptionPickerBuilder setTitleColor(int titleColor) {
        this.titleColor = titleColor;
        return this;
    }

    /** Title size in sp. */
    public OptionPickerBuilder setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    /** Colour of both buttons. */
    public OptionPickerBuilder setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
        return this;
    }

    /** Colour of the confirm button. */
    public OptionPickerBuilder setSubmitColor(int submitColor) {
        this.submitColor = submitColor;
        return this;
    }

    /** Option text size in sp. */
    public OptionPickerBuilder setContentTextSize(int contentTextSize) {
        this.contentTextSize = contentTextSize;
        return this;
    }

    public OptionPickerBuilder setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        return this;
    }

    /** Colour of the option text. */
    public OptionPickerBuilder setTextColorCenter(int textColorCenter) {
        this.textColorCenter = textColorCenter;
        return this;
    }

    /** Whether tapping outside or back closes the picker without a choice. */
    public OptionPickerBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** Whether the columns wrap around; a list has no wrap, so it is only kept. */
    public OptionPickerBuilder setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /** Whether the second and third columns follow the choice in the first. */
    public OptionPickerBuilder setLinkage(boolean linkage) {
        this.linkage = linkage;
        return this;
    }

    public <T> OptionPicker<T> build() {
        return new OptionPicker<T>(this);
    }
}
