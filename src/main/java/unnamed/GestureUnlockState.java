/*
 * Holds the unlock screen's state for data binding. The primary and secondary titles and the
 * oldPatternSet flag are fixed by the constructor and have no setters or @Bindable marks. Hint
 * text, text color and visibility each notify binding with a fixed id when set.
 */
package unnamed;

/**
 * 绑定手势密码数据层
 */
public class GestureUnlockState extends android.databinding.BaseObservable {

    // 默认主标题
    private String primaryText;
    // 默认副标题
    private String secondaryText;
    /**
     * Starts at the int default of 0 until setVisibility is called.
     */
    private int visibility;
    // 提示文字
    private String text;
    // 提示文字颜色
    private int textColor;
    // 是否已经绘制手势密码
    private boolean oldPatternSet;

    /**
     * oldPatternSet is read by GestureVerifyPresenter to pick the prompt text and to decide
     * whether a successful unlock waits two seconds.
     */
    public GestureUnlockState(String primary, String secondary, boolean oldPatternSet) {
        primaryText = primary;
        secondaryText = secondary;
        this.oldPatternSet = oldPatternSet;
    }

    public String getPrimaryText() {
        return primaryText;
    }

    public String getSecondaryText() {
        return secondaryText;
    }

    @android.databinding.Bindable
    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
        notifyPropertyChanged(7);
    }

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

    public boolean isOldPatternSet() {
        return oldPatternSet;
    }
}
