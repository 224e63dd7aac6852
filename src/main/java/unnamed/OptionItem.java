/*
 * Plain name/value pair with a selected flag, used as one choice in a selectable list; it holds no
 * behavior beyond field access.
 */
package unnamed;

public class OptionItem {
    private String name;
    private String value;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
