/*
 * Reports a selected position along with a filter string.
 */
package unnamed;

public interface OnItemSelectedListener {

    void onItemSelected(int position, String filter);
}
