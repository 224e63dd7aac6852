/*
 * Callbacks for refresh and for submit, select, delete and edit of items keyed by an int id.
 */
package unnamed;

public interface ListenerCallbacks {
    public void onRefresh();

    public void onSubmit(int id, String name, String lastname, String gender, String dob);

    public void onSelect(int id);

    public void onDelete(int id);

    public void onEdit(int id);
}
