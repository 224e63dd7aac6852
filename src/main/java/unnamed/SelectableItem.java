/*
 * A plain mutable holder for one pickable option; selected starts false, and nothing here keeps
 * other items' flags in step when one is set.
 */
package unnamed;

/**
 * An option the user can pick from a list (a business area): its name, its id and whether it is
 * picked.
 */
public class SelectableItem {
    private String name;
    private String idNumber;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
