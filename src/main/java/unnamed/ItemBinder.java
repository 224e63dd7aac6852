/*
 * Fluent settings holder for list rows. set and setOnItemClickListener return this, so the calls
 * chain, and the getters hand the values to the code that inflates and binds each row.
 */
package unnamed;

import android.view.View;

/**
 * One row of a bound list: the layout it inflates, the id of the binding variable that takes the
 * row's item, and the listener of clicks on the row.
 */
public class ItemBinder {
    private int variableId;
    private int layoutRes;
    private ItemClickListener onItemClickListener;

    /**
     * Both ids stay 0 until set is called, and set always replaces them together. The listener
     * stays null unless setOnItemClickListener is called.
     */
    public ItemBinder set(int variableId, int layoutRes) {
        this.variableId = variableId;
        this.layoutRes = layoutRes;
        return this;
    }

    public ItemBinder setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    public int getVariableId() {
        return variableId;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public ItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Told of a click on a row: the row's view and its position in the list.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
