/*
 * Items implement getPickerViewText to give the label a picker displays.
 */
package unnamed;

/**
 * * 在自定义JavaBean中实现这个接口来显示将要在选项中显示的内容
 */

public interface PickerItem {
    String getPickerViewText();
}
